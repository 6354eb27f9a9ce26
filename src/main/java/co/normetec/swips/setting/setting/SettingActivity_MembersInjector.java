/*
 * Dagger members injector that fills an already constructed SettingActivity with values from nine
 * providers. The constructor and create only store the providers; nothing is resolved until
 * injectMembers runs. injectMembers first sets the fields inherited from BaseActivity through
 * BaseActivity_MembersInjector, then the fields SettingActivity declares itself. The providers for
 * pref, the context, robotoBold and robotoRegular are each asked twice, once per stage. A
 * javax.inject Provider may return a new object on every get(), so those pairs only share one
 * instance when the binding is scoped.
 */
package co.normetec.swips.setting.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * Feeds two targets: BaseActivity's originalContext and SettingActivity's own context field.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<Typeface> robotoMediumProvider;

  /**
   * Only stores the providers; no get() is called here, so building the injector resolves no
   * dependency.
   */
  public SettingActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider, Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider, Provider<Context> contextAndOriginalContextProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider, Provider<ColorFactory> colorFactoryProvider, Provider<Typeface> robotoMediumProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.robotoMediumProvider = robotoMediumProvider;
  }

  /**
   * Static factory that forwards to the constructor; the nine arguments must keep this exact
   * order, since three of them share the Typeface type and a swap would still compile.
   */
  public static MembersInjector<SettingActivity> create(Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider, Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider, Provider<Context> contextAndOriginalContextProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider, Provider<ColorFactory> colorFactoryProvider, Provider<Typeface> robotoMediumProvider) {
    return new SettingActivity_MembersInjector(navigatorProvider, prefProvider, robotoBoldProvider, robotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, realmUserPreferenceSimplePresenterProvider, colorFactoryProvider, robotoMediumProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Base class fields go first so that a subclass field named the same, written in the second
    // stage, is set last.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // Second stage: SettingActivity's own fields. pref, the context and the two Roboto faces come
    // from a fresh get() call, not from the values written above.
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
    injectPref(instance, prefProvider.get());
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
  }

  /**
   * Each static injector is a single package-level field assignment, so one field can be set
   * without building the whole injector.
   */
  public static void injectRealmUserPreferenceSimplePresenter(
      SettingActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectPref(SettingActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectContext(SettingActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(SettingActivity instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectRobotoMedium(SettingActivity instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  public static void injectRobotoBold(SettingActivity instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(SettingActivity instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }
}
