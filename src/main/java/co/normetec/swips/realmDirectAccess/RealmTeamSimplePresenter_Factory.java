/*
 * Builds RealmTeamSimplePresenter instances for injection through Dagger's Factory interface,
 * holding a provider for the use case rather than a use case itself.
 */
package co.normetec.swips.realmDirectAccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmTeamSimplePresenter_Factory implements Factory<RealmTeamSimplePresenter> {
  private final Provider<GetRealmTeamSimpleByIdsUseCase> teamsByIdsUseCaseProvider;

  public RealmTeamSimplePresenter_Factory(
      Provider<GetRealmTeamSimpleByIdsUseCase> teamsByIdsUseCaseProvider) {
    this.teamsByIdsUseCaseProvider = teamsByIdsUseCaseProvider;
  }

  /**
   * Calls the provider on every invocation and constructs a new presenter each time.
   */
  @Override
  public RealmTeamSimplePresenter get() {
    return new RealmTeamSimplePresenter(teamsByIdsUseCaseProvider.get());
  }

  public static Factory<RealmTeamSimplePresenter> create(
      Provider<GetRealmTeamSimpleByIdsUseCase> teamsByIdsUseCaseProvider) {
    return new RealmTeamSimplePresenter_Factory(teamsByIdsUseCaseProvider);
  }
}
