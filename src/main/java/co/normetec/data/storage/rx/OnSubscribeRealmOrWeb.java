package co.normetec.data.storage.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;

/**
 * Convenience function that closes the Realm instance. The getter returns a stored object or, when
 * none is stored, a placeholder (id -1) that tells the caller to fetch it from the web.
 *
 * @param <T> type of object which is send to subscribers.
 */
public abstract class OnSubscribeRealmOrWeb<T extends RealmObject> implements ObservableOnSubscribe<T> {
    private final RealmConfiguration realmConfiguration;

    public OnSubscribeRealmOrWeb(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    public abstract T get(Realm realm);

    @Override
    public void subscribe(ObservableEmitter<T> emitter) {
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
            realm.close();
        }
    }
}
