/*
 * Wraps a ReceivedUserFollowing list. Its setter is named setFollowing while the getter is
 * getFollowings.
 */
package co.normetec.data.storage.model;

import co.normetec.domain.entities.ReceivedUserFollowing;

import java.util.List;

public class UserFollowingsList {

    List<ReceivedUserFollowing> followings;

    public List<ReceivedUserFollowing> getFollowings() {
        return followings;
    }

    public void setFollowing(List<ReceivedUserFollowing> followings) {
        this.followings = followings;
    }
}
