/*
 * Fills a list row that shows a header, with an image and text, above two team ranks. Each rank
 * can have an optional indicator image next to it. The constructor attaches the views, and
 * setTypeface and setTextSize style the text. bindData writes the values and shows or hides each
 * indicator. The value -1 for an indicator id means "no indicator".
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class MatchPreviewRankViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.headerImage)
    ImageView headerImage;

    @BindView(R.id.headerText)
    TextView headerText;

    @BindView(R.id.rankCenterLayout)
    LinearLayout rankCenterLayout;

    @BindView(R.id.leftTeamRank)
    TextView leftTeamRank;

    @BindView(R.id.leftTeamRankIndicator)
    ImageView leftTeamRankIndicator;

    @BindView(R.id.rightTeamRank)
    TextView rightTeamRank;

    @BindView(R.id.rightTeamRankIndicator)
    ImageView rightTeamRankIndicator;

    public MatchPreviewRankViewHolder(View v) {
        super(v);
        // Must run before any other method here, because every field it fills is used by
        // setTypeface, setTextSize and bindData.
        ButterKnife.bind(this, v);
    }

    /**
     * The two rank texts share one typeface and the header gets its own, so a caller can style
     * them differently.
     */
    public void setTypeface(Typeface typefaceRank, Typeface typefaceHeader)
    {
        this.leftTeamRank.setTypeface(typefaceRank);
        this.rightTeamRank.setTypeface(typefaceRank);
        this.headerText.setTypeface(typefaceHeader);
    }

    /**
     * Only the header is resized, in dip units; the rank text keeps the size set in its layout.
     */
    public void setTextSize(float headerTextSize)
    {
        this.headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, headerTextSize);
    }

    public void bindData(Context context, String headerString, String homeTeamRankInString, String awayTeamRankInString, int leftTeamRankIndicaterId, int rightTeamRankIndicaterId, int headerImgId)
    {
        // A value of -1 hides the indicator with GONE so it also gives up its space. The other
        // branch sets VISIBLE again because a reused holder may still be hidden from an earlier
        // bind.
        if (leftTeamRankIndicaterId==-1) {
            this.leftTeamRankIndicator.setVisibility(View.GONE);
        } else {
            this.leftTeamRankIndicator.setVisibility(View.VISIBLE);
            this.leftTeamRankIndicator.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, leftTeamRankIndicaterId));
        }
        if (rightTeamRankIndicaterId==-1) {
            this.rightTeamRankIndicator.setVisibility(View.GONE);
        } else {
            this.rightTeamRankIndicator.setVisibility(View.VISIBLE);
            this.rightTeamRankIndicator.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context,rightTeamRankIndicaterId));
        }
        // Unlike the indicators, the header image id has no -1 check, so callers must always pass
        // a real drawable id.
        this.headerImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, headerImgId));
        this.headerText.setText(headerString);
        this.leftTeamRank.setText(homeTeamRankInString);
        this.rightTeamRank.setText(awayTeamRankInString);
    }
}
