/*
 * Populates an OngoingOnlyActivity's injected fields from a fixed set of providers. It fills the
 * fields declared by the base activity first, through BaseActivity_MembersInjector, and then fills
 * the activity's own fields. The static inject methods do one plain field assignment each, so
 * other code can set a single dependency without building the whole injector. Each provider's
 * get() is called at injection time, not when the injector is constructed, so the values come from
 * whatever the providers return at that moment.
 */
package co.normetec.swips.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.FillTeamNamesInFeedNewPresenter;
import co.normetec.domain.presenters.MatchesByIdPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * One instance can inject any number of activities, because it keeps only providers and no
 * per-activity state.
 */
public final class OngoingOnlyActivity_MembersInjector implements MembersInjector<OngoingOnlyActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> robotoBoldProvider;

  /**
   * Supplies both the base activity's roboto-regular typeface and this activity's regular
   * typeface, because both fields are bound to the same Typeface provider.
   */
  private final Provider<Typeface> regularAndRobotoRegularProvider;

  /**
   * Supplies both the base activity's original context and this activity's context field.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<MatchesByIdPresenter> matchesByIdPresenterProvider;

  private final Provider<FillTeamNamesInFeedNewPresenter> fillTeamNamesInFeedNewPresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public OngoingOnlyActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MatchesByIdPresenter> matchesByIdPresenterProvider,
      Provider<FillTeamNamesInFeedNewPresenter> fillTeamNamesInFeedNewPresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.matchesByIdPresenterProvider = matchesByIdPresenterProvider;
    this.fillTeamNamesInFeedNewPresenterProvider = fillTeamNamesInFeedNewPresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
  }

  /**
   * The parameter order must match the constructor exactly, because several parameters share a
   * type and a swapped pair would still compile. The two Typeface providers are one example.
   */
  public static MembersInjector<OngoingOnlyActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MatchesByIdPresenter> matchesByIdPresenterProvider,
      Provider<FillTeamNamesInFeedNewPresenter> fillTeamNamesInFeedNewPresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider) {
    return new OngoingOnlyActivity_MembersInjector(navigatorProvider, prefProvider, robotoBoldProvider, regularAndRobotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, matchesByIdPresenterProvider, fillTeamNamesInFeedNewPresenterProvider, realmTeamSimplePresenterProvider, realmUserPreferenceSimplePresenterProvider);
  }

  @Override
  public void injectMembers(OngoingOnlyActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    // This get() and the one for context below are separate calls on the same provider, so the two
    // fields hold the same object only if the provider returns one shared instance.
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectMatchesByIdPresenter(instance, matchesByIdPresenterProvider.get());
    injectFillTeamNamesInFeedNewPresenter(instance, fillTeamNamesInFeedNewPresenterProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
    // Preferences and the regular typeface are fetched a second time for this activity's own
    // fields, after the base-class assignments above.
    injectPref(instance, prefProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
  }

  /**
   * Sets the field directly, so the field must be visible to this package, which means it cannot
   * be private.
   */
  public static void injectContext(OngoingOnlyActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectMatchesByIdPresenter(OngoingOnlyActivity instance,
      MatchesByIdPresenter matchesByIdPresenter) {
    instance.matchesByIdPresenter = matchesByIdPresenter;
  }

  public static void injectFillTeamNamesInFeedNewPresenter(OngoingOnlyActivity instance,
      FillTeamNamesInFeedNewPresenter fillTeamNamesInFeedNewPresenter) {
    instance.fillTeamNamesInFeedNewPresenter = fillTeamNamesInFeedNewPresenter;
  }

  public static void injectRealmTeamSimplePresenter(OngoingOnlyActivity instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectRealmUserPreferenceSimplePresenter(OngoingOnlyActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectPref(OngoingOnlyActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  /**
   * Receives the value from the same provider that feeds the base activity's roboto-regular field.
   */
  public static void injectRegular(OngoingOnlyActivity instance, Typeface regular) {
    instance.regular = regular;
  }
}
