/*
 * Dagger factory that creates GetUserInfoPresenter objects from a provider of GetUserInfoUseCase,
 * and create offers a static way to build the factory.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserInfoPresenter_Factory implements Factory<GetUserInfoPresenter> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public GetUserInfoPresenter_Factory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public GetUserInfoPresenter get() {
    // Each call yields a new presenter that wraps whatever use case the provider returns.
    return new GetUserInfoPresenter(getUserInfoUseCaseProvider.get());
  }

  public static Factory<GetUserInfoPresenter> create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new GetUserInfoPresenter_Factory(getUserInfoUseCaseProvider);
  }
}
