/*
 * Base for most session use cases here. Subclasses store request values and return an Observable
 * from buildUseCaseObservable. execute subscribes it on the subscribe scheduler and delivers
 * onNext, error and onComplete on the observe scheduler. The Disposable is both returned and kept,
 * so callers can cancel directly or through unsubscribe.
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

public abstract class SessionUseCase<T> {

    protected final SessionRepository sessionRepository;

    private final SubscribeOn subscribeOn;

    private final ObserveOn observeOn;

    private Disposable disposable = Disposables.empty();

    protected SessionUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        this.sessionRepository = sessionRepository;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    public void unsubscribe() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Calling execute again builds a new stream and replaces the stored Disposable without
     * cancelling the earlier one.
     */
    public Disposable execute(Consumer<T> onNext, Consumer<Throwable> error, Action onComplete) {
        disposable = buildUseCaseObservable()
                .subscribeOn(subscribeOn.getScheduler())
                .observeOn(observeOn.getScheduler())
                .subscribe(onNext, error, onComplete);
        return disposable;
    }

    protected abstract Observable<T> buildUseCaseObservable();

}
