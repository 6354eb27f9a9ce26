/*
 * Holds the fixture as mutable, package-private fields behind plain getters and setters. Nothing
 * is checked or derived, so each getter returns whatever was last stored, either by a setter or by
 * code in this package writing the field directly. The two teams' managers and colours sit in
 * parallel fields per side rather than on the Team objects.
 */
package co.normetec.domain.entities.preview;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Team;

/**
 * The fixture of a match preview: league, teams, their managers and colours, round, tournament,
 * preview type and start date. The boxed fields are null when the server sent none.
 */
public class PreviewFtFixture {
    League league;
    Team team1;
    Team team2;
    /**
     * te1Manager and te1Color go with team1, and te2Manager and te2Color with team2. Nothing ties
     * them together, so swapping the teams means swapping these fields as well.
     */
    String te1Manager;
    String te2Manager;
    String te1Color;
    String te2Color;
    Integer matchId;
    Integer round;
    String tournament;
    Integer pType;
    /**
     * Kept as the text received; nothing here parses it into a date or checks its format.
     */
    String startdate;

    public League getLeague() {
        return league;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    public Team getTeam1() {
        return team1;
    }

    public void setTeam1(Team team1) {
        this.team1 = team1;
    }

    public Team getTeam2() {
        return team2;
    }

    public void setTeam2(Team team2) {
        this.team2 = team2;
    }

    public String getTe1Manager() {
        return te1Manager;
    }

    public void setTe1Manager(String te1Manager) {
        this.te1Manager = te1Manager;
    }

    public String getTe2Manager() {
        return te2Manager;
    }

    public void setTe2Manager(String te2Manager) {
        this.te2Manager = te2Manager;
    }

    public String getTe1Color() {
        return te1Color;
    }

    public void setTe1Color(String te1Color) {
        this.te1Color = te1Color;
    }

    public String getTe2Color() {
        return te2Color;
    }

    public void setTe2Color(String te2Color) {
        this.te2Color = te2Color;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public Integer getRound() {
        return round;
    }

    public void setRound(Integer round) {
        this.round = round;
    }

    public void setTournament(String tournament) {
        this.tournament = tournament;
    }

    public void setPType(Integer pType) {
        this.pType = pType;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public Integer getpType() {
        return pType;
    }

    /**
     * Writes the same field as setPType, so either setter works, and whichever runs last decides
     * what getpType returns.
     */
    public void setpType(Integer pType) {
        this.pType = pType;
    }
}
