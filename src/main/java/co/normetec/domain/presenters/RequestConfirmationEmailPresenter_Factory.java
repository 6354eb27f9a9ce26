/*
 * Dagger factory that creates RequestConfirmationEmailPresenter instances from a provider of
 * RequestConfirmationEmailUseCase.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.RequestConfirmationEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestConfirmationEmailPresenter_Factory implements Factory<RequestConfirmationEmailPresenter> {
  private final Provider<RequestConfirmationEmailUseCase> requestConfirmationEmailUseCaseProvider;

  public RequestConfirmationEmailPresenter_Factory(Provider<RequestConfirmationEmailUseCase> requestConfirmationEmailUseCaseProvider) {
    this.requestConfirmationEmailUseCaseProvider = requestConfirmationEmailUseCaseProvider;
  }

  @Override
  public RequestConfirmationEmailPresenter get() {
    // Each call returns a new presenter, built with the use case the provider returns at that
    // moment.
    return new RequestConfirmationEmailPresenter(requestConfirmationEmailUseCaseProvider.get());
  }

  /**
   * Static way to build the factory, the same as calling the constructor with the same provider.
   */
  public static Factory<RequestConfirmationEmailPresenter> create(Provider<RequestConfirmationEmailUseCase> requestConfirmationEmailUseCaseProvider) {
    return new RequestConfirmationEmailPresenter_Factory(requestConfirmationEmailUseCaseProvider);
  }
}
