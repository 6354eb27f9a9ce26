/*
 * Fetches one basketball match through GetMatchBasketballUseCase and hands it, any error and
 * completion to a ShowInfoView. Callers attach the view, then call showMatchBasketballById, which
 * stores ten request arguments on the use case and starts it. destroy unsubscribes the use case
 * when the view goes away.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.interactors.GetMatchBasketballUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MatchBasketballPresenter implements Presenter<ShowInfoView<MatchBasketball>> {

    private final GetMatchBasketballUseCase getMatchBasketballUseCase;

    /**
     * The callbacks dereference this field at call time, so it must be set before results come in.
     */
    private ShowInfoView<MatchBasketball> showInfoView;

    @Inject
    public MatchBasketballPresenter(GetMatchBasketballUseCase getMatchBasketballUseCase) {
        this.getMatchBasketballUseCase = getMatchBasketballUseCase;
    }

    @Override
    public void attachView(ShowInfoView<MatchBasketball> showInfoView) {
        this.showInfoView = showInfoView;
    }

    public Disposable showMatchBasketballById(int matchId, int fragmentId, String userAgent, String id, String locale,
                                            int leagueCategory, boolean isFBLoggedIn, int sportId,
                                            String twoTeams, int leagueId) {

        // The arguments go to requestMatch in the same order they arrive. Several are ints or
        // Strings side by side, so a reordering would compile unnoticed.
        getMatchBasketballUseCase.requestMatch(matchId,fragmentId, userAgent, id, locale,
                leagueCategory, isFBLoggedIn, sportId, twoTeams, leagueId);
        // execute must follow requestMatch so the stored parameters are in place, and its
        // Disposable is returned for the caller to manage.
        return getMatchBasketballUseCase.execute(
                matchBasketball -> showInfoView.onInfoReceived(matchBasketball),
                e -> showInfoView.onErrorWhileReceivingInfo(e),
                () -> showInfoView.onInfoReceptionComplete());
    }

    @Override
    public void destroy() {
        getMatchBasketballUseCase.unsubscribe();

    }
}
