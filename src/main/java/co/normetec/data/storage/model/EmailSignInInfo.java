package co.normetec.data.storage.model;

/**
 * Body of the email sign-in call: the email and the SHA-256 hash of the password.
 */
public class EmailSignInInfo {

    String email;
    String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
