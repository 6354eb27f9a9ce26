/*
 * Base for session requests that produce exactly one value or an error. Subclasses supply a
 * Single, and execute runs it with the shared subscribe and observe schedulers, storing the
 * subscription for unsubscribe.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

public abstract class SessionSingleUseCase<T> {

    protected final SessionRepository sessionRepository;

    private final SubscribeOn subscribeOn;

    private final ObserveOn observeOn;

    private Disposable disposable = Disposables.empty();

    protected SessionSingleUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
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
     * Returns nothing, so cancelling must go through unsubscribe. onComplete receives the single
     * success value and error receives any failure; they are passed to Single.subscribe in
     * success-then-error order.
     */
    public void execute(Consumer<Throwable> error, Consumer<T> onComplete) {
        disposable = buildUseCaseObservable()
                .subscribeOn(subscribeOn.getScheduler())
                .observeOn(observeOn.getScheduler())
                .subscribe(onComplete, error);
    }

    protected abstract Single<T> buildUseCaseObservable();

}
