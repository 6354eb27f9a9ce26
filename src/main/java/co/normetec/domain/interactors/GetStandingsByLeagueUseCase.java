/*
 * Fetches standings from the session repository for either a league or a match. setParameters
 * stores nine values, and buildUseCaseObservable forwards them to getStandingsFromTheServer in the
 * same order, so setParameters must run before the observable is built.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeVariant.matchCommon.AllStandings;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link SessionUseCase} that represents a use case for
 * retrieving standing data.
 */

public class GetStandingsByLeagueUseCase extends SessionUseCase<AllStandings> {


    /**
     * Held as text, while leagueId is a separate int; both are sent to the repository.
     */
    String leagueOrMatchId;
    String userAgent;
    String id;
    String locale;
    boolean isThisLeagueStandings;
    int leagueCategory;
    int sportType;
    int infoType;
    int leagueId;


    @Inject
    public GetStandingsByLeagueUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }


    @Override
    protected Observable<AllStandings> buildUseCaseObservable() {
        return sessionRepository.getStandingsFromTheServer(leagueOrMatchId, userAgent, id, locale, isThisLeagueStandings, leagueCategory, sportType, infoType, leagueId);
    }

    /**
     * Each call replaces all nine values, keeping none from an earlier call. If it is never
     * called, the ints are 0, the strings are null and isThisLeagueStandings is false.
     */
    public void setParameters(String leagueOrMatchId, String userAgent, String id, String locale, boolean isThisLeagueStandings, int leagueCategory, int sportType, int infoType, int leagueId) {
        this.leagueOrMatchId = leagueOrMatchId;
        this.userAgent = userAgent;
        this.id = id;
        this.locale = locale;
        this.isThisLeagueStandings = isThisLeagueStandings;
        this.leagueCategory = leagueCategory;
        this.sportType = sportType;
        this.infoType = infoType;
        this.leagueId = leagueId;
    }
}
