/*
 * Creates SyncAllUserFollowingsUseCase instances for dependency injection from providers of the
 * session repository and the two scheduler wrappers.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAllUserFollowingsUseCase_Factory implements Factory<SyncAllUserFollowingsUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public SyncAllUserFollowingsUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {  
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public SyncAllUserFollowingsUseCase get() {  
    // Pulls each dependency from its provider at call time and returns a new use case. Nothing is
    // cached, so every caller gets its own sync parameters and subscription.
    return new SyncAllUserFollowingsUseCase(sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Static helper that wraps the three providers in a new factory, the same as invoking the
   * constructor.
   */
  public static Factory<SyncAllUserFollowingsUseCase> create(Provider<SessionRepository> sessionRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {  
    return new SyncAllUserFollowingsUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
