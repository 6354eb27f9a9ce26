/*
 * Writes six dependencies into a TeamRosterFragment's fields. injectMembers takes one value from
 * each Provider held in the fields below and passes it to a static setter. It first lets
 * BaseFragment_MembersInjector fill the bold and regular typefaces that the base class declares,
 * then sets this class's own fields. The static inject methods assign package-visible fields
 * directly, so they can also be called alone with values obtained elsewhere. Each assignment calls
 * Provider.get again, so whether the same Typeface object reaches both setters depends on how
 * those providers are scoped.
 */
package co.normetec.swips.details.nonmatch.teamRoster;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamRosterFragment_MembersInjector
        implements MembersInjector<TeamRosterFragment> {
  /**
   * The three Typeface providers share one type, so only their constructor position tells them
   * apart; callers must pass them in the order bold, regular, context, prefs, medium, presenter.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Typeface> robotoMediumProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  public TeamRosterFragment_MembersInjector(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider) {
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
  }

  /**
   * Wraps the constructor so callers receive the instance typed as MembersInjector; it adds no
   * checks of its own.
   */
  public static MembersInjector<TeamRosterFragment> create(
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider) {
    return new TeamRosterFragment_MembersInjector(
        robotoBoldProvider,
        robotoRegularProvider,
        contextProvider,
        prefsProvider,
        robotoMediumProvider,
        realmTeamSimplePresenterProvider);
  }

  /**
   * Base-class fields are set before this class's fields. The robotoRegular and robotoBold
   * providers are each called twice, once for the BaseFragment_MembersInjector setters and once
   * for the setters here.
   */
  @Override
  public void injectMembers(TeamRosterFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    injectContext(instance, contextProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
  }

  public static void injectContext(TeamRosterFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectPrefs(TeamRosterFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectRobotoRegular(TeamRosterFragment instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRobotoMedium(TeamRosterFragment instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  public static void injectRobotoBold(TeamRosterFragment instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRealmTeamSimplePresenter(
      TeamRosterFragment instance, RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }
}
