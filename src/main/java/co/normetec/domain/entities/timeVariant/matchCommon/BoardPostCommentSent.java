/*
 * Holds the fields of a posted reply: user id and auth platform strings, plus a nested Content
 * object that carries the reply text.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

public class BoardPostCommentSent {
    String user_id;
    String auth_platform;
    Content reply;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAuth_platform() {
        return auth_platform;
    }

    public void setAuth_platform(String auth_platform) {
        this.auth_platform = auth_platform;
    }

    public Content getReply() {
        return reply;
    }

    public void setReply(Content reply) {
        this.reply = reply;
    }

    /**
     * An inner, non-static class, so each Content holds a reference to an enclosing
     * BoardPostCommentSent and is created with outer.new Content(). getReply returns null until
     * setReply is called.
     */
    public class Content{
        String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
