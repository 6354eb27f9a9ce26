package co.normetec.swips.details;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.TransferList;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.entities.timeVariant.matchCommon.VideoList;
import co.normetec.domain.presenters.FillTeamNamesInFeedNewPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeData;
import co.normetec.domain.views.ShowInfoViewForFragmentCallTypeDataAndIsPartial;
import co.normetec.domain.views.ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.scores.ScoresMemento;
import co.normetec.swips.main.transfer.TransferMemento;
import co.normetec.swips.main.videosandnews.VideoMemento;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import com.crashlytics.android.Crashlytics;

import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This screen hosts several fragments (scores, transfers, videos). Each presenter view stores its
 * results in that fragment's memento first and then draws only the newly added part. It also
 * listens for AppBarLayout offset changes.
 */
public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @Inject
    Context context;

    /**
     * This is indexed by fragment index. The index fields below and the fragment indices carried
     * in results point into this array.
     */
    Fragment[] myFragments;


    /**
     * Raw information to hold
     */
    //raw information common to all fragments
    public String appLang;
    String userAgent;
    String locale;
    String id;

    int scheduleFragmentIndex;
    int transferFragmentIndex;
    int videosFragmentIndex;

    /**
     * These are set when the first video or transfer result arrives, even if the memento is not
     * ready, and are never cleared here.
     */
    boolean videoCalledBefore;
    boolean transferCalledBefore;

    VideoMemento videoMemento;
    TransferMemento transferMemento;

    ScoresMemento scoresMemento;

    /**
     * This holds a feed with missing team names between onInfoReceived and
     * onInfoReceptionComplete, and is null when no names are pending.
     */
    FeedNew scoresFeedNewForUnfilledNames;

    //real presenters for all fragments
    @Inject
    FillTeamNamesInFeedNewPresenter fillTeamNamesInFeedNewPresenter;

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    /**
     * This is true from receiving a feed with unfound team ids until the next feed without them.
     */
    boolean fillingUnfilledTeamNamesForScoresAtTheMoment;

    /**
     * Runnable
     */
    private Runnable onResumeRunnable = new Runnable() {
        @Override
        public void run() {
            // This runs setOnResume through the same handler as the init steps, so it queues
            // behind any of them still pending.
            uiHandler.sendEmptyMessage(1008);
        }
    };

    /**
     * Helper method for Runnable
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message code runs exactly one step, and unknown codes are ignored.
            switch (msg.what) {
                case 1001:
                    getIntentValue();
                    break;
                case 1002:
                    setInitValue();
                    break;
                case 1003:
                    setPrefValue();
                    break;
                case 1004:
                    setInit();
                    break;
                case 1005:
                    setInitComponentView();
                    break;
                case 1006:
                    setHeaderView();
                    break;
                case 1007:
                    setFragment();
                    break;
                case 1008:
                    setOnResume();
                    break;
            }
        }
    };

    // posts the initialisation steps to the UI handler in order
    private Runnable uiHandlerRunnable = new Runnable() {
        @Override
        public void run() {
            // Messages sent to one Handler are delivered in the order they were sent, so the steps
            // always run 1001 to 1007 in sequence. Intent values are read before the init values
            // and prefs, and the fragment is set last. Each step runs as its own message, so other
            // queued messages can run between two steps. Reordering these sends reorders
            // initialisation.
            uiHandler.sendEmptyMessage(1001);
            uiHandler.sendEmptyMessage(1002);
            uiHandler.sendEmptyMessage(1003);
            uiHandler.sendEmptyMessage(1004);
            uiHandler.sendEmptyMessage(1005);
            uiHandler.sendEmptyMessage(1006);
            uiHandler.sendEmptyMessage(1007);
        }
    };

    /**
     * Below This comment is for FixtureView MVP ShowInfoViews
     */

    //fixtureStatus
    ShowInfoViewForFragmentCallTypeDataAndIsPartial<FeedNew> scoresShowInfoView = new ShowInfoViewForFragmentCallTypeDataAndIsPartial<FeedNew>() {

        @Override
        public void onInfoReceived(FeedNew info) {
            // A non-empty unfound id string means some team names must first be filled from the
            // local database. Drawing is then deferred until fillMissingTeamNamesShowInfoView gets
            // the filled feed. getUnfoundTeamIds() must not be null here.
            if (!info.getUnfoundTeamIds().equals("")) {
                fillingUnfilledTeamNamesForScoresAtTheMoment = true;

                // On the first call (-2), the processed fixtures are used when present and
                // non-empty. Otherwise the raw fixtures are used, passed through a raw List.
                if (info.getStatus() == -2 && info.getProcessedFixturesForFirstCall() != null && !info.getProcessedFixturesForFirstCall().isEmpty()) {
                    info.setVaryingInfoListForUnfilledTeamNames(info.getProcessedFixturesForFirstCall());
                } else {
                    info.setVaryingInfoListForUnfilledTeamNames((List) info.getFixtures());
                }

                // Only the most recent feed with missing names is kept. If several arrive before
                // reception completes, the fill call uses the last one.
                scoresFeedNewForUnfilledNames = info;

            } else {
                fillingUnfilledTeamNamesForScoresAtTheMoment = false;
                scoresFeedNewForUnfilledNames = null;
                removeAllLoadingScreens();
                info.getCurrentFragmentIndex();

                // If the memento is not ready, the result is dropped and only the loading screens
                // are cleared.
                if (isScoresMementoReady()) {
                    scoresMemento.setRetrievingNormalFeedItems(false);

                    List<VaryingInfo> varyingInfoListAdded;
                    if (info.getStatus() == -2) {
                        // A -2 call saves the first list, and the whole memento list (matches and
                        // ads) is drawn.
                        scoresMemento.saveFirstVaryingInfoList(info.getProcessedFixturesForFirstCall(), info.getNumPastElements(), info.getNumFutureElements(), 2, info.getNumPastElements());
                        varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds();

                    } else {
                        int todaysLocation;
                        if (info.getStatus() == -1) {
                            todaysLocation = 3;
                        } else {
                            todaysLocation = 1;
                        }
                        // numInserted is first + second from saveMoreVaryingInfo. A -1 status puts
                        // the new items at the head of the memento list, and any other status puts
                        // them at the tail. For example, with 30 items after the save and 5
                        // inserted, -1 draws indices 0 to 4 and the others draw 25 to 29.
                        Pair<Integer, Integer> addedElements = scoresMemento.saveMoreVaryingInfo(info.getFixtures(), info.getStatus(), 0, todaysLocation, -1);
                        int numInserted = addedElements.first.intValue() + addedElements.second.intValue();
                        if (info.getStatus() == -1) {
                            // subList returns a view backed by the memento list. If that list is
                            // structurally changed before drawing finishes, reading the view
                            // throws ConcurrentModificationException.
                            varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds().subList(0, numInserted);
                        } else {
                            varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds().subList(scoresMemento.getAllLeagueMatchesAndAds().size() - numInserted, scoresMemento.getAllLeagueMatchesAndAds().size());
                        }
                    }

                    if (isScoresFragmentReady()) {
                        drawFixturesElements(true, varyingInfoListAdded, info.getStatus());
                    }
                }
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            // The fill request starts only when reception completes. It uses the feed stored in
            // scoresFeedNewForUnfilledNames.
            if (fillingUnfilledTeamNamesForScoresAtTheMoment) {
                // The view is attached before the request so the result reaches the fill view. The
                // returned disposable is registered with the activity's disposable manager.
                fillTeamNamesInFeedNewPresenter.attachView(fillMissingTeamNamesShowInfoView, true);
                getDisposableManager().add(fillTeamNamesInFeedNewPresenter.getUnfilledTeamNamesInFeedNew(scoresFeedNewForUnfilledNames, userAgent, id, locale, appLang, false));
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int API_CALL, boolean isPartialStatus) {
            try {
                Timber.e(e.toString());
                removeAllLoadingScreens();

                if (isScoresMementoReady()) {
                    scoresMemento.setRetrievingNormalFeedItems(false);
                }

                // A timeout or no network, together with a ready scores fragment, takes the first
                // branch. In both branches, -1 or 1 records the failed direction in the memento
                // and hands the fragment an ExtraCallFailed with scheduleFragmentIndex and spinner
                // -1. A -2 call shows the not-connected layout with no event, and other API_CALL
                // values do nothing.
                if (((e instanceof RetrofitException && e.getCause() instanceof SocketTimeoutException) || !UtilFuncs.isConnectedToTheNetwork(context)) && isScoresFragmentReady()) {
                    if (API_CALL == -1 || API_CALL == 1) {
                        try {
                            if (isScoresMementoReady()) {
                                scoresMemento.setLastPastOrFutureCallFailed(API_CALL);
                            }
                            if (isScoresFragmentReady()) {

                                // myFragments[fragmentIndex] is cast to ScoresFragment, so the
                                // reported index must point at the scores fragment. Failures here
                                // are only logged.
                                ExtraCallFailed discreteEvents = new ExtraCallFailed();
                                discreteEvents.setStatus(API_CALL);
                                discreteEvents.setFragmentIndex(scheduleFragmentIndex);
                                discreteEvents.setSpinnerIndex(-1);

                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, discreteEvents);
                            }
                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else if (API_CALL == -2) {
                        try {
                            if (isScoresFragmentReady()) {
                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, null);
                            }
                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else {
                        //don't do anything yet when this happens. There should sufficient checks in the code to ensure we don't run into issues.

                    }
                } else {
                    if (API_CALL == -1 || API_CALL == 1) {
                        try {
                            if (isScoresMementoReady()) {
                                scoresMemento.setLastPastOrFutureCallFailed(API_CALL);
                            }
                            if (isScoresFragmentReady()) {

                                ExtraCallFailed discreteEvents = new ExtraCallFailed();
                                discreteEvents.setStatus(API_CALL);
                                discreteEvents.setFragmentIndex(scheduleFragmentIndex);
                                discreteEvents.setSpinnerIndex(-1);

                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, discreteEvents);
                            }
                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else if (API_CALL == -2) {
                        try {
                            if (isScoresFragmentReady()) {
                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, null);
                            }
                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else {
                        //don't do anything yet when this happens. There should sufficient checks in the code to ensure we don't run into issues.

                    }
                }
                removeAllLoadingScreens();
            } catch (Exception e2) {
                // Any exception in this handler is reported to Crashlytics and not rethrown.
                Crashlytics.logException(e2);
            }

        }
    };

    /**
     * DOMAIN PRESENTER STUFF
     */

    // real view for scores whose team names are missing;
    ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew> fillMissingTeamNamesShowInfoView = new ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew>() {
        @Override
        public void onInfoReceived(FeedNew info) {

            // Team names are filled in place before saving, so the memento receives the completed
            // list.
            realmTeamSimplePresenter.fillUnfilledTeamsInFeedNew(info.getUnfoundTeamIndices(), info.getVaryingInfoListForUnfilledTeamNames(), realm, appLang);


            if (isScoresMementoReady()) {
                scoresMemento.setRetrievingNormalFeedItems(false);

                List<VaryingInfo> varyingInfoListAdded;
                if (info.getStatus() == -2) {
                    // This list was set in scoresShowInfoView to either the processed first-call
                    // fixtures or the raw fixtures.
                    scoresMemento.saveFirstVaryingInfoList(info.getVaryingInfoListForUnfilledTeamNames(), info.getNumPastElements(), info.getNumFutureElements(), 2, info.getNumPastElements());
                    varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds();

                } else {
                    int todaysLocation;
                    if (info.getStatus() == -1) {
                        todaysLocation = 3;
                    } else {
                        todaysLocation = 1;
                    }
                    // The unchecked double cast requires every entry to be a LeagueMatch. Any
                    // other type fails only when an element is read as LeagueMatch.
                    Pair<Integer, Integer> addedElements = scoresMemento.saveMoreVaryingInfo((List<LeagueMatch>) (List) info.getVaryingInfoListForUnfilledTeamNames(), info.getStatus(), 0, todaysLocation, -1);
                    int numInserted = addedElements.first.intValue() + addedElements.second.intValue();
                    if (info.getStatus() == -1) {
                        varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds().subList(0, numInserted);
                    } else {
                        varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds().subList(scoresMemento.getAllLeagueMatchesAndAds().size() - numInserted, scoresMemento.getAllLeagueMatchesAndAds().size());
                    }
                }

                if (isScoresFragmentReady()) {
                    drawFixturesElements(true, varyingInfoListAdded, info.getStatus());
                }
            }

            removeAllLoadingScreens();


        }

        @Override
        public void onInfoReceptionComplete() {
            // Nothing to do here, because this view draws and clears loading screens in
            // onInfoReceived.
            return;
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int spinnerIndex, int fragmentIndex, int API_CALL, boolean isPartialStatus) {
            // The handling is the same as the scores error handler, but the throwable is not
            // logged with Timber.
            try {
                removeAllLoadingScreens();

                if (isScoresMementoReady()) {
                    scoresMemento.setRetrievingNormalFeedItems(false);
                }

                if (((e instanceof RetrofitException && e.getCause() instanceof SocketTimeoutException) || !UtilFuncs.isConnectedToTheNetwork(context)) && isScoresFragmentReady()) {
                    if (API_CALL == -1 || API_CALL == 1) {
                        try {
                            if (isScoresMementoReady()) {
                                scoresMemento.setLastPastOrFutureCallFailed(API_CALL);
                            }
                            if (isScoresFragmentReady()) {

                                ExtraCallFailed discreteEvents = new ExtraCallFailed();
                                discreteEvents.setStatus(API_CALL);
                                discreteEvents.setFragmentIndex(scheduleFragmentIndex);
                                discreteEvents.setSpinnerIndex(-1);

                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, discreteEvents);
                            }
                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else if (API_CALL == -2) {
                        try {
                            if (isScoresFragmentReady()) {
                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, null);
                            }

                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else {
                        //don't do anything yet when this happens. There should sufficient checks in the code to ensure we don't run into issues.

                    }
                } else {
                    if (API_CALL == -1 || API_CALL == 1) {
                        try {
                            if (isScoresMementoReady()) {
                                scoresMemento.setLastPastOrFutureCallFailed(API_CALL);
                            }
                            if (isScoresFragmentReady()) {

                                ExtraCallFailed discreteEvents = new ExtraCallFailed();
                                discreteEvents.setStatus(API_CALL);
                                discreteEvents.setFragmentIndex(scheduleFragmentIndex);
                                discreteEvents.setSpinnerIndex(-1);

                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, discreteEvents);
                            }

                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else if (API_CALL == -2) {
                        try {
                            if (isScoresFragmentReady()) {
                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, null);
                            }

                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else {
                        //don't do anything yet when this happens. There should sufficient checks in the code to ensure we don't run into issues.

                    }
                }

            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }

        }
    };

    //video stuffs


    ShowInfoViewForFragmentAndCallTypeData<VideoList> videosShowInfoView = new ShowInfoViewForFragmentAndCallTypeData<VideoList>() {
        @Override
        public void onInfoReceived(VideoList info) {
            int fragmentIndex;
            List<VaryingInfo> newInfo;


            Timber.d("fixtureStatusinfo received");

            videoCalledBefore = true;

            fragmentIndex = info.getCurrentFragmentIndex();

            if (isVideoMementoReady()) {
                videoMemento.setRetrievingAtTheMoment(false);

                int numInserted;
                if (info.getStatus() == -2) {
                    // A -2 status is a refresh, so the refresh time is stamped with the current
                    // time in UTC.
                    String newLastRefreshTimeString = DomainUtils.getUTCTimeStringFromDate(new Date());
                    videoMemento.setLastRefreshedTime(newLastRefreshTimeString);
                    boolean hasLanding = false;
                    // Only the first landing entry is used. It is flagged as landing and put at
                    // index 0 of the vods before saving.
                    if (info.getLanding() != null && !info.getLanding().isEmpty()) {
                        Video landing = (Video) info.getLanding().get(0);
                        landing.setLanding(true);
                        info.getVods().add(0, landing);
                        hasLanding = true;
                    }

                    numInserted = videoMemento.saveMoreVaryingInfo((List) info.getVods(), info.getStatus(), info.getTimeStamp(), hasLanding);
                } else {
                    numInserted = videoMemento.saveMoreVaryingInfo((List) info.getVods(), info.getStatus(), info.getTimeStamp(), false);
                }

                // The new items are taken from the tail of the saved list. For example, with 20
                // saved and 8 inserted, indices 12 to 19 are drawn.
                newInfo = videoMemento.getSavedVaryingInfo().subList(videoMemento.getSavedVaryingInfo().size() - numInserted, videoMemento.getSavedVaryingInfo().size());
                if (isVideoFragmentReady()) {
                    drawVideoElements(fragmentIndex, true, newInfo, info.getStatus());
                }
            }

        }

        @Override
        public void onInfoReceptionComplete() {
            Timber.d("fixtureStatuscompleted");
            removeAllLoadingScreens();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int API_CALL) {
            try {
                removeAllLoadingScreens();
                if (isVideoMementoReady()) {
                    videoMemento.setRetrievingAtTheMoment(false);
                }


                if (isVideoFragmentReady()) {
                    // On error the fragment is drawn with a null list and status -5 at
                    // videosFragmentIndex, not at the reported fragmentIndex.
                    drawVideoElements(videosFragmentIndex, true, null, -5);
                }

                return;
            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }

        }
    };


    //Transfer stuffs
    ShowInfoViewForFragmentAndCallTypeData<TransferList> transferShowInfoView = new ShowInfoViewForFragmentAndCallTypeData<TransferList>() {
        @Override
        public void onInfoReceived(TransferList info) {
            int fragmentIndex;
            List<VaryingInfo> newInfo;


            Timber.d("fixtureStatusinfo received");

            transferCalledBefore = true;

            fragmentIndex = info.getCurrentFragmentIndex();

            if (isTransferMementoReady()) {
                transferMemento.setRetrievingAtTheMoment(false);

                int numInserted;
                // A refresh only adds the refresh timestamp, and both branches save the list the
                // same way.
                if (info.getStatus() == -2) {
                    String newLastRefreshTimeString = DomainUtils.getUTCTimeStringFromDate(new Date());
                    transferMemento.setLastRefreshedTime(newLastRefreshTimeString);


                    numInserted = transferMemento.saveMoreVaryingInfo((List) info.getTransfer());
                } else {
                    numInserted = transferMemento.saveMoreVaryingInfo((List) info.getTransfer());
                }

                // The new transfers are read from the tail, in the same way as the videos.
                newInfo = transferMemento.getSavedVaryingInfo().subList(transferMemento.getSavedVaryingInfo().size() - numInserted, transferMemento.getSavedVaryingInfo().size());
                if (isTransferFragmentReady()) {
                    drawTransferElements(fragmentIndex, true, newInfo, info.getStatus());
                }
            }

        }

        @Override
        public void onInfoReceptionComplete() {
            Timber.d("fixtureStatuscompleted");
            removeAllLoadingScreens();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int API_CALL) {
            try {
                removeAllLoadingScreens();
                if (isTransferMementoReady()) {
                    transferMemento.setRetrievingAtTheMoment(false);
                }


                if (isTransferFragmentReady()) {
                    // On error this draws at transferFragmentIndex with a null list and status -5.
                    drawTransferElements(transferFragmentIndex, true, null, -5);
                }

                return;
            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }

        }
    };
}
