/*
 * Builds Player entities from web data. A single id becomes a Player that carries only that id. Id
 * lists are mapped element by element. Preview player records also get a name, position and team.
 */
package co.normetec.data.retrofit.mapper;

import co.normetec.data.retrofit.model.preview.PreviewPlayerWeb;
import co.normetec.domain.entities.timeInvariant.Player;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlayerWebMapper {

    @Inject
    PlayerWebMapper() {
    }

    public Player transform(Integer playerId) {
        Player player = null;
        if (playerId != null) {
            player = new Player();
            player.setId(playerId);
        }
        return player;
    }

    /**
     * List length and order are kept; a null id in the input gives a null element at the same
     * position.
     */
    public List<Player> transform(List<Integer> playerIdList) {
        List<Player> playerList = new ArrayList<>();
        for (Integer i : playerIdList) {
            Player player = transform(i);
            playerList.add(player);
        }
        return playerList;
    }

    /**
     * Null records are skipped, so the output can be shorter than the input; the team is copied
     * only when present.
     */
    public List<Player> transformPreviewPlayerWebList(List<PreviewPlayerWeb> previewPlayerWebList){
        List<Player> playerList = new ArrayList<>();
        for (PreviewPlayerWeb i : previewPlayerWebList){
            if(i != null){
                Player player = transform(i.getPlayer());
                player.setName(i.getName());
                player.setMid_name(i.getName());
                player.setPosition(i.getPosition());
                if(i.getTeam() != null) player.setTeam(i.getTeam());
                playerList.add(player);
            }
        }
        return playerList;
    }
}
