/*
 * Supplies a MatchLineupFootballFragment with its fonts, presenters, context and shared
 * preferences by implementing Dagger's MembersInjector. The ten providers are captured once at
 * construction. injectMembers then pulls a value from each provider and writes it straight into
 * the fragment's fields through the static inject methods, which assign without any checks. The
 * base-fragment injector runs first, so the inherited fields are set before the fragment's own
 * ones. The fields stay null until injectMembers has run on the instance.
 */
package co.normetec.swips.details.match.lineup;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchLineupFootballFragment_MembersInjector implements MembersInjector<MatchLineupFootballFragment> {
  /**
   * Three providers share the Typeface type, so only their position in the constructor and create
   * parameter lists tells them apart. Swapping two of those arguments would still compile but
   * would hand the wrong font to a field.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<PlayerPresenter> playerPresenterProvider;

  private final Provider<TeamPresenter> teamPresenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Typeface> robotoMediumProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider;

  /**
   * Stores the providers without calling them; no value is obtained until injectMembers runs.
   */
  public MatchLineupFootballFragment_MembersInjector(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.playerPresenterProvider = playerPresenterProvider;
    this.teamPresenterProvider = teamPresenterProvider;
    this.contextProvider = contextProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.prefsProvider = prefsProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.playersNamesFromWebPresenterProvider = playersNamesFromWebPresenterProvider;
  }

  /**
   * Forwards the ten providers to the constructor in the same order, so callers must pass the
   * three Typeface providers in the bold, regular and medium positions exactly as listed.
   */
  public static MembersInjector<MatchLineupFootballFragment> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider) {
    return new MatchLineupFootballFragment_MembersInjector(robotoBoldProvider, robotoRegularProvider, realmLeagueSimplePresenterProvider, playerPresenterProvider, teamPresenterProvider, contextProvider, robotoMediumProvider, prefsProvider, realmPlayerSimplePresenterProvider, playersNamesFromWebPresenterProvider);
  }

  @Override
  public void injectMembers(MatchLineupFootballFragment instance) {
    // The base fragment's fields are filled first through its own injector. Each get() call here
    // is separate, so robotoBoldProvider and robotoRegularProvider are each queried twice in this
    // method: once here and again for the fragment's own inject calls below.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    injectPlayerPresenter(instance, playerPresenterProvider.get());
    injectTeamPresenter(instance, teamPresenterProvider.get());
    injectContext(instance, contextProvider.get());
    // Sets robotoBold through the fragment's own type, using a second get() on the same provider
    // used for the base call above.
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
    injectPlayersNamesFromWebPresenter(instance, playersNamesFromWebPresenterProvider.get());
  }

  /**
   * Each static inject method is a single field assignment with no null check, so a null value
   * from a provider is stored as null. Being public and static, they let one field be set without
   * building an injector.
   */
  public static void injectRealmLeagueSimplePresenter(MatchLineupFootballFragment instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectPlayerPresenter(MatchLineupFootballFragment instance,
      PlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }

  public static void injectTeamPresenter(MatchLineupFootballFragment instance,
      TeamPresenter teamPresenter) {
    instance.teamPresenter = teamPresenter;
  }

  public static void injectContext(MatchLineupFootballFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectRobotoBold(MatchLineupFootballFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoRegular(MatchLineupFootballFragment instance,
      Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRobotoMedium(MatchLineupFootballFragment instance,
      Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  /**
   * Which preferences file this object reads is decided by the binding behind prefsProvider, not
   * here.
   */
  public static void injectPrefs(MatchLineupFootballFragment instance,
      SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectRealmPlayerSimplePresenter(MatchLineupFootballFragment instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectPlayersNamesFromWebPresenter(MatchLineupFootballFragment instance,
      PlayersNamesFromWebPresenter playersNamesFromWebPresenter) {
    instance.playersNamesFromWebPresenter = playersNamesFromWebPresenter;
  }
}
