/*
 * Retrieves a football match review from the session repository as an Observable.
 * requestMatchReviewFootball saves the match, user, locale, sport and league values. The
 * overridden buildUseCaseObservable passes them on to getMatchReviewFootball. The unsubscribe
 * behaviour comes unchanged from the base class.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.MatchReviewFootball;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetMatchReviewFootballUseCase extends SessionUseCase<MatchReviewFootball> {
    int matchId;
    private String userAgent;
    private String user_id;
    private String locale;
    int sportType;
    int leagueId;

    @Inject
    public GetMatchReviewFootballUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    public void requestMatchReviewFootball(int match_id, String userAgent, String user_id, String locale, int sport_id, int league_id) {
        this.matchId = match_id;
        this.userAgent = userAgent;
        this.user_id = user_id;
        this.locale = locale;
        // The sport id is kept in sportType and sent to the repository as its fifth argument.
        this.sportType = sport_id;
        this.leagueId = league_id;
    }

    @Override
    protected Observable<MatchReviewFootball> buildUseCaseObservable() {
        return this.sessionRepository.getMatchReviewFootball(matchId, userAgent, user_id, locale, sportType, leagueId);
    }
}
