/*
 * Builds StandingsByLeaguePresenter objects for dependency injection. It takes the
 * GetStandingsByLeagueUseCase from its provider at each get call, not once at construction.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetStandingsByLeagueUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandingsByLeaguePresenter_Factory implements Factory<StandingsByLeaguePresenter> {
  private final Provider<GetStandingsByLeagueUseCase> getSimpleTeamsInfoUseCaseProvider;

  public StandingsByLeaguePresenter_Factory(
      Provider<GetStandingsByLeagueUseCase> getSimpleTeamsInfoUseCaseProvider) {
    this.getSimpleTeamsInfoUseCaseProvider = getSimpleTeamsInfoUseCaseProvider;
  }

  @Override
  public StandingsByLeaguePresenter get() {
    // Each presenter receives whatever instance the provider's binding yields at the moment get is
    // called.
    return new StandingsByLeaguePresenter(getSimpleTeamsInfoUseCaseProvider.get());
  }

  public static Factory<StandingsByLeaguePresenter> create(
      Provider<GetStandingsByLeagueUseCase> getSimpleTeamsInfoUseCaseProvider) {
    return new StandingsByLeaguePresenter_Factory(getSimpleTeamsInfoUseCaseProvider);
  }
}
