/*
 * Fills a ViewAllFollowingsActivity's injected fields from twelve providers, which it holds in
 * final fields and receives through the constructor or create. injectMembers first runs the
 * BaseActivity_MembersInjector setters for the base fields (navigator, preferences, two typefaces,
 * context, Realm configuration). It then runs this class's static setters for the activity's own
 * fields. The bold, regular, context and preferences providers each feed two fields, so each is
 * asked twice per injection. Each static setter is a plain field assignment that can also be
 * called on its own.
 */
package co.normetec.swips.setting.viewAllFollowings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.LeaguePresenter;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one instance can inject any number of activities.
 */
public final class ViewAllFollowingsActivity_MembersInjector implements MembersInjector<ViewAllFollowingsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  /**
   * Feeds both the base robotoBold field and the activity's bold field; the regular typeface
   * provider and the context provider below are paired the same way.
   */
  private final Provider<Typeface> boldAndRobotoBoldProvider;

  private final Provider<Typeface> regularAndRobotoRegularProvider;

  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<Typeface> mediumProvider;

  private final Provider<PlayerPresenter> playerPresenterProvider;

  private final Provider<TeamPresenter> teamPresenterProvider;

  private final Provider<LeaguePresenter> leaguePresenterProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  /**
   * Stores the providers without calling get(), so nothing is created until injectMembers runs.
   */
  public ViewAllFollowingsActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<Typeface> mediumProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<LeaguePresenter> leaguePresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.mediumProvider = mediumProvider;
    this.playerPresenterProvider = playerPresenterProvider;
    this.teamPresenterProvider = teamPresenterProvider;
    this.leaguePresenterProvider = leaguePresenterProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
  }

  /**
   * Takes the same twelve arguments in the same order as the constructor. Three of them share the
   * Typeface type, so swapping the bold, regular or medium arguments still compiles but puts the
   * wrong typeface in each field.
   */
  public static MembersInjector<ViewAllFollowingsActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<Typeface> mediumProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<LeaguePresenter> leaguePresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider) {
    return new ViewAllFollowingsActivity_MembersInjector(navigatorProvider, prefProvider, boldAndRobotoBoldProvider, regularAndRobotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, colorFactoryProvider, mediumProvider, playerPresenterProvider, teamPresenterProvider, leaguePresenterProvider, realmUserPreferenceSimplePresenterProvider);
  }

  @Override
  public void injectMembers(ViewAllFollowingsActivity instance) {
    // Base fields are set first, then the activity's own. Each line calls get() afresh, so an
    // unscoped binding hands out a new object on every call.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // Second get() on the context provider; whether context and originalContext end up as the same
    // object depends on how that binding is scoped.
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    injectMedium(instance, mediumProvider.get());
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    // Sets the activity's pref field through this class's setter, after the base injector's pref
    // setter has run, using a fresh get() from the same provider.
    injectPref(instance, prefProvider.get());
    injectPlayerPresenter(instance, playerPresenterProvider.get());
    injectTeamPresenter(instance, teamPresenterProvider.get());
    injectLeaguePresenter(instance, leaguePresenterProvider.get());
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
  }

  /**
   * Like every setter below, assigns directly with no null check, so a null argument is stored as
   * given.
   */
  public static void injectContext(ViewAllFollowingsActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectColorFactory(ViewAllFollowingsActivity instance,
      ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  public static void injectMedium(ViewAllFollowingsActivity instance, Typeface medium) {
    instance.medium = medium;
  }

  public static void injectBold(ViewAllFollowingsActivity instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectRegular(ViewAllFollowingsActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectPref(ViewAllFollowingsActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectPlayerPresenter(ViewAllFollowingsActivity instance,
      PlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }

  public static void injectTeamPresenter(ViewAllFollowingsActivity instance,
      TeamPresenter teamPresenter) {
    instance.teamPresenter = teamPresenter;
  }

  public static void injectLeaguePresenter(ViewAllFollowingsActivity instance,
      LeaguePresenter leaguePresenter) {
    instance.leaguePresenter = leaguePresenter;
  }

  /**
   * Last setter that injectMembers calls, so all four presenters are in place once it returns.
   */
  public static void injectRealmUserPreferenceSimplePresenter(
      ViewAllFollowingsActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }
}
