// Stand-in for Realm's io.realm.Case: part of a small in-memory replacement of Realm, whose native core
// (an Android-only library) can't run here. Whether a string condition heeds letter case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
