/*
 * Dagger Factory for GetMatchBasketballUseCase. It keeps providers for the session repository and
 * for the subscribe and observe scheduler wrappers, and builds the use case from them on demand.
 * It caches nothing, so each get() call pulls one value from each provider and returns a new use
 * case.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatchBasketballUseCase_Factory implements Factory<GetMatchBasketballUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public GetMatchBasketballUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public GetMatchBasketballUseCase get() {
    // The providers are queried once per call, in the order of the constructor's parameters.
    return new GetMatchBasketballUseCase(sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Static creation helper that takes the same three providers as the constructor.
   */
  public static Factory<GetMatchBasketballUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new GetMatchBasketballUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
