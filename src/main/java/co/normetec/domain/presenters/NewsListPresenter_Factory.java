/*
 * Supplies NewsListPresenter instances to Dagger, feeding each new presenter a use case taken from
 * the stored Provider.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.feedNewUseCase.GetNewsListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final Provider<GetNewsListUseCase> getNewsListUseCaseProvider;

  public NewsListPresenter_Factory(Provider<GetNewsListUseCase> getNewsListUseCaseProvider) {
    this.getNewsListUseCaseProvider = getNewsListUseCaseProvider;
  }

  @Override
  public NewsListPresenter get() {
    // A new presenter and a fresh provider lookup on every call.
    return new NewsListPresenter(getNewsListUseCaseProvider.get());
  }

  public static Factory<NewsListPresenter> create(
      Provider<GetNewsListUseCase> getNewsListUseCaseProvider) {
    // Wraps the provider only.
    return new NewsListPresenter_Factory(getNewsListUseCaseProvider);
  }
}
