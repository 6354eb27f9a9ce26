// Stand-in for Realm's io.realm.Realm: part of a small in-memory replacement of Realm, whose native core (an
// Android-only library) can't run here. A Realm is a handle on the objects stored under its configuration's name
// (kept in memory for the life of the process); writes happen inside a transaction, which holds the realm's
// write lock until it is committed or cancelled (cancelling puts back what the realm held when it began).
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    private final RealmStore store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Realm's native library would be loaded here; the in-memory realm only keeps the directory of realm files. */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        RealmStore.directory = context.getFilesDir();
    }

    /**
     * A handle on the realm of the configuration's name. A realm held at an older schema version than the
     * configuration's is brought up to it by the configuration's migration first.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Realm realm = new Realm(RealmStore.of(configuration));
        if (realm.store.schemaVersion < configuration.schemaVersion()) {
            realm.beginTransaction();
            try {
                long oldVersion = realm.store.schemaVersion;
                if (oldVersion < configuration.schemaVersion()) {
                    if (configuration.migration() == null) {
                        throw new IllegalStateException("Migration is required from version " + oldVersion
                                + " to " + configuration.schemaVersion() + " but none is configured");
                    }
                    configuration.migration().migrate(new DynamicRealm(realm), oldVersion, configuration.schemaVersion());
                    realm.store.schemaVersion = configuration.schemaVersion();
                }
                realm.commitTransaction();
            } catch (RuntimeException e) {
                realm.cancelTransaction();
                throw e;
            }
        }
        return realm;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.rollback();
    }

    /** Runs the transaction and commits it; if it throws, the transaction is cancelled and the exception passed on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    /** Stores a copy of the object and returns the stored one; an object already stored under its key is an error. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        return store.put(object, false);
    }

    /** Stores a copy of the object, replacing the one stored under the same primary key, and returns the stored one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return store.put(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        List<E> stored = new ArrayList<>();
        if (objects != null) {
            for (E object : objects) {
                stored.add(store.put(object, true));
            }
        }
        return stored;
    }

    /** Closing in the middle of a transaction cancels it. */
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    RealmStore store() {
        return store;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
