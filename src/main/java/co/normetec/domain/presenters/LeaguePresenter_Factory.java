/*
 * Dagger factory for LeaguePresenter. get builds one from the provided GetLeaguesByIdsUseCase, and
 * create wraps a provider in a new factory.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetLeaguesByIdsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaguePresenter_Factory implements Factory<LeaguePresenter> {
  private final Provider<GetLeaguesByIdsUseCase> leaguesByIdsUseCaseProvider;

  public LeaguePresenter_Factory(Provider<GetLeaguesByIdsUseCase> leaguesByIdsUseCaseProvider) {
    this.leaguesByIdsUseCaseProvider = leaguesByIdsUseCaseProvider;
  }

  @Override
  public LeaguePresenter get() {
    // Produces a new presenter on each call, and sharing of the use case depends only on the
    // provider.
    return new LeaguePresenter(leaguesByIdsUseCaseProvider.get());
  }

  public static Factory<LeaguePresenter> create(
      Provider<GetLeaguesByIdsUseCase> leaguesByIdsUseCaseProvider) {
    return new LeaguePresenter_Factory(leaguesByIdsUseCaseProvider);
  }
}
