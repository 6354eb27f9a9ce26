/*
 * Builds one RecyclerView list for a match details screen: a header, a block of common info rows
 * (team records and ranks, or a football round line, then broadcast, stadium and, for football,
 * referee), a head-to-head block, and a recent-matches block with one titled section per team.
 * updateInfo stores the match data and list sizes and then triggers a refresh. getItemCount
 * derives the broadcast, stadium and referee presence flags that getItemViewType and
 * onBindViewHolder read, so it has to run before either of them. Both of those methods map an
 * adapter position onto a fixed full layout by adding one offset for every absent row. The holder
 * classes created in onCreateViewHolder must match the casts made while binding. Sport 1 uses the
 * football layout, with the home section before the away section, while other sports list the away
 * section first.
 */
package co.normetec.swips.details.match.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchInfo;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.MatchInfoTableTitleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * key: home_team1, away_team2
 */
public class MatchInfoFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType. RESULT_TITLE, TITLE_HOME and TITLE_AWAY all inflate
     * the same table-title layout and holder, so they differ only in the value returned. TOPINFO
     * uses the common info holder, and RESULT_DETAILS picks its holder class by league category.
     */
    public static final int VIEWTYPE_RESULT_DETAILS = 1;
    public static final int VIEWTYPE_TOPINFO = 4;
    public static final int VIEWTYPE_TITLE_HOME = 2;
    public static final int VIEWTYPE_TITLE_AWAY = 3;
    public static final int VIEWTYPE_RESULT_TITLE = 0;

    LayoutInflater inflater;
    Context context;

    /**
     * Sport code of the current match. The value 1 switches binding and view typing to the
     * football layout, and 26 and 23 skip the referee check in getItemCount.
     */
    int sport;
    /**
     * Broadcast text for the broadcast row; updateInfo turns null into an empty string so the row
     * never shows null.
     */
    String broadcast;
    /**
     * Referee name passed to updateInfo and shown as given in the football referee row.
     */
    String ref;

    /**
     * Presence flags recomputed on every getItemCount call from matchInfo; getItemViewType and
     * onBindViewHolder use their latest values to shift positions past missing rows.
     */
    boolean isThereBroadcastInfo;
    boolean isThereStadiumInfo;
    boolean isThereRefInfo;

    /**
     * Cached sizes of the three match lists, taken in updateInfo after null lists are swapped for
     * empty ones; every index formula in binding and view typing is built from these.
     */
    int numHead_to_head;
    int numHome_recents;
    int numAway_recents;

    String countryCode;
    String appLang;

    /**
     * Keeps the context, inflater and two typefaces for binding: the bold face for titles and
     * labels, the regular one for values and result rows.
     */
    public MatchInfoFragmentRecyclerViewAdapter(Context context, SharedPreferences pref, Typeface robotoBold, Typeface regular, String appLang) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.robotoBold = robotoBold;
        this.regular = regular;

        // Country code read from preferences, falling back to "US" when none is stored.
        countryCode = pref.getString("Country","US");

        this.appLang = appLang;

    }

    /**
     * Data from the latest updateInfo call, read by every bind.
     */
    Match match;
    MatchInfo matchInfo;
    int homeTeamId;
    int awayTeamId;
    String homeTeamName;
    String awayTeamName;
    Typeface robotoBold;
    Typeface regular;
    List<Match> head_to_head;
    List<Match> home_recents;
    List<Match> away_recents;

    /**
     * Replaces all displayed data at once. Team ids and names come from match, the three lists are
     * kept (or replaced by empty lists when null) and their sizes cached. notifyDataSetChanged
     * then makes the RecyclerView ask getItemCount again, which recomputes the presence flags.
     * getItemCount reads matchInfo directly, so the refresh needs a non-null matchInfo.
     */
    public void updateInfo(Match match, MatchInfo matchInfo, List<Match> head_to_head, List<Match>  home_recents, List<Match>  away_recents, String refFirstName) {


        homeTeamId = match.getTeam1();
        awayTeamId = match.getTeam2();
        homeTeamName = match.getHome_team_mid_name();
        awayTeamName = match.getAway_team_mid_name();

        // Empty lists instead of null keep the size() calls valid and make head_to_head non-null,
        // which is what moves getItemCount from 0 to a real count.
        this.home_recents = (home_recents == null) ? new ArrayList<>() : home_recents;

        this.away_recents = (away_recents == null) ? new ArrayList<>() : away_recents;

        this.head_to_head = (head_to_head == null) ? new ArrayList<>() : head_to_head;

        this.match = match;

        this.matchInfo = matchInfo;

        this.sport = match.getSport();

        this.ref = refFirstName;

        if (matchInfo != null)
            this.broadcast = matchInfo.getBroadcast();

        if (broadcast == null) {
            broadcast = "";
        }

        this.numHead_to_head = this.head_to_head.size();

        this.numHome_recents = this.home_recents.size();

        this.numAway_recents = this.away_recents.size();

        notifyDataSetChanged();
    }

    /**
     * Creates the holder for a type from getItemViewType. Result rows choose between the full and
     * the regular football results layouts by the match's league category. The football branch of
     * onBindViewHolder uses the same test to pick its cast, so the two must stay in step.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {

            case VIEWTYPE_RESULT_DETAILS:
                //result details

                if (Utils.isOneOfTheFootballLeagueCategoriesWith7MatchPages(match.getLeagueCategory())) {
                    view = inflater.inflate(R.layout.item_recyclerview_detailed_match_results_football, parent, false);
                    MatchInfoFragmentResultsFullFoViewHolder viewHolder1 = new MatchInfoFragmentResultsFullFoViewHolder(view);
                    viewHolder1.setTypeface(regular);
                    viewHolder = viewHolder1;
                } else {
                    view = inflater.inflate(R.layout.item_recyclerview_detailed_match_results_reg_football, parent, false);
                    MatchInfoFragmentResultsBkBsRegFoViewHolder viewHolder1 = new MatchInfoFragmentResultsBkBsRegFoViewHolder(view);
                    viewHolder1.setTypeface(regular);
                    viewHolder = viewHolder1;
                }
                break;
            case VIEWTYPE_TOPINFO:
                view = inflater.inflate(R.layout.item_recyclerview_detailed_match_results_toptitle, parent, false);
                viewHolder = new MatchInfoFragmentCommonViewHolder(view);
                break;
            // All title kinds, and any unknown type, fall through to the table-title layout.
            case VIEWTYPE_RESULT_TITLE:
            case VIEWTYPE_TITLE_AWAY:
            case VIEWTYPE_TITLE_HOME:
            default:
                view = inflater.inflate(R.layout.item_recyclerview_detailed_match_info_tabletitle, parent, false);
                viewHolder = new MatchInfoTableTitleViewHolder(view);
                break;
        }

        return viewHolder;
    }

    /**
     * Fills the holder at a position by translating that position into the full layout index. Rows
     * 0 to 2 (non-football) or 0 to 1 (football) are fixed. Later rows are matched against indexes
     * shifted by the missing-row offsets in a fixed order of tests, so a later test applies only
     * when every earlier one failed.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // True only for the last adapter position; passed to recent-match rows so the holder knows
        // it is the final row of the list.
        boolean isThisLastElement = (position == getItemCount() - 1) ? true : false;

        // Non-football layout: header, away record and rank, home record and rank, broadcast,
        // stadium, then the head-to-head block at index 5. The home row is marked as the last
        // common line when neither broadcast nor stadium exists, and the broadcast row when no
        // stadium follows.
        if (sport != 1) {

            //non-football sports
            // offsets skip the rows that are missing (broadcast, stadium, head to head)
            int baskOffset = 0;
            // Each offset counts the missing rows up to and including the row it tests:
            // baskOffsetbroad only broadcast, baskOffsetbroadstad broadcast and stadium, and
            // baskOffset plus headBask those two and the head-to-head title, so a missing row's
            // own test can never match.
            int baskOffsetbroad = 0;
            int baskOffsetbroadstad = 0;
            int headBask = 0;

            if (!isThereBroadcastInfo) {
                baskOffset++;
                baskOffsetbroad++;
                baskOffsetbroadstad++;
            }

            if (!isThereStadiumInfo) {
                baskOffset++;
                baskOffsetbroadstad++;
            }

            // An empty head-to-head list removes its title row too, so everything after index 4
            // shifts by one more.
            if (numHead_to_head == 0) {
                headBask++;
            }

            // Example: no broadcast, stadium present, two head-to-head matches. Position 3 gives a
            // broadcast index of 4 and a stadium index of 4, so it binds the stadium. Position 4
            // gives baskOffsetIndex 5, the head-to-head title. Positions 5 and 6 give 6 and 7,
            // head_to_head.get(0) and get(1), the second flagged as the end of the block.
            final int baskOffsetIndex = position + baskOffset + headBask;
            final int baskOffsetbroadIndex = position + baskOffsetbroad;
            final int baskOffsetbroadstadIndex = position + baskOffsetbroadstad;

            // Full-layout order after the fixed rows: head-to-head title at 5, its matches from 6
            // to numHead_to_head + 5, recent-matches title at numHead_to_head + 6, away title at
            // numHead_to_head + 7 with away matches after it, then home title at numHead_to_head +
            // numAway_recents + 8 with home matches. With no away matches the away title is
            // dropped and home takes its place at numHead_to_head + 7.
            if (position == 0) {
                //overview title
                ((MatchInfoTableTitleViewHolder) holder).bindData(robotoBold, context.getResources().getString(R.string.WO062).toUpperCase());
                ((MatchInfoTableTitleViewHolder) holder).setColor(context, UtilFuncs.getColorFromContext(context, android.R.color.white), UtilFuncs.getColorFromContext(context, R.color.normetec_orange), UtilFuncs.getColorFromContext(context, R.color.background));
            } else if (position == 1) {
                //away team record and rank
                ((MatchInfoFragmentCommonViewHolder) holder).bindData(robotoBold, regular, context.getResources().getString(R.string.WO061), this.match.getAway_team_mid_name() + " " + createTeamRecord(matchInfo, false) + createTeamRank(matchInfo, false, this.match.getSport(), this.match.getLeague()), false);
            } else if (position == 2) {
                //home team record and rank
                if (!isThereStadiumInfo && !isThereBroadcastInfo)
                    ((MatchInfoFragmentCommonViewHolder) holder).bindData(robotoBold, regular, context.getResources().getString(R.string.WO060), this.match.getHome_team_mid_name() + " " + createTeamRecord(matchInfo, true) + createTeamRank(matchInfo, true, this.match.getSport(), this.match.getLeague()), true);
                else
                    ((MatchInfoFragmentCommonViewHolder) holder).bindData(robotoBold, regular, context.getResources().getString(R.string.WO060), this.match.getHome_team_mid_name() + " " + createTeamRecord(matchInfo, true) + createTeamRank(matchInfo, true, this.match.getSport(), this.match.getLeague()), false);
            } else if (baskOffsetbroadIndex == 3) {
                //broadcast
                if (isThereStadiumInfo) {
                    ((MatchInfoFragmentCommonViewHolder) holder).bindData(robotoBold, regular, context.getResources().getString(R.string.WO063), this.broadcast, false);
                } else {
                    ((MatchInfoFragmentCommonViewHolder) holder).bindData(robotoBold, regular, context.getResources().getString(R.string.WO063), this.broadcast, true);
                }
            } else if (baskOffsetbroadstadIndex == 4) {
                //stadium
                ((MatchInfoFragmentCommonViewHolder) holder).bindData(robotoBold, regular, context.getResources().getString(R.string.WO066), matchInfo.getStadium(), true);
            } else if (baskOffsetIndex == 5) {
                //head to head title
                ((MatchInfoTableTitleViewHolder) holder).bindData(robotoBold, context.getResources().getString(R.string.WO065).toUpperCase());
                ((MatchInfoTableTitleViewHolder) holder).setColor(context, UtilFuncs.getColorFromContext(context, android.R.color.white), UtilFuncs.getColorFromContext(context, R.color.normetec_orange), UtilFuncs.getColorFromContext(context, R.color.background));
            } else if (baskOffsetIndex == numHead_to_head + 6) {
                //recent matches title
                ((MatchInfoTableTitleViewHolder) holder).bindData(robotoBold, context.getResources().getString(R.string.WO064).toUpperCase());
                ((MatchInfoTableTitleViewHolder) holder).setColor(context, UtilFuncs.getColorFromContext(context, android.R.color.white), UtilFuncs.getColorFromContext(context, R.color.normetec_orange), UtilFuncs.getColorFromContext(context, R.color.background));
            } else if (baskOffsetIndex == numHead_to_head + 7 && numAway_recents != 0) {
                //away team name title
                if (awayTeamName != null)
                    ((MatchInfoTableTitleViewHolder) holder).bindData(robotoBold, awayTeamName.toUpperCase());
                ((MatchInfoTableTitleViewHolder) holder).setColor(context, UtilFuncs.getColorFromContext(context, R.color.normetec_blue_away), UtilFuncs.getColorFromContext(context, android.R.color.transparent), UtilFuncs.getColorFromContext(context, R.color.feedBox));
            } else if ((baskOffsetIndex == numHead_to_head + numAway_recents + 8 && numAway_recents != 0)
                    || baskOffsetIndex == numHead_to_head + 7 && numAway_recents == 0) {
                //home team name title
                if (homeTeamName != null)
                    ((MatchInfoTableTitleViewHolder) holder).bindData(robotoBold, homeTeamName.toUpperCase());
                ((MatchInfoTableTitleViewHolder) holder).setColor(context, UtilFuncs.getColorFromContext(context, R.color.normetec_green_home), UtilFuncs.getColorFromContext(context, android.R.color.transparent), UtilFuncs.getColorFromContext(context, R.color.feedBox));

            } else if (baskOffsetIndex < numHead_to_head + 5) {
                //head to head matches
                ((MatchInfoFragmentResultsBkBsRegFoViewHolder) holder).bindData(context, true, 0, head_to_head.get(baskOffsetIndex - 6), false);
            } else if (baskOffsetIndex == numHead_to_head + 5) {
                //last head to head match
                ((MatchInfoFragmentResultsBkBsRegFoViewHolder) holder).bindData(context, true, 0, head_to_head.get(baskOffsetIndex - 6), true);
            } else if (baskOffsetIndex < numHead_to_head + numAway_recents + 8) {
                //away team recent matches
                ((MatchInfoFragmentResultsBkBsRegFoViewHolder) holder).bindData(context, false, awayTeamId, away_recents.get(baskOffsetIndex - 8 - numHead_to_head), isThisLastElement);
            } else if (baskOffsetIndex < numHead_to_head + numAway_recents + numHome_recents + 9 && numAway_recents != 0) {
                //home team recent matches
                ((MatchInfoFragmentResultsBkBsRegFoViewHolder) holder).bindData(context, false, homeTeamId, home_recents.get(baskOffsetIndex - 9 - numHead_to_head - numAway_recents), isThisLastElement);
            } else if (baskOffsetIndex < numHead_to_head + numHome_recents + 8 && numAway_recents == 0) {
                ((MatchInfoFragmentResultsBkBsRegFoViewHolder) holder).bindData(context, false, homeTeamId, home_recents.get(baskOffsetIndex - 8 - numHead_to_head - numAway_recents), isThisLastElement);
            }

        } else {
            //football
            // offsets skip the rows that are missing (broadcast, stadium, referee, head to head)
            int footOffset = 0;
            // Same scheme as the non-football branch with one more optional row:
            // footOffsetbroadstadref also counts a missing referee, and footOffset plus headFoot
            // cover all three info rows and the head-to-head title.
            int footOffsetbroad = 0;
            int footOffsetbroadstad = 0;
            int footOffsetbroadstadref = 0;
            int headFoot = 0;

            if (!isThereBroadcastInfo) {
                footOffset++;
                footOffsetbroad++;
                footOffsetbroadstad++;
                footOffsetbroadstadref++;
            }

            if (!isThereStadiumInfo) {
                footOffset++;
                footOffsetbroadstad++;
                footOffsetbroadstadref++;
            }

            if (!isThereRefInfo) {
                footOffset++;
                footOffsetbroadstadref++;
            }

            if (numHead_to_head == 0) {
                headFoot++;
            }


            // Example: broadcast and stadium present, no referee, one head-to-head match, two home
            // and no away matches. Position 4 gives index 5, the head-to-head title. Position 5 is
            // index 6, head_to_head.get(0), the last of its block. Position 6 is the recent title.
            // Positions 7 to 9 are the home title, then home_recents.get(0) and get(1), matching
            // getItemCount's 10.
            final int footOffsetIndex = position + footOffset + headFoot;
            final int footOffsetbroadIndex = position + footOffsetbroad;
            final int footOffsetbroadstadIndex = position + footOffsetbroadstad;
            final int footOffsetbroadstadrefIndex = position + footOffsetbroadstadref;

            // Football order: round line at 1, broadcast at 2, stadium at 3, referee at 4,
            // head-to-head block from 5, recent title at numHead_to_head + 6, then the home
            // section before the away section. The away title moves to numHead_to_head + 7 when
            // there are no home matches.
            if (position == 0) {
                ((MatchInfoTableTitleViewHolder) holder).bindData(robotoBold, context.getResources().getString(R.string.WO062).toUpperCase());
                ((MatchInfoTableTitleViewHolder) holder).setColor(context, UtilFuncs.getColorFromContext(context, android.R.color.white), UtilFuncs.getColorFromContext(context, R.color.normetec_orange), UtilFuncs.getColorFromContext(context, R.color.background));
            } else if (position == 1) {

                // The round line is the last common line only when broadcast, stadium and referee
                // are all missing.
                fillInFootballRoundInfo((MatchInfoFragmentCommonViewHolder) holder, !(isThereRefInfo || isThereStadiumInfo || isThereBroadcastInfo));

            } else if (footOffsetbroadIndex == 2) {
                //broadcast
                if (isThereRefInfo || isThereStadiumInfo)
                    ((MatchInfoFragmentCommonViewHolder) holder).bindData(robotoBold, regular, context.getResources().getString(R.string.WO063), this.broadcast, false);
                else
                    ((MatchInfoFragmentCommonViewHolder) holder).bindData(robotoBold, regular, context.getResources().getString(R.string.WO063), this.broadcast, true);
            } else if (footOffsetbroadstadIndex == 3) {
                // Stadium closes the common info unless a referee row follows it.
                if (isThereRefInfo)
                    ((MatchInfoFragmentCommonViewHolder) holder).bindData(robotoBold, regular, context.getResources().getString(R.string.WO066), matchInfo.getStadium(), false);
                else
                    ((MatchInfoFragmentCommonViewHolder) holder).bindData(robotoBold, regular, context.getResources().getString(R.string.WO066), matchInfo.getStadium(), true);
            } else if (footOffsetbroadstadrefIndex == 4) {
                ((MatchInfoFragmentCommonViewHolder) holder).bindData(robotoBold, regular, context.getResources().getString(R.string.WO268), ref, true);
            } else if (footOffsetIndex == 5) {
                ((MatchInfoTableTitleViewHolder) holder).bindData(robotoBold, context.getResources().getString(R.string.WO065).toUpperCase());
                ((MatchInfoTableTitleViewHolder) holder).setColor(context, UtilFuncs.getColorFromContext(context, android.R.color.white), UtilFuncs.getColorFromContext(context, R.color.normetec_orange), UtilFuncs.getColorFromContext(context, R.color.background));
            } else if (footOffsetIndex == numHead_to_head + 6) {
                ((MatchInfoTableTitleViewHolder) holder).bindData(robotoBold, context.getResources().getString(R.string.WO064).toUpperCase());
                ((MatchInfoTableTitleViewHolder) holder).setColor(context, UtilFuncs.getColorFromContext(context, android.R.color.white), UtilFuncs.getColorFromContext(context, R.color.normetec_orange), UtilFuncs.getColorFromContext(context, R.color.background));
            } else if (footOffsetIndex == numHead_to_head + 7 && numHome_recents != 0) {
                //home team name title
                if (homeTeamName != null)
                    ((MatchInfoTableTitleViewHolder) holder).bindData(robotoBold, homeTeamName.toUpperCase());
                ((MatchInfoTableTitleViewHolder) holder).setColor(context, UtilFuncs.getColorFromContext(context, R.color.normetec_green_home), UtilFuncs.getColorFromContext(context, android.R.color.transparent), UtilFuncs.getColorFromContext(context, R.color.feedBox));
            } else if ((footOffsetIndex == numHead_to_head + numHome_recents + 8 && numHome_recents != 0)
                    || footOffsetIndex == numHead_to_head + numHome_recents + 7 && numHome_recents == 0) {
                //away team name title
                if (awayTeamName != null)
                    ((MatchInfoTableTitleViewHolder) holder).bindData(robotoBold, awayTeamName.toUpperCase());
                ((MatchInfoTableTitleViewHolder) holder).setColor(context, UtilFuncs.getColorFromContext(context, R.color.normetec_blue_away), UtilFuncs.getColorFromContext(context, android.R.color.transparent), UtilFuncs.getColorFromContext(context, R.color.feedBox));

            } else if (Utils.isOneOfTheFootballLeagueCategoriesWith7MatchPages(this.match.getLeagueCategory())) {

                // Leagues in this category were given the full results holder in
                // onCreateViewHolder, so the same index ranges as the regular branch below are
                // bound through that holder type. Away matches start after the away title, hence
                // the extra 1 in the subtraction when home matches exist.
                if (footOffsetIndex < numHead_to_head + 5) {
                    ((MatchInfoFragmentResultsFullFoViewHolder) holder).bindData(context, true, 0, head_to_head.get(footOffsetIndex - 6), false);
                } else if (footOffsetIndex == numHead_to_head + 5) {
                    ((MatchInfoFragmentResultsFullFoViewHolder) holder).bindData(context, true, 0, head_to_head.get(footOffsetIndex - 6), true);
                } else if (footOffsetIndex < numHead_to_head + numHome_recents + 8 && numHome_recents != 0) {
                    ((MatchInfoFragmentResultsFullFoViewHolder) holder).bindData(context, false, homeTeamId, home_recents.get(footOffsetIndex - 8 - numHead_to_head), isThisLastElement);
                } else if (footOffsetIndex < numHead_to_head + numHome_recents + numAway_recents + 9 && numHome_recents != 0) {
                    ((MatchInfoFragmentResultsFullFoViewHolder) holder).bindData(context, false, awayTeamId, away_recents.get(footOffsetIndex - 9 - numHead_to_head - numHome_recents), isThisLastElement);
                } else if (footOffsetIndex < numHead_to_head + numHome_recents + numAway_recents + 8 && numHome_recents == 0) {
                    ((MatchInfoFragmentResultsFullFoViewHolder) holder).bindData(context, false, awayTeamId, away_recents.get(footOffsetIndex - 8 - numHead_to_head - numHome_recents), isThisLastElement);
                }
            } else if (footOffsetIndex < numHead_to_head + 5) {
                //head to head matches
                ((MatchInfoFragmentResultsBkBsRegFoViewHolder) holder).bindData(context, true, 0, head_to_head.get(footOffsetIndex - 6), false);
            } else if (footOffsetIndex == numHead_to_head + 5) {
                //last head to head match
                ((MatchInfoFragmentResultsBkBsRegFoViewHolder) holder).bindData(context, true, 0, head_to_head.get(footOffsetIndex - 6), true);
            } else if (footOffsetIndex < numHead_to_head + numHome_recents + 8 && numHome_recents != 0) {
                //home team recent matches
                ((MatchInfoFragmentResultsBkBsRegFoViewHolder) holder).bindData(context, false, homeTeamId, home_recents.get(footOffsetIndex - 8 - numHead_to_head), isThisLastElement);
            } else if (footOffsetIndex < numHead_to_head + numHome_recents + numAway_recents + 9 && numHome_recents != 0) {
                //away team recent matches
                ((MatchInfoFragmentResultsBkBsRegFoViewHolder) holder).bindData(context, false, awayTeamId, away_recents.get(footOffsetIndex - 9 - numHead_to_head - numHome_recents), isThisLastElement);
            } else if (footOffsetIndex < numHead_to_head + numHome_recents + numAway_recents + 8 && numHome_recents == 0) {
                ((MatchInfoFragmentResultsBkBsRegFoViewHolder) holder).bindData(context, false, awayTeamId, away_recents.get(footOffsetIndex - 8 - numHead_to_head - numHome_recents), isThisLastElement);
            }
        }
    }

    /**
     * Builds the football round line at position 1, choosing the text by league id. The usual form
     * is the league name followed by season and round. League 77 adds stage and group parts, and
     * league 9265 gets a trimmed name. isThisTheLastLineOfCommonInfo is passed straight to the
     * holder.
     */
    public void fillInFootballRoundInfo(MatchInfoFragmentCommonViewHolder holder, boolean isThisTheLastLineOfCommonInfo) {

        // Round text from the shared helper, used by most branches below.
        String roundInfo = UtilFuncs.convertRoundNumberForTournamentsOnly(context, matchInfo.getRound(), appLang);

        // League 77 reads the info string for stage name, stage number and group, and shows no
        // season.
        if (match.getLeague() == 77) {
            String roundInfoToDisplay = match.getLeague_name();
            // Without an info string the line falls back to league name plus round.
            if(matchInfo.getInfo() != null) {
                String region = UtilFuncs.extractStageNameForFootballTournaments(matchInfo.getInfo());
                String stageNumber = UtilFuncs.extractStageNumberForFootballTournaments(matchInfo.getInfo());
                String group = UtilFuncs.extractGroupNameForFootballTournaments(context, matchInfo.getInfo());

                // A stage name that is not empty, "q" or "m" gives the league name, the stage
                // name, the WO067 format filled with the stage number, and the group, joined by
                // spaces.
                if (!region.isEmpty() && !region.equals("q") && !region.equals("m")) {
                    roundInfoToDisplay += " " + region + " " + String.format(context.getResources().getString(R.string.WO067), stageNumber) + " " + group;
                    holder.bindData(robotoBold, regular, context.getResources().getString(R.string.WO284), roundInfoToDisplay, isThisTheLastLineOfCommonInfo);
                } else if (region.equals("q")) {
                    //qualifiers
                    holder.bindData(robotoBold, regular, context.getResources().getString(R.string.WO284), match.getLeague_name(), isThisTheLastLineOfCommonInfo);
                } else if (region.equals("m") && !group.isEmpty()) {
                    // For "m" only a non-empty group is appended to the league name. An "m" with
                    // no group, like an empty stage name, reaches the last else: league name plus
                    // round.
                    roundInfoToDisplay += " " + group;
                    holder.bindData(robotoBold, regular, context.getResources().getString(R.string.WO284), roundInfoToDisplay, isThisTheLastLineOfCommonInfo);
                }else{
                    holder.bindData(robotoBold, regular, context.getResources().getString(R.string.WO284), match.getLeague_name() + " " + roundInfo, isThisTheLastLineOfCommonInfo);
                }
            } else {
                holder.bindData(robotoBold, regular, context.getResources().getString(R.string.WO284), match.getLeague_name() + " " + roundInfo, isThisTheLastLineOfCommonInfo);
            }
        } else if (match.getLeague() == 114) {
            // League 114 shows only the league name.
            holder.bindData(robotoBold, regular, context.getResources().getString(R.string.WO284), match.getLeague_name(), isThisTheLastLineOfCommonInfo);
        } else if (match.getLeague() == 42 || match.getLeague() == 73 || match.getLeague() == 525) {
            // Leagues 42, 73 and 525 add the season, and leave out the round when the stage name
            // is "q".
            String regionName = UtilFuncs.extractStageNameForFootballTournaments(matchInfo.getInfo());
            if (regionName.equals("q")) {
                //qualifiers show no round
                holder.bindData(robotoBold, regular, context.getResources().getString(R.string.WO284), match.getLeague_name() + " " + matchInfo.getSeason(), isThisTheLastLineOfCommonInfo);
            } else {
                holder.bindData(robotoBold, regular, context.getResources().getString(R.string.WO284), match.getLeague_name() + " " + matchInfo.getSeason() + " " + roundInfo, isThisTheLastLineOfCommonInfo);
            }
        } else if (match.getLeague() == 9265) {
            //cut the league name off at the year "2016"
            String leagueName = match.getLeague_name();

            // Example: "Cup 2016 Final" becomes "Cup " before season and round are appended; a
            // name without "2016" is kept whole.
            int indexOfYear = leagueName.indexOf("2016");
            if (indexOfYear >= 0) {
                leagueName = leagueName.substring(0, indexOfYear);
            }
            // This branch uses the literal label "Round" rather than the WO284 resource used
            // elsewhere.
            holder.bindData(robotoBold, regular, "Round", leagueName + " " + matchInfo.getSeason() + " " + roundInfo, isThisTheLastLineOfCommonInfo);

        } else {
            // Default for all other leagues: league name, season and round.
            holder.bindData(robotoBold, regular, context.getResources().getString(R.string.WO284), match.getLeague_name() + " " + matchInfo.getSeason() + " " + roundInfo, isThisTheLastLineOfCommonInfo);
        }
    }

    /**
     * Besides counting rows, sets isThereBroadcastInfo, isThereStadiumInfo and, for sports other
     * than 26 and 23, isThereRefInfo, which the other methods read. Returns 0 until updateInfo has
     * supplied lists.
     */
    @Override
    public int getItemCount() {
        if (this.head_to_head != null) {

            if (matchInfo.getBroadcast() == null || matchInfo.getBroadcast().equals("")) {
                isThereBroadcastInfo = false;
            } else {
                isThereBroadcastInfo = true;
            }

            if (matchInfo.getStadium() == null || matchInfo.getStadium().equals("")) {
                isThereStadiumInfo = false;
            } else {
                isThereStadiumInfo = true;
            }

            // 7 counts the rows that can vanish: broadcast, stadium, referee, head-to-head title,
            // recent-matches title and the two team titles. The +2 in the return covers the header
            // and the row at position 1. For sports 26 and 23 the referee slot is never
            // subtracted, which keeps a place for the second team-record row.
            int itemCount = 7;

            if (sport != 26 && sport != 23) {
                if (matchInfo.getReferee() == null || matchInfo.getReferee().equals("")) {
                    isThereRefInfo = false;
                    itemCount--;
                } else {
                    isThereRefInfo = true;
                }
            }

            if (!isThereBroadcastInfo)
                itemCount--;

            if (!isThereStadiumInfo)
                itemCount--;

            if (numHead_to_head == 0) {
                itemCount--;
            }

            // No recent matches at all removes the recent title and both team titles; one empty
            // side removes only that side's title.
            if (numHome_recents == 0 && numAway_recents == 0)
                itemCount -= 3;
            else if (numHome_recents == 0 || numAway_recents == 0) {
                itemCount -= 1;
            }


            // Example: football with every info row, 2 head-to-head, 3 home and 2 away matches
            // gives 2 + 3 + 2 + 2 + 7 = 16 rows, positions 0 to 15.
            return head_to_head.size() + home_recents.size() + away_recents.size() + 2 + itemCount;
        } else {
            return 0;
        }
    }

    /**
     * Uses the onBindViewHolder offsets in combined form. offsetNTyp counts missing info rows to
     * detect the common info block, which covers the shifted positions below 5. headBask adds a
     * missing head-to-head title for every row after it. Example: football with no broadcast and
     * no referee gives TOPINFO at positions 1 and 2, and a title at position 3 (index 5).
     */
    @Override
    public int getItemViewType(int position) {
        int baskOffsetIndex = 0;

        int headBask = 0;
        int offsetNTyp = 0;

        if (!isThereBroadcastInfo) {
            headBask++;
            offsetNTyp++;
        }
        if (!isThereStadiumInfo) {
            headBask++;
            offsetNTyp++;
        }

        // Only football has a referee row, so only sport 1 shifts here for a missing referee.
        if (sport == 1 && !isThereRefInfo) {
            headBask++;
            offsetNTyp++;
        }

        if (numHead_to_head == 0) {
            headBask++;
        }

        baskOffsetIndex += (position + headBask);

        // The first team's recent matches come before the second team's title: home first for
        // football, away first for the other sports (as in onBindViewHolder).
        int numFirst_recents = (sport == 1) ? numHome_recents : numAway_recents;

        // Position 0 is the header title in every layout.
        if (position == 0) {
            return VIEWTYPE_RESULT_TITLE;
        } else if ((position + offsetNTyp) < 5) {

            //overview
            return VIEWTYPE_TOPINFO;
        } else if (baskOffsetIndex == 5 || baskOffsetIndex == numHead_to_head + 6) {
            // Head-to-head title at 5 and recent-matches title at numHead_to_head + 6.
            return VIEWTYPE_RESULT_TITLE;
        } else if (baskOffsetIndex == numHead_to_head + 7) {
            // Returned for the first team title whichever team it is. Since all title types share
            // one holder, binding decides the name and colours.
            return VIEWTYPE_TITLE_HOME;
        } else if ((baskOffsetIndex == numHead_to_head + numFirst_recents + 8 && numFirst_recents != 0)
                || baskOffsetIndex == (numHead_to_head + 7) && numFirst_recents == 0) {
            // The second team title follows the first team's matches, or takes the first title's
            // slot when the first team has none.
            return VIEWTYPE_TITLE_AWAY;
        } else {
            // Head-to-head and recent match rows get a results holder.
            return VIEWTYPE_RESULT_DETAILS;
        }

    }

    /**
     * Formats wins, draws and losses for team 1 (isTeam1) or team 2, leaving out draws when they
     * are 0. For example, 10 wins, 0 draws and 5 losses give "10W 5L, ", and 2 draws give "10W 2D
     * 5L, ". The trailing comma and space let the rank text follow directly in the record rows.
     */
    public String createTeamRecord(MatchInfo mInfo, boolean isTeam1) {
        String teamRecordToReturn;
        if (isTeam1) {
            if (mInfo.getD1() != 0)
                teamRecordToReturn = String.valueOf(mInfo.getW1()) + "W " + String.valueOf(mInfo.getD1()) + "D " + String.valueOf(mInfo.getL1()) + "L, ";
            else
                teamRecordToReturn = String.valueOf(mInfo.getW1()) + "W " + String.valueOf(mInfo.getL1()) + "L, ";
        } else {

            if (mInfo.getD2() != 0)
                teamRecordToReturn = String.valueOf(mInfo.getW2()) + "W " + String.valueOf(mInfo.getD2()) + "D " + String.valueOf(mInfo.getL2()) + "L, ";
            else
                teamRecordToReturn = String.valueOf(mInfo.getW2()) + "W " + String.valueOf(mInfo.getL2()) + "L, ";

        }

        return teamRecordToReturn;

    }

    /**
     * Sport 26 with league 426 gives a conference abbreviation plus a localized division name.
     * Other sport 26 leagues give "#" and the team's rank. Any other sport gives the localized
     * basketball conference name. Every form except "#rank" ends with a space.
     */
    public String createTeamRank(MatchInfo matchInfo, boolean isTeam1, int sportType, int leagueId) {
        String teamRankToReturn = "";
        if (sportType == 26) {
            //baseball
            if (leagueId == 426) {
                if (isTeam1) {
                    String conferenceShortened = "";
                    // A null conference leaves the prefix empty; the two full league names map to
                    // "AL " and "NL ", and any other name is kept as given.
                    if (matchInfo.getConf1() != null) {
                        if (matchInfo.getConf1().equals("American League")) {
                            conferenceShortened = "AL ";
                        } else if (matchInfo.getConf1().equals("National League")) {
                            conferenceShortened = "NL ";
                        } else {
                            conferenceShortened = matchInfo.getConf1();
                        }
                    }
                    // Example: "American League" with division "East" gives "AL " + the WO111 text
                    // + " ".
                    teamRankToReturn += conferenceShortened + getBaseballDivisionName(matchInfo.getDiv1()) + " ";
                } else {
                    String conferenceShortened = "";
                    if (matchInfo.getConf2() != null) {
                        if (matchInfo.getConf2().equals("American League")) {
                            conferenceShortened = "AL ";
                        } else if (matchInfo.getConf2().equals("National League")) {
                            conferenceShortened = "NL ";
                        } else {
                            conferenceShortened = matchInfo.getConf2();
                        }
                    }
                    teamRankToReturn += conferenceShortened + getBaseballDivisionName(matchInfo.getDiv2()) + " ";
                }
            } else {
                if (isTeam1)
                    teamRankToReturn = "#" + matchInfo.getRank1();
                else
                    teamRankToReturn = "#" + matchInfo.getRank2();
            }
        } else {
            //basketball
            if (isTeam1) {
                teamRankToReturn += getBasketballConferenceName(matchInfo.getConf1()) + " ";
            } else {
                teamRankToReturn += getBasketballConferenceName(matchInfo.getConf2()) + " ";
            }
        }

        return teamRankToReturn;

    }

    /**
     * Maps "East", "Central" and "West" to the localized WO111 to WO113 strings, passes other
     * names through and turns null into an empty string.
     */
    public String getBaseballDivisionName(String originalDivisionName) {
        String stringToReturn = "";
        if (originalDivisionName != null) {
            if (originalDivisionName.equals("East")) {
                stringToReturn = context.getResources().getString(R.string.WO111);
            } else if (originalDivisionName.equals("Central")) {
                stringToReturn = context.getResources().getString(R.string.WO112);
            } else if (originalDivisionName.equals("West")) {
                stringToReturn = context.getResources().getString(R.string.WO113);
            } else {
                stringToReturn = originalDivisionName;
            }
        }

        return stringToReturn;
    }

    /**
     * Maps the Eastern and Western conference names to the localized WO105 and WO106 strings,
     * passes other names through and turns null into an empty string.
     */
    public String getBasketballConferenceName(String originalConferenceName) {
        String stringToReturn = "";
        if (originalConferenceName != null) {
            if (originalConferenceName.equals("Eastern Conference")) {
                stringToReturn = context.getResources().getString(R.string.WO105);
            } else if (originalConferenceName.equals("Western Conference")) {
                stringToReturn = context.getResources().getString(R.string.WO106);
            } else {
                stringToReturn = originalConferenceName;
            }
        }

        return stringToReturn;
    }

}
