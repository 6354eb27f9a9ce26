/*
 * Dagger Factory for GetOrPostPollsAndCommentsUseCase. It receives providers for the session
 * repository and the two scheduler holders once, at construction. Every get() call asks each
 * provider for a value and passes the three values to a new use case, so two calls never return
 * the same object.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrPostPollsAndCommentsUseCase_Factory implements Factory<GetOrPostPollsAndCommentsUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public GetOrPostPollsAndCommentsUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public GetOrPostPollsAndCommentsUseCase get() {
    // The providers are read in the same order as the use case constructor's parameters.
    return new GetOrPostPollsAndCommentsUseCase(sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Static entry point that takes the same three providers as the constructor and returns the
   * factory typed as its interface.
   */
  public static Factory<GetOrPostPollsAndCommentsUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new GetOrPostPollsAndCommentsUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
