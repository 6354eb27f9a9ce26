/*
 * Fetches team records for ids packed into one String via the session repository and exposes them
 * as an Observable list. requestTeamsByIds saves the query on the instance and must precede
 * execution, because buildUseCaseObservable reads those fields; the values stay until the next
 * request.
 */
package co.normetec.swips.realmDirectAccess;

import co.normetec.data.RealmSessionRepository;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetTeamsNamesFromWebByIdsUseCase extends SessionRealmOnSeparateThreadUseCase<List<RealmTeamSimple2>> {

    /**
     * A single String, handed to the repository exactly as given.
     */
    String ids;
    boolean combinedInfo;
    String userAgent;
    String userId;
    String locale;

    @Inject
    public GetTeamsNamesFromWebByIdsUseCase(RealmSessionRepository realmSessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        super(realmSessionRepository, subscribeOn, observeOn);
    }

    public void requestTeamsByIds(String ids, String userAgent, String userId, String locale) {
        this.ids = ids;
        combinedInfo = false;
        this.userAgent = userAgent;
        this.userId = userId;
        this.locale = locale;
    }

    @Override
    protected Observable<List<RealmTeamSimple2>> buildUseCaseObservable() {
        return realmSessionRepository.getTeamsNamesFromWebByIds(ids, userAgent, userId, locale);
    }
}
