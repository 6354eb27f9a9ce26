package co.normetec.swips.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;
import co.normetec.domain.entities.HotEvent;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.RefreshFeedDataEvent;
import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.Feed2Presenter;
import co.normetec.domain.presenters.FillTeamNamesInFeedNewPresenter;
import co.normetec.domain.presenters.GetBoardPostAndCommentListPresenter;
import co.normetec.domain.presenters.MatchesByIdPresenter;
import co.normetec.domain.presenters.NewsListPresenter;
import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.domain.presenters.VideoListPresenter;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.domain.views.BaseView;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeDataAndMore;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.board.PostsAndCommentsCareTaker;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.main.feeds.FeedCareTaker;
import co.normetec.swips.main.feeds.FeedMemento;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.leftNav.MainLeftNavRecyclerViewAdapter;
import co.normetec.swips.main.scores.ScoresCareTaker;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.videosandnews.VideoCareTaker;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsRecyclerViewAdapter;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;
import com.facebook.CallbackManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mobvista.msdk.out.MvWallHandler;
import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import co.normetec.data.retrofit.RetrofitException;
import co.normetec.data.storage.model.ParcelableLeagueMatch;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.SwipsNotification;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.domain.entities.timeVariant.matchCommon.Feed2;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.NewsList;
import co.normetec.domain.entities.timeVariant.matchCommon.Upcoming;
import co.normetec.domain.entities.timeVariant.matchCommon.VideoList;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeData;
import co.normetec.domain.views.ShowInfoViewForFragmentCallTypeDataAndIsPartial;
import co.normetec.domain.views.ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.board.PostsAndCommentsMemento;
import co.normetec.swips.board.StartThreadActivity;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.main.events.CreatePopupEvent;
import co.normetec.swips.main.events.NavigateEvent;
import co.normetec.swips.main.events.SpinnerViewClickEvent;
import co.normetec.swips.main.feeds.FeedsFragmentRecyclerViewAdapter;
import co.normetec.swips.main.mycomments.MyCommentsActivity;
import co.normetec.swips.main.scores.FoldEvent;
import co.normetec.swips.main.scores.ScoresMemento;
import co.normetec.swips.main.videosandnews.VideoMemento;
import co.normetec.swips.setting.feedback.FeedbackActivity;
import co.normetec.swips.setting.search.SearchActivity;
import co.normetec.swips.setting.setting.SettingActivity;
import co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity;
import co.normetec.swips.utils.DateUtilFuncs;
import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;
import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.MobVistaSDKFactory;
import com.mobvista.msdk.shell.MVActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;
import com.squareup.otto.Subscribe;
import io.reactivex.Observable;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import org.json.JSONObject;

/**
 * Main screen activity. It holds the pagers for feeds, scores, news, videos and team boards, the
 * left and right navigation drawers and the tab bar, and it receives navigation item selections
 * and Google API connection failures.
 */
public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, BaseView, GoogleApiClient.OnConnectionFailedListener {

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    @Inject
    PostDelOrPutBoardEntryPresenter postDelOrPutBoardEntryPresenter;

    @Inject
    GetBoardPostAndCommentListPresenter getBoardPostAndCommentListPresenter;

    @Inject
    CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter;

    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    @Inject
    SyncAllUserFollowingPresenter syncAllUserFollowingPresenter;
    @Inject
    Feed2Presenter feed2Presenter;
    @Inject
    MatchesByIdPresenter matchesByIdPresenter;
    @Inject
    NewsListPresenter newsListPresenter;
    @Inject
    VideoListPresenter videoListPresenter;
    @Inject
    ObserveOn observeOn;
    @Inject
    SubscribeOn subscribeOn;
    @Inject
    SharedPreferences pref;

    MainActivityFeedsFragmentPagerAdapter fragmentPagerAdapterFeeds;
    FeedMemento feedAllMemento;
    FeedCareTaker feedCareTaker;
    boolean feedPresenterAttached;
    PostsAndCommentsCareTaker postsAndCommentsCareTaker;

    private final static String TAG = "MainActivity";
    Bus bus;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterScores;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterNews;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterVideos;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterTeamBoards;

    @BindView(R.id.spinner_nav)
    Spinner spinnerNav;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    /**
     * Used for the network check in the error handlers.
     */
    @Inject
    Context context;

    /**
     * Passed to the team-name presenter together with each feed.
     */
    String userId;

    @BindView(R.id.leftNavHeader)
    LinearLayout leftNavHeaderLayout;
    @BindView(R.id.leftNavRecyclerView)
    RecyclerView leftNavRecyclerView;
    MainLeftNavRecyclerViewAdapter mainLeftNavRecyclerViewAdapter;
    TextView userNameLeftNav;

    @BindView(R.id.left_setting)
    ImageView leftSetting;
    @BindView(R.id.left_feedback)
    ImageView leftFeedback;
    @BindView(R.id.left_search)
    ImageView leftSearch;

    @BindView(R.id.rightNavHeader)
    TextView rightNavHeading;

    @BindView(R.id.rightNavRecyclerView)
    RecyclerView rightMenus;

    ViewAllFollowingsRecyclerViewAdapter rightNavRecyclerViewAdapter;

    @BindView(R.id.rightNav)
    LinearLayout navView2;

    @BindView(R.id.leftNav)
    RelativeLayout leftNavLayout;
    @BindView(R.id.leftNavViewAllLeaguesText)
    TextView viewAllLeaguesText;
    TextView loginTypeTextView;
    ImageView loginSyncImg;
    int colorTheme;

    String language;
    String country;
    String locale;
    String appLang;
    String userAgent;
    /**
     * Defaults to including images.
     */
    boolean excludeImage = false;

    String[] tabNames;
    String[] videoTabNames;
    String[] newsTabNames;
    String[] scoresTabNames;
    String[] teamBoardTabNames;

    VideosAndNewsFragment[] videosFragments;
    VideosAndNewsFragment[] newsFragments;
    VideoCareTaker videoCareTaker;
    VideoCareTaker newsCareTaker;

    /**
     * Page last shown in each section. Returning to a section through a hundreds-coded spinner event
     * reopens this page.
     *
     * Last pager item per section, matching spinner positions 0 to 4, written by
     * setLastFragmentBeforeMoving.
     */
    int lastFeedIndex;

    int imageUsageLevel;
    /**
     * Starts false, so an image usage level change is only seen once this is set.
     */
    boolean imageUsageLevelChanged = false;

    boolean feedFilterOpened = false;
    PopupWindow feedFiltercheckBoxes;
    CallbackManager callbackManager;

    int lastScoresIndex;
    /**
     * Indexed by fragment index, the same index the scores caretaker uses.
     *
     * Indexed by the fragment index the feeds carry.
     *
     * These arrays are indexed by pager position. spinnerIndex picks the section in use: 0 feeds, 1
     * scores, 2 news, 3 videos, 4 team board.
     */
    ScoresFragment[] scoresFragments;
    ScoresCareTaker scoresCareTaker;
    int[] leagueIds;
    int[] matchIds;
    int[] teamIds;
    int[] playerIds;
    int leagueSize;
    int teamSize;
    int playerSize;
    int lastNewsIndex;
    int lastVodsIndex;
    int lastTeamBoardIndex;
    String firstTimeStamp;
    String lastTimeStamp;
    int[] pastLeagueIds;
    int[] pastTeamIds;
    int[] pastPlayerIds;
    int[] pastMatchIds;
    int pastLeagueSize;
    int pastTeamSize;
    int pastPlayerSize;
    /**
     * Defaults to false, as a field default.
     */
    boolean executeRefresh;
    boolean scrollToFirst = false;


    List<Info> allFollowedInfoObservingOrder;
    List<League> allRelevantLeagues;
    List<Info> previousFavoriteTeams;
    List<Info> previousFavoritePlayers;
    List<Info> previousFavoriteLeagues;
    List<Info> favoriteTeams;
    List<Info> favoritePlayers;
    List<Info> favoriteLeagues;
    List<Info> preferenceInfoList;
    List<Integer> matchPref;
    List<Integer> leaguePref;
    List<Integer> teamPref;
    List<Integer> playerPref;
    List<UserPreference> allUserPreferenceExceptMatch;
    List<UserPreference> prevAllUserPreferenceExceptMatch;

    /**
     * Read and reset by switchCurrentSpinnerToMyFeed to force the first feed page once.
     */
    boolean changedPreferenceInNonFeedSpinner = false;
    /**
     * The 4 is only an initial capacity. The list starts empty, so get(i) throws until entries have
     * been added.
     *
     * Capacity 4, one list per scores page; filled in initVars.
     */
    List<List<LeagueMatch>> allSavedLeagueMatches = new ArrayList<>(4);


    boolean matchPreferenceChanged = false;
    boolean allLeagueInfoFromDBObtained = false;
    boolean keepCurrentFragmentManager = false;
    int leagueCounter1;
    int teamCounter1;
    int playerCounter1;


    @BindView(R.id.preloadView)
    ProgressBar preloadView;

    @BindView(R.id.preloadViewLayout)
    RelativeLayout preloadViewLayout;

    int positionToScrollToInBoardFragmentOnReturn;
    Unbinder unbinder;
    TeamBoardFragment[] teamBoardFragments;

    int feedEntityId;
    /**
     * Indexed by fragment index, the same index the feed caretaker uses.
     *
     * Index 0 is the all-feeds page, followed by one page per followed player, team and league. The
     * list may hold hidden fragments past the visible count.
     */
    List<FeedsFragment> myFeedFragments;


    /**
     * Defaults to false.
     */
    boolean firstTime = false;

    @BindView(R.id.newsFirstTimeLayout)
    RelativeLayout newsFirstTimeLayout;
    @BindView(R.id.newsFirstTimeAck)
    TextView newsFirstTimeAck;
    @BindView(R.id.newsFirstTimeNotice)
    TextView newsFirstTimeNotice;

    MvWallHandler mvHandler;

    /**
     * Runs after a board post is put or deleted. It refreshes the saved posts of the team board
     * pages.
     */
    ShowInfoViewForFragmentAndCallTypeDataAndMore<Object> postPutOrDelView = new ShowInfoViewForFragmentAndCallTypeDataAndMore<Object>() {
        @Override
        public void onInfoReceived(Object object) {

        }

        @Override
        public void onInfoReceptionComplete() {
            // Exceptions are swallowed here. A failure while refreshing one page also skips the
            // pages after it.
            try {
                // Only clears the flag when it is set, so no preference write happens when it is
                // already false.
                if (pref.getBoolean("updateBoardAfterExitingBoardActivity", false)) {
                    pref.edit().putBoolean("updateBoardAfterExitingBoardActivity", false).apply();
                }
                // Refreshes team board pages 0, 1 and 2 in order.
                for (int i = 0; i < 3; i++) {

                    showSavedTeamBoardPostsOrDownloadMore(i, true, -2);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable throwable, int fragmentIndex, int callType, Object object) {

        }
    };

    /**
     * Only the error callback acts. A failed like or unlike is recorded in preferences so the two
     * failed-id lists stay consistent.
     */
    ShowInfoViewForFragmentAndCallTypeDataAndMore<Object> postLikeView = new ShowInfoViewForFragmentAndCallTypeDataAndMore<Object>() {
        @Override
        public void onInfoReceived(Object object) {

        }

        @Override
        public void onInfoReceptionComplete() {

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable throwable, int position, int boardLikeOrCancel, Object object) {
            // the failed post id is moved between the two comma separated id lists kept in the preferences
            try {
                // Unchecked cast. Only the first element is used as the post id.
                List<String> postIdList = (List) object;
                // Each id is stored with a trailing comma, so the lists read like "5,7,".
                // Appending "9," then gives "5,7,9,".
                String post_id = postIdList.get(0) + ",";


                String postLikeFailedPostIds = pref.getString("postLikeFailedPostIds", "");
                String delLikeFailedPostIds = pref.getString("delLikeFailedPostIds", "");
                // A failed like (1) moves the id out of the like list and into the unlike list. A
                // failed unlike (0) does the reverse. Any other value changes nothing.
                if (boardLikeOrCancel == 1) {
                    if (postLikeFailedPostIds.contains(post_id)) {
                        String contentBoardLike = UtilFuncs.takeOutCertainPortionOfString(postLikeFailedPostIds, post_id);
                        // commit() writes synchronously, unlike the apply() used elsewhere. The
                        // second write below still builds on the list value read before this
                        // write.
                        pref.edit().putString("postLikeFailedPostIds", contentBoardLike).commit();
                    }
                    // The contains check avoids adding the same id twice.
                    if (!delLikeFailedPostIds.contains(post_id)) {
                        String contentBoardLike = delLikeFailedPostIds + post_id;
                        pref.edit().putString("delLikeFailedPostIds", contentBoardLike).commit();
                    }
                } else if (boardLikeOrCancel == 0) {
                    if (delLikeFailedPostIds.contains(post_id)) {
                        String contentCancelBoardLike = UtilFuncs.takeOutCertainPortionOfString(delLikeFailedPostIds, post_id);
                        pref.edit().putString("delLikeFailedPostIds", contentCancelBoardLike).commit();
                    }
                    if (!postLikeFailedPostIds.contains(post_id)) {
                        String contentBoardLike = postLikeFailedPostIds + post_id;
                        pref.edit().putString("postLikeFailedPostIds", contentBoardLike).commit();
                    }
                }

            } catch (Exception e) {

            }
        }
    };

    /**
     * Notifies feed fragments as they become visible or invisible, and logs page moves.
     */
    ViewPager.OnPageChangeListener mainActivityFeedViewPagerOnChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Both indices are bounds-checked, because previousPosition may point past the end
            // once the fragment list has shrunk.
            if (position < myFeedFragments.size() && previousPosition < myFeedFragments.size()) {
                FeedsFragment fragment = myFeedFragments.get(position);
                FeedsFragment prevFragment = myFeedFragments.get(previousPosition);
                if (fragment != null && prevFragment != null) {
                    fragment.fragmentBecameVisible();
                    // Reselecting the same page only calls fragmentBecameVisible again, with no
                    // invisible call and no log event.
                    if (previousPosition != position) {
                        prevFragment.fragmentBecameInvisible();
                        // log the page move only once the feed data for the page is available
                        if (checkIfFeedCareTakerIsReady(position)) {
                            int infoType = feedCareTaker.getByIndex(position).getUserPrefInfoType();
                            int infoId = feedCareTaker.getByIndex(position).getInfoId();
                            String curPage = UtilFuncs.createPageMoveEventNameForLogging("FE", feedPageNum(position, infoType));
                            createAndSendPageMoveEventLandingInFeed(curPage, infoId, position);
                            feedEntityId = infoId;
                        }
                    }
                    // Updated whenever both fragments exist, even when the position did not
                    // change.
                    previousPosition = position;
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Notifies scores fragments, logs page moves and restarts ad counting per page.
     */
    ViewPager.OnPageChangeListener scoreViewPagerOnChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // A short or null scoresFragments array throws here. The exception is caught and only
            // logged.
            try {
                ScoresFragment fragment = scoresFragments[position];
                if (fragment != null) {
                    fragment.fragmentBecameVisible();
                    if (previousPosition != position) {
                        // send the ads seen on the previous page, then start counting again for this page
                        Map<String, String> adsHashMap = getParamMapWithAdsInStringForPageMoveEvent();
                        // The log name uses 1-based page numbers, so position 0 is logged as page
                        // 1.
                        sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("SC", position + 1), adsHashMap);
                        getAdsViewed().clear();
                        fragment.countVisibleAdsAtTheMoment();
                        // Only updated on an actual page change, unlike the feed listener.
                        previousPosition = position;
                    }
                }
            } catch (Exception e) {
                // Logs the same 1-based page number as the page move event.
                Timber.d("pageMoveFailedSC0" + String.valueOf(position + 1));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * This is true between a handled activity result and the next pause. While it is true, onResume
     * skips its home-button refresh.
     */
    boolean fragmentBecameVisibleCalledAlready = false;
    private GoogleApiClient mGoogleApiClient;

    @Inject
    ColorFactory colorFactory;


    @BindView(R.id.tabBarLayout)
    LinearLayout tabBarLayout;


    @BindView(R.id.tabBarBoardLayout)
    RelativeLayout tabBarBoardLayout;

    @BindView(R.id.tabBarNewsIcon)
    ImageView tabBarNewsIcon;
    @BindView(R.id.tabBarVodsIcon)
    ImageView tabBarVodsIcon;
    @BindView(R.id.tabBarFixturesIcon)
    ImageView tabBarFixturesIcon;
    @BindView(R.id.tabBarFeedsIcon)
    ImageView tabBarFeedsIcon;
    @BindView(R.id.tabBarBoardIcon)
    ImageView tabBarBoardIcon;

    @BindView(R.id.tabBarBoardText)
    TextView tabBarBoardText;
    @BindView(R.id.tabBarNewsText)
    TextView tabBarNewsText;
    @BindView(R.id.tabBarVodsText)
    TextView tabBarVodsText;
    @BindView(R.id.tabBarFixturesText)
    TextView tabBarFixturesText;
    @BindView(R.id.tabBarFeedsText)
    TextView tabBarFeedsText;

    int previousViewPager;

    @BindView(R.id.content_main_layout)
    RelativeLayout contentMainLayout;


    PopupWindow upcomingPopupWindow;
    PopupWindow videoWarningPopupWindow;
    PopupWindow calendarPopupWindow;

    ImageView choiceFixturesButton;
    ImageView choiceMatchPreviewButton;
    ImageView choiceNewsButton;
    ImageView choiceStatButton;
    ImageView choiceVideoButton;

    TextView choiceFixtures;
    TextView choiceMatchPreview;
    TextView choiceNews;
    TextView choiceStat;
    TextView choiceVideo;

    CardView choice;

    RelativeLayout restOfTheChoicePopupView;

    RelativeLayout choice_fixtures_layout;
    RelativeLayout choice_matchpreview_layout;
    RelativeLayout choice_news_layout;
    RelativeLayout choice_stat_layout;
    RelativeLayout choice_video_layout;

    boolean isChoiceFixtureShowing = false;
    boolean isChoiceMatchPreviewShowing = false;
    boolean isChoiceNewsShowing = false;
    boolean isChoiceStatShowing = false;
    boolean isChoiceVideoShowing = false;


    /**
     * Public, so it can be read and set from outside this activity.
     */
    public boolean backPressedForExit = false;

    Intent createIntent;

    /**
     * Set to false by both email-check callbacks on success and on error.
     */
    boolean checkingEmailConfirmationAtTheMoment = false;

    boolean resumedJustNow = false;
    int currentFollowingSize;
    int previousFollowingSize;
    boolean followingsChanged = false;
    boolean checkRightDrawerStatus = false;
    /**
     * This flag is set when a drawer closes only because the other one is opening. It is consumed by
     * the next onDrawerClosed.
     */
    boolean justClosedTheOtherDrawer = false;
    boolean mainLanguageUpdated = false;
    boolean newsLangChanged = false;

    /**
     * Pair keys compare by their two Integer values, so an equal pair built elsewhere finds the
     * same entry.
     */
    HashMap<Pair<Integer, Integer>, LeagueMatch> danglingLeagueMatch;

    PopupWindow needToLogInToWritePopupWindow;

    /**
     * Shared by the feed and scores page listeners. Switching pagers without resetting it makes the
     * next selection compare against a page index from the other pager.
     *
     * Shared by the news, videos and team-board pagers. Switching pager can therefore suppress or
     * trigger a page-move event even though the index refers to a different pager.
     */
    int previousPosition = 0;

    boolean pauseAnyScoreDownload;
    /**
     * Selected bottom tab: 0 feed, 1 fixtures (scores), 2 news, 3 videos, 4 board. It selects which
     * tab's views and drawing are in use, as checked in removeAllLoadingScreens.
     */
    int spinnerIndex;
    int fragmentIndex;

    List<Integer> popularLeaguesIds;
    List<Info> popularLeagues;
    boolean jumpedDirectlyToAFeedTab = false;
    /**
     * Set by routineAfterSwitchingToAnotherSpinnerSpecificFragment. While true, the close and switch
     * routines for that section do nothing.
     */
    boolean movedDirectlyToFeedBefore = false;
    boolean movedDirectlyToScoresBefore = false;
    boolean movedDirectlyToNewsBefore = false;
    boolean movedDirectlyToVideosBefore = false;
    boolean movedDirectlyToTeamBoardBefore = false;

    @Inject
    FillTeamNamesInFeedNewPresenter fillTeamNamesInFeedNewPresenter;

    ImageView myCommentsImg;
    LinearLayout myCommentsLayout;
    TextView myCommentsText;
    RelativeLayout profileImageLayout;
    CircleImageView profileImage;

    Handler mHandler;

    List<HotEvent> hotEventList;

    RefreshFeedDataEvent currentRefreshFeedDataEvent;
    /**
     * Holds at most 10 pending refresh events. Once it is full, offer() returns false and add() throws
     * IllegalStateException, so producers must handle a rejected event; every add counts against
     * this bound.
     */
    Queue<RefreshFeedDataEvent> refreshFeedDataEventQueue = new ArrayBlockingQueue<>(10);

    /**
     * Every callback is a no-op, so results and errors of this call are ignored.
     */
    ShowInfoView<List<SwipsNotification>> syncAllUserFollowingPresenterView = new ShowInfoView<List<SwipsNotification>>() {
        @Override
        public void onInfoReceptionComplete() {
        }

        @Override
        public void onInfoReceived(List<SwipsNotification> my) {
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable error) {
        }
    };

    AdapterView.OnItemSelectedListener spinnerOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                // The current section is closed before the new one is opened. Each switch opens
                // page 0 of its section.
                closeCurrentSpinnerItem();
                mainLeftNavRecyclerViewAdapter.setCurrentCommonMenu(position);
                // Positions 0–4 map to my feed, scores, news, videos and team board. Any other
                // position only updates the spinner index.
                switch (position) {
                    case 0:
                        switchCurrentSpinnerToMyFeed(0);
                        break;
                    case 1:
                        switchCurrentSpinnerToScores(0);
                        break;
                    case 2:
                        switchCurrentSpinnerToNews(0);
                        break;
                    case 3:
                        switchCurrentSpinnerToVideos(0);
                        break;
                    case 4:
                        switchCurrentSpinnerToTeamBoard(0);
                        break;
                }

                updateSpinnerIndex(position);
            } catch (Exception e){
                // A failed switch resets movedDirectlyToFeedBefore so the next selection is not
                // treated as a direct move to the feed.
                movedDirectlyToFeedBefore = false;
                Timber.d("spinNavError" + e.toString());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    ShowInfoViewForFragmentCallTypeDataAndIsPartial<Feed2> feed2ShowInfoView = new ShowInfoViewForFragmentCallTypeDataAndIsPartial<Feed2>() {
        @Override
        public void onInfoReceptionComplete() {
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable error, final int fragmentIndex, final int callType, final boolean isPartialUpdate) {
            try {
                if (checkIfFeedCareTakerIsReady(fragmentIndex)) {
                    FeedMemento feedMemento = feedCareTaker.getByIndex(fragmentIndex);
                    if (isPartialUpdate) {
                        feedMemento.setRetrievingPartialUpdateFeedItems(false);
                    } else {
                        feedMemento.setRetrievingNormalFeedItems(false);
                    }
                }
                // timeout or no network: show the not-connected layout
                if (((error instanceof RetrofitException && error.getCause() instanceof SocketTimeoutException) || !UtilFuncs.isConnectedToTheNetwork(context))
                        && checkIfFeedFragmentReadyAndResumed(fragmentIndex)) {
                    try {
                        // Only callType -1 and -2 switch the fragment to the not-connected layout.
                        // Other call types only have their loading flags cleared below.
                        if (callType == -1 || callType == -2) {
                            if (checkIfFeedFragmentReadyAndResumed(fragmentIndex))
                                myFeedFragments.get(fragmentIndex).showNotConnectedLayout(callType, fragmentIndex);
                        }
                    } catch (Exception ee) {
                    }
                } else {
                    // A JSON error is treated as an empty page. An empty list is saved into the
                    // memento and drawn, so the feed stops loading instead of showing an error
                    // layout.
                    if (error instanceof RetrofitException && ((RetrofitException) error).getKind() == RetrofitException.Kind.JSON) {
                        try {
                            if (checkIfFeedCareTakerIsReady(fragmentIndex)) {
                                FeedMemento feedMemento = feedCareTaker.getByIndex(fragmentIndex);
                                feedMemento.setRetrievingNormalFeedItems(false);
                            }
                            if (callType == -1 || callType == -2) {
                                List<VaryingInfo> feed2ElementsList = new ArrayList<VaryingInfo>();
                                FeedMemento feedMemento = feedCareTaker.getByIndex(fragmentIndex);
                                feedMemento.setRetrievingPartialUpdateFeedItems(false);
                                feedMemento.saveMoreVaryingInfo(feed2ElementsList, timeOfFirstElementRequested(null, true, true));
                                if (checkIfFeedFragmentReadyAndResumed(fragmentIndex))
                                    drawFeedElements(fragmentIndex, true, true, new ArrayList<VaryingInfo>(), false);
                            }
                        } catch (Exception ee) {
                        }
                    } else {
                        try {
                            if (callType == -1 || callType == -2) {
                                if (checkIfFeedFragmentReadyAndResumed(fragmentIndex))
                                    myFeedFragments.get(fragmentIndex).showNotConnectedLayout(callType, fragmentIndex);
                            }
                            if (checkIfFeedCareTakerIsReady(fragmentIndex)) {
                                FeedMemento feedMemento = feedCareTaker.getByIndex(fragmentIndex);

                                feedMemento.setRetrievingNormalFeedItems(false);
                            }
                        } catch (Exception ee) {
                        }
                    }
                }

                // The normal-retrieval flag is cleared here on every error path, even when a
                // branch above already did so. Without this, a later feed request for this index
                // could stay blocked.
                if (checkIfFeedCareTakerIsReady(fragmentIndex)) {
                    FeedMemento feedMemento = feedCareTaker.getByIndex(fragmentIndex);
                    feedMemento.setRetrievingNormalFeedItems(false);
                }
                // Refresh is re-enabled even when the fragment is not resumed, so the user can
                // retry once it comes back.
                if (checkIfFeedFragmentReady(fragmentIndex)) {
                    myFeedFragments.get(fragmentIndex).enableRefreshLayout();
                }
                removeAllLoadingScreens(0, fragmentIndex);
            } catch(Exception e){
                Crashlytics.logException(e);
            }
        }

        @Override
        public void onInfoReceived(Feed2 feed2) {
            try {

                if (context != null) {
                    // prefix upcoming matches of today and tomorrow with a localized label
                    if (feed2.isUpcoming()) {
                        Date today = new Date();
                        // The window is a rolling 86,400,000 ms (24 h) from now, and matches are
                        // compared by local yyMMdd date strings in appLang rather than by
                        // timestamps. So a match at 23:30 today still gets the today prefix, and
                        // one on the next calendar date gets the tomorrow prefix.
                        Date tomorrow = new Date(today.getTime() + (long) 1 * 86400000);
                        for (int i = 0; i < feed2.getVaryingInfoList().size(); i++) {
                            if (feed2.getVaryingInfoList().get(i) instanceof LeagueMatch && ((LeagueMatch) feed2.getVaryingInfoList().get(i)).getMatches() != null) {
                                List<Match> matchList = ((LeagueMatch) feed2.getVaryingInfoList().get(i)).getMatches();
                                for (int j = 0; j < matchList.size(); j++) {
                                    Match currentMatch = matchList.get(j);

                                    String currentDate = DomainUtils.getLocal_yyMMdd_DateStringFromDate(DomainUtils.getDateFromUTCTimeString(currentMatch.getStartdate()), appLang);
                                    if (currentDate.equals(DomainUtils.getLocal_yyMMdd_DateStringFromDate(today, appLang))) {
                                        // The resource string is prefixed to startdateLocal, so
                                        // running this twice on the same Match would stack the
                                        // prefix.
                                        currentMatch.setStartdateLocal(context.getResources().getString(R.string.WO049) + " " +
                                                currentMatch.getStartdateLocal());
                                    } else if (currentDate.equals(DomainUtils.getLocal_yyMMdd_DateStringFromDate(tomorrow, appLang))) {
                                        currentMatch.setStartdateLocal(context.getResources().getString(R.string.WO050) + " " +
                                                currentMatch.getStartdateLocal());
                                    }
                                }
                            }
                        }
                    }

                    String unfoundTeamIds = feed2.getUnfoundTeamIds();
                    // A non-empty unfoundTeamIds string sends the feed through
                    // fillTeamNamesInFeedNewPresenter first. That presenter's view, not this
                    // method, then stores and draws it. Only feeds with every team name resolved
                    // are saved and drawn directly below.
                    if (!unfoundTeamIds.equals("")) {
                        fillTeamNamesInFeedNewPresenter.attachView(fillMissingTeamNamesShowInfoView, true);
                        FeedNew feedNewForGettingTeamNames = new FeedNew();
                        feedNewForGettingTeamNames.setCurrentFragmentIndex(feed2.getCurrentFragmentIndex());
                        feedNewForGettingTeamNames.setUpcoming(feed2.isUpcoming());
                        feedNewForGettingTeamNames.setUnfoundTeamIds(unfoundTeamIds.substring(0, unfoundTeamIds.length()));
                        feedNewForGettingTeamNames.setUnfoundTeamIndicesForFeed2(feed2.getUnfoundTeamIndices());
                        feedNewForGettingTeamNames.setVaryingInfoListForUnfilledTeamNames(feed2.getVaryingInfoList());
                        feedNewForGettingTeamNames.setLastFeed2StartDate(feed2.getFeedRequestTime());
                        feedNewForGettingTeamNames.setOriginatingInfoTypeForUnfilledTeamNamesCall(0);
                        feedNewForGettingTeamNames.setStartPartialTimer(feed2.isStartPartialTimer());
                        // The subscription goes into the activity's disposable manager so it can
                        // be disposed together with the activity.
                        getDisposableManager().add(fillTeamNamesInFeedNewPresenter.getUnfilledTeamNamesInFeedNew(feedNewForGettingTeamNames, userAgent, userId, locale, appLang, feed2.isPartialUpdate()));
                    } else { //if there are no unfound team names
                        int feed2FragmentIndex = feed2.getCurrentFragmentIndex();
                        if (checkIfFeedCareTakerIsReady(feed2FragmentIndex)) {
                            FeedMemento feedMemento = feedCareTaker.getByIndex(feed2FragmentIndex);
                            // A partial update clears only the partial-retrieval flag and merges
                            // via updatePartially. Only the partial list is drawn.
                            if (feed2.isPartialUpdate()) {
                                feedMemento.setRetrievingPartialUpdateFeedItems(false);
                                feedMemento.updatePartially(feed2.getVaryingInfoList(), feed2.getFeedRequestTime());
                                if (checkIfFeedFragmentReadyAndResumed(feed2FragmentIndex)) {
                                    drawFeedElements(feed2FragmentIndex, true, true, feed2.getVaryingInfoList(), feed2.isStartPartialTimer());
                                }
                            } else {
                                feedMemento.setRetrievingNormalFeedItems(false);

                                // Upcoming items are kept apart from the regular feed via
                                // setUpcomings and are not drawn. A button is shown only when the
                                // list is non-empty.
                                if (feed2.isUpcoming()) {
                                    feedMemento.setUpcomings((List) feed2.getVaryingInfoList());
                                } else {
                                    // Regular items are appended with the request time, then the
                                    // whole feed is redrawn from the memento. That is why null is
                                    // passed as the element list.
                                    feedMemento.saveMoreVaryingInfo(feed2.getVaryingInfoList(), feed2.getFeedRequestTime());
                                }

                                if (checkIfFeedFragmentReadyAndResumed(feed2FragmentIndex)) {
                                    if (feed2.isUpcoming()) {
                                        if (feed2.getVaryingInfoList() != null && !feed2.getVaryingInfoList().isEmpty()) {
                                            showUpcomingButton();
                                        }
                                    } else {
                                        drawFeedElements(feed2FragmentIndex, true, false, null, false);
                                    }
                                }
                            }
                            // Loading screens are removed only when the caretaker for this index
                            // is ready.
                            removeAllLoadingScreens(0, feed2FragmentIndex);
                        }
                    }
                }
            } catch (Exception ee) {
                Crashlytics.logException(ee);
            }
        }
    };

    ViewPager.OnPageChangeListener newsViewPagerOnChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int positionA) {
            try{
                // A fragment not yet created (null slot) is skipped without logging or counting.
                VideosAndNewsFragment currentVaNFragment = newsFragments[positionA];
                if (currentVaNFragment != null){
                    // fragmentBecameVisible runs on every selection, even when the position is
                    // unchanged. Logging happens only on an actual move.
                    currentVaNFragment.fragmentBecameVisible();
                    if(previousPosition != positionA){
                        Map<String, String> adsHashMap = getParamMapWithAdsInStringForPageMoveEvent();

                        // Positions are logged 1-based, e.g. positionA 0 becomes
                        // createPageMoveEventNameForLogging("NE", 1).
                        sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("NE", positionA + 1), adsHashMap);
                        // The ads-viewed set is cleared after it is sent and then refilled from
                        // the ads visible now. Each event therefore reports only ads seen on the
                        // page being left.
                        getAdsViewed().clear();
                        currentVaNFragment.countVisibleAdsAtTheMoment();
                        previousPosition = positionA;
                    }
                }
            } catch (Exception e){
                Timber.d("pageMoveFailedNE0" + String.valueOf(positionA + 1));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    ViewPager.OnPageChangeListener videosViewPagerOnChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int positionV) {
            try{
                // Same flow as the news pager, logged under "VI".
                VideosAndNewsFragment currentVaNFragment = videosFragments[positionV];
                if (currentVaNFragment != null){
                    currentVaNFragment.fragmentBecameVisible();
                    if(previousPosition != positionV){
                        Map<String, String> adsHashMap = getParamMapWithAdsInStringForPageMoveEvent();

                        sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("VI", positionV + 1), adsHashMap);
                        getAdsViewed().clear();
                        currentVaNFragment.countVisibleAdsAtTheMoment();
                        previousPosition = positionV;
                    }
                }
            } catch (Exception e){
                Timber.d("pageMoveFailedVI0" + String.valueOf(positionV + 1));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    ViewPager.OnPageChangeListener teamBoardViewPagerOnChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int positionT) {
            try{
                // Same flow as the news pager, logged under "FZ".
                TeamBoardFragment currentTeamBoardFragment = teamBoardFragments[positionT];
                if (currentTeamBoardFragment != null){
                    currentTeamBoardFragment.fragmentBecameVisible();
                    if(previousPosition != positionT){
                        Map<String, String> adsHashMap = getParamMapWithAdsInStringForPageMoveEvent();
                        sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("FZ", positionT + 1), adsHashMap);
                        getAdsViewed().clear();
                        currentTeamBoardFragment.countVisibleAdsAtTheMoment();
                        previousPosition = positionT;
                    }
                }
            } catch (Exception e){
                Timber.d("pageMoveFailedFZ0" + String.valueOf(positionT + 1));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };//List of feeds fragments

    /**
     * Receives results whose missing team names must be filled from Realm, then stores them in the
     * matching memento and draws them if the fragment is showing.
     */
    ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew> fillMissingTeamNamesShowInfoView = new ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew>() {
        @Override
        public void onInfoReceived(FeedNew feedNew) {
            try {

                int feed2FragmentIndex = feedNew.getCurrentFragmentIndex();

                // Origin 0 is the feeds side and 1 the scores side. Any other value does nothing,
                // and no loading screen is removed.
                if (feedNew.getOriginatingInfoTypeForUnfilledTeamNamesCall() == 0) {
                    // Team names are filled before the items are saved or drawn, so the memento
                    // and the screen both hold the filled names.
                    realmTeamSimplePresenter.fillUnfilledTeamsInFeedNew(feedNew.getUnfoundTeamIndicesForFeed2(),
                            feedNew.getVaryingInfoListForUnfilledTeamNames(), realm, appLang);

                    if (checkIfFeedCareTakerIsReady(feed2FragmentIndex)) {
                        FeedMemento feedMemento = feedCareTaker.getByIndex(feed2FragmentIndex);
                        if (feedNew.isPartialUpdate()) {
                            // The retrieving flag is cleared even when nothing is drawn, so the
                            // memento can request items again.
                            feedMemento.setRetrievingPartialUpdateFeedItems(false);
                            feedMemento.updatePartially(feedNew.getVaryingInfoListForUnfilledTeamNames(),
                                    feedNew.getLastFeed2StartDate());
                            // Drawing happens only while the feeds spinner is shown, the pager is
                            // bound and that fragment is resumed. Otherwise the memento keeps the
                            // data for later.
                            if (spinnerIndex == 0 && mainActivityViewPager != null
                                    && fragmentPagerAdapterFeeds.getItem(feed2FragmentIndex).isResumed()) {
                                drawFeedElements(feed2FragmentIndex, true, true,
                                        feedNew.getVaryingInfoListForUnfilledTeamNames(), feedNew.isStartPartialTimer());
                            }
                        } else {
                            feedMemento.setRetrievingNormalFeedItems(false);
                            if (feedNew.isUpcoming()) {
                                // Upcoming items replace the stored list, while other results are
                                // appended to it by saveMoreVaryingInfo.
                                feedMemento.setUpcomings((List) feedNew.getVaryingInfoListForUnfilledTeamNames());
                            } else {
                                feedMemento.saveMoreVaryingInfo(feedNew.getVaryingInfoListForUnfilledTeamNames(),
                                        feedNew.getLastFeed2StartDate());
                            }

                            if (checkIfFeedFragmentReadyAndResumed(feed2FragmentIndex)) {
                                if (feedNew.isUpcoming()) {
                                    // The upcoming button appears only when at least one upcoming
                                    // item came back.
                                    if (feedNew.getVaryingInfoListForUnfilledTeamNames() != null && !feedNew.getVaryingInfoListForUnfilledTeamNames().isEmpty()) {
                                        showUpcomingButton();
                                    }
                                } else {
                                    drawFeedElements(feed2FragmentIndex, true, false, null, false);
                                }
                            }
                        }
                    }

                    // Loading screens are removed even when the caretaker was not ready and
                    // nothing was stored.
                    removeAllLoadingScreens(0, feed2FragmentIndex);

                } else if (feedNew.getOriginatingInfoTypeForUnfilledTeamNamesCall() == 1) {
                    realmTeamSimplePresenter.fillUnfilledTeamsInFeedNew(feedNew.getUnfoundTeamIndices(),
                            feedNew.getVaryingInfoListForUnfilledTeamNames(), realm, appLang);

                    if (checkIfScoresCareTakerIsReady(feed2FragmentIndex)) {
                        ScoresMemento scoresMemento = scoresCareTaker.getByIndex(feed2FragmentIndex);
                        if (feedNew.isPartialUpdate()) {
                            scoresMemento.setRetrievingPartialUpdateFeedItems(false);
                            // A double cast through a raw List, because the fixtures are handed
                            // over as parcelable matches.
                            List<Integer> updatedIndices = scoresMemento.updatePartiallyAndReturnIndicesUpdated((List<ParcelableLeagueMatch>) (List) feedNew.getFixtures(), true);

                            if (checkIfScoresFragmentReadyAndResumed(feed2FragmentIndex)) {
                                scoresMemento.setLastUpdatedTime(DomainUtils.getUTCTimeStringFromDate(new Date()));
                                // An empty adapter gets a full draw. A filled one gets only the
                                // updated rows. If neither check holds, nothing is drawn.
                                if (scoresFragments[feed2FragmentIndex].isRecyclerViewAdapterReadyAndEmpty()) {
                                    drawFixturesElements(feed2FragmentIndex, true, scoresMemento.getAllLeagueMatchesAndAds(),
                                            feedNew.getStatus(), false, 0, 0,
                                            feedNew.getIndexOfOriginalLandingDate(), scoresMemento.isTodayIncluded());
                                } else if (scoresFragments[feed2FragmentIndex].isRecyclerViewAdapterReadyAndNotEmpty()) {
                                    drawFixturesElementsForPartialUpdate(feed2FragmentIndex, feedNew.getFixtures(),
                                            scoresMemento.getAllLeagueMatchesAndAds(), updatedIndices, feedNew.isStartPartialTimer());
                                }
                            }
                        } else {
                            // The retrieving flag is cleared before saving, so a failure below
                            // still allows another request.
                            scoresMemento.setRetrievingNormalFeedItems(false);

                            List<VaryingInfo> varyingInfoListAdded;

                            int numPastElementsAdded;
                            int numFutureElementsAdded;
                            // Status -2 marks the first scores call; -1 loaded earlier items and 1
                            // loaded later ones, as the branch below and the error handler's logs
                            // show.
                            if (feedNew.getStatus() == -2) {

                                String nowInString = DomainUtils.getUTCTimeStringFromDate(new Date());

                                scoresMemento.setLastRefreshedTime(nowInString);

                                //Since this is the first call, last update is equal to now
                                scoresMemento.setLastUpdatedTime(nowInString);
                                scoresMemento.saveFirstVaryingInfoList(feedNew.getVaryingInfoListForUnfilledTeamNames(),
                                        feedNew.getNumPastElements(),
                                        feedNew.getNumFutureElements(),
                                        feedNew.getTodaysLocation(),
                                        feedNew.getIndexOfTodaysFirstItem());

                                // Ongoing matches can arrive before this first list, so they are
                                // applied now as a partial update with no updated indices.
                                if (scoresMemento.isOngoingsReceived()) {
                                    drawFixturesElementsForPartialUpdate(feedNew.getCurrentFragmentIndex(),
                                            (List) scoresMemento.getOngoingLeagueMatches(),
                                            scoresMemento.getAllLeagueMatchesAndAds(), new ArrayList<>(), feedNew.isStartPartialTimer());
                                }
                                // On the first call every stored item, ads included, counts as
                                // added.
                                varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds();
                                numPastElementsAdded = feedNew.getNumPastElements();
                                numFutureElementsAdded = feedNew.getNumFutureElements();
                            } else {
                                // The pair holds how many past and how many future items were
                                // added.
                                Pair<Integer, Integer> numPastFutureElementsAdded = scoresMemento.saveMoreVaryingInfo(
                                        (List<LeagueMatch>) (List) feedNew.getVaryingInfoListForUnfilledTeamNames(),
                                        feedNew.getStatus(), 1, feedNew.getTodaysLocation(), feedNew.getIndexOfTodaysFirstItem());

                                numPastElementsAdded = numPastFutureElementsAdded.first;
                                numFutureElementsAdded = numPastFutureElementsAdded.second;

                                int numElementsAdded = numPastElementsAdded + numFutureElementsAdded;
                                // With -1 the new items were put in front, so they are the head of
                                // the list; otherwise they are the tail. E.g. 50 items with 10
                                // added gives subList(0, 10) or subList(40, 50).
                                if (feedNew.getStatus() == -1) {
                                    varyingInfoListAdded
                                            = scoresMemento.getAllLeagueMatchesAndAds().subList(0, numElementsAdded);
                                } else {
                                    varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds().subList(scoresMemento.getAllLeagueMatchesAndAds().size() - numElementsAdded,
                                            scoresMemento.getAllLeagueMatchesAndAds().size());
                                }
                            }
                            // Items stay saved in the memento even when the fragment is not
                            // resumed to draw them.
                            if (checkIfScoresFragmentReadyAndResumed(feed2FragmentIndex)) {
                                drawFixturesElements(feed2FragmentIndex, true, varyingInfoListAdded,
                                        feedNew.getStatus(), false, numPastElementsAdded, numFutureElementsAdded,
                                        feedNew.getIndexOfOriginalLandingDate(), false);
                            }
                        }
                    }

                    removeAllLoadingScreens(1, feed2FragmentIndex);
                }
            } catch (Exception e) {
                // Any exception is only logged. An exception before removeAllLoadingScreens leaves
                // that loading screen showing.
                Crashlytics.logException(e);
            }
        }

        @Override
        public void onInfoReceptionComplete() {

        }

        // Clears the retrieving flag for the failed call, shows a not-connected layout where the
        // fragment is resumed, then removes every loading screen.
        @Override
        public void onErrorWhileReceivingInfo(Throwable e,
                                              int spinnerIndex, int fragmentIndex, int callType, boolean isPartialUpdate) {

            try {
                if (spinnerIndex == 0) {
                    // The flag is reset first so a later request is not blocked by the failed one.
                    if (checkIfFeedCareTakerIsReady(fragmentIndex)) {
                        FeedMemento feedMemento = feedCareTaker.getByIndex(fragmentIndex);
                        if (isPartialUpdate) {
                            feedMemento.setRetrievingPartialUpdateFeedItems(false);
                        } else {
                            feedMemento.setRetrievingNormalFeedItems(false);
                        }
                    }
                } else if (spinnerIndex == 1) {
                    if (checkIfScoresCareTakerIsReady(fragmentIndex)) {
                        ScoresMemento scoresMemento = scoresCareTaker.getByIndex(fragmentIndex);
                        if (isPartialUpdate) {
                            scoresMemento.setRetrievingPartialUpdateFeedItems(false);
                        } else {
                            scoresMemento.setRetrievingNormalFeedItems(false);
                        }
                    }
                }


                // Covers a timeout wrapped in RetrofitException or no network, and only while the
                // feed fragment at this index is ready and resumed.
                if ((((e instanceof RetrofitException) && (e.getCause() instanceof SocketTimeoutException))
                        || (!UtilFuncs.isConnectedToTheNetwork(context)))
                        && (checkIfFeedFragmentReadyAndResumed(fragmentIndex))) {
                    if (spinnerIndex == 0) {
                        try {
                            // Feed call type 0 never shows the not-connected layout.
                            if (callType != 0) {
                                if (checkIfFeedFragmentReadyAndResumed(fragmentIndex)) {
                                    myFeedFragments.get(fragmentIndex).showNotConnectedLayout(callType, fragmentIndex);
                                }
                            }
                        } catch (Exception e2) {
                            // ignored so that the loading screens below are still removed
                        }
                    } else if (spinnerIndex == 1) {
                        try {
                            if (callType == -1 ||
                                    callType == 1) {

                                Timber.d("fillTeamCallFailed in non first-call");
                                if (checkIfScoresCareTakerIsReady(fragmentIndex)) {
                                    // Records which direction failed (-1 or 1) in the memento,
                                    // even if the fragment is not resumed.
                                    scoresCareTaker.getByIndex(fragmentIndex).setLastPastOrFutureCallFailed(callType);
                                }
                                if (checkIfScoresFragmentReadyAndResumed(fragmentIndex)) {
                                    // Carries the status, fragment index and spinner of the failed
                                    // call to the not-connected layout.
                                    ExtraCallFailed callFailed = new ExtraCallFailed();
                                    callFailed.setStatus(callType);
                                    callFailed.setFragmentIndex(fragmentIndex);
                                    callFailed.setSpinnerIndex(1);
                                    scoresFragments[fragmentIndex].showNotConnectedLayout(callType, callFailed);
                                }

                            } else if (callType == -2) {
                                Timber.d("fillTeamCallFailed in first call");
                                if (checkIfScoresFragmentReadyAndResumed(fragmentIndex)) {
                                    // A failed first call passes no ExtraCallFailed.
                                    scoresFragments[fragmentIndex].showNotConnectedLayout(callType, null);
                                }
                            } else {
                                // Other call types only log and change nothing on screen.
                                Timber.d("fillTeamNameCallFailed in ongoings");
                            }
                        } catch (Exception e2) {
                            // ignored so that the loading screens below are still removed
                        }
                    }
                } else {
                    if (spinnerIndex == 0) {
                        try {
                            // Feed call type 0 never shows the not-connected layout.
                            if (callType != 0) {
                                if (checkIfFeedFragmentReadyAndResumed(fragmentIndex)) {
                                    myFeedFragments.get(fragmentIndex).showNotConnectedLayout(callType, fragmentIndex);
                                }
                            }
                        } catch (Exception e2) {
                            // ignored so that the loading screens below are still removed
                        }
                    } else if (spinnerIndex == 1) {
                        try {
                            if (callType == -1 ||
                                    callType == 1) {

                                Timber.d("fillTeamCallFailed in non first-call");
                                if (checkIfScoresCareTakerIsReady(fragmentIndex)) {
                                    // Records which direction failed (-1 or 1) in the memento,
                                    // even if the fragment is not resumed.
                                    scoresCareTaker.getByIndex(fragmentIndex).setLastPastOrFutureCallFailed(callType);
                                }
                                if (checkIfScoresFragmentReadyAndResumed(fragmentIndex)) {
                                    ExtraCallFailed callFailed = new ExtraCallFailed();
                                    callFailed.setStatus(callType);
                                    callFailed.setFragmentIndex(fragmentIndex);
                                    callFailed.setSpinnerIndex(1);
                                    scoresFragments[fragmentIndex].showNotConnectedLayout(callType, callFailed);
                                }

                            } else if (callType == -2) {
                                Timber.d("fillTeamCallFailed in first-call");
                                if (checkIfScoresFragmentReadyAndResumed(fragmentIndex)) {
                                    // A failed first call passes no ExtraCallFailed.
                                    scoresFragments[fragmentIndex].showNotConnectedLayout(callType, null);
                                }
                            } else {
                                Timber.d("fillTeamCallFailed in ongoings");
                            }
                        } catch (Exception e2) {
                            // ignored so that the loading screens below are still removed
                        }
                    }
                }

                // Both spinners' loading screens are removed, whatever spinnerIndex was, so none
                // stays stuck after an error.
                removeAllLoadingScreens(0, fragmentIndex);
                removeAllLoadingScreens(1, fragmentIndex);
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }
    };

    /**
     * Fragment indices come from the feed itself, not from the activity's current page. A result
     * for a page that is not shown is therefore still saved.
     */
    ShowInfoViewForFragmentCallTypeDataAndIsPartial<FeedNew> scoresShowInfoView = new ShowInfoViewForFragmentCallTypeDataAndIsPartial<FeedNew>() {
        @Override
        public void onInfoReceived(FeedNew feedNew) {
            Timber.d("fixtureStatusinfo received");
            String unfoundTeamIds = feedNew.getUnfoundTeamIds();
            if (!unfoundTeamIds.equals("")) {
                // Some team names are missing: have them filled in first, the result comes back to fillMissingTeamNamesShowInfoView
                fillTeamNamesInFeedNewPresenter.attachView(fillMissingTeamNamesShowInfoView, true);
                // On a first call (status -2) the processed fixtures are sent for name filling in
                // place of the raw fixtures. If that list is null or empty, the raw fixtures are
                // used.
                if (feedNew.getStatus() == -2 && feedNew.getProcessedFixturesForFirstCall() != null && !feedNew.getProcessedFixturesForFirstCall().isEmpty()) {
                    feedNew.setVaryingInfoListForUnfilledTeamNames(feedNew.getProcessedFixturesForFirstCall());
                } else {
                    feedNew.setVaryingInfoListForUnfilledTeamNames((List) feedNew.getFixtures());
                }
                // 1 is the same type code this callback passes to removeAllLoadingScreens for
                // scores.
                feedNew.setOriginatingInfoTypeForUnfilledTeamNamesCall(1);
                getDisposableManager().add(fillTeamNamesInFeedNewPresenter.getUnfilledTeamNamesInFeedNew(feedNew, userAgent, userId, locale, appLang, feedNew.isPartialUpdate()));
            } else {
                int scoresFragmentIndex = feedNew.getCurrentFragmentIndex();
                if (checkIfScoresCareTakerIsReady(scoresFragmentIndex)) {
                    ScoresMemento scoresMemento = scoresCareTaker.getByIndex(scoresFragmentIndex);
                    // Only the flag for this call's kind (partial or normal) is cleared. A fetch
                    // of the other kind keeps its flag.
                    if (feedNew.isPartialUpdate()) {
                        scoresMemento.setRetrievingPartialUpdateFeedItems(false);
                    } else {
                        scoresMemento.setRetrievingNormalFeedItems(false);
                    }

                    // Status 0 updates matches already in the memento in place. The indices
                    // returned are the only rows the partial redraw touches.
                    if (feedNew.getStatus() == 0) {
                        scoresMemento.setLastUpdatedTime(DomainUtils.getUTCTimeStringFromDate(new Date()));
                        List<Integer> indicesToUpdate = scoresMemento.updatePartiallyAndReturnIndicesUpdated((List<ParcelableLeagueMatch>) (List) feedNew.getFixtures(), true);
                        if (checkIfScoresFragmentReadyAndResumed(scoresFragmentIndex)) {
                            // A full draw happens only when the adapter is empty and no normal
                            // fetch is still running. A non-empty adapter is patched at the
                            // returned indices instead. If the fragment is not resumed, the data
                            // stays in the memento and nothing is drawn.
                            if (scoresFragments[scoresFragmentIndex].isRecyclerViewAdapterReadyAndEmpty() && scoresMemento.isRetrievingNormalFeedItems() == false) {
                                drawFixturesElements(scoresFragmentIndex, true, scoresMemento.getAllLeagueMatchesAndAds(), feedNew.getStatus(), false, 0, 0, 0, false);
                            } else if (scoresFragments[scoresFragmentIndex].isRecyclerViewAdapterReadyAndNotEmpty()) {
                                drawFixturesElementsForPartialUpdate(scoresFragmentIndex, feedNew.getFixtures(), scoresMemento.getAllLeagueMatchesAndAds(), indicesToUpdate, feedNew.isStartPartialTimer());
                            }
                        }
                    } else {
                        List<VaryingInfo> varyingInfoListAdded;

                        int numPastElementsAdded, numFutureElementsAdded;

                        // A first call replaces the memento's list. The refresh time and the
                        // update time get the same instant.
                        if (feedNew.getStatus() == -2) {
                            if (feedNew.getProcessedFixturesForFirstCall() != null && !feedNew.getProcessedFixturesForFirstCall().isEmpty()) {

                                String nowInString = DomainUtils.getUTCTimeStringFromDate(new Date());
                                scoresMemento.setLastRefreshedTime(nowInString);
                                scoresMemento.setLastUpdatedTime(nowInString);

                                scoresMemento.saveFirstVaryingInfoList(feedNew.getProcessedFixturesForFirstCall(), feedNew.getNumPastElements(), feedNew.getNumFutureElements(), feedNew.getTodaysLocation(), feedNew.getIndexOfTodaysFirstItem());
                                // Ongoing matches may have reached the memento before this first
                                // list. Once the list is saved, they are redrawn as a partial
                                // update with an empty index list.
                                if (scoresMemento.isOngoingsReceived() == true) {
                                    drawFixturesElementsForPartialUpdate(scoresFragmentIndex, (List) scoresMemento.getOngoingLeagueMatches(), scoresMemento.getAllLeagueMatchesAndAds(), new ArrayList<>(), feedNew.isStartPartialTimer());
                                }
                                varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds();
                            } else {
                                // An empty first-call result still reaches drawFixturesElements,
                                // with an empty list and the feed's own past and future counts.
                                varyingInfoListAdded = new ArrayList<>();
                            }
                            numPastElementsAdded = feedNew.getNumPastElements();
                            numFutureElementsAdded = feedNew.getNumFutureElements();
                        } else {
                            // Other statuses append data. Status -1 puts the new items at the
                            // front, so they are the first numElementsAdded entries; any other
                            // status puts them at the end. For example, with 30 saved items and 5
                            // past plus 0 future added under -1, the new items are subList(0, 5);
                            // with 3 future added under status 1, they are subList(27, 30).
                            Pair<Integer, Integer> numPastFutureElementsAdded = scoresMemento.saveMoreVaryingInfo(feedNew.getFixtures(), feedNew.getStatus(), 1, feedNew.getTodaysLocation(), feedNew.getIndexOfTodaysFirstItem());
                            numPastElementsAdded = numPastFutureElementsAdded.first;
                            numFutureElementsAdded = numPastFutureElementsAdded.second;
                            int numElementsAdded = numPastElementsAdded + numFutureElementsAdded;
                            if (feedNew.getStatus() == -1) {
                                varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds().subList(0, numElementsAdded);
                            } else {
                                varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds().subList(scoresMemento.getAllLeagueMatchesAndAds().size() - numElementsAdded, scoresMemento.getAllLeagueMatchesAndAds().size());
                            }
                        }
                        if (checkIfScoresFragmentReadyAndResumed(scoresFragmentIndex)) {
                            drawFixturesElements(scoresFragmentIndex, true, varyingInfoListAdded, feedNew.getStatus(), false, numPastElementsAdded, numFutureElementsAdded, feedNew.getIndexOfOriginalLandingDate(), scoresMemento.isTodayIncluded());
                        }
                    }
                    // Loading screens are cleared whenever the caretaker is ready, even if the
                    // fragment was not resumed and nothing was drawn.
                    removeAllLoadingScreens(1, feedNew.getCurrentFragmentIndex());
                }
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            Timber.d("fixtureStatuscompleted");
        }

        // The retrieving flag is cleared before any UI work, so a failure while drawing still
        // leaves the memento free for another request.
        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType, boolean isPartialUpdate) {
            try {
                if (checkIfScoresCareTakerIsReady(fragmentIndex)) {
                    ScoresMemento scoresMemento = scoresCareTaker.getByIndex(fragmentIndex);
                    if (isPartialUpdate) {
                        scoresMemento.setRetrievingPartialUpdateFeedItems(false);
                    } else {
                        scoresMemento.setRetrievingNormalFeedItems(false);
                    }
                }

                // Timeouts or no network take this branch, and every other error takes the else
                // branch. Both apply the same rules by callType. A -2 that is not partial shows
                // the not-connected layout with no extra payload. A -1 or 1 records the failure in
                // the memento and passes an ExtraCallFailed. Anything else is only logged.
                if ((e instanceof RetrofitException && e.getCause() instanceof SocketTimeoutException || !UtilFuncs.isConnectedToTheNetwork(context)) && checkIfScoresCareTakerIsReady(fragmentIndex)) {
                    try {
                        if (callType != -1 && callType != 1) {
                            if (callType == -2) {
                                if (!isPartialUpdate) {
                                    Timber.d("downloadScores failed in first-call");
                                    if (checkIfScoresFragmentReadyAndResumed(fragmentIndex)) {
                                        scoresFragments[fragmentIndex].showNotConnectedLayout(callType, null);
                                    }
                                } else {
                                    Timber.d("downloadScores failed in ongoings call");
                                }
                            } else {
                                Timber.d("downloadScores failed in ongoings call");
                            }
                        } else {
                            Timber.d("downloadScores failed in non first-call");
                            if (checkIfScoresCareTakerIsReady(fragmentIndex)) {
                                scoresCareTaker.getByIndex(fragmentIndex).setLastPastOrFutureCallFailed(callType);
                            }
                            if (checkIfScoresFragmentReadyAndResumed(fragmentIndex)) {
                                // The payload carries the failed direction, the fragment and
                                // spinner index 1, so the layout can tie the failure to that page.
                                ExtraCallFailed extraCallFailed = new ExtraCallFailed();
                                extraCallFailed.setStatus(callType);
                                extraCallFailed.setFragmentIndex(fragmentIndex);
                                extraCallFailed.setSpinnerIndex(1);
                                scoresFragments[fragmentIndex].showNotConnectedLayout(callType, extraCallFailed);
                            }
                        }
                    } catch (Exception e2) {
                        Timber.d("error" + e2.toString());
                    }
                } else {
                    try {
                        if (callType != -1 && callType != 1) {
                            if (callType == -2) {
                                if (!isPartialUpdate) {
                                    Timber.d("downloadScores failed in first call");
                                    if (checkIfScoresFragmentReadyAndResumed(fragmentIndex)) {
                                        scoresFragments[fragmentIndex].showNotConnectedLayout(callType, null);
                                    }
                                } else {
                                    Timber.d("downloadScores failed in ongoings call");
                                }
                            } else {
                                Timber.d("downloadScores failed in ongoings call");
                            }
                        } else {
                            Timber.d("downloadScores failed in non-first call");
                            if (checkIfScoresCareTakerIsReady(fragmentIndex)) {
                                scoresCareTaker.getByIndex(fragmentIndex).setLastPastOrFutureCallFailed(callType);
                            }
                            if (checkIfScoresFragmentReadyAndResumed(fragmentIndex)) {
                                ExtraCallFailed extraCallFailed = new ExtraCallFailed();
                                extraCallFailed.setStatus(callType);
                                extraCallFailed.setFragmentIndex(fragmentIndex);
                                extraCallFailed.setSpinnerIndex(1);
                                scoresFragments[fragmentIndex].showNotConnectedLayout(callType, extraCallFailed);
                            }
                        }
                    } catch (Exception e2) {
                        Timber.d("error" + e2.toString());
                    }
                }
                // The loading screen is removed for every error type and callType.
                removeAllLoadingScreens(1, fragmentIndex);
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }

        }
    };

    ShowInfoViewForFragmentAndCallTypeData<VideoList> videosShowInfoView = new ShowInfoViewForFragmentAndCallTypeData<VideoList>() {
        @Override
        public void onInfoReceived(VideoList videoList) {
            Timber.d("fixtureStatusinfo received");
            int videoFragmentIndex = videoList.getCurrentFragmentIndex();
            if (checkIfVideoCareTakerIsReady(videoFragmentIndex)) {
                VideoMemento videoMemento = videoCareTaker.getByIndex(videoFragmentIndex);
                videoMemento.setRetrievingAtTheMoment(false);
                int numElementsAdded;
                // On a first call the refresh time is stamped, and the first landing item, if any,
                // is put at the head of the vods before saving.
                if (videoList.getStatus() == -2) {
                    String nowInString = DomainUtils.getUTCTimeStringFromDate(new Date());
                    videoMemento.setLastRefreshedTime(nowInString);

                    if (videoList.getLanding() != null && !videoList.getLanding().isEmpty()) {
                        videoList.getVods().add(0, videoList.getLanding().get(0));
                    }

                    numElementsAdded = videoMemento.saveMoreVaryingInfo((List) videoList.getVods(), videoList.getStatus(), videoList.getTimeStamp(), false);
                } else {
                    numElementsAdded = videoMemento.saveMoreVaryingInfo((List) videoList.getVods(), videoList.getStatus(), videoList.getTimeStamp(), false);
                }
                // Saved items are appended, so the newly added ones are the last numElementsAdded.
                // For example, with 20 saved and 8 added this is subList(12, 20).
                List<VaryingInfo> varyingInfoListAdded = videoMemento.getSavedVaryingInfo().subList(videoMemento.getSavedVaryingInfo().size() - numElementsAdded, videoMemento.getSavedVaryingInfo().size());
                if (checkIfVideosFragmentReadyAndResumed(videoFragmentIndex)) {
                    drawVideoElements(videoFragmentIndex, true, varyingInfoListAdded, videoList.getStatus());
                }
                removeAllLoadingScreens(3, videoFragmentIndex);
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            Timber.d("fixtureStatuscompleted");
        }

        // Every error type ends in the same draw: a null list with status -5, made only when the
        // fragment is ready. It need not be resumed.
        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType) {
            try {
                if ((e instanceof RetrofitException && e.getCause() instanceof SocketTimeoutException || !UtilFuncs.isConnectedToTheNetwork(context)) && checkIfScoresCareTakerIsReady(fragmentIndex)) {
                    try {
                        if (checkIfVideosFragmentReady(fragmentIndex)) {
                            drawVideoElements(fragmentIndex, true, null, -5);
                        }
                    } catch (Exception e2) {
                        Timber.d("error" + e2.toString());
                    }
                } else if (e instanceof RetrofitException && ((RetrofitException) e).getKind() == RetrofitException.Kind.JSON) {
                    try {
                        if (checkIfVideosFragmentReady(fragmentIndex)) {
                            drawVideoElements(fragmentIndex, true, null, -5);
                        }
                    } catch (Exception e2) {
                        Timber.d("error" + e2.toString());
                    }
                } else {
                    try {
                        if (checkIfVideosFragmentReady(fragmentIndex)) {
                            drawVideoElements(fragmentIndex, true, null, -5);
                        }
                    } catch (Exception e2) {
                        Timber.d("error" + e2.toString());
                    }
                }
                // The loading screen is removed first, then the retrieving flag is cleared, even
                // when drawing failed.
                removeAllLoadingScreens(3, fragmentIndex);
                if (checkIfVideoCareTakerIsReady(fragmentIndex)) {
                    videoCareTaker.getByIndex(fragmentIndex).setRetrievingAtTheMoment(false);
                }
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }

        }
    };

    /**
     * News results use the same VideoMemento type and steps as videos, with screen code 2 in place
     * of 3.
     */
    ShowInfoViewForFragmentAndCallTypeData<NewsList> newsShowInfoView = new ShowInfoViewForFragmentAndCallTypeData<NewsList>() {
        @Override
        public void onInfoReceived(NewsList newsList) {
            Timber.d("fixtureStatusinfo received");
            int newsFragmentIndex = newsList.getCurrentFragmentIndex();
            if (checkIfNewsCareTakerIsReady(newsFragmentIndex)) {
                VideoMemento newsMemento = newsCareTaker.getByIndex(newsFragmentIndex);
                newsMemento.setRetrievingAtTheMoment(false);
                int numElementsAdded;
                if (newsList.getStatus() == -2) {
                    String nowInString = DomainUtils.getUTCTimeStringFromDate(new Date());
                    newsMemento.setLastRefreshedTime(nowInString);

                    // As with videos, the first landing item goes to the head of the news list
                    // before the first save.
                    if (newsList.getLanding() != null && !newsList.getLanding().isEmpty()) {
                        newsList.getNews().add(0, newsList.getLanding().get(0));
                    }

                    numElementsAdded = newsMemento.saveMoreVaryingInfo((List) newsList.getNews(), newsList.getStatus(), newsList.getTimeStamp(), false);
                } else {
                    numElementsAdded = newsMemento.saveMoreVaryingInfo((List) newsList.getNews(), newsList.getStatus(), newsList.getTimeStamp(), false);
                }
                // The new news items are the last numElementsAdded entries of the saved list.
                List<VaryingInfo> varyingInfoListAdded = newsMemento.getSavedVaryingInfo().subList(newsMemento.getSavedVaryingInfo().size() - numElementsAdded, newsMemento.getSavedVaryingInfo().size());
                if (checkIfNewsFragmentReadyAndResumed(newsFragmentIndex)) {
                    drawNewsElements(newsFragmentIndex, true, varyingInfoListAdded, newsList.getStatus());
                }
                removeAllLoadingScreens(2, newsFragmentIndex);
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            Timber.d("fixtureStatuscompleted");
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType) {
            try {
                // Both branches draw the same -5 error state, so the error type only affects which
                // branch logs.
                if ((e instanceof RetrofitException && e.getCause() instanceof SocketTimeoutException || !UtilFuncs.isConnectedToTheNetwork(context)) && checkIfNewsCareTakerIsReady(fragmentIndex)) {
                    try {
                        if (checkIfNewsFragmentReady(fragmentIndex)) {
                            drawNewsElements(fragmentIndex, true, null, -5);
                        }
                    } catch (Exception e2) {
                        Timber.d("error" + e2.toString());
                    }
                } else {
                    try {
                        if (checkIfNewsFragmentReady(fragmentIndex)) {
                            drawNewsElements(fragmentIndex, true, null, -5);
                        }
                    } catch (Exception e2) {
                        Timber.d("error" + e2.toString());
                    }
                }
                removeAllLoadingScreens(2, fragmentIndex);
                if (checkIfNewsCareTakerIsReady(fragmentIndex)) {
                    newsCareTaker.getByIndex(fragmentIndex).setRetrievingAtTheMoment(false);
                }
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }

        }
    };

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

    @OnClick(R.id.openLeftNav)
    public void openLeftNavView(View v) {
        openLeftNav();
    }

    public void openLeftNav() {
        drawer.openDrawer(leftNavLayout);
    }

    public void openRightNav() {
        drawer.openDrawer(navView2);
    }

    @OnClick(R.id.leftNavViewAllLeague)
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
                ((TeamBoardFragment) fragmentPagerAdapterTeamBoards.getItem(index)).scrollRecyclerViewToTop();
            }catch(Exception e){}
        }else{
            clickSpinnerView(new SpinnerViewClickEvent(createEventIdForBottomTabBarClickEvents(4)));
        }
    }

    @OnClick(R.id.leftNavHeader)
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
    /**
     * Initialize views
     */
    private void initViews() {
        // The layout must be inflated before ButterKnife.bind can resolve the @BindView fields.
        // The returned Unbinder is released in onDestroy.
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);

        // If no theme has been stored, theme 0 is used.
        colorTheme = pref.getInt("ColorThemePref", 0);
        contentMainLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, colorFactory.getResId(colorTheme, 0, 0)));


        leftNavRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mainLeftNavRecyclerViewAdapter = new MainLeftNavRecyclerViewAdapter(context, robotoBold, robotoMedium, robotoRegular, appLang, 0, excludeImage, imageUsageLevel);
        leftNavRecyclerView.setAdapter(mainLeftNavRecyclerViewAdapter);


        checkUserSigninStatusAndPopulateRelatedViews();

        viewAllLeaguesText.setTypeface(robotoBold);
        viewAllLeaguesText.setText(context.getResources().getString(R.string.SS012));


        rightNavHeading.setTypeface(robotoBold);
        rightNavHeading.setText(context.getString(R.string.WO209));
        rightMenus.setLayoutManager(new LinearLayoutManager(context));

        rightNavRecyclerViewAdapter = new ViewAllFollowingsRecyclerViewAdapter(context, robotoBold, robotoMedium, robotoRegular, appLang, true, excludeImage, imageUsageLevel);
        rightMenus.setAdapter(rightNavRecyclerViewAdapter);


        tabBarFeedsText.setTypeface(robotoRegular);
        tabBarFixturesText.setTypeface(robotoRegular);
        tabBarNewsText.setTypeface(robotoRegular);
        tabBarVodsText.setTypeface(robotoRegular);
        tabBarBoardText.setTypeface(robotoRegular);

        tabBarFeedsText.setText(context.getResources().getString(R.string.WO021));
        // For Vietnamese, only the text before the first "/" is shown, trimmed. A string with no
        // "/" is shown whole.
        if (appLang.equals("vi")) {
            tabBarFixturesText.setText(context.getResources().getString(R.string.WO022).split("/")[0].trim());
        } else {
            tabBarFixturesText.setText(context.getResources().getString(R.string.WO022));
        }
        tabBarNewsText.setText(context.getResources().getString(R.string.WO023));
        tabBarVodsText.setText(context.getResources().getString(R.string.WO024));

        // The board tab is hidden for these languages
        if (appLang.equals("ko") || appLang.equals("pt")) {
            // Lowering the weight sum lets the remaining tabs fill the width the hidden board tab
            // would have used.
            tabBarLayout.setWeightSum(4);
            tabBarBoardLayout.setVisibility(View.GONE);
        }

        tabBarBoardText.setText(context.getResources().getString(R.string.WO366));
    }

    /**
     * Initialize listeners
     */
    private void initListeners() {
        // The two listeners keep the pager and the tabs in sync in both directions: swipes move
        // the tab indicator, and tab taps move the pager.
        mainActivityViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        /**
         * Drawer listener: sends page move events and clears ads viewed when a drawer opens,
         * and notifies the current page when a drawer closes
         */
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (drawerView == leftNavLayout) {
                    try {
                        preloadWall();
                        sendPageMoveEvent("FE05",getParamMapWithAdsInStringForPageMoveEvent());
                        // The list of viewed ads is cleared only after the event has carried it.
                        // The next event then counts only ads seen since this one. Failures are
                        // logged and never stop the drawer from opening.
                        getAdsViewed().clear();
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                } else if (drawerView == navView2) {
                    try {
                        sendPageMoveEvent("FE06",getParamMapWithAdsInStringForPageMoveEvent());
                        getAdsViewed().clear();
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                }

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                try {
                    // Either flag suppresses one move event, and then both flags are reset. So a
                    // close that follows a drawer swap or a direct jump to a feed tab sends
                    // nothing.
                    if (!justClosedTheOtherDrawer && !jumpedDirectlyToAFeedTab) {
                        sendMoveEventToCurrentPage(mainActivityViewPager.getCurrentItem());
                    } else {
                        justClosedTheOtherDrawer = false;
                        jumpedDirectlyToAFeedTab = false;
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

    }

    /**
     * Resume routine
     * register bus
     * refresh if left activity using home button
     * if the main language was updated, keep fragments from resuming
     */
    @Override
    protected void onResume() {
        super.onResume();
		// mainLanguageUpdated is only set when the app language changed and this instance was
		// finished. In that case the bus stays unregistered and each fragment list is told not to
		// resume.
		if (!mainLanguageUpdated) {
            try {
                bus.register(this);
            } catch (Exception e) {
            }
            resumedJustNow = true;

            Timber.d("countryCodeMain" + country);
            // This refreshes once after a return through the home button, unless onActivityResult
            // already refreshed in this resume cycle. fragmentBecameVisibleCalledAlready is set at
            // the end of onActivityResult and cleared in onPause. The preference is reset before
            // the refresh so it fires only once.
            if (pref.getBoolean("exitedFromMainUsingHomeButton", false) && !fragmentBecameVisibleCalledAlready) {
                pref.edit().putBoolean("exitedFromMainUsingHomeButton", false).apply();
                refreshCurrentFragmentWhenReturnedFromAnotherActivity();
            }
            preloadWall();
        } else {
            if (myFeedFragments != null) {
                for (FeedsFragment myFeedFragment : myFeedFragments) {
                    if (myFeedFragment != null) {
                        myFeedFragment.setDontResume(true);
                    }
                }
            }
            if (scoresFragments != null) {
                for (ScoresFragment scoresFragment : scoresFragments) {
                    if (scoresFragment != null) {
                        scoresFragment.setDontResume(true);
                    }
                }
            }
            if (newsFragments != null) {
                for (VideosAndNewsFragment newsFragment : newsFragments) {
                    if (newsFragment != null) {
                        newsFragment.setDontResume(true);
                    }
                }
            }
            if (videosFragments != null) {
                for (VideosAndNewsFragment videoFragment : videosFragments) {
                    if (videoFragment != null) {
                        videoFragment.setDontResume(true);
                    }
                }
            }

        }
    }

    /**
     * Configuration change save values
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onRestoreInstanceState. A missing int reads back
        // as 0, and missing tab names read back as null.
        outState.putInt("spinnerIndex", spinnerIndex);
        outState.putInt("fragmentIndex", fragmentIndex);
        outState.putInt("feedId", feedEntityId);
        outState.putStringArray("tabNames", tabNames);
    }

    /**
     * Configuration change restore
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        spinnerIndex = savedInstanceState.getInt("spinnerIndex");
        fragmentIndex = savedInstanceState.getInt("fragmentIndex");
        feedEntityId = savedInstanceState.getInt("feedId");
        tabNames = savedInstanceState.getStringArray("tabNames");
    }

    /**
     * Activity result from other activities
     * if languages, followings or settings changed, refresh
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook callback manager is fed every result, whatever the request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // These flags are reset on every result so that values from an earlier result cannot
        // trigger a restart now.
        newsLangChanged = false;
        followingsChanged = false;
        imageUsageLevelChanged = false;
        executeRefresh = false;

        mainActivityViewPager.setVisibility(View.VISIBLE);

        // Every care taker slot is cleared of its retrieving state, so a load interrupted by the
        // other activity can start again.
        if (videosFragments != null && videoCareTaker != null) {
            for (int i = 0; i < videosFragments.length; i++) {
                if (videoCareTaker.getByIndex(i) != null) {
                    videoCareTaker.getByIndex(i).setRetrievingAtTheMoment(false);
                }
            }
        }
        if (newsFragments != null) {
            for (int i = 0; i < newsFragments.length; i++) {
                if (newsCareTaker.getByIndex(i) != null) {
                    newsCareTaker.getByIndex(i).setRetrievingAtTheMoment(false);
                }
            }
        }

        switch (requestCode) {
            /**
             * Languages, followings or preferences changed: executeRefresh or set language accordingly
             */
            case 956:
            case 969:
            case 970:
            case 987:
            case 990:
            case 991:
            case 994:
                checkUserSigninStatusAndPopulateRelatedViews();
                executeRefresh = true;
                break;
            case 977:
                // If data is null, the exception is caught and the refresh is skipped.
                try {
                    executeRefresh = data.getBooleanExtra("feedOrderChanged", false);
                } catch (Exception e) {
                    executeRefresh = false;
                }
                break;
            case 995:
            case 996:
                checkRightDrawerStatus = true;
                executeRefresh = true;
                break;

            // This code only records the followings change. executeRefresh stays false, so the
            // refresh below depends on that extra alone.
            case 998:
                if (data != null) {
                    followingsChanged = data.getBooleanExtra("FOLLOWINGS_CHANGED", false);
                }
                break;


            case 999:
                if (data != null) {
                    boolean appLangChanged = data.getBooleanExtra("app_language_changed", false);
                    if (appLangChanged) {
                        mainLanguageUpdated = true;
                        // The flag is set before finish() so that the onResume that still follows
                        // this result takes its else-branch and tells every fragment not to
                        // resume. The return skips the refresh logic below, because this instance
                        // is being replaced by createIntent.
                        finish();
                        startActivity(createIntent);
                        return;
                    }
                    newsLangChanged = data.getBooleanExtra("news_language_changed", false);
                    followingsChanged = data.getBooleanExtra("FOLLOWINGS_CHANGED", false);
                    imageUsageLevelChanged = data.getBooleanExtra("IMAGE_USAGE_LEVEL_CHANGED", false);
                    if (newsLangChanged) {
                        getLanguageRoutine();
                    }
                    if (imageUsageLevelChanged) {
                        getImageUsageLevelRoutine();
                        updateLeftAndRightNavsAccordingToImageUsageLevel();
                    }
                }
                // This also runs when data is null, so returning from that screen always
                // refreshes.
                checkUserSigninStatusAndPopulateRelatedViews();
                executeRefresh = true;
                break;
            default:
                break;
        }


        /**
         * Team board post result
         */
        if (requestCode == 962 && data != null && data.getExtras() != null) {
            if (data.getBooleanExtra("postRemoved", false)) {
                if (mainActivityViewPager != null) {
                    // This walks board fragment indexes 0 to 2 and skips any fragment that is not
                    // ready.
                    for (int i = 0; i < 3; i++) {
                        if (checkIfTeamBoardFragmentReady(i)) {
                            showSavedTeamBoardPostsOrDownloadMore(i, true, -2);
                        }
                    }
                }
            } else if (data.getBooleanExtra("postStatusChanged", false)) {
                if (mainActivityViewPager != null) {
                    try {
                        // The reload flag is cleared here because this branch already applies the
                        // change to the current fragment.
                        pref.edit().putBoolean("updateBoardAfterExitingBoardActivity", false).apply();
                    } catch (Exception e) {
                    }

                    int curFragmentIndex = getCurrentFragmentIndex();

                    if (checkIfTeamBoardFragmentReady(curFragmentIndex)) {
                        int index = data.getExtras().getInt("index", 0);
                        int post_id = data.getExtras().getInt("post_id", 0);
                        // A missing like status or count reads as -1, and a missing post id or
                        // index reads as 0.
                        int likeStatus = data.getExtras().getInt("postLikeStatus", -1);
                        int numComments = data.getExtras().getInt("numComments", -1);
                        int numLikes = data.getExtras().getInt("numLikes", -1);
                        String postText = data.getExtras().getString("postText");
                        try {
                            teamBoardFragments[curFragmentIndex].updateLikeAndCommentStatus(0, index, post_id, likeStatus, numLikes,
                                    numComments, postText);

                            // Other boards are only updated when the result carried the post text.
                            if (postText != null) {
                                updateOtherTeamLikesAndNumComments(post_id, likeStatus, numLikes, numComments, postText);
                            }
                        } catch (Exception e) {
                        }
                    }


                }
            } else if (pref != null && pref.getBoolean("updateBoardAfterExitingBoardActivity", false)) {
                reloadAppropriateTeamBoardFragments();
            }
        } else if (requestCode == 963) {
            boolean shouldUpdatePostRelatedFragments = false;
            // If data is null, the exception leaves both updates off.
            try {
                shouldUpdatePostRelatedFragments = data.getBooleanExtra("needToUpdate", false);
                boolean needToUpdateBoard = data.getBooleanExtra("needToScrollToTop", false);
                if (needToUpdateBoard) {
                    // A position of 0 makes the board scroll to the top on return.
                    positionToScrollToInBoardFragmentOnReturn = 0;
                }
            } catch (Exception e) {
            }

            if (shouldUpdatePostRelatedFragments) {
                try {
                    mainActivityViewPager.setCurrentItem(2);
                } catch (Exception e) {
                }
            }

            if (teamBoardFragments != null) {
                for (int i = 0; i < teamBoardFragments.length; i++) {
                    // A forced download is never requested for index 1, even when an update was
                    // asked for.
                    showSavedTeamBoardPostsOrDownloadMore(i, shouldUpdatePostRelatedFragments && i != 1, -2);
                }
            }
        } else if (pref.getBoolean("updateBoardAfterExitingBoardActivity", false)) {
            reloadAppropriateTeamBoardFragments();
        }

        // super runs after the local handling, so the result reaches the fragments only after the
        // pager is visible and the flags are settled.
        super.onActivityResult(requestCode, resultCode, data);
        // A refresh only goes through the restart routine when one of these three flags is set.
        // Otherwise just the current page is refreshed.
        if (!followingsChanged && !executeRefresh && !newsLangChanged) {
            refreshCurrentFragmentWhenReturnedFromAnotherActivity();
        } else {
            afterResumeRestartFragmentRoutine();
        }

        // This stops the following onResume from calling
        // refreshCurrentFragmentWhenReturnedFromAnotherActivity a second time.
        fragmentBecameVisibleCalledAlready = true;
    }


    /**
     * Notify home button pressed
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            bus.unregister(this);
        } catch (Exception e) {
        }

        if (!isFinishing()) {
            // The home-button flag is written only when the activity stays alive and the pause was
            // not caused by a back-press exit. The back-press marker is reset on every pause.
            if(!backPressedForExit) {
                pref.edit().putBoolean("exitedFromMainUsingHomeButton", true).apply();
            }
        }
        backPressedForExit = false;

        fragmentBecameVisibleCalledAlready = false;

    }

    @Override
    protected void onDestroy() {
        if (myFeedFragments != null) {
            myFeedFragments.clear();
            myFeedFragments = null;
        }
        // Adapters and listeners are detached while the bound views are still set. unbind() must
        // come after this, because it clears those fields.
        if (leftNavRecyclerView != null) {
            leftNavRecyclerView.setLayoutManager(null);
            leftNavRecyclerView.setAdapter(null);

        }
        if (rightMenus != null) {
            rightMenus.setLayoutManager(null);
            rightMenus.setAdapter(null);
        }
        if (spinnerNav != null) {
            spinnerNav.setAdapter(null);
            spinnerNav.setOnItemSelectedListener(null);
        }
        if (mainActivityViewPager != null) {
            mainActivityViewPager.setAdapter(null);
        }


        unbinder.unbind();
        // Nothing may use context after this point.
        context = null;

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        clearPlayerImageBitmapListForSharing();

        // Each back press closes only one thing: first the drawers, then the popups in this fixed
        // order. The app exits only when nothing is open.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            if (feedFiltercheckBoxes != null && feedFiltercheckBoxes.isShowing()) {
                feedFiltercheckBoxes.dismiss();

            } else if (upcomingPopupWindow != null && upcomingPopupWindow.isShowing()) {
                upcomingPopupWindow.dismiss();
            } else if (calendarPopupWindow != null && calendarPopupWindow.isShowing()) {
                dismissCalendarViewAndMakeCalendarViewClickable();
            } else if (videoWarningPopupWindow != null && videoWarningPopupWindow.isShowing()) {
                videoWarningPopupWindow.dismiss();
            } else if (needToLogInToWritePopupWindow != null && needToLogInToWritePopupWindow.isShowing()) {
                needToLogInToWritePopupWindow.dismiss();
            } else {
                // commit() writes the flag synchronously, so it is stored before
                // super.onBackPressed() finishes the activity.
                pref.edit().putBoolean("backButtonPressedForExit", true).commit();
                sendEndAppEvent(pref.getString("prev", ""), "12", adParamsInString());
                super.onBackPressed();
            }
        }
    }

    /**
     * Event index encoding: 100..599 switches section by its hundreds digit, other positive values
     * select spinner position index - 1, 0 opens the right drawer, and negatives pick a feed page.
     */
    @Subscribe
    public void clickSpinnerView(SpinnerViewClickEvent event) {
        drawer.closeDrawer(Gravity.LEFT);

        int eventIndex = event.getIndex();
        if (eventIndex > 0) {
            // For example, 250 / 100 = 2, so 250 opens scores at lastScoresIndex; the last two
            // digits are ignored.
            switch (eventIndex / 100) {
                case 1:
                    routineBeforeSwitchingToAnotherSpinnerSpecificFragment(0);
                    switchCurrentSpinnerToMyFeed(lastFeedIndex);
                    routineAfterSwitchingToAnotherSpinnerSpecificFragment(0);
                    break;
                case 2:
                    routineBeforeSwitchingToAnotherSpinnerSpecificFragment(1);
                    switchCurrentSpinnerToScores(lastScoresIndex);
                    routineAfterSwitchingToAnotherSpinnerSpecificFragment(1);
                    break;
                case 3:
                    routineBeforeSwitchingToAnotherSpinnerSpecificFragment(2);
                    switchCurrentSpinnerToNews(lastNewsIndex);
                    routineAfterSwitchingToAnotherSpinnerSpecificFragment(2);
                    break;
                case 4:
                    routineBeforeSwitchingToAnotherSpinnerSpecificFragment(3);
                    switchCurrentSpinnerToVideos(lastVodsIndex);
                    routineAfterSwitchingToAnotherSpinnerSpecificFragment(3);
                    break;
                case 5:
                    routineBeforeSwitchingToAnotherSpinnerSpecificFragment(4);
                    switchCurrentSpinnerToTeamBoard(lastTeamBoardIndex);
                    routineAfterSwitchingToAnotherSpinnerSpecificFragment(4);
                    break;
                default:
                    // Picking the spinner entry already shown only scrolls back to the first page.
                    if (event.getIndex() - 1 == spinnerIndex) {
                        mainActivityViewPager.setCurrentItem(0);
                        break;
                    }

                    String curPage = "FE01";
                    spinnerNav.setSelection(event.getIndex() - 1);
                    sendPageMoveEvent(curPage, getParamMapWithAdsInStringForPageMoveEvent());
                    break;
            }
        } else if (eventIndex == 0) {
            // Set before opening so the drawer callbacks can tell this open came from the left
            // drawer closing.
            justClosedTheOtherDrawer = true;
            openRightNav();
        } else {
            // Negative indexes are menu positions counted from -1: -1 is position 0, -3 is
            // position 2. The menu lists leagues, then teams, then players.
            int pageIndex = -eventIndex - 1;
            boolean feedOrderCustomized = pref.getBoolean("haveChangedFeedOrder", false);
            // With a custom order, the menu position is turned into an (infoType, infoId) pair,
            // and the page is found by searching allUserPreferenceExceptMatch. Types are 0 league,
            // 1 team, 2 player. Page = list index + 1, since page 0 is not a preference page.
            if (feedOrderCustomized) {
                try {
                    int selectedInfoType;
                    int selectedInfoId;
                    if (pageIndex < leagueSize) {
                        selectedInfoType = 0;
                        selectedInfoId = leaguePref.get(pageIndex);
                    } else if (pageIndex < leagueSize + teamSize) {
                        selectedInfoType = 1;
                        selectedInfoId = teamPref.get(pageIndex - leagueSize);
                    } else {
                        selectedInfoType = 2;
                        selectedInfoId = playerPref.get(pageIndex - leagueSize - teamSize);
                    }

                    for (int i = 0; i < allUserPreferenceExceptMatch.size(); i++) {
                        UserPreference currentlyExaminingUserPref = allUserPreferenceExceptMatch.get(i);
                        if (currentlyExaminingUserPref.getInfoId() == selectedInfoId && currentlyExaminingUserPref.getInfoType() == selectedInfoType) {
                            pageIndex = i + 1;
                            break;
                        }
                    }
                } catch (Exception e) {
                    pageIndex = 0;
                }
            } else {
                // The default pager order is players, teams, then leagues, the reverse of the
                // menu. With leagueSize 2, teamSize 3, playerSize 1: menu 0 (league) becomes
                // 0+1+3+1 = 5, menu 2 (team) becomes 2-2+1+1 = 2, and menu 5 (player) becomes
                // 5-2-3+1 = 1.
                if (pageIndex < leagueSize)
                    pageIndex = pageIndex + playerSize + teamSize;
                else if (pageIndex < leagueSize + teamSize)
                    pageIndex = pageIndex - leagueSize + playerSize;
                else
                    pageIndex = pageIndex - leagueSize - teamSize;
                pageIndex += 1;
            }

            // Outside the feed section, the section must be switched first; the flag records that
            // the switch targets a specific page, not lastFeedIndex.
            if (spinnerIndex != 0) {
                jumpedDirectlyToAFeedTab = true;
                routineBeforeSwitchingToAnotherSpinnerSpecificFragment(0);
                switchCurrentSpinnerToMyFeed(pageIndex);
                routineAfterSwitchingToAnotherSpinnerSpecificFragment(0);
            } else {
                mainActivityViewPager.setCurrentItem(pageIndex);
            }
        }
    }

    @Subscribe
    public void startDetailedActivity(StartDetailedActivityEvent event) {
        if (event.isThisRefresh()) {
            // This must run before category_cd is copied into the intent. sendHotEventLog
            // overwrites category_cd with null or "", so the intent gets the rewritten value.
            if (event.getCategory_cd() != null && event.getCategory_cd().contains("hotEventPressed")) {
                sendHotEventLog(event);
            }
            Intent newIntent = new Intent(this, DetailedActivity.class);
            newIntent.putExtra("infoType", event.getInfoType());
            newIntent.putExtra("sportType", event.getSportType());
            newIntent.putExtra("infoId", event.getInfoId());
            newIntent.putExtra("category_cd", event.getCategory_cd());
            newIntent.putExtra("leagueCategory", event.getLeagueCategory());
            newIntent.putExtra("pageNum", event.getPageNum());

            // Viewed ads are serialized, then cleared so each one is reported only once. If
            // serializing fails, "[]" is sent and the list is kept.
            try {
                newIntent.putExtra("ad", adParamsInString());
                getAdsViewed().clear();
            } catch (Exception e) {
                newIntent.putExtra("ad", "[]");
            }

            // Added last, so keys in the event bundle override the extras set above.
            if (event.getBundle() != null)
                newIntent.putExtras(event.getBundle());
            startActivityForResult(newIntent, 987);
            mainActivityViewPager.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void loadMoreDataForFeedScoreNewsOrVideo(LoadMoreDataEvent event) {
        Bundle bundle = event.getBundle();
        // These locals shadow the fields of the same names; the bundle decides the target, not the
        // section on screen.
        int spinnerIndex = bundle.getInt("spinner", 0);
        int fragmentIndex = bundle.getInt("fragment", 0);
        int status = bundle.getInt("callType", 0);

        // Each branch runs only if that section's fragment exists and is resumed; otherwise the
        // request is dropped.
        if (spinnerIndex == 0 && checkIfFeedFragmentReadyAndResumed(fragmentIndex)) {
            showSavedFeed2OrDownloadMore(fragmentIndex, false, -1, false);
        } else if (spinnerIndex == 1 && checkIfScoresFragmentReadyAndResumed(fragmentIndex)) {
            // callType -1 loads older data and 1 loads newer data. Any other value does nothing.
            if (status == -1) {
                scoresFragments[fragmentIndex].setEndableListenerFetchUpDone(false);
                scoresFragments[fragmentIndex].loadMorePastData();
            } else if (status == 1) {
                scoresFragments[fragmentIndex].setEndableListenerFetchDownDone(false);
                scoresFragments[fragmentIndex].loadMoreFutureData();
            }
        } else if (spinnerIndex == 2 && checkIfNewsFragmentReadyAndResumed(fragmentIndex)) {
            newsFragments[fragmentIndex].fetchMoreData();
        } else if (spinnerIndex == 3 && checkIfVideosFragmentReadyAndResumed(fragmentIndex)) {
            videosFragments[fragmentIndex].fetchMoreData();
        } else if (spinnerIndex == 4 && checkIfTeamBoardFragmentReadyAndResumed(fragmentIndex)) {
            showSavedTeamBoardPostsOrDownloadMore(fragmentIndex, false, -1);
        }
    }

    @Subscribe
    public void foldOrUnfoldLeagueCards(FoldEvent event) {
        if (checkIfScoresFragmentReady(event.getFragmentId())) {
            // The care taker keeps the fold state so it survives fragment recreation. The fragment
            // is refolded even when the care taker is not ready.
            if (checkIfScoresCareTakerIsReady(event.getFragmentId()))
                scoresCareTaker.getByIndex(event.getFragmentId()).addOrRemoveLeagueIdsAndDate(event.getLocalYYMMDD(), event.getLeagueId(), event.isFold());
            scoresFragments[event.getFragmentId()].foldLeagueCards(event.getLeagueId(), event.getLocalYYMMDD(), event.getPosition(), event.isFold());
        }
    }

    @Subscribe
    public void startAnotherActivity(StartAnotherActivityEvent event) {
        // 986 shares through the generic share path and 985 through Facebook; both return before
        // any activity is started.
        if (event.getRequestCode() == 985 || event.getRequestCode() == 986) {
            Bundle eventBundle = event.getBundle();
            Bitmap bmp = eventBundle.getParcelable("image");
            int playerId = eventBundle.getInt("infoId");
            int playerInfoType = eventBundle.getInt("infoType");
            String shareType = eventBundle.getString("shareType");
            if (event.getRequestCode() == 986) {
                shareBitmap(context, bmp, playerInfoType, playerId, shareType, appLang);
            } else {
                shareFacebook(callbackManager, bmp, playerInfoType, playerId, shareType, appLang);
            }
            return;
        } else if (event.getRequestCode() == 967) {
            Bundle eventBundle = event.getBundle();
            String url = eventBundle.getString("link");
            normetecAdClicked(url);
        } else if (event.getRequestCode() == 961 && event.getBundle() != null) {
            Bundle bundle = event.getBundle();
            int post_id = bundle.getInt("post_id");
            // The post id is sent with a trailing comma, for example 42 becomes "42,".
            postOrDelLike(bundle.getInt("like", 0), Integer.toString(post_id) + ",");
            sendFAN02RegularEvent(locale, Integer.toString(post_id), bundle.getInt("like", 0));
            return;
        } else if (event.getRequestCode() == 957 && event.getBundle() != null) {
            // Request code 957 with a bundle is ignored.
            return;
        } else if (event.getRequestCode() == 960 && event.getBundle() != null) {
            Bundle bundle = event.getBundle();
            int post_id = bundle.getInt("post_id");
            int index = bundle.getInt("index");
            String infoId = bundle.getString("infoId", "0");
            int infoType = bundle.getInt("infoType", 1);
            Pair<String, String> auth_platformUser_idPair = UtilFuncs.getAuthPlatformNameAndUserId(pref);
            BoardPostSent boardPostSent = new BoardPostSent();
            boardPostSent.setAuth_platform(auth_platformUser_idPair.first);
            boardPostSent.setUser_id(auth_platformUser_idPair.second);
            postDelOrPutBoardEntryPresenter.attachView(postPutOrDelView);
            postDelOrPutBoardEntryPresenter.postDelOrPutBoardPostsOnly(bundle.getInt("action"), userAgent, UtilFuncs.parseIntReturn0IfFailed(userId), locale, infoType, infoId, Integer.toString(post_id), boardPostSent, 0, 0);
        } else {
            Intent startAnotherActivityIntent = new Intent(this, event.getClass1());
            // Request code 0 starts the target without a result. The Mobvista wall class gets its
            // own launch path plus an app-wall event.
            if (event.getRequestCode() == 0) {
                if (event.getClass1().equals(MVActivity.class)) {
                    Map<String, String> localeParams = new ArrayMap<>();
                    localeParams.put("locale", locale);
                    sendAppWallEvent(localeParams);
                    openMobvistaAppWall();
                } else {
                    startActivity(startAnotherActivityIntent);
                }
            } else {
                Bundle bundle = event.getBundle();
                // For 992, a bundle without infoType counts as 4, so it gets the warning popup
                // too.
                if (event.getRequestCode() == 993 || event.getRequestCode() == 987 || (event.getRequestCode() == 992 && event.getBundle().getInt("infoType", 4) == 4)) {
                    View videoWarningPopupView = createVideoWarningPopupView(context, bundle.getString("newsUrl"));
                    videoWarningPopupWindow = new PopupWindow(videoWarningPopupView);
                    videoWarningPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    videoWarningPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    videoWarningPopupWindow.setOutsideTouchable(false);
                    videoWarningPopupWindow.setBackgroundDrawable(null);
                    videoWarningPopupWindow.showAtLocation(drawer, Gravity.CENTER, 0, 0);
                    RelativeLayout popupVideoWarningButton = (RelativeLayout) videoWarningPopupView.findViewById(R.id.popup_video_warning_button);
                    popupVideoWarningButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bundle is filled and the ads are cleared only on confirm.
                            // Dismissing the popup leaves the viewed-ads list intact.
                            bundle.putString("prev", pref.getString("prev", ""));
                            bundle.putString("userId", userId);
                            bundle.putString("ad", adParamsInString());
                            getAdsViewed().clear();
                            videoWarningPopupWindow.dismiss();
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                            browserIntent.setData(Uri.parse(bundle.getString("newsUrl")));
                            try {
                                // The URL is opened only if some activity can handle it. This
                                // avoids ActivityNotFoundException, and the videos event is only
                                // sent for a view that can happen.
                                List<ResolveInfo> infos = getPackageManager().queryIntentActivities(browserIntent, 0);
                                if (infos.size() > 0) {
                                    sendVideosEvent(String.valueOf(bundle.getInt("idOfRelatedEntity", 0)), bundle.getInt("infoTypeOfRelatedEntity", -5),
                                            String.valueOf(bundle.getInt("content_id", 0)), bundle.getString("create_tmp", ""), bundle.getString("source", ""),
                                            "0", bundle.getString("prev", ""), bundle.getString("userId", "0"), bundle.getString("ad"));
                                    startActivityForResult(browserIntent, event.getRequestCode());
                                }
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                            }
                        }
                    });

                    // Tapping anywhere outside the button just dismisses the popup.
                    RelativeLayout restOfVideoWarningLayout = (RelativeLayout) videoWarningPopupView.findViewById(R.id.restOfVideoWarningLayout);
                    restOfVideoWarningLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            videoWarningPopupWindow.dismiss();
                        }
                    });
                } else {
                    if (event.getRequestCode() == 963) {
                        // The login check popup is shown when the bundle carries isLogIn true.
                        // Otherwise the target opens directly.
                        if (bundle.getBoolean("isLogIn", false)) {
                            createNeedToLoginToWriteCheckPopup(event);
                        } else {
                            startAnotherActivityWithAdInfoInBundle(bundle, startAnotherActivityIntent, event);
                        }
                    } else if (event.getRequestCode() == 956) {
                        int fragmentIndex = bundle.getInt("fragmentIndex", 0);
                        // If the scores care taker is not ready, the bundle is passed on without
                        // the scores state.
                        if (checkIfScoresCareTakerIsReady(fragmentIndex)) {
                            bundle.putParcelableArrayList("leagueMatches", scoresCareTaker.getByIndex(fragmentIndex).getOngoingLeagueMatches());
                            bundle.putString("ongoingIds", scoresCareTaker.getByIndex(fragmentIndex).getOnGoings());
                            bundle.putString("infoId", scoresCareTaker.getByIndex(fragmentIndex).getUserPrefIds());
                            bundle.putString("matchIds", scoresCareTaker.getByIndex(fragmentIndex).getMatchPrefs());
                            bundle.putInt("infoType", scoresCareTaker.getByIndex(fragmentIndex).getInfoType());
                        }
                        startAnotherActivityWithAdInfoInBundle(bundle, startAnotherActivityIntent, event);
                    } else {
                        // Only 992 with infoType 8 gets the locale; a missing infoType reads as 3
                        // and is skipped.
                        if (event.getRequestCode() == 992 && bundle.getInt("infoType", 3) == 8) {
                            bundle.putString("locale", locale);
                        }
                        if (event.getRequestCode() == 962 && event.getBundle() != null) {
                            Bundle eventBundle = event.getBundle();
                            // FAN03 is logged only when the post id is present and the target
                            // should scroll to the first comment.
                            if (eventBundle.containsKey("post_id") && eventBundle.getBoolean("rollToFirstComment")) {
                                sendFAN03RegularEvent(locale, String.valueOf(eventBundle.getInt("post_id", 0)));
                            }
                        }
                        startAnotherActivityWithAdInfoInBundle(bundle, startAnotherActivityIntent, event);
                    }
                }
            }
        }
    }

    /**
     * Keeps every team board page other than the visible one in step after a post changes. The
     * saved memento and the live fragment are updated independently, each only when ready. This
     * relies on pager position i matching teamBoardFragments[i].
     */
    public void updateOtherTeamLikesAndNumComments(int post_id, int likeStatus, int numLikes, int numComments, String comment) {
        for (int i = 0; i < teamBoardFragments.length; i++) {
            if (i != mainActivityViewPager.getCurrentItem()) {
                if (checkIfTeamBoardCareTakerIsReady(i)) {
                    PostsAndCommentsMemento postsAndCommentsMemento = postsAndCommentsCareTaker.getByIndex(i);
                    postsAndCommentsMemento.updatePostOnly(post_id, likeStatus, numLikes, numComments, comment);
                }
                if (checkIfTeamBoardFragmentReady(i)) {
                    TeamBoardFragment teamBoardFragment = teamBoardFragments[i];
                    teamBoardFragment.updatePostOnly(post_id, likeStatus, numLikes, numComments, comment);
                }
            }
        }
    }

    public void sendHotEventLog(StartDetailedActivityEvent event) {
        Map<String, String> hotEventParams = new ArrayMap<>();
        try {
            // category_cd is expected as "hotEventPressed,<id>": the second comma field, trimmed,
            // is the id. For example "hotEventPressed, 42" gives "42". With no second field,
            // val_cnt is "".
            String hotEventId = event.getCategory_cd().split(",")[1].trim();// get hot event id
            hotEventParams.put("val_cnt", hotEventId);
        } catch (Exception e) {
            hotEventParams.put("val_cnt", "");
        }
        hotEventParams.put("cur", "FE05");
        // For infoType 5 the id is reported as content_id and category_cd becomes null. For other
        // types it goes to val_int and category_cd becomes "".
        if (event.getInfoType() == 5) {
            hotEventParams.put("content_id", String.valueOf(event.getInfoId()));
            hotEventParams.put("val_int", "0");
            event.setCategory_cd(null);
        } else {
            hotEventParams.put("content_id", "0");
            hotEventParams.put("val_int", String.valueOf(event.getInfoId()));
            event.setCategory_cd("");
        }
        sendFlurryEvent("HOT01", hotEventParams);
    }

    public void startAnotherActivityWithAdInfoInBundle(Bundle bundle, Intent startAnotherActivityIntent, StartAnotherActivityEvent event) {
        // A null bundle gets a fresh ad bundle. An existing bundle has the serialized ads added,
        // and the viewed list is then cleared.
        if (bundle == null) {
            bundle = adBundle();
        } else {
            bundle.putString("ad", adParamsInString());
            getAdsViewed().clear();
        }

        startAnotherActivityIntent.putExtras(bundle);
        startActivityForResult(startAnotherActivityIntent, event.getRequestCode());
    }

    @Subscribe
    public void refreshFeedData(RefreshFeedDataEvent event) {
        // Queue rules: with an empty queue, an event is queued only while the feed presenter is
        // attached. Comparisons use identity, so reposting the same event object does not enqueue
        // it twice.
        if (refreshFeedDataEventQueue.isEmpty()) {
            if (feedPresenterAttached) {
                refreshFeedDataEventQueue.add(event);
            }
        } else {
            // An erasing event that is not already at the head replaces everything queued. While
            // detached, the queue is left empty.
            if (event.isErasePreviousData() && event != refreshFeedDataEventQueue.peek()) {
                refreshFeedDataEventQueue.clear();
                if (feedPresenterAttached) {
                    refreshFeedDataEventQueue.add(event);
                }
            } else if (currentRefreshFeedDataEvent != event) {
                if (feedPresenterAttached) {
                    refreshFeedDataEventQueue.add(event);
                } else {
                    // While detached, an event is queued only if it is not the head and no first
                    // timestamp is set, or a last timestamp is already known.
                    if (event != refreshFeedDataEventQueue.peek() && (firstTimeStamp == null || lastTimeStamp != null)) {
                        refreshFeedDataEventQueue.add(event);
                    }
                }
            }
        }
    }

    @Subscribe
    public void createPopup(CreatePopupEvent createPopupEvent) {
        // Popup type 2 is the filter checkboxes; every other type shows the upcoming popup.
        if (createPopupEvent.getPopupType() == 2)
            createFilterCheckBoxesPopup();
        else
            createUpcomingPopup(createPopupEvent);
    }

    /******************* Upcoming popup section******************************/
    public void createUpcomingPopup(CreatePopupEvent createPopupEvent) {
        View v = getLayoutInflater().inflate(R.layout.activity_main_upcoming, null, false);
        TextView viewMoreUpcoming = (TextView) v.findViewById(R.id.viewMoreUpcoming);
        RecyclerView upcomingRecyclerView = (RecyclerView) v.findViewById(R.id.upcomingRecyclerView);
        TextView textUpcoming = (TextView) v.findViewById(R.id.textUpcoming);
        RelativeLayout restOfTheLayout = (RelativeLayout) v.findViewById(R.id.restOfTheUpcomingPopupLayout);
        String upcomingrankingTitle = context.getResources().getString(R.string.WO234).toUpperCase();
        textUpcoming.setText(upcomingrankingTitle);
        textUpcoming.setTypeface(robotoBold);
        ImageView exitUpcoming = (ImageView) v.findViewById(R.id.exitUpcoming);

        // Only the first feed's upcomings are used; when they are missing, no popup is shown and
        // no upcoming event is sent.
        if (feedCareTaker != null && feedCareTaker.getByIndex(0) != null && feedCareTaker.getByIndex(0).getUpcomings() != null) {
            List<LeagueMatch> upcomingElements = feedCareTaker.getByIndex(0).getUpcomings();
            int numMatches = 0;
            // This counts individual matches across all league groups, not the number of groups.
            for (int i = 0; i < upcomingElements.size(); i++) {
                numMatches += upcomingElements.get(i).getMatches().size();
            }
            // limit the list height when there are more than three matches
            if (numMatches > 3) {
                // 330 dp is converted to pixels, so a density of 2.0 gives a 660 px list height.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (330 * context.getResources().getDisplayMetrics().density));
                upcomingRecyclerView.setLayoutParams(param);
            }
            // The click listeners below read this field when clicked, so they dismiss whichever
            // upcoming popup was created most recently.
            upcomingPopupWindow = new PopupWindow(v);
            upcomingPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            upcomingPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            upcomingPopupWindow.setOutsideTouchable(false);
            // The popup has no background and ignores outside touches, so it is closed through the
            // exit icon, the surrounding area or "view more".
            upcomingPopupWindow.setBackgroundDrawable(null);

            // upcoming recyclerview
            FeedsFragmentRecyclerViewAdapter upcomingListRecyclerViewAdapter = new FeedsFragmentRecyclerViewAdapter(context, robotoBold, robotoMedium, robotoRegular, 0, appLang, country, false, 0, fragmentIndex, excludeImage, imageUsageLevel, false, true);
            upcomingRecyclerView.setAdapter(upcomingListRecyclerViewAdapter);
            upcomingRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The raw List cast lets the adapter take league matches in place of its usual element
            // type.
            upcomingListRecyclerViewAdapter.refreshData((List) upcomingElements);

            // "view more" button
            viewMoreUpcoming.setTypeface(robotoBold);
            viewMoreUpcoming.setText("+ " + context.getResources().getString(R.string.WO236));

            viewMoreUpcoming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "View more" switches the spinner to position 1 and closes the popup.
                    spinnerNav.setSelection(1);
                    upcomingPopupWindow.dismiss();
                }
            });

            exitUpcoming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upcomingPopupWindow.dismiss();
                }
            });

            restOfTheLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upcomingPopupWindow.dismiss();
                }
            });
            upcomingPopupWindow.showAtLocation(drawer, Gravity.CENTER, 0, 0);
            sendUpcomingEvent();
        }
    }
    /*******************Upcoming popup section ends******************************/

    public void createCalendarPopup(String dateString) {
        // CAL01 is logged before the popup is built, even if building it later fails.
        sendRegularEvent("CAL01", null);
        calendarPopupWindow = new PopupWindow(createCalendarView(dateString));
        calendarPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        calendarPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        calendarPopupWindow.setOutsideTouchable(false);
        calendarPopupWindow.setBackgroundDrawable(null);
        // The popup is anchored at the top, and the margins set in createCalendarView place the
        // calendar inside it.
        calendarPopupWindow.showAtLocation(drawer, Gravity.TOP, 0, 0);
    }

    public View createCalendarView(String date) {

        final View v = getLayoutInflater().inflate(R.layout.android_calendar_prolificinteractive, null, false);
        // This binds the activity's own annotated views, not the inflated popup view, and replaces
        // the stored unbinder.
        unbinder = ButterKnife.bind(this);

        LinearLayout calendarLayout = (LinearLayout) v.findViewById(R.id.calendarPopup);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // top margin differs between SDK 21+ and older versions
        if (Build.VERSION.SDK_INT >= 21) {
            // At density 3.0, this top margin is 387 px on SDK 21 and above and 459 px below it.
            linearLayoutParams.setMargins(0, (int) (UtilFuncs.getDisplayDensity(getWindowManager().getDefaultDisplay()) * 129), 0, 0);
        } else {
            linearLayoutParams.setMargins(0, (int) (UtilFuncs.getDisplayDensity(getWindowManager().getDefaultDisplay()) * 153), 0, 0);
        }

        calendarLayout.setLayoutParams(linearLayoutParams);

        TextView today = (TextView) v.findViewById(R.id.today);
        TextView close = (TextView) v.findViewById(R.id.close);
        MaterialCalendarView calendarView = (MaterialCalendarView) v.findViewById(R.id.calendarView);
        LinearLayout restOfTheCalendarLayout = (LinearLayout) v.findViewById(R.id.restOfTheCalendarLayout);

        // The calendar opens on the date of the top visible score element, or today if that
        // element has no date; if the fragment is not ready, the widget's own default month stays.
        if (checkIfScoresFragmentReady(getCurrentFragmentIndex())) {
            try {
                String dt = scoresFragments[getCurrentFragmentIndex()].getTopVisibleElementDt();
                if (dt != null) {
                    calendarView.setCurrentDate(DomainUtils.getDateFromUTCTimeString(dt));
                } else {
                    calendarView.setCurrentDate(new Date());
                }
            } catch (Exception e) {
                // A date that fails to parse is logged, and the calendar keeps its default month.
                Crashlytics.logException(e);
            }
        }
        calendarView.setWeekDayFormatter(new WeekDayFormatter() {
            @Override
            public CharSequence format(int dayOfWeek) {
                String dayOfTheWeekForCalendarInVietnamese;
                // Vietnamese uses its own labels; other languages use locale weekday names in
                // upper case.
                if (appLang != null && appLang.equalsIgnoreCase("vi")) {
                    dayOfTheWeekForCalendarInVietnamese = DateUtilFuncs.getDayOfTheWeekForCalendarInVietnamese(dayOfWeek);
                } else {
                    DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(DomainUtils.getLocaleByAppLangAndPredefinedCountryCode(appLang));
                    // getShortWeekdays is indexed by Calendar day constants from 1 to 7, which is
                    // the form of dayOfWeek used here.
                    dayOfTheWeekForCalendarInVietnamese = dateFormatSymbols.getShortWeekdays()[dayOfWeek].toUpperCase();
                }
                return dayOfTheWeekForCalendarInVietnamese;
            }
        });
        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                Date date = day.getDate();
                return DateUtilFuncs.getYYYYMMStringForCalendar(appLang, date);
            }
        });
        today.setTypeface(robotoRegular);
        today.setText(context.getResources().getString(R.string.WO049));

        close.setTypeface(robotoRegular);
        close.setText(context.getResources().getString(R.string.WO391));

        setCalendarViewRelatedListeners(calendarView, today, close, restOfTheCalendarLayout);

        return v;
    }

    public void setCalendarViewRelatedListeners(MaterialCalendarView calendarView, TextView today, TextView close, LinearLayout restOfTheCalendarLayout) {
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                Date dateDate = date.getDate();
                jumpToCertainDateOrRetrieveScoresInfoForCertainDateAndCloseCalendar(dateDate, date.getYear(), date.getMonth(), date.getDay(), false);
            }
        });

        today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar today = Calendar.getInstance();
                jumpToCertainDateOrRetrieveScoresInfoForCertainDateAndCloseCalendar(today.getTime(), today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE), true);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCalendarViewAndMakeCalendarViewClickable();
            }
        });
        restOfTheCalendarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCalendarViewAndMakeCalendarViewClickable();
            }
        });
    }

    public void jumpToCertainDateOrRetrieveScoresInfoForCertainDateAndCloseCalendar(Date date, int year, int month, int day, boolean todayClicked) {
        try {
            String beginningOfACertainDay = DomainUtils.getBeginningOfCertainDayInLocalTimeInUTC(date);
            int currentFragmentIndex = mainActivityViewPager.getCurrentItem();
            if (checkIfScoresFragmentReady(currentFragmentIndex)) {
                Calendar midnightOfACertainDay = Calendar.getInstance();
                // Both callers pass a zero-based month, as Calendar.MONTH gives on the Today path,
                // which is what Calendar.set expects.
                midnightOfACertainDay.set(year, month, day, 0, 0, 0);
                int indexOfTheFirstLeagueMatchLaterThanTheDate = scoresFragments[currentFragmentIndex].indexOfThisDate(midnightOfACertainDay.getTime());
                // A result of -1 means no loaded match falls at or after that midnight, so scores
                // are requested from the start of that day in UTC instead of scrolling.
                if (indexOfTheFirstLeagueMatchLaterThanTheDate != -1) {
                    scoresFragments[currentFragmentIndex].setFirstTimeToTrueInFarFromListener();
                    scoresFragments[currentFragmentIndex].moveByNPastData(false, indexOfTheFirstLeagueMatchLaterThanTheDate, false);
                } else {
                    showSavedScoresOrDownloadMore(mainActivityViewPager.getCurrentItem(), true, -2, true, beginningOfACertainDay);
                }
            }

            String yyyymmdd = DomainUtils.getLocal_yyyyMMdd_StringFromDate(date);
            Map<String, String> cal02EventParams = new ArrayMap<>();
            // The date is logged as a local yyyyMMdd string, and val_bol is "1" only when the
            // Today button was used.
            cal02EventParams.put("val_str", yyyymmdd);
            if (todayClicked) {
                cal02EventParams.put("val_bol", "1");
            } else {
                cal02EventParams.put("val_bol","0");
            }

            sendRegularEvent("CAL02", cal02EventParams);
        } catch (Exception e) {}
        // This runs even after the jump or the event logging throws, so a date choice still closes
        // the calendar.
        dismissCalendarViewAndMakeCalendarViewClickable();
    }

    public void createFilterCheckBoxesPopup() {
        try {
            int currentFragmentIndex;
            int currentPageNumber = mainActivityViewPager.getCurrentItem();
            // The first page always gets the filter index -2.
            if (currentPageNumber == 0) {
                currentFragmentIndex = -2;
            } else if (pref.getBoolean("haveChangedFeedOrder", false)) {
                // Page 0 is not part of the preference list, so page N reads entry N-1 and uses
                // its info type as the filter index.
                currentFragmentIndex = allUserPreferenceExceptMatch.get(currentPageNumber - 1).getInfoType();
            } else {
                //if first shown upcomings are players
                if (currentPageNumber < playerSize + 1) {
                    currentFragmentIndex = 2;
                } else if (currentPageNumber < playerSize + 1 + teamSize) {
                    currentFragmentIndex = 1;
                } else {
                    currentFragmentIndex = 0;
                }
            }
            populateFilterCheckBoxes(currentFragmentIndex);
        } catch (NullPointerException ne) {
            Timber.d("onFBLogin" + ne.toString());
        }
    }

    /**
     * As an Otto subscriber, this runs only while the activity is registered on the bus.
     */
    @Subscribe
    public void navigateToAnotherActivity(NavigateEvent event) {
        if (event.getDestinationActivityClass().equals(LogInOrOutActivity.class)) {
            Intent loginIntent = new Intent(this, LogInOrOutActivity.class);
            // Results from the login screen come back under request code 994, and those from the
            // comments screen under 969; any other destination is ignored.
            startActivityForResult(loginIntent, 994);
        } else if (event.getDestinationActivityClass().equals(MyCommentsActivity.class)) {
            Intent viewMyCommentsIntent = new Intent(this, MyCommentsActivity.class);
            startActivityForResult(viewMyCommentsIntent, 969);
        }
    }

    public void populateFilterCheckBoxes(final int infoType) {

            LayoutInflater layoutInflater
                    = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            View v = layoutInflater.inflate(R.layout.popup_activity_main_feed_filter, null, false);
            restOfTheChoicePopupView = (RelativeLayout) v.findViewById(R.id.restOfTheChoicePopupView);
            choice = (CardView) v.findViewById(R.id.choices);
            // consume touches on the card so they don't reach the dismissing background
            choice.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            choice_fixtures_layout = (RelativeLayout) v.findViewById(R.id.choice_fixtures_layout);
            choice_news_layout = (RelativeLayout) v.findViewById(R.id.choice_news_layout);
            choice_stat_layout = (RelativeLayout) v.findViewById(R.id.choice_stat_layout);
            choice_video_layout = (RelativeLayout) v.findViewById(R.id.choice_video_layout);
            choice_matchpreview_layout = (RelativeLayout) v.findViewById(R.id.choice_matchpreview_layout);

            choiceFixturesButton = (ImageView) v.findViewById(R.id.choice_fixtures_button);
            choiceStatButton = (ImageView) v.findViewById(R.id.choice_stat_button);
            choiceNewsButton = (ImageView) v.findViewById(R.id.choice_news_button);
            choiceVideoButton = (ImageView) v.findViewById(R.id.choice_video_button);
            choiceMatchPreviewButton = (ImageView) v.findViewById(R.id.choice_matchpreview_button);

            choiceFixtures = (TextView) v.findViewById(R.id.choice_fixtures);
            choiceStat = (TextView) v.findViewById(R.id.choice_stat);
            choiceNews = (TextView) v.findViewById(R.id.choice_news);
            choiceVideo = (TextView) v.findViewById(R.id.choice_video);
            choiceMatchPreview = (TextView) v.findViewById(R.id.choice_matchpreview);

            choiceFixtures.setTypeface(robotoRegular);
            choiceNews.setTypeface(robotoRegular);
            choiceVideo.setTypeface(robotoRegular);
            choiceStat.setTypeface(robotoRegular);
            choiceMatchPreview.setTypeface(robotoRegular);
            choiceMatchPreview.setText(context.getResources().getString(R.string.WO351));
            if (infoType == 0 || infoType == 1)
                choice_stat_layout.setVisibility(View.GONE);
            else
                choice_stat_layout.setVisibility(View.VISIBLE);

            if (infoType == -2 || infoType == 1 || infoType == 2)
                choice_matchpreview_layout.setVisibility(View.VISIBLE);
            else
                choice_matchpreview_layout.setVisibility(View.GONE);

            RelativeLayout.LayoutParams adjustedLayoutParams;
            // pt and vi get a 135dp card instead of 120dp; dp becomes px through density and the
            // cast truncates, so at density 2.625 120dp is 315px. Reading appLang here means it
            // must be non-null before the popup opens.
            if (appLang.equals("pt") || appLang.equals("vi")) {
                adjustedLayoutParams = new RelativeLayout.LayoutParams((int) (135 * context.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            else {
                adjustedLayoutParams = new RelativeLayout.LayoutParams((int) (120 * context.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            adjustedLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            adjustedLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The card's top offset is 125dp on API 23 and later and 150dp below that; the right
            // margin is always 10dp.
            if(android.os.Build.VERSION.SDK_INT>=23) {
                adjustedLayoutParams.setMargins(0, (int) (125 * context.getResources().getDisplayMetrics().density), (int) (10 * context.getResources().getDisplayMetrics().density), 0);
            }
            else{
                adjustedLayoutParams.setMargins(0, (int) (150 * context.getResources().getDisplayMetrics().density), (int) (10 * context.getResources().getDisplayMetrics().density), 0);

            }

            choice.setLayoutParams(adjustedLayoutParams);

            feedFiltercheckBoxes = new PopupWindow(context);
            feedFiltercheckBoxes.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            feedFiltercheckBoxes.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            // The popup covers the whole window and has no background, so it is dismissed only by
            // taps on restOfTheChoicePopupView, whose listener is set below.
            feedFiltercheckBoxes.setOutsideTouchable(false);
            feedFiltercheckBoxes.setBackgroundDrawable(null);
            feedFiltercheckBoxes.setContentView(v);

            // Row listeners are attached after the window is shown. They are in place before the
            // user can tap because everything runs on the UI thread.
            feedFiltercheckBoxes.showAtLocation(drawer, Gravity.NO_GRAVITY, 0, 0);
            choice_fixtures_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The negated flag is passed first and then stored, so the row's look and its
                    // flag always flip together. The other rows follow the same pattern.
                    checkFeedChoices(choiceFixtures, choiceFixturesButton, !isChoiceFixtureShowing);
                    isChoiceFixtureShowing = !isChoiceFixtureShowing;
                }
            });
            choice_stat_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkFeedChoices(choiceStat, choiceStatButton, !isChoiceStatShowing);
                    isChoiceStatShowing = !isChoiceStatShowing;
                }
            });
            choice_news_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkFeedChoices(choiceNews, choiceNewsButton, !isChoiceNewsShowing);
                    isChoiceNewsShowing = !isChoiceNewsShowing;
                }
            });
            choice_video_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkFeedChoices(choiceVideo, choiceVideoButton, !isChoiceVideoShowing);
                    isChoiceVideoShowing = !isChoiceVideoShowing;
                }
            });
            choice_matchpreview_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkFeedChoices(choiceMatchPreview, choiceMatchPreviewButton, !isChoiceMatchPreviewShowing);
                    isChoiceMatchPreviewShowing = !isChoiceMatchPreviewShowing;
                }
            });
            restOfTheChoicePopupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    feedFiltercheckBoxes.dismiss();
                }
            });

            choiceFixtures.setText(context.getResources().getString(R.string.WO263));
            choiceNews.setText(context.getResources().getString(R.string.WO023));
            choiceVideo.setText(context.getResources().getString(R.string.WO024));

            String feedChoice;

            // infoType -2, 2, 1 and 0 read the all, player, team and league feed strings. Any
            // other value leaves every flag as it was and shows no checked state, but the stat row
            // stays visible.
            if (infoType == -2) {
                choiceStat.setVisibility(View.VISIBLE);
                choiceStatButton.setVisibility(View.VISIBLE);
                // Feed strings are read by position: 0 fixtures, 1 news, 2 stat, 3 video, 5 match
                // preview. '0' means off and any other character means on. Index 4 is never read
                // here.
                feedChoice = pref.getString("all_feeds", "202001");

                setChecked(feedChoice);

                choiceStat.setText(context.getResources().getString(R.string.WO036));
            } else if (infoType == 2) {
                choiceStat.setVisibility(View.VISIBLE);
                choiceStatButton.setVisibility(View.VISIBLE);
                feedChoice = pref.getString("player_feeds", "222201");

                setChecked(feedChoice);

                choiceStat.setText(context.getResources().getString(R.string.WO036));

            } else if (infoType == 1) {
                // For team and league, the stat flag is still taken from index 2 even though the
                // row is hidden, so that character is kept when the choices are saved.
                feedChoice = pref.getString("team_feeds", "220201");

                setChecked(feedChoice);

                choiceStat.setVisibility(View.GONE);
                choiceStatButton.setVisibility(View.GONE);
            } else if (infoType == 0) {
                // This default has only five characters, so setChecked leaves match preview off
                // for leagues.
                feedChoice = pref.getString("league_feeds", "22020");

                setChecked(feedChoice);

                choiceStat.setVisibility(View.GONE);
                choiceStatButton.setVisibility(View.GONE);
            }
            // The new choices are saved only when the popup closes, never on each tap. The
            // listener captures this call's infoType.
            feedFiltercheckBoxes.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dismissCheckBox(infoType);
                }
            });
        }

    /**
     * Assumes myFeedFragments is indexed like the pager's pages. Only a NullPointerException is
     * swallowed; an index outside the list still throws.
     */
    public void refreshCurrentPage() {
        try {
            myFeedFragments.get(mainActivityViewPager.getCurrentItem()).fragmentBecameVisible();

        } catch (NullPointerException ne) {
            Timber.d("checkAndReload" + ne.toString());
        }
    }

    /**
     * Other infoType values store and log nothing and only reset feedFilterOpened.
     */
    public void dismissCheckBox(int infoType) {

        String feedInfoToStore = getChecked();

        if (infoType == -2 || infoType == 0 || infoType == 1 || infoType == 2) {
            String prevState, feedPrefName;
            if (infoType == -2) {
                prevState = pref.getString("all_feeds", "202001");
                feedPrefName = "all_feeds";
            } else if (infoType == 2) {
                prevState = pref.getString("player_feeds", "222201");
                feedPrefName = "player_feeds";
            } else if (infoType == 1) {
                prevState = pref.getString("team_feeds", "220201");
                feedPrefName = "team_feeds";
            } else {
                feedPrefName = "league_feeds";
                prevState = pref.getString("league_feeds", "22020");
            }
            // Preferences and the caretaker are written only on a real change. The event below is
            // sent either way, with "33330" when nothing changed.
            if (!feedInfoToStore.equals(prevState)) {
                pref.edit().putString(feedPrefName, feedInfoToStore).apply();

                updateFeedPrefOfFeedCareTakerOfCertainInfoType(infoType, feedInfoToStore);

            }
            String change = changeInFeedItems(prevState, feedInfoToStore);
            sendFilterButtonPressedEvent(change, feedInfoToLog(feedInfoToStore));
        }
        feedFilterOpened = false;
    }

    /**
     * Every non-'0' character becomes '1': "202001" logs as "101001".
     */
    private String feedInfoToLog(String feedInfoToStore) {
        String log = "";
        for (int i = 0; i < feedInfoToStore.length(); i++) {
            if (feedInfoToStore.charAt(i) == '0')
                log += "0";
            else
                log += "1";
        }
        return log;
    }

    public void sendFilterButtonPressedEvent(String change, String finalStatus) {
        Map<String, String> filterButtonEventParameter = new ArrayMap<>();
        filterButtonEventParameter.put("val_int", change);
        filterButtonEventParameter.put("val_str", UtilFuncs.restrainNumCharacters(finalStatus));
        sendRegularEvent("FIL01", filterButtonEventParameter);

    }

    /**
     * Only the first four positions are compared, so a match preview toggle at index 5 never shows
     * up here. The trailing "0" pads the result to five digits. Both strings need at least four
     * characters. Example: "202001" to "200001" gives "33230".
     */
    private String changeInFeedItems(String previousFeedItems, String currentFeedItems) {
        String change = "";
        for (int i = 0; i < 4; i++) {
            change += changeInEachItem(previousFeedItems.charAt(i), currentFeedItems.charAt(i));
        }
        return change + "0";
    }

    private String changeInEachItem(char prev, char cur) {
        String change;
        // if a change is negative (...1 -> ...0) : represented as 2
        // if a change is positive (...0 -> ...1) : represented as 4
        // if a change hasn't occured : represented as 3
        if (prev == cur)
            change = "3";
        else {
            // Two different non-zero characters, such as '2' to '1', still count as unchanged
            // ("3").
            if (prev == '0' && cur != '0') {
                change = "4";
            } else if (prev != '0' && cur == '0') {
                change = "2";
            } else
                change = "3";
        }
        return change;
    }

    public void afterResumeRestartFragmentRoutine() {
        try {
            String platform, platform_id = "";
            // Unknown or missing login types fall back to "none" with an empty id.
            switch (pref.getInt("logInType",0)) {
                case 1:
                    platform = "facebook";
                    platform_id = pref.getString("fbId", "");
                    break;
                case 2:
                    platform = "google";
                    platform_id = pref.getString("GoogleId", "");
                    break;
                case 3:
                    platform = "line";
                    platform_id = pref.getString("LineId", "");
                    break;
                case 4:
                    platform = "email";
                    platform_id = pref.getString("EmailId", "");
                    break;
                default:
                    platform = "none";
                    platform_id = "";
                    break;
            }

            // Only one branch runs per call, in this priority: a full reload, then a followings
            // sync, then a news language or image level update, then a plain refresh.
            if (executeRefresh) {
                // The flag is cleared before the reload work, so if an exception is swallowed
                // below, the reload is not retried on the next call.
                executeRefresh = false;

                // The old lists are kept by reference in the previous* fields, and the fields are
                // then replaced with new empty lists rather than cleared.
                previousFavoriteLeagues = favoriteLeagues;
                previousFavoriteTeams = favoriteTeams;
                previousFavoritePlayers = favoritePlayers;

                favoriteLeagues = new ArrayList<Info>();
                favoriteTeams = new ArrayList<Info>();
                favoritePlayers = new ArrayList<Info>();

                popularLeagues = new ArrayList<Info>();
                hotEventList = new ArrayList<HotEvent>();
                allRelevantLeagues = new ArrayList<League>();

                List<UserPreference> mostCurrentUserPreferenceLeTePlOnly = realmUserPreferenceSimplePresenter.getUserLeTePlPreferences(realm);
                List<UserPreference> mostCurrentUserMatchOnlyPreference = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 5);

                if (checkRightDrawerStatus) {
                    checkRightDrawerStatus = false;
                    // The right drawer is opened only once per request, and only if it is not
                    // already open.
                    if (!drawer.isDrawerOpen(navView2))
                        openRightNav();
                }
                // This is set before onUserPreferenceReceived runs, so it is already in effect
                // while the preferences are handled.
                pauseAnyScoreDownload = true;

                onUserPreferenceReceived(mostCurrentUserPreferenceLeTePlOnly, mostCurrentUserMatchOnlyPreference);


            } else {
                if (followingsChanged) {
                    // The view is attached before subscribing. The disposable goes to the
                    // activity's manager so it is disposed with the activity.
                    syncAllUserFollowingPresenter.attachView(syncAllUserFollowingPresenterView);
                    getDisposableManager().add(syncAllUserFollowingPresenter.syncAllUserFollowings(userAgent, userId, platform_id, platform, locale));

                    followingsChanged = false;
                    refreshCurrentFragmentWhenReturnedFromAnotherActivity();
                } else if (newsLangChanged || imageUsageLevelChanged) {
                    // Each fragment gets both flags. A caretaker's saved data is cleared only when
                    // it is ready for that index; otherwise it is skipped.
                    for (int i = 0; i < newsFragments.length; i++) {
                        newsFragments[i].setNewsLangOrImageUsageLevel(newsLangChanged, imageUsageLevelChanged);
                        if (checkIfNewsCareTakerIsReady(i))
                            newsCareTaker.getByIndex(i).removeAllPreviouslySavedVaryingInfo();
                    }
                    for (int i = 0; i < videosFragments.length; i++) {
                        videosFragments[i].setNewsLangOrImageUsageLevel(newsLangChanged, imageUsageLevelChanged);
                        if (checkIfVideoCareTakerIsReady(i))
                            videoCareTaker.getByIndex(i).removeAllPreviouslySavedVaryingInfo();
                    }
                    for (int i = 0; i < myFeedFragments.size(); i++) {
                        myFeedFragments.get(i).changeNewsLangOrImageUsageLevel(newsLangChanged, imageUsageLevelChanged);
                        if (checkIfFeedCareTakerIsReady(i))
                            feedCareTaker.getByIndex(i).removeAllPreviouslySavedVaryingInfo();
                    }
                    // Score fragments react only to the image level, not to the news language.
                    if (imageUsageLevelChanged) {
                        for (int i = 0; i < scoresFragments.length; i++) {
                            scoresFragments[i].setImageUsageLevelOnly();
                        }
                    }

                    if (spinnerIndex == 0 || spinnerIndex == 2 || spinnerIndex == 3) {
                        refreshCurrentFragmentWhenReturnedFromAnotherActivity();
                    }

                    // Both flags are cleared together only after every fragment has been updated.
                    newsLangChanged = false;
                    imageUsageLevelChanged = false;
                } else {
                    refreshCurrentFragmentWhenReturnedFromAnotherActivity();
                }
            }
        } catch (Exception e) {
            Timber.d("MainActivity" + e.toString());
        }
    }

    /**
     * feedChoice needs at least four characters. Match preview is read from index 5 only when the
     * length is exactly 6; otherwise it is off.
     */
    public void setChecked(String feedChoice) {


        if (feedChoice.charAt(0) == '0') {
            isChoiceFixtureShowing = false;
        } else {
            isChoiceFixtureShowing = true;
        }
        checkFeedChoices(choiceFixtures, choiceFixturesButton, isChoiceFixtureShowing);

        if (feedChoice.charAt(1) == '0') {
            isChoiceNewsShowing = false;
        } else {
            isChoiceNewsShowing = true;
        }
        checkFeedChoices(choiceNews, choiceNewsButton, isChoiceNewsShowing);

        if (feedChoice.charAt(2) == '0') {
            isChoiceStatShowing = false;
        } else {
            isChoiceStatShowing = true;
        }
        checkFeedChoices(choiceStat, choiceStatButton, isChoiceStatShowing);

        if (feedChoice.charAt(3) == '0') {
            isChoiceVideoShowing = false;
        } else {
            isChoiceVideoShowing = true;
        }
        checkFeedChoices(choiceVideo, choiceVideoButton, isChoiceVideoShowing);

        if (feedChoice.length() == 6) {
            if (feedChoice.charAt(5) == '0') {
                isChoiceMatchPreviewShowing = false;
            } else {
                isChoiceMatchPreviewShowing = true;
            }
        } else
            isChoiceMatchPreviewShowing = false;

        checkFeedChoices(choiceMatchPreview, choiceMatchPreviewButton, isChoiceMatchPreviewShowing);
    }

    /**
     * A checked row gets white text and the check icon; an unchecked row gets grey text and no
     * icon.
     */
    public void checkFeedChoices(TextView tv, ImageView iv, boolean isChecked) {
        if (isChecked) {
            tv.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            iv.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.filter_check));
        } else {
            tv.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            iv.setImageDrawable(null);

        }
    }

    /**
     * Encodes which choices are showing as a digit string, one character per slot. The order is
     * fixture, news, stat, video (not the field order), each "2" if showing and "0" if not. For
     * example, with fixture and video showing and no match preview view, the result is "20020".
     */
    public String getChecked() {
        String strToReturn = "";
        if(isChoiceFixtureShowing) {
            strToReturn = strToReturn + "2";
        } else {
            strToReturn = strToReturn + "0";
        }
        if(isChoiceNewsShowing) {
            strToReturn = strToReturn + "2";
        } else {
            strToReturn = strToReturn +  "0";
        }
        if(isChoiceStatShowing) {
            strToReturn = strToReturn + "2";
        } else {
            strToReturn = strToReturn + "0";
        }
        if(isChoiceVideoShowing) {
            strToReturn = strToReturn + "2";
        } else {
            strToReturn = strToReturn + "0";
        }

        // The fifth slot is always "0".
        strToReturn = strToReturn + "0";


        //for choice matchpreview
        if(choiceMatchPreview != null) {
            // A sixth digit is added only while the match preview layout is visible, so callers
            // get either five or six characters.
            if (choice_matchpreview_layout.getVisibility() == View.VISIBLE) {
                if(isChoiceMatchPreviewShowing) {
                    strToReturn = strToReturn + "1";
                } else {
                    strToReturn = strToReturn + "0";
                }
            }
        }



        return strToReturn;
    } // 2: text-only.

    /**
     * Reads the stored language, default "en". appLang is the first comma-separated entry,
     * trimmed, so "ko, en" gives "ko". locale uses the whole stored string plus country, so "en"
     * with country "US" gives "en-US".
     */
    public void getLanguageRoutine() {
        // get stored language

        language = pref.getString("Language", "en");

        String pastAppLang = appLang;
        appLang = language.split(",")[0].trim();
        // App resources are updated only on the first call, when appLang is still null, or when
        // the language actually changes.
        if(pastAppLang == null || !pastAppLang.equals(appLang)) {
            UtilFuncs.updateAppLanguage(context, appLang);
        }

        Timber.d("countryCodeMain" + country);
        locale = language + "-" + country;
    }


    /**
     * Defaults to 0 when nothing is stored. Level 2 selects the text-only layouts.
     */
    public void getImageUsageLevelRoutine() {
        imageUsageLevel = pref.getInt("dataLevel", 0);
    }

    /**
     * Both adapters must already be created, or this throws.
     */
    public void updateLeftAndRightNavsAccordingToImageUsageLevel() {
        mainLeftNavRecyclerViewAdapter.updateImageUsageLevel(imageUsageLevel);
        rightNavRecyclerViewAdapter.updateImageUsageLevel(imageUsageLevel);
    }

    public FeedCareTaker getFeedCareTaker() {
        return feedCareTaker;
    }

    /**
     * Logs a page move for the section picked by spinnerIndex, then restarts ad counting on the
     * new page. Any exception is swallowed, so a missing fragment or an out-of-range position
     * sends nothing.
     */
    private void sendMoveEventToCurrentPage(int position) {
        try {
            switch (spinnerIndex) {
                case 0:
                    FeedsFragment feedsFragment = myFeedFragments.get(position);
                    // Feed pages are logged only once the care taker holds an entry for this
                    // position, because the page number and info id come from that entry.
                    if (checkIfFeedCareTakerIsReady(position)) {
                        String curPage = UtilFuncs.createPageMoveEventNameForLogging("FE",
                                feedPageNum(position, feedCareTaker.getByIndex(position).getUserPrefInfoType()));
                        createAndSendPageMoveEventLandingInFeed(curPage,
                                feedCareTaker.getByIndex(position).getInfoId(), position);
                    }
                    break;
                case 1:
                    // Page numbers here are the pager's current item plus one, so the first page
                    // logs as 1.
                    sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("SC",
                            mainActivityViewPager.getCurrentItem() + 1), getParamMapWithAdsInStringForPageMoveEvent());
                    // The params map was built from the ads seen before this clear, so it carries
                    // the ads of the page being left. The list is then emptied and recounted for
                    // the new page, and reordering these lines would mix up the two pages.
                    getAdsViewed().clear();
                    scoresFragments[position].countVisibleAdsAtTheMoment();
                    break;
                case 2:
                    sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("NE",
                            mainActivityViewPager.getCurrentItem() + 1), getParamMapWithAdsInStringForPageMoveEvent());
                    getAdsViewed().clear();
                    newsFragments[position].countVisibleAdsAtTheMoment();
                    break;
                case 3:
                    sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("VI",
                            mainActivityViewPager.getCurrentItem() + 1), getParamMapWithAdsInStringForPageMoveEvent());
                    getAdsViewed().clear();
                    videosFragments[position].countVisibleAdsAtTheMoment();
                    break;
                case 4:
                    sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("FZ",
                            mainActivityViewPager.getCurrentItem() + 1), getParamMapWithAdsInStringForPageMoveEvent());
                    getAdsViewed().clear();
                    teamBoardFragments[position].countVisibleAdsAtTheMoment();
                    break;
                default: break;
            }
        } catch(Exception ne) {
        }
    }

    /**
     * Only recounts the visible ads of the current page. Only NullPointerException is caught, so
     * an index past the end of the list or array still propagates.
     */
    public void refreshCurrentFragmentWhenReturnedFromAnotherActivity() {
        try {
            int currentFragmentIndex = mainActivityViewPager.getCurrentItem();
            switch (spinnerIndex) {
                case 0:
                    if (myFeedFragments != null && myFeedFragments.get(currentFragmentIndex) != null) {
                        FeedsFragment feedsFragment = myFeedFragments.get(currentFragmentIndex);
                        feedsFragment.countVisibleAdsAtTheMoment();
                    }
                    break;
                case 1:
                    if (scoresFragments != null && scoresFragments[currentFragmentIndex] != null) {
                        scoresFragments[currentFragmentIndex].countVisibleAdsAtTheMoment();
                    }
                    break;
                case 2:
                    if (newsFragments != null && newsFragments[currentFragmentIndex] != null) {
                        newsFragments[currentFragmentIndex].countVisibleAdsAtTheMoment();
                    }
                    break;
                case 3:
                    if (videosFragments != null && videosFragments[currentFragmentIndex] != null) {
                        videosFragments[currentFragmentIndex].countVisibleAdsAtTheMoment();
                    }
                    break;
                case 4:
                    if (teamBoardFragments != null && teamBoardFragments[currentFragmentIndex] != null) {
                        teamBoardFragments[currentFragmentIndex].countVisibleAdsAtTheMoment();
                    }

                    break;
                default: break;
            }
        } catch(NullPointerException ne) {
            Timber.d("refreshWhenReturned" + ne.toString());
        }
    }

    public int getCurrentFragmentIndex() {
        if(mainActivityViewPager != null) {
            return mainActivityViewPager.getCurrentItem();
        } else {
            // -1 means the pager is not bound yet.
            return -1;
        }
    }

    /**
     * Rebuilds the nav header only on the first run or after the image usage level changes.
     * Otherwise the existing header views are kept.
     */
    public void setupUserNameLeftNav() {
        if(imageUsageLevelChanged || firstTime) {
            leftNavHeaderLayout.removeAllViews();
            View v;
            if(imageUsageLevel == 2) {
                v = getLayoutInflater().inflate(R.layout.activity_main_left_header_textonly, leftNavHeaderLayout, false);
                // The text-only header has no image views. Nulling them makes later image loads
                // skip the picture instead of drawing into detached views.
                profileImageLayout = null;
                profileImage = null;
            } else {
                v = getLayoutInflater().inflate(R.layout.activity_main_left_header, leftNavHeaderLayout, false);
                profileImageLayout = (RelativeLayout) v.findViewById(R.id.profileImageLayout);
                profileImage = (CircleImageView) v.findViewById(R.id.profileImage);

            }
            leftNavHeaderLayout.addView(v);

            // User info
            userNameLeftNav = (TextView) v.findViewById(R.id.userName);
            loginTypeTextView = (TextView) v.findViewById(R.id.loginType);
            loginSyncImg = (ImageView) v.findViewById(R.id.loginSyncImg);
            myCommentsLayout = (LinearLayout) v.findViewById(R.id.myCommentsLayout);
            myCommentsText = (TextView) v.findViewById(R.id.myCommentsText);
            myCommentsImg = (ImageView) v.findViewById(R.id.myCommentsImage);
            userNameLeftNav.setTypeface(robotoBold);
            loginTypeTextView.setTypeface(robotoRegular);
            myCommentsText.setTypeface(robotoRegular);
            myCommentsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAnotherActivity(new StartAnotherActivityEvent(MyCommentsActivity.class, new Bundle(),
                            969));
                }
            });

            // language
            myCommentsText.setText(context.getResources().getString(R.string.WO370));

            leftNavHeaderLayout.invalidate();
            leftNavLayout.invalidate();
        }

    }


    /**
     * Chooses the header contents from the stored logInType. 1 is Facebook, 2 is Google, 3 is LINE
     * and 4 uses the Email* preferences. 0 or any other value shows the logged-out state. Any
     * exception is logged and the header is left as built.
     */
    public void checkUserSigninStatusAndPopulateRelatedViews() {

        try {
            int loginType = pref.getInt("logInType", 0);
            // The default of 0 gives userId "0" when no key is stored.
            userId = String.valueOf(pref.getInt("AnonymousKey", 0));

            // This must run before the switch, since every branch writes into the header views it
            // creates.
            setupUserNameLeftNav();


            switch (loginType) {
                default: {
                    //No account
                    fillLoggedOutUserInfo();

                    break;
                }
                case 1: {
                    // Facebook

                    try {

                        final AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        if(accessToken != null) {
                            GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
                                @Override
                                public void onCompleted(final JSONObject object, final GraphResponse response) {
                                    try {
                                        // Missing name or id, or a non-transient Graph error,
                                        // resets logInType to 0 and logs out of the SDK. A
                                        // transient error changes nothing, so the next call tries
                                        // again.
                                        if (response.getError() == null) {
                                            if (object != null && object.has("name") && object.getString("name") != null
                                                    && object.has("id") && object.getString("id") != null) {

                                                // commit() writes synchronously, so the stored name
                                                // is in place before the header updates.
                                                pref.edit().putString("FBUserName", object.getString("name")).commit();

                                                RelativeLayout.LayoutParams userNameLayoutParams = layoutParamsForUserNameLeftNavWhenLoggedIn(imageUsageLevel);
                                                userNameLeftNav.setLayoutParams(userNameLayoutParams);
                                                userNameLeftNav.setTypeface(robotoRegular);

                                                userNameLeftNav.setText(UtilFuncs.returnEmptyStringIfNull(object.getString("name")));
                                                loginTypeTextView.setVisibility(View.VISIBLE);
                                                loginTypeTextView.setText("Facebook");
                                                loginSyncImg.setVisibility(View.VISIBLE);
                                                myCommentsLayout.setVisibility(View.VISIBLE);

                                                String fbid = UtilFuncs.returnEmptyStringIfNull(object.getString("id"));
                                                // The profile picture URL is built from the Graph
                                                // user id.
                                                String url = "http://graph.facebook.com/" + fbid + "/picture";
                                                loadProfileImage(url);

                                                refreshTeamBoardFragmentsUserId();
                                            } else { // profile data is missing.
                                                pref.edit().putInt("logInType", 0).commit();
                                                fillLoggedOutUserInfo();

                                                LoginManager.getInstance().logOut();
                                            }
                                        } else {
                                            if (response.getError().getCategory() != FacebookRequestError.Category.TRANSIENT) {

                                                pref.edit().putInt("logInType", 0).commit();
                                                fillLoggedOutUserInfo();

                                                LoginManager.getInstance().logOut();
                                            }
                                        }
                                    } catch (Exception e) {
                                        Timber.d("MainActivity" + e.toString());
                                    }
                                }

                            });
                            Bundle parameters = new Bundle();
                            // Only name and id are read in the callback above.
                            parameters.putString("fields", "id,name,link,email,first_name,last_name,gender");
                            request.setParameters(parameters);
                            request.executeAsync();

                        } else {
                            // Without a current access token the Facebook login cannot be used, so
                            // it falls back to logged out.
                            pref.edit().putInt("logInType", 0).commit();
                            fillLoggedOutUserInfo();
                            LoginManager.getInstance().logOut();
                        }

                    } catch(Exception e) {
                        Timber.d("Somethingsomething happened");

                    }

                    break;
                }
                case 2: {
                    // Google
                    try {
                        // Silent sign-in either completes at once from cached credentials or
                        // reports later through the callback. Both paths end in
                        // handleGoogleSignInResult.
                        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
                        if (opr.isDone()) {
                            // If the user's cached credentials are valid, the OptionalPendingResult will be "done"
                            // and the GoogleSignInResult will be available instantly.
                            GoogleSignInResult result = opr.get();
                            handleGoogleSignInResult(result);
                        } else {
                            // Otherwise wait for the silent sign-in to finish.
                            opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                                @Override
                                public void onResult(@NonNull GoogleSignInResult googleSignInResult) {
                                    handleGoogleSignInResult(googleSignInResult);
                                }
                            });
                        }
                    } catch(Exception e) {

                    }
                    break;
                }
                case 3: {
                    // LINE
                    final LineApiClientBuilder apiClientBuilder =
                            new LineApiClientBuilder(
                                    context,
                                    context.getString(R.string.line_channel_id));

                    final LineApiClient lineApiClient = apiClientBuilder.build();

                    // The label and layout are set before the profile request, so the header shows
                    // LINE while the name is still loading.
                    RelativeLayout.LayoutParams userNameLayoutParams = layoutParamsForUserNameLeftNavWhenLoggedIn(imageUsageLevel);
                    userNameLeftNav.setLayoutParams(userNameLayoutParams);


                    loginTypeTextView.setVisibility(View.VISIBLE);
                    loginTypeTextView.setText("LINE");
                    loginSyncImg.setVisibility(View.VISIBLE);
                    myCommentsLayout.setVisibility(View.VISIBLE);

                    // getProfile blocks on the network, so it runs off the main thread. It returns
                    // [id, name, pictureUrl] on success, ["401"] for an expired token, and null
                    // otherwise.
                    AsyncTask<Integer, Void, String[]> retrieveLineInfo = new AsyncTask<Integer, Void, String[]>() {
                        @Override
                        protected String[] doInBackground(Integer... integers) {
                            String[] stringArrayToReturn = null;
                            try {
                                LineApiResponse<LineProfile> apiResponse = lineApiClient.getProfile();
                                switch (apiResponse.getResponseCode()) {

                                    case SUCCESS:
                                        // Set user info to layout.(Line)
                                        if (apiResponse.getResponseData() instanceof LineProfile) {
                                            LineProfile lineProfile = apiResponse.getResponseData();
                                            stringArrayToReturn = new String[3];
                                            stringArrayToReturn[0] = lineProfile.getUserId();
                                            stringArrayToReturn[1] = lineProfile.getDisplayName();


                                            // Any failure reading the picture URL leaves it empty.
                                            // The name is still shown.
                                            String pictureUrl = "";
                                            try {
                                                pictureUrl = lineProfile.getPictureUrl().toString();
                                            } catch (Exception e) {
                                            }

                                            stringArrayToReturn[2] = pictureUrl;

                                            return stringArrayToReturn;
                                        }
                                        // A success whose data is not a LineProfile falls out with
                                        // null.
                                        break;

                                    case SERVER_ERROR:
                                        LineApiError lineApiError = apiResponse.getErrorData();
                                        if (lineApiError.getHttpResponseCode() == 401) {
                                            // Token has expired. Log out and start again.

                                            stringArrayToReturn = new String[1];
                                            stringArrayToReturn[0] = "401";

                                            return stringArrayToReturn;
                                        }
                                }
                            } catch (Exception e) {

                            }
                            // Other response codes and any exception return null, which
                            // onPostExecute ignores, leaving the header as set before the request.
                            return stringArrayToReturn;
                        }

                        @Override
                        protected void onPostExecute(String[] strings) {
                            try {
                                // The array length tells a profile result (3) apart from the
                                // token-expired marker (1).
                                if (strings != null && strings.length == 3) {
                                    userNameLeftNav.setText(strings[1]);

                                    loadProfileImage(strings[2]);

                                    pref.edit().putString("LineUserName", strings[1]).commit();

                                    refreshTeamBoardFragmentsUserId();
                                } else if (strings != null && strings.length == 1) {
                                    if (strings[0].equals("401")) {
                                        // Only the stored login type is reset here. The LINE
                                        // client itself is not logged out.
                                        pref.edit().putInt("logInType", 0).commit();
                                        fillLoggedOutUserInfo();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    };
                    retrieveLineInfo.execute(1);

                    break;
                }
                case 4: {
                    loginTypeTextView.setVisibility(View.VISIBLE);
                    loginSyncImg.setVisibility(View.VISIBLE);


                    RelativeLayout.LayoutParams userNameLayoutParams = layoutParamsForUserNameLeftNavWhenLoggedIn(imageUsageLevel);
                    userNameLeftNav.setLayoutParams(userNameLayoutParams);
                    userNameLeftNav.setTypeface(robotoRegular);

                    userNameLeftNav.setText(pref.getString("EmailUserName", ""));
                    loginTypeTextView.setText(context.getString(R.string.WO169));

                    myCommentsLayout.setVisibility(View.VISIBLE);

                    loadProfileImage(pref.getString("EmailPictureUrl", ""));

                    // Confirmation is checked only while the stored flag is still false.
                    if(!pref.getBoolean("emailLoginConfirmed", false)) {
                        checkIfEmailConfirmed();
                    }

                    break;
                }
            }
        } catch(Exception e) {
            Timber.d("SomethingsomethingHappened");
        }
    }

    /**
     * Resets the header to the logged-out look: the name is centered vertically at the left in
     * bold, and the login details are hidden. The team boards then get the current account values.
     */
    private void fillLoggedOutUserInfo() {
        RelativeLayout.LayoutParams userNameLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        userNameLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        userNameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        userNameLeftNav.setLayoutParams(userNameLayoutParams);
        userNameLeftNav.setTypeface(robotoBold);

        userNameLeftNav.setText(context.getResources().getString(R.string.WO057));
        loginTypeTextView.setVisibility(View.GONE);
        loginSyncImg.setVisibility(View.GONE);
        myCommentsLayout.setVisibility(View.GONE);

        refreshTeamBoardFragmentsUserId();

        // profileImage is null in the text-only header, so the default picture is loaded only when
        // an image view exists.
        if (profileImage != null) {
            UtilFuncs.loadTeamPlayerImage(context, "x", 0,
                    R.drawable.user_img, profileImage, true, imageUsageLevel);
        }
    }

    /**
     * Pushes the stored account id, login type, email confirmation and admin flag to every team
     * board fragment that is ready. Fragments that are not ready are skipped.
     */
    private void refreshTeamBoardFragmentsUserId() {
        if(teamBoardFragments != null) {
            for(int i = 0; i < teamBoardFragments.length; i++) {
                if(checkIfTeamBoardFragmentReady(i)) {
                    // only refresh fragments that are ready.
                    if (pref != null) {
                        teamBoardFragments[i].setUserAccountId(UtilFuncs.getAccountId(pref), pref.getInt("logInType", 0),
                                pref.getBoolean("emailLoginConfirmed", false), UtilFuncs.isAdmin(pref));
                    }
                }


            }
        }
    }

    /**
     * Only a successful result with an account changes the header. A failure leaves the header as
     * it was and keeps logInType, unlike the Facebook path, and exceptions are swallowed.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        try {
            if (result.isSuccess()) {
                // Signed in successfully, show authenticated UI.
                if (result.getSignInAccount() != null) {



                    RelativeLayout.LayoutParams userNameLayoutParams = layoutParamsForUserNameLeftNavWhenLoggedIn(imageUsageLevel);
                    userNameLeftNav.setLayoutParams(userNameLayoutParams);

                    String googleUserName = UtilFuncs.returnEmptyStringIfNull(result.getSignInAccount().getDisplayName());

                    userNameLeftNav.setTypeface(robotoRegular);
                    userNameLeftNav.setText(googleUserName);

                    pref.edit().putString("GoogleUserName", googleUserName).commit();

                    loginTypeTextView.setText("Google");
                    loginTypeTextView.setVisibility(View.VISIBLE);
                    loginSyncImg.setVisibility(View.VISIBLE);
                    myCommentsLayout.setVisibility(View.VISIBLE);

                    if (result.getSignInAccount().getPhotoUrl() != null) {
                        loadProfileImage(UtilFuncs.returnEmptyStringIfNull(result.getSignInAccount().getPhotoUrl().
                                toString()));
                    } else { // no photo, use the default picture.
                        // An empty URL falls back to the default picture, as the comment above
                        // says.
                        loadProfileImage("");
                    }

                    refreshTeamBoardFragmentsUserId();
                }
            }
        } catch(Exception e) {

        }


    }

    public RelativeLayout.LayoutParams layoutParamsForUserNameLeftNavWhenLoggedIn(int imageUsageLevel) {
        RelativeLayout.LayoutParams layoutParams;
        // Sizes are in dp, converted with the screen density. At density 2.0, the height is 60 px.
        // Level 2 gets margins of 60 px top and 6 px bottom. Any other level gets 74 px top and 12
        // px bottom.
        final float scale = context.getResources().getDisplayMetrics().density;
        if (imageUsageLevel == 2) {
            layoutParams = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, (int) (30 * scale));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.setMargins(0, (int) (30 * scale), 0, (int) (3 * scale));
        } else {
            layoutParams = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, (int) (30 * scale));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.setMargins(0, (int) (37 * scale), 0, (int) (6 * scale));
        }
        return layoutParams;
    }

    /**
     * Does nothing until profileImage has been assigned.
     */
    public void loadProfileImage(String userProfileImage) {
        if (profileImage != null) {
            UtilFuncs.loadTeamPlayerImage(context, userProfileImage, 0, R.drawable.user_img, profileImage, excludeImage, imageUsageLevel);
        }
    }

    /**
     * Connection failures are only logged. No retry or user message follows.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Timber.d("ConFailedonConnectionFailed:" + connectionResult);
    }

    /**
     * Stores the pager's current item in the slot for the given section. If getCurrentItem throws,
     * 0 is stored. Indices outside 0 to 4 store nothing.
     */
    private void setLastFragmentBeforeMoving(int spinnerIndexNew) {
        int fragmentIndex = 0;
        try {
            fragmentIndex = mainActivityViewPager.getCurrentItem();
        } catch (Exception e) {
        }

        switch (spinnerIndexNew) {
            case 0:
                lastFeedIndex = fragmentIndex;
                break;
            case 1:
                lastScoresIndex = fragmentIndex;
                break;
            case 2:
                lastNewsIndex = fragmentIndex;
                break;
            case 3:
                lastVodsIndex = fragmentIndex;
                break;
            case 4: //teamBoard
                lastTeamBoardIndex = fragmentIndex;
                break;
        }
    }

    /**
     * Detaches the spinner listener before anything else, so the programmatic selection made in
     * routineAfterSwitchingToAnotherSpinnerSpecificFragment does not re-enter the spinner handler.
     * The two routines must be called as a pair, or the spinner is left with no listener.
     */
    public void routineBeforeSwitchingToAnotherSpinnerSpecificFragment(int spinnerIndexNew) {
        spinnerNav.setOnItemSelectedListener(null);
        closeCurrentSpinnerItem();
        mainLeftNavRecyclerViewAdapter.setCurrentCommonMenu(spinnerIndexNew);
    }

    /**
     * Highlights exactly one of the five bottom entries and greys the rest. Indices outside 0 to 4
     * leave all colors unchanged.
     */
    private void activateCurrentBottomTabBar(int spinnerIndexNew) {
        switch (spinnerIndexNew) {
            case 0:
                colorFeedTabBarIcons(true);
                colorFixturesTabBarIcons(false);
                colorNewsTabBarIcons(false);
                colorVideosTabBarIcons(false);
                colorTeamBoardTabBarIcons(false);
                break;
            case 1:
                colorFeedTabBarIcons(false);
                colorFixturesTabBarIcons(true);
                colorNewsTabBarIcons(false);
                colorVideosTabBarIcons(false);
                colorTeamBoardTabBarIcons(false);
                break;
            case 2:
                colorFeedTabBarIcons(false);
                colorFixturesTabBarIcons(false);
                colorNewsTabBarIcons(true);
                colorVideosTabBarIcons(false);
                colorTeamBoardTabBarIcons(false);
                break;
            case 3:
                colorFeedTabBarIcons(false);
                colorFixturesTabBarIcons(false);
                colorNewsTabBarIcons(false);
                colorVideosTabBarIcons(true);
                colorTeamBoardTabBarIcons(false);
                break;
            case 4:
                colorFeedTabBarIcons(false);
                colorFixturesTabBarIcons(false);
                colorNewsTabBarIcons(false);
                colorVideosTabBarIcons(false);
                colorTeamBoardTabBarIcons(true);
                break;
        }
    }

    /**
     * Each view is null-checked, so calls made while the views are unbound do nothing.
     */
    private void colorFeedTabBarIcons(boolean on) {
        if (on) {
            if (tabBarFeedsIcon != null) {
                tabBarFeedsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_feeds_on));
            }
            if (tabBarFeedsText != null) {
                tabBarFeedsText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }
        } else {
            if (tabBarFeedsIcon != null) {
                tabBarFeedsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_feeds_off));
            }
            if (tabBarFeedsText != null) {
                tabBarFeedsText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }
        }
    }

    private void colorFixturesTabBarIcons(boolean on) {
        if (on) {
            if (tabBarFixturesIcon != null) {
                tabBarFixturesIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_score_on));
            }
            if (tabBarFixturesIcon != null) {
                tabBarFixturesText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }
        } else {
            if (tabBarFixturesIcon != null) {
                tabBarFixturesIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_score_off));
            }
            if (tabBarFixturesIcon != null) {
                tabBarFixturesText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }
        }
    }

    private void colorNewsTabBarIcons(boolean on) {
        if (on) {
            if (tabBarNewsIcon != null) {
                tabBarNewsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_news_on));
            }
            if (tabBarNewsText != null) {
                tabBarNewsText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }
        } else {
            if (tabBarNewsIcon != null) {
                tabBarNewsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_news_off));
            }
            if (tabBarNewsText != null) {
                tabBarNewsText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }
        }
    }

    private void colorVideosTabBarIcons(boolean on) {
        if (on) {
            if (tabBarVodsIcon != null) {
                tabBarVodsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_video_on));
            }
            if (tabBarVodsText != null) {
                tabBarVodsText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }
        } else {
            if (tabBarVodsIcon != null) {
                tabBarVodsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_video_off));
            }
            if (tabBarVodsText != null) {
                tabBarVodsText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }
        }
    }

    private void colorTeamBoardTabBarIcons(boolean on) {
        if (on) {
            if (tabBarBoardIcon != null) {
                tabBarBoardIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.fe01_community));
            }
            if (tabBarBoardText != null) {
                tabBarBoardText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }
        } else {
            if (tabBarBoardIcon != null) {
                tabBarBoardIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.fe01_community_off));
            }
            if (tabBarBoardText != null) {
                tabBarBoardText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }
        }
    }

    /**
     * Setting the moved-directly flag for the new index makes closeCurrentSpinnerItem and the
     * matching switchCurrentSpinnerTo* method skip their work.
     */
    public void routineAfterSwitchingToAnotherSpinnerSpecificFragment(int spinnerIndexNew) {
        updateSpinnerIndex(spinnerIndexNew);
        switch (spinnerIndexNew) {
            case 0:
                movedDirectlyToFeedBefore = true;
                break;
            case 1:
                movedDirectlyToScoresBefore = true;
                break;
            case 2:
                movedDirectlyToNewsBefore = true;
                break;
            case 3:
                movedDirectlyToVideosBefore = true;
                break;
            case 4:
                movedDirectlyToTeamBoardBefore = true;
                break;
        }
        // The selection is set while no listener is attached, and the listener is attached only
        // afterwards, so this call does not trigger a second switch.
        spinnerNav.setSelection(spinnerIndexNew);
        spinnerNav.setOnItemSelectedListener(spinnerOnItemSelectedListener);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // The item id selects the list (0 leagues, 1 teams, 2 players) and the item order is the
        // index into it. Menu order must match list positions, or get throws
        // IndexOutOfBoundsException. The same id is passed as the event's type argument. Other ids
        // only close the drawer.
        if (id == 0) {
            Info team = favoriteLeagues.get(item.getOrder());
            StartDetailedActivityEvent startDetailedActivityEvent = new StartDetailedActivityEvent(team.getId(), 0, team.getSport(), true, "fo", team.getLeagueCategory());
            bus.post(startDetailedActivityEvent);
        } else if (id == 1) {
            Info team = favoriteTeams.get(item.getOrder());
            StartDetailedActivityEvent startDetailedActivityEvent = new StartDetailedActivityEvent(team.getId(), 1, team.getSport(), true, "fo", team.getLeagueCategory());
            bus.post(startDetailedActivityEvent);
        } else if (id == 2) {
            Info player = favoritePlayers.get(item.getOrder());
            StartDetailedActivityEvent startDetailedActivityEvent = new StartDetailedActivityEvent(player.getId(), 2, player.getSport(), true, "fo", player.getLeagueCategory());
            bus.post(startDetailedActivityEvent);
        }

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public int getFeedEntityId() {
        return feedEntityId;
    }

    /**
     * Position 0 sends no val_int. Any other position adds infoId as val_int. The viewed-ads set
     * is cleared after sending, then the fragment at lastPosition recounts the ads on screen. Any
     * exception is swallowed. An exception after the clear leaves the set empty without a recount.
     */
    public void createAndSendPageMoveEventLandingInFeed(String pageName, int infoId, int lastPosition) {
        try {
            if (lastPosition == 0) {
                sendPageMoveEventBetweenFeedPages(pageName, getParamMapWithAdsInStringForPageMoveEvent());
            } else {
                Map<String, String> paramMap = getParamMapWithAdsInStringForPageMoveEvent();
                paramMap.put("val_int", String.valueOf(infoId));
                sendPageMoveEventBetweenFeedPages(pageName, paramMap);
            }
            getAdsViewed().clear();
            myFeedFragments.get(lastPosition).countVisibleAdsAtTheMoment();
        } catch (Exception e) {
        }
    }

    /**
     * Position 0 or infoType -2 gives 1. Otherwise 0 gives 4, 1 gives 3, 2 gives 2, and anything
     * else gives 4. Example: lastPosition 3 with infoType 1 gives 3.
     */
    private int feedPageNum(int lastPosition, int infoType) {
        int pageNum;

        if (lastPosition == 0 || infoType == -2) {
            pageNum = 1;
        } else {
            switch (infoType) {
                case 0:
                    pageNum = 4;
                    break;
                case 1:
                    pageNum = 3;
                    break;
                case 2:
                    pageNum = 2;
                    break;
                default:
                    pageNum = 4;
                    break;
            }
        }
        return pageNum;
    }

    public List<Info> getFollowings() {
        return preferenceInfoList;
    }

    /**
     * "ko" and "pt" get four entries, with no team board, so spinner position 4 does not exist for
     * them. A null appLang takes the five-entry branch.
     */
    public void addItemsToSpinner() {
        String[] list;
        if (appLang != null && (appLang.equals("ko") || appLang.equals("pt"))) {
            list = new String[]{context.getResources().getString(R.string.WO021),
                    //feeds
                    context.getResources().getString(R.string.WO022),
                    //scores
                    context.getResources().getString(R.string.WO023),
                    //news
                    context.getResources().getString(R.string.WO024)};
                    //videos
        } else {
            String fixturesKeyword;
            if (appLang != null && appLang.equals("vi")) {
                // Keeps only the text before the first "/", trimmed. For example, "A / B" becomes
                // "A". Without a "/", the whole string is kept.
                fixturesKeyword = context.getResources().getString(R.string.WO022).split("/")[0].trim();
            } else {
                fixturesKeyword = context.getResources().getString(R.string.WO022);
            }
            list = new String[]{context.getResources().getString(R.string.WO021),
                    //feeds
                    fixturesKeyword,
                    //scores
                    context.getResources().getString(R.string.WO023),
                    //news
                    context.getResources().getString(R.string.WO024),
                    //videos
                    context.getResources().getString(R.string.WO366)}; //teamBoard
        }
        CustomSpinnerAdapter spinAdapter = new CustomSpinnerAdapter(getApplicationContext(), list, robotoRegular);
        // Resetting both to 0 means the next closeCurrentSpinnerItem removes the feed page
        // listener.
        previousPosition = 0;
        previousViewPager = 0;
        try {
            spinnerNav.setAdapter(spinAdapter);
            spinnerNav.setOnItemSelectedListener(spinnerOnItemSelectedListener);
        } catch (Exception e) {
            Timber.d("exception" + e.toString());
        }
    }

    /**
     * Runs only while every moved-directly flag is false. previousViewPager, not spinnerIndex,
     * picks the page listener to remove. Any value other than 0 to 3 removes the team board
     * listener.
     */
    public void closeCurrentSpinnerItem() {
        //if not moved directly to a spinner by a click o another page, follow the specific jobs
        if (!movedDirectlyToFeedBefore && !movedDirectlyToScoresBefore
                && !movedDirectlyToNewsBefore && !movedDirectlyToVideosBefore
                && !movedDirectlyToTeamBoardBefore) {
            tabLayout.removeAllTabs();
            // Must run before the new adapter is set. It reads the pager's current item, which
            // still belongs to the section being left.
            setLastFragmentBeforeMoving(spinnerIndex);
            if (previousViewPager == 0) {
                mainActivityViewPager.removeOnPageChangeListener(mainActivityFeedViewPagerOnChangeListener);
            } else if (previousViewPager == 1) {
                mainActivityViewPager.removeOnPageChangeListener(scoreViewPagerOnChangeListener);
            } else if (previousViewPager == 2) {
                mainActivityViewPager.removeOnPageChangeListener(newsViewPagerOnChangeListener);
            }
            else if (previousViewPager == 3) {
                mainActivityViewPager.removeOnPageChangeListener(videosViewPagerOnChangeListener);
            } else {
                mainActivityViewPager.removeOnPageChangeListener(teamBoardViewPagerOnChangeListener);
            }

            previousPosition = 0;
        }
    }

    /**
     * Skipped entirely while movedDirectlyToFeedBefore is set. The adapter must be set before
     * setCurrentItem, or the item index applies to the previous section's adapter.
     */
    public void switchCurrentSpinnerToMyFeed(int fragIndexInFeeds) {
        //if not moved directly from another page, follow the specific jobs
        if (!movedDirectlyToFeedBefore) {
            // One-shot flag. It forces the first feed page and is cleared here, so later switches
            // keep the requested index.
            if (changedPreferenceInNonFeedSpinner) {
                fragIndexInFeeds = 0;
                changedPreferenceInNonFeedSpinner = false;
            }

            populateTabLayout(tabLayout, tabNames, robotoBold);
            spinnerIndex = 0;
            mainActivityViewPager.setAdapter(fragmentPagerAdapterFeeds);
            mainActivityViewPager.addOnPageChangeListener(mainActivityFeedViewPagerOnChangeListener);
            // Keeps one page on each side of the current one alive.
            mainActivityViewPager.setOffscreenPageLimit(1);

            activateCurrentBottomTabBar(0);

            // When the requested fragment is not ready, the pager stays on the adapter's default
            // item and no page event is sent.
            if (checkIfFeedFragmentReady(fragIndexInFeeds)) {
                mainActivityViewPager.setCurrentItem(fragIndexInFeeds);
                // The page event and ad recount are sent only when landing on index 0. Errors are
                // swallowed.
                if (fragIndexInFeeds == 0) {
                    try {
                        sendPageMoveEvent("FE01", getParamMapWithAdsInStringForPageMoveEvent());
                        getAdsViewed().clear();
                        myFeedFragments.get(0).countVisibleAdsAtTheMoment();
                    } catch (Exception e) {
                    }
                }
            }


            // Cleared on the first feed switch that is not skipped.
            if (firstTime) {
                firstTime = false;
            }
        }
    }

    /**
     * Skipped entirely while movedDirectlyToScoresBefore is set. Tab names are built on first use
     * only.
     */
    public void switchCurrentSpinnerToScores(int fragIndexInScores) {
        //if not moved directly from another page, follow the specific jobs
        if (!movedDirectlyToScoresBefore) {
            if (scoresTabNames == null) {
                setScoresTabNames();
            }
            populateTabLayout(tabLayout, scoresTabNames, robotoBold);
            spinnerIndex = 1;
            mainActivityViewPager.setAdapter(fragmentPagerAdapterScores);
            mainActivityViewPager.addOnPageChangeListener(scoreViewPagerOnChangeListener);
            mainActivityViewPager.setOffscreenPageLimit(1);
            activateCurrentBottomTabBar(1);

            // An index at or beyond the fragment count leaves the pager on the adapter's default
            // item.
            if ((mainActivityViewPager != null) && (scoresFragments != null) && (scoresFragments.length > fragIndexInScores)) {
                mainActivityViewPager.setCurrentItem(fragIndexInScores);
                if (fragIndexInScores == 0) {
                    try {
                        sendPageMoveEvent("SC01", getParamMapWithAdsInStringForPageMoveEvent());
                        getAdsViewed().clear();
                        scoresFragments[0].countVisibleAdsAtTheMoment();
                    } catch (Exception e) {
                        // Unlike the feed path, failures here are reported to Crashlytics.
                        Crashlytics.logException(e);
                    }
                }
            }
        }
    }

    public void switchCurrentSpinnerToNews(int fragIndexInNews) {
        // The whole switch is skipped while the news flag is set.
        if (!movedDirectlyToNewsBefore) {
            if (newsTabNames == null) {
                setNewsTabNames();
            }
            populateTabLayout(tabLayout, newsTabNames, robotoBold);
            spinnerIndex = 2;
            mainActivityViewPager.setAdapter(fragmentPagerAdapterNews);
            mainActivityViewPager.addOnPageChangeListener(newsViewPagerOnChangeListener);

            // The page is selected only when the index falls within the fragment array. Otherwise
            // the pager stays on the adapter's first page.
            if (mainActivityViewPager != null && newsFragments != null && newsFragments.length > fragIndexInNews) {
                mainActivityViewPager.setCurrentItem(fragIndexInNews);
                // After setAdapter the pager already sits on item 0, so setCurrentItem(0) fires no
                // page-change callback. The page-move event for the first page is therefore sent
                // here. Failures are swallowed so reporting cannot stop the switch.
                if (fragIndexInNews == 0){
                    try{
                        sendPageMoveEvent("NE01", getParamMapWithAdsInStringForPageMoveEvent());
                        // The viewed-ads list is cleared once it has been reported, so counting
                        // starts fresh for the newly shown page.
                        getAdsViewed().clear();

                        newsFragments[0].countVisibleAdsAtTheMoment();
                    }
                    catch(Exception e){}
                }


            }

            activateCurrentBottomTabBar(2);

            if (pref.getBoolean("newsFirstTime", true)) {

                newsFirstTimeLayout.setVisibility(View.VISIBLE);
                DisplayMetrics currentDisplayeMetrics = context.getResources().getDisplayMetrics();
                // The width scales with screen width minus a 10dp margin. For example, 360 px at
                // density 1 gives 196 − 10 = 186 px, and 1080 px at density 3 gives 588 − 30 = 558
                // px.
                int noticeLayoutWidth = (int) (196.0F * currentDisplayeMetrics.widthPixels / 360.0F
                    - 10.0F * currentDisplayeMetrics.density);
                // The height is fixed at 186dp, for example 558 px at density 3.
                int noticeLayoutHeigth = (int) (186 * currentDisplayeMetrics.density);
                RelativeLayout.LayoutParams newsFirstTimeLayoutParams = new RelativeLayout.LayoutParams(noticeLayoutWidth, noticeLayoutHeigth);

                int m10dp2px = (int) (10 * currentDisplayeMetrics.density);
                newsFirstTimeLayoutParams.setMargins(m10dp2px, 0, 0, 0);
                newsFirstTimeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                newsFirstTimeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                ImageView lineTopFirstNewsNotice = new ImageView(context);
                lineTopFirstNewsNotice.setLayoutParams(newsFirstTimeLayoutParams);
                lineTopFirstNewsNotice.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.popup_line));
                lineTopFirstNewsNotice.setScaleType(ImageView.ScaleType.FIT_XY);

                newsFirstTimeLayout.addView(lineTopFirstNewsNotice);

                newsFirstTimeLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // consume all touches so they don't reach the views beneath the notice
                        return true;
                    }
                });

                newsFirstTimeAck.setTypeface(robotoBold);
                newsFirstTimeAck.setText(context.getResources().getString(android.R.string.ok));
                newsFirstTimeNotice.setTypeface(robotoRegular);
                newsFirstTimeNotice.setText(context.getResources().getString(R.string.FS019));

                // The flag is cleared as soon as the notice is shown, not when it is acknowledged,
                // so the notice appears at most once. apply() writes asynchronously.
                pref.edit().putBoolean("newsFirstTime", false).apply();
            }
        }
    }

    public void switchCurrentSpinnerToVideos(int fragIndexInVideos) {
        if (!movedDirectlyToVideosBefore) {
            if (videoTabNames == null) {
                setVideoTabNames();
            }
            populateTabLayout(tabLayout, videoTabNames, robotoBold);
            spinnerIndex = 3;
            mainActivityViewPager.setAdapter(fragmentPagerAdapterVideos);
            mainActivityViewPager.addOnPageChangeListener(videosViewPagerOnChangeListener);
            // The videos and team-board pagers set the offscreen limit to 1. The news switch
            // leaves whatever limit was set before.
            mainActivityViewPager.setOffscreenPageLimit(1);

            activateCurrentBottomTabBar(3);

            Timber.d("videostep2");
            if (mainActivityViewPager != null && videosFragments != null && videosFragments.length > fragIndexInVideos) {
                mainActivityViewPager.setCurrentItem(fragIndexInVideos);
                if (fragIndexInVideos == 0){
                    try{
                        sendPageMoveEvent("VI01", getParamMapWithAdsInStringForPageMoveEvent());
                        getAdsViewed().clear();

                        videosFragments[0].countVisibleAdsAtTheMoment();
                    }
                    catch(Exception e){}
                }
            }
            Timber.d("videostep3");
        }
    }

    public void switchCurrentSpinnerToTeamBoard(int fragIndexInTeamBoards) {
        if (!movedDirectlyToTeamBoardBefore) {
            if (teamBoardTabNames == null) {
                setTeamBoardTabNames();
            }
            populateTabLayout(tabLayout, teamBoardTabNames, robotoBold);
            spinnerIndex = 4;
            mainActivityViewPager.setAdapter(fragmentPagerAdapterTeamBoards);
            mainActivityViewPager.addOnPageChangeListener(teamBoardViewPagerOnChangeListener);
            mainActivityViewPager.setOffscreenPageLimit(1);

            activateCurrentBottomTabBar(4);

            if (mainActivityViewPager != null && teamBoardFragments != null && teamBoardFragments.length > fragIndexInTeamBoards) {
                mainActivityViewPager.setCurrentItem(fragIndexInTeamBoards);
                if (fragIndexInTeamBoards == 0){
                    try{
                        sendPageMoveEvent("FZ01", getParamMapWithAdsInStringForPageMoveEvent());
                        getAdsViewed().clear();

                        teamBoardFragments[0].countVisibleAdsAtTheMoment();
                    }
                    catch(Exception e){}
                }
            }
        }
    }

    public void updateSpinnerIndex(int position) {
        // Each movedDirectly flag absorbs one call and is cleared in this order, one flag per
        // call. The position is recorded only when no flag is set.
        if (movedDirectlyToFeedBefore) {
            movedDirectlyToFeedBefore = false;
        } else {
            if (movedDirectlyToScoresBefore) {
                movedDirectlyToScoresBefore = false;
            } else {
                if (movedDirectlyToNewsBefore) {
                    movedDirectlyToNewsBefore = false;
                } else {
                    if (movedDirectlyToVideosBefore) {
                        movedDirectlyToVideosBefore = false;
                    } else {
                        if (movedDirectlyToTeamBoardBefore) {
                            movedDirectlyToTeamBoardBefore = false;
                        } else {
                            spinnerIndex = position;
                            previousViewPager = position;
                            resumedJustNow = false;
                        }
                    }
                }
            }
        }
    }

    public void updateCurrentItem(int position) {
        mainActivityViewPager.setCurrentItem(position);
    }

    @Override
    public void onError(Throwable e) {
        Crashlytics.logException(e);
    }

    /**
     * fragmentIndex must be within the array. The slot is overwritten with a new fragment.
     */
    public void fillScoresFragments(ScoresFragment[] scoresFragments, int spinnerIndex, int fragmentIndex) {
        scoresFragments[fragmentIndex] = new ScoresFragment();
        scoresFragments[fragmentIndex].setSpinnerAndFragmentIndices(fragmentIndex, spinnerIndex);
    }

    public void fillVideoFragments(VideosAndNewsFragment[] videosAndNewsFragments, int spinnerIndex, int fragmentIndex) {
        videosAndNewsFragments[fragmentIndex] = new VideosAndNewsFragment();
        videosAndNewsFragments[fragmentIndex].setSpinnerAndFragmentIndices(fragmentIndex, spinnerIndex);
        // Only the video and news fragments are told to show dates.
        videosAndNewsFragments[fragmentIndex].setShowDates(true);
    }

    public void fillTeamBoardFragment(TeamBoardFragment[] teamBoardFragments, int spinnerIndex, int fragmentIndex) {
        teamBoardFragments[fragmentIndex] = new TeamBoardFragment();
        teamBoardFragments[fragmentIndex].setSpinnerAndFragmentIndices(fragmentIndex, spinnerIndex);
    }

    /**
     * country must be non-null. Any code not listed falls back to the default list. The PH list
     * has five ids and the others have six.
     */
    public int[] getPopularLeagueIds(String country) {
        if (country.equals("KR")) {
            return new int[]{47, 42, 426, 390, 87, 54};
        } else if (country.equals("ID")) {
            return new int[]{47, 87, 42, 73, 8983, 390};
        } else if (country.equals("TH")) {
            return new int[]{47, 87, 8984, 42, 73, 55};
        } else if (country.equals("BR")) {
            return new int[]{268, 87, 42, 73, 47, 55};
        } else if (country.equals("VN")) {
            return new int[]{47, 87, 42, 73, 9088, 9080};
        } else if (country.equals("PH")) {
            return new int[]{390, 426, 47, 87, 42};
        } else {
            return new int[]{47, 87, 42, 55, 54, 390};
        }
    }

    public void salvageOrCreateMoreFeedMementosForNewFeedCareTaker(FeedCareTaker newFeedCareTaker,
        UserPreference userPref, boolean takesInAllInfoType,
        int infoTypeToKeep) {
        FeedMemento curFeedMem;
        // With takesInAllInfoType false, only preferences of infoTypeToKeep are taken. That lets
        // the caller add one type per pass.
        if (takesInAllInfoType || userPref.getInfoType() == infoTypeToKeep) {
            String curFeedTypesToDisplay = "";
            int[] curLeaguePref = null, curTeamPref = null, curPlayerPref = null;
            switch (userPref.getInfoType()) {
            case 0:
                curLeaguePref = new int[]{userPref.getInfoId()};
                // The default feed-type string depends on the info type, and a saved setting
                // replaces it.
                curFeedTypesToDisplay = pref.getString("league_feeds", "22020");
                break;
            case 1:
                curTeamPref = new int[]{userPref.getInfoId()};
                curFeedTypesToDisplay = pref.getString("team_feeds", "220201");
                break;
            case 2:
                curPlayerPref = new int[]{userPref.getInfoId()};
                curFeedTypesToDisplay = pref.getString("player_feeds", "222201");
                break;
            }

            // The id string is the memento's key. A preference that builds the same string as an
            // existing memento reuses that memento instead of creating a new one.
            String curUserPrefIds = DomainUtils.buildStringIds(curLeaguePref, curTeamPref, curPlayerPref);
            curFeedMem = feedCareTaker.getByUserPrefIds(curUserPrefIds);

            if (curFeedMem == null) {
                newFeedCareTaker.add(new FeedMemento(curUserPrefIds, userPref.getInfoType(), curFeedTypesToDisplay));
            } else {
                newFeedCareTaker.add(curFeedMem);
            }
        }
    }

    public void onUserPreferenceReceived(List<UserPreference> userPreferenceListExceptMatch,
        List<UserPreference> userPreferenceListMatchOnly) {

        /** update user preferences compared to the previous user preferences and other modifications  */

        boolean feedOrderCustomized = pref.getBoolean("haveChangedFeedOrder", false);
        int[] predefinedPopularLeagueIds = getPopularLeagueIds(country);

        initHotEventList();
        boolean previousFollowingEmpty;
        // Captured before setUpLeagueTeamPlayerMatchPrefs replaces matchPref. A null matchPref on
        // the first call counts as an empty previous list.
        List<Integer> prevMatchPref = matchPref == null ? new ArrayList<Integer>() : matchPref;

        if (feedOrderCustomized) {
            allFollowedInfoObservingOrder = new ArrayList<>();
            prevAllUserPreferenceExceptMatch =
                allUserPreferenceExceptMatch == null ? new ArrayList<UserPreference>() : allUserPreferenceExceptMatch;
            allUserPreferenceExceptMatch = userPreferenceListExceptMatch;
            setUpLeagueTeamPlayerMatchPrefs(realmUserPreferenceSimplePresenter.getUserPreferences(realm));

            removeFollowedLeaguesFromPopularLeaguesList(predefinedPopularLeagueIds);
            removeFollowedEntitiesFromHotEvents(hotEventList);
            // With a customized order, the feeds are reused only if every position keeps the same
            // info type and id. Moving an item to another place forces a rebuild just as adding or
            // removing one does.
            keepCurrentFragmentManager = prevAllUserPreferenceExceptMatch.size() == allUserPreferenceExceptMatch.size();
            if (keepCurrentFragmentManager) {
                for (int i = 0; i < allUserPreferenceExceptMatch.size(); i++) {
                    if (prevAllUserPreferenceExceptMatch.get(i).getInfoType()
                        != allUserPreferenceExceptMatch.get(i).getInfoType()
                        ||
                        prevAllUserPreferenceExceptMatch.get(i).getInfoId()
                            != allUserPreferenceExceptMatch.get(i).getInfoId()) {
                        keepCurrentFragmentManager = false;
                        break;
                    }
                }
            }
            matchPreferenceChanged = false;

        } else {

            // Snapshot of the previous league and team ids, taken before
            // setUpLeagueTeamPlayerMatchPrefs replaces the fields. subList is a view on the old
            // list, so it stays valid only because that method assigns new lists rather than
            // clearing the old ones.
            List<Integer> prevLeaguePref =
                leaguePref == null ? new ArrayList<Integer>() : leaguePref.subList(0, leagueSize);
            List<Integer> prevTeamPref = teamPref == null ? new ArrayList<Integer>() : teamPref.subList(0, teamSize);
            List<Integer> prevPlayerPref = playerPref == null ? new ArrayList<Integer>() : playerPref;
            previousFollowingEmpty =
                prevLeaguePref.size() == 0 && prevTeamPref.size() == 0 && prevPlayerPref.size() == 0;
            setUpLeagueTeamPlayerMatchPrefs(realmUserPreferenceSimplePresenter.getUserPreferences(realm));

            removeFollowedLeaguesFromPopularLeaguesList(predefinedPopularLeagueIds);
            removeFollowedEntitiesFromHotEvents(hotEventList);

            // An empty previous following list always forces a rebuild, even when the new list is
            // also empty. This way the first call after start-up always creates the caretaker.
            keepCurrentFragmentManager =
                leaguePref.size() == prevLeaguePref.size() && teamPref.size() == prevTeamPref.size()
                    && playerPref.size() == prevPlayerPref.size() && !previousFollowingEmpty;
            // These sizes are only updated when the feed order is not customized.
            previousFollowingSize = prevLeaguePref.size() + prevTeamPref.size() + prevPlayerPref.size();
            currentFollowingSize = leaguePref.size() + teamPref.size() + playerPref.size();

            if (keepCurrentFragmentManager) {
                for (int i = 0; i < leaguePref.size(); i++) {
                    if (!leaguePref.get(i).equals(prevLeaguePref.get(i))) {
                        keepCurrentFragmentManager = false;
                        break;
                    }
                }
            }

            if (keepCurrentFragmentManager) {
                for (int i = 0; i < teamPref.size(); i++) {
                    if (!teamPref.get(i).equals(prevTeamPref.get(i))) {
                        keepCurrentFragmentManager = false;
                        break;
                    }
                }
            }

            if (keepCurrentFragmentManager) {
                for (int i = 0; i < playerPref.size(); i++) {
                    if (!playerPref.get(i).equals(prevPlayerPref.get(i))) {
                        keepCurrentFragmentManager = false;
                        break;
                    }
                }
            }
        }

        // The match comparison depends on order. The same ids in a different order count as a
        // change. matchPref is non-null here because setUpLeagueTeamPlayerMatchPrefs has just run.
        boolean matchPreferenceNotChanged = prevMatchPref.size() == matchPref.size();
        if (matchPreferenceNotChanged) {
            for (int i = 0; i < matchPref.size(); i++) {
                if (!matchPref.get(i).equals(prevMatchPref.get(i))) {
                    matchPreferenceNotChanged = false;
                    break;
                }
            }
        }
        matchPreferenceChanged = !matchPreferenceNotChanged;

        // The id arrays are built from the lists just set up, for both the rebuild and the
        // match-only paths.
        int[] leagueIds = listOfIntegerToArrayOfInt(leaguePref);
        int[] teamIds = listOfIntegerToArrayOfInt(teamPref);
        int[] playerIds = listOfIntegerToArrayOfInt(playerPref);
        int[] matchIds = listOfIntegerToArrayOfInt(matchPref);

        FeedCareTaker newFeedCareTaker;

        if (!keepCurrentFragmentManager) {

            // Spinner 0 is the feed page. Its position is recorded before the caretaker is
            // replaced.
            if (spinnerIndex == 0) {
                setPageWhereLeftOff("FE01");
            }

            // Existing mementos are salvaged by their id string from the old caretaker before it
            // is destroyed below. Keep the salvage loops ahead of destroy().
            newFeedCareTaker = new FeedCareTaker();

            if (feedOrderCustomized) {
                // With a custom order, every entry is taken in list order. An info type outside
                // 0–2 gets no ids and an empty feed-type string.
                for (int i = 0; i < userPreferenceListExceptMatch.size(); i++) {
                    UserPreference curUserPref = userPreferenceListExceptMatch.get(i);
                    salvageOrCreateMoreFeedMementosForNewFeedCareTaker(newFeedCareTaker, curUserPref, true, 0);
                }

            } else {
                // Without a custom order, feeds are grouped by type: players (2) first, then teams
                // (1), then leagues (0). Other info types are skipped on this path.
                for (int i = 0; i < userPreferenceListExceptMatch.size(); i++) {
                    UserPreference curUserPref = userPreferenceListExceptMatch.get(i);
                    salvageOrCreateMoreFeedMementosForNewFeedCareTaker(newFeedCareTaker, curUserPref, false, 2);
                }
                for (int i = 0; i < userPreferenceListExceptMatch.size(); i++) {
                    UserPreference curUserPref = userPreferenceListExceptMatch.get(i);
                    salvageOrCreateMoreFeedMementosForNewFeedCareTaker(newFeedCareTaker, curUserPref, false, 1);
                }
                for (int i = 0; i < userPreferenceListExceptMatch.size(); i++) {
                    UserPreference curUserPref = userPreferenceListExceptMatch.get(i);
                    salvageOrCreateMoreFeedMementosForNewFeedCareTaker(newFeedCareTaker, curUserPref, false, 0);
                }
            }

            if (feedCareTaker != null) {
                feedCareTaker.destroy();
            }
            createFavoriteFeedMemento(leagueIds, teamIds, playerIds, matchIds, newFeedCareTaker);

            feedCareTaker = newFeedCareTaker;

        } else if (matchPreferenceChanged) {
            // Only the match follows changed, so the per-entity mementos are kept. The favorite
            // memento is rebuilt from the new id arrays, and removal is attempted only when index
            // 0 exists.
            if (feedCareTaker != null && feedCareTaker.getByIndex(0) != null) {
                feedCareTaker.removeFeedAllOnly();
            }
            createFavoriteFeedMemento(leagueIds, teamIds, playerIds, matchIds, feedCareTaker);
        }

        onUserPreferenceInfoReceptionComplete();
    }

    public void setUpLeagueTeamPlayerMatchPrefs(List<UserPreference> userPreferenceList) {
        // Always assign fresh lists here and never clear() the old ones. onUserPreferenceReceived
        // keeps the old lists, and subList views of them, as the "previous" snapshot and compares
        // them after this call.
        leaguePref = new ArrayList<>();
        teamPref = new ArrayList<>();
        playerPref = new ArrayList<>();
        matchPref = new ArrayList<>();

        for (int i = 0; i < userPreferenceList.size(); i++) {
            UserPreference userPref = userPreferenceList.get(i);
            int userPrefInfoType = userPref.getInfoType();
            int userPrefInfoId = userPref.getInfoId();
            // League follows whose category is 1000 are left out of leaguePref. They are also not
            // added to any other list.
            if ((userPrefInfoType == 0) && (realmLeagueSimplePresenter.getLeagueCategoryOnly(realm, userPrefInfoId)
                != 1000)) {
                leaguePref.add(userPref.getInfoId());
            } else if (userPrefInfoType == 1) {
                teamPref.add(userPref.getInfoId());
            } else if (userPrefInfoType == 2) {
                playerPref.add(userPref.getInfoId());
            } else if (userPrefInfoType == 5) {
                matchPref.add(userPref.getInfoId());
            }
        }
    }

    /**
     * Builds popularLeaguesIds in predefined order, leaving out every id already in leaguePref.
     * leaguePref must be set before this is called.
     */
    public void removeFollowedLeaguesFromPopularLeaguesList(int[] predefinedPopularLeagueIds) {
        popularLeaguesIds = new ArrayList<>();
        for (int i = 0; i < predefinedPopularLeagueIds.length; i++) {
            popularLeaguesIds.add(predefinedPopularLeagueIds[i]);
            for (int j = 0; j < leaguePref.size(); j++) {
                // int == Integer unboxes, so this compares values, not references.
                if (predefinedPopularLeagueIds[i] == leaguePref.get(j)) {
                    popularLeaguesIds.remove(popularLeaguesIds.size() - 1);
                    break;
                }
            }
        }
    }

    /**
     * Resolves each hot event's league from Realm, drops events with no usable league, and fills
     * the remaining events' display fields from that league. Edits the given list in place.
     */
    public void removeFollowedEntitiesFromHotEvents(List<HotEvent> hotEventList) {
        // Walks backwards so that removing index j never shifts an element that has not been
        // visited yet.
        for (int j = hotEventList.size() - 1; j >= 0; j--) {
            HotEvent hotEvent = hotEventList.get(j);
            // An event needs a league id or a match league. When both are 0 there is nothing to
            // look up.
            if (hotEvent.getLeague_id() == 0 && hotEvent.getMatch_league() == 0) {
                hotEventList.remove(j);
                continue;
            }
            int relatedLeagueId;
            // A non-zero league id wins. The match league is used only when the league id is 0.
            if (hotEvent.getLeague_id() == 0) {
                relatedLeagueId = hotEvent.getMatch_league();
            } else {
                relatedLeagueId = hotEvent.getLeague_id();
            }
            League relatedLeague = realmLeagueSimplePresenter.getLeagueByIdConverted(relatedLeagueId, realm);
            // Events whose league is not in Realm are removed rather than shown with empty fields.
            if (relatedLeague == null) {
                hotEventList.remove(j);
                continue;
            }
            hotEvent.setMainImageUrl(Utils.getImageUrl(relatedLeagueId, 0));
            hotEvent.setImageCacheVersion(relatedLeague.getImageCacheVersion());
            hotEvent.setName(relatedLeague.getNameLocal(appLang));
            hotEvent.setSport(relatedLeague.getSport());
            hotEvent.setLeagueCategory(relatedLeague.getCategory());
        }
    }

    /**
     * Runs once the user's follow preferences have been read. The light path only restarts
     * fragments. The full path resyncs followings, rebuilds the id arrays and tab names, then
     * refreshes every section.
     */
    public void onUserPreferenceInfoReceptionComplete() {
        // Kept fragments with unchanged match preferences skip the whole rebuild below.
        if (keepCurrentFragmentManager && !matchPreferenceChanged) {
            pauseAnyScoreDownload = false;
            afterResumeRestartFragmentRoutine();

        } else {
            if (upcomingPopupWindow != null) {
                try {
                    upcomingPopupWindow.dismiss();
                } catch (Exception ignored) {

                }
            }
            String platform;
            String platform_id;
            // Login types 1 to 4 pick the stored platform id. Any other value, including the
            // default 0, sends platform "none" with an empty id.
            switch (pref.getInt("logInType", 0)) {
                case 1:
                    platform = "facebook";
                    platform_id = pref.getString("fbId", "");
                    break;
                case 2:
                    platform = "google";
                    platform_id = pref.getString("GoogleId", "");
                    break;
                case 3:
                    platform = "line";
                    platform_id = pref.getString("LineId", "");
                    break;
                case 4:
                    platform = "email";
                    platform_id = pref.getString("EmailId", "");
                    break;
                default:
                    platform = "none";
                    platform_id = "";
                    break;
            }
            // A false flag skips exactly one sync and is reset to true, so the next call syncs
            // again.
            if (pref.getBoolean("maySyncUserFollowings", true)) {
                syncAllUserFollowingPresenter.attachView(syncAllUserFollowingPresenterView);
                getDisposableManager().add(syncAllUserFollowingPresenter.syncAllUserFollowings(userAgent, userId, platform_id, platform, locale));
            } else {
                pref.edit().putBoolean("maySyncUserFollowings", true).commit();
            }

            followingsChanged = false;
            if (spinnerIndex != 0)
                changedPreferenceInNonFeedSpinner = true;

            // Slot 0 holds the fixed first tab, followed by one slot per followed league, team and
            // player. For example, 2 leagues, 1 team and 3 players give 7 names, at indices 0 to
            // 6.
            tabNames = new String[leaguePref.size() + 1 + teamPref.size() + playerPref.size()];

            tabNames[0] = context.getResources().getString(R.string.WO030);

            // Each previous array is saved before being overwritten. It is nulled when its size
            // was 0, and the same holds for the new arrays.
            pastLeagueSize = leagueSize;
            pastLeagueIds = pastLeagueSize == 0 ? null : leagueIds;

            leagueSize = leaguePref.size();
            leagueIds = leagueSize == 0 ? null : listOfIntegerToArrayOfInt(leaguePref);


            pastTeamSize = teamSize;
            pastTeamIds = pastTeamSize == 0 ? null : teamIds;

            teamSize = teamPref.size();
            teamIds = teamSize == 0 ? null : listOfIntegerToArrayOfInt(teamPref);

            playerCounter1 = 0;
            pastPlayerSize = playerSize;
            pastPlayerIds = pastPlayerSize == 0 ? null : playerIds;

            playerSize = playerPref.size();
            playerIds = playerSize == 0 ? null : listOfIntegerToArrayOfInt(playerPref);

            // Unlike the other past arrays, the previous match ids are kept as-is, with no size
            // check.
            pastMatchIds = matchIds;
            matchIds = matchPref.size() == 0 ? null : listOfIntegerToArrayOfInt(matchPref);

            // The raw List casts only reinterpret the declared element type through erasure. The
            // lists must really hold Player and Team objects, or a later read fails with
            // ClassCastException.
            realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(playerPref, (List<Player>) (List) favoritePlayers, true, realm, appLang);
            realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(teamPref, (List<Team>) (List) favoriteTeams, true, realm, appLang);
            favoriteLeagues = (List<Info>) (List) realmLeagueSimplePresenter.getLeaguesByIdsConverted(leaguePref, realm);
            popularLeagues = (List<Info>) (List) realmLeagueSimplePresenter.getLeaguesByIdsConverted(popularLeaguesIds, realm);
            // Custom order: each preference consumes the next entry of its type's list. The
            // league, team and player lists must follow the same relative order as the preferences
            // and have matching counts. Otherwise get() throws or pairs the wrong names.
            if (pref.getBoolean("haveChangedFeedOrder", false)) {
                // arrange followed leagues, teams and players in the user's chosen order
                int followedLeagueCount = 0, followedTeamCount = 0, followedPlayerCount = 0;
                for (int i = 0; i < allUserPreferenceExceptMatch.size(); i++) {
                    UserPreference ithUserPref = allUserPreferenceExceptMatch.get(i);

                    switch (ithUserPref.getInfoType()) {
                        case 0:
                            allFollowedInfoObservingOrder.add(favoriteLeagues.get(followedLeagueCount));
                            followedLeagueCount++;
                            break;

                        case 1:
                            allFollowedInfoObservingOrder.add(favoriteTeams.get(followedTeamCount));
                            followedTeamCount++;
                            break;

                        case 2:
                            allFollowedInfoObservingOrder.add(favoritePlayers.get(followedPlayerCount));
                            followedPlayerCount++;
                            break;

                    }
                    // Entry i is read back as the one just added. This holds only if
                    // allFollowedInfoObservingOrder starts empty and every preference is type 0, 1
                    // or 2.
                    tabNames[i + 1] = allFollowedInfoObservingOrder.get(i).getMidNameLocal(appLang);
                }
            } else {

                // Default order is players, then teams, then leagues. With playerSize 3 and
                // teamSize 1, players fill 1 to 3, the team fills 4, and leagues start at 5.
                for (int i = 0; i < favoritePlayers.size(); i++)
                    tabNames[i + 1] = favoritePlayers.get(i).getMidNameLocal(appLang);
                for (int i = 0; i < favoriteTeams.size(); i++)
                    tabNames[playerSize + i + 1] = favoriteTeams.get(i).getMidNameLocal(appLang);
                for (int i = 0; i < favoriteLeagues.size(); i++)
                    tabNames[playerSize + i + teamSize + 1] = favoriteLeagues.get(i).getMidNameLocal(appLang);
            }
            routineAfterAllUserPrefInfoRetrievedFromTheDb();
        }
    }

    /**
     * Pushes the freshly built id arrays into every section's favourite page and its memento. On
     * the first call it also sets up the fixed pages, pager adapters and tabs.
     */
    public void routineAfterAllUserPrefInfoRetrievedFromTheDb() {

        // The drawers are refreshed only when fragments are rebuilt. preferenceInfoList is ordered
        // leagues, then teams, then players.
        if (!keepCurrentFragmentManager) {

            // routine to update favorite in right nav drawer and leftnavrecycleradapter
            rightNavRecyclerViewAdapter.updateLeaguePreferences(favoriteLeagues);
            rightNavRecyclerViewAdapter.updatePlayerPreferences(favoritePlayers);
            rightNavRecyclerViewAdapter.updateTeamPreferences(favoriteTeams);
            preferenceInfoList = new ArrayList<>();
            preferenceInfoList.addAll(favoriteLeagues);
            preferenceInfoList.addAll(favoriteTeams);
            preferenceInfoList.addAll(favoritePlayers);
            mainLeftNavRecyclerViewAdapter.updatePreferences(preferenceInfoList, popularLeagues, hotEventList);
        }

        // Index 0 of each section is the page built from the user's followings.
        scoresFragments[0].setIdsAndImageUsageLevel(leagueIds, teamIds, playerIds, matchIds, true);

        String leagueTeamPlayerIdsPutTogether = DomainUtils.buildStringIds(leagueIds, teamIds, playerIds);
        String matchIdsPutTogether = DomainUtils.buildStringIds(matchIds, false);
        // An existing favourite memento is cleared and given the new ids, then reloaded. Otherwise
        // a fresh memento is added as index 0. The pause flag is lifted in both branches so score
        // downloads can run.
        if (scoresCareTaker.getByIndex(0) != null) {
            ScoresMemento scoresMementoFavorite = scoresCareTaker.getByIndex(0);
            if (checkIfScoresFragmentReady(0)) {
                scoresFragments[0].removeEverything();
                scoresFragments[0].removeAllTasksInTimer();
            }
            scoresMementoFavorite.destroy();
            scoresMementoFavorite.setUserPrefIds(leagueTeamPlayerIdsPutTogether);
            scoresMementoFavorite.setMatchPrefs(matchIdsPutTogether);
            pauseAnyScoreDownload = false;
            showSavedScoresOrDownloadMore(0, true, -2, true, null);
        } else {
            pauseAnyScoreDownload = false;
            scoresCareTaker.add(new ScoresMemento(leagueTeamPlayerIdsPutTogether, matchIdsPutTogether, -2));

        }


        // Fixed pages are registered once. Their mementos are added right after index 0, so
        // caretaker index i matches fragment index i.
        if (firstTime) {
            scoresFragments[1].setIdsAndImageUsageLevel(new int[]{-5}, new int[]{-1}, null, null, true);
            scoresFragments[2].setIdsAndImageUsageLevel(new int[]{-5}, new int[]{-23}, null, null, true);
            scoresFragments[3].setIdsAndImageUsageLevel(new int[]{-5}, new int[]{-26}, null, null, true);
            scoresCareTaker.add(new ScoresMemento(String.valueOf(1), "", -1));
            scoresCareTaker.add(new ScoresMemento(String.valueOf(23), "", -1));
            scoresCareTaker.add(new ScoresMemento(String.valueOf(26), "", -1));
        }

        if (newsCareTaker.getByIndex(0) != null) {
            VideoMemento newsMementoFavorite = newsCareTaker.getByIndex(0);
            if (checkIfNewsFragmentReady(0)) {
                newsFragments[0].removeEverything();
                newsFragments[0].removeAllTasksInTimer();
            }
            newsMementoFavorite.destroy();
            newsMementoFavorite.setUserPrefIds(leagueTeamPlayerIdsPutTogether);
            newsMementoFavorite.setMatchIds(matchIdsPutTogether);

            showSavedNewsOrDownloadMore(0, true, -2);
        } else {
            newsCareTaker.add(new VideoMemento(leagueTeamPlayerIdsPutTogether, matchIdsPutTogether, -2, true));
        }

        newsFragments[0].setIds(leagueIds, teamIds, playerIds, matchIds, true);
        newsFragments[0].updateFollowings(preferenceInfoList);
        newsFragments[1].setIds(new int[]{-3}, null, null, null, true);
        // On the first call this lands at index 1, before the fixed pages at 2 to 4, keeping
        // memento and fragment indices aligned.
        newsCareTaker.add(new VideoMemento("", "", 11, true));
        if (firstTime) {
            newsFragments[2].setIds(new int[]{-3}, null, new int[]{-1}, null, true);
            newsFragments[3].setIds(new int[]{-3}, null, new int[]{-23}, null, true);
            newsFragments[4].setIds(new int[]{-3}, null, new int[]{-26}, null, true);
            newsCareTaker.add(new VideoMemento(String.valueOf(1), "", 12, true));
            newsCareTaker.add(new VideoMemento(String.valueOf(23), "", 12, true));
            newsCareTaker.add(new VideoMemento(String.valueOf(26), "", 12, true));
        }

        if (videoCareTaker.getByIndex(0) != null) {
            VideoMemento videosMementoFavorite = videoCareTaker.getByIndex(0);
            if (checkIfVideosFragmentReady(0)) {
                videosFragments[0].removeEverything();
                videosFragments[0].removeAllTasksInTimer();
            }
            videosMementoFavorite.destroy();
            videosMementoFavorite.setUserPrefIds(leagueTeamPlayerIdsPutTogether);
            videosMementoFavorite.setMatchIds(matchIdsPutTogether);

            showSavedVideosOrDownloadMore(0, true, -2);
        } else {
            videoCareTaker.add(new VideoMemento(leagueTeamPlayerIdsPutTogether, matchIdsPutTogether, -2, true));
        }

        videosFragments[0].setIds(leagueIds, teamIds, playerIds, matchIds, true);
        videosFragments[0].updateFollowings(preferenceInfoList);
        videosFragments[1].setIds(new int[]{-4}, null, null, null, true);
        videoCareTaker.add(new VideoMemento("", "", 11, true));
        if (firstTime) {
            videosFragments[2].setIds(new int[]{-4}, null, null, new int[]{-1}, true);
            videosFragments[3].setIds(new int[]{-4}, null, null, new int[]{-23}, true);
            videosFragments[4].setIds(new int[]{-4}, null, null, new int[]{-26}, true);
            videoCareTaker.add(new VideoMemento(String.valueOf(1), "", 12, true));
            videoCareTaker.add(new VideoMemento(String.valueOf(23), "", 12, true));
            videoCareTaker.add(new VideoMemento(String.valueOf(26), "", 12, true));
        }

        // Only team ids feed the team board, with every ';' stripped from the joined string.
        String teamIdsOnlyString = DomainUtils.buildStringIds(null, teamIds, null).replaceAll(";", "").trim();


        if (postsAndCommentsCareTaker.getByIndex(0) != null) {
            PostsAndCommentsMemento postsAndCommentsMementoFavorite = postsAndCommentsCareTaker.getByIndex(0);
            if (checkIfTeamBoardFragmentReady(0)) {
                teamBoardFragments[0].removeEverything();
                teamBoardFragments[0].removeAllTasksInTimer();
            }
            postsAndCommentsMementoFavorite.destroy();
            postsAndCommentsMementoFavorite.setUserPrefIds(teamIdsOnlyString);

            showSavedTeamBoardPostsOrDownloadMore(0, true, -2);
        } else {
            postsAndCommentsCareTaker.add(new PostsAndCommentsMemento(teamIdsOnlyString, -3, true));
        }

        teamBoardFragments[0].setIdAndInfoType(teamIdsOnlyString, -3);

        if (firstTime) {
            teamBoardFragments[1].setIdAndInfoType("", 11);
            teamBoardFragments[2].setIdAndInfoType("", -2);
            postsAndCommentsCareTaker.add(new PostsAndCommentsMemento("", 11, true));
            postsAndCommentsCareTaker.add(new PostsAndCommentsMemento("", -2, true));
        }

        // language or image usage level changed: pass it on to every fragment and drop saved content
        if (newsLangChanged || imageUsageLevelChanged) {
            for (int i = 0; i < newsFragments.length; i++) {
                newsFragments[i].setNewsLangOrImageUsageLevel(newsLangChanged, imageUsageLevelChanged);
                // Only a language change drops and reloads saved news and video content. Feed
                // mementos are cleared for either change. Scores react only to the image level.
                if (newsLangChanged && checkIfNewsCareTakerIsReady(i)) {
                    VideoMemento newsMementoFavorite = newsCareTaker.getByIndex(i);
                    newsMementoFavorite.removeAllPreviouslySavedVaryingInfo();
                    showSavedNewsOrDownloadMore(i, true, -2);
                }
            }
            for (int i = 0; i < videosFragments.length; i++) {
                videosFragments[i].setNewsLangOrImageUsageLevel(newsLangChanged, imageUsageLevelChanged);
                if (newsLangChanged && checkIfVideoCareTakerIsReady(i)) {
                    VideoMemento videosMementoFavorite = videoCareTaker.getByIndex(i);
                    videosMementoFavorite.removeAllPreviouslySavedVaryingInfo();
                    showSavedVideosOrDownloadMore(i, true, -2);
                }
            }
            for (int i = 0; i < myFeedFragments.size(); i++) {
                myFeedFragments.get(i).changeNewsLangOrImageUsageLevel(newsLangChanged, imageUsageLevelChanged);
                if (checkIfFeedCareTakerIsReady(i)) {
                    feedCareTaker.getByIndex(i).removeAllPreviouslySavedVaryingInfo();
                }
            }
            if (imageUsageLevelChanged) {
                for (int i = 0; i < scoresFragments.length; i++) {
                    scoresFragments[i].setImageUsageLevelOnly();
                }
            }
            // Both flags are cleared so the next refresh does not repeat this work.
            newsLangChanged = false;
            imageUsageLevelChanged = false;
        }

        if (firstTime) {
            // Pager adapters are created once, on the first call, and reused afterwards.
            fragmentPagerAdapterTeamBoards = new MainActivityNonFeedsFragmentPagerAdapter(getSupportFragmentManager(), teamBoardFragments, 4);
            fragmentPagerAdapterVideos = new MainActivityNonFeedsFragmentPagerAdapter(getSupportFragmentManager(), videosFragments, 3);
            fragmentPagerAdapterNews = new MainActivityNonFeedsFragmentPagerAdapter(getSupportFragmentManager(), newsFragments, 2);
            fragmentPagerAdapterScores = new MainActivityNonFeedsFragmentPagerAdapter(getSupportFragmentManager(), scoresFragments, 1);
        }

        // Reset before the feed fragments are rebuilt below.
        executeRefresh = false;

        if (firstTime) {
            reloadMyFeedFragments();
            setScoresTabNames();
            setNewsTabNames();
            setVideoTabNames();
            setTeamBoardTabNames();
            addItemsToSpinner();

        } else {
            // On the feed section the pager returns to page 0 and the tabs are torn down with the
            // page listener detached. The listener is reattached only after the new tabs exist.
            if (spinnerIndex == 0) {
                mainActivityViewPager.setCurrentItem(0);
                mainActivityViewPager.removeOnPageChangeListener(mainActivityFeedViewPagerOnChangeListener);
                tabLayout.removeAllTabs();

            }

            // Kept fragments get only their favourite page updated instead of a full reload.
            if (!keepCurrentFragmentManager) {
                reloadMyFeedFragments();
            } else {
                updateMyFeedFavoriteFragment();
            }


            if (spinnerIndex == 0) {
                populateTabLayout(tabLayout, tabNames, robotoBold);
                mainActivityViewPager.addOnPageChangeListener(mainActivityFeedViewPagerOnChangeListener);
                // Keeps one page on each side of the current feed page alive.
                mainActivityViewPager.setOffscreenPageLimit(1);

                // A failed scroll of the tab strip is ignored so it cannot abort the refresh.
                try {
                    scrollTabToTheFirst();
                } catch (Exception ignored) {

                }
            }


        }
    }

	public void setScoresTabNames() {
        this.scoresTabNames = new String[]{context.getResources().getString(R.string.WO029),
                context.getResources().getString(R.string.WO006),
                context.getResources().getString(R.string.WO008),
                context.getResources().getString(R.string.WO007)
        };
    }

    public void setNewsTabNames() {
        this.newsTabNames = new String[]{context.getResources().getString(R.string.WO031),
                context.getResources().getString(R.string.WO032),
                context.getResources().getString(R.string.WO006),
                context.getResources().getString(R.string.WO008),
                context.getResources().getString(R.string.WO007),
        };
    }
    public void setVideoTabNames() {
        this.videoTabNames = new String[]{context.getResources().getString(R.string.WO033),
                context.getResources().getString(R.string.WO034),
                context.getResources().getString(R.string.WO006),
                context.getResources().getString(R.string.WO008),
                context.getResources().getString(R.string.WO007),
        };
    }

    public void setTeamBoardTabNames() {
        this.teamBoardTabNames = new String[]{context.getResources().getString(R.string.WO367),
                context.getResources().getString(R.string.WO368),
                context.getResources().getString(R.string.WO369)
        };
    }

    /**
     * Each call adds another layout listener. The flag ensures only the first layout pass after a
     * call selects tab 0 and scrolls back.
     */
    public void scrollTabToTheFirst() {
        scrollToFirst = true;
        //On the next layout pass, select the first tab and scroll the tab layout back to the start.
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (scrollToFirst) {
                    tabLayout.getTabAt(0).select();
                    tabLayout.scrollTo(0, 0);
                    scrollToFirst = false;
                }
            }
        });
    }

    /**
     * Returns null, not an empty array, for a null or empty list. A null element throws when it is
     * unboxed.
     */
    public static int[] listOfIntegerToArrayOfInt(List<Integer> listOfInteger) {
        int[] array;
        if (listOfInteger != null && listOfInteger.size() > 0) {
            array = new int[listOfInteger.size()];
            for (int i = 0; i < listOfInteger.size(); i++) {
                array[i] = listOfInteger.get(i);
            }
        } else {
            array = null;
        }

        return array;
    }

    /**
     * The order matters: fragments are sized first, then bound to their infos, then given feed
     * preferences. The adapter comes last and is built only on the first call.
     */
    public void reloadMyFeedFragments() {
        boolean firstTime;
        if (myFeedFragments == null) {
            firstTime = true;
        } else {
            firstTime = false;
        }


        makeMyFeedFragments(firstTime);

        updateMyFeedFragments();

        //updateFeedPrefs
        updateFeedPrefOfFeedCareTakerOfCertainInfoType(-2, pref.getString("all_feeds", "202001"));
        updateFeedPrefOfFeedCareTakerOfCertainInfoType(2, pref.getString("player_feeds", "222201"));
        updateFeedPrefOfFeedCareTakerOfCertainInfoType(1, pref.getString("team_feeds", "220201"));
        updateFeedPrefOfFeedCareTakerOfCertainInfoType(0, pref.getString("league_feeds", "22020"));

        //The adapter is created once; afterwards the existing fragments are kept and the adapter is only notified.
        if (firstTime) {
            fragmentPagerAdapterFeeds = new MainActivityFeedsFragmentPagerAdapter(getSupportFragmentManager(), (List) myFeedFragments, 0);
        } else {
            fragmentPagerAdapterFeeds.notifyDataSetChanged();
        }


    }

    public void makeMyFeedFragments(boolean firstTime) {
        //Because we only hide and not destroy fragments, pastMyFeedFragmentsSize can be bigger than
        // current size.
        int pastMyFeedFragmentsSize;
        //create and re-call previous fragments
        if (myFeedFragments != null) {
            pastMyFeedFragmentsSize = myFeedFragments.size();
        } else {
            pastMyFeedFragmentsSize = 0;
            myFeedFragments = new ArrayList<>();
        }

        // Visible pages are one per followed league, team and player, plus the all-feeds page at
        // index 0. For example, 2 leagues, 3 teams and 1 player give 2 + 1 + 3 + 1 = 7 pages. The
        // past sizes give the count from the previous build.
        int lastNumFragsVisible = pastLeagueSize + 1 + pastTeamSize + pastPlayerSize;
        int currentNumFragsVisible = teamSize + 1 + playerSize + leagueSize;
        // When the count shrinks, the extra fragments are only hidden and stay in the list. So
        // myFeedFragments.size() can stay larger than the visible count.
        if (!firstTime && lastNumFragsVisible > currentNumFragsVisible) {

            for (int i = currentNumFragsVisible; i < lastNumFragsVisible; i++) {
                try {
                    myFeedFragments.get(i).makeEntireViewGone();
                } catch (Exception e) {

                }

            }
        } else if (!firstTime && lastNumFragsVisible < currentNumFragsVisible) {
            // When the count grows, hidden fragments are reused before new ones are created. For
            // example, with 8 fragments in the list, 5 visible before and 10 now: indices 5 to 7
            // are made visible again and indices 8 and 9 are added.
            int minBetweenPastMyFeedFragmentsSizeAndCurrentNumFragsVisible;
            if (currentNumFragsVisible < pastMyFeedFragmentsSize) {
                minBetweenPastMyFeedFragmentsSizeAndCurrentNumFragsVisible = currentNumFragsVisible;
            } else {
                minBetweenPastMyFeedFragmentsSizeAndCurrentNumFragsVisible = pastMyFeedFragmentsSize;
            }

            if (lastNumFragsVisible < pastMyFeedFragmentsSize) {
                for (int i = lastNumFragsVisible; i < minBetweenPastMyFeedFragmentsSizeAndCurrentNumFragsVisible; i++) {
                    try {
                        myFeedFragments.get(i).makeRecycledViewVisible(); //reuse the hidden fragment
                    } catch (Exception e) {
                    }

                }
            }

            if (pastMyFeedFragmentsSize < currentNumFragsVisible) {
                for (int i = pastMyFeedFragmentsSize; i < currentNumFragsVisible; i++) {
                    FeedsFragment myFeedFragment = new FeedsFragment();
                    myFeedFragments.add(myFeedFragment);

                }
            }
        } else if (firstTime) { //first time
            for (int i = pastMyFeedFragmentsSize; i < currentNumFragsVisible; i++) {
                FeedsFragment myFeedFragment = new FeedsFragment();
                myFeedFragments.add(myFeedFragment);
            }
        }


        if (!firstTime) {
            // The adapter pages only the visible count, so hidden fragments past it are never
            // shown. On the first call the adapter does not exist yet, because
            // reloadMyFeedFragments creates it only after this method returns.
            fragmentPagerAdapterFeeds.setCount(teamSize + 1 + playerSize + leagueSize);
        }
    }

    public void updateMyFeedFragments() {
        int i;

        //update my feed fragments according to currently followed players, teams and leagues
        updateMyFeedFavoriteFragment();
        // With a custom order, allFollowedInfoObservingOrder supplies page i + 1 directly.
        // Otherwise preferenceInfoList is read as leagues, then teams, then players, but pages are
        // filled players, then teams, then leagues. For example, with 2 leagues, 1 team and 1
        // player, page 1 gets entry 3, page 2 gets entry 2, and pages 3 and 4 get entries 0 and 1.
        // The fragment list must already hold every page, which makeMyFeedFragments ensures.
        boolean customizedFeedOrderBefore = pref.getBoolean("haveChangedFeedOrder", false);
        if (customizedFeedOrderBefore) {
            for (i = 0; i < allFollowedInfoObservingOrder.size(); i++) {
                Info userPrefInfo = allFollowedInfoObservingOrder.get(i);
                setupMyFeedFragments(myFeedFragments.get(i + 1), userPrefInfo, i + 1);

            }
        } else {
            for (i = 0; i < playerSize; i++) { //players
                setupMyFeedFragments(myFeedFragments.get(i + 1), preferenceInfoList.get(leagueSize + i + teamSize), i + 1);

            }
            for (i = 0; i < teamSize; i++) { //teams
                setupMyFeedFragments(myFeedFragments.get(playerSize + i + 1), preferenceInfoList.get(leagueSize + i), playerSize + i + 1);

            }
            for (i = 0; i < leagueSize; i++) { //leagues
                setupMyFeedFragments(myFeedFragments.get(playerSize + i + teamSize + 1), preferenceInfoList.get(i), playerSize + i + teamSize + 1);
                preferenceInfoList.get(i);
            }
        }
    }

    /**
     * Only info types 0, 1 and 2 configure the fragment. Any other type leaves it unchanged. The
     * id goes into the league, team or player slot according to the type.
     */
    public void setupMyFeedFragments(FeedsFragment frag, Info info, int fragmentIndex) {
        switch (info.getInfoType()) {
            case 0:
            case 2:
            case 1:
                switch (info.getInfoType()) {
                    case 0:
                        frag.setIds(new int[]{info.getId()}, null, null, null);
                        break;
                    case 1:
                        frag.setIds(null, new int[]{info.getId()}, null, null);
                        break;
                    case 2:
                        frag.setIds(null, null, new int[]{info.getId()}, null);
                        break;
                }
                frag.setFragmentId(fragmentIndex);

                frag.updateFollowings(selectedInfoInList(info));
                break;
        }
    }


    /**
     * When the id string is unchanged, the existing memento is handed over again and its saved
     * items are kept. A changed id set gets a new memento built from the current all_feeds
     * preference.
     */
    public void createFavoriteFeedMemento(int[] leagueIds, int[] teamIds, int[] playerIds, int[] matchIds, FeedCareTaker newFeedCareTaker) {
        String currentFeedAllIds = DomainUtils.buildStringIds(leagueIds, teamIds, playerIds, matchIds);

        if (feedAllMemento == null || !currentFeedAllIds.equals(feedAllMemento.getUserPrefIds())) {
            feedAllMemento = new FeedMemento(currentFeedAllIds, -2, pref.getString("all_feeds", "202001"));
            newFeedCareTaker.addFeedAllMemento(feedAllMemento);
        } else {
            newFeedCareTaker.addFeedAllMemento(feedAllMemento);
        }
    }

    /**
     * Index 0 is always the all-feeds page, so the list must not be empty here.
     */
    public void updateMyFeedFavoriteFragment() {
        myFeedFragments.get(0).setFragmentId(0);
    }

    public List<Info> selectedInfoInList(Info info) {
        List<Info> thisFollowing = new ArrayList<>();
        thisFollowing.add(info);

        return thisFollowing;
    }

    /**
     * Info type -2 updates only the all-feeds memento at index 0. For any other type, every
     * memento from index 1 onward whose type matches is updated. Nothing happens while
     * feedCareTaker is null.
     */
    public void updateFeedPrefOfFeedCareTakerOfCertainInfoType(int infoType, String feedInfoToStore) {

        if (feedCareTaker != null) {
            if (infoType == -2) {

                updateUserPrefsInFeedCareTakerAndClearItemsInCorrespondingFeedFragmentsAndReloadIfNecessary(0, feedInfoToStore);

            } else {
                for (int i = 1; i < feedCareTaker.getNumElements(); i++) {
                    FeedMemento curFeedMemento = feedCareTaker.getByIndex(i);
                    if (curFeedMemento != null && curFeedMemento.getUserPrefInfoType() == infoType) {

                        updateUserPrefsInFeedCareTakerAndClearItemsInCorrespondingFeedFragmentsAndReloadIfNecessary(i, feedInfoToStore);

                    }
                }
            }
        }
    }


    /**
     * Any failure of the query counts as having no team preference.
     */
    public boolean isThereAnyTeamPref() {
        try {
            if (realmUserPreferenceSimplePresenter.getRealmUserPreferencesOfCertainInfoType(realm, 1).isEmpty()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }


    }

    /**
     * True when the caretaker holds more than the all-feeds memento, or when there are info type 5
     * preferences. The query here is not wrapped, so its exceptions reach the caller.
     */
    public boolean isThereAnyUserPref() {
        return feedCareTaker != null && feedCareTaker.getNumElements() > 1
                || !realmUserPreferenceSimplePresenter.getRealmUserPreferencesOfCertainInfoType(realm, 5).isEmpty();
    }

    //update the feed that the feedCareTaker stores and remove all feeds saved in the relevant feed fragments.
    public void updateUserPrefsInFeedCareTakerAndClearItemsInCorrespondingFeedFragmentsAndReloadIfNecessary(int fragmentIndex, String feed) {

        // Index 0 uses feedAllMemento when it is set and falls back to the caretaker's index 0
        // entry otherwise. The fragment is always cleared, but it is reloaded only if it is
        // resumed.
        if (fragmentIndex == 0 && feedAllMemento != null) {
            feedAllMemento.updateFeedMementoForChangesInFeedTypesToDisplay(feed);
        } else {
            FeedMemento curFeedMemento = feedCareTaker.getByIndex(fragmentIndex);

            if (curFeedMemento != null) {
                curFeedMemento.updateFeedMementoForChangesInFeedTypesToDisplay(feed);
            }
        }

        removeSavedInfoInFragment(fragmentIndex);

        if (checkIfFeedFragmentReadyAndResumed(fragmentIndex)) {

            showSavedFeed2OrDownloadMore(fragmentIndex, true, -2, true);

        }


    }

    /**
     * Clears saved items in both the memento and the fragment, but unlike the method above it
     * never reloads.
     */
    public void clearItemsInCorrespondingFeedCareTaker(int fragmentIndex) {
        if (fragmentIndex == 0 && feedAllMemento != null) {
            feedAllMemento.removeAllPreviouslySavedVaryingInfo();

        } else {
            FeedMemento curFeedMemento = feedCareTaker.getByIndex(fragmentIndex);

            if (curFeedMemento != null) {
                curFeedMemento.removeAllPreviouslySavedVaryingInfo();
            }
        }

        removeSavedInfoInFragment(fragmentIndex);

    }

    public void removeSavedInfoInFeedCareTaker(int feedFragmentIndex) {
        if (feedCareTaker != null && feedCareTaker.getByIndex(feedFragmentIndex) != null) {
            FeedMemento curFeedMemento = feedCareTaker.getByIndex(feedFragmentIndex);
            curFeedMemento.removeAllPreviouslySavedVaryingInfo();
        }
    }


    /**
     * Does nothing when the index is outside the list or the fragment is null.
     */
    public void removeSavedInfoInFragment(int feedFragmentIndex) {
        if (checkIfFeedFragmentReady(feedFragmentIndex)) {
            myFeedFragments.get(feedFragmentIndex).removeEverything();
            myFeedFragments.get(feedFragmentIndex).removeAllTasksInTimer();
        }
    }


    public void removeProgressLayout() {
        if (preloadViewLayout != null) {
            preloadViewLayout.setVisibility(View.GONE);
        }
    }

    public void showProgressLayout() {
        if (preloadViewLayout != null) {
            preloadViewLayout.setVisibility(View.VISIBLE);
        }
    }

    //Shows the saved feed of a feed fragment or downloads a new one.
    //A full download happens on refresh, when nothing is saved, or when the last refresh is more than 30 minutes old.
    //If the last update is more than a minute old, the saved feed is drawn and a partial update is requested.
    public void showSavedFeed2OrDownloadMore(int fragmentIndex, boolean isThisRefresh, int callType, boolean startPartialTimer) {

        // Nothing happens unless spinnerIndex is 0, the pager is bound, and a memento exists for
        // this index.
        if (checkIfFeedCareTakerIsReady(fragmentIndex) && spinnerIndex == 0 && mainActivityViewPager != null) {
            if (checkIfFeedFragmentReadyAndResumed(fragmentIndex)) {
                FeedMemento savedStateForFragmentIndex = feedCareTaker.getByIndex(fragmentIndex);

                // A refresh or an empty saved feed always triggers a full download, even when
                // callType is -1.
                if (isThisRefresh || savedStateForFragmentIndex.getSavedVaryingInfo().isEmpty()) {
                    downloadFeed2(fragmentIndex, true, false, -2, true);

                } else if (callType == -1) {
                    //download more items without clearing what is already shown
                    downloadFeed2(fragmentIndex, false, false, -1, false);


                } else {
                    long currentTimeLong = new Date().getTime();
                    long lastRefreshedTimeLong = DomainUtils.getDateFromUTCTimeString(savedStateForFragmentIndex.getLastRefreshedTime()).getTime();
                    long lastUpdatedTimeLong = DomainUtils.getDateFromUTCTimeString(savedStateForFragmentIndex.getLastUpdatedTime()).getTime();
                    // last refreshed more than 30 min ago
                    if (currentTimeLong > lastRefreshedTimeLong + (1000 * 60 * 30)) {
                        downloadFeed2(fragmentIndex, true, false, -2, true);
                    } else if (currentTimeLong > lastUpdatedTimeLong + (1000 * 60)) {

                        //show what is already saved, then request a partial update
                        drawFeedElements(fragmentIndex, false, false, null, false);
                        downloadFeed2(fragmentIndex, false, true, 0, startPartialTimer);


                    } else {

                        // The saved feed is less than a minute old, so it is only drawn and no
                        // request is made.
                        drawFeedElements(fragmentIndex, false, false, null, startPartialTimer);

                    }
                }
            }
        }
    }

    public void downloadFeed2(int fragmentIndex, boolean isThisRefresh, boolean isPartialUpdate, int callType, boolean startPartialTimer) {
        //Downloads feed for this fragment index.
        //On refresh, remove all previously saved feeds in feed memento AND in this fragment to reflect the new feed coming in

        FeedMemento feedMemento = feedCareTaker.getByIndex(fragmentIndex);

        if (feedMemento != null) {
            // A normal download is skipped while another normal one is running. A partial update
            // is skipped only while another partial update is running, so a normal request can
            // still start during a partial one.
            if (!feedMemento.isRetrievingNormalFeedItems() && !(feedMemento.isRetrievingPartialUpdateFeedItems() && isPartialUpdate)) {

                if (isThisRefresh) {
                    if (checkIfFeedFragmentReady(fragmentIndex)) {
                        feedMemento.removeAllPreviouslySavedVaryingInfo();
                        myFeedFragments.get(fragmentIndex).makeTopButtonInvisibleAndSetAbsYToZero();
                        myFeedFragments.get(fragmentIndex).removeEverything();
                        myFeedFragments.get(fragmentIndex).removeAllTasksInTimer();
                    }
                }

                // A refresh, a partial update, or a feed with no saved last time starts from now.
                // Otherwise the request continues from the last feed time already received.
                String timeOfFirstFeed2ElementRequested = timeOfFirstElementRequested(feedMemento.getLastFeedTime(), isThisRefresh, isPartialUpdate);


                int requestUpcoming;
                // Upcoming matches are requested only when the all-feeds page (index 0) is
                // refreshed.
                if (fragmentIndex == 0 && isThisRefresh) {
                    requestUpcoming = 1;
                } else {
                    requestUpcoming = 0;
                }

                // The flag is set before the request is made so that a second call arriving before
                // the response is skipped by the check above.
                if (!isPartialUpdate) {
                    feedMemento.setRetrievingNormalFeedItems(true);
                } else {
                    feedMemento.setRetrievingPartialUpdateFeedItems(true);
                }


                showProgressLayout();

                if (requestUpcoming == 1) {
                    //requests past match/twitter feed2 and future match data
                    getDisposableManager().add(Observable.merge(
                            feed2Presenter
                                    .showFeed2ElementsObservable(
                                            feedMemento.getUserPrefIds(),
                                            userAgent,
                                            userId,
                                            locale,
                                            false,
                                            timeOfFirstFeed2ElementRequested,
                                            DateUtilFuncs.getTimeZone(),
                                            0,
                                            0, //past match data
                                            feedMemento.getFeedTypesToDisplay(),
                                            fragmentIndex,
                                            isPartialUpdate,
                                            callType,
                                            startPartialTimer)
                                    .doOnNext(feed2 -> {
                                        feed2.setCurrentFragmentIndex(0);
                                        feed2.setPartialUpdate(false);
                                        feed2.setStartPartialTimer(startPartialTimer);
                                    }).subscribeOn(subscribeOn.getScheduler())
                            ,
                            feed2Presenter
                                    .showFeed2ElementsObservable(
                                            feedMemento.getUserPrefIds(),
                                            userAgent,
                                            userId,
                                            locale,
                                            false,
                                            timeOfFirstFeed2ElementRequested,
                                            DateUtilFuncs.getTimeZone(),
                                            1,
                                            1,   //future match data
                                            feedMemento.getFeedTypesToDisplay(),
                                            fragmentIndex,
                                            startPartialTimer,
                                            callType,
                                            startPartialTimer)
                                    .doOnNext(feedNew -> {
                                        feedNew.setCurrentFragmentIndex(0);
                                        feedNew.setPartialUpdate(false);
                                        feedNew.setStartPartialTimer(startPartialTimer);
                                    }).onErrorResumeNext(throwable -> {
                                        // ignore future match error - still can function normally
                                    }).subscribeOn(subscribeOn.getScheduler())
                    ).observeOn(observeOn.getScheduler())
                            .subscribe(feedNew -> feed2ShowInfoView.onInfoReceived(feedNew),
                                    e -> feed2ShowInfoView.onErrorWhileReceivingInfo(e, fragmentIndex, callType, isPartialUpdate),
                                    () -> feed2ShowInfoView.onInfoReceptionComplete()
                            ));


                } else {
                    //requests past match/twitter feed2
                    feed2Presenter.attachView(feed2ShowInfoView);
                    getDisposableManager().add(
                            feed2Presenter
                                    .showFeed2Elements(feedMemento.getUserPrefIds(),
                                            userAgent,
                                            userId,
                                            locale,
                                            false,
                                            timeOfFirstFeed2ElementRequested,
                                            DateUtilFuncs.getTimeZone(),
                                            0,
                                            requestUpcoming,
                                            feedMemento.getFeedTypesToDisplay(),
                                            fragmentIndex,
                                            isPartialUpdate,
                                            callType,
                                            startPartialTimer)
                    );
                }
            }
        }
    }


    private String timeOfFirstElementRequested(String lastTimeStamp, boolean refresh, boolean partialUpdate) {
        if (lastTimeStamp == null || refresh || partialUpdate) {
            return DomainUtils.getUTCTimeStringFromDate(new Date());
        } else {
            return lastTimeStamp;
        }
    }

    /**
     * On the scores spinner, the progress layout stays up while that scores memento is still
     * retrieving. In every other case it is hidden.
     */
    private void removeAllLoadingScreens(int spinnerIndex, int fragmentIndex) {
        if (spinnerIndex == 0 && checkIfFeedFragmentReadyAndResumed(fragmentIndex)) {
            removeProgressLayout();
            myFeedFragments.get(fragmentIndex).removeSwipeRefreshLayoutRefreshingStatus();
        } else if (spinnerIndex == 1 && checkIfScoresFragmentReadyAndResumed(fragmentIndex)) {
            if (checkIfScoresCareTakerIsReady(fragmentIndex)) {
                if (!scoresCareTaker.getByIndex(fragmentIndex).isRetrievingNormalFeedItems()) {
                    removeProgressLayout();
                }
            } else {
                removeProgressLayout();
            }

        } else {
            removeProgressLayout();
        }
    }

    /**
     * True for hidden fragments too, since this checks only the list bounds and for null.
     */
    private boolean checkIfFeedFragmentReady(int fragmentIndex) {
        return (myFeedFragments != null && fragmentIndex < myFeedFragments.size() && (fragmentIndex >= 0) &&
                myFeedFragments.get(fragmentIndex) != null
        );
    }

    private boolean checkIfFeedFragmentReadyAndResumed(int fragmentIndex) {
        return (checkIfFeedFragmentReady(fragmentIndex)

                && myFeedFragments.get(fragmentIndex).isResumed()
        );
    }

    private boolean checkIfFeedCareTakerIsReady(int fragmentIndex) {
        return (feedCareTaker != null && feedCareTaker.getByIndex(fragmentIndex) != null
        );
    }


    /**
     * Bounds and null checks make a negative or out-of-range index return false rather than throw.
     */
    private boolean checkIfScoresFragmentReady(int fragmentIndex) {
        return scoresFragments != null && fragmentIndex < scoresFragments.length && fragmentIndex >= 0 && scoresFragments[fragmentIndex] != null;
    }

    /**
     * Views are updated only on resumed fragments.
     */
    private boolean checkIfScoresFragmentReadyAndResumed(int fragmentIndex) {
        return checkIfScoresFragmentReady(fragmentIndex) && scoresFragments[fragmentIndex].isResumed();
    }

    private boolean checkIfScoresCareTakerIsReady(int fragmentIndex) {
        return scoresCareTaker != null && scoresCareTaker.getByIndex(fragmentIndex) != null;
    }

    private boolean checkIfVideosFragmentReady(int fragmentIndex) {
        return videosFragments != null && fragmentIndex < videosFragments.length && fragmentIndex >= 0 && videosFragments[fragmentIndex] != null;
    }

    private boolean checkIfVideosFragmentReadyAndResumed(int fragmentIndex) {
        return checkIfVideosFragmentReady(fragmentIndex) && videosFragments[fragmentIndex].isResumed();
    }

    private boolean checkIfVideoCareTakerIsReady(int fragmentIndex) {
        return videoCareTaker != null && videoCareTaker.getByIndex(fragmentIndex) != null;
    }

    private boolean checkIfNewsFragmentReady(int fragmentIndex) {
        return newsFragments != null && fragmentIndex < newsFragments.length && fragmentIndex >= 0 && newsFragments[fragmentIndex] != null;
    }

    private boolean checkIfNewsFragmentReadyAndResumed(int fragmentIndex) {
        return checkIfNewsFragmentReady(fragmentIndex) && newsFragments[fragmentIndex].isResumed();
    }

    private boolean checkIfNewsCareTakerIsReady(int fragmentIndex) {
        return newsCareTaker != null && newsCareTaker.getByIndex(fragmentIndex) != null;
    }

    private boolean checkIfTeamBoardFragmentReady(int fragmentIndex) {
        return teamBoardFragments != null && fragmentIndex < teamBoardFragments.length && fragmentIndex >= 0 && teamBoardFragments[fragmentIndex] != null;
    }

    private boolean checkIfTeamBoardFragmentReadyAndResumed(int fragmentIndex) {
        return checkIfTeamBoardFragmentReady(fragmentIndex) && teamBoardFragments[fragmentIndex].isResumed();
    }

    private boolean checkIfTeamBoardCareTakerIsReady(int fragmentIndex) {
        return postsAndCommentsCareTaker != null && postsAndCommentsCareTaker.getByIndex(fragmentIndex) != null;
    }

    public void showUpcomingButton() {
        // Only the first feed fragment shows the upcoming button, and only while it is resumed.
        if (mainActivityViewPager != null && spinnerIndex == 0 && myFeedFragments != null && myFeedFragments.size() > 0 && myFeedFragments.get(0) != null && myFeedFragments.get(0).isResumed()) {
            myFeedFragments.get(0).showUpcomingsButton();
        }
    }

    public void drawFeedElements(int feedFragmentIndex, boolean isAfterGettingFeed2FromServer, boolean isPartialRefresh, List<VaryingInfo> partialUpdateElements, boolean startPartialTimer) {
        // Feeds are drawn only while spinnerIndex is 0 and the index lies within myFeedFragments.
        if (mainActivityViewPager != null && spinnerIndex == 0 && myFeedFragments != null && feedFragmentIndex < myFeedFragments.size() && feedFragmentIndex >= 0) {
            FeedsFragment feedsFragmentToUpdate = myFeedFragments.get(feedFragmentIndex);
            FeedMemento feedMementoToSupplyData = feedCareTaker.getByIndex(feedFragmentIndex);

            // Order matters: an empty adapter gets the whole saved list, then partial refreshes
            // are applied. A non-empty adapter gets only the newly added elements, and only when
            // its count differs from the saved list.
            if (feedsFragmentToUpdate != null && feedsFragmentToUpdate.isResumed()) {
                if (feedsFragmentToUpdate.isRecyclerViewAdapterReadyAndEmpty()) {
                    feedsFragmentToUpdate.loadMoreData(feedMementoToSupplyData.getSavedVaryingInfo(), "", feedMementoToSupplyData.isNoMoreElements());
                } else if (isPartialRefresh) {
                    feedsFragmentToUpdate.partiallyUpdateData(partialUpdateElements, startPartialTimer);
                } else if (feedsFragmentToUpdate.isRecyclerViewAdapterReadyAndNotEmpty()) {
                    // a lone Upcoming item in the saved list does not count as new data for an empty view
                    if (feedsFragmentToUpdate.getValidItemCount() != feedMementoToSupplyData.getSavedVaryingInfo().size() && (feedsFragmentToUpdate.getValidItemCount() != 0 || feedMementoToSupplyData.getSavedVaryingInfo().size() != 1 || !(feedMementoToSupplyData.getSavedVaryingInfo().get(0) instanceof Upcoming))) {
                        feedsFragmentToUpdate.loadMoreData(feedMementoToSupplyData.getElementsJustAddedToTheSavedInfoList(), "", feedMementoToSupplyData.isNoMoreElements());

                        if (startPartialTimer) {
                            feedsFragmentToUpdate.removeAllTasksInTimerAndReloadNativeAds(0);
                        }

                    } else {
                        // Nothing new to add, so only pull-to-refresh is re-enabled.
                        feedsFragmentToUpdate.enableRefreshLayout();
                    }
                } else if (startPartialTimer) {
                    feedsFragmentToUpdate.removeAllTasksInTimerAndReloadNativeAds(0);
                }
            }
        }
    }

    public void showSavedScoresOrDownloadMore(int fragmentIndex, boolean isRefresh, int pastFutureOrOngoing, boolean startPartialTimer, String firstStartTimeStringFromCalendar) {
        // Nothing is drawn or downloaded while pauseAnyScoreDownload is set, or when the scores
        // tab (spinnerIndex 1) is not showing.
        if (checkIfScoresCareTakerIsReady(fragmentIndex) && spinnerIndex == 1 && mainActivityViewPager != null && checkIfScoresFragmentReadyAndResumed(fragmentIndex) && !pauseAnyScoreDownload) {

            ScoresMemento savedStateForFragmentIndex = scoresCareTaker.getByIndex(fragmentIndex);

            // An empty saved list is treated like a refresh. The calendar start time is used only
            // on this path.
            if (isRefresh || savedStateForFragmentIndex.getAllLeagueMatchesAndAds().isEmpty()) {
                downloadScores(fragmentIndex, true, -2, false, true, firstStartTimeStringFromCalendar);
            } else if (pastFutureOrOngoing == -1 || pastFutureOrOngoing == 1) {
                downloadScores(fragmentIndex, false, pastFutureOrOngoing, false, false, null);
            } else {
                Date currentTime = new Date();

                Date lastRefreshedTime = DomainUtils.getDateFromUTCTimeString(savedStateForFragmentIndex.getLastRefreshedTime());
                Date lastUpdatedTime = DomainUtils.getDateFromUTCTimeString(savedStateForFragmentIndex.getLastUpdatedTime());
                long currentTimeLong = currentTime.getTime();
                long lastRefreshedTimeLong = lastRefreshedTime.getTime();
                long lastUpdatedTimeLong = lastUpdatedTime.getTime();
                long thirtyMinLong = 1800000L;
                Timber.d("timeDiff" + String.valueOf(currentTimeLong - lastRefreshedTimeLong));
                Timber.d("timeDiff2" + String.valueOf(currentTimeLong) + ", " + String.valueOf(60000L + lastUpdatedTimeLong));

                // Staleness rule: 1800000 ms is 30 × 60 × 1000, so a list last refreshed over
                // thirty minutes ago is fetched again from scratch. Otherwise, over 60000 ms since
                // the last update draws the saved list and asks only for a partial update. For
                // example, refreshed 10 min ago and updated 90 s ago takes the middle branch.
                if (currentTimeLong > thirtyMinLong + lastRefreshedTimeLong) {
                    downloadScores(fragmentIndex, true, -2, false, true, null);
                } else if (currentTimeLong > 60000L + lastUpdatedTimeLong) {
                    //if it's been at least one minute since last update
                    drawFixturesElements(fragmentIndex, false, savedStateForFragmentIndex.getAllLeagueMatchesAndAds(), -2, false, 0, 0, 0, false);
                    downloadScores(fragmentIndex, false, 0, true, startPartialTimer, null);
                } else {
                    drawFixturesElements(fragmentIndex, false, savedStateForFragmentIndex.getAllLeagueMatchesAndAds(), -2, startPartialTimer, 0, 0, 0, false);
                    // Readiness is checked again before the array is touched, since the draw above
                    // may have skipped the fragment.
                    if (checkIfScoresFragmentReadyAndResumed(fragmentIndex)) {
                        scoresFragments[fragmentIndex].keepPreviousOngoingViewState();
                    }
                }

            }
        }

    }

    public void downloadScores(int fragmentIndex, boolean isThisRefresh, int pastFutureOrOngoing, boolean isPartialUpdate, boolean startPartialTimer, String startTime) {

        ScoresMemento scoresMemento = scoresCareTaker.getByIndex(fragmentIndex);

        // Fragment 0 downloads only when the user has at least one preference.
        if (scoresMemento != null && (fragmentIndex != 0 || isThereAnyUserPref())) {
            // Overlap guard: a normal retrieval in progress turns away every new request, while a
            // partial retrieval in progress turns away only another partial one. A turned-away
            // past (-1) or future (1) request still calls endWaiting, with true for past and false
            // for future, and any exception it throws is swallowed.
            if (scoresMemento.isRetrievingNormalFeedItems() || (scoresMemento.isRetrievingPartialUpdateFeedItems() && isPartialUpdate)) {
                if (!isPartialUpdate && checkIfScoresFragmentReady(fragmentIndex)) {
                    ScoresFragment scoresFragment = scoresFragments[fragmentIndex];
                    try {
                        if (pastFutureOrOngoing == -1) {
                            scoresFragment.endWaiting(true);
                        } else if (pastFutureOrOngoing == 1) {
                            scoresFragment.endWaiting(false);
                        }
                    } catch (Exception e) {

                    }
                }
            } else {
                // A refresh empties the saved matches first, so the first batch replaces rather
                // than appends.
                if (isThisRefresh) {
                    scoresMemento.removeAllPreviouslySavedLeagueMatchesAndAds();
                    if (checkIfScoresFragmentReady(fragmentIndex)) {
                        scoresFragments[fragmentIndex].makeTodayButtonInvisibleAndSetAbsYToZero();
                        scoresFragments[fragmentIndex].removeEverythingBeforeRefresh();
                        scoresFragments[fragmentIndex].removeAllTasksInTimer();
                    }
                }

                String timeOfLeagueMatchRequested;

                // Start time: a refresh uses the calendar's time if given, else the second element
                // of getStartAndEndLocalTimeInUTC2. A partial update starts at the beginning of
                // yesterday. Paging back uses the first saved match time, and paging forward uses
                // the last.
                if (isThisRefresh) {
                    if (startTime != null) {
                        timeOfLeagueMatchRequested = startTime;
                    } else {
                        timeOfLeagueMatchRequested = DomainUtils.getStartAndEndLocalTimeInUTC2()[1];
                    }
                } else if (isPartialUpdate) {
                    timeOfLeagueMatchRequested = DomainUtils.getBeginningOfYesterdayLocaltimeInUTC();
                } else if (pastFutureOrOngoing == -1) {
                    timeOfLeagueMatchRequested = scoresMemento.getFirstLeagueMatchTime(true);
                } else {
                    timeOfLeagueMatchRequested = scoresMemento.getLastLeagueMatchTime(true);
                }

                String ongoingMatchIds = "";

                if (isPartialUpdate) {
                    // The flag is raised before the request starts, so a call arriving while it
                    // runs is turned away by the guard above.
                    scoresMemento.setRetrievingPartialUpdateFeedItems(true);
                    ongoingMatchIds = scoresMemento.getOnGoings();
                } else {
                    scoresMemento.setRetrievingNormalFeedItems(true);
                }


                int infotype;

                // Fragment 0 requests with infotype -2; every other fragment uses -1.
                if (fragmentIndex == 0) {
                    infotype = -2;
                } else {
                    infotype = -1;
                }


                showProgressLayout();


                if (isThisRefresh) {
                    // Only the refresh path is tracked by the disposable manager; later pages go
                    // through the presenter's attached view.
                    Timber.d("downloadScores first call started");
                    // the requested matches and a partial update from the beginning of yesterday are fetched together
                    getDisposableManager().add(
                            Observable.merge(
                                    matchesByIdPresenter.showMatchesByIdObservable(scoresMemento.getUserPrefIds(),
                                            scoresMemento.getMatchPrefs(), userAgent, userId, locale,
                                            false, timeOfLeagueMatchRequested, DateUtilFuncs.getTimeZone(),
                                            0, ongoingMatchIds, pastFutureOrOngoing,
                                            infotype, isThisRefresh, fragmentIndex, startPartialTimer, isPartialUpdate)
                                            .doOnNext(feedNew -> {
                                        // Each result is tagged with its fragment index and flags,
                                        // so the shared scoresShowInfoView callback can route it.
                                        feedNew.setCurrentFragmentIndex(fragmentIndex);
                                        feedNew.setStartPartialTimer(startPartialTimer);
                                        feedNew.setPartialUpdate(isPartialUpdate);
                                    }).subscribeOn(subscribeOn.getScheduler()),

                                    matchesByIdPresenter.showMatchesByIdObservable(scoresMemento.getUserPrefIds(),
                                            scoresMemento.getMatchPrefs(), userAgent, userId, locale,
                                            false, DomainUtils.getBeginningOfYesterdayLocaltimeInUTC(), DateUtilFuncs.getTimeZone(),
                                            0, ongoingMatchIds, 0,
                                            infotype, false, fragmentIndex, startPartialTimer, true)
                                            .doOnNext(feedNew -> {
                                                // The second stream is always tagged as a partial
                                                // update, whatever isPartialUpdate was.
                                                feedNew.setCurrentFragmentIndex(fragmentIndex);
                                                feedNew.setStartPartialTimer(startPartialTimer);
                                                feedNew.setPartialUpdate(true);
                                            })
                                            .onErrorResumeNext(error -> {
                                                Timber.d("error" + error.toString());
                                            })
                                            .subscribeOn(subscribeOn.getScheduler()))
                                    .observeOn(observeOn.getScheduler())
                                    .subscribe(feedNew -> {
                                                scoresShowInfoView.onInfoReceived(feedNew);
                                            }, e -> {
                                                scoresShowInfoView.onErrorWhileReceivingInfo(e, fragmentIndex, pastFutureOrOngoing, isPartialUpdate);
                                            }, () -> {
                                                scoresShowInfoView.onInfoReceptionComplete();

                                            }));
                } else {
                    Timber.d("downloadScores non-first call started");
                    // The view must be attached before the request so its results reach
                    // scoresShowInfoView.
                    matchesByIdPresenter.attachView(scoresShowInfoView);

                    matchesByIdPresenter.showMatchesById(scoresMemento.getUserPrefIds(),
                            scoresMemento.getMatchPrefs(), userAgent, userId, locale,
                            false, timeOfLeagueMatchRequested, DateUtilFuncs.getTimeZone(),
                            0, ongoingMatchIds, pastFutureOrOngoing,
                            infotype, isThisRefresh, fragmentIndex, startPartialTimer, isPartialUpdate);
                }


            }

        }

    }

    public void drawFixturesElements(int scoresFragmentIndex, boolean isThisFromServer, List<VaryingInfo> infoListToSave, int pastFutureOrFirstCall, boolean startPartialTimer, int numPastAdded, int numFutureAdded, int indexToJumpTo, boolean isTodayInRange) {
        if (mainActivityViewPager != null && spinnerIndex == 1) {
            if (checkIfScoresFragmentReadyAndResumed(scoresFragmentIndex) && checkIfScoresCareTakerIsReady(scoresFragmentIndex)) {
                ScoresFragment scoresFragmentToUpdate = scoresFragments[scoresFragmentIndex];
                ScoresMemento scoresMementoToSupplyData = scoresCareTaker.getByIndex(scoresFragmentIndex);

                if (isThisFromServer) {
                    // -2 marks a first batch that replaces the contents; any other value appends
                    // past or future items using the added counts.
                    if (pastFutureOrFirstCall == -2) {
                        scoresFragmentToUpdate.saveLeagueMatchesForTheFirstTime(infoListToSave, scoresMementoToSupplyData.getNumPastElementsAndAds(), scoresMementoToSupplyData.getNumFutureElementsAndAds(), indexToJumpTo, false, isTodayInRange);
                    } else {
                        scoresFragmentToUpdate.saveMoreLeagueMatches(infoListToSave, scoresMementoToSupplyData.isNoMorePastElements(), scoresMementoToSupplyData.isNoMoreFutureElements(), isThisFromServer, pastFutureOrFirstCall, numPastAdded, numFutureAdded, scoresMementoToSupplyData.isTodayIncluded());
                    }
                } else {
                    // A local redraw reloads the fragment only when the list size differs from
                    // what it shows. It reloads from the memento's list, not from infoListToSave,
                    // and jumps to no index (-1).
                    if (!(infoListToSave.size() == scoresFragmentToUpdate.getAllOriginal().size())) {
                        scoresFragmentToUpdate.saveLeagueMatchesForTheFirstTime(scoresMementoToSupplyData.getAllLeagueMatchesAndAds(), scoresMementoToSupplyData.getNumPastElementsAndAds(), scoresMementoToSupplyData.getNumFutureElementsAndAds(), -1, false, isTodayInRange);
                    }

                    if (startPartialTimer) {
                        scoresFragmentToUpdate.removeAllTasksInTimerAndReloadNativeAds(0);
                    }

                }
            }
        } else {
            Timber.d("fixtureStatusspinnerIndex=" + spinnerIndex);
        }

    }

    public void drawFixturesElementsForPartialUpdate(int scoresFragmentIndex, List<LeagueMatch> ongoingLeagueMatches, List<VaryingInfo> infoListToSave, List<Integer> indicesToUpdate, boolean startPartialTimer) {

        if (mainActivityViewPager != null && spinnerIndex == 1 && checkIfScoresFragmentReadyAndResumed(scoresFragmentIndex)) {
            ScoresFragment scoresFragmentToUpdate = scoresFragments[scoresFragmentIndex];
            scoresFragmentToUpdate.updatePartially(ongoingLeagueMatches, infoListToSave, indicesToUpdate, startPartialTimer);
        }

    }

    public void showSavedVideosOrDownloadMore(int fragmentIndex, boolean isRefresh, int pastFutureOrOngoing) {
        if (checkIfVideoCareTakerIsReady(fragmentIndex) && spinnerIndex == 3 && mainActivityViewPager != null && checkIfVideosFragmentReadyAndResumed(fragmentIndex)) {

            VideoMemento savedStateForFragmentIndex = videoCareTaker.getByIndex(fragmentIndex);

            // A refresh also happens when the saved count differs from what the fragment shows.
            // This keeps the memento and the view in step.
            if (isRefresh || savedStateForFragmentIndex.getSavedVaryingInfo().isEmpty() || (savedStateForFragmentIndex.getSavedVaryingInfo().size() != videosFragments[fragmentIndex].getValidItemCount())) {
                downloadVideo(fragmentIndex, true, -2);
            } else if (pastFutureOrOngoing == -1) {
                downloadVideo(fragmentIndex, false, pastFutureOrOngoing);

            } else {
                Date currentTime = new Date();
                Date lastRefreshedTime = DomainUtils.getDateFromUTCTimeString(savedStateForFragmentIndex.getLastRefreshedTime());
                long currentTimeLong = currentTime.getTime();
                long lastRefreshedTimeLong = lastRefreshedTime.getTime();
                long thirtyMinLong = 1800000L;
                Timber.d("timeDiff" + String.valueOf(currentTimeLong - lastRefreshedTimeLong));
                if (currentTimeLong > thirtyMinLong + lastRefreshedTimeLong) {
                    downloadVideo(fragmentIndex, true, -2);
                } else {
                    drawVideoElements(fragmentIndex, false, savedStateForFragmentIndex.getSavedVaryingInfo(), -2);
                }
            }
        }
    }

    public void downloadVideo(int fragmentIndex, boolean isThisRefresh, int pastFutureOrOngoing) {

        VideoMemento videoMemento = videoCareTaker.getByIndex(fragmentIndex);

        // A single retrieving flag blocks any overlapping video request, partial or not.
        if (videoMemento != null && (!videoMemento.isRetrievingAtTheMoment()) && (fragmentIndex != 0 || isThereAnyUserPref())) {

            // The saved list is cleared only together with an existing fragment; without one, a
            // refresh keeps the old entries.
            if (isThisRefresh && videosFragments != null && videosFragments.length > fragmentIndex && videosFragments[fragmentIndex] != null) {
                videosFragments[fragmentIndex].makeTopButtonInvisibleAndSetAbsYToZero();
                videosFragments[fragmentIndex].removeEverything();

                videosFragments[fragmentIndex].removeAllTasksInTimer();
                videoMemento.removeAllPreviouslySavedVaryingInfo();

            }

            videoListPresenter.attachView(videosShowInfoView);

            String timeOfVideoRequested;

            if (isThisRefresh) {
                // A refresh requests videos from now; otherwise it continues from the last saved
                // feed time.
                timeOfVideoRequested = DomainUtils.getUTCTimeStringFromDate(new Date());
            } else {
                timeOfVideoRequested = videoMemento.getLastFeedTime();
            }

            showProgressLayout();

            // The flag is set before the request so a repeated call is rejected by the guard
            // above.
            videoMemento.setRetrievingAtTheMoment(true);

            getDisposableManager().add(
                    videoListPresenter.getVideoList(videoMemento.getUserPrefIds(), videoMemento.getMatchIds(), userAgent, userId, locale, false, videoMemento.getUserPrefInfoType(), timeOfVideoRequested, DateUtilFuncs.getTimeZone(), 0, 0, fragmentIndex, pastFutureOrOngoing));


        }

    }

    public void drawVideoElements(int videosFragmentIndex, boolean isThisFromServer, List<VaryingInfo> infoListToSave, int pastFutureOrFirstCall) {
        // Results are dropped unless the spinner still shows the video tab (3). A tab change while
        // a request is in flight must not draw into the wrong fragment set.
        if (mainActivityViewPager != null && spinnerIndex == 3) {
            if (checkIfVideosFragmentReadyAndResumed(videosFragmentIndex) && checkIfVideoCareTakerIsReady(videosFragmentIndex)) {

                VideosAndNewsFragment videosAndNewsFragmentToUpdate = videosFragments[videosFragmentIndex];
                VideoMemento videosMementoToSupplyData = videoCareTaker.getByIndex(videosFragmentIndex);

                // -5 marks a failed request and only shows the error state. -2 is a first load
                // that replaces the list and sets the refresh timer. Any other value appends a
                // further page.
                if (pastFutureOrFirstCall == -5) {
                    videosAndNewsFragmentToUpdate.handleError();
                } else {
                    if (isThisFromServer) {
                        if (pastFutureOrFirstCall == -2) {
                            videosAndNewsFragmentToUpdate.setTimeLeftForRefresh(videosMementoToSupplyData.getLastRefreshedTime());
                            videosAndNewsFragmentToUpdate.saveVaryingInfoForTheFirstTime(infoListToSave, videosMementoToSupplyData.isIncludeLanding());
                        } else {
                            videosAndNewsFragmentToUpdate.saveMoreVaryingInfo(infoListToSave);
                        }
                    } else {
                        videosAndNewsFragmentToUpdate.setTimeLeftForRefresh(videosMementoToSupplyData.getLastRefreshedTime());
                        // Replays the saved list only when the fragment is empty or its size
                        // differs by more than one from the saved list. Otherwise only the timer
                        // tasks and native ads are reloaded. With 21 original items, a saved list
                        // of 21 or 20 keeps the rows, while 18 rebuilds them.
                        if (videosAndNewsFragmentToUpdate.isEmpty() || !(infoListToSave.size() == videosAndNewsFragmentToUpdate.getAllOriginal().size() || (infoListToSave.size() == (videosAndNewsFragmentToUpdate.getAllOriginal().size() - 1)))) {
                            videosAndNewsFragmentToUpdate.saveVaryingInfoForTheFirstTime(videosMementoToSupplyData.getSavedVaryingInfo(), videosMementoToSupplyData.isIncludeLanding());
                        } else {
                            videosAndNewsFragmentToUpdate.removeAllTasksInTimerAndReloadNativeAds(videosAndNewsFragmentToUpdate.getAdSize());
                        }
                    }
                }

            }
        } else {
            // Reached when the spinner has moved away or the pager is gone, so the delivered list
            // is discarded.
            Timber.d("fixtureStatus" + "spinnerIndex=" + spinnerIndex);
        }
    }

    /**
     * Draws saved news for a fragment or downloads it. Nothing happens unless the news caretaker
     * and fragment are ready and the spinner shows news (2).
     */
    public void showSavedNewsOrDownloadMore(int fragmentIndex, boolean isRefresh, int pastFutureOrOngoing) {
        if (checkIfNewsCareTakerIsReady(fragmentIndex) && spinnerIndex == 2 && mainActivityViewPager != null && checkIfNewsFragmentReadyAndResumed(fragmentIndex)) {
            VideoMemento savedStateForFragmentIndex = newsCareTaker.getByIndex(fragmentIndex);

            // Saved items are reused only on a non-refresh call, when the list is non-empty and
            // its size matches the fragment's valid item count. Anything else falls through to a
            // full refresh with -2.
            if (!isRefresh && !savedStateForFragmentIndex.getSavedVaryingInfo().isEmpty() && savedStateForFragmentIndex.getSavedVaryingInfo().size() == newsFragments[fragmentIndex].getValidItemCount()) {
                // -1 asks for the next page, so it continues from the saved feed time instead of
                // checking age.
                if (pastFutureOrOngoing == -1) {
                    downloadNews(fragmentIndex, false, pastFutureOrOngoing);
                } else {
                    Date currentTime = new Date();
                    Date lastRefreshedTime = DomainUtils.getDateFromUTCTimeString(savedStateForFragmentIndex.getLastRefreshedTime());
                    long currentTimeLong = currentTime.getTime();
                    long lastRefreshedTimeLong = lastRefreshedTime.getTime();
                    Timber.d("timeDiff" + String.valueOf(currentTimeLong - lastRefreshedTimeLong));
                    // saved news older than 30 minutes are downloaded again
                    if (currentTimeLong >= 1800000L + lastRefreshedTimeLong) {
                        downloadNews(fragmentIndex, true, -2);
                    } else {
                        drawNewsElements(fragmentIndex, false, savedStateForFragmentIndex.getSavedVaryingInfo(), -2);
                    }
                }
            } else {
                downloadNews(fragmentIndex, true, -2);
            }
        }
    }

    public void downloadNews(int fragmentIndex, boolean isThisRefresh, int pastFutureOrOngoing) {
        VideoMemento newsMemento = newsCareTaker.getByIndex(fragmentIndex);

        // A request already running for this index blocks a second one. The flag is set just
        // before subscribing, further down.
        if (newsMemento == null || newsMemento.isRetrievingAtTheMoment())
            return;

        // Fragment 0 needs at least one user preference. Without it nothing is requested and no
        // progress layout is shown.
        if (fragmentIndex == 0 && !isThereAnyUserPref()) {
            return;
        }

        // On refresh the fragment's rows, timers and the memento's saved items are cleared first,
        // so the new response replaces rather than appends. The length check guards against an
        // index beyond the fragment array.
        if (isThisRefresh && newsFragments != null && (newsFragments.length > fragmentIndex) && newsFragments[fragmentIndex] != null) {
            newsFragments[fragmentIndex].makeTopButtonInvisibleAndSetAbsYToZero();
            newsFragments[fragmentIndex].removeEverything();
            newsFragments[fragmentIndex].removeAllTasksInTimer();
            newsMemento.removeAllPreviouslySavedVaryingInfo();
        }


        String timeOfNewsRequested;
        // A refresh asks for items up to now as a UTC string; paging continues from the last feed
        // time stored in the memento.
        if (isThisRefresh) {
            timeOfNewsRequested = DomainUtils.getUTCTimeStringFromDate(new Date());
        } else {
            timeOfNewsRequested = newsMemento.getLastFeedTime();
        }

        showProgressLayout();
        // The flag must be set before the request is added, or a second call could start a
        // duplicate download.
        newsMemento.setRetrievingAtTheMoment(true);
        newsListPresenter.attachView(newsShowInfoView);
        getDisposableManager().add(
                newsListPresenter.getNewsList(newsMemento.getUserPrefIds(), userAgent, userId, locale, false, newsMemento.getUserPrefInfoType(), timeOfNewsRequested, DateUtilFuncs.getTimeZone(), 0, 0, fragmentIndex, pastFutureOrOngoing));
    }

    public void drawNewsElements(int newsFragmentIndex, boolean isThisFromServer, List<VaryingInfo> infoListToSave, int pastFutureOrFirstCall) {
        // News results are drawn only while the spinner index is 2.
        if (mainActivityViewPager != null && spinnerIndex == 2) {
            if (checkIfNewsFragmentReadyAndResumed(newsFragmentIndex) && checkIfNewsCareTakerIsReady(newsFragmentIndex)) {

                VideosAndNewsFragment newsFragmentToUpdate = newsFragments[newsFragmentIndex];
                VideoMemento newsMementoToSupplyData = newsCareTaker.getByIndex(newsFragmentIndex);

                if (pastFutureOrFirstCall == -5) {
                    newsFragmentToUpdate.handleError();
                } else {
                    if (isThisFromServer) {
                        if (pastFutureOrFirstCall == -2) {
                            newsFragmentToUpdate.setTimeLeftForRefresh(newsMementoToSupplyData.getLastRefreshedTime());
                            newsFragmentToUpdate.saveVaryingInfoForTheFirstTime(infoListToSave, newsMementoToSupplyData.isIncludeLanding());
                        } else {
                            newsFragmentToUpdate.saveMoreVaryingInfo(infoListToSave);
                        }
                    } else {
                        newsFragmentToUpdate.setTimeLeftForRefresh(newsMementoToSupplyData.getLastRefreshedTime());
                        // Same size rule as the video branch: the saved list must equal the
                        // original count or be one short of it, or the whole list is rebuilt.
                        if (newsFragmentToUpdate.isEmpty() || !(infoListToSave.size() == newsFragmentToUpdate.getAllOriginal().size() || (infoListToSave.size() == (newsFragmentToUpdate.getAllOriginal().size() - 1)))) {
                            newsFragmentToUpdate.saveVaryingInfoForTheFirstTime(newsMementoToSupplyData.getSavedVaryingInfo(), newsMementoToSupplyData.isIncludeLanding());
                        } else {
                            newsFragmentToUpdate.removeAllTasksInTimerAndReloadNativeAds(newsFragmentToUpdate.getAdSize());
                        }
                    }
                }

            }
        } else {
            Timber.d("fixtureStatus" + "spinnerIndex=" + spinnerIndex);
        }
    }

    /**
     * Board counterpart of the news method: the same reuse, age and refresh rules, but with the
     * spinner at 4.
     */
    public void showSavedTeamBoardPostsOrDownloadMore(int fragmentIndex, boolean isRefresh, int pastFutureOrOngoing) {
        if (checkIfTeamBoardCareTakerIsReady(fragmentIndex) && spinnerIndex == 4 && mainActivityViewPager != null && checkIfTeamBoardFragmentReady(fragmentIndex)) {
            PostsAndCommentsMemento savedStateForFragmentIndex = postsAndCommentsCareTaker.getByIndex(fragmentIndex);

            if (!isRefresh && !savedStateForFragmentIndex.getSavedVaryingInfo().isEmpty() && savedStateForFragmentIndex.getSavedVaryingInfo().size() == teamBoardFragments[fragmentIndex].getValidItemCount()) {
                if (pastFutureOrOngoing == -1) {
                    downloadTeamBoardPosts(fragmentIndex, false, pastFutureOrOngoing);
                } else {
                    Date currentTime = new Date();
                    Date lastRefreshedTime = DomainUtils.getDateFromUTCTimeString(savedStateForFragmentIndex.getLastRefreshedTime());
                    long currentTimeLong = currentTime.getTime();
                    long lastRefreshedTimeLong = lastRefreshedTime.getTime();
                    // saved posts older than 30 minutes are downloaded again
                    if (currentTimeLong > 1800000L + lastRefreshedTimeLong) {
                        downloadTeamBoardPosts(fragmentIndex, true, -2);
                    } else {
                        drawTeamBoardElements(fragmentIndex, false, savedStateForFragmentIndex.getSavedVaryingInfo(), -2);
                    }
                }
            } else {
                downloadTeamBoardPosts(fragmentIndex, true, -2);
            }
        }
    }

    public void downloadTeamBoardPosts(int fragmentIndex, boolean isThisRefresh, int pastFutureOrOngoing) {
        PostsAndCommentsMemento postsAndCommentsMemento = postsAndCommentsCareTaker.getByIndex(fragmentIndex);

        if (postsAndCommentsMemento == null || postsAndCommentsMemento.isRetrievingAtTheMoment())
            return;

        // Fragment 0 without a team preference makes no request, but still draws the
        // add-followings layout if that fragment is resumed.
        if (fragmentIndex == 0 && !isThereAnyTeamPref()) {
            //empty fragment, still draw add following layout
            if (teamBoardFragments != null && checkIfTeamBoardFragmentReadyAndResumed(0)) {
                teamBoardFragments[0].drawOrRemoveAddFollowingsLayout();
            }

            return;
        }

        if (isThisRefresh && teamBoardFragments != null && (teamBoardFragments.length > fragmentIndex) && teamBoardFragments[fragmentIndex] != null) {
            teamBoardFragments[fragmentIndex].removeEverything();
            teamBoardFragments[fragmentIndex].removeAllTasksInTimer();
            postsAndCommentsMemento.removeAllPreviouslySavedVaryingInfo();
        }


        postsAndCommentsMemento.setRetrievingAtTheMoment(true);
        getBoardPostAndCommentListPresenter.attachView(boardPostListAndCommentsListReceivedShowInfoViewForFragmentAndCallTypeData);

        String timeOfNewsRequested;
        if (isThisRefresh) {
            // Unlike news, a board refresh sends null as the time rather than the current time.
            timeOfNewsRequested = null;
        } else {
            timeOfNewsRequested = postsAndCommentsMemento.getLastFeedTime();
        }

        showProgressLayout();

        Pair<String, String> authPlatformAndUserId = UtilFuncs.getAuthPlatformNameAndUserId(pref);

        // Fragments 0 and 2 query by the memento's preference ids. Other fragments query by rank,
        // starting from "1" when the memento holds no next rank.
        if (fragmentIndex == 0 || fragmentIndex == 2) {
            getDisposableManager().add(
                    getBoardPostAndCommentListPresenter.getBoardPostsOnly(userAgent, UtilFuncs.parseIntReturn0IfFailed(userId), locale, postsAndCommentsMemento.getUserPrefInfoType(), postsAndCommentsMemento.getUserPrefIds(), timeOfNewsRequested, authPlatformAndUserId.first, authPlatformAndUserId.second, 0, fragmentIndex, pastFutureOrOngoing));

        } else {

            String rankForTop = "1";

            if (postsAndCommentsMemento.getNextRank() != null) {
                rankForTop = postsAndCommentsMemento.getNextRank();
            }

            getDisposableManager().add(
                    getBoardPostAndCommentListPresenter.getBoardPostsOnly(userAgent, UtilFuncs.parseIntReturn0IfFailed(userId), locale, postsAndCommentsMemento.getUserPrefInfoType(), rankForTop, timeOfNewsRequested, authPlatformAndUserId.first, authPlatformAndUserId.second, 0, fragmentIndex, pastFutureOrOngoing));
        }


    }

    public void drawTeamBoardElements(int teamBoardFragmentIndex, boolean isThisFromServer, List<VaryingInfo> infoListToSave, int pastFutureOrFirstCall) {
        // Board results are drawn only while the spinner index is 4.
        if (mainActivityViewPager != null && spinnerIndex == 4) {
            if (checkIfTeamBoardFragmentReadyAndResumed(teamBoardFragmentIndex) && checkIfTeamBoardCareTakerIsReady(teamBoardFragmentIndex)) {

                TeamBoardFragment teamBoardFragmentToUpdate = teamBoardFragments[teamBoardFragmentIndex];
                PostsAndCommentsMemento postAndCommentsMementoToSupplyData = postsAndCommentsCareTaker.getByIndex(teamBoardFragmentIndex);


                if (pastFutureOrFirstCall == -5) {
                    teamBoardFragmentToUpdate.handleError();
                } else {
                    if (isThisFromServer) {
                        if (pastFutureOrFirstCall == -2) {
                            teamBoardFragmentToUpdate.setTimeLeftForRefresh(postAndCommentsMementoToSupplyData.getLastRefreshedTime());
                            // Only fragment 2 gets the stored scroll position. It is reset to -1
                            // right after, so only the first server load after returning scrolls;
                            // every other load passes -1.
                            if (teamBoardFragmentIndex == 2) {
                                //BEWARE OF CHANGING MY USER PREFERENCES
                                teamBoardFragmentToUpdate.saveVaryingInfoForTheFirstTime(infoListToSave, postAndCommentsMementoToSupplyData.isIncludeLanding(), positionToScrollToInBoardFragmentOnReturn);
                                positionToScrollToInBoardFragmentOnReturn = -1;
                            } else {
                                teamBoardFragmentToUpdate.saveVaryingInfoForTheFirstTime(infoListToSave, postAndCommentsMementoToSupplyData.isIncludeLanding(), -1);
                            }
                        } else {
                            teamBoardFragmentToUpdate.saveMoreVaryingInfo(infoListToSave);
                        }
                    } else {
                        teamBoardFragmentToUpdate.setTimeLeftForRefresh(postAndCommentsMementoToSupplyData.getLastRefreshedTime());
                        // Same size rule as the news and video branches. The ad reload here always
                        // passes 3 instead of asking the fragment for its ad size.
                        if (teamBoardFragmentToUpdate.isEmpty() || !(infoListToSave.size() == teamBoardFragmentToUpdate.getAllOriginal().size() || (infoListToSave.size() == (teamBoardFragmentToUpdate.getAllOriginal().size() - 1)))) {
                            teamBoardFragmentToUpdate.saveVaryingInfoForTheFirstTime(postAndCommentsMementoToSupplyData.getSavedVaryingInfo(), postAndCommentsMementoToSupplyData.isIncludeLanding(), -1);
                        } else {
                            teamBoardFragmentToUpdate.removeAllTasksInTimerAndReloadNativeAds(3);
                        }
                    }
                }

            }
        } else {
            Timber.d("fixtureStatus " + "spinnerIndex=" + spinnerIndex);
        }
    }

    public void sendUpcomingEvent() {
        sendRegularEvent("UPC01", null);
    }

    public void sendTodayEvent() {
        sendRegularEvent("TOD01", null);
    }

    public Handler getmHandler() {
        return mHandler;
    }

    /**
     * Counts either drawer side as open. Any exception from the drawer yields false.
     */
    public boolean isDrawerOpen() {
        boolean isOpen = false;
        try {
            if (drawer != null) {
                isOpen = drawer.isDrawerOpen(leftNavLayout) || drawer.isDrawerOpen(navView2);
            }
        } catch (Exception e) {

        }

        return isOpen;
    }

    public void openMobvistaAppWall() {
        try {
            // 反射调用
            Class<?> appWallActivityClass = Class.forName("com.mobvista.msdk.shell.MVActivity");
            Intent intent = new Intent(this, appWallActivityClass);
            intent.putExtra("unit_id", "YOUR_MOBVISTA_UNIT_ID");
            intent.putExtra("wall_navigation_color", android.R.color.black);
            intent.putExtra("wall_title_background_color", R.color.navigation);
            intent.putExtra("wall_tab_background_id", R.color.navigation);
            intent.putExtra("wall_tab_selected_text_color", R.color.normetec_orange);
            intent.putExtra("wall_tab_unselected_text_color", R.color.normetec_grey_text);
            intent.putExtra("wall_tab_line_background_id", R.color.normetec_orange);
            intent.putExtra("wall_button_background_id", R.color.feedBox);
            startActivity(intent);
        } catch (Exception e) {
            Log.e("MVActivity", "", e);
        }

    }

    public void preloadWall() {
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        Map<String, Object> preloadMap = new HashMap<>();
        preloadMap.put("layout_type", 3);
        preloadMap.put("unit_id", "YOUR_MOBVISTA_UNIT_ID");
        sdk.preload(preloadMap);
    }

    public Bundle adBundle() {

        Bundle bundle = new Bundle();

        try {
            // The viewed-ads list is cleared only after its contents were written into the bundle.
            // If either step throws, the bundle is returned as it stands.
            bundle.putString("ad", adParamsInString());
            this.getAdsViewed().clear();
        } catch (Exception e) {

        }
        return bundle;
    }

    /**
     * Likes the post when like is above zero and unlikes it otherwise, resending ids whose earlier
     * attempts failed. Any exception ends the call silently.
     */
    public void postOrDelLike(int like, String post_id) {
        try {
            Pair<String, String> auth_platformUser_idPair = UtilFuncs.getAuthPlatformNameAndUserId(pref);
            BoardPostSent boardPostSent = new BoardPostSent();
            boardPostSent.setAuth_platform(auth_platformUser_idPair.first);
            boardPostSent.setUser_id(auth_platformUser_idPair.second);
            String newPostId = "";

            String failedPostLikeIdsSoFar = pref.getString("postLikeFailedPostIds", "");
            String failedDelLikeIdsSoFar = pref.getString("delLikeFailedPostIds", "");

            postDelOrPutBoardEntryPresenter.attachView(postLikeView);

            if (like > 0) {
                if (failedPostLikeIdsSoFar.isEmpty()) {
                    newPostId = post_id;
                } else {
                    // retry earlier failed likes together with this one
                    if (UtilFuncs.containsPostId(failedPostLikeIdsSoFar, post_id)) {
                        // When the current post is already in the failed list, the list alone is
                        // resent so the id is not sent twice.
                        newPostId = failedPostLikeIdsSoFar;
                    } else {
                        newPostId += failedPostLikeIdsSoFar + post_id;
                    }
                    // The stored list is cleared because its ids now travel with this request.
                    pref.edit().putString("postLikeFailedPostIds", "").commit();
                }
                // A new like overrides an earlier failed unlike of the same post, so that id is
                // removed from the unlike list and will not be retried later.
                if (!failedDelLikeIdsSoFar.isEmpty()) {    //Delete operation failed for this post before
                    if (failedDelLikeIdsSoFar.contains(post_id)) {
                        //take this post out of the string
                        pref.edit().putString("delLikeFailedPostIds", UtilFuncs.takeOutCertainPortionOfString(failedDelLikeIdsSoFar, post_id)).commit();
                    }
                }
                // The last character is cut off before sending, so newPostId must end with a
                // single trailing separator. An empty newPostId makes substring throw, which the
                // outer catch swallows.
                postDelOrPutBoardEntryPresenter.postOrDelLikeBoardPost(0, userAgent, UtilFuncs.parseIntReturn0IfFailed(userId), locale, -1, "", newPostId.substring(0, newPostId.length() - 1), boardPostSent, 0, 0);


            } else {
                if (failedDelLikeIdsSoFar.isEmpty()) {
                    newPostId = post_id;
                } else {
                    // retry earlier failed unlikes together with this one
                    if (UtilFuncs.containsPostId(failedDelLikeIdsSoFar, post_id)) {
                        newPostId = failedDelLikeIdsSoFar;
                    } else {
                        // Ids in the failed lists are comma separated, each one followed by a
                        // comma.
                        newPostId += failedDelLikeIdsSoFar + post_id;
                    }
                    pref.edit().putString("delLikeFailedPostIds", "").commit();
                }
                // A new unlike overrides an earlier failed like of the same post, so that id is
                // removed from the like list.
                if (!failedPostLikeIdsSoFar.isEmpty()) {    //Like operation failed for this post before
                    if (failedPostLikeIdsSoFar.contains(post_id)) {
                        //take this post out of the string
                        pref.edit().putString("postLikeFailedPostIds", UtilFuncs.takeOutCertainPortionOfString(failedPostLikeIdsSoFar, post_id)).commit();
                    }
                }
                // Operation code 1 is an unlike and 0 above is a like. The same trailing-character
                // cut applies here.
                postDelOrPutBoardEntryPresenter.postOrDelLikeBoardPost(1, userAgent, UtilFuncs.parseIntReturn0IfFailed(userId), locale, -1, "", newPostId.substring(0, newPostId.length() - 1), boardPostSent, 0, 0);

            }

            postDelOrPutBoardEntryPresenter.attachView(postLikeView);
        } catch (Exception e) {
        }

    }

    /**
     * Clears the reload flag and resets the saved scroll position to -1 before reloading every
     * board fragment.
     */
    public void reloadAppropriateTeamBoardFragments() {
        pref.edit().putBoolean("updateBoardAfterExitingBoardActivity", false).apply();
        positionToScrollToInBoardFragmentOnReturn = -1;
        if (teamBoardFragments != null)
            for (int i = 0; i < teamBoardFragments.length; i++) {
                showSavedTeamBoardPostsOrDownloadMore(i, true, -2);
            }
    }

    /**
     * Shows a full-screen prompt that cannot be closed by touching outside it. Tapping the
     * backdrop layout closes it, and "yes" opens the login screen.
     */
    public void createNeedToLoginToWriteCheckPopup(StartAnotherActivityEvent intentToStartAfterAdsOrLogin) {
        try {
            View goToSettingsPopupView = createNeedToLoginToWritePopupView(context);
            needToLogInToWritePopupWindow = new PopupWindow(goToSettingsPopupView);
            needToLogInToWritePopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            needToLogInToWritePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            needToLogInToWritePopupWindow.setOutsideTouchable(false);
            needToLogInToWritePopupWindow.setBackgroundDrawable(null);
            needToLogInToWritePopupWindow.showAtLocation(drawer, Gravity.CENTER, 0, 0);

            TextView postFailedRetryYes = (TextView) goToSettingsPopupView.findViewById(R.id.popup_text_yes);
            postFailedRetryYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The field is nulled after dismissing so later null checks do not act on a
                    // closed window.
                    if (needToLogInToWritePopupWindow != null)
                        needToLogInToWritePopupWindow.dismiss();
                    needToLogInToWritePopupWindow = null;

                    try {
                        // 994 is the request code used to start the login screen.
                        StartAnotherActivityEvent nextAction = new StartAnotherActivityEvent(LogInOrOutActivity.class, new Bundle(), 994);
                        startAnotherActivityWithAdInfoInBundle(new Bundle(), new Intent(MainActivity.this, LogInOrOutActivity.class), nextAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            TextView postFailedRetryNo = (TextView) goToSettingsPopupView.findViewById(R.id.popup_text_no);
            // Only the confirm option is offered, so the "no" label is hidden.
            postFailedRetryNo.setVisibility(View.GONE);

            RelativeLayout postFailedLayout = (RelativeLayout) goToSettingsPopupView.findViewById(R.id.postFailedLayout);
            postFailedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (needToLogInToWritePopupWindow != null)
                        needToLogInToWritePopupWindow.dismiss();
                    needToLogInToWritePopupWindow = null;
                }
            });
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * The message depends on whether the user is logged in by email but not yet confirmed. Failing
     * to read that state is logged, and the text is then left unset.
     */
    public View createNeedToLoginToWritePopupView(Context context) {
        // inflate the popup layout
        final LayoutInflater inflater = getLayoutInflater();
        final View popupView = inflater.inflate(R.layout.popup_activity_startthread_postfailed, null, false);

        TextView postFailedPopupText = (TextView) popupView.findViewById(R.id.popup_text);
        TextView postFailedRetryNo = (TextView) popupView.findViewById(R.id.popup_text_no);
        TextView postFailedRetryYes = (TextView) popupView.findViewById(R.id.popup_text_yes);

        postFailedPopupText.setTypeface(robotoRegular);
        postFailedRetryNo.setTypeface(robotoRegular);
        postFailedRetryYes.setTypeface(robotoBold);

        try {
            if (pref != null && UtilFuncs.isEmailLoggedInButNotConfirmed(pref)) {
                postFailedPopupText.setText(context.getResources().getString(R.string.SS060));
            } else {
                postFailedPopupText.setText(context.getResources().getString(R.string.SS059));
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        postFailedRetryNo.setText("");
        postFailedRetryYes.setText(context.getResources().getString(android.R.string.yes));

        return popupView;
    }

    public void checkIfEmailConfirmed() {
        // The flag stops a second check from starting while one is in flight. It is set before the
        // request goes out.
        if (pref != null && UtilFuncs.isEmailLoggedInButNotConfirmed(pref) && !checkingEmailConfirmationAtTheMoment) {
            checkingEmailConfirmationAtTheMoment = true;
            showProgressLayout();
            checkIfEmailConfirmedPresenter.attachView(checkIfEmailConfirmedView, 0);
            getDisposableManager().add(checkIfEmailConfirmedPresenter.checkIfEmailConfirmed(userAgent, String.valueOf(userId), locale, pref.getString("EmailId", "")));
        }
    }

    public void checkIfEmailConfirmedAndStartAnotherActivityIfNecessary() {
        // log in type 4 is an email login
        if (pref.getInt("logInType", 0) == 4 && !pref.getBoolean("emailLoginConfirmed", false) && !checkingEmailConfirmationAtTheMoment) {
            checkingEmailConfirmationAtTheMoment = true;
            showProgressLayout();

            try{
                // This path uses a separate view and mode 2, and sends language where
                // checkIfEmailConfirmed sends locale.
                checkIfEmailConfirmedPresenter.attachView(checkIfEmailConfirmedView2, 2);
                getDisposableManager().add(checkIfEmailConfirmedPresenter.checkIfEmailConfirmedView2(userAgent, String.valueOf(userId), language, pref.getString("EmailId", "")));
            }
            catch (Exception e){
                // If the request could not be started, the flag and progress layout are reset so a
                // later check is not blocked.
                checkingEmailConfirmationAtTheMoment = false;
                try {
                    removeProgressLayout();
                } catch (Exception ee) {

                }
            }
        }
    }

    public void dismissCalendarViewAndMakeCalendarViewClickable() {
        if (calendarPopupWindow != null && calendarPopupWindow.isShowing())
            calendarPopupWindow.dismiss();

        // The calendar is made clickable again only for the page currently shown, and only once
        // its scores fragment is ready.
        int currentFragmentIndex = mainActivityViewPager.getCurrentItem();
        if (checkIfScoresFragmentReady(currentFragmentIndex)) {
            scoresFragments[currentFragmentIndex]
                    .setCalendarClickable(true);
        }
    }
}
