/*
 * Groups the Standings rows of one conference and division with their display names, a wildcard
 * flag and a stored rank. compareTo sorts these groups by conference name and then by division
 * name, so a sorted list keeps each conference's divisions together.
 */
package co.normetec.swips.details.common.standings.helper;

import co.normetec.domain.entities.timeVariant.matchCommon.Standings;

import java.util.ArrayList;
import java.util.List;

public class StandingsHelper implements Comparable<StandingsHelper> {
    boolean isThisWildcard;

    public boolean isThisWildcard() {
        return isThisWildcard;
    }

    public void setThisWildcard(boolean thisWildcard) {
        isThisWildcard = thisWildcard;
    }

    String conferenceNameEnglish;
    String divisionNameEnglish;
    String divisionName;
    String conferenceName;
    /**
     * Starts empty and grows in the order addTeamStandings is called. getStandingsList hands out
     * this same list, so changes made through it show up here.
     */
    List<Standings> standingsList = new ArrayList<>();


    public String getConferenceNameEnglish() {
        return conferenceNameEnglish;
    }

    public void setConferenceNameEnglish(String conferenceNameEnglish) {
        this.conferenceNameEnglish = conferenceNameEnglish;
    }

    public String getDivisionNameEnglish() {
        return divisionNameEnglish;
    }

    public void setDivisionNameEnglish(String divisionNameEnglish) {
        this.divisionNameEnglish = divisionNameEnglish;
    }


    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getConferenceName() {
        return conferenceName;
    }

    public void setConferenceName(String conferenceName) {
        this.conferenceName = conferenceName;
    }

    public List<Standings> getStandingsList() {
        return standingsList;
    }

    public void addTeamStandings(Standings standings) {
        standingsList.add(standings);
    }

    int firstTeamRankInTotal;

    public int getFirstTeamRankInTotal() {
        return firstTeamRankInTotal;
    }

    public void setFirstTeamRankInTotal(int firstTeamRankInTotal) {
        this.firstTeamRankInTotal = firstTeamRankInTotal;
    }

    /**
     * Uses plain case-sensitive String ordering: conference "East" against "West" gives a negative
     * result, and within one conference the division names decide. Both names must be set on both
     * objects, or a NullPointerException is thrown.
     */
    @Override
    public int compareTo(StandingsHelper another) {
        if (conferenceName.equals(another.getConferenceName())) {
            return divisionName.compareTo(another.getDivisionName());
        } else {
            return conferenceName.compareTo(another.getConferenceName());
        }
    }


}
