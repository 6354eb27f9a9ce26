/*
 * Dagger factory that builds AddNormalizedNamesUseCase from three injected providers. The
 * constructor only keeps the providers. Each get call asks every provider for a value and passes
 * them, in repository, subscribe, observe order, to a new use case, so callers receive a distinct
 * instance each time.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNormalizedNamesUseCase_Factory implements Factory<AddNormalizedNamesUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public AddNormalizedNamesUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public AddNormalizedNamesUseCase get() {
    // Whether the providers hand back shared or fresh objects is up to them; this factory keeps no
    // instance of its own.
    return new AddNormalizedNamesUseCase(
        sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  public static Factory<AddNormalizedNamesUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new AddNormalizedNamesUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
