package co.normetec.domain.views;

/**
 * The common view of a single info request: each item received, then completion, or an error.
 */
public interface ShowInfoView<T> extends View {

    void onInfoReceived(T info);
    void onInfoReceptionComplete();
    void onErrorWhileReceivingInfo(Throwable e);
}
