/*
 * Gathers the data for one basketball match into a single mutable, serializable bean. It holds the
 * match and its info, stat rows in both a raw and a processed form, one processed row per side,
 * standings at several levels, three lists of Match objects, and two video lists. Each getter
 * returns the stored reference and each setter stores its argument as given. A list passed in or
 * read out therefore stays shared with the caller, and edits on either side show through. No
 * method checks or derives anything, so any link between fields is kept by whatever code fills the
 * object.
 */
package co.normetec.domain.entities.timeVariant.matchBasketballRelated;

import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.ShortClip;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes every non-null object it references, so each of those
 * referenced classes must itself be serializable or writing fails with NotSerializableException.
 */
public class MatchBasketball implements Serializable {

    /**
     * Processed stat rows; setting this list leaves processedHomeStats and processedAwayStats
     * untouched, and setting those leaves this list untouched.
     */
    List<MatchStatBasketball> match_stats;
    Match match;
    List<ShortClip> shortclips;
    List<Video> vods;
    /**
     * Plain int, so it reads 0 until set and an unset index cannot be told apart from index 0.
     */
    int fragmentIndex;
    /**
     * A field separate from standings below, with its own accessor pair: getStanding and
     * getStandings return different references, and filling one leaves the other null.
     */
    List<Standings> standing;
    /**
     * Raw rows that RawMatchStatBasketball.starterComparator can order; nothing here sorts them,
     * so they keep whatever order the setter was given.
     */
    List<RawMatchStatBasketball> stats;
    List<MatchDetailsBasketball> details;
    /**
     * Two single rows declared on one line; both start null.
     */
    MatchStatBasketball processedHomeStats, processedAwayStats;
    List<Standings> standings;
    MatchInfo info;
    /**
     * Three independent lists of the same Match type; each starts null and is set on its own.
     */
    List<Match> recentvs, team1, team2;
    List<TournamentStandings> tournamentStanding;
    List<TournamentRoundStandings> tournamentRoundStandingsList;
    /**
     * Kept apart from vods; no code here merges or compares the two video lists.
     */
    List<Video> live_vods;

    public List<Standings> getStandings() {
        return standings;
    }

    public void setStandings(List<Standings> standings) {
        this.standings = standings;
    }

    public List<MatchStatBasketball> getMatch_stats() {
        return match_stats;
    }

    public void setMatch_stats(List<MatchStatBasketball> match_stats) {
        this.match_stats = match_stats;
    }

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public List<ShortClip> getShortclips() {
        return shortclips;
    }

    public void setShortclips(List<ShortClip> shortclips) {
        this.shortclips = shortclips;
    }

    public List<Video> getVods() {
        return vods;
    }

    public void setVods(List<Video> vods) {
        this.vods = vods;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public List<Standings> getStanding() {
        return standing;
    }

    public void setStanding(List<Standings> standing) {
        this.standing = standing;
    }

    public List<RawMatchStatBasketball> getStats() {
        return stats;
    }

    public void setStats(List<RawMatchStatBasketball> stats) {
        this.stats = stats;
    }

    public List<MatchDetailsBasketball> getDetails() {
        return details;
    }

    public void setDetails(List<MatchDetailsBasketball> details) {
        this.details = details;
    }

    public MatchStatBasketball getProcessedHomeStats() {
        return processedHomeStats;
    }

    public void setProcessedHomeStats(MatchStatBasketball processedHomeStats) {
        this.processedHomeStats = processedHomeStats;
    }

    public MatchStatBasketball getProcessedAwayStats() {
        return processedAwayStats;
    }

    public void setProcessedAwayStats(MatchStatBasketball processedAwayStats) {
        this.processedAwayStats = processedAwayStats;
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

    public List<TournamentStandings> getTournamentStanding() {
        return tournamentStanding;
    }

    public void setTournamentStanding(List<TournamentStandings> tournamentStanding) {
        this.tournamentStanding = tournamentStanding;
    }

    public List<TournamentRoundStandings> getTournamentRoundStandingsList() {
        return tournamentRoundStandingsList;
    }

    public void setTournamentRoundStandingsList(List<TournamentRoundStandings> tournamentRoundStandingsList) {
        this.tournamentRoundStandingsList = tournamentRoundStandingsList;
    }

    public List<Video> getLive_vods() {
        return live_vods;
    }

    public void setLive_vods(List<Video> live_vods) {
        this.live_vods = live_vods;
    }
}
