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

    @Inject
    Context context;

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

    boolean changedPreferenceInNonFeedSpinner = false;
    /**
     * The 4 is only an initial capacity. The list starts empty, so get(i) throws until entries
     * have been added.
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

    boolean checkingEmailConfirmationAtTheMoment = false;

    boolean resumedJustNow = false;
    int currentFollowingSize;
    int previousFollowingSize;
    boolean followingsChanged = false;
    boolean checkRightDrawerStatus = false;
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
     * Shared by the feed and scores page listeners. Switching pagers without resetting it makes
     * the next selection compare against a page index from the other pager.
     */
    int previousPosition = 0;

    boolean pauseAnyScoreDownload;
    int spinnerIndex;
    int fragmentIndex;

    List<Integer> popularLeaguesIds;
    List<Info> popularLeagues;
    boolean jumpedDirectlyToAFeedTab = false;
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
     * Holds at most 10 pending refresh events. Once it is full, offer() returns false and add()
     * throws IllegalStateException, so producers must handle a rejected event.
     */
    Queue<RefreshFeedDataEvent> refreshFeedDataEventQueue = new ArrayBlockingQueue<>(10);


}
