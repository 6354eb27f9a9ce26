package co.normetec.domain.presenters;

import co.normetec.domain.interactors.AddNormalizedNamesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AddNormalizedNamesPresenter. Each get call asks the provider for a use case
 * and wraps it in a new presenter. Whether presenters share a use case depends on what the
 * provider returns.
 */
public final class AddNormalizedNamesPresenter_Factory implements Factory<AddNormalizedNamesPresenter> {
  private final Provider<AddNormalizedNamesUseCase> addNormalizedNamesUseCaseProvider;

  public AddNormalizedNamesPresenter_Factory(
      Provider<AddNormalizedNamesUseCase> addNormalizedNamesUseCaseProvider) {
    this.addNormalizedNamesUseCaseProvider = addNormalizedNamesUseCaseProvider;
  }

  @Override
  public AddNormalizedNamesPresenter get() {
    return new AddNormalizedNamesPresenter(addNormalizedNamesUseCaseProvider.get());
  }

  /**
   * Static shortcut equal to the constructor, returned as the Factory interface.
   */
  public static Factory<AddNormalizedNamesPresenter> create(
      Provider<AddNormalizedNamesUseCase> addNormalizedNamesUseCaseProvider) {
    return new AddNormalizedNamesPresenter_Factory(addNormalizedNamesUseCaseProvider);
  }
}
