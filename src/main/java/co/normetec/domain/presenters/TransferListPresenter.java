/*
 * Loads a transfer list through an injected use case and hands it to a view that also needs to
 * know which fragment and which call type the request came from. getTransferList stores ten
 * request parameters on the use case, then executes it. The fragment index and call type are not
 * sent with the request; the callbacks capture them instead. destroy unsubscribes.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.matchCommon.TransferList;
import co.normetec.domain.interactors.GetTransferListUseCase;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeData;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TransferListPresenter implements Presenter<ShowInfoViewForFragmentAndCallTypeData<TransferList>> {

    private ShowInfoViewForFragmentAndCallTypeData<TransferList> transferListView;
    private final GetTransferListUseCase getTransferListUseCase;

    @Inject
    public TransferListPresenter(GetTransferListUseCase transferListUseCase) {
        this.getTransferListUseCase = transferListUseCase;
    }

    public Disposable getTransferList(int infoType, int relatedInfoId, String userAgent, String user_id, String locale,
                                      String startOrEndTime, String timeZone, boolean isLanding,
                                      int landing, String transferItem, int fragmentIndex, int callType){
        getTransferListUseCase.requestTransferList(infoType, relatedInfoId, userAgent, user_id,
                locale, startOrEndTime, timeZone, isLanding, landing, transferItem);
        // The captured fragmentIndex and callType are written onto the list before the view sees
        // it, and errors carry the same two values, so the view can route either outcome to the
        // fragment that asked. Completion carries neither value.
        return getTransferListUseCase.execute(
                transferList -> {
                    transferList.setCurrentFragmentIndex(fragmentIndex);
                    transferList.setStatus(callType);
                    transferListView.onInfoReceived(transferList);
                },
                e -> transferListView.onErrorWhileReceivingInfo(e, fragmentIndex, callType),
                () -> transferListView.onInfoReceptionComplete());
    }

    @Override
    public void attachView(ShowInfoViewForFragmentAndCallTypeData<TransferList> view) {
        transferListView = view;
    }

    @Override
    public void destroy() {
        getTransferListUseCase.unsubscribe();
    }
}
