/*
 * Wraps a list of MatchBasketball in one field; the getter and setter pass the same list reference
 * straight through.
 */
package co.normetec.domain.entities.timeVariant.matchBasketballRelated;

import java.util.List;

public class MatchesBasketball {
    List<MatchBasketball> matches;

    public List<MatchBasketball> getMatches() {
        return matches;
    }

    public void setMatches(List<MatchBasketball> matches) {
        this.matches = matches;
    }
}
