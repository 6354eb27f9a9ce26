/*
 * Dagger factory for UpdateUserPreferenceUseCase. It stores the three providers, and every get
 * call creates a new use case from fresh provider values. Because nothing is cached, the six
 * preference values set on one instance are never shared with another instance from this factory.
 */
package co.normetec.domain.interactors.userPreferenceUseCase;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserPreferenceUseCase_Factory implements Factory<UpdateUserPreferenceUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public UpdateUserPreferenceUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public UpdateUserPreferenceUseCase get() {
    // Argument order must match the use case constructor: repository, subscribeOn, observeOn.
    return new UpdateUserPreferenceUseCase(sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Static helper that wraps the constructor and returns the Factory interface.
   */
  public static Factory<UpdateUserPreferenceUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new UpdateUserPreferenceUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
