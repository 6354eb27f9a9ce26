/*
 * Pairs a list of RawRecentPersonalStats with a list of PersonalSeasonStat. Each getter returns
 * the stored reference itself, so changes made through a returned list are seen by this holder.
 */
package co.normetec.domain.entities.timeVariant.nonMatch;

import java.util.List;

public class PersonalStatList {
    List<RawRecentPersonalStats> recents;
    List<PersonalSeasonStat> stats;

    public List<PersonalSeasonStat> getStats() {
        return stats;
    }

    public void setStats(List<PersonalSeasonStat> stats) {
        this.stats = stats;
    }

    public List<RawRecentPersonalStats> getRecents() {
        return recents;
    }

    public void setRecents(List<RawRecentPersonalStats> recents) {
        this.recents = recents;
    }
}
