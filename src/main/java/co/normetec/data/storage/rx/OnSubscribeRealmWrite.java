package co.normetec.data.storage.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;

/**
 * Convenience subscribe function that wraps all the needed calls to execute a transaction in Realm.
 * It is the function called by the Observable. It handles opening and closing the Realm, executing
 * the transaction, error handling and ending the transaction.
 */
public abstract class OnSubscribeRealmWrite<T extends RealmObject, T2>
        implements ObservableOnSubscribe<T2> {
    private final RealmConfiguration realmConfiguration;
    private final T t;

    public OnSubscribeRealmWrite(RealmConfiguration realmConfiguration, T t) {
        this.realmConfiguration = realmConfiguration;
        this.t = t;
    }

    /**
     * The value put returns is emitted after commit; return null to complete without an item.
     */
    public abstract T2 put(Realm realm, T t);

    @Override
    public void subscribe(ObservableEmitter<T2> emitter) {
        Realm realm = Realm.getInstance(realmConfiguration);
        // Write transactions are exclusive across instances of the same Realm file, so this call
        // blocks until any other writer finishes.
        realm.beginTransaction();

        try {
            T2 object = this.put(realm, t);
            realm.commitTransaction();
            if (object != null) {
                emitter.onNext(object);
            }
            emitter.onComplete();
        } catch (RuntimeException e) {
            // Rolls back everything put wrote before the error is reported.
            realm.cancelTransaction();
            emitter.onError(new RealmException("Error during transaction.", e));
        } catch (Error e) {
            realm.cancelTransaction();
            emitter.onError(e);
        } finally {
            // Runs after success and after both failure branches.
            realm.close();
        }
    }
}
