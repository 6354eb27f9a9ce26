/*
 * Loads InitialParameters from the session repository. getAdType stores the user agent, a numeric
 * user id, the language and an untyped extra object, and buildUseCaseObservable forwards them
 * unchanged, so getAdType must be called first. The unsubscribe override only delegates to the
 * parent.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.InitialParameters;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetInitialParametersUseCase extends SessionUseCase<InitialParameters> {

    String userAgent, language;
    int user_id;
    Object obj;

    @Inject
    public GetInitialParametersUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    public void getAdType(String userAgent, int user_id, String language, Object obj) {
        this.userAgent = userAgent;
        this.user_id = user_id;
        this.language = language;
        this.obj = obj;
    }

    @Override
    protected Observable<InitialParameters> buildUseCaseObservable() {
        // obj is typed as Object and is not checked here, so whatever the caller stored reaches
        // the repository as it is.
        return sessionRepository.getInitialParameters(userAgent, user_id, language, obj);
    }
}
