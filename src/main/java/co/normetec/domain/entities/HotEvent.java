/*
 * Describes one event with int ids, display names, a main image URL with a cache version, and
 * sport and league numbers, all behind plain getters and setters.
 */
package co.normetec.domain.entities;

public class HotEvent {
    /**
     * Every field is a primitive int or a String, so unset ints read 0 and an event with id 0
     * cannot be told apart from one never filled in.
     */
    int id;
    int match_id;
    String match_name;
    String name;
    /**
     * imageCacheVersion sits next to mainImageUrl, but nothing here changes it when the URL
     * changes; each is set on its own.
     */
    int imageCacheVersion;
    String mainImageUrl;
    int sport;
    /**
     * league_id, match_league and leagueCategory are three separate ints with no code here tying
     * them together.
     */
    int league_id;
    int match_league;
    int leagueCategory;

    public int getLeague_id() {
        return league_id;
    }

    public void setLeague_id(int league_id) {
        this.league_id = league_id;
    }

    public int getMatch_league() {
        return match_league;
    }

    public void setMatch_league(int match_league) {
        this.match_league = match_league;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public String getMatch_name() {
        return match_name;
    }

    public void setMatch_name(String match_name) {
        this.match_name = match_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageCacheVersion() {
        return imageCacheVersion;
    }

    public void setImageCacheVersion(int imageCacheVersion) {
        this.imageCacheVersion = imageCacheVersion;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    public int getLeagueCategory() {
        return leagueCategory;
    }

    public void setLeagueCategory(int leagueCategory) {
        this.leagueCategory = leagueCategory;
    }


}
