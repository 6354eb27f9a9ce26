/*
 * Holds one match review as a plain set of fields. Getters read each part back, and setters let
 * later code replace the lists, the man of the match and the two processed stat objects after the
 * object is built. match, confirmed, standing and home_color have getters but no setters, so they
 * keep whatever value they were filled with. The two teams are kept in parallel pairs:
 * recent_team1 with recent_team2 as Match lists, and next_team1 with next_team2 as NextGame lists.
 */
package co.normetec.domain.entities;

import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchLineups;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchDetails;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchStatFootball;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.RawMatchStatFootball;
import java.util.List;

/**
 * The review of a finished football match: the match with its lineups, details, stats, man of
 * the match, videos, standing and each team's recent and next matches. confirmed tells whether the
 * lineups are confirmed. The processed stats are worked out by the screen from stats.
 */
public class MatchReviewFootball {
    Match match;
    List<MatchLineups> lineups;
    /**
     * A plain int, so it reads 0 when it was never filled, and with no setter it cannot be changed
     * afterwards.
     */
    int confirmed;
    List<MatchDetails> details;
    /**
     * These are the raw per-match stats; setStats only swaps this list and leaves
     * processedHomeStats and processedAwayStats as they were, so replacing it means setting those
     * two again.
     */
    List<RawMatchStatFootball> stats;
    MomFootball mom;
    List<Video> vods;
    List<SimpleStanding> standing;
    String home_color;
    List<Match> recent_team1;
    List<Match> recent_team2;
    List<NextGame> next_team1;
    List<NextGame> next_team2;
    /**
     * Stays null until setProcessedHomeStats is called, and the same holds for the away side, so
     * readers must handle null before the values have been worked out.
     */
    MatchStatFootball processedHomeStats;
    MatchStatFootball processedAwayStats;

    public Match getMatch() {
        return match;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this review
     * too; the other list getters behave the same way.
     */
    public List<MatchLineups> getLineups() {
        return lineups;
    }

    public void setLineups(List<MatchLineups> lineups) {
        this.lineups = lineups;
    }

    public int getConfirmed() {
        return confirmed;
    }

    public List<MatchDetails> getDetails() {
        return details;
    }

    /**
     * Replaces the whole list reference and does no merge with the list that was there before.
     */
    public void setDetails(List<MatchDetails> details) {
        this.details = details;
    }

    public List<RawMatchStatFootball> getStats() {
        return stats;
    }

    public void setStats(List<RawMatchStatFootball> stats) {
        this.stats = stats;
    }

    public MomFootball getMom() {
        return mom;
    }

    public void setMom(MomFootball mom) {
        this.mom = mom;
    }

    public List<Video> getVods() {
        return vods;
    }

    public void setVods(List<Video> vods) {
        this.vods = vods;
    }

    public List<SimpleStanding> getStanding() {
        return standing;
    }

    public String getHome_color() {
        return home_color;
    }

    public List<Match> getRecent_team1() {
        return recent_team1;
    }

    public void setRecent_team1(List<Match> recent_team1) {
        this.recent_team1 = recent_team1;
    }

    public List<Match> getRecent_team2() {
        return recent_team2;
    }

    public void setRecent_team2(List<Match> recent_team2) {
        this.recent_team2 = recent_team2;
    }

    public List<NextGame> getNext_team1() {
        return next_team1;
    }

    public void setNext_team1(List<NextGame> next_team1) {
        this.next_team1 = next_team1;
    }

    public List<NextGame> getNext_team2() {
        return next_team2;
    }

    public void setNext_team2(List<NextGame> next_team2) {
        this.next_team2 = next_team2;
    }

    public MatchStatFootball getProcessedHomeStats() {
        return processedHomeStats;
    }

    public void setProcessedHomeStats(MatchStatFootball processedHomeStats) {
        this.processedHomeStats = processedHomeStats;
    }

    public MatchStatFootball getProcessedAwayStats() {
        return processedAwayStats;
    }

    public void setProcessedAwayStats(MatchStatFootball processedAwayStats) {
        this.processedAwayStats = processedAwayStats;
    }
}
