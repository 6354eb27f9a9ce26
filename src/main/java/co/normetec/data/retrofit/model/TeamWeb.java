/*
 * Holds one team's record as Gson reads it from JSON. Each field is filled from the key named in
 * its SerializedName, and there are only getters, so an instance does not change once parsed.
 * Numbers are boxed Integer, so a key that is absent or JSON null leaves null rather than 0, and
 * callers must check before unboxing. Besides identity and names, the record carries club details,
 * a competition block and tournament results.
 */
package co.normetec.data.retrofit.model;

import com.google.gson.annotations.SerializedName;

/**
 * One team as the team info call returns it; TeamWebMapper turns it into a Team. Counts of -1
 * mean unknown.
 */
public class TeamWeb {

    @SerializedName("id")
    private Integer id;
    @SerializedName("league")
    private Integer league;
    @SerializedName("country")
    private Integer country;
    @SerializedName("name")
    private String name;
    /**
     * Both name and mid_name come under three keys, plain, _ko and _th, each mapped to its own
     * field. This class picks none of them, so any fallback from a missing variant to the plain
     * name is up to the caller.
     */
    @SerializedName("name_ko")
    private String nameKo;
    @SerializedName("name_th")
    private String nameTh;
    @SerializedName("mid_name")
    private String midName;
    @SerializedName("mid_name_ko")
    private String midNameKo;
    @SerializedName("mid_name_th")
    private String midNameTh;
    @SerializedName("short_name")
    private String shortName;
    @SerializedName("manager")
    private String manager;
    @SerializedName("color")
    private String color;
    /**
     * founded and capacity are Integer like the counts below them, so a missing key gives null
     * here; a -1 can only come from the server, never from Gson.
     */
    @SerializedName("founded")
    private Integer founded;
    @SerializedName("city")
    private String city;
    @SerializedName("capacity")
    private Integer capacity;
    @SerializedName("no_champions")
    private Integer noChampions;
    @SerializedName("no_comp_champions")
    private Integer noCompChampions;
    /**
     * Each count with a _desc companion (no_comp_champions, appearance, best_result, last_result)
     * keeps its text in a separate String field. The two are parsed independently, and nothing
     * here keeps them consistent.
     */
    @SerializedName("no_comp_champions_desc")
    private String noCompChampionsDesc;
    @SerializedName("stadium")
    private String stadium;
    @SerializedName("social")
    private String social;
    /**
     * lastRank is a String, unlike the other numeric-looking fields, so the server's value is kept
     * as text without any parsing.
     */
    @SerializedName("last_rank")
    private String lastRank;
    @SerializedName("competition_id")
    private Integer competitionId;
    @SerializedName("competition_name")
    private String competitionName;
    /**
     * The competition dates stay as the raw Strings from the JSON. No date format is checked
     * during parsing, so any parsing, and any failure, happens in the caller.
     */
    @SerializedName("competition_startdate")
    private String competitionStartdate;
    @SerializedName("competition_enddate")
    private String competitionEnddate;
    @SerializedName("appearance")
    private Integer appearance;
    @SerializedName("appearance_desc")
    private String appearanceDesc;
    @SerializedName("best_result")
    private String bestResult;
    @SerializedName("best_result_desc")
    private String bestResultDesc;
    @SerializedName("last_result")
    private String lastResult;
    @SerializedName("last_result_desc")
    private String lastResultDesc;
    @SerializedName("fifa_ranking")
    private Integer fifaRanking;

    public Integer getId() {
        return id;
    }

    public Integer getLeague() {
        return league;
    }

    public Integer getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }

    public String getNameKo() {
        return nameKo;
    }

    public String getNameTh() {
        return nameTh;
    }

    public String getMidName() {
        return midName;
    }

    public String getMidNameKo() {
        return midNameKo;
    }

    public String getMidNameTh() {
        return midNameTh;
    }

    public String getShortName() {
        return shortName;
    }

    public String getManager() {
        return manager;
    }

    public String getColor() {
        return color;
    }

    public Integer getFounded() {
        return founded;
    }

    public String getCity() {
        return city;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public Integer getNoChampions() {
        return noChampions;
    }

    public Integer getNoCompChampions() {
        return noCompChampions;
    }

    public String getNoCompChampionsDesc() {
        return noCompChampionsDesc;
    }

    public String getStadium() {
        return stadium;
    }

    public String getSocial() {
        return social;
    }

    public String getLastRank() {
        return lastRank;
    }

    public Integer getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getCompetitionStartdate() {
        return competitionStartdate;
    }

    public String getCompetitionEnddate() {
        return competitionEnddate;
    }

    public Integer getAppearance() {
        return appearance;
    }

    public String getAppearanceDesc() {
        return appearanceDesc;
    }

    public String getBestResult() {
        return bestResult;
    }

    public String getBestResultDesc() {
        return bestResultDesc;
    }

    public String getLastResult() {
        return lastResult;
    }

    public String getLastResultDesc() {
        return lastResultDesc;
    }

    public Integer getFifaRanking() {
        return fifaRanking;
    }
}
