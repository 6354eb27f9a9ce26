/*
 * Fills the injectable fields of a ChangeFeedOrderActivity from ten providers. injectMembers first
 * sets the inherited members through BaseActivity_MembersInjector's static helpers and then
 * assigns the activity's own fields. Four providers each feed two fields: one inherited field and
 * one of the activity's own. Each field gets its own get() call, so whether both fields of a pair
 * hold the same object depends on how that provider is scoped. The static inject* methods set one
 * field directly without any provider.
 */
package co.normetec.swips.setting.changeFeedOrder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ChangeFeedOrderActivity_MembersInjector implements MembersInjector<ChangeFeedOrderActivity> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * Feeds both the inherited pref field and the activity's own prefs field.
   */
  private final Provider<SharedPreferences> prefAndPrefsProvider;

  /**
   * Feeds both the inherited robotoBold field and the activity's bold field.
   */
  private final Provider<Typeface> boldAndRobotoBoldProvider;

  /**
   * Feeds both the inherited robotoRegular field and the activity's regular field.
   */
  private final Provider<Typeface> regularAndRobotoRegularProvider;

  /**
   * Feeds both the inherited originalContext field and the activity's context field.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  public ChangeFeedOrderActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefAndPrefsProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider) {
    // Only stores the providers; no dependency is obtained until injectMembers calls get().
    this.navigatorProvider = navigatorProvider;
    this.prefAndPrefsProvider = prefAndPrefsProvider;
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
  }

  /**
   * Static factory that calls the constructor with its arguments in the same order and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<ChangeFeedOrderActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefAndPrefsProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider) {
    return new ChangeFeedOrderActivity_MembersInjector(
        navigatorProvider,
        prefAndPrefsProvider,
        boldAndRobotoBoldProvider,
        regularAndRobotoRegularProvider,
        contextAndOriginalContextProvider,
        realmConfigurationProvider,
        realmUserPreferenceSimplePresenterProvider,
        realmPlayerSimplePresenterProvider,
        realmLeagueSimplePresenterProvider,
        realmTeamSimplePresenterProvider);
  }

  /**
   * Obtains a value from each provider for every field, so a provider that feeds two fields has
   * get() called twice per injection.
   */
  @Override
  public void injectMembers(ChangeFeedOrderActivity instance) {
    // Inherited members are set first through the base class's helpers, which keeps the base
    // activity's injection in one place.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefAndPrefsProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(
        instance, regularAndRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(
        instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(
        instance, realmConfigurationProvider.get());
    // The activity's own fields follow; context, bold and regular come from the same providers
    // already used for originalContext, robotoBold and robotoRegular.
    instance.context = contextAndOriginalContextProvider.get();
    instance.bold = boldAndRobotoBoldProvider.get();
    instance.regular = regularAndRobotoRegularProvider.get();
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenterProvider.get();
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenterProvider.get();
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenterProvider.get();
    instance.realmTeamSimplePresenter = realmTeamSimplePresenterProvider.get();
    // prefs is set last, from the provider that also supplied the inherited pref field.
    instance.prefs = prefAndPrefsProvider.get();
  }

  /**
   * Assigns one field directly with no provider lookup. The other static inject methods below do
   * the same for their own fields, so a single field can be set without running the full
   * injection.
   */
  public static void injectContext(ChangeFeedOrderActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectBold(ChangeFeedOrderActivity instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectRegular(ChangeFeedOrderActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectRealmUserPreferenceSimplePresenter(ChangeFeedOrderActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectRealmPlayerSimplePresenter(ChangeFeedOrderActivity instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectRealmLeagueSimplePresenter(ChangeFeedOrderActivity instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectRealmTeamSimplePresenter(ChangeFeedOrderActivity instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectPrefs(ChangeFeedOrderActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
