/*
 * Shows a category label and a string value in two text views, with a dash in place of a null or
 * empty value; the two bindData overloads differ only in taking plain or styled category text.
 */
package co.normetec.swips.views.viewholders.DetailedActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;

public class DetailedActivityBaseStringInfoViewHolder extends DetailedActivityBaseInfoViewHolder {
    @BindView(R.id.itemCategory)
    TextView itemCategory;
    @BindView(R.id.itemName)
    TextView itemName;

    public DetailedActivityBaseStringInfoViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

    }

    @Override
    public void setTypeface(Typeface w7, Typeface r2, Typeface rR) {
        itemCategory.setTypeface(w7);
        itemName.setTypeface(r2);
    }


    @Override
    public void bindData(Context context, String category, Object info) {
        // info must be a String or null; any other type makes this cast throw ClassCastException.
        String newInfoInString = (String) info;

        itemCategory.setText(category);
        // Example: info of "" or null shows "-", while a single space is shown as is, since only
        // exact emptiness is checked.
        if(newInfoInString==null || newInfoInString.equals("") ) {
            itemName.setText("-");
        }else {
            itemName.setText(newInfoInString);
        }
    }

    public void bindData(Context context, Spannable category, Object info) {
        String newInfoInString = (String) info;

        itemCategory.setText(category);
        if(newInfoInString==null || newInfoInString.equals("") ) {
            itemName.setText("-");
        }else {
            itemName.setText(newInfoInString);
        }
    }

}
