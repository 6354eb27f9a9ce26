/*
 * Bundles three int counts, an int key, account id and type Strings, and a nested LogInInfo, each
 * behind a plain getter and setter.
 */
package co.normetec.domain.entities;

public class FollowingInfoReceivedFromLoggingIn {
    int flw_le_cnt;
    int flw_te_cnt;
    int flw_pl_cnt;
    /**
     * annonymousKey is a bare int, so an unset key reads 0; this class does not refer to the
     * AnonymousKey class.
     */
    int annonymousKey;
    String account_id;
    /**
     * A reference to another object, left null unless setLogInInfo is called; getLogInInfo returns
     * that same object.
     */
    LogInInfo logInInfo;

    String account_type;

    public int getFlw_le_cnt() {
        return flw_le_cnt;
    }

    public void setFlw_le_cnt(int flw_le_cnt) {
        this.flw_le_cnt = flw_le_cnt;
    }

    public int getFlw_te_cnt() {
        return flw_te_cnt;
    }

    public void setFlw_te_cnt(int flw_te_cnt) {
        this.flw_te_cnt = flw_te_cnt;
    }

    public int getFlw_pl_cnt() {
        return flw_pl_cnt;
    }

    public void setFlw_pl_cnt(int flw_pl_cnt) {
        this.flw_pl_cnt = flw_pl_cnt;
    }

    public int getAnnonymousKey() {
        return annonymousKey;
    }

    public void setAnnonymousKey(int annonymousKey) {
        this.annonymousKey = annonymousKey;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public LogInInfo getLogInInfo() {
        return logInInfo;
    }

    public void setLogInInfo(LogInInfo logInInfo) {
        this.logInInfo = logInInfo;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }
}
