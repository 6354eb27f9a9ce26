package co.normetec.data.storage.rx;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;

/**
 * Convenience subscribe function that wraps all the needed calls to execute a transaction in Realm.
 * It handles opening and closing the Realm, executing the transaction, error handling and ending
 * the transaction.
 */
public abstract class OnSubscribeRealmWriteMaybe<T extends RealmObject, T2>
        implements MaybeOnSubscribe<T2> {
    private final RealmConfiguration realmConfiguration;
    private final T t;

    public OnSubscribeRealmWriteMaybe(RealmConfiguration realmConfiguration, T t) {
        this.realmConfiguration = realmConfiguration;
        this.t = t;
    }

    /**
     * A non-null result signals success; null completes the Maybe empty.
     */
    public abstract T2 put(Realm realm, T t);

    @Override
    public void subscribe(MaybeEmitter<T2> emitter) {
        Realm realm = Realm.getInstance(realmConfiguration);
        // put and the commit run synchronously on the subscribing thread.
        realm.beginTransaction();

        try {
            T2 object = this.put(realm, t);
            realm.commitTransaction();
            if (object != null) {
                emitter.onSuccess(object);
            }
            emitter.onComplete();
        } catch (RuntimeException e) {
            // Rolls back before the Maybe fails, so no partial write survives.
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
