/*
 * Requests an anonymous key through an injected use case and reports only its anonymous user id to
 * the attached WelcomeView. getAnonymousKey stores the user agent and registration id on the use
 * case before calling execute; destroy unsubscribes.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetAnonymousKeyUseCase;
import co.normetec.domain.views.WelcomeView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WelcomePresenter implements Presenter<WelcomeView<Integer>> {
    private WelcomeView<Integer> welcomeView;
    private final GetAnonymousKeyUseCase anonymousKeyUseCase;

    @Inject
    public WelcomePresenter(GetAnonymousKeyUseCase anonymousKeyUseCase) {
        this.anonymousKeyUseCase = anonymousKeyUseCase;
    }

    @Override
    public void attachView(WelcomeView<Integer> anonymousKeyView) {
        welcomeView = anonymousKeyView;
    }


    public Disposable getAnonymousKey(String userAgent, String registrationId) {
        anonymousKeyUseCase.getAnnonymousKeyWithParams(userAgent, registrationId);

        // Errors reach the view with a fixed first argument of 0, and completion is ignored, so
        // the view hears only about success or error.
        return anonymousKeyUseCase.execute(
                anonymousKey -> welcomeView.onSuccess(anonymousKey.getAnony_user_id()),
                e -> welcomeView.onError(0,e),
                () -> {});
    }

    @Override
    public void destroy() {
        anonymousKeyUseCase.unsubscribe();
    }
}
