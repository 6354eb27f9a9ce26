/*
 * Asks the session repository to handle a lost password for an email and emits an Integer.
 * postLogOutInfo stores the values that buildUseCaseObservable later passes to lostPassword, so it
 * has to be called first. Values left unset go out as null.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LostPasswordUseCase extends SessionUseCase<Integer> {

    String userAgent;
    String id;
    String language;
    String email;

    @Inject
    public LostPasswordUseCase(
            SessionRepository sessionRepository,
            SubscribeOn subscribeOn,
            ObserveOn observeOn) {
        super( sessionRepository, subscribeOn, observeOn);

    }

    public void postLogOutInfo(String userAgent, String anonymousId, String language, String email)
    {
        this.userAgent = userAgent;
        // The anonymousId argument is kept in the field id, which lostPassword receives as its
        // second argument.
        this.id = anonymousId;
        this.language = language;
        this.email = email;
    }

    // Call this method to unsubsribe from this Use Case
    @Override
    public void unsubscribe() {
        // Delegates without change, so it behaves the same as the inherited method.
        super.unsubscribe();
    }


    // Override this method to Build your use case Observable
    @Override
    protected Observable<Integer> buildUseCaseObservable() {
        return sessionRepository.lostPassword(userAgent, id, language, email);
    }
}
