/*
 * Supplies PlayerListOfATeamFromWebPresenter instances to Dagger: each get call takes a use case
 * from the stored Provider and hands it to a new presenter. create wraps a provider in a new
 * factory and resolves nothing.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.GetPlayerListByTeamIdFromWebUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerListOfATeamFromWebPresenter_Factory
    implements Factory<PlayerListOfATeamFromWebPresenter> {
  /**
   * Asked once per presenter built.
   */
  private final Provider<GetPlayerListByTeamIdFromWebUseCase>
      playersListByTeamIdFromWebUseCaseProvider;

  public PlayerListOfATeamFromWebPresenter_Factory(
      Provider<GetPlayerListByTeamIdFromWebUseCase> playersListByTeamIdFromWebUseCaseProvider) {
    this.playersListByTeamIdFromWebUseCaseProvider = playersListByTeamIdFromWebUseCaseProvider;
  }

  @Override
  public PlayerListOfATeamFromWebPresenter get() {
    // Builds a new presenter every time.
    return new PlayerListOfATeamFromWebPresenter(
        playersListByTeamIdFromWebUseCaseProvider.get());
  }

  public static Factory<PlayerListOfATeamFromWebPresenter> create(
      Provider<GetPlayerListByTeamIdFromWebUseCase> playersListByTeamIdFromWebUseCaseProvider) {
    // Only wraps the provider; the use case is fetched on get.
    return new PlayerListOfATeamFromWebPresenter_Factory(
        playersListByTeamIdFromWebUseCaseProvider);
  }
}
