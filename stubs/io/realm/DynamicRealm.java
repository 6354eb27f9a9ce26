// Stand-in for Realm's io.realm.DynamicRealm: part of a small in-memory replacement of Realm, whose native core (an
// Android-only library) can't run here. The realm a migration works on, reached through class and field names.
package io.realm;

public class DynamicRealm {
    private final Realm realm;

    DynamicRealm(Realm realm) {
        this.realm = realm;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(realm.store());
    }
}
