/*
 * Carries one content item's data: ids, texts and transfer details that are read through getters
 * only, plus league names, league category, sport, team names and team image cache levels, which
 * also have setters so they can be filled in after the item arrives. The boxed fields (id and the
 * transfer ones) can hold null. The int ids default to 0, so a caller cannot tell an absent int id
 * from 0.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeVariant.VaryingInfo;

/**
 * A feed content item: a match preview or review (c_type "preview" or "review") or a transfer
 * (c_type "transfer"). The league and team names, the sport and the image cache levels are filled
 * from the stored info after reception.
 */
public class MaContent extends VaryingInfo {
    /**
     * Boxed, unlike match_id, news_id and video_id, so it may be null; getId() then returns null,
     * and unboxing that into an int throws.
     */
    Integer id;
    String c_type;
    String type;
    String source;
    /**
     * An id only; fullLeagueName and shortLeagueName hold its names once a setter fills them, and
     * stay null until then.
     */
    int league;
    String fullLeagueName;
    String shortLeagueName;
    int leagueCategory;
    int sportType;
    int match_id;
    int news_id;
    int video_id;
    String match_date;
    /**
     * Team ids. team1Name and team2Name and the two image cache levels belong to team1 and team2
     * in that order, and stay null or 0 until set.
     */
    int team1;
    int team2;
    String team1Name;
    String team2Name;
    int team1ImageCacheLevel;
    int team2ImageCacheLevel;
    /**
     * From here to fee_info every field is boxed or text, so each may be null when the item
     * carries no transfer data.
     */
    Integer from_team_id;
    String from_team_name;
    Integer to_team_id;
    String to_team_name;
    Integer player_id;
    String player_name;
    String position;
    Integer is_loan;
    String contract_dt;
    String contract_info;
    /**
     * Kept apart from fee_currency and fee_info; getFee() returns the Long as is, so callers must
     * check for null before doing arithmetic on it.
     */
    Long fee;
    String fee_currency;
    String fee_info;

    public Integer getId() {
        return id;
    }

    public String getC_type() {
        return c_type;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public int getLeague() {
        return league;
    }

    public String getFullLeagueName() {
        return fullLeagueName;
    }

    public void setFullLeagueName(String fullLeagueName) {
        this.fullLeagueName = fullLeagueName;
    }

    public void setShortLeagueName(String shortLeagueName) {
        this.shortLeagueName = shortLeagueName;
    }

    public int getLeagueCategory() {
        return leagueCategory;
    }

    public void setLeagueCategory(int leagueCategory) {
        this.leagueCategory = leagueCategory;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public int getMatch_id() {
        return match_id;
    }

    public int getNews_id() {
        return news_id;
    }

    public int getVideo_id() {
        return video_id;
    }

    public String getMatch_date() {
        return match_date;
    }

    public int getTeam1() {
        return team1;
    }

    public int getTeam2() {
        return team2;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public void setTeam1Name(String team1Name) {
        this.team1Name = team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public void setTeam2Name(String team2Name) {
        this.team2Name = team2Name;
    }

    public int getTeam1ImageCacheLevel() {
        return team1ImageCacheLevel;
    }

    public void setTeam1ImageCacheLevel(int team1ImageCacheLevel) {
        this.team1ImageCacheLevel = team1ImageCacheLevel;
    }

    public int getTeam2ImageCacheLevel() {
        return team2ImageCacheLevel;
    }

    public void setTeam2ImageCacheLevel(int team2ImageCacheLevel) {
        this.team2ImageCacheLevel = team2ImageCacheLevel;
    }

    public Integer getFrom_team_id() {
        return from_team_id;
    }

    public String getFrom_team_name() {
        return from_team_name;
    }

    public Integer getTo_team_id() {
        return to_team_id;
    }

    public String getTo_team_name() {
        return to_team_name;
    }

    public Integer getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public String getPosition() {
        return position;
    }

    public Integer getIs_loan() {
        return is_loan;
    }

    public String getContract_dt() {
        return contract_dt;
    }

    public String getContract_info() {
        return contract_info;
    }

    public Long getFee() {
        return fee;
    }

    public String getFee_currency() {
        return fee_currency;
    }

    public String getFee_info() {
        return fee_info;
    }
}
