/*
 * Fills a MatchReviewActivity's dependencies from sixteen javax.inject Providers. The constructor,
 * or the static create factory, stores the providers. Each injectMembers call then asks every
 * provider for a value and writes it into the activity. Inherited fields are set first, through
 * BaseActivity_MembersInjector; the activity's own fields are set next, through the static setters
 * declared here. The Context, SharedPreferences and the two Roboto-paired Typeface providers each
 * feed two fields and are queried twice, so both fields hold one object only if the provider
 * returns the same instance on every get().
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.MatchFootballPresenter;
import co.normetec.domain.presenters.MatchInfoAndMatchPresenter;
import co.normetec.domain.presenters.MatchReviewFootballPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.TeamsNamesFromWebPresenter;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so one injector can fill any number of activity
 * instances, querying the providers afresh for each.
 */
public final class MatchReviewActivity_MembersInjector implements MembersInjector<MatchReviewActivity> {
  /**
   * Feeds only the inherited navigator field.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * Feeds both the inherited pref field and this activity's own pref field, through two separate
   * get() calls.
   */
  private final Provider<SharedPreferences> prefProvider;

  /**
   * Feeds the inherited robotoBold field and the activity's bold field.
   */
  private final Provider<Typeface> boldAndRobotoBoldProvider;

  /**
   * Feeds the inherited robotoRegular field and the activity's regular field.
   */
  private final Provider<Typeface> regularAndRobotoRegularProvider;

  /**
   * Feeds the inherited originalContext field and the activity's context field.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  /**
   * Feeds only the inherited realmConfiguration field.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * The bungee and kanit typefaces are set only on the activity's own fields, not through the base
   * injector.
   */
  private final Provider<Typeface> bungeeProvider;

  private final Provider<Typeface> kanitProvider;

  /**
   * Each presenter provider below feeds exactly one activity field.
   */
  private final Provider<MatchReviewFootballPresenter> matchReviewFootballPresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider;

  private final Provider<TeamsNamesFromWebPresenter> teamsNamesFromWebPresenterProvider;

  private final Provider<MatchFootballPresenter> matchFootballPresenterProvider;

  private final Provider<MatchInfoAndMatchPresenter> matchInfoAndMatchPresenterProvider;

  /**
   * Parameters are stored in declaration order. Three of them share the type Provider<Typeface>,
   * so swapping two in this list or at a call site still compiles but puts the wrong font in a
   * field.
   */
  public MatchReviewActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Typeface> bungeeProvider,
      Provider<Typeface> kanitProvider,
      Provider<MatchReviewFootballPresenter> matchReviewFootballPresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider,
      Provider<TeamsNamesFromWebPresenter> teamsNamesFromWebPresenterProvider,
      Provider<MatchFootballPresenter> matchFootballPresenterProvider,
      Provider<MatchInfoAndMatchPresenter> matchInfoAndMatchPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.boldAndRobotoBoldProvider = boldAndRobotoBoldProvider;
    this.regularAndRobotoRegularProvider = regularAndRobotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.bungeeProvider = bungeeProvider;
    this.kanitProvider = kanitProvider;
    this.matchReviewFootballPresenterProvider = matchReviewFootballPresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.playersNamesFromWebPresenterProvider = playersNamesFromWebPresenterProvider;
    this.teamsNamesFromWebPresenterProvider = teamsNamesFromWebPresenterProvider;
    this.matchFootballPresenterProvider = matchFootballPresenterProvider;
    this.matchInfoAndMatchPresenterProvider = matchInfoAndMatchPresenterProvider;
  }

  /**
   * Static factory typed as the MembersInjector interface; it passes its arguments through
   * unchanged, in the same order the constructor expects.
   */
  public static MembersInjector<MatchReviewActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> boldAndRobotoBoldProvider,
      Provider<Typeface> regularAndRobotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Typeface> bungeeProvider,
      Provider<Typeface> kanitProvider,
      Provider<MatchReviewFootballPresenter> matchReviewFootballPresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider,
      Provider<TeamsNamesFromWebPresenter> teamsNamesFromWebPresenterProvider,
      Provider<MatchFootballPresenter> matchFootballPresenterProvider,
      Provider<MatchInfoAndMatchPresenter> matchInfoAndMatchPresenterProvider) {
    // Argument order here must mirror the constructor signature exactly, because same-typed
    // providers would not be caught by the compiler if reordered.
    return new MatchReviewActivity_MembersInjector(
        navigatorProvider, 
        prefProvider, 
        boldAndRobotoBoldProvider, 
        regularAndRobotoRegularProvider, 
        contextAndOriginalContextProvider, 
        realmConfigurationProvider, 
        bungeeProvider, 
        kanitProvider, 
        matchReviewFootballPresenterProvider, 
        realmLeagueSimplePresenterProvider, 
        realmTeamSimplePresenterProvider, 
        realmPlayerSimplePresenterProvider, 
        playersNamesFromWebPresenterProvider, 
        teamsNamesFromWebPresenterProvider, 
        matchFootballPresenterProvider, 
        matchInfoAndMatchPresenterProvider);
  }

  /**
   * Every field is written before this returns, so the activity must not read any injected field
   * until this call has run.
   */
  @Override
  public void injectMembers(MatchReviewActivity instance) {
    // Base class fields first: navigator, pref, robotoBold, robotoRegular, originalContext and
    // realmConfiguration, through BaseActivity_MembersInjector's static setters.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    // This get() and the one two lines below are separate requests; originalContext and context
    // are the same object only if the provider hands back a shared instance.
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // From here on the fields belong to MatchReviewActivity, which starts with the second reads of
    // the context, pref and two Typeface providers.
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectPref(instance, prefProvider.get());
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    // The assignments are independent writes. Reordering them changes nothing unless a provider's
    // get() has side effects.
    injectBungee(instance, bungeeProvider.get());
    injectKanit(instance, kanitProvider.get());
    // Presenters are handed over as whatever the provider returns; nothing here connects them to
    // the activity or to one another.
    injectMatchReviewFootballPresenter(instance, matchReviewFootballPresenterProvider.get());
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
    injectPlayersNamesFromWebPresenter(instance, playersNamesFromWebPresenterProvider.get());
    injectTeamsNamesFromWebPresenter(instance, teamsNamesFromWebPresenterProvider.get());
    injectMatchFootballPresenter(instance, matchFootballPresenterProvider.get());
    injectMatchInfoAndMatchPresenter(instance, matchInfoAndMatchPresenterProvider.get());
  }

  /**
   * A plain field write with no null check, so a null from the provider is stored as null.
   */
  public static void injectContext(MatchReviewActivity instance, Context context) {
    instance.context = context;
  }

  /**
   * Writes the activity's own pref field, separate from the BaseActivity setter of the same name
   * used earlier in injectMembers.
   */
  public static void injectPref(MatchReviewActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  /**
   * The bold and regular fields receive the same providers that fill robotoBold and robotoRegular
   * in the base class.
   */
  public static void injectBold(MatchReviewActivity instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectRegular(MatchReviewActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  /**
   * Fonts with no counterpart in the base class, set only here.
   */
  public static void injectBungee(MatchReviewActivity instance, Typeface bungee) {
    instance.bungee = bungee;
  }

  public static void injectKanit(MatchReviewActivity instance, Typeface kanit) {
    instance.kanit = kanit;
  }

  /**
   * The presenter setters below are static, package-reachable writes, so one field can be assigned
   * without running the full injectMembers sequence.
   */
  public static void injectMatchReviewFootballPresenter(MatchReviewActivity instance,
      MatchReviewFootballPresenter matchReviewFootballPresenter) {
    instance.matchReviewFootballPresenter = matchReviewFootballPresenter;
  }

  public static void injectRealmLeagueSimplePresenter(MatchReviewActivity instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectRealmTeamSimplePresenter(MatchReviewActivity instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectRealmPlayerSimplePresenter(MatchReviewActivity instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectPlayersNamesFromWebPresenter(MatchReviewActivity instance,
      PlayersNamesFromWebPresenter playersNamesFromWebPresenter) {
    instance.playersNamesFromWebPresenter = playersNamesFromWebPresenter;
  }

  public static void injectTeamsNamesFromWebPresenter(MatchReviewActivity instance,
      TeamsNamesFromWebPresenter teamsNamesFromWebPresenter) {
    instance.teamsNamesFromWebPresenter = teamsNamesFromWebPresenter;
  }

  public static void injectMatchFootballPresenter(MatchReviewActivity instance,
      MatchFootballPresenter matchFootballPresenter) {
    instance.matchFootballPresenter = matchFootballPresenter;
  }

  public static void injectMatchInfoAndMatchPresenter(MatchReviewActivity instance,
      MatchInfoAndMatchPresenter matchInfoAndMatchPresenter) {
    instance.matchInfoAndMatchPresenter = matchInfoAndMatchPresenter;
  }
}
