/*
 * Sets every injectable field of a TutorialsActivity, base-class fields first and then its own
 * fields, mirroring the injector for TutorialsActivity2. Values are pulled from javax.inject
 * Providers kept since construction, and nothing is fetched before injectMembers is called, so
 * sharing or freshness of each value is up to its provider. The preferences provider and the
 * context provider are each read twice, once for a base field and once for the matching field
 * declared here.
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

public final class TutorialsActivity_MembersInjector implements MembersInjector<TutorialsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * One provider serves both the base original context and this activity's context field.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<PutUserFollowingPresenter> putUserFollowingPresenterProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  private final Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * Only stores its arguments; no provider is called yet. The bold and regular Typeface providers
   * share a type, so passing them in swapped order compiles without error but puts each font in
   * the other's field.
   */
  public TutorialsActivity_MembersInjector(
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
   * Takes the same argument order as the constructor and returns the injector typed as Dagger's
   * MembersInjector.
   */
  public static MembersInjector<TutorialsActivity> create(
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
    return new TutorialsActivity_MembersInjector(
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
  public void injectMembers(TutorialsActivity instance) {
    // The setters are independent of each other. Changing the order of these lines only changes
    // the order in which the providers are asked for values.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // A second get() on prefProvider, not the value handed to the base field. If the provider
    // returns a new object per call, the two fields end up holding different SharedPreferences
    // objects.
    injectPref(instance, prefProvider.get());
    // Context is looked up a second time as well, so the base original context and this class's
    // context come from two separate calls.
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    injectPutUserFollowingPresenter(instance, putUserFollowingPresenterProvider.get());
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
    injectWelcomePresenter(instance, welcomePresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires it not to be private in TutorialsActivity. A null
   * argument is stored unchanged, because nothing checks it. The method is static, so it can set
   * this single field without building an injector.
   */
  public static void injectPref(TutorialsActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectContext(TutorialsActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(TutorialsActivity instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectPutUserFollowingPresenter(TutorialsActivity instance,
      PutUserFollowingPresenter putUserFollowingPresenter) {
    instance.putUserFollowingPresenter = putUserFollowingPresenter;
  }

  public static void injectRealmUserPreferenceSimplePresenter(TutorialsActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectWelcomePresenter(TutorialsActivity instance,
      WelcomePresenter welcomePresenter) {
    instance.welcomePresenter = welcomePresenter;
  }
}
