/*
 * Use case that asks SessionRepository.requestEmailLoginPasswordChange for an Integer result.
 * changePasswordInfo must first store the six string inputs, since buildUseCaseObservable reads
 * only those fields and passes them on in the same order.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ChangePasswordUseCase extends SessionUseCase<Integer> {

    String userAgent;

    String id;
    String language;
    String email;
    String password;
    String new_password;

    @Inject
    public ChangePasswordUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * Fields keep their values until the next call, so a reused instance sends the last inputs
     * given, and fields never set are null.
     */
    public void changePasswordInfo(String userAgent, String id, String language, String email, String password, String new_password){
        this.userAgent = userAgent;

        this.id = id;
        this.language = language;
        this.email = email;
        this.password = password;
        this.new_password = new_password;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable() {
        return sessionRepository.requestEmailLoginPasswordChange(userAgent, id, language, email, password, new_password);
    }
}
