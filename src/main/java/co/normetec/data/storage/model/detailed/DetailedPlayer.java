/*
 * Groups a Player with its career entries and per-season stats in three independent mutable
 * fields, each null until set.
 */
package co.normetec.data.storage.model.detailed;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.PlayerCareer;
import co.normetec.domain.entities.timeVariant.nonMatch.PersonalSeasonStat;

import java.util.List;

public class DetailedPlayer {
    Player player;
    /**
     * The setters store the caller's list reference, so later changes to that list show through
     * the getters.
     */
    List<PlayerCareer> career;
    List<PersonalSeasonStat> stats;

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public List<PlayerCareer> getCareer() {
        return career;
    }

    public void setCareer(List<PlayerCareer> career) {
        this.career = career;
    }

    public List<PersonalSeasonStat> getStats() {
        return stats;
    }

    public void setStats(List<PersonalSeasonStat> stats) {
        this.stats = stats;
    }
}
