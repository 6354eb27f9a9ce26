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
public abstract class OnSubscribeRealmWriteList<T extends RealmObject, T2>
        implements ObservableOnSubscribe<T2> {
    private final RealmConfiguration realmConfiguration;
    private final List<T> tList;

    public OnSubscribeRealmWriteList(RealmConfiguration realmConfiguration, List<T> tList) {
        this.realmConfiguration = realmConfiguration;
        this.tList = tList;
    }

    /**
     * The return value is ignored. Subscribers only receive completion or an error, never an item.
     */
    public abstract T2 put(Realm realm, List<T> tList);

    @Override
    public void subscribe(ObservableEmitter<T2> subscriber) {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.beginTransaction();

        try {
            // Everything put does with the list commits together or is rolled back together.
            this.put(realm, tList);
            realm.commitTransaction();
            subscriber.onComplete();
        } catch (RuntimeException e) {
            // Runtime failures arrive as RealmException with the original exception as cause.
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
