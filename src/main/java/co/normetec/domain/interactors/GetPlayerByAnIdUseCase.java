/*
 * Fetches one player from the session repository by numeric id. A caller first stores the id and
 * request context with requestAPlayerByAnId. buildUseCaseObservable then reads those fields and
 * hands them to the repository, so the fields are the only state carried between the two steps.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link SessionUseCase} that represents a use case for
 * retrieving a player data.
 */
public class GetPlayerByAnIdUseCase  extends SessionUseCase<Player> {

    /**
     * Until requestAPlayerByAnId runs, id stays 0, the strings stay null and isFBLoggedIn stays
     * false, and the repository would receive those defaults.
     */
    private int id;
    String userAgent;
    String userId;
    String locale;
    boolean isFBLoggedIn;
    String sportType;

    @Inject
    public GetPlayerByAnIdUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn,
                                  ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    public void requestAPlayerByAnId(int id, String userAgent, String userId, String locale,
                                    boolean isFBLoggedIn, String sportType) {
        this.id = id;
        this.userAgent = userAgent;
        this.userId = userId;
        this.locale = locale;
        this.isFBLoggedIn = isFBLoggedIn;
        this.sportType = sportType;
    }
    @Override
    protected Observable<Player> buildUseCaseObservable() {

        return sessionRepository.getAPlayerByAnId(id, userAgent, userId, locale, isFBLoggedIn, sportType);
    }
}
