/*
 * Fills the dependency fields of a StandingsFragment from six Providers. The constructor or create
 * stores the providers, and injectMembers takes a value from each one and writes it into the
 * fragment. BaseFragment's typeface fields are set first through BaseFragment_MembersInjector. The
 * fragment's own fields are set after that through the static inject methods, which assign
 * package-visible fields directly and can be called on their own.
 */
package co.normetec.swips.details.common.standings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.swips.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandingsFragment_MembersInjector implements MembersInjector<StandingsFragment> {
  /**
   * The bold and regular providers each serve two fields: one in BaseFragment and the like-named
   * one declared in StandingsFragment.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Typeface> robotoMediumProvider;

  private final Provider<TeamPresenter> teamPresenterProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public StandingsFragment_MembersInjector(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextProvider = contextProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.teamPresenterProvider = teamPresenterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<StandingsFragment> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new StandingsFragment_MembersInjector(robotoBoldProvider, robotoRegularProvider, contextProvider, robotoMediumProvider, teamPresenterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(StandingsFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    // StandingsFragment declares its own robotoRegular and robotoBold, so these calls fill those
    // fields separately from the base-class ones set above. Each call makes its own get() call on
    // the provider.
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
    // Values are stored exactly as the providers return them, with no null check.
    injectTeamPresenter(instance, teamPresenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Each setter writes exactly one field and has no other effect.
   */
  public static void injectContext(StandingsFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectRobotoRegular(StandingsFragment instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRobotoBold(StandingsFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoMedium(StandingsFragment instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  public static void injectTeamPresenter(StandingsFragment instance, TeamPresenter teamPresenter) {
    instance.teamPresenter = teamPresenter;
  }

  public static void injectPrefs(StandingsFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
