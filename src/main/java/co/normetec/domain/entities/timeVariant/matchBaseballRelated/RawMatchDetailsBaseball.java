package co.normetec.domain.entities.timeVariant.matchBaseballRelated;

/**
 * One stat of a baseball match as the server sends it: its data type, the team and the value.
 */
public class RawMatchDetailsBaseball {
    int data_type;
    int team;
    int value;

    public int getData_type() {
        return data_type;
    }

    public int getTeam() {
        return team;
    }

    public int getValue() {
        return value;
    }
}
