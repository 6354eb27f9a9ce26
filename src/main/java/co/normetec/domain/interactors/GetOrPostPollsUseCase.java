/*
 * Fetches or submits poll results through the session repository and returns a PollResultsReceived
 * stream. getOrPostPolls stores eight values, including the PollResultsToSend payload and the
 * getOrPost selector. The overridden buildUseCaseObservable then passes them to the repository's
 * getOrPostPolls in the same order.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeVariant.matchCommon.PollResultsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultsToSend;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetOrPostPollsUseCase extends SessionUseCase<PollResultsReceived> {


    String userAgent;
    /**
     * Unlike in the poll-and-comments use case, the user id, info type and info id are ints here.
     */
    int user_id;
    String locale;
    int infoType;
    int infoId;
    int receiveData;
    PollResultsToSend pollResultsToSend;
    int getOrPost;

    /**
     * The injected constructor is protected, so code outside this package can call it directly
     * only from a subclass.
     */
    @Inject
    protected GetOrPostPollsUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    /**
     * Must be called before the observable is built. Fields that were never assigned reach the
     * repository as 0 or null.
     */
    public void getOrPostPolls(String userAgent, int user_id, String locale, int infoType, int infoId,
                               int receiveData, PollResultsToSend pollResultsToSend, int getOrPost) {
        this.userAgent = userAgent;
        this.user_id = user_id;
        this.locale = locale;
        this.infoType = infoType;
        this.infoId = infoId;
        this.receiveData = receiveData;
        this.pollResultsToSend = pollResultsToSend;
        this.getOrPost = getOrPost;
    }

    @Override
    protected Observable<PollResultsReceived> buildUseCaseObservable() {
        return this.sessionRepository.getOrPostPolls(userAgent, user_id, locale, infoType, infoId, receiveData, pollResultsToSend, getOrPost);
    }
}
