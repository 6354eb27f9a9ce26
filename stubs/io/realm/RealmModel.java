// Stand-in for Realm's io.realm.RealmModel: part of a small in-memory replacement of Realm, whose native core
// (an Android-only library) can't run here. Marks a class whose objects a Realm stores.
package io.realm;

public interface RealmModel {
}
