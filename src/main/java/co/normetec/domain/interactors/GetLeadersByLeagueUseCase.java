/*
 * Loads the league leaders for one league as an observable of List<StringValueLeagueLeaders>. The
 * league id is a String here, while sportType is an int. setParameters records both along with the
 * user agent, id, locale and a boolean flag. buildUseCaseObservable passes all six to
 * getLeadersByLeague, so it depends on setParameters having run first.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetLeadersByLeagueUseCase extends SessionUseCaseList<StringValueLeagueLeaders> {

    String league_id;
    int sportType;

    String userAgent;
    String id;
    String locale;
    boolean isThisFB;

    @Inject
    public GetLeadersByLeagueUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    public void setParameters(String league_id, int sportType, String userAgent, String id, String locale, boolean isThisFB){
        this.league_id = league_id;
        this.sportType = sportType;
        this.userAgent = userAgent;
        this.id = id;
        this.locale = locale;
        this.isThisFB = isThisFB;
    }

    @Override
    protected Observable<List<StringValueLeagueLeaders>> buildUseCaseObservable() {
        // Nothing is validated before this call, so an empty or null league_id is passed on as it
        // is.
        return sessionRepository.getLeadersByLeague(league_id, sportType, userAgent, id, locale, isThisFB);
    }
}
