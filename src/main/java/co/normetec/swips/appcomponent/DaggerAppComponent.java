package co.normetec.swips.appcomponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import co.normetec.data.FeedNewDataRepository;
import co.normetec.data.RealmSessionRepository;
import co.normetec.data.SessionDataRepository;
import co.normetec.data.retrofit.NonImmediateRetryService;
import co.normetec.data.retrofit.RestApi;
import co.normetec.data.retrofit.Service;
import co.normetec.data.retrofit.mapper.LeagueWebMapper;
import co.normetec.data.retrofit.mapper.PlayerWebMapper;
import co.normetec.data.retrofit.mapper.TeamWebMapper;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtFixtureWebMapper;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtKeyPlWebMapper;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtTeamStatWebMapper;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtTopPlWebMapper;
import co.normetec.data.retrofit.mapper.preview.football.PreviewFtWebMapper;
import co.normetec.data.storage.DAO;
import co.normetec.domain.interactors.CheckIfEmailConfirmedUseCase;
import co.normetec.domain.interactors.FillTeamNamesInFeedNewUseCase;
import co.normetec.domain.interactors.GetAllInfoByNameUseCase;
import co.normetec.domain.interactors.GetAnonymousKeyUseCase;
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
import co.normetec.domain.interactors.GetPlayerListByTeamIdFromWebUseCase;
import co.normetec.domain.interactors.GetPlayersByIdsUseCase;
import co.normetec.domain.interactors.GetStandingsByLeagueUseCase;
import co.normetec.domain.interactors.GetTeamByAnIdUseCase;
import co.normetec.domain.interactors.GetTeamsByIdsUseCase;
import co.normetec.domain.interactors.PostDelOrPutBoardEntryUseCase;
import co.normetec.domain.interactors.PutUserFollowingUseCase;
import co.normetec.domain.interactors.SyncAllUserFollowingsUseCase;
import co.normetec.domain.interactors.feedNewUseCase.GetFeed2ElementsListUseCase;
import co.normetec.domain.interactors.feedNewUseCase.GetMatchesByIdUseCase;
import co.normetec.domain.interactors.feedNewUseCase.GetNewsListUseCase;
import co.normetec.domain.interactors.feedNewUseCase.GetVideoListUseCase;
import co.normetec.domain.interactors.infoUseCase.ConvertAndStoreLeagueTeamPlayerInfoUseCase;
import co.normetec.domain.interactors.infoUseCase.DownloadInfoUpdateOnlyUseCase;
import co.normetec.domain.interactors.userPreferenceUseCase.UpdateUserPreferenceUseCase;
import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.ConvertAndStoreUpdateInfoPresenter;
import co.normetec.domain.presenters.DetailedLeaguePresenter;
import co.normetec.domain.presenters.DetailedTeamPresenter;
import co.normetec.domain.presenters.DownloadInfoUpdateOnlyPresenter;
import co.normetec.domain.presenters.Feed2Presenter;
import co.normetec.domain.presenters.FillTeamNamesInFeedNewPresenter;
import co.normetec.domain.presenters.GetBoardPostAndCommentListPresenter;
import co.normetec.domain.presenters.GetInitialParametersPresenter;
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
import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.domain.presenters.SearchInfoByNamePresenter;
import co.normetec.domain.presenters.StandingsByLeaguePresenter;
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.domain.presenters.VideoListPresenter;
import co.normetec.domain.presenters.WelcomePresenter;
import co.normetec.domain.repositories.FeedNewRepository;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.navigation.Navigator;
import co.normetec.swips.realmDirectAccess.GetRealmLeagueSimpleByIdsUseCase;
import co.normetec.swips.realmDirectAccess.GetRealmTeamSimpleByIdsUseCase;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.ColorFactory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Implements AppComponent by building each presenter directly from provider fields. Every use case
 * here takes three arguments in the same order: a repository, then SubscribeOn, then ObserveOn. A
 * new getter pair should keep that order and follow the same layout: a use-case getter, then a
 * presenter getter that wraps it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers are only read through get(), once for each object constructed. Whether repeated
   * get() calls hand back one shared instance depends on how initialize binds each provider, not
   * on the getters below.
   */
  private Provider<Service> provideServiceProvider;

  private Provider<NonImmediateRetryService> provideService2Provider;

  private Provider<PreviewFtWebMapper> previewFtWebMapperProvider;

  private Provider<PreviewFtFixtureWebMapper> previewFtFixtureWebMapperProvider;

  private Provider<PreviewFtKeyPlWebMapper> previewFtKeyPlWebMapperProvider;

  private Provider<PreviewFtTeamStatWebMapper> previewFtTeamStatWebMapperProvider;

  private Provider<PreviewFtTopPlWebMapper> previewFtTopPlWebMapperProvider;

  private Provider<RestApi> restApiProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<Navigator> provideNavigatorProvider;

  private Provider<ColorFactory> provideColorFactoryProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ObserveOn> provideObserveOnProvider;

  private Provider<SubscribeOn> provideSubscribeOnProvider;

  private Provider<DAO> dAOProvider;

  private Provider<Typeface> provideTypefaceRobotoRegularProvider;

  private Provider<Typeface> provideTypefaceRobotoBoldProvider;

  private Provider<Typeface> provideTypefaceRobotoMediumProvider;

  private Provider<Typeface> provideTypefaceKanitRegularProvider;

  private Provider<Typeface> provideTypefaceBungeeRegularProvider;

  private Provider<LeagueWebMapper> leagueWebMapperProvider;

  private Provider<TeamWebMapper> teamWebMapperProvider;

  private Provider<PlayerWebMapper> playerWebMapperProvider;

  private Provider<FeedNewDataRepository> feedNewDataRepositoryProvider;

  private Provider<FeedNewRepository> provideFeedNewRepositoryProvider;

  private Provider<SessionDataRepository> sessionDataRepositoryProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<RealmSessionRepository> provideRealmSessionRepositoryProvider;

  /**
   * The constructor is private, so builder() is the only way to obtain a component.
   * initialize(builder) runs here, so whatever it assigns to the provider fields is in place
   * before any getter can be reached.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, so no builder state is shared between components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every use-case getter from here on creates a new instance on each call. Each presenter getter
   * calls its own use-case getter, so no two presenters ever hold the same use-case object.
   */
  private PutUserFollowingUseCase getPutUserFollowingUseCase() {
    return new PutUserFollowingUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  /**
   * Each call yields a separate presenter. A caller that needs the same presenter across several
   * uses must keep its own reference.
   */
  private PutUserFollowingPresenter getPutUserFollowingPresenter() {
    return new PutUserFollowingPresenter(getPutUserFollowingUseCase());
  }

  /**
   * The anonymous-key use case is the only dependency of WelcomePresenter.
   */
  private GetAnonymousKeyUseCase getGetAnonymousKeyUseCase() {
    return new GetAnonymousKeyUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private WelcomePresenter getWelcomePresenter() {
    return new WelcomePresenter(getGetAnonymousKeyUseCase());
  }

  /**
   * This reads from the Realm session repository, not the session repository. They are separate
   * provider fields, so pointing one of these calls at the other changes where the data comes
   * from.
   */
  private GetRealmLeagueSimpleByIdsUseCase getGetRealmLeagueSimpleByIdsUseCase() {
    return new GetRealmLeagueSimpleByIdsUseCase(provideRealmSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private RealmLeagueSimplePresenter getRealmLeagueSimplePresenter() {
    return new RealmLeagueSimplePresenter(getGetRealmLeagueSimpleByIdsUseCase());
  }

  /**
   * The user preference update goes through the session repository, like the following and lookup
   * use cases around it.
   */
  private UpdateUserPreferenceUseCase getUpdateUserPreferenceUseCase() {
    return new UpdateUserPreferenceUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private UpdateUserPreferencePresenter getUpdateUserPreferencePresenter() {
    return new UpdateUserPreferencePresenter(getUpdateUserPreferenceUseCase());
  }

  /**
   * TeamPresenter, PlayerPresenter and LeaguePresenter take lists of ids through their plural use
   * cases. The single-id detail presenters further down use different use cases.
   */
  private GetTeamsByIdsUseCase getGetTeamsByIdsUseCase() {
    return new GetTeamsByIdsUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private TeamPresenter getTeamPresenter() {
    return new TeamPresenter(getGetTeamsByIdsUseCase());
  }

  private GetPlayersByIdsUseCase getGetPlayersByIdsUseCase() {
    return new GetPlayersByIdsUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private PlayerPresenter getPlayerPresenter() {
    return new PlayerPresenter(getGetPlayersByIdsUseCase());
  }

  private GetLeaguesByIdsUseCase getGetLeaguesByIdsUseCase() {
    return new GetLeaguesByIdsUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private LeaguePresenter getLeaguePresenter() {
    return new LeaguePresenter(getGetLeaguesByIdsUseCase());
  }

  /**
   * This uses the same Realm source as the league variant above. It and that variant are the only
   * two getters that read provideRealmSessionRepositoryProvider.
   */
  private GetRealmTeamSimpleByIdsUseCase getGetRealmTeamSimpleByIdsUseCase() {
    return new GetRealmTeamSimpleByIdsUseCase(provideRealmSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private RealmTeamSimplePresenter getRealmTeamSimplePresenter() {
    return new RealmTeamSimplePresenter(getGetRealmTeamSimpleByIdsUseCase());
  }

  /**
   * The search presenter and its use case have unrelated names: SearchInfoByNamePresenter wraps
   * GetAllInfoByNameUseCase.
   */
  private GetAllInfoByNameUseCase getGetAllInfoByNameUseCase() {
    return new GetAllInfoByNameUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private SearchInfoByNamePresenter getSearchInfoByNamePresenter() {
    return new SearchInfoByNamePresenter(getGetAllInfoByNameUseCase());
  }

  private DownloadInfoUpdateOnlyUseCase getDownloadInfoUpdateOnlyUseCase() {
    return new DownloadInfoUpdateOnlyUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private DownloadInfoUpdateOnlyPresenter getDownloadInfoUpdateOnlyPresenter() {
    return new DownloadInfoUpdateOnlyPresenter(getDownloadInfoUpdateOnlyUseCase());
  }

  /**
   * The use case and presenter names differ. ConvertAndStoreLeagueTeamPlayerInfoUseCase feeds
   * ConvertAndStoreUpdateInfoPresenter.
   */
  private ConvertAndStoreLeagueTeamPlayerInfoUseCase getConvertAndStoreLeagueTeamPlayerInfoUseCase() {
    return new ConvertAndStoreLeagueTeamPlayerInfoUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private ConvertAndStoreUpdateInfoPresenter getConvertAndStoreUpdateInfoPresenter() {
    return new ConvertAndStoreUpdateInfoPresenter(getConvertAndStoreLeagueTeamPlayerInfoUseCase());
  }

  private GetInitialParametersUseCase getGetInitialParametersUseCase() {
    return new GetInitialParametersUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private GetInitialParametersPresenter getGetInitialParametersPresenter() {
    return new GetInitialParametersPresenter(getGetInitialParametersUseCase());
  }

  /**
   * The plural and singular forms differ: SyncAllUserFollowingsUseCase feeds
   * SyncAllUserFollowingPresenter. Searching for one spelling will not find the other.
   */
  private SyncAllUserFollowingsUseCase getSyncAllUserFollowingsUseCase() {
    return new SyncAllUserFollowingsUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private SyncAllUserFollowingPresenter getSyncAllUserFollowingPresenter() {
    return new SyncAllUserFollowingPresenter(getSyncAllUserFollowingsUseCase());
  }

  /**
   * This and the matches, video and news use cases below draw on FeedNewRepository rather than
   * SessionRepository. Those two repositories come from separate provider fields.
   */
  private GetFeed2ElementsListUseCase getGetFeed2ElementsListUseCase() {
    return new GetFeed2ElementsListUseCase(provideFeedNewRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private Feed2Presenter getFeed2Presenter() {
    return new Feed2Presenter(getGetFeed2ElementsListUseCase());
  }

  /**
   * This one takes the session repository, not the feed repository, even though its name mentions
   * the feed.
   */
  private FillTeamNamesInFeedNewUseCase getFillTeamNamesInFeedNewUseCase() {
    return new FillTeamNamesInFeedNewUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private FillTeamNamesInFeedNewPresenter getFillTeamNamesInFeedNewPresenter() {
    return new FillTeamNamesInFeedNewPresenter(getFillTeamNamesInFeedNewUseCase());
  }

  private GetMatchesByIdUseCase getGetMatchesByIdUseCase() {
    return new GetMatchesByIdUseCase(provideFeedNewRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private MatchesByIdPresenter getMatchesByIdPresenter() {
    return new MatchesByIdPresenter(getGetMatchesByIdUseCase());
  }

  private GetVideoListUseCase getGetVideoListUseCase() {
    return new GetVideoListUseCase(provideFeedNewRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private VideoListPresenter getVideoListPresenter() {
    return new VideoListPresenter(getGetVideoListUseCase());
  }

  private GetNewsListUseCase getGetNewsListUseCase() {
    return new GetNewsListUseCase(provideFeedNewRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private NewsListPresenter getNewsListPresenter() {
    return new NewsListPresenter(getGetNewsListUseCase());
  }

  /**
   * The names do not match exactly. The use case is GetBoardPostsAndCommentsList, in plural, while
   * the presenter is GetBoardPostAndCommentList.
   */
  private GetBoardPostsAndCommentsListUseCase getGetBoardPostsAndCommentsListUseCase() {
    return new GetBoardPostsAndCommentsListUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private GetBoardPostAndCommentListPresenter getGetBoardPostAndCommentListPresenter() {
    return new GetBoardPostAndCommentListPresenter(getGetBoardPostsAndCommentsListUseCase());
  }

  /**
   * One use case serves creating, deleting and updating board entries, all through the session
   * repository.
   */
  private PostDelOrPutBoardEntryUseCase getPostDelOrPutBoardEntryUseCase() {
    return new PostDelOrPutBoardEntryUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private PostDelOrPutBoardEntryPresenter getPostDelOrPutBoardEntryPresenter() {
    return new PostDelOrPutBoardEntryPresenter(getPostDelOrPutBoardEntryUseCase());
  }

  private CheckIfEmailConfirmedUseCase getCheckIfEmailConfirmedUseCase() {
    return new CheckIfEmailConfirmedUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private CheckIfEmailConfirmedPresenter getCheckIfEmailConfirmedPresenter() {
    return new CheckIfEmailConfirmedPresenter(getCheckIfEmailConfirmedUseCase());
  }

  /**
   * Each sport has its own use case and presenter. All three read the session repository, so a new
   * sport needs its own getter pair here.
   */
  private GetMatchFootballUseCase getGetMatchFootballUseCase() {
    return new GetMatchFootballUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private MatchFootballPresenter getMatchFootballPresenter() {
    return new MatchFootballPresenter(getGetMatchFootballUseCase());
  }

  private GetMatchBasketballUseCase getGetMatchBasketballUseCase() {
    return new GetMatchBasketballUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private MatchBasketballPresenter getMatchBasketballPresenter() {
    return new MatchBasketballPresenter(getGetMatchBasketballUseCase());
  }

  private GetMatchBaseballUseCase getGetMatchBaseballUseCase() {
    return new GetMatchBaseballUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private MatchBaseballPresenter getMatchBaseballPresenter() {
    return new MatchBaseballPresenter(getGetMatchBaseballUseCase());
  }

  /**
   * The combined match-info use case is separate from the per-sport ones above. It has its own
   * presenter.
   */
  private GetMatchInfoAndMatchUseCase getGetMatchInfoAndMatchUseCase() {
    return new GetMatchInfoAndMatchUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private MatchInfoAndMatchPresenter getMatchInfoAndMatchPresenter() {
    return new MatchInfoAndMatchPresenter(getGetMatchInfoAndMatchUseCase());
  }

  private GetStandingsByLeagueUseCase getGetStandingsByLeagueUseCase() {
    return new GetStandingsByLeagueUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private StandingsByLeaguePresenter getStandingsByLeaguePresenter() {
    return new StandingsByLeaguePresenter(getGetStandingsByLeagueUseCase());
  }

  /**
   * The single-id league lookup feeds DetailedLeaguePresenter. LeaguePresenter above uses
   * GetLeaguesByIdsUseCase instead.
   */
  private GetLeagueByAnIdUseCase getGetLeagueByAnIdUseCase() {
    return new GetLeagueByAnIdUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private DetailedLeaguePresenter getDetailedLeaguePresenter() {
    return new DetailedLeaguePresenter(getGetLeagueByAnIdUseCase());
  }

  private GetLeadersByLeagueUseCase getGetLeadersByLeagueUseCase() {
    return new GetLeadersByLeagueUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private LeadersByLeaguePresenter getLeadersByLeaguePresenter() {
    return new LeadersByLeaguePresenter(getGetLeadersByLeagueUseCase());
  }

  /**
   * The single-id team lookup feeds DetailedTeamPresenter. TeamPresenter above uses
   * GetTeamsByIdsUseCase instead.
   */
  private GetTeamByAnIdUseCase getGetTeamByAnIdUseCase() {
    return new GetTeamByAnIdUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private DetailedTeamPresenter getDetailedTeamPresenter() {
    return new DetailedTeamPresenter(getGetTeamByAnIdUseCase());
  }

  private GetInjuriesListByTeamUseCase getGetInjuriesListByTeamUseCase() {
    return new GetInjuriesListByTeamUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private InjuriesByTeamPresenter getInjuriesByTeamPresenter() {
    return new InjuriesByTeamPresenter(getGetInjuriesListByTeamUseCase());
  }

  /**
   * The names differ: GetPlayerListByTeamIdFromWebUseCase feeds PlayerListOfATeamFromWebPresenter.
   * Even so, the use case is given the session repository like the others.
   */
  private GetPlayerListByTeamIdFromWebUseCase getGetPlayerListByTeamIdFromWebUseCase() {
    return new GetPlayerListByTeamIdFromWebUseCase(provideSessionRepositoryProvider.get(), provideSubscribeOnProvider.get(), provideObserveOnProvider.get());
  }

  private PlayerListOfATeamFromWebPresenter getPlayerListOfATeamFromWebPresenter() {
    return new PlayerListOfATeamFromWebPresenter(getGetPlayerListByTeamIdFromWebUseCase());
  }
}
