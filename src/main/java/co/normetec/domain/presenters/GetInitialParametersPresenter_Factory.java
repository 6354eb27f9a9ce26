/*
 * Dagger factory for GetInitialParametersPresenter. get() builds a new presenter each time from
 * the provider's current use case, and create() wraps a given provider in a new factory.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetInitialParametersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInitialParametersPresenter_Factory implements Factory<GetInitialParametersPresenter> {
  private final Provider<GetInitialParametersUseCase> getInitialParametersUseCaseProvider;

  public GetInitialParametersPresenter_Factory(
      Provider<GetInitialParametersUseCase> getInitialParametersUseCaseProvider) {
    this.getInitialParametersUseCaseProvider = getInitialParametersUseCaseProvider;
  }

  @Override
  public GetInitialParametersPresenter get() {
    // There is no caching: two get() calls yield two distinct presenters.
    return new GetInitialParametersPresenter(getInitialParametersUseCaseProvider.get());
  }

  public static Factory<GetInitialParametersPresenter> create(
      Provider<GetInitialParametersUseCase> getInitialParametersUseCaseProvider) {
    return new GetInitialParametersPresenter_Factory(getInitialParametersUseCaseProvider);
  }
}
