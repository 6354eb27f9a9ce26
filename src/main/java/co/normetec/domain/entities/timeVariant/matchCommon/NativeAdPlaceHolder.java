package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeVariant.VaryingInfo;

/**
 * Entity that represents a placeholder item in the match list and will be
 * swapped out for a native ad item before it is displayed.
 */
public class NativeAdPlaceHolder extends VaryingInfo {

    /**
     * Both flags start false, so a new placeholder is visible and shows no last-league indicator
     * until set.
     */
    boolean hidden;
    boolean showsLastLeagueMatchIndicator;
    int index; // this index might not coincide with actual index, because before ad, there might be items that represent change of league selection, and these items does not participate indexing.

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isShowsLastLeagueMatchIndicator() {
        return showsLastLeagueMatchIndicator;
    }

    public void setShowsLastLeagueMatchIndicator(boolean showsLastLeagueMatchIndicator) {
        this.showsLastLeagueMatchIndicator = showsLastLeagueMatchIndicator;
    }
}
