package co.normetec.swips.appcomponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.data.FeedNewDataRepository;
import co.normetec.data.FeedNewDataRepository_Factory;
import co.normetec.data.RealmSessionRepository;
import co.normetec.data.SessionDataRepository;
import co.normetec.data.SessionDataRepository_Factory;
import co.normetec.data.retrofit.NonImmediateRetryService;
import co.normetec.data.retrofit.RestApi;
import co.normetec.data.retrofit.RestApi_Factory;
import co.normetec.data.retrofit.Service;
import co.normetec.data.retrofit.ServiceModule_ProvideService2Factory;
import co.normetec.data.retrofit.ServiceModule_ProvideServiceFactory;
import co.normetec.data.retrofit.mapper.LeagueWebMapper;
import co.normetec.data.retrofit.mapper.LeagueWebMapper_Factory;
import co.normetec.data.retrofit.mapper.PlayerWebMapper;
import co.normetec.data.retrofit.mapper.PlayerWebMapper_Factory;
import co.normetec.data.retrofit.mapper.TeamWebMapper;
import co.normetec.data.retrofit.mapper.TeamWebMapper_Factory;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtFixtureWebMapper;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtFixtureWebMapper_Factory;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtKeyPlWebMapper;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtKeyPlWebMapper_Factory;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtTeamStatWebMapper;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtTeamStatWebMapper_Factory;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtTopPlWebMapper;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtTopPlWebMapper_Factory;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtWebMapper;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtWebMapper_Factory;
import co.normetec.data.storage.DAO;
import co.normetec.data.storage.DAO_Factory;
import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.board.BoardActivity;
import co.normetec.swips.board.StartThreadActivity;
import co.normetec.swips.board.ViewThreadActivity;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.TransferCommentsActivity;
import co.normetec.swips.details.common.discussionboard.InputActivity;
import co.normetec.swips.details.common.injuries.InjuriesFragment;
import co.normetec.swips.details.common.standings.StandingsFragment;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBsFragment;
import co.normetec.swips.details.match.facts.fo.MatchFactsFoFragment;
import co.normetec.swips.details.match.info.MatchInfoFragment;
import co.normetec.swips.details.match.lineup.MatchLineupFootballFragment;
import co.normetec.swips.details.match.stats.bk.MatchStatsBkFragment;
import co.normetec.swips.details.match.stats.bs.MatchStatsBsFragment;
import co.normetec.swips.details.match.stats.fo.MatchStatsFoFragment;
import co.normetec.swips.details.nonmatch.info.NonmatchInfoFragment;
import co.normetec.swips.details.nonmatch.leagueLeaders.LeagueLeadersFragment;
import co.normetec.swips.details.nonmatch.social.SocialFragment;
import co.normetec.swips.details.nonmatch.teamRoster.TeamRosterFragment;
import co.normetec.swips.emaillogin.EmailConfirmationActivity;
import co.normetec.swips.emaillogin.EmailLoginActivity;
import co.normetec.swips.emaillogin.EmailLoginChangePasswordActivity;
import co.normetec.swips.emaillogin.EmailLoginSignupActivity;
import co.normetec.swips.emaillogin.EmailResetPasswordActivity1;
import co.normetec.swips.emaillogin.EmailResetPasswordActivity2;
import co.normetec.swips.normetecContents.MatchPreviewActivity;
import co.normetec.swips.normetecContents.MatchReviewActivity;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.login.fragment.LogInFragment;
import co.normetec.swips.login.fragment.LogOutFragment;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.main.OngoingOnlyActivity;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.mycomments.MyCommentsActivity;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.setting.adjustPushItems.AdjustPushItemsActivity;
import co.normetec.swips.setting.changeFeedOrder.ChangeFeedOrderActivity;
import co.normetec.swips.setting.changePreference.ChangePreferenceActivity;
import co.normetec.swips.setting.feedback.FeedbackActivity;
import co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity;
import co.normetec.swips.setting.search.SearchActivity;
import co.normetec.swips.setting.setting.SettingActivity;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity;
import co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsActivity;
import co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity;
import co.normetec.swips.tutorials.TutorialsActivity;
import co.normetec.swips.tutorials.TutorialsActivity2;
import co.normetec.swips.tutorials.tu02LangSelection.TutorialsFragment1;
import co.normetec.swips.tutorials.tu03LeagueSelection.TutorialsFragment2;
import co.normetec.swips.tutorials.tu04TeamPlayerSelection.TutorialsFragment3;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4_2;
import co.normetec.swips.tutorials.tu06LogInMethodSelection.TutorialsFragment5;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.welcome.WelcomeActivity;

import dagger.internal.DoubleCheck;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Implements AppComponent by keeping one Provider per binding and filling screens through the
 * inject overloads. Providers wrapped with DoubleCheck.provider return the same instance on every
 * get() for as long as this component object lives. A second DaggerAppComponent therefore builds
 * its own SharedPreferences, Realm configuration, repositories and typefaces, so shared state
 * holds only while one component instance is kept.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> provideApplicationContextProvider;
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    private Provider<ColorFactory> provideColorFactoryProvider;
    private Provider<Navigator> provideNavigatorProvider;
    /**
     * Cached, so every DAO built by dAOProvider receives the same RealmConfiguration object.
     */
    private Provider<RealmConfiguration> provideRealmConfigurationProvider;
    private Provider<SubscribeOn> provideSubscribeOnProvider;
    private Provider<ObserveOn> provideObserveOnProvider;
    private Provider<SessionRepository> provideSessionRepositoryProvider;

    /**
     * Both services are cached. Within initialize they are passed only to RestApi_Factory.
     */
    private Provider<Service> provideServiceProvider;
    private Provider<NonImmediateRetryService> provideService2Provider;
    private Provider<RestApi> restApiProvider;
    private Provider<DAO> dAOProvider;

    private Provider<PlayerWebMapper> playerWebMapperProvider;
    private Provider<LeagueWebMapper> leagueWebMapperProvider;
    private Provider<TeamWebMapper> teamWebMapperProvider;
    private Provider<PreviewFtFixtureWebMapper> previewFtFixtureWebMapperProvider;
    private Provider<PreviewFtTeamStatWebMapper> previewFtTeamStatWebMapperProvider;
    private Provider<PreviewFtKeyPlWebMapper> previewFtKeyPlWebMapperProvider;
    private Provider<PreviewFtTopPlWebMapper> previewFtTopPlWebMapperProvider;
    private Provider<PreviewFtWebMapper> previewFtWebMapperProvider;

    private Provider<SessionDataRepository> sessionDataRepositoryProvider;
    private Provider<RealmSessionRepository> provideRealmSessionRepositoryProvider;
    private Provider<FeedNewDataRepository> feedNewDataRepositoryProvider;
    private Provider<FeedNewRepository> provideFeedNewRepositoryProvider;

    /**
     * These providers are wrapped in DoubleCheck, so each Typeface is created on its first get()
     * and the same object is reused by every injected screen.
     */
    private Provider<Typeface> provideTypefaceBungeeRegularProvider;
    private Provider<Typeface> provideTypefaceKanitRegularProvider;
    private Provider<Typeface> provideTypefaceRobotoBoldProvider;
    private Provider<Typeface> provideTypefaceRobotoRegularProvider;
    private Provider<Typeface> provideTypefaceRobotoMediumProvider;

    /**
     * Order matters here. Each create() call captures the Provider object it is passed at that
     * moment, so a field must be assigned before any later line passes it on. Moving the
     * restApiProvider assignment above the two service providers, for example, would hand
     * RestApi_Factory null providers. Nothing in this method calls get(), so no dependency is
     * actually built during initialize.
     */
    private void initialize(final Builder builder) {
        this.provideNavigatorProvider = DoubleCheck.provider(ApplicationModule_ProvideNavigatorFactory.create(builder.applicationModule));
        this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(builder.applicationModule));
        this.provideTypefaceRobotoBoldProvider = DoubleCheck.provider(ApplicationModule_ProvideTypefaceRobotoBoldFactory.create(builder.applicationModule));
        this.provideTypefaceRobotoRegularProvider = DoubleCheck.provider(ApplicationModule_ProvideTypefaceRobotoRegularFactory.create(builder.applicationModule));
        this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
        this.provideRealmConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvideRealmConfigurationFactory.create(builder.applicationModule));
        this.provideColorFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideColorFactoryFactory.create(builder.applicationModule));
        this.provideServiceProvider = DoubleCheck.provider(ServiceModule_ProvideServiceFactory.create(builder.serviceModule));
        this.provideService2Provider = DoubleCheck.provider(ServiceModule_ProvideService2Factory.create(builder.serviceModule));
        // Unscoped, so every get() builds a new RestApi. SessionDataRepository and
        // FeedNewDataRepository each receive their own RestApi, but both wrap the single cached
        // Service and NonImmediateRetryService.
        this.restApiProvider = RestApi_Factory.create(provideServiceProvider, provideService2Provider);
        this.provideSubscribeOnProvider = DoubleCheck.provider(ApplicationModule_ProvideSubscribeOnFactory.create(builder.applicationModule));
        this.provideObserveOnProvider = DoubleCheck.provider(ApplicationModule_ProvideObserveOnFactory.create(builder.applicationModule));
        // Unscoped like restApiProvider, so each repository gets its own DAO. All DAO objects
        // share the same cached context, schedulers and RealmConfiguration.
        this.dAOProvider = DAO_Factory.create(provideApplicationContextProvider, provideSubscribeOnProvider, provideObserveOnProvider, provideRealmConfigurationProvider);
        this.playerWebMapperProvider = DoubleCheck.provider(PlayerWebMapper_Factory.create());
        this.leagueWebMapperProvider = DoubleCheck.provider(LeagueWebMapper_Factory.create());
        // Reads leagueWebMapperProvider, so that field has to be assigned first. The team mapper
        // and the fixture mapper both draw from that cached provider and so share one
        // LeagueWebMapper.
        this.teamWebMapperProvider = DoubleCheck.provider(TeamWebMapper_Factory.create(leagueWebMapperProvider));
        // Left unscoped. Within initialize it is passed only to previewFtWebMapperProvider, which
        // is cached, so one fixture mapper is built through that path. A new consumer of this
        // provider would get a fresh instance on each get().
        this.previewFtFixtureWebMapperProvider = PreviewFtFixtureWebMapper_Factory.create(leagueWebMapperProvider, teamWebMapperProvider);
        this.previewFtTeamStatWebMapperProvider = DoubleCheck.provider(PreviewFtTeamStatWebMapper_Factory.create(teamWebMapperProvider));
        this.previewFtKeyPlWebMapperProvider = DoubleCheck.provider(PreviewFtKeyPlWebMapper_Factory.create(teamWebMapperProvider, playerWebMapperProvider));
        this.previewFtTopPlWebMapperProvider = DoubleCheck.provider(PreviewFtTopPlWebMapper_Factory.create(teamWebMapperProvider, playerWebMapperProvider));
        // The first get() builds the whole preview mapper graph: the player mapper, the fixture,
        // team-stat, key-player and top-player mappers, and through them the team and league
        // mappers.
        this.previewFtWebMapperProvider = DoubleCheck.provider(PreviewFtWebMapper_Factory.create(playerWebMapperProvider, previewFtFixtureWebMapperProvider, previewFtTeamStatWebMapperProvider, previewFtKeyPlWebMapperProvider, previewFtTopPlWebMapperProvider));
        // Not wrapped in DoubleCheck, and passed to both provideSessionRepositoryProvider and
        // provideRealmSessionRepositoryProvider. Each of those caches the result of its own first
        // get(), so the two hold different SessionDataRepository objects. State kept inside one is
        // not seen through the other.
        this.sessionDataRepositoryProvider = SessionDataRepository_Factory.create(provideApplicationContextProvider, restApiProvider, dAOProvider, previewFtWebMapperProvider, teamWebMapperProvider);
        // The first get() builds a new SessionDataRepository, which in turn builds a RestApi, a
        // DAO and the preview mappers it depends on. Later calls return the cached result.
        this.provideSessionRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSessionRepositoryFactory.create(builder.applicationModule, sessionDataRepositoryProvider));
        this.provideTypefaceRobotoMediumProvider = DoubleCheck.provider(ApplicationModule_ProvideTypefaceRobotoMediumFactory.create(builder.applicationModule));
        this.provideRealmSessionRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideRealmSessionRepositoryFactory.create(builder.applicationModule, sessionDataRepositoryProvider));
        this.feedNewDataRepositoryProvider = FeedNewDataRepository_Factory.create(provideApplicationContextProvider, restApiProvider, dAOProvider);
        // FeedNewDataRepository is unscoped, so the instance cached here is the only one created
        // through this path.
        this.provideFeedNewRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideFeedNewRepositoryFactory.create(builder.applicationModule, feedNewDataRepositoryProvider));
        this.provideTypefaceBungeeRegularProvider = DoubleCheck.provider(ApplicationModule_ProvideTypefaceBungeeRegularFactory.create(builder.applicationModule));
        this.provideTypefaceKanitRegularProvider = DoubleCheck.provider(ApplicationModule_ProvideTypefaceKanitRegularFactory.create(builder.applicationModule));
    }

    /**
     * Overloads are picked by the static type at the call site. An inject(this) written inside
     * BaseActivity resolves here even when the object is a subclass, and only the members injected
     * for BaseActivity are set. A subclass with its own injected fields needs its own overload,
     * called with a reference of its own type.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
        injectBaseActivity(baseActivity);
    }

    /**
     * Each overload forwards to the matching injectX helper, which fills that type's members from
     * the providers above. Supporting a new screen needs a method on AppComponent and an overload
     * here declared for that exact class.
     */
    @Override
    public void inject(TutorialsActivity tutorialsActivity) {
        injectTutorialsActivity(tutorialsActivity);
    }

    @Override
    public void inject(TutorialsActivity2 tutorialsActivity2) {
        injectTutorialsActivity2(tutorialsActivity2);
    }

    @Override
    public void inject(LeagueSelectionActivity leagueSelectionActivity) {
        injectLeagueSelectionActivity(leagueSelectionActivity);
    }

    @Override
    public void inject(TeamPlayerSelectionActivity teamPlayerSelectionActivity) {
        injectTeamPlayerSelectionActivity(teamPlayerSelectionActivity);
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
        injectWelcomeActivity(welcomeActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    @Override
    public void inject(DetailedActivity detailedActivity) {
        injectDetailedActivity(detailedActivity);
    }

    @Override
    public void inject(LogInOrOutActivity logInOrOutActivity) {
        injectLogInOrOutActivity(logInOrOutActivity);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
        injectSettingActivity(settingActivity);
    }

    @Override
    public void inject(ChangePreferenceActivity changePreferenceActivity) {
        injectChangePreferenceActivity(changePreferenceActivity);
    }

    @Override
    public void inject(InAppBrowserActivity inAppBrowserActivity) {
        injectInAppBrowserActivity(inAppBrowserActivity);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
        injectSearchActivity(searchActivity);
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
        injectFeedbackActivity(feedbackActivity);
    }

    @Override
    public void inject(AdjustPushItemsActivity adjustPushItemsActivity) {
        injectAdjustPushItemsActivity(adjustPushItemsActivity);
    }

    @Override
    public void inject(ViewAllLeaguesActivity viewAllLeguesActivity) {
        injectViewAllLeaguesActivity(viewAllLeguesActivity);
    }

    @Override
    public void inject(ViewAllFollowingsActivity viewAllFollowingsActivity) {
        injectViewAllFollowingsActivity(viewAllFollowingsActivity);
    }

    @Override
    public void inject(ChangeFeedOrderActivity changeFeedOrderActivity) {
        injectChangeFeedOrderActivity(changeFeedOrderActivity);
    }

    @Override
    public void inject(EmailLoginActivity emailLoginActivity) {
        injectEmailLoginActivity(emailLoginActivity);
    }

    @Override
    public void inject(EmailLoginSignupActivity emailLoginSignupActivity) {
        injectEmailLoginSignupActivity(emailLoginSignupActivity);
    }

    @Override
    public void inject(EmailConfirmationActivity emailConfirmationActivity) {
        injectEmailConfirmationActivity(emailConfirmationActivity);
    }

    @Override
    public void inject(EmailResetPasswordActivity1 emailResetPasswordActivity1) {
        injectEmailResetPasswordActivity1(emailResetPasswordActivity1);
    }

    @Override
    public void inject(EmailResetPasswordActivity2 emailResetPasswordActivity2) {
        injectEmailResetPasswordActivity2(emailResetPasswordActivity2);
    }

    @Override
    public void inject(EmailLoginChangePasswordActivity emailLoginChangePasswordActivity) {
        injectEmailLoginChangePasswordActivity(emailLoginChangePasswordActivity);
    }

    @Override
    public void inject(InputActivity inputActivity) {
        injectInputActivity(inputActivity);
    }

    @Override
    public void inject(TransferCommentsActivity transferCommentsActivity) {
        injectTransferCommentsActivity(transferCommentsActivity);
    }

    @Override
    public void inject(MyCommentsActivity myCommentsActivity) {
        injectMyCommentsActivity(myCommentsActivity);
    }

    @Override
    public void inject(MatchReviewActivity matchReviewActivity) {
        injectMatchReviewActivity(matchReviewActivity);
    }

    @Override
    public void inject(MatchPreviewActivity matchPreviewActivity) {
        injectMatchPreviewActivity(matchPreviewActivity);
    }

    @Override
    public void inject(BoardActivity boardActivity) {
        injectBoardActivity(boardActivity);
    }

    @Override
    public void inject(StartThreadActivity startThreadActivity) {
        injectStartThreadActivity(startThreadActivity);
    }

    @Override
    public void inject(ViewThreadActivity viewThreadActivity) {
        injectViewThreadActivity(viewThreadActivity);
    }

    @Override
    public void inject(OngoingOnlyActivity ongoingOnlyActivity) {
        injectOngoingOnlyActivity(ongoingOnlyActivity);
    }

    /**
     * Same static-type rule as the BaseActivity overload: a call typed as BaseFragment lands here,
     * whatever the runtime class is.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
        injectBaseFragment(baseFragment);
    }

    @Override
    public void inject(TutorialsFragment1 firstTimeFragmentFirst) {
        injectTutorialsFragment1(firstTimeFragmentFirst);
    }

    @Override
    public void inject(TutorialsFragment2 tutorialsFragment2) {
        injectTutorialsFragment2(tutorialsFragment2);
    }

    @Override
    public void inject(TutorialsFragment3 tutorialsFragment3) {
        injectTutorialsFragment3(tutorialsFragment3);
    }

    @Override
    public void inject(TutorialsFragment4 tutorialsFragment4) {
        injectTutorialsFragment4(tutorialsFragment4);
    }

    @Override
    public void inject(TutorialsFragment4_2 tutorialsFragment4_2) {
        injectTutorialsFragment4_2(tutorialsFragment4_2);
    }

    @Override
    public void inject(TutorialsFragment5 tutorialsFragment5) {
        injectTutorialsFragment5(tutorialsFragment5);
    }

    @Override
    public void inject(FeedsFragment feedsFragment) {
        injectFeedsFragment(feedsFragment);
    }

    @Override
    public void inject(MatchLineupFootballFragment matchLineupFootballFragment) {
        injectMatchLineupFootballFragment(matchLineupFootballFragment);
    }

    @Override
    public void inject(MatchStatsFoFragment matchStatsFoFragment) {
        injectMatchStatsFoFragment(matchStatsFoFragment);
    }

    @Override
    public void inject(MatchStatsBkFragment matchStatsBkFragment) {
        injectMatchStatsBkFragment(matchStatsBkFragment);
    }

    @Override
    public void inject(MatchStatsBsFragment matchStatsBsFragment) {
        injectMatchStatsBsFragment(matchStatsBsFragment);
    }

    @Override
    public void inject(MatchFactsFoFragment matchFactsFoFragment) {
        injectMatchFactsFoFragment(matchFactsFoFragment);
    }

    @Override
    public void inject(MatchFactsBsFragment matchFactsBsFragment) {
        injectMatchFactsBsFragment(matchFactsBsFragment);
    }

    @Override
    public void inject(NonmatchInfoFragment nonmatchInfoFragment) {
        injectNonmatchInfoFragment(nonmatchInfoFragment);
    }

    @Override
    public void inject(SocialFragment socialFragment) {
        injectSocialFragment(socialFragment);
    }

    @Override
    public void inject(VideosAndNewsFragment videosAndNewsFragment) {
        injectVideosAndNewsFragment(videosAndNewsFragment);
    }

    @Override
    public void inject(ScoresFragment scoresFragment) {
        injectScoresFragment(scoresFragment);
    }

    @Override
    public void inject(MatchInfoFragment matchInfoFragment) {
        injectMatchInfoFragment(matchInfoFragment);
    }

    @Override
    public void inject(LeagueLeadersFragment leagueLeadersFragment) {
        injectLeagueLeadersFragment(leagueLeadersFragment);
    }

    @Override
    public void inject(StandingsFragment standingsFragment) {
        injectStandingsFragment(standingsFragment);
    }

    @Override
    public void inject(InjuriesFragment injuriesFragment) {
        injectInjuriesFragment(injuriesFragment);
    }

    @Override
    public void inject(LogInFragment logInFragment) {
        injectLogInFragment(logInFragment);
    }

    @Override
    public void inject(LogOutFragment logOutFragment) {
        injectLogOutFragment(logOutFragment);
    }

    @Override
    public void inject(TeamRosterFragment teamRosterFragment) {
        injectTeamRosterFragment(teamRosterFragment);
    }
}
