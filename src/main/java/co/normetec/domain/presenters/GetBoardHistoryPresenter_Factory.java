/*
 * Dagger factory for GetBoardHistoryPresenter. Each get() pulls a use case from the stored
 * provider and builds a new presenter around it, and create() wraps a provider in a new factory.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetBoardHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBoardHistoryPresenter_Factory implements Factory<GetBoardHistoryPresenter> {
  private final Provider<GetBoardHistoryUseCase> getBoardHistoryUseCaseProvider;

  public GetBoardHistoryPresenter_Factory(
      Provider<GetBoardHistoryUseCase> getBoardHistoryUseCaseProvider) {
    this.getBoardHistoryUseCaseProvider = getBoardHistoryUseCaseProvider;
  }

  @Override
  public GetBoardHistoryPresenter get() {
    // There is no caching here: each call returns a distinct presenter, and any sharing of use
    // cases depends only on what the provider returns.
    return new GetBoardHistoryPresenter(getBoardHistoryUseCaseProvider.get());
  }

  public static Factory<GetBoardHistoryPresenter> create(
      Provider<GetBoardHistoryUseCase> getBoardHistoryUseCaseProvider) {
    return new GetBoardHistoryPresenter_Factory(getBoardHistoryUseCaseProvider);
  }
}
