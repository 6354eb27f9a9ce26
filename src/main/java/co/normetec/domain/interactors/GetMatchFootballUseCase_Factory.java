/*
 * Dagger Factory that produces GetMatchFootballUseCase objects. It holds three providers: the
 * session repository, the SubscribeOn scheduler holder and the ObserveOn scheduler holder. Each
 * get() call builds a new use case from whatever the providers return at that moment.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatchFootballUseCase_Factory implements Factory<GetMatchFootballUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public GetMatchFootballUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public GetMatchFootballUseCase get() {
    // Creates a new object on every call, so the factory never shares one use case between
    // callers.
    return new GetMatchFootballUseCase(sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Static helper that wraps the three providers in a new factory, with the same effect as the
   * constructor.
   */
  public static Factory<GetMatchFootballUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new GetMatchFootballUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
