/*
 * Dagger factory producing CheckIfEmailConfirmedUseCase. It stores three providers, and on each
 * get call it resolves each one and builds a fresh use case. Nothing is cached between calls, so
 * every caller gets its own input fields.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfEmailConfirmedUseCase_Factory implements Factory<CheckIfEmailConfirmedUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public CheckIfEmailConfirmedUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public CheckIfEmailConfirmedUseCase get() {
    // Arguments follow the constructor's order: repository, subscribe scheduler, observe
    // scheduler.
    return new CheckIfEmailConfirmedUseCase(
        sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Shorthand equal to calling the constructor with the same providers; no provider is read here.
   */
  public static Factory<CheckIfEmailConfirmedUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new CheckIfEmailConfirmedUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
