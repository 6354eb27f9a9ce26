/*
 * Supplies MatchFootballPresenter instances to Dagger: it keeps a Provider for the football match
 * use case, and each get call takes one use case from it and builds a new presenter around that
 * use case.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetMatchFootballUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchFootballPresenter_Factory implements Factory<MatchFootballPresenter> {
  /**
   * Asked once per get call, so the provider's own scoping decides whether presenters share a use
   * case.
   */
  private final Provider<GetMatchFootballUseCase> getMatchFootballUseCaseProvider;

  public MatchFootballPresenter_Factory(
      Provider<GetMatchFootballUseCase> getMatchFootballUseCaseProvider) {
    this.getMatchFootballUseCaseProvider = getMatchFootballUseCaseProvider;
  }

  @Override
  public MatchFootballPresenter get() {
    return new MatchFootballPresenter(getMatchFootballUseCaseProvider.get());
  }

  public static Factory<MatchFootballPresenter> create(
      Provider<GetMatchFootballUseCase> getMatchFootballUseCaseProvider) {
    // Wraps the given provider without calling it.
    return new MatchFootballPresenter_Factory(getMatchFootballUseCaseProvider);
  }
}
