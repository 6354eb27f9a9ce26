/*
 * Fetches one team from the session repository by numeric id. requestATeamByAnId stores the id and
 * request context, and buildUseCaseObservable forwards those fields, so the request call must come
 * first.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link SessionUseCase} that represents a use case for
 * retrieving a team data.
 */
public class GetTeamByAnIdUseCase extends SessionUseCase<Team> {

    private int id;
    String userAgent;
    String userId;
    String locale;
    boolean isFBLoggedIn;

    @Inject
    public GetTeamByAnIdUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn,
                                  ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * A second call overwrites every stored value.
     */
    public void requestATeamByAnId(int id, String userAgent, String userId, String locale, boolean isFBLoggedIn) {
        this.id = id;
        this.userAgent = userAgent;
        this.userId = userId;
        this.locale = locale;
        this.isFBLoggedIn = isFBLoggedIn;
    }
    @Override
    protected Observable<Team> buildUseCaseObservable() {

        // If requestATeamByAnId was never called, this sends id 0, null strings and isFBLoggedIn
        // false.
        return sessionRepository.getATeamByAnId(id, userAgent, userId, locale, isFBLoggedIn);
    }
}
