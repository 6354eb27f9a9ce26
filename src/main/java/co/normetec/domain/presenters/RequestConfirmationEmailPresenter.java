/*
 * Asks for a confirmation e-mail through RequestConfirmationEmailUseCase and reports the result to
 * a WelcomeView. Both success and error pass back the e-mail address that was requested, so the
 * view can match the result to its request.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.RequestConfirmationEmailUseCase;
import co.normetec.domain.views.WelcomeView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Handles the confirmation e-mail request and the presentation of its result to the view
 */
public class RequestConfirmationEmailPresenter implements Presenter<WelcomeView<String>> {
    private final RequestConfirmationEmailUseCase requestConfirmationEmailUseCase;
    private WelcomeView<String> view;


    @Inject
    public RequestConfirmationEmailPresenter(RequestConfirmationEmailUseCase requestConfirmationEmailUseCase) {
        this.requestConfirmationEmailUseCase = requestConfirmationEmailUseCase;
    }

    public Disposable setRequestConfirmationEmailUseCase(String user_agent, String id, String type, String email) {
        requestConfirmationEmailUseCase.requestConfirmationEmail(user_agent, id, type, email);

        return requestConfirmationEmailUseCase.execute(
                o -> {

                },
                e -> view.onError(email, e),
                () -> view.onSuccess(email));
    }


    public void attachView(WelcomeView<String> view) {
        this.view = view;
    }

    public void destroy() {
        requestConfirmationEmailUseCase.unsubscribe();
    }

}
