/*
 * A Realm-stored player record with names in several languages. getMidNameLocal picks a display
 * name for a language code and falls back through other names until one is non-empty.
 * createPlayerFromRealmInfoOnly copies the stored fields into a domain Player. It sets the info
 * type to 2 and builds the main image URL from the id with the same value 2. It reads
 * player_image_url as an integer image cache version rather than as a URL.
 */
package co.normetec.data.storage.model.simple;

import android.support.annotation.Nullable;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Player;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmPlayerSimple extends RealmObject {

    private @Nullable String name_normalized;
    private @Nullable String mid_name_normalized;
    private @Nullable String name_th;
    private @Nullable String name_ko;
    private @Nullable String mid_name_th;
    private @Nullable String short_name;
    private @Nullable String mid_name_ko;
    private @Nullable String position;
    private @Nullable String shirt_number;
    private @Nullable int team;
    private @Nullable String mid_name;
    private String name;
    private String player_image_url;
    /**
     * Realm needs each stored player to have a distinct id, and rows are looked up by it.
     */
    @PrimaryKey
    private int id;

    /**
     * Holds the name of the primary key field, so queries can refer to it without repeating the
     * literal; it must keep matching the field id.
     */
    public static String idName = "id";

    /**
     * Realm builds instances reflectively, so a public no-argument constructor has to stay.
     */
    public RealmPlayerSimple() {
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

    public String getPlayer_image_url() {
        return player_image_url;
    }

    public void setPlayer_image_url(String player_image_url) {
        this.player_image_url = player_image_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public String getShirt_number() {
        return shirt_number;
    }

    public void setShirt_number(String shirt_number) {
        this.shirt_number = shirt_number;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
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

    /**
     * Korean and Thai try the localized mid name first, then the localized full name. Anything
     * else, or a localized pair that is all null or empty, falls back to mid_name and then name.
     * Example: for "ko" with mid_name_ko "" and name_ko "K", the result is "K". appLang must not
     * be null, since equals is called on it. The result is null when every checked field is empty
     * and name is null.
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
     * Only the fields copied below reach the Player, so shirt_number and both normalized names are
     * dropped. The argument must not be null.
     */
    public static Player createPlayerFromRealmInfoOnly(RealmPlayerSimple realmPlayerSimple) {
        Player player = new Player();
        player.setName(realmPlayerSimple.getName());
        player.setName_th(realmPlayerSimple.getName_th());
        player.setName_ko(realmPlayerSimple.getName_ko());
        player.setMid_name(realmPlayerSimple.getMid_name());
        player.setMid_name_th(realmPlayerSimple.getMid_name_th());
        player.setMid_name_ko(realmPlayerSimple.getMid_name_ko());
        player.setPosition(realmPlayerSimple.getPosition());
        player.setShort_name(realmPlayerSimple.getShort_name());
        player.setId(realmPlayerSimple.getId());
        player.setInfoType(2);
        player.setMainImageUrl(Utils.getImageUrl(realmPlayerSimple.getId(), 2));
        player.setTeam(realmPlayerSimple.getTeam());
        // player_image_url holds the image cache version as a number
        int imageCacheVersion;
        // Integer.parseInt throws on null or non-numeric text, so "7" gives 7 while null or "abc"
        // gives 0.
        try{
            imageCacheVersion = Integer.parseInt(realmPlayerSimple.getPlayer_image_url());
        } catch (Exception e){
            imageCacheVersion = 0;
        }
        player.setImageCacheVersion(imageCacheVersion);
        return player;
    }
}
