package co.normetec.domain.views;

/**
 * The view of a request that returns no value: it completes or fails.
 */
public interface CompletableView extends View {

    void onComplete();
    void onError(Throwable e);
}
