/*
 * Dagger factory that produces GetUserFollowingsFromWebPresenter instances, each built around a
 * use case fetched from the injected provider. The static create method returns a new factory for
 * a given provider.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetUserFollowingFromWebUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserFollowingsFromWebPresenter_Factory implements Factory<GetUserFollowingsFromWebPresenter> {
  private final Provider<GetUserFollowingFromWebUseCase> getUserFollowingFromWebUseCaseProvider;

  public GetUserFollowingsFromWebPresenter_Factory(
      Provider<GetUserFollowingFromWebUseCase> getUserFollowingFromWebUseCaseProvider) {
    this.getUserFollowingFromWebUseCaseProvider = getUserFollowingFromWebUseCaseProvider;
  }

  @Override
  public GetUserFollowingsFromWebPresenter get() {
    // A fresh presenter is built on every get call, and the provider alone decides whether the use
    // case inside it is shared.
    return new GetUserFollowingsFromWebPresenter(getUserFollowingFromWebUseCaseProvider.get());
  }

  public static Factory<GetUserFollowingsFromWebPresenter> create(
      Provider<GetUserFollowingFromWebUseCase> getUserFollowingFromWebUseCaseProvider) {
    return new GetUserFollowingsFromWebPresenter_Factory(getUserFollowingFromWebUseCaseProvider);
  }
}
