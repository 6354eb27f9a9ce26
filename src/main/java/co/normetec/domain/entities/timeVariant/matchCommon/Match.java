/*
 * Holds one match as plain mutable state: ids for sport, league and teams, per-side team display
 * names and emblem data, team1 and team2 scores in plain, total, extra and so variants, status,
 * phase timestamps as strings, lineups, and preview and review ids. Almost every member is a
 * direct getter and setter with no validation, so unset ints read 0 and unset strings read null. A
 * few members do more. setStartdate copies its value into the inherited create_tmp, and the two
 * team-info methods fill five display fields per side from a Team for a given language. getInning
 * and isThisTop derive values from status, and the nested comparator orders matches by startdate.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.VaryingInfo;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Fields are protected, so subclasses and classes in this package can assign them without the
 * setters. Such direct writes skip side effects like the create_tmp copy in setStartdate. All own
 * fields are primitives or Strings; no Team object is kept, only values copied out of one.
 */
public class Match extends VaryingInfo implements Serializable {
    protected int id;
    protected int sport;
    protected int league;
    protected int leagueCategory;
    protected String league_short_name;
    protected String round;
    /**
     * Compared as a raw string by compareByStartTime and copied to create_tmp by setStartdate;
     * nothing in this class parses it.
     */
    protected String startdate;
    /**
     * Kept apart from startdate: setting either one leaves the other unchanged, and the same holds
     * for localDt, localYYMMDD and startTimeInLocal.
     */
    protected String startdateLocal;
    protected String finished_tmp;

    /**
     * home_team_id and away_team_id have no accessors in this class, and setHomeTeamNameInfo and
     * setAwayTeamNameInfo do not fill them, so they stay 0 unless assigned directly.
     */
    protected int home_team_id;
    protected String home_team_name;
    protected String home_team_mid_name;
    protected String home_team_short_name;
    protected String home_team_emblem_location;
    /**
     * Copied from Team.getImageCacheVersion right after the emblem location, so both come from the
     * same Team object when set through setHomeTeamNameInfo.
     */
    protected int homeTeamImageCacheVersion;

    protected int away_team_id;
    protected String away_team_name;
    protected String away_team_mid_name;
    protected String away_team_short_name;
    protected String away_team_emblem_location;
    protected int awayTeamImageCacheVersion;

    /**
     * team1 and team2 are separate from the home and away id fields; no method here keeps them
     * equal.
     */
    protected int team1;
    protected int team2;
    /**
     * Each score variant has its own pair of fields and setters, and none is summed or derived
     * from another here, so the total and extra values must be set by the caller.
     */
    protected int team1_score;
    protected int team2_score;
    protected int total_team1_score;
    protected int total_team2_score;
    /**
     * Raw status code; getInning and isThisTop derive their results from it by offset arithmetic
     * rather than from a stored inning field.
     */
    protected int status;
    protected String status_type;
    protected String place;
    protected String league_name;
    protected String stadium;
    protected String away_lineup;
    protected String home_lineup;

    protected int elapsedtime; // Time of second half(60'), or Injury time(135'), or In extra time(132')
    protected int elapsed_plus; // extra time within Elapsed time(60+3')
    protected int elapsed; // the elapsed time for the most of status. except the extra time.

    protected String localDt; // local date time.
    protected String localYYMMDD; // local date for Match List.
    protected int preview; // Has preview? 0 or more main preview id
    protected int review; // Has review? 0 or more main review id

    /**
     * Phase moments are kept as unparsed strings; nothing in this class checks their format or
     * their order relative to each other.
     */
    protected String firsthalfended;
    protected String secondhalfstarted;
    protected int team1_score_extra;
    protected int team2_score_extra;
    protected int team1_score_so;
    protected int team2_score_so;
    protected int country;
    protected String secondhalfended;
    protected int out1;
    protected int out2;
    protected String gameended;
    protected String gamestarted;
    protected boolean nationalMatch;
    protected String ex2ended;
    protected String exstarted;

    protected String broadcast;
    protected String following;
    protected String startTimeInLocal;

    public String getStartTimeInLocal() {
        return startTimeInLocal;
    }

    public String getLocalDt() {
        return localDt;
    }

    public void setLocalDt(String localDt) {
        this.localDt = localDt;
    }

    public int getElapsedtime() {
        return elapsedtime;
    }

    public void setElapsedtime(int time) {
        this.elapsedtime = time;
    }

    public int getElapsed_plus() {
        return elapsed_plus;
    }

    public void setElapsed_plus(int time_plus) {
        this.elapsed_plus = time_plus;
    }

    public int getElapsed() {
        return elapsed;
    }

    public void setElapsed(int elapsed) {
        this.elapsed = elapsed;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    public void setStartTimeInLocal(String startTimeInLocal) {
        this.startTimeInLocal = startTimeInLocal;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public String getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(String broadcast) {
        this.broadcast = broadcast;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHome_team_short_name() {
        return home_team_short_name;
    }

    public void setHome_team_short_name(String home_team_short_name) {
        this.home_team_short_name = home_team_short_name;
    }

    public String getAway_team_short_name() {
        return away_team_short_name;
    }

    public void setAway_team_short_name(String away_team_short_name) {
        this.away_team_short_name = away_team_short_name;
    }

    public String getAway_team_mid_name() {
        return away_team_mid_name;
    }

    public void setAway_team_mid_name(String away_team_mid_name) {
        this.away_team_mid_name = away_team_mid_name;
    }

    public String getHome_team_emblem_location() {
        return home_team_emblem_location;
    }

    public void setHome_team_emblem_location(String home_team_emblem_location) {
        this.home_team_emblem_location = home_team_emblem_location;
    }

    public String getAway_team_emblem_location() {
        return away_team_emblem_location;
    }

    public void setAway_team_emblem_location(String away_team_emblem_location) {
        this.away_team_emblem_location = away_team_emblem_location;
    }

    public int getHomeTeamImageCacheVersion() {
        return homeTeamImageCacheVersion;
    }

    public void setHomeTeamImageCacheVersion(int homeTeamImageCacheVersion) {
        this.homeTeamImageCacheVersion = homeTeamImageCacheVersion;
    }

    public int getAwayTeamImageCacheVersion() {
        return awayTeamImageCacheVersion;
    }

    public void setAwayTeamImageCacheVersion(int awayTeamImageCacheVersion) {
        this.awayTeamImageCacheVersion = awayTeamImageCacheVersion;
    }

    public int getLeague() {
        return league;
    }

    public void setLeague(int league) {
        this.league = league;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public int getTotal_team1_score() {
        return total_team1_score;
    }

    public void setTotal_team1_score(int total_team1_score) {
        this.total_team1_score = total_team1_score;
    }

    public int getTotal_team2_score() {
        return total_team2_score;
    }

    public void setTotal_team2_score(int total_team2_score) {
        this.total_team2_score = total_team2_score;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getStadium() {
        return stadium;
    }

    public void setStadium(String stadium) {
        this.stadium = stadium;
    }

    public String getStartdate() {
        return startdate;
    }

    /**
     * Writes the same string to create_tmp, inherited from VaryingInfo, so code reading create_tmp
     * sees the start date. Assigning the startdate field directly skips this copy and leaves the
     * two out of step.
     */
    public void setStartdate(String startdate) {
        this.startdate = startdate;
        this.create_tmp = startdate;
    }

    public String getFinished_tmp() {
        return finished_tmp;
    }

    public void setFinished_tmp(String finished_tmp) {
        this.finished_tmp = finished_tmp;
    }

    public String getAway_lineup() {
        return away_lineup;
    }

    public void setAway_lineup(String away_lineup) {
        this.away_lineup = away_lineup;
    }

    public String getHome_lineup() {
        return home_lineup;
    }

    public void setHome_lineup(String home_lineup) {
        this.home_lineup = home_lineup;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getLeague_short_name() {
        return league_short_name;
    }

    public void setLeague_short_name(String league_short_name) {
        this.league_short_name = league_short_name;
    }

    public int getTeam1() {
        return team1;
    }

    public void setTeam1(int team) {
        this.team1 = team;
    }

    public int getTeam2() {
        return team2;
    }

    public void setTeam2(int team) {
        this.team2 = team;
    }

    public int getTeam1_score() {
        return team1_score;
    }

    public void setTeam1_score(int team1_score) {
        this.team1_score = team1_score;
    }

    public int getTeam2_score() {
        return team2_score;
    }

    public void setTeam2_score(int team2_score) {
        this.team2_score = team2_score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_type() {
        return status_type;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }

    public String getStartdateLocal() {
        return startdateLocal;
    }

    public void setStartdateLocal(String startdateLocal) {
        this.startdateLocal = startdateLocal;
    }

    public String getFirsthalfended() {
        return firsthalfended;
    }

    public void setFirsthalfended(String time) {
        this.firsthalfended = time;
    }

    public String getSecondhalfstarted() {
        return secondhalfstarted;
    }

    public void setSecondhalfstarted(String time) {
        this.secondhalfstarted = time;
    }

    public int getTeam1_score_extra() {
        return team1_score_extra;
    }

    public void setTeam1_score_extra(int team1_score_extra) {
        this.team1_score_extra = team1_score_extra;
    }

    public int getTeam2_score_extra() {
        return team2_score_extra;
    }

    public void setTeam2_score_extra(int team2_score_extra) {
        this.team2_score_extra = team2_score_extra;
    }

    public int getTeam1_score_so() {
        return team1_score_so;
    }

    public void setTeam1_score_so(int team1_score_so) {
        this.team1_score_so = team1_score_so;
    }

    public int getTeam2_score_so() {
        return team2_score_so;
    }

    public void setTeam2_score_so(int team2_score_so) {
        this.team2_score_so = team2_score_so;
    }

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public int getLeagueCategory() {
        return leagueCategory;
    }

    public void setLeagueCategory(int leagueCategory) {
        this.leagueCategory = leagueCategory;
    }

    public String getSecondhalfended() {
        return secondhalfended;
    }

    public void setSecondhalfended(String time) {
        this.secondhalfended = time;
    }

    public int getOut1() {
        return out1;
    }

    public void setOut1(int out1) {
        this.out1 = out1;
    }

    public int getOut2() {
        return out2;
    }

    public void setOut2(int out2) {
        this.out2 = out2;
    }

    public String getGameended() {
        return gameended;
    }

    public void setGameended(String gameended) {
        this.gameended = gameended;
    }

    public String getGamestarted() {
        return gamestarted;
    }

    public void setGamestarted(String gamestarted) {
        this.gamestarted = gamestarted;
    }

    public String getHome_team_mid_name() {
        return home_team_mid_name;
    }

    public void setHome_team_mid_name(String home_team_mid_name) {
        this.home_team_mid_name = home_team_mid_name;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public void setHome_team_name(String home_team_name) {
        this.home_team_name = home_team_name;
    }

    public void setAway_team_name(String away_team_name) {
        this.away_team_name = away_team_name;
    }


    public String getAway_team_name() {
        return away_team_name;
    }

    /**
     * Subtracts 157 from status and divides by 3 using Java's truncating integer division.
     * Example: status 163 gives 6 / 3 = 2, and 165 also gives 2 because the remainder is dropped.
     * Below 157 the difference is negative and truncates toward zero, so status 155 gives -2 / 3 =
     * 0.
     */
    public int getInning(){
        return (status - 157)/3;
    }

    /**
     * True when the offset from 157 is a multiple of 3: statuses 157, 160 and 163 return true,
     * while 164 gives 7 % 3 = 1 and returns false. Of the three statuses 163 to 165, which share
     * inning 2 in getInning, only 163 is true. Java's remainder keeps the sign of the dividend, so
     * 155 gives -2 and returns false, while 154 gives -3 % 3 = 0 and returns true.
     */
    public boolean isThisTop(){
        return (status - 157) % 3 == 0;
    }

    public boolean isNationalMatch() {
        return nationalMatch;
    }

    public void setNationalMatch(boolean nationalMatch) {
        this.nationalMatch = nationalMatch;
    }

    public String getEx2ended() {
        return ex2ended;
    }

    public void setEx2ended(String ex2ended) {
        this.ex2ended = ex2ended;
    }

    public String getExstarted() {
        return exstarted;
    }

    public void setExstarted(String exstarted) {
        this.exstarted = exstarted;
    }

    public int getPreview() {
        return preview;
    }

    public void setPreview(int preview) {
        this.preview = preview;
    }

    public void destroy() {

    }

    public String getLocalYYMMDD() {
        return localYYMMDD;
    }

    public void setLocalYYMMDD(String localYYMMDD) {
        this.localYYMMDD = localYYMMDD;
    }

    /**
     * Fills the five home display fields from one Team. Name, short name and mid name come from
     * the Team getters that take appLang, the emblem location from getMainImageUrl, and the cache
     * version from getImageCacheVersion. A null homeTeam throws NullPointerException at the first
     * getter, before any field changes. Team ids and scores are left untouched.
     */
    public void setHomeTeamNameInfo(Team homeTeam, String appLang) {
        this.setHome_team_name(homeTeam.getNameLocal(appLang));
        this.setHome_team_short_name(homeTeam.getShort_name(appLang));
        this.setHome_team_emblem_location(homeTeam.getMainImageUrl());
        this.setHomeTeamImageCacheVersion(homeTeam.getImageCacheVersion());
        this.setHome_team_mid_name(homeTeam.getMidNameLocal(appLang));
    }

    /**
     * Same steps for the away side. The two methods never touch each other's fields, so both must
     * be called to fill names and emblems for a whole match.
     */
    public void setAwayTeamNameInfo(Team awayTeam, String appLang) {
        this.setAway_team_name(awayTeam.getNameLocal(appLang));
        this.setAway_team_short_name(awayTeam.getShort_name(appLang));
        this.setAway_team_emblem_location(awayTeam.getMainImageUrl());
        this.setAwayTeamImageCacheVersion(awayTeam.getImageCacheVersion());
        this.setAway_team_mid_name(awayTeam.getMidNameLocal(appLang));
    }

    public int getReview() {
        return review;
    }

    public void setReview(int review) {
        this.review = review;
    }

    /**
     * Orders matches by startdate using String.compareTo, character by character. The result
     * follows time order only when every start string uses the same fixed-width layout. A null
     * startdate on either match throws NullPointerException, and identical strings compare as 0.
     */
    public static class compareByStartTime implements Comparator<Match> {
        @Override
        public int compare(Match o1, Match o2) {
            return o1.getStartdate().compareTo(o2.getStartdate());
        }
    }
}
