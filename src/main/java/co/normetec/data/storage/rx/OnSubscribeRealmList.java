/*
 * Runs a subclass's get inside a Realm write transaction and emits the list of Realm objects it
 * returns. The Realm comes from the stored configuration, and each subscription opens its own
 * instance and closes it on every exit. A RuntimeException is wrapped in RealmException and an
 * Error is passed as it is; both paths cancel the transaction before reporting and close the Realm
 * after it.
 */
package co.normetec.data.storage.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;

import java.util.List;

/**
 * Convenience subscribe function that closes the Realm instance and emits any encountered errors to
 * the Subscriber.
 *
 * @param <T> type of object which is send to subscribers.
 */
public abstract class OnSubscribeRealmList<T extends RealmObject>
        implements ObservableOnSubscribe<List<T>> {
    private final RealmConfiguration realmConfiguration;

    public OnSubscribeRealmList(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    /**
     * Called with the transaction already open; returning null means only onComplete is sent.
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

        // A null list skips onNext, but the stream still completes.
        if (object != null) {
            emitter.onNext(object);
        }
        emitter.onComplete();
        realm.close();
    }
}
