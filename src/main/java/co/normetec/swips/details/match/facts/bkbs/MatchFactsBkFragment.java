/*
 * Shows the team statistics of a basketball match inside DetailedActivity. When the view is
 * created, the fragment draws from the match and details the activity already holds, or else asks
 * the activity to download them. Results can also arrive later through the public updateInfo.
 * updateInfo chooses between a not-connected panel, a not-started message and the full stats. For
 * the full stats it folds the detail rows into per-team stat objects and per-period score arrays
 * held in fields. updateView then turns those fields into ten rows for the list adapter, so it
 * only works after updateInfo has filled them.
 */
package co.normetec.swips.details.match.facts.bkbs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.normetec.domain.entities.timeVariant.MatchRecord;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchDetailsBasketball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchStatBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class MatchFactsBkFragment extends BaseFragment {

    public static final String TAG = "MaSuFoFr";
    @BindView(R.id.resultsDetail) RecyclerView recyclerView;
    @BindView(R.id.wrappingScrollView) NestedScrollView wrappingScrollView;
    @BindView(R.id.refreshMatch) SwipeRefreshLayout refreshMatch;
    @BindView(R.id.notAvailableLayout) RelativeLayout notAvailable;
    @BindView(R.id.notAvailableTextView) TextView notStarted;
    @BindView(R.id.notConnectedMessage) TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshButton) ImageView notConnectedRefreshButton;
    @BindView(R.id.notConnectedRefreshLayout) LinearLayout notConnectedRefreshLayout;
    @Inject SharedPreferences prefs;
    @Inject
    @Named("RobotoBold") Typeface robotoBold;
    @Inject @Named("RobotoMedium")
    Typeface robotoMedium;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject PlayerPresenter playerPresenter;
    @Inject
    Context context;
    String userAgent;
    String userId;
    String language;
    String appLang;
    String country;
    String locale;
    Unbinder unbinder;
    boolean isFBLoggedIn;

    /**
     * Created once per view in onCreateView; its item count tells updateInfo whether anything has
     * been drawn before, which decides whether an offline or empty result may replace the screen.
     */
    MatchFactsBkFragmentRecyclerViewAdapter matchBasketballTeamStatRecyclerViewAdapter;
    MatchStatBasketball matchTeam1Stat;
    MatchStatBasketball matchTeam2Stat;
    List<Integer> playersIds;
    boolean overTime;
    /**
     * Per-period score slots: indexes 0 to 3 hold quarters 1 to 4, index 4 holds either the summed
     * overtime points or the match total, and index 5 holds the total only when there was
     * overtime.
     */
    String[] team1Scores;
    String[] team2Scores;
    int team1Total;
    int team2Total;
    boolean hasHighlights;
    List<Video> liveVideosList;
    Match match;
    List<MatchDetailsBasketball> matchDetails;
    /**
     * Set once stats or the not-started message are drawn and cleared on pull-to-refresh; while
     * true, a later offline or null result leaves the current screen alone.
     */
    boolean firstViewDrawn;

    /**
     * Becomes true in onCreateView before its own updateInfo call, so a result that arrives before
     * the view exists is stored instead of drawn.
     */
    boolean readyToStart;
    boolean startLater;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getApplicationComponent().inject(this);

        // The anonymous key is stored as an int and turned into text; with no stored key, the user
        // id becomes "0".
        userAgent = prefs.getString("userAgent", "");
        userId = String.valueOf(prefs.getInt("AnonymousKey", 0));

        language = prefs.getString("Language", "en");
        // Only the part before the first comma is kept as the app language, while locale below
        // joins the whole stored language string with the country, e.g. "en" and "US" give
        // "en-US", and a missing country gives "en-".
        appLang = language.split(",")[0];
        country = prefs.getString("Country", "");
        locale = language + "-" + country;

        // A missing "logInType" reads as 0, so the flag is true by default.
        isFBLoggedIn = prefs.getInt("logInType", 0) == 0;
        readyToStart = false;
        startLater = false;
        firstViewDrawn = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected presenter when the fragment itself is destroyed, not just its
        // view.
        playerPresenter.destroy();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.frag_detailed_match_default, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Both panels start hidden so nothing shows until updateInfo decides which state applies.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        matchBasketballTeamStatRecyclerViewAdapter = new MatchFactsBkFragmentRecyclerViewAdapter(context, robotoBold, robotoRegular, robotoMedium);
        wrappingScrollView.setVisibility(View.GONE);
        notAvailable.setVisibility(View.GONE);
        recyclerView.setAdapter(matchBasketballTeamStatRecyclerViewAdapter);

        refreshMatch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the flag lets the not-connected panel appear again if the new download
                // fails or returns no details.
                firstViewDrawn = false;
                // The spinner is stopped at once instead of waiting for the result; updateInfo
                // also stops it if it is still running.
                refreshMatch.setRefreshing(false);

                // Only starts a download when the activity is not already processing one, which
                // avoids overlapping requests from repeated pulls.
                if (getActivity() != null && !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {
                    ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
                }
            }
        });

        // Must be set before the updateInfo call below, otherwise that call would take the
        // deferred branch and nothing would be drawn.
        readyToStart = true;

        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
            }
        });

        // 23 is the basketball sport type
        if (getActivity() instanceof DetailedActivity &&
                ((DetailedActivity) getActivity()).infoSportType == 23) {


            // Draws straight away only if the activity has the basketball match, the match, its
            // details and no download running; otherwise it asks for a download, unless one is
            // already in progress.
            if (((DetailedActivity) getActivity()).currentMatchBasketball != null &&
                    ((DetailedActivity) getActivity()).match != null &&
                    (((DetailedActivity) getActivity()).currentMatchBasketball).getDetails() != null &&
                    !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {

                MatchBasketball m = ((DetailedActivity) getActivity()).currentMatchBasketball;
                Match match = ((DetailedActivity) getActivity()).match;
                // Highlights count as present only when the vods list is non-null and non-empty.
                this.updateInfo(m.getDetails(), match, m.getVods() != null && !m.getVods().isEmpty(), m.getLive_vods());
            } else {
                if (getActivity() != null && !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {
                    ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
                }
            }
        }
        return rootView;
    }

    /**
     * Any exception thrown inside, including a failed number parse in addToScore, is printed and
     * swallowed, so the screen keeps whatever state it had before the failing step.
     */
    public void updateInfo(final List<MatchDetailsBasketball> matchDetails, final Match match, final boolean hasVods, final List<Video> liveVideos) {
        try {
            if (!UtilFuncs.isConnectedToTheNetwork(context)) {
                // The offline panel only replaces the screen when nothing has been drawn yet, so
                // stats already on screen stay visible after the connection drops.
                if (!firstViewDrawn && (matchBasketballTeamStatRecyclerViewAdapter == null || matchBasketballTeamStatRecyclerViewAdapter.getItemCount() == 0)) {
                    if (wrappingScrollView!= null) {
                        wrappingScrollView.setVisibility(View.VISIBLE);
                    }
                    if (notConnectedRefreshLayout != null) {
                        notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    }
                    if (notAvailable != null) {
                        notAvailable.setVisibility(View.GONE);
                    }
                }
            } else {
                // A null details list is shown the same way as being offline, with the same guard.
                if (matchDetails == null) {
                    if (!firstViewDrawn && (matchBasketballTeamStatRecyclerViewAdapter == null || matchBasketballTeamStatRecyclerViewAdapter.getItemCount() == 0)) {
                        if (wrappingScrollView!= null) {
                            wrappingScrollView.setVisibility(View.VISIBLE);
                        }
                        if (notConnectedRefreshLayout != null) {
                            notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                        }
                        if (notAvailable != null) {
                            notAvailable.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (notConnectedRefreshLayout != null) {
                        notConnectedRefreshLayout.setVisibility(View.GONE);
                    }
                    if (notAvailable != null) {
                        notAvailable.setVisibility(View.GONE);
                    }
                    // The notAvailable check stands for the views being bound; if the fragment is
                    // not ready, the data is kept in fields and startLater is set instead of
                    // drawing.
                    if (readyToStart && notAvailable != null) {
                        firstViewDrawn = true;
                        this.hasHighlights = hasVods;
                        this.liveVideosList = liveVideos;
                        if (refreshMatch != null && refreshMatch.isRefreshing()) {
                            refreshMatch.setRefreshing(false);
                        }
                        // A match that has not started shows only the SS013 message inside the
                        // scroll view; none of the score or stat fields are rebuilt.
                        if (match.getStatus_type().equals("notstarted")) {
                            wrappingScrollView.setVisibility(View.VISIBLE);
                            notAvailable.setVisibility(View.VISIBLE);
                            notStarted.setVisibility(View.VISIBLE);
                            notStarted.setText(context.getString(R.string.SS013));
                            notStarted.setTypeface(robotoBold);
                        } else {
                            wrappingScrollView.setVisibility(View.GONE);
                            notAvailable.setVisibility(View.GONE);
                            this.match = match;
                            // Stats, scores and totals are rebuilt from scratch on each call, so
                            // details from an earlier update never leak into this one.
                            matchTeam1Stat = new MatchStatBasketball();
                            initTeamStat(matchTeam1Stat);
                            matchTeam2Stat = new MatchStatBasketball();
                            initTeamStat(matchTeam2Stat);
                            playersIds = new ArrayList<>();
                            team1Scores = new String[]{"", "", "", "", "", ""};
                            team2Scores = new String[6];
                            team1Total = 0;
                            team2Total = 0;
                            overTime = false;
                            // quarter 0 carries whole-match team stats, other quarters carry period scores
                            for (int i = 0; i < matchDetails.size(); i++) {
                                MatchDetailsBasketball m = matchDetails.get(i);
                                int time = m.getQuarter();
                                int teamId = m.getTeam();

                                // Quarter 0 rows each carry one stat of the whole match, chosen by
                                // their scope data type; every other quarter value is treated as a
                                // period score.
                                if (time == 0) {
                                    int type = m.getScope_data_type();
                                    if (teamId == match.getTeam1()) {
                                        fillTeamStat(matchTeam1Stat, m);
                                    } else {
                                        fillTeamStat(matchTeam2Stat, m);
                                    }
                                } else {
                                    if (teamId == match.getTeam1()) {
                                        if (time == 1) {
                                            // Quarters 1 to 4 overwrite their slot, but the total
                                            // still adds every row, so a repeated quarter row
                                            // changes the total and not the slot.
                                            team1Scores[0] = String.valueOf(m.getValue());
                                        } else if (time == 2) {
                                            team1Scores[1] = String.valueOf(m.getValue());
                                        } else if (time == 3) {
                                            team1Scores[2] = String.valueOf(m.getValue());
                                        } else if (time == 4) {
                                            team1Scores[3] = String.valueOf(m.getValue());
                                        } else {
                                            // Any other non-zero quarter, such as 5 or 6, is
                                            // summed into slot 4 and marks overtime, e.g. rows of
                                            // 8 and 5 leave "13" there and add 13 to the total.
                                            team1Scores[4] = addToScore(team1Scores[4], m.getValue());
                                            overTime = true;
                                        }
                                        team1Total += m.getValue();
                                    } else {
                                        if (time == 1) {
                                            team2Scores[0] = String.valueOf(m.getValue());
                                        } else if (time == 2) {
                                            team2Scores[1] = String.valueOf(m.getValue());
                                        } else if (time == 3) {
                                            team2Scores[2] = String.valueOf(m.getValue());
                                        } else if (time == 4) {
                                            team2Scores[3] = String.valueOf(m.getValue());
                                        } else {
                                            team2Scores[4] = addToScore(team2Scores[4], m.getValue());
                                            overTime = true;
                                        }
                                        team2Total += m.getValue();
                                    }
                                }
                            }
                            // With overtime found in the rows, slot 4 keeps the overtime points
                            // and slot 5 gets the total.
                            if (overTime) {
                                team1Scores[5] = String.valueOf(team1Total);
                                team2Scores[5] = String.valueOf(team2Total);
                            } else if (match.getTeam1_score_extra() == 0 && match.getTeam2_score_extra() == 0) {
                                team1Scores[4] = String.valueOf(team1Total);
                                team2Scores[4] = String.valueOf(team2Total);
                            } else {
                                // When the match itself reports extra points, those are used as
                                // the overtime slot and added to the totals, e.g. totals 90 and 88
                                // with extras 10 and 7 become 100 and 95, with "10" and "7" in
                                // slot 4.
                                overTime = true;
                                int score1extra = match.getTeam1_score_extra();
                                int score2extra = match.getTeam2_score_extra();
                                team1Total += score1extra;
                                team2Total += score2extra;
                                team1Scores[4] = String.valueOf(score1extra);
                                team2Scores[4] = String.valueOf(score2extra);
                                team1Scores[5] = String.valueOf(team1Total);
                                team2Scores[5] = String.valueOf(team2Total);
                            }
                            updateView(hasVods);
                        }
                    } else {
                        startLater = true;
                        this.matchDetails = matchDetails;
                        this.match = match;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // adds points to a score slot that may still be null or empty
    private String addToScore(String current, int value) {
        // A null or empty slot counts as 0, so the first overtime row of 8 gives "8", and a second
        // of 5 turns "8" into "13".
        int base = (current == null || current.isEmpty()) ? 0 : Integer.parseInt(current);
        return String.valueOf(base + value);
    }

    /**
     * Every stat is zeroed first because fillTeamStat adds to the rebound total instead of setting
     * it.
     */
    public void initTeamStat(MatchStatBasketball matchStat) {
        matchStat.setPts(0);
        matchStat.setFg_attempted(0);
        matchStat.setFg_made(0);
        matchStat.setThreeP_made(0);
        matchStat.setThreeP_attempted(0);
        matchStat.setFt_made(0);
        matchStat.setFt_attempted(0);
        matchStat.setAst(0);
        matchStat.setPf(0);
        matchStat.setBlk(0);
        matchStat.setTo(0);
        matchStat.setStl(0);
        matchStat.setOff_reb(0);
        matchStat.setReb(0);
    }

    // maps a scope data type code to the matching team stat
    public void fillTeamStat(MatchStatBasketball matchStat, MatchDetailsBasketball m) {
        int type = m.getScope_data_type();
        if (type == 2) {
            matchStat.setPts(m.getValue());
        } else if (type == 126) {
            matchStat.setFg_attempted(m.getValue());
        } else if (type == 147) {
            matchStat.setFg_made(m.getValue());
        } else if (type == 148) {
            matchStat.setThreeP_made(m.getValue());
        } else if (type == 149) {
            matchStat.setThreeP_attempted(m.getValue());
        } else if (type == 150) {
            matchStat.setFt_made(m.getValue());
        } else if (type == 151) {
            matchStat.setFt_attempted(m.getValue());
        } else if (type == 152) {
            matchStat.setAst(m.getValue());
        } else if (type == 153) {
            matchStat.setPf(m.getValue());
        } else if (type == 155) {
            matchStat.setBlk(m.getValue());
        } else if (type == 156) {
            matchStat.setTo(m.getValue());
        } else if (type == 157) {
            matchStat.setStl(m.getValue());
        } else if (type == 158) {
            // Offensive rebounds are stored on their own and also added to the rebound total,
            // which type 159 adds to as well; because both add, the order of rows does not matter,
            // e.g. 12 and 30 give a total of 42.
            matchStat.setOff_reb(m.getValue());
            matchStat.setReb(m.getValue() + matchStat.getReb());
        } else if (type == 159) {
            matchStat.setReb(m.getValue() + matchStat.getReb());
        }
    }

    /**
     * Reads matchTeam1Stat, matchTeam2Stat, the score arrays, overTime, match and liveVideosList,
     * so it depends on updateInfo having set them all in the same pass.
     */
    public void updateView(boolean hasVods) {
        List<MatchRecord> basketStats = new ArrayList<>();
        // The row labels are fixed and their order matches the records added below.
        String[] basketTeamStatNames = new String[]{"FG", "3P", "FT", "REB", "O.REB", "AST", "STL", "BLK", "TO", "FOULS"};

        float team1FgPercent;
        float team2FgPercent;
        float team13PPercent;
        float team23PPercent;
        float team1FtPercent;
        float team2FtPercent;
        // A zero attempt count gives 0 rather than dividing by zero; otherwise, for example, 7
        // made of 20 attempted gives 700 / 20 = 35.0.
        if (matchTeam1Stat.getFg_attempted() == 0) {
            team1FgPercent = 0;
        } else {
            team1FgPercent = (float) (matchTeam1Stat.getFg_made() * 100) / (float) matchTeam1Stat.getFg_attempted();
        }
        if (matchTeam2Stat.getFg_attempted() == 0) {
            team2FgPercent = 0;
        } else {
            team2FgPercent = (float) (matchTeam2Stat.getFg_made() * 100) / (float) matchTeam2Stat.getFg_attempted();
        }
        if (matchTeam1Stat.getThreeP_attempted() == 0) {
            team13PPercent = 0;
        } else {
            team13PPercent = (float) (matchTeam1Stat.getThreeP_made() * 100) / (float) matchTeam1Stat.getThreeP_attempted();
        }
        if (matchTeam2Stat.getThreeP_attempted() == 0) {
            team23PPercent = 0;
        } else {
            team23PPercent = (float) (matchTeam2Stat.getThreeP_made() * 100) / (float) matchTeam2Stat.getThreeP_attempted();
        }
        if (matchTeam1Stat.getFt_attempted() == 0) {
            team1FtPercent = 0;
        } else {
            team1FtPercent = (float) (matchTeam1Stat.getFt_made() * 100) / (float) matchTeam1Stat.getFt_attempted();
        }
        if (matchTeam2Stat.getFt_attempted() == 0) {
            team2FtPercent = 0;
        } else {
            team2FtPercent = (float) (matchTeam2Stat.getFt_made() * 100) / (float) matchTeam2Stat.getFt_attempted();
        }
        // Shooting rows show made/attempted for each team plus the percentage, formatted with
        // Locale.US so 35.0 always prints with a dot as "(35.0%)".
        basketStats.add(new MatchRecord(basketTeamStatNames[0], String.valueOf(matchTeam1Stat.getFg_made()) + "/" + String.valueOf(matchTeam1Stat.getFg_attempted()), String.valueOf(matchTeam2Stat.getFg_made()) + "/" + String.valueOf(matchTeam2Stat.getFg_attempted()), "(" + String.format(Locale.US, "%.1f", team1FgPercent) + "%)", "(" + String.format(Locale.US, "%.1f", team2FgPercent) + "%)"));
        basketStats.add(new MatchRecord(basketTeamStatNames[1], String.valueOf(matchTeam1Stat.getThreeP_made()) + "/" + String.valueOf(matchTeam1Stat.getThreeP_attempted()), String.valueOf(matchTeam2Stat.getThreeP_made()) + "/" + String.valueOf(matchTeam2Stat.getThreeP_attempted()), "(" + String.format(Locale.US, "%.1f", team13PPercent) + "%)", "(" + String.format(Locale.US, "%.1f", team23PPercent) + "%)"));
        basketStats.add(new MatchRecord(basketTeamStatNames[2], String.valueOf(matchTeam1Stat.getFt_made()) + "/" + String.valueOf(matchTeam1Stat.getFt_attempted()), String.valueOf(matchTeam2Stat.getFt_made()) + "/" + String.valueOf(matchTeam2Stat.getFt_attempted()), "(" + String.format(Locale.US, "%.1f", team1FtPercent) + "%)", "(" + String.format(Locale.US, "%.1f", team2FtPercent) + "%)"));
        // The remaining rows take plain numbers per team through the three-argument MatchRecord
        // constructor.
        basketStats.add(new MatchRecord(basketTeamStatNames[3], matchTeam1Stat.getReb(), matchTeam2Stat.getReb()));
        basketStats.add(new MatchRecord(basketTeamStatNames[4], matchTeam1Stat.getOff_reb(), matchTeam2Stat.getOff_reb()));
        basketStats.add(new MatchRecord(basketTeamStatNames[5], matchTeam1Stat.getAst(), matchTeam2Stat.getAst()));
        basketStats.add(new MatchRecord(basketTeamStatNames[6], matchTeam1Stat.getStl(), matchTeam2Stat.getStl()));
        basketStats.add(new MatchRecord(basketTeamStatNames[7], matchTeam1Stat.getBlk(), matchTeam2Stat.getBlk()));
        basketStats.add(new MatchRecord(basketTeamStatNames[8], matchTeam1Stat.getTo(), matchTeam2Stat.getTo()));
        basketStats.add(new MatchRecord(basketTeamStatNames[9], matchTeam1Stat.getPf(), matchTeam2Stat.getPf()));
        // The highlights flag passed on is true only for a finished match with vods, and the live
        // flag only for a match in progress.
        matchBasketballTeamStatRecyclerViewAdapter.setRecordData(match, false, match.getHome_team_mid_name(), match.getAway_team_mid_name(), overTime, team1Scores, team2Scores, basketStats, hasVods && match.getStatus_type().equals("finished"), match.getStatus_type().equals("inprogress"), match.getBroadcast(), liveVideosList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must not be used; updateInfo null-checks some of
        // them before use.
        unbinder.unbind();
    }
}
