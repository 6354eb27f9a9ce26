/*
 * Base for session actions that finish without a value. Subclasses return a Completable from
 * buildUseCaseObservable, and execute subscribes it on the subscribe scheduler, observes on the
 * observe scheduler and keeps the Disposable for unsubscribe.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public abstract class SessionCompletableUseCase {

    protected final SessionRepository sessionRepository;

    private final SubscribeOn subscribeOn;

    private final ObserveOn observeOn;

    private Disposable disposable = Disposables.empty();

    protected SessionCompletableUseCase(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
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
     * The error handler comes first in this signature, but Completable.subscribe takes the
     * completion action first, hence the swapped order below. onComplete runs once on success and
     * error runs once on failure.
     */
    public Disposable execute(Consumer<Throwable> error, Action onComplete) {
        disposable = buildUseCaseObservable()
                .subscribeOn(subscribeOn.getScheduler())
                .observeOn(observeOn.getScheduler())
                .subscribe(onComplete, error);
        return disposable;
    }

    protected abstract Completable buildUseCaseObservable();

}
