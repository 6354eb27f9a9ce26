/*
 * Fetches one team by id and relays it to an attached ShowInfoView, using anonymous Consumer and
 * Action classes instead of lambdas. The view must be attached first. getTeamByASingleId hands the
 * id, user and language arguments to the injected use case, then subscribes with callbacks for
 * each team, for an error and for completion. destroy unsubscribes through the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.interactors.GetTeamByAnIdUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class DetailedTeamPresenter implements Presenter<ShowInfoView<Team>> {

    private final GetTeamByAnIdUseCase teamByAnIdUseCase;

    /**
     * Set only by attachView and read inside each callback, so it must be non-null before the
     * request emits anything.
     */
    private ShowInfoView<Team> teamView;

    @Inject
    public DetailedTeamPresenter(GetTeamByAnIdUseCase teamByAnIdUseCase) {
        this.teamByAnIdUseCase = teamByAnIdUseCase;
    }

    public Disposable getTeamByASingleId(final int id,
                                           String userAgent,
                                           String user_id,
                                           String appLang,
                                           int rand,
                                           boolean isUserLoggedInFB) {

        teamByAnIdUseCase.requestATeamByAnId(id, userAgent, user_id, appLang, isUserLoggedInFB);

        // The three anonymous classes map onNext to onInfoReceived, onError to
        // onErrorWhileReceivingInfo and onComplete to onInfoReceptionComplete. Each may throw, as
        // RxJava's functional interfaces allow.
        return teamByAnIdUseCase.execute(new Consumer<Team>() {
            @Override
            public void accept(@NonNull Team team) throws Exception {
                teamView.onInfoReceived(team);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                teamView.onErrorWhileReceivingInfo(throwable);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                teamView.onInfoReceptionComplete();
            }
        });
    }

    /**
     * Method that control the lifecycle of the view.
     */

    @Override
    public void attachView(ShowInfoView<Team> view) {
        teamView = view;
    }

    /**
     * Method that control the lifecycle of the view.
     */

    @Override
    public void destroy() {
        teamByAnIdUseCase.unsubscribe();
    }
}
