package co.normetec.swips.main;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.support.v4.util.Pair;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.data.storage.model.ParcelableLeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.NewsList;
import co.normetec.domain.entities.timeVariant.matchCommon.VideoList;
import co.normetec.domain.presenters.FillTeamNamesInFeedNewPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.BaseView;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeData;
import co.normetec.domain.views.ShowInfoViewForFragmentCallTypeDataAndIsPartial;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.main.scores.ScoresCareTaker;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.scores.ScoresMemento;
import co.normetec.swips.main.videosandnews.VideoCareTaker;
import co.normetec.swips.main.videosandnews.VideoMemento;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.GoogleApiClient;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This activity receives the results for the scores, videos and news pages. It stores each result
 * in the memento for its page index and redraws only fragments that are ready, and for most draws
 * also resumed.
 */
public class MainActivity extends BaseActivity
        implements
        NavigationView.OnNavigationItemSelectedListener, BaseView,
        GoogleApiClient.OnConnectionFailedListener {

    @Inject
    FillTeamNamesInFeedNewPresenter fillTeamNamesInFeedNewPresenter;

    /**
     * Used for the network check in the error handlers.
     */
    @Inject
    Context context;

    int fragmentIndex;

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
                fillTeamNamesInFeedNewPresenter.getUnfilledTeamNamesInFeedNew(feedNew, userAgent, userId, locale, appLang, feedNew.isPartialUpdate());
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
     * Indexed by the fragment index the feeds carry.
     */
    ScoresFragment[] scoresFragments;
    ScoresCareTaker scoresCareTaker;
    VideoCareTaker videoCareTaker, newsCareTaker;
    /**
     * Passed to the team-name presenter together with each feed.
     */
    String userId, locale, appLang, userAgent;
}
