/*
 * Wraps one list of StringValueLeagueLeaders stored under the field name standing_player.
 */
package co.normetec.data.storage.model;

import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;

import java.util.List;

public class LeagueLeadersList {

    List<StringValueLeagueLeaders> standing_player;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<StringValueLeagueLeaders> getStanding_player() {
        return standing_player;
    }

    public void setStanding_player(List<StringValueLeagueLeaders> standing_player) {
        this.standing_player = standing_player;
    }
}
