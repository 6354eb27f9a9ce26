/*
 * Connects a view to the player-name use case: attachView stores the view,
 * getPlayersNamesFromWebByIds configures and starts the use case with callbacks that forward
 * results, errors and completion to that view, and destroy unsubscribes. attachView must come
 * first, because each callback reads playerView when it fires.
 */
package co.normetec.swips.realmDirectAccess;

import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.domain.presenters.Presenter;
import co.normetec.domain.views.ShowInfoView;

import java.util.List;

import javax.inject.Inject;

public class PlayersNamesFromWebPresenter implements Presenter<ShowInfoView<List<RealmPlayerSimple2>>> {

    private final GetPlayersNamesFromWebByIdsUseCase playersNamesFromWebByIdsUseCase;
    private ShowInfoView<List<RealmPlayerSimple2>> playerView;

    @Inject
    public PlayersNamesFromWebPresenter(GetPlayersNamesFromWebByIdsUseCase playersNamesFromWebByIdsUseCase) {
        this.playersNamesFromWebByIdsUseCase = playersNamesFromWebByIdsUseCase;
    }

    @Override
    public void attachView(ShowInfoView<List<RealmPlayerSimple2>> view) {
        playerView = view;
    }

    public void getPlayersNamesFromWebByIds(String ids, String userAgent, String userId, String locale) {
        playersNamesFromWebByIdsUseCase.requestPlayersByIds(ids, userAgent, userId, locale);
        // The lambdas read the field at call time, so a view attached later receives callbacks
        // from a request already running, and a null view makes a callback throw.
        playersNamesFromWebByIdsUseCase.execute(
                realmPlayerSimple2List -> playerView.onInfoReceived(realmPlayerSimple2List),
                e -> playerView.onErrorWhileReceivingInfo(e),
                () -> playerView.onInfoReceptionComplete()
        );
    }

    @Override
    public void destroy() {
        playersNamesFromWebByIdsUseCase.unsubscribe();
    }
}
