/*
 * Dagger Factory that supplies GetMatchReviewFootballUseCase objects. It stores a provider for the
 * session repository and providers for the SubscribeOn and ObserveOn scheduler holders. On each
 * get() call it reads all three providers and builds a new use case, so it keeps no instance
 * between calls.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatchReviewFootballUseCase_Factory implements Factory<GetMatchReviewFootballUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public GetMatchReviewFootballUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public GetMatchReviewFootballUseCase get() {
    // Each call yields a new object. The providers are read in the order of the constructor's
    // arguments.
    return new GetMatchReviewFootballUseCase(sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Static factory method whose result matches that of calling the constructor with the same
   * providers.
   */
  public static Factory<GetMatchReviewFootballUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new GetMatchReviewFootballUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
