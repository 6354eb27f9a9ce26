/*
 * Supplies new GetTeamsByIdsUseCase objects to Dagger from three providers kept since
 * construction: one for the session repository, one for SubscribeOn and one for ObserveOn. The
 * constructor and create build the same factory. Each get call asks every provider for one value
 * and passes the three to the use case constructor in repository, SubscribeOn, ObserveOn order.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeamsByIdsUseCase_Factory implements Factory<GetTeamsByIdsUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public GetTeamsByIdsUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  /**
   * Each call makes a distinct use case, so request values stored on one instance cannot reach
   * another.
   */
  @Override
  public GetTeamsByIdsUseCase get() {
    return new GetTeamsByIdsUseCase(
        sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  public static Factory<GetTeamsByIdsUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new GetTeamsByIdsUseCase_Factory(
        sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
