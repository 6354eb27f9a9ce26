/*
 * Wires the app's object graph and writes it into activities, fragments and services that already
 * exist. Builder.build requires an ApplicationModule and supplies a ServiceModule if none was set;
 * the private constructor then runs initialize. initialize turns module and class factories into
 * Provider fields in dependency order and caches most of them with DoubleCheck. Each public inject
 * overload forwards to a private method that sets the target's fields through its MembersInjector
 * classes, writing the base-class members first for activities and fragments. Presenter getters
 * build a new presenter and use case on every call, so screens share only the cached repositories,
 * schedulers, preferences and typefaces underneath.
 */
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
import co.normetec.data.retrofit.ServiceModule;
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
import co.normetec.data.storage.model.RealmUserPreference;
import co.normetec.domain.interactors.AddNormalizedNamesUseCase;
import co.normetec.domain.interactors.ChangePasswordUseCase;
import co.normetec.domain.interactors.CheckIfEmailConfirmedUseCase;
import co.normetec.domain.interactors.EmailSignInUseCase;
import co.normetec.domain.interactors.EmailSignUpUseCase;
import co.normetec.domain.interactors.FillTeamNamesInFeedNewUseCase;
import co.normetec.domain.interactors.GetAllInfoByNameUseCase;
import co.normetec.domain.interactors.GetAnonymousKeyUseCase;
import co.normetec.domain.interactors.GetBoardHistoryUseCase;
import co.normetec.domain.interactors.GetBoardPostsAndCommentsListUseCase;
import co.normetec.domain.interactors.GetInitialParametersUseCase;
import co.normetec.domain.interactors.GetInjuriesListByTeamUseCase;
import co.normetec.domain.interactors.GetLeadersByLeagueUseCase;
import co.normetec.domain.interactors.GetLeagueByAnIdUseCase;
import co.normetec.domain.interactors.GetLeaguesByIdsUseCase;
import co.normetec.domain.interactors.GetMatchBaseballUseCase;
import co.normetec.domain.interactors.GetMatchBasketballUseCase;
import co.normetec.domain.interactors.GetMatchFootballUseCase;
import co.normetec.domain.interactors.GetMatchInfoAndMatchUseCase;
import co.normetec.domain.interactors.GetMatchReviewFootballUseCase;
import co.normetec.domain.interactors.GetOrPostPollsAndCommentsUseCase;
import co.normetec.domain.interactors.GetPersonalStatsUseCase;
import co.normetec.domain.interactors.GetPlayerByAnIdUseCase;
import co.normetec.domain.interactors.GetPlayerListByTeamIdFromWebUseCase;
import co.normetec.domain.interactors.GetPlayersByIdsUseCase;
import co.normetec.domain.interactors.GetPreviewUseCase;
import co.normetec.domain.interactors.GetRecentMatchesUseCase;
import co.normetec.domain.interactors.GetStandingsByLeagueUseCase;
import co.normetec.domain.interactors.GetTeamByAnIdUseCase;
import co.normetec.domain.interactors.GetTeamsByIdsUseCase;
import co.normetec.domain.interactors.GetTransferListUseCase;
import co.normetec.domain.interactors.GetUserFollowingFromDBUseCase;
import co.normetec.domain.interactors.GetUserFollowingFromWebUseCase;
import co.normetec.domain.interactors.GetUserFollowingsFromWebUseCase;
import co.normetec.domain.interactors.GetUserInfoUseCase;
import co.normetec.domain.interactors.LostPasswordUseCase;
import co.normetec.domain.interactors.PostDelOrPutBoardEntryUseCase;
import co.normetec.domain.interactors.PostFeedbackUseCase;
import co.normetec.domain.interactors.PostLogOutInfoUseCase;
import co.normetec.domain.interactors.PutPushKeyUseCase;
import co.normetec.domain.interactors.PutUserFollowingUseCase;
import co.normetec.domain.interactors.RequestConfirmationEmailUseCase;
import co.normetec.domain.interactors.SyncAllUserFollowingsUseCase;
import co.normetec.domain.interactors.feedNewUseCase.GetFeed2ElementsListUseCase;
import co.normetec.domain.interactors.feedNewUseCase.GetMatchesByIdUseCase;
import co.normetec.domain.interactors.feedNewUseCase.GetNewsListUseCase;
import co.normetec.domain.interactors.feedNewUseCase.GetVideoListUseCase;
import co.normetec.domain.interactors.infoUseCase.ConvertAndStoreLeagueTeamPlayerInfoUseCase;
import co.normetec.domain.interactors.infoUseCase.DownloadInfoUpdateOnlyUseCase;
import co.normetec.domain.interactors.userPreferenceUseCase.UpdateUserPreferenceUseCase;
import co.normetec.domain.presenters.AddNormalizedNamesPresenter;
import co.normetec.domain.presenters.ChangePasswordPresenter;
import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.ConvertAndStoreUpdateInfoPresenter;
import co.normetec.domain.presenters.DetailedLeaguePresenter;
import co.normetec.domain.presenters.DetailedPersonalStatsPresenter;
import co.normetec.domain.presenters.DetailedPlayerPresenter;
import co.normetec.domain.presenters.DetailedTeamPresenter;
import co.normetec.domain.presenters.DownloadInfoUpdateOnlyPresenter;
import co.normetec.domain.presenters.EmailSignInPresenter;
import co.normetec.domain.presenters.EmailSignUpPresenter;
import co.normetec.domain.presenters.Feed2Presenter;
import co.normetec.domain.presenters.FeedbackPresenter;
import co.normetec.domain.presenters.FillTeamNamesInFeedNewPresenter;
import co.normetec.domain.presenters.GetBoardHistoryPresenter;
import co.normetec.domain.presenters.GetBoardPostAndCommentListPresenter;
import co.normetec.domain.presenters.GetInitialParametersPresenter;
import co.normetec.domain.presenters.GetOrPostPollAndBoardCommentsPresenter;
import co.normetec.domain.presenters.GetRecentMatchesByTeamPresenter;
import co.normetec.domain.presenters.GetUserFollowingFromDBPresenter;
import co.normetec.domain.presenters.GetUserFollowingsFromWebPresenter;
import co.normetec.domain.presenters.GetUserInfoPresenter;
import co.normetec.domain.presenters.InjuriesByTeamPresenter;
import co.normetec.domain.presenters.LeadersByLeaguePresenter;
import co.normetec.domain.presenters.LeaguePresenter;
import co.normetec.domain.presenters.LostPasswordPresenter;
import co.normetec.domain.presenters.MatchBaseballPresenter;
import co.normetec.domain.presenters.MatchBasketballPresenter;
import co.normetec.domain.presenters.MatchFootballPresenter;
import co.normetec.domain.presenters.MatchInfoAndMatchPresenter;
import co.normetec.domain.presenters.MatchReviewFootballPresenter;
import co.normetec.domain.presenters.MatchesByIdPresenter;
import co.normetec.domain.presenters.NewsListPresenter;
import co.normetec.domain.presenters.PlayerListOfATeamFromWebPresenter;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.domain.presenters.PostLogOutInfoPresenter;
import co.normetec.domain.presenters.PostLoginInfoPresenter;
import co.normetec.domain.presenters.PreviewFootballPresenter;
import co.normetec.domain.presenters.PutPushKeyPresenter;
import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.domain.presenters.RequestConfirmationEmailPresenter;
import co.normetec.domain.presenters.SearchInfoByNamePresenter;
import co.normetec.domain.presenters.StandingsByLeaguePresenter;
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.domain.presenters.TransferListPresenter;
import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.domain.presenters.VideoListPresenter;
import co.normetec.domain.presenters.WelcomePresenter;
import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.BaseActivity_MembersInjector;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.BaseFragment_MembersInjector;
import co.normetec.swips.board.BoardActivity;
import co.normetec.swips.board.BoardActivity_MembersInjector;
import co.normetec.swips.board.StartThreadActivity;
import co.normetec.swips.board.StartThreadActivity_MembersInjector;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.board.TeamBoardFragment_MembersInjector;
import co.normetec.swips.board.ViewThreadActivity;
import co.normetec.swips.board.ViewThreadActivity_MembersInjector;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.DetailedActivity_MembersInjector;
import co.normetec.swips.details.TransferCommentsActivity;
import co.normetec.swips.details.TransferCommentsActivity_MembersInjector;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment_MembersInjector;
import co.normetec.swips.details.common.discussionboard.InputActivity;
import co.normetec.swips.details.common.discussionboard.InputActivity_MembersInjector;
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
import co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment;
import co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment_MembersInjector;
import co.normetec.swips.details.nonmatch.social.SocialFragment;
import co.normetec.swips.details.nonmatch.social.SocialFragment_MembersInjector;
import co.normetec.swips.details.nonmatch.teamRoster.TeamRosterFragment;
import co.normetec.swips.details.nonmatch.teamRoster.TeamRosterFragment_MembersInjector;
import co.normetec.swips.emaillogin.EmailConfirmationActivity;
import co.normetec.swips.emaillogin.EmailConfirmationActivity_MembersInjector;
import co.normetec.swips.emaillogin.EmailLoginActivity;
import co.normetec.swips.emaillogin.EmailLoginActivity_MembersInjector;
import co.normetec.swips.emaillogin.EmailLoginChangePasswordActivity;
import co.normetec.swips.emaillogin.EmailLoginChangePasswordActivity_MembersInjector;
import co.normetec.swips.emaillogin.EmailLoginSignupActivity;
import co.normetec.swips.emaillogin.EmailLoginSignupActivity_MembersInjector;
import co.normetec.swips.emaillogin.EmailResetPasswordActivity1;
import co.normetec.swips.emaillogin.EmailResetPasswordActivity1_MembersInjector;
import co.normetec.swips.emaillogin.EmailResetPasswordActivity2;
import co.normetec.swips.emaillogin.EmailResetPasswordActivity2_MembersInjector;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity_MembersInjector;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.login.LogInOrOutActivity_MembersInjector;
import co.normetec.swips.login.fragment.LogInFragment;
import co.normetec.swips.login.fragment.LogInFragment_MembersInjector;
import co.normetec.swips.login.fragment.LogOutFragment;
import co.normetec.swips.login.fragment.LogOutFragment_MembersInjector;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.main.MainActivity_MembersInjector;
import co.normetec.swips.main.OngoingOnlyActivity;
import co.normetec.swips.main.OngoingOnlyActivity_MembersInjector;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.feeds.FeedsFragment_MembersInjector;
import co.normetec.swips.main.mycomments.MyCommentsActivity;
import co.normetec.swips.main.mycomments.MyCommentsActivity_MembersInjector;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.scores.ScoresFragment_MembersInjector;
import co.normetec.swips.main.transfer.TransferFragment;
import co.normetec.swips.main.transfer.TransferFragment_MembersInjector;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment_MembersInjector;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.normetecContents.MatchPreviewActivity;
import co.normetec.swips.normetecContents.MatchPreviewActivity_MembersInjector;
import co.normetec.swips.normetecContents.MatchReviewActivity;
import co.normetec.swips.normetecContents.MatchReviewActivity_MembersInjector;
import co.normetec.swips.realmDirectAccess.GetPlayersNamesFromWebByIdsUseCase;
import co.normetec.swips.realmDirectAccess.GetRealmLeagueSimpleByIdsUseCase;
import co.normetec.swips.realmDirectAccess.GetRealmTeamSimpleByIdsUseCase;
import co.normetec.swips.realmDirectAccess.GetTeamsNamesFromWebByIdsUseCase;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmCountrySimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmMatchSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.realmDirectAccess.TeamsNamesFromWebPresenter;
import co.normetec.swips.services.GcmMessageHandler;
import co.normetec.swips.services.GcmMessageHandler_MembersInjector;
import co.normetec.swips.services.RegistrationIntentService;
import co.normetec.swips.services.RegistrationIntentService_MembersInjector;
import co.normetec.swips.services.RetryFailedAttemptsService;
import co.normetec.swips.services.RetryFailedAttemptsService_MembersInjector;
import co.normetec.swips.services.UpdateNormalizedNameService;
import co.normetec.swips.services.UpdateNormalizedNameService_MembersInjector;
import co.normetec.swips.setting.adjustPushItems.AdjustPushItemsActivity;
import co.normetec.swips.setting.adjustPushItems.AdjustPushItemsActivity_MembersInjector;
import co.normetec.swips.setting.changeFeedOrder.ChangeFeedOrderActivity;
import co.normetec.swips.setting.changeFeedOrder.ChangeFeedOrderActivity_MembersInjector;
import co.normetec.swips.setting.changePreference.ChangePreferenceActivity;
import co.normetec.swips.setting.changePreference.ChangePreferenceActivity_MembersInjector;
import co.normetec.swips.setting.feedback.FeedbackActivity;
import co.normetec.swips.setting.feedback.FeedbackActivity_MembersInjector;
import co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity;
import co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity_MembersInjector;
import co.normetec.swips.setting.search.SearchActivity;
import co.normetec.swips.setting.search.SearchActivity_MembersInjector;
import co.normetec.swips.setting.setting.SettingActivity;
import co.normetec.swips.setting.setting.SettingActivity_MembersInjector;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity_MembersInjector;
import co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsActivity;
import co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsActivity_MembersInjector;
import co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity;
import co.normetec.swips.setting.viewAllLeagues.ViewAllLeaguesActivity_MembersInjector;
import co.normetec.swips.tutorials.TutorialsActivity;
import co.normetec.swips.tutorials.TutorialsActivity2;
import co.normetec.swips.tutorials.TutorialsActivity2_MembersInjector;
import co.normetec.swips.tutorials.TutorialsActivity_MembersInjector;
import co.normetec.swips.tutorials.tu02LangSelection.TutorialsFragment1;
import co.normetec.swips.tutorials.tu02LangSelection.TutorialsFragment1_MembersInjector;
import co.normetec.swips.tutorials.tu03LeagueSelection.TutorialsFragment2;
import co.normetec.swips.tutorials.tu03LeagueSelection.TutorialsFragment2_MembersInjector;
import co.normetec.swips.tutorials.tu04TeamPlayerSelection.TutorialsFragment3;
import co.normetec.swips.tutorials.tu04TeamPlayerSelection.TutorialsFragment3_MembersInjector;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4_2;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4_2_MembersInjector;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4_MembersInjector;
import co.normetec.swips.tutorials.tu06LogInMethodSelection.TutorialsFragment5;
import co.normetec.swips.tutorials.tu06LogInMethodSelection.TutorialsFragment5_MembersInjector;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.welcome.WelcomeActivity;
import co.normetec.swips.welcome.WelcomeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Implements AppComponent by building each presenter directly from provider fields. Every use case
 * here takes three arguments in the same order: a repository, then SubscribeOn, then ObserveOn. A
 * new getter pair should keep that order and follow the same layout: a use-case getter, then a
 * presenter getter that wraps it.
 *
 * Implements AppComponent by keeping one Provider per binding and filling screens through the
 * inject overloads. Providers wrapped with DoubleCheck.provider return the same instance on every
 * get() for as long as this component object lives. A second DaggerAppComponent therefore builds
 * its own SharedPreferences, Realm configuration, repositories and typefaces, so shared state
 * holds only while one component instance is kept.
 *
 * Fills the fields of activities, fragments and services from a fixed set of providers. Every
 * value is fetched when inject runs, so an instance keeps what the providers returned at that
 * moment and sees no later changes.
 *
 * Implements AppComponent by filling each screen's fields from the providers below. Every inject
 * method dereferences these fields, so all of them must be assigned before any activity is
 * injected, or the first get() throws a NullPointerException.
 *
 * Component that fills the fields of screens and fragments from the providers below. It never
 * creates the screens; it takes one already made, sets its fields, and hands the same object back.
 *
 * Dagger component that supplies shared resources and presenters to the app's fragments.
 *
 * Fills the injectable fields of the app's fragments and services. Each inject method takes an
 * instance that already exists, writes its fields through the matching MembersInjector, and
 * returns that same instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers are only read through get(), once for each object constructed. Whether repeated
   * get() calls hand back one shared instance depends on how initialize binds each provider, not
   * on the getters below.
   *
   * Both services are cached. Within initialize they are passed only to RestApi_Factory.
   */
  private Provider<Service> provideServiceProvider;

  /**
   * Second input to RestApi_Factory.create, after provideServiceProvider. The create call receives
   * both field values as they are when it runs. Both service lines must therefore stay above the
   * restApiProvider line in initialize, or the factory is handed null for whichever one is still
   * unassigned.
   */
  private Provider<NonImmediateRetryService> provideService2Provider;

  /**
   * Root of the preview mapper tree, cached with DoubleCheck. Its factory takes five mapper
   * providers, in the order player, fixture, team-stat, key-player and top-player. Inside
   * initialize its only reader is SessionDataRepository_Factory, so no screen or use case getter
   * touches it directly.
   */
  private Provider<PreviewFtWebMapper> previewFtWebMapperProvider;

  /**
   * The one preview mapper that is not wrapped in DoubleCheck. Inside this class it is read only
   * by the factory behind the cached previewFtWebMapperProvider. It needs the league and team
   * mappers, so both of those fields are assigned before it.
   */
  private Provider<PreviewFtFixtureWebMapper> previewFtFixtureWebMapperProvider;

  /**
   * Cached. Its factory reads the team mapper and then the player mapper, so both must already be
   * set when initialize reaches it.
   */
  private Provider<PreviewFtKeyPlWebMapper> previewFtKeyPlWebMapperProvider;

  /**
   * Cached. The team mapper is its only input.
   */
  private Provider<PreviewFtTeamStatWebMapper> previewFtTeamStatWebMapperProvider;

  /**
   * Cached. It takes the same two inputs as the key-player mapper, in the same order: team mapper
   * first, then player mapper.
   */
  private Provider<PreviewFtTopPlWebMapper> previewFtTopPlWebMapperProvider;

  /**
   * Not cached by this class. Its two readers in initialize are SessionDataRepository_Factory and
   * FeedNewDataRepository_Factory. The two service providers it reads are cached, so whatever
   * objects RestApi_Factory yields are built over the same Service and NonImmediateRetryService
   * pair.
   */
  private Provider<RestApi> restApiProvider;

  /**
   * This one provider fills both the base originalContext field and each subclass's own context
   * field.
   *
   * One Context provider feeds both the base-class field originalContext and each activity's own
   * context field, so both end up holding what this provider returns.
   *
   * One provider per shared dependency. Each inject method calls get() again for every field, so
   * whether two fields or two screens end up with the same object depends on the provider, not
   * on this class.
   *
   * Every inject method reads these providers with get(). A field that is still null when one runs
   * throws NullPointerException at the first call that uses it.
   *
   * Each provider is asked with get() at every injection, and no result is kept in this class.
   * Whether two targets share a Context, Typeface or SharedPreferences therefore depends on the
   * provider.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Cached. It is written only through BaseActivity_MembersInjector.injectNavigator, so activities
   * receive it. None of the fragment or service injection methods in this class ever set a
   * navigator.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Cached ColorFactory. Many tutorial, setting, login, comment and fragment screens take it
   * through their own injectors. No factory in initialize and no use case getter reads it.
   */
  private Provider<ColorFactory> provideColorFactoryProvider;

  /**
   * Cached. Activity methods call get() twice, once for the base pref field and once for the
   * screen's own pref field, and both calls return this one object. MatchInfoFragment and
   * WorldCupPrelimStandingFragment also receive it twice, through injectPrefs and injectPref.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Cached scheduler, paired with provideSubscribeOnProvider. Every use case getter passes it as
   * the third argument. DAO_Factory and six screens also read it directly: WelcomeActivity,
   * MainActivity, FeedsFragment, SocialFragment, VideosAndNewsFragment and TransferFragment.
   */
  private Provider<ObserveOn> provideObserveOnProvider;

  /**
   * Cached. It must be assigned before dAOProvider in initialize, because DAO_Factory.create takes
   * this field's value at the moment it runs. The six screens that take ObserveOn directly also
   * take this provider's value.
   */
  private Provider<SubscribeOn> provideSubscribeOnProvider;

  /**
   * Not cached here. DAO_Factory reads the context, both schedulers and the Realm configuration,
   * and all four of those are cached. Its only readers are the session and feed data repository
   * factories, so no screen is given a DAO directly.
   */
  private Provider<DAO> dAOProvider;

  /**
   * With RobotoBold, this is one of the two faces written by both BaseActivity_MembersInjector and
   * BaseFragment_MembersInjector, so every activity and fragment injected here receives it. Many
   * subclasses then receive the same cached object again through their own injector.
   */
  private Provider<Typeface> provideTypefaceRobotoRegularProvider;

  /**
   * Cached. Injector method names for this face differ between screens (injectRobotoBold,
   * injectBold), so a new screen must call the name its own MembersInjector defines. Every one of
   * those calls still reads this single provider.
   */
  private Provider<Typeface> provideTypefaceRobotoBoldProvider;

  /**
   * Cached. Neither base injector writes a medium face, so only screens whose own injector asks
   * for one receive it, under names such as injectRobotoMedium or injectMedium.
   */
  private Provider<Typeface> provideTypefaceRobotoMediumProvider;

  /**
   * Cached. It is read only by injectMatchReviewActivity and injectMatchPreviewActivity, both
   * through injectKanit.
   */
  private Provider<Typeface> provideTypefaceKanitRegularProvider;

  /**
   * These providers are wrapped in DoubleCheck, so each Typeface is created on its first get()
   * and the same object is reused by every injected screen.
   *
   * Five separate typeface providers, one per face. A screen can only be given faces listed
   * here, so a new face needs a new provider field and a line in each inject method that uses
   * it.
   */
  private Provider<Typeface> provideTypefaceBungeeRegularProvider;

  /**
   * Cached. Both the team mapper and the fixture mapper read it, so it is assigned before both of
   * them in initialize.
   */
  private Provider<LeagueWebMapper> leagueWebMapperProvider;

  /**
   * Cached. It has five readers in initialize: the fixture, team-stat, key-player and top-player
   * mappers, and SessionDataRepository_Factory. It depends only on the league mapper.
   */
  private Provider<TeamWebMapper> teamWebMapperProvider;

  /**
   * Cached and without inputs. The key-player, top-player and preview mappers read it; the preview
   * mapper takes it as its first argument.
   */
  private Provider<PlayerWebMapper> playerWebMapperProvider;

  /**
   * Not cached. Its only reader is the cached provideFeedNewRepositoryProvider, which exposes it
   * under the domain type FeedNewRepository.
   */
  private Provider<FeedNewDataRepository> feedNewDataRepositoryProvider;

  /**
   * Cached. Four use case getters read it: the feed-element, matches-by-id, video-list and
   * news-list cases. Every other use case getter reads one of the two session repositories
   * instead.
   */
  private Provider<FeedNewRepository> provideFeedNewRepositoryProvider;

  /**
   * Not cached. Two DoubleCheck providers read it, one typed SessionRepository and one typed
   * RealmSessionRepository. Each keeps its own first result, so nothing in this class makes those
   * two share a single repository object.
   */
  private Provider<SessionDataRepository> sessionDataRepositoryProvider;

  /**
   * Cached. It backs most use case getters. It is also the only repository injected straight into
   * a screen, in injectScoresFragment, so that fragment holds the same object its team presenter's
   * use case holds.
   */
  private Provider<SessionRepository> provideSessionRepositoryProvider;

  /**
   * Cached, so every DAO built by dAOProvider receives the same RealmConfiguration object.
   *
   * Also exposed through getRealmConfiguration, so callers outside injection get the
   * configuration from this same provider.
   */
  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  /**
   * Cached separately from provideSessionRepositoryProvider, though both are fed by
   * sessionDataRepositoryProvider. Four use case getters read it: the Realm league and team
   * lookups and the two web-name lookups.
   */
  private Provider<RealmSessionRepository> provideRealmSessionRepositoryProvider;

  /**
   * Private, so components come only from Builder.build(), which has already checked
   * applicationModule and filled in serviceModule. initialize reads both modules through the
   * builder argument; no field keeps the builder afterwards.
   */
  private DaggerAppComponent(Builder builder) {
    // All wiring runs before the constructor returns, so callers cannot reach an inject method on
    // a component whose provider fields have not been assigned.
    initialize(builder);
  }

  /**
   * Each call returns a new Builder with no modules set. applicationModule must be supplied before
   * build(); serviceModule may be left out.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a new use case, but its three arguments come from cached providers.
   * Separate PutUserFollowingUseCase objects therefore work against one SessionRepository and one
   * scheduler pair. getPutUserFollowingPresenter is its only caller.
   */
  private PutUserFollowingUseCase getPutUserFollowingUseCase() {
    return new PutUserFollowingUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Called by seven injection methods: both tutorial activities, ChangePreferenceActivity,
   * AdjustPushItemsActivity, TutorialsFragment5, EmailLoginActivity and EmailConfirmationActivity.
   * Each receives its own presenter over its own use case.
   */
  private PutUserFollowingPresenter getPutUserFollowingPresenter() {
    return new PutUserFollowingPresenter(getPutUserFollowingUseCase());
  }

  /**
   * The anonymous-key use case is built only through getWelcomePresenter; nothing else in this
   * class constructs one.
   */
  private GetAnonymousKeyUseCase getGetAnonymousKeyUseCase() {
    return new GetAnonymousKeyUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * WelcomePresenter wraps the anonymous-key use case. It goes to TutorialsActivity,
   * TutorialsActivity2, TutorialsFragment5 and RegistrationIntentService; injectWelcomeActivity
   * does not request one.
   */
  private WelcomePresenter getWelcomePresenter() {
    return new WelcomePresenter(getGetAnonymousKeyUseCase());
  }

  /**
   * Reads provideRealmSessionRepositoryProvider rather than the SessionRepository provider. If
   * this use case's repository needs to change, the change belongs in this getter, because the
   * presenter getter below only passes the use case on.
   */
  private GetRealmLeagueSimpleByIdsUseCase getGetRealmLeagueSimpleByIdsUseCase() {
    return new GetRealmLeagueSimpleByIdsUseCase(provideRealmSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested by many activities and fragments, and by GcmMessageHandler. Every request builds a
   * fresh presenter and use case pair, and all of those use cases hold the one cached Realm
   * repository.
   */
  private RealmLeagueSimplePresenter getRealmLeagueSimplePresenter() {
    return new RealmLeagueSimplePresenter(getGetRealmLeagueSimpleByIdsUseCase());
  }

  /**
   * Same shape as the other session-backed getters. Its result reaches screens only through
   * getUpdateUserPreferencePresenter.
   */
  private UpdateUserPreferenceUseCase getUpdateUserPreferenceUseCase() {
    return new UpdateUserPreferenceUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Injected into LeagueSelectionActivity, TeamPlayerSelectionActivity, DetailedActivity,
   * TutorialsFragment2 and TutorialsFragment3. Each of these five also receives a
   * RealmUserPreferenceSimplePresenter made with new.
   */
  private UpdateUserPreferencePresenter getUpdateUserPreferencePresenter() {
    return new UpdateUserPreferencePresenter(getUpdateUserPreferenceUseCase());
  }

  /**
   * Team lookup by ids over the session repository. One new use case is built for each
   * TeamPresenter requested.
   */
  private GetTeamsByIdsUseCase getGetTeamsByIdsUseCase() {
    return new GetTeamsByIdsUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Nine injection methods request a TeamPresenter: TeamPlayerSelectionActivity, DetailedActivity,
   * ViewAllFollowingsActivity, TutorialsFragment3, MatchLineupFootballFragment, ScoresFragment,
   * MatchInfoFragment, StandingsFragment and WorldCupPrelimStandingFragment.
   */
  private TeamPresenter getTeamPresenter() {
    return new TeamPresenter(getGetTeamsByIdsUseCase());
  }

  /**
   * Player lookup by ids over the session repository. It is built once for each PlayerPresenter
   * request.
   */
  private GetPlayersByIdsUseCase getGetPlayersByIdsUseCase() {
    return new GetPlayersByIdsUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Ten injection methods request one, including the basketball and baseball stats and facts
   * fragments. The football stats and facts fragments do not receive a PlayerPresenter from this
   * component.
   */
  private PlayerPresenter getPlayerPresenter() {
    return new PlayerPresenter(getGetPlayersByIdsUseCase());
  }

  /**
   * League lookup by ids over the session repository. Each LeaguePresenter request builds its own
   * instance.
   */
  private GetLeaguesByIdsUseCase getGetLeaguesByIdsUseCase() {
    return new GetLeaguesByIdsUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested by six injection methods: TeamPlayerSelectionActivity, DetailedActivity,
   * ViewAllLeaguesActivity, ViewAllFollowingsActivity, TutorialsFragment2 and MatchInfoFragment.
   */
  private LeaguePresenter getLeaguePresenter() {
    return new LeaguePresenter(getGetLeaguesByIdsUseCase());
  }

  /**
   * This uses the same Realm source as the league variant above. Besides these two, only the
   * web-name lookups further down read provideRealmSessionRepositoryProvider.
   */
  private GetRealmTeamSimpleByIdsUseCase getGetRealmTeamSimpleByIdsUseCase() {
    return new GetRealmTeamSimpleByIdsUseCase(provideRealmSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * The most requested presenter getter in this class. Twenty-two injection methods ask for it,
   * GcmMessageHandler among them, and each gets a separate presenter over the shared Realm
   * repository.
   */
  private RealmTeamSimplePresenter getRealmTeamSimplePresenter() {
    return new RealmTeamSimplePresenter(getGetRealmTeamSimpleByIdsUseCase());
  }

  /**
   * Name search over the session repository. It is reached only through
   * getSearchInfoByNamePresenter.
   */
  private GetAllInfoByNameUseCase getGetAllInfoByNameUseCase() {
    return new GetAllInfoByNameUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * SearchInfoByNamePresenter wraps the all-info-by-name use case. It goes to
   * TeamPlayerSelectionActivity, SearchActivity and ViewAllLeaguesActivity.
   */
  private SearchInfoByNamePresenter getSearchInfoByNamePresenter() {
    return new SearchInfoByNamePresenter(getGetAllInfoByNameUseCase());
  }

  /**
   * One of three use cases that only WelcomeActivity ends up holding. The other two are the
   * convert-and-store case and the initial-parameters case built just below.
   */
  private DownloadInfoUpdateOnlyUseCase getDownloadInfoUpdateOnlyUseCase() {
    return new DownloadInfoUpdateOnlyUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested only by injectWelcomeActivity, which also requests the two presenters that follow.
   * All three hold the same cached SessionRepository.
   */
  private DownloadInfoUpdateOnlyPresenter getDownloadInfoUpdateOnlyPresenter() {
    return new DownloadInfoUpdateOnlyPresenter(getDownloadInfoUpdateOnlyUseCase());
  }

  /**
   * Wrapped by ConvertAndStoreUpdateInfoPresenter even though the two names differ; pair them by
   * this getter body, not by name.
   */
  private ConvertAndStoreLeagueTeamPlayerInfoUseCase getConvertAndStoreLeagueTeamPlayerInfoUseCase() {
    return new ConvertAndStoreLeagueTeamPlayerInfoUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * WelcomeActivity is its only recipient. It sits next to the download-only presenter in that
   * injection method.
   */
  private ConvertAndStoreUpdateInfoPresenter getConvertAndStoreUpdateInfoPresenter() {
    return new ConvertAndStoreUpdateInfoPresenter(getConvertAndStoreLeagueTeamPlayerInfoUseCase());
  }

  /**
   * Initial-parameter loading over the session repository. It is reached only through the getter
   * below.
   */
  private GetInitialParametersUseCase getGetInitialParametersUseCase() {
    return new GetInitialParametersUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * The third presenter that only WelcomeActivity receives. It is written last in
   * injectWelcomeActivity.
   */
  private GetInitialParametersPresenter getGetInitialParametersPresenter() {
    return new GetInitialParametersPresenter(getGetInitialParametersUseCase());
  }

  /**
   * Follow-sync use case over the session repository. It is built once for each
   * SyncAllUserFollowingPresenter request.
   */
  private SyncAllUserFollowingsUseCase getSyncAllUserFollowingsUseCase() {
    return new SyncAllUserFollowingsUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Goes to MainActivity, TutorialsFragment5, LogInFragment, EmailLoginActivity and
   * EmailLoginSignupActivity. The last four also take the post-login and followings-from-web
   * presenters, so each login flow holds three separate use cases over one SessionRepository.
   */
  private SyncAllUserFollowingPresenter getSyncAllUserFollowingPresenter() {
    return new SyncAllUserFollowingPresenter(getSyncAllUserFollowingsUseCase());
  }

  /**
   * First of the four getters that take provideFeedNewRepositoryProvider as their repository. The
   * matches-by-id, video-list and news-list getters below are the other three.
   */
  private GetFeed2ElementsListUseCase getGetFeed2ElementsListUseCase() {
    return new GetFeed2ElementsListUseCase(provideFeedNewRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Injected only into MainActivity and FeedsFragment, and each injection builds its own
   * presenter.
   */
  private Feed2Presenter getFeed2Presenter() {
    return new Feed2Presenter(getGetFeed2ElementsListUseCase());
  }

  /**
   * Reads the session repository, not the feed repository, even though it sits among the feed
   * getters.
   */
  private FillTeamNamesInFeedNewUseCase getFillTeamNamesInFeedNewUseCase() {
    return new FillTeamNamesInFeedNewUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Recipients are MainActivity, DetailedActivity and OngoingOnlyActivity, the same three screens
   * that take a MatchesByIdPresenter.
   */
  private FillTeamNamesInFeedNewPresenter getFillTeamNamesInFeedNewPresenter() {
    return new FillTeamNamesInFeedNewPresenter(getFillTeamNamesInFeedNewUseCase());
  }

  /**
   * Feed-repository backed. Each request builds a new use case over the one cached
   * FeedNewRepository.
   */
  private GetMatchesByIdUseCase getGetMatchesByIdUseCase() {
    return new GetMatchesByIdUseCase(provideFeedNewRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested by MainActivity, DetailedActivity and OngoingOnlyActivity.
   */
  private MatchesByIdPresenter getMatchesByIdPresenter() {
    return new MatchesByIdPresenter(getGetMatchesByIdUseCase());
  }

  /**
   * Feed-repository backed, like the matches-by-id getter above.
   */
  private GetVideoListUseCase getGetVideoListUseCase() {
    return new GetVideoListUseCase(provideFeedNewRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested only by MainActivity and DetailedActivity; VideosAndNewsFragment gets no presenter
   * from this component.
   */
  private VideoListPresenter getVideoListPresenter() {
    return new VideoListPresenter(getGetVideoListUseCase());
  }

  /**
   * The last of the four feed-repository getters.
   */
  private GetNewsListUseCase getGetNewsListUseCase() {
    return new GetNewsListUseCase(provideFeedNewRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested only by MainActivity and DetailedActivity, the same pair that takes the video-list
   * presenter.
   */
  private NewsListPresenter getNewsListPresenter() {
    return new NewsListPresenter(getGetNewsListUseCase());
  }

  /**
   * Board list retrieval over the session repository, built per request.
   */
  private GetBoardPostsAndCommentsListUseCase getGetBoardPostsAndCommentsListUseCase() {
    return new GetBoardPostsAndCommentsListUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Goes to MainActivity, BoardActivity and ViewThreadActivity.
   */
  private GetBoardPostAndCommentListPresenter getGetBoardPostAndCommentListPresenter() {
    return new GetBoardPostAndCommentListPresenter(getGetBoardPostsAndCommentsListUseCase());
  }

  /**
   * Post, delete or put of board entries over the session repository.
   */
  private PostDelOrPutBoardEntryUseCase getPostDelOrPutBoardEntryUseCase() {
    return new PostDelOrPutBoardEntryUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested by five injection methods: MainActivity, BoardActivity, StartThreadActivity,
   * ViewThreadActivity and MyCommentsActivity.
   */
  private PostDelOrPutBoardEntryPresenter getPostDelOrPutBoardEntryPresenter() {
    return new PostDelOrPutBoardEntryPresenter(getPostDelOrPutBoardEntryUseCase());
  }

  /**
   * Email confirmation check over the session repository.
   */
  private CheckIfEmailConfirmedUseCase getCheckIfEmailConfirmedUseCase() {
    return new CheckIfEmailConfirmedUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested by nine injection methods: MainActivity, BoardActivity, ViewThreadActivity,
   * LogOutFragment, DiscussionBoardFragment, TeamBoardFragment, RetryFailedAttemptsService,
   * EmailConfirmationActivity and TransferCommentsActivity.
   */
  private CheckIfEmailConfirmedPresenter getCheckIfEmailConfirmedPresenter() {
    return new CheckIfEmailConfirmedPresenter(getCheckIfEmailConfirmedUseCase());
  }

  /**
   * Football match lookup over the session repository.
   */
  private GetMatchFootballUseCase getGetMatchFootballUseCase() {
    return new GetMatchFootballUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested by DetailedActivity, MatchReviewActivity and MatchPreviewActivity.
   */
  private MatchFootballPresenter getMatchFootballPresenter() {
    return new MatchFootballPresenter(getGetMatchFootballUseCase());
  }

  /**
   * The basketball counterpart of the football getter above.
   */
  private GetMatchBasketballUseCase getGetMatchBasketballUseCase() {
    return new GetMatchBasketballUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Only DetailedActivity receives it.
   */
  private MatchBasketballPresenter getMatchBasketballPresenter() {
    return new MatchBasketballPresenter(getGetMatchBasketballUseCase());
  }

  /**
   * The baseball counterpart of the two getters above.
   */
  private GetMatchBaseballUseCase getGetMatchBaseballUseCase() {
    return new GetMatchBaseballUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Only DetailedActivity receives it.
   */
  private MatchBaseballPresenter getMatchBaseballPresenter() {
    return new MatchBaseballPresenter(getGetMatchBaseballUseCase());
  }

  /**
   * Combined match-info lookup over the session repository.
   */
  private GetMatchInfoAndMatchUseCase getGetMatchInfoAndMatchUseCase() {
    return new GetMatchInfoAndMatchUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested by the same three screens as the football match presenter: DetailedActivity,
   * MatchReviewActivity and MatchPreviewActivity.
   */
  private MatchInfoAndMatchPresenter getMatchInfoAndMatchPresenter() {
    return new MatchInfoAndMatchPresenter(getGetMatchInfoAndMatchUseCase());
  }

  /**
   * Standings per league over the session repository.
   */
  private GetStandingsByLeagueUseCase getGetStandingsByLeagueUseCase() {
    return new GetStandingsByLeagueUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Only DetailedActivity receives it; StandingsFragment takes a TeamPresenter instead.
   */
  private StandingsByLeaguePresenter getStandingsByLeaguePresenter() {
    return new StandingsByLeaguePresenter(getGetStandingsByLeagueUseCase());
  }

  /**
   * Single league lookup by id over the session repository.
   */
  private GetLeagueByAnIdUseCase getGetLeagueByAnIdUseCase() {
    return new GetLeagueByAnIdUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Only DetailedActivity receives it.
   */
  private DetailedLeaguePresenter getDetailedLeaguePresenter() {
    return new DetailedLeaguePresenter(getGetLeagueByAnIdUseCase());
  }

  /**
   * League leaders over the session repository.
   */
  private GetLeadersByLeagueUseCase getGetLeadersByLeagueUseCase() {
    return new GetLeadersByLeagueUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Only DetailedActivity receives it; LeagueLeadersFragment gets no presenter from this
   * component.
   */
  private LeadersByLeaguePresenter getLeadersByLeaguePresenter() {
    return new LeadersByLeaguePresenter(getGetLeadersByLeagueUseCase());
  }

  /**
   * Single team lookup by id over the session repository.
   */
  private GetTeamByAnIdUseCase getGetTeamByAnIdUseCase() {
    return new GetTeamByAnIdUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Only DetailedActivity receives it.
   */
  private DetailedTeamPresenter getDetailedTeamPresenter() {
    return new DetailedTeamPresenter(getGetTeamByAnIdUseCase());
  }

  /**
   * Injury list per team over the session repository.
   */
  private GetInjuriesListByTeamUseCase getGetInjuriesListByTeamUseCase() {
    return new GetInjuriesListByTeamUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Only DetailedActivity receives it; InjuriesFragment takes only faces, context and pref.
   */
  private InjuriesByTeamPresenter getInjuriesByTeamPresenter() {
    return new InjuriesByTeamPresenter(getGetInjuriesListByTeamUseCase());
  }

  /**
   * Player list of a team from the web, over the session repository.
   */
  private GetPlayerListByTeamIdFromWebUseCase getGetPlayerListByTeamIdFromWebUseCase() {
    return new GetPlayerListByTeamIdFromWebUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Only DetailedActivity receives it; TeamRosterFragment takes a Realm team presenter instead.
   */
  private PlayerListOfATeamFromWebPresenter getPlayerListOfATeamFromWebPresenter() {
    return new PlayerListOfATeamFromWebPresenter(getGetPlayerListByTeamIdFromWebUseCase());
  }

  /**
   * The two web-name lookups below read the Realm session repository, like the Realm league and
   * team getters above. The other getters from here on read the session repository.
   */
  private GetPlayersNamesFromWebByIdsUseCase getGetPlayersNamesFromWebByIdsUseCase() {
    return new GetPlayersNamesFromWebByIdsUseCase(provideRealmSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested by eight injection methods: DetailedActivity, MatchReviewActivity,
   * MatchPreviewActivity, MatchLineupFootballFragment, MatchStatsBkFragment, MatchStatsBsFragment,
   * MatchFactsFoFragment and MatchCommentaryFragment. Each of these also receives a
   * RealmPlayerSimplePresenter made with new.
   */
  private PlayersNamesFromWebPresenter getPlayersNamesFromWebPresenter() {
    return new PlayersNamesFromWebPresenter(getGetPlayersNamesFromWebByIdsUseCase());
  }

  /**
   * The team-name counterpart of the player-name lookup above; it also reads the Realm repository.
   */
  private GetTeamsNamesFromWebByIdsUseCase getGetTeamsNamesFromWebByIdsUseCase() {
    return new GetTeamsNamesFromWebByIdsUseCase(provideRealmSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested by DetailedActivity, MatchReviewActivity, MatchPreviewActivity and ScoresFragment.
   * Each of these also receives a Realm team presenter.
   */
  private TeamsNamesFromWebPresenter getTeamsNamesFromWebPresenter() {
    return new TeamsNamesFromWebPresenter(getGetTeamsNamesFromWebByIdsUseCase());
  }

  /**
   * Its name is plural, with Followings; the similarly named getter two pairs below builds the
   * singular GetUserFollowingFromWebUseCase.
   */
  private GetUserFollowingsFromWebUseCase getGetUserFollowingsFromWebUseCase() {
    return new GetUserFollowingsFromWebUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * PostLoginInfoPresenter wraps the plural-named followings use case above. It goes to
   * TutorialsFragment5, LogInFragment, RetryFailedAttemptsService, EmailLoginActivity and
   * EmailLoginSignupActivity.
   */
  private PostLoginInfoPresenter getPostLoginInfoPresenter() {
    return new PostLoginInfoPresenter(getGetUserFollowingsFromWebUseCase());
  }

  /**
   * Singular-named use case. Only GetUserFollowingsFromWebPresenter below wraps it.
   */
  private GetUserFollowingFromWebUseCase getGetUserFollowingFromWebUseCase() {
    return new GetUserFollowingFromWebUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * GetUserFollowingsFromWebPresenter wraps the singular-named case above, not the plural one.
   * Match presenters to use cases by these getter bodies, not by their names.
   */
  private GetUserFollowingsFromWebPresenter getGetUserFollowingsFromWebPresenter() {
    return new GetUserFollowingsFromWebPresenter(getGetUserFollowingFromWebUseCase());
  }

  /**
   * Log-out reporting over the session repository.
   */
  private PostLogOutInfoUseCase getPostLogOutInfoUseCase() {
    return new PostLogOutInfoUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested by LogOutFragment and RetryFailedAttemptsService.
   */
  private PostLogOutInfoPresenter getPostLogOutInfoPresenter() {
    return new PostLogOutInfoPresenter(getPostLogOutInfoUseCase());
  }

  /**
   * User info lookup over the session repository.
   */
  private GetUserInfoUseCase getGetUserInfoUseCase() {
    return new GetUserInfoUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * RetryFailedAttemptsService is its only recipient, through an injector method named
   * injectUserInfoPresenter.
   */
  private GetUserInfoPresenter getGetUserInfoPresenter() {
    return new GetUserInfoPresenter(getGetUserInfoUseCase());
  }

  /**
   * Push key update over the session repository.
   */
  private PutPushKeyUseCase getPutPushKeyUseCase() {
    return new PutPushKeyUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Also requested only by RetryFailedAttemptsService.
   */
  private PutPushKeyPresenter getPutPushKeyPresenter() {
    return new PutPushKeyPresenter(getPutPushKeyUseCase());
  }

  /**
   * Request for a confirmation email, over the session repository.
   */
  private RequestConfirmationEmailUseCase getRequestConfirmationEmailUseCase() {
    return new RequestConfirmationEmailUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested by LogOutFragment, EmailLoginSignupActivity and EmailConfirmationActivity.
   */
  private RequestConfirmationEmailPresenter getRequestConfirmationEmailPresenter() {
    return new RequestConfirmationEmailPresenter(getRequestConfirmationEmailUseCase());
  }

  /**
   * Email sign-in over the session repository.
   */
  private EmailSignInUseCase getEmailSignInUseCase() {
    return new EmailSignInUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * EmailLoginActivity is its only recipient.
   */
  private EmailSignInPresenter getEmailSignInPresenter() {
    return new EmailSignInPresenter(getEmailSignInUseCase());
  }

  /**
   * Email sign-up over the session repository.
   */
  private EmailSignUpUseCase getEmailSignUpUseCase() {
    return new EmailSignUpUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * EmailLoginSignupActivity is its only recipient.
   */
  private EmailSignUpPresenter getEmailSignUpPresenter() {
    return new EmailSignUpPresenter(getEmailSignUpUseCase());
  }

  /**
   * Lost-password request over the session repository.
   */
  private LostPasswordUseCase getLostPasswordUseCase() {
    return new LostPasswordUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested by both reset-password activities. Each injection builds its own presenter and use
   * case, so the two screens never share one.
   */
  private LostPasswordPresenter getLostPasswordPresenter() {
    return new LostPasswordPresenter(getLostPasswordUseCase());
  }

  /**
   * Password change over the session repository.
   */
  private ChangePasswordUseCase getChangePasswordUseCase() {
    return new ChangePasswordUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * EmailLoginChangePasswordActivity is its only recipient.
   */
  private ChangePasswordPresenter getChangePasswordPresenter() {
    return new ChangePasswordPresenter(getChangePasswordUseCase());
  }

  /**
   * Poll and comment retrieval or posting over the session repository.
   */
  private GetOrPostPollsAndCommentsUseCase getGetOrPostPollsAndCommentsUseCase() {
    return new GetOrPostPollsAndCommentsUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Requested by DetailedActivity, DiscussionBoardFragment and TransferCommentsActivity.
   */
  private GetOrPostPollAndBoardCommentsPresenter getGetOrPostPollAndBoardCommentsPresenter() {
    return new GetOrPostPollAndBoardCommentsPresenter(getGetOrPostPollsAndCommentsUseCase());
  }

  /**
   * Board history over the session repository.
   */
  private GetBoardHistoryUseCase getGetBoardHistoryUseCase() {
    return new GetBoardHistoryUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * MyCommentsActivity is its only recipient.
   */
  private GetBoardHistoryPresenter getGetBoardHistoryPresenter() {
    return new GetBoardHistoryPresenter(getGetBoardHistoryUseCase());
  }

  /**
   * Transfer list over the session repository.
   */
  private GetTransferListUseCase getGetTransferListUseCase() {
    return new GetTransferListUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Only DetailedActivity receives it. TransferFragment gets the scheduler pair instead of this
   * presenter.
   */
  private TransferListPresenter getTransferListPresenter() {
    return new TransferListPresenter(getGetTransferListUseCase());
  }

  /**
   * Single player lookup by id over the session repository.
   */
  private GetPlayerByAnIdUseCase getGetPlayerByAnIdUseCase() {
    return new GetPlayerByAnIdUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Only DetailedActivity receives it.
   */
  private DetailedPlayerPresenter getDetailedPlayerPresenter() {
    return new DetailedPlayerPresenter(getGetPlayerByAnIdUseCase());
  }

  /**
   * Personal stats over the session repository. It is wrapped by DetailedPersonalStatsPresenter.
   */
  private GetPersonalStatsUseCase getGetPersonalStatsUseCase() {
    return new GetPersonalStatsUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Only DetailedActivity receives it; PersonalStatsFragment does not.
   */
  private DetailedPersonalStatsPresenter getDetailedPersonalStatsPresenter() {
    return new DetailedPersonalStatsPresenter(getGetPersonalStatsUseCase());
  }

  /**
   * Recent matches over the session repository, wrapped by GetRecentMatchesByTeamPresenter.
   */
  private GetRecentMatchesUseCase getGetRecentMatchesUseCase() {
    return new GetRecentMatchesUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * SearchActivity is its only recipient.
   */
  private GetRecentMatchesByTeamPresenter getGetRecentMatchesByTeamPresenter() {
    return new GetRecentMatchesByTeamPresenter(getGetRecentMatchesUseCase());
  }

  /**
   * Preview lookup over the session repository. That repository's data provider is the only reader
   * of previewFtWebMapperProvider in this class.
   */
  private GetPreviewUseCase getGetPreviewUseCase() {
    return new GetPreviewUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * MatchPreviewActivity is its only recipient.
   */
  private PreviewFootballPresenter getPreviewFootballPresenter() {
    return new PreviewFootballPresenter(getGetPreviewUseCase());
  }

  /**
   * Football match review over the session repository.
   */
  private GetMatchReviewFootballUseCase getGetMatchReviewFootballUseCase() {
    return new GetMatchReviewFootballUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * MatchReviewActivity is its only recipient.
   */
  private MatchReviewFootballPresenter getMatchReviewFootballPresenter() {
    return new MatchReviewFootballPresenter(getGetMatchReviewFootballUseCase());
  }

  /**
   * Following lookup from the local database, over the session repository.
   */
  private GetUserFollowingFromDBUseCase getGetUserFollowingFromDBUseCase() {
    return new GetUserFollowingFromDBUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * AdjustPushItemsActivity is its only recipient.
   */
  private GetUserFollowingFromDBPresenter getGetUserFollowingFromDBPresenter() {
    return new GetUserFollowingFromDBPresenter(getGetUserFollowingFromDBUseCase());
  }

  /**
   * Feedback posting over the session repository, wrapped by FeedbackPresenter.
   */
  private PostFeedbackUseCase getPostFeedbackUseCase() {
    return new PostFeedbackUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * FeedbackActivity is its only recipient.
   */
  private FeedbackPresenter getFeedbackPresenter() {
    return new FeedbackPresenter(getPostFeedbackUseCase());
  }

  /**
   * Normalized-name additions over the session repository.
   */
  private AddNormalizedNamesUseCase getAddNormalizedNamesUseCase() {
    return new AddNormalizedNamesUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * UpdateNormalizedNameService is its only recipient.
   */
  private AddNormalizedNamesPresenter getAddNormalizedNamesPresenter() {
    return new AddNormalizedNamesPresenter(getAddNormalizedNamesUseCase());
  }
    /**
     * Assigns each provider field once. A provider passed into a create call must already be
     * assigned above it, because create receives the field's current value. For example, moving
     * the restApiProvider line above the two service lines would hand RestApi_Factory.create two
     * null values. Fields that no factory reads, such as the typefaces, may sit anywhere in the
     * sequence.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck.provider makes the first get() call the module factory and return that same
        // result on every later get().
        this.provideNavigatorProvider = DoubleCheck.provider(ApplicationModule_ProvideNavigatorFactory.create(builder.applicationModule));
        // No factory in initialize reads SharedPreferences; only injection methods use it, so its
        // position here carries no ordering constraint.
        this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(builder.applicationModule));
        // The two Roboto faces written by the base injectors. Nothing in initialize reads them.
        this.provideTypefaceRobotoBoldProvider = DoubleCheck.provider(ApplicationModule_ProvideTypefaceRobotoBoldFactory.create(builder.applicationModule));
        this.provideTypefaceRobotoRegularProvider = DoubleCheck.provider(ApplicationModule_ProvideTypefaceRobotoRegularFactory.create(builder.applicationModule));
        // Read by three factories further down: DAO, SessionDataRepository and
        // FeedNewDataRepository. It must stay above all three.
        this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
        // Must precede dAOProvider, its only reader in initialize. The same cached configuration
        // also reaches screens through the base activity injector, GcmMessageHandler and
        // getRealmConfiguration.
        this.provideRealmConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvideRealmConfigurationFactory.create(builder.applicationModule));
        // Read by no factory; only screens receive it.
        this.provideColorFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideColorFactoryFactory.create(builder.applicationModule));
        // builder.serviceModule is never null here, because build() fills in a default before
        // calling the constructor.
        this.provideServiceProvider = DoubleCheck.provider(ServiceModule_ProvideServiceFactory.create(builder.serviceModule));
        this.provideService2Provider = DoubleCheck.provider(ServiceModule_ProvideService2Factory.create(builder.serviceModule));
        // Not wrapped in DoubleCheck. Both service fields it reads are set on the two lines
        // directly above.
        this.restApiProvider = RestApi_Factory.create(provideServiceProvider, provideService2Provider);
        // Both schedulers are assigned just before DAO_Factory, the first factory here to read
        // them. Use case getters read them later through get().
        this.provideSubscribeOnProvider = DoubleCheck.provider(ApplicationModule_ProvideSubscribeOnFactory.create(builder.applicationModule));
        this.provideObserveOnProvider = DoubleCheck.provider(ApplicationModule_ProvideObserveOnFactory.create(builder.applicationModule));
        // Arguments are context, SubscribeOn, ObserveOn and RealmConfiguration, in that order. All
        // four are cached, but the DAO provider itself is not.
        this.dAOProvider = DAO_Factory.create(provideApplicationContextProvider, provideSubscribeOnProvider, provideObserveOnProvider, provideRealmConfigurationProvider);
        // Mappers are built leaf first: player and league take no inputs, team needs league, the
        // preview parts need team or player, and the preview mapper needs all of these.
        this.playerWebMapperProvider = DoubleCheck.provider(PlayerWebMapper_Factory.create());
        this.leagueWebMapperProvider = DoubleCheck.provider(LeagueWebMapper_Factory.create());
        // Must follow the league mapper line, since its factory receives leagueWebMapperProvider's
        // value at this point.
        this.teamWebMapperProvider = DoubleCheck.provider(TeamWebMapper_Factory.create(leagueWebMapperProvider));
        // Left uncached. It takes the league mapper, then the team mapper.
        this.previewFtFixtureWebMapperProvider = PreviewFtFixtureWebMapper_Factory.create(leagueWebMapperProvider, teamWebMapperProvider);
        this.previewFtTeamStatWebMapperProvider = DoubleCheck.provider(PreviewFtTeamStatWebMapper_Factory.create(teamWebMapperProvider));
        // Key-player and top-player mappers both take the team mapper first and the player mapper
        // second.
        this.previewFtKeyPlWebMapperProvider = DoubleCheck.provider(PreviewFtKeyPlWebMapper_Factory.create(teamWebMapperProvider, playerWebMapperProvider));
        this.previewFtTopPlWebMapperProvider = DoubleCheck.provider(PreviewFtTopPlWebMapper_Factory.create(teamWebMapperProvider, playerWebMapperProvider));
        // Argument order is player, fixture, team-stat, key-player, top-player; all five fields
        // are assigned above.
        this.previewFtWebMapperProvider = DoubleCheck.provider(PreviewFtWebMapper_Factory.create(playerWebMapperProvider, previewFtFixtureWebMapperProvider, previewFtTeamStatWebMapperProvider, previewFtKeyPlWebMapperProvider, previewFtTopPlWebMapperProvider));
        // Takes context, REST API, DAO, preview mapper and team mapper. This is the only point
        // where the preview mapper reaches a repository.
        this.sessionDataRepositoryProvider = SessionDataRepository_Factory.create(provideApplicationContextProvider, restApiProvider, dAOProvider, previewFtWebMapperProvider, teamWebMapperProvider);
        // Cached domain-typed wrapper. Its module factory receives the application module and the
        // unscoped data repository provider.
        this.provideSessionRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSessionRepositoryFactory.create(builder.applicationModule, sessionDataRepositoryProvider));
        // Medium face. No factory reads typefaces, so its place in the sequence is free.
        this.provideTypefaceRobotoMediumProvider = DoubleCheck.provider(ApplicationModule_ProvideTypefaceRobotoMediumFactory.create(builder.applicationModule));
        // A DoubleCheck separate from the one two lines up, although both take
        // sessionDataRepositoryProvider.
        this.provideRealmSessionRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideRealmSessionRepositoryFactory.create(builder.applicationModule, sessionDataRepositoryProvider));
        // The feed data repository takes context, REST API and DAO only, with no mappers.
        this.feedNewDataRepositoryProvider = FeedNewDataRepository_Factory.create(provideApplicationContextProvider, restApiProvider, dAOProvider);
        // Cached wrapper under the domain type FeedNewRepository. The four feed use case getters
        // read it.
        this.provideFeedNewRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideFeedNewRepositoryFactory.create(builder.applicationModule, feedNewDataRepositoryProvider));
        // Bungee is read by the review, preview and football stats and facts screens; Kanit only
        // by the review and preview activities.
        this.provideTypefaceBungeeRegularProvider = DoubleCheck.provider(ApplicationModule_ProvideTypefaceBungeeRegularFactory.create(builder.applicationModule));
        this.provideTypefaceKanitRegularProvider = DoubleCheck.provider(ApplicationModule_ProvideTypefaceKanitRegularFactory.create(builder.applicationModule));
    }

    /**
     * Overloads are chosen by the argument's static type. An activity passed through a
     * BaseActivity-typed reference lands here and gets only the six base members, none of its own.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
        injectBaseActivity(baseActivity);
    }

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
     * Same overload rule for fragments: a fragment reached through a BaseFragment-typed reference
     * gets only the two base typefaces.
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

    /**
     * Returns the cached configuration. Whichever call comes first creates it: this one, a base
     * activity injection, GcmMessageHandler injection or DAO construction. Every later call
     * returns that same object.
     */
    @Override
    public RealmConfiguration getRealmConfiguration() {
        return provideRealmConfigurationProvider.get();
    }

    @Override
    public void inject(PersonalStatsFragment personalStatsFragment) {
        injectPersonalStatsFragment(personalStatsFragment);
    }

    @Override
    public void inject(MatchFactsBkFragment matchFactsBkFragment) {
        injectMatchFactsBkFragment(matchFactsBkFragment);
    }

    @Override
    public void inject(MatchCommentaryFragment matchCommentaryFragment) {
        injectMatchCommentaryFragment(matchCommentaryFragment);
    }

    @Override
    public void inject(WorldCupPrelimStandingFragment worldCupPrelimStandingFragment) {
        injectWorldCupPrelimStandingFragment(worldCupPrelimStandingFragment);
    }

    @Override
    public void inject(DiscussionBoardFragment discussionBoardFragment) {
        injectDiscussionBoardFragment(discussionBoardFragment);
    }

    @Override
    public void inject(TransferFragment transferFragment) {
        injectTransferFragment(transferFragment);
    }

    @Override
    public void inject(TeamBoardFragment teamBoardFragment) {
        injectTeamBoardFragment(teamBoardFragment);
    }

    /**
     * Service overloads write no base-class members; each service's private method starts directly
     * with its own fields.
     */
    @Override
    public void inject(RegistrationIntentService registrationIntentService) {
        injectRegistrationIntentService(registrationIntentService);
    }

    @Override
    public void inject(UpdateNormalizedNameService updateNormalizedNameService) {
        injectUpdateNormalizedNameService(updateNormalizedNameService);
    }

    @Override
    public void inject(GcmMessageHandler gcmMessageHandler) {
        injectGcmMessageHandler(gcmMessageHandler);
    }

    @Override
    public void inject(RetryFailedAttemptsService retryFailedAttemptsService) {
        injectRetryFailedAttemptsService(retryFailedAttemptsService);
    }

    /**
     * The body is empty, so the argument is left as it was and no provider is read.
     */
    @Override
    public void inject(RealmUserPreference realmUserPreference) {

    }

    /**
     * Also empty; the argument is left as it was and no provider is read.
     */
    @Override
    public void inject(AndroidApplication androidApplication) {

    }

    /**
     * Writes the six members shared by activity injections here, in this order: navigator, pref,
     * bold, regular, original context and Realm configuration. Subclass methods repeat these six
     * lines before their own rather than calling this method.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        return instance;
    }

    /**
     * After the base six, it writes pref and context again through its own injector, then
     * ColorFactory and three presenters.
     */
    private TutorialsActivity injectTutorialsActivity(TutorialsActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        TutorialsActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        TutorialsActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        TutorialsActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
        TutorialsActivity_MembersInjector.injectPutUserFollowingPresenter(instance, getPutUserFollowingPresenter());
        // Built with no arguments, so it reads nothing from this component's providers, unlike the
        // getter-built presenters around it.
        TutorialsActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
        TutorialsActivity_MembersInjector.injectWelcomePresenter(instance, getWelcomePresenter());
        return instance;
    }

    /**
     * Writes the same values, line for line, as injectTutorialsActivity, but through
     * TutorialsActivity2_MembersInjector.
     */
    private TutorialsActivity2 injectTutorialsActivity2(TutorialsActivity2 instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        TutorialsActivity2_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        TutorialsActivity2_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        TutorialsActivity2_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
        TutorialsActivity2_MembersInjector.injectPutUserFollowingPresenter(instance, getPutUserFollowingPresenter());
        TutorialsActivity2_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
        TutorialsActivity2_MembersInjector.injectWelcomePresenter(instance, getWelcomePresenter());
        return instance;
    }

    /**
     * Takes all three Roboto faces through its own injector. Bold and regular are the same cached
     * objects the base lines wrote just before.
     */
    private LeagueSelectionActivity injectLeagueSelectionActivity(LeagueSelectionActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        LeagueSelectionActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        LeagueSelectionActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
        LeagueSelectionActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        LeagueSelectionActivity_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
        LeagueSelectionActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        LeagueSelectionActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        LeagueSelectionActivity_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
        LeagueSelectionActivity_MembersInjector.injectUpdateUserPreferencePresenter(instance, getUpdateUserPreferencePresenter());
        LeagueSelectionActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
        return instance;
    }

    /**
     * Gathers team, player and league lookups, three Realm simple presenters, the user-preference
     * update and name search. The team, player and league presenters each wrap a separate use
     * case, but all three use cases hold the one cached SessionRepository.
     */
    private TeamPlayerSelectionActivity injectTeamPlayerSelectionActivity(TeamPlayerSelectionActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
        TeamPlayerSelectionActivity_MembersInjector.injectTeamPresenter(instance, getTeamPresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectLeaguePresenter(instance, getLeaguePresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectUpdateUserPreferencePresenter(instance, getUpdateUserPreferencePresenter());
        TeamPlayerSelectionActivity_MembersInjector.injectSearchInfoByNamePresenter(instance, getSearchInfoByNamePresenter());
        return instance;
    }

    /**
     * Besides presenters, it receives the SubscribeOn and ObserveOn objects themselves, the same
     * cached pair every use case here holds. Its download, convert-and-store and initial-parameter
     * presenters are given to no other screen.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        WelcomeActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        WelcomeActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        WelcomeActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        WelcomeActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        WelcomeActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
        WelcomeActivity_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
        WelcomeActivity_MembersInjector.injectSubscribeOn(instance, provideSubscribeOnProvider.get());
        WelcomeActivity_MembersInjector.injectObserveOn(instance, provideObserveOnProvider.get());
        // RealmMatchSimplePresenter is made with new and appears only here and in
        // injectDetailedActivity.
        WelcomeActivity_MembersInjector.injectRealmMatchSimplePresenter(instance, new RealmMatchSimplePresenter());
        WelcomeActivity_MembersInjector.injectDownloadInfoUpdateOnlyPresenter(instance, getDownloadInfoUpdateOnlyPresenter());
        WelcomeActivity_MembersInjector.injectConvertAndStoreUpdateInfoPresenter(instance, getConvertAndStoreUpdateInfoPresenter());
        WelcomeActivity_MembersInjector.injectGetInitialParametersPresenter(instance, getGetInitialParametersPresenter());
        return instance;
    }

    /**
     * Builds thirteen presenters, two of them with new. The other eleven split by repository: five
     * read SessionRepository, four read FeedNewRepository and two read the Realm repository. One
     * injection therefore calls each scheduler provider's get() eleven times and receives the same
     * object every time.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
        MainActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        MainActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
        MainActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
        MainActivity_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
        MainActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
        MainActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
        MainActivity_MembersInjector.injectSubscribeOn(instance, provideSubscribeOnProvider.get());
        MainActivity_MembersInjector.injectObserveOn(instance, provideObserveOnProvider.get());
        MainActivity_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
        MainActivity_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
        MainActivity_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
        MainActivity_MembersInjector.injectSyncAllUserFollowingPresenter(instance, getSyncAllUserFollowingPresenter());
        MainActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
        MainActivity_MembersInjector.injectFeed2Presenter(instance, getFeed2Presenter());
        MainActivity_MembersInjector.injectFillTeamNamesInFeedNewPresenter(instance, getFillTeamNamesInFeedNewPresenter());
        MainActivity_MembersInjector.injectMatchesByIdPresenter(instance, getMatchesByIdPresenter());
        MainActivity_MembersInjector.injectVideoListPresenter(instance, getVideoListPresenter());
        MainActivity_MembersInjector.injectNewsListPresenter(instance, getNewsListPresenter());
        MainActivity_MembersInjector.injectGetBoardPostAndCommentListPresenter(instance, getGetBoardPostAndCommentListPresenter());
        MainActivity_MembersInjector.injectPostDelOrPutBoardEntryPresenter(instance, getPostDelOrPutBoardEntryPresenter());
        MainActivity_MembersInjector.injectCheckIfEmailConfirmedPresenter(instance, getCheckIfEmailConfirmedPresenter());
        return instance;
    }

  /**
   * Builds thirty presenters, the most of any method here. Four are made with new; the other
   * twenty-six each bring a new use case. Nineteen of those read SessionRepository, three
   * FeedNewRepository and four the Realm repository, all cached, so one injection creates 26 use
   * cases but no new repository.
   */
  private DetailedActivity injectDetailedActivity(DetailedActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    DetailedActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    DetailedActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    DetailedActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    DetailedActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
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
    DetailedActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
    DetailedActivity_MembersInjector.injectUpdateUserPreferencePresenter(instance, getUpdateUserPreferencePresenter());
    DetailedActivity_MembersInjector.injectRealmMatchSimplePresenter(instance, new RealmMatchSimplePresenter());
    DetailedActivity_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
    DetailedActivity_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
    DetailedActivity_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    // RealmCountrySimplePresenter appears only in this method.
    DetailedActivity_MembersInjector.injectRealmCountrySimplePresenter(instance, new RealmCountrySimplePresenter());
    // The injector method is named injectTeamNamesFromWebPresenter while the getter is
    // getTeamsNamesFromWebPresenter; keep both exact names when editing.
    DetailedActivity_MembersInjector.injectTeamNamesFromWebPresenter(instance, getTeamsNamesFromWebPresenter());
    DetailedActivity_MembersInjector.injectPlayersNamesFromWebPresenter(instance, getPlayersNamesFromWebPresenter());
    return instance;
  }

  /**
   * No presenters. Besides the base six, it takes pref, the regular face through injectRegular,
   * context and ColorFactory.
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
   * The only presenter is a RealmUserPreferenceSimplePresenter made with new, written before the
   * pref and typeface fields.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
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
   * Receives bold through injectRobotoBold but regular through injectRegular; both read the same
   * providers the base lines used.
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
   * No presenters and no ColorFactory; only faces, pref and context.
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
   * Combines name search with the recent-matches presenter; this is the only call to
   * getGetRecentMatchesByTeamPresenter.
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
    SearchActivity_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    SearchActivity_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
    SearchActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    SearchActivity_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    SearchActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    SearchActivity_MembersInjector.injectGetRecentMatchesByTeamPresenter(instance, getGetRecentMatchesByTeamPresenter());
    return instance;
  }

  /**
   * Its own injector writes regular through injectRegular and bold through injectRobotoBold, then
   * the feedback presenter.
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
   * Takes the following-from-DB presenter, which no other screen gets, alongside a put-following
   * presenter. Pref is written after the presenters.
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
    AdjustPushItemsActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
    AdjustPushItemsActivity_MembersInjector.injectGetUserFollowingFromDBPresenter(instance, getGetUserFollowingFromDBPresenter());
    AdjustPushItemsActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    AdjustPushItemsActivity_MembersInjector.injectPutUserFollowingPresenter(instance, getPutUserFollowingPresenter());
    return instance;
  }

  /**
   * The names injectBold, injectRegular and injectMedium here map to the Roboto bold, regular and
   * medium providers.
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
   * Takes player, team and league presenters, each with its own use case, plus a
   * RealmUserPreferenceSimplePresenter made with new.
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

    /**
     * Shares its presenter set with injectMatchPreviewActivity except for the first one: the
     * review-football presenter here, the preview-football presenter there. Both also take the
     * Bungee and Kanit faces.
     */
    private MatchReviewActivity injectMatchReviewActivity(MatchReviewActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(
                instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(
                instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(
                instance, provideRealmConfigurationProvider.get());
        MatchReviewActivity_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        MatchReviewActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        MatchReviewActivity_MembersInjector.injectBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        MatchReviewActivity_MembersInjector.injectRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        MatchReviewActivity_MembersInjector.injectBungee(
                instance, provideTypefaceBungeeRegularProvider.get());
        MatchReviewActivity_MembersInjector.injectKanit(
                instance, provideTypefaceKanitRegularProvider.get());
        MatchReviewActivity_MembersInjector.injectMatchReviewFootballPresenter(
                instance, getMatchReviewFootballPresenter());
        MatchReviewActivity_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        MatchReviewActivity_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        MatchReviewActivity_MembersInjector.injectRealmPlayerSimplePresenter(
                instance, new RealmPlayerSimplePresenter());
        MatchReviewActivity_MembersInjector.injectPlayersNamesFromWebPresenter(
                instance, getPlayersNamesFromWebPresenter());
        MatchReviewActivity_MembersInjector.injectTeamsNamesFromWebPresenter(
                instance, getTeamsNamesFromWebPresenter());
        MatchReviewActivity_MembersInjector.injectMatchFootballPresenter(
                instance, getMatchFootballPresenter());
        MatchReviewActivity_MembersInjector.injectMatchInfoAndMatchPresenter(
                instance, getMatchInfoAndMatchPresenter());
        return instance;
    }

    /**
     * getPreviewFootballPresenter is called only here; the remaining seven presenters match
     * MatchReviewActivity's.
     */
    private MatchPreviewActivity injectMatchPreviewActivity(MatchPreviewActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(
                instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(
                instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(
                instance, provideRealmConfigurationProvider.get());
        MatchPreviewActivity_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        MatchPreviewActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        MatchPreviewActivity_MembersInjector.injectBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        MatchPreviewActivity_MembersInjector.injectRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        MatchPreviewActivity_MembersInjector.injectBungee(
                instance, provideTypefaceBungeeRegularProvider.get());
        MatchPreviewActivity_MembersInjector.injectKanit(
                instance, provideTypefaceKanitRegularProvider.get());
        MatchPreviewActivity_MembersInjector.injectPreviewFootballPresenter(
                instance, getPreviewFootballPresenter());
        MatchPreviewActivity_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        MatchPreviewActivity_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        MatchPreviewActivity_MembersInjector.injectRealmPlayerSimplePresenter(
                instance, new RealmPlayerSimplePresenter());
        MatchPreviewActivity_MembersInjector.injectPlayersNamesFromWebPresenter(
                instance, getPlayersNamesFromWebPresenter());
        MatchPreviewActivity_MembersInjector.injectTeamsNamesFromWebPresenter(
                instance, getTeamsNamesFromWebPresenter());
        MatchPreviewActivity_MembersInjector.injectMatchFootballPresenter(
                instance, getMatchFootballPresenter());
        MatchPreviewActivity_MembersInjector.injectMatchInfoAndMatchPresenter(
                instance, getMatchInfoAndMatchPresenter());
        return instance;
    }

    /**
     * All three board activities take the post, delete or put presenter. This one and
     * ViewThreadActivity also take the list and email-check presenters; StartThreadActivity takes
     * neither.
     */
    private BoardActivity injectBoardActivity(BoardActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(
                instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(
                instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(
                instance, provideRealmConfigurationProvider.get());
        BoardActivity_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        BoardActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BoardActivity_MembersInjector.injectRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        BoardActivity_MembersInjector.injectBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BoardActivity_MembersInjector.injectGetBoardPostAndCommentListPresenter(
                instance, getGetBoardPostAndCommentListPresenter());
        BoardActivity_MembersInjector.injectPostDelOrPutBoardEntryPresenter(
                instance, getPostDelOrPutBoardEntryPresenter());
        BoardActivity_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        BoardActivity_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        BoardActivity_MembersInjector.injectRealmPlayerSimplePresenter(
                instance, new RealmPlayerSimplePresenter());
        BoardActivity_MembersInjector.injectCheckIfEmailConfirmedPresenter(
                instance, getCheckIfEmailConfirmedPresenter());
        return instance;
    }

    /**
     * Unlike the other two board activities, it receives a RealmUserPreferenceSimplePresenter and
     * no CheckIfEmailConfirmedPresenter.
     */
    private StartThreadActivity injectStartThreadActivity(StartThreadActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(
                instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(
                instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(
                instance, provideRealmConfigurationProvider.get());
        StartThreadActivity_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        StartThreadActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        StartThreadActivity_MembersInjector.injectRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        StartThreadActivity_MembersInjector.injectBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        StartThreadActivity_MembersInjector.injectPostDelOrPutBoardEntryPresenter(
                instance, getPostDelOrPutBoardEntryPresenter());
        StartThreadActivity_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        StartThreadActivity_MembersInjector.injectRealmPlayerSimplePresenter(
                instance, new RealmPlayerSimplePresenter());
        StartThreadActivity_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        StartThreadActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(
                instance, new RealmUserPreferenceSimplePresenter());
        return instance;
    }

    /**
     * The same presenter kinds as BoardActivity in a different order; each is still a new object.
     */
    private ViewThreadActivity injectViewThreadActivity(ViewThreadActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(
                instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(
                instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(
                instance, provideRealmConfigurationProvider.get());
        ViewThreadActivity_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        ViewThreadActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        ViewThreadActivity_MembersInjector.injectBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        ViewThreadActivity_MembersInjector.injectRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        ViewThreadActivity_MembersInjector.injectGetBoardPostAndCommentListPresenter(
                instance, getGetBoardPostAndCommentListPresenter());
        ViewThreadActivity_MembersInjector.injectPostDelOrPutBoardEntryPresenter(
                instance, getPostDelOrPutBoardEntryPresenter());
        ViewThreadActivity_MembersInjector.injectCheckIfEmailConfirmedPresenter(
                instance, getCheckIfEmailConfirmedPresenter());
        ViewThreadActivity_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        ViewThreadActivity_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        ViewThreadActivity_MembersInjector.injectRealmPlayerSimplePresenter(
                instance, new RealmPlayerSimplePresenter());
        return instance;
    }

    /**
     * Its own injector writes only the regular face, so bold reaches it only through the base
     * field. It shares the matches-by-id and team-name-filling presenters with MainActivity and
     * DetailedActivity.
     */
    private OngoingOnlyActivity injectOngoingOnlyActivity(OngoingOnlyActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(
                instance, provideNavigatorProvider.get());
        BaseActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseActivity_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        BaseActivity_MembersInjector.injectOriginalContext(
                instance, provideApplicationContextProvider.get());
        BaseActivity_MembersInjector.injectRealmConfiguration(
                instance, provideRealmConfigurationProvider.get());
        OngoingOnlyActivity_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        OngoingOnlyActivity_MembersInjector.injectMatchesByIdPresenter(
                instance, getMatchesByIdPresenter());
        OngoingOnlyActivity_MembersInjector.injectFillTeamNamesInFeedNewPresenter(
                instance, getFillTeamNamesInFeedNewPresenter());
        OngoingOnlyActivity_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        OngoingOnlyActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(
                instance, new RealmUserPreferenceSimplePresenter());
        OngoingOnlyActivity_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        OngoingOnlyActivity_MembersInjector.injectRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        return instance;
    }

    /**
     * Fragment base members are just two faces, bold then regular. No fragment receives the
     * navigator or Realm configuration from this component.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
        BaseFragment_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        return instance;
    }

    /**
     * Bold and regular are each written twice, once by the base injector and once by
     * TutorialsFragment1_MembersInjector, both from the same cached providers.
     */
    private TutorialsFragment1 injectTutorialsFragment1(TutorialsFragment1 instance) {
        BaseFragment_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment1_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        TutorialsFragment1_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        TutorialsFragment1_MembersInjector.injectColorFactory(
                instance, provideColorFactoryProvider.get());
        TutorialsFragment1_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment1_MembersInjector.injectRobotoMedium(
                instance, provideTypefaceRobotoMediumProvider.get());
        TutorialsFragment1_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        return instance;
    }

    /**
     * Takes the league and Realm league presenters along with both user-preference presenters, the
     * one made with new and the update presenter.
     */
    private TutorialsFragment2 injectTutorialsFragment2(TutorialsFragment2 instance) {
        BaseFragment_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment2_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        TutorialsFragment2_MembersInjector.injectColorFactory(
                instance, provideColorFactoryProvider.get());
        TutorialsFragment2_MembersInjector.injectRealmUserPreferenceSimplePresenter(
                instance, new RealmUserPreferenceSimplePresenter());
        TutorialsFragment2_MembersInjector.injectUpdateUserPreferencePresenter(
                instance, getUpdateUserPreferencePresenter());
        TutorialsFragment2_MembersInjector.injectLeaguePresenter(
                instance, getLeaguePresenter());
        TutorialsFragment2_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        TutorialsFragment2_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment2_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        TutorialsFragment2_MembersInjector.injectRobotoMedium(
                instance, provideTypefaceRobotoMediumProvider.get());
        TutorialsFragment2_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        return instance;
    }

    /**
     * Takes TeamPlayerSelectionActivity's presenter set minus the league and name-search
     * presenters.
     */
    private TutorialsFragment3 injectTutorialsFragment3(TutorialsFragment3 instance) {
        BaseFragment_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment3_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        TutorialsFragment3_MembersInjector.injectColorFactory(
                instance, provideColorFactoryProvider.get());
        TutorialsFragment3_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        TutorialsFragment3_MembersInjector.injectRobotoMedium(
                instance, provideTypefaceRobotoMediumProvider.get());
        TutorialsFragment3_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment3_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        TutorialsFragment3_MembersInjector.injectRealmUserPreferenceSimplePresenter(
                instance, new RealmUserPreferenceSimplePresenter());
        TutorialsFragment3_MembersInjector.injectRealmLeagueSimplePresenter(
                instance, getRealmLeagueSimplePresenter());
        TutorialsFragment3_MembersInjector.injectRealmTeamSimplePresenter(
                instance, getRealmTeamSimplePresenter());
        TutorialsFragment3_MembersInjector.injectRealmPlayerSimplePresenter(
                instance, new RealmPlayerSimplePresenter());
        TutorialsFragment3_MembersInjector.injectTeamPresenter(
                instance, getTeamPresenter());
        TutorialsFragment3_MembersInjector.injectPlayerPresenter(
                instance, getPlayerPresenter());
        TutorialsFragment3_MembersInjector.injectUpdateUserPreferencePresenter(
                instance, getUpdateUserPreferencePresenter());
        return instance;
    }

    /**
     * No presenters; the same five own members as TutorialsFragment4_2: pref, context,
     * ColorFactory, bold and regular.
     */
    private TutorialsFragment4 injectTutorialsFragment4(TutorialsFragment4 instance) {
        BaseFragment_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        BaseFragment_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        TutorialsFragment4_MembersInjector.injectPref(
                instance, provideSharedPreferencesProvider.get());
        TutorialsFragment4_MembersInjector.injectContext(
                instance, provideApplicationContextProvider.get());
        TutorialsFragment4_MembersInjector.injectColorFactory(
                instance, provideColorFactoryProvider.get());
        TutorialsFragment4_MembersInjector.injectRobotoBold(
                instance, provideTypefaceRobotoBoldProvider.get());
        TutorialsFragment4_MembersInjector.injectRobotoRegular(
                instance, provideTypefaceRobotoRegularProvider.get());
        return instance;
    }

  /**
   * Identical values to injectTutorialsFragment4, through TutorialsFragment4_2_MembersInjector.
   */
  private TutorialsFragment4_2 injectTutorialsFragment4_2(TutorialsFragment4_2 instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    TutorialsFragment4_2_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    TutorialsFragment4_2_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    TutorialsFragment4_2_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    TutorialsFragment4_2_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    TutorialsFragment4_2_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    return instance;
  }

  /**
   * Carries the post-login set: post-login info, followings from web, sync, welcome and
   * put-following, and no ColorFactory.
   */
  private TutorialsFragment5 injectTutorialsFragment5(TutorialsFragment5 instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    TutorialsFragment5_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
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
   * The only fragment that takes a Feed2Presenter. It also receives the scheduler pair, as
   * SocialFragment, VideosAndNewsFragment and TransferFragment do.
   */
  private FeedsFragment injectFeedsFragment(FeedsFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    FeedsFragment_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
    FeedsFragment_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    FeedsFragment_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
    FeedsFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    FeedsFragment_MembersInjector.injectFeed2Presenter(instance, getFeed2Presenter());
    FeedsFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    FeedsFragment_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    FeedsFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    FeedsFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    FeedsFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    FeedsFragment_MembersInjector.injectObserveOn(instance, provideObserveOnProvider.get());
    FeedsFragment_MembersInjector.injectSubscribeOn(instance, provideSubscribeOnProvider.get());
    FeedsFragment_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
    return instance;
  }

  /**
   * Writes SharedPreferences through injectPrefs. Fragment injectors use either injectPref or
   * injectPrefs and some use both, so match the fragment's own injector.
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
    MatchLineupFootballFragment_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    MatchLineupFootballFragment_MembersInjector.injectPlayersNamesFromWebPresenter(instance, getPlayersNamesFromWebPresenter());
    return instance;
  }

  /**
   * Has no presenters, unlike the basketball and baseball stats fragments, which each take a
   * player presenter and the player-name presenters.
   */
  private MatchStatsFoFragment injectMatchStatsFoFragment(MatchStatsFoFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchStatsFoFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MatchStatsFoFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    MatchStatsFoFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchStatsFoFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    MatchStatsFoFragment_MembersInjector.injectBungee(instance, provideTypefaceBungeeRegularProvider.get());
    return instance;
  }

  private MatchStatsBkFragment injectMatchStatsBkFragment(MatchStatsBkFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchStatsBkFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MatchStatsBkFragment_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
    MatchStatsBkFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    MatchStatsBkFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchStatsBkFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    MatchStatsBkFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    MatchStatsBkFragment_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    MatchStatsBkFragment_MembersInjector.injectPlayersNamesFromWebPresenter(instance, getPlayersNamesFromWebPresenter());
    return instance;
  }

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
   * Takes the Bungee face and the player-name presenters but no PlayerPresenter, the reverse of
   * MatchFactsBsFragment.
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
   * Regular goes in through injectRegular while bold uses injectRobotoBold. PlayerPresenter is its
   * only getter-built presenter.
   */
  private MatchFactsBsFragment injectMatchFactsBsFragment(MatchFactsBsFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchFactsBsFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MatchFactsBsFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    MatchFactsBsFragment_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchFactsBsFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    MatchFactsBsFragment_MembersInjector.injectPlayerPresenter(instance, getPlayerPresenter());
    return instance;
  }

  /**
   * No presenters; only faces, context and prefs.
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
   * Receives the scheduler pair but no presenter or use case from this component.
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
   * No presenter either; the video and news list presenters go to MainActivity and
   * DetailedActivity instead.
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
   * Receives SessionRepository itself, the same cached object every session-backed use case holds,
   * together with team and team-name presenters.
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
    ScoresFragment_MembersInjector.injectTeamsNamesFromWebPresenter(instance, getTeamsNamesFromWebPresenter());
    ScoresFragment_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
    ScoresFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * SharedPreferences is written twice, through injectPrefs and injectPref, from one cached
   * provider, so both fields hold the same object.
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
    MatchInfoFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * No presenter; only faces, context and pref.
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

  /**
   * Takes a TeamPresenter; the standings presenter goes to DetailedActivity instead.
   */
  private StandingsFragment injectStandingsFragment(StandingsFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    StandingsFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    StandingsFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    StandingsFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    StandingsFragment_MembersInjector.injectRobotoMedium(instance, provideTypefaceRobotoMediumProvider.get());
    StandingsFragment_MembersInjector.injectTeamPresenter(instance, getTeamPresenter());
    StandingsFragment_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Only faces, context and pref; the injuries presenter goes to DetailedActivity.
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
   * Takes the same three login-flow presenters as the email login screens, plus ColorFactory. Bold
   * comes only through the base line.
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
   * Pairs the log-out presenter with the email-check and confirmation-request presenters.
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

  /**
   * Its only presenter is the Realm team one; the web player-list presenter goes to
   * DetailedActivity.
   */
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

  /**
   * Takes a Realm team presenter but not the personal-stats presenter, which only DetailedActivity
   * gets.
   */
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

  /**
   * Writes its PlayerPresenter first, before context and faces.
   */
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

  /**
   * Pairs the player-name presenter with a RealmPlayerSimplePresenter made with new, as the other
   * seven player-name recipients do.
   */
  private MatchCommentaryFragment injectMatchCommentaryFragment(MatchCommentaryFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MatchCommentaryFragment_MembersInjector.injectRealmPlayerSimplePresenter(
        instance, new RealmPlayerSimplePresenter());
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
   * Writes SharedPreferences through both injectPrefs and injectPref, like MatchInfoFragment.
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
    WorldCupPrelimStandingFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Pairs the poll and comment presenter with the email check, as TransferCommentsActivity does.
   */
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
    DiscussionBoardFragment_MembersInjector.injectRealmUserPreferenceSimplePresenter(
        instance, new RealmUserPreferenceSimplePresenter());
    return instance;
  }

  /**
   * No presenter; it receives the scheduler pair, and the transfer-list presenter goes only to
   * DetailedActivity.
   */
  private TransferFragment injectTransferFragment(TransferFragment instance) {
    BaseFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    TransferFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    TransferFragment_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    TransferFragment_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    TransferFragment_MembersInjector.injectSubscribeOn(instance, provideSubscribeOnProvider.get());
    TransferFragment_MembersInjector.injectObserveOn(instance, provideObserveOnProvider.get());
    TransferFragment_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Takes the email check and three Realm simple presenters, but no board post presenter.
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
   * Services have no base injector, so only these three fields are written. This is one of four
   * places a WelcomePresenter is built.
   */
  private RegistrationIntentService injectRegistrationIntentService(RegistrationIntentService instance) {
    RegistrationIntentService_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    RegistrationIntentService_MembersInjector.injectWelcomePresenter(instance, getWelcomePresenter());
    RegistrationIntentService_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * AddNormalizedNamesPresenter is built only here.
   */
  private UpdateNormalizedNameService injectUpdateNormalizedNameService(UpdateNormalizedNameService instance) {
    UpdateNormalizedNameService_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    UpdateNormalizedNameService_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    UpdateNormalizedNameService_MembersInjector.injectAddNormalizedNamesPresenter(
        instance, getAddNormalizedNamesPresenter());
    return instance;
  }

  /**
   * The only non-activity target that receives the RealmConfiguration. It takes no Context.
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
   * Takes six presenters, the most of any service; the user-info and push-key presenters are built
   * nowhere else.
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
    // The injector method is injectUserInfoPresenter while the getter is getGetUserInfoPresenter.
    RetryFailedAttemptsService_MembersInjector.injectUserInfoPresenter(instance, getGetUserInfoPresenter());
    RetryFailedAttemptsService_MembersInjector.injectPutPushKeyPresenter(instance, getPutPushKeyPresenter());
    return instance;
  }

  /**
   * The email, comment-input, transfer-comment, my-comments and feed-order screens follow the
   * same pattern: the six base members first, then the screen's own, in its injector's order.
   */
  private ChangeFeedOrderActivity injectChangeFeedOrderActivity(ChangeFeedOrderActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    ChangeFeedOrderActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    ChangeFeedOrderActivity_MembersInjector.injectBold(instance, provideTypefaceRobotoBoldProvider.get());
    ChangeFeedOrderActivity_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    ChangeFeedOrderActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
    ChangeFeedOrderActivity_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    ChangeFeedOrderActivity_MembersInjector.injectRealmLeagueSimplePresenter(instance, getRealmLeagueSimplePresenter());
    ChangeFeedOrderActivity_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
    // SharedPreferences is written last through injectPrefs, after the four Realm simple
    // presenters.
    ChangeFeedOrderActivity_MembersInjector.injectPrefs(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The only caller of getEmailSignInPresenter. It also takes the post-login trio, as
   * LogInFragment does, plus put-following.
   */
  private EmailLoginActivity injectEmailLoginActivity(EmailLoginActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    EmailLoginActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    EmailLoginActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    EmailLoginActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    EmailLoginActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    EmailLoginActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    EmailLoginActivity_MembersInjector.injectPostLoginInfoPresenter(instance, getPostLoginInfoPresenter());
    EmailLoginActivity_MembersInjector.injectGetUserFollowingsFromWebPresenter(instance, getGetUserFollowingsFromWebPresenter());
    EmailLoginActivity_MembersInjector.injectSyncAllUserFollowingPresenter(instance, getSyncAllUserFollowingPresenter());
    EmailLoginActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
    EmailLoginActivity_MembersInjector.injectPutUserFollowingPresenter(instance, getPutUserFollowingPresenter());
    EmailLoginActivity_MembersInjector.injectEmailSignInPresenter(instance, getEmailSignInPresenter());
    return instance;
  }

  /**
   * Sign-up presenter first, then the login trio, then confirmation request. It takes no
   * ColorFactory.
   */
  private EmailLoginSignupActivity injectEmailLoginSignupActivity(EmailLoginSignupActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    EmailLoginSignupActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    EmailLoginSignupActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    EmailLoginSignupActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    EmailLoginSignupActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    EmailLoginSignupActivity_MembersInjector.injectEmailSignUpPresenter(instance, getEmailSignUpPresenter());
    EmailLoginSignupActivity_MembersInjector.injectPostLoginInfoPresenter(instance, getPostLoginInfoPresenter());
    EmailLoginSignupActivity_MembersInjector.injectGetUserFollowingsFromWebPresenter(instance, getGetUserFollowingsFromWebPresenter());
    EmailLoginSignupActivity_MembersInjector.injectSyncAllUserFollowingPresenter(instance, getSyncAllUserFollowingPresenter());
    EmailLoginSignupActivity_MembersInjector.injectRequestConfirmationEmailPresenter(instance, getRequestConfirmationEmailPresenter());
    return instance;
  }

  /**
   * Pairs the email check with confirmation request, plus put-following and a preference presenter
   * made with new.
   */
  private EmailConfirmationActivity injectEmailConfirmationActivity(EmailConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    EmailConfirmationActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    EmailConfirmationActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    EmailConfirmationActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    EmailConfirmationActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    EmailConfirmationActivity_MembersInjector.injectCheckIfEmailConfirmedPresenter(instance, getCheckIfEmailConfirmedPresenter());
    EmailConfirmationActivity_MembersInjector.injectRequestConfirmationEmailPresenter(instance, getRequestConfirmationEmailPresenter());
    EmailConfirmationActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
    EmailConfirmationActivity_MembersInjector.injectPutUserFollowingPresenter(instance, getPutUserFollowingPresenter());
    return instance;
  }

  /**
   * Identical in values to injectEmailResetPasswordActivity2; each builds its own
   * LostPasswordPresenter.
   */
  private EmailResetPasswordActivity1 injectEmailResetPasswordActivity1(EmailResetPasswordActivity1 instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    EmailResetPasswordActivity1_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    EmailResetPasswordActivity1_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    EmailResetPasswordActivity1_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    EmailResetPasswordActivity1_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    EmailResetPasswordActivity1_MembersInjector.injectLostPasswordPresenter(instance, getLostPasswordPresenter());
    return instance;
  }

  /**
   * Identical in values to injectEmailResetPasswordActivity1, through its own injector.
   */
  private EmailResetPasswordActivity2 injectEmailResetPasswordActivity2(EmailResetPasswordActivity2 instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    EmailResetPasswordActivity2_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    EmailResetPasswordActivity2_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    EmailResetPasswordActivity2_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    EmailResetPasswordActivity2_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    EmailResetPasswordActivity2_MembersInjector.injectLostPasswordPresenter(instance, getLostPasswordPresenter());
    return instance;
  }

  /**
   * The only caller of getChangePasswordPresenter. It also takes ColorFactory.
   */
  private EmailLoginChangePasswordActivity injectEmailLoginChangePasswordActivity(EmailLoginChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    EmailLoginChangePasswordActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    EmailLoginChangePasswordActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    EmailLoginChangePasswordActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    EmailLoginChangePasswordActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    EmailLoginChangePasswordActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    EmailLoginChangePasswordActivity_MembersInjector.injectChangePasswordPresenter(instance, getChangePasswordPresenter());
    return instance;
  }

  /**
   * Its only presenter is a Realm team presenter.
   */
  private InputActivity injectInputActivity(InputActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    InputActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    InputActivity_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
    InputActivity_MembersInjector.injectBold(instance, provideTypefaceRobotoBoldProvider.get());
    InputActivity_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    InputActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Takes the email check and the poll and comment presenter, plus Realm player, team and
   * preference presenters.
   */
  private TransferCommentsActivity injectTransferCommentsActivity(TransferCommentsActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    TransferCommentsActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    TransferCommentsActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    TransferCommentsActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    TransferCommentsActivity_MembersInjector.injectBold(instance, provideTypefaceRobotoBoldProvider.get());
    TransferCommentsActivity_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    TransferCommentsActivity_MembersInjector.injectCheckIfEmailConfirmedPresenter(instance, getCheckIfEmailConfirmedPresenter());
    TransferCommentsActivity_MembersInjector.injectGetOrPostPollAndBoardCommentsPresenter(instance, getGetOrPostPollAndBoardCommentsPresenter());
    TransferCommentsActivity_MembersInjector.injectRealmPlayerSimplePresenter(instance, new RealmPlayerSimplePresenter());
    TransferCommentsActivity_MembersInjector.injectRealmTeamSimplePresenter(instance, getRealmTeamSimplePresenter());
    TransferCommentsActivity_MembersInjector.injectRealmUserPreferenceSimplePresenter(instance, new RealmUserPreferenceSimplePresenter());
    return instance;
  }

  /**
   * The only caller of getGetBoardHistoryPresenter, paired with the post, delete or put presenter.
   */
  private MyCommentsActivity injectMyCommentsActivity(MyCommentsActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRobotoBold(instance, provideTypefaceRobotoBoldProvider.get());
    BaseActivity_MembersInjector.injectRobotoRegular(instance, provideTypefaceRobotoRegularProvider.get());
    BaseActivity_MembersInjector.injectOriginalContext(instance, provideApplicationContextProvider.get());
    BaseActivity_MembersInjector.injectRealmConfiguration(instance, provideRealmConfigurationProvider.get());
    MyCommentsActivity_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    MyCommentsActivity_MembersInjector.injectColorFactory(instance, provideColorFactoryProvider.get());
    MyCommentsActivity_MembersInjector.injectPref(instance, provideSharedPreferencesProvider.get());
    MyCommentsActivity_MembersInjector.injectBold(instance, provideTypefaceRobotoBoldProvider.get());
    MyCommentsActivity_MembersInjector.injectRegular(instance, provideTypefaceRobotoRegularProvider.get());
    MyCommentsActivity_MembersInjector.injectGetBoardHistoryPresenter(instance, getGetBoardHistoryPresenter());
    MyCommentsActivity_MembersInjector.injectPostDelOrPutBoardEntryPresenter(instance, getPostDelOrPutBoardEntryPresenter());
    return instance;
  }

  /**
   * Collects the two modules before build(). Each setter returns this for chaining and rejects
   * null through Preconditions.checkNotNull.
   */
  public static final class Builder {
    /**
     * When unset, build() creates a new ServiceModule and stores it here, so later build() calls
     * on the same Builder reuse that object.
     */
    private ServiceModule serviceModule;

    /**
     * Required; build() refuses to run while it is null.
     */
    private ApplicationModule applicationModule;

    /**
     * Reachable only through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each call constructs a new component with fresh provider caches, even when repeated on one
     * Builder. The module objects themselves are shared between those components.
     */
    public AppComponent build() {
      // No default exists for ApplicationModule, so build() fails at once with
      // IllegalStateException. The message uses the canonical class name, for example
      // "co.normetec.swips.appcomponent.ApplicationModule must be set".
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Unlike ApplicationModule, a missing ServiceModule is filled in with its no-argument
      // constructor.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // Hands this Builder to the constructor, which reads both module fields in initialize.
      return new DaggerAppComponent(this);
    }

    /**
     * Calling this again replaces the earlier module. A null argument throws before the
     * assignment, so the previous value stays.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional. Setting one here skips the default that build() would otherwise create.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
