/*
 * Requests user info through GetUserInfoUseCase and forwards each result, error and completion to
 * a ShowInfoView. getUserInfo first hands the request parameters to the use case, then starts it
 * through a private helper. destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.UserInfo;
import co.normetec.domain.interactors.GetUserInfoUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GetUserInfoPresenter implements Presenter<ShowInfoView<UserInfo>> {

    private final GetUserInfoUseCase getUserInfoUseCase;
    private ShowInfoView<UserInfo> userInfoView;

    @Inject
    public GetUserInfoPresenter(GetUserInfoUseCase getUserInfoUseCase) {
        this.getUserInfoUseCase = getUserInfoUseCase;
    }

    public Disposable getUserInfo(String userAgent, int userId, String platformType, String platformId) {
        // Stores the parameters on the use case, and the execute call that follows relies on them
        // already being set.
        getUserInfoUseCase.getUserInfo(userAgent, userId, platformType, platformId);
        return executeGetOrPostPollResults();
    }

    private Disposable executeGetOrPostPollResults() {
        // Each callback reads userInfoView at the moment it fires, so attaching a different view
        // later redirects any pending callbacks.
        return getUserInfoUseCase.execute(
                userInfoReceived -> userInfoView.onInfoReceived(userInfoReceived),
                e -> userInfoView.onErrorWhileReceivingInfo(e),
                () -> userInfoView.onInfoReceptionComplete());
    }

    @Override
    public void attachView(ShowInfoView<UserInfo> view) {
        this.userInfoView = view;
    }

    @Override
    public void destroy() {
        getUserInfoUseCase.unsubscribe();
    }
}
