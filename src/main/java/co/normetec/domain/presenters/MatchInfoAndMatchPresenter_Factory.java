/*
 * Supplies MatchInfoAndMatchPresenter instances to Dagger by pulling a use case from its Provider
 * and passing it to the presenter's constructor on every get call.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetMatchInfoAndMatchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchInfoAndMatchPresenter_Factory implements Factory<MatchInfoAndMatchPresenter> {
  private final Provider<GetMatchInfoAndMatchUseCase> getMatchInfoAndMatchUseCaseProvider;

  public MatchInfoAndMatchPresenter_Factory(
      Provider<GetMatchInfoAndMatchUseCase> getMatchInfoAndMatchUseCaseProvider) {
    this.getMatchInfoAndMatchUseCaseProvider = getMatchInfoAndMatchUseCaseProvider;
  }

  @Override
  public MatchInfoAndMatchPresenter get() {
    // Builds a new presenter on every call instead of caching one.
    return new MatchInfoAndMatchPresenter(getMatchInfoAndMatchUseCaseProvider.get());
  }

  public static Factory<MatchInfoAndMatchPresenter> create(
      Provider<GetMatchInfoAndMatchUseCase> getMatchInfoAndMatchUseCaseProvider) {
    // Stores the provider only; no use case is requested until get is called.
    return new MatchInfoAndMatchPresenter_Factory(getMatchInfoAndMatchUseCaseProvider);
  }
}
