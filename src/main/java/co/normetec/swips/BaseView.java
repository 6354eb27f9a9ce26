package co.normetec.swips;

/**
 * Contract a view must meet to be attached to a BasePresenter.
 */
public interface BaseView {
    /**
     * Show loading indicator
     */
    void showLoading();

    /**
     * Hide loading indicator
     */
    void hideLoading();

    /**
     * Hide the keyboard
     */
    void hideKeyboard();

    /**
     * Check if network is connected
     * @return True if connected, False otherwise
     */
    boolean isNetworkConnected();
}
