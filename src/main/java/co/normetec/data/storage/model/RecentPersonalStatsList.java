/*
 * Wraps a list of RawRecentPersonalStats under the field recents. The getter returns the stored
 * list, or null if it was never set.
 */
package co.normetec.data.storage.model;

import co.normetec.domain.entities.timeVariant.nonMatch.RawRecentPersonalStats;

import java.util.List;

public class RecentPersonalStatsList {

    List<RawRecentPersonalStats> recents;

    public List<RawRecentPersonalStats> getRecents() {
        return recents;
    }

    public void setRecents(List<RawRecentPersonalStats> recents) {
        this.recents = recents;
    }

}
