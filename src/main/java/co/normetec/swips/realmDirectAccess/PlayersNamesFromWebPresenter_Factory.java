/*
 * Creates a new PlayersNamesFromWebPresenter on each get, taking the use case from a provider held
 * since construction; create is a static form of the constructor.
 */
package co.normetec.swips.realmDirectAccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayersNamesFromWebPresenter_Factory implements Factory<PlayersNamesFromWebPresenter> {
  private final Provider<GetPlayersNamesFromWebByIdsUseCase> playersNamesFromWebByIdsUseCaseProvider;

  public PlayersNamesFromWebPresenter_Factory(
      Provider<GetPlayersNamesFromWebByIdsUseCase> playersNamesFromWebByIdsUseCaseProvider) {
    this.playersNamesFromWebByIdsUseCaseProvider = playersNamesFromWebByIdsUseCaseProvider;
  }

  @Override
  public PlayersNamesFromWebPresenter get() {
    // The provider is called each time, so presenters share a use case only if the provider
    // returns the same instance.
    return new PlayersNamesFromWebPresenter(playersNamesFromWebByIdsUseCaseProvider.get());
  }

  public static Factory<PlayersNamesFromWebPresenter> create(
      Provider<GetPlayersNamesFromWebByIdsUseCase> playersNamesFromWebByIdsUseCaseProvider) {
    return new PlayersNamesFromWebPresenter_Factory(playersNamesFromWebByIdsUseCaseProvider);
  }
}
