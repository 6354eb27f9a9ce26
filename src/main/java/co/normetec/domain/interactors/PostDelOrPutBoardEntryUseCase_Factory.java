/*
 * Provides PostDelOrPutBoardEntryUseCase instances to Dagger. Three providers, for the session
 * repository, SubscribeOn and ObserveOn, are stored by the constructor or create and never
 * changed. Each get call requests one value from each provider and passes them to a new use case
 * as repository, SubscribeOn, ObserveOn.
 */
package co.normetec.domain.interactors;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDelOrPutBoardEntryUseCase_Factory
    implements Factory<PostDelOrPutBoardEntryUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public PostDelOrPutBoardEntryUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  /**
   * Board requests store nine values on the instance, so a new use case per call keeps one request
   * from taking another's fields.
   */
  @Override
  public PostDelOrPutBoardEntryUseCase get() {
    return new PostDelOrPutBoardEntryUseCase(
        sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  public static Factory<PostDelOrPutBoardEntryUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new PostDelOrPutBoardEntryUseCase_Factory(
        sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
