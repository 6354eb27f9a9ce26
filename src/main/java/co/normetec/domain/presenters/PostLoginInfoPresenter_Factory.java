/*
 * Dagger factory that creates PostLoginInfoPresenter instances from a provider of
 * GetUserFollowingsFromWebUseCase.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetUserFollowingsFromWebUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostLoginInfoPresenter_Factory implements Factory<PostLoginInfoPresenter> {
  private final Provider<GetUserFollowingsFromWebUseCase> getUserFollowingsFromWebUseCaseProvider;

  public PostLoginInfoPresenter_Factory(Provider<GetUserFollowingsFromWebUseCase> getUserFollowingsFromWebUseCaseProvider) {
    this.getUserFollowingsFromWebUseCaseProvider = getUserFollowingsFromWebUseCaseProvider;
  }

  @Override
  public PostLoginInfoPresenter get() {
    // Each call returns a new presenter; the use case comes from the provider at that moment.
    return new PostLoginInfoPresenter(getUserFollowingsFromWebUseCaseProvider.get());
  }

  /**
   * Static way to build the factory, the same as calling the constructor with the same provider.
   */
  public static Factory<PostLoginInfoPresenter> create(Provider<GetUserFollowingsFromWebUseCase> getUserFollowingsFromWebUseCaseProvider) {
    return new PostLoginInfoPresenter_Factory(getUserFollowingsFromWebUseCaseProvider);
  }
}
