/*
 * Fills an EmailResetPasswordActivity2 with its dependencies. It holds one Provider per
 * dependency, and injectMembers takes a value from each and stores it in the activity. Fields
 * declared on BaseActivity are set first through BaseActivity_MembersInjector, followed by the
 * activity's own fields through this class's static inject methods, which can also be called
 * alone.
 */
package co.normetec.swips.emaillogin;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.LostPasswordPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class EmailResetPasswordActivity2_MembersInjector implements MembersInjector<EmailResetPasswordActivity2> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * One provider feeds two fields: BaseActivity's originalContext and the activity's own context
   * field.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<LostPasswordPresenter> lostPasswordPresenterProvider;

  public EmailResetPasswordActivity2_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<LostPasswordPresenter> lostPasswordPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.lostPasswordPresenterProvider = lostPasswordPresenterProvider;
  }

  /**
   * Factory with the same argument order as the constructor; it only wraps the seven providers.
   */
  public static MembersInjector<EmailResetPasswordActivity2> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<LostPasswordPresenter> lostPasswordPresenterProvider) {
    return new EmailResetPasswordActivity2_MembersInjector(navigatorProvider, prefProvider, robotoBoldProvider, robotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, lostPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(EmailResetPasswordActivity2 instance) {
    // Superclass fields are assigned before the subclass's own fields. Every field gets its own
    // get() call, even when two fields share a provider.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // Preferences, both fonts and the context are fetched from their providers a second time for
    // the activity's own fields. Whether these match the base-class values depends on how each
    // provider is scoped.
    injectPref(instance, prefProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectLostPasswordPresenter(instance, lostPasswordPresenterProvider.get());
  }

  /**
   * Each static setter writes a package-private field directly, which works because this class
   * shares the activity's package.
   */
  public static void injectPref(EmailResetPasswordActivity2 instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectRobotoBold(EmailResetPasswordActivity2 instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(EmailResetPasswordActivity2 instance,
      Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectContext(EmailResetPasswordActivity2 instance, Context context) {
    instance.context = context;
  }

  public static void injectLostPasswordPresenter(EmailResetPasswordActivity2 instance,
      LostPasswordPresenter lostPasswordPresenter) {
    instance.lostPasswordPresenter = lostPasswordPresenter;
  }
}
