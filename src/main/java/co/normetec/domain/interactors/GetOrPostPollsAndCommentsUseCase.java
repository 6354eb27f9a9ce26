/*
 * Reads or sends poll and comment data through the session repository and emits a
 * PollAndCommentsReceived through an Observable. getOrPostPollsAndComments only records its twelve
 * arguments in fields. The overridden buildUseCaseObservable later passes all twelve, in the same
 * order, to getOrPostPollAndComments, which receives both the outgoing payload and the getOrPost
 * selector. This class does no branching on any of these values.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsToSend;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetOrPostPollsAndCommentsUseCase extends SessionUseCase<PollAndCommentsReceived> {

    String userAgent;
    String user_id;
    String locale;
    String infoType;
    String infoId;
    int receiveAbstract;
    String dataTypeToReceive;
    String time;
    PollAndCommentsToSend boardCommentsToSend;
    /**
     * Passed to the repository unchanged. This class never inspects its value.
     */
    int getOrPost;
    int homeTeamId;
    int awayTeamId;

    @Inject
    public GetOrPostPollsAndCommentsUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    /**
     * Each call overwrites every stored value, so the last call before the observable is built
     * takes effect. The outgoing payload is stored by reference, not copied.
     */
    public void getOrPostPollsAndComments(String userAgent, String user_id, String locale, String infoType, String infoId, int receiveAbstract,
                                          String dataTypeToReceive, String time, PollAndCommentsToSend boardCommentsToSend, int getOrPost, int homeTeamId, int awayTeamId) {
        this.userAgent = userAgent;
        this.user_id = user_id;
        this.locale = locale;
        this.infoType = infoType;
        this.infoId = infoId;
        this.receiveAbstract = receiveAbstract;
        this.dataTypeToReceive = dataTypeToReceive;
        this.time = time;
        this.boardCommentsToSend = boardCommentsToSend;
        this.getOrPost = getOrPost;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
    }

    @Override
    protected Observable<PollAndCommentsReceived> buildUseCaseObservable() {
        return this.sessionRepository.getOrPostPollAndComments(userAgent, user_id, locale, infoType, infoId, receiveAbstract, dataTypeToReceive, time, boardCommentsToSend, getOrPost, homeTeamId, awayTeamId);
    }
}
