package co.normetec.domain.entities.timeVariant;

import co.normetec.domain.entities.UserFollowing;
import java.util.List;

/**
 * All followings of a user, as sent to the server to sync them.
 */
public class UserFollowingList {
    String auth_platform;
    String user_id;
    List<UserFollowing> following;

    public void setAuth_platform(String auth_platform) {
        this.auth_platform = auth_platform;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<UserFollowing> getFollowing() {
        return following;
    }

    public void setFollowing(List<UserFollowing> following) {
        this.following = following;
    }
}
