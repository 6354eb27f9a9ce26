/*
 * Mutable record of one player's statistics for a match. It inherits a create_tmp string from
 * VaryingInfo, and sorting a list of these records orders them by that string. Most members are
 * plain getters and setters over fields for several kinds of data: match clock and score fields,
 * general totals such as goals and points, batting and pitching counts, and values used when
 * showing the record in a list. Three *_local methods choose a Korean, Thai or default name
 * according to an app language code. setHomeTeamInfo and setAwayTeamInfo copy names from a Team
 * into the team1 or team2 fields.
 */
package co.normetec.domain.entities.timeVariant;

import co.normetec.domain.entities.timeInvariant.Team;

/**
 * Extending VaryingInfo makes compareTo, and so Collections.sort, order these records by
 * create_tmp rather than by any statistic below.
 */
public class PlayerStat extends VaryingInfo {

    /**
     * Default player and team names with ko and th variants; the *_local methods fall back to the
     * default field when the matching variant is null or empty.
     */
    String player_name;
    String player_name_ko;
    String player_name_th;
    String team1_name;
    String team2_name;
    String team1_name_ko;
    String team1_name_th;
    String team2_name_ko;
    String team2_name_th;

    /**
     * Integer ids and codes; as Java int fields they read 0 until set, so a stored 0 cannot be
     * told apart from a value that was never supplied.
     */
    int id;
    int player;
    int match;
    int team;
    int sportType;
    /**
     * data_type and value are kept as raw strings; nothing in this class parses or checks them.
     */
    String data_type;
    String value;
    int lineup_type;
    int pos;
    int elapsed;
    int elapsed_plus;
    int elapsedtime;
    int league;
    String status_type;
    /**
     * These int team1 and team2 fields are separate from the team1_name and team2_name strings,
     * and setHomeTeamInfo and setAwayTeamInfo never change them.
     */
    int team1, team2;
    /**
     * Regular, _extra and _so scores are held per side with no link between them; this class never
     * sums or compares them, so callers must combine them if needed.
     */
    int team1_score, team2_score;
    int team1_score_extra, team2_score_extra;
    int team1_score_so, team2_score_so;
    /**
     * Match phase markers held as raw strings; no format, parsing or ordering check happens here,
     * so any value the source supplies is passed through unchanged.
     */
    String gamestarted;
    String gameended;
    String secondhalfended;
    String secondhalfstarted;
    String firsthalfended;
    String exstarted;
    String ex2ended;
    String status;
    int pitchesThrown;

    /**
     * General totals; each defaults to 0, so a record that never had these set shows 0 rather than
     * being marked as missing.
     */
    int playedMin;
    int goals;
    int assists;
    int rebounds;
    int points;

    int leagueCategory;

    /**
     * localName has its own field and accessors and is not consulted by the *_local name methods.
     */
    String imageLink;
    String localName;

    /**
     * indexWithInRecyclerView and imageCacheLevel only hold what callers set; this class never
     * computes or updates them.
     */
    int indexWithInRecyclerView;
    int imageCacheLevel;
    /**
     * inningsPitched is text, unlike the int pitching counts, so a caller must parse it before
     * doing arithmetic with it.
     */
    String inningsPitched;
    String twoLetterPosition;

    /**
     * Batting counts, kept separate from the pitching counts below so a single record can carry
     * either set, or both.
     */
    int atBats;
    int runs;
    int hits;
    int rbis;
    int bbs;
    int batterStrikeOuts;
    int homeruns;

    /**
     * Pitching counts; like every int statistic here they default to 0 and accept any int,
     * including negatives, without checks.
     */
    int hitsAllowed;
    int runsAllowed;
    int pitcherStrikeOuts;
    int walksAllowed;
    int earnedRunsAllowed;

    /**
     * Written by setHomeTeamInfo and setAwayTeamInfo together with team1_name and team2_name; they
     * have no ko or th variants.
     */
    String team1_mid_name;
    String team1_short_name;
    String team2_mid_name;
    String team2_short_name;

    public String getGamestarted() {
        return gamestarted;
    }

    public void setGamestarted(String gamestarted) {
        this.gamestarted = gamestarted;
    }

    public String getGameended() {
        return gameended;
    }

    public void setGameended(String gameended) {
        this.gameended = gameended;
    }

    public String getSecondhalfended() {
        return secondhalfended;
    }

    public void setSecondhalfended(String secondhalfended) {
        this.secondhalfended = secondhalfended;
    }

    public String getSecondhalfstarted() {
        return secondhalfstarted;
    }

    public void setSecondhalfstarted(String secondhalfstarted) {
        this.secondhalfstarted = secondhalfstarted;
    }

    public String getFirsthalfended() {
        return firsthalfended;
    }

    public void setFirsthalfended(String firsthalfended) {
        this.firsthalfended = firsthalfended;
    }

    public String getExstarted() {
        return exstarted;
    }

    public void setExstarted(String exstarted) {
        this.exstarted = exstarted;
    }

    public String getEx2ended() {
        return ex2ended;
    }

    public void setEx2ended(String ex2ended) {
        this.ex2ended = ex2ended;
    }

    public int getPitchesThrown() {
        return pitchesThrown;
    }

    public void setPitchesThrown(int pitchesThrown) {
        this.pitchesThrown = pitchesThrown;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public int getImageCacheLevel() {
        return imageCacheLevel;
    }

    public void setImageCacheLevel(int imageCacheLevel) {
        this.imageCacheLevel = imageCacheLevel;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public int getMatch() {
        return match;
    }

    public void setMatch(int match) {
        this.match = match;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getLineup_type() {
        return lineup_type;
    }

    public void setLineup_type(int lineup_type) {
        this.lineup_type = lineup_type;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getElapsed() {
        return elapsed;
    }

    public void setElapsed(int elapsed) {
        this.elapsed = elapsed;
    }

    public int getElapsed_plus() {
        return elapsed_plus;
    }

    public void setElapsed_plus(int elapsed_plus) {
        this.elapsed_plus = elapsed_plus;
    }

    public int getElapsedtime() {
        return elapsedtime;
    }

    public void setElapsedtime(int elapsedtime) {
        this.elapsedtime = elapsedtime;
    }

    public int getLeague() {
        return league;
    }

    public void setLeague(int league) {
        this.league = league;
    }

    public String getStatus_type() {
        return status_type;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }

    public int getTeam1() {
        return team1;
    }

    public void setTeam1(int team1) {
        this.team1 = team1;
    }

    public int getTeam2() {
        return team2;
    }

    public void setTeam2(int team2) {
        this.team2 = team2;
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

    public int getPlayedMin() {
        return playedMin;
    }

    public void setPlayedMin(int playedMin) {
        this.playedMin = playedMin;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public int getAssists() {
        return assists;
    }

    public void setAssists(int assists) {
        this.assists = assists;
    }

    public int getRebounds() {
        return rebounds;
    }

    public void setRebounds(int rebounds) {
        this.rebounds = rebounds;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getTeam1_name() {
        return team1_name;
    }

    public void setTeam1_name(String team1_name) {
        this.team1_name = team1_name;
    }

    public String getTeam1_name_ko() {
        return team1_name_ko;
    }

    public void setTeam1_name_ko(String team1_name_ko) {
        this.team1_name_ko = team1_name_ko;
    }

    public String getTeam1_name_th() {
        return team1_name_th;
    }

    public void setTeam1_name_th(String team1_name_th) {
        this.team1_name_th = team1_name_th;
    }

    public String getTeam2_name() {
        return team2_name;
    }

    public void setTeam2_name(String team2_name) {
        this.team2_name = team2_name;
    }

    public String getTeam2_name_ko() {
        return team2_name_ko;
    }

    public void setTeam2_name_ko(String team2_name_ko) {
        this.team2_name_ko = team2_name_ko;
    }

    public String getTeam2_name_th() {
        return team2_name_th;
    }

    public void setTeam2_name_th(String team2_name_th) {
        this.team2_name_th = team2_name_th;
    }

    public String getPlayer_name() { return player_name; }

    public void setPlayer_name(String player_name) { this.player_name = player_name; }

    public String getPlayer_name_ko() { return player_name_ko; }

    public void setPlayer_name_ko(String player_name_ko) {
        this.player_name_ko = player_name_ko;
    }

    public String getPlayer_name_th() { return player_name_th; }

    public void setPlayer_name_th(String player_name_th) {
        this.player_name_th = player_name_th;
    }

    /**
     * appLang must be non-null, because equals is called on it before any other check. Example:
     * appLang "ko" with player_name_ko "" fails the Korean test because of the length check, then
     * fails the "th" test, and returns player_name. Any other code, such as "en", also returns
     * player_name, which may itself be null.
     */
    public String getPlayer_name_local(String appLang) {
        // The && order matters: the null test comes first, so length() is never called on a null
        // variant.
        if (appLang.equals("ko") && player_name_ko != null && player_name_ko.length() > 0) {
            return player_name_ko;
        } else if (appLang.equals("th") && player_name_th != null && player_name_th.length() > 0) {
            return player_name_th;
        } else {
            return player_name;
        }
    }

    /**
     * Same selection as getPlayer_name_local, applied to the team1 name variants.
     */
    public String getTeam1_name_local(String appLang) {
        if (appLang.equals("ko") && team1_name_ko != null && team1_name_ko.length() > 0) {
            return team1_name_ko;
        } else if (appLang.equals("th") && team1_name_th != null && team1_name_th.length() > 0) {
            return team1_name_th;
        } else {
            return team1_name;
        }
    }

    /**
     * Same selection as getPlayer_name_local, applied to the team2 name variants; appLang must
     * also be non-null here.
     */
    public String getTeam2_name_local(String appLang) {
        if (appLang.equals("ko") && team2_name_ko != null && team2_name_ko.length() > 0) {
            return team2_name_ko;
        } else if (appLang.equals("th") && team2_name_th != null && team2_name_th.length() > 0) {
            return team2_name_th;
        } else {
            return team2_name;
        }
    }

    public int getIndexWithInRecyclerView() {
        return indexWithInRecyclerView;
    }

    public void setIndexWithInRecyclerView(int indexWithInRecyclerView) {
        this.indexWithInRecyclerView = indexWithInRecyclerView;
    }

    /**
     * Stored as given; any string format supplied by the caller is accepted.
     */
    public String getInningsPitched() {
        return inningsPitched;
    }

    public void setInningsPitched(String inningsPitched) {
        this.inningsPitched = inningsPitched;
    }

    public String getTwoLetterPosition() { return twoLetterPosition; }

    public void setTwoLetterPosition(String twoLetterPosition) {
        this.twoLetterPosition = twoLetterPosition;
    }

    public int getAtBats() {
        return atBats;
    }

    public void setAtBats(int atBats) {
        this.atBats = atBats;
    }

    public int getRuns() {
        return runs;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getRbis() {
        return rbis;
    }

    public void setRbis(int rbis) {
        this.rbis = rbis;
    }

    public int getBbs() {
        return bbs;
    }

    public void setBbs(int bbs) {
        this.bbs = bbs;
    }

    public int getBatterStrikeOuts() {
        return batterStrikeOuts;
    }

    public void setBatterStrikeOuts(int batterStrikeOuts) {
        this.batterStrikeOuts = batterStrikeOuts;
    }

    public int getHomeruns() {
        return homeruns;
    }

    public void setHomeruns(int homeruns) {
        this.homeruns = homeruns;
    }

    public int getHitsAllowed() {
        return hitsAllowed;
    }

    public void setHitsAllowed(int hitsAllowed) {
        this.hitsAllowed = hitsAllowed;
    }

    public int getRunsAllowed() {
        return runsAllowed;
    }

    public void setRunsAllowed(int runsAllowed) {
        this.runsAllowed = runsAllowed;
    }

    public int getPitcherStrikeOuts() {
        return pitcherStrikeOuts;
    }

    public void setPitcherStrikeOuts(int pitcherStrikeOuts) {
        this.pitcherStrikeOuts = pitcherStrikeOuts;
    }

    public int getWalksAllowed() {
        return walksAllowed;
    }

    public void setWalksAllowed(int walksAllowed) {
        this.walksAllowed = walksAllowed;
    }

    public int getEarnedRunsAllowed() {
        return earnedRunsAllowed;
    }

    public void setEarnedRunsAllowed(int earnedRunsAllowed) {
        this.earnedRunsAllowed = earnedRunsAllowed;
    }

    /**
     * status is a field separate from status_type; the two are never cross-checked.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Mid and short names come from the Team when setHomeTeamInfo or setAwayTeamInfo runs, and are
     * otherwise only set directly.
     */
    public String getTeam1_mid_name() {
        return team1_mid_name;
    }

    public void setTeam1_mid_name(String team1_mid_name) {
        this.team1_mid_name = team1_mid_name;
    }

    public String getTeam1_short_name() {
        return team1_short_name;
    }

    public void setTeam1_short_name(String team1_short_name) {
        this.team1_short_name = team1_short_name;
    }

    public String getTeam2_mid_name() {
        return team2_mid_name;
    }

    public void setTeam2_mid_name(String team2_mid_name) {
        this.team2_mid_name = team2_mid_name;
    }

    public String getTeam2_short_name() {
        return team2_short_name;
    }

    public void setTeam2_short_name(String team2_short_name) {
        this.team2_short_name = team2_short_name;
    }

    /**
     * leagueCategory is independent of league; setting one does not change the other.
     */
    public int getLeagueCategory() {
        return leagueCategory;
    }

    public void setLeagueCategory(int leagueCategory) {
        this.leagueCategory = leagueCategory;
    }

    /**
     * homeTeam must be non-null. Each name is whatever the Team returns for appLang, so the team1
     * fields end up holding names already chosen for one language, while team1_name_ko and
     * team1_name_th are left as they were.
     */
    public void setHomeTeamInfo(Team homeTeam, String appLang) {
        // Because team1_name is overwritten, a later getTeam1_name_local call for a language
        // without a ko or th variant returns this Team-supplied name, not the earlier default.
        this.setTeam1_name(homeTeam.getNameLocal(appLang));
        this.setTeam1_short_name(homeTeam.getShort_name(appLang));
        this.setTeam1_mid_name(homeTeam.getMidNameLocal(appLang));
    }

    /**
     * Counterpart of setHomeTeamInfo for the team2 fields. The parameter named homeTeam is the
     * Team whose names are written to the team2 side, and it must be non-null.
     */
    public void setAwayTeamInfo(Team homeTeam, String appLang) {
        this.setTeam2_name(homeTeam.getNameLocal(appLang));
        this.setTeam2_short_name(homeTeam.getShort_name(appLang));
        this.setTeam2_mid_name(homeTeam.getMidNameLocal(appLang));
    }
}
