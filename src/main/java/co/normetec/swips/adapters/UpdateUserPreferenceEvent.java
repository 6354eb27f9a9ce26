/*
 * Holds six int values as public final fields, set once in the constructor. They can be read
 * directly or through the matching getters, and cannot change after construction.
 */
package co.normetec.swips.adapters;

public class UpdateUserPreferenceEvent {
    public final int viewId;
    public final int infoType;
    public final int notificationLevel;
    public final int sportType;
    /**
     * isPitcher is an int rather than a boolean. Like every other field here, it is stored exactly
     * as passed, with no range check.
     */
    public final int isPitcher;
    public final int leagueCategory;

    public UpdateUserPreferenceEvent(int viewId, int infoType, int notificationLevel, int sportType, int isPitcher, int leagueCategory) {
        this.viewId = viewId;
        this.infoType = infoType;
        this.notificationLevel = notificationLevel;
        this.sportType = sportType;
        this.isPitcher = isPitcher;
        this.leagueCategory = leagueCategory;
    }

    public int getViewId() {
        return viewId;
    }

    public int getInfoType() {
        return infoType;
    }

    public int getNotificationLevel() {
        return notificationLevel;
    }

    public int getSportType() {
        return sportType;
    }

    public int getIsPitcher() {
        return isPitcher;
    }

    public int getLeagueCategory() {
        return leagueCategory;
    }

}
