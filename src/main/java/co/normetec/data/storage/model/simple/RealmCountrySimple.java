/*
 * Stores a country as a Realm object keyed by an integer id, with a base name also used for
 * English, several per-language name columns and two normalized variants. Each public getter and
 * setter goes through a realm$ accessor of the proxy interface rather than touching the field, so
 * when Realm substitutes a managed proxy subclass its overrides read and write the database; on an
 * unmanaged instance the accessors here just use the fields. getLocalName picks one of the name
 * columns from a language code.
 */
package co.normetec.data.storage.model.simple;

import io.realm.RealmCountrySimpleRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RealmCountrySimple extends RealmObject implements RealmCountrySimpleRealmProxyInterface {
    /**
     * Realm's primary key, so at most one stored country can hold a given id.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String name_th;
    private String name_ko;
    private String name_vi;
    private String name_pt;
    private String name_id;
    /**
     * The normalized columns are not consulted by getLocalName; here they are reached only through
     * their own getters and setters.
     */
    private String name_pt_normalized;
    private String name_vi_normalized;



    /**
     * Holds the primary key field's name as a string matching the id field, so it must change if
     * that field is renamed.
     */
    public static final String idName="id";
    public RealmCountrySimple(){
        // A managed proxy subclass needs its object context attached at construction; a plain
        // RealmCountrySimple is not a RealmObjectProxy and skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        // Reading through realmGet$id instead of the field lets a managed proxy override supply
        // the stored value.
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getName_th() {
        return realmGet$name_th();
    }

    public void setName_th(String name_th) {
        realmSet$name_th(name_th);
    }

    public String getName_ko() {
        return realmGet$name_ko();
    }

    public void setName_ko(String name_ko) {
        realmSet$name_ko(name_ko);
    }

    public String getName_vi() {
        return realmGet$name_vi();
    }

    public void setName_vi(String name_vi) {
        realmSet$name_vi(name_vi);
    }

    public String getName_pt() {
        return realmGet$name_pt();
    }

    public void setName_pt(String name_pt) {
        realmSet$name_pt(name_pt);
    }

    public String getName_id() {
        return realmGet$name_id();
    }

    public void setName_id(String name_id) {
        realmSet$name_id(name_id);
    }



    public String getName_pt_normalized() {
        return realmGet$name_pt_normalized();
    }

    public void setName_pt_normalized(String name_pt_normalized) {
        realmSet$name_pt_normalized(name_pt_normalized);
    }

    public String getName_vi_normalized() {
        return realmGet$name_vi_normalized();
    }

    public void setName_vi_normalized(String name_vi_normalized) {
        realmSet$name_vi_normalized(name_vi_normalized);
    }

    public String getLocalName(String lang) {
        // A null code or an unrecognized one such as "fr" falls back to name, as does "en"; for
        // example "ko" returns name_ko.
        String countryName;
        // Checked before the switch because switching on a null String throws
        // NullPointerException.
        if (lang == null) {
            countryName = realmGet$name();
        } else {
            // Codes match exactly and case-sensitively, so "KO" or "pt-BR" reach the default
            // branch and return name.
            switch (lang) {
                case "en": {
                    countryName = realmGet$name();
                    break;
                }
                case "id": {
                    // The chosen column is returned as stored, so an unfilled translation yields
                    // null rather than falling back to name.
                    countryName = realmGet$name_id();
                    break;
                }
                case "ko": {
                    countryName = realmGet$name_ko();
                    break;
                }
                case "pt": {
                    countryName = realmGet$name_pt();
                    break;
                }
                case "th": {
                    countryName = realmGet$name_th();
                    break;
                }
                case "vi": {
                    countryName = realmGet$name_vi();
                    break;
                }
                default: {
                    countryName = realmGet$name();
                    break;
                }
            }
        }
        return countryName;
    }

    /**
     * These overrides read and write the raw fields; on an unmanaged object they are the whole
     * storage, and a managed proxy replaces them.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$name_id() {
        return name_id;
    }

    @Override
    public String realmGet$name_ko() {
        return name_ko;
    }

    @Override
    public String realmGet$name_pt() {
        return name_pt;
    }

    @Override
    public String realmGet$name_pt_normalized() {
        return name_pt_normalized;
    }

    @Override
    public String realmGet$name_th() {
        return name_th;
    }

    @Override
    public String realmGet$name_vi() {
        return name_vi;
    }

    @Override
    public String realmGet$name_vi_normalized() {
        return name_vi_normalized;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$name_id(String name_id) {
        this.name_id = name_id;
    }

    @Override
    public void realmSet$name_ko(String name_ko) {
        this.name_ko = name_ko;
    }

    @Override
    public void realmSet$name_pt(String name_pt) {
        this.name_pt = name_pt;
    }

    @Override
    public void realmSet$name_pt_normalized(String name_pt_normalized) {
        this.name_pt_normalized = name_pt_normalized;
    }

    @Override
    public void realmSet$name_th(String name_th) {
        this.name_th = name_th;
    }

    @Override
    public void realmSet$name_vi(String name_vi) {
        this.name_vi = name_vi;
    }

    @Override
    public void realmSet$name_vi_normalized(String name_vi_normalized) {
        this.name_vi_normalized = name_vi_normalized;
    }
}
