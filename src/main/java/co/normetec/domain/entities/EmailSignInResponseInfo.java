package co.normetec.domain.entities;

/**
 * The server's answer to an email sign-in. Any field may be null.
 */
public class EmailSignInResponseInfo {
    String user_name;
    String picture_url;

    public String getUser_name() {
        return user_name;
    }

    public String getPicture_url() {
        return picture_url;
    }
}
