/*
 * Feeds a player's detail screen as a flat list of rows: a profile card, labelled personal-info
 * rows, a season-stat heading with three stat rows, then a career heading and one row per past
 * team. `updateInfo` must run first, because it fills the label arrays, the formatted height and
 * weight, the team count and the three stat strings. `getItemCount`, `getItemViewType` and
 * `onBindViewHolder` all read that shared state and use the same position layout, which shifts by
 * two rows when `leagueId` is 390. `onCreateViewHolder` picks a layout and holder class per view
 * type and pushes the image settings and language into the holder, so those setters have to be
 * called before rows are created.
 */
package co.normetec.swips.details.nonmatch.info;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.PlayerCareer;
import co.normetec.domain.entities.timeVariant.nonMatch.PersonalSeasonStat;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseInfoViewHolder;
import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseStringInfoViewHolder;
import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder;
import co.normetec.swips.views.viewholders.DetailedActivity.DetailedActivityBaseTitleViewHolder;

import java.util.Date;

/**
 * Every binding step casts the holder to the concrete class that `onCreateViewHolder` built for
 * the same position's view type, so the position layout here and in `getItemViewType` must change
 * together.
 */
public class PlayerInfoRecyclerViewAdapter extends BaseInfoRecyclerViewAdapter<Player, DetailedActivityBaseInfoViewHolder> {

    /**
     * View-type codes returned by `getItemViewType`; `onCreateViewHolder` compares against the
     * literals 0 to 4, which match these values.
     */
    public static final int VIEWTYPE_PROFILE = 0;
    public static final int VIEWTYPE_PLAYER_NONMATCH_INFO = 1;
    public static final int VIEWTYPE_HEADINGS = 2;
    public static final int VIEWTYPE_SEASON_STAT = 3;
    public static final int VIEWTYPE_TEAMS_PLAYED = 4;

    /**
     * Settings read when holders are created: `appLang` and the image flags are handed to each new
     * holder, and an `imageUsageLevel` of 2 selects the text-only profile layout.
     */
    String appLang;
    boolean excludeImage;
    int imageUsageLevel;

    // Data
    String[] playerInfoCategory;
    /**
     * Three labels for the season-stat rows, chosen in `updateInfo` from the league, the sport
     * code and the player's position.
     */
    String[] sportStatCategory;
    /**
     * Values paired index by index with `sportStatCategory`; sized in `updateInfo` and filled in
     * `fillPlayerStatCategory`.
     */
    String[] playerStatCategory;
    /**
     * Number of career rows after the second heading; when it is 0, `getItemCount` also drops that
     * heading.
     */
    int numberOfTeamsPlayed;
    int leagueId;
    /**
     * Start as "-" and are replaced only when the player has a non-empty value, so a later player
     * without height or weight keeps whatever the field already holds.
     */
    String height = "-";
    String weight = "-";
    /**
     * Season text taken from the first season-stat entry; it stays as an empty string when that
     * entry has no season.
     */
    String season = "";
    int sportCode;
    /**
     * Unit suffixes; `updateInfo` appends only `CM` and `KG`, while the pound, feet and inch
     * suffixes are not used here.
     */
    public static final String POUND = "lb";
    public static final String KG = "kg";
    public static final String CM = "cm";
    public static final String FEET = "\"";
    public static final String INCHES = "\'";

    public PlayerInfoRecyclerViewAdapter(Context context, Typeface robotoBold, Typeface medium, Typeface regular) {
        super(context, robotoBold, medium, regular);
    }

    public void setAppLang(String appLang) {
        this.appLang = appLang;
    }

    /**
     * Stores the image flags that are later passed to the profile and career holders as they are
     * created.
     */
    public void setDistortImageAndImageLevel(boolean excludeImage, int imageUsageLevel){
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
    }


    /**
     * Recomputes every piece of row state from `data`; it must run before the list is shown, since
     * `getItemCount` returns 0 while `playerInfoCategory` is still null.
     */
    @Override
    public void updateInfo(Player data) {

        // Lets the base class store the player, which is read below through the inherited `data`
        // field.
        super.updateInfo(data);

        leagueId = data.getLeague_id();
        sportCode = data.getSport();

        // Height becomes, for example, "180cm" for "180"; a null or empty value leaves the current
        // text untouched.
        if (data.getHeight() != null) {
            if(!data.getHeight().equals("")) {
                height = data.getHeight() + CM;
            }
        }
        if (data.getWeight() != null){
            if(!data.getWeight().equals("")) {
                weight = data.getWeight() + KG;
            }
        }

        // League 390 shows two extra info rows (school and draft)
        if (leagueId == 390){

            // Six info labels for league 390; the second label joins two strings with a slash,
            // matching the "height / weight" value bound at position 2.
            playerInfoCategory = new String[]{context.getString(R.string.WO149).toUpperCase(), context.getString(R.string.WO150).toUpperCase() + "/" + context.getString(R.string.WO151).toUpperCase(), context.getString(R.string.WO152).toUpperCase(), context.getString(R.string.WO153).toUpperCase(),context.getString(R.string.WO155).toUpperCase(),context.getString(R.string.WO156).toUpperCase()};
            sportStatCategory = new String[]{context.getResources().getString(R.string.WO256).toUpperCase(),context.getResources().getString(R.string.WO257).toUpperCase(),context.getResources().getString(R.string.WO258).toUpperCase()};

        } else {

            // Four info labels elsewhere, covering birth date, height/weight, nationality and
            // birth country as bound at positions 1 to 4.
            playerInfoCategory = new String[]{context.getString(R.string.WO149).toUpperCase(), context.getString(R.string.WO150).toUpperCase() + "/" + context.getString(R.string.WO151).toUpperCase(), context.getString(R.string.WO152).toUpperCase(), context.getString(R.string.WO153).toUpperCase()};

            // Sport code 1 splits its labels on the "keeper" position, and
            // `fillPlayerStatCategory` follows the same split to decide which totals it adds up.
            if(data.getSport() == 1){
                if (data.getPosition() != null && data.getPosition().equals("keeper")) {
                    sportStatCategory = new String[]{context.getResources().getString(R.string.WO265).toUpperCase(), context.getResources().getString(R.string.WO233).toUpperCase(), context.getResources().getString(R.string.WO232).toUpperCase()};
                } else {
                    sportStatCategory = new String[]{context.getResources().getString(R.string.WO265).toUpperCase(), context.getResources().getString(R.string.WO078).toUpperCase(), context.getResources().getString(R.string.WO079).toUpperCase()};
                }
            } else if (data.getSport() == 23) {
                sportStatCategory = new String[]{context.getResources().getString(R.string.WO256).toUpperCase(),context.getResources().getString(R.string.WO257).toUpperCase(),context.getResources().getString(R.string.WO258).toUpperCase()};
            } else {
                // Any other sport code gets literal labels: "reliever" and "starter" positions
                // show W/L/ERA, and every other position, including a null one, shows AVG/HR/RBI.
                if (data.getPosition() != null && (data.getPosition().equals("reliever") || data.getPosition().equals("starter"))){
                    sportStatCategory = new String[]{"W","L","ERA"};
                } else {
                    sportStatCategory = new String[]{"AVG","HR","RBI"};
                }
            }
        }

        // A null or empty career list yields 0 team rows; otherwise each career becomes one row.
        if (data.getCareers() == null || data.getCareers().size() == 0) {
            numberOfTeamsPlayed = 0;
        } else {
            numberOfTeamsPlayed = data.getCareers().size();
            // Rewrites the player's own career objects: the first entry's start year becomes the
            // second entry's end year, or a single space when there is only one entry.
            if (data.getCareers().size() == 1) {
                data.getCareers().get(0).setYear_from(" ");
            } else {
                data.getCareers().get(0).setYear_from(data.getCareers().get(1).getYear_to());
            }
        }

        // Sized to match the labels, always three here, before being filled.
        playerStatCategory = new String[sportStatCategory.length];
        fillPlayerStatCategory();
    }

    /**
     * Builds the three value strings from `data.getPersonalSeasonStats()` using the same sport and
     * position branches as the labels; it writes indexes 0 to 2 directly, so it relies on the
     * array built in `updateInfo`.
     */
    public void fillPlayerStatCategory(){

        // With no season stats, every value shows "-".
        if (data.getPersonalSeasonStats() == null || data.getPersonalSeasonStats().size() <= 0) {
            playerStatCategory[0] = "-";
            playerStatCategory[1] = "-";
            playerStatCategory[2] = "-";
        } else {

            // Only the first entry supplies the season used in the stats heading.
            String receivedSeason = data.getPersonalSeasonStats().get(0).getSeason();
            if( receivedSeason != null){
                season = data.getPersonalSeasonStats().get(0).getSeason();
            }

            // Sport code 1 sums every season-stat entry, while the other branches read only entry
            // 0.
            if (sportCode == 1) {

                int gamesPlayed = 0;
                int goalsScored = 0;
                int assists = 0;
                int gamesStarted = 0;
                int conceded = 0;
                int cleanSheet = 0;

                if (data.getPosition() != null && data.getPosition().equals("keeper")) {
                    // Keepers total appearances, clean sheets, goals conceded and lineup starts.
                    for (int i = 0; i < data.getPersonalSeasonStats().size(); i++) {
                        gamesPlayed = gamesPlayed + data.getPersonalSeasonStats().get(i).getPlayed();
                        cleanSheet = cleanSheet + data.getPersonalSeasonStats().get(i).getCleansheets();
                        conceded = conceded + data.getPersonalSeasonStats().get(i).getConceded();
                        gamesStarted = gamesStarted + data.getPersonalSeasonStats().get(i).getPlayedlineup();
                    }
                    // Shows appearances with non-starts in brackets: 20 played with 15 in the
                    // lineup gives "20(5)".
                    playerStatCategory[0] = String.valueOf(gamesPlayed) + "(" + String.valueOf(gamesPlayed - gamesStarted) + ")";
                    playerStatCategory[1] = String.valueOf(cleanSheet);
                    playerStatCategory[2] = String.valueOf(conceded);
                } else {
                    for (int i = 0; i < data.getPersonalSeasonStats().size(); i++) {
                        gamesPlayed = gamesPlayed + data.getPersonalSeasonStats().get(i).getPlayed();
                        goalsScored = goalsScored + data.getPersonalSeasonStats().get(i).getGoals();
                        assists = assists + data.getPersonalSeasonStats().get(i).getAssists();
                        gamesStarted = gamesStarted + data.getPersonalSeasonStats().get(i).getPlayedlineup();
                    }

                    playerStatCategory[0] = String.valueOf(gamesPlayed) + "(" + String.valueOf(gamesPlayed - gamesStarted) + ")";
                    playerStatCategory[1] = String.valueOf(goalsScored);
                    playerStatCategory[2] = String.valueOf(assists);
                }

            } else if (sportCode == 23){

                // Sport code 23 shows the three per-game averages of the first entry, each
                // formatted to one decimal place.
                playerStatCategory[0] = UtilFuncs.convertToOneDecimals(data.getPersonalSeasonStats().get(0).getPPG());
                playerStatCategory[1] = UtilFuncs.convertToOneDecimals(data.getPersonalSeasonStats().get(0).getRPG());
                playerStatCategory[2] = UtilFuncs.convertToOneDecimals(data.getPersonalSeasonStats().get(0).getAPG());

            } else {

                if (data.getPosition() != null && (data.getPosition().equals("reliever") || data.getPosition().equals("starter")) ) {
                    // Pitching positions show wins and losses as integers and ERA with two
                    // decimals.
                    int w = data.getPersonalSeasonStats().get(0).getW();
                    int l = data.getPersonalSeasonStats().get(0).getL();
                    float era = data.getPersonalSeasonStats().get(0).getERA();
                    playerStatCategory[0] = String.valueOf(w);
                    playerStatCategory[1] = String.valueOf(l);
                    playerStatCategory[2] = UtilFuncs.convertToTwoDecimals(era);
                } else {
                    int hr = data.getPersonalSeasonStats().get(0).getHR();
                    int rbi = data.getPersonalSeasonStats().get(0).getRBI();
                    float avg = data.getPersonalSeasonStats().get(0).getAVG();
                    // Other positions show AVG through a three-decimal formatter whose name says
                    // it drops the leading zero.
                    playerStatCategory[0] = UtilFuncs.convertToThreeDecimalsWithoutLeadingZero(avg);
                    playerStatCategory[1] = String.valueOf(hr);
                    playerStatCategory[2] = String.valueOf(rbi);
                }
            }
        }
    }

    /**
     * Maps each adapter position to its field and holder cast. Positions 0 to 2 are shared; the
     * rest follow either the league-390 layout, with six info rows and careers from index 12, or
     * the default one, with careers from index 10.
     */
    @Override
    public void onBindViewHolder(DetailedActivityBaseInfoViewHolder holder, int position) {
        // Position 0 has no else, so the chain below also runs for it, and none of its branches
        // match 0.
        if(position==0){
            ((DetailedActivityPlayerProfileViewHolder) holder).bindData(context, "PLAYER", getData());
        }
        if(position==1) {
            // An unparsable or missing birth date leaves the row text empty.
            Date birthDate = DomainUtils.getDateFromLocalDateStringWithNullWhenFailed(data.getDate_of_birth());
            String dobString = "";
            if(birthDate!=null){ dobString = DomainUtils.getLocal_yyMMdd_DateStringFromDate(birthDate,appLang);}
            ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, playerInfoCategory[0], null, dobString, false, true);
        } else if(position==2){
            ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, playerInfoCategory[1], null, height + " / " + weight, false, false);
        } else if(position>2) {

            // League 390 layout: info rows 1 to 6, heading 7, stats 8 to 10, career heading 11,
            // careers from 12. For example, position 13 binds `getCareers().get(1)`.
            if (leagueId == 390) {

                if(position==3){
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, playerInfoCategory[2], Utils.countryImageUrl(data.getCountry()), UtilFuncs.filterIncorrectNationality(data.getCountry_name_local(appLang), data.getCountry()), false, true);
                } else if (position==4) {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, playerInfoCategory[3], null, UtilFuncs.filterIncorrectBirthCountry(data.getBirth_country_name(), data.getBirth_country()), false, false);
                } else if (position==5) {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, playerInfoCategory[4], null, data.getSchool(),true, true);

                } else if (position==6) {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, playerInfoCategory[5], null, data.getDraft(),true, false);

                } else if (position==7){
                    // `season` is formatted into the `WO264` heading string.
                    if(season!=null){
                        ((DetailedActivityBaseTitleViewHolder) holder).bindData(context, String.format(context.getString(R.string.WO264), season), "");
                    } else  {
                        ((DetailedActivityBaseTitleViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO036).toUpperCase(), "");
                    }
                } else if (position==8) {
                    ((DetailedActivityBaseStringInfoViewHolder) holder).bindData(context, sportStatCategory[0], playerStatCategory[0]);

                } else if (position==9){
                    ((DetailedActivityBaseStringInfoViewHolder) holder).bindData(context, sportStatCategory[1], playerStatCategory[1]);

                } else if (position==10){
                    ((DetailedActivityBaseStringInfoViewHolder) holder).bindData(context, sportStatCategory[2], playerStatCategory[2]);

                } else if (position==11){
                    ((DetailedActivityBaseTitleViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO154).toUpperCase(), data.getBirth_en());

                } else {
                    ((DetailedActivityPlayerCareerViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO154).toUpperCase(), data.getCareers().get(position - 12));
                }
            } else {

                // Default layout: info rows 1 to 4, heading 5, stats 6 to 8, career heading 9,
                // careers from 10. In this layout the nationality and birth-country rows pass
                // `true` as the first flag, whereas the league-390 layout passes `true` only for
                // its school and draft rows.
                if(position==3){
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, playerInfoCategory[2], Utils.countryImageUrl(data.getCountry()), UtilFuncs.filterIncorrectNationality(data.getCountry_name_local(appLang), data.getCountry()), true, true);
                } else if (position==4) {
                    ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).bindData(context, playerInfoCategory[3], null, UtilFuncs.filterIncorrectBirthCountry(data.getBirth_country_name(), data.getBirth_country()), true, false);
                } else if (position==5){


                    if(season!=null){
                        ((DetailedActivityBaseTitleViewHolder) holder).bindData(context, String.format(context.getString(R.string.WO264), season), "");
                    } else  {
                        ((DetailedActivityBaseTitleViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO036).toUpperCase(), "");
                    }


                } else if (position==6) {


                    ((DetailedActivityBaseStringInfoViewHolder) holder).bindData(context, sportStatCategory[0], playerStatCategory[0]);

                } else if (position==7){
                    ((DetailedActivityBaseStringInfoViewHolder) holder).bindData(context, sportStatCategory[1], playerStatCategory[1]);
                } else if (position==8){
                    ((DetailedActivityBaseStringInfoViewHolder) holder).bindData(context, sportStatCategory[2], playerStatCategory[2]);
                } else if (position==9) {
                    ((DetailedActivityBaseTitleViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO154).toUpperCase(), data.getBirth_en());
                } else {
                    ((DetailedActivityPlayerCareerViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO154).toUpperCase(), data.getCareers().get(position - 10));
                }

            }
        }
    }

    @Override
    public DetailedActivityBaseInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        DetailedActivityBaseInfoViewHolder holder;

        // The holder is configured when it is created rather than when it is bound, so changes to
        // the image settings or the language reach only holders created after the change.
        if(viewType == 0){
            // An `imageUsageLevel` of 2 swaps in the text-only profile layout; every other level
            // uses the layout with images.
            if(imageUsageLevel==2){ v = getInflater().inflate(R.layout.item_recyclerview_detailed_player_profile_textonly, parent, false); }
            else { v = getInflater().inflate(R.layout.item_recyclerview_detailed_player_profile, parent, false); }
            holder = new DetailedActivityPlayerProfileViewHolder(v);
            ((DetailedActivityPlayerProfileViewHolder) holder).setTypeface(robotoBold, medium, regular);
            ((DetailedActivityPlayerProfileViewHolder) holder).setAppLang(appLang);
            ((DetailedActivityPlayerProfileViewHolder) holder).setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
        } else if (viewType == 1) {
            v = getInflater().inflate(R.layout.item_recyclerview_detailed_player_nonmatchinfo, parent, false);
            holder = new DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder(v);
            ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).setImageUsageLevel(imageUsageLevel);
            ((DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder) holder).setTypeface(regular, regular, regular);

        } else if (viewType == 2) {
            v = getInflater().inflate(R.layout.item_recyclerview_c_ti, parent, false);
            holder = new DetailedActivityBaseTitleViewHolder(v);
            ((DetailedActivityBaseTitleViewHolder) holder).setTypeface(robotoBold, regular, regular);
        } else if (viewType == 3) {
            v = getInflater().inflate(R.layout.item_recyclerview_detailed_player_seasonstat, parent, false);
            holder = new DetailedActivityBaseStringInfoViewHolder(v);
            ((DetailedActivityBaseStringInfoViewHolder) holder).setTypeface(regular, regular, regular);
        } else {
            // The final else handles view type 4 and any other unmatched code, building a
            // career-row holder.
            v = getInflater().inflate(R.layout.item_recyclerview_detailed_player_teams_played, parent, false);
            holder = new DetailedActivityPlayerCareerViewHolder(v);
            ((DetailedActivityPlayerCareerViewHolder) holder).setTypeface(regular, regular, regular);
            ((DetailedActivityPlayerCareerViewHolder) holder).setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until `updateInfo` has run.
        if (playerInfoCategory == null) { return 0; } // no info update yet
        if (sportStatCategory == null) { return playerInfoCategory.length + numberOfTeamsPlayed + sportStatCategory.length + 3; }
        // With teams, the count is the info rows plus teams plus stats plus profile plus two
        // headings: in the default layout 4+2+3+3 gives 12, and for league 390 6+2+3+3 gives 14.
        if (numberOfTeamsPlayed != 0) { return playerInfoCategory.length + numberOfTeamsPlayed + sportStatCategory.length + 3; } // teams played exist
        // Without teams, the career heading is dropped as well, so the default layout gives 4+3+2
        // = 9 rows, ending at the last stat row at position 8.
        return playerInfoCategory.length + sportStatCategory.length + 2; // no teams played
    }

    @Override
    public int getItemViewType(int position) {
        // League 390 has two extra info rows, so each boundary below moves by 2.
        int leagueId_offset = 0; if(leagueId == 390){leagueId_offset = 2;} else{ leagueId_offset=0; }

        // Default boundaries: 0 is the profile, 1 to 4 are info, 5 and 9 are headings, 6 to 8 are
        // stats, and 10 onward are teams. League 390 shifts these to 1 to 6, 7 and 11, 8 to 10,
        // and 12 onward.
        if(position == 0){return VIEWTYPE_PROFILE;}
        else if(position < 5 + leagueId_offset){ return VIEWTYPE_PLAYER_NONMATCH_INFO; }
        else if(position == 5 + leagueId_offset || position == 9 + leagueId_offset){ return VIEWTYPE_HEADINGS; }
        else if(position < 9 + leagueId_offset){  return VIEWTYPE_SEASON_STAT; }
        else { return VIEWTYPE_TEAMS_PLAYED; }
    }
}
