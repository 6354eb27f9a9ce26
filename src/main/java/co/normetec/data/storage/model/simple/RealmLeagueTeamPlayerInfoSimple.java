/*
 * Bundles separate lists of leagues, teams and players into one holder, and each list can be read
 * or replaced on its own.
 */
package co.normetec.data.storage.model.simple;

import java.util.ArrayList;
import java.util.List;

public class RealmLeagueTeamPlayerInfoSimple {

    List<RealmLeagueSimple> leagues;

    List<RealmTeamSimple> teams;

    List<RealmPlayerSimple> players;

    /**
     * Starts all three lists empty, so the getters return an empty list rather than null until a
     * setter is passed null.
     */
    public RealmLeagueTeamPlayerInfoSimple() {

        leagues = new ArrayList<>();

        teams = new ArrayList<>();

        players = new ArrayList<>();
    }

    public List<RealmLeagueSimple> getLeagues() {
        return leagues;
    }

    /**
     * Setters store the given list reference itself, so later changes the caller makes to that
     * list show through the getters.
     */
    public void setLeagues(List<RealmLeagueSimple> leagues) {
        this.leagues = leagues;
    }

    public List<RealmTeamSimple> getTeams() {
        return teams;
    }

    public void setTeams(List<RealmTeamSimple> teams) {
        this.teams = teams;
    }

    public List<RealmPlayerSimple> getPlayers() {
        return players;
    }

    public void setPlayers(List<RealmPlayerSimple> players) {
        this.players = players;
    }
}
