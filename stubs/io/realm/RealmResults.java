// Stand-in for Realm's io.realm.RealmResults: part of a small in-memory replacement of Realm, whose native core (an
// Android-only library) can't run here. The objects a query found, as a read-only List; like Realm's results it is
// live: after a write to its realm it runs its query again, so deleted objects drop out and new ones come in.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmStore store;
    private final RealmQuery<E> query;
    private final String sortField;
    private List<E> rows;
    private int seenChanges;

    RealmResults(RealmStore store, RealmQuery<E> query, String sortField) {
        this.store = store;
        this.query = query;
        this.sortField = sortField;
    }

    private List<E> rows() {
        synchronized (store) {
            if (rows == null || seenChanges != store.changes) {
                seenChanges = store.changes;
                rows = query.run(sortField);
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the objects found when it starts, so a loop may delete what it visits (as in Realm). */
    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    public E first() {
        List<E> rows = rows();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    /** Deletes every object found from the realm; only inside a transaction. True if there was any. */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> found = rows();
        for (E object : found) {
            store.delete(object);
        }
        return !found.isEmpty();
    }
}
