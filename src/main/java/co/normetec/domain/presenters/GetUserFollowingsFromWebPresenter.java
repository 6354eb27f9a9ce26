/*
 * Runs a web request for one following-info record through GetUserFollowingFromWebUseCase and
 * reports the outcome to an attached WelcomeView. Callers attach the view first, then call
 * getUserFollowingsInfoFromWeb, and call destroy when finished so the use case is unsubscribed.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.FollowingInfoReceivedFromLoggingIn;
import co.normetec.domain.interactors.GetUserFollowingFromWebUseCase;
import co.normetec.domain.views.WelcomeView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GetUserFollowingsFromWebPresenter implements Presenter<WelcomeView<FollowingInfoReceivedFromLoggingIn>> {

    private final GetUserFollowingFromWebUseCase getUserFollowingFromWebUseCase;

    /**
     * Set only through attachView, and read by the callbacks when they fire.
     */
    private WelcomeView<FollowingInfoReceivedFromLoggingIn> view;


    @Inject
    public GetUserFollowingsFromWebPresenter(GetUserFollowingFromWebUseCase getUserFollowingFromWebUseCase) {
        this.getUserFollowingFromWebUseCase = getUserFollowingFromWebUseCase;
    }

    public Disposable getUserFollowingsInfoFromWeb(FollowingInfoReceivedFromLoggingIn followingsReceived, String userAgent,
                                             int swips_id, String platform_id, String platform, String language) {
        // Parameters are stored on the use case here because execute below takes only callbacks.
        getUserFollowingFromWebUseCase.setId(followingsReceived, userAgent, swips_id, platform_id, platform, language);
        // Emitted items are dropped, so only an error or completion reaches the view, each tagged
        // with the same record passed in. The lambdas read the view field when they run, so a view
        // must be attached by then.
        return getUserFollowingFromWebUseCase.execute(
                obj -> {} ,
                e -> view.onError(followingsReceived, e),
                () -> view.onSuccess(followingsReceived));
    }

    @Override
    public void attachView(WelcomeView<FollowingInfoReceivedFromLoggingIn> view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        getUserFollowingFromWebUseCase.unsubscribe();
    }


}
