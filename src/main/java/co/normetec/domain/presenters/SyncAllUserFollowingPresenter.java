/*
 * Starts a sync of the user's followings through an injected use case. It reports the resulting
 * list of SwipsNotification, or the error, and then completion to the attached view. The five
 * identity and locale strings are stored on the use case before execute runs, and destroy releases
 * the use case's subscription.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.SwipsNotification;
import co.normetec.domain.interactors.SyncAllUserFollowingsUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SyncAllUserFollowingPresenter implements Presenter<ShowInfoView<List<SwipsNotification>>> {
    /**
     * Assigned in attachView. It must be set before syncAllUserFollowings is called, since each
     * callback reads it.
     */
    private ShowInfoView<List<SwipsNotification>> view;
    private final SyncAllUserFollowingsUseCase syncAllUserFollowingsUseCase;

    @Inject
    public SyncAllUserFollowingPresenter(SyncAllUserFollowingsUseCase followingsUseCase) {
        syncAllUserFollowingsUseCase = followingsUseCase;
    }


    public Disposable syncAllUserFollowings(String userAgent,  String anonymousId,
                                            String platform_id, String platform, String locale){
        syncAllUserFollowingsUseCase.syncAllUserFollowingsParameter(userAgent, anonymousId,
                platform_id, platform, locale);
        return syncAllUserFollowingsUseCase.execute(
                swipsNotification -> view.onInfoReceived(swipsNotification),
                error -> view.onErrorWhileReceivingInfo(error),
                () -> view.onInfoReceptionComplete());
    }

    @Override
    public void attachView(ShowInfoView<List<SwipsNotification>> followingsShowInfoView) {
        view = followingsShowInfoView;
    }

    @Override
    public void destroy() {
        syncAllUserFollowingsUseCase.unsubscribe();
    }

}
