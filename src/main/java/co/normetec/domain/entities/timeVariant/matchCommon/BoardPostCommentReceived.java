package co.normetec.domain.entities.timeVariant.matchCommon;

import co.normetec.domain.entities.timeVariant.VaryingInfo;

/**
 * A reply to a board post, as the server sends it. create_tmp is taken from create_time after
 * reception, so replies sort by it with the other VaryingInfo.
 */
public class BoardPostCommentReceived extends VaryingInfo {
    int id;
    String text;
    String user_name;
    String account_id;
    String account_type;
    String create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getAccount_type() {
        return account_type;
    }

    public String getCreate_time() {
        return create_time;
    }
}
