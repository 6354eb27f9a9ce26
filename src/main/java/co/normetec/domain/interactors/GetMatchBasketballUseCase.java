/*
 * Fetches basketball match details as an RxJava Observable through the session repository. A
 * caller first hands all request values to requestMatch, which only stores them in fields. The
 * overridden buildUseCaseObservable later reads those fields and forwards them to
 * getMatchBasketballDetailsById in the same order. The request lives in instance state, so each
 * new requestMatch call replaces the previous one.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetMatchBasketballUseCase extends SessionUseCase<MatchBasketball> {
    private String userAgent;
    private String id;
    private String locale;
    private int leagueCategory;
    private int matchId;
    private int fragmentId;
    private boolean isFBLoggedIn;
    /**
     * These three fields are package-private, unlike the fields above, so other classes in this
     * package can read or change them directly.
     */
    int sportId;
    String twoTeams;
    int leagueId;

    @Inject
    public GetMatchBasketballUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    /**
     * Must run before the observable is built, because building reads these fields. Fields that
     * were never set keep their defaults of 0, null or false and are passed on as such.
     */
    public void requestMatch(int match_id, int fragmentId, String userAgent, String id, String locale,
                             int leagueCategory, boolean isFBLoggedIn, int sport_id, String two_teams, int league_id) {
        this.matchId = match_id;
        this.fragmentId = fragmentId;
        this.userAgent = userAgent;
        this.id = id;
        this.locale = locale;
        this.leagueCategory = leagueCategory;
        this.isFBLoggedIn = isFBLoggedIn;
        this.sportId = sport_id;
        this.twoTeams = two_teams;
        this.leagueId = league_id;
    }

    @Override
    protected Observable<MatchBasketball> buildUseCaseObservable() {
        return this.sessionRepository.getMatchBasketballDetailsById(matchId, fragmentId, userAgent, id, locale, leagueCategory, isFBLoggedIn, sportId, twoTeams, leagueId);
    }
}
