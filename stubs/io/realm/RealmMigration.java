// Stand-in for Realm's io.realm.RealmMigration: part of a small in-memory replacement of Realm, whose native core
// (an Android-only library) can't run here. Brings a stored realm from an older schema version to the configured one.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
