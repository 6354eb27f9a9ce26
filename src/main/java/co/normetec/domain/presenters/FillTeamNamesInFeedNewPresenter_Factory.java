/*
 * Dagger factory that builds FillTeamNamesInFeedNewPresenter instances. It holds a provider of the
 * use case, and each get() asks that provider for a use case and passes it to a new presenter.
 * create() only wraps a given provider in a new factory.
 */
package co.normetec.domain.presenters;

import co.normetec.domain.interactors.FillTeamNamesInFeedNewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillTeamNamesInFeedNewPresenter_Factory implements Factory<FillTeamNamesInFeedNewPresenter> {
  private final Provider<FillTeamNamesInFeedNewUseCase> fillTeamNamesInFeedNewUseCaseProvider;

  public FillTeamNamesInFeedNewPresenter_Factory(
      Provider<FillTeamNamesInFeedNewUseCase> fillTeamNamesInFeedNewUseCaseProvider) {
    this.fillTeamNamesInFeedNewUseCaseProvider = fillTeamNamesInFeedNewUseCaseProvider;
  }

  @Override
  public FillTeamNamesInFeedNewPresenter get() {
    return new FillTeamNamesInFeedNewPresenter(fillTeamNamesInFeedNewUseCaseProvider.get());
  }

  public static Factory<FillTeamNamesInFeedNewPresenter> create(
      Provider<FillTeamNamesInFeedNewUseCase> fillTeamNamesInFeedNewUseCaseProvider) {
    return new FillTeamNamesInFeedNewPresenter_Factory(fillTeamNamesInFeedNewUseCaseProvider);
  }
}
