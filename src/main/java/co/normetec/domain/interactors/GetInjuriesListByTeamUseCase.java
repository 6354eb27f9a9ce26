/*
 * Fetches the injury list for one team as an observable of List<Injury>. setParameters stores the
 * team id, user agent, id, locale and a boolean flag in fields. buildUseCaseObservable passes them
 * to getInjuriesByTeam in that same order, so the parameters must be set before the observable is
 * built.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetInjuriesListByTeamUseCase extends SessionUseCaseList<Injury> {

    int team_id;

    String userAgent;
    String id;
    String locale;
    boolean isThisTeam;

    @Inject
    public GetInjuriesListByTeamUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    public void setParameters(int team_id, String userAgent, String id, String locale, boolean isThisTeam) {
        this.team_id = team_id;
        this.userAgent = userAgent;
        this.id = id;
        this.locale = locale;
        this.isThisTeam = isThisTeam;
    }

    @Override
    protected Observable<List<Injury>> buildUseCaseObservable() {
        // This reads the latest values setParameters stored. Calling setParameters again changes
        // what any later build sends.
        return sessionRepository.getInjuriesByTeam(team_id, userAgent, id, locale, isThisTeam);
    }
}
