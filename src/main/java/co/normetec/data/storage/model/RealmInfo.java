/*
 * Realm-persisted record keyed by an int id. It carries an info type, a name and a second-language
 * name, two image URLs, a description, a sport type, a follower count and a selected flag. Realm
 * stores each private field as a column, and callers read and write it only through the getters
 * and setters.
 */
package co.normetec.data.storage.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmInfo extends RealmObject{

    /**
     * Realm requires id to be unique among stored RealmInfo objects. An unset int defaults to 0,
     * so two objects written without setId would claim the same key.
     */
    @PrimaryKey
    private int id;
    private int infoType;
    private String name;
    private String nameInLanguage1;
    private String mainImageUrl;
    private String subImageUrl;
    private String description;
    private int sportType;
    private int numFollowers;
    /**
     * Defaults to false until set.
     */
    private boolean selected;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public RealmInfo() {
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInfoType() {
        return infoType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameInLanguage1() {
        return nameInLanguage1;
    }

    public void setNameInLanguage1(String nameInLanguage1) {
        this.nameInLanguage1 = nameInLanguage1;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getSubImageUrl() {
        return subImageUrl;
    }

    public void setSubImageUrl(String subImageUrl) {
        this.subImageUrl = subImageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getNumFollowers() {
        return numFollowers;
    }

    public void setNumFollowers(int numFollowers) {
        this.numFollowers = numFollowers;
    }
}
