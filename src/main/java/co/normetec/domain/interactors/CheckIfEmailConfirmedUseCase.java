/*
 * Use case that queries SessionRepository.isEmailConfirmed and emits its Integer result.
 * checkIfEmailConfirmed must run first to store the four inputs, because buildUseCaseObservable
 * reads only these fields.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CheckIfEmailConfirmedUseCase extends SessionUseCase<Integer> {

    String userAgent;

    String id;
    String language;
    String email;


    @Inject
    public CheckIfEmailConfirmedUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * Overwrites all four fields on each call; any argument passed as null is forwarded as null.
     */
    public void checkIfEmailConfirmed(String userAgent, String id, String language, String email) {
        this.userAgent = userAgent;

        this.id = id;
        this.language = language;
        this.email = email;
    }

    /**
     * Delegates straight to the superclass.
     */
    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable() {
        return sessionRepository.isEmailConfirmed(userAgent, id, language, email);
    }
}
