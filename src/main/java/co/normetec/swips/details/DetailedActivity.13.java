package co.normetec.swips.details;
import android.content.SharedPreferences;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.presenters.MatchesByIdPresenter;
import co.normetec.domain.presenters.TransferListPresenter;
import co.normetec.domain.presenters.VideoListPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.scores.ScoresMemento;
import co.normetec.swips.main.transfer.TransferFragment;
import co.normetec.swips.main.transfer.TransferMemento;
import co.normetec.swips.main.videosandnews.VideoMemento;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.views.MyViewPager;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Each tab is tracked by an index into myFragments, with -1 meaning absent. Each tab's memento
 * holds saved items so the fragment can be redrawn without a request. Nothing touches a fragment
 * unless it is resumed.
 */
public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @Inject
    SharedPreferences pref;

    @Inject
    MatchesByIdPresenter matchesByIdPresenter;
    @Inject
    VideoListPresenter videoListPresenter;
    @Inject
    TransferListPresenter transferListPresenter;

    @BindView(R.id.detailedActivityViewPager) MyViewPager detailedActivityViewPager;

    /**
     * The calledBefore flags limit the push-landing handling to the first load of each tab.
     */
    VideoMemento videoMemento;
    int videosFragmentIndex;
    boolean videoCalledBefore;
    ScoresMemento scoresMemento;
    int scheduleFragmentIndex;
    boolean scoresCalledBefore;
    TransferMemento transferMemento;
    int transferFragmentIndex;
    boolean transferCalledBefore;
    VideoMemento newsMemento;
    int newsFragmentIndex;

    Fragment[] myFragments;

    String id;
    String userAgent;
    String locale;
    /**
     * Stays false unless it is set elsewhere, and in that case none of the push-landing branches
     * run.
     */
    boolean enteredFromPush = false;

    public int infoType;
    public int infoId;

    public void updateTransferPrefOfFeedCareTakerOfCertainInfoType(int infoType, String feedInfoToStore){
        // The bounds and instanceof checks come before the cast. Only infoType 8 clears the
        // transfer tab and reloads it. Every other type does nothing.
        if (myFragments != null && myFragments.length > transferFragmentIndex && transferFragmentIndex>=0
                && myFragments[transferFragmentIndex] instanceof TransferFragment)
            if (infoType == 8){
                ((TransferFragment)myFragments[transferFragmentIndex]).removeEverything();
                // -2 is the value every first load or refresh passes in this class.
                downloadTransfer(transferFragmentIndex, true, -2);
            }
    }

    /**
     * Both strings need at least four characters, or charAt throws
     * StringIndexOutOfBoundsException. The result is always five characters, and the last one is a
     * fixed "0". For example, "1111" and "1101" give "33230".
     */
    private String changeInTransferItems(String previousFeedItems, String currentFeedItems){
        //1111 previousFeedItems
        //1101 currentFeedItems

        String change = "";

        for (int i = 0; i < 4; i++) {
            change += changeInEachItem(previousFeedItems.charAt(i), currentFeedItems.charAt(i));
        }


        change += "0";
        return change;
    }

    /**
     * Any character other than '0' counts as set, so '1' against '2' yields "3", the same as no
     * change.
     */
    private String changeInEachItem(char prev, char cur){
        //prev: 1 & cur: 0 => 2 (it was removed)
        //prev: 0 & cur: 1 => 4 (it was added)
        //prev: x & cur: x => 3 (no change)
        //prev: 0 & cur: 0 => 3 ("      "  )
        return (prev == cur)? "3" : ((prev == '0' && cur != '0')? "4" : ((prev != '0' && cur == '0')? "2" : "3"));
    }

    public boolean isScoresFragmentReady(){
        // Only -1 is checked, so scheduleFragmentIndex must be -1 or a valid index into
        // myFragments.
        return (myFragments != null && scheduleFragmentIndex != -1
                && myFragments[scheduleFragmentIndex] != null && myFragments[scheduleFragmentIndex].isResumed());
    }
    public boolean isScoresMementoReady(){
        return scoresMemento != null;
    }

    public void showSavedScoresOrDownloadMore(boolean isRefresh){
        if (isScoresMementoReady()){
            // When the memento is missing, nothing happens. A non-refresh call with saved items
            // redraws them without a request.
            if (!isRefresh
                    && !scoresMemento.getAllLeagueMatchesAndAds().isEmpty()){
                drawFixturesElements(false, scoresMemento.getAllLeagueMatchesAndAds(), -2);
            } else {
                downloadScores(true, -2, false);
            }
        }
    }

    public void downloadScores(boolean isThisRefresh, final int pastFutureOrOngoing, boolean isPartialUpdate){
        if (isScoresMementoReady()) {
            // While the memento's retrieving flag is set (it is set at 126), no second request is
            // sent. Instead the fragment's waiting state is ended, with true for -1 and false for
            // 1; any other value leaves it alone.
            if (!scoresMemento.isRetrievingNormalFeedItems()) {
                if (isThisRefresh && isScoresFragmentReady()) {
                    ((ScoresFragment)myFragments[scheduleFragmentIndex]).removeEverything();
                    ((ScoresFragment)myFragments[scheduleFragmentIndex]).removeAllTasksInTimer();
                }
                scoresMemento.setRetrievingNormalFeedItems(true);
                String timeOfLeagueMatchRequested;
                if (isThisRefresh) {
                    // A refresh requests from the first element of
                    // getStartAndEndLocalTimeInUTC2().
                    timeOfLeagueMatchRequested = DomainUtils.getStartAndEndLocalTimeInUTC2()[0];
                } else {
                    // Paging with -1 starts from the first league match time. Any other
                    // non-refresh value, 0 included, starts from the last league match time.
                    if (pastFutureOrOngoing == -1) {
                        timeOfLeagueMatchRequested = scoresMemento.getFirstLeagueMatchTime(false);
                    } else {
                        timeOfLeagueMatchRequested = scoresMemento.getLastLeagueMatchTime(false);
                    }
                }
                // The progress layout is shown before the request starts.
                showProgressLayout();
                matchesByIdPresenter.attachView(scoresShowInfoView);
                getDisposableManager().add(matchesByIdPresenter.showMatchesById(scoresMemento.getUserPrefIds(), scoresMemento.getMatchPrefs(), userAgent, id, locale,
                        false, timeOfLeagueMatchRequested, DateUtilFuncs.getTimeZone(), 0, "",pastFutureOrOngoing, infoType, isThisRefresh, scheduleFragmentIndex, false, false));
            } else {
                if (isScoresFragmentReady()) {
                    try {
                        if (pastFutureOrOngoing == -1) {
                            ((ScoresFragment)myFragments[scheduleFragmentIndex]).endWaiting(true);
                        } else if (pastFutureOrOngoing == 1) {
                            ((ScoresFragment)myFragments[scheduleFragmentIndex]).endWaiting(false);
                        }
                    } catch (Exception e){
                    }
                }
            }
        }
    }

    private void updateUnfilledTeamNames() {
    }

    private void removeAllLoadingScreens(){
        removeProgressLayoutOnlyRightAway();
    }

    public void drawFixturesElements(boolean isAfterGettingFeed2FromServer, List<VaryingInfo> infoListToSave, int pastFutureOrFirstCall) {
        if (detailedActivityViewPager != null && isScoresFragmentReady()) {
            ScoresFragment scoresFragmentToUpdate = ((ScoresFragment)myFragments[scheduleFragmentIndex]);
            if (isAfterGettingFeed2FromServer) {
                if (pastFutureOrFirstCall == -2) {
                    int numPastElements = scoresMemento.getNumPastElementsAndAds();
                    int numFutureElementAndAds = scoresMemento.getNumFutureElementsAndAds();
                    // Equals numPastElements. It is passed as its own argument to
                    // saveLeagueMatchesForTheFirstTime.
                    int numElementsUp = scoresMemento.getNumPastElementsAndAds();
                    boolean isLastMatchesOfDayIncluded = false;
                    // Runs only for the first scores draw after entering from a push with pageNum
                    // 106, and only when both past and future parts are non-empty. That makes
                    // indices numPastElements - 1 and numPastElements valid. Both entries must be
                    // LeagueMatch or the casts throw ClassCastException.
                    if (enteredFromPush && !scoresCalledBefore
                            && getIntent().getIntExtra("pageNum", 0) == 106
                            && numPastElements > 0
                            && numFutureElementAndAds > 0){
                        LeagueMatch lastLeagueMatchBeforeToday12am = (LeagueMatch) infoListToSave.get(numPastElements - 1);
                        Match lastMatchBefore12amToday = lastMatchInLeagueMatches(lastLeagueMatchBeforeToday12am);
                        String startTimeOfLastMatchBefore12amToday = null;
                        if (lastMatchBefore12amToday != null){
                            startTimeOfLastMatchBefore12amToday = lastMatchBefore12amToday.getStartdate();
                        }
                        LeagueMatch firstLeagueMatchAfterToday12am = (LeagueMatch) infoListToSave.get(numPastElements);
                        String startTimeOfLastFinishedMatchOfToday = null;
                        // Walks today's first league match in list order and stops at the first
                        // match that is null, has no status, or is "notstarted" or "inprogress".
                        // The start date kept is that of the last finished match before that stop.
                        for (int i = 0; i < firstLeagueMatchAfterToday12am.getMatches().size(); i++) {
                            Match ithMatchOfToday = firstLeagueMatchAfterToday12am.getMatches().get(i);
                            String statusTypeOfIthMatchOfToday = null;
                            if (ithMatchOfToday != null){
                                statusTypeOfIthMatchOfToday = ithMatchOfToday.getStatus_type();
                            }
                            if (ithMatchOfToday == null || statusTypeOfIthMatchOfToday == null || statusTypeOfIthMatchOfToday.equals("notstarted") || statusTypeOfIthMatchOfToday.equals("inprogress")) {
                                break;
                            } else {
                                startTimeOfLastFinishedMatchOfToday = ithMatchOfToday.getStartdate();
                            }
                        }
                        // When no match of that first league match had finished, the flag is true.
                        // Otherwise it is true only when the last finished match today started
                        // less than 12*60*60*1000 = 43,200,000 ms (12 h) after the last match
                        // before midnight. For example, 22:00 and then 09:00 is 11 h, so the flag
                        // is true. When the earlier start time is null, the flag stays false.
                        if (startTimeOfLastFinishedMatchOfToday == null){
                            isLastMatchesOfDayIncluded = true;
                        } else {
                            if (startTimeOfLastMatchBefore12amToday != null
                                    && DomainUtils.getDateFromUTCTimeString(startTimeOfLastFinishedMatchOfToday).getTime() - DomainUtils.getDateFromUTCTimeString(startTimeOfLastMatchBefore12amToday).getTime() < 12*60*60*1000) {
                                isLastMatchesOfDayIncluded = true;
                            }
                        }
                    }
                    scoresFragmentToUpdate.saveLeagueMatchesForTheFirstTime(infoListToSave, scoresMemento.getNumPastElementsAndAds(), scoresMemento.getNumFutureElementsAndAds(), numElementsUp, isLastMatchesOfDayIncluded, true);

                    // Set after the first full draw so the push-landing check above is evaluated
                    // only once per activity.
                    scoresCalledBefore = true;
                } else {
                    int numPastElementsAdded = 0;
                    int numFutureElementsAdded = 0;
                    // A paging result adds all of its items to the past side when the value is -1,
                    // and to the future side otherwise.
                    if (pastFutureOrFirstCall == -1){
                        numPastElementsAdded = infoListToSave.size();
                    } else {
                        numFutureElementsAdded = infoListToSave.size();
                    }
                    scoresFragmentToUpdate.saveMoreLeagueMatches(infoListToSave, scoresMemento.isNoMorePastElements(), scoresMemento.isNoMoreFutureElements(), isAfterGettingFeed2FromServer, pastFutureOrFirstCall, numPastElementsAdded, numFutureElementsAdded, false);
                }
            } else if (infoListToSave.size() != scoresFragmentToUpdate.getAllOriginal().size()) {
                scoresFragmentToUpdate.saveLeagueMatchesForTheFirstTime(scoresMemento.getAllLeagueMatchesAndAds(), scoresMemento.getNumPastElementsAndAds(), scoresMemento.getNumFutureElementsAndAds(), scoresMemento.getNumPastElementsAndAds(), false, true);
            }
        }
    }

    private List<Match> matchesInLeagueMatch(LeagueMatch leagueMatch){
        return (leagueMatch != null) ? leagueMatch.getMatches() : null;
    }

    private Match ithMatchInLeagueMatches(LeagueMatch leagueMatch, int i){
        List<Match> matchList = matchesInLeagueMatch(leagueMatch);
        // Returns null for a null league match, a null match list, or i at or past the end of the
        // list.
        return (matchList != null && matchList.size() > i) ? matchList.get(i) : null;
    }

    private Match lastMatchInLeagueMatches(LeagueMatch leagueMatch){
        List<Match> matchList = matchesInLeagueMatch(leagueMatch);
        // Returns null for an empty match list as well as for a null one.
        return (matchList != null && !matchList.isEmpty()) ? matchList.get(matchList.size() - 1) : null;
    }

    private String statusTypeOfFirstMatchInLeagueMatches(LeagueMatch leagueMatch){
        Match first = ithMatchInLeagueMatches(leagueMatch, 0);
        return (first != null) ? first.getStatus_type() : null;
    }

    public void drawFixturesElementsForPartialUpdate(List<VaryingInfo> infoListToSave, List<Integer> indicesToUpdate) {
    }

    // Video
    public boolean isVideoFragmentReady(){
        return (myFragments != null && videosFragmentIndex != -1
                && myFragments[videosFragmentIndex] != null
                && myFragments[videosFragmentIndex].isResumed());
    }
    public boolean isVideoMementoReady(){
        return videoMemento != null;
    }

    public void showSavedVideosOrDownloadMore(int fragmentIndex, boolean isRefresh, int pastFutureOrOngoing){
        if (isVideoMementoReady()
                && isVideoFragmentReady()) {
            // Saved items are used only when this is not a refresh, the memento list is non-empty,
            // and its size equals the fragment's valid item count. Any mismatch falls through to a
            // full refresh from the current time.
            if (! (isRefresh
                    || videoMemento.getSavedVaryingInfo().isEmpty()
                    || (videoMemento.getSavedVaryingInfo().size() != ((VideosAndNewsFragment) myFragments[fragmentIndex]).getValidItemCount()))) {
                // -1 still goes to the network, fetching older items from the memento's last feed
                // time without clearing anything.
                if (pastFutureOrOngoing == -1) {
                    downloadVideo(fragmentIndex, false, pastFutureOrOngoing);
                } else {
                    Date currentTime = new Date();
                    // Unlike transfer, videos and news only log the age of the saved list and then
                    // draw it whatever that age is.
                    Date lastRefreshedTime = DomainUtils.getDateFromUTCTimeString(videoMemento.getLastRefreshedTime());
                    long currentTimeLong = currentTime.getTime();
                    long lastRefreshedTimeLong = lastRefreshedTime.getTime();
                    Timber.d("timeDiff" +String.valueOf(currentTimeLong - lastRefreshedTimeLong));
                    drawVideoElements(videosFragmentIndex, false, videoMemento.getSavedVaryingInfo(), -2);
                }
            } else {
                downloadVideo(fragmentIndex, true, -2);
            }
        }
    }

    public void downloadVideo(int fragmentIndex, boolean isThisRefresh, int pastFutureOrOngoing){
        if (isVideoMementoReady()) {
            if (isVideoFragmentReady()){
                // Clearing the fragment and memento happens only while the fragment is ready. The
                // request below is sent even when it is not.
                if (isThisRefresh){
                    ((VideosAndNewsFragment)myFragments[fragmentIndex]).removeEverything();
                    ((VideosAndNewsFragment)myFragments[fragmentIndex]).removeAllTasksInTimer();
                    videoMemento.removeAllPreviouslySavedVaryingInfo();
                }
            }
            videoListPresenter.attachView(videosShowInfoView);
            String timeOfVideoRequested;
            if (isThisRefresh) {
                timeOfVideoRequested = DomainUtils.getUTCTimeStringFromDate(new Date());
            } else {
                timeOfVideoRequested = videoMemento.getLastFeedTime();
            }
            int usType;
            // usType is 1 only for infoType 5 and 0 for every other type.
            if (infoType == 5){
                usType = 1;
            } else {
                usType = 0;
            }
            int landingMatchId = 0;
            // The landing match id comes from the "content" extra, defaulting to 0. It is sent
            // only on the first video load after a push with pageNum 105; any other load sends 0.
            if (!videoCalledBefore
                    && enteredFromPush
                    && getIntent().getIntExtra("pageNum", 0) == 105){
                landingMatchId = getIntent().getIntExtra("content", 0);
            }
            showProgressLayout();
            // The retrieving flag is set before the request is added to the disposables.
            videoMemento.setRetrievingAtTheMoment(true);
            getDisposableManager().add(videoListPresenter.getVideoList(videoMemento.getUserPrefIds(), videoMemento.getMatchIds(), userAgent, id, locale,
                    true, videoMemento.getUserPrefInfoType(), timeOfVideoRequested, DateUtilFuncs.getTimeZone(), usType, landingMatchId, fragmentIndex, pastFutureOrOngoing));
        }
    }

    /**
     * From the memento, the fragment is redrawn when it is empty, or when its original list is
     * neither the same size nor exactly one longer. For example, memento 10 with fragment 11 keeps
     * the fragment as is, while fragment 12 redraws it.
     */
    public void drawVideoElements(int videosFragmentIndex, boolean isThisFromServer, List<VaryingInfo> infoListToSave, int pastFutureOrFirstCall) {
        if (isVideoFragmentReady() && isVideoFragmentReady()) {
            VideosAndNewsFragment videosAndNewsFragmentToUpdate = ((VideosAndNewsFragment) myFragments[videosFragmentIndex]);
            // -5 goes to error handling before isThisFromServer is looked at, so the list is
            // ignored in that case.
            if (pastFutureOrFirstCall == -5) {
                videosAndNewsFragmentToUpdate.handleError();
            } else if (isThisFromServer) {
                if (pastFutureOrFirstCall == -2) {
                    videosAndNewsFragmentToUpdate.saveVaryingInfoForTheFirstTime(infoListToSave, videoMemento.isIncludeLanding());
                } else {
                    videosAndNewsFragmentToUpdate.saveMoreVaryingInfo(infoListToSave);
                }
            } else {
                // redraw from the memento unless the fragment already shows the same list
                if (videosAndNewsFragmentToUpdate.isEmpty()
                        || (infoListToSave.size() != videosAndNewsFragmentToUpdate.getAllOriginal().size()
                        && infoListToSave.size() != videosAndNewsFragmentToUpdate.getAllOriginal().size() - 1)) {
                    videosAndNewsFragmentToUpdate.saveVaryingInfoForTheFirstTime(videoMemento.getSavedVaryingInfo(), videoMemento.isIncludeLanding());
                }
            }
        }
    }

    // Transfer
    public boolean isTransferFragmentReady(){
        return (myFragments != null && transferFragmentIndex != -1
                && myFragments[transferFragmentIndex] != null
                && myFragments[transferFragmentIndex].isResumed());
    }
    public boolean isTransferMementoReady(){
        return transferMemento != null;
    }

    public void showSavedTransferOrDownloadMore(int fragmentIndex, boolean isRefresh, int pastFutureOrOngoing){
        if (isTransferMementoReady()
                && isTransferFragmentReady()) {
            if (! (isRefresh
                    || transferMemento.getSavedVaryingInfo().isEmpty()
                    || (transferMemento.getSavedVaryingInfo().size() != ((TransferFragment) myFragments[fragmentIndex]).getValidItemCount()))) {
                if (pastFutureOrOngoing == -1) {
                    downloadTransfer(fragmentIndex, false, pastFutureOrOngoing);
                } else {
                    Date currentTime = new Date();
                    Date lastRefreshedTime = DomainUtils.getDateFromUTCTimeString(transferMemento.getLastRefreshedTime());
                    long currentTimeLong = currentTime.getTime();
                    long lastRefreshedTimeLong = lastRefreshedTime.getTime();
                    Timber.d("timeDiff" +String.valueOf(currentTimeLong - lastRefreshedTimeLong));
                    // The saved transfer list is reused for at most 30*60*1000 = 1,800,000 ms. For
                    // example, if it was last refreshed at 10:00, a call at 10:31 clears it and
                    // reloads from the current time.
                    if (currentTimeLong > 30 * 60 * 1000 + lastRefreshedTimeLong) {
                        if (isTransferFragmentReady()){
                            ((TransferFragment) myFragments[transferFragmentIndex]).removeEverything();
                            ((TransferFragment) myFragments[transferFragmentIndex]).removeAllTasksInTimer();
                        }
                        downloadTransfer(transferFragmentIndex, true, -2);
                    } else {
                        drawTransferElements(transferFragmentIndex, false, transferMemento.getSavedVaryingInfo(), -2);
                    }
                }
            } else {
                downloadTransfer(fragmentIndex, true, -2);
            }
        }
    }

    public void downloadTransfer(int fragmentIndex, boolean isThisRefresh, int pastFutureOrOngoing){
        if (isTransferMementoReady()) {
            if (isTransferFragmentReady()){
                if (isThisRefresh){
                    ((TransferFragment)myFragments[fragmentIndex]).removeEverything();
                    ((TransferFragment)myFragments[fragmentIndex]).removeAllTasksInTimer();
                    transferMemento.removeAllPreviouslySavedVaryingInfo();
                }
            }
            String timeOfTransferRequested;
            if (isThisRefresh) {
                timeOfTransferRequested = DomainUtils.getUTCTimeStringFromDate(new Date());
            } else {
                timeOfTransferRequested = transferMemento.getLastFeedTime();
            }
            int landingPlayerId = 0;
            // Same rule as for videos, with pageNum 110. The boolean argument at 400 repeats this
            // condition, so the flag and landingPlayerId always agree.
            if (!transferCalledBefore
                    && enteredFromPush
                    && getIntent().getIntExtra("pageNum", 0) == 110){
                landingPlayerId = getIntent().getIntExtra("content", 0);
            }
            // Falls back to "1111" when nothing is stored. It is the same four-character form that
            // changeInTransferItems reads.
            String transferItems = pref.getString("transferPref", "1111");
            showProgressLayout();
            transferMemento.setRetrievingAtTheMoment(true);
            transferListPresenter.attachView(transferShowInfoView);
            getDisposableManager().add(transferListPresenter.getTransferList(infoType, infoId, userAgent, id, locale, timeOfTransferRequested, "",
                    enteredFromPush && !transferCalledBefore && getIntent().getIntExtra("pageNum", 0) == 110, landingPlayerId, transferItems, fragmentIndex, pastFutureOrOngoing));
        }
    }

    public void drawTransferElements(int fragmentIndex, boolean isThisFromServer, List<VaryingInfo> infoListToSave, int pastFutureOrFirstCall) {
        if (isTransferFragmentReady() && isTransferFragmentReady()) {
            TransferFragment transferFragmentToUpdate = ((TransferFragment) myFragments[fragmentIndex]);
            if (pastFutureOrFirstCall == -5) {
                transferFragmentToUpdate.handleError();
            } else if (isThisFromServer) {
                if (pastFutureOrFirstCall == -2) {
                    transferFragmentToUpdate.saveVaryingInfoForTheFirstTime(infoListToSave, transferMemento.isIncludeLanding());
                } else {
                    transferFragmentToUpdate.saveMoreVaryingInfo(infoListToSave);
                }
            } else {
                // redraw from the memento unless the fragment already shows the same list
                if (transferFragmentToUpdate.isEmpty()
                        || (infoListToSave.size() != transferFragmentToUpdate.getAllOriginal().size()
                        && infoListToSave.size() != transferFragmentToUpdate.getAllOriginal().size() - 1)) {
                    transferFragmentToUpdate.saveVaryingInfoForTheFirstTime(transferMemento.getSavedVaryingInfo(), transferMemento.isIncludeLanding());
                }
            }
        }
    }

    // News
    public boolean isNewsFragmentReady(){
        return (myFragments != null && newsFragmentIndex != -1
                && myFragments[newsFragmentIndex] != null
                && myFragments[newsFragmentIndex].isResumed());
    }
    public boolean isNewsMementoReady(){
        return newsMemento != null;
    }

    /**
     * Same rules as for videos, using the news memento, downloadNews and drawNewsElements.
     */
    public void showSavedNewsOrDownloadMore(int fragmentIndex, boolean isRefresh, final int pastFutureOrOngoing){
        if (isNewsMementoReady()
                && isNewsFragmentReady()) {
            if (! (isRefresh
                    || newsMemento.getSavedVaryingInfo().isEmpty()
                    || (newsMemento.getSavedVaryingInfo().size() != ((VideosAndNewsFragment) myFragments[fragmentIndex]).getValidItemCount()))) {
                if (pastFutureOrOngoing == -1) {
                    downloadNews(fragmentIndex, false, pastFutureOrOngoing);
                } else {
                    Date currentTime = new Date();
                    Date lastRefreshedTime = DomainUtils.getDateFromUTCTimeString(newsMemento.getLastRefreshedTime());
                    long currentTimeLong = currentTime.getTime();
                    long lastRefreshedTimeLong = lastRefreshedTime.getTime();
                    Timber.d("timeDiff" +String.valueOf(currentTimeLong - lastRefreshedTimeLong));
                    drawNewsElements(fragmentIndex, false, newsMemento.getSavedVaryingInfo(), -2);
                }
            } else {
                downloadNews(fragmentIndex, true, -2);
            }
        }
    }

}
