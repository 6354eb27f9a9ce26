/*
 * One team's statistics block in a football preview, read by Gson from the key in each
 * SerializedName. Totals and counts (goals, win, draw, defeit, pts, rank, games) are Integer,
 * averages and ratings are Float, and the previous rank and result are Strings. All of them are
 * boxed, so a key the answer leaves out stays null.
 */
package co.normetec.data.retrofit.model.preview.football;

import com.google.gson.annotations.SerializedName;

/**
 * One team's season figures in a football match preview; n is 1 for the first team, 2 for the
 * second.
 */
public class PreviewFtTeamStatWeb {

    @SerializedName("team")
    private Integer team;
    @SerializedName("n")
    private Integer n;
    @SerializedName("total_goals_allowed")
    private Integer totalGoalsAllowed;
    /**
     * Each goal figure comes as a pair: a season total as Integer and a recent average as Float.
     * They are separate keys, and nothing here derives one from the other.
     */
    @SerializedName("recent_avg_goals_allowed")
    private Float recentAvgGoalsAllowed;
    @SerializedName("total_goals_scored")
    private Integer totalGoalsScored;
    @SerializedName("recent_avg_goals_scored")
    private Float recentAvgGoalsScored;
    @SerializedName("total_avg_ratings")
    private Float totalAvgRatings;
    @SerializedName("recent_avg_ratings")
    private Float recentAvgRatings;
    @SerializedName("win")
    private Integer win;
    @SerializedName("draw")
    private Integer draw;
    /**
     * Gson matches the key defeit exactly. Renaming the SerializedName would stop this field being
     * filled; the Java field name itself can change freely.
     */
    @SerializedName("defeit")
    private Integer defeit;
    @SerializedName("pts")
    private Integer pts;
    /**
     * prevRank is a String while rank is an Integer, so prevRank must be parsed before the two can
     * be compared.
     */
    @SerializedName("prev_rank")
    private String prevRank;
    @SerializedName("rank")
    private Integer rank;
    @SerializedName("games")
    private Integer games;
    /**
     * prevResult is kept as the raw text the server sends, with no parsing.
     */
    @SerializedName("prev_result")
    private String prevResult;

    public Integer getTeam() {
        return team;
    }

    public Integer getN() {
        return n;
    }

    public Integer getTotalGoalsAllowed() {
        return totalGoalsAllowed;
    }

    public Float getRecentAvgGoalsAllowed() {
        return recentAvgGoalsAllowed;
    }

    public Integer getTotalGoalsScored() {
        return totalGoalsScored;
    }

    public Float getRecentAvgGoalsScored() {
        return recentAvgGoalsScored;
    }

    public Float getTotalAvgRatings() {
        return totalAvgRatings;
    }

    public Float getRecentAvgRatings() {
        return recentAvgRatings;
    }

    public Integer getWin() {
        return win;
    }

    public Integer getDraw() {
        return draw;
    }

    public Integer getDefeit() {
        return defeit;
    }

    public Integer getPts() {
        return pts;
    }

    public String getPrevRank() {
        return prevRank;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getGames() {
        return games;
    }

    public String getPrevResult() {
        return prevResult;
    }
}
