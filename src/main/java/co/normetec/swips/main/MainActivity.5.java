package co.normetec.swips.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.util.Pair;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.domain.entities.HotEvent;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.BaseView;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeData;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.board.PostsAndCommentsCareTaker;
import co.normetec.swips.board.PostsAndCommentsMemento;
import co.normetec.swips.board.StartThreadActivity;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.main.events.NavigateEvent;
import co.normetec.swips.main.events.SpinnerViewClickEvent;
import co.normetec.swips.main.feeds.FeedCareTaker;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.scores.ScoresCareTaker;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.videosandnews.VideoCareTaker;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.setting.feedback.FeedbackActivity;
import co.normetec.swips.setting.search.SearchActivity;
import co.normetec.swips.setting.setting.SettingActivity;
import co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;

import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Main screen: bottom tabs switch a shared view pager among feed, scores, news, videos and team
 * board pages, with left and right navigation drawers.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BaseView, GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.rightNav)
    LinearLayout navView2;
    @BindView(R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;
    @BindView(R.id.newsFirstTimeLayout)
    RelativeLayout newsFirstTimeLayout;
    @BindView(R.id.leftNav)
    RelativeLayout leftNavLayout;
    List<HotEvent> hotEventList;
    Bus bus;
    ScoresFragment[] scoresFragments;
    VideosAndNewsFragment[] newsFragments;
    VideosAndNewsFragment[] videosFragments;
    TeamBoardFragment[] teamBoardFragments;
    int fragmentIndex;
    /**
     * Selected bottom tab: 0 feed, 1 fixtures, 2 news, 3 videos, 4 board.
     */
    int spinnerIndex;

    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterScores;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterNews;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterVideos;
    MainActivityFeedsFragmentPagerAdapter fragmentPagerAdapterFeeds;

    @Inject
    SharedPreferences pref;

    @Inject
    Context context;

    private GoogleApiClient mGoogleApiClient;
    CallbackManager callbackManager;

    /**
     * Receives board posts per page index and stores them in that page's memento before drawing.
     */
    ShowInfoViewForFragmentAndCallTypeData<BoardPostListAndCommentsListReceived> boardPostListAndCommentsListReceivedShowInfoViewForFragmentAndCallTypeData = new ShowInfoViewForFragmentAndCallTypeData<BoardPostListAndCommentsListReceived>() {
        @Override
        public void onInfoReceived(BoardPostListAndCommentsListReceived boardPostListAndCommentsListReceived) {
            Timber.d("info received");
            int teamBoardFragmentIndex = boardPostListAndCommentsListReceived.getCurrentFragmentIndex();
            // The board list is reinterpreted through a raw List so it can be inserted into and
            // saved as VaryingInfo; nothing is checked per element.
            List<VaryingInfo> postOnlyList = (List<VaryingInfo>) (List)boardPostListAndCommentsListReceived.getBoards();
            if(checkIfTeamBoardCareTakerIsReady(teamBoardFragmentIndex)) {
                PostsAndCommentsMemento postsAndCommentsMemento = postsAndCommentsCareTaker.getByIndex(teamBoardFragmentIndex);
                // Cleared before saving so a later fetch for this page is allowed even if saving
                // throws.
                postsAndCommentsMemento.setRetrievingAtTheMoment(false);
                int numElementsAdded;
                // Only on status -2 is the refresh time stamped and the landing post, when one is
                // present, placed at index 0; every status is then saved the same way.
                if (boardPostListAndCommentsListReceived.getStatus() == -2) {
                    String nowInString = DomainUtils.getUTCTimeStringFromDate(new Date());
                    postsAndCommentsMemento.setLastRefreshedTime(nowInString);
                    if(boardPostListAndCommentsListReceived.getLandingPost() != null && !boardPostListAndCommentsListReceived.getLandingPost().isEmpty())
                        postOnlyList.add(0, boardPostListAndCommentsListReceived.getLandingPost().get(0));
                    numElementsAdded = postsAndCommentsMemento.saveMoreVaryingInfo(postOnlyList, boardPostListAndCommentsListReceived.getStatus(), boardPostListAndCommentsListReceived.getTimeStamp(), false);
                } else {
                    numElementsAdded = postsAndCommentsMemento.saveMoreVaryingInfo(postOnlyList, boardPostListAndCommentsListReceived.getStatus(), boardPostListAndCommentsListReceived.getTimeStamp(), false);
                }
                // Takes the last numElementsAdded entries, which assumes saveMoreVaryingInfo
                // appends at the end and returns a count no larger than the list; e.g. 30 saved
                // with 10 added gives indices 20 to 30. A count outside 0..size throws.
                List<VaryingInfo> varyingInfoListAdded = postsAndCommentsMemento.getSavedVaryingInfo().subList(postsAndCommentsMemento.getSavedVaryingInfo().size() - numElementsAdded, postsAndCommentsMemento.getSavedVaryingInfo().size());

                // The next rank is overwritten only when the response carries one, so a missing
                // value keeps the previous rank.
                if(boardPostListAndCommentsListReceived.getNext_rank()!=null){
                    postsAndCommentsMemento.setNextRank(boardPostListAndCommentsListReceived.getNext_rank());
                }

                // Drawing needs a resumed fragment, but the loading screens for board page 4 are
                // cleared either way so a spinner is never left behind.
                if (checkIfTeamBoardFragmentReadyAndResumed(teamBoardFragmentIndex))
                    drawTeamBoardElements(teamBoardFragmentIndex, true, varyingInfoListAdded, boardPostListAndCommentsListReceived.getStatus());
                removeAllLoadingScreens(4, teamBoardFragmentIndex);
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            Timber.d("completed");
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType) {
            // The outer catch sends anything thrown to Crashlytics, so this callback never throws
            // back to its caller.
            try {
                // Whether the failure is a timeout, no network or anything else, a ready fragment
                // is drawn with status -5 and nothing new.
                if (((e instanceof RetrofitException && e.getCause() instanceof SocketTimeoutException) || !UtilFuncs.isConnectedToTheNetwork(context))
                        && checkIfTeamBoardCareTakerIsReady(fragmentIndex)) {
                    try {
                        if (checkIfTeamBoardFragmentReady(fragmentIndex))
                            drawTeamBoardElements(fragmentIndex, true, null, -5);
                    } catch (Exception e1) {
                        Timber.d("error " + e1.toString());
                    }
                }else{
                    try {
                        if (checkIfTeamBoardFragmentReady(fragmentIndex))
                            drawTeamBoardElements(fragmentIndex, true, null, -5);
                    } catch (Exception e1) {
                        Timber.d("error " + e1.toString());
                    }
                }
                // Loading screens are removed and the retrieving flag reset after drawing, so the
                // page can request again.
                removeAllLoadingScreens(4, fragmentIndex);
                if (checkIfTeamBoardCareTakerIsReady(fragmentIndex))
                    postsAndCommentsCareTaker.getByIndex(fragmentIndex).setRetrievingAtTheMoment(false);
            }catch(Exception e1){
                Crashlytics.logException(e1);
            }
        }
    };

    /**
     * Used when the email check only needs to refresh the board user id; the id is refreshed on
     * error and on success alike.
     */
    WelcomeView<String> checkIfEmailConfirmedView = new WelcomeView<String>() {
        @Override
        public void onError(String s, Throwable e) {
            try {
                checkingEmailConfirmationAtTheMoment = false;
                MainActivity.this.removeProgressLayout();
                MainActivity.this.refreshTeamBoardFragmentsUserId();
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }
        }

        @Override
        public void onSuccess(String s) {
            try {
                checkingEmailConfirmationAtTheMoment = false;
                MainActivity.this.removeProgressLayout();
                // commit writes synchronously, so the confirmed flag is stored before the board
                // fragments are refreshed.
                pref.edit().putBoolean("emailLoginConfirmed", true).commit();
                MainActivity.this.refreshTeamBoardFragmentsUserId();
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    };

    /**
     * Used when the email check gates starting a new thread from the board.
     */
    WelcomeView<String> checkIfEmailConfirmedView2 = new WelcomeView<String>() {
        @Override
        public void onError(String s, Throwable e) {
            try {
                checkingEmailConfirmationAtTheMoment = false;
                MainActivity.this.removeProgressLayout();
                // an unauthorized response sends the user to log in again
                if (e instanceof RetrofitException && ((RetrofitException) e).getKind() == RetrofitException.Kind.HTTP
                        && ((RetrofitException) e).getResponse().code() == 401) {
                    // A 401 HTTP response sends the user to log in; other errors only drop the
                    // progress layout.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isLogIn", true);
                    MainActivity.this.startAnotherActivity(new StartAnotherActivityEvent(LogInOrOutActivity.class, bundle, 963));
                }
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }
        }

        @Override
        public void onSuccess(String s) {
            try {
                checkingEmailConfirmationAtTheMoment = false;
                pref.edit().putBoolean("emailLoginConfirmed", true).commit();
                MainActivity.this.removeProgressLayout();
                int currentIndex = mainActivityViewPager.getCurrentItem();
                // A thread is started only when the board tab (spinner index 4) is selected and
                // the current board page is ready.
                if (spinnerIndex == 4 && MainActivity.this.checkIfTeamBoardFragmentReady(currentIndex)) {
                    Bundle bundle = teamBoardFragments[currentIndex].createBundleForStartingStartThreadActivity();
                    MainActivity.this.startAnotherActivity(new StartAnotherActivityEvent(StartThreadActivity.class, bundle, 963));
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    };

    boolean firstTime, excludeImage, feedPresenterAttached, feedFilterOpened, mainLanguageUpdated;

    boolean allLeagueInfoFromDBObtained;
    HashMap<Pair<Integer, Integer>, LeagueMatch> danglingLeagueMatch;
    /**
     * Capacity 4, one list per scores page; filled in initVars.
     */
    List<List<LeagueMatch>> allSavedLeagueMatches = new ArrayList<>(4);

    boolean executeRefresh, checkRightDrawerStatus,
            followingsChanged, newsLangChanged, imageUsageLevelChanged;

    /**
     * Set to false by both email-check callbacks on success and on error.
     */
    boolean checkingEmailConfirmationAtTheMoment;
    int positionToScrollToInBoardFragmentOnReturn;

    String firstTimeStamp, lastTimeStamp;
    FeedCareTaker feedCareTaker;
    ScoresCareTaker scoresCareTaker;
    VideoCareTaker videoCareTaker, newsCareTaker;
    PostsAndCommentsCareTaker postsAndCommentsCareTaker;
    Intent createIntent;

    Handler mHandler;

    String userAgent, country;

    @OnClick(R.id.drawerButton)
    public void openLeftNavView(View v) {
        openLeftNav();
    }

    public void openLeftNav() {
        drawer.openDrawer(leftNavLayout);
    }

    public void openRightNav() {
        drawer.openDrawer(navView2);
    }

    @OnClick(R.id.viewAllLeagues)
    public void goToViewAllLeagues(){
        startAnotherActivity(new StartAnotherActivityEvent(ViewAllLeaguesActivity.class, new Bundle(), 990));
    }

    /**
     * Turns a tab index into its spinner event id: 0 gives 100, 4 gives 500.
     */
    private int createEventIdForBottomTabBarClickEvents(int typeOfInfo) {
        return typeOfInfo * 100 + 100;
    }

    @OnClick(R.id.tabBarFeedLayout)
    public void tabBarFeedLayoutClick(){
        // Tapping the tab that is already selected scrolls its page instead of switching; any
        // exception, such as an adapter not yet set, leaves the tap with no effect.
        if(spinnerIndex==0){
            try {
                int index = mainActivityViewPager.getCurrentItem();
                ((FeedsFragment) fragmentPagerAdapterFeeds.getItem(index)).moveToRecyclerViewToTop();
            }catch(Exception e){}
        }else{
            clickSpinnerView(new SpinnerViewClickEvent(createEventIdForBottomTabBarClickEvents(0)));
        }
    }

    @OnClick(R.id.tabBarFixturesLayout)
    public void tabBarFixturesLayoutClick(){
        if(spinnerIndex==1){
            try {
                int index = mainActivityViewPager.getCurrentItem();
                ((ScoresFragment) fragmentPagerAdapterScores.getItem(index)).moveToToday();
            }catch(Exception e){}
        }else{
            clickSpinnerView(new SpinnerViewClickEvent(createEventIdForBottomTabBarClickEvents(1)));
        }
    }

    @OnClick(R.id.tabBarNewsLayout)
    public void tabBarNewsLayoutClick(){
        if(spinnerIndex==2){
            try {
                int index = mainActivityViewPager.getCurrentItem();
                ((VideosAndNewsFragment) fragmentPagerAdapterNews.getItem(index)).moveRecyclerViewToTop();
            }catch(Exception e){}
        }else{
            clickSpinnerView(new SpinnerViewClickEvent(createEventIdForBottomTabBarClickEvents(2)));
        }
    }

    @OnClick(R.id.tabBarVodsLayout)
    public void tabBarVodsLayoutClick(){
        if(spinnerIndex==3){
            try {
                int index = mainActivityViewPager.getCurrentItem();
                ((VideosAndNewsFragment) fragmentPagerAdapterVideos.getItem(index)).moveRecyclerViewToTop();
            }catch(Exception e){}
        }else{
            clickSpinnerView(new SpinnerViewClickEvent(createEventIdForBottomTabBarClickEvents(3)));
        }
    }

    @OnClick(R.id.tabBarBoardLayout)
    public void tabBarBoardLayoutClick(){
        if(spinnerIndex==4){
            try {
                int index = mainActivityViewPager.getCurrentItem();
                ((TeamBoardFragment) fragmentPagerAdapterVideos.getItem(index)).scrollRecyclerViewToTop();
            }catch(Exception e){}
        }else{
            clickSpinnerView(new SpinnerViewClickEvent(createEventIdForBottomTabBarClickEvents(4)));
        }
    }

    @OnClick(R.id.leftNavHeaderLayout)
    public void onLeftNavHeaderLayoutClicked(View v) {
        navigateToAnotherActivity(new NavigateEvent(LogInOrOutActivity.class));
    }

    @OnClick(2131362803)
    public void startFollowing(View v) {
        openRightNav();
    }

    @OnClick(2131363114)
    public void startSearch(View v) {
        startAnotherActivity(new StartAnotherActivityEvent(SearchActivity.class, new Bundle(), 991));
    }

    @OnClick(2131362729)
    public void ackNewsFirstTimeNotice(View v) {
        if (newsFirstTimeLayout != null) {
            newsFirstTimeLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(2131362588)
    public void startSearchActivity(View v) {
        startAnotherActivity(new StartAnotherActivityEvent(SearchActivity.class, new Bundle(), 991));
    }

    @OnClick(2131362589)
    public void startSettingActivity(View v) {
        startAnotherActivity(new StartAnotherActivityEvent(SettingActivity.class, new Bundle(), 999));
    }

    @OnClick(2131362587)
    public void startFeedbackActivity(View v) {
        startAnotherActivity(new StartAnotherActivityEvent(FeedbackActivity.class, new Bundle(), 988));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setProgressBarIndeterminateVisibility(true);
        // The base class is handed null instead of the saved state, so no saved fragments are
        // restored; the fragment arrays are rebuilt from scratch in initVars on every creation.
        super.onCreate(null);
        initVars();
        initViews();
        afterResumeRestartFragmentRoutine();
        initListeners();
    }

    /**
     * Injection has to come first, since pref and context are read below.
     */
    private void initVars() {
        createIntent = getIntent();

        getApplicationComponent().inject(this);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();

        // enableAutoManage ties the sign-in client to this activity's lifecycle, and this activity
        // receives its connection failures.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this /* FragmentActivity */,
                        this /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        callbackManager = CallbackManager.Factory.create();

        pref.edit().putBoolean("exitedFromMainUsingHomeButton",false).apply();

        // A stored value of length 5 is padded with a trailing "1" to length 6, e.g. "20200"
        // becomes "202001"; the defaults are already 6 long and stay as they are.
        String curFeedAllPref = pref.getString("all_feeds","202001");
        if(curFeedAllPref.length()==5){
            curFeedAllPref += "1";
            pref.edit().putString("all_feeds",curFeedAllPref).commit();
        }
        String curFeedTeamPref = pref.getString("team_feeds","220201");
        if(curFeedTeamPref.length()==5){
            curFeedTeamPref += "1";
            pref.edit().putString("team_feeds",curFeedTeamPref).commit();
        }
        String curFeedPlayerPref = pref.getString("player_feeds","222201");
        if(curFeedPlayerPref.length()==5){
            curFeedPlayerPref += "1";
            pref.edit().putString("player_feeds",curFeedPlayerPref).commit();
        }

        mHandler = new Handler();
        // The injected Context must be the AndroidApplication instance, or this cast throws.
        bus = ((AndroidApplication) context).getBus();

        userAgent = pref.getString("userAgent", "");
        country = pref.getString("Country", "");

        firstTime = true;

        getLanguageRoutine();
        getImageUsageLevelRoutine();

        feedPresenterAttached = false;
        feedFilterOpened = false;
        firstTimeStamp = null;
        lastTimeStamp = null;
        excludeImage = pref.getBoolean("ExcludeImage", false);


        // The second argument matches the spinner index of each tab: 1 scores (4 pages), 2 news
        // (5), 3 videos (5), 4 board (3).
        scoresFragments = new ScoresFragment[4];
        for (int i = 0; i < 4; i++) {
            fillScoresFragments(scoresFragments, 1, i);
        }

        newsFragments = new VideosAndNewsFragment[5];
        for (int i = 0; i < 5; i++) {
            fillVideoFragments(newsFragments, 2, i);
        }

        videosFragments = new VideosAndNewsFragment[5];
        for (int i = 0; i < 5; i++) {
            fillVideoFragments(videosFragments, 3, i);
        }

        teamBoardFragments = new TeamBoardFragment[3];
        for (int i = 0; i < 3; i++) {
            fillTeamBoardFragment(teamBoardFragments, 4, i);
        }

        allLeagueInfoFromDBObtained = false;
        danglingLeagueMatch = new HashMap<>();

        // One empty list per scores page, so allSavedLeagueMatches.get(i) works for i from 0 to 3.
        for (int i = 0; i < 4; i++) {
            allSavedLeagueMatches.add(new ArrayList<>());
        }

        executeRefresh = true;
        checkRightDrawerStatus = false;

        imageUsageLevelChanged = false;
        followingsChanged = false;
        newsLangChanged = false;

        feedCareTaker = new FeedCareTaker();
        scoresCareTaker = new ScoresCareTaker();
        videoCareTaker = new VideoCareTaker();
        newsCareTaker = new VideoCareTaker();
        postsAndCommentsCareTaker = new PostsAndCommentsCareTaker();
        mainLanguageUpdated = false;

        Timber.d("idID: " + String.valueOf(pref.getInt("AnonymousKey",0)));

        pref.edit().putBoolean("updateBoardAfterExitingBoardActivity", false).apply();
        // -1 lies outside every list position, so no scroll is pending.
        positionToScrollToInBoardFragmentOnReturn = -1;

        checkingEmailConfirmationAtTheMoment = false;
    }

    private void initHotEventList() {
        try {
            Gson gson = new GsonBuilder().create();
            Type type = new TypeToken<List<HotEvent>>() {
            }.getType();
            // With nothing stored, "[]" parses to an empty list; any parse failure also falls back
            // to an empty list.
            String hotEventListInString = pref.getString("hot_events", "[]");
            hotEventList = gson.fromJson(hotEventListInString, type);
        } catch (Exception e) {
            hotEventList = new ArrayList<>();
        }
    }

}
