/*
 * Dagger factory that builds a new FeedbackPresenter on each get call, using the
 * PostFeedbackUseCase its stored provider returns. The static create method only forwards to the
 * constructor.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.PostFeedbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory
implements Factory<FeedbackPresenter> {
    private final Provider<PostFeedbackUseCase> postFeedbackUseCaseProvider;

    public FeedbackPresenter_Factory(Provider<PostFeedbackUseCase> postFeedbackUseCaseProvider) {
        this.postFeedbackUseCaseProvider = postFeedbackUseCaseProvider;
    }

    @Override
    public FeedbackPresenter get() {
        return new FeedbackPresenter(this.postFeedbackUseCaseProvider.get());
    }

    public static Factory<FeedbackPresenter> create(Provider<PostFeedbackUseCase> postFeedbackUseCaseProvider) {
        return new FeedbackPresenter_Factory(postFeedbackUseCaseProvider);
    }
}
