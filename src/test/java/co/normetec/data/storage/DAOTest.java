/*
 * Exercises DAO on a Realm with a new random name for each test, so no rows carry over between
 * tests. Results are read by opening another Realm on the same configuration. on() gives a
 * following's on flag, or -1 when the row is absent. preferences() counts preference rows by id
 * alone, or by id and type. The tests cover the on-then-off toggle of updateUserPreference and
 * keeping a league and a team with the same id apart. They also cover emblem links, negative pts
 * turning followings off, and merging earlier followings only for stored entities.
 */
package co.normetec.data.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.normetec.data.storage.model.RealmUserFollowing;
import co.normetec.data.storage.model.RealmUserPreference;
import co.normetec.data.storage.model.simple.RealmLeagueSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.domain.entities.MatchInfoAllAndMatch;
import co.normetec.domain.entities.UserFollowing;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

/** DAO's following and preference updates, on the in-memory Realm. */
public class DAOTest {
    private RealmConfiguration configuration;
    private DAO dao;

    @Before
    public void setUp() {
        // The random UUID name gives each test its own Realm file, so earlier tests leave nothing
        // behind.
        configuration = new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build();
        dao = new DAO(null, null, null, configuration);
    }

    private int on(int id, String type, int pt) {
        // Each helper opens its own instance and closes it in finally, so every open is matched
        // even when the query throws.
        Realm realm = Realm.getInstance(configuration);
        try {
            RealmUserFollowing following = realm.where(RealmUserFollowing.class)
                    .equalTo("idTypePt", DAO.generateIdTypePt(id, type, pt)).findFirst();
            // -1 means no row at all, which keeps it apart from a row stored with on = 0.
            return following == null ? -1 : following.getOn();
        } finally {
            realm.close();
        }
    }

    private long preferences(int infoId) {
        Realm realm = Realm.getInstance(configuration);
        try {
            return realm.where(RealmUserPreference.class).equalTo("infoId", infoId).findAll().size();
        } finally {
            realm.close();
        }
    }

    private long preferences(int infoId, int infoType) {
        Realm realm = Realm.getInstance(configuration);
        try {
            // The idNType key combines id and type, so league 7 and team 7 are counted separately.
            return realm.where(RealmUserPreference.class).equalTo("idNType", DAO.generateIdNType(infoId, infoType)).findAll().size();
        } finally {
            realm.close();
        }
    }

    private static UserFollowing following(int id, String type, int... pt) {
        UserFollowing userFollowing = new UserFollowing();
        userFollowing.setId(id);
        userFollowing.setType(type);
        userFollowing.setPt(pt);
        return userFollowing;
    }

    @Test
    public void followingATeamStoresItsPreferenceAndTurnsOnTheLevelsFollowingsThenUnfollowingTurnsThemOff() {
        // team 7, football, notification level 1 (basic): the full list's 41 stays off, basic's 42 is on
        RealmUserPreference preference = dao.updateUserPreference(new int[]{7, 1, 1, 1, 0, 0}).blockingFirst();

        // The first stored preference gets priority 0.
        assertEquals(0, preference.getPriority());
        assertEquals(1, preferences(7));
        assertEquals(0, on(7, "te", 41));
        assertEquals(1, on(7, "te", 42));
        // Transfers (11) are switched on along with the team, although the array does not name
        // them.
        assertEquals(1, on(7, "te", 11));

        // Sending the same array again toggles the preference off instead of storing a second one.
        dao.updateUserPreference(new int[]{7, 1, 1, 1, 0, 0}).blockingFirst();

        assertEquals(0, preferences(7));
        // The rows stay but now read 0, not -1, so unfollowing turns them off rather than deleting
        // them.
        assertEquals(0, on(7, "te", 42));
        assertEquals(0, on(7, "te", 11));
    }

    @Test
    public void followingATeamWithTheIdOfAFollowedLeagueKeepsTheLeagueAndStoresTheTeam() {
        // league 7 (infoType 0) is followed first, then team 7 (infoType 1)
        dao.updateUserPreference(new int[]{7, 0, 1, 1, 0, 0}).blockingFirst();
        dao.updateUserPreference(new int[]{7, 1, 1, 1, 0, 0}).blockingFirst();

        // Both rows exist after the second call, so the team did not replace the league with the
        // same id 7.
        assertEquals(1, preferences(7, 0));
        assertEquals(1, preferences(7, 1));
        assertEquals(1, on(7, "te", 42));
    }

    @Test
    public void aMatchsTeamEmblemsPointAtEachTeamsImage() {
        Realm realm = Realm.getInstance(configuration);
        // The teams are written and committed, and the Realm is closed, before DAO reads them.
        realm.beginTransaction();
        for (int id : new int[]{101, 102}) {
            RealmTeamSimple team = new RealmTeamSimple();
            team.setId(id);
            team.setName("Team " + id);
            realm.copyToRealmOrUpdate(team);
        }
        realm.commitTransaction();
        realm.close();
        Match match = new Match();
        match.setTeam1(101);
        match.setTeam2(102);
        MatchInfoAllAndMatch matchInfoAllAndMatch = new MatchInfoAllAndMatch();
        matchInfoAllAndMatch.setMatch(match);

        dao.fillMatchInfoAllAndMatch(matchInfoAllAndMatch, "en", false).blockingFirst();

        // Each emblem link is derived from the team id, 101 for home and 102 for away.
        assertTrue(match.getHome_team_emblem_location(), match.getHome_team_emblem_location().endsWith("/te2/101.png"));
        assertTrue(match.getAway_team_emblem_location(), match.getAway_team_emblem_location().endsWith("/te2/102.png"));
    }

    @Test
    public void aNegativePtTurnsThatFollowingOffAndAPositiveOneStoresItOn() {
        dao.updateUserFollowings(Arrays.asList(following(7, "te", 42))).ignoreElements().blockingAwait();
        assertEquals(1, on(7, "te", 42));

        // In one call, -42 turns the stored 42 off and 41 is stored on.
        dao.updateUserFollowings(Arrays.asList(following(7, "te", -42, 41))).ignoreElements().blockingAwait();

        assertEquals(0, on(7, "te", 42));
        assertEquals(1, on(7, "te", 41));
    }

    @Test
    public void storedFollowingsOfAnotherSessionAreMergedOnlyForKnownEntities() {
        Realm realm = Realm.getInstance(configuration);
        realm.beginTransaction();
        // League 3 and team 7 are stored so team 7 counts as known. Team 8 is never stored.
        RealmLeagueSimple league = new RealmLeagueSimple();
        league.setId(3);
        league.setSport(1);
        realm.copyToRealmOrUpdate(league);
        RealmTeamSimple team = new RealmTeamSimple();
        team.setId(7);
        team.setLeague(3);
        realm.copyToRealmOrUpdate(team);
        realm.commitTransaction();
        realm.close();

        // team 7 is stored and follows news (1) only; team 8 is unknown here
        dao.updateUserPreferenceFromPreviouslyStoredUserId(Arrays.asList(following(7, "te", 1), following(8, "te", 1)))
                .ignoreElements().blockingAwait();

        assertEquals(1, preferences(7));
        assertEquals(0, preferences(8));
        assertEquals(1, on(7, "te", 1));
        // transfers (11) come with news for teams even when not received
        assertEquals(1, on(7, "te", 11));
        // 41 reads 0, so the row exists but stays off.
        assertEquals(0, on(7, "te", 41));
        // Below zero means no row was written for the unknown team 8.
        assertTrue(on(8, "te", 1) < 0);
    }
}
