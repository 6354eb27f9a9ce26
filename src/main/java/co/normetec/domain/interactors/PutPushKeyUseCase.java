/*
 * Sends a push key, together with user agent, anonymous id and language, to the session repository
 * and emits the Integer result through the SessionUseCase pipeline. putPushKeyInfo stores the four
 * values, and execute later reads them in buildUseCaseObservable.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PutPushKeyUseCase extends SessionUseCase<Integer> {

    String userAgent, anonymousId, language, pushKey;

    @Inject
    public PutPushKeyUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    public void putPushKeyInfo(String userAgent, String anonymousId, String language, String pushKey){

        this.userAgent = userAgent;
        this.anonymousId = anonymousId;
        this.language = language;
        this.pushKey = pushKey;
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable() {
        // The fields are read when execute builds the stream, so changing them afterwards does not
        // affect a request already running.
        return sessionRepository.putPushKey(userAgent, anonymousId, language, pushKey);
    }
}
