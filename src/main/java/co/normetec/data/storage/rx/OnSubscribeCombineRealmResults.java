package co.normetec.data.storage.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmException;

/**
 * Convenience function that closes the Realm instance and emits any encountered errors to the
 * Subscriber. The getter combines several lookups into one value, which need not be a RealmObject.
 *
 * @param <T> type of object which is send to subscribers.
 */
public abstract class OnSubscribeCombineRealmResults<T> implements ObservableOnSubscribe<T> {
    private final RealmConfiguration realmConfiguration;

    public OnSubscribeCombineRealmResults(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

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
