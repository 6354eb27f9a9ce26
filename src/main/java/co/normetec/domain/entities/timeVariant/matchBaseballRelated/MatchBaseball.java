/*
 * Gathers everything kept for one baseball match into a single mutable container. It holds the
 * Match and its MatchInfo, video and clip lists, raw details, current-status rows, stat rows,
 * several shapes of standings, head-to-head and per-team match lists, and an untyped lineup. It
 * does no work of its own: each getter hands back the stored reference and each setter replaces
 * it. A list obtained from a getter is therefore the very object this instance holds, and changes
 * to it show up here. Every reference field is null until set.
 */
package co.normetec.domain.entities.timeVariant.matchBaseballRelated;

import co.normetec.domain.entities.timeVariant.matchBasketballRelated.RawMatchStatBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchContent;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.ShortClip;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;

import java.io.Serializable;
import java.util.List;

public class MatchBaseball implements Serializable {

    /**
     * Recorded and live videos are two separate lists of the same Video type; filling one does not
     * touch the other.
     */
    List<Video> vods;
    List<Video> live_vods;
    List<ShortClip> shortclips;
    List<RawMatchDetailsBaseball> details;
    /**
     * Each element carries fields for the at-bat situation as well as generic id, name and value
     * fields.
     */
    List<MatchCurrentStatusBaseball> current;
    /**
     * currentBaseballStats and match_stats hold the same element type but are separate lists with
     * separate setters; nothing here copies one into the other.
     */
    List<MatchStatBaseball> currentBaseballStats;
    /**
     * standings and standing below are two distinct List<Standings> fields with their own
     * accessors; reading one never returns what was stored in the other.
     */
    List<Standings> standings;
    List<MatchStatBaseball> match_stats;
    Match match;
    List<MatchContent> match_contents;
    List<MatchCurrentPlayerBaseball> current_player;
    /**
     * Plain int with no bound, 0 when never set.
     */
    int fragmentIndex;
    MatchInfo info;
    /**
     * Typed as Object, so whatever is stored comes back as Object and callers must cast it; a cast
     * to the wrong type fails at run time with ClassCastException.
     */
    Object lineups;
    List<Standings> standing;
    /**
     * recentvs, team1 and team2 are three Match lists, each set and read on its own.
     */
    List<Match> recentvs;
    List<Match> team1;
    List<Match> team2;
    List<RawMatchStatBasketball> stats;
    /**
     * Tournament-level and per-round standings are kept in two separate lists with their own
     * setters.
     */
    List<TournamentStandings> tournamentStanding;
    List<TournamentRoundStandings>  tournamentRoundStandingsList;

    public List<RawMatchDetailsBaseball> getDetails() {
        return details;
    }
    public void setDetails(List<RawMatchDetailsBaseball> details) {
        this.details = details;
    }

    public List<MatchCurrentStatusBaseball> getCurrent() {
        return current;
    }
    public void setCurrent(List<MatchCurrentStatusBaseball> current) {
        this.current = current;
    }

    public List<Video> getVods() {
        return vods;
    }
    public void setVods(List<Video> vods) {
        this.vods = vods;
    }

    public List<ShortClip> getShortclips() {
        return shortclips;
    }
    public void setShortclips(List<ShortClip> shortclips) {
        this.shortclips = shortclips;
    }

    public List<Standings> getStandings() {
        return standings;
    }
    public void setStandings(List<Standings> standings) {
        this.standings = standings;
    }

    public List<MatchStatBaseball> getMatch_stats() {
        return match_stats;
    }
    public void setMatch_stats(List<MatchStatBaseball> match_stats) {
        this.match_stats = match_stats;
    }

    public Match getMatch() {
        return match;
    }
    public void setMatch(Match match) {
        this.match = match;
    }

    public List<MatchContent> getMatch_contents() {
        return match_contents;
    }
    public void setMatch_contents(List<MatchContent> match_contents) {
        this.match_contents = match_contents;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }
    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public MatchInfo getInfo() {
        return info;
    }
    public void setInfo(MatchInfo info) {
        this.info = info;
    }

    public List<Standings> getStanding() {
        return standing;
    }
    public void setStanding(List<Standings> standing) {
        this.standing = standing;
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

    public List<RawMatchStatBasketball> getStats() {
        return stats;
    }
    public void setStats(List<RawMatchStatBasketball> stats) {
        this.stats = stats;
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
    public List<MatchStatBaseball> getCurrentBaseballStats() {
        return currentBaseballStats;
    }
    public void setCurrentBaseballStats(List<MatchStatBaseball> currentBaseballStats) {
        this.currentBaseballStats = currentBaseballStats;
    }

    public List<Video> getLive_vods() {
        return live_vods;
    }

    public void setLive_vods(List<Video> live_vods) {
        this.live_vods = live_vods;
    }
}
