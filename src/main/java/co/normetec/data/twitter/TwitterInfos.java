/*
 * Holds the tweets that Gson fills, by field name, from a search response's statuses array.
 */
package co.normetec.data.twitter;

import java.util.List;

public class TwitterInfos {

    List<TwitterInfo> statuses;

    public List<TwitterInfo> getStatuses() {
        return statuses;
    }

    public void setStatuses(List<TwitterInfo> statuses) {
        this.statuses = statuses;
    }
}
