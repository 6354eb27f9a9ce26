package co.normetec.domain.presenters;

import co.normetec.domain.interactors.infoUseCase.ConvertAndStoreLeagueTeamPlayerInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ConvertAndStoreUpdateInfoPresenter. Each get call asks the provider for a
 * ConvertAndStoreLeagueTeamPlayerInfoUseCase and wraps it in a new presenter. The presenter writes
 * update text into that use case, so sharing depends on whether the provider hands out one
 * instance or many.
 */
public final class ConvertAndStoreUpdateInfoPresenter_Factory implements Factory<ConvertAndStoreUpdateInfoPresenter> {
  private final Provider<ConvertAndStoreLeagueTeamPlayerInfoUseCase> convertAndStoreLeagueTeamPlayerInfoUseCaseProvider;

  public ConvertAndStoreUpdateInfoPresenter_Factory(
      Provider<ConvertAndStoreLeagueTeamPlayerInfoUseCase> convertAndStoreLeagueTeamPlayerInfoUseCaseProvider) {
    this.convertAndStoreLeagueTeamPlayerInfoUseCaseProvider = convertAndStoreLeagueTeamPlayerInfoUseCaseProvider;
  }

  @Override
  public ConvertAndStoreUpdateInfoPresenter get() {
    return new ConvertAndStoreUpdateInfoPresenter(convertAndStoreLeagueTeamPlayerInfoUseCaseProvider.get());
  }

  /**
   * Static shortcut for the constructor, returned as the Factory interface.
   */
  public static Factory<ConvertAndStoreUpdateInfoPresenter> create(
      Provider<ConvertAndStoreLeagueTeamPlayerInfoUseCase> convertAndStoreLeagueTeamPlayerInfoUseCaseProvider) {
    return new ConvertAndStoreUpdateInfoPresenter_Factory(convertAndStoreLeagueTeamPlayerInfoUseCaseProvider);
  }
}
