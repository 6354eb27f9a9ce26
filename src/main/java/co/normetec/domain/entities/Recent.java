package co.normetec.domain.entities;

/**
 * One entry of the recent searches. recent is "next" when the entry points at a match, with
 * match and league naming it.
 */
public class Recent {
    String recent;
    int match;
    int league;

    public String getRecent() {
        return recent;
    }

    public int getMatch() {
        return match;
    }

    public int getLeague() {
        return league;
    }
}
