package co.normetec.domain.entities.timeVariant.matchBasketballRelated;

import java.io.Serializable;

/**
 * One stat of a basketball match as the server sends it. Quarter 0 holds the whole match's team
 * stats, with scope_data_type naming the stat; the other quarters hold the period scores.
 */
public class MatchDetailsBasketball implements Serializable {
    int quarter;
    int team;
    int scope_data_type;
    int value;

    public int getQuarter() {
        return quarter;
    }

    public int getTeam() {
        return team;
    }

    public int getScope_data_type() {
        return scope_data_type;
    }

    public int getValue() {
        return value;
    }
}
