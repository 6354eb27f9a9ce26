/*
 * Dagger factory for DownloadInfoUpdateOnlyUseCase. It keeps the three providers from its
 * constructor, and each get call builds a fresh use case from new provider values. No instance is
 * reused, so version and user agent set on one result never reach another.
 */
package co.normetec.domain.interactors.infoUseCase;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadInfoUpdateOnlyUseCase_Factory implements Factory<DownloadInfoUpdateOnlyUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public DownloadInfoUpdateOnlyUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public DownloadInfoUpdateOnlyUseCase get() {
    // Providers are read in constructor order: repository, then subscribeOn, then observeOn.
    return new DownloadInfoUpdateOnlyUseCase(sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<DownloadInfoUpdateOnlyUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new DownloadInfoUpdateOnlyUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
