/*
 * Requests leagues for a list of ids and a locale, then sends each league received, any error and
 * completion to a ShowInfoView. Unlike the neighbouring presenters it implements no Presenter
 * interface. It still follows the same order: attachView, then getLeaguesByIds, then destroy.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.interactors.GetLeaguesByIdsUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class LeaguePresenter {

    private final GetLeaguesByIdsUseCase leaguesByIdsUseCase;

    private ShowInfoView<League> leagueView;

    @Inject
    public LeaguePresenter(GetLeaguesByIdsUseCase leaguesByIdsUseCase) {
        this.leaguesByIdsUseCase = leaguesByIdsUseCase;
    }

    public Disposable getLeaguesByIds(List<Integer> ids, String locale) {
        // The id list and locale are stored on the use case before execute starts it.
        leaguesByIdsUseCase.requestLeaguesByIds(ids, locale);
        // Each callback reads leagueView when it fires, so a view must already be attached.
        return leaguesByIdsUseCase.execute(
                league -> leagueView.onInfoReceived(league),
                e -> leagueView.onErrorWhileReceivingInfo(e),
                () -> leagueView.onInfoReceptionComplete());
    }

    public void attachView(ShowInfoView<League> view) {
        this.leagueView = view;
    }

    public void destroy() {
        leaguesByIdsUseCase.unsubscribe();
    }

}
