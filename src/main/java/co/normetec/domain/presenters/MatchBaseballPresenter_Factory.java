/*
 * Dagger factory for MatchBaseballPresenter. get wraps the use case from its provider in a new
 * presenter, and the static create builds the factory.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetMatchBaseballUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchBaseballPresenter_Factory implements Factory<MatchBaseballPresenter> {
  private final Provider<GetMatchBaseballUseCase> getMatchBaseballUseCaseProvider;

  public MatchBaseballPresenter_Factory(
      Provider<GetMatchBaseballUseCase> getMatchBaseballUseCaseProvider) {
    this.getMatchBaseballUseCaseProvider = getMatchBaseballUseCaseProvider;
  }

  @Override
  public MatchBaseballPresenter get() {
    // A new presenter is made on each call, and the provider decides whether the use case is
    // reused.
    return new MatchBaseballPresenter(getMatchBaseballUseCaseProvider.get());
  }

  public static Factory<MatchBaseballPresenter> create(
      Provider<GetMatchBaseballUseCase> getMatchBaseballUseCaseProvider) {
    return new MatchBaseballPresenter_Factory(getMatchBaseballUseCaseProvider);
  }
}
