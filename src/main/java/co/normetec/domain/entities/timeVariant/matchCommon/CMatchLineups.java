/*
 * Holds one lineup row: player name, position text, shirt number, match id, lineup number and team
 * type.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.io.Serializable;

public class CMatchLineups implements Serializable {

    /**
     * Unlike the neighbouring beans, these fields are private, so only the accessors reach them.
     */
    private String player_name, pos_str;
    /**
     * Integer wrappers start null. Unboxing any of them into an int, for example int n =
     * getShirt_number(), throws NullPointerException when the value is unset.
     */
    private Integer shirt_number, match, lineup_number, team_type;

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getPos_str() {
        return pos_str;
    }

    public void setPos_str(String pos_str) {
        this.pos_str = pos_str;
    }

    public Integer getShirt_number() {
        return shirt_number;
    }

    public void setShirt_number(Integer shirt_number) {
        this.shirt_number = shirt_number;
    }

    public Integer getMatch() {
        return match;
    }

    public void setMatch(Integer match) {
        this.match = match;
    }

    public Integer getLineup_number() {
        return lineup_number;
    }

    public void setLineup_number(Integer lineup_number) {
        this.lineup_number = lineup_number;
    }

    public Integer getTeam_type() {
        return team_type;
    }

    public void setTeam_type(Integer team_type) {
        this.team_type = team_type;
    }
}
