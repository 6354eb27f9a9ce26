/*
 * Holds one social post as mutable fields behind plain getters and setters, with no checks.
 * messageLineCount is stored beside message rather than computed from it.
 */
package co.normetec.domain.entities.timeVariant;

import java.util.Date;

/**
 * A post on a social network (socialType 1 Facebook, 2 Twitter) about a team, player or league
 * (idOfRelatedEntity and infoTypeOfRelatedEntity). socialTypeName is the short name the screen logs.
 */
public class Social extends VaryingInfo {
    /**
     * A long, unlike idOfRelatedEntity, which is an int.
     */
    long id;
    int socialType;
    String socialTypeName;
    String source;
    String message;
    /**
     * Not derived from message here, so whoever changes message must set this again, or the stored
     * count goes stale.
     */
    int messageLineCount;
    String imageUrl;
    String url;
    /**
     * getCreated_time returns this same Date object, not a copy, so changing the returned Date
     * changes the post's time.
     */
    Date created_time;
    /**
     * Read together with infoTypeOfRelatedEntity, because the id alone does not say which kind of
     * entity it points to.
     */
    int idOfRelatedEntity;
    int infoTypeOfRelatedEntity;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSocialType() {
        return socialType;
    }

    public void setSocialType(int socialType) {
        this.socialType = socialType;
    }

    public String getSocialTypeName() {
        return socialTypeName;
    }

    public void setSocialTypeName(String socialTypeName) {
        this.socialTypeName = socialTypeName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMessageLineCount() {
        return messageLineCount;
    }

    public void setMessageLineCount(int messageLineCount) {
        this.messageLineCount = messageLineCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getCreated_time() {
        return created_time;
    }

    public void setCreated_time(Date created_time) {
        this.created_time = created_time;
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
}
