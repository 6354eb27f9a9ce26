/*
 * Fills the dependencies of a TeamPlayerSelectionActivity from seventeen providers. The
 * constructor and create only store the providers, and nothing is obtained until injectMembers.
 * That method first sets the base activity's fields through BaseActivity_MembersInjector, then the
 * activity's own fields through the static inject methods below. Several providers feed both
 * layers, and each feed calls get() again, so a base field and its activity counterpart hold one
 * object only when the provider returns the same one.
 */
package co.normetec.swips.setting.teamPlayerSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.LeaguePresenter;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.presenters.SearchInfoByNamePresenter;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class TeamPlayerSelectionActivity_MembersInjector
    implements MembersInjector<TeamPlayerSelectionActivity> {
  /**
   * The navigator is used only for the base-class field; none of the activity's own fields
   * receives it here.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * This one provider supplies both the base class's original context and the activity's own
   * context field.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  private final Provider<Typeface> robotoMediumProvider;

  private final Provider<TeamPresenter> teamPresenterProvider;

  private final Provider<PlayerPresenter> playerPresenterProvider;

  private final Provider<LeaguePresenter> leaguePresenterProvider;

  private final Provider<RealmUserPreferenceSimplePresenter>
      realmUserPreferenceSimplePresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider;

  private final Provider<SearchInfoByNamePresenter> searchInfoByNamePresenterProvider;

  /**
   * The arguments are stored in order and not checked for null here; a null provider surfaces only
   * when injectMembers calls get() on it.
   */
  public TeamPlayerSelectionActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<LeaguePresenter> leaguePresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider,
      Provider<SearchInfoByNamePresenter> searchInfoByNamePresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.teamPresenterProvider = teamPresenterProvider;
    this.playerPresenterProvider = playerPresenterProvider;
    this.leaguePresenterProvider = leaguePresenterProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.updateUserPreferencePresenterProvider = updateUserPreferencePresenterProvider;
    this.searchInfoByNamePresenterProvider = searchInfoByNamePresenterProvider;
  }

  /**
   * The static factory's parameter list mirrors the constructor exactly. The bold, regular and
   * medium Typeface providers share one type, so passing them in the wrong order compiles but
   * injects the wrong fonts.
   */
  public static MembersInjector<TeamPlayerSelectionActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<LeaguePresenter> leaguePresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider,
      Provider<SearchInfoByNamePresenter> searchInfoByNamePresenterProvider) {
    // The arguments are forwarded by position, so any reordering of the constructor's parameters
    // must be matched here.
    return new TeamPlayerSelectionActivity_MembersInjector(
        navigatorProvider,
        prefProvider,
        robotoBoldProvider,
        robotoRegularProvider,
        contextAndOriginalContextProvider,
        realmConfigurationProvider,
        colorFactoryProvider,
        robotoMediumProvider,
        teamPresenterProvider,
        playerPresenterProvider,
        leaguePresenterProvider,
        realmUserPreferenceSimplePresenterProvider,
        realmLeagueSimplePresenterProvider,
        realmTeamSimplePresenterProvider,
        realmPlayerSimplePresenterProvider,
        updateUserPreferencePresenterProvider,
        searchInfoByNamePresenterProvider);
  }

  /**
   * Every provider is read at injection time. If any get() throws, injection stops and the fields
   * after it stay unset; calling this again replaces each field with a fresh get() result.
   */
  @Override
  public void injectMembers(TeamPlayerSelectionActivity instance) {
    // Base-class fields are set first, before any field declared by the activity itself.
    BaseActivity_MembersInjector.injectNavigator(
        instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(
        instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(
        instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(
        instance, robotoRegularProvider.get());
    // This fills the base class's original context; the same provider is read again below for the
    // activity's own context field.
    BaseActivity_MembersInjector.injectOriginalContext(
        instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(
        instance, realmConfigurationProvider.get());
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    // pref, robotoRegular and robotoBold are injected again into the activity itself, using
    // separate get() calls on the providers already used for the base class.
    injectPref(instance, prefProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    // robotoMedium comes only from its own provider and has no base-class injection here.
    injectRobotoMedium(instance, robotoMediumProvider.get());
    // The remaining fields are presenters, each taken from its own provider.
    injectTeamPresenter(instance, teamPresenterProvider.get());
    injectPlayerPresenter(instance, playerPresenterProvider.get());
    injectLeaguePresenter(instance, leaguePresenterProvider.get());
    injectRealmUserPreferenceSimplePresenter(
        instance, realmUserPreferenceSimplePresenterProvider.get());
    injectRealmLeagueSimplePresenter(
        instance, realmLeagueSimplePresenterProvider.get());
    injectRealmTeamSimplePresenter(
        instance, realmTeamSimplePresenterProvider.get());
    injectRealmPlayerSimplePresenter(
        instance, realmPlayerSimplePresenterProvider.get());
    injectUpdateUserPreferencePresenter(
        instance, updateUserPreferencePresenterProvider.get());
    injectSearchInfoByNamePresenter(
        instance, searchInfoByNamePresenterProvider.get());
  }

  /**
   * The field is written directly, so context must be visible from this package rather than
   * private. The same applies to every static inject method here.
   */
  public static void injectContext(TeamPlayerSelectionActivity instance, Context context) {
    instance.context = context;
  }

  /**
   * It is public and static so that one field can be set without building an injector or supplying
   * the other sixteen providers.
   */
  public static void injectColorFactory(
      TeamPlayerSelectionActivity instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  /**
   * Null is not rejected; the field takes whatever value is passed.
   */
  public static void injectPref(TeamPlayerSelectionActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectRobotoRegular(
      TeamPlayerSelectionActivity instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  public static void injectRobotoBold(
      TeamPlayerSelectionActivity instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  public static void injectRobotoMedium(
      TeamPlayerSelectionActivity instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  /**
   * Any presenter already in the field is overwritten without a check.
   */
  public static void injectTeamPresenter(
      TeamPlayerSelectionActivity instance, TeamPresenter teamPresenter) {
    instance.teamPresenter = teamPresenter;
  }

  public static void injectPlayerPresenter(
      TeamPlayerSelectionActivity instance, PlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }

  public static void injectLeaguePresenter(
      TeamPlayerSelectionActivity instance, LeaguePresenter leaguePresenter) {
    instance.leaguePresenter = leaguePresenter;
  }

  /**
   * The four Realm-prefixed presenters have distinct types, so unlike the Typeface fields a mix-up
   * among them is caught at compile time.
   */
  public static void injectRealmUserPreferenceSimplePresenter(
      TeamPlayerSelectionActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectRealmLeagueSimplePresenter(
      TeamPlayerSelectionActivity instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectRealmTeamSimplePresenter(
      TeamPlayerSelectionActivity instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectRealmPlayerSimplePresenter(
      TeamPlayerSelectionActivity instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectUpdateUserPreferencePresenter(
      TeamPlayerSelectionActivity instance,
      UpdateUserPreferencePresenter updateUserPreferencePresenter) {
    instance.updateUserPreferencePresenter = updateUserPreferencePresenter;
  }

  /**
   * This is the last field set by injectMembers, so it is assigned there only if every earlier
   * get() succeeded.
   */
  public static void injectSearchInfoByNamePresenter(
      TeamPlayerSelectionActivity instance,
      SearchInfoByNamePresenter searchInfoByNamePresenter) {
    instance.searchInfoByNamePresenter = searchInfoByNamePresenter;
  }
}
