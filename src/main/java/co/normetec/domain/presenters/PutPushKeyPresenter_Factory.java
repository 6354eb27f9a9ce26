/*
 * Dagger factory that creates PutPushKeyPresenter instances from a provider of PutPushKeyUseCase.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.PutPushKeyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutPushKeyPresenter_Factory implements Factory<PutPushKeyPresenter> {
  private final Provider<PutPushKeyUseCase> pushKeyUseCaseProvider;

  public PutPushKeyPresenter_Factory(Provider<PutPushKeyUseCase> pushKeyUseCaseProvider) {
    this.pushKeyUseCaseProvider = pushKeyUseCaseProvider;
  }

  @Override
  public PutPushKeyPresenter get() {
    // Each call builds a new presenter with the use case the provider returns at that moment.
    return new PutPushKeyPresenter(pushKeyUseCaseProvider.get());
  }

  public static Factory<PutPushKeyPresenter> create(Provider<PutPushKeyUseCase> pushKeyUseCaseProvider) {
    return new PutPushKeyPresenter_Factory(pushKeyUseCaseProvider);
  }
}
