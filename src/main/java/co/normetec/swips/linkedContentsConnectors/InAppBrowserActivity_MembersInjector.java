/*
 * Fills an InAppBrowserActivity's injected fields from six providers. First it sets the fields
 * owned by BaseActivity through that class's static injectors, then the four fields this activity
 * declares. The same provider feeds both layers: the regular typeface provider supplies both the
 * base RobotoRegular and the activity's regular field, and the context provider supplies both
 * originalContext and context. The static inject methods set one field each, for callers that
 * inject a single value.
 */
package co.normetec.swips.linkedContentsConnectors;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class InAppBrowserActivity_MembersInjector implements MembersInjector<InAppBrowserActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<SharedPreferences> prefProvider;
  private final Provider<Typeface> robotoBoldProvider;
  /**
   * One provider serves two fields: the base class's regular typeface and the activity's regular
   * field.
   */
  private final Provider<Typeface> regularAndRobotoRegularProvider;
  private final Provider<Context> contextAndOriginalContextProvider;
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public InAppBrowserActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider, Provider<Typeface> robotoBoldProvider, Provider<Typeface> regularAndRobotoRegularProvider, Provider<Context> contextAndOriginalContextProvider, Provider<RealmConfiguration> realmConfigurationProvider) {  
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  /**
   * Factory that only wraps the constructor, with the providers in the same order.
   */
  public static MembersInjector<InAppBrowserActivity> create(Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider, Provider<Typeface> robotoBoldProvider, Provider<Typeface> regularAndRobotoRegularProvider, Provider<Context> contextAndOriginalContextProvider, Provider<RealmConfiguration> realmConfigurationProvider) {  
      return new InAppBrowserActivity_MembersInjector(navigatorProvider, prefProvider, robotoBoldProvider, regularAndRobotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider);
  }

  @Override
  public void injectMembers(InAppBrowserActivity instance) {
    // Base-class fields are set before the subclass fields.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // Each field calls get() again, so whether regular is the same object the base class received
    // depends on the provider's scope.
    instance.regular = regularAndRobotoRegularProvider.get();
    instance.robotoBold = robotoBoldProvider.get();
    instance.pref = prefProvider.get();
    instance.context = contextAndOriginalContextProvider.get();
  }

  /**
   * Each of these static setters writes one field and leaves every other field of the instance
   * untouched.
   */
  public static void injectRegular(InAppBrowserActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectRobotoBold(InAppBrowserActivity instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectPref(InAppBrowserActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectContext(InAppBrowserActivity instance, Context context) {
    instance.context = context;
  }
}
