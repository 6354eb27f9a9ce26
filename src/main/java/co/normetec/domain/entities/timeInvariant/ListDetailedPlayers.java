package co.normetec.domain.entities.timeInvariant;

import java.util.List;

/**
 * The players of a team, as the server sends them.
 */
public class ListDetailedPlayers {
    List<Player> players;

    public List<Player> getPlayers() {
        return players;
    }
}
