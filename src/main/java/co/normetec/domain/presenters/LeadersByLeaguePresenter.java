/*
 * Loads league leader lists through GetLeadersByLeagueUseCase and reports them to a ShowInfoView.
 * Callers attach the view, then call fetchLeagueLeadersFromWeb, which sets the request parameters
 * on the use case before starting it. Finally they call destroy, which unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;
import co.normetec.domain.interactors.GetLeadersByLeagueUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class LeadersByLeaguePresenter implements Presenter<ShowInfoView<List<StringValueLeagueLeaders>>> {

    private final GetLeadersByLeagueUseCase getLeadersByLeagueUseCase;
    /**
     * Set only through attachView. The callbacks read it when they fire, so it must be attached
     * before results arrive.
     */
    private ShowInfoView<List<StringValueLeagueLeaders>> showInfoView;

    @Inject
    public LeadersByLeaguePresenter(GetLeadersByLeagueUseCase getLeadersByLeagueUseCase) {
        this.getLeadersByLeagueUseCase = getLeadersByLeagueUseCase;
    }

    @Override
    public void attachView(ShowInfoView<List<StringValueLeagueLeaders>> showInfoView) {
        this.showInfoView = showInfoView;
    }

    public Disposable fetchLeagueLeadersFromWeb(String league_id, int sportType, String userAgent, String id, String locale, boolean isThisFB) {
        // All six arguments are passed through unchanged, so their order must match setParameters.
        getLeadersByLeagueUseCase.setParameters(league_id, sportType, userAgent, id, locale, isThisFB);
        // Returns the Disposable from execute so the caller can track or cancel this request.
        return getLeadersByLeagueUseCase.execute(
                leaders -> showInfoView.onInfoReceived(leaders),
                e -> showInfoView.onErrorWhileReceivingInfo(e),
                () -> showInfoView.onInfoReceptionComplete());
    }

    @Override
    public void destroy() {
        getLeadersByLeagueUseCase.unsubscribe();
    }
}
