/*
 * Maps football key-player preview records into PreviewFtKeyPl entities and picks one record per
 * side. For a single record, the player is built from its id and named from the record's player
 * name when that name is non-empty. The team is mapped, and rating, played, n, assists and goals
 * are copied. The list overload routes records by n into a team 1 and team 2 pair.
 */
package co.normetec.data.retrofit.mapper.preview.football;

import android.support.v4.util.Pair;

import co.normetec.data.retrofit.mapper.PlayerWebMapper;
import co.normetec.data.retrofit.mapper.TeamWebMapper;
import co.normetec.data.retrofit.model.preview.football.PreviewFtKeyPlWeb;
import co.normetec.domain.entities.preview.PreviewFtKeyPl;
import co.normetec.domain.entities.timeInvariant.Player;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreviewFtKeyPlWebMapper {
    TeamWebMapper mTeamWebMapper;
    PlayerWebMapper mPlayerWebMapper;

    @Inject
    public PreviewFtKeyPlWebMapper(TeamWebMapper teamWebMapper, PlayerWebMapper playerWebMapper) {
        mTeamWebMapper = teamWebMapper;
        mPlayerWebMapper = playerWebMapper;
    }

    public PreviewFtKeyPl transform(PreviewFtKeyPlWeb previewFtKeyPlWeb) {
        PreviewFtKeyPl previewFtKeyPl = null;
        if (previewFtKeyPlWeb != null) {
            previewFtKeyPl = new PreviewFtKeyPl();
            Player player = mPlayerWebMapper.transform(previewFtKeyPlWeb.getPlayer());
            // Names are applied only when the id produced a player; a null or empty name leaves
            // the id-only player unnamed.
            if(player != null){
                String name = previewFtKeyPlWeb.getPlayerName();
                if(name != null && !name.isEmpty()) player.setName(name);
                String midName = previewFtKeyPlWeb.getPlayerName();
                if(midName != null && !midName.isEmpty()) player.setMid_name(midName);
            }
            previewFtKeyPl.setPlayer(player);
            previewFtKeyPl.setTeam(mTeamWebMapper.transform(previewFtKeyPlWeb.getTeam()));
            previewFtKeyPl.setRating(previewFtKeyPlWeb.getRating());
            previewFtKeyPl.setPlayed(previewFtKeyPlWeb.getPlayed());
            previewFtKeyPl.setN(previewFtKeyPlWeb.getN());
            previewFtKeyPl.setAssists(previewFtKeyPlWeb.getAssists());
            previewFtKeyPl.setGoals(previewFtKeyPlWeb.getGoals());
        }
        return previewFtKeyPl;
    }

    /**
     * The list must be non-null. An n of 1 fills the first slot and 2 the second; other values and
     * null records are ignored. When several records share a side, the last one wins, so n values
     * 2, 1, 2 keep the third record as team 2. Slots with no match stay null.
     */
    public Pair<PreviewFtKeyPl, PreviewFtKeyPl> transform(List<PreviewFtKeyPlWeb> previewFtKeyPlWebs) {
        PreviewFtKeyPl previewFtTeam1KeyPl = null;
        PreviewFtKeyPl previewFtTeam2KeyPl = null;
        for (PreviewFtKeyPlWeb previewFtKeyPlWeb : previewFtKeyPlWebs) {
            if(previewFtKeyPlWeb != null && previewFtKeyPlWeb.getN() != null){
                int previewFtKeyPlWebTeamIndicator = previewFtKeyPlWeb.getN();
                if (previewFtKeyPlWebTeamIndicator == 1) previewFtTeam1KeyPl = transform(previewFtKeyPlWeb);
                else if (previewFtKeyPlWebTeamIndicator == 2) previewFtTeam2KeyPl = transform(previewFtKeyPlWeb);
            }
        }
        return new Pair<>(previewFtTeam1KeyPl, previewFtTeam2KeyPl);
    }
}
