package co.normetec.domain.views;

/**
 * A view told once of success or of failure. The value passed with an error is the one the
 * request was made for, so the view knows which request failed.
 */
public interface WelcomeView<T> extends View {

    void onSuccess(T value);
    void onError(T value, Throwable e);
}
