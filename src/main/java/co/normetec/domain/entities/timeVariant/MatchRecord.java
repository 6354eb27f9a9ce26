/*
 * Holds one statistic row comparing home and away values as strings, with optional detailed values
 * for each side.
 */
package co.normetec.domain.entities.timeVariant;

public class MatchRecord {
    /**
     * Every value is kept as a String whichever constructor is used, so numeric use needs parsing.
     */
    String statName, homeTeamStat, awayTeamStat, homeTeamDetailedStat, awayTeamDetailedStat;

    /**
     * Converts the counts with String.valueOf, so 3 and 12 become "3" and "12". The two detailed
     * fields stay null, so their getters return null.
     */
    public MatchRecord(String statName, int homeTeamStat, int awayTeamStat) {
        this.statName = statName;
        this.homeTeamStat = String.valueOf(homeTeamStat);
        this.awayTeamStat = String.valueOf(awayTeamStat);
    }

    /**
     * Stores all five strings as given, with no conversion or null checks, so any of them may be
     * null or non-numeric.
     */
    public MatchRecord(String statName, String homeTeamStat, String awayTeamStat, String homeTeamDetailedStat, String awayTeamDetailedStat) {
        this.statName = statName;
        this.homeTeamStat = homeTeamStat;
        this.awayTeamStat = awayTeamStat;
        this.homeTeamDetailedStat = homeTeamDetailedStat;
        this.awayTeamDetailedStat = awayTeamDetailedStat;
    }

    public String getStatName() {
        return statName;
    }

    public void setStatName(String statName) {
        this.statName = statName;
    }

    public String getHomeTeamStat() {
        return homeTeamStat;
    }

    public void setHomeTeamStat(String homeTeamStat) {
        this.homeTeamStat = homeTeamStat;
    }

    public String getAwayTeamStat() {
        return awayTeamStat;
    }

    public void setAwayTeamStat(String awayTeamStat) {
        this.awayTeamStat = awayTeamStat;
    }

    public String getHomeTeamDetailedStat() {
        return homeTeamDetailedStat;
    }

    public void setHomeTeamDetailedStat(String homeTeamDetailedStat) {
        this.homeTeamDetailedStat = homeTeamDetailedStat;
    }

    public String getAwayTeamDetailedStat() {
        return awayTeamDetailedStat;
    }

    public void setAwayTeamDetailedStat(String awayTeamDetailedStat) {
        this.awayTeamDetailedStat = awayTeamDetailedStat;
    }
}
