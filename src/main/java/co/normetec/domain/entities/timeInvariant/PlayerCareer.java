package co.normetec.domain.entities.timeInvariant;

/**
 * Ordering is by how recent the career entry is. Active entries rank above inactive ones, then
 * date_to decides, then ut.
 */
public class PlayerCareer implements Comparable<PlayerCareer> {

    /**
     * Placeholder meaning no date. A date_to or ut equal to it is skipped in favour of the next
     * field.
     */
    public static final String emptyDate = "0000-00-00";
    int team;
    String date_from, date_to;
    String year_from, year_to;

    String ut; //used when date is 0000-00-00

    String team_name_en;
    String team_name_ko;
    String team_name_th;
    String team_shorten_name;
    String active;
    String on_loan;
    String team_mid_name;
    String team_image_url;
    int teamImageCacheVersion;

    int sport;

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    @Override
    public int compareTo(PlayerCareer this2) {
        // Negated so that an ascending sort, e.g. Collections.sort, places the most recent or
        // active career first.
        return compareToFromBeginToEnd(this2) * -1;
    }

    /* A team with larger date_to comes later*/
    public int compareToFromBeginToEnd(PlayerCareer this2) {
        // -1 stands whenever no rule below decides, for example when only this2 is active or
        // only this2 has a usable ut.
        int compareResult = -1;

        // Only the exact string "yes" counts as active. active, and date_to and ut where reached,
        // must be non-null, or equals throws NullPointerException.
        if (this.active.equals("yes") && (this2.getActive().equals("yes"))) {
            // Both are active. One with larger date_to is greater (comes later), if both date_to are available
            if (!this.date_to.equals(PlayerCareer.emptyDate) && !this2.date_to.equals(PlayerCareer.emptyDate)) {
                // Plain string comparison gives chronological order only for zero-padded dates in
                // the emptyDate layout: "2019-08-01" against "2021-01-31" is negative.
                compareResult = this.date_to.compareTo(this2.date_to);
            }
            // Otherwise compare them using their ut.
            else if (!this.ut.equals(PlayerCareer.emptyDate) && !this2.ut.equals(PlayerCareer.emptyDate)) {
                compareResult = this.ut.compareTo(this2.ut);
            }
            // Only this one has a ut, so it comes later
            else if (!this.ut.equals(PlayerCareer.emptyDate)) {
                compareResult = 1;
            }
            // Neither has a usable ut, so they rank equal
            else if (this2.ut.equals(PlayerCareer.emptyDate)) {
                compareResult = 0;
            }
        }
        // Only this one is active: the active team comes later
        else if (this.active.equals("yes")) {
            compareResult = 1;
        } else if (this2.getActive().equals("yes")) {
            //pass
        }
        // Both are inactive. If they have date_to, use date_to to compare. One with larger date_to is greater (comes later)
        else {

            // Same rules as the active branch. It is reached only when both are inactive, so an
            // inactive entry never outranks an active one.
            if (!this.date_to.equals(PlayerCareer.emptyDate) && !this2.date_to.equals(PlayerCareer.emptyDate)) {
                compareResult = this.date_to.compareTo(this2.date_to);
            }
            // Otherwise compare them using their ut.
            else if (!this.ut.equals(PlayerCareer.emptyDate) && !this2.ut.equals(PlayerCareer.emptyDate)) {
                compareResult = this.ut.compareTo(this2.ut);
            }
            // Only this one has a ut, so it comes later
            else if (!this.ut.equals(PlayerCareer.emptyDate)) {
                compareResult = 1;
            }
            // Neither has a usable ut, so they rank equal
            else if (this2.ut.equals(PlayerCareer.emptyDate)) {
                compareResult = 0;
            }
        }

        return compareResult;
    }

    public String getTeam_mid_name() {
        return team_mid_name;
    }

    public void setTeam_mid_name(String team_mid_name) {
        this.team_mid_name = team_mid_name;
    }

    public String getYear_from() {
        return year_from;
    }

    public void setYear_from(String year_from) {
        this.year_from = year_from;
    }

    public String getYear_to() {
        return year_to;
    }

    public void setYear_to(String year_to) {
        this.year_to = year_to;
    }

    public String getOn_loan() {
        return on_loan;
    }

    public void setOn_loan(String on_loan) {
        this.on_loan = on_loan;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getDate_from() {
        return date_from;
    }

    public void setDate_from(String date_from) {
        this.date_from = date_from;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public String getDate_to() {
        return date_to;
    }

    public void setDate_to(String date_to) {
        this.date_to = date_to;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getTeam_name_en() {
        return team_name_en;
    }

    public void setTeam_name_en(String team_name_en) {
        this.team_name_en = team_name_en;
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

    public String getTeam_shorten_name() {
        return team_shorten_name;
    }

    public void setTeam_shorten_name(String team_shorten_name) {
        this.team_shorten_name = team_shorten_name;
    }

    public String getTeam_image_url() {
        return team_image_url;
    }

    public void setTeam_image_url(String team_image_url) {
        this.team_image_url = team_image_url;
    }

    public int getTeamImageCacheVersion() {
        return teamImageCacheVersion;
    }

    public void setTeamImageCacheVersion(int teamImageCacheVersion) {
        this.teamImageCacheVersion = teamImageCacheVersion;
    }
}
