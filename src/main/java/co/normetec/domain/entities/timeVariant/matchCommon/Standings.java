/*
 * Holds one team's row in a league table: counts of wins, draws and defeits, points, goals, rank,
 * several display strings and wildcard and conference flags. Apart from the accessors, its only
 * logic is compareTo, which lets Collections.sort put the strongest row first. Ties return 0, and
 * because Collections.sort is stable, tied rows keep their input order. The class is Serializable,
 * so every field, including the display strings, travels with a serialized row.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.io.Serializable;

public class Standings implements Comparable<Standings>, Serializable
{
    int league;
    int wins;
    int draws;
    /**
     * Read by compareTo together with wins; draws never enter that ratio.
     */
    int defeits;
    /**
     * The sort key whenever leagueCategory is below 50.
     */
    int points;
    /**
     * Set from outside and never read by compareTo, so sorting a list does not update it.
     */
    int rank;
    int year;
    int team;
    int tournament;
    int id;

    int goalsfor;
    int goalsagainst;

    int played;

    String team_name;
    String team_short_name;
    String team_mid_name;
    /**
     * A preformatted string that compareTo ignores, computing its own ratio from wins and defeits
     * instead.
     */
    String percentage;
    String GB;
    String team_image_location;
    int teamImageCacheVersion;

    String color_type;

    String info;

    /**
     * Decides the compareTo criterion, with 50 as the boundary: 49 sorts by points and 50 by win
     * ratio.
     */
    int leagueCategory;

    String conf;
    String div;

    boolean degree_tournament;

    boolean lastElementInConf;

    int tournament_stage;

    /**
     * Kept apart from GB; each is a free-form string stored without parsing.
     */
    String wcGB;
    boolean lastElementInWildcards;

    String color_type_wc;

    /**
     * Both group ranks are stored as given, and nothing here derives them from points or from the
     * sort.
     */
    int rankWithinGroup;
    int rankWithinWildcardGroup;

    public String getInfo()
    {
        return info;
    }

    public void setInfo(String info)
    {
        this.info = info;
    }

    public int getLeagueCategory()
    {
        return leagueCategory;
    }

    public void setLeagueCategory(int leagueCategory)
    {
        this.leagueCategory = leagueCategory;
    }

    public String getWcGB()
    {
        return wcGB;
    }

    public void setWcGB(String wcGB)
    {
        this.wcGB = wcGB;
    }

    public String getDiv()
    {
        return div;
    }

    public void setDiv(String div)
    {
        this.div = div;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getGoalsfor()
    {
        return goalsfor;
    }

    public void setGoalsfor(int goalsfor)
    {
        this.goalsfor = goalsfor;
    }

    public int getGoalsagainst()
    {
        return goalsagainst;
    }

    public void setGoalsagainst(int goalsagainst)
    {
        this.goalsagainst = goalsagainst;
    }

    public int getPlayed() {
        return played;
    }

    public void setPlayed(int played) {
        this.played = played;
    }

    public String getConf()
    {
        return conf;
    }

    public void setConf(String conf)
    {
        this.conf = conf;
    }

    public int getTournament()
    {
        return tournament;
    }

    public void setTournament(int tournament)
    {
        this.tournament = tournament;
    }

    public String getTeam_image_location()
    {
        return team_image_location;
    }

    public void setTeam_image_location(String team_image_location)
    {
        this.team_image_location = team_image_location;
    }

    public int getTeamImageCacheVersion()
    {
        return teamImageCacheVersion;
    }

    public void setTeamImageCacheVersion(int teamImageCacheVersion)
    {
        this.teamImageCacheVersion = teamImageCacheVersion;
    }

    public String getTeam_mid_name()
    {
        return team_mid_name;
    }

    public void setTeam_mid_name(String team_mid_name)
    {
        this.team_mid_name = team_mid_name;
    }

    public int getTeam()
    {
        return team;
    }

    public void setTeam(int team)
    {
        this.team = team;
    }

    public int getLeague()
    {
        return league;
    }

    public void setLeague(int league)
    {
        this.league = league;
    }

    public int getWins()
    {
        return wins;
    }

    public void setWins(int wins)
    {
        this.wins = wins;
    }

    public int getDraws()
    {
        return draws;
    }

    public void setDraws(int draws)
    {
        this.draws = draws;
    }

    public int getDefeits()
    {
        return defeits;
    }

    public void setDefeits(int defeits)
    {
        this.defeits = defeits;
    }

    public int getPoints()
    {
        return points;
    }

    public void setPoints(int points)
    {
        this.points = points;
    }

    public int getRank()
    {
        return rank;
    }

    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public int getYear()
    {
        return year;
    }

    public void setYear(int year)
    {
        this.year = year;
    }

    public boolean isDegree_tournament()
    {
        return degree_tournament;
    }

    public void setDegree_tournament(boolean degree_tournament)
    {
        this.degree_tournament = degree_tournament;
    }

    public String getTeam_name()
    {
        return team_name;
    }

    public void setTeam_name(String team_name)
    {
        this.team_name = team_name;
    }

    public void setTeam_short_name(String team_short_name)
    {
        this.team_short_name = team_short_name;
    }

    public String getTeam_short_name()
    {
        return team_short_name;
    }

    public String getPercentage()
    {
        return percentage;
    }

    public void setPercentage(String percentage)
    {
        this.percentage = percentage;
    }

    public String getGB()
    {
        return GB;
    }

    public void setGB(String GB)
    {
        this.GB = GB;
    }

    public String getColor_type()
    {
        return color_type;
    }

    public void setColor_type(String color_type)
    {
        this.color_type = color_type;
    }

    public String getColor_type_wc()
    {
        return color_type_wc;
    }

    public void setColor_type_wc(String color_type_wc)
    {
        this.color_type_wc = color_type_wc;
    }

    public boolean isLastElementInConf()
    {
        return lastElementInConf;
    }

    public void setLastElementInConf(boolean lastElementInConf)
    {
        this.lastElementInConf = lastElementInConf;
    }

    public boolean isLastElementInWildcards()
    {
        return lastElementInWildcards;
    }

    public void setLastElementInWildcards(boolean lastElementInWildcards)
    {
        this.lastElementInWildcards = lastElementInWildcards;
    }

    public int getRankWithinGroup()
    {
        return rankWithinGroup;
    }

    public void setRankWithinGroup(int rankWithinGroup)
    {
        this.rankWithinGroup = rankWithinGroup;
    }

    public int getRankWithinWildcardGroup()
    {
        return rankWithinWildcardGroup;
    }

    public void setRankWithinWildcardGroup(int rankWithinWildcardGroup)
    {
        this.rankWithinWildcardGroup = rankWithinWildcardGroup;
    }

    /*
        sorts in descending order: by points below category 50, otherwise by win percentage
     */
    @Override
    public int compareTo(Standings b)
    {
        // The criterion comes from this row's leagueCategory alone, so both rows are expected to
        // share a category. For example, 10 points against 7 returns -1, and this row sorts first.
        if (leagueCategory < 50)
        {
            return getPoints()<b.getPoints()?1:getPoints()>b.getPoints()?-1:0;
        }
        else
        {
            // The ratio is wins over wins plus defeits; a row with neither gets 0 instead of the
            // NaN that 0f/0f would give. For example, 6 wins and 4 defeits gives 0.6, which
            // outranks 3 wins and 3 defeits at 0.5.
            float winPercentage = getWins()+getDefeits()==0?0:(float)getWins()/(float)(getWins()+getDefeits());
            float winPercentageForB = b.getWins()+b.getDefeits()==0?0:(float)b.getWins()/(float)(b.getWins()+b.getDefeits());

            // Reversed comparison gives descending order; equal ratios, including two rows at 0,
            // return 0.
            return winPercentage<winPercentageForB?1:winPercentage>winPercentageForB?-1:0;
        }
    }
}
