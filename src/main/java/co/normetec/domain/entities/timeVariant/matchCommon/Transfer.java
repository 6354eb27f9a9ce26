/*
 * Holds one player transfer between two teams and fills it from a MaContent item. The constructor
 * copies the identity, team, player, contract and fee values only when the content type is
 * "transfer". The image links, cache levels, league categories, sport, middle name, landing and
 * useFullName fields are left to their setters. The create time comes from VaryingInfo and is set
 * here along with ut.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeVariant.VaryingInfo;

public class Transfer extends VaryingInfo {
    /**
     * Team and player ids use Integer rather than int, so an absent id stays null instead of
     * becoming 0.
     */
    private Integer from_team_id;
    private Integer to_team_id;
    private String from_team_name;
    private String to_team_name;
    private String player_name;

    // Could be null
    private Integer id;
    private Integer player_id;
    /**
     * Kept as an Integer exactly as read from the content, not converted to a boolean.
     */
    private Integer is_loan;
    private String source;
    private String player_mid_name;
    private String position;
    private String type;
    private String from_team_image_link; // link to team image.
    private String to_team_image_link; // link to team image.
    private String player_image_link; // link to player image.
    /**
     * These contract and fee fields have package access rather than private, so classes in this
     * package can read them directly as well as through the accessors.
     */
    String contract_dt;
    String contract_info;
    /**
     * A Long, so a transfer without a fee holds null rather than 0. fee_info and fee_currency are
     * copied next to it but never combined with it here.
     */
    Long fee;
    String fee_info;
    String fee_currency;

    private String ut; // update time, which is the creation time of the content.
    /**
     * These primitive ints are not touched by the constructor, so they read 0 until a setter is
     * called.
     */
    private int from_team_image_cache_level, to_team_image_cache_level, player_image_cache_level, sport
            , from_team_league_category, to_team_league_category, player_league_category;
    /**
     * Has package access, defaults to false and is not set by the constructor.
     */
    boolean landing;
    private boolean useFullName;

    public String getFrom_team_name() {
        return from_team_name;
    }

    public void setFrom_team_name(String from_team_name) {
        this.from_team_name = from_team_name;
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

    public Integer getIs_loan() {
        return is_loan;
    }

    public void setIs_loan(Integer is_loan) {
        this.is_loan = is_loan;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public Integer getFrom_team_id() {
        return from_team_id;
    }

    public void setFrom_team_id(Integer from_team_id) {
        this.from_team_id = from_team_id;
    }

    public Integer getTo_team_id() {
        return to_team_id;
    }

    public void setTo_team_id(Integer to_team_id) {
        this.to_team_id = to_team_id;
    }

    public Integer getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(Integer player_id) {
        this.player_id = player_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFrom_team_image_link() {
        return from_team_image_link;
    }

    public void setFrom_team_image_link(String from_team_image_link) {
        this.from_team_image_link = from_team_image_link;
    }

    public String getTo_team_image_link() {
        return to_team_image_link;
    }

    public void setTo_team_image_link(String to_team_image_link) {
        this.to_team_image_link = to_team_image_link;
    }

    public String getPlayer_image_link() {
        return player_image_link;
    }

    public void setPlayer_image_link(String player_image_link) {
        this.player_image_link = player_image_link;
    }

    public boolean isLanding() {
        return landing;
    }

    public void setLanding(boolean landing) {
        this.landing = landing;
    }

    public int getFrom_team_image_cache_level() {
        return from_team_image_cache_level;
    }

    public void setFrom_team_image_cache_level(int from_team_image_cache_level) {
        this.from_team_image_cache_level = from_team_image_cache_level;
    }

    public int getTo_team_image_cache_level() {
        return to_team_image_cache_level;
    }

    public void setTo_team_image_cache_level(int to_team_image_cache_level) {
        this.to_team_image_cache_level = to_team_image_cache_level;
    }

    public int getPlayer_image_cache_level() {
        return player_image_cache_level;
    }

    public void setPlayer_image_cache_level(int player_image_cache_level) {
        this.player_image_cache_level = player_image_cache_level;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    public String getPlayer_mid_name() {
        return player_mid_name;
    }

    public void setPlayer_mid_name(String player_mid_name) {
        this.player_mid_name = player_mid_name;
    }

    public boolean isUseFullName() {
        return useFullName;
    }

    public void setUseFullName(boolean useFullName) {
        this.useFullName = useFullName;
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

    public int getPlayer_league_category() {
        return player_league_category;
    }

    public void setPlayer_league_category(int player_league_category) {
        this.player_league_category = player_league_category;
    }

    public String getContract_dt() {
        return contract_dt;
    }

    public void setContract_dt(String contract_dt) {
        this.contract_dt = contract_dt;
    }

    public String getContract_info() {
        return contract_info;
    }

    public void setContract_info(String contract_info) {
        this.contract_info = contract_info;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public String getFee_info() {
        return fee_info;
    }

    public void setFee_info(String fee_info) {
        this.fee_info = fee_info;
    }

    public String getFee_currency() {
        return fee_currency;
    }

    public void setFee_currency(String fee_currency) {
        this.fee_currency = fee_currency;
    }

    public Transfer(MaContent maContent) {
        // A null or different c_type returns at once and leaves every field at its default of
        // null, 0 or false, so the caller gets an empty object rather than an exception. maContent
        // itself must not be null, because getC_type is called on it first.
        if(maContent.getC_type()==null || !maContent.getC_type().equals("transfer")){
            return;
        }
        setId(maContent.getId());
        // The content's create_tmp fills both the inherited create time and ut, so the two match
        // after construction.
        setCreate_tmp(maContent.getCreate_tmp());
        setUt(maContent.getCreate_tmp());
        setSource(maContent.getSource());
        setFrom_team_id(maContent.getFrom_team_id());
        setFrom_team_name(maContent.getFrom_team_name());
        setTo_team_id(maContent.getTo_team_id());
        setTo_team_name(maContent.getTo_team_name());
        setPlayer_id(maContent.getPlayer_id());
        setPlayer_name(maContent.getPlayer_name());
        setPosition(maContent.getPosition());
        setIs_loan(maContent.getIs_loan());
        setType(maContent.getType());

        // Contract and fee values are copied as given, with no parsing and no check of the fee
        // against its currency.
        setContract_dt(maContent.getContract_dt());
        setContract_info(maContent.getContract_info());
        setFee(maContent.getFee());
        setFee_currency(maContent.getFee_currency());
        setFee_info(maContent.getFee_info());
    }
}
