/*
 * Signs a user in with email and password and sends the outcome to an attached ShowInfoView.
 * signInWithEmail hands the user agent, user id, language, email and password to the use case,
 * then subscribes. Each EmailSignInResponseInfo reaches onInfoReceived, a failure reaches
 * onErrorWhileReceivingInfo and completion reaches onInfoReceptionComplete. destroy unsubscribes
 * the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.EmailSignInResponseInfo;
import co.normetec.domain.interactors.EmailSignInUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EmailSignInPresenter implements Presenter<ShowInfoView<EmailSignInResponseInfo>> {

    private final EmailSignInUseCase emailSignInUseCase;

    /**
     * Null until attachView runs. The callbacks use it directly, so attach the view before signing
     * in.
     */
    private ShowInfoView<EmailSignInResponseInfo> view;

    @Inject
    public EmailSignInPresenter(EmailSignInUseCase emailSignInUseCase) {
        this.emailSignInUseCase = emailSignInUseCase;
    }

    public Disposable signInWithEmail(String userAgent, String userId, String appLang, String email, String ps) {

        emailSignInUseCase.emailSignIn(userAgent, userId, appLang, email, ps);

        return emailSignInUseCase.execute(

                //onNext
                emailSignInResponseInfo -> {
                    view.onInfoReceived(emailSignInResponseInfo);
                },

                //onError
                e -> view.onErrorWhileReceivingInfo(e),

                //onComplete
                () -> view.onInfoReceptionComplete()
        );
    }

    /**
     * Method that control the lifecycle of the view.
     */
    @Override
    public void attachView(ShowInfoView<EmailSignInResponseInfo> v) {
        view = v;
    }

    /**
     * Method that control the lifecycle of the view.
     */
    @Override
    public void destroy() {
        emailSignInUseCase.unsubscribe();
    }
}
