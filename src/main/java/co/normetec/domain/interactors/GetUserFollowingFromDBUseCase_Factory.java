/*
 * Hands Dagger new GetUserFollowingFromDBUseCase objects. The factory holds three providers, for
 * the session repository and the two schedulers, and they are fixed once the constructor or create
 * has run. On each get it takes one value from each provider and passes them to the use case
 * constructor as repository, SubscribeOn, ObserveOn.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserFollowingFromDBUseCase_Factory
    implements Factory<GetUserFollowingFromDBUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public GetUserFollowingFromDBUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  /**
   * Every call returns a separate instance, so the id and info type set on one use case stay with
   * that instance.
   */
  @Override
  public GetUserFollowingFromDBUseCase get() {
    return new GetUserFollowingFromDBUseCase(
        sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  public static Factory<GetUserFollowingFromDBUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new GetUserFollowingFromDBUseCase_Factory(
        sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
