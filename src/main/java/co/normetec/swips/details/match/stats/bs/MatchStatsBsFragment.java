/*
 * Renders a baseball box score, with batters and pitchers for each team, from raw per-player stat
 * rows. onCreateView binds the views, wires both lists so they scroll together, and then either
 * draws data that DetailedActivity already holds or asks it to download. updateInfo may arrive
 * before the view exists, in which case it stashes its arguments for onCreateView to replay.
 * Otherwise it turns each raw row into a MatchStatBaseball, slots it into its team's list by
 * position, resolves Player records from the local store and fetches any missing names from the
 * web. afterPlayerInfoFillRoutine then splits rows into batters and pitchers, appends totals and
 * hands everything to the two adapters through updateView.
 */
package co.normetec.swips.details.match.stats.bs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchStatBaseball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.RawMatchStatBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.SelfRemovingOnScrollListener;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Shows the baseball box score (batters and pitchers of both teams) of a match.
 */


public class MatchStatsBsFragment extends BaseFragment {

    public static final String TAG = "MaSuFoFr";

    private static int PLAYER_NAME_VIEW = 0;
    private static int PLAYER_STAT_VIEW = 1;

    //Box Score
    @BindView(R.id.bsMatchRecordsLayout)
    LinearLayout bsMatchRecordsLayout;

    /**
     * Labelled with the away team's name by updateInfo; its click handler viewTeam1Stat shows name
     * set 1 and the stats selected with false.
     */
    @BindView(R.id.team1Button)
    RadioButton team1Button;
    /**
     * Labelled with the home team's name by updateInfo; its click handler viewTeam2Stat shows name
     * set 0 and the stats selected with true.
     */
    @BindView(R.id.team2Button)
    RadioButton team2Button;

    /**
     * Bound from the layout; this class only binds it and never reads it.
     */
    @BindView(R.id.wrappingScrollView)
    NestedScrollView wrappingScrollView;
    //Not available
    @BindView(R.id.notAvailableLayout)
    RelativeLayout notAvailable;
    /**
     * Shows R.string.SS013 and becomes visible when updateInfo gets a match with an empty stat
     * list.
     */
    @BindView(R.id.notAvailableTextView)
    TextView gameNotStarted;


    /**
     * Shown when nothing has been drawn yet and either the network is down or updateInfo got null
     * details; tapping it asks DetailedActivity to download the match again.
     */
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;


    /**
     * Stat columns, one row per name row in playerNames; the two lists are kept scrolling in step
     * by scrollTogether.
     */
    @BindView(R.id.resultsDetail)
    RecyclerView recyclerView;
    @BindView(R.id.refreshMatch)
    SwipeRefreshLayout refreshMatch;
    @BindView(R.id.teamSelectionLayout)
    SegmentedGroup teamSelectionLayout;
    /**
     * Made visible together with the not-connected or not-available message, and hidden as soon as
     * non-null details arrive.
     */
    @BindView(R.id.wrappingScrollView2)
    NestedScrollView wrappingScrollView2;

    /**
     * Left-hand name column; holds both teams' name lists as separate sets, switched by
     * changeSetNum.
     */
    MatchRecBsFragmentPlayerNamesRecyclerViewAdapter nameAdapter;

    @BindView(R.id.playerNames)
    RecyclerView playerNames;

    Unbinder unbinder;

    @Inject
    Context context;

    /**
     * Read from preferences in onCreate and sent with the request for missing player names.
     */
    String userAgent;
    String userId;

    /**
     * The stored Language may be a comma-separated list, so appLang keeps only its first entry for
     * local name lookups.
     */
    String country;
    String language;
    String appLang;
    /**
     * Becomes true near the end of onCreateView; until then updateInfo stores its arguments
     * instead of touching views.
     */
    boolean readyToStart;
    boolean isFBLoggedIn;
    /**
     * Set by updateInfo when called before the view is ready; onCreateView checks it and replays
     * updateInfo with the stored match and details.
     */
    boolean startLater;
    /**
     * True once either the box score or the not-available message is drawn, so a later offline or
     * null-details call does not replace it with the not-connected screen; pull-to-refresh clears
     * it.
     */
    boolean firstViewDrawn;

    /**
     * Built in onCreate as Language plus "-" plus Country, for example "en" and "US" give "en-US";
     * used in the web names request.
     */
    String locale;

    @Inject
    PlayerPresenter playerPresenter;
    @Inject
    PlayersNamesFromWebPresenter playersNamesFromWebPresenter;
    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;

    /**
     * match and matchDetails hold updateInfo's arguments while startLater is set; match is also
     * needed by addPlayersAccordingToBattingOrder to tell the teams apart.
     */
    Match match;
    List<RawMatchStatBasketball> matchDetails;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    @Inject
    SharedPreferences prefs;


    String awayTeamName;
    String homeTeamName;

    List<MatchStatBaseball> allPlayersStat;

    /**
     * Parallel to playersIds: entry i is the Player for playersIds.get(i), filled from the local
     * store, with missing entries replaced by placeholders.
     */
    List<Player> allPlayers;

    /**
     * All rows of one team, kept sorted by pos and index-aligned with team1PlayersIds (home) or
     * team2PlayersIds (away).
     */
    List<MatchStatBaseball> matchHomePlayersStat;
    List<MatchStatBaseball> matchAwayPlayersStat;
    /**
     * Batter rows in pos order followed by one TOTAL row; parallel to the batter name lists after
     * their header entry.
     */
    List<MatchStatBaseball> matchHomeBattersStat;
    List<MatchStatBaseball> matchAwayBattersStat;
    /**
     * Pitcher rows, sorted by pitching order before the TOTAL row is appended.
     */
    List<MatchStatBaseball> matchHomePitchersStat;
    List<MatchStatBaseball> matchAwayPitchersStat;

    /**
     * Each name list starts with a header string, then one entry per stat row, then "TOTAL", so
     * row k of a stat list sits at name index k + 1.
     */
    List<String> homeBatterNames;
    List<String> awayBatterNames;

    List<String> homePitchersNames;
    List<String> awayPitchersNames;

    /**
     * Player objects added alongside the matching batter or pitcher stat rows; pitchers are
     * reordered by pitching order in afterPlayerInfoFillRoutine.
     */
    List<Player> homePitchers;
    List<Player> homeBatters;
    List<Player> awayPitchers;
    List<Player> awayBatters;


    /**
     * After updateInfo, playersIds holds team1 ids followed by team2 ids, and that combined order
     * is the order in which allPlayers is filled.
     */
    List<Integer> playersIds;
    List<Integer> team1PlayersIds;
    List<Integer> team2PlayersIds;

    /**
     * Sums built by aggregateStat and appended as the last row of the matching stat list.
     */
    MatchStatBaseball totalHomePitchersStat;
    MatchStatBaseball totalHomeBattersStat;
    MatchStatBaseball totalAwayPitchersStat;
    MatchStatBaseball totalAwayBattersStat;


    /**
     * One pair per id not found locally: first is the index into allPlayers, second is the player
     * id.
     */
    List<Pair<Integer,Integer>> missingIndicesAndIds;

    /**
     * Read back in updateView to click the same team button again after the data is redrawn.
     */
    int currentTeam;// 0:1팀, 1:2팀


    /**
     * Right-hand stat table; given both teams' batter and pitcher rows at once and told which team
     * to show through selectTeam1OrTeam2.
     */
    MatchRecBsFragmentPlayerStatsRecyclerViewAdapter matchBaseballTeamStatRecyclerViewAdapter;

    int playerCounter;


    /**
     * Reads the stored user and locale settings once and resets the view-state flags before any
     * view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, since prefs, context and the presenters are all injected
        // fields.
        getApplicationComponent().inject(this);

        userAgent = prefs.getString("userAgent", "");
        // The stored key is an int, so it is turned into a string; a missing key gives "0".
        userId = String.valueOf(prefs.getInt("AnonymousKey", 0));
        language = prefs.getString("Language", "en");
        // For example, a stored "ko,en" gives appLang "ko".
        appLang = language.split(",")[0];
        country = prefs.getString("Country", "");

        locale = language + "-" + country;

        // True when logInType is 0, which includes the case where the key was never stored.
        isFBLoggedIn = prefs.getInt("logInType", 0) == 0;

        readyToStart = false;
        startLater = false;
        currentTeam = 0;
        firstViewDrawn = false;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected player presenter together with the fragment.
        playerPresenter.destroy();
    }

    /**
     * Sets up the views, then either replays a stashed update, draws data DetailedActivity already
     * has, or asks the activity to fetch it. readyToStart is set only after every bound view is
     * configured, so updateInfo calls that arrive earlier are deferred rather than touching
     * unbound fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 일단은 layout 셋팅.
        View view = inflater.inflate(R.layout.frag_detailed_match_stats_bs, container, false);

        // All @BindView fields are null until this call, and updateInfo guards many of them with
        // null checks for that reason.
        unbinder = ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        matchBaseballTeamStatRecyclerViewAdapter = new MatchRecBsFragmentPlayerStatsRecyclerViewAdapter(context, robotoRegular, robotoBold);
        // Nested scrolling is turned off on both lists, and their positions are kept aligned by
        // the scroll listeners added below.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(matchBaseballTeamStatRecyclerViewAdapter);

        playerNames.setLayoutManager(new LinearLayoutManager(context));
        nameAdapter = new MatchRecBsFragmentPlayerNamesRecyclerViewAdapter(context, robotoBold, robotoRegular, robotoMedium, 2);// 2는 baseball

        playerNames.setNestedScrollingEnabled(false);
        playerNames.setAdapter(nameAdapter);
        // Whichever list the user drags carries the other along until it comes to rest.
        scrollTogether(playerNames, recyclerView, mLeftOSL);
        scrollTogether(recyclerView, playerNames, mRightOSL);

        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));

        // Tapping the not-connected message restarts the download in DetailedActivity; the casts
        // assume the host is a DetailedActivity.
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
            }
        });

        refreshMatch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A new download starts only when the fragment is attached and the activity is not
                // already processing, and firstViewDrawn is cleared so a failed reload can show
                // the not-connected screen again.
                if (getActivity() != null && !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {
                    firstViewDrawn = false;
                    ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
                }
                // The spinner is stopped right away whether or not a download was started.
                refreshMatch.setRefreshing(false);
            }
        });

        //보여지기 전에 불린 상황 대비 순서 조심.
        readyToStart = true;

        // Both content areas start hidden; updateInfo decides which one to reveal.
        bsMatchRecordsLayout.setVisibility(View.GONE);

        notAvailable.setVisibility(View.GONE);

        gameNotStarted.setTypeface(robotoBold);
        gameNotStarted.setText(context.getResources().getString(R.string.SS013));


        // Replays an updateInfo call that arrived before the views were bound.
        if (startLater) {
            updateInfo(match, matchDetails);
        }


        // The activity's current match data is used only when the host is a DetailedActivity whose
        // infoSportType is 26.
        if (getActivity() instanceof DetailedActivity && ((DetailedActivity) getActivity()).infoSportType == 26) {


            // If the activity already has baseball data with non-null details and is idle, it is
            // drawn now; if it is idle without data, a download is started; while it is busy
            // nothing is done here.
            if (((DetailedActivity) getActivity()).currentMatchBaseball != null && ((DetailedActivity) getActivity()).match != null && ((DetailedActivity) getActivity()).currentMatchBaseball.getDetails() != null && !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()){
                MatchBaseball matchBaseball = ((DetailedActivity) getActivity()).currentMatchBaseball;
                Match match = ((DetailedActivity) getActivity()).match;
                // The null check is on getDetails(), but the rows passed in come from getStats().
                updateInfo(match, matchBaseball.getStats());

            }else if(!((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()){
                ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
            }

        }




        return view;
    }

    /**
     * Decides which of four screens to show, namely not connected, not available, deferred, or the
     * box score, and for the last one builds the per-team row and id lists. Precondition for
     * drawing: the network is up, match is non-null, details are non-null and readyToStart is
     * true. Only Resources.NotFoundException is caught, so exceptions from parsing or null team
     * names propagate to the caller.
     */
    public void updateInfo(Match match, List<RawMatchStatBasketball> matchDetails) {

        try {
            // Offline, or a null match, goes to the else branch at the end, which shows the
            // refresh screen only if nothing has been drawn.
            if (UtilFuncs.isConnectedToTheNetwork(context) && match != null) {

                // Null details with nothing drawn and an empty stat adapter show the not-connected
                // screen; if a table is already drawn it stays.
                if (matchDetails == null) {
                    // 아무것도 가져오지 못한 상태고,
                    // 이전 값도 넣어둔 값도 없는 상태.

                    if (!firstViewDrawn && (matchBaseballTeamStatRecyclerViewAdapter == null || matchBaseballTeamStatRecyclerViewAdapter.getItemCount() == 0)) {
                        if (wrappingScrollView2 != null) {
                            wrappingScrollView2.setVisibility(View.VISIBLE);
                        }
                        if (notConnectedRefreshLayout != null) {
                            notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                        }
                        if (notAvailable != null) {
                            notAvailable.setVisibility(View.INVISIBLE);
                        }
                    }

                } else {

                    // Any non-null details, even an empty list, hide the not-connected message.
                    if (wrappingScrollView2 != null)
                        wrappingScrollView2.setVisibility(View.GONE);
                    if (notConnectedRefreshLayout != null)
                        notConnectedRefreshLayout.setVisibility(View.INVISIBLE);


                    // Before the view is ready the arguments are kept in fields, and onCreateView
                    // calls this method again once startLater is set.
                    if (readyToStart) {

                       if (refreshMatch != null && refreshMatch.isRefreshing()) {
                            refreshMatch.setRefreshing(false);
                        }


                        // Team names are upper-cased for the buttons and adapters; a null name
                        // here would throw a NullPointerException that the catch below does not
                        // handle.
                        awayTeamName = match.getAway_team_mid_name().toUpperCase();
                        homeTeamName = match.getHome_team_mid_name().toUpperCase();


                        // The first button carries the away team's name and the second the home
                        // team's name.
                        if (team1Button != null) {
                            team1Button.setText(awayTeamName);
                            team1Button.setTypeface(robotoRegular);
                        }

                        if (team2Button != null) {
                            team2Button.setText(homeTeamName);
                            team2Button.setTypeface(robotoRegular);
                        }


                        // A non-empty list draws the box score; an empty list shows the
                        // not-available message instead.
                        if (matchDetails != null && matchDetails.size() > 0) {


                            firstViewDrawn = true;


                            if (bsMatchRecordsLayout != null)
                                bsMatchRecordsLayout.setVisibility(View.VISIBLE);

                            if (notAvailable != null)
                                notAvailable.setVisibility(View.GONE);

                            if (gameNotStarted != null)
                                gameNotStarted.setVisibility(View.GONE);


                            if (refreshMatch != null && refreshMatch.isRefreshing()) {
                                refreshMatch.setRefreshing(false);
                            }
                            // Stored before the loop below, because
                            // addPlayersAccordingToBattingOrder compares each row's team against
                            // match.getTeam2().
                            this.match = match;


                            // Every list is recreated on each call, so a refresh rebuilds the
                            // table rather than appending duplicate rows.
                            allPlayersStat = new ArrayList<>();
                            matchHomePlayersStat = new ArrayList<>();
                            matchAwayPlayersStat = new ArrayList<>();

                            matchHomeBattersStat = new ArrayList<>();
                            matchAwayBattersStat = new ArrayList<>();

                            matchHomePitchersStat = new ArrayList<>();
                            matchAwayPitchersStat = new ArrayList<>();



                            homeBatterNames = new ArrayList<>();
                            // Batter name lists begin with the upper-cased R.string.WO108 header,
                            // which takes the place of the header row in the name column.
                            homeBatterNames.add(context.getResources().getString(R.string.WO108).toUpperCase());

                            awayBatterNames = new ArrayList<>();
                            awayBatterNames.add(context.getResources().getString(R.string.WO108).toUpperCase());


                            homePitchersNames = new ArrayList<>();
                            // Pitcher name lists begin with the upper-cased R.string.WO107 header.
                            homePitchersNames.add(context.getResources().getString(R.string.WO107).toUpperCase());

                            awayPitchersNames = new ArrayList<>();
                            awayPitchersNames.add(context.getResources().getString(R.string.WO107).toUpperCase());



                            homePitchers = new ArrayList<>();
                            homeBatters = new ArrayList<>();

                            awayPitchers = new ArrayList<>();
                            awayBatters = new ArrayList<>();

                            playersIds = new ArrayList<>();

                            team1PlayersIds = new ArrayList<>();
                            team2PlayersIds = new ArrayList<>();





                            if (matchDetails == null) {
                                matchDetails = new ArrayList<>();
                            }


                            // Each raw row is converted, then inserted into its team's row list
                            // and id list at the position given by its pos.
                            for (int i = 0; i < matchDetails.size(); i++) {


                                RawMatchStatBasketball matchDetail = matchDetails.get(i);



                                MatchStatBaseball matchPlayerStat = processPersonalStat(matchDetail);
                                addPlayersAccordingToBattingOrder(matchPlayerStat, matchDetail.getPlayer());


                            }

                            playerCounter = 0;

                            // playersIds refers to the same list as team1PlayersIds, so adding
                            // team2's ids also lengthens team1PlayersIds; team sizes below are
                            // therefore computed as total minus team2 size.
                            playersIds = team1PlayersIds;
                            playersIds.addAll(team2PlayersIds);

                            allPlayers = new ArrayList<>();
                            // The presenter fills allPlayers in playersIds order from the local
                            // store and returns the index and id of every player it could not
                            // find.
                            missingIndicesAndIds = realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(playersIds, allPlayers, true, realm, appLang);
                            String missingPlayers = UtilFuncs.extractMissingIdsInString(missingIndicesAndIds);


                            // Example: 3 team1 ids and 4 team2 ids give playersIds size 7 and
                            // team1Size 7 - 4 = 3, so indices 0-2 use the home rows and 3-6 use
                            // away rows 0-3.
                            int team1Size = playersIds.size() - team2PlayersIds.size();
                            for(int i=0; i < allPlayers.size();i++) {
                                Player ithPlayer = allPlayers.get(i);

                                if(ithPlayer != null){
                                    // Each found player takes its team from the stat row at the
                                    // same position; null slots are left for the placeholder pass
                                    // below.
                                    allPlayers.get(i).setTeam(i < team1Size ? matchHomePlayersStat.get(i).getTeam() : matchAwayPlayersStat.get(i - team1Size).getTeam());
                                }

                            }

                            // matchDetails 에 대한 forLOOP 을 한번 더 돈다.
                            for(int missingIndex=0; missingIndex<missingIndicesAndIds.size();missingIndex++){
                                // For each missing pair, the first raw row with the same player id
                                // supplies the team and id for a bare Player, which is put at the
                                // pair's index so later loops find no gaps.
                                for(int indexOfMissingPlayerinMatchDetails = 0; indexOfMissingPlayerinMatchDetails < matchDetails.size(); indexOfMissingPlayerinMatchDetails ++ ){

                                    if(missingIndicesAndIds.get(missingIndex).second == matchDetails.get(indexOfMissingPlayerinMatchDetails).getPlayer()){
                                        // placeholder for a player not yet stored locally
                                        Player playerNotAvailableInLocalDb = new Player();
                                        playerNotAvailableInLocalDb.setTeam(matchDetails.get(indexOfMissingPlayerinMatchDetails).getTeam());
                                        playerNotAvailableInLocalDb.setId(matchDetails.get(indexOfMissingPlayerinMatchDetails).getPlayer());
                                        allPlayers.set(missingIndicesAndIds.get(missingIndex).first, playerNotAvailableInLocalDb);

                                        break;
                                    }
                                }
                            }





                            // If extractMissingIdsInString returns a non-empty string, names are
                            // requested from the web and afterPlayerInfoFillRoutine runs from the
                            // showMissingNames callbacks; otherwise it runs right away.
                            if (!missingPlayers.equals("")) {
                                playersNamesFromWebPresenter.attachView(showMissingNames);
                                playersNamesFromWebPresenter.getPlayersNamesFromWebByIds(missingPlayers, userAgent, userId, locale);
                            }


                            else{
                                afterPlayerInfoFillRoutine();
                            }




                        } else {
                            // Empty details: the table is hidden, the not-available message is
                            // shown, and firstViewDrawn is set so an offline call later does not
                            // swap in the not-connected screen.
                            if (notAvailable != null) {

                                firstViewDrawn = true;

                                bsMatchRecordsLayout.setVisibility(View.GONE);
                                wrappingScrollView2.setVisibility(View.VISIBLE);
                                notAvailable.setVisibility(View.VISIBLE);
                                gameNotStarted.setVisibility(View.VISIBLE);
                                gameNotStarted.setTypeface(robotoBold);

                            }
                        }

                    } else {

                        // The deferred branch keeps the newest arguments; only the last call made
                        // before onCreateView is replayed.
                        startLater = true;
                        this.matchDetails = matchDetails;
                        this.match = match;
                    }
                }

            } else {

                // 연결 안되면 새로고침 화면을 보여줌.

                if (!firstViewDrawn && (matchBaseballTeamStatRecyclerViewAdapter == null || matchBaseballTeamStatRecyclerViewAdapter.getItemCount() == 0)) {

                    // Same rule as the null-details case: the refresh screen appears only when
                    // nothing has been drawn yet.
                    if (wrappingScrollView2 != null) {
                        wrappingScrollView2.setVisibility(View.VISIBLE);
                    }
                    if (notConnectedRefreshLayout != null) {
                        notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    }
                    if (notAvailable != null) {
                        notAvailable.setVisibility(View.INVISIBLE);
                    }
                }

            }
        } catch (Resources.NotFoundException e) {
            // Only resource lookups are caught here; the fragment keeps whatever was visible
            // before.
            e.printStackTrace();
        }
    }



    /**
     * Completes the table once every allPlayers slot holds a Player: it names each stat row, sorts
     * rows into batter and pitcher lists, orders pitchers, appends totals and calls updateView. It
     * relies on allPlayers, playersIds, team2PlayersIds and both team row lists from the same
     * updateInfo call, and on the name lists still holding only their headers.
     */
    public void afterPlayerInfoFillRoutine() {


        // Indices below team1PlayersSize read the home row list and the rest read the away list at
        // index i - team1PlayersSize, mirroring how playersIds was assembled.
        int team1PlayersSize = playersIds.size()-team2PlayersIds.size();
        for(int i =0; i < playersIds.size(); i++) {

            Player player = allPlayers.get(i);

            if(i < team1PlayersSize){

                // this means it's home.

                // setting PlayerName for homePlayers.
                MatchStatBaseball matchStatBaseball = matchHomePlayersStat.get(i);
                // Stored names have the form name + ", " + the suffix from
                // checkTwoLetterPositionAndReturn; the pitcher name loop later keeps only the text
                // before the first comma.
                matchStatBaseball.setPlayerName(player.getMidNameLocal(appLang)+ ", "  + checkTwoLetterPositionAndReturn(matchStatBaseball));
                matchStatBaseball.setPlayer(player.getId());

                if(player.getShirt_number()!=null){
                    // A shirt number that is not plain digits is left unset. Only
                    // Resources.NotFoundException is caught in updateInfo.
                    try {
                        matchStatBaseball.setPlayerNum(Integer.parseInt(player.getShirt_number()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // Rows with pos below 10 are batters; pitcher rows get pos 10 in
                // processPersonalStat unless a data type 16 value overwrites it, and in that case
                // a row can also land here.
                if(matchStatBaseball.getPos() < 10) {
                    // a player sharing the previous batting order slot is listed without the order number
                    if (matchHomeBattersStat.size() != 0 && matchStatBaseball.getPos() == matchHomeBattersStat.get(matchHomeBattersStat.size() - 1).getPos()) {
                        homeBatterNames.add(player.getMidNameLocal(appLang) + checkTwoLetterPositionAndReturn(matchStatBaseball));
                    }else{
                        // Example: pos 4, name "Lee" and position "CF" give "4#Lee, CF"; a
                        // following row with pos 4 gives "Lee, CF".
                        homeBatterNames.add(String.valueOf(matchStatBaseball.getPos()) + "#" + player.getMidNameLocal(appLang) + checkTwoLetterPositionAndReturn(matchStatBaseball));
                    }

                    matchHomeBattersStat.add(matchStatBaseball);
                    homeBatters.add(player);
                }


                // Lineup type 11 rows are pitchers; this test is independent of the pos test
                // above, so a row can be listed as both batter and pitcher.
                if (matchStatBaseball.getPlayerType() == 11) {

                    matchHomePitchersStat.add(matchStatBaseball);


                    homePitchers.add(player);

                }


            }
            else{
                // Away rows follow the same naming, batter and pitcher rules as the home branch.
                MatchStatBaseball matchStatBaseball = matchAwayPlayersStat.get(i-team1PlayersSize);
                matchStatBaseball.setPlayerName(player.getMidNameLocal(appLang)+ ", "  + checkTwoLetterPositionAndReturn(matchStatBaseball));
                matchStatBaseball.setPlayer(player.getId());



                if(player.getShirt_number()!=null){
                    try {
                        matchStatBaseball.setPlayerNum(Integer.parseInt(player.getShirt_number()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if(matchStatBaseball.getPos() < 10) {
                    if (matchAwayBattersStat.size() != 0 && matchStatBaseball.getPos() == matchAwayBattersStat.get(matchAwayBattersStat.size() - 1).getPos()) {
                        awayBatterNames.add(player.getMidNameLocal(appLang) + checkTwoLetterPositionAndReturn(matchStatBaseball));
                    }else{
                        awayBatterNames.add(String.valueOf(matchStatBaseball.getPos()) + "#" + player.getMidNameLocal(appLang) + checkTwoLetterPositionAndReturn(matchStatBaseball));
                    }

                    matchAwayBattersStat.add(matchStatBaseball);

                    awayBatters.add(player);
                }



                if (matchStatBaseball.getPlayerType() == 11) {
                    matchAwayPitchersStat.add(matchStatBaseball);
                    awayPitchers.add(player);
                }


            }
        }

        // Sorting uses the pitching order that processPersonalStat copied from the raw pos of type
        // 11 rows.
        Collections.sort(matchHomePitchersStat, new MatchStatBaseball.sortByPitchingOrder());

        Collections.sort(matchAwayPitchersStat, new MatchStatBaseball.sortByPitchingOrder());

        List<Player> homePitchersOrderedByPitchingOrder = new ArrayList<>();

        for(int i= 0; i<matchHomePitchersStat.size(); i++) {
            // Pitcher names drop everything from the first comma on, so "Park, , P" becomes
            // "Park".
            homePitchersNames.add(matchHomePitchersStat.get(i).getPlayerName().split(",")[0]);

            // The Player list is rebuilt in the sorted order by matching ids, so the name
            // adapter's Player entries line up with the sorted pitcher rows.
            for(int homePitchersIndex =0; homePitchersIndex<homePitchers.size(); homePitchersIndex++){
                Player currentHomePitcher = homePitchers.get(homePitchersIndex);
                if(currentHomePitcher.getId()==matchHomePitchersStat.get(i).getPlayer()){
                    homePitchersOrderedByPitchingOrder.add(currentHomePitcher);
                    break;
                }
            }
        }

        List<Player> awayPitchersOrderedByPitchingOrder = new ArrayList<>();

        for(int i=0; i<matchAwayPitchersStat.size(); i++) {
            awayPitchersNames.add(matchAwayPitchersStat.get(i).getPlayerName().split(",")[0]);
            for(int awayPitchersIndex =0; awayPitchersIndex<awayPitchers.size(); awayPitchersIndex++){
                Player currentAwayPitcher = awayPitchers.get(awayPitchersIndex);
                if(currentAwayPitcher.getId()==matchAwayPitchersStat.get(i).getPlayer()){
                    awayPitchersOrderedByPitchingOrder.add(currentAwayPitcher);
                    break;
                }
            }
        }


        // Totals are computed before the TOTAL row is appended, so no total is counted in itself;
        // an empty list yields an all-zero total.
        totalHomeBattersStat = aggregateStat(matchHomeBattersStat, 12);
        matchHomeBattersStat.add(totalHomeBattersStat);
        // Adding "TOTAL" keeps each name list exactly one entry longer than its stat list, that
        // entry being the header.
        homeBatterNames.add("TOTAL");



        totalAwayBattersStat = aggregateStat(matchAwayBattersStat, 12);
        matchAwayBattersStat.add(totalAwayBattersStat);
        awayBatterNames.add("TOTAL");




        totalHomePitchersStat = aggregateStat(matchHomePitchersStat, 11);
        matchHomePitchersStat.add(totalHomePitchersStat);
        homePitchersNames.add("TOTAL");

        totalAwayPitchersStat = aggregateStat(matchAwayPitchersStat, 11);
        matchAwayPitchersStat.add(totalAwayPitchersStat);
        awayPitchersNames.add("TOTAL");


        // Both pitcher Player lists are passed in pitching order; the batter and pitcher names
        // still sit in separate lists until updateView joins them.
        updateView(homePitchersOrderedByPitchingOrder, awayPitchersOrderedByPitchingOrder);

    }



    /**
     * Rows whose team equals match.getTeam2() go to the away lists and every other team value goes
     * to the home lists; this.match must already be set.
     */
    public void addPlayersAccordingToBattingOrder(MatchStatBaseball matchPlayerStat, int playerId){

        if(matchPlayerStat.getTeam() == match.getTeam2()){

            addPlayersToSpecificTeamBattingOrder(matchPlayerStat, playerId, team2PlayersIds, matchAwayPlayersStat);

        }else{
            // assume that the team = team1
            addPlayersToSpecificTeamBattingOrder(matchPlayerStat, playerId, team1PlayersIds, matchHomePlayersStat);
        }

    }

    // listOfMatchStatBaseball is in similar structure to listOfPlayers.
    public void addPlayersToSpecificTeamBattingOrder(MatchStatBaseball matchPlayerStat, int playerId, List<Integer> listOfPlayers, List<MatchStatBaseball> listOfMatchStatBaseball){
        // this aims to put in the right order.
        int index = listOfMatchStatBaseball.size();
        // Inserts after the last row whose pos is less than or equal to the new pos, which keeps
        // rows with equal pos in arrival order. Example: pos [1, 2, 2, 5] plus a new 2 puts it at
        // index 3, giving [1, 2, 2, 2, 5]. A pos below all others, or an empty list, gives index
        // 0.
        boolean indexLessThanEverything = true;
        for(int i=listOfMatchStatBaseball.size()-1; i>=0; i--){
            if(listOfMatchStatBaseball.get(i).getPos()<=matchPlayerStat.getPos()){
                index = i+1;
                indexLessThanEverything = false;
                break;
            }
        }

        if(indexLessThanEverything){
            index = 0;
        }

        // The row and the id are inserted at the same index so the two lists stay parallel.
        listOfMatchStatBaseball.add(index, matchPlayerStat);

        listOfPlayers.add(index, playerId);
    }




    /**
     * Returns ", " followed by the two-letter position, with SP and RP both shown as "P": "SP"
     * gives ", P" and "CF" gives ", CF"; a null or empty position gives "".
     */
    public String checkTwoLetterPositionAndReturn(MatchStatBaseball matchStatBaseball){
        String stringToReturn = "";
        if(matchStatBaseball.getTwoLetterPos() != null && !matchStatBaseball.getTwoLetterPos().equals("")){
            String position = matchStatBaseball.getTwoLetterPos();

            if (position.equals("SP") || position.equals("RP")) {
                position = "P";
            }
            stringToReturn = ", " + position;
        }
        return stringToReturn;
    }



    /**
     * Sets the given player type and zeroes every counting stat it lists, with avg and era set to
     * the string "0.00".
     */
    public void initPersonalStat(MatchStatBaseball baseballStat, int playerType){
        baseballStat.setPlayerType(playerType);

        baseballStat.setAtBats(0);
        baseballStat.setRuns(0);
        baseballStat.setHits(0);
        baseballStat.setRbis(0);
        baseballStat.setBbs(0);
        baseballStat.setBatterStrikeOuts(0);

        baseballStat.setDoubles(0);
        baseballStat.setTriples(0);
        baseballStat.setHomeruns(0);

        baseballStat.setBasesStolen(0);
        baseballStat.setLeftOnBase(0);

        baseballStat.setErrors(0);
        baseballStat.setAvg("0.00");

        baseballStat.setOutsPitched(0);
        baseballStat.setHitsAllowed(0);
        baseballStat.setRunsAllowed(0);
        baseballStat.setHomeRunsAllowed(0);


        baseballStat.setPitcherStrikeOuts(0);
        baseballStat.setWalksAllowed(0);
        baseballStat.setEarnedRunsAllowed(0);
        baseballStat.setEra("0.00");
    }


    /**
     * Starts from a zeroed row of the given type and adds every row in the list into it. avg and
     * era are not summed, so total rows keep "0.00".
     */
    MatchStatBaseball aggregateStat(List<MatchStatBaseball> baseballStats, int playerType){

        MatchStatBaseball processedPersonalStat = new MatchStatBaseball();
        initPersonalStat(processedPersonalStat, playerType);
        for(int i=0; i<baseballStats.size();i++)
        aggregate(processedPersonalStat, baseballStats.get(i));
        return processedPersonalStat;
    }


    /**
     * Adds each counting field of baseballStat into aggregateStat in place; avg and era are left
     * as they are.
     */
    public void aggregate(MatchStatBaseball aggregateStat, MatchStatBaseball baseballStat){
        aggregateStat.setAtBats(aggregateStat.getAtBats()+baseballStat.getAtBats());
        aggregateStat.setRuns(aggregateStat.getRuns()+baseballStat.getRuns());
        aggregateStat.setHits(aggregateStat.getHits()+baseballStat.getHits());
        aggregateStat.setRbis(aggregateStat.getRbis()+baseballStat.getRbis());
        aggregateStat.setBbs(aggregateStat.getBbs()+baseballStat.getBbs());
        aggregateStat.setBatterStrikeOuts(aggregateStat.getBatterStrikeOuts()+baseballStat.getBatterStrikeOuts());

        aggregateStat.setDoubles(aggregateStat.getDoubles()+baseballStat.getDoubles());
        aggregateStat.setTriples(aggregateStat.getTriples()+baseballStat.getTriples());
        aggregateStat.setHomeruns(aggregateStat.getHomeruns()+baseballStat.getHomeruns());

        aggregateStat.setBasesStolen(aggregateStat.getBasesStolen()+baseballStat.getBasesStolen());
        aggregateStat.setLeftOnBase(aggregateStat.getLeftOnBase()+baseballStat.getLeftOnBase());

        aggregateStat.setErrors(aggregateStat.getErrors()+baseballStat.getErrors());


        aggregateStat.setOutsPitched(aggregateStat.getOutsPitched()+baseballStat.getOutsPitched());
        aggregateStat.setHitsAllowed(aggregateStat.getHitsAllowed()+baseballStat.getHitsAllowed());
        aggregateStat.setRunsAllowed(aggregateStat.getRunsAllowed()+baseballStat.getRunsAllowed());
        aggregateStat.setHomeRunsAllowed(aggregateStat.getHomeRunsAllowed()+baseballStat.getHomeRunsAllowed());


        aggregateStat.setPitcherStrikeOuts(aggregateStat.getPitcherStrikeOuts()+baseballStat.getPitcherStrikeOuts());
        aggregateStat.setWalksAllowed(aggregateStat.getWalksAllowed()+baseballStat.getWalksAllowed());
        aggregateStat.setEarnedRunsAllowed(aggregateStat.getEarnedRunsAllowed()+baseballStat.getEarnedRunsAllowed());
        aggregateStat.setPitchesThrown(aggregateStat.getPitchesThrown()+baseballStat.getPitchesThrown());
    }


    /**
     * Turns one raw row into a MatchStatBaseball. data_type and value are parallel comma-separated
     * lists: for example, data_type "190,221" with value "4,2" sets atBats 4 and hits 2. Codes not
     * handled below are ignored. A value that is not an integer throws NumberFormatException, and
     * fewer values than keys throws ArrayIndexOutOfBoundsException; updateInfo catches neither.
     */
    public MatchStatBaseball processPersonalStat(RawMatchStatBasketball rawPersonalStat){

        MatchStatBaseball processedPersonalStat = new MatchStatBaseball();

        initPersonalStat(processedPersonalStat, rawPersonalStat.getLineup_type());

        processedPersonalStat.setTeam(rawPersonalStat.getTeam());
        // For lineup type 11 the raw pos becomes the pitching order, and pos is fixed at 10 so the
        // row sorts after every batter slot and fails the pos < 10 batter test.
        if(rawPersonalStat.getLineup_type() == 11) {
            processedPersonalStat.setPitchingOrder(rawPersonalStat.getPos());
            processedPersonalStat.setPos(10);
        }else{
            processedPersonalStat.setPos(rawPersonalStat.getPos());
        }


        String dataTypes = rawPersonalStat.getData_type();

        int dataType;

        // A null data_type leaves only the zeroed defaults from initPersonalStat.
        if(dataTypes != null) {
            String[] dataTypeList = dataTypes.split(",");

            String[] values = rawPersonalStat.getValue().split(",");


            // 어차피 키와 밸류 갯수가 같아야 한다. 그리고 선수별 기록. 간단하게.
            for (int i = 0; i < dataTypeList.length; i++) {

                // Empty keys, such as the one after a trailing comma, are skipped without reading
                // their value.
                if (!dataTypeList[i].equals("")) {
                    dataType = Integer.parseInt(dataTypeList[i]);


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
                        // The average is kept as the raw string, not parsed.
                        processedPersonalStat.setAvg(values[i]);
                    } else if (dataType == 246) {
                        processedPersonalStat.setPitchesThrown(Integer.parseInt(values[i]));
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
                    } else if (dataType == 215) {
                        // ERA is kept as the raw string, not parsed.
                        processedPersonalStat.setEra(values[i]);
                    }
                    // processing data type 16 (position num)
                    else if (dataType == 16) {
                        // Code 16 overwrites pos even for type 11 rows, replacing the 10 set
                        // above.
                        processedPersonalStat.setPos(Integer.parseInt(values[i]));
                    } else if (dataType == 395) {
                        // Code 395 supplies the position text that checkTwoLetterPositionAndReturn
                        // appends to names.
                        processedPersonalStat.setTwoLetterPos(values[i]);
                    }
                }
            }

        }

        return processedPersonalStat;
    }



    /**
     * Added to playerNames by scrollTogether; it moves the stat list by the same dx and dy the
     * name list just scrolled.
     */
    private final RecyclerView.OnScrollListener mLeftOSL = new SelfRemovingOnScrollListener() {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            MatchStatsBsFragment.this.recyclerView.scrollBy(dx, dy);
        }
    };

    /**
     * Added to the stat list by scrollTogether; it moves playerNames by the same offsets.
     */
    private final RecyclerView.OnScrollListener mRightOSL = new SelfRemovingOnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            playerNames.scrollBy(dx, dy);
        }
    };

    /**
     * Adds follow (which scrolls other by the same amount and removes itself at rest) to driver
     * when the user starts dragging driver, unless other is still moving on its own.
     */
    private void scrollTogether(RecyclerView driver, final RecyclerView other, final RecyclerView.OnScrollListener follow) {
        // Removing follow before adding it keeps at most one copy on the driver across repeated
        // drags, and the idle check skips attaching while the other list is still in motion.
        driver.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && other.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    rv.removeOnScrollListener(follow);
                    rv.addOnScrollListener(follow);
                }
            }
        });
    }

    /**
     * Runs only when some players were missing locally. Received names are saved to the local
     * store and then written into allPlayers at the missing indices. Completion and error both
     * call afterPlayerInfoFillRoutine, so the table is still drawn with placeholder players if the
     * fetch fails.
     */
    ShowInfoView<List<RealmPlayerSimple2>> showMissingNames = new ShowInfoView<List<RealmPlayerSimple2>>(){

        @Override
        public void onInfoReceived(List<RealmPlayerSimple2> realmPlayerSimple2List) {
            realmPlayerSimplePresenter.putRealmPlayerSimple2(realmPlayerSimple2List ,realm);
            realmPlayerSimplePresenter.fillUnfilledElementsWhenPlayerTeamInfoAlreadyPut(missingIndicesAndIds, allPlayers, realm);

        }

        @Override
        public void onInfoReceptionComplete() {
            afterPlayerInfoFillRoutine();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            afterPlayerInfoFillRoutine();
        }
    };






    /**
     * Gives the stat adapter all four row lists, then gives the name adapter each team's batter
     * names followed by its pitcher names, with the batter count as the split point. Example: 9
     * home batters make homeBatterNames 1 + 9 + 1 = 11 entries, so the pitcher header starts at
     * index 11. Set 0 holds home names and set 1 holds away names.
     */
    public void updateView(List<Player>homePitchersOrderedByPitchingOrder, List<Player>awayPitchersOrderedByPitchingOrder){
        List<String> playerNames = new ArrayList<>();
        matchBaseballTeamStatRecyclerViewAdapter.setRecordsData(homeTeamName,
                awayTeamName, matchHomeBattersStat, matchHomePitchersStat, matchAwayBattersStat, matchAwayPitchersStat);

        int homeBatterSize = homeBatterNames.size();
        homeBatterNames.addAll(homePitchersNames);
        nameAdapter.setData(homeBatterNames, homeBatterSize , 0);
        nameAdapter.setPlayers(homeBatters, homePitchersOrderedByPitchingOrder, 0);

        int awayBatterSize = awayBatterNames.size();
        awayBatterNames.addAll(awayPitchersNames);
        nameAdapter.setData(awayBatterNames, awayBatterSize , 1);
        nameAdapter.setPlayers(awayBatters, awayPitchersOrderedByPitchingOrder, 1);

        // re-select the team that was shown before
        if(currentTeam==0&&team1Button!=null) {
            team1Button.performClick();
        }
        else if(currentTeam==1&&team2Button!=null){
            team2Button.performClick();
        }



    }

    @OnClick(R.id.team1Button)
    public void viewTeam1Stat(View v){
        // The first button shows away names, and it selects set 1, which updateView filled with
        // away names.
        nameAdapter.changeSetNum(1);
        matchBaseballTeamStatRecyclerViewAdapter.selectTeam1OrTeam2(false);// this means it's the first.


        currentTeam = 0;// 0 means team 1.

    }

    @OnClick(R.id.team2Button)
    public void viewTeam2Stat(View v){
        // The second button shows home names, and it selects set 0, which updateView filled with
        // home names.
        nameAdapter.changeSetNum(0);
        matchBaseballTeamStatRecyclerViewAdapter.selectTeam1OrTeam2(true);
        currentTeam = 1;// 1 means team 2.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields must not be used after this.
        unbinder.unbind();
    }

    }
