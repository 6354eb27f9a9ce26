/*
 * Supplies a TransferCommentsActivity with its dependencies, drawn from twelve providers.
 * injectMembers first sets the base-class fields through BaseActivity_MembersInjector and then
 * sets this class's own fields through the static inject methods. Several providers feed two
 * fields: the context provider fills originalContext and context, the pref provider fills the base
 * pref and this class's pref, and the two Typeface providers each fill a base field and an own
 * field. Every assignment makes its own get() call, so whether paired fields receive the same
 * instance depends on how each provider is scoped.
 */
package co.normetec.swips.details;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.GetOrPostPollAndBoardCommentsPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class TransferCommentsActivity_MembersInjector implements MembersInjector<TransferCommentsActivity> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * Read twice during injection, once for the base-class pref and once for this class's pref.
   */
  private final Provider<SharedPreferences> prefProvider;

  /**
   * Feeds both robotoBold in the base class and bold here; it has the same type as the next
   * provider, so only argument position tells them apart.
   */
  private final Provider<Typeface> boldAndRobotoBoldProvider;

  private final Provider<Typeface> regularAndRobotoRegularProvider;

  /**
   * Feeds both originalContext in the base class and context in this class.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  /**
   * Used only by the base-class injection.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider;

  private final Provider<GetOrPostPollAndBoardCommentsPresenter> getOrPostPollAndBoardCommentsPresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public TransferCommentsActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider, Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<GetOrPostPollAndBoardCommentsPresenter> getOrPostPollAndBoardCommentsPresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.checkIfEmailConfirmedPresenterProvider = checkIfEmailConfirmedPresenterProvider;
    this.getOrPostPollAndBoardCommentsPresenterProvider = getOrPostPollAndBoardCommentsPresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order. The
   * two Typeface providers share a type, so swapping them still compiles but fills bold and
   * regular with each other's typeface.
   */
  public static MembersInjector<TransferCommentsActivity> create(
      Provider<Navigator> navigatorProvider, Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<GetOrPostPollAndBoardCommentsPresenter> getOrPostPollAndBoardCommentsPresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider) {
    return new TransferCommentsActivity_MembersInjector(navigatorProvider, prefProvider, boldAndRobotoBoldProvider, regularAndRobotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, colorFactoryProvider, checkIfEmailConfirmedPresenterProvider, getOrPostPollAndBoardCommentsPresenterProvider, realmPlayerSimplePresenterProvider, realmTeamSimplePresenterProvider, realmUserPreferenceSimplePresenterProvider);
  }

  @Override
  public void injectMembers(TransferCommentsActivity instance) {
    // Base-class fields are set first, then this class's own fields; every value comes from a
    // fresh get() call at this point.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    // First get() on the context provider; the second one follows two lines down for the context
    // field.
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // Second get() on the same context provider, this time for this class's context field.
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    // The pref provider is queried again here, separately from the base-class assignment above.
    injectPref(instance, prefProvider.get());
    // The bold and regular providers are each queried a second time here, after the base-class
    // typeface fields were set from them.
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    // The four presenters below are set only on this class and are not passed to the base-class
    // injector.
    injectCheckIfEmailConfirmedPresenter(instance, checkIfEmailConfirmedPresenterProvider.get());
    injectGetOrPostPollAndBoardCommentsPresenter(instance, getOrPostPollAndBoardCommentsPresenterProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
  }

  /**
   * Each static inject method writes the field directly, so the target fields cannot be private;
   * they must be reachable from this package. The methods can also be called one at a time to set
   * a single field.
   */
  public static void injectContext(TransferCommentsActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(TransferCommentsActivity instance,
      ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  /**
   * Sets this class's own pref field, which is a separate call from
   * BaseActivity_MembersInjector.injectPref above.
   */
  public static void injectPref(TransferCommentsActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  /**
   * Sets the bold typeface, taken from the same provider as the base-class robotoBold.
   */
  public static void injectBold(TransferCommentsActivity instance, Typeface bold) {
    instance.bold = bold;
  }

  /**
   * Sets the regular typeface, taken from the same provider as the base-class robotoRegular.
   */
  public static void injectRegular(TransferCommentsActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectCheckIfEmailConfirmedPresenter(
      TransferCommentsActivity instance,
      CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter) {
    instance.checkIfEmailConfirmedPresenter = checkIfEmailConfirmedPresenter;
  }

  /**
   * Assigns the presenter passed in; injectMembers supplies it from
   * getOrPostPollAndBoardCommentsPresenterProvider.
   */
  public static void injectGetOrPostPollAndBoardCommentsPresenter(
      TransferCommentsActivity instance,
      GetOrPostPollAndBoardCommentsPresenter getOrPostPollAndBoardCommentsPresenter) {
    instance.getOrPostPollAndBoardCommentsPresenter = getOrPostPollAndBoardCommentsPresenter;
  }

  public static void injectRealmPlayerSimplePresenter(TransferCommentsActivity instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectRealmTeamSimplePresenter(TransferCommentsActivity instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  /**
   * Last field set by injectMembers; the order in which these own fields are assigned has no
   * effect on one another, since each is a plain field write.
   */
  public static void injectRealmUserPreferenceSimplePresenter(
      TransferCommentsActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }
}
