/*
 * Sends the device's current push key through PutPushKeyUseCase and passes each Integer reply, any
 * error, and completion to the attached ShowInfoView.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.PutPushKeyUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PutPushKeyPresenter implements Presenter<ShowInfoView<Integer>> {
    private final PutPushKeyUseCase pushKeyUseCase;
    private ShowInfoView<Integer> showInfoView;

    @Inject
    public PutPushKeyPresenter(PutPushKeyUseCase pushKeyUseCase) {
        this.pushKeyUseCase = pushKeyUseCase;
    }

    /**
     * Loads the user and key parameters into the use case before executing it. Every emitted
     * Integer reaches the view unchanged, so attachView must come first.
     */
    public Disposable pushKey(String user_agent, String id, String type, String pushKeyAtThisMoment) {
        pushKeyUseCase.putPushKeyInfo(user_agent, id, type, pushKeyAtThisMoment);

        return pushKeyUseCase.execute(
                v -> showInfoView.onInfoReceived(v),
                e -> showInfoView.onErrorWhileReceivingInfo(e),
                () -> showInfoView.onInfoReceptionComplete());
    }

    /**
     * Stores the view that all callbacks in pushKey write to.
     */
    @Override
    public void attachView(ShowInfoView<Integer> view) {
        this.showInfoView = view;
    }

    @Override
    public void destroy() {
        pushKeyUseCase.unsubscribe();
    }
}
