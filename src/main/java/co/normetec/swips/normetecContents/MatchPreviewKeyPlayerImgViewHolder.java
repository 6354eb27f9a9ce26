/*
 * Fills one list row that compares two key players side by side: each player's round image, name
 * and team name, plus a caption chosen by the round type. The constructor attaches the layout's
 * views to the fields. setTypeface styles the five text views. bindData writes one pair of players
 * into the row and can be called again each time the holder is reused.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchPreviewKeyPlayerImgViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.leftKPName)
    TextView leftKPName;

    @BindView(R.id.rightKPName)
    TextView rightKPName;

    @BindView(R.id.leftKPTeamName)
    TextView leftKPTeamName;

    @BindView(R.id.rightKPTeamName)
    TextView rightKPTeamName;

    @BindView(R.id.leftKPImg)
    CircleImageView leftKPImg;

    @BindView(R.id.rightKPImg)
    CircleImageView rightKPImg;

    @BindView(R.id.lastFiveMatches)
    TextView lastFiveMatches;

    public MatchPreviewKeyPlayerImgViewHolder(View v) {
        super(v);
        // Fills every @BindView field from v. This must run before setTypeface or bindData, or
        // those fields are still null and the calls fail.
        ButterKnife.bind(this, v);
    }

    /**
     * Gives all five text views the same typeface; the two image views show no text and are left
     * alone.
     */
    public void setTypeface(Typeface typeface)
    {
        this.leftKPName.setTypeface(typeface);
        this.rightKPName.setTypeface(typeface);
        this.leftKPTeamName.setTypeface(typeface);
        this.rightKPTeamName.setTypeface(typeface);
        this.lastFiveMatches.setTypeface(typeface);
    }

    public void bindData(Context context, Player leftPlayer, Player rightPlayer, String team1Name, String team2Name, int sports, int roundType)
    {
        // Both images use the same fallback drawable, picked from the sports value, so the two
        // sides always share one default image. The last two arguments are passed through
        // unchanged to UtilFuncs.
        UtilFuncs.loadTeamPlayerImage(context, leftPlayer.getMainImageUrl(), leftPlayer.getImageCacheVersion(), UtilFuncs.getPlayerDefaultDrawableIdBySport(sports), leftKPImg, false, 0);
        UtilFuncs.loadTeamPlayerImage(context, rightPlayer.getMainImageUrl(), rightPlayer.getImageCacheVersion(), UtilFuncs.getPlayerDefaultDrawableIdBySport(sports), rightKPImg, false, 0);
        // The name text comes from the Player's getMid_name value, not from the image data loaded
        // above.
        leftKPName.setText(leftPlayer.getMid_name());
        rightKPName.setText(rightPlayer.getMid_name());
        leftKPTeamName.setText(team1Name);
        rightKPTeamName.setText(team2Name);

        // Only 0 and 2 have their own strings. Every other value, such as 1, 3 or -1, falls
        // through to the last branch.
        if (roundType == 0)
            lastFiveMatches.setText(context.getResources().getString(R.string.WO396));
        else if (roundType == 2)
            lastFiveMatches.setText(context.getResources().getString(R.string.WO406));
        else
            lastFiveMatches.setText(context.getResources().getString(R.string.WO407));
    }
}
