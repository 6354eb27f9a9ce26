package co.normetec.swips.main;
import android.support.design.widget.NavigationView;

import butterknife.BindView;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Upcoming;
import co.normetec.domain.presenters.MatchesByIdPresenter;
import co.normetec.domain.presenters.VideoListPresenter;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.BaseView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.board.PostsAndCommentsCareTaker;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.main.feeds.FeedCareTaker;
import co.normetec.swips.main.feeds.FeedMemento;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.scores.ScoresCareTaker;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.scores.ScoresMemento;
import co.normetec.swips.main.videosandnews.VideoCareTaker;
import co.normetec.swips.main.videosandnews.VideoMemento;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.views.MyViewPager;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.Observable;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, BaseView, GoogleApiClient.OnConnectionFailedListener {
    String userId;
    String userAgent;
    /**
     * Selects which tab's drawing runs: 0 for feeds, 1 for scores, 3 for videos.
     */
    int spinnerIndex;
    String locale;
    @BindView(R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;
    @Inject
    MatchesByIdPresenter matchesByIdPresenter;
    @Inject
    VideoListPresenter videoListPresenter;
    @Inject
    ObserveOn observeOn;
    @Inject
    SubscribeOn subscribeOn;
    boolean pauseAnyScoreDownload;
    FeedCareTaker feedCareTaker;
    ScoresCareTaker scoresCareTaker;
    VideoCareTaker videoCareTaker;
    VideoCareTaker newsCareTaker;
    PostsAndCommentsCareTaker postsAndCommentsCareTaker;
    List<FeedsFragment> myFeedFragments;
    ScoresFragment[] scoresFragments;
    VideosAndNewsFragment[] videosFragments;
    VideosAndNewsFragment[] newsFragments;
    TeamBoardFragment[] teamBoardFragments;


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
}
