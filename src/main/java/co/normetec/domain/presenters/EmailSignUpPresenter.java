/*
 * Registers a new user by email and reports the result to a WelcomeView, keyed by the user name.
 * signUp passes the account details to the use case and subscribes. The view must be attached
 * first, and destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.EmailSignUpUseCase;
import co.normetec.domain.views.WelcomeView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EmailSignUpPresenter implements Presenter<WelcomeView<String>> {

    private final EmailSignUpUseCase emailSignUpUseCase;

    private WelcomeView<String> view;

    @Inject
    public EmailSignUpPresenter(EmailSignUpUseCase emailSignUpUseCase) {
        this.emailSignUpUseCase = emailSignUpUseCase;
    }

    public Disposable signUp(String userAgent, String userId, String appLang, String user_name, String email, String password) {

        emailSignUpUseCase.postEmailSignUpInfo(userAgent, userId, appLang, user_name, email, password);

        // Emitted values are ignored. The view hears only of failure, through onError, or of
        // success once the stream completes, through onSuccess; both receive the user_name
        // argument.
        return emailSignUpUseCase.execute(

                //onNext
                onUserSignedUp -> {

                },

                //onError
                e -> {
                    view.onError(user_name, e);
                },

                //onComplete
                () -> {
                    view.onSuccess(user_name);
                }
        );

    }

    /**
     * Method that control the lifecycle of the view.
     */
    @Override
    public void attachView(WelcomeView<String> view) {
        this.view = view;
    }

    /**
     * Method that control the lifecycle of the view.
     */
    @Override
    public void destroy() {
        emailSignUpUseCase.unsubscribe();
    }
}
