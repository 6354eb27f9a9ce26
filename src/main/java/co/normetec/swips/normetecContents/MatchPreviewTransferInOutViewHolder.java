/*
 * Shows an IN or OUT subheader for a transfer list, colored green or red, with an optional spacer
 * above it. setTypeface and setTextSize style the label. bindData then picks the text, the color
 * and the spacer visibility for each row.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class MatchPreviewTransferInOutViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.entireLayout)
    LinearLayout entireLayout;
    @BindView(R.id.marginTop)
    View marginTop;
    @BindView(R.id.statName)
    TextView statName;

    public MatchPreviewTransferInOutViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    public void setTypeface(Typeface defaultFontBold) {
        // setting typeface
        statName.setTypeface(defaultFontBold);
    }

    /**
     * The int is read as density-independent pixels, so 14 shows as 14dp on any screen density
     * rather than 14 raw pixels.
     */
    public void setTextSize(int textSizeDp){
        // setting text sizes
        statName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
    }

    public void bindData(Context applicationContext, boolean isInTitle, boolean isSecondSubHeader) {
        // Filling out the title to either "IN" or "OUT"
        // Setting corresponding text color according to either "IN" or "OUT"
        if (isInTitle) {
            // The label text is a fixed literal, not a string resource, so it is not translated.
            statName.setText("IN");
            statName.setTextColor(UtilFuncs.getColorFromContext(applicationContext, R.color.normetec_green_home));
        } else {
            statName.setText("OUT");
            statName.setTextColor(UtilFuncs.getColorFromContext(applicationContext, R.color.normetec_red));
        }

        // Only show margin if it is the second sub header
        if (isSecondSubHeader) {
            // Both branches set the visibility so a recycled holder does not keep the previous
            // row's spacer. GONE also removes the spacer's space entirely.
            marginTop.setVisibility(View.VISIBLE);
        } else {
            marginTop.setVisibility(View.GONE);
        }
    }

}
