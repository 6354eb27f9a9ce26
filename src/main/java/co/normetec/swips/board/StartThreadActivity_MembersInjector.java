/*
 * Dagger members injector that fills StartThreadActivity's injected fields from eleven providers.
 * injectMembers first sets the base activity's fields through BaseActivity_MembersInjector, then
 * the activity's own fields. The preferences, both typeface and the context providers are each
 * read twice, once for a base field and once for a subclass field. The paired fields hold the same
 * object only if the provider returns the same instance on each get().
 */
package co.normetec.swips.board;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Holds providers, not resolved instances, so one injector can fill any number of activity
 * instances.
 */
public final class StartThreadActivity_MembersInjector implements MembersInjector<StartThreadActivity> {
  /**
   * Used only for the base activity's navigator.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * Read twice: for the base class pref and for StartThreadActivity's pref.
   */
  private final Provider<SharedPreferences> prefProvider;

  /**
   * Supplies both the base robotoBold and this activity's bold.
   */
  private final Provider<Typeface> boldAndRobotoBoldProvider;

  /**
   * Supplies both the base robotoRegular and this activity's regular.
   */
  private final Provider<Typeface> regularAndRobotoRegularProvider;

  /**
   * Supplies both the base originalContext and this activity's context.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  /**
   * Used only for the base activity's realmConfiguration.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  /**
   * Only stores the providers; get() is first called in injectMembers.
   */
  public StartThreadActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.postDelOrPutBoardEntryPresenterProvider = postDelOrPutBoardEntryPresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
  }

  /**
   * Arguments go straight to the constructor in the same order. Several share a type, such as the
   * two Typeface providers, so a swapped pair would still compile.
   */
  public static MembersInjector<StartThreadActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider) {
    return new StartThreadActivity_MembersInjector(navigatorProvider, prefProvider, boldAndRobotoBoldProvider, regularAndRobotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, postDelOrPutBoardEntryPresenterProvider, realmTeamSimplePresenterProvider, realmPlayerSimplePresenterProvider, realmLeagueSimplePresenterProvider, realmUserPreferenceSimplePresenterProvider);
  }

  @Override
  public void injectMembers(StartThreadActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // A second get() on the context provider, so context and originalContext can differ if that
    // provider is not scoped.
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectPref(instance, prefProvider.get());
    // regular takes the regular typeface and bold the bold one, each from a fresh get().
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    injectBold(instance, boldAndRobotoBoldProvider.get());
    // Each presenter provider is read once, for a field that only this activity declares.
    injectPostDelOrPutBoardEntryPresenter(instance, postDelOrPutBoardEntryPresenterProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
  }

  /**
   * These public static setters assign the package-visible fields directly, the same pattern used
   * above through BaseActivity_MembersInjector.
   */
  public static void injectContext(StartThreadActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectPref(StartThreadActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectRegular(StartThreadActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectBold(StartThreadActivity instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectPostDelOrPutBoardEntryPresenter(
      StartThreadActivity instance, PostDelOrPutBoardEntryPresenter postDelOrPutBoardEntryPresenter) {
    instance.postDelOrPutBoardEntryPresenter = postDelOrPutBoardEntryPresenter;
  }

  public static void injectRealmTeamSimplePresenter(StartThreadActivity instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectRealmPlayerSimplePresenter(StartThreadActivity instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectRealmLeagueSimplePresenter(StartThreadActivity instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectRealmUserPreferenceSimplePresenter(StartThreadActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }
}
