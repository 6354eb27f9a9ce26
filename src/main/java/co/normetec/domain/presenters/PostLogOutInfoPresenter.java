/*
 * Sends a log-out request through the use case and reports the result to a WelcomeView. The view
 * is told about success only when the stream completes, and about failure on error; both calls
 * receive the same LogOutInfo that was sent.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.LogOutInfo;
import co.normetec.domain.interactors.PostLogOutInfoUseCase;
import co.normetec.domain.views.WelcomeView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Handles the log-out call and the presentation of its result to the view
 */
public class PostLogOutInfoPresenter implements Presenter<WelcomeView<LogOutInfo>> {
    private final PostLogOutInfoUseCase postLogOutInfoUseCase;
    private WelcomeView<LogOutInfo> view;


    @Inject
    public PostLogOutInfoPresenter(PostLogOutInfoUseCase postLogOutInfoUseCase) {
        this.postLogOutInfoUseCase = postLogOutInfoUseCase;
    }

    /**
     * Emitted items are ignored. Success is signalled on completion alone, so a stream that emits
     * but never completes never reaches onSuccess. attachView must come first.
     */
    public Disposable postLogOutInfo(String userAgent, String id, LogOutInfo logOutInfo) {
        postLogOutInfoUseCase.postLogOutInfo(userAgent, id, logOutInfo);

        return postLogOutInfoUseCase.execute(
                o -> {

                },
                e -> view.onError(logOutInfo, e),
                () -> view.onSuccess(logOutInfo));
    }


    public void attachView(WelcomeView<LogOutInfo> view) {
        this.view = view;
    }

    public void destroy() {
        postLogOutInfoUseCase.unsubscribe();
    }

}
