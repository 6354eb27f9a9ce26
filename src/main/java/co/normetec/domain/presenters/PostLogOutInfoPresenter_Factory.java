/*
 * Dagger factory that creates PostLogOutInfoPresenter instances from a provider of
 * PostLogOutInfoUseCase.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.PostLogOutInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostLogOutInfoPresenter_Factory implements Factory<PostLogOutInfoPresenter> {
  private final Provider<PostLogOutInfoUseCase> postLogOutInfoUseCaseProvider;

  public PostLogOutInfoPresenter_Factory(Provider<PostLogOutInfoUseCase> postLogOutInfoUseCaseProvider) {
    this.postLogOutInfoUseCaseProvider = postLogOutInfoUseCaseProvider;
  }

  @Override
  public PostLogOutInfoPresenter get() {
    // A new presenter is built on each call, with a use case taken from the provider at that
    // moment.
    return new PostLogOutInfoPresenter(postLogOutInfoUseCaseProvider.get());
  }

  public static Factory<PostLogOutInfoPresenter> create(Provider<PostLogOutInfoUseCase> postLogOutInfoUseCaseProvider) {
    return new PostLogOutInfoPresenter_Factory(postLogOutInfoUseCaseProvider);
  }
}
