/*
 * Loads combined match info and match data through a use case and passes the outcome to an
 * attached view. attachView must run before showMatchInfoById, because the three callbacks read
 * the view field only when the stream emits, errors or completes. If the field is still null at
 * that point, the call on it throws. showMatchInfoById stores the request on the use case, starts
 * it and returns the Disposable, and destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.MatchInfoAllAndMatch;
import co.normetec.domain.interactors.GetMatchInfoAndMatchUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MatchInfoAndMatchPresenter implements Presenter<ShowInfoView<MatchInfoAllAndMatch>> {

    // HERE WE DON'T DEAL WITH VIEW MODELS
    private ShowInfoView<MatchInfoAllAndMatch> showInfoView;
    private final GetMatchInfoAndMatchUseCase getMatchInfoAndMatchUseCase;

    @Inject
    public MatchInfoAndMatchPresenter(GetMatchInfoAndMatchUseCase getMatchInfoAndMatchUseCase) {
        this.getMatchInfoAndMatchUseCase = getMatchInfoAndMatchUseCase;
    }

    @Override
    public void attachView(ShowInfoView<MatchInfoAllAndMatch> showInfoView) {
        this.showInfoView = showInfoView;
    }

    public Disposable showMatchInfoById(String x_auth_token, String x_fhr, String accept_language,
                                        int id, int matchId, int landing) {
        // The request is set on the use case first and execute follows right after; the presenter
        // keeps no copy of these arguments.
        getMatchInfoAndMatchUseCase.requestMatchInfo(x_auth_token, x_fhr, accept_language, id, matchId, landing);
        // The returned Disposable lets the caller cancel just this request, while destroy cancels
        // through the use case instead.
        return getMatchInfoAndMatchUseCase.execute(
                // The view's callbacks update the UI
                matchInfo -> showInfoView.onInfoReceived(matchInfo),
                e -> showInfoView.onErrorWhileReceivingInfo(e),
                () -> showInfoView.onInfoReceptionComplete()
        );
    }

    /**
     * Only the use case is released; the view reference stays in the field.
     */
    @Override
    public void destroy() {
        //dispose all use cases
        getMatchInfoAndMatchUseCase.unsubscribe();
    }
}
