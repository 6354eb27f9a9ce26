/*
 * Wraps a list of MatchBaseball objects; the list is null until set and returned as stored.
 */
package co.normetec.domain.entities.timeVariant.matchBaseballRelated;

import java.util.List;

public class MatchesBaseball {
    List<MatchBaseball> matches;

    public List<MatchBaseball> getMatches() {
        return matches;
    }

    public void setMatches(List<MatchBaseball> matches) {
        this.matches = matches;
    }
}
