package co.normetec.domain.entities.timeVariant.nonMatch;

/**
 * A player's stats in one recent match, as the server sends them: the match, its league, teams
 * and start date, the player's lineup type, and the stats as comma separated data types and values.
 * gameended and secondhalfended are times as text.
 */
public class RawRecentPersonalStats {
    int match;
    int league;
    int team1;
    int team2;
    String startdate;
    int lineup_type;
    String data_type;
    String value;
    int elapsed;
    String gameended;
    String secondhalfended;

    public int getMatch() {
        return match;
    }

    public int getLeague() {
        return league;
    }

    public int getTeam1() {
        return team1;
    }

    public int getTeam2() {
        return team2;
    }

    public String getStartdate() {
        return startdate;
    }

    public int getLineup_type() {
        return lineup_type;
    }

    public String getData_type() {
        return data_type;
    }

    public String getValue() {
        return value;
    }

    public int getElapsed() {
        return elapsed;
    }

    public String getGameended() {
        return gameended;
    }

    public String getSecondhalfended() {
        return secondhalfended;
    }
}
