/*
 * Posts login following data through the repository's postLoginInfo and emits the resulting
 * UserInfo. The method of the same name on this class only records the four arguments. The
 * repository is called when the observable is built and reads those fields, so the values must be
 * recorded before execution.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.FollowingInfoReceivedFromLoggingIn;
import co.normetec.domain.entities.UserInfo;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetUserFollowingsFromWebUseCase extends SessionUseCase<UserInfo> {

    String userAgent;
    int anonymousId;
    String language;
    FollowingInfoReceivedFromLoggingIn followingsReceived;

    @Inject
    public GetUserFollowingsFromWebUseCase(
            SessionRepository sessionRepository,
            SubscribeOn subscribeOn,
            ObserveOn observeOn) {
        super( sessionRepository, subscribeOn, observeOn);
    }

    /**
     * If this is never called, anonymousId is forwarded as 0 and the other three as null.
     */
    public void postLoginInfo(FollowingInfoReceivedFromLoggingIn followingsReceived, String userAgent, int anonymousId, String language)
    {
        this.followingsReceived = followingsReceived;
        this.userAgent = userAgent;
        this.anonymousId = anonymousId;
        this.language = language;
    }

    // Call this method to unsubsribe from this Use Case
    @Override
    public void unsubscribe() {
        // Only delegates to the parent, so unsubscribing behaves exactly as inherited.
        super.unsubscribe();
    }

    // Override this method to Build your use case Observable
    @Override
    protected Observable<UserInfo> buildUseCaseObservable() {
        return sessionRepository.postLoginInfo(followingsReceived, userAgent, anonymousId, language);
    }


}
