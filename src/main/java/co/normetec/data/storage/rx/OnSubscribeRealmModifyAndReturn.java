package co.normetec.data.storage.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmException;

/**
 * Convenience subscribe function that wraps all the needed calls to execute a transaction in Realm.
 * It is the function called by the Observable. It handles opening and closing the Realm, executing
 * the transaction, error handling and ending the transaction.
 */
public abstract class OnSubscribeRealmModifyAndReturn<T, T2> implements ObservableOnSubscribe<T2> {
    private final RealmConfiguration realmConfiguration;
    private final T t;
    private final int totalNumber;

    /**
     * t is captured once, so every subscription runs put with the same input object.
     */
    public OnSubscribeRealmModifyAndReturn(RealmConfiguration realmConfiguration, T t,
                                           int numTotal) {
        this.realmConfiguration = realmConfiguration;
        this.t = t;
        totalNumber = numTotal;
    }

    /**
     * T2 may differ from T. put runs in a write transaction, and its changes are committed only if
     * it returns normally.
     */
    public abstract T2 put(Realm realm, T t);

    @Override
    public void subscribe(ObservableEmitter<T2> emitter) {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.beginTransaction();

        try {
            T2 object = this.put(realm, t);
            realm.commitTransaction();
            // A null result completes with no item.
            if (object != null) {
                emitter.onNext(object);
            }
            emitter.onComplete();
        } catch (RuntimeException e) {
            // Any exception from put discards all of its writes.
            realm.cancelTransaction();
            emitter.onError(new RealmException("Error during transaction.", e));
        } catch (Error e) {
            realm.cancelTransaction();
            emitter.onError(e);
        } finally {
            realm.close();
        }
    }
}
