package co.normetec.swips.details;

import android.support.design.widget.AppBarLayout;
import co.normetec.domain.ShowInfoViewForFragmentCallTypeAndData;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.News;
import co.normetec.domain.entities.timeVariant.matchCommon.NewsList;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.presenters.MatchBasketballPresenter;
import co.normetec.domain.presenters.MatchFootballPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeData;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.details.common.discussionboard.PollAndCommentsMemento;
import co.normetec.swips.main.videosandnews.VideoMemento;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import com.crashlytics.android.Crashlytics;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This is view for detailed match class
 */
public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    public static String TAG = "DetailedActivity";
    public String status_type;
    public int infoId;
    public int infoSportType;
    public Match match;
    public MatchFootball currentMatchFootball;
    public MatchBasketball currentMatchBasketball;
    public MatchBaseball currentMatchBaseball;
    public boolean matchInfoReceived;
    public boolean matchStandingsReceived;
    public boolean matchReceived;
    public boolean matchAllReceived;
    int newsFragmentIndex;
    int forumFragmentIndex;
    boolean matchFillingStarted;
    boolean matchFillingFinishedOnce;
    boolean newsCalledBefore;
    boolean updateMatchAllLater;
    VideoMemento newsMemento;
    PollAndCommentsMemento pollAndCommentsMemento;
    @Inject
    MatchFootballPresenter matchFootballPresenter;
    @Inject
    MatchBasketballPresenter matchBasketballPresenter;
    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;

    ShowInfoViewForFragmentAndCallTypeData<NewsList> newsShowInfoView = new ShowInfoViewForFragmentAndCallTypeData<NewsList>() {
        @Override
        public void onInfoReceived(NewsList newsList) {
            Timber.d("fixtureStatus" + "info received");
            newsCalledBefore = true;
            // This local shadows the field. The error handler below draws with the field instead.
            int newsFragmentIndex = newsList.getCurrentFragmentIndex();
            if (isNewsMementoReady()) {
                newsMemento.setRetrievingAtTheMoment(false);
                int numElementsAdded;
                List<VaryingInfo> varyingInfoListAdded;
                if (newsList.getStatus() == -2) {
                    // the last refreshed time is only saved for this status
                    String nowInString;
                    nowInString = DomainUtils.getUTCTimeStringFromDate(new Date());
                    newsMemento.setLastRefreshedTime(nowInString);
                    boolean isLanding = false;
                    if (newsList.getLanding() != null && !newsList.getLanding().isEmpty()) { //add landing
                        News newsLanding = (News) newsList.getLanding().get(0);
                        newsLanding.setLanding(true);
                        // The landing item goes first in the received batch and is flagged so the
                        // memento can treat it apart from ordinary news.
                        newsList.getNews().add(0, newsLanding);
                        isLanding = true;
                    }
                    numElementsAdded = newsMemento.saveMoreVaryingInfo((List) newsList.getNews(), newsList.getStatus(), newsList.getTimeStamp(), isLanding);
                } else {
                    numElementsAdded = newsMemento.saveMoreVaryingInfo((List) newsList.getNews(), newsList.getStatus(), newsList.getTimeStamp(), false);
                }
                // The tail of the saved list is taken as the newly added items, which assumes
                // saveMoreVaryingInfo appends at the end. If 30 items are saved and 10 were added,
                // this is subList(20, 30). If nothing was added, the list is empty.
                varyingInfoListAdded = newsMemento.getSavedVaryingInfo().subList(newsMemento.getSavedVaryingInfo().size() - numElementsAdded, newsMemento.getSavedVaryingInfo().size());
                if (isNewsFragmentReady()) {
                    drawNewsElements(newsFragmentIndex, true, varyingInfoListAdded, newsList.getStatus());
                }
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            Timber.d("fixtureStatus" + "completed");
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType) {
            // Failures while handling the error are only logged, so a broken callback cannot crash
            // the activity.
            try {

                removeAllLoadingScreens();

                if (isNewsMementoReady())
                    newsMemento.setRetrievingAtTheMoment(false);
                if (isNewsFragmentReady()) {
                    // A null list with status -5 tells the news fragment to draw its error state.
                    drawNewsElements(newsFragmentIndex, true, null, -5);
                }
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }

        }
    };

    ShowInfoViewForFragmentCallTypeAndData<PollAndCommentsReceived> pollAndCommentsReceivedShowInfoView = new ShowInfoViewForFragmentCallTypeAndData<PollAndCommentsReceived>() {
        @Override
        public void onInfoReceived(PollAndCommentsReceived pollAndCommentsReceived) {
            Timber.d("fixtureStatus" + "info received");
            // The incoming comments are merged onto the stored ones instead of replacing them.
            pollAndCommentsReceived.setRemovePreviousData(false);
            if (pollAndCommentsReceived.getMatch() != null) {
                // The first match to arrive is adopted and stamped with this screen's sport and
                // id. Later arrivals only merge transient data into it, so objects already holding
                // this match keep seeing updates.
                if (!matchReceived) {
                    matchReceived = true;
                    match = pollAndCommentsReceived.getMatch();
                    match.setSport(infoSportType);
                    match.setId(infoId);
                } else {
                    UtilFuncs.overwriteTransientMatchInfoInMatch1WithMatch2Data(match, pollAndCommentsReceived.getMatch());
                }
                // The sport codes used here are 1 for football, 23 for basketball and 26 for
                // baseball, matching what the sport-specific views stamp on the match.
                if (infoSportType == 1 && currentMatchFootball != null) {
                    currentMatchFootball.setMatch(match);
                } else if (infoSportType == 23 && currentMatchBasketball != null) {
                    currentMatchBasketball.setMatch(match);
                } else if (infoSportType == 26 && currentMatchBaseball != null) {
                    currentMatchBaseball.setMatch(match);
                }
            }
            if (isPollAndCommentsMementoReady()) {
                // Any successful response clears the vote counts left over from an earlier failed
                // post.
                pollAndCommentsMemento.setHomeVoteCountFailedToPost(0L);
                pollAndCommentsMemento.setAwayVoteCountFailedToPost(0L);
                // getOrPost 0 is a fetch and 1 is a post. A fetch result that arrives while a post
                // is in flight only clears the getting flag and is not drawn, so the post's result
                // decides what the board shows.
                if (pollAndCommentsReceived.getGetOrPost() == 0 && pollAndCommentsMemento.isPostingAtTheMoment())
                    pollAndCommentsMemento.setGettingAtTheMoment(false);
                else {
                    if (pollAndCommentsReceived.getGetOrPost() == 1)
                        pollAndCommentsMemento.setPostingAtTheMoment(false);
                    else if (pollAndCommentsReceived.getGetOrPost() == 0)
                        pollAndCommentsMemento.setGettingAtTheMoment(false);
                    // This count is taken before the memento merges the comments, because the
                    // number actually added can be smaller than the number received.
                    int numCommentsOriginallyReceived = pollAndCommentsReceived.getComment().size();
                    int numCommentsAdded = pollAndCommentsMemento.refreshPollResultsAndAddMoreComments(pollAndCommentsReceived);
                    // The same tail rule as the news list applies: the last numCommentsAdded saved
                    // comments are the new ones.
                    List<BoardCommentElementGet> commentListAdded = pollAndCommentsMemento.getSavedBoardCommentElementGetList().subList(pollAndCommentsMemento.getSavedBoardCommentElementGetList().size() - numCommentsAdded, pollAndCommentsMemento.getSavedBoardCommentElementGetList().size());
                    if (isPollAndCommentsFragmentReady()) {
                        drawPollAndCommentsElements(forumFragmentIndex, true, commentListAdded, pollAndCommentsReceived.getPoll(), pollAndCommentsReceived.getMax_num_comment(), false, pollAndCommentsReceived.getGetOrPost(), numCommentsOriginallyReceived, pollAndCommentsReceived.getDataTypeReceived(), pollAndCommentsReceived.isPostedComment());
                    }
                }
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            // The header teams are refilled only after the first league fill has finished and
            // Realm is still open.
            if (matchFillingFinishedOnce && realmLeagueSimplePresenter != null && realm != null && !realm.isClosed()) finishFillTeamsInMatchHeader(4);
            Timber.d("fixtureStatus" + "completed");
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int getOrPost, Object failedData) {
            try {
                removeAllLoadingScreens();

                if (isPollAndCommentsMementoReady()) {
                    if (failedData != null) {
                        // A failed vote post hands back a long[] of {home, away} counts. Arrays
                        // shorter than two are ignored.
                        if (failedData instanceof long[]) {
                            long[] homeAndAwayVoteCountsFailedtoPost = (long[]) failedData;
                            if (homeAndAwayVoteCountsFailedtoPost.length >= 2) {
                                pollAndCommentsMemento.setHomeVoteCountFailedToPost(homeAndAwayVoteCountsFailedtoPost[0]);
                                pollAndCommentsMemento.setAwayVoteCountFailedToPost(homeAndAwayVoteCountsFailedtoPost[1]);
                            }
                        }
                    }
                    // Returning here skips drawing the error, so a failed fetch during a post
                    // leaves the board to the post's outcome.
                    if (getOrPost == 0 && pollAndCommentsMemento.isPostingAtTheMoment()) {
                        pollAndCommentsMemento.setGettingAtTheMoment(false);
                        return;
                    } else {
                        if (getOrPost == 1)
                            pollAndCommentsMemento.setPostingAtTheMoment(false);
                        else if (getOrPost == 0)
                            pollAndCommentsMemento.setGettingAtTheMoment(false);
                    }
                }

                // Unlike the success path, an error is drawn only while the forum fragment is also
                // resumed.
                if (isPollAndCommentsFragmentReadyAndResumed()) {
                    drawPollAndCommentsElements(forumFragmentIndex, true, null, null, 0, false, -5, 0, null, false);
                }
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }

        }
    };

    ShowInfoView<MatchFootball> matchFootballAllView = new ShowInfoView<MatchFootball>() {

        @Override
        public void onInfoReceived(MatchFootball matchFootball) {
            matchAllReceived = true;

            MatchInfo matchInfoAlreadyReceived = null;
            List<Match> recentVs = null;
            List<Match> team1RecentResults = null;
            List<Match> team2RecentResults = null;

            List<Standings> matchStandings = null;

            List<TournamentStandings> matchTournamentStandings = null;
            List<TournamentRoundStandings> matchTournamentRoundStandingsList = null;

            if (!matchReceived) {
                matchReceived = true;
                match = matchFootball.getMatch();
                match.setSport(1);
                match.setId(infoId);
            } else {
                UtilFuncs.overwriteTransientMatchInfoInMatch1WithMatch2Data(match, matchFootball.getMatch());

            }

            // status_type always follows the latest response, even when the stored match was
            // merged rather than replaced.
            status_type = matchFootball.getMatch().getStatus_type();

            MatchFootball previouslyReceivedMatchFootball = currentMatchFootball;

            // This relies on currentMatchFootball still holding the info and recent results
            // received earlier whenever matchInfoReceived is set. The new object would otherwise
            // overwrite them, since it carries only the match data.
            if (matchInfoReceived) {
                matchInfoAlreadyReceived = previouslyReceivedMatchFootball.getInfo();
                recentVs = previouslyReceivedMatchFootball.getRecentvs();
                team1RecentResults = previouslyReceivedMatchFootball.getTeam1();
                team2RecentResults = previouslyReceivedMatchFootball.getTeam2();
            }

            // Standings are carried over the same way. While a flag is false, the fields below are
            // reset to null rather than kept.
            if (matchStandingsReceived) {
                matchTournamentStandings = previouslyReceivedMatchFootball.getTournamentStanding();
                matchStandings = previouslyReceivedMatchFootball.getStanding();
                matchTournamentRoundStandingsList = previouslyReceivedMatchFootball.getTournamentRoundStandingsList();
            }
            currentMatchFootball = matchFootball;

            currentMatchFootball.setInfo(matchInfoAlreadyReceived);
            currentMatchFootball.setRecentvs(recentVs);
            currentMatchFootball.setTeam1(team1RecentResults);
            currentMatchFootball.setTeam2(team2RecentResults);
            currentMatchFootball.setStanding(matchStandings);
            currentMatchFootball.setTournamentStanding(matchTournamentStandings);
            currentMatchFootball.setTournamentRoundStandingsList(matchTournamentRoundStandingsList);

            // If the new object has no match, it falls back to the one kept for this screen.
            if (currentMatchFootball.getMatch() == null) {
                currentMatchFootball.setMatch(match);
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            matchFootballPresenter.destroy();
            // When Realm is closed this returns before setPagerAdapter, so the pager is not set up
            // on this path.
            if (realm == null || realm.isClosed()) return;
            // The first completion starts the league lookup. A completion after the first fill has
            // finished updates the data directly. One arriving while the fill is still running is
            // deferred through updateMatchAllLater.
            if (!matchFillingStarted && realmLeagueSimplePresenter != null) {
                matchFillingStarted = true;
                List<Integer> leagueIds = new ArrayList<>();
                // match was set in onInfoReceived, which must have run before completion for this
                // to work.
                leagueIds.add(match.getLeague());
                getLeagueFromRealmLeagueSimpleForMatches(leagueIds, 0);
            } else if (matchFillingFinishedOnce && realmLeagueSimplePresenter != null) {
                updateMatchFootballInfo(currentMatchFootball, 0);
            } else {
                updateMatchAllLater = true;
            }
            setPagerAdapter();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                Timber.d(TAG, "Error : " + e.toString());

                setPagerAdapter();
                // Sport code 1 (football) with 0, the same pair of arguments the basketball view
                // passes with 23.
                onConnectionDisconnected(1, 0);
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }

        }
    };

    ShowInfoView<MatchBasketball> matchBasketballShowInfoView = new ShowInfoView<MatchBasketball>() {

        @Override
        public void onInfoReceived(MatchBasketball matchBasketball) {
            matchAllReceived = true;

            MatchInfo matchInfoAlreadyReceived = null;
            List<Match> recentVs = null;
            List<Match> team1RecentResults = null;
            List<Match> team2RecentResults = null;

            List<Standings> matchStandings = null;

            List<TournamentStandings> matchTournamentStandings = null;
            List<TournamentRoundStandings> matchTournamentRoundStandingsList = null;

            if (!matchReceived) {
                matchReceived = true;
                match = matchBasketball.getMatch();
                match.setId(infoId);
                match.setSport(23);
            } else {
                UtilFuncs.overwriteTransientMatchInfoInMatch1WithMatch2Data(match, matchBasketball.getMatch());

            }
            status_type = matchBasketball.getMatch().getStatus_type();

            MatchBasketball previouslyReceivedMatchBasketball = currentMatchBasketball;

            // This has the same precondition as the football view: currentMatchBasketball must
            // hold the earlier info whenever matchInfoReceived is set.
            if (matchInfoReceived) {
                matchInfoAlreadyReceived = previouslyReceivedMatchBasketball.getInfo();
                recentVs = previouslyReceivedMatchBasketball.getRecentvs();
                team1RecentResults = previouslyReceivedMatchBasketball.getTeam1();
                team2RecentResults = previouslyReceivedMatchBasketball.getTeam2();
            }

            if (matchStandingsReceived) {
                matchStandings = previouslyReceivedMatchBasketball.getStanding();
                matchTournamentStandings = previouslyReceivedMatchBasketball.getTournamentStanding();
                matchTournamentRoundStandingsList = previouslyReceivedMatchBasketball.getTournamentRoundStandingsList();
            }
            currentMatchBasketball = matchBasketball;

            currentMatchBasketball.setInfo(matchInfoAlreadyReceived);
            currentMatchBasketball.setRecentvs(recentVs);
            currentMatchBasketball.setTeam1(team1RecentResults);
            currentMatchBasketball.setTeam2(team2RecentResults);
            currentMatchBasketball.setStanding(matchStandings);
            currentMatchBasketball.setTournamentStanding(matchTournamentStandings);
            currentMatchBasketball.setTournamentRoundStandingsList(matchTournamentRoundStandingsList);

            if (currentMatchBasketball.getMatch() == null) {
                currentMatchBasketball.setMatch(match);
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            matchBasketballPresenter.destroy();
            removeAllLoadingScreens();
            if (realm == null || realm.isClosed()) return;
            // This uses the same three-way choice as the football view: start the league fill,
            // update after the fill, or defer.
            if (!matchFillingStarted && realmLeagueSimplePresenter != null) {
                matchFillingStarted = true;
                List<Integer> leagueIds = new ArrayList<>();
                leagueIds.add(match.getLeague());
                getLeagueFromRealmLeagueSimpleForMatches(leagueIds, 0);
            } else if (matchFillingFinishedOnce && realmLeagueSimplePresenter != null) {
                updateMatchBasketballInfo(currentMatchBasketball, 0);
            } else {
                updateMatchAllLater = true;
            }
            setPagerAdapter();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                Timber.d(TAG, "Error : " + e.toString());
                removeAllLoadingScreens();
                setPagerAdapter();
                // Sport code 23 (basketball) with 0.
                onConnectionDisconnected(23, 0);
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }

        }
    };
}
