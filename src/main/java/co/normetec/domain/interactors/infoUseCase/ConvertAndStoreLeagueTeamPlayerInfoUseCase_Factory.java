package co.normetec.domain.interactors.infoUseCase;

import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that holds three providers and builds a new
 * ConvertAndStoreLeagueTeamPlayerInfoUseCase on every get call. Nothing is cached here, so two get
 * calls return two separate use cases, each with its own stored update text. The dependencies come
 * from whatever the providers return at the time get is called, not when the factory was made.
 */
public final class ConvertAndStoreLeagueTeamPlayerInfoUseCase_Factory implements Factory<ConvertAndStoreLeagueTeamPlayerInfoUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  public ConvertAndStoreLeagueTeamPlayerInfoUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  /**
   * Asks each provider for a value and passes them in constructor order: repository, subscribeOn
   * scheduler, observeOn scheduler.
   */
  @Override
  public ConvertAndStoreLeagueTeamPlayerInfoUseCase get() {
    return new ConvertAndStoreLeagueTeamPlayerInfoUseCase(sessionRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Static shortcut that does the same as the constructor but returns the Factory interface type.
   */
  public static Factory<ConvertAndStoreLeagueTeamPlayerInfoUseCase> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider) {
    return new ConvertAndStoreLeagueTeamPlayerInfoUseCase_Factory(sessionRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }
}
