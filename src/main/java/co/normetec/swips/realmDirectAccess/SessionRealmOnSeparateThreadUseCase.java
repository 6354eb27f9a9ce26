/*
 * Base for use cases that run a Realm session repository stream on scheduled threads. A subclass
 * supplies the Observable in buildUseCaseObservable. execute subscribes to it on the subscribeOn
 * scheduler and delivers results on the observeOn scheduler, and unsubscribe disposes the latest
 * subscription.
 */
package co.normetec.swips.realmDirectAccess;

import co.normetec.data.RealmSessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * session info domain use case that are running on a different thread.
 */

public abstract class SessionRealmOnSeparateThreadUseCase<T> {
    protected final RealmSessionRepository realmSessionRepository;
    private final SubscribeOn subscribeOn;
    private final ObserveOn observeOn;
    /**
     * Starts as an empty placeholder, so unsubscribe can be called before execute without a null
     * check.
     */
    private Disposable disposable = Disposables.empty();

    protected SessionRealmOnSeparateThreadUseCase(RealmSessionRepository realmSessionRepository,
                                                  SubscribeOn subscribeOn,
                                                  ObserveOn observeOn) {
        this.realmSessionRepository = realmSessionRepository;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    protected abstract Observable<T> buildUseCaseObservable();

    public void unsubscribe() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Each call replaces the stored disposable, so unsubscribe cancels only the most recent
     * execution; earlier ones must be disposed through their returned handles.
     */
    public Disposable execute(Consumer<T> onNextCall,
                              Consumer<Throwable> onErrorCall,
                              Action onCompleteCal) {
        return this.disposable = this.buildUseCaseObservable()
                .subscribeOn(subscribeOn.getScheduler())
                .observeOn(observeOn.getScheduler())
                .subscribe(onNextCall, onErrorCall, onCompleteCal);
    }
}
