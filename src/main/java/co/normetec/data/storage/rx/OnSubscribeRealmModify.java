package co.normetec.data.storage.rx;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmException;

/**
 * Convenience subscribe function that runs modify in one Realm transaction and completes once it
 * is committed. It handles opening and closing the Realm, error handling and ending the
 * transaction.
 */
public abstract class OnSubscribeRealmModify implements CompletableOnSubscribe {
    private final RealmConfiguration realmConfiguration;

    public OnSubscribeRealmModify(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    public abstract void modify(Realm realm);

    @Override
    public void subscribe(CompletableEmitter emitter) {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.beginTransaction();

        try {
            this.modify(realm);
            realm.commitTransaction();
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
