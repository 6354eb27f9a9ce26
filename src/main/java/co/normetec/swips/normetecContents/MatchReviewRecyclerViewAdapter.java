/*
 * Builds a scrolling match review from up to seven stacked sections: recent results, match facts,
 * MOM, a lineup that shows one team's starters and subs at a time, stats, highlight videos and
 * next games. updateInfo stores the data, derives which sections are present and how many rows
 * each takes, then refreshes everything, and getItemCount sums those row counts. getItemViewType
 * maps each adapter position onto a fixed virtual layout in which every section has reserved
 * slots, moving the position forward past absent sections. onBindViewHolder repeats the same
 * shifts through calculateNewPosition to find each row's index inside its section.
 * updateLineupView switches the shown team and notifies only the lineup rows that differ. No row
 * exists until updateInfo has run with a non-null match.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.NextGame;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.MatchRecord;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchContent;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.swips.R;
import co.normetec.swips.details.match.lineup.MatchLineupSubsFootballViewHolder;
import co.normetec.swips.details.match.lineup.MatchReviewLineupStartersFootballViewHolder;
import co.normetec.swips.main.videosandnews.VideosFragmentViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MatchReviewRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * View type ids returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; each section has a header type and one entry type, except the lineup,
     * which has a header, one starters row and any number of subs rows.
     */
    public static final int VIEWTYPE_SUMMARY = 0;
    public static final int VIEWTYPE_RECENT_RESULTS_HEADER = 1;
    public static final int VIEWTYPE_RECENT_RESULTS_ENTRY = 2;
    public static final int VIEWTYPE_MATCH_FACTS_HEADER = 3;
    public static final int VIEWTYPE_MATCH_FACTS_ENTRY = 4;
    public static final int VIEWTYPE_MOM_HEADER = 5;
    public static final int VIEWTYPE_MOM_ENTRY = 6;
    public static final int VIEWTYPE_OUR_RATINGS_HEADER = 7;
    public static final int VIEWTYPE_OUR_RATINGS_STARTERS = 8;
    public static final int VIEWTYPE_OUR_RATINGS_SUBS = 9;
    public static final int VIEWTYPE_STATS_HEADER = 10;
    public static final int VIEWTYPE_STATS_ENTRY = 11;
    public static final int VIEWTYPE_HIGHLIGHTS_HEADER = 12;
    public static final int VIEWTYPE_HIGHLIGHTS_ENTRY = 13;
    public static final int VIEWTYPE_NEXTGAME_HEADER = 14;
    public static final int VIEWTYPE_NEXTGAME_ENTRY = 15;

    /**
     * Section ids passed to calculateNewPosition; their order follows the layout order, so falling
     * through from a section's case also applies the shifts of every earlier section.
     */
    private static final int RECENTS = 0;
    private static final int MATCHFACTS = 1;
    private static final int MOM = 2;
    private static final int LINEUP = 3;
    private static final int STATS = 4;
    private static final int HIGHLIGHTS = 5;

    LayoutInflater inflater;

    Context context;

    /**
     * Row counts per section, recomputed by getNumLinesForEachSections and summed in getItemCount;
     * an absent section counts 0.
     */
    int numLinesForRecents;
    int numLinesForMF;
    int numLinesForMom;
    int numLinesForLineups;
    int numLinesForHighlights;
    int numLinesForNextGames;
    int numLinesForRecords;

    Typeface bold;
    Typeface regular;
    Typeface bungee;
    Typeface kanit;
    String appLang;

    int widthPixels;

    /**
     * Size given to each highlight video holder, set once in the constructor.
     */
    int cellHeight;
    int cellWidth;

    /**
     * Subs rows per team, two players per row, rounded up; the lineup section uses only the shown
     * team's count.
     */
    int numHomeSubsLines;
    int numAwaySubsLines;
    /**
     * Player counts passed to updateInfo; the lineup section exists only when both are exactly 11.
     */
    int numHomeTeamPlayers;
    int numAwayTeamPlayers;

    Float displayDensity;

    List<Match> homeTeamRecentResults;
    List<Match> awayTeamRecentResults;
    List<List<Player>> homePlayers;
    List<List<Player>> awayPlayers;
    List<MatchContent> matchContents;
    List<MatchRecord> matchRecords;
    List<Video> highlights;
    Player mom;

    /**
     * Presence flags set by getNumLinesForEachSections; getItemViewType and calculateNewPosition
     * add a section's reserved slots to the position when its flag is false.
     */
    boolean hasRecents;
    boolean hasMF;
    boolean hasLineup;
    boolean hasMom;
    boolean hasStats;
    boolean hasHighlights;

    /**
     * Team whose lineup is shown; every updateInfo resets it to home, and afterwards only
     * updateLineupView changes it.
     */
    boolean showHomeTeam;

    Match match;
    League matchLeague;
    Team homeTeam;
    Team awayTeam;

    NextGame team1NextMatch;
    NextGame team2NextMatch;

    /**
     * Set whenever the data or the shown team changes and cleared once the starters row binds, so
     * that holder is told to redraw only on its first bind after a change.
     */
    boolean needToRedraw;

    public MatchReviewRecyclerViewAdapter(Context context, Typeface regular, Typeface bold, Typeface bungee, Typeface kanit, String appLang, int widthPixels, float displayDensity) {
        this.context = context;
        this.bold = bold;
        this.regular = regular;
        this.bungee = bungee;
        this.kanit = kanit;
        this.appLang = appLang;

        inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.displayDensity = displayDensity;

        this.widthPixels = widthPixels;

        // A 140dp cell height and the screen width less 20dp; at density 3 on a 1080px screen this
        // gives 420 by 1020 pixels.
        cellHeight = (int) (140*displayDensity);
        cellWidth = widthPixels - (int)(20*displayDensity);
    }

    public void updateInfo(Match match,
                           League matchLeague,
                           Team homeTeam,
                           Team awayTeam,
                           List<Match> team1RecentResults,
                           List<Match> team2RecentResults,
                           List<MatchContent> matchContents,
                           List<List<Player>> homePlayers, List<List<Player>> awayPlayers,
                           List<MatchRecord> matchRecords,
                           List<Video> highlights,
                           Player mom,
                           NextGame team1NextMatch,
                           NextGame team2NextMatch,
                           int numHomeTeamPlayers, int numAwayTeamPlayers) {
        // A null match is ignored entirely, keeping the previous data, flags and row counts.
        if( match != null ) {
            this.matchLeague = matchLeague;
            this.homeTeam = homeTeam;
            this.awayTeam = awayTeam;

            this.homeTeamRecentResults = team1RecentResults;
            this.awayTeamRecentResults = team2RecentResults;

            // Null content, record and highlight lists become empty lists because getItemViewType
            // calls size() on all three without null checks.
            if( matchContents == null ) {
                this.matchContents = new ArrayList<>();
            } else {
                this.matchContents = matchContents;
            }

            this.homePlayers = homePlayers;
            this.numHomeTeamPlayers = numHomeTeamPlayers;
            this.awayPlayers = awayPlayers;
            this.numAwayTeamPlayers = numAwayTeamPlayers;

            if( matchRecords == null ) {
                this.matchRecords = new ArrayList<>();
            } else {
                this.matchRecords = matchRecords;
            }

            if(highlights == null ) {
                this.highlights = new ArrayList<>();
            } else {
                this.highlights = highlights;
            }

            this.match = match;

            // Each new data set starts with the home lineup shown.
            showHomeTeam = true;

            this.mom = mom;

            needToRedraw = true;

            this.team1NextMatch = team1NextMatch;
            this.team2NextMatch = team2NextMatch;

            // Subs rows come from the second player list (index 1) split into pairs and rounded
            // up, e.g. 7 players give (7+1)/2 = 4 rows; a null outer list or one with fewer than
            // two entries throws and yields 0 rows.
            try {
                numAwaySubsLines = (awayPlayers.get(1).size() + 1) / 2;
            } catch (Exception e) {
                numAwaySubsLines = 0;
            }
            try {
                numHomeSubsLines = (homePlayers.get(1).size() + 1) / 2;
            } catch (Exception e) {
                numHomeSubsLines = 0;
            }
            // Counts must be recomputed before the full refresh so getItemCount and
            // getItemViewType see the new layout.
            getNumLinesForEachSections();
            notifyDataSetChanged();
        }
    }

    /**
     * Switching teams changes only the lineup rows, so instead of a full refresh this marks the
     * rows both teams share as changed and reports the surplus subs rows as inserted or removed.
     */
    public void updateLineupView( boolean showHomeTeam ) {
        // Passing the team already shown does nothing.
        if( this.showHomeTeam != showHomeTeam ) {
            this.showHomeTeam = showHomeTeam;

            needToRedraw = true;

            updateNumLinesForLineups();

            // The lineup header sits at this adapter position, so the starters row is at +1 and
            // the first subs row at +2.
            int numItemsBeforeLineup = numLinesForRecents + numLinesForMF + numLinesForMom;

            // Example: with 6 rows before the lineup, 4 home and 2 away subs rows, switching to
            // home marks positions 7 to 9 (starters plus two subs rows) as changed and inserts 2
            // rows at position 10.
            if( showHomeTeam ) {
                if( numHomeSubsLines > numAwaySubsLines ) {
                    notifyItemRangeChanged( numItemsBeforeLineup + 1, numAwaySubsLines+1 );
                    notifyItemRangeInserted( numItemsBeforeLineup + 2 + numAwaySubsLines, numHomeSubsLines - numAwaySubsLines );
                } else if( numAwaySubsLines > numHomeSubsLines ) {
                    notifyItemRangeChanged( numItemsBeforeLineup + 1, numHomeSubsLines+1 );
                    notifyItemRangeRemoved( numItemsBeforeLineup + 2 + numHomeSubsLines, numAwaySubsLines - numHomeSubsLines );
                } else {
                    notifyItemRangeChanged( numItemsBeforeLineup + 1, numHomeSubsLines+1 );
                }
            } else {
                // Switching to away mirrors the home case: rows are removed when home had more
                // subs rows and inserted when away has more.
                if( numHomeSubsLines > numAwaySubsLines ) {
                    notifyItemRangeChanged( numItemsBeforeLineup + 1, numAwaySubsLines+1 );
                    notifyItemRangeRemoved( numItemsBeforeLineup + 2 + numAwaySubsLines, numHomeSubsLines - numAwaySubsLines );
                } else if( numAwaySubsLines > numHomeSubsLines ) {
                    notifyItemRangeChanged( numItemsBeforeLineup + 1, numHomeSubsLines+1 );
                    notifyItemRangeInserted( numItemsBeforeLineup + 2 + numHomeSubsLines, numAwaySubsLines - numHomeSubsLines );
                } else {
                    notifyItemRangeChanged( numItemsBeforeLineup + 1, numAwaySubsLines+1 );
                }
            }
        }
    }

    /**
     * Each view type gets its own layout and holder, with fonts and sizes applied once at
     * creation; an unknown type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = null;

        switch( viewType ) {
            case VIEWTYPE_MATCH_FACTS_HEADER:
            case VIEWTYPE_MOM_HEADER:
            case VIEWTYPE_STATS_HEADER:
            case VIEWTYPE_HIGHLIGHTS_HEADER:
            case VIEWTYPE_NEXTGAME_HEADER:
            // All generic section headers share one layout; font and size depend on the app
            // language: kanit at 18 for "th", bold at 15 for "ko", bungee at 15 otherwise.
            case VIEWTYPE_RECENT_RESULTS_HEADER:
                view = inflater.inflate(R.layout.item_recyclerview_match_review_header_default, parent, false);
                MatchReviewHeaderViewHolder headerViewHolder = new MatchReviewHeaderViewHolder(view);
                if (appLang.equals("th")) {
                    headerViewHolder.setTypeface(kanit);
                    headerViewHolder.setTextSize(18);
                } else if (appLang.equals("ko")) {
                    headerViewHolder.setTypeface(bold);
                    headerViewHolder.setTextSize(15);
                } else {
                    headerViewHolder.setTypeface(bungee);
                    headerViewHolder.setTextSize(15);
                }
                return headerViewHolder;
            case VIEWTYPE_RECENT_RESULTS_ENTRY:
                view = inflater.inflate(R.layout.item_recyclerview_match_review_recent_results, parent, false);
                // Full screen width with a 360:150 aspect ratio, e.g. 1080px wide gives 450px
                // high.
                ConstraintLayout.LayoutParams rrViewLayoutParams = new ConstraintLayout.LayoutParams( widthPixels, widthPixels * 150 / 360);
                view.setLayoutParams(rrViewLayoutParams);
                MatchReviewRecentResultsViewHolder rrViewHolder = new MatchReviewRecentResultsViewHolder(view);
                rrViewHolder.setTypeface(bold, regular, widthPixels, displayDensity);
                return rrViewHolder;
            case VIEWTYPE_MATCH_FACTS_ENTRY:
                view = inflater.inflate(R.layout.item_recyclerview_match_review_mf_item, parent, false);
                MatchSummaryFootballReviewCardRecyclerViewHolder mfViewHolder = new MatchSummaryFootballReviewCardRecyclerViewHolder(view);
                mfViewHolder.setTypeface(bold, regular, bungee);
                return mfViewHolder;
            case VIEWTYPE_MOM_ENTRY:
                view = inflater.inflate(R.layout.item_recyclerview_match_review_mom, parent, false);
                MatchReviewMomViewHolder momViewHolder = new MatchReviewMomViewHolder(view);
                momViewHolder.setTypeface(bold, bungee);
                return momViewHolder;
            // The lineup header picks its font by language the same way as the generic headers,
            // with the regular face passed as well.
            case VIEWTYPE_OUR_RATINGS_HEADER:
                view = inflater.inflate(R.layout.item_recyclerview_match_review_ratings_header, parent, false);
                MatchReviewORHeaderViewHolder orHeaderViewHolder = new MatchReviewORHeaderViewHolder(view);
                if (appLang.equals("th")) {
                    orHeaderViewHolder.setTypeface(regular, kanit);
                    orHeaderViewHolder.setTextSize(18);
                } else if (appLang.equals("ko")) {
                    orHeaderViewHolder.setTypeface(regular, bold);
                    orHeaderViewHolder.setTextSize(15);
                } else {
                    orHeaderViewHolder.setTypeface(regular, bungee);
                    orHeaderViewHolder.setTextSize(15);
                }
                return orHeaderViewHolder;
            case VIEWTYPE_OUR_RATINGS_STARTERS:
                ConstraintLayout orStartersView = (ConstraintLayout) inflater.inflate(R.layout.item_recyclerview_match_review_lineup_starters_item, parent, false);
                // The starters row is a full-width square.
                ConstraintLayout.LayoutParams orStartersViewLayoutParams = new ConstraintLayout.LayoutParams(widthPixels, widthPixels);
                orStartersView.setLayoutParams(orStartersViewLayoutParams);
                MatchReviewLineupStartersFootballViewHolder viewHolder = new MatchReviewLineupStartersFootballViewHolder(orStartersView);
                viewHolder.setTypeface(regular, bold);
                return viewHolder;
            case VIEWTYPE_OUR_RATINGS_SUBS:
                view = inflater.inflate(R.layout.item_recyclerview_detailed_match_lineup_fo_subs, parent, false);
                MatchLineupSubsFootballViewHolder matchLineupSubsFootballViewHolder = new MatchLineupSubsFootballViewHolder(view);
                matchLineupSubsFootballViewHolder.setTypeface(regular, bold);
                matchLineupSubsFootballViewHolder.setDistortImageAndImageLevel(false, 0);
                return matchLineupSubsFootballViewHolder;
            case VIEWTYPE_STATS_ENTRY:
                LayoutInflater statsInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = statsInflater.inflate(R.layout.item_recyclerview_match_review_stats_item, parent, false);
                MatchReviewRecViewHolder statsViewHolder = new MatchReviewRecViewHolder(view);
                statsViewHolder.setTypeface(bold, regular, bungee);
                return statsViewHolder;
            case VIEWTYPE_HIGHLIGHTS_ENTRY:
                view = inflater.inflate(R.layout.item_recyclerview_match_review_videos, parent, false);
                VideosFragmentViewHolder videosFragmentViewHolder = new VideosFragmentViewHolder(view);
                videosFragmentViewHolder.setTypeface(bold, regular);
                videosFragmentViewHolder.setWidthHeight(cellWidth, cellHeight);
                return videosFragmentViewHolder;
            case VIEWTYPE_NEXTGAME_ENTRY:
                view = inflater.inflate(R.layout.item_recyclerview_match_review_next_game, parent, false);
                // Full screen width with a 360:110 aspect ratio, e.g. 1080 by 330 pixels, plus a
                // bottom margin of 30dp.
                ConstraintLayout.LayoutParams ngViewLayoutParams = new ConstraintLayout.LayoutParams( widthPixels, widthPixels * 110 / 360);
                ngViewLayoutParams.setMargins(0,0,0, (int) (context.getResources().getDisplayMetrics().density * 30));
                view.setLayoutParams( ngViewLayoutParams );
                MatchReviewNGViewHolder ngViewHolder = new MatchReviewNGViewHolder(view);
                ngViewHolder.setTypeface(regular, bungee);
                return ngViewHolder;
        }
        return null;
    }

    /**
     * Each entry row finds its index in its section by applying calculateNewPosition and
     * subtracting the virtual slots that come before that section. Any exception while binding is
     * caught and dropped, so the holder keeps whatever it last displayed.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            int tmpPosition;
            int tmpPosition2;
            int subPosition;

            int viewType = getItemViewType(position);
            switch (viewType) {
                // The last argument of each generic header's bindData is true when any section
                // above it is present; recent results always come first, so they pass false.
                case VIEWTYPE_RECENT_RESULTS_HEADER:
                    ((MatchReviewHeaderViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO064).toUpperCase(), R.drawable.review_recent_title, false );
                    break;
                case VIEWTYPE_RECENT_RESULTS_ENTRY:
                    ((MatchReviewRecentResultsViewHolder) holder).bindData(context, homeTeam.getId(), awayTeam.getId(), homeTeamRecentResults, awayTeamRecentResults, 1, appLang, displayDensity, widthPixels);
                    break;
                case VIEWTYPE_MATCH_FACTS_HEADER:
                    ((MatchReviewHeaderViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO354), R.drawable.review_match_title, hasRecents );
                    break;
                case VIEWTYPE_MATCH_FACTS_ENTRY:
                    // Only the recents shift can come before match facts, so entries start at
                    // virtual slot 3 and the index is slot - 3; the flags mark a single entry, the
                    // first (slot 3) and the last (slot size + 2). E.g. without recents, position
                    // 1 becomes slot 3, index 0.
                    tmpPosition = calculateNewPosition( position, RECENTS );

                    ((MatchSummaryFootballReviewCardRecyclerViewHolder) holder).bindData(context, matchContents.get(tmpPosition - 3), matchContents.size() == 1, tmpPosition == 3, tmpPosition == matchContents.size() + 2);
                    break;
                case VIEWTYPE_MOM_HEADER:
                    ((MatchReviewHeaderViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO355), R.drawable.review_mom_title, hasRecents || hasMF);
                    break;
                case VIEWTYPE_MOM_ENTRY:
                    ((MatchReviewMomViewHolder) holder).bindData(context, mom, appLang);
                    break;
                case VIEWTYPE_OUR_RATINGS_HEADER:
                    ((MatchReviewORHeaderViewHolder) holder).bindData(context, homeTeam, awayTeam, appLang, hasMom, showHomeTeam);
                    break;
                // The redraw flag is consumed here, so later rebinds of the starters row pass
                // false until the next data or team change.
                case VIEWTYPE_OUR_RATINGS_STARTERS:
                    ((MatchReviewLineupStartersFootballViewHolder) holder).bindData(context, homePlayers, awayPlayers, appLang, showHomeTeam, needToRedraw, widthPixels);
                    needToRedraw = false;
                    break;
                case VIEWTYPE_OUR_RATINGS_SUBS:
                    try {
                        // With the recents, match facts and MOM shifts applied, subs rows start at
                        // slot matchContents.size() + 7, so subPosition is the 0-based subs row.
                        // Row r shows players 2r and 2r+1; with an odd count the last row shows
                        // one player and null, e.g. 7 players give rows 0 to 3, row 3 holding only
                        // player 6.
                        tmpPosition = calculateNewPosition(position, MOM);
                        subPosition = tmpPosition - matchContents.size() - 7;
                        if (showHomeTeam) {
                            if (subPosition == numHomeSubsLines - 1 && homePlayers.get(1).size() % 2 == 1) {
                                ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(1).get(subPosition * 2), null, appLang, false, false);
                            } else {
                                ((MatchLineupSubsFootballViewHolder) holder).bindData(context, homePlayers.get(1).get(subPosition * 2), homePlayers.get(1).get(subPosition * 2 + 1), appLang, false, false);
                            }
                        } else {
                            if (tmpPosition - matchContents.size() - 7 == numAwaySubsLines - 1 && awayPlayers.get(1).size() % 2 == 1) {
                                ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(1).get(subPosition * 2), null, appLang, false, false);
                            } else {
                                ((MatchLineupSubsFootballViewHolder) holder).bindData(context, awayPlayers.get(1).get(subPosition * 2), awayPlayers.get(1).get(subPosition * 2 + 1), appLang, false, false);
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
                case VIEWTYPE_STATS_HEADER:
                    ((MatchReviewHeaderViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO093).toUpperCase(), R.drawable.review_stats_title, hasRecents || hasMF || hasMom);
                    break;
                case VIEWTYPE_STATS_ENTRY:
                    // Including the lineup shift, stats entries start at slot 8 once the content
                    // count and the shown team's subs rows are removed; the result is the 0-based
                    // record index, and the last record is flagged.
                    tmpPosition2 = calculateNewPosition( position, LINEUP );

                    if( showHomeTeam ) {
                        tmpPosition = tmpPosition2 - 8 - matchContents.size() - numHomeSubsLines;
                    } else {
                        tmpPosition = tmpPosition2 - 8 - matchContents.size() - numAwaySubsLines;
                    }

                    ((MatchReviewRecViewHolder) holder).bindMatchData(context, matchRecords.get(tmpPosition), 1, tmpPosition == matchRecords.size() - 1 );
                    break;
                case VIEWTYPE_HIGHLIGHTS_HEADER:
                    ((MatchReviewHeaderViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO180).toUpperCase(), R.drawable.review_highlights_title, hasRecents || hasMF || hasMom || hasStats );
                    break;
                case VIEWTYPE_HIGHLIGHTS_ENTRY:
                    // Adding the stats shift, highlight entries start at slot 9 once contents,
                    // subs rows and records are removed, giving the 0-based video index and a flag
                    // for the last video.
                    tmpPosition2 = calculateNewPosition( position, STATS );

                    if( showHomeTeam ) {
                        tmpPosition = tmpPosition2 - 9 - matchContents.size() - numHomeSubsLines - matchRecords.size();
                    } else {
                        tmpPosition = tmpPosition2 - 9 - matchContents.size() - numAwaySubsLines - matchRecords.size();
                    }

                    ((VideosFragmentViewHolder) holder).bindData(context, highlights.get(tmpPosition), appLang, "", false, 10, false, true, tmpPosition == highlights.size() - 1);
                    break;
                case VIEWTYPE_NEXTGAME_HEADER:
                    // Show Next Game
                    ((MatchReviewHeaderViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO280).toUpperCase(), R.drawable.review_next_game_title, hasRecents || hasMF || hasMom || hasStats || hasHighlights );
                    break;
                case VIEWTYPE_NEXTGAME_ENTRY:
                    ((MatchReviewNGViewHolder) holder).bindData(context, team1NextMatch, team2NextMatch, homeTeam, awayTeam, appLang, widthPixels/displayDensity/360 );
                    break;
            }
        }catch (Exception e){

        }
    }
    /**
     * No match means no rows; otherwise it is the sum of the section row counts, absent sections
     * adding 0.
     */
    @Override
    public int getItemCount() {
        return match == null ? 0 : (numLinesForRecents + numLinesForMF + numLinesForMom + numLinesForLineups + numLinesForRecords + numLinesForHighlights + numLinesForNextGames);
    }

    /**
     * A present lineup takes a header row, a starters row and the shown team's subs rows. Without
     * one, both subs counts are zeroed and numLinesForLineups keeps its earlier value, which
     * getNumLinesForEachSections has reset to 0.
     */
    private void updateNumLinesForLineups() {
        if( showHomeTeam && hasLineup ) {
            numLinesForLineups = numHomeSubsLines + 2;
        } else if( hasLineup ) {
            numLinesForLineups = numAwaySubsLines + 2;
        } else {
            numHomeSubsLines = 0;
            numAwaySubsLines = 0;
        }
    }

    /**
     * Resets every row count, derives each presence flag from the stored data, then sets counts:
     * two rows each for recents, MOM and next games, and one header plus one row per item for
     * match facts, stats and highlights. hasLineup must be set before updateNumLinesForLineups
     * runs.
     */
    public void getNumLinesForEachSections() {
        numLinesForRecents = 0;

        numLinesForMF = 0;

        numLinesForMom = 0;

        numLinesForLineups = 0;

        numLinesForHighlights = 0;

        numLinesForNextGames = 0;

        numLinesForRecords = 0;

        hasRecents = (homeTeamRecentResults != null && !homeTeamRecentResults.isEmpty())
                || (awayTeamRecentResults != null && !awayTeamRecentResults.isEmpty());

        // The lineup needs exactly 11 players on both teams.
        hasLineup = numAwayTeamPlayers == 11 && numHomeTeamPlayers == 11;

        hasMF = matchContents != null && !matchContents.isEmpty();

        // MOM counts as present only with a positive id.
        hasMom = mom != null && mom.getId() > 0;

        hasHighlights = (highlights != null && !highlights.isEmpty());

        hasStats = !(matchRecords == null || matchRecords.isEmpty());

        if( hasRecents ) {
            numLinesForRecents = 2;
        }

        if( hasMF ) {
            numLinesForMF = matchContents.size() + 1;
        }

        updateNumLinesForLineups();

        if( hasMom ) {
            numLinesForMom = 2;
        }

        if( hasHighlights ) {
            numLinesForHighlights = highlights.size() + 1;
        }

        if( hasStats ) {
            numLinesForRecords = matchRecords.size() + 1;
        }

        // Next games appear when either team has one; they fill the last two rows, so
        // getItemViewType needs no shift for them.
        if(team1NextMatch != null || team2NextMatch != null) {
            numLinesForNextGames = 2;
        }
    }

    // Missing sections are skipped by shifting the position forward past their slots.
    @Override
    public int getItemViewType(int position) {
        int tmpPosition;
        int tmpPosition2;
        int tmpPosition3;
        // With every section present the virtual slots are: 0-1 recents, 2 match facts header, 3
        // to size+2 entries; minus the content count, 3-4 MOM, 5 lineup header, 6 starters, 7
        // onward subs; minus subs rows, 7 stats header and 8 onward records; minus records, 8
        // highlights header and 9 onward videos; minus videos, 9 next game header and any later
        // slot the next game entry.
        tmpPosition = position;

        // Recent results
        if( !hasRecents ) tmpPosition += 2;
        if( tmpPosition == 0 ) {
            return VIEWTYPE_RECENT_RESULTS_HEADER;
        } else if( tmpPosition == 1 ) {
            return VIEWTYPE_RECENT_RESULTS_ENTRY;
        }

        // Match facts
        tmpPosition2 = tmpPosition;
        // Only the header slot is skipped; an absent section has an empty list, so it has no entry
        // slots to skip.
        if( !hasMF ) {
            tmpPosition2++;
        }
        if( tmpPosition2 == 2 ) {
            return VIEWTYPE_MATCH_FACTS_HEADER;
        } else if( tmpPosition2 < matchContents.size() + 3 ) {
            return VIEWTYPE_MATCH_FACTS_ENTRY;
        } else {
            // MOM check on the content-adjusted slot; the lineup block below computes the same
            // value again before adding the lineup shift.
            tmpPosition3 = tmpPosition2 - matchContents.size();
            if( !hasMom ) {
                tmpPosition3 += 2;
            }
            if( tmpPosition3 == 3 ) {
                return VIEWTYPE_MOM_HEADER;
            } else if( tmpPosition3 == 4 ) {
                return VIEWTYPE_MOM_ENTRY;
            }
        }

        // Lineup
        tmpPosition3 = tmpPosition2 - matchContents.size();
        if( !hasMom ) {
            tmpPosition3 += 2;
        }
        if( !hasLineup ) {
            tmpPosition3 += 2;
        }
        if( tmpPosition3 == 5 ) {
            return VIEWTYPE_OUR_RATINGS_HEADER;
        } else if( tmpPosition3 == 6 ) {
            return VIEWTYPE_OUR_RATINGS_STARTERS;
        }

        if( showHomeTeam && tmpPosition3 < numHomeSubsLines + 7 ) {
            return VIEWTYPE_OUR_RATINGS_SUBS;
        } else if( !showHomeTeam && tmpPosition3 < numAwaySubsLines + 7 ) {
            return VIEWTYPE_OUR_RATINGS_SUBS;
        }

        // Stats
        tmpPosition3 -= showHomeTeam ? numHomeSubsLines : numAwaySubsLines;
        // An absent stats section skips only its header slot, since its record list is empty.
        if( !hasStats ) {
            tmpPosition3 ++;
        }
        if( tmpPosition3 == 7 ) {
            return VIEWTYPE_STATS_HEADER;
        } else if( tmpPosition3 < matchRecords.size() + 8 ) {
            return VIEWTYPE_STATS_ENTRY;
        }

        //Highlights
        tmpPosition3 = tmpPosition3 - matchRecords.size();
        if( !hasHighlights ) {
            tmpPosition3 ++;
        }
        if( tmpPosition3 == 8 ) {
            return VIEWTYPE_HIGHLIGHTS_HEADER;
        } else if( tmpPosition3 < highlights.size() + 9 ) {
            return VIEWTYPE_HIGHLIGHTS_ENTRY;
        } else {
            tmpPosition3 = tmpPosition3 - highlights.size();

            //Show Next Game
            if( tmpPosition3 == 9 ) {
                return VIEWTYPE_NEXTGAME_HEADER;
            } else {
                return VIEWTYPE_NEXTGAME_ENTRY;
            }
        }
    }

    /**
     * Returns the position with the forward shifts of the given section and every earlier one
     * added, the same amounts getItemViewType uses, so onBindViewHolder can subtract fixed slot
     * offsets. E.g. with recents and MOM absent and match facts present, calculateNewPosition(p,
     * MOM) returns p + 4.
     */
    public int calculateNewPosition( int originalPosition, int desiredItem ) {
        int tmpPosition = originalPosition;

        // Cases fall through so every section up to the desired one is accounted for.
        switch( desiredItem ) {
            case HIGHLIGHTS:
                if( !hasHighlights ) tmpPosition ++;
            case STATS:
                if( !hasStats ) tmpPosition ++;
            case LINEUP:
                if( !hasLineup ) tmpPosition += 2;
            case MOM:
                if( !hasMom ) tmpPosition += 2;
            case MATCHFACTS:
                if( !hasMF ) tmpPosition ++;
            case RECENTS:
                if( !hasRecents ) tmpPosition += 2;
        }

        return tmpPosition;
    }
}
