/*
 * Renders the header row of the league grid. It colours a marker with the league's colour and
 * shows or hides eight feature icons from a boolean array. Its detail icon posts an
 * UpdateUserPreferenceEvent on the application's bus carrying the sport type and the row's
 * position.
 */
package co.normetec.swips.setting.leagueSelection;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;

public class LeagueSelectionGridLayoutHeaderRecyclerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.representativeImage)
    ImageView leagueColorCode;
    @BindView(R.id.whistleAvailable)
    ImageView whistleAvailable;
    @BindView(R.id.scoreAvailable)
    ImageView scoreAvailable;
    @BindView(R.id.statsAvailable)
    ImageView statsAvailable;
    @BindView(R.id.scheduleAvailable)
    ImageView scheduleAvailable;
    @BindView(R.id.standingAvailable)
    ImageView standingAvailable;
    @BindView(R.id.playerFollowingAvailable)
    ImageView playerFollowingAvailable;
    @BindView(R.id.newsAvailable)
    ImageView newsAvailable;
    @BindView(R.id.videoAvailable)
    ImageView videoAvailable;
    @BindView(R.id.detailedInfo)
    ImageView detailedInfo;

    /**
     * Holds the same itemView passed to the constructor, kept for direct access to the row's root.
     */
    View view;

    public LeagueSelectionGridLayoutHeaderRecyclerViewHolder(View itemView) {
        super(itemView);
        // Binding must happen before bindData runs, because every ImageView field is null until
        // ButterKnife fills it here.
        ButterKnife.bind(this, itemView);
        view = itemView;
    }

    /**
     * availableOptions is read by fixed index 0 to 7 in the order whistle, score, stats, schedule,
     * standings, player following, news, video, so an array shorter than eight throws
     * ArrayIndexOutOfBoundsException. For example, {true,false,...} shows only the whistle icon.
     */
    public void bindData(Context context, Activity currentActivity, int colorCode, String options, boolean availableOptions[], int sportType) {
        leagueColorCode.setBackgroundColor(colorCode);
        if(availableOptions[0]) {
            whistleAvailable.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE removes the icon's space, so the remaining icons close
            // up. With options 0 and 2 true, score leaves no gap between whistle and stats.
            whistleAvailable.setVisibility(View.GONE);
        }

        if(availableOptions[1]) {
            scoreAvailable.setVisibility(View.VISIBLE);
        } else {
            scoreAvailable.setVisibility(View.GONE);
        }

        if(availableOptions[2]) {
            statsAvailable.setVisibility(View.VISIBLE);
        } else {
            statsAvailable.setVisibility(View.GONE);
        }

        if(availableOptions[3]) {
            scheduleAvailable.setVisibility(View.VISIBLE);
        } else {
            scheduleAvailable.setVisibility(View.GONE);
        }

        if(availableOptions[4]) {
            standingAvailable.setVisibility(View.VISIBLE);
        } else {
            standingAvailable.setVisibility(View.GONE);
        }

        if(availableOptions[5]) {
            playerFollowingAvailable.setVisibility(View.VISIBLE);
        } else {
            playerFollowingAvailable.setVisibility(View.GONE);
        }

        if(availableOptions[6]) {
            newsAvailable.setVisibility(View.VISIBLE);
        } else {
            newsAvailable.setVisibility(View.GONE);
        }

        if(availableOptions[7]) {
            videoAvailable.setVisibility(View.VISIBLE);
        } else {
            videoAvailable.setVisibility(View.GONE);
        }

        // The cast runs only when the icon is clicked, so a context that is not AndroidApplication
        // fails then, not at bind time. getLayoutPosition() is also read at click time, so the
        // event carries the row's current position even if rows moved since binding. A new
        // listener replaces the old one on each bind.
        detailedInfo.setOnClickListener(
                v -> ((AndroidApplication) context).getBus().post(new UpdateUserPreferenceEvent(0, 0, 0,0,sportType, getLayoutPosition()))
        );
    }
}
