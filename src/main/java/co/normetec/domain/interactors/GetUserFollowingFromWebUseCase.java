/*
 * Sends following information and client details through the session repository's web call and
 * emits an Integer result. setId stores six values, and buildUseCaseObservable passes them on
 * unchanged when the observable is built. setId therefore has to run first; otherwise the object
 * fields are null and swipsId is 0.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.FollowingInfoReceivedFromLoggingIn;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetUserFollowingFromWebUseCase extends SessionUseCase<Integer> {

    String userAgent;
    String platformId;
    String platform;
    String locale;

    FollowingInfoReceivedFromLoggingIn followingInfo;
    int swipsId;

    @Inject
    public GetUserFollowingFromWebUseCase(
            SessionRepository sessionRepository,
            SubscribeOn subscribeOn,
            ObserveOn observeOn) {
        super( sessionRepository, subscribeOn, observeOn);
    }

    /**
     * Stores six values, not just an id; a later call overwrites all six.
     */
    public void setId(FollowingInfoReceivedFromLoggingIn followingInfo, String userAgent, int swipsId, String platformId, String platform, String locale)
    {
        this.followingInfo = followingInfo;
        this.userAgent = userAgent;
        this.swipsId = swipsId;
        this.platformId = platformId;
        this.platform = platform;
        this.locale = locale;
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable() {
        // The argument order here must match getUserFollowingsFromWeb, because platformId and
        // platform are both strings and a swap would not be caught by the compiler.
        return sessionRepository.getUserFollowingsFromWeb(followingInfo, userAgent, swipsId, platformId, platform, locale);
    }



}
