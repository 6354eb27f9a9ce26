/*
 * Fills an EmailConfirmationActivity with its dependencies by pulling each value from a stored
 * Provider at injection time. create or the constructor keeps ten providers without resolving
 * them. injectMembers first sets the inherited fields through BaseActivity_MembersInjector, then
 * sets this activity's own fields through the static setters below. A single injectMembers call
 * makes 14 get() calls: 6 for inherited slots and 8 for own slots. The pref, font and context
 * providers are each read twice, once for the inherited slot and once for the own slot.
 */
package co.normetec.swips.emaillogin;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.domain.presenters.RequestConfirmationEmailPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class EmailConfirmationActivity_MembersInjector implements MembersInjector<EmailConfirmationActivity> {
  /**
   * Providers are kept unresolved, so nothing is created when this injector is built; values come
   * into being only when injectMembers calls get().
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  /**
   * The bold and regular providers share the Typeface type, so only their position in the
   * parameter list tells them apart.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * One provider feeds two slots: the inherited original context and this activity's own context
   * field, each through its own get() call.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider;

  private final Provider<RequestConfirmationEmailPresenter> requestConfirmationEmailPresenterProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  private final Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider;

  /**
   * No provider is checked for null here; a null one fails only later, with a NullPointerException
   * when injectMembers calls get() on it.
   */
  public EmailConfirmationActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<RequestConfirmationEmailPresenter> requestConfirmationEmailPresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.checkIfEmailConfirmedPresenterProvider = checkIfEmailConfirmedPresenterProvider;
    this.requestConfirmationEmailPresenterProvider = requestConfirmationEmailPresenterProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
    this.putUserFollowingPresenterProvider = putUserFollowingPresenterProvider;
  }

  /**
   * The arguments go to the constructor in the same order. Swapping the two Typeface providers
   * still compiles but puts the bold face in the regular slot and the regular face in the bold
   * slot.
   */
  public static MembersInjector<EmailConfirmationActivity> create(
      Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<RequestConfirmationEmailPresenter> requestConfirmationEmailPresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider) {
    return new EmailConfirmationActivity_MembersInjector(navigatorProvider, prefProvider, robotoBoldProvider, robotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, checkIfEmailConfirmedPresenterProvider, requestConfirmationEmailPresenterProvider, realmUserPreferenceSimplePresenterProvider, putUserFollowingPresenterProvider);
  }

  @Override
  public void injectMembers(EmailConfirmationActivity instance) {
    // Inherited slots are filled first, so by the time the own fields are set, the base part of
    // the activity already holds navigator, prefs, fonts, original context and Realm
    // configuration.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // These four values are set a second time through this class's setters, each with a new get()
    // call; if a provider is unscoped, the inherited slot and this slot may end up holding
    // different instances.
    injectPref(instance, prefProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectCheckIfEmailConfirmedPresenter(instance, checkIfEmailConfirmedPresenterProvider.get());
    injectRequestConfirmationEmailPresenter(instance, requestConfirmationEmailPresenterProvider.get());
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
    injectPutUserFollowingPresenter(instance, putUserFollowingPresenterProvider.get());
  }

  /**
   * Each setter writes the field directly, so the activity's fields must not be private. A null
   * instance throws NullPointerException; a null value is stored as it is.
   */
  public static void injectPref(EmailConfirmationActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectRobotoBold(EmailConfirmationActivity instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(EmailConfirmationActivity instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectContext(EmailConfirmationActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectCheckIfEmailConfirmedPresenter(
      EmailConfirmationActivity instance,
      CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter) {
    instance.checkIfEmailConfirmedPresenter = checkIfEmailConfirmedPresenter;
  }

  public static void injectRequestConfirmationEmailPresenter(
      EmailConfirmationActivity instance,
      RequestConfirmationEmailPresenter requestConfirmationEmailPresenter) {
    instance.requestConfirmationEmailPresenter = requestConfirmationEmailPresenter;
  }

  public static void injectRealmUserPreferenceSimplePresenter(
      EmailConfirmationActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectPutUserFollowingPresenter(
      EmailConfirmationActivity instance, PutUserFollowingPresenter putUserFollowingPresenter) {
    instance.putUserFollowingPresenter = putUserFollowingPresenter;
  }
}
