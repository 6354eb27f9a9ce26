/*
 * Supplies MatchesByIdPresenter instances to Dagger, asking the stored Provider for a use case
 * each time a presenter is built.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.feedNewUseCase.GetMatchesByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesByIdPresenter_Factory implements Factory<MatchesByIdPresenter> {
  private final Provider<GetMatchesByIdUseCase> getMatchesByIdUseCaseProvider;

  public MatchesByIdPresenter_Factory(Provider<GetMatchesByIdUseCase> getMatchesByIdUseCaseProvider) {
    this.getMatchesByIdUseCaseProvider = getMatchesByIdUseCaseProvider;
  }

  @Override
  public MatchesByIdPresenter get() {
    // Every call returns a new presenter with its own provider lookup.
    return new MatchesByIdPresenter(getMatchesByIdUseCaseProvider.get());
  }

  public static Factory<MatchesByIdPresenter> create(
      Provider<GetMatchesByIdUseCase> getMatchesByIdUseCaseProvider) {
    // Wraps the provider without resolving it.
    return new MatchesByIdPresenter_Factory(getMatchesByIdUseCaseProvider);
  }
}
