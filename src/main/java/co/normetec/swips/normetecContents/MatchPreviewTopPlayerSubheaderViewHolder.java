/*
 * Holds a single subheader label; setTypeface sets its font, and bindData loads its text from
 * string resource WO397.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;

public class MatchPreviewTopPlayerSubheaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lastFiveMatches)
    TextView lastFiveMatches;

    public MatchPreviewTopPlayerSubheaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface defaultFontBold) {
        // setting typeface
        lastFiveMatches.setTypeface(defaultFontBold);
    }

    /**
     * The text comes from the given context's resources, so it follows the device locale, and it
     * is the same on every bind.
     */
    public void bindData(Context applicationContext) {
        lastFiveMatches.setText(applicationContext.getResources().getString(R.string.WO397));
    }


}
