/*
 * Bundles lists of teams, players and leagues, plus a string named originalObj, in one mutable
 * holder; each field is null until its setter stores a reference.
 */
package co.normetec.data.storage.model.simple;

import java.util.List;

public class RealmInfoSimple {
    List<RealmTeamSimple> teams;

    public List<RealmPlayerSimple> getPlayers() {
        return players;
    }

    public void setPlayers(List<RealmPlayerSimple> players) {
        this.players = players;
    }

    List<RealmPlayerSimple> players;

    /**
     * A plain String, not a list; nothing here fills it from the other fields.
     */
    String originalObj;

    public List<RealmLeagueSimple> getLeagues() {
        return leagues;
    }

    public void setLeagues(List<RealmLeagueSimple> leagues) {
        this.leagues = leagues;
    }

    List<RealmLeagueSimple> leagues;


    public List<RealmTeamSimple> getTeams() {
        return teams;
    }

    public void setTeams(List<RealmTeamSimple> teams) {
        this.teams = teams;
    }



    public String getOriginalObj() {
        return originalObj;
    }

    public void setOriginalObj(String originalObj) {
        this.originalObj = originalObj;
    }
}
