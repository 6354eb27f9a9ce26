/*
 * Holds a match's facts as fields read through getters only; it implements Serializable, so it can
 * go through Java serialization.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.io.Serializable;

/**
 * The facts of a match: season, round, stadium, referee, broadcast and other info, and for each
 * team its record (w, d, l), rank, conference and division.
 */
public class MatchInfo implements Serializable {
    String season;
    String round;
    String stadium;
    String referee;
    String broadcast;
    String info;
    /**
     * Record of the first team: w1, d1 and l1. w2, d2 and l2 below belong to the second team, and
     * all six default to 0.
     */
    int w1;
    int d1;
    int l1;
    int w2;
    int d2;
    int l2;
    /**
     * Rank, conference and division are text, not numbers, and pair by suffix with the first and
     * second team; each stays null when not set.
     */
    String rank1;
    String rank2;
    String conf1;
    String conf2;
    String div1;
    String div2;

    public String getSeason() {
        return season;
    }

    public String getRound() {
        return round;
    }

    public String getStadium() {
        return stadium;
    }

    public String getReferee() {
        return referee;
    }

    public String getBroadcast() {
        return broadcast;
    }

    public String getInfo() {
        return info;
    }

    public int getW1() {
        return w1;
    }

    public int getD1() {
        return d1;
    }

    public int getL1() {
        return l1;
    }

    public int getW2() {
        return w2;
    }

    public int getD2() {
        return d2;
    }

    public int getL2() {
        return l2;
    }

    public String getRank1() {
        return rank1;
    }

    public String getRank2() {
        return rank2;
    }

    public String getConf1() {
        return conf1;
    }

    public String getConf2() {
        return conf2;
    }

    public String getDiv1() {
        return div1;
    }

    public String getDiv2() {
        return div2;
    }
}
