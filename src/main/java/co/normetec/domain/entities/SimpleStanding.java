package co.normetec.domain.entities;

/**
 * A team's rank in a match review's standing.
 */
public class SimpleStanding {
    int team;
    Integer rank;

    public int getTeam() {
        return team;
    }

    public Integer getRank() {
        return rank;
    }
}
