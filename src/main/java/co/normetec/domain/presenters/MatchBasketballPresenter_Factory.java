/*
 * Dagger factory that builds MatchBasketballPresenter objects from a provider of
 * GetMatchBasketballUseCase, and create supplies a static way to make the factory.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetMatchBasketballUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchBasketballPresenter_Factory implements Factory<MatchBasketballPresenter> {
  private final Provider<GetMatchBasketballUseCase> getMatchBasketballUseCaseProvider;

  public MatchBasketballPresenter_Factory(
      Provider<GetMatchBasketballUseCase> getMatchBasketballUseCaseProvider) {
    this.getMatchBasketballUseCaseProvider = getMatchBasketballUseCaseProvider;
  }

  @Override
  public MatchBasketballPresenter get() {
    // Each get call constructs a new presenter around whatever use case the provider yields.
    return new MatchBasketballPresenter(getMatchBasketballUseCaseProvider.get());
  }

  public static Factory<MatchBasketballPresenter> create(
      Provider<GetMatchBasketballUseCase> getMatchBasketballUseCaseProvider) {
    return new MatchBasketballPresenter_Factory(getMatchBasketballUseCaseProvider);
  }
}
