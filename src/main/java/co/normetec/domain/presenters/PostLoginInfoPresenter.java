/*
 * Sends log-in data through the follow-list use case and reports the outcome to a WelcomeView.
 * Each reply item writes its account id and account type into the caller's
 * FollowingInfoReceivedFromLoggingIn object. Completion then hands that same, now updated, object
 * to the view.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.FollowingInfoReceivedFromLoggingIn;
import co.normetec.domain.interactors.GetUserFollowingsFromWebUseCase;
import co.normetec.domain.views.WelcomeView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Handles the log-in call and the presentation of its result to the view
 */
public class PostLoginInfoPresenter implements Presenter<WelcomeView<FollowingInfoReceivedFromLoggingIn>> {
    private final GetUserFollowingsFromWebUseCase getUserFollowingsFromWebUseCase;
    private WelcomeView<FollowingInfoReceivedFromLoggingIn> view;


    @Inject
    public PostLoginInfoPresenter(GetUserFollowingsFromWebUseCase getUserFollowingsFromWebUseCase) {
        this.getUserFollowingsFromWebUseCase = getUserFollowingsFromWebUseCase;
    }

    /**
     * The caller's followingsReceived is changed in place: each emitted item overwrites its
     * account id and type, so if several items arrive the last one wins. onSuccess runs only on
     * completion and sees those values; onError gets the object with whatever was copied before
     * the failure.
     */
    public Disposable postLoginInfo(FollowingInfoReceivedFromLoggingIn followingsReceived, String userAgent, int id, String object) {
        // Loads the request into the use case before execute starts the subscription that uses it.
        getUserFollowingsFromWebUseCase.postLoginInfo(followingsReceived, userAgent, id, object);

        return getUserFollowingsFromWebUseCase.execute(
                userInfo -> {
                    followingsReceived.setAccount_id(userInfo.getAccount_id());

                    followingsReceived.setAccount_type(userInfo.getType());
                },
                e -> view.onError(followingsReceived, e),
                () -> view.onSuccess(followingsReceived));
    }


    public void attachView(WelcomeView<FollowingInfoReceivedFromLoggingIn> view) {
        this.view = view;
    }

    public void destroy() {
        getUserFollowingsFromWebUseCase.unsubscribe();
    }

}
