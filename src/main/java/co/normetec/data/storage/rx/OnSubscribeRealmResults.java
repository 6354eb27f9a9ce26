/*
 * Runs a subclass's query inside a Realm write transaction and emits the RealmResults it returns.
 * The transaction is committed before anything is emitted. Failures cancel the transaction, report
 * a RuntimeException wrapped in RealmException or an Error as it is, and close the Realm.
 */
package co.normetec.data.storage.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;

/**
 * Convenience subscribe function that closes the Realm instance and emits any encountered errors to
 * the Subscriber.
 *
 * @param <T> type of object which is send to subscribers.
 */
public abstract class OnSubscribeRealmResults<T extends RealmObject>
        implements ObservableOnSubscribe<RealmResults<T>> {
    private final RealmConfiguration realmConfiguration;

    public OnSubscribeRealmResults(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    /**
     * Called with the transaction already open; returning null completes the stream with no item.
     */
    public abstract RealmResults<T> get(Realm realm);

    @Override
    public void subscribe(ObservableEmitter<RealmResults<T>> emitter) {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.beginTransaction();

        RealmResults<T> object;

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

        // The Realm closes right after onComplete, and RealmResults are tied to the Realm that
        // produced them, so subscribers can only read the results while onNext runs.
        if (object != null) {
            emitter.onNext(object);
        }
        emitter.onComplete();
        realm.close();
    }
}
