/*
 * Wraps a list of MatchFootball; the setter stores the given list reference and the getter returns
 * that same reference unchanged.
 */
package co.normetec.domain.entities.timeVariant.matchFootballRelated;

import java.util.List;

public class MatchesFootball {

    List<MatchFootball> matches;

    public List<MatchFootball> getMatches() {
        return matches;
    }

    public void setMatches(List<MatchFootball> matches) {
        this.matches = matches;
    }
}
