/*
 * Holds three separate lists of Match objects, recentvs, team1 and team2, each null until set.
 * Setters store the given list reference and getters return that same reference, so changes made
 * through either are shared.
 */
package co.normetec.domain.entities.timeVariant;

import co.normetec.domain.entities.timeVariant.matchCommon.Match;

import java.util.List;

public class RecentvsTeam1Team2 {
    List<Match> recentvs;
    List<Match> team1;
    List<Match> team2;

    public List<Match> getRecentvs() {
        return recentvs;
    }

    public void setRecentvs(List<Match> recentvs) {
        this.recentvs = recentvs;
    }

    public List<Match> getTeam1() {
        return team1;
    }

    public void setTeam1(List<Match> team1) {
        this.team1 = team1;
    }

    public List<Match> getTeam2() {
        return team2;
    }

    public void setTeam2(List<Match> team2) {
        this.team2 = team2;
    }
}
