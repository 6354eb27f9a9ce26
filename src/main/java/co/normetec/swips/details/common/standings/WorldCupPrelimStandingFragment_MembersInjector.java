/*
 * Dagger members injector that fills the package-visible fields of a
 * WorldCupPrelimStandingFragment from seven providers. A component obtains it through create and
 * then calls injectMembers on a fragment that has already been constructed. The static inject
 * methods let single fields be set on their own. Base-class fields are set first through
 * BaseFragment_MembersInjector, then the fragment's own fields, so both levels are filled from the
 * same bold and regular providers.
 */
package co.normetec.swips.details.common.standings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorldCupPrelimStandingFragment_MembersInjector
    implements MembersInjector<WorldCupPrelimStandingFragment> {
  /**
   * Providers are held rather than values, so each injection asks for values anew; whether
   * repeated get calls return the same object depends on how each binding is scoped.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Typeface> robotoMediumProvider;

  private final Provider<TeamPresenter> teamPresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<SharedPreferences> prefAndPrefsProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until injectMembers runs.
   */
  public WorldCupPrelimStandingFragment_MembersInjector(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<SharedPreferences> prefAndPrefsProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextProvider = contextProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.teamPresenterProvider = teamPresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.prefAndPrefsProvider = prefAndPrefsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. Callers must keep that order
   * because three arguments share the Typeface type, and swapping them would still compile.
   */
  public static MembersInjector<WorldCupPrelimStandingFragment> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<SharedPreferences> prefAndPrefsProvider) {
    return new WorldCupPrelimStandingFragment_MembersInjector(
        robotoBoldProvider,
        robotoRegularProvider,
        contextProvider,
        robotoMediumProvider,
        teamPresenterProvider,
        realmLeagueSimplePresenterProvider,
        prefAndPrefsProvider);
  }

  @Override
  public void injectMembers(WorldCupPrelimStandingFragment instance) {
    // The superclass fields come first. The fragment declares its own robotoRegular and
    // robotoBold, which are filled separately below by a second get call on the same providers.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
    injectTeamPresenter(instance, teamPresenterProvider.get());
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    // One SharedPreferences provider feeds both prefs and pref, with a separate get call for each.
    injectPrefs(instance, prefAndPrefsProvider.get());
    injectPref(instance, prefAndPrefsProvider.get());
  }

  /**
   * Assigns straight to the field, so the field must stay non-private and visible in this package;
   * making it private would stop this class from compiling.
   */
  public static void injectContext(WorldCupPrelimStandingFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectRobotoRegular(
      WorldCupPrelimStandingFragment instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRobotoBold(
      WorldCupPrelimStandingFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoMedium(
      WorldCupPrelimStandingFragment instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  public static void injectTeamPresenter(
      WorldCupPrelimStandingFragment instance, TeamPresenter teamPresenter) {
    instance.teamPresenter = teamPresenter;
  }

  public static void injectRealmLeagueSimplePresenter(
      WorldCupPrelimStandingFragment instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectPrefs(WorldCupPrelimStandingFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectPref(WorldCupPrelimStandingFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
