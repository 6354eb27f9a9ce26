/*
 * Builds a new GetRealmTeamSimpleByIdsUseCase on each get call, taking the repository and both
 * schedulers from providers held since construction. create is a static shortcut for the
 * constructor, so callers obtain the factory once and call get whenever they need an instance.
 */
package co.normetec.swips.realmDirectAccess;

import co.normetec.data.RealmSessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRealmTeamSimpleByIdsUseCase_Factory implements Factory<GetRealmTeamSimpleByIdsUseCase> {
  /**
   * Providers are queried on every get, so their own scoping decides whether use cases share a
   * repository or schedulers.
   */
  private final Provider<RealmSessionRepository> realmSessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public GetRealmTeamSimpleByIdsUseCase_Factory(
      Provider<RealmSessionRepository> realmSessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.realmSessionRepositoryProvider = realmSessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public GetRealmTeamSimpleByIdsUseCase get() {
    // Arguments are fetched in constructor order: repository, subscribe scheduler, observe
    // scheduler.
    return new GetRealmTeamSimpleByIdsUseCase(realmSessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  public static Factory<GetRealmTeamSimpleByIdsUseCase> create(
      Provider<RealmSessionRepository> realmSessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new GetRealmTeamSimpleByIdsUseCase_Factory(realmSessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
