/*
 * Persists one league as a Realm object keyed by an integer id. It carries a default name, a short
 * name, several per-language names and normalized name variants, along with integer counts and
 * flags about team groupings, and sport, category, country and league type as plain ints. Almost
 * every member is a plain getter or setter. The only logic is in getNameLocal and
 * getShortNameLocal, which pick a display name from an app language code and fall back to the
 * default name. The normalized fields are only stored and returned here, and nothing in this class
 * keeps them in step with the names beside them.
 */
package co.normetec.data.storage.model.simple;

import android.support.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class RealmLeagueSimple extends RealmObject {

    /**
     * Realm primary key, so ids must be unique among stored leagues.
     */
    @PrimaryKey private int id;

    /**
     * getShortNameLocal returns this whenever it is non-null, even when it is empty, ahead of any
     * localized name.
     */
    @Nullable private String short_name;

    @Nullable private String normalizedName;

    @Nullable private String normalizedShortName;

    /**
     * The pt and vi names each have a normalized twin field, while the id, ko and th names below
     * do not.
     */
    @Nullable private String name_pt;
    @Nullable private String name_pt_normalized;

    @Nullable private String name_vi;
    @Nullable private String name_vi_normalized;

    @Nullable private String name_id;

    @Nullable private String name_ko;

    @Nullable private String name_th;

    @Nullable private String normalizedMidName;

    /**
     * Default name, which both local-name methods return when no matching localized name is set;
     * it may itself be null, and then so is their result.
     */
    @Nullable private String name;

    /**
     * The team counts and flags are primitives, so an unset value reads as 0 or false rather than
     * null.
     */
    private int uefaTeams;

    private int wildCardTeams;

    private boolean wildCardTeamsApplicableToDivisions;

    private int knockOutTeams;

    private int playOffTeams;

    private int knockOutPlayoffTeams;

    private boolean playOffTeamsApplicableToDivisions;

    @Nullable private int country;

    private int sport;

    private int category;

    private int leagueType;

    private int numConference;

    private int numDivisions;

    private String league_image_url;

    /**
     * These are static, so Realm does not persist them; each holds the name of the matching field
     * (id, sport, category) for code that names a column by string.
     */
    public static String idName = "id";

    public static String sportColumnName = "sport";
    public static String categoryColumnName = "category";

    /**
     * Realm needs a public no-argument constructor to build instances when it reads stored
     * records.
     */
    public RealmLeagueSimple () {
    }

    @Nullable
    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(@Nullable String short_name) {
        this.short_name = short_name;
    }

    @Nullable
    public String getName_pt() {
        return name_pt;
    }

    public void setName_pt(@Nullable String name_pt) {
        this.name_pt = name_pt;
    }

    @Nullable
    public String getName_vi() {
        return name_vi;
    }

    public void setName_vi(@Nullable String name_vi) {
        this.name_vi = name_vi;
    }

    @Nullable
    public String getName_id() {
        return name_id;
    }

    public void setName_id(@Nullable String name_id) {
        this.name_id = name_id;
    }

    public int getKnockOutPlayoffTeams() {
        return knockOutPlayoffTeams;
    }

    public void setKnockOutPlayoffTeams(int knockOutPlayoffTeams) {
        this.knockOutPlayoffTeams = knockOutPlayoffTeams;
    }

    public int getLeagueType() {
        return leagueType;
    }

    public void setLeagueType(int leagueType) {
        this.leagueType = leagueType;
    }

    public int getNumConference() {
        return numConference;
    }

    public void setNumConference(int numConference) {
        this.numConference = numConference;
    }

    public int getNumDivisions() {
        return numDivisions;
    }

    public void setNumDivisions(int numDivisions) {
        this.numDivisions = numDivisions;
    }

    public boolean isPlayOffTeamsApplicableToDivisions() {
        return playOffTeamsApplicableToDivisions;
    }

    public void setPlayOffTeamsApplicableToDivisions(boolean playOffTeamsApplicableToDivisions) {
        this.playOffTeamsApplicableToDivisions = playOffTeamsApplicableToDivisions;
    }

    public int getPlayOffTeams() {
        return playOffTeams;
    }

    public void setPlayOffTeams(int playOffTeams) {
        this.playOffTeams = playOffTeams;
    }

    public int getUefaTeams() {
        return uefaTeams;
    }

    public void setUefaTeams(int uefaTeams) {
        this.uefaTeams = uefaTeams;
    }

    public int getWildCardTeams() {
        return wildCardTeams;
    }

    public void setWildCardTeams(int wildCardTeams) {
        this.wildCardTeams = wildCardTeams;
    }

    public boolean isWildCardTeamsApplicableToDivisions() {
        return wildCardTeamsApplicableToDivisions;
    }

    public void setWildCardTeamsApplicableToDivisions(boolean wildCardTeamsApplicableToDivisions) {
        this.wildCardTeamsApplicableToDivisions = wildCardTeamsApplicableToDivisions;
    }

    public int getKnockOutTeams() {
        return knockOutTeams;
    }

    public void setKnockOutTeams(int knockOutTeams) {
        this.knockOutTeams = knockOutTeams;
    }

    public String getLeague_image_url() {
        return league_image_url;
    }

    public void setLeague_image_url(String league_image_url) {
        this.league_image_url = league_image_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    @Nullable
    public String getName_ko() {
        return name_ko;
    }

    public void setName_ko(@Nullable String name_ko) {
        this.name_ko = name_ko;
    }

    @Nullable
    public String getName_th() {
        return name_th;
    }

    public void setName_th(@Nullable String name_th) {
        this.name_th = name_th;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getNormalizedMidName() {
        return normalizedMidName;
    }

    public void setNormalizedMidName(@Nullable String normalizedMidName) {
        this.normalizedMidName = normalizedMidName;
    }

    @Nullable
    public String getNormalizedShortName() {
        return normalizedShortName;
    }

    public void setNormalizedShortName(@Nullable String normalizedShortName) {
        this.normalizedShortName = normalizedShortName;
    }

    @Nullable
    public String getNormalizedName() {
        return normalizedName;
    }

    public void setNormalizedName(@Nullable String normalizedName) {
        this.normalizedName = normalizedName;
    }

    @Nullable
    public String getName_pt_normalized() {
        return name_pt_normalized;
    }

    public void setName_pt_normalized(@Nullable String name_pt_normalized) {
        this.name_pt_normalized = name_pt_normalized;
    }

    @Nullable
    public String getName_vi_normalized() {
        return name_vi_normalized;
    }

    public void setName_vi_normalized(@Nullable String name_vi_normalized) {
        this.name_vi_normalized = name_vi_normalized;
    }

    /**
     * Picks the name for appLang by testing ko, th, id, vi and pt in that order, and a localized
     * name counts only if it is non-null and non-empty. appLang must be non-null, because equals
     * is called on it first. Example: appLang "vi" with name_vi "" skips the vi branch, fails the
     * pt test and returns name, even if name_pt is set.
     */
    public String getNameLocal(String appLang) {

        return appLang.equals("ko") && name_ko != null && !name_ko.equals("") ? name_ko :
                appLang.equals("th") && name_th != null && !name_th.equals("") ? name_th :
                        appLang.equals("id") && name_id != null && !name_id.equals("") ? name_id :
                                appLang.equals("vi") && name_vi != null && !name_vi.equals("") ? name_vi :
                                        appLang.equals("pt") && name_pt != null && !name_pt.equals("") ? name_pt :
                                                name;
    }

    /**
     * Uses the same language chain as getNameLocal, but a non-null short_name wins outright, so
     * appLang is then never read and may be null. Example: short_name "" with appLang "ko" and
     * name_ko set returns "" rather than name_ko.
     */
    public String getShortNameLocal(String appLang) {

        return short_name != null ? short_name :
                appLang.equals("ko") && name_ko != null && !name_ko.equals("") ? name_ko :
                        appLang.equals("th") && name_th != null && !name_th.equals("") ? name_th :
                                appLang.equals("id") && name_id != null && !name_id.equals("") ? name_id :
                                        appLang.equals("vi") && name_vi != null && !name_vi.equals("") ? name_vi :
                                                appLang.equals("pt") && name_pt != null && !name_pt.equals("") ? name_pt :
                                                        name;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
