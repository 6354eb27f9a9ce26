/*
 * Asks the session repository to send a confirmation email and emits the Integer response through
 * SessionUseCase. requestConfirmationEmail stores user agent, anonymous id, language and email,
 * which buildUseCaseObservable reads when execute runs.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RequestConfirmationEmailUseCase extends SessionUseCase<Integer>{

    String userAgent, id, language, email;

    @Inject
    public RequestConfirmationEmailUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * The anonymousId argument is stored in the field id, and that field is what the repository
     * call receives as its second argument.
     */
    public void requestConfirmationEmail(String userAgent, String anonymousId, String language, String email){
        this.userAgent = userAgent;
        this.id = anonymousId;
        this.language = language;
        this.email = email;
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable() {
        return sessionRepository.requestConfirmEmail(userAgent, id, language, email);
    }
}
