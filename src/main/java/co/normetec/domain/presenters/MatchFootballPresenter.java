/*
 * Fetches one football match through GetMatchFootballUseCase and relays the result, any error and
 * completion to a ShowInfoView. The order is attachView, then showMatchFootballById, which passes
 * ten request arguments to requestMatch before starting the use case, then destroy to unsubscribe.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.interactors.GetMatchFootballUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MatchFootballPresenter implements Presenter<ShowInfoView<MatchFootball>> {

    private final GetMatchFootballUseCase getMatchFootballUseCase;

    /**
     * Set by attachView and read by the callbacks only when they fire.
     */
    private ShowInfoView<MatchFootball> showInfoView;

    @Inject
    public MatchFootballPresenter(GetMatchFootballUseCase getMatchFootballUseCase) {
        this.getMatchFootballUseCase = getMatchFootballUseCase;
    }

    @Override
    public void attachView(ShowInfoView<MatchFootball> showInfoView) {
        this.showInfoView = showInfoView;
    }

    public Disposable showMatchFootballById(int matchId, int fragmentId, String userAgent, String id, String locale,
                                            int leagueCategory, boolean isFBLoggedIn, int sportId,
                                            String twoTeams, int leagueId) {

        // The order of arguments must match requestMatch. Adjacent ints and Strings would still
        // compile if swapped.
        getMatchFootballUseCase.requestMatch(matchId,fragmentId, userAgent, id, locale,
                leagueCategory, isFBLoggedIn, sportId, twoTeams, leagueId);
        // Runs after requestMatch so the parameters are already stored, and returns the Disposable
        // so the caller can cancel this request.
        return getMatchFootballUseCase.execute(
                matchFootball -> showInfoView.onInfoReceived(matchFootball),
                e -> showInfoView.onErrorWhileReceivingInfo(e),
                () -> showInfoView.onInfoReceptionComplete());
    }

    @Override
    public void destroy() {
        getMatchFootballUseCase.unsubscribe();

    }
}
