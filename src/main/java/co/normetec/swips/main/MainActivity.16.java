package co.normetec.swips.main;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.util.Pair;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.presenters.GetBoardPostAndCommentListPresenter;
import co.normetec.domain.presenters.NewsListPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.BaseView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.board.PostsAndCommentsCareTaker;
import co.normetec.swips.board.PostsAndCommentsMemento;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.main.videosandnews.VideoCareTaker;
import co.normetec.swips.main.videosandnews.VideoMemento;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.MobVistaSDKFactory;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hosts the news, video and team board fragments. Each has a caretaker holding one memento per
 * fragment index, which keeps saved items, feed times and the in-flight flag between tab changes.
 */
public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, BaseView, GoogleApiClient.OnConnectionFailedListener {

    /*
    BEWARE OF MULTIPLE CHANGES OF TAB (DON'T JUST GET BY A CARE TAKER INDEX, CHECK THE SPINNER INDEX FIRST)
    * */

    @Inject
    NewsListPresenter newsListPresenter;
    @Inject
    GetBoardPostAndCommentListPresenter getBoardPostAndCommentListPresenter;
    @Inject
    SharedPreferences pref;
    int spinnerIndex;
    int positionToScrollToInBoardFragmentOnReturn;
    PostsAndCommentsCareTaker postsAndCommentsCareTaker;
    VideoCareTaker newsCareTaker;
    VideoCareTaker videoCareTaker;
    MyViewPager mainActivityViewPager;
    String locale;
    /*timers*/
    Handler mHandler;
    /*check if logged in*/
    String userId;
    String userAgent;
    VideosAndNewsFragment[] videosFragments;
    VideosAndNewsFragment[] newsFragments;
    TeamBoardFragment[] teamBoardFragments;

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

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.leftNav)
    RelativeLayout leftNavLayout;
    @BindView(R.id.rightNav)
    LinearLayout navView2;
    @BindView(R.id.mainActivityViewPager)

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

}
