/*
 * Wires a DetailedActivity with its dependencies. It keeps one javax.inject.Provider per
 * dependency, and injectMembers asks each provider for an object and stores the result in the
 * activity. Base-class members (navigator, preferences, fonts, original context, Realm
 * configuration) are set first through BaseActivity_MembersInjector, and then the activity's own
 * context, preferences, fonts and presenters are assigned directly. Instances are built through
 * create or the constructor, which take the providers in a fixed positional order. The static
 * inject methods set a single field from a ready object, and the injector keeps no per-activity
 * state, so one injector can serve many activities.
 */
package co.normetec.swips.details;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.DetailedLeaguePresenter;
import co.normetec.domain.presenters.DetailedPersonalStatsPresenter;
import co.normetec.domain.presenters.DetailedPlayerPresenter;
import co.normetec.domain.presenters.DetailedTeamPresenter;
import co.normetec.domain.presenters.FillTeamNamesInFeedNewPresenter;
import co.normetec.domain.presenters.GetOrPostPollAndBoardCommentsPresenter;
import co.normetec.domain.presenters.InjuriesByTeamPresenter;
import co.normetec.domain.presenters.LeadersByLeaguePresenter;
import co.normetec.domain.presenters.LeaguePresenter;
import co.normetec.domain.presenters.MatchBaseballPresenter;
import co.normetec.domain.presenters.MatchBasketballPresenter;
import co.normetec.domain.presenters.MatchFootballPresenter;
import co.normetec.domain.presenters.MatchInfoAndMatchPresenter;
import co.normetec.domain.presenters.MatchesByIdPresenter;
import co.normetec.domain.presenters.NewsListPresenter;
import co.normetec.domain.presenters.PlayerListOfATeamFromWebPresenter;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.presenters.StandingsByLeaguePresenter;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.domain.presenters.TransferListPresenter;
import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.domain.presenters.VideoListPresenter;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmCountrySimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmMatchSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.realmDirectAccess.TeamsNamesFromWebPresenter;

import dagger.MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract: injectMembers fills fields on an activity that
 * already exists rather than constructing one. All provider fields are final and set once in the
 * constructor, so the injector is immutable after creation, and every call to injectMembers reads
 * the same providers.
 */
public final class DetailedActivity_MembersInjector implements MembersInjector<DetailedActivity> {
  /**
   * Used only by the base-class step in injectMembers; DetailedActivity receives no navigator
   * field of its own from this injector.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * Read twice per injection, once for the base-class preference field and once for the activity's
   * own pref field, so each call of injectMembers makes two get calls on it.
   */
  private final Provider<SharedPreferences> prefProvider;

  /**
   * Two providers share the Typeface type, so only their position in the constructor and in create
   * tells them apart; swapping them still compiles but gives each font field the other's typeface.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * Feeds two targets: the base-class original context through injectOriginalContext and the
   * activity's own context field. Because get is called separately for each, the two fields hold
   * the same object only if the provider hands back the same instance on repeated calls.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  /**
   * Like the navigator, this reaches only the base class; the activity's own fields never receive
   * the Realm configuration here.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * From here on the providers supply presenters that injectMembers assigns straight onto the
   * activity's own fields, one get call per field, with no base-class involvement.
   */
  private final Provider<MatchFootballPresenter> matchFootballPresenterProvider;

  private final Provider<MatchBasketballPresenter> matchBasketballPresenterProvider;

  private final Provider<MatchBaseballPresenter> matchBaseballPresenterProvider;

  private final Provider<MatchInfoAndMatchPresenter> matchInfoAndMatchPresenterProvider;

  private final Provider<StandingsByLeaguePresenter> standingsByLeaguePresenterProvider;

  private final Provider<LeaguePresenter> leaguePresenterProvider;

  private final Provider<DetailedLeaguePresenter> detailedLeaguePresenterProvider;

  private final Provider<LeadersByLeaguePresenter> leadersByLeaguePresenterProvider;

  private final Provider<TeamPresenter> teamPresenterProvider;

  private final Provider<DetailedTeamPresenter> detailedTeamPresenterProvider;

  private final Provider<InjuriesByTeamPresenter> injuriesByTeamPresenterProvider;

  private final Provider<PlayerListOfATeamFromWebPresenter> playerListOfATeamFromWebPresenterProvider;

  private final Provider<TransferListPresenter> transferListPresenterProvider;

  private final Provider<PlayerPresenter> playerPresenterProvider;

  private final Provider<DetailedPlayerPresenter> detailedPlayerPresenterProvider;

  private final Provider<DetailedPersonalStatsPresenter> detailedPersonalStatsPresenterProvider;

  private final Provider<MatchesByIdPresenter> matchesByIdPresenterProvider;

  private final Provider<VideoListPresenter> videoListPresenterProvider;

  private final Provider<NewsListPresenter> newsListPresenterProvider;

  private final Provider<GetOrPostPollAndBoardCommentsPresenter> getOrPostPollAndBoardCommentsPresenterProvider;

  private final Provider<FillTeamNamesInFeedNewPresenter> fillTeamNamesInFeedNewPresenterProvider;

  /**
   * The Realm-prefixed presenter types come from the app's realmDirectAccess package, unlike the
   * domain presenters above; the injector treats both groups the same way and only stores what
   * each provider returns.
   */
  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  private final Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider;

  private final Provider<RealmMatchSimplePresenter> realmMatchSimplePresenterProvider;

  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<RealmCountrySimplePresenter> realmCountrySimplePresenterProvider;

  /**
   * The field name says teamNames while the type is TeamsNamesFromWebPresenter; the same name is
   * used in the constructor, create and injectTeamNamesFromWebPresenter, so any rename must cover
   * all of them.
   */
  private final Provider<TeamsNamesFromWebPresenter> teamNamesFromWebPresenterProvider;

  private final Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider;

  /**
   * Takes every provider positionally and only stores it; no get call happens here, so nothing is
   * built until injectMembers runs. The parameter order must match the order used by create, or a
   * provider ends up in the wrong field without any error when two parameters share a type.
   */
  public DetailedActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider, Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MatchFootballPresenter> matchFootballPresenterProvider,
      Provider<MatchBasketballPresenter> matchBasketballPresenterProvider,
      Provider<MatchBaseballPresenter> matchBaseballPresenterProvider,
      Provider<MatchInfoAndMatchPresenter> matchInfoAndMatchPresenterProvider,
      Provider<StandingsByLeaguePresenter> standingsByLeaguePresenterProvider,
      Provider<LeaguePresenter> leaguePresenterProvider,
      Provider<DetailedLeaguePresenter> detailedLeaguePresenterProvider,
      Provider<LeadersByLeaguePresenter> leadersByLeaguePresenterProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<DetailedTeamPresenter> detailedTeamPresenterProvider,
      Provider<InjuriesByTeamPresenter> injuriesByTeamPresenterProvider,
      Provider<PlayerListOfATeamFromWebPresenter> playerListOfATeamFromWebPresenterProvider,
      Provider<TransferListPresenter> transferListPresenterProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<DetailedPlayerPresenter> detailedPlayerPresenterProvider,
      Provider<DetailedPersonalStatsPresenter> detailedPersonalStatsPresenterProvider,
      Provider<MatchesByIdPresenter> matchesByIdPresenterProvider,
      Provider<VideoListPresenter> videoListPresenterProvider,
      Provider<NewsListPresenter> newsListPresenterProvider,
      Provider<GetOrPostPollAndBoardCommentsPresenter> getOrPostPollAndBoardCommentsPresenterProvider,
      Provider<FillTeamNamesInFeedNewPresenter> fillTeamNamesInFeedNewPresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider,
      Provider<RealmMatchSimplePresenter> realmMatchSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<RealmCountrySimplePresenter> realmCountrySimplePresenterProvider,
      Provider<TeamsNamesFromWebPresenter> teamNamesFromWebPresenterProvider,
      Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider) {
    // Plain field stores with no null checks; a null provider is kept and only fails later, with a
    // NullPointerException, when injectMembers calls get on it.
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.matchFootballPresenterProvider = matchFootballPresenterProvider;
    this.matchBasketballPresenterProvider = matchBasketballPresenterProvider;
    this.matchBaseballPresenterProvider = matchBaseballPresenterProvider;
    this.matchInfoAndMatchPresenterProvider = matchInfoAndMatchPresenterProvider;
    this.standingsByLeaguePresenterProvider = standingsByLeaguePresenterProvider;
    this.leaguePresenterProvider = leaguePresenterProvider;
    this.detailedLeaguePresenterProvider = detailedLeaguePresenterProvider;
    this.leadersByLeaguePresenterProvider = leadersByLeaguePresenterProvider;
    this.teamPresenterProvider = teamPresenterProvider;
    this.detailedTeamPresenterProvider = detailedTeamPresenterProvider;
    this.injuriesByTeamPresenterProvider = injuriesByTeamPresenterProvider;
    this.playerListOfATeamFromWebPresenterProvider = playerListOfATeamFromWebPresenterProvider;
    this.transferListPresenterProvider = transferListPresenterProvider;
    this.playerPresenterProvider = playerPresenterProvider;
    this.detailedPlayerPresenterProvider = detailedPlayerPresenterProvider;
    this.detailedPersonalStatsPresenterProvider = detailedPersonalStatsPresenterProvider;
    this.matchesByIdPresenterProvider = matchesByIdPresenterProvider;
    this.videoListPresenterProvider = videoListPresenterProvider;
    this.newsListPresenterProvider = newsListPresenterProvider;
    this.getOrPostPollAndBoardCommentsPresenterProvider = getOrPostPollAndBoardCommentsPresenterProvider;
    this.fillTeamNamesInFeedNewPresenterProvider = fillTeamNamesInFeedNewPresenterProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
    this.updateUserPreferencePresenterProvider = updateUserPreferencePresenterProvider;
    this.realmMatchSimplePresenterProvider = realmMatchSimplePresenterProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.realmCountrySimplePresenterProvider = realmCountrySimplePresenterProvider;
    this.teamNamesFromWebPresenterProvider = teamNamesFromWebPresenterProvider;
    this.playersNamesFromWebPresenterProvider = playersNamesFromWebPresenterProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface, so callers
   * depend on the contract rather than on this class. It passes every argument through to the
   * constructor unchanged.
   */
  public static MembersInjector<DetailedActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<MatchFootballPresenter> matchFootballPresenterProvider,
      Provider<MatchBasketballPresenter> matchBasketballPresenterProvider,
      Provider<MatchBaseballPresenter> matchBaseballPresenterProvider,
      Provider<MatchInfoAndMatchPresenter> matchInfoAndMatchPresenterProvider,
      Provider<StandingsByLeaguePresenter> standingsByLeaguePresenterProvider,
      Provider<LeaguePresenter> leaguePresenterProvider,
      Provider<DetailedLeaguePresenter> detailedLeaguePresenterProvider,
      Provider<LeadersByLeaguePresenter> leadersByLeaguePresenterProvider,
      Provider<TeamPresenter> teamPresenterProvider,
      Provider<DetailedTeamPresenter> detailedTeamPresenterProvider,
      Provider<InjuriesByTeamPresenter> injuriesByTeamPresenterProvider,
      Provider<PlayerListOfATeamFromWebPresenter> playerListOfATeamFromWebPresenterProvider,
      Provider<TransferListPresenter> transferListPresenterProvider,
      Provider<PlayerPresenter> playerPresenterProvider,
      Provider<DetailedPlayerPresenter> detailedPlayerPresenterProvider,
      Provider<DetailedPersonalStatsPresenter> detailedPersonalStatsPresenterProvider,
      Provider<MatchesByIdPresenter> matchesByIdPresenterProvider,
      Provider<VideoListPresenter> videoListPresenterProvider,
      Provider<NewsListPresenter> newsListPresenterProvider,
      Provider<GetOrPostPollAndBoardCommentsPresenter> getOrPostPollAndBoardCommentsPresenterProvider,
      Provider<FillTeamNamesInFeedNewPresenter> fillTeamNamesInFeedNewPresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<UpdateUserPreferencePresenter> updateUserPreferencePresenterProvider,
      Provider<RealmMatchSimplePresenter> realmMatchSimplePresenterProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<RealmCountrySimplePresenter> realmCountrySimplePresenterProvider,
      Provider<TeamsNamesFromWebPresenter> teamNamesFromWebPresenterProvider,
      Provider<PlayersNamesFromWebPresenter> playersNamesFromWebPresenterProvider) {
    // Arguments are forwarded in exactly the constructor's order; this list, the constructor's
    // parameter list and the field list have to stay aligned when a dependency is added or
    // removed.
    return new DetailedActivity_MembersInjector(
        navigatorProvider, 
        prefProvider, 
        robotoBoldProvider, 
        robotoRegularProvider, 
        contextAndOriginalContextProvider, 
        realmConfigurationProvider, 
        matchFootballPresenterProvider, 
        matchBasketballPresenterProvider, 
        matchBaseballPresenterProvider, 
        matchInfoAndMatchPresenterProvider, 
        standingsByLeaguePresenterProvider, 
        leaguePresenterProvider, 
        detailedLeaguePresenterProvider, 
        leadersByLeaguePresenterProvider, 
        teamPresenterProvider, 
        detailedTeamPresenterProvider, 
        injuriesByTeamPresenterProvider, 
        playerListOfATeamFromWebPresenterProvider, 
        transferListPresenterProvider, 
        playerPresenterProvider, 
        detailedPlayerPresenterProvider, 
        detailedPersonalStatsPresenterProvider, 
        matchesByIdPresenterProvider, 
        videoListPresenterProvider, 
        newsListPresenterProvider, 
        getOrPostPollAndBoardCommentsPresenterProvider, 
        fillTeamNamesInFeedNewPresenterProvider, 
        realmUserPreferenceSimplePresenterProvider, 
        updateUserPreferencePresenterProvider, 
        realmMatchSimplePresenterProvider, 
        realmLeagueSimplePresenterProvider, 
        realmTeamSimplePresenterProvider, 
        realmPlayerSimplePresenterProvider, 
        realmCountrySimplePresenterProvider, 
        teamNamesFromWebPresenterProvider, 
        playersNamesFromWebPresenterProvider);
  }

  /**
   * Fills one activity in two phases: base-class members through BaseActivity_MembersInjector
   * first, then DetailedActivity's own fields. Each line calls get at the moment of assignment, in
   * the order written, so a provider that builds its object on demand does so in this sequence.
   * Whatever get returns, including null, is stored as is, and an exception from any provider
   * stops the method with later fields left unset.
   */
  @Override
  public void injectMembers(DetailedActivity instance) {
    // Base-class fields are set before the subclass fields, so by the time the activity's own
    // fields are assigned, everything the parent class expects is already in place.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    // The same context provider fills the base-class original context here and the activity's
    // context field at the next step, with a fresh get call each time.
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // These four assignments repeat providers already used in the base-class step. They target
    // whatever fields the names context, pref, robotoRegular and robotoBold resolve to on
    // DetailedActivity, which is why they are set again even though the base class received values
    // from the same providers.
    instance.context = contextAndOriginalContextProvider.get();
    instance.pref = prefProvider.get();
    // Regular is assigned before bold here, while the base-class step did bold first; the order
    // has no effect beyond the sequence of get calls, since each font goes to its own field.
    instance.robotoRegular = robotoRegularProvider.get();
    instance.robotoBold = robotoBoldProvider.get();
    // Each presenter gets its own get call and its own field; the injector does not share
    // presenter instances between fields, so any sharing depends on how each provider is bound.
    instance.matchFootballPresenter = matchFootballPresenterProvider.get();
    instance.matchBasketballPresenter = matchBasketballPresenterProvider.get();
    instance.matchBaseballPresenter = matchBaseballPresenterProvider.get();
    instance.matchInfoAndMatchPresenter = matchInfoAndMatchPresenterProvider.get();
    instance.standingsByLeaguePresenter = standingsByLeaguePresenterProvider.get();
    instance.leaguePresenter = leaguePresenterProvider.get();
    instance.detailedLeaguePresenter = detailedLeaguePresenterProvider.get();
    instance.leadersByLeaguePresenter = leadersByLeaguePresenterProvider.get();
    instance.teamPresenter = teamPresenterProvider.get();
    instance.detailedTeamPresenter = detailedTeamPresenterProvider.get();
    instance.injuriesByTeamPresenter = injuriesByTeamPresenterProvider.get();
    instance.playerListOfATeamFromWebPresenter = playerListOfATeamFromWebPresenterProvider.get();
    instance.transferListPresenter = transferListPresenterProvider.get();
    instance.playerPresenter = playerPresenterProvider.get();
    instance.detailedPlayerPresenter = detailedPlayerPresenterProvider.get();
    instance.detailedPersonalStatsPresenter = detailedPersonalStatsPresenterProvider.get();
    instance.matchesByIdPresenter = matchesByIdPresenterProvider.get();
    instance.videoListPresenter = videoListPresenterProvider.get();
    instance.newsListPresenter = newsListPresenterProvider.get();
    instance.getOrPostPollAndBoardCommentsPresenter = getOrPostPollAndBoardCommentsPresenterProvider.get();
    instance.fillTeamNamesInFeedNewPresenter = fillTeamNamesInFeedNewPresenterProvider.get();
    // The user-preference pair sits together here: one presenter from the Realm package and one
    // from the domain package, each stored independently.
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenterProvider.get();
    instance.updateUserPreferencePresenter = updateUserPreferencePresenterProvider.get();
    instance.realmMatchSimplePresenter = realmMatchSimplePresenterProvider.get();
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenterProvider.get();
    instance.realmTeamSimplePresenter = realmTeamSimplePresenterProvider.get();
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenterProvider.get();
    instance.realmCountrySimplePresenter = realmCountrySimplePresenterProvider.get();
    // Type TeamsNamesFromWebPresenter stored under the name teamNamesFromWebPresenter, matching
    // the field declaration above.
    instance.teamNamesFromWebPresenter = teamNamesFromWebPresenterProvider.get();
    // Last assignment; after this line every field this injector knows about has been set on the
    // instance.
    instance.playersNamesFromWebPresenter = playersNamesFromWebPresenterProvider.get();
  }

  /**
   * Single-field setter that bypasses providers: it writes the given context into the activity's
   * own context field only and leaves the base-class original context alone, so a caller replacing
   * one must handle the other separately.
   */
  public static void injectContext(DetailedActivity instance,
      Context context) {
    instance.context = context;
  }

  /**
   * Sets only the activity's own pref field; the base-class preference field is set through
   * BaseActivity_MembersInjector.injectPref, which has the same name but lives on the base
   * injector.
   */
  public static void injectPref(DetailedActivity instance,
      SharedPreferences pref) {
    instance.pref = pref;
  }

  /**
   * Writes only the regular typeface field. Because both font setters take a Typeface, picking the
   * wrong setter compiles and puts the bold font where the regular one belongs.
   */
  public static void injectRobotoRegular(DetailedActivity instance,
      Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  /**
   * Counterpart of injectRobotoRegular for the bold typeface; the base-class bold font is
   * unaffected.
   */
  public static void injectRobotoBold(DetailedActivity instance,
      Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  /**
   * The presenter setters from here to the end all follow one pattern: store the given object in
   * the matching field, with no null check and no provider call, overwriting any value that
   * injectMembers stored earlier.
   */
  public static void injectMatchFootballPresenter(DetailedActivity instance,
      MatchFootballPresenter matchFootballPresenter) {
    instance.matchFootballPresenter = matchFootballPresenter;
  }

  public static void injectMatchBasketballPresenter(DetailedActivity instance,
      MatchBasketballPresenter matchBasketballPresenter) {
    instance.matchBasketballPresenter = matchBasketballPresenter;
  }

  public static void injectMatchBaseballPresenter(DetailedActivity instance,
      MatchBaseballPresenter matchBaseballPresenter) {
    instance.matchBaseballPresenter = matchBaseballPresenter;
  }

  /**
   * Used when a test or caller needs one specific presenter in place without running the full
   * injectMembers pass over every field.
   */
  public static void injectMatchInfoAndMatchPresenter(DetailedActivity instance,
      MatchInfoAndMatchPresenter matchInfoAndMatchPresenter) {
    instance.matchInfoAndMatchPresenter = matchInfoAndMatchPresenter;
  }

  public static void injectStandingsByLeaguePresenter(DetailedActivity instance,
      StandingsByLeaguePresenter standingsByLeaguePresenter) {
    instance.standingsByLeaguePresenter = standingsByLeaguePresenter;
  }

  public static void injectLeaguePresenter(DetailedActivity instance,
      LeaguePresenter leaguePresenter) {
    instance.leaguePresenter = leaguePresenter;
  }

  public static void injectDetailedLeaguePresenter(DetailedActivity instance,
      DetailedLeaguePresenter detailedLeaguePresenter) {
    instance.detailedLeaguePresenter = detailedLeaguePresenter;
  }

  public static void injectLeadersByLeaguePresenter(DetailedActivity instance,
      LeadersByLeaguePresenter leadersByLeaguePresenter) {
    instance.leadersByLeaguePresenter = leadersByLeaguePresenter;
  }

  public static void injectTeamPresenter(DetailedActivity instance,
      TeamPresenter teamPresenter) {
    instance.teamPresenter = teamPresenter;
  }

  public static void injectDetailedTeamPresenter(DetailedActivity instance,
      DetailedTeamPresenter detailedTeamPresenter) {
    instance.detailedTeamPresenter = detailedTeamPresenter;
  }

  public static void injectInjuriesByTeamPresenter(DetailedActivity instance,
      InjuriesByTeamPresenter injuriesByTeamPresenter) {
    instance.injuriesByTeamPresenter = injuriesByTeamPresenter;
  }

  /**
   * Like the other setters, this only assigns the field; nothing here starts the presenter or
   * links it to the activity beyond the stored reference.
   */
  public static void injectPlayerListOfATeamFromWebPresenter(DetailedActivity instance,
      PlayerListOfATeamFromWebPresenter playerListOfATeamFromWebPresenter) {
    instance.playerListOfATeamFromWebPresenter = playerListOfATeamFromWebPresenter;
  }

  public static void injectTransferListPresenter(DetailedActivity instance,
      TransferListPresenter transferListPresenter) {
    instance.transferListPresenter = transferListPresenter;
  }

  public static void injectPlayerPresenter(DetailedActivity instance,
      PlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }

  public static void injectDetailedPlayerPresenter(DetailedActivity instance,
      DetailedPlayerPresenter detailedPlayerPresenter) {
    instance.detailedPlayerPresenter = detailedPlayerPresenter;
  }

  public static void injectDetailedPersonalStatsPresenter(DetailedActivity instance,
      DetailedPersonalStatsPresenter detailedPersonalStatsPresenter) {
    instance.detailedPersonalStatsPresenter = detailedPersonalStatsPresenter;
  }

  public static void injectMatchesByIdPresenter(DetailedActivity instance,
      MatchesByIdPresenter matchesByIdPresenter) {
    instance.matchesByIdPresenter = matchesByIdPresenter;
  }

  public static void injectVideoListPresenter(DetailedActivity instance,
      VideoListPresenter videoListPresenter) {
    instance.videoListPresenter = videoListPresenter;
  }

  public static void injectNewsListPresenter(DetailedActivity instance,
      NewsListPresenter newsListPresenter) {
    instance.newsListPresenter = newsListPresenter;
  }

  /**
   * Replacing this field after injectMembers has run leaves every other field untouched, because
   * each setter writes exactly one field.
   */
  public static void injectGetOrPostPollAndBoardCommentsPresenter(DetailedActivity instance,
      GetOrPostPollAndBoardCommentsPresenter getOrPostPollAndBoardCommentsPresenter) {
    instance.getOrPostPollAndBoardCommentsPresenter = getOrPostPollAndBoardCommentsPresenter;
  }

  public static void injectFillTeamNamesInFeedNewPresenter(DetailedActivity instance,
      FillTeamNamesInFeedNewPresenter fillTeamNamesInFeedNewPresenter) {
    instance.fillTeamNamesInFeedNewPresenter = fillTeamNamesInFeedNewPresenter;
  }

  /**
   * The preference presenter from the Realm package and the update presenter below are set
   * independently, so replacing one does not replace the other.
   */
  public static void injectRealmUserPreferenceSimplePresenter(DetailedActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectUpdateUserPreferencePresenter(DetailedActivity instance,
      UpdateUserPreferencePresenter updateUserPreferencePresenter) {
    instance.updateUserPreferencePresenter = updateUserPreferencePresenter;
  }

  /**
   * The Realm-package setters that follow touch only fields on DetailedActivity and never the
   * Realm configuration, which only the base-class step of injectMembers sets.
   */
  public static void injectRealmMatchSimplePresenter(DetailedActivity instance,
      RealmMatchSimplePresenter realmMatchSimplePresenter) {
    instance.realmMatchSimplePresenter = realmMatchSimplePresenter;
  }

  public static void injectRealmLeagueSimplePresenter(DetailedActivity instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  public static void injectRealmTeamSimplePresenter(DetailedActivity instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectRealmPlayerSimplePresenter(DetailedActivity instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  public static void injectRealmCountrySimplePresenter(DetailedActivity instance,
      RealmCountrySimplePresenter realmCountrySimplePresenter) {
    instance.realmCountrySimplePresenter = realmCountrySimplePresenter;
  }

  /**
   * Parameter type is TeamsNamesFromWebPresenter, while the method and field use the teamNames
   * spelling; callers look it up by this method name.
   */
  public static void injectTeamNamesFromWebPresenter(DetailedActivity instance,
      TeamsNamesFromWebPresenter teamNamesFromWebPresenter) {
    instance.teamNamesFromWebPresenter = teamNamesFromWebPresenter;
  }

  /**
   * Final single-field setter; it mirrors the last assignment in injectMembers and stores the
   * given presenter as is.
   */
  public static void injectPlayersNamesFromWebPresenter(DetailedActivity instance,
      PlayersNamesFromWebPresenter playersNamesFromWebPresenter) {
    instance.playersNamesFromWebPresenter = playersNamesFromWebPresenter;
  }
}
