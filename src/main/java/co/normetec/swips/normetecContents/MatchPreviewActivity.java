/*
 * Shows a football match preview. On resume, on swipe-refresh and on a tap on the offline layout,
 * it asks PreviewFootballPresenter for the match's PreviewFt through previewFtView, which fills
 * the header views and hands the data to MatchPreviewRecyclerViewAdapter, or on error swaps the
 * list for the retry layout. A second, longer chain renders a match review from the
 * matchReviewFootball field. The team and player callbacks start it once both haveAll flags are
 * true, and it runs lineup lookup, card, substitution and goal marking, row building, match facts
 * pairing and finally the stats and summary panel, each step calling the next. Player names
 * missing from Realm are fetched by PlayersNamesFromWebPresenter and written back into
 * index-aligned lists before the chain goes on. The Otto bus is subscribed only between onResume
 * and onPause, and onStart replays push analytics once per activity instance.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.domain.entities.MatchReviewFootball;
import co.normetec.domain.entities.NextGame;
import co.normetec.domain.entities.preview.PreviewFt;
import co.normetec.domain.entities.preview.PreviewFtFixture;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.MatchRecord;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchContent;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchLineups;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchDetails;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchStatFootball;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.RawMatchStatFootball;
import co.normetec.domain.presenters.MatchFootballPresenter;
import co.normetec.domain.presenters.MatchInfoAndMatchPresenter;
import co.normetec.domain.presenters.PreviewFootballPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.TeamsNamesFromWebPresenter;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

// This is for Preview.
public class MatchPreviewActivity extends BaseActivity {

    public static final String TAG = "MaReAc";

    /**
     * Read from the "sportType" intent extra in initVars; 0 when the extra is absent, and onResume
     * fetches nothing while it is 0.
     */
    int sportId;
    /**
     * Match being previewed, from the "infoId" extra; sent as the first argument of every preview
     * request and logged as val_int.
     */
    int infoId;
    int leagueCategory;
    /**
     * From the "leagueId" extra; refresh and retry fetch only when both this and sportId are
     * non-zero, and updateStatsInfo looks the league up in Realm by it.
     */
    int leagueId;
    /**
     * locale is the whole Language preference joined to Country by a hyphen and goes to the web
     * requests; appLang is only the part before the first comma and selects localized names
     * (worked value in initVars).
     */
    String locale, appLang, country;
    /**
     * Stored "userAgent" preference, passed unchanged to every web request; an empty string when
     * nothing is stored.
     */
    String userAgent;
    /**
     * From the "AnonymousKey" preference, 0 when missing; sent as a string with requests and in
     * logged events.
     */
    int userId;


    @BindView(R.id.entireLayout)
    RelativeLayout entireLayout;
    @BindView(R.id.entireRecyclerView)
    RecyclerView entireRecyclerView;
    @BindView(R.id.matchReviewSwipeRefreshLayout)
    SwipeRefreshLayout matchReviewSwipeRefreshLayout;
    RecyclerView.LayoutManager lm;

    /**
     * Built in initViews; previewFtView pushes each received PreviewFt into it, and onResume
     * treats an item count of zero as nothing loaded yet.
     */
    MatchPreviewRecyclerViewAdapter entireRecyclerViewAdapter;

    /**
     * Retry layout shown in place of the list after a fetch error; tapping it repeats the preview
     * request.
     */
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;
    @BindView(R.id.notConnectedMessage)
    TextView notConnectedMessage;
    @BindView(R.id.preloadView)
    ProgressBar preloadView;
    @BindView(R.id.preloadViewLayout)
    RelativeLayout preloadViewLayout;

    @Inject
    MatchInfoAndMatchPresenter matchInfoAndMatchPresenter;

    /**
     * previewFtView destroys this presenter when the preview stream completes.
     */
    @Inject
    MatchFootballPresenter matchFootballPresenter;
    /**
     * Loads the PreviewFt; previewFtView is attached to it before each request so that results
     * reach the header and the adapter.
     */
    @Inject
    PreviewFootballPresenter previewFootballPresenter;

    /**
     * Container of the header views bound below; shown only when a fixture arrives, and hidden on
     * errors or when updateStatsInfo finds the match not started.
     */
    @BindView(R.id.previewSummaryLayout)
    View summaryView;
    @BindView(R.id.tsLeagueLayout)
    LinearLayout tsLeagueLayout;
    @BindView(R.id.tsLeagueLogo)
    ImageView tsLeagueLogo;
    @BindView(R.id.tsLeagueOverLay)
    ImageView tsLeagueOverLay;
    @BindView(R.id.tsRoundInfo)
    TextView tsRoundInfo;
    @BindView(R.id.tsLeagueName)
    TextView tsLeagueName;
    @BindView(R.id.tsLeftTeamLayout)
    LinearLayout tsLeftTeamLayout;
    @BindView(R.id.tsLeftTeamImage)
    ImageView tsLeftTeamImage;
    @BindView(R.id.tsLeftTeamName)
    TextView tsLeftTeamName;
    @BindView(R.id.tsMatchTime)
    TextView tsMatchTime;
    @BindView(R.id.tsMatchDate)
    TextView tsMatchDate;

    @BindView(R.id.tsRightTeamLayout)
    LinearLayout tsRightTeamLayout;
    @BindView(R.id.tsRightTeamImage)
    ImageView tsRightTeamImage;
    @BindView(R.id.tsRightTeamName)
    TextView tsRightTeamName;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.moveBack)
    FrameLayout moveBack;

    /**
     * Realm lookups for leagues, teams and players used by the review chain; the team and player
     * presenters also store rows fetched from the web.
     */
    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    @Inject
    TeamsNamesFromWebPresenter teamsNamesFromWebPresenter;
    /**
     * Fetches names for player ids missing from Realm; the lineup step and the match facts step
     * each attach their own callback right before calling it.
     */
    @Inject
    PlayersNamesFromWebPresenter playersNamesFromWebPresenter;


    /**
     * Typefaces handed to the adapter and the summary holder, and applied to the header texts in
     * initViews.
     */
    @Inject
    @Named("BungeeRegular")
    Typeface bungee;
    @Inject
    @Named("RobotoBold")
    Typeface bold;
    @Inject
    @Named("RobotoRegular")
    Typeface regular;
    @Inject
    @Named("KanitBold")
    Typeface kanit;
    @Inject
    Context context;
    /**
     * Source of language, country, user agent and user id, and the store for the push analytics
     * strings that onStart replays and clears.
     */
    @Inject
    SharedPreferences pref;

    /**
     * One Player per lineup entry, in the same order as matchLineups and lineupPlayersIds; a null
     * slot means no local data yet, and fillRestOfLineupPlayerInfo replaces such slots with blank
     * players.
     */
    List<Player> allLineupPlayers;
    /**
     * Pairs of (index in allLineupPlayers, player id) for entries not found in Realm, as returned
     * by the lookup in fillLineupPlayersInfo; the web callback fills those indices.
     */
    List<Pair<Integer, Integer>> lineupMissingIndicesAndIds;

    /**
     * Player ids in the order match facts need names: for each content row its scorer id, then its
     * assist id when info2 is non-zero. checkRoutine depends on this order.
     */
    List<Integer> matchFactsPlayersIds;
    /**
     * Index-aligned with matchFactsPlayersIds; a null entry marks an id that still has no name.
     */
    List<Player> allMatchFactsPlayers;
    /**
     * (index, id) pairs of the null slots in allMatchFactsPlayers, built after the name-only
     * players are put in.
     */
    List<Pair<Integer, Integer>> matchFactsMissingIndicesAndIds;

    /**
     * Held so onBackPressed can close the popup before leaving the screen.
     */
    PopupWindow videoWarningPopupWindow;

    /**
     * Set once updateStatsInfo has finished its lookups.
     */
    boolean allOthersProcessed;
    boolean recentResultsReceived;
    /**
     * Stops alpha updates to the scroll hint once it has been hidden; set false each time new data
     * arrives.
     */
    boolean scrolledDownEnough;
    /**
     * Lets the scroll listener touch the scroll hint only after data has arrived.
     */
    boolean everythingReceived;
    /**
     * Cursor phase for checkRoutine: true while the next player names the scorer (info1) of
     * matchContent[matchContentCounter], false while it names the assist (info2).
     */
    boolean isThisInfo1;
    /**
     * Sum of dy reported by the RecyclerView since the last reset, in pixels; it goes negative
     * when the user scrolls up past the reset point.
     */
    int totalScrolled;


    /**
     * Rows of players per side. Indexes 0 to 3 hold lineup types 10, 5, 7 and 1 (given position
     * "GK"); later rows come from types 2, 3 and 4 split by match position, and the last row holds
     * type 14. Rebuilt on each sortPlayersIntoPositions call.
     */
    ArrayList<ArrayList<Player>> homeTeamPlayers;
    ArrayList<ArrayList<Player>> awayTeamPlayers;

    /**
     * Count per side of lineup types 1, 2, 3, 4 and 14; types 10, 5 and 7 are not counted.
     */
    int numHomeTeamPlayers;
    int numAwayTeamPlayers;

    /**
     * Application-wide Otto bus; registered in onResume and unregistered in onPause.
     */
    Bus bus;

    /**
     * Player of the match looked up in Realm by updateStatsInfo, with goals, assists, minutes,
     * score and, when non-zero, team copied from the review.
     */
    Player mom;
    List<MatchLineups> matchLineups;
    /**
     * Match facts rows rebuilt by updateMatchFactsInfo; checkRoutine writes player names into
     * them.
     */
    List<MatchContent> matchContent;

    int lineupPlayersCounter;
    List<Integer> lineupPlayersIds;
    MatchReviewFootball matchReviewFootball;
    boolean haveAllLeagueInfo;
    /**
     * haveAllTeamInfo and haveAllPlayersInfo each become true when the matching Realm data is
     * complete; the review chain starts only when both are true, from whichever web callback
     * completes second.
     */
    boolean haveAllTeamInfo;
    boolean haveAllPlayersInfo;
    /**
     * Ids that checkIfAnyInfoMissing found absent from Realm; they may hold duplicates and are
     * reset only by refresh or retry.
     */
    List<Integer> allTeamIdsNeeded;
    List<Integer> allPlayerIdsNeeded;
    /**
     * Rows for the summary panel, rebuilt each time updateStatsInfo sees a started match.
     */
    List<MatchRecord> stats;

    List<MatchDetails> matchDetailsList;
    Team leftTeam;
    Team rightTeam;

    Match match;

    List<Match> homeRecents;
    List<Match> awayRecents;

    /**
     * Once true, the scroll hint stays hidden for the life of the activity, even when new data
     * arrives.
     */
    boolean alreadyScrolledDown;
    /**
     * Index into matchContent that checkRoutine is filling; reset to 0 before the names are looked
     * up.
     */
    int matchContentCounter;

    Unbinder unbinder;
    @BindView(R.id.scrollMore)
    LinearLayout scrollMore;
    @BindView(R.id.scrollMoreText)
    TextView scrollMoreText;

    /**
     * Keeps onStart, which runs on every return to the foreground, from sending the push logs more
     * than once.
     */
    boolean pushLogAlreadySent;

    public int getInfoId() {
        return infoId;
    }

    public int getLeagueCategory() {
        return leagueCategory;
    }

    PreviewFt mPreviewFt;

    /**
     * Receives the preview result. On data it ends loading, shows and fills the header when a
     * fixture exists, and passes the result to the adapter; on error it hides the list, header and
     * hint and shows the retry layout.
     */
    ShowInfoView<PreviewFt> previewFtView =
            new ShowInfoView<PreviewFt>() {
                @Override
                public void onInfoReceived(PreviewFt previewFootball) {
                    // Runs before the null check, so loading ends and the scroll hint comes back
                    // even for an empty result.
                    makeViewVisible();
                    if (previewFootball != null && previewFootball.getPreviewFtFixture() != null) {
                        if (summaryView != null) {
                            summaryView.setVisibility(View.VISIBLE);
                            setupPreviewHeaderView(previewFootball);
                        }
                    }
                    // Called even when previewFootball or its fixture is null.
                    entireRecyclerViewAdapter.updateInfo(previewFootball);
                }

                @Override
                public void onInfoReceptionComplete() {
                    // Completion tears down matchFootballPresenter, not the preview presenter that
                    // produced the data.
                    matchFootballPresenter.destroy();
                }

                @Override
                public void onErrorWhileReceivingInfo(Throwable e) {
                    try {
                        // Each view access is null-checked or inside the catch, and an exception
                        // is only logged to Crashlytics.
                        if (preloadViewLayout != null)
                            preloadViewLayout.setVisibility(View.GONE);
                        if (matchReviewSwipeRefreshLayout != null) {
                            matchReviewSwipeRefreshLayout.setRefreshing(false);
                            entireRecyclerView.setVisibility(View.GONE);
                            summaryView.setVisibility(View.GONE);
                            notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                            scrollMore.setVisibility(View.GONE);
                        }
                    } catch (Exception e1) {
                        Crashlytics.logException(e1);
                    }
                }
            };

    /**
     * Stores player rows fetched from the web and marks players complete. On completion the review
     * chain runs only if teams are complete too. Example: teams complete first while players are
     * pending, so nothing runs; when the players stream then completes with haveAllTeamInfo true,
     * updateMatchFootballReviewInfo runs once.
     */
    ShowInfoView<List<RealmPlayerSimple2>> startUpdateMatchFootballReviewInfoAfterPlayerUpdate =
            new ShowInfoView<List<RealmPlayerSimple2>>() {
                @Override
                public void onInfoReceived(List<RealmPlayerSimple2> realmPlayerSimple2s) {
                    // Written into the activity's Realm before the flag is set, so the chain's
                    // Realm lookups can see the new rows.
                    realmPlayerSimplePresenter.putRealmPlayerSimple2(realmPlayerSimple2s, realm);
                    haveAllPlayersInfo = true;
                }

                @Override
                public void onInfoReceptionComplete() {
                    if (haveAllTeamInfo)
                        updateMatchFootballReviewInfo(matchReviewFootball);
                }

                @Override
                public void onErrorWhileReceivingInfo(Throwable e) {
                    // An error leaves haveAllPlayersInfo unset, so this callback does not start
                    // the review chain.
                    try {
                        if (matchReviewSwipeRefreshLayout != null) {
                            matchReviewSwipeRefreshLayout.setRefreshing(false);
                            entireRecyclerView.setVisibility(View.GONE);
                            summaryView.setVisibility(View.GONE);
                            notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e1) {
                        Crashlytics.logException(e1);
                    }
                }
            };

    /**
     * Counterpart of the player callback for team rows: stores them, sets haveAllTeamInfo, and on
     * completion runs the review chain only when haveAllPlayersInfo is already true.
     */
    ShowInfoView<List<RealmTeamSimple2>> startUpdateMatchFootballReviewInfoAfterTeamUpdate =
            new ShowInfoView<List<RealmTeamSimple2>>() {
                @Override
                public void onInfoReceived(List<RealmTeamSimple2> realmTeamSimple2s) {
                    realmTeamSimplePresenter.putRealmTeamSimple2(realmTeamSimple2s, realm);
                    haveAllTeamInfo = true;
                }

                @Override
                public void onInfoReceptionComplete() {
                    if (haveAllPlayersInfo)
                        updateMatchFootballReviewInfo(matchReviewFootball);
                }

                @Override
                public void onErrorWhileReceivingInfo(Throwable e) {
                    try {
                        if (matchReviewSwipeRefreshLayout != null) {
                            matchReviewSwipeRefreshLayout.setRefreshing(false);
                            entireRecyclerView.setVisibility(View.GONE);
                            summaryView.setVisibility(View.GONE);
                            notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e1) {
                        Crashlytics.logException(e1);
                    }
                }
            };

    /**
     * Stores the fetched names, writes them into the null slots of allMatchFactsPlayers, and
     * applies them to match facts on completion. On error the names found locally are applied.
     */
    ShowInfoView<List<RealmPlayerSimple2>> matchFactsShowMissingNames =
            new ShowInfoView<List<RealmPlayerSimple2>>() {
                @Override
                public void onInfoReceived(List<RealmPlayerSimple2> realmPlayerSimple2List) {
                    // Stored before fillUnfilledElements, which is given the same Realm.
                    realmPlayerSimplePresenter.putRealmPlayerSimple2(realmPlayerSimple2List, realm);
                    realmPlayerSimplePresenter.fillUnfilledElements(
                            matchFactsMissingIndicesAndIds,
                            allMatchFactsPlayers,
                            realm);
                }

                @Override
                public void onInfoReceptionComplete() {
                    checkRoutineForAllPlayersAndUpdateMatchFactsView();
                }

                @Override
                public void onErrorWhileReceivingInfo(Throwable e) {
                    try {
                        checkRoutineForAllPlayersAndUpdateMatchFactsView();
                    } catch (Exception e1) {
                        Crashlytics.logException(e1);
                    }
                }
            };

    /**
     * Callback for lineup names fetched from the web: stores them and fills the null lineup slots
     * listed in lineupMissingIndicesAndIds. Completion and error both go on with
     * updateLineupPlayerStatus, so a failed fetch still lets the chain reach match facts and
     * stats.
     */
    ShowInfoView<List<RealmPlayerSimple2>> showMissingLineupNames =
            new ShowInfoView<List<RealmPlayerSimple2>>() {
                @Override
                public void onInfoReceived(List<RealmPlayerSimple2> realmPlayerSimple2List) {
                    realmPlayerSimplePresenter.putRealmPlayerSimple2(realmPlayerSimple2List, realm);
                    realmPlayerSimplePresenter.fillUnfilledElements(lineupMissingIndicesAndIds,
                            allLineupPlayers,
                            realm);
                    // Runs after the fill, so the fetched players also get shirt, team, position
                    // and rating.
                    fillRestOfLineupPlayerInfo();
                }

                @Override
                public void onInfoReceptionComplete() {
                    updateLineupPlayerStatus(matchReviewFootball.getDetails());
                }

                @Override
                public void onErrorWhileReceivingInfo(Throwable e) {
                    try {
                        updateLineupPlayerStatus(matchReviewFootball.getDetails());
                    } catch (Exception e1) {
                        Crashlytics.logException(e1);
                    }
                }
            };

    /**
     * Header back button; it calls the base onBackPressed directly, so an open video popup is not
     * dismissed first as it is in the override below.
     */
    @OnClick(R.id.moveBack)
    public void moveBack() {
        super.onBackPressed();
    }

    /**
     * Order matters: initVars injects dependencies and reads the preferences that initViews needs
     * for fonts and appLang, and initListeners needs the views that initViews binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initVars();
        initViews();
        initListeners();
    }

    /**
     * A back press first closes a visible video popup; only a press with no popup showing leaves
     * the screen.
     */
    @Override
    public void onBackPressed() {

        if (videoWarningPopupWindow != null && videoWarningPopupWindow.isShowing()) {
            videoWarningPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Injects dependencies, reads preferences and intent extras, and resets the flags that the
     * fetch chains test. Example: Language "a,b" with Country "C" gives appLang "a" and locale
     * "a,b-C"; with nothing stored, appLang is "en" and locale is "en-".
     */
    public void initVars() {

        // Must run before any injected field, including pref on the lines below, is read.
        getApplicationComponent().inject(this);
        bus = ((AndroidApplication) getApplicationContext()).getBus();

        String lang = pref.getString("Language", "en");
        country = pref.getString("Country", "");
        appLang = lang.split(",")[0];
        locale = lang + "-" + country;

        userAgent = pref.getString("userAgent", "");

        infoId = getIntent().getIntExtra("infoId", 0);
        leagueId = getIntent().getIntExtra("leagueId", 0);
        leagueCategory = getIntent().getIntExtra("leagueCategory", 0);
        sportId = getIntent().getIntExtra("sportType", 0);
        userId = pref.getInt("AnonymousKey", 0);

        new LinearLayoutManager(context);

        homeRecents = new ArrayList<>();
        awayRecents = new ArrayList<>();

        allOthersProcessed = false;
        recentResultsReceived = false;
        // Starts true so that scroll events before any data arrives cannot change the hint's
        // alpha.
        scrolledDownEnough = true;

        haveAllLeagueInfo = false;
        haveAllTeamInfo = false;
        haveAllPlayersInfo = false;

        allTeamIdsNeeded = new ArrayList<>();
        allPlayerIdsNeeded = new ArrayList<>();

        alreadyScrolledDown = false;

        pushLogAlreadySent = false;

    }

    /**
     * Inflates and binds the layout, builds the adapter with the screen width and a scale against
     * a 360-unit base (a 1080-wide display gives 3.0), and sets fonts and fixed texts.
     */
    public void initViews() {

        setContentView(R.layout.activity_frifeecontents_preview);

        // Binding must follow setContentView, because ButterKnife looks the ids up in the inflated
        // views.
        unbinder = ButterKnife.bind(this);

        Display dp = getWindowManager().getDefaultDisplay();
        int width = UtilFuncs.getDisplayWidth(dp);
        float density = UtilFuncs.getDisplayDensity(dp);

        entireRecyclerViewAdapter = new MatchPreviewRecyclerViewAdapter(
                context, regular, bold, bungee, kanit, appLang,
                width,
                width / 360f,
                density
        );
        entireRecyclerView.setAdapter(entireRecyclerViewAdapter);
        entireRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        notConnectedMessage.setTypeface(regular);
        notConnectedMessage.setText(context.getResources().getString(R.string.SS032));

        scrollMoreText.setTypeface(bold);
        scrollMoreText.setText(context.getResources().getString(R.string.WO360));

        name.setTypeface(regular);
        name.setText(context.getResources().getString(R.string.WO315));

        tsLeagueName.setTypeface(regular);
        tsRoundInfo.setTypeface(regular);

        tsMatchDate.setTypeface(bold);
        tsMatchTime.setTypeface(bold);
        tsLeftTeamName.setTypeface(bold);
        tsRightTeamName.setTypeface(bold);
    }

    /**
     * Wires swipe-refresh and the retry layout to the same preview request, and tracks scroll
     * distance for the hint.
     */
    public void initListeners() {

        matchReviewSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Skipped when either id is 0, whereas onResume checks only sportId.
                if (leagueId != 0 && sportId != 0) {

                    // Clearing the needed-id lists and both flags lets checkIfAnyInfoMissing start
                    // from scratch on the next review.
                    allTeamIdsNeeded = new ArrayList<>();
                    allPlayerIdsNeeded = new ArrayList<>();
                    haveAllPlayersInfo = false;
                    haveAllTeamInfo = false;

                    // Attached again before each request so results go to previewFtView.
                    previewFootballPresenter.attachView(previewFtView);
                    getDisposableManager().add(previewFootballPresenter.getMatchPreviewFootball(
                            infoId,
                            userAgent,
                            String.valueOf(userId),
                            locale,
                            sportId
                    ));
                }
            }
        });

        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leagueId != 0 && sportId != 0) {

                    allTeamIdsNeeded = new ArrayList<>();
                    allPlayerIdsNeeded = new ArrayList<>();
                    haveAllPlayersInfo = false;
                    haveAllTeamInfo = false;

                    previewFootballPresenter.attachView(previewFtView);
                    getDisposableManager().add(previewFootballPresenter.getMatchPreviewFootball(
                            infoId,
                            userAgent,
                            String.valueOf(userId),
                            locale,
                            sportId
                    ));
                }
            }
        });

        entireRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Accumulated even before data arrives; makeViewVisible and updateStatsInfo reset
                // it to 0.
                totalScrolled += dy;

                // Until data has arrived the hint is left alone.
                if (everythingReceived) {

                    determineScrollMoreLayoutTransparency(totalScrolled);

                }
            }
        });

    }

    /**
     * When the screen was opened from a push, sends the push analytics once: first the stored
     * push-received records, then the entered-from-push event, then a stored flag.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Push opened log
        boolean enteredFromPush = getIntent().getBooleanExtra("enteredFromPush", false);
        if (enteredFromPush && !pushLogAlreadySent) {
            pushLogAlreadySent = true;

            setUserIdForFlurryForEnteredFromPushEvent();
            sendEndEventForEnteredFromPushEventIfNecessary();


            try {
                // Five preferences hold comma-joined columns; position i across all five forms one
                // push record.
                String tsListInString = pref.getString("pus01_ts", "");
                String[] tsList = tsListInString.split(",");
                String val_cnt = pref.getString("pus01_val_cnt", "");
                String[] val_cntList = val_cnt.split(",");
                String val_int = pref.getString("pus01_val_int", "");
                String[] val_intList = val_int.split(",");
                String val_str = pref.getString("pus01_val_str", "");
                String[] val_strList = val_str.split(",");
                String content_id = pref.getString("pus01_content_id", "");
                String[] content_idList = content_id.split(",");

                // Records are sent only when the timestamp string is non-empty and all five
                // columns have the same length. The isEmpty test matters because "".split(",")
                // yields one empty element, so five empty strings would otherwise pass as one
                // record. Example: two-element columns "t1,t2" give two events; one three-element
                // column drops them all.
                if (!tsListInString.isEmpty() && tsList.length == val_cntList.length && val_cntList.length == val_intList.length && val_intList.length == val_strList.length && val_strList.length == content_idList.length) {
                    for (int i = 0; i < tsList.length; i++) {
                        Map<String, String> pushParamsToReport = new ArrayMap<>();
                        pushParamsToReport.put("ts", tsList[i]);
                        pushParamsToReport.put("val_cnt", val_cntList[i]);
                        pushParamsToReport.put("val_int", val_intList[i]);
                        pushParamsToReport.put("val_str", val_strList[i]);
                        pushParamsToReport.put("content_id", content_idList[i]);
                        sendPushReceivedEvent(pushParamsToReport);
                    }
                }

                // Cleared whether or not anything was sent, so the same data is not replayed on a
                // later open.
                pref.edit().putString("pus01_ts", "").apply();
                pref.edit().putString("pus01_val_int", "").apply();
                pref.edit().putString("pus01_val_cnt", "").apply();
                pref.edit().putString("pus01_val_str", "").apply();
                pref.edit().putString("pus01_content_id", "").apply();
            } catch (Exception e) {
                // The same clearing runs when reading or sending throws.
                pref.edit().putString("pus01_ts", "").apply();
                pref.edit().putString("pus01_val_int", "").apply();
                pref.edit().putString("pus01_val_cnt", "").apply();
                pref.edit().putString("pus01_val_str", "").apply();
                pref.edit().putString("pus01_content_id", "").apply();
            }


            Map<String, String> pushParamsToReport = new ArrayMap<>();
            // Locals read straight from the intent; here a missing leagueId defaults to 47, while
            // the field set in initVars defaults to 0.
            int infoId = getIntent().getIntExtra("infoId", 0);
            int leagueId = getIntent().getIntExtra("leagueId", 47);
            pushParamsToReport.put("val_int", String.valueOf(infoId));
            pushParamsToReport.put("val_cnt", String.valueOf(leagueId));
            pushParamsToReport.put("content_id", "0");
            // getStringExtra returns null when the intent has no "page" extra, so val_str can be
            // null.
            pushParamsToReport.put("val_str", getIntent().getStringExtra("page"));
            sendEnteredFromPushEvent(pushParamsToReport);

            // Persisted flag that this class sets but never clears.
            pref.edit().putBoolean("EnteredFromPushButNotReachedMainPref", true).apply();
        }
    }

    /**
     * Registers for bus events, starts the preview fetch while the adapter is still empty, and
     * logs a page view on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);

        if (sportId != 0) {
            // A non-empty adapter means data is already loaded, so coming back to the screen does
            // not refetch.
            if (entireRecyclerViewAdapter != null && entireRecyclerViewAdapter.getItemCount() == 0) {
                if (preloadViewLayout != null)
                    preloadViewLayout.setVisibility(View.VISIBLE);

                previewFootballPresenter.attachView(previewFtView);
                getDisposableManager().add(previewFootballPresenter.getMatchPreviewFootball(
                        infoId,
                        userAgent,
                        String.valueOf(userId),
                        locale,
                        sportId
                ));
            }
        }

        sendPageMoveRelatedLogs();

    }

    /**
     * After unregistering, events posted to the bus while paused do not reach
     * startAnotherActivity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * Start of the review chain; it uses the match field and reads lineups, the confirmed flag and
     * details from the review.
     */
    public void updateMatchFootballReviewInfo(MatchReviewFootball matchReviewFootball) {

        updateLineupInfo(context, match, matchReviewFootball.getLineups(), matchReviewFootball.getConfirmed(), matchReviewFootball.getDetails());
    }

    /**
     * Turns incident details into matchContent rows and lists the player ids whose names each row
     * needs. It then resolves names from Realm, puts name-only players in for id 0, and fetches
     * the rest from the web before checkRoutine copies names into the rows. An assist and its
     * scoring event are merged into one row, and the partner's index goes into alreadyParsed so
     * the outer loop skips it.
     */
    public void updateMatchFactsInfo(List<MatchDetails> detailsList, Match match) {

        // Null only before injection in initVars; nothing is rebuilt then.
        if (realmPlayerSimplePresenter == null)
            return;

        matchContent = new ArrayList<>();

        List<Integer> alreadyParsed = new ArrayList<>();
        matchFactsPlayersIds = new ArrayList<>();

        // Names carried by the incident data, index-aligned with matchFactsPlayersIds; used when a
        // player has no id.
        List<String> contentNamesThatMightDiffer = new ArrayList<>();

        for (int i = 0; i < detailsList.size(); i++) {

            boolean alreadyParsedThis = false;
            // Linear scan; an index found here was already merged into an earlier row.
            for (int alreadyParsedCounter = 0; alreadyParsedCounter < alreadyParsed.size(); alreadyParsedCounter++) {
                if (i == alreadyParsed.get(alreadyParsedCounter)) {
                    alreadyParsedThis = true;
                    break;
                }
            }
            if (alreadyParsedThis)
                continue;

            MatchDetails matchDetails = detailsList.get(i);

            int incidentType = matchDetails.getIncident_type();
            if (incidentType == 9)
                continue; // Do Nothing

            MatchContent thisContent = new MatchContent();

            thisContent.setMatch_id(matchDetails.getMatch());
            thisContent.setTime(matchDetails.getElapsed());
            // The home side is decided by comparing the event's team with team1 of the match
            // argument.
            thisContent.setHomeStat(matchDetails.getTeam() == match.getTeam1());

            // -1 survives only on rows that are dropped; every row kept below gets type 3.
            thisContent.setType(-1);

            switch (matchDetails.getIncident_type()) {

                // Types 10 and 41 have no break and fall through into the next group, which lists
                // the player's id and looks for an assist. Example: type 10 with player 7 keeps
                // info1 = -7.
                case 10:
                case 41:
                    // info1 is stored negative here; for 41 it is overwritten below.
                    thisContent.setInfo1(-matchDetails.getPlayer());

                case 7:
                case 8:
                case 18:
                case 28:

                    // The scorer id is listed before any assist id, in the order checkRoutine
                    // walks.
                    matchFactsPlayersIds.add(matchDetails.getPlayer());
                    contentNamesThatMightDiffer.add(matchDetails.getPlayer_name());

                    if (matchDetails.getIncident_type() != 10)
                        thisContent.setInfo1(matchDetails.getPlayer());

                    thisContent.setType(3);

                    // Now we inspect for the corresponding "Assist" event.
                    for (int inspectingCounter = i + 1; inspectingCounter < detailsList.size(); inspectingCounter++) {

                        MatchDetails inspectingPlayer = detailsList.get(inspectingCounter);
                        if (inspectingPlayer.getIncident_type() == 34) { // Assist
                            // A partner must share team, elapsed time and sort order; only the
                            // first unparsed type 34 after index i is taken.
                            if (inspectingPlayer.getTeam() == matchDetails.getTeam() &&
                                    inspectingPlayer.getElapsed() == matchDetails.getElapsed() &&
                                    inspectingPlayer.getSortorder() == matchDetails.getSortorder()) {
                                // It's a match!

                                // First, check if this entry has already been parsed.
                                boolean alreadySkippedEntry = false;
                                for (int alreadyCounter = 0; alreadyCounter < alreadyParsed.size(); alreadyCounter++) {
                                    if (alreadyParsed.get(alreadyCounter) == inspectingCounter) {
                                        // Already parsed.
                                        alreadySkippedEntry = true;
                                        break;
                                    }
                                }
                                // This continue moves to the next candidate; the row itself is
                                // still kept.
                                if (alreadySkippedEntry) {
                                    continue;
                                }

                                // info2 is where the player that made the assist goes
                                MatchDetails assistDetail = detailsList.get(inspectingCounter);
                                thisContent.setInfo2(assistDetail.getPlayer());
                                // An assist with no id but a non-empty name gets info2 = 1, so the
                                // row still counts as having an assist and a name-only player
                                // supplies the name later.
                                if (assistDetail.getPlayer() == 0) {
                                    if (assistDetail.getPlayer_name() != null && !assistDetail.getPlayer_name().isEmpty()) {
                                        thisContent.setInfo2(1);
                                    }
                                }

                                // An info2 of 0 means no assist name is shown, so no id is listed
                                // and checkRoutine moves straight on to the next row.
                                if (thisContent.getInfo2() != 0) {
                                    matchFactsPlayersIds.add(assistDetail.getPlayer());
                                    contentNamesThatMightDiffer.add(assistDetail.getPlayer_name());
                                }

                                // Marks the assist's index so the outer loop skips it.
                                alreadyParsed.add(inspectingCounter);
                                break;
                            }
                        }
                    }

                    break;

                // Looks ahead for a type 7, 8 or 18 event with the same team, elapsed time and
                // sort order; type 28 is not accepted as a partner here. Without a partner the
                // assist produces no row.
                case 34: // Assist listed before its goal event
                    boolean skipThisContent = true;

                    for (int inspectingCounter = i + 1; inspectingCounter < detailsList.size(); inspectingCounter++) {
                        MatchDetails inspectingPlayer = detailsList.get(inspectingCounter);
                        int inspectingIncidentType = inspectingPlayer.getIncident_type();

                        if (inspectingIncidentType == 7 || inspectingIncidentType == 8 || inspectingIncidentType == 18) {
                            if (inspectingPlayer.getTeam() == matchDetails.getTeam() &&
                                    inspectingPlayer.getElapsed() == matchDetails.getElapsed() &&
                                    inspectingPlayer.getSortorder() == matchDetails.getSortorder()) {
                                // It's a match!

                                // First, check if this entry has already been parsed.
                                boolean alreadySkippedEntry = false;
                                for (int alreadyCounter = 0; alreadyCounter < alreadyParsed.size(); alreadyCounter++) {
                                    if (alreadyParsed.get(alreadyCounter) == inspectingCounter) {
                                        // Already parsed.
                                        alreadySkippedEntry = true;
                                        break;
                                    }
                                }
                                if (alreadySkippedEntry)
                                    continue;

                                // info2 is where the player that made the assist goes
                                MatchDetails inspectingDetails = detailsList.get(inspectingCounter);
                                // The partner supplies info1 and this assist supplies info2, so
                                // the row matches one built from the scoring event's side.
                                thisContent.setInfo1(inspectingDetails.getPlayer());
                                thisContent.setInfo2(matchDetails.getPlayer());
                                if (matchDetails.getPlayer() == 0) {
                                    if (matchDetails.getPlayer_name() != null && !matchDetails.getPlayer_name().isEmpty()) {
                                        thisContent.setInfo2(1);
                                    }
                                }

                                // Scoring id listed before assist id, the same order as in the
                                // other branch.
                                matchFactsPlayersIds.add(inspectingDetails.getPlayer());
                                contentNamesThatMightDiffer.add(inspectingDetails.getPlayer_name());
                                if (thisContent.getInfo2() != 0) {
                                    matchFactsPlayersIds.add(matchDetails.getPlayer());
                                    contentNamesThatMightDiffer.add(matchDetails.getPlayer_name());
                                }


                                thisContent.setType(3);

                                alreadyParsed.add(inspectingCounter);

                                skipThisContent = false;

                                break;
                            }
                        }

                    }

                    if (skipThisContent)
                        continue;

                    break;
                // Any other incident type produces no row.
                default:
                    continue;

            }

            matchContent.add(thisContent);
        }

        matchContentCounter = 0;

        // The loops below index this list and matchFactsPlayersIds by the same position, so they
        // need one entry per id, with null where Realm has no player.
        allMatchFactsPlayers = new ArrayList<>();
        realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(
                matchFactsPlayersIds,
                allMatchFactsPlayers,
                false,
                realm,
                appLang
        );

        // Players without an id get an entry holding only their name
        for (int i = 0; i < allMatchFactsPlayers.size(); i++) {
            // Id 0 cannot be looked up, so when the incident carried a name, a Player holding just
            // that name takes the slot. Example: ids [12, 0] with names ["A", "B"] put a Player
            // named "B" at index 1.
            if (matchFactsPlayersIds.get(i) == 0 &&
                    contentNamesThatMightDiffer.get(i) != null &&
                    contentNamesThatMightDiffer.get(i) != null) {

                Player newPlayer = new Player();
                newPlayer.setName(contentNamesThatMightDiffer.get(i));
                allMatchFactsPlayers.set(i, newPlayer);
            }
        }

        matchFactsMissingIndicesAndIds = new ArrayList<>();
        // Collected after the name-only pass, so an id of 0 that came with a name is not fetched.
        for (int i = 0; i < allMatchFactsPlayers.size(); i++) {
            if (allMatchFactsPlayers.get(i) == null) {
                matchFactsMissingIndicesAndIds.add(new Pair<>(i, matchFactsPlayersIds.get(i)));
            }
        }

        String missingIds = UtilFuncs.extractMissingIdsInString(matchFactsMissingIndicesAndIds);

        // When extractMissingIdsInString returns "", names are applied at once instead of waiting
        // for the web callback.
        if (!missingIds.equals("")) {
            playersNamesFromWebPresenter.attachView(matchFactsShowMissingNames);
            playersNamesFromWebPresenter.getPlayersNamesFromWebByIds(
                    missingIds,
                    userAgent,
                    String.valueOf(userId),
                    locale
            );
        } else {

            checkRoutineForAllPlayersAndUpdateMatchFactsView();

        }

    }

    /**
     * Walks allMatchFactsPlayers from the start, letting checkRoutine pair each entry with its
     * row, then renders. The walk is positional, so it must run after allMatchFactsPlayers has
     * been filled.
     */
    public void checkRoutineForAllPlayersAndUpdateMatchFactsView() {

        isThisInfo1 = true;
        for (int i = 0; i < allMatchFactsPlayers.size(); i++) {
            checkRoutine(allMatchFactsPlayers.get(i));
        }

        updateMatchFactsView();
    }

    /**
     * Positional state machine over matchContent: a player in the info1 phase names the row's
     * scorer, and if the row has info2 the next player names its assist, otherwise the counter
     * moves on. Example: rows [goal with assist, goal without] and players [p0, p1, p2] give p0 to
     * row 0 info1, p1 to row 0 info2 and p2 to row 1 info1. A null player leaves its name unset
     * but still moves the cursor.
     */
    private void checkRoutine(Player player) {

        if (isThisInfo1) {
            if (player != null && matchContent.size() > 0 && matchContentCounter < matchContent.size() && matchContentCounter >= 0)
                matchContent.get(matchContentCounter).setInfo1_name(player.getMidNameLocal(appLang));

            // Past the end of matchContent no name is written and the cursor just keeps
            // alternating.
            if (matchContentCounter < matchContent.size() && matchContentCounter >= 0 && matchContent.get(matchContentCounter).getInfo2() == 0)
                matchContentCounter++;
            else
                isThisInfo1 = false;
        } else {
            if (player != null && matchContent.size() > 0 && matchContentCounter < matchContent.size() && matchContentCounter >= 0)
                matchContent.get(matchContentCounter).setInfo2_name(player.getMidNameLocal(appLang));

            matchContentCounter++;
            isThisInfo1 = true;
        }
    }

    /**
     * Hands off to updateStatsInfo with the matchReviewFootball field.
     */
    public void updateMatchFactsView() {

        updateStatsInfo(context, matchReviewFootball, false);
    }

    /**
     * Resets the lineup lists and counter, then starts the lookup of lineup players.
     */
    public void updateLineupInfo(
            Context context,
            Match match,
            List<MatchLineups> lineups,
            int confirmed,
            List<MatchDetails> detailsByCreateTimeAndTime) {

        if (realmPlayerSimplePresenter == null)
            return;

        // Kept so later steps can read each player's lineup entry by index.
        this.matchLineups = lineups;

        lineupPlayersCounter = 0;

        lineupPlayersIds = new ArrayList<>();
        allLineupPlayers = new ArrayList<>();

        fillLineupPlayersInfo(lineups);

    }

    /**
     * Lists lineup player ids in lineup order, loads what Realm has into allLineupPlayers, and
     * then either fetches missing names from the web, whose callback continues the chain, or goes
     * straight on to filling lineup fields and marking events.
     */
    public void fillLineupPlayersInfo(List<MatchLineups> matchLineups) {

        for (int i = 0; i < matchLineups.size(); i++)
            lineupPlayersIds.add(matchLineups.get(i).getPlayer());

        // The returned (index, id) pairs are used directly here, while the match facts step works
        // out its own missing list.
        lineupMissingIndicesAndIds =
                realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(
                        lineupPlayersIds,
                        allLineupPlayers,
                        true,
                        realm,
                        appLang
                );

        String missingIds = UtilFuncs.extractMissingIdsInString(lineupMissingIndicesAndIds);

        if (!missingIds.equals("")) {
            playersNamesFromWebPresenter.attachView(showMissingLineupNames);
            playersNamesFromWebPresenter.getPlayersNamesFromWebByIds(
                    missingIds,
                    userAgent,
                    String.valueOf(userId),
                    locale
            );
        } else {

            fillRestOfLineupPlayerInfo();
            updateLineupPlayerStatus(matchReviewFootball.getDetails());
        }

    }

    /**
     * Makes every slot non-null and copies the lineup entry at the same index into each player.
     */
    public void fillRestOfLineupPlayerInfo() {

        for (int i = 0; i < allLineupPlayers.size(); i++) {
            Player player = allLineupPlayers.get(i);
            if (player == null) {
                player = new Player();
                allLineupPlayers.set(i, player);
            }

            try {
                // Players with a non-zero id get team, shirt number, lineup type, position and
                // rating; blank ones get an empty name and shirt and a score of 0.
                if (allLineupPlayers.get(i) != null && allLineupPlayers.get(i).getId() != 0) {
                    player.setTeam(matchLineups.get(i).getTeam());
                    player.setShirt_number(String.valueOf(matchLineups.get(i).getShirt_number()));
                    player.setLineup_type(matchLineups.get(i).getLineup_type());
                    player.setMatchPosition(matchLineups.get(i).getPosition());
                    player.setScore(UtilFuncs.parseDoubleReturn0IfFailedOrNotIn0to10Range(matchLineups.get(i).getRating()));

                    // The player whose id matches the review's mom entry passes its score and team
                    // to that entry and is flagged with setMom(1).
                    if (matchReviewFootball != null && matchReviewFootball.getMom() != null && matchReviewFootball.getMom().getPlayer() == player.getId()) {
                        matchReviewFootball.getMom().setScore(player.getScore());
                        matchReviewFootball.getMom().setTeam(player.getTeam());

                        player.setMom(1);
                    }
                } else {
                    player.setName("");
                    player.setShirt_number("");
                    player.setScore(0);
                }
            } catch (Exception e) {
                // Any exception while copying leaves that player with a blank shirt number and a
                // score of 0.
                player.setShirt_number("");
                player.setScore(0);
            }
        }
    }

    /**
     * Marks cards, substitutions and goal counts on lineup players from the incident list, then
     * groups the players into rows. An exception is only logged, and the chain stops there before
     * rows, match facts or stats are built.
     */
    public void updateLineupPlayerStatus(List<MatchDetails> details) {


        try {
            for (int i = 0; i < allLineupPlayers.size(); i++) {
                // Goals are recounted from zero on each call, so repeated runs do not add up.
                allLineupPlayers.get(i).setNumGoals(0);
            }

            for (int i = 0; i < details.size(); i++) {

                MatchDetails detail = details.get(i);
                int playerId = detail.getPlayer();

                int incidentType = detail.getIncident_type();

                // Only these incident types change a lineup player, and each is applied to the
                // first lineup player with the same id.
                if (incidentType == 14 || incidentType == 15 || incidentType == 16 || incidentType == 20 || incidentType == 32 || incidentType == 7 || incidentType == 8 || incidentType == 18 || incidentType == 28) {

                    // Let's update lineupPlayer


                    for (int j = 0; j < allLineupPlayers.size(); j++) {
                        Player thisPlayer = allLineupPlayers.get(j);
                        if (thisPlayer.getId() == playerId) {
                            if (incidentType == 14) {
                                // A later type 14 cannot replace a card value of 4 or 2. Example:
                                // events 15 then 14 leave the card at 4, and 14 then 15 also end
                                // at 4.
                                if (thisPlayer.getCard() != 4 && thisPlayer.getCard() != 2)
                                    thisPlayer.setCard(1);
                            } else if (incidentType == 15) {
                                thisPlayer.setCard(4);
                            } else if (incidentType == 16) {
                                thisPlayer.setCard(2);
                            } else if (incidentType == 20) { // Sub Out
                                thisPlayer.setSubOut(true);
                                thisPlayer.setSubOutTime(String.valueOf(detail.getElapsed()));
                            } else if (incidentType == 32) { // Sub IN
                                thisPlayer.setSubIn(true);
                                thisPlayer.setSubInTime(String.valueOf(detail.getElapsed()));
                            } else {
                                int num = thisPlayer.getNumGoals() + 1;
                                thisPlayer.setNumGoals(num);
                            }
                            break;
                        }
                    }
                }
            }

            sortPlayersIntoPositions();

        } catch (Exception e) {
            Timber.d(e.toString());
        }
    }

    /**
     * Splits lineup players into home and away by comparing with team1, then fills the row lists:
     * four fixed buckets first, then rows for types 2, 3 and 4 grouped by position, then one row
     * for type 14. Players with any other lineup type are left out.
     */
    public void sortPlayersIntoPositions() {

        homeTeamPlayers = new ArrayList<>();
        awayTeamPlayers = new ArrayList<>();
        List<Player> homeDfPlayers = new ArrayList<>();
        List<Player> awayDfPlayers = new ArrayList<>();
        List<Player> homeMfPlayers = new ArrayList<>();
        List<Player> awayMfPlayers = new ArrayList<>();
        List<Player> homeFwPlayers = new ArrayList<>();
        List<Player> awayFwPlayers = new ArrayList<>();
        List<Player> homeSbPlayers = new ArrayList<>();
        List<Player> awaySbPlayers = new ArrayList<>();

        numHomeTeamPlayers = 0;
        numAwayTeamPlayers = 0;

        // Indexes 0 to 3 exist on both sides even when empty, so get(1) and get(2) in
        // updateLineupView have entries to read.
        for (int i = 0; i < 4; i++) {
            homeTeamPlayers.add(new ArrayList<Player>());
            awayTeamPlayers.add(new ArrayList<Player>());
        }

        for (int i = 0; i < matchLineups.size(); i++) {
            // Indexed by lineup position, relying on allLineupPlayers matching matchLineups in
            // order.
            Player lineupPlayer = allLineupPlayers.get(i);
            if (lineupPlayer == null) continue;

            lineupPlayer.setSport(1);
            int lineupType = lineupPlayer.getLineup_type();

            if (lineupPlayer.getTeam() == matchReviewFootball.getMatch().getTeam1()) {
                if (lineupType == 10) {
                    homeTeamPlayers.get(0).add(lineupPlayer);
                } else if (lineupType == 5) {
                    homeTeamPlayers.get(1).add(lineupPlayer);
                } else if (lineupType == 7) {
                    homeTeamPlayers.get(2).add(lineupPlayer);
                } else if (lineupType == 1) {
                    lineupPlayer.setPosition("GK");
                    homeTeamPlayers.get(3).add(lineupPlayer);
                    numHomeTeamPlayers++;
                } else if (lineupType == 4) {
                    homeFwPlayers.add(lineupPlayer);
                    numHomeTeamPlayers++;
                } else if (lineupType == 3) {
                    homeMfPlayers.add(lineupPlayer);
                    numHomeTeamPlayers++;
                } else if (lineupType == 2) {
                    homeDfPlayers.add(lineupPlayer);
                    numHomeTeamPlayers++;
                } else if (lineupType == 14) {
                    homeSbPlayers.add(lineupPlayer);
                    numHomeTeamPlayers++;
                }
            } else {
                if (lineupType == 10) {
                    awayTeamPlayers.get(0).add(lineupPlayer);
                } else if (lineupType == 5) {
                    awayTeamPlayers.get(1).add(lineupPlayer);
                } else if (lineupType == 7) {
                    awayTeamPlayers.get(2).add(lineupPlayer);
                } else if (lineupType == 1) {
                    lineupPlayer.setPosition("GK");
                    awayTeamPlayers.get(3).add(lineupPlayer);
                    numAwayTeamPlayers++;
                } else if (lineupType == 4) {
                    awayFwPlayers.add(lineupPlayer);
                    numAwayTeamPlayers++;
                } else if (lineupType == 3) {
                    awayMfPlayers.add(lineupPlayer);
                    numAwayTeamPlayers++;
                } else if (lineupType == 2) {
                    awayDfPlayers.add(lineupPlayer);
                    numAwayTeamPlayers++;
                } else if (lineupType == 14) {
                    awaySbPlayers.add(lineupPlayer);
                    numAwayTeamPlayers++;
                }
            }

        }

        // Only buckets 1 and 2 are ordered by shirt number; the other rows are ordered by match
        // position below.
        Collections.sort(homeTeamPlayers.get(1), new Player.shirtNumberCompare());
        Collections.sort(homeTeamPlayers.get(2), new Player.shirtNumberCompare());
        Collections.sort(awayTeamPlayers.get(1), new Player.shirtNumberCompare());
        Collections.sort(awayTeamPlayers.get(2), new Player.shirtNumberCompare());

        // Row order per side: all rows for type 2, then 3, then 4, then the type 14 row, which is
        // added even when empty so the last list is that row.
        addRowsToEndOfPlayers(true, homeDfPlayers);
        addRowsToEndOfPlayers(true, homeMfPlayers);
        addRowsToEndOfPlayers(true, homeFwPlayers);
        addRowOfPlayers(true, homeSbPlayers, true);

        addRowsToEndOfPlayers(false, awayDfPlayers);
        addRowsToEndOfPlayers(false, awayMfPlayers);
        addRowsToEndOfPlayers(false, awayFwPlayers);
        addRowOfPlayers(false, awaySbPlayers, true);

        updateLineupView();
    }

    /**
     * Sorts with matchPositionCompare, then starts a new row whenever position / 10 differs from
     * that of the last player added. Example, in sorted order 21, 23, 31, 33, 35: rows [21, 23]
     * and [31, 33, 35]. An empty list adds no row.
     */
    public void addRowsToEndOfPlayers(boolean isThisHome, List<Player> tempPlayers) {

        Collections.sort(tempPlayers, new Player.matchPositionCompare());

        List<Player> tempRow = new ArrayList<>();

        if (tempPlayers.size() > 0) {
            tempRow.add(tempPlayers.get(0));

            for (int i = 1; i < tempPlayers.size(); i++) {
                if (tempRow.get(tempRow.size() - 1).getMatchPosition() / 10
                        != tempPlayers.get(i).getMatchPosition() / 10) {

                    addRowOfPlayers(isThisHome, tempRow, false);
                    tempRow = new ArrayList<>();
                    tempRow.add(tempPlayers.get(i));
                } else {
                    tempRow.add(tempPlayers.get(i));
                }
            }

            addRowOfPlayers(isThisHome, tempRow, false);
        }

    }

    /**
     * Appends tempRow's players as a new row at the end of the side's list; only the type 14 row
     * is passed with needSort true.
     */
    public void addRowOfPlayers(boolean isThisHome, List<Player> tempRow, boolean needSort) {

        if (needSort)
            Collections.sort(tempRow, new Player.matchPositionCompare());

        if (isThisHome) {
            homeTeamPlayers.add(new ArrayList<Player>());
            for (int i = 0; i < tempRow.size(); i++) {
                homeTeamPlayers.get(homeTeamPlayers.size() - 1).add(tempRow.get(i));
            }

        } else {
            awayTeamPlayers.add(new ArrayList<Player>());
            for (int i = 0; i < tempRow.size(); i++) {
                awayTeamPlayers.get(awayTeamPlayers.size() - 1).add(tempRow.get(i));
            }
        }
    }

    /**
     * Counts players in rows 1 and 2, in rows from 3 up to the one before last, and in the last
     * row, leaving out index 0, then continues the chain with match facts. Example: row sizes [1,
     * 2, 3, 1, 4, 2, 7] give 1+4+2 + 2+3 + 7 = 19.
     */
    public void updateLineupView() {

        int homeSbCounter = 0;
        for (int i = 3; i < homeTeamPlayers.size() - 1; i++) {
            homeSbCounter += homeTeamPlayers.get(i).size();
        }
        homeSbCounter += homeTeamPlayers.get(1).size();
        homeSbCounter += homeTeamPlayers.get(2).size();
        homeSbCounter += homeTeamPlayers.get(homeTeamPlayers.size() - 1).size();
        int awaySbCounter = 0;
        for (int i = 3; i < awayTeamPlayers.size() - 1; i++) {
            awaySbCounter += awayTeamPlayers.get(i).size();
        }
        awaySbCounter += awayTeamPlayers.get(1).size();
        awaySbCounter += awayTeamPlayers.get(2).size();
        awaySbCounter += awayTeamPlayers.get(awayTeamPlayers.size() - 1).size();

        // Now we're updating Match Facts
        updateMatchFactsInfo(matchReviewFootball.getDetails(), matchReviewFootball.getMatch());

    }

    /**
     * Last step of the review chain. It derives per-side stats and, when the match has started,
     * builds the stat rows, resolves league, teams, player of the match and next games from Realm,
     * prepares videos and binds the summary panel. A null match or an empty gamestarted only hides
     * the summary.
     */
    public void updateStatsInfo(Context context, MatchReviewFootball matchReviewFootball, boolean fromError) {

        // Must come first, because the processed home and away stats are read just below.
        processFootballStats(matchReviewFootball);

        MatchStatFootball homeMatchStat = matchReviewFootball.getProcessedHomeStats();
        MatchStatFootball awayMatchStat = matchReviewFootball.getProcessedAwayStats();

        Match match = matchReviewFootball.getMatch();

        if (match == null || match.getGamestarted() == null || match.getGamestarted().equals("")) {
            summaryView.setVisibility(View.GONE);

        } else {

            stats = new ArrayList<>();

            // Rows are built only when both sides have stats; otherwise stats stays an empty list.
            if (homeMatchStat != null && awayMatchStat != null) {
                String label;
                String[] labels = new String[5];
                labels[0] = context.getResources().getString(R.string.WO072); // Shots
                labels[1] = context.getResources().getString(R.string.WO073); // Shots on Goal
                labels[2] = context.getResources().getString(R.string.WO074); // Possession
                labels[3] = context.getResources().getString(R.string.WO076); // Fouls
                labels[4] = context.getResources().getString(R.string.WO174); // Yellow Cards

                int home, away;
                for (int i = 0; i < labels.length; i++) {
                    label = labels[i];
                    switch (i) {
                        case 0: // "SHOTS"
                            // Shots is the sum of on-target and off-target counts, e.g. 4 + 6 =
                            // 10.
                            home = homeMatchStat.getShoton() + homeMatchStat.getShotoff();
                            away = awayMatchStat.getShoton() + awayMatchStat.getShotoff();
                            stats.add(new MatchRecord(label, home, away));
                            break;
                        case 1: // "SHOTS ON GOAL"
                            stats.add(new MatchRecord(label, homeMatchStat.getShoton(), awayMatchStat.getShoton()));
                            break;
                        case 2: // "POSSESSION"
                            // Possession is shown as text with a percent sign, so 55 becomes
                            // "55%", through the five-argument MatchRecord constructor.
                            stats.add(new MatchRecord(label, homeMatchStat.getPosession() + "%", awayMatchStat.getPosession() + "%", "", ""));
                            break;
                        case 3: // "FOULS"
                            stats.add(new MatchRecord(label, homeMatchStat.getFouls(), awayMatchStat.getFouls()));
                            break;
                        case 4: // "YELLOW CARDS"
                            stats.add(new MatchRecord(label, homeMatchStat.getYellow_cards(), awayMatchStat.getYellow_cards()));
                            break;
                    }
                }
            }


            League league = realmLeagueSimplePresenter.getLeagueByIdConverted(leagueId, realm);

            leftTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(match.getTeam1(), true, realm, appLang);
            rightTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(match.getTeam2(), true, realm, appLang);


            // Looked up by the mom entry's player id.
            mom = realmPlayerSimplePresenter.getRealmPlayerSimpleByIdConverted(matchReviewFootball.getMom().getPlayer(), true, realm, appLang);
            if (mom != null) {
                mom.setNumGoals(matchReviewFootball.getMom().getGoal());
                mom.setNumAssists(matchReviewFootball.getMom().getAssist());
                mom.setPlayedMinutes(matchReviewFootball.getMom().getMin());
                mom.setScore(matchReviewFootball.getMom().getScore());
                
                // A team of 0 keeps the team that Realm returned.
                if (matchReviewFootball.getMom().getTeam() != 0)
                    mom.setTeam(matchReviewFootball.getMom().getTeam());
            }

            allOthersProcessed = true;
            if (matchReviewSwipeRefreshLayout != null)
                matchReviewSwipeRefreshLayout.setRefreshing(false);

            // Reads videos from the matchReviewFootball field rather than the parameter; both are
            // the same object when reached through updateMatchFactsView.
            fillVideoRelatedInfo(this.matchReviewFootball.getVods());

            // Only the first next game of each team is enriched, and only when its league is in
            // Realm; otherwise names and images stay as received.
            if (matchReviewFootball.getNext_team1() != null && !matchReviewFootball.getNext_team1().isEmpty()) {
                NextGame nextGame = matchReviewFootball.getNext_team1().get(0);

                if (realmLeagueSimplePresenter.leagueExists(nextGame.getLeague(), realm)) {

                    // league name
                    League nextLeague = realmLeagueSimplePresenter.getLeagueByIdConverted(nextGame.getLeague(), realm);
                    nextGame.setLeague_name(nextLeague.getNameLocal(appLang));

                    // team 1 info
                    Team nextTeam1 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(nextGame.getTeam1(), false, realm, appLang);
                    nextGame.setTeam1_name(nextTeam1.getMidNameLocal(appLang));
                    nextGame.setTeam1_image_cache_version(nextTeam1.getImageCacheVersion());
                    nextGame.setTeam1_image_url(nextTeam1.getMainImageUrl());

                    // team 2 info
                    Team nextTeam2 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(nextGame.getTeam2(), false, realm, appLang);
                    nextGame.setTeam2_name(nextTeam2.getMidNameLocal(appLang));
                    nextGame.setTeam2_image_cache_version(nextTeam2.getImageCacheVersion());
                    nextGame.setTeam2_image_url(nextTeam2.getMainImageUrl());
                }
            }

            if (matchReviewFootball.getNext_team2() != null && !matchReviewFootball.getNext_team2().isEmpty()) {
                NextGame nextGame = matchReviewFootball.getNext_team2().get(0);

                if (realmLeagueSimplePresenter.leagueExists(nextGame.getLeague(), realm)) {

                    // league name
                    League nextLeague = realmLeagueSimplePresenter.getLeagueByIdConverted(nextGame.getLeague(), realm);
                    nextGame.setLeague_name(nextLeague.getNameLocal(appLang));

                    // team 1 info
                    Team nextTeam1 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(nextGame.getTeam1(), false, realm, appLang);
                    nextGame.setTeam1_name(nextTeam1.getMidNameLocal(appLang));
                    nextGame.setTeam1_image_cache_version(nextTeam1.getImageCacheVersion());
                    nextGame.setTeam1_image_url(nextTeam1.getMainImageUrl());

                    // team 2 info
                    Team nextTeam2 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(nextGame.getTeam2(), false, realm, appLang);
                    nextGame.setTeam2_name(nextTeam2.getMidNameLocal(appLang));
                    nextGame.setTeam2_image_cache_version(nextTeam2.getImageCacheVersion());
                    nextGame.setTeam2_image_url(nextTeam2.getMainImageUrl());
                }
            }

            summaryView.setVisibility(View.VISIBLE);

            MatchPreviewSummaryViewHolder matchPreviewSummaryViewHolder = new MatchPreviewSummaryViewHolder(summaryView);
            matchPreviewSummaryViewHolder.setTypeface(regular, bold, bungee);
            matchPreviewSummaryViewHolder.bindData(
                    context,
                    match,
                    appLang,
                    league,
                    leftTeam,
                    rightTeam,
                    matchReviewFootball.getStanding(),
                    matchReviewFootball.getHome_color());

            // Data is in: the scroll hint is reset and shown again unless the user has already
            // scrolled it away.
            everythingReceived = true;
            scrolledDownEnough = false;
            totalScrolled = 0;

            if (!alreadyScrolledDown)
                scrollMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets each video's type from its link; types 1 and 2 also get an id, a source name and a
     * thumbnail link, and other types keep only the type.
     */
    public void fillVideoRelatedInfo(List<Video> videos) {

        for (int i = 0; i < videos.size(); i++) {

            Video video = videos.get(i);
            String link = video.getLink();
            int videoType = UtilFuncs.getVideoType(link);
            video.setVideo_type(videoType);

            if (videoType == 1) {

                String id = UtilFuncs.extractYoutubeId(link);
                video.setVideo_id(id);
                video.setVideo_source("youtube");
                video.setImage_link(UtilFuncs.youtubeDefaultThumbnailUrl(id));
                video.setCurrentlyRetrievingInfo(false);

            } else if (videoType == 2) {

                String id = UtilFuncs.extractDailyMotionId(link);
                video.setVideo_id(id);
                video.setVideo_source("dailymotion");
                // The thumbnail address is built from the extracted id.
                video.setImage_link("http://www.dailymotion.com/thumbnail/video/" + id);
                video.setCurrentlyRetrievingInfo(false);
            }
        }
    }

    /**
     * Otto handler, active only while resumed. Request codes 993 and 987, and 992 when infoType is
     * 4 or missing, open a full-screen warning popup before going to the link in newsUrl; other
     * codes do nothing here.
     */
    @Subscribe
    public void startAnotherActivity(StartAnotherActivityEvent event) {

        Bundle bundle = event.getBundle();

        if (event.getRequestCode() == 993 ||
                event.getRequestCode() == 987
                ||
                (event.getRequestCode() == 992 &&
                        event.getBundle().getInt("infoType", 4) == 4)) {
            // Video Warning Popup!
            View popupView = createVideoWarningPopupView(context, bundle.getString("newsUrl"));


            videoWarningPopupWindow = new PopupWindow(popupView);

            videoWarningPopupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            videoWarningPopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            videoWarningPopupWindow.setOutsideTouchable(false);
            videoWarningPopupWindow.setBackgroundDrawable(null);
            videoWarningPopupWindow.showAtLocation(
                    entireLayout,
                    Gravity.CENTER,
                    0,
                    0);

            RelativeLayout popupVideoWarningButton = (RelativeLayout) popupView.findViewById(R.id.popup_video_warning_button);
            popupVideoWarningButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // These extra fields are written into the event's bundle only when the user
                    // confirms.
                    bundle.putString("prev", pref.getString("prev", ""));
                    bundle.putString("userId", String.valueOf(userId));
                    bundle.putString("ad", adParamsInString());

                    // Missing bundle values fall back to defaults such as 0, -5 and empty strings,
                    // so the event is still sent with a partial bundle.
                    sendVideosEvent(
                            String.valueOf(bundle.getInt("idOfRelatedEntity", 0)),
                            bundle.getInt("infoTypeOfRelatedEntity", -5),
                            String.valueOf(bundle.getInt("content_id", 0)),
                            bundle.getString("create_tmp", ""),
                            bundle.getString("source", ""),
                            "0",
                            bundle.getString("prev", ""),
                            bundle.getString("userId", "0"),
                            adParamsInString()
                    );


                    videoWarningPopupWindow.dismiss();
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(bundle.getString("newsUrl")));
                    // Opens the link with ACTION_VIEW under the same request code that the event
                    // carried.
                    startActivityForResult(browserIntent, event.getRequestCode());
                }
            });


            RelativeLayout restOfVideoWarningLayout = (RelativeLayout) popupView.findViewById(R.id.restOfVideoWarningLayout);
            restOfVideoWarningLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the rest of the popup closes it without opening the link or sending
                    // the event.
                    videoWarningPopupWindow.dismiss();
                }
            });

        } else if (event.getRequestCode() == 966 && entireRecyclerView != null && entireRecyclerViewAdapter != null) {

        }
    }

    /**
     * Folds raw per-team stat rows into one MatchStatFootball per side. With no rows both
     * processed stats become null, which makes updateStatsInfo skip the stat rows. Rows whose team
     * is not team1 count as away.
     */
    public void processFootballStats(MatchReviewFootball matchReviewFootball) {

        if (matchReviewFootball.getStats().size() == 0) {
            matchReviewFootball.setProcessedHomeStats(null);
            matchReviewFootball.setProcessedAwayStats(null);
        } else {
            MatchStatFootball homeStats = new MatchStatFootball();
            MatchStatFootball awayStats = new MatchStatFootball();

            RawMatchStatFootball rawData;
            for (int i = 0; i < matchReviewFootball.getStats().size(); i++) {

                rawData = matchReviewFootball.getStats().get(i);

                if (rawData.getTeam() == matchReviewFootball.getMatch().getTeam1()) {
                    processFootballMatchStats(rawData, homeStats);
                } else {
                    processFootballMatchStats(rawData, awayStats);
                }
            }

            matchReviewFootball.setProcessedHomeStats(homeStats);
            matchReviewFootball.setProcessedAwayStats(awayStats);
        }
    }

    /**
     * Copies one raw value by its code; a repeated code overwrites the earlier value and unknown
     * codes are ignored.
     */
    public void processFootballMatchStats(RawMatchStatFootball rawData, MatchStatFootball stat) {

        switch (rawData.getCode()) {
            case "possession":
                stat.setPosession(rawData.getValue());
                break;
            case "shoton":
                stat.setShoton(rawData.getValue());
                break;
            case "shotoff":
                stat.setShotoff(rawData.getValue());
                break;
            case "yellow_cards":
                stat.setYellow_cards(rawData.getValue());
                break;
            case "foulcommit":
                stat.setFouls(rawData.getValue());
                break;
        }
    }

    /**
     * Fades the scroll hint as the list scrolls and hides it for good past 128 dp. Example at
     * density 2: 128 px gives ratio 0.5 and alpha 128; anything above 256 px hides it; 0 px gives
     * alpha 256, which is clamped to 255.
     */
    public void determineScrollMoreLayoutTransparency(int scrolledAmount) {

        if (!scrolledDownEnough && !alreadyScrolledDown) {
            // Set scroll more layout alpha.
            float density = context.getResources().getDisplayMetrics().density;
            if (scrolledAmount > (int) (density * 128)) { // Hide it after 128dp of scrolling.
                scrolledDownEnough = true;
                scrollMore.setVisibility(View.GONE);
                alreadyScrolledDown = true;
            } else {

                float ratio = 1 - (float) (scrolledAmount) / density / 128; // between 0 and 1.
                Integer alpha = (int) (ratio * 256);
                // Negative totals from scrolling up give a ratio above 1, and any alpha of 256 or
                // more is clamped to 255.
                if (alpha >= 256) {
                    scrollMore.getBackground().setAlpha(255);
                } else {
                    scrollMore.getBackground().setAlpha(alpha);
                }
            }
        }
    }

    /**
     * Lists team and player ids that the review refers to but Realm lacks: the match teams, both
     * teams of each side's first next game, the player of the match, and every lineup and incident
     * player. Ids are appended without de-duplication, and each flag is set only when its list is
     * empty after the scan.
     */
    public void checkIfAnyInfoMissing(MatchReviewFootball matchReviewFootball) {

        if (matchReviewFootball.getMatch() != null) {
            if (!realmTeamSimplePresenter.teamExists(matchReviewFootball.getMatch().getTeam1(), realm)) {
                allTeamIdsNeeded.add(matchReviewFootball.getMatch().getTeam1());
            }

            if (!realmTeamSimplePresenter.teamExists(matchReviewFootball.getMatch().getTeam2(), realm)) {
                allTeamIdsNeeded.add(matchReviewFootball.getMatch().getTeam2());
            }
        }

        List<NextGame> next_team1 = matchReviewFootball.getNext_team1();
        if (next_team1 != null && !next_team1.isEmpty()) {
            NextGame next_game = next_team1.get(0);

            if (!realmTeamSimplePresenter.teamExists(next_game.getTeam1(), realm)) {
                allTeamIdsNeeded.add(next_game.getTeam1());
            }

            if (!realmTeamSimplePresenter.teamExists(next_game.getTeam2(), realm)) {
                allTeamIdsNeeded.add(next_game.getTeam2());
            }
        }

        List<NextGame> next_team2 = matchReviewFootball.getNext_team2();
        if (next_team2 != null && !next_team2.isEmpty()) {
            NextGame next_game = next_team2.get(0);

            if (!realmTeamSimplePresenter.teamExists(next_game.getTeam1(), realm)) {
                allTeamIdsNeeded.add(next_game.getTeam1());
            }

            if (!realmTeamSimplePresenter.teamExists(next_game.getTeam2(), realm)) {
                allTeamIdsNeeded.add(next_game.getTeam2());
            }
        }

        if (!RealmPlayerSimplePresenter.playerExists(matchReviewFootball.getMom().getPlayer(), realm)) {
            allPlayerIdsNeeded.add(matchReviewFootball.getMom().getPlayer());
        }

        if (matchReviewFootball.getLineups() != null) {
            List<MatchLineups> lineups = matchReviewFootball.getLineups();
            for (MatchLineups lineup : lineups) {
                if (!RealmPlayerSimplePresenter.playerExists(lineup.getPlayer(), realm)) {
                    allPlayerIdsNeeded.add(lineup.getPlayer());
                }
                if (!realmTeamSimplePresenter.teamExists(lineup.getTeam(), realm)) {
                    allTeamIdsNeeded.add(lineup.getTeam());
                }
            }
        }

        if (matchReviewFootball.getDetails() != null) {
            List<MatchDetails> details = matchReviewFootball.getDetails();
            for (MatchDetails detail : details) {
                if (!RealmPlayerSimplePresenter.playerExists(detail.getPlayer(), realm)) {
                    allPlayerIdsNeeded.add(detail.getPlayer());
                }
            }
        }

        // An empty list means nothing to fetch, so the flag is set now; otherwise it stays false
        // until the web callback stores the rows.
        if (allTeamIdsNeeded.isEmpty()) {
            haveAllTeamInfo = true;
        }

        if (allPlayerIdsNeeded.isEmpty()) {
            haveAllPlayersInfo = true;
        }
    }

    /**
     * Logs a page-view event with match, league, category and ad parameters; it runs from
     * onResume, so each resume logs one event.
     */
    public void sendPageMoveRelatedLogs() {

        // match preview screen page open event
        Map<String, String> playerMatchReviewParams = new ArrayMap<>();
        playerMatchReviewParams.put("val_int", String.valueOf(infoId));
        playerMatchReviewParams.put("val_cnt", String.valueOf(leagueId));
        playerMatchReviewParams.put("category", String.valueOf(leagueCategory));
        playerMatchReviewParams.put("ad", UtilFuncs.adOnlyString(getIntent()));

        sendPageMoveEvent(
                "MA51",
                playerMatchReviewParams);
    }


    /**
     * Ends the loading indicators and resets the scroll hint for new data; the hint is shown again
     * unless the user already scrolled it away.
     */
    private void makeViewVisible() {
        everythingReceived = true;
        scrolledDownEnough = false;
        totalScrolled = 0;
        if (!alreadyScrolledDown)
            scrollMore.setVisibility(View.VISIBLE);


        if (preloadViewLayout != null)
            preloadViewLayout.setVisibility(View.GONE);
        if (matchReviewSwipeRefreshLayout != null)
            matchReviewSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Fills the header from the fixture: league name and logo, both team images and names, a tint
     * taken from team1's colour, round text, and local date and time. League and team parts are
     * skipped when that object is null, and texts are set only when their views are non-null.
     */
    public void setupPreviewHeaderView(PreviewFt previewFt) {
        PreviewFtFixture previewFtFixture = previewFt.getPreviewFtFixture();
        // League information
        League league = previewFtFixture.getLeague();
        if (league != null) {
            if (tsLeagueName != null)
                tsLeagueName.setText(league.getNameLocal(appLang));
            UtilFuncs.loadLeagueImage(context, league.getMainImageUrl(), league.getImageCacheVersion(), tsLeagueLogo, false, 0);
        }

        // Team1 information
        Team team1 = previewFtFixture.getTeam1();
        if (team1 != null) {
            UtilFuncs.loadTeamPlayerImage(context, team1.getMainImageUrl(), team1.getImageCacheVersion(), R.drawable.football_img, tsLeftTeamImage, false, 0);
            if (tsLeftTeamName != null) {
                tsLeftTeamName.setText(team1.getMidNameLocal(appLang));
            }
            String colorInHex = previewFtFixture.getTe1Color();
            // The colour is hex text, and OR-ing it with 0x4d000000 sets the alpha byte to 0x4d
            // over the RGB value. Example: "ff0000" becomes 0x4dff0000; null, empty or unparsable
            // text falls back to 0x4d000000, black with that alpha.
            int homeColorWithBlack = 0;
            try {
                if (colorInHex == null || colorInHex.equals(""))
                    colorInHex = "000000";
                Long colorInLong = Long.parseLong(colorInHex, 16);
                homeColorWithBlack = (int) (colorInLong | 0x4d000000);
            } catch (Exception e) {
                homeColorWithBlack = (int) (Long.parseLong("000000", 16) | 0x4d000000);
            }
            if (tsLeagueOverLay != null)
                tsLeagueOverLay.setBackgroundColor((homeColorWithBlack));

        }

        // Team2 information
        Team team2 = previewFtFixture.getTeam2();
        if (team2 != null) {
            UtilFuncs.loadTeamPlayerImage(context, team2.getMainImageUrl(), team2.getImageCacheVersion(), R.drawable.football_img, tsRightTeamImage, false, 0);
            if (tsRightTeamName != null)
                tsRightTeamName.setText(team2.getMidNameLocal(appLang));
        }


        // Round information
        Integer round = previewFtFixture.getRound();
        if (tsRoundInfo != null) {
            if (round != null) {
                // The round number is put into the WO067 format string; a null round leaves the
                // text empty.
                tsRoundInfo.setText(String.format(context.getResources().getString(R.string.WO067), Integer.toString(previewFtFixture.getRound())));
            } else tsRoundInfo.setText("");
        }

        // Time information
        Date startDate = DomainUtils.getDateFromUTCTimeString(previewFtFixture.getStartdate());

        // The start date is parsed from a UTC string and shown as a local date and a local time in
        // two views.
        if (tsMatchDate != null)
            tsMatchDate.setText(DomainUtils.getLocal_yyMMdd_DateStringToPrintInList(startDate, appLang));
        if (tsMatchTime != null)
            tsMatchTime.setText(DomainUtils.getLocal_HHmm_StringFromDate(startDate));
    }
}
