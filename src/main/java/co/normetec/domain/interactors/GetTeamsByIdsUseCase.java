/*
 * Fetches several teams by id from the session repository with combined info.
 * requestCombinedTeamsInfoByIds stores the ids, sets combinedInfo to true and stores the request
 * context. buildUseCaseObservable then forwards these fields.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetTeamsByIdsUseCase extends SessionUseCase<Team> {

    /**
     * The caller's list is kept, not copied.
     */
    private List<Integer> ids;
    /**
     * Only requestCombinedTeamsInfoByIds sets this flag; before that call it is false and ids is
     * null.
     */
    boolean combinedInfo;
    String userAgent;
    String userId;
    String locale;
    boolean isFBLoggedIn;

    @Inject
    public GetTeamsByIdsUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn,
                                       ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }
    
    public void requestCombinedTeamsInfoByIds(List<Integer> ids, String userAgent, String userId, String locale, boolean isFBLoggedIn) {
        this.ids = ids;
        combinedInfo = true;
        this.userAgent = userAgent;
        this.userId = userId;
        this.locale = locale;
        this.isFBLoggedIn = isFBLoggedIn;
    }


    @Override
    protected Observable<Team> buildUseCaseObservable() {
        return sessionRepository.getTeamsByIds(ids, combinedInfo, userAgent, userId, locale, isFBLoggedIn);
    }

}
