package co.normetec.domain.views;

/**
 * Like ShowInfoViewForFragmentCallTypeDataAndIsPartial, for fragments that also sit under a
 * spinner: an error names the spinner index as well.
 */
public interface ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<T> extends View {

    void onInfoReceived(T info);
    void onInfoReceptionComplete();
    void onErrorWhileReceivingInfo(Throwable e, int spinnerIndex, int fragmentIndex, int callType, boolean isPartialUpdate);
}
