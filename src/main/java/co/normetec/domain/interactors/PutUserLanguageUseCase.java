/*
 * Updates a user's language through the session repository and emits the Integer result with
 * SessionUseCase scheduling. putUserLanguage stores user agent, user id and language, which
 * buildUseCaseObservable reads when execute runs.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PutUserLanguageUseCase extends SessionUseCase<Integer>{
    String userId, userAgent, language;

    /**
     * The constructor is protected but marked for injection, so instances come from the injector
     * or from code in this package or in subclasses.
     */
    @Inject
    protected PutUserLanguageUseCase(SessionRepository sessionRepository,
                                     SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    public void putUserLanguage(String userAgent, String userId, String language){
        this.userAgent = userAgent;
        this.userId = userId;
        this.language = language;
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable() {
        return sessionRepository.putUserLanguage(userAgent, userId, language);
    }
}
