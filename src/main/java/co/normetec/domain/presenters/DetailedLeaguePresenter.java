/*
 * Requests one League through GetLeagueByAnIdUseCase and forwards the result, any error and
 * completion to a ShowInfoView of League. getLeagueByASingleId loads the request arguments into
 * the use case and then executes it. destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.interactors.GetLeagueByAnIdUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DetailedLeaguePresenter implements Presenter<ShowInfoView<League>> {

    private final GetLeagueByAnIdUseCase leagueByAnIdUseCase;
    private ShowInfoView<League> leagueView;

    @Inject
    public DetailedLeaguePresenter(GetLeagueByAnIdUseCase leagueByAnIdUseCase) {
        this.leagueByAnIdUseCase = leagueByAnIdUseCase;
    }


    public Disposable getLeagueByASingleId(int id, String userAgent, String userId, String locale, int leagueId, boolean isFBLoggedIn) {
        // The arguments are stored on the use case first, because execute receives only the three
        // callbacks.
        leagueByAnIdUseCase.requestALeagueByAnId(id, userAgent, userId, locale, isFBLoggedIn);
        return leagueByAnIdUseCase.execute(
                league-> leagueView.onInfoReceived(league),
                e -> leagueView.onErrorWhileReceivingInfo(e),
                () -> leagueView.onInfoReceptionComplete());
    }

    @Override
    public void attachView(ShowInfoView<League> view) {
        this.leagueView = view;
    }

    @Override
    public void destroy() {
        leagueByAnIdUseCase.unsubscribe();
    }
}
