/*
 * Connects a view to the use case that fetches RealmTeamSimple2 records by id: attachView stores
 * the view, getTeamsNamesFromWebByIds configures and starts the request, and destroy cancels it.
 */
package co.normetec.swips.realmDirectAccess;

import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.domain.presenters.Presenter;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Requests team names by ids from the web and passes them to the attached view.
 */

public class TeamsNamesFromWebPresenter implements Presenter<ShowInfoView<List<RealmTeamSimple2>>> {
    private final GetTeamsNamesFromWebByIdsUseCase teamsNamesFromWebByIdsUseCase;
    private ShowInfoView<List<RealmTeamSimple2>> teamView;

    @Inject
    public TeamsNamesFromWebPresenter(GetTeamsNamesFromWebByIdsUseCase teamsNamesFromWebByIdsUseCase) {
        this.teamsNamesFromWebByIdsUseCase = teamsNamesFromWebByIdsUseCase;
    }

    @Override
    public void attachView(ShowInfoView<List<RealmTeamSimple2>> view) {
        teamView = view;
    }

    /**
     * attachView must run first, because each callback dereferences teamView. The request
     * parameters are set on the use case before execute builds its stream, and the ids are passed
     * as one string.
     */
    public Disposable getTeamsNamesFromWebByIds(String key_ids, String OS, String ad, String appLang) {
        teamsNamesFromWebByIdsUseCase.requestTeamsByIds(key_ids, OS, ad, appLang);
        return teamsNamesFromWebByIdsUseCase.execute(
                realmTeamSimple2List -> teamView.onInfoReceived(realmTeamSimple2List),
                e -> teamView.onErrorWhileReceivingInfo(e),
                () -> teamView.onInfoReceptionComplete());
    }

    /**
     * Stops delivery to the view by disposing the use case's subscription.
     */
    @Override
    public void destroy() {
        teamsNamesFromWebByIdsUseCase.unsubscribe();
    }
}
