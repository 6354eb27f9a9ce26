/*
 * One player's row in a match lineup, referring to player, match and team by int id, with shirt
 * number, position, lineup type, rating and a man-of-the-match marker. Every member is an
 * unvalidated getter or setter.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.io.Serializable;

public class MatchLineups implements Serializable{
    int player;
    int shirt_number;
    int position;
    /**
     * The setter accepts any int, not only 0 and 1.
     */
    int lineup_type; // 0 for formation, 1 for substitute
    int match;
    int team;
    /**
     * Kept as a string, so callers must parse it before comparing ratings numerically; it stays
     * null until set.
     */
    String rating; // 1 ~ 10 : strings
    int mom; // MAN OF THE MATCH :1

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public int getShirt_number() {
        return shirt_number;
    }

    public void setShirt_number(int shirt_number) {
        this.shirt_number = shirt_number;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getLineup_type() {
        return lineup_type;
    }

    public void setLineup_type(int lineup_type) {
        this.lineup_type = lineup_type;
    }

    public int getMatch() {
        return match;
    }

    public void setMatch(int match) {
        this.match = match;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public int getMom() {
        return mom;
    }

    public void setMom(int mom) {
        this.mom = mom;
    }
}
