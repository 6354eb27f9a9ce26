/*
 * Base for use cases built on a Realm session repository: subclasses create their stream in
 * buildUseCaseObservable and reach the repository through the protected field.
 */
package co.normetec.swips.realmDirectAccess;

import co.normetec.data.RealmSessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * session info domain use case that are running on the same thread.
 */
public abstract class SessionRealmUseCase<T> {
    protected final RealmSessionRepository realmSessionRepository;
    private final SubscribeOn subscribeOn;
    private final ObserveOn observeOn;
    /**
     * Starts as an empty placeholder, so unsubscribe works without a null check.
     */
    private Disposable subscription = Disposables.empty();

    protected SessionRealmUseCase(RealmSessionRepository realmSessionRepository,
                                  SubscribeOn subscribeOn,
                                  ObserveOn observeOn) {
        this.realmSessionRepository = realmSessionRepository;
        this.subscribeOn = new SubscribeOn() {
            @Override
            public Scheduler getScheduler() {
                return AndroidSchedulers.mainThread();
            }
        };
        this.observeOn = observeOn;
    }

    protected abstract Observable<T> buildUseCaseObservable();

    /**
     * The isDisposed check keeps dispose from being called on a subscription that is already
     * disposed.
     */
    public void unsubscribe() {
        if (!subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
