/*
 * Creates PostLogOutInfoUseCase objects for dependency injection, keeping a provider for each
 * constructor argument instead of the values themselves.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostLogOutInfoUseCase_Factory implements Factory<PostLogOutInfoUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public PostLogOutInfoUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {  
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public PostLogOutInfoUseCase get() {  
    // Returns a new use case on every call, so each one holds its own stored logout fields and its
    // own subscription. The three providers are queried afresh each time.
    return new PostLogOutInfoUseCase(sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Static shortcut that wraps the given providers in a new factory, the same as calling the
   * constructor.
   */
  public static Factory<PostLogOutInfoUseCase> create(Provider<SessionRepository> sessionRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {  
    return new PostLogOutInfoUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
