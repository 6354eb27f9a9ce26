/*
 * Turns a football fixture preview from the web layer into a PreviewFtFixture entity. The league
 * and both teams go through the injected league and team mappers. Managers, colors, match id,
 * round, tournament, type and start date are copied as they are. A null input gives null.
 */
package co.normetec.data.retrofit.mapper.preview.football;

import co.normetec.data.retrofit.mapper.LeagueWebMapper;
import co.normetec.data.retrofit.mapper.TeamWebMapper;
import co.normetec.data.retrofit.model.preview.football.PreviewFtFixtureWeb;
import co.normetec.domain.entities.preview.PreviewFtFixture;

import javax.inject.Inject;

public class PreviewFtFixtureWebMapper {
    LeagueWebMapper mLeagueWebMapper;
    TeamWebMapper mTeamWebMapper;

    @Inject
    public PreviewFtFixtureWebMapper(LeagueWebMapper leagueWebMapper, TeamWebMapper teamWebMapper){
        mLeagueWebMapper = leagueWebMapper;
        mTeamWebMapper = teamWebMapper;
    }

    public PreviewFtFixture transform(PreviewFtFixtureWeb previewFtFixtureWeb){
        PreviewFtFixture previewFtFixture = null;
        if(previewFtFixtureWeb != null){
            previewFtFixture = new PreviewFtFixture();
            // The league value goes to the id overload, so the resulting League carries only its
            // id, or is null when absent.
            previewFtFixture.setLeague(mLeagueWebMapper.transform(previewFtFixtureWeb.getLeague()));
            // Either team is null when its source value is null.
            previewFtFixture.setTeam1(mTeamWebMapper.transform(previewFtFixtureWeb.getTeam1()));
            previewFtFixture.setTeam2(mTeamWebMapper.transform(previewFtFixtureWeb.getTeam2()));
            previewFtFixture.setTe1Manager(previewFtFixtureWeb.getTe1Manager());
            previewFtFixture.setTe2Manager(previewFtFixtureWeb.getTe2Manager());
            previewFtFixture.setTe1Color(previewFtFixtureWeb.getTe1Color());
            previewFtFixture.setTe2Color(previewFtFixtureWeb.getTe2Color());
            previewFtFixture.setMatchId(previewFtFixtureWeb.getMatchId());
            previewFtFixture.setRound(previewFtFixtureWeb.getRound());
            previewFtFixture.setTournament(previewFtFixtureWeb.getTournament());
            previewFtFixture.setpType(previewFtFixtureWeb.getPType());
            previewFtFixture.setStartdate(previewFtFixtureWeb.getStartdate());
        }
        return previewFtFixture;
    }
}
