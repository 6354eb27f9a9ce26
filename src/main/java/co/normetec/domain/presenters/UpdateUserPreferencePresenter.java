/*
 * Sends a preference update through an injected use case and passes the returned UserPreference,
 * any error and completion to the attached view. updateUserPreference writes its six integer
 * arguments into the use case before calling execute, so the values in effect are those of the
 * latest call. destroy unsubscribes.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.interactors.userPreferenceUseCase.UpdateUserPreferenceUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UpdateUserPreferencePresenter implements Presenter<ShowInfoView<UserPreference>> {

    /**
     * Must be attached before updateUserPreference runs, because each callback reads this field.
     */
    private ShowInfoView<UserPreference> updateUserPreferenceView;
    private final UpdateUserPreferenceUseCase updateUserPreferenceUseCase;

    @Inject
    public UpdateUserPreferencePresenter(UpdateUserPreferenceUseCase updateUserPreferenceUseCase) {
        this.updateUserPreferenceUseCase = updateUserPreferenceUseCase;
    }

    @Override
    public void attachView(ShowInfoView<UserPreference> userPreferenceShowInfoView) {
        updateUserPreferenceView = userPreferenceShowInfoView;
    }

    public Disposable updateUserPreference(int id, int infoType, int notificationLevel,
                                           int sportType, int isThisPitcher, int leagueCategory){
        // The arguments are forwarded in the order they were received, with isThisPitcher passed
        // as an int rather than a boolean.
        updateUserPreferenceUseCase.updatePreferenceWithInfoId(id, infoType,
                notificationLevel, sportType,  isThisPitcher,  leagueCategory);
        return updateUserPreferenceUseCase.execute(
                userPreference -> updateUserPreferenceView.onInfoReceived(userPreference),
                e -> updateUserPreferenceView.onErrorWhileReceivingInfo(e),
                () -> updateUserPreferenceView.onInfoReceptionComplete());
    }

    @Override
    public void destroy() {
        updateUserPreferenceUseCase.unsubscribe();
    }
}
