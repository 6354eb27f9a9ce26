/*
 * Holds the fixture block of a football preview as Gson parses it: the league, the team1 and team2
 * values with their managers and colours, the match id, round, tournament, p_type and start date.
 * Numbers are boxed, so absent keys leave null. Only getters exist, so the object stays as parsed.
 */
package co.normetec.data.retrofit.model.preview.football;

import com.google.gson.annotations.SerializedName;

/**
 * The fixture part of a football match preview.
 */
public class PreviewFtFixtureWeb {

    @SerializedName("league")
    private Integer league;
    @SerializedName("team1")
    private Integer team1;
    @SerializedName("team2")
    private Integer team2;
    @SerializedName("te1_manager")
    private String te1Manager;
    @SerializedName("te2_manager")
    private String te2Manager;
    @SerializedName("te1_color")
    private String te1Color;
    @SerializedName("te2_color")
    private String te2Color;
    @SerializedName("match_id")
    private Integer matchId;
    @SerializedName("round")
    private Integer round;
    @SerializedName("tournament")
    private String tournament;
    /**
     * Gson matches the JSON key p_type through the SerializedName, so the field can be renamed
     * without affecting parsing, but changing the annotation would leave it null.
     */
    @SerializedName("p_type")
    private Integer pType;
    /**
     * startdate is kept as the raw String; no format is checked here.
     */
    @SerializedName("startdate")
    private String startdate;

    public Integer getLeague() {
        return league;
    }

    public Integer getTeam1() {
        return team1;
    }

    public Integer getTeam2() {
        return team2;
    }

    public String getTe1Manager() {
        return te1Manager;
    }

    public String getTe2Manager() {
        return te2Manager;
    }

    public String getTe1Color() {
        return te1Color;
    }

    public String getTe2Color() {
        return te2Color;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public Integer getRound() {
        return round;
    }

    public String getTournament() {
        return tournament;
    }

    public Integer getPType() {
        return pType;
    }

    public String getStartdate() {
        return startdate;
    }
}
