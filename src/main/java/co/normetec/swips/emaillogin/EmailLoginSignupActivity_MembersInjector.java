/*
 * Sets the dependency fields of EmailLoginSignupActivity from eleven Dagger Providers: six feed
 * the base activity's members and five supply presenters. Construction, directly or through
 * create, only records the providers. injectMembers then resolves them in a fixed order. First
 * come the navigator, preferences, typefaces, context and Realm configuration through
 * BaseActivity_MembersInjector. Next, the same preferences, typefaces and context go again into
 * this activity's fields. Last come the presenters, each set through one of the static setters
 * below.
 */
package co.normetec.swips.emaillogin;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.EmailSignUpPresenter;
import co.normetec.domain.presenters.GetUserFollowingsFromWebPresenter;
import co.normetec.domain.presenters.PostLoginInfoPresenter;
import co.normetec.domain.presenters.RequestConfirmationEmailPresenter;
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class EmailLoginSignupActivity_MembersInjector
    implements MembersInjector<EmailLoginSignupActivity> {
  /**
   * The first six providers match the change-password injector's, in the same order, since both
   * activities pass them to the same BaseActivity_MembersInjector calls.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * This provider is read twice per injection: once for the base class's original context and once
   * for this activity's context field.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<EmailSignUpPresenter> emailSignUpPresenterProvider;

  private final Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider;

  private final Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider;

  private final Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider;

  private final Provider<RequestConfirmationEmailPresenter> requestConfirmationEmailPresenterProvider;

  /**
   * The two typeface providers share a type, so swapping them compiles and exchanges bold with
   * regular. Every other argument has a distinct type and a misplaced one fails to compile.
   */
  public EmailLoginSignupActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider, Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<EmailSignUpPresenter> emailSignUpPresenterProvider,
      Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider,
      Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider,
      Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider,
      Provider<RequestConfirmationEmailPresenter> requestConfirmationEmailPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.emailSignUpPresenterProvider = emailSignUpPresenterProvider;
    this.postLoginInfoPresenterProvider = postLoginInfoPresenterProvider;
    this.getUserFollowingsFromWebPresenterProvider = getUserFollowingsFromWebPresenterProvider;
    this.syncAllUserFollowingPresenterProvider = syncAllUserFollowingPresenterProvider;
    this.requestConfirmationEmailPresenterProvider = requestConfirmationEmailPresenterProvider;
  }

  /**
   * A static alternative to the constructor. It passes the arguments straight through without
   * checks, so a null provider only fails when injectMembers calls get() on it.
   */
  public static MembersInjector<EmailLoginSignupActivity> create(
      Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<EmailSignUpPresenter> emailSignUpPresenterProvider,
      Provider<PostLoginInfoPresenter> postLoginInfoPresenterProvider,
      Provider<GetUserFollowingsFromWebPresenter> getUserFollowingsFromWebPresenterProvider,
      Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider,
      Provider<RequestConfirmationEmailPresenter> requestConfirmationEmailPresenterProvider) {
    return new EmailLoginSignupActivity_MembersInjector(
        navigatorProvider,
        prefProvider,
        robotoBoldProvider,
        robotoRegularProvider,
        contextAndOriginalContextProvider,
        realmConfigurationProvider,
        emailSignUpPresenterProvider,
        postLoginInfoPresenterProvider,
        getUserFollowingsFromWebPresenterProvider,
        syncAllUserFollowingPresenterProvider,
        requestConfirmationEmailPresenterProvider);
  }

  @Override
  public void injectMembers(EmailLoginSignupActivity instance) {
    // Nothing is cached between injections. Each call asks every provider anew, so a second
    // activity instance may get fresh or shared objects depending on each binding's scope.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // These four calls hit the providers a second time. If a provider is unscoped, the base class
    // and this class may hold different objects.
    injectPref(instance, prefProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextAndOriginalContextProvider.get());
    // Presenters are set last, after all base and shared fields, in the order they are declared. A
    // provider whose get() throws stops injection there and leaves the later presenters unset.
    injectEmailSignUpPresenter(instance, emailSignUpPresenterProvider.get());
    injectPostLoginInfoPresenter(instance, postLoginInfoPresenterProvider.get());
    injectGetUserFollowingsFromWebPresenter(instance, getUserFollowingsFromWebPresenterProvider.get());
    injectSyncAllUserFollowingPresenter(instance, syncAllUserFollowingPresenterProvider.get());
    injectRequestConfirmationEmailPresenter(instance, requestConfirmationEmailPresenterProvider.get());
  }

  /**
   * A direct assignment with no check; a null is stored as-is.
   */
  public static void injectPref(EmailLoginSignupActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectRobotoBold(EmailLoginSignupActivity instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(EmailLoginSignupActivity instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectContext(EmailLoginSignupActivity instance, Context context) {
    instance.context = context;
  }

  /**
   * Each presenter setter writes exactly one field. Being public and static, it can be called
   * without an injector instance.
   */
  public static void injectEmailSignUpPresenter(EmailLoginSignupActivity instance,
      EmailSignUpPresenter emailSignUpPresenter) {
    instance.emailSignUpPresenter = emailSignUpPresenter;
  }

  public static void injectPostLoginInfoPresenter(EmailLoginSignupActivity instance,
      PostLoginInfoPresenter postLoginInfoPresenter) {
    instance.postLoginInfoPresenter = postLoginInfoPresenter;
  }

  public static void injectGetUserFollowingsFromWebPresenter(EmailLoginSignupActivity instance,
      GetUserFollowingsFromWebPresenter getUserFollowingsFromWebPresenter) {
    instance.getUserFollowingsFromWebPresenter = getUserFollowingsFromWebPresenter;
  }

  public static void injectSyncAllUserFollowingPresenter(EmailLoginSignupActivity instance,
      SyncAllUserFollowingPresenter syncAllUserFollowingPresenter) {
    instance.syncAllUserFollowingPresenter = syncAllUserFollowingPresenter;
  }

  public static void injectRequestConfirmationEmailPresenter(EmailLoginSignupActivity instance,
      RequestConfirmationEmailPresenter requestConfirmationEmailPresenter) {
    // This is the final write of injectMembers. Once it returns, every field named in this class
    // holds the value its provider gave.
    instance.requestConfirmationEmailPresenter = requestConfirmationEmailPresenter;
  }
}
