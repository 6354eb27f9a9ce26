package co.normetec.data.storage.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;

import java.util.List;

/**
 * Convenience subscribe function that wraps all the needed calls to execute a transaction in Realm.
 * It is the function called by the Observable. It handles opening and closing the Realm, executing
 * the transaction, error handling and ending the transaction.
 */
public abstract class OnSubscribeRealmWriteListAndReturnSomething<T extends RealmObject, T2>
        implements ObservableOnSubscribe<T2> {
    private final RealmConfiguration realmConfiguration;
    private final List<T> tList;

    public OnSubscribeRealmWriteListAndReturnSomething(RealmConfiguration realmConfiguration, List<T> tList) {
        this.realmConfiguration = realmConfiguration;
        this.tList = tList;
    }

    /**
     * Must return non-null. The result is emitted without a null check, and RxJava 2 turns a null
     * item into an error.
     */
    public abstract T2 put(Realm realm, List<T> tList);

    @Override
    public void subscribe(ObservableEmitter<T2> subscriber) {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.beginTransaction();

        try {
            T2 object = this.put(realm, tList);
            // Commit first, so the returned value describes data that is already saved.
            realm.commitTransaction();
            subscriber.onNext(object);
            subscriber.onComplete();
        } catch (RuntimeException e) {
            // Cancelling discards the changes made for the entire list.
            realm.cancelTransaction();
            subscriber.onError(new RealmException("Error during transaction.", e));
        } catch (Error e) {
            realm.cancelTransaction();
            subscriber.onError(e);
        } finally {
            realm.close();
        }
    }
}
