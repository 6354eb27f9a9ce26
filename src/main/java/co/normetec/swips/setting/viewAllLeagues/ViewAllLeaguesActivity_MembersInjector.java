/*
 * Fills the dependencies of a ViewAllLeaguesActivity from eleven providers that are stored at
 * construction. injectMembers first sets the fields declared on the base activity through
 * BaseActivity_MembersInjector, then the activity's own fields through the static inject methods
 * below. Those methods write the fields directly and can also be called on their own. Four
 * providers each serve two fields, one on the base class and one on the activity, and get() is
 * called separately for each field.
 */
package co.normetec.swips.setting.viewAllLeagues;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.LeaguePresenter;
import co.normetec.domain.presenters.SearchInfoByNamePresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ViewAllLeaguesActivity_MembersInjector implements MembersInjector<ViewAllLeaguesActivity> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * Feeds two pref fields, the base one and the activity's own, through two separate get() calls.
   */
  private final Provider<SharedPreferences> prefProvider;

  /**
   * One source for both the base activity's robotoBold and the activity's bold typeface, so
   * injectMembers reads it twice.
   */
  private final Provider<Typeface> boldAndRobotoBoldProvider;

  private final Provider<Typeface> regularAndRobotoRegularProvider;

  /**
   * Feeds both the base activity's originalContext and the activity's context field.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Typeface> mediumProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<LeaguePresenter> leaguePresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<SearchInfoByNamePresenter> searchInfoByNamePresenterProvider;

  /**
   * Only stores each provider without calling it; nothing is resolved until injectMembers runs.
   */
  public ViewAllLeaguesActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Typeface> mediumProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<LeaguePresenter> leaguePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<SearchInfoByNamePresenter> searchInfoByNamePresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.mediumProvider = mediumProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.leaguePresenterProvider = leaguePresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.searchInfoByNamePresenterProvider = searchInfoByNamePresenterProvider;
  }

  /**
   * Static entry point that matches the constructor. Arguments must keep the constructor's order,
   * because three parameters share the Typeface provider type and swapping them would still
   * compile.
   */
  public static MembersInjector<ViewAllLeaguesActivity> create(
      Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<Typeface> mediumProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<LeaguePresenter> leaguePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<SearchInfoByNamePresenter> searchInfoByNamePresenterProvider) {
    return new ViewAllLeaguesActivity_MembersInjector(navigatorProvider, prefProvider, boldAndRobotoBoldProvider, regularAndRobotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, mediumProvider, colorFactoryProvider, leaguePresenterProvider, realmLeagueSimplePresenterProvider, searchInfoByNamePresenterProvider);
  }

  @Override
  public void injectMembers(ViewAllLeaguesActivity instance) {
    // Base-class fields come first. Each line calls its provider's get() anew, so the value a
    // field receives is whatever the provider returns on that particular call.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // The activity's own fields start here. bold and regular reuse the providers already read for
    // the base typefaces and call get() a second time.
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    injectMedium(instance, mediumProvider.get());
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    // Second read of the preference provider, this time stored in the activity's own pref field
    // rather than the base one.
    injectPref(instance, prefProvider.get());
    injectLeaguePresenter(instance, leaguePresenterProvider.get());
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    injectSearchInfoByNamePresenter(instance, searchInfoByNamePresenterProvider.get());
  }

  /**
   * Each static injector assigns one field directly, so the field must be visible from this
   * package. There is no null check, so a null value is stored as given.
   */
  public static void injectBold(ViewAllLeaguesActivity instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectRegular(ViewAllLeaguesActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectMedium(ViewAllLeaguesActivity instance, Typeface medium) {
    instance.medium = medium;
  }

  public static void injectContext(ViewAllLeaguesActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(ViewAllLeaguesActivity instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectPref(ViewAllLeaguesActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectLeaguePresenter(ViewAllLeaguesActivity instance,
      LeaguePresenter leaguePresenter) {
    instance.leaguePresenter = leaguePresenter;
  }

  public static void injectRealmLeagueSimplePresenter(ViewAllLeaguesActivity instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectSearchInfoByNamePresenter(ViewAllLeaguesActivity instance,
      SearchInfoByNamePresenter searchInfoByNamePresenter) {
    instance.searchInfoByNamePresenter = searchInfoByNamePresenter;
  }
}
