/*
 * Dagger factory for InjuriesByTeamPresenter. get builds a presenter from the use case its
 * provider hands out, and the static create wraps a provider in a new factory.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetInjuriesListByTeamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjuriesByTeamPresenter_Factory implements Factory<InjuriesByTeamPresenter> {
  private final Provider<GetInjuriesListByTeamUseCase> getInjuriesListByTeamUseCaseProvider;

  public InjuriesByTeamPresenter_Factory(
      Provider<GetInjuriesListByTeamUseCase> getInjuriesListByTeamUseCaseProvider) {
    this.getInjuriesListByTeamUseCaseProvider = getInjuriesListByTeamUseCaseProvider;
  }

  @Override
  public InjuriesByTeamPresenter get() {
    // Nothing is cached here, so each get returns a new presenter.
    return new InjuriesByTeamPresenter(getInjuriesListByTeamUseCaseProvider.get());
  }

  public static Factory<InjuriesByTeamPresenter> create(
      Provider<GetInjuriesListByTeamUseCase> getInjuriesListByTeamUseCaseProvider) {
    return new InjuriesByTeamPresenter_Factory(getInjuriesListByTeamUseCaseProvider);
  }
}
