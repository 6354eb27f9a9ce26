package co.normetec.swips.details;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsToSend;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultElementPost;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.presenters.GetOrPostPollAndBoardCommentsPresenter;
import co.normetec.domain.presenters.MatchBaseballPresenter;
import co.normetec.domain.presenters.MatchBasketballPresenter;
import co.normetec.domain.presenters.MatchFootballPresenter;
import co.normetec.domain.presenters.MatchInfoAndMatchPresenter;
import co.normetec.domain.presenters.NewsListPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment;
import co.normetec.swips.details.common.discussionboard.PollAndCommentsMemento;
import co.normetec.swips.main.videosandnews.VideoMemento;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.utils.DateUtilFuncs;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DetailedActivity extends BaseActivity
        implements AppBarLayout.OnOffsetChangedListener {

    String userAgent;
    VideoMemento newsMemento;
    boolean enteredFromPush;

    public int leagueCategory;
    public int infoId;
    public int infoSportType;
    public String category_cd;

    @Inject
    NewsListPresenter newsListPresenter;

    @Inject
    GetOrPostPollAndBoardCommentsPresenter getOrPostPollAndBoardCommentsPresenter;

    PollAndCommentsMemento pollAndCommentsMemento;

    boolean processingMatchInfoAtTheMoment;
    boolean matchInfoProcessed;
    Disposable matchInfoAllAndMatchDisposable;

    @BindView(R.id.name)
    TextView name;

    int fragmentId;
    String id;
    String status_type;
    @Inject
    MatchInfoAndMatchPresenter matchInfoAndMatchPresenter;
    public String appLang;
    @Inject
    MatchBaseballPresenter matchBaseballPresenter;
    @Inject
    MatchFootballPresenter matchFootballPresenter;
    @Inject
    MatchBasketballPresenter matchBasketballPresenter;
    boolean processingMatchAllAtTheMoment;

    public Match match;
    public MatchBaseball currentMatchBaseball;
    public MatchFootball currentMatchFootball;
    public MatchBasketball currentMatchBasketball;
    public boolean matchAllReceived = false;
    boolean standingsLeagueUpdated = false;
    Handler mHandler;
    long lastRefreshTime;
    boolean updateMatchAllLater;
    boolean reloadDownLoadInitiatedFromMyRunnable;
    boolean messagePosted;
    boolean mobvistaAdViewLoaded;

    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    League standingsLeague;

    int matchLeagueId;

    boolean newsCalledBefore;
    String locale;

    Fragment[] myFragments;

    /**
     * messagePosted is cleared before the call because this run has already fired, so
     * startDownloadingMatchInfo has nothing to remove and can requeue itself. The flag marks the
     * call as a timed reload, which narrows when the full match is downloaded.
     */
    Runnable matchInfoOneMinuteReloadRunnable = new Runnable() {
        @Override
        public void run() {
            messagePosted = false;
            reloadDownLoadInitiatedFromMyRunnable = true;
            startDownloadingMatchInfo();
        }
    };

    /**
     * News
     */

    public void downloadNews(int newsAndVideosAndPollAndCommentFragmentIndex, boolean fromOutsideLifeCycleMethods,
                             int refreshCallDuePastOrFutureCounts) {
        if (newsMemento != null) {
            // A refresh from outside the lifecycle clears the fragment, its timer tasks and the
            // saved info, so the response replaces the list instead of extending it.
            if (fromOutsideLifeCycleMethods && isNewsFragmentReady()) {
                ((VideosAndNewsFragment) myFragments[newsAndVideosAndPollAndCommentFragmentIndex]).removeEverything();
                ((VideosAndNewsFragment) myFragments[newsAndVideosAndPollAndCommentFragmentIndex]).removeAllTasksInTimer();

                newsMemento.removeAllPreviouslySavedVaryingInfo();
            }

            String timeOfNewsRequested;
            // A refresh asks from the current UTC time, while lifecycle calls continue from the
            // last feed time held in the memento.
            if (fromOutsideLifeCycleMethods) {
                timeOfNewsRequested = DomainUtils.getUTCTimeStringFromDate(new Date());
            } else {
                timeOfNewsRequested = newsMemento.getLastFeedTime();
            }

            int forLanding = 0;
            // The "content" extra is sent as forLanding only on the first news call after entering
            // from a push with pageNum 104; otherwise forLanding is 0.
            if (!newsCalledBefore && enteredFromPush) {
                if (getIntent().getIntExtra("pageNum", 0) == 104) {
                    forLanding = getIntent().getIntExtra("content", 0);
                }
            }

            showProgressLayout();

            newsMemento.setRetrievingAtTheMoment(true);

            newsListPresenter.attachView(newsShowInfoView);
            getDisposableManager().add(newsListPresenter.getNewsList(newsMemento.getUserPrefIds(),
                    userAgent, id, locale, true, newsMemento.getUserPrefInfoType(),
                    timeOfNewsRequested, DateUtilFuncs.getTimeZone(), 0, forLanding,
                    newsAndVideosAndPollAndCommentFragmentIndex, refreshCallDuePastOrFutureCounts));
        }
    }

    public void drawNewsElements(int newsFragmentIndex, boolean isThisFromServer, List<VaryingInfo>
            infoListToSave, int pastOrFutureCall) {
        if (isNewsFragmentReady() && isNewsMementoReady()) {
            final VideosAndNewsFragment newsFragmentToUpdate = (VideosAndNewsFragment) myFragments[newsFragmentIndex];

            // -5 signals an error and -2 the first server page, which replaces the shown items.
            // Any other server result is appended.
            if (pastOrFutureCall == -5) {
                newsFragmentToUpdate.handleError();
            } else if (isThisFromServer) {

                if (pastOrFutureCall == -2) {
                    newsFragmentToUpdate.saveVaryingInfoForTheFirstTime(infoListToSave, newsMemento.isIncludeLanding());
                } else {
                    newsFragmentToUpdate.saveMoreVaryingInfo(infoListToSave);
                }
            } else {
                // && binds tighter than ||. A cached list is redrawn when the fragment is empty or
                // the cache size is neither equal to nor one less than the shown size. With 20
                // shown, a cache of 20 or 19 is kept, while 18 or 21 is redrawn.
                if (newsFragmentToUpdate.isEmpty() || infoListToSave.size() != newsFragmentToUpdate.getAllOriginal().size()
                        && infoListToSave.size() != newsFragmentToUpdate.getAllOriginal().size() - 1) {
                    newsFragmentToUpdate.saveVaryingInfoForTheFirstTime(newsMemento.getSavedVaryingInfo(), newsMemento.isIncludeLanding());
                }
            }
        }
    }

    /**
     * Poll and Board
     */

    public boolean isPollAndCommentsFragmentReady() {
        // The checks run in this order so the array is never indexed when it is null or with -1.
        if (myFragments == null)
            return false;

        if (forumFragmentIndex == -1)
            return false;

        if (myFragments[forumFragmentIndex] == null)
            return false;

        return myFragments[forumFragmentIndex] instanceof DiscussionBoardFragment;
    }

    public boolean isPollAndCommentsFragmentReadyAndResumed() {
        if (myFragments == null)
            return false;

        if (forumFragmentIndex == -1)
            return false;

        if (myFragments[forumFragmentIndex] == null)
            return false;

        if (!(myFragments[forumFragmentIndex] instanceof DiscussionBoardFragment))
            return false;

        return myFragments[forumFragmentIndex].isResumed();
    }

    public boolean isPollAndCommentsMementoReady() {
        return pollAndCommentsMemento != null;
    }

    public void showSavedCommentsOrDownloadMore(boolean isThisRefresh, int getOrPost,
                                                String dataTypeToReceive, PollAndCommentsToSend pollAndCommentsToSend) {

        if (isPollAndCommentsMementoReady() && isPollAndCommentsFragmentReady()) {
            downloadPollsAndComments(forumFragmentIndex, isThisRefresh, getOrPost, dataTypeToReceive, pollAndCommentsToSend);
        }
    }

    /**
     * -1 means there is no discussion board fragment; the field holds 0 until it is assigned.
     */
    int forumFragmentIndex;

    public void downloadPollsAndComments(int pollAndCommentsFragmentIndex, boolean fromOutsideLifeCycleMethods,
                                         int getOrPost /* 0: get, 1: post */,
                                         String dataTypeToReceive,
                                         PollAndCommentsToSend pollAndCommentsToSend /* for posting */) {
        if (isPollAndCommentsMementoReady()) {

            if (fromOutsideLifeCycleMethods) {

                if (isPollAndCommentsFragmentReady()) {
                    ((DiscussionBoardFragment)
                            myFragments[pollAndCommentsFragmentIndex]).removeEverything();
                    pollAndCommentsMemento.removeAllPreviouslySavedInfo();
                }

                // A refresh always requests data type "1", overriding the caller's value.
                dataTypeToReceive = "1";
            }

            String timeOfPollsAndCommentsRequested;
            getOrPostPollAndBoardCommentsPresenter.attachView(pollAndCommentsReceivedShowInfoView);

            if (fromOutsideLifeCycleMethods) {
                // A null time asks for the newest comments; lifecycle calls continue from the last
                // comment time.
                timeOfPollsAndCommentsRequested = null;
            } else {
                timeOfPollsAndCommentsRequested = pollAndCommentsMemento.getLastCommentTime();
            }

            // A post goes out when one is requested or when earlier votes are stored. It never
            // goes out while another post is in flight.
            if ((getOrPost == 1 || pollAndCommentsMemento.haveStoredVotesToPost()) && !pollAndCommentsMemento.isPostingAtTheMoment()) {
                showProgressLayout();

                pollAndCommentsMemento.setPostingAtTheMoment(true);

                long homeVoteCount = 0;
                long awayVoteCount = 0;

                if (pollAndCommentsToSend != null) {
                    if (pollAndCommentsToSend.getPoll() != null) {
                        if (!pollAndCommentsToSend.getPoll().isEmpty()) {
                            // Only the first two poll entries are read; item 1 counts as home and
                            // anything else as away. These are assignments, so if both entries
                            // name the same side, the second replaces the first.
                            Pair<Boolean, Long> result1 = isHomeAndVoteCount(pollAndCommentsToSend.getPoll().get(0));

                            if (result1.first) {
                                homeVoteCount = result1.second;
                            } else {
                                awayVoteCount = result1.second;
                            }

                            if (pollAndCommentsToSend.getPoll().size() > 1) {
                                Pair<Boolean, Long> result2 = isHomeAndVoteCount(pollAndCommentsToSend.getPoll().get(1));

                                if (result2.first) {
                                    homeVoteCount = result2.second;
                                } else {
                                    awayVoteCount = result2.second;
                                }
                            }
                        }
                    }
                }

                // Stored votes are added to the new ones, so a new home vote of 1 plus 2 stored
                // home votes sends 3. The poll list is rebuilt from the totals, with item 1 for
                // home and 2 for away, and any side with a zero count is left out.
                if (pollAndCommentsMemento.haveStoredVotesToPost()) {
                    homeVoteCount += pollAndCommentsMemento.getHomeVoteCountFailedToPost();
                    awayVoteCount += pollAndCommentsMemento.getAwayVoteCountFailedToPost();

                    if (!(homeVoteCount == 0 && awayVoteCount == 0)) {
                        List<PollResultElementPost> pollResultElementsListToPost =
                                new ArrayList<PollResultElementPost>();

                        if (!(homeVoteCount == 0)) {
                            PollResultElementPost homePollResultElementToPost
                                    = new PollResultElementPost();
                            homePollResultElementToPost.setItem(1);
                            homePollResultElementToPost.setNumber(homeVoteCount);

                            pollResultElementsListToPost.add(homePollResultElementToPost);
                        }

                        if (!(awayVoteCount == 0)) {
                            PollResultElementPost awayPollResultElementToPost
                                    = new PollResultElementPost();
                            awayPollResultElementToPost.setItem(2);
                            awayPollResultElementToPost.setNumber(awayVoteCount);

                            pollResultElementsListToPost.add(awayPollResultElementToPost);
                        }

                        if (pollAndCommentsToSend == null) {
                            pollAndCommentsToSend = new PollAndCommentsToSend();
                        }
                        pollAndCommentsToSend.setPoll(pollResultElementsListToPost);
                    }
                    // When stored votes are being posted, type "b" is switched to "1".
                    if (dataTypeToReceive.equals("b"))
                        dataTypeToReceive = "1";
                }

                // pollAndCommentsToSend is dereferenced here. When there are no stored votes, the
                // caller must pass a non-null object, since it is only created above.
                getDisposableManager().add(getOrPostPollAndBoardCommentsPresenter.postPollAndComments(userAgent,
                        id, locale, pollAndCommentsMemento.getInfoType(),
                        pollAndCommentsMemento.getInfoId(), 1, dataTypeToReceive, timeOfPollsAndCommentsRequested,
                        fromOutsideLifeCycleMethods, pollAndCommentsToSend, pollAndCommentsMemento.getHomeTeamId(),
                        pollAndCommentsMemento.getAwayTeamId(), homeVoteCount, awayVoteCount,
                        pollAndCommentsToSend.getComment() != null));
            } else {
                // A get starts only when neither a post nor another get is in flight.
                if (getOrPost == 0 && !pollAndCommentsMemento.isPostingAtTheMoment()
                        && !pollAndCommentsMemento.isGettingAtTheMoment()) {
                    showProgressLayout();

                    pollAndCommentsMemento.setGettingAtTheMoment(true);

                    getDisposableManager().add(getOrPostPollAndBoardCommentsPresenter.getPollAndComments(userAgent,
                            id, locale, pollAndCommentsMemento.getInfoType(),
                            pollAndCommentsMemento.getInfoId(), 1, dataTypeToReceive, timeOfPollsAndCommentsRequested,
                            fromOutsideLifeCycleMethods, pollAndCommentsMemento.getHomeTeamId(),
                            pollAndCommentsMemento.getAwayTeamId()));

                } else {
                    // This is reached when a post is blocked by one already in flight, or when a
                    // get is blocked. The poll's votes are summed into the failed-to-post counters
                    // so the next post carries them.
                    if (pollAndCommentsToSend != null) {
                        if (pollAndCommentsToSend.getPoll() != null) {
                            if (!pollAndCommentsToSend.getPoll().isEmpty()) {
                                Pair<Boolean, Long> result1 = isHomeAndVoteCount(pollAndCommentsToSend.getPoll().get(0));
                                if (result1.first) {
                                    pollAndCommentsMemento.setHomeVoteCountFailedToPost(pollAndCommentsMemento.getHomeVoteCountFailedToPost() + result1.second);
                                } else {
                                    pollAndCommentsMemento.setAwayVoteCountFailedToPost(pollAndCommentsMemento.getAwayVoteCountFailedToPost() + result1.second);
                                }

                                if (pollAndCommentsToSend.getPoll().size() > 1) {
                                    Pair<Boolean, Long> result2 = isHomeAndVoteCount(pollAndCommentsToSend.getPoll().get(1));
                                    if (result2.first) {
                                        pollAndCommentsMemento.setHomeVoteCountFailedToPost(pollAndCommentsMemento.getHomeVoteCountFailedToPost() + result2.second);
                                    } else {
                                        pollAndCommentsMemento.setAwayVoteCountFailedToPost(pollAndCommentsMemento.getAwayVoteCountFailedToPost() + result2.second);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Item 1 means home. A null element yields (false, 0), which adds nothing to either count.
     */
    public Pair<Boolean, Long> isHomeAndVoteCount(PollResultElementPost pollResultElementPost) {
        if (pollResultElementPost != null) {
            return new Pair<>(pollResultElementPost.getItem() == 1, pollResultElementPost.getNumber());
        } else {
            return new Pair<>(false, 0L);
        }
    }

    public void drawPollAndCommentsElements(int pollAndCommentsFragmentIndex, boolean isThisFromServer, List<BoardCommentElementGet> boardCommentsToSave,
                                            List<PollResultElementGet> pollResultElementGetList, int pollAndCommentsNumOfCommentsToReceivePerCall,
                                            boolean removePreviousData, int getOrPost, int pollAndCommentsLoadedNum, String pollAndCommentsTypeRequested, boolean postedComment) {
        // Drawing happens only while the board fragment is resumed, not merely attached.
        if (isPollAndCommentsFragmentReadyAndResumed() && isPollAndCommentsMementoReady()) {
            final DiscussionBoardFragment discussionBoardFragmentToUpdate = (DiscussionBoardFragment) myFragments[pollAndCommentsFragmentIndex];

            if (getOrPost == -5) {
                discussionBoardFragmentToUpdate.handleError();
            } else {
                // A cached result is redrawn only when its comment count differs from what the
                // fragment shows.
                if (isThisFromServer || boardCommentsToSave.size() != discussionBoardFragmentToUpdate.getCommentListSize()) {
                    discussionBoardFragmentToUpdate.updateInfo(pollResultElementGetList,
                            boardCommentsToSave, pollAndCommentsNumOfCommentsToReceivePerCall,
                            removePreviousData, getOrPost, pollAndCommentsLoadedNum, pollAndCommentsTypeRequested, postedComment);
                }
            }
        }
    }

    public boolean isProcessingMatchAllAtTheMoment() {
        return processingMatchAllAtTheMoment;
    }

    public boolean isProcessingMatchInfoAtTheMoment() {
        return processingMatchInfoAtTheMoment;
    }

    public void getLeagueFromRealmLeagueSimpleForMatches(List<Integer> ids, int statusType) {
        List<Integer> homeAndAwayIds = new ArrayList<>();
        // Only the first id is used, so ids must hold at least one element. A null league leaves
        // everything unchanged.
        League league = realmLeagueSimplePresenter.getLeagueByIdConverted(ids.get(0), realm);

        if (league != null) {
            if (standingsLeague == null) {
                standingsLeague = league;
            }

            if (name != null) {
                if (name.getText() == null || name.getText().equals("")) {
                    // The title is only set while it is still empty.

                    name.setText(league.getNameLocal(appLang));
                    name.post(adjustTitleTextViewLayoutParams);

                    name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The title click opens the league by the first id with its category.
                            startDetailedActivity(new StartDetailedActivityEvent(ids.get(0),
                                    0, infoSportType,
                                    0, true, "", league.getCategory()));
                        }
                    });
                }
            }

            // The league category is written onto the current sport's match. For any other sport
            // type, an empty id list goes to the team lookup.
            if (infoSportType == 1) {
                currentMatchFootball.getMatch().setLeagueCategory(league.getCategory());
                homeAndAwayIds = extractHomeAndAwayTeamIds(currentMatchFootball.getMatch());

            } else if (infoSportType == 23) {
                currentMatchBasketball.getMatch().setLeagueCategory(league.getCategory());
                homeAndAwayIds = extractHomeAndAwayTeamIds(currentMatchBasketball.getMatch());

            } else if (infoSportType == 26) {
                currentMatchBaseball.getMatch().setLeagueCategory(league.getCategory());
                homeAndAwayIds = extractHomeAndAwayTeamIds(currentMatchBaseball.getMatch());
            }

            getTeamFromRealmTeamSimpleForMatches(homeAndAwayIds, statusType);
        }
    }

    public void startDownloadingMatchInfo() {

        if (matchFootballPresenter != null && matchBaseballPresenter != null && matchBasketballPresenter != null) {

            // New match objects are created on every call, so data from an earlier response is
            // dropped before the new one arrives.
            currentMatchFootball = new MatchFootball();
            currentMatchBasketball = new MatchBasketball();
            currentMatchBaseball = new MatchBaseball();

            // category_cd may hold several ids separated by ";", and only the first is sent, so
            // "12;34" becomes "12". A null or empty value is passed through unchanged.
            String actualLeagueId = category_cd;
            if (actualLeagueId != null && !actualLeagueId.equals("")) {
                actualLeagueId = actualLeagueId.split(";")[0];
            }

            lastRefreshTime = new Date().getTime();

            // If a reload is already queued, it is removed first, because the block below may post
            // another one; this keeps at most one reload pending.
            if (messagePosted) {
                mHandler.removeCallbacks(matchInfoOneMinuteReloadRunnable);
            } else if ((match == null && status_type != null && status_type.equals("finished")) ||
                    (match != null && match.getStatus_type() != null && !match.getStatus_type().equals("finished"))) {
                messagePosted = true;
            }

            // The reload is rescheduled every 60000 ms while the status is not "finished". The
            // status comes from the loaded match, or from status_type while no match has been
            // received yet.
            if ((match == null && status_type != null && !status_type.equals("finished")) ||
                    (match != null && match.getStatus_type() != null && !match.getStatus_type().equals("finished"))) {
                mHandler.postDelayed(matchInfoOneMinuteReloadRunnable, 60000);
            }

            // Any call not made by the one-minute runnable always downloads the full match. A
            // runnable call downloads only while the match is in progress, or when it has not
            // started and its start time is before lastRefreshTime plus 600000 ms (ten minutes).
            // For example, a refresh at 11:51 for a 12:00 start gives 12:01 > 12:00, so it
            // downloads; a refresh at 11:45 does not.
            if (!reloadDownLoadInitiatedFromMyRunnable ||
                    (match != null && match.getStatus_type() != null && match.getStatus_type().equals("notstarted") &&
                            match.getStartdate() != null &&
                            lastRefreshTime + 600000 > DomainUtils.getDateFromUTCTimeString(match.getStartdate()).getTime()) ||
                    (match == null && status_type != null && status_type.equals("inprogress")) ||
                    (match != null && match.getStatus_type() != null && match.getStatus_type().equals("inprogress"))) {

                updateMatchAllLater = false;
                processingMatchAllAtTheMoment = true;

                // Only types 1, 23 and 26 start a download; any other type still sets
                // processingMatchAllAtTheMoment. Only the football path resets
                // standingsLeagueUpdated to false.
                if (infoSportType == 1) {
                    standingsLeagueUpdated = false;
                    matchAllReceived = false;

                    showProgressLayout();
                    matchFootballPresenter.attachView(matchFootballAllView);
                    getDisposableManager().add(matchFootballPresenter.showMatchFootballById(infoId,
                            fragmentId, userAgent, id, locale, leagueCategory, false,
                            infoSportType, actualLeagueId, matchLeagueId));
                } else if (infoSportType == 23) {
                    standingsLeagueUpdated = true;
                    matchAllReceived = false;

                    showProgressLayout();
                    matchBasketballPresenter.attachView(matchBasketballShowInfoView);
                    getDisposableManager().add(matchBasketballPresenter.showMatchBasketballById(infoId,
                            fragmentId, userAgent, id, locale, leagueCategory, false,
                            infoSportType, actualLeagueId, matchLeagueId));
                } else if (infoSportType == 26) {
                    standingsLeagueUpdated = true;
                    matchAllReceived = false;

                    showProgressLayout();
                    matchBaseballPresenter.attachView(matchBaseballShowInfoView);
                    getDisposableManager().add(matchBaseballPresenter.showMatchBaseballById(infoId,
                            fragmentId, userAgent, id, locale, leagueCategory, false,
                            infoSportType, actualLeagueId, matchLeagueId));
                }
            }

            // The runnable flag is reset here, so the next call from elsewhere counts as a direct
            // request.
            if (reloadDownLoadInitiatedFromMyRunnable) {
                mobvistaAdViewLoaded = true;
                reloadDownLoadInitiatedFromMyRunnable = false;
            }
        }
    }

    public void startDownloadingMatchInfoForMatchInfoFragment() {
        if (matchInfoAndMatchPresenter != null) {

            showProgressLayout();
            processingMatchInfoAtTheMoment = true;
            matchInfoProcessed = false;

            // The previous request is disposed so its result cannot reach the view after the newer
            // one; the reference is kept for this purpose.
            if (matchInfoAllAndMatchDisposable != null && !matchInfoAllAndMatchDisposable.isDisposed()) {
                matchInfoAllAndMatchDisposable.dispose();
            }

            matchInfoAndMatchPresenter.attachView(matchInfoAllShowView);
            matchInfoAllAndMatchDisposable = matchInfoAndMatchPresenter.showMatchInfoById(userAgent,
                    id, locale, infoId, leagueCategory, infoSportType);
            getDisposableManager().add(matchInfoAllAndMatchDisposable);
        }
    }

    /**
     * Index 0 holds getTeam1() and index 1 holds getTeam2().
     */
    public List<Integer> extractHomeAndAwayTeamIds(Match match) {
        List<Integer> ids = new ArrayList<>();

        ids.add(match.getTeam1());
        ids.add(match.getTeam2());

        return ids;
    }
}
