/*
 * Dagger factory for GetRecentMatchesByTeamPresenter. It keeps the use case provider and, on every
 * get(), builds a new presenter from it. create() wraps a provider in a new factory.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetRecentMatchesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentMatchesByTeamPresenter_Factory implements Factory<GetRecentMatchesByTeamPresenter> {
  private final Provider<GetRecentMatchesUseCase> getRecentMatchesUseCaseProvider;

  public GetRecentMatchesByTeamPresenter_Factory(
      Provider<GetRecentMatchesUseCase> getRecentMatchesUseCaseProvider) {
    this.getRecentMatchesUseCaseProvider = getRecentMatchesUseCaseProvider;
  }

  @Override
  public GetRecentMatchesByTeamPresenter get() {
    // There is no caching: two get() calls return two distinct presenters.
    return new GetRecentMatchesByTeamPresenter(getRecentMatchesUseCaseProvider.get());
  }

  public static Factory<GetRecentMatchesByTeamPresenter> create(
      Provider<GetRecentMatchesUseCase> getRecentMatchesUseCaseProvider) {
    return new GetRecentMatchesByTeamPresenter_Factory(getRecentMatchesUseCaseProvider);
  }
}
