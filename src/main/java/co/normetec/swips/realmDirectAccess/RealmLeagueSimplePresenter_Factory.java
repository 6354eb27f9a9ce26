/*
 * Supplies RealmLeagueSimplePresenter objects to dependency injection. create wraps the given
 * provider in a new factory. Each get call builds a fresh presenter around a use case pulled from
 * that provider at that moment, so whether presenters share a use case depends on how the provider
 * is scoped.
 */
package co.normetec.swips.realmDirectAccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmLeagueSimplePresenter_Factory implements Factory<RealmLeagueSimplePresenter> {
  private final Provider<GetRealmLeagueSimpleByIdsUseCase> realmLeaugeSimpleByIdsUseCaseProvider;

  public RealmLeagueSimplePresenter_Factory(
      Provider<GetRealmLeagueSimpleByIdsUseCase> realmLeaugeSimpleByIdsUseCaseProvider) {
    this.realmLeaugeSimpleByIdsUseCaseProvider = realmLeaugeSimpleByIdsUseCaseProvider;
  }

  @Override
  public RealmLeagueSimplePresenter get() {
    return new RealmLeagueSimplePresenter(
        realmLeaugeSimpleByIdsUseCaseProvider.get());
  }

  public static Factory<RealmLeagueSimplePresenter> create(
      Provider<GetRealmLeagueSimpleByIdsUseCase> realmLeaugeSimpleByIdsUseCaseProvider) {
    return new RealmLeagueSimplePresenter_Factory(realmLeaugeSimpleByIdsUseCaseProvider);
  }
}
