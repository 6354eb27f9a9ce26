/*
 * Fills every injected field of a MainActivity from 23 providers held since construction.
 * injectMembers calls get() 27 times. Six of those set BaseActivity fields through
 * BaseActivity_MembersInjector, and 21 set the activity's own fields through the static setters
 * below, which other code can also call for a single field. Pref, robotoBold, robotoRegular and
 * the Context provider are each read twice, so whether two fields share one object depends on how
 * those providers were built. Nothing is cached here; a second injectMembers call asks each
 * provider again.
 */
package co.normetec.swips.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.Feed2Presenter;
import co.normetec.domain.presenters.FillTeamNamesInFeedNewPresenter;
import co.normetec.domain.presenters.GetBoardPostAndCommentListPresenter;
import co.normetec.domain.presenters.MatchesByIdPresenter;
import co.normetec.domain.presenters.NewsListPresenter;
import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.domain.presenters.VideoListPresenter;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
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

/**
 * Injects a MainActivity. The BaseActivity fields are set first and the activity's own fields
 * after; a key that both declare (context, pref and the Roboto typefaces) is served by one provider
 * with its own get() per field.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Read once, only for BaseActivity's navigator.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * Read twice per injection: first for BaseActivity's pref, then for MainActivity's own.
   */
  private final Provider<SharedPreferences> prefProvider;

  /**
   * robotoBold and robotoRegular each feed one BaseActivity field and one MainActivity field.
   */
  private final Provider<Typeface> robotoBoldProvider;

  private final Provider<Typeface> robotoRegularProvider;

  /**
   * One Context provider serves BaseActivity's originalContext and MainActivity's context through
   * two separate get() calls.
   */
  private final Provider<Context> contextAndOriginalContextProvider;

  /**
   * Used only for BaseActivity's realmConfiguration.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<ColorFactory> colorFactoryProvider;

  /**
   * Only MainActivity takes the medium typeface; BaseActivity gets bold and regular.
   */
  private final Provider<Typeface> robotoMediumProvider;

  /**
   * The two scheduler holders go only to MainActivity fields.
   */
  private final Provider<SubscribeOn> subscribeOnProvider;

  private final Provider<ObserveOn> observeOnProvider;

  /**
   * Each presenter provider from here down feeds one MainActivity field, in the order
   * injectMembers reads them.
   */
  private final Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider;

  private final Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider;

  private final Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider;

  private final Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider;

  private final Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider;

  private final Provider<Feed2Presenter> feed2PresenterProvider;

  private final Provider<FillTeamNamesInFeedNewPresenter> fillTeamNamesInFeedNewPresenterProvider;

  private final Provider<MatchesByIdPresenter> matchesByIdPresenterProvider;

  private final Provider<VideoListPresenter> videoListPresenterProvider;

  private final Provider<NewsListPresenter> newsListPresenterProvider;

  private final Provider<GetBoardPostAndCommentListPresenter> getBoardPostAndCommentListPresenterProvider;

  private final Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider;

  private final Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider;

  /**
   * Arguments are matched by position only. The three Typeface providers share one type, so
   * passing robotoBold and robotoRegular in swapped order still compiles but puts each font in the
   * other's fields.
   */
  public MainActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<Feed2Presenter> feed2PresenterProvider,
      Provider<FillTeamNamesInFeedNewPresenter> fillTeamNamesInFeedNewPresenterProvider,
      Provider<MatchesByIdPresenter> matchesByIdPresenterProvider,
      Provider<VideoListPresenter> videoListPresenterProvider,
      Provider<NewsListPresenter> newsListPresenterProvider,
      Provider<GetBoardPostAndCommentListPresenter> getBoardPostAndCommentListPresenterProvider,
      Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider) {
    // Each provider is stored unread; nothing is asked of it until injectMembers runs.
    this.navigatorProvider = navigatorProvider;
    this.prefProvider = prefProvider;
    this.robotoBoldProvider = robotoBoldProvider;
    this.robotoRegularProvider = robotoRegularProvider;
    this.contextAndOriginalContextProvider = contextAndOriginalContextProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.colorFactoryProvider = colorFactoryProvider;
    this.robotoMediumProvider = robotoMediumProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.realmLeagueSimplePresenterProvider = realmLeagueSimplePresenterProvider;
    this.realmTeamSimplePresenterProvider = realmTeamSimplePresenterProvider;
    this.realmPlayerSimplePresenterProvider = realmPlayerSimplePresenterProvider;
    this.syncAllUserFollowingPresenterProvider = syncAllUserFollowingPresenterProvider;
    this.realmUserPreferenceSimplePresenterProvider = realmUserPreferenceSimplePresenterProvider;
    this.feed2PresenterProvider = feed2PresenterProvider;
    this.fillTeamNamesInFeedNewPresenterProvider = fillTeamNamesInFeedNewPresenterProvider;
    this.matchesByIdPresenterProvider = matchesByIdPresenterProvider;
    this.videoListPresenterProvider = videoListPresenterProvider;
    this.newsListPresenterProvider = newsListPresenterProvider;
    this.getBoardPostAndCommentListPresenterProvider = getBoardPostAndCommentListPresenterProvider;
    this.postDelOrPutBoardEntryPresenterProvider = postDelOrPutBoardEntryPresenterProvider;
    this.checkIfEmailConfirmedPresenterProvider = checkIfEmailConfirmedPresenterProvider;
  }

  /**
   * Takes the same 23 providers in the same order as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<Typeface> robotoBoldProvider,
      Provider<Typeface> robotoRegularProvider,
      Provider<Context> contextAndOriginalContextProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<ColorFactory> colorFactoryProvider,
      Provider<Typeface> robotoMediumProvider,
      Provider<SubscribeOn> subscribeOnProvider,
      Provider<ObserveOn> observeOnProvider,
      Provider<RealmLeagueSimplePresenter> realmLeagueSimplePresenterProvider,
      Provider<RealmTeamSimplePresenter> realmTeamSimplePresenterProvider,
      Provider<RealmPlayerSimplePresenter> realmPlayerSimplePresenterProvider,
      Provider<SyncAllUserFollowingPresenter> syncAllUserFollowingPresenterProvider,
      Provider<RealmUserPreferenceSimplePresenter> realmUserPreferenceSimplePresenterProvider,
      Provider<Feed2Presenter> feed2PresenterProvider,
      Provider<FillTeamNamesInFeedNewPresenter> fillTeamNamesInFeedNewPresenterProvider,
      Provider<MatchesByIdPresenter> matchesByIdPresenterProvider,
      Provider<VideoListPresenter> videoListPresenterProvider,
      Provider<NewsListPresenter> newsListPresenterProvider,
      Provider<GetBoardPostAndCommentListPresenter> getBoardPostAndCommentListPresenterProvider,
      Provider<PostDelOrPutBoardEntryPresenter> postDelOrPutBoardEntryPresenterProvider,
      Provider<CheckIfEmailConfirmedPresenter> checkIfEmailConfirmedPresenterProvider) {
    // No caching: each call builds a fresh injector around the given providers.
    return new MainActivity_MembersInjector(navigatorProvider, prefProvider, robotoBoldProvider, robotoRegularProvider, contextAndOriginalContextProvider, realmConfigurationProvider, colorFactoryProvider, robotoMediumProvider, subscribeOnProvider, observeOnProvider, realmLeagueSimplePresenterProvider, realmTeamSimplePresenterProvider, realmPlayerSimplePresenterProvider, syncAllUserFollowingPresenterProvider, realmUserPreferenceSimplePresenterProvider, feed2PresenterProvider, fillTeamNamesInFeedNewPresenterProvider, matchesByIdPresenterProvider, videoListPresenterProvider, newsListPresenterProvider, getBoardPostAndCommentListPresenterProvider, postDelOrPutBoardEntryPresenterProvider, checkIfEmailConfirmedPresenterProvider);
  }

  /**
   * Providers are read in a fixed order, so any side effects of get(), such as a provider building
   * a presenter, happen in this order too.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields go first, through the setters BaseActivity_MembersInjector declares for
    // them.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, robotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, robotoRegularProvider.get());
    // Same provider as the context field below, but read separately.
    BaseActivity_MembersInjector.injectOriginalContext(instance, contextAndOriginalContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, realmConfigurationProvider.get());
    // Second read of the Context provider. A provider that builds new objects would leave
    // originalContext and context holding different ones.
    injectContext(instance, contextAndOriginalContextProvider.get());
    injectColorFactory(instance, colorFactoryProvider.get());
    // pref here and the two Roboto faces below repeat reads done for BaseActivity, so each field
    // gets its own get() result.
    injectPref(instance, prefProvider.get());
    injectRobotoMedium(instance, robotoMediumProvider.get());
    injectRobotoBold(instance, robotoBoldProvider.get());
    injectRobotoRegular(instance, robotoRegularProvider.get());
    injectSubscribeOn(instance, subscribeOnProvider.get());
    injectObserveOn(instance, observeOnProvider.get());
    // Presenters are fetched one by one in field order. A provider that throws stops injection
    // here and leaves the fields below unset.
    injectRealmLeagueSimplePresenter(instance, realmLeagueSimplePresenterProvider.get());
    injectRealmTeamSimplePresenter(instance, realmTeamSimplePresenterProvider.get());
    injectRealmPlayerSimplePresenter(instance, realmPlayerSimplePresenterProvider.get());
    injectSyncAllUserFollowingPresenter(instance, syncAllUserFollowingPresenterProvider.get());
    injectRealmUserPreferenceSimplePresenter(instance, realmUserPreferenceSimplePresenterProvider.get());
    injectFeed2Presenter(instance, feed2PresenterProvider.get());
    injectFillTeamNamesInFeedNewPresenter(instance, fillTeamNamesInFeedNewPresenterProvider.get());
    injectMatchesByIdPresenter(instance, matchesByIdPresenterProvider.get());
    injectVideoListPresenter(instance, videoListPresenterProvider.get());
    injectNewsListPresenter(instance, newsListPresenterProvider.get());
    injectGetBoardPostAndCommentListPresenter(instance, getBoardPostAndCommentListPresenterProvider.get());
    injectPostDelOrPutBoardEntryPresenter(instance, postDelOrPutBoardEntryPresenterProvider.get());
    // Last setter; once it returns, every injected field of both classes is assigned.
    injectCheckIfEmailConfirmedPresenter(instance, checkIfEmailConfirmedPresenterProvider.get());
  }

  /**
   * The static setters write straight into the activity's fields, which therefore cannot be
   * private. They take the value as given, null included.
   */
  public static void injectContext(MainActivity instance, Context context) {
    instance.context = context;
  }

  /**
   * Sets the ColorFactory without a check; calling it again replaces the earlier one.
   */
  public static void injectColorFactory(MainActivity instance, ColorFactory colorFactory) {
    instance.colorFactory = colorFactory;
  }

  /**
   * Writes MainActivity's own pref; BaseActivity's is set through
   * BaseActivity_MembersInjector.injectPref.
   */
  public static void injectPref(MainActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  /**
   * The only typeface setter with no BaseActivity counterpart in injectMembers.
   */
  public static void injectRobotoMedium(MainActivity instance, Typeface robotoMedium) {
    instance.robotoMedium = robotoMedium;
  }

  /**
   * Also has a BaseActivity counterpart, called earlier in injectMembers with a separate get().
   */
  public static void injectRobotoBold(MainActivity instance, Typeface robotoBold) {
    instance.robotoBold = robotoBold;
  }

  /**
   * Same pattern as injectRobotoBold: the activity's own field, set after BaseActivity's.
   */
  public static void injectRobotoRegular(MainActivity instance, Typeface robotoRegular) {
    instance.robotoRegular = robotoRegular;
  }

  /**
   * Stores the SubscribeOn holder; a null argument is stored as is.
   */
  public static void injectSubscribeOn(MainActivity instance, SubscribeOn subscribeOn) {
    instance.subscribeOn = subscribeOn;
  }

  /**
   * Stores the ObserveOn holder, read from its provider right after SubscribeOn.
   */
  public static void injectObserveOn(MainActivity instance, ObserveOn observeOn) {
    instance.observeOn = observeOn;
  }

  /**
   * Assigns the league presenter and touches no other field.
   */
  public static void injectRealmLeagueSimplePresenter(MainActivity instance,
      RealmLeagueSimplePresenter realmLeagueSimplePresenter) {
    instance.realmLeagueSimplePresenter = realmLeagueSimplePresenter;
  }

  /**
   * The team and player presenters follow the same pattern: one field each, no check.
   */
  public static void injectRealmTeamSimplePresenter(MainActivity instance,
      RealmTeamSimplePresenter realmTeamSimplePresenter) {
    instance.realmTeamSimplePresenter = realmTeamSimplePresenter;
  }

  public static void injectRealmPlayerSimplePresenter(MainActivity instance,
      RealmPlayerSimplePresenter realmPlayerSimplePresenter) {
    instance.realmPlayerSimplePresenter = realmPlayerSimplePresenter;
  }

  /**
   * Only stores the reference; the setter itself starts no work on the presenter.
   */
  public static void injectSyncAllUserFollowingPresenter(MainActivity instance,
      SyncAllUserFollowingPresenter syncAllUserFollowingPresenter) {
    instance.syncAllUserFollowingPresenter = syncAllUserFollowingPresenter;
  }

  /**
   * Stores the user-preference presenter, which is a separate field from the SharedPreferences in
   * pref.
   */
  public static void injectRealmUserPreferenceSimplePresenter(MainActivity instance,
      RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter) {
    instance.realmUserPreferenceSimplePresenter = realmUserPreferenceSimplePresenter;
  }

  public static void injectFeed2Presenter(MainActivity instance, Feed2Presenter feed2Presenter) {
    instance.feed2Presenter = feed2Presenter;
  }

  public static void injectFillTeamNamesInFeedNewPresenter(MainActivity instance,
      FillTeamNamesInFeedNewPresenter fillTeamNamesInFeedNewPresenter) {
    instance.fillTeamNamesInFeedNewPresenter = fillTeamNamesInFeedNewPresenter;
  }

  public static void injectMatchesByIdPresenter(MainActivity instance,
      MatchesByIdPresenter matchesByIdPresenter) {
    instance.matchesByIdPresenter = matchesByIdPresenter;
  }

  /**
   * The video and news list presenters are set independently; neither setter reads the other
   * field.
   */
  public static void injectVideoListPresenter(MainActivity instance,
      VideoListPresenter videoListPresenter) {
    instance.videoListPresenter = videoListPresenter;
  }

  public static void injectNewsListPresenter(MainActivity instance,
      NewsListPresenter newsListPresenter) {
    instance.newsListPresenter = newsListPresenter;
  }

  /**
   * Fetched in injectMembers just before postDelOrPutBoardEntryPresenter.
   */
  public static void injectGetBoardPostAndCommentListPresenter(MainActivity instance,
      GetBoardPostAndCommentListPresenter getBoardPostAndCommentListPresenter) {
    instance.getBoardPostAndCommentListPresenter = getBoardPostAndCommentListPresenter;
  }

  public static void injectPostDelOrPutBoardEntryPresenter(MainActivity instance,
      PostDelOrPutBoardEntryPresenter postDelOrPutBoardEntryPresenter) {
    instance.postDelOrPutBoardEntryPresenter = postDelOrPutBoardEntryPresenter;
  }

  /**
   * Last of the setters. A new injected field in MainActivity needs its own provider field,
   * constructor and create parameters, a setter and a call in injectMembers, all in matching
   * order.
   */
  public static void injectCheckIfEmailConfirmedPresenter(MainActivity instance,
      CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter) {
    instance.checkIfEmailConfirmedPresenter = checkIfEmailConfirmedPresenter;
  }
}
