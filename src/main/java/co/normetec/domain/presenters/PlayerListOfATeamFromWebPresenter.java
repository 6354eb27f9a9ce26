/*
 * Loads a team's player list through a web use case and relays each player, error and completion
 * to the attached view. The team id, header values and national-team flag are set on the use case
 * before it starts, and the Disposable goes back to the caller. attachView must come first,
 * because the callbacks dereference the view field when they run, and destroy unsubscribes the use
 * case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.interactors.GetPlayerListByTeamIdFromWebUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PlayerListOfATeamFromWebPresenter implements Presenter<ShowInfoView<Player>> {

    /**
     * Read inside the callbacks, not captured when the request is made.
     */
    private ShowInfoView<Player> playerView;
    private final GetPlayerListByTeamIdFromWebUseCase playersListByTeamIdFromWebUseCase;

    @Inject
    public PlayerListOfATeamFromWebPresenter(GetPlayerListByTeamIdFromWebUseCase playersListByTeamIdFromWebUseCase) {
        this.playersListByTeamIdFromWebUseCase = playersListByTeamIdFromWebUseCase;
    }

    @Override
    public void attachView(ShowInfoView<Player> view) {
        playerView = view;
    }

    public Disposable getPlayerListByTeamIdFromWeb(int teamId, String x_auth_token, String x_fhr,
                                                   String accept_language, int isNationalTeam) {
        // isNationalTeam is an int here and is passed through unchanged.
        playersListByTeamIdFromWebUseCase.requestPlayerListByTeamIdFromWeb(teamId, x_auth_token, x_fhr,
                accept_language, isNationalTeam);
        // onInfoReceived runs once for each Player the use case emits.
        return playersListByTeamIdFromWebUseCase.execute(
                player -> playerView.onInfoReceived(player),
                e -> playerView.onErrorWhileReceivingInfo(e),
                () -> playerView.onInfoReceptionComplete()
        );
    }

    /**
     * Unsubscribes through the use case; the view field is not cleared.
     */
    @Override
    public void destroy() {
        //dispose all use cases
        playersListByTeamIdFromWebUseCase.unsubscribe();
    }
}
