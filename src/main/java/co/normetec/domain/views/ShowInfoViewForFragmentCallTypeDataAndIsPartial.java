package co.normetec.domain.views;

/**
 * A view shared by several fragments and calls, where a call may update only part of the data: an
 * error names the fragment index, the call type and whether the update was partial.
 */
public interface ShowInfoViewForFragmentCallTypeDataAndIsPartial<T> extends View {

    void onInfoReceived(T info);
    void onInfoReceptionComplete();
    void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType, boolean isPartialUpdate);
}
