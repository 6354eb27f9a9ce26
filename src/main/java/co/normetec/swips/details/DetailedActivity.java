package co.normetec.swips.details;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import co.normetec.data.retrofit.RetrofitException;
import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.data.storage.model.simple.RealmPlayerSimple;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.data.utils.Utils;
import co.normetec.domain.ShowInfoViewForFragmentCallTypeAndData;
import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.MatchInfoAllAndMatch;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.BaseballLeaders;
import co.normetec.domain.entities.timeInvariant.BasketballLeaders;
import co.normetec.domain.entities.timeInvariant.Country;
import co.normetec.domain.entities.timeInvariant.FootballLeaders;
import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.PlayerCareer;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchStatBaseball;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.RefreshFeedDataEvent;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.RawMatchStatBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.AllStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchLineups;
import co.normetec.domain.entities.timeVariant.matchCommon.News;
import co.normetec.domain.entities.timeVariant.matchCommon.NewsList;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsToSend;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultElementPost;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentConferenceStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.entities.timeVariant.matchCommon.TransferList;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.entities.timeVariant.matchCommon.VideoList;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchCommentaryFootball;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchStatFootball;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.RawMatchStatFootball;
import co.normetec.domain.entities.timeVariant.nonMatch.PersonalSeasonStat;
import co.normetec.domain.entities.timeVariant.nonMatch.PersonalStatList;
import co.normetec.domain.entities.timeVariant.nonMatch.RawRecentPersonalStats;
import co.normetec.domain.entities.timeVariant.nonMatch.RecentPersonalStats;
import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;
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
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeData;
import co.normetec.domain.views.ShowInfoViewForFragmentCallTypeDataAndIsPartial;
import co.normetec.domain.views.ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragment;
import co.normetec.swips.details.common.discussionboard.PollAndCommentsMemento;
import co.normetec.swips.details.common.injuries.InjuriesFragment;
import co.normetec.swips.details.common.standings.StandingData;
import co.normetec.swips.details.common.standings.StandingsFragment;
import co.normetec.swips.details.common.standings.WorldCupPrelimStandingFragment;
import co.normetec.swips.details.match.commentary.MatchCommentaryFragment;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBkFragment;
import co.normetec.swips.details.match.facts.bkbs.MatchFactsBsFragment;
import co.normetec.swips.details.match.facts.fo.MatchFactsFoFragment;
import co.normetec.swips.details.match.header.MatchHeaderView;
import co.normetec.swips.details.match.header.MatchHeaderViewFull;
import co.normetec.swips.details.match.header.MatchHeaderViewTextOnly;
import co.normetec.swips.details.match.info.MatchInfoFragment;
import co.normetec.swips.details.match.lineup.MatchLineupFootballFragment;
import co.normetec.swips.details.match.stats.bk.MatchStatsBkFragment;
import co.normetec.swips.details.match.stats.bs.MatchStatsBsFragment;
import co.normetec.swips.details.match.stats.fo.MatchStatsFoFragment;
import co.normetec.swips.details.nonmatch.info.NonmatchInfoFragment;
import co.normetec.swips.details.nonmatch.leagueLeaders.LeagueLeadersFragment;
import co.normetec.swips.details.nonmatch.personalStats.PersonalStatsFragment;
import co.normetec.swips.details.nonmatch.social.SocialFragment;
import co.normetec.swips.details.nonmatch.teamRoster.TeamRosterFragment;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.LoadMoreDataEvent;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.main.events.CreatePopupEvent;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.scores.ScoresMemento;
import co.normetec.swips.main.transfer.TransferFragment;
import co.normetec.swips.main.transfer.TransferMemento;
import co.normetec.swips.main.videosandnews.VideoMemento;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.normetecContents.MatchPreviewActivity;
import co.normetec.swips.normetecContents.MatchReviewActivity;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmCountrySimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmMatchSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.realmDirectAccess.TeamsNamesFromWebPresenter;
import co.normetec.swips.setting.adjustPushItems.AdjustPushItemsActivity;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;
import co.normetec.swips.views.viewholders.SchedulesFragmentViewHolderToShare;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.mobvista.msdk.out.NativeListener;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import io.reactivex.disposables.Disposable;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import javax.inject.Inject;
import javax.inject.Named;
import timber.log.Timber;

/**
 * This screen hosts several fragments (scores, transfers, videos). Each presenter view stores its
 * results in that fragment's memento first and then draws only the newly added part. It also
 * listens for AppBarLayout offset changes.
 *
 * This is view for detailed match class
 *
 * Shows one match. Separate responses for the match, its info, its standings and its injuries can
 * arrive in any order and are merged into a single per-sport match object.
 *
 * Detail screen for a team, player or match. It collects data from several presenters into the
 * info, injuries and social fragments and toggles the follow state.
 *
 * Activity holding the detail fragments. It loads standings and league leaders through injected
 * presenters, fills missing player and team names from Realm and then from the web, and hands the
 * results to the fragments in myFragments.
 *
 * Screen that hosts a tab pager whose fragments and tab indices are chosen by one of the setup
 * methods. It also listens to app bar offset changes.
 *
 * Each tab is tracked by an index into myFragments, with -1 meaning absent. Each tab's memento
 * holds saved items so the fragment can be redrawn without a request. Nothing touches a fragment
 * unless it is resumed.
 *
 * Match detail screen. Team headers are filled from local records first, and missing teams are
 * fetched afterwards. Tab fragments are updated as each kind of payload arrives.
 *
 * Match-details screen: handles basketball and baseball match data, match info and
 * standings updates, injury loading, and the banner ad setup.
 *
 * Detail screen for a followed entity or a match. It handles the follow toggle, a rotating banner
 * ad, a periodic match reload and sharing the match card as an image.
 *
 * Detail screen for one entity, picked by infoId and infoType. Type 5 is a match and type 1 a
 * team. It keeps one fragment per tab in myFragments, and a negative tab index means that tab is
 * absent.
 *
 * Tabs are held in myFragments and reached through the index fields, where an index of -1 marks a
 * tab that is absent.
 *
 * Detail screen that also builds league-leader rows for football (sport 1), basketball (23) and
 * baseball (26), and listens for AppBarLayout offset changes.
 *
 * Detail screen that keeps a narrow header strip with both teams' images and scores, and listens
 * for app bar offset changes.
 */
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
    /**
     * Format selectors for retouchStatValues; any value other than these first three falls through
     * to the innings-pitched conversion.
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
    //stat variables
    public int infoType;
    public int infoSportType;
    int previousPageNum;
    /**
     * This one bundle is shared by the standings and social fragments. Each branch writes its
     * infoType into it, and it must exist before setFragment runs.
     */
    Bundle standingsFragmentArgs;
    //dagger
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
    /**
     * Raw information to hold
     */
    //raw information common to all fragments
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
    /**
     * Busy flags; an update that arrives while the other payload is pending is deferred through
     * the "Later" flags.
     */
    boolean processingMatchAllAtTheMoment;

    boolean matchStandingsProcessed;
    /**
     * Set when a response completes while a league lookup is still running, so that its data is
     * applied once the lookup finishes.
     */
    boolean updateMatchStandingsLater;

    boolean matchTeam1And2ImageReceived;
    /**
     * True between a re-fetch request and the call that follows it, so logos are loaded on that
     * call.
     */
    boolean uploadTeamLogoLater;

    boolean matchFillingFinishedOnce;
    /**
     * matchFillingStarted makes sure the league lookup starts only once. matchFillingFinishedOnce
     * lets later responses update the match directly.
     */
    boolean matchFillingStarted;

    boolean othersDone;

    Disposable matchInfoAllAndMatchDisposable;
    /**
     * Each index points into myFragments. Check it with doesFragmentExist before reading that
     * slot, as the roster error path does.
     */
	/**
	 * An index of -1 means that tab is not present in myFragments.
	 */
    /**
     * Each index is that fragment's position in both myFragments and the pager. A value of -1
     * marks a tab the current setup does not create.
     */
    int infoFragmentIndex;
    int matchFactsFragmentIndex;
    int matchLineupFragmentIndex;
    int rosterFragmentIndex;
    int injuriesFragmentIndex;
    int scheduleFragmentIndex;
    /**
     * -1 means there is no standings fragment. The error handlers check this, and the array
     * bounds, before casting.
     */
    int standingsFragmentIndex;
    int transferFragmentIndex;
    int leadersFragmentIndex;
    int personalStatFragmentIndex;
    int matchCommentaryFragmentIndex;
    /**
     * Each field is the position of one page in both myFragments and the tab bar, and -1 marks a
     * page the layout lacks. A branch assigns only the fields it uses. The others keep their value
     * from an earlier call, or 0 on the first call.
     */
    // Fragment Indices
    int videosFragmentIndex;
    /**
     * -1 means there is no discussion board fragment; the field holds 0 until it is assigned.
     */
    int forumFragmentIndex;
    int newsFragmentIndex;
    int matchStatsFragmentIndex;
    int socialFragmentIndex;
    public int leagueCategory;
    /**
     * On entry this holds a push page code between 100 and 110. setFragment turns the codes it
     * knows into a tab index of the page being built. Any code a branch does not map is left
     * unchanged and is then used as a tab index as it stands.
     */
    int pageNum;

    //Memento
    VideoMemento newsMemento;
    /**
     * The calledBefore flags limit the push-landing handling to the first load of each tab.
     */
    VideoMemento videoMemento;
    TransferMemento transferMemento;
    ScoresMemento scoresMemento;

    String[] tabMenus;
    String[] baseballMatchDetailsTabItems;
    String[] footballMatchDetailsTabItems;
    String[] basketballMatchDetailsTabItems;
    String[] footballMatchRegTabItems;
    String[] baseballMatchRegTabItems;
    /**
     * This is indexed by fragment index. The index fields below and the fragment indices carried
     * in results point into this array.
     */
    /**
     * Slots are addressed by the *FragmentIndex fields, each negative when its tab is absent.
     */
    Fragment[] myFragments;

    int leagueId;
    int matchLeagueId;
    String matchStatusType;
    public boolean matchInfoReceived;
    /**
     * These record which responses have arrived. Each handler uses them to decide between creating
     * the match and merging into it, and between keeping and dropping earlier parts.
     */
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
    //real presenters for all fragments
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
    /**
     * This holds a feed with missing team names between onInfoReceived and
     * onInfoReceptionComplete, and is null when no names are pending.
     */
    FeedNew scoresFeedNewForUnfilledNames;
    /**
     * This is true from receiving a feed with unfound team ids until the next feed without them.
     */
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
    /**
     * These are set when the first video or transfer result arrives, even if the memento is not
     * ready, and are never cleared here.
     */
    boolean videoCalledBefore;
    boolean transferCalledBefore;
    boolean newsCalledBefore;
    boolean scoresCalledBefore;
    boolean readingLeagueLeaderTeamInfoDone;
    boolean readingLeaderPlayerInfoDone;

    boolean reloadDownLoadInitiatedFromMyRunnable;
    PopupWindow videoWarningPopupWindow;

    public List<Injury> teamInjuries;
	//for injuries
    public List<Injury> injuriesInMatch;
    List<Player> playerList;
    public List<Integer> injuredPlayerIds;
    public boolean isThisTeamInjury;
	/**
	 * Index of the injury that the next received player belongs to
	 */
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
    /**
     * Rank state carried between iterations of the player pass: the last rank written and the
     * value it was written for. previousStatValue must be non-null before the pass starts, because
     * equals is called on it.
     */
    int lastWrittenRank;
    int playingLeagueCounter;
    /**
     * Player ids and team ids are appended together, one pair per leader entry, so the same
     * position in both lists refers to the same leader. Both lists must exist before any leaders
     * arrive, or add() throws.
     */
    List<Integer> leaders_ids;
    List<Integer> leaders_teams_ids;


    boolean teamInfoReceived;
    /**
     * This becomes true once both team ids are known. It gates passing those ids to the discussion
     * board and the poll memento.
     */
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
    /**
     * True from onResume until onPause.
     */
    private boolean isResumed;
    /**
     * Stays false unless it is set elsewhere, and in that case none of the push-landing branches
     * run.
     */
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
    /**
     * Index/id pairs for the leader teams that Realm lacked. They are filled into
     * teamListForLeagueLeaders once the web response is stored.
     */
    List<Pair<Integer, Integer>> missingIndicesAndIdsForLeagueLeadersTeams;
    List<Pair<Integer, Integer>> missingIndicesAndIdsForStandingsTeams;
    /**
     * Each pair is (-1 for the current team, or a career index; team id) for teams whose names
     * were missing locally.
     */
    List<Pair<Integer, Integer>> playerRelatedTeamIndicesAndIdsNotFoundInDb;
    int numWaitedForTeamImages;
    boolean matchStandingsFragmentUpdated;
    // League Leaders
    /**
     * 0 while the AL leader lists arrive and 1 after the first twelve. Together with
     * numStatsOfBaseballLeagueLeaders, it selects which baseball setter receives each list.
     */
    int numConferenceForBaseballLeagueLeaders;
    int numStatsOfBaseballLeagueLeaders;
    int numStatsOfFootballLeagueLeaders;
    int numStatsOfBasketballLeagueLeaders;
    String previousStatValue;
    //header match related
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
    //handling views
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
    /**
     * Gates the bottom-margin switch in redrawTextInputLayerOnAppbarOffsetChanged.
     */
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
    /**
     * Written only in redrawAfterAppbarOnOffsetChanged, and only when a forum tab exists.
     */
    int mHeaderState = HEADER_EXPANDED_FULLY;
    /**
     * Values kept for the delayed redraw retry; they hold the last call that threw.
     */
    float absoluteOffsetChangedRateToRedraw = 0;
    int absoluteOffsetToRedraw = 0;

    /**
     * Runnable
     */
    private Runnable onResumeRunnable = new Runnable() {
        @Override
        public void run() {
            // This runs setOnResume through the same handler as the init steps, so it queues
            // behind any of them still pending.
            uiHandler.sendEmptyMessage(1008);
        }
    };

    /**
     * Helper method for Runnable
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message code runs exactly one step, and unknown codes are ignored.
            switch (msg.what) {
                case 1001:
                    getIntentValue();
                    break;
                case 1002:
                    setInitValue();
                    break;
                case 1003:
                    setPrefValue();
                    break;
                case 1004:
                    setInit();
                    break;
                case 1005:
                    setInitComponentView();
                    break;
                case 1006:
                    setHeaderView();
                    break;
                case 1007:
                    setFragment();
                    break;
                case 1008:
                    setOnResume();
                    break;
            }
        }
    };

    // posts the initialisation steps to the UI handler in order
    private Runnable uiHandlerRunnable = new Runnable() {
        @Override
        public void run() {
            // Messages sent to one Handler are delivered in the order they were sent, so the steps
            // always run 1001 to 1007 in sequence. Intent values are read before the init values
            // and prefs, and the fragment is set last. Each step runs as its own message, so other
            // queued messages can run between two steps. Reordering these sends reorders
            // initialisation.
            uiHandler.sendEmptyMessage(1001);
            uiHandler.sendEmptyMessage(1002);
            uiHandler.sendEmptyMessage(1003);
            uiHandler.sendEmptyMessage(1004);
            uiHandler.sendEmptyMessage(1005);
            uiHandler.sendEmptyMessage(1006);
            uiHandler.sendEmptyMessage(1007);
        }
    };

    /**
     * Below This comment is for FixtureView MVP ShowInfoViews
     */

    //fixtureStatus
    ShowInfoViewForFragmentCallTypeDataAndIsPartial<FeedNew> scoresShowInfoView = new ShowInfoViewForFragmentCallTypeDataAndIsPartial<FeedNew>() {

        @Override
        public void onInfoReceived(FeedNew info) {
            // A non-empty unfound id string means some team names must first be filled from the
            // local database. Drawing is then deferred until fillMissingTeamNamesShowInfoView gets
            // the filled feed. getUnfoundTeamIds() must not be null here.
            if (!info.getUnfoundTeamIds().equals("")) {
                fillingUnfilledTeamNamesForScoresAtTheMoment = true;

                // On the first call (-2), the processed fixtures are used when present and
                // non-empty. Otherwise the raw fixtures are used, passed through a raw List.
                if (info.getStatus() == -2 && info.getProcessedFixturesForFirstCall() != null && !info.getProcessedFixturesForFirstCall().isEmpty()) {
                    info.setVaryingInfoListForUnfilledTeamNames(info.getProcessedFixturesForFirstCall());
                } else {
                    info.setVaryingInfoListForUnfilledTeamNames((List) info.getFixtures());
                }

                // Only the most recent feed with missing names is kept. If several arrive before
                // reception completes, the fill call uses the last one.
                scoresFeedNewForUnfilledNames = info;

            } else {
                fillingUnfilledTeamNamesForScoresAtTheMoment = false;
                scoresFeedNewForUnfilledNames = null;
                removeAllLoadingScreens();
                info.getCurrentFragmentIndex();

                // If the memento is not ready, the result is dropped and only the loading screens
                // are cleared.
                if (isScoresMementoReady()) {
                    scoresMemento.setRetrievingNormalFeedItems(false);

                    List<VaryingInfo> varyingInfoListAdded;
                    if (info.getStatus() == -2) {
                        // A -2 call saves the first list, and the whole memento list (matches and
                        // ads) is drawn.
                        scoresMemento.saveFirstVaryingInfoList(info.getProcessedFixturesForFirstCall(), info.getNumPastElements(), info.getNumFutureElements(), 2, info.getNumPastElements());
                        varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds();

                    } else {
                        int todaysLocation;
                        if (info.getStatus() == -1) {
                            todaysLocation = 3;
                        } else {
                            todaysLocation = 1;
                        }
                        // numInserted is first + second from saveMoreVaryingInfo. A -1 status puts
                        // the new items at the head of the memento list, and any other status puts
                        // them at the tail. For example, with 30 items after the save and 5
                        // inserted, -1 draws indices 0 to 4 and the others draw 25 to 29.
                        Pair<Integer, Integer> addedElements = scoresMemento.saveMoreVaryingInfo(info.getFixtures(), info.getStatus(), 0, todaysLocation, -1);
                        int numInserted = addedElements.first.intValue() + addedElements.second.intValue();
                        if (info.getStatus() == -1) {
                            // subList returns a view backed by the memento list. If that list is
                            // structurally changed before drawing finishes, reading the view
                            // throws ConcurrentModificationException.
                            varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds().subList(0, numInserted);
                        } else {
                            varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds().subList(scoresMemento.getAllLeagueMatchesAndAds().size() - numInserted, scoresMemento.getAllLeagueMatchesAndAds().size());
                        }
                    }

                    if (isScoresFragmentReady()) {
                        drawFixturesElements(true, varyingInfoListAdded, info.getStatus());
                    }
                }
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            // The fill request starts only when reception completes. It uses the feed stored in
            // scoresFeedNewForUnfilledNames.
            if (fillingUnfilledTeamNamesForScoresAtTheMoment) {
                // The view is attached before the request so the result reaches the fill view. The
                // returned disposable is registered with the activity's disposable manager.
                fillTeamNamesInFeedNewPresenter.attachView(fillMissingTeamNamesShowInfoView, true);
                getDisposableManager().add(fillTeamNamesInFeedNewPresenter.getUnfilledTeamNamesInFeedNew(scoresFeedNewForUnfilledNames, userAgent, id, locale, appLang, false));
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int API_CALL, boolean isPartialStatus) {
            try {
                Timber.e(e.toString());
                removeAllLoadingScreens();

                if (isScoresMementoReady()) {
                    scoresMemento.setRetrievingNormalFeedItems(false);
                }

                // A timeout or no network, together with a ready scores fragment, takes the first
                // branch. In both branches, -1 or 1 records the failed direction in the memento
                // and hands the fragment an ExtraCallFailed with scheduleFragmentIndex and spinner
                // -1. A -2 call shows the not-connected layout with no event, and other API_CALL
                // values do nothing.
                if (((e instanceof RetrofitException && e.getCause() instanceof SocketTimeoutException) || !UtilFuncs.isConnectedToTheNetwork(context)) && isScoresFragmentReady()) {
                    if (API_CALL == -1 || API_CALL == 1) {
                        try {
                            if (isScoresMementoReady()) {
                                scoresMemento.setLastPastOrFutureCallFailed(API_CALL);
                            }
                            if (isScoresFragmentReady()) {

                                // myFragments[fragmentIndex] is cast to ScoresFragment, so the
                                // reported index must point at the scores fragment. Failures here
                                // are only logged.
                                ExtraCallFailed discreteEvents = new ExtraCallFailed();
                                discreteEvents.setStatus(API_CALL);
                                discreteEvents.setFragmentIndex(scheduleFragmentIndex);
                                discreteEvents.setSpinnerIndex(-1);

                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, discreteEvents);
                            }
                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else if (API_CALL == -2) {
                        try {
                            if (isScoresFragmentReady()) {
                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, null);
                            }
                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else {
                        //don't do anything yet when this happens. There should sufficient checks in the code to ensure we don't run into issues.

                    }
                } else {
                    if (API_CALL == -1 || API_CALL == 1) {
                        try {
                            if (isScoresMementoReady()) {
                                scoresMemento.setLastPastOrFutureCallFailed(API_CALL);
                            }
                            if (isScoresFragmentReady()) {

                                ExtraCallFailed discreteEvents = new ExtraCallFailed();
                                discreteEvents.setStatus(API_CALL);
                                discreteEvents.setFragmentIndex(scheduleFragmentIndex);
                                discreteEvents.setSpinnerIndex(-1);

                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, discreteEvents);
                            }
                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else if (API_CALL == -2) {
                        try {
                            if (isScoresFragmentReady()) {
                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, null);
                            }
                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else {
                        //don't do anything yet when this happens. There should sufficient checks in the code to ensure we don't run into issues.

                    }
                }
                removeAllLoadingScreens();
            } catch (Exception e2) {
                // Any exception in this handler is reported to Crashlytics and not rethrown.
                Crashlytics.logException(e2);
            }

        }
    };

    /**
     * DOMAIN PRESENTER STUFF
     */

    // real view for scores whose team names are missing;
    ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew> fillMissingTeamNamesShowInfoView = new ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew>() {
        @Override
        public void onInfoReceived(FeedNew info) {

            // Team names are filled in place before saving, so the memento receives the completed
            // list.
            realmTeamSimplePresenter.fillUnfilledTeamsInFeedNew(info.getUnfoundTeamIndices(), info.getVaryingInfoListForUnfilledTeamNames(), realm, appLang);


            if (isScoresMementoReady()) {
                scoresMemento.setRetrievingNormalFeedItems(false);

                List<VaryingInfo> varyingInfoListAdded;
                if (info.getStatus() == -2) {
                    // This list was set in scoresShowInfoView to either the processed first-call
                    // fixtures or the raw fixtures.
                    scoresMemento.saveFirstVaryingInfoList(info.getVaryingInfoListForUnfilledTeamNames(), info.getNumPastElements(), info.getNumFutureElements(), 2, info.getNumPastElements());
                    varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds();

                } else {
                    int todaysLocation;
                    if (info.getStatus() == -1) {
                        todaysLocation = 3;
                    } else {
                        todaysLocation = 1;
                    }
                    // The unchecked double cast requires every entry to be a LeagueMatch. Any
                    // other type fails only when an element is read as LeagueMatch.
                    Pair<Integer, Integer> addedElements = scoresMemento.saveMoreVaryingInfo((List<LeagueMatch>) (List) info.getVaryingInfoListForUnfilledTeamNames(), info.getStatus(), 0, todaysLocation, -1);
                    int numInserted = addedElements.first.intValue() + addedElements.second.intValue();
                    if (info.getStatus() == -1) {
                        varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds().subList(0, numInserted);
                    } else {
                        varyingInfoListAdded = scoresMemento.getAllLeagueMatchesAndAds().subList(scoresMemento.getAllLeagueMatchesAndAds().size() - numInserted, scoresMemento.getAllLeagueMatchesAndAds().size());
                    }
                }

                if (isScoresFragmentReady()) {
                    drawFixturesElements(true, varyingInfoListAdded, info.getStatus());
                }
            }

            removeAllLoadingScreens();


        }

        @Override
        public void onInfoReceptionComplete() {
            // Nothing to do here, because this view draws and clears loading screens in
            // onInfoReceived.
            return;
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int spinnerIndex, int fragmentIndex, int API_CALL, boolean isPartialStatus) {
            // The handling is the same as the scores error handler, but the throwable is not
            // logged with Timber.
            try {
                removeAllLoadingScreens();

                if (isScoresMementoReady()) {
                    scoresMemento.setRetrievingNormalFeedItems(false);
                }

                if (((e instanceof RetrofitException && e.getCause() instanceof SocketTimeoutException) || !UtilFuncs.isConnectedToTheNetwork(context)) && isScoresFragmentReady()) {
                    if (API_CALL == -1 || API_CALL == 1) {
                        try {
                            if (isScoresMementoReady()) {
                                scoresMemento.setLastPastOrFutureCallFailed(API_CALL);
                            }
                            if (isScoresFragmentReady()) {

                                ExtraCallFailed discreteEvents = new ExtraCallFailed();
                                discreteEvents.setStatus(API_CALL);
                                discreteEvents.setFragmentIndex(scheduleFragmentIndex);
                                discreteEvents.setSpinnerIndex(-1);

                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, discreteEvents);
                            }
                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else if (API_CALL == -2) {
                        try {
                            if (isScoresFragmentReady()) {
                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, null);
                            }

                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else {
                        //don't do anything yet when this happens. There should sufficient checks in the code to ensure we don't run into issues.

                    }
                } else {
                    if (API_CALL == -1 || API_CALL == 1) {
                        try {
                            if (isScoresMementoReady()) {
                                scoresMemento.setLastPastOrFutureCallFailed(API_CALL);
                            }
                            if (isScoresFragmentReady()) {

                                ExtraCallFailed discreteEvents = new ExtraCallFailed();
                                discreteEvents.setStatus(API_CALL);
                                discreteEvents.setFragmentIndex(scheduleFragmentIndex);
                                discreteEvents.setSpinnerIndex(-1);

                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, discreteEvents);
                            }

                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else if (API_CALL == -2) {
                        try {
                            if (isScoresFragmentReady()) {
                                ((ScoresFragment) myFragments[fragmentIndex]).showNotConnectedLayout(API_CALL, null);
                            }

                        } catch (Exception ee) {
                            Timber.e(ee.toString());
                        }
                    } else {
                        //don't do anything yet when this happens. There should sufficient checks in the code to ensure we don't run into issues.

                    }
                }

            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }

        }
    };

    //video stuffs


    ShowInfoViewForFragmentAndCallTypeData<VideoList> videosShowInfoView = new ShowInfoViewForFragmentAndCallTypeData<VideoList>() {
        @Override
        public void onInfoReceived(VideoList info) {
            int fragmentIndex;
            List<VaryingInfo> newInfo;


            Timber.d("fixtureStatusinfo received");

            videoCalledBefore = true;

            fragmentIndex = info.getCurrentFragmentIndex();

            if (isVideoMementoReady()) {
                videoMemento.setRetrievingAtTheMoment(false);

                int numInserted;
                if (info.getStatus() == -2) {
                    // A -2 status is a refresh, so the refresh time is stamped with the current
                    // time in UTC.
                    String newLastRefreshTimeString = DomainUtils.getUTCTimeStringFromDate(new Date());
                    videoMemento.setLastRefreshedTime(newLastRefreshTimeString);
                    boolean hasLanding = false;
                    // Only the first landing entry is used. It is flagged as landing and put at
                    // index 0 of the vods before saving.
                    if (info.getLanding() != null && !info.getLanding().isEmpty()) {
                        Video landing = info.getLanding().get(0);
                        landing.setLanding(true);
                        info.getVods().add(0, landing);
                        hasLanding = true;
                    }

                    numInserted = videoMemento.saveMoreVaryingInfo((List) info.getVods(), info.getStatus(), info.getTimeStamp(), hasLanding);
                } else {
                    numInserted = videoMemento.saveMoreVaryingInfo((List) info.getVods(), info.getStatus(), info.getTimeStamp(), false);
                }

                // The new items are taken from the tail of the saved list. For example, with 20
                // saved and 8 inserted, indices 12 to 19 are drawn.
                newInfo = videoMemento.getSavedVaryingInfo().subList(videoMemento.getSavedVaryingInfo().size() - numInserted, videoMemento.getSavedVaryingInfo().size());
                if (isVideoFragmentReady()) {
                    drawVideoElements(fragmentIndex, true, newInfo, info.getStatus());
                }
            }

        }

        @Override
        public void onInfoReceptionComplete() {
            Timber.d("fixtureStatuscompleted");
            removeAllLoadingScreens();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int API_CALL) {
            try {
                removeAllLoadingScreens();
                if (isVideoMementoReady()) {
                    videoMemento.setRetrievingAtTheMoment(false);
                }


                if (isVideoFragmentReady()) {
                    // On error the fragment is drawn with a null list and status -5 at
                    // videosFragmentIndex, not at the reported fragmentIndex.
                    drawVideoElements(videosFragmentIndex, true, null, -5);
                }

                return;
            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }

        }
    };


    //Transfer stuffs
    ShowInfoViewForFragmentAndCallTypeData<TransferList> transferShowInfoView = new ShowInfoViewForFragmentAndCallTypeData<TransferList>() {
        @Override
        public void onInfoReceived(TransferList info) {
            int fragmentIndex;
            List<VaryingInfo> newInfo;


            Timber.d("fixtureStatusinfo received");

            transferCalledBefore = true;

            fragmentIndex = info.getCurrentFragmentIndex();

            if (isTransferMementoReady()) {
                transferMemento.setRetrievingAtTheMoment(false);

                int numInserted;
                // A refresh only adds the refresh timestamp, and both branches save the list the
                // same way.
                if (info.getStatus() == -2) {
                    String newLastRefreshTimeString = DomainUtils.getUTCTimeStringFromDate(new Date());
                    transferMemento.setLastRefreshedTime(newLastRefreshTimeString);


                    numInserted = transferMemento.saveMoreVaryingInfo((List) info.getTransfer());
                } else {
                    numInserted = transferMemento.saveMoreVaryingInfo((List) info.getTransfer());
                }

                // The new transfers are read from the tail, in the same way as the videos.
                newInfo = transferMemento.getSavedVaryingInfo().subList(transferMemento.getSavedVaryingInfo().size() - numInserted, transferMemento.getSavedVaryingInfo().size());
                if (isTransferFragmentReady()) {
                    drawTransferElements(fragmentIndex, true, newInfo, info.getStatus());
                }
            }

        }

        @Override
        public void onInfoReceptionComplete() {
            Timber.d("fixtureStatuscompleted");
            removeAllLoadingScreens();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int API_CALL) {
            try {
                removeAllLoadingScreens();
                if (isTransferMementoReady()) {
                    transferMemento.setRetrievingAtTheMoment(false);
                }


                if (isTransferFragmentReady()) {
                    // On error this draws at transferFragmentIndex with a null list and status -5.
                    drawTransferElements(transferFragmentIndex, true, null, -5);
                }

                return;
            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }

        }
    };

    ShowInfoViewForFragmentAndCallTypeData<NewsList> newsShowInfoView = new ShowInfoViewForFragmentAndCallTypeData<NewsList>() {
        @Override
        public void onInfoReceived(NewsList newsList) {
            Timber.d("fixtureStatus" + "info received");
            newsCalledBefore = true;
            // This local shadows the field. The error handler below draws with the field instead.
            int newsFragmentIndex = newsList.getCurrentFragmentIndex();
            if (isNewsMementoReady()) {
                newsMemento.setRetrievingAtTheMoment(false);
                int numElementsAdded;
                List<VaryingInfo> varyingInfoListAdded;
                if (newsList.getStatus() == -2) {
                    // the last refreshed time is only saved for this status
                    String nowInString;
                    nowInString = DomainUtils.getUTCTimeStringFromDate(new Date());
                    newsMemento.setLastRefreshedTime(nowInString);
                    boolean isLanding = false;
                    if (newsList.getLanding() != null && !newsList.getLanding().isEmpty()) { //add landing
                        News newsLanding = newsList.getLanding().get(0);
                        newsLanding.setLanding(true);
                        // The landing item goes first in the received batch and is flagged so the
                        // memento can treat it apart from ordinary news.
                        newsList.getNews().add(0, newsLanding);
                        isLanding = true;
                    }
                    numElementsAdded = newsMemento.saveMoreVaryingInfo((List) newsList.getNews(), newsList.getStatus(), newsList.getTimeStamp(), isLanding);
                } else {
                    numElementsAdded = newsMemento.saveMoreVaryingInfo((List) newsList.getNews(), newsList.getStatus(), newsList.getTimeStamp(), false);
                }
                // The tail of the saved list is taken as the newly added items, which assumes
                // saveMoreVaryingInfo appends at the end. If 30 items are saved and 10 were added,
                // this is subList(20, 30). If nothing was added, the list is empty.
                varyingInfoListAdded = newsMemento.getSavedVaryingInfo().subList(newsMemento.getSavedVaryingInfo().size() - numElementsAdded, newsMemento.getSavedVaryingInfo().size());
                if (isNewsFragmentReady()) {
                    drawNewsElements(newsFragmentIndex, true, varyingInfoListAdded, newsList.getStatus());
                }
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            Timber.d("fixtureStatus" + "completed");
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType) {
            // Failures while handling the error are only logged, so a broken callback cannot crash
            // the activity.
            try {

                removeAllLoadingScreens();

                if (isNewsMementoReady())
                    newsMemento.setRetrievingAtTheMoment(false);
                if (isNewsFragmentReady()) {
                    // A null list with status -5 tells the news fragment to draw its error state.
                    drawNewsElements(newsFragmentIndex, true, null, -5);
                }
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }

        }
    };

    ShowInfoViewForFragmentCallTypeAndData<PollAndCommentsReceived> pollAndCommentsReceivedShowInfoView = new ShowInfoViewForFragmentCallTypeAndData<PollAndCommentsReceived>() {
        @Override
        public void onInfoReceived(PollAndCommentsReceived pollAndCommentsReceived) {
            Timber.d("fixtureStatus" + "info received");
            // The incoming comments are merged onto the stored ones instead of replacing them.
            pollAndCommentsReceived.setRemovePreviousData(false);
            if (pollAndCommentsReceived.getMatch() != null) {
                // The first match to arrive is adopted and stamped with this screen's sport and
                // id. Later arrivals only merge transient data into it, so objects already holding
                // this match keep seeing updates.
                if (!matchReceived) {
                    matchReceived = true;
                    match = pollAndCommentsReceived.getMatch();
                    match.setSport(infoSportType);
                    match.setId(infoId);
                } else {
                    UtilFuncs.overwriteTransientMatchInfoInMatch1WithMatch2Data(match, pollAndCommentsReceived.getMatch());
                }
                // The sport codes used here are 1 for football, 23 for basketball and 26 for
                // baseball, matching what the sport-specific views stamp on the match.
                if (infoSportType == 1 && currentMatchFootball != null) {
                    currentMatchFootball.setMatch(match);
                } else if (infoSportType == 23 && currentMatchBasketball != null) {
                    currentMatchBasketball.setMatch(match);
                } else if (infoSportType == 26 && currentMatchBaseball != null) {
                    currentMatchBaseball.setMatch(match);
                }
            }
            if (isPollAndCommentsMementoReady()) {
                // Any successful response clears the vote counts left over from an earlier failed
                // post.
                pollAndCommentsMemento.setHomeVoteCountFailedToPost(0L);
                pollAndCommentsMemento.setAwayVoteCountFailedToPost(0L);
                // getOrPost 0 is a fetch and 1 is a post. A fetch result that arrives while a post
                // is in flight only clears the getting flag and is not drawn, so the post's result
                // decides what the board shows.
                if (pollAndCommentsReceived.getGetOrPost() == 0 && pollAndCommentsMemento.isPostingAtTheMoment())
                    pollAndCommentsMemento.setGettingAtTheMoment(false);
                else {
                    if (pollAndCommentsReceived.getGetOrPost() == 1)
                        pollAndCommentsMemento.setPostingAtTheMoment(false);
                    else if (pollAndCommentsReceived.getGetOrPost() == 0)
                        pollAndCommentsMemento.setGettingAtTheMoment(false);
                    // This count is taken before the memento merges the comments, because the
                    // number actually added can be smaller than the number received.
                    int numCommentsOriginallyReceived = pollAndCommentsReceived.getComment().size();
                    int numCommentsAdded = pollAndCommentsMemento.refreshPollResultsAndAddMoreComments(pollAndCommentsReceived);
                    // The same tail rule as the news list applies: the last numCommentsAdded saved
                    // comments are the new ones.
                    List<BoardCommentElementGet> commentListAdded = pollAndCommentsMemento.getSavedBoardCommentElementGetList().subList(pollAndCommentsMemento.getSavedBoardCommentElementGetList().size() - numCommentsAdded, pollAndCommentsMemento.getSavedBoardCommentElementGetList().size());
                    if (isPollAndCommentsFragmentReady()) {
                        drawPollAndCommentsElements(forumFragmentIndex, true, commentListAdded, pollAndCommentsReceived.getPoll(), pollAndCommentsReceived.getMax_num_comment(), false, pollAndCommentsReceived.getGetOrPost(), numCommentsOriginallyReceived, pollAndCommentsReceived.getDataTypeReceived(), pollAndCommentsReceived.isPostedComment());
                    }
                }
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            // The header teams are refilled only after the first league fill has finished and
            // Realm is still open.
            if (matchFillingFinishedOnce && realmLeagueSimplePresenter != null && realm != null && !realm.isClosed()) finishFillTeamsInMatchHeader(4);
            Timber.d("fixtureStatus" + "completed");
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int getOrPost, Object failedData) {
            try {
                removeAllLoadingScreens();

                if (isPollAndCommentsMementoReady()) {
                    if (failedData != null) {
                        // A failed vote post hands back a long[] of {home, away} counts. Arrays
                        // shorter than two are ignored.
                        if (failedData instanceof long[]) {
                            long[] homeAndAwayVoteCountsFailedtoPost = (long[]) failedData;
                            if (homeAndAwayVoteCountsFailedtoPost.length >= 2) {
                                pollAndCommentsMemento.setHomeVoteCountFailedToPost(homeAndAwayVoteCountsFailedtoPost[0]);
                                pollAndCommentsMemento.setAwayVoteCountFailedToPost(homeAndAwayVoteCountsFailedtoPost[1]);
                            }
                        }
                    }
                    // Returning here skips drawing the error, so a failed fetch during a post
                    // leaves the board to the post's outcome.
                    if (getOrPost == 0 && pollAndCommentsMemento.isPostingAtTheMoment()) {
                        pollAndCommentsMemento.setGettingAtTheMoment(false);
                        return;
                    } else {
                        if (getOrPost == 1)
                            pollAndCommentsMemento.setPostingAtTheMoment(false);
                        else if (getOrPost == 0)
                            pollAndCommentsMemento.setGettingAtTheMoment(false);
                    }
                }

                // Unlike the success path, an error is drawn only while the forum fragment is also
                // resumed.
                if (isPollAndCommentsFragmentReadyAndResumed()) {
                    drawPollAndCommentsElements(forumFragmentIndex, true, null, null, 0, false, -5, 0, null, false);
                }
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }

        }
    };

    ShowInfoView<MatchFootball> matchFootballAllView = new ShowInfoView<MatchFootball>() {

        @Override
        public void onInfoReceived(MatchFootball matchFootball) {
            matchAllReceived = true;

            MatchInfo matchInfoAlreadyReceived = null;
            List<Match> recentVs = null;
            List<Match> team1RecentResults = null;
            List<Match> team2RecentResults = null;

            List<Standings> matchStandings = null;

            List<TournamentStandings> matchTournamentStandings = null;
            List<TournamentRoundStandings> matchTournamentRoundStandingsList = null;

            if (!matchReceived) {
                matchReceived = true;
                match = matchFootball.getMatch();
                match.setSport(1);
                match.setId(infoId);
            } else {
                UtilFuncs.overwriteTransientMatchInfoInMatch1WithMatch2Data(match, matchFootball.getMatch());

            }

            // status_type always follows the latest response, even when the stored match was
            // merged rather than replaced.
            status_type = matchFootball.getMatch().getStatus_type();

            MatchFootball previouslyReceivedMatchFootball = currentMatchFootball;

            // This relies on currentMatchFootball still holding the info and recent results
            // received earlier whenever matchInfoReceived is set. The new object would otherwise
            // overwrite them, since it carries only the match data.
            if (matchInfoReceived) {
                matchInfoAlreadyReceived = previouslyReceivedMatchFootball.getInfo();
                recentVs = previouslyReceivedMatchFootball.getRecentvs();
                team1RecentResults = previouslyReceivedMatchFootball.getTeam1();
                team2RecentResults = previouslyReceivedMatchFootball.getTeam2();
            }

            // Standings are carried over the same way. While a flag is false, the fields below are
            // reset to null rather than kept.
            if (matchStandingsReceived) {
                matchTournamentStandings = previouslyReceivedMatchFootball.getTournamentStanding();
                matchStandings = previouslyReceivedMatchFootball.getStanding();
                matchTournamentRoundStandingsList = previouslyReceivedMatchFootball.getTournamentRoundStandingsList();
            }
            currentMatchFootball = matchFootball;

            currentMatchFootball.setInfo(matchInfoAlreadyReceived);
            currentMatchFootball.setRecentvs(recentVs);
            currentMatchFootball.setTeam1(team1RecentResults);
            currentMatchFootball.setTeam2(team2RecentResults);
            currentMatchFootball.setStanding(matchStandings);
            currentMatchFootball.setTournamentStanding(matchTournamentStandings);
            currentMatchFootball.setTournamentRoundStandingsList(matchTournamentRoundStandingsList);

            // If the new object has no match, it falls back to the one kept for this screen.
            if (currentMatchFootball.getMatch() == null) {
                currentMatchFootball.setMatch(match);
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            matchFootballPresenter.destroy();
            // When Realm is closed this returns before setPagerAdapter, so the pager is not set up
            // on this path.
            if (realm == null || realm.isClosed()) return;
            // The first completion starts the league lookup. A completion after the first fill has
            // finished updates the data directly. One arriving while the fill is still running is
            // deferred through updateMatchAllLater.
            if (!matchFillingStarted && realmLeagueSimplePresenter != null) {
                matchFillingStarted = true;
                List<Integer> leagueIds = new ArrayList<>();
                // match was set in onInfoReceived, which must have run before completion for this
                // to work.
                leagueIds.add(match.getLeague());
                getLeagueFromRealmLeagueSimpleForMatches(leagueIds, 0);
            } else if (matchFillingFinishedOnce && realmLeagueSimplePresenter != null) {
                updateMatchFootballInfo(currentMatchFootball, 0);
            } else {
                updateMatchAllLater = true;
            }
            setPagerAdapter();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                Timber.d(TAG, "Error : " + e.toString());

                setPagerAdapter();
                // Sport code 1 (football) with 0, the same pair of arguments the basketball view
                // passes with 23.
                onConnectionDisconnected(1, 0);
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }

        }
    };

    ShowInfoView<MatchBasketball> matchBasketballShowInfoView = new ShowInfoView<MatchBasketball>() {

        @Override
        public void onInfoReceived(MatchBasketball matchBasketball) {
            matchAllReceived = true;

            MatchInfo matchInfoAlreadyReceived = null;
            List<Match> recentVs = null;
            List<Match> team1RecentResults = null;
            List<Match> team2RecentResults = null;

            List<Standings> matchStandings = null;

            List<TournamentStandings> matchTournamentStandings = null;
            List<TournamentRoundStandings> matchTournamentRoundStandingsList = null;

            if (!matchReceived) {
                matchReceived = true;
                match = matchBasketball.getMatch();
                match.setId(infoId);
                match.setSport(23);
            } else {
                UtilFuncs.overwriteTransientMatchInfoInMatch1WithMatch2Data(match, matchBasketball.getMatch());

            }
            status_type = matchBasketball.getMatch().getStatus_type();

            MatchBasketball previouslyReceivedMatchBasketball = currentMatchBasketball;

            // This has the same precondition as the football view: currentMatchBasketball must
            // hold the earlier info whenever matchInfoReceived is set.
            if (matchInfoReceived) {
                matchInfoAlreadyReceived = previouslyReceivedMatchBasketball.getInfo();
                recentVs = previouslyReceivedMatchBasketball.getRecentvs();
                team1RecentResults = previouslyReceivedMatchBasketball.getTeam1();
                team2RecentResults = previouslyReceivedMatchBasketball.getTeam2();
            }

            if (matchStandingsReceived) {
                matchStandings = previouslyReceivedMatchBasketball.getStanding();
                matchTournamentStandings = previouslyReceivedMatchBasketball.getTournamentStanding();
                matchTournamentRoundStandingsList = previouslyReceivedMatchBasketball.getTournamentRoundStandingsList();
            }
            currentMatchBasketball = matchBasketball;

            currentMatchBasketball.setInfo(matchInfoAlreadyReceived);
            currentMatchBasketball.setRecentvs(recentVs);
            currentMatchBasketball.setTeam1(team1RecentResults);
            currentMatchBasketball.setTeam2(team2RecentResults);
            currentMatchBasketball.setStanding(matchStandings);
            currentMatchBasketball.setTournamentStanding(matchTournamentStandings);
            currentMatchBasketball.setTournamentRoundStandingsList(matchTournamentRoundStandingsList);

            if (currentMatchBasketball.getMatch() == null) {
                currentMatchBasketball.setMatch(match);
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            matchBasketballPresenter.destroy();
            removeAllLoadingScreens();
            if (realm == null || realm.isClosed()) return;
            // This uses the same three-way choice as the football view: start the league fill,
            // update after the fill, or defer.
            if (!matchFillingStarted && realmLeagueSimplePresenter != null) {
                matchFillingStarted = true;
                List<Integer> leagueIds = new ArrayList<>();
                leagueIds.add(match.getLeague());
                getLeagueFromRealmLeagueSimpleForMatches(leagueIds, 0);
            } else if (matchFillingFinishedOnce && realmLeagueSimplePresenter != null) {
                updateMatchBasketballInfo(currentMatchBasketball, 0);
            } else {
                updateMatchAllLater = true;
            }
            setPagerAdapter();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                Timber.d(TAG, "Error : " + e.toString());
                removeAllLoadingScreens();
                setPagerAdapter();
                // Sport code 23 (basketball) with 0.
                onConnectionDisconnected(23, 0);
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }

        }
    };

    /**
     * Receives the full baseball match. It keeps info and standings that other responses delivered
     * earlier.
     */
    ShowInfoView<MatchBaseball> matchBaseballShowInfoView = new ShowInfoView<MatchBaseball>() {

        @Override
        public void onInfoReceived(MatchBaseball matchBaseball) {

            matchAllReceived = true;

            // Hold the previous baseball object before it is replaced below, so that info and
            // standings from earlier responses can be carried over to the new one.
            MatchBaseball tempMatch = currentMatchBaseball;

            MatchInfo tempMatchInfo = null;
            List<Match> tempRecentVs = null;
            List<Match> tempTeam1 = null;
            List<Match> tempTeam2 = null;
            List<TournamentStandings> tempTournamentStandings = null;
            List<TournamentRoundStandings> tempTournamentRoundStandingsList = null;
            List<Standings> tempStandings = null;

            // The first response to arrive, of any kind, supplies the shared match object. Later
            // responses only merge into it, which keeps the instance that the currentMatch objects
            // already point to.
            if (!matchReceived) {
                matchReceived = true;

                match = matchBaseball.getMatch();
                match.setId(infoId);
                // This view handles only baseball, so the sport is fixed to 26, the code the
                // switches below use for baseball.
                match.setSport(26);

                status_type = matchBaseball.getMatch().getStatus_type();

            } else {
                status_type = matchBaseball.getMatch().getStatus_type();

                UtilFuncs.overwriteTransientMatchInfoInMatch1WithMatch2Data(match, matchBaseball.getMatch());

            }

            // Keep the info received earlier, since this update does not carry it
            if (matchInfoReceived) {

                // These fields only exist if the info response has already filled them.
                tempMatchInfo = tempMatch.getInfo();
                tempRecentVs = tempMatch.getRecentvs();
                tempTeam1 = tempMatch.getTeam1();
                tempTeam2 = tempMatch.getTeam2();

            }

            // Keep the standings received earlier as well
            if (matchStandingsReceived) {

                // These fields only exist if the standings response has already filled them.
                tempStandings = tempMatch.getStanding();
                tempTournamentStandings = tempMatch.getTournamentStanding();
                tempTournamentRoundStandingsList = tempMatch.getTournamentRoundStandingsList();

            }
            // The new payload replaces the old object. Any part that has not been received yet is
            // set to null rather than left as it came in the payload.
            currentMatchBaseball = matchBaseball;

            currentMatchBaseball.setInfo(tempMatchInfo);
            currentMatchBaseball.setRecentvs(tempRecentVs);
            currentMatchBaseball.setTeam1(tempTeam1);
            currentMatchBaseball.setTeam2(tempTeam2);

            currentMatchBaseball.setStanding(tempStandings);
            currentMatchBaseball.setTournamentRoundStandingsList(tempTournamentRoundStandingsList);
            currentMatchBaseball.setTournamentStanding(tempTournamentStandings);

            if(currentMatchBaseball.getMatch() == null) {
                currentMatchBaseball.setMatch(match);
            }

        }

        @Override
        public void onInfoReceptionComplete() {
            // This presenter is destroyed as soon as its one response is complete.
            matchBaseballPresenter.destroy();

            removeAllLoadingScreens();

            // Nothing is filled in or shown once the Realm is gone or closed, which includes
            // skipping the pager setup.
            if(realm != null && !realm.isClosed()) {

                // Either the league lookup starts, or a finished lookup is applied right away, or
                // this result waits behind a lookup still in progress. The second argument tells
                // which response triggered it: 0 for this one, 1 for match info, 3 for standings.
                if (!matchFillingStarted && realmLeagueSimplePresenter != null) {
                    matchFillingStarted = true;
                    List<Integer> leagueIds = new ArrayList<>();
                    leagueIds.add(match.getLeague());
                    getLeagueFromRealmLeagueSimpleForMatches(leagueIds, 0);
                } else if (matchFillingFinishedOnce && realmLeagueSimplePresenter != null) {
                    updateMatchBaseballInfo(currentMatchBaseball, 0);
                } else {
                    updateMatchAllLater = true;
                }

                setPagerAdapter();
            }

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable error) {
            try {
                Timber.d(TAG, "Error : " + error.toString());
                removeAllLoadingScreens();
                setPagerAdapter();
                // Reports the failure with sport 26 and code 0, the same pair this view uses for a
                // successful fill.
                onConnectionDisconnected(26, 0);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    };

    ShowInfoView<AllStandings> matchStandingsShowView = new ShowInfoView<AllStandings>() {

        @Override
        public void onInfoReceived(AllStandings allStandings) {

            if (!matchReceived) {
                matchReceived = true;

                match = allStandings.getMatch();
                match.setId(infoId);
                match.setSport(infoSportType);

            } else {
                if(allStandings.getMatch() != null) {
                    Match tempMatchInMatchStanding = allStandings.getMatch();

                    // Total score is the regular score plus the extra score, for example 2 + 1 =
                    // 3. This only happens when a match already exists; a match taken on first
                    // arrival is left as received.
                    tempMatchInMatchStanding.setTotal_team1_score(tempMatchInMatchStanding.getTeam1_score() + tempMatchInMatchStanding.getTeam1_score_extra());
                    tempMatchInMatchStanding.setTotal_team2_score(tempMatchInMatchStanding.getTeam2_score() + tempMatchInMatchStanding.getTeam2_score_extra());
                }

                UtilFuncs.overwriteTransientMatchInfoInMatch1WithMatch2Data(match, allStandings.getMatch());

            }

            TournamentConferenceStandings tempTournamentConferenceStandings;

            switch (infoSportType) {
                case 1:
                    // Only the first conference entry supplies round standings. An empty list
                    // throws here, before any standings are stored.
                    tempTournamentConferenceStandings = allStandings.getConferenceTournamentStandingsList().get(0);

                    currentMatchFootball.setStanding(allStandings.getStanding());
                    currentMatchFootball.setTournamentStanding(allStandings.getTournament());
                    currentMatchFootball.setTournamentRoundStandingsList(tempTournamentConferenceStandings.getTournamentRoundStandingsList());

                    if(currentMatchFootball.getMatch() == null) {
                        currentMatchFootball.setMatch(match);
                    }
                    break;

                case 23:
                    tempTournamentConferenceStandings = allStandings.getConferenceTournamentStandingsList().get(0);

                    currentMatchBasketball.setStanding(allStandings.getStanding());
                    currentMatchBasketball.setTournamentStanding(allStandings.getTournament());
                    currentMatchBasketball.setTournamentRoundStandingsList(tempTournamentConferenceStandings.getTournamentRoundStandingsList());

                    if(currentMatchBasketball.getMatch() == null) {
                        currentMatchBasketball.setMatch(match);
                    }
                    break;

                case 26:
                    tempTournamentConferenceStandings = allStandings.getConferenceTournamentStandingsList().get(0);

                    currentMatchBaseball.setStanding(allStandings.getStanding());
                    currentMatchBaseball.setTournamentStanding(allStandings.getTournament());
                    currentMatchBaseball.setTournamentRoundStandingsList(tempTournamentConferenceStandings.getTournamentRoundStandingsList());

                    if(currentMatchBaseball.getMatch() == null) {
                        currentMatchBaseball.setMatch(match);
                    }
                    break;
            }

        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();

            standingsByLeaguePresenter.destroy();

            // Same three-way choice as the other views, using code 3 for standings. Here the Realm
            // state is checked in each branch, so a closed Realm falls through to the deferred
            // flag.
            if(!matchFillingStarted && realmLeagueSimplePresenter != null && realm != null && !realm.isClosed()) {
                matchFillingStarted = true;
                List<Integer> leagueIds = new ArrayList<>();
                leagueIds.add(match.getLeague());
                getLeagueFromRealmLeagueSimpleForMatches(leagueIds, 3);
            } else if (matchFillingFinishedOnce && realmLeagueSimplePresenter != null && realm != null && !realm.isClosed()) {

                switch (infoSportType) {
                    case 1:
                        updateMatchFootballInfo(currentMatchFootball, 3);
                        break;

                    case 23:
                        updateMatchBasketballInfo(currentMatchBasketball, 3);
                        break;

                    case 26:
                        updateMatchBaseballInfo(currentMatchBaseball, 3);
                        break;
                }
            } else {
                // A league lookup is still running, so the standings update is applied later.
                updateMatchStandingsLater = true;
            }

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable error) {
            try {
                removeAllLoadingScreens();

                // The index and the type are checked before the cast, since the pager may not hold
                // a standings page.
                if (doesFragmentExist(standingsFragmentIndex) && myFragments[standingsFragmentIndex] instanceof StandingsFragment) {
                    ((StandingsFragment)myFragments[standingsFragmentIndex]).setParamsForNotConnectedLayoutInMatch();
                    ((StandingsFragment)myFragments[standingsFragmentIndex]).updateInfo(null, null, null);
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    };

    ShowInfoView<MatchInfoAllAndMatch> matchInfoAllShowView = new ShowInfoView<MatchInfoAllAndMatch>() {

        // This field lives on the listener object, so it keeps the last info received between
        // calls.
        MatchInfo tempMatchInfo;

        @Override
        public void onInfoReceived(MatchInfoAllAndMatch matchInfoAllAndMatch) {

            tempMatchInfo = matchInfoAllAndMatch.getInfo();

            //if match is not received yet, then this is the first shot
            if (!matchReceived) {
                matchReceived = true;

                match = matchInfoAllAndMatch.getMatch();
                match.setId(infoId);
                match.setSport(infoSportType);

            } else {
                UtilFuncs.overwriteTransientMatchInfoInMatch1WithMatch2Data(match, matchInfoAllAndMatch.getMatch());

            }

            // The status always comes from the newest payload, even when the match itself was set
            // earlier.
            status_type = matchInfoAllAndMatch.getMatch().getStatus_type();

            switch (infoSportType) {
                case 1:
                    if (currentMatchFootball.getMatch() == null) {
                        currentMatchFootball.setMatch(match);
                    }

                    currentMatchFootball.setInfo(tempMatchInfo);
                    currentMatchFootball.setRecentvs(matchInfoAllAndMatch.getRecentvs());
                    currentMatchFootball.setTeam1(matchInfoAllAndMatch.getTeam1());
                    currentMatchFootball.setTeam2(matchInfoAllAndMatch.getTeam2());
                    break;

                case 23:
                    if(currentMatchBasketball.getMatch() == null) {
                        currentMatchBasketball.setMatch(match);
                    }

                    currentMatchBasketball.setInfo(tempMatchInfo);
                    currentMatchBasketball.setRecentvs(matchInfoAllAndMatch.getRecentvs());
                    currentMatchBasketball.setTeam1(matchInfoAllAndMatch.getTeam1());
                    currentMatchBasketball.setTeam2(matchInfoAllAndMatch.getTeam2());
                    break;

                case 26:
                    if(currentMatchBaseball.getMatch() == null) {
                        currentMatchBaseball.setMatch(match);
                    }

                    currentMatchBaseball.setInfo(tempMatchInfo);
                    currentMatchBaseball.setRecentvs(matchInfoAllAndMatch.getRecentvs());
                    currentMatchBaseball.setTeam1(matchInfoAllAndMatch.getTeam1());
                    currentMatchBaseball.setTeam2(matchInfoAllAndMatch.getTeam2());
                    break;
            }

        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();

            if (realm != null && !realm.isClosed()) {
                if (!matchFillingStarted && realmLeagueSimplePresenter != null) {
                    matchFillingStarted = true;
                    List<Integer> leagueIds = new ArrayList<>();
                    leagueIds.add(match.getLeague());
                    getLeagueFromRealmLeagueSimpleForMatches(leagueIds, 1);
                } else if (matchFillingFinishedOnce && realmLeagueSimplePresenter != null) {
                    switch (infoSportType) {
                        case 1:
                            updateMatchFootballInfo(currentMatchFootball, 1);
                            break;

                        case 23:
                            updateMatchBasketballInfo(currentMatchBasketball, 1);
                            break;

                        case 26:
                            updateMatchBaseballInfo(currentMatchBaseball, 1);
                            break;
                    }
                } else {
                    updateMatchInfoLater = true;
                }
            }

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable error) {
            try {
                Timber.d(TAG, "Error : " + error.toString());
                removeAllLoadingScreens();
                onConnectionDisconnected(infoSportType, 1);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    };

    ShowInfoView<List<Injury>> showInjuriesMatchFromWebView = new ShowInfoView<List<Injury>>() {

        @Override
        public void onInfoReceived(List<Injury> injuries) {

            // The lists are rebuilt on every call, so only the most recent payload is kept.
            injuredPlayerIds = new ArrayList<>();
            injuriesInMatch = new ArrayList<>();

            // An index of -1 means there is no injuries page. The lists stay empty, which later
            // sends the empty-list path in onInfoReceptionComplete.
            if (injuriesFragmentIndex != -1) {
                for (int i = 0; i < injuries.size(); ++i) {
                    injuredPlayerIds.add(injuries.get(i).getPlayer());
                    injuriesInMatch.add(injuries.get(i));
                }
            }
        }

        @Override
        public void onInfoReceptionComplete() {

            removeAllLoadingScreens();

            injuriesByTeamPresenter.destroy();

            // Reset the counter and the per-team lists before the player lookup fills them.
            injuriesCounter = 0;
            awayTeamInjuries = new ArrayList<>();
            homeTeamInjuries = new ArrayList<>();

            // With no injured players there is nothing to look up, so the page is given empty home
            // and away lists directly.
            if (injuredPlayerIds.size() == 0) {

                ((InjuriesFragment) myFragments[injuriesFragmentIndex]).updateMatchInjuryInfo(homeTeamInjuries, awayTeamInjuries, match.getHome_team_mid_name(), match.getAway_team_mid_name());

            } else {
                // Attach the view before the request starts so the results have somewhere to go.
                // The subscription is registered with the activity's disposable manager.
                playerPresenter.attachView(matchInjuryPlayersView);
                getDisposableManager().add(playerPresenter.getCombinedPlayersInfoByIds(injuredPlayerIds, userAgent, id, locale, false));
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable error) {
            try {
                removeAllLoadingScreens();

                if (doesFragmentExist(injuriesFragmentIndex) && myFragments[injuriesFragmentIndex] instanceof InjuriesFragment) {
                    ((InjuriesFragment) myFragments[injuriesFragmentIndex]).updateMatchInjuryInfo(null, null, match.getHome_team_mid_name(), match.getAway_team_mid_name());
                }
                Timber.d(TAG, error.toString());
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    };

    Runnable loadNativeAdRunnable = new Runnable() {
        @Override
        public void run() {
            loadNative();
        }
    };

    Runnable waitForTeamImagesInMatchCards = new Runnable() {
        @Override
        public void run() {
            createMatchBitmapToShare();
        }
    };
	ShowInfoView<List<RealmTeamSimple2>> teamNamePresenterForMatchPushPreferenceIntent = new ShowInfoView<List<RealmTeamSimple2>>() {
		@Override
		public void onInfoReceived(final List<RealmTeamSimple2> team2SList) {
			// Received team names are stored locally so later lookups can find them.
			realmTeamSimplePresenter.putRealmTeamSimple2(team2SList, realm);
		}

		@Override
		public void onInfoReceptionComplete() {
			// The follow button is re-enabled and queued team-name requests are processed on both
			// success and error. The push preference is adjusted only on success.
			if (followThisEntity != null)
				followThisEntity.setClickable(true);
			sendAdjustMatchPushPreferenceIntentAndUpdateUserPreference(matchTeam1Id, matchTeam2Id, matchStartDate);
			takeCareOfQueuedRequestsForMissingTeamNames();
		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e) {
			try {
				if (followThisEntity != null)
					followThisEntity.setClickable(true);
				takeCareOfQueuedRequestsForMissingTeamNames();
			} catch (Exception e2){Crashlytics.logException(e2);}
		}
	};
	ShowInfoView<Player> matchInjuryPlayersView = new ShowInfoView<Player>() {
		@Override
		public void onInfoReceived(final Player player) {

			// Each received player fills the injury at injuriesCounter, so players must arrive in
			// the same order as the injury list. The source is homeTeamInjuries for a team screen
			// and injuriesInMatch for a match.
			final Injury currentInjury;
			if (isThisTeamInjury)
				currentInjury = homeTeamInjuries.get(injuriesCounter);
			else
				currentInjury = injuriesInMatch.get(injuriesCounter);

			currentInjury.setName(player.getNameLocal(appLang));
			currentInjury.setPosition(player.getPosition());
			currentInjury.setSport(infoSportType);
			currentInjury.setLeagueCategory(player.getLeagueCategory());
			currentInjury.setImageCacheVersion(player.getImageCacheVersion());
			// For a match, each filled injury is sorted into the home or away list by team. An
			// injury matching neither team stays in injuriesInMatch only and is never shown.
			if (!isThisTeamInjury) {
				if (currentInjury.getTeam() == match.getTeam1())
					homeTeamInjuries.add(currentInjury);
				else if (currentInjury.getTeam() == match.getTeam2())
					awayTeamInjuries.add(currentInjury);
			}
			injuriesCounter++;
		}

		@Override
		public void onInfoReceptionComplete() {
			((InjuriesFragment) myFragments[injuriesFragmentIndex]).updateMatchInjuryInfo(homeTeamInjuries, awayTeamInjuries, match.getHome_team_mid_name(), match.getAway_team_mid_name());
			// The presenter is released once the match injuries have been handed to the fragment.
			playerPresenter.destroy();
		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e) {
			try {
				removeAllLoadingScreens();
				Timber.d("injuriesMatch"+e.toString());
			} catch (Exception e2){Crashlytics.logException(e2);}
		}
	};

	ShowInfoView<UserPreference> updateUserPreferenceView = new ShowInfoView<UserPreference>() {
		@Override
		public void onInfoReceived(final UserPreference UP) {
			// A football entity whose league category is not followable loses the follow button.
			// Otherwise each received preference flips the followed state and its icon, and a null
			// preference changes nothing.
			if ((infoType == 0 && infoSportType == 1) && !Utils.isOneOfTheFollowableFootballLeagueCategories(leagueCategory)) {
				removeFollowingsButton();
			} else if (UP != null) {
				if (isThisFollowed) {
					// With the home icon taken out, the follow icon is shown in the
					// navigate-to-main image instead.
					if (takeoutHomeIcon)
						navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
					else
						followThisEntityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
					isThisFollowed = false;
				} else {
					if (takeoutHomeIcon)
						navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
					else
						followThisEntityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
					isThisFollowed = true;
				}
			}
		}

		@Override
		public void onInfoReceptionComplete() {

		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e) {

		}
	};
	ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew> recallTeamFromRealmShowView = new ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew>() {
		@Override
		public void onInfoReceived(final FeedNew feed) {
			// Only the first unfound entry is used. It must be an int array holding at least the
			// home id and then the away id.
			final int[] homeAndAwayIdsInArray = feed.getUnfoundTeamIndices().get(0);
			List<Integer> homeAndAwayIdsInList = new ArrayList<>();
			homeAndAwayIdsInList.add(homeAndAwayIdsInArray[0]);
			homeAndAwayIdsInList.add(homeAndAwayIdsInArray[1]);
			getTeamFromRealmTeamSimpleForMatches(homeAndAwayIdsInList, feed.getStatus());
		}

		@Override
		public void onInfoReceptionComplete() {

		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e, int spinnerIndex, int fragmentIndex, int callType, boolean isPartialUpdate) {
			try {
				removeAllLoadingScreens();
				onConnectionDisconnected(infoSportType, 0);
			} catch (Exception e2){Crashlytics.logException(e2);}
		}
	};
	/**
	 * Posted to the name view because getLineCount is only valid after layout. A title longer than
	 * one line is collapsed to one ellipsized line between the back button and the icon row.
	 */
	Runnable adjustTitleTextViewLayoutParams = new Runnable() {
		@Override
		public void run() {
			try {
				int nameLines = name.getLineCount();
				if (nameLines > 1) {
					RelativeLayout.LayoutParams nameParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					nameParam.addRule(RelativeLayout.LEFT_OF, detailedIconLayout.getId());
					nameParam.addRule(RelativeLayout.RIGHT_OF, moveBack.getId());
					nameParam.addRule(RelativeLayout.CENTER_VERTICAL);
					name.setLayoutParams(nameParam);
					// 5 is Gravity.RIGHT.
					name.setGravity(5);
					name.setMaxLines(1);
					name.setSingleLine();
					name.setEllipsize(TextUtils.TruncateAt.END);
					name.setPadding(0, 0, 0, 0);
				}
			} catch (Exception ignored) {
			}
		}
	};
	ShowInfoView<Team> showDetailedTeamInfoFromWebView = new ShowInfoView<Team>() {
		@Override
		public void onInfoReceived(Team team2) {
			//Check if this conversion is reasonably working
			Timber.d(TAG, "does it retrieve info correctly?");
			// Server values are merged into the team already loaded for this screen.
			UtilFuncs.overwriteTeam2FromTheDatabaseWithTeam1FromTheServerWheneverPossible(team, team2);
		}

		@Override
		public void onInfoReceptionComplete() {
			retrievingTeamInfoAtTheMoment = false;
			teamInfoReceived = true;

			// If the view or realm is gone, only the flags above are updated and the fragments and
			// pager are left untouched.
			if (name != null && realm != null && !realm.isClosed()) {
				name.setText(team.getNameLocal(appLang));
				name.post(adjustTitleTextViewLayoutParams);
				removeAllLoadingScreens();
				if (socialFragmentIndex != -1) {
					((SocialFragment) myFragments[socialFragmentIndex]).setFailedToRetrieveSocialId(false);
					socialIds = UtilFuncs.extractSocialIds(team.getSocial());
					((SocialFragment) myFragments[socialFragmentIndex]).updateSocialId(team.getId(), infoSportType, socialIds.first, socialIds.second, category_cd, leagueCategory);
				}

				if (infoFragmentIndex != -1) {
					((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(team);
				}

				setPagerAdapter();
			}
		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e) {
			try {
				Timber.d(TAG, e.toString());
				removeAllLoadingScreens();

				if (name != null && team != null) {
					name.setText(team.getNameLocal(appLang));
					name.post(adjustTitleTextViewLayoutParams);
				}

				retrievingTeamInfoAtTheMoment = false;
				setPagerAdapter();
				// The error path checks that each fragment exists and has the expected type before
				// casting, unlike the success path.
				if (doesFragmentExist(socialFragmentIndex) && myFragments[socialFragmentIndex] instanceof SocialFragment)
					((SocialFragment) myFragments[socialFragmentIndex]).setFailedToRetrieveSocialId(true);
				if (doesFragmentExist(infoFragmentIndex) && myFragments[infoFragmentIndex] instanceof NonmatchInfoFragment) {
					((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(team);
				}
			} catch (Exception e2){Crashlytics.logException(e2);}
		}
	};
	ShowInfoView<List<Injury>> showInjuriesFromWebView = new ShowInfoView<List<Injury>>() {
		@Override
		public void onInfoReceived(List<Injury> injuries) {
			// Replaces the whole team injury list with the latest reception.
			teamInjuries = injuries;
		}

		@Override
		public void onInfoReceptionComplete() {
			removeAllLoadingScreens();

			updateTeamInjuriesFragment();
			// The presenter is released once the team injuries have been handed to the fragment.
			injuriesByTeamPresenter.destroy();
		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e) {
			try {
				removeAllLoadingScreens();
				Timber.d(TAG, e.toString());
			} catch (Exception e2){Crashlytics.logException(e2);}
		}
	};
	/**
	 * missingIndices is set in onInfoReceived and read in onInfoReceptionComplete, so a player
	 * must be received before completion is reported.
	 */
	ShowInfoView<Player> showDetailedPlayerInfoFromWebView = new ShowInfoView<Player>() {
		List<Pair<Integer, Integer>> missingIndices;

		@Override
		public void onInfoReceived(Player apiPlayer) {
			UtilFuncs.overwritePlayer2FromTheDatabaseWithPlayer1FromTheServerWheneverPossible(player, apiPlayer);
			// A country of 0 is treated as absent and never overwrites the stored one.
			if (apiPlayer.getCountry() != 0 && player.getCountry() != apiPlayer.getCountry()) {
				Country realmCountry = realmCountrySimplePresenter.getCountry(apiPlayer.getCountry(), realm);
				UtilFuncs.putCountryNameToPlayer(player, realmCountry);
			}
			if (apiPlayer.getBirth_country() != null && !apiPlayer.getBirth_country().equals(player.getBirth_country())) {
				player.setBirth_country(apiPlayer.getBirth_country());
				// The birth country arrives as a numeric id in string form; it is parsed to look
				// up the localized name.
				Country realmCountry = realmCountrySimplePresenter.getCountry(Integer.parseInt(apiPlayer.getBirth_country()), realm);
				player.setBirth_country_name(realmCountry.getNameLocal(appLang));
			}

			List<Integer> careerTeamIndices = new ArrayList<>();
			if (player.getCareers() != null && player.getCareers().size() > 0) {
				for (int i = 0; i < player.getCareers().size(); i++) {
					careerTeamIndices.add(player.getCareers().get(i).getTeam());
				}
				List<Team> convertedCareerTeams = new ArrayList<>();
				// Career teams found locally are converted and attached to the player. The
				// positions of those not found are returned for a web lookup.
				missingIndices = realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(careerTeamIndices, convertedCareerTeams, true, realm, appLang);
				inputCareerTeamListToPlayerCareer(player, convertedCareerTeams);
			} else {
				missingIndices = new ArrayList<>();
			}
			if (player.getTeam() != apiPlayer.getTeam()) {
				player.setTeam(apiPlayer.getTeam());
				Team convertedCurrentTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(player.getTeam(), true, realm, appLang);
				if (convertedCurrentTeam != null) {
					UtilFuncs.putTeamNamesToPlayersTeam(player, convertedCurrentTeam, appLang);
				} else {
					// -1 marks the player's current team, as opposed to the career team positions
					// that the presenter reports.
					missingIndices.add(new Pair<>(-1, apiPlayer.getTeam()));
				}
			}

			name.setText(player.getNameLocal(appLang));
			name.post(adjustTitleTextViewLayoutParams);

			position = player.getPosition();
		}

		@Override
		public void onInfoReceptionComplete() {
			removeAllLoadingScreens();

			// While any team name is missing, the received flags stay unset and the info fragment
			// waits for the web lookup.
			if (missingIndices.size() > 0) {
				askForTeamNamesFromWebWhenNotFoundInDb(missingIndices);
			} else {
				playersTeamInfoReceived = true;
				retrievingPlayersTeamInfoAtTheMoment = false;

				// Both branches update the info fragment. Placeholder season stats are added only
				// once stats have arrived at least once.
				if (playersSeasonAndRecentStatInfoReceivedAtLeastOnce) {
					fillPlaceHolderSeasonStatsIfNotAvailable();
					((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(player);
				} else {
					((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(player);
				}
			}

			if (socialFragmentIndex != -1) {
				((SocialFragment) myFragments[socialFragmentIndex]).setFailedToRetrieveSocialId(false);
				socialIds = UtilFuncs.extractSocialIds(player.getSocial());
				((SocialFragment) myFragments[socialFragmentIndex]).updateSocialId(infoId, infoSportType, socialIds.first, socialIds.second, category_cd, leagueCategory);
			}

			setPagerAdapter();
		}

		@Override
		public void onErrorWhileReceivingInfo(Throwable e) {
			try {
				removeAllLoadingScreens();

				retrievingPlayersTeamInfoAtTheMoment = false;

				if (name != null && player != null) {
					name.setText(player.getNameLocal(appLang));
					name.post(adjustTitleTextViewLayoutParams);
				}

				if (doesFragmentExist(socialFragmentIndex) && myFragments[socialFragmentIndex] instanceof SocialFragment)
					((SocialFragment) myFragments[socialFragmentIndex]).setFailedToRetrieveSocialId(true);
				Timber.d(TAG, e.toString());
				setPagerAdapter();
			} catch (Exception e2){Crashlytics.logException(e2);}
		}
	};


    /**
     * Stores team names fetched for the player's current team and career teams, then applies them
     * and refreshes the info fragment.
     */
    ShowInfoView<List<RealmTeamSimple2>> playerTeamNamesFromWebView = new ShowInfoView<List<RealmTeamSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmTeamSimple2> realmTeamSimple2List) {
            realmTeamSimplePresenter.putRealmTeamSimple2(realmTeamSimple2List, realm);
        }

        @Override
        public void onInfoReceptionComplete() {

            //put names to team related to players.
            for (int i = 0; i < playerRelatedTeamIndicesAndIdsNotFoundInDb.size(); i++) {
                Pair<Integer, Integer> indexAndId = playerRelatedTeamIndicesAndIdsNotFoundInDb.get(i);
                Team team = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(indexAndId.second, true, realm, appLang);
                if (team != null) {
                    // An index of -1 marks the player's current team. Any other index is a
                    // position in player.getCareers().
                    if (indexAndId.first == -1) {
                        UtilFuncs.putTeamNamesToPlayersTeam(player, team, appLang);
                    } else {
                        UtilFuncs.putTeamNamesToPlayerCareer(player.getCareers().get(indexAndId.first), team, appLang);
                    }
                }
            }
            playersTeamInfoReceived = true;
            retrievingPlayersTeamInfoAtTheMoment = false;
            // Season placeholders are filled only once stats have arrived, because filling them
            // earlier would have nothing to compare against. The info fragment is updated in both
            // cases.
            if (playersSeasonAndRecentStatInfoReceivedAtLeastOnce) {
                fillPlaceHolderSeasonStatsIfNotAvailable();
                ((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(player);
            } else {
                ((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(player);
            }
            // Runs after the in-progress flag is cleared, so queued lookups can start a new
            // retrieval.
            takeCareOfQueuedRequestsForMissingTeamNames();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            // Failures while cleaning up after an error are logged instead of being thrown from
            // the callback.
            try {
                removeAllLoadingScreens();
                Timber.d(TAG + "P" + e.toString());
                retrievingPlayersTeamInfoAtTheMoment = false;
                takeCareOfQueuedRequestsForMissingTeamNames();
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }
    };


    /**
     * Converts the season and recent game stats into RecentPersonalStats, then requests the names
     * of the teams in those games.
     */
    ShowInfoView<PersonalStatList> playerSeasonAndRecentStatsView = new ShowInfoView<PersonalStatList>() {
        @Override
        public void onInfoReceived(PersonalStatList personalStatList) {

            player.setPersonalSeasonStats(personalStatList.getStats());
            putSeasonLeagueInfoForPlayerStat(player);

            List<RawRecentPersonalStats> rawRecentPersonalStatses = personalStatList.getRecents();
            List<RecentPersonalStats> processedRecentFiveGames = new ArrayList<>();
            for (int i = 0; i < rawRecentPersonalStatses.size(); i++) {
                int hTeamId = rawRecentPersonalStatses.get(i).getTeam1();
                int aTeamId = rawRecentPersonalStatses.get(i).getTeam2();
                RecentPersonalStats stats = new RecentPersonalStats();
                stats.setLeague(rawRecentPersonalStatses.get(i).getLeague());
                stats.setTeam1(rawRecentPersonalStatses.get(i).getTeam1());
                stats.setTeam2(rawRecentPersonalStatses.get(i).getTeam2());
                stats.setMatch(rawRecentPersonalStatses.get(i).getMatch());
                // Sport 23 takes the basketball path, sport 1 takes football, and everything else
                // takes baseball, split into pitchers and batters by position.
                if (infoSportType == 23) {

                    processRecentStatForThisBasketballPlayer(rawRecentPersonalStatses.get(i), stats);
                } else {
                    if (infoSportType == 1) {
                        processRecentStatForThisFootballPlayer(rawRecentPersonalStatses.get(i), stats);
                    } else {
                        if (player.getPosition() != null && (player.getPosition().equals("starter") || player.getPosition().equals("reliever"))) {
                            //pitchers: drop recent games with lineup type 12.
                            if (rawRecentPersonalStatses.get(i).getLineup_type() == 12) {
                                // Removing the entry and stepping i back keeps the loop from
                                // skipping the next game. Dropped games never reach
                                // processedRecentFiveGames, so the raw list and the processed list
                                // stay the same length and order.
                                rawRecentPersonalStatses.remove(i);
                                i--;
                                continue;
                            }
                            processRecentStatForThisBaseballPitcher(rawRecentPersonalStatses.get(i), stats);
                        } else {
                            processRecentStatForThisBaseballBatter(rawRecentPersonalStatses.get(i), stats);
                        }
                    }
                }

                // The opponent is whichever side is not the player's current team. If the player's
                // team is on neither side, the value is -1.
                if (player.getTeam() == hTeamId) {
                    stats.setOtherTeamId(aTeamId);
                } else if (player.getTeam() == aTeamId) {
                    stats.setOtherTeamId(hTeamId);
                } else {
                    stats.setOtherTeamId(-1);
                }
                stats.setDate(DateUtilFuncs.getLocal_mmdd_TimeStringFromUTCDateString(rawRecentPersonalStatses.get(i).getStartdate(), appLang));

                processedRecentFiveGames.add(stats);
            }

            player.setRecentPersonalStats(processedRecentFiveGames);

        }

        @Override
        public void onInfoReceptionComplete() {
            // Set before the team names arrive, so playerTeamNamesFromWebView knows it can fill
            // season placeholders.
            playersSeasonAndRecentStatInfoReceivedAtLeastOnce = true;
            fillPlaceHolderSeasonStatsIfNotAvailable();

            //get team names that player played along recently.
            List<RecentPersonalStats> recentFiveGamesStats = player.getRecentPersonalStats();
            List<Integer> teamIds = new ArrayList<>();
            // The order here sets the pairing used by playerTeamsPlayedAgainstInfoView: ids 2k and
            // 2k+1 belong to game k.
            for (int i = 0; i < recentFiveGamesStats.size(); i++) {
                teamIds.add(recentFiveGamesStats.get(i).getTeam1());
                teamIds.add(recentFiveGamesStats.get(i).getTeam2());
            }

            // Reset before the request goes out, so a repeated fetch starts its pairing from game
            // 0 again.
            teamCounter = 0;
            teamPresenter.attachView(playerTeamsPlayedAgainstInfoView);
            teamPresenter.getCombinedTeamsInfoByIds(teamIds, userAgent, id, locale, false);
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try{
                removeAllLoadingScreens();
                ThrowableExtension.printStackTrace(e);
                // Check the index and the type before casting. Zero and empty arguments make the
                // stats fragment show its empty state.
                if (doesFragmentExist(personalStatFragmentIndex) && myFragments[personalStatFragmentIndex] instanceof PersonalStatsFragment) {
                    ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]).setRetrievingAtTheMoment(false);
                    ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]).updateInfo(0, "", "", null, null, 0);
                }
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }
    };

    /**
     * Receives one Team per requested id and fills the team names of the recent games, then their
     * league details.
     */
    ShowInfoView<Team> playerTeamsPlayedAgainstInfoView = new ShowInfoView<Team>() {
        @Override
        public void onInfoReceived(Team team) {

            //teams arrive in pairs per game: even count is team1, odd count is team2.
            if (teamCounter % 2 == 0) {
                player.getRecentPersonalStats().get(teamCounter / 2).setTeam1_mid_name(team.getMidNameLocal(appLang));
            } else {
                player.getRecentPersonalStats().get(teamCounter / 2).setTeam2_mid_name(team.getMidNameLocal(appLang));

            }
            teamCounter++;
        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            // The presenter is destroyed only after every team has arrived, since it serves the
            // whole batch.
            teamPresenter.destroy();

            List<Integer> league_ids = new ArrayList<>();
            if (player.getRecentPersonalStats() != null && player.getRecentPersonalStats().size() > 0) {
                for (int i = 0; i < player.getRecentPersonalStats().size(); i++) {
                    league_ids.add(player.getRecentPersonalStats().get(i).getLeague());
                }
            }
            // With no recent games there are no leagues to resolve, so the fragment is updated
            // directly.
            if (league_ids.size() > 0) {
                mainLeague = true;
                List<League> leagueList = realmLeagueSimplePresenter.getLeaguesByIdsConverted(league_ids, realm);

                // The same i indexes both leagueList and the recent games. This only works if
                // there is exactly one league per requested id, in request order, with duplicates
                // repeated. An empty league blanks that game's league fields.
                for (int i = 0; i < leagueList.size(); i++) {
                    League league = leagueList.get(i);
                    if(UtilFuncs.isLeagueEmpty(league)){
                        RecentPersonalStats recentGameStat = player.getRecentPersonalStats().get(i);
                        recentGameStat.setLeague_name("");
                        recentGameStat.setLeague_short_name("");
                        recentGameStat.setLeague_image_url("");
                        recentGameStat.setLeagueCategory(0);
                    } else {
                        RecentPersonalStats recentGameStat = player.getRecentPersonalStats().get(i);
                        recentGameStat.setLeague_name(league.getNameLocal(appLang));
                        recentGameStat.setLeague_short_name(league.getShort_name(appLang));
                        recentGameStat.setLeague_image_url(league.getMainImageUrl());
                        recentGameStat.setLeagueCategory(league.getCategory());
                    }
                }


                removeAllLoadingScreens();
                updatePersonalStatFragment();
                finishLoadingPlayerDetailedActivity();

            } else {

                updatePersonalStatFragment();
                finishLoadingPlayerDetailedActivity();

            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();

                if (doesFragmentExist(personalStatFragmentIndex) && myFragments[personalStatFragmentIndex] instanceof PersonalStatsFragment) {
                    ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]).setRetrievingAtTheMoment(false);
                    ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]).updateInfo(0, "", "", null, null, 0);
                }

            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }

        }
    };


    /**
     * Merges the server league into the database league, then fills the title, social ids, host
     * names and last champion.
     */
    ShowInfoView<League> showDetailedLeagueInfoFromWebView = new ShowInfoView<League>() {
        @Override
        public void onInfoReceived(League league1) {

            UtilFuncs.overwriteLeague2FromTheDatabaseWithLeague1FromTheServerWheneverPossible(league, league1);
            if (infoId == 390 || infoId == 426 || infoId != 9442) {
            }

        }
        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            retrievingLeagueInfoAtTheMoment = false;
            // The activity may already be torn down, with views unbound or realm closed, when this
            // callback runs.
            if (name == null || realm == null || realm.isClosed()) {
                return;
            }
            name.setText(league.getNameLocal(appLang));
            name.post(adjustTitleTextViewLayoutParams);

            if (socialFragmentIndex != -1) {
                ((SocialFragment) myFragments[socialFragmentIndex]).setFailedToRetrieveSocialId(false);
                socialIds = UtilFuncs.extractSocialIds(league.getSocial());
                ((SocialFragment) myFragments[socialFragmentIndex]).updateSocialId(league.getId(),
                        infoSportType, socialIds.first, socialIds.second, category_cd, leagueCategory);
            }


            String hostName = "-";
            // Cup football leagues skip the host and last champion lookups, and the host keeps its
            // database value.
            if (infoSportType == 1 && Utils.isOneOfTheCupFootballLeagueCategories(leagueCategory)) {
                updateLeagueInfoFragments();
            } else {
                //host holds comma separated country ids; turn them into "name/name".
                if (league.getHost() != null && !league.getHost().equals("")) {
                    // For example, host "3,7" with both countries found locally gives
                    // "Name3/Name7". Countries not found are skipped. If none are found, the host
                    // stays "-". Every entry must be a plain integer, because parseInt throws on
                    // spaces or text.
                    String tempHostCountryNamesHolder = "";
                    String[] hostCountries = league.getHost().split(",");
                    for (int i = 0; i < hostCountries.length; i++) {
                        Integer hostCountryId = Integer.parseInt(hostCountries[i]);
                        Country currentHostCountry = realmCountrySimplePresenter.getCountry(hostCountryId, realm);
                        if (currentHostCountry != null) {
                            tempHostCountryNamesHolder += currentHostCountry.getNameLocal(appLang) + "/";
                        }
                    }
                    if (!tempHostCountryNamesHolder.equals("")) {
                        // Drops the trailing "/" that the loop adds after the last name.
                        hostName = tempHostCountryNamesHolder.substring(0, tempHostCountryNamesHolder.length() - 1);
                    }
                }

                league.setHost(hostName);

                Team lastChampionTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(league.getLast_champion(), true, realm, appLang);
                // League fragments are refreshed here only when the champion team is already in
                // the local database.
                if (lastChampionTeam != null) {

                    league.setLast_champion_team(lastChampionTeam.getNameLocal(appLang));
                    updateLeagueInfoFragments();
                }

            }

            // Set last, after the league fields used by the fragments have been filled.
            setPagerAdapter();
        }
        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                retrievingLeagueInfoAtTheMoment = false;
                if (name != null && league != null) {
                    name.setText(league.getNameLocal(appLang));
                    name.post(adjustTitleTextViewLayoutParams);
                }
                setPagerAdapter();
                if (doesFragmentExist(socialFragmentIndex) && myFragments[socialFragmentIndex] instanceof SocialFragment) {
                    ((SocialFragment) myFragments[socialFragmentIndex]).setFailedToRetrieveSocialId(true);
                }
                if (doesFragmentExist(infoFragmentIndex) && myFragments[infoFragmentIndex] instanceof NonmatchInfoFragment) {
                    ((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(league);
                }
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }
    };


    /**
     * Stores the fetched team records and fills the league's last champion name when that team is
     * now available.
     */
    ShowInfoView<List<RealmTeamSimple2>> getLastChampionName = new ShowInfoView<List<RealmTeamSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmTeamSimple2> realmTeamSimple2List) {
            realmTeamSimplePresenter.putRealmTeamSimple2(realmTeamSimple2List, realm);
            // The lookup runs after the fetched teams are stored, so the champion can now be found
            // in realm.
            Team lastChampionTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(league.getLast_champion(), true, realm, appLang);
            if (lastChampionTeam != null) {
                league.setLast_champion_team(lastChampionTeam.getNameLocal(appLang));
            }

        }
        @Override
        public void onInfoReceptionComplete() {

            // Pending name requests are handled before the league fragments are refreshed.
            takeCareOfQueuedRequestsForMissingTeamNames();
            updateLeagueInfoFragments();
        }
        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                takeCareOfQueuedRequestsForMissingTeamNames();
                Timber.d(TAG, "lastChampionshipNameFromWeb:" + e.toString());

            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }

    };



    /**
     * Receives league standings. The counterpart for a single team is
     * showLeagueStandingsForTeamView.
     */
    ShowInfoView<AllStandings> leagueStandingsShowInfoView = new ShowInfoView<AllStandings>() {
        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                Timber.d(TAG, e.toString());

                removeAllLoadingScreens();

                // The fragment is cleared with three nulls only when the index is set, inside the
                // array, and points to a StandingsFragment.
                if (standingsFragmentIndex != -1 && myFragments != null && myFragments.length > standingsFragmentIndex && myFragments[standingsFragmentIndex] instanceof StandingsFragment) {
                    ((StandingsFragment) myFragments[standingsFragmentIndex]).updateInfo(null, null, null);
                }
            }catch (Exception e2){
                Crashlytics.logException(e2);
            }
        }

        @Override
        public void onInfoReceived(AllStandings allStandings) {
            league.setStandings(allStandings.getStanding());
            // The team count is derived from the standings rows. For example, 20 standing entries
            // give a count of 20.
            league.setTeam_count(allStandings.getStanding().size());
            league.setTournamentConferenceStandingsList(allStandings.getConferenceTournamentStandingsList());
            league.setTournamentStandingsList(allStandings.getTournament());

        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            leaguePresenter.destroy();
            teamCounter = 0;
            listStandings = league.getStandings();
            listTournamentStandings = league.getTournamentStandingsList();
            // Only the first conference's round standings are used. An empty conference list
            // throws here.
            listTournamentRoundStandings = league.getTournamentConferenceStandingsList().get(0).getTournamentRoundStandingsList();

            // teamCounter was just reset, so the fill routine starts from the beginning of the new
            // lists.
            fillStandingsTeamInfoPreRoutine();
        }


    };


    /**
     * Each stat arrives as a separate onInfoReceived call. The arrival order alone decides which
     * setter gets a list, so the request order must match the counters below.
     */
    ShowInfoView<List<StringValueLeagueLeaders>> showLeadersByLeagueView = new ShowInfoView<List<StringValueLeagueLeaders>>() {

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            // These counters and flags are reset before each leader fill pass. previousStatValue
            // starts empty so the first stat value never matches it.
            playerCounter = 0;
            leagueLeaderTeamCounter = 0;
            playerSubstractor = 0;
            previousStatValue = "";
            readingLeaderPlayerInfoDone = false;
            readingLeagueLeaderTeamInfoDone = false;

            // If Realm is closed or no leader ids were collected, nothing is filled. Loading
            // screens are still removed above.
            if(realm != null && !realm.isClosed() && leaders_ids!=null) {

                allPlayers = new ArrayList<>();


                // Players found in Realm go into allPlayers. The returned pairs mark the positions
                // whose ids were not found.
                missingIndicesAndIds = realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(leaders_ids, allPlayers, true, realm, appLang );



                String missingPlayers = UtilFuncs.extractMissingIdsInString(missingIndicesAndIds);

                // When no ids are missing, the web request is skipped and the fill routine runs
                // directly.
                if(!missingPlayers.equals("")){
                    playersNamesFromWebPresenter.attachView(showLeadersMissingNames);
                    playersNamesFromWebPresenter.getPlayersNamesFromWebByIds(missingPlayers, userAgent, id, locale);

                }
                else{
                    afterLeadersInfoFillRoutine();
                }




            }
        }

        @Override
        public void onInfoReceived(List<StringValueLeagueLeaders> stringValueLeagueLeaderses) {
            // 1 selects the football setters, 23 the basketball setters, and any other value the
            // baseball setters.
            if(infoSportType == 1){


                // The first football list is goals. Every later list overwrites assists.
                if(numStatsOfFootballLeagueLeaders==0) {
                    leagueForLeagueLeaders.getAllFootball().setStanding_player_goal(stringValueLeagueLeaderses);

                }
                else{
                    leagueForLeagueLeaders.getAllFootball().setStanding_player_assist(stringValueLeagueLeaderses);
                }
                for(int i =0 ; i < stringValueLeagueLeaderses.size(); i++){
                    leaders_ids.add(stringValueLeagueLeaderses.get(i).getPlayer());
                    leaders_teams_ids.add(stringValueLeagueLeaderses.get(i).getTeam());

                }

                // Incremented after storing, so the next list goes to the next stat.
                numStatsOfFootballLeagueLeaders++;



            }

            else if(infoSportType == 23){

                // Counts 0–4 map to PPG, RPG, APG, SPG and BPG. Any later list goes to THREEP.
                if(numStatsOfBasketballLeagueLeaders==0) {
                    leagueForLeagueLeaders.getAllBasketball().setStanding_player_PPG(stringValueLeagueLeaderses);

                }
                else if(numStatsOfBasketballLeagueLeaders==1){
                    leagueForLeagueLeaders.getAllBasketball().setStanding_player_RPG(stringValueLeagueLeaderses);
                }
                else if(numStatsOfBasketballLeagueLeaders==2){
                    leagueForLeagueLeaders.getAllBasketball().setStanding_player_APG(stringValueLeagueLeaderses);
                }
                else if(numStatsOfBasketballLeagueLeaders==3){
                    leagueForLeagueLeaders.getAllBasketball().setStanding_player_SPG(stringValueLeagueLeaderses);
                }
                else if(numStatsOfBasketballLeagueLeaders==4){
                    leagueForLeagueLeaders.getAllBasketball().setStanding_player_BPG(stringValueLeagueLeaderses);
                }
                else{
                    leagueForLeagueLeaders.getAllBasketball().setStanding_player_THREEP(stringValueLeagueLeaderses);

                }

                for(int i =0 ; i < stringValueLeagueLeaderses.size(); i++){
                    leaders_ids.add(stringValueLeagueLeaderses.get(i).getPlayer());
                    leaders_teams_ids.add(stringValueLeagueLeaderses.get(i).getTeam());

                }

                numStatsOfBasketballLeagueLeaders++;

            }
            else {

                // Counts 0–11 map to ERA, W, SO, SV, WHIP, OUTS, AVG, HR, RBI, SB, R and OPS. The
                // conference flag picks AL or NL.
                if(numStatsOfBaseballLeagueLeaders==0){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_ERA(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_ERA(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==1){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_W(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_W(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==2){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_SO(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_SO(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==3){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_SV(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_SV(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==4){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_WHIP(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_WHIP(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==5){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_OUTS(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_OUTS(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==6){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_AVG(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_AVG(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==7){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_HR(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_HR(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==8){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_RBI(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_RBI(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==9){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_SB(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_SB(stringValueLeagueLeaderses);

                    }
                }
                else if(numStatsOfBaseballLeagueLeaders==10){
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_R(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_R(stringValueLeagueLeaderses);

                    }
                }
                else{
                    if(numConferenceForBaseballLeagueLeaders ==0){
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_AL_OPS(stringValueLeagueLeaderses);

                    }
                    else{
                        leagueForLeagueLeaders.getAllBaseball().setStanding_player_NL_OPS(stringValueLeagueLeaderses);

                    }
                }
                for(int i =0 ; i < stringValueLeagueLeaderses.size(); i++){
                    leaders_ids.add(stringValueLeagueLeaderses.get(i).getPlayer());
                    leaders_teams_ids.add(stringValueLeagueLeaderses.get(i).getTeam());

                }
                numStatsOfBaseballLeagueLeaders++;




                // after all twelve AL stats, the following ones belong to the NL
                if(numStatsOfBaseballLeagueLeaders==12){
                    // For example, the 13th list arrives with count 0 and conference 1, so it is
                    // stored as NL ERA.
                    numStatsOfBaseballLeagueLeaders =0;
                    numConferenceForBaseballLeagueLeaders =1;
                }
            }


        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                // The fragment is told the request ended in error and is set up with null, so it
                // can leave its loading state.
                if (doesFragmentExist(leadersFragmentIndex) && myFragments[leadersFragmentIndex] instanceof LeagueLeadersFragment) {
                    ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).setRetrievingAtTheMoment(false);
                    ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).setOriginatedFromError(true);
                    ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).initialSetUp(null);
                }
            }catch (Exception e2){
                Crashlytics.logException(e2);
            }
        }
    };





    ShowInfoView<List<RealmTeamSimple2>> showMissingTeamNamesForLeagueLeaders = new ShowInfoView<List<RealmTeamSimple2>>() {

        @Override
        public void onInfoReceived(List<RealmTeamSimple2> teamList) {
            // Fetched teams are persisted first, so fillUnfilledElements can read them from Realm
            // into the missing slots.
            realmTeamSimplePresenter.putRealmTeamSimple2(teamList, realm);
            realmTeamSimplePresenter.fillUnfilledElements(missingIndicesAndIdsForLeagueLeadersTeams, teamListForLeagueLeaders, realm);

        }

        @Override
        public void onInfoReceptionComplete() {
            // The queued team-name requests are handled on completion and also on error.
            takeCareOfQueuedRequestsForMissingTeamNames();
            afterLeadersTeamInfoFillRoutine();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {

                // On error the leader-team fill routine is not run. Only the queue is handled.
                removeAllLoadingScreens();
                takeCareOfQueuedRequestsForMissingTeamNames();
            }catch (Exception e2){
                Crashlytics.logException(e2);
            }
        }
    };

    ShowInfoView<List<RealmPlayerSimple2>> showLeadersMissingNames = new ShowInfoView<List<RealmPlayerSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmPlayerSimple2> realmPlayerSimple2List) {
            // Fetched players are persisted before the placeholders in allPlayers are filled at
            // the recorded indices.
            realmPlayerSimplePresenter.putRealmPlayerSimple2(realmPlayerSimple2List, realm);
            realmPlayerSimplePresenter.fillUnfilledElements(missingIndicesAndIds,allPlayers, realm);


        }

        @Override
        public void onInfoReceptionComplete() {

            afterLeadersInfoFillRoutine();

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {

                // On error afterLeadersInfoFillRoutine is not called, so leader processing stops
                // here.
                removeAllLoadingScreens();
            }catch (Exception e2){
                Crashlytics.logException(e2);
            }
        }
    };


    ShowInfoView<AllStandings> showLeagueStandingsForTeamView = new ShowInfoView<AllStandings>() {
        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                Timber.d(TAG, e.toString());
                if (doesFragmentExist(standingsFragmentIndex) && myFragments[standingsFragmentIndex] instanceof StandingsFragment) {
                    ((StandingsFragment) myFragments[standingsFragmentIndex]).updateInfo(null, null, null);
                }
            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }
        }

        @Override
        public void onInfoReceived(AllStandings allStandings) {
            // Only the first conference's round standings are kept for the team. An empty list
            // throws.
            team.setStandings(allStandings.getStanding());
            team.setTournamentRoundStandingsList(allStandings.getConferenceTournamentStandingsList().get(0).getTournamentRoundStandingsList());
            team.setTournamentStandingsList(allStandings.getTournament());
        }

        @Override
        public void onInfoReceptionComplete() {
            removeAllLoadingScreens();
            // This view tears down standingsByLeaguePresenter, while the league view tears down
            // leaguePresenter.
            standingsByLeaguePresenter.destroy();
            teamCounter = 0;
            listStandings = team.getStandings();
            listTournamentStandings = team.getTournamentStandingsList();
            listTournamentRoundStandings = team.getTournamentRoundStandingsList();
            // Uses the team's lists instead of the league's, but follows the same fill routine as
            // the league standings.
            fillStandingsTeamInfoPreRoutine();
        }


    };
    /**
     * Callback for team names missing from the standings. Received teams are stored first, so
     * fillUnfilledElements can read them back from realm for the recorded missing indices.
     */
    ShowInfoView<List<RealmTeamSimple2>> showMissingTeamNamesForStandings = new ShowInfoView<List<RealmTeamSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmTeamSimple2> teamList) {
            realmTeamSimplePresenter.putRealmTeamSimple2(teamList, realm);
            realmTeamSimplePresenter.fillUnfilledElements(missingIndicesAndIdsForStandingsTeams, teamListForStandings, realm);
        }

        @Override
        public void onInfoReceptionComplete() {
            takeCareOfQueuedRequestsForMissingTeamNames();
            fillStandingsTeamInfo(listStandings, listTournamentStandings, teamListForStandings);
            updateAppropriateStandingsFragment();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                takeCareOfQueuedRequestsForMissingTeamNames();
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }
    };

    /**
     * False for a null array, an out-of-range index, or the -1 that setInitValue uses for "no such
     * fragment".
     */
    boolean doesFragmentExist(int index) {
        return myFragments != null && index >= 0 && index < myFragments.length && myFragments[index] != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null drops the saved state, so the FragmentManager restores no old fragments;
        // the screen is rebuilt from the intent every time.
        super.onCreate(null);
        isOnCreate = true;
        setInitView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The setup below runs only on the start right after onCreate; a later onStop/onStart pair
        // skips it because isOnCreate is cleared at the end.
        if (isOnCreate) {
            // Injection must come first: enterPushRelatedLogs reads pref.
            getApplicationComponent().inject(this);

            enterPushRelatedLogs();

            mHandler = new Handler();

            onResumeReached = false;
            mayCallOnResume = false;

            admobAdViewLoaded = false;
            mobvistaAdViewLoaded = false;

            adType = getAdType(2);

            infoId = getIntent().getIntExtra("infoId", 0);
            leagueCategory = getIntent().getIntExtra("leagueCategory", 11);
            infoType = getIntent().getIntExtra("infoType", 0);

            // Runs 100 ms later, after these intent values are set.
            uiHandler.postDelayed(uiHandlerRunnable, 100);
        }
        isOnCreate = false;
    }

    public void getIntentValue() {
        infoId = getIntent().getIntExtra("infoId", 0);
        infoType = getIntent().getIntExtra("infoType", 0);
        infoSportType = getIntent().getIntExtra("sportType", 1);
        pushedContentId = getIntent().getIntExtra("content", 0);
        category_cd = getIntent().getStringExtra("category_cd");

        // Any nonzero value counts as available.
        previewAvailable = getIntent().getIntExtra("includePreview", 0) != 0;
        reviewAvailable = getIntent().getIntExtra("includeReview", 0) != 0;
        leagueCategory = getIntent().getIntExtra("leagueCategory", 11);
        pageNum = getIntent().getIntExtra("pageNum", 0);
        leagueId = getIntent().getIntExtra("leagueId", 47);

    }

    public void setInitView() {
        // Clears the old content before the layout is set again.
        if (rootLayout != null)
            rootLayout.removeAllViews();
        try {
            // infoType 5 gets the match layout and keyboard listeners; every other type shares
            // activity_detailed.
            if (getIntent().getIntExtra("infoType", 0) != 5) {
                setContentView(R.layout.activity_detailed);
                rootLayout = (RelativeLayout) findViewById(R.id.fullLayout);
            } else {
                setContentView(R.layout.activity_detailed_match);
                rootLayout = (RelativeLayout) findViewById(R.id.fullLayout);
                attachKeyboardListeners();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public void enterPushRelatedLogs() {
        enteredFromPush = getIntent().getBooleanExtra("enteredFromPush", false);
        if (enteredFromPush) {
            setUserIdForFlurryForEnteredFromPushEvent();

            sendEndEventForEnteredFromPushEventIfNecessary();

            try {
                String tsListInString = pref.getString("pus01_ts", "");
                String val_cntListInString = pref.getString("pus01_val_cnt", "");
                String val_intListInString = pref.getString("pus01_val_int", "");
                String val_strListInString = pref.getString("pus01_val_str", "");
                String content_idListInString = pref.getString("pus01_content_id", "");

                // Records are kept as five parallel comma-separated lists; entry i of each list
                // forms one record, e.g. ts "a,b" holds two records.
                String[] tsList = tsListInString.split(",");
                String[] val_cntList = val_cntListInString.split(",");
                String[] val_intList = val_intListInString.split(",");
                String[] val_strList = val_strListInString.split(",");
                String[] content_idList = content_idListInString.split(",");

                // "".split(",") yields one blank element, so the isEmpty check keeps a single
                // empty record from being sent. Lists of unequal length send nothing.
                if (!tsListInString.isEmpty() && tsList.length == val_cntList.length && val_cntList.length == val_intList.length && val_intList.length == val_strList.length && val_strList.length == content_idList.length) {
                    for (int i = 0; i < tsList.length; i++) {
                        Map<String, String> pushParamsToReport = new ArrayMap<>();

                        pushParamsToReport.put("ts", tsList[i]);
                        pushParamsToReport.put("val_cnt", val_cntList[i]);
                        pushParamsToReport.put("val_int", val_intList[i]);
                        pushParamsToReport.put("val_str", val_strList[i]);
                        pushParamsToReport.put("content_id", content_idList[i]);

                        sendPushReceivedEvent(pushParamsToReport);
                    }
                }
                // The lists are cleared whether or not they were sent, and also in the catch
                // below, so mismatched or failing data is dropped, not retried.
                pref.edit().putString("pus01_ts", "").apply();
                pref.edit().putString("pus01_val_int", "").apply();
                pref.edit().putString("pus01_val_cnt", "").apply();
                pref.edit().putString("pus01_val_str", "").apply();
                pref.edit().putString("pus01_content_id", "").apply();
            } catch (Exception e) {
                pref.edit().putString("pus01_ts", "").apply();
                pref.edit().putString("pus01_val_int", "").apply();
                pref.edit().putString("pus01_val_cnt", "").apply();
                pref.edit().putString("pus01_val_str", "").apply();
                pref.edit().putString("pus01_content_id", "").apply();
            }
            // These locals shadow the fields of the same names; the fields are not set here.
            int pushedContentId = getIntent().getIntExtra("content", 0);
            Map<String, String> pushParamsToReport = new ArrayMap<>();
            pushParamsToReport.put("content_id", String.valueOf(pushedContentId));

            int infoId = getIntent().getIntExtra("infoId", 0);
            int infoType = getIntent().getIntExtra("infoType", 0);
            int leagueId = getIntent().getIntExtra("leagueId", 47);
            // For infoType 5, val_int holds infoId and val_cnt holds leagueId; otherwise val_int
            // is "0" and val_cnt holds infoId.
            if (infoType == 5) {
                pushParamsToReport.put("val_int", String.valueOf(infoId));
                pushParamsToReport.put("val_cnt", String.valueOf(leagueId));
            } else {
                pushParamsToReport.put("val_int", "0");
                pushParamsToReport.put("val_cnt", String.valueOf(infoId));
            }

            // Stores null when the intent has no "page" extra.
            pushParamsToReport.put("val_str", getIntent().getStringExtra("page"));

            sendEnteredFromPushEvent(pushParamsToReport);
            pref.edit().putBoolean("EnteredFromPushButNotReachedMainPref", true).apply();
        }
    }

    public void setInitValue() {
        // -1 marks a fragment that is not present; doesFragmentExist relies on this.
        forumFragmentIndex = -1;
        infoFragmentIndex = -1;

        scheduleFragmentIndex = -1;
        standingsFragmentIndex = -1;
        leadersFragmentIndex = -1;
        transferFragmentIndex = -1;
        newsFragmentIndex = -1;
        videosFragmentIndex = -1;
        socialFragmentIndex = -1;
        rosterFragmentIndex = -1;
        injuriesFragmentIndex = -1;
        personalStatFragmentIndex = -1;
        matchFactsFragmentIndex = -1;
        matchCommentaryFragmentIndex = -1;
        matchLineupFragmentIndex = -1;
        matchStatsFragmentIndex = -1;

        matchTeam1Id = -1;
        matchTeam2Id = -1;

        team1AndTeam2InfoReceivedForMatch = false;

        missingTeamNamesToBeAskedQueued = new ArrayList<>();
        missingTeamNamesBeingAsked = false;
        othersDone = false;
        firstTime = true;
        matchTeam1And2ImageReceived = false;
        numWaitedForTeamImages = 0;
        isNationalFoTeam = false;
        feedPresenterAttached = false;
        takeoutHomeIcon = false;
        isThisFollowed = false;
        standingData = new StandingData();
        listOfWCQStandings = new ArrayList<>();
        shouldJumpToPageNum = true;
        matchFillingStarted = false;
        matchInfoReceived = false;
        matchReceived = false;

        matchFillingFinishedOnce = false;

        videoCalledBefore = false;
        newsCalledBefore = false;
        scoresCalledBefore = false;
    }

    public void setPrefValue() {
        userAgent = pref.getString("userAgent", "");
        // Becomes "0" when no AnonymousKey is stored.
        id = String.valueOf(pref.getInt("AnonymousKey", 0));
        language = pref.getString("Language", "en");
        // Only the first comma-separated entry is used, e.g. "en,ko" gives "en"; locale below uses
        // the full string, e.g. "en" and "US" give "en-US".
        appLang = language.split(",")[0];
        country = pref.getString("Country", "");
        locale = language + "-" + country;
        excludeImage = pref.getBoolean("ExcludeImage", false);
        imageUsageLevel = pref.getInt("dataLevel", 0);
        notificationLevel = pref.getInt("notificationLevel", 1);
    }

    public void setInit() {
        standingsFragmentArgs = new Bundle();

        bus = ((AndroidApplication) getApplicationContext()).getBus();

        // The "vc" extra makes this cancel the notification whose id is the "index" extra, 0 by
        // default.
        if (getIntent().getStringExtra("vc") != null) {
            int index = getIntent().getIntExtra("index", 0);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(index);
        }

        // For infoType 2 the code becomes the sport type number; for sport 26 it gets "_pit" when
        // the position is starter or reliever, else "_bat" (a player not stored here too), e.g. "26_pit".
        if (infoType == 2) {
            category_cd = String.valueOf(infoSportType);

            if (infoSportType == 26) {
                // This local shadows the player field, which stays unchanged.
                Player player = realmPlayerSimplePresenter.getRealmPlayerSimpleByIdConverted(infoId, true, realm, appLang);
                if (player != null && player.getPosition() != null && (player.getPosition().equals("starter") || player.getPosition().equals("reliever"))) {
                    category_cd += "_pit";
                } else {
                    category_cd += "_bat";
                }
            }
        } else if (category_cd == null) {
            if (infoType != 5) {
                if (infoSportType == 1) {
                    category_cd = "fo";
                } else if (infoSportType == 26) {
                    category_cd = "bs";
                } else {
                    category_cd = "bk";
                }
            } else {
                category_cd = "";
            }
        }
        // infoType 5 gives 2, types 2 and 1 give 14, otherwise sport 1 gives 7 and the rest 2.
        if (infoType == 5) {
            defaultInterval = 2;
        } else if (infoType == 2) {
            defaultInterval = 14;
        } else if (infoType == 1) {
            defaultInterval = 14;
        } else if (infoSportType == 1) {
            defaultInterval = 7;
        } else {
            defaultInterval = 2;
        }

        feedItems = "12222";
        // Holds at most 10 events; when full, add throws and offer returns false.
        refreshFeedDataEventQueue = new ArrayBlockingQueue<>(10);

        // Used to turn dp into pixels, e.g. 25 dp at density 3.0 is 75 px.
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setInitComponentView() {
        // Nothing is bound without an open realm, so unbinder and fragmentManager stay null in
        // that case.
        if (realm != null && !realm.isClosed()) {
            unbinder = ButterKnife.bind(this);
            fragmentManager = getSupportFragmentManager();

            float screenDensity = getResources().getDisplayMetrics().density;
            // Screen height in dp, e.g. 1920 px / 3.0 = 640 dp, which matches neither branch below
            // and keeps the layout's own banner height.
            int height = (int) (getResources().getDisplayMetrics().heightPixels / screenDensity);

            RelativeLayout.LayoutParams bannerContainerLayoutParams;
            // resize the banner container for very tall or very short screens
            if (height > 720 && adType == 0) {
                bannerContainerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (90 * density));
                bannerContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mobvistaAdContainer.setLayoutParams(bannerContainerLayoutParams);
            } else if (height <= 400 && adType == 0) {
                bannerContainerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (32 * density));
                bannerContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mobvistaAdContainer.setLayoutParams(bannerContainerLayoutParams);
            }
            onUserPreferenceInfoReceived(realmUserPreferenceSimplePresenter.getUserPreferences(realm));
            if (!isFollowingATeamInThisMatch(matchTeam1Id, matchTeam2Id)) {
                updateUserPreferencePresenter.attachView(updateUserPreferenceView);
            }
        }
    }
    /**
     * Clears messagePosted and marks the download as started by this timer before it begins.
     */
    /**
     * messagePosted is cleared before the call because this run has already fired, so
     * startDownloadingMatchInfo has nothing to remove and can requeue itself. The flag marks the
     * call as a timed reload, which narrows when the full match is downloaded.
     */
	/**
	 * Both flags are set before the download starts, so that code can tell this reload came from
	 * the timer and not from the user.
	 */
    Runnable matchInfoOneMinuteReloadRunnable = new Runnable() {
        @Override
        public void run() {
            // Cleared first, since this run uses up the posted message.
            messagePosted = false;

            // Set before the download starts, to mark it as started by this runnable, so it can
            // tell a timed reload from one started by a resume. setOnResume resets it to false.
            reloadDownLoadInitiatedFromMyRunnable = true;
            startDownloadingMatchInfo();
        }
    };

    /**
     * An AsyncTask instance runs only once; executing it again throws. The caller must pass two
     * ints, the first for team 1 and the second for team 2.
     */
    AsyncTask<Integer, Void, Void> teamEmblemIntoBitmapAsyncTask = new AsyncTask<Integer, Void, Void>() {
        @Override
        protected Void doInBackground(Integer... integerArray) {
            int defaultImageId;
            // Sport 23 gets the basketball default, 26 the baseball default, and 1 or any other
            // value the football default.
            if (infoSportType == 1)
                defaultImageId = R.drawable.football_img;
            else if (infoSportType == 23)
                defaultImageId = R.drawable.basketball_img;
            else if (infoSportType == 26)
                defaultImageId = R.drawable.baseball_img;
            else
                defaultImageId = R.drawable.football_img;

            // Both bitmaps are 25 dp square, e.g. 75 x 75 px at density 3.0.
            matchTeam1ImageBitmapForSharing = UtilFuncs.loadTeamPlayerImageIntoBitmap(context, Utils.teamImageUrl(matchTeam1Id), integerArray[0], defaultImageId, excludeImage, (int) (25 * density), (int) (25 * density));
            matchTeam2ImageBitmapForSharing = UtilFuncs.loadTeamPlayerImageIntoBitmap(context, Utils.teamImageUrl(matchTeam2Id), integerArray[1], defaultImageId, excludeImage, (int) (25 * density), (int) (25 * density));

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Set on the UI thread only after both bitmaps are assigned in the background.
            matchTeam1And2ImageReceived = true;
        }

    };

    View.OnLayoutChangeListener keyboardAppearedListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                   int oldTop, int oldRight, int oldBottom) {
            // shows the ad again once the layout grows back, i.e. the keyboard got hidden.
            // Shows the ad again only when the view's bottom moves down, i.e. the layout grew.
            // A growing bottom edge means the keyboard closed, so the ad view is shown again.
            // Shrinking is ignored.
            if (oldBottom < bottom) { // keyboard disappeared
                showAdView();
            }

        }
    };
 // 0 == collapsed, 1 == expanded, 2 == in between
    Runnable redrawIfFailed = new Runnable() {
        @Override
        public void run() {
            // Uses the last offset values stored in the two fields, not values taken when it was
            // posted.
            redrawAfterAppbarOnOffsetChanged(absoluteOffsetChangedRateToRedraw, absoluteOffsetToRedraw);
        }
    };

    Runnable hideAdViewRunnable = new Runnable() {
        @Override
        public void run() {
            hideAdView();
        }
    };


    Runnable showAdViewRunnable = new Runnable() {
        @Override
        public void run() {
            showAdView();
        }
    };

    public void setHeaderView() {
        // Does nothing once realm is null or closed.
        if(realm==null || realm.isClosed())
            return;

        Bundle receivedBundle = null;
        Bundle standingsFragmentArgs = new Bundle();

        if (infoType == 5) {
            matchLeagueId=leagueId;
            // 164 dp in pixels, e.g. density 2.0 gives 328 px.
            int height = (int)(164*density);
            FrameLayout.LayoutParams matchHeaderViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,height);
            // Level 2 selects the header without images.
            if(imageUsageLevel==2){
                matchHeaderView= new MatchHeaderViewTextOnly(context,null);
            }else{
                matchHeaderView= new MatchHeaderViewFull(context,null);
            }
            matchHeaderView.setSportType(this.infoSportType);
            toolbarAndHeaderLayout.addView(matchHeaderView);

            appBarLayout.addOnOffsetChangedListener(this);

            // Runs once the header has been laid out. forumFragmentIndex -1 means there is no
            // forum page. Errors are ignored so that a forum fragment that is not yet created
            // cannot crash this.
            matchHeaderView.post(new Runnable() {
                @Override
                public void run() {
                    isMatchHeaderLaidOut=true;
                    if(forumFragmentIndex!=-1){
                        try{
                            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).showTextInputLayout();
                        }catch(Exception ignored){}
                    }

                }
            });



            // Only the match layout is expected to supply these nullable views and
            // toolbarAndHeaderLayout.
            compressedLeftTeamScore.setTypeface(robotoBold);
            compressedRightTeamScore.setTypeface(robotoBold);

            followThisEntityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.top_share));

            populateMatchHeaderView(imageUsageLevel);

            standingsFragmentArgs.putInt("infoType", 5);

            // category_cd is laid out as "team1Id,team2Id;statusType;leagueId;startDate"
            String []team1Team2StringAndMatchStartDateLeagueId = category_cd.split(";");
            // Both ids must be present and parse. A failed parse gives -1, which clears
            // team1AndTeam2InfoReceivedForMatch.
            String []team1Team2 = team1Team2StringAndMatchStartDateLeagueId[0].split(",");
            if(team1Team2.length==2){

                matchTeam1Id = UtilFuncs.parseIntReturnNegative1IfFailed(team1Team2[0]);
                matchTeam2Id = UtilFuncs.parseIntReturnNegative1IfFailed(team1Team2[1]);
                team1AndTeam2InfoReceivedForMatch =matchTeam1Id!=-1 && matchTeam2Id!=-1;
                if(team1AndTeam2InfoReceivedForMatch){
                    int homeTeamImgCacheVersion = 0;
                    int awayTeamImgCacheVersion = 0;

                    if(getIntent().getExtras()!=null){
                        homeTeamImgCacheVersion = getIntent().getExtras().getInt("homeTeamImgCacheVersion", 0);
                        awayTeamImgCacheVersion = getIntent().getExtras().getInt("awayTeamImgCacheVersion", 0);
                        preloadTeamEmblemsIntoBitmapForMatch(homeTeamImgCacheVersion,awayTeamImgCacheVersion);
                    }
                }
            }
            // Parts missing from the end leave their fields unchanged. matchLeagueId then keeps
            // leagueId, and the status and date keep their earlier values.
            if(team1Team2StringAndMatchStartDateLeagueId.length!=0){
                if(team1Team2StringAndMatchStartDateLeagueId.length>1){
                    matchStatusType = team1Team2StringAndMatchStartDateLeagueId[1];
                }
                if(team1Team2StringAndMatchStartDateLeagueId.length>2){
                    // A league part that does not parse gives 0, not leagueId.
                    matchLeagueId = UtilFuncs.parseIntReturn0IfFailed(team1Team2StringAndMatchStartDateLeagueId[2]);
                }
                if(team1Team2StringAndMatchStartDateLeagueId.length>3){
                    matchStartDate = team1Team2StringAndMatchStartDateLeagueId[3];
                }
            }
            // The home icon is removed unless the match is finished or starts more than a month
            // from now. A missing status or date counts as neither. The date check is a string
            // comparison, so matchStartDate must share the sortable format of
            // oneMonthLaterFromNowInString.
            if((matchStatusType==null || !matchStatusType.equals("finished"))
                    && (matchStartDate==null || !(matchStartDate.compareTo(DateUtilFuncs.oneMonthLaterFromNowInString())>0))){
                takeoutHomeIcon=true;
                if(team1AndTeam2InfoReceivedForMatch){
                    navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
                    colorFollowThisEntityIfTeam1OrTeam2FollowedInMatchDetail();

                }
            }
            receivedBundle= getIntent().getExtras();
            if(receivedBundle!=null) {
                final Bundle finalReceivedBundle = receivedBundle;
                // getInt returns 0 for a missing team id. Either id being 0 sets
                // uploadTeamLogoLater.
                matchHeaderView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String team1Score="";
                        String team2Score="";
                        try {
                            team1Score = finalReceivedBundle.getString("team1Score");
                        }catch(Exception e){

                        }
                        try{
                            team2Score = finalReceivedBundle.getString("team2Score");
                        }catch(Exception e){

                        }
                        int team1Id = finalReceivedBundle.getInt("team1Id");
                        int team2Id = finalReceivedBundle.getInt("team2Id");

                        int homeTeamImgCacheVersion = finalReceivedBundle.getInt("homeTeamImgCacheVersion", 0);
                        int awayTeamImgCacheVersion = finalReceivedBundle.getInt("awayTeamImgCacheVersion", 0);
                        String team1Name = finalReceivedBundle.getString("team1Name");
                        String team2Name = finalReceivedBundle.getString("team2Name");
                        status_type = (finalReceivedBundle.getString("status_type"));

                        uploadTeamLogoLater = false;
                        if(team1Id==0 || team2Id==0){
                            uploadTeamLogoLater=true;
                        }
                        drawMatchStatus(team1Score, team2Score, team1Id, team2Id, homeTeamImgCacheVersion, awayTeamImgCacheVersion, team1Name, team2Name, status_type, 0, 0, previewAvailable, reviewAvailable);

                    }
                },100);
            }
        }
    }

    public void setOnResume() {
        if(realm==null || realm.isClosed())
            return;

        // These flags are reset on every resume.
        admobAdViewLoaded=false;
        mobvistaAdViewLoaded=false;
        reloadDownLoadInitiatedFromMyRunnable=false;
        teamNamesEnteredInMatchDetailForumFragment=false;

        // The bus is registered only after a resume.
        if(isResumed){
            try {
                bus.register(this);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        if(detailedActivityViewPager!=null) {
            // Seeded with the current page so the first selection is compared against it.
            this.previousPageNum = detailedActivityViewPager.getCurrentItem();

            detailedActivityViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Acts only on a real page change. Leaving the match forum page refreshes the
                    // poll results and hides the keyboard and choices.
                    if (DetailedActivity.this.previousPageNum != position) {

                        sendPageMoveEvent(infoType, infoId, pageNumber(position, infoType, infoSportType, leagueCategory), leagueCategory, false);
                        if(DetailedActivity.this.infoType==5 && DetailedActivity.this.previousPageNum==DetailedActivity.this.forumFragmentIndex){
                            try{
                                ((DiscussionBoardFragment)myFragments[forumFragmentIndex]).getOrPostPollResultsFromTheServer(0, true,true, null,null,null);
                                hideKeyboard();
                                ((DiscussionBoardFragment)myFragments[forumFragmentIndex]).hideKeyboardAndChoicesLayout();
                            }catch(Exception ignored){}

                        }
                        // Must run last so the forum check above sees the page being left.
                        DetailedActivity.this.previousPageNum = position;
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        if(infoType==5) {
            if(isPollAndCommentsFragmentReady()){
                ((DiscussionBoardFragment)myFragments[forumFragmentIndex]).hideKeyboardAndChoicesLayout();
            }
            long now = new Date().getTime();
            // Matches refresh at most once a minute. If the last refresh was 20000 ms ago, the
            // else branch posts the reload for 60000 - 20000 = 40000 ms from now.
            if(lastRefreshTime+60000<now){
                startDownloadingMatchInfo();
            }else{
                // messagePosted keeps repeated resumes from queuing a second timed reload. The
                // runnable clears it again before downloading.
                if(!messagePosted){
                    messagePosted=true;
                    long difference = now - lastRefreshTime;
                    mHandler.postDelayed(matchInfoOneMinuteReloadRunnable,60000-difference);

                    // For matches the banner loads only when the timed reload is scheduled, not
                    // when the download starts at once.
                    loadAdBanner();
                }
            }
        }else{

            // Non-match details have no timed reload, so the banner loads straight away.
            loadAdBanner();
        }

    }

    /**
     * Builds the tab labels, the fragment array, the pager adapter and the index fields for the
     * current infoType and sport. The infoType values are 5 for a match, 0 for a league, 1 for a
     * team and 2 for a player. The sport codes are 1 for football, 23 for basketball and 26 for
     * baseball. In every branch, the label array passed to populateTabLayout must match
     * myFragments in length and order, because selecting tab i moves the pager to item i.
     * infoType, infoSportType, leagueCategory, infoId, pageNum, pushedContentId, appLang and
     * standingsFragmentArgs must all be set before this runs.
     */
    public void setFragment() {
        // When realm is null or closed, nothing is rebuilt. No tabs, adapter or mementos are
        // created, and pageNum keeps its raw push code.
        if (realm != null && !realm.isClosed()) {
            //for each type of information, set fragments based on the sport type
            if (infoType == 5) { //match info
                standingsFragmentArgs.putInt("infoType", 5);//for standings

                // This is built before the switch because the default branch uses these labels
                // too.
                footballMatchDetailsTabItems = new String[]{context.getString(R.string.WO328), context.getResources().getString(R.string.WO035), context.getResources().getString(R.string.WO037), context.getResources().getString(R.string.WO058), context.getResources().getString(R.string.WO046), context.getResources().getString(R.string.WO036), context.getResources().getString(R.string.WO038), context.getResources().getString(R.string.WO024)};
                switch (infoSportType) {
                    case 1: //football
                        timeLayoutTopEmptySpace.setVisibility(View.VISIBLE);
                        // The bottom spacer is null-checked and the top one is not, so only the
                        // bottom spacer can be absent from the layout.
                        if (timeLayoutBottomEmptySpace != null)
                            timeLayoutBottomEmptySpace.setVisibility(View.VISIBLE);
                        bsTimeTextView.setVisibility(View.GONE);

                        if (Utils.isOneOfTheFootballLeagueCategoriesWith7MatchPages(leagueCategory)) {
                            Timber.d("DetailedACtivityDoes it get here?");
                            populateTabLayout(detailedActivityTabLayout, footballMatchDetailsTabItems, robotoBold);
                            forumFragmentIndex = 0;
                            infoFragmentIndex = 1;
                            matchLineupFragmentIndex = 2;
                            matchFactsFragmentIndex = 3;
                            matchCommentaryFragmentIndex = 4;
                            matchStatsFragmentIndex = 5;
                            standingsFragmentIndex = 6;
                            videosFragmentIndex = 7;

                            // Eight pages in the order forum, info, lineup, facts, commentary,
                            // stats, standings, videos. This order must match
                            // footballMatchDetailsTabItems: index 4 (commentary) is paired with
                            // the fifth label.
                            myFragments = new Fragment[8];

                            // The discussion board gets the home and away team ids only after both
                            // are known. Otherwise it gets only the type, sport and id.
                            myFragments[forumFragmentIndex] = new DiscussionBoardFragment();
                            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setInfoTypeAndSport(infoType, infoSportType, infoId);
                            if (team1AndTeam2InfoReceivedForMatch)
                                ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setHomeAndAwayTeamId(matchTeam1Id, matchTeam2Id);
                            myFragments[infoFragmentIndex] = new MatchInfoFragment();
                            myFragments[matchLineupFragmentIndex] = new MatchLineupFootballFragment();
                            myFragments[matchFactsFragmentIndex] = new MatchFactsFoFragment();
                            myFragments[matchCommentaryFragmentIndex] = new MatchCommentaryFragment();
                            myFragments[matchStatsFragmentIndex] = new MatchStatsFoFragment();
                            myFragments[standingsFragmentIndex] = new StandingsFragment();
                            myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                            // Across this method, the second argument of
                            // setSpinnerAndFragmentIndices is -1 for scores, -2 for news, -3 for
                            // videos and 0 for transfers. Keep each kind of page on its own value.
                            // The 5 given to updateMatchOrCategoryInfo is the match infoType.
                            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(false);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).updateMatchOrCategoryInfo(infoId, 5, infoSportType);

                            fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);
                        } else if (Utils.isOneOfTheFootballLeagueCategoriesWithILFTTVMatchPages(leagueCategory)) {
                            footballMatchRegTabItems = new String[]{context.getString(R.string.WO328), context.getResources().getString(R.string.WO035), context.getResources().getString(R.string.WO037), context.getResources().getString(R.string.WO058), context.getResources().getString(R.string.WO038), context.getResources().getString(R.string.WO024)};

                            populateTabLayout(detailedActivityTabLayout, footballMatchRegTabItems, robotoBold);

                            forumFragmentIndex = 0;
                            infoFragmentIndex = 1;
                            matchLineupFragmentIndex = 2;
                            matchFactsFragmentIndex = 3;
                            standingsFragmentIndex = 4;
                            videosFragmentIndex = 5;

                            // -1 marks commentary and stats as absent in this six-page layout. The
                            // fields could otherwise still hold positions from an earlier layout,
                            // and the later push mapping and memento checks read them.
                            matchCommentaryFragmentIndex = -1;
                            matchStatsFragmentIndex = -1;

                            myFragments = new Fragment[6];
                            myFragments[forumFragmentIndex] = new DiscussionBoardFragment();
                            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setInfoTypeAndSport(infoType, infoSportType, infoId);
                            if (team1AndTeam2InfoReceivedForMatch)
                                ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setHomeAndAwayTeamId(matchTeam1Id, matchTeam2Id);
                            myFragments[infoFragmentIndex] = new MatchInfoFragment();
                            myFragments[matchLineupFragmentIndex] = new MatchLineupFootballFragment();
                            myFragments[matchFactsFragmentIndex] = new MatchFactsFoFragment();
                            myFragments[standingsFragmentIndex] = new StandingsFragment();
                            myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(false);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).updateMatchOrCategoryInfo(infoId, 5, infoSportType);

                            fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);

                        }


                        // A football match whose category passes neither test above ends up here.
                        // No labels, fragments or adapter are built for it in this call.
                        break;
                    // Basketball shows the time text view and hides both spacers, which is the
                    // reverse of football and baseball.
                    case 23: //basketball

                        timeLayoutTopEmptySpace.setVisibility(View.GONE);
                        if (timeLayoutBottomEmptySpace != null)
                            timeLayoutBottomEmptySpace.setVisibility(View.GONE);
                        bsTimeTextView.setVisibility(View.VISIBLE);
                        bsTimeTextView.setTypeface(robotoRegular);

                        forumFragmentIndex = 0;
                        infoFragmentIndex = 1;
                        matchFactsFragmentIndex = 2;
                        matchStatsFragmentIndex = 3;
                        standingsFragmentIndex = 4;
                        videosFragmentIndex = 5;
                        // The basketball match has no injuries page. matchLineupFragmentIndex and
                        // matchCommentaryFragmentIndex are not assigned in this branch.
                        injuriesFragmentIndex = -1;

                        basketballMatchDetailsTabItems = new String[]{context.getString(R.string.WO328), context.getResources().getString(R.string.WO035), context.getResources().getString(R.string.WO058), context.getResources().getString(R.string.WO036), context.getResources().getString(R.string.WO039), context.getResources().getString(R.string.WO024)};

                        populateTabLayout(detailedActivityTabLayout, basketballMatchDetailsTabItems, robotoBold);

                        myFragments = new Fragment[6];

                        myFragments[forumFragmentIndex] = new DiscussionBoardFragment();
                        ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setInfoTypeAndSport(infoType, infoSportType, infoId);
                        if (team1AndTeam2InfoReceivedForMatch)
                            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setHomeAndAwayTeamId(matchTeam1Id, matchTeam2Id);
                        myFragments[infoFragmentIndex] = new MatchInfoFragment();
                        myFragments[matchFactsFragmentIndex] = new MatchFactsBkFragment();
                        myFragments[matchStatsFragmentIndex] = new MatchStatsBkFragment();
                        myFragments[standingsFragmentIndex] = new StandingsFragment();
                        myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                        myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).updateMatchOrCategoryInfo(infoId, 5, infoSportType);
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(false);
                        fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);

                        break;
                    case 26: //baseball

                        timeLayoutTopEmptySpace.setVisibility(View.VISIBLE);
                        if (timeLayoutBottomEmptySpace != null)
                            timeLayoutBottomEmptySpace.setVisibility(View.VISIBLE);
                        bsTimeTextView.setVisibility(View.GONE);

                        // A full baseball match has seven pages, with injuries last to match the
                        // seventh label.
                        if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) { //7 pages Baseball Match Page
                            forumFragmentIndex = 0;
                            infoFragmentIndex = 1;
                            matchFactsFragmentIndex = 2;
                            matchStatsFragmentIndex = 3;
                            standingsFragmentIndex = 4;
                            videosFragmentIndex = 5;
                            injuriesFragmentIndex = 6;

                            baseballMatchDetailsTabItems = new String[]{context.getString(R.string.WO328), context.getResources().getString(R.string.WO035), context.getResources().getString(R.string.WO058), context.getResources().getString(R.string.WO036), context.getResources().getString(R.string.WO039), context.getResources().getString(R.string.WO024),  context.getResources().getString(R.string.WO047)};

                            populateTabLayout(detailedActivityTabLayout, baseballMatchDetailsTabItems, robotoBold);

                            myFragments = new Fragment[7];
                            myFragments[forumFragmentIndex] = new DiscussionBoardFragment();
                            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setInfoTypeAndSport(infoType, infoSportType, infoId);
                            if (team1AndTeam2InfoReceivedForMatch)
                                ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setHomeAndAwayTeamId(matchTeam1Id, matchTeam2Id);
                            myFragments[infoFragmentIndex] = new MatchInfoFragment();
                            myFragments[matchFactsFragmentIndex] = new MatchFactsBsFragment();
                            myFragments[matchStatsFragmentIndex] = new MatchStatsBsFragment();
                            myFragments[standingsFragmentIndex] = new StandingsFragment();
                            myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(false);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).updateMatchOrCategoryInfo(infoId, 5, infoSportType);
                            // Match pages pass false to setTeamInjury and team pages pass true.
                            // appLang must already be set, since it is copied into the fragment
                            // here.
                            myFragments[injuriesFragmentIndex] = new InjuriesFragment();
                            ((InjuriesFragment) myFragments[injuriesFragmentIndex]).setAppLang(appLang);
                            ((InjuriesFragment) myFragments[injuriesFragmentIndex]).setTeamInjury(false);

                            fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);
                        } else {
                            forumFragmentIndex = 0;
                            infoFragmentIndex = 1;
                            matchFactsFragmentIndex = 2;
                            // A regular baseball match has no stats or injuries page, so push code
                            // 103 maps to -1 below.
                            matchStatsFragmentIndex = -1;
                            standingsFragmentIndex = 3;
                            videosFragmentIndex = 4;
                            injuriesFragmentIndex = -1;

                            baseballMatchRegTabItems = new String[]{context.getString(R.string.WO328), context.getResources().getString(R.string.WO035), context.getResources().getString(R.string.WO058), context.getResources().getString(R.string.WO039), context.getResources().getString(R.string.WO024)};

                            populateTabLayout(detailedActivityTabLayout, baseballMatchRegTabItems, robotoBold);

                            myFragments = new Fragment[5];

                            myFragments[forumFragmentIndex] = new DiscussionBoardFragment();
                            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setInfoTypeAndSport(infoType, infoSportType, infoId);
                            if (team1AndTeam2InfoReceivedForMatch)
                                ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setHomeAndAwayTeamId(matchTeam1Id, matchTeam2Id);
                            myFragments[infoFragmentIndex] = new MatchInfoFragment();
                            myFragments[matchFactsFragmentIndex] = new MatchFactsBsFragment();
                            myFragments[standingsFragmentIndex] = new StandingsFragment();
                            myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(false);
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).updateMatchOrCategoryInfo(infoId, 5, infoSportType);

                            fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);
                        }
                        break;
                    // Any other sport code gets only the football match labels. myFragments and
                    // fragmentPagerAdapter are not built here, so they keep whatever they held
                    // before.
                    default:
                        populateTabLayout(detailedActivityTabLayout, footballMatchDetailsTabItems, robotoBold);
                        break;
                }

                //map pushed page codes to tab indices
                if (pageNum == 100) {
                    pageNum = infoFragmentIndex;
                } else if (pageNum == 101) {
                    pageNum = matchLineupFragmentIndex;
                } else if (pageNum == 102) {
                    pageNum = matchFactsFragmentIndex;
                } else if (pageNum == 103) {
                    pageNum = matchStatsFragmentIndex;
                } else if (pageNum == 105) {
                    pageNum = videosFragmentIndex;
                } else if (pageNum == 108) {
                    pageNum = forumFragmentIndex;
                }


                // Loading starts only after the adapter and every index field are in place.
                startDownloadingMatchInfo();

            } else if (infoType == 0) { //fragment for league
                // The standings bundle's infoType key is read by the standings fragment. It is
                // also read by the social fragment, which receives the same bundle.
                standingsFragmentArgs.putInt("infoType", 0);//for standings

                if (infoSportType == 1) { // football

                    if (Utils.isOneOfTheFootballLeagueCategoriesWith8TabDetailedPage(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO038),
                                context.getResources().getString(R.string.WO042),
                                context.getResources().getString(R.string.WO349),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};
                    } else if (Utils.isOneOfTheFootballLeagueCategoriesWith7TabDetailedPage(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO038),
                                context.getResources().getString(R.string.WO042),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};
                    } else if (Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTabDetailedPage(leagueCategory)) {
                        tabMenus = tabMenusForLimitedCoverageFootball();
                    } else if (Utils.isOneOfTheFootballLeagueCategoriesWithFTTabDetailedPage(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO038)};
                    } else {
                        // For a football league category none of the tests recognise, the page
                        // falls back to two tabs. The league id is logged with a non-fatal report.
                        // Any exception from the crash reporter is swallowed so that page setup
                        // still finishes.
                        tabMenus = new String[]{context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO038)};
                        try {

                            Crashlytics.log(Log.ERROR, "leagueId", Integer.toString(infoId));
                            Crashlytics.logException(new RuntimeException());
                        } catch (Exception ignored) {
                        }
                    }

                    // Only football leagues can lose the follow button. Baseball and basketball
                    // leagues keep it.
                    if (!Utils.isOneOfTheFollowableFootballLeagueCategories(leagueCategory)) {
                        removeFollowingsButton();
                    }

                } else if (infoSportType == 26) { // baseball
                    if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO039),
                                context.getResources().getString(R.string.WO042),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};
                    } else {
                        tabMenus = tabMenusForLimitedCoverageBaseball();
                    }

                } else {// basketball
                    // Every sport code other than 1 and 26 is treated as basketball here.
                    if (Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO039),
                                context.getResources().getString(R.string.WO042),
                                context.getResources().getString(R.string.WO349),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};

                    } else {
                        tabMenus = tabMenusForLimitedCoverageBasketball();
                    }
                }

                // There are three league layouts. 8-tab football and full basketball get eight
                // pages including transfers. 7-tab football and full baseball get seven pages
                // without transfers. Everything else goes to a helper that builds a limited
                // layout. In the eight-label lists, WO349 at position 4 is the label paired with
                // the transfer page.
                if (!Utils.isOneOfTheFootballLeagueCategoriesWith8TabDetailedPage(leagueCategory) && !Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory)) {
                    if (!Utils.isOneOfTheFootballLeagueCategoriesWith7TabDetailedPage(leagueCategory) && !Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) {
                        if (infoSportType == 1) {
                            if (Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTabDetailedPage(leagueCategory)) {
                                // The helper must fill myFragments and set standingsFragmentIndex
                                // to a filled slot, because the standings bundle is attached after
                                // it returns. It receives pageNum while it still holds the raw
                                // push code.
                                setUpRegFootballTabs(true, pageNum);
                            } else {
                                setUpLimitedCupFootballLeagueTabs();
                            }
                        } else if (infoSportType == 26) {
                            setUpLimitedCoverageBaseballTabs(true, pageNum);
                        } else {
                            setUpLimitedCoverageBasketballTabs(true);
                        }
                        myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    } else {
                        // The seven-page league layout has no transfer page, and
                        // transferFragmentIndex is not assigned here.
                        infoFragmentIndex = 0;
                        scheduleFragmentIndex = 1;
                        standingsFragmentIndex = 2;
                        leadersFragmentIndex = 3;
                        newsFragmentIndex = 4;
                        videosFragmentIndex = 5;
                        socialFragmentIndex = 6;

                        myFragments = new Fragment[7];
                        myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                        // dataType tells the info fragment what it shows: 0 for a league, 1 for a
                        // team, 2 for a player.
                        Bundle leagueInfoBundle = new Bundle();
                        leagueInfoBundle.putInt("dataType", 0);
                        myFragments[infoFragmentIndex].setArguments(leagueInfoBundle);
                        // In setIdsAndImageUsageLevel and setIds, the id goes in the first array
                        // slot for a league, the second for a team and the third for a player.
                        myFragments[scheduleFragmentIndex] = new ScoresFragment();
                        ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 0, category_cd);
                        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(new int[]{infoId}, null, null, null, false);
                        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
                        myFragments[standingsFragmentIndex] = new StandingsFragment();
                        myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                        myFragments[leadersFragmentIndex] = new LeagueLeadersFragment();
                        myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
                        // The pushed content id must be handed over while pageNum still holds the
                        // raw code. The mapping further down overwrites it with a tab index. Code
                        // 104 goes to the news page and 105 to the videos page.
                        if (pageNum == 104)
                            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                        myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
                        if (pageNum == 105)
                            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                        myFragments[socialFragmentIndex] = new SocialFragment();
                        // The social fragment gets the standings bundle, so it sees the same
                        // infoType value.
                        myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);
                    }
                } else {
                    infoFragmentIndex = 0;
                    scheduleFragmentIndex = 1;
                    standingsFragmentIndex = 2;
                    leadersFragmentIndex = 3;
                    transferFragmentIndex = 4;
                    newsFragmentIndex = 5;
                    videosFragmentIndex = 6;
                    socialFragmentIndex = 7;

                    myFragments = new Fragment[8];
                    myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                    Bundle leagueInfoBundle = new Bundle();
                    leagueInfoBundle.putInt("dataType", 0);
                    myFragments[infoFragmentIndex].setArguments(leagueInfoBundle);
                    myFragments[scheduleFragmentIndex] = new ScoresFragment();
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 0, category_cd);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(new int[]{infoId}, null, null, null, false);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
                    myFragments[standingsFragmentIndex] = new StandingsFragment();
                    myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    myFragments[leadersFragmentIndex] = new LeagueLeadersFragment();
                    myFragments[transferFragmentIndex] = new TransferFragment();
                    Bundle transferBundle = new Bundle();
                    transferBundle.putInt("sport", infoSportType);
                    ((TransferFragment) myFragments[transferFragmentIndex]).setArguments(transferBundle);
                    ((TransferFragment) myFragments[transferFragmentIndex]).setSpinnerAndFragmentIndices(transferFragmentIndex, 0);
                    myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
                    if (pageNum == 104)
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                    myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
                    if (pageNum == 105)
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                    myFragments[socialFragmentIndex] = new SocialFragment();
                    myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);
                }

                // On league pages the labels are set after the fragments. Only matching length and
                // order matter, not which is built first.
                populateTabLayout(detailedActivityTabLayout, tabMenus, robotoBold);

                fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);

                //map pushed page codes to tab indices
                if (pageNum == 104) {
                    pageNum = newsFragmentIndex;
                } else if (pageNum == 105) {
                    pageNum = videosFragmentIndex;
                } else if (pageNum == 106) {
                    pageNum = scheduleFragmentIndex;
                } else if (pageNum == 109) {
                    pageNum = standingsFragmentIndex;
                } else if (pageNum == 110) {
                    // If the transfer index is negative, push code 110 opens the first tab
                    // instead.
                    if (transferFragmentIndex >= 0)
                        pageNum = transferFragmentIndex;
                    else
                        pageNum = 0;
                }

                startRetrievingLeagueInfo(true);
            } else if (infoType == 1) { // team
                standingsFragmentArgs.putInt("infoType", 1);//for standings

                if (infoSportType == 1) { // football
                    if (Utils.isOneOfTheFootballLeagueCategoriesWith8TabTeamPage(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO043),
                                context.getResources().getString(R.string.WO038),
                                context.getResources().getString(R.string.WO349),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};
                    } else if (Utils.isOneOfTheFootballLeagueCategoriesWith7TabTeamPage(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO043),
                                context.getResources().getString(R.string.WO038),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};
                    } else {
                        // For other football categories, the team is looked up in realm. A
                        // national team (is_national > 0) gets six tabs without standings. A team
                        // missing from realm is treated as not national.
                        RealmTeamSimple currentRealmTeamSimple = realmTeamSimplePresenter.getRealmTeamSimpleById(infoId, realm);
                        if (currentRealmTeamSimple != null && currentRealmTeamSimple.getIs_national() > 0) {
                            tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                    context.getResources().getString(R.string.WO040),
                                    context.getResources().getString(R.string.WO043),
                                    context.getResources().getString(R.string.WO023),
                                    context.getResources().getString(R.string.WO024),
                                    context.getResources().getString(R.string.WO045)};
                            // This is only ever set to true, so it stays true for later calls on
                            // the same activity.
                            isNationalFoTeam = true;
                        } else if (Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTeamPage(leagueCategory)) {
                            // If the team is not national and this test also fails, tabMenus is
                            // not assigned here and keeps its previous value.
                            tabMenus = tabMenusForLimitedCoverageFootball();
                        }
                    }

                } else if (infoSportType == 26) { // baseball
                    if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO044),
                                context.getResources().getString(R.string.WO039),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO047),
                                context.getResources().getString(R.string.WO045)};
                    } else {
                        tabMenus = tabMenusForLimitedCoverageBaseball();
                    }

                } else {// basketball
                    if (Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory)) {
                        tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                                context.getResources().getString(R.string.WO040),
                                context.getResources().getString(R.string.WO044),
                                context.getResources().getString(R.string.WO038),
                                context.getResources().getString(R.string.WO349),
                                context.getResources().getString(R.string.WO023),
                                context.getResources().getString(R.string.WO024),
                                context.getResources().getString(R.string.WO045)};
                    } else {
                        tabMenus = tabMenusForLimitedCoverageBasketball();
                    }
                }

                populateTabLayout(detailedActivityTabLayout, tabMenus, robotoBold);

                // On team pages the roster sits at 2, ahead of standings at 3, matching the third
                // and fourth labels.
                if (Utils.isOneOfTheFootballLeagueCategoriesWith8TabTeamPage(leagueCategory)) {
                    infoFragmentIndex = 0;
                    scheduleFragmentIndex = 1;
                    standingsFragmentIndex = 3;
                    rosterFragmentIndex = 2;
                    transferFragmentIndex = 4;
                    newsFragmentIndex = 5;
                    videosFragmentIndex = 6;
                    injuriesFragmentIndex = -1;
                    socialFragmentIndex = 7;

                    myFragments = new Fragment[8];

                    myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                    Bundle teamInfoBundle = new Bundle();
                    teamInfoBundle.putInt("dataType", 1);
                    myFragments[infoFragmentIndex].setArguments(teamInfoBundle);
                    myFragments[scheduleFragmentIndex] = new ScoresFragment();
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
                    myFragments[standingsFragmentIndex] = new StandingsFragment();
                    myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    myFragments[rosterFragmentIndex] = new TeamRosterFragment();
                    myFragments[transferFragmentIndex] = new TransferFragment();
                    Bundle transferBundle = new Bundle();
                    transferBundle.putInt("sport", infoSportType);
                    ((TransferFragment) myFragments[transferFragmentIndex]).setArguments(transferBundle);
                    ((TransferFragment) myFragments[transferFragmentIndex]).setSpinnerAndFragmentIndices(transferFragmentIndex, 0);
                    myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 104)
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                    myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 105)
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                    myFragments[socialFragmentIndex] = new SocialFragment();
                    myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);
                } else if (!Utils.isOneOfTheFootballLeagueCategoriesWith7TabTeamPage(leagueCategory) && !Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory) && !Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) {
                    // These are teams without a full layout. The helpers build the fragments, and
                    // the standings bundle is attached afterwards. The national-team helper
                    // instead receives the bundle directly.
                    if (infoSportType == 1) {
                        if (isNationalFoTeam) {
                            setupNationalFootballTabs(standingsFragmentArgs, pageNum);
                        } else if (Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTeamPage(leagueCategory)) {
                            setUpRegFootballTabs(false, pageNum);
                            myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                        }
                    } else if (infoSportType == 26) {
                        setUpLimitedCoverageBaseballTabs(false, pageNum);
                        myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    } else {
                        setUpLimitedCoverageBasketballTabs(false);
                        myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    }
                } else if (infoSportType == 26) {
                    // A full baseball team has injuries at 6 and social at 7, matching WO047
                    // before WO045 in its labels. It has no transfer page, and
                    // transferFragmentIndex is not assigned here.
                    infoFragmentIndex = 0;
                    scheduleFragmentIndex = 1;
                    standingsFragmentIndex = 3;
                    rosterFragmentIndex = 2;
                    newsFragmentIndex = 4;
                    videosFragmentIndex = 5;
                    injuriesFragmentIndex = 6;
                    socialFragmentIndex = 7;
                    myFragments = new Fragment[8];
                    myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                    Bundle teamInfoBundle = new Bundle();
                    teamInfoBundle.putInt("dataType", 1);
                    myFragments[infoFragmentIndex].setArguments(teamInfoBundle);
                    myFragments[scheduleFragmentIndex] = new ScoresFragment();
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
                    myFragments[standingsFragmentIndex] = new StandingsFragment();
                    myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    myFragments[rosterFragmentIndex] = new TeamRosterFragment();
                    myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 104)
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                    myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 105)
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                    myFragments[injuriesFragmentIndex] = new InjuriesFragment();
                    ((InjuriesFragment) myFragments[injuriesFragmentIndex]).setAppLang(appLang);
                    ((InjuriesFragment) myFragments[injuriesFragmentIndex]).setTeamInjury(true);
                    myFragments[socialFragmentIndex] = new SocialFragment();
                    myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);
                } else if (infoSportType == 23) {
                    // A full basketball team has transfers at 4, paired with the WO349 label, and
                    // no injuries page.
                    infoFragmentIndex = 0;
                    scheduleFragmentIndex = 1;
                    standingsFragmentIndex = 3;
                    rosterFragmentIndex = 2;
                    transferFragmentIndex = 4;
                    newsFragmentIndex = 5;
                    videosFragmentIndex = 6;
                    injuriesFragmentIndex = -1;
                    socialFragmentIndex = 7;
                    myFragments = new Fragment[8];

                    myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                    Bundle teamInfoBundle = new Bundle();
                    teamInfoBundle.putInt("dataType", 1);
                    myFragments[infoFragmentIndex].setArguments(teamInfoBundle);
                    myFragments[scheduleFragmentIndex] = new ScoresFragment();
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
                    myFragments[standingsFragmentIndex] = new StandingsFragment();
                    myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    myFragments[rosterFragmentIndex] = new TeamRosterFragment();
                    myFragments[transferFragmentIndex] = new TransferFragment();
                    Bundle transferBundle = new Bundle();
                    transferBundle.putInt("sport", infoSportType);
                    myFragments[transferFragmentIndex].setArguments(transferBundle);
                    ((TransferFragment) myFragments[transferFragmentIndex]).setSpinnerAndFragmentIndices(transferFragmentIndex, 0);
                    myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 104)
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                    myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 105)
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                    myFragments[socialFragmentIndex] = new SocialFragment();
                    myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);
                } else {
                    // The remaining case is the 7-tab football team: seven pages, with no
                    // transfers or injuries.
                    infoFragmentIndex = 0;
                    scheduleFragmentIndex = 1;
                    standingsFragmentIndex = 3;
                    rosterFragmentIndex = 2;
                    newsFragmentIndex = 4;
                    videosFragmentIndex = 5;
                    injuriesFragmentIndex = -1;
                    socialFragmentIndex = 6;
                    myFragments = new Fragment[7];

                    myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                    Bundle teamInfoBundle = new Bundle();
                    teamInfoBundle.putInt("dataType", 1);
                    myFragments[infoFragmentIndex].setArguments(teamInfoBundle);
                    myFragments[scheduleFragmentIndex] = new ScoresFragment();
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
                    ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
                    myFragments[standingsFragmentIndex] = new StandingsFragment();
                    myFragments[standingsFragmentIndex].setArguments(standingsFragmentArgs);
                    myFragments[rosterFragmentIndex] = new TeamRosterFragment();
                    myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 104)
                        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                    myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
                    if (pageNum == 105)
                        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                    myFragments[socialFragmentIndex] = new SocialFragment();
                    myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);
                }

                fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);

                //map pushed page codes to tab indices
                if (pageNum == 104) {
                    pageNum = newsFragmentIndex;
                } else if (pageNum == 105) {
                    pageNum = videosFragmentIndex;
                } else if (pageNum == 107) {
                    if (injuriesFragmentIndex >= 0)
                        pageNum = injuriesFragmentIndex;
                }

                // If the transfer index is negative, push code 110 opens the first tab instead.
                if (pageNum == 110) {
                    if (transferFragmentIndex >= 0)
                        pageNum = transferFragmentIndex;
                    else
                        pageNum = 0;
                }

                startRetrievingTeamInfo(true);
            } else if (infoType == 2) { // individual player

                // The player's image cache version is read from realm first, so the preload uses
                // that version.
                int playerImageCacheVersion = realmPlayerSimplePresenter.getImageCacheVersionOnly(realm, infoId);

                preloadPlayerImageIntoBitmapListForSharing(infoId, infoSportType, playerImageCacheVersion);

                standingsFragmentArgs.putInt("infoType", 2);//for standings

                // A player page always has six pages and no standings page. The bundle still gets
                // infoType 2 because the social fragment reads it.
                infoFragmentIndex = 0;
                scheduleFragmentIndex = 1;
                personalStatFragmentIndex = 2;
                newsFragmentIndex = 3;
                videosFragmentIndex = 4;
                socialFragmentIndex = 5;

                tabMenus = new String[]{context.getResources().getString(R.string.WO035),
                        context.getResources().getString(R.string.WO040),
                        context.getResources().getString(R.string.WO036),
                        context.getResources().getString(R.string.WO023),
                        context.getResources().getString(R.string.WO024),
                        context.getResources().getString(R.string.WO045)};

                populateTabLayout(detailedActivityTabLayout, tabMenus, robotoBold);

                myFragments = new Fragment[6];

                myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
                Bundle teamInfoBundle = new Bundle();
                teamInfoBundle.putInt("dataType", 2);
                myFragments[infoFragmentIndex].setArguments(teamInfoBundle);

                myFragments[scheduleFragmentIndex] = new ScoresFragment();
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 2, category_cd);
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, null, new int[]{infoId}, null, false);
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);

                myFragments[personalStatFragmentIndex] = new PersonalStatsFragment();
                myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
                ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
                ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, null, new int[]{infoId}, null, false);
                if (pageNum == 104)
                    ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
                myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
                ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
                ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, null, new int[]{infoId}, null, false);
                if (pageNum == 105)
                    ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
                ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
                myFragments[socialFragmentIndex] = new SocialFragment();
                myFragments[socialFragmentIndex].setArguments(standingsFragmentArgs);

                fragmentPagerAdapter = new DetailedActivityFragmentPagerAdapter(fragmentManager, myFragments);

                //map pushed page codes to tab indices
                if (pageNum == 104) {
                    pageNum = newsFragmentIndex;
                } else if (pageNum == 105) {
                    pageNum = videosFragmentIndex;
                } else if (pageNum == 103) {
                    pageNum = personalStatFragmentIndex;
                }

                startRetrievingPlayerInfo(true);
            }

            // Selecting a tab moves the pager. The listener is replaced on every call, so only the
            // latest layout's positions apply.
            detailedActivityTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    detailedActivityViewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // This is sent after the push code has been mapped, so the event carries the resolved
            // tab index rather than the raw code.
            sendPageMoveEvent(infoType, infoId, pageNumber(pageNum, infoType, infoSportType, leagueCategory), leagueCategory, true);

            name.setTypeface(robotoRegular);

            // An ad request is built only when adType is 0; otherwise adRequest is left unchanged.
            if (adType == 0) {
                adRequest = new AdRequest.Builder()
                        .build();
            }

            // A memento is created for every index field that is not -1. A field that no branch
            // assigned in this call still holds its earlier value, 0 on a first call, so it counts
            // as present.
            if (scheduleFragmentIndex != -1) {
                scoresMemento = new ScoresMemento(String.valueOf(infoId), "", infoType);
            }
            if (videosFragmentIndex != -1) {
                // For a match, the video memento takes the id as its second argument. Every other
                // infoType passes it as the first.
                if (infoType == 5) {
                    videoMemento = new VideoMemento("", String.valueOf(infoId), infoType, false);
                } else {
                    videoMemento = new VideoMemento(String.valueOf(infoId), "", infoType, false);
                }
            }
            if (newsFragmentIndex != -1) {
                newsMemento = new VideoMemento(String.valueOf(infoId), "", infoType, false);
            }
            if (transferFragmentIndex != -1) {
                transferMemento = new TransferMemento();
            }
            if (forumFragmentIndex != -1) {
                // Team ids are added only when both are known, the same condition used for the
                // discussion board.
                pollAndCommentsMemento = new PollAndCommentsMemento(Utils.getInfoTypeString(infoType), String.valueOf(infoId));
                if (team1AndTeam2InfoReceivedForMatch)
                    pollAndCommentsMemento.setHomeAwayTeamId(matchTeam1Id, matchTeam2Id);
            }
        }
    }

    // this family of functions should be called only after the infoId variable gets set up right.
    public void setUpRegFootballTabs(boolean isThisLeague, int pageNum) {

        infoFragmentIndex = 0;
        scheduleFragmentIndex = 1;
        standingsFragmentIndex = 2;
        newsFragmentIndex = 3;
        videosFragmentIndex = 4;
        leadersFragmentIndex = -1;
        socialFragmentIndex = -1;
        rosterFragmentIndex = -1;
        injuriesFragmentIndex = -1;

        // The array length must equal the number of non-negative indices set above, which here are
        // 0 to 4.
        myFragments = new Fragment[5];
        myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
        myFragments[scheduleFragmentIndex] = new ScoresFragment();

        Bundle leagueInfoBundle = new Bundle();
        // When isThisLeague is true, the code uses dataType 0 and passes infoId in the first id
        // slot. Otherwise it uses dataType 1 and the second slot. The Bundle value, the
        // updateInfoId argument and the slot must agree. The spinner tags are -1 for schedule, -2
        // for news and -3 for videos in every setup.
        if (isThisLeague) {
            leagueInfoBundle.putInt("dataType", 0);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 0, category_cd);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(new int[]{infoId}, null, null, null, false);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
            myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
            // Only a pageNum of 104 hands pushedContentId to the news tab, and only 105 hands it
            // to the videos tab.
            if (pageNum == 104) ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
            if (pageNum == 105) ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
        } else {
            leagueInfoBundle.putInt("dataType", 1);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
            myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
            if (pageNum == 104) ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
            if (pageNum == 105) ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
        }
        // The info arguments are set after the branch so both paths share them. Standings is
        // created last, which fills index 2.
        myFragments[infoFragmentIndex].setArguments(leagueInfoBundle);
        myFragments[standingsFragmentIndex] = new StandingsFragment();
    }

    public void setUpLimitedCupFootballLeagueTabs() {
        infoFragmentIndex = -1;
        standingsFragmentIndex = 1;
        scheduleFragmentIndex = 0;
        leadersFragmentIndex = -1;
        newsFragmentIndex = -1;
        videosFragmentIndex = -1;
        socialFragmentIndex = -1;
        rosterFragmentIndex = -1;
        injuriesFragmentIndex = -1;

        // Two tabs: schedule at 0 and standings at 1, with no info tab.
        myFragments = new Fragment[2];
        myFragments[scheduleFragmentIndex] = new ScoresFragment();
        Bundle leagueInfoBundle = new Bundle();
        leagueInfoBundle.putInt("dataType", 0);
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 0, category_cd);
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(new int[]{infoId}, null, null, null, false);
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
        // World Cup qualifier leagues get their own standings fragment in the same slot.
        if (isLeagueWCQ(leagueCategory, infoType, infoId)) {
            myFragments[standingsFragmentIndex] = new WorldCupPrelimStandingFragment();
        } else {
            myFragments[standingsFragmentIndex] = new StandingsFragment();
        }
    }

    /**
     * Five titles, one per tab, in the order of the five-tab football indices. Adding or moving a
     * tab means changing both places.
     */
    public String[] tabMenusForLimitedCoverageFootball() {
        return new String[]{
                context.getResources().getString(R.string.WO035),
                context.getResources().getString(R.string.WO040),
                context.getResources().getString(R.string.WO038),
                context.getResources().getString(R.string.WO023),
                context.getResources().getString(R.string.WO024)
        };
    }

    public void setupNationalFootballTabs(Bundle socialFragmentArgs, int pageNum) {
        infoFragmentIndex = 0;
        scheduleFragmentIndex = 1;
        rosterFragmentIndex = 2;
        newsFragmentIndex = 3;
        videosFragmentIndex = 4;
        socialFragmentIndex = 5;

        // Six tabs. The social fragment receives the caller's bundle as its arguments.
        myFragments = new Fragment[6];
        myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
        Bundle teamInfoBundle = new Bundle();
        teamInfoBundle.putInt("dataType", 1);
        myFragments[infoFragmentIndex].setArguments(teamInfoBundle);
        myFragments[scheduleFragmentIndex] = new ScoresFragment();
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
        myFragments[rosterFragmentIndex] = new TeamRosterFragment();
        myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
        if (pageNum == 104) ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
        myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
        if (pageNum == 105) ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);

        myFragments[socialFragmentIndex] = new SocialFragment();
        myFragments[socialFragmentIndex].setArguments(socialFragmentArgs);
    }

    public void setUpLimitedCoverageBaseballTabs(boolean isThisLeague, int pageNum) {

        infoFragmentIndex = 0;
        scheduleFragmentIndex = 1;
        leadersFragmentIndex = -1;
        socialFragmentIndex = -1;
        injuriesFragmentIndex = -1;
        rosterFragmentIndex = -1;
        standingsFragmentIndex = 2;
        newsFragmentIndex = 3;
        videosFragmentIndex = 4;

        Bundle leagueInfoBundle = new Bundle();
        if (isThisLeague) {

            myFragments = new Fragment[5];
            myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
            myFragments[scheduleFragmentIndex] = new ScoresFragment();

            leagueInfoBundle.putInt("dataType", 0);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 0, category_cd);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(new int[]{infoId}, null, null, null, false);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
            myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
            if (pageNum == 104) ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
            if (pageNum == 105) ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);

        } else {
            myFragments = new Fragment[5];
            myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
            myFragments[scheduleFragmentIndex] = new ScoresFragment();

            leagueInfoBundle.putInt("dataType", 1);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
            myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
            if (pageNum == 104) ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
            if (pageNum == 105) ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);

        }
        myFragments[infoFragmentIndex].setArguments(leagueInfoBundle);
        myFragments[standingsFragmentIndex] = new StandingsFragment();
    }

    /**
     * Five titles in the baseball tab order: info, schedule, standings, news, videos.
     */
    public String[] tabMenusForLimitedCoverageBaseball() {
        return new String[]{
                context.getResources().getString(R.string.WO035),
                context.getResources().getString(R.string.WO040),
                context.getResources().getString(R.string.WO039),
                context.getString(R.string.WO023),
                context.getString(R.string.WO024)
        };
    }

    public void setUpLimitedCoverageBasketballTabs(boolean isThisLeague) {
        infoFragmentIndex = -1;
        scheduleFragmentIndex = 0;
        leadersFragmentIndex = -1;
        newsFragmentIndex = -1;
        videosFragmentIndex = -1;
        socialFragmentIndex = -1;
        rosterFragmentIndex = -1;
        injuriesFragmentIndex = -1;
        standingsFragmentIndex = 1;

        myFragments = new Fragment[2];
        myFragments[scheduleFragmentIndex] = new ScoresFragment();
        // isThisLeague chooses between type 0 with the first id slot and type 1 with the second
        // slot. No Bundle and no pushed content are used here.
        if (isThisLeague) {
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 0, category_cd);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(new int[]{infoId}, null, null, null, false);
        } else {
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
        }
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
        myFragments[standingsFragmentIndex] = new StandingsFragment();

    }

    /**
     * Two titles, schedule then standings, matching indices 0 and 1 of the basketball setup.
     */
    public String[] tabMenusForLimitedCoverageBasketball() {
        return new String[]{
                context.getResources().getString(R.string.WO040),
                context.getResources().getString(R.string.WO039)};
    }

    /**
     * The body runs at most once per setup: shouldJumpToPageNum is cleared at the end, so a second
     * call neither sets the adapter again nor adds a second tab listener. If the pager is null,
     * the flag stays set and a later call can still finish the job. Call it only after myFragments
     * and fragmentPagerAdapter exist.
     */
    public void setPagerAdapter() {
        if (shouldJumpToPageNum && detailedActivityViewPager != null) {
            detailedActivityViewPager.setAdapter(fragmentPagerAdapter);
            detailedActivityViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(detailedActivityTabLayout));
            // A nonzero pageNum is used directly as the pager position, so it must be a valid tab
            // index for the setup that built myFragments.
            if (pageNum != 0) {
                detailedActivityViewPager.setCurrentItem(pageNum);
            } else {
                // With no requested page, infoType 0 opens on the schedule tab and pageNum is
                // updated to match. Any other type stays on tab 0.
                if (infoType == 0) {
                    pageNum = scheduleFragmentIndex;
                    detailedActivityViewPager.setCurrentItem(scheduleFragmentIndex);
                }
            }

            shouldJumpToPageNum = false;
            if (preloadViewLayout != null) preloadViewLayout.setVisibility(View.GONE);
            if (detailedActivityTabLayout != null) detailedActivityTabLayout.setVisibility(View.VISIBLE);
            detailedActivityViewPager.setVisibility(View.VISIBLE);
            detailedActivityViewPager.postInvalidate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        // The resume message is sent 200 ms later. onDestroy removes this runnable, so a pending
        // post cannot fire after teardown.
        uiHandler.postDelayed(onResumeRunnable, 200);
    }

    @Override
    protected void onPause() {
        // The try block lets super.onPause still run if unregistering from the bus throws, for
        // example when this object was never registered.
        try {
            isResumed = false;
            bus.unregister(this);
            if (messagePosted) {
                messagePosted = false;
            }
            // The pending reload, ad load and share tasks are dropped so none of them run while
            // the activity is paused.
            if (mHandler != null) {
                mHandler.removeCallbacks(matchInfoOneMinuteReloadRunnable);
                mHandler.removeCallbacks(loadNativeAdRunnable);
                mHandler.removeCallbacks(waitForTeamImagesInMatchCards);

            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        try {
            // Only adType 0 uses the banner AdView, so it is torn down only in that case.
            if (adType == 0) {
                mAdView.removeAllViews();
                mAdView.destroy();
            }

            updateUserPreferencePresenter.destroy();

            // A null token removes every pending callback and message on mHandler, not just the
            // three named runnables.
            mHandler.removeCallbacksAndMessages(null);

            // The listener is removed only if it was attached, and the flag is reset so it is
            // never removed twice.
            if (keyboardListenersAttached) {
                rootLayout.removeOnLayoutChangeListener(keyboardAppearedListener);
                keyboardListenersAttached = false;
            }
            matchHeaderView.unbind();
            matchHeaderView = null;
            // toolbarAndHeaderLayout is nullable. Its own try keeps a failure here from skipping
            // unbinder.unbind.
            try{
                toolbarAndHeaderLayout.removeAllViews();
            } catch (Exception e){}

            unbinder.unbind();

        } catch (Exception ignored) {
        }

        // This sits outside the outer try, so uiHandler cleanup always runs even when the teardown
        // above throws partway through.
        if (uiHandler != null) {
            uiHandler.removeCallbacks(uiHandlerRunnable);
            uiHandler.removeCallbacks(onResumeRunnable);
            uiHandler = null;
        }

        // Clearing the runnables drops their references to this activity.
        uiHandlerRunnable=null;
        onResumeRunnable=null;

        super.onDestroy();
    }

    @OnClick(R.id.moveBack)
    public void moveBack(View view){
        onBackPressed();
    }

    @OnClick(R.id.navigateToMainActivity)
    public void navigateBack() {
        // When takeoutHomeIcon is set, the home button toggles following instead of leaving.
        if (takeoutHomeIcon) {
            changeFollowingStatus();
        } else {
            sendHomeButtonClickedLogEvent();
            // Cached bitmaps and runnables are released before the detailed activities are
            // cleared.
            clearAllCachedBitmapAndRunnablesBeforeExit();
            if( pref !=null){
                // Coming from a push without having reached the main screen, the ad parameters are
                // saved instead of the homeButtonClicked flag. commit writes synchronously, so the
                // value is stored before the activity stack is cleared.
                if (pref.getBoolean("EnteredFromPushButNotReachedMainPref", false))
                    pref.edit().putString("AdParamPref", adParamsInString()).commit();
                else
                    pref.edit().putBoolean("homeButtonClicked", true).commit();
            }


            moveBackClearingAllDetailedActivity();
        }
    }

    @OnClick(R.id.followingThis)
    public void rightMostButtonClicked() {
        // infoType 5 shares a match image. Every other type toggles following.
        if (infoType == 5) {
            createMatchBitmapToShare();
        } else {
            changeFollowingStatus();
        }
    }

    @Subscribe
    public void loadMoreData(LoadMoreDataEvent loadMoreDataEvent) {
        Bundle loadMoreDataEventBundle = loadMoreDataEvent.getBundle();
        int spinnerIndex = loadMoreDataEventBundle.getInt("spinner", 0);
        int fetchUpOrDown = loadMoreDataEventBundle.getInt("callType", 0);

        // The negative spinner codes pick the target list: -1 scores, -2 news, -3 videos, -4 saved
        // comments. A missing "spinner" reads as 0 and does nothing. Each case runs only if its
        // fragment is ready.
        if(spinnerIndex == -1 && isScoresFragmentReady()) {
            // callType -1 loads older data and 1 loads newer data. Any other value, including the
            // missing-key default 0, is ignored. The matching "done" flag is cleared before the
            // load starts.
            if(fetchUpOrDown == -1) {
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).setEndableListenerFetchUpDone(false);
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).loadMorePastData();
            } else if(fetchUpOrDown == 1) {
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).setEndableListenerFetchDownDone(false);
                ((ScoresFragment) myFragments[scheduleFragmentIndex]).loadMoreFutureData();
            }
        } else if(spinnerIndex == -2 && isNewsFragmentReady()) {
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).fetchMoreData();
        } else if(spinnerIndex == -3 && isVideoFragmentReady()) {
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).fetchMoreData();
        } else if (spinnerIndex == -4) {
            // Unlike the other cases, this one has no readiness check.
            showSavedCommentsOrDownloadMore(false, 0, "b", null);
        }
    }

    @Subscribe
    public void startAnotherActivityCalled(final StartAnotherActivityEvent startAnotherActivityEvent) {
        Intent startAnotherActivityIntent = new Intent(this, startAnotherActivityEvent.getClass1());
        final Bundle bundle = startAnotherActivityEvent.getBundle();

        // An event with request code 0 starts nothing.
        if(startAnotherActivityEvent.getRequestCode() != 0) {
            // 983 shares to Facebook and 984 through shareBitmap. This only works on a player page
            // (infoType 2), and any failure is dropped without a log.
            if (startAnotherActivityEvent.getRequestCode() == 983 || startAnotherActivityEvent.getRequestCode() == 984) {  //Recent Stat of player is to be shared
                if (infoType == 2) {
                    try {
                        PersonalStatsFragment personalStatsFragment = ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]);
                        Bitmap bmp;

                        // With no player image, the stat bitmap is built with a null image instead
                        // of being skipped.
                        if(getPlayerImageBitmapListForSharing()==null || getPlayerImageBitmapListForSharing().size()==0) {
                            bmp = personalStatsFragment.createRecentStatBitmap(null, player.getNameLocal(appLang));
                        } else
                            bmp = personalStatsFragment.createRecentStatBitmap(getPlayerImageBitmapListForSharing().get(0), player.getNameLocal(appLang));

                        if (bmp != null) {
                            if (startAnotherActivityEvent.getRequestCode() == 983) {
                                shareFacebook(null, bmp, 2, player.getId(), "P2", appLang);
                            } else {
                                shareBitmap(context, bmp, 2, player.getId(), "P2", appLang);
                            }
                        }
                    } catch (Exception ignore) {
                    }
                }
            } else if (startAnotherActivityEvent.getRequestCode() == 981 || startAnotherActivityEvent.getRequestCode() == 982) {    //Personal season stat of player is to be shared
                if (infoType == 2) {
                    try {
                        PersonalStatsFragment personalStatsFragment = ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]);
                        Bitmap bmp;

                        if(getPlayerImageBitmapListForSharing()==null || getPlayerImageBitmapListForSharing().size()==0) {
                            bmp = personalStatsFragment.createSeasonStatBitmap(null, player.getNameLocal(appLang));
                        } else
                            bmp = personalStatsFragment.createSeasonStatBitmap(getPlayerImageBitmapListForSharing().get(0), player.getNameLocal(appLang));

                        if (bmp != null) {
                            if (startAnotherActivityEvent.getRequestCode() == 981) {
                                shareFacebook(null, bmp, 2, player.getId(), "P1", appLang);
                            } else {
                                shareBitmap(context, bmp, 2, player.getId(), "P1", appLang);
                            }
                        }
                    } catch (Exception ignore) {
                    }
                }
            } else if (startAnotherActivityEvent.getRequestCode() == 979 || startAnotherActivityEvent.getRequestCode() == 980) {
                // Lineup sharing needs a match page (infoType 5): 979 shares to Facebook, 980
                // through shareBitmap. Failures are logged.
                if (infoType == 5) {
                    try {
                        MatchLineupFootballFragment lineupFootballFragment = ((MatchLineupFootballFragment) myFragments[matchLineupFragmentIndex]);
                        Bitmap bmp = lineupFootballFragment.createStartingLineupBitmap(matchTeam1ImageBitmapForSharing, matchTeam2ImageBitmapForSharing);

                        if (bmp != null) {

                            if (startAnotherActivityEvent.getRequestCode() == 979) {
                                shareFacebook(null, bmp, 5, match.getId(), "M1", appLang);
                            } else
                                shareBitmap(context, bmp, 5, match.getId(), "M1", appLang);
                        }
                    } catch (Exception e) {
                        Timber.e(e.toString());
                    }
                }
            } else if (startAnotherActivityEvent.getRequestCode() == 967) {
                String url = startAnotherActivityEvent.getBundle().getString("link");

                normetecAdClicked(url);
            } else if (startAnotherActivityEvent.getRequestCode() == 993 || startAnotherActivityEvent.getRequestCode() == 987 || (startAnotherActivityEvent.getRequestCode() == 992 && startAnotherActivityEvent.getBundle().getInt("infoType", 4)==4)) {  //show a warning popup before opening the video link
                View popupWindowView = createVideoWarningPopupView(context, bundle.getString("newsUrl"));
                videoWarningPopupWindow = new PopupWindow(popupWindowView);
                videoWarningPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                videoWarningPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                videoWarningPopupWindow.setOutsideTouchable(false);
                videoWarningPopupWindow.setBackgroundDrawable(null);
                videoWarningPopupWindow.showAtLocation(entireLayout, Gravity.CENTER, 0, 0);

                RelativeLayout popupVideoWarningButton = (RelativeLayout) popupWindowView.findViewById(R.id.popup_video_warning_button);
                popupVideoWarningButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These extras are written into the event's own bundle when the button is
                        // clicked, so "prev" and the ad params are the values current at that
                        // moment.
                        bundle.putString("prev", pref.getString("prev", ""));
                        bundle.putString("userId", id);
                        bundle.putString("ad", adParamsInString());

                        videoWarningPopupWindow.dismiss();
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(bundle.getString("newsUrl")));
                        try {
                            // The link opens only if some activity can handle it. That avoids the
                            // exception startActivityForResult throws when nothing matches, and
                            // the videos event is sent only in that case. Other failures go to
                            // Crashlytics.
                            List<ResolveInfo> list = getPackageManager().queryIntentActivities(browserIntent, 0);
                            if (list.size() > 0) {
                                sendVideosEvent(String.valueOf(bundle.getInt("idOfRelatedEntity", 0)), bundle.getInt("infoTypeOfRelatedEntity", -5), String.valueOf(bundle.getInt("content_id", 0)), bundle.getString("create_tmp", ""), bundle.getString("source", ""), "0", bundle.getString("prev", ""), bundle.getString("userId", "0"), adParamsInString());
                                startActivityForResult(browserIntent, startAnotherActivityEvent.getRequestCode());
                            }
                        } catch (Exception ex) {
                            Crashlytics.logException(ex);
                        }
                    }
                });

                // Tapping anywhere outside the warning button closes the popup without opening the
                // link.
                RelativeLayout restOfVideoWarningLayout = (RelativeLayout) popupWindowView.findViewById(R.id.restOfVideoWarningLayout);
                restOfVideoWarningLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoWarningPopupWindow.dismiss();
                    }
                });


            }
            else if (startAnotherActivityEvent.getRequestCode() == 971) {  //if this intent request is to start external browser
                // Code 971 opens the link directly, with no warning popup and no handler check.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(bundle.getString("newsUrl")));
                startActivityForResult(browserIntent, startAnotherActivityEvent.getRequestCode());
            } else {
                if (startAnotherActivityEvent.getRequestCode() == 994) {
                    // Without both team names the match forum is not opened.
                    if (leftTeamName.getText() == null || rightTeamName.getText() == null)
                        return;

                    startAnotherActivityIntent.putExtra("infoId", infoId);
                    startAnotherActivityIntent.putExtra("infoType", infoType);
                    startAnotherActivityIntent.putExtra("sportType", infoSportType);
                    startAnotherActivityIntent.putExtra("category_cd", category_cd);
                    startAnotherActivityIntent.putExtra("leagueCategory", leagueCategory);
                    startAnotherActivityIntent.putExtra("pageNum", forumFragmentIndex);

                    bundle.putString("status_type", status_type);

                    // For sport type 1 the left views hold team 1. For other sport types the left
                    // views hold team 2, so the keys are swapped to keep team1/team2 meaning the
                    // same teams for the started activity.
                    if (infoSportType == 1) {
                        bundle.putInt("team1Score", UtilFuncs.parseIntReturn0IfFailed(leftTeamScoreView.getText().toString()));
                        bundle.putInt("team2Score", UtilFuncs.parseIntReturn0IfFailed(rightTeamScoreView.getText().toString()));

                        bundle.putString("team1Name", leftTeamName.getText().toString());
                        bundle.putString("team2Name", rightTeamName.getText().toString());
                    } else {
                        bundle.putInt("team2Score", UtilFuncs.parseIntReturn0IfFailed(leftTeamScoreView.getText().toString()));
                        bundle.putInt("team1Score", UtilFuncs.parseIntReturn0IfFailed(rightTeamScoreView.getText().toString()));

                        bundle.putString("team2Name", leftTeamName.getText().toString());
                        bundle.putString("team1Name", rightTeamName.getText().toString());
                    }
                } else if(startAnotherActivityEvent.getRequestCode() == 992 && startAnotherActivityEvent.getBundle().getInt("infoType", 3) == 8) {
                    bundle.putString("locale", locale);
                }

                // The ad params must be serialized before the viewed-ads list is cleared, or the
                // bundle would carry an empty record.
                bundle.putString("ad", adParamsInString());
                getAdsViewed().clear();

                startAnotherActivityIntent.putExtras(bundle);
                startActivityForResult(startAnotherActivityIntent, startAnotherActivityEvent.getRequestCode());
            }
        }
    }


    @Subscribe
    public void createPopupEvent(CreatePopupEvent createPopupEvent) {
        createFilterCheckBoxesPopup();
    }


    public void createFilterCheckBoxesPopup() {
        try {
            int currentPageNumber = detailedActivityViewPager.getCurrentItem();
            int infoType;

            // Only the transfer page has a filter, and any other page returns with no popup. The
            // local infoType hides the field of the same name.
            if (currentPageNumber == transferFragmentIndex) {
                infoType = 8;
            } else {
                return;
            }

            populateFilterCheckBoxes(infoType);
        } catch (NullPointerException ne) {
            Timber.e(ne.toString());
        }
    }

    public void populateFilterCheckBoxes(final int infoType) {
        View v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_activity_detail_transfer_filter, null, false);

        RelativeLayout restOfTheChoicePopupView = (RelativeLayout) v.findViewById(R.id.restOfTheChoicePopupView);

        CardView choice = (CardView) v.findViewById(R.id.choices);
        // Touches on the card are consumed so they never reach restOfTheChoicePopupView, whose
        // click closes the popup. Taps on the option rows inside the card still reach their own
        // listeners first.
        choice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        choice_official_layout = (RelativeLayout) v.findViewById(R.id.choice_official_layout);
        choice_agreed_layout = (RelativeLayout) v.findViewById(R.id.choice_agreed_layout);
        choice_bid_layout = (RelativeLayout) v.findViewById(R.id.choice_bid_layout);
        choice_rumor_layout = (RelativeLayout) v.findViewById(R.id.choice_rumor_layout);

        choiceOfficialButton = (ImageView) v.findViewById(R.id.choice_official_button);
        choiceAgreedButton = (ImageView) v.findViewById(R.id.choice_agreed_button);
        choiceBidButton = (ImageView) v.findViewById(R.id.choice_bid_button);
        choiceRumorButton = (ImageView) v.findViewById(R.id.choice_rumor_button);

        choiceOfficial = (TextView) v.findViewById(R.id.choice_official);
        choiceAgreed = (TextView) v.findViewById(R.id.choice_agreed);
        choiceBid = (TextView) v.findViewById(R.id.choice_bid);
        choiceRumor = (TextView) v.findViewById(R.id.choice_rumor);

        choiceOfficial.setTypeface(robotoRegular);
        choiceAgreed.setTypeface(robotoRegular);
        choiceBid.setTypeface(robotoRegular);
        choiceRumor.setTypeface(robotoRegular);

        Float density = UtilFuncs.getDisplayDensity(getWindowManager().getDefaultDisplay());
        RelativeLayout.LayoutParams adjustedLayoutParams;
        // Wider card for "id", "vi" and "pt". At density 2.0 that is 250 px instead of 210 px. If
        // appLang is null this throws, and the NullPointerException catch in
        // createFilterCheckBoxesPopup logs it.
        if(appLang.equals("id") || appLang.equals("vi") || appLang.equals("pt"))
            adjustedLayoutParams = new RelativeLayout.LayoutParams((int) (density * 125f), RelativeLayout.LayoutParams.WRAP_CONTENT);
        else
            adjustedLayoutParams = new RelativeLayout.LayoutParams((int) (density * 105f), RelativeLayout.LayoutParams.WRAP_CONTENT);
        adjustedLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adjustedLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        // Top margin is 114 dp on API 23 and up, else 138 dp. At density 3.0 that is 342 px or 414
        // px.
        if (Build.VERSION.SDK_INT >= 23)
            adjustedLayoutParams.setMargins(0, (int)(density * 114f), (int)(density * 10f), 0);
        else
            adjustedLayoutParams.setMargins(0, (int)(density * 138f), (int)(density * 10f), 0);

        choice.setLayoutParams(adjustedLayoutParams);

        // The popup is shown on rootLayout, which must already be set or this throws.
        final PopupWindow transferFiltercheckBoxes = new PopupWindow(context);

        transferFiltercheckBoxes.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        transferFiltercheckBoxes.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        transferFiltercheckBoxes.setOutsideTouchable(false);
        transferFiltercheckBoxes.setBackgroundDrawable(null);
        transferFiltercheckBoxes.setContentView(v);
        transferFiltercheckBoxes.showAtLocation(rootLayout, Gravity.NO_GRAVITY, 0, 0);

        choice_official_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is redrawn with the negated flag and then the flag is flipped, so both
                // end up with the same new value.
                checkTransferChoices(choiceOfficial, choiceOfficialButton, !isChoiceOfficialShowing);
                isChoiceOfficialShowing = !isChoiceOfficialShowing;
            }
        });

        choice_bid_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTransferChoices(choiceBid, choiceBidButton, !isChoiceBidShowing);
                isChoiceBidShowing = !isChoiceBidShowing;
            }
        });

        choice_agreed_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTransferChoices(choiceAgreed, choiceAgreedButton, !isChoiceAgreedShowing);
                isChoiceAgreedShowing = !isChoiceAgreedShowing;
            }
        });

        choice_rumor_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTransferChoices(choiceRumor, choiceRumorButton, !isChoiceRumorShowing);
                isChoiceRumorShowing = !isChoiceRumorShowing;
            }
        });

        restOfTheChoicePopupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transferFiltercheckBoxes.dismiss();
            }
        });

        choiceOfficial.setText(context.getResources().getString(R.string.WO345));
        choiceAgreed.setText(context.getResources().getString(R.string.WO383));
        choiceBid.setText(context.getResources().getString(R.string.WO382));
        choiceRumor.setText(context.getResources().getString(R.string.WO344));

        if (infoType == 8) {
            // The default "1111" shows every filter as checked the first time, and it must match
            // the default read in dismissCheckBox.
            String transferChoice = pref.getString("transferPref", "1111");
            setChecked(transferChoice);
        }

        // Closing the popup by any route saves the current checkbox state through dismissCheckBox.
        transferFiltercheckBoxes.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissCheckBox(infoType);
            }
        });

        isFilterOpen = true;
    }

    public void checkTransferChoices(TextView tv, ImageView iv, boolean isChecked) {
        if (isChecked) {
            tv.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            iv.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.filter_check));
        } else {
            tv.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            iv.setImageDrawable(null);
        }
    }


    //Encodes the filter states as '1'/'0' in the order official, agreed, bid, rumor.
    public String getChecked() {
        // Builds one character per filter, in the order official, agreed, bid, rumor. For example,
        // official and rumor on with agreed and bid off gives "1001". setChecked and the
        // "transferPref" preference rely on this order.
        String strToReturn = "";

        if (isChoiceOfficialShowing)
            strToReturn += "1";
        else
            strToReturn += "0";

        if (isChoiceAgreedShowing)
            strToReturn += "1";
        else
            strToReturn += "0";

        if (isChoiceBidShowing)
            strToReturn += "1";
        else
            strToReturn += "0";

        if (isChoiceRumorShowing)
            strToReturn += "1";
        else
            strToReturn += "0";

        return strToReturn;
    }


    /**
     * Needs at least four characters or charAt throws. Position 0 is official, 1 agreed, 2 bid, 3
     * rumor, the same order getChecked writes. Any character other than '0' counts as checked, so
     * "1x01" turns on official, agreed and rumor. Each flag is set before its row is redrawn so
     * the flag and the row stay in step.
     */
    public void setChecked(String feedChoice) {
        if (feedChoice.charAt(0) == '0')
            isChoiceOfficialShowing = false;
        else
            isChoiceOfficialShowing = true;
        checkTransferChoices(choiceOfficial, choiceOfficialButton, isChoiceOfficialShowing);

        if (feedChoice.charAt(1) == '0')
            isChoiceAgreedShowing = false;
        else
            isChoiceAgreedShowing = true;
        checkTransferChoices(choiceAgreed, choiceAgreedButton, isChoiceAgreedShowing);

        if (feedChoice.charAt(2) == '0')
            isChoiceBidShowing = false;
        else
            isChoiceBidShowing = true;
        checkTransferChoices(choiceBid, choiceBidButton, isChoiceBidShowing);

        if (feedChoice.charAt(3) == '0')
            isChoiceRumorShowing = false;
        else
            isChoiceRumorShowing = true;
        checkTransferChoices(choiceRumor, choiceRumorButton, isChoiceRumorShowing);
    }

    public void dismissCheckBox(int infoType) {
        //infoType is basically the type of feed items here.
        String feedInfoToStore = getChecked();

        if (infoType == 8) {
            // The stored value is read before any write, so prevState is the state from before
            // this popup opened. With nothing stored, "1111" means all four filters are on.
            String prevState = pref.getString("transferPref", "1111");
            String feedPrefName = "transferPref";

            // The preference write and the notification happen only when the selection changed.
            // changeInTransferItems still runs every time and gets both the old and the new
            // string.
            if (!feedInfoToStore.equals(prevState)) {
                pref.edit().putString(feedPrefName, feedInfoToStore).apply();

                updateTransferPrefOfFeedCareTakerOfCertainInfoType(infoType, feedInfoToStore);
            }

            changeInTransferItems(prevState, feedInfoToStore);
        }
        // The flag is cleared only here, and this runs from the popup's dismiss listener.
        isFilterOpen = false;
    }

    public void updateTransferPrefOfFeedCareTakerOfCertainInfoType(int infoType, String feedInfoToStore){
        // The bounds and instanceof checks come before the cast. Only infoType 8 clears the
        // transfer tab and reloads it. Every other type does nothing.
        if (myFragments != null && myFragments.length > transferFragmentIndex && transferFragmentIndex>=0
                && myFragments[transferFragmentIndex] instanceof TransferFragment)
            if (infoType == 8){
                ((TransferFragment)myFragments[transferFragmentIndex]).removeEverything();
                // -2 is the value every first load or refresh passes in this class.
                downloadTransfer(transferFragmentIndex, true, -2);
            }
    }

    /**
     * Both strings need at least four characters, or charAt throws
     * StringIndexOutOfBoundsException. The result is always five characters, and the last one is a
     * fixed "0". For example, "1111" and "1101" give "33230".
     */
    private String changeInTransferItems(String previousFeedItems, String currentFeedItems){
        //1111 previousFeedItems
        //1101 currentFeedItems

        String change = "";

        for (int i = 0; i < 4; i++) {
            change += changeInEachItem(previousFeedItems.charAt(i), currentFeedItems.charAt(i));
        }


        change += "0";
        return change;
    }

    /**
     * Any character other than '0' counts as set, so '1' against '2' yields "3", the same as no
     * change.
     */
    private String changeInEachItem(char prev, char cur){
        //prev: 1 & cur: 0 => 2 (it was removed)
        //prev: 0 & cur: 1 => 4 (it was added)
        //prev: x & cur: x => 3 (no change)
        //prev: 0 & cur: 0 => 3 ("      "  )
        return (prev == cur)? "3" : ((prev == '0' && cur != '0')? "4" : ((prev != '0' && cur == '0')? "2" : "3"));
    }

    public boolean isScoresFragmentReady(){
        // Only -1 is checked, so scheduleFragmentIndex must be -1 or a valid index into
        // myFragments.
        return (myFragments != null && scheduleFragmentIndex != -1
                && myFragments[scheduleFragmentIndex] != null && myFragments[scheduleFragmentIndex].isResumed());
    }
    public boolean isScoresMementoReady(){
        return scoresMemento != null;
    }

    public void showSavedScoresOrDownloadMore(boolean isRefresh){
        if (isScoresMementoReady()){
            // When the memento is missing, nothing happens. A non-refresh call with saved items
            // redraws them without a request.
            if (!isRefresh
                    && !scoresMemento.getAllLeagueMatchesAndAds().isEmpty()){
                drawFixturesElements(false, scoresMemento.getAllLeagueMatchesAndAds(), -2);
            } else {
                downloadScores(true, -2, false);
            }
        }
    }

    public void downloadScores(boolean isThisRefresh, final int pastFutureOrOngoing, boolean isPartialUpdate){
        if (isScoresMementoReady()) {
            // While the memento's retrieving flag is set (it is set at 126), no second request is
            // sent. Instead the fragment's waiting state is ended, with true for -1 and false for
            // 1; any other value leaves it alone.
            if (!scoresMemento.isRetrievingNormalFeedItems()) {
                if (isThisRefresh && isScoresFragmentReady()) {
                    ((ScoresFragment)myFragments[scheduleFragmentIndex]).removeEverything();
                    ((ScoresFragment)myFragments[scheduleFragmentIndex]).removeAllTasksInTimer();
                }
                scoresMemento.setRetrievingNormalFeedItems(true);
                String timeOfLeagueMatchRequested;
                if (isThisRefresh) {
                    // A refresh requests from the first element of
                    // getStartAndEndLocalTimeInUTC2().
                    timeOfLeagueMatchRequested = DomainUtils.getStartAndEndLocalTimeInUTC2()[0];
                } else {
                    // Paging with -1 starts from the first league match time. Any other
                    // non-refresh value, 0 included, starts from the last league match time.
                    if (pastFutureOrOngoing == -1) {
                        timeOfLeagueMatchRequested = scoresMemento.getFirstLeagueMatchTime(false);
                    } else {
                        timeOfLeagueMatchRequested = scoresMemento.getLastLeagueMatchTime(false);
                    }
                }
                // The progress layout is shown before the request starts.
                showProgressLayout();
                matchesByIdPresenter.attachView(scoresShowInfoView);
                getDisposableManager().add(matchesByIdPresenter.showMatchesById(scoresMemento.getUserPrefIds(), scoresMemento.getMatchPrefs(), userAgent, id, locale,
                        false, timeOfLeagueMatchRequested, DateUtilFuncs.getTimeZone(), 0, "",pastFutureOrOngoing, infoType, isThisRefresh, scheduleFragmentIndex, false, false));
            } else {
                if (isScoresFragmentReady()) {
                    try {
                        if (pastFutureOrOngoing == -1) {
                            ((ScoresFragment)myFragments[scheduleFragmentIndex]).endWaiting(true);
                        } else if (pastFutureOrOngoing == 1) {
                            ((ScoresFragment)myFragments[scheduleFragmentIndex]).endWaiting(false);
                        }
                    } catch (Exception e){
                    }
                }
            }
        }
    }

    private void updateUnfilledTeamNames() {
    }

    private void removeAllLoadingScreens(){
        removeProgressLayoutOnlyRightAway();
    }

    public void drawFixturesElements(boolean isAfterGettingFeed2FromServer, List<VaryingInfo> infoListToSave, int pastFutureOrFirstCall) {
        if (detailedActivityViewPager != null && isScoresFragmentReady()) {
            ScoresFragment scoresFragmentToUpdate = ((ScoresFragment)myFragments[scheduleFragmentIndex]);
            if (isAfterGettingFeed2FromServer) {
                if (pastFutureOrFirstCall == -2) {
                    int numPastElements = scoresMemento.getNumPastElementsAndAds();
                    int numFutureElementAndAds = scoresMemento.getNumFutureElementsAndAds();
                    // Equals numPastElements. It is passed as its own argument to
                    // saveLeagueMatchesForTheFirstTime.
                    int numElementsUp = scoresMemento.getNumPastElementsAndAds();
                    boolean isLastMatchesOfDayIncluded = false;
                    // Runs only for the first scores draw after entering from a push with pageNum
                    // 106, and only when both past and future parts are non-empty. That makes
                    // indices numPastElements - 1 and numPastElements valid. Both entries must be
                    // LeagueMatch or the casts throw ClassCastException.
                    if (enteredFromPush && !scoresCalledBefore
                            && getIntent().getIntExtra("pageNum", 0) == 106
                            && numPastElements > 0
                            && numFutureElementAndAds > 0){
                        LeagueMatch lastLeagueMatchBeforeToday12am = (LeagueMatch) infoListToSave.get(numPastElements - 1);
                        Match lastMatchBefore12amToday = lastMatchInLeagueMatches(lastLeagueMatchBeforeToday12am);
                        String startTimeOfLastMatchBefore12amToday = null;
                        if (lastMatchBefore12amToday != null){
                            startTimeOfLastMatchBefore12amToday = lastMatchBefore12amToday.getStartdate();
                        }
                        LeagueMatch firstLeagueMatchAfterToday12am = (LeagueMatch) infoListToSave.get(numPastElements);
                        String startTimeOfLastFinishedMatchOfToday = null;
                        // Walks today's first league match in list order and stops at the first
                        // match that is null, has no status, or is "notstarted" or "inprogress".
                        // The start date kept is that of the last finished match before that stop.
                        for (int i = 0; i < firstLeagueMatchAfterToday12am.getMatches().size(); i++) {
                            Match ithMatchOfToday = firstLeagueMatchAfterToday12am.getMatches().get(i);
                            String statusTypeOfIthMatchOfToday = null;
                            if (ithMatchOfToday != null){
                                statusTypeOfIthMatchOfToday = ithMatchOfToday.getStatus_type();
                            }
                            if (ithMatchOfToday == null || statusTypeOfIthMatchOfToday == null || statusTypeOfIthMatchOfToday.equals("notstarted") || statusTypeOfIthMatchOfToday.equals("inprogress")) {
                                break;
                            } else {
                                startTimeOfLastFinishedMatchOfToday = ithMatchOfToday.getStartdate();
                            }
                        }
                        // When no match of that first league match had finished, the flag is true.
                        // Otherwise it is true only when the last finished match today started
                        // less than 12*60*60*1000 = 43,200,000 ms (12 h) after the last match
                        // before midnight. For example, 22:00 and then 09:00 is 11 h, so the flag
                        // is true. When the earlier start time is null, the flag stays false.
                        if (startTimeOfLastFinishedMatchOfToday == null){
                            isLastMatchesOfDayIncluded = true;
                        } else {
                            if (startTimeOfLastMatchBefore12amToday != null
                                    && DomainUtils.getDateFromUTCTimeString(startTimeOfLastFinishedMatchOfToday).getTime() - DomainUtils.getDateFromUTCTimeString(startTimeOfLastMatchBefore12amToday).getTime() < 12*60*60*1000) {
                                isLastMatchesOfDayIncluded = true;
                            }
                        }
                    }
                    scoresFragmentToUpdate.saveLeagueMatchesForTheFirstTime(infoListToSave, scoresMemento.getNumPastElementsAndAds(), scoresMemento.getNumFutureElementsAndAds(), numElementsUp, isLastMatchesOfDayIncluded, true);

                    // Set after the first full draw so the push-landing check above is evaluated
                    // only once per activity.
                    scoresCalledBefore = true;
                } else {
                    int numPastElementsAdded = 0;
                    int numFutureElementsAdded = 0;
                    // A paging result adds all of its items to the past side when the value is -1,
                    // and to the future side otherwise.
                    if (pastFutureOrFirstCall == -1){
                        numPastElementsAdded = infoListToSave.size();
                    } else {
                        numFutureElementsAdded = infoListToSave.size();
                    }
                    scoresFragmentToUpdate.saveMoreLeagueMatches(infoListToSave, scoresMemento.isNoMorePastElements(), scoresMemento.isNoMoreFutureElements(), isAfterGettingFeed2FromServer, pastFutureOrFirstCall, numPastElementsAdded, numFutureElementsAdded, false);
                }
            } else if (infoListToSave.size() != scoresFragmentToUpdate.getAllOriginal().size()) {
                scoresFragmentToUpdate.saveLeagueMatchesForTheFirstTime(scoresMemento.getAllLeagueMatchesAndAds(), scoresMemento.getNumPastElementsAndAds(), scoresMemento.getNumFutureElementsAndAds(), scoresMemento.getNumPastElementsAndAds(), false, true);
            }
        }
    }

    private List<Match> matchesInLeagueMatch(LeagueMatch leagueMatch){
        return (leagueMatch != null) ? leagueMatch.getMatches() : null;
    }

    private Match ithMatchInLeagueMatches(LeagueMatch leagueMatch, int i){
        List<Match> matchList = matchesInLeagueMatch(leagueMatch);
        // Returns null for a null league match, a null match list, or i at or past the end of the
        // list.
        return (matchList != null && matchList.size() > i) ? matchList.get(i) : null;
    }

    private Match lastMatchInLeagueMatches(LeagueMatch leagueMatch){
        List<Match> matchList = matchesInLeagueMatch(leagueMatch);
        // Returns null for an empty match list as well as for a null one.
        return (matchList != null && !matchList.isEmpty()) ? matchList.get(matchList.size() - 1) : null;
    }

    private String statusTypeOfFirstMatchInLeagueMatches(LeagueMatch leagueMatch){
        Match first = ithMatchInLeagueMatches(leagueMatch, 0);
        return (first != null) ? first.getStatus_type() : null;
    }

    public void drawFixturesElementsForPartialUpdate(List<VaryingInfo> infoListToSave, List<Integer> indicesToUpdate) {
    }

    // Video
    public boolean isVideoFragmentReady(){
        return (myFragments != null && videosFragmentIndex != -1
                && myFragments[videosFragmentIndex] != null
                && myFragments[videosFragmentIndex].isResumed());
    }
    public boolean isVideoMementoReady(){
        return videoMemento != null;
    }

    public void showSavedVideosOrDownloadMore(int fragmentIndex, boolean isRefresh, int pastFutureOrOngoing){
        if (isVideoMementoReady()
                && isVideoFragmentReady()) {
            // Saved items are used only when this is not a refresh, the memento list is non-empty,
            // and its size equals the fragment's valid item count. Any mismatch falls through to a
            // full refresh from the current time.
            if (! (isRefresh
                    || videoMemento.getSavedVaryingInfo().isEmpty()
                    || (videoMemento.getSavedVaryingInfo().size() != ((VideosAndNewsFragment) myFragments[fragmentIndex]).getValidItemCount()))) {
                // -1 still goes to the network, fetching older items from the memento's last feed
                // time without clearing anything.
                if (pastFutureOrOngoing == -1) {
                    downloadVideo(fragmentIndex, false, pastFutureOrOngoing);
                } else {
                    Date currentTime = new Date();
                    // Unlike transfer, videos and news only log the age of the saved list and then
                    // draw it whatever that age is.
                    Date lastRefreshedTime = DomainUtils.getDateFromUTCTimeString(videoMemento.getLastRefreshedTime());
                    long currentTimeLong = currentTime.getTime();
                    long lastRefreshedTimeLong = lastRefreshedTime.getTime();
                    Timber.d("timeDiff" +String.valueOf(currentTimeLong - lastRefreshedTimeLong));
                    drawVideoElements(videosFragmentIndex, false, videoMemento.getSavedVaryingInfo(), -2);
                }
            } else {
                downloadVideo(fragmentIndex, true, -2);
            }
        }
    }

    public void downloadVideo(int fragmentIndex, boolean isThisRefresh, int pastFutureOrOngoing){
        if (isVideoMementoReady()) {
            if (isVideoFragmentReady()){
                // Clearing the fragment and memento happens only while the fragment is ready. The
                // request below is sent even when it is not.
                if (isThisRefresh){
                    ((VideosAndNewsFragment)myFragments[fragmentIndex]).removeEverything();
                    ((VideosAndNewsFragment)myFragments[fragmentIndex]).removeAllTasksInTimer();
                    videoMemento.removeAllPreviouslySavedVaryingInfo();
                }
            }
            videoListPresenter.attachView(videosShowInfoView);
            String timeOfVideoRequested;
            if (isThisRefresh) {
                timeOfVideoRequested = DomainUtils.getUTCTimeStringFromDate(new Date());
            } else {
                timeOfVideoRequested = videoMemento.getLastFeedTime();
            }
            int usType;
            // usType is 1 only for infoType 5 and 0 for every other type.
            if (infoType == 5){
                usType = 1;
            } else {
                usType = 0;
            }
            int landingMatchId = 0;
            // The landing match id comes from the "content" extra, defaulting to 0. It is sent
            // only on the first video load after a push with pageNum 105; any other load sends 0.
            if (!videoCalledBefore
                    && enteredFromPush
                    && getIntent().getIntExtra("pageNum", 0) == 105){
                landingMatchId = getIntent().getIntExtra("content", 0);
            }
            showProgressLayout();
            // The retrieving flag is set before the request is added to the disposables.
            videoMemento.setRetrievingAtTheMoment(true);
            getDisposableManager().add(videoListPresenter.getVideoList(videoMemento.getUserPrefIds(), videoMemento.getMatchIds(), userAgent, id, locale,
                    true, videoMemento.getUserPrefInfoType(), timeOfVideoRequested, DateUtilFuncs.getTimeZone(), usType, landingMatchId, fragmentIndex, pastFutureOrOngoing));
        }
    }

    /**
     * From the memento, the fragment is redrawn when it is empty, or when its original list is
     * neither the same size nor exactly one longer. For example, memento 10 with fragment 11 keeps
     * the fragment as is, while fragment 12 redraws it.
     */
    public void drawVideoElements(int videosFragmentIndex, boolean isThisFromServer, List<VaryingInfo> infoListToSave, int pastFutureOrFirstCall) {
        if (isVideoFragmentReady() && isVideoFragmentReady()) {
            VideosAndNewsFragment videosAndNewsFragmentToUpdate = ((VideosAndNewsFragment) myFragments[videosFragmentIndex]);
            // -5 goes to error handling before isThisFromServer is looked at, so the list is
            // ignored in that case.
            if (pastFutureOrFirstCall == -5) {
                videosAndNewsFragmentToUpdate.handleError();
            } else if (isThisFromServer) {
                if (pastFutureOrFirstCall == -2) {
                    videosAndNewsFragmentToUpdate.saveVaryingInfoForTheFirstTime(infoListToSave, videoMemento.isIncludeLanding());
                } else {
                    videosAndNewsFragmentToUpdate.saveMoreVaryingInfo(infoListToSave);
                }
            } else {
                // redraw from the memento unless the fragment already shows the same list
                if (videosAndNewsFragmentToUpdate.isEmpty()
                        || (infoListToSave.size() != videosAndNewsFragmentToUpdate.getAllOriginal().size()
                        && infoListToSave.size() != videosAndNewsFragmentToUpdate.getAllOriginal().size() - 1)) {
                    videosAndNewsFragmentToUpdate.saveVaryingInfoForTheFirstTime(videoMemento.getSavedVaryingInfo(), videoMemento.isIncludeLanding());
                }
            }
        }
    }

    // Transfer
    public boolean isTransferFragmentReady(){
        return (myFragments != null && transferFragmentIndex != -1
                && myFragments[transferFragmentIndex] != null
                && myFragments[transferFragmentIndex].isResumed());
    }
    public boolean isTransferMementoReady(){
        return transferMemento != null;
    }

    public void showSavedTransferOrDownloadMore(int fragmentIndex, boolean isRefresh, int pastFutureOrOngoing){
        if (isTransferMementoReady()
                && isTransferFragmentReady()) {
            if (! (isRefresh
                    || transferMemento.getSavedVaryingInfo().isEmpty()
                    || (transferMemento.getSavedVaryingInfo().size() != ((TransferFragment) myFragments[fragmentIndex]).getValidItemCount()))) {
                if (pastFutureOrOngoing == -1) {
                    downloadTransfer(fragmentIndex, false, pastFutureOrOngoing);
                } else {
                    Date currentTime = new Date();
                    Date lastRefreshedTime = DomainUtils.getDateFromUTCTimeString(transferMemento.getLastRefreshedTime());
                    long currentTimeLong = currentTime.getTime();
                    long lastRefreshedTimeLong = lastRefreshedTime.getTime();
                    Timber.d("timeDiff" +String.valueOf(currentTimeLong - lastRefreshedTimeLong));
                    // The saved transfer list is reused for at most 30*60*1000 = 1,800,000 ms. For
                    // example, if it was last refreshed at 10:00, a call at 10:31 clears it and
                    // reloads from the current time.
                    if (currentTimeLong > 30 * 60 * 1000 + lastRefreshedTimeLong) {
                        if (isTransferFragmentReady()){
                            ((TransferFragment) myFragments[transferFragmentIndex]).removeEverything();
                            ((TransferFragment) myFragments[transferFragmentIndex]).removeAllTasksInTimer();
                        }
                        downloadTransfer(transferFragmentIndex, true, -2);
                    } else {
                        drawTransferElements(transferFragmentIndex, false, transferMemento.getSavedVaryingInfo(), -2);
                    }
                }
            } else {
                downloadTransfer(fragmentIndex, true, -2);
            }
        }
    }

    public void downloadTransfer(int fragmentIndex, boolean isThisRefresh, int pastFutureOrOngoing){
        if (isTransferMementoReady()) {
            if (isTransferFragmentReady()){
                if (isThisRefresh){
                    ((TransferFragment)myFragments[fragmentIndex]).removeEverything();
                    ((TransferFragment)myFragments[fragmentIndex]).removeAllTasksInTimer();
                    transferMemento.removeAllPreviouslySavedVaryingInfo();
                }
            }
            String timeOfTransferRequested;
            if (isThisRefresh) {
                timeOfTransferRequested = DomainUtils.getUTCTimeStringFromDate(new Date());
            } else {
                timeOfTransferRequested = transferMemento.getLastFeedTime();
            }
            int landingPlayerId = 0;
            // Same rule as for videos, with pageNum 110. The boolean argument at 400 repeats this
            // condition, so the flag and landingPlayerId always agree.
            if (!transferCalledBefore
                    && enteredFromPush
                    && getIntent().getIntExtra("pageNum", 0) == 110){
                landingPlayerId = getIntent().getIntExtra("content", 0);
            }
            // Falls back to "1111" when nothing is stored. It is the same four-character form that
            // changeInTransferItems reads.
            String transferItems = pref.getString("transferPref", "1111");
            showProgressLayout();
            transferMemento.setRetrievingAtTheMoment(true);
            transferListPresenter.attachView(transferShowInfoView);
            getDisposableManager().add(transferListPresenter.getTransferList(infoType, infoId, userAgent, id, locale, timeOfTransferRequested, "",
                    enteredFromPush && !transferCalledBefore && getIntent().getIntExtra("pageNum", 0) == 110, landingPlayerId, transferItems, fragmentIndex, pastFutureOrOngoing));
        }
    }

    public void drawTransferElements(int fragmentIndex, boolean isThisFromServer, List<VaryingInfo> infoListToSave, int pastFutureOrFirstCall) {
        if (isTransferFragmentReady() && isTransferFragmentReady()) {
            TransferFragment transferFragmentToUpdate = ((TransferFragment) myFragments[fragmentIndex]);
            if (pastFutureOrFirstCall == -5) {
                transferFragmentToUpdate.handleError();
            } else if (isThisFromServer) {
                if (pastFutureOrFirstCall == -2) {
                    transferFragmentToUpdate.saveVaryingInfoForTheFirstTime(infoListToSave, transferMemento.isIncludeLanding());
                } else {
                    transferFragmentToUpdate.saveMoreVaryingInfo(infoListToSave);
                }
            } else {
                // redraw from the memento unless the fragment already shows the same list
                if (transferFragmentToUpdate.isEmpty()
                        || (infoListToSave.size() != transferFragmentToUpdate.getAllOriginal().size()
                        && infoListToSave.size() != transferFragmentToUpdate.getAllOriginal().size() - 1)) {
                    transferFragmentToUpdate.saveVaryingInfoForTheFirstTime(transferMemento.getSavedVaryingInfo(), transferMemento.isIncludeLanding());
                }
            }
        }
    }

    // News
    public boolean isNewsFragmentReady(){
        return (myFragments != null && newsFragmentIndex != -1
                && myFragments[newsFragmentIndex] != null
                && myFragments[newsFragmentIndex].isResumed());
    }
    public boolean isNewsMementoReady(){
        return newsMemento != null;
    }

    /**
     * Same rules as for videos, using the news memento, downloadNews and drawNewsElements.
     */
    public void showSavedNewsOrDownloadMore(int fragmentIndex, boolean isRefresh, final int pastFutureOrOngoing){
        if (isNewsMementoReady()
                && isNewsFragmentReady()) {
            if (! (isRefresh
                    || newsMemento.getSavedVaryingInfo().isEmpty()
                    || (newsMemento.getSavedVaryingInfo().size() != ((VideosAndNewsFragment) myFragments[fragmentIndex]).getValidItemCount()))) {
                if (pastFutureOrOngoing == -1) {
                    downloadNews(fragmentIndex, false, pastFutureOrOngoing);
                } else {
                    Date currentTime = new Date();
                    Date lastRefreshedTime = DomainUtils.getDateFromUTCTimeString(newsMemento.getLastRefreshedTime());
                    long currentTimeLong = currentTime.getTime();
                    long lastRefreshedTimeLong = lastRefreshedTime.getTime();
                    Timber.d("timeDiff" +String.valueOf(currentTimeLong - lastRefreshedTimeLong));
                    drawNewsElements(fragmentIndex, false, newsMemento.getSavedVaryingInfo(), -2);
                }
            } else {
                downloadNews(fragmentIndex, true, -2);
            }
        }
    }

    /**
     * News
     */

    public void downloadNews(int newsAndVideosAndPollAndCommentFragmentIndex, boolean fromOutsideLifeCycleMethods,
                             int refreshCallDuePastOrFutureCounts) {
        if (newsMemento != null) {
            // A refresh from outside the lifecycle clears the fragment, its timer tasks and the
            // saved info, so the response replaces the list instead of extending it.
            if (fromOutsideLifeCycleMethods && isNewsFragmentReady()) {
                ((VideosAndNewsFragment) myFragments[newsAndVideosAndPollAndCommentFragmentIndex]).removeEverything();
                ((VideosAndNewsFragment) myFragments[newsAndVideosAndPollAndCommentFragmentIndex]).removeAllTasksInTimer();

                newsMemento.removeAllPreviouslySavedVaryingInfo();
            }

            String timeOfNewsRequested;
            // A refresh asks from the current UTC time, while lifecycle calls continue from the
            // last feed time held in the memento.
            if (fromOutsideLifeCycleMethods) {
                timeOfNewsRequested = DomainUtils.getUTCTimeStringFromDate(new Date());
            } else {
                timeOfNewsRequested = newsMemento.getLastFeedTime();
            }

            int forLanding = 0;
            // The "content" extra is sent as forLanding only on the first news call after entering
            // from a push with pageNum 104; otherwise forLanding is 0.
            if (!newsCalledBefore && enteredFromPush) {
                if (getIntent().getIntExtra("pageNum", 0) == 104) {
                    forLanding = getIntent().getIntExtra("content", 0);
                }
            }

            showProgressLayout();

            newsMemento.setRetrievingAtTheMoment(true);

            newsListPresenter.attachView(newsShowInfoView);
            getDisposableManager().add(newsListPresenter.getNewsList(newsMemento.getUserPrefIds(),
                    userAgent, id, locale, true, newsMemento.getUserPrefInfoType(),
                    timeOfNewsRequested, DateUtilFuncs.getTimeZone(), 0, forLanding,
                    newsAndVideosAndPollAndCommentFragmentIndex, refreshCallDuePastOrFutureCounts));
        }
    }

    public void drawNewsElements(int newsFragmentIndex, boolean isThisFromServer, List<VaryingInfo>
            infoListToSave, int pastOrFutureCall) {
        if (isNewsFragmentReady() && isNewsMementoReady()) {
            final VideosAndNewsFragment newsFragmentToUpdate = (VideosAndNewsFragment) myFragments[newsFragmentIndex];

            // -5 signals an error and -2 the first server page, which replaces the shown items.
            // Any other server result is appended.
            if (pastOrFutureCall == -5) {
                newsFragmentToUpdate.handleError();
            } else if (isThisFromServer) {

                if (pastOrFutureCall == -2) {
                    newsFragmentToUpdate.saveVaryingInfoForTheFirstTime(infoListToSave, newsMemento.isIncludeLanding());
                } else {
                    newsFragmentToUpdate.saveMoreVaryingInfo(infoListToSave);
                }
            } else {
                // && binds tighter than ||. A cached list is redrawn when the fragment is empty or
                // the cache size is neither equal to nor one less than the shown size. With 20
                // shown, a cache of 20 or 19 is kept, while 18 or 21 is redrawn.
                if (newsFragmentToUpdate.isEmpty() || infoListToSave.size() != newsFragmentToUpdate.getAllOriginal().size()
                        && infoListToSave.size() != newsFragmentToUpdate.getAllOriginal().size() - 1) {
                    newsFragmentToUpdate.saveVaryingInfoForTheFirstTime(newsMemento.getSavedVaryingInfo(), newsMemento.isIncludeLanding());
                }
            }
        }
    }

    /**
     * Poll and Board
     */

    public boolean isPollAndCommentsFragmentReady() {
        // The checks run in this order so the array is never indexed when it is null or with -1.
        if (myFragments == null)
            return false;

        if (forumFragmentIndex == -1)
            return false;

        if (myFragments[forumFragmentIndex] == null)
            return false;

        return myFragments[forumFragmentIndex] instanceof DiscussionBoardFragment;
    }

    public boolean isPollAndCommentsFragmentReadyAndResumed() {
        if (myFragments == null)
            return false;

        if (forumFragmentIndex == -1)
            return false;

        if (myFragments[forumFragmentIndex] == null)
            return false;

        if (!(myFragments[forumFragmentIndex] instanceof DiscussionBoardFragment))
            return false;

        return myFragments[forumFragmentIndex].isResumed();
    }

    public boolean isPollAndCommentsMementoReady() {
        return pollAndCommentsMemento != null;
    }

    public void showSavedCommentsOrDownloadMore(boolean isThisRefresh, int getOrPost,
                                                String dataTypeToReceive, PollAndCommentsToSend pollAndCommentsToSend) {

        if (isPollAndCommentsMementoReady() && isPollAndCommentsFragmentReady()) {
            downloadPollsAndComments(forumFragmentIndex, isThisRefresh, getOrPost, dataTypeToReceive, pollAndCommentsToSend);
        }
    }

    public void downloadPollsAndComments(int pollAndCommentsFragmentIndex, boolean fromOutsideLifeCycleMethods,
                                         int getOrPost /* 0: get, 1: post */,
                                         String dataTypeToReceive,
                                         PollAndCommentsToSend pollAndCommentsToSend /* for posting */) {
        if (isPollAndCommentsMementoReady()) {

            if (fromOutsideLifeCycleMethods) {

                if (isPollAndCommentsFragmentReady()) {
                    ((DiscussionBoardFragment)
                            myFragments[pollAndCommentsFragmentIndex]).removeEverything();
                    pollAndCommentsMemento.removeAllPreviouslySavedInfo();
                }

                // A refresh always requests data type "1", overriding the caller's value.
                dataTypeToReceive = "1";
            }

            String timeOfPollsAndCommentsRequested;
            getOrPostPollAndBoardCommentsPresenter.attachView(pollAndCommentsReceivedShowInfoView);

            if (fromOutsideLifeCycleMethods) {
                // A null time asks for the newest comments; lifecycle calls continue from the last
                // comment time.
                timeOfPollsAndCommentsRequested = null;
            } else {
                timeOfPollsAndCommentsRequested = pollAndCommentsMemento.getLastCommentTime();
            }

            // A post goes out when one is requested or when earlier votes are stored. It never
            // goes out while another post is in flight.
            if ((getOrPost == 1 || pollAndCommentsMemento.haveStoredVotesToPost()) && !pollAndCommentsMemento.isPostingAtTheMoment()) {
                showProgressLayout();

                pollAndCommentsMemento.setPostingAtTheMoment(true);

                long homeVoteCount = 0;
                long awayVoteCount = 0;

                if (pollAndCommentsToSend != null) {
                    if (pollAndCommentsToSend.getPoll() != null) {
                        if (!pollAndCommentsToSend.getPoll().isEmpty()) {
                            // Only the first two poll entries are read; item 1 counts as home and
                            // anything else as away. These are assignments, so if both entries
                            // name the same side, the second replaces the first.
                            Pair<Boolean, Long> result1 = isHomeAndVoteCount(pollAndCommentsToSend.getPoll().get(0));

                            if (result1.first) {
                                homeVoteCount = result1.second;
                            } else {
                                awayVoteCount = result1.second;
                            }

                            if (pollAndCommentsToSend.getPoll().size() > 1) {
                                Pair<Boolean, Long> result2 = isHomeAndVoteCount(pollAndCommentsToSend.getPoll().get(1));

                                if (result2.first) {
                                    homeVoteCount = result2.second;
                                } else {
                                    awayVoteCount = result2.second;
                                }
                            }
                        }
                    }
                }

                // Stored votes are added to the new ones, so a new home vote of 1 plus 2 stored
                // home votes sends 3. The poll list is rebuilt from the totals, with item 1 for
                // home and 2 for away, and any side with a zero count is left out.
                if (pollAndCommentsMemento.haveStoredVotesToPost()) {
                    homeVoteCount += pollAndCommentsMemento.getHomeVoteCountFailedToPost();
                    awayVoteCount += pollAndCommentsMemento.getAwayVoteCountFailedToPost();

                    if (!(homeVoteCount == 0 && awayVoteCount == 0)) {
                        List<PollResultElementPost> pollResultElementsListToPost =
                                new ArrayList<PollResultElementPost>();

                        if (!(homeVoteCount == 0)) {
                            PollResultElementPost homePollResultElementToPost
                                    = new PollResultElementPost();
                            homePollResultElementToPost.setItem(1);
                            homePollResultElementToPost.setNumber(homeVoteCount);

                            pollResultElementsListToPost.add(homePollResultElementToPost);
                        }

                        if (!(awayVoteCount == 0)) {
                            PollResultElementPost awayPollResultElementToPost
                                    = new PollResultElementPost();
                            awayPollResultElementToPost.setItem(2);
                            awayPollResultElementToPost.setNumber(awayVoteCount);

                            pollResultElementsListToPost.add(awayPollResultElementToPost);
                        }

                        if (pollAndCommentsToSend == null) {
                            pollAndCommentsToSend = new PollAndCommentsToSend();
                        }
                        pollAndCommentsToSend.setPoll(pollResultElementsListToPost);
                    }
                    // When stored votes are being posted, type "b" is switched to "1".
                    if (dataTypeToReceive.equals("b"))
                        dataTypeToReceive = "1";
                }

                // pollAndCommentsToSend is dereferenced here. When there are no stored votes, the
                // caller must pass a non-null object, since it is only created above.
                getDisposableManager().add(getOrPostPollAndBoardCommentsPresenter.postPollAndComments(userAgent,
                        id, locale, pollAndCommentsMemento.getInfoType(),
                        pollAndCommentsMemento.getInfoId(), 1, dataTypeToReceive, timeOfPollsAndCommentsRequested,
                        fromOutsideLifeCycleMethods, pollAndCommentsToSend, pollAndCommentsMemento.getHomeTeamId(),
                        pollAndCommentsMemento.getAwayTeamId(), homeVoteCount, awayVoteCount,
                        pollAndCommentsToSend.getComment() != null));
            } else {
                // A get starts only when neither a post nor another get is in flight.
                if (getOrPost == 0 && !pollAndCommentsMemento.isPostingAtTheMoment()
                        && !pollAndCommentsMemento.isGettingAtTheMoment()) {
                    showProgressLayout();

                    pollAndCommentsMemento.setGettingAtTheMoment(true);

                    getDisposableManager().add(getOrPostPollAndBoardCommentsPresenter.getPollAndComments(userAgent,
                            id, locale, pollAndCommentsMemento.getInfoType(),
                            pollAndCommentsMemento.getInfoId(), 1, dataTypeToReceive, timeOfPollsAndCommentsRequested,
                            fromOutsideLifeCycleMethods, pollAndCommentsMemento.getHomeTeamId(),
                            pollAndCommentsMemento.getAwayTeamId()));

                } else {
                    // This is reached when a post is blocked by one already in flight, or when a
                    // get is blocked. The poll's votes are summed into the failed-to-post counters
                    // so the next post carries them.
                    if (pollAndCommentsToSend != null) {
                        if (pollAndCommentsToSend.getPoll() != null) {
                            if (!pollAndCommentsToSend.getPoll().isEmpty()) {
                                Pair<Boolean, Long> result1 = isHomeAndVoteCount(pollAndCommentsToSend.getPoll().get(0));
                                if (result1.first) {
                                    pollAndCommentsMemento.setHomeVoteCountFailedToPost(pollAndCommentsMemento.getHomeVoteCountFailedToPost() + result1.second);
                                } else {
                                    pollAndCommentsMemento.setAwayVoteCountFailedToPost(pollAndCommentsMemento.getAwayVoteCountFailedToPost() + result1.second);
                                }

                                if (pollAndCommentsToSend.getPoll().size() > 1) {
                                    Pair<Boolean, Long> result2 = isHomeAndVoteCount(pollAndCommentsToSend.getPoll().get(1));
                                    if (result2.first) {
                                        pollAndCommentsMemento.setHomeVoteCountFailedToPost(pollAndCommentsMemento.getHomeVoteCountFailedToPost() + result2.second);
                                    } else {
                                        pollAndCommentsMemento.setAwayVoteCountFailedToPost(pollAndCommentsMemento.getAwayVoteCountFailedToPost() + result2.second);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Item 1 means home. A null element yields (false, 0), which adds nothing to either count.
     */
    public Pair<Boolean, Long> isHomeAndVoteCount(PollResultElementPost pollResultElementPost) {
        if (pollResultElementPost != null) {
            return new Pair<>(pollResultElementPost.getItem() == 1, pollResultElementPost.getNumber());
        } else {
            return new Pair<>(false, 0L);
        }
    }

    public void drawPollAndCommentsElements(int pollAndCommentsFragmentIndex, boolean isThisFromServer, List<BoardCommentElementGet> boardCommentsToSave,
                                            List<PollResultElementGet> pollResultElementGetList, int pollAndCommentsNumOfCommentsToReceivePerCall,
                                            boolean removePreviousData, int getOrPost, int pollAndCommentsLoadedNum, String pollAndCommentsTypeRequested, boolean postedComment) {
        // Drawing happens only while the board fragment is resumed, not merely attached.
        if (isPollAndCommentsFragmentReadyAndResumed() && isPollAndCommentsMementoReady()) {
            final DiscussionBoardFragment discussionBoardFragmentToUpdate = (DiscussionBoardFragment) myFragments[pollAndCommentsFragmentIndex];

            if (getOrPost == -5) {
                discussionBoardFragmentToUpdate.handleError();
            } else {
                // A cached result is redrawn only when its comment count differs from what the
                // fragment shows.
                if (isThisFromServer || boardCommentsToSave.size() != discussionBoardFragmentToUpdate.getCommentListSize()) {
                    discussionBoardFragmentToUpdate.updateInfo(pollResultElementGetList,
                            boardCommentsToSave, pollAndCommentsNumOfCommentsToReceivePerCall,
                            removePreviousData, getOrPost, pollAndCommentsLoadedNum, pollAndCommentsTypeRequested, postedComment);
                }
            }
        }
    }

    public boolean isProcessingMatchAllAtTheMoment() {
        return processingMatchAllAtTheMoment;
    }

    public boolean isProcessingMatchInfoAtTheMoment() {
        return processingMatchInfoAtTheMoment;
    }

    public void getLeagueFromRealmLeagueSimpleForMatches(List<Integer> ids, int statusType) {
        List<Integer> homeAndAwayIds = new ArrayList<>();
        // Only the first id is used, so ids must hold at least one element. A null league leaves
        // everything unchanged.
        League league = realmLeagueSimplePresenter.getLeagueByIdConverted(ids.get(0), realm);

        if (league != null) {
            if (standingsLeague == null) {
                standingsLeague = league;
            }

            if (name != null) {
                if (name.getText() == null || name.getText().equals("")) {
                    // The title is only set while it is still empty.

                    name.setText(league.getNameLocal(appLang));
                    name.post(adjustTitleTextViewLayoutParams);

                    name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The title click opens the league by the first id with its category.
                            startDetailedActivity(new StartDetailedActivityEvent(ids.get(0),
                                    0, infoSportType,
                                    0, true, "", league.getCategory()));
                        }
                    });
                }
            }

            // The league category is written onto the current sport's match. For any other sport
            // type, an empty id list goes to the team lookup.
            if (infoSportType == 1) {
                currentMatchFootball.getMatch().setLeagueCategory(league.getCategory());
                homeAndAwayIds = extractHomeAndAwayTeamIds(currentMatchFootball.getMatch());

            } else if (infoSportType == 23) {
                currentMatchBasketball.getMatch().setLeagueCategory(league.getCategory());
                homeAndAwayIds = extractHomeAndAwayTeamIds(currentMatchBasketball.getMatch());

            } else if (infoSportType == 26) {
                currentMatchBaseball.getMatch().setLeagueCategory(league.getCategory());
                homeAndAwayIds = extractHomeAndAwayTeamIds(currentMatchBaseball.getMatch());
            }

            getTeamFromRealmTeamSimpleForMatches(homeAndAwayIds, statusType);
        }
    }

    public void startDownloadingMatchInfo() {

        if (matchFootballPresenter != null && matchBaseballPresenter != null && matchBasketballPresenter != null) {

            // New match objects are created on every call, so data from an earlier response is
            // dropped before the new one arrives.
            currentMatchFootball = new MatchFootball();
            currentMatchBasketball = new MatchBasketball();
            currentMatchBaseball = new MatchBaseball();

            // category_cd may hold several ids separated by ";", and only the first is sent, so
            // "12;34" becomes "12". A null or empty value is passed through unchanged.
            String actualLeagueId = category_cd;
            if (actualLeagueId != null && !actualLeagueId.equals("")) {
                actualLeagueId = actualLeagueId.split(";")[0];
            }

            lastRefreshTime = new Date().getTime();

            // If a reload is already queued, it is removed first, because the block below may post
            // another one; this keeps at most one reload pending.
            if (messagePosted) {
                mHandler.removeCallbacks(matchInfoOneMinuteReloadRunnable);
            } else if ((match == null && status_type != null && status_type.equals("finished")) ||
                    (match != null && match.getStatus_type() != null && !match.getStatus_type().equals("finished"))) {
                messagePosted = true;
            }

            // The reload is rescheduled every 60000 ms while the status is not "finished". The
            // status comes from the loaded match, or from status_type while no match has been
            // received yet.
            if ((match == null && status_type != null && !status_type.equals("finished")) ||
                    (match != null && match.getStatus_type() != null && !match.getStatus_type().equals("finished"))) {
                mHandler.postDelayed(matchInfoOneMinuteReloadRunnable, 60000);
            }

            // Any call not made by the one-minute runnable always downloads the full match. A
            // runnable call downloads only while the match is in progress, or when it has not
            // started and its start time is before lastRefreshTime plus 600000 ms (ten minutes).
            // For example, a refresh at 11:51 for a 12:00 start gives 12:01 > 12:00, so it
            // downloads; a refresh at 11:45 does not.
            if (!reloadDownLoadInitiatedFromMyRunnable ||
                    (match != null && match.getStatus_type() != null && match.getStatus_type().equals("notstarted") &&
                            match.getStartdate() != null &&
                            lastRefreshTime + 600000 > DomainUtils.getDateFromUTCTimeString(match.getStartdate()).getTime()) ||
                    (match == null && status_type != null && status_type.equals("inprogress")) ||
                    (match != null && match.getStatus_type() != null && match.getStatus_type().equals("inprogress"))) {

                updateMatchAllLater = false;
                processingMatchAllAtTheMoment = true;

                // Only types 1, 23 and 26 start a download; any other type still sets
                // processingMatchAllAtTheMoment. Only the football path resets
                // standingsLeagueUpdated to false.
                if (infoSportType == 1) {
                    standingsLeagueUpdated = false;
                    matchAllReceived = false;

                    showProgressLayout();
                    matchFootballPresenter.attachView(matchFootballAllView);
                    getDisposableManager().add(matchFootballPresenter.showMatchFootballById(infoId,
                            fragmentId, userAgent, id, locale, leagueCategory, false,
                            infoSportType, actualLeagueId, matchLeagueId));
                } else if (infoSportType == 23) {
                    standingsLeagueUpdated = true;
                    matchAllReceived = false;

                    showProgressLayout();
                    matchBasketballPresenter.attachView(matchBasketballShowInfoView);
                    getDisposableManager().add(matchBasketballPresenter.showMatchBasketballById(infoId,
                            fragmentId, userAgent, id, locale, leagueCategory, false,
                            infoSportType, actualLeagueId, matchLeagueId));
                } else if (infoSportType == 26) {
                    standingsLeagueUpdated = true;
                    matchAllReceived = false;

                    showProgressLayout();
                    matchBaseballPresenter.attachView(matchBaseballShowInfoView);
                    getDisposableManager().add(matchBaseballPresenter.showMatchBaseballById(infoId,
                            fragmentId, userAgent, id, locale, leagueCategory, false,
                            infoSportType, actualLeagueId, matchLeagueId));
                }
            }

            // The runnable flag is reset here, so the next call from elsewhere counts as a direct
            // request.
            if (reloadDownLoadInitiatedFromMyRunnable) {
                mobvistaAdViewLoaded = true;
                reloadDownLoadInitiatedFromMyRunnable = false;
            }
        }
    }

    public void startDownloadingMatchInfoForMatchInfoFragment() {
        if (matchInfoAndMatchPresenter != null) {

            showProgressLayout();
            processingMatchInfoAtTheMoment = true;
            matchInfoProcessed = false;

            // The previous request is disposed so its result cannot reach the view after the newer
            // one; the reference is kept for this purpose.
            if (matchInfoAllAndMatchDisposable != null && !matchInfoAllAndMatchDisposable.isDisposed()) {
                matchInfoAllAndMatchDisposable.dispose();
            }

            matchInfoAndMatchPresenter.attachView(matchInfoAllShowView);
            matchInfoAllAndMatchDisposable = matchInfoAndMatchPresenter.showMatchInfoById(userAgent,
                    id, locale, infoId, leagueCategory, infoSportType);
            getDisposableManager().add(matchInfoAllAndMatchDisposable);
        }
    }

    /**
     * Index 0 holds getTeam1() and index 1 holds getTeam2().
     */
    public List<Integer> extractHomeAndAwayTeamIds(Match match) {
        List<Integer> ids = new ArrayList<>();

        ids.add(match.getTeam1());
        ids.add(match.getTeam2());

        return ids;
    }


    /******************************************Retrieving of team from realm of database********************************************************************************************************************************************************************/
    public void getTeamFromRealmTeamSimpleForMatches(List<Integer> teamIdList, int receivedInfoType) {

        // Only a list of exactly two team ids is handled; any other size, or null, does nothing.
        if (teamIdList != null && teamIdList.size() == 2) {

            team1AndTeam2List = new ArrayList<>();

            // Fills team1AndTeam2List in id order; an entry may be null. A non-empty result means
            // some ids had no local record.
            List<Pair<Integer, Integer>> idsFoundAndIndicesFound = realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(teamIdList, team1AndTeam2List, true, realm, appLang);

            // These two might be null, in this case check again for null.
            Team team1 = team1AndTeam2List.get(0);
            Team team2 = team1AndTeam2List.get(1);

            matchTeam1Id = teamIdList.get(0);
            matchTeam2Id = teamIdList.get(1);

            // Runs only once per match. Later calls, such as the one made after the re-fetch
            // below, skip the forum ids, the emblem preload and the home-icon choice.
            if (!team1AndTeam2InfoReceivedForMatch) {

                team1AndTeam2InfoReceivedForMatch = true;
                if (forumFragmentIndex != -1) {
                    ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).setHomeAndAwayTeamId(matchTeam1Id, matchTeam2Id);

                    pollAndCommentsMemento.setHomeAwayTeamId(matchTeam1Id, matchTeam2Id);
                }
                // Preloads only when both teams resolved; otherwise the logos wait for the second
                // pass.
                if (team1 != null && team2 != null) {
                    preloadTeamEmblemsIntoBitmapForMatch(team1.getImageCacheVersion(), team2.getImageCacheVersion());
                }

                // Decide which icon the home button shows
                matchStatusType = match.getStatus_type();
                matchLeagueId = match.getLeague();
                matchStartDate = match.getStartdate();

                // Compares dates as strings, so matchStartDate must share the exact fixed-width
                // format of oneMonthLaterFromNowInString. A finished match, or one starting more
                // than a month from now, gets the plain home icon and no follow toggle. Any other
                // match gets the follow icon, coloured by current follow state.
                if ((matchStatusType != null && (matchStatusType.equals("finished"))) || (matchStartDate != null && matchStartDate.compareTo(DateUtilFuncs.oneMonthLaterFromNowInString()) > 0)) {
                    takeoutHomeIcon = false;
                    if (navigateToMainActivityImage != null) {
                        navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.home));
                    }
                } else {
                    takeoutHomeIcon = true;
                    if (navigateToMainActivity != null) {
                        navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
                    }
                    colorFollowThisEntityIfTeam1OrTeam2FollowedInMatchDetail();
                }
            }


            // processRealmTeamSimples and fill info view
            if (team2 != null && context != null && rightTeamName != null && leftTeamName != null) {
                // For sport 1, team1 is drawn on the left and team2 on the right. For every other
                // sport the sides swap, so homeTeamImgCacheVersion always tracks whichever team is
                // shown on the left.
                if (match.getSport() == 1) {
                    // Update cache version
                    awayTeamImgCacheVersion = team2.getImageCacheVersion();
                    // Logos are loaded here only on a second pass, after the re-fetch below; on
                    // the first pass the emblem preload covers them.
                    if (uploadTeamLogoLater) {
                        UtilFuncs.loadTeamPlayerImage(context, team2.getMainImageUrl(), team2.getImageCacheVersion(), R.drawable.football_img, rightTeamImage, excludeImage, imageUsageLevel);
                    }
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(rightTeamName, team2.getNameLocal(appLang), imageUsageLevel);
                    if (right != null) {
                        right.setText(context.getResources().getString(R.string.WO061));
                    }
                    setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel,
                            rightTeamLayout, rightTeamName, team2.getId(), match.getSport(), team2.getLeagueCategory());
                } else {
                    // Update cache version
                    homeTeamImgCacheVersion = team2.getImageCacheVersion();
                    if (uploadTeamLogoLater) {
                        if (match.getSport() == 23) {
                            UtilFuncs.loadTeamPlayerImage(context, team2.getMainImageUrl(), team2.getImageCacheVersion(), R.drawable.basketball_img, leftTeamImage, excludeImage, imageUsageLevel);
                        } else {
                            UtilFuncs.loadTeamPlayerImage(context, team2.getMainImageUrl(), team2.getImageCacheVersion(), R.drawable.baseball_img, leftTeamImage, excludeImage, imageUsageLevel);
                        }
                    }
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(leftTeamName, team2.getNameLocal(appLang), imageUsageLevel);
                    if (left != null) {
                        left.setText(context.getResources().getString(R.string.WO061));
                    }
                    setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel,
                            leftTeamLayout, leftTeamName, team2.getId(), match.getSport(), team2.getLeagueCategory());
                }

                // Enhance match info (match details object)
                if (match.getAway_team_name() == null) {
                    match.setAway_team_name(team2.getNameLocal(appLang));
                }
                if (match.getAway_team_short_name() == null) {
                    match.setAway_team_short_name(team2.getShort_name(appLang));
                }
                if (match.getAway_team_mid_name() == null) {
                    match.setAway_team_mid_name(team2.getMidNameLocal(appLang));
                }
                if (match.getAway_team_emblem_location() == null) {
                    match.setAway_team_emblem_location(team2.getMainImageUrl());
                }
            }

            // processRealmTeamSimples and fill info view
            if (team1 != null && context != null && rightTeamName != null && leftTeamName != null) {
                if (match.getSport() == 1) {
                    homeTeamImgCacheVersion = team1.getImageCacheVersion();
                    if (uploadTeamLogoLater) {
                        UtilFuncs.loadTeamPlayerImage(context, team1.getMainImageUrl(), team1.getImageCacheVersion(), R.drawable.football_img, leftTeamImage, excludeImage, imageUsageLevel);
                    }
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(leftTeamName, team1.getNameLocal(appLang), imageUsageLevel);
                    if (left != null) {
                        left.setText(context.getResources().getString(R.string.WO060));
                    }
                    setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel,
                            leftTeamLayout, leftTeamName, team1.getId(), match.getSport(), team1.getLeagueCategory());
                } else {
                    // Update cache version
                    awayTeamImgCacheVersion = team1.getImageCacheVersion();
                    if (uploadTeamLogoLater) {
                        if (match.getSport() == 23) {
                            UtilFuncs.loadTeamPlayerImage(context, team1.getMainImageUrl(), team1.getImageCacheVersion(), R.drawable.basketball_img, rightTeamImage, excludeImage, imageUsageLevel);
                        } else {
                            UtilFuncs.loadTeamPlayerImage(context, team1.getMainImageUrl(), team1.getImageCacheVersion(), R.drawable.baseball_img, rightTeamImage, excludeImage, imageUsageLevel);
                        }
                    }
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(rightTeamName, team1.getNameLocal(appLang), imageUsageLevel);
                    if (right != null) {
                        right.setText(context.getResources().getString(R.string.WO060));
                    }

                    setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel,
                            rightTeamLayout, rightTeamName, team1.getId(), match.getSport(), team1.getLeagueCategory());
                }
                // Set whenever team1 resolved, whatever the sport.
                isAway = true;

                // Enhance match info (match details object)
                if (match.getHome_team_name() == null) {
                    match.setHome_team_name(team1.getNameLocal(appLang));
                }
                if (match.getHome_team_short_name() == null) {
                    match.setHome_team_short_name(team1.getShort_name(appLang));
                }
                if (match.getHome_team_mid_name() == null) {
                    match.setHome_team_mid_name(team1.getMidNameLocal(appLang));
                }
                if (match.getHome_team_emblem_location() == null) {
                    match.setHome_team_emblem_location(team1.getMainImageUrl());
                }
            }

            // A match counts as national only when both teams are national sides; if either team
            // is unresolved the flag is left untouched.
            if (team1 != null && team2 != null) {
                boolean isTeam1NationalTeam = (team1.getIs_national() > 0);
                boolean isTeam2NationalTeam = (team2.getIs_national() > 0);
                match.setNationalMatch(isTeam1NationalTeam && isTeam2NationalTeam);
            }

            // Cleared on every pass and set again only when some team is still unresolved, so the
            // call that follows the re-fetch loads the logos.
            uploadTeamLogoLater = false;

            if (idsFoundAndIndicesFound.size() == 0) {
                // There are no teams to retrieve. Team details from Realm complete.
                finishFillTeamsInMatchHeader(receivedInfoType);
            } else {
                // There are possibly some teams unretrieved: fire the retrieval process.
                fillTeamNamesInFeedNewPresenter.attachView(recallTeamFromRealmShowView, false);
                uploadTeamLogoLater = true;
                FeedNew feedNew = new FeedNew();
                feedNew.setStatus(receivedInfoType);
                // Holds the two team ids, not positions.
                int[] indicesArray = {teamIdList.get(0), teamIdList.get(1)};
                List<int[]> indicesArrayList = new ArrayList<>();
                indicesArrayList.add(indicesArray);
                feedNew.setUnfoundTeamIndices(indicesArrayList);
                // Comma-joined ids, e.g. ids 12 and 34 give "12,34".
                String unfoundTeamIds = String.valueOf(teamIdList.get(0)) + ',' + String.valueOf(teamIdList.get(1));
                feedNew.setUnfoundTeamIds(unfoundTeamIds);

                getDisposableManager().add(fillTeamNamesInFeedNewPresenter.getUnfilledTeamNamesInFeedNewType2(feedNew, userAgent, id, locale, appLang, false));
            }
        }
    }


    /************************************************************************************************************************************************************************************************************************/

    public void updateMatchFootballInfo(MatchFootball matchFootball, int receivedInfoType) {

        // Type 0 is the full match payload, 1 the match info, 3 the standings; any other value is
        // ignored.
        if (receivedInfoType == 0) {

            processingMatchAllAtTheMoment = false;

            // This includes match live, incidents, and stats
            if (matchFactsFragmentIndex >= 0) {
                ((MatchFactsFoFragment) myFragments[matchFactsFragmentIndex]).updateInfo(context, matchFootball.getDetails(), match, (matchFootball.getVods() != null && !matchFootball.getVods().isEmpty()), matchFootball.getLive_vods());
            }

            if (matchLineupFragmentIndex >= 0) {
                ((MatchLineupFootballFragment) myFragments[matchLineupFragmentIndex]).updateInfo(context, match,
                        matchFootball.getLineups(), matchFootball.getClineups(), matchFootball.getConfirmed(), matchFootball.getDetails(), matchFootball.getLineup_class());
            }


            Timber.d(TAG, String.valueOf(match.getTeam1()));

            if (matchStatsFragmentIndex >= 0) {
                processFootballStats(matchFootball);
                determineFootballPlayersTeams(matchFootball);
                ((MatchStatsFoFragment) myFragments[matchStatsFragmentIndex]).updateInfo(context, match, matchFootball.getProcessedHomeStats(), matchFootball.getProcessedAwayStats(), false);
            }

            if (matchCommentaryFragmentIndex >= 0) {
                // Reads currentMatchFootball, not the argument, so that field must already hold
                // this payload.
                fillInInfoForMatchCommentaryFootballList(currentMatchFootball.getLive(), match);
            }

            if (videosFragmentIndex >= 0) {
                ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).saveVaryingInfoForTheFirstTime((List) matchFootball.getVods(), false);
            }

            // Standings or info that arrived while this payload was pending are applied now. Each
            // flag is cleared before the update so it runs once.
            if (updateMatchStandingsLater) {
                updateMatchStandingsLater = false;
                updateAppropriateStandingsFragment();
            }
            if (updateMatchInfoLater) {
                updateMatchInfoLater = false;
                updateMatchInfoFragment(1, currentMatchFootball.getRecentvs(), currentMatchFootball.getTeam1(), currentMatchFootball.getTeam2(), currentMatchFootball.getInfo());

            }
        } else if (receivedInfoType == 1) {
            processingMatchInfoAtTheMoment = false;
            matchInfoProcessed = true;

            matchInfoFootball = matchFootball.getInfo();

            updateMatchInfoFragment(1, matchFootball.getRecentvs(), matchFootball.getTeam1(),
                    matchFootball.getTeam2(), matchFootball.getInfo());

            if (updateMatchStandingsLater) {
                updateMatchStandingsLater = false;
                updateAppropriateStandingsFragment();
            }

        } else if (receivedInfoType == 3) {
            // Standings are stored only when the standings tab exists.
            if (standingsFragmentIndex >= 0) {
                listStandings = matchFootball.getStanding();
                listTournamentStandings = matchFootball.getTournamentStanding();
                listTournamentRoundStandings = matchFootball.getTournamentRoundStandingsList();
                fillStandingsTeamInfoPreRoutine();
            }
            // Info deferred while standings were pending is applied from currentMatchFootball,
            // which must already be set.
            if (updateMatchInfoLater) {
                updateMatchInfoLater = false;
                updateMatchInfoFragment(1, currentMatchFootball.getRecentvs(), currentMatchFootball.getTeam1(),
                        currentMatchFootball.getTeam2(), currentMatchFootball.getInfo());
            }
        }
    }

    /**
     * Splits raw stats by team. An empty list leaves both processed stats null. Rows whose team is
     * team1 go to home; every other row, including an unknown team, goes to away.
     */
    public void processFootballStats(MatchFootball matchFootball) {

        if (matchFootball.getStats().size() == 0) {

            matchFootball.setProcessedHomeStats(null);
            matchFootball.setProcessedAwayStats(null);

        } else {

            MatchStatFootball homeTeamStat = new MatchStatFootball();
            MatchStatFootball awayTeamStat = new MatchStatFootball();

            for (int i = 0; i < matchFootball.getStats().size(); i++) {
                RawMatchStatFootball rawData = matchFootball.getStats().get(i);
                if (rawData.getTeam() == matchFootball.getMatch().getTeam1()) {
                    processFootballMatchStats(rawData, homeTeamStat);
                } else {
                    processFootballMatchStats(rawData, awayTeamStat);
                }

            }
            matchFootball.setProcessedHomeStats(homeTeamStat);
            matchFootball.setProcessedAwayStats(awayTeamStat);
        }

    }


    // Splits the lineup players into home team and away team lists
    public void determineFootballPlayersTeams(MatchFootball matchFootball) {

        Match currentMatch = matchFootball.getMatch();

        List<MatchLineups> matchLineups = matchFootball.getLineups();

        int homeTeamId = currentMatch.getTeam1();

        List<Integer> homeTeamPlayers = new ArrayList<>();
        List<Integer> awayTeamPlayers = new ArrayList<>();


        for (int i = 0; i < matchLineups.size(); i++) {

            MatchLineups currentMatchLineups = matchLineups.get(i);

            if (currentMatchLineups.getTeam() == homeTeamId) {
                homeTeamPlayers.add(currentMatchLineups.getPlayer());
            } else {
                awayTeamPlayers.add(currentMatchLineups.getPlayer());
            }
        }

    }


    /**
     * Copies one raw value into the field named by its code. Unknown codes are ignored, and a
     * repeated code overwrites the earlier value.
     */
    public void processFootballMatchStats(RawMatchStatFootball rawData, MatchStatFootball teamStat) {
        switch (rawData.getCode()) {

            case "offside": {
                teamStat.setOff_side(rawData.getValue());
                break;
            }

            case "possession": {
                teamStat.setPosession(rawData.getValue());
                break;
            }

            case "shoton": {
                teamStat.setShoton(rawData.getValue());
                break;
            }

            case "shotoff": {
                teamStat.setShotoff(rawData.getValue());
                break;
            }

            case "yellow_cards": {
                teamStat.setYellow_cards(rawData.getValue());
                break;
            }

            case "red_cards": {
                teamStat.setRed_cards(rawData.getValue());
                break;
            }

            case "corner": {
                teamStat.setCorner(rawData.getValue());
                break;
            }
            case "goal": {
                teamStat.setGoal(rawData.getValue());
                break;
            }
            case "foulcommit": {
                teamStat.setFouls(rawData.getValue());
                break;
            }

        }
    }


    /**
     * Walks the list backwards so that remove(i) only shifts items already visited. The list is
     * changed in place: entries whose eitype matches no string resource are dropped. When several
     * resources match, the one used is chosen by id % count, so a given commentary always gets the
     * same text. For example, id 17 with 3 candidates picks index 2.
     */
    public void fillInInfoForMatchCommentaryFootballList(List<MatchCommentaryFootball> matchCommentaryFootballList, Match match) {

        if (matchCommentaryFootballList != null && !matchCommentaryFootballList.isEmpty()) {

            for (int i = matchCommentaryFootballList.size() - 1; i >= 0; i--) {

                MatchCommentaryFootball currentCommentary = matchCommentaryFootballList.get(i);
                List<String> commentaryString = getAllStringResourcesContainingName(currentCommentary.getEitype());
                int numPossibleCommentary = commentaryString.size();


                if (numPossibleCommentary == 0) {
                    matchCommentaryFootballList.remove(i);
                } else if (numPossibleCommentary == 1) {
                    currentCommentary.setCommentaryString(commentaryString.get(0));
                } else {
                    currentCommentary.setCommentaryString(commentaryString.get(currentCommentary.getId() % numPossibleCommentary));
                }
            }

        }
        ((MatchCommentaryFragment) myFragments[matchCommentaryFragmentIndex]).updateInfo(context, matchCommentaryFootballList, match, appLang);
    }



    public void updateMatchBasketballInfo(MatchBasketball matchBasketball, int typeInfoReceived) {
        // Type codes are 0 for all match data, 3 for standings and 1 for match info. Any other
        // code is ignored.
        if (typeInfoReceived == 0) {//ALL
            processingMatchAllAtTheMoment = false;

            // A negative fragment index means that tab is absent. A non-negative index assumes
            // myFragments holds the matching fragment type at that slot, or the cast fails.
            if (matchFactsFragmentIndex >= 0) {
                ((MatchFactsBkFragment) myFragments[matchFactsFragmentIndex]).updateInfo(matchBasketball.getDetails(), match,
                        !(matchBasketball.getVods() == null || matchBasketball.getVods().isEmpty()),
                        matchBasketball.getLive_vods());
            }

            if (matchStatsFragmentIndex >= 0) {
                ((MatchStatsBkFragment) myFragments[matchStatsFragmentIndex]).updateInfo(match, matchBasketball.getStats());
            }

            if (videosFragmentIndex >= 0) {
                ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).saveVaryingInfoForTheFirstTime((List) matchBasketball.getVods(), false);
            }

            // The flag is cleared before the call, so a deferred info update runs once. It reads
            // currentMatchBasketball, not the matchBasketball argument.
            if (updateMatchInfoLater) {
                updateMatchInfoLater = false;
                updateMatchInfoFragment(23, currentMatchBasketball.getRecentvs(), currentMatchBasketball.getTeam1(),
                        currentMatchBasketball.getTeam2(), currentMatchBasketball.getInfo());
            }

        } else if (typeInfoReceived == 3) { //STANDINGS

            if (standingsFragmentIndex >= 0) {
                listStandings = matchBasketball.getStanding();
                listTournamentStandings = matchBasketball.getTournamentStanding();
                listTournamentRoundStandings = matchBasketball.getTournamentRoundStandingsList();
                fillStandingsTeamInfoPreRoutine();
            }

            if (updateMatchInfoLater) {
                updateMatchInfoLater = false;
                updateMatchInfoFragment(23, currentMatchBasketball.getRecentvs(), currentMatchBasketball.getTeam1(),
                        currentMatchBasketball.getTeam2(), currentMatchBasketball.getInfo());
            }

        } else if (typeInfoReceived == 1) {
            processingMatchInfoAtTheMoment = false;
            matchInfoProcessed = true;
            // This field must be set before the call below, because updateMatchInfoFragment shows
            // the stored per-sport MatchInfo field and uses its matchInfo argument only for the
            // null check and the referee.
            matchInfoBasketball = matchBasketball.getInfo();
            updateMatchInfoFragment(23, matchBasketball.getRecentvs(), matchBasketball.getTeam1(),
                    matchBasketball.getTeam2(), matchBasketball.getInfo());
        }
    }

    public void updateMatchBaseballInfo(MatchBaseball matchBaseball, int typeInfoReceived) {
        if (typeInfoReceived == 0) {//ALL
            processingMatchAllAtTheMoment = false;

            // Raw stats are converted one by one and stored back on the match. The stats fragment
            // below still receives the raw list.
            List<MatchStatBaseball> currentPlayersBaseballStats = new ArrayList<>();
            List<RawMatchStatBasketball> rawCurrentPlayersBaseballStats = matchBaseball.getStats();
            for (int i = 0; i < rawCurrentPlayersBaseballStats.size(); i++)
                currentPlayersBaseballStats.add(processPersonalBaseballStat(rawCurrentPlayersBaseballStats.get(i)));

            matchBaseball.setCurrentBaseballStats(currentPlayersBaseballStats);

            if (matchFactsFragmentIndex >= 0) {
                ((MatchFactsBsFragment) myFragments[matchFactsFragmentIndex]).updateInfo(context, currentPlayersBaseballStats,
                        matchBaseball.getCurrent(), matchBaseball.getDetails(), match,
                        !(matchBaseball.getVods() == null || matchBaseball.getVods().isEmpty()),
                        matchBaseball.getLive_vods());
            }
            if (matchStatsFragmentIndex >= 0) {
                ((MatchStatsBsFragment) myFragments[matchStatsFragmentIndex]).updateInfo(match, matchBaseball.getStats());
            }
            if (videosFragmentIndex >= 0) {
                ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).saveVaryingInfoForTheFirstTime((List) matchBaseball.getVods(), false);
            }
            // Same deferred info update as for basketball, using currentMatchBaseball.
            if (updateMatchInfoLater) {
                updateMatchInfoLater = false;
                updateMatchInfoFragment(26, currentMatchBaseball.getRecentvs(), currentMatchBaseball.getTeam1(),
                        currentMatchBaseball.getTeam2(), currentMatchBaseball.getInfo());
            }

        } else if (typeInfoReceived == 3) { //STANDINGS

            if (standingsFragmentIndex >= 0) {
                listStandings = matchBaseball.getStanding();
                listTournamentStandings = matchBaseball.getTournamentStanding();
                listTournamentRoundStandings = matchBaseball.getTournamentRoundStandingsList();
                fillStandingsTeamInfoPreRoutine();
            }
            if (updateMatchInfoLater) {
                updateMatchInfoLater = false;
                updateMatchInfoFragment(26, currentMatchBaseball.getRecentvs(), currentMatchBaseball.getTeam1(),
                        currentMatchBaseball.getTeam2(), currentMatchBaseball.getInfo());
            }

        } else if (typeInfoReceived == 1) {
            processingMatchInfoAtTheMoment = false;
            matchInfoProcessed = true;

            if (infoFragmentIndex >= 0) {
                match.setSport(26);
                // This must be assigned before updateMatchInfoFragment, which reads this field
                // rather than the info passed in.
                matchInfoBaseball = matchBaseball.getInfo();
                updateMatchInfoFragment(26, matchBaseball.getRecentvs(), matchBaseball.getTeam1(),
                        matchBaseball.getTeam2(), matchBaseball.getInfo());
            }

            // Standings deferred until match info arrived are shown now.
            if (updateMatchStandingsLater) {
                updateAppropriateStandingsFragment();
            }

        }
    }

    /**
     * Builds a baseball player stat from a raw row whose data_type and value are parallel
     * comma-separated lists of stat codes and values.
     */
    public MatchStatBaseball processPersonalBaseballStat(RawMatchStatBasketball rawPersonalStat) {
        MatchStatBaseball processedPersonalStat = new MatchStatBaseball();
        processedPersonalStat.setPlayer(rawPersonalStat.getPlayer());

        int playerType = rawPersonalStat.getLineup_type();
        // Defaults are set first, so any stat whose code is absent from data_type stays 0, or
        // "0.00" for avg and era.
        initPersonalStatsForBaseballPlayerInMatch(processedPersonalStat, playerType);

        processedPersonalStat.setTeam(rawPersonalStat.getTeam());

        // For pitchers (lineup type 11), the raw pos holds the pitching order, and pos is fixed at
        // 10. A code 16 entry in the data loop below runs later and can still overwrite pos.
        if (rawPersonalStat.getLineup_type() == 11) { //PITCHER
            processedPersonalStat.setPitchingOrder(rawPersonalStat.getPos());
            processedPersonalStat.setPos(10);
        } else {
            processedPersonalStat.setPos(rawPersonalStat.getPos());
        }

        String dataTypes = rawPersonalStat.getData_type();
        if (dataTypes != null) {
            // Codes and values are paired by index, so value must hold at least as many
            // comma-separated entries as data_type. For example, data_type "190,23,218" with value
            // "4,1,.250" gives 4 at-bats, 1 run and avg ".250".
            String[] dataTypeList = dataTypes.split(",");
            String[] values = rawPersonalStat.getValue().split(",");

            for (int i = 0; i < dataTypeList.length; i++) {
                // An empty code, as in "190,,23", is skipped, but i still advances, so later codes
                // stay aligned with their values.
                if (!dataTypeList[i].equals("")) {
                    // A non-numeric code or value throws NumberFormatException, which is not
                    // caught here.
                    int dataType = Integer.parseInt(dataTypeList[i]);
                    if (dataType == 190) {
                        processedPersonalStat.setAtBats(Integer.parseInt(values[i]));
                    } else if (dataType == 23) {
                        processedPersonalStat.setRuns(Integer.parseInt(values[i]));
                    } else if (dataType == 221) {
                        processedPersonalStat.setHits(Integer.parseInt(values[i]));
                    } else if (dataType == 194) {
                        processedPersonalStat.setRbis(Integer.parseInt(values[i]));
                    } else if (dataType == 195) {
                        processedPersonalStat.setBbs(Integer.parseInt(values[i]));
                    } else if (dataType == 196) {
                        processedPersonalStat.setBatterStrikeOuts(Integer.parseInt(values[i]));
                    } else if (dataType == 192) {
                        processedPersonalStat.setDoubles(Integer.parseInt(values[i]));
                    } else if (dataType == 193) {
                        processedPersonalStat.setTriples(Integer.parseInt(values[i]));
                    } else if (dataType == 191) {
                        processedPersonalStat.setHomeruns(Integer.parseInt(values[i]));
                    } else if (dataType == 197) {
                        processedPersonalStat.setBasesStolen(Integer.parseInt(values[i]));
                    } else if (dataType == 202) {
                        processedPersonalStat.setLeftOnBase(Integer.parseInt(values[i]));
                    } else if (dataType == 224) {
                        processedPersonalStat.setErrors(Integer.parseInt(values[i]));
                    } else if (dataType == 218) {
                        // Avg is kept as the raw string, not parsed.
                        processedPersonalStat.setAvg(values[i]);
                    } else if (dataType == 210) {
                        processedPersonalStat.setOutsPitched(Integer.parseInt(values[i]));
                    } else if (dataType == 234) {
                        processedPersonalStat.setHitsAllowed(Integer.parseInt(values[i]));
                    } else if (dataType == 235) {
                        processedPersonalStat.setRunsAllowed(Integer.parseInt(values[i]));
                    } else if (dataType == 239) {
                        processedPersonalStat.setHomeRunsAllowed(Integer.parseInt(values[i]));
                    } else if (dataType == 238) {
                        processedPersonalStat.setPitcherStrikeOuts(Integer.parseInt(values[i]));
                    } else if (dataType == 237) {
                        processedPersonalStat.setWalksAllowed(Integer.parseInt(values[i]));
                    } else if (dataType == 236) {
                        processedPersonalStat.setEarnedRunsAllowed(Integer.parseInt(values[i]));
                    } else if (dataType == 246) {
                        processedPersonalStat.setPitchesThrown(Integer.parseInt(values[i]));
                    } else if (dataType == 215) {
                        // Era is kept as the raw string, not parsed.
                        processedPersonalStat.setEra(values[i]);
                    } else if (dataType == 16) {
                        processedPersonalStat.setPos(Integer.parseInt(values[i]));
                    } else if (dataType == 395) {
                        processedPersonalStat.setTwoLetterPos(values[i]);
                    }
                }
            }
        }
        return processedPersonalStat;
    }

    /**
     * Pitching order, pitches thrown, pos and the two-letter pos get no default here.
     */
    public void initPersonalStatsForBaseballPlayerInMatch(MatchStatBaseball personalStat, int playerType) {
        personalStat.setPlayerType(playerType);

        //Defaults for batting and pitching stats that may not get updated
        personalStat.setAtBats(0);
        personalStat.setRuns(0);
        personalStat.setHits(0);
        personalStat.setRbis(0);
        personalStat.setBbs(0);
        personalStat.setBatterStrikeOuts(0);
        personalStat.setDoubles(0);
        personalStat.setTriples(0);
        personalStat.setHomeruns(0);
        personalStat.setBasesStolen(0);
        personalStat.setLeftOnBase(0);
        personalStat.setErrors(0);
        personalStat.setAvg("0.00");
        personalStat.setOutsPitched(0);
        personalStat.setHitsAllowed(0);
        personalStat.setRunsAllowed(0);
        personalStat.setHomeRunsAllowed(0);
        personalStat.setPitcherStrikeOuts(0);
        personalStat.setWalksAllowed(0);
        personalStat.setEarnedRunsAllowed(0);
        personalStat.setEra("0.00");
    }


    /**
     * -1 means the screen has no injuries tab. The view is attached before the fetch starts, and
     * the subscription is handed to the disposable manager.
     */
    public void startRetrievingMatchInjuriesInfo() {
        if (injuriesFragmentIndex != -1) {
            // False marks this fetch as match injuries rather than team injuries.
            isThisTeamInjury = false;
            showProgressLayout();
            injuriesByTeamPresenter.attachView(showInjuriesMatchFromWebView);
            getDisposableManager().add(injuriesByTeamPresenter.fetchInjuriesByFromWeb(infoId, userAgent, id, locale, false));
        }
    }

    /**
     * GONE hides the inning indicator and also frees its layout space.
     */
    public void setBsTopOrBotDrawable(boolean makeVisible, boolean top) {
        if (makeVisible) {
            bsTopOrBot.setVisibility(View.VISIBLE);
            if (top) {
                bsTopOrBot.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.inning_top));
            } else {
                bsTopOrBot.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.inning_bottom));
            }
        } else {
            bsTopOrBot.setVisibility(View.GONE);
        }
    }

    public void setMatchInfoReceived(boolean matchInfoReceived) {
        this.matchInfoReceived = matchInfoReceived;
    }



    /**
     * Sport codes are 23 basketball, 26 baseball and 1 football; any other code, or a null
     * matchInfo, changes nothing. Each case shows the stored per-sport MatchInfo field and takes
     * only the referee from matchInfo.
     */
    public void updateMatchInfoFragment(int sport, List<Match> recentvs, List<Match> team1_recents, List<Match> team2_recents, final MatchInfo matchInfo) {
        if (matchInfo != null) {
            switch (sport) {
                case 23: //BK
                    if (infoFragmentIndex >= 0) {
                        String ref = matchInfo.getReferee();
                        match.setSport(23);
                        ((MatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(
                                match, matchInfoBasketball, recentvs, team1_recents, team2_recents, ref);
                    }
                    break;
                case 26: //BS
                    if (infoFragmentIndex >= 0) {
                        String ref = matchInfo.getReferee();
                        match.setSport(26);
                        ((MatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(
                                match, matchInfoBaseball, recentvs, team1_recents, team2_recents, ref);
                    }
                    break;
                case 1: //FB
                    if (infoFragmentIndex >= 0) {
                        String ref = matchInfo.getReferee();
                        match.setSport(1);
                        ((MatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(
                                match, matchInfoFootball, recentvs, team1_recents, team2_recents, ref);
                    }
                    break;
            }
        }
    }

    public void loadAdBanner() {
        try {
            // For AdMob, any existing container content is replaced by a new smart banner. It runs
            // only while the AdMob view is not marked loaded.
            if (adType == 0 && !admobAdViewLoaded) {
                if (mobvistaAdContainer != null) {
                    mobvistaAdContainer.removeAllViews();
                }
                // This replaces the bound view with one built on the application context.
                mAdView = new AdView(getApplicationContext());
                mAdView.setAdSize(AdSize.SMART_BANNER);
                mAdView.setAdUnitId(context.getString(R.string.banner_detailed_footer));
                mobvistaAdContainer.addView(mAdView);
                mAdView.loadAd(adRequest);
            }
            // && binds tighter than ||, so this reads (type 1 or 2 and the native view not loaded)
            // or (type 0 and the AdMob view not loaded). Both flags are set before loadNative, so
            // later calls skip both branches even if loadNative throws.
            if ((adType == 1 || adType == 2) && !mobvistaAdViewLoaded || adType == 0 && !admobAdViewLoaded) {
                mobvistaAdViewLoaded = true;
                admobAdViewLoaded = true;
                loadNative();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

	/**
	 * Each call first drops any pending refresh and reposts one at the end, so at most one ad
	 * reload is queued, every 30 seconds, whichever branch ran.
	 */
	public void loadNative() {
		if (mHandler != null) {
			mHandler.removeCallbacks(loadNativeAdRunnable);
		}
		if (adType == 1) {
			Map<String, Object> properties = MvNativeHandler.getNativeProperties("4132");
			properties.put("ad_num", 1);
			nativeHandle = new MvNativeHandler(properties, this);

			nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
				@Override public void onAdLoaded(List<Campaign> campaignList, int i) {
					try {
						if (mobvistaAdContainer == null) {
							return;
						}

						mobvistaAdContainer.setBackgroundColor(
							UtilFuncs.getColorFromContext(context, R.color.feedBox));

						// Unregister the old view from its campaign before the container is
						// cleared and the next campaign is bound. Otherwise the handler keeps
						// tracking a view that is no longer shown.
						if (currentCampaign != null && currentAdView != null) {
							nativeHandle.unregisterView(currentAdView, currentCampaign);
						}
						if (currentCampaign != null) {
							currentCampaign = null;
						}
						mobvistaAdContainer.removeAllViews();
						// Only the first campaign is shown, even though ad_num already asks for
						// one. An empty list leaves the container empty with the feedBox
						// background.
						if (campaignList.size() >= 1) {
							currentCampaign = campaignList.get(0);
							currentAdView = getLayoutInflater()
								.inflate(R.layout.ad_mobvista_banner, null, false);
							AutoResizeTextView adGet =
								(AutoResizeTextView) currentAdView.findViewById(R.id.adGet);
							ImageView adDrawable =
								(ImageView) currentAdView.findViewById(R.id.adDrawable);
							TextView adTitle = (TextView) currentAdView.findViewById(R.id.adTitle);
							TextView adDescription =
								(TextView) currentAdView.findViewById(R.id.adDescription);
							adTitle.setTypeface(robotoRegular);
							adDescription.setTypeface(robotoRegular);
							adGet.setTypeface(robotoRegular);
							UtilFuncs.loadLeagueImage(context, currentCampaign.getIconUrl(), 0,
								adDrawable, false, 0);
							adTitle.setText(currentCampaign.getAppName());
							adDescription.setText(currentCampaign.getAppDesc());
							adGet.setText(currentCampaign.getAdCall());
							mobvistaAdContainer.addView(currentAdView);
							nativeHandle.registerView(currentAdView, currentCampaign);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// On failure only the background changes to the fallback drawable. Any ad already
				// in the container stays visible.
				@Override public void onAdLoadError(String s) {
					try {
						if (mobvistaAdContainer != null) {
							mobvistaAdContainer.setBackground(UtilFuncs.getImageDrawableFromContext(
								context, R.drawable.details_ad_bt_bg));
						}
					} catch (Exception e) {

					}
				}

				@Override public void onAdClick(Campaign campaign) {

				}

				@Override public void onAdFramesLoaded(List<Frame> list) {

				}
			});

			nativeHandle.setTrackingListener(new NativeListener.NativeTrackingListener() {
				@Override public void onDownloadStart(Campaign campaign) {

				}

				@Override public void onDownloadFinish(Campaign campaign) {

				}

				@Override public void onDownloadProgress(int i) {

				}

				@Override public boolean onInterceptDefaultLoadingDialog() {
					return false;
				}

				@Override public void onShowLoading(Campaign campaign) {

				}

				@Override public void onDismissLoading(Campaign campaign) {

				}

				@Override public void onStartRedirection(Campaign campaign, String s) {

				}

				@Override public void onRedirectionFailed(Campaign campaign, String s) {

				}

				@Override public void onFinishRedirection(Campaign campaign, String s) {

				}
			});

			nativeHandle.load();
			// The view is counted as soon as the load is requested, before onAdLoaded or
			// onAdLoadError has fired.
			updateAdsViewed(-6, 1);
		} else if (adType == 2) {
			if (mobvistaAdContainer != null) {
				mobvistaAdContainer.setBackgroundColor(
					UtilFuncs.getColorFromContext(context, R.color.feedBox));
				mobvistaAdContainer.removeAllViews();

				currentAdView = getLayoutInflater().inflate(R.layout.ad_normetec_banner, null, false);
				ImageView adDrawable = (ImageView) currentAdView.findViewById(R.id.adDrawable);
				AdInfo adInfo =
					((AndroidApplication) context).getBannerAdsList().get(getIndexOfNormetecAdToShow(2));

				// Links ending in ".gif" go through the gif loader. Any other link, including
				// null, is rewritten by getNewImageUrlForDirectAds first.
				if (adInfo.getImage_link() != null && adInfo.getImage_link().endsWith(".gif")) {
					UtilFuncs.loadGifImage(context, adInfo.getImage_link(),
						R.drawable.details_ad_bt_bg, adDrawable);
				} else {
					UtilFuncs.loadTeamPlayerImage(context,
						UtilFuncs.getNewImageUrlForDirectAds(context, adInfo.getImage_link()), 0,
						R.drawable.details_ad_bt_bg, adDrawable, false, 0);
				}

				adDrawable.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View view) {
						normetecAdClicked(adInfo.getLink());
					}
				});
				updateAdsViewed(adInfo.getId(), 1);
				mobvistaAdContainer.addView(currentAdView);
			}
		} else {
			updateAdsViewed(-3, 1);
		}
		if (mHandler != null) {
			mHandler.postDelayed(loadNativeAdRunnable, 30000);
		}
	}

	/**
	 * Bitmaps are recycled but the fields keep their references. This is why
	 * createMatchBitmapToShare checks isRecycled. Removing all three runnables stops any reload,
	 * ad refresh or share retry from running after the activity is left.
	 */
	private void clearAllCachedBitmapAndRunnablesBeforeExit() {
		if (matchTeam1ImageBitmapForSharing != null) {
			matchTeam1ImageBitmapForSharing.recycle();
		}
		if (matchTeam2ImageBitmapForSharing != null) {
			matchTeam2ImageBitmapForSharing.recycle();
		}
		clearPlayerImageBitmapListForSharing();

		if (mHandler != null) {
			mHandler.removeCallbacks(matchInfoOneMinuteReloadRunnable);
			mHandler.removeCallbacks(loadNativeAdRunnable);
			mHandler.removeCallbacks(waitForTeamImagesInMatchCards);
		}
	}

	private void sendHomeButtonClickedLogEvent() {
		Map<String, String> homeButtonClickEventParams = new ArrayMap<>();
		homeButtonClickEventParams.put("val_cnt", "0");

		sendRegularEvent("HOM01", homeButtonClickEventParams);
	}

	private void moveBackClearingAllDetailedActivity() {
		Bundle b = new Bundle();
		b.putString("ad", adParamsInString());

		Intent moveBackIntent = new Intent(this, MainActivity.class);
		// CLEAR_TOP removes any activities above an existing MainActivity in the task, so the
		// detail screens opened from the push are dropped.
		moveBackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		moveBackIntent.putExtras(b);
		startActivity(moveBackIntent);
	}

	/**
	 * An open video warning popup takes the back press by itself. The activity stays open and the
	 * cleanup is not run.
	 */
	@Override public void onBackPressed() {
		if (videoWarningPopupWindow != null && videoWarningPopupWindow.isShowing()) {
			videoWarningPopupWindow.dismiss();
		} else {
			try {
				clearAllCachedBitmapAndRunnablesBeforeExit();
			} catch (Exception e) {
			}

			// Entering from a push has no caller waiting for a result. The ad parameters are
			// written with a synchronous commit before MainActivity is restarted, and are also
			// passed in the intent. Otherwise they go back as the activity result.
			if (enteredFromPush) {
				pref.edit().putString("AdParamPref", adParamsInString()).commit();
				moveBackClearingAllDetailedActivity();
			} else {
				Bundle extras = new Bundle();
				extras.putString("ad", adParamsInString());
				Intent mIntent = new Intent();
				mIntent.putExtras(extras);
				setResult(RESULT_OK, mIntent);
				finish();
			}
		}
	}

	/**
	 * Needs both team bitmaps present and not recycled. Otherwise it retries every second, at most
	 * three times. The counter is never reset here, so after the third retry later calls do
	 * nothing until it is cleared elsewhere.
	 */
	public void createMatchBitmapToShare() {
		if (matchTeam1And2ImageReceived && match != null && matchTeam1ImageBitmapForSharing != null
			&& !matchTeam1ImageBitmapForSharing.isRecycled() && matchTeam2ImageBitmapForSharing != null
			&& !matchTeam2ImageBitmapForSharing.isRecycled()) {

			View wholeView = getLayoutInflater().inflate(R.layout.share_match, null, false);
			LinearLayout matchLayout = (LinearLayout) wholeView.findViewById(R.id.shareMatchContent);

			LeagueMatch currentLeagueMatch = new LeagueMatch();

			ArrayList<Match> currentMatchList = new ArrayList<>();
			currentMatchList.add(match);

			League leagueForThisMatch =
				realmLeagueSimplePresenter.getLeagueByIdConverted(match.getLeague(), realm);
			UtilFuncs.inputLeagueNameAndCountry(appLang, currentLeagueMatch, leagueForThisMatch);

			currentLeagueMatch.setMatches(currentMatchList);

			// setLocalDt changes the shared match object itself, not a copy made for the share
			// card.
			if (match.getStatus_type().equals("inprogress")) {
				match.setLocalDt("Ongoing");
			} else {
				match.setLocalDt(DateUtilFuncs.getLocal_yyMMdd_hhmmss_TimeStringFromUTCDateString(
					match.getStartdate(), appLang));
			}

			View matchCardForSharing =
				getLayoutInflater().inflate(R.layout.item_cardview_league_to_share, null, false);
			SchedulesFragmentViewHolderToShare matchCardViewHolderToShare =
				new SchedulesFragmentViewHolderToShare(matchCardForSharing);
			matchCardViewHolderToShare.setTypeface(robotoBold, robotoRegular);

			matchCardViewHolderToShare.setEmblemWidthHeight((int) (25 * density), (int) (25 * density));
			matchCardViewHolderToShare.setAppLangAndCountryShowDatesOptions(appLang, country);

			matchCardViewHolderToShare.bindLeagueData(context, currentLeagueMatch,
				matchTeam1ImageBitmapForSharing, matchTeam2ImageBitmapForSharing, false);
			matchLayout.addView(matchCardForSharing);

			ImageView banner = (ImageView) wholeView.findViewById(R.id.banner);
			banner.setBackground(UtilFuncs.getBannerImageDrawableForSharing(context, appLang));
			// The share image is fixed at 360 x 235 dp. At density 2.0 this is 720 x 470 px.
			Bitmap bmp = UtilFuncs.getBitmapFromView(context, wholeView, (int) (360 * density),
				(int) (235 * density), 0, 0);

			shareBitmap(context, bmp, 5, match.getId(), "M0", appLang);
		} else if (numWaitedForTeamImages < 3) {
			mHandler.postDelayed(waitForTeamImagesInMatchCards, 1000);
			numWaitedForTeamImages += 1;
		}
	}

	public void changeFollowingStatus() {
		String val_bol;
		// && binds tighter than ||, so this reads as (team info not yet received and sport type 5)
		// or (both team ids set and a team in this match is followed). Either way the follow state
		// is left unchanged, and only a notice naming the followed teams is shown. In the first
		// case the name string can stay empty.
		if (!team1AndTeam2InfoReceivedForMatch && infoSportType == 5
			|| matchTeam1Id != -1
			&& matchTeam2Id != -1
			&& isFollowingATeamInThisMatch(matchTeam1Id, matchTeam2Id)) {
			String namesOfRelatedTeamsFollowed = "";

			boolean followingTeam1 = isFollowingThisTeam(matchTeam1Id);
			boolean followingTeam2 = isFollowingThisTeam(matchTeam2Id);
			String team1Name = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(matchTeam1Id, true, realm, appLang).getMidNameLocal(appLang);
			String team2Name = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(matchTeam2Id, true, realm, appLang).getMidNameLocal(appLang);
			if (followingTeam1 && followingTeam2) {
				namesOfRelatedTeamsFollowed = team1Name + ", " + team2Name;
			} else if (followingTeam1) {
				namesOfRelatedTeamsFollowed = team1Name;
			} else if (followingTeam2) {
				namesOfRelatedTeamsFollowed = team2Name;
			}

			createNoticeOnlyPopup(
				String.format(context.getString(R.string.SS035), namesOfRelatedTeamsFollowed),
				context, robotoRegular, robotoBold, entireLayout);
			val_bol = "3";
		} else {
			if (infoType == 5) {
				if (realmUserPreferenceSimplePresenter.isThisEntityFollowed(infoId, 5, realm)) {
					// Unfollowing a match also deletes its stored match record. Following stores
					// it again with the team ids, league and start date.
					realmUserPreferenceSimplePresenter.removeUserPreferenceAndRelatedUserFollowings(
						infoId, 5, realm);
					realmMatchSimplePresenter.removeMatchById(infoId, realm);
					navigateToMainActivityImage.setImageDrawable(
						UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
					val_bol = "0";
				} else {
					// Matches have a cap of 30 follows. Reaching it leaves the state unchanged and
					// logs "2".
					if (realmUserPreferenceSimplePresenter.ableToAddMoreUserPreference(infoType, 30,
						realm, realmMatchSimplePresenter)) {
						realmUserPreferenceSimplePresenter.addUserPreference(infoId, matchLeagueId, 5,
							realm, notificationLevel);
						realmMatchSimplePresenter.putRealmMatchSimple(infoId, matchTeam1Id, matchTeam2Id,
							matchLeagueId, matchStartDate, realm);

						navigateToMainActivityImage.setImageDrawable(
							UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
						adjustPreferenceToResetPushSetting(matchTeam1Id, matchTeam2Id, matchStartDate);
						val_bol = "1";
					} else {
						val_bol = "2";

						createNoticeOnlyPopup(context.getResources().getString(R.string.FS036), context,
							robotoRegular, robotoBold, entireLayout);
					}
				}
			} else if (infoType == 2 || infoType == 1) {
				// Teams and players share a cap of 50 follows. An entity already followed can
				// always be toggled, so unfollowing still works at the cap.
				if (RealmUserPreferenceSimplePresenter.getNumOfTeamsAndPlayersFollowed(realm) < 50
					|| realmUserPreferenceSimplePresenter.isThisEntityFollowed(infoId, infoType, realm)) {

					if (infoType == 2 && infoSportType == 26) {
						// With no position, the method returns before any event is logged.
						if (position == null || position.equals("")) {
							return;
						}
						// Only "starter" and "reliever" pass 1 as the position flag. Every other
						// position passes 0.
						if (position.equals("starter") || position.equals("reliever")) {
							updateUserPreferencePresenter.updateUserPreference(infoId, infoType,
								pref.getInt("notificationLevel", 1), infoSportType, 1, leagueCategory);
							val_bol = val_bolToIncludeInFol01Event();
						} else {
							updateUserPreferencePresenter.updateUserPreference(infoId, infoType,
								pref.getInt("notificationLevel", 1), infoSportType, 0, leagueCategory);
							val_bol = val_bolToIncludeInFol01Event();
						}
					} else {
						updateUserPreferencePresenter.updateUserPreference(infoId, infoType,
							pref.getInt("notificationLevel", 1), infoSportType, 0, leagueCategory);
						val_bol = val_bolToIncludeInFol01Event();
					}
				} else {
					val_bol = "2";
					createNoticeOnlyPopupType2(UtilFuncs.createCurrentFollowingsInfoSpannableString(
						context.getResources().getString(R.string.FS037), context,
						realmUserPreferenceSimplePresenter, realm), context, robotoRegular, robotoBold,
						entireLayout);
				}
			} else {
				updateUserPreferencePresenter.updateUserPreference(infoId, infoType,
					pref.getInt("notificationLevel", 1), infoSportType, 0, leagueCategory);
				val_bol = val_bolToIncludeInFol01Event();
			}
		}
		sendFollowingButtonClickedLogEvent(val_bol);
	}

	/**
	 * Reads the follow state at the moment it is called. It returns "0" when the entity is
	 * followed and "1" when it is not.
	 */
	private String val_bolToIncludeInFol01Event() {
		return realmUserPreferenceSimplePresenter.isThisEntityFollowed(infoId, infoType, realm)
			? "0"
			: "1";
	}

	private void sendFollowingButtonClickedLogEvent(String val_bol) {
		Map<String, String> followingButtonClickEventParams = new ArrayMap<>();
		followingButtonClickEventParams.put("val_int", String.valueOf(infoId));
		followingButtonClickEventParams.put("type", Utils.getInfoTypeString(infoType));
		followingButtonClickEventParams.put("val_bol", val_bol);

		sendRegularEvent("FOL01", followingButtonClickEventParams);
	}

	public void adjustPreferenceToResetPushSetting(int team1Id, int team2Id, String startDate) {
		Team team1 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team1Id, true, realm, appLang);
		Team team2 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team2Id, true, realm, appLang);

		String teamIds = "";
		if (team1 == null) {
			teamIds += String.valueOf(team1Id) + ",";
		}
		if (team2 == null) {
			teamIds += String.valueOf(team2Id) + ",";
		}
		// Team ids not found locally are collected as, for example, "12,34,". The follow button
		// stays disabled while their names are fetched.
		if (!teamIds.equals("")) {
			if (followThisEntity != null) {
				followThisEntity.setClickable(false);
			}

			// drop the trailing comma
			getMissingTeamNamesRightAwayOrQueueRequest(teamIds.substring(0, teamIds.length() - 1),
				teamNamePresenterForMatchPushPreferenceIntent);
		} else {
			// Both teams are known locally, so the push preference is sent right away.
			sendAdjustMatchPushPreferenceIntentAndUpdateUserPreference(team1Id, team2Id, startDate);
		}
	}

	/**
	 * Only one team-name request runs at a time. Requests made while one is in flight wait in the
	 * queue in arrival order.
	 */
	public void getMissingTeamNamesRightAwayOrQueueRequest(String teamIdsInString,
		ShowInfoView<List<RealmTeamSimple2>> realmTeamSimple2ListShowInfoView) {
		if (missingTeamNamesBeingAsked) {
			missingTeamNamesToBeAskedQueued.add(
				new Pair<String, ShowInfoView<List<RealmTeamSimple2>>>(teamIdsInString,
					realmTeamSimple2ListShowInfoView));
		} else {
			getMissingTeamNamesRightAway(teamIdsInString, realmTeamSimple2ListShowInfoView);
		}
	}

    /**
     * The flag stays true until takeCareOfQueuedRequestsForMissingTeamNames finds the queue empty.
     * The request's disposable goes to the activity's disposable manager.
     */
    public void getMissingTeamNamesRightAway(String teamIdsInString, ShowInfoView<List<RealmTeamSimple2>> realmTeamSimple2ListShowInfoView) {
        missingTeamNamesBeingAsked = true;
        teamNamesFromWebPresenter.attachView(realmTeamSimple2ListShowInfoView);
        getDisposableManager().add(teamNamesFromWebPresenter.getTeamsNamesFromWebByIds(teamIdsInString, userAgent, id, locale));
    }

    /**
     * Drains the queue first in, first out, one request per call, starting the head entry. A null
     * or empty queue clears missingTeamNamesBeingAsked.
     */
    public void takeCareOfQueuedRequestsForMissingTeamNames() {
        if (missingTeamNamesToBeAskedQueued != null && !missingTeamNamesToBeAskedQueued.isEmpty()) {
            Pair<String, ShowInfoView<List<RealmTeamSimple2>>> firstInTheQueue = missingTeamNamesToBeAskedQueued.remove(0);
            getMissingTeamNamesRightAway(firstInTheQueue.first, firstInTheQueue.second);
        } else {
            missingTeamNamesBeingAsked = false;
        }
    }

    /**
     * Stores the match preference and the match row before opening the push settings screen. The
     * result returns with request code 998.
     */
    private void sendAdjustMatchPushPreferenceIntentAndUpdateUserPreference(int team1Id, int team2Id, String startDate) {

        realmUserPreferenceSimplePresenter.addUserPreference(infoId, matchLeagueId, 5, realm, notificationLevel);
        realmMatchSimplePresenter.putRealmMatchSimple(infoId, matchTeam1Id, matchTeam2Id, matchLeagueId, matchStartDate, realm);

        if (navigateToMainActivityImage != null) {
            navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
        }
        Team team1 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team1Id, true, realm, appLang);
        Team team2 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team2Id, true, realm, appLang);
        Intent adjustMatchPushPreferenceIntent = new Intent(this, AdjustPushItemsActivity.class);
        adjustMatchPushPreferenceIntent.putExtra("leagueId", infoId);
        // Two values joined by a comma, team 1 first. A team that can't be loaded gives "" for its
        // name, e.g. ",Lions".
        adjustMatchPushPreferenceIntent.putExtra("name", getTeamMidNameLocal(team1, appLang) + "," + getTeamMidNameLocal(team2, appLang));
        adjustMatchPushPreferenceIntent.putExtra("infoSportType", infoSportType);
        // A team that can't be loaded gives "x" for its image, so the field always has two
        // comma-separated parts, e.g. "x,<team2 url>".
        adjustMatchPushPreferenceIntent.putExtra("imageUrl", getTeamImageLocation(team1) + "," + getTeamImageLocation(team2));
        adjustMatchPushPreferenceIntent.putExtra("infoType", infoType);
        adjustMatchPushPreferenceIntent.putExtra("leagueCategory", leagueCategory);
        adjustMatchPushPreferenceIntent.putExtra("startDate", startDate);
        startActivityForResult(adjustMatchPushPreferenceIntent, 998);
    }
    private String getTeamMidNameLocal(Team team, String lang) {
        return team == null ? "" : team.getMidNameLocal(lang);
    }
    private String getTeamImageLocation(Team team) {
        return team == null ? "x" : team.getMainImageUrl();
    }

    /**
     * Any entry matching both infoId and infoType marks this screen as followed. An empty list
     * changes nothing, and this never sets isThisFollowed back to false.
     */
    public void onUserPreferenceInfoReceived(List<UserPreference> preference) {
        for (int i =0; i < preference.size(); i++) {
            UserPreference pref = preference.get(i);
            if (pref.getInfoId() == infoId && pref.getInfoType() == infoType) {
                // For matches the follow icon is left as it is, and only the flag is set.
                if (pref.getInfoType() != 5) {
                    followThisEntityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
                }
                isThisFollowed = true;
            }

        }
    }
    // if it is a match and if following a team,
    private boolean isFollowingATeamInThisMatch(int team1Id, int team2Id) {

        // True only on a match screen where either team is followed as a type 1 entity.
        return infoType == 5
                && ( isFollowingThisTeam(team1Id) || isFollowingThisTeam(team2Id));
    }
    private boolean isFollowingThisTeam(int teamId) {
        return realmUserPreferenceSimplePresenter.isThisEntityFollowed(teamId, 1, realm);
    }

    // Logs a page move event for the current page.
    public void sendPageMoveEvent(int infoType, int infoId, int curPageNum, int leagueCategory, boolean justStartedDetailedActivity) {
        // Locale.US keeps the event name the same on every device. Some locales, such as Turkish,
        // uppercase "i" differently.
        String infoTypeInString = Utils.getInfoTypeString(infoType).toUpperCase(Locale.US);
        Map<String, String> parametersMap = new ArrayMap<>();
        parametersMap.put("val_int", String.valueOf(infoId));
        parametersMap.put("category", String.valueOf(leagueCategory));
        // The launch intent's ad data is logged only for the first page. Later page moves send the
        // literal "[]".
        if (justStartedDetailedActivity) {
            parametersMap.put("ad", UtilFuncs.adOnlyString(getIntent()));
        } else {
            parametersMap.put("ad", "[]");
        }
        // The league id is added only for matches.
        if (infoType == 5) {
            parametersMap.put("val_cnt", Integer.toString(matchLeagueId));
        }
        sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging(infoTypeInString, curPageNum), parametersMap);
    }


    //when disconnected, then change the loading to failure
    public void onConnectionDisconnected(int infoSportType, int callType) {

        //Reset the first time counter.
        firstTimeCounter = 0;


        // callType 0 clears the full-match flag and resets the facts, stats, lineup and commentary
        // tabs. callType 1 clears the info flag and stops the info tab's refresh. callType -1
        // resets the tabs of both but clears neither flag.
        if (callType == 0) {
            processingMatchAllAtTheMoment = false;
        } else if (callType == 1) {
            processingMatchInfoAtTheMoment = false;
        }

        // The instanceof check guards against the slot holding a different fragment type.
        if (infoFragmentIndex >= 0 && (callType == 1 || callType == -1) && doesFragmentExist(infoFragmentIndex) && myFragments[infoFragmentIndex] instanceof MatchInfoFragment) {
            ((MatchInfoFragment) myFragments[infoFragmentIndex]).removeRefresh(true);
        }

        if (matchFactsFragmentIndex >= 0 && (callType == 0 || callType == -1)) {
            // Sport types 1, 23 and 26 select the Fo, Bk and Bs fragment variants. Any other sport
            // leaves the tab untouched.
            switch (infoSportType) {
                case 1:
                    if (doesFragmentExist(infoFragmentIndex) && myFragments[matchFactsFragmentIndex] instanceof MatchFactsFoFragment) {
                        ((MatchFactsFoFragment) myFragments[matchFactsFragmentIndex]).updateInfo(context, null, null, false, null);
                    }
                    break;
                case 23:
                    if (doesFragmentExist(infoFragmentIndex) && myFragments[matchFactsFragmentIndex] instanceof MatchFactsBkFragment) {
                        ((MatchFactsBkFragment) myFragments[matchFactsFragmentIndex]).updateInfo(null, null, false, null);
                    }
                    break;
                case 26:
                    if (doesFragmentExist(infoFragmentIndex) && myFragments[matchFactsFragmentIndex] instanceof MatchFactsBsFragment) {
                        ((MatchFactsBsFragment) myFragments[matchFactsFragmentIndex]).updateInfo(context, null, null, null, null, false, null);
                    }
                    break;
                default:

                    break;

            }
        }
        if (matchStatsFragmentIndex >= 0 && (callType == 0 || callType == -1)) {
            switch (infoSportType) {
                case 1:
                    if (doesFragmentExist(matchStatsFragmentIndex) && myFragments[matchStatsFragmentIndex] instanceof MatchStatsFoFragment) {
                        ((MatchStatsFoFragment) myFragments[matchStatsFragmentIndex]).updateInfo(context, null, null, null, true);
                    }
                    break;
                case 23:
                    if (doesFragmentExist(matchStatsFragmentIndex) && myFragments[matchStatsFragmentIndex] instanceof MatchStatsBkFragment) {
                        ((MatchStatsBkFragment) myFragments[matchStatsFragmentIndex]).updateInfo(null, null);
                    }
                    break;
                case 26:
                    if (doesFragmentExist(matchStatsFragmentIndex) && myFragments[matchStatsFragmentIndex] instanceof MatchStatsBsFragment) {
                        ((MatchStatsBsFragment) myFragments[matchStatsFragmentIndex]).updateInfo(null, null);
                    }
                    break;
                default:
                    break;

            }
        }

        // Lineup and commentary are reset only for sport type 1. The current match is still
        // passed, with the rest of the data empty.
        if ((infoSportType == 1) && (callType == 0 || callType == -1) && doesFragmentExist(matchLineupFragmentIndex) && myFragments[matchLineupFragmentIndex] instanceof MatchLineupFootballFragment) {
            ((MatchLineupFootballFragment) myFragments[matchLineupFragmentIndex]).updateInfo(context, match, null, null, 0, null, 0);
        }
        if ((infoSportType == 1) && (callType == 0 || callType == -1) && doesFragmentExist(matchCommentaryFragmentIndex) && myFragments[matchCommentaryFragmentIndex] instanceof MatchCommentaryFragment) {
            ((MatchCommentaryFragment) myFragments[matchCommentaryFragmentIndex]).updateInfo(context, null, match, appLang);
        }
    }


    /**
     * Level 2 starts at 13dp in a 115dp width, and other levels start at 11dp in 105dp. While the
     * name wraps to two lines the size drops 1dp per pass. Any other line count stops the loop.
     * Example: if 13dp and 12dp wrap but 11dp fits, the text is set at 11dp.
     */
    private void adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(TextView textview, String teamName, int imageUsageLevel) {
        // if the team name has no space, shrink the text size until it fits in one line.


        boolean needToEndTheLoop = false;

        int textSizeInDp;
        int textviewWidthInDp;
        if (imageUsageLevel == 2) {
            textSizeInDp = 13;
            textviewWidthInDp = 115;
        } else {
            textSizeInDp = 11;
            textviewWidthInDp = 105;
        }
        int lines = 0;
        // Names containing a space, and null names, skip the shrinking and keep the starting size.
        while (!needToEndTheLoop && teamName != null && teamName.indexOf(' ') == -1) {
            lines = Utils.getLineCount(teamName, density, textviewWidthInDp, textSizeInDp, 0, robotoRegular, 2);
            if (lines == 2) {
                textSizeInDp--;
            } else {
                needToEndTheLoop = true;
            }
        }
        // A null view or name leaves the view unchanged.
        if (teamName != null && textview != null) {
            textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeInDp);
            textview.setText(teamName);
        }

    }
    public void setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(int imageUsageLevel, View teamEmblemView, View teamNameView, int teamId, int sportType, int teamLeagueCategory) {
        // Levels 0 and 1 make the emblem clickable, and every other level makes the name
        // clickable.
        if (imageUsageLevel == 0 || imageUsageLevel == 1) {
            setOnClickListenerToThisViewInMatchDetailsPage(teamEmblemView, teamId, sportType, teamLeagueCategory);
        } else {
            setOnClickListenerToThisViewInMatchDetailsPage(teamNameView, teamId, sportType, teamLeagueCategory);
        }
    }
    public void setOnClickListenerToThisViewInMatchDetailsPage(View thisView, int teamId, int sportType, int teamLeagueCategory) {
        thisView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //click callback in team setting at this page.
                if (teamLeagueCategory != 0) {
                    startDetailedActivity(new StartDetailedActivityEvent(teamId, 1, sportType, true, "abc", teamLeagueCategory));
                }
            }
        });
    }

    /**
     * Fills the match header for the sport in infoSportType (1 football, 23 basketball, 26
     * baseball), then runs that sport's info update with matchInfoType. Any exception is
     * swallowed, so everything after the failing line is skipped, including preview/review and the
     * ad banner. Any other sport value only reaches those last two steps.
     */
    public void finishFillTeamsInMatchHeader(int matchInfoType) {
        //this code handles all update graph and common return shit
        try {
            // Cleared first, so a failure further down still leaves filling marked as not in
            // progress.
            matchFillingStarted = false;
            //this is for football
            if (infoSportType == 1) {
                bsTopOrBot.setVisibility(View.GONE);
                // Sport and league category are stamped on the shared match before it is handed to
                // the helpers below.
                match.setSport(1);
                match.setLeagueCategory(leagueCategory);

                //FILL UP THE SCORE_PART

                if (match.getStatus_type().equals("notstarted")) {
                    centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                    lightCircle.setVisibility(View.INVISIBLE);
                    // When the header is compressed the date view is left as it is.
                    if (!matchHeaderCompressed) {
                        date.setVisibility(View.VISIBLE);
                        // Status 5 shows a fixed grey string instead of the start time.
                        if (match.getStatus() == 5) {
                            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            date.setText(context.getString(R.string.WO260));

                        } else {
                            date.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                            // Every space becomes a line break, so the date and time parts stack
                            // on two lines.
                            date.setText(DateUtilFuncs.getLocal_yyMMdd_hhmm_TimeStringFromUTCDateString(match.getStartdate(), appLang).replace(" ", "\n"));
                        }
                    }
                    gameStatus.setText("");
                    leftTeamScoreView.setText("-");
                    rightTeamScoreView.setText("-");
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                } else if (match.getStatus_type().equals("finished")) {
                    date.setVisibility(View.GONE);
                    lightCircle.removeAllViews();
                    if (!matchHeaderCompressed) {
                        centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                        centerCircle.setVisibility(View.INVISIBLE);
                    } else {
                        // The compressed score views are @Nullable bindings and may be absent from
                        // the layout, so each one is null-checked.
                        if (compressedLeftTeamScore != null)
                            compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                        if (compressedRightTeamScore != null)
                            compressedRightTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                    }
                    gameStatus.setText("FT");
                    leftTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                    rightTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));

                    if (UtilFuncs.isPenaltyShootOut(match)) {
                        penaltyScoreView.setTypeface(robotoRegular);
                        penaltyScoreView.setText(String.valueOf(match.getTeam1_score_so() + " - " + match.getTeam2_score_so()));
                        // A tied shoot-out score falls to the else branch and marks the right
                        // side.
                        if (match.getTeam1_score_so() > match.getTeam2_score_so()) {
                            penaltyWinnerLeft.setTypeface(robotoRegular);
                            penaltyWinnerLeft.setText("p");
                        } else {
                            penaltyWinnerRight.setTypeface(robotoRegular);
                            penaltyWinnerRight.setText("p");
                        }
                    }

                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    Timber.d(TAG, "homeLineup :" + match.getHome_lineup());
                } else {
                    // Status 12 is checked before the cancelled case, so it shows live scores with
                    // no status text, even when status_type is "cancelled".
                    if (match.getStatus() == 12) {
                        date.setVisibility(View.GONE);
                        centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                        gameStatus.setText("");
                        leftTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                        rightTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                        updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    } else if (match.getStatus_type().equals("cancelled") || match.getStatus() == 17) {
                        centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                        lightCircle.setVisibility(View.INVISIBLE);
                        // When compressed, a cancelled match changes only visibility and leaves
                        // the texts alone.
                        if (!matchHeaderCompressed) {
                            date.setVisibility(View.VISIBLE);
                            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            if (match.getStatus_type().equals("cancelled"))
                                date.setText(context.getString(R.string.WO261));
                            else
                                date.setText(context.getString(R.string.WO260));
                            gameStatus.setText("");
                            updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                        }
                    }
                    else {
                        date.setVisibility(View.GONE);
                        if (!matchHeaderCompressed) {
                            centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                            centerCircle.setVisibility(View.VISIBLE);
                            lightCircle.setVisibility(View.VISIBLE);
                        } else {
                            if (compressedLeftTeamScore != null)
                                compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                            if (compressedRightTeamScore != null)
                                compressedRightTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                        }
                        int matchProgressedMin = 0;
                        // The minute is shown unless the first half has ended and the second half
                        // has not started, which is half time. A null or empty timestamp counts as
                        // not set.
                        if (match.getFirsthalfended()==null || match.getFirsthalfended().equals("") || (match.getSecondhalfstarted()!=null && !match.getSecondhalfstarted().equals(""))) {
                            // An elapsed of 0 means the minute comes from the partial-coverage
                            // helper instead.
                            if (match.getElapsed() != 0) {
                                matchProgressedMin = match.getElapsed();
                                // Elapsed 121 is shown as "120'+" rather than a raw 121.
                                if (match.getElapsed() == 121)
                                    gameStatus.setText("120'+");
                                else if (match.getElapsed_plus() == 0)
                                    gameStatus.setText(Integer.toString(match.getElapsed()) + "'");
                                else
                                    gameStatus.setText(Integer.toString(match.getElapsed()) + "'+");
                            } else {
                                String stringToPrint = Utils.getMatchTimeFromPartiallyCoveredLeagues(match, true);
                                // The number before the first apostrophe is parsed, so "67'" gives
                                // 67. Text that does not start with digits throws and aborts the
                                // whole header fill.
                                matchProgressedMin = Integer.parseInt(stringToPrint.split("'")[0]);
                                // Capped at 90 so this path never drives the circle past 360.
                                if (matchProgressedMin > 90)
                                    matchProgressedMin = 90;
                                gameStatus.setText(stringToPrint);
                            }
                        } else {
                            gameStatus.setText("HT");
                            // Half time pins the circle at 45 minutes, which is 180.
                            matchProgressedMin = 45;
                        }
                        // Regular time uses 4 units per minute and extra time 3, so both 90 and
                        // 120 minutes land on 360. For example, 45 gives 180 and 121 gives 363.
                        int angleProgressed = (matchProgressedMin > 90) ? matchProgressedMin * 3 : matchProgressedMin * 4;
                        centerCircle.setProgress(angleProgressed);
                        placeCurrentTimeDotInCenterCircle(angleProgressed);
                        leftTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                        rightTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                        updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                        if (UtilFuncs.isPenaltyShootOut(match)) {
                            penaltyScoreView.setTypeface(robotoRegular);
                            penaltyScoreView.setText(String.valueOf(match.getTeam1_score_so() + " - " + match.getTeam2_score_so()));
                        }
                    }
                }
                // Set before the info updates so they see the header as filled at least once.
                matchFillingFinishedOnce = true;//only after we fill up the all the basics
                updateMatchFootballInfo(currentMatchFootball, matchInfoType);
                // A queued full update (type 0) and a queued info update (type 1) are each
                // replayed once here. Each flag is cleared before its call, so a reentrant fill
                // does not replay it again.
                if (updateMatchAllLater) {
                    updateMatchAllLater = false;
                    updateMatchFootballInfo(currentMatchFootball, 0);
                }
                if (updateMatchInfoLater) {
                    updateMatchInfoLater = false;
                    updateMatchFootballInfo(currentMatchFootball, 1);
                }
                //BASKETBALL
            } else if (infoSportType == 23) {
                match.setSport(23);
                match.setLeagueCategory(leagueCategory);
                // The top/bottom inning marker is baseball-only and is hidden for basketball.
                bsTopOrBot.setVisibility(View.GONE);
                if (match.getStatus_type().equals("notstarted")) {
                    centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                    lightCircle.setVisibility(View.GONE);
                    if (!matchHeaderCompressed) {
                        date.setVisibility(View.VISIBLE);
                        if (match.getStatus() == 5) {
                            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            date.setText(context.getString(R.string.WO260));
                        } else {
                            date.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                            date.setText(DateUtilFuncs.getLocal_yyMMdd_hhmm_TimeStringFromUTCDateString(match.getStartdate(), appLang).replace(" ", "\n"));
                        }
                    }
                    match.getStartdate();
                    gameStatus.setText("");

                    // The date is pushed 64 dp down, converted to pixels with density. The same
                    // LayoutParams object is changed in place.
                    RelativeLayout.LayoutParams dateLLP = (RelativeLayout.LayoutParams) date.getLayoutParams();
                    dateLLP.setMargins(0, (int) (64 * density), 0, 0);

                    leftTeamScoreView.setText("-");
                    rightTeamScoreView.setText("-");
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                } else if (match.getStatus_type().equals("finished")) {
                    timeLayoutTopEmptySpace.setVisibility(View.GONE);
                    bsTimeTextView.setVisibility(View.INVISIBLE);
                    lightCircle.removeAllViews();
                    if (!matchHeaderCompressed) {
                        centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                    } else {
                        // For basketball, finished and live headers put team2 on the left and
                        // team1 on the right, both in the compressed and the full views.
                        if (compressedLeftTeamScore != null)
                            compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                        if (compressedRightTeamScore != null)
                            compressedRightTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                    }
                    centerCircle.setVisibility(View.INVISIBLE);
                    date.setVisibility(View.GONE);
                    int aggregateHScore = 0, aggregateAScore = 0;

                    //set score.
                    String[] inhScores = new String[]{aggregateHScore + ":" + aggregateAScore, match.getTotal_team2_score() + ":" + match.getTotal_team1_score(), ""};
                    gameStatus.setText("FT");
                    leftTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                    rightTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                } else {
                    if (match.getStatus() == 12) {
                        date.setVisibility(View.GONE);
                        centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                        gameStatus.setText("");
                        leftTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                        rightTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                        updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    } else if (match.getStatus_type().equals("cancelled") || match.getStatus() == 17) {
                        centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                        lightCircle.setVisibility(View.INVISIBLE);
                        if (!matchHeaderCompressed) {
                            date.setVisibility(View.VISIBLE);
                            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            if (match.getStatus_type().equals("cancelled"))
                                date.setText(context.getString(R.string.WO261));
                            else
                                date.setText(context.getString(R.string.WO260));
                            gameStatus.setText("");
                            updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                        }
                    }
                    else {
                        //BASKETBALL STATUS AND GET TIME...
                        timeLayoutTopEmptySpace.setVisibility(View.GONE);
                        date.setVisibility(View.GONE);
                        // The light circle margin of 59 dp is applied only in the expanded header.
                        if (!matchHeaderCompressed) {
                            centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                            centerCircle.setVisibility(View.VISIBLE);
                            lightCircle.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams lightLLP = (RelativeLayout.LayoutParams) lightCircle.getLayoutParams();
                            lightLLP.setMargins(0, (int) (59 * density), 0, 0);
                        } else {
                            if (compressedLeftTeamScore != null)
                                compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                            if (compressedRightTeamScore != null)
                                compressedRightTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                        }
                        String quarter = "", timeLeft = "";
                        int progressedSecond = 0;
                        // elapsedtime is read as seconds left in the current quarter. Each quarter
                        // is 720 seconds.
                        int secondsLeft = match.getElapsedtime();
                        // Statuses 10, 223 and 224 are fixed quarter breaks with fixed progress:
                        // HT gives 1440, 1Q end 720, 3Q end 2160.
                        if (match.getStatus() == 10) {
                            quarter = "HT";
                            progressedSecond = 1440;
                        } else if (match.getStatus() == 224) {
                            quarter = "3Q";
                            progressedSecond = 2160;
                            timeLeft = "0' 00\"";
                        } else if (match.getStatus() == 223) {
                            quarter = "1Q";
                            progressedSecond = 720;
                            timeLeft = "0' 00\"";
                        } else if (match.getStatus() == 52) {
                            quarter = "1Q";
                            // Progress is the seconds played in this quarter plus 720 for each
                            // earlier quarter. For example, 2Q with 300 left gives 720 - 300 + 720
                            // = 1140.
                            progressedSecond = 720 - secondsLeft;
                            timeLeft = DateUtilFuncs.convertSecondsToMinSecondsInBasketball(secondsLeft);
                        } else if (match.getStatus() == 81) {
                            quarter = "2Q";
                            progressedSecond = 720 - secondsLeft + 720;
                            timeLeft = DateUtilFuncs.convertSecondsToMinSecondsInBasketball(secondsLeft);
                        } else if (match.getStatus() == 82) {
                            quarter = "3Q";
                            progressedSecond = 720 - secondsLeft + 1440;
                            timeLeft = DateUtilFuncs.convertSecondsToMinSecondsInBasketball(secondsLeft);
                        } else if (match.getStatus() == 83) {
                            quarter = "4Q";
                            progressedSecond = 720 - secondsLeft + 2160;
                            timeLeft = DateUtilFuncs.convertSecondsToMinSecondsInBasketball(secondsLeft);
                        } else if (match.getStatus() == 80) {
                            // Overtime always uses 2820 seconds, which is 352 on the circle,
                            // whatever time is left.
                            quarter = "OT";
                            progressedSecond = 2820;//hard to get overtime here.
                            timeLeft = DateUtilFuncs.convertSecondsToMinSecondsInBasketball(secondsLeft);
                        }
                        gameStatus.setText(quarter);
                        bsTimeTextView.setText(timeLeft);
                        // Four 720-second quarters are 2880 seconds, which makes 360 on the
                        // circle. Integer division truncates, so 1140 gives 142 and half time's
                        // 1440 gives 180.
                        int angleProgressed = progressedSecond / 8;
                        centerCircle.setProgress(angleProgressed);
                        placeCurrentTimeDotInCenterCircle(angleProgressed);
                        leftTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                        rightTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                        updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                        String minutesElapsed;
                        if(match.getElapsed_plus() == 0) {
                            minutesElapsed = String.valueOf(match.getElapsed());
                        } else {
                            minutesElapsed = String.valueOf(match.getElapsed()) + "+" + match.getElapsed_plus();
                        }
                        if (match.getSecondhalfended() != null && !match.getSecondhalfended().equals("")) {}
                        String[] inhScores = new String[]{"0:0", match.getTotal_team1_score() + ":" + match.getTotal_team2_score(), minutesElapsed};
                    }
                }
                matchFillingFinishedOnce = true;//only after we fill up the all the basics
                updateMatchBasketballInfo(currentMatchBasketball, matchInfoType);
                if (updateMatchAllLater) {
                    updateMatchAllLater = false;
                    updateMatchBasketballInfo(currentMatchBasketball, 0);
                }
                if (updateMatchInfoLater) {
                    updateMatchInfoLater = false;
                    updateMatchBasketballInfo(currentMatchBasketball, 1);
                }


                //BASEBALL
            } else if (infoSportType == 26) {
                match.setSport(26);
                match.setLeagueCategory(leagueCategory);
                // Status 45 is treated the same as "notstarted", even when status_type says
                // otherwise.
                if (match.getStatus_type().equals("notstarted") || match.getStatus() == 45) {
                    //not started
                    centerCircleRelatedLayout.setVisibility(View.INVISIBLE);

                    if (!matchHeaderCompressed) {
                        date.setVisibility(View.VISIBLE);
                        if (match.getStatus() == 5) {
                            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            date.setText(context.getString(R.string.WO260));
                        } else {
                            date.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                            date.setText(DateUtilFuncs.getLocal_yyMMdd_hhmm_TimeStringFromUTCDateString(match.getStartdate(), appLang).replace(" ", "\n"));
                        }
                    }
                    gameStatus.setText("");

                    leftTeamScoreView.setText("-");
                    rightTeamScoreView.setText("-");
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));

                } else if (match.getStatus_type().equals("finished")) {
                    //status type is finished(ft)
                    //baseball status and get time...
                    gameStatus.setText("FT");
                    date.setVisibility(View.GONE);
                    bsTopOrBot.setVisibility(View.GONE);
                    lightCircle.removeAllViews();

                    if (!matchHeaderCompressed) {
                        centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (compressedLeftTeamScore != null)
                            compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                        if (compressedRightTeamScore != null)
                            compressedRightTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                    }
                    centerCircle.setVisibility(View.INVISIBLE);
                    leftTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                    rightTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                } else {
                    // Cancelled or status 17 goes to the else branch. Status 12 shows scores but
                    // no inning or circle progress.
                    if (!match.getStatus_type().equals("cancelled") && match.getStatus() != 17) {
                        if (match.getStatus() != 12) {
                            //live
                            date.setVisibility(View.GONE);
                            if (!matchHeaderCompressed) {
                                centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                                centerCircle.setVisibility(View.VISIBLE);

                            } else {
                                if (compressedLeftTeamScore != null)
                                    compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                                if (compressedRightTeamScore != null)
                                    compressedRightTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                            }
                            //change bsTopOrBotDrawable
                            int angleProgressed = 0;
                            // Innings 1 to 9 take 40 units each, so nine innings make 360. An
                            // inning outside 0 to 10 hides the marker and leaves the circle at 0.
                            if (match.isThisTop()) {
                                if (match.getInning() == 10) {
                                    //top extra
                                    setBsTopOrBotDrawable(true, true);
                                    // In the full baseball league categories, the extra-inning
                                    // number comes from outs: out2 / 3 + 1, so 27 gives 10. Other
                                    // leagues show "EX".
                                    if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory))
                                        gameStatus.setText(String.valueOf((match.getOut2() / 3) + 1));
                                    else gameStatus.setText("EX");
                                    // Extra innings park the dot at 355, just short of a full
                                    // turn.
                                    angleProgressed = 355;
                                } else if (match.getInning() < 10 && match.getInning() > 0) {
                                    setBsTopOrBotDrawable(true, true);
                                    // The top half sits 10 into its inning's 40-unit span. Inning
                                    // 1 gives 10 and inning 9 gives 330.
                                    angleProgressed = match.getInning() * 40 - 30;
                                    gameStatus.setText(String.valueOf(match.getInning()));
                                } else {
                                    setBsTopOrBotDrawable(false, false);
                                    gameStatus.setText("");
                                }
                            } else {
                                if (match.getInning() == 10) {
                                    setBsTopOrBotDrawable(true, false);
                                    if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory))
                                        gameStatus.setText(String.valueOf((match.getOut1() / 3) + 1));
                                    else gameStatus.setText("EX");
                                    angleProgressed = 355;
                                } else if (match.getInning() < 10 && match.getInning() > 0) {
                                    setBsTopOrBotDrawable(true, false);
                                    gameStatus.setText(String.valueOf(match.getInning()));
                                    // The bottom half sits 30 into its span. Inning 1 gives 30 and
                                    // inning 9 gives 350.
                                    angleProgressed = match.getInning() * 40 - 10;
                                } else {
                                    setBsTopOrBotDrawable(false, false);
                                    gameStatus.setText("");
                                }
                            }
                            centerCircle.setProgress(angleProgressed);
                            placeCurrentTimeDotInCenterCircle(angleProgressed);
                        } else {
                            gameStatus.setText("");
                        }
                        leftTeamScoreView.setText(String.valueOf(match.getTotal_team2_score()));
                        rightTeamScoreView.setText(String.valueOf(match.getTotal_team1_score()));
                        updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    } else {
                        centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                        lightCircle.setVisibility(View.INVISIBLE);
                        if (!matchHeaderCompressed) {
                            date.setVisibility(View.VISIBLE);
                            date.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                            if (match.getStatus_type().equals("cancelled"))
                                date.setText(context.getString(R.string.WO261));
                            else
                                date.setText(context.getString(R.string.WO260));
                            gameStatus.setText("");
                            updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                        }
                    }
                }
                matchFillingFinishedOnce = true;//only after we fill up the all the basics
                updateMatchBaseballInfo(currentMatchBaseball, matchInfoType);
                if (updateMatchAllLater) {
                    updateMatchAllLater = false;
                    updateMatchBaseballInfo(currentMatchBaseball, 0);
                }
                if (updateMatchInfoLater) {
                    updateMatchInfoLater = false;
                    updateMatchBaseballInfo(currentMatchBaseball, 1);
                }
            }

            // Preview is offered only for not-started matches with preview == 1. Review is offered
            // only for finished matches with review == 1.
            setPreviewOrReview(match.getPreview() == 1 && match.getStatus_type() != null && match.getStatus_type().equals("notstarted"),
                    match.getStatus_type() != null && match.getReview() == 1 && match.getStatus_type().equals("finished"));

            loadAdBanner();
        } catch (Exception e) {

        }
    }


    public void setPreviewOrReview(boolean includePreview, boolean includeReview) {
        // Preview mode hides the penalty views, and every other mode shows them. The preview
        // bundle uses leagueId, while the review bundle uses matchLeagueId.
        if(includePreview){
            reviewIndicator.setVisibility(View.VISIBLE);
            reviewIndicatorText.setText(context.getString(R.string.WO314));
            penaltyScoreView.setVisibility(View.GONE);
            penaltyWinnerLeft.setVisibility(View.GONE);
            penaltyWinnerRight.setVisibility(View.GONE);
            reviewIndicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putInt("infoType",7);
                    b.putString("tabOriginatedFrom","ma");
                    b.putString("match_id",String.valueOf(infoId));
                    b.putString("newsUrl", UtilFuncs.previewCardUrl(appLang,infoId));
                    b.putString("header","http://header.example/and");
                    b.putInt("infoId",infoId);
                    b.putInt("leagueId",leagueId);
                    b.putInt("leagueCategory", leagueCategory);
                    b.putInt("sportType", infoSportType);
                    startAnotherActivityCalled(new StartAnotherActivityEvent(MatchPreviewActivity.class, b, 955));
                }
            });

        }else{
            penaltyScoreView.setVisibility(View.VISIBLE);
            penaltyWinnerLeft.setVisibility(View.VISIBLE);
            penaltyWinnerRight.setVisibility(View.VISIBLE);

            if(includeReview){
                reviewIndicator.setVisibility(View.VISIBLE);
                reviewIndicatorText.setText(context.getResources().getString(R.string.WO356));
                reviewIndicator.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putInt("infoId",infoId);
                        b.putInt("leagueId",matchLeagueId);
                        b.putInt("leagueCategory", leagueCategory);
                        b.putInt("sportType", infoSportType);
                        startAnotherActivityCalled(new StartAnotherActivityEvent(MatchReviewActivity.class, b, 965));
                    }
                });
            }else{
                // With neither preview nor review, the indicator is hidden, but the penalty views
                // stay visible.
                reviewIndicator.setVisibility(View.GONE);
            }
        }
    }

    public void updateScoreTextColor(int colorValue){
        leftTeamScoreView.setTextColor(colorValue);
        rightTeamScoreView.setTextColor(colorValue);
    }

    public void updateTeamRosterFragment(){
        // An index of -1 means this tab was not created, so the update is skipped.
        if(rosterFragmentIndex!=-1) {
            ((TeamRosterFragment) myFragments[rosterFragmentIndex]).updateInfo(appLang,team.getPlayers(),infoSportType, team.getIs_national()>0);
        }
    }

    public void updateTeamInjuriesFragment(){
        // The list is rebuilt on every call, even when the injuries tab is absent. Null entries
        // are skipped, and the other entries in teamInjuries are changed in place.
        homeTeamInjuries = new ArrayList<>();
        if(injuriesFragmentIndex!=-1) {
            for (int i = 0; i < teamInjuries.size(); i++) {//team injury
                Injury ithInjury = teamInjuries.get(i);
                if (ithInjury != null) {
                    teamInjuries.get(i).setName(teamInjuries.get(i).getNameLocal(appLang));
                    teamInjuries.get(i).setSport(team.getSport());
                    // League category and image version are set only when the realm is open and
                    // the player is found in it. parseIntReturn0IfFailed gives 0 for a value that
                    // cannot be parsed.
                    if (realm != null && !realm.isClosed()) {
                        RealmPlayerSimple realmPlayerSimple = realm.where(RealmPlayerSimple.class).equalTo(RealmPlayerSimple.idName, teamInjuries.get(i).getId()).findFirst();

                        if (realmPlayerSimple != null) {
                            teamInjuries.get(i).setLeagueCategory(team.getLeagueCategory());
                            teamInjuries.get(i).setImageCacheVersion(UtilFuncs.parseIntReturn0IfFailed(realmPlayerSimple.getPlayer_image_url()));
                        }
                    }
                    // Each injury entry's player field is set to its own id.
                    teamInjuries.get(i).setPlayer(teamInjuries.get(i).getId());
                    homeTeamInjuries.add(teamInjuries.get(i));
                }
            }
            ((InjuriesFragment) myFragments[injuriesFragmentIndex]).updateInfo(homeTeamInjuries);

        }
    }


    public void fillPlaceHolderSeasonStatsIfNotAvailable(){
        // Adds one placeholder stat carrying the player's league names, so the stats tab always
        // gets at least one entry.
        if(player.getPersonalSeasonStats()==null||player.getPersonalSeasonStats().size()==0){
            Timber.d("playerStat0");
            player.setPersonalSeasonStats(new ArrayList<PersonalSeasonStat>());
            PersonalSeasonStat personalSeasonStat = new PersonalSeasonStat();
            personalSeasonStat.setThisPlaceHolder(true);
            personalSeasonStat.setLeague_name(player.getLeague_name());
            personalSeasonStat.setLeague_short_name(player.getLeague_shortened_name());
            player.getPersonalSeasonStats().add(personalSeasonStat);
        }
    }

    public void askForTeamNamesFromWebWhenNotFoundInDb(List<Pair<Integer, Integer>> playerRelatedTeamIndicesAndIdsNotFoundInDb) {
        String teamIdsAsString = "";
        // Builds a comma-separated id list and then trims the trailing comma, so ids 5 and 9
        // become "5,9".
        for (int i = 0; i < playerRelatedTeamIndicesAndIdsNotFoundInDb.size(); i++) {
            teamIdsAsString = teamIdsAsString + String.valueOf(playerRelatedTeamIndicesAndIdsNotFoundInDb.get(i).second) + ",";
        }

        // An empty input list clears the in-progress flag instead of starting a request. The list
        // is stored only when a request is made.
        if (!teamIdsAsString.equals("")) {
            this.playerRelatedTeamIndicesAndIdsNotFoundInDb = playerRelatedTeamIndicesAndIdsNotFoundInDb;
            getMissingTeamNamesRightAwayOrQueueRequest(teamIdsAsString.substring(0,teamIdsAsString.length()-1), playerTeamNamesFromWebView);
        }else{
            retrievingPlayersTeamInfoAtTheMoment = false;
        }
    }

    /**
     * teamList is matched to player.getCareers() by index, so careers must be at least as long as
     * teamList. A null team leaves its career entry unchanged.
     */
    public void inputCareerTeamListToPlayerCareer(Player player, List<Team> teamList){
        for (int i=0; i<teamList.size(); i++){
            Team currentTeam = teamList.get(i);
            if(currentTeam!=null){
                PlayerCareer playerCareer= player.getCareers().get(i);
                UtilFuncs.putTeamNamesToPlayerCareer(playerCareer, currentTeam, appLang);
            }
        }
    }

    public void putSeasonLeagueInfoForPlayerStat(Player player) {
        League league;

        for (int i = 0; i < player.getPersonalSeasonStats().size(); i++) {
            PersonalSeasonStat playerSeasonStat = player.getPersonalSeasonStats().get(i);

            league = realmLeagueSimplePresenter.getLeagueByIdConverted(player.getPersonalSeasonStats().get(i).getLeague(), realm);

            UtilFuncs.putLeagueNameToPlayerSeasonStat(playerSeasonStat, league, appLang);
        }
    }


    public void processRecentStatForThisFootballPlayer(RawRecentPersonalStats rawRecentPersonalStats, RecentPersonalStats recentPersonalStats) {
        String[] dataTypes;
        String[] values;
        int goals = 0, red_cards = 0, yellow_cards = 0, assists = 0, in = 0, out = 0;
        String dataType, value;

        int lineupTypeInt = rawRecentPersonalStats.getLineup_type();
        dataType = rawRecentPersonalStats.getData_type();
        value = rawRecentPersonalStats.getValue();

        if (dataType != null && dataType.length() > 0) {
            dataTypes = dataType.split(",");
            // values[k] is read by the same index as dataTypes[k], so both lists must have
            // matching order and length. A non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            values = value.split(",");
            for (int k = 0; k < dataTypes.length; k++) {
                if (dataTypes[k].equals("14")) {//yellow card
                    // The count is set rather than incremented, and a later second yellow raises
                    // it to 2. Each of these exit entries replaces any earlier out minute.
                    yellow_cards = 1;
                } else if (dataTypes[k].equals("15")) { //2nd yellow
                    yellow_cards = 2;
                    out = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("16")) {
                    red_cards = 1;
                    out = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("7")||dataTypes[k].equals("8")||dataTypes[k].equals("10")||dataTypes[k].equals("18")) {
                    // Each matching entry adds one goal, so repeated codes add up.
                    goals++;
                } else if (dataTypes[k].equals("32")) {
                    in = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("20")) {
                    out = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("34")) {
                    assists++;
                }
            }
        }

        // A player in one of these lineup types, or one who came on, with no recorded exit is
        // counted as staying to the end. The elapsed check comes first, so an elapsed time over 90
        // always gives 120 whatever the half-end fields hold. getGameended() is dereferenced here,
        // so it must be non-null whenever this branch runs.
        if((lineupTypeInt==1||lineupTypeInt==2||lineupTypeInt==3||lineupTypeInt==4||lineupTypeInt==14||in>0) && out==0){
            if(rawRecentPersonalStats.getElapsed()>90){ //for extra time
                out = 120;
            }else{
                if(rawRecentPersonalStats.getGameended().equals(rawRecentPersonalStats.getSecondhalfended())){
                    out = 90;
                }else{
                    out = 120;
                }
            }
        }

        // Cards, goals and assists are added to the totals already in recentPersonalStats, so
        // repeated calls accumulate. Played is overwritten on every call.
        recentPersonalStats.setRcards(recentPersonalStats.getRcards() + red_cards);
        recentPersonalStats.setYcards(recentPersonalStats.getYcards() + yellow_cards);

        recentPersonalStats.setGoals(recentPersonalStats.getGoals() + goals);
        recentPersonalStats.setAssists(recentPersonalStats.getAssists() + assists);
        // No entry or exit at all counts as not played. Equal non-zero in and out counts as 1, so
        // an appearance never shows 0 minutes. Otherwise the value is the difference, so coming on
        // at 60 and staying to 90 gives 30.
        if(in==0&&out==0){
            recentPersonalStats.setPlayed(0);
        }else if(out-in==0){
            recentPersonalStats.setPlayed(1);
        }else{
            recentPersonalStats.setPlayed(out - in);
        }

    }

    public void processRecentStatForThisBasketballPlayer(RawRecentPersonalStats rawRecentPersonalStats, RecentPersonalStats recentPersonalStats) {
        String dataType, value;
        String[] dataTypes, values;

        int points = 0, assists = 0, reb = 0, min=0;

        dataType = rawRecentPersonalStats.getData_type();
        value = rawRecentPersonalStats.getValue();
        if (dataType != null && dataType.length() > 0) {
            dataTypes = dataType.split(",");
            values = value.split(",");
            for (int k = 0; k < dataTypes.length; k++) {
                if (dataTypes[k].equals("2")) {//points
                    points = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("152")) {//assists
                    assists = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("158")) {//rebounds
                    // Both rebound codes are summed into one total.
                    reb = reb + Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("159")) {//rebounds
                    reb = reb + Integer.parseInt(values[k]);
                }else if (dataTypes[k].equals("293")) {// minutes played
                    // Divides by 60 and rounds half up, so 89 gives 1, 90 gives 2 and 29 gives 0.
                    min = (Integer.parseInt(values[k])+30)/60;
                }
            }
        }

        // Unlike the football method, these setters overwrite the previous values instead of
        // adding to them.
        recentPersonalStats.setPoints(points);
        recentPersonalStats.setAssists(assists);
        recentPersonalStats.setReb(reb);
        recentPersonalStats.setMin(min);
    }

    public void processRecentStatForThisBaseballBatter(RawRecentPersonalStats rawRecentPersonalStats, RecentPersonalStats recentPersonalStats) {
        String dataType, value;
        String[] dataTypes, values;

        int hits = 0, ab = 0, rbi = 0, hr = 0, bb = 0, so = 0;

        dataType = rawRecentPersonalStats.getData_type();
        value = rawRecentPersonalStats.getValue();
        if (dataType != null && dataType.length() > 0) {
            dataTypes = dataType.split(",");
            values = value.split(",");
            for (int k = 0; k < dataTypes.length; k++) {
                if (dataTypes[k].equals("221")) {//hits
                    hits = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("190")) {//ab
                    ab = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("194")) {
                    rbi = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("191")) {
                    hr = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("195")) {
                    bb = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("196")) {
                    so = Integer.parseInt(values[k]);
                }
            }
        }

        recentPersonalStats.setHits(hits);
        recentPersonalStats.setAtBats(ab);
        recentPersonalStats.setRbi(rbi);
        recentPersonalStats.setHr(hr);
        recentPersonalStats.setBb(bb);
        recentPersonalStats.setSo(so);
    }

    public void processRecentStatForThisBaseballPitcher(RawRecentPersonalStats rawRecentPersonalStats, RecentPersonalStats recentPersonalStats) {
        String dataType, value;
        String[] dataTypes, values;

        String status = "", ip = "";
        int runs = 0, earnedRuns = 0, bb = 0, so = 0, hits=0, out;

        dataType = rawRecentPersonalStats.getData_type();
        value = rawRecentPersonalStats.getValue();
        if (dataType != null && dataType.length() > 0) {
            dataTypes = dataType.split(",");
            values = value.split(",");
            for (int k = 0; k < dataTypes.length; k++) {
                if (dataTypes[k].equals("182")) {
                    status = "W";
                } else if (dataTypes[k].equals("184")) {
                    status = "L";
                } else if (dataTypes[k].equals("229")&&status.equals("")) {
                    status = "H";
                }else if (dataTypes[k].equals("230")&&status.equals("")) {
                    status = "SV";
                }else if (dataTypes[k].equals("231")&&status.equals("")) {
                    status = "BS";
                }else if (dataTypes[k].equals("210")){ //innings pitched
                    out = Integer.parseInt(values[k]);
                    // The value counts outs, written as whole innings and leftover outs, so 20
                    // becomes "6.2" and 3 becomes "1.0".
                    ip = String.valueOf(out/3)+"."+String.valueOf(out%3);
                }else if (dataTypes[k].equals("234")) {
                    hits = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("236")) {
                    earnedRuns = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("237")) {
                    bb = Integer.parseInt(values[k]);
                } else if (dataTypes[k].equals("238")) {
                    so = Integer.parseInt(values[k]);
                }
            }
        }

        recentPersonalStats.setBb(bb);
        recentPersonalStats.setSo(so);
        recentPersonalStats.setRuns(runs);
        recentPersonalStats.setEarnedRuns(earnedRuns);
        recentPersonalStats.setStatus(status);
        recentPersonalStats.setIp(ip);
        recentPersonalStats.setHits(hits);
    }


    /**
     * There is no -1 check here, so this tab must exist before this is called.
     */
    public void updatePersonalStatFragment(){
        ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]).setRetrievingAtTheMoment(false);
        ((PersonalStatsFragment) myFragments[personalStatFragmentIndex]).updateInfo(infoSportType, appLang, player.getPosition(),
                player.getPersonalSeasonStats(), player.getRecentPersonalStats(), player.getTeam());
    }

    public void finishLoadingPlayerDetailedActivity(){
        othersDone = true;
    }

    public void updateLeagueInfoFragments(){
        // The flag is set even when there is no info tab to update.
        leagueInfoReceived = true;
        if(infoFragmentIndex!=-1) {
            ((NonmatchInfoFragment) myFragments[infoFragmentIndex]).updateInfo(league);
        }
    }

    public void fillLeagueLeadersFragmentsForTabsInLeagueDetails(){
        leagueForLeagueLeaders.setCategory(leagueCategory);
        leagueForLeagueLeaders.setSport(infoSportType);
        if(leadersFragmentIndex!=-1) {
            ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).setRetrievingAtTheMoment(false);
            ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).setOriginatedFromError(false);
            ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).removeRefreshIconWhenAppropriate();

            ((LeagueLeadersFragment) myFragments[leadersFragmentIndex]).initialSetUp(leagueForLeagueLeaders);
        }
        // The flag is set whether or not the leaders tab exists.
        othersDone = true;
    }

    public void fillStandingsFragmentsForTabsInLeagueDetails(){
        league.setCategory(leagueCategory);
        ((StandingsFragment) myFragments[standingsFragmentIndex]).updateInfo(league.getStandings(),
                league.getTournamentConferenceStandingsList().get(0).getTournamentRoundStandingsList(), league);
    }

    public void fillWCQStandingsFragmentsForTabsInLeagueDetails(List<List<Standings>> listOfStandings){
        league.setCategory(leagueCategory);
        ((WorldCupPrelimStandingFragment) myFragments[standingsFragmentIndex]).updateTournamentAllInfo(league, listOfStandings);

    }

    /**
     * Assigns each player in allPlayers to one leader entry, sets sport and rank, formats values,
     * then resolves the leaders' teams. Position j in allPlayers is read as a flat list of
     * categories laid end to end, each as long as the first category. So allPlayers must be in
     * that same order, every category list must hold at least that many entries, and the first
     * category must not be empty while allPlayers has entries, since j % 0 throws
     * ArithmeticException.
     */
    public void afterLeadersInfoFillRoutine() {
        for (int j = 0; j < allPlayers.size(); j++) {
            Player targetPlayer = allPlayers.get(j);

            // Sport 1 and 23 have their own branches; every other value takes the baseball branch.
            if (infoSportType == 1) {
                FootballLeaders footbalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllFootball();
                int size = footbalLeadersToBeDisplayed.getStanding_player_goal().size();
                // Position inside the current category, e.g. size 5 and j 7 gives index 2 of the
                // second (assist) list.
                int topicLIndex = j % size;

                StringValueLeagueLeaders footballLeader;

                // if j: 0 ~ size-1, then leader will be goal leader
                // else, leader will be assist leader
                if (j < footbalLeadersToBeDisplayed.getStanding_player_goal().size()) {
                    footballLeader = footbalLeadersToBeDisplayed.getStanding_player_goal().get(topicLIndex);
                } else {
                    footballLeader = footbalLeadersToBeDisplayed.getStanding_player_assist().get(topicLIndex);
                }

                footballLeader.setSport(1);

                // leaders with the same value as the previous one share its rank
                if (previousStatValue.equals(footballLeader.getValue())) {
                    footballLeader.setRank(lastWrittenRank);
                } else {
                    // Competition ranking: values 30, 28, 28, 25 get ranks 1, 2, 2, 4, because a
                    // new value takes its position plus one, not the next free rank.
                    footballLeader.setRank(topicLIndex + 1);
                    previousStatValue = footballLeader.getValue();
                    lastWrittenRank = topicLIndex + 1;
                }

                // After the last entry of a category, the tie state is cleared so the first entry
                // of the next category cannot inherit the previous category's rank.
                if (topicLIndex == footbalLeadersToBeDisplayed.getStanding_player_goal().size() - 1) {
                    previousStatValue = "";
                    lastWrittenRank = 1;
                }

                fillStringValueLeagueLeaders(targetPlayer, footballLeader);
            } else if (infoSportType == 23) {
                BasketballLeaders basketBalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllBasketball();
                int topicLIndex = j % basketBalLeadersToBeDisplayed.getStanding_player_PPG().size();

                StringValueLeagueLeaders basketBalLeader;

                // if j: 0 ~ size-1, then leader will be PPG leader
                // else, leader will be RPG, APG, SPG, BPG or THREEP leader
                if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size()) {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_PPG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 2) {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_RPG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 3) {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_APG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 4) {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_SPG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 5) {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_BPG().get(topicLIndex);
                } else {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_THREEP().get(topicLIndex);
                }

                basketBalLeader.setSport(23);

                if (previousStatValue.equals(basketBalLeader.getValue())) {
                    basketBalLeader.setRank(lastWrittenRank);
                } else {
                    basketBalLeader.setRank(topicLIndex + 1);
                    previousStatValue = basketBalLeader.getValue();
                    lastWrittenRank = topicLIndex + 1;
                }

                if (topicLIndex == basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() - 1) {
                    previousStatValue = "";
                    lastWrittenRank = 1;
                }

                fillStringValueLeagueLeaders(targetPlayer, basketBalLeader);
            } else {
                BaseballLeaders baseBalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllBaseball();
                StringValueLeagueLeaders baseBalLeader;
                targetPlayer.setSport(26);

                // Baseball has 24 categories: AL then NL, each in the order ERA, W, SO, SV, WHIP,
                // OUTS, AVG, HR, RBI, SB, R, OPS. The per-category count is taken from AL_ERA, so
                // all 24 lists must be at least that long.
                int baseBallLeadersPerCategory = baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().size();
                int topicLIndex = j % baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().size();
                if (j < baseBallLeadersPerCategory) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 2) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_W().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 3) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_SO().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 4) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_SV().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 5) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_WHIP().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 6) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_OUTS().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 7) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_AVG().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 8) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_HR().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 9) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_RBI().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 10) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_SB().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 11) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_R().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 12) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_OPS().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 13) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_ERA().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 14) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_W().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 15) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_SO().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 16) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_SV().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 17) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_WHIP().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 18) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_OUTS().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 19) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_AVG().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 20) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_HR().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 21) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_RBI().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 22) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_SB().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 23) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_R().get(topicLIndex);
                } else {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_OPS().get(topicLIndex);
                }

                baseBalLeader.setSport(26);

                if (previousStatValue.equals(baseBalLeader.getValue())) {
                    baseBalLeader.setRank(lastWrittenRank);
                } else {
                    baseBalLeader.setRank(topicLIndex + 1);
                    previousStatValue = baseBalLeader.getValue();
                    lastWrittenRank = topicLIndex + 1;
                }

                if (topicLIndex == baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().size() - 1) {
                    previousStatValue = "";
                    lastWrittenRank = 1;
                }

                fillStringValueLeagueLeaders(targetPlayer, baseBalLeader);
            }
        }

        // Formatting runs only after the rank loop, so ties are decided on the values as they were
        // before rounding. Rounding first could make two different values print alike and share a
        // rank. Categories not listed here keep their values unchanged.
        if (infoSportType == 26) {
            BaseballLeaders baseBalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllBaseball();

            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_NL_AVG(), THREE_DECIMAL_REMOVELEADINGZERO);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_AL_AVG(), THREE_DECIMAL_REMOVELEADINGZERO);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_NL_OPS(), THREE_DECIMAL_REMOVELEADINGZERO);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_AL_OPS(), THREE_DECIMAL_REMOVELEADINGZERO);

            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_NL_ERA(), TWO_DECIMAL);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA(), TWO_DECIMAL);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_NL_WHIP(), TWO_DECIMAL);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_AL_WHIP(), TWO_DECIMAL);

            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_NL_OUTS(), INNINGSPITCHED);
            retouchStatValues(baseBalLeadersToBeDisplayed.getStanding_player_AL_OUTS(), INNINGSPITCHED);

        } else if (infoSportType == 23) {
            BasketballLeaders basketBalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllBasketball();

            retouchStatValues(basketBalLeadersToBeDisplayed.getStanding_player_APG(), ONE_DECIMAL);
            retouchStatValues(basketBalLeadersToBeDisplayed.getStanding_player_PPG(), ONE_DECIMAL);
            retouchStatValues(basketBalLeadersToBeDisplayed.getStanding_player_BPG(), ONE_DECIMAL);
            retouchStatValues(basketBalLeadersToBeDisplayed.getStanding_player_SPG(), ONE_DECIMAL);
            retouchStatValues(basketBalLeadersToBeDisplayed.getStanding_player_RPG(), ONE_DECIMAL);
        }

        // A new list is passed to the presenter on each run.
        teamListForLeagueLeaders = new ArrayList<>();
        // Looks up the leaders' teams by id and returns the index and id of each team that was not
        // found.
        missingIndicesAndIdsForLeagueLeadersTeams = realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(leaders_teams_ids,
                teamListForLeagueLeaders, true, realm, appLang);

        String missingTeams = UtilFuncs.extractMissingIdsInString(missingIndicesAndIdsForLeagueLeadersTeams);

        // If any ids are reported missing, the team pass is deferred until
        // getMissingTeamNamesRightAwayOrQueueRequest has dealt with them through
        // showMissingTeamNamesForLeagueLeaders. Otherwise it runs right away.
        if (!missingTeams.equals("")) {
            getMissingTeamNamesRightAwayOrQueueRequest(missingTeams, showMissingTeamNamesForLeagueLeaders);
        } else {
            afterLeadersTeamInfoFillRoutine();
        }
    }

    /**
     * Applies one formatting rule to every entry of a category list in place. An empty list is a
     * no-op.
     */
    public void retouchStatValues(List<StringValueLeagueLeaders> leagueLeaders, int funcType) {


        for (int i = 0; i < leagueLeaders.size(); i++) {
            if (funcType == ONE_DECIMAL) {
                convertToOneDecimals(leagueLeaders.get(i));
            } else if (funcType == TWO_DECIMAL) {
                convertToTwoDecimals(leagueLeaders.get(i));
            } else if (funcType == THREE_DECIMAL_REMOVELEADINGZERO) {
                convertToThreeDecimalsWithoutLeadingZero(leagueLeaders.get(i));
            } else {
                convertOutsToInningsPitched(leagueLeaders.get(i));
            }

        }
    }

    /**
     * Attaches a team to each leader entry, mapping index j to a category and position exactly as
     * the player pass does. Team j and player j therefore end up on the same leader entry only if
     * both lists share that order. Ranks are not touched here; they were set in the player pass.
     * The leader fragments are built only once this pass has finished.
     */
    public void afterLeadersTeamInfoFillRoutine() {
        for (int j = 0; j < teamListForLeagueLeaders.size(); j++) {
            Team targetTeam = teamListForLeagueLeaders.get(j);

            if (infoSportType == 1) {
                FootballLeaders footbalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllFootball();
                int size = footbalLeadersToBeDisplayed.getStanding_player_goal().size();
                int topicLIndex = j % size;

                StringValueLeagueLeaders footballLeader;

                // if j: 0 ~ size-1, then leader will be goal leader
                // else, leader will be assist leader
                if (j < leagueForLeagueLeaders.getAllFootball().getStanding_player_goal().size()) {
                    footballLeader = footbalLeadersToBeDisplayed.getStanding_player_goal().get(topicLIndex);
                } else {
                    footballLeader = footbalLeadersToBeDisplayed.getStanding_player_assist().get(topicLIndex);
                }

                footballLeader.setSport(1);
                fillStringValueLeagueLeadersTeams(footballLeader, targetTeam);
            } else if (infoSportType == 23) {
                BasketballLeaders basketBalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllBasketball();
                int topicLIndex = j % basketBalLeadersToBeDisplayed.getStanding_player_PPG().size();

                StringValueLeagueLeaders basketBalLeader;

                // if j: 0 ~ size-1, then leader will be PPG leader
                // else, leader will be RPG, APG, SPG, BPG or THREEP leader
                if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size()) {
                    basketBalLeader = basketBalLeadersToBeDisplayed.getStanding_player_PPG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 2) {
                    basketBalLeader = leagueForLeagueLeaders.getAllBasketball().getStanding_player_RPG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 3) {
                    basketBalLeader = leagueForLeagueLeaders.getAllBasketball().getStanding_player_APG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 4) {
                    basketBalLeader = leagueForLeagueLeaders.getAllBasketball().getStanding_player_SPG().get(topicLIndex);
                } else if (j < basketBalLeadersToBeDisplayed.getStanding_player_PPG().size() * 5) {
                    basketBalLeader = leagueForLeagueLeaders.getAllBasketball().getStanding_player_BPG().get(topicLIndex);
                } else {
                    basketBalLeader = leagueForLeagueLeaders.getAllBasketball().getStanding_player_THREEP().get(topicLIndex);
                }

                basketBalLeader.setSport(23);
                fillStringValueLeagueLeadersTeams(basketBalLeader, targetTeam);
            } else {
                BaseballLeaders baseBalLeadersToBeDisplayed = leagueForLeagueLeaders.getAllBaseball();
                StringValueLeagueLeaders baseBalLeader;


                // Same 24-category AL-then-NL layout as the player pass, sized by AL_ERA.
                int baseBallLeadersPerCategory = baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().size();
                int topicLIndex = j % baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().size();
                if (j < baseBallLeadersPerCategory) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_ERA().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 2) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_W().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 3) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_SO().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 4) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_SV().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 5) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_WHIP().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 6) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_OUTS().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 7) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_AVG().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 8) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_HR().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 9) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_RBI().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 10) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_SB().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 11) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_R().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 12) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_AL_OPS().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 13) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_ERA().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 14) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_W().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 15) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_SO().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 16) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_SV().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 17) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_WHIP().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 18) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_OUTS().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 19) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_AVG().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 20) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_HR().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 21) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_RBI().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 22) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_SB().get(topicLIndex);
                } else if (j < baseBallLeadersPerCategory * 23) {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_R().get(topicLIndex);
                } else {
                    baseBalLeader = baseBalLeadersToBeDisplayed.getStanding_player_NL_OPS().get(topicLIndex);
                }
                fillStringValueLeagueLeadersTeams(baseBalLeader, targetTeam);
            }
        }


        // Runs only after both the player and team passes, so the tabs see leaders with their
        // ranks, formatted values and teams filled in.
        fillLeagueLeadersFragmentsForTabsInLeagueDetails();
    }

    public void fillStringValueLeagueLeaders(Player bballPlayer, StringValueLeagueLeaders leader) {

        // A null player still leaves the leader with empty strings and zero numbers, so no field
        // is left null.
        if (bballPlayer != null) {
            // Without an image URL the cache version is forced to 0 along with the empty location.
            if (bballPlayer.getMainImageUrl() == null) {
                leader.setPlayerImageLocation("");
                leader.setPlayerImageCacheVersion(0);
            } else {
                leader.setPlayerImageLocation(bballPlayer.getMainImageUrl());
                leader.setPlayerImageCacheVersion(bballPlayer.getImageCacheVersion());
            }
            if (bballPlayer.getPosition() == null) {
                leader.setPosition("");
            } else {
                leader.setPosition(bballPlayer.getPosition());
            }
            leader.setLeagueCategory(bballPlayer.getLeagueCategory());
            leader.setPlayerName(bballPlayer.getNameLocal(appLang));
        } else {
            leader.setPlayerImageLocation("");
            leader.setPlayerImageCacheVersion(0);
            leader.setPosition("");
            leader.setLeagueCategory(0);
            leader.setPlayerName("");
        }
    }

    public void fillStringValueLeagueLeadersTeams(StringValueLeagueLeaders leader, Team team) {

        // A null team blanks all three name fields instead of leaving earlier values.
        if (team != null) {
            leader.setTeam_name(team.getNameLocal(appLang));
            leader.setTeam_mid_name(team.getMidNameLocal(appLang));
            leader.setTeam_short_name(team.getShort_name(appLang));

        } else {
            leader.setTeam_name("");
            leader.setTeam_mid_name("");
            leader.setTeam_short_name("");
        }
    }

    /**
     * The value must hold an integer count of outs, or parseInt throws NumberFormatException. The
     * value is overwritten in place, so each converter should run only once per leader.
     */
    public void convertOutsToInningsPitched(StringValueLeagueLeaders leader) {
        int outs = Integer.parseInt(leader.getValue());
        String inningsPitched = UtilFuncs.convertOutsToInningsPitched(outs);
        leader.setValue(inningsPitched);

    }

    public void convertToTwoDecimals(StringValueLeagueLeaders leader) {
        // parseFloat throws NumberFormatException on non-numeric text and NullPointerException on
        // a null value.
        Float stat = Float.parseFloat(leader.getValue());
        String truncatedStats = UtilFuncs.convertToTwoDecimals(stat);
        leader.setValue(truncatedStats);
    }

    public void convertToThreeDecimalsWithoutLeadingZero(StringValueLeagueLeaders leader) {
        Float stat = Float.parseFloat(leader.getValue());
        String truncatedStats = UtilFuncs.convertToThreeDecimalsWithoutLeadingZero(stat);
        leader.setValue(truncatedStats);
    }

    public void convertToOneDecimals(StringValueLeagueLeaders leader) {
        Float stat = Float.parseFloat(leader.getValue());
        String truncatedStats = UtilFuncs.convertToOneDecimals(stat);
        leader.setValue(truncatedStats);
    }

    //Collects the commentary strings TC<i><id> until the first missing resource
    private List<String> getAllStringResourcesContainingName(int commentaryId) {
        List<String> stringArrayToReturn = new ArrayList<>();
        String packageName = getPackageName();
        String commentaryIdInString;
        // Pads the id to four digits: 7 gives "0007", 42 gives "0042", 123 gives "0123". With i =
        // 1 the name looked up is "TC10042" for id 42.
        if (commentaryId < 10) {
            commentaryIdInString = "000" + String.valueOf(commentaryId);
        } else if (commentaryId < 100) {
            commentaryIdInString = "00" + String.valueOf(commentaryId);
        } else
            commentaryIdInString = "0" + String.valueOf(commentaryId);

        // Reads at most ten strings, TC0 to TC9. getIdentifier returns 0 for an unknown name, so a
        // gap ends the list: if TC2 is missing, TC3 onward are never read.
        for (int i = 0; i < 10; i++) {
            int commentaryStringId = getResources().getIdentifier("TC" + String.valueOf(i) + commentaryIdInString, "string", packageName);
            if (commentaryStringId != 0)
                stringArrayToReturn.add(context.getResources().getString(commentaryStringId));
            else
                return stringArrayToReturn;
        }
        return stringArrayToReturn;
    }

    /**
     * Must run before drawMatchStatus, which uses the view fields assigned here and would
     * otherwise hit nulls inside its catch-all.
     */
    public void populateMatchHeaderView(int imageUsageLevel) {

        leftTeamLayout = matchHeaderView.getLeftTeamLayout();
        left = matchHeaderView.getLeftTextView();
        leftTeamImage = matchHeaderView.getLeftTeamImage();
        leftTeamScoreView = matchHeaderView.getLeftTeamScore();
        leftTeamName = matchHeaderView.getLeftTeamName();

        rightTeamLayout = matchHeaderView.getRightTeamLayout();
        right = matchHeaderView.getRightTextView();
        rightTeamImage = matchHeaderView.getRightTeamImage();
        rightTeamScoreView = matchHeaderView.getRightTeamScore();
        rightTeamName = matchHeaderView.getRightTeamName();

        timeLayout = matchHeaderView.getTimeLayout();
        centerCircleRelatedLayout = matchHeaderView.getCenterCircleRelatedLayout();
        centerCircle = matchHeaderView.getCenterCircle();
        lightCircle = matchHeaderView.getLightCircle();
        gameStatus = matchHeaderView.getGameStatus();

        bsTopOrBot = matchHeaderView.getBsTopOrBot();

        penaltyScoreViewLayout = matchHeaderView.getPenaltyScoreViewLayout();
        penaltyScoreView = matchHeaderView.getPenaltyScoreView();
        penaltyWinnerLeft = matchHeaderView.getPenaltyWinnerLeft();
        penaltyWinnerRight = matchHeaderView.getPenaltyWinnerRight();

        timeLayoutBottomEmptySpace = matchHeaderView.getTimeLayoutBottomEmptySpace();
        timeLayoutTopEmptySpace = matchHeaderView.getTimeLayoutTopEmptySpace();
        bsTimeTextView = matchHeaderView.getBsTimeTextView();

        reviewIndicator = matchHeaderView.getReviewIndicator();
        reviewIndicatorIcon = matchHeaderView.getReviewIndicatorIcon();
        reviewIndicatorText = matchHeaderView.getReviewIndicatorText();

        matchHeaderView.getTeamScoreLayout();
        centerTeamScoreDivider = matchHeaderView.getCenterTeamScoreDivider();

        // For sport type 23 the spacer rows and penalty layout are hidden and bsTimeTextView is
        // shown. The bottom spacer can be null, so it is checked first.
        if (infoSportType == 23) {
            bsTimeTextView.setVisibility(View.VISIBLE);
            timeLayoutTopEmptySpace.setVisibility(View.GONE);
            if (timeLayoutBottomEmptySpace != null)
                timeLayoutBottomEmptySpace.setVisibility((View.GONE));

            penaltyScoreViewLayout.setVisibility(View.GONE);
        }

        // date is looked up in the activity layout, not taken from matchHeaderView.
        date = (TextView) findViewById(R.id.date);

        // left and right can be null. drawMatchStatus checks them again before setting their text.
        if (left != null)
            left.setTypeface(robotoRegular);

        if (right != null)
            right.setTypeface(robotoRegular);

        leftTeamName.setTypeface(robotoRegular);
        rightTeamName.setTypeface(robotoRegular);

        leftTeamScoreView.setTypeface(robotoBold);
        rightTeamScoreView.setTypeface(robotoBold);

        gameStatus.setTypeface(robotoRegular);

        date.setTypeface(robotoRegular);

        if (reviewIndicator != null)
            reviewIndicatorText.setTypeface(robotoRegular);

        RelativeLayout scheduleItem = matchHeaderView.getScheduleItem();
        scheduleItem.setVisibility(View.VISIBLE);

    }


    public void drawMatchStatus(String team1Score, String team2Score, int team1Id, int team2Id, int homeTeamImgCacheVersion, int awayTeamImgCacheVersion, String team1Name, String team2Name, String status_type, int leagueCategoryTeam1, int leagueCategoryTeam2, boolean previewAvaiable, boolean reviewAvailable) {

        // Any exception ends drawing silently. Views already changed before the failure keep their
        // new state.
        try {
            // A null status draws nothing at all. An unrecognised status skips the visibility
            // changes below but still draws names, scores and images.
            if (status_type != null) {
                if (status_type.equals("notstarted")) {
                    centerCircleRelatedLayout.setVisibility(View.INVISIBLE);
                    lightCircle.setVisibility(View.GONE);
                    date.setVisibility(View.VISIBLE);
                    gameStatus.setText("");
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));

                } else if (status_type.equals("inprogress")) {
                    date.setVisibility(View.GONE);
                    centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                    lightCircle.setVisibility(View.VISIBLE);
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));

                } else if (status_type.equals("finished")) {
                    date.setVisibility(View.GONE);
                    centerCircleRelatedLayout.setVisibility(View.VISIBLE);
                    lightCircle.setVisibility(View.GONE);

                    // Only the finished state sets the status text. In progress keeps whatever
                    // text gameStatus already holds.
                    gameStatus.setText("FT");
                    bsTopOrBot.setVisibility(View.GONE);
                    updateScoreTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                }

                //draw names and score
                if (infoSportType == 1) {
                    leftTeamScoreView.setText(team1Score);
                    UtilFuncs.loadTeamPlayerImage(context, Utils.teamImageUrl(team1Id), homeTeamImgCacheVersion, R.drawable.football_img, leftTeamImage, excludeImage, imageUsageLevel);
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(leftTeamName, team1Name, imageUsageLevel);

                    if (left != null)
                        left.setText(context.getResources().getString(R.string.WO060));
                    // A league category of 0 gets no click listener. The fill methods below write
                    // 0 when the team is unavailable, so those teams stay unclickable.
                    if (leagueCategoryTeam1 != 0)
                        setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel, leftTeamLayout, leftTeamName, team1Id, infoSportType, leagueCategoryTeam1);

                    rightTeamScoreView.setText(team2Score);
                    UtilFuncs.loadTeamPlayerImage(context, Utils.teamImageUrl(team2Id), awayTeamImgCacheVersion, R.drawable.football_img, rightTeamImage, excludeImage, imageUsageLevel);
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(rightTeamName, team2Name, imageUsageLevel);

                    if (right != null)
                        right.setText(context.getResources().getString(R.string.WO061));
                    if (leagueCategoryTeam2 != 0)
                        setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel, rightTeamLayout, rightTeamName, team2Id, infoSportType, leagueCategoryTeam2);

                } else {
                    //other sports show team2 on the left and team1 on the right
                    leftTeamScoreView.setText(team2Score);
                    if (infoSportType == 23) {
                        UtilFuncs.loadTeamPlayerImage(context, Utils.teamImageUrl(team2Id), awayTeamImgCacheVersion, R.drawable.basketball_img, leftTeamImage, excludeImage, imageUsageLevel);
                        if (leagueCategoryTeam2 != 0)
                            setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel, leftTeamLayout, leftTeamName, team2Id, infoSportType, leagueCategoryTeam2);
                    } else {
                        UtilFuncs.loadTeamPlayerImage(context, Utils.teamImageUrl(team2Id), homeTeamImgCacheVersion, R.drawable.baseball_img, leftTeamImage, excludeImage, imageUsageLevel);
                        if (leagueCategoryTeam2 != 0)
                            setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel, leftTeamLayout, leftTeamName, team2Id, infoSportType, leagueCategoryTeam2);
                    }
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(leftTeamName, team2Name, imageUsageLevel);
                    if (left != null) left.setText(context.getResources().getString(R.string.WO061));


                    rightTeamScoreView.setText(team1Score);
                    if (infoSportType == 23) {
                        UtilFuncs.loadTeamPlayerImage(context, Utils.teamImageUrl(team1Id), awayTeamImgCacheVersion, R.drawable.basketball_img, rightTeamImage, excludeImage, imageUsageLevel);
                        if (leagueCategoryTeam1 != 0)
                            setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel, rightTeamLayout, rightTeamName, team1Id, infoSportType, leagueCategoryTeam1);
                    } else {
                        UtilFuncs.loadTeamPlayerImage(context, Utils.teamImageUrl(team1Id), homeTeamImgCacheVersion, R.drawable.baseball_img, rightTeamImage, excludeImage, imageUsageLevel);
                        if (leagueCategoryTeam1 != 0)
                            setOnClickListenerToTeamEmblemOrNameInMatchDetailsPage(imageUsageLevel, rightTeamLayout, rightTeamName, team1Id, infoSportType, leagueCategoryTeam1);
                    }
                    adjustTeamNameTextSizeToFitOneLineIfNoSpaceInTeamName(rightTeamName, team1Name, imageUsageLevel);
                    if (right != null) right.setText(context.getResources().getString(R.string.WO060));
                }
            }
        } catch (Exception e) {
        }
    }

    public void fillStandingsTeamInfoPreRoutine() {
        List<Integer> teamIds = new ArrayList<>();
        // With no standings of either kind there is nothing to fill, so the fragment is refreshed
        // straight away.
        if (listStandings == null && listTournamentStandings == null) {
            updateAppropriateStandingsFragment();
        } else {
            // The id order here (all standings teams, then team1 and team2 of each tournament
            // standing) is the order fillStandingsTeamInfo reads teamList back in. Reordering
            // these loops misassigns teams.
            if (listStandings != null) {
                for (int i = 0; i < listStandings.size(); i++) {
                    Standings currentTeamStanding = listStandings.get(i);
                    teamIds.add(currentTeamStanding.getTeam());
                }
            }
            if (listTournamentStandings != null) {
                for (int i = 0; i < listTournamentStandings.size(); i++) {
                    TournamentStandings currentTournamentStanding = listTournamentStandings.get(i);
                    teamIds.add(currentTournamentStanding.getTeam1());
                    teamIds.add(currentTournamentStanding.getTeam2());
                }
            }

            teamListForStandings = new ArrayList<>();
            // teamListForStandings is filled by this call. The returned pairs are what the next
            // line turns into the missing-ids string.
            missingIndicesAndIdsForStandingsTeams = realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(teamIds, teamListForStandings, true, realm, appLang);
            String missingTeams = UtilFuncs.extractMissingIdsInString(missingIndicesAndIdsForStandingsTeams);
            // When some teams are missing, filling and refreshing are left to the request path
            // with showMissingTeamNamesForStandings. Only a complete lookup fills and refreshes
            // here.
            if (!missingTeams.equals("")) {
                getMissingTeamNamesRightAwayOrQueueRequest(missingTeams, showMissingTeamNamesForStandings);
            } else {
                fillStandingsTeamInfo(listStandings, listTournamentStandings, teamListForStandings);
                updateAppropriateStandingsFragment();
            }
        }
    }


    public void fillTournamentStandingsTeamInfo(TournamentStandings tournamentStanding, Team team1, Team team2, String appLang, int leagueCategory) {
        // Set before the try, so the passed-in category survives even when a team is null. Only
        // the per-team fields fall back to empty strings and 0.
        tournamentStanding.setLeagueCategory(leagueCategory);
        // A null team1 throws NullPointerException on the first getter and lands in the catch,
        // which blanks every team1 field. team2 is handled independently below.
        try {
            tournamentStanding.setTeam1_name(team1.getNameLocal(appLang));
            tournamentStanding.setTeam1_mid_name(team1.getMidNameLocal(appLang));
            tournamentStanding.setTeam1_short_name(team1.getShort_name(appLang));
            tournamentStanding.setTeam1_image_location(team1.getMainImageUrl());
            tournamentStanding.setTeam1ImageCacheVersion(team1.getImageCacheVersion());
            tournamentStanding.setTeam1_league_category(team1.getLeagueCategory());
        } catch (Exception e) {
            tournamentStanding.setTeam1_name("");
            tournamentStanding.setTeam1_mid_name("");
            tournamentStanding.setTeam1_short_name("");
            tournamentStanding.setTeam1_image_location("");
            tournamentStanding.setTeam1ImageCacheVersion(0);
            tournamentStanding.setTeam1_league_category(0);
        }

        try {
            tournamentStanding.setTeam2_name(team2.getNameLocal(appLang));
            tournamentStanding.setTeam2_mid_name(team2.getMidNameLocal(appLang));
            tournamentStanding.setTeam2_short_name(team2.getShort_name(appLang));
            tournamentStanding.setTeam2_image_location(team2.getMainImageUrl());
            tournamentStanding.setTeam2ImageCacheVersion(team2.getImageCacheVersion());
            tournamentStanding.setTeam2_league_category(team2.getLeagueCategory());
        } catch (Exception e) {
            tournamentStanding.setTeam2_name("");
            tournamentStanding.setTeam2_mid_name("");
            tournamentStanding.setTeam2_short_name("");
            tournamentStanding.setTeam2_image_location("");
            tournamentStanding.setTeam2ImageCacheVersion(0);
            tournamentStanding.setTeam2_league_category(0);
        }
    }

    /**
     * Unlike tournament standings, the league category here comes from the team and is reset to 0
     * when the team is null.
     */
    public void fillStandingsTeamInfo(Standings standing, Team team, String appLang) {
        try {
            standing.setTeam_name(team.getNameLocal(appLang));
            standing.setTeam_mid_name(team.getMidNameLocal(appLang));
            standing.setTeam_short_name(team.getShort_name(appLang));
            standing.setTeam_image_location(team.getMainImageUrl());
            standing.setTeamImageCacheVersion(team.getImageCacheVersion());
            standing.setLeagueCategory(team.getLeagueCategory());
        } catch (Exception e) {
            standing.setTeam_name("");
            standing.setTeam_mid_name("");
            standing.setTeam_short_name("");
            standing.setTeam_image_location("");
            standing.setTeamImageCacheVersion(0);
            standing.setLeagueCategory(0);
        }
    }

    //teamList holds the standings teams first, then two teams per tournament standing, in the same order
    public void fillStandingsTeamInfo(List<Standings> standings, List<TournamentStandings> tournamentStandings, List<Team> teamList) {

        int standingsSize, tournamentStandingsSize;

        if (standings == null) standingsSize = 0;
        else standingsSize = standings.size();

        if (tournamentStandings == null) tournamentStandingsSize = 0;
        else tournamentStandingsSize = tournamentStandings.size();

        for (int i = 0; i < standingsSize; i++) {
            Standings currentStandings = standings.get(i);
            Team currentTeam = teamList.get(i);

            fillStandingsTeamInfo(currentStandings, currentTeam, appLang);
        }

        // Each tournament standing takes two consecutive slots after the plain standings. With 3
        // standings and 2 tournament standings, i runs 3 and 5; tournament indices are (3-3)/2=0
        // and (5-3)/2=1; teams come from slots 3,4 and 5,6, so teamList needs 7 entries.
        for (int i = standingsSize; i < tournamentStandingsSize * 2 + standingsSize; i += 2) {
            TournamentStandings currentTournamentStandings = tournamentStandings.get((i - standingsSize) / 2);
            Team currentTeam1 = teamList.get(i);
            Team currentTeam2 = teamList.get(i + 1);

            fillTournamentStandingsTeamInfo(currentTournamentStandings, currentTeam1, currentTeam2, appLang, leagueCategory);
        }
    }

    /**
     * True only for info type 0 with id 77, and any league category except 48.
     */
    public boolean isLeagueWCQ(int leagueCategory, int infoType, int infoId) {
        return (leagueCategory != 48 && infoType == 0 && infoId == 77);

    }


    /**
     * Refreshes the standings tab for the current page type: 5 is the match page, 0 the league
     * page and 1 the team page. It may run more than once, so each branch tracks its own progress
     * flags.
     */
    public void updateAppropriateStandingsFragment(){
        if(infoType == 5){
            matchStandingsProcessed = true;

            // The match standings fragment is filled only once. If standingsLeague or match is
            // still null, matchStandingsProcessed is already set but the fragment waits for a
            // later call.
            if(!matchStandingsFragmentUpdated && standingsLeague != null && match != null){
                matchStandingsFragmentUpdated = true;
                if ( (infoSportType == 1)) {
                    Pair<Integer, Boolean> numGroupsAndDisplayAsOneOfManyGroups = numberOfGroupsInStandingsAndDrawTableAsOneOfManyGroups(listStandings);
                    int numGroups = numGroupsAndDisplayAsOneOfManyGroups.first;
                    boolean displayAsOneOfManyGroups = numGroupsAndDisplayAsOneOfManyGroups.second;
                    if(match.getLeague() == 130 || numGroups > 1){
                    }
                }

                ((StandingsFragment) myFragments[standingsFragmentIndex]).setParamsForNotConnectedLayoutInMatch();
                ((StandingsFragment) myFragments[standingsFragmentIndex]).updateInfo(listStandings, listTournamentRoundStandings, standingsLeague, match.getTeam1(), match.getTeam2());

            }

        }else if(infoType == 0){
            leagueStandingsReceived = true;
            // Standings and league info can arrive in either order. The tabs are built only once
            // both are present; otherwise the league info path is finished through the last
            // champion name.
            if(leagueInfoReceived){
                if(isLeagueWCQ(leagueCategory, infoType, infoId)){
                    // This is a WCQ competition.
                    // Here we split the teams into their groups and then order them and display them in separate pages
                    listOfWCQStandings = new ArrayList<>();

                    // First initialize the array
                    for(int i= 0;i<6;i++){
                        listOfWCQStandings.add(new ArrayList<Standings>());
                    }
                    // Iterate through all the teams
                    for(int i=0;i<listStandings.size();i++){
                        Standings currentTournamentStandings = listStandings.get(i);
                        String currentConf = Utils.getConfInfoFromWCQStandingsInfo(currentTournamentStandings);
                        int confIndex;
                        switch (currentConf){
                            case "UEFA":
                                confIndex = 0;
                                break;
                            case "AFC":
                                confIndex = 1;
                                break;
                            case "CONMEBOL":
                                confIndex = 2;
                                break;
                            case "CONCACAF":
                                confIndex = 3;
                                break;
                            case "CAF":
                                confIndex = 4;
                                break;
                            case "OFC":
                                confIndex = 5;
                                break;
                            // A confederation outside the six known ones gets -1, and that team is
                            // skipped instead of failing. Teams keep their listStandings order
                            // inside each group.
                            default:
                                confIndex = -1;
                                break;
                        }
                        List<Standings> currentWCQStandings;
                        switch(confIndex) {
                            case 0:
                                currentWCQStandings = listOfWCQStandings.get(0);
                                break;
                            case 1:
                                currentWCQStandings = listOfWCQStandings.get(1);
                                break;
                            case 2:
                                currentWCQStandings = listOfWCQStandings.get(2);
                                break;
                            case 3:
                                currentWCQStandings = listOfWCQStandings.get(3);
                                break;
                            case 4:
                                currentWCQStandings = listOfWCQStandings.get(4);
                                break;
                            case 5:
                                currentWCQStandings = listOfWCQStandings.get(5);
                                break;
                            default:
                                continue;
                        }

                        currentWCQStandings.add(currentTournamentStandings);
                    }

                    fillWCQStandingsFragmentsForTabsInLeagueDetails(listOfWCQStandings);

                }else{
                    fillStandingsFragmentsForTabsInLeagueDetails();
                }
            }else{
                Team lastChampionTeam = null;
                // Requires league to be non-null here. If the champion is already in realm, no
                // network request is needed.
                lastChampionTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(league.getLast_champion(), true, realm, appLang);
                if( lastChampionTeam != null){
                    // No need to retrieve async
                    league.setLast_champion_team(lastChampionTeam.getNameLocal(appLang));
                    updateLeagueInfoFragments();

                }else{
                    // We have to retrieve from async
                    getMissingTeamNamesRightAwayOrQueueRequest(String.valueOf(league.getLast_champion()), getLastChampionName);
                }
            }
        }else if(infoType == 1){
            // League standings are shown only when is_national is zero or negative. othersDone is
            // set either way.
            if(team.getIs_national() <= 0){
                standingsLeague = realmLeagueSimplePresenter.getLeagueByIdConverted(team.getLeague(), realm);
                ((StandingsFragment) myFragments[standingsFragmentIndex]).updateInfo(listStandings, listTournamentRoundStandings, standingsLeague, team.getId());
            }
            othersDone = true;
        }

    }

    /**
     * Returns (group count, whether the standings arrived). Null or empty input gives (1, false).
     * A blank fourth ';' field in the first entry gives (1, true). Example: infos "a;b;c;Group A",
     * "a;b;c;Group B", "a;b;c;Group A" give (2, true).
     */
    public Pair<Integer, Boolean> numberOfGroupsInStandingsAndDrawTableAsOneOfManyGroups(List<Standings> listStandings){
        Pair<Integer, Boolean> numOfGroupsAndDisplayAsOneOfManyGroups;
        if(listStandings != null && listStandings.size() !=0){
            String infoInString = listStandings.get(0).getInfo();
            String[] infoList = infoInString.split(";");
            if(infoList.length >= 4 && infoList[3] != null && !infoList[3].equals("")){ // Contains conference info
                List<String> foundGroupNames = new ArrayList<>();
                for(int i = 0; i < listStandings.size(); i++){
                    infoInString = listStandings.get(i).getInfo();
                    // String.split drops trailing empty fields, so "a;b;c;" yields three parts and
                    // the entry is skipped.
                    infoList = infoInString.split(";");

                    if(infoList.length < 4 || infoList == null || infoList[3].equals("")){
                        continue;
                    }else{
                        String groupName = infoList[3].trim();
                        boolean newGroupNameFound = true;
                        for(int j =0; j<foundGroupNames.size();j++){
                            if(groupName.equals(foundGroupNames.get(j))){
                                newGroupNameFound = false;
                                break;
                            }
                        }
                        if(newGroupNameFound){
                            // Only the count leaves this method, so inserting at the front does
                            // not change the result.
                            foundGroupNames.add(0, groupName);
                        }
                    }
                }
                numOfGroupsAndDisplayAsOneOfManyGroups = new Pair<Integer, Boolean>(foundGroupNames.size(), true);
            }else{
                numOfGroupsAndDisplayAsOneOfManyGroups = new Pair<Integer, Boolean>(1, true);
            }
        }else{ // The standings are not retrieved yet

            numOfGroupsAndDisplayAsOneOfManyGroups = new Pair<Integer, Boolean>(1, false);
        }
        return  numOfGroupsAndDisplayAsOneOfManyGroups;
    }

    /**
     * Draws a single dot on the match-time circle, clockwise from twelve o'clock. Requires density
     * and lightCircle to be set first.
     */
    public void placeCurrentTimeDotInCenterCircle(int angleProgressed){

        // Clears the previous dot so each call leaves exactly one on the circle.
        lightCircle.removeAllViews();

        ImageView lightTip = new ImageView(context);
        // Position the dot on the circle; the angle is converted from degrees to radians
        int xPos = (int) (innerRadiusOfCircularProgressbarInDp*density
                + innerRadiusOfCircularProgressbarInDp*density*Math.sin(angleProgressed * 0.017453292519943295));
        int yPos = (int) (innerRadiusOfCircularProgressbarInDp*density
                - innerRadiusOfCircularProgressbarInDp*density*Math.cos(angleProgressed * 0.017453292519943295));
        RelativeLayout.LayoutParams lightTipLayoutParams = new RelativeLayout.LayoutParams((int)(12*density),(int)(12*density));
        lightTipLayoutParams.setMargins(xPos,yPos,0,0);
        lightTip.setLayoutParams(lightTipLayoutParams);
        lightTip.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.match_time));
        lightCircle.addView(lightTip);

    }

    private void preloadTeamEmblemsIntoBitmapForMatch(int homeTeamImgCacheVer, int awayTeamImgCacheVer){
        teamEmblemIntoBitmapAsyncTask.execute(homeTeamImgCacheVer, awayTeamImgCacheVer);
    }

    private void colorFollowThisEntityIfTeam1OrTeam2FollowedInMatchDetail(){
        try {
            // This only switches the icon on. It never resets it to off, and any failure leaves
            // the icon unchanged.
            if(realmUserPreferenceSimplePresenter!= null && (realmUserPreferenceSimplePresenter.isThisEntityFollowed(matchTeam1Id, 1, realm) || realmUserPreferenceSimplePresenter.isThisEntityFollowed(matchTeam2Id, 1, realm) || realmUserPreferenceSimplePresenter.isThisEntityFollowed(infoId, 5, realm) ) && navigateToMainActivity != null){
                navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
            }
        }catch (Exception ignored){

        }
    }

    private void removeFollowingsButton(){
        if(followThisEntity != null){
            followThisEntity.setVisibility(View.GONE);
        }

        if(name != null){
            name.setPadding(0,0,0,0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent receives a rebuilt intent that identifies this page, not the returned data.
        // Only the "ad" value is taken from that data.
        Intent pageMovementIntentToSend = new Intent();
        pageMovementIntentToSend.putExtra("activityName", "DetailedActivity");
        pageMovementIntentToSend.putExtra("category",leagueCategory);
        pageMovementIntentToSend.putExtra("val_int",infoId);
        if(infoType == 5){
            pageMovementIntentToSend.putExtra("val_cnt", matchLeagueId);
        }
        try{
            pageMovementIntentToSend.putExtra("ad", UtilFuncs.adOnlyString(data));
        }catch(Exception dataException){

            // Used when data is null or cannot be read, so "ad" is always present.
            pageMovementIntentToSend.putExtra("ad", "[]");

        }
        super.onActivityResult(requestCode, resultCode, pageMovementIntentToSend);

        // Clears the retrieving flags so video and news can be fetched again after returning.
        if(isVideoMementoReady()){
            videoMemento.setRetrievingAtTheMoment(false);
        }

        if(isNewsMementoReady()){
            newsMemento.setRetrievingAtTheMoment(false);
        }

        if(requestCode == 987 || requestCode == 970 || requestCode == 994) {
            // After any of these three request codes, the follow state is re-read from realm
            // rather than taken from the result.
            boolean followBoolean = realmUserPreferenceSimplePresenter.isThisEntityFollowed(infoId, infoType, realm);

            // Received the result upon registration, update the follow button status
            if(infoType == 5){
                // Update from activity instead of the fragment
                try {
                    // A forumFragmentIndex of -1 means there is no forum tab. The bounds and type
                    // checks keep the cast from failing.
                    if (forumFragmentIndex != -1 && myFragments != null && myFragments.length > forumFragmentIndex && myFragments[forumFragmentIndex] instanceof DiscussionBoardFragment) {
                        ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).resetUserAccountId();
                        ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).updateEditTextBasedOnLogInStatus();
                    }
                }catch(Exception ex){
                    Crashlytics.logException(ex);
                }

                // The date checks compare strings lexicographically. This is chronological only if
                // matchStartDate uses the same format as the DateUtilFuncs strings. A null status
                // or a null date passes these checks.
                if((matchStatusType == null || !matchStatusType.equals("finished")) && (matchStartDate == null || (matchStartDate.compareTo(DateUtilFuncs.sixHoursPriorToCurrentTimeInString())>=0)) && (matchStartDate == null || (matchStartDate.compareTo(DateUtilFuncs.oneMonthLaterFromNowInString())<=0))){
                    // Execute only if the match did not finish, started at most six hours ago and starts within a month
                    if(navigateToMainActivityImage != null && realmUserPreferenceSimplePresenter != null ){
                        // On a match page, following either team turns the icon on, even when the
                        // match itself is not followed.
                        if(realmUserPreferenceSimplePresenter.isThisEntityFollowed(matchTeam1Id, 1, realm) || realmUserPreferenceSimplePresenter.isThisEntityFollowed(matchTeam2Id, 1, realm)){
                            navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
                        }else {
                            if (followBoolean) {
                                navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
                            } else {
                                navigateToMainActivityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
                            }
                        }

                    }
                }
            }else if(infoType == 0 && (infoSportType == 1 && !Utils.isOneOfTheFollowableFootballLeagueCategories(leagueCategory))){
                // Football league pages whose category is not followable lose the button instead
                // of getting an updated icon.
                removeFollowingsButton();
            }else if(followBoolean && (followThisEntity != null && context != null)){

                followThisEntityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_on));
            }else if(followThisEntity != null && context != null){

                followThisEntityImage.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_following_off));
            }
        }

        try {
            // Only request 973 with OK or CANCELED goes to the forum tab. It receives the original
            // data, not the rebuilt intent.
            if(forumFragmentIndex != -1 && myFragments != null && myFragments.length > forumFragmentIndex && myFragments[forumFragmentIndex] instanceof DiscussionBoardFragment && requestCode == 973){
                if(resultCode == RESULT_OK || resultCode == RESULT_CANCELED){
                    myFragments[forumFragmentIndex].onActivityResult(requestCode, resultCode, data);
                }
            }
        }catch(Exception ex){
            Crashlytics.logException(ex);
        }
    }

    /**
     * Any failure, including an unbound view, is ignored.
     */
    public void compressAppbarProgrammatically(){
        try {
            appBarLayout.setExpanded(false);
        }catch(Exception ignored){

        }
    }

    /**
     * Loads the league from realm if it is not held yet. Categories with the FT tab page are built
     * locally without a network request. All other categories fetch from the server.
     */
    public void startRetrievingLeagueInfo(boolean firstTime){
        if(realmLeagueSimplePresenter != null){
            if(league == null){
                league = realmLeagueSimplePresenter.getLeagueByIdConverted(infoId, realm);
            }
            if(league != null){
                if(Utils.isOneOfTheFootballLeagueCategoriesWithFTTabDetailedPage(leagueCategory)){

                    leagueInfoReceived = true;
                    String leagueName = league.getNameLocal(appLang);
                    if(leagueName != null){
                        name.setText(league.getNameLocal(appLang));
                        // Deferred with post so the adjustment runs after the new text has been
                        // laid out.
                        name.post(adjustTitleTextViewLayoutParams);
                    }

                    // load all of the necessary fragments
                    setPagerAdapter();


                }
                else if(!retrievingLeagueInfoAtTheMoment) {
                    leagueInfoReceived = false;
                    // While this flag is set, further calls start no second request.
                    retrievingLeagueInfoAtTheMoment = true;
                    showProgressLayout();
                    detailedLeaguePresenter.attachView(showDetailedLeagueInfoFromWebView);
                    detailedLeaguePresenter.getLeagueByASingleId(infoId, userAgent, id, locale, leagueId, false);
                }
            }

        }
    }

    /**
     * The target is chosen by what is loaded: a league gives league standings (type 0), a team
     * gives its league's standings (type 1), and anything else gives match standings (type 5) for
     * matchLeagueId. The matching flags are reset before each request.
     */
    public void startRetrievingStandingInfo(){
        if(realmLeagueSimplePresenter != null){
            if(league == null){
                league = realmLeagueSimplePresenter.getLeagueByIdConverted(infoId, realm);
            }
            showProgressLayout();
            if(league != null){
                leagueStandingsReceived = false;
                standingsByLeaguePresenter.attachView(leagueStandingsShowInfoView);
                // Registered with the disposable manager so the subscription is tracked with the
                // activity's other ones.
                getDisposableManager().add(standingsByLeaguePresenter.getStandingsFromTheServer(String.valueOf(infoId), userAgent, id, locale, true, leagueCategory, infoSportType, 0, infoId));

            }else if(team != null){
                teamStandingsInfoReceived = false;
                standingsByLeaguePresenter.attachView(showLeagueStandingsForTeamView);
                getDisposableManager().add(standingsByLeaguePresenter.getStandingsFromTheServer(String.valueOf(team.getLeague()), userAgent, id, locale, true, leagueCategory, infoSportType, 1, team.getLeague()));
            }else{
                matchStandingsReceived = false;
                matchStandingsProcessed = false;
                matchStandingsFragmentUpdated = false;
                standingsByLeaguePresenter.attachView(matchStandingsShowView);
                getDisposableManager().add(standingsByLeaguePresenter.getStandingsFromTheServer(String.valueOf(infoId), userAgent, id, locale, false, leagueCategory, infoSportType, 5, matchLeagueId));
            }
        }
    }

    public void startRetrievingLeagueLeaders(){
        if(leadersByLeaguePresenter !=null) {
            // Counters, id lists and the three empty leader holders are reset so one fetch does
            // not mix with the previous one. The lists are reset even when there is no leaders
            // tab.
            playerCounter = 0;
            leaders_ids = new ArrayList<>();
            leaders_teams_ids = new ArrayList<>();
            leagueForLeagueLeaders = new League();
            // -1 means there is no leaders tab, so nothing is fetched.
            if(leadersFragmentIndex != -1){
                numStatsOfFootballLeagueLeaders = 0;
                numStatsOfBasketballLeagueLeaders = 0;
                numConferenceForBaseballLeagueLeaders = 0;
                numStatsOfBaseballLeagueLeaders = 0;
                showProgressLayout();
                leadersByLeaguePresenter.attachView(showLeadersByLeagueView);
                leagueForLeagueLeaders.setAllFootball(new FootballLeaders());
                leagueForLeagueLeaders.setAllBasketball(new BasketballLeaders());
                leagueForLeagueLeaders.setAllBaseball(new BaseballLeaders());

                getDisposableManager()
                        .add(leadersByLeaguePresenter.fetchLeagueLeadersFromWeb(String.valueOf(infoId), infoSportType, userAgent, id, locale, false));
            }

        }
    }

    public void startRetrievingTeamInfo(boolean firstTime){
        if (realmTeamSimplePresenter != null) {
            // Unlike the league, the team is always re-read from realm. The request is sent only
            // if the team exists and none is already in flight.
            team = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(infoId, true, realm, appLang);
            if(team != null){

                if(!retrievingTeamInfoAtTheMoment){

                    teamInfoReceived = false;
                    retrievingTeamInfoAtTheMoment = true;
                    showProgressLayout();
                    detailedTeamPresenter.attachView(showDetailedTeamInfoFromWebView);
                    getDisposableManager().add(detailedTeamPresenter.getTeamByASingleId(infoId, userAgent, id, locale, leagueId, false));
                }

            }

        }
    }

    public void startRetrievingTeamInjuriesInfo(boolean firstTime){
        // Fetches when an injuries tab exists, or for sport type 1 or 23 with a leagueCategory
        // ending in 1 (for example 21). In Java a negative category gives a negative remainder, so
        // it never matches. Requires team to be non-null.
        if(injuriesByTeamPresenter != null && (injuriesFragmentIndex != -1 || ( (infoSportType == 1) && (leagueCategory%10) == 1) || ( (infoSportType == 23) && (leagueCategory%10) == 1) ) ){
            injuredPlayerIds = new ArrayList<>();
            isThisTeamInjury = true;
            showProgressLayout();
            injuriesByTeamPresenter.attachView(showInjuriesFromWebView);
            getDisposableManager()
                    .add(injuriesByTeamPresenter.fetchInjuriesByFromWeb(team.getId(), userAgent, id, locale, true));
        }
    }

    public boolean isMatchHeaderCompressed() {
        return matchHeaderCompressed;
    }


    /**
     * Loads the team from realm only if none is set. If it is still null nothing is requested and
     * teamPlayerInfoReceived keeps its old value. With no roster tab (index -1) the roster counts
     * as received at once.
     */
    public void startRetrievingTeamRosterInfo(boolean firstTime) {
        if (realmTeamSimplePresenter != null) {
            if (team == null) {
                team = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(infoId, true, realm, appLang);
            }


            if (team != null) {
                if (rosterFragmentIndex != -1) {
                    teamPlayerInfoReceived = false;
                    playerListOfATeamFromWebPresenter.attachView(teamPlayerShowInfoView);
                    getDisposableManager().add(playerListOfATeamFromWebPresenter.getPlayerListByTeamIdFromWeb(team.getId(), userAgent, id, locale, team.getIs_national()));

                    playerList = new ArrayList<>();
                } else {
                    teamPlayerInfoReceived = true;
                }
            }
        }
    }

    /**
     * Needs team to be non-null, since its id and is_national are sent with the request. Unlike
     * startRetrievingTeamRosterInfo, this shows the progress layout.
     */
    public void getTeamRoster() {
        if (playerListOfATeamFromWebPresenter != null) {
            if (rosterFragmentIndex != -1) {
                showProgressLayout();
                teamPlayerInfoReceived = false;
                playerListOfATeamFromWebPresenter.attachView(teamPlayerShowInfoView);
                getDisposableManager().add(playerListOfATeamFromWebPresenter.getPlayerListByTeamIdFromWeb(team.getId(), userAgent, id, locale, team.getIs_national()));
                playerList = new ArrayList<>();
            } else {
                teamPlayerInfoReceived = true;
            }
        }
    }


    /**
     * If realm has no stored player, a stub holding only the id, league category and sport is
     * used, so player is non-null after this call. A player request already in flight is not
     * started again.
     */
    public void startRetrievingPlayerInfo(boolean firstTime) {
        if (realmPlayerSimplePresenter != null) {
            if (player == null) {
                player = realmPlayerSimplePresenter.getRealmPlayerSimpleByIdConverted(infoId, true, realm, appLang);
            }
            if (player == null) {
                player = new Player();
                player.setId(infoId);
                player.setLeagueCategory(leagueCategory);
                player.setSport(infoSportType);
            }
            if (!retrievingPlayersTeamInfoAtTheMoment) {
                playersTeamInfoReceived = false;
                retrievingPlayersTeamInfoAtTheMoment = true;
                showProgressLayout();
                detailedPlayerPresenter.attachView(showDetailedPlayerInfoFromWebView);
                getDisposableManager().add(detailedPlayerPresenter.getPlayerByASingleId(infoId, userAgent, id, locale, leagueId, false, category_cd));
            }
        }
    }

    /**
     * No in-flight guard here; each call starts another stats request.
     */
    public void startRetrievingPlayerStatInfo(boolean firstTime) {
        if (detailedPersonalStatsPresenter != null) {
            showProgressLayout();
            detailedPersonalStatsPresenter.attachView(playerSeasonAndRecentStatsView);
            getDisposableManager().add(detailedPersonalStatsPresenter.getPersonalSeasonStats(infoId, userAgent, id, locale, false, category_cd));
        }
    }

    // returns which order does the tab take
    private int pageNumber(int pageNum, int infoType, int sportType, int leagueCategory) {

        switch (infoType) {
            case 0:
                if (Utils.isOneOfTheFootballLeagueCategoriesWithFTTabDetailedPage(leagueCategory)) {
                    return leagueFootballFTPage(pageNum);
                } else if (Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTabDetailedPage(leagueCategory)) {
                    return leagueFootballIFTNVPage(pageNum);
                } else if (Utils.isOneOfTheFootballLeagueCategoriesWith8TabDetailedPage(leagueCategory) || Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory)) {
                    return leagueFootball8Page(pageNum);
                } else if (Utils.isOneOfTheRegBaseballLeagueCategories(leagueCategory)) {
                    return leagueBaseballIFTNVPage(pageNum);
                }
                return leagueOrPlayerPage(pageNum);

            case 2:
                return leagueOrPlayerPage(pageNum);
            case 1:
                // Sport types 23 and 26 return here, so only other sports reach the national-team
                // and league-category checks below.
                switch (sportType) {
                    case 23:
                        return fullFootball8TabTeamPage(pageNum);
                    case 26:
                        if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory))
                            return fullBaseballTeamPage(pageNum);
                        else
                            return regFootballBaseballTeamPage(pageNum);

                }
                // The realm must be open before the stored team is read; a team with is_national
                // == 1 gets the national layout whatever its league category.
                if (realm != null && !realm.isClosed() && realmTeamSimplePresenter.getRealmTeamSimpleById(infoId, realm) != null && realmTeamSimplePresenter.getRealmTeamSimpleById(infoId, realm).getIs_national() == 1)
                    return nationalFootballTeamPage(pageNum);
                else if (Utils.isOneOfTheFootballLeagueCategoriesWith8TabTeamPage(leagueCategory))
                    return fullFootball8TabTeamPage(pageNum);
                else if (Utils.isOneOfTheFootballLeagueCategoriesWith7TabTeamPage(leagueCategory))
                    return fullFootballBasketballTeamPage(pageNum);
                else
                    return regFootballBaseballTeamPage(pageNum);

            default:
                switch (sportType) {
                    case 23:
                        return fullBasketballMatchPage(pageNum);
                    case 26:
                        if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory))
                            return fullBaseballMatchPage(pageNum);
                        else
                            return regBaseballMatchPage(pageNum);
                    default:
                        if (Utils.isOneOfTheFootballLeagueCategoriesWith7TabDetailedPage(leagueCategory) || Utils.isOneOfTheFootballLeagueCategoriesWith8TabDetailedPage(leagueCategory))
                            return fullFootballMatchPage(pageNum);
                        else
                            return regFootballMatchPage(pageNum);
                }
        }
    }


    private int fullFootballMatchPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 10;
            case 1:
                return 1;
            case 2:
                return 4;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 5;
            case 6:
                return 8;
            case 7:
                return 7;
        }
        return 1;
    }

    private int regFootballMatchPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 10;
            case 1:
                return 1;
            case 2:
                return 4;
            case 3:
                return 2;
            case 4:
                return 8;
            case 5:
                return 7;
        }
        return 1;
    }

    private int fullBasketballMatchPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 10;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 5;
            case 4:
                return 8;
            case 5:
                return 7;
        }
        return 1;
    }

    private int fullBaseballMatchPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 10;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 5;
            case 4:
                return 8;
            case 5:
                return 7;
            case 6:
                return 9;
        }
        return 1;
    }

    private int regBaseballMatchPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 10;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 8;
            case 4:
                return 7;
        }
        return 1;
    }


    private int leagueOrPlayerPage(int pageNum) {
        return pageNum + 1;
    }

    private int leagueFootballFTPage(int pageNum) {
        return pageNum + 2;
    }

    /**
     * Positions 3 and 4 skip code 4; for example 2 gives 3, 3 gives 5 and 4 gives 6.
     */
    private int leagueFootballIFTNVPage(int pageNum) {
        switch (pageNum) {
            case 3:
                return 5;
            case 4:
                return 6;
            default:
                return pageNum + 1;
        }
    }

    /**
     * Position 4 maps to code 8, and later positions shift back down; for example 5 gives 5.
     */
    private int leagueFootball8Page(int pageNum) {
        switch (pageNum) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 8;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
        }
        return 1;
    }

    private int leagueBaseballIFTNVPage(int pageNum) {
        switch (pageNum) {
            case 3:
                return 5;
            case 4:
                return 6;
            default:
                return pageNum + 1;
        }
    }


    private int fullFootball8TabTeamPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 3;
            case 4:
                return 9;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 8;

        }
        return 1;
    }

    private int fullFootballBasketballTeamPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 3;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 8;

        }
        return 1;
    }

    private int nationalFootballTeamPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 8;

        }
        return 1;
    }

    private int regFootballBaseballTeamPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 5;
            case 4:
                return 6;

        }
        return 1;
    }

    private int fullBaseballTeamPage(int pageNum) {
        switch (pageNum) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 3;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;

        }
        return 1;
    }

    /**
     * 105 opens the videos tab and 108 the forum tab. The event is ignored when that tab is absent
     * (negative index).
     */
    @Subscribe
    public void startViewPagerMoveEvent(ViewPagerMoveEvent viewPagerMoveEvent) {
        if (viewPagerMoveEvent.getFragmentIndex() == 105 && videosFragmentIndex >= 0) {
            detailedActivityViewPager.setCurrentItem(videosFragmentIndex);
        } else if (viewPagerMoveEvent.getFragmentIndex() == 108 && forumFragmentIndex >= 0) {
            detailedActivityViewPager.setCurrentItem(forumFragmentIndex);
        }
    }

    @Subscribe
    public void startDetailedActivity(StartDetailedActivityEvent event) {
        // A refresh opens a new DetailedActivity built from the event's fields instead of
        // reloading this one.
        if (event.isThisRefresh()) {

            Intent newIntent = new Intent(this, DetailedActivity.class);
            newIntent.putExtra("infoType", event.getInfoType());
            newIntent.putExtra("sportType", event.getSportType());
            newIntent.putExtra("infoId", event.getInfoId());
            newIntent.putExtra("category_cd", event.getCategory_cd());
            newIntent.putExtra("leagueCategory", event.getLeagueCategory());
            newIntent.putExtra("pageNum", event.getPageNum());

            try {
                // The viewed-ad list is cleared only after its parameters are written. On failure
                // an empty JSON array is sent and the list is kept.
                newIntent.putExtra("ad", adParamsInString());
                getAdsViewed().clear();
            } catch (Exception e) {
                newIntent.putExtra("ad", "[]");
            }

            // Bundle extras are added last, so they replace any earlier extra with the same key.
            if (event.getBundle() != null) {
                newIntent.putExtras(event.getBundle());
            }
            startActivityForResult(newIntent, 987);

        } else {
            // Without refresh, the page is reloaded with this activity's infoId and leagueId, not
            // the event's id. Info type 5 and any type other than 0, 1 or 2 are ignored.
            if (event.getInfoType() != 5) {
                if (event.getInfoType() == 2) {
                    showProgressLayout();
                    detailedPlayerPresenter.attachView(showDetailedPlayerInfoFromWebView);
                    getDisposableManager().add(detailedPlayerPresenter.getPlayerByASingleId(infoId, userAgent, id, locale, leagueId, false, category_cd));
                } else if (event.getInfoType() == 1) {
                    showProgressLayout();
                    detailedTeamPresenter.attachView(showDetailedTeamInfoFromWebView);
                    getDisposableManager().add(detailedTeamPresenter.getTeamByASingleId(infoId, userAgent, id, locale, leagueId, false));
                } else if (event.getInfoType() == 0) {
                    showProgressLayout();
                    detailedLeaguePresenter.attachView(showDetailedLeagueInfoFromWebView);
                    getDisposableManager().add(detailedLeaguePresenter.getLeagueByASingleId(infoId, userAgent, id, locale, leagueId, false));
                }
            }
        }
    }


    @Subscribe
    public void refreshFeedData(RefreshFeedDataEvent refreshFeedDataEvent) {
        refreshFeedDataEvent.getFeedItems();
        // Only match pages (infoType 5) react to a feed refresh. The attached flag is cleared
        // before the match info is downloaded again.
        if (infoType == 5) {
            feedPresenterAttached = false;
            startDownloadingMatchInfo();
            loadAdBanner();
        }

    }


    protected void attachKeyboardListeners() {
        // Guards against registering the same layout listener twice on rootLayout.
        if (keyboardListenersAttached) {
            return;
        }
        rootLayout.addOnLayoutChangeListener(keyboardAppearedListener);

        keyboardListenersAttached = true;
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

        currentAppbarLayoutOffset = offset;

        int absoluteOffset = Math.abs(offset);
        int maxScroll = appBarLayout.getTotalScrollRange();
        // Fraction of the app bar scrolled away, 0 when fully expanded and 1 when fully collapsed;
        // for example an offset of -150 with a scroll range of 300 gives 0.5. If the range is 0
        // the result is NaN or Infinity, not a number in 0..1.
        float percentage = (float) absoluteOffset / maxScroll;

        redrawAfterAppbarOnOffsetChanged(percentage, absoluteOffset);
    }


    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public int getHeaderState() {
        return mHeaderState;
    }

    public void setHeaderState(int headerState) {
        this.mHeaderState = headerState;
    }

    /**
     * On success any pending retry is cancelled. If any redraw step throws, the same rate and
     * offset are stored and the redraw is posted again after 300 ms, so a failing step keeps
     * retrying until a call succeeds.
     */
    public void redrawAfterAppbarOnOffsetChanged(float onOffsetChangedRate, int absOffset) {
        try {
            redrawMatchHeaderOnAppbarOffsetChanged(onOffsetChangedRate);
            redrawTextInputLayerOnAppbarOffsetChanged(onOffsetChangedRate);

            // Header state is tracked only when a forum tab exists: 1 at offset 0, 0 at the full
            // scroll range, 2 anywhere between.
            if (forumFragmentIndex != -1) {
                if (absOffset == 0) {
                    setHeaderState(1);
                } else if (absOffset == appBarLayout.getTotalScrollRange()) {
                    setHeaderState(0);
                } else {
                    setHeaderState(2);
                }
            }

            if (mHandler != null) {
                mHandler.removeCallbacks(redrawIfFailed);
            }

        } catch (Exception e) {
            // retry the redraw later with the same values
            absoluteOffsetChangedRateToRedraw = onOffsetChangedRate;
            absoluteOffsetToRedraw = absOffset;
            if (mHandler != null) {
                mHandler.postDelayed(redrawIfFailed, 300);
            }
        }
    }

    /**
     * Between 5% and 95% the input bar is hidden while scrolling. Outside that band the bottom
     * margin is switched only when crossing 50%, and matchHeaderCompressed records which side was
     * last applied. This keeps changeBottomLayoutMargin to one call per crossing; any other call
     * just shows the input. Nothing changes until isMatchHeaderLaidOut is set.
     */
    public void redrawTextInputLayerOnAppbarOffsetChanged(float percentage) {

        if (percentage > 0.05 && percentage < 0.95) {
            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).hideTextInputLayoutWhileScrolling();
            return;
        }

        if (isMatchHeaderLaidOut && percentage < 0.5 && matchHeaderCompressed) {
            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).changeBottomLayoutMargin(true, false);
            matchHeaderCompressed = false;
        } else if (isMatchHeaderLaidOut && percentage > 0.5 && !matchHeaderCompressed) {
            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).changeBottomLayoutMargin(false, false);
            matchHeaderCompressed = true;
        } else if (isMatchHeaderLaidOut) {
            ((DiscussionBoardFragment) myFragments[forumFragmentIndex]).showTextInputLayout();
        }
    }


    /**
     * The visibility check on name makes each branch run once per crossing of the 5% threshold,
     * not on every offset change. The compressed layouts are nullable bindings and are touched
     * only on match pages (infoType 5).
     */
    private void redrawMatchHeaderOnAppbarOffsetChanged(float percentage) {

        if (percentage >= 0.05 && name.getVisibility() != View.GONE) {
            name.setVisibility(View.GONE);
            if (infoType == 5) {
                matchHeaderView.setVisibility(View.GONE);
                compressedDividerLayout.setVisibility(View.VISIBLE);
                compressedScoreLayout.setVisibility(View.VISIBLE);
                compressedTeamImageLayout.setVisibility(View.VISIBLE);
                // Sport type 23 uses the basketball image and 26 the baseball image. Every other
                // sport gets the football image, and only that branch passes true to both layout
                // setters.
                if (infoSportType == 23) {
                    setCompressedTeamImageLayout(152, false, R.drawable.basketball_img);
                    setCompressedTeamScoreLayout(false);
                } else if (infoSportType == 26) {
                    setCompressedTeamImageLayout(122, false, R.drawable.baseball_img);
                    setCompressedTeamScoreLayout(false);
                } else {
                    setCompressedTeamImageLayout(122, true, R.drawable.football_img);
                    setCompressedTeamScoreLayout(true);
                }
            }

        } else if (percentage < 0.05 && name.getVisibility() != View.VISIBLE) {
            name.setVisibility(View.VISIBLE);
            if (infoType == 5) {
                matchHeaderView.setVisibility(View.VISIBLE);
                compressedDividerLayout.setVisibility(View.GONE);
                compressedScoreLayout.setVisibility(View.GONE);
                compressedTeamImageLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Width is given in dp and converted with the stored density, e.g. 120 dp at density 2.0 gives
     * 240 px. Requires density, team ids and cache versions to be set and the compressed views to
     * be present in the layout.
     */
    public void setCompressedTeamImageLayout(int widthInDp, boolean isLeftTeamHome, int defaultImgResourceId){
        RelativeLayout.LayoutParams compressedTeamImageLayoutParams  = new RelativeLayout.LayoutParams((int)(density*widthInDp), RelativeLayout.LayoutParams.MATCH_PARENT);
        compressedTeamImageLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        compressedTeamImageLayout.setLayoutParams(compressedTeamImageLayoutParams);

        // Team 1 is always paired with the home cache version, so the home team lands on whichever
        // side isLeftTeamHome picks.
        if(isLeftTeamHome){
            UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(matchTeam1Id, 1), homeTeamImgCacheVersion, defaultImgResourceId, compressedLeftTeamImg, excludeImage, 0);
            UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(matchTeam2Id, 1), awayTeamImgCacheVersion, defaultImgResourceId, compressedRightTeamImg, excludeImage, 0);
        }
        else {
            UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(matchTeam1Id, 1), homeTeamImgCacheVersion, defaultImgResourceId, compressedRightTeamImg, excludeImage, 0);
            UtilFuncs.loadTeamPlayerImage(context, co.normetec.data.utils.Utils.getImageUrl(matchTeam2Id, 1), awayTeamImgCacheVersion, defaultImgResourceId, compressedLeftTeamImg, excludeImage, 0);
        }
    }

    public void setCompressedTeamScoreLayout(boolean isLeftTeamHome){

        // Scores are written only for a match that has started and was not cancelled; statuses 12,
        // 17 and 45 are also skipped. Otherwise the score texts are left as they are.
        if (!match.getStatus_type().equals("notstarted") && match.getStatus() != 12 && match.getStatus() != 17 && match.getStatus() != 45 && !match.getStatus_type().equals("cancelled")) {

            if (isLeftTeamHome) {
                compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
                compressedRightTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
            } else {
                compressedLeftTeamScore.setText(String.valueOf(match.getTotal_team2_score()));
                compressedRightTeamScore.setText(String.valueOf(match.getTotal_team1_score()));
            }
        }
    }

    /**
     * Hiding cancels any pending show retry, and showing cancels any pending hide, so the last
     * call wins. A failed change is retried every 300 ms while the handler exists.
     */
    public void hideAdView(){

        try {
            if(mobvistaAdContainer != null) mobvistaAdContainer.setVisibility(View.GONE);
            if(mHandler != null) mHandler.removeCallbacks(showAdViewRunnable);
        }
        catch (Exception e){
            // retry shortly if the view could not be changed now
            if(mHandler != null) mHandler.postDelayed(hideAdViewRunnable, 300);
        }
    }

    public void showAdView(){

        try {
            if(mobvistaAdContainer != null) mobvistaAdContainer.setVisibility(View.VISIBLE);
            if(mHandler != null) mHandler.removeCallbacks(hideAdViewRunnable);

        }
        catch (Exception e){
            // retry shortly if the view could not be changed now
            if(mHandler != null)mHandler.postDelayed(showAdViewRunnable, 300);
        }
    }

    /**
     * A failure to collapse the app bar is ignored.
     */
    public void shrinkHeader(){
        try {
            appBarLayout.setExpanded(false);
        }catch (Exception e){}
    }




    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees Glide's in-memory image cache when the system is low on memory.
        Glide.get(this).clearMemory();
        System.gc();
    }

    public void showProgressLayout(){
        if(preloadViewLayout!=null)preloadViewLayout.setVisibility(View.VISIBLE);
    }

    public void removeProgressLayoutOnlyRightAway(){
        if(preloadViewLayout!=null)preloadViewLayout.setVisibility(View.GONE);
    }

    public int getLeagueCategory(){
        return leagueCategory;
    }

    public int getInfoId(){
        return infoId;
    }
}
