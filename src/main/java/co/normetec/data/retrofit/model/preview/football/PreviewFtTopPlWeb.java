package co.normetec.data.retrofit.model.preview.football;

import com.google.gson.annotations.SerializedName;

/**
 * One of a team's top players in a football match preview; n/10 picks the team (0 or 1) and n%10
 * the slot (1 to 5).
 */
public class PreviewFtTopPlWeb {

    @SerializedName("player")
    private Integer player;
    @SerializedName("player_name")
    private String playerName;
    @SerializedName("team")
    private Integer team;
    @SerializedName("n")
    private Integer n;
    @SerializedName("stat")
    private Float stat;
    @SerializedName("avg_stat")
    private Float avgStat;
    @SerializedName("stat_type")
    private String statType;

    public Integer getPlayer() {
        return player;
    }

    public String getPlayerName() {
        return playerName;
    }

    public Integer getTeam() {
        return team;
    }

    public Integer getN() {
        return n;
    }

    public Float getStat() {
        return stat;
    }

    public Float getAvgStat() {
        return avgStat;
    }

    public String getStatType() {
        return statType;
    }
}
