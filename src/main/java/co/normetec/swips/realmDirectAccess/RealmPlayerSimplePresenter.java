/*
 * Turns stored RealmPlayerSimple and RealmPlayerSimple2 rows into domain Player objects,
 * optionally adding team, league and country names localized for appLang. Lookups by id try
 * RealmPlayerSimple first and fall back to RealmPlayerSimple2. The batch lookup leaves null slots
 * for ids it cannot resolve and returns their (index, id) pairs. The fillUnfilled methods later
 * take those pairs to patch the same list, after putRealmPlayerSimple2 may have stored more rows.
 * Every method works on a Realm owned by the caller.
 */
package co.normetec.swips.realmDirectAccess;

import android.support.v4.util.Pair;

import co.normetec.data.storage.model.simple.RealmCountrySimple;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeVariant.PlayerStat;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.utils.UtilFuncs;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RealmPlayerSimplePresenter {

    @Inject
    public RealmPlayerSimplePresenter() {
    }

    /**
     * Appends exactly one entry per id, so the output stays aligned with ids. A null id yields
     * null with no pair, and an unknown id yields null plus a (position, id) pair. Example: ids
     * [5, null, 9] with only 5 stored gives list [p5, null, null] and returns [(2, 9)]. The pair
     * indices use i, so they point at the right slots only when playerSimpleListToReturn starts
     * empty.
     */
    public List<Pair<Integer, Integer>> getRealmPlayerSimplesByIdsConverted(List<Integer> ids, List<Player> playerSimpleListToReturn, boolean combineInfo, Realm realm, String appLang) {
        List<Pair<Integer, Integer>> indicesAndIdsToFill = new ArrayList<>();
        Pair<Integer, Integer> pair;
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i) == null)
                playerSimpleListToReturn.add(null);
            else {
                Player playerFromDb = getRealmPlayerSimpleByIdConverted(ids.get(i), combineInfo, realm, appLang);
                playerSimpleListToReturn.add(playerFromDb);

                if (playerFromDb == null) {
                    pair = new Pair<>(i, ids.get(i));
                    indicesAndIdsToFill.add(pair);
                }
            }
        }
        return indicesAndIdsToFill;
    }


    /**
     * Copies the three name variants and the sport only when player is non-null; the debug log
     * runs in both cases.
     */
    public static void fillCombinedPlayerStatHelper(PlayerStat playerStat, Player player) {
        if (player != null) {
            playerStat.setPlayer_name(player.getName());
            playerStat.setPlayer_name_ko(player.getName_ko());
            playerStat.setPlayer_name_th(player.getName_th());
            playerStat.setSportType(player.getSport());
        }
        Timber.d("PlayerStat " + playerStat.getPlayer_name() + "," + playerStat.getTeam1_name() + "," + playerStat.getTeam2_name());
    }


    /**
     * Returns null when the id is in neither table. A RealmPlayerSimple2 row also counts as
     * missing when its name is null or empty. With combineInfo, a team or country id of 0 is
     * treated as none and skips its query. The league comes from the team's league field, not from
     * the player, so a player without a team gets no league.
     */
    public Player getRealmPlayerSimpleByIdConverted(int id, boolean combineInfo, Realm realm, String appLang) {
        Player playerToReturn = null;
        int teamId;
        RealmTeamSimple realmTeamSimple;
        RealmLeagueSimple realmLeagueSimple;
        RealmCountrySimple realmCountrySimple;
        Player playerFromCache;

        RealmResults<RealmPlayerSimple> realmPlayerSimplesFound = realm.where(RealmPlayerSimple.class).equalTo("id", id).findAll();
        if (realmPlayerSimplesFound.isEmpty()) {
            playerFromCache = getPlayerFromRealmPlayerSimple2Id(realm, id);
            if (playerFromCache == null || playerFromCache.getName() == null || playerFromCache.getName().isEmpty()) {
                return playerToReturn;
            } else playerToReturn = playerFromCache;
        } else playerToReturn = realmSimpleToPlayer(realmPlayerSimplesFound.first());

        if (combineInfo) {
            teamId = playerToReturn.getTeam();
            // findFirst yields null when no team matches, and fillCombinedPlayerInfoHelper then
            // skips the team and league fields.
            realmTeamSimple = teamId == 0 ? null : realm.where(RealmTeamSimple.class).equalTo("id", playerToReturn.getTeam()).findFirst();
            realmLeagueSimple = realmTeamSimple == null || realmTeamSimple.getLeague() == 0 ? null : realm.where(RealmLeagueSimple.class).equalTo("id", realmTeamSimple.getLeague()).findFirst();
            realmCountrySimple = playerToReturn.getCountry() == 0 ? null : realm.where(RealmCountrySimple.class).equalTo("id", playerToReturn.getCountry()).findFirst();
            fillCombinedPlayerInfoHelper(appLang, playerToReturn, realmTeamSimple, realmLeagueSimple, realmCountrySimple);
        }
        return playerToReturn;
    }


    /**
     * A null query returns an empty list. Otherwise any player whose name, normalized name, ko or
     * th name, or any of the four mid-name variants contains the query ignoring case is returned,
     * sorted by name. Each hit is enriched the same way as in getRealmPlayerSimpleByIdConverted.
     */
    public List<Player> getRealmPlayerSimplesByName(String queryString, boolean combineInfo, String appLang, Realm realm) {
        List<Player> playerListToReturn = new ArrayList<>();
        Player player;
        RealmResults<RealmPlayerSimple> realmPlayerSimplesFound = null;
        RealmTeamSimple realmTeamSimple;
        RealmLeagueSimple realmLeagueSimple;
        RealmCountrySimple realmCountrySimple;
        int teamId;

        if (queryString != null) {
            realmPlayerSimplesFound = realm.where(RealmPlayerSimple.class)
                    .contains("name", queryString, Case.INSENSITIVE)
                    .or().contains("name_normalized", queryString, Case.INSENSITIVE)
                    .or().contains("name_ko", queryString, Case.INSENSITIVE)
                    .or().contains("name_th", queryString, Case.INSENSITIVE)
                    .or().contains("mid_name", queryString, Case.INSENSITIVE)
                    .or().contains("mid_name_normalized", queryString, Case.INSENSITIVE)
                    .or().contains("mid_name_ko", queryString, Case.INSENSITIVE)
                    .or().contains("mid_name_th", queryString, Case.INSENSITIVE)
                    .findAllSorted("name");
        }

        if (realmPlayerSimplesFound != null && !realmPlayerSimplesFound.isEmpty()) {
            for (int i = 0; i < realmPlayerSimplesFound.size(); i++) {
                player = realmSimpleToPlayer(realmPlayerSimplesFound.get(i));
                if (combineInfo) {
                    teamId = player.getTeam();
                    realmTeamSimple = teamId == 0 ? null : realm.where(RealmTeamSimple.class).equalTo("id", player.getTeam()).findFirst();
                    realmLeagueSimple = realmTeamSimple == null || realmTeamSimple.getLeague() == 0 ? null : realm.where(RealmLeagueSimple.class).equalTo("id", realmTeamSimple.getLeague()).findFirst();
                    realmCountrySimple = player.getCountry() == 0 ? null : realm.where(RealmCountrySimple.class).equalTo("id", player.getCountry()).findFirst();
                    fillCombinedPlayerInfoHelper(appLang, player, realmTeamSimple, realmLeagueSimple, realmCountrySimple);
                }
                playerListToReturn.add(player);
            }
        }
        return playerListToReturn;
    }


    /**
     * Each of the three records is optional: a null one leaves its Player fields unchanged. When a
     * league is present, its sport overwrites the sport already set on the player.
     */
    public void fillCombinedPlayerInfoHelper(String appLang, Player player, RealmTeamSimple realmTeamSimple, RealmLeagueSimple realmLeagueSimple, RealmCountrySimple realmCountrySimple) {
        if (realmTeamSimple != null) {
            player.setTeam_name(UtilFuncs.getRealmTeamSimpleNameLocal(appLang, realmTeamSimple));
            player.setTeam_mid_name(UtilFuncs.getRealmTeamSimpleMidNameLocal(appLang, realmTeamSimple));
            player.setTeam_shortened_name(UtilFuncs.getRealmTeamSimpleShortNameLocal(realmTeamSimple));
            int teamImageCacheVersion = 0;
            try {
                // The team image URL field stores a cache version number. For example "3" gives 3,
                // while null or non-numeric text throws, is caught and leaves 0.
                teamImageCacheVersion = Integer.parseInt(realmTeamSimple.getTeam_image_url());
            } catch (Exception e) {
            }
            player.setTeamImageCacheVersion(teamImageCacheVersion);
        }

        if (realmLeagueSimple != null) {
            player.setLeague_id(realmLeagueSimple.getId());
            player.setSport(realmLeagueSimple.getSport());
            player.setLeagueCategory(realmLeagueSimple.getCategory());
            // DomainUtils picks the name for appLang among the six language columns; the short
            // name also receives the full names as alternatives.
            player.setLeague_name(DomainUtils.getName_local(appLang, realmLeagueSimple.getName(), realmLeagueSimple.getName_id(), realmLeagueSimple.getName_th(), realmLeagueSimple.getName_vi(), realmLeagueSimple.getName_pt(), realmLeagueSimple.getName_ko()));
            player.setLeague_shortened_name(DomainUtils.getShort_name_local(appLang, realmLeagueSimple.getShort_name(), realmLeagueSimple.getName(), realmLeagueSimple.getName_id(), realmLeagueSimple.getName_th(), realmLeagueSimple.getName_vi(), realmLeagueSimple.getName_pt(), realmLeagueSimple.getName_ko()));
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

    /**
     * True when the id is stored in either RealmPlayerSimple or RealmPlayerSimple2.
     */
    public static boolean playerExists(int playerId, Realm realm) {
        return !realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName, playerId).findAll().isEmpty() || !realm.where(RealmPlayerSimple2.class).equalTo("id", playerId).findAll().isEmpty();
    }


    private Player getPlayerFromRealmPlayerSimple2Id(Realm realm, int id) {
        RealmResults<RealmPlayerSimple2> realmPlayerSimplesFound = realm.where(RealmPlayerSimple2.class).equalTo("id", id).findAll();
        return realmPlayerSimplesFound.isEmpty() ? null : realmSimpleToPlayer2(realmPlayerSimplesFound.first());
    }


    /**
     * One transaction covers the whole list. Null entries are skipped, and entries whose id is
     * already stored are updated instead of duplicated.
     */
    public void putRealmPlayerSimple2(List<RealmPlayerSimple2> realmPlayerSimple2List, Realm realm) {
        realm.beginTransaction();
        for (int i = 0; i < realmPlayerSimple2List.size(); i++) {
            if (realmPlayerSimple2List.get(i) != null) {
                realm.copyToRealmOrUpdate(realmPlayerSimple2List.get(i));
            }
        }
        realm.commitTransaction();
    }


    /**
     * Replaces each listed slot with a Player built from RealmPlayerSimple2, or with a placeholder
     * carrying only the id and an empty name. After this call those slots are no longer null. The
     * indices must come from getRealmPlayerSimplesByIdsConverted run on this same list.
     */
    public void fillUnfilledElements(List<Pair<Integer, Integer>> indicesAndIds, List<Player> playerInfo, Realm realm) {
        for (int i = 0; i < indicesAndIds.size(); i++) {
            playerInfo.set(indicesAndIds.get(i).first, getFirstRealmPlayerSimple2Result(indicesAndIds.get(i).second, realm));
        }
    }


    /**
     * Unlike fillUnfilledElements, this changes the Player already at each listed index in place
     * and keeps its team data. Each slot must therefore hold a non-null Player with its id set.
     */
    public void fillUnfilledElementsWhenPlayerTeamInfoAlreadyPut(List<Pair<Integer, Integer>> indicesAndIds, List<Player> playerInfo, Realm realm) {
        Player partiallyFilledPlayer;
        for (int i = 0; i < indicesAndIds.size(); i++) {
            partiallyFilledPlayer = playerInfo.get(indicesAndIds.get(i).first);
            fillRealmSimplePlayer2Result(partiallyFilledPlayer, realm);
        }
    }


    /**
     * When the id is absent, the placeholder has an empty name; getRealmPlayerSimpleByIdConverted
     * treats an empty name as "not found".
     */
    private Player getFirstRealmPlayerSimple2Result(int id, Realm realm) {
        Player fetchedPlayer;
        RealmResults<RealmPlayerSimple2> realmPlayerSimplesFound = realm.where(RealmPlayerSimple2.class).equalTo("id", id).findAll();
        if (realmPlayerSimplesFound.isEmpty()) {
            fetchedPlayer = new Player();
            fetchedPlayer.setId(id);
            fetchedPlayer.setName("");
        } else fetchedPlayer = realmSimpleToPlayer2(realmPlayerSimplesFound.first());
        return fetchedPlayer;
    }


    /**
     * On a miss it blanks the name and sets infoType 2. On a hit it copies the name fields and
     * image URL, leaving the other fields of player untouched.
     */
    private void fillRealmSimplePlayer2Result(Player player, Realm realm) {
        RealmResults<RealmPlayerSimple2> realmPlayerSimplesFound = realm.where(RealmPlayerSimple2.class).equalTo("id", player.getId()).findAll();
        if (realmPlayerSimplesFound.isEmpty()) {
            player.setName("");
            player.setInfoType(2);
        } else combineRealmSimplePlayer2InfoToPlayer(realmPlayerSimplesFound.first(), player);
    }


    /**
     * The main image URL is built from the id alone. The stored player_image_url field is parsed
     * as a cache version, giving 0 when it is null or non-numeric.
     */
    private Player realmSimpleToPlayer(RealmPlayerSimple realmPlayerSimple) {
        Player player = new Player();

        player.setName(realmPlayerSimple.getName());
        player.setId(realmPlayerSimple.getId());
        player.setInfoType(2);

        player.setName_th(realmPlayerSimple.getName_th());
        player.setName_ko(realmPlayerSimple.getName_ko());
        player.setMid_name(realmPlayerSimple.getMid_name());
        player.setMid_name_ko(realmPlayerSimple.getMid_name_ko());
        player.setMid_name_th(realmPlayerSimple.getMid_name_th());
        player.setShort_name(realmPlayerSimple.getShort_name());

        player.setTeam(realmPlayerSimple.getTeam());
        player.setShirt_number(realmPlayerSimple.getShirt_number());
        player.setPosition(realmPlayerSimple.getPosition());

        player.setMainImageUrl(Utils.getImageUrl(realmPlayerSimple.getId(), 2));
        int imageCacheVersion = 0;
        try {
            imageCacheVersion = Integer.parseInt(realmPlayerSimple.getPlayer_image_url());
        } catch (Exception e) {
        }
        player.setImageCacheVersion(imageCacheVersion);

        return player;
    }


    private Player realmSimpleToPlayer2(RealmPlayerSimple2 realmPlayerSimple2) {
        Player player = new Player();
        player.setId(realmPlayerSimple2.getId());
        combineRealmSimplePlayer2InfoToPlayer(realmPlayerSimple2, player);
        return player;
    }


    /**
     * Writes the name fields, short name, infoType 2 and the id-based image URL only. Team,
     * country, position and image cache version are not touched.
     */
    private void combineRealmSimplePlayer2InfoToPlayer(RealmPlayerSimple2 realmPlayerSimple2, Player player) {

        player.setName(realmPlayerSimple2.getName());
        player.setName_ko(realmPlayerSimple2.getName_ko());
        player.setName_th(realmPlayerSimple2.getName_th());
        player.setMid_name(realmPlayerSimple2.getMid_name());
        player.setMid_name_th(realmPlayerSimple2.getMid_name_th());
        player.setMid_name_ko(realmPlayerSimple2.getMid_name_ko());
        player.setShort_name(realmPlayerSimple2.getShort_name());
        player.setInfoType(2);

        player.setName_th(realmPlayerSimple2.getName_th());
        player.setName_ko(realmPlayerSimple2.getName_ko());
        player.setShort_name(realmPlayerSimple2.getShort_name());
        player.setMainImageUrl(Utils.getImageUrl(realmPlayerSimple2.getId(), 2));
    }

    /**
     * Returns 0 when the player is not in RealmPlayerSimple; RealmPlayerSimple2 is not consulted.
     */
    public static int getTeamIdFromPlayer(int id, Realm realm) {
        RealmResults<RealmPlayerSimple> realmPlayerSimplesFound = realm.where(RealmPlayerSimple.class).equalTo("id", id).findAll();
        if (realmPlayerSimplesFound.isEmpty()) {
            return 0;
        } else {
            return realmPlayerSimplesFound.first().getTeam();
        }
    }

    /**
     * Returns true only when a RealmPlayerSimple with this id exists and its position is exactly
     * "starter" or "reliever". A missing player gives false.
     */
    public static boolean isPitcher(final int entityId, int infoType, Realm realm) {
        boolean isPitcher = false;
        RealmResults<RealmPlayerSimple> realmPlayerResults = realm.where(RealmPlayerSimple.class).equalTo("id", entityId).findAll();

        if (!realmPlayerResults.isEmpty()) {
            RealmPlayerSimple realmPlayer = realmPlayerResults.first();
            if (realmPlayer.getPosition().equals("starter") || realmPlayer.getPosition().equals("reliever"))
                isPitcher = true;
            else
                isPitcher = false;
        }
        return isPitcher;
    }

    /**
     * Parses the cache version the same way as realmSimpleToPlayer, returning 0 for a missing
     * player or non-numeric text.
     */
    public int getImageCacheVersionOnly(Realm realm, int id) {
        RealmPlayerSimple realmPlayerSimple = realm.where(RealmPlayerSimple.class).equalTo("id", id).findFirst();
        if (realmPlayerSimple == null) {
            return 0;
        } else {
            int imageCacheVersion = 0;
            try {
                imageCacheVersion = Integer.parseInt(realmPlayerSimple.getPlayer_image_url());
            } catch (Exception e) {
            }
            return imageCacheVersion;
        }

    }
}
