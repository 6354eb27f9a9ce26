/*
 * Carries one board comment item: author fields, sport, league and team ids, and extra fields
 * naming a player and two teams with their image links and cache counters, plus two total scores.
 * It extends VaryingInfo and adds only plain fields with getters and setters; nothing is validated
 * or derived. The three public constants give the values the item field is meant to hold, but
 * setItem accepts any int.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeVariant.VaryingInfo;

public class BoardCommentElementGet extends VaryingInfo{

    /**
     * Use these named values when setting or testing item. setItem stores any int, so a value such
     * as 3 goes through unchanged and matches none of them.
     */
    public final static int MATCH_ITEM_TYPE_NEUTRAL = 0;
    public final static int MATCH_ITEM_TYPE_HOME = 1;
    public final static int MATCH_ITEM_TYPE_AWAY = 2;
    int id;
    String ut;
    String account_id;
    String username;
    int sport;
    int leagueId;
    /**
     * Integer, unlike the int leagueId above, so it can hold null; unboxing a null league into an
     * int throws NullPointerException.
     */
    Integer league;
    int leagueCategory;
    /**
     * team1 and team2 are plain int ids that read 0 until set; they are stored apart from
     * to_team_id and from_team_id, and nothing here links the two pairs.
     */
    int team1;
    int team2;
    /**
     * Full and middle name strings sit beside player_name below; no accessor builds one name from
     * another.
     */
    String player_full_name, player_mid_name;

    /**get extra info**/
    String player_name;
    int player_id;
    int to_team_id;
    int from_team_id;
    String to_team_name;
    String from_team_name;
    String player_image_link;
    String to_team_image_link;
    String from_team_image_link;
    /**
     * Scores are ints starting at 0, so an unset score reads the same as a real score of 0.
     */
    int team1_total_score;
    int team2_total_score;

    /**
     * The player and to-team counters use Version in their names while the from-team counter uses
     * Level. Their accessors follow each field's own name, so getFromTeamImageCacheLevel is the
     * from-team counterpart of getToTeamImageCacheVersion.
     */
    int playerImageCacheVersion;
    int toTeamImageCacheVersion;
    int fromTeamImageCacheLevel;

    /**
     * image_url and imgCacheLevel form an image pair separate from the player and team image links
     * above.
     */
    String image_url;
    int imgCacheLevel;
    int item; //0 : neutral. 1: home. 2: away.

    /**
     * text and lineCount are independent: setText does not recompute lineCount, so a caller
     * changing the text must set the count too.
     */
    String text;
    int lineCount;
    /**
     * type is a String while item is an int; the two are stored apart and never checked against
     * each other.
     */
    String type;
    /**
     * A stored count, not derived from any list in this class.
     */
    int num_comment;
    int participant;
    /**
     * beg and end are plain ints starting at 0; nothing enforces beg <= end.
     */
    int beg;
    int end;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getImgCacheLevel() {
        return imgCacheLevel;
    }

    public void setImgCacheLevel(int imgCacheLevel) {
        this.imgCacheLevel = imgCacheLevel;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getNum_comment() {
        return num_comment;
    }

    public void setNum_comment(int num_comment) {
        this.num_comment = num_comment;
    }

    public int getParticipant() {
        return participant;
    }

    public void setParticipant(int participant) {
        this.participant = participant;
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

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public Integer getLeague() {
        return league;
    }

    public void setLeague(Integer league) {
        this.league = league;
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

    public int getTeam1_total_score() {
        return team1_total_score;
    }

    public void setTeam1_total_score(int team1_total_score) {
        this.team1_total_score = team1_total_score;
    }

    public int getTeam2_total_score() {
        return team2_total_score;
    }

    public void setTeam2_total_score(int team2_total_score) {
        this.team2_total_score = team2_total_score;
    }

    public int getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(int player_id) {
        this.player_id = player_id;
    }

    public int getTo_team_id() {
        return to_team_id;
    }

    public void setTo_team_id(int to_team_id) {
        this.to_team_id = to_team_id;
    }

    public int getFrom_team_id() {
        return from_team_id;
    }

    public void setFrom_team_id(int from_team_id) {
        this.from_team_id = from_team_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getTo_team_name() {
        return to_team_name;
    }

    public void setTo_team_name(String to_team_name) {
        this.to_team_name = to_team_name;
    }

    public String getFrom_team_name() {
        return from_team_name;
    }

    public void setFrom_team_name(String from_team_name) {
        this.from_team_name = from_team_name;
    }

    public String getPlayer_image_link() {
        return player_image_link;
    }

    public void setPlayer_image_link(String player_image_link) {
        this.player_image_link = player_image_link;
    }

    public String getTo_team_image_link() {
        return to_team_image_link;
    }

    public void setTo_team_image_link(String to_team_image_link) {
        this.to_team_image_link = to_team_image_link;
    }

    public String getFrom_team_image_link() {
        return from_team_image_link;
    }

    public void setFrom_team_image_link(String from_team_image_link) {
        this.from_team_image_link = from_team_image_link;
    }

    public int getPlayerImageCacheVersion() {
        return playerImageCacheVersion;
    }

    public void setPlayerImageCacheVersion(int playerImageCacheVersion) {
        this.playerImageCacheVersion = playerImageCacheVersion;
    }

    public int getToTeamImageCacheVersion() {
        return toTeamImageCacheVersion;
    }

    /**
     * Stores its argument into toTeamImageCacheVersion even though the parameter name says Level.
     */
    public void setToTeamImageCacheVersion(int toTeamImageCacheLevel) {
        this.toTeamImageCacheVersion = toTeamImageCacheLevel;
    }

    public int getFromTeamImageCacheLevel() {
        return fromTeamImageCacheLevel;
    }

    /**
     * Sets the same field that getFromTeamImageCacheLevel reads; there is no Version-named
     * accessor for the from-team counter.
     */
    public void setFromTeamImageCacheLevel(int fromTeamImageCacheLevel) {
        this.fromTeamImageCacheLevel = fromTeamImageCacheLevel;
    }

    public String getPlayer_full_name() {
        return player_full_name;
    }

    public void setPlayer_full_name(String player_full_name) {
        this.player_full_name = player_full_name;
    }

    public String getPlayer_mid_name() {
        return player_mid_name;
    }

    public void setPlayer_mid_name(String player_mid_name) {
        this.player_mid_name = player_mid_name;
    }

    public int getBeg() {
        return beg;
    }

    public void setBeg(int beg) {
        this.beg = beg;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
