/*
 * Dagger factory for GetOrPostPollAndBoardCommentsPresenter. It stores a provider of the
 * get-or-post polls-and-comments use case, and each get() constructs a new presenter from the
 * provider's current value. create() is a static method that wraps a provider in a new factory.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetOrPostPollsAndCommentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrPostPollAndBoardCommentsPresenter_Factory implements Factory<GetOrPostPollAndBoardCommentsPresenter> {
  private final Provider<GetOrPostPollsAndCommentsUseCase> getRecentMatchesUseCaseProvider;

  public GetOrPostPollAndBoardCommentsPresenter_Factory(
      Provider<GetOrPostPollsAndCommentsUseCase> getRecentMatchesUseCaseProvider) {
    this.getRecentMatchesUseCaseProvider = getRecentMatchesUseCaseProvider;
  }

  @Override
  public GetOrPostPollAndBoardCommentsPresenter get() {
    return new GetOrPostPollAndBoardCommentsPresenter(getRecentMatchesUseCaseProvider.get());
  }

  public static Factory<GetOrPostPollAndBoardCommentsPresenter> create(
      Provider<GetOrPostPollsAndCommentsUseCase> getRecentMatchesUseCaseProvider) {
    return new GetOrPostPollAndBoardCommentsPresenter_Factory(getRecentMatchesUseCaseProvider);
  }
}
