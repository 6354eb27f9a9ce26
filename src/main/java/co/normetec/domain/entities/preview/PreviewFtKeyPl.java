package co.normetec.domain.entities.preview;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;

/**
 * The key player of one team in a match preview, with his rating, games played, assists and
 * goals. n is the side: 1 for the first team, 2 for the second.
 */
public class PreviewFtKeyPl {
    Player player;
    Team team;
    Integer n;
    Float rating;
    Integer played;
    Integer assists;
    Integer goals;

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public void setN(Integer n) {
        this.n = n;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public Integer getPlayed() {
        return played;
    }

    public void setPlayed(Integer played) {
        this.played = played;
    }

    public Integer getAssists() {
        return assists;
    }

    public void setAssists(Integer assists) {
        this.assists = assists;
    }

    public Integer getGoals() {
        return goals;
    }

    public void setGoals(Integer goals) {
        this.goals = goals;
    }
}
