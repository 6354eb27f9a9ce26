/*
 * Fills a WelcomeActivity's injected fields from fourteen javax.inject providers. The constructor,
 * or the static create factory, stores one provider per dependency. injectMembers then calls get()
 * on each provider and passes the value to a static setter. The BaseActivity_MembersInjector
 * setters for inherited fields run first, then this class's own setters. These setters assign
 * fields directly, so the matching WelcomeActivity fields must stay visible from this package.
 * Nothing is checked for null, so a missing provider only shows up as a NullPointerException when
 * injectMembers runs.
 */
package co.normetec.swips.welcome;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.ConvertAndStoreUpdateInfoPresenter;
import co.normetec.domain.presenters.DownloadInfoUpdateOnlyPresenter;
import co.normetec.domain.presenters.GetInitialParametersPresenter;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmMatchSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Every provider field is final and set once, so one injector can serve any number of activity
 * instances. Each injectMembers call asks the providers again rather than reusing earlier values.
 */
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  /**
   * robotoBoldProvider and robotoRegularProvider share the type Provider<Typeface>. Swapping them
   * in the constructor or in create still compiles and only shows up as the wrong font at runtime.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * One provider feeds two fields: the inherited originalContext and this activity's own context.
   * Each of the two is filled by a separate get() call.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<RealmUserPreferenceSimplePresenter>
      realmUserPreferenceSimplePresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  private final Provider<RealmMatchSimplePresenter> realmMatchSimplePresenterProvider;

  private final Provider<DownloadInfoUpdateOnlyPresenter> downloadInfoUpdateOnlyPresenterProvider;

  private final Provider<ConvertAndStoreUpdateInfoPresenter>
      convertAndStoreUpdateInfoPresenterProvider;

  private final Provider<GetInitialParametersPresenter> getInitialParametersPresenterProvider;

  /**
   * Parameters are matched by position, and create forwards them in the same order. When adding or
   * removing a dependency, change the signature, the assignments and create together.
   */
  public WelcomeActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider, Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider, Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider,
      Provider<RealmMatchSimplePresenter> realmMatchSimplePresenterProvider,
      Provider<DownloadInfoUpdateOnlyPresenter> downloadInfoUpdateOnlyPresenterProvider,
      Provider<ConvertAndStoreUpdateInfoPresenter> convertAndStoreUpdateInfoPresenterProvider,
      Provider<GetInitialParametersPresenter> getInitialParametersPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.realmMatchSimplePresenterProvider = realmMatchSimplePresenterProvider;
    this.downloadInfoUpdateOnlyPresenterProvider = downloadInfoUpdateOnlyPresenterProvider;
    this.convertAndStoreUpdateInfoPresenterProvider = convertAndStoreUpdateInfoPresenterProvider;
    this.getInitialParametersPresenterProvider = getInitialParametersPresenterProvider;
  }

  /**
   * Returns the injector typed as the Dagger MembersInjector interface, so callers depend only on
   * that interface. It does nothing beyond calling the constructor with the same arguments in the
   * same order.
   */
  public static MembersInjector<WelcomeActivity> create(Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider, Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider, Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<SubscribeOn> subscribeOnProvider, Provider<ObserveOn> observeOnProvider,
      Provider<RealmMatchSimplePresenter> realmMatchSimplePresenterProvider,
      Provider<DownloadInfoUpdateOnlyPresenter> downloadInfoUpdateOnlyPresenterProvider,
      Provider<ConvertAndStoreUpdateInfoPresenter> convertAndStoreUpdateInfoPresenterProvider,
      Provider<GetInitialParametersPresenter> getInitialParametersPresenterProvider) {
    return new WelcomeActivity_MembersInjector(navigatorProvider, prefProvider, robotoBoldProvider,
        robotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider,
        realmUserPreferenceSimplePresenterProvider, realmLeagueSimplePresenterProvider,
        subscribeOnProvider, observeOnProvider, realmMatchSimplePresenterProvider,
        downloadInfoUpdateOnlyPresenterProvider, convertAndStoreUpdateInfoPresenterProvider,
        getInitialParametersPresenterProvider);
  }

  /**
   * Each get() is called at the moment of assignment, so the pref, robotoBold, robotoRegular and
   * context providers are each asked twice per call. Unless those providers hand back a shared
   * instance, the inherited field and this class's field can end up holding different objects. If
   * a provider throws partway through, the activity is left partly injected: earlier fields are
   * set and later ones stay unset.
   */
  @Override
  public void injectMembers(WelcomeActivity instance) {
    // The base-class setters run before the activity's own setters. navigator and
    // realmConfiguration are injected only here, through BaseActivity_MembersInjector, and are
    // never set by this class's static methods.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance,
        contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance,
        realmConfigurationProvider.get());
    // From here on the values go to fields declared on WelcomeActivity itself. Several of these
    // setters share their names with the base-class calls above but write this class's fields.
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectPref(instance, prefProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRealmUserPreferenceSimplePresenter(instance,
        realmUserPreferenceSimplePresenterProvider.get());
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    injectSubscribeOn(instance, subscribeOnProvider.get());
    injectObserveOn(instance, observeOnProvider.get());
    injectRealmMatchSimplePresenter(instance, realmMatchSimplePresenterProvider.get());
    injectDownloadInfoUpdateOnlyPresenter(instance,
        downloadInfoUpdateOnlyPresenterProvider.get());
    injectConvertAndStoreUpdateInfoPresenter(instance,
        convertAndStoreUpdateInfoPresenterProvider.get());
    injectGetInitialParametersPresenter(instance, getInitialParametersPresenterProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no null check and no copy. Other code can
   * call one on its own to set a single dependency without going through injectMembers.
   */
  public static void injectContext(WelcomeActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectPref(WelcomeActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectRobotoBold(WelcomeActivity instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(WelcomeActivity instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRealmUserPreferenceSimplePresenter(WelcomeActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectRealmLeagueSimplePresenter(WelcomeActivity instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectSubscribeOn(WelcomeActivity instance, SubscribeOn subscribeOn) {
    instance.subscribeOn = subscribeOn;
  }

  public static void injectObserveOn(WelcomeActivity instance, ObserveOn observeOn) {
    instance.observeOn = observeOn;
  }

  public static void injectRealmMatchSimplePresenter(WelcomeActivity instance,
      RealmMatchSimplePresenter realmMatchSimplePresenter) {
    instance.realmMatchSimplePresenter = realmMatchSimplePresenter;
  }

  public static void injectDownloadInfoUpdateOnlyPresenter(WelcomeActivity instance,
      DownloadInfoUpdateOnlyPresenter downloadInfoUpdateOnlyPresenter) {
    instance.downloadInfoUpdateOnlyPresenter = downloadInfoUpdateOnlyPresenter;
  }

  public static void injectConvertAndStoreUpdateInfoPresenter(WelcomeActivity instance,
      ConvertAndStoreUpdateInfoPresenter convertAndStoreUpdateInfoPresenter) {
    instance.convertAndStoreUpdateInfoPresenter = convertAndStoreUpdateInfoPresenter;
  }

  public static void injectGetInitialParametersPresenter(WelcomeActivity instance,
      GetInitialParametersPresenter getInitialParametersPresenter) {
    instance.getInitialParametersPresenter = getInitialParametersPresenter;
  }
}
