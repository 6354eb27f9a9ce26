/*
 * Dagger factory that supplies GetBoardPostAndCommentListPresenter. It keeps a provider of the
 * posts-and-comments use case, and each get() builds a new presenter from whatever that provider
 * returns at that moment. The static create() wraps a provider in a new factory instance.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetBoardPostsAndCommentsListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBoardPostAndCommentListPresenter_Factory implements Factory<GetBoardPostAndCommentListPresenter> {
  private final Provider<GetBoardPostsAndCommentsListUseCase> getBoardPostsAndCommentsListUseCaseProvider;

  public GetBoardPostAndCommentListPresenter_Factory(
      Provider<GetBoardPostsAndCommentsListUseCase> getBoardPostsAndCommentsListUseCaseProvider) {
    this.getBoardPostsAndCommentsListUseCaseProvider = getBoardPostsAndCommentsListUseCaseProvider;
  }

  @Override
  public GetBoardPostAndCommentListPresenter get() {
    return new GetBoardPostAndCommentListPresenter(getBoardPostsAndCommentsListUseCaseProvider.get());
  }

  public static Factory<GetBoardPostAndCommentListPresenter> create(
      Provider<GetBoardPostsAndCommentsListUseCase> getBoardPostsAndCommentsListUseCaseProvider) {
    return new GetBoardPostAndCommentListPresenter_Factory(getBoardPostsAndCommentsListUseCaseProvider);
  }
}
