/*
 * Requests standings through an injected use case and passes the AllStandings result, any error
 * and the completion signal to the attached view. getStandingsFromTheServer sets all nine
 * parameters on the use case before executing it. The view must be attached first, because the
 * callbacks read the view field when they fire. destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.matchCommon.AllStandings;
import co.normetec.domain.interactors.GetStandingsByLeagueUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class StandingsByLeaguePresenter implements Presenter<ShowInfoView<AllStandings>> {
    private ShowInfoView<AllStandings> showInfoView;
    private final GetStandingsByLeagueUseCase getSimpleTeamsInfoUseCase;

    @Inject
    public StandingsByLeaguePresenter(GetStandingsByLeagueUseCase teamPointsUseCase) {
        this.getSimpleTeamsInfoUseCase = teamPointsUseCase;

    }

    @Override
    public void attachView(ShowInfoView<AllStandings> standingsShowInfoView) {
        showInfoView = standingsShowInfoView;
    }

    /**
     * All nine arguments go to setParameters in the same order. The returned Disposable lets the
     * caller cancel this one request, while destroy works through the use case.
     */
    public Disposable getStandingsFromTheServer(String leagueOrMatch_id, String userAgent,
                                             String id, String locale, boolean isThisLeagueStandings,
                                             int leagueCategory, int sportType, int infoType, int leagueId) {
        getSimpleTeamsInfoUseCase.setParameters(leagueOrMatch_id, userAgent, id, locale,
                isThisLeagueStandings, leagueCategory, sportType, infoType, leagueId);
        return getSimpleTeamsInfoUseCase.execute(
                standings -> showInfoView.onInfoReceived(standings),
                e -> showInfoView.onErrorWhileReceivingInfo(e),
                () -> showInfoView.onInfoReceptionComplete());
    }

    @Override
    public void destroy() {
        getSimpleTeamsInfoUseCase.unsubscribe();
    }
}
