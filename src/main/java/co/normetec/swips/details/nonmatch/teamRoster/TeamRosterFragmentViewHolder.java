/*
 * Shows one roster row for a player. bindData fills the portrait, the injury marker, the name, a
 * detail line and the two-letter position, then sets a click that posts a
 * StartDetailedActivityEvent on the application's Otto bus. The adapter calls the setters once
 * after creating the holder and calls bindData on every bind, so language, image settings and the
 * national-team flag must be set before the first bind.
 */
package co.normetec.swips.details.nonmatch.teamRoster;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamRosterFragmentViewHolder extends RecyclerView.ViewHolder {
    View view;

    String appLang;
    boolean excludeImage;
    /**
     * When true, the detail line shows the team name instead of the shirt number and country.
     */
    boolean nationalTeam;
    int imageUsageLevel;

    @BindView(R.id.playerPortraitLayout) RelativeLayout playerPortraitLayout;
    @BindView(R.id.playerPortrait) CircleImageView playerPortrait;
    @BindView(R.id.playerName) TextView playerName;
    @BindView(R.id.playerDetailedInfo) TextView playerDetailedInfo;
    @BindView(R.id.playerPosition) TextView playerPosition;
    @BindView(R.id.injuryStatus) ImageView injuryStatus;
    @BindView(R.id.emptySpace) LinearLayout emptySpace;
    @BindView(R.id.dividingLine) ImageView dividingLine;

    Bus bus;

    public TeamRosterFragmentViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields through the matching _ViewBinding class, and those fields
        // stay null until this runs.
        ButterKnife.bind(this, itemView);

        view = itemView;
    }

    /**
     * The name uses the medium face, while the detail and position lines use the regular one.
     */
    public void setTypeface(Typeface robotoBold, Typeface regular, Typeface medium){
        playerName.setTypeface(medium);
        playerDetailedInfo.setTypeface(regular);
        playerPosition.setTypeface(regular);
    }

    public void setAppLang(String appLang) {
        this.appLang = appLang;
    }

    public void setDistortImageAndImageLevel(boolean excludeImage, int imageUsageLevel) {
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }

    public void setNationalTeam(boolean nationalTeam) {
        this.nationalTeam = nationalTeam;
    }


    public void bindData(Context context, final Player data, boolean showEmptySpace, final String playerType) {
        // The context is cast to AndroidApplication, so bindData must receive the application
        // object or the cast throws ClassCastException.
        bus = ((AndroidApplication) context).getBus();


        String imageUrl = Utils.getImageUrl(data.getId(), 2);

        // The portrait is made visible on every bind, and the player's sport decides which
        // placeholder drawable goes to the image loader.
        playerPortraitLayout.setVisibility(View.VISIBLE);

        if(data.getSport()==1) {
            UtilFuncs.loadTeamPlayerImage(context, imageUrl, data.getImageCacheVersion(), R.drawable.ft_player, playerPortrait, excludeImage, imageUsageLevel);
        }
        else if(data.getSport()==26){
            UtilFuncs.loadTeamPlayerImage(context, imageUrl, data.getImageCacheVersion(), R.drawable.bs_player, playerPortrait, excludeImage, imageUsageLevel);
        }
        else if(data.getSport()==23){
            UtilFuncs.loadTeamPlayerImage(context, imageUrl, data.getImageCacheVersion(), R.drawable.bk_player, playerPortrait, excludeImage, imageUsageLevel);
        }

        // INVISIBLE rather than GONE keeps the icon's space in the row, so the layout does not
        // shift between injured and healthy players.
        if(data.getInjury()==null){
            injuryStatus.setVisibility(View.INVISIBLE);
        }
        else{
            injuryStatus.setVisibility(View.VISIBLE);
        }

        playerName.setText(data.getNameLocal(appLang));


        if(nationalTeam){
            playerDetailedInfo.setText(data.getTeam_name());
        }
        else {
            // The filtered country name only decides which branch runs. With shirt number 10 and a
            // non-empty country, the text is "10, " followed by the localized country name.
            String countryName = UtilFuncs.filterIncorrectNationality(data.getCountry_name_local(appLang), data.getCountry());

            if(data.getShirt_number()!=null && !countryName.equals("")) {
                playerDetailedInfo.setText(data.getShirt_number() + ", " + data.getCountry_name_local(appLang));
            } else if(data.getShirt_number()!=null){
                playerDetailedInfo.setText(data.getShirt_number());
            } else if(!countryName.equals("")){
                playerDetailedInfo.setText(data.getCountry_name_local(appLang));
            } else {
                playerDetailedInfo.setText("");
            }
        }

        playerPosition.setText(data.getAbbreviatedPosition());

        // A new listener is set on each bind so it captures this row's player and playerType.
        // Clicks on players outside the listed league categories do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((Utils.isOneOfTheFootballLeagueCategoriesWithPlayersPage(data.getLeagueCategory()))
                        || (Utils.isOneOfTheFullBaseballLeagueCategories(data.getLeagueCategory()))
                        || (Utils.isOneOfTheFullBasketballLeagueCategories(data.getLeagueCategory()))
                        ) {
                    bus.post(new StartDetailedActivityEvent(data.getId(), 2, data.getSport(), 0, true, playerType, data.getLeagueCategory()));
                }
            }
        });

        // The last row of a position group shows a spacer instead of the dividing line.
        if(showEmptySpace){
            emptySpace.setVisibility(View.VISIBLE);
            dividingLine.setVisibility(View.GONE);
        } else {
            emptySpace.setVisibility(View.GONE);
            dividingLine.setVisibility(View.VISIBLE);
        }
    }
}
