package co.normetec.domain;

import co.normetec.domain.views.View;

/**
 * This interface caters the case where multiple types of View calls are made in one fragment with a model call.
 */

public interface ShowInfoViewForFragmentCallTypeAndData<T> extends View{

    void onInfoReceived(T info);
    void onInfoReceptionComplete();
    /**
     * fragmentCallType tells the view which of its several calls failed. code and o are passed
     * through as the caller supplies them.
     */
    void onErrorWhileReceivingInfo(Throwable e, int code, int fragmentCallType, Object o);
}
