/*
 * Dagger factory that makes LeadersByLeaguePresenter instances from a provider of
 * GetLeadersByLeagueUseCase, and the static create builds such a factory.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetLeadersByLeagueUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadersByLeaguePresenter_Factory implements Factory<LeadersByLeaguePresenter> {
  private final Provider<GetLeadersByLeagueUseCase> getLeadersByLeagueUseCaseProvider;

  public LeadersByLeaguePresenter_Factory(
      Provider<GetLeadersByLeagueUseCase> getLeadersByLeagueUseCaseProvider) {
    this.getLeadersByLeagueUseCaseProvider = getLeadersByLeagueUseCaseProvider;
  }

  @Override
  public LeadersByLeaguePresenter get() {
    // Asks the provider for a use case on every call and wraps it in a new presenter.
    return new LeadersByLeaguePresenter(getLeadersByLeagueUseCaseProvider.get());
  }

  public static Factory<LeadersByLeaguePresenter> create(
      Provider<GetLeadersByLeagueUseCase> getLeadersByLeagueUseCaseProvider) {
    return new LeadersByLeaguePresenter_Factory(getLeadersByLeagueUseCaseProvider);
  }
}
