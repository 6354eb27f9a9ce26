package co.normetec.domain.views;

/**
 * A view that is told of errors only.
 */
public interface BaseView extends View {

    void onError(Throwable e);
}
