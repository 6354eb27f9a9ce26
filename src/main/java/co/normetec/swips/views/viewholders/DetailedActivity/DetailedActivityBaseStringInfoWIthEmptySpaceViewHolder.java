/*
 * Extends the string info row with an optional left spacer and a circular image for grid rows.
 * bindData fills both texts like the parent, toggles the spacer with adjustLeft, swaps the side
 * margins with adjustRight, and loads the image only when both URL and value are non-empty,
 * passing the level last given to setImageUsageLevel. makeEverythingInvisible hides the row but
 * keeps its space; the next bindData shows it again.
 */
package co.normetec.swips.views.viewholders.DetailedActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder extends DetailedActivityBaseStringInfoViewHolder {
    /**
     * These fields hide the parent's fields of the same names; each set is bound to the same view
     * ids, so parent and child methods work on the same TextViews.
     */
    @BindView(R.id.itemCategory)
    TextView itemCategory;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;
    @BindView(R.id.itemImage)
    CircleImageView itemImage;

    int imageUsageLevel;

    public DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

    }

    @Override
    public void setTypeface(Typeface w7, Typeface r2, Typeface rR) {
        itemCategory.setTypeface(w7);
        itemName.setTypeface(r2);
    }

    public void setImageUsageLevel(int imageUsageLevel) {
        this.imageUsageLevel = imageUsageLevel;
    }

    public void bindData(Context context, String category, String imageUrl, Object info, boolean adjustLeft, boolean adjustRight) {
        itemView.setVisibility(View.VISIBLE);

        // density converts dp to pixels: on a density-2.0 screen the 30 and 10 margins become 60
        // and 20 px.
        float density = context.getResources().getDisplayMetrics().density;

        String newInfoInString = (String) info;

        itemCategory.setText(category);
        if(newInfoInString==null || newInfoInString.equals("") ) {
            itemName.setText("-");
        }else {
            itemName.setText(newInfoInString);
        }
        if (adjustLeft) {
            emptySpace.setVisibility(View.VISIBLE);
        } else emptySpace.setVisibility(View.GONE);

        // The cast requires the row to sit in a GridLayoutManager; layout params from another
        // layout manager make it throw.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();
        if (adjustRight) {
            params.setMargins((int) (density * 30), 0, (int) (density * 10), 0);
        } else {
            params.setMargins((int) (density * 10), 0, (int) (density * 30), 0);
        }

        itemView.setLayoutParams(params);

        if (imageUrl != null && ! imageUrl.equals( "" ) && newInfoInString != null && ! newInfoInString.equals( "" )){
            itemImage.setVisibility( View.VISIBLE );
            UtilFuncs.loadTeamPlayerImage( context, imageUrl, 0, 0, itemImage, false, imageUsageLevel );
        } else itemImage.setVisibility( View.GONE );
    }

    public void makeEverythingInvisible() {
        itemView.setVisibility(View.INVISIBLE);
    }
}
