/*
 * Builds WelcomePresenter objects for dependency injection, taking a GetAnonymousKeyUseCase from
 * its provider each time get is called.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetAnonymousKeyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<GetAnonymousKeyUseCase> anonymousKeyUseCaseProvider;

  public WelcomePresenter_Factory(Provider<GetAnonymousKeyUseCase> anonymousKeyUseCaseProvider) {
    this.anonymousKeyUseCaseProvider = anonymousKeyUseCaseProvider;
  }

  @Override
  public WelcomePresenter get() {
    // A new presenter is built per call. The provider decides whether the key use case is shared
    // across presenters.
    return new WelcomePresenter(anonymousKeyUseCaseProvider.get());
  }

  public static Factory<WelcomePresenter> create(
      Provider<GetAnonymousKeyUseCase> anonymousKeyUseCaseProvider) {
    return new WelcomePresenter_Factory(anonymousKeyUseCaseProvider);
  }
}
