/*
 * Follows the same execute and unsubscribe flow as SessionUseCase, but the stream's element type
 * is a List of T, so each onNext delivers a whole list. Subclasses return that Observable from
 * buildUseCaseObservable, and execute schedules subscription and observation, then stores and
 * returns the Disposable.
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

import java.util.List;

public abstract class SessionUseCaseList<T> {

    protected final SessionRepository sessionRepository;

    private final SubscribeOn subscribeOn;

    private final ObserveOn observeOn;
    private Disposable disposable = Disposables.empty();

    protected SessionUseCaseList(SessionRepository sessionRepository, SubscribeOn subscribeOn, ObserveOn observeOn) {
        this.sessionRepository = sessionRepository;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    public Disposable execute(Consumer<java.util.List<T>> onNext, Consumer<Throwable> onError, Action onComplete) {
        disposable = buildUseCaseObservable()
                .subscribeOn(subscribeOn.getScheduler())
                .observeOn(observeOn.getScheduler())
                .subscribe(onNext, onError, onComplete);

        return disposable;
    }
    protected abstract Observable<java.util.List<T>> buildUseCaseObservable();

    /**
     * Disposes only the subscription from the most recent execute. The isDisposed check makes
     * repeated calls, or a call before any execute, do nothing harmful.
     */
    public void unsubscribe() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
