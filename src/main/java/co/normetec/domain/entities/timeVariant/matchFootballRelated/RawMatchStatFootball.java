package co.normetec.domain.entities.timeVariant.matchFootballRelated;

/**
 * One team stat of a football match as the server sends it: its code (for example "offside"),
 * the team and the value.
 */
public class RawMatchStatFootball {
    String code;
    int team;
    int value;

    public String getCode() {
        return code;
    }

    public int getTeam() {
        return team;
    }

    public int getValue() {
        return value;
    }
}
