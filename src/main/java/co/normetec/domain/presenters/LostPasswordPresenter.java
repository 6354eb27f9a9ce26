/*
 * Runs LostPasswordUseCase for an email address and tells a WelcomeView whether it succeeded,
 * passing the same email back in either callback.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.LostPasswordUseCase;
import co.normetec.domain.views.WelcomeView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LostPasswordPresenter implements Presenter <WelcomeView<String>> {

    private final LostPasswordUseCase checkIfEmailConfirmedUseCase;

    private WelcomeView<String> view;

    @Inject
    public LostPasswordPresenter(LostPasswordUseCase checkIfEmailConfirmedUseCase) {
        this.checkIfEmailConfirmedUseCase = checkIfEmailConfirmedUseCase;
    }

    public Disposable lostPassword(String userAgent, String id, String language, String email){
        // Request data is set on the use case first, because execute below depends on it.
        checkIfEmailConfirmedUseCase.postLogOutInfo(userAgent, id, language, email);
        // Emitted items are ignored, so success is signaled only on completion, and an error goes
        // to onError instead. Both callbacks read the view field when they run.
        return checkIfEmailConfirmedUseCase.execute(
                obj -> {} ,
                e -> view.onError(email, e),
                () -> view.onSuccess(email));
    }

    @Override
    public void attachView(WelcomeView<String> view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        checkIfEmailConfirmedUseCase.unsubscribe();
    }
}
