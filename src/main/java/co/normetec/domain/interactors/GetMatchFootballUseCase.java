/*
 * Loads the details of one football match as an Observable through the session repository.
 * requestMatch copies ten request values into fields without checking them. The overridden
 * buildUseCaseObservable then passes those values, in the same order, to
 * getMatchFootballDetailsById. A later requestMatch call overwrites the whole stored request.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This use case fetches the match information for a specific match
 */
public class GetMatchFootballUseCase extends SessionUseCase<MatchFootball> {
    private String userAgent;
    private String userId;
    private String locale;
    private int leagueCategory;
    private int matchId;
    private int fragmentId;
    private boolean isFBLoggedIn;
    /**
     * Unlike the private fields above, these three are package-private, so other classes in this
     * package can read or set them directly.
     */
    int sportId;
    String twoTeams;
    int leagueId;



    @Inject
    public GetMatchFootballUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    /**
     * Call this before the observable is built. Values never assigned reach the repository as 0,
     * null or false.
     */
    public void requestMatch(int matchId, int fragmentId, String userAgent, String userId, String locale, int leagueCategory, boolean isFBLoggedIn, int sportId, String twoTeams, int leagueId) {
        this.matchId = matchId;
        this.fragmentId = fragmentId;
        this.userAgent = userAgent;
        this.userId = userId;
        this.locale = locale;
        this.leagueCategory = leagueCategory;
        this.isFBLoggedIn = isFBLoggedIn;
        this.sportId = sportId;
        this.twoTeams = twoTeams;
        this.leagueId = leagueId;
    }

    @Override
    protected Observable<MatchFootball> buildUseCaseObservable() {
        return sessionRepository.getMatchFootballDetailsById(matchId, fragmentId, userAgent, userId, locale, leagueCategory, isFBLoggedIn, sportId, twoTeams, leagueId);
    }
}
