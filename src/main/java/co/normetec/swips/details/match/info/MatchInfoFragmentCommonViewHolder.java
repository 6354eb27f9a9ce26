/*
 * Holds one title-and-info row of the match info list. The constructor binds the three views
 * through ButterKnife, and bindData sets both texts with the given typefaces. It shows the
 * trailing emptySpace only for the last element, which adds padding once at the bottom of the
 * list.
 */
package co.normetec.swips.details.match.info;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.R;

public class MatchInfoFragmentCommonViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.topTitle)
    TextView topTitle;
    @BindView(R.id.topInfo)
    AutoResizeTextView topInfo;
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;
    public MatchInfoFragmentCommonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Typeface boldTypeface, Typeface regularTypeface, String title, String info, boolean isLastElement){

        topTitle.setText(title);
        topTitle.setTypeface(boldTypeface);

        topInfo.setText(info);
        topInfo.setTypeface(regularTypeface);

        // Visibility is set in both branches because a recycled holder may still carry the
        // previous row's state.
        if(!isLastElement){
            emptySpace.setVisibility(View.GONE);
        }
        else{
            emptySpace.setVisibility(View.VISIBLE);
        }

    }
}
