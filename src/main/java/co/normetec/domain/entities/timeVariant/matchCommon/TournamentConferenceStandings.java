/*
 * Holds the ordered list of round standings for one conference; the list is null until set and is
 * stored and returned as the same reference.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.util.List;

public class TournamentConferenceStandings
{
    List<TournamentRoundStandings> tournamentRoundStandingsList;

    public List<TournamentRoundStandings> getTournamentRoundStandingsList() { return tournamentRoundStandingsList; }

    public void setTournamentRoundStandingsList(List<TournamentRoundStandings> tournamentRoundStandingsList) { this.tournamentRoundStandingsList = tournamentRoundStandingsList; }
}
