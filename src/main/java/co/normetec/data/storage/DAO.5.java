package co.normetec.data.storage;

import co.normetec.data.retrofit.ServiceGenerator;
import co.normetec.data.storage.model.simple.RealmInfoSimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.storage.rx.RealmCompletable;
import co.normetec.data.storage.rx.RealmObservable;
import co.normetec.domain.entities.DbModify;
import co.normetec.domain.entities.ImageModify;
import co.normetec.domain.entities.UpdateStatus;
import co.normetec.domain.entities.timeVariant.PlayerStat;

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
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DAO {

    private RealmConfiguration realmConfiguration;

                                                                                /*Combined
                                                                                Reads*/
    public Observable<PlayerStat> fillCombinedPlayerStatInfo(final PlayerStat playerStat){
        // Looks up the player, then the player's team, then that team's league. It copies names
        // and sport into the passed PlayerStat, which is changed in place and returned as the same
        // object.
        return RealmObservable.combineObjects(realmConfiguration, new Function<Realm, PlayerStat>() {
            @Override
            public PlayerStat apply(Realm realm) {
                RealmPlayerSimple realmPlayerSimple = realm.where(RealmPlayerSimple.class)
                        .equalTo("id", playerStat.getPlayer()).findFirst();
                RealmTeamSimple realmTeamSimple;
                // A team id of 0 counts as no team. The league lookup is then skipped too, so
                // sport stays as it was.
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
     * Only the player names and the league's sport are copied; the team row serves only to reach
     * the league. A null row leaves the matching fields of playerStat untouched.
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
        return RealmObservable.objectWrite(realmConfiguration, realmTeamSimple2, new BiFunction<Realm, RealmTeamSimple2, RealmTeamSimple2>() {
            @Override
            public RealmTeamSimple2 apply(Realm realm, RealmTeamSimple2 realmTeamSimple2) {
                // copyToRealmOrUpdate inserts or overwrites by primary key. Its managed copy is
                // discarded, and the passed unmanaged object is returned.
                realm.copyToRealmOrUpdate(realmTeamSimple2);
                return realmTeamSimple2;
            }
        });
    }

    public Observable<Integer> writeTeam2List(List<RealmTeamSimple2> realmTeamSimple2List) {
        return RealmObservable.objectWriteList(realmConfiguration, realmTeamSimple2List, new BiFunction<Realm, List<RealmTeamSimple2>, Integer>() {
            @Override
            public Integer apply(Realm realm, List<RealmTeamSimple2> realmTeamSimple2List) {
                for (RealmTeamSimple2 realmTeamSimple2 : realmTeamSimple2List){
                    realm.copyToRealmOrUpdate(realmTeamSimple2);
                }
                // -1 is a fixed return value, not a count of written rows.
                return -1;
            }
        });
    }

    /**
     * Same writes as writeTeam2List; the two differ only in which RealmObservable helper runs
     * them.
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
     * Fills the accent-free names of every league, team and player in one modification. NFKD
     * splits letters from their accents and the pattern drops the accents, so "Atlético" becomes
     * "Atletico" and "Müller" becomes "Muller". Letters with no decomposition, such as "ø" or "ß",
     * pass through unchanged.
     */
    public Completable addNormalizedNames(){
        return RealmCompletable.objectModify(realmConfiguration, new Consumer<Realm>() {
            @Override
            public void accept(@NonNull Realm realm) throws Exception {
                RealmResults<RealmLeagueSimple> realmLeagueSimples = realm.where(RealmLeagueSimple.class).findAll();
                for (RealmLeagueSimple realmLeagueSimple: realmLeagueSimples){
                    String league_name = realmLeagueSimple.getName();
                    // Only null normalized fields are filled, so running this again changes
                    // nothing. A normalized name already set is not refreshed if the source name
                    // later changes.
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
     * Writes leagues, then teams, then players, then applies the db_modify deletions and
     * migrations, all in one transaction. Progress runs from 65 to 100. Only the final status
     * carries version, image exclusions and image modifications. numTotal should be the combined
     * size of the three lists, because one counter runs across all of them.
     */
    public Observable<UpdateStatus> writeAllInfo(final RealmInfoSimple realmInfoSimple, final int numTotal){
        return Observable.create(new ObservableOnSubscribe<UpdateStatus>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UpdateStatus> emitter) throws Exception {
                Realm realm = Realm.getInstance(realmConfiguration);
                realm.beginTransaction();
                try {
                    int count = 0;
                    List<RealmLeagueSimple> realmLeagueSimples = realmInfoSimple.getLeagues();
                    if (realmLeagueSimples != null && !realmLeagueSimples.isEmpty()){
                        for (RealmLeagueSimple realmLeagueSimple : realmLeagueSimples) {
                            realm.copyToRealmOrUpdate(realmLeagueSimple);
                            count++;
                            // Milestones use integer division. With numTotal 100 they fire at
                            // counts 25, 50 and 75; with numTotal 10, at 2, 5 and 7. If two
                            // thresholds are equal, only the first branch fires. With numTotal
                            // below 4 the first threshold is 0, which count never equals. Because
                            // count only grows, each milestone is sent at most once.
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
                            // Same thresholds as for leagues. Count continues from the league
                            // total, so any milestone can fall in any of the three loops.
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

                    // Sent after the three lists are written but before the commit. A subscriber
                    // can therefore see 95 and still receive onError, with everything rolled back.
                    emitter.onNext(createUpdateStatus(95));

                    int version = 0;
                    int excludeImage_le = 0;
                    int excludeImage_te = 0;
                    int excludeImage_pl = 0;
                    List<ImageModify> image_modify = new ArrayList<>();
                    String errorCompilation = "";
                    List<DbModify> dataToModify;

                    if (realmInfoSimple.getOriginalObj() != null && realmInfoSimple.getOriginalObj() instanceof String){
                        String jsonLine = realmInfoSimple.getOriginalObj();
                        JsonElement jelement = new JsonParser().parse(jsonLine);
                        JsonObject jsonObject = jelement.getAsJsonObject();
                        // A member of the wrong JSON kind throws here, outside the per-field try
                        // blocks, and the whole update rolls back. So do malformed JSON and a
                        // non-object root. A missing member only yields null.
                        JsonArray jsonDbModifyObj = jsonObject.getAsJsonArray("db_modify");
                        JsonArray jsonImgModifyObj = jsonObject.getAsJsonArray("image_modify");
                        JsonElement jsonVersion = jsonObject.getAsJsonPrimitive("version");
                        JsonElement jsonExclude_le = jsonObject.getAsJsonPrimitive("excludeImage_le");
                        JsonElement jsonExclude_te = jsonObject.getAsJsonPrimitive("excludeImage_te");
                        JsonElement jsonExclude_pl = jsonObject.getAsJsonPrimitive("excludeImage_pl");

                        Gson gson = ServiceGenerator.getGsonInstance();
                        // A scalar that fails to read as an int falls back to 0 and appends a
                        // one-letter code to errorCompilation. Any code makes the later check
                        // abort the transaction, so the fallback value is never reported.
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

                        if (jsonImgModifyObj!=null){
                            try {
                                // Arrays.asList gives a fixed-size list, so nothing can be added
                                // to or removed from the list stored in the status. A parse
                                // failure falls back to an empty list without touching
                                // errorCompilation, so it never aborts the update.
                                image_modify = Arrays.asList(gson.fromJson(jsonImgModifyObj, ImageModify[].class));
                            } catch (Exception e) {
                                image_modify = new ArrayList<>();
                            }
                        }

                        if (jsonDbModifyObj!=null){
                            try {
                                // Unlike image_modify, a failure here adds "m," and aborts the
                                // whole update.
                                dataToModify = Arrays.asList(gson.fromJson(jsonDbModifyObj, DbModify[].class));
                            } catch (Exception e){
                                dataToModify = null;
                                errorCompilation += "m,";
                            }
                        } else {
                            dataToModify = null;
                        }

                        // Entries are applied in list order inside one transaction, so a later
                        // entry sees the effect of earlier ones. For example, a migration whose
                        // target was deleted just before finds nothing and is skipped.
                        if (dataToModify != null){
                            for (int i=0; i<dataToModify.size(); i++){
                                try {
                                    DbModify currentDbToModify = dataToModify.get(i);
                                    if (currentDbToModify != null){
                                        // A null or empty migrate_item means delete; any other
                                        // value means merge into the target id.
                                        if (currentDbToModify.getMigrate_item() == null ||
                                                currentDbToModify.getMigrate_item().equals("")){
                                            // No migration target: delete the item and the user data tied to it
                                            if(currentDbToModify.getType() != null){
                                                // A null or unknown type is skipped without
                                                // recording an error, as is a null entry.
                                                switch (currentDbToModify.getType()){
                                                    case "le":
                                                        // Integer.valueOf throws on a non-numeric item,
                                                        // which lands in the per-entry catch below.
                                                        RealmResults<RealmLeagueSimple> leagueDataToDelete =
                                                                realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName,
                                                                        Integer.valueOf(currentDbToModify.getItem())).findAll();
                                                        // findAll returns an empty result rather than null,
                                                        // so the user preference cleanup runs even when no
                                                        // stored league matched. The third argument to both
                                                        // helpers is 0 for leagues, 1 for teams and 2 for
                                                        // players.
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
                                            // A migrate_item that is not a number becomes 0 and is
                                            // looked up like any other id. If no row has that id,
                                            // the entry does nothing and records no error.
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
                                                        // The source row is deleted and user data redirected
                                                        // only when both the source and the target rows
                                                        // exist. Otherwise the entry has no effect and adds
                                                        // no error.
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
                                    // A failing entry records its index and the loop continues,
                                    // but the recorded message guarantees the commit below never
                                    // runs. The format is "index.id.migrate_item," when a
                                    // migration target is given and "index.id.," otherwise. A null
                                    // entry or a type outside le/te/pl gives "index...,". The id
                                    // is getId(), while the lookups above use getItem().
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

                    // Any recorded error code rolls back every league, team and player written
                    // above. The code can come from a scalar field, from db_modify parsing or from
                    // a single entry. The exception message is the compiled string.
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
                    // Reached only when errorCompilation is empty, so a successful status always
                    // carries "" here.
                    status.setErrorDuringUpdate(errorCompilation);
                    emitter.onNext(status);
                    emitter.onComplete();
                } catch (Exception e){
                    // Cancels every write since beginTransaction, including list writes already
                    // reported as progress.
                    realm.cancelTransaction();
                    emitter.onError(e);
                } finally {
                    // Closed on both the success and the error path.
                    realm.close();
                }
            }
        });
    }

    /**
     * Intermediate statuses carry only progress; every other field keeps its default.
     */
    private UpdateStatus createUpdateStatus(int progress){
        UpdateStatus updateStatus = new UpdateStatus();
        updateStatus.setUpdateProgress(progress);
        return updateStatus;
    }

    /**
     * Null-safe and case-sensitive; matches exactly the type codes the switches handle.
     */
    private boolean isOneOfTheThreeCategories(String stringToExamine){
        return stringToExamine != null &&
                (stringToExamine.equals("pl") || stringToExamine.equals("te") ||
                        stringToExamine.equals("le"));
    }

}
