/*
 * Use case that obtains an AnonymousKey from SessionRepository.getAnonymousKey using a user agent
 * and a registration id. getAnnonymousKeyWithParams stores both values and buildUseCaseObservable
 * passes them on, so it must be called beforehand.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.AnonymousKey;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetAnonymousKeyUseCase extends SessionUseCase<AnonymousKey> {

    //input
    String userAgent;
    String registrationId;

    @Inject
    public GetAnonymousKeyUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * Both fields are replaced on each call; if this is never called, null is passed for both.
     */
    public void getAnnonymousKeyWithParams(String userAgent, String registrationId){
        this.userAgent = userAgent;
        this.registrationId = registrationId;
    }

    @Override
    protected Observable<AnonymousKey> buildUseCaseObservable() {
        return sessionRepository.getAnonymousKey(userAgent, registrationId);
    }

}
