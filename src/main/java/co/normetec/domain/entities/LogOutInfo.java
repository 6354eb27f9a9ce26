/*
 * Holds two Strings, auth_platform and user_id, each with a plain getter and setter.
 */
package co.normetec.domain.entities;

public class LogOutInfo {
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
