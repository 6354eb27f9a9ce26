/*
 * Fills the activity's injected fields from seven providers. injectMembers first sets the
 * BaseActivity fields through BaseActivity_MembersInjector and then sets this class's own fields.
 * Three providers feed two fields each: prefProvider feeds both pref fields,
 * regularAndRobotoRegularProvider feeds the base regular typeface and regular, and
 * contextAndOriginalContextProvider feeds originalContext and context. Each get() call is made
 * separately, so whether the paired fields hold one instance depends on how the provider is
 * scoped.
 */
package co.normetec.swips.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class LogInOrOutActivity_MembersInjector implements MembersInjector<LogInOrOutActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<SharedPreferences> prefProvider;
  private final Provider<Typeface> robotoBoldProvider;
  private final Provider<Typeface> regularAndRobotoRegularProvider;
  private final Provider<Context> contextAndOriginalContextProvider;
  private final Provider<RealmConfiguration> realmConfigurationProvider;
  private final Provider<ColorFactory> colorFactoryProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public LogInOrOutActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.colorFactoryProvider = colorFactoryProvider;
  }

  public static MembersInjector<LogInOrOutActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider) {
    return new LogInOrOutActivity_MembersInjector(navigatorProvider, prefProvider, robotoBoldProvider, regularAndRobotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, colorFactoryProvider);
  }

  /**
   * Sets the base-class fields before this class's fields. Each provider's get() is called again
   * for each field it feeds.
   */
  @Override
  public void injectMembers(LogInOrOutActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    injectPref(instance, prefProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
  }

  /**
   * Writes the field directly, so pref (and the fields set by the injectors below) must stay
   * non-private and in this package.
   */
  public static void injectPref(LogInOrOutActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectRegular(LogInOrOutActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectContext(LogInOrOutActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(LogInOrOutActivity instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }
}
