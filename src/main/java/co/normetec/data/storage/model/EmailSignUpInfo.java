package co.normetec.data.storage.model;

/**
 * Body of the email sign-up call: user name, email and the SHA-256 hash of the password.
 */
public class EmailSignUpInfo {

    String user_name;
    String email;
    String password;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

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
