// Stand-in for Realm's io.realm.DynamicRealmObject: part of a small in-memory replacement of Realm, whose native
// core (an Android-only library) can't run here. A stored object read and set by field name during a migration.
package io.realm;

import java.lang.reflect.Field;

public class DynamicRealmObject {
    private final RealmModel object;

    DynamicRealmObject(RealmModel object) {
        this.object = object;
    }

    public int getInt(String fieldName) {
        return ((Number) RealmStore.get(object, field(fieldName))).intValue();
    }

    public void setInt(String fieldName, int value) {
        RealmStore.set(object, field(fieldName), value);
    }

    public String getString(String fieldName) {
        return (String) RealmStore.get(object, field(fieldName));
    }

    public void setString(String fieldName, String value) {
        RealmStore.set(object, field(fieldName), value);
    }

    private Field field(String fieldName) {
        return RealmStore.field(object.getClass(), fieldName);
    }
}
