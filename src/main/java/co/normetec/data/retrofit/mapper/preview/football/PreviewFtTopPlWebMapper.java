/*
 * Converts top-player web records into domain entities and sorts them into two fixed five-slot
 * arrays, one per team. The single-record transform builds each entity and hands the nested player
 * and team to their own mappers. The list transform decodes each record's n value to choose the
 * array and slot, and it leaves unfilled slots null.
 */
package co.normetec.data.retrofit.mapper.preview.football;

import android.support.v4.util.Pair;

import co.normetec.data.retrofit.mapper.PlayerWebMapper;
import co.normetec.data.retrofit.mapper.TeamWebMapper;
import co.normetec.data.retrofit.model.preview.football.PreviewFtTopPlWeb;
import co.normetec.domain.entities.preview.PreviewFtTopPl;
import co.normetec.domain.entities.timeInvariant.Player;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreviewFtTopPlWebMapper
{
    TeamWebMapper mTeamWebMapper;
    PlayerWebMapper mPlayerWebMapper;

    @Inject
    public PreviewFtTopPlWebMapper(TeamWebMapper mTeamWebMapper, PlayerWebMapper mPlayerWebMapper)
    {
        this.mTeamWebMapper = mTeamWebMapper;
        this.mPlayerWebMapper = mPlayerWebMapper;
    }

    /**
     * Returns null for null input. Otherwise stat, n, average stat and stat type are copied
     * unchanged.
     */
    public PreviewFtTopPl transform(PreviewFtTopPlWeb previewFtTopPlWeb)
    {
        PreviewFtTopPl previewFtTopPl = null;
        if (previewFtTopPlWeb != null)
        {
            previewFtTopPl = new PreviewFtTopPl();

            // Get the Player
            Player player = mPlayerWebMapper.transform(previewFtTopPlWeb.getPlayer());

            if (player != null)
            {
                // Both name fields on the mapped player are overwritten with the record's player
                // name, replacing whatever the player mapper set there.
                player.setName(previewFtTopPlWeb.getPlayerName());
                player.setMid_name(previewFtTopPlWeb.getPlayerName());
            }
            previewFtTopPl.setPlayer(player);

            // Get the Team
            previewFtTopPl.setTeam(mTeamWebMapper.transform(previewFtTopPlWeb.getTeam()));

            previewFtTopPl.setStat(previewFtTopPlWeb.getStat());
            previewFtTopPl.setN(previewFtTopPlWeb.getN());
            previewFtTopPl.setAvgStat(previewFtTopPlWeb.getAvgStat());
            previewFtTopPl.setStatType(previewFtTopPlWeb.getStatType());
        }
        return previewFtTopPl;
    }

    /**
     * The list must not be null, since the for-each dereferences it. Null entries and entries with
     * a null or non-positive n are skipped.
     */
    public Pair<PreviewFtTopPl[], PreviewFtTopPl[]> transform(List<PreviewFtTopPlWeb> previewFtTopPlWebs)
    {
        PreviewFtTopPl[] team1PreviewFtTopPl = new PreviewFtTopPl[5];
        PreviewFtTopPl[] team2PreviewFtTopPl = new PreviewFtTopPl[5];
        for (int i = 0; i < 5; i++)
        {
            team1PreviewFtTopPl[i] = null;
            team2PreviewFtTopPl[i] = null;
        }

        for (PreviewFtTopPlWeb previewFtTopPlWeb : previewFtTopPlWebs)
        {
            if (previewFtTopPlWeb != null && previewFtTopPlWeb.getN() != null && previewFtTopPlWeb.getN() > 0)
            {
                // n packs team and position: the tens digit is the team and the units digit the
                // slot. For example, n = 14 gives team 1, slot index 3, and n = 3 gives team 0,
                // slot index 2.
                int nMod = previewFtTopPlWeb.getN() % 10;
                int team = previewFtTopPlWeb.getN() / 10;

                // Only units 1 to 5 and teams 0 and 1 are kept, so n = 10 (units 0) and n = 21
                // (team 2) are dropped. Two records with the same n leave the later one in the
                // slot.
                if (nMod > 0 && nMod <= 5 && (team == 0 || team == 1))
                {
                    PreviewFtTopPl previewFtTopPl = transform(previewFtTopPlWeb);
                    if (team == 0)
                    {
                        team1PreviewFtTopPl[nMod - 1] = previewFtTopPl;
                    }
                    else
                    {
                        team2PreviewFtTopPl[nMod - 1] = previewFtTopPl;
                    }
                }
            }
        }
        return new Pair<>(team1PreviewFtTopPl, team2PreviewFtTopPl);
    }
}
