/*
 * Requests one League by its numeric id from the session repository. requestALeagueByAnId stores
 * the id, user agent, user id string, locale and login flag. buildUseCaseObservable passes them to
 * getALeagueByAnId, so the request method must be called before the observable is built.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetLeagueByAnIdUseCase extends SessionUseCase<League> {

    /**
     * This stays at its default of 0 until requestALeagueByAnId runs, so building earlier asks for
     * league 0.
     */
    private int id;

    String userAgent;
    String userId;
    String locale;
    boolean isFBLoggedIn;

    @Inject
    public GetLeagueByAnIdUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    public void requestALeagueByAnId(int id, String userAgent, String userId, String locale, boolean isFBLoggedIn) {
        this.id = id;
        this.userAgent = userAgent;
        this.userId = userId;
        this.locale = locale;
        this.isFBLoggedIn = isFBLoggedIn;
    }

    @Override
    protected Observable<League> buildUseCaseObservable() {
        return sessionRepository.getALeagueByAnId(id, userAgent, userId, locale, isFBLoggedIn);
    }
}
