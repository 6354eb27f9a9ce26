/*
 * Reads and writes the app's local Realm tables for leagues, teams, players, countries, matches,
 * user preferences and per-pt user followings, and fills display fields into domain objects
 * received from the network. Most public methods return an Observable or Completable built by
 * RealmObservable or RealmCompletable from realmConfiguration and a function that runs against an
 * open Realm; writeAllInfo alone opens, commits or cancels its own transaction. Following rows are
 * keyed by strings from generateIdTypePt and preferences by generateIdNType, and the pt sets
 * written for each entity come from allPossibleUserPushList and appropriateFollowingsList, which
 * choose among ConstantsData lists by info type, sport, league category, pitcher flag and
 * notification level. The fill methods change the given objects in place, share lookup helpers
 * such as getTeamFromRealm, and report team ids missing from the local tables as comma-joined
 * strings, in some methods together with index triples.
 */
package co.normetec.data.storage;

import android.content.Context;
import android.support.v4.util.Pair;
import co.normetec.data.SessionDataRepository;
import co.normetec.data.retrofit.ServiceGenerator;
import co.normetec.data.storage.model.RealmUserFollowing;
import co.normetec.data.storage.model.RealmUserPreference;
import co.normetec.data.storage.model.TempUserFollowingInfoHolder;
import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.data.storage.model.simple.RealmInfoSimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmMatchSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.rx.RealmCompletable;
import co.normetec.data.storage.rx.RealmObservable;
import co.normetec.data.utils.ConstantsData;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.BoardHistory;
import co.normetec.domain.entities.BoardHistoryElement;
import co.normetec.domain.entities.DbModify;
import co.normetec.domain.entities.ImageModify;
import co.normetec.domain.entities.MatchInfoAllAndMatch;
import co.normetec.domain.entities.UpdateStatus;
import co.normetec.domain.entities.UserFollowing;
import co.normetec.domain.entities.preview.PreviewFt;
import co.normetec.domain.entities.preview.PreviewFtFixture;
import co.normetec.domain.entities.preview.PreviewFtKeyPl;
import co.normetec.domain.entities.preview.PreviewFtTopPl;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.PlayerStat;
import co.normetec.domain.entities.timeVariant.UserFollowingList;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.Feed2;
import co.normetec.domain.entities.timeVariant.matchCommon.Feed2Element;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.MaContent;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.News;
import co.normetec.domain.entities.timeVariant.matchCommon.NewsList;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.Transfer;
import co.normetec.domain.entities.timeVariant.matchCommon.TransferList;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.entities.timeVariant.matchCommon.VideoList;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.domain.utils.DomainUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import javax.inject.Inject;
import timber.log.Timber;

/**
 * Realm data access for followings, preferences and simple info objects.
 *
 * Reads and writes user preferences and their per-pt followings through realmConfiguration.
 *
 * Realm-backed lookups for leagues, countries and teams. Each query runs inside a RealmObservable
 * against realmConfiguration, and the default following tables are picked by category.
 *
 * Reads the local Realm db and fills domain entities (League, Team, Player) with localized league,
 * team and country names. Every query opens its realm from realmConfiguration through
 * RealmObservable.
 *
 * Realm-backed store for followed entities, their per-type follow settings, and the team and
 * league data used to fill feed and comment models.
 *
 * Realm-backed lookups that fill display fields into objects received from elsewhere. Each public
 * method passes realmConfiguration and a function to RealmObservable.fillFeedNew. The function
 * changes the given object in place and returns that same instance.
 *
 * Fills display fields of feed items (names, image links, image cache versions, sport, league
 * category) from the reference data stored in Realm, changing the given objects in place.
 *
 * Fills domain entities in place with names, ids and image data read from local Realm tables by
 * id. Every lookup goes through the Realm handed to the callback by RealmObservable.fillFeedNew.
 */
public class DAO {

    private Context context;
    private final SubscribeOn subscribeOn;
    private final ObserveOn observeOn;
    /**
     * Configuration that every Realm used by this class is opened from; no Realm instance is kept
     * in a field, so each call works on the Realm handed to its callback.
     */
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
     * Looks up the stored player with this id through RealmObservable.objectOrFetchFromWeb. When
     * no row exists the function hands back the unsaved placeholder from emptyRealmPlayerSimple
     * instead of null, so a miss shows up as an object whose getId() is -1 rather than as a null
     * value.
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
     * Builds an unmanaged player whose only set field is id -1, the marker the lookups above use
     * for a row that is not stored; nothing in this class writes it to Realm.
     */
    public RealmPlayerSimple emptyRealmPlayerSimple() {
        RealmPlayerSimple realmPlayerSimple = new RealmPlayerSimple();
        realmPlayerSimple.setId(-1);
        return realmPlayerSimple;
    }

    /**
     * Same lookup as getPlayerSimpleInfoById, but against the RealmPlayerSimple2 table, with the
     * id -1 placeholder from emptyRealmPlayerSimple2 on a miss.
     */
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
     * Same lookup pattern for RealmTeamSimple: the stored team with this id, or an unmanaged
     * placeholder with id -1 when there is none.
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

    /**
     * Returns the stored RealmTeamSimple2 with this id or, when the first query finds none, the id
     * -1 placeholder from emptyRealmTeamSimple2.
     */
    public Observable<RealmTeamSimple2> getTeamSimple2InfoById(final int teamId) {
        return RealmObservable.objectOrFetchFromWeb(realmConfiguration,
                new Function<Realm, RealmTeamSimple2>() {
                    @Override public RealmTeamSimple2 apply(Realm realm) {

                        RealmTeamSimple2 realmTeamSimple2Found = realm
                                .where(RealmTeamSimple2.class)
                                .equalTo("id", teamId)
                                .findFirst();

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
     * Same lookup pattern for leagues: the stored RealmLeagueSimple with this id, or the id -1
     * placeholder from emptyRealmLeagueSimple.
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
     * Returns every stored preference ordered by ascending priority. New preferences get the
     * current maximum priority plus one, so for preferences added through updateUserPreference
     * this is the order they were added in, e.g. priorities 0, 1 and 2 for the first three
     * follows; migrated preferences keep the priority of the one they replace.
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
     * Returns the followings switched on (on == 1) for one entity. infoType is turned into the
     * same two-letter type string as abbreviationForInfoType: 0 le, 1 te, 2 pl, 21 mi and any
     * other value ma, so 5 and for example 3 both query 'ma' rows.
     */
    public Observable<RealmResults<RealmUserFollowing>> getUserFollowing(final int id,
                                                                         final int infoType) {

        return RealmObservable.results(realmConfiguration,
                new Function<Realm, RealmResults<RealmUserFollowing>>() {
                    @Override public RealmResults<RealmUserFollowing> apply(Realm realm) {
                        Timber.d(String.valueOf(id));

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
     * Pairs the caller's list with every switched-on following in one TempUserFollowingInfoHolder.
     * The rows are sorted by the idTypePt string, so the order is lexicographic, not numeric:
     * '12,te,1' comes before '3,te,1' because the character '1' sorts before '3'.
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


    /**
     * Rebuilds which followings are on after the push level changes, inside one Realm write. Every
     * switched-on row is first turned off. Then, for any level other than 2, each stored
     * preference's sport and league category are derived from its league, team, player or match
     * row, appropriateFollowingsList picks the pt groups for that level, and each pt row is
     * switched on or created. At level 2 every following therefore ends up off.
     */
    public Observable<Void> updateUserFollowingsDueToPushFreqChange(final int pushLevel) {

        return RealmObservable.objectWrite(realmConfiguration,
                null,
                new BiFunction<Realm, RealmUserPreference, Void>() {
                    @Override public Void apply(Realm realm, RealmUserPreference pref) {

                        RealmResults<RealmUserFollowing> allRealmUserFollowings = realm
                                .where(RealmUserFollowing.class).equalTo("on", 1).findAll();

                        // Walks from the end because the results are live and only hold rows with
                        // on == 1; each setOn(0) drops a row out of them, and a forward index
                        // would then skip the row that moves into its place.
                        for (int i = allRealmUserFollowings.size() - 1; i >= 0; i--) {
                            allRealmUserFollowings.get(i).setOn(0);
                        }

                        if (pushLevel != 2) {
                            RealmResults<RealmUserPreference> allUserPref
                                    = realm.where(RealmUserPreference.class).findAllSorted
                                    ("idNType");

                            if (!allUserPref.isEmpty()) {
                                for (int i = 0; i < allUserPref.size(); i++) {
                                    RealmUserPreference userPref = allUserPref.get(i);
                                    int id = userPref.getInfoId();
                                    int infoType = userPref.getInfoType();

                                    // These -1 values stay for any infoType other than 0, 1, 2 and
                                    // 5, such as 21; appropriateFollowingsList returns the my-post
                                    // list for 21 without reading sport or category.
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
                                        // A team has no sport or category of its own here; both
                                        // come from the league it belongs to, reached through
                                        // teamSimple.getLeague().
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
                                        // A player reaches its league in two steps, player to team
                                        // and team to league, and the league supplies category and
                                        // sport.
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

                                        // Only players of sport 26 whose position is 'starter' or
                                        // 'reliever' get the flag; in appropriateFollowingsList it
                                        // selects the BASEBALL_P lists over the BASEBALL_B lists.
                                        if (sportType == 26 &&
                                                (playerSimple.getPosition().equals("starter") ||
                                                 playerSimple.getPosition().equals("reliever"))) {
                                            isThisPitcher = true;
                                        }
                                    } else if (infoType == 5) {
                                        // A match, like a team, takes category and sport from the
                                        // league its row points to.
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

                                    // The result is an array of pt groups. A null result means
                                    // nothing is switched on for this entity, and null groups
                                    // inside it are skipped by the loops below.
                                    int[][] ptsToUpdateForThisId
                                            = appropriateFollowingsList(infoType,
                                            sportType,
                                            isThisPitcher,
                                            leagueCategory,
                                            pushLevel
                                    );

                                    // The same two-letter type that rows were written with, so the
                                    // lookup below finds rows created by updateUserPreference or
                                    // updateUserPreferenceFromPreviouslyStoredUserId.
                                    String type = abbreviationForInfoType(infoType);

                                    if (ptsToUpdateForThisId != null) {
                                        for (int j = 0; j < ptsToUpdateForThisId.length; j++) {
                                            if (ptsToUpdateForThisId[j] != null) {
                                                for (int k = 0; k < ptsToUpdateForThisId[j]
                                                        .length; k++) {

                                                    // An existing row for this id, pt and type is reused
                                                    // and switched on; only when none exists is a new
                                                    // row built with the key from generateIdTypePt,
                                                    // switched on and copied in.
                                                    RealmUserFollowing realmUserFollowing = realm
                                                            .where(RealmUserFollowing.class)
                                                            .equalTo("id", id)
                                                            .equalTo("pt",
                                                                    ptsToUpdateForThisId[j][k])
                                                            .equalTo("type", type)
                                                            .findFirst();

                                                    if (realmUserFollowing != null) {
                                                        realmUserFollowing.setOn(1);
                                                    } else {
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

    /**
     * Applies a list of per-pt changes in one write. A pt of 0 or above writes a row switched on
     * for that id, type and pt; a negative pt looks up the row for its positive value and switches
     * it off, e.g. -11 turns off the row with pt 11. The negative branch changes the row it finds,
     * so that row is expected to exist already.
     */
    public Observable<Void> updateUserFollowings(final List<UserFollowing> userFollowingList) {

        return RealmObservable.objectWrite(realmConfiguration,
                null,
                new BiFunction<Realm, RealmUserPreference, Void>() {
                    @Override public Void apply(Realm realm, RealmUserPreference pref) {


                        // Each UserFollowing can carry several pts, handled one by one in array
                        // order, so one entry can switch some pts on and others off in the same
                        // call.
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

                                    // A fresh object is written with copyToRealmOrUpdate, which
                                    // replaces a stored object that has the same primary key, so a
                                    // row previously switched off ends up on again.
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
     * Joins id, type and pt with commas, e.g. (12, 'te', 3) gives '12,te,3'. Every following row
     * written by this class uses this key, so stored rows would no longer match keys built in a
     * different format.
     */
    public static String generateIdTypePt(int id, String type, int pt) {
        return String.valueOf(id) + "," + type + "," + String.valueOf(pt);
    }

    /**
     * Joins id and the numeric info type, e.g. (12, 1) gives '12,1'; unlike following keys it uses
     * the number, not the two-letter type.
     */
    public static String generateIdNType(int id, int infoType) {
        return String.valueOf(id) + "," + String.valueOf(infoType);
    }

    /**
     * Only 'le' entries can match: the id is compared with each league in the given list, so a
     * team or player that happens to share a league's id is never treated as outdated.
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


    /**
     * Rebuilds preferences and followings from a list received for a previously stored user, in
     * one Realm write. Each entry is skipped when its league, team or player is not stored
     * locally, when a preference with the same id and type already exists, or when it is a league
     * found in the category-1000 list. Otherwise a preference is written with the next priority,
     * followed by one following row for every pt in allPossibleUserPushList, switched on when the
     * received pts contain it or when the news-based rules below apply.
     */
    public Observable<Void> updateUserPreferenceFromPreviouslyStoredUserId(final List<UserFollowing> userFollowingList) {
        return RealmObservable.objectWrite(realmConfiguration, null, new BiFunction<Realm, RealmUserFollowing, Void>() {
            @Override
            public Void apply(Realm realm, RealmUserFollowing realmUserFollowing1) {
                //check duplicates
                RealmResults<RealmUserPreference> currentUserPreferences = realm.where(RealmUserPreference.class).findAll();
                RealmResults<RealmLeagueSimple> outdatedLeagues =  realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.categoryColumnName, 1000).findAll();
                // Computed once before the loop; when no preference existed at the start, the
                // duplicate scan below is skipped for every entry.
                boolean doesCurrentUserPreferenceFileExist = !currentUserPreferences.isEmpty();

                for(int i = 0; i < userFollowingList.size(); i++) {
                    UserFollowing userFollowing = userFollowingList.get(i);
                    int userFollowingId = userFollowing.getId();
                    String userFollowingType = userFollowing.getType();

                    //check if this following has a corresponding data in our DB, if not, skip it
                    if((userFollowingType.equals("le") && realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, userFollowingId).findAll().isEmpty())
                            || (userFollowingType.equals("te") && realm.where(RealmTeamSimple.class).equalTo(RealmTeamSimple.idName, userFollowingId).findAll().isEmpty())
                            || (userFollowingType.equals("pl") && realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName, userFollowingId).findAll().isEmpty())
                            ) continue;

                    // A stored preference counts as a duplicate only when both id and type agree,
                    // 'le' with infoType 0, 'te' with 1 and 'pl' with 2; entries of any other
                    // type, such as 'mi', never count as duplicates here.
                    boolean isThereAsameElementALready = false;
                    if(doesCurrentUserPreferenceFileExist){
                        for(int a = 0; a < currentUserPreferences.size(); a++){
                            RealmUserPreference storedUserPreference = currentUserPreferences.get(a);
                            if(userFollowing.getId() == storedUserPreference.getInfoId()){
                                if(userFollowing.getType().equals("le") && storedUserPreference.getInfoType() == 0){
                                    isThereAsameElementALready = true;
                                    break;
                                }
                                if(userFollowing.getType().equals("te") && storedUserPreference.getInfoType() == 1){
                                    isThereAsameElementALready = true;
                                    break;
                                }
                                if(userFollowing.getType().equals("pl") && storedUserPreference.getInfoType() == 2){
                                    isThereAsameElementALready = true;
                                    break;
                                }
                            }
                        }
                    }
                    if(isThereAsameElementALready) continue;

                    //skip outdated leagues in the received following list
                    if(isUserPreferenceAnOutdatedLeague(outdatedLeagues, userFollowing)) continue;


                    //if there is no same elements in the file, proceed.
                    RealmUserPreference realmUserPreference = new RealmUserPreference();
                    int followingId = userFollowing.getId();
                    realmUserPreference.setInfoId(followingId);

                    // Defaults for types other than le, te and pl: infoType 5 with sport and
                    // category 0, except 'mi', which becomes 21 below. When a lookup below finds
                    // nothing, sport and category stay 0 as well.
                    int infoType = 5;
                    int sportType = 0;
                    int leagueCategory = 0;
                    boolean isPitcher = false;

                    if(userFollowing.getType().equals("le")){
                        infoType = 0;

                        // findAll with an emptiness check means a missing league simply leaves
                        // sport and category at their defaults instead of stopping the write.
                        RealmResults<RealmLeagueSimple> realmLeagueResults = realm.where(RealmLeagueSimple.class).equalTo("id", followingId).findAll();
                        if(!realmLeagueResults.isEmpty()){
                            RealmLeagueSimple realmLeague =realmLeagueResults.first();
                            sportType = realmLeague.getSport();
                            leagueCategory = realmLeague.getCategory();
                        }
                    }
                    else if(userFollowing.getType().equals("te")){
                        infoType = 1;

                        RealmResults<RealmTeamSimple> realmTeamResults = realm.where(RealmTeamSimple.class).equalTo("id", followingId).findAll();
                        if(!realmTeamResults.isEmpty()){
                            RealmTeamSimple realmTeam = realmTeamResults.first();
                            RealmResults<RealmLeagueSimple> realmLeagueResults = realm.where(RealmLeagueSimple.class).equalTo("id", realmTeam.getLeague()).findAll();
                            if(!realmLeagueResults.isEmpty()){
                                RealmLeagueSimple realmLeague =realmLeagueResults.first();
                                sportType = realmLeague.getSport();
                                leagueCategory = realmLeague.getCategory();
                            }
                        }
                    }
                    else if(userFollowing.getType().equals("pl")){
                        infoType = 2;

                        RealmResults<RealmPlayerSimple> realmPlayerResults = realm.where(RealmPlayerSimple.class).equalTo("id", followingId).findAll();
                        if(!realmPlayerResults.isEmpty()){
                            RealmPlayerSimple realmPlayer = realmPlayerResults.first();
                            // Unlike updateUserFollowingsDueToPushFreqChange, this position test
                            // ignores the sport, but allPossibleUserPushList reads isPitcher only
                            // after sports 1 and 23 are ruled out.
                            if(realmPlayer.getPosition().equals("starter")
                                    || realmPlayer.getPosition().equals("reliever")) isPitcher = true;

                            RealmResults<RealmTeamSimple> realmTeamResults = realm.where(RealmTeamSimple.class).equalTo("id", realmPlayer.getTeam()).findAll();
                            if(!realmTeamResults.isEmpty()){
                                RealmTeamSimple realmTeam = realmTeamResults.first();
                                RealmResults<RealmLeagueSimple> realmLeagueResults = realm.where(RealmLeagueSimple.class).equalTo("id", realmTeam.getLeague()).findAll();
                                if(!realmLeagueResults.isEmpty()){
                                    RealmLeagueSimple realmLeague =realmLeagueResults.first();
                                    sportType = realmLeague.getSport();
                                    leagueCategory = realmLeague.getCategory();
                                }
                            }
                        }
                    }
                    else if(userFollowing.getType().equals("mi")){
                        infoType = 21;
                    }
                    else infoType = 5;

                    realmUserPreference.setInfoType(infoType);

                    realmUserPreference.setIdNType(generateIdNType(followingId, infoType));
                    RealmResults<RealmUserPreference> allElements = realm.where(RealmUserPreference.class).findAll();
                    long priority;

                    // The first preference gets priority 0; later ones get the current maximum
                    // plus one, e.g. stored priorities 0 and 4 give 5.
                    if(allElements.isEmpty()) priority = 0;
                    else{
                        // The maximum is queried for every entry inside the same write, so
                        // preferences added earlier in this loop already count and each new one
                        // lands after them.
                        priority = realm.where(RealmUserPreference.class).max("priority").longValue() + 1;
                    }
                    realmUserPreference.setPriority(priority);
                    realm.copyToRealmOrUpdate(realmUserPreference);

                    Timber.d(userFollowing.getId()+", "+ userFollowing.getType());
                    // Rows are written for every pt the entity can have, not only the received
                    // ones, which is the same full set updateUserPreference writes for an entity;
                    // a null list means no following rows for this entry.
                    final int[][] allRelevantElements = allPossibleUserPushList(infoType, sportType, isPitcher, leagueCategory);
                    if (allRelevantElements != null) {
                        for (int k = 0; k < allRelevantElements.length; k++) {
                            for (int l = 0; l < allRelevantElements[k].length; l++) {
                                //check if the following is in the received list.
                                int id = userFollowing.getId();
                                String type = userFollowing.getType();
                                int pt = allRelevantElements[k][l];
                                // Each row is built fresh and written with copyToRealmOrUpdate;
                                // below it is only ever switched on, so pts that are not switched
                                // on keep the on value the constructor gives.
                                final RealmUserFollowing realmUserFollowing = new RealmUserFollowing(generateIdTypePt(id, type, pt), pt, type, id);

                                boolean userNewsFollowingsFound = false;
                                boolean userTransferFollowingsFound = false;
                                boolean userReviewFollowingsFound = false;
                                boolean userPreviewFollowingsFound = false;

                                // The received pts count only when there is more than one or the
                                // single one is not 0: [0] switches nothing on, while [5] or [0,
                                // 5] are scanned. The scan records which of the pts 1, 11, 12 and
                                // 13 were received and stops at this row's pt after switching it
                                // on; stopping early loses nothing, because every later rule can
                                // only switch a row on.
                                if(userFollowing.getPt().length > 1 || (userFollowing.getPt().length == 1 && userFollowing.getPt()[0] != 0)) {
                                    for (int j = 0; j < userFollowing.getPt().length; j++) {
                                        if (userFollowing.getPt()[j] == 1) userNewsFollowingsFound = true;
                                        if (userFollowing.getPt()[j] == 11) userTransferFollowingsFound = true;
                                        if (userFollowing.getPt()[j] == 12) userPreviewFollowingsFound = true;
                                        if (userFollowing.getPt()[j] == 13) userReviewFollowingsFound = true;
                                        if (userFollowing.getPt()[j] == pt) {
                                            realmUserFollowing.setOn(1);
                                            break;
                                        }
                                    }
                                }

                                //for leagues or teams with news followed, turn on the transfer following when it was not received.
                                if((userFollowing.getType().equals("le") || userFollowing.getType().equals("te"))
                                        && allRelevantElements[k][l] == 11
                                        && userNewsFollowingsFound){
                                    // Example: a league or team received with pts [1] gets its pt
                                    // 11 row switched on here although 11 was not received.
                                    if(!userTransferFollowingsFound) realmUserFollowing.setOn(1);
                                }

                                //for teams of the full football league categories with news followed, turn on preview and review when they were not received.
                                if(userFollowing.getType().equals("te")
                                        && userNewsFollowingsFound && Utils.isOneOfTheFullFootballLeagueCategories(leagueCategory)){
                                    // Example: a team in a full-football category received with
                                    // [1, 11] gets both its pt 12 and pt 13 rows switched on here.
                                    if(allRelevantElements[k][l] == 12 && !userPreviewFollowingsFound) realmUserFollowing.setOn(1);
                                    if(allRelevantElements[k][l] == 13 && !userReviewFollowingsFound) realmUserFollowing.setOn(1);
                                }

                                realm.copyToRealmOrUpdate(realmUserFollowing);
                            }
                        }
                    }
                }

                return null;
            }
        });
    }

    /* idNInfoTypeNNotiLevelNSportType
       0th is id
       1st is infoType
       2nd is notification level
       3rd is sportType
       4th is whether the player is a pitcher (1) or not.
       5th is league category
        */
    public Observable<RealmUserPreference> updateUserPreference(final int[] idNInfoTypeNNotiLevelNSportType) {
        // Toggles one preference in a single write and returns an unmanaged RealmUserPreference
        // carrying id, infoType and idNType. In the adding branch the preference gets the next
        // priority, and one following row is written for every pt of allPossibleUserPushList,
        // switched on only when appropriateFollowingsList for this notification level contains
        // that pt; the returned object's priority is set only in that branch.
        return RealmObservable.objectWrite(realmConfiguration, null, new BiFunction<Realm, RealmUserFollowing, RealmUserPreference>() {
            @Override
            public RealmUserPreference apply(Realm realm, RealmUserFollowing realmUserFollowing) {
                // Built unmanaged and returned from both branches; copyToRealmOrUpdate below
                // writes a managed copy, and this object itself stays detached from Realm.
                final RealmUserPreference realmUserPreferenceToReturn = new RealmUserPreference();

                final int id = idNInfoTypeNNotiLevelNSportType[0];
                final int infoType = idNInfoTypeNNotiLevelNSportType[1];
                final int notificationLevel = idNInfoTypeNNotiLevelNSportType[2];
                final int sportType = idNInfoTypeNNotiLevelNSportType[3];
                boolean isPitcher = false;
                // Index 4 holds 1 for a pitcher; any other value there is read as not a pitcher.
                if(idNInfoTypeNNotiLevelNSportType[4] == 1) isPitcher = true;

                int leagueCategory = idNInfoTypeNNotiLevelNSportType[5];


                final String type = abbreviationForInfoType(infoType);
                realmUserPreferenceToReturn.setInfoId(id);
                realmUserPreferenceToReturn.setInfoType(infoType);
                realmUserPreferenceToReturn.setIdNType(generateIdNType(id, infoType));
                // Matches on infoId and infoType, so only a stored preference of this infoType
                // with this id takes the removal branch and is deleted.
                RealmResults<RealmUserPreference> pref = realm.where(RealmUserPreference.class).equalTo("infoId", idNInfoTypeNNotiLevelNSportType[0]).equalTo("infoType", infoType).findAll();
                //If the preference already exists, remove it and turn its followings off; otherwise write it.
                if(!pref.isEmpty()) {
                    // Only the preference rows are deleted here; the following rows for this id
                    // and type are switched off and kept.
                    pref.deleteAllFromRealm();
                    RealmResults<RealmUserFollowing> results = realm.where(RealmUserFollowing.class)
                            .equalTo("id",id).equalTo("type",type)
                            .findAll();
                    for(int i=0;i<results.size();i++) {
                        RealmUserFollowing realmUserFollowing1 = results.get(i);
                        realmUserFollowing1.setOn(0);
                    }
                }
                else {
                    RealmResults<RealmUserPreference> allElements = realm.where(RealmUserPreference.class).findAll();
                    long priority;
                    if(allElements.isEmpty()) priority = 0;
                    else{
                        priority = realm.where(RealmUserPreference.class).max("priority").longValue() + 1;
                    }
                    realmUserPreferenceToReturn.setPriority(priority);
                    realm.copyToRealmOrUpdate(realmUserPreferenceToReturn);
                    // The full list decides which rows exist and the level-specific list which of
                    // them are on. At notification level 2 the second list is null, so every row
                    // is written switched off while the preference itself is still added.
                    final int[][] fullFollowingsList = allPossibleUserPushList(infoType, sportType, isPitcher, leagueCategory);
                    final int[][] appropriateFollowingsList = appropriateFollowingsList(infoType,sportType,isPitcher,leagueCategory,notificationLevel);
                    if (fullFollowingsList != null) {
                        for (int i = 0; i < fullFollowingsList.length; i++) {
                            for (int k = 0; k < fullFollowingsList[i].length; k++) {
                                int pt = fullFollowingsList[i][k];
                                final RealmUserFollowing userFollowing = new RealmUserFollowing(generateIdTypePt(id, type, pt), pt, type, id);
                                userFollowing.setOn(0);
                                if (appropriateFollowingsList != null) {
                                    boolean broken = false;
                                    for (int j = 0; j < appropriateFollowingsList.length; j++) {
                                        if (appropriateFollowingsList[j] == null) continue;
                                        for (int l = 0; l < appropriateFollowingsList[j].length; l++) {
                                            if (appropriateFollowingsList[j][l] == fullFollowingsList[i][k]) {
                                                userFollowing.setOn(1);
                                                broken = true;
                                                break;
                                            }
                                        }
                                        if (broken) break;
                                    }
                                }
                                userFollowing.setType(type);
                                Timber.d( userFollowing.getId()+","+ userFollowing.getPt()+","+ userFollowing.getType());
                                realm.copyToRealmOrUpdate(userFollowing);
                            }
                        }
                    }
                }

                return realmUserPreferenceToReturn;
            }
        });
    }

    /**
     * Maps 0 to 'le', 1 to 'te', 2 to 'pl', 21 to 'mi' and every other value to 'ma', so 5 and any
     * unknown number both give 'ma'; this is the type string stored in following rows.
     */
    public static String abbreviationForInfoType(int infoType){
        return (infoType==0)?"le":(infoType==1)?"te":(infoType==2)?"pl":(infoType==21)?"mi":"ma";
    }

    /**
     * Returns the full set of pt groups an entity can follow, before any notification level is
     * applied, or null when no list applies. Leagues outside sport 1 are chosen by category alone;
     * teams and matches need both the sport and a category check; players are chosen by sport, and
     * every sport other than 1 and 23 falls through to the baseball lists, so sport 0 with
     * isPitcher false gets DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_B. Type 21 always gets the my-post
     * list and every other type null.
     */
    public static int[][] allPossibleUserPushList(int infoType, int sportType, boolean isPitcher, int leagueCategory){
        if(infoType == 0){
            if(sportType == 1){
                if(Utils.isOneOfThePushableFullFootballLeagueCategories(leagueCategory)) return ConstantsData.DEFAULT_LEAGUE_FOLLOWINGS;
                else return ConstantsData.DEFAULT_RLEAGUE_FOLLOWINGS;
            }
            else if(Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory)) return ConstantsData.DEFAULT_LEAGUE_FOLLOWINGS;
            else if(Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) return ConstantsData.DEFAULT_LEAGUE_FOLLOWINGS;
            else if(Utils.isOneOfTheRegBaseballLeagueCategories(leagueCategory)) return ConstantsData.DEFAULT_RLEAGUE_FOLLOWINGS;
            else return null;
        }

        else if(infoType == 1){
            if(sportType == 1){
                if(Utils.isOneOfThePushableFullFootballTeam(leagueCategory)) return ConstantsData.DEFAULT_FTEAM_FOLLOWINGS_FOOTBALL_PRO;
                else return ConstantsData.DEFAULT_RTEAM_FOLLOWINGS_FOOTBALL_FULL;
            }
            else if(sportType == 23 && Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory)) return ConstantsData.DEFAULT_FTEAM_FOLLOWINGS_BASKETBALL_FULL;
            else if(sportType == 26 && Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) return ConstantsData.DEFAULT_FTEAM_FOLLOWINGS_BASEBALL_FULL;
            else if(sportType == 26 && Utils.isOneOfTheRegBaseballLeagueCategories(leagueCategory)) return ConstantsData.DEFAULT_RTEAM_FOLLOWINGS_BASEBALL_FULL;
            else return null;
        }

        else if(infoType == 5){
            if(sportType == 1){
                if(Utils.isOneOfThePushableFullFootballMatch(leagueCategory)) return ConstantsData.DEFAULT_FMATCH_FOLLOWINGS_FOOTBALL_FULL;
                else return ConstantsData.DEFAULT_RMATCH_FOLLOWINGS_FOOTBALL_FULL;
            }
            else if(sportType == 23 && Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory)) return ConstantsData.DEFAULT_FMATCH_FOLLOWINGS_BASKETBALL_FULL;
            else if(sportType == 26 && Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) return ConstantsData.DEFAULT_FMATCH_FOLLOWINGS_BASEBALL_FULL;
            else if(sportType == 26 && Utils.isOneOfTheRegBaseballLeagueCategories(leagueCategory)) return ConstantsData.DEFAULT_RMATCH_FOLLOWINGS_BASEBALL_FULL;
            else return null;
        }

        else if(infoType == 2){
            if(sportType == 1) return ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_FOOTBALL;
            else if(sportType == 23) return ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASKETBALL;
            else if(isPitcher) return ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_P;
            else return ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_B;
        }

        else if(infoType == 21) return ConstantsData.DEFAULT_MYPOST_FOLLOWINGS;

        else return null;
    }


    // sport codes: 1 football, 23 basketball, 26 baseball
    public static int[][] appropriateFollowingsList(int infoType, int sportType, boolean isPitcher, int leagueCategory, int notificationLevel){

        // Picks the pt groups to switch on for one notification level. Level 2 always yields null,
        // so nothing is switched on. Level 0 picks the constant of each pair without the BASIC
        // suffix and any other level the BASIC one, e.g. a football player gets
        // DEFAULT_PLAYER_FOLLOWINGS_FOOTBALL at level 0 and
        // DEFAULT_PLAYER_FOLLOWINGS_FOOTBALL_BASIC at level 1. Leagues and type 21 ignore the
        // level apart from 2.
        if(notificationLevel==2){
            return null;
        } else if(infoType == 0) {   //LEAGUE

            if (sportType == 1) {
                if (Utils.isOneOfThePushableFullFootballLeagueCategories(leagueCategory)) {
                    return ConstantsData.DEFAULT_LEAGUE_FOLLOWINGS;
                } else {
                    return ConstantsData.DEFAULT_RLEAGUE_FOLLOWINGS;
                }
            } else if(Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory) || Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) {
                return ConstantsData.DEFAULT_LEAGUE_FOLLOWINGS;
            } else if(Utils.isOneOfTheRegBaseballLeagueCategories(leagueCategory)){
                return ConstantsData.DEFAULT_RLEAGUE_FOLLOWINGS;
            } else {
                return null;
            }
        } else if(infoType == 1) {   //TEAM

            if (sportType == 1) {
                if (Utils.isOneOfThePushableFullFootballTeam(leagueCategory)) {
                    return notificationLevel==0?ConstantsData.DEFAULT_FTEAM_FOLLOWINGS_FOOTBALL_PRO:ConstantsData.DEFAULT_FTEAM_FOLLOWINGS_FOOTBALL_BASIC;
                } else {
                    return notificationLevel==0?ConstantsData.DEFAULT_RTEAM_FOLLOWINGS_FOOTBALL_FULL:ConstantsData.DEFAULT_RTEAM_FOLLOWINGS_FOOTBALL_BASIC;
                }
            } else if(sportType==23 && Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory)) {
                return notificationLevel==0?ConstantsData.DEFAULT_FTEAM_FOLLOWINGS_BASKETBALL_FULL:ConstantsData.DEFAULT_FTEAM_FOLLOWINGS_BASKETBALL_BASIC;
            } else if(sportType==26 && Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)){
                return notificationLevel==0?ConstantsData.DEFAULT_FTEAM_FOLLOWINGS_BASEBALL_PRO:ConstantsData.DEFAULT_FTEAM_FOLLOWINGS_BASEBALL_BASIC;
            } else if(sportType==26 && Utils.isOneOfTheRegBaseballLeagueCategories(leagueCategory)){
                return notificationLevel==0?ConstantsData.DEFAULT_RTEAM_FOLLOWINGS_BASEBALL_FULL:ConstantsData.DEFAULT_RTEAM_FOLLOWINGS_BASEBALL_BASIC;
            } else {
                return null;
            }
        } else if(infoType==5) {   //MATCH

            if (sportType == 1) {
                if (Utils.isOneOfThePushableFullFootballMatch(leagueCategory)) {
                    return notificationLevel==0?ConstantsData.DEFAULT_FMATCH_FOLLOWINGS_FOOTBALL_FULL:ConstantsData.DEFAULT_FMATCH_FOLLOWINGS_FOOTBALL_BASIC;
                } else {
                    return notificationLevel==0?ConstantsData.DEFAULT_RMATCH_FOLLOWINGS_FOOTBALL_FULL:ConstantsData.DEFAULT_RMATCH_FOLLOWINGS_FOOTBALL_BASIC;
                }
            } else if(sportType==23 && Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory)) {
                return notificationLevel==0?ConstantsData.DEFAULT_FMATCH_FOLLOWINGS_BASKETBALL_FULL:ConstantsData.DEFAULT_FMATCH_FOLLOWINGS_BASKETBALL_BASIC;
            } else if(sportType==26 && Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)){
                return notificationLevel==0?ConstantsData.DEFAULT_FMATCH_FOLLOWINGS_BASEBALL_PRO:ConstantsData.DEFAULT_FMATCH_FOLLOWINGS_BASEBALL_BASIC;
            } else if(sportType==26 && Utils.isOneOfTheRegBaseballLeagueCategories(leagueCategory)){
                return notificationLevel==0?ConstantsData.DEFAULT_RMATCH_FOLLOWINGS_BASEBALL_FULL:ConstantsData.DEFAULT_RMATCH_FOLLOWINGS_BASEBALL_BASIC;
            } else {
                return null;
            }
        } else if(infoType==2) {   //PLAYER
            if (sportType == 1) {
                return notificationLevel==0?ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_FOOTBALL:ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_FOOTBALL_BASIC;
            } else if(sportType==23) {
                return notificationLevel==0?ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASKETBALL:ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASKETBALL_BASIC;
            } else if(isPitcher){
                return notificationLevel==0?ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_P:ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_P_BASIC;
            } else {
                return notificationLevel==0?ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_B:ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_B_BASIC;
            }
        } else if(infoType==21){
            return ConstantsData.DEFAULT_MYPOST_FOLLOWINGS;
        } else {
            return null;
        }
    }


    /**
     * Searches leagues by two routes and merges the results: leagues whose own names contain the
     * query, and every league of each country whose name contains it. Each result is converted to
     * a League with its country name in appLang, then the merged list is sorted and duplicates
     * removed, so a league found by both routes appears once. A null query returns an empty list.
     */
    public Observable<List<League>> getAllLeaguesByLeagueAndCountryNames(final String queryString, final String appLang){
        return RealmObservable.nonRealmObjectList(realmConfiguration, new Function<Realm, List<League>>() {
            @Override
            public List<League> apply(Realm realm) {
                List<League> leagueListToReturn = new ArrayList<>();
                if(queryString!=null) {
                    // The Thai and Korean name columns are matched without Case.INSENSITIVE, so
                    // those two are case-sensitive while every other column ignores case.
                    List<RealmLeagueSimple> realmSimpleLeaguesByName = realm.where(RealmLeagueSimple.class)
                            .contains("name", queryString, Case.INSENSITIVE).or()
                            .contains("name_id", queryString, Case.INSENSITIVE).or()
                            .contains("name_vi", queryString, Case.INSENSITIVE).or()
                            .contains("name_vi_normalized", queryString, Case.INSENSITIVE).or()
                            .contains("name_th", queryString).or()
                            .contains("name_ko", queryString).or()
                            .contains("name_pt", queryString, Case.INSENSITIVE).or()
                            .contains("name_pt_normalized", queryString, Case.INSENSITIVE).or()
                            .contains("short_name", queryString, Case.INSENSITIVE).or()
                            .contains("normalizedName", queryString, Case.INSENSITIVE).or()
                            .contains("normalizedShortName", queryString, Case.INSENSITIVE)
                            .findAll();
                    for(RealmLeagueSimple realmLeagueSimple : realmSimpleLeaguesByName){
                        // The country may be missing; fillCombinedLeagueInfoHelper then leaves the
                        // League's country name unset.
                        RealmCountrySimple realmCountrySimpleFound = realm.where(RealmCountrySimple.class)
                                .equalTo("id", realmLeagueSimple.getCountry())
                                .findFirst();
                        League leagueFound = SessionDataRepository.realmSimpleToLeague(realmLeagueSimple);
                        fillCombinedLeagueInfoHelper(leagueFound, realmCountrySimpleFound, appLang);
                        leagueListToReturn.add(leagueFound);
                    }
                    List<RealmCountrySimple> realmCountrySimples = realm.where(RealmCountrySimple.class)
                            .contains("name", queryString, Case.INSENSITIVE).or()
                            .contains("name_id", queryString, Case.INSENSITIVE).or()
                            .contains("name_vi", queryString, Case.INSENSITIVE).or()
                            .contains("name_vi_normalized", queryString, Case.INSENSITIVE).or()
                            .contains("name_th", queryString).or()
                            .contains("name_ko", queryString).or()
                            .contains("name_pt", queryString, Case.INSENSITIVE).or()
                            .contains("name_pt_normalized", queryString, Case.INSENSITIVE)
                            .findAll();
                    for(RealmCountrySimple realmCountry : realmCountrySimples){
                        // Every league stored for a matching country is added, whatever its own
                        // name, so a search for a country name lists all of that country's
                        // leagues.
                        List<RealmLeagueSimple> realmLeagueSimpleListByCountry = realm.where(RealmLeagueSimple.class)
                                .equalTo("country", realmCountry.getId())
                                .findAll();
                        for(RealmLeagueSimple realmLeagueSimple : realmLeagueSimpleListByCountry){
                            League league = SessionDataRepository.realmSimpleToLeague(realmLeagueSimple);
                            fillCombinedLeagueInfoHelper(league, realmCountry, appLang);
                            leagueListToReturn.add(league);
                        }
                    }

                    //sort by sport, then by id, and drop duplicate entries for the same league
                    Collections.sort(leagueListToReturn, new Comparator<League>() {
                        @Override
                        public int compare(League leftLeague, League rightLeague) {
                            // Returns 0 only when sport and id are both equal, which places the
                            // two copies of one league next to each other for the pass below.
                            int sortResult = 0;
                            if(leftLeague.getSport()==rightLeague.getSport()){
                                if(leftLeague.getId()<rightLeague.getId()){
                                    sortResult = -1;
                                }
                                else if(leftLeague.getId()>rightLeague.getId()){
                                    sortResult = 1;
                                }
                            } else {
                                if(leftLeague.getSport() < rightLeague.getSport()){
                                    sortResult = -1;
                                } else {
                                    sortResult = 1;
                                }
                            }

                            return sortResult;
                        }
                    });
                    // Walks backwards so removing index i does not shift entries still to compare;
                    // ids [3, 5, 5, 7] lose the second 5 and become [3, 5, 7]. The two copies of a
                    // league are adjacent because both carry the same sport and id.
                    if(leagueListToReturn.size()>1) {
                        for (int i = leagueListToReturn.size()-1; i >= 1; i--) {
                            if (leagueListToReturn.get(i).getId() == leagueListToReturn.get(i - 1).getId()) {
                                leagueListToReturn.remove(i);
                            }
                        }
                    }
                }
                return leagueListToReturn;
            }
        });
    }

    /**
     * Matches the same league-name columns as the search above and sorts by name; a null query
     * returns every stored league sorted by name instead of an empty list.
     */
    public Observable<List<RealmLeagueSimple>> getAllLeaguesByName(final String queryString){
        return RealmObservable.list(realmConfiguration, new Function<Realm, List<RealmLeagueSimple>>() {
            @Override
            public List<RealmLeagueSimple> apply(Realm realm) {
                return queryString!=null
                        ? realm.where(RealmLeagueSimple.class)
                        .contains("name", queryString, Case.INSENSITIVE).or()
                        .contains("name_id", queryString, Case.INSENSITIVE).or()
                        .contains("name_vi", queryString, Case.INSENSITIVE).or()
                        .contains("name_vi_normalized", queryString, Case.INSENSITIVE).or()
                        .contains("name_th", queryString).or()
                        .contains("name_ko", queryString).or()
                        .contains("name_pt", queryString, Case.INSENSITIVE).or()
                        .contains("name_pt_normalized", queryString, Case.INSENSITIVE).or()
                        .contains("short_name", queryString, Case.INSENSITIVE).or()
                        .contains("normalizedName", queryString, Case.INSENSITIVE).or()
                        .contains("normalizedShortName", queryString, Case.INSENSITIVE)
                        .findAllSorted("name")
                        : realm.where(RealmLeagueSimple.class).findAllSorted("name");
            }
        });
    }

    /**
     * Looks up the league's country, skipping the lookup when the league is null or its country id
     * is 0, and fills the localized country name into the same League object; with no country
     * found the league is returned unchanged.
     */
    public Observable<League> fillCombinedLeagueInfo(final League league, final String appLang){
        return RealmObservable.combineObjects(realmConfiguration, new Function<Realm, League>() {
            @Override
            public League apply(Realm realm) {
                RealmCountrySimple realmCountrySimple = (league != null && league.getCountry() != 0)
                        ? realm.where(RealmCountrySimple.class)
                        .equalTo("id", league.getCountry())
                        .findFirst()
                        : null;
                fillCombinedLeagueInfoHelper(league, realmCountrySimple, appLang);
                return league;
            }
        });
    }
    /**
     * Sets only the country name, chosen for appLang by DomainUtils.getName_local from the six
     * stored name columns; a null country leaves the League untouched.
     */
    private void fillCombinedLeagueInfoHelper(League league, RealmCountrySimple realmCountrySimple, String appLang){
        if(realmCountrySimple!=null){
            league.setCountry_name(DomainUtils.getName_local(appLang,
                    realmCountrySimple.getName(), realmCountrySimple.getName_id(),
                    realmCountrySimple.getName_th(), realmCountrySimple.getName_vi(),
                    realmCountrySimple.getName_pt(), realmCountrySimple.getName_ko()));
        }
    }

    //////////////////Teams////////////////////

    public Observable<List<RealmTeamSimple>> getAllTeamsByName(final String queryString, final String appLang){
        // The searched columns depend on appLang: 'ko' adds name_ko and mid_name_ko, 'th' adds
        // name_th and mid_name_th (the Thai ones case-sensitive), and any other language searches
        // only the base and normalized name columns. Results are sorted by name; a null query
        // returns every team, and with a query appLang must not be null because equals is called
        // on it.
        return RealmObservable.list(realmConfiguration, new Function<Realm, List<RealmTeamSimple>>() {
            @Override
            public List<RealmTeamSimple> apply(Realm realm) {

                return queryString!=null
                        ? appLang.equals("ko")
                        ? realm.where(RealmTeamSimple.class)
                        .contains("name", queryString, Case.INSENSITIVE).or()
                        .contains("name_normalized", queryString, Case.INSENSITIVE).or()
                        .contains("name_ko", queryString, Case.INSENSITIVE).or()
                        .contains("mid_name", queryString, Case.INSENSITIVE).or()
                        .contains("mid_name_normalized", queryString, Case.INSENSITIVE).or()
                        .contains("mid_name_ko", queryString, Case.INSENSITIVE).or()
                        .contains("short_name", queryString, Case.INSENSITIVE).or()
                        .contains("short_name_normalized", queryString, Case.INSENSITIVE)
                        .findAllSorted("name")
                        : appLang.equals("th")
                        ? realm.where(RealmTeamSimple.class)
                        .contains("name", queryString, Case.INSENSITIVE).or()
                        .contains("name_normalized", queryString, Case.INSENSITIVE).or()
                        .contains("name_th", queryString).or()
                        .contains("mid_name", queryString, Case.INSENSITIVE).or()
                        .contains("mid_name_normalized", queryString, Case.INSENSITIVE).or()
                        .contains("mid_name_th", queryString).or()
                        .contains("short_name", queryString, Case.INSENSITIVE).or()
                        .contains("short_name_normalized", queryString, Case.INSENSITIVE)
                        .findAllSorted("name")
                        : realm.where(RealmTeamSimple.class)
                        .contains("name", queryString, Case.INSENSITIVE).or()
                        .contains("name_normalized", queryString, Case.INSENSITIVE).or()
                        .contains("mid_name", queryString, Case.INSENSITIVE).or()
                        .contains("mid_name_normalized", queryString, Case.INSENSITIVE).or()
                        .contains("short_name", queryString, Case.INSENSITIVE).or()
                        .contains("short_name_normalized", queryString, Case.INSENSITIVE)
                        .findAllSorted("name")
                        : realm.where(RealmTeamSimple.class).findAllSorted("name");
            }
        });
    }


    /**
     * Builds one search result list of leagues, then teams, then players, each part included only
     * when its flag is set and sorted by name within itself. A null query returns an empty list.
     * Teams come from two sources, club teams whose names match and national teams of countries
     * whose names match, so a national team is found through its country name. Every item is
     * filled with localized league and country names.
     */
    public Observable<List<Info>> getAllInfoByName(String queryString, final String appLang, final boolean includeLeagues, final boolean includeTeams, final boolean includePlayers) {
        return RealmObservable.fillFeedNew(realmConfiguration, realm -> {
            List<Info> infoList = new ArrayList<>();
            if (queryString == null) {
                return infoList;
            }

            if (includeLeagues) {
                List<RealmLeagueSimple> realmLeagueSimpleList = realm.where(RealmLeagueSimple.class).contains("name", queryString, Case.INSENSITIVE)
                        .or().contains("name_id", queryString, Case.INSENSITIVE)
                        .or().contains("name_vi", queryString, Case.INSENSITIVE)
                        .or().contains("name_vi_normalized", queryString, Case.INSENSITIVE)
                        .or().contains("name_th", queryString)
                        .or().contains("name_ko", queryString)
                        .or().contains("name_pt", queryString, Case.INSENSITIVE)
                        .or().contains("name_pt_normalized", queryString, Case.INSENSITIVE)
                        .or().contains("short_name", queryString, Case.INSENSITIVE)
                        .or().contains("normalizedName", queryString, Case.INSENSITIVE)
                        .or().contains("normalizedShortName", queryString, Case.INSENSITIVE)
                        .findAllSorted("name");

                for (RealmLeagueSimple realmLeagueSimple : realmLeagueSimpleList) {
                    int leagueCategory = realmLeagueSimple.getCategory();
                    int sportType = realmLeagueSimple.getSport();
                    // A league is left out when Utils marks its category as skipped for its sport,
                    // as a reserve category without search, or when the category is 42.
                    if (!Utils.isOneOfTheLeagueCategoriesToSkip(leagueCategory, sportType)
                            && !Utils.isOneOfTheReserveCategoriesWithNoSearchNoDetailPage(leagueCategory) &&
                            leagueCategory != 42) {
                        League league = SessionDataRepository.realmSimpleToLeague(realmLeagueSimple);
                        // The country comes from the converted League's country id; a missing
                        // country leaves the country name unset.
                        final RealmCountrySimple realmCountrySimple = realm.where(RealmCountrySimple.class).equalTo("id", league.getCountry()).findFirst();

                        fillCombinedLeagueInfoHelper(league, realmCountrySimple, appLang);
                        infoList.add(league);
                    }
                }
            }

            if (includeTeams) {
                //Searching for club teams in the local realm db, each team is filled with its league and country info.
                List<RealmTeamSimple> realmTeamSimpleList = realm.where(RealmTeamSimple.class).contains("name", queryString, Case.INSENSITIVE)
                        .or().contains("name_normalized", queryString, Case.INSENSITIVE)
                        .or().contains("name_ko", queryString, Case.INSENSITIVE)
                        .or().contains("name_th", queryString, Case.INSENSITIVE)
                        .or().contains("mid_name", queryString, Case.INSENSITIVE)
                        .or().contains("mid_name_normalized", queryString, Case.INSENSITIVE)
                        .or().contains("mid_name_ko", queryString, Case.INSENSITIVE)
                        .or().contains("mid_name_th", queryString, Case.INSENSITIVE)
                        .findAllSorted("name");
                for (RealmTeamSimple realmTeamSimple : realmTeamSimpleList) {
                    // National teams are skipped here even when their own name matches; they enter
                    // the list only through the country search below.
                    if (realmTeamSimple.getIs_national() > 0) continue;
                    Team team = RealmTeamSimple.createTeam(realmTeamSimple);
                    // The pair may hold nulls: a missing league gives null in both slots, a
                    // missing country only in the second, and the helper then leaves the matching
                    // fields unset.
                    final Pair<RealmLeagueSimple, RealmCountrySimple> realmLeagueCountrySimplePair = getRealmLeagueCountrySimplePairForATeam(team.getLeague(), realm);
                    RealmLeagueSimple realmLeagueSimple = realmLeagueCountrySimplePair.first;
                    RealmCountrySimple realmCountrySimple = realmLeagueCountrySimplePair.second;

                    fillCombinedTeamInfoHelper(appLang, team, realmLeagueSimple, realmCountrySimple);
                    infoList.add(team);
                }

                //National teams are found through the countries whose name matches the query.
                RealmResults<RealmCountrySimple> countriesFound = realm.where(RealmCountrySimple.class).contains("name", queryString, Case.INSENSITIVE)
                        .or().contains("name_th", queryString, Case.INSENSITIVE)
                        .or().contains("name_ko", queryString, Case.INSENSITIVE)
                        .or().contains("name_vi", queryString, Case.INSENSITIVE)
                        .or().contains("name_pt", queryString, Case.INSENSITIVE)
                        .or().contains("name_id", queryString, Case.INSENSITIVE)
                        .or().contains("name_vi_normalized", queryString, Case.INSENSITIVE)
                        .or().contains("name_pt_normalized", queryString, Case.INSENSITIVE)
                        .findAllSorted("name");
                for (int i = 0; i < countriesFound.size(); i++) {
                    int countryId = countriesFound.get(i).getId();
                    // Get the first national team stored for this country, if any.
                    RealmTeamSimple nationalTeamFoundInRealmDb = getRealmNationalTeamSimpleByCountryId(countryId, realm);

                    if (nationalTeamFoundInRealmDb != null) {
                        Team team = RealmTeamSimple.createTeam(nationalTeamFoundInRealmDb);
                        // Use the country name in the app language; for other languages the team name is kept.
                        switch (appLang) {
                            case "ko":
                                team.setName(countriesFound.get(i).getName_ko());
                                break;
                            case "th":
                                team.setName(countriesFound.get(i).getName_th());
                                break;
                            case "id":
                                team.setName(countriesFound.get(i).getName_id());
                                break;
                            case "pt":
                                team.setName(countriesFound.get(i).getName_pt());
                                break;
                            case "vi":
                                team.setName(countriesFound.get(i).getName_vi());
                                break;
                        }

                        //Getting the stuff we want and then filling it in the team.
                        RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, team.getLeague()).findFirst();
                        RealmCountrySimple realmCountrySimple = null;
                        if (realmLeagueSimple != null) {
                            realmCountrySimple = realm.where(RealmCountrySimple.class).equalTo("id", countryId).findFirst();
                        }
                        fillCombinedTeamInfoHelper(appLang, team, realmLeagueSimple, realmCountrySimple);

                        infoList.add(team);
                    }
                }
            }

            // Each matching player is filled with team, league and country; a player without a
            // stored team also gets no league, while the country is looked up from the player's
            // own country id.
            if (includePlayers) {
                //Searching for players in the local realm db
                List<RealmPlayerSimple> realmPlayerSimpleList = realm.where(RealmPlayerSimple.class).contains("name", queryString, Case.INSENSITIVE)
                        .or().contains("name_normalized", queryString, Case.INSENSITIVE)
                        .or().contains("name_ko", queryString, Case.INSENSITIVE)
                        .or().contains("name_th", queryString, Case.INSENSITIVE)
                        .or().contains("mid_name", queryString, Case.INSENSITIVE)
                        .or().contains("mid_name_normalized", queryString, Case.INSENSITIVE)
                        .or().contains("mid_name_ko", queryString, Case.INSENSITIVE)
                        .or().contains("mid_name_th", queryString, Case.INSENSITIVE)
                        .findAllSorted("name");

                for (RealmPlayerSimple realmPlayerSimple : realmPlayerSimpleList) {
                    Player player = RealmPlayerSimple.createPlayerFromRealmInfoOnly(realmPlayerSimple);

                    final RealmTeamSimple realmTeamSimple = realm.where(RealmTeamSimple.class).equalTo("id", realmPlayerSimple.getTeam()).findFirst();
                    final RealmLeagueSimple realmLeagueSimple = (realmTeamSimple == null) ? null : realm.where(RealmLeagueSimple.class).equalTo("id", realmTeamSimple.getLeague()).findFirst();
                    final RealmCountrySimple realmCountrySimple = realm.where(RealmCountrySimple.class).equalTo("id", player.getCountry()).findFirst();

                    fillCombinedPlayerInfoHelper(player, realmTeamSimple, realmLeagueSimple, realmCountrySimple, appLang);
                    infoList.add(player);
                }
            }

            return infoList;
        });
    }

    /**
     * Returns the first team stored with this country and is_national exactly 1, or null when
     * there is none.
     */
    public RealmTeamSimple getRealmNationalTeamSimpleByCountryId(int countryId, Realm realm) {
        RealmResults<RealmTeamSimple> nationalTeamsFound = realm.where(RealmTeamSimple.class).equalTo("country", countryId).equalTo("is_national", 1).findAll();
        return nationalTeamsFound.isEmpty() ? null : nationalTeamsFound.first();
    }

    /**
     * Resolves the league for this id, then that league's country; the returned Pair is never
     * null, but either slot can be.
     */
    private Pair<RealmLeagueSimple, RealmCountrySimple> getRealmLeagueCountrySimplePairForATeam(int leagueId, Realm realm) {
        RealmLeagueSimple realmLeagueSimpleToReturn = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, leagueId).findFirst();
        RealmCountrySimple realmCountryToReturn = (realmLeagueSimpleToReturn == null) ? null :
                realm.where(RealmCountrySimple.class).equalTo("id", realmLeagueSimpleToReturn.getCountry()).findFirst();
        if (realmCountryToReturn != null) {
            realmCountryToReturn = realm
                    .where(RealmCountrySimple.class).equalTo("id", realmLeagueSimpleToReturn.getCountry()).findFirst();
        }

        return new Pair<>(realmLeagueSimpleToReturn, realmCountryToReturn);
    }

    /**
     * Fills league, country, national-team and competition fields into the given Team in place. A
     * league id or team id of 0 skips that lookup. For a team stored as national, name, mid name
     * and short name all become the country name in appLang, and its ongoing-competition League is
     * filled from Realm. The helper then runs for every team, so its country is overwritten with
     * the league's country whenever a league is found. Competition fields come from the stored
     * league when a name and id are present; otherwise the image url uses id 77 and cache version
     * 0.
     */
    public Observable<Team> fillCombinedTeamInfo(final String appLang, final Team team) {
        return RealmObservable.combineObjects(realmConfiguration, realm -> {
            // Getting the league info of the team.
            final RealmLeagueSimple realmLeagueSimple = (team.getLeague() == 0) ? null : realm.where(RealmLeagueSimple.class)
                    .equalTo("id", team.getLeague()).findFirst();

            // The local realm db tells whether the team is a national team, using the is_national field.
            final RealmTeamSimple realmTeamSimple = (team.getId() == 0) ? null :
                    realm.where(RealmTeamSimple.class).equalTo("id", team.getId()).findFirst();

            // For a national team the names come from its country, and its ongoing competition is filled in, if any.
            if (realmTeamSimple != null && realmTeamSimple.getIs_national() > 0) {
                // The domain Team gets exactly 1 whatever positive value the stored row holds.
                team.setIs_national(1);

                RealmCountrySimple realmCountrySimpleOriginal = realm.where(RealmCountrySimple.class)
                        .equalTo("id", realmTeamSimple.getCountry()).findFirst();
                if (realmCountrySimpleOriginal != null) {
                    String countryName = DomainUtils.getName_local(appLang, realmCountrySimpleOriginal.getName(),
                            realmCountrySimpleOriginal.getName_id(), realmCountrySimpleOriginal.getName_th(), realmCountrySimpleOriginal.getName_vi(),
                            realmCountrySimpleOriginal.getName_pt(), realmCountrySimpleOriginal.getName_ko());
                    team.setName(countryName);
                    team.setMid_name(countryName);
                    team.setShort_name(countryName);
                }

                // fillLeagueInfo does nothing when the competition league is not stored, so the
                // received League keeps its values.
                if (team.getNationalTeamOngoingCompetition() != null) {
                    RealmLeagueSimple ongoingCompetionLeague = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, team.getNationalTeamOngoingCompetition().getId()).findFirst();
                    fillLeagueInfo(team.getNationalTeamOngoingCompetition(), ongoingCompetionLeague);
                }
            }

            RealmCountrySimple realmCountrySimple = (realmLeagueSimple == null || realmLeagueSimple.getCountry() == 0) ? null : realm.where(RealmCountrySimple.class)
                    .equalTo("id", realmLeagueSimple.getCountry()).findFirst();
            fillCombinedTeamInfoHelper(appLang, team, realmLeagueSimple, realmCountrySimple);

            // Check to see if a competition ID (and a competition name) exists:
            if (team.getCompetitionName() != null && !team.getCompetitionName().isEmpty() && team.getCompetitionId() != null) {
                final RealmLeagueSimple competitionRealmLeagueSimple = realm.where(RealmLeagueSimple.class)
                        .equalTo(RealmLeagueSimple.idName, team.getCompetitionId()).findFirst();
                if (competitionRealmLeagueSimple != null) {
                    team.setCompetitionNameFromRealm(competitionRealmLeagueSimple.getNameLocal(appLang));
                    team.setCompetitionImageCacheVersion(SessionDataRepository.parseIntReturnZeroIfFailed(competitionRealmLeagueSimple.getLeague_image_url()));
                } else {
                    team.setCompetitionNameFromRealm("");
                    team.setCompetitionImageCacheVersion(0);
                }
                // The competition image url is built from the competition id even when that league
                // is not stored.
                team.setCompetitionImageUrl(Utils.getImageUrl(team.getCompetitionId(), 0));
            } else {
                team.setCompetitionImageUrl(Utils.getImageUrl(77, 0));
                team.setCompetitionImageCacheVersion(0);
            }
            return team;
        });
    }

    /**
     * League fields are set only when the league row exists and the country name only when the
     * country row does; with both null the team is left as it was. The short and full league names
     * are localized separately through DomainUtils.
     */
    private void fillCombinedTeamInfoHelper(String appLang, Team team, RealmLeagueSimple realmLeagueSimple, RealmCountrySimple realmCountrySimple) {
        if (realmLeagueSimple != null) {
            team.setLeague_short_name(DomainUtils.getShort_name_local(appLang, realmLeagueSimple.getShort_name(),
                    realmLeagueSimple.getName(), realmLeagueSimple.getName_id(), realmLeagueSimple.getName_th(),
                    realmLeagueSimple.getName_vi(), realmLeagueSimple.getName_pt(), realmLeagueSimple.getName_ko()));
            team.setLeague_name(DomainUtils.getName_local(appLang, realmLeagueSimple.getName(),
                    realmLeagueSimple.getName_id(), realmLeagueSimple.getName_th(), realmLeagueSimple.getName_vi(),
                    realmLeagueSimple.getName_pt(), realmLeagueSimple.getName_ko()));
            team.setSport(realmLeagueSimple.getSport());
            team.setLeagueCategory(realmLeagueSimple.getCategory());
            team.setCountry(realmLeagueSimple.getCountry());
        }

        if (realmCountrySimple != null) {
            team.setCountry_name(DomainUtils.getName_local(appLang, realmCountrySimple.getName(),
                    realmCountrySimple.getName_id(), realmCountrySimple.getName_th(), realmCountrySimple.getName_vi(),
                    realmCountrySimple.getName_pt(), realmCountrySimple.getName_ko()));
        }
    }

    /**
     * Copies the country name in all six stored languages rather than one chosen by language; a
     * null country leaves the player unchanged.
     */
    public void fillPlayerCountryInfoHelper(Player player, RealmCountrySimple realmCountrySimple) {
        if (realmCountrySimple == null) {
            return;
        }
        player.setCountry_name_en(realmCountrySimple.getName());
        player.setCountry_name_th(realmCountrySimple.getName_th());
        player.setCountry_name_ko(realmCountrySimple.getName_ko());
        player.setCountry_name_pt(realmCountrySimple.getName_pt());
        player.setCountry_name_vi(realmCountrySimple.getName_vi());
        player.setCountry_name_id(realmCountrySimple.getName_id());
    }

    /**
     * Fills country names, localized player names from the stored player row, and the league
     * category reached from player to team to league. isNationalTeam makes the team come from the
     * stored player row instead of the given Player. Any missing link sets the category to 0: no
     * player row, team id 0, no team row, league id 0 or no league row; for example a stored team
     * whose league is 0 gives category 0.
     */
    public Observable<Player> fillPlayerCountryAndLeagueInfo(Player player, boolean isNationalTeam) {
        return RealmObservable.combineObjects(realmConfiguration, realm -> {
            // Getting the country info.
            final RealmCountrySimple realmCountrySimple = (player.getCountry() == 0) ? null :
                    realm.where(RealmCountrySimple.class).equalTo("id", player.getCountry()).findFirst();

            fillPlayerCountryInfoHelper(player, realmCountrySimple);

            int playerId = player.getId();
            List<RealmPlayerSimple> realmPlayerSimpleResults = realm.where(RealmPlayerSimple.class).equalTo("id", playerId).findAll();

            if (!realmPlayerSimpleResults.isEmpty()) {
                RealmPlayerSimple realmPlayerSimple = realmPlayerSimpleResults.get(0);
                player.setName_ko(realmPlayerSimple.getName_ko());
                player.setName_th(realmPlayerSimple.getName_th());
                player.setMid_name(realmPlayerSimple.getMid_name());
                player.setMid_name_ko(realmPlayerSimple.getMid_name_ko());
                player.setMid_name_th(realmPlayerSimple.getMid_name_th());
                player.setShort_name(realmPlayerSimple.getShort_name());

                int teamId;
                if (isNationalTeam) teamId = realmPlayerSimple.getTeam();
                else teamId = player.getTeam();

                if (teamId == 0) {
                    player.setLeagueCategory(0);
                } else {
                    // The league category is looked up in the local realm db through the team's league.
                    RealmResults<RealmTeamSimple> realmTeamSimpleResults = realm.where(RealmTeamSimple.class).equalTo("id", teamId).findAll();
                    if (realmTeamSimpleResults.isEmpty()) {
                        player.setLeagueCategory(0);
                    } else {
                        int leagueId = realmTeamSimpleResults.first().getLeague();
                        if (leagueId == 0) {
                            player.setLeagueCategory(0);
                        } else {
                            RealmResults<RealmLeagueSimple> realmLeagueSimpleResults = realm.where(RealmLeagueSimple.class).equalTo("id", leagueId).findAll();
                            if (realmLeagueSimpleResults.isEmpty()) {
                                player.setLeagueCategory(0);
                            } else {
                                player.setLeagueCategory(realmLeagueSimpleResults.first().getCategory());
                            }
                        }
                    }
                }

            } else {
                player.setLeagueCategory(0);
            }

            return player;
        });
    }

    /**
     * Resolves the team from the player's team id (skipped for 0), the league from the team's
     * league (skipped when the team is missing or its league is 0) and the country from the
     * player's country id, then fills all three through fillCombinedPlayerInfoHelper.
     */
    public Observable<Player> fillCombinedPlayerInfo(final Player player, final String appLang) {
        return RealmObservable.combineObjects(realmConfiguration, realm -> {
            // Getting the team metadata (name, etc) and league info in the team.
            final RealmTeamSimple realmTeamSimple = (player.getTeam() == 0) ? null : realm.where(RealmTeamSimple.class)
                    .equalTo("id", player.getTeam()).findFirst();
            final RealmLeagueSimple realmLeagueSimple = (realmTeamSimple == null || realmTeamSimple.getLeague() == 0) ? null : realm.where(RealmLeagueSimple.class)
                    .equalTo("id", realmTeamSimple.getLeague()).findFirst();

            // Getting the country info.
            final RealmCountrySimple realmCountrySimple = realm.where(RealmCountrySimple.class)
                    .equalTo("id", player.getCountry()).findFirst();

            fillCombinedPlayerInfoHelper(player, realmTeamSimple, realmLeagueSimple, realmCountrySimple, appLang);

            return player;
        });
    }

    /**
     * Each part is filled only when its row was found. The team image column is read as an integer
     * cache version: '3' gives 3, while null or non-numeric text makes parseInt throw and gives 0.
     * The league part sets id, sport, category and both localized names, and the country part
     * copies names in all six languages.
     */
    private void fillCombinedPlayerInfoHelper(Player player, RealmTeamSimple realmTeamSimple, RealmLeagueSimple realmLeagueSimple, RealmCountrySimple realmCountrySimple, String appLang) {
        if (realmTeamSimple != null) {
            player.setTeam_name(Utils.getRealmTeamSimpleNameLocal(appLang, realmTeamSimple));
            player.setTeam_mid_name(Utils.getRealmTeamSimpleMidNameLocal(appLang, realmTeamSimple));
            player.setTeam_shortened_name(Utils.getRealmTeamSimpleShortNameLocal(realmTeamSimple));

            int teamImageCacheVersion;
            try {
                teamImageCacheVersion = Integer.parseInt(realmTeamSimple.getTeam_image_url());
            } catch (Exception e) {
                teamImageCacheVersion = 0;
            }
            player.setTeamImageCacheVersion(teamImageCacheVersion);

        }
        if (realmLeagueSimple != null) {
            player.setLeague_id(realmLeagueSimple.getId());
            player.setSport(realmLeagueSimple.getSport());
            player.setLeagueCategory(realmLeagueSimple.getCategory());

            player.setLeague_name(DomainUtils.getName_local(appLang, realmLeagueSimple.getName(),
                    realmLeagueSimple.getName_id(), realmLeagueSimple.getName_th(), realmLeagueSimple.getName_vi(),
                    realmLeagueSimple.getName_pt(), realmLeagueSimple.getName_ko()));
            player.setLeague_shortened_name(DomainUtils.getShort_name_local(appLang, realmLeagueSimple.getShort_name(),
                    realmLeagueSimple.getName(), realmLeagueSimple.getName_id(), realmLeagueSimple.getName_th(),
                    realmLeagueSimple.getName_vi(), realmLeagueSimple.getName_pt(), realmLeagueSimple.getName_ko()));
        }

        if (realmCountrySimple != null) {
            player.setCountry_name_en(realmCountrySimple.getName());
            player.setCountry_name_id(realmCountrySimple.getName_id());
            player.setCountry_name_th(realmCountrySimple.getName_th());
            player.setCountry_name_vi(realmCountrySimple.getName_vi());
            player.setCountry_name_pt(realmCountrySimple.getName_pt());
            player.setCountry_name_ko(realmCountrySimple.getName_ko());
        }
    }


                                                                                /*Combined
                                                                                Reads*/
    public Observable<PlayerStat> fillCombinedPlayerStatInfo(final PlayerStat playerStat){
        // Follows the stat's player id to the player, team and league rows; a missing row or a 0
        // id stops the chain and leaves the later rows null. The team row is used only to reach
        // the league.
        return RealmObservable.combineObjects(realmConfiguration, new Function<Realm, PlayerStat>() {
            @Override
            public PlayerStat apply(Realm realm) {
                RealmPlayerSimple realmPlayerSimple = realm.where(RealmPlayerSimple.class)
                        .equalTo("id", playerStat.getPlayer()).findFirst();
                RealmTeamSimple realmTeamSimple;
                if (realmPlayerSimple == null || realmPlayerSimple.getTeam() == 0){
                    realmTeamSimple = null;
                } else {
                    realmTeamSimple = realm.where(RealmTeamSimple.class)
                            .equalTo("id", realmPlayerSimple.getTeam()).findFirst();
                }
                RealmLeagueSimple realmLeagueSimple;
                if (realmTeamSimple == null || realmTeamSimple.getLeague() == 0){
                    realmLeagueSimple = null;
                } else {
                    realmLeagueSimple = realm.where(RealmLeagueSimple.class)
                            .equalTo("id", realmTeamSimple.getLeague()).findFirst();
                }
                fillCombinedPlayerStatHelper(playerStat, realmPlayerSimple,
                        realmLeagueSimple);
                return playerStat;
            }
        });
    }

    /**
     * Copies the English, Korean and Thai player names and the league's sport into the stat; each
     * part is skipped when its row is null.
     */
    private void fillCombinedPlayerStatHelper(PlayerStat playerStat, RealmPlayerSimple realmPlayerSimple,
                                              RealmLeagueSimple realmLeagueSimple){
        if (realmPlayerSimple != null) {
            playerStat.setPlayer_name(realmPlayerSimple.getName());
            playerStat.setPlayer_name_ko(realmPlayerSimple.getName_ko());
            playerStat.setPlayer_name_th(realmPlayerSimple.getName_th());
        }
        if (realmLeagueSimple != null){
            playerStat.setSportType(realmLeagueSimple.getSport());
        }
    }

                                                                    /*Simple Information
                                                                    Writes*/
    public Observable<RealmTeamSimple2> writeTeam2(final RealmTeamSimple2 realmTeamSimple2){
        // Writes or replaces one team in the RealmTeamSimple2 table and returns the object it was
        // given, not the managed copy copyToRealmOrUpdate creates.
        return RealmObservable.objectWrite(realmConfiguration, realmTeamSimple2, new BiFunction<Realm, RealmTeamSimple2, RealmTeamSimple2>() {
            @Override
            public RealmTeamSimple2 apply(Realm realm, RealmTeamSimple2 realmTeamSimple2) {
                realm.copyToRealmOrUpdate(realmTeamSimple2);
                return realmTeamSimple2;
            }
        });
    }

    /**
     * Writes each team of the list with copyToRealmOrUpdate; the function returns -1 whatever the
     * list size, so the emitted value carries no count.
     */
    public Observable<Integer> writeTeam2List(List<RealmTeamSimple2> realmTeamSimple2List) {
        return RealmObservable.objectWriteList(realmConfiguration, realmTeamSimple2List, new BiFunction<Realm, List<RealmTeamSimple2>, Integer>() {
            @Override
            public Integer apply(Realm realm, List<RealmTeamSimple2> realmTeamSimple2List) {
                for (RealmTeamSimple2 realmTeamSimple2 : realmTeamSimple2List){
                    realm.copyToRealmOrUpdate(realmTeamSimple2);
                }
                return -1;
            }
        });
    }

    /**
     * Same writes as writeTeam2List, passed to RealmObservable.objectWriteListAndReturnSomething
     * instead; the function still returns -1.
     */
    public Observable<Integer> writeTeam2ListAndReturnSomething(List<RealmTeamSimple2> realmTeamSimple2List) {
        return RealmObservable.objectWriteListAndReturnSomething(realmConfiguration, realmTeamSimple2List, new BiFunction<Realm, List<RealmTeamSimple2>, Integer>() {
            @Override
            public Integer apply(Realm realm, List<RealmTeamSimple2> realmTeamSimple2List) {
                for (RealmTeamSimple2 realmTeamSimple2 : realmTeamSimple2List){
                    realm.copyToRealmOrUpdate(realmTeamSimple2);
                }
                return -1;
            }
        });
    }

    /**
     * Writes or replaces one player in the RealmPlayerSimple2 table and returns the object it was
     * given, not the managed copy.
     */
    public Observable<RealmPlayerSimple2> writePlayer2(final RealmPlayerSimple2 realmPlayerSimple2){
        return RealmObservable.objectWrite(realmConfiguration, realmPlayerSimple2, new BiFunction<Realm, RealmPlayerSimple2, RealmPlayerSimple2>() {
            @Override
            public RealmPlayerSimple2 apply(Realm realm, RealmPlayerSimple2 realmPlayerSimple2) {
                realm.copyToRealmOrUpdate(realmPlayerSimple2);
                return realmPlayerSimple2;
            }
        });
    }

    /**
     * Fills missing normalized name columns for all stored leagues, teams and players in one
     * modification; the search queries above match against these columns. Each value is the source
     * name decomposed with NFKD and stripped of combining marks, e.g. 'São Paulo' becomes 'Sao
     * Paulo'. A column that already holds a value is left alone, a null source name leaves it
     * null, and players get only name and mid-name columns.
     */
    public Completable addNormalizedNames(){
        return RealmCompletable.objectModify(realmConfiguration, new Consumer<Realm>() {
            @Override
            public void accept(@NonNull Realm realm) throws Exception {
                RealmResults<RealmLeagueSimple> realmLeagueSimples = realm.where(RealmLeagueSimple.class).findAll();
                for (RealmLeagueSimple realmLeagueSimple: realmLeagueSimples){
                    String league_name = realmLeagueSimple.getName();
                    if (league_name != null && realmLeagueSimple.getNormalizedName() == null){
                        realmLeagueSimple.setNormalizedName(Normalizer.normalize(league_name, Normalizer.Form.NFKD)
                                .replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
                    }
                    String league_short_name = realmLeagueSimple.getShort_name();
                    if (league_short_name != null && realmLeagueSimple.getNormalizedShortName() == null){
                        realmLeagueSimple.setNormalizedShortName(Normalizer.normalize(league_short_name, Normalizer.Form.NFKD)
                                .replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
                    }
                }
                RealmResults<RealmTeamSimple> realmTeamSimples = realm.where(RealmTeamSimple.class).findAll();
                for (RealmTeamSimple realmTeamSimple: realmTeamSimples){
                    String team_name = realmTeamSimple.getName();
                    if (team_name != null && realmTeamSimple.getName_normalized() == null){
                        realmTeamSimple.setName_normalized(Normalizer.normalize(team_name, Normalizer.Form.NFKD)
                                .replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
                    }
                    String team_mid_name = realmTeamSimple.getMid_name();
                    if (team_mid_name != null && realmTeamSimple.getMid_name_normalized() == null){
                        realmTeamSimple.setMid_name_normalized(Normalizer.normalize(team_mid_name, Normalizer.Form.NFKD)
                                .replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
                    }
                    String team_short_name = realmTeamSimple.getShort_name();
                    if (team_short_name != null && realmTeamSimple.getShort_name_normalized() == null){
                        realmTeamSimple.setShort_name_normalized(Normalizer.normalize(team_short_name, Normalizer.Form.NFKD)
                                .replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
                    }
                }
                RealmResults<RealmPlayerSimple> realmPlayerSimples = realm.where(RealmPlayerSimple.class).findAll();
                for (RealmPlayerSimple realmPlayerSimple: realmPlayerSimples){
                    String player_name = realmPlayerSimple.getName();
                    if (player_name != null && realmPlayerSimple.getName_normalized() == null){
                        realmPlayerSimple.setName_normalized(Normalizer.normalize(player_name, Normalizer.Form.NFKD)
                                .replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
                    }
                    String player_mid_name = realmPlayerSimple.getMid_name();
                    if (player_mid_name != null && realmPlayerSimple.getMid_name_normalized() == null){
                        realmPlayerSimple.setMid_name_normalized(Normalizer.normalize(player_mid_name, Normalizer.Form.NFKD)
                                .replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
                    }
                }
            }
        });
    }

    /**
     * Writes the leagues, teams and players of one download in a single transaction, emitting
     * progress statuses on the way, then applies the db_modify deletions and migrations from the
     * original JSON. Every parse problem and failing modification is collected in errorCompilation
     * and thrown at the end, which cancels the whole transaction, downloaded rows included, and
     * ends the stream with onError. On success the final status carries version, the three exclude
     * flags, the image_modify list and progress 100.
     */
    public Observable<UpdateStatus> writeAllInfo(final RealmInfoSimple realmInfoSimple, final int numTotal){
        return Observable.create(new ObservableOnSubscribe<UpdateStatus>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UpdateStatus> emitter) throws Exception {
                // The Realm is opened here instead of through RealmObservable, so this method
                // itself begins, commits or cancels the transaction and closes the Realm.
                Realm realm = Realm.getInstance(realmConfiguration);
                realm.beginTransaction();
                try {
                    // count runs across all three lists, so the quarter marks are of numTotal as a
                    // whole: with numTotal 100 the 25th, 50th and 75th written objects emit 65, 75
                    // and 85. Integer division sets the marks and the else-if chain emits only the
                    // first that matches; with numTotal 2 the marks are 0, 1 and 1, so the first
                    // object emits 75 and 85 is never emitted.
                    int count = 0;
                    List<RealmLeagueSimple> realmLeagueSimples = realmInfoSimple.getLeagues();
                    if (realmLeagueSimples != null && !realmLeagueSimples.isEmpty()){
                        for (RealmLeagueSimple realmLeagueSimple : realmLeagueSimples) {
                            realm.copyToRealmOrUpdate(realmLeagueSimple);
                            count++;
                            if (count == (int) (numTotal / 4)){
                                emitter.onNext(createUpdateStatus(65));
                            } else if (count == (int) (numTotal / 2)) {
                                emitter.onNext(createUpdateStatus(75));
                            } else if (count == (int) (3 * numTotal / 4)){
                                emitter.onNext(createUpdateStatus(85));
                            }
                        }
                    }

                    List<RealmTeamSimple> realmTeamSimples = realmInfoSimple.getTeams();
                    if (realmTeamSimples != null && !realmTeamSimples.isEmpty()){
                        for (RealmTeamSimple realmTeamSimple: realmTeamSimples){
                            realm.copyToRealmOrUpdate(realmTeamSimple);
                            count++;
                            if (count == (int) (numTotal / 4)){
                                emitter.onNext(createUpdateStatus(65));
                            } else if (count == (int) (numTotal / 2)) {
                                emitter.onNext(createUpdateStatus(75));
                            } else if (count == (int) (3 * numTotal / 4)){
                                emitter.onNext(createUpdateStatus(85));
                            }
                        }
                    }

                    List<RealmPlayerSimple> realmPlayerSimples = realmInfoSimple.getPlayers();
                    if (realmPlayerSimples != null && !realmPlayerSimples.isEmpty()){
                        for (RealmPlayerSimple realmPlayerSimple: realmPlayerSimples){
                            realm.copyToRealmOrUpdate(realmPlayerSimple);
                            count++;
                            if (count == (int) (numTotal / 4)){
                                emitter.onNext(createUpdateStatus(65));
                            } else if (count == (int) (numTotal / 2)) {
                                emitter.onNext(createUpdateStatus(75));
                            } else if (count == (int) (3 * numTotal / 4)){
                                emitter.onNext(createUpdateStatus(85));
                            }
                        }
                    }

                    // 95 is emitted once all three lists are written, whether or not any of them
                    // held objects.
                    emitter.onNext(createUpdateStatus(95));

                    int version = 0;
                    int excludeImage_le = 0;
                    int excludeImage_te = 0;
                    int excludeImage_pl = 0;
                    List<ImageModify> image_modify = new ArrayList<>();
                    String errorCompilation = "";
                    List<DbModify> dataToModify;

                    // Only a String original object is parsed; otherwise the defaults above stand
                    // and no modification is applied. JSON that is not an object makes
                    // getAsJsonObject throw, which the outer catch turns into a cancelled
                    // transaction and onError.
                    if (realmInfoSimple.getOriginalObj() != null && realmInfoSimple.getOriginalObj() instanceof String){
                        String jsonLine = realmInfoSimple.getOriginalObj();
                        JsonElement jelement = new JsonParser().parse(jsonLine);
                        JsonObject jsonObject = jelement.getAsJsonObject();
                        JsonArray jsonDbModifyObj = jsonObject.getAsJsonArray("db_modify");
                        JsonArray jsonImgModifyObj = jsonObject.getAsJsonArray("image_modify");
                        JsonElement jsonVersion = jsonObject.getAsJsonPrimitive("version");
                        JsonElement jsonExclude_le = jsonObject.getAsJsonPrimitive("excludeImage_le");
                        JsonElement jsonExclude_te = jsonObject.getAsJsonPrimitive("excludeImage_te");
                        JsonElement jsonExclude_pl = jsonObject.getAsJsonPrimitive("excludeImage_pl");

                        // ServiceGenerator's shared Gson instance reads every value below.
                        Gson gson = ServiceGenerator.getGsonInstance();
                        // A scalar that is present but cannot be read as an int is set to 0 and
                        // leaves a marker in errorCompilation: 'v,' for version and 'l,', 't,' and
                        // 'p,' for the three exclude flags. A missing key is not an error and
                        // keeps 0.
                        if (jsonVersion!=null){
                            try {
                                version = gson.fromJson(jsonVersion, int.class);
                            } catch (Exception e) {
                                version = 0;
                                errorCompilation += "v,";
                            }
                        }
                        if (jsonExclude_le!=null){
                            try {
                                excludeImage_le = gson.fromJson(jsonExclude_le, int.class);
                            } catch (Exception e) {
                                excludeImage_le = 0;
                                errorCompilation += "l,";
                            }
                        }
                        if (jsonExclude_te!=null){
                            try {
                                excludeImage_te = gson.fromJson(jsonExclude_te, int.class);
                            } catch (Exception e) {
                                excludeImage_te = 0;
                                errorCompilation += "t,";
                            }
                        }
                        if (jsonExclude_pl!=null){
                            try {
                                excludeImage_pl = gson.fromJson(jsonExclude_pl, int.class);
                            } catch (Exception e) {
                                excludeImage_pl = 0;
                                errorCompilation += "p,";
                            }
                        }

                        // A malformed image_modify array falls back to an empty list without
                        // recording an error, so it alone never cancels the update.
                        if (jsonImgModifyObj!=null){
                            try {
                                image_modify = Arrays.asList(gson.fromJson(jsonImgModifyObj, ImageModify[].class));
                            } catch (Exception e) {
                                image_modify = new ArrayList<>();
                            }
                        }

                        // A malformed db_modify array records 'm,' and skips every modification;
                        // an absent one skips them without an error.
                        if (jsonDbModifyObj!=null){
                            try {
                                dataToModify = Arrays.asList(gson.fromJson(jsonDbModifyObj, DbModify[].class));
                            } catch (Exception e){
                                dataToModify = null;
                                errorCompilation += "m,";
                            }
                        } else {
                            dataToModify = null;
                        }

                        if (dataToModify != null){
                            // Each entry runs in its own try block, so one failing entry does not
                            // stop the rest, but its error text still cancels the whole
                            // transaction at the end.
                            for (int i=0; i<dataToModify.size(); i++){
                                try {
                                    DbModify currentDbToModify = dataToModify.get(i);
                                    if (currentDbToModify != null){
                                        if (currentDbToModify.getMigrate_item() == null ||
                                                currentDbToModify.getMigrate_item().equals("")){
                                            // No migration target: delete the item and the user data tied to it
                                            if(currentDbToModify.getType() != null){
                                                switch (currentDbToModify.getType()){
                                                    case "le":
                                                        // Every row with this id is deleted, together with
                                                        // the user's preference and followings for it; for a
                                                        // league the helper also deletes its stored matches
                                                        // and their preferences and followings.
                                                        RealmResults<RealmLeagueSimple> leagueDataToDelete =
                                                                realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName,
                                                                        Integer.valueOf(currentDbToModify.getItem())).findAll();
                                                        if (leagueDataToDelete != null) {
                                                            leagueDataToDelete.deleteAllFromRealm();
                                                            removeUserPreferenceAndRelatedUserFollowings(currentDbToModify.getItem(), 0, realm);
                                                        }
                                                        break;
                                                    case "te":
                                                        RealmResults<RealmTeamSimple> teamDataToDelete =
                                                                realm.where(RealmTeamSimple.class).equalTo(RealmTeamSimple.idName,
                                                                        Integer.valueOf(currentDbToModify.getItem())).findAll();
                                                        if (teamDataToDelete != null) {
                                                            teamDataToDelete.deleteAllFromRealm();
                                                            removeUserPreferenceAndRelatedUserFollowings(currentDbToModify.getItem(), 1, realm);
                                                        }
                                                        break;
                                                    case "pl":
                                                        RealmResults<RealmPlayerSimple> playerDataToDelete =
                                                                realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName,
                                                                        Integer.valueOf(currentDbToModify.getItem())).findAll();
                                                        if (playerDataToDelete != null) {
                                                            playerDataToDelete.deleteAllFromRealm();
                                                            removeUserPreferenceAndRelatedUserFollowings(currentDbToModify.getItem(), 2, realm);
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                        } else {
                                            // Migration target given: replace the item only if the target exists
                                            int migrate_id;
                                            // A migrate_item that is not a number becomes 0, so
                                            // the old row is deleted only if a row with id 0 is
                                            // stored.
                                            try {
                                                migrate_id = Integer.parseInt(currentDbToModify.getMigrate_item());
                                            } catch (Exception e) {
                                                migrate_id = 0;
                                            }
                                            if (currentDbToModify.getType() != null){
                                                switch (currentDbToModify.getType()){
                                                    case "le":
                                                        RealmLeagueSimple leagueDataToDelete =
                                                                realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName,
                                                                        Integer.valueOf(currentDbToModify.getItem())).findFirst();
                                                        // The old row is deleted only when the target row
                                                        // exists, so a migration to an unknown id changes
                                                        // nothing; otherwise preferences and followings move
                                                        // from the old id to the new one.
                                                        if (leagueDataToDelete != null) {
                                                            RealmLeagueSimple leagueDataToMigrate = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName,
                                                                    migrate_id).findFirst();
                                                            if (leagueDataToMigrate != null) {
                                                                leagueDataToDelete.deleteFromRealm();
                                                                updateUserPrefAndRelatedUserFollowings(currentDbToModify.getItem(), migrate_id, 0, realm);
                                                            }
                                                        }
                                                        break;
                                                    case "te":
                                                        RealmTeamSimple teamDataToDelete =
                                                                realm.where(RealmTeamSimple.class).equalTo(RealmTeamSimple.idName,
                                                                        Integer.valueOf(currentDbToModify.getItem())).findFirst();
                                                        if (teamDataToDelete != null) {
                                                            RealmTeamSimple teamDataToMigrate = realm.where(RealmTeamSimple.class).equalTo(RealmTeamSimple.idName,
                                                                    migrate_id).findFirst();
                                                            if (teamDataToMigrate != null) {
                                                                teamDataToDelete.deleteFromRealm();
                                                                updateUserPrefAndRelatedUserFollowings(currentDbToModify.getItem(), migrate_id, 1, realm);
                                                            }
                                                        }
                                                        break;
                                                    case "pl":
                                                        RealmPlayerSimple playerDataToDelete =
                                                                realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName,
                                                                        Integer.valueOf(currentDbToModify.getItem())).findFirst();
                                                        if (playerDataToDelete != null){
                                                            RealmPlayerSimple realmPlayerDataToMigrate = realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName,
                                                                    migrate_id).findFirst();
                                                            if (realmPlayerDataToMigrate != null){
                                                                playerDataToDelete.deleteFromRealm();
                                                                updateUserPrefAndRelatedUserFollowings(currentDbToModify.getItem(), migrate_id, 2, realm);
                                                            }
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Error text for a failed entry is 'index.id.migrate,' when a
                                    // migration target is set, 'index.id.,' without one, and
                                    // 'index...,' when the entry is null or its type is not le, te
                                    // or pl; e.g. entry 3 with id 17 migrating to 42 adds
                                    // '3.17.42,'.
                                    if (dataToModify.get(i) != null && isOneOfTheThreeCategories(dataToModify.get(i).getType())){
                                        if (dataToModify.get(i).getMigrate_item() != null && !dataToModify.get(i).getMigrate_item().equals("")) {
                                            errorCompilation += Integer.toString(i) + "." +
                                                    dataToModify.get(i).getId() + "." + dataToModify.get(i).getMigrate_item() + ",";
                                        } else {
                                            errorCompilation += Integer.toString(i) + "." +
                                                    dataToModify.get(i).getId() + "." + ",";
                                        }
                                    } else {
                                        errorCompilation += Integer.toString(i) + "...,";
                                    }
                                }
                            }
                        }
                    }

                    // Throwing here sends control to the catch below, which cancels the
                    // transaction, so nothing from this call is committed once any error was
                    // recorded.
                    if (!errorCompilation.isEmpty()){
                        throw new RuntimeException(errorCompilation);
                    }

                    realm.commitTransaction();

                    UpdateStatus status = new UpdateStatus();
                    status.setVersion(version);
                    status.setExclude_image_le(excludeImage_le);
                    status.setExclude_image_te(excludeImage_te);
                    status.setExclude_image_pl(excludeImage_pl);
                    status.setImageModifyList(image_modify);
                    status.setUpdateProgress(100);
                    // errorCompilation is always empty at this point, because a non-empty value
                    // was thrown above.
                    status.setErrorDuringUpdate(errorCompilation);
                    emitter.onNext(status);
                    emitter.onComplete();
                } catch (Exception e){
                    realm.cancelTransaction();
                    emitter.onError(e);
                } finally {
                    // Runs on every path, after either the commit or the cancel.
                    realm.close();
                }
            }
        });
    }

    /**
     * A status carrying only a progress value; version, exclude flags and the image list are left
     * at their defaults and set only on the final status.
     */
    private UpdateStatus createUpdateStatus(int progress){
        UpdateStatus updateStatus = new UpdateStatus();
        updateStatus.setUpdateProgress(progress);
        return updateStatus;
    }

    /**
     * True for 'pl', 'te' and 'le' only; chooses which error text format a failed db_modify entry
     * gets.
     */
    private boolean isOneOfTheThreeCategories(String stringToExamine){
        return stringToExamine != null &&
                (stringToExamine.equals("pl") || stringToExamine.equals("te") ||
                        stringToExamine.equals("le"));
    }


  /**
   * Deletes the preferences for this id and info type and, only when at least one existed, every
   * following row with the same id and the type string from Utils.getInfoTypeString. The league
   * cleanup then runs in every case and acts only for type 0.
   */
  private void removeUserPreferenceAndRelatedUserFollowings(int id, int type, Realm realm) {
    RealmResults<RealmUserPreference> foundEntities = entitiesFollowed(id, type, realm);
    String followTypeInString = Utils.getInfoTypeString(type);
    RealmResults<RealmUserFollowing> relatedUserFollowings = realm.where(RealmUserFollowing.class)
        .equalTo("id", id)
        .equalTo("type", followTypeInString)
        .findAll();

    if (!foundEntities.isEmpty()) {
      foundEntities.deleteAllFromRealm();
      relatedUserFollowings.deleteAllFromRealm();
    }

    removeLeagueRelateMatchFollowingsAndPrefs(id, type, realm);
  }

  private void removeLeagueRelateMatchFollowingsAndPrefs(int id, int type, Realm realm) {
    // For a league (type 0), also delete the followings and user preferences of its matches
    // (type 5), and the stored matches themselves
    if (type == 0) {
      RealmResults<RealmMatchSimple> foundRelatedMatchEntities =
          realm.where(RealmMatchSimple.class)
              .equalTo(RealmMatchSimple.leagueColumnName, id)
              .findAll();

      String followTypeInString = Utils.getInfoTypeString(5);

      if (!foundRelatedMatchEntities.isEmpty()) {
        // Walks from the end because deleteFromRealm on a match drops it from the live results; a
        // forward index would then skip the match that moves into the deleted one's place.
        for (int i = foundRelatedMatchEntities.size() - 1; i >= 0; i--) {
          RealmMatchSimple foundRelatedMatchEntityInMatchSimple = foundRelatedMatchEntities.get(i);
          RealmResults<RealmUserFollowing> relatedUserMatchFollowings =
              realm.where(RealmUserFollowing.class)
                  .equalTo("id",
                      foundRelatedMatchEntityInMatchSimple.getId())
                  .equalTo("type", followTypeInString)
                  .findAll();

          if (!relatedUserMatchFollowings.isEmpty()) {
            relatedUserMatchFollowings.deleteAllFromRealm();
          }

          RealmResults<RealmUserPreference> relatedMatchInUserPref =
              realm.where(RealmUserPreference.class)
                  .equalTo("infoId",
                      foundRelatedMatchEntityInMatchSimple.getId())
                  .equalTo("infoType", 5)
                  .findAll();

          if (!relatedMatchInUserPref.isEmpty()) {
            relatedMatchInUserPref.deleteAllFromRealm();
          }

          foundRelatedMatchEntityInMatchSimple.deleteFromRealm();
        }
      }
    }
  }

  /**
   * Moves a user's interest from oldTypeId to newTypeId for one info type. If the old id has a
   * preference and the new one has none, a new preference is written with the old info type,
   * priority and followers; the old preference is deleted either way. Following rows are merged pt
   * by pt: a pt already on the new id is switched on when the old row was on and is otherwise left
   * as it was, a missing pt is copied with the old on value, and every old row is deleted.
   * Example: old pt 1 on and pt 11 off, new pt 1 off only, gives new pt 1 on and a new pt 11 off.
   */
  private void updateUserPrefAndRelatedUserFollowings(int oldTypeId, int newTypeId, int type,
      Realm realm) {
    RealmResults<RealmUserPreference> userPrefListWithInfoId = entitiesFollowed(oldTypeId, type,
        realm);
    RealmResults<RealmUserPreference> userPrefListWithMigrateId = entitiesFollowed(newTypeId, type,
        realm);

    if (!userPrefListWithInfoId.isEmpty()) {
      if (userPrefListWithMigrateId.isEmpty()) {
        RealmUserPreference userPrefUpdated = new RealmUserPreference();
        userPrefUpdated.setIdNType(generateIdNType(newTypeId,
            userPrefListWithInfoId.first().getInfoType()));
        userPrefUpdated.setInfoId(newTypeId);
        userPrefUpdated.setInfoType(userPrefListWithInfoId.first().getInfoType());
        userPrefUpdated.setPriority(userPrefListWithInfoId.first().getPriority());
        userPrefUpdated.setFollowers(userPrefListWithInfoId.first().getFollowers());
        realm.copyToRealmOrUpdate(userPrefUpdated);
      }

      userPrefListWithInfoId.deleteAllFromRealm();
    }

    // For a league, the matches stored under the old id are removed with their preferences and
    // followings, not moved to the new id.
    removeLeagueRelateMatchFollowingsAndPrefs(oldTypeId, type, realm);

    String followTypeInString = Utils.getInfoTypeString(type);
    RealmResults<RealmUserFollowing> infoIdRelatedUserFollowings =
        realm.where(RealmUserFollowing.class)
            .equalTo("id", oldTypeId)
            .equalTo("type", followTypeInString)
            .findAll();

    RealmResults<RealmUserFollowing> migrateIdRelatedUserFollowings =
        realm.where(RealmUserFollowing.class)
            .equalTo("id", newTypeId)
            .equalTo("type", followTypeInString)
            .findAll();

    if (!infoIdRelatedUserFollowings.isEmpty()) {

      // Each old row is compared with every row of the new id; the inner loop stops at the first
      // with the same pt.
      for (RealmUserFollowing infoIdRelatedUserFollowing : infoIdRelatedUserFollowings) {
        boolean foundSamePtInMigrateIdFollowings = false;
        for (RealmUserFollowing migrateIdRelatedUserFollowing : migrateIdRelatedUserFollowings) {
          if (infoIdRelatedUserFollowing.getPt() != migrateIdRelatedUserFollowing.getPt()) {
            continue;
          }

          foundSamePtInMigrateIdFollowings = true;

          if(infoIdRelatedUserFollowing.getOn() == 1) {
            migrateIdRelatedUserFollowing.setOn(1);
          }
          break;
        }

        if (!foundSamePtInMigrateIdFollowings) {
          RealmUserFollowing realmUserFollowing = new RealmUserFollowing();
          realmUserFollowing.setIdTypePt(
              generateIdTypePt(newTypeId, infoIdRelatedUserFollowing.getType(),
                  infoIdRelatedUserFollowing.getPt()));
          realmUserFollowing.setId(newTypeId);
          realmUserFollowing.setType(infoIdRelatedUserFollowing.getType());
          realmUserFollowing.setPt(infoIdRelatedUserFollowing.getPt());
          realmUserFollowing.setOn(infoIdRelatedUserFollowing.getOn());
          realm.copyToRealmOrUpdate(realmUserFollowing);
        }

        infoIdRelatedUserFollowing.deleteFromRealm();
      }
    }
  }

  /**
   * Preferences matching both infoId and the numeric infoType; shared by the delete and migration
   * helpers above.
   */
  private RealmResults<RealmUserPreference> entitiesFollowed(int id, int type, Realm realm) {
    return realm.where(RealmUserPreference.class)
        .equalTo("infoId", id)
        .equalTo("infoType", type)
        .findAll();
  }

  /**
   * Fills league and team display fields into the feed's fixture groups in place.
   * processedFixturesForFirstCall is used when it is non-empty, and only its LeagueMatch items are
   * filled; otherwise fixtures is used. Team ids missing from both team tables are collected into
   * unfoundTeamIds and unfoundTeamIndices on the feed.
   */
  public Observable<FeedNew> getTeamSimpleInFeedNew(FeedNew feedNew, String appLang) {
    return
        RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, FeedNew>() {
          @Override public FeedNew apply(Realm realm) {

            ArrayList<int[]> unfoundTeamIndices = new ArrayList<>();

            // Every missing id is appended with a trailing comma; the comma after the last one is
            // stripped at the end.
            String unfoundTeamIds = "";

            if (feedNew.getProcessedFixturesForFirstCall() != null
                && !feedNew.getProcessedFixturesForFirstCall().isEmpty()) {

              for (int i = 0; i < feedNew.getProcessedFixturesForFirstCall().size(); i++) {
                if (feedNew.getProcessedFixturesForFirstCall().get(i) instanceof LeagueMatch) {

                  LeagueMatch currentLeagueMatch =
                      (LeagueMatch) feedNew.getProcessedFixturesForFirstCall()
                          .get(i);

                  // League name, country, category and sport are set on the group first so each
                  // match below can copy category and sport from it; an unknown league gives 0 and
                  // an empty title.
                  inputLeagueNameAndCountryToLeagueCategory(appLang, currentLeagueMatch,
                      getLeagueFromRealm(realm, currentLeagueMatch.getLeagueflag()));

                  currentLeagueMatch.setCreate_tmp(currentLeagueMatch.getDt());

                  for (int j = 0; j < currentLeagueMatch.getMatches().size(); j++) {
                    Match currentMatch = currentLeagueMatch.getMatches().get(j);

                    inputLeagueCategoryAndSportToMatch(currentMatch,
                        currentLeagueMatch.getLeagueCategory(), currentLeagueMatch.getSport());

                    Team homeTeam = getTeamFromRealm(realm, currentMatch.getTeam1(), appLang);

                    if (homeTeam != null) {
                      currentMatch.setHome_team_name(homeTeam.getNameLocal(appLang));
                      currentMatch.setHome_team_short_name(homeTeam.getShort_name(appLang));
                      currentMatch.setHome_team_emblem_location(homeTeam.getMainImageUrl());
                      currentMatch.setHomeTeamImageCacheVersion(homeTeam.getImageCacheVersion());
                      currentMatch.setHome_team_mid_name(homeTeam.getMidNameLocal(appLang));
                    } else {
                      unfoundTeamIds += String.valueOf(currentMatch.getTeam1()) + ",";
                      // Index triple: the group's position in the source list, the match's
                      // position in the group, and 1 for team1 or 2 for team2; e.g. a missing away
                      // team in the third match of group 0 gives {0, 2, 2}.
                      unfoundTeamIndices.add(new int[] {i, j, 1});
                    }

                    Team awayTeam = getTeamFromRealm(realm, currentMatch.getTeam2(), appLang);

                    if (awayTeam != null) {
                      currentMatch.setAway_team_name(awayTeam.getNameLocal(appLang));
                      currentMatch.setAway_team_short_name(awayTeam.getShort_name(appLang));
                      currentMatch.setAway_team_emblem_location(awayTeam.getMainImageUrl());
                      currentMatch.setAwayTeamImageCacheVersion(awayTeam.getImageCacheVersion());
                      currentMatch.setAway_team_mid_name(awayTeam.getMidNameLocal(appLang));
                    } else {
                      unfoundTeamIds += String.valueOf(currentMatch.getTeam2()) + ",";
                      unfoundTeamIndices.add(new int[] {i, j, 2});
                    }
                  }
                }
              }
            } else if (feedNew.getFixtures() != null && !feedNew.getFixtures().isEmpty()) {
              // This path fills every group without a type check, since fixtures holds LeagueMatch
              // elements.
              for (int i = 0; i < feedNew.getFixtures().size(); i++) {
                LeagueMatch currentLeagueMatch = feedNew.getFixtures().get(i);

                inputLeagueNameAndCountryToLeagueCategory(appLang, currentLeagueMatch,
                    getLeagueFromRealm(realm, currentLeagueMatch.getLeagueflag()));

                currentLeagueMatch.setCreate_tmp(currentLeagueMatch.getDt());

                for (int j = 0; j < currentLeagueMatch.getMatches().size(); j++) {
                  Match currentMatch = currentLeagueMatch.getMatches().get(j);

                  inputLeagueCategoryAndSportToMatch(currentMatch,
                      currentLeagueMatch.getLeagueCategory(), currentLeagueMatch.getSport());

                  Team homeTeam = getTeamFromRealm(realm, currentMatch.getTeam1(), appLang);

                  if (homeTeam != null) {
                    currentMatch.setHome_team_name(homeTeam.getNameLocal(appLang));
                    currentMatch.setHome_team_short_name(homeTeam.getShort_name(appLang));
                    currentMatch.setHome_team_emblem_location(homeTeam.getMainImageUrl());
                    currentMatch.setHomeTeamImageCacheVersion(homeTeam.getImageCacheVersion());
                    currentMatch.setHome_team_mid_name(homeTeam.getMidNameLocal(appLang));
                  } else {
                    unfoundTeamIds += String.valueOf(currentMatch.getTeam1()) + ",";
                    unfoundTeamIndices.add(new int[] {i, j, 1});
                  }

                  Team awayTeam = getTeamFromRealm(realm, currentMatch.getTeam2(), appLang);

                  if (awayTeam != null) {
                    currentMatch.setAway_team_name(awayTeam.getNameLocal(appLang));
                    currentMatch.setAway_team_short_name(awayTeam.getShort_name(appLang));
                    currentMatch.setAway_team_emblem_location(awayTeam.getMainImageUrl());
                    currentMatch.setAwayTeamImageCacheVersion(awayTeam.getImageCacheVersion());
                    currentMatch.setAway_team_mid_name(awayTeam.getMidNameLocal(appLang));
                  } else {
                    unfoundTeamIds += String.valueOf(currentMatch.getTeam2()) + ",";
                    unfoundTeamIndices.add(new int[] {i, j, 2});
                  }
                }
              }
            }

            // Strips the trailing comma, so missing ids 10 and 20 give '10,20' and no missing ids
            // give ''.
            if (!unfoundTeamIds.equals("")) {
              feedNew.setUnfoundTeamIds(unfoundTeamIds.substring(0, unfoundTeamIds.length() - 1));
            } else {
              feedNew.setUnfoundTeamIds("");
            }

            feedNew.setUnfoundTeamIndices(unfoundTeamIndices);

            return feedNew;
          }
        });
  }

  /**
   * Fills team images into the poll's comments only when comments exist and both team ids differ
   * from -1; otherwise the object is returned as received.
   */
  public Observable<PollAndCommentsReceived> fillImageCacheLevel(
      PollAndCommentsReceived pollAndCommentsReceived, int team1Id, int team2Id) {

    return RealmObservable.fillFeedNew(realmConfiguration,
        new Function<Realm, PollAndCommentsReceived>() {
          @Override public PollAndCommentsReceived apply(Realm realm) {

            if (pollAndCommentsReceived.getComment() != null && !pollAndCommentsReceived
                .getComment()
                .isEmpty() && team1Id != -1 && team2Id != -1) {
              fillImgUrlAndImgCacheLevel(realm, team1Id, team2Id,
                  pollAndCommentsReceived.getComment());
            }
            return pollAndCommentsReceived;
          }
        });
  }

  /**
   * Looks each team up once and applies the result to every comment. The url is built from the id
   * even when the team is not stored, in which case its cache level stays 0.
   */
  private void fillImgUrlAndImgCacheLevel(Realm realm, int team1Id, int team2Id,
      List<BoardCommentElementGet> listBoardcommentElementGet) {
    RealmResults<RealmTeamSimple> homeTeamList = realm.where(RealmTeamSimple.class)
        .equalTo("id", team1Id)
        .findAll();

    int team1ImageUsageLevel = 0;
    String team1ImageUrl = Utils.getImageUrl(team1Id, 1);

    if (!homeTeamList.isEmpty()) {
      RealmTeamSimple homeTeam = homeTeamList.first();

      team1ImageUsageLevel =
          SessionDataRepository.parseIntReturnZeroIfFailed(homeTeam.getTeam_image_url());
    }

    RealmResults<RealmTeamSimple> awayTeamList = realm.where(RealmTeamSimple.class)
        .equalTo("id", team2Id)
        .findAll();

    int team2ImageUsageLevel = 0;
    String team2ImageUrl = Utils.getImageUrl(team2Id, 1);

    if (!awayTeamList.isEmpty()) {
      RealmTeamSimple awayTeam = awayTeamList.first();

      team2ImageUsageLevel =
          SessionDataRepository.parseIntReturnZeroIfFailed(awayTeam.getTeam_image_url());
    }

    // A comment with item 1 gets team1's image url and cache level; any other item value gets
    // team2's.
    for (int i = 0; i < listBoardcommentElementGet.size(); i++) {
      BoardCommentElementGet boardCommentElementGet = listBoardcommentElementGet.get(i);
      if (boardCommentElementGet.getItem() == 1) {
        boardCommentElementGet.setImgCacheLevel(team1ImageUsageLevel);
        boardCommentElementGet.setImage_url(team1ImageUrl);
      } else {
        boardCommentElementGet.setImgCacheLevel(team2ImageUsageLevel);
        boardCommentElementGet.setImage_url(team2ImageUrl);
      }
    }
  }


    /**
     * Turns feed elements into one ordered list of display items and fills their names from Realm.
     * Matches become LeagueMatch groups or stand-alone Match items depending on
     * mergeMatchesToLeagueMatch; stats, match content, news and videos are included only when the
     * feed is not upcoming. Missing team ids are reported as in getTeamSimpleInFeedNew, with each
     * triple's first index pointing into the new list rather than into the feed.
     */
    public Observable<Feed2> getTeamSimpleInFeed2(final Feed2 feed2, final String appLang, final int fragmentIndex,
                                                  final boolean mergeMatchesToLeagueMatch) {
        return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, Feed2>() {
            @Override
            public Feed2 apply(Realm realm) throws Exception {
                Team homeTeam;
                Team awayTeam;
                RealmLeagueSimple realmLeagueSimple;
                ArrayList<VaryingInfo> varyingInfoArrayList = new ArrayList<>();
                List<Match> matchListItem;
                String unfoundTeamIds = "";
                // Each entry: {index in varyingInfoArrayList, index within the league match, 1 = team1 / 2 = team2}
                ArrayList<int[]> unfoundTeamIndices = new ArrayList<>();
                if (feed2.getFeeds() != null) {
                    List<Feed2Element> feed2ElementList = feed2.getFeeds();
                    for (int i=0;i<feed2ElementList.size();i++) {
                        // Reset for every element so a team found for an earlier element is never
                        // taken as this one's.
                        homeTeam = null;
                        awayTeam = null;
                        Feed2Element curFeed2Element = feed2ElementList.get(i);
                        if (curFeed2Element.getMatch() != null) {
                            Match currentMatch = curFeed2Element.getMatch();
                            currentMatch.setCreate_tmp(curFeed2Element.getDt());
                            homeTeam = getTeamFromRealm(realm, currentMatch.getTeam1(), appLang);
                            if (homeTeam != null) {
                                currentMatch.setHome_team_name(homeTeam.getNameLocal(appLang));
                                currentMatch.setHome_team_short_name(homeTeam.getShort_name(appLang));
                                currentMatch.setHome_team_emblem_location(homeTeam.getMainImageUrl());
                                currentMatch.setHomeTeamImageCacheVersion(homeTeam.getImageCacheVersion());
                                currentMatch.setHome_team_mid_name(homeTeam.getMidNameLocal(appLang));
                            }
                            awayTeam = getTeamFromRealm(realm, currentMatch.getTeam2(), appLang);
                            if (awayTeam != null) {
                                currentMatch.setAway_team_name(awayTeam.getNameLocal(appLang));
                                currentMatch.setAway_team_short_name(awayTeam.getShort_name(appLang));
                                currentMatch.setAway_team_emblem_location(awayTeam.getMainImageUrl());
                                currentMatch.setAwayTeamImageCacheVersion(awayTeam.getImageCacheVersion());
                                currentMatch.setAway_team_mid_name(awayTeam.getMidNameLocal(appLang));
                            }
                            // startdate is read as a UTC time string and shown as local HH:mm.
                            currentMatch.setStartdateLocal(DomainUtils.getLocal_HHmm_StringFromDate(DomainUtils.getDateFromUTCTimeString(currentMatch.getStartdate())));

                            String localDt = "";
                            // localDt is 'Ongoing' only for status 'inprogress' and '' otherwise;
                            // a group created below copies it.
                            if (currentMatch.getStatus_type().equals("inprogress")) {
                                localDt = "Ongoing";
                            }
                            currentMatch.setLocalDt(localDt);

                            if (mergeMatchesToLeagueMatch) {
                                // Only consecutive matches merge: a match joins the last item when
                                // that item is a LeagueMatch of the same league. Leagues A, A, B,
                                // A give three groups, A with 2 matches, B with 1 and A with 1; a
                                // stat item added between two A matches also splits them.
                                if (varyingInfoArrayList.size() > 0 && varyingInfoArrayList.get(varyingInfoArrayList.    size()-1) instanceof   LeagueMatch
                                        && ((LeagueMatch)varyingInfoArrayList.get(varyingInfoArrayList.size()-1)).getLeagueflag() == currentMatch.getLeague()) {
                                    LeagueMatch lastLeagueMatch = (LeagueMatch)varyingInfoArrayList.get(varyingInfoArrayList.size()-1);
                                    // A merged match copies category and sport from the group,
                                    // whose league was looked up when the group was made.
                                    inputLeagueCategoryAndSportToMatch(currentMatch, lastLeagueMatch.getLeagueCategory(), lastLeagueMatch.getSport());
                                    lastLeagueMatch.getMatches().add(currentMatch);
                                    if (homeTeam == null) {
                                        unfoundTeamIds = unfoundTeamIds + currentMatch.getTeam1() + ",";
                                        // Recorded after the add, so size()-1 points at the group
                                        // and getMatches().size()-1 at this match inside it.
                                        unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,lastLeagueMatch.getMatches().size()-1,1});
                                    }
                                    if (awayTeam == null) {
                                        unfoundTeamIds = unfoundTeamIds + currentMatch.getTeam2() + ",";
                                        unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,lastLeagueMatch.getMatches().size()-1,2});
                                    }
                                } else {
                                    // A new group takes its league, dt (the match's start date),
                                    // localDt and create_tmp from this match and element; its
                                    // title, country, category and sport come from Realm.
                                    LeagueMatch leagueMatch = new LeagueMatch();
                                    leagueMatch.setLeagueflag(currentMatch.getLeague());
                                    leagueMatch.setDt(currentMatch.getStartdate());
                                    leagueMatch.setLocalDt(localDt);
                                    leagueMatch.setCreate_tmp(curFeed2Element.getDt());
                                    realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, leagueMatch.getLeagueflag()).findFirst();
                                    inputLeagueNameAndCountryToLeagueCategory(appLang, leagueMatch, realmLeagueSimple);
                                    inputLeagueCategoryAndSportToMatch(currentMatch, leagueMatch.getLeagueCategory(), leagueMatch.getSport());
                                    matchListItem = new ArrayList<>();
                                    matchListItem.add(currentMatch);
                                    leagueMatch.setMatches(matchListItem);
                                    varyingInfoArrayList.add(leagueMatch);
                                    if (homeTeam == null) {
                                        unfoundTeamIds = unfoundTeamIds + currentMatch.getTeam1() + ",";
                                        unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,leagueMatch.getMatches().size()-1,1});
                                    }
                                    if (awayTeam == null) {
                                        unfoundTeamIds = unfoundTeamIds + currentMatch.getTeam2() + ",";
                                        unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,leagueMatch.getMatches().size()-1,2});
                                    }
                                }
                            } else {
                                realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, currentMatch.getLeague()).findFirst();
                                inputLeagueCategoryAndSportToMatchDirectly(currentMatch, realmLeagueSimple);
                                // Without merging, each match is its own item and its index
                                // triples use 0 for the position within the item.
                                varyingInfoArrayList.add(currentMatch);
                                if (homeTeam == null) {
                                    unfoundTeamIds = unfoundTeamIds + currentMatch.getTeam1() + ",";
                                    unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,0,1});
                                }
                                if (awayTeam == null) {
                                    unfoundTeamIds = unfoundTeamIds + currentMatch.getTeam2() + ",";
                                    unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,0,2});
                                }
                            }
                        } else if (curFeed2Element.getStat() != null && !feed2.isUpcoming()) {
                            // create_tmp and the element's position in the source feed are stored
                            // on the stat before any check can drop it.
                            PlayerStat currentStat = curFeed2Element.getStat();
                            currentStat.setCreate_tmp(curFeed2Element.getDt());
                            currentStat.setIndexWithInRecyclerView(i);
                            // Stats with lineup type 5 and no usable data type (null, '' or ',')
                            // are dropped before any lookup.
                            if (currentStat.getLineup_type() == 5 && (currentStat.getData_type() == null || currentStat.getData_type().equals("") || currentStat.getData_type().equals(",")))
                                continue;
                            // A stat whose player is not stored is dropped entirely, without
                            // reporting its teams.
                            RealmPlayerSimple realmPlayerSimple = realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName, currentStat.getPlayer()).findFirst();
                            if (realmPlayerSimple != null) {
                                // player_image_url is read as an integer cache version; text that
                                // is not a number leaves 0.
                                int cacheVersion = 0;
                                try {
                                    cacheVersion = Integer.parseInt(realmPlayerSimple.getPlayer_image_url());
                                } catch (Exception ignore) {
                                }
                                currentStat.setImageCacheLevel(cacheVersion);

                                // Lineup type 12 stats are dropped for players stored as 'starter'
                                // or 'reliever'.
                                if (currentStat.getLineup_type() == 12 && (realmPlayerSimple.getPosition().equals("starter") || realmPlayerSimple.getPosition().equals("reliever"))) {
                                    continue;
                                }
                                // Sport is set from the stat's league before fillPlayerStatInfo
                                // runs, because that method chooses football, baseball or
                                // basketball processing from it; with no stored league the stat
                                // keeps the sport it already had.
                                RealmLeagueSimple realmLeagueSimpleForStat = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, currentStat.getLeague()).findFirst();
                                if (realmLeagueSimpleForStat != null) {
                                    currentStat.setLeagueCategory(realmLeagueSimpleForStat.getCategory());
                                    currentStat.setSportType(realmLeagueSimpleForStat.getSport());
                                }
                                // Names and stat values are filled only when a data type is
                                // present; fillPlayerStatInfo calls equals on the data type, so
                                // this check has to stay ahead of it.
                                if (currentStat.getData_type() != null) {
                                    currentStat.setPlayer_name(realmPlayerSimple.getName());
                                    currentStat.setPlayer_name_ko(realmPlayerSimple.getName_ko());
                                    currentStat.setPlayer_name_th(realmPlayerSimple.getName_th());
                                    fillPlayerStatInfo(currentStat);
                                }
                                // The stat is added before its teams are filled, so the index
                                // triples below use size()-1 for its position.
                                varyingInfoArrayList.add(currentStat);
                                homeTeam = getTeamFromRealm(realm, currentStat.getTeam1(), appLang);
                                if (homeTeam != null) {
                                    currentStat.setTeam1_name(homeTeam.getNameLocal(appLang));
                                    currentStat.setTeam1_short_name(homeTeam.getShort_name(appLang));
                                    currentStat.setTeam1_mid_name(homeTeam.getMidNameLocal(appLang));
                                } else {
                                    unfoundTeamIds = unfoundTeamIds + currentStat.getTeam1() + ",";
                                    unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,0,1});
                                }
                                awayTeam = getTeamFromRealm(realm, currentStat.getTeam2(), appLang);
                                if (awayTeam != null) {
                                    currentStat.setTeam2_name(awayTeam.getNameLocal(appLang));
                                    currentStat.setTeam2_short_name(awayTeam.getShort_name(appLang));
                                    currentStat.setTeam2_mid_name(awayTeam.getMidNameLocal(appLang));
                                } else {
                                    unfoundTeamIds = unfoundTeamIds + currentStat.getTeam2() + ",";
                                    unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size()-1,0,2});
                                }

                            }
                        } else if (curFeed2Element.getMaContent() != null && !feed2.isUpcoming()) {
                            MaContent currentMaContent = curFeed2Element.getMaContent();
                            currentMaContent.setCreate_tmp(curFeed2Element.getDt());
                            // Only 'preview' and 'review' content gets league and team names;
                            // 'transfer' content becomes a Transfer item, and content of any other
                            // type is left out of the list.
                            if (currentMaContent.getC_type() != null && (currentMaContent.getC_type().equals("preview") || currentMaContent.getC_type().equals("review"))) {
                                RealmLeagueSimple leagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, currentMaContent.getLeague()).findFirst();
                                if (leagueSimple != null) {
                                    currentMaContent.setLeagueCategory(leagueSimple.getCategory());
                                    currentMaContent.setSportType(leagueSimple.getSport());
                                    currentMaContent.setShortLeagueName(leagueShortNameFromRealmLeagueSimple(leagueSimple,appLang));
                                    currentMaContent.setFullLeagueName(leagueSimple.getNameLocal(appLang));
                                } else {
                                    currentMaContent.setShortLeagueName("");
                                    currentMaContent.setFullLeagueName("");
                                }


                                homeTeam = getTeamFromRealm(realm, currentMaContent.getTeam1(), appLang);
                                if (homeTeam != null) {
                                    currentMaContent.setTeam1Name(homeTeam.getMidNameLocal(appLang));
                                    currentMaContent.setTeam1ImageCacheLevel(homeTeam.getImageCacheVersion());
                                } else {
                                    unfoundTeamIds = unfoundTeamIds + currentMaContent.getTeam1() + ",";
                                    // Recorded before the add, so size() here equals the index
                                    // this content receives when it is added below.
                                    unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size(),0,1});
                                }
                                awayTeam = getTeamFromRealm(realm, currentMaContent.getTeam2(), appLang);
                                if (awayTeam != null) {
                                    currentMaContent.setTeam2Name(awayTeam.getMidNameLocal(appLang));
                                    currentMaContent.setTeam2ImageCacheLevel(awayTeam.getImageCacheVersion());
                                } else {
                                    unfoundTeamIds = unfoundTeamIds + currentMaContent.getTeam2() + ",";
                                    unfoundTeamIndices.add(new int[]{varyingInfoArrayList.size(),0,2});
                                }

                                varyingInfoArrayList.add(currentMaContent);
                            } else if (currentMaContent.getC_type() != null && currentMaContent.getC_type().equals("transfer")) {
                                // The Transfer is built from the content and filled by
                                // inputFavoriteInfo with team, player and league details.
                                Transfer transfer = new Transfer(currentMaContent);
                                inputFavoriteInfo(realm, transfer, appLang);
                                varyingInfoArrayList.add(transfer);
                            }
                        } else if (curFeed2Element.getNews() != null && !feed2.isUpcoming()) {
                            News curNews = curFeed2Element.getNews();
                            // News and videos get related-entity names only for fragment index 0;
                            // for other fragments they are added as received.
                            if (fragmentIndex == 0) {
                                inputFavoriteInfo(realm, curNews, appLang);
                            }
                            varyingInfoArrayList.add(curNews);
                        } else if (curFeed2Element.getVideo() != null && !feed2.isUpcoming()) {
                            Video curVideo = curFeed2Element.getVideo();
                            if (fragmentIndex == 0) {
                                inputFavoriteInfo(realm, curVideo, appLang);
                            }
                            varyingInfoArrayList.add(curVideo);
                        }
                    }
                }

                if (!unfoundTeamIds.equals("")) {
                    feed2.setUnfoundTeamIds(unfoundTeamIds.substring(0, unfoundTeamIds.length() - 1));
                } else {
                    feed2.setUnfoundTeamIds("");
                }

                feed2.setUnfoundTeamIndices(unfoundTeamIndices);

                feed2.setVaryingInfoList(varyingInfoArrayList);

                return feed2;
            }
        });
    }
    /**
     * Fills the related-entity fields of every video in the vods and landing lists, each list
     * skipped when null; the raw List casts let both lists go through inputFavoriteInfoList.
     */
    public Observable<VideoList> fillFavoriteEntityNamesInVideoList(final VideoList videoList, final String appLang) {
        return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, VideoList>() {
            @Override
            public VideoList apply(Realm realm) throws Exception {
                if (videoList != null) {
                    if (videoList.getVods() != null) {
                        inputFavoriteInfoList(realm, (List) videoList.getVods(), appLang);
                    }
                    if (videoList.getLanding() != null) {
                        inputFavoriteInfoList(realm, (List) videoList.getLanding(), appLang);
                    }
                }
                return videoList;
            }
        });
    }

    /**
     * Same filling for the news and landing lists of a NewsList, each skipped when null.
     */
    public Observable<NewsList> fillFavoriteEntityNamesInNewsList(final NewsList newsList, final String appLang) {
        return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, NewsList>() {
            @Override
            public NewsList apply(Realm realm) throws Exception {
                if (newsList != null) {
                    if (newsList.getNews() != null) {
                        inputFavoriteInfoList(realm, (List) newsList.getNews(), appLang);
                    }
                    if (newsList.getLanding() != null) {
                        inputFavoriteInfoList(realm, (List) newsList.getLanding(), appLang);
                    }
                }
                return newsList;
            }
        });
    }

    /**
     * Fills team, player and league details into every item of the transfer and landing lists,
     * each skipped when null.
     */
    public Observable<TransferList> fillEntityNamesInTransferList(final TransferList transferList, final String appLang) {
        return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, TransferList>() {
            @Override
            public TransferList apply(Realm realm) throws Exception {
                if (transferList != null) {
                    if (transferList.getTransfer() != null) {
                        inputFavoriteInfoList(realm, (List) transferList.getTransfer(), appLang);
                    }

                    if (transferList.getLanding() != null) {
                        inputFavoriteInfoList(realm, (List) transferList.getLanding(), appLang);
                    }
                }
                return transferList;
            }
        });
    }

    /**
     * Fills the transfer abstract when it has a player id, then, as fillImageCacheLevel does, team
     * images into the comments when both team ids differ from -1.
     */
    public Observable<PollAndCommentsReceived> fillTransferAbstract(final PollAndCommentsReceived pollAndCommentsReceived, final String appLang, final int fromTeamId, final int toTeamId) {
        return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, PollAndCommentsReceived>() {
            @Override
            public PollAndCommentsReceived apply(Realm realm) throws Exception {
                if (pollAndCommentsReceived != null) {
                    if (pollAndCommentsReceived.getTransfer_abstract() != null && pollAndCommentsReceived.getTransfer_abstract().getPlayer_id() != null) {
                        inputFavoriteInfo(realm, pollAndCommentsReceived.getTransfer_abstract(), appLang);
                    }

                    if (pollAndCommentsReceived.getComment() != null && !pollAndCommentsReceived.getComment().isEmpty() && fromTeamId != -1 && toTeamId != -1) {
                        fillImgUrlAndImgCacheLevel(realm, fromTeamId, toTeamId, pollAndCommentsReceived.getComment());
                    }
                }
                return pollAndCommentsReceived;
            }
        });
    }

    /**
     * Calls inputFavoriteInfo on each element in order; null elements are ignored there.
     */
    private void inputFavoriteInfoList(Realm realm, List<VaryingInfo> infos, String appLang) {
        for (int i = 0; i < infos.size(); i++) {
            inputFavoriteInfo(realm, infos.get(i), appLang);
        }
    }


    /**
     * Dispatches on the runtime type: Video, News, Transfer and BoardCommentElementGet are filled,
     * any other type is left unchanged, and null returns at once.
     */
    private void inputFavoriteInfo(Realm realm, VaryingInfo info, String appLang){
        if(info==null)
            return;
        if (info instanceof Video) {
            Video curVideo = (Video) info;

            Pair<Integer,String> idAndTypeOfFollowedEntity;

            // With a following list the related entity is the one getIdOfTheFollowings picks,
            // player before team before league, and its name is the stored mid name; without one
            // the video points at its match with info type 5.
            if (curVideo.getFollowing()!=null) {
                idAndTypeOfFollowedEntity = getIdOfTheFollowings(curVideo.getFollowing(), curVideo.getType());
                curVideo.setFirstFollowingName(getMidNameLocalForUserPref(realm, idAndTypeOfFollowedEntity.first, idAndTypeOfFollowedEntity.second, appLang));

                curVideo.setIdOfRelatedEntity(idAndTypeOfFollowedEntity.first);
                curVideo.setInfoTypeOfRelatedEntity(Utils.getInfoTypeInt(idAndTypeOfFollowedEntity.second));
            }
            else{
                curVideo.setFirstFollowingName("");
                curVideo.setIdOfRelatedEntity(curVideo.getMatch_id());
                curVideo.setInfoTypeOfRelatedEntity(5);
            }
        }
        else if (info instanceof News) {
            News curNews = (News) info;

            Pair<Integer,String> idAndTypeOfFollowedEntity;

            if (curNews.getFollowing()!=null) {
                idAndTypeOfFollowedEntity = getIdOfTheFollowings(curNews.getFollowing(), curNews.getType());
                curNews.setFirstFollowingName(getMidNameLocalForUserPref(realm, idAndTypeOfFollowedEntity.first, idAndTypeOfFollowedEntity.second, appLang));

                curNews.setIdOfRelatedEntity(idAndTypeOfFollowedEntity.first);
                curNews.setInfoTypeOfRelatedEntity(Utils.getInfoTypeInt(idAndTypeOfFollowedEntity.second));
            }
            else{
                curNews.setFirstFollowingName("");
                // News without a following gets id 0 with info type 5, unlike a video, which uses
                // its match id.
                curNews.setIdOfRelatedEntity(0);
                curNews.setInfoTypeOfRelatedEntity(5);
            }
        }
        else if (info instanceof Transfer) {
            Transfer curTransfer = (Transfer) info;
            // Image links are built from the id even for teams that are not stored; name, cache
            // level and league category are taken only when the stored team has a non-empty name.
            // Sport is set from the first team whose league resolves and kept after that.
            if (curTransfer.getFrom_team_id() != 0) {
                curTransfer.setFrom_team_image_link(Utils.teamImageUrl(curTransfer.getFrom_team_id()));

                Team tmTeamFound = getTeamFromRealm(realm, curTransfer.getFrom_team_id(), appLang);
                if (tmTeamFound!=null && tmTeamFound.getName()!=null && !tmTeamFound.getName().isEmpty()) {
                    curTransfer.setFrom_team_name(getInfoNamesForTransfer(realm, curTransfer.getFrom_team_id(), curTransfer.getFrom_team_name(), "te", appLang));
                    curTransfer.setFrom_team_image_cache_level(tmTeamFound.getImageCacheVersion());
                    RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, tmTeamFound.getLeague()).findFirst();
                    if (realmLeagueSimple != null) {
                        if (curTransfer.getSport()==0) {
                            curTransfer.setSport(realmLeagueSimple.getSport());
                        }
                        curTransfer.setFrom_team_league_category(realmLeagueSimple.getCategory());
                    }
                }
            }
            if (curTransfer.getTo_team_id() != 0) {
                curTransfer.setTo_team_image_link(Utils.teamImageUrl(curTransfer.getTo_team_id()));

                Team tmTeamFound = getTeamFromRealm(realm, curTransfer.getTo_team_id(), appLang);
                if (tmTeamFound!=null && tmTeamFound.getName()!=null && !tmTeamFound.getName().isEmpty()) {
                    curTransfer.setTo_team_name(getInfoNamesForTransfer(realm, curTransfer.getTo_team_id(), curTransfer.getTo_team_name(), "te", appLang));
                    curTransfer.setTo_team_image_cache_level(tmTeamFound.getImageCacheVersion());
                    RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, tmTeamFound.getLeague()).findFirst();
                    if (realmLeagueSimple != null) {
                        if (curTransfer.getSport()==0) {
                            curTransfer.setSport(realmLeagueSimple.getSport());
                        }
                        curTransfer.setTo_team_league_category(realmLeagueSimple.getCategory());
                    }
                }
            }

            if (curTransfer.getPlayer_id() != 0) {
                curTransfer.setPlayer_image_link(Utils.playerImageUrl(curTransfer.getPlayer_id()));

                Player playerFound = getPlayerFromRealm(realm, curTransfer.getPlayer_id(), appLang);

                if (playerFound != null && playerFound.getName()!=null && !playerFound.getName().isEmpty()) {
                    curTransfer.setPlayer_name(playerFound.getNameLocal(appLang));
                    curTransfer.setPlayer_mid_name(playerFound.getMidNameLocal(appLang));
                    curTransfer.setPlayer_image_cache_level(playerFound.getImageCacheVersion());
                    // When the player's team is one of the two transfer teams, that team's league
                    // category set above is reused; otherwise it is looked up through the player's
                    // team and league.
                    if (playerFound.getTeam() == curTransfer.getFrom_team_id()) {
                        curTransfer.setPlayer_league_category(curTransfer.getFrom_team_league_category());
                    } else if (playerFound.getTeam() == curTransfer.getTo_team_id()) {
                        curTransfer.setPlayer_league_category(curTransfer.getTo_team_league_category());
                    } else {
                        RealmTeamSimple realmTeamSimple = realm.where(RealmTeamSimple.class).equalTo(RealmTeamSimple.idName, playerFound.getTeam()).findFirst();
                        if (realmTeamSimple != null) {
                            RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, realmTeamSimple.getLeague()).findFirst();
                            if (realmLeagueSimple != null) {
                                curTransfer.setPlayer_league_category(realmLeagueSimple.getCategory());
                            }
                        }
                    }
                }
            }

        } else if (info instanceof BoardCommentElementGet) {
            BoardCommentElementGet boardCommentElementGet = (BoardCommentElementGet) info;
            // 'tr' comments get transfer details and 'ma' comments match details; comments of any
            // other type are left unchanged.
            if (boardCommentElementGet.getType() != null && boardCommentElementGet.getType().equals("tr")) {
                if (boardCommentElementGet.getFrom_team_id() != 0) {

                    Team tmFound = getTeamFromRealm(realm, boardCommentElementGet.getFrom_team_id(), appLang);
                    boardCommentElementGet.setFrom_team_image_link(Utils.teamImageUrl(boardCommentElementGet.getFrom_team_id()));
                    if (tmFound != null) {
                        // A found team replaces the name only when its localized mid name is
                        // non-empty, so otherwise the received name survives.
                        if (tmFound.getMidNameLocal(appLang) != null && !tmFound.getMidNameLocal(appLang).isEmpty()) {
                            boardCommentElementGet.setFrom_team_name(tmFound.getMidNameLocal(appLang));
                        }
                        boardCommentElementGet.setFromTeamImageCacheLevel(tmFound.getImageCacheVersion());
                        RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, tmFound.getLeague()).findFirst();
                        if (realmLeagueSimple != null) {
                            // Sport comes from the from team's league unconditionally; the to team
                            // fills it only while it is still 0.
                            boardCommentElementGet.setSport(realmLeagueSimple.getSport());
                        }
                    }
                }

                if (boardCommentElementGet.getTo_team_id() != 0) {
                    boardCommentElementGet.setTo_team_image_link(Utils.teamImageUrl(boardCommentElementGet.getTo_team_id()));

                    Team tmFound = getTeamFromRealm(realm, boardCommentElementGet.getTo_team_id(), appLang);
                    if (tmFound != null) {
                        if (tmFound.getMidNameLocal(appLang) != null && !tmFound.getMidNameLocal(appLang).isEmpty()) {
                            boardCommentElementGet.setTo_team_name(tmFound.getMidNameLocal(appLang));
                        }
                        boardCommentElementGet.setToTeamImageCacheVersion(tmFound.getImageCacheVersion());

                        if(boardCommentElementGet.getSport()==0) {
                            RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, tmFound.getLeague()).findFirst();
                            if (realmLeagueSimple != null) {
                                boardCommentElementGet.setSport(realmLeagueSimple.getSport());
                            }
                        }
                    }
                }

                if (boardCommentElementGet.getPlayer_id() != 0) {
                    Player p = getPlayerFromRealm(realm, boardCommentElementGet.getPlayer_id(), appLang);
                    if (p != null && p.getName() != null && !p.getName().isEmpty()) {
                        // Both player_name and player_mid_name take the localized mid name; the
                        // full localized name goes to player_full_name.
                        boardCommentElementGet.setPlayer_name(p.getMidNameLocal(appLang));
                        boardCommentElementGet.setPlayer_mid_name(p.getMidNameLocal(appLang));
                        boardCommentElementGet.setPlayer_full_name(p.getNameLocal(appLang));
                        boardCommentElementGet.setPlayerImageCacheVersion(p.getImageCacheVersion());
                        boardCommentElementGet.setPlayer_image_link(p.getMainImageUrl());
                    }
                }

            } else if (boardCommentElementGet.getType() != null && boardCommentElementGet.getType().equals("ma")) {

                if (boardCommentElementGet.getLeague()!=null) {
                    RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, boardCommentElementGet.getLeague()).findFirst();
                    if (realmLeagueSimple != null) {
                        boardCommentElementGet.setSport(realmLeagueSimple.getSport());
                        boardCommentElementGet.setLeagueCategory(realmLeagueSimple.getCategory());
                        boardCommentElementGet.setLeagueId(realmLeagueSimple.getId());
                    }
                }
                if (boardCommentElementGet.getTeam1() != 0) {
                    // getInfoNamesForTransfer returns '' when the team cannot be found, so for a
                    // non-zero id the received name is replaced even then.
                    boardCommentElementGet.setFrom_team_name(getInfoNamesForTransfer(realm, boardCommentElementGet.getTeam1(), boardCommentElementGet.getFrom_team_name(), "te", appLang));
                    boardCommentElementGet.setFrom_team_image_link(Utils.teamImageUrl(boardCommentElementGet.getTeam1()));

                    Team tmFound = getTeamFromRealm(realm, boardCommentElementGet.getTeam1(), appLang);

                    if (tmFound!=null) {
                        boardCommentElementGet.setFromTeamImageCacheLevel(tmFound.getImageCacheVersion());
                        RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, tmFound.getLeague()).findFirst();

                        if (boardCommentElementGet.getSport()==0 && realmLeagueSimple != null)
                            boardCommentElementGet.setSport(realmLeagueSimple.getSport());
                    }
                    //if the team was not found in RealmTeamSimple, find it in RealmTeamSimple2
                    else{
                        RealmTeamSimple2 realmTeamSimple2 = realm.where(RealmTeamSimple2.class).equalTo("id", boardCommentElementGet.getTeam1()).findFirst();
                        if (realmTeamSimple2!=null){
                            Team team = RealmTeamSimple2.createTeam(realmTeamSimple2);
                            boardCommentElementGet.setFrom_team_name(team.getMidNameLocal(appLang));
                        }
                    }
                }
                if (boardCommentElementGet.getTeam2() != 0) {

                    boardCommentElementGet.setTo_team_name(getInfoNamesForTransfer(realm, boardCommentElementGet.getTeam2(), boardCommentElementGet.getTo_team_name(), "te", appLang));
                    boardCommentElementGet.setTo_team_image_link(Utils.teamImageUrl(boardCommentElementGet.getTeam2()));

                    Team tmFound = getTeamFromRealm(realm, boardCommentElementGet.getTeam2(), appLang);
                    if (tmFound!=null) {
                        boardCommentElementGet.setToTeamImageCacheVersion(tmFound.getImageCacheVersion());

                        if(boardCommentElementGet.getSport()==0) {
                            RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, tmFound.getLeague()).findFirst();
                            if (realmLeagueSimple != null) {
                                boardCommentElementGet.setSport(realmLeagueSimple.getSport());
                            }
                        }
                    }
                    //if the team was not found in RealmTeamSimple, find it in RealmTeamSimple2
                    else{
                        RealmTeamSimple2 realmTeamSimple2 = realm.where(RealmTeamSimple2.class).equalTo("id", boardCommentElementGet.getTeam2()).findFirst();
                        if (realmTeamSimple2!=null){
                            Team team = RealmTeamSimple2.createTeam(realmTeamSimple2);
                            boardCommentElementGet.setTo_team_name(team.getMidNameLocal(appLang));
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs inputFavoriteInfo over every comment, so 'tr' and 'ma' comments get their team, player
     * and league fields; a null object or comment list is returned unchanged.
     */
    public Observable<PollAndCommentsReceived> fillEntityNamesInMyCommentsList(final PollAndCommentsReceived pollAndCommentsReceived, final String appLang){
        return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, PollAndCommentsReceived>() {
            @Override
            public PollAndCommentsReceived apply(Realm realm) {
                if (pollAndCommentsReceived!=null && pollAndCommentsReceived.getComment()!=null)
                    inputFavoriteInfoList(realm, (List) pollAndCommentsReceived.getComment(), appLang);
                return pollAndCommentsReceived;
            }
        });
    }

    /**
     * Id 0 keeps the given name; any other id is resolved through getMidNameLocalForUserPref,
     * which yields '' when the entity is not stored.
     */
    private String getInfoNamesForTransfer(Realm realm, int id, String name, String typeOfInfo, String appLang){
        if (id!=0){
            return getMidNameLocalForUserPref(realm, id, typeOfInfo, appLang);
        }
        else{
            return name;
        }

    }

    /**
     * Splits the comma-separated data types and values of a stat and hands them to the
     * sport-specific processing in ServiceGenerator; an empty data type passes null arrays. The
     * data type must be non-null, and the values string is split whenever the data type is
     * non-empty.
     */
    private void fillPlayerStatInfo(PlayerStat playerStat) {
        String[] data_types = null;
        String[] values = null;

        if (!playerStat.getData_type().equals("")) {
            data_types = playerStat.getData_type().split(",");
            values = playerStat.getValue().split(",");
        }

        int lineupType = playerStat.getLineup_type();

        if (playerStat.getSportType() == 1) {
            int playTimeInRegGameInProg = 0;
            // For an in-progress football match with elapsed 0, the current minute is 45 between
            // the two halves; otherwise it is the number before any '+' in the match time text
            // after its last character is dropped, so text such as 45+2' gives 45 and 67' gives
            // 67. Text that does not parse leaves 0.
            if(playerStat.getElapsed()==0){
                if(playerStat.getStatus_type()!=null && playerStat.getStatus_type().equals("inprogress")){
                    if(playerStat.getFirsthalfended()!=null && !playerStat.getFirsthalfended().equals("") && (playerStat.getSecondhalfstarted()==null || playerStat.getSecondhalfstarted().equals(""))){
                        playTimeInRegGameInProg = 45;
                    }
                    else{
                        String stringToPrint = "";
                        stringToPrint = Utils.getMatchTimeFromPartiallyCoveredLeagues(playerStat, false);
                        try {
                            playTimeInRegGameInProg = Integer.parseInt(stringToPrint.substring(0, stringToPrint.length() - 1).split("\\+")[0]);
                        } catch (Exception e) {

                        }
                    }
                }
            }
            ServiceGenerator.processFootballStats(playerStat, lineupType, data_types, values, playTimeInRegGameInProg);

            // zero played minutes are counted as one
            if (playerStat.getPlayedMin() == 0) {
                playerStat.setPlayedMin(1);
            }

        } else if (playerStat.getSportType() == 26) {
            ServiceGenerator.processBaseballStats(playerStat, lineupType, data_types, values);
        } else if (playerStat.getSportType() == 23) {
            ServiceGenerator.processBasketballStats(playerStat, lineupType, data_types, values);
        }
    }

    /**
     * A non-empty short name wins over every language; otherwise the name for ko, th, vi, id or pt
     * is used when appLang matches and that column is non-empty, and the base name in all other
     * cases.
     */
    private String leagueShortNameFromRealmLeagueSimple(RealmLeagueSimple lgFound, String appLang){
        if (lgFound.getShort_name() != null && !lgFound.getShort_name().equals(""))
            return lgFound.getShort_name();
        else if (appLang.equals("ko") && lgFound.getName_ko() != null && !lgFound.getName_ko().equals(""))
            return lgFound.getName_ko();
        else if (appLang.equals("th") && lgFound.getName_th() != null && !lgFound.getName_th().equals(""))
            return lgFound.getName_th();
        else if (appLang.equals("vi") && lgFound.getName_vi() != null && !lgFound.getName_vi().equals(""))
            return lgFound.getName_vi();
        else if (appLang.equals("id") && lgFound.getName_id() != null && !lgFound.getName_id().equals(""))
            return lgFound.getName_id();
        else if (appLang.equals("pt") && lgFound.getName_pt() != null && !lgFound.getName_pt().equals(""))
            return lgFound.getName_pt();
        else
            return lgFound.getName();
    }

    //return <id,"pl"/"te"/"le">, or <0,""> if nothing matches
    private Pair<Integer, String> getIdOfTheFollowings(String commaSeparatedIds, String commaSeparatedTypes) {
        // Example: ids '12,34' with types 'te,pl' give (34, 'pl'), since a player is preferred
        // over a team and a team over a league. Lists of different lengths give (0, ''), and a
        // single entry is returned whatever its type, e.g. '7' with 'ma' gives (7, 'ma').
        String[] followIdsList = commaSeparatedIds.split(",");
        String[] followStringTypesList = commaSeparatedTypes.split(",");

        if (followStringTypesList.length != followIdsList.length)
            return new Pair<>(0,"");
        if (followStringTypesList.length == 1)
            return idAndEntityFound(followIdsList[0], followStringTypesList[0]);

        int playerIndex = entityFound(followStringTypesList, "pl");
        if (playerIndex==-1){
            int teamIndex = entityFound(followStringTypesList, "te");
            if (teamIndex==-1){
                int leagueIndex = entityFound(followStringTypesList, "le");
                if (leagueIndex==-1)
                    return new Pair<>(0,"");
                else
                    return idAndEntityFound(followIdsList[leagueIndex], "le");
            }
            else
                return idAndEntityFound(followIdsList[teamIndex], "te");
        }
        else
            return idAndEntityFound(followIdsList[playerIndex], "pl");
    }

    /**
     * An id that is not a number gives (0, '') instead of throwing.
     */
    private Pair<Integer, String> idAndEntityFound(String strID, String strEntityType){
        try {
            return new Pair<>(Integer.parseInt(strID), strEntityType);
        }
        catch (Exception e){
            return new Pair<>(0, "");
        }
    }

    /**
     * Index of the first exact match in the list, or -1 when there is none or the list is null.
     */
    private int entityFound(String[] entityList, String wantedEntity){
        if (entityList!=null) {
            for (int i = 0; i < entityList.length; i++) {
                if (entityList[i].equals(wantedEntity))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Returns the localized mid name for a team or player, or the localized name for a league. A
     * missing row makes the call on null throw, which is caught, so the result stays ''; any other
     * type also gives ''.
     */
    private String getMidNameLocalForUserPref(Realm realm, int id, String type, String appLang) {
        String str = "";
        switch (type) {
            case "te": {
                try{
                    Team tm = getTeamFromRealm(realm, id, appLang);
                    str = tm.getMidNameLocal(appLang);
                } catch (Exception e) {
                }
            }
            break;
            case "pl": {
                try {
                    RealmPlayerSimple realmPlayerSimple = realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName, id).findFirst();
                    str = realmPlayerSimple.getMidNameLocal(appLang);
                } catch (Exception e) {
                }
            }
            break;
            case "le": {
                try {
                    RealmLeagueSimple realmLeagueSimple = getLeagueFromRealm(realm, id);
                    str = realmLeagueSimple.getNameLocal(appLang);
                } catch (Exception e) {
                }
            }
            break;
        }
        return str;
    }

    /**
     * Builds a Team from RealmTeamSimple, falling back to RealmTeamSimple2, and returns null when
     * neither table has the id. A national team takes its name from its country in appLang, with
     * 'id' and 'in' both choosing name_id, and gets empty mid and short names; when the country is
     * not stored it keeps the team row's names.
     */
    private Team getTeamFromRealm(Realm realm, int id, String appLang){
        RealmTeamSimple foundRealmTeamWithId;
        Team team;

        foundRealmTeamWithId = realm.where(RealmTeamSimple.class).equalTo(RealmTeamSimple.idName, id).findFirst();
        if (foundRealmTeamWithId != null) {
            //national teams take their names from RealmCountrySimple
            if (foundRealmTeamWithId.getIs_national()>0) {
                team = RealmTeamSimple.createTeam(foundRealmTeamWithId);
                RealmCountrySimple realmCountrySimple = realm.where(RealmCountrySimple.class).equalTo("id", team.getCountry()).findFirst();
                if (realmCountrySimple != null) {
                    if (appLang.equals("id") || appLang.equals("in")) {
                        team.setName(realmCountrySimple.getName_id());
                    } else if (appLang.equals("vi")) {
                        team.setName(realmCountrySimple.getName_vi());
                    } else if (appLang.equals("th")) {
                        team.setName(realmCountrySimple.getName_th());
                    } else if (appLang.equals("pt")) {
                        team.setName(realmCountrySimple.getName_pt());
                    } else if (appLang.equals("ko")) {
                        team.setName(realmCountrySimple.getName_ko());
                    } else {
                        team.setName(realmCountrySimple.getName());
                    }
                    team.setMid_name("");
                    team.setShort_name("");
                }
            } else {
                team = RealmTeamSimple.createTeam(foundRealmTeamWithId);
            }
        }
        else{
            RealmTeamSimple2 foundRealmTeam2WithId = realm.where(RealmTeamSimple2.class).equalTo("id", id).findFirst();
            if (foundRealmTeam2WithId!=null){
                team = RealmTeamSimple2.createTeam(foundRealmTeam2WithId);
            }
            else{
                team = null;
            }
        }
        return team;
    }


	/**
	 * Only RealmPlayerSimple is searched, and appLang does not affect the result; null when the
	 * player is not stored.
	 */
	private Player getPlayerFromRealm(Realm realm, int id, final String appLang){
		RealmPlayerSimple foundRealmPlayerWithId = realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName, id).findFirst();
		Player player = null;
		if (foundRealmPlayerWithId != null){
			player = RealmPlayerSimple.createPlayerFromRealmInfoOnly(foundRealmPlayerWithId);
		}
		return player;
	}

	/**
	 * Sets country, localized title, category and sport on the group; a missing league gives 0 for
	 * the numbers and an empty title.
	 */
	private static void inputLeagueNameAndCountryToLeagueCategory(String appLang, LeagueMatch leagueMatch, RealmLeagueSimple league) {
		if (league == null) {
			leagueMatch.setCountry(0);
			leagueMatch.setLeagueTitle("");
			leagueMatch.setLeagueCategory(0); //unknown
			leagueMatch.setSport(0); //unknown
		} else {
			leagueMatch.setCountry(league.getCountry());
			leagueMatch.setLeagueTitle(league.getNameLocal(appLang));
			leagueMatch.setLeagueCategory(league.getCategory());
			leagueMatch.setSport(league.getSport());
		}
	}

	private static void inputLeagueCategoryAndSportToMatchDirectly(Match match, RealmLeagueSimple league) {
		if (league == null) {
			match.setLeagueCategory(0); //unknown
			match.setSport(0); //unknown
		} else {
			match.setLeagueCategory(league.getCategory());
			match.setSport(league.getSport());
		}
	}

	/**
	 * Copies values already resolved on the LeagueMatch group, so no Realm read is needed per
	 * match.
	 */
	private static void inputLeagueCategoryAndSportToMatch(Match match, int leagueCategory, int sport) {
		match.setLeagueCategory(leagueCategory);
		match.setSport(sport);
	}

	private RealmLeagueSimple getLeagueFromRealm(Realm realm, int id){
		return realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, id).findFirst();
	}

	// Add the league names, team names, player names and logo/image urls in the given board posts and comments list
	public Observable<BoardPostListAndCommentsListReceived> addParticipantRelatedInfo(final BoardPostListAndCommentsListReceived boardPostListAndCommentsList, final String locale){

		return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, BoardPostListAndCommentsListReceived>() {
			@Override
			public BoardPostListAndCommentsListReceived apply(Realm realm) {

				// The language used for every name below is derived from the locale string by
				// DomainUtils.
				final String appLang = DomainUtils.extractAppLangFromLocaleOrLanguages(locale);

				List<BoardPostReceived> boardPostListForConvertedInfoType = new ArrayList<>();

				if(boardPostListAndCommentsList != null && boardPostListAndCommentsList.getBoards() != null){

					for(BoardPostReceived boardPost: boardPostListAndCommentsList.getBoards()){
						int infoTypeReceived = Utils.getInfoTypeInt(boardPost.getType());
						// 0: league, 1: team, 2: player
						if (infoTypeReceived == 0 || infoTypeReceived == 1 || infoTypeReceived == 2) {
							String imageUrl;
							int imageUsageLevel = 0;
							String infoName = "";
							RealmLeagueSimple league;
							int sport = 0;

							// The image url is always built from the participant id; cache level
							// 0, an empty name and sport 0 remain when the row is not stored.
							// Boards of any other type are left untouched.
							int entityId = boardPost.getParticipant();
							switch (infoTypeReceived) {
								case 1:
									RealmResults<RealmTeamSimple> teamList = realm.where(RealmTeamSimple.class).equalTo("id", entityId).findAll();
									imageUrl = Utils.getImageUrl(entityId, 1);

									if (!teamList.isEmpty()) {
										RealmTeamSimple team = teamList.first();
										imageUsageLevel = SessionDataRepository.parseIntReturnZeroIfFailed(team.getTeam_image_url());
										// Only is_national equal to 1 uses the country name here,
										// where other methods of this class test for a value above
										// 0.
										if (team.getIs_national() == 1) {
											RealmResults<RealmCountrySimple> countryList = realm.where(RealmCountrySimple.class)
													.equalTo("id", team.getCountry()).findAll();
											if (!countryList.isEmpty()) {
												RealmCountrySimple realmCountrySimple = countryList.get(0);
												infoName = Utils.getRealmCountrySimpleNameLocal(appLang, realmCountrySimple);
											}
										} else {
											infoName = Utils.getRealmTeamSimpleNameLocal(appLang, team);
										}
										RealmResults<RealmLeagueSimple> teamLeagueList = realm.where(RealmLeagueSimple.class).equalTo("id", team.getLeague()).findAll();
										if (!teamLeagueList.isEmpty()) {
											RealmLeagueSimple teamLeague = teamLeagueList.first();
											sport = teamLeague.getSport();
										}
									}
									break;
								case 2:
									RealmResults<RealmPlayerSimple> playerList = realm.where(RealmPlayerSimple.class).equalTo("id", entityId).findAll();
									imageUrl = Utils.getImageUrl(entityId, 2);

									if (!playerList.isEmpty()) {
										RealmPlayerSimple player = playerList.first();
										imageUsageLevel = SessionDataRepository.parseIntReturnZeroIfFailed(player.getPlayer_image_url());
										infoName = Utils.getRealmPlayerSimpleNameLocal(appLang, player);

										RealmResults<RealmTeamSimple> playerTeamList = realm.where(RealmTeamSimple.class).equalTo("id", player.getTeam()).findAll();
										if (!playerTeamList.isEmpty()) {
											RealmTeamSimple playerTeam = playerTeamList.first();
											RealmResults<RealmLeagueSimple> teamLeagueList = realm.where(RealmLeagueSimple.class).equalTo("id", playerTeam.getLeague()).findAll();
											if (!teamLeagueList.isEmpty()) {
												RealmLeagueSimple playerTeamLeague = teamLeagueList.first();
												sport = playerTeamLeague.getSport();
											}
										}
									}
									break;
								default:
									RealmResults<RealmLeagueSimple> leagueList = realm.where(RealmLeagueSimple.class).equalTo("id", entityId).findAll();
									imageUrl = Utils.getImageUrl(entityId, 0);

									if (!leagueList.isEmpty()) {
										league = leagueList.first();
										imageUsageLevel = SessionDataRepository.parseIntReturnZeroIfFailed(league.getLeague_image_url());
										infoName = Utils.getRealmLeagueSimpleNameLocal(appLang, league);
										sport = league.getSport();
									}
									break;
							}

							boardPost.setTypeInInt(infoTypeReceived);
							boardPost.setParticipantImgCacheLevel(imageUsageLevel);
							boardPost.setParticipantImgUrl(imageUrl);
							boardPost.setSport(sport);
							boardPost.setParticipantName(infoName);
						}
					}
				}


				return boardPostListAndCommentsList;
			}
		});
	}

	/**
	 * Sets each history element's numeric type (te 1, pl 2, le 0, ma 5, tr 8) and fills names from
	 * Realm; elements with a null type or participant, or any other type, are left unchanged. For
	 * te, pl and le the received name stays when the row is not stored.
	 */
	public Observable<BoardHistory> fillParticipantNames(final BoardHistory boardHistory, final String appLang){
		return RealmObservable.fillFeedNew(realmConfiguration, new Function<Realm, BoardHistory>() {
			@Override
			public BoardHistory apply(@NonNull Realm realm) throws Exception {
				if(boardHistory != null && boardHistory.getHistory() != null){
					for(BoardHistoryElement boardHistoryElement: boardHistory.getHistory()){
						if(boardHistoryElement.getType() != null && boardHistoryElement.getParticipant() != null){
							String infoType = boardHistoryElement.getType();
							int participantId = boardHistoryElement.getParticipant();
							switch (infoType){
								case "te":
									boardHistoryElement.setTypeInInt(1);
									RealmResults<RealmTeamSimple> allRealmTeamSimpleFound = realm.where(RealmTeamSimple.class).equalTo(RealmTeamSimple.idName, participantId).findAll();
									if(!allRealmTeamSimpleFound.isEmpty()){
										boardHistoryElement.setParticipant_name(Utils.getRealmTeamSimpleNameLocal(appLang, allRealmTeamSimpleFound.first()));
									}
									break;

								case "pl":
									boardHistoryElement.setTypeInInt(2);
									RealmResults<RealmPlayerSimple> allRealmPlayerSimpleFound = realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName, participantId).findAll();
									if(!allRealmPlayerSimpleFound.isEmpty()){
										boardHistoryElement.setParticipant_name(Utils.getRealmPlayerSimpleNameLocal(appLang, allRealmPlayerSimpleFound.first()));
									}
									break;
								case "le":
									boardHistoryElement.setTypeInInt(0);
									RealmResults<RealmLeagueSimple> allRealmLeagueSimpleFound = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, participantId).findAll();
									if(!allRealmLeagueSimpleFound.isEmpty()){
										boardHistoryElement.setParticipant_name(Utils.getRealmLeagueSimpleNameLocal(appLang, allRealmLeagueSimpleFound.first()));
									}
									break;
								// 'ma' elements get the same steps as 'ma' board comments in
								// inputFavoriteInfo: league sport and category, then both team
								// names, image links and cache levels.
								case "ma":
									boardHistoryElement.setTypeInInt(5);

									//League
									if(boardHistoryElement.getLeague() != null){
										RealmLeagueSimple realmLeagueSimple= realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, boardHistoryElement.getLeague()).findFirst();
										if(realmLeagueSimple != null){
											boardHistoryElement.setSport(realmLeagueSimple.getSport());
											boardHistoryElement.setLeagueCategory(realmLeagueSimple.getCategory());
										}
									}

									//Home Team
									if(boardHistoryElement.getTeam1() != 0){
										boardHistoryElement.setFrom_team_name(getInfoNamesForTransfer(realm,
												boardHistoryElement.getTeam1(),
												boardHistoryElement.getFrom_team_name(),
												"te", appLang));
										boardHistoryElement.setFrom_team_image_link(Utils.teamImageUrl(boardHistoryElement.getTeam1()));
										Team fromTeam = getTeamFromRealm(realm, boardHistoryElement.getTeam1(), appLang);
										if(fromTeam != null){
											boardHistoryElement.setFrom_team_image_cache_level(fromTeam.getImageCacheVersion());
											RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, fromTeam.getLeague()).findFirst();
											if (realmLeagueSimple != null && boardHistoryElement.getSport() == 0){
												boardHistoryElement.setSport(realmLeagueSimple.getSport());
											}
										}else{
											RealmTeamSimple2 fromTeamSimple2 = realm.where(RealmTeamSimple2.class).equalTo("id", boardHistoryElement.getTeam1()).findFirst();
											if(fromTeamSimple2 != null){
												Team fromTeam2 = RealmTeamSimple2.createTeam(fromTeamSimple2);
												boardHistoryElement.setFrom_team_name(fromTeam2.getMidNameLocal(appLang));
											}
										}
									}

									//Away Team
									if(boardHistoryElement.getTeam2() != 0){
										boardHistoryElement.setTo_team_name(getInfoNamesForTransfer(realm,
												boardHistoryElement.getTeam2(),
												boardHistoryElement.getTo_team_name(),
												"te", appLang));
										boardHistoryElement.setTo_team_image_link(Utils.teamImageUrl(boardHistoryElement.getTeam2()));
										Team toTeam = getTeamFromRealm(realm, boardHistoryElement.getTeam2(), appLang);
										if(toTeam != null){
											boardHistoryElement.setTo_team_image_cache_level(toTeam.getImageCacheVersion());
											if (boardHistoryElement.getSport() == 0){
												RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, toTeam.getLeague()).findFirst();
												if(realmLeagueSimple != null){
													boardHistoryElement.setSport(realmLeagueSimple.getSport());
												}
											}
										}else{
											RealmTeamSimple2 toTeamSimple2 = realm.where(RealmTeamSimple2.class).equalTo("id", boardHistoryElement.getTeam2()).findFirst();
											if(toTeamSimple2 != null){
												Team toTeam2 = RealmTeamSimple2.createTeam(toTeamSimple2);
												boardHistoryElement.setTo_team_name(toTeam2.getMidNameLocal(appLang));
											}
										}
									}
									break;
								case "tr":
									boardHistoryElement.setTypeInInt(8);
									// Team ids 0 and 1 are skipped for transfers, and player ids 0
									// and 1 below as well.
									if(boardHistoryElement.getFrom_team_id() != 0 && boardHistoryElement.getFrom_team_id() != 1) {
										boardHistoryElement.setFrom_team_image_link(Utils.teamImageUrl(boardHistoryElement.getFrom_team_id()));
										Team fromTeam = getTeamFromRealm(realm, boardHistoryElement.getFrom_team_id(), appLang);
										if (fromTeam != null && fromTeam.getName() != null && !fromTeam.getName().isEmpty()) {
											boardHistoryElement.setFrom_team_name(getInfoNamesForTransfer(realm,
													boardHistoryElement.getFrom_team_id(),
													boardHistoryElement.getFrom_team_name(),
													"te", appLang));
											boardHistoryElement.setFrom_team_image_cache_level(fromTeam.getImageCacheVersion());
											RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, fromTeam.getLeague()).findFirst();
											if (realmLeagueSimple != null) {
												if (boardHistoryElement.getSport() == 0) {
													boardHistoryElement.setSport(realmLeagueSimple.getSport());
												}
												boardHistoryElement.setFrom_team_league_category(realmLeagueSimple.getCategory());
											}
										}
									}
									if(boardHistoryElement.getTo_team_id() != 0 && boardHistoryElement.getTo_team_id() != 1) {
										boardHistoryElement.setTo_team_image_link(Utils.teamImageUrl(boardHistoryElement.getTo_team_id()));
										Team toTeam = getTeamFromRealm(realm, boardHistoryElement.getTo_team_id(), appLang);
										if (toTeam != null && toTeam.getName() != null && !toTeam.getName().isEmpty()) {
											boardHistoryElement.setTo_team_name(getInfoNamesForTransfer(realm,
													boardHistoryElement.getTo_team_id(),
													boardHistoryElement.getTo_team_name(),
													"te", appLang));
											boardHistoryElement.setTo_team_image_cache_level(toTeam.getImageCacheVersion());
											RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, toTeam.getLeague()).findFirst();
											if (realmLeagueSimple != null) {
												if (boardHistoryElement.getSport() == 0) {
													boardHistoryElement.setSport(realmLeagueSimple.getSport());
												}
												boardHistoryElement.setTo_team_league_category(realmLeagueSimple.getCategory());
											}
										}
									}
									if(boardHistoryElement.getPlayer_id() != 0 && boardHistoryElement.getPlayer_id() != 1) {
										boardHistoryElement.setPlayer_image_link(Utils.playerImageUrl(boardHistoryElement.getPlayer_id()));
										Player playerFound = getPlayerFromRealm(realm, boardHistoryElement.getPlayer_id(), appLang);
										if (playerFound != null && playerFound.getName() != null && !playerFound.getName().isEmpty()) {
											boardHistoryElement.setPlayer_full_name(playerFound.getNameLocal(appLang));
											boardHistoryElement.setPlayer_mid_name(playerFound.getMidNameLocal(appLang));
											boardHistoryElement.setPlayer_image_cache_level(playerFound.getImageCacheVersion());
											if (playerFound.getTeam() == boardHistoryElement.getFrom_team_id()) {
												boardHistoryElement.setPlayer_league_category(boardHistoryElement.getFrom_team_league_category());
											} else if (playerFound.getTeam() == boardHistoryElement.getTo_team_id()) {
												boardHistoryElement.setPlayer_league_category(boardHistoryElement.getTo_team_league_category());
											} else {
												RealmTeamSimple realmTeamSimple = realm.where(RealmTeamSimple.class).equalTo(RealmTeamSimple.idName, playerFound.getTeam()).findFirst();
												if (realmTeamSimple != null) {
													RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, realmTeamSimple.getLeague()).findFirst();
													if (realmLeagueSimple != null) {
														boardHistoryElement.setPlayer_league_category(realmLeagueSimple.getCategory());
													}
												}
											}
										}
									}
									break;
							}
						}
					}
				}
				return boardHistory;
			}
		});
	}


    /**
     * Fills league, team and player fields throughout a football preview in place: the fixture,
     * both team stats, both key players and both top-player arrays. Each nested part is skipped
     * when null, but the two top-player arrays are read for their length and must be present.
     * Received player names are kept, while team fields are overwritten whenever a row is found.
     */
    public Observable<PreviewFt> fillPreviewFtRelatedInfo(PreviewFt previewFt){

        return RealmObservable.fillFeedNew(realmConfiguration,
                new Function<Realm, PreviewFt>() {
                    @Override
                    public PreviewFt apply(Realm realm) throws Exception {

                        if(previewFt == null ) return previewFt;


                        if(previewFt.getPreviewFtFixture()!=null){

                            PreviewFtFixture previewFtFixture = previewFt.getPreviewFtFixture();

                            if(previewFtFixture.getLeague()!=null) {
                                RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class)
                                        .equalTo(RealmLeagueSimple.idName, previewFtFixture.getLeague().getId()).findFirst();
                                fillLeagueInfo(previewFtFixture.getLeague(),realmLeagueSimple);
                            }

                            if(previewFtFixture.getTeam1()!=null){
                                fillTeamInfoIfAvailable(previewFtFixture.getTeam1(),realm);
                            }

                            if(previewFtFixture.getTeam2()!=null){
                                fillTeamInfoIfAvailable(previewFtFixture.getTeam2(),realm);
                            }
                        }

                        if(previewFt.getTeam1PreviewFtTeamStat()!=null ){
                            if( previewFt.getTeam1PreviewFtTeamStat().getTeam()!=null ) {
                                fillTeamInfoIfAvailable(previewFt.getTeam1PreviewFtTeamStat().getTeam(), realm);
                            }
                        }

                        if(previewFt.getTeam2PreviewFtTeamStat()!=null){
                            if( previewFt.getTeam2PreviewFtTeamStat().getTeam()!=null ) {
                                fillTeamInfoIfAvailable(previewFt.getTeam2PreviewFtTeamStat().getTeam(), realm);
                            }
                        }

                        if(previewFt.getPreviewFtTeam1KeyPl()!=null){
                            PreviewFtKeyPl previewFtKeyPl = previewFt.getPreviewFtTeam1KeyPl();

                            if(previewFtKeyPl != null) {
                                if(previewFtKeyPl.getTeam()!=null)
                                    fillTeamInfoIfAvailable(previewFtKeyPl.getTeam(),realm);
                                if(previewFtKeyPl.getPlayer()!=null)
                                    fillPlayerInfoIfAvailable(previewFtKeyPl.getPlayer(),realm);
                            }
                        }

                        if(previewFt.getPreviewFtTeam2KeyPl()!=null){
                            PreviewFtKeyPl previewFtKeyPl = previewFt.getPreviewFtTeam2KeyPl();

                            if(previewFtKeyPl != null) {
                                if(previewFtKeyPl.getTeam()!=null)
                                    fillTeamInfoIfAvailable(previewFtKeyPl.getTeam(),realm);
                                if(previewFtKeyPl.getPlayer()!=null)
                                    fillPlayerInfoIfAvailable(previewFtKeyPl.getPlayer(),realm);
                            }

                        }

                        // Null entries, and entries without a player, are skipped inside each
                        // array.
                        for( int i = 0; i < previewFt.getPreviewFtTeam1TopPl().length ; i++ ){
                            PreviewFtTopPl previewFtTopPl = previewFt.getPreviewFtTeam1TopPl()[i];
                            if(previewFtTopPl!=null && previewFtTopPl.getPlayer()!=null)
                                fillPlayerInfoIfAvailable(previewFtTopPl.getPlayer(),realm);
                        }

                        for( int i = 0; i < previewFt.getPreviewFtTeam2TopPl().length ; i++ ){
                            PreviewFtTopPl previewFtTopPl = previewFt.getPreviewFtTeam2TopPl()[i];
                            if(previewFtTopPl!=null && previewFtTopPl.getPlayer()!=null)
                                fillPlayerInfoIfAvailable(previewFtTopPl.getPlayer(),realm);
                        }

                        return previewFt;
                    }
                });
    }

    /**
     * Fills the main match and the matches in getRecentvs, getTeam1 and getTeam2, in that order,
     * and stores the missing team ids as one comma-joined string with the trailing comma removed,
     * e.g. '10,20'. On a retry the league fields are not refilled and a team still missing gets
     * empty names and cache 0 instead of being reported, so unfoundTeams is then ''.
     */
    public Observable<MatchInfoAllAndMatch> fillMatchInfoAllAndMatch(MatchInfoAllAndMatch matchInfoAllAndMatch, String appLang, boolean isRetry){

        return RealmObservable.fillFeedNew(realmConfiguration,
                new Function<Realm, MatchInfoAllAndMatch>() {
                    @Override
                    public MatchInfoAllAndMatch apply(Realm realm) throws Exception {

                        if(matchInfoAllAndMatch == null ) return matchInfoAllAndMatch;

                        StringBuilder unfoundTeamIdsStringBuilder = new StringBuilder();

                        if(matchInfoAllAndMatch.getMatch()!=null){
                            unfoundTeamIdsStringBuilder.append(fillMatchInfoAndReturnUnfoundTeams(matchInfoAllAndMatch.getMatch(),realm, appLang, isRetry));
                        }

                        if(matchInfoAllAndMatch.getRecentvs()!=null){
                            List<Match> recentVsMatchList =  matchInfoAllAndMatch.getRecentvs();
                            for(Match match : recentVsMatchList){
                                unfoundTeamIdsStringBuilder.append(fillMatchInfoAndReturnUnfoundTeams(match,realm, appLang, isRetry));
                            }
                        }

                        if(matchInfoAllAndMatch.getTeam1()!=null){
                            List<Match> recentTeam1MatchList =  matchInfoAllAndMatch.getTeam1();
                            for(Match match : recentTeam1MatchList){
                                unfoundTeamIdsStringBuilder.append(fillMatchInfoAndReturnUnfoundTeams(match,realm, appLang, isRetry));
                            }
                        }

                        if(matchInfoAllAndMatch.getTeam2()!=null){
                            List<Match> recentTeam2MatchList =  matchInfoAllAndMatch.getTeam2();
                            for(Match match : recentTeam2MatchList){
                                unfoundTeamIdsStringBuilder.append(fillMatchInfoAndReturnUnfoundTeams(match,realm, appLang, isRetry));
                            }
                        }

                        String unfoundTeams = unfoundTeamIdsStringBuilder.toString();

                        //remove comma
                        if (!unfoundTeams.isEmpty()) {
                            unfoundTeams = unfoundTeams.substring(0, unfoundTeams.length() - 1);
                        }

                        matchInfoAllAndMatch.setUnfoundTeams(unfoundTeams);

                        return matchInfoAllAndMatch;
                    }
                });
    }

    private String fillMatchInfoAndReturnUnfoundTeams(Match match , Realm realm, String appLang, boolean isRetry){
        if(!isRetry)
            fillLeagueRelatedMatchInfo(match, realm, appLang);

        // Team1 is handled before team2, so the returned text lists the home id first, e.g.
        // '10,20,' when both are missing.
        String unfoundTeamIds = fillTeamRelatedMatchInfoAndReturnTeamIdIfNotInDb(match, realm,appLang, true, isRetry)
                + fillTeamRelatedMatchInfoAndReturnTeamIdIfNotInDb(match, realm,appLang, false, isRetry);

        return unfoundTeamIds;
    }

    /**
     * Sets localized league name and short name, category and sport; a missing league resets them
     * to '' and 0.
     */
    private void fillLeagueRelatedMatchInfo(Match match, Realm realm, String appLang){
        RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class)
                .equalTo(RealmLeagueSimple.idName, match.getLeague()).findFirst();

        if( realmLeagueSimple!=null) {
            match.setLeague_name(realmLeagueSimple.getNameLocal(appLang));
            match.setLeague_short_name(realmLeagueSimple.getShortNameLocal(appLang));
            match.setLeagueCategory(realmLeagueSimple.getCategory());
            match.setSport(realmLeagueSimple.getSport());
        }else{

            match.setLeague_name("");
            match.setLeague_short_name("");
            match.setLeagueCategory(0);
            match.setSport(0);
        }
    }

    /**
     * Tries RealmTeamSimple, then RealmTeamSimple2. A national team in the first table gets the
     * country name in appLang for name, mid name and short name, or '' when the country is
     * missing. When neither table has the team, a retry writes empty names, while a first attempt
     * returns the id with a trailing comma and leaves the match untouched.
     */
    private String fillTeamRelatedMatchInfoAndReturnTeamIdIfNotInDb(Match match, Realm realm, String appLang, boolean isTeam1, boolean isRetry){
        int teamId;
        if(isTeam1) teamId = match.getTeam1();
        else teamId = match.getTeam2();

        String unfoundTeamIds = "";
        RealmTeamSimple realmTeamSimple = realm.where(RealmTeamSimple.class)
                .equalTo(RealmTeamSimple.idName, teamId).findFirst();

        if( realmTeamSimple != null){
            int teamImgCacheVersion = SessionDataRepository.parseIntReturnZeroIfFailed(realmTeamSimple.getTeam_image_url());

            if(realmTeamSimple.getIs_national() > 0 ){ //if team is national team
                RealmCountrySimple realmCountrySimple = realm.where(RealmCountrySimple.class)
                        .equalTo("id", realmTeamSimple.getCountry()).findFirst();

                String countryName = "";
                try{
                    countryName = realmCountrySimple.getLocalName(appLang);
                }catch (Exception e){}
                fillMatchTeamNameMidNameAndImageCacheVersion(match, isTeam1, countryName ,countryName, countryName, teamImgCacheVersion);
            }else {
                fillMatchTeamNameMidNameAndImageCacheVersion(match, isTeam1,
                        realmTeamSimple.getNameLocal(appLang), realmTeamSimple.getMidNameLocal(appLang), realmTeamSimple.getShort_name(appLang), teamImgCacheVersion);
            }
        }else{

            RealmTeamSimple2 realmTeamSimple2 = realm.where(RealmTeamSimple2.class)
                    .equalTo("id", teamId).findFirst();

            if(realmTeamSimple2 != null) {
                int teamImgCacheVersion = SessionDataRepository.parseIntReturnZeroIfFailed(realmTeamSimple2.getTeam_image_url());
                fillMatchTeamNameMidNameAndImageCacheVersion(match, isTeam1,
                        realmTeamSimple2.getNameLocal(appLang), realmTeamSimple2.getMidNameLocal(appLang), realmTeamSimple2.getShort_name(appLang), teamImgCacheVersion);
            }else{

                // Only the first attempt reports the id; a retry fills empty names so the match is
                // still shown with its emblem url.
                if(isRetry) {
                    fillMatchTeamNameMidNameAndImageCacheVersion(match, isTeam1, "", "", "", 0);
                }else {
                    if (isTeam1)
                        unfoundTeamIds = match.getTeam1() + ",";
                    else
                        unfoundTeamIds = match.getTeam2() + ",";
                }
            }
        }

        return unfoundTeamIds;

    }

    /**
     * The emblem location is rebuilt from the match's own team id each time, whichever table
     * supplied the names.
     */
    private void fillMatchTeamNameMidNameAndImageCacheVersion(Match match, boolean isTeam1, String name, String mid_name, String short_name, int imageCacheVersion){
        if(isTeam1){
            match.setHome_team_name(name);
            match.setHome_team_mid_name(mid_name);
            match.setHome_team_short_name(short_name);
            match.setHomeTeamImageCacheVersion(imageCacheVersion);
            match.setHome_team_emblem_location(Utils.getImageUrl(match.getTeam1(), 1));


        }else{
            match.setAway_team_name(name);
            match.setAway_team_mid_name(mid_name);
            match.setAway_team_short_name(short_name);
            match.setAwayTeamImageCacheVersion(imageCacheVersion);
            match.setAway_team_emblem_location(Utils.getImageUrl(match.getTeam2(), 1));
        }
    }

    /**
     * Copies names in every stored language, the category into both category and leagueCategory,
     * sport, country and an image url built from the id; the image cache version is
     * league_image_url parsed as an integer, 0 when it is not a number. A null row leaves the
     * League unchanged.
     */
    public void fillLeagueInfo(League league, RealmLeagueSimple realmLeagueSimple){

        if( realmLeagueSimple!=null) {

            league.setName(realmLeagueSimple.getName());
            league.setName_th(realmLeagueSimple.getName_th());
            league.setName_ko(realmLeagueSimple.getName_ko());
            league.setName_vi(realmLeagueSimple.getName_vi());
            league.setName_id(realmLeagueSimple.getName_id());
            league.setName_pt(realmLeagueSimple.getName_pt());
            league.setShort_name(realmLeagueSimple.getShort_name());
            league.setCategory(realmLeagueSimple.getCategory());
            league.setLeagueCategory(realmLeagueSimple.getCategory());
            league.setId(realmLeagueSimple.getId());
            league.setInfoType(0);
            league.setMainImageUrl(Utils.getImageUrl(realmLeagueSimple.getId(), 0));

            int imageCacheVersion = 0 ;
            try{
                imageCacheVersion = Integer.parseInt(realmLeagueSimple.getLeague_image_url());
            }catch (Exception e){

            }
            league.setImageCacheVersion(imageCacheVersion);
            league.setSport(realmLeagueSimple.getSport());
            league.setCountry(realmLeagueSimple.getCountry());
        }
    }

    /**
     * Prefers the full RealmTeamSimple row and falls back to RealmTeamSimple2; a team in neither
     * table, or a null team, is left as received.
     */
    private void fillTeamInfoIfAvailable(Team team, Realm realm){

        if(team == null ) return;

        RealmTeamSimple realmTeamSimple = realm.where(RealmTeamSimple.class)
                .equalTo(RealmTeamSimple.idName, team.getId()).findFirst();

        if(realmTeamSimple != null ) {

            fillTeamFromRealmTeamSimple(team,realmTeamSimple);

        }else {
            RealmTeamSimple2 realmTeamSimple2 = realm.where(RealmTeamSimple2.class)
                    .equalTo("id", team.getId()).findFirst();

            if(realmTeamSimple2 != null) {
                fillTeamFromCache(team,realmTeamSimple2);
            }
        }
    }

    /**
     * Copies names, id, league and an image url built from the id out of a RealmTeamSimple2 row;
     * unlike the RealmTeamSimple variant it sets no country, national flag or image cache version.
     */
    private void fillTeamFromCache(Team team, RealmTeamSimple2 realmTeamSimple2){

        if( team!=null && realmTeamSimple2!=null ) {
            team.setName(realmTeamSimple2.getName());
            team.setName_th(realmTeamSimple2.getName_th());
            team.setName_ko(realmTeamSimple2.getName_ko());
            team.setMid_name(realmTeamSimple2.getMid_name());
            team.setMid_name_th(realmTeamSimple2.getMid_name_th());
            team.setMid_name_ko(realmTeamSimple2.getMid_name_ko());
            team.setShort_name(realmTeamSimple2.getShort_name());
            team.setId(realmTeamSimple2.getId());
            team.setInfoType(1);
            team.setLeague(realmTeamSimple2.getLeague());

            team.setMainImageUrl(Utils.getImageUrl(realmTeamSimple2.getId(), 1));
        }
    }

    /**
     * Overwrites names in three languages, id, league, country, national flag and image url; the
     * cache version is team_image_url parsed as an integer, 0 when it is null or not a number.
     */
    private void fillTeamFromRealmTeamSimple(Team team, RealmTeamSimple realmTeamSimple){
        if( team!=null && realmTeamSimple!=null ) {
            team.setName(realmTeamSimple.getName());
            team.setName_th(realmTeamSimple.getName_th());
            team.setName_ko(realmTeamSimple.getName_ko());
            team.setMid_name(realmTeamSimple.getMid_name());
            team.setMid_name_th(realmTeamSimple.getMid_name_th());
            team.setMid_name_ko(realmTeamSimple.getMid_name_ko());
            team.setShort_name(realmTeamSimple.getShort_name());
            team.setId(realmTeamSimple.getId());
            team.setInfoType(1);
            team.setLeague(realmTeamSimple.getLeague());
            team.setShort_name(realmTeamSimple.getShort_name());
            team.setCountry(realmTeamSimple.getCountry());
            team.setMainImageUrl(Utils.getImageUrl(realmTeamSimple.getId(), 1));
            team.setIs_national(realmTeamSimple.getIs_national());
            int imageCacheVersion = 0 ;
            try{
                imageCacheVersion = Integer.parseInt(realmTeamSimple.getTeam_image_url());
            }catch (Exception e){

            }
            team.setImageCacheVersion(imageCacheVersion);
        }
    }

    /**
     * Same table order as fillTeamInfoIfAvailable, for players: RealmPlayerSimple first, then
     * RealmPlayerSimple2, nothing when neither has the id.
     */
    private void fillPlayerInfoIfAvailable(Player player, Realm realm){

        if(player != null){
            RealmPlayerSimple realmPlayerSimple = realm.where(RealmPlayerSimple.class)
                    .equalTo(RealmPlayerSimple.idName, player.getId()).findFirst();

            if(realmPlayerSimple != null) {
               fillPlayerFromRealmPlayerSimple(player, realmPlayerSimple);
            }else {
                RealmPlayerSimple2 realmPlayerSimple2 = realm.where(RealmPlayerSimple2.class)
                        .equalTo("id", player.getId()).findFirst();

                if(realmPlayerSimple2 != null) {
                    fillPlayerFromCache(player,realmPlayerSimple2);
                }
            }

        }
    }

    /**
     * Received names are kept: the name group is copied only when the player's name is null or
     * empty, and the mid-name group only when its mid name is. Short name, id, info type and image
     * url are always set.
     */
    private void fillPlayerFromCache(Player player, RealmPlayerSimple2 realmPlayerSimple2){

        if(player != null && realmPlayerSimple2!=null) {

            if(player.getName() == null || player.getName().isEmpty()){
                player.setName(realmPlayerSimple2.getName());
                player.setName_ko(realmPlayerSimple2.getName_ko());
                player.setName_th(realmPlayerSimple2.getName_th());
            }

            if(player.getMid_name() == null || player.getMid_name().isEmpty()){
                player.setMid_name(realmPlayerSimple2.getMid_name());
                player.setMid_name_th(realmPlayerSimple2.getMid_name_th());
                player.setMid_name_ko(realmPlayerSimple2.getMid_name_ko());
            }
            player.setShort_name(realmPlayerSimple2.getShort_name());
            player.setId(realmPlayerSimple2.getId());
            player.setInfoType(2);
            player.setShort_name(realmPlayerSimple2.getShort_name());

            player.setMainImageUrl(Utils.getImageUrl(realmPlayerSimple2.getId(), 2));
        }
    }

    /**
     * Same rule of keeping received names as fillPlayerFromCache; it also copies team, shirt
     * number and position, and an image cache version parsed from player_image_url, 0 when that is
     * not a number.
     */
    private void fillPlayerFromRealmPlayerSimple(Player player, RealmPlayerSimple realmPlayerSimple){
        if(player!= null && realmPlayerSimple!=null) {

            if(player.getName() == null || player.getName().isEmpty() ){
                player.setName(realmPlayerSimple.getName());
                player.setName_th(realmPlayerSimple.getName_th());
                player.setName_ko(realmPlayerSimple.getName_ko());
            }

            if(player.getMid_name() == null || player.getMid_name().isEmpty()){
                player.setMid_name(realmPlayerSimple.getMid_name());
                player.setMid_name_ko(realmPlayerSimple.getMid_name_ko());
                player.setMid_name_th(realmPlayerSimple.getMid_name_th());
            }

            player.setId(realmPlayerSimple.getId());
            player.setInfoType(2);

            player.setShort_name(realmPlayerSimple.getShort_name());

            player.setTeam(realmPlayerSimple.getTeam());
            player.setShirt_number(realmPlayerSimple.getShirt_number());
            player.setPosition(realmPlayerSimple.getPosition());
            player.setMainImageUrl(Utils.getImageUrl(realmPlayerSimple.getId(), 2));

            int imageCacheVersion = 0;
            try{
                imageCacheVersion = Integer.parseInt(realmPlayerSimple.getPlayer_image_url());
            }catch (Exception e){}

            player.setImageCacheVersion(imageCacheVersion);

        }
    }
}
