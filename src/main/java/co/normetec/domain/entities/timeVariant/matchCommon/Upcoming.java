/*
 * Extends VaryingInfo with a fragment id and a flag saying whether upcoming content exists. Both
 * are plain fields that read 0 and false until set.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeVariant.VaryingInfo;

public class Upcoming extends VaryingInfo {
    int fragmentId;
    boolean upcomingExists;

    public int getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }

    public boolean isUpcomingExists() {
        return upcomingExists;
    }

    public void setUpcomingExists(boolean upcomingExists) {
        this.upcomingExists = upcomingExists;
    }
}
