/*
 * Fills the injected fields of a TeamBoardFragment from eight Dagger providers. The constructor
 * and create only store the providers; nothing is fetched until injectMembers runs. injectMembers
 * first sets the two base-class typefaces through BaseFragment_MembersInjector and then sets the
 * fragment's own fields in a fixed order. Each static inject method writes exactly one field and
 * can also be called alone to set a single dependency.
 */
package co.normetec.swips.board;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamBoardFragment_MembersInjector implements MembersInjector<TeamBoardFragment> {
  /**
   * The bold and regular providers each feed two fields, one base-class font and the fragment's
   * own matching font.
   */
  private final Provider<Typeface> boldAndRobotoBoldProvider;

  private final Provider<Typeface> regularAndRobotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  /**
   * Providers are stored, not called, so building the injector creates none of the dependencies.
   */
  public TeamBoardFragment_MembersInjector(Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider) {
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
    this.checkIfEmailConfirmedPresenterProvider = checkIfEmailConfirmedPresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
  }

  /**
   * Takes arguments in the same order as the constructor; the two Typeface providers share a type,
   * so swapping them would still compile but would put the bold and regular fonts in each other's
   * fields.
   */
  public static MembersInjector<TeamBoardFragment> create(
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider) {
    return new TeamBoardFragment_MembersInjector(boldAndRobotoBoldProvider,
        regularAndRobotoRegularProvider, contextProvider, prefProvider,
        checkIfEmailConfirmedPresenterProvider, realmLeagueSimplePresenterProvider, realmTeamSimplePresenterProvider, realmPlayerSimplePresenterProvider);
  }

  @Override
  public void injectMembers(TeamBoardFragment instance) {
    // Base-class fields are set first, through the base injector's static methods, and the
    // fragment's own fields after them.
    BaseFragment_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectPref(instance, prefProvider.get());
    // get() is called a second time on the same provider; whether bold and robotoBold end up as
    // the same Typeface depends on how that provider's binding is scoped.
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    // Each presenter provider is asked once per injection, so the fragment keeps whatever instance
    // that call returns.
    injectCheckIfEmailConfirmedPresenter(instance, checkIfEmailConfirmedPresenterProvider.get());
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
  }

  /**
   * These methods assign the fields directly, so the fields must be reachable from this package; a
   * null value is stored as it is, with no check.
   */
  public static void injectContext(TeamBoardFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectPref(TeamBoardFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectBold(TeamBoardFragment instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectRegular(TeamBoardFragment instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectCheckIfEmailConfirmedPresenter(TeamBoardFragment instance,
      CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter) {
    instance.checkIfEmailConfirmedPresenter = checkIfEmailConfirmedPresenter;
  }

  public static void injectRealmLeagueSimplePresenter(TeamBoardFragment instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectRealmTeamSimplePresenter(TeamBoardFragment instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectRealmPlayerSimplePresenter(TeamBoardFragment instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }
}
