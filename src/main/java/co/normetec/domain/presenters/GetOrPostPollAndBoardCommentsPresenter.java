/*
 * Either fetches or posts a match poll with board comments through one use case and hands the
 * result to a fragment-aware view. getPollAndComments and postPollAndComments each configure the
 * use case with a call type, then share executeGetOrPostPollAndBoardComments, which stamps the
 * request details onto each result. After a post, that method adds the votes just sent to the poll
 * totals received. The view must be attached first, and destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.ShowInfoViewForFragmentCallTypeAndData;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsToSend;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultElementGet;
import co.normetec.domain.interactors.GetOrPostPollsAndCommentsUseCase;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetOrPostPollAndBoardCommentsPresenter implements Presenter<ShowInfoViewForFragmentCallTypeAndData<PollAndCommentsReceived>> {

    /**
     * These are the call-type codes passed to the use case and stamped onto each result with
     * setGetOrPost.
     */
    public static final int GET_BOARD_COMMENTS = 0;
    public static final int POST_BOARD_COMMENTS = 1;

    private final GetOrPostPollsAndCommentsUseCase getRecentMatchesUseCase;

    private ShowInfoViewForFragmentCallTypeAndData<PollAndCommentsReceived> boardCommentsReceivedView;

    @Inject
    public GetOrPostPollAndBoardCommentsPresenter(GetOrPostPollsAndCommentsUseCase getRecentMatchesUseCase) {
        this.getRecentMatchesUseCase = getRecentMatchesUseCase;
    }

    public Disposable getPollAndComments(String userAgent, String userId, String locale, String infoType, String infoId, int receiveAbstract,
                                         String dataTypeToReceive, String timeInUTC, boolean erase, int homeTeamId, int awayTeamId) {
        // A fetch passes null comments to the use case. Zero vote counts and a false
        // isCommentToPost reach the result handler, and the merge step is skipped because the call
        // type is GET_BOARD_COMMENTS.
        getRecentMatchesUseCase.getOrPostPollsAndComments( userAgent,  userId,  locale,  infoType,  infoId,  receiveAbstract, dataTypeToReceive, timeInUTC, null, GET_BOARD_COMMENTS, homeTeamId, awayTeamId);
        return executeGetOrPostPollAndBoardComments(GET_BOARD_COMMENTS, erase, homeTeamId, awayTeamId,0L,0L, dataTypeToReceive, false);
    }

    public Disposable postPollAndComments( String userAgent, String userId, String locale, String infoType, String infoId, int receiveAbstract, String dataTypeToReceive, String timeInUTC, boolean erase, PollAndCommentsToSend boardCommentsToSend, int homeTeamId, int awayTeamId, long homeTeamVoteCount, long awayTeamVoteCount, boolean isCommentToPost) {
        // The vote counts are not given to the use case. They are kept only for the result
        // handler, which adds them to the returned poll, and for the error handler.
        getRecentMatchesUseCase.getOrPostPollsAndComments( userAgent,  userId,  locale,  infoType,  infoId,  receiveAbstract, dataTypeToReceive, timeInUTC, boardCommentsToSend , POST_BOARD_COMMENTS, homeTeamId, awayTeamId);
        return executeGetOrPostPollAndBoardComments(POST_BOARD_COMMENTS, erase, homeTeamId, awayTeamId, homeTeamVoteCount, awayTeamVoteCount, dataTypeToReceive, isCommentToPost);
    }

    private Disposable executeGetOrPostPollAndBoardComments(int callType, boolean erase, int homeTeamId, int awayTeamId, long homeTeamVoteCount, long awayTeamVoteCount, String dataTypeToReceive, boolean isCommentToPost) {
        // Each result is changed in place before the view sees it. It receives the call type,
        // erase flag, team ids, requested data type and comment flag.
        return getRecentMatchesUseCase.execute(
                pollAndCommentsReceived -> {
                    pollAndCommentsReceived.setGetOrPost(callType);
                    pollAndCommentsReceived.setRemovePreviousData(erase);
                    pollAndCommentsReceived.setHomeTeamId(homeTeamId);
                    pollAndCommentsReceived.setAwayTeamId(awayTeamId);
                    pollAndCommentsReceived.setDataTypeReceived(dataTypeToReceive);
                    pollAndCommentsReceived.setPostedComment(isCommentToPost);

                    // After a post, add the votes just sent to the poll result received
                    if(callType == POST_BOARD_COMMENTS) {

                        // Home votes go to poll item 1, which gets the match's team1 id if it is
                        // created. Example: if the received poll has item 1 with number 10 and
                        // homeTeamVoteCount is 1, the number becomes 11. If there is no item 1, a
                        // new element with number 1 is appended, and the list is created if the
                        // poll is null. A count of 0 leaves the poll untouched.
                        if(homeTeamVoteCount > 0) {
                            PollResultElementGet homeResultElementGet = teamPollResultFound(pollAndCommentsReceived.getPoll(), 1);
                            if(homeResultElementGet==null){
                                homeResultElementGet = new PollResultElementGet();
                                homeResultElementGet.setItem(1);
                                homeResultElementGet.setId(pollAndCommentsReceived.getMatch().getTeam1());
                                homeResultElementGet.setNumber(homeTeamVoteCount);
                                if(pollAndCommentsReceived.getPoll()==null){
                                    pollAndCommentsReceived.setPoll(new ArrayList<>());
                                }
                                pollAndCommentsReceived.getPoll().add(homeResultElementGet);
                            }else{
                                homeResultElementGet.setNumber(homeResultElementGet.getNumber()+homeTeamVoteCount);
                            }
                        }
                        // Away votes get the same merge on item 2, using the match's team2 id.
                        if(awayTeamVoteCount > 0) {
                            PollResultElementGet awayResultElementGet = teamPollResultFound(pollAndCommentsReceived.getPoll(), 2);
                            if(awayResultElementGet==null){
                                awayResultElementGet = new PollResultElementGet();
                                awayResultElementGet.setItem(2);
                                awayResultElementGet.setId(pollAndCommentsReceived.getMatch().getTeam2());
                                awayResultElementGet.setNumber(awayTeamVoteCount);
                                if(pollAndCommentsReceived.getPoll()==null){
                                    pollAndCommentsReceived.setPoll(new ArrayList<>());
                                }
                                pollAndCommentsReceived.getPoll().add(awayResultElementGet);
                            }else{
                                awayResultElementGet.setNumber(awayResultElementGet.getNumber()+awayTeamVoteCount);
                            }
                        }
                    }

                    boardCommentsReceivedView.onInfoReceived(pollAndCommentsReceived);
                },
                e -> boardCommentsReceivedView.onErrorWhileReceivingInfo(e, -10, callType, new long[]{homeTeamVoteCount, awayTeamVoteCount}),
                () -> boardCommentsReceivedView.onInfoReceptionComplete());
    }

    /**
     * Returns the first poll element whose item equals team, or null when the list is null, empty
     * or has no such element. If items repeat, later duplicates are never reached.
     */
    private PollResultElementGet teamPollResultFound(List<PollResultElementGet> pollResultElementGets, int team){
        if(pollResultElementGets==null || pollResultElementGets.isEmpty()) return null;

        for(PollResultElementGet pollResultElementGet : pollResultElementGets){
            if(pollResultElementGet.getItem()==team) return pollResultElementGet;
        }

        return null;
    }

    @Override
    public void attachView(ShowInfoViewForFragmentCallTypeAndData<PollAndCommentsReceived> v) {
        boardCommentsReceivedView = v;
    }

    @Override public void destroy() {
        getRecentMatchesUseCase.unsubscribe();
    }
}
