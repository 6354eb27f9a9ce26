/*
 * Creates TeamPresenter instances for dependency injection, asking the held provider for a
 * GetTeamsByIdsUseCase at each get call.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetTeamsByIdsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamPresenter_Factory implements Factory<TeamPresenter> {
  private final Provider<GetTeamsByIdsUseCase> teamsByIdsUseCaseProvider;

  public TeamPresenter_Factory(Provider<GetTeamsByIdsUseCase> teamsByIdsUseCaseProvider) {
    this.teamsByIdsUseCaseProvider = teamsByIdsUseCaseProvider;
  }

  @Override
  public TeamPresenter get() {
    // Each call yields a new presenter, built around the provider's current instance.
    return new TeamPresenter(teamsByIdsUseCaseProvider.get());
  }

  public static Factory<TeamPresenter> create(
      Provider<GetTeamsByIdsUseCase> teamsByIdsUseCaseProvider) {
    return new TeamPresenter_Factory(teamsByIdsUseCaseProvider);
  }
}
