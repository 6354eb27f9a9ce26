/*
 * Holds one entry of a board history as a flat set of fields on top of VaryingInfo, with a getter
 * and setter per field and no other logic. The fields fall into groups: identifiers, image size
 * and rotation data, parallel player, to_team and from_team details, sport, team, league and score
 * values, and the entry's type kept both as a String and as an int. Boxed Integer fields can be
 * null, while the primitive int fields read 0 when unset, and that split decides how callers must
 * check each value.
 */
package co.normetec.domain.entities;

import co.normetec.domain.entities.timeVariant.VaryingInfo;

public class BoardHistoryElement extends VaryingInfo {
    /**
     * Identifiers are boxed Integer, so a key absent from the source data leaves null rather than
     * 0; callers must check for null before unboxing.
     */
    Integer id;
    Integer root_id;
    Integer post_id;
    /**
     * r_del and del are separate Integer fields, and nothing in this class relates them to each
     * other.
     */
    Integer r_del;
    Integer participant;
    /**
     * participant holds an Integer and participant_name a String; they are set independently, so
     * either can be null while the other is not.
     */
    String participant_name;
    String root_type;
    String b_type;
    /**
     * Width, height and rotation are each nullable and stored as received, with no check that they
     * are positive or match upload_img.
     */
    Integer img_width;
    Integer img_height;
    Integer img_rot;
    String upload_img;
    /**
     * The three image links pair with the three *_image_cache_level ints below: player, to_team
     * and from_team each have a link, a cache level and a league category.
     */
    String player_image_link;
    String to_team_image_link;
    String from_team_image_link;
    /**
     * Three name forms are kept side by side; no accessor builds player_full_name from player_name
     * and player_mid_name, so each must be set on its own.
     */
    String player_name;
    String player_mid_name;
    String player_full_name;
    String to_team_name;
    String from_team_name;
    /**
     * account_id is a String here, while the other identifiers are Integer.
     */
    String account_id;
    /**
     * from_team_id and to_team_id are boxed, unlike the matching cache level and league category
     * ints, so a missing team shows as a null id but as 0 for those ints.
     */
    Integer from_team_id;
    Integer to_team_id;
    String ut;

    /**
     * type is the String form; typeInInt further down is a separate int, and this class has no
     * conversion between them, so setting one leaves the other unchanged.
     */
    String type;
    String text;
    Integer sport;
    Integer item;
    Integer del;
    Integer team1;
    Integer team2;
    Integer league;
    /**
     * Scores are Integer, so an entry without scores keeps null, not 0.
     */
    Integer team1_total_score;
    Integer team2_total_score;
    /**
     * These six int fields and leagueCategory default to 0 when never set, so a 0 cannot be told
     * apart from an absent value.
     */
    int player_image_cache_level;
    int to_team_image_cache_level;
    int from_team_image_cache_level;
    int from_team_league_category;
    int to_team_league_category;
    int player_league_category;
    /**
     * leagueCategory stands beside the three per-subject league categories above, with nothing
     * linking it to them.
     */
    int leagueCategory;
    Integer player_id;

    int typeInInt;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the boxed value as stored; assigning it to an int, as in int s = getSport(), throws
     * NullPointerException when sport was never set.
     */
    public Integer getSport() {
        return sport;
    }

    public void setSport(Integer sport) {
        this.sport = sport;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public Integer getItem() {
        return item;
    }

    public void setItem(Integer item) {
        this.item = item;
    }

    public Integer getDel() {
        return del;
    }

    public void setDel(Integer del) {
        this.del = del;
    }

    public Integer getTeam1() {
        return team1;
    }

    public void setTeam1(Integer team1) {
        this.team1 = team1;
    }

    public Integer getTeam2() {
        return team2;
    }

    public void setTeam2(Integer team2) {
        this.team2 = team2;
    }

    public Integer getLeague() {
        return league;
    }

    public void setLeague(Integer league) {
        this.league = league;
    }

    public Integer getTeam1_total_score() {
        return team1_total_score;
    }

    public void setTeam1_total_score(Integer team1_total_score) {
        this.team1_total_score = team1_total_score;
    }

    public Integer getTeam2_total_score() {
        return team2_total_score;
    }

    public void setTeam2_total_score(Integer team2_total_score) {
        this.team2_total_score = team2_total_score;
    }

    public Integer getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(Integer player_id) {
        this.player_id = player_id;
    }

    public Integer getTo_team_id() {
        return to_team_id;
    }

    public void setTo_team_id(Integer to_team_id) {
        this.to_team_id = to_team_id;
    }

    public Integer getFrom_team_id() {
        return from_team_id;
    }

    public void setFrom_team_id(Integer from_team_id) {
        this.from_team_id = from_team_id;
    }

    public String getPlayer_full_name() {
        return player_full_name;
    }

    public void setPlayer_full_name(String player_full_name) {
        this.player_full_name = player_full_name;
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRoot_id() {
        return root_id;
    }

    public void setRoot_id(Integer root_id) {
        this.root_id = root_id;
    }

    public Integer getPost_id() {
        return post_id;
    }

    public void setPost_id(Integer post_id) {
        this.post_id = post_id;
    }

    public Integer getR_del() {
        return r_del;
    }

    public void setR_del(Integer r_del) {
        this.r_del = r_del;
    }

    public Integer getParticipant() {
        return participant;
    }

    public void setParticipant(Integer participant) {
        this.participant = participant;
    }

    public String getParticipant_name() {
        return participant_name;
    }

    public void setParticipant_name(String participant_name) {
        this.participant_name = participant_name;
    }

    public String getRoot_type() {
        return root_type;
    }

    public void setRoot_type(String root_type) {
        this.root_type = root_type;
    }

    public String getB_type() {
        return b_type;
    }

    public void setB_type(String b_type) {
        this.b_type = b_type;
    }

    public Integer getImg_width() {
        return img_width;
    }

    public void setImg_width(Integer img_width) {
        this.img_width = img_width;
    }

    public Integer getImg_height() {
        return img_height;
    }

    public void setImg_height(Integer img_height) {
        this.img_height = img_height;
    }

    public Integer getImg_rot() {
        return img_rot;
    }

    public void setImg_rot(Integer img_rot) {
        this.img_rot = img_rot;
    }

    public String getUpload_img() {
        return upload_img;
    }

    public void setUpload_img(String upload_img) {
        this.upload_img = upload_img;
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

    public int getPlayer_image_cache_level() {
        return player_image_cache_level;
    }

    /**
     * These setters take int, so once written the field cannot return to an absent state; the
     * nearest value is 0.
     */
    public void setPlayer_image_cache_level(int player_image_cache_level) {
        this.player_image_cache_level = player_image_cache_level;
    }

    public int getTo_team_image_cache_level() {
        return to_team_image_cache_level;
    }

    public void setTo_team_image_cache_level(int to_team_image_cache_level) {
        this.to_team_image_cache_level = to_team_image_cache_level;
    }

    public int getFrom_team_image_cache_level() {
        return from_team_image_cache_level;
    }

    public void setFrom_team_image_cache_level(int from_team_image_cache_level) {
        this.from_team_image_cache_level = from_team_image_cache_level;
    }

    public int getFrom_team_league_category() {
        return from_team_league_category;
    }

    public void setFrom_team_league_category(int from_team_league_category) {
        this.from_team_league_category = from_team_league_category;
    }

    public int getTo_team_league_category() {
        return to_team_league_category;
    }

    public void setTo_team_league_category(int to_team_league_category) {
        this.to_team_league_category = to_team_league_category;
    }

    public String getPlayer_mid_name() {
        return player_mid_name;
    }

    public void setPlayer_mid_name(String player_mid_name) {
        this.player_mid_name = player_mid_name;
    }

    public int getPlayer_league_category() {
        return player_league_category;
    }

    public void setPlayer_league_category(int player_league_category) {
        this.player_league_category = player_league_category;
    }

    public int getLeagueCategory() {
        return leagueCategory;
    }

    public void setLeagueCategory(int leagueCategory) {
        this.leagueCategory = leagueCategory;
    }

    public int getTypeInInt() {
        return typeInInt;
    }

    public void setTypeInInt(int typeInInt) {
        this.typeInInt = typeInInt;
    }
}
