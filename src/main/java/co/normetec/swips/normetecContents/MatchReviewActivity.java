/*
 * Shows a review of one finished football match: it fetches a MatchReviewFootball, caches any
 * unknown team and player names in Realm, then builds lineup rows, match-fact rows, team stats and
 * a summary header, and hands them all to one RecyclerView adapter. A load starts in onResume, on
 * swipe-to-refresh or on a tap of the retry layout. It reaches matchReviewFootballView, whose
 * completion callback runs a chain of methods in a fixed order: lineup, lineup status, position
 * rows, match facts, then stats and rendering. Each stage reads fields the stage before it wrote.
 * Web name lookups may pause the chain, and their callbacks resume it. Bus events open video links
 * behind a warning popup, and onStart sends push-entry analytics once per activity instance.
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
import co.normetec.domain.entities.MomFootball;
import co.normetec.domain.entities.NextGame;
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
import co.normetec.domain.presenters.MatchReviewFootballPresenter;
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
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Most fields below are scratch state that one stage of the render chain writes and the next
 * reads, so the order in which they are assigned matters more than the order they are declared in.
 */
public class MatchReviewActivity extends BaseActivity {
    /**
     * Holds the latest response. Every later stage reads this field, so a new reception replaces
     * what pending name lookups will use when they resume.
     */
    MatchReviewFootball matchReviewFootball;
    @BindView(R.id.preloadView)
    ProgressBar preloadView;
    @BindView(R.id.preloadViewLayout)
    RelativeLayout preloadViewLayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.entireRecyclerView)
    RecyclerView entireRecyclerView;
    @BindView(R.id.reviewSummaryLayout)
    View summaryView;
    @BindView(R.id.notConnectedMessage)
    TextView notConnectedMessage;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;
    @BindView(R.id.scrollMoreText)
    TextView scrollMoreText;
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.entireLayout)
    RelativeLayout entireLayout;
    @BindView(R.id.scrollMore)
    LinearLayout scrollMore;
    /**
     * Created once in initViews. An item count of zero is what onResume uses to decide that
     * nothing has been rendered yet and a fetch is needed.
     */
    MatchReviewRecyclerViewAdapter entireRecyclerViewAdapter;
    RecyclerView.LayoutManager lm;
    @BindView(R.id.matchReviewSwipeRefreshLayout)
    SwipeRefreshLayout matchReviewSwipeRefreshLayout;
    @BindView(R.id.moveBack)
    FrameLayout moveBack;
    /**
     * Index-aligned with matchFactsPlayersIds: slot i holds the Player for id i, or null until a
     * name is found. checkRoutine walks it in the same order the ids were added.
     */
    List<Player> allMatchFactsPlayers;
    /**
     * Index-aligned with matchLineups and lineupPlayersIds, so slot i describes lineup entry i.
     */
    List<Player> allLineupPlayers;
    /**
     * One row per shown match fact, built in updateMatchFactsInfo. Names are filled in afterwards
     * by checkRoutine.
     */
    List<MatchContent> matchContent;
    List<MatchLineups> matchLineups;
    List<Integer> lineupPlayersIds;
    /**
     * Cursor into matchContent used by checkRoutine while it assigns info1 and info2 names.
     */
    int lineupPlayersCounter;
    int matchContentCounter;
    /**
     * Tells checkRoutine whether the next player in allMatchFactsPlayers names the current row's
     * info1 (true) or its info2 (false).
     */
    boolean isThisInfo1;
    String country;
    String locale;
    String userAgent;
    List<MatchDetails> matchDetailsList;
    List<Integer> matchFactsPlayersIds;
    /**
     * Pairs of (slot index in allMatchFactsPlayers, player id) for slots still null after the
     * Realm lookup. The web callback uses them to fill exactly those slots.
     */
    List<Pair<Integer, Integer>> matchFactsMissingIndicesAndIds;
    List<Pair<Integer, Integer>> lineupMissingIndicesAndIds;
    /**
     * A list of rows. Indices 0 to 3 are fixed buckets for lineup types 10, 5, 7 and 1. Rows from
     * addRowsToEndOfPlayers and addRowOfPlayers are appended after them.
     */
    ArrayList<ArrayList<Player>> homeTeamPlayers;
    ArrayList<ArrayList<Player>> awayTeamPlayers;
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
    @Named("BungeeRegular")
    Typeface bungee;
    Team leftTeam;
    Team rightTeam;
    List<Match> homeRecents;
    List<Match> awayRecents;
    List<MatchRecord> stats;
    String appLang;
    int userId;
    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject
    MatchFootballPresenter matchFootballPresenter;
    @Inject
    PlayersNamesFromWebPresenter playersNamesFromWebPresenter;
    @Inject
    TeamsNamesFromWebPresenter teamsNamesFromWebPresenter;
    @Inject
    MatchInfoAndMatchPresenter matchInfoAndMatchPresenter;
    @Inject
    MatchReviewFootballPresenter matchReviewFootballPresenter;
    @Inject
    SharedPreferences pref;
    @Inject
    Context context;
    Match match;
    Player mom;
    /**
     * Sum of vertical scroll deltas since the last full render. updateStatsInfo resets it to 0 and
     * determineScrollMoreLayoutTransparency compares it to a dp threshold.
     */
    int totalScrolled;
    boolean allOthersProcessed;
    boolean recentResultsReceived;
    /**
     * Set only once updateStatsInfo has handed data to the adapter. Until then the scroll listener
     * does not touch the scroll hint.
     */
    boolean everythingReceived;
    /**
     * True disables the fading of the scroll hint. It starts true so nothing fades before the
     * first render. updateStatsInfo sets it false, and crossing the threshold sets it true again.
     */
    boolean scrolledDownEnough;
    /**
     * Once the hint has been scrolled away it stays hidden for this activity instance, including
     * across refreshes.
     */
    boolean alreadyScrolledDown;
    int infoId;
    int leagueId;
    int leagueCategory;
    int sportId;

    PopupWindow videoWarningPopupWindow;
    /**
     * Keeps onStart from reporting the push entry again when the activity is restarted.
     */
    boolean pushLogAlreadySent;
    boolean haveAllLeagueInfo;
    /**
     * Set true either by checkIfAnyInfoMissing when no ids are needed or by the web callback after
     * storing names. The render chain starts only when this flag and haveAllTeamInfo are both
     * true.
     */
    boolean haveAllPlayersInfo;
    boolean haveAllTeamInfo;
    /**
     * Ids not found in Realm, collected by checkIfAnyInfoMissing. The list is recreated before
     * each reload so that ids from an earlier load do not pile up.
     */
    List<Integer> allTeamIdsNeeded;
    List<Integer> allPlayerIdsNeeded;
    /**
     * Starter counts per side from sortPlayersIntoPositions. Only lineup types 1, 4, 3, 2 and 14
     * are counted, and the counts are passed to the adapter.
     */
    int numHomeTeamPlayers;
    int numAwayTeamPlayers;
    Bus bus;

    Unbinder unbinder;

    /**
     * First stage of every load: it receives the review and then decides whether names must be
     * fetched before rendering.
     */
    ShowInfoView<MatchReviewFootball> matchReviewFootballView = new ShowInfoView<MatchReviewFootball>() {
        @Override
        public void onInfoReceived(MatchReviewFootball matchReviewFootballReceived) {
            // The view may be unbound by the time the response arrives, hence the null check.
            if (preloadViewLayout != null) {
                preloadViewLayout.setVisibility(View.GONE);
            }
            matchReviewFootball = matchReviewFootballReceived;

            // Null lists are replaced with empty ones so that later stages can call size() and
            // iterate without checks. For example, processFootballStats calls getStats().size()
            // directly.
            if (matchReviewFootball.getDetails() == null) {
                matchReviewFootball.setDetails(new ArrayList<>());
            }
            if (matchReviewFootball.getLineups() == null) {
                matchReviewFootball.setLineups(new ArrayList<>());
            }
            if (matchReviewFootball.getNext_team1() == null) {
                matchReviewFootball.setNext_team1(new ArrayList<>());
            }
            if (matchReviewFootball.getNext_team2() == null) {
                matchReviewFootball.setNext_team2(new ArrayList<>());
            }
            if (matchReviewFootball.getRecent_team1() == null) {
                matchReviewFootball.setRecent_team1(new ArrayList<>());
            }
            if (matchReviewFootball.getRecent_team2() == null) {
                matchReviewFootball.setRecent_team2(new ArrayList<>());
            }
            if (matchReviewFootball.getStats() == null) {
                matchReviewFootball.setStats(new ArrayList<>());
            }
            if (matchReviewFootball.getVods() == null) {
                matchReviewFootball.setVods(new ArrayList<>());
            }
            if (matchReviewFootball.getLineups() == null) {
                matchReviewFootball.setLineups(new ArrayList<>());
            }
            // An empty MomFootball keeps getMom().getPlayer() in checkIfAnyInfoMissing,
            // fillRestOfLineupPlayerInfo and updateStatsInfo from throwing.
            if (matchReviewFootball.getMom() == null) {
                matchReviewFootball.setMom(new MomFootball());
            }

        }

        @Override
        public void onInfoReceptionComplete() {
            matchFootballPresenter.destroy();
            homeRecents = matchReviewFootball.getRecent_team1();
            // Every later step reads from the inherited realm, so the load stops here without
            // touching any view if the realm is gone or closed.
            if (realm == null || realm.isClosed()) {
                return;
            }
            for (Match match : homeRecents) {
                // Any exception from the league lookup or from its short-name call leaves that
                // match with an empty league name and is logged with the league and match ids. The
                // remaining matches are still processed.
                try {
                    match.setLeague_short_name(realmLeagueSimplePresenter.getLeagueByIdConverted(match.getLeague(), realm).getShort_name(appLang));
                } catch (Exception e) {
                    match.setLeague_short_name("");
                    Crashlytics.log("League Id: " + Integer.toString(match.getLeague()) + ", Match Id: " + Integer.toString(match.getId()));
                    Crashlytics.logException(e);
                }
            }

            awayRecents = matchReviewFootball.getRecent_team2();
            for (Match match : awayRecents) {
                try {
                    match.setLeague_short_name(realmLeagueSimplePresenter.getLeagueByIdConverted(match.getLeague(), realm).getShort_name(appLang));
                } catch (Exception e) {
                    match.setLeague_short_name("");
                    Crashlytics.log("League Id: " + Integer.toString(match.getLeague()) + ", Match Id: " + Integer.toString(match.getId()));
                    Crashlytics.logException(e);
                }
            }
            // After a refresh the hint stays hidden if the user had already scrolled past it.
            if (alreadyScrolledDown) {
                if (scrollMore != null) {
                    scrollMore.setVisibility(View.GONE);
                }
            }

            // Must run before the branch below: it fills allTeamIdsNeeded and allPlayerIdsNeeded
            // and sets the two have-all flags that the branch tests.
            checkIfAnyInfoMissing(matchReviewFootball);
            if (entireRecyclerView != null) {
                entireRecyclerView.setVisibility(View.VISIBLE);
                notConnectedRefreshLayout.setVisibility(View.GONE);
                // With everything cached, rendering starts at once. Otherwise one or two web
                // fetches start. Each callback sets its own flag on success and continues only if
                // the other flag is already true, so the fetch that finishes second triggers
                // rendering. For example, if only players are needed, haveAllTeamInfo is already
                // true and the player callback proceeds by itself.
                if (haveAllPlayersInfo && haveAllTeamInfo) {
                    updateMatchFootballReviewInfo(matchReviewFootball);
                } else {
                    if (!haveAllPlayersInfo) {
                        playersNamesFromWebPresenter.attachView(startUpdateMatchFootballReviewInfoAfterPlayerUpdate);
                        // The needed ids are turned into the string form that the names presenter
                        // takes.
                        String missingPlayerIdsString = UtilFuncs.extractMissingIdsInStringFromListInt(allPlayerIdsNeeded);
                        playersNamesFromWebPresenter.getPlayersNamesFromWebByIds(missingPlayerIdsString, userAgent, String.valueOf(userId), locale);
                    }
                    if (!haveAllTeamInfo) {
                        teamsNamesFromWebPresenter.attachView(startUpdateMatchFootballReviewInfoAfterTeamUpdate);
                        String missinTeamIdsString = UtilFuncs.extractMissingIdsInStringFromListInt(allTeamIdsNeeded);
                        getDisposableManager().add(teamsNamesFromWebPresenter.getTeamsNamesFromWebByIds(missinTeamIdsString, userAgent, String.valueOf(userId), locale));
                    }
                }
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            // Switches to the not-connected layout and stops the refresh spinner. Any exception
            // while doing so is logged instead of thrown.
            try {
                if (preloadViewLayout != null) {
                    preloadViewLayout.setVisibility(View.GONE);
                }
                // The refresh layout's binding stands in for whether the views are bound at all.
                // Every view touched inside this block comes from the same bind call.
                if (matchReviewSwipeRefreshLayout != null) {
                    matchReviewSwipeRefreshLayout.setRefreshing(false);
                    entireRecyclerView.setVisibility(View.GONE);
                    summaryView.setVisibility(View.GONE);
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    scrollMore.setVisibility(View.GONE);
                }
            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }
        }
    };

    /**
     * Player half of the two-fetch join started in matchReviewFootballView.
     */
    ShowInfoView<List<RealmPlayerSimple2>> startUpdateMatchFootballReviewInfoAfterPlayerUpdate = new ShowInfoView<List<RealmPlayerSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmPlayerSimple2> realmPlayerSimple2s) {
            // Fetched names go into Realm first so that the later lookups in the render chain find
            // them there.
            realmPlayerSimplePresenter.putRealmPlayerSimple2(realmPlayerSimple2s, realm);
            haveAllPlayersInfo = true;
        }

        @Override
        public void onInfoReceptionComplete() {
            // If the team fetch is still pending, its own completion callback will start rendering
            // instead.
            if (haveAllTeamInfo) {
                updateMatchFootballReviewInfo(matchReviewFootball);
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            // On failure haveAllPlayersInfo stays false, so the team callback never starts
            // rendering. The retry layout is the way forward.
            try {
                if (matchReviewSwipeRefreshLayout != null) {
                    matchReviewSwipeRefreshLayout.setRefreshing(false);
                    entireRecyclerView.setVisibility(View.GONE);
                    summaryView.setVisibility(View.GONE);
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }
        }
    };

    /**
     * Team half of the join, mirroring the player callback: it stores names, sets its flag and
     * renders only once players are also present.
     */
    ShowInfoView<List<RealmTeamSimple2>> startUpdateMatchFootballReviewInfoAfterTeamUpdate = new ShowInfoView<List<RealmTeamSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmTeamSimple2> realmTeamSimple2s) {
            // Stored before the flag is set so that updateStatsInfo's team lookups succeed.
            realmTeamSimplePresenter.putRealmTeamSimple2(realmTeamSimple2s, realm);
            haveAllTeamInfo = true;
        }

        @Override
        public void onInfoReceptionComplete() {
            if (haveAllPlayersInfo) {
                updateMatchFootballReviewInfo(matchReviewFootball);
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            // Shows the retry layout. haveAllTeamInfo stays false, so the player callback cannot
            // start rendering either.
            try {
                if (matchReviewSwipeRefreshLayout != null) {
                    matchReviewSwipeRefreshLayout.setRefreshing(false);
                    entireRecyclerView.setVisibility(View.GONE);
                    summaryView.setVisibility(View.GONE);
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }

        }
    };


    /**
     * Resumes updateMatchFactsInfo after names for null fact slots are fetched.
     */
    ShowInfoView<List<RealmPlayerSimple2>> matchFactsShowMissingNames = new ShowInfoView<List<RealmPlayerSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmPlayerSimple2> realmPlayerSimple2List) {
            // Names are stored in Realm, then only the slots listed in
            // matchFactsMissingIndicesAndIds are looked up again and filled.
            realmPlayerSimplePresenter.putRealmPlayerSimple2(realmPlayerSimple2List, realm);
            realmPlayerSimplePresenter.fillUnfilledElements(matchFactsMissingIndicesAndIds, allMatchFactsPlayers, realm);
        }

        @Override
        public void onInfoReceptionComplete() {
            checkRoutineForAllPlayersAndUpdateMatchFactsView();
        }

        // A failed lookup still finishes the match facts. Slots that are still null leave their
        // row's name unset, but checkRoutine still advances past them.
        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                checkRoutineForAllPlayersAndUpdateMatchFactsView();
            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }
        }
    };

    /**
     * Resumes the lineup stage after names for lineup players not found in Realm are fetched.
     */
    ShowInfoView<List<RealmPlayerSimple2>> showMissingLineupNames = new ShowInfoView<List<RealmPlayerSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmPlayerSimple2> realmPlayerSimple2List) {
            // The store, the slot fill and the extra lineup fields must run in this order because
            // fillRestOfLineupPlayerInfo reads the players the fill put into allLineupPlayers.
            realmPlayerSimplePresenter.putRealmPlayerSimple2(realmPlayerSimple2List, realm);
            realmPlayerSimplePresenter.fillUnfilledElements(lineupMissingIndicesAndIds, allLineupPlayers, realm);
            fillRestOfLineupPlayerInfo();
        }

        @Override
        public void onInfoReceptionComplete() {
            updateLineupPlayerStatus(matchReviewFootball.getDetails());
        }

        // The error path goes straight to the status pass without fillRestOfLineupPlayerInfo, so
        // slots keep whatever the Realm lookup left in them.
        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                updateLineupPlayerStatus(matchReviewFootball.getDetails());
            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }
        }
    };

    public static final String TAG = "MaReAc";

    public int getInfoId() {
        return infoId;
    }

    public int getLeagueCategory() {
        return leagueCategory;
    }

    /**
     * Calls the superclass directly, so the back arrow skips the popup check in this class's
     * onBackPressed.
     */
    @OnClick(R.id.moveBack)
    public void moveBack() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initVars injects the typefaces, context and appLang that initViews
        // passes to the adapter, and initListeners needs the views that initViews binds.
        super.onCreate(savedInstanceState);
        initVars();
        initViews();
        initListeners();
    }

    @Override
    public void onBackPressed() {
        // While the video warning popup is showing, a back press only closes the popup.
        if (videoWarningPopupWindow != null && videoWarningPopupWindow.isShowing()) {
            videoWarningPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    public void initVars() {
        // Injection must come first because every line below reads pref or context.
        getApplicationComponent().inject(this);
        bus = ((AndroidApplication) getApplicationContext()).getBus();
        String lang = pref.getString("Language", "en");
        country = pref.getString("Country", "");
        // appLang is the first comma-separated part of the stored language, while locale keeps the
        // whole string. For example "ko,en" with country "KR" gives appLang "ko" and locale
        // "ko,en-KR". An empty country gives "ko,en-".
        appLang = lang.split(",")[0];
        locale = lang + "-" + country;
        userAgent = pref.getString("userAgent", "");
        // A leagueId or sportId of 0 from a missing extra disables every load path, since onResume
        // and both refresh handlers require both to be nonzero.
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
        // Starts true so the scroll listener fades nothing until updateStatsInfo arms it.
        scrolledDownEnough = true;
        haveAllLeagueInfo = false;
        haveAllPlayersInfo = false;
        haveAllPlayersInfo=false;
        allTeamIdsNeeded = new ArrayList<>();
        allPlayerIdsNeeded = new ArrayList<>();
        alreadyScrolledDown = false;
        pushLogAlreadySent = false;
    }

    public void initViews() {
        // The content view must be set before ButterKnife.bind, or the @BindView fields would stay
        // unbound.
        setContentView(R.layout.activity_frifeecontents_review);
        unbinder = ButterKnife.bind(this);
        Display display = getWindowManager().getDefaultDisplay();
        int width = UtilFuncs.getDisplayWidth(display);
        float density = UtilFuncs.getDisplayDensity(display);
        // Screen width and density are measured once here and passed to the adapter for its layout
        // work.
        entireRecyclerViewAdapter = new MatchReviewRecyclerViewAdapter(context, regular, bold, bungee, kanit, appLang, width, density);
        entireRecyclerView.setAdapter(entireRecyclerViewAdapter);
        entireRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        notConnectedMessage.setTypeface(regular);
        notConnectedMessage.setText(context.getResources().getString(R.string.SS032));
        scrollMoreText.setTypeface(bold);
        scrollMoreText.setText(context.getResources().getString(R.string.WO360));
        name.setTypeface(regular);
        name.setText(context.getResources().getString(R.string.WO353));
    }

    public void initListeners() {
        matchReviewSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (leagueId != 0 && sportId != 0) {
                            allTeamIdsNeeded = new ArrayList<>();
                            allPlayerIdsNeeded = new ArrayList<>();
                            haveAllPlayersInfo = false;
                            haveAllTeamInfo = false;
                            matchReviewFootballPresenter.attachView(matchReviewFootballView);
                            getDisposableManager().add(matchReviewFootballPresenter.getMatchReviewFootball(infoId, userAgent, String.valueOf(userId), locale, sportId, leagueId));
                        }
                    }
                }
        );

        // The retry tap reloads exactly as a swipe refresh does.
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leagueId != 0 && sportId != 0) {
                    allTeamIdsNeeded = new ArrayList<>();
                    allPlayerIdsNeeded = new ArrayList<>();
                    haveAllPlayersInfo = false;
                    haveAllTeamInfo = false;
                    matchReviewFootballPresenter.attachView(matchReviewFootballView);
                    getDisposableManager().add(matchReviewFootballPresenter.getMatchReviewFootball(infoId, userAgent, String.valueOf(userId), locale, sportId, leagueId));
                }
            }
        });

        entireRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down, so totalScrolled grows as the list moves up.
                // It is summed from every scroll but only used once everythingReceived is set.
                totalScrolled += dy;
                if (everythingReceived) {
                    determineScrollMoreLayoutTransparency(totalScrolled);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reports the push entry at most once per instance, even though onStart runs again on
        // every return to the activity.
        boolean enteredFromPush = getIntent().getBooleanExtra("enteredFromPush", false);
        if (enteredFromPush && !pushLogAlreadySent) {
            pushLogAlreadySent = true;
            setUserIdForFlurryForEnteredFromPushEvent();
            sendEndEventForEnteredFromPushEventIfNecessary();
            try {
                // Five parallel comma-separated lists are read from preferences, and item i of
                // each list forms one report. For example, "t1,t2" in every list yields two
                // reports.
                String tsListInString = pref.getString("pus01_ts", "");
                String[] tsList = tsListInString.split(",");
                String[] val_cntList = pref.getString("pus01_val_cnt", "").split(",");
                String[] val_intList = pref.getString("pus01_val_int", "").split(",");
                String[] val_strList = pref.getString("pus01_val_str", "").split(",");
                String[] content_idList = pref.getString("pus01_content_id", "").split(",");

                // An empty ts string still splits into one empty element, so it is tested
                // directly. Lists of unequal length send nothing, because indexing them together
                // could go out of bounds.
                if (tsListInString.isEmpty() || tsList.length != val_cntList.length || val_cntList.length != val_intList.length || val_intList.length != val_strList.length || val_strList.length != content_idList.length) {

                } else {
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

            } catch (Exception e) {
            }

            // The stored lists are cleared whether or not they were sent, so each set is reported
            // at most once.
            pref.edit().putString("pus01_ts", "").apply();
            pref.edit().putString("pus01_val_int", "").apply();
            pref.edit().putString("pus01_val_cnt", "").apply();
            pref.edit().putString("pus01_val_str", "").apply();
            pref.edit().putString("pus01_content_id", "").apply();

            Map<String, String> pushParamsToReport = new ArrayMap<>();
            // These locals shadow the fields. Here leagueId defaults to 47 instead of 0, and the
            // value is only used for this report.
            int infoId = getIntent().getIntExtra("infoId", 0);
            int leagueId = getIntent().getIntExtra("leagueId", 47);
            pushParamsToReport.put("val_int", String.valueOf(infoId));
            pushParamsToReport.put("val_cnt", String.valueOf(leagueId));
            pushParamsToReport.put("content_id", "0");
            pushParamsToReport.put("val_str", getIntent().getStringExtra("page"));

            sendEnteredFromPushEvent(pushParamsToReport);

            // Leaves a preference flag set to true. Nothing in this class clears it.
            pref.edit().putBoolean("EnteredFromPushButNotReachedMainPref", true).apply();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, so @Subscribe events reach
        // startAnotherActivity only while the activity is resumed.
        bus.register(this);

        if (leagueId != 0 && sportId != 0) {
            // Fetches only while the adapter is empty. Returning to an activity that has already
            // rendered keeps its content, and the preload overlay appears only for that first
            // load.
            if (entireRecyclerViewAdapter != null && entireRecyclerViewAdapter.getItemCount() == 0) {
                if (preloadViewLayout != null) {
                    preloadViewLayout.setVisibility(View.VISIBLE);
                }
                matchReviewFootballPresenter.attachView(matchReviewFootballView);
                getDisposableManager().add(matchReviewFootballPresenter.getMatchReviewFootball(infoId, userAgent, String.valueOf(userId), locale, sportId, leagueId));
            }

        }

        // A page-move event is logged on every resume, not only on the first.
        sendPageMoveRelatedLogs();

    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * Entry to the render chain. Each stage calls the next: lineup, lineup status, position rows,
     * match facts, then stats and rendering.
     */
    public void updateMatchFootballReviewInfo(MatchReviewFootball matchReviewFootball) {
        updateLineupInfo(context, match, matchReviewFootball.getLineups(), matchReviewFootball.getConfirmed(), matchReviewFootball.getDetails());
    }

    /**
     * Turns the raw detail list into matchContent rows and, in parallel, into a flat list of
     * player ids to be named. Entries that only pair with an earlier entry are consumed through
     * indicesToSkip.
     */
    public void updateMatchFactsInfo(List<MatchDetails> matchDetails, Match match) {
        if (realmPlayerSimplePresenter == null) {
            return;
        }
        matchContent = new ArrayList<>();
        // Indices of later entries already consumed as the partner of an earlier entry. They must
        // not become rows of their own.
        List<Integer> indicesToSkip = new ArrayList<>();
        matchFactsPlayersIds = new ArrayList<>();
        List<String> tempNames = new ArrayList<>();
        for (int i = 0; i < matchDetails.size(); i++) {
            boolean skipThisEntry = false;
            for (int indexInIndicesToSkip = 0; indexInIndicesToSkip < indicesToSkip.size(); indexInIndicesToSkip++) {
                if (i == indicesToSkip.get(indexInIndicesToSkip)) {
                    skipThisEntry = true;
                    break;
                }
            }
            if (skipThisEntry) {
                continue;
            }
            MatchDetails matchDetail = matchDetails.get(i);
            int incidentType = matchDetail.getIncident_type();

            // Type 9 entries never become rows.
            if (incidentType != 9) {
                MatchContent thisContent = new MatchContent();
                thisContent.setMatch_id(matchDetail.getMatch());
                thisContent.setTime(matchDetail.getElapsed());
                // A row belongs to the home side only when its team equals match team1. Every
                // other team id counts as away.
                thisContent.setHomeStat(matchDetail.getTeam() == match.getTeam1() ? true : false);
                thisContent.setType(-1);
                // Six incident types make a row with a goalType. For 10 and 41 info1 is the
                // negated player id and goalType is 3, for 8 and 28 it is 2, and for 7 and 18 it
                // is 1. For example, type 10 for player 123 gives info1 -123 and goalType 3.
                switch (incidentType) {
                    case (8):
                    case (28):
                    case (10):
                    case (41):
                    case (18):
                    case (7):
                    {
                        // Ids and tempNames are appended in the order checkRoutine reads them
                        // later: info1's player first, then info2's player only when info2 is
                        // nonzero.
                        matchFactsPlayersIds.add(matchDetail.getPlayer());
                        tempNames.add(matchDetail.getPlayer_name());

                        if (incidentType == 10 || incidentType == 41) {
                            thisContent.setInfo1(-matchDetail.getPlayer());
                            thisContent.setGoalType(3);
                        } else {
                            thisContent.setInfo1(matchDetail.getPlayer());
                            if (incidentType == 8 || incidentType == 28) {
                                thisContent.setGoalType(2);
                            } else {
                                thisContent.setGoalType(1);
                            }
                        }
                        thisContent.setType(3);

                        // only the first matching assist event is attached
                        for (int inspectingPastEventIndex = i + 1; inspectingPastEventIndex < matchDetails.size(); inspectingPastEventIndex++) {
                            // A partner is a later type-34 entry with the same team, elapsed time
                            // and sortorder that has not already been consumed.
                            MatchDetails currentInspectingMatchDetail = matchDetails.get(inspectingPastEventIndex);
                            if (currentInspectingMatchDetail.getIncident_type() == 34 && currentInspectingMatchDetail.getTeam() == matchDetail.getTeam()
                                    && currentInspectingMatchDetail.getElapsed() == matchDetail.getElapsed() && currentInspectingMatchDetail.getSortorder() == matchDetail.getSortorder()) {
                                boolean alreadySkippedEntry = false;
                                for (int k = 0; k < indicesToSkip.size(); k++) {
                                    if (indicesToSkip.get(k) == inspectingPastEventIndex) {
                                        alreadySkippedEntry = true;
                                        break;
                                    }
                                }
                                if (alreadySkippedEntry) {
                                    continue;
                                }
                                MatchDetails assistEvent = matchDetails.get(inspectingPastEventIndex);
                                thisContent.setInfo2(assistEvent.getPlayer());

                                // A partner with player id 0 but a non-empty name gets info2 of 1,
                                // so it still counts as present and its name comes from tempNames.
                                if (assistEvent.getPlayer() == 0 && assistEvent.getPlayer_name() != null && !assistEvent.getPlayer_name().isEmpty()) {
                                    thisContent.setInfo2(1);
                                }
                                // The partner id is recorded only when info2 is nonzero, matching
                                // checkRoutine, which reads an info2 slot only for such rows.
                                if (thisContent.getInfo2() != 0) {
                                    matchFactsPlayersIds.add(assistEvent.getPlayer());
                                    tempNames.add(assistEvent.getPlayer_name());
                                }
                                // Marks the partner as consumed so the outer loop skips it when it
                                // reaches that index.
                                indicesToSkip.add(inspectingPastEventIndex);
                                break;
                            }
                        }
                        break;
                    }
                    // When a type-34 entry comes first, it looks ahead for a type 7, 8 or 18 entry
                    // with the same team, elapsed time and sortorder. That entry's player becomes
                    // info1 and this entry's player becomes info2.
                    case (34): {
                        boolean foundCorrespondingGoalEvent = false;
                        for (int inspectingPastEventIndex = i + 1; inspectingPastEventIndex < matchDetails.size(); inspectingPastEventIndex++) {
                            MatchDetails currentlyInspectingMatchDetails = matchDetails.get(inspectingPastEventIndex);
                            int currentlyInspectingIncidentType = currentlyInspectingMatchDetails.getIncident_type();
                            if (currentlyInspectingIncidentType == 7 || currentlyInspectingIncidentType == 8 || currentlyInspectingIncidentType == 18) {
                                if (currentlyInspectingMatchDetails.getTeam() == matchDetail.getTeam()
                                        && currentlyInspectingMatchDetails.getElapsed() == matchDetail.getElapsed()
                                        && currentlyInspectingMatchDetails.getSortorder() == matchDetail.getSortorder()) {
                                    boolean alreadySkippedEntry = false;
                                    for (int k = 0; k < indicesToSkip.size(); k++) {
                                        if (indicesToSkip.get(k) == inspectingPastEventIndex) {
                                            alreadySkippedEntry = true;
                                            break;
                                        }
                                    }
                                    if (alreadySkippedEntry) {
                                        continue;
                                    }
                                    MatchDetails goalEvent = matchDetails.get(inspectingPastEventIndex);
                                    thisContent.setInfo1(goalEvent.getPlayer());
                                    thisContent.setInfo2(matchDetail.getPlayer());
                                    if (matchDetail.getPlayer() == 0 && matchDetail.getPlayer_name() != null && !matchDetail.getPlayer_name().isEmpty()) {
                                        thisContent.setInfo2(1);
                                    }
                                    // The info1 id is added before the info2 id to keep the order
                                    // checkRoutine expects.
                                    matchFactsPlayersIds.add(goalEvent.getPlayer());
                                    tempNames.add(goalEvent.getPlayer_name());
                                    if (thisContent.getInfo2() != 0) {
                                        matchFactsPlayersIds.add(matchDetail.getPlayer());
                                        tempNames.add(matchDetail.getPlayer_name());
                                    }
                                    thisContent.setType(3);
                                    indicesToSkip.add(inspectingPastEventIndex);
                                    foundCorrespondingGoalEvent = true;
                                    break;
                                }
                            }
                        }
                        if (!foundCorrespondingGoalEvent) { // without a corresponding goal event the entry is skipped
                            continue;
                        }
                        break;

                    }
                    // Other incident types produce no row.
                    default:
                        continue;
                }
                matchContent.add(thisContent);
            }
        }
        // The cursor is reset before checkRoutine walks the players from the start.
        matchContentCounter = 0;
        allMatchFactsPlayers = new ArrayList<>();
        // The lookup fills allMatchFactsPlayers in place, and the loops below read it index by
        // index against matchFactsPlayersIds.
        realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(matchFactsPlayersIds, allMatchFactsPlayers, false, realm, appLang);

        for (int i = 0; i < allMatchFactsPlayers.size(); i++) {
            // Id 0 means the detail carried only a name, so a name-only Player is built from
            // tempNames instead of leaving the slot for a web lookup.
            if (matchFactsPlayersIds.get(i) == 0) {
                if (tempNames.get(i) != null && tempNames.get(i) != null) {
                    Player newPlayer = new Player();
                    newPlayer.setName(tempNames.get(i));
                    allMatchFactsPlayers.set(i, newPlayer);
                }
            }
        }
        // Slots still null become (index, id) pairs so that the web callback can fill exactly
        // those positions.
        matchFactsMissingIndicesAndIds = new ArrayList<>();
        for (int i = 0; i < allMatchFactsPlayers.size(); i++) {
            if (allMatchFactsPlayers.get(i) == null) {
                matchFactsMissingIndicesAndIds.add(new Pair<Integer, Integer>(i, matchFactsPlayersIds.get(i)));
            }
        }

        String missingPlayers = UtilFuncs.extractMissingIdsInString(matchFactsMissingIndicesAndIds);
        // An empty string means no slot needs a web lookup, so the facts are finished right away.
        // Otherwise matchFactsShowMissingNames finishes them.
        if (!missingPlayers.equals("")) {
            playersNamesFromWebPresenter.attachView(matchFactsShowMissingNames);
            playersNamesFromWebPresenter.getPlayersNamesFromWebByIds(missingPlayers, userAgent, String.valueOf(userId), locale);
        } else {
            checkRoutineForAllPlayersAndUpdateMatchFactsView();
        }
    }

    public void checkRoutineForAllPlayersAndUpdateMatchFactsView() {
        // Each walk starts on info1 of the row at matchContentCounter.
        isThisInfo1 = true;
        for (int i = 0; i < allMatchFactsPlayers.size(); i++) {
            checkRoutine(allMatchFactsPlayers.get(i));
        }
        updateMatchFactsView();
    }

    /**
     * Assigns one player to the current row. In info1 mode it names info1 and moves to the next
     * row when info2 is 0, or else switches to info2 mode. In info2 mode it names info2, moves on
     * and switches back. For example, rows A (info2 0) and B (info2 5) with players pA, pB1, pB2
     * name A.info1, B.info1 and B.info2. A null player leaves its name unset but still advances.
     */
    private void checkRoutine(Player player1) {
        if (isThisInfo1) {
            if (player1 != null) {
                if (matchContent.size() > 0 && matchContentCounter < matchContent.size() && matchContentCounter >= 0) {
                    matchContent.get(matchContentCounter).setInfo1_name(player1.getMidNameLocal(appLang));
                }
            }
            // Once the cursor is past the last row, info1 mode falls through to info2 mode, which
            // only moves the cursor further.
            if (matchContentCounter < matchContent.size() && matchContentCounter >= 0 && matchContent.get(matchContentCounter).getInfo2() == 0) {
                matchContentCounter++;
            } else {
                isThisInfo1 = false;
            }
        } else { // yes this is info2 :)
            if (player1 != null) {
                if (matchContent.size() > 0 && matchContentCounter < matchContent.size() && matchContentCounter >= 0) {
                    matchContent.get(matchContentCounter).setInfo2_name(player1.getMidNameLocal(appLang));
                }
            }
            matchContentCounter++;
            isThisInfo1 = true;
        }
    }

    /**
     * Finishes the chain by rendering stats, summary and the adapter.
     */
    public void updateMatchFactsView() {
        updateStatsInfo(context, matchReviewFootball, false);
    }

    /**
     * Resets the lineup scratch state and starts filling it. It returns early if injection has not
     * happened, as the fact stage does.
     */
    public void updateLineupInfo(Context context, Match match, List<MatchLineups> matchLineupsList, int confirmedStatus, List<MatchDetails> matchDetailsList) {
        if (realmPlayerSimplePresenter == null) {
            return;
        }
        matchLineups = matchLineupsList;
        lineupPlayersCounter = 0;
        lineupPlayersIds = new ArrayList<>();
        allLineupPlayers = new ArrayList<>();
        fillLineupPlayersInfo(matchLineupsList);
    }

    public void fillLineupPlayersInfo(List<MatchLineups> matchLineupsList) {
        // Ids are collected in lineup order so that allLineupPlayers slot i lines up with
        // matchLineups entry i.
        for (int i = 0; i < matchLineupsList.size(); i++) {
            lineupPlayersIds.add(matchLineupsList.get(i).getPlayer());
        }

        // The lookup fills allLineupPlayers and returns (index, id) pairs for players it did not
        // find. Those pairs are what showMissingLineupNames fills.
        lineupMissingIndicesAndIds = realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(lineupPlayersIds, allLineupPlayers, true, realm, appLang);

        String missingPlayers = UtilFuncs.extractMissingIdsInString(lineupMissingIndicesAndIds);
        // With nothing to fetch, the two steps run directly. Otherwise showMissingLineupNames runs
        // them after its fetch.
        if (!missingPlayers.equals("")) {
            playersNamesFromWebPresenter.attachView(showMissingLineupNames);
            playersNamesFromWebPresenter.getPlayersNamesFromWebByIds(missingPlayers, userAgent, String.valueOf(userId), locale);
        } else {
            fillRestOfLineupPlayerInfo();
            updateLineupPlayerStatus(matchReviewFootball.getDetails());
        }
    }

    /**
     * Copies team, shirt, lineup type, position and rating from lineup entry i into player slot i.
     * A null slot first becomes an empty Player, so no slot is null afterwards.
     */
    public void fillRestOfLineupPlayerInfo() {
        for (int i = 0; i < allLineupPlayers.size(); i++) {
            Player newPlayer = allLineupPlayers.get(i);
            if (newPlayer == null) {
                newPlayer = new Player();
                allLineupPlayers.set(i, newPlayer);
            }
            try {
                // Players with id 0, including the empty Players just created, get blank name and
                // shirt and a score of 0 instead of lineup data.
                if (allLineupPlayers.get(i) == null || allLineupPlayers.get(i).getId() == 0) {
                    newPlayer.setName("");
                    newPlayer.setShirt_number("");
                    newPlayer.setScore(0.0);
                } else {
                    newPlayer.setTeam(matchLineups.get(i).getTeam());
                    newPlayer.setShirt_number(String.valueOf(matchLineups.get(i).getShirt_number()));
                    newPlayer.setLineup_type(matchLineups.get(i).getLineup_type());
                    newPlayer.setMatchPosition(matchLineups.get(i).getPosition());
                    newPlayer.setScore(UtilFuncs.parseDoubleReturn0IfFailedOrNotIn0to10Range(matchLineups.get(i).getRating()));
                    // When this player is the man of the match, the player's score and team are
                    // copied onto the MoM record that updateStatsInfo later reads, and the player
                    // is marked with mom 1.
                    if (matchReviewFootball != null && matchReviewFootball.getMom() != null && matchReviewFootball.getMom().getPlayer() == newPlayer.getId()) {
                        matchReviewFootball.getMom().setScore(newPlayer.getScore());
                        matchReviewFootball.getMom().setTeam(newPlayer.getTeam());
                        newPlayer.setMom(1);
                    }
                }
            } catch (Exception e) {
                newPlayer.setShirt_number("");
                newPlayer.setScore(0.0);
            }
        }
    }

    /**
     * Applies cards, substitutions and goal counts from the details to the lineup players, then
     * moves on to position sorting.
     */
    public void updateLineupPlayerStatus(List<MatchDetails> matchDetailsList) {
        try {
            // Goal counts are reset first so that calling this again does not add the same goals
            // twice. Cards and substitution flags are not reset.
            for (int k = 0; k < allLineupPlayers.size(); k++) {
                allLineupPlayers.get(k).setNumGoals(0);
            }
            for (int i = 0; i < matchDetailsList.size(); i++) {
                MatchDetails matchDetail = matchDetailsList.get(i);
                int relatedPlayerId = matchDetail.getPlayer();
                int type = matchDetail.getIncident_type();

                // Only these types affect the lineup. Each one is applied to the first lineup
                // player with the detail's player id, and the break stops the search there.
                if (type == 14 || type == 15 || type == 16 || type == 20 || type == 32 || type == 7 || type == 8 || type == 18 || type == 28) {
                    for (int k = 0; k < allLineupPlayers.size(); k++) {
                        Player kthPlayer = allLineupPlayers.get(k);
                        if (kthPlayer.getId() == relatedPlayerId) {
                            // Type 14 sets card 1 only when the card is neither 4 nor 2, so it
                            // never replaces those. Types 15 and 16 always overwrite. For example,
                            // 15 followed by 14 leaves card 4.
                            if (type == 14) {
                                if (kthPlayer.getCard() == 4 || kthPlayer.getCard() == 2) {
                                } else {
                                    kthPlayer.setCard(1);
                                }
                                break;
                            } else if (type == 15) {
                                kthPlayer.setCard(4);
                                break;
                            } else if (type == 16) {
                                kthPlayer.setCard(2);
                                break;
                            } else if (type == 20) {
                                kthPlayer.setSubOut(true);
                                // The substitution time is the detail's elapsed value stored as a
                                // string.
                                kthPlayer.setSubOutTime(String.valueOf(matchDetail.getElapsed()));

                                break;
                            } else if (type == 32) {

                                kthPlayer.setSubIn(true);
                                kthPlayer.setSubInTime(String.valueOf(matchDetail.getElapsed()));
                                break;
                            } else {
                                int goalsUptoNow = kthPlayer.getNumGoals() + 1;
                                kthPlayer.setNumGoals(goalsUptoNow);
                                break;
                            }
                        }
                    }
                }
            }
            // Runs only if the status loop finished. Any exception is logged through Timber, and
            // the chain stops here without rendering the lineup, facts or stats.
            sortPlayersIntoPositions();
        } catch (Exception e) {
            Timber.d(e.toString());
        }

    }

    /**
     * Splits lineup players by side into rows: four fixed buckets first, then row groups built
     * from the lineup types 2, 3, 4 and 14.
     */
    public void sortPlayersIntoPositions() {
        homeTeamPlayers = new ArrayList<>();
        awayTeamPlayers = new ArrayList<>();
        List<Player> homeTeamDefs = new ArrayList<>();
        List<Player> awayTeamDefs = new ArrayList<>();
        List<Player> homeTeamMids = new ArrayList<>();
        List<Player> awayTeamMids = new ArrayList<>();
        List<Player> homeTeamFws = new ArrayList<>();
        List<Player> awayTeamFws = new ArrayList<>();
        List<Player> homeTeamStarters = new ArrayList<>();
        List<Player> awayTeamStarters = new ArrayList<>();
        numHomeTeamPlayers=0;
        numAwayTeamPlayers=0;
        // The fixed buckets at indices 0 to 3 must exist before any add, because the loop below
        // writes into them by index.
        for (int i = 0; i < 4; i++) {
            homeTeamPlayers.add(new ArrayList<Player>());
            awayTeamPlayers.add(new ArrayList<Player>());
        }

        // Iterates by matchLineups size and reads allLineupPlayers at the same index, relying on
        // the two being aligned.
        for (int i = 0; i < matchLineups.size(); i++) {
            Player currentPlayer = allLineupPlayers.get(i);
            if (currentPlayer == null) {
                continue;
            }
            currentPlayer.setSport(1);
            int lineupType = currentPlayer.getLineup_type();
            // Home means the player's team equals the match's team1. Every other team goes to the
            // away side, and lineup types not listed here are dropped.
            if (currentPlayer.getTeam() == matchReviewFootball.getMatch().getTeam1()) {
                if (lineupType == 10) {
                    homeTeamPlayers.get(0).add(currentPlayer);
                } else if (lineupType == 5) {
                    homeTeamPlayers.get(1).add(currentPlayer);
                } else if (lineupType == 7) {
                    homeTeamPlayers.get(2).add(currentPlayer);
                } else if (lineupType == 1) { // goalie
                    currentPlayer.setPosition("GK");
                    homeTeamPlayers.get(3).add(currentPlayer);
                    numHomeTeamPlayers++;
                } else if (lineupType == 4) {
                    homeTeamFws.add(currentPlayer);
                    numHomeTeamPlayers++;
                } else if (lineupType == 3) {
                    homeTeamMids.add(currentPlayer);
                    numHomeTeamPlayers++;
                } else if (lineupType == 2) {
                    homeTeamDefs.add(currentPlayer);
                    numHomeTeamPlayers++;
                } else if (lineupType == 14) {
                    homeTeamStarters.add(currentPlayer);
                    numHomeTeamPlayers++;
                }
            } else {
                if (lineupType == 10) {
                    awayTeamPlayers.get(0).add(currentPlayer);
                } else if (lineupType == 5) {
                    awayTeamPlayers.get(1).add(currentPlayer);
                } else if (lineupType == 7) {
                    awayTeamPlayers.get(2).add(currentPlayer);
                } else if (lineupType == 1) { // goalie
                    currentPlayer.setPosition("GK");
                    awayTeamPlayers.get(3).add(currentPlayer);
                    numAwayTeamPlayers++;

                } else if (lineupType == 4) {
                    awayTeamFws.add(currentPlayer);
                    numAwayTeamPlayers++;

                } else if (lineupType == 3) {
                    awayTeamMids.add(currentPlayer);
                    numAwayTeamPlayers++;
                } else if (lineupType == 2) {
                    awayTeamDefs.add(currentPlayer);
                    numAwayTeamPlayers++;
                } else if (lineupType == 14) {
                    awayTeamStarters.add(currentPlayer);
                    numAwayTeamPlayers++;
                }
            }
        }

        // Only buckets 1 and 2 are ordered by shirt number. The formation rows are ordered by
        // match position below.
        Collections.sort(homeTeamPlayers.get(1), new Player.shirtNumberCompare());
        Collections.sort(homeTeamPlayers.get(2), new Player.shirtNumberCompare());
        Collections.sort(awayTeamPlayers.get(1), new Player.shirtNumberCompare());
        Collections.sort(awayTeamPlayers.get(2), new Player.shirtNumberCompare());

        // Row order per side is defender-group rows, midfield-group rows, forward-group rows, then
        // one row for type 14. The type-14 row is appended even when empty, so the last row always
        // exists.
        addRowsToEndOfPlayers(true, homeTeamDefs);
        addRowsToEndOfPlayers(true, homeTeamMids);
        addRowsToEndOfPlayers(true, homeTeamFws);
        addRowOfPlayers(true, homeTeamStarters, true);
        addRowsToEndOfPlayers(false, awayTeamDefs);
        addRowsToEndOfPlayers(false, awayTeamMids);
        addRowsToEndOfPlayers(false, awayTeamFws);
        addRowOfPlayers(false, awayTeamStarters, true);
        updateLineupView();
    }

    /**
     * Sorts by matchPositionCompare, then starts a new row whenever matchPosition / 10 changes
     * between neighbours. For example, positions 21, 23 and 31 give rows [21, 23] and [31]. An
     * empty list adds no row.
     */
    public void addRowsToEndOfPlayers(boolean isThisHome, List<Player> players) {
        Collections.sort(players, new Player.matchPositionCompare());
        List<Player> currentRow = new ArrayList<>();
        if (players.size() > 0) {
            currentRow.add(players.get(0));
            for (int i = 1; i < players.size(); i++) {
                if (currentRow.get(currentRow.size() - 1).getMatchPosition() / 10 != players.get(i).getMatchPosition() / 10) {
                    addRowOfPlayers(isThisHome, currentRow, false);
                    currentRow = new ArrayList<>();
                    currentRow.add(players.get(i));
                } else {
                    currentRow.add(players.get(i));
                }
            }
            addRowOfPlayers(isThisHome, currentRow, false);
        }
    }

    /**
     * Always appends a new row to the chosen side, even for an empty list. Sorting is optional
     * because addRowsToEndOfPlayers passes lists it has already sorted.
     */
    public void addRowOfPlayers(boolean isThisHome, List<Player> players, boolean shouldSort) {
        if (shouldSort) {
            Collections.sort(players, new Player.matchPositionCompare());
        }
        if (isThisHome) {
            homeTeamPlayers.add(new ArrayList<Player>());
            for (int i = 0; i < players.size(); i++) {
                homeTeamPlayers.get(homeTeamPlayers.size() - 1).add(players.get(i));
            }
        } else {
            awayTeamPlayers.add(new ArrayList<Player>());
            for (int i = 0; i < players.size(); i++) {
                awayTeamPlayers.get(awayTeamPlayers.size() - 1).add(players.get(i));
            }
        }
    }

    /**
     * Final lineup step. It hands over to the match-facts stage, and the finished row lists reach
     * the adapter only later, in updateStatsInfo.
     */
    public void updateLineupView() {
        int numHomeTeamPlayers = 0;
        for (int i = 3; i < homeTeamPlayers.size() - 1; i++) {
            numHomeTeamPlayers += homeTeamPlayers.get(i).size();
        }
        numHomeTeamPlayers = numHomeTeamPlayers + homeTeamPlayers.get(1).size() + homeTeamPlayers.get(2).size() + homeTeamPlayers.get(homeTeamPlayers.size() - 1).size();
        int numAwayTeamPlayers = 0;
        for (int i = 3; i < awayTeamPlayers.size() - 1; i++) {
            numAwayTeamPlayers += awayTeamPlayers.get(i).size();
        }
        numAwayTeamPlayers = numAwayTeamPlayers + awayTeamPlayers.get(1).size() + awayTeamPlayers.get(2).size() + awayTeamPlayers.get(awayTeamPlayers.size() - 1).size();
        updateMatchFactsInfo(matchReviewFootball.getDetails(), matchReviewFootball.getMatch());
    }

    public void updateStatsInfo(Context context, MatchReviewFootball matchReviewFootball, boolean fromError) {
        // Must run first, because the two processed-stat getters below are only set by it.
        processFootballStats(matchReviewFootball);
        MatchStatFootball homeTeamStat = matchReviewFootball.getProcessedHomeStats();
        MatchStatFootball awayTeamStat = matchReviewFootball.getProcessedAwayStats();
        Match match = matchReviewFootball.getMatch();
        // Without a start time the summary is hidden and nothing reaches the adapter.
        // everythingReceived also stays unset, so the scroll hint never fades.
        if (match == null || match.getGamestarted() == null || match.getGamestarted().equals("")) {
            summaryView.setVisibility(View.GONE);

        } else {
            stats = new ArrayList<>();
            // processFootballStats leaves both sides null when there are no raw stats, and then
            // the stat list stays empty.
            if (homeTeamStat == null || awayTeamStat == null) {
            } else {
                // Five rows in fixed order: total shots, on-target shots, possession, fouls and
                // yellow cards. Total shots is shoton plus shotoff, so 5 on and 3 off gives 8.
                // Possession is passed as text with a "%" suffix.
                String[] lists = {context.getResources().getString(R.string.WO072), context.getResources().getString(R.string.WO073), context.getResources().getString(R.string.WO074), context.getResources().getString(R.string.WO076), context.getResources().getString(R.string.WO174)};
                for (int i = 0; i < lists.length; i++) {
                    String name = lists[i];
                    switch (i) {
                        case 0:
                            stats.add(new MatchRecord(name, (homeTeamStat.getShoton() + homeTeamStat.getShotoff()), (awayTeamStat.getShoton() + awayTeamStat.getShotoff())));
                            break;
                        case 1:
                            stats.add(new MatchRecord(name, homeTeamStat.getShoton(), awayTeamStat.getShoton()));
                            break;
                        case 2:
                            stats.add(new MatchRecord(name, String.valueOf(homeTeamStat.getPosession()) + "%", String.valueOf(awayTeamStat.getPosession()) + "%", "", ""));
                            break;
                        case 3:
                            stats.add(new MatchRecord(name, homeTeamStat.getFouls(), awayTeamStat.getFouls()));
                            break;
                        case 4:
                            stats.add(new MatchRecord(name, homeTeamStat.getYellow_cards(), awayTeamStat.getYellow_cards()));
                            break;
                    }
                }
            }

            // The league comes from the intent's leagueId, not from the match. Both teams are
            // looked up in Realm, which the earlier web fetch has filled.
            League matchLeague = realmLeagueSimplePresenter.getLeagueByIdConverted(leagueId, realm);
            leftTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(match.getTeam1(), true, realm, appLang);
            rightTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(match.getTeam2(), true, realm, appLang);

            // MatchReview page mom information
            mom = realmPlayerSimplePresenter.getRealmPlayerSimpleByIdConverted(matchReviewFootball.getMom().getPlayer(), true, realm, appLang);
            // When the MoM lookup returns null, null is passed to the adapter and the MoM counts
            // are not copied.
            if (mom != null) {

                mom.setNumGoals(matchReviewFootball.getMom().getGoal());
                mom.setNumAssists(matchReviewFootball.getMom().getAssist());
                mom.setPlayedMinutes(matchReviewFootball.getMom().getMin());
                mom.setScore(matchReviewFootball.getMom().getScore());
                // A MoM team of 0 keeps the team found in Realm. Otherwise the team set in
                // fillRestOfLineupPlayerInfo wins.
                if (matchReviewFootball.getMom().getTeam() != 0) {
                    mom.setTeam(matchReviewFootball.getMom().getTeam());
                }

            }

            // The refresh spinner stops only here, on the path that renders.
            allOthersProcessed = true;
            if (matchReviewSwipeRefreshLayout != null) {
                matchReviewSwipeRefreshLayout.setRefreshing(false);
            }

            // Derives the video type, id, source and thumbnail for each video before the adapter
            // receives the list.
            fillVideoRelatedInfo(this.matchReviewFootball.getVods());

            NextGame leftTeamNextGame = null;
            // Only the first next game per side is shown. Its league and team names are filled
            // only when the league exists in Realm. Otherwise the game is still passed on without
            // them.
            if (matchReviewFootball.getNext_team1() != null && !matchReviewFootball.getNext_team1().isEmpty()) {
                leftTeamNextGame = matchReviewFootball.getNext_team1().get(0);
                if (!realmLeagueSimplePresenter.leagueExists(leftTeamNextGame.getLeague(), realm)) {

                } else {
                    leftTeamNextGame.setLeague_name(realmLeagueSimplePresenter.getLeagueByIdConverted(leftTeamNextGame.getLeague(), realm).getNameLocal(appLang));

                    Team team1 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(leftTeamNextGame.getTeam1(), false, realm, appLang);
                    leftTeamNextGame.setTeam1_name(team1.getMidNameLocal(appLang));
                    leftTeamNextGame.setTeam1_image_cache_version(team1.getImageCacheVersion());
                    leftTeamNextGame.setTeam1_image_url(team1.getMainImageUrl());
                    Team team2 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(leftTeamNextGame.getTeam2(), false, realm, appLang);
                    leftTeamNextGame.setTeam2_name(team2.getMidNameLocal(appLang));
                    leftTeamNextGame.setTeam2_image_cache_version(team2.getImageCacheVersion());
                    leftTeamNextGame.setTeam2_image_url(team2.getMainImageUrl());
                }
            }
            NextGame rightTeamNextGame = null;
            if (matchReviewFootball.getNext_team2() != null && !matchReviewFootball.getNext_team2().isEmpty()) {
                rightTeamNextGame = matchReviewFootball.getNext_team2().get(0);
                if (!realmLeagueSimplePresenter.leagueExists(rightTeamNextGame.getLeague(), realm)) {

                } else {
                    rightTeamNextGame.setLeague_name(realmLeagueSimplePresenter.getLeagueByIdConverted(rightTeamNextGame.getLeague(), realm).getNameLocal(appLang));

                    Team team1 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(rightTeamNextGame.getTeam1(), false, realm, appLang);
                    rightTeamNextGame.setTeam1_name(team1.getMidNameLocal(appLang));
                    rightTeamNextGame.setTeam1_image_cache_version(team1.getImageCacheVersion());
                    rightTeamNextGame.setTeam1_image_url(team1.getMainImageUrl());
                    Team team2 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(rightTeamNextGame.getTeam2(), false, realm, appLang);
                    rightTeamNextGame.setTeam2_name(team2.getMidNameLocal(appLang));
                    rightTeamNextGame.setTeam2_image_cache_version(team2.getImageCacheVersion());
                    rightTeamNextGame.setTeam2_image_url(team2.getMainImageUrl());
                }
            }
            summaryView.setVisibility(View.VISIBLE);

            // A fresh holder is bound to the same summary view on every render.
            MatchReviewSummaryViewHolder summaryViewHolder = new MatchReviewSummaryViewHolder(summaryView);
            summaryViewHolder.setTypeface(regular, bold, bungee);
            summaryViewHolder.bindData(context, match, appLang, matchLeague, leftTeam, rightTeam, matchReviewFootball.getStanding(), matchReviewFootball.getHome_color());

            // The row lists are passed as raw Lists to match the adapter's parameter types.
            entireRecyclerViewAdapter.updateInfo(matchReviewFootball.getMatch(), matchLeague, leftTeam, rightTeam, homeRecents, awayRecents, matchContent, (List) homeTeamPlayers, (List) awayTeamPlayers, stats, matchReviewFootball.getVods(), mom, leftTeamNextGame, rightTeamNextGame, numHomeTeamPlayers, numAwayTeamPlayers);

            // Arms the hint fade for the new content: the scroll total restarts at 0 and the hint
            // reappears unless the user has already scrolled past it once.
            everythingReceived = true;
            scrolledDownEnough = false;
            totalScrolled = 0;
            if (!alreadyScrolledDown) {
                scrollMore.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only video types 1 and 2 get an id, source, thumbnail and a cleared retrieving flag. Videos
     * of any other type keep only their video_type.
     */
    public void fillVideoRelatedInfo(List<Video> videosList) {
        for (int i = 0; i < videosList.size(); i++) {
            Video video = videosList.get(i);
            String url = video.getLink();
            int videoType = UtilFuncs.getVideoType(url);
            video.setVideo_type(videoType);
            if (videoType == 1) { //youtube
                String videoId = UtilFuncs.extractYoutubeId(url);
                video.setVideo_id(videoId);
                video.setVideo_source("youtube");
                video.setImage_link(UtilFuncs.youtubeDefaultThumbnailUrl(videoId));
                video.setCurrentlyRetrievingInfo(false);
            } else if (videoType == 2) { //daily motion
                String videoId = UtilFuncs.extractDailyMotionId(url);
                video.setVideo_id(videoId);
                video.setVideo_source("dailymotion");
                video.setImage_link("http://www.dailymotion.com/thumbnail/video/" + videoId);
                video.setCurrentlyRetrievingInfo(false);
            }
        }
    }

    /**
     * Arrives on the bus only while resumed. Request codes 993 and 987, and 992 when infoType is 4
     * (also the default if absent), show a full-screen warning before the link opens. Code 966
     * switches which side's lineup the adapter shows. Any other code is ignored.
     */
    @Subscribe
    public void startAnotherActivity(StartAnotherActivityEvent event) {
        final Bundle bundle = event.getBundle();
        if (event.getRequestCode() == 993 || event.getRequestCode() == 987 || (event.getRequestCode() == 992 && event.getBundle().getInt("infoType", 4) == 4)) {
            View videoWarningPopupView = createVideoWarningPopupView(context, bundle.getString("newsUrl"));
            videoWarningPopupWindow = new PopupWindow(videoWarningPopupView);
            videoWarningPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            videoWarningPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            // The popup covers the whole layout and ignores outside touches, so only its two
            // handlers below and the back press can close it.
            videoWarningPopupWindow.setOutsideTouchable(false);
            videoWarningPopupWindow.setBackgroundDrawable(null);

            videoWarningPopupWindow.showAtLocation(entireLayout, Gravity.CENTER, 0, 0);
            RelativeLayout popupVideoWarningButton = (RelativeLayout) videoWarningPopupView.findViewById(R.id.popup_video_warning_button);
            popupVideoWarningButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // prev and userId are written into the bundle first because the event call
                    // below reads them back from it.
                    bundle.putString("prev",pref.getString("prev", ""));
                    bundle.putString("userId",String.valueOf(userId));
                    bundle.putString("ad",adParamsInString());
                    sendVideosEvent(String.valueOf(bundle.getInt("idOfRelatedEntity", 0)), bundle.getInt("infoTypeOfRelatedEntity", -5), String.valueOf(bundle.getInt("content_id", 0)), bundle.getString("create_tmp", ""),bundle.getString("source", ""), "0", bundle.getString("prev", ""), bundle.getString("userId", "0"),adParamsInString());
                    videoWarningPopupWindow.dismiss();
                    //Video browser intent
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(bundle.getString("newsUrl")));
                    // The link opens through ACTION_VIEW using the same request code the event
                    // carried.
                    startActivityForResult(browserIntent, event.getRequestCode());
                }
            });
            RelativeLayout restOfVideoWarningLayout = (RelativeLayout) videoWarningPopupView.findViewById(R.id.restOfVideoWarningLayout);
            // Tapping anywhere outside the button closes the popup without logging or opening
            // anything.
            restOfVideoWarningLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoWarningPopupWindow.dismiss();
                }
            });
        } else if (event.getRequestCode() == 966) {
            if (entireRecyclerView != null && entireRecyclerViewAdapter != null) {
                // The homeTeamPressed extra defaults to true, so the home side is shown when the
                // flag is absent.
                entireRecyclerViewAdapter.updateLineupView(bundle.getBoolean("homeTeamPressed", true));
            }
        }
    }

    /**
     * Splits raw stat entries by side into two MatchStatFootball objects. Entries whose team is
     * not team1 go to the away side.
     */
    public void processFootballStats(MatchReviewFootball matchReviewFootball) {
        // Processing stats from info
        if (matchReviewFootball.getStats().size() == 0) {
            // Null stats on both sides tell updateStatsInfo to build no stat rows.
            matchReviewFootball.setProcessedHomeStats(null);
            matchReviewFootball.setProcessedAwayStats(null);
        } else {
            MatchStatFootball homeTeamStat = new MatchStatFootball();
            MatchStatFootball awayTeamStat = new MatchStatFootball();

            for (int i = 0; i < matchReviewFootball.getStats().size(); i++) {
                RawMatchStatFootball rawData = matchReviewFootball.getStats().get(i);
                if (rawData.getTeam() == matchReviewFootball.getMatch().getTeam1()) {
                    // If two entries with the same code reach the same side, the later one
                    // overwrites the earlier.
                    processFootballMatchStats(rawData, homeTeamStat);
                } else {
                    processFootballMatchStats(rawData, awayTeamStat);
                }
            }

            matchReviewFootball.setProcessedHomeStats(homeTeamStat);
            matchReviewFootball.setProcessedAwayStats(awayTeamStat);
        }
    }

    /**
     * Only five codes are copied. Any other code is ignored, and a null code throws, as a switch
     * on a String does.
     */
    public void processFootballMatchStats(RawMatchStatFootball rawData, MatchStatFootball teamStat) {
        switch (rawData.getCode()) {
            case "possession":
                teamStat.setPosession(rawData.getValue());
                break;
            case "shoton":
                teamStat.setShoton(rawData.getValue());
                break;
            case "shotoff":
                teamStat.setShotoff(rawData.getValue());
                break;
            case "yellow_cards":
                teamStat.setYellow_cards(rawData.getValue());
                break;
            case "foulcommit":
                teamStat.setFouls(rawData.getValue());
                break;
        }
    }

    /**
     * Fades the scroll hint over the first 128 dp of scrolling and hides it for good once that is
     * passed.
     */
    public void determineScrollMoreLayoutTransparency(int totalScrolled) {
        if (!scrolledDownEnough) {
            if (!alreadyScrolledDown) {
                float density = context.getResources().getDisplayMetrics().density;
                // With density 2 the threshold is 256 px. At totalScrolled 64 the ratio is 1 -
                // 32/128 = 0.75, so alpha is 192, and at 256 px the alpha reaches 0.
                if (totalScrolled > (int) (128.0f * density)) {
                    scrolledDownEnough = true;
                    scrollMore.setVisibility(View.GONE);
                    alreadyScrolledDown = true;
                } else {
                    float scrolledRatio = 1.0f - (totalScrolled / density) / 128.0f;
                    int scrollAlphaCalculated = (int) (256.0f * scrolledRatio);

                    // At zero scroll the formula gives 256, one above the highest alpha value, so
                    // it is capped at 255.
                    if (scrollAlphaCalculated == 256) {
                        scrollMore.getBackground().setAlpha(255);
                    } else {
                        scrollMore.getBackground().setAlpha(scrollAlphaCalculated);
                    }
                }
            }
        }
    }

    /**
     * Adds the ids of teams and players that Realm does not yet hold to the need lists, then sets
     * the have-all flags for lists that stay empty. The same id can be added more than once. Flags
     * are only ever set true here, so callers reset them before a reload.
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
        // Only the first next game per side is checked, matching the one updateStatsInfo displays.
        List<NextGame> team1NextGames = matchReviewFootball.getNext_team1();
        if (team1NextGames != null && !team1NextGames.isEmpty()) {
            NextGame team1TheNextGame = team1NextGames.get(0);
            if (!realmTeamSimplePresenter.teamExists(team1TheNextGame.getTeam1(), realm)) {
                allTeamIdsNeeded.add(team1TheNextGame.getTeam1());
            }
            if (!realmTeamSimplePresenter.teamExists(team1TheNextGame.getTeam2(), realm)) {
                allTeamIdsNeeded.add(team1TheNextGame.getTeam2());
            }
        }
        List<NextGame> team2NextGames = matchReviewFootball.getNext_team2();
        if (team2NextGames != null && !team2NextGames.isEmpty()) {
            NextGame team2TheNextGame = team2NextGames.get(0);
            if (!realmTeamSimplePresenter.teamExists(team2TheNextGame.getTeam1(), realm)) {
                allTeamIdsNeeded.add(team2TheNextGame.getTeam1());
            }
            if (!realmTeamSimplePresenter.teamExists(team2TheNextGame.getTeam2(), realm)) {
                allTeamIdsNeeded.add(team2TheNextGame.getTeam2());
            }
        }
        // The MoM player is always checked. This relies on matchReviewFootballView having replaced
        // a null MoM with an empty one.
        if (!RealmPlayerSimplePresenter.playerExists(matchReviewFootball.getMom().getPlayer(), realm)) {
            allPlayerIdsNeeded.add(matchReviewFootball.getMom().getPlayer());
        }
        if (matchReviewFootball.getLineups() != null) {
            for (MatchLineups lineup : matchReviewFootball.getLineups()) {
                if (!RealmPlayerSimplePresenter.playerExists(lineup.getPlayer(), realm)) {
                    allPlayerIdsNeeded.add(lineup.getPlayer());
                }
                if (!realmTeamSimplePresenter.teamExists(lineup.getTeam(), realm)) {
                    allTeamIdsNeeded.add(lineup.getTeam());
                }
            }
        }
        if (matchReviewFootball.getDetails() != null) {
            for (MatchDetails matchDetail : matchReviewFootball.getDetails()) {
                if (!RealmPlayerSimplePresenter.playerExists(matchDetail.getPlayer(), realm)) {
                    allPlayerIdsNeeded.add(matchDetail.getPlayer());
                }
            }
        }
        if (allTeamIdsNeeded.isEmpty()) {
            haveAllTeamInfo = true;
        }
        if (allPlayerIdsNeeded.isEmpty()) {
            haveAllPlayersInfo = true;
        }
    }

    /**
     * Logs a page-move event "MA52" with the match id, league category, league id and the intent's
     * ad string. onResume calls it on every resume.
     */
    public void sendPageMoveRelatedLogs() {
        Map<String, String> matchReviewParams = new ArrayMap<>();
        matchReviewParams.put("val_int", String.valueOf(infoId));
        matchReviewParams.put("category", String.valueOf(leagueCategory));
        matchReviewParams.put("val_cnt", String.valueOf(leagueId));
        matchReviewParams.put("ad",UtilFuncs.adOnlyString(getIntent()));
        sendPageMoveEvent("MA52", matchReviewParams);
    }

}
