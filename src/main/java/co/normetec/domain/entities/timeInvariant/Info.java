/*
 * Holds an entity record with an id, type, sport, league category, image URL, follower count, page
 * number, selection flag and several name variants, and resolves which name to show for an app
 * language code. Three resolvers share one fallback pattern: use the ko or th variant when the
 * code matches and the value is non-empty, otherwise drop to a default. They differ in which
 * fields they try and in what they try first.
 */
package co.normetec.domain.entities.timeInvariant;

public class Info
{
    String description, mid_name_ko, mid_name_th, mid_name, short_name, name_ko, name_th, mainImageUrl, name, nameInLanguage1;
    int id, infoType, numFollowers, pageNum;
    boolean selected;
    int sport;
    int leagueCategory;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getNumFollowers() {
        return numFollowers;
    }

    public void setNumFollowers(int numFollowers) {
        this.numFollowers = numFollowers;
    }

    public String getMid_name() {
        return mid_name;
    }

    public void setMid_name(String mid_name) {
        this.mid_name = mid_name;
    }

    public String getMid_name_ko() {
        return mid_name_ko;
    }

    public void setMid_name_ko(String mid_name_ko) {
        this.mid_name_ko = mid_name_ko;
    }

    public String getMid_name_th() {
        return mid_name_th;
    }

    public void setMid_name_th(String mid_name_th) {
        this.mid_name_th = mid_name_th;
    }

    /**
     * For ko it tries mid_name_ko, then name_ko; for th it tries mid_name_th, then name_th. Any
     * other code, or those fields being all null or empty, falls to mid_name if it is non-empty,
     * else name, which may itself be null. Example: "ko" with mid_name_ko null and name_ko "X"
     * returns "X".
     */
    public String getMidNameLocal(String appLang){
        return appLang.equals("ko") && mid_name_ko != null && !mid_name_ko.equals("")
                ? mid_name_ko
                : appLang.equals("ko") && name_ko != null && !name_ko.equals("")
                ? name_ko
                : appLang.equals("th") && mid_name_th != null && !mid_name_th.equals("")
                ? mid_name_th
                : appLang.equals("th") && name_th != null && !name_th.equals("")
                ? name_th
                : mid_name != null && !mid_name.equals("")
                ? mid_name
                : name;
    }

    /**
     * A non-empty short_name wins for every language, before appLang is examined, so a null
     * appLang throws only once short_name is null or empty. After that the chain is the same as in
     * getMidNameLocal.
     */
    public String getShort_name(String appLang){
        return short_name != null && !short_name.equals("")
                ? short_name
                : appLang.equals("ko") && mid_name_ko != null && !mid_name_ko.equals("")
                ? mid_name_ko
                : appLang.equals("ko") && name_ko != null && !name_ko.equals("")
                ? name_ko
                : appLang.equals("th") && mid_name_th != null && !mid_name_th.equals("")
                ? mid_name_th
                : appLang.equals("th") && name_th != null && !name_th.equals("")
                ? name_th
                : mid_name != null && !mid_name.equals("")
                ? mid_name
                : name;
    }

    /**
     * This no-argument form returns the raw field with no fallback, and it is the getter that
     * pairs with setShort_name as a bean property.
     */
    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_th() {
        return name_th;
    }

    public void setName_th(String name_th) {
        this.name_th = name_th;
    }

    public String getName_ko() {
        return name_ko;
    }

    public void setName_ko(String name_ko) {
        this.name_ko = name_ko;
    }

    public String getNameInLanguage1() {
        return nameInLanguage1;
    }

    public void setNameInLanguage1(String nameInLanguage1) {
        this.nameInLanguage1 = nameInLanguage1;
    }

    /**
     * Tries only name_th and name_ko, never the mid names, and checks emptiness with length()
     * rather than equals(""), which gives the same result. Any other code, or a code whose
     * translation is missing, returns name.
     */
    public String getNameLocal(String langCode){
        String nameToReturn = name;
        if (langCode.equals("th") && name_th != null && name_th.length() > 0)
            nameToReturn = name_th;
        else if (langCode.equals("ko") && name_ko != null && name_ko.length() > 0)
            nameToReturn = name_ko;
        return nameToReturn;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSport() {
        return sport;
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged.
     */
    public void setSport(int sportType) {
        sport = sportType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getLeagueCategory() { return leagueCategory; }

    public void setLeagueCategory(int leagueCategory) { this.leagueCategory = leagueCategory;}
}
