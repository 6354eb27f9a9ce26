/*
 * Supplies PlayerPresenter instances to Dagger, resolving one use case from the stored Provider
 * for each presenter built.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetPlayersByIdsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerPresenter_Factory implements Factory<PlayerPresenter> {
  private final Provider<GetPlayersByIdsUseCase> playersByIdsUseCaseProvider;

  public PlayerPresenter_Factory(Provider<GetPlayersByIdsUseCase> playersByIdsUseCaseProvider) {
    this.playersByIdsUseCaseProvider = playersByIdsUseCaseProvider;
  }

  @Override
  public PlayerPresenter get() {
    // A new presenter and provider lookup every call.
    return new PlayerPresenter(playersByIdsUseCaseProvider.get());
  }

  public static Factory<PlayerPresenter> create(
      Provider<GetPlayersByIdsUseCase> playersByIdsUseCaseProvider) {
    // Wraps the provider without calling it.
    return new PlayerPresenter_Factory(playersByIdsUseCaseProvider);
  }
}
