/*
 * Copies dependencies from providers into an EmailResetPasswordActivity1 when injectMembers runs.
 * Fields owned by BaseActivity are set first through BaseActivity_MembersInjector, then the
 * activity's own fields. The preferences, both typefaces and the context provider are each queried
 * twice, once per level, so the base and subclass copies are the same object only if that binding
 * returns a shared instance. The static inject methods each set one field and touch no provider.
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

public final class EmailResetPasswordActivity1_MembersInjector implements MembersInjector<EmailResetPasswordActivity1> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * Feeds both the base originalContext and the activity's own context field.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<LostPasswordPresenter> lostPasswordPresenterProvider;

  public EmailResetPasswordActivity1_MembersInjector(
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
   * Factory equivalent to the constructor; providers are only stored, and nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<EmailResetPasswordActivity1> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<LostPasswordPresenter> lostPasswordPresenterProvider) {
    return new EmailResetPasswordActivity1_MembersInjector(
        navigatorProvider,
        prefProvider,
        robotoBoldProvider,
        robotoRegularProvider,
        contextAndOriginalContextProvider,
        realmConfigurationProvider,
        lostPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(EmailResetPasswordActivity1 instance) {
    // Navigator and RealmConfiguration go only to the base class; this activity declares no fields
    // for them.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(
        instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(
        instance, realmConfigurationProvider.get());
    // Subclass fields are assigned after the base ones, and each value is stored as returned, with
    // no null check.
    instance.pref = prefProvider.get();
    instance.robotoBold = robotoBoldProvider.get();
    instance.robotoRegular = robotoRegularProvider.get();
    instance.context = contextAndOriginalContextProvider.get();
    instance.lostPasswordPresenter = lostPasswordPresenterProvider.get();
  }

  /**
   * Each of these setters lets a caller set one dependency without building the seven providers.
   */
  public static void injectPref(
      EmailResetPasswordActivity1 instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectRobotoBold(
      EmailResetPasswordActivity1 instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(
      EmailResetPasswordActivity1 instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectContext(
      EmailResetPasswordActivity1 instance, Context context) {
    instance.context = context;
  }

  public static void injectLostPasswordPresenter(
      EmailResetPasswordActivity1 instance,
      LostPasswordPresenter lostPasswordPresenter) {
    instance.lostPasswordPresenter = lostPasswordPresenter;
  }
}
