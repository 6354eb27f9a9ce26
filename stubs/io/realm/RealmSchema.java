// Stand-in for Realm's io.realm.RealmSchema: part of a small in-memory replacement of Realm, whose native core (an
// Android-only library) can't run here. The stored classes of a realm during a migration, by simple class name.
package io.realm;

public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** The stored class of this name; a class the realm holds no objects of has an empty schema. */
    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema(store, className);
    }

    /** A class new to the realm: it starts with no objects. */
    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema(store, className);
    }
}
