/*
 * Asks GetInjuriesListByTeamUseCase for a team's injury list and relays the list, any error and
 * completion to a ShowInfoView. The view is attached first, fetchInjuriesByFromWeb then configures
 * and starts the use case, and destroy unsubscribes it.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.domain.interactors.GetInjuriesListByTeamUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class InjuriesByTeamPresenter implements Presenter<ShowInfoView<List<Injury>>> {

    private final GetInjuriesListByTeamUseCase getInjuriesListByTeamUseCase;
    /**
     * The callbacks dereference this field when they run, so attachView must precede any result.
     */
    private ShowInfoView<List<Injury>> showInfoView;

    @Inject
    public InjuriesByTeamPresenter(GetInjuriesListByTeamUseCase getInjuriesListByTeamUseCase) {
        this.getInjuriesListByTeamUseCase = getInjuriesListByTeamUseCase;
    }

    @Override
    public void attachView(ShowInfoView<List<Injury>> showInfoView) {
        this.showInfoView = showInfoView;
    }

    public Disposable fetchInjuriesByFromWeb(int team_id, String userAgent, String id, String locale, boolean isThisTeam) {
        // Parameters are set on the use case before execute, because execute takes only the three
        // callbacks.
        getInjuriesListByTeamUseCase.setParameters(team_id, userAgent, id, locale, isThisTeam);
        // The Disposable from execute is handed back so the caller can hold or dispose of this one
        // request.
        return getInjuriesListByTeamUseCase.execute(
                leaders -> showInfoView.onInfoReceived(leaders),
                e -> showInfoView.onErrorWhileReceivingInfo(e),
                () -> showInfoView.onInfoReceptionComplete());
    }

    @Override
    public void destroy() {
        getInjuriesListByTeamUseCase.unsubscribe();
    }
}
