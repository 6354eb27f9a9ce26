/*
 * Assembles a football match preview entity from its web model. Fixture, player lists, team stats,
 * key players and top players are delegated to the injected mappers, and the counts that size the
 * preview's sections are then derived. Injury and transfer lists get per-team counts plus the
 * larger of the two. Recent ranks and results are parsed from comma-separated strings on each
 * team's stats and are accepted only as a complete set of four. A null web model yields null.
 */
package co.normetec.data.retrofit.mapper.preview.football;

import android.support.v4.util.Pair;

import co.normetec.data.retrofit.mapper.PlayerWebMapper;
import co.normetec.data.retrofit.model.preview.football.PreviewFtWeb;
import co.normetec.domain.entities.preview.PreviewFt;
import co.normetec.domain.entities.preview.PreviewFtKeyPl;
import co.normetec.domain.entities.preview.PreviewFtTeamStat;
import co.normetec.domain.entities.preview.PreviewFtTopPl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreviewFtWebMapper {
    PlayerWebMapper mPlayerWebMapper;
    PreviewFtFixtureWebMapper mPreviewFtFixtureWebMapper;
    PreviewFtTeamStatWebMapper mPreviewFtTeamStatWebMapper;
    PreviewFtKeyPlWebMapper mPreviewFtKeyPlWebMapper;
    PreviewFtTopPlWebMapper mPreviewFtTopPlWebMapper;

    @Inject
    PreviewFtWebMapper(PlayerWebMapper playerWebMapper, PreviewFtFixtureWebMapper previewFtFixtureWebMapper,
                       PreviewFtTeamStatWebMapper previewFtTeamStatWebMapper, PreviewFtKeyPlWebMapper previewFtKeyPlWebMapper, PreviewFtTopPlWebMapper previewFtTopPlWebMapper) {
        this.mPlayerWebMapper = playerWebMapper;
        this.mPreviewFtFixtureWebMapper = previewFtFixtureWebMapper;
        this.mPreviewFtTeamStatWebMapper = previewFtTeamStatWebMapper;
        this.mPreviewFtKeyPlWebMapper = previewFtKeyPlWebMapper;
        this.mPreviewFtTopPlWebMapper = previewFtTopPlWebMapper;
    }

    public PreviewFt transform(PreviewFtWeb previewFtWeb) {
        PreviewFt previewFt = null;
        if (previewFtWeb != null) {
            previewFt = new PreviewFt();
            previewFt.setPreviewFtFixture(mPreviewFtFixtureWebMapper.transform(previewFtWeb.getPreviewFtFixtureWeb()));

            // Set Injury numbers
            int numTeam1Injuries = 0, numTeam2Injuries = 0;
            // A null list leaves the entity's list unset and its count at 0. The count comes from
            // the web list size, not from the mapped list.
            if (previewFtWeb.getTe1Injuries() != null) {
                previewFt.setTe1Injuries(mPlayerWebMapper.transformPreviewPlayerWebList(previewFtWeb.getTe1Injuries()));
                numTeam1Injuries = previewFtWeb.getTe1Injuries().size();
            }
            previewFt.setNumTeam1Injuries(numTeam1Injuries);

            if (previewFtWeb.getTe2Injuries() != null) {
                previewFt.setTe2Injuries(mPlayerWebMapper.transformPreviewPlayerWebList(previewFtWeb.getTe2Injuries()));
                numTeam2Injuries = previewFtWeb.getTe2Injuries().size();
            }
            previewFt.setNumTeam2Injuries(numTeam2Injuries);
            // The shared count is the larger team's count; for example, 2 injuries for team 1 and
            // 4 for team 2 gives 4.
            previewFt.setNumInjuries(Math.max(numTeam1Injuries, numTeam2Injuries));

            // Set Transfers In
            int numTeam1TransfersIn = 0, numTeam2TransfersIn = 0;
            if (previewFtWeb.getTe1TransferIn() != null) {
                previewFt.setTe1TransfersIn(mPlayerWebMapper.transformPreviewPlayerWebList(previewFtWeb.getTe1TransferIn()));
                numTeam1TransfersIn = previewFtWeb.getTe1TransferIn().size();
            }
            previewFt.setNumTeam1TransfersIn(numTeam1TransfersIn);

            if (previewFtWeb.getTe2TransferIn() != null) {
                previewFt.setTe2TransfersIn(mPlayerWebMapper.transformPreviewPlayerWebList(previewFtWeb.getTe2TransferIn()));
                numTeam2TransfersIn = previewFtWeb.getTe2TransferIn().size();
            }
            previewFt.setNumTeam2TransfersIn(numTeam2TransfersIn);
            previewFt.setNumTransfersIn(Math.max(numTeam1TransfersIn, numTeam2TransfersIn));

            // Set Transfers Out
            int numTeam1TransfersOut = 0, numTeam2TransfersOut = 0;
            if (previewFtWeb.getTe1TransferOut() != null) {
                previewFt.setTe1TransfersOut(mPlayerWebMapper.transformPreviewPlayerWebList(previewFtWeb.getTe1TransferOut()));
                numTeam1TransfersOut = previewFtWeb.getTe1TransferOut().size();
            }
            previewFt.setNumTeam1TransfersOut(numTeam1TransfersOut);

            if (previewFtWeb.getTe2TransferOut() != null) {
                previewFt.setTe2TransfersOut(mPlayerWebMapper.transformPreviewPlayerWebList(previewFtWeb.getTe2TransferOut()));
                numTeam2TransfersOut = previewFtWeb.getTe2TransferOut().size();
            }
            previewFt.setNumTeam2TransfersOut(numTeam2TransfersOut);
            previewFt.setNumTransfersOut(Math.max(numTeam1TransfersOut, numTeam2TransfersOut));

            // Get Team stats
            Pair<PreviewFtTeamStat, PreviewFtTeamStat> team1Team2PreviewFtTeamStat = mPreviewFtTeamStatWebMapper.transform(previewFtWeb.getPreviewFtTeamStatWeb());
            PreviewFtTeamStat team1Stat = team1Team2PreviewFtTeamStat.first;
            previewFt.setTeam1PreviewFtTeamStat(team1Stat);

            PreviewFtTeamStat team2Stat = team1Team2PreviewFtTeamStat.second;
            previewFt.setTeam2PreviewFtTeamStat(team2Stat);

            int[] team1RecentRanks = null, team2RecentRanks = null, team1RecentResults = null, team2RecentResults = null;
            // A null team stat throws on getPrevRank or getPrevResult here. The catch leaves the
            // remaining arrays null, which the check below turns into the all-cleared case.
            try {
                team1RecentRanks = getProcessedRanksOrResultsFromCommaSeparatedString(team1Stat.getPrevRank(), true);
                team2RecentRanks = getProcessedRanksOrResultsFromCommaSeparatedString(team2Stat.getPrevRank(), true);

                team1RecentResults = getProcessedRanksOrResultsFromCommaSeparatedString(team1Stat.getPrevResult(), false);
                team2RecentResults = getProcessedRanksOrResultsFromCommaSeparatedString(team2Stat.getPrevResult(), false);
            } catch (Exception e) {
                // Do nothing
            }
            // Recent form is all-or-nothing. If any of the four arrays failed to parse, all four
            // are cleared and the recent-results count is 0; otherwise the count is 1.
            if (team1RecentResults == null || team2RecentResults == null || team1RecentRanks == null || team2RecentRanks == null) {
                previewFt.setTeam1RecentRanks(null);
                previewFt.setTeam2RecentRanks(null);
                previewFt.setTeam1RecentResults(null);
                previewFt.setTeam2RecentResults(null);
                previewFt.setNumRecentResults(0);
            } else {
                previewFt.setTeam1RecentRanks(team1RecentRanks);
                previewFt.setTeam2RecentRanks(team2RecentRanks);
                previewFt.setTeam1RecentResults(team1RecentResults);
                previewFt.setTeam2RecentResults(team2RecentResults);
                previewFt.setNumRecentResults(1);
            }
            // register Key players comparisons
            Pair<PreviewFtKeyPl, PreviewFtKeyPl> team1Team2PreviewFtKeyPl = mPreviewFtKeyPlWebMapper.transform(previewFtWeb.getPreviewFtKeyPlWeb());
            previewFt.setPreviewFtTeam1KeyPl(team1Team2PreviewFtKeyPl.first);
            previewFt.setPreviewFtTeam2KeyPl(team1Team2PreviewFtKeyPl.second);

            // Get Team top players
            Pair<PreviewFtTopPl[], PreviewFtTopPl[]> team1Team2PreviewFtTopPl = mPreviewFtTopPlWebMapper.transform(previewFtWeb.getPreviewFtTopPlWeb());
            previewFt.setPreviewFtTeam1TopPl(team1Team2PreviewFtTopPl.first);
            previewFt.setPreviewFtTeam2TopPl(team1Team2PreviewFtTopPl.second);

            // Average stats and top-player stats are fixed at 3 and 5. Key-player stats depend on
            // the fixture's preview type: 0 gives 2, 1 gives 3 and any other value gives 4. They
            // stay unset when the fixture or its type is null.
            previewFt.setNumAvgStats(3);
            if (previewFt != null && previewFt.getPreviewFtFixture() != null && previewFt.getPreviewFtFixture().getpType() != null) {
                int previewType = previewFt.getPreviewFtFixture().getpType();
                if (previewType == 0) {
                    previewFt.setNumKeyPlayerStats(2);
                } else if (previewType == 1) {
                    previewFt.setNumKeyPlayerStats(3);
                } else {
                    previewFt.setNumKeyPlayerStats(4);
                }
            }

            previewFt.setNumTopPlayerStats(5);
        }
        return previewFt;
    }

    /**
     * Returns exactly five validated integers or null. Any exception, including one from a null
     * string or an unparsable token, yields null.
     */
    private int[] getProcessedRanksOrResultsFromCommaSeparatedString(String commaSeparatedString, boolean isRank) {
        int[] ranks = null;
        try {
            // Only outer whitespace is trimmed, so "1, 2,3,4,5" fails because Integer.parseInt
            // rejects " 2". Split also drops trailing empty strings, so "1,2,3,4,5," still gives
            // five tokens.
            String[] rankStringArray = commaSeparatedString.trim().split(",");
            // Any other token count, such as "1,2,3", returns null.
            if (rankStringArray.length == 5) {
                ranks = new int[5];
                for (int i = 0; i < rankStringArray.length; i++) {
                    int rank = Integer.parseInt(rankStringArray[i]);
                    // Ranks must be positive and results must be between 1 and 6 inclusive. For
                    // example, results "1,2,7,3,4" stop at 7 and return null, while ranks
                    // "2,4,1,7,3" are accepted.
                    if (!((isRank && isValidRank(rank)) || (!isRank && isValidRecentResult(rank)))) {
                        ranks = null;
                        break;
                    }
                    ranks[i] = rank;
                }
            }
        } catch (Exception e) {
            ranks = null;
        }
        return ranks;
    }

    private static boolean isValidRank(int rank) {
        return rank > 0;
    }

    private static boolean isValidRecentResult(int recentResult) {
        return recentResult >= 1 && recentResult <= 6;
    }
}
