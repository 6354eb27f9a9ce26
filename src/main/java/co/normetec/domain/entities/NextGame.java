/*
 * Carries one upcoming fixture in two layers. league, startdate, team1 and team2 are ids and a
 * date with no setters, while the names, image URLs and cache versions have setters so display
 * values can be added later. Team 1 and team 2 fields come in matching pairs, so code that fills
 * one side must fill the other with the same kind of value.
 */
package co.normetec.domain.entities;

/**
 * A team's next match as a match review lists it. The names, image urls and cache versions are
 * not sent by the server; the screen fills them from the stored teams and league.
 */
public class NextGame {
    int league;
    String league_name;
    /**
     * Kept as the raw string, and nothing here parses it or checks its format.
     */
    String startdate;
    int team1;
    int team2;
    /**
     * Null until the matching setter runs, so a reader must allow for a missing name or URL.
     */
    String team1_name;
    String team2_name;
    String team1_image_url;
    String team2_image_url;
    /**
     * Plain ints, so a cache version that was never set reads 0 rather than null.
     */
    int team1_image_cache_version;
    int team2_image_cache_version;

    public int getLeague() {
        return league;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getStartdate() {
        return startdate;
    }

    public int getTeam1() {
        return team1;
    }

    public int getTeam2() {
        return team2;
    }

    public String getTeam1_name() {
        return team1_name;
    }

    public void setTeam1_name(String team1_name) {
        this.team1_name = team1_name;
    }

    public String getTeam2_name() {
        return team2_name;
    }

    public void setTeam2_name(String team2_name) {
        this.team2_name = team2_name;
    }

    public String getTeam1_image_url() {
        return team1_image_url;
    }

    public void setTeam1_image_url(String team1_image_url) {
        this.team1_image_url = team1_image_url;
    }

    public String getTeam2_image_url() {
        return team2_image_url;
    }

    public void setTeam2_image_url(String team2_image_url) {
        this.team2_image_url = team2_image_url;
    }

    public int getTeam1_image_cache_version() {
        return team1_image_cache_version;
    }

    public void setTeam1_image_cache_version(int team1_image_cache_version) {
        this.team1_image_cache_version = team1_image_cache_version;
    }

    public int getTeam2_image_cache_version() {
        return team2_image_cache_version;
    }

    public void setTeam2_image_cache_version(int team2_image_cache_version) {
        this.team2_image_cache_version = team2_image_cache_version;
    }
}
