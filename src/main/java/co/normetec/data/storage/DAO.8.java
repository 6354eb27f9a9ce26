package co.normetec.data.storage;

import android.support.v4.util.Pair;
import co.normetec.data.retrofit.ServiceGenerator;
import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.storage.rx.RealmObservable;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.PlayerStat;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.News;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.Transfer;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.List;

/**
 * Fills display fields of feed items (names, image links, image cache versions, sport, league
 * category) from the reference data stored in Realm, changing the given objects in place.
 */
public class DAO {
    private RealmConfiguration realmConfiguration;

    /**
     * Null input and types other than Video, News, Transfer and BoardCommentElementGet are left
     * unchanged. Every lookup queries the given realm directly, so it must be open on the calling
     * thread.
     */
    private void inputFavoriteInfo(Realm realm, VaryingInfo info, String appLang){
        if(info==null)
            return;
        if (info instanceof Video) {
            Video curVideo = (Video) info;

            Pair<Integer,String> idAndTypeOfFollowedEntity;

            if (curVideo.getFollowing()!=null) {
                // The followed entity is picked in the order player, team, league. Malformed id or
                // type lists give id 0 and an empty type, and an empty type matches no lookup, so
                // the name becomes empty.
                idAndTypeOfFollowedEntity = getIdOfTheFollowings(curVideo.getFollowing(), curVideo.getType());
                curVideo.setFirstFollowingName(getMidNameLocalForUserPref(realm, idAndTypeOfFollowedEntity.first, idAndTypeOfFollowedEntity.second, appLang));

                curVideo.setIdOfRelatedEntity(idAndTypeOfFollowedEntity.first);
                curVideo.setInfoTypeOfRelatedEntity(Utils.getInfoTypeInt(idAndTypeOfFollowedEntity.second));
            }
            else{
                curVideo.setFirstFollowingName("");
                // Without a followed entity the video is tied to its match, with related-entity
                // type 5.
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
                // Unlike videos, news without a followed entity gets id 0 rather than a match id.
                curNews.setIdOfRelatedEntity(0);
                curNews.setInfoTypeOfRelatedEntity(5);
            }
        }
        else if (info instanceof Transfer) {
            Transfer curTransfer = (Transfer) info;
            // Each team block runs only for a nonzero id. The image URL is built from the id
            // alone, so it is set even when the team is not stored locally.
            if (curTransfer.getFrom_team_id() != 0) {
                curTransfer.setFrom_team_image_link(Utils.teamImageUrl(curTransfer.getFrom_team_id()));

                Team tmTeamFound = getTeamFromRealm(realm, curTransfer.getFrom_team_id(), appLang);
                // Server-sent names are kept unless the local team has a non-empty name.
                if (tmTeamFound!=null && tmTeamFound.getName()!=null && !tmTeamFound.getName().isEmpty()) {
                    curTransfer.setFrom_team_name(getInfoNamesForTransfer(realm, curTransfer.getFrom_team_id(), curTransfer.getFrom_team_name(), "te", appLang));
                    curTransfer.setFrom_team_image_cache_level(tmTeamFound.getImageCacheVersion());
                    RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, tmTeamFound.getLeague()).findFirst();
                    if (realmLeagueSimple != null) {
                        // Sport is filled only while still 0, so the from team's league wins over
                        // the to team's.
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

            // This block must stay after both team blocks, because the player's league category is
            // copied from the categories they set.
            if (curTransfer.getPlayer_id() != 0) {
                curTransfer.setPlayer_image_link(Utils.playerImageUrl(curTransfer.getPlayer_id()));

                Player playerFound = getPlayerFromRealm(realm, curTransfer.getPlayer_id(), appLang);

                if (playerFound != null && playerFound.getName()!=null && !playerFound.getName().isEmpty()) {
                    curTransfer.setPlayer_name(playerFound.getNameLocal(appLang));
                    curTransfer.setPlayer_mid_name(playerFound.getMidNameLocal(appLang));
                    curTransfer.setPlayer_image_cache_level(playerFound.getImageCacheVersion());
                    // If that team's league was not found above, this copies whatever category the
                    // field already held.
                    if (playerFound.getTeam() == curTransfer.getFrom_team_id()) {
                        curTransfer.setPlayer_league_category(curTransfer.getFrom_team_league_category());
                    } else if (playerFound.getTeam() == curTransfer.getTo_team_id()) {
                        curTransfer.setPlayer_league_category(curTransfer.getTo_team_league_category());
                    } else {
                        // The player's current team is on neither side of the transfer, so its
                        // league is looked up separately.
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
            if (boardCommentElementGet.getType() != null && boardCommentElementGet.getType().equals("tr")) {
                if (boardCommentElementGet.getFrom_team_id() != 0) {

                    Team tmFound = getTeamFromRealm(realm, boardCommentElementGet.getFrom_team_id(), appLang);
                    // The image link is set before the lookup, so it exists even when the team is
                    // not stored.
                    boardCommentElementGet.setFrom_team_image_link(Utils.teamImageUrl(boardCommentElementGet.getFrom_team_id()));
                    if (tmFound != null) {
                        if (tmFound.getMidNameLocal(appLang) != null && !tmFound.getMidNameLocal(appLang).isEmpty()) {
                            boardCommentElementGet.setFrom_team_name(tmFound.getMidNameLocal(appLang));
                        }
                        boardCommentElementGet.setFromTeamImageCacheLevel(tmFound.getImageCacheVersion());
                        RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, tmFound.getLeague()).findFirst();
                        if (realmLeagueSimple != null) {
                            // Here the from team's league overwrites any sport already set. The to
                            // team below only fills a sport that is still 0.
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
                        // The player name field also gets the mid name. The full local name goes
                        // to the separate full-name field.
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
                        // In a match comment the league's sport takes precedence, and the teams
                        // below only fill it while it is 0.
                        boardCommentElementGet.setSport(realmLeagueSimple.getSport());
                        boardCommentElementGet.setLeagueCategory(realmLeagueSimple.getCategory());
                        boardCommentElementGet.setLeagueId(realmLeagueSimple.getId());
                    }
                }
                if (boardCommentElementGet.getTeam1() != 0) {
                    // A nonzero team id always replaces the name here, even with an empty string
                    // when no stored team has that id.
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

    public Observable<PollAndCommentsReceived> fillEntityNamesInMyCommentsList(final PollAndCommentsReceived pollAndCommentsReceived, final String appLang){
        // The same object is returned with its comments filled in place. A null object or a null
        // comment list passes through unchanged.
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
     * With id 0 the caller's name is kept. Otherwise it is replaced by the local mid name, which
     * is empty when the lookup fails.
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
     * Data type and value are parallel comma-separated lists. An empty data type passes null
     * arrays to the processors, and a null one throws. Sport types other than 1, 26 and 23 are
     * left unchanged.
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
            // Computed only for a match in progress whose elapsed time is 0. Otherwise the
            // processor receives 0.
            int playTimeInRegGameInProg = 0;
            if(playerStat.getElapsed()==0){
                if(playerStat.getStatus_type()!=null && playerStat.getStatus_type().equals("inprogress")){
                    if(playerStat.getFirsthalfended()!=null && !playerStat.getFirsthalfended().equals("") && (playerStat.getSecondhalfstarted()==null || playerStat.getSecondhalfstarted().equals(""))){
                        // Between the halves the regular play time is taken as 45.
                        playTimeInRegGameInProg = 45;
                    }
                    else{
                        String stringToPrint = "";
                        stringToPrint = Utils.getMatchTimeFromPartiallyCoveredLeagues(playerStat, false);
                        try {
                            // Drops the last character, then keeps the part before '+': "45+2'"
                            // becomes "45+2", then 45. An empty or non-numeric string throws,
                            // which is caught, leaving 0.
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
     * lgFound and appLang must not be null. A non-empty short name wins over any localized name.
     * Otherwise the name for the app language is used if non-empty, else the default name.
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
        // Ids and types are parallel lists, so a length mismatch means no match. A single entry is
        // returned whatever its type.
        String[] followIdsList = commaSeparatedIds.split(",");
        String[] followStringTypesList = commaSeparatedTypes.split(",");

        if (followStringTypesList.length != followIdsList.length)
            return new Pair<>(0,"");
        if (followStringTypesList.length == 1)
            return idAndEntityFound(followIdsList[0], followStringTypesList[0]);

        // Player takes precedence over team, and team over league. For each type the first
        // occurrence is used.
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

    private Pair<Integer, String> idAndEntityFound(String strID, String strEntityType){
        try {
            // A non-numeric or out-of-int-range id gives <0,"">, so the type is dropped too.
            return new Pair<>(Integer.parseInt(strID), strEntityType);
        }
        catch (Exception e){
            return new Pair<>(0, "");
        }
    }

    /**
     * Returns the index of the first exact match, or -1 when there is none or the list is null.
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
     * Each lookup sits in a try, so a missing record gives "" instead of throwing. An unknown type
     * also gives "". A null type would throw, since switching on a null String does.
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
     * Looks in RealmTeamSimple first, then RealmTeamSimple2, and returns null if neither has the
     * id.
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
                    // "in" is accepted with "id" because Java's Locale has historically reported
                    // Indonesian as "in".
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
                    // Blanked so that only the country name remains for display. If the country is
                    // not stored, the team keeps its own names.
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
}
