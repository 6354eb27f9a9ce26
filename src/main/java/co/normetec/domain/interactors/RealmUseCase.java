/*
 * Base for use cases that run an Observable from the session repository. Subclasses supply
 * buildUseCaseObservable, and execute subscribes to it on the subscribe-side scheduler while
 * delivering callbacks on the observe-side scheduler. The returned Disposable is also kept, so
 * unsubscribe can cancel it later.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public abstract class RealmUseCase<T> {

    protected final SessionRepository sessionRepository;

    private final SubscribeOn subscribeOn;

    private final ObserveOn observeOn;

    /**
     * Starts as a placeholder that is not yet disposed, so unsubscribe does no harm before
     * execute. execute replaces it, and only the latest subscription is held.
     */
    private Disposable disposable = Disposables.empty();

    protected RealmUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        this.sessionRepository = sessionRepository;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    public void unsubscribe() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public Disposable execute(Consumer<T> onNext, Consumer<Throwable> onError, Action onComplete) {
        disposable = this.buildUseCaseObservable()
                .subscribeOn(subscribeOn.getScheduler())
                .observeOn(observeOn.getScheduler())
                .subscribe(onNext, onError, onComplete);
        return disposable;
    }

    protected abstract Observable<T> buildUseCaseObservable();

}
