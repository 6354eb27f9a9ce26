/*
 * Carries the parameters of a feed refresh request: a category code, a date range, a feed-items
 * string, and flags for erasing earlier data and fetching from the bottom. One constructor keys
 * the request by a single infoId and infoType; the other keys it by arrays of league, team, player
 * and match ids plus spinner and fragment indexes. Each constructor leaves the other group at its
 * defaults, and each static copy method rebuilds through the matching constructor, so a copy keeps
 * only that group. Ids and indexes have no setters; category, dates, feed items and both flags do.
 */
package co.normetec.domain.entities.timeVariant.matchBaseballRelated;

public class RefreshFeedDataEvent {

    int infoId;
    int infoType;

    String category_cd;
    String startOrEndDate;
    String endDate;
    String feedItems;

    /**
     * Both flags default to false and each has a setter, so a handler can flip them on a copy
     * without touching the source event.
     */
    boolean erasePreviousData;
    boolean fetchBottom;

    /**
     * Arrays are stored by reference and the getters return those same arrays, so changing an
     * element through a getter changes this event and any copy sharing it.
     */
    int leagueIds[];
    int teamIds[];
    int playerIds[];
    int matchIds[];
    int spinnerIndex;
    int fragmentIndex;

    /**
     * Copies through the id-array constructor. infoId and infoType are not carried over and read 0
     * in the copy. The four arrays are the same array objects the source holds, while Strings,
     * flags and indexes are copied values, so a later setter call on either event affects only
     * that event.
     */
    public static RefreshFeedDataEvent deepCopyRefreshFeedDataEventForFavorites(RefreshFeedDataEvent refreshFeedDataEvent) {
        RefreshFeedDataEvent refreshFeedDataEventCopy =
                new RefreshFeedDataEvent(refreshFeedDataEvent.getLeagueIds(),
                        refreshFeedDataEvent.getTeamIds(),
                        refreshFeedDataEvent.getPlayerIds(),
                        refreshFeedDataEvent.getMatchIds(),
                        refreshFeedDataEvent.getCategory_cd(),
                        refreshFeedDataEvent.isFetchBottom(),
                        refreshFeedDataEvent.getStartOrEndDate(),
                        refreshFeedDataEvent.getEndDate(),
                        refreshFeedDataEvent.getFeedItems(),
                        refreshFeedDataEvent.isErasePreviousData(),
                        refreshFeedDataEvent.getSpinnerIndex(),
                        refreshFeedDataEvent.getFragmentIndex());
        return refreshFeedDataEventCopy;
    }

    /**
     * Copies through the infoId constructor. In the copy the id arrays are null and spinnerIndex
     * and fragmentIndex read 0; every other field matches the source at the time of the call.
     */
    public static RefreshFeedDataEvent deepCopyRefreshFeedDataEventForDetailedActivities(RefreshFeedDataEvent refreshFeedDataEvent) {
        RefreshFeedDataEvent refreshFeedDataEventCopy =
                new RefreshFeedDataEvent(
                        refreshFeedDataEvent.getInfoId(),
                        refreshFeedDataEvent.getInfoType(),
                        refreshFeedDataEvent.getCategory_cd(),
                        refreshFeedDataEvent.isFetchBottom(),
                        refreshFeedDataEvent.getStartOrEndDate(),
                        refreshFeedDataEvent.getEndDate(),
                        refreshFeedDataEvent.getFeedItems(),
                        refreshFeedDataEvent.isErasePreviousData());
        return refreshFeedDataEventCopy;
    }

    /**
     * Leaves all four id arrays null and both indexes 0, so code reading the arrays from an event
     * built here must handle null.
     */
    public RefreshFeedDataEvent(int infoId,
                                int infoType,
                                String category_cd,
                                boolean fetchBottom,
                                String startOrEndDate,
                                String endDate,
                                String feedItems,
                                boolean erasePreviousData) {
        this.infoId = infoId;
        this.infoType = infoType;
        this.category_cd = category_cd;
        this.startOrEndDate = startOrEndDate;
        this.endDate = endDate;
        this.feedItems = feedItems;
        this.erasePreviousData = erasePreviousData;
        this.fetchBottom = fetchBottom;
    }

    /**
     * Leaves infoId and infoType at 0. fetchBottom comes before the date strings and
     * erasePreviousData after feedItems; swapping these two positional booleans would still
     * compile but set the other flag.
     */
    public RefreshFeedDataEvent(int leagueIds[],
                                int teamIds[],
                                int playerIds[],
                                int matchIds[],
                                String category_cd,
                                boolean fetchBottom,
                                String startOrEndDate,
                                String endDate,
                                String feedItems,
                                boolean erasePreviousData,
                                int spinnerIndex,
                                int fragmentIndex) {
        this.leagueIds = leagueIds;
        this.teamIds = teamIds;
        this.playerIds = playerIds;
        this.matchIds = matchIds;
        this.category_cd = category_cd;
        this.startOrEndDate = startOrEndDate;
        this.endDate = endDate;
        this.feedItems = feedItems;
        this.erasePreviousData = erasePreviousData;
        this.fetchBottom = fetchBottom;
        this.spinnerIndex = spinnerIndex;
        this.fragmentIndex = fragmentIndex;
    }

    public int getInfoId() {
        return infoId;
    }

    public int getInfoType() {
        return infoType;
    }

    public String getCategory_cd() {
        return category_cd;
    }

    public String getStartOrEndDate() {
        return startOrEndDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFeedItems() {
        return feedItems;
    }

    public boolean isErasePreviousData() {
        return erasePreviousData;
    }

    public boolean isFetchBottom() {
        return fetchBottom;
    }

    public void setFetchBottom(boolean fetchBottom) {
        this.fetchBottom = fetchBottom;
    }

    public void setErasePreviousData(boolean erasePreviousData) {
        this.erasePreviousData = erasePreviousData;
    }

    public void setCategory_cd(String category_cd) {
        this.category_cd = category_cd;
    }

    public void setStartOrEndDate(String startOrEndDate) {
        this.startOrEndDate = startOrEndDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFeedItems(String feedItems) {
        this.feedItems = feedItems;
    }

    public int[] getLeagueIds() {
        return leagueIds;
    }

    public int[] getTeamIds() {
        return teamIds;
    }

    public int[] getPlayerIds() {
        return playerIds;
    }

    public int[] getMatchIds() {
        return matchIds;
    }

    public int getSpinnerIndex() {
        return spinnerIndex;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }
}
