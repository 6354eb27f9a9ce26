// Stand-in for Realm's io.realm.FieldAttribute: part of a small in-memory replacement of Realm, whose native core
// (an Android-only library) can't run here. Attributes a migration gives a field it adds.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
