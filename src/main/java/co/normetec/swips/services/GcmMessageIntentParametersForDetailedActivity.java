/*
 * Mutable holder for eight values, seven ints and one String code, set together by the constructor
 * and read or replaced one at a time through getters and setters. Nothing is validated, so any
 * int, including zero or a negative number, and a null category_cd are stored exactly as given.
 */
package co.normetec.swips.services;

public class GcmMessageIntentParametersForDetailedActivity{
    /**
     * Fields are package-private, so classes in this package can read or write them directly
     * without going through the setters.
     */
    int infoType;
    int sportType;
    int infoId;
    int leagueId;
    String category_cd;
    int leagueCategory;
    int pageNum;
    int content;

    /**
     * Parameter order differs from field order: infoId comes first, and category_cd comes before
     * leagueId. For example, new (10, 2, 1, "A", 5, 3, 0, 7) sets infoId 10, infoType 2, sportType
     * 1, category_cd "A", leagueId 5, leagueCategory 3, pageNum 0 and content 7.
     */
    public GcmMessageIntentParametersForDetailedActivity(int infoId, int infoType, int sportType, String category_cd,
                                                         int leagueId, int leagueCategory, int pageNum, int content){
        this.infoType = infoType;
        this.sportType = sportType;
        this.infoId = infoId;
        this.leagueId = leagueId;
        this.category_cd = category_cd;
        this.leagueCategory = leagueCategory;
        this.pageNum = pageNum;
        this.content = content;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public String getCategory_cd() {
        return category_cd;
    }

    public void setCategory_cd(String category_cd) {
        this.category_cd = category_cd;
    }

    public int getLeagueCategory() {
        return leagueCategory;
    }

    public void setLeagueCategory(int leagueCategory) {
        this.leagueCategory = leagueCategory;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getContent() {
        return content;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }
}
