/*
 * Gathers the data for one football match into a single Serializable bean: the Match and
 * MatchInfo, three kinds of standings, event details, two lineup lists, raw stats beside home and
 * away summaries, commentary, content, clips, two video lists and three lists of other matches.
 * Every accessor only reads or assigns its field; nothing here fetches, merges or derives data, so
 * the code that fills the object decides which parts are present. Fields never set stay null for
 * objects and lists and 0 for ints.
 */
package co.normetec.domain.entities.timeVariant.matchFootballRelated;

import co.normetec.domain.entities.timeVariant.matchCommon.CMatchLineups;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchContent;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchLineups;
import co.normetec.domain.entities.timeVariant.matchCommon.ShortClip;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;

import java.io.Serializable;
import java.util.List;

public class MatchFootball implements Serializable{

    MatchInfo info;
    Match match;

    //standing
    List<TournamentStandings> tournamentStanding;
    /**
     * tournamentRoundStandingsList, tournamentStanding and standing are separate fields; setting
     * one leaves the other two as they were.
     */
    List<TournamentRoundStandings> tournamentRoundStandingsList;
    List<Standings> standing;


    int confirmed;
    /**
     * fragmentIndex and confirmed are plain ints with no range checks, and no method here reads
     * them for any decision.
     */
    int fragmentIndex;
    List<MatchDetails> details;
    List<MatchLineups> lineups;
    /**
     * lineups and clineups hold different element types and are filled independently of each
     * other.
     */
    List<CMatchLineups> clineups;
    /**
     * stats keeps the raw records while processedHomeStats and processedAwayStats hold one summary
     * per side; this class never builds the summaries from stats, so they only agree if the caller
     * sets both.
     */
    List<RawMatchStatFootball> stats;
    MatchStatFootball processedHomeStats;
    MatchStatFootball processedAwayStats;
    List<MatchCommentaryFootball> live;
    List<MatchContent> match_contents;
    List<ShortClip> shortclips;
    /**
     * vods and live_vods are distinct lists with separate accessors; a Video placed in one does
     * not appear in the other.
     */
    List<Video> vods;
    List<Video> live_vods;
    /**
     * recentvs, team1 and team2 are each lists of Match; which matches go in which list is decided
     * by whoever sets them.
     */
    List<Match> recentvs;
    List<Match> team1;
    List<Match> team2;
    int lineup_class;

    public List<MatchCommentaryFootball> getLive() {
        return live;
    }

    public void setLive(List<MatchCommentaryFootball> live) {
        this.live = live;
    }

    public int getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(int confirmed) {
        this.confirmed = confirmed;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }


    /**
     * setStanding and setStandings both assign the same standing field, so either name works and
     * the later call wins; getStanding reads it back.
     */
    public void setStanding(List<Standings> standing) {
        this.standing = standing;
    }

    public List<TournamentStandings> getTournamentStanding() {
        return tournamentStanding;
    }

    public void setTournamentStanding(List<TournamentStandings> tournamentStanding) {
        this.tournamentStanding = tournamentStanding;
    }


    public List<MatchDetails> getDetails() {
        return details;
    }

    public void setDetails(List<MatchDetails> details) {
        this.details = details;
    }

    public List<MatchLineups> getLineups() {
        return lineups;
    }

    public void setLineups(List<MatchLineups> lineups) {
        this.lineups = lineups;
    }

    public List<CMatchLineups> getClineups() {
        return clineups;
    }

    public void setClineups(List<CMatchLineups> clineups) {
        this.clineups = clineups;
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

    public void setStandings(List<Standings> standings) {
        this.standing = standings;
    }

    public List<RawMatchStatFootball> getStats() {
        return stats;
    }

    /**
     * Like every setter here, this keeps the caller's list reference, so edits to that list after
     * the call show through getStats().
     */
    public void setStats(List<RawMatchStatFootball> stats) {
        this.stats = stats;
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

    public int getLineup_class() {
        return lineup_class;
    }

    public void setLineup_class(int lineup_class) {
        this.lineup_class = lineup_class;
    }

}
