/*
 * Requests a sync of all of a user's followings from the session repository, receiving a List of
 * SwipsNotification per emission through SessionUseCase. syncAllUserFollowingsParameter stores the
 * five values, and buildUseCaseObservable passes them on when execute runs.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.SwipsNotification;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SyncAllUserFollowingsUseCase extends SessionUseCase<List<SwipsNotification>>{

    String userAgent, userId, language, platform_id, platform;

    @Inject
    public SyncAllUserFollowingsUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * The arguments come as platform id, then platform, then language, matching the repository
     * call order. The assignments below are in a different order, but each value goes to its
     * same-named field.
     */
    public void syncAllUserFollowingsParameter(String userAgent, String userId, String platform_id, String platform, String language){
        this.userAgent = userAgent;
        this.userId = userId;
        this.language = language;
        this.platform_id = platform_id;
        this.platform = platform;
    }

    @Override
    protected Observable<java.util.List<SwipsNotification>> buildUseCaseObservable() {
        return sessionRepository.syncAllUserFollowings(userAgent, userId, platform_id, platform, language);
    }
}
