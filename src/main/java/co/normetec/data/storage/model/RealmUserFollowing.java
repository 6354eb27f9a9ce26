/*
 * Realm record of one following entry, keyed by a string idTypePt, with separate type, pt, id and
 * on fields.
 */
package co.normetec.data.storage.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmUserFollowing extends RealmObject{

    /**
     * Each constant matches a field name exactly, because Realm queries refer to fields by name.
     * Renaming a field without updating its constant breaks the query at runtime. idTypePt and on
     * have no constant.
     */
    public static final String idColumnName = "id";
    public static final String ptColumnName = "pt";
    public static final String typeColumnName = "type";
    @PrimaryKey
    private String idTypePt;
    private String type;
    private int pt;
    private int id;
    private int on;

    public RealmUserFollowing(){

    }

    /**
     * The caller supplies the key, and nothing here derives it from pt, type and id. The on field
     * is not set, so it stays 0.
     */
    public RealmUserFollowing(String idTypePt, int pt, String type, int id) {
        setIdTypePt(idTypePt);
        setPt(pt);
        setType(type);
        setId(id);
    }

    public String getIdTypePt() {
        return idTypePt;
    }

    public void setIdTypePt(String idTypePt) {
        this.idTypePt = idTypePt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPt() {
        return pt;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOn() {
        return on;
    }

    public void setOn(int on) {
        this.on = on;
    }
}
