/*
 * A Realm-stored team record with names in several languages, plus league, country and a
 * national-team flag. createTeam copies it into a domain Team, using info type 1 and the same
 * value for the image URL, and reads team_image_url as an integer image cache version. Three
 * lookups choose a name for a language code. getNameLocal uses only the full names.
 * getMidNameLocal prefers mid names. getShort_name(String) prefers short_name and then runs the
 * same chain as getMidNameLocal.
 */
package co.normetec.data.storage.model.simple;

import android.support.annotation.Nullable;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Team;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmTeamSimple extends RealmObject {
    private @Nullable String name_normalized;
    private @Nullable String mid_name_normalized;
    private @Nullable String name_th;
    private @Nullable String name_ko;
    private @Nullable String mid_name_th;
    private @Nullable String short_name;
    private @Nullable String short_name_normalized;
    private @Nullable String mid_name_ko;
    private @Nullable String mid_name;
    /**
     * Teams are stored and looked up by this distinct id.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * Despite its name, createTeam parses this as a number, not as a URL.
     */
    private String team_image_url;
    private int league;
    private int country;
    /**
     * Passed through to Team as a plain int; nothing here restricts its values.
     */
    private int is_national;

    /**
     * Names the primary key field for queries and must keep matching the field id.
     */
    public static String idName = "id";

    public RealmTeamSimple() {
    }

    public @Nullable String getMid_name() {
        return mid_name;
    }

    public void setMid_name(@Nullable String mid_name) {
        this.mid_name = mid_name;
    }

    public @Nullable String getMid_name_ko() {
        return mid_name_ko;
    }

    public void setMid_name_ko(@Nullable String mid_name_ko) {
        this.mid_name_ko = mid_name_ko;
    }

    public @Nullable String getMid_name_th() {
        return mid_name_th;
    }

    public void setMid_name_th(@Nullable String mid_name_th) {
        this.mid_name_th = mid_name_th;
    }

    public @Nullable String getShort_name() {
        return short_name;
    }

    public void setShort_name(@Nullable String short_name) {
        this.short_name = short_name;
    }

    public @Nullable String getName_normalized() {
        return name_normalized;
    }

    public void setName_normalized(@Nullable String name_normalized) {
        this.name_normalized = name_normalized;
    }

    public @Nullable String getMid_name_normalized() {
        return mid_name_normalized;
    }

    public void setMid_name_normalized(@Nullable String mid_name_normalized) {
        this.mid_name_normalized = mid_name_normalized;
    }

    public String getTeam_image_url() {
        return team_image_url;
    }

    public void setTeam_image_url(String team_image_url) {
        this.team_image_url = team_image_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLeague() {
        return league;
    }

    public void setLeague(int league) {
        this.league = league;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public @Nullable String getName_ko() {
        return name_ko;
    }

    public void setName_ko(@Nullable String name_ko) {
        this.name_ko = name_ko;
    }

    public @Nullable String getName_th() {
        return name_th;
    }

    public void setName_th(@Nullable String name_th) {
        this.name_th = name_th;
    }

    public @Nullable String getShort_name_normalized() {
        return short_name_normalized;
    }

    public void setShort_name_normalized(@Nullable String short_name_normalized) {
        this.short_name_normalized = short_name_normalized;
    }

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public int getIs_national() {
        return is_national;
    }

    public void setIs_national(int is_national) {
        this.is_national = is_national;
    }

    /**
     * The normalized names and short_name_normalized are not copied. The image URL is always
     * derived from id, whatever team_image_url holds. The argument must not be null.
     */
    public static Team createTeam(RealmTeamSimple realmTeamSimple) {
        Team team = new Team();
        team.setName(realmTeamSimple.getName());
        team.setName_th(realmTeamSimple.getName_th());
        team.setName_ko(realmTeamSimple.getName_ko());
        team.setMid_name(realmTeamSimple.getMid_name());
        team.setMid_name_th(realmTeamSimple.getMid_name_th());
        team.setMid_name_ko(realmTeamSimple.getMid_name_ko());
        team.setShort_name(realmTeamSimple.getShort_name());
        team.setId(realmTeamSimple.getId());
        team.setInfoType(1);
        team.setLeague(realmTeamSimple.getLeague());
        team.setMainImageUrl(Utils.getImageUrl(realmTeamSimple.getId(), 1));
        // team_image_url holds the image cache version as a number
        int imageCacheVersion;
        // A null or non-numeric value makes parseInt throw and leaves the version at 0; "12" gives
        // 12.
        try{
            imageCacheVersion = Integer.parseInt(realmTeamSimple.getTeam_image_url());
        } catch (Exception e){
            imageCacheVersion = 0;
        }
        team.setImageCacheVersion(imageCacheVersion);
        team.setCountry(realmTeamSimple.getCountry());
        team.setIs_national(realmTeamSimple.getIs_national());
        return team;
    }

    /**
     * Mid names are never considered here. Only "th" or "ko" with a non-empty localized name
     * replaces the base name. Example: "th" with name_th "" returns name. Any other code, such as
     * "en", returns name unchanged, which may be null. langCode must not be null.
     */
    public String getNameLocal(String langCode) {
        String nameToReturn = getName();
        if(langCode.equals("th") && getName_th() != null && getName_th().length()>0) {
            nameToReturn = getName_th();
        } else if(langCode.equals("ko") && getName_ko() != null && getName_ko().length()>0) {
            nameToReturn = getName_ko();
        }
        return nameToReturn;

    }

    /**
     * Same fallback as the player version: the localized mid name, then the localized name, then
     * mid_name, then name. Example: for "th" with mid_name_th null and name_th "T", the result is
     * "T". appLang must not be null.
     */
    public String getMidNameLocal(String appLang) {
        if(appLang.equals("ko")) {
            if (mid_name_ko != null && !mid_name_ko.equals("")) {
                return mid_name_ko;
            }

            else if(name_ko != null && !name_ko.equals("") ) {
                return name_ko;
            }
        }
        if(appLang.equals("th")) {
            if (mid_name_th != null && !mid_name_th.equals("")) {
                return mid_name_th;
            }

            else if(name_th != null && !name_th.equals("") ) {
                return name_th;
            }
        }
        if(mid_name != null && !mid_name.equals("")) {
            return mid_name;
        } else {
            return name;
        }
    }

    /**
     * short_name wins for every language, even though it is not localized. Only when it is null or
     * empty does the getMidNameLocal chain run. Example: for "ko" with short_name "", mid_name_ko
     * null and name_ko "K", the result is "K".
     */
    public String getShort_name(String appLang) {
        if(short_name != null && !short_name.equals("")) {
            return short_name;
        }
        if(appLang.equals("ko")) {
            if (mid_name_ko != null && !mid_name_ko.equals("")) {
                return mid_name_ko;
            }

            else if(name_ko != null && !name_ko.equals("") ) {
                return name_ko;
            }
        }
        if(appLang.equals("th")) {
            if (mid_name_th != null && !mid_name_th.equals("")) {
                return mid_name_th;
            }

            else if(name_th != null && !name_th.equals("") ) {
                return name_th;
            }
        }
        if(mid_name != null && !mid_name.equals("")) {
            return mid_name;
        } else {
            return name;
        }
    }
}
