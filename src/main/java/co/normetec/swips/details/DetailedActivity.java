package co.normetec.swips.details;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.RefreshFeedDataEvent;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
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
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.details.common.discussionboard.PollAndCommentsMemento;
import co.normetec.swips.details.common.standings.StandingData;
import co.normetec.swips.details.match.header.MatchHeaderView;
import co.normetec.swips.details.nonmatch.teamRoster.TeamRosterFragment;
import co.normetec.swips.main.scores.ScoresMemento;
import co.normetec.swips.main.transfer.TransferMemento;
import co.normetec.swips.main.videosandnews.VideoMemento;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmCountrySimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmMatchSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.realmDirectAccess.TeamsNamesFromWebPresenter;
import co.normetec.swips.views.MyViewPager;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;
import com.squareup.otto.Bus;

import io.reactivex.disposables.Disposable;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * ALL is -1 so it cannot clash with the match section codes, which run from 0 to 4.
     */
    final public static int ALL = -1;
    final public static int MATCH_ALL = 0;
    final public static int MATCH_INFO = 1;
    final public static int MATCH_RECENTS = 2;
    final public static int MATCH_STANDINGS = 3;
    final public static int MATCH_CHEERINGS = 4;

    /**
     * Header states run from 0 to 2. mHeaderState holds one of them and starts at
     * HEADER_EXPANDED_FULLY.
     */
    final public static int HEADER_COMPRESSED_FULLY = 0;
    final public static int HEADER_EXPANDED_FULLY = 1;
    final public static int HEADER_IN_BETWEEN = 2;

    /**
     * Step codes run from 1001 to 1008. They are plain ints, so a duplicated value would make two
     * steps indistinguishable.
     */
    final public static int GET_INTENT_VALUE = 1001;
    final public static int SET_INIT_VALUE = 1002;
    final public static int SET_PREF_VALUE = 1003;
    final public static int SET_INIT = 1004;
    final public static int SET_INIT_COMPONENT_VIEW = 1005;

    final public static int SET_HEADER_VIEW = 1006;
    final public static int SET_FRAGMENT = 1007;
    final public static int SET_ONRESUME = 1008;
    /**
     * Number format selectors, 0 to 3. They are static but not final, so an assignment anywhere
     * changes them for every instance.
     */
    private static int ONE_DECIMAL = 0;
    private static int TWO_DECIMAL = 1;
    private static int THREE_DECIMAL_REMOVELEADINGZERO = 2;
    private static int INNINGSPITCHED = 3;

    /**
     * TAG is used as a prefix on Timber messages, as in the roster callback.
     */
    public static String TAG = "DetailedActivity";
    public int infoId;
    public int infoType;
    public int infoSportType;
    int previousPageNum;
    Bundle standingsFragmentArgs;

    @Inject SharedPreferences pref;

    @Nullable @BindView(R.id.compressedTeamImageLayout) RelativeLayout compressedTeamImageLayout;
    @Nullable
    @BindView(R.id.compressedScoreLayout)
    LinearLayout compressedScoreLayout;
    @Nullable
    @BindView(R.id.compressedLeftTeamImg)
    ImageView compressedLeftTeamImg;
    @Nullable @BindView(R.id.compressedLeftTeamScore) TextView compressedLeftTeamScore;
    @Nullable
    @BindView(R.id.compressedRightTeamImg)
    ImageView compressedRightTeamImg;
    @Nullable @BindView(R.id.compressedRightTeamScore) TextView compressedRightTeamScore;
    @Nullable @BindView(R.id.compressedDividerLayout) LinearLayout compressedDividerLayout;

    @Inject @Named("RobotoRegular") Typeface robotoRegular;
    @Inject @Named("RobotoBold") Typeface robotoBold;
    public String appLang;

    public boolean playersSeasonAndRecentStatInfoReceivedAtLeastOnce;
    public boolean playersTeamInfoReceived;
    public boolean matchAllReceived;
    public StandingData standingData;
    public Pair<String, String> socialIds;

    public Match match;
    MatchInfo matchInfoFootball;
    MatchInfo matchInfoBasketball;
    MatchInfo matchInfoBaseball;
    public MatchFootball currentMatchFootball;
    public MatchBasketball currentMatchBasketball;
    public MatchBaseball currentMatchBaseball;

    public Team team;
    public League league;
    public League leagueForLeagueLeaders;
    public Player player;


    Handler mHandler;
    Queue<RefreshFeedDataEvent> refreshFeedDataEventQueue;
    Bus bus;

    /**
     * Match sections pair a processed or processing flag with an update-later flag. Like every
     * uninitialised field here, they start false.
     */
    boolean matchInfoProcessed;
    boolean updateMatchInfoLater;
    boolean processingMatchInfoAtTheMoment;
    boolean updateMatchAllLater;
    boolean processingMatchAllAtTheMoment;

    boolean matchStandingsProcessed;
    boolean updateMatchStandingsLater;

    boolean matchTeam1And2ImageReceived;
    boolean uploadTeamLogoLater;

    boolean matchFillingFinishedOnce;
    boolean matchFillingStarted;

    boolean othersDone;

    Disposable matchInfoAllAndMatchDisposable;
    /**
     * Each index points into myFragments. Check it with doesFragmentExist before reading that
     * slot, as the roster error path does.
     */
    int infoFragmentIndex;
    int matchFactsFragmentIndex;
    int matchLineupFragmentIndex;
    int rosterFragmentIndex;
    int injuriesFragmentIndex;
    int scheduleFragmentIndex;
    int standingsFragmentIndex;
    int transferFragmentIndex;
    int leadersFragmentIndex;
    int personalStatFragmentIndex;
    int matchCommentaryFragmentIndex;
    int videosFragmentIndex;
    int forumFragmentIndex;
    int newsFragmentIndex;
    int matchStatsFragmentIndex;
    int socialFragmentIndex;
    public int leagueCategory;

    int pageNum;

    //Memento
    VideoMemento newsMemento;
    VideoMemento videoMemento;
    TransferMemento transferMemento;
    ScoresMemento scoresMemento;

    String[] tabMenus;
    String[] baseballMatchDetailsTabItems;
    String[] footballMatchDetailsTabItems;
    String[] basketballMatchDetailsTabItems;
    String[] footballMatchRegTabItems;
    String[] baseballMatchRegTabItems;

    Fragment[] myFragments;

    int leagueId;
    int matchLeagueId;
    String matchStatusType;
    public boolean matchInfoReceived;
    public boolean matchReceived;
    boolean leagueInfoReceived;
    boolean retrievingLeagueInfoAtTheMoment;
    boolean retrievingPlayersTeamInfoAtTheMoment;

    FragmentPagerAdapter fragmentPagerAdapter;
    FragmentManager fragmentManager;

    @Inject RealmCountrySimplePresenter realmCountrySimplePresenter;
    @Inject RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    @Inject RealmMatchSimplePresenter realmMatchSimplePresenter;
    @Inject RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    @Inject RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    @Inject TransferListPresenter transferListPresenter;
    @Inject NewsListPresenter newsListPresenter;
    @Inject VideoListPresenter videoListPresenter;
    @Inject MatchFootballPresenter matchFootballPresenter;
    @Inject MatchBasketballPresenter matchBasketballPresenter;
    @Inject MatchBaseballPresenter matchBaseballPresenter;
    @Inject InjuriesByTeamPresenter injuriesByTeamPresenter;
    @Inject MatchInfoAndMatchPresenter matchInfoAndMatchPresenter;
    @Inject MatchesByIdPresenter matchesByIdPresenter;
    @Inject PlayersNamesFromWebPresenter playersNamesFromWebPresenter;
    @Inject TeamsNamesFromWebPresenter teamNamesFromWebPresenter;
    @Inject PlayerListOfATeamFromWebPresenter playerListOfATeamFromWebPresenter;
    @Inject FillTeamNamesInFeedNewPresenter fillTeamNamesInFeedNewPresenter;
    @Inject UpdateUserPreferencePresenter updateUserPreferencePresenter;
    @Inject StandingsByLeaguePresenter standingsByLeaguePresenter;
    @Inject LeaguePresenter leaguePresenter;
    @Inject DetailedTeamPresenter detailedTeamPresenter;
    @Inject DetailedLeaguePresenter detailedLeaguePresenter;
    @Inject TeamPresenter teamPresenter;
    @Inject PlayerPresenter playerPresenter;
    @Inject DetailedPlayerPresenter detailedPlayerPresenter;
    @Inject DetailedPersonalStatsPresenter detailedPersonalStatsPresenter;
    @Inject LeadersByLeaguePresenter leadersByLeaguePresenter;
    @Inject GetOrPostPollAndBoardCommentsPresenter getOrPostPollAndBoardCommentsPresenter;
    @Inject Context context;
    FeedNew scoresFeedNewForUnfilledNames;
    boolean fillingUnfilledTeamNamesForScoresAtTheMoment;

    boolean feedPresenterAttached;
    String feedItems;
    int notificationLevel;
    int defaultInterval;

    String userAgent;

    Bitmap matchTeam1ImageBitmapForSharing;
    Bitmap matchTeam2ImageBitmapForSharing;

    int matchTeam1Id;
    int matchTeam2Id;

    public String category_cd;

    int imageUsageLevel;
    long lastRefreshTime;
    boolean leagueStandingsReceived;
    boolean videoCalledBefore;
    boolean transferCalledBefore;
    boolean newsCalledBefore;
    boolean scoresCalledBefore;
    boolean readingLeagueLeaderTeamInfoDone;
    boolean readingLeaderPlayerInfoDone;

    boolean reloadDownLoadInitiatedFromMyRunnable;
    PopupWindow videoWarningPopupWindow;

    public List<Injury> teamInjuries;
    public List<Injury> injuriesInMatch;
    List<Player> playerList;
    public List<Integer> injuredPlayerIds;
    public boolean isThisTeamInjury;
    int injuriesCounter;

    public List<List<Standings>> listOfWCQStandings;
    List<Standings> listStandings;
    List<TournamentRoundStandings> listTournamentRoundStandings;
    List<TournamentStandings> listTournamentStandings;
    public List<Injury> homeTeamInjuries;
    public List<Injury> awayTeamInjuries;

    List<Team> team1AndTeam2List;
    List<Team> teamListForStandings;
    List<Team> teamListForLeagueLeaders;
    List<Player> allPlayers;

    int playerSubstractor;
    int playerCounter;
    int teamCounter;
    int leagueLeaderTeamCounter;
    int lastWrittenRank;
    int playingLeagueCounter;

    List<Integer> leaders_ids;
    List<Integer> leaders_teams_ids;


    boolean teamInfoReceived;
    boolean team1AndTeam2InfoReceivedForMatch;
    boolean teamStandingsInfoReceived;
    boolean teamPlayerInfoReceived;
    boolean standingsLeagueUpdated;


    public boolean matchStandingsReceived;
    boolean retrievingTeamInfoAtTheMoment;

    League standingsLeague;


    AdRequest adRequest;

    @BindView(R.id.adView)
    AdView mAdView;

    View currentAdView;

    boolean isThisFollowed;
    Campaign currentCampaign;
    MvNativeHandler nativeHandle;
    boolean mobvistaAdViewLoaded;
    boolean admobAdViewLoaded;
    private boolean isResumed;
    boolean enteredFromPush;
    int pushedContentId;

    int adType;
    boolean excludeImage;

    /**
     * Each queued entry pairs a string with the ShowInfoView that receives the resulting
     * RealmTeamSimple2 list.
     */
    List<Pair<String, ShowInfoView<List<RealmTeamSimple2>>>> missingTeamNamesToBeAskedQueued;
    boolean missingTeamNamesBeingAsked;
    List<Pair<Integer, Integer>> missingIndicesAndIds;
    FeedNew unfilledTeamNamesFeedNew;
    List<Pair<Integer, Integer>> missingIndicesAndIdsForLeagueLeadersTeams;
    List<Pair<Integer, Integer>> missingIndicesAndIdsForStandingsTeams;
    List<Pair<Integer, Integer>> playerRelatedTeamIndicesAndIdsNotFoundInDb;
    int numWaitedForTeamImages;
    boolean matchStandingsFragmentUpdated;
    // League Leaders
    int numConferenceForBaseballLeagueLeaders;
    int numStatsOfBaseballLeagueLeaders;
    int numStatsOfFootballLeagueLeaders;
    int numStatsOfBasketballLeagueLeaders;
    String previousStatValue;

    RelativeLayout lightCircle;
    ImageView bsTopOrBot;

    RelativeLayout leftTeamLayout;
    ImageView leftTeamImage;
    TextView leftTeamName;
    ProgressBar centerCircle;
    RelativeLayout centerCircleRelatedLayout;
    LinearLayout centerTeamScoreDivider;
    TextView gameStatus;
    TextView left;
    TextView right;
    TextView date;
    TextView bsTimeTextView;
    TextView penaltyScoreView;
    RelativeLayout penaltyScoreViewLayout;


    LinearLayout timeLayoutTopEmptySpace;
    LinearLayout timeLayoutBottomEmptySpace;

    TextView leftTeamScoreView;
    TextView rightTeamScoreView;

    ImageView choiceAgreedButton;
    ImageView choiceBidButton;
    ImageView choiceOfficialButton;
    ImageView choiceRumorButton;
    TextView choiceAgreed;
    TextView choiceBid;
    TextView choiceOfficial;
    TextView choiceRumor;
    RelativeLayout choice_agreed_layout;
    RelativeLayout choice_bid_layout;
    RelativeLayout choice_official_layout;
    RelativeLayout choice_rumor_layout;
    TextView penaltyWinnerLeft;
    TextView penaltyWinnerRight;
    LinearLayout timeLayout;
    RelativeLayout rightTeamLayout;

    ImageView rightTeamImage;
    TextView rightTeamName;

    @BindView(R.id.banner_ad_container)
    RelativeLayout mobvistaAdContainer;

    @BindView(R.id.navigateToMainActivity)
    FrameLayout navigateToMainActivity;

    @BindView(R.id.navigateToMainActivityImage)
    ImageView navigateToMainActivityImage;

    LinearLayout reviewIndicator;
    ImageView reviewIndicatorIcon;
    TextView reviewIndicatorText;


    @BindView(R.id.moveBack)
    FrameLayout moveBack;
    @BindView(R.id.toolbarAndHeaderLayout)
    @Nullable
    FrameLayout toolbarAndHeaderLayout;
    @BindView(R.id.detailedActivity_tabLayout)
    TabLayout detailedActivityTabLayout;
    @BindView(R.id.entireLayout)
    CoordinatorLayout entireLayout;
    @BindView(R.id.detailedActivityViewPager)
    MyViewPager detailedActivityViewPager;
    @BindView(R.id.detailedIconLayout)
    LinearLayout detailedIconLayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.followingThisImage)
    ImageView followThisEntityImage;
    @BindView(R.id.followingThis)
    FrameLayout followThisEntity;
    @BindView(R.id.preloadView)
    ProgressBar preloadView;
    @BindView(R.id.preloadViewLayout)
    RelativeLayout preloadViewLayout;
    @BindView(R.id.collapsingToolbarLayout)
    @Nullable
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    MatchHeaderView matchHeaderView;
    boolean matchHeaderCompressed = false;

    boolean isFilterOpen;
    private boolean shouldJumpToPageNum;

    boolean previewAvailable;
    boolean reviewAvailable;
    boolean takeoutHomeIcon;
    /**
     * Collects a team's roster from the web presenter. Players arrive one per onInfoReceived call
     * and are appended to playerList, so playerList and team must both be set before the request
     * starts. Each player takes the team's sport before it is added.
     */
    ShowInfoView<Player> teamPlayerShowInfoView = new ShowInfoView<Player>() {
        @Override
        public void onInfoReceived(Player player) {
            player.setSport(team.getSport());
            playerList.add(player);
        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            Timber.d(TAG + "L does it get player info correctly?");
            if (team != null && realm != null && !realm.isClosed()) {
                team.setPlayers(playerList);
                teamPlayerInfoReceived = true;
                updateTeamRosterFragment();
                playerListOfATeamFromWebPresenter.destroy();
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                // doesFragmentExist guards the array lookup, and the instanceof check keeps the
                // cast from throwing when some other fragment sits at that index.
                if (doesFragmentExist(rosterFragmentIndex) && myFragments[rosterFragmentIndex] instanceof TeamRosterFragment) {
                    ((TeamRosterFragment) myFragments[rosterFragmentIndex]).updateInfo(null, null, 0, false);
                }
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }
    };
    private ViewGroup rootLayout;
    private boolean keyboardListenersAttached = false;

    boolean mayCallOnResume;
    boolean onResumeReached;

    boolean firstTime = false;
    int firstTimeCounter = 0;
    float density;

    boolean isOnCreate = false;
    boolean isMatchHeaderLaidOut = false;

    boolean isChoiceAgreedShowing;
    boolean isChoiceBidShowing;
    boolean isChoiceOfficialShowing;
    boolean isChoiceRumorShowing;

    boolean mainLeague;
    int fragmentId;

    boolean isAway;

    PollAndCommentsMemento pollAndCommentsMemento;
    boolean messagePosted;
    boolean teamNamesEnteredInMatchDetailForumFragment;

    String position = "";
    String id;
    String startTime;
    String endTime;
    String matchStartDate;
    String status_type;
    String country;
    String language;


    /**
     * ButterKnife returns this Unbinder from bind. Calling unbind clears the bound view fields,
     * and they must not be used after that.
     */
    private Unbinder unbinder;

    /**
     * The radius is in dp. Pixels are dp times density, so 15.5 dp at density 2.0 gives 31 px.
     */
    float innerRadiusOfCircularProgressbarInDp = 15.5F;
    boolean isNationalFoTeam = false;

    int awayTeamImgCacheVersion;
    int homeTeamImgCacheVersion;

    String locale;

    /**
     * Both start in the expanded state because AppBarLayout reports an offset of 0 when fully
     * expanded. The offset grows negative as the bar collapses.
     */
    int currentAppbarLayoutOffset = 0;
    int mHeaderState = HEADER_EXPANDED_FULLY;

    float absoluteOffsetChangedRateToRedraw = 0;
    int absoluteOffsetToRedraw = 0;

}
