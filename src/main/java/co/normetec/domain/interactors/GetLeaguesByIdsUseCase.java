/*
 * Requests leagues for a list of ids. The result is typed as Observable<League>, not as a list.
 * The two request methods differ only in the combineInfo value they set, false or true.
 * buildUseCaseObservable then passes ids, that flag and locale to getLeaguesByIds.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetLeaguesByIdsUseCase extends SessionUseCase<League> {

    private List<Integer> ids;
    private String locale;
    /**
     * Each request method overwrites this flag, so the last call made decides which mode the next
     * build uses.
     */
    boolean combineInfo;

    @Inject
    public GetLeaguesByIdsUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(sessionRepository, subscribeOn, observeOn);
    }

    public void requestLeaguesByIds(List<Integer> ids, String locale){
        this.ids = ids;
        this.locale = locale;
        this.combineInfo = false;
    }

    public void requestCombinedLeaguesInfoByIds(List<Integer> ids, String locale) {
        this.ids = ids;
        this.locale = locale;
        this.combineInfo = true;
    }

    @Override
    protected Observable<League> buildUseCaseObservable() {
        return sessionRepository.getLeaguesByIds(ids, combineInfo, locale);
    }
}
