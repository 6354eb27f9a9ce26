package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeVariant.VaryingInfo;
import java.util.List;

/**
 * The feed as the server sends it (feeds), and what the app works out of it: the feed items as
 * VaryingInfo, the teams whose names were not found (their ids comma separated, and the item and
 * side indices), and how the request was made (fragment, partial update, upcoming, request time).
 */
public class Feed2 {
    List<Feed2Element> feeds;
    List<VaryingInfo> varyingInfoList;
    String unfoundTeamIds;
    List<int[]> unfoundTeamIndices;
    boolean upcoming;
    boolean partialUpdate;
    boolean startPartialTimer;
    int currentFragmentIndex;
    String feedRequestTime;

    public List<Feed2Element> getFeeds() {
        return feeds;
    }

    public List<VaryingInfo> getVaryingInfoList() {
        return varyingInfoList;
    }

    public void setVaryingInfoList(List<VaryingInfo> varyingInfoList) {
        this.varyingInfoList = varyingInfoList;
    }

    public String getUnfoundTeamIds() {
        return unfoundTeamIds;
    }

    public void setUnfoundTeamIds(String unfoundTeamIds) {
        this.unfoundTeamIds = unfoundTeamIds;
    }

    public List<int[]> getUnfoundTeamIndices() {
        return unfoundTeamIndices;
    }

    public void setUnfoundTeamIndices(List<int[]> unfoundTeamIndices) {
        this.unfoundTeamIndices = unfoundTeamIndices;
    }

    public boolean isUpcoming() {
        return upcoming;
    }

    public void setUpcoming(boolean upcoming) {
        this.upcoming = upcoming;
    }

    public boolean isPartialUpdate() {
        return partialUpdate;
    }

    public void setPartialUpdate(boolean partialUpdate) {
        this.partialUpdate = partialUpdate;
    }

    public boolean isStartPartialTimer() {
        return startPartialTimer;
    }

    public void setStartPartialTimer(boolean startPartialTimer) {
        this.startPartialTimer = startPartialTimer;
    }

    public int getCurrentFragmentIndex() {
        return currentFragmentIndex;
    }

    public void setCurrentFragmentIndex(int currentFragmentIndex) {
        this.currentFragmentIndex = currentFragmentIndex;
    }

    public String getFeedRequestTime() {
        return feedRequestTime;
    }

    public void setFeedRequestTime(String feedRequestTime) {
        this.feedRequestTime = feedRequestTime;
    }
}
