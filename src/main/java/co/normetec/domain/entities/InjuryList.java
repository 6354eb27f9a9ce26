package co.normetec.domain.entities;

import co.normetec.domain.entities.timeInvariant.Injury;
import java.util.List;

/**
 * The injured players of a team, as the server sends them.
 */
public class InjuryList {
    List<Injury> injury;

    public List<Injury> getInjury() {
        return injury;
    }
}
