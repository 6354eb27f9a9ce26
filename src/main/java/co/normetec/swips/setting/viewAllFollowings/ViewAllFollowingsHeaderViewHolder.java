/*
 * Binds one header row of the followings list. It sets the heading text, shows a spacer only on
 * the last header and, when asked, shows an add control whose click posts a
 * StartAnotherActivityEvent on the application's Otto bus. For infoType 0 the event opens league
 * selection; for any other value it opens team and player selection. Either way it carries a
 * bundle with infoType and with mainActivity set to true. Two layout shapes are handled: with
 * adjPreferenceIconLayout the whole row is clickable, and without it only the icon is.
 */
package co.normetec.swips.setting.viewAllFollowings;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity;

import com.squareup.otto.Bus;

public class ViewAllFollowingsHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.heading)
    TextView heading;

    @BindView(R.id.separator)
    ImageView separator;

    @BindView(R.id.adjPreferenceIcon)
    ImageView adjPreferenceIcon;

    /**
     * Optional: these are null in layouts that lack the views, which is why bindData checks them
     * before use.
     */
    @Nullable
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;

    @Nullable
    @BindView(R.id.adjPreferenceIconLayout)
    RelativeLayout adjPreferenceIconLayout;

    /**
     * The row's root view, used as the click target when adjPreferenceIconLayout exists.
     */
    View entireView;

    public ViewAllFollowingsHeaderViewHolder(View itemView) {
        super(itemView);
        this.entireView = itemView;
        ButterKnife.bind(this, itemView);
    }

    public void setTypeface(Typeface typeface) {
        heading.setTypeface(typeface);
    }

    /**
     * context must be the AndroidApplication instance itself, since it is cast to reach the bus.
     * Example: infoType 2 with includeAddButton true posts TeamPlayerSelectionActivity with
     * request code 996.
     */
    public void bindData(Context context, String mainTitle, int infoType, boolean includeAddButton, boolean last) {
        heading.setText(mainTitle);
        final Bus bus = ((AndroidApplication) context).getBus();

        // Created on each bind and captured by the click lambda, so each listener carries the
        // infoType of the bind that set it.
        Bundle preferenceBundle = new Bundle();
        preferenceBundle.putInt("infoType", infoType);
        preferenceBundle.putBoolean("mainActivity", true);

        if(emptyLayout != null){
            if(last){
                emptyLayout.setVisibility(View.VISIBLE);
            } else emptyLayout.setVisibility(View.GONE);
        }
        // Each bind sets the icon's visibility and either sets or clears the click listener.
        if(includeAddButton){
            if(adjPreferenceIconLayout != null){
                adjPreferenceIconLayout.setVisibility(View.VISIBLE);
            } else {
                adjPreferenceIcon.setVisibility(View.VISIBLE);
            }
            if(infoType == 0) {
                // SPORT is set, to -1, only on the league path; the team and player path leaves it
                // unset.
                preferenceBundle.putInt("SPORT", -1);

                // With the icon layout present the whole header is clickable, otherwise only the icon
                if(adjPreferenceIconLayout != null){
                    entireView.setOnClickListener(v -> bus.post(new StartAnotherActivityEvent(LeagueSelectionActivity.class, preferenceBundle, 995)));
                } else {
                    adjPreferenceIcon.setOnClickListener(v -> bus.post(new StartAnotherActivityEvent(LeagueSelectionActivity.class, preferenceBundle, 995)));
                }
            } else {
                if(adjPreferenceIconLayout != null){
                    entireView.setOnClickListener(v -> bus.post(new StartAnotherActivityEvent(TeamPlayerSelectionActivity.class, preferenceBundle, 996)));
                } else {
                    adjPreferenceIcon.setOnClickListener(v -> bus.post(new StartAnotherActivityEvent(TeamPlayerSelectionActivity.class, preferenceBundle, 996)));
                }
            }

        } else {
            // INVISIBLE rather than GONE keeps the control's space, so headers with and without
            // the button keep the same layout.
            if(adjPreferenceIconLayout != null){
                entireView.setOnClickListener(null);
                adjPreferenceIconLayout.setVisibility(View.INVISIBLE);
            } else {
                adjPreferenceIcon.setOnClickListener(null);
                adjPreferenceIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

}
