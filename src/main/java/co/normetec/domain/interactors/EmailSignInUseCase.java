/*
 * Use case that signs in with email and password through SessionRepository.signInWithEmail and
 * emits an EmailSignInResponseInfo. emailSignIn stores the five inputs and buildUseCaseObservable
 * forwards them in that order, so the setter has to be called before the observable is built.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.EmailSignInResponseInfo;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class EmailSignInUseCase extends SessionUseCase<EmailSignInResponseInfo> {

    //input
    String userAgent;

    String id;
    String language;
    String email;
    String password;

    @Inject
    public EmailSignInUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * The password stays in a plain field until a later call overwrites it.
     */
    public void emailSignIn(String userAgent, String id, String language, String email, String password){
        this.userAgent = userAgent;

        this.id = id;
        this.language = language;
        this.email = email;
        this.password = password;
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    protected Observable<EmailSignInResponseInfo> buildUseCaseObservable() {
        return sessionRepository.signInWithEmail(userAgent, id, language, email, password);
    }


}
