/*
 * Posts user feedback and passes the Integer response to an attached ShowInfoView. postFeedback
 * hands the user agent, user id, language and Feedback object to the use case, then subscribes.
 * Each response goes to onInfoReceived, a failure to onErrorWhileReceivingInfo and the end to
 * onInfoReceptionComplete. destroy unsubscribes the use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.entities.Feedback;
import co.normetec.domain.interactors.PostFeedbackUseCase;
import co.normetec.domain.views.ShowInfoView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FeedbackPresenter implements Presenter<ShowInfoView<Integer>> {

    private final PostFeedbackUseCase postFeedbackUseCase;

    /**
     * Must be set by attachView before the post emits, since the callbacks call it without a null
     * check.
     */
    private ShowInfoView<Integer> showInfoView;

    @Inject
    public FeedbackPresenter(PostFeedbackUseCase postFeedbackUseCase) {
        this.postFeedbackUseCase = postFeedbackUseCase;
    }

    public Disposable postFeedback(String userAgent,
                                   String user_id,
                                   String appLang,
                                   Feedback feedback) {

        postFeedbackUseCase.postFeedbackInfo(userAgent, user_id, appLang, feedback);

        // Returns the subscription so the caller can cancel just this post.
        return postFeedbackUseCase.execute(

                //onNext
                response -> {
                    showInfoView.onInfoReceived(response);
                },

                //onError
                e -> {
                    showInfoView.onErrorWhileReceivingInfo(e);
                },

                //onComplete
                () -> {
                    showInfoView.onInfoReceptionComplete();
                }
        );

    }

    /**
     * Method that control the lifecycle of the view.
     */
    @Override
    public void attachView(ShowInfoView<Integer> view) {
        this.showInfoView = view;
    }

    /**
     * Method that control the lifecycle of the view.
     */
    @Override
    public void destroy() {
        postFeedbackUseCase.unsubscribe();
    }
}
