// Stand-in for Realm's io.realm.RealmObject: part of a small in-memory replacement of Realm, whose native core (an
// Android-only library) can't run here. Base class of the stored classes; an object a realm handed out is the
// stored one, so setting its fields inside a transaction changes what the realm holds.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The realm holding this object, or null while it is not stored (never stored, deleted, or rolled back). */
    transient RealmStore realmStore;

    /** Removes this stored object from its realm; only inside a transaction. */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.delete(this);
    }
}
