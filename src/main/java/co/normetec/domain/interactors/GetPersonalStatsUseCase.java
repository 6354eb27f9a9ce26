/*
 * Loads a player's personal stats list as an Observable through the session repository.
 * setParameters stores the player id, user agent, id, locale, a boolean flag and a sport string in
 * package-private fields. The overridden buildUseCaseObservable hands these values, in the same
 * order, to getPersonalStats.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeVariant.nonMatch.PersonalStatList;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetPersonalStatsUseCase extends SessionUseCase<PersonalStatList> {

    int player_id;
    String userAgent;
    String id;
    String locale;
    boolean isThisFB;
    String sportExt;

    @Inject
    public GetPersonalStatsUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    /**
     * Must run before the observable is built. Any field left unset reaches the repository as 0,
     * null or false.
     */
    public void setParameters(int player_id, String userAgent, String id, String locale, boolean isThisFB, String sportExt) {
        this.player_id = player_id;
        this.userAgent = userAgent;
        this.id = id;
        this.locale = locale;
        this.isThisFB = isThisFB;
        this.sportExt = sportExt;
    }

    @Override
    protected Observable<PersonalStatList> buildUseCaseObservable() {
        return this.sessionRepository.getPersonalStats(player_id, userAgent, id, locale, isThisFB, sportExt);
    }
}
