/*
 * Creates GetUserFollowingsFromWebUseCase objects for Dagger. It keeps three providers, for the
 * session repository, SubscribeOn and ObserveOn, which the constructor or create sets once. Each
 * get call takes one value from each provider and passes them to a new use case in that fixed
 * order.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserFollowingsFromWebUseCase_Factory
    implements Factory<GetUserFollowingsFromWebUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public GetUserFollowingsFromWebUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  /**
   * The login data recorded by postLoginInfo lives on the instance, so a new one per call keeps
   * callers from overwriting each other's values.
   */
  @Override
  public GetUserFollowingsFromWebUseCase get() {
    return new GetUserFollowingsFromWebUseCase(
        sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  public static Factory<GetUserFollowingsFromWebUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new GetUserFollowingsFromWebUseCase_Factory(
        sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
