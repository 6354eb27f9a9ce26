/*
 * Renders the baseball match-facts page: an inning-by-inning line score with run, hit and error
 * totals, a live panel with the ball, strike and out count, occupied bases and the current pitcher
 * and batter, and, once a game has finished, the winning, losing and save pitchers. The hosting
 * DetailedActivity supplies data through updateInfo, or onCreateView pulls the activity's cached
 * MatchBaseball itself. If updateInfo runs before the views are bound, its arguments are kept and
 * replayed once onCreateView sets readyToStart. updateInfo passes the raw rows to
 * processMatchDetails for the line score and a BaseballStat to updateView for the live panel.
 * Player names and photos come back asynchronously from the shared PlayerPresenter into one of two
 * ShowInfoView callbacks, which read the match, matchCurrentStatus and isPitcher fields set just
 * before each request.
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

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.BaseballStat;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchCurrentStatusBaseball;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchStatBaseball;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.RawMatchDetailsBaseball;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.ViewPagerMoveEvent;
import co.normetec.swips.details.match.facts.BroadcastInfoAdapter;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class MatchFactsBsFragment extends BaseFragment {
    public static final String TAG = "MaSuFoFr";


    /**
     * Line-score totals per team. In processMatchDetails team1 fills the home* views and every
     * other team fills the away* views.
     */
    @BindView(R.id.homeTeamName)
    TextView homeTeamName;
    @BindView(R.id.homeTeamRuns)
    TextView homeTeamRuns;
    @BindView(R.id.homeTeamErrors)
    TextView homeTeamErrors;
    @BindView(R.id.homeTeamHits)
    TextView homeTeamHits;
    @BindView(R.id.awayTeamName)
    TextView awayTeamName;
    @BindView(R.id.awayTeamRuns)
    TextView awayTeamRuns;
    @BindView(R.id.awayTeamErrors)
    TextView awayTeamErrors;
    @BindView(R.id.awayTeamHits)
    TextView awayTeamHits;
    /**
     * Inning columns of the line score: statNHome and statNAway hold the runs for inning N, taken
     * from data type 300 + N. stat10 is the extra column that processMatchDetails shows or hides.
     */
    @BindView(R.id.stat1Home)
    TextView stat1Home;
    @BindView(R.id.stat1Name)
    TextView stat1Name;
    @BindView(R.id.stat1Away)
    TextView stat1Away;
    @BindView(R.id.stat2Home)
    TextView stat2Home;
    @BindView(R.id.stat2Name)
    TextView stat2Name;
    @BindView(R.id.stat2Away)
    TextView stat2Away;
    @BindView(R.id.stat3Home)
    TextView stat3Home;
    @BindView(R.id.stat3Name)
    TextView stat3Name;
    @BindView(R.id.stat3Away)
    TextView stat3Away;
    @BindView(R.id.stat4Home)
    TextView stat4Home;
    @BindView(R.id.stat4Name)
    TextView stat4Name;
    @BindView(R.id.stat4Away)
    TextView stat4Away;
    @BindView(R.id.stat5Home)
    TextView stat5Home;
    @BindView(R.id.stat5Name)
    TextView stat5Name;
    @BindView(R.id.stat5Away)
    TextView stat5Away;
    @BindView(R.id.stat6Home)
    TextView stat6Home;
    @BindView(R.id.stat6Name)
    TextView stat6Name;
    @BindView(R.id.stat6Away)
    TextView stat6Away;
    @BindView(R.id.stat7Home)
    TextView stat7Home;
    @BindView(R.id.stat7Name)
    TextView stat7Name;
    @BindView(R.id.stat7Away)
    TextView stat7Away;
    @BindView(R.id.stat8Home)
    TextView stat8Home;
    @BindView(R.id.stat8Name)
    TextView stat8Name;
    @BindView(R.id.stat8Away)
    TextView stat8Away;
    @BindView(R.id.stat9Home)
    TextView stat9Home;
    @BindView(R.id.stat9Name)
    TextView stat9Name;
    @BindView(R.id.stat9Away)
    TextView stat9Away;
    /**
     * Live-game panel: the current pitcher's block, with name, photo, team and the IP/ER/H/SO/NP
     * title and value pairs. Its values are written by updateInfo and playerShowInfoView.
     */
    @BindView(R.id.currentStatus)
    LinearLayout currentStatus;
    @BindView(R.id.pitcher)
    TextView pitcher;
    @BindView(R.id.pitcherImage)
    ImageView pitcherImage;
    @BindView(R.id.pitcherName)
    TextView pitcherName;
    @BindView(R.id.pitcherTeam)
    TextView pitcherTeam;
    @BindView(R.id.ip)
    LinearLayout ip;
    @BindView(R.id.ipTitle)
    TextView ipTitle;
    @BindView(R.id.ipValue)
    TextView ipValue;
    @BindView(R.id.er)
    LinearLayout er;
    @BindView(R.id.erTitle)
    TextView erTitle;
    @BindView(R.id.erValue)
    TextView erValue;
    @BindView(R.id.h)
    LinearLayout h;
    @BindView(R.id.hTitle)
    TextView hTitle;
    @BindView(R.id.hValue)
    TextView hValue;
    @BindView(R.id.so)
    LinearLayout so;
    @BindView(R.id.soTitle)
    TextView soTitle;
    @BindView(R.id.soValue)
    TextView soValue;
    @BindView(R.id.np)
    LinearLayout np;
    @BindView(R.id.npTitle)
    TextView npTitle;
    @BindView(R.id.npValue)
    TextView npValue;
    @BindView(R.id.batter)
    TextView batter;
    @BindView(R.id.batterImage)
    ImageView batterImage;
    @BindView(R.id.batterTeam)
    TextView batterTeam;
    @BindView(R.id.batterName)
    TextView batterName;
    /**
     * Current batter's AB/H/BB/RBI/HR title and value pairs. updateInfo fills them from the
     * batter's stat row, and updateView clears them when no batter id is known.
     */
    @BindView(R.id.ab)
    LinearLayout ab;
    @BindView(R.id.abTitle)
    TextView abTitle;
    @BindView(R.id.abValue)
    TextView abValue;
    @BindView(R.id.batterH)
    LinearLayout batterH;
    @BindView(R.id.batterHTitle)
    TextView batterHTitle;
    @BindView(R.id.batterHValue)
    TextView batterHValue;
    @BindView(R.id.bb)
    LinearLayout bb;
    @BindView(R.id.bbTitle)
    TextView bbTitle;
    @BindView(R.id.bbValue)
    TextView bbValue;
    @BindView(R.id.rbi)
    LinearLayout rbi;
    @BindView(R.id.rbiTitle)
    TextView rbiTitle;
    @BindView(R.id.rbiValue)
    TextView rbiValue;
    @BindView(R.id.hr)
    LinearLayout hr;
    @BindView(R.id.hrTitle)
    TextView hrTitle;
    @BindView(R.id.hrValue)
    TextView hrValue;
    @BindView(R.id.live)
    TextView live;
    /**
     * Count indicators. updateView swaps the drawables of b1..b3, s1..s2 and o1..o2 between grey
     * and a colour according to the count.
     */
    @BindView(R.id.ballCount)
    LinearLayout ballCount;
    @BindView(R.id.b1)
    ImageView b1;
    @BindView(R.id.b2)
    ImageView b2;
    @BindView(R.id.b3)
    ImageView b3;
    @BindView(R.id.balls)
    TextView balls;
    @BindView(R.id.strikeCount)
    LinearLayout strikeCount;
    @BindView(R.id.s1)
    ImageView s1;
    @BindView(R.id.s2)
    ImageView s2;
    @BindView(R.id.strikes)
    TextView strikes;
    @BindView(R.id.outCount)
    LinearLayout outCount;
    @BindView(R.id.o1)
    ImageView o1;
    @BindView(R.id.o2)
    ImageView o2;
    @BindView(R.id.outs)
    TextView outs;
    /**
     * Base diamond. Each base image is switched between on and off drawables from the runner flags
     * in BaseballStat.
     */
    @BindView(R.id.bases)
    RelativeLayout bases;
    @BindView(R.id.firstBase)
    ImageView firstBase;
    @BindView(R.id.secondBase)
    ImageView secondBase;
    @BindView(R.id.thirdBase)
    ImageView thirdBase;
    @BindView(R.id.refreshMatch)
    SwipeRefreshLayout refreshMatch;
    @BindView(R.id.gotoVideoHighlightsLayout)
    LinearLayout gotoVideoHighlightsLayout;
    @BindView(R.id.gotoVideoHighlightsText)
    TextView gotoVideoHighlightsText;
    @BindView(R.id.gotoCheerLayout)
    LinearLayout gotoCheerLayout;
    @BindView(R.id.gotoCheerText)
    TextView gotoCheerText;
    @BindView(R.id.cheerText)
    TextView cheerText;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.gameInProgressLayout)
    LinearLayout gameInProgressLayout;
    @BindView(R.id.gameEndedLayout)
    LinearLayout gameEndedLayout;
    /**
     * Finished-game block. The three pitcher rows are filled by showGameEndRelatedPlayersInfo once
     * player names arrive, and each row is made clickable.
     */
    @BindView(R.id.winPitcher)
    TextView winPitcher;
    @BindView(R.id.lossPitcher)
    TextView lossPitcher;
    @BindView(R.id.savePitcher)
    TextView savePitcher;
    @BindView(R.id.winIcon)
    TextView winIcon;
    @BindView(R.id.lossIcon)
    TextView lossIcon;
    @BindView(R.id.saveIcon)
    TextView saveIcon;
    @BindView(R.id.winLayout)
    LinearLayout winLayout;
    @BindView(R.id.lossLayout)
    LinearLayout lossLayout;
    @BindView(R.id.saveLayout)
    LinearLayout saveLayout;
    @BindView(R.id.bsMatchSummaryLayout)
    LinearLayout bsMatchSummaryLayout;
    @BindView(R.id.bs)
    TextView bs;
    @BindView(R.id.homeTeamBs)
    TextView homeTeamBs;
    @BindView(R.id.teamName)
    TextView teamName;
    @BindView(R.id.hits)
    TextView hits;
    @BindView(R.id.awayTeamBs)
    TextView awayTeamBs;
    @BindView(R.id.boxNumbers)
    LinearLayout boxNumbers;
    /**
     * Although bound to the not-available text view, updateInfo uses this field to show the
     * not-started message inside notAvailableLayout.
     */
    @BindView(R.id.notAvailableTextView)
    TextView gameNotStarted;
    @BindView(R.id.notAvailableIcon)
    ImageView notAvailableIcon;
    @BindView(R.id.boxScore)
    RelativeLayout boxScore;
    @BindView(R.id.emptySpace)
    LinearLayout emptySpace;
    @BindView(R.id.inning)
    TextView inning;
    @BindView(R.id.errors)
    TextView errors;
    @BindView(R.id.runs)
    TextView runs;
    /**
     * Tenth-inning column. stat10Layout is made visible only when a 310 row was seen in the latest
     * processMatchDetails pass.
     */
    @BindView(R.id.stat10Home)
    TextView stat10Home;
    @BindView(R.id.stat10Name)
    TextView stat10Name;
    @BindView(R.id.stat10Away)
    TextView stat10Away;
    /**
     * Offline placeholder. It is shown only while nothing has been drawn yet, and tapping it asks
     * the activity to download again.
     */
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;
    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;
    @BindView(R.id.notAvailableLayout)
    RelativeLayout notAvailableLayout;
    @BindView(R.id.topOrBottom)
    ImageView topOrBottom;
    @BindView(R.id.bsLayout)
    RelativeLayout bsLayout;
    @BindView(R.id.stat10Layout)
    RelativeLayout stat10Layout;
    @BindView(R.id.bsStatLayout)
    NestedScrollView bsStatLayout;
    @BindView(R.id.containerForDifferentLayouts)
    RelativeLayout containerForDifferentLayouts;
    @BindView(R.id.videoHightlightsText)
    TextView videoHighLightsText;
    @BindView(R.id.videoHightlightsLayout)
    RelativeLayout videoHighlightsLayout;
    @BindView(R.id.videoHighlightsDivider)
    ImageView videoHighlightsDivider;
    @BindView(R.id.broadcastRecyclerView)
    RecyclerView broadcastRecyclerView;

    /**
     * Injected in onCreate before any other use. context is also cast to AndroidApplication to
     * reach the event bus, so the injected Context must be that application object.
     */
    @Inject
    Context context;
    @Inject
    SharedPreferences prefs;
    @Inject
    PlayerPresenter playerPresenter;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoRegular")
    Typeface regular;

    /**
     * Match last drawn or deferred. updateView, isRegularSeasonGame and the game-end callback read
     * it after updateInfo has stored it.
     */
    Match match;
    //Games in progress data
    MatchStatBaseball matchTeam1Stat;
    /**
     * Reset at every live redraw in updateInfo but not read anywhere in this class.
     */
    MatchStatBaseball matchTeam2Stat;
    /**
     * Arguments kept only for the deferred replay in onCreateView, and assigned only while
     * readyToStart is false.
     */
    List<MatchCurrentStatusBaseball> current;
    List<MatchStatBaseball> currentMatchStats;
    List<RawMatchDetailsBaseball> details;
    List<Integer> playersIds;
    String[] team1Scores;
    String[] team2Scores;
    int team2Total;
    int team1Total;
    boolean overTime;
    /**
     * Routes playerShowInfoView results. updateView sets it to true before each request, and the
     * first Player received flips it to false, so later results go to the batter slot.
     */
    boolean isPitcher;

    String userAgent;
    String userId;
    String appLang;
    String language;
    String country;
    String locale;
    boolean isFBLoggedIn;
    /**
     * The same list object passed to updateInfo for a finished game. The game-end callback writes
     * player names and data into its rows and then reads them back to build the pitcher texts.
     */
    List<MatchCurrentStatusBaseball> matchCurrentStatus;

    /**
     * readyToStart becomes true only at the end of onCreateView's wiring. Before that, updateInfo
     * stores its arguments and sets startLater so that onCreateView replays them.
     */
    boolean readyToStart;
    boolean startLater;
    boolean excludeImage;
    /**
     * Image options read from preferences and passed to every UtilFuncs.loadTeamPlayerImage call
     * for player photos.
     */
    int imageUsageLevel;

    Unbinder unbinder;
    /**
     * Set after a successful draw. While it is true, a later offline or details-less updateInfo
     * leaves the drawn content in place instead of showing the offline placeholder. A
     * pull-to-refresh resets it.
     */
    boolean firstViewDrawn;
    boolean hasVods;
    List<Video> liveVideosList;

    /**
     * Created once in onCreate rather than per view, so it survives view recreation. The refresh
     * handler clears it with destroyEverything before a new download.
     */
    BroadcastInfoAdapter broadcastInfoAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the prefs reads below, because prefs and the typefaces are
        // null until then.
        getApplicationComponent().inject(this);
        userAgent = prefs.getString("userAgent", "");
        // Stored as an int and turned into text; with no stored key the default 0 gives "0".
        userId = String.valueOf(prefs.getInt("AnonymousKey", 0));
        language = prefs.getString("Language", "en");
        // Only the part before the first comma is used for localized player names. For example,
        // "en,fr" gives appLang "en", while locale below still uses the whole string.
        appLang = language.split(",")[0];
        country = prefs.getString("Country", "");
        // Built from the full language value and the country. With the defaults "en" and an empty
        // country this gives "en-". The result is sent with every player lookup.
        locale = language + "-" + country;
        // True exactly when the stored logInType is 0, including when the key is absent.
        isFBLoggedIn = (prefs.getInt("logInType", 0) == 0);
        readyToStart = false;
        startLater = false;
        excludeImage = prefs.getBoolean("ExcludeImage", false);
        imageUsageLevel = prefs.getInt("dataLevel", 0);
        firstViewDrawn = false;
        broadcastInfoAdapter = new BroadcastInfoAdapter(context, robotoBold, regular);
    }


    /**
     * Releases the presenter only when the fragment is destroyed, not when its view is destroyed,
     * so both ShowInfoView callbacks can still be called after onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        playerPresenter.destroy();
    }

    /**
     * Inflates and binds the layout, sets fonts and fixed labels, and wires the navigation,
     * refresh and retry listeners. It then either replays a deferred updateInfo or draws from the
     * activity's cached baseball data, or else starts a download.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_detailed_match_facts_bs, container, false);

        // Binding must come before every view access below. The returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        score.setTypeface(robotoBold);
        score.setText(context.getString(R.string.WO092).toUpperCase());
        inning.setTypeface(robotoBold);
        homeTeamName.setTypeface(regular);
        awayTeamName.setTypeface(regular);
        stat1Name.setTypeface(robotoBold);
        stat1Home.setTypeface(regular);
        stat1Away.setTypeface(regular);
        stat2Name.setTypeface(robotoBold);
        stat2Home.setTypeface(regular);
        stat2Away.setTypeface(regular);
        stat3Name.setTypeface(robotoBold);
        stat3Home.setTypeface(regular);
        stat3Away.setTypeface(regular);
        stat4Name.setTypeface(robotoBold);
        stat4Home.setTypeface(regular);
        stat4Away.setTypeface(regular);
        stat5Name.setTypeface(robotoBold);
        stat5Home.setTypeface(regular);
        stat5Away.setTypeface(regular);
        stat6Name.setTypeface(robotoBold);
        stat6Home.setTypeface(regular);
        stat6Away.setTypeface(regular);
        stat7Name.setTypeface(robotoBold);
        stat7Home.setTypeface(regular);
        stat7Away.setTypeface(regular);
        stat8Name.setTypeface(robotoBold);
        stat8Home.setTypeface(regular);
        stat8Away.setTypeface(regular);
        stat9Name.setTypeface(robotoBold);
        stat9Home.setTypeface(regular);
        stat9Away.setTypeface(regular);
        stat10Name.setTypeface(robotoBold);
        stat10Home.setTypeface(regular);
        stat10Away.setTypeface(regular);
        runs.setTypeface(robotoBold);
        homeTeamRuns.setTypeface(regular);
        awayTeamRuns.setTypeface(regular);
        hits.setTypeface(robotoBold);
        homeTeamHits.setTypeface(regular);
        awayTeamHits.setTypeface(regular);
        bs.setTypeface(robotoBold);
        homeTeamBs.setTypeface(regular);
        awayTeamBs.setTypeface(regular);
        errors.setTypeface(robotoBold);
        homeTeamErrors.setTypeface(regular);
        awayTeamErrors.setTypeface(regular);
        pitcherTeam.setTypeface(robotoBold);
        pitcherName.setTypeface(robotoBold);
        ipTitle.setTypeface(robotoBold);
        ipValue.setTypeface(regular);
        erTitle.setTypeface(robotoBold);
        erValue.setTypeface(regular);
        hTitle.setTypeface(robotoBold);
        hValue.setTypeface(regular);
        soTitle.setTypeface(robotoBold);
        soValue.setTypeface(regular);
        npTitle.setTypeface(robotoBold);
        npValue.setTypeface(regular);
        batter.setTypeface(robotoBold);

        batterTeam.setTypeface(robotoBold);
        batterName.setTypeface(robotoBold);
        abTitle.setTypeface(robotoBold);
        abValue.setTypeface(regular);
        batterHTitle.setTypeface(robotoBold);
        batterHValue.setTypeface(regular);
        bbTitle.setTypeface(robotoBold);
        bbValue.setTypeface(regular);
        rbiTitle.setTypeface(robotoBold);
        rbiValue.setTypeface(regular);
        hrTitle.setTypeface(robotoBold);
        hrValue.setTypeface(regular);
        pitcher.setTypeface(robotoBold);

        batter.setTypeface(robotoBold);
        batter.setText(context.getString(R.string.WO108).toUpperCase());
        pitcher.setText(context.getString(R.string.WO107).toUpperCase());


        winIcon.setTypeface(robotoBold);
        saveIcon.setTypeface(robotoBold);
        lossIcon.setTypeface(robotoBold);

        winPitcher.setTypeface(regular);
        savePitcher.setTypeface(regular);
        lossPitcher.setTypeface(regular);

        live.setTypeface(robotoBold);
        live.setText(context.getResources().getString(R.string.WO273));

        balls.setTypeface(robotoBold);
        strikes.setTypeface(robotoBold);
        outs.setTypeface(robotoBold);

        // The not-available message and the summary start hidden, and updateInfo later decides
        // which of them to show.
        notAvailableLayout.setVisibility(View.GONE);
        gameNotStarted.setVisibility(View.GONE);
        gameNotStarted.setTypeface(robotoBold);

        bsMatchSummaryLayout.setVisibility(View.GONE);

        videoHighLightsText.setTypeface(regular);
        gotoVideoHighlightsText.setTypeface(regular);

        videoHighLightsText.setText(context.getResources().getString(R.string.WO180));
        gotoVideoHighlightsText.setText(context.getResources().getString(R.string.WO342));
        // Asks the hosting DetailedActivity to move its pager with event code 105. The null check
        // skips the move when the fragment is no longer attached.
        gotoVideoHighlightsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    ((DetailedActivity) getActivity()).startViewPagerMoveEvent(new ViewPagerMoveEvent(105));
                }
            }
        });


        cheerText.setTypeface(robotoBold);
        gotoCheerText.setTypeface(regular);
        cheerText.setText(context.getResources().getString(R.string.WO328));
        gotoCheerText.setText(context.getResources().getString(R.string.SS068));
        // The listener is attached to the text view itself, so only taps on gotoCheerText move the
        // pager with code 108.
        gotoCheerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    ((DetailedActivity) getActivity()).startViewPagerMoveEvent(new ViewPagerMoveEvent(108));
                }
            }
        });

        broadcastRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        broadcastRecyclerView.setAdapter(broadcastInfoAdapter);

        // The spinner is stopped at once, and a download starts only when the activity is not
        // already processing match data. Resetting firstViewDrawn and hasVods lets the offline
        // placeholder appear again if the new download fails.
        refreshMatch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshMatch.setRefreshing(false);
                if (getActivity() != null && (!((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment())) {
                    firstViewDrawn = false;
                    hasVods = false;
                    if (broadcastInfoAdapter != null) {
                        broadcastInfoAdapter.destroyEverything();
                    }
                    ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
                }
            }
        });

        // From this point updateInfo draws directly. The replay below then uses the arguments
        // stored while the fragment had no view.
        readyToStart = true;

        if (startLater) {
            updateInfo(context, currentMatchStats, current, details, match, hasVods, liveVideosList);
        }

        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));

        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
            }
        });

        // This path runs only when the activity's sport type is 26. If the activity already holds
        // baseball data with non-null details and is not busy, it draws immediately, and the video
        // flag is true only for a non-empty vods list. If the data is missing and the activity is
        // idle, a download is started instead, and nothing is done while processing is already
        // under way.
        if (getActivity() instanceof DetailedActivity) {
            if (((DetailedActivity) getActivity()).infoSportType == 26) {
                if ((((DetailedActivity) getActivity()).currentMatchBaseball != null && ((DetailedActivity) getActivity()).match != null && ((DetailedActivity) getActivity()).currentMatchBaseball.getDetails() != null) && (!((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment())) {
                    MatchBaseball matchBaseball = ((DetailedActivity) getActivity()).currentMatchBaseball;
                    Match match = ((DetailedActivity) getActivity()).match;
                    updateInfo(context, matchBaseball.getCurrentBaseballStats(), matchBaseball.getCurrent(), matchBaseball.getDetails(), match, matchBaseball.getVods() != null && !matchBaseball.getVods().isEmpty(), matchBaseball.getLive_vods());
                } else if (!((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {
                    ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
                }
            }
        }
        return view;
    }

    /**
     * Stops the pull-to-refresh spinner if it is showing. The null check covers calls made before
     * binding or after unbinding.
     */
    public void removeRefresh() {
        if (refreshMatch != null && refreshMatch.isRefreshing()) {
            refreshMatch.setRefreshing(false);
        }
    }

    /**
     * Main entry from the activity. It draws only when the network is up and details is non-null,
     * and it defers by storing the arguments when the views are not ready. It shows a
     * not-available message for status 45 or "notstarted", and otherwise draws the line score and
     * then either the live panel or the finished-game pitchers. Any exception is caught at the
     * end, so a failure such as a null match stops drawing at that point and leaves earlier views
     * as they were.
     */
    public void updateInfo(Context context, List<MatchStatBaseball> currentPlayersMatchStats, List<MatchCurrentStatusBaseball> current, List<RawMatchDetailsBaseball> details, Match match, boolean hasVideos, List<Video> liveVideosList) {
        try {
            // Network loss and missing details are treated the same: both fall through to the
            // offline handling below.
            if (UtilFuncs.isConnectedToTheNetwork(context) && details != null) {
                if (notConnectedRefreshLayout != null) {
                    notConnectedRefreshLayout.setVisibility(View.GONE);
                }
                if (notAvailableLayout != null) {
                    notAvailableLayout.setVisibility(View.GONE);
                }
                if (readyToStart) {
                    removeRefresh();

                    firstViewDrawn = true;
                    hasVods = hasVideos;
                    this.liveVideosList = liveVideosList;

                    this.match = match;

                    if (videoHighlightsLayout != null && videoHighlightsDivider != null) {
                        // Highlights show only for a finished match that reported videos. Every
                        // other case hides both the row and its divider.
                        if (hasVods && match.getStatus_type().equals("finished")) {
                            videoHighlightsLayout.setVisibility(View.VISIBLE);
                            videoHighlightsDivider.setVisibility(View.VISIBLE);
                        } else {
                            videoHighlightsLayout.setVisibility(View.GONE);
                            videoHighlightsDivider.setVisibility(View.GONE);
                        }
                    }
                    // The Bs row is hidden for any league other than 426, and nothing in this
                    // class makes it visible again.
                    if (match.getLeague() != 426 && bsLayout != null) {
                        bsLayout.setVisibility(View.GONE);
                    }
                    // bsLayout doubles as a check that views are bound. A status of 45, a
                    // "notstarted" status type or an unbound view all lead to the not-available
                    // branch below.
                    if (match.getStatus() != 45 && (bsLayout != null && !match.getStatus_type().equals("notstarted"))) {
                        try {
                            gameNotStarted.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                        try {
                            bsMatchSummaryLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                        }

                        // For status 12 the container is hidden before the rest of the summary is
                        // drawn.
                        if (match.getStatus() == 12) {
                            containerForDifferentLayouts.setVisibility(View.GONE);
                        }

                        awayTeamName.setText(match.getAway_team_short_name());
                        homeTeamName.setText(match.getHome_team_short_name());

                        // The line score is filled before the state-specific panels, so it appears
                        // for both in-progress and finished matches.
                        processMatchDetails(details, match);
                        // In progress: the cheer row and broadcast list show only when
                        // gotoCheerLayout is bound, and the adapter receives the match's broadcast
                        // data and the live videos.
                        if (match.getStatus_type().equals("inprogress")) {
                            if (gotoCheerLayout != null) {
                                gotoCheerLayout.setVisibility(View.VISIBLE);
                                broadcastRecyclerView.setVisibility(View.VISIBLE);
                                broadcastInfoAdapter.updateBroadcastInfo(match.getStatus_type(), match.getBroadcast(), liveVideosList);
                            }
                            // The live count panel is drawn only for league category 61. Other
                            // categories take the else branch and hide both panels.
                            if (match.getLeagueCategory() == 61) {
                                gameEndedLayout.setVisibility(View.GONE);
                                gameInProgressLayout.setVisibility(View.VISIBLE);

                                // Per-redraw scratch state is reset here and not read again within
                                // this class.
                                matchTeam1Stat = new MatchStatBaseball();
                                initTeamStat(matchTeam1Stat);
                                matchTeam2Stat = new MatchStatBaseball();
                                initTeamStat(matchTeam2Stat);
                                playersIds = new ArrayList<>();

                                team1Scores = new String[]{"", "", "", "", "", ""};
                                team2Scores = new String[6];


                                team1Total = 0;
                                team2Total = 0;
                                overTime = false;

                                // Built from the first current-status row. If anything fails,
                                // including an empty or null list or a null runner string, every
                                // value falls back to zero or false, so updateView draws grey
                                // circles, empty bases and requests pitcher id 0.
                                BaseballStat currentStat = new BaseballStat();

                                try {
                                    currentStat.setBallCount(current.get(0).getBall_count());
                                    currentStat.setStrikeCount(current.get(0).getStrike_count());
                                    currentStat.setCurrentBatter(current.get(0).getCurrent_batter());
                                    currentStat.setCurrentPitcher(current.get(0).getCurrent_pitcher());
                                    currentStat.setOuts(current.get(0).getOuts());
                                    // Any runner value other than "no" counts as a runner on base.
                                    currentStat.setRunnerOnFirst(!current.get(0).getRunner_on_first().equals("no"));
                                    currentStat.setRunnerOnSecond(!current.get(0).getRunner_on_second().equals("no"));
                                    currentStat.setRunnerOnThird(!current.get(0).getRunner_on_third().equals("no"));
                                } catch (Exception e) {
                                    currentStat.setBallCount(0);
                                    currentStat.setStrikeCount(0);
                                    currentStat.setCurrentBatter(0);
                                    currentStat.setCurrentPitcher(0);
                                    currentStat.setOuts(0);
                                    currentStat.setRunnerOnFirst(false);
                                    currentStat.setRunnerOnSecond(false);
                                    currentStat.setRunnerOnThird(false);
                                }


                                // Innings 1 to 9 are shown as given. For 10 the inning is derived
                                // from the outs total of one team: in the top half out2 is used,
                                // in the bottom half out1. For example, out2 = 27 gives 27 / 3 + 1
                                // = 10. Values of 0 or above 10 blank the label and hide the
                                // top/bottom arrow.
                                int calculateInning = match.getInning();

                                if (calculateInning <= 10 && calculateInning > 0) {
                                    if (calculateInning == 10) {
                                        if (match.isThisTop()) {
                                            inning.setText(String.valueOf(match.getOut2() / 3 + 1));
                                        } else {
                                            inning.setText(String.valueOf(match.getOut1() / 3 + 1));
                                        }
                                    } else {
                                        inning.setText(String.valueOf(match.getInning()));
                                    }
                                    topOrBottom.setVisibility(View.VISIBLE);
                                    if (match.isThisTop()) {
                                        topOrBottom.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.inning_top));
                                    } else {
                                        topOrBottom.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.inning_bottom));
                                    }
                                } else {
                                    inning.setText("");
                                    topOrBottom.setVisibility(View.GONE);
                                }


                                // Requests pitcher and batter info through the presenter, and the
                                // stat texts below are written while that request is pending.
                                updateView(currentStat);

                                if (currentPlayersMatchStats != null) {
                                    // A single stat row cannot cover both players, so the batter
                                    // values are cleared first, and the loop may then refill them
                                    // if that row is the batter's.
                                    if (currentPlayersMatchStats.size() == 1) {
                                        abValue.setText("");
                                        rbiValue.setText("");
                                        hrValue.setText("");
                                        batterHValue.setText("");
                                        bbValue.setText("");
                                    }
                                    if (current != null && !current.isEmpty()) {
                                        // Each row is matched against the pitcher and batter ids
                                        // of the first current row, so one row can fill both
                                        // panels when the ids are equal. Rows matching neither id
                                        // are ignored.
                                        for (int i = 0; i < currentPlayersMatchStats.size(); i++) {
                                            MatchStatBaseball playerStat = currentPlayersMatchStats.get(i);

                                            if (playerStat.getPlayer() == current.get(0).getCurrent_pitcher()) {
                                                hValue.setText(String.valueOf(playerStat.getHitsAllowed()));
                                                int outsPitched = playerStat.getOutsPitched();
                                                // Innings pitched are whole innings, a dot, and the
                                                // remaining outs. For example, 20 outs gives 20 / 3
                                                // = 6 and 20 % 3 = 2, so "6.2".
                                                ipValue.setText(String.valueOf(outsPitched / 3) + "." + String.valueOf(outsPitched % 3));
                                                erValue.setText(String.valueOf(playerStat.getEarnedRunsAllowed()));
                                                soValue.setText(String.valueOf(playerStat.getPitcherStrikeOuts()));
                                                npValue.setText(String.valueOf(playerStat.getPitchesThrown()));
                                                // Team1 is labelled home in green and team2 away in
                                                // blue. A team matching neither id leaves the
                                                // previous pitcher team text as it was.
                                                if (playerStat.getTeam() == match.getTeam1()) {
                                                    pitcherTeam.setText(match.getHome_team_mid_name().toUpperCase());
                                                    pitcherTeam.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));

                                                } else if (playerStat.getTeam() == match.getTeam2()) {
                                                    pitcherTeam.setText(match.getAway_team_mid_name().toUpperCase());
                                                    pitcherTeam.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_blue_away));
                                                }

                                            }
                                            if (playerStat.getPlayer() == current.get(0).getCurrent_batter()) {
                                                abValue.setText(String.valueOf(playerStat.getAtBats()));
                                                rbiValue.setText(String.valueOf(playerStat.getRbis()));
                                                hrValue.setText(String.valueOf(playerStat.getHomeruns()));
                                                batterHValue.setText(String.valueOf(playerStat.getHits()));
                                                bbValue.setText(String.valueOf(playerStat.getBbs()));
                                                // Unlike the pitcher, any team other than team1 is
                                                // labelled away.
                                                if (playerStat.getTeam() == match.getTeam1()) {
                                                    batterTeam.setText(match.getHome_team_mid_name().toUpperCase());
                                                    batterTeam.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));
                                                } else {
                                                    batterTeam.setText(match.getAway_team_mid_name().toUpperCase());
                                                    batterTeam.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_blue_away));
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (gameEndedLayout != null) {
                                    gameEndedLayout.setVisibility(View.GONE);
                                }
                                if (gameInProgressLayout != null) {
                                    gameInProgressLayout.setVisibility(View.GONE);
                                }
                                if (notAvailableLayout != null) {
                                    notAvailableLayout.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Not in progress: the cheer row and broadcast list are hidden
                            // whenever gotoCheerLayout is bound.
                            if (gotoCheerLayout != null) {
                                gotoCheerLayout.setVisibility(View.GONE);
                                broadcastRecyclerView.setVisibility(View.GONE);
                            }
                            // A finished match in league category 61 shows the game-ended block.
                            // The other non-live states hide both panels.
                            if (match.getStatus_type().equals("finished") && match.getLeagueCategory() == 61) {
                                gameInProgressLayout.setVisibility(View.GONE);
                                gameEndedLayout.setVisibility(View.VISIBLE);

                                //find the players listed on the game ended layout
                                // 184: losing pitcher, 182: winning pitcher, 230: save pitcher
                                List<Integer> gameEndRelatedPlayerIds = new ArrayList<>();
                                // Collects the player ids for the three pitcher roles, and a save
                                // row also reveals saveLayout. Rows with other data types are
                                // skipped. A null current list throws here and is caught by the
                                // outer handler.
                                for (int i = 0; i < current.size(); ++i) {
                                    if (current.get(i).getData_type() == 184) {
                                        gameEndRelatedPlayerIds.add(current.get(i).getPlayer());
                                    } else if (current.get(i).getData_type() == 182) {
                                        gameEndRelatedPlayerIds.add(current.get(i).getPlayer());
                                    } else if (current.get(i).getData_type() == 230) {
                                        saveLayout.setVisibility(View.VISIBLE);
                                        gameEndRelatedPlayerIds.add(current.get(i).getPlayer());
                                    }
                                }
                                // The callback reads and mutates this same list, so it must be
                                // assigned before the request starts.
                                matchCurrentStatus = current;
                                // The same presenter instance is attached to playerShowInfoView in
                                // updateView, so it is attached here immediately before this
                                // request.
                                playerPresenter.attachView(showGameEndRelatedPlayersInfo);
                                playerPresenter.getCombinedPlayersInfoByIds(gameEndRelatedPlayerIds, userAgent, userId, locale, false);
                            } else {
                                gameInProgressLayout.setVisibility(View.GONE);
                                gameEndedLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Status 45, "notstarted" or unbound views: the not-started message is
                        // shown and the summary is hidden, but only when notAvailableLayout is
                        // bound.
                        if (notAvailableLayout != null) {
                            notAvailableLayout.setVisibility(View.VISIBLE);
                            gameNotStarted.setVisibility(View.VISIBLE);
                            gameNotStarted.setText(context.getResources().getString(R.string.SS013));
                            bsMatchSummaryLayout.setVisibility(View.GONE);
                        }
                    }


                } else {
                    // No views yet, so the arguments are stored for onCreateView to replay.
                    // hasVideos and liveVideosList are not stored here.
                    startLater = true;
                    currentMatchStats = currentPlayersMatchStats;
                    this.match = match;
                    this.details = details;
                    this.current = current;
                }
            } else if (!firstViewDrawn) {
                // Both league branches show the retry layout and hide the not-available and
                // summary layouts, each guarded by a null check for unbound views.
                if (match != null && match.getLeagueCategory() == 61) {
                    if (notConnectedRefreshLayout != null) {
                        notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    }
                    if (notAvailableLayout != null) {
                        notAvailableLayout.setVisibility(View.GONE);
                    }
                    if (bsMatchSummaryLayout != null) {
                        bsMatchSummaryLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (notConnectedRefreshLayout != null) {
                        notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    }
                    if (notAvailableLayout != null) {
                        notAvailableLayout.setVisibility(View.GONE);
                    }
                    if (bsMatchSummaryLayout != null) {
                        bsMatchSummaryLayout.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed, so the caller never sees a drawing failure.
            e.printStackTrace();
        }
    }

    public void initTeamStat(MatchStatBaseball home) {
    }

    /**
     * Fills the line score from raw rows keyed by data type and team. Team1 writes the home cells
     * and any other team writes the away cells. Per-inning runs are summed into the run totals,
     * and 195 values go to the Bs cells. It finally toggles the tenth column. Cells for innings
     * with no row keep their previous text.
     */
    public void processMatchDetails(List<RawMatchDetailsBaseball> rawGameStats, Match match) {

        int runsHomeTeam = 0;
        int runsAwayTeam = 0;
        int homeBs = 0;
        int awayBs = 0;
        boolean eraseExtraInnings = true;

        // The inning and half are read once, so the skip rule below uses the match state as it was
        // at the start of the call.
        int inning = match.getInning();
        boolean isThisTop = match.isThisTop();

        for (int i = 0; i < rawGameStats.size(); i++) {

            RawMatchDetailsBaseball rawStat = rawGameStats.get(i);
            int dataType = rawStat.getData_type();
            int value = rawStat.getValue();
            int team = rawStat.getTeam();

            // 301..310: runs per inning, 218: total runs, 311: hits, 312: errors
            if (team == match.getTeam1()) {
                if (dataType >= 301 && dataType <= 310) {
                    // Runs are summed even for a skipped cell. For example, home rows 301=1, 302=0
                    // and 303=2 give 3 when written to homeTeamRuns after the loop.
                    runsHomeTeam = runsHomeTeam + value;
                    // Example: in the top of inning 4, the home 304 row is counted toward the
                    // total but not drawn. Row 310 is always drawn, because the dataType < 310
                    // condition excludes it.
                    if ((isThisTop && inning == dataType - 300) && dataType < 310) {
                        // home half of the current inning has not been played yet
                    } else {
                        if (dataType == 301) {
                            stat1Home.setText(String.valueOf(value));
                        } else if (dataType == 302) {
                            stat2Home.setText(String.valueOf(value));
                        } else if (dataType == 303) {
                            stat3Home.setText(String.valueOf(value));
                        } else if (dataType == 304) {
                            stat4Home.setText(String.valueOf(value));
                        } else if (dataType == 305) {
                            stat5Home.setText(String.valueOf(value));
                        } else if (dataType == 306) {
                            stat6Home.setText(String.valueOf(value));
                        } else if (dataType == 307) {
                            stat7Home.setText(String.valueOf(value));
                        } else if (dataType == 308) {
                            stat8Home.setText(String.valueOf(value));
                        } else if (dataType == 309) {
                            stat9Home.setText(String.valueOf(value));
                        } else if (dataType == 310) {
                            eraseExtraInnings = false;
                            stat10Home.setText(String.valueOf(value));
                        }
                    }
                } else if (dataType == 218) {
                    // Overwritten after the loop by the summed per-inning runs.
                    homeTeamRuns.setText(String.valueOf(value));
                } else if (dataType == 312) {
                    homeTeamErrors.setText(String.valueOf(value));
                } else if (dataType == 311) {
                    homeTeamHits.setText(String.valueOf(value));
                } else if (dataType == 195) {
                    homeBs = value;
                }
            } else {
                if (dataType >= 301 && dataType <= 310) {
                    runsAwayTeam = runsAwayTeam + value;
                    if (dataType == 301) {
                        stat1Away.setText(String.valueOf(value));
                    } else if (dataType == 302) {
                        stat2Away.setText(String.valueOf(value));
                    } else if (dataType == 303) {
                        stat3Away.setText(String.valueOf(value));
                    } else if (dataType == 304) {
                        stat4Away.setText(String.valueOf(value));
                    } else if (dataType == 305) {
                        stat5Away.setText(String.valueOf(value));
                    } else if (dataType == 306) {
                        stat6Away.setText(String.valueOf(value));
                    } else if (dataType == 307) {
                        stat7Away.setText(String.valueOf(value));
                    } else if (dataType == 308) {
                        stat8Away.setText(String.valueOf(value));
                    } else if (dataType == 309) {
                        stat9Away.setText(String.valueOf(value));
                    } else if (dataType == 310) {
                        stat10Away.setText(String.valueOf(value));
                        eraseExtraInnings = false;
                    }
                } else if (dataType == 218) {
                    awayTeamRuns.setText(String.valueOf(value));
                } else if (dataType == 312) {
                    awayTeamErrors.setText(String.valueOf(value));
                } else if (dataType == 311) {
                    awayTeamHits.setText(String.valueOf(value));
                } else if (dataType == 195) {
                    awayBs = value;
                }
            }
        }
        // Shows "X" in the home ninth when that cell reads "0", the match is finished, team1's
        // score is higher, and both extra scores are zero.
        if (stat9Home.getText().equals("0") && match.getStatus_type().equals("finished") && match.getTeam1_score() > match.getTeam2_score() && match.getTeam1_score_extra() == 0 && match.getTeam2_score_extra() == 0) {
            stat9Home.setText("X");
        }
        // These totals replace any 218 value written in the loop.
        homeTeamRuns.setText(String.valueOf(runsHomeTeam));
        awayTeamRuns.setText(String.valueOf(runsAwayTeam));
        homeTeamBs.setText(String.valueOf(homeBs));
        awayTeamBs.setText(String.valueOf(awayBs));
        // The tenth column is visible only if either team sent a 310 row. It is shown again on a
        // later call once such a row arrives.
        stat10Layout.setVisibility(eraseExtraInnings ? View.GONE : View.VISIBLE);
    }

    /**
     * Game-end pitcher callback. The presenter calls onInfoReceived for each player, and the rows
     * with matching ids in matchCurrentStatus are given a localized name and the Player.
     * onInfoReceptionComplete then builds the win, loss and save texts from those rows.
     */
    ShowInfoView<Player> showGameEndRelatedPlayersInfo = new ShowInfoView<Player>() {
        @Override
        public void onInfoReceived(Player player) {
            for (int i = 0; i < matchCurrentStatus.size(); i++) {
                // Every row with that player id is updated, so a pitcher listed under two roles
                // gets the name in both rows.
                if (matchCurrentStatus.get(i).getPlayer() == player.getId()) {
                    matchCurrentStatus.get(i).setPlayerName(player.getNameLocal(appLang));
                    matchCurrentStatus.get(i).setPlayerData(player);
                }
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            // Rows of each role overwrite the same view, so with duplicate role rows the last one
            // wins.
            for (int i = 0; i < matchCurrentStatus.size(); i++) {
                MatchCurrentStatusBaseball currentStatus = matchCurrentStatus.get(i);
                if (currentStatus.getData_type() == 184) {
                    // With round "1" the record is shown in brackets. Otherwise only the name is
                    // shown.
                    if (isRegularSeasonGame()) {
                        int loss = currentStatus.getL();
                        // The stored loss count is raised by one when the row's ut value orders
                        // before the match start time, or when the count is zero. For example, W=5
                        // and L=3 with an earlier ut gives "Name ( 5-4 )".
                        if (currentStatus.getUt() != null && match.getGamestarted().compareTo(currentStatus.getUt()) > 0) {
                            loss = loss + 1;
                        } else if (loss == 0) {
                            loss = loss + 1;
                        }
                        if (lossPitcher != null) {
                            lossPitcher.setText(currentStatus.getPlayerName() + " ( " + String.valueOf(currentStatus.getW()) + "-" + String.valueOf(loss) + " )");
                        }
                    } else {
                        if (lossPitcher != null) {
                            lossPitcher.setText(currentStatus.getPlayerName());
                        }
                    }
                    if (lossLayout != null) {
                        setOnClickListenerForEndedGamePlayersLayout(lossLayout, currentStatus.getPlayerData());
                    }
                } else if (currentStatus.getData_type() == 182) {
                    if (isRegularSeasonGame()) {
                        int win = currentStatus.getW();
                        // Same adjustment on the win count. For example, W=0 and L=2 with a null
                        // ut gives "Name ( 1-2 )".
                        if (currentStatus.getUt() != null && match.getGamestarted().compareTo(currentStatus.getUt()) > 0) {
                            win = win + 1;
                        } else if (win == 0) {
                            win = win + 1;
                        }
                        if (winPitcher != null) {
                            winPitcher.setText(currentStatus.getPlayerName() + " ( " + String.valueOf(win) + "-" + String.valueOf(currentStatus.getL()) + " )");
                        }
                    } else {
                        if (winPitcher != null) {
                            winPitcher.setText(currentStatus.getPlayerName());
                        }
                    }
                    if (winLayout != null) {
                        setOnClickListenerForEndedGamePlayersLayout(winLayout, currentStatus.getPlayerData());
                    }
                } else if (currentStatus.getData_type() == 230) {
                    if (isRegularSeasonGame()) {
                        int sv = currentStatus.getSV();
                        // Same adjustment on saves, formatted as saves over SVB. For example,
                        // SV=11 and SVB=14 with an earlier ut gives "Name ( 12/14 )".
                        if (currentStatus.getUt() != null && match.getGamestarted().compareTo(currentStatus.getUt()) > 0) {
                            sv = sv + 1;
                        } else if (sv == 0) {
                            sv = sv + 1;
                        }
                        if (savePitcher != null) {
                            savePitcher.setText(currentStatus.getPlayerName() + " ( " + String.valueOf(sv) + "/" + String.valueOf(currentStatus.getSVB()) + " )");
                        }
                    } else {
                        if (savePitcher != null) {
                            savePitcher.setText(currentStatus.getPlayerName());
                        }
                    }
                    if (saveLayout != null) {
                        setOnClickListenerForEndedGamePlayersLayout(saveLayout, currentStatus.getPlayerData());
                    }
                }
            }

            // The save row is hidden when the whole status list has exactly two rows, whatever
            // their data types.
            if (matchCurrentStatus.size() == 2) {
                if (saveLayout != null) {
                    saveLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            // Failures are only logged, and the pitcher rows keep whatever text they had.
            Timber.d("MaSuBsFr" + e.toString());
        }
    };

    /**
     * Makes the view open the player's detail screen through the application event bus. The player
     * is captured when the listener is set, and nothing is posted when the player's league
     * category is 0.
     */
    public void setOnClickListenerForEndedGamePlayersLayout(View v, Player player) {
        final Bus bus = ((AndroidApplication) context).getBus();

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player.getLeagueCategory() != 0) {
                    bus.post(new StartDetailedActivityEvent(player.getId(), 2, 26, 2, true, "not null", player.getLeagueCategory()));
                }
            }
        });
    }

    /**
     * True only for a non-null match whose round is the string "1". This check decides whether the
     * pitcher records are shown.
     */
    private boolean isRegularSeasonGame() {
        return match != null && match.getRound() != null && match.getRound().equals("1");
    }

    /**
     * For leagues 9442 and 9449 nothing is drawn or requested. Otherwise it fills the count
     * circles and bases from currentStat and then asks the presenter for the pitcher and, if
     * known, the batter. The requested order matters because playerShowInfoView assigns the first
     * result to the pitcher.
     */
    public void updateView(BaseballStat currentStat) {
        if (match.getLeague() != 9442 && match.getLeague() != 9449) {
            // Each circle lights when the count exceeds its index. For example, a ball count of 2
            // makes b1 and b2 green and leaves b3 grey. Strikes use orange and outs use red in the
            // same way.
            if (currentStat.getBallCount() > 0) {
                b1.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_green));
            } else {
                b1.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_grey));
            }
            if (currentStat.getBallCount() > 1) {
                b2.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_green));
            } else {
                b2.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_grey));
            }
            if (currentStat.getBallCount() > 2) {
                b3.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_green));
            } else {
                b3.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_grey));
            }
            if (currentStat.getStrikeCount() > 0) {
                s1.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_orange));
            } else {
                s1.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_grey));
            }
            if (currentStat.getStrikeCount() > 1) {
                s2.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_orange));
            } else {
                s2.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_grey));
            }
            if (currentStat.getOuts() > 0) {
                o1.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_red));
            } else {
                o1.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_grey));
            }
            if (currentStat.getOuts() > 1) {
                o2.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_red));
            } else {
                o2.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_circle_grey));
            }
            if (currentStat.isRunnerOnFirst()) {
                firstBase.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_base_on));
            } else {
                firstBase.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_base_off));
            }
            if (currentStat.isRunnerOnSecond()) {
                secondBase.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_base_on));
            } else {
                secondBase.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_base_off));
            }
            if (currentStat.isRunnerOnThird()) {
                thirdBase.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_base_on));
            } else {
                thirdBase.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma02bs_base_off));
            }

            final ArrayList<Integer> pitcherBatterIds = new ArrayList<>();

            // The pitcher id is always added, even 0. The batter id is added only when it is
            // non-zero, so the list has one or two entries.
            pitcherBatterIds.add(currentStat.getCurrentPitcher());
            if (currentStat.getCurrentBatter() != 0) {
                pitcherBatterIds.add(currentStat.getCurrentBatter());
            }

            // the first player received is the pitcher
            isPitcher = true;

            // With no batter, the batter panel is reset to the placeholder drawable and empty
            // texts, because no second result will arrive to overwrite it.
            if (pitcherBatterIds.size() == 1) {
                UtilFuncs.loadTeamPlayerImage(context, "x", 0, R.drawable.ma02bs_player_live, batterImage, true, imageUsageLevel);
                batterTeam.setText("");
                batterName.setText("");
                batterHValue.setText("");
                abValue.setText("");
                hrValue.setText("");
                rbiValue.setText("");
                bbValue.setText("");
            }
            // The presenter is attached here right before the request, because the same presenter
            // may still be attached to the game-end callback from an earlier updateInfo.
            playerPresenter.attachView(playerShowInfoView);
            playerPresenter.getCombinedPlayersInfoByIds(pitcherBatterIds, userAgent, userId, locale, false);
        }
    }

    /**
     * Live pitcher/batter callback. Results are routed by isPitcher: the first goes to the pitcher
     * slot and flips the flag, and every later one goes to the batter slot. Names are set only
     * when the views are still bound.
     */
    ShowInfoView<Player> playerShowInfoView = new ShowInfoView<Player>() {
        @Override
        public void onInfoReceived(Player player) {
            if (isPitcher) {
                UtilFuncs.loadTeamPlayerImage(context, player.getMainImageUrl(), player.getImageCacheVersion(), R.drawable.ma02bs_player_live, pitcherImage, excludeImage, imageUsageLevel);
                if (pitcherName != null) {
                    pitcherName.setText(player.getNameLocal(appLang));
                }
                isPitcher = false;
            } else {
                UtilFuncs.loadTeamPlayerImage(context, player.getMainImageUrl(), player.getImageCacheVersion(), R.drawable.ma02bs_player_live, batterImage, excludeImage, imageUsageLevel);
                if (batterName != null) {
                    batterName.setText(player.getNameLocal(appLang));
                }
            }
        }

        // Nothing is done when the reception completes.
        @Override
        public void onInfoReceptionComplete() {

        }

        // Errors are ignored, so the previous pitcher and batter names and photos stay on screen.
        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, ButterKnife clears the bound fields, which is why updateInfo and both
        // callbacks check views for null before touching them.
        unbinder.unbind();
    }
}
