package co.normetec.swips.utils;

/**
 * Error body of a refused e-mail sign-in (HTTP 401). Its title names the field that was wrong: "email" or
 * "password".
 */
public class EmailSignInErrorInfo {
    private String title;

    public String getTitle() {
        return title;
    }
}
