/*
 * Holds a team's profile as a mutable, serializable bean: club details, league and country links,
 * squad and standings lists, national-team tournament figures, and the competition currently shown
 * for it. Each accessor reads or writes one field directly, with no validation, conversion or
 * copying, so callers get back exactly what was stored. Unset int fields read as zero, and unset
 * object fields, lists included, read as null. Readers must therefore tell absent data from real
 * values themselves.
 */
package co.normetec.domain.entities.timeInvariant;

import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field declared below, because none is transient. It also writes
 * the contents of the lists and the nationalTeamOngoingCompetition object, and an element type
 * that is not Serializable makes writing fail with NotSerializableException.
 */
public class Team extends Info implements Serializable {

    /**
     * These are plain ints, so a team with no country or league set reads 0 rather than null, and
     * callers cannot tell an unset value from a stored 0.
     */
    int country, league;
    String city, stadium, manager, founded;
    String league_name, league_short_name;
    /**
     * Counts and a rank are kept as text, so arithmetic or numeric sorting needs parsing first;
     * compared as strings, "10" sorts before "9".
     */
    String no_champions, title_count, last_rank;
    String conference;
    /**
     * Both default to 0 when never set, which looks the same as a stored zero capacity or zero
     * followers.
     */
    int capacity, follower;
    String social;
    /**
     * This is an int flag, not a boolean, and the setter stores any value given without limiting
     * it to 0 and 1.
     */
    int is_national;
    String country_name;

    /**
     * Lists are null until set, and getters return the stored reference itself, so a caller that
     * adds to or sorts the returned list changes this team's list too.
     */
    List<Player> players;
    List<Standings> standings;
    String color;
    /**
     * Defaults to 0; nothing in this class changes it except its setter.
     */
    int imageCacheVersion;
    /**
     * Kept as text, so an absent ranking can be null, while a numeric one needs parsing before any
     * comparison.
     */
    String fifaRanking;

    //international
    League nationalTeamOngoingCompetition;

    /**
     * Both tournament lists follow the same rule as players and standings: they are null until set
     * and are shared by reference.
     */
    List<TournamentStandings> tournamentStandingsList;
    List<TournamentRoundStandings> tournamentRoundStandingsList;

    //stats
    String appearance, bestResult, lastResult;
    /**
     * Each result value has a matching Desc field, and the two are set independently, so updating
     * one leaves the other unchanged.
     */
    String appearanceDesc, bestResultDesc, lastResultDesc;
    String noCompChampions, noCompChampionsDesc;

    //currentPlace
    Integer competitionId;
    /**
     * These are two separate name fields. Setting competitionName leaves competitionNameFromRealm
     * as it was, and neither getter falls back to the other when null. The start and end dates are
     * plain strings with no parsing or checks.
     */
    String competitionNameFromRealm, competitionName, competitionStartDate, competitionEndDate;
    String competitionImageUrl;
    /**
     * Defaults to 0 like imageCacheVersion and is set separately from it.
     */
    int competitionImageCacheVersion;

    /**
     * These are two independent names, and nothing in this class keeps them in step.
     */
    String nameOriginal, nameAppLang;

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public int getLeague() {
        return league;
    }

    public void setLeague(int league) {
        this.league = league;
    }

    public String getConference() {
        return conference;
    }

    public void setConference(String conference) {
        this.conference = conference;
    }

    public int getIs_national() {
        return is_national;
    }

    public void setIs_national(int is_national) {
        this.is_national = is_national;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStadium() {
        return stadium;
    }

    public void setStadium(String stadium) {
        this.stadium = stadium;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getFounded() {
        return founded;
    }

    public void setFounded(String founded) {
        this.founded = founded;
    }

    public int getFollower() {
        return follower;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getNo_champions() {
        return no_champions;
    }

    public void setNo_champions(String no_champions) {
        this.no_champions = no_champions;
    }

    public String getLast_rank() {
        return last_rank;
    }

    public void setLast_rank(String last_rank) {
        this.last_rank = last_rank;
    }

    public String getTitle_count() {
        return title_count;
    }

    public void setTitle_count(String title_count) {
        this.title_count = title_count;
    }

    public String getLeague_short_name() {
        return league_short_name;
    }

    public void setLeague_short_name(String league_short_name) {
        this.league_short_name = league_short_name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public List<Player> getPlayers() {
        return players;
    }

    /**
     * Stores the given list without copying, so later changes made through the caller's reference
     * show up in this team.
     */
    public void setPlayers(List<Player> players) {
        this.players = players;
    }

    public List<Standings> getStandings() {
        return standings;
    }

    public void setStandings(List<Standings> standings) {
        this.standings = standings;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getImageCacheVersion() {
        return imageCacheVersion;
    }

    public void setImageCacheVersion(int imageCacheVersion) {
        this.imageCacheVersion = imageCacheVersion;
    }

    public List<TournamentStandings> getTournamentStandingsList() {
        return tournamentStandingsList;
    }

    public void setTournamentStandingsList(List<TournamentStandings> tournamentStandingsList) {
        this.tournamentStandingsList = tournamentStandingsList;
    }

    public List<TournamentRoundStandings> getTournamentRoundStandingsList() {
        return tournamentRoundStandingsList;
    }

    public void setTournamentRoundStandingsList(List<TournamentRoundStandings> tournamentRoundStandingsList) {
        this.tournamentRoundStandingsList = tournamentRoundStandingsList;
    }

    public String getFifaRanking() {
        return fifaRanking;
    }

    public void setFifaRanking(String fifaRanking) {
        this.fifaRanking = fifaRanking;
    }

    public League getNationalTeamOngoingCompetition() {
        return nationalTeamOngoingCompetition;
    }

    public void setNationalTeamOngoingCompetition(League nationalTeamOngoingCompetition) {
        this.nationalTeamOngoingCompetition = nationalTeamOngoingCompetition;
    }

    public String getNoCompChampions() {
        return noCompChampions;
    }

    public void setNoCompChampions(String noCompChampions) {
        this.noCompChampions = noCompChampions;
    }

    public String getNoCompChampionsDesc() {
        return noCompChampionsDesc;
    }

    public void setNoCompChampionsDesc(String noCompChampionsDesc) {
        this.noCompChampionsDesc = noCompChampionsDesc;
    }

    /**
     * Returns the boxed Integer, which stays null until set; unboxing it to int before a set
     * throws NullPointerException.
     */
    public Integer getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(Integer competitionId) {
        this.competitionId = competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getCompetitionStartDate() {
        return competitionStartDate;
    }

    public void setCompetitionStartDate(String competitionStartDate) {
        this.competitionStartDate = competitionStartDate;
    }

    public String getCompetitionEndDate() {
        return competitionEndDate;
    }

    public void setCompetitionEndDate(String competitionEndDate) {
        this.competitionEndDate = competitionEndDate;
    }

    public String getAppearance() {
        return appearance;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public String getAppearanceDesc() {
        return appearanceDesc;
    }

    public void setAppearanceDesc(String appearanceDesc) {
        this.appearanceDesc = appearanceDesc;
    }

    public String getBestResult() {
        return bestResult;
    }

    public void setBestResult(String bestResult) {
        this.bestResult = bestResult;
    }

    public String getBestResultDesc() {
        return bestResultDesc;
    }

    public void setBestResultDesc(String bestResultDesc) {
        this.bestResultDesc = bestResultDesc;
    }

    public String getLastResult() {
        return lastResult;
    }

    public void setLastResult(String lastResult) {
        this.lastResult = lastResult;
    }

    public String getLastResultDesc() {
        return lastResultDesc;
    }

    public void setLastResultDesc(String lastResultDesc) {
        this.lastResultDesc = lastResultDesc;
    }

    public String getCompetitionNameFromRealm() {
        return competitionNameFromRealm;
    }

    public void setCompetitionNameFromRealm(String competitionNameFromRealm) {
        this.competitionNameFromRealm = competitionNameFromRealm;
    }

    public String getCompetitionImageUrl() {
        return competitionImageUrl;
    }

    public void setCompetitionImageUrl(String competitionImageUrl) {
        this.competitionImageUrl = competitionImageUrl;
    }

    public int getCompetitionImageCacheVersion() {
        return competitionImageCacheVersion;
    }

    public void setCompetitionImageCacheVersion(int competitionImageCacheVersion) {
        this.competitionImageCacheVersion = competitionImageCacheVersion;
    }

    public String getNameOriginal() {
        return nameOriginal;
    }

    public void setNameOriginal(String nameOriginal) {
        this.nameOriginal = nameOriginal;
    }

    public String getNameAppLang() {
        return nameAppLang;
    }

    public void setNameAppLang(String nameAppLang) {
        this.nameAppLang = nameAppLang;
    }
}
