/*
 * Fetches one baseball match through GetMatchBaseballUseCase and feeds it to a ShowInfoView.
 * showMatchBaseballById forwards its ten arguments unchanged to requestMatch, then starts the use
 * case, and destroy unsubscribes it. attachView must be called before any result can arrive.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.interactors.GetMatchBaseballUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MatchBaseballPresenter implements Presenter<ShowInfoView<MatchBaseball>> {

    private final GetMatchBaseballUseCase getMatchBaseballUseCase;

    /**
     * Read by the callbacks only when they fire, not when they are created.
     */
    private ShowInfoView<MatchBaseball> showInfoView;

    @Inject
    public MatchBaseballPresenter(GetMatchBaseballUseCase getMatchBaseballUseCase) {
        this.getMatchBaseballUseCase = getMatchBaseballUseCase;
    }

    @Override
    public void attachView(ShowInfoView<MatchBaseball> showInfoView) {
        this.showInfoView = showInfoView;
    }

    public Disposable showMatchBaseballById(int matchId, int fragmentId, String userAgent, String id, String locale,
                                            int leagueCategory, boolean isFBLoggedIn, int sportId,
                                            String twoTeams, int leagueId) {

        // Argument order must match requestMatch's parameters. Several neighbouring arguments
        // share int or String types, so a swap would still compile.
        getMatchBaseballUseCase.requestMatch(matchId,fragmentId, userAgent, id, locale,
                leagueCategory, isFBLoggedIn, sportId, twoTeams, leagueId);
        // The returned Disposable lets the caller cancel this request on its own, while destroy
        // unsubscribes through the use case.
        return getMatchBaseballUseCase.execute(
                matchBaseball -> showInfoView.onInfoReceived(matchBaseball),
                e -> showInfoView.onErrorWhileReceivingInfo(e),
                () -> showInfoView.onInfoReceptionComplete());
    }

    @Override
    public void destroy() {
        getMatchBaseballUseCase.unsubscribe();

    }
}
