package co.normetec.swips;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds an activity's running subscriptions, so that they are all disposed of when the activity is destroyed.
 */
public class DisposableManager {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        if (disposable != null) disposables.add(disposable);
    }

    public void dispose() {
        disposables.dispose();
    }
}
