/*
 * Fetches a PersonalStatList through GetPersonalStatsUseCase and forwards each result, any error
 * and completion to a ShowInfoView. getPersonalSeasonStats passes team_id, userAgent, id, locale,
 * isThisFB and sportExt to setParameters, then executes the use case. destroy unsubscribes it.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.nonMatch.PersonalStatList;
import co.normetec.domain.interactors.GetPersonalStatsUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DetailedPersonalStatsPresenter implements Presenter<ShowInfoView<PersonalStatList>> {

    private final GetPersonalStatsUseCase getPersonalStatsUseCase;
    private ShowInfoView<PersonalStatList> showInfoView;

    @Inject
    public DetailedPersonalStatsPresenter(GetPersonalStatsUseCase getInjuriesListByTeamUseCase) {
        this.getPersonalStatsUseCase = getInjuriesListByTeamUseCase;
    }

    @Override
    public void attachView(ShowInfoView<PersonalStatList> view) {
        this.showInfoView = view;
    }


    public Disposable getPersonalSeasonStats(int team_id, String userAgent, String id, String locale, boolean isThisFB, String sportExt) {
        getPersonalStatsUseCase.setParameters(team_id, userAgent, id, locale, isThisFB, sportExt);
        // The callback argument named leaders is the emitted PersonalStatList, passed straight to
        // the view.
        return getPersonalStatsUseCase.execute(
                leaders-> showInfoView.onInfoReceived(leaders),
                e -> showInfoView.onErrorWhileReceivingInfo(e),
                () -> showInfoView. onInfoReceptionComplete());
    }

    /**
     * Callbacks read showInfoView when they run, so a view attached after execute still receives
     * later results until destroy unsubscribes.
     */
    @Override
    public void destroy() {
        getPersonalStatsUseCase.unsubscribe();
    }
}
