/*
 * One key-player entry of a football preview, filled by Gson from the key in each SerializedName.
 * It identifies the player by id and player_name, links him to a team, and carries rating, games
 * played, assists and goals as boxed numbers that stay null when the JSON leaves them out.
 */
package co.normetec.data.retrofit.model.preview.football;

import com.google.gson.annotations.SerializedName;

/**
 * A team's key player in a football match preview; n is 1 for the first team, 2 for the second.
 */
public class PreviewFtKeyPlWeb {

    @SerializedName("player")
    private Integer player;
    @SerializedName("player_name")
    private String playerName;
    @SerializedName("team")
    private Integer team;
    @SerializedName("n")
    private Integer n;
    /**
     * rating is a Float, unlike the Integer counts that follow it.
     */
    @SerializedName("rating")
    private Float rating;
    @SerializedName("played")
    private Integer played;
    @SerializedName("assists")
    private Integer assists;
    @SerializedName("goals")
    private Integer goals;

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

    public Float getRating() {
        return rating;
    }

    public Integer getPlayed() {
        return played;
    }

    public Integer getAssists() {
        return assists;
    }

    public Integer getGoals() {
        return goals;
    }
}
