/*
 * Declares lookups that return stored Realm models rather than domain entities. The player and
 * team name lookups take their ids as one String plus the request's user agent, user id and
 * locale. The team and league lookups take a List of ids and a combineInfo flag.
 */
package co.normetec.data;

import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Lookups that hand out the stored (Realm) models themselves rather than domain entities; used by
 * the realmDirectAccess use cases.
 */
public interface RealmSessionRepository {

    Observable<List<RealmPlayerSimple2>> getPlayersNamesFromWebByIds(String ids, String userAgent, String userId, String locale);

    Observable<RealmTeamSimple> getRealmTeamSimpleByIds(List<Integer> ids, boolean combineInfo, String userAgent, String userId, String locale, boolean isFBLoggedIn);

    Observable<List<RealmTeamSimple2>> getTeamsNamesFromWebByIds(String ids, String userAgent, String userId, String locale);

    /**
     * This is the one method that returns a plain List instead of an Observable, so its result is
     * already complete when the call returns on the calling thread.
     */
    List<RealmTeamSimple2> getTeamNamesFromWebByIdsDirectly(String ids, String userAgent, String userId, String locale);

    Observable<RealmLeagueSimple> getRealmLeagueSimpleByIds(List<Integer> ids, boolean combineInfo);
}
