/*
 * Passes update text into ConvertAndStoreLeagueTeamPlayerInfoUseCase and forwards each emitted
 * UpdateStatus, any error and completion to a ShowInfoView. The text is stored on the use case
 * before execute is called. The view must be attached before a callback fires, because the lambdas
 * read the showInfoView field when they run. destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.UpdateStatus;
import co.normetec.domain.interactors.infoUseCase.ConvertAndStoreLeagueTeamPlayerInfoUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ConvertAndStoreUpdateInfoPresenter implements Presenter<ShowInfoView<UpdateStatus>> {

    private final ConvertAndStoreLeagueTeamPlayerInfoUseCase convertAndStoreLeagueTeamPlayerInfoUseCase;
    private ShowInfoView<UpdateStatus> showInfoView;

    @Inject
    public ConvertAndStoreUpdateInfoPresenter(ConvertAndStoreLeagueTeamPlayerInfoUseCase convertAndStoreLeagueTeamPlayerInfoUseCase) {
        this.convertAndStoreLeagueTeamPlayerInfoUseCase = convertAndStoreLeagueTeamPlayerInfoUseCase;
    }

    @Override
    public void attachView(ShowInfoView<UpdateStatus> view) {
        this.showInfoView = view;
        // Prints AttachView followed by true when a null view was attached and false otherwise.
        // For example, a real view gives AttachViewfalse.
        System.out.println("AttachView" + String.valueOf(view == null));
    }

    public Disposable convertAndStoreLeagueTeamPlayerInfo(String updateInfo) {
        // The use case reads this stored text when it builds its observable, so the text has to be
        // stored before execute.
        convertAndStoreLeagueTeamPlayerInfoUseCase.convertAndStoreLeagueTeamPlayerInfo(updateInfo);
        return convertAndStoreLeagueTeamPlayerInfoUseCase.execute(
                status-> showInfoView.onInfoReceived(status),
                e -> showInfoView.onErrorWhileReceivingInfo(e),
                () -> showInfoView.onInfoReceptionComplete());
    }
    @Override
    public void destroy() {
        convertAndStoreLeagueTeamPlayerInfoUseCase.unsubscribe();
    }
}
