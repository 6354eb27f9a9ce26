/*
 * Loads players by id through one use case, either as plain records or as combined info, and
 * passes each player, error and completion to the attached view. Both request methods set their
 * own kind of request on the shared use case and then call execute with the same three callbacks.
 * attachView must run before results arrive, and destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.interactors.GetPlayersByIdsUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Has attachView and destroy but does not declare the Presenter interface, so it cannot be used
 * where a Presenter is expected.
 */
public class PlayerPresenter {

    private ShowInfoView<Player> playerView;
    private final GetPlayersByIdsUseCase playersByIdsUseCase;

    @Inject
    public PlayerPresenter(GetPlayersByIdsUseCase playersByIdsUseCase) {
        this.playersByIdsUseCase = playersByIdsUseCase;
    }

    public void attachView(ShowInfoView<Player> view) {
        playerView = view;
    }

    /**
     * An empty or null playerIds list goes to the use case unchanged; this presenter does no
     * checks.
     */
    public Disposable getPlayersByIds(List<Integer> playerIds, String x_auth_token, String x_fhr, String accept_language, boolean fCall) {
        // Sets the per-id request; calling getCombinedPlayersInfoByIds afterwards replaces it on
        // the same use case.
        playersByIdsUseCase.requestPlayersByIds(playerIds, x_auth_token, x_fhr, accept_language, fCall);
        return playersByIdsUseCase.execute(
                player -> playerView.onInfoReceived(player),
                e -> playerView.onErrorWhileReceivingInfo(e),
                () -> playerView.onInfoReceptionComplete()
        );
    }

    /**
     * Same callbacks as getPlayersByIds; only the request set on the use case differs.
     */
    public Disposable getCombinedPlayersInfoByIds(List<Integer> playerIds, String x_auth_token, String x_fhr, String accept_language, boolean fCall) {
        playersByIdsUseCase.requestCombinedPlayersInfoByIds(playerIds, x_auth_token, x_fhr, accept_language, fCall);
        return playersByIdsUseCase.execute(
                player -> playerView.onInfoReceived(player),
                e -> playerView.onErrorWhileReceivingInfo(e),
                () -> playerView.onInfoReceptionComplete()
        );
    }

    /**
     * One unsubscribe covers both request kinds because they share the use case.
     */
    public void destroy() {
        //dispose all use cases
        playersByIdsUseCase.unsubscribe();
    }
}
