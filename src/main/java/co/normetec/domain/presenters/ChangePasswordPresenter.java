/*
 * Presenter for a password change that reports to a WelcomeView keyed by email. changePassword
 * loads all six arguments into ChangePasswordUseCase and then executes it. It ignores emitted
 * items and calls onError or onSuccess with the email. destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.ChangePasswordUseCase;
import co.normetec.domain.views.WelcomeView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChangePasswordPresenter implements Presenter<WelcomeView<String>> {

    private final ChangePasswordUseCase changePasswordUseCase;
    private WelcomeView<String> view;

    @Inject
    public ChangePasswordPresenter(ChangePasswordUseCase changePasswordUseCase) {
        this.changePasswordUseCase = changePasswordUseCase;
    }

    /**
     * The email is captured by both callbacks below, so the view learns which account a result
     * belongs to.
     */
    public Disposable changePassword(String userAgent, String id, String language, String email, String ps, String new_ps) {
        changePasswordUseCase.changePasswordInfo(userAgent, id, language, email, ps, new_ps);
        return changePasswordUseCase.execute(obj -> {
                },  //doesn't change anything.
                e -> view.onError(email, e),
                () -> view.onSuccess(email)
        );
    }


    @Override
    public void attachView(WelcomeView<String> view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        changePasswordUseCase.unsubscribe();
    }
}
