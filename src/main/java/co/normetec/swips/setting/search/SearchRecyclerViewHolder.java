/*
 * Binds one search result (league, team or player) into a list row: it sets the localized name,
 * loads an image and picks which option menu the row's dropdown button offers. Tapping the row
 * posts a StartDetailedActivityEvent on the application's Otto bus. Tapping the dropdown opens a
 * PopupWindow whose list is a SearchResultNavigationRecyclerViewAdapter filled with the chosen
 * option array. While that popup is open the holder keeps the adapter in currentlyViewedAdapter,
 * so showGreyTextsOnUnavailableMatchInfo can recolor its entries. setTypeface and setFullLeagues
 * must run before bindData, because bindData reads the context, bus, league list and option arrays
 * they set.
 */
package co.normetec.swips.setting.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

public class SearchRecyclerViewHolder extends RecyclerView.ViewHolder {

    View view;
    TextView name;
    ImageView teamImage;
    ImageView popDropDownMenu;
    CircleImageView playerImage;
    Context context;
    /**
     * The option list picked by the latest bindData. The dropdown listener reads it when clicked,
     * and its length also sets the popup height.
     */
    String[] choices;
    String[] league_fo_spinner_choices;
    String[] league_bsbk_spinner_choices;
    String[] full_team_fo_spinner_choices;
    String[] full_team_bsbk_spinner_choices;
    String[] reg_team_fobs_spinner_choices;
    String[] player_spinner_choices;
    Typeface robotoBold;
    Typeface regular;
    Bus bus;

    /**
     * Set only while a popup opened from this row is showing; the popup's dismiss listener resets
     * it to null.
     */
    SearchResultNavigationRecyclerViewAdapter currentlyViewedAdapter;
    /**
     * League ids whose teams get the four-entry menu; filled by setFullLeagues.
     */
    int[] full_leagues;
    /**
     * Passed unchanged to every image-loading call in bindData.
     */
    boolean excludeImage;

    /**
     * Looks up the row's child views once. choices stays null until bindData picks a menu.
     */
    public SearchRecyclerViewHolder(View v) {
        super(v);
        view = v;
        name = (TextView) v.findViewById(R.id.team_name);
        teamImage = (ImageView) v.findViewById(R.id.team_image);
        playerImage = (CircleImageView) v.findViewById(R.id.player_image_circle);
        popDropDownMenu = (ImageView) v.findViewById(R.id.dropDownBox);
        choices = null;
    }

    /**
     * Stores the fonts and context used later by bindData and by the popup adapter. The context is
     * cast to AndroidApplication to reach the shared bus, so it must be the application object or
     * the cast throws ClassCastException.
     */
    public void setTypeface(Context context, Typeface robotoBold, Typeface regular) {
        this.robotoBold = robotoBold;
        this.regular = regular;
        this.context = context;
        name.setTypeface(robotoBold);

        bus = ((AndroidApplication) context).getBus();
    }

    public void setDistortImage(boolean excludeImage) {
        this.excludeImage = excludeImage;
    }

    /**
     * Only has an effect while a popup is showing; otherwise currentlyViewedAdapter is null and
     * the call does nothing. An index of 0 or 1 greys the first or second menu entry.
     */
    public void showGreyTextsOnUnavailableMatchInfo(int index){
        if(currentlyViewedAdapter!=null){
            currentlyViewedAdapter.greyTextUnavailableDates(index);
        }
    }

    public void setFullLeagues(Context context) {
        // leagues whose teams get the full menu
        full_leagues = new int[] {47, 87, 42, 73, 55, 54, 426, 390};

        // The same detailed string appears in every league and team menu, so it is fetched once
        // and reused.
        String detailed = context.getString(R.string.WO040);
        String match_overview = context.getString(R.string.WO038);

        league_fo_spinner_choices = new String[] {
                detailed,
                match_overview
        };

        league_bsbk_spinner_choices = new String[] {
                detailed,
                context.getString(R.string.WO039)
        };

        full_team_fo_spinner_choices = new String[]{
                context.getString(R.string.WO279),
                context.getString(R.string.WO280),
                detailed,
                context.getString(R.string.WO043)
        };

        full_team_bsbk_spinner_choices = new String[]{
                context.getString(R.string.WO279),
                context.getString(R.string.WO280),
                detailed,
                context.getString(R.string.WO044)
        };

        // Regular teams get only the first three football team entries (WO279, WO280 and
        // detailed), without the fourth.
        reg_team_fobs_spinner_choices = Arrays.copyOfRange(full_team_fo_spinner_choices, 0, 3);

        player_spinner_choices = new String[]{
                context.getString(R.string.WO035),
                context.getString(R.string.WO036)
        };
    }

    /**
     * Rebinds a recycled row to info. pos is not used here. index is passed to the popup adapter
     * and to the team event posted when the dropdown opens. appLang selects the localized name and
     * the popup width.
     */
    public void bindData(final Info info, int pos, final int index, final String appLang) {

        name.setText(info.getNameLocal(appLang));

        // Every branch posts the same event except for category_cd, which is non-empty only for
        // players of sport 26.
        view.setOnClickListener(v -> {
            if (info.getInfoType() == 0) {
                bus.post(new StartDetailedActivityEvent(info.getId(), info.getInfoType(), info.getSport(), info.getPageNum(), false, "", info.getLeagueCategory()));
            } else if (info.getInfoType() == 2) {
                Player player = (Player) info;
                // category_cd is the sport number plus a suffix. For example, sport 26 with
                // position "reliever" gives "26_pit", and any other or null position gives
                // "26_bat".
                String category_cd = String.valueOf(player.getSport());
                if (player.getSport() == 26) {
                    if (player.getPosition() != null
                            && (player.getPosition().equals("starter") || player.getPosition().equals("reliever")))
                        category_cd += "_pit";
                    else
                        category_cd += "_bat";

                    bus.post(new StartDetailedActivityEvent(info.getId(), info.getInfoType(), info.getSport(), info.getPageNum(), false, category_cd, info.getLeagueCategory()));
                } else
                    bus.post(new StartDetailedActivityEvent(info.getId(), info.getInfoType(), info.getSport(), info.getPageNum(), false, "", info.getLeagueCategory()));
            } else {
                bus.post(new StartDetailedActivityEvent(info.getId(), info.getInfoType(), info.getSport(), info.getPageNum(), false, "", info.getLeagueCategory()));
            }
        });


        // Chooses the menu for this row. The result stays in the choices field for the dropdown
        // listener, which runs later.
        if (info.getInfoType() == 0) { //league
            popDropDownMenu.setVisibility(View.VISIBLE);
            if (info.getSport() == 1)//football
                choices = league_fo_spinner_choices;
            else//basketball, baseball
                choices = league_bsbk_spinner_choices;
        } else if (info.getInfoType() == 1) { // team
            Team team = (Team)info;
            boolean isThisTeamFullyCovered = false;

            // Linear scan of full_leagues; a team whose league id is found gets the full menu.
            outerloop:
            for (int i = 0; i < full_leagues.length; i++) {
                if (team.getLeague() == full_leagues[i]) {
                    isThisTeamFullyCovered = true;
                    break outerloop;
                }
            }

            // Any is_national value above zero counts as national, which earns the full menu
            // whatever the league.
            boolean isThisTeamNational = ((Team)info).getIs_national() > 0 ? true : false;

            if (isThisTeamFullyCovered || isThisTeamNational) {
                popDropDownMenu.setVisibility(View.VISIBLE);
                if (info.getSport() == 1)//football
                    choices = full_team_fo_spinner_choices;
                else//basketball, baseball
                    choices = full_team_bsbk_spinner_choices;
            } else {
                // Teams that are not fully covered get the three-entry menu only for sports 1 and
                // 26; for any other sport the dropdown button is hidden.
                if (team.getSport() == 1 || team.getSport() == 26) {
                    popDropDownMenu.setVisibility(View.VISIBLE);
                    choices = reg_team_fobs_spinner_choices;
                } else {
                    popDropDownMenu.setVisibility(View.INVISIBLE);
                }
            }
        } else { //player
            popDropDownMenu.setVisibility(View.VISIBLE);
            choices = player_spinner_choices;
        }

        // A new listener is attached on every bind, so it captures the current info, index and
        // appLang rather than those of an earlier row.
        popDropDownMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the row and swaps the button icon while the popup is open; the
                // dismiss listener undoes both.
                view.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                popDropDownMenu.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.open_button));
                final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View temp_view = layoutInflater.inflate(R.layout.popup_activity_search, null, false);
                RecyclerView options = (RecyclerView) temp_view.findViewById(R.id.searchChoices);

                // setting up category_cd
                String category_cd = "";
                // Same category_cd rule as the row tap, but here leagues, teams and players of
                // other sports all leave it empty.
                if (info.getInfoType() == 2) {
                    Player player = (Player) info;
                    String position = String.valueOf(player.getSport());
                    if (player.getSport() == 26) {
                        if (player.getPosition() != null
                                && (player.getPosition().equals("starter") || player.getPosition().equals("reliever")))
                            position += "_pit";
                        else
                            position += "_bat";
                        category_cd = position;
                    }
                }

                // The adapter receives info before choices; its getItemCount reports zero until
                // setChoices runs.
                currentlyViewedAdapter = new SearchResultNavigationRecyclerViewAdapter(context, robotoBold, regular, index, category_cd);
                options.setLayoutManager(new LinearLayoutManager(context));
                options.setAdapter(currentlyViewedAdapter);

                currentlyViewedAdapter.updateInfo(info);
                currentlyViewedAdapter.setChoices(choices);
                // Opening a team's menu also posts an event that carries the row index as a
                // string.
                if(info.getInfoType()==1){
                    bus.post(new StartDetailedActivityEvent(info.getId(), info.getInfoType(), info.getSport(), false, String.valueOf(index), info.getLeagueCategory()));
                }

                // Popup size follows the option count. Height is density × (30 + 31 per entry),
                // and width is 120 dp, or 180 dp for team menus in the in, id or vi language
                // codes. For example, density 2 with three entries gives a 240 × 246 px popup and
                // OFFSET_X of -190.
                PopupWindow popupWindow;
                int OFFSET_X;

                // checking language
                if((appLang.equals("in")||appLang.equals("id")||appLang.equals("vi"))&&info.getInfoType()==1){
                    // Indonesian/Vietnamese team menus get a wider option box
                    popupWindow = new PopupWindow(temp_view, (int) (context.getResources().getDisplayMetrics().density * 180), (int) (context.getResources().getDisplayMetrics().density * (30 + 31 * choices.length)), true);
                    OFFSET_X = (int)(context.getResources().getDisplayMetrics().density * -155);
                }else{
                    popupWindow = new PopupWindow(temp_view, (int) (context.getResources().getDisplayMetrics().density * 120), (int) (context.getResources().getDisplayMetrics().density * (30 + 31 * choices.length)), true);
                    OFFSET_X = (int) (context.getResources().getDisplayMetrics().density * -95);
                }

                // showAsDropDown positions the popup relative to the button's bottom-left corner.
                // With density 2, OFFSET_Y is 30 px, and the negative OFFSET_X shifts the popup
                // left of the button.
                int OFFSET_Y = (int)(context.getResources().getDisplayMetrics().density * 15);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                // Touches outside the popup dismiss it only when PopupWindow has a background
                // drawable; a transparent one keeps the inflated layout's own look.
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.showAsDropDown(popDropDownMenu, OFFSET_X, OFFSET_Y);

                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores the row's look and drops the adapter reference, so later
                        // grey-out calls do nothing.
                        view.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                        popDropDownMenu.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.close_button));
                        currentlyViewedAdapter = null;
                    }
                });
            }
        });

        // This runs after the menu choice above, so for a selected result it overrides the
        // dropdown visibility set there and hides both images. Otherwise exactly one of the two
        // image views is shown.
        if(info.isSelected()){
            popDropDownMenu.setVisibility(View.INVISIBLE);
            teamImage.setVisibility(View.INVISIBLE);
            playerImage.setVisibility(View.INVISIBLE);
        }else if (info.getInfoType() == 1 || info.getInfoType() == 0) {
            teamImage.setVisibility(View.VISIBLE);
            if (info.getInfoType() == 1) {
                Team teamInfo = (Team) info;
                // The placeholder drawable depends on sport; a team of any sport other than 1, 26
                // or 23 gets no load call.
                if (info.getSport() == 1) {
                    UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), teamInfo.getImageCacheVersion(), R.drawable.football_img, teamImage, excludeImage, 0);
                } else if (info.getSport() == 26) {
                    UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), teamInfo.getImageCacheVersion(), R.drawable.baseball_img, teamImage, excludeImage, 0);
                } else if (info.getSport() == 23) {
                    UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), teamInfo.getImageCacheVersion(), R.drawable.basketball_img, teamImage, excludeImage, 0);
                }
            } else if (info.getInfoType() == 0) {
                League leagueInfo = (League) info;
                UtilFuncs.loadLeagueImage(context, info.getMainImageUrl(), leagueInfo.getImageCacheVersion(), teamImage, excludeImage, 0);
            }
            playerImage.setVisibility(View.INVISIBLE);
        } else {
            playerImage.setVisibility(View.VISIBLE);
            Player playerInfo = (Player) info;

            // Players follow the same sport-to-placeholder choice, using the player drawables.
            if (info.getSport() == 1) {
                UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), playerInfo.getImageCacheVersion(), R.drawable.ft_player, playerImage, excludeImage, 0);
            } else if (info.getSport() == 26) {
                UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), playerInfo.getImageCacheVersion(), R.drawable.bs_player, playerImage, excludeImage, 0);
            }

            if (info.getSport() == 23) {
                UtilFuncs.loadTeamPlayerImage(context, info.getMainImageUrl(), playerInfo.getImageCacheVersion(), R.drawable.bk_player, playerImage, excludeImage, 0);
            }
            teamImage.setVisibility(View.INVISIBLE);
        }
    }

}
