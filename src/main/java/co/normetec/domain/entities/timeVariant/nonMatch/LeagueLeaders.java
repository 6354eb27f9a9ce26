/*
 * Carries one player's entry in a leaders list for a single stat, holding display names, team and
 * league ids, a rank, and either an int or a float stat value, all through plain getters and
 * setters. Its natural ordering reads intType to choose which value to compare and higherBetter to
 * choose the direction, then falls back to playerNameLocal when the values tie. The setters have
 * no checks, so callers must set the flags and the matching value before sorting.
 */
package co.normetec.domain.entities.timeVariant.nonMatch;

public class LeagueLeaders implements Comparable<LeagueLeaders> {

    String position;
    String teamNameLocal;
    String teamNameShortened;
    int rank;
    String playerImageLocation;
    String playerNameLocal;
    String playerNameShortened;

    /**
     * Compared only when intType is true; floatStat is ignored in that case.
     */
    int value;
    /**
     * Chooses between value and floatStat in compareTo; it defaults to false, so an entry with
     * this flag unset compares on floatStat.
     */
    boolean intType;
    /**
     * Compared only when intType is false.
     */
    float floatStat;
    int statId;
    boolean higherBetter;//whether or not higher value statId automatically win
    String player_name_en;
    String player_name_th;
    String player_name_ko;

    String team_name_ko;
    String team_name_th;
    String team_name_en;

    int player;
    int team;
    int league;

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
    @Override
    public int compareTo(LeagueLeaders another) {
        // Every branch below reassigns i, so this starting -1 never reaches the return.
        int i=-1;
        // Only this entry's intType and higherBetter are read and the other entry's flags are
        // ignored, so entries sorted together need matching flags for a consistent order.
        if (intType) {
            if (value == another.value){
                // Equal values tie-break alphabetically on playerNameLocal, which must be non-null
                // on both entries or String.compareTo throws a NullPointerException.
                i = playerNameLocal.compareTo(another.playerNameLocal);
            }
            else{
                if (higherBetter) {
                    // Example: value 10 against 7 gives 1 here, so an ascending sort places the
                    // larger value last.
                    i = Integer.valueOf(value).compareTo(Integer.valueOf(another.value));
                }
                else{
                    // Negating reverses the sign: 10 against 7 gives -1, so an ascending sort
                    // places the smaller value last.
                    i = -Integer.valueOf(value).compareTo(Integer.valueOf(another.value));
                }
            }
        }
        else
        {
            // Primitive == treats 0.0f and -0.0f as equal, so they reach the name tie-break. NaN
            // never equals anything, so it falls to Float.compareTo, which orders NaN above every
            // other value.
            if (floatStat == another.floatStat){
                    i = playerNameLocal.compareTo(another.playerNameLocal);
                }
                else {
                if (higherBetter) {
                    i = Float.valueOf(floatStat).compareTo(Float.valueOf(another.floatStat));
                } else {
                    i = -Float.valueOf(floatStat).compareTo(Float.valueOf(another.floatStat));
                }
            }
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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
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

    public String getPlayer_name_en() {
        return player_name_en;
    }

    public void setPlayer_name_en(String player_name_en) {
        this.player_name_en = player_name_en;
    }

    public String getPlayer_name_th() {
        return player_name_th;
    }

    public void setPlayer_name_th(String player_name_th) {
        this.player_name_th = player_name_th;
    }

    public String getPlayer_name_ko() {
        return player_name_ko;
    }

    public void setPlayer_name_ko(String player_name_ko) {
        this.player_name_ko = player_name_ko;
    }

    public String getTeam_name_ko() {
        return team_name_ko;
    }

    public void setTeam_name_ko(String team_name_ko) {
        this.team_name_ko = team_name_ko;
    }

    public String getTeam_name_th() {
        return team_name_th;
    }

    public void setTeam_name_th(String team_name_th) {
        this.team_name_th = team_name_th;
    }

    public String getPlayerNameLocal() {
        return playerNameLocal;
    }

    public void setPlayerNameLocal(String playerNameLocal) {
        this.playerNameLocal = playerNameLocal;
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

    public String getTeam_name_en() {
        return team_name_en;
    }

    public void setTeam_name_en(String team_name_en) {
        this.team_name_en = team_name_en;
    }

    public String getTeamNameLocal() {
        return teamNameLocal;
    }

    public void setTeamNameLocal(String teamNameLocal) {
        this.teamNameLocal = teamNameLocal;
    }

    public String getTeamNameShortened() {
        return teamNameShortened;
    }

    public void setTeamNameShortened(String teamNameShortened) {
        this.teamNameShortened = teamNameShortened;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
