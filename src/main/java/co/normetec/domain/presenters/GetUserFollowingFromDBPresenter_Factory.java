/*
 * Dagger factory that builds a GetUserFollowingFromDBPresenter around a use case taken from an
 * injected Provider. The static create method wraps a given provider in a new factory.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetUserFollowingFromDBUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserFollowingFromDBPresenter_Factory implements Factory<GetUserFollowingFromDBPresenter> {
  /**
   * This is the only source of the presenter's dependency, and it is read on every get call.
   */
  private final Provider<GetUserFollowingFromDBUseCase> userFollowingFromDBUseCaseProvider;

  public GetUserFollowingFromDBPresenter_Factory(
      Provider<GetUserFollowingFromDBUseCase> userFollowingFromDBUseCaseProvider) {
    this.userFollowingFromDBUseCaseProvider = userFollowingFromDBUseCaseProvider;
  }

  @Override
  public GetUserFollowingFromDBPresenter get() {
    // A new presenter is built on each call, but whether presenters share one use case depends on
    // how the provider is scoped.
    return new GetUserFollowingFromDBPresenter(userFollowingFromDBUseCaseProvider.get());
  }

  public static Factory<GetUserFollowingFromDBPresenter> create(
      Provider<GetUserFollowingFromDBUseCase> userFollowingFromDBUseCaseProvider) {
    return new GetUserFollowingFromDBPresenter_Factory(userFollowingFromDBUseCaseProvider);
  }
}
