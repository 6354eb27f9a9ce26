/*
 * Holds one recent match of a player as plain mutable fields, filled one setter at a time. Unlike
 * the raw form, where stats arrive as comma separated text, each stat has its own field, and
 * fields for several sports sit side by side. Every counter is an int defaulting to 0, so a stat
 * that no setter touched reads as 0 rather than absent; text fields stay null until set.
 */
package co.normetec.domain.entities.timeVariant.nonMatch;

/**
 * A player's stats in one recent match, as the screen shows them: the match, league and teams
 * with their names, the date, and the stats of the player's sport.
 */
public class RecentPersonalStats {
    /**
     * Match and league ids. The league's names, image url and category are separate fields set on
     * their own, so nothing ties them to this id.
     */
    int match;
    int league;
    String league_name;
    String league_short_name;
    String league_image_url;
    int leagueCategory;
    /**
     * team1 and team2 keep the match's order; team1_mid_name and team2_mid_name pair with them by
     * suffix.
     */
    int team1;
    int team2;
    String team1_mid_name;
    String team2_mid_name;
    /**
     * Set on its own; nothing here checks that it equals team1 or team2.
     */
    int otherTeamId;
    /**
     * Text, not a parsed date; its format is whatever the setter was given.
     */
    String date;
    /**
     * From played to earnedRuns the counters are plain ints with no range check, so their setters
     * accept negative values too.
     */
    int played;
    int goals;
    int assists;
    int ycards;
    int rcards;
    /**
     * Like the other counters, reads 0 both when the player had no minutes and when it was never
     * set.
     */
    int min;
    /**
     * points and reb, and hits through ip below, form groups apart from goals to min; each setter
     * is independent, so one row can hold values in several groups at once.
     */
    int points;
    int reb;
    int hits;
    int atBats;
    int rbi;
    int hr;
    int bb;
    int so;
    int runs;
    int earnedRuns;
    /**
     * The only stat kept as text rather than an int.
     */
    String ip;
    String status;

    public int getMatch() {
        return match;
    }

    public void setMatch(int match) {
        this.match = match;
    }

    public int getLeague() {
        return league;
    }

    public void setLeague(int league) {
        this.league = league;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getLeague_short_name() {
        return league_short_name;
    }

    public void setLeague_short_name(String league_short_name) {
        this.league_short_name = league_short_name;
    }

    public void setLeague_image_url(String league_image_url) {
        this.league_image_url = league_image_url;
    }

    public int getLeagueCategory() {
        return leagueCategory;
    }

    public void setLeagueCategory(int leagueCategory) {
        this.leagueCategory = leagueCategory;
    }

    public int getTeam1() {
        return team1;
    }

    public void setTeam1(int team1) {
        this.team1 = team1;
    }

    public int getTeam2() {
        return team2;
    }

    public void setTeam2(int team2) {
        this.team2 = team2;
    }

    public String getTeam1_mid_name() {
        return team1_mid_name;
    }

    public void setTeam1_mid_name(String team1_mid_name) {
        this.team1_mid_name = team1_mid_name;
    }

    public String getTeam2_mid_name() {
        return team2_mid_name;
    }

    public void setTeam2_mid_name(String team2_mid_name) {
        this.team2_mid_name = team2_mid_name;
    }

    public void setOtherTeamId(int otherTeamId) {
        this.otherTeamId = otherTeamId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPlayed() {
        return played;
    }

    public void setPlayed(int played) {
        this.played = played;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public int getAssists() {
        return assists;
    }

    public void setAssists(int assists) {
        this.assists = assists;
    }

    public int getYcards() {
        return ycards;
    }

    public void setYcards(int ycards) {
        this.ycards = ycards;
    }

    public int getRcards() {
        return rcards;
    }

    public void setRcards(int rcards) {
        this.rcards = rcards;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getReb() {
        return reb;
    }

    public void setReb(int reb) {
        this.reb = reb;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getAtBats() {
        return atBats;
    }

    public void setAtBats(int atBats) {
        this.atBats = atBats;
    }

    public int getRbi() {
        return rbi;
    }

    public void setRbi(int rbi) {
        this.rbi = rbi;
    }

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public int getBb() {
        return bb;
    }

    public void setBb(int bb) {
        this.bb = bb;
    }

    public int getSo() {
        return so;
    }

    public void setSo(int so) {
        this.so = so;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public int getEarnedRuns() {
        return earnedRuns;
    }

    public void setEarnedRuns(int earnedRuns) {
        this.earnedRuns = earnedRuns;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
