/*
 * Runs a subclass's get inside a Realm write transaction and emits the single value it returns,
 * which need not be a Realm object. The value is computed and committed first. Only after a
 * successful commit does the emitter see onNext and onComplete. On failure the transaction is
 * cancelled, the error is reported (a RuntimeException wrapped in RealmException, an Error as it
 * is), and the Realm closes before returning.
 */
package co.normetec.data.storage.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmException;

/**
 * Convenience function that closes the Realm instance and emits any encountered errors to the
 * Subscriber.
 *
 * @param <T> type of object which is send to subscribers.
 */
public abstract class OnSubscribeRealmDerivedObject<T> implements ObservableOnSubscribe<T> {
    private final RealmConfiguration realmConfiguration;

    public OnSubscribeRealmDerivedObject(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    /**
     * Called with the transaction open; returning null completes the stream with no item.
     */
    public abstract T get(Realm realm);

    @Override
    public void subscribe(ObservableEmitter<T> emitter) {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.beginTransaction();

        T object;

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
