/*
 * Loads league records for a list of integer ids from the session repository as an Observable of
 * RealmLeagueSimple. requestRealmLeagueSimpleByIds must run before the stream is built, since
 * buildUseCaseObservable reads the stored ids.
 */
package co.normetec.swips.realmDirectAccess;

import co.normetec.data.RealmSessionRepository;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetRealmLeagueSimpleByIdsUseCase extends SessionRealmUseCase<RealmLeagueSimple> {

    private List<Integer> ids;
    boolean combineInfo;

    @Inject
    public GetRealmLeagueSimpleByIdsUseCase(RealmSessionRepository realmSessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(realmSessionRepository, subscribeOn, observeOn);
    }

    public void requestRealmLeagueSimpleByIds(List<Integer> ids) {
        this.ids = ids;
        // Reset on each request, so the repository always receives false here.
        combineInfo = false;
    }


    @Override
    protected Observable<RealmLeagueSimple> buildUseCaseObservable() {
        return realmSessionRepository.getRealmLeagueSimpleByIds(ids, combineInfo);
    }
}
