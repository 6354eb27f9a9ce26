/*
 * Fetches one player by id and relays the result to an attached ShowInfoView. The caller attaches
 * the view first and then calls getPlayerByASingleId. That method hands the request arguments to
 * the injected use case and subscribes with three callbacks, which forward each player, any error
 * and the completion to the view. destroy unsubscribes through the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.interactors.GetPlayerByAnIdUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DetailedPlayerPresenter implements Presenter<ShowInfoView<Player>> {

    private final GetPlayerByAnIdUseCase playerByAnIdUseCase;

    /**
     * Starts null and is set only by attachView. Every callback below uses it directly, so a
     * callback that fires before attachView throws a NullPointerException.
     */
    private ShowInfoView<Player> leagueView;

    @Inject
    public DetailedPlayerPresenter(GetPlayerByAnIdUseCase playerByAnIdUseCase) {
        this.playerByAnIdUseCase = playerByAnIdUseCase;
    }

    public Disposable getPlayerByASingleId(final int id,
                                           String userAgent,
                                           String user_id,
                                           String appLang,
                                           int rand,
                                           boolean isUserLoggedInFB,
                                           String sportType) {

        playerByAnIdUseCase.requestAPlayerByAnId(id, userAgent, user_id, appLang, isUserLoggedInFB, sportType);

        // The returned Disposable lets the caller cancel just this subscription, while destroy
        // cancels through the use case.
        return playerByAnIdUseCase.execute(
                // onNext
                player -> leagueView.onInfoReceived(player),

                // onError
                e -> leagueView.onErrorWhileReceivingInfo(e),

                // onComplete
                () -> leagueView.onInfoReceptionComplete()
        );
    }

    /**
     * Method that control the lifecycle of the view.
     */

    @Override
    public void attachView(ShowInfoView<Player> view) {
        leagueView = view;
    }

    /**
     * Method that control the lifecycle of the view.
     */

    @Override
    public void destroy() {
        playerByAnIdUseCase.unsubscribe();
    }
}
