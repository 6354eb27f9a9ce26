/*
 * Starts an info update download and passes what the download emits to an attached ShowInfoView.
 * downloadInfoUpdate gives the current info version and a file path to the use case, then
 * subscribes. Each emitted string goes to onInfoReceived, a failure to onErrorWhileReceivingInfo
 * and the end to onInfoReceptionComplete. destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.infoUseCase.DownloadInfoUpdateOnlyUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DownloadInfoUpdateOnlyPresenter implements Presenter<ShowInfoView<String>> {

    private final DownloadInfoUpdateOnlyUseCase downloadInfoUpdateOnlyUseCase;

    /**
     * Must be attached before downloadInfoUpdate emits, since each callback calls it without a
     * null check.
     */
    private ShowInfoView<String> showInfoView;

    @Inject
    public DownloadInfoUpdateOnlyPresenter(DownloadInfoUpdateOnlyUseCase downloadInfoUpdateOnlyUseCase) {
        this.downloadInfoUpdateOnlyUseCase = downloadInfoUpdateOnlyUseCase;
    }

    /**
     * Method that control the lifecycle of the view.
     */

    @Override
    public void attachView(ShowInfoView<String> view) {
        showInfoView = view;
        System.out.println("AttachView" + String.valueOf(view==null));
    }

    public Disposable downloadInfoUpdate(String currentInfoVersion, String filePath) {

        downloadInfoUpdateOnlyUseCase.setLeagueTeamPlayerInfoToDownload(currentInfoVersion, filePath);

        return downloadInfoUpdateOnlyUseCase.execute(

                //onNext
                filePath1 -> {
                    // The emitted string is named as a file path here and reaches the view
                    // unchanged.
                    showInfoView.onInfoReceived(filePath1);
                },

                //onError
                e -> {
                    showInfoView.onErrorWhileReceivingInfo(e);
                },

                //onComplete
                () -> {
                    showInfoView.onInfoReceptionComplete();

                }
        );
    }


    /**
     * Method that control the lifecycle of the view.
     */

    @Override
    public void destroy() {
        downloadInfoUpdateOnlyUseCase.unsubscribe();
    }
}
