/*
 * Holds one video entry as a plain mutable bean: a VaryingInfo base plus package-visible fields
 * for ids, links, text, flags and numbers that point at a related entity. Each field has a getter
 * and setter that only read or assign it. No method computes, validates or converts anything, so
 * values stay exactly as a caller or same-package code set them. The class is Serializable and no
 * field is transient, so every field here, the retrieval flag included, is written out with a
 * serialized instance.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeVariant.VaryingInfo;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every int at 0,
 * every String null and both booleans false until something assigns them.
 */
public class Video extends VaryingInfo implements Serializable {

    /**
     * Fields carry no access modifier, so classes in this package can read and write them directly
     * without going through the setters.
     */
    int id;
    int match_id;
    String category_cd;
    String link;
    int video_type;
    /**
     * is_top and is_live are kept as ints rather than booleans, and nothing here restricts them to
     * 0 or 1.
     */
    int is_top;
    String image_link;
    String time;
    String source;
    int sport;
    String language_cd;
    String type;
    String title;
    String video_id;
    String video_source;
    String firstFollowingName;
    String following;
    /**
     * titleLineCount is only stored; the class never derives it from title, so changing title
     * leaves it untouched.
     */
    int titleLineCount;

    public int getTimeVaryingInfoType() {
        return timeVaryingInfoType;
    }

    public void setTimeVaryingInfoType(int timeVaryingInfoType) {
        this.timeVaryingInfoType = timeVaryingInfoType;
    }

    /**
     * These three ints are plain numbers; nothing in this class resolves them to objects or checks
     * them against each other.
     */
    int timeVaryingInfoType;
    int idOfRelatedEntity;
    int infoTypeOfRelatedEntity;

    public int getIs_top() {
        return is_top;
    }

    int is_live;

    public String getVideo_source() {
        return video_source;
    }

    public void setVideo_source(String video_source) {
        this.video_source = video_source;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public int getVideo_type() {
        return video_type;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    public boolean isCurrentlyRetrievingInfo() {
        return currentlyRetrievingInfo;
    }

    public void setCurrentlyRetrievingInfo(boolean currentlyRetrievingInfo) {
        this.currentlyRetrievingInfo = currentlyRetrievingInfo;
    }

    /**
     * currentlyRetrievingInfo is an ordinary field, not transient, so a serialized copy keeps
     * whatever value it had at that moment.
     */
    boolean currentlyRetrievingInfo;

    public String getFirstFollowingName() {
        return firstFollowingName;
    }

    public void setFirstFollowingName(String firstFollowingName) {
        this.firstFollowingName = firstFollowingName;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    public String getLanguage_cd() {
        return language_cd;
    }

    public void setLanguage_cd(String language_cd) {
        this.language_cd = language_cd;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTitleLineCount() {
        return titleLineCount;
    }

    public void setTitleLineCount(int titleLineCount) {
        this.titleLineCount = titleLineCount;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public String getCategory_cd() {
        return category_cd;
    }

    public void setCategory_cd(String category_cd) {
        this.category_cd = category_cd;
    }

    public String getImage_link() {
        return image_link;
    }

    public void setImage_link(String image_link) {
        this.image_link = image_link;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returns the same field as getIs_top(), so both names always give the same value.
     */
    public int is_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIdOfRelatedEntity() {
        return idOfRelatedEntity;
    }

    public void setIdOfRelatedEntity(int idOfRelatedEntity) {
        this.idOfRelatedEntity = idOfRelatedEntity;
    }

    public int getInfoTypeOfRelatedEntity() {
        return infoTypeOfRelatedEntity;
    }

    public void setInfoTypeOfRelatedEntity(int infoTypeOfRelatedEntity) {
        this.infoTypeOfRelatedEntity = infoTypeOfRelatedEntity;
    }

    public boolean isLanding() {
        return landing;
    }

    public void setLanding(boolean landing) {
        this.landing = landing;
    }

    boolean landing;

    public int getIs_live() {
        return is_live;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }
}
