/*
 * Fills a roster section header row, with the label in the category view and the position text
 * from item in the name view.
 */
package co.normetec.swips.details.nonmatch.teamRoster;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;
import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseInfoViewHolder;

public class TeamRosterFragmentPositionHeaderViewHolder extends DetailedActivityBaseInfoViewHolder {

    @BindView(R.id.itemCategory)
    TextView itemCategory;

    @BindView(R.id.itemName)
    TextView itemName;

    public TeamRosterFragmentPositionHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setTypeface(Typeface column, Typeface bold, Typeface regular) {
        itemCategory.setTypeface(column);
        itemName.setTypeface(bold);
    }

    @Override
    public void bindData(Context context, String label, Object item) {

        // The cast requires item to be a String or null.
        String pos = (String)item;



        itemCategory.setText(label);

        // A null or empty position shows as an empty string, so a recycled row never keeps old
        // text.
        if(pos != null && !pos.equals("")) {
            itemName.setText(pos);
        }
        else{
            itemName.setText("");
        }


    }
}
