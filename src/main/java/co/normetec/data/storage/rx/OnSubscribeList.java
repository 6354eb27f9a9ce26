/*
 * Runs a subclass's get inside a Realm write transaction and emits the list it returns; T has no
 * RealmObject bound, so the list may hold plain objects. subscribe opens a Realm from the stored
 * configuration, begins a transaction, calls get and commits. On failure it cancels the
 * transaction, reports a RuntimeException wrapped in RealmException or an Error as it is, closes
 * the Realm and returns.
 */
package co.normetec.data.storage.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmException;

import java.util.List;

/**
 * Convenience subscribe function that closes the Realm instance and emits any encountered errors to
 * the Subscriber.
 */
public abstract class OnSubscribeList<T> implements ObservableOnSubscribe<List<T>> {
    private final RealmConfiguration realmConfiguration;

    public OnSubscribeList(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    /**
     * Called with the transaction already open; returning null completes the stream without
     * emitting an item.
     */
    public abstract List<T> get(Realm realm);

    @Override
    public void subscribe(ObservableEmitter<List<T>> emitter) {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.beginTransaction();

        List<T> object;
        try {
            object = this.get(realm);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            emitter.onError(new RealmException("Error during transaction.", e));
            realm.close();
            return;
        } catch (Error e) {
            realm.cancelTransaction();
            emitter.onError(e);
            realm.close();
            return;
        }

        if (object != null) {
            emitter.onNext(object);
        }
        emitter.onComplete();
        realm.close();
    }
}
