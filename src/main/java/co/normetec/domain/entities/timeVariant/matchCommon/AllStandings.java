/*
 * Groups several forms of standings data with a league id and a match in one mutable bean: two
 * flat Standings lists, a tournament list, a conference list and a list of round lists. The
 * accessors pass references straight through without copying, so callers share the stored lists.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.util.List;

public class AllStandings {
    /**
     * Two distinct lists of the same type; setting one has no effect on the other.
     */
    List<Standings> standing, standing_team;
    List<TournamentStandings> tournament;
    /**
     * Reached through getConferenceTournamentStandingsList and
     * setConferenceTournamentStandingsList, whose names differ from this field's name.
     */
    List<TournamentConferenceStandings> conferenceStandingsList;
    /**
     * Nested list in which each inner list is one group of TournamentRoundStandings; nothing
     * checks the inner lists, so they may be null or of differing lengths.
     */
    List<List<TournamentRoundStandings>> listOfRoundStandingsListForWCQ;
    /**
     * Reads 0 until set.
     */
    int leagueId;
    Match match;

    public List<List<TournamentRoundStandings>> getListOfRoundStandingsListForWCQ() {
        return listOfRoundStandingsListForWCQ;
    }

    public void setListOfRoundStandingsListForWCQ(List<List<TournamentRoundStandings>> listOfRoundStandingsListForWCQ) {
        this.listOfRoundStandingsListForWCQ = listOfRoundStandingsListForWCQ;
    }

    public List<Standings> getStanding_team() {
        return standing_team;
    }

    public void setStanding_team(List<Standings> standing_team) {
        this.standing_team = standing_team;
    }

    public List<Standings> getStanding() {
        return standing;
    }

    public void setStanding(List<Standings> standing) {
        this.standing = standing;
    }

    public List<TournamentStandings> getTournament() {
        return tournament;
    }

    public void setTournament(List<TournamentStandings> tournament) {
        this.tournament = tournament;
    }

    public List<TournamentConferenceStandings> getConferenceTournamentStandingsList() {
        return conferenceStandingsList;
    }

    public void setConferenceTournamentStandingsList(List<TournamentConferenceStandings> conferenceStandingsList) {
        this.conferenceStandingsList = conferenceStandingsList;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }
}
