/*
 * Realm record keyed by a string idNType, holding an info id, an info type, a long priority and a
 * follower count. The public string constants give the field names used in Realm queries.
 */
package co.normetec.data.storage.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmUserPreference extends RealmObject {

    @PrimaryKey
    private String idNType;

    private int infoId;
    private int infoType;
    private long priority;

    private int followers;

    /**
     * These strings must equal the field names above, because Realm resolves query fields by name.
     * Changing a field without its constant makes the query fail at runtime.
     */
    public static final String idNTypeColumnName = "idNType";
    public static final String infoIdColumnName = "infoId";
    public static final String infoTypeColumnName = "infoType";
    public static final String priorityColumnName = "priority";
    public static final String followersColumnName = "followers";

    /**
     * Realm requires this no-argument constructor. There is no convenience constructor, so the key
     * is set only through setIdNType.
     */
    public RealmUserPreference(){

    }

    public String getIdNType() {
        return idNType;
    }

    public void setIdNType(String idNType) {
        this.idNType = idNType;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public long getPriority() {
        return priority;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

}
