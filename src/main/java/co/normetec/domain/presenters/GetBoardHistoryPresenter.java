/*
 * Fetches board history and passes it to a ShowInfoView. A caller attaches the view, then calls
 * getBoardHistory, which hands the request values to the use case and executes it, and later calls
 * destroy to unsubscribe the use case. Each result, error or completion from the use case goes
 * unchanged to the attached view.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.BoardHistory;
import co.normetec.domain.interactors.GetBoardHistoryUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GetBoardHistoryPresenter implements Presenter<ShowInfoView<BoardHistory>> {

    private final GetBoardHistoryUseCase getBoardHistoryUseCase;

    /**
     * Set only by attachView. It must be set before the use case emits, because every callback
     * dereferences it.
     */
    private ShowInfoView<BoardHistory> boardCommentsReceivedView;

    @Inject
    public GetBoardHistoryPresenter(GetBoardHistoryUseCase getBoardHistoryUseCase) {
        this.getBoardHistoryUseCase = getBoardHistoryUseCase;
    }

    public Disposable getBoardHistory(String userAgent, String userId, String locale, String time, String platform, String platformUserId, int isAscending, int count, String items, String appLang) {
        getBoardHistoryUseCase.getBoardHistory(userAgent, userId, locale, time, platform, platformUserId, isAscending, count, items, appLang);
        return executeGetOrPostPollAndBoardComments();
    }

    private Disposable executeGetOrPostPollAndBoardComments() {
        return getBoardHistoryUseCase.execute(
                pollAndCommentsReceived -> boardCommentsReceivedView.onInfoReceived(pollAndCommentsReceived),
                e -> boardCommentsReceivedView.onErrorWhileReceivingInfo(e),
                () -> boardCommentsReceivedView.onInfoReceptionComplete());
    }

    @Override
    public void attachView(ShowInfoView<BoardHistory> v) {
        boardCommentsReceivedView = v;
    }

    @Override public void destroy() {
        getBoardHistoryUseCase.unsubscribe();
    }
}
