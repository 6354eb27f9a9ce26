/*
 * One conf subgroup inside a round: its pairings, plus the subgroup and round names that
 * TournamentRoundStandings fills from the first pairing added. Both names start empty, and that
 * empty value is what marks them as not yet set.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.util.ArrayList;
import java.util.List;

public class TournamentRoundSubgroupStandings
{
    List<TournamentVsStandings> tournamentVsStandingsList = new ArrayList<>();
    String subgroupName = "";
    String roundName = "";

    public List<TournamentVsStandings> getTournamentVsStandingsList()
    {
        return tournamentVsStandingsList;
    }


    public String getSubgroupName()
    {
        return subgroupName;
    }

    public void setSubgroupName(String subgroupName)
    {
        this.subgroupName = subgroupName;
    }

    public String getRoundName() { return roundName; }

    public void setRoundName(String roundName) { this.roundName = roundName; }
}
