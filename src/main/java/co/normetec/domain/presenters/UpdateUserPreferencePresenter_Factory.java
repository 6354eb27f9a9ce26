/*
 * Produces UpdateUserPreferencePresenter instances for dependency injection. Each one receives an
 * UpdateUserPreferenceUseCase fetched from the stored provider when get is called.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.userPreferenceUseCase.UpdateUserPreferenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserPreferencePresenter_Factory implements Factory<UpdateUserPreferencePresenter> {
  private final Provider<UpdateUserPreferenceUseCase> updateUserPreferenceUseCaseProvider;

  public UpdateUserPreferencePresenter_Factory(
      Provider<UpdateUserPreferenceUseCase> updateUserPreferenceUseCaseProvider) {
    this.updateUserPreferenceUseCaseProvider = updateUserPreferenceUseCaseProvider;
  }

  @Override
  public UpdateUserPreferencePresenter get() {
    // A new presenter is built on every call. The provider alone decides whether the wrapped use
    // case is a fresh object or a shared one.
    return new UpdateUserPreferencePresenter(updateUserPreferenceUseCaseProvider.get());
  }

  public static Factory<UpdateUserPreferencePresenter> create(
      Provider<UpdateUserPreferenceUseCase> updateUserPreferenceUseCaseProvider) {
    return new UpdateUserPreferencePresenter_Factory(updateUserPreferenceUseCaseProvider);
  }
}
