/*
 * Keeps one snapshot of standings, league and team ids, and setStandingData replaces all five
 * values at once. The getters read those values back.
 */
package co.normetec.swips.details.common.standings;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;

import java.util.List;

/**
 * Holds the last retrieved standings data. isNone() stays true until setStandingData is called.
 */
public class StandingData {

    private static StandingData standingData;

    // instance fields
    private List<TournamentRoundStandings> tournamentRoundStandingsList = null;
    private List<Standings> standings = null;
    private League league = null;
    /**
     * Both ids read as 0 until setStandingData is called.
     */
    private int homeTeamId, awayTeamId;
    private boolean isNone = true;

    public StandingData(){}

    /**
     * Stores the passed references without copying them, so later changes to those lists show
     * through the getters. Null arguments are kept as null and still make isNone false.
     */
    public void setStandingData(List<Standings> standings, List<TournamentRoundStandings> tournamentRoundStandingsList, League league, int homeTeamId, int awayTeamId) {
        this.standings = standings;
        this.tournamentRoundStandingsList = tournamentRoundStandingsList;
        this.league = league;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        isNone = false;
    }

    public boolean isNone() {
        return isNone;
    }

    /**
     * Returns null before the first setStandingData call.
     */
    public List<Standings> getStandings() {
        return standings;
    }

    public List<TournamentRoundStandings> getTournamentRoundStandingsList() {
        return tournamentRoundStandingsList;
    }

    public League getLeague() {
        return league;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }
}
