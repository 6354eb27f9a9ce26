/*
 * A smaller Realm player record that keeps league and country where RealmPlayerSimple keeps team,
 * position and shirt number. It stores names and mid names in the base, Korean and Thai forms. Its
 * image URL is not stored; it is computed from the id with Utils.getImageUrl(id, 2), the same call
 * RealmPlayerSimple uses for a Player's main image.
 */
package co.normetec.data.storage.model.simple;

import android.support.annotation.Nullable;

import co.normetec.data.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmPlayerSimple2 extends RealmObject {
    private @Nullable String mid_name;
    private @Nullable String mid_name_ko;
    private @Nullable String mid_name_th;
    private @Nullable String short_name;
    /**
     * The primary key; each stored record needs a distinct id.
     */
    @PrimaryKey
    private int id;
    private int league;
    private int country;
    private @Nullable String name;
    private @Nullable String name_th;
    private @Nullable String name_ko;
    /**
     * Unlike the other records in this package, this one is final, so the key field name cannot be
     * reassigned.
     */
    public static final String idName = "id";

    public RealmPlayerSimple2() {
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

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public @Nullable String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public @Nullable String getName_th() {
        return name_th;
    }

    public void setName_th(@Nullable String name_th) {
        this.name_th = name_th;
    }

    public @Nullable String getName_ko() {
        return name_ko;
    }

    public void setName_ko(@Nullable String name_ko) {
        this.name_ko = name_ko;
    }

    /**
     * There is no backing field or setter, so nothing is persisted here. The URL is derived again
     * from id on every call and follows any id change.
     */
    public String getPlayer_image_url() {
        return Utils.getImageUrl(getId(), 2);
    }
}
