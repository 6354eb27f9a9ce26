package co.normetec.data.storage;
import co.normetec.data.storage.model.RealmUserFollowing;
import co.normetec.data.storage.model.RealmUserPreference;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.rx.RealmObservable;
import co.normetec.data.utils.ConstantsData;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.UserFollowing;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import java.util.List;

import timber.log.Timber;

/**
 * Reads and writes user preferences and their per-pt followings through realmConfiguration.
 */
public class DAO {
    private RealmConfiguration realmConfiguration;

    /**
     * Merges a received following list into stored preferences and followings. An entry is skipped
     * when its league, team or player row is missing, when a preference with the same id and type
     * already exists, or when it is a league with category 1000. Types other than le, te and pl
     * skip the existence check.
     */
    public Observable<Void> updateUserPreferenceFromPreviouslyStoredUserId(final List<UserFollowing> userFollowingList) {
        return RealmObservable.objectWrite(realmConfiguration, null, new BiFunction<Realm, RealmUserFollowing, Void>() {
            @Override
            public Void apply(Realm realm, RealmUserFollowing realmUserFollowing1) {
                //check duplicates
                RealmResults<RealmUserPreference> currentUserPreferences = realm.where(RealmUserPreference.class).findAll();
                // Leagues with category 1000 are the ones skipped as outdated in the received
                // list.
                RealmResults<RealmLeagueSimple> outdatedLeagues =  realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.categoryColumnName, 1000).findAll();
                // Read once before the loop. If no preference existed at the start, the duplicate
                // check below is skipped for every entry, including ones written by earlier
                // iterations.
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

                    // A duplicate needs the same infoId and the infoType that matches the type (le
                    // 0, te 1, pl 2). A "mi" or unknown entry never counts as a duplicate here.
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

                    int infoType = 5;
                    int sportType = 0;
                    int leagueCategory = 0;
                    boolean isPitcher = false;

                    if(userFollowing.getType().equals("le")){
                        infoType = 0;

                        // sportType and leagueCategory stay 0 when a lookup in the chain finds
                        // nothing, which changes which list allPossibleUserPushList returns.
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
                            // Only "starter" or "reliever" marks a pitcher, which selects the
                            // baseball pitcher list for players.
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

                    // New preferences go after all existing ones: first gets 0, otherwise max plus
                    // 1 (max 4 gives 5). Queried before this preference is written, so it is not
                    // counted.
                    if(allElements.isEmpty()) priority = 0;
                    else{
                        priority = realm.where(RealmUserPreference.class).max("priority").longValue() + 1;
                    }
                    realmUserPreference.setPriority(priority);
                    realm.copyToRealmOrUpdate(realmUserPreference);

                    Timber.d(userFollowing.getId()+", "+ userFollowing.getType());
                    // A null list writes no followings, but the preference above is already
                    // stored.
                    final int[][] allRelevantElements = allPossibleUserPushList(infoType, sportType, isPitcher, leagueCategory);
                    if (allRelevantElements != null) {
                        for (int k = 0; k < allRelevantElements.length; k++) {
                            for (int l = 0; l < allRelevantElements[k].length; l++) {
                                //check if the following is in the received list.
                                int id = userFollowing.getId();
                                String type = userFollowing.getType();
                                int pt = allRelevantElements[k][l];
                                // The key comes from id, type and pt, so a row already stored for
                                // the same triple is overwritten, including its on value.
                                final RealmUserFollowing realmUserFollowing = new RealmUserFollowing(generateIdTypePt(id, type, pt), pt, type, id);

                                boolean userNewsFollowingsFound = false;
                                boolean userTransferFollowingsFound = false;
                                boolean userReviewFollowingsFound = false;
                                boolean userPreviewFollowingsFound = false;

                                // A single 0 counts as no types received. The inner loop breaks
                                // only after setting on to 1, so flags left incomplete by the
                                // break cannot change the result below. Otherwise the loop runs to
                                // the end and all four flags are complete.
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
                                    // Leagues and teams with news (1) received get transfer (11)
                                    // turned on even when 11 was not received.
                                    if(!userTransferFollowingsFound) realmUserFollowing.setOn(1);
                                }

                                //for teams of the full football league categories with news followed, turn on preview and review when they were not received.
                                if(userFollowing.getType().equals("te")
                                        && userNewsFollowingsFound && Utils.isOneOfTheFullFootballLeagueCategories(leagueCategory)){
                                    // Only for teams in full football league categories with news
                                    // received: preview (12) and review (13) are turned on when
                                    // not received.
                                    if(allRelevantElements[k][l] == 12 && !userPreviewFollowingsFound) realmUserFollowing.setOn(1);
                                    if(allRelevantElements[k][l] == 13 && !userReviewFollowingsFound) realmUserFollowing.setOn(1);
                                }

                                // Written whether on or not, so every pt in the list gets a row.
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
        // Toggles a preference. If one with this id exists, it is removed and its followings are
        // switched off. Otherwise it is created with the next priority and one following per pt.
        // The array needs at least six elements.
        return RealmObservable.objectWrite(realmConfiguration, null, new BiFunction<Realm, RealmUserFollowing, RealmUserPreference>() {
            @Override
            public RealmUserPreference apply(Realm realm, RealmUserFollowing realmUserFollowing) {
                final RealmUserPreference realmUserPreferenceToReturn = new RealmUserPreference();

                final int id = idNInfoTypeNNotiLevelNSportType[0];
                final int infoType = idNInfoTypeNNotiLevelNSportType[1];
                final int notificationLevel = idNInfoTypeNNotiLevelNSportType[2];
                final int sportType = idNInfoTypeNNotiLevelNSportType[3];
                boolean isPitcher = false;
                if(idNInfoTypeNNotiLevelNSportType[4] == 1) isPitcher = true;

                int leagueCategory = idNInfoTypeNNotiLevelNSportType[5];


                // Any infoType other than 0, 1, 2 or 21 maps to "ma".
                final String type = abbreviationForInfoType(infoType);
                realmUserPreferenceToReturn.setInfoId(id);
                realmUserPreferenceToReturn.setInfoType(infoType);
                realmUserPreferenceToReturn.setIdNType(generateIdNType(id, infoType));
                // Matches on infoId alone, so a stored preference of any infoType with this id
                // takes the removal branch and is deleted.
                RealmResults<RealmUserPreference> pref = realm.where(RealmUserPreference.class).equalTo("infoId", idNInfoTypeNNotiLevelNSportType[0]).findAll();
                //If the preference already exists, remove it and turn its followings off; otherwise write it.
                if(!pref.isEmpty()) {
                    pref.deleteAllFromRealm();
                    // Followings are kept and only switched off, matched by id and the type
                    // abbreviation.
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
                    final int[][] fullFollowingsList = allPossibleUserPushList(infoType, sportType, isPitcher, leagueCategory);
                    final int[][] appropriateFollowingsList = appropriateFollowingsList(infoType,sportType,isPitcher,leagueCategory,notificationLevel);
                    if (fullFollowingsList != null) {
                        for (int i = 0; i < fullFollowingsList.length; i++) {
                            for (int k = 0; k < fullFollowingsList[i].length; k++) {
                                int pt = fullFollowingsList[i][k];
                                final RealmUserFollowing userFollowing = new RealmUserFollowing(generateIdTypePt(id, type, pt), pt, type, id);
                                // Each pt starts off and is turned on only if it appears in any
                                // row of the appropriate list. Null rows are skipped, and the
                                // broken flag leaves both loops at the first match.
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

    public static String abbreviationForInfoType(int infoType){
        // Infotype 5 and every other unlisted code fall through to "ma".
        return (infoType==0)?"le":(infoType==1)?"te":(infoType==2)?"pl":(infoType==21)?"mi":"ma";
    }

    /**
     * Returns rows of pt codes for a preference, or null when no list applies; callers check for
     * null.
     */
    public static int[][] allPossibleUserPushList(int infoType, int sportType, boolean isPitcher, int leagueCategory){
        if(infoType == 0){
            // Football leagues always get a list, full or regular. Other sports are chosen by
            // leagueCategory alone, without checking sportType.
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
            // Football teams always get a list. Basketball and baseball need both the sportType
            // and a matching category.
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
            // Never null for players: any sportType other than 1 and 23 gets a baseball list
            // chosen by isPitcher.
            if(sportType == 1) return ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_FOOTBALL;
            else if(sportType == 23) return ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASKETBALL;
            else if(isPitcher) return ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_P;
            else return ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_B;
        }

        else if(infoType == 21) return ConstantsData.DEFAULT_MYPOST_FOLLOWINGS;

        else return null;
    }
}
