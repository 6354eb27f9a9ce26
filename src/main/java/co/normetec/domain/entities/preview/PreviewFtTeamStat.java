/*
 * Holds a team's preview stats as plain fields with getters and setters and no logic. Counts and
 * averages are stored as given and are never computed from each other. Primitive and boxed fields
 * show a missing value differently: the int fields read 0 and the boxed ones read null.
 */
package co.normetec.domain.entities.preview;

import co.normetec.domain.entities.timeInvariant.Team;

/**
 * A team's season stats in a match preview. win, draw, defeat and pts are 0 when the server sent
 * none; the other numbers are boxed and may be null. prevRank and prevResult are the recent ranks and
 * results as comma separated text.
 */
public class PreviewFtTeamStat {
    Team team;
    Integer n;
    Integer totalGoalsAllowed;
    Float recentAvgGoalsAllowed;
    Integer totalGoalsScored;
    Float recentAvgGoalsScored;
    Float totalAvgRatings;
    Float recentAvgRatings;
    /**
     * As primitives these cannot hold null, so a team with no wins and a team whose win count was
     * never set both read 0.
     */
    int win;
    int draw;
    int defeat;
    /**
     * Boxed even though setPts takes a primitive. It stays null only until setPts is first called,
     * and after that the setter can never make it null again. Callers unboxing getPts must check
     * for null.
     */
    Float pts;
    /**
     * Kept as one string; nothing here splits it or counts its entries.
     */
    String prevRank;
    Integer rank;
    /**
     * Nothing here checks that games equals win plus draw plus defeat; for example, win 10, draw
     * 5, defeat 3 with games 20 is stored as is.
     */
    Integer games;
    String prevResult;

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public void setN(Integer n) {
        this.n = n;
    }

    public Integer getTotalGoalsAllowed() {
        return totalGoalsAllowed;
    }

    public void setTotalGoalsAllowed(Integer totalGoalsAllowed) {
        this.totalGoalsAllowed = totalGoalsAllowed;
    }

    public Float getRecentAvgGoalsAllowed() {
        return recentAvgGoalsAllowed;
    }

    public void setRecentAvgGoalsAllowed(Float recentAvgGoalsAllowed) {
        this.recentAvgGoalsAllowed = recentAvgGoalsAllowed;
    }

    public Integer getTotalGoalsScored() {
        return totalGoalsScored;
    }

    public void setTotalGoalsScored(Integer totalGoalsScored) {
        this.totalGoalsScored = totalGoalsScored;
    }

    public Float getRecentAvgGoalsScored() {
        return recentAvgGoalsScored;
    }

    public void setRecentAvgGoalsScored(Float recentAvgGoalsScored) {
        this.recentAvgGoalsScored = recentAvgGoalsScored;
    }

    public Float getTotalAvgRatings() {
        return totalAvgRatings;
    }

    public void setTotalAvgRatings(Float totalAvgRatings) {
        this.totalAvgRatings = totalAvgRatings;
    }

    public Float getRecentAvgRatings() {
        return recentAvgRatings;
    }

    public void setRecentAvgRatings(Float recentAvgRatings) {
        this.recentAvgRatings = recentAvgRatings;
    }

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }

    public int getDraw() {
        return draw;
    }

    public void setDraw(int draw) {
        this.draw = draw;
    }

    public int getDefeat() {
        return defeat;
    }

    public void setDefeat(int defeat) {
        this.defeat = defeat;
    }

    public Float getPts() {
        return pts;
    }

    public String getPrevRank() {
        return prevRank;
    }

    public void setPrevRank(String prevRank) {
        this.prevRank = prevRank;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getGames() {
        return games;
    }

    public void setGames(Integer games) {
        this.games = games;
    }

    public String getPrevResult() {
        return prevResult;
    }

    public void setPrevResult(String prevResult) {
        this.prevResult = prevResult;
    }

    /**
     * Passing a null Float here throws NullPointerException on unboxing, before the field is
     * touched.
     */
    public void setPts(float pts) {
        this.pts = pts;
    }
}
