/*
 * Stores one team in Realm, keyed by an integer id, with a default name, Thai and Korean variants
 * of the full and mid names, a short name, and league and country numbers. The language-aware
 * getters pick a display string by walking a fixed chain of non-empty variants before falling back
 * to name. createTeam copies the stored fields into a domain Team whose image URL is derived from
 * the id.
 */
package co.normetec.data.storage.model.simple;

import android.support.annotation.Nullable;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Team;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmTeamSimple2 extends RealmObject {

    /**
     * Matches the name of the id field below, which is the name Realm uses for that field in
     * queries.
     */
    public static final String idName = "id";

    @Nullable
    private String mid_name;
    @Nullable
    private String mid_name_ko;
    @Nullable
    private String mid_name_th;
    private int league;
    @Nullable
    private String short_name;
    private int country;
    @Nullable
    private String name;
    @Nullable
    private String name_th;
    @Nullable
    private String name_ko;
    /**
     * As the primary key, each id value identifies at most one stored team.
     */
    @PrimaryKey
    private int id;

    public RealmTeamSimple2() {
    }

    @Nullable
    public String getMid_name() {
        return mid_name;
    }

    public void setMid_name(@Nullable String mid_name) {
        this.mid_name = mid_name;
    }

    @Nullable
    public String getMid_name_ko() {
        return mid_name_ko;
    }

    public void setMid_name_ko(@Nullable String mid_name_ko) {
        this.mid_name_ko = mid_name_ko;
    }

    @Nullable
    public String getMid_name_th() {
        return mid_name_th;
    }

    public void setMid_name_th(@Nullable String mid_name_th) {
        this.mid_name_th = mid_name_th;
    }

    public int getLeague() {
        return league;
    }

    public void setLeague(int league) {
        this.league = league;
    }

    @Nullable
    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(@Nullable String short_name) {
        this.short_name = short_name;
    }

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_th() {
        return name_th;
    }

    public void setName_th(String name_th) {
        this.name_th = name_th;
    }

    public String getName_ko() {
        return name_ko;
    }

    public void setName_ko(String name_ko) {
        this.name_ko = name_ko;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Built from the id alone, with the same second argument, 1, that createTeam uses for the
     * Team's main image.
     */
    public String getTeam_image_url() {
        return Utils.getImageUrl(this.id, 1);
    }

    /**
     * Returns name_th for "th" or name_ko for "ko" only when that variant is non-null and
     * non-empty; every other case returns name, which may itself be null. For example, "ko" with
     * name_ko "" gives name. langCode must not be null, since equals is called on it.
     */
    public String getNameLocal(String langCode) {
        String nameToReturn = this.name;
        if (langCode.equals("th") && name_th != null && name_th.length() > 0) {
            nameToReturn = this.name_th;
        } else if (langCode.equals("ko") && name_ko != null && name_ko.length() > 0) {
            nameToReturn = this.name_ko;
        }
        return nameToReturn;
    }

    /**
     * Tries the language's mid name, then its full name (Korean for "ko", Thai for "th"), then
     * mid_name, then name; a value counts only if it is non-null and not "". For example, "th"
     * with mid_name_th null and name_th set returns name_th, while "en" goes straight to mid_name.
     */
    public String getMidNameLocal(String appLang) {

        if(appLang.equals("ko")&&mid_name_ko!=null && !mid_name_ko.equals("")){
            return mid_name_ko;
        }

        if(appLang.equals("ko")&&name_ko!=null && !name_ko.equals("")){
            return name_ko;
        }

        if(appLang.equals("th")&&mid_name_th!=null && !mid_name_th.equals("")){
            return mid_name_th;
        }
        if(appLang.equals("th")&&name_th!=null && !name_th.equals("")){
            return name_th;
        }

        if(mid_name!=null && !mid_name.equals("")){
            return mid_name;
        }

        return name;
    }

    /**
     * A non-empty short_name wins for every language; otherwise the chain is the same as in
     * getMidNameLocal.
     */
    public String getShort_name(String appLang) {

        if(short_name!=null&&!short_name.equals("")){
            return short_name;
        }
        if(appLang.equals("ko")&&mid_name_ko!=null && !mid_name_ko.equals("")){
            return mid_name_ko;
        }

        if(appLang.equals("ko")&&name_ko!=null && !name_ko.equals("")){
            return name_ko;
        }

        if(appLang.equals("th")&&mid_name_th!=null && !mid_name_th.equals("")){
            return mid_name_th;
        }
        if(appLang.equals("th")&&name_th!=null && !name_th.equals("")){
            return name_th;
        }

        if(mid_name!=null && !mid_name.equals("")){
            return mid_name;
        }

        return name;
    }

    /**
     * Copies every name variant unchanged instead of resolving one language, fixes infoType at 1,
     * and builds the main image URL the same way getTeam_image_url does.
     */
    public static Team createTeam(RealmTeamSimple2 realmTeamSimple2) {
        Team team = new Team();

        team.setName(realmTeamSimple2.getName());
        team.setName_th(realmTeamSimple2.getName_th());
        team.setName_ko(realmTeamSimple2.getName_ko());
        team.setMid_name(realmTeamSimple2.getMid_name());
        team.setMid_name_th(realmTeamSimple2.getMid_name_th());
        team.setMid_name_ko(realmTeamSimple2.getMid_name_ko());
        team.setShort_name(realmTeamSimple2.getShort_name());
        team.setId(realmTeamSimple2.getId());
        team.setInfoType(1);
        team.setLeague(realmTeamSimple2.getLeague());
        team.setMainImageUrl(Utils.getImageUrl(realmTeamSimple2.getId(), 1));

        return team;
    }
}
