/*
 * Dagger factory that builds PostDelOrPutBoardEntryPresenter from a provider of its use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.PostDelOrPutBoardEntryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDelOrPutBoardEntryPresenter_Factory implements Factory<PostDelOrPutBoardEntryPresenter> {
  private final Provider<PostDelOrPutBoardEntryUseCase> getBoardPostsAndCommentsListUseCaseProvider;

  public PostDelOrPutBoardEntryPresenter_Factory(Provider<PostDelOrPutBoardEntryUseCase> getBoardPostsAndCommentsListUseCaseProvider) {
    this.getBoardPostsAndCommentsListUseCaseProvider = getBoardPostsAndCommentsListUseCaseProvider;
  }

  @Override
  public PostDelOrPutBoardEntryPresenter get() {
    // Each call creates a new presenter and asks the provider for a use case at that moment, so
    // whether presenters share a use case depends on the provider's binding.
    return new PostDelOrPutBoardEntryPresenter(getBoardPostsAndCommentsListUseCaseProvider.get());
  }

  /**
   * Static way to build the factory, the same as calling the constructor.
   */
  public static Factory<PostDelOrPutBoardEntryPresenter> create(Provider<PostDelOrPutBoardEntryUseCase> getBoardPostsAndCommentsListUseCaseProvider) {
    return new PostDelOrPutBoardEntryPresenter_Factory(getBoardPostsAndCommentsListUseCaseProvider);
  }
}
