/*
 * Fills the injectable fields of a TutorialsActivity2 in two passes. The fields it inherits from
 * the base activity are set first, through the static setters of BaseActivity_MembersInjector. Its
 * own fields are then set through the static setters at the end of this class. Each value comes
 * from a javax.inject Provider stored at construction, and get() is called only when injectMembers
 * runs, so each provider decides whether an instance is shared or fresh. The preferences provider
 * and the context provider each feed two fields, one in the base class and one here.
 */
package co.normetec.swips.tutorials;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.domain.presenters.WelcomePresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class TutorialsActivity2_MembersInjector implements MembersInjector<TutorialsActivity2> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * Feeds two fields: the base activity's original context and this activity's own context.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  private final Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs. Both Typeface
   * providers have the same type, so a caller that swaps the bold and regular arguments still
   * compiles but binds the two fonts the wrong way round.
   */
  public TutorialsActivity2_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<WelcomePresenter> welcomePresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.putUserFollowingPresenterProvider = putUserFollowingPresenterProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
    this.welcomePresenterProvider = welcomePresenterProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor, so the same bold and regular caveat
   * applies. It returns the new object through the Dagger MembersInjector interface.
   */
  public static MembersInjector<TutorialsActivity2> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<WelcomePresenter> welcomePresenterProvider) {
    return new TutorialsActivity2_MembersInjector(
        navigatorProvider, 
        prefProvider, 
        robotoBoldProvider, 
        robotoRegularProvider, 
        contextAndOriginalContextProvider, 
        realmConfigurationProvider, 
        colorFactoryProvider, 
        putUserFollowingPresenterProvider, 
        realmUserPreferenceSimplePresenterProvider, 
        welcomePresenterProvider);
  }

  @Override
  public void injectMembers(TutorialsActivity2 instance) {
    // No setter here reads any other field. The order of these calls therefore only fixes the
    // order in which the providers' get() methods run.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // prefProvider is asked again here rather than reusing the value given to the base field. A
    // provider that builds a new object per call would give the two fields different
    // SharedPreferences instances.
    injectPref(instance, prefProvider.get());
    // This is the same double lookup as for pref: the base original context and this class's
    // context are filled by separate get() calls on one provider.
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    injectPutUserFollowingPresenter(instance, putUserFollowingPresenterProvider.get());
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
    injectWelcomePresenter(instance, welcomePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so that field cannot be private in TutorialsActivity2. There is no
   * null check, and a null argument is stored as is. Because the method is static, it can set this
   * one field without an injector instance.
   */
  public static void injectPref(TutorialsActivity2 instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectContext(TutorialsActivity2 instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(TutorialsActivity2 instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectPutUserFollowingPresenter(TutorialsActivity2 instance,
      PutUserFollowingPresenter putUserFollowingPresenter) {
    instance.putUserFollowingPresenter = putUserFollowingPresenter;
  }

  public static void injectRealmUserPreferenceSimplePresenter(TutorialsActivity2 instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectWelcomePresenter(TutorialsActivity2 instance,
      WelcomePresenter welcomePresenter) {
    instance.welcomePresenter = welcomePresenter;
  }
}
