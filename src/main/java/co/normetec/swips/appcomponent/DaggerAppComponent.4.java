package co.normetec.swips.appcomponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.DetailedActivity_MembersInjector;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity_MembersInjector;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.login.LogInOrOutActivity_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.RealmCountrySimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmMatchSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.setting.adjustPushItems.AdjustPushItemsActivity;
import co.normetec.swips.setting.adjustPushItems.AdjustPushItemsActivity_MembersInjector;
import co.normetec.swips.setting.changePreference.ChangePreferenceActivity;
import co.normetec.swips.setting.changePreference.ChangePreferenceActivity_MembersInjector;
import co.normetec.swips.setting.feedback.FeedbackActivity;
import co.normetec.swips.setting.feedback.FeedbackActivity_MembersInjector;
import co.normetec.swips.setting.search.SearchActivity;
import co.normetec.swips.setting.search.SearchActivity_MembersInjector;
import co.normetec.swips.setting.setting.SettingActivity;
import co.normetec.swips.setting.setting.SettingActivity_MembersInjector;
import co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsActivity;
import co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsActivity_MembersInjector;
import co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity;
import co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity_MembersInjector;
import co.normetec.swips.utils.ColorFactory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Implements AppComponent by filling each screen's fields from the providers below. Every inject
 * method dereferences these fields, so all of them must be assigned before any activity is
 * injected, or the first get() throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One Context provider feeds both the base-class field originalContext and each activity's own
   * context field, so both end up holding what this provider returns.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Typeface> provideTypefaceRobotoBoldProvider;

  private Provider<Typeface> provideTypefaceRobotoMediumProvider;

  private Provider<Typeface> provideTypefaceRobotoRegularProvider;

  private Provider<ColorFactory> provideColorFactoryProvider;

  /**
   * Provider fields are read on every injection rather than cached here. Whether two get() calls
   * return the same object depends on how each provider is scoped, not on this class.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Fills a DetailedActivity in place and returns the same instance, so a caller can inject and
   * use it in one expression. Base-class fields go first, then the activity's own fields. Pref,
   * fonts and context are set twice, once through each injector, with a separate get() call each
   * time.
   */
  private DetailedActivity injectDetailedActivity(DetailedActivity instance) {
    // The six base-class fields are set identically in every inject method here. A new
    // BaseActivity dependency must be added to all ten methods, or the activity missing it keeps a
    // null field.
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    // The activity's own fields come from the same providers as the base fields above. If a
    // provider is unscoped, the two copies may be different objects.
    DetailedActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    DetailedActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    DetailedActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    DetailedActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    // Each presenter getter is called once per injection, so nothing here shares a presenter
    // between two activities. Any sharing would come from the getter itself.
    DetailedActivity_MembersInjector.injectMatchFootballPresenter(instance, getMatchFootballPresenter());
    DetailedActivity_MembersInjector.injectMatchBasketballPresenter(instance, getMatchBasketballPresenter());
    DetailedActivity_MembersInjector.injectMatchBaseballPresenter(instance, getMatchBaseballPresenter());
    DetailedActivity_MembersInjector.injectMatchInfoAndMatchPresenter(instance, getMatchInfoAndMatchPresenter());
    DetailedActivity_MembersInjector.injectStandingsByLeaguePresenter(instance, getStandingsByLeaguePresenter());
    DetailedActivity_MembersInjector.injectLeaguePresenter(instance, getLeaguePresenter());
    DetailedActivity_MembersInjector.injectDetailedLeaguePresenter(instance, getDetailedLeaguePresenter());
    DetailedActivity_MembersInjector.injectLeadersByLeaguePresenter(instance, getLeadersByLeaguePresenter());
    DetailedActivity_MembersInjector.injectTeamPresenter(instance, getTeamPresenter());
    DetailedActivity_MembersInjector.injectDetailedTeamPresenter(instance, getDetailedTeamPresenter());
    DetailedActivity_MembersInjector.injectInjuriesByTeamPresenter(instance, getInjuriesByTeamPresenter());
    DetailedActivity_MembersInjector.injectPlayerListOfATeamFromWebPresenter(instance, getPlayerListOfATeamFromWebPresenter());
    DetailedActivity_MembersInjector.injectTransferListPresenter(instance, getTransferListPresenter());
    DetailedActivity_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
    DetailedActivity_MembersInjector.injectDetailedPlayerPresenter(instance, getDetailedPlayerPresenter());
    DetailedActivity_MembersInjector.injectDetailedPersonalStatsPresenter(instance, getDetailedPersonalStatsPresenter());
    DetailedActivity_MembersInjector.injectMatchesByIdPresenter(instance, getMatchesByIdPresenter());
    DetailedActivity_MembersInjector.injectVideoListPresenter(instance, getVideoListPresenter());
    DetailedActivity_MembersInjector.injectNewsListPresenter(instance, getNewsListPresenter());
    DetailedActivity_MembersInjector.injectGetOrPostPollAndBoardCommentsPresenter(instance, getGetOrPostPollAndBoardCommentsPresenter());
    DetailedActivity_MembersInjector.injectFillTeamNamesInFeedNewPresenter(instance, getFillTeamNamesInFeedNewPresenter());
    // The four Realm*SimplePresenter types that are built with new here get a fresh, unshared
    // instance on every injection. RealmLeague and RealmTeam presenters come from getters instead,
    // so their lifetime follows those getters.
    DetailedActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
    DetailedActivity_MembersInjector.injectUpdateUserPreferencePresenter(instance, getUpdateUserPreferencePresenter());
    DetailedActivity_MembersInjector.injectRealmMatchSimplePresenter(instance, new RealmMatchSimplePresenter());
    DetailedActivity_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
    DetailedActivity_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
    DetailedActivity_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    DetailedActivity_MembersInjector.injectRealmCountrySimplePresenter(instance, new RealmCountrySimplePresenter());
    DetailedActivity_MembersInjector.injectTeamNamesFromWebPresenter(instance, getTeamsNamesFromWebPresenter());
    DetailedActivity_MembersInjector.injectPlayersNamesFromWebPresenter(instance, getPlayersNamesFromWebPresenter());
    return instance;
  }

  /**
   * Fills a LogInOrOutActivity: base fields first, then its own pref, regular typeface, context
   * and color factory. Returns the same instance.
   */
  private LogInOrOutActivity injectLogInOrOutActivity(LogInOrOutActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    LogInOrOutActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    LogInOrOutActivity_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    LogInOrOutActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    LogInOrOutActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    return instance;
  }

  /**
   * Fills a SettingActivity. It is one of the screens that also takes the medium typeface. Its
   * user-preference presenter is created fresh here, so it is not shared with other activities.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    // A new RealmUserPreferenceSimplePresenter is built for every SettingActivity injected. State
    // held in it does not carry over to a later SettingActivity instance.
    SettingActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
    SettingActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    SettingActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    SettingActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    SettingActivity_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    SettingActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    SettingActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    return instance;
  }

  /**
   * Fills a ChangePreferenceActivity. It shares the PutUserFollowing presenter getter with
   * AdjustPushItemsActivity, but each activity makes its own call to that getter.
   */
  private ChangePreferenceActivity injectChangePreferenceActivity(ChangePreferenceActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    ChangePreferenceActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    ChangePreferenceActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    ChangePreferenceActivity_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    ChangePreferenceActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    ChangePreferenceActivity_MembersInjector.injectPutUserFollowingPresenter(instance, getPutUserFollowingPresenter());
    return instance;
  }

  /**
   * Fills an InAppBrowserActivity with only fonts, pref and context. It receives no presenters and
   * no color factory.
   */
  private InAppBrowserActivity injectInAppBrowserActivity(InAppBrowserActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    InAppBrowserActivity_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    InAppBrowserActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    InAppBrowserActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    InAppBrowserActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * Fills a SearchActivity. It is the only screen here that receives the recent-matches-by-team
   * presenter. It takes all three Roboto weights.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    SearchActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    SearchActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    SearchActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    SearchActivity_MembersInjector.injectSearchInfoByNamePresenter(instance, getSearchInfoByNamePresenter());
    // A fresh player presenter is made here, while the team presenter comes from a getter. The two
    // may therefore have different lifetimes.
    SearchActivity_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    SearchActivity_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
    SearchActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    SearchActivity_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    SearchActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    SearchActivity_MembersInjector.injectGetRecentMatchesByTeamPresenter(instance, getGetRecentMatchesByTeamPresenter());
    return instance;
  }

  /**
   * Fills a FeedbackActivity. The feedback presenter is requested only here.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    FeedbackActivity_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    FeedbackActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    FeedbackActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    FeedbackActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    FeedbackActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    FeedbackActivity_MembersInjector.injectFeedbackPresenter(instance, getFeedbackPresenter());
    return instance;
  }

  /**
   * Fills an AdjustPushItemsActivity. Its own typeface fields are named medium, bold and regular
   * rather than robotoX. They are still fed from the Roboto providers.
   */
  private AdjustPushItemsActivity injectAdjustPushItemsActivity(AdjustPushItemsActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    AdjustPushItemsActivity_MembersInjector.injectMedium(instance, provideTypefaceRobotoMediumProvider.get());
    AdjustPushItemsActivity_MembersInjector.injectBold(instance, provideTypefaceRobotoBoldProvider.get());
    AdjustPushItemsActivity_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    AdjustPushItemsActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    // A new user-preference presenter is created per injection, alongside the getter-supplied
    // following presenters below.
    AdjustPushItemsActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
    AdjustPushItemsActivity_MembersInjector.injectGetUserFollowingFromDBPresenter(instance, getGetUserFollowingFromDBPresenter());
    AdjustPushItemsActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    AdjustPushItemsActivity_MembersInjector.injectPutUserFollowingPresenter(instance, getPutUserFollowingPresenter());
    return instance;
  }

  /**
   * Fills a ViewAllLeaguesActivity. It takes both the league presenter and the search-by-name
   * presenter, each from its own getter call.
   */
  private ViewAllLeaguesActivity injectViewAllLeaguesActivity(ViewAllLeaguesActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    ViewAllLeaguesActivity_MembersInjector.injectBold(instance, provideTypefaceRobotoBoldProvider.get());
    ViewAllLeaguesActivity_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    ViewAllLeaguesActivity_MembersInjector.injectMedium(instance, provideTypefaceRobotoMediumProvider.get());
    ViewAllLeaguesActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    ViewAllLeaguesActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    ViewAllLeaguesActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    ViewAllLeaguesActivity_MembersInjector.injectLeaguePresenter(instance, getLeaguePresenter());
    ViewAllLeaguesActivity_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
    ViewAllLeaguesActivity_MembersInjector.injectSearchInfoByNamePresenter(instance, getSearchInfoByNamePresenter());
    return instance;
  }

  /**
   * Fills a ViewAllFollowingsActivity. It receives player, team and league presenters and a fresh
   * user-preference presenter. Returns the same instance.
   */
  private ViewAllFollowingsActivity injectViewAllFollowingsActivity(ViewAllFollowingsActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    ViewAllFollowingsActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    ViewAllFollowingsActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    ViewAllFollowingsActivity_MembersInjector.injectMedium(instance, provideTypefaceRobotoMediumProvider.get());
    ViewAllFollowingsActivity_MembersInjector.injectBold(instance, provideTypefaceRobotoBoldProvider.get());
    ViewAllFollowingsActivity_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    ViewAllFollowingsActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    ViewAllFollowingsActivity_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
    ViewAllFollowingsActivity_MembersInjector.injectTeamPresenter(instance, getTeamPresenter());
    ViewAllFollowingsActivity_MembersInjector.injectLeaguePresenter(instance, getLeaguePresenter());
    ViewAllFollowingsActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
    return instance;
  }
}
