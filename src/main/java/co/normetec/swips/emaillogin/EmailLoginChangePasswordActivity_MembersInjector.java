/*
 * Fills the dependency fields of EmailLoginChangePasswordActivity from a set of Dagger Providers.
 * The providers are captured once, by the constructor or the create factory, and nothing is
 * resolved until injectMembers runs. That method first pushes the navigator, preferences, both
 * typefaces, context and Realm configuration through BaseActivity_MembersInjector. It then sets
 * this activity's own fields through the static inject methods below. Each field write makes its
 * own get() call, so one provider may be asked twice in a single injection.
 */
package co.normetec.swips.emaillogin;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.ChangePasswordPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class EmailLoginChangePasswordActivity_MembersInjector
    implements MembersInjector<EmailLoginChangePasswordActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * One provider serves two targets: the original context handed to BaseActivity_MembersInjector
   * and this activity's own context field.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  /**
   * Only stores the providers and calls none of them, so a binding that fails shows up later,
   * inside injectMembers.
   */
  public EmailLoginChangePasswordActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<ChangePasswordPresenter> changePasswordPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.changePasswordPresenterProvider = changePasswordPresenterProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. The two Typeface providers
   * share a type, so swapping them still compiles and silently exchanges bold with regular.
   */
  public static MembersInjector<EmailLoginChangePasswordActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<ChangePasswordPresenter> changePasswordPresenterProvider) {
    return new EmailLoginChangePasswordActivity_MembersInjector(
        navigatorProvider, prefProvider, robotoBoldProvider, robotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, colorFactoryProvider, changePasswordPresenterProvider);
  }

  @Override
  public void injectMembers(EmailLoginChangePasswordActivity instance) {
    // Base-class members are set before the activity's own ones. If any of these setters reaches
    // the same field as a later call below, the later assignment is the value left in place.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // Preferences, typefaces and context are fetched again rather than reused from the calls
    // above. The activity therefore receives the same object twice only if the provider returns a
    // shared instance, for example when its binding is scoped.
    injectPref(instance, prefProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    injectChangePasswordPresenter(instance, changePasswordPresenterProvider.get());
  }

  /**
   * A plain field write with no null check: whatever the provider returned, null included, is
   * stored, and the field must be visible to this package.
   */
  public static void injectPref(EmailLoginChangePasswordActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectRobotoBold(EmailLoginChangePasswordActivity instance,
      Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(EmailLoginChangePasswordActivity instance,
      Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectContext(EmailLoginChangePasswordActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(EmailLoginChangePasswordActivity instance,
      ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectChangePasswordPresenter(EmailLoginChangePasswordActivity instance,
      ChangePasswordPresenter changePasswordPresenter) {
    instance.changePasswordPresenter = changePasswordPresenter;
  }
}
