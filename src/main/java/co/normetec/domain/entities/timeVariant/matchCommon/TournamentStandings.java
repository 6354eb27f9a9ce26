/*
 * One tournament pairing between two teams, with ids, name variants, image locations and cache
 * versions, three pairs of scores, best_of settings, round, status, conf and league categories.
 * Besides the accessors, swapTeam1AndTeam2 exchanges the two sides' ids and their three score
 * pairs. It leaves the names, image locations, cache versions and per-team league categories in
 * place, so a caller that needs those swapped must exchange them separately. The class is
 * Serializable, so every field travels with a serialized pairing.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import java.io.Serializable;

public class TournamentStandings implements Serializable
{
	
	/**
	 * Kept independently of the best_of_num string, and nothing here keeps the two in agreement.
	 */
	int best_of;
	
	int match;
	
	/**
	 * TournamentRoundStandings reads this from a subgroup's first pairing to name that subgroup's
	 * round.
	 */
	String round;
	
	String team1_name;
	
	String team1_mid_name;
	
	String team1_short_name;
	
	String team2_name;
	
	String team2_mid_name;
	
	String team2_short_name;
	
	String team1_image_location;
	int team1ImageCacheVersion;
	
	String team2_image_location;
	int team2ImageCacheVersion;
	
	int team1;
	
	int team2;
	
	/**
	 * The three score pairs (plain, extra and so) are stored separately, and swapTeam1AndTeam2
	 * exchanges all three.
	 */
	int team1_score;
	
	int team2_score;
	
	int team1_score_extra;
	
	int team2_score_extra;

	int team1_score_so;

	int team2_score_so;
	
	String best_of_num;
	
	String status_type;
	
	/**
	 * Kept apart from team1_league_category and team2_league_category, and none of the three is
	 * derived from the others.
	 */
	int leagueCategory;
	
	/**
	 * A subgroup takes its name from the first pairing's conf, which is read through its inner
	 * list.
	 */
	String conf;

	int team1_league_category;
	int team2_league_category;

	String info;

	/**
	 * One int temp is reused for each pair because all swapped fields are ints. For example, team1
	 * = 4 with score 2 and team2 = 9 with score 1 become team1 = 9 with score 1 and team2 = 4 with
	 * score 2.
	 */
	public void swapTeam1AndTeam2() {
		int temp = team1;
		team1 = team2;
		team2 = temp;

		temp = team1_score;
		team1_score = team2_score;
		team2_score = temp;

		// Extra scores move with their team, so each team keeps its own totals.
		temp = team1_score_extra;
		team1_score_extra = team2_score_extra;
		team2_score_extra = temp;

		// The so scores swap last in the same way; leaving out any one pair would attach that
		// score to the wrong team.
		temp = team1_score_so;
		team1_score_so = team2_score_so;
		team2_score_so = temp;
	}

	public int getTeam1ImageCacheVersion() {
		return team1ImageCacheVersion;
	}

	public void setTeam1ImageCacheVersion(int team1ImageCacheVersion) {
		this.team1ImageCacheVersion = team1ImageCacheVersion;
	}

	public int getTeam2ImageCacheVersion() {
		return team2ImageCacheVersion;
	}

	public void setTeam2ImageCacheVersion(int team2ImageCacheVersion) {
		this.team2ImageCacheVersion = team2ImageCacheVersion;
	}

	public int getTeam2_score_so() {
		return team2_score_so;
	}

	public void setTeam2_score_so(int team2_score_so) {
		this.team2_score_so = team2_score_so;
	}

	public int getTeam1()
	{
		return team1;
	}
	
	public void setTeam1(int team1)
	{
		this.team1 = team1;
	}
	
	public int getTeam2()
	{
		return team2;
	}
	
	public void setTeam2(int team2)
	{
		this.team2 = team2;
	}
	
	public String getRound()
	{
		return round;
	}
	
	public void setRound(String round)
	{
		this.round = round;
	}
	
	public String getStatus_type()
	{
		return status_type;
	}
	
	public void setStatus_type(String status_type)
	{
		this.status_type = status_type;
	}

	public int getTeam1_score_so() {
		return team1_score_so;
	}

	public void setTeam1_score_so(int team1_score_so) {
		this.team1_score_so = team1_score_so;
	}

	/**
	 * Returned exactly as stored; it is not computed from the int best_of.
	 */
	public String getBest_of_num()
	{
		return best_of_num;
	}
	
	public void setBest_of_num(String best_of_num)
	{
		this.best_of_num = best_of_num;
	}
	
	public int getTeam2_score_extra()
	{
		return team2_score_extra;
	}
	
	public void setTeam2_score_extra(int team2_score_extra)
	{
		this.team2_score_extra = team2_score_extra;
	}
	
	public int getTeam2_score()
	{
		return team2_score;
	}
	
	public void setTeam2_score(int team2_score)
	{
		this.team2_score = team2_score;
	}
	
	public int getTeam1_score()
	{
		return team1_score;
	}
	
	public void setTeam1_score(int team1_score)
	{
		this.team1_score = team1_score;
	}
	
	public int getTeam1_score_extra()
	{
		return team1_score_extra;
	}
	
	public void setTeam1_score_extra(int team1_score_extra)
	{
		this.team1_score_extra = team1_score_extra;
	}
	
	public int getMatch()
	{
		return match;
	}
	
	public void setMatch(int match)
	{
		this.match = match;
	}
	
	public int getBest_of()
	{
		return best_of;
	}
	
	public void setBest_of(int best_of)
	{
		this.best_of = best_of;
	}
	
	public String getTeam1_name()
	{
		return team1_name;
	}
	
	public void setTeam1_name(String team1_name)
	{
		this.team1_name = team1_name;
	}
	
	public String getTeam1_mid_name()
	{
		return team1_mid_name;
	}
	
	public void setTeam1_mid_name(String team1_mid_name)
	{
		this.team1_mid_name = team1_mid_name;
	}
	
	public String getTeam1_short_name()
	{
		return team1_short_name;
	}
	
	public void setTeam1_short_name(String team1_short_name)
	{
		this.team1_short_name = team1_short_name;
	}
	
	public String getTeam1_image_location()
	{
		return team1_image_location;
	}
	
	public void setTeam1_image_location(String team1_image_location)
	{
		this.team1_image_location = team1_image_location;
	}
	
	public String getTeam2_name()
	{
		return team2_name;
	}
	
	public void setTeam2_name(String team2_name)
	{
		this.team2_name = team2_name;
	}
	
	public String getTeam2_mid_name()
	{
		return team2_mid_name;
	}
	
	public void setTeam2_mid_name(String team2_mid_name)
	{
		this.team2_mid_name = team2_mid_name;
	}
	
	public String getTeam2_short_name()
	{
		return team2_short_name;
	}
	
	public void setTeam2_short_name(String team2_short_name)
	{
		this.team2_short_name = team2_short_name;
	}
	
	public String getTeam2_image_location()
	{
		return team2_image_location;
	}
	
	public void setTeam2_image_location(String team2_image_location)
	{
		this.team2_image_location = team2_image_location;
	}

	/**
	 * Plain accessor; none of the league category values are validated or swapped.
	 */
	public int getLeagueCategory()
	{
		return leagueCategory;
	}
	
	public void setLeagueCategory(int leagueCategory)
	{
		this.leagueCategory = leagueCategory;
	}
	
	public String getConf()
	{
		return conf;
	}
	
	public void setConf(String conf)
	{
		this.conf = conf;
	}

	public int getTeam1_league_category() {
		return team1_league_category;
	}

	public void setTeam1_league_category(int team1_league_category) {
		this.team1_league_category = team1_league_category;
	}

	public int getTeam2_league_category() {
		return team2_league_category;
	}

	public void setTeam2_league_category(int team2_league_category) {
		this.team2_league_category = team2_league_category;
	}

	/**
	 * Free-form text with no format or length imposed here.
	 */
	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}
