/*
 * Fetches combined team information for a list of team ids through an injected use case. Each Team
 * emitted, plus any error and the completion signal, goes to the attached view. The request
 * parameters are stored on the use case first, then execute subscribes with three callbacks;
 * destroy unsubscribes.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.interactors.GetTeamsByIdsUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class TeamPresenter implements Presenter<ShowInfoView<Team>> {
    private ShowInfoView<Team> teamView;
    private final GetTeamsByIdsUseCase teamsByIdsUseCase;

    @Inject
    public TeamPresenter(GetTeamsByIdsUseCase teamsUserCase) {
        this.teamsByIdsUseCase = teamsUserCase;
    }

    @Override
    public void attachView(ShowInfoView<Team> teamShowInfoView) {
        teamView = teamShowInfoView;
    }

    public Disposable getCombinedTeamsInfoByIds(List<Integer> team_ids, String userAgent,
                                                String anonymousUserId, String lang, boolean isFBLoggedin) {
        teamsByIdsUseCase.requestCombinedTeamsInfoByIds(team_ids, userAgent, anonymousUserId,
        lang, isFBLoggedin);
        // onInfoReceived runs once per emitted Team, so several emitted teams produce several
        // calls to the view.
        return teamsByIdsUseCase.execute(
                        team -> teamView.onInfoReceived(team),
                        e -> teamView.onErrorWhileReceivingInfo(e),
                        () -> teamView.onInfoReceptionComplete());
    }

    @Override
    public void destroy() {
        teamsByIdsUseCase.unsubscribe();

    }
}
