/*
 * Converts team data from the web layer into Team entities. One overload wraps a bare id. The
 * other copies a full TeamWeb record field by field, turning numeric counts such as the founded
 * year and champion totals into strings and leaving absent values unset. A null record, or a
 * record without an id, gives null.
 */
package co.normetec.data.retrofit.mapper;

import co.normetec.data.retrofit.model.TeamWeb;
import co.normetec.domain.entities.timeInvariant.Team;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TeamWebMapper {
    LeagueWebMapper mLeagueWebMapper;

    @Inject
    TeamWebMapper(LeagueWebMapper leagueWebMapper) {
        mLeagueWebMapper = leagueWebMapper;
    }

    /**
     * Gives null for a null id; otherwise a Team whose only set field is the id.
     */
    public Team transform(Integer teamId) {
        Team team = null;
        if (teamId != null) {
            team = new Team();
            team.setId(teamId);
        }
        return team;
    }


    // Counts equal to -1 are treated as unknown and left unset.
    public Team transform(TeamWeb teamWeb) {
        Team team = null;
        // The id is required: without it no entity is built and null is returned, even if the
        // record's other fields are filled.
        if (teamWeb != null && teamWeb.getId() != null) {
            team = new Team();

            team.setId(teamWeb.getId());

            // The league and country setters are skipped on null, while the plain string fields
            // below are copied whatever their value.
            if (teamWeb.getLeague() != null)
                team.setLeague(teamWeb.getLeague());

            if (teamWeb.getCountry() != null)
                team.setCountry(teamWeb.getCountry());

            team.setName(teamWeb.getName());
            team.setName_ko(teamWeb.getNameKo());
            team.setName_th(teamWeb.getNameTh());
            team.setMid_name(teamWeb.getMidName());
            team.setMid_name_ko(teamWeb.getMidNameKo());
            team.setMid_name_th(teamWeb.getMidNameTh());
            team.setShort_name(teamWeb.getShortName());
            team.setManager(teamWeb.getManager());
            team.setColor(teamWeb.getColor());

            // The founded year is stored as text, so 1902 becomes "1902"; when it is absent the
            // setter is never called.
            if (teamWeb.getFounded() != null)
                team.setFounded(Integer.toString(teamWeb.getFounded()));
            team.setCity(teamWeb.getCity());

            // Capacity is passed through without conversion, and only when present.
            if (teamWeb.getCapacity() != null)
                team.setCapacity(teamWeb.getCapacity());

            // For example 3 is stored as "3"; the same null-or-minus-one check guards competition
            // champions, appearances and FIFA ranking.
            if (teamWeb.getNoChampions() != null && teamWeb.getNoChampions().intValue() != -1)
                team.setNo_champions(Integer.toString(teamWeb.getNoChampions()));

            if (teamWeb.getNoCompChampions() != null && teamWeb.getNoCompChampions().intValue() != -1)
                team.setNoCompChampions(Integer.toString(teamWeb.getNoCompChampions()));

            team.setNoCompChampionsDesc(teamWeb.getNoCompChampionsDesc());
            team.setStadium(teamWeb.getStadium());
            team.setSocial(teamWeb.getSocial());
            team.setLast_rank(teamWeb.getLastRank());
            team.setCompetitionId(teamWeb.getCompetitionId());
            team.setCompetitionName(teamWeb.getCompetitionName());
            team.setCompetitionStartDate(teamWeb.getCompetitionStartdate());
            team.setCompetitionEndDate(teamWeb.getCompetitionEnddate());

            if (teamWeb.getAppearance() != null && teamWeb.getAppearance().intValue() != -1)
                team.setAppearance(Integer.toString(teamWeb.getAppearance()));

            team.setAppearanceDesc(teamWeb.getAppearanceDesc());
            team.setBestResult(teamWeb.getBestResult());
            team.setBestResultDesc(teamWeb.getBestResultDesc());
            team.setLastResult(teamWeb.getLastResult());
            team.setLastResultDesc(teamWeb.getLastResultDesc());

            if (teamWeb.getFifaRanking() != null && teamWeb.getFifaRanking().intValue() != -1)
                team.setFifaRanking(Integer.toString(teamWeb.getFifaRanking()));
        }
        return team;
    }
}
