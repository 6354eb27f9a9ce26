package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetLeagueByAnIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new DetailedLeaguePresenter from the provider's use case on every
 * get call.
 */
public final class DetailedLeaguePresenter_Factory implements Factory<DetailedLeaguePresenter> {
  private final Provider<GetLeagueByAnIdUseCase> leagueByAnIdUseCaseProvider;

  public DetailedLeaguePresenter_Factory(Provider<GetLeagueByAnIdUseCase> leagueByAnIdUseCaseProvider) {
    this.leagueByAnIdUseCaseProvider = leagueByAnIdUseCaseProvider;
  }

  @Override
  public DetailedLeaguePresenter get() {
    return new DetailedLeaguePresenter(leagueByAnIdUseCaseProvider.get());
  }

  /**
   * Static shortcut equal to the constructor, typed as Factory.
   */
  public static Factory<DetailedLeaguePresenter> create(Provider<GetLeagueByAnIdUseCase> leagueByAnIdUseCaseProvider) {
    return new DetailedLeaguePresenter_Factory(leagueByAnIdUseCaseProvider);
  }
}
