/*
 * Carries Injury entries under the property name players; the setter stores the given list
 * reference, null included.
 */
package co.normetec.data.storage.model.detailed;

import co.normetec.domain.entities.timeInvariant.Injury;

import java.util.List;

public class InjuriesList {
    List<Injury> players;

    public List<Injury> getPlayers() {
        return players;
    }

    public void setPlayers(List<Injury> players) {
        this.players = players;
    }
}
