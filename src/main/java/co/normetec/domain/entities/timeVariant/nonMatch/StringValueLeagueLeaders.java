/*
 * Carries one leaders-list entry whose stat value arrives as text, along with display names, ids,
 * sport, league category and an image cache counter. Its natural ordering parses value as a float,
 * orders in the direction set by higherBetter and breaks ties on playerName. The nested
 * RankComparator orders by the stored rank instead. Both orderings need playerName set, and the
 * natural ordering also needs value set and parseable unless the two strings match exactly.
 */
package co.normetec.domain.entities.timeVariant.nonMatch;

import java.util.Comparator;

public class StringValueLeagueLeaders implements Comparable<StringValueLeagueLeaders> {

    int sport;
    int leagueCategory;

    String position;

    int rank;

    String playerImageLocation;
    /**
     * Int stored alongside playerImageLocation; nothing in this class changes it apart from its
     * setter.
     */
    int playerImageCacheVersion;
    String playerName;
    String playerNameMiddle;
    String playerNameShortened;
    String team_name;
    String team_mid_name;
    String team_short_name;

    /**
     * Must parse with Float.parseFloat for compareTo unless both entries hold the identical
     * string. A non-numeric value throws NumberFormatException there, and a null value throws
     * NullPointerException.
     */
    String value;

    /**
     * intType and floatStat are stored and returned, but compareTo does not read them; only the
     * value string drives the order.
     */
    boolean intType;
    float floatStat;
    int statId;
    boolean higherBetter;//whether or not higher value statId automatically win

    int player;
    int team;
    int league;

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
    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public int getLeague() {
        return league;
    }

    public void setLeague(int league) {
        this.league = league;
    }

    /**
     * Equal text or equal parsed numbers tie on playerName; otherwise the parsed numbers decide. With higherBetter true,
     * "3.5" against "2" gives 1, so an ascending sort puts the larger value last. With it false
     * the result is -1.
     */
    @Override
    public int compareTo(StringValueLeagueLeaders another) {
        // Only this entry's higherBetter is read, so entries sorted together need the same setting
        // for a consistent order.
        int i;
        // Identical strings, or strings that parse to the same number, reach the name tie-break.
        // playerName must then be non-null.
        if (value.equals(another.value) || Float.parseFloat(value) == Float.parseFloat(another.value))
            i = playerName.compareTo(another.playerName);
        else {
            // Unequal parsed values never yield 0, so the order here is decided by the value
            // alone. With higherBetter false, "2" against "3.5" gives 1, so an ascending sort
            // places the smaller value last.
            if (higherBetter)
                i = Float.parseFloat(value) > Float.parseFloat(another.value) ? 1 : -1;
            else
                i = Float.parseFloat(value) < Float.parseFloat(another.value) ? 1 : -1;
        }

        return i;
    }

    public int getStatId() {
        return statId;
    }

    public void setStatId(int statId) {
        this.statId = statId;
    }

    public boolean isIntType() {
        return intType;
    }

    public void setIntType(boolean intType) {
        this.intType = intType;
    }

    public boolean isHigherBetter() {
        return higherBetter;
    }

    public void setHigherBetter(boolean higherBetter) {
        this.higherBetter = higherBetter;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public float getFloatStat() {
        return floatStat;
    }

    public void setFloatStat(float floatStat) {
        this.floatStat = floatStat;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public String getPlayerImageLocation() {
        return playerImageLocation;
    }

    public void setPlayerImageLocation(String playerImageLocation) {
        this.playerImageLocation = playerImageLocation;
    }

    public int getPlayerImageCacheVersion() {
        return playerImageCacheVersion;
    }

    public void setPlayerImageCacheVersion(int playerImageCacheVersion) {
        this.playerImageCacheVersion = playerImageCacheVersion;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerNameMiddle() {
        return playerNameMiddle;
    }

    public void setPlayerNameMiddle(String playerNameMiddle) {
        this.playerNameMiddle = playerNameMiddle;
    }

    public String getPlayerNameShortened() {
        return playerNameShortened;
    }

    public void setPlayerNameShortened(String playerNameShortened) {
        this.playerNameShortened = playerNameShortened;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_mid_name() {
        return team_mid_name;
    }

    public void setTeam_mid_name(String team_mid_name) {
        this.team_mid_name = team_mid_name;
    }

    public String getTeam_short_name() {
        return team_short_name;
    }

    public void setTeam_short_name(String team_short_name) {
        this.team_short_name = team_short_name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Orders entries by the stored rank field in ascending order and ignores value; entries that
     * share a rank fall back to playerName order.
     */
    public static class RankComparator implements Comparator<StringValueLeagueLeaders> {

        @Override
        public int compare(StringValueLeagueLeaders o1, StringValueLeagueLeaders o2) {
            // Example: ranks 2 and 5 give -1, so rank 2 sorts first; equal ranks 3 and 3 compare
            // playerName, which must be non-null on o1. Comparisons are used instead of
            // subtraction, so extreme rank values cannot overflow.
            return o1.getRank() > o2.getRank() ? 1 : o1.getRank() < o2.getRank() ? -1 : o1.getPlayerName().compareTo(o2.getPlayerName());
        }
    }
}
