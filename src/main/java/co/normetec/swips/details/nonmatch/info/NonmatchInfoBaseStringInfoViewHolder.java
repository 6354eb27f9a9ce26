/*
 * Holds one label and value row: ButterKnife.bind fills its two TextViews through the matching
 * _ViewBinding class, after which typefaces and text can be set.
 */
package co.normetec.swips.details.nonmatch.info;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;

public class NonmatchInfoBaseStringInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.itemCategory)
    TextView itemCategory;
    @BindView(R.id.itemName)
    TextView itemName;

    public NonmatchInfoBaseStringInfoViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    public void setTypeface(Typeface category, Typeface name, Typeface description) {
        itemCategory.setTypeface(category);
        itemName.setTypeface(name);
    }

    /**
     * item is cast to String, so a value of any other type throws ClassCastException; a null item
     * is shown as "-".
     */
    public void bindData(Context context, String categoryName, Object item, boolean showRightSideDivider) {
        itemCategory.setText(categoryName);
        if (item != null) itemName.setText((String)item);
        else itemName.setText("-");
    }
}
