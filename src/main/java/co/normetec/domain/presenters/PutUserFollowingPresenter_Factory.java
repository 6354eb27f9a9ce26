/*
 * Dagger factory that creates PutUserFollowingPresenter instances from a provider of
 * PutUserFollowingUseCase.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.PutUserFollowingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutUserFollowingPresenter_Factory implements Factory<PutUserFollowingPresenter> {
  private final Provider<PutUserFollowingUseCase> putUserFollowingUseCaseProvider;

  public PutUserFollowingPresenter_Factory(Provider<PutUserFollowingUseCase> putUserFollowingUseCaseProvider) {
    this.putUserFollowingUseCaseProvider = putUserFollowingUseCaseProvider;
  }

  @Override
  public PutUserFollowingPresenter get() {
    // A new presenter is created on each call, with the use case the provider returns at that
    // moment.
    return new PutUserFollowingPresenter(putUserFollowingUseCaseProvider.get());
  }

  /**
   * Static way to build the factory, the same as calling the constructor.
   */
  public static Factory<PutUserFollowingPresenter> create(Provider<PutUserFollowingUseCase> putUserFollowingUseCaseProvider) {
    return new PutUserFollowingPresenter_Factory(putUserFollowingUseCaseProvider);
  }
}
