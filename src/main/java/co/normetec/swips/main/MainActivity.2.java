package co.normetec.swips.main;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.domain.entities.SwipsNotification;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Feed2;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.presenters.FillTeamNamesInFeedNewPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.BaseView;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.domain.views.ShowInfoViewForFragmentCallTypeDataAndIsPartial;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.main.feeds.FeedCareTaker;
import co.normetec.swips.main.feeds.FeedMemento;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.leftNav.MainLeftNavRecyclerViewAdapter;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.GoogleApiClient;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Main screen hosting the feed, news, videos and team-board pagers. It routes presenter callbacks
 * into per-index FeedMemento state held by feedCareTaker.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BaseView,
        GoogleApiClient.OnConnectionFailedListener{

    String appLang, locale;
    @Inject
    FillTeamNamesInFeedNewPresenter fillTeamNamesInFeedNewPresenter;
    @Inject
    Context context;
    /**
     * Shared by the news, videos and team-board pagers. Switching pager can therefore suppress or
     * trigger a page-move event even though the index refers to a different pager.
     */
    int previousPosition;
    FeedCareTaker feedCareTaker;
    int fragmentIndex;
    List<FeedsFragment> myFeedFragments;
    TeamBoardFragment[] teamBoardFragments;
    VideosAndNewsFragment[] newsFragments, videosFragments;
    boolean movedDirectlyToFeedBefore = false;
    MainLeftNavRecyclerViewAdapter mainLeftNavRecyclerViewAdapter;
    String userAgent;
    String userId;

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
    };
}
