/*
 * Groups one local day's matches into two lists and keys them by a date string. The static
 * comparator uses that string to order days ascending or descending.
 */
package co.normetec.domain.entities.timeVariant;

import java.util.Comparator;
import java.util.List;

public class DailyLeagueMatches {
    List<LeagueMatch> followingLeagueMatches;
    List<LeagueMatch> otherFollowingMatches;
    String localDateWithoutTime;

    public List<LeagueMatch> getFollowingLeagueMatches() {
        return followingLeagueMatches;
    }

    public void setFollowingLeagueMatches(List<LeagueMatch> followingLeagueMatches) {
        this.followingLeagueMatches = followingLeagueMatches;
    }

    public List<LeagueMatch> getOtherFollowingMatches() {
        return otherFollowingMatches;
    }

    public void setOtherFollowingMatches(List<LeagueMatch> otherFollowingMatches) {
        this.otherFollowingMatches = otherFollowingMatches;
    }

    public String getLocalDateWithoutTime() {
        return localDateWithoutTime;
    }

    public void setLocalDateWithoutTime(String localDateWithoutTime) {
        this.localDateWithoutTime = localDateWithoutTime;
    }

    public static Comparator<DailyLeagueMatches> comparator(final boolean increasingOrder) {
        return new Comparator<DailyLeagueMatches>() {
            @Override
            public int compare(DailyLeagueMatches o1, DailyLeagueMatches o2) {
                // Orders by plain String comparison, which matches calendar order only when every
                // date string has the same zero-padded layout. A null date on either side throws
                // NullPointerException.
                int result = o1.getLocalDateWithoutTime().compareTo(o2.getLocalDateWithoutTime());
                if (!increasingOrder) {
                    // Flipping the sign reverses the order while keeping equal dates equal, since
                    // -0 is 0.
                    result = -result;
                }
                return result;
            }
        };
    }
}
