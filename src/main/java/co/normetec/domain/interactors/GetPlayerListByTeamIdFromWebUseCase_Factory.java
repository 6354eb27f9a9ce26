/*
 * Supplies GetPlayerListByTeamIdFromWebUseCase objects to Dagger. It keeps providers for the
 * session repository and both schedulers. Each get call builds a fresh use case from their current
 * values, so request parameters set on one instance never reach another.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlayerListByTeamIdFromWebUseCase_Factory implements Factory<GetPlayerListByTeamIdFromWebUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public GetPlayerListByTeamIdFromWebUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public GetPlayerListByTeamIdFromWebUseCase get() {
    // The argument order matches the use case constructor: repository, subscribe scheduler, then
    // observe scheduler.
    return new GetPlayerListByTeamIdFromWebUseCase(
        sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Creates a factory around the given providers without calling them; each provider is first read
   * when the factory's get runs.
   */
  public static Factory<GetPlayerListByTeamIdFromWebUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new GetPlayerListByTeamIdFromWebUseCase_Factory(
        sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
