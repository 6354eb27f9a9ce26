/*
 * Carries seven values and an optional Bundle as one mutable object. Its three constructors differ
 * in whether pageNum and bundle are supplied. The first sets pageNum to 0, and the first two leave
 * bundle at its default of null. Every field except bundle has a setter, so a holder of an event
 * can change it after construction.
 */
package co.normetec.swips.adapters;

import android.os.Bundle;

public class StartDetailedActivityEvent {
    int infoId;
    int infoType;
    int sportType;
    boolean isThisRefresh;
    /**
     * Stored as passed; a null category code is not rejected.
     */
    String category_cd;
    int pageNum;
    int leagueCategory;
    Bundle bundle;

    /**
     * pageNum is forced to 0 here, and bundle is not assigned, so it stays null.
     */
    public StartDetailedActivityEvent(int infoId, int infoType, int sportType, boolean isThisRefresh, String category_cd, int leagueCategory) {
        this.infoId = infoId;
        this.infoType = infoType;
        this.sportType = sportType;
        this.isThisRefresh = isThisRefresh;
        this.category_cd = category_cd;
        this.pageNum = 0;
        this.leagueCategory = leagueCategory;

    }
    /**
     * Here pageNum is the fourth parameter, placed before isThisRefresh. Mixing up argument
     * positions with the other constructors can still compile, since neighbouring parameters share
     * types.
     */
    public StartDetailedActivityEvent(int infoId, int infoType, int sportType, int pageNum, boolean isThisRefresh, String category_cd, int leagueCategory) {
        this.infoId = infoId;
        this.infoType = infoType;
        this.sportType = sportType;
        this.isThisRefresh = isThisRefresh;
        this.category_cd = category_cd;
        this.pageNum = pageNum;
        this.leagueCategory = leagueCategory;
    }

    /**
     * The only constructor that sets bundle, and there is no setter for it afterwards.
     */
    public StartDetailedActivityEvent(int infoId, int infoType, int sportType, int pageNum, boolean isThisRefresh, String category_cd, int leagueCategory, Bundle bundle) {
        this.infoId = infoId;
        this.infoType = infoType;
        this.sportType = sportType;
        this.isThisRefresh = isThisRefresh;
        this.category_cd = category_cd;
        this.pageNum = pageNum;
        this.leagueCategory = leagueCategory;
        this.bundle = bundle;
    }


    public int getInfoId() {
        return infoId;
    }

    public int getInfoType() {
        return infoType;
    }

    public int getSportType() {
        return sportType;
    }

    /**
     * The setter for this flag is named setThisRefresh, not setIsThisRefresh.
     */
    public boolean isThisRefresh() {
        return isThisRefresh;
    }

    public String getCategory_cd() {
        return category_cd;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getLeagueCategory() {
        return leagueCategory;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setThisRefresh(boolean thisRefresh) {
        isThisRefresh = thisRefresh;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setCategory_cd(String category_cd) {
        this.category_cd = category_cd;
    }

    public void setLeagueCategory(int leagueCategory) {
        this.leagueCategory = leagueCategory;
    }
}
