package co.normetec.data.retrofit.model.preview;

import com.google.gson.annotations.SerializedName;

/**
 * A player named in a match preview (injuries, transfers): id, name, position and team.
 */
public class PreviewPlayerWeb {

    @SerializedName("player")
    private Integer player;
    @SerializedName("name")
    private String name;
    @SerializedName("position")
    private String position;
    @SerializedName("team")
    private Integer team;

    public Integer getPlayer() {
        return player;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public Integer getTeam() {
        return team;
    }
}
