// Part of a small in-memory replacement of Realm, whose native core (an Android-only library) can't run here:
// the objects of one named realm, one table per class keyed by the class's @PrimaryKey field, with the write lock
// and the saved state that lets a cancelled transaction put everything back. Stands in for Realm's file format too: a
// realm starts with the objects of the file of its name in the directory given to Realm.init, here a JSON array of
// {"class": "full.class.Name", "fields": {"field": value, ...}}.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    static File directory;

    final ReentrantLock writeLock = new ReentrantLock();
    long schemaVersion;
    /** Counts the writes, so that results know when to look at the tables again. */
    int changes;
    private final Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables = new HashMap<>();
    private Map<Class<?>, LinkedHashMap<Object, RealmModel>> savedTables;
    private IdentityHashMap<RealmModel, Object[]> savedValues;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /** The store of a realm name; a new one starts empty at the configured schema version. */
    static synchronized RealmStore of(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.name());
        if (store == null) {
            store = new RealmStore(configuration.schemaVersion());
            STORES.put(configuration.name(), store);
            File file = directory == null ? null : new File(directory, configuration.name());
            if (file != null && file.length() > 0) {
                store.load(file);
            }
        }
        return store;
    }

    /** Stores the objects of a realm file (see the top comment). */
    private void load(File file) {
        List<RealmModel> objects = new ArrayList<>();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            for (JsonElement element : new Gson().fromJson(reader, JsonArray.class)) {
                JsonObject object = element.getAsJsonObject();
                objects.add((RealmModel) new Gson().fromJson(object.get("fields"), Class.forName(object.get("class").getAsString())));
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new RealmException("Could not read the realm file " + file, e);
        }
        begin();
        for (RealmModel object : objects) {
            put(object, false);
        }
        commit();
    }

    // ---- transactions

    void begin() {
        writeLock.lock();
        synchronized (this) {
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
                for (RealmModel object : table.getValue().values()) {
                    savedValues.put(object, valuesOf(object));
                }
            }
        }
    }

    void commit() {
        synchronized (this) {
            savedTables = null;
            savedValues = null;
        }
        writeLock.unlock();
    }

    /** Puts back the objects and the field values the store had when the transaction began. */
    void rollback() {
        synchronized (this) {
            for (LinkedHashMap<Object, RealmModel> table : tables.values()) {
                for (RealmModel object : table.values()) {
                    if (!savedValues.containsKey(object)) {
                        manage(object, null);
                    }
                }
            }
            for (Map.Entry<RealmModel, Object[]> saved : savedValues.entrySet()) {
                setValues(saved.getKey(), saved.getValue());
                manage(saved.getKey(), this);
            }
            tables.clear();
            tables.putAll(savedTables);
            savedTables = null;
            savedValues = null;
            changes++;
        }
        writeLock.unlock();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- objects

    synchronized List<RealmModel> objects(Class<?> clazz) {
        LinkedHashMap<Object, RealmModel> table = tables.get(clazz);
        return table == null ? new ArrayList<RealmModel>() : new ArrayList<>(table.values());
    }

    synchronized List<Class<?>> classes() {
        return new ArrayList<Class<?>>(tables.keySet());
    }

    /**
     * Stores a copy of the object under its primary key and returns the stored object. An object already stored
     * under that key takes the new field values when update is set; without update it is an error.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E put(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkInTransaction();
        synchronized (this) {
            if (object instanceof RealmObject && ((RealmObject) object).realmStore == this) {
                return object;
            }
            Field key = primaryKey(object.getClass());
            if (key == null && update) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
            }
            Object keyValue = key == null ? new Object() : get(object, key);
            LinkedHashMap<Object, RealmModel> table = tables.get(object.getClass());
            if (table == null) {
                table = new LinkedHashMap<>();
                tables.put(object.getClass(), table);
            }
            RealmModel stored = table.get(keyValue);
            if (stored != null && !update) {
                throw new RealmException("Primary key value already exists: " + keyValue);
            }
            if (stored == null) {
                stored = newInstance(object.getClass());
                table.put(keyValue, stored);
                manage(stored, this);
            }
            setValues(stored, valuesOf(object));
            changes++;
            return (E) stored;
        }
    }

    void delete(RealmModel object) {
        checkInTransaction();
        synchronized (this) {
            LinkedHashMap<Object, RealmModel> table = tables.get(object.getClass());
            if (table != null) {
                // by identity: a stored class may define equals
                table.values().removeIf(stored -> stored == object);
            }
            manage(object, null);
            changes++;
        }
    }

    private static void manage(RealmModel object, RealmStore store) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmStore = store;
        }
    }

    // ---- reflection over the stored classes

    /** The instance fields of a stored class and its superclasses below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field " + field.getName(), e);
        }
    }

    static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field " + field.getName(), e);
        }
    }

    private static Object[] valuesOf(Object object) {
        List<Field> fields = fields(object.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = get(object, fields.get(i));
        }
        return values;
    }

    private static void setValues(Object object, Object[] values) {
        List<Field> fields = fields(object.getClass());
        for (int i = 0; i < values.length; i++) {
            set(object, fields.get(i), values[i]);
        }
    }

    private static RealmModel newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmModel) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }
}
