/*
 * Dagger factory for FillTeamNamesInFeedNewUseCase, built from three providers. Each get call
 * resolves the repository, subscribe scheduler and observe scheduler providers in that order and
 * constructs a new use case. A FeedNew set through requestFillInfo on one instance is therefore
 * never seen by another.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillTeamNamesInFeedNewUseCase_Factory implements Factory<FillTeamNamesInFeedNewUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public FillTeamNamesInFeedNewUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public FillTeamNamesInFeedNewUseCase get() {
    return new FillTeamNamesInFeedNewUseCase(
        sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Static builder that returns a factory over the given providers; the providers are not
   * consulted until get runs.
   */
  public static Factory<FillTeamNamesInFeedNewUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new FillTeamNamesInFeedNewUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
