/*
 * Fetches baseball match details by match id from the session repository. requestMatch stores ten
 * request values, some in private fields and some in package-private ones. buildUseCaseObservable
 * forwards all ten to getMatchBaseballDetailsById in the same order, so requestMatch must run
 * first or the defaults of zero, null and false are sent. The unsubscribe override only calls the
 * parent's unsubscribe.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetMatchBaseballUseCase extends SessionUseCase<MatchBaseball> {

    private int matchId;
    private int fragmentId;

    private String userAgent;
    private String id;
    private String locale;
    private int leagueCategory;
    private boolean isFBLoggedIn;

    int sportId;
    String twoTeams;
    int leagueId;

    @Inject
    public GetMatchBaseballUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    public void requestMatch(int matchId, int fragmentId, String userAgent, String id, String locale, int leagueCategory, boolean isFBLoggedIn, int sportId, String twoTeams, int leagueId){
        this.matchId = matchId;
        this.fragmentId = fragmentId;
        this.userAgent = userAgent;
        this.id = id;
        this.locale = locale;
        this.leagueCategory = leagueCategory;
        this.isFBLoggedIn = isFBLoggedIn;
        this.sportId = sportId;
        this.twoTeams = twoTeams;
        this.leagueId = leagueId;
    }

    @Override
    protected Observable<MatchBaseball> buildUseCaseObservable() {
        // Several ints sit next to each other here: matchId, fragmentId, leagueCategory, sportId
        // and leagueId. A reordering would still compile but would send the wrong values, so keep
        // this call aligned with the repository's parameter order.
        return sessionRepository.getMatchBaseballDetailsById(matchId, fragmentId, userAgent, id, locale, leagueCategory, isFBLoggedIn, sportId, twoTeams, leagueId);
    }
}
