/*
 * Requests the initial parameters for a ShowInfoView. getAdType hands the user agent, user id,
 * language and a caller reference to the use case, then executes it and returns the Disposable.
 * Results, errors and completion go straight to the attached view, and destroy unsubscribes the
 * use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.InitialParameters;
import co.normetec.domain.interactors.GetInitialParametersUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GetInitialParametersPresenter implements Presenter<ShowInfoView<InitialParameters>> {

    private final GetInitialParametersUseCase getInitialParametersUseCase;

    /**
     * Must be attached before the use case emits, since each callback dereferences it.
     */
    private ShowInfoView<InitialParameters> getAdTypeView;

    @Inject
    public GetInitialParametersPresenter(GetInitialParametersUseCase getInitialParametersUseCase) {
        this.getInitialParametersUseCase = getInitialParametersUseCase;
    }

    public Disposable getAdType(String userAgent, int userId, String language, Object requesterReference ) {
        getInitialParametersUseCase.getAdType(userAgent, userId, language, requesterReference);
        return executeGetAdType();
    }

    private Disposable executeGetAdType() {
        return getInitialParametersUseCase.execute(
                userInfoReceived -> getAdTypeView.onInfoReceived(userInfoReceived),
                e -> getAdTypeView.onErrorWhileReceivingInfo(e),
                () -> getAdTypeView.onInfoReceptionComplete());
    }

    @Override
    public void attachView(ShowInfoView<InitialParameters> v) {
        getAdTypeView = v;
    }

    @Override public void destroy() {
        getInitialParametersUseCase.unsubscribe();
    }
}
