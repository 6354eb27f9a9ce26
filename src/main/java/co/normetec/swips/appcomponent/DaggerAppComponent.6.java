package co.normetec.swips.appcomponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBsFragment;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBsFragment_MembersInjector;
import co.normetec.swips.details.match.facts.fo.MatchFactsFoFragment;
import co.normetec.swips.details.match.facts.fo.MatchFactsFoFragment_MembersInjector;
import co.normetec.swips.details.match.info.MatchInfoFragment;
import co.normetec.swips.details.match.info.MatchInfoFragment_MembersInjector;
import co.normetec.swips.details.match.lineup.MatchLineupFootballFragment;
import co.normetec.swips.details.match.lineup.MatchLineupFootballFragment_MembersInjector;
import co.normetec.swips.details.match.stats.bk.MatchStatsBkFragment;
import co.normetec.swips.details.match.stats.bk.MatchStatsBkFragment_MembersInjector;
import co.normetec.swips.details.match.stats.bs.MatchStatsBsFragment;
import co.normetec.swips.details.match.stats.bs.MatchStatsBsFragment_MembersInjector;
import co.normetec.swips.details.match.stats.fo.MatchStatsFoFragment;
import co.normetec.swips.details.match.stats.fo.MatchStatsFoFragment_MembersInjector;
import co.normetec.swips.details.nonmatch.info.NonmatchInfoFragment;
import co.normetec.swips.details.nonmatch.info.NonmatchInfoFragment_MembersInjector;
import co.normetec.swips.details.nonmatch.leagueLeaders.LeagueLeadersFragment;
import co.normetec.swips.details.nonmatch.leagueLeaders.LeagueLeadersFragment_MembersInjector;
import co.normetec.swips.details.nonmatch.social.SocialFragment;
import co.normetec.swips.details.nonmatch.social.SocialFragment_MembersInjector;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.feeds.FeedsFragment_MembersInjector;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.scores.ScoresFragment_MembersInjector;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4_2;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4_2_MembersInjector;
import co.normetec.swips.tutorials.tu06LogInMethodSelection.TutorialsFragment5;
import co.normetec.swips.tutorials.tu06LogInMethodSelection.TutorialsFragment5_MembersInjector;
import co.normetec.swips.utils.ColorFactory;

import javax.inject.Provider;

/**
 * Dagger component that supplies shared resources and presenters to the app's fragments.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject method reads these providers with get(). A field that is still null when one runs
   * throws NullPointerException at the first call that uses it.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ColorFactory> provideColorFactoryProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<ObserveOn> provideObserveOnProvider;

  private Provider<SubscribeOn> provideSubscribeOnProvider;

  private Provider<Typeface> provideTypefaceRobotoBoldProvider;

  private Provider<Typeface> provideTypefaceRobotoRegularProvider;

  private Provider<Typeface> provideTypefaceRobotoMediumProvider;

  private Provider<Typeface> provideTypefaceBungeeRegularProvider;

  /**
   * Fills a TutorialsFragment4_2 in place and returns the same instance it was given. It takes
   * preferences, the application context and a ColorFactory, but no presenters.
   */
  private TutorialsFragment4_2 injectTutorialsFragment4_2(TutorialsFragment4_2 instance) {
    // Supertype members are injected before subtype members, so these two BaseFragment calls come
    // first in every method. Keep them ahead of the fragment's own injector calls, which may write
    // the same typefaces again.
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    TutorialsFragment4_2_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    TutorialsFragment4_2_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    TutorialsFragment4_2_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    // The fragment's own robotoBold and robotoRegular come from the same providers used for the
    // BaseFragment members above. Each is a separate get() call.
    TutorialsFragment4_2_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    TutorialsFragment4_2_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    return instance;
  }

  /**
   * Fills a TutorialsFragment5 in place. It is the only fragment here that receives the
   * post-login, followings, sync, welcome and put-following presenters.
   */
  private TutorialsFragment5 injectTutorialsFragment5(TutorialsFragment5 instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    TutorialsFragment5_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    // Each presenter comes from its own getter call made during this injection, in the order
    // listed.
    TutorialsFragment5_MembersInjector.injectPostLoginInfoPresenter(instance, getPostLoginInfoPresenter());
    TutorialsFragment5_MembersInjector.injectGetUserFollowingsFromWebPresenter(instance, getGetUserFollowingsFromWebPresenter());
    TutorialsFragment5_MembersInjector.injectSyncAllUserFollowingPresenter(instance, getSyncAllUserFollowingPresenter());
    TutorialsFragment5_MembersInjector.injectWelcomePresenter(instance, getWelcomePresenter());
    TutorialsFragment5_MembersInjector.injectPutUserFollowingPresenter(instance, getPutUserFollowingPresenter());
    TutorialsFragment5_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    TutorialsFragment5_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    TutorialsFragment5_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    TutorialsFragment5_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * Fills a FeedsFragment in place. It has the largest set of members here: four presenters from
   * getters, a Realm player presenter, the ColorFactory and both schedulers.
   */
  private FeedsFragment injectFeedsFragment(FeedsFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    FeedsFragment_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
    // A new RealmPlayerSimplePresenter is built on every injection. No two fragments share one,
    // and neither do two injections of the same fragment.
    FeedsFragment_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    FeedsFragment_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
    FeedsFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    FeedsFragment_MembersInjector.injectFeed2Presenter(instance, getFeed2Presenter());
    FeedsFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    FeedsFragment_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    FeedsFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    FeedsFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    FeedsFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    // ObserveOn and SubscribeOn are always handed out together. Only FeedsFragment, SocialFragment
    // and VideosAndNewsFragment receive them.
    FeedsFragment_MembersInjector.injectObserveOn(instance, provideObserveOnProvider.get());
    FeedsFragment_MembersInjector.injectSubscribeOn(instance, provideSubscribeOnProvider.get());
    FeedsFragment_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
    return instance;
  }

  /**
   * Fills a MatchLineupFootballFragment in place. Its members are league, player and team
   * presenters, the web player-name presenter, preferences and three Roboto weights.
   */
  private MatchLineupFootballFragment injectMatchLineupFootballFragment(
      MatchLineupFootballFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchLineupFootballFragment_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
    MatchLineupFootballFragment_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
    MatchLineupFootballFragment_MembersInjector.injectTeamPresenter(instance, getTeamPresenter());
    MatchLineupFootballFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MatchLineupFootballFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    MatchLineupFootballFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchLineupFootballFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    MatchLineupFootballFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    // Built with new, like every RealmPlayerSimplePresenter injection, so this fragment owns its
    // instance.
    MatchLineupFootballFragment_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    MatchLineupFootballFragment_MembersInjector.injectPlayersNamesFromWebPresenter(instance, getPlayersNamesFromWebPresenter());
    return instance;
  }

  /**
   * Fills a MatchStatsFoFragment in place. It takes only the context and typefaces, with no
   * presenters and no preferences.
   */
  private MatchStatsFoFragment injectMatchStatsFoFragment(MatchStatsFoFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchStatsFoFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MatchStatsFoFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    MatchStatsFoFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchStatsFoFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    // Only this fragment and MatchFactsFoFragment receive the Bungee typeface.
    MatchStatsFoFragment_MembersInjector.injectBungee(instance, provideTypefaceBungeeRegularProvider.get());
    return instance;
  }

  /**
   * Fills a MatchStatsBkFragment in place. Its set matches MatchStatsBsFragment: a player
   * presenter, preferences, a private Realm player presenter and the web player-name presenter.
   */
  private MatchStatsBkFragment injectMatchStatsBkFragment(MatchStatsBkFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchStatsBkFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MatchStatsBkFragment_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
    MatchStatsBkFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    MatchStatsBkFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchStatsBkFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    MatchStatsBkFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    // A fresh instance per injection, built with new rather than taken from a provider.
    MatchStatsBkFragment_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    MatchStatsBkFragment_MembersInjector.injectPlayersNamesFromWebPresenter(instance, getPlayersNamesFromWebPresenter());
    return instance;
  }

  /**
   * Fills a MatchStatsBsFragment in place with the same kinds of members as MatchStatsBkFragment.
   * Only the order of the calls differs.
   */
  private MatchStatsBsFragment injectMatchStatsBsFragment(MatchStatsBsFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchStatsBsFragment_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
    MatchStatsBsFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MatchStatsBsFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    MatchStatsBsFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchStatsBsFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    MatchStatsBsFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    MatchStatsBsFragment_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    MatchStatsBsFragment_MembersInjector.injectPlayersNamesFromWebPresenter(instance, getPlayersNamesFromWebPresenter());
    return instance;
  }

  /**
   * Fills a MatchFactsFoFragment in place. It takes the Bungee typeface, but no Roboto medium and
   * no getPlayerPresenter.
   */
  private MatchFactsFoFragment injectMatchFactsFoFragment(MatchFactsFoFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchFactsFoFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MatchFactsFoFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    MatchFactsFoFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchFactsFoFragment_MembersInjector.injectBungee(instance, provideTypefaceBungeeRegularProvider.get());
    MatchFactsFoFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    MatchFactsFoFragment_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    MatchFactsFoFragment_MembersInjector.injectPlayersNamesFromWebPresenter(instance, getPlayersNamesFromWebPresenter());
    return instance;
  }

  /**
   * Fills a MatchFactsBsFragment in place. Unlike MatchFactsFoFragment, it takes
   * getPlayerPresenter instead of the Realm and web player-name presenters.
   */
  private MatchFactsBsFragment injectMatchFactsBsFragment(MatchFactsBsFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchFactsBsFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MatchFactsBsFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    // injectRegular receives the Roboto regular typeface, from the same provider as the base
    // robotoRegular above.
    MatchFactsBsFragment_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchFactsBsFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    MatchFactsBsFragment_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
    return instance;
  }

  /**
   * Fills a NonmatchInfoFragment in place. Its own typeface members are set through injectBold,
   * injectMedium and injectRegular, all fed from the Roboto providers.
   */
  private NonmatchInfoFragment injectNonmatchInfoFragment(NonmatchInfoFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    NonmatchInfoFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    NonmatchInfoFragment_MembersInjector.injectBold(instance, provideTypefaceRobotoBoldProvider.get());
    NonmatchInfoFragment_MembersInjector.injectMedium(instance, provideTypefaceRobotoMediumProvider.get());
    NonmatchInfoFragment_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    NonmatchInfoFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Fills a SocialFragment in place. It takes preferences, both schedulers and three Roboto
   * weights, but no presenters.
   */
  private SocialFragment injectSocialFragment(SocialFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    SocialFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    SocialFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    SocialFragment_MembersInjector.injectSubscribeOn(instance, provideSubscribeOnProvider.get());
    SocialFragment_MembersInjector.injectObserveOn(instance, provideObserveOnProvider.get());
    SocialFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    SocialFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    SocialFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    return instance;
  }

  /**
   * Fills a VideosAndNewsFragment in place. It takes the schedulers and preferences but no Roboto
   * medium.
   */
  private VideosAndNewsFragment injectVideosAndNewsFragment(VideosAndNewsFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    VideosAndNewsFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    VideosAndNewsFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    VideosAndNewsFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    VideosAndNewsFragment_MembersInjector.injectSubscribeOn(instance, provideSubscribeOnProvider.get());
    VideosAndNewsFragment_MembersInjector.injectObserveOn(instance, provideObserveOnProvider.get());
    VideosAndNewsFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Fills a ScoresFragment in place. It is the only fragment given the SessionRepository.
   */
  private ScoresFragment injectScoresFragment(ScoresFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    ScoresFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    ScoresFragment_MembersInjector.injectBold(instance, provideTypefaceRobotoBoldProvider.get());
    ScoresFragment_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    ScoresFragment_MembersInjector.injectMedium(instance, provideTypefaceRobotoMediumProvider.get());
    ScoresFragment_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    ScoresFragment_MembersInjector.injectTeamPresenter(instance, getTeamPresenter());
    // The team presenters come from getters, each called once for this injection.
    ScoresFragment_MembersInjector.injectTeamsNamesFromWebPresenter(instance, getTeamsNamesFromWebPresenter());
    ScoresFragment_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
    ScoresFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Fills a MatchInfoFragment in place with team and league presenters. It is also the only
   * fragment given getLeaguePresenter.
   */
  private MatchInfoFragment injectMatchInfoFragment(MatchInfoFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchInfoFragment_MembersInjector.injectTeamPresenter(instance, getTeamPresenter());
    MatchInfoFragment_MembersInjector.injectLeaguePresenter(instance, getLeaguePresenter());
    MatchInfoFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    MatchInfoFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchInfoFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    MatchInfoFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    // The prefs and pref members are both filled from the same SharedPreferences provider, each
    // through its own get() call.
    MatchInfoFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Fills a LeagueLeadersFragment in place. Its typeface members are set through injectBold,
   * injectRegular and injectMedium, and it takes preferences but no presenters.
   */
  private LeagueLeadersFragment injectLeagueLeadersFragment(LeagueLeadersFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    LeagueLeadersFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    LeagueLeadersFragment_MembersInjector.injectBold(instance, provideTypefaceRobotoBoldProvider.get());
    LeagueLeadersFragment_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    LeagueLeadersFragment_MembersInjector.injectMedium(instance, provideTypefaceRobotoMediumProvider.get());
    LeagueLeadersFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    return instance;
  }
}
