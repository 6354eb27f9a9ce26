package co.normetec.domain.presenters;

import co.normetec.domain.interactors.CheckIfEmailConfirmedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new CheckIfEmailConfirmedPresenter on each get call. It passes in
 * the use case the provider returns at that moment, so both view slots of one presenter share that
 * one use case.
 */
public final class CheckIfEmailConfirmedPresenter_Factory implements Factory<CheckIfEmailConfirmedPresenter> {
  private final Provider<CheckIfEmailConfirmedUseCase> checkIfEmailConfirmedUseCaseProvider;

  public CheckIfEmailConfirmedPresenter_Factory(
      Provider<CheckIfEmailConfirmedUseCase> checkIfEmailConfirmedUseCaseProvider) {
    this.checkIfEmailConfirmedUseCaseProvider = checkIfEmailConfirmedUseCaseProvider;
  }

  @Override
  public CheckIfEmailConfirmedPresenter get() {
    return new CheckIfEmailConfirmedPresenter(checkIfEmailConfirmedUseCaseProvider.get());
  }

  /**
   * Static helper equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<CheckIfEmailConfirmedPresenter> create(
      Provider<CheckIfEmailConfirmedUseCase> checkIfEmailConfirmedUseCaseProvider) {
    return new CheckIfEmailConfirmedPresenter_Factory(checkIfEmailConfirmedUseCaseProvider);
  }
}
