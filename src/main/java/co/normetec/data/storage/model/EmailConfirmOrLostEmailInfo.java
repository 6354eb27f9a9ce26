/*
 * Holds one email string behind a plain getter and setter.
 */
package co.normetec.data.storage.model;

public class EmailConfirmOrLostEmailInfo {

    String email;

    public String getEmail () {
        return email;
    }

    public void setEmail (String email) {
        this.email = email;
    }

}
