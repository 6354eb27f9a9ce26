/*
 * Loads team records for integer ids from the session repository, passing user agent, user id,
 * locale and a login flag with the query. The request method stores these on the instance and
 * buildUseCaseObservable forwards them unchanged, so it must be called before execution; its
 * values persist until the next request.
 */
package co.normetec.swips.realmDirectAccess;

import co.normetec.data.RealmSessionRepository;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetRealmTeamSimpleByIdsUseCase extends SessionRealmUseCase<RealmTeamSimple> {

    private List<Integer> ids;
    boolean combineInfo;
    String userAgent;
    String userId;
    String locale;
    boolean isFBLoggedIn;

    @Inject
    public GetRealmTeamSimpleByIdsUseCase(RealmSessionRepository realmSessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(realmSessionRepository, subscribeOn, observeOn);
    }

    public void requestRealmTeamSimpleByIds(List<Integer> ids, String userAgent, String userId, String locale, boolean isFBLoggedIn) {
        this.ids = ids;
        // Always false after a request; the only argument not supplied by the caller.
        combineInfo = false;
        this.userAgent = userAgent;
        this.userId = userId;
        this.locale = locale;
        this.isFBLoggedIn = isFBLoggedIn;
    }

    @Override
    protected Observable<RealmTeamSimple> buildUseCaseObservable() {
        return realmSessionRepository.getRealmTeamSimpleByIds(ids, combineInfo, userAgent, userId, locale, isFBLoggedIn);
    }
}
