/*
 * Fills the injected fields of a TutorialsFragment3 from dagger Providers. The create method and
 * the constructor only store the thirteen providers. No value is fetched until injectMembers runs,
 * which calls get() on each provider at that moment and writes the result into the fragment.
 * Fields of the base fragment are set first through BaseFragment_MembersInjector, then the
 * fragment's own fields through the static inject methods here, each of which assigns one field
 * directly.
 */
package co.normetec.swips.tutorials.tu04TeamPlayerSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialsFragment3_MembersInjector implements MembersInjector<TutorialsFragment3> {
  /**
   * Read twice per injection: once for the base fragment's field and once through injectRobotoBold
   * below.
   */
  private final Provider<Typeface> robotoBoldProvider;

  /**
   * Read twice per injection, like robotoBoldProvider, once for the base fragment and once through
   * injectRobotoRegular.
   */
  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<Typeface> robotoMediumProvider;

  private final Provider<SharedPreferences> prefProvider;

  /**
   * The four Realm presenters and three domain presenters below are handled like the other
   * providers: fetched once per injectMembers call and assigned as returned.
   */
  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<TeamPresenter> teamPresenterProvider;

  private final Provider<PlayerPresenter> playerPresenterProvider;

  private final Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider;

  /**
   * Providers are stored, not their values, so each injectMembers call asks them again and can
   * receive whatever they return at that time.
   */
  public TutorialsFragment3_MembersInjector(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextProvider = contextProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.prefProvider = prefProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.teamPresenterProvider = teamPresenterProvider;
    this.playerPresenterProvider = playerPresenterProvider;
    this.updateUserPreferencePresenterProvider = updateUserPreferencePresenterProvider;
  }

  /**
   * Static entry point equal to calling the constructor; three parameters share the Typeface type,
   * so swapped arguments still compile and would put the wrong font in a field.
   */
  public static MembersInjector<TutorialsFragment3> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider) {
    return new TutorialsFragment3_MembersInjector(robotoBoldProvider, robotoRegularProvider, contextProvider, colorFactoryProvider, robotoMediumProvider, prefProvider, realmUserPreferenceSimplePresenterProvider, realmLeagueSimplePresenterProvider, realmTeamSimplePresenterProvider, realmPlayerSimplePresenterProvider, teamPresenterProvider, playerPresenterProvider, updateUserPreferencePresenterProvider);
  }

  /**
   * Base-class fields come before subclass fields. The robotoBold and robotoRegular providers are
   * called a second time, so whether both assignments get the same Typeface depends on how those
   * providers are scoped.
   */
  @Override
  public void injectMembers(TutorialsFragment3 instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    // From here on only fields reached through the TutorialsFragment3 type are set, in the same
    // order as the providers are held.
    injectContext(instance, contextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectPref(instance, prefProvider.get());
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
    injectTeamPresenter(instance, teamPresenterProvider.get());
    injectPlayerPresenter(instance, playerPresenterProvider.get());
    injectUpdateUserPreferencePresenter(instance, updateUserPreferencePresenterProvider.get());
  }

  /**
   * Each static inject method assigns one field with no null check and no other effect, so a
   * single dependency can be set without running the full injection.
   */
  public static void injectContext(TutorialsFragment3 instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(TutorialsFragment3 instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectRobotoBold(TutorialsFragment3 instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoMedium(TutorialsFragment3 instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  public static void injectRobotoRegular(TutorialsFragment3 instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectPref(TutorialsFragment3 instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  /**
   * The presenter is assigned as the provider returned it.
   */
  public static void injectRealmUserPreferenceSimplePresenter(
      TutorialsFragment3 instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectRealmLeagueSimplePresenter(TutorialsFragment3 instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectRealmTeamSimplePresenter(TutorialsFragment3 instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectRealmPlayerSimplePresenter(TutorialsFragment3 instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectTeamPresenter(TutorialsFragment3 instance,
      TeamPresenter teamPresenter) {
    instance.teamPresenter = teamPresenter;
  }

  public static void injectPlayerPresenter(TutorialsFragment3 instance,
      PlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }

  /**
   * Last assignment made by injectMembers; after it, every provider has been read at least once.
   */
  public static void injectUpdateUserPreferencePresenter(TutorialsFragment3 instance,
      UpdateUserPreferencePresenter updateUserPreferencePresenter) {
    instance.updateUserPreferencePresenter = updateUserPreferencePresenter;
  }
}
