/*
 * Sets the injected fields of a MatchInfoFragment from six providers. injectMembers first fills
 * the two typefaces through the base fragment's injector, then the fragment's own presenters,
 * preferences, typefaces and context. Each field gets its own get() call: the regular and bold
 * typeface providers are each asked twice, and the preferences provider feeds both prefs and pref.
 * Whether those pairs share an instance therefore depends on each provider's scope.
 */
package co.normetec.swips.details.match.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.LeaguePresenter;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.swips.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchInfoFragment_MembersInjector implements MembersInjector<MatchInfoFragment> {
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<TeamPresenter> teamPresenterProvider;

  private final Provider<LeaguePresenter> leaguePresenterProvider;

  private final Provider<SharedPreferences> prefAndPrefsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public MatchInfoFragment_MembersInjector(Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider, Provider<TeamPresenter> teamPresenterProvider,
      Provider<LeaguePresenter> leaguePresenterProvider,
      Provider<SharedPreferences> prefAndPrefsProvider, Provider<Context> contextProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.teamPresenterProvider = teamPresenterProvider;
    this.leaguePresenterProvider = leaguePresenterProvider;
    this.prefAndPrefsProvider = prefAndPrefsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A static factory that only forwards to the constructor, with the same argument order.
   */
  public static MembersInjector<MatchInfoFragment> create(
      Provider<Typeface> robotoBoldProvider, Provider<Typeface> robotoRegularProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<LeaguePresenter> leaguePresenterProvider,
      Provider<SharedPreferences> prefAndPrefsProvider, Provider<Context> contextProvider) {
    return new MatchInfoFragment_MembersInjector(robotoBoldProvider, robotoRegularProvider,
        teamPresenterProvider, leaguePresenterProvider, prefAndPrefsProvider, contextProvider);
  }

  @Override
  public void injectMembers(MatchInfoFragment instance) {
    // These two go through the base fragment's injector, ahead of the fragment's own fields.
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectTeamPresenter(instance, teamPresenterProvider.get());
    injectLeaguePresenter(instance, leaguePresenterProvider.get());
    injectPrefs(instance, prefAndPrefsProvider.get());
    // The same typeface providers are queried again here for the robotoRegular and robotoBold
    // fields of MatchInfoFragment.
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectContext(instance, contextProvider.get());
    injectPref(instance, prefAndPrefsProvider.get());
  }

  /**
   * Each static setter writes one field directly, so these fields must be visible within this
   * package. A setter can also be called alone to set a single dependency.
   */
  public static void injectTeamPresenter(MatchInfoFragment instance,
      TeamPresenter teamPresenter) {
    instance.teamPresenter = teamPresenter;
  }

  public static void injectLeaguePresenter(MatchInfoFragment instance,
      LeaguePresenter leaguePresenter) {
    instance.leaguePresenter = leaguePresenter;
  }

  public static void injectPrefs(MatchInfoFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectRobotoRegular(MatchInfoFragment instance,
      Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRobotoBold(MatchInfoFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectContext(MatchInfoFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectPref(MatchInfoFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
