/*
 * Represents one league's block of matches on a day, with translated titles and local date strings
 * in several display forms. Flags mark where the block falls among that day's entries and whether
 * it is folded. Matches accumulate through addMatch into a list created with the object, while
 * setMatches swaps in a caller's list instead. destroy() releases that list and the main strings,
 * after which adding matches fails.
 */
package co.normetec.domain.entities.timeVariant;

import co.normetec.domain.entities.timeVariant.matchCommon.Match;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeagueMatch extends VaryingInfo implements Serializable {

    protected String leagueTitle;
    protected String leagueTitle_th;
    protected String leagueTitle_ko;
    protected int country;
    protected int leagueflag;
    protected int leagueCategory;
    protected String countryFlagUrl;
    protected String dt;
    protected String dayOfTheWeek;
    protected String localDt;
    /**
     * Three separate forms of the local date; nothing here keeps them consistent with localDt or
     * with each other.
     */
    protected String localYYMMDD, localYYMMDDInRespectiveLangInList, localYYMMDDInRespectiveLangOnTopOfTheList;
    /**
     * Created eagerly so addMatch works on a new object without setMatches. It becomes null after
     * destroy() or when null is passed to setMatches.
     */
    protected List<Match> matches = new ArrayList<>();
    protected int sport;

    /**
     * Starts at 1 rather than 0, and the setter accepts any value.
     */
    protected int toggle = 1;
    /**
     * The position and fold flags all start false, and nothing here computes them, so they stay
     * false until a caller sets them.
     */
    protected boolean isThisTheLastEntryOfTheDay;

    protected boolean isThisTheFirstLeagueOfTheDay;
    protected boolean isThisTheFirstTeamMatchOfTheDay;
    protected boolean isThisTheLastTeamMatchOfTheDay;
    protected boolean isThisTheFirstEntryOfTheDay;
    protected boolean isFolded;
    protected boolean isFoldable;

    /**
     * Stored and returned as given; no method in this class reads it.
     */
    protected int callType;


    public String getLeagueTitle() {
        return leagueTitle;
    }

    public int getLeagueflag() {
        return leagueflag;
    }

    public void setLeagueflag(int leagueId) {
        this.leagueflag = leagueId;
    }

    public void setLeagueTitle(String leagueTitle) {
        this.leagueTitle = leagueTitle;
    }

    public String getLeagueTitle_th() {
        return leagueTitle_th;
    }

    public void setLeagueTitle_th(String leagueTitle_th) {
        this.leagueTitle_th = leagueTitle_th;
    }

    public String getLeagueTitle_ko() {
        return leagueTitle_ko;
    }

    public void setLeagueTitle_ko(String leagueTitle_ko) {
        this.leagueTitle_ko = leagueTitle_ko;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }

    public List<Match> getMatches() {
        return matches;
    }

    /**
     * Keeps the caller's list itself, so later addMatch calls write into that list, and destroy()
     * empties it for every holder of the reference.
     */
    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }

    /**
     * Throws NullPointerException once matches is null, after destroy() or setMatches(null). It
     * throws UnsupportedOperationException if the list given to setMatches is unmodifiable.
     */
    public void addMatch(Match match) {
        matches.add(match);
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String date) {
        this.dt = date;
    }

    public String getDayOfTheWeek() {
        return dayOfTheWeek;
    }

    public void setDayOfTheWeek(String leagueMatchDayOfTheWeek) {
        this.dayOfTheWeek = leagueMatchDayOfTheWeek;
    }

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public String getLocalDt() {
        return localDt;
    }

    public int getToggle() {
        return toggle;
    }

    public void setToggle(int toggle) {
        this.toggle = toggle;
    }

    public void setLocalDt(String localDt) {
        this.localDt = localDt;
    }

    public int getLeagueCategory() {
        return leagueCategory;
    }

    public void setLeagueCategory(int leagueCategory) {
        this.leagueCategory = leagueCategory;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    public boolean isThisTheLastEntryOfTheDay() {
        return isThisTheLastEntryOfTheDay;
    }

    public void setThisTheLastEntryOfTheDay(boolean thisTheLastEntryOfTheDay) {
        isThisTheLastEntryOfTheDay = thisTheLastEntryOfTheDay;
    }

    public boolean isThisTheFirstLeagueOfTheDay() {
        return isThisTheFirstLeagueOfTheDay;
    }

    public void setThisTheFirstLeagueOfTheDay(boolean thisTheFirstLeagueOfTheDay) {
        isThisTheFirstLeagueOfTheDay = thisTheFirstLeagueOfTheDay;
    }

    public boolean isThisTheFirstTeamMatchOfTheDay() {
        return isThisTheFirstTeamMatchOfTheDay;
    }

    public void setThisTheFirstTeamMatchOfTheDay(boolean thisTheFirstTeamMatchOfTheDay) {
        isThisTheFirstTeamMatchOfTheDay = thisTheFirstTeamMatchOfTheDay;
    }

    public boolean isThisTheFirstEntryOfTheDay() {
        return isThisTheFirstEntryOfTheDay;
    }

    public void setThisTheFirstEntryOfTheDay(boolean thisTheFirstEntryOfTheDay) {
        isThisTheFirstEntryOfTheDay = thisTheFirstEntryOfTheDay;
    }

    public boolean isFolded() {
        return isFolded;
    }

    public void setFolded(boolean folded) {
        isFolded = folded;
    }

    public boolean isFoldable() {
        return isFoldable;
    }

    public void setFoldable(boolean foldable) {
        isFoldable = foldable;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public String getLocalYYMMDD() {
        return localYYMMDD;
    }

    public void setLocalYYMMDD(String localYYMMDD) {
        this.localYYMMDD = localYYMMDD;
    }

    public String getLocalYYMMDDInRespectiveLangInList() {
        return localYYMMDDInRespectiveLangInList;
    }

    public void setLocalYYMMDDInRespectiveLangInList(String localYYMMDDInRespectiveLangInList) {
        this.localYYMMDDInRespectiveLangInList = localYYMMDDInRespectiveLangInList;
    }

    public String getLocalYYMMDDInRespectiveLangOnTopOfTheList() {
        return localYYMMDDInRespectiveLangOnTopOfTheList;
    }

    public void setLocalYYMMDDInRespectiveLangOnTopOfTheList(String localYYMMDDInRespectiveLangOnTopOfTheList) {
        this.localYYMMDDInRespectiveLangOnTopOfTheList = localYYMMDDInRespectiveLangOnTopOfTheList;
    }

    public boolean isThisTheLastTeamMatchOfTheDay() {
        return isThisTheLastTeamMatchOfTheDay;
    }

    public void setThisTheLastTeamMatchOfTheDay(boolean thisTheLastTeamMatchOfTheDay) {
        isThisTheLastTeamMatchOfTheDay = thisTheLastTeamMatchOfTheDay;
    }

    /**
     * Clears the list before dropping it, so any other code holding the same list sees it emptied
     * too. Only the titles, flag URL, dt and localDt are nulled; dayOfTheWeek, the localYYMMDD
     * strings, the numeric fields and the flags keep their values.
     */
    public void destroy() {

        if (matches != null) {
            // Any exception from clear(), such as an unmodifiable list's
            // UnsupportedOperationException, is caught and discarded, so the fields below are
            // still reset.
            try {
                matches.clear();
            } catch (Exception e) {
                e.toString();
            }

            // After this, getMatches() returns null and addMatch throws NullPointerException.
            matches = null;
        }
        leagueTitle = null;
        leagueTitle_th = null;
        leagueTitle_ko = null;
        countryFlagUrl = null;
        dt = null;
        localDt = null;
    }
}
