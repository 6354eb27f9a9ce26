package co.normetec.domain.views;

/**
 * A view shared by several fragments and calls: an error names the fragment index and the call
 * type that failed.
 */
public interface ShowInfoViewForFragmentAndCallTypeData<T> extends View {

    void onInfoReceived(T info);
    void onInfoReceptionComplete();
    void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType);
}
