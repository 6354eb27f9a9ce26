/*
 * Holds two football player leader lists, goals and assists, each stored and returned by reference
 * through its getter and setter; each is null until its setter runs.
 */
package co.normetec.domain.entities.timeInvariant;

import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;

import java.util.List;

public class FootballLeaders {
    /**
     * The field order differs from the accessor order, which affects nothing here.
     */
    List<StringValueLeagueLeaders> standing_player_assist, standing_player_goal;

    public List<StringValueLeagueLeaders> getStanding_player_goal() {
        return standing_player_goal;
    }

    public void setStanding_player_goal(List<StringValueLeagueLeaders> standing_player_goal) {
        this.standing_player_goal = standing_player_goal;
    }

    public List<StringValueLeagueLeaders> getStanding_player_assist() {
        return standing_player_assist;
    }

    public void setStanding_player_assist(List<StringValueLeagueLeaders> standing_player_assist) {
        this.standing_player_assist = standing_player_assist;
    }
}
