package co.normetec.domain.entities;

/**
 * The account the server gives back after a login: its id and type.
 */
public class UserInfo {
    String account_id;
    String type;

    public String getAccount_id() {
        return account_id;
    }

    public String getType() {
        return type;
    }
}
