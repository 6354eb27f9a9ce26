/*
 * Looks up teams stored in Realm and turns them into domain Team objects, or patches missing team
 * names into feed items. Lookups try the RealmTeamSimple table first and fall back to
 * RealmTeamSimple2. Ids found in neither table are reported back as position/id pairs, so a caller
 * can fetch them elsewhere, store them with putRealmTeamSimple2 and then call fillUnfilledElements
 * to fill the gaps. The feed fill methods take index arrays that point at matches, player stats or
 * content items with missing team info, and copy localized names from RealmTeamSimple2. Methods
 * that query take the Realm as an argument; the presenter holds none.
 */
package co.normetec.swips.realmDirectAccess;

import android.support.v4.util.Pair;

import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.PlayerStat;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.MaContent;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.presenters.Presenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.ShowInfoView;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Reads and stores simple team data directly in Realm.
 */

public class RealmTeamSimplePresenter implements Presenter<ShowInfoView<RealmTeamSimple>> {
    /**
     * Used here only to cancel its work in destroy.
     */
    private final GetRealmTeamSimpleByIdsUseCase teamsByIdsUseCase;
    private ShowInfoView<RealmTeamSimple> teamView;

    @Inject
    public RealmTeamSimplePresenter(GetRealmTeamSimpleByIdsUseCase teamsByIdsUseCase) {
        this.teamsByIdsUseCase = teamsByIdsUseCase;
    }

    @Override
    public void attachView(ShowInfoView<RealmTeamSimple> view) {
        teamView = view;
    }

    /**
     * Each index array is [fixture index, match index, side], where side 1 means the home team and
     * any other value means the away team. A name found in RealmTeamSimple2 is written to the
     * full, mid and short name fields alike. The emblem location is rebuilt from the team id and
     * the image cache version is reset to 0. Any exception for one entry skips only that entry,
     * for example an index out of range, or a null appLang that makes the name switch throw.
     */
    public void fillUnfilledTeamsInFeedNew(FeedNew fetchedFeedNew, Realm realm, String appLang) {
        for (int[] indexArray : fetchedFeedNew.getUnfoundTeamIndices()) {
            try {
                Match curMatch = fetchedFeedNew.getFixtures().get(indexArray[0]).getMatches().get(indexArray[1]);
                int teamID;

                if (indexArray[2] == 1) teamID = curMatch.getTeam1();
                else teamID = curMatch.getTeam2();
                RealmTeamSimple2 realmTeamSimple2 = realm.where(RealmTeamSimple2.class).equalTo("id", teamID).findFirst();

                // A team missing from RealmTeamSimple2 leaves the match unchanged.
                if (realmTeamSimple2 != null) {
                    if (indexArray[2] == 1) {
                        curMatch.setHome_team_name(teamNameFromRealmTeam2Simple(realmTeamSimple2, appLang));
                        curMatch.setHome_team_mid_name(teamNameFromRealmTeam2Simple(realmTeamSimple2, appLang));
                        curMatch.setHome_team_short_name(teamNameFromRealmTeam2Simple(realmTeamSimple2, appLang));
                        curMatch.setHome_team_emblem_location(Utils.getImageUrl(teamID, 1));
                        curMatch.setHomeTeamImageCacheVersion(0);
                    } else {
                        curMatch.setAway_team_name(teamNameFromRealmTeam2Simple(realmTeamSimple2, appLang));
                        curMatch.setAway_team_mid_name(teamNameFromRealmTeam2Simple(realmTeamSimple2, appLang));
                        curMatch.setAway_team_short_name(teamNameFromRealmTeam2Simple(realmTeamSimple2, appLang));
                        curMatch.setAway_team_emblem_location(Utils.getImageUrl(teamID, 1));
                        curMatch.setAwayTeamImageCacheVersion(0);
                    }
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * homeOrAway 1 picks team1 and the home fields; every other value picks team2 and the away
     * fields. A team missing from RealmTeamSimple2 leaves the match as it is.
     */
    private void fillUnfilledTeamInfoInMatch(Match curMatch, String appLang, int homeOrAway, Realm realm) {
        if (homeOrAway == 1) {
            Team team = getFirstRealmTeamSimple2Result(curMatch.getTeam1(), realm);
            if (team != null) {
                curMatch.setHomeTeamNameInfo(team, appLang);
            }
        } else {
            Team team = getFirstRealmTeamSimple2Result(curMatch.getTeam2(), realm);
            if (team != null) {
                curMatch.setAwayTeamNameInfo(team, appLang);
            }
        }
    }

    /**
     * Uses the same side rule as the match variant, applied to a player stat's two teams.
     */
    private void fillUnfilledTeamInfoInPlayerStat(PlayerStat currentStat, String appLang, int homeOrAway, Realm realm) {
        if (homeOrAway == 1) {
            Team team = getFirstRealmTeamSimple2Result(currentStat.getTeam1(), realm);
            if (team != null) {
                currentStat.setHomeTeamInfo(team, appLang);
            }
        } else {
            Team team = getFirstRealmTeamSimple2Result(currentStat.getTeam2(), realm);
            if (team != null) {
                currentStat.setAwayTeamInfo(team, appLang);
            }
        }
    }

    /**
     * Uses the same side rule; only the name in appLang and the team's image cache version are
     * copied onto the content item.
     */
    private void fillUnfilledTeamInfoInMaContentTypePreviewOrReview(MaContent currentMaContent, String appLang, int homeOrAway, Realm realm) {
        if (homeOrAway == 1) {
            Team team = getFirstRealmTeamSimple2Result(currentMaContent.getTeam1(), realm);
            if (team != null) {
                currentMaContent.setTeam1Name(team.getNameLocal(appLang));
                currentMaContent.setTeam1ImageCacheLevel(team.getImageCacheVersion());
            }
        } else {
            Team team = getFirstRealmTeamSimple2Result(currentMaContent.getTeam2(), realm);
            if (team != null) {
                currentMaContent.setTeam2Name(team.getNameLocal(appLang));
                currentMaContent.setTeam2ImageCacheLevel(team.getImageCacheVersion());
            }
        }
    }

    /**
     * Each index array is [element index, match index, side]. The match index is read only for
     * LeagueMatch elements and is checked against the bounds of the match list; PlayerStat and
     * MaContent entries use the element itself. MaContent is filled only when its c_type is
     * "preview" or "review", and elements of other types are skipped. A null indicesList does
     * nothing. A failure on one entry, such as an element index out of range, is logged and the
     * loop goes on. Example: [3, 1, 2] on a LeagueMatch at position 3 fills the away team of its
     * second match.
     */
    public void fillUnfilledTeamsInFeedNew(List<int[]> indicesList, List<VaryingInfo> fetchedFeedElementList, Realm realm, String appLang) {
        if (indicesList != null) {
            for (int[] indexArray : indicesList) {
                try {
                    VaryingInfo curVaryingInfo = fetchedFeedElementList.get(indexArray[0]);
                    if (curVaryingInfo != null) {
                        if (curVaryingInfo instanceof LeagueMatch) {
                            List<Match> matchesInLeagueMatch = ((LeagueMatch) curVaryingInfo).getMatches();
                            if (matchesInLeagueMatch != null && indexArray[1] < matchesInLeagueMatch.size() && indexArray[1]>=0) {
                                Match curMatch = matchesInLeagueMatch.get(indexArray[1]);
                                fillUnfilledTeamInfoInMatch(curMatch, appLang, indexArray[2], realm);
                            }

                        } else if (curVaryingInfo instanceof PlayerStat) {
                            PlayerStat currentStat = (PlayerStat) curVaryingInfo;
                            fillUnfilledTeamInfoInPlayerStat(currentStat, appLang, indexArray[2], realm);
                        } else if (curVaryingInfo instanceof MaContent) {
                            MaContent currentMaContent = (MaContent) curVaryingInfo;
                            if (currentMaContent.getC_type() != null && (currentMaContent.getC_type().equals("preview") || currentMaContent.getC_type().equals("review"))) {
                                fillUnfilledTeamInfoInMaContentTypePreviewOrReview(currentMaContent, appLang, indexArray[2], realm);
                            }
                        }
                    }

                } catch (Exception e) {
                    Timber.d("Exception while filling missing info: " + e.toString());
                }
            }
        }
    }

    /**
     * Thai and Korean use the localized name unless it is null or empty, in which case they fall
     * back to the base name; every other language gets the base name. Example: appLang "th" with
     * an empty Thai name returns getName(). appLang must not be null, since switching on a null
     * String throws NullPointerException.
     */
    public String teamNameFromRealmTeam2Simple(RealmTeamSimple2 realmTeamSimple2, String appLang) {
        String output;
        switch (appLang) {
            case "th":
                if (realmTeamSimple2.getName_th() == null || realmTeamSimple2.getName_th().equals(""))
                    output = realmTeamSimple2.getName();
                else output = realmTeamSimple2.getName_th();
                break;
            case "ko":
                if (realmTeamSimple2.getName_ko() == null || realmTeamSimple2.getName_ko().equals(""))
                    output = realmTeamSimple2.getName();
                else output = realmTeamSimple2.getName_ko();
                break;
            default:
                output = realmTeamSimple2.getName();
                break;
        }
        return output;
    }

    /**
     * Returns the first RealmTeamSimple row with this id, or null when there is none; the
     * RealmTeamSimple2 table is not consulted.
     */
    public RealmTeamSimple getRealmTeamSimpleById(int key_id, Realm realm) {
        RealmResults<RealmTeamSimple> realmLeagueSimples = realm.where(RealmTeamSimple.class).equalTo("id", key_id).findAll();
        return realmLeagueSimples.isEmpty() ? null : realmLeagueSimples.first();
    }

    /**
     * Appends exactly one entry per id to teamSimpleListToReturn, in id order: the converted Team,
     * or null when the id is null or found in neither table. The returned pairs hold (position,
     * id) only for non-null ids that were not found, so null ids are never reported. The list
     * should start empty, because fillUnfilledElements uses the positions as indices into it.
     * Example: ids [5, null, 9] with only 5 stored give [team5, null, null] and return [(2, 9)].
     */
    public List<Pair<Integer, Integer>> getRealmTeamSimplesByIdsConverted(List<Integer> key_ids, List<Team> teamSimpleListToReturn, boolean fillCombinedInfo, Realm realm, String appLang) {
        List<Pair<Integer, Integer>> indicesAndIds = new ArrayList<>();
        for (int i = 0; i < key_ids.size(); i++) {
            if (key_ids.get(i) == null) {
                teamSimpleListToReturn.add(null);
            } else {
                Team teamFoundFromDb = getRealmTeamSimpleByIdConverted(key_ids.get(i), fillCombinedInfo, realm, appLang);
                if (teamFoundFromDb == null) {
                    teamSimpleListToReturn.add(null);
                    indicesAndIds.add(new Pair<>(i, key_ids.get(i)));
                } else teamSimpleListToReturn.add(teamFoundFromDb);
            }

        }

        return indicesAndIds;
    }

    /**
     * A RealmTeamSimple row is converted and, if fillCombinedInfo is set, given league and country
     * details. Otherwise a RealmTeamSimple2 row is converted without those details. Any exception
     * during the lookup or the filling yields null, which callers treat the same as a missing
     * team.
     */
    public Team getRealmTeamSimpleByIdConverted(int key_id, boolean fillCombinedInfo, Realm realm, String appLang) {
        Team output;
        try {
            RealmResults<RealmTeamSimple> realmTeamSimples = realm.where(RealmTeamSimple.class).equalTo("id", key_id).findAll();

            if (realmTeamSimples.isEmpty()) {
                Team possibleOutput = getTeamFromRealmTeamSimple2Id(key_id, realm);
                if (possibleOutput != null) {
                    output = possibleOutput;
                } else
                    output = null;
            } else {
                output = realmSimpleToTeam(realmTeamSimples.first());
                if (fillCombinedInfo) fillCombinedTeamInfo(output, realm, appLang);
            }
        } catch (Exception e) {
            output = null;
        }
        return output;
    }

    /**
     * Mutates output in place, so output must not be null. A league id of 0 means no league
     * lookup. For a national team (is_national above 0), the name, short name and mid name all
     * become the localized name of the team's country. When the league row exists, its localized
     * names, sport and category are copied, and for non-national teams the country is replaced by
     * the league's country. The country name comes only from the league's country, which is looked
     * up only when that id is not 0.
     */
    public void fillCombinedTeamInfo(Team output, Realm realm, String appLang) {
        RealmLeagueSimple realmLeagueSimple;
        if (output.getLeague() == 0) realmLeagueSimple = null;
        else
            realmLeagueSimple = realm.where(RealmLeagueSimple.class).equalTo("id", output.getLeague()).findFirst();
        if (output.getIs_national() > 0) {
            RealmCountrySimple realmCountrySimpleNationalTeam = realm.where(RealmCountrySimple.class).equalTo("id", output.getCountry()).findFirst();
            if (realmCountrySimpleNationalTeam != null) {
                String name_local = DomainUtils.getName_local(appLang, realmCountrySimpleNationalTeam.getName(), realmCountrySimpleNationalTeam.getName_id(), realmCountrySimpleNationalTeam.getName_th(), realmCountrySimpleNationalTeam.getName_vi(), realmCountrySimpleNationalTeam.getName_pt(), realmCountrySimpleNationalTeam.getName_ko());
                output.setName(name_local);
                output.setShort_name(name_local);
                output.setMid_name(name_local);
            }
        }
        RealmCountrySimple realmCountrySimple;
        if (realmLeagueSimple == null || realmLeagueSimple.getCountry() == 0) realmCountrySimple = null;
        else
            realmCountrySimple = realm.where(RealmCountrySimple.class).equalTo("id", realmLeagueSimple.getCountry()).findFirst();

        if (realmLeagueSimple != null) {
            output.setLeague_name(DomainUtils.getName_local(appLang, realmLeagueSimple.getName(), realmLeagueSimple.getName_id(), realmLeagueSimple.getName_th(), realmLeagueSimple.getName_vi(), realmLeagueSimple.getName_pt(), realmLeagueSimple.getName_ko()));
            output.setLeague_short_name(DomainUtils.getShort_name_local(appLang, realmLeagueSimple.getShort_name(), realmLeagueSimple.getName(), realmLeagueSimple.getName_id(), realmLeagueSimple.getName_th(), realmLeagueSimple.getName_vi(), realmLeagueSimple.getName_pt(), realmLeagueSimple.getName_ko()));
            output.setSport(realmLeagueSimple.getSport());
            output.setLeagueCategory(realmLeagueSimple.getCategory());
            if (output.getIs_national() <= 0) {
                output.setCountry(realmLeagueSimple.getCountry());
            }
        }
        if (realmCountrySimple != null) {
            output.setCountry_name(DomainUtils.getName_local(appLang, realmCountrySimple.getName(), realmCountrySimple.getName_id(), realmCountrySimple.getName_th(), realmCountrySimple.getName_vi(), realmCountrySimple.getName_pt(), realmCountrySimple.getName_ko()));
        }
    }

    private Team getTeamFromRealmTeamSimple2Id(int key_id, Realm realm) {
        RealmResults<RealmTeamSimple2> realmTeamSimple2 = realm.where(RealmTeamSimple2.class).equalTo("id", key_id).findAll();
        return realmTeamSimple2.isEmpty() ? null : realmSimpleToTeam2(realmTeamSimple2.first());
    }

    /**
     * Removes from the caller's list every entry whose id already exists in RealmTeamSimple2, so
     * stored rows are kept rather than overwritten. It then writes the remaining non-null entries
     * in one transaction. The removal loop runs from the end so that removing an element does not
     * shift the indices still to be visited. Null entries stay in the list but are skipped when
     * writing.
     */
    public void putRealmTeamSimple2(List<RealmTeamSimple2> realmTeamSimple2List, Realm realm) {
        for (int i = realmTeamSimple2List.size() - 1; i >= 0; i--) {
            boolean existsInDatabase = realmTeamSimple2List.get(i) != null && !realm.where(RealmTeamSimple2.class).equalTo("id", realmTeamSimple2List.get(i).getId()).findAll().isEmpty();
            if (existsInDatabase) realmTeamSimple2List.remove(i);
        }
        realm.beginTransaction();
        for (int i = 0; i < realmTeamSimple2List.size(); i++) {
            if (realmTeamSimple2List.get(i) != null)
                realm.copyToRealmOrUpdate((RealmModel) realmTeamSimple2List.get(i));
        }
        realm.commitTransaction();
    }

    /**
     * Each pair is (position in teamInfo, team id). The position is replaced with the
     * RealmTeamSimple2 conversion, or set to null again if that id is still absent. It only finds
     * teams whose RealmTeamSimple2 rows were stored after the first lookup, for instance by
     * putRealmTeamSimple2.
     */
    public void fillUnfilledElements(List<Pair<Integer, Integer>> indicesOfMissingElements,
                                     List<Team> teamInfo,
                                     Realm realm) {
        for (int i = 0; i < indicesOfMissingElements.size(); i++) {
            teamInfo.set(indicesOfMissingElements.get(i).first, getFirstRealmTeamSimple2Result(indicesOfMissingElements.get(i).second, realm));
        }
    }

    private Team getFirstRealmTeamSimple2Result(int id, Realm realm) {
        RealmResults<RealmTeamSimple2> realmTeamSimple2 = realm.where(RealmTeamSimple2.class).equalTo("id", id).findAll();
        return realmTeamSimple2.isEmpty() ? null : realmSimpleToTeam2(realmTeamSimple2.first());
    }

    /**
     * Unlike realmSimpleToTeam2, this also copies the original name, country, national flag and
     * image cache version.
     */
    private Team realmSimpleToTeam(RealmTeamSimple realmTeamSimple) {
        Team team = new Team();
        team.setNameOriginal(realmTeamSimple.getName());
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
        team.setMainImageUrl(Utils.getImageUrl(realmTeamSimple.getId(), 1));
        int imageCacheLevel = 0;
        // A null or non-numeric value leaves the cache version at 0; "3" gives 3.
        try {
            // the image url field holds the image cache version
            imageCacheLevel = Integer.parseInt(realmTeamSimple.getTeam_image_url());
        } catch (Exception e) {

        }
        team.setImageCacheVersion(imageCacheLevel);
        team.setCountry(realmTeamSimple.getCountry());
        team.setIs_national(realmTeamSimple.getIs_national());
        return team;
    }

    /**
     * Copies names, id and league only, and builds the image URL from the id.
     */
    private Team realmSimpleToTeam2(RealmTeamSimple2 realmTeamSimple2) {
        Team team = new Team();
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
        return team;
    }

    /**
     * Reads only RealmTeamSimple; it returns 0 both when the team is missing and when its league
     * is 0.
     */
    public static int getLeagueIdFromTeam(int team_id, Realm realm) {
        RealmResults<RealmTeamSimple> realmTeamSimplesFound = realm.where(RealmTeamSimple.class).equalTo("id", team_id).findAll();
        return realmTeamSimplesFound.isEmpty() ? 0 : realmTeamSimplesFound.first().getLeague();
    }

    /**
     * Returns true when the id is present in either RealmTeamSimple or RealmTeamSimple2.
     */
    public boolean teamExists(int team_id, Realm realm) {
        RealmResults<RealmTeamSimple> realmSimpleTeam = realm.where(RealmTeamSimple.class).equalTo(RealmTeamSimple.idName, team_id).findAll();
        RealmResults<RealmTeamSimple2> realmSimpleTeam2 = realm.where(RealmTeamSimple2.class).equalTo("id", team_id).findAll();

        if (realmSimpleTeam.isEmpty()) {
            if (realmSimpleTeam2.isEmpty()) {
                return false;
            } else return true;
        } else return true;
    }

    /**
     * Cancels any running work of the use case.
     */
    @Override
    public void destroy() {
        teamsByIdsUseCase.unsubscribe();
    }
}
