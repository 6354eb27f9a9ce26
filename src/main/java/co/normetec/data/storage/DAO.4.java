package co.normetec.data.storage;
import android.support.v4.util.Pair;

import co.normetec.data.SessionDataRepository;
import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.rx.RealmObservable;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.utils.DomainUtils;
import io.reactivex.Observable;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the local Realm db and fills domain entities (League, Team, Player) with localized league,
 * team and country names. Every query opens its realm from realmConfiguration through
 * RealmObservable.
 */
public class DAO {
    private RealmConfiguration realmConfiguration;

    /**
     * Results come in a fixed order: leagues first, then club teams, then national teams, then
     * players. Each group is sorted by name, and a group is left out when its include flag is
     * false. appLang must not be null, since the national team switch below throws
     * NullPointerException on a null String.
     */
    public Observable<List<Info>> getAllInfoByName(String queryString, final String appLang, final boolean includeLeagues, final boolean includeTeams, final boolean includePlayers) {
        return RealmObservable.fillFeedNew(realmConfiguration, realm -> {
            List<Info> infoList = new ArrayList<>();
            // A null query returns an empty list, and no query is run.
            if (queryString == null) {
                return infoList;
            }

            if (includeLeagues) {
                // All language columns are OR-ed in one query, so a league that matches in several
                // columns appears only once. name_th and name_ko are matched case-sensitively
                // because no Case argument is given.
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
                    // A league is listed only when neither Utils skip rule applies and its
                    // category is not 42.
                    if (!Utils.isOneOfTheLeagueCategoriesToSkip(leagueCategory, sportType)
                            && !Utils.isOneOfTheReserveCategoriesWithNoSearchNoDetailPage(leagueCategory) &&
                            leagueCategory != 42) {
                        League league = SessionDataRepository.realmSimpleToLeague(realmLeagueSimple);
                        // findFirst returns null when no country row has this id.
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
                    // National teams are skipped here and added below through their country. A
                    // national team is therefore found only when its country's name matches, not
                    // its own name.
                    if (realmTeamSimple.getIs_national() > 0) continue;
                    Team team = RealmTeamSimple.createTeam(realmTeamSimple);
                    // Both members of the pair may be null: the league when it is not stored
                    // locally, and the country whenever the league is missing.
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
                // At most one national team is added per matching country, namely the first one
                // stored for it.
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
                        // The country is looked up only when the team's league exists. A national
                        // team without a stored league therefore gets no country name. The country
                        // used is the matched country, not the league's country.
                        RealmCountrySimple realmCountrySimple = null;
                        if (realmLeagueSimple != null) {
                            realmCountrySimple = realm.where(RealmCountrySimple.class).equalTo("id", countryId).findFirst();
                        }
                        fillCombinedTeamInfoHelper(appLang, team, realmLeagueSimple, realmCountrySimple);

                        infoList.add(team);
                    }
                }
            }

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

    public RealmTeamSimple getRealmNationalTeamSimpleByCountryId(int countryId, Realm realm) {
        // Only rows with is_national exactly 1 match here, while the search loop above treats any
        // value above 0 as national.
        RealmResults<RealmTeamSimple> nationalTeamsFound = realm.where(RealmTeamSimple.class).equalTo("country", countryId).equalTo("is_national", 1).findAll();
        // Returns null when no national team is stored. When there are several, the first in
        // result order is returned.
        return nationalTeamsFound.isEmpty() ? null : nationalTeamsFound.first();
    }

    /**
     * Returns the league for leagueId and that league's country. Either may be null.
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
                // The national flag comes from the local db and overrides whatever the team
                // carried.
                team.setIs_national(1);

                RealmCountrySimple realmCountrySimpleOriginal = realm.where(RealmCountrySimple.class)
                        .equalTo("id", realmTeamSimple.getCountry()).findFirst();
                // If the country row is missing, the team keeps its own names. Otherwise name, mid
                // name and short name all become the same localized country name.
                if (realmCountrySimpleOriginal != null) {
                    String countryName = DomainUtils.getName_local(appLang, realmCountrySimpleOriginal.getName(),
                            realmCountrySimpleOriginal.getName_id(), realmCountrySimpleOriginal.getName_th(), realmCountrySimpleOriginal.getName_vi(),
                            realmCountrySimpleOriginal.getName_pt(), realmCountrySimpleOriginal.getName_ko());
                    team.setName(countryName);
                    team.setMid_name(countryName);
                    team.setShort_name(countryName);
                }

                if (team.getNationalTeamOngoingCompetition() != null) {
                    RealmLeagueSimple ongoingCompetionLeague = realm.where(RealmLeagueSimple.class).equalTo(RealmLeagueSimple.idName, team.getNationalTeamOngoingCompetition().getId()).findFirst();
                    // ongoingCompetionLeague is null when the competition is not stored locally.
                    fillLeagueInfo(team.getNationalTeamOngoingCompetition(), ongoingCompetionLeague);
                }
            }

            // The country comes from the team's league, and a league country id of 0 means none.
            // This runs after the national team block, so league and country fields are filled
            // from the league for national teams too.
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
                    // A competition that is not stored locally gets an empty realm name and cache
                    // version 0, so no earlier value is left over.
                    team.setCompetitionNameFromRealm("");
                    team.setCompetitionImageCacheVersion(0);
                }
                team.setCompetitionImageUrl(Utils.getImageUrl(team.getCompetitionId(), 0));
            } else {
                // Without a competition, the image url is built from the fixed id 77 with cache
                // version 0.
                team.setCompetitionImageUrl(Utils.getImageUrl(77, 0));
                team.setCompetitionImageCacheVersion(0);
            }
            return team;
        });
    }

    /**
     * A null league leaves sport, category, league names and country untouched, and a null country
     * leaves the country name untouched. Note that setCountry replaces the team's country id with
     * the league's country.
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
     * A null country leaves the player unchanged. Otherwise all six language names are copied.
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
     * Fills the country names, the local name variants and the league category. The category is 0
     * whenever any link from player to team to league is missing or has id 0.
     */
    public Observable<Player> fillPlayerCountryAndLeagueInfo(Player player, boolean isNationalTeam) {
        return RealmObservable.combineObjects(realmConfiguration, realm -> {
            // Getting the country info.
            final RealmCountrySimple realmCountrySimple = (player.getCountry() == 0) ? null :
                    realm.where(RealmCountrySimple.class).equalTo("id", player.getCountry()).findFirst();

            fillPlayerCountryInfoHelper(player, realmCountrySimple);

            int playerId = player.getId();
            List<RealmPlayerSimple> realmPlayerSimpleResults = realm.where(RealmPlayerSimple.class).equalTo("id", playerId).findAll();

            // When the player is not stored locally, the name fields are left as they are and the
            // category is reset to 0.
            if (!realmPlayerSimpleResults.isEmpty()) {
                RealmPlayerSimple realmPlayerSimple = realmPlayerSimpleResults.get(0);
                player.setName_ko(realmPlayerSimple.getName_ko());
                player.setName_th(realmPlayerSimple.getName_th());
                player.setMid_name(realmPlayerSimple.getMid_name());
                player.setMid_name_ko(realmPlayerSimple.getMid_name_ko());
                player.setMid_name_th(realmPlayerSimple.getName_th());
                player.setShort_name(realmPlayerSimple.getShort_name());

                int teamId;
                // For a national team player, the team comes from the stored player row instead of
                // the player object.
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
                                // The first league with this id supplies the category.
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
     * Unlike the team, the country is queried even when the player's country id is 0. In that case
     * findFirst usually returns null, and the country names stay unchanged.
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
     * Team, league and country are filled independently of each other, and a null argument skips
     * its part. The league's category overwrites any category already on the player.
     */
    private void fillCombinedPlayerInfoHelper(Player player, RealmTeamSimple realmTeamSimple, RealmLeagueSimple realmLeagueSimple, RealmCountrySimple realmCountrySimple, String appLang) {
        if (realmTeamSimple != null) {
            player.setTeam_name(Utils.getRealmTeamSimpleNameLocal(appLang, realmTeamSimple));
            player.setTeam_mid_name(Utils.getRealmTeamSimpleMidNameLocal(appLang, realmTeamSimple));
            player.setTeam_shortened_name(Utils.getRealmTeamSimpleShortNameLocal(realmTeamSimple));

            int teamImageCacheVersion;
            try {
                // The cache version is read as a plain integer from team_image_url. For example,
                // "12" gives 12, while null, "" or a full url throws and gives 0.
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

}
