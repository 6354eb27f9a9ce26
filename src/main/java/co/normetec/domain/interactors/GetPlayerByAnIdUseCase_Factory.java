/*
 * Builds GetPlayerByAnIdUseCase instances for Dagger. The three providers are held from
 * construction. Each get call asks every provider for a value and passes the session repository,
 * subscribe scheduler and observe scheduler to a new use case, so this factory caches no instance.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlayerByAnIdUseCase_Factory implements Factory<GetPlayerByAnIdUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public GetPlayerByAnIdUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public GetPlayerByAnIdUseCase get() {
    return new GetPlayerByAnIdUseCase(
        sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Wraps the three providers in a new factory without doing any lookups, so the providers are
   * only consulted when get runs.
   */
  public static Factory<GetPlayerByAnIdUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new GetPlayerByAnIdUseCase_Factory(
        sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
