/*
 * Builds GetTransferListUseCase instances for Dagger. It keeps providers for a SessionRepository,
 * a SubscribeOn and an ObserveOn, which are set by the constructor or by create. Each get call
 * draws one value from each provider and passes them on in that fixed order.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransferListUseCase_Factory implements Factory<GetTransferListUseCase> {
  /**
   * Providers are read only inside get, not here, so obtaining a dependency is put off until a use
   * case is needed.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public GetTransferListUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  /**
   * A new use case per call keeps transfer requests from sharing stored parameters.
   */
  @Override
  public GetTransferListUseCase get() {
    return new GetTransferListUseCase(
        sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  public static Factory<GetTransferListUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new GetTransferListUseCase_Factory(
        sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
