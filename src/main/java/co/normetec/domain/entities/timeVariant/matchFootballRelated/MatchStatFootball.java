/*
 * Stores one team's summarized match statistics as ten int fields, each behind a getter and setter
 * that only read or assign it.
 */
package co.normetec.domain.entities.timeVariant.matchFootballRelated;

import java.io.Serializable;

// statistic summary - statistics are processed to fit the view
public class MatchStatFootball implements Serializable {

    /**
     * All values are whole ints, so any fractional figure has to be rounded before it is set; no
     * method here rounds, sums or checks ranges.
     */
    int off_side;
    int posession;
    int shotoff;
    int shoton;
    /**
     * team_info_id ties the summary to a team by number; MatchFootball holds one instance per side
     * in processedHomeStats and processedAwayStats, and nothing here checks that the id matches
     * the side it is stored under.
     */
    int team_info_id;
    int corner;
    int goal;
    int yellow_cards;
    int red_cards;
    int fouls;

    public int getOff_side() {
        return off_side;
    }

    public void setOff_side(int off_side) {
        this.off_side = off_side;
    }

    public int getPosession() {
        return posession;
    }

    public void setPosession(int posession) {
        this.posession = posession;
    }

    public int getShotoff() {
        return shotoff;
    }

    public void setShotoff(int shotoff) {
        this.shotoff = shotoff;
    }

    public int getShoton() {
        return shoton;
    }

    public void setShoton(int shoton) {
        this.shoton = shoton;
    }

    public int getTeam_info_id() {
        return team_info_id;
    }

    public void setTeam_info_id(int team_info_id) {
        this.team_info_id = team_info_id;
    }

    public int getCorner() {
        return corner;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public int getYellow_cards() {
        return yellow_cards;
    }

    public void setYellow_cards(int yellow_cards) {
        this.yellow_cards = yellow_cards;
    }

    public int getRed_cards() {
        return red_cards;
    }

    public void setRed_cards(int red_cards) {
        this.red_cards = red_cards;
    }

    public int getFouls() {
        return fouls;
    }

    public void setFouls(int fouls) {
        this.fouls = fouls;
    }
}
