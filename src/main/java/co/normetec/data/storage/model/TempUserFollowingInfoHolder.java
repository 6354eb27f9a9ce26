/*
 * Carries a UserFollowingList together with the RealmResults of RealmUserFollowing so both can
 * travel as one value.
 */
package co.normetec.data.storage.model;

import co.normetec.domain.entities.timeVariant.UserFollowingList;

import io.realm.RealmResults;

public class TempUserFollowingInfoHolder {

    UserFollowingList userFollowingList;
    /**
     * RealmResults stay bound to the Realm instance that ran the query. They are usable only while
     * that Realm is open and on its thread.
     */
    RealmResults<RealmUserFollowing> realmUserFollowingRealmResults;

    public UserFollowingList getUserFollowingList() {
        return userFollowingList;
    }

    public void setUserFollowingList(UserFollowingList userFollowingList) {
        this.userFollowingList = userFollowingList;
    }

    public RealmResults<RealmUserFollowing> getRealmUserFollowingRealmResults() {
        return realmUserFollowingRealmResults;
    }

    public void setRealmUserFollowingRealmResults(RealmResults<RealmUserFollowing> realmUserFollowingRealmResults) {
        this.realmUserFollowingRealmResults = realmUserFollowingRealmResults;
    }
}
