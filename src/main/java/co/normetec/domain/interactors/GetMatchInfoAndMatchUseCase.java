/*
 * Loads a combined match-info-and-match result for one match as an Observable through the session
 * repository. requestMatchInfo stores six request values in fields. The overridden
 * buildUseCaseObservable later forwards them to getMatchInfoAndMatchById in the same order in
 * which they were received.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.MatchInfoAllAndMatch;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetMatchInfoAndMatchUseCase extends SessionUseCase<MatchInfoAllAndMatch> {


    private String userAgent;
    private String id;
    private String locale;
    private int leagueCategory;
    private int matchId;
    int sportId;

    @Inject
    public GetMatchInfoAndMatchUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    /**
     * Call before building the observable. A later call overwrites every stored value, and any
     * value never set reaches the repository as 0 or null.
     */
    public void requestMatchInfo(String userAgent, String id, String locale, int matchId, int leagueCategory, int sportId) {
        this.userAgent = userAgent;
        this.id = id;
        this.locale = locale;
        this.matchId = matchId;
        this.leagueCategory = leagueCategory;
        this.sportId = sportId;
    }

    @Override
    protected Observable<MatchInfoAllAndMatch> buildUseCaseObservable() {
        return this.sessionRepository.getMatchInfoAndMatchById(userAgent, id, locale, matchId, leagueCategory, sportId);
    }
}
