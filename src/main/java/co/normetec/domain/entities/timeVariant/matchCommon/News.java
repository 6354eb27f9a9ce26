/*
 * One news item for display: ids, language code, link and image link, source, type, title, sport,
 * following data, a related-entity reference, and layout values such as the title line count. All
 * members are plain getters and setters with no checks, and the rest of its state comes from
 * VaryingInfo.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeVariant.VaryingInfo;

public class News extends VaryingInfo {
    int id;
    /**
     * Stored as an int, not a boolean; the setter accepts any value and the default is 0.
     */
    int is_top;
    String language_cd;
    String link;
    String image_link;
    String source;
    String type;
    /**
     * following and firstFollowingName are set separately, so changing one does not update the
     * other.
     */
    String following;
    String firstFollowingName;
    int sport;
    String title;
    boolean landing;

    /**
     * idOfRelatedEntity and infoTypeOfRelatedEntity are set by separate setters, so nothing here
     * keeps them consistent with each other; both default to 0.
     */
    int idOfRelatedEntity;
    int infoTypeOfRelatedEntity;

    /**
     * Both are stored, not computed: titleLineCount is not derived from title, and
     * timeVaryingInfoType is not derived from type.
     */
    int titleLineCount;
    int timeVaryingInfoType;

    public String getFirstFollowingName() {
        return firstFollowingName;
    }

    public void setFirstFollowingName(String firstFollowingName) {
        this.firstFollowingName = firstFollowingName;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowing(String following) {
        this.following = following;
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

    public int getTimeVaryingInfoType() {
        return timeVaryingInfoType;
    }

    public void setTimeVaryingInfoType(int timeVaryingInfoType) {
        this.timeVaryingInfoType = timeVaryingInfoType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getLanguage_cd() {
        return language_cd;
    }

    public void setLanguage_cd(String language_cd) {
        this.language_cd = language_cd;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImage_link() {
        return image_link;
    }

    public void setImage_link(String image_link) {
        this.image_link = image_link;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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
}
