/*
 * Use case that registers an account through SessionRepository.signUpWithEmail and emits an
 * Integer. postEmailSignUpInfo stores six inputs, which buildUseCaseObservable later passes to the
 * repository in the same order.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class EmailSignUpUseCase extends SessionUseCase<Integer> {

    //input
    String userAgent;

    String id;
    String language;
    String username;
    String email;
    String password;


    @Inject
    public EmailSignUpUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * The second parameter, gcmKey, is stored in field id and becomes the repository's second
     * argument; the other values keep their names.
     */
    public void postEmailSignUpInfo(String userAgent, String gcmKey, String language, String username, String email, String password){
        this.userAgent = userAgent;

        this.id = gcmKey;
        this.language = language;
        this.username = username;
        this.email = email;
        this.password = password;
    }

    /**
     * Only calls the superclass.
     */
    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable() {
        return sessionRepository.signUpWithEmail(userAgent, id, language, username, email, password);
    }
}
