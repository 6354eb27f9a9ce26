/*
 * Supplies RequestConfirmationEmailUseCase instances for dependency injection, holding providers
 * for the repository and both schedulers rather than resolved objects.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestConfirmationEmailUseCase_Factory implements Factory<RequestConfirmationEmailUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public RequestConfirmationEmailUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {  
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public RequestConfirmationEmailUseCase get() {  
    // Resolves all three providers on each call and builds a new use case, so separate callers
    // never share stored email fields or a subscription.
    return new RequestConfirmationEmailUseCase(sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Static entry point that creates a factory from the same three providers, identical to the
   * constructor.
   */
  public static Factory<RequestConfirmationEmailUseCase> create(Provider<SessionRepository> sessionRepositoryProvider, Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider) {  
    return new RequestConfirmationEmailUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
