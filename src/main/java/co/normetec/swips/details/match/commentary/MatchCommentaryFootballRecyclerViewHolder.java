/*
 * Renders one commentary row. bindData picks an icon and a text colour from the entry's type and
 * comment codes, formats the minute, sets the text and hides the divider on the last row.
 * setImageForIcon shows or hides the icon and its companion image together. Holders are recycled,
 * so every bind resets colour, icon visibility and divider visibility instead of assuming fresh
 * views.
 */
package co.normetec.swips.details.match.commentary;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchCommentaryFootball;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

public class MatchCommentaryFootballRecyclerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.commentaryTime)
    TextView commentaryTime;
    @BindView(R.id.commentaryImage)
    ImageView commentaryImage;
    /**
     * Bound to the commentaryEmptySpaceWithImage id, and shown or hidden in step with
     * commentaryImage.
     */
    @BindView(R.id.commentaryEmptySpaceWithImage)
    ImageView commentaryWithoutIcon;
    @BindView(R.id.commentaryEmptySpace)
    ImageView commentaryEmptySpace;
    @BindView(R.id.commentary)
    TextView commentary;
    @BindView(R.id.divider)
    ImageView divider;

    public MatchCommentaryFootballRecyclerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Both text views receive the regular typeface.
     */
    public void setTypeface(Typeface robotoBold, Typeface regular) {
        commentary.setTypeface(regular);
        commentaryTime.setTypeface(regular);
    }

    public void bindData(Context context, MatchCommentaryFootball matchCommentaryFootball, boolean isThisLastElement) {
        int imageToShow = 0;
        boolean showIcon = false;
        String incidentType = matchCommentaryFootball.getType();
        String comment = matchCommentaryFootball.getComment();
        // White is set first on every bind, so a recycled row that showed an orange goal does not
        // keep that colour.
        commentary.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
        // A null type leaves showIcon false, so the row gets no icon and white text.
        if (incidentType != null) {
            // A goal gets the icon and orange text when comment is null or is none of the three
            // excluded codes. Any of those codes sends it on to the later checks, which none of
            // them match, so such a row ends with no icon.
            if (incidentType.equals("goal") && (comment == null || !(comment.equals("dg") || comment.equals("npm") || comment.equals("psm")))) {
                showIcon = true;
                imageToShow = R.drawable.ic_tutorial_searchteam_ft;
                commentary.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            } else if (incidentType.equals("subst")) {
                showIcon = true;
                imageToShow = R.drawable.ic_ma03_change;
            } else if (incidentType.equals("card") && comment != null) {
                showIcon = true;
                if (comment.equals("y"))
                    imageToShow = R.drawable.ic_ma03_yellow;
                else if (comment.equals("yr") || comment.equals("y2"))
                    imageToShow = R.drawable.ic_ma03_yr;
                else if (comment.equals("r"))
                    imageToShow = R.drawable.ic_ma03_red;
            }
        }

        setImageForIcon(context, showIcon, imageToShow);

        // With elapsed 45 and elapsed_plus 2 this gives "45+2'". With elapsed 30 and no added time
        // it gives " 30'", with a leading space.
        if (matchCommentaryFootball.getElapsed_plus() > 0)
            commentaryTime.setText(String.valueOf(matchCommentaryFootball.getElapsed()) + "+" + String.valueOf(matchCommentaryFootball.getElapsed_plus()) + "'");
        else
            commentaryTime.setText(" " + String.valueOf(matchCommentaryFootball.getElapsed()) + "'");
        commentary.setText(matchCommentaryFootball.getCommentaryString());
        // The last row drops its divider, and every other row turns it back on, since the view may
        // have been hidden on an earlier bind.
        if (isThisLastElement)
            divider.setVisibility(View.GONE);
        else
            divider.setVisibility(View.VISIBLE);
    }

    /**
     * When hidden, the previous drawable stays on commentaryImage but is not shown. It is replaced
     * on the next bind that shows an icon.
     */
    private void setImageForIcon(Context context, boolean showIcon, int imageToShow) {
        if (showIcon) {
            commentaryImage.setVisibility(View.VISIBLE);
            commentaryImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, imageToShow));
            commentaryWithoutIcon.setVisibility(View.VISIBLE);
        } else {
            commentaryImage.setVisibility(View.GONE);
            commentaryWithoutIcon.setVisibility(View.GONE);
        }
    }
}
