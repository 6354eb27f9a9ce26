package co.normetec.swips.appcomponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import co.normetec.data.retrofit.ServiceModule;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.board.TeamBoardFragment_MembersInjector;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment_MembersInjector;
import co.normetec.swips.details.common.injuries.InjuriesFragment;
import co.normetec.swips.details.common.injuries.InjuriesFragment_MembersInjector;
import co.normetec.swips.details.common.standings.StandingsFragment;
import co.normetec.swips.details.common.standings.StandingsFragment_MembersInjector;
import co.normetec.swips.details.common.standings.WorldCupPrelimStandingFragment;
import co.normetec.swips.details.common.standings.WorldCupPrelimStandingFragment_MembersInjector;
import co.normetec.swips.details.match.commentary.MatchCommentaryFragment;
import co.normetec.swips.details.match.commentary.MatchCommentaryFragment_MembersInjector;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBkFragment;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBkFragment_MembersInjector;
import co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment;
import co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment_MembersInjector;
import co.normetec.swips.details.nonmatch.teamRoster.TeamRosterFragment;
import co.normetec.swips.details.nonmatch.teamRoster.TeamRosterFragment_MembersInjector;
import co.normetec.swips.login.fragment.LogInFragment;
import co.normetec.swips.login.fragment.LogInFragment_MembersInjector;
import co.normetec.swips.login.fragment.LogOutFragment;
import co.normetec.swips.login.fragment.LogOutFragment_MembersInjector;
import co.normetec.swips.main.transfer.TransferFragment;
import co.normetec.swips.main.transfer.TransferFragment_MembersInjector;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.services.GcmMessageHandler;
import co.normetec.swips.services.GcmMessageHandler_MembersInjector;
import co.normetec.swips.services.RegistrationIntentService;
import co.normetec.swips.services.RegistrationIntentService_MembersInjector;
import co.normetec.swips.services.RetryFailedAttemptsService;
import co.normetec.swips.services.RetryFailedAttemptsService_MembersInjector;
import co.normetec.swips.services.UpdateNormalizedNameService;
import co.normetec.swips.services.UpdateNormalizedNameService_MembersInjector;
import co.normetec.swips.utils.ColorFactory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Fills the injectable fields of the app's fragments and services. Each inject method takes an
 * instance that already exists, writes its fields through the matching MembersInjector, and
 * returns that same instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider is asked with get() at every injection, and no result is kept in this class.
   * Whether two targets share a Context, Typeface or SharedPreferences therefore depends on the
   * provider.
   */
  private Provider<Context> provideApplicationContextProvider;
  private Provider<ColorFactory> provideColorFactoryProvider;
  private Provider<ObserveOn> provideObserveOnProvider;
  private Provider<RealmConfiguration> provideRealmConfigurationProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<SubscribeOn> provideSubscribeOnProvider;
  private Provider<Typeface> provideTypefaceRobotoBoldProvider;
  private Provider<Typeface> provideTypefaceRobotoMediumProvider;
  private Provider<Typeface> provideTypefaceRobotoRegularProvider;

  /**
   * BaseFragment's fields are always written before the subclass's own. StandingsFragment has its
   * own injector calls for Roboto bold and regular besides BaseFragment's, so both receive values.
   * Dropping either pair can leave one of those fields null.
   */
  private StandingsFragment injectStandingsFragment(StandingsFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    StandingsFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    StandingsFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    StandingsFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    StandingsFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    // The team presenter comes from a getter of this component, not from a provider field.
    StandingsFragment_MembersInjector.injectTeamPresenter(instance, getTeamPresenter());
    StandingsFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Typefaces here go through injectBold, injectMedium and injectRegular. These are separate calls
   * from the BaseFragment ones above, and each makes its own get() call.
   */
  private InjuriesFragment injectInjuriesFragment(InjuriesFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    InjuriesFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    InjuriesFragment_MembersInjector.injectBold(instance, provideTypefaceRobotoBoldProvider.get());
    InjuriesFragment_MembersInjector.injectMedium(instance, provideTypefaceRobotoMediumProvider.get());
    InjuriesFragment_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    InjuriesFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * LogInFragment receives three presenters: posting login info, fetching followings from the web,
   * and syncing all followings. RetryFailedAttemptsService receives the first two as well.
   */
  private LogInFragment injectLogInFragment(LogInFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    LogInFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    LogInFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    LogInFragment_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    LogInFragment_MembersInjector.injectPostLoginInfoPresenter(instance, getPostLoginInfoPresenter());
    LogInFragment_MembersInjector.injectGetUserFollowingsFromWebPresenter(instance, getGetUserFollowingsFromWebPresenter());
    LogInFragment_MembersInjector.injectSyncAllUserFollowingPresenter(instance, getSyncAllUserFollowingPresenter());
    LogInFragment_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    LogInFragment_MembersInjector.injectMedium(instance, provideTypefaceRobotoMediumProvider.get());
    return instance;
  }

  /**
   * Bold and regular are written twice, once through BaseFragment_MembersInjector and once through
   * LogOutFragment_MembersInjector. Each call asks its provider again.
   */
  private LogOutFragment injectLogOutFragment(LogOutFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    LogOutFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    LogOutFragment_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    LogOutFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    LogOutFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    LogOutFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    LogOutFragment_MembersInjector.injectPostLogOutInfoPresenter(instance, getPostLogOutInfoPresenter());
    LogOutFragment_MembersInjector.injectCheckIfEmailConfirmedPresenter(instance, getCheckIfEmailConfirmedPresenter());
    LogOutFragment_MembersInjector.injectRequestConfirmationEmailPresenter(instance, getRequestConfirmationEmailPresenter());
    return instance;
  }

  private TeamRosterFragment injectTeamRosterFragment(TeamRosterFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    TeamRosterFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    TeamRosterFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    TeamRosterFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    TeamRosterFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    TeamRosterFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    TeamRosterFragment_MembersInjector.injectRealmTeamSimplePresenter(
        instance, getRealmTeamSimplePresenter());
    return instance;
  }

  private PersonalStatsFragment injectPersonalStatsFragment(PersonalStatsFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    PersonalStatsFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    PersonalStatsFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    PersonalStatsFragment_MembersInjector.injectMedium(instance, provideTypefaceRobotoMediumProvider.get());
    PersonalStatsFragment_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    PersonalStatsFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    PersonalStatsFragment_MembersInjector.injectRealmTeamSimplePresenter(
        instance, getRealmTeamSimplePresenter());
    return instance;
  }

  private MatchFactsBkFragment injectMatchFactsBkFragment(MatchFactsBkFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchFactsBkFragment_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
    MatchFactsBkFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MatchFactsBkFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    MatchFactsBkFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchFactsBkFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    MatchFactsBkFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  private MatchCommentaryFragment injectMatchCommentaryFragment(MatchCommentaryFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    // A new RealmPlayerSimplePresenter is created on every injection. Each fragment or service
    // holds its own instance and never shares it with another target. The same applies in
    // TeamBoardFragment and GcmMessageHandler.
    MatchCommentaryFragment_MembersInjector.injectRealmPlayerSimplePresenter(
        instance, new RealmPlayerSimplePresenter());
    // The team, league and other presenters come from getter methods of this component instead of
    // direct construction.
    MatchCommentaryFragment_MembersInjector.injectRealmTeamSimplePresenter(
        instance, getRealmTeamSimplePresenter());
    MatchCommentaryFragment_MembersInjector.injectPlayersNamesFromWebPresenter(instance, getPlayersNamesFromWebPresenter());
    MatchCommentaryFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    MatchCommentaryFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MatchCommentaryFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    MatchCommentaryFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    return instance;
  }

  /**
   * This fragment takes the same set as StandingsFragment, plus a league presenter and a second
   * preferences field.
   */
  private WorldCupPrelimStandingFragment injectWorldCupPrelimStandingFragment(WorldCupPrelimStandingFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    WorldCupPrelimStandingFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    WorldCupPrelimStandingFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    WorldCupPrelimStandingFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    WorldCupPrelimStandingFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    WorldCupPrelimStandingFragment_MembersInjector.injectTeamPresenter(instance, getTeamPresenter());
    WorldCupPrelimStandingFragment_MembersInjector.injectRealmLeagueSimplePresenter(
        instance, getRealmLeagueSimplePresenter());
    WorldCupPrelimStandingFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    // Both prefs and pref are filled from the same SharedPreferences provider, using two separate
    // get() calls.
    WorldCupPrelimStandingFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  private DiscussionBoardFragment injectDiscussionBoardFragment(DiscussionBoardFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    DiscussionBoardFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    DiscussionBoardFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    DiscussionBoardFragment_MembersInjector.injectBold(instance, provideTypefaceRobotoBoldProvider.get());
    DiscussionBoardFragment_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    DiscussionBoardFragment_MembersInjector.injectGetOrPostPollAndBoardCommentsPresenter(
        instance, getGetOrPostPollAndBoardCommentsPresenter());
    DiscussionBoardFragment_MembersInjector.injectCheckIfEmailConfirmedPresenter(
        instance, getCheckIfEmailConfirmedPresenter());
    DiscussionBoardFragment_MembersInjector.injectRealmTeamSimplePresenter(
        instance, getRealmTeamSimplePresenter());
    // RealmUserPreferenceSimplePresenter is also created directly, once per injection, like
    // RealmPlayerSimplePresenter.
    DiscussionBoardFragment_MembersInjector.injectRealmUserPreferenceSimplePresenter(
        instance, new RealmUserPreferenceSimplePresenter());
    return instance;
  }

  private TransferFragment injectTransferFragment(TransferFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    TransferFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    TransferFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    TransferFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    // TransferFragment is the only target in this component that receives the SubscribeOn and
    // ObserveOn schedulers directly.
    TransferFragment_MembersInjector.injectSubscribeOn(instance, provideSubscribeOnProvider.get());
    TransferFragment_MembersInjector.injectObserveOn(instance, provideObserveOnProvider.get());
    TransferFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * TeamBoardFragment takes Realm presenters for league, team and player. The player one is
   * created fresh here, and the other two come from getters.
   */
  private TeamBoardFragment injectTeamBoardFragment(TeamBoardFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    TeamBoardFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    TeamBoardFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    TeamBoardFragment_MembersInjector.injectBold(instance, provideTypefaceRobotoBoldProvider.get());
    TeamBoardFragment_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    TeamBoardFragment_MembersInjector.injectCheckIfEmailConfirmedPresenter(
        instance, getCheckIfEmailConfirmedPresenter());
    TeamBoardFragment_MembersInjector.injectRealmLeagueSimplePresenter(
        instance, getRealmLeagueSimplePresenter());
    TeamBoardFragment_MembersInjector.injectRealmTeamSimplePresenter(
        instance, getRealmTeamSimplePresenter());
    TeamBoardFragment_MembersInjector.injectRealmPlayerSimplePresenter(
        instance, new RealmPlayerSimplePresenter());
    return instance;
  }

  /**
   * Services are not BaseFragment subclasses, so no typeface fields are written for them. Each
   * gets only the values its own injector declares.
   */
  private RegistrationIntentService injectRegistrationIntentService(RegistrationIntentService instance) {
    RegistrationIntentService_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    RegistrationIntentService_MembersInjector.injectWelcomePresenter(instance, getWelcomePresenter());
    RegistrationIntentService_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  private UpdateNormalizedNameService injectUpdateNormalizedNameService(UpdateNormalizedNameService instance) {
    UpdateNormalizedNameService_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    UpdateNormalizedNameService_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    UpdateNormalizedNameService_MembersInjector.injectAddNormalizedNamesPresenter(
        instance, getAddNormalizedNamesPresenter());
    return instance;
  }

  /**
   * GcmMessageHandler receives a RealmConfiguration instead of a Context. It is the only target
   * here given that configuration.
   */
  private GcmMessageHandler injectGcmMessageHandler(GcmMessageHandler instance) {
    GcmMessageHandler_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    GcmMessageHandler_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    GcmMessageHandler_MembersInjector.injectRealmLeagueSimplePresenter(
        instance, getRealmLeagueSimplePresenter());
    GcmMessageHandler_MembersInjector.injectRealmTeamSimplePresenter(
        instance, getRealmTeamSimplePresenter());
    GcmMessageHandler_MembersInjector.injectRealmPlayerSimplePresenter(
        instance, new RealmPlayerSimplePresenter());
    return instance;
  }

  /**
   * This service receives presenters for login, logout, followings, email confirmation, user info
   * and push key. Several of these are also given to LogInFragment and LogOutFragment through the
   * same getters.
   */
  private RetryFailedAttemptsService injectRetryFailedAttemptsService(RetryFailedAttemptsService instance) {
    RetryFailedAttemptsService_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    RetryFailedAttemptsService_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    RetryFailedAttemptsService_MembersInjector.injectPostLoginInfoPresenter(instance, getPostLoginInfoPresenter());
    RetryFailedAttemptsService_MembersInjector.injectPostLogOutInfoPresenter(instance, getPostLogOutInfoPresenter());
    RetryFailedAttemptsService_MembersInjector.injectGetUserFollowingsFromWebPresenter(
        instance, getGetUserFollowingsFromWebPresenter());
    RetryFailedAttemptsService_MembersInjector.injectCheckIfEmailConfirmedPresenter(
        instance, getCheckIfEmailConfirmedPresenter());
    // The injector method is named injectUserInfoPresenter, but its value comes from
    // getGetUserInfoPresenter.
    RetryFailedAttemptsService_MembersInjector.injectUserInfoPresenter(instance, getGetUserInfoPresenter());
    RetryFailedAttemptsService_MembersInjector.injectPutPushKeyPresenter(instance, getPutPushKeyPresenter());
    return instance;
  }

  /**
   * Collects the modules for a DaggerAppComponent. ApplicationModule is required, and
   * ServiceModule is optional.
   */
  public static final class Builder {
    private ServiceModule serviceModule;

    private ApplicationModule applicationModule;

    /**
     * The constructor is private, so Builder instances can only be made from inside
     * DaggerAppComponent.
     */
    private Builder() {
    }

    public AppComponent build() {
      // No default exists for ApplicationModule, so build() fails at once with
      // IllegalStateException. The message uses the canonical class name, for example
      // "co.normetec.swips.appcomponent.ApplicationModule must be set".
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // ServiceModule has a no-argument constructor, so a missing one is replaced by a default.
      // The default is stored back into the builder, so a second build() call reuses that same
      // ServiceModule.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // Every build() call returns a new component built from the modules currently held by this
      // builder.
      return new DaggerAppComponent(this);
    }

    /**
     * Null is rejected here rather than in build(), with the NullPointerException from
     * Preconditions.checkNotNull. Calling this again replaces the earlier module, so the last call
     * wins.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Passing a ServiceModule here means build() does not create the default one. A null argument
     * is rejected the same way as for applicationModule.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
