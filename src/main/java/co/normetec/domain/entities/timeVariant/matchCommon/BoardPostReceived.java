/*
 * Holds one board post as mutable fields behind plain getters and setters, with no logic. Several
 * fields form groups that the class never keeps in step: type and typeInInt; participant with its
 * name and image fields; and text with beg, end and lineCount. Any code that changes one member of
 * a group must update the others itself.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeVariant.VaryingInfo;

/**
 * A board post, as the server sends it. The participant is the team, player or league the post
 * is about (type "te", "pl" or "le", typeInInt its number); its name, image url and image cache
 * level are filled from the stored info. beg, end and lineCount describe the text as laid out for
 * the list. The image fields are boxed: null means the post has no image.
 */
public class BoardPostReceived extends VaryingInfo {
    int id;
    String type;
    /**
     * Set separately from type; setType does not update it, and setTypeInInt does not update type.
     */
    int typeInInt;
    int participant;
    /**
     * These three are only as current as the last fill from the stored info. setParticipant does
     * not clear them, so changing the participant leaves the old name and image in place until
     * they are set again.
     */
    String participantName;
    String participantImgUrl;
    int participantImgCacheLevel;
    int sport;
    String text;
    String user_name;
    /**
     * An int here, while BoardPostCommentReceived keeps account_id as a String.
     */
    int account_id;
    /**
     * account_type, create_time, edit_time and orientation have getters but no setters, so only
     * code that writes the fields directly can give them values.
     */
    String account_type;
    /**
     * Kept as the received text; nothing here parses or compares the times.
     */
    String create_time;
    String edit_time;
    int like_count;
    int reply_count;
    /**
     * An int rather than a boolean; the class does not limit it to 0 and 1.
     */
    int is_liked;
    /**
     * Boxed so that a missing size reads null. Unboxing either getter without a null check throws
     * NullPointerException for a post with no image.
     */
    Integer img_width;
    Integer img_height;
    String img_ext;
    int orientation;
    String imgUrl;
    /**
     * Not derived from text; if text changes, the caller must recompute lineCount, beg and end.
     */
    int lineCount;
    int beg;
    int end;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTypeInInt() {
        return typeInInt;
    }

    public void setTypeInInt(int typeInInt) {
        this.typeInInt = typeInInt;
    }

    public int getParticipant() {
        return participant;
    }

    public void setParticipant(int participant) {
        this.participant = participant;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getParticipantImgUrl() {
        return participantImgUrl;
    }

    public void setParticipantImgUrl(String participantImgUrl) {
        this.participantImgUrl = participantImgUrl;
    }

    public int getParticipantImgCacheLevel() {
        return participantImgCacheLevel;
    }

    public void setParticipantImgCacheLevel(int participantImgCacheLevel) {
        this.participantImgCacheLevel = participantImgCacheLevel;
    }

    public int getSport() {
        return sport;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getAccount_type() {
        return account_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public Integer getImg_width() {
        return img_width;
    }

    public void setImg_width(Integer img_width) {
        this.img_width = img_width;
    }

    public Integer getImg_height() {
        return img_height;
    }

    public void setImg_height(Integer img_height) {
        this.img_height = img_height;
    }

    public String getImg_ext() {
        return img_ext;
    }

    public void setImg_ext(String img_ext) {
        this.img_ext = img_ext;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public int getBeg() {
        return beg;
    }

    public void setBeg(int beg) {
        this.beg = beg;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
