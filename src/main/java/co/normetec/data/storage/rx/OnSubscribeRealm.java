/*
 * Runs a subclass's get inside a Realm write transaction and emits the single Realm object it
 * returns. Commit, emission and completion all happen inside the try. A RuntimeException is
 * reported wrapped in RealmException and an Error is reported as it is, each after the transaction
 * is cancelled.
 */
package co.normetec.data.storage.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;

/**
 * Convenience function that closes the Realm instance.
 *
 * @param <T> type of object which is send to subscribers.
 */
public abstract class OnSubscribeRealm<T extends RealmObject> implements ObservableOnSubscribe<T> {
    private final RealmConfiguration realmConfiguration;

    public OnSubscribeRealm(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    /**
     * Called with the transaction already open; a null result completes without an item.
     */
    public abstract T get(Realm realm);

    @Override
    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.beginTransaction();

        try {
            T object = this.get(realm);
            realm.commitTransaction();
            if (object != null) {
                emitter.onNext(object);
            }
            emitter.onComplete();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            emitter.onError(new RealmException("Error during transaction.", e));
        } catch (Error e) {
            realm.cancelTransaction();
            emitter.onError(e);
        } finally {
            // Runs on every path, so the Realm closes only after the emitter calls have returned.
            realm.close();
        }
    }
}
