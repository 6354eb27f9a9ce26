/*
 * Fills an EmailLoginActivity with its dependencies from thirteen stored providers, none of which
 * is resolved until injectMembers runs. Injection goes in two stages. First,
 * BaseActivity_MembersInjector sets the six inherited slots: navigator, prefs, two fonts, original
 * context and Realm configuration. Then the static setters below set this activity's own eleven
 * fields, including the color factory and the login, follow-sync and sign-in presenters. Each
 * assignment makes its own get() call, so one injectMembers run makes 17 calls, and the pref, font
 * and context providers are each read twice.
 */
package co.normetec.swips.emaillogin;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.EmailSignInPresenter;
import co.normetec.domain.presenters.GetUserFollowingsFromWebPresenter;
import co.normetec.domain.presenters.PostLoginInfoPresenter;
import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class EmailLoginActivity_MembersInjector implements MembersInjector<EmailLoginActivity> {
  /**
   * Every provider is held for the lifetime of this injector and read again on each injectMembers
   * call, so injecting two activities draws fresh values, or shared ones if the provider is
   * scoped.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  /**
   * Bold and regular share the Typeface type; only parameter position distinguishes them, and the
   * compiler cannot catch a swap.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * Serves both the inherited original-context slot and this activity's context field, through
   * separate get() calls.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * Used only in the activity's own stage, unlike the first six providers, which also feed the
   * base injector.
   */
  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider;

  private final Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider;

  private final Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  private final Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider;

  private final Provider<EmailSignInPresenter> emailSignInPresenterProvider;

  /**
   * Stores the providers without null checks; a missing one surfaces only as a
   * NullPointerException inside injectMembers.
   */
  public EmailLoginActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider,
      Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider,
      Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider,
      Provider<EmailSignInPresenter> emailSignInPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.postLoginInfoPresenterProvider = postLoginInfoPresenterProvider;
    this.getUserFollowingsFromWebPresenterProvider = getUserFollowingsFromWebPresenterProvider;
    this.syncAllUserFollowingPresenterProvider = syncAllUserFollowingPresenterProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
    this.putUserFollowingPresenterProvider = putUserFollowingPresenterProvider;
    this.emailSignInPresenterProvider = emailSignInPresenterProvider;
  }

  /**
   * Passes the thirteen arguments straight to the constructor in the same order; any caller must
   * keep that order, because several positions differ only by generic type.
   */
  public static MembersInjector<EmailLoginActivity> create(
      Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider,
      Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider,
      Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider,
      Provider<EmailSignInPresenter> emailSignInPresenterProvider) {
    return new EmailLoginActivity_MembersInjector(navigatorProvider, prefProvider, robotoBoldProvider, robotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, colorFactoryProvider, postLoginInfoPresenterProvider, getUserFollowingsFromWebPresenterProvider, syncAllUserFollowingPresenterProvider, realmUserPreferenceSimplePresenterProvider, putUserFollowingPresenterProvider, emailSignInPresenterProvider);
  }

  @Override
  public void injectMembers(EmailLoginActivity instance) {
    // The base stage runs first, so the inherited navigator, preferences and Realm configuration
    // are already present when the presenters are assigned.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // The second assignments of pref, the two fonts and context each call get() again; an unscoped
    // provider may therefore give the own field a different instance from the inherited slot.
    injectPref(instance, prefProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextAndOriginalContextProvider.get());
    // The order after this point only sets independent fields, so reordering these calls changes
    // no outcome unless a setter gains side effects.
    injectColorFactory(instance, colorFactoryProvider.get());
    injectPostLoginInfoPresenter(instance, postLoginInfoPresenterProvider.get());
    injectGetUserFollowingsFromWebPresenter(instance, getUserFollowingsFromWebPresenterProvider.get());
    injectSyncAllUserFollowingPresenter(instance, syncAllUserFollowingPresenterProvider.get());
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
    injectPutUserFollowingPresenter(instance, putUserFollowingPresenterProvider.get());
    injectEmailSignInPresenter(instance, emailSignInPresenterProvider.get());
  }

  /**
   * Each setter writes the field directly, so the activity's fields must not be private. A null
   * instance throws NullPointerException; a null value is stored without complaint.
   */
  public static void injectPref(EmailLoginActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectRobotoBold(EmailLoginActivity instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(EmailLoginActivity instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectContext(EmailLoginActivity instance, Context context) {
    instance.context = context;
  }

  /**
   * Can also be called alone, for example in a test, to set just this field without running the
   * whole injection.
   */
  public static void injectColorFactory(EmailLoginActivity instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectPostLoginInfoPresenter(
      EmailLoginActivity instance, PostLoginInfoPresenter postLoginInfoPresenter) {
    instance.postLoginInfoPresenter = postLoginInfoPresenter;
  }

  public static void injectGetUserFollowingsFromWebPresenter(
      EmailLoginActivity instance,
      GetUserFollowingsFromWebPresenter getUserFollowingsFromWebPresenter) {
    instance.getUserFollowingsFromWebPresenter = getUserFollowingsFromWebPresenter;
  }

  public static void injectSyncAllUserFollowingPresenter(
      EmailLoginActivity instance,
      SyncAllUserFollowingPresenter syncAllUserFollowingPresenter) {
    instance.syncAllUserFollowingPresenter = syncAllUserFollowingPresenter;
  }

  public static void injectRealmUserPreferenceSimplePresenter(
      EmailLoginActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectPutUserFollowingPresenter(
      EmailLoginActivity instance, PutUserFollowingPresenter putUserFollowingPresenter) {
    instance.putUserFollowingPresenter = putUserFollowingPresenter;
  }

  /**
   * Set last in injectMembers, after every other own field.
   */
  public static void injectEmailSignInPresenter(
      EmailLoginActivity instance, EmailSignInPresenter emailSignInPresenter) {
    instance.emailSignInPresenter = emailSignInPresenter;
  }
}
