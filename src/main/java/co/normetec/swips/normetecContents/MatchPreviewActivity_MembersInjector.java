/*
 * Fills the dependency fields of a MatchPreviewActivity from sixteen Dagger providers. The
 * constructor or create only stores the providers. injectMembers then calls get on each provider
 * and passes the result to a static setter: first the BaseActivity_MembersInjector setters for the
 * base-class fields, then the setters declared here for the activity's own fields. Four providers
 * feed two fields each. The context provider fills originalContext and context, prefProvider fills
 * both pref setters, and the two typeface providers fill the base Roboto fields and the bold and
 * regular fields. Each of those fields gets its own get call, so whether both fields hold the same
 * object depends on how the provider is scoped.
 */
package co.normetec.swips.normetecContents;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.MatchFootballPresenter;
import co.normetec.domain.presenters.MatchInfoAndMatchPresenter;
import co.normetec.domain.presenters.PreviewFootballPresenter;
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

public final class MatchPreviewActivity_MembersInjector implements MembersInjector<MatchPreviewActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  /**
   * Shared by the base-class injectRobotoBold and this class's injectBold, so one binding decides
   * both typefaces; regularAndRobotoRegularProvider plays the same double role for the regular
   * face.
   */
  private final Provider<Typeface> boldAndRobotoBoldProvider;

  private final Provider<Typeface> regularAndRobotoRegularProvider;

  /**
   * Feeds both the base originalContext field and this activity's context field, through two
   * separate get calls.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Typeface> bungeeProvider;

  private final Provider<Typeface> kanitProvider;

  private final Provider<PreviewFootballPresenter> previewFootballPresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider;

  private final Provider<TeamsNamesFromWebPresenter> teamsNamesFromWebPresenterProvider;

  private final Provider<MatchFootballPresenter> matchFootballPresenterProvider;

  private final Provider<MatchInfoAndMatchPresenter> matchInfoAndMatchPresenterProvider;

  /**
   * Only keeps references, so no dependency is built until injectMembers runs; each later
   * injection asks the providers again.
   */
  public MatchPreviewActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, 
      Provider<SharedPreferences> prefProvider, 
      Provider<Typeface> boldAndRobotoBoldProvider, 
      Provider<Typeface> regularAndRobotoRegularProvider, 
      Provider<Context> contextAndOriginalContextProvider, 
      Provider<RealmConfiguration> realmConfigurationProvider, 
      Provider<Typeface> bungeeProvider, 
      Provider<Typeface> kanitProvider, 
      Provider<PreviewFootballPresenter> previewFootballPresenterProvider, 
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
    this.previewFootballPresenterProvider = previewFootballPresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.playersNamesFromWebPresenterProvider = playersNamesFromWebPresenterProvider;
    this.teamsNamesFromWebPresenterProvider = teamsNamesFromWebPresenterProvider;
    this.matchFootballPresenterProvider = matchFootballPresenterProvider;
    this.matchInfoAndMatchPresenterProvider = matchInfoAndMatchPresenterProvider;
  }

  /**
   * Arguments go straight to the constructor in the same order. Four of them are
   * Provider<Typeface>, so swapping, for example, bungeeProvider and kanitProvider still compiles
   * but silently swaps the two fonts.
   */
  public static MembersInjector<MatchPreviewActivity> create(
      Provider<Navigator> navigatorProvider, 
      Provider<SharedPreferences> prefProvider, 
      Provider<Typeface> boldAndRobotoBoldProvider, 
      Provider<Typeface> regularAndRobotoRegularProvider, 
      Provider<Context> contextAndOriginalContextProvider, 
      Provider<RealmConfiguration> realmConfigurationProvider, 
      Provider<Typeface> bungeeProvider, 
      Provider<Typeface> kanitProvider, 
      Provider<PreviewFootballPresenter> previewFootballPresenterProvider, 
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider, 
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider, 
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider, 
      Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider, 
      Provider<TeamsNamesFromWebPresenter> teamsNamesFromWebPresenterProvider, 
      Provider<MatchFootballPresenter> matchFootballPresenterProvider, 
      Provider<MatchInfoAndMatchPresenter> matchInfoAndMatchPresenterProvider) {
    return new MatchPreviewActivity_MembersInjector(navigatorProvider, prefProvider, boldAndRobotoBoldProvider, regularAndRobotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, bungeeProvider, kanitProvider, previewFootballPresenterProvider, realmLeagueSimplePresenterProvider, realmTeamSimplePresenterProvider, realmPlayerSimplePresenterProvider, playersNamesFromWebPresenterProvider, teamsNamesFromWebPresenterProvider, matchFootballPresenterProvider, matchInfoAndMatchPresenterProvider);
  }

  /**
   * Every field is set on each call, in a fixed order: the base-class fields are set before the
   * activity's own, so nothing in those setters may rely on a later field already being present.
   */
  @Override
  public void injectMembers(MatchPreviewActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, boldAndRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, regularAndRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // Second get on the context provider; unless the binding is scoped this can be a different
    // object from the one stored as originalContext.
    injectContext(instance, contextAndOriginalContextProvider.get());
    // Calls this class's injectPref, which writes instance.pref as seen through the
    // MatchPreviewActivity type, after the base-class setter above. If the activity declares its
    // own pref, that field hides the base one and needs this second write.
    injectPref(instance, prefProvider.get());
    injectBold(instance, boldAndRobotoBoldProvider.get());
    injectRegular(instance, regularAndRobotoRegularProvider.get());
    injectBungee(instance, bungeeProvider.get());
    injectKanit(instance, kanitProvider.get());
    // The presenters come last and are each taken from their own provider. Any presenter that
    // needs the context or fonts receives them from the graph, not from the fields set above.
    injectPreviewFootballPresenter(instance, previewFootballPresenterProvider.get());
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
    injectPlayersNamesFromWebPresenter(instance, playersNamesFromWebPresenterProvider.get());
    injectTeamsNamesFromWebPresenter(instance, teamsNamesFromWebPresenterProvider.get());
    injectMatchFootballPresenter(instance, matchFootballPresenterProvider.get());
    injectMatchInfoAndMatchPresenter(instance, matchInfoAndMatchPresenterProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check, so a null from a provider is
   * stored as is. The setters can also be called alone to set one field without running a full
   * injection.
   */
  public static void injectContext(MatchPreviewActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectPref(MatchPreviewActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectBold(MatchPreviewActivity instance, Typeface bold) {
    instance.bold = bold;
  }

  public static void injectRegular(MatchPreviewActivity instance, Typeface regular) {
    instance.regular = regular;
  }

  public static void injectBungee(MatchPreviewActivity instance, Typeface bungee) {
    instance.bungee = bungee;
  }

  public static void injectKanit(MatchPreviewActivity instance, Typeface kanit) {
    instance.kanit = kanit;
  }

  /**
   * Same pattern as the setters above; the field must stay visible to this package or these
   * assignments will not compile.
   */
  public static void injectPreviewFootballPresenter(MatchPreviewActivity instance,
      PreviewFootballPresenter previewFootballPresenter) {
    instance.previewFootballPresenter = previewFootballPresenter;
  }

  public static void injectRealmLeagueSimplePresenter(MatchPreviewActivity instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectRealmTeamSimplePresenter(MatchPreviewActivity instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectRealmPlayerSimplePresenter(MatchPreviewActivity instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectPlayersNamesFromWebPresenter(MatchPreviewActivity instance,
      PlayersNamesFromWebPresenter playersNamesFromWebPresenter) {
    instance.playersNamesFromWebPresenter = playersNamesFromWebPresenter;
  }

  public static void injectTeamsNamesFromWebPresenter(MatchPreviewActivity instance,
      TeamsNamesFromWebPresenter teamsNamesFromWebPresenter) {
    instance.teamsNamesFromWebPresenter = teamsNamesFromWebPresenter;
  }

  public static void injectMatchFootballPresenter(MatchPreviewActivity instance,
      MatchFootballPresenter matchFootballPresenter) {
    instance.matchFootballPresenter = matchFootballPresenter;
  }

  public static void injectMatchInfoAndMatchPresenter(MatchPreviewActivity instance,
      MatchInfoAndMatchPresenter matchInfoAndMatchPresenter) {
    instance.matchInfoAndMatchPresenter = matchInfoAndMatchPresenter;
  }
}
