/*
 * Sends a UserFollowingList for a user to the session repository and exposes the Integer response
 * as a SessionUseCase stream. Callers fill the five request fields through putUserFollowing before
 * execute. buildUseCaseObservable then hands them to the repository in the order user agent, user
 * id, fb id, language, list.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeVariant.UserFollowingList;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PutUserFollowingUseCase extends SessionUseCase<Integer> {

    String userAgent;
    String userId;
    String fbId;
    String language;
    UserFollowingList userFollowingList;

    @Inject
    public PutUserFollowingUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * Overwrites all five fields on each call, and any argument passed as null reaches the
     * repository as null.
     */
    public void putUserFollowing(String userAgent, String userId, String fbId, String language, UserFollowingList userFollowingList) {
        this.userAgent = userAgent;
        this.userId = userId;
        this.userFollowingList = userFollowingList;
        this.language = language;
        this.fbId = fbId;
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable() {
        return sessionRepository.putUserFollowing(userAgent, userId, fbId, language, userFollowingList);
    }
}
