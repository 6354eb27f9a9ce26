package co.normetec.domain.entities;

/**
 * One following of the user: the info id, its type ("le", "te" or "pl") and the push types set
 * for it. A negative push type is one that was turned off.
 */
public class UserFollowing {
    int id;
    String type;
    int[] pt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int[] getPt() {
        return pt;
    }

    public void setPt(int[] pt) {
        this.pt = pt;
    }
}
