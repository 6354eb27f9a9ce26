package co.normetec.data.storage;

import co.normetec.data.SessionDataRepository;
import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.rx.RealmObservable;
import co.normetec.data.utils.ConstantsData;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.utils.DomainUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Realm-backed lookups for leagues, countries and teams. Each query runs inside a RealmObservable
 * against realmConfiguration, and the default following tables are picked by category.
 */
public class DAO {

    private RealmConfiguration realmConfiguration;

    // sport codes: 1 football, 23 basketball, 26 baseball
    public static int[][] appropriateFollowingsList(int infoType, int sportType, boolean isPitcher, int leagueCategory, int notificationLevel){

        // Level 2 returns null before infoType is looked at, so no category gets defaults at that
        // level. Below, level 0 picks the full or pro set, and any other level picks the basic
        // set.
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

            // For football, the full-or-regular split depends on leagueCategory passing
            // isOneOfThePushableFullFootballTeam.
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
            // Any sport other than 1 or 23 falls through to the baseball sets. isPitcher is
            // consulted only there.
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
     * Finds leagues whose own names match the query, plus every league of a country whose names
     * match. Each league gets its country name in appLang, and the result is sorted and has no
     * duplicates.
     */
    public Observable<List<League>> getAllLeaguesByLeagueAndCountryNames(final String queryString, final String appLang){
        return RealmObservable.nonRealmObjectList(realmConfiguration, new Function<Realm, List<League>>() {
            @Override
            public List<League> apply(Realm realm) {
                List<League> leagueListToReturn = new ArrayList<>();
                // A null query yields an empty list here. getAllLeaguesByName returns every league
                // for null instead.
                if(queryString!=null) {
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
                        // If no country has this id, the result is null and the league keeps its
                        // country name unset.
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
                    // The same league can be collected twice, once by its own name and once
                    // through a matching country. Equal ids share a sport, so after the sort they
                    // sit next to each other. Walking from the end lets remove(i) run without
                    // shifting the index still to be visited. For example, ids [7, 7, 9] become
                    // [7, 9].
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

    public Observable<List<RealmLeagueSimple>> getAllLeaguesByName(final String queryString){
        return RealmObservable.list(realmConfiguration, new Function<Realm, List<RealmLeagueSimple>>() {
            @Override
            public List<RealmLeagueSimple> apply(Realm realm) {
                // A null query returns all leagues, sorted by name.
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

    public Observable<League> fillCombinedLeagueInfo(final League league, final String appLang){
        return RealmObservable.combineObjects(realmConfiguration, new Function<Realm, League>() {
            @Override
            public League apply(Realm realm) {
                // A country of 0 counts as no country, and no lookup is made. A null league also
                // skips the lookup and is emitted as null, because the helper does nothing without
                // a country.
                RealmCountrySimple realmCountrySimple = (league != null && league.getCountry() != 0)
                        ? realm.where(RealmCountrySimple.class)
                        .equalTo("id", league.getCountry())
                        .findFirst()
                        : null;
                fillCombinedLeagueInfoHelper(league, realmCountrySimple, appLang);
                // The same League instance that was passed in is returned after being changed.
                return league;
            }
        });
    }
    /**
     * Sets the country name in appLang from the country's per-language names. With a null country,
     * the league is left untouched.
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
        return RealmObservable.list(realmConfiguration, new Function<Realm, List<RealmTeamSimple>>() {
            @Override
            public List<RealmTeamSimple> apply(Realm realm) {

                // appLang must be non-null whenever queryString is non-null, since equals is
                // called on it. "ko" also searches the Korean names case-insensitively, and "th"
                // searches the Thai names case-sensitively. Other languages search only name,
                // mid_name, short_name and their normalized forms. A null query returns all teams,
                // sorted by name.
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
}
