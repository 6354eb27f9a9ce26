/*
 * Holds one followings row and fills it from an Info. Only Team entries get an image, a localized
 * name and a click handler, and that handler asks, through the application's event bus, for
 * StartThreadActivity to open for the team. Butter Knife binds the three views in the constructor,
 * so setTypeface and bindData work any time after construction.
 */
package co.normetec.swips.board;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

public class StartThreadFollowingRecyclerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.wholeView)
    RelativeLayout wholeView;
    @BindView(R.id.followingsImg)
    ImageView followingsImg;
    @BindView(R.id.followingsText)
    TextView followingsText;

    public StartThreadFollowingRecyclerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface regular) {
        followingsText.setTypeface(regular);
    }

    /**
     * appContext must be the AndroidApplication instance, because the click handler casts it to
     * reach the bus; for any Info that is not a Team, nothing is changed.
     */
    public void bindData(Context appContext, BaseActivity activityContext, Info data, String appLang) {
        if (data instanceof Team) {
            Team team = (Team) data;
            int errorImg;
            // The sport code picks the fallback drawable given to the image loader: codes 1, 23
            // and 26 each map to their own image, and any other code falls back to the same one as
            // 1.
            switch (team.getSport()) {
                case 1:
                    errorImg = R.drawable.football_img;
                    break;
                case 23:
                    errorImg = R.drawable.basketball_img;
                    break;
                case 26:
                    errorImg = R.drawable.baseball_img;
                    break;
                default:
                    errorImg = R.drawable.football_img;
                    break;
            }
            UtilFuncs.loadTeamPlayerImage(activityContext, team.getMainImageUrl(), team.getImageCacheVersion(), errorImg, followingsImg, false, 0);
            followingsText.setText(team.getNameLocal(appLang));

            // Each bind sets a new listener that replaces the old one, so a recycled row opens the
            // team it now shows and not the team it showed before.
            wholeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bus bus = ((AndroidApplication) appContext).getBus();
                    Bundle bundle = new Bundle();
                    // The bundle carries the team id and an infoType of 1 for the started activity
                    // to read, and 963 travels with the event next to the target class.
                    bundle.putInt("id", team.getId());
                    bundle.putInt("infoType", 1);
                    bus.post(new StartAnotherActivityEvent(StartThreadActivity.class, bundle, 963));
                }
            });
        }
    }
}
