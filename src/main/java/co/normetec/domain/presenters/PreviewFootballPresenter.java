/*
 * Requests a football match preview through GetPreviewUseCase and passes each emitted PreviewFt,
 * any error, and completion straight to the attached ShowInfoView.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.preview.PreviewFt;
import co.normetec.domain.interactors.GetPreviewUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PreviewFootballPresenter implements Presenter<ShowInfoView<PreviewFt>> {
    private final GetPreviewUseCase getPreviewUseCase;
    private ShowInfoView<PreviewFt> previewFtView;

    @Inject
    public PreviewFootballPresenter(GetPreviewUseCase getPreviewUseCase) {
        this.getPreviewUseCase = getPreviewUseCase;
    }

    /**
     * Loads the match, user and sport parameters into the use case, then executes it. Every
     * emitted item goes to onInfoReceived unchanged. The view must already be attached.
     */
    public Disposable getMatchPreviewFootball(int match_id, String user_agent, String user_id, String type, int sport) {
        getPreviewUseCase.requestMatchPreviewFootball(match_id, user_agent, user_id, type, sport);

        return getPreviewUseCase.execute(
                transferList -> previewFtView.onInfoReceived(transferList),
                e -> previewFtView.onErrorWhileReceivingInfo(e),
                () -> previewFtView.onInfoReceptionComplete());
    }


    /**
     * The argument is stored as the preview view; all three callbacks in getMatchPreviewFootball
     * use it.
     */
    public void attachView(ShowInfoView<PreviewFt> recentMatchListView) {
        this.previewFtView = recentMatchListView;
    }

    public void destroy() {
        getPreviewUseCase.unsubscribe();
    }

}
