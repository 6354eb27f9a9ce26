/*
 * Wraps a single League in a mutable field; the setter accepts null unchanged.
 */
package co.normetec.data.storage.model.detailed;

import co.normetec.domain.entities.timeInvariant.League;

public class DetailedLeague {

    League league;

    public League getLeague() {
        return league;
    }

    public void setLeague(League league) {
        this.league = league;
    }
}
