/*
 * Loads a football match review through a use case and forwards each result, error and completion
 * to the attached view. getMatchReviewFootball sets the request on the use case from the match id,
 * header values, sport type and league id, then starts it and returns the Disposable. attachView
 * has to come first, since the callbacks dereference the view field when they fire, and destroy
 * unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.MatchReviewFootball;
import co.normetec.domain.interactors.GetMatchReviewFootballUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MatchReviewFootballPresenter implements Presenter<ShowInfoView<MatchReviewFootball>> {

    /**
     * Set by attachView and read at callback time, so a view attached after execute still gets any
     * later events.
     */
    private ShowInfoView<MatchReviewFootball> transferListView;
    private final GetMatchReviewFootballUseCase getTransferListUseCase;

    @Inject
    public MatchReviewFootballPresenter(GetMatchReviewFootballUseCase getTransferListUseCase) {
        this.getTransferListUseCase = getTransferListUseCase;
    }

    public Disposable getMatchReviewFootball(int match_id,
                                       String x_auth_token, String x_fhr,
                                       String accept_language, int sportType,
                                       int leagueId) {
        // The parameters are handed over in the same order they arrive, and the presenter keeps
        // none of them.
        getTransferListUseCase.requestMatchReviewFootball(match_id, x_auth_token, x_fhr, accept_language, sportType, leagueId);
        return getTransferListUseCase.execute(
                transferList -> transferListView.onInfoReceived(transferList),
                e -> transferListView.onErrorWhileReceivingInfo(e),
                () -> transferListView.onInfoReceptionComplete()
        );
    }

    @Override
    public void attachView(ShowInfoView<MatchReviewFootball> view) {
        transferListView = view;
    }

    /**
     * Unsubscribes through the use case; the view field is left set.
     */
    @Override
    public void destroy() {
        //dispose all use cases
        getTransferListUseCase.unsubscribe();
    }
}
