/*
 * Holds one player's profile, team and league context, match-day lineup data and season
 * statistics, on top of what it inherits from Info. Most members are plain getters and setters
 * over stored values. Shirt numbers are text, and isPlayerShirtNumberNull decides when one counts
 * as missing; shirtNumberCompare builds on that rule, and foStartersListCompare builds on
 * shirtNumberCompare to order a starting lineup with the goalkeeper first, numbered players next
 * and the rest by localized mid name. A separate comparator orders players by matchPosition.
 */
package co.normetec.domain.entities.timeInvariant;

import co.normetec.domain.entities.timeVariant.nonMatch.PersonalSeasonStat;
import co.normetec.domain.entities.timeVariant.nonMatch.RecentPersonalStats;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class Player extends Info implements Serializable {
    /**
     * Codes matched against lineup_type; the values are not contiguous (1 to 5, then 7, 8, 10 and
     * 14), so code must compare against these constants rather than use ranges or array indexes.
     * Of these, only FO_LINEUP_TYPE_GOALKEEPER is read by the code here, in foStartersListCompare.
     */
    public static final int FO_LINEUP_TYPE_GOALKEEPER = 1;
    public static final int FO_LINEUP_TYPE_DEFENCE = 2;
    public static final int FO_LINEUP_TYPE_MIDFIELD = 3;
    public static final int FO_LINEUP_TYPE_FORWARD = 4;
    public static final int FO_LINEUP_TYPE_SUBS = 5;
    public static final int FO_LINEUP_TYPE_COACH = 10;
    public static final int FO_LINEUP_TYPE_INJURED = 7;
    public static final int FO_LINEUP_TYPE_SUSPENDED = 8;
    public static final int FO_LINEUP_TYPE_STARTER = 14;
    String team_name;
    String team_shortened_name;
    String team_mid_name;
    String league_name;
    String league_shortened_name;

    String country_name_en;
    String country_name_th;

    String place_of_birth;
    private String national_en;
    private String national_ko;
    private String national_pt;
    private String national_vi;
    private String national_th;
    private String national_id;
    private String national_local;
    private int league_id;
    private int league_category;
    private int team;
    private String position;
    private String on_null;
    /**
     * Sort key for matchPositionCompare; it defaults to 0, so a player whose position was never
     * set sorts before any with a positive position.
     */
    private int matchPosition;
    /**
     * Holds one of the FO_LINEUP_TYPE_ codes when set; the default 0 matches none of them, so an
     * unset player is never taken for a goalkeeper.
     */
    private int lineup_type;
    private int playedMinutes;
    /**
     * Kept as text, so it may be null, "0" or non-numeric; the comparators below parse it and
     * handle each of those cases.
     */
    private String shirt_number;
    private String category_cd;
    private String national_team;
    private String weight;
    private String height;
    private String date_of_birth;
    private int country;
    private int follower;
    private String draft;
    private String updated;
    private String injury;
    private String school;
    private int draft_rank;
    private int draft_year;
    private String birth_country;
    private String birth_city;
    private String birth_en;
    private String on_loan;
    private String position_detail;
    private String abbreviatedPosition;
    String country_name_vi;
    String country_name_id;
    String country_name_pt;
    String country_name_ko;
    private String birth_country_name;

    List<PlayerCareer> careers;
    private int imageCacheVersion;
    int teamImageCacheVersion;
    private int card;
    /**
     * Each flag pairs with the time string declared next to it; their setters update them
     * independently.
     */
    private boolean subIn, subOut;
    private String subInTime, subOutTime;

    String author;
    private String color;
    String license;
    String source;
    private int numAssists;
    private int numGoals;
    private List<RecentPersonalStats> recentPersonalStats;

    private List<PersonalSeasonStat> personalSeasonStats;

    private String social;
    int mom;
    double score;

    /**
     * No-argument constructor; every field starts at its Java default, so lists and strings are
     * null, ints 0 and booleans false.
     */
    public Player() {
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getAbbreviatedPosition() {
        return abbreviatedPosition;
    }

    public void setAbbreviatedPosition(String abbreviatedPosition) {
        this.abbreviatedPosition = abbreviatedPosition;
    }

    public List<RecentPersonalStats> getRecentPersonalStats() {
        return recentPersonalStats;
    }

    public void setRecentPersonalStats(List<RecentPersonalStats> recentPersonalStats) {
        this.recentPersonalStats = recentPersonalStats;
    }

    public List<PersonalSeasonStat> getPersonalSeasonStats() {
        return personalSeasonStats;
    }

    /**
     * The parameter is named footballStats, but the setter stores whatever list it is given
     * without checking the sport.
     */
    public void setPersonalSeasonStats(List<PersonalSeasonStat> footballStats) {
        this.personalSeasonStats = footballStats;
    }

    public int getLineup_type() {
        return lineup_type;
    }

    public void setLineup_type(int lineup_type) {
        this.lineup_type = lineup_type;
    }

    public int getMatchPosition() {
        return matchPosition;
    }

    public void setMatchPosition(int matchPosition) {
        this.matchPosition = matchPosition;
    }

    public String getOn_null() {
        return on_null;
    }

    public void setOn_null(String on_null) {
        this.on_null = on_null;
    }

    public String getPosition_detail() {
        return position_detail;
    }

    public void setPosition_detail(String position_detail) {
        this.position_detail = position_detail;
    }

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public String getPlace_of_birth() {
        return place_of_birth;
    }

    public void setPlace_of_birth(String place_of_birth) {
        this.place_of_birth = place_of_birth;
    }

    public String getNational_en() {
        return national_en;
    }

    public void setNational_en(String national_en) {
        this.national_en = national_en;
    }

    public String getNational_ko() {
        return national_ko;
    }

    public void setNational_ko(String national_ko) {
        this.national_ko = national_ko;
    }

    public String getNational_th() {
        return national_th;
    }

    public void setNational_th(String national_th) {
        this.national_th = national_th;
    }

    public String getNational_pt() {
        return national_pt;
    }

    public void setNational_pt(String national_pt) {
        this.national_pt = national_pt;
    }

    public String getNational_vi() {
        return national_vi;
    }

    public void setNational_vi(String national_vi) {
        this.national_vi = national_vi;
    }

    public String getNational_id() {
        return national_id;
    }

    public void setNational_id(String national_id) {
        this.national_id = national_id;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getLeague_shortened_name() {
        return league_shortened_name;
    }

    public String getBirth_en() {
        return birth_en;
    }

    public void setBirth_en(String birth_en) {
        this.birth_en = birth_en;
    }

    public String getCategory_cd() {
        return category_cd;
    }

    public void setCategory_cd(String category_cd) {
        this.category_cd = category_cd;
    }

    public String getInjury() {
        return injury;
    }

    public void setInjury(String injury) {
        this.injury = injury;
    }

    public int getDraft_year() {
        return draft_year;
    }

    public void setDraft_year(int draft_year) {
        this.draft_year = draft_year;
    }

    public int getImageCacheVersion() {
        return imageCacheVersion;
    }

    public void setImageCacheVersion(int playerImageCacheVersion) {
        this.imageCacheVersion = playerImageCacheVersion;
    }

    public List<PlayerCareer> getCareers() {
        return careers;
    }

    public void setCareers(List<PlayerCareer> careers) {
        this.careers = careers;
    }

    public int getCard() {
        return card;
    }

    public void setCard(int card) {
        this.card = card;
    }

    public boolean isSubIn() {
        return subIn;
    }

    public void setSubIn(boolean subIn) {
        this.subIn = subIn;
    }

    public boolean isSubOut() {
        return subOut;
    }

    public void setSubOut(boolean subOut) {
        this.subOut = subOut;
    }

    public String getSubInTime() {
        return subInTime;
    }

    public void setSubInTime(String subInTime) {
        this.subInTime = subInTime;
    }

    public String getSubOutTime() {
        return subOutTime;
    }

    public void setSubOutTime(String subOutTime) {
        this.subOutTime = subOutTime;
    }

    public int getNumGoals() {
        return numGoals;
    }

    public void setNumGoals(int numGoals) {
        this.numGoals = numGoals;
    }

    public String getTeam_mid_name() {
        return team_mid_name;
    }

    public void setTeam_mid_name(String team_mid_name) {
        this.team_mid_name = team_mid_name;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public String getPosition() {
        return position;
    }

    public String getShirt_number() {
        return shirt_number;
    }

    public void setShirt_number(String shirt_number) {
        this.shirt_number = shirt_number;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getNational_team() {
        return national_team;
    }

    public void setNational_team(String national_team) {
        this.national_team = national_team;
    }

    public String getBirth_country() {
        return birth_country;
    }

    public void setBirth_country(String birth_country) {
        this.birth_country = birth_country;
    }

    public String getBirth_city() {
        return birth_city;
    }

    public void setBirth_city(String birth_city) {
        this.birth_city = birth_city;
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

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public int getDraft_rank() {
        return draft_rank;
    }

    public void setDraft_rank(int draft_rank) {
        this.draft_rank = draft_rank;
    }

    public String getTeam_shortened_name() {
        return team_shortened_name;
    }

    public void setTeam_shortened_name(String team_shortened_name) {
        this.team_shortened_name = team_shortened_name;
    }

    public int getLeague_id() {
        return league_id;
    }

    public void setLeague_id(int league_id) {
        this.league_id = league_id;
    }

    public int getLeague_category() {
        return league_category;
    }

    public void setLeague_category(int league_category) {
        this.league_category = league_category;
    }

    public void setLeague_shortened_name(String league_shortened_name) {
        this.league_shortened_name = league_shortened_name;
    }

    public String getCountry_name_en() {
        return country_name_en;
    }

    public void setCountry_name_en(String country_name_en) {
        this.country_name_en = country_name_en;
    }

    public String getCountry_name_th() {
        return country_name_th;
    }

    public void setCountry_name_th(String country_name_th) {
        this.country_name_th = country_name_th;
    }

    public String getCountry_name_vi() {
        return country_name_vi;
    }

    public void setCountry_name_vi(String country_name_vi) {
        this.country_name_vi = country_name_vi;
    }

    public String getCountry_name_id() {
        return country_name_id;
    }

    public void setCountry_name_id(String country_name_id) {
        this.country_name_id = country_name_id;
    }

    public String getCountry_name_pt() {
        return country_name_pt;
    }

    public void setCountry_name_pt(String country_name_pt) {
        this.country_name_pt = country_name_pt;
    }

    public String getCountry_name_ko() {
        return country_name_ko;
    }

    public void setCountry_name_ko(String country_name_ko) {
        this.country_name_ko = country_name_ko;
    }

    /**
     * Picks the country name for ko, th, vi, id or pt when that field is non-blank; every other
     * case returns country_name_en, which may itself be null. appLang must be non-null because
     * equals is called on it. Example: appLang "th" with country_name_th null returns
     * country_name_en.
     */
    public String getCountry_name_local(String appLang) {
        return appLang.equals("ko")  && country_name_ko != null && !country_name_ko.equals("") ? country_name_ko :
                appLang.equals("th") && country_name_th != null && !country_name_th.equals("")? country_name_th :
                appLang.equals("vi") && country_name_vi != null && !country_name_vi.equals("")? country_name_vi :
                appLang.equals("id") && country_name_id != null && !country_name_id.equals("")? country_name_id :
                appLang.equals("pt") && country_name_pt != null && !country_name_pt.equals("")? country_name_pt : country_name_en;
    }

    public String getBirth_country_name() {
        return birth_country_name;
    }

    public void setBirth_country_name(String birth_country_name) {
        this.birth_country_name = birth_country_name;
    }

    public String getOn_loan() {
        return on_loan;
    }

    public void setOn_loan(String on_loan) {
        this.on_loan = on_loan;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * A shirt number counts as missing when it is null, or when it is exactly "0" and the sport is
     * 1; for any other sport "0" stays a real number. Only the exact string "0" matches, so "00"
     * counts as present. player must be non-null.
     */
    public static boolean isPlayerShirtNumberNull(Player player) {
        return player.getShirt_number() == null || (player.getSport() == 1 && player.getShirt_number().equals("0"));
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getTeamImageCacheVersion() {
        return teamImageCacheVersion;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setTeamImageCacheVersion(int teamImageCacheVersion) {
        this.teamImageCacheVersion = teamImageCacheVersion;
    }

    public int getNumAssists() {
        return numAssists;
    }

    public void setNumAssists(int numAssists) {
        this.numAssists = numAssists;
    }

    public int getPlayedMinutes() {
        return playedMinutes;
    }

    public void setPlayedMinutes(int playedMinutes) {
        this.playedMinutes = playedMinutes;
    }

    public int getMom() {
        return mom;
    }

    public void setMom(int mom) {
        this.mom = mom;
    }

    /**
     * Puts players with a shirt number before those without, and orders numbered players by
     * numeric value, so "7" precedes "10" where a plain text comparison would put "10" first.
     */
    public static class shirtNumberCompare implements Comparator<Player> {
        @Override
        public int compare(Player a, Player b) {
            int compare = 0;
            // The double negation reads as "both numbers missing"; such a pair compares equal and
            // the checks below are skipped.
            if (!(!isPlayerShirtNumberNull(a) || !isPlayerShirtNumberNull(b))) return compare;

            // Missing numbers sort last: a number missing in a gives 1, and one missing only in b
            // gives -1.
            if (isPlayerShirtNumberNull(a)) {
                compare = 1;
            } else if (isPlayerShirtNumberNull(b)) {
                compare = -1;
            } else {
                // When either string is not a plain integer, such as "12A", parseInt throws, the
                // catch leaves compare at 0 and the pair compares equal. For a sport other than 1,
                // "0" parses and sorts ahead of every positive number.
                try {
                    Integer aShirtNumber = Integer.parseInt(a.getShirt_number());
                    Integer bShirtNumber = Integer.parseInt(b.getShirt_number());
                    compare = aShirtNumber.compareTo(bShirtNumber);
                } catch (NumberFormatException e) {

                }
            }
            return compare;
        }
    }

    /**
     * Orders players by ascending matchPosition. Example: 3 against 11 gives a negative result, so
     * position 3 comes first.
     */
    public static class matchPositionCompare implements Comparator<Player> {
        @Override
        public int compare(Player a, Player b) {
            int compare = 0;
            try {
                // The ints are boxed so that Integer.compareTo can give -1, 0 or 1.
                Integer aMatchPositionCompare = a.getMatchPosition();
                Integer bMatchPositionCompare = b.getMatchPosition();
                compare = aMatchPositionCompare.compareTo(bMatchPositionCompare);
            } catch (Error e) {

            }
            return compare;
        }
    }

    public static class foStartersListCompare implements Comparator<Player> {
        /**
         * Used only for the last tiebreak on localized mid names; it is held per instance, so one
         * comparator serves one language.
         */
        private String appLang;

        public foStartersListCompare(String appLang) {
            this.appLang = appLang;
        }

        /**
         * Integer.parseInt accepts a leading sign, so "-3" counts as a number, while text with
         * spaces such as " 7" throws and counts as none.
         */
        private static boolean isShirtNumberNumeric(String shirtNumber) {
            if (shirtNumber == null) return false;
            try {
                return Integer.parseInt(shirtNumber) != 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        @Override
        public int compare(Player a, Player b) {
            // This starting value is overwritten on every path below.
            int compare = 1;
            //선발에서 gk는 무조건 앞에 있도록
            if (a.getLineup_type() == FO_LINEUP_TYPE_GOALKEEPER) {
                // a is checked before b, so a goalkeeper in a yields -1 without b being looked at.
                compare = -1;
            } else if (b.getLineup_type() == FO_LINEUP_TYPE_GOALKEEPER) {
                compare = 1;
            } else {
                boolean isAShirtNumberNumeric;
                boolean isBShirtNumberNumeric;
                // Here a number counts only when it is non-null and does not parse to 0, and that
                // holds for every sport. This is stricter than isPlayerShirtNumberNull, where "0"
                // is missing only for sport 1. "07" parses to 7 and counts, while "00" does not.
                // Non-numeric text counts as no number.
                isAShirtNumberNumeric =isShirtNumberNumeric(a.getShirt_number());
                isBShirtNumberNumeric =isShirtNumberNumeric(b.getShirt_number());
                // Both strings here parse to non-zero values, so they are neither null nor "0" and
                // shirtNumberCompare reaches its numeric branch. Example: "9" against "23" gives a
                // negative result.
                if(isAShirtNumberNumeric && isBShirtNumberNumeric){
                    compare = new shirtNumberCompare().compare(a, b);
                }else if (isAShirtNumberNumeric){
                    // A player with a usable number comes before one without.
                    compare = -1;
                }else if (isBShirtNumberNumeric){
                    compare = 1;
                }else{
                  // Neither player has a usable number, so order falls to the mid names from
                  // getMidNameLocal, compared with String.compareTo; a's mid name must be
                  // non-null.
                  compare = a.getMidNameLocal(appLang).compareTo(b.getMidNameLocal(appLang));
                }
            }
            return compare;
        }
    }

}
