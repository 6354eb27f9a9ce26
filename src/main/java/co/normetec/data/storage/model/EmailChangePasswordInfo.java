package co.normetec.data.storage.model;

/**
 * Body of the email password change call: the email with the SHA-256 hashes of the old and the new
 * password.
 */
public class EmailChangePasswordInfo {

    String email;
    String password;
    String new_password;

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

    public String getNew_password() {
        return new_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }
}
