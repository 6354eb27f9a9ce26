package co.normetec.domain.interactors;

import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * <p>
 * Subclasses build the observable; {@link #execute} subscribes to it on the injected
 * {@link SubscribeOn} scheduler and delivers results on the injected {@link ObserveOn} scheduler.
 */
public abstract class UseCase<T> {


    private final SubscribeOn subscribeOn;
    private final ObserveOn observeOn;
    /**
     * Starts as an empty disposable so unsubscribe() works without a null check before the first
     * execute().
     */
    private Disposable disposable = Disposables.empty();

    protected UseCase(SubscribeOn subscribeOn, ObserveOn observeOn) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    public void unsubscribe() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The new subscription replaces the stored one, so unsubscribe() reaches only the most recent
     * call. The same handle is also returned to the caller.
     */
    public Disposable execute(Consumer<T> onNext, Consumer<Throwable> error, Action onComplete) {
        return this.disposable = buildUseCaseObservable().
                subscribeOn(subscribeOn.getScheduler()).
                observeOn(observeOn.getScheduler()).subscribe(onNext, error, onComplete);
    }

    protected abstract Observable<T> buildUseCaseObservable();


}
