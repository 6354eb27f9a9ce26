/*
 * Pairs an auth platform string with a user id string for deleting a board post; both start null
 * and pass through plain accessors.
 */
package co.normetec.domain.entities.timeVariant.matchCommon;

public class BoardPostDelElement {
    String auth_platform;
    String user_id;

    public String getAuth_platform() {
        return auth_platform;
    }

    public void setAuth_platform(String auth_platform) {
        this.auth_platform = auth_platform;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
