// Stand-in for Realm's io.realm.RealmObjectSchema: part of a small in-memory replacement of Realm, whose native
// core (an Android-only library) can't run here. One stored class during a migration. Here the Java class itself
// is the schema, so a field a migration adds is already there; transform runs over the stored objects of the class.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmObjectSchema {
    private final RealmStore store;
    private final String className;

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    /** The field is part of the stored Java class already; an object without it fails when it is read or set. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fieldName == null || fieldName.isEmpty() || fieldType == null) {
            throw new IllegalArgumentException("A field needs a name and a type");
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmModel object : objects()) {
            function.apply(new DynamicRealmObject(object));
        }
        return this;
    }

    private List<RealmModel> objects() {
        List<RealmModel> objects = new ArrayList<>();
        for (Class<?> clazz : store.classes()) {
            if (clazz.getSimpleName().equals(className)) {
                objects.addAll(store.objects(clazz));
            }
        }
        return objects;
    }
}
