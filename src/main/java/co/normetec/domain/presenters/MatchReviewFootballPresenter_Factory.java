/*
 * Supplies MatchReviewFootballPresenter instances to Dagger, taking one use case from the stored
 * Provider for each presenter it builds.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetMatchReviewFootballUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchReviewFootballPresenter_Factory implements Factory<MatchReviewFootballPresenter> {
  private final Provider<GetMatchReviewFootballUseCase> getTransferListUseCaseProvider;

  public MatchReviewFootballPresenter_Factory(
      Provider<GetMatchReviewFootballUseCase> getTransferListUseCaseProvider) {
    this.getTransferListUseCaseProvider = getTransferListUseCaseProvider;
  }

  @Override
  public MatchReviewFootballPresenter get() {
    // A new presenter is made each time, and so is a provider lookup.
    return new MatchReviewFootballPresenter(getTransferListUseCaseProvider.get());
  }

  public static Factory<MatchReviewFootballPresenter> create(
      Provider<GetMatchReviewFootballUseCase> getTransferListUseCaseProvider) {
    // Only wraps the provider; nothing is built until get.
    return new MatchReviewFootballPresenter_Factory(getTransferListUseCaseProvider);
  }
}
