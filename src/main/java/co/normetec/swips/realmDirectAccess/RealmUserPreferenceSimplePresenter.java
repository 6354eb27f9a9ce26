/*
 * Keeps the user's followed entities as RealmUserPreference rows (infoId, infoType, priority) and
 * keeps their push settings as RealmUserFollowing rows (id, type string, pt code, on flag). Adding
 * a preference stores it at the highest priority plus one. It then asks DAO for every possible
 * push code and for the enabled subset, and writes them through writeUpdateFollowings. Removal
 * deletes a preference together with its followings. Cleanup methods drop preferences whose
 * league, team, player or match row is missing or outdated, and the read methods can also delete
 * stale rows. Other methods add or rewrite specific pt codes on stored followings. Every method
 * works on the caller's Realm, and each write opens its own transaction, so calls must be made
 * outside an open write transaction.
 */
package co.normetec.swips.realmDirectAccess;

import android.support.v4.util.Pair;

import co.normetec.data.storage.DAO;
import co.normetec.data.storage.model.RealmUserFollowing;
import co.normetec.data.storage.model.RealmUserPreference;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmMatchSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.swips.utils.DateUtilFuncs;

import com.crashlytics.android.Crashlytics;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Holds no fields. Every method reads or writes only through the Realm it is given, so the caller
 * decides which thread and Realm instance are used.
 */
public class RealmUserPreferenceSimplePresenter {
    @Inject
    public RealmUserPreferenceSimplePresenter() {
    }

    /**
     * Deletes each league preference (infoType 0) whose id matches a RealmLeagueSimple row with
     * category 1000. It also deletes that league's RealmUserFollowing rows of type "le". Each hit
     * is handled in its own transaction.
     */
    public void removeOutdatedLeaguesIfFollowed(Realm realm){
        RealmResults<RealmLeagueSimple> outdatedLeagues = realm.where(RealmLeagueSimple.class)
                .equalTo(RealmLeagueSimple.categoryColumnName, 1000)
                .findAll();
        RealmResults<RealmUserPreference> followingLeagues = realm.where(RealmUserPreference.class)
                .equalTo("infoType",0)
                .findAll();

        for (int i = 0 ; i < outdatedLeagues.size(); i++){
            // followingLeagues is a live RealmResults, so deleting element j shrinks it. Walking
            // downward keeps the lower indices that are still to be visited valid. The break moves
            // on to the next outdated league after the first hit.
            for(int j = followingLeagues.size() - 1; j >= 0; j--){
                int currentOutdatedLeagueId = outdatedLeagues.get(i).getId();
                if(currentOutdatedLeagueId == followingLeagues.get(j).getInfoId()){
                    // The followings query runs inside the transaction, just before the deletes,
                    // so the preference and its followings disappear in one commit.
                    realm.beginTransaction();
                    RealmResults<RealmUserFollowing> userFollowingsToRemove =
                            realm.where(RealmUserFollowing.class)
                                    .equalTo("id",currentOutdatedLeagueId)
                                    .equalTo("type","le")
                                    .findAll();
                    followingLeagues.get(j).deleteFromRealm();
                    userFollowingsToRemove.deleteAllFromRealm();
                    realm.commitTransaction();
                    break;
                }
            }
        }
    }

    /**
     * Returns {number of leagues , number of teams, number of players}
     * @return
     */
    public int[] getNumberOfLeaguesTeamsPlayers(Realm realm){
        int numLeagues = 0;
        int numTeams = 0;
        int numPlayers = 0;
        int ithInfoType;

        // Counts preferences by infoType in a single pass: types 0, 1 and 2 go to the three
        // counters, and any other type, such as 5 or 21, is ignored. For stored types [0, 0, 1, 5]
        // the result is {2, 1, 0}.
        RealmResults<RealmUserPreference> allUserPrefs = realm.where(RealmUserPreference.class).findAll();
        for(int i = 0; i < allUserPrefs.size(); i++){
            ithInfoType = allUserPrefs.get(i).getInfoType();
            switch (ithInfoType){
                case 0 : numLeagues++;
                    break;
                case 1: numTeams++;
                    break;
                case 2: numPlayers++;
                    break;
            }
        }
        return new int[]{numLeagues,numTeams,numPlayers};
    }

    /**
     * For each stored match that has a match preference (infoType 5), an outdated match loses its
     * preference, its followings and its own row. Outdated means the start date is null, empty, or
     * sorts before the cutoff string from DateUtilFuncs.twoWeeksPriorToCurrentTimeInString(). The
     * test is a plain String compareTo, so it follows time order only when both strings share one
     * fixed-width format.
     */
    public void removeOutdatedMatchesIfFollowed(Realm realm, RealmMatchSimplePresenter realmMatchSimplePresenter){
        //Outdated = more than 2 weeks old
        RealmResults<RealmMatchSimple> allMatches = realm.where(RealmMatchSimple.class).findAll();
        RealmResults<RealmUserPreference> followingMatches = realm.where(RealmUserPreference.class)
                .equalTo("infoType",5)
                .findAll();


        int currentMatchId;
        //Go through all matches
        for(int i = allMatches.size() - 1; i >= 0; i--){
            // Both loops run from the end of live results, so rows deleted during the sweep do not
            // shift the indices still to be visited.
            RealmMatchSimple currentRealmMatchSimple = allMatches.get(i);

            //Go through all following matches
            for(int j = followingMatches.size() - 1; j >= 0; j--){

                // An exception for one match and preference pair is swallowed, and the loop
                // continues with the next pair.
                try {
                    currentMatchId = currentRealmMatchSimple.getId();
                    //See if currentRealmMatchSimple following?
                    if(currentMatchId == followingMatches.get(j).getInfoId()){
                        //See if currentRealmMatchSimple is outdated?
                        String currentRealmMatchSimpleStartdate = currentRealmMatchSimple.getStartDate();
                        String twoWeeksBeforeCurrentTime = DateUtilFuncs.twoWeeksPriorToCurrentTimeInString();

                        if(currentRealmMatchSimpleStartdate == null ||
                                currentRealmMatchSimpleStartdate.equals("") ||
                                twoWeeksBeforeCurrentTime.compareTo(currentRealmMatchSimpleStartdate) > 0){
                            //currentRealmMatchSimple is following and outdated!!!!
                            //Get rid of it!!!
                            //Remove from RealmUserPreference
                            //Remove from RealmUserFollowing
                            //Remove from RealMatchSimple
                            removeUserPreferenceAndRelatedUserFollowings(currentMatchId,5,realm);
                            // The preference and its followings were already removed in their own
                            // transaction. removeMatchById then receives the same Realm to drop
                            // the match itself.
                            realmMatchSimplePresenter.removeMatchById(currentMatchId,realm);
                            // Once removed, the match needs no comparison with the remaining
                            // preferences, so the inner loop stops.
                            break;
                        }
                    }
                }catch(Exception e){
                }
            }
        }
    }

    /**
     * Deletes league, team and player preferences (types 0, 1 and 2) whose id has no row in
     * RealmLeagueSimple, RealmTeamSimple or RealmPlayerSimple respectively, along with their
     * followings. Match preferences are excluded by the query. Other types pass the query but
     * match no switch case, so they stay. An exception stops the whole sweep and is only printed.
     */
    public void removeLeTePlNotInDb(Realm realm){
        try{
            int infoId;
            int infoType;
            RealmUserPreference realmUserPreference;

            RealmResults<RealmUserPreference> followedEntities = realm.where(RealmUserPreference.class)
                    .notEqualTo("infoType", 5)
                    .findAll();

            if(!followedEntities.isEmpty()){
                // Walks backward over the live followedEntities, because each removal drops the
                // current row from it.
                for (int i = followedEntities.size() -1; i >= 0; i--) {
                    realmUserPreference = followedEntities.get(i);
                    infoId = realmUserPreference.getInfoId();
                    infoType = realmUserPreference.getInfoType();

                    switch (infoType){
                        case 0 : {
                            RealmResults<RealmLeagueSimple> realmLeagueSimple = realm.where(RealmLeagueSimple.class)
                                    .equalTo(RealmLeagueSimple.idName, infoId)
                                    .findAll();
                            if(realmLeagueSimple.isEmpty()){
                                //Remove user preference
                                removeUserPreferenceAndRelatedUserFollowings(infoId,infoType,realm);
                            }
                            break;
                        }
                        case 1: {
                            RealmResults<RealmTeamSimple> realmTeamSimple = realm.where(RealmTeamSimple.class)
                                    .equalTo(RealmTeamSimple.idName, infoId)
                                    .findAll();
                            if(realmTeamSimple.isEmpty()){
                                //Remove user preference
                                removeUserPreferenceAndRelatedUserFollowings(infoId,infoType,realm);
                            }
                            break;
                        }
                        case 2: {
                            RealmResults<RealmPlayerSimple> realmPlayerSimple = realm.where(RealmPlayerSimple.class)
                                    .equalTo(RealmPlayerSimple.idName, infoId)
                                    .findAll();
                            if(realmPlayerSimple.isEmpty()){
                                //Remove user preference
                                removeUserPreferenceAndRelatedUserFollowings(infoId,infoType,realm);
                            }
                            break;
                        }
                    }
                }
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns league, team and player preferences in ascending priority. The result goes through
     * realmToUserPreferenceList, so this read can also delete preferences whose entity rows are
     * gone. It therefore writes, and must run outside a transaction.
     */
    public List<UserPreference> getUserLeTePlPreferences(Realm realm){
        List<RealmUserPreference> realmUserPreferenceList = realm.where(RealmUserPreference.class)
                .equalTo("infoType",0)
                .or()
                .equalTo("infoType",1)
                .or()
                .equalTo("infoType",2)
                .findAllSorted("priority");
        return realmToUserPreferenceList(realmUserPreferenceList,realm);
    }

    /**
     * Same as above but for every infoType. Type 21 rows are left out of the result but kept in
     * storage. Types other than 0, 1, 2, 5 and 21 are deleted.
     */
    public List<UserPreference> getUserPreferences(Realm realm){
        List<RealmUserPreference> realmUserPreferenceList = realm.where(RealmUserPreference.class)
                                                        .findAllSorted("priority");
        return realmToUserPreferenceList(realmUserPreferenceList,realm);
    }

    /**
     * The type filter is applied before conversion. Asking for type 21 therefore always returns an
     * empty list. Asking for a type outside 0, 1, 2 and 5 deletes every stored row of that type.
     */
    public List<UserPreference> getUserPreferencesOfCertainInfoTypeFromLeTePlMa(Realm realm, int infoType){
        return realmToUserPreferenceList(getRealmUserPreferencesOfCertainInfoType(realm,infoType),realm);
    }

    /**
     * Returns managed rows sorted by ascending priority. Unlike the method above, nothing is
     * checked or removed.
     */
    public List<RealmUserPreference> getRealmUserPreferencesOfCertainInfoType(Realm realm, int infoType){
        return realm.where(RealmUserPreference.class)
                .equalTo("infoType",infoType)
                .findAllSorted("priority");
    }

    /**
     * Collects the infoId of each preference of the given type in priority order. Duplicate ids
     * are kept as stored.
     */
    public List<Integer> getUserPreferenceIdsOfCertainInfoType(Realm realm, int infoType){
        List<Integer> userPrefIdsOfCertainInfoType = new ArrayList<>();
        List<RealmUserPreference> realmUserPreferenceListOfCertainInfoType = getRealmUserPreferencesOfCertainInfoType(realm,infoType);
        RealmUserPreference ithRealmUserPref;

        for(int i = 0; i < realmUserPreferenceListOfCertainInfoType.size(); i++){
            ithRealmUserPref = realmUserPreferenceListOfCertainInfoType.get(i);
            if(ithRealmUserPref != null){
                userPrefIdsOfCertainInfoType.add(ithRealmUserPref.getInfoId());
            }
        }

        return userPrefIdsOfCertainInfoType;
    }

    /**
     * This method assumes realmUserPreferenceList is ordered correctly!!!
     * @param realmUserPreferenceList
     * @param realm
     * @return
     */
    private List<UserPreference> realmToUserPreferenceList(List<RealmUserPreference> realmUserPreferenceList, Realm realm){
        List<UserPreference> userPreferenceList = new ArrayList<>();
        // The input is copied into an ArrayList first. When the input is a live RealmResults,
        // removing a preference inside the loop would otherwise shrink it under index i and skip
        // rows.
        realmUserPreferenceList = new ArrayList<>(realmUserPreferenceList);
        RealmUserPreference  realmUserPref;
        for(int i = 0; i < realmUserPreferenceList.size(); i++){
            // A league, team or player preference is kept only when its simple table has a row
            // with that id. Match preferences (type 5) are kept without a check. Example: for
            // [type 0 present, type 1 missing, type 21, type 5], the result holds the first and
            // last rows. The type 1 row is deleted with its followings, and the type 21 row is
            // skipped but stays stored.
            realmUserPref = realmUserPreferenceList.get(i);
            //Check if realmUserPref is in the db
            //If the current entity of realmUserPref not in the db, remove it
            if(
                    (realmUserPref.getInfoType() == 0 && !realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName,realmUserPref.getInfoId()).findAll().isEmpty()) ||
                    (realmUserPref.getInfoType() == 1 && !realm.where(RealmTeamSimple.class).equalTo(RealmTeamSimple.idName,realmUserPref.getInfoId()).findAll().isEmpty()) ||
                    (realmUserPref.getInfoType() == 2 && !realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName,realmUserPref.getInfoId()).findAll().isEmpty()) ||
                     realmUserPref.getInfoType() == 5
                    ){
                userPreferenceList.add(realmToUserPreference(realmUserPref));
            }else if(realmUserPref.getInfoType() != 21){
                //If it is not MY_POST entity
                removeUserPreferenceAndRelatedUserFollowings(realmUserPref.getInfoId(),realmUserPref.getInfoType(),realm);
            }
        }

        return userPreferenceList;
    }

    /**
     * Static, so it can be called without an injected instance. It adds the counts of rows with
     * infoType 2 and infoType 1, without checking that those entities exist.
     */
    public static int getNumOfTeamsAndPlayersFollowed(Realm realm) {
        //Look for player following
        int numOfFollowingPlayers = realm.where(RealmUserPreference.class)
                .equalTo("infoType",2)
                .findAll()
                .size();
        int numOfFollowingTeams = realm.where(RealmUserPreference.class)
                .equalTo("infoType",1)
                .findAll()
                .size();

        return numOfFollowingPlayers + numOfFollowingTeams;
    }

    /**
     * Copies infoId, followers, infoType and priority into the domain object; idNType is not
     * carried over.
     */
    private static UserPreference realmToUserPreference(RealmUserPreference realmUserPreference) {
        UserPreference userPreference = new UserPreference();
        userPreference.setInfoId(realmUserPreference.getInfoId());
        userPreference.setFollowers(realmUserPreference.getFollowers());
        userPreference.setInfoType(realmUserPreference.getInfoType());
        userPreference.setPriority(realmUserPreference.getPriority());
        return userPreference;
    }

    /**
     * Only infoType 5 is limited: for any other type the method returns true without touching the
     * Realm. For matches it counts all RealmMatchSimple rows, not match preferences. When that
     * count reaches limit, it frees at most one slot, by deleting the match with the smallest
     * start date string if that date is null, empty, or before the six-hour cutoff.
     */
    public boolean ableToAddMoreUserPreference(int infoType, int limit, Realm realm, RealmMatchSimplePresenter realmMatchSimplePresenter){
        boolean canAddMore = true;

        //Currently only care about match infoType
        if(infoType == 5){
            RealmResults<RealmMatchSimple> matchesFound =
                    realm.where(RealmMatchSimple.class)
                            .findAllSorted(RealmMatchSimple.startDateColumnName);

            // Example: with limit 3 and three stored matches, if the earliest start string sorts
            // before the cutoff, that match, its preference and its followings are removed and
            // true is returned. Otherwise the method returns false and nothing changes.
            if(matchesFound.size() >= limit){
                RealmMatchSimple oldestFollowedMatchFound = matchesFound.first();

                //If oldestFollowedMatch is outdated, replace the match with new one
                String earliestMatchStartDate = oldestFollowedMatchFound.getStartDate();
                if(earliestMatchStartDate == null ||
                        earliestMatchStartDate.equals("") ||
                        DateUtilFuncs.sixHoursPriorToCurrentTimeInString().compareTo(earliestMatchStartDate) > 0){
                    //Outdated
                    removeUserPreferenceAndRelatedUserFollowings(oldestFollowedMatchFound.getId(),5,realm);
                    realmMatchSimplePresenter.removeMatchById(oldestFollowedMatchFound.getId(),realm);
                }
                else{
                    //The oldestFollowedMatch is not outdated so should not add more match
                    canAddMore = false;
                }
            }
        }

        return canAddMore;
    }

    /**
     * Builds and writes the push rows for one followed entity. leagueId is resolved with infoType
     * 0, so getLeagueId returns it unchanged and it is used directly for the sport and category
     * lookup. The pitcher flag is only computed for players. DAO supplies all possible codes and
     * the subset to switch on for notificationLevel. A null full list means nothing is written.
     */
    private void updateUserFollowings(int id, int leagueId, int infoType, Realm realm, int notificationLevel){
        Pair<Integer,Integer> sportAndLeagueCategory = getSportAndLeagueCategory(leagueId,0,realm);
        int sportType = sportAndLeagueCategory.first;
        int leagueCategory = sportAndLeagueCategory.second;
        boolean isThisPitcher = isPitcher(id, infoType, realm);
        int[][] fullFollowingsList = DAO.allPossibleUserPushList(infoType,sportType,isThisPitcher,leagueCategory);

        //Here we figure out from all the possible pushItems that need to be on
        int[][] appropriateFollowingsList = DAO.appropriateFollowingsList(infoType, sportType, isThisPitcher, leagueCategory,notificationLevel);


        if(fullFollowingsList != null)
            writeUpdateFollowings(id,infoType,fullFollowingsList,appropriateFollowingsList,realm);

    }

    /**
     * Writes one RealmUserFollowing per pt code in fullFollowingsList, for entity id and the type
     * abbreviation of infoType. A code is set to on 1 exactly when it appears anywhere in
     * appropriateFollowingsList, and to 0 otherwise. A null appropriate list, or null or empty
     * inner arrays, leave every code off.
     */
    private void writeUpdateFollowings(int id, int infoType, int[][] fullFollowingsList, int[][] appropriateFollowingsList, Realm realm){
        String type = DAO.abbreviationForInfoType(infoType);

        //Make RealmUserFollowing elements to ADD
        List<RealmUserFollowing> userFollowingsList = new ArrayList<>();

        for (int i = 0; i < fullFollowingsList.length; i++){
            for (int k = 0; k < fullFollowingsList[i].length; k++){
                // Example: full {{1, 2}, {11}} with appropriate {{2}} produces pt 1 off, pt 2 on
                // and pt 11 off.
                boolean sameElementFound = false;
                int pt = fullFollowingsList[i][k];
                RealmUserFollowing userFollowing = new RealmUserFollowing(DAO.generateIdTypePt(id, type, pt), pt, type, id);
                //Set default value
                userFollowing.setOn(0);
                if(appropriateFollowingsList != null){
                    for(int j = 0; j < appropriateFollowingsList.length; j++){
                        if(appropriateFollowingsList[j] != null){
                            for(int l = 0; l < appropriateFollowingsList[j].length; l++){
                                if(appropriateFollowingsList[j][l] == fullFollowingsList[i][k]){
                                    userFollowing.setOn(1);
                                    sameElementFound = true;
                                    break;
                                }
                            }
                            // One hit is enough to switch the code on, so the scan of the
                            // remaining inner arrays stops as well.
                            if(sameElementFound) break;
                        }
                    }
                }
                userFollowingsList.add(userFollowing);
            }
        }

        //Add elements in userFollowingsList
        realm.beginTransaction();
        // All rows are written in one transaction after matching is finished. Where a stored row
        // has the same primary key, copyToRealmOrUpdate updates it, so its on value is replaced by
        // the computed one.
        for(int i = 0; i < userFollowingsList.size(); i++){
            realm.copyToRealmOrUpdate(userFollowingsList.get(i));
        }
        realm.commitTransaction();
    }

    /**
     * Asks RealmPlayerSimplePresenter only for players (infoType 2); every other type counts as
     * not a pitcher.
     */
    private boolean isPitcher(int id, int infoType, Realm realm){
        //Determine if the add entity is player and is pitcher
        if(infoType == 2){
            boolean isThisPitcher = RealmPlayerSimplePresenter.isPitcher(id,infoType,realm);
            return isThisPitcher;
        }

        return false;
    }

    /**
     * Returns sportType and leagueCategory in left and right in a pair.
     * @param id
     * @param infoType info type of id, used to find the league
     * @param realm
     * @return
     */
    private Pair<Integer,Integer> getSportAndLeagueCategory(int id, int infoType, Realm realm){
        // Finds the league through getLeagueId and reads sport and category from its
        // RealmLeagueSimple row. When no such row exists, both stay 0, and DAO receives those
        // zeros.
        int leagueId = getLeagueId(id,infoType,realm);
        int sportType = 0;
        int leagueCategory = 0;

        //Get leagueInfo
        RealmResults<RealmLeagueSimple> realmLeagueResults =
                realm.where(RealmLeagueSimple.class).equalTo("id",leagueId).findAll();

        if(!realmLeagueResults.isEmpty()){
            RealmLeagueSimple realmLeague = realmLeagueResults.first();
            sportType = realmLeague.getSport();
            leagueCategory = realmLeague.getCategory();
        }

        return new Pair<Integer, Integer>(sportType, leagueCategory);
    }

    /**
     * A league maps to itself, a team is looked up directly, a player goes through their team, and
     * a match goes through RealmMatchSimplePresenter. Any other infoType gives league 0.
     */
    private int getLeagueId(int id, int infoType, Realm realm){
        int leagueId;
        if(infoType == 0){
            leagueId = id;
        }
        else if(infoType == 1){
            leagueId = RealmTeamSimplePresenter.getLeagueIdFromTeam(id,realm);
        }
        else if(infoType == 2){
            int teamId = RealmPlayerSimplePresenter.getTeamIdFromPlayer(id,realm);
            leagueId = RealmTeamSimplePresenter.getLeagueIdFromTeam(teamId,realm);
        }
        else if(infoType == 5){
            leagueId = RealmMatchSimplePresenter.getLeagueIdFromMatch(id,realm);
        }
        else{
            leagueId = 0;
        }

        return leagueId;
    }

    /**
     * Stores the preference at the next priority, so it sorts last among existing preferences, and
     * then writes its push rows. The preference commit finishes before updateUserFollowings opens
     * its own transaction, so the two writes are separate commits.
     */
    public void addUserPreference(int id, int leagueId ,int infoType, Realm realm, int notificationLevel){
        RealmUserPreference realmUserPreference = new RealmUserPreference();
        realmUserPreference.setInfoId(id);
        realmUserPreference.setInfoType(infoType);
        realmUserPreference.setIdNType(DAO.generateIdNType(id,infoType));
        realmUserPreference.setPriority(getNextKeyValueToUse(realm));

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(realmUserPreference);
        realm.commitTransaction();

        //Update User Followings!
        updateUserFollowings(id, leagueId, infoType, realm,notificationLevel);
    }

    /**
     * Returns 0 for an empty table, otherwise the largest priority plus one. For stored priorities
     * 0, 3 and 7 it returns 8; gaps are never refilled.
     */
    private long getNextKeyValueToUse(Realm realm){
        long key;

        RealmResults<RealmUserPreference> allElements = realm.where(RealmUserPreference.class).findAll();
        // Realm's max() returns null when no rows exist, so the empty case is handled before
        // num.longValue() is reached.
        if(allElements.isEmpty()){
            key = 0;
        }
        else{
            Number num = realm.where(RealmUserPreference.class).max("priority");
            key = num.longValue() + 1;
        }

        return key;
    }

    /**
     * Deletes every preference with this infoId and infoType, and every following with the same id
     * and the type string from Utils.getInfoTypeString.
     */
    public void removeUserPreferenceAndRelatedUserFollowings(int infoId, int infoType, Realm realm){
        RealmResults<RealmUserPreference> foundMatch = entitiesFollowed(infoId,infoType,realm);
        String infoTypeInString = Utils.getInfoTypeString(infoType);
        RealmResults<RealmUserFollowing> relatedUserFollowings = realm.where(RealmUserFollowing.class)
                .equalTo("id",infoId)
                .equalTo("type",infoTypeInString)
                .findAll();

        // Followings are deleted only when at least one preference was found. With no preference,
        // nothing is written and no transaction is opened.
        if (!foundMatch.isEmpty()){
            realm.beginTransaction();
            foundMatch.deleteAllFromRealm();
            relatedUserFollowings.deleteAllFromRealm();
            realm.commitTransaction();
        }
    }

    /**
     * True when at least one preference has this id and type. Any exception from the query yields
     * false.
     */
    public boolean isThisEntityFollowed(int id, int infoType, Realm realm) {
        boolean followed = false;
        try{
            if(!realm.where(RealmUserPreference.class)
                    .equalTo("infoId",id)
                    .equalTo("infoType",infoType)
                    .findAll()
                    .isEmpty()){
                followed = true;
            }
        } catch (Exception e){
        }

        return followed;
    }

    /**
     * Returns live results, so the delete path above empties this list when it deletes from it.
     */
    private RealmResults<RealmUserPreference> entitiesFollowed(int id, int infoType, Realm realm) {
        return realm.where(RealmUserPreference.class)
                .equalTo("infoId", id)
                .equalTo("infoType", infoType)
                .findAll();
    }

    /**
     * Counts every match preference (infoType 5) currently stored.
     */
    public int numMatchElementsFollowed(int id, int infoType, Realm realm) {
        int numFollowed = realm.where(RealmUserPreference.class)
                .equalTo("infoType",5)
                .findAll().size();
        return numFollowed;
    }

    /**
     * Sets each preference's priority to its index in newPriority, so the array order becomes the
     * sort order used by the getters. Entries with no stored row are skipped and leave a gap: for
     * [A, missing, B], A gets 0 and B gets 2. Preferences not named in the array keep their old
     * priority.
     */
    public void updateUserPreferencePriority(Info[] newPriority, Realm realm) {
        try{
            RealmUserPreference realmUserPreference = null;
            // All updates share this one transaction, committed after the loop.
            realm.beginTransaction();

            for(int i = 0; i < newPriority.length; i++){
                realmUserPreference = realm.where(RealmUserPreference.class)
                        .equalTo("infoId",newPriority[i].getId())
                        .equalTo("infoType",newPriority[i].getInfoType())
                        .findFirst();

                if(realmUserPreference != null)
                    realmUserPreference.setPriority(i);
            }

            realm.commitTransaction();
        }catch (Exception e){
            Timber.d(e.toString());
        }
    }

    /**
     * Writes the single code 1 for the entity. With notificationLevel 2 the appropriate list is
     * null, so the row is stored with on 0; any other level stores it with on 1.
     */
    public void addNewsFollowings(int id, int infoType, Realm realm, int notificationLevel) {

        int[][] appropriatePushLevel;
        if(notificationLevel == 2){
            //Don't turn any push on
            appropriatePushLevel = null;
        }else{
            appropriatePushLevel = new int[][]{{1}};
        }

        writeUpdateFollowings(id,infoType,new int[][]{{1}},appropriatePushLevel,realm);
    }

    /**
     * Same pattern as addNewsFollowings for code 2.
     */
    public void addVideoFollowings(int id, int infoType, Realm realm, int notificationLevel) {
        int[][] appropriatePushLevel;
        if(notificationLevel == 2){
            //Don't turn any push on
            appropriatePushLevel = null;
        }else{
            appropriatePushLevel = new int[][]{{2}};
        }

        writeUpdateFollowings(id,infoType,new int[][]{{2}},appropriatePushLevel,realm);

    }

    /**
     * Same pattern as addNewsFollowings for code 61.
     */
    public void addSocialFollowings(int id, int infoType, Realm realm, int notificationLevel) {
        int[][] appropriatePushLevel;
        if(notificationLevel == 2){
            //Don't turn any push on
            appropriatePushLevel = null;
        }else{
            appropriatePushLevel = new int[][]{{61}};
        }

        writeUpdateFollowings(id,infoType,new int[][]{{61}},appropriatePushLevel,realm);
    }

    /**
     * For each following with pt 1 and type "te" or "le", writes a pt 11 row switched on, but only
     * when no pt 11 row exists yet for the same id and type. Other types fall into the empty
     * default. An exception is logged to Crashlytics and stops the remaining rows.
     */
    public void addTransferFollowingsToTeamsAndLeagues(Realm realm) {
        //Go through all teams and leagues that have news followings (pt = 1)
        //and add transfers/market followings (pt = 11) to them

        try{

            RealmResults<RealmUserFollowing> allEntitiesWithNews = realm.where(RealmUserFollowing.class)
                    .equalTo("pt",1)
                    .findAll();

            // Because of the existence check, a stored pt 11 row and its on value are never
            // rewritten. "le" maps to infoType 0 and "te" to 1.
            for(RealmUserFollowing entityWithNews: allEntitiesWithNews){
                String typeString = entityWithNews.getType();
                if(typeString != null){
                    switch(typeString){
                        case "te":
                        case "le":
                        {
                                // The following writes pt 11 through the abbreviation of the
                                // entity's own infoType, with pt 11 switched on.
                                if(realm.where(RealmUserFollowing.class)
                                        .equalTo("pt", 11)
                                        .equalTo("type", typeString)
                                        .equalTo("id", entityWithNews.getId()).findAll().isEmpty()){
                                    //Add 11 to following
                                    writeUpdateFollowings(entityWithNews.getId(),"le".equals(typeString) ? 0 : 1,
                                            new int[][] {{11}},new int[][] {{11}},realm);
                                }
                            break;
                        }
                        default:
                    }
                }
            }
        }catch(Exception e){
            Crashlytics.logException(e);
        }
    }

    /**
     * Makes three passes, over followed leagues, teams and matches. A league gets news (1) and
     * video (2) when its own category passes the tab-detailed-page check. A team gets both when
     * its league's category passes the team-page check. A match gets only video under that same
     * team-page check on its league. Entities without a stored row are skipped.
     */
    public void addNewsAndVideoFollowingsForRegFootballLeTeMa(Realm realm, int notificationLevel) {
        //Add news following and video following for Football leagues, teams, and matches!
        //Not necessarily for "full" football leagues, teams, matches

        try{
            // A single try covers all three passes, so an exception silently ends the whole
            // update, including the later passes.
            RealmResults<RealmUserPreference> allLeaguesFollowed =
                    realm.where(RealmUserPreference.class)
                            .equalTo("infoType",0)
                            .findAll();
            for (RealmUserPreference realmLeagueFollowed: allLeaguesFollowed) {
                RealmResults<RealmLeagueSimple> realmLeagueData =
                        realm.where(RealmLeagueSimple.class)
                                .equalTo(RealmLeagueSimple.idName,realmLeagueFollowed.getInfoId())
                                .findAll();
                if(!realmLeagueData.isEmpty() && Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTabDetailedPage(realmLeagueData.first().getCategory())){
                    //Following league that is an instance of football!
                    //Add news push followings to league
                    addNewsFollowings(realmLeagueData.first().getId(),0,realm,notificationLevel);
                    addVideoFollowings(realmLeagueData.first().getId(),0,realm,notificationLevel);
                }
            }

            RealmResults<RealmUserPreference> allTeamsFollowed =
                    realm.where(RealmUserPreference.class)
                            .equalTo("infoType",1)
                            .findAll();
            for (RealmUserPreference realmTeamFollowed: allTeamsFollowed) {
                RealmResults<RealmTeamSimple> realmTeamData =
                        realm.where(RealmTeamSimple.class)
                                .equalTo(RealmTeamSimple.idName,realmTeamFollowed.getInfoId())
                                .findAll();
                if(!realmTeamData.isEmpty()){
                    //Following team that is following a league that is an instance of football
                    //Add news push followings to team

                    //Find out the league the team belongs to
                    int leagueId = realmTeamData.first().getLeague();
                    RealmResults<RealmLeagueSimple> realmLeagueSimple =
                                realm.where(RealmLeagueSimple.class)
                                    .equalTo(RealmLeagueSimple.idName,leagueId)
                                    .findAll();
                    if(!realmLeagueSimple.isEmpty() && Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTeamPage(realmLeagueSimple.first().getCategory())) {
                        addNewsFollowings(realmTeamData.first().getId(),1,realm,notificationLevel);
                        addVideoFollowings(realmTeamData.first().getId(),1,realm,notificationLevel);
                    }
                }
            }

            // Match rows are found through RealmMatchSimple.idColumnName, unlike the idName
            // constants used for leagues and teams.
            RealmResults<RealmUserPreference> allMatchesFollowed =
                    realm.where(RealmUserPreference.class)
                            .equalTo("infoType",5)
                            .findAll();
            for (RealmUserPreference realmMatchesFollowed: allMatchesFollowed) {
                RealmResults<RealmMatchSimple> realmMatchData =
                        realm.where(RealmMatchSimple.class)
                                .equalTo(RealmMatchSimple.idColumnName,realmMatchesFollowed.getInfoId())
                                .findAll();
                if(!realmMatchData.isEmpty()){
                    //Following match that is following a league that is an instance of football
                    //Add video push followings to match

                    //Find out the league the match belongs to
                    int leagueId = realmMatchData.first().getLeague();
                    RealmResults<RealmLeagueSimple> realmLeagueSimple =
                                realm.where(RealmLeagueSimple.class)
                                    .equalTo(RealmLeagueSimple.idName,leagueId)
                                    .findAll();
                    if(!realmLeagueSimple.isEmpty() && Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTeamPage(realmLeagueSimple.first().getCategory())){
                        //It is an instance of football
                        addVideoFollowings(realmMatchData.first().getId(),5,realm,notificationLevel);
                    }
                }
            }
        }catch(Exception e){
        }
    }

    /**
     * Recomputes push rows for league 9442 when it is followed, and for each followed team whose
     * league is 9442. Both calls pass 9442 as the league for the sport and category lookup, so DAO
     * returns lists for that league's settings at the given notificationLevel.
     */
    public void addFollowingsForKBO(Realm realm, int notificationLevel) {
        //If KBO league is being followed for some reason,
        //make sure KBO league and KBO teams followings push opinions are set correctly

        try{

            RealmResults<RealmUserPreference> allLeaguesFollowed =
                    realm.where(RealmUserPreference.class)
                            .equalTo("infoType",0)
                            .findAll();
            for (RealmUserPreference realmLeagueFollowed: allLeaguesFollowed) {
                if(realmLeagueFollowed.getInfoId() == 9442){
                    updateUserFollowings(9442, 9442,
                            0, realm, notificationLevel);
                }
            }

            RealmResults<RealmUserPreference> allTeamsFollowed =
                    realm.where(RealmUserPreference.class)
                            .equalTo("infoType",1)
                            .findAll();
            for (RealmUserPreference realmTeamFollowed: allTeamsFollowed) {
                RealmResults<RealmTeamSimple> realmTeamData =
                        realm.where(RealmTeamSimple.class)
                                .equalTo(RealmTeamSimple.idName,realmTeamFollowed.getInfoId())
                                .findAll();
                if(!realmTeamData.isEmpty()){
                    //Following team that is following a league that is KBO
                    if(realmTeamData.first().getLeague() == 9442){
                        updateUserFollowings(realmTeamData.first().getId(), 9442,
                                1, realm, notificationLevel);
                    }
                }
            }
        }catch(Exception e){
        }
    }

    /**
     * For each followed team whose is_national value is non-zero, recomputes its push rows. League
     * 114 is used for the sport and category lookup instead of the team's own league.
     */
    public void addFollowingsForNationalTeams(Realm realm, int notificationLevel) {
        //For followed national teams, update followings using league 114

        try{

            RealmResults<RealmUserPreference> allTeamsFollowed =
                    realm.where(RealmUserPreference.class)
                            .equalTo("infoType",1)
                            .findAll();
            for (RealmUserPreference realmTeamFollowed: allTeamsFollowed) {
                RealmResults<RealmTeamSimple> realmTeamData =
                        realm.where(RealmTeamSimple.class)
                                .equalTo(RealmTeamSimple.idName,realmTeamFollowed.getInfoId())
                                .findAll();
                if(!realmTeamData.isEmpty()){
                    //Following team
                    if(realmTeamData.first().getIs_national() != 0){
                        //This national team is being followed!
                        updateUserFollowings(realmTeamData.first().getId(), 114,
                                1, realm, notificationLevel);
                    }
                }
            }
        }catch(Exception e){
        }
    }

    /**
     * Adds social code 61 to each followed team whose league category passes
     * Utils.isOneOfTheFootballLeagueCategoriesWith7TabTeamPage. The row is on unless
     * notificationLevel is 2. Teams or leagues without stored rows are skipped.
     */
    public void addSocialFollowingsForFullFootballTe(Realm realm, int notificationLevel) {
        //Go through teams, check if it is full football teams, if so add social following (pt = 61)

        try{

            RealmResults<RealmUserPreference> allTeamsFollowed =
                    realm.where(RealmUserPreference.class)
                            .equalTo("infoType",1)
                            .findAll();
            for (RealmUserPreference realmTeamFollowed: allTeamsFollowed) {
                RealmResults<RealmTeamSimple> realmTeamData =
                        realm.where(RealmTeamSimple.class)
                                .equalTo(RealmTeamSimple.idName,realmTeamFollowed.getInfoId())
                                .findAll();
                if(!realmTeamData.isEmpty()){
                    //Following team that is following a league that is an instance of soccer
                    //Check if league is full soccer
                    int leagueId = realmTeamData.first().getLeague();
                    RealmResults<RealmLeagueSimple> realmLeagueSimple =
                            realm.where(RealmLeagueSimple.class)
                                    .equalTo(RealmLeagueSimple.idName,leagueId)
                                    .findAll();

                    if(!realmLeagueSimple.isEmpty() && Utils.isOneOfTheFootballLeagueCategoriesWith7TabTeamPage(realmLeagueSimple.first().getCategory())){
                        addSocialFollowings(realmTeamData.first().getId(),1,realm,notificationLevel);
                    }
                }
            }
        }catch(Exception e){
        }
    }

    /**
     * Replaces every following with pt 82 or 75 by a pt 71 row of type "pl" with the same id and
     * on value. The original type string is not carried over.
     */
    public void updateBaseballStartingPushCode(Realm realm) {
        try{
            RealmResults<RealmUserFollowing>  allBaseballPlayersStartingRelatedPushItem =
                    realm.where(RealmUserFollowing.class)
                            .equalTo("pt",82)
                            .or()
                            .equalTo("pt",75)
                            .findAll();
            // Replacement rows are built before the delete: after deleteAllFromRealm the live
            // results are empty and their old elements are invalid, so id and on could no longer
            // be read.
            List<RealmUserFollowing> changedBaseballPlayersStartingRelatedPushItems = new ArrayList<>();
            for(RealmUserFollowing realmUserFollowing : allBaseballPlayersStartingRelatedPushItem){
                int id = realmUserFollowing.getId();
                int on = realmUserFollowing.getOn();
                RealmUserFollowing newRealmUserFollowing = new RealmUserFollowing(DAO.generateIdTypePt(id, "pl", 71),
                        71, "pl", id);
                newRealmUserFollowing.setOn(on);
                changedBaseballPlayersStartingRelatedPushItems.add(newRealmUserFollowing);
            }

            // When nothing matches, the transaction is skipped entirely.
            if(!allBaseballPlayersStartingRelatedPushItem.isEmpty()){
                realm.beginTransaction();
                allBaseballPlayersStartingRelatedPushItem.deleteAllFromRealm();
                realm.copyToRealmOrUpdate(changedBaseballPlayersStartingRelatedPushItems);
                realm.commitTransaction();
            }
        }catch (Exception e){
            Crashlytics.logException(e);
        }
    }

    /**
     * Adds one league preference per id inside a single executeTransaction, which commits only if
     * the loop finishes and is cancelled if it throws. Unlike addUserPreference, no
     * RealmUserFollowing rows are written.
     */
    public void addLeaguesToPreferenceByIds(List<Integer> leagueIds, Realm realm) {
        final int infoType = 0;

        realm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                for(int i = 0; i < leagueIds.size(); i++){
                    final int id = leagueIds.get(i);
                    RealmUserPreference realmUserPreferenceToReturn = new RealmUserPreference();
                    realmUserPreferenceToReturn.setInfoId(id);
                    realmUserPreferenceToReturn.setInfoType(infoType);
                    realmUserPreferenceToReturn.setIdNType(DAO.generateIdNType(id, infoType));

                    long key;
                    // Priority is recomputed for each id inside the transaction, where queries see
                    // rows written earlier in it. New leagues therefore get consecutive
                    // priorities: with a stored max of 4 and ids [10, 20], they get 5 and 6.
                    RealmResults<RealmUserPreference> allElements = realm.where(RealmUserPreference.class).findAll();
                    if (allElements.isEmpty()) {
                        key = 0;
                    } else {
                        Number num = realm.where(RealmUserPreference.class).max("priority");
                        key = num.longValue() + 1;
                    }
                    realmUserPreferenceToReturn.setPriority(key);

                    realm.copyToRealmOrUpdate(realmUserPreferenceToReturn);
                }
            }
        });
    }

    /**
     * Handles each followed team that has a team row, has a following with pt 11 and the team's
     * id, and whose league category passes isOneOfTheFullFootballLeagueCategories. For such a team
     * it writes pt 13 and copies the pt 11 on flag onto it. The pt 11 lookup filters on id and pt
     * only, and uses the first row found.
     */
    public void updateFootballMatchReviewPushCodeToFullFootballTeamsWithNewsFollowings(Realm realm) {
        //Add match review push (13) to football teams that are in full football leagues and have pt 11 following

        try{
            RealmResults<RealmUserPreference> allTeamsFollowed =
                    realm.where(RealmUserPreference.class)
                            .equalTo("infoType",1)
                            .findAll();
            for (RealmUserPreference realmTeamFollowed: allTeamsFollowed) {
                RealmTeamSimple realmTeamSimple =
                        realm.where(RealmTeamSimple.class)
                                .equalTo(RealmTeamSimple.idName,realmTeamFollowed.getInfoId())
                                .findFirst();
                RealmUserFollowing realmUserFollowing =
                        realm.where(RealmUserFollowing.class)
                                .equalTo("pt",11)
                                .equalTo("id",realmTeamFollowed.getInfoId())
                                .findFirst();
                if(realmTeamSimple != null && realmUserFollowing != null){
                    //Following team that is following a league that is an instance of soccer
                    //Check if league is full soccer
                    RealmLeagueSimple realmLeagueSimple =
                            realm.where(RealmLeagueSimple.class)
                                    .equalTo(RealmLeagueSimple.idName,realmTeamSimple.getLeague())
                                    .findFirst();

                    if(realmLeagueSimple != null && Utils.isOneOfTheFullFootballLeagueCategories(realmLeagueSimple.getCategory())){
                        int[][] appropriatePushLevel;
                        if(realmUserFollowing.getOn() == 1){
                            appropriatePushLevel = new int[][]{{13}};
                        }
                        else{
                            // An inner array with no elements matches no code, so pt 13 is stored
                            // off, just as with a null list.
                            appropriatePushLevel = new int[][]{{}};
                        }
                        writeUpdateFollowings(realmTeamFollowed.getInfoId(),1,new int[][]{{13}},appropriatePushLevel,realm);
                    }
                }
            }
        }catch(Exception e){
            Crashlytics.logException(e);
        }
    }

    /**
     * Same as the method above for code 12, with the on flag again taken from the pt 11 row.
     */
    public void updateFootballMatchPreviewPushCodeToFullFootballTeamsWithNewsFollowings(Realm realm) {
        //Add match preview push (12) to football teams that are in full football leagues and have pt 11 following

        try{
            RealmResults<RealmUserPreference> allTeamsFollowed =
                    realm.where(RealmUserPreference.class)
                            .equalTo("infoType",1)
                            .findAll();
            for (RealmUserPreference realmTeamFollowed: allTeamsFollowed) {
                RealmTeamSimple realmTeamSimple =
                        realm.where(RealmTeamSimple.class)
                                .equalTo(RealmTeamSimple.idName,realmTeamFollowed.getInfoId())
                                .findFirst();
                RealmUserFollowing realmUserFollowing =
                        realm.where(RealmUserFollowing.class)
                                .equalTo("pt",11)
                                .equalTo("id",realmTeamFollowed.getInfoId())
                                .findFirst();
                if(realmTeamSimple != null && realmUserFollowing != null){
                    //Following team that is following a league that is an instance of soccer
                    //Check if league is full soccer
                    RealmLeagueSimple realmLeagueSimple =
                            realm.where(RealmLeagueSimple.class)
                                    .equalTo(RealmLeagueSimple.idName,realmTeamSimple.getLeague())
                                    .findFirst();

                    if(realmLeagueSimple != null && Utils.isOneOfTheFullFootballLeagueCategories(realmLeagueSimple.getCategory())){
                        int[][] appropriatePushLevel;
                        if(realmUserFollowing.getOn() == 1){
                            appropriatePushLevel = new int[][]{{12}};
                        }
                        else{
                            appropriatePushLevel = new int[][]{{}};
                        }
                        writeUpdateFollowings(realmTeamFollowed.getInfoId(),1,new int[][]{{12}},appropriatePushLevel,realm);
                    }
                }
            }
        }catch(Exception e){
            Crashlytics.logException(e);
        }
    }

    /**
     * Within one transaction, either adds a type 21 preference with infoId 0 at the next priority,
     * or deletes all such preferences. With adjustUserFollowingTypesAlso set, adding also creates
     * or switches on the following (id 0, "mi", pt 31), and removing switches it off but keeps the
     * row.
     */
    public void addPrefForMyPost(Realm realm, final boolean add, final boolean adjustUserFollowingTypesAlso) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(Realm realm) {

                if(add){
                    RealmUserPreference prefMyPost = new RealmUserPreference();
                    prefMyPost.setInfoType(21);
                    prefMyPost.setInfoId(0);
                    prefMyPost.setIdNType(DAO.generateIdNType(0,21));

                    long key;

                    // Uses the same rule as getNextKeyValueToUse: 0 for an empty table, otherwise
                    // the largest priority plus one.
                    RealmResults<RealmUserPreference> allElements = realm.where(RealmUserPreference.class).findAll();
                    if(allElements.isEmpty()){
                        key = 0;
                    }
                    else{
                        Number num = realm.where(RealmUserPreference.class).max("priority");
                        key = num.longValue() + 1;
                    }

                    prefMyPost.setPriority(key);
                    realm.copyToRealmOrUpdate(prefMyPost);

                    if(adjustUserFollowingTypesAlso){
                        RealmResults<RealmUserFollowing> realmUserFollowings =
                                realm.where(RealmUserFollowing.class)
                                        .equalTo("id",0)
                                        .equalTo("type","mi")
                                        .equalTo("pt",31)
                                        .findAll();

                        if(realmUserFollowings.isEmpty()){
                            RealmUserFollowing followingMyPost = new RealmUserFollowing();
                            followingMyPost.setId(0);
                            followingMyPost.setType("mi");
                            followingMyPost.setPt(31);
                            followingMyPost.setIdTypePt(DAO.generateIdTypePt(0,"mi",31));
                            followingMyPost.setOn(1);
                            realm.copyToRealmOrUpdate(followingMyPost);
                        }
                        else{
                            // Only the first matching row is switched on; any further rows with
                            // the same id, type and pt keep their value.
                            RealmUserFollowing firstFollowing = realmUserFollowings.first();
                            firstFollowing.setOn(1);
                            realm.copyToRealmOrUpdate(firstFollowing);
                        }
                    }
                }
                else{
                    RealmResults<RealmUserPreference> prefMyPost =
                            realm.where(RealmUserPreference.class)
                                    .equalTo("infoType",21)
                                    .equalTo("infoId",0)
                                    .findAll();
                    // On an empty result this delete is a no-op, so removing when no type 21
                    // preference exists changes nothing.
                    prefMyPost.deleteAllFromRealm();

                    if(adjustUserFollowingTypesAlso){
                        RealmResults<RealmUserFollowing> realmUserFollowings =
                                realm.where(RealmUserFollowing.class)
                                        .equalTo("id",0)
                                        .equalTo("type","mi")
                                        .equalTo("pt",31)
                                        .findAll();

                        if(!realmUserFollowings.isEmpty()){
                            RealmUserFollowing followingMyPost = realmUserFollowings.first();
                            followingMyPost.setOn(0);
                            realm.copyToRealmOrUpdate(followingMyPost);
                        }
                    }
                }
            }
        });

    }

}
