/*
 * Runs one shared CheckIfEmailConfirmedUseCase for two WelcomeView slots. attachView puts a view
 * in slot 2 when viewNumber is 2 and in slot 1 otherwise. checkIfEmailConfirmed reports to slot 1
 * and checkIfEmailConfirmedView2 to slot 2; each loads the arguments into the use case and then
 * executes it. destroy unsubscribes the single use case that both methods use.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.CheckIfEmailConfirmedUseCase;
import co.normetec.domain.views.WelcomeView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Unlike the other presenters shown, this class implements no Presenter interface, and its
 * attachView takes a slot number as a second argument.
 */
public class CheckIfEmailConfirmedPresenter {

    private final CheckIfEmailConfirmedUseCase checkIfEmailConfirmedUseCase;
    private WelcomeView<String> view1;
    private WelcomeView<String> view2;

    @Inject
    public CheckIfEmailConfirmedPresenter(CheckIfEmailConfirmedUseCase checkIfEmailConfirmedUseCase) {
        this.checkIfEmailConfirmedUseCase = checkIfEmailConfirmedUseCase;
    }

    /**
     * Results go to view1 only; a view attached with slot 2 is never called from here.
     */
    public Disposable checkIfEmailConfirmed(String userAgent, String id, String locale, String email) {
        checkIfEmailConfirmedUseCase.checkIfEmailConfirmed(userAgent, id, locale, email);
        return checkIfEmailConfirmedUseCase.execute(obj -> {
                },  //doesn't change anything.
                e -> view1.onError(email, e),
                () -> view1.onSuccess(email)
        );
    }

    /**
     * Same steps as checkIfEmailConfirmed, with view2 as the target. Both methods set parameters
     * on the same use case instance.
     */
    public Disposable checkIfEmailConfirmedView2(String userAgent, String id, String locale, String email) {
        checkIfEmailConfirmedUseCase.checkIfEmailConfirmed(userAgent, id, locale, email);
        return checkIfEmailConfirmedUseCase.execute(obj -> {
                },  //doesn't change anything.
                e -> view2.onError(email, e),
                () -> view2.onSuccess(email)
        );
    }

    /**
     * Example: attachView(v, 2) fills view2, while attachView(v, 1), attachView(v, 0) or any other
     * number fills view1.
     */
    public void attachView(WelcomeView<String> view, int viewNumber) {
        if(viewNumber == 2){
            this.view2 = view;
        }else{
            this.view1 = view;
        }
    }


    public void destroy() {
        checkIfEmailConfirmedUseCase.unsubscribe();
    }
}
