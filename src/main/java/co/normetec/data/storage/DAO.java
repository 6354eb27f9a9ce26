package co.normetec.data.storage;

import android.content.Context;
import co.normetec.data.storage.model.RealmUserFollowing;
import co.normetec.data.storage.model.RealmUserPreference;
import co.normetec.data.storage.model.TempUserFollowingInfoHolder;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmMatchSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.storage.rx.RealmObservable;
import co.normetec.domain.entities.UserFollowing;
import co.normetec.domain.entities.timeVariant.UserFollowingList;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Realm data access for followings, preferences and simple info objects.
 */
public class DAO {

    /**
     * The Realm calls here open Realm from realmConfiguration, not from context.
     */
    private Context context;
    private final SubscribeOn subscribeOn;
    private final ObserveOn observeOn;
    private RealmConfiguration realmConfiguration;

    @Inject
    public DAO(Context context, SubscribeOn subscribeOn, ObserveOn observeOn,
               RealmConfiguration realmConfiguration) {
        this.context = context;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.realmConfiguration = realmConfiguration;
    }

    /**
     * Never yields null from the lookup: a missing player becomes a placeholder with id -1.
     */
    public Observable<RealmPlayerSimple> getPlayerSimpleInfoById(final int playerId) {

        return RealmObservable.objectOrFetchFromWeb(realmConfiguration,
                new Function<Realm, RealmPlayerSimple>() {
                    @Override public RealmPlayerSimple apply(Realm realm) {
                        RealmPlayerSimple realmPlayerSimple = realm
                                .where(RealmPlayerSimple.class)
                                .equalTo("id", playerId)
                                .findFirst();

                        if (realmPlayerSimple == null) {
                            realmPlayerSimple = emptyRealmPlayerSimple();
                        }
                        return realmPlayerSimple;
                    }
                });
    }

    /**
     * Returns a new object that is not stored in Realm; id -1 tells callers no record was found.
     */
    public RealmPlayerSimple emptyRealmPlayerSimple() {
        RealmPlayerSimple realmPlayerSimple = new RealmPlayerSimple();
        realmPlayerSimple.setId(-1);
        return realmPlayerSimple;
    }

    public Observable<RealmPlayerSimple2> getPlayerSimple2InfoById(final int playerId) {

        return RealmObservable.objectOrFetchFromWeb(realmConfiguration,
                new Function<Realm, RealmPlayerSimple2>() {
                    @Override public RealmPlayerSimple2 apply(Realm realm) {
                        RealmPlayerSimple2 realmPlayerSimple2 = realm
                                .where(RealmPlayerSimple2.class)
                                .equalTo("id", playerId)
                                .findFirst();

                        if (realmPlayerSimple2 == null) {
                            realmPlayerSimple2 = emptyRealmPlayerSimple2();
                        }
                        return realmPlayerSimple2;
                    }
                });
    }

    public RealmPlayerSimple2 emptyRealmPlayerSimple2() {
        RealmPlayerSimple2 realmPlayerSimple2 = new RealmPlayerSimple2();
        realmPlayerSimple2.setId(-1);
        return realmPlayerSimple2;
    }

    /**
     * A missing team becomes a placeholder with id -1 instead of null.
     */
    public Observable<RealmTeamSimple> getTeamSimpleInfoById(final int teamId) {
        return RealmObservable.objectOrFetchFromWeb(realmConfiguration,
                new Function<Realm, RealmTeamSimple>() {
                    @Override public RealmTeamSimple apply(Realm realm) {

                        RealmTeamSimple realmTeamSimpleFound = realm
                                .where(RealmTeamSimple.class)
                                .equalTo("id", teamId)
                                .findFirst();

                        if (realmTeamSimpleFound == null) {
                            realmTeamSimpleFound = emptyRealmTeamSimple();
                        }

                        return realmTeamSimpleFound;
                    }
                });
    }

    private RealmTeamSimple emptyRealmTeamSimple() {
        RealmTeamSimple realmTeamSimple = new RealmTeamSimple();
        realmTeamSimple.setId(-1);
        return realmTeamSimple;
    }

    public Observable<RealmTeamSimple2> getTeamSimple2InfoById(final int teamId) {
        return RealmObservable.objectOrFetchFromWeb(realmConfiguration,
                new Function<Realm, RealmTeamSimple2>() {
                    @Override public RealmTeamSimple2 apply(Realm realm) {

                        RealmTeamSimple2 realmTeamSimple2Found = realm
                                .where(RealmTeamSimple2.class)
                                .equalTo("id", teamId)
                                .findFirst();

                        // A missing row gives the placeholder with id -1; otherwise the stored row
                        // is returned.
                        return realmTeamSimple2Found == null ? emptyRealmTeamSimple2() : realm
                                .where(RealmTeamSimple2.class)
                                .equalTo("id", teamId)
                                .findFirst();
                    }
                });
    }

    private RealmTeamSimple2 emptyRealmTeamSimple2() {
        RealmTeamSimple2 realmTeamSimple2 = new RealmTeamSimple2();
        realmTeamSimple2.setId(-1);
        return realmTeamSimple2;
    }

    /**
     * A missing league becomes a placeholder with id -1 instead of null.
     */
    public Observable<RealmLeagueSimple> getLeagueSimpleInfoById(final int leagueId) {

        return RealmObservable
                .objectOrFetchFromWeb(realmConfiguration,
                        new Function<Realm, RealmLeagueSimple>() {
                            @Override public RealmLeagueSimple apply(Realm realm) {
                                RealmLeagueSimple realmLeagueSimple = realm
                                        .where(RealmLeagueSimple.class)
                                        .equalTo("id", leagueId)
                                        .findFirst();

                                if (realmLeagueSimple == null) {
                                    realmLeagueSimple = emptyRealmLeagueSimple();
                                }
                                return realmLeagueSimple;
                            }
                        });
    }

    public RealmLeagueSimple emptyRealmLeagueSimple() {
        RealmLeagueSimple realmLeagueSimple = new RealmLeagueSimple();
        realmLeagueSimple.setId(-1);
        return realmLeagueSimple;
    }

    /**
     * Returns every preference ordered by the priority field.
     */
    public Observable<List<RealmUserPreference>> getUserPreference() {
        return RealmObservable.list(realmConfiguration,
                new Function<Realm, List<RealmUserPreference>>() {
                    @Override public List<RealmUserPreference> apply(Realm realm) {
                        return realm
                                .where(RealmUserPreference.class)
                                .findAllSorted("priority");
                    }
                });
    }

    /**
     * Only followings with on == 1 are returned.
     */
    public Observable<RealmResults<RealmUserFollowing>> getUserFollowing(final int id,
                                                                         final int infoType) {

        return RealmObservable.results(realmConfiguration,
                new Function<Realm, RealmResults<RealmUserFollowing>>() {
                    @Override public RealmResults<RealmUserFollowing> apply(Realm realm) {
                        Timber.d(String.valueOf(id));

                        // infoType 0 maps to "le", 1 to "te", 2 to "pl", 21 to "mi"; any other
                        // value, including 5, maps to "ma".
                        String type;
                        if (infoType == 0) {
                            type = "le";
                        } else if (infoType == 1) {
                            type = "te";
                        } else if (infoType == 2) {
                            type = "pl";
                        } else if (infoType == 21) {
                            type = "mi";
                        } else {
                            type = "ma";
                        }

                        RealmResults<RealmUserFollowing> realmUserFollowingsResults = realm
                                .where(RealmUserFollowing.class).equalTo("id", id)
                                .equalTo("type", type).equalTo("on", 1).findAll();

                        return realmUserFollowingsResults;
                    }
                });
    }

    /**
     * Bundles the given list with all active followings read in the same Realm call.
     */
    public Observable<TempUserFollowingInfoHolder> getAllUserFollowings(
            final UserFollowingList userFollowingList) {

        return RealmObservable
                .combineObjects(realmConfiguration,
                        new Function<Realm, TempUserFollowingInfoHolder>() {
                            @Override public TempUserFollowingInfoHolder apply(Realm realm) {
                                TempUserFollowingInfoHolder tempUserFollowingInfoHolder
                                        = new TempUserFollowingInfoHolder();

                                tempUserFollowingInfoHolder.setUserFollowingList(userFollowingList);
                                // Sorting on the string key is lexicographic: "12,te,3" comes
                                // before "3,le,1".
                                tempUserFollowingInfoHolder.setRealmUserFollowingRealmResults(
                                                realm
                                                        .where(RealmUserFollowing.class)
                                                        .equalTo("on", 1)
                                                        .findAllSorted("idTypePt")
                                );

                                return tempUserFollowingInfoHolder;
                            }
                        });
    }


    public Observable<Void> updateUserFollowingsDueToPushFreqChange(final int pushLevel) {

        return RealmObservable.objectWrite(realmConfiguration,
                null,
                new BiFunction<Realm, RealmUserPreference, Void>() {
                    // pref is not used; all reads and writes go through realm inside the write
                    // started by objectWrite.
                    @Override public Void apply(Realm realm, RealmUserPreference pref) {

                        // Every active following is switched off first; only the ones the
                        // preferences call for are switched back on below, so the two steps must
                        // stay in this order.
                        RealmResults<RealmUserFollowing> allRealmUserFollowings = realm
                                .where(RealmUserFollowing.class).equalTo("on", 1).findAll();

                        // Walks from the end so that no row is skipped if these results drop rows
                        // once their on flag becomes 0 during the write.
                        for (int i = allRealmUserFollowings.size() - 1; i >= 0; i--) {
                            allRealmUserFollowings.get(i).setOn(0);
                        }

                        // A push level of 2 stops here, leaving every following off.
                        if (pushLevel != 2) {
                            // idNType is a string, so the order is lexicographic: "12,1" comes
                            // before "7,0".
                            RealmResults<RealmUserPreference> allUserPref
                                    = realm.where(RealmUserPreference.class).findAllSorted
                                    ("idNType");

                            if (!allUserPref.isEmpty()) {
                                for (int i = 0; i < allUserPref.size(); i++) {
                                    RealmUserPreference userPref = allUserPref.get(i);
                                    int id = userPref.getInfoId();
                                    int infoType = userPref.getInfoType();

                                    // These stay -1 and false for any infoType other than 0, 1, 2
                                    // or 5.
                                    int leagueCategory = -1;
                                    int sportType = -1;
                                    boolean isThisPitcher = false;

                                    // get league category and sport
                                    if (infoType == 0) {
                                        RealmLeagueSimple leagueInfo = realm
                                                .where(RealmLeagueSimple.class)
                                                .equalTo("id", id)
                                                .findFirst();

                                        leagueCategory = leagueInfo.getCategory();
                                        sportType = leagueInfo.getSport();

                                    } else if (infoType == 1) {
                                        RealmTeamSimple teamSimple = realm
                                                .where(RealmTeamSimple.class)
                                                .equalTo("id", id)
                                                .findFirst();

                                        int leagueIdForTheTeam = teamSimple.getLeague();

                                        RealmLeagueSimple leagueInfo = realm
                                                .where(RealmLeagueSimple.class)
                                                .equalTo("id", leagueIdForTheTeam)
                                                .findFirst();

                                        leagueCategory = leagueInfo.getCategory();
                                        sportType = leagueInfo.getSport();
                                    } else if (infoType == 2) {
                                        RealmPlayerSimple playerSimple = realm
                                                .where(RealmPlayerSimple.class)
                                                .equalTo("id", id)
                                                .findFirst();

                                        int teamIdForThisPlayer = playerSimple.getTeam();

                                        RealmTeamSimple teamSimple = realm
                                                .where(RealmTeamSimple.class)
                                                .equalTo("id", teamIdForThisPlayer)
                                                .findFirst();

                                        int leagueIdForTheTeam = teamSimple.getLeague();

                                        RealmLeagueSimple leagueInfo = realm
                                                .where(RealmLeagueSimple.class)
                                                .equalTo("id", leagueIdForTheTeam)
                                                .findFirst();

                                        leagueCategory = leagueInfo.getCategory();

                                        sportType = leagueInfo.getSport();

                                        // Sport 26 with a position of "starter" or "reliever"
                                        // marks the player as a pitcher, which is passed on when
                                        // choosing the pts.
                                        if (sportType == 26 &&
                                                (playerSimple.getPosition().equals("starter") ||
                                                 playerSimple.getPosition().equals("reliever"))) {
                                            isThisPitcher = true;
                                        }
                                    } else if (infoType == 5) {
                                        RealmMatchSimple matchSimple = realm
                                                .where(RealmMatchSimple.class)
                                                .equalTo("id", id)
                                                .findFirst();

                                        int leagueIdForThisMatch = matchSimple.getLeague();

                                        RealmLeagueSimple leagueInfo = realm
                                                .where(RealmLeagueSimple.class)
                                                .equalTo("id", leagueIdForThisMatch)
                                                .findFirst();

                                        leagueCategory = leagueInfo.getCategory();
                                        sportType = leagueInfo.getSport();
                                    }

                                    // A null result, or a null row inside it, means no pts are
                                    // turned on for this preference.
                                    int[][] ptsToUpdateForThisId
                                            = appropriateFollowingsList(infoType,
                                            sportType,
                                            isThisPitcher,
                                            leagueCategory,
                                            pushLevel
                                    );

                                    // Followings are matched on this abbreviation, not on the
                                    // numeric infoType.
                                    String type = abbreviationForInfoType(infoType);

                                    // Each pt is looked up on its own, so a long list costs one
                                    // query per pt.
                                    if (ptsToUpdateForThisId != null) {
                                        for (int j = 0; j < ptsToUpdateForThisId.length; j++) {
                                            if (ptsToUpdateForThisId[j] != null) {
                                                for (int k = 0; k < ptsToUpdateForThisId[j]
                                                        .length; k++) {

                                                    RealmUserFollowing realmUserFollowing = realm
                                                            .where(RealmUserFollowing.class)
                                                            .equalTo("id", id)
                                                            .equalTo("pt",
                                                                    ptsToUpdateForThisId[j][k])
                                                            .equalTo("type", type)
                                                            .findFirst();

                                                    // An existing row, including one switched off above,
                                                    // is reused rather than duplicated.
                                                    if (realmUserFollowing != null) {
                                                        realmUserFollowing.setOn(1);
                                                    } else {
                                                        // New rows are keyed by generateIdTypePt, e.g. id
                                                        // 12, type "te", pt 3 give "12,te,3".
                                                        int pt = ptsToUpdateForThisId[j][k];
                                                        realmUserFollowing =
                                                                new RealmUserFollowing(
                                                                        generateIdTypePt(id,
                                                                                type,
                                                                                pt
                                                                        ),
                                                                        pt,
                                                                        type,
                                                                        id
                                                                );
                                                        realmUserFollowing.setOn(1);
                                                        realm.copyToRealm(realmUserFollowing);
                                                    }

                                                    Timber.d(String.valueOf(id)
                                                            + ","
                                                            + ptsToUpdateForThisId[j][k]
                                                            + ",");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        return null;
                    }
                });

    }

    public Observable<Void> updateUserFollowings(final List<UserFollowing> userFollowingList) {

        return RealmObservable.objectWrite(realmConfiguration,
                null,
                new BiFunction<Realm, RealmUserPreference, Void>() {
                    @Override public Void apply(Realm realm, RealmUserPreference pref) {


                        // Entries are applied in list order, so a later entry for the same id,
                        // type and pt decides its final state.
                        for (int i = 0; i < userFollowingList.size(); i++) {
                            UserFollowing userFollowing = userFollowingList.get(i);
                            for (int userFollowingPtsIndex = 0;
                                 userFollowingPtsIndex < userFollowing.getPt().length;
                                 userFollowingPtsIndex++) {

                                RealmUserFollowing realmUserFollowingsResults;
                                // a negative pt turns the following for that pt off
                                if (userFollowing.getPt()[userFollowingPtsIndex] < 0) {
                                    Timber.d(
                                            String.valueOf(userFollowing.getId())
                                                    + ","
                                                    + String.valueOf(userFollowing.getPt()[
                                                    userFollowingPtsIndex])
                                    );
                                    realmUserFollowingsResults = realm
                                            .where(RealmUserFollowing.class)
                                            .equalTo("id", userFollowing.getId())
                                            .equalTo("pt",
                                                    -userFollowing.getPt()[userFollowingPtsIndex])
                                            .equalTo("type", userFollowing.getType())
                                            .findFirst();

                                    realmUserFollowingsResults.setOn(0);
                                } else {
                                    int id = userFollowing.getId();
                                    String type = userFollowing.getType();
                                    int pt = userFollowing.getPt()[userFollowingPtsIndex];

                                    // Builds a whole new object, so any other fields an existing
                                    // row holds are replaced by copyToRealmOrUpdate.
                                    realmUserFollowingsResults = new RealmUserFollowing(
                                            generateIdTypePt(id, type, pt),
                                            pt,
                                            type,
                                            id
                                    );
                                    realmUserFollowingsResults.setOn(1);
                                    Timber.d(String.valueOf(id)
                                            + ","
                                            + String.valueOf(pt));
                                    realm.copyToRealmOrUpdate(realmUserFollowingsResults);
                                }
                            }
                        }

                        return null;
                    }
                });
    }

    /**
     * Same inputs always give the same string, e.g. id 12, type "te", pt 3 give "12,te,3".
     */
    public static String generateIdTypePt(int id, String type, int pt) {
        return String.valueOf(id) + "," + type + "," + String.valueOf(pt);
    }

    /**
     * Joins id and infoType with a comma, e.g. id 7 and infoType 1 give "7,1".
     */
    public static String generateIdNType(int id, int infoType) {
        return String.valueOf(id) + "," + String.valueOf(infoType);
    }

    /**
     * Only a following of type "le" can match; an empty list or any other type gives false.
     */
    private boolean isUserPreferenceAnOutdatedLeague(List<RealmLeagueSimple> outdatedLeagues,
                                                     UserFollowing userFollowing) {
        if (userFollowing.getType().equals("le")) {
            for (int i = 0; i < outdatedLeagues.size(); i++) {
                if (userFollowing.getId() == outdatedLeagues.get(i).getId()) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }
}
