/*
 * Fetches UserInfo for a user and an info type and id from the session repository. getUserInfo
 * stores the request, and buildUseCaseObservable forwards the four fields when the observable is
 * built, so the request must be stored first.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.UserInfo;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetUserInfoUseCase extends SessionUseCase<UserInfo> {

    String userAgent;
    int user_id;
    String infoType;
    String infoId;


    @Inject
    public GetUserInfoUseCase(
            SessionRepository sessionRepository,
            SubscribeOn subscribeOn,
            ObserveOn observeOn) {
        super( sessionRepository, subscribeOn, observeOn);

    }

    // Call this method to unsubsribe from this Use Case
    @Override
    public void unsubscribe() {
        // Only delegates to the parent; unsubscribing works the same as without this override.
        super.unsubscribe();
    }


    /**
     * Only stores the request values and fetches nothing; the fetch happens when the observable is
     * built. Unset, user_id is 0 and the strings are null.
     */
    public void getUserInfo(String userAgent, int user_id, String infoType, String infoId)
    {
        this.userAgent = userAgent;
        this.user_id = user_id;
        this.infoType = infoType;
        this.infoId = infoId;
    }



    // Override this method to Build your use case Observable
    @Override
    protected Observable<UserInfo> buildUseCaseObservable() {
        return sessionRepository.getUserInfo(userAgent, user_id, infoType, infoId);
    }
}
