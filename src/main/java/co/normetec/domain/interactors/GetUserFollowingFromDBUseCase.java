/*
 * Reads a user-following record for an id and info type from the session repository, wrapped in an
 * Observable. buildUseCaseObservable reads both fields, so setId must be called first; without it
 * both keys go out as 0.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.UserFollowing;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetUserFollowingFromDBUseCase extends SessionUseCase< UserFollowing > {


    int id;
    int infoType;

    @Inject
    public GetUserFollowingFromDBUseCase(
            SessionRepository sessionRepository,
            SubscribeOn subscribeOn,
            ObserveOn observeOn) {
        super( sessionRepository,subscribeOn,observeOn);
    }

    /**
     * Sets both keys together, so they are replaced as a pair.
     */
    public void setId(int id, int infoType)
    {
        this.id = id;
        this.infoType = infoType;
    }

    @Override
    protected Observable<co.normetec.domain.entities.UserFollowing> buildUseCaseObservable() {
        return sessionRepository.getUserFollowingFromDB(id, infoType);
    }




}
