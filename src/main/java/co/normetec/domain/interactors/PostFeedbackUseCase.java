/*
 * Submits a Feedback object with client details to the session repository and emits an Integer.
 * postFeedbackInfo must run before the observable is built, because buildUseCaseObservable
 * forwards whatever the four fields hold; if they were never set, all four are null.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.Feedback;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PostFeedbackUseCase extends SessionUseCase<Integer> {

    String userAgent;
    String anonymousId;
    String language;
    Feedback feedback;

    @Inject
    public PostFeedbackUseCase(
            SessionRepository sessionRepository,
            SubscribeOn subscribeOn,
            ObserveOn observeOn) {
        super( sessionRepository, subscribeOn, observeOn);
    }

    /**
     * A second call replaces all four values, so only the latest feedback is sent.
     */
    public void postFeedbackInfo(String userAgent, String anonymousId, String language, Feedback feedback)
    {
        this.userAgent = userAgent;
        this.anonymousId = anonymousId;
        this.language = language;
        this.feedback = feedback;
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable() {
        return sessionRepository.postFeedback(userAgent, anonymousId, language, feedback);
    }
}
