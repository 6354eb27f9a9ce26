/*
 * Groups two separate lists of Video, vods and landing, with an int fragment index, an int status
 * and a timestamp kept as a String, all read and set through plain accessors. The setters store
 * the caller's list reference as is, so later changes to that list show through the getters.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.util.List;

public class VideoList {

    List<Video> vods;
    List<Video> landing;
    int currentFragmentIndex;
    int status;
    String timeStamp;

    public List<Video> getVods() {
        return vods;
    }

    public void setVods(List<Video> vods) {
        this.vods = vods;
    }

    public List<Video> getLanding() {
        return landing;
    }

    public void setLanding(List<Video> landing) {
        this.landing = landing;
    }

    public int getCurrentFragmentIndex() {
        return currentFragmentIndex;
    }

    public void setCurrentFragmentIndex(int currentFragmentIndex) {
        this.currentFragmentIndex = currentFragmentIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
