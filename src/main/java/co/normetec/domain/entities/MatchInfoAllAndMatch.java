/*
 * Bundles one Match and its MatchInfo with three lists of Match objects and an unfoundTeams
 * String, each behind a plain getter and setter.
 */
package co.normetec.domain.entities;

import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchInfo;

import java.util.List;

public class MatchInfoAllAndMatch {
    MatchInfo info;
    /**
     * recentvs, team1 and team2 are separate lists; each is null until set, and the getters return
     * the stored list itself.
     */
    List<Match> recentvs;
    List<Match> team1;
    List<Match> team2;
    Match match;
    /**
     * A single String rather than a collection; this class does not split or parse it.
     */
    String unfoundTeams;

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public MatchInfo getInfo() {
        return info;
    }

    public void setInfo(MatchInfo info) {
        this.info = info;
    }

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

    public String getUnfoundTeams() {
        return unfoundTeams;
    }

    public void setUnfoundTeams(String unfoundTeams) {
        this.unfoundTeams = unfoundTeams;
    }
}
