/*
 * Supplies SearchInfoByNamePresenter instances for dependency injection. Each get call pulls a
 * GetAllInfoByNameUseCase from the held provider.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetAllInfoByNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInfoByNamePresenter_Factory implements Factory<SearchInfoByNamePresenter> {
  private final Provider<GetAllInfoByNameUseCase> getAllLeaguesByNameUseCaseProvider;

  public SearchInfoByNamePresenter_Factory(
      Provider<GetAllInfoByNameUseCase> getAllLeaguesByNameUseCaseProvider) {
    this.getAllLeaguesByNameUseCaseProvider = getAllLeaguesByNameUseCaseProvider;
  }

  @Override
  public SearchInfoByNamePresenter get() {
    // The provider is asked on every call, so whether presenters share one use case depends on how
    // that provider is bound.
    return new SearchInfoByNamePresenter(getAllLeaguesByNameUseCaseProvider.get());
  }

  public static Factory<SearchInfoByNamePresenter> create(
      Provider<GetAllInfoByNameUseCase> getAllLeaguesByNameUseCaseProvider) {
    return new SearchInfoByNamePresenter_Factory(getAllLeaguesByNameUseCaseProvider);
  }
}
