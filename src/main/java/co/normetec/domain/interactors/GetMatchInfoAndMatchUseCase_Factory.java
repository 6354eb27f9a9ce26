/*
 * Dagger Factory for GetMatchInfoAndMatchUseCase. The constructor stores providers for the session
 * repository and the two scheduler wrappers. get() combines one value from each provider into a
 * new use case, so callers receive a separate object every time.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatchInfoAndMatchUseCase_Factory implements Factory<GetMatchInfoAndMatchUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public GetMatchInfoAndMatchUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public GetMatchInfoAndMatchUseCase get() {
    // The arguments are taken from the providers in the use case constructor's order: repository,
    // subscribe scheduler, observe scheduler.
    return new GetMatchInfoAndMatchUseCase(sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Static shortcut that builds the factory from the same providers and returns it typed as
   * Factory.
   */
  public static Factory<GetMatchInfoAndMatchUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new GetMatchInfoAndMatchUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
