/*
 * Turns a match lineup into a flat list of RecyclerView rows: a starters section, then
 * substitutes, suspended and injured sections. The starters section is either one drawn pitch row
 * (drawStartingLineup) or a list with an optional title row and a group header per team. Each
 * later section has a title, a header per team that has players, and the player rows, and the
 * section is dropped when both teams are empty. updateInfo must run first, because getItemCount
 * returns 0 while match is null. It stores the per-section line counts from which getItemCount,
 * getItemViewType and onBindViewHolder each recompute the same section boundaries, so the position
 * arithmetic in those three methods has to change together. In review-card mode only the starters
 * row and one side's substitutes are shown.
 */
package co.normetec.swips.details.match.lineup;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.DetailedActivity.CGroupViewHolder;
import co.normetec.swips.views.viewholders.DetailedActivity.CTitleViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * {@link RecyclerView.Adapter} that can display the lineup of a {@link Match}.
 */
public class MatchLineupFoFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Prepended directly to the debug log messages in updateInfo, with no separator.
     */
    public static final String TAG = "DeAcLiFoViAd";

    /**
     * Used to inflate rows, read string resources and resolve the team colours passed to the group
     * headers.
     */
    Context context;
    LayoutInflater inflater;

    /**
     * Player holders get regular and bold; title and group holders get bold only.
     */
    Typeface regular, bold, medium;
    String appLang;

    /**
     * Forwarded to every player holder when it is created, and again to list holders each time a
     * starter row is bound.
     */
    boolean excludeImage;
    int imageUsageLevel;

    /**
     * Forwarded only to the drawn-starters holder, together with the image settings.
     */
    boolean isFBInstalled;

    RecyclerView.OnItemTouchListener itemTouchListener;

    /**
     * Read from match.getTeam1() and match.getTeam2() in updateInfo.
     */
    int homeTeamId;
    int awayTeamId;

    String homeTeamName;
    String awayTeamName;

    /**
     * Outer index is a category: 1 is substitutes, 2 suspended, 3 injuries, and 4 onward are
     * starter lines. The whole structure is handed to the drawn-starters holder unchanged.
     */
    List<List<Player>> homePlayers;
    List<List<Player>> awayPlayers;
    /**
     * Also acts as the "has data" flag: getItemCount returns 0 while it is null.
     */
    Match match;

    /**
     * Starters flattened from categories 4 onward, used only in list mode. Element 0 stays out of
     * the shirt-number sort because goalie rows always bind get(0).
     */
    List<Player> homeStartersList;
    List<Player> awayStartersList;

    /**
     * When equal to 1, the list-mode starters section has no title row, so team headers start at
     * position 0.
     */
    int confirmedStatus;

    boolean homeStartersInfoAvailable;
    boolean awayStartersInfoAvailable;

    boolean homeGoalieInfoAvailable;
    boolean awayGoalieInfoAvailable;

    /**
     * Set by updateInfo and cleared after the first starters row is bound, so the drawn-starters
     * holder sees true only on its first bind after new data.
     */
    boolean isThisUpdate;

    /**
     * True gives one pitch row plus rows holding two players each. False gives a
     * one-player-per-row list with separate group headers.
     */
    boolean drawStartingLineup;
    boolean fromCustomLineup;

    /**
     * A value of 1 on a match whose status type is not "notstarted", with 11 starters per side,
     * drops the starters title row just as confirmedStatus == 1 does.
     */
    int lineupClass;

    /**
     * Forced to 11 in drawn mode; in list mode it is the flattened starter count. It feeds the
     * eleven-a-side check.
     */
    int numHomeStarters;
    int numAwayStarters;

    /**
     * Team header plus one row per starter, or 0 when that team has no starters. For example, 11
     * starters give 12.
     */
    int numHomeTeamLinesWhenNotDrawingLineup;
    int numAwayTeamLinesWhenNotDrawgingLineup;

    int deviceWidthInPixels;

    // Line counts per section
    int numHomeStartersLines;
    /**
     * Category count minus the four leading categories. It is only written to the log.
     */
    int numAwayStartersLines;
    /**
     * Rows per section and team. In drawn mode this is half the players rounded up, because each
     * row holds a pair; in list mode it is one row per player.
     */
    int numHomeSubsLines;
    int numAwaySubsLines;
    int numHomeSuspendedLines;
    int numAwaySuspendedLines;
    int numHomeInjuriesLines;
    int numAwayInjuriesLines;


    /**
     * Returned by getItemViewType and switched on in onCreateViewHolder. SUBS rows serve both
     * substitutes and suspended players in drawn mode.
     */
    public static final int VIEWTYPE_STARTERS = 0;
    public static final int VIEWTYPE_TITLES = 1;
    public static final int VIEWTYPE_GROUPS = 2;
    public static final int VIEWTYPE_SUBS = 3;
    public static final int VIEWTYPE_INJURY = 4;
    public static final int VIEWTYPE_LISTLINEUP = 5;
    public static final int VIEWTYPE_LISTLINEUP_INJURY = 6;

    /**
     * In review-card mode the list is the starters row followed only by the substitutes of the
     * side chosen by isLeft (true is home).
     */
    boolean isReviewCard;
    boolean isLeft;

    public MatchLineupFoFragmentRecyclerViewAdapter(Context context,
                                                    Typeface bold, Typeface regular, Typeface medium,
                                                    String appLang,
                                                    boolean excludeImage, int imageUsageLevel,
                                                    boolean isFBInstalled, RecyclerView.OnItemTouchListener touchListener, boolean isReviewCard, int deviceWidthInPixels) {
        this.context = context;
        // The inflater is taken from the context's system service once and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.bold = bold;
        this.regular = regular;
        this.medium = medium;

        this.appLang = appLang;
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;

        this.isFBInstalled = isFBInstalled;

        this.itemTouchListener = touchListener;

        this.isReviewCard = isReviewCard;
        this.deviceWidthInPixels = deviceWidthInPixels;

        // Review cards default to the home side.
        isLeft = true;
    }

    /**
     * Requires both player lists to hold at least categories 1 to 3, since those are read
     * unconditionally. All counts are computed before notifyDataSetChanged, so the RecyclerView
     * re-queries consistent values.
     */
    public void updateInfo(Match match, String homeTeamName, String awayTeamName, List<List<Player>> homePlayers, List<List<Player>> awayPlayers, int confirmedStatus, boolean drawStartingLineup, boolean fromCustomLineup, int lineupClass) {
        homeTeamId = match.getTeam1();
        awayTeamId = match.getTeam2();

        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;

        this.homePlayers = homePlayers;
        this.awayPlayers = awayPlayers;

        this.match = match;

        this.confirmedStatus = confirmedStatus;

        // Makes the next starters bind pass true to the drawn-starters holder.
        isThisUpdate = true;

        this.drawStartingLineup = drawStartingLineup;
        this.fromCustomLineup = fromCustomLineup;

        this.lineupClass = lineupClass;

        // Fresh lists on every call, so starters from an earlier update are not carried over.
        homeStartersList = new ArrayList<>();
        awayStartersList = new ArrayList<>();

        // Pair rows: 7 substitutes give (7+1)/2 = 4 lines (the last holds one player), 6 give 3,
        // and 0 gives 0.
        if (drawStartingLineup) {
            numAwaySubsLines = (awayPlayers.get(1).size() + 1) / 2;
            numHomeSubsLines = (homePlayers.get(1).size() + 1) / 2;

            numAwaySuspendedLines = (awayPlayers.get(2).size() + 1) / 2;
            numHomeSuspendedLines = (homePlayers.get(2).size() + 1) / 2;

            numAwayInjuriesLines = (awayPlayers.get(3).size() + 1) / 2;
            numHomeInjuriesLines = (homePlayers.get(3).size() + 1) / 2;

            // The drawn pitch takes its players straight from the category lists, so only the
            // eleven-a-side count is set here.
            numHomeStarters = 11;
            numAwayStarters = 11;
        } else {
            // Every starter line from index 4 onward is concatenated into one list per team,
            // keeping line order.
            for (int i = 4; i < homePlayers.size(); i++) {
                homeStartersList.addAll(homePlayers.get(i));
            }
            for (int i = 4; i < awayPlayers.size(); i++) {
                awayStartersList.addAll(awayPlayers.get(i));
            }

            // We only sort players for real, not custom lineups
            if (!fromCustomLineup) {
                // Sorting lineups by player shirt number.
                try {
                    // Sorting a subList view reorders the backing list in place, from element 1
                    // on. The first element keeps its slot for the goalie row, and lists of size 0
                    // or 1 are left alone.
                    if (homeStartersList != null && homeStartersList.size() > 1) {
                        Collections.sort(homeStartersList.subList(1, homeStartersList.size()), new Player.shirtNumberCompare());
                    }

                    if (awayStartersList != null && awayStartersList.size() > 1) {
                        Collections.sort(awayStartersList.subList(1, awayStartersList.size()), new Player.shirtNumberCompare());
                    }
                } catch (Exception ignored) {
                }
            }

            // The emptiness checks drive both the header rows and the goalie flags below.
            homeStartersInfoAvailable = homeStartersList != null && homeStartersList.size() > 0;
            awayStartersInfoAvailable = awayStartersList != null && awayStartersList.size() > 0;

            // A goalie row is shown only when some starter has lineup type 1. The goalie row still
            // binds element 0 of the list.
            homeGoalieInfoAvailable = homeStartersInfoAvailable && goalieInfoAvailable(homeStartersList);
            awayGoalieInfoAvailable = awayStartersInfoAvailable && goalieInfoAvailable(awayStartersList);

            numHomeStarters = homeStartersInfoAvailable ? homeStartersList.size() : 0;
            numAwayStarters = awayStartersInfoAvailable ? awayStartersList.size() : 0;

            // Each team block is its header plus its starters, or nothing when the team has no
            // starters.
            numHomeTeamLinesWhenNotDrawingLineup = calculateNumLinesForATeam(homeStartersInfoAvailable, homeGoalieInfoAvailable, numHomeStarters);
            numAwayTeamLinesWhenNotDrawgingLineup = calculateNumLinesForATeam(awayStartersInfoAvailable, awayGoalieInfoAvailable, numAwayStarters);

            // In list mode every substitute, suspended or injured player gets its own row, so the
            // counts are the raw list sizes.
            numAwaySubsLines = awayPlayers.get(1).size();
            numHomeSubsLines = homePlayers.get(1).size();

            numAwaySuspendedLines = awayPlayers.get(2).size();
            numHomeSuspendedLines = homePlayers.get(2).size();

            numAwayInjuriesLines = awayPlayers.get(3).size();
            numHomeInjuriesLines = homePlayers.get(3).size();
        }

        // Computed in both modes and only logged.
        numAwayStartersLines = awayPlayers.size() - 4;
        numHomeStartersLines = homePlayers.size() - 4;

        Timber.d(TAG + numHomeStartersLines + "," + numAwayStartersLines + "," + numHomeSubsLines + "," + numAwaySubsLines);
        Timber.d(TAG + String.valueOf(match == null));
        // Triggers a full rebind that reads every field set above.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEWTYPE_STARTERS) {
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_match_lineup_fo_starters_drawn, parent, false);

            RelativeLayout field = (RelativeLayout) v.findViewById(R.id.field);
            // The pitch height keeps a 577:360 ratio to the device width. For example, 1080 px
            // wide gives 1080*577/360 = 1731 px. The multiplication happens first, so integer
            // division loses at most one pixel.
            LinearLayout.LayoutParams fieldLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, deviceWidthInPixels * 577 / 360);
            field.setLayoutParams(fieldLayoutParams);

            MatchLineupStartersFootballViewHolder holder = new MatchLineupStartersFootballViewHolder(v);
            holder.setTypeface(regular, bold);
            holder.setDistortImageAndImageLevel(excludeImage, imageUsageLevel, isFBInstalled);
            return holder;
        } else if (viewType == VIEWTYPE_TITLES) {
            View v = inflater.inflate(R.layout.item_recyclerview_c_ti, parent, false);

            CTitleViewHolder holder = new CTitleViewHolder(v);
            holder.setTypeface(bold);
            return holder;
        } else if (viewType == VIEWTYPE_GROUPS) {
            View v = inflater.inflate(R.layout.item_recyclerview_c_gr, parent, false);

            CGroupViewHolder holder = new CGroupViewHolder(v);
            holder.setTypeface(bold);
            return holder;

        } else if (viewType == VIEWTYPE_LISTLINEUP) {
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_match_lineup_list, parent, false);

            MatchLineupListViewHolder holder = new MatchLineupListViewHolder(v);
            holder.setTypeface(regular, bold);
            holder.setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
            return holder;
        } else if (viewType == VIEWTYPE_LISTLINEUP_INJURY) {
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_match_lineup_list_injury, parent, false);

            MatchLineupListInjuryViewHolder holder = new MatchLineupListInjuryViewHolder(v);
            holder.setTypeface(regular, bold);
            holder.setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
            return holder;
        } else {
            // INJURY and SUBS share MatchLineupSubsFootballViewHolder and differ only in layout.
            // Any other type value also ends here with the subs layout.
            View v;
            if (viewType == VIEWTYPE_INJURY)
                v = inflater.inflate(R.layout.item_recyclerview_detailed_match_lineup_fo_injury, parent, false);
            else
                v = inflater.inflate(R.layout.item_recyclerview_detailed_match_lineup_fo_subs, parent, false);

            MatchLineupSubsFootballViewHolder holder = new MatchLineupSubsFootballViewHolder(v);
            holder.setTypeface(regular, bold);
            holder.setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputed on every bind from the current fields, matching the boundaries
        // getItemViewType used for this position.
        int numLinesForStarters = numLinesForStarters();

        if (position < numLinesForStarters) { // Calculating lineup section for starters.
            // The single pitch row draws every starter itself, so the position is not used.
            if (drawStartingLineup) {
                ((MatchLineupStartersFootballViewHolder) holder).bindData(context, homeTeamName, awayTeamName, homePlayers, awayPlayers, confirmedStatus, appLang, isThisUpdate, deviceWidthInPixels, isLineupClass1AndMatchStatusTypeNonNotStartedAndHomeAwayTeamPlayersElevenEach());
            } else {
                // Without the title row (confirmed, or the class-1 eleven-a-side case) position 0
                // is already the first team header. Otherwise every index shifts down by one so
                // the title sits at -1.
                int adjustedPosition = position;

                if (confirmedStatus != 1 && ! isLineupClass1AndMatchStatusTypeNonNotStartedAndHomeAwayTeamPlayersElevenEach()) {
                    adjustedPosition = adjustedPosition - 1;
                }

                // Example with a title and 11 starters each: adjusted -1 is the title, 0 the home
                // header, 1 to 11 the home starters, 12 the away header, and 13 to 23 the away
                // starters. When home has no lines, adjusted 0 is the away header instead.
                if (adjustedPosition == -1) { // Title
                    ((CTitleViewHolder) holder).bindData(context.getResources().getString(R.string.WO240).toUpperCase());
                } else if (adjustedPosition == 0 && numHomeTeamLinesWhenNotDrawingLineup != 0) { // Team Name
                    ((CGroupViewHolder) holder).bindData(homeTeamName.toUpperCase(), UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));
                } else if (adjustedPosition == 0 || adjustedPosition == numHomeTeamLinesWhenNotDrawingLineup) { // Team Name
                    ((CGroupViewHolder) holder).bindData(awayTeamName.toUpperCase(), UtilFuncs.getColorFromContext(context, R.color.normetec_blue_away));
                } else {
                    // The first player row after each header is the goalie row when that team's
                    // goalie flag is set. It binds element 0 with the third boolean set to true.
                    if ((adjustedPosition == 1 && homeGoalieInfoAvailable)
                            || (adjustedPosition == numHomeTeamLinesWhenNotDrawingLineup + 1 && awayGoalieInfoAvailable)) {
                        MatchLineupListViewHolder listLineupViewHolder = (MatchLineupListViewHolder) holder;
                        listLineupViewHolder.setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
                        listLineupViewHolder.setTypeface(regular, bold);

                        if (adjustedPosition == 1 && homeGoalieInfoAvailable) {
                            listLineupViewHolder.bindData(context, homeStartersList.get(0), appLang, false, false, true, fromCustomLineup);
                        } else {
                            listLineupViewHolder.bindData(context, awayStartersList.get(0), appLang, false, false, true, fromCustomLineup);
                        }
                    } else {
                        MatchLineupListViewHolder listLineupViewHolder = (MatchLineupListViewHolder) holder;
                        listLineupViewHolder.setDistortImageAndImageLevel(excludeImage, imageUsageLevel);
                        listLineupViewHolder.setTypeface(regular, bold);

                        // Home rows map adjusted 1..homeLines-1 to list indexes 0..n-1. The last
                        // home row gets the last-row flag only when the away team has no rows
                        // after it.
                        if (adjustedPosition < numHomeTeamLinesWhenNotDrawingLineup) {
                            listLineupViewHolder.bindData(context, homeStartersList.get(adjustedPosition - 1), appLang, numAwayTeamLinesWhenNotDrawgingLineup == 0 && adjustedPosition - 1 == homeStartersList.size() - 1, false, false, fromCustomLineup);
                        } else {
                            // Away rows subtract the home block and its header. For example, with
                            // 12 home lines, adjusted 13 gives away index 0 and adjusted 23 gives
                            // index 10, which is flagged last.
                            listLineupViewHolder.bindData(context, awayStartersList.get(adjustedPosition - 1 - numHomeTeamLinesWhenNotDrawingLineup), appLang, adjustedPosition - 1 - numHomeTeamLinesWhenNotDrawingLineup == awayStartersList.size() - 1, false, false, fromCustomLineup);
                        }
                    }
                }
            }
            // Only the first starters bind after an update sees isThisUpdate true.
            if (isThisUpdate)
                isThisUpdate = false;
        } else if (isReviewCard) {
            // Review rows assume a single starters row at position 0, so position p holds players
            // (p-1)*2 and (p-1)*2+1 of category 1. That is the drawn-mode pairing. The row equal
            // to the line count is flagged as last.
            if (!isLeft) {
                // Odd counts leave the last row with one player. For example, 5 away substitutes
                // give 3 lines, and position 3 binds player 4 with null.
                if (position == numAwaySubsLines && awayPlayers.get(1).size() % 2 == 1) {    // odd
                    ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(1).get((position - 1) * 2), null, appLang, true, false);
                } else if (position == numAwaySubsLines) {  // even
                    ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(1).get((position - 1) * 2), awayPlayers.get(1).get((position - 1) * 2 + 1), appLang, true, false);
                } else {  // regular
                    ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(1).get((position - 1) * 2), awayPlayers.get(1).get((position - 1) * 2 + 1), appLang, false, false);
                }
                return;
            } else {
                if (position == numHomeSubsLines && homePlayers.get(1).size() % 2 == 1) {    // odd
                    ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(1).get((position - 1) * 2), null, appLang, true, false);
                } else if (position == numHomeSubsLines) {  // even
                    ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(1).get((position - 1) * 2), homePlayers.get(1).get((position - 1) * 2 + 1), appLang, true, false);
                } else {  // regular
                    ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(1).get((position - 1) * 2), homePlayers.get(1).get((position - 1) * 2 + 1), appLang, false, false);
                }
                return;
            }

        } else {
            // Each section takes its home lines, its away lines and numExtraLines headers. The
            // sections are laid out back to back after the starters, and an empty section adds 0
            // rows.
            int numExtraLinesForSubs = numExtraLines(numHomeSubsLines != 0, numAwaySubsLines != 0);
            int numTotalLinesForSubs = numHomeSubsLines + numExtraLinesForSubs + numAwaySubsLines;

            int numExtraLinesForSuspended = numExtraLines(numHomeSuspendedLines != 0, numAwaySuspendedLines != 0);
            int numTotalLinesForSuspended = numHomeSuspendedLines + numExtraLinesForSuspended + numAwaySuspendedLines;

            int numExtraLinesForInjuries = numExtraLines(numHomeInjuriesLines != 0, numAwayInjuriesLines != 0);
            int numTotalLinesForInjuries = numHomeInjuriesLines + numExtraLinesForInjuries + numAwayInjuriesLines;

            // Substitutes start at S = numLinesForStarters: the title at S, the home header at
            // S+1, home rows from S+2, then the away header and away rows. Positions past this
            // section fall through to the suspended check because no branch returns.
            if (numExtraLinesForSubs > 0) {
                // Branch order matters. S+1 is the home header when home has players, and only
                // otherwise does the next branch treat S+1 as the away header.
                if (position == numLinesForStarters) { // Title
                    ((CTitleViewHolder) holder).bindData(context.getResources().getString(R.string.WO071).toUpperCase());
                    return;
                } else if (position == numLinesForStarters + 1 && numHomeSubsLines != 0) { // Home title
                    ((CGroupViewHolder) holder).bindData(homeTeamName.toUpperCase(), UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));
                    return;
                } else if ((position == numLinesForStarters + 2 + numHomeSubsLines && numHomeSubsLines != 0 && numAwaySubsLines != 0) || position == numLinesForStarters + 1) { // Away title
                    ((CGroupViewHolder) holder).bindData(awayTeamName.toUpperCase(), UtilFuncs.getColorFromContext(context, R.color.normetec_blue_away));
                    return;
                } else if (position < numHomeSubsLines + 2 + numLinesForStarters && numHomeSubsLines != 0) {
                    // Home rows use offset k = position-(S+2). Drawn rows hold players 2k and
                    // 2k+1; list rows hold player k.
                    if (drawStartingLineup) {
                        // In drawn mode, the last home row with an odd player count has no partner
                        // and gets null. It is flagged last only when no away rows follow.
                        if (position == numLinesForStarters + 1 + numHomeSubsLines && homePlayers.get(1).size() % 2 == 1) {    // odd
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(1).get((position - (numLinesForStarters + 2)) * 2), null, appLang, numAwaySubsLines == 0, false);
                            return;
                        } else if (position == numLinesForStarters + 1 + numHomeSubsLines) {  // even
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(1).get((position - (numLinesForStarters + 2)) * 2), homePlayers.get(1).get((position - (numLinesForStarters + 2)) * 2 + 1), appLang, numAwaySubsLines == 0, false);
                            return;
                        } else {  // regular
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(1).get((position - (numLinesForStarters + 2)) * 2), homePlayers.get(1).get((position - (numLinesForStarters + 2)) * 2 + 1), appLang, false, false);
                            return;
                        }
                    } else {
                        ((MatchLineupListViewHolder) holder).bindData(context, homePlayers.get(1).get(position - 2 - numLinesForStarters), appLang, numAwaySubsLines == 0 && position - 2 - numLinesForStarters == homePlayers.get(1).size() - 1, false, false, fromCustomLineup);
                        return;
                    }
                } else if (position < numLinesForStarters + numTotalLinesForSubs) {
                    // Away rows use offset position-(extra+S)-homeLines, which is 0 on the first
                    // away row whether or not the home header exists. With extra 3 the away header
                    // is at S+2+homeLines; with extra 2 it is at S+1.
                    if (drawStartingLineup) {
                        // Example with S=1, 7 home and 6 away substitutes in drawn mode (4 and 3
                        // lines): position 8 gives (8-4-1-3)*2 = 0, and position 10 is the last
                        // row, holding players 4 and 5.
                        if (position == numLinesForStarters + numTotalLinesForSubs - 1 && awayPlayers.get(1).size() % 2 == 1) {    // odd
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(1).get((position - (numExtraLinesForSubs + numLinesForStarters) - numHomeSubsLines) * 2), null, appLang, true, false);
                            return;
                        } else if (position == numLinesForStarters + numTotalLinesForSubs - 1) {  // even
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(1).get((position - (numExtraLinesForSubs + numLinesForStarters) - numHomeSubsLines) * 2), awayPlayers.get(1).get((position - (numExtraLinesForSubs + numLinesForStarters) - numHomeSubsLines) * 2 + 1), appLang, true, false);
                            return;
                        } else {  // regular
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(1).get((position - (numExtraLinesForSubs + numLinesForStarters) - numHomeSubsLines) * 2), awayPlayers.get(1).get((position - (numExtraLinesForSubs + numLinesForStarters) - numHomeSubsLines) * 2 + 1), appLang, false, false);
                            return;
                        }
                    } else {
                        ((MatchLineupListViewHolder) holder).bindData(context, awayPlayers.get(1).get(position - numExtraLinesForSubs - numLinesForStarters - numHomeSubsLines), appLang, position - numExtraLinesForSubs - numLinesForStarters - numHomeSubsLines == awayPlayers.get(1).size() - 1, false, false, fromCustomLineup);
                        return;
                    }
                }
            }

            // Same layout as the substitutes, shifted by the substitutes' total rows and reading
            // category 2.
            if (numExtraLinesForSuspended > 0) {
                if (position == numLinesForStarters + numTotalLinesForSubs) { // Title
                    ((CTitleViewHolder) holder).bindData(context.getResources().getString(R.string.WO380).toUpperCase());
                    return;
                } else if (position == numLinesForStarters + 1 + numTotalLinesForSubs && numHomeSuspendedLines != 0) { // Home title
                    ((CGroupViewHolder) holder).bindData(homeTeamName.toUpperCase(), UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));
                    return;
                } else if ((position == numLinesForStarters + 2 + numTotalLinesForSubs + numHomeSuspendedLines && numHomeSuspendedLines != 0 && numAwaySuspendedLines != 0) || position == numLinesForStarters + 1 + numTotalLinesForSubs) { // Away title
                    ((CGroupViewHolder) holder).bindData(awayTeamName.toUpperCase(), UtilFuncs.getColorFromContext(context, R.color.normetec_blue_away));
                    return;
                } else if (position < numHomeSuspendedLines + 2 + numLinesForStarters + numTotalLinesForSubs && numHomeSuspendedLines != 0) {
                    // Same pairing and null-partner rule as the substitutes, with k measured from
                    // the first suspended home row.
                    if (drawStartingLineup) {
                        if (position == numLinesForStarters + 1 + numTotalLinesForSubs + numHomeSuspendedLines && homePlayers.get(2).size() % 2 == 1) {    // odd
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(2).get((position - (numLinesForStarters + 2 + numTotalLinesForSubs)) * 2), null, appLang, numAwaySuspendedLines == 0, false);
                            return;
                        } else if (position == numLinesForStarters + 1 + numTotalLinesForSubs + numHomeSuspendedLines) {  // even
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(2).get((position - (numLinesForStarters + 2 + numTotalLinesForSubs)) * 2), homePlayers.get(2).get((position - (numLinesForStarters + 2 + numTotalLinesForSubs)) * 2 + 1), appLang, numAwaySuspendedLines == 0, false);
                            return;
                        } else {  // regular
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(2).get((position - (numLinesForStarters + 2 + numTotalLinesForSubs)) * 2), homePlayers.get(2).get((position - (numLinesForStarters + 2 + numTotalLinesForSubs)) * 2 + 1), appLang, false, false);
                            return;
                        }
                    } else {
                        ((MatchLineupListViewHolder) holder).bindData(context, homePlayers.get(2).get(position - 2 - numLinesForStarters - numTotalLinesForSubs), appLang, numAwaySuspendedLines == 0 && position - 2 - numLinesForStarters - numTotalLinesForSubs == homePlayers.get(2).size() - 1, false, false, fromCustomLineup);
                        return;
                    }
                } else if (position < numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended) {
                    // Away suspended rows subtract this section's headers, the earlier sections
                    // and the home suspended lines.
                    if (drawStartingLineup) {
                        if (position == numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended - 1 && awayPlayers.get(2).size() % 2 == 1) {    // odd
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(2).get((position - (numExtraLinesForSuspended + numLinesForStarters + numTotalLinesForSubs) - numHomeSuspendedLines) * 2), null, appLang, true, false);
                            return;
                        } else if (position == numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended - 1) {  // even
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(2).get((position - (numExtraLinesForSuspended + numLinesForStarters + numTotalLinesForSubs) - numHomeSuspendedLines) * 2), awayPlayers.get(2).get((position - (numExtraLinesForSuspended + numLinesForStarters + numTotalLinesForSubs) - numHomeSuspendedLines) * 2 + 1), appLang, true, false);
                            return;
                        } else {  // regular
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(2).get((position - (numExtraLinesForSuspended + numLinesForStarters + numTotalLinesForSubs) - numHomeSuspendedLines) * 2), awayPlayers.get(2).get((position - (numExtraLinesForSuspended + numLinesForStarters + numTotalLinesForSubs) - numHomeSuspendedLines) * 2 + 1), appLang, false, false);
                            return;
                        }
                    } else {
                        ((MatchLineupListViewHolder) holder).bindData(context, awayPlayers.get(2).get(position - numExtraLinesForSuspended - numLinesForStarters - numTotalLinesForSubs - numHomeSuspendedLines), appLang, position - numExtraLinesForSuspended - numLinesForStarters - numTotalLinesForSubs - numHomeSuspendedLines == awayPlayers.get(2).size() - 1, false, false, fromCustomLineup);
                        return;
                    }
                }
            }

            // The last section, shifted by the substitutes and suspended totals and reading
            // category 3. Its branches do not return because nothing follows.
            if (numExtraLinesForInjuries > 0) {
                if (position == numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended) { // Title
                    ((CTitleViewHolder) holder).bindData(context.getResources().getString(R.string.WO047).toUpperCase());
                } else if (position == numLinesForStarters + 1 + numTotalLinesForSubs + numTotalLinesForSuspended && numHomeInjuriesLines != 0) { // Home title
                    ((CGroupViewHolder) holder).bindData(homeTeamName.toUpperCase(), UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));
                } else if ((position == numLinesForStarters + 2 + numTotalLinesForSubs + numTotalLinesForSuspended + numHomeInjuriesLines && numHomeInjuriesLines != 0 && numAwayInjuriesLines != 0) || position == numLinesForStarters + 1 + numTotalLinesForSubs + numTotalLinesForSuspended) { // Away title
                    ((CGroupViewHolder) holder).bindData(awayTeamName.toUpperCase(), UtilFuncs.getColorFromContext(context, R.color.normetec_blue_away));
                } else if (position < numLinesForStarters + 2 + numTotalLinesForSubs + numTotalLinesForSuspended + numHomeInjuriesLines && numHomeInjuriesLines != 0) {
                    // Identical indexing to the sections above, but the final argument passed to
                    // the pair holder is true.
                    if (drawStartingLineup) {
                        if (position == numLinesForStarters + 1 + numTotalLinesForSubs + numTotalLinesForSuspended + numHomeInjuriesLines && homePlayers.get(3).size() % 2 == 1) {    // odd
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(3).get((position - (numLinesForStarters + 2 + numTotalLinesForSubs + numTotalLinesForSuspended)) * 2), null, appLang, numAwayInjuriesLines == 0, true);
                        } else if (position == numLinesForStarters + 1 + numTotalLinesForSubs + numTotalLinesForSuspended + numHomeInjuriesLines) {  // even
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(3).get((position - (numLinesForStarters + 2 + numTotalLinesForSubs + numTotalLinesForSuspended)) * 2), homePlayers.get(3).get((position - (numLinesForStarters + 2 + numTotalLinesForSubs + numTotalLinesForSuspended)) * 2 + 1), appLang, numAwayInjuriesLines == 0, true);
                        } else {  // regular
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(3).get((position - (numLinesForStarters + 2 + numTotalLinesForSubs + numTotalLinesForSuspended)) * 2), homePlayers.get(3).get((position - (numLinesForStarters + 2 + numTotalLinesForSubs + numTotalLinesForSuspended)) * 2 + 1), appLang, false, true);
                        }
                    } else {
                        ((MatchLineupListInjuryViewHolder) holder).bindData(context, homePlayers.get(3).get(position - 2 - numLinesForStarters - numTotalLinesForSubs - numTotalLinesForSuspended), appLang, numAwayInjuriesLines == 0 && position - 2 - numLinesForStarters - numTotalLinesForSubs - numTotalLinesForSuspended == homePlayers.get(3).size() - 1, true, false, fromCustomLineup);
                    }

                } else if (position < numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended + numTotalLinesForInjuries) {
                    // Away injury rows use the same offset as the other sections, with the last
                    // row flagged true.
                    if (drawStartingLineup) {
                        if (position == numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended + numTotalLinesForInjuries - 1 && awayPlayers.get(3).size() % 2 == 1) {    // odd
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(3).get((position - (numExtraLinesForInjuries + numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended) - numHomeInjuriesLines) * 2), null, appLang, true, true);
                        } else if (position == numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended + numTotalLinesForInjuries - 1) {  // even
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(3).get((position - (numExtraLinesForInjuries + numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended) - numHomeInjuriesLines) * 2), awayPlayers.get(3).get((position - (numExtraLinesForInjuries + numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended) - numHomeInjuriesLines) * 2 + 1), appLang, true, true);
                        } else {  // regular
                            ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(3).get((position - (numExtraLinesForInjuries + numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended) - numHomeInjuriesLines) * 2), awayPlayers.get(3).get((position - (numExtraLinesForInjuries + numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended) - numHomeInjuriesLines) * 2 + 1), appLang, false, true);
                        }
                    } else {
                        ((MatchLineupListInjuryViewHolder) holder).bindData(context, awayPlayers.get(3).get(position - numExtraLinesForInjuries - numLinesForStarters - numTotalLinesForSubs - numTotalLinesForSuspended - numHomeInjuriesLines), appLang, position - numExtraLinesForInjuries - numLinesForStarters - numTotalLinesForSubs - numTotalLinesForSuspended - numHomeInjuriesLines == awayPlayers.get(3).size() - 1, true, false, fromCustomLineup);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Outside review mode this is 9 header slots (3 per section) plus all counted lines, minus
        // 3 for each empty section and 1 for each section with one empty team, which equals the
        // sum of numExtraLines. For example, drawn mode with subs 4+3 lines, no suspensions and
        // injuries 1+0 gives 9+1+8-0-3-1 = 14 rows.
        return match == null ? 0 :
                isReviewCard ? isLeft ? numHomeSubsLines + 1 : numAwaySubsLines + 1 :
                        (3 + 6 + numLinesForStarters() + numHomeSubsLines + numAwaySubsLines + numHomeSuspendedLines + numAwaySuspendedLines + numHomeInjuriesLines + numAwayInjuriesLines)
                                - (numHomeSubsLines == 0 && numAwaySubsLines == 0 ? 3 : numHomeSubsLines == 0 || numAwaySubsLines == 0 ? 1 : 0)
                                - (numHomeSuspendedLines == 0 && numAwaySuspendedLines == 0 ? 3 : numHomeSuspendedLines == 0 || numAwaySuspendedLines == 0 ? 1 : 0)
                                - (numHomeInjuriesLines == 0 && numAwayInjuriesLines == 0 ? 3 : numHomeInjuriesLines == 0 || numAwayInjuriesLines == 0 ? 1 : 0);
    }


    @Override
    public int getItemViewType(int position) {
        // Must use the same section boundaries as onBindViewHolder, or a holder will be cast to
        // the wrong class.
        int numLinesForStarters = numLinesForStarters();

        // First check if it's within range of lines for starters，不管上场下场都一样
        if (position < numLinesForStarters) {
            // One row holds the whole pitch.
            if (drawStartingLineup) {
                return VIEWTYPE_STARTERS;
            } else {
                int adjustedPosition = position;

                // Same title-row shift as in onBindViewHolder.
                if (confirmedStatus != 1 && ! isLineupClass1AndMatchStatusTypeNonNotStartedAndHomeAwayTeamPlayersElevenEach()) {
                    adjustedPosition = adjustedPosition - 1;
                }

                // -1 is the title. 0 and homeLines are the two team headers. Everything else,
                // goalie rows included, is a list row.
                if (adjustedPosition == -1)
                    return VIEWTYPE_TITLES;
                else if (adjustedPosition == 0 || adjustedPosition == numHomeTeamLinesWhenNotDrawingLineup)
                    return VIEWTYPE_GROUPS;
                else
                    return VIEWTYPE_LISTLINEUP;
            }

        } else if (isReviewCard) {
            // Everything after the starters row in review mode is a substitutes pair row.
            return VIEWTYPE_SUBS;
        } else {
            // Then check for subs, suspended, injuries (in this order) for displaying headers, groups.
            int numExtraLinesForSubs = numExtraLines(numHomeSubsLines != 0, numAwaySubsLines != 0);
            // When a section is empty its total is 0, so its title position equals the next
            // section's title position. That position still returns TITLES, and binding skips to
            // the next section.
            int numTotalLinesForSubs = numHomeSubsLines + numExtraLinesForSubs + numAwaySubsLines;

            int numExtraLinesForSuspended = numExtraLines(numHomeSuspendedLines != 0, numAwaySuspendedLines != 0);
            int numTotalLinesForSuspended = numHomeSuspendedLines + numExtraLinesForSuspended + numAwaySuspendedLines;

            int numExtraLinesForInjuries = numExtraLines(numHomeInjuriesLines != 0, numAwayInjuriesLines != 0);

            // In the 14-row example, positions 1 and 11 are titles: 1 opens substitutes, and 11 is
            // both the empty suspended start and the injuries title.
            if (position == numLinesForStarters || // sub title
                    position == numLinesForStarters + numTotalLinesForSubs || // suspend title
                    position == numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended) { // injury title
                return VIEWTYPE_TITLES;
            } else if (position == numLinesForStarters + 1 || // first sub group
                    position == numLinesForStarters + 1 + numTotalLinesForSubs || // first suspended group
                    position == numLinesForStarters + 1 + numTotalLinesForSubs + numTotalLinesForSuspended || // first injury group
                    (position == numLinesForStarters + 2 + numHomeSubsLines // away sub title
                            && numHomeSubsLines != 0) ||
                    (position == numLinesForStarters + 2 + numTotalLinesForSubs + numHomeSuspendedLines // away suspended title
                            && numHomeSuspendedLines != 0) ||
                    // away injury title
                    (position == numLinesForStarters + 2 + numTotalLinesForSubs + numTotalLinesForSuspended + numHomeInjuriesLines
                            && numHomeInjuriesLines != 0)
                    ) {
                // S+1 of a section is a header whether it is home or away. The extra checks cover
                // the away header that follows a non-empty home block.
                return VIEWTYPE_GROUPS;
            } else if (drawStartingLineup) {
                // In drawn mode, substitutes and suspended rows share the subs layout, and rows
                // from the injuries section on use the injury layout.
                if (position < numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended) {
                    return VIEWTYPE_SUBS;
                } else {
                    return VIEWTYPE_INJURY;
                }
            } else {
                // In list mode only the injuries section uses the injury list holder.
                if (position < numLinesForStarters + numTotalLinesForSubs + numTotalLinesForSuspended) {
                    return VIEWTYPE_LISTLINEUP;
                } else {
                    return VIEWTYPE_LISTLINEUP_INJURY;
                }
            }
        }
    }

    /**
     * Drawn mode is always one pitch row. List mode is both team blocks plus one title row, unless
     * confirmedStatus is 1 or the class-1 eleven-a-side case holds. For example, 12+12 lines give
     * 24 with no title and 25 with one. Reads match, so updateInfo must have run.
     */
    private int numLinesForStarters() {
        if (drawStartingLineup) {
            return 1;
        } else {
            // adding one for title
            return confirmedStatus == 1 || (lineupClass == 1 && match.getStatus_type() != null && ! match.getStatus_type().equals("notstarted") && numHomeStarters == 11 && numAwayStarters == 11) ?
                    numHomeTeamLinesWhenNotDrawingLineup + numAwayTeamLinesWhenNotDrawgingLineup :
                    // if is anticipated
                    numHomeTeamLinesWhenNotDrawingLineup + 1 + numAwayTeamLinesWhenNotDrawgingLineup;
        }
    }

    /**
     * A null status type counts as not meeting the condition rather than failing. The starter
     * counts are 11 in drawn mode or the flattened sizes in list mode.
     */
    private boolean isLineupClass1AndMatchStatusTypeNonNotStartedAndHomeAwayTeamPlayersElevenEach() {
        return lineupClass == 1 && match.getStatus_type() != null && ! match.getStatus_type().equals("notstarted") && numHomeStarters == 11 && numAwayStarters == 11;
    }

    /**
     * Returns 0 when the team has no starters, so its header disappears too. Otherwise it returns
     * one row per starter plus the header.
     */
    private int calculateNumLinesForATeam(boolean startersInfoAvailable, boolean goalieInfoAvailable, int numHomePlayers) {
        int numHomeTeamLines = 0;

        if (startersInfoAvailable)
            numHomeTeamLines = numHomePlayers + 1; // include the group headline for the team

        return numHomeTeamLines;
    }

    /**
     * Stops at the first starter with lineup type 1. An empty list gives false.
     */
    private boolean goalieInfoAvailable(List<Player> startersList) {
        boolean goalieInfoAvailable = false;
        for (Player starter : startersList) {
            if (starter.getLineup_type() == 1) {
                goalieInfoAvailable = true;
                break;
            }
        }
        return goalieInfoAvailable;
    }

    /**
     * Returns two consecutive starters for line n. With a goalie the pair starts one earlier: n=2
     * gives indexes 1 and 2, and without a goalie it gives 2 and 3. The right player is null when
     * the index runs past the list, as on an odd final line.
     */
    private Pair<Player, Player> getFieldPlayersForNthLineInThisTeam(int adjustedLineIndex, boolean goalieInfoAvailable, List<Player> homeOrAwayStartersList) {
        Player leftPlayer;

        leftPlayer = homeOrAwayStartersList.get((adjustedLineIndex - 1) * 2 - (goalieInfoAvailable ? 1 : 0));

        Player rightPlayer = null;

        try {
            rightPlayer = homeOrAwayStartersList.get((adjustedLineIndex - 1) * 2 + (goalieInfoAvailable ? 0 : 1));
        } catch (IndexOutOfBoundsException ignored) {
        }

        return new Pair<>(leftPlayer, rightPlayer);
    }

    /**
     * Header rows per section: 3 (title plus two team headers) when both teams have players, 2
     * when only one does, and 0 when neither does, which drops the section.
     */
    private int numExtraLines(boolean homeTitle, boolean awayTitle) {
        return homeTitle && awayTitle ? 3 : (!homeTitle && !awayTitle) ? 0 : 2;
    }
}
