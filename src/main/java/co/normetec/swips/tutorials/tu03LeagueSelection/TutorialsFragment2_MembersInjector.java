/*
 * Fills the dependency fields of a TutorialsFragment2 from ten providers passed to the
 * constructor. injectMembers first runs the BaseFragment injector for the bold and regular
 * typefaces. It then sets the fragment's own fields through the static inject methods, asking each
 * provider for a value at the moment of injection. Those setters assign fields directly, so the
 * fields must be visible from this package. Other code can also call a single setter without
 * building a whole injector.
 */
package co.normetec.swips.tutorials.tu03LeagueSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.LeaguePresenter;
import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialsFragment2_MembersInjector implements MembersInjector<TutorialsFragment2> {
  /**
   * Providers are stored rather than values, so each injection asks for a value at that time.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  private final Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider;

  private final Provider<LeaguePresenter> leaguePresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<Typeface> robotoMediumProvider;

  private final Provider<SharedPreferences> prefProvider;

  public TutorialsFragment2_MembersInjector(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider,
      Provider<LeaguePresenter> leaguePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<SharedPreferences> prefProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextProvider = contextProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
    this.updateUserPreferencePresenterProvider = updateUserPreferencePresenterProvider;
    this.leaguePresenterProvider = leaguePresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor in the same order. Swapping
   * two of the Typeface arguments, which share a type, would silently put the wrong font in a
   * field.
   */
  public static MembersInjector<TutorialsFragment2> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider,
      Provider<LeaguePresenter> leaguePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<SharedPreferences> prefProvider) {
    return new TutorialsFragment2_MembersInjector(robotoBoldProvider, robotoRegularProvider, contextProvider, colorFactoryProvider, realmUserPreferenceSimplePresenterProvider, updateUserPreferencePresenterProvider, leaguePresenterProvider, realmLeagueSimplePresenterProvider, robotoMediumProvider, prefProvider);
  }

  @Override
  public void injectMembers(TutorialsFragment2 instance) {
    // Base class fields are set before the subclass fields, so the subclass assignments below run
    // last.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
    injectUpdateUserPreferencePresenter(instance, updateUserPreferencePresenterProvider.get());
    injectLeaguePresenter(instance, leaguePresenterProvider.get());
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    // The regular and bold providers are read a second time here. Whether these values are the
    // same objects as the ones given to the base class depends on how those providers are scoped.
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
    // Must run before the fragment uses any of these fields, which stay null until then.
    injectPref(instance, prefProvider.get());
  }

  /**
   * Each setter writes one field and does no null check, so a provider that returns null leaves
   * that field null.
   */
  public static void injectContext(TutorialsFragment2 instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(TutorialsFragment2 instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectRealmUserPreferenceSimplePresenter(TutorialsFragment2 instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectUpdateUserPreferencePresenter(TutorialsFragment2 instance,
      UpdateUserPreferencePresenter updateUserPreferencePresenter) {
    instance.updateUserPreferencePresenter = updateUserPreferencePresenter;
  }

  public static void injectLeaguePresenter(TutorialsFragment2 instance,
      LeaguePresenter leaguePresenter) {
    instance.leaguePresenter = leaguePresenter;
  }

  public static void injectRealmLeagueSimplePresenter(TutorialsFragment2 instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectRobotoRegular(TutorialsFragment2 instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRobotoBold(TutorialsFragment2 instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoMedium(TutorialsFragment2 instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  public static void injectPref(TutorialsFragment2 instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
