/*
 * Fills a SearchActivity's injected fields from a fixed set of Dagger providers. The providers are
 * stored at construction, and no value is requested until injectMembers runs. That method first
 * sets the fields the activity inherits, through BaseActivity_MembersInjector, then its own fields
 * through the static setters below. Each setter just assigns one package-visible field, so it can
 * also be called on its own without a full injector.
 */
package co.normetec.swips.setting.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.GetRecentMatchesByTeamPresenter;
import co.normetec.domain.presenters.SearchInfoByNamePresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, whose injectMembers sets fields on an existing
 * SearchActivity instead of constructing one.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * A single provider feeds two fields: the base activity's original context and this activity's
   * context.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<SearchInfoByNamePresenter> searchInfoByNamePresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<Typeface> robotoMediumProvider;

  private final Provider<GetRecentMatchesByTeamPresenter> getRecentMatchesByTeamPresenterProvider;

  /**
   * Only stores the providers; no get() call happens until injectMembers, so nothing is created
   * before an activity is there to receive it.
   */
  public SearchActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<SearchInfoByNamePresenter> searchInfoByNamePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<GetRecentMatchesByTeamPresenter> getRecentMatchesByTeamPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.searchInfoByNamePresenterProvider = searchInfoByNamePresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.getRecentMatchesByTeamPresenterProvider = getRecentMatchesByTeamPresenterProvider;
  }

  /**
   * Static factory used in place of the constructor; it passes the twelve providers through
   * unchanged and in the same order.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<SearchInfoByNamePresenter> searchInfoByNamePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<GetRecentMatchesByTeamPresenter> getRecentMatchesByTeamPresenterProvider) {
    return new SearchActivity_MembersInjector(navigatorProvider, prefProvider, robotoBoldProvider, robotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, colorFactoryProvider, searchInfoByNamePresenterProvider, realmPlayerSimplePresenterProvider, realmTeamSimplePresenterProvider, robotoMediumProvider, getRecentMatchesByTeamPresenterProvider);
  }

  /**
   * Base fields are set before this activity's own ones. Each line calls get() separately, so
   * fields fed by the same provider receive whatever that provider returns on each call.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    // Inherited fields go through BaseActivity_MembersInjector's static setters.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // Queries the same context provider as the original-context line above, a second time.
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    // pref, robotoRegular and robotoBold are written both through the base injector above and
    // through this class's setters, each time from a new get() call.
    injectPref(instance, prefProvider.get());
    injectSearchInfoByNamePresenter(instance, searchInfoByNamePresenterProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    // Last step; once it returns, each of the twelve providers has been queried and its value
    // assigned to the activity.
    injectGetRecentMatchesByTeamPresenter(instance, getRecentMatchesByTeamPresenterProvider.get());
  }

  /**
   * Assigns the field directly with no checks, so a null argument is stored as is.
   */
  public static void injectContext(SearchActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(SearchActivity instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectPref(SearchActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectSearchInfoByNamePresenter(SearchActivity instance,
      SearchInfoByNamePresenter searchInfoByNamePresenter) {
    instance.searchInfoByNamePresenter = searchInfoByNamePresenter;
  }

  public static void injectRealmPlayerSimplePresenter(SearchActivity instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectRealmTeamSimplePresenter(SearchActivity instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectRobotoRegular(SearchActivity instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRobotoMedium(SearchActivity instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  public static void injectRobotoBold(SearchActivity instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectGetRecentMatchesByTeamPresenter(SearchActivity instance,
      GetRecentMatchesByTeamPresenter getRecentMatchesByTeamPresenter) {
    instance.getRecentMatchesByTeamPresenter = getRecentMatchesByTeamPresenter;
  }
}
