/*
 * Converts football team-statistics preview records into PreviewFtTeamStat entities and sorts them
 * into a pair for the two sides. Goal, rating, rank and game fields are copied directly. Win,
 * draw, defeat and points are unboxed, with null replaced by zero. The team goes through the team
 * mapper, and the list overload picks entries by their n value.
 */
package co.normetec.data.retrofit.mapper.preview.football;

import android.support.v4.util.Pair;

import co.normetec.data.retrofit.mapper.MapperHelper;
import co.normetec.data.retrofit.mapper.TeamWebMapper;
import co.normetec.data.retrofit.model.preview.football.PreviewFtTeamStatWeb;
import co.normetec.domain.entities.preview.PreviewFtTeamStat;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreviewFtTeamStatWebMapper {

    TeamWebMapper mTeamWebMapper;

    @Inject
    public PreviewFtTeamStatWebMapper(TeamWebMapper teamWebMapper) {
        mTeamWebMapper = teamWebMapper;
    }

    public PreviewFtTeamStat transform(PreviewFtTeamStatWeb previewFtTeamStatWeb) {
        PreviewFtTeamStat previewFtTeamStat = null;
        if (previewFtTeamStatWeb != null) {
            previewFtTeamStat = new PreviewFtTeamStat();
            previewFtTeamStat.setTotalGoalsAllowed(previewFtTeamStatWeb.getTotalGoalsAllowed());
            previewFtTeamStat.setRecentAvgGoalsAllowed(previewFtTeamStatWeb.getRecentAvgGoalsAllowed());
            previewFtTeamStat.setTotalGoalsScored(previewFtTeamStatWeb.getTotalGoalsScored());
            previewFtTeamStat.setRecentAvgGoalsScored(previewFtTeamStatWeb.getRecentAvgGoalsScored());
            previewFtTeamStat.setTotalAvgRatings(previewFtTeamStatWeb.getTotalAvgRatings());
            previewFtTeamStat.setRecentAvgRatings(previewFtTeamStatWeb.getRecentAvgRatings());
            // These four counts go through return0IfNull, so a missing win total becomes 0 rather
            // than null, while the other numeric fields above and below are passed through
            // unchanged.
            previewFtTeamStat.setWin(MapperHelper.return0IfNull(previewFtTeamStatWeb.getWin()));
            previewFtTeamStat.setDraw(MapperHelper.return0IfNull(previewFtTeamStatWeb.getDraw()));
            previewFtTeamStat.setDefeat(MapperHelper.return0IfNull(previewFtTeamStatWeb.getDefeit()));
            previewFtTeamStat.setPts(MapperHelper.return0IfNull(previewFtTeamStatWeb.getPts()));
            previewFtTeamStat.setPrevRank(previewFtTeamStatWeb.getPrevRank());
            previewFtTeamStat.setRank(previewFtTeamStatWeb.getRank());
            previewFtTeamStat.setGames(previewFtTeamStatWeb.getGames());
            previewFtTeamStat.setPrevResult(previewFtTeamStatWeb.getPrevResult());
            previewFtTeamStat.setN(previewFtTeamStatWeb.getN());
            // The team is mapped through TeamWebMapper and is null when the source team is
            // missing.
            previewFtTeamStat.setTeam(mTeamWebMapper.transform(previewFtTeamStatWeb.getTeam()));
        }
        return previewFtTeamStat;
    }

    /**
     * Only n values 1 and 2 are kept, filling the first and second slots; null records, a null n
     * and other values are skipped. A later record for the same side replaces an earlier one, so n
     * values 1, 1 leave the second record as team 1. The input list itself must be non-null.
     */
    public Pair<PreviewFtTeamStat, PreviewFtTeamStat> transform(List<PreviewFtTeamStatWeb> previewFtTeamStatWebs) {
        PreviewFtTeamStat previewFtTeamStatTeam1 = null;
        PreviewFtTeamStat previewFtTeamStatTeam2 = null;
        for (PreviewFtTeamStatWeb previewFtTeamStatWeb : previewFtTeamStatWebs) {
            if(previewFtTeamStatWeb != null && previewFtTeamStatWeb.getN() != null){
                Integer teamIndicator = previewFtTeamStatWeb.getN();
                if (teamIndicator != null) {
                    if (teamIndicator == 1) previewFtTeamStatTeam1 = transform(previewFtTeamStatWeb);
                    else if (teamIndicator == 2) previewFtTeamStatTeam2 = transform(previewFtTeamStatWeb);
                }
            }
        }
        return new Pair<>(previewFtTeamStatTeam1, previewFtTeamStatTeam2);
    }
}
