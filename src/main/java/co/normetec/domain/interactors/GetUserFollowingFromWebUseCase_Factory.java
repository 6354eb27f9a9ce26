/*
 * Produces GetUserFollowingFromWebUseCase instances for Dagger from three stored providers: a
 * SessionRepository, a SubscribeOn and an ObserveOn. The constructor and create both just keep the
 * providers. get asks each provider for one value per call and builds a new use case from them in
 * that order.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserFollowingFromWebUseCase_Factory
    implements Factory<GetUserFollowingFromWebUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public GetUserFollowingFromWebUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  /**
   * Separate instances matter here because each one carries its own six request values set through
   * setId.
   */
  @Override
  public GetUserFollowingFromWebUseCase get() {
    return new GetUserFollowingFromWebUseCase(
        sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  public static Factory<GetUserFollowingFromWebUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new GetUserFollowingFromWebUseCase_Factory(
        sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
