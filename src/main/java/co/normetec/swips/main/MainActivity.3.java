package co.normetec.swips.main;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.support.v4.util.Pair;

import butterknife.BindView;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.data.storage.model.ParcelableLeagueMatch;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.BaseView;
import co.normetec.domain.views.ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.main.feeds.FeedCareTaker;
import co.normetec.swips.main.feeds.FeedMemento;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.scores.ScoresCareTaker;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.scores.ScoresMemento;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.GoogleApiClient;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        BaseView,
        GoogleApiClient.OnConnectionFailedListener
        {
    @BindView(co.normetec.swips.R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    @Inject
    Context context;

    String appLang;

    FeedCareTaker feedCareTaker;

    ScoresCareTaker scoresCareTaker;

    /**
     * 0 selects the feeds side and 1 the scores side.
     */
    int spinnerIndex;

    int fragmentIndex;

    MainActivityFeedsFragmentPagerAdapter fragmentPagerAdapterFeeds;

    /**
     * Indexed by fragment index, the same index the scores caretaker uses.
     */
    ScoresFragment[] scoresFragments;

    /**
     * Indexed by fragment index, the same index the feed caretaker uses.
     */
    List<FeedsFragment> myFeedFragments;//List of feeds fragments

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

}
