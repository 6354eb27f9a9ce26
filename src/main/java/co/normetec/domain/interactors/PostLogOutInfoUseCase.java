/*
 * Sends logout information to the session repository and emits the Integer result, using the
 * scheduling and disposal inherited from SessionUseCase. Callers set the request values with
 * postLogOutInfo and then call execute, which builds the stream from those stored fields.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.LogOutInfo;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PostLogOutInfoUseCase extends SessionUseCase<Integer> {

    String userAgent;
    String id;
    LogOutInfo logOutInfo;

    @Inject
    public PostLogOutInfoUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * Must run before execute. Any field left unset stays null and is passed to the repository as
     * null.
     */
    public void postLogOutInfo(String userAgent, String anonymousId, LogOutInfo logOutInfo) {
        this.userAgent = userAgent;
        this.id = anonymousId;
        this.logOutInfo = logOutInfo;
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable() {
        return sessionRepository.postLogOutInfo(userAgent, id, logOutInfo);
    }
}
