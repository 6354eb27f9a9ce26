// Stand-in for Realm's io.realm.internal.RealmObjectProxy: part of a small in-memory replacement of Realm, whose
// native core (an Android-only library) can't run here. Realm's generated managed subclasses implement it; the
// in-memory Realm makes no such subclasses, so no stored object is one.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
