/*
 * Holds one league's descriptive data, its matches, its standings in three shapes and per-sport
 * leader objects, on top of what it inherits from Info. Getters hand back the stored references
 * and setters store the given ones, so a list shared with a caller stays shared. Matches can be
 * replaced all at once through setMatches or appended one at a time through addMatch, which
 * creates the list on first use. Localized names fall back to the inherited name when the app
 * language has no non-blank entry, and a nested comparator orders leagues by sport and then by
 * name.
 */
package co.normetec.domain.entities.timeInvariant;

import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentConferenceStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class League extends Info implements Serializable {
    /**
     * Stays null until setMatches or addMatch supplies a list, so getMatches can return null.
     */
    List<Match> matches;
    List<Integer> team_ids;
    int category;
    String category_cd;
    String season;
    String startdate;
    String enddate;
    /**
     * Kept as text, separate from the numeric team_count field; nothing here derives either one
     * from the other or from team_ids.
     */
    String no_teams;
    int country;
    int is_national_tournament;
    String social;
    String scale;
    String league_shorten_name;
    String founded;
    String division;
    String country_name;
    String name_pt;
    String name_id;
    String name_vi;
    String host;
    int imageCacheVersion;
    String league_name_local;
    int follower;
    String last_champion_team;
    /**
     * Read by two getters, isDisplay_away_first and getDisplay_away_first, which both return this
     * same raw int; only one setter writes it.
     */
    int display_away_first;
    int last_champion;
    int team_count;
    List<Standings> standings;
    List<TournamentConferenceStandings> tournamentConferenceStandingsList;
    /**
     * A list of lists kept apart from tournamentConferenceStandingsList; the two are set
     * independently and nothing here keeps them consistent.
     */
    List<List<TournamentConferenceStandings>> listOfTournamentConferenceStandingsForWCQ;
    List<TournamentStandings> tournamentStandingsList;
    FootballLeaders allFootball;
    BasketballLeaders allBasketball;
    BaseballLeaders allBaseball;

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    /**
     * Only ko, th, id, vi and pt have their own name fields, and each is used only when it is
     * non-null and non-empty; any other language, or a blank entry, yields the inherited name.
     * appLang must be non-null because equals is called on it. Example: appLang "vi" with name_vi
     * "" fails every branch and returns name.
     */
    @Override
    public String getNameLocal(String appLang) {
        return appLang.equals("ko")  && name_ko != null && !name_ko.equals("") ? name_ko :
                appLang.equals("th")  && name_th != null && !name_th.equals("") ? name_th :
                appLang.equals("id")  && name_id != null && !name_id.equals("") ? name_id :
                appLang.equals("vi")  && name_vi != null && !name_vi.equals("") ? name_vi :
                appLang.equals("pt")  && name_pt != null && !name_pt.equals("") ? name_pt : name;
    }

    /**
     * Unlike getNameLocal, a non-blank short_name wins for every language; only when it is null or
     * empty does the same per-language lookup run, ending at name. Example: short_name "ABC" with
     * appLang "ko" returns "ABC" even when name_ko is set.
     */
    @Override
    public String getShort_name(String appLang) {
        return short_name != null && !short_name.equals("") ? short_name :
                appLang.equals("ko")  && name_ko != null && !name_ko.equals("") ? name_ko :
                appLang.equals("th")  && name_th != null && !name_th.equals("") ? name_th :
                appLang.equals("vi")  && name_vi != null && !name_vi.equals("") ? name_vi :
                appLang.equals("id")  && name_id != null && !name_id.equals("") ? name_id :
                appLang.equals("pt")  && name_pt != null && !name_pt.equals("") ? name_pt : name;
    }

    public String getLast_champion_team() {
        return last_champion_team;
    }

    public void setLast_champion_team(String last_champion_team) {
        this.last_champion_team = last_champion_team;
    }

    public String getCategory_cd() {
        return category_cd;
    }

    public void setCategory_cd(String category_cd) {
        this.category_cd = category_cd;
    }

    public String getLeague_shorten_name() {
        return league_shorten_name;
    }

    public void setLeague_shorten_name(String league_shorten_name) {
        this.league_shorten_name = league_shorten_name;
    }

    public int getIs_national_tournament() {
        return is_national_tournament;
    }

    public void setIs_national_tournament(int is_national_tournament) {
        this.is_national_tournament = is_national_tournament;
    }

    public String getFounded() {
        return founded;
    }

    public void setFounded(String founded) {
        this.founded = founded;
    }

    public String getNo_teams() {
        return no_teams;
    }

    public void setNo_teams(String no_teams) {
        this.no_teams = no_teams;
    }

    public int getFollower() {
        return follower;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    /**
     * Same field as getDisplay_away_first further down; both return the raw int.
     */
    public int isDisplay_away_first() {
        return display_away_first;
    }

    public void setDisplay_away_first(int display_away_first) {
        this.display_away_first = display_away_first;
    }

    public int getImageCacheVersion() {
        return imageCacheVersion;
    }

    public void setImageCacheVersion(int imageCacheVersion) {
        this.imageCacheVersion = imageCacheVersion;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public int getLast_champion() {
        return last_champion;
    }

    public void setLast_champion(int last_champion) {
        this.last_champion = last_champion;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public FootballLeaders getAllFootball() {
        return allFootball;
    }

    public void setAllFootball(FootballLeaders allFootball) {
        this.allFootball = allFootball;
    }

    public BasketballLeaders getAllBasketball() {
        return allBasketball;
    }

    public void setAllBasketball(BasketballLeaders allBasketball) {
        this.allBasketball = allBasketball;
    }

    public BaseballLeaders getAllBaseball() {
        return allBaseball;
    }

    public void setAllBaseball(BaseballLeaders allBaseball) {
        this.allBaseball = allBaseball;
    }

    public List<Integer> getTeam_ids() {
        return team_ids;
    }

    public void setTeam_ids(List<Integer> team_ids) {
        this.team_ids = team_ids;
    }

    public List<Standings> getStandings() {
        return standings;
    }

    public void setStandings(List<Standings> standings) {
        this.standings = standings;
    }

    public int getTeam_count() {
        return team_count;
    }

    public void setTeam_count(int team_count) {
        this.team_count = team_count;
    }

    public List<Match> getMatches() {
        return matches;
    }

    /**
     * Stores the caller's list itself, so later addMatch calls append to that same list object.
     */
    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }

    public void addMatch(Match match) {
        // Creating the list here lets addMatch work on a League whose matches were never set, such
        // as one filled in field by field.
        if (matches == null){
            this.matches = new ArrayList<>();
        }
        matches.add(match);
    }

    public String getLeague_name_local() {
        return league_name_local;
    }

    public void setLeague_name_local(String league_name_local) {
        this.league_name_local = league_name_local;
    }

    public int getDisplay_away_first() {
        return display_away_first;
    }

    public String getName_vi() {
        return name_vi;
    }

    public void setName_vi(String name_vi) {
        this.name_vi = name_vi;
    }

    public String getName_pt() {
        return name_pt;
    }

    public void setName_pt(String name_pt) {
        this.name_pt = name_pt;
    }

    public String getName_id() {
        return name_id;
    }

    public void setName_id(String name_id) {
        this.name_id = name_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public List<TournamentConferenceStandings> getTournamentConferenceStandingsList() {
        return tournamentConferenceStandingsList;
    }

    /**
     * The parameter name differs from the field, but it is what gets stored in
     * tournamentConferenceStandingsList.
     */
    public void setTournamentConferenceStandingsList(List<TournamentConferenceStandings> tournamentConferenceRoundStandingsList) {
        this.tournamentConferenceStandingsList = tournamentConferenceRoundStandingsList;
    }

    public List<List<TournamentConferenceStandings>> getListOfTournamentConferenceStandingsForWCQ() {
        return listOfTournamentConferenceStandingsForWCQ;
    }

    public void setListOfTournamentConferenceStandingsForWCQ(List<List<TournamentConferenceStandings>> listOfTournamentConferenceStandingsForWCQ) {
        this.listOfTournamentConferenceStandingsForWCQ = listOfTournamentConferenceStandingsForWCQ;
    }

    public List<TournamentStandings> getTournamentStandingsList() {
        return tournamentStandingsList;
    }

    public void setTournamentStandingsList(List<TournamentStandings> tournamentStandingsList) {
        this.tournamentStandingsList = tournamentStandingsList;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * Orders leagues by ascending sport number and, within one sport, by String.compareTo on the
     * names, which compares UTF-16 code units and so puts uppercase letters before lowercase ones.
     * Example: sport 1 "Zeta" comes before sport 2 "Alpha", and within sport 1 "Beta" comes before
     * "alpha".
     */
    public static class LeagueSportComparator implements Comparator<League> {
        @Override
        public int compare(League o1, League o2) {
            Integer o1Sport = o1.getSport();
            Integer o2Sport = o2.getSport();

            // Names are read only when the sports are equal; then o1's name must be non-null,
            // since compareTo is invoked on it.
            return o1Sport.equals(o2Sport) ? o1.getName().compareTo(o2.getName()) : o1Sport.compareTo(o2Sport);
        }
    }
}
