/*
 * Runs name searches through one injected search use case and passes each result list, each error
 * and the completion signal to whichever view was last attached. Each public search method first
 * writes the query and flags into the use case, then calls execute with three callbacks, so the
 * setter has to run before execute. The three search methods differ only in the arguments they
 * pass to setStringToQuery. destroy stops the work through the use case's unsubscribe.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.interactors.GetAllInfoByNameUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SearchInfoByNamePresenter implements Presenter<ShowInfoView<List<Info>>> {

    /**
     * Set only by attachView, and read by the callbacks when events arrive, so attachView must run
     * before any search starts.
     */
    private ShowInfoView<List<Info>> leagueListView;
    private final GetAllInfoByNameUseCase getAllLeaguesByNameUseCase;

    @Inject
    public SearchInfoByNamePresenter(GetAllInfoByNameUseCase getAllLeaguesByNameUseCase) {
        this.getAllLeaguesByNameUseCase = getAllLeaguesByNameUseCase;
    }

    public Disposable getAllLeaguesByName(String queryStr) {
        // Fixed arguments here: the second is false, the language is null, and only the first of
        // the three trailing flags is true.
        getAllLeaguesByNameUseCase.setStringToQuery(queryStr, false, null, true, false, false);
        return getAllLeaguesByNameUseCase.execute(
                leagueList -> leagueListView.onInfoReceived(leagueList),
                e -> leagueListView.onErrorWhileReceivingInfo(e),
                () -> leagueListView.onInfoReceptionComplete());
    }

    public Disposable getAllLeaguesByNameAndCountryName(String queryStr, String appLang) {
        // Same as the name-only search, except that the second argument is true and the app
        // language is passed.
        getAllLeaguesByNameUseCase.setStringToQuery(queryStr, true, appLang, true, false, false);
        return getAllLeaguesByNameUseCase.execute(
                leagueList -> leagueListView.onInfoReceived(leagueList),
                e -> leagueListView.onErrorWhileReceivingInfo(e),
                () -> leagueListView.onInfoReceptionComplete());
    }


    public Disposable getAllInfoByName(String queryStr, String appLang,
                                       boolean includeLeagues, boolean includeTeams, boolean includePlayers) {
        // All three methods write into the same use-case instance, so each call replaces the
        // parameters set by an earlier one. Here the second argument is false and the three
        // include flags come from the caller.
        getAllLeaguesByNameUseCase.setStringToQuery(queryStr, false, appLang,
                includeLeagues, includeTeams, includePlayers);
        return getAllLeaguesByNameUseCase.execute(
                leagueList -> leagueListView.onInfoReceived(leagueList),
                e -> leagueListView.onErrorWhileReceivingInfo(e),
                () -> leagueListView.onInfoReceptionComplete());
    }



    @Override
    public void attachView(ShowInfoView<List<Info>> view) {
        leagueListView = view;
    }


    @Override
    public void destroy() {
        getAllLeaguesByNameUseCase.unsubscribe();
    }
}
