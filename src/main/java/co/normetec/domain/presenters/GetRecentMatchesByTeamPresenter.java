/*
 * Loads a team's recent matches for a ShowInfoView. getRecentMatchesByTeam passes the team id,
 * user agent, user id, locale and UTC date to the use case, then executes it and returns the
 * Disposable. Each list, error or completion goes unchanged to the attached view, and destroy
 * unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.Recent;
import co.normetec.domain.interactors.GetRecentMatchesUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class GetRecentMatchesByTeamPresenter implements Presenter<ShowInfoView<List<Recent>>> {
    private final GetRecentMatchesUseCase getRecentMatchesUseCase;

    /**
     * Set by attachView, and it must be set before the use case emits, as every callback
     * dereferences it.
     */
    private ShowInfoView<List<Recent>> recentMatchListView;

    @Inject
    public GetRecentMatchesByTeamPresenter(GetRecentMatchesUseCase getRecentMatchesUseCase) {
        this.getRecentMatchesUseCase = getRecentMatchesUseCase;
    }

    public Disposable getRecentMatchesByTeam(int teamId, String userAgent, String userId, String locale, String dateInUTC) {
        getRecentMatchesUseCase.getRecentMatchesByTeam(teamId, userAgent, userId, locale, dateInUTC);

        return getRecentMatchesUseCase.execute(
                recentList -> recentMatchListView.onInfoReceived(recentList),
                e -> recentMatchListView.onErrorWhileReceivingInfo(e),
                () -> recentMatchListView.onInfoReceptionComplete());
    }

    @Override
    public void attachView(ShowInfoView<List<Recent>> v) {
        recentMatchListView = v;
    }

    @Override public void destroy() {
        getRecentMatchesUseCase.unsubscribe();
    }
}
