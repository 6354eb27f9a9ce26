/*
 * Dagger factory that builds LostPasswordPresenter instances from a provider of
 * LostPasswordUseCase, and the static create returns a new factory for a provider.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.LostPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LostPasswordPresenter_Factory implements Factory<LostPasswordPresenter> {
  private final Provider<LostPasswordUseCase> checkIfEmailConfirmedUseCaseProvider;

  public LostPasswordPresenter_Factory(
      Provider<LostPasswordUseCase> checkIfEmailConfirmedUseCaseProvider) {
    this.checkIfEmailConfirmedUseCaseProvider = checkIfEmailConfirmedUseCaseProvider;
  }

  @Override
  public LostPasswordPresenter get() {
    // A new presenter is created per get call around the use case the provider supplies.
    return new LostPasswordPresenter(checkIfEmailConfirmedUseCaseProvider.get());
  }

  public static Factory<LostPasswordPresenter> create(
      Provider<LostPasswordUseCase> checkIfEmailConfirmedUseCaseProvider) {
    return new LostPasswordPresenter_Factory(checkIfEmailConfirmedUseCaseProvider);
  }
}
