package co.normetec.domain.entities.preview;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;

/**
 * One top player of a team in a match preview: his stat of the kind statType and its average.
 * n is the side: 1 for the first team, 2 for the second.
 */
public class PreviewFtTopPl {
    Player player;
    Team team;
    Integer n;
    Float stat;
    Float avgStat;
    String statType;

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

    public Float getStat() {
        return stat;
    }

    public void setStat(Float stat) {
        this.stat = stat;
    }

    public Float getAvgStat() {
        return avgStat;
    }

    public void setAvgStat(Float avgStat) {
        this.avgStat = avgStat;
    }

    public void setStatType(String statType) {
        this.statType = statType;
    }
}
