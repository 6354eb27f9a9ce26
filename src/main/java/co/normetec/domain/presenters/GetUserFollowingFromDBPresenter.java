/*
 * Reads a user following entry through GetUserFollowingFromDBUseCase and forwards it to a
 * ShowInfoView. getUserFollowingsByIds sets the id and info type on the use case, then executes it
 * and returns the Disposable. Results, errors and completion go unchanged to the view set by
 * attachView, and destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.UserFollowing;
import co.normetec.domain.interactors.GetUserFollowingFromDBUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GetUserFollowingFromDBPresenter implements Presenter<ShowInfoView<UserFollowing>> {

    private final GetUserFollowingFromDBUseCase userFollowingFromDBUseCase;

    private ShowInfoView<UserFollowing> teamView;

    @Inject
    public GetUserFollowingFromDBPresenter(GetUserFollowingFromDBUseCase userFollowingFromDBUseCase) {
        this.userFollowingFromDBUseCase = userFollowingFromDBUseCase;
    }

    @Override
    public void attachView(ShowInfoView<UserFollowing> v) {
        teamView = v;
    }

    public Disposable getUserFollowingsByIds(int id, int infoType) {
        // The view must already be attached, since each callback below dereferences teamView.
        userFollowingFromDBUseCase.setId(id, infoType);

        return userFollowingFromDBUseCase.execute(
                team -> teamView.onInfoReceived(team),
                e-> teamView.onErrorWhileReceivingInfo(e),
                () -> teamView.onInfoReceptionComplete()
        );
    }

    @Override
    public void destroy() {
        userFollowingFromDBUseCase.unsubscribe();
    }
}
