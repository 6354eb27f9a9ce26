/*
 * Builds a RecyclerView list of a player's personal statistics. update supplies the season and
 * recent stat lists, and setSportTypeAndPosition picks the sport layout and the label arrays.
 * getItemCount, getItemViewType and onBindViewHolder each work out the same position layout on
 * their own from the list sizes and sportType, so a change to one must be matched in the other
 * two. Football (sportType 1) shows every season, each under its own group row; other sports show
 * only the first season entry. Holders get their fonts and sport settings when they are created
 * and their data when they are bound.
 */
package co.normetec.swips.details.nonmatch.personalStats;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeVariant.nonMatch.PersonalSeasonStat;
import co.normetec.domain.entities.timeVariant.nonMatch.RecentPersonalStats;
import co.normetec.swips.R;
import co.normetec.swips.details.nonmatch.personalStats.viewholder.PersonalStatsRecentBkViewHolder;
import co.normetec.swips.details.nonmatch.personalStats.viewholder.PersonalStatsRecentBsBatViewHolder;
import co.normetec.swips.details.nonmatch.personalStats.viewholder.PersonalStatsRecentBsPitViewHolder;
import co.normetec.swips.details.nonmatch.personalStats.viewholder.PersonalStatsRecentFoViewHolder;
import co.normetec.swips.details.nonmatch.personalStats.viewholder.PersonalStatsSeasonBkViewHolder;
import co.normetec.swips.details.nonmatch.personalStats.viewholder.PersonalStatsSeasonBsBatViewHolder;
import co.normetec.swips.details.nonmatch.personalStats.viewholder.PersonalStatsSeasonBsPitViewHolder;
import co.normetec.swips.details.nonmatch.personalStats.viewholder.PersonalStatsSeasonFoViewHolder;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.DetailedActivity.CGroupViewHolder;
import co.normetec.swips.views.viewholders.DetailedActivity.CTitleViewHolderSharing;

import java.util.ArrayList;
import java.util.List;

public class PersonalStatsFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to get the inflater, to look up strings and label arrays, and passed to every holder on
     * bind.
     */
    Context context;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. Each sport has a season code and a recent code, and baseball is split
     * again into pitcher and batter rows.
     */
    public static final int VIEWTYPE_HEADER = 0;
    public static final int VIEWTYPE_GROUP = 1;

    public static final int VIEWTYPE_SEASONSTAT_FOOTBALL = 2;
    public static final int VIEWTYPE_RECENTSTAT_FOOTBALL = 3;

    public static final int VIEWTYPE_SEASONSTAT_BASKETBALL = 4;
    public static final int VIEWTYPE_RECENTSTAT_BASKETBALL = 5;

    public static final int VIEWTYPE_SEASONSTAT_BASEBALL_PIT = 6;
    public static final int VIEWTYPE_RECENTSTAT_BASEBALL_PIT = 7;
    public static final int VIEWTYPE_SEASONSTAT_BASEBALL_BAT = 8;
    public static final int VIEWTYPE_RECENTSTAT_BASEBALL_BAT = 9;


    LayoutInflater inflater;

    /**
     * Passed to holders only when they are created, so each holder sets its fonts once, not on
     * every bind.
     */
    Typeface robotoBold, regular, medium;

    /**
     * Stays 0 until setSportTypeAndPosition runs. In getItemViewType, 0, like any value other than
     * 1 or 23, takes the baseball layout.
     */
    int sportType;
    String positionString;
    /**
     * Filled by setSportTypeAndPosition and passed to stat rows on bind; null before that call.
     */
    String[] seasonStatNames, recentStatNames;

    /**
     * Start empty in the constructor and are replaced by reference in update. If either list is
     * null, getItemCount returns 0.
     */
    List<PersonalSeasonStat> personalSeasonStatList;
    List<RecentPersonalStats> recentPersonalStatsList;
    /**
     * Passed only to recent-stat rows on bind.
     */
    int playerTeam;

    String appLang;

    /**
     * Handed to each title holder together with its font.
     */
    boolean fbInstalled;

    /**
     * Gets the inflater from the context once, so every onCreateViewHolder reuses it. The lists
     * start empty, so the count is 0 before the first update.
     */
    public PersonalStatsFragmentRecyclerViewAdapter(Context context, Typeface robotoBold, Typeface regular, Typeface medium, boolean fbInstalled){
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.robotoBold = robotoBold;
        this.regular = regular;
        this.medium = medium;

        personalSeasonStatList = new ArrayList<>();
        recentPersonalStatsList = new ArrayList<>();

        this.fbInstalled = fbInstalled;
    }

    /**
     * Keeps the caller's list objects as they are and redraws every row through
     * notifyDataSetChanged. getItemCount also reads sportType, so setSportTypeAndPosition should
     * already have run.
     */
    public void update(List<PersonalSeasonStat> personalFootballStatList, List<RecentPersonalStats> recentPersonalStatsList, int playerTeam){
        this.personalSeasonStatList = personalFootballStatList;
        this.recentPersonalStatsList = recentPersonalStatsList;
        this.playerTeam = playerTeam;

        notifyDataSetChanged();
    }

    /**
     * Must run before holders are created, because onCreateViewHolder copies sportType,
     * positionString and appLang into new holders. The label arrays come from UtilFuncs for this
     * sport and position. The method does not call notifyDataSetChanged itself.
     */
    public void setSportTypeAndPosition(int sportType, String positionString, String appLang){
        this.sportType = sportType;
        this.positionString = positionString;
        this.appLang = appLang;
        seasonStatNames = UtilFuncs.getSeasonStatNames(context, sportType,  positionString);
        recentStatNames = UtilFuncs.getRecentStatNames(context, sportType, positionString);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // The count stays 0 unless both lists are non-null and at least one has entries, so an
        // empty result shows no rows at all, not even titles.
        if(personalSeasonStatList != null && recentPersonalStatsList != null && (personalSeasonStatList.size() != 0 || recentPersonalStatsList.size() != 0)){
            // This adds the second title, the one before the recent rows, and only when recent
            // stats exist.
            if(recentPersonalStatsList.size() > 0) count++;
            // Football: first title, a group row and a stat row per season, then the recent rows.
            // For example, 2 seasons and 3 recents give 1 + 4 + 3 + 1 = 9 rows, and 2 seasons with
            // no recents give 5. Other sports: first title and one season row, then the recent
            // rows; 3 recents give 6 rows and none give 2.
            if(sportType == 1) count += (personalSeasonStatList.size() * 2 + recentPersonalStatsList.size() + 1);
            else count += (recentPersonalStatsList.size() + 2);
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Inflates a layout for each view type and sets its fonts. Only the football season,
        // football recent and basketball season holders receive the settings stored by
        // setSportTypeAndPosition.
        if(viewType == VIEWTYPE_HEADER){
            View v = inflater.inflate(R.layout.item_recyclerview_c_ti_sharing, parent, false);
            viewHolder = new CTitleViewHolderSharing(v);
            ((CTitleViewHolderSharing)viewHolder).setTypeface(robotoBold, fbInstalled);
        }else if(viewType == VIEWTYPE_GROUP){
            View v = inflater.inflate(R.layout.item_recyclerview_c_gr, parent, false);
            viewHolder = new CGroupViewHolder(v);
            ((CGroupViewHolder)viewHolder).setTypeface(robotoBold);
        }else if(viewType == VIEWTYPE_SEASONSTAT_FOOTBALL){
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_personal_stat_season_fo, parent, false);
            viewHolder = new PersonalStatsSeasonFoViewHolder(v);
            ((PersonalStatsSeasonFoViewHolder)viewHolder).setSportTypeAndPosition(sportType, positionString, appLang);
            ((PersonalStatsSeasonFoViewHolder)viewHolder).setTypeface(robotoBold, regular);
        }else if(viewType == VIEWTYPE_RECENTSTAT_FOOTBALL){
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_personal_stat_recent_fo, parent, false);
            viewHolder = new PersonalStatsRecentFoViewHolder(v);
            ((PersonalStatsRecentFoViewHolder)viewHolder).setSportTypeAndPosition(sportType, positionString);
            ((PersonalStatsRecentFoViewHolder)viewHolder).setTypeface(robotoBold, regular);
        }else if(viewType == VIEWTYPE_SEASONSTAT_BASKETBALL){
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_personal_stat_season_bk, parent, false);
            viewHolder = new PersonalStatsSeasonBkViewHolder(v);
            ((PersonalStatsSeasonBkViewHolder)viewHolder).setSportTypeAndPosition(sportType, positionString);
            ((PersonalStatsSeasonBkViewHolder)viewHolder).setTypeface(robotoBold, regular, medium);
        }else if(viewType == VIEWTYPE_RECENTSTAT_BASKETBALL){
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_personal_stat_recent_bk, parent, false);
            viewHolder = new PersonalStatsRecentBkViewHolder(v);
            ((PersonalStatsRecentBkViewHolder)viewHolder).setTypeface(robotoBold, regular);
        }else if(viewType == VIEWTYPE_RECENTSTAT_BASEBALL_PIT){
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_personal_stat_recent_bs_pit, parent, false);
            viewHolder = new PersonalStatsRecentBsPitViewHolder(v);
            ((PersonalStatsRecentBsPitViewHolder)viewHolder).setTypeface(robotoBold, regular);
        }else if(viewType == VIEWTYPE_RECENTSTAT_BASEBALL_BAT){
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_personal_stat_recent_bs_bat, parent, false);
            viewHolder = new PersonalStatsRecentBsBatViewHolder(v);
            ((PersonalStatsRecentBsBatViewHolder)viewHolder).setTypeface(robotoBold, regular);
        }else if(viewType == VIEWTYPE_SEASONSTAT_BASEBALL_PIT){
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_personal_stat_season_bs_pit, parent, false);
            viewHolder = new PersonalStatsSeasonBsPitViewHolder(v);
            ((PersonalStatsSeasonBsPitViewHolder)viewHolder).setTypeface(robotoBold, regular);
        }else { // VIEWTYPE_SEASONSTAT_BASEBALL_BAT
            // Any view type not matched above, not only the batter season code, ends up in this
            // layout.
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_personal_stat_season_bs_bat, parent, false);
            viewHolder = new PersonalStatsSeasonBsBatViewHolder(v);
            ((PersonalStatsSeasonBsBatViewHolder)viewHolder).setTypeface(robotoBold, regular);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Finds the type again from the position rather than from the holder, so it relies on
        // getItemViewType returning the type this holder was created for. Football recent rows
        // start at 2n + 2, where n is the number of seasons, so the index is position - 2 - 2n;
        // with 2 seasons, position 6 is recent 0. For other sports, recent rows start at 3, so the
        // index is position - 3. Their season row always shows the first season and is not bound
        // when the season list is empty.
        int viewType = getItemViewType(position);

        if(viewType == VIEWTYPE_HEADER){
            // Only the title at position 0 gets string WO241 and a true flag. The title before the
            // recent rows gets WO157 and false.
            if(position == 0)  ((CTitleViewHolderSharing) holder).bindData(context, context.getString(R.string.WO241).toUpperCase(), true);
            else ((CTitleViewHolderSharing) holder).bindData(context, context.getString(R.string.WO157).toUpperCase(), false);
        }else if(viewType == VIEWTYPE_GROUP){
            // Group rows sit at odd positions 1, 3, 5 and so on, so (position - 1) / 2 gives
            // season indices 0, 1, 2. The season row at the next even position maps to the same
            // index through integer division.
            int index = (position - 1) / 2;
            String leagueAndSeasonName = UtilFuncs.getLeagueAndSeasonName(personalSeasonStatList.get(index));
            ((CGroupViewHolder) holder).bindData(leagueAndSeasonName);

        }else if(viewType == VIEWTYPE_SEASONSTAT_FOOTBALL){
            // The last season row sits at position 2n and is bound with true. With 2 seasons,
            // position 4 binds season 1 as the last one, and position 2 binds season 0 with false.
            if(position != personalSeasonStatList.size() * 2)
                ((PersonalStatsSeasonFoViewHolder) holder).bindData(context, personalSeasonStatList.get((position - 1) / 2), false, seasonStatNames);
            else  ((PersonalStatsSeasonFoViewHolder) holder).bindData(context, personalSeasonStatList.get((position - 1) / 2), true, seasonStatNames);


        }else if(viewType == VIEWTYPE_RECENTSTAT_FOOTBALL){
            ((PersonalStatsRecentFoViewHolder) holder).bindData(context, recentPersonalStatsList.get(position - 2 - personalSeasonStatList.size() * 2), appLang, recentStatNames, playerTeam);

        }else if(viewType == VIEWTYPE_RECENTSTAT_BASKETBALL){
            ((PersonalStatsRecentBkViewHolder) holder).bindData(context, recentPersonalStatsList.get(position - 3), appLang, recentStatNames, playerTeam);

        }else if(viewType == VIEWTYPE_SEASONSTAT_BASKETBALL && !personalSeasonStatList.isEmpty()){
            ((PersonalStatsSeasonBkViewHolder) holder).bindData(context, personalSeasonStatList.get(0), true, seasonStatNames);

        }else if(viewType == VIEWTYPE_RECENTSTAT_BASEBALL_PIT){
            ((PersonalStatsRecentBsPitViewHolder) holder).bindData(context, recentPersonalStatsList.get(position - 3), appLang, recentStatNames, playerTeam);

        }else if(viewType == VIEWTYPE_RECENTSTAT_BASEBALL_BAT){
            ((PersonalStatsRecentBsBatViewHolder) holder).bindData(context, recentPersonalStatsList.get(position - 3), appLang, recentStatNames, playerTeam);

        }else if(viewType == VIEWTYPE_SEASONSTAT_BASEBALL_PIT && !personalSeasonStatList.isEmpty()){
            ((PersonalStatsSeasonBsPitViewHolder) holder).bindData(context, personalSeasonStatList.get(0), true, seasonStatNames);

        }else if(viewType == VIEWTYPE_SEASONSTAT_BASEBALL_BAT && !personalSeasonStatList.isEmpty()){

            ((PersonalStatsSeasonBsBatViewHolder) holder).bindData(context, personalSeasonStatList.get(0), true, seasonStatNames);

        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewtype;
        // Football layout: a title at 0, then group rows at odd positions and season rows at even
        // positions up to 2n, a second title at 2n + 1, and recent rows after it. With 2 seasons,
        // positions 1 and 3 are groups, 2 and 4 are season rows, and 5 is the title.
        if(sportType == 1){
            if(position == 0) viewtype = VIEWTYPE_HEADER;
            else if(position == personalSeasonStatList.size() * 2 + 1) viewtype = VIEWTYPE_HEADER;
            else if (position < personalSeasonStatList.size() * 2 + 1){
                if(position%2 == 1) viewtype = VIEWTYPE_GROUP;
                else viewtype = VIEWTYPE_SEASONSTAT_FOOTBALL;
            }else viewtype = VIEWTYPE_RECENTSTAT_FOOTBALL;
        }else {
            // sportType 23 uses the basketball rows. Every other non-football value uses the
            // baseball rows below. Both keep a fixed order: title, season row, title, recent rows.
            if (sportType == 23) {
                if (position == 0) viewtype = VIEWTYPE_HEADER;
                else if (position == 2) viewtype = VIEWTYPE_HEADER;
                else if (position == 1) viewtype = VIEWTYPE_SEASONSTAT_BASKETBALL;
                else viewtype = VIEWTYPE_RECENTSTAT_BASKETBALL;
            } else {
                if (position == 0) viewtype = VIEWTYPE_HEADER;
                else if (position == 2) viewtype = VIEWTYPE_HEADER;
                else if (position == 1) {
                    // A position string of "starter" or "reliever" selects the pitcher layouts.
                    // Any other string, or null, selects the batter layouts, at position 1 and in
                    // the recent rows alike.
                    if (positionString != null && (positionString.equals("starter") || positionString.equals("reliever"))) {
                        viewtype = VIEWTYPE_SEASONSTAT_BASEBALL_PIT;
                    } else viewtype = VIEWTYPE_SEASONSTAT_BASEBALL_BAT;
                } else {
                    if (positionString != null && (positionString.equals("starter") || positionString.equals("reliever"))) {
                        viewtype = VIEWTYPE_RECENTSTAT_BASEBALL_PIT;
                    } else viewtype = VIEWTYPE_RECENTSTAT_BASEBALL_BAT;
                }
            }
        }
        return viewtype;
    }
}
