/*
 * Groups one round's pairings. divideListTournamentVsStandingsInRoundsByConf sorts a list and
 * splits it into consecutive subgroups, one for each run of equal conf values. Each subgroup takes
 * its round and subgroup names from its first pairing. The two counters are only refreshed by
 * updateTournamentVsStandingsListNum, so it must be called after the pairing list changes for them
 * to be current. The divide method appends to the existing subgroup list rather than clearing it,
 * so calling it twice adds a second set of subgroups.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TournamentRoundStandings implements Serializable
{
    List<TournamentVsStandings> tournamentVsStandingsList = new ArrayList<>();
    /**
     * Both counters hold whatever the last updateTournamentVsStandingsListNum call computed;
     * adding to the list does not change them.
     */
    int numTournamentVsStandings = 0;
    int numTournamentStandingsInCurrentRound = 0;
    List<Integer> allTeamsInThisRound = new ArrayList<>();
    List<TournamentRoundSubgroupStandings> tournamentRoundSubgroupStandingsList = new ArrayList<>();
    String roundName = "";

    /**
     * Reads the list passed in, not the field. For example, pairings (3,5) and (7,3) yield
     * [3,5,7,3], keeping duplicates in pairing order; a null argument throws on size().
     */
    public List<Integer> getListOfTeamsPlayingInThisRound(List<TournamentVsStandings> tournamentVsStandingsList)
    {

        List<Integer> teamIdsFound = new ArrayList<>();
        for (int i = 0; i < tournamentVsStandingsList.size(); i++)
        {
            TournamentVsStandings currentTournamentVsStandings = tournamentVsStandingsList.get(i);
            teamIdsFound.add(currentTournamentVsStandings.getTeam1());
            teamIdsFound.add(currentTournamentVsStandings.getTeam2());
        }
        return teamIdsFound;
    }

    public void divideListTournamentVsStandingsInRoundsByConf(List<TournamentVsStandings> tournamentVsStandingsList)
    {
        // A null or empty list leaves the subgroups untouched.
        if (tournamentVsStandingsList != null && tournamentVsStandingsList.size() > 0)
        {
            // Sorts the caller's list in place. The split below starts a new subgroup at each conf
            // change, so equal confs must end up adjacent after sorting or they land in separate
            // subgroups.
            Collections.sort(tournamentVsStandingsList);

            TournamentVsStandings previousTournamentVsStandings;
            previousTournamentVsStandings = tournamentVsStandingsList.get(0);
            // The first subgroup is created before any add, because the add helper writes to the
            // last subgroup and would throw on an empty list.
            TournamentRoundSubgroupStandings tournamentRoundSubgroupStandings = new TournamentRoundSubgroupStandings();
            tournamentRoundSubgroupStandingsList.add(tournamentRoundSubgroupStandings);
            addThisTournamentVsStandingsToEndOfLastRoundSubgroupStandings(previousTournamentVsStandings);
            for (int i = 1; i < tournamentVsStandingsList.size(); i++)
            {
                TournamentVsStandings currentTournamentVsStandings = tournamentVsStandingsList.get(i);
                // With confs A, A, B this makes subgroups [A, A] and [B]; a null conf on the
                // current pairing throws a NullPointerException.
                if (!currentTournamentVsStandings.getConf().equals(previousTournamentVsStandings.getConf()))
                {
                    tournamentRoundSubgroupStandingsList.add(new TournamentRoundSubgroupStandings());
                }

                addThisTournamentVsStandingsToEndOfLastRoundSubgroupStandings(currentTournamentVsStandings);
                previousTournamentVsStandings = currentTournamentVsStandings;

            }
        }

    }

    /**
     * Requires at least one subgroup to exist, since it reads the element at size minus one.
     */
    public void addThisTournamentVsStandingsToEndOfLastRoundSubgroupStandings(TournamentVsStandings tournamentVsStandings)
    {
        TournamentRoundSubgroupStandings lastTournamentRoundSubgroupStandings = tournamentRoundSubgroupStandingsList.get(tournamentRoundSubgroupStandingsList.size() - 1);
        lastTournamentRoundSubgroupStandings.getTournamentVsStandingsList().add(tournamentVsStandings);
        String lastTournamentRoundSubgroupRoundName = lastTournamentRoundSubgroupStandings.getRoundName();
        // Names are set only while the subgroup's round name is still null or empty, which in
        // practice means on its first pairing; later pairings keep those names.
        if (lastTournamentRoundSubgroupRoundName == null || lastTournamentRoundSubgroupRoundName.equals(""))
        {
            // Reads round and conf from the first TournamentStandings in the pairing, so that
            // inner list must not be empty.
            lastTournamentRoundSubgroupStandings.setRoundName(tournamentVsStandings.getVsTournamentStandingsList().get(0).getRound());
            lastTournamentRoundSubgroupStandings.setSubgroupName(tournamentVsStandings.getVsTournamentStandingsList().get(0).getConf());
        }
    }

    public List<TournamentVsStandings> getTournamentVsStandingsList()
    {
        return tournamentVsStandingsList;
    }

    public void updateTournamentVsStandingsListNum()
    {
        numTournamentVsStandings = tournamentVsStandingsList.size();
        // Both counts come from the field list; the second sums nested counts rather than counting
        // pairings.
        numTournamentStandingsInCurrentRound = countNumTournamentStandingsInCurrentRound(tournamentVsStandingsList);
    }

    public List<TournamentRoundSubgroupStandings> getTournamentRoundSubgroupStandingsList()
    {
        return tournamentRoundSubgroupStandingsList;
    }

    public int getNumTournamentVsStandings()
    {
        return numTournamentVsStandings;
    }

    public void setNumTournamentVsStandings(int numTournamentVsStandings)
    {
        this.numTournamentVsStandings = numTournamentVsStandings;
    }

    public List<Integer> getAllTeamsInThisRound()
    {
        return allTeamsInThisRound;
    }

    /**
     * Replaces the list reference; the previous list is not copied or cleared.
     */
    public void setAllTeamsInThisRound(List<Integer> allTeamsInThisRound) { this.allTeamsInThisRound = allTeamsInThisRound; }

    /**
     * Adds up each pairing's getNumTournamentStandings; for example, pairings reporting 2, 2 and 1
     * give 5, and an empty list gives 0.
     */
    public int countNumTournamentStandingsInCurrentRound(List<TournamentVsStandings> tournamentVsStandingsList)
    {
        int totalTournamentStandingsCount = 0;
        for (int i = 0; i < tournamentVsStandingsList.size(); i++)
        {
            totalTournamentStandingsCount += tournamentVsStandingsList.get(i).getNumTournamentStandings();
        }
        return totalTournamentStandingsCount;
    }

    public String getRoundName() { return roundName; }

    public void setRoundName(String roundName) { this.roundName = roundName; }
}
