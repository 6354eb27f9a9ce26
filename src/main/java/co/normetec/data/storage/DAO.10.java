package co.normetec.data.storage;

import co.normetec.data.SessionDataRepository;
import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.storage.rx.RealmObservable;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.MatchInfoAllAndMatch;
import co.normetec.domain.entities.preview.PreviewFt;
import co.normetec.domain.entities.preview.PreviewFtFixture;
import co.normetec.domain.entities.preview.PreviewFtKeyPl;
import co.normetec.domain.entities.preview.PreviewFtTopPl;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.List;

/**
 * Fills domain entities in place with names, ids and image data read from local Realm tables by
 * id. Every lookup goes through the Realm handed to the callback by RealmObservable.fillFeedNew.
 */
public class DAO {
    private RealmConfiguration realmConfiguration;

    /**
     * Fills the preview's league, teams and players in place from the local tables and returns the
     * same object.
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

                        // Both top-player arrays are dereferenced without a null check, so they
                        // must be non-null. Null entries and entries without a player are skipped.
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
     * Fills the main match, the head-to-head list (recentvs) and both teams' recent-match lists in
     * place. Teams found in neither team table are stored through setUnfoundTeams as a
     * comma-separated id string, which is empty when every team was found.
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
                            // Each unfound id is appended as "id,", so a non-empty result always
                            // ends with a comma. Dropping the last character turns "12,34," into
                            // "12,34". Ids are not deduplicated, so a team missing from several
                            // matches appears once for each time it is missing.
                            unfoundTeams = unfoundTeams.substring(0, unfoundTeams.length() - 1);
                        }

                        matchInfoAllAndMatch.setUnfoundTeams(unfoundTeams);

                        return matchInfoAllAndMatch;
                    }
                });
    }

    private String fillMatchInfoAndReturnUnfoundTeams(Match match , Realm realm, String appLang, boolean isRetry){
        // League fields are written only on the first pass. A retry leaves them as they are and
        // repeats only the team lookups.
        if(!isRetry)
            fillLeagueRelatedMatchInfo(match, realm, appLang);

        // The home side (team1) is looked up first, then the away side. Each call yields either ""
        // or "id,".
        String unfoundTeamIds = fillTeamRelatedMatchInfoAndReturnTeamIdIfNotInDb(match, realm,appLang, true, isRetry)
                + fillTeamRelatedMatchInfoAndReturnTeamIdIfNotInDb(match, realm,appLang, false, isRetry);

        return unfoundTeamIds;
    }

    private void fillLeagueRelatedMatchInfo(Match match, Realm realm, String appLang){
        RealmLeagueSimple realmLeagueSimple = realm.where(RealmLeagueSimple.class)
                .equalTo(RealmLeagueSimple.idName, match.getLeague()).findFirst();

        if( realmLeagueSimple!=null) {
            match.setLeague_name(realmLeagueSimple.getNameLocal(appLang));
            match.setLeague_short_name(realmLeagueSimple.getShortNameLocal(appLang));
            match.setLeagueCategory(realmLeagueSimple.getCategory());
            match.setSport(realmLeagueSimple.getSport());
        }else{

            // With no league row the fields are reset to "" and 0 rather than left as they came.
            match.setLeague_name("");
            match.setLeague_short_name("");
            match.setLeagueCategory(0);
            match.setSport(0);
        }
    }

    /**
     * Looks the team up in RealmTeamSimple first and in RealmTeamSimple2 second. Returns "id,"
     * only when neither table holds the team and this is not a retry. In every other case it
     * returns "" after the side's names have been written.
     */
    private String fillTeamRelatedMatchInfoAndReturnTeamIdIfNotInDb(Match match, Realm realm, String appLang, boolean isTeam1, boolean isRetry){
        int teamId;
        if(isTeam1) teamId = match.getTeam1();
        else teamId = match.getTeam2();

        String unfoundTeamIds = "";
        RealmTeamSimple realmTeamSimple = realm.where(RealmTeamSimple.class)
                .equalTo(RealmTeamSimple.idName, teamId).findFirst();

        if( realmTeamSimple != null){
            // team_image_url is parsed as an int and used as the image cache version, not as a
            // URL.
            int teamImgCacheVersion = SessionDataRepository.parseIntReturnZeroIfFailed(realmTeamSimple.getTeam_image_url());

            // A national team takes its display names from its country row. The same country name
            // fills name, mid name and short name.
            if(realmTeamSimple.getIs_national() > 0 ){ //if team is national team
                RealmCountrySimple realmCountrySimple = realm.where(RealmCountrySimple.class)
                        .equalTo("id", realmTeamSimple.getCountry()).findFirst();

                String countryName = "";
                // A missing country row leaves realmCountrySimple null. The resulting exception is
                // swallowed and all three names become "".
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

                // On a retry a team that is still missing gets blank names and cache version 0
                // instead of being reported again, so it never reaches the unfound list on that
                // pass.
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
     * isTeam1 selects the home fields, otherwise the away fields. The emblem location is always
     * rebuilt from the team id already stored on the match.
     */
    private void fillMatchTeamNameMidNameAndImageCacheVersion(Match match, boolean isTeam1, String name, String mid_name, String short_name, int imageCacheVersion){
        if(isTeam1){
            match.setHome_team_name(name);
            match.setHome_team_mid_name(mid_name);
            match.setHome_team_short_name(short_name);
            match.setHomeTeamImageCacheVersion(imageCacheVersion);
            match.setHome_team_emblem_location(Utils.getImageUrl(1,match.getTeam1()));


        }else{
            match.setAway_team_name(name);
            match.setAway_team_mid_name(mid_name);
            match.setAway_team_short_name(short_name);
            match.setAwayTeamImageCacheVersion(imageCacheVersion);
            match.setAway_team_emblem_location(Utils.getImageUrl(1, match.getTeam2()));
        }
    }

    /**
     * A null row leaves the league untouched. infoType 0 marks a league here, while teams get 1
     * and players get 2.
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
            // The same category value is written both as category and as leagueCategory.
            league.setLeagueCategory(realmLeagueSimple.getCategory());
            league.setId(realmLeagueSimple.getId());
            league.setInfoType(0);
            league.setMainImageUrl(Utils.getImageUrl(realmLeagueSimple.getId(), 0));

            int imageCacheVersion = 0 ;
            // league_image_url holds the image cache version as a number. Integer.parseInt throws
            // on null or non-numeric text, which leaves the version at 0.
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
     * Prefers RealmTeamSimple and falls back to RealmTeamSimple2. If neither table has the id, the
     * team keeps the values it came with.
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
     * Fewer fields are copied from a RealmTeamSimple2 row. Country, is_national and
     * imageCacheVersion are not set here and keep whatever the team already held.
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
                // Null or non-numeric team_image_url leaves the cache version at 0.
                imageCacheVersion = Integer.parseInt(realmTeamSimple.getTeam_image_url());
            }catch (Exception e){

            }
            team.setImageCacheVersion(imageCacheVersion);
        }
    }

    /**
     * Uses the same two-table fallback as for teams. A null player, or an id found in neither
     * table, leaves the player unchanged.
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

    private void fillPlayerFromCache(Player player, RealmPlayerSimple2 realmPlayerSimple2){

        if(player != null && realmPlayerSimple2!=null) {

            // The name group is copied only when the incoming name is null or empty, so a name
            // already on the player is kept.
            if(player.getName() == null || player.getName().isEmpty()){
                player.setName(realmPlayerSimple2.getName());
                player.setName_ko(realmPlayerSimple2.getName_ko());
                player.setName_th(realmPlayerSimple2.getName_th());
            }

            // The mid-name group follows the same rule: it is filled only when the incoming mid
            // name is null or empty.
            if(player.getMid_name() == null || player.getMid_name().isEmpty()){
                player.setMid_name(realmPlayerSimple2.getMid_name());
                player.setMid_name_th(realmPlayerSimple2.getMid_name_th());
                player.setMid_name_ko(realmPlayerSimple2.getMid_name_ko());
            }
            player.setShort_name(realmPlayerSimple2.getShort_name());
            player.setId(realmPlayerSimple2.getId());
            player.setInfoType(2);
            player.setName_th(realmPlayerSimple2.getName_th());
            player.setName_ko(realmPlayerSimple2.getName_ko());
            player.setShort_name(realmPlayerSimple2.getShort_name());

            player.setMainImageUrl(Utils.getImageUrl(realmPlayerSimple2.getId(), 2));
        }
    }

    private void fillPlayerFromRealmPlayerSimple(Player player, RealmPlayerSimple realmPlayerSimple){
        if(player!= null && realmPlayerSimple!=null) {

            // The name group is copied only when the incoming name is null or empty, so a name the
            // player already carries is kept.
            if(player.getName() == null || player.getName().isEmpty() ){
                player.setName(realmPlayerSimple.getName());
                player.setName_th(realmPlayerSimple.getName_th());
                player.setName_ko(realmPlayerSimple.getName_ko());
            }

            // The mid names are likewise filled only when missing.
            if(player.getMid_name() == null || player.getMid_name().isEmpty()){
                player.setMid_name(realmPlayerSimple.getMid_name());
                player.setMid_name_ko(realmPlayerSimple.getMid_name_ko());
                player.setMid_name_th(realmPlayerSimple.getMid_name_th());
            }

            player.setId(realmPlayerSimple.getId());
            player.setInfoType(2);

            player.setShort_name(realmPlayerSimple.getShort_name());

            // Team, shirt number and position come only from RealmPlayerSimple. The
            // RealmPlayerSimple2 path leaves them as they were.
            player.setTeam(realmPlayerSimple.getTeam());
            player.setShirt_number(realmPlayerSimple.getShirt_number());
            player.setPosition(realmPlayerSimple.getPosition());
            player.setMainImageUrl(Utils.getImageUrl(realmPlayerSimple.getId(), 2));

            int imageCacheVersion = 0;
            // player_image_url holds the image cache version as a number. Null or non-numeric text
            // leaves 0.
            try{
                imageCacheVersion = Integer.parseInt(realmPlayerSimple.getPlayer_image_url());
            }catch (Exception e){}

            player.setImageCacheVersion(imageCacheVersion);

        }
    }
}
