/*
 * Uploads a user's following list through PutUserFollowingUseCase and tells the attached
 * ShowInfoView only about an error or completion. Reply items are ignored, so onInfoReceived is
 * never called from here.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.timeVariant.UserFollowingList;
import co.normetec.domain.interactors.PutUserFollowingUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PutUserFollowingPresenter implements Presenter<ShowInfoView<Void>> {
    private final PutUserFollowingUseCase putUserFollowingUseCase;
    /**
     * Declared without a type argument, so the view accepts any ShowInfoView regardless of its
     * data type.
     */
    private ShowInfoView view;

    @Inject
    public PutUserFollowingPresenter(PutUserFollowingUseCase putUserFollowingUseCase) {
        this.putUserFollowingUseCase = putUserFollowingUseCase;
    }

    /**
     * Loads the user, anonymity flag, type and following list into the use case before executing
     * it. Emitted items are dropped. The view learns of success only through
     * onInfoReceptionComplete.
     */
    public Disposable putUserFollowings(String user_agent, String user_id, String if_anonymous, String type, UserFollowingList userFollowingList) {
        putUserFollowingUseCase.putUserFollowing(user_agent, user_id, if_anonymous,  type, userFollowingList);

        return putUserFollowingUseCase.execute(
                object -> {},
                error -> view.onErrorWhileReceivingInfo(error),
                () -> view.onInfoReceptionComplete());
    }

    @Override
    public void attachView(ShowInfoView view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        putUserFollowingUseCase.unsubscribe();
    }
}
