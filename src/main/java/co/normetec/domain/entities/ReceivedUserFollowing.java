package co.normetec.domain.entities;

/**
 * One following as the server returns it. pt holds the push types as a comma separated list of
 * numbers.
 */
public class ReceivedUserFollowing {
    int id;
    String type;
    String pt;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getPt() {
        return pt;
    }
}
