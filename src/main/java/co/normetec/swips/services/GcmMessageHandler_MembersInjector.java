/*
 * Fills the five injectable fields of a GcmMessageHandler from Provider objects captured once at
 * construction. The static create method only wraps the constructor. injectMembers asks each
 * provider for a value and passes it to the matching static inject method, which writes one field
 * directly. The static inject methods can also be called alone to set a single field. Because the
 * fields are assigned as instance.field from this class, the handler's fields must be visible
 * within this package and cannot be private.
 */
package co.normetec.swips.services;

import android.content.SharedPreferences;

import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class GcmMessageHandler_MembersInjector implements MembersInjector<GcmMessageHandler> {
  /**
   * Providers are stored rather than the values themselves, so each injectMembers call asks for
   * the values at the moment of injection instead of at construction.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  public GcmMessageHandler_MembersInjector(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
  }

  public static MembersInjector<GcmMessageHandler> create(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider) {
    // Arguments are forwarded in the same order the constructor declares them; swapping two
    // providers of the same type here would compile and silently cross-wire the presenters.
    return new GcmMessageHandler_MembersInjector(realmConfigurationProvider, sharedPreferencesProvider, realmLeagueSimplePresenterProvider, realmTeamSimplePresenterProvider, realmPlayerSimplePresenterProvider);
  }

  @Override
  public void injectMembers(GcmMessageHandler instance) {
    // Values are fetched and assigned in a fixed order: configuration, preferences, then the
    // league, team and player presenters. Each provider's get is called once per injectMembers
    // call, so injecting the same handler twice overwrites every field with whatever the providers
    // return the second time.
    injectRealmConfiguration(instance, realmConfigurationProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
  }

  /**
   * Plain field writes with no null check, so a null argument is stored as is.
   */
  public static void injectRealmConfiguration(GcmMessageHandler instance,
      RealmConfiguration realmConfiguration) {
    instance.realmConfiguration = realmConfiguration;
  }

  public static void injectSharedPreferences(GcmMessageHandler instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRealmLeagueSimplePresenter(GcmMessageHandler instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectRealmTeamSimplePresenter(GcmMessageHandler instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectRealmPlayerSimplePresenter(GcmMessageHandler instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }
}
