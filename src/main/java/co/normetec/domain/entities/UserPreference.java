package co.normetec.domain.entities;

/**
 * One followed entity of the user: its id and info type (1 team, 2 player, 3 league), the number
 * of its followers and its priority in the user's order.
 */
public class UserPreference {
    int infoId;
    int infoType;
    int followers;
    long priority;

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public long getPriority() {
        return priority;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }
}
