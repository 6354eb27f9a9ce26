/*
 * Fills the injected fields of an InputActivity with Dagger, from seven providers passed to the
 * constructor or to the static create factory. injectMembers first sets the fields declared on
 * BaseActivity through BaseActivity_MembersInjector, then the activity's own fields through the
 * static inject methods below. Several providers feed two fields each: the context provider serves
 * both the original context and context, and the preference and both typeface providers serve both
 * a base field and an activity field.
 */
package co.normetec.swips.details.common.discussionboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class InputActivity_MembersInjector implements MembersInjector<InputActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> boldAndRobotoBoldProvider;

  private final Provider<Typeface> regularAndRobotoRegularProvider;

  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  /**
   * Stores the providers without calling them; instances are obtained only when injectMembers
   * runs.
   */
  public InputActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider, Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<InputActivity> create(Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider, Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider) {
    return new InputActivity_MembersInjector(navigatorProvider, prefProvider, boldAndRobotoBoldProvider, regularAndRobotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, realmTeamSimplePresenterProvider);
  }

  @Override
  public void injectMembers(InputActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // Each get() call is separate, so whether paired fields such as the base and activity context
    // share one instance depends on how the provider is scoped.
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    // These are the same providers used for the base class typefaces above, so the activity's bold
    // and regular fields receive the RobotoBold and RobotoRegular typefaces.
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * The static inject methods write directly to package-visible fields of InputActivity, so those
   * fields must stay non-private for these assignments to compile.
   */
  public static void injectContext(InputActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectRealmTeamSimplePresenter(InputActivity instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectBold(InputActivity instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectRegular(InputActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectPref(InputActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
