/*
 * Fills the six injectable fields of a BaseActivity from Dagger providers. The constructor, or the
 * static create factory, keeps one Provider per field. injectMembers then calls get() on each
 * provider in a fixed order and passes the value to the matching static inject method, which
 * assigns the field directly. Because of this direct access, the target fields on BaseActivity
 * must stay non-private and in this package. The static inject methods can also be called on their
 * own to set a single field without using the providers.
 */
package co.normetec.swips;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.navigation.Navigator;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  /**
   * The bold and regular font providers share the type Provider<Typeface>, so only their position
   * tells them apart.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<Context> originalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public BaseActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> originalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.originalContextProvider = originalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Passing the two Typeface
   * providers swapped would still compile, but it would put the regular font in robotoBold and the
   * bold one in robotoRegular.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> originalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new BaseActivity_MembersInjector(
        navigatorProvider,
        prefProvider,
        robotoBoldProvider,
        robotoRegularProvider,
        originalContextProvider,
        realmConfigurationProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider's get() runs once per injectMembers call. Whether instances are shared between
    // activities depends on the provider's scope, not on this class.
    injectNavigator(instance, navigatorProvider.get());
    injectPref(instance, prefProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectOriginalContext(instance, originalContextProvider.get());
    injectRealmConfiguration(instance, realmConfigurationProvider.get());
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPref(BaseActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectRobotoBold(BaseActivity instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(BaseActivity instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectOriginalContext(BaseActivity instance, Context originalContext) {
    instance.originalContext = originalContext;
  }

  public static void injectRealmConfiguration(
      BaseActivity instance, RealmConfiguration realmConfiguration) {
    instance.realmConfiguration = realmConfiguration;
  }
}
