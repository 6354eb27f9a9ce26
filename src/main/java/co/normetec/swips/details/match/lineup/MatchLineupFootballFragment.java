/*
 * Shows the home and away football lineups for one match, with cards, substitutions and goal
 * counts taken from the match incidents. onCreateView either takes the match already held by
 * DetailedActivity and calls updateInfo, or asks the activity to download it. updateInfo then
 * picks between the detailed lineup list and the clineup list. Players are filled from Realm, or
 * from the web for ids Realm lacks. updatePlayerStatus applies the incidents, and
 * sortPlayersIntoPositions groups players into rows and requests both team names, whose arrival in
 * teamView triggers updateView. allPlayers is index-aligned with whichever lineup list is in use,
 * and the retrieval flags gate each step.
 */
package co.normetec.swips.details.match.lineup;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.matchCommon.CMatchLineups;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchLineups;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchDetails;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.SchedulesFragmentViewHolderToShare;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Fragment for showing lineups of players and their ratings in a football match.
 */

public class MatchLineupFootballFragment extends BaseFragment {

    public static final String TAG = "MatLiFoFrag";

    /**
     * Injected fonts, handed to the adapter, the message text views and the shared match card.
     */
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;

    /**
     * Read once in onCreate for user agent, anonymous id, language, country, login type and image
     * options.
     */
    @Inject
    SharedPreferences prefs;
    @Inject
    TeamPresenter teamPresenter;
    @Inject
    PlayerPresenter playerPresenter;
    /**
     * Used for inflating, string resources, the network check and as the adapter's context.
     */
    @Inject
    Context context;
    /**
     * Fetches players that the Realm lookup could not find; its results arrive in
     * showMissingNames.
     */
    @Inject
    PlayersNamesFromWebPresenter playersNamesFromWebPresenter;
    /**
     * Fills allPlayers from Realm and stores fetched players; updateInfo returns early when this
     * was not injected.
     */
    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;

    /**
     * Shows the lineup rows through the adapter; hidden whenever the not-available message is
     * shown.
     */
    @BindView(R.id.resultsDetail)
    RecyclerView recyclerView;
    /**
     * Holds the not-available and not-connected layouts, so it is made visible with either message
     * and hidden when the lineup is drawn.
     */
    @BindView(R.id.wrappingScrollView)
    NestedScrollView wrappingScrollView;
    @BindView(R.id.notAvailableLayout)
    RelativeLayout notAvailable;
    @BindView(R.id.notAvailableTextView)
    TextView notAvailableTextView;

    /**
     * Pull-to-refresh; its listener asks the activity to download the match again.
     */
    @BindView(R.id.refreshMatch)
    SwipeRefreshLayout refreshMatch;

    public static final String BUNDLE_TAG_HOMETEAMNAME = "homeTeamName";
    public static final String BUNDLE_TAG_AWAYTEAMNAME = "awayTeamName";
    public static final String BUNDLE_TAG_HOMETEAMPLAYERS = "homeTeamPlayers";
    public static final String BUNDLE_TAG_AWAYTEAMPLAYERS = "awayTeamPlayers";
    public static final String BUNDLE_TAG_MATCH = "match";
    public static final String BUNDLE_TAG_CONFIRMEDSTATUS = "confirmedStatus";

    /**
     * Filled by teamView in arrival order; on a team lookup error it falls back to the match's own
     * mid name.
     */
    String homeTeamName;
    String awayTeamName;
    List<Integer> homeTeamMembersIds;
    List<Integer> awayTeamMembersIds;
    /**
     * Rows of players per team. Indices 0 to 3 hold lineup types 10, 5, 8 and 7, and index 4 holds
     * the goalkeeper. Further rows are appended for defenders, midfielders, forwards and, last,
     * the type-14 starters row.
     */
    ArrayList<ArrayList<Player>> homeTeamPlayers;
    ArrayList<ArrayList<Player>> awayTeamPlayers;
    int homeCurrentLine;
    int awayCurrentLine;
    List<Integer> listOfHomeTeamNumMembersIdsInALine;
    List<Integer> listOfAwayTeamNumMembersIdsInALine;
    int homePlayercounter;
    int awayPlayercounter;
    /**
     * Set by updateInfo; entry i describes the same player as allPlayers slot i in
     * fillRestOfPlayerInfo and in the sorting loop.
     */
    List<MatchLineups> matchLineups;
    List<CMatchLineups> cMatchLineups;
    List<MatchDetails> matchDetailsList;
    /**
     * Passed through to the adapter unchanged.
     */
    int lineupClass;

    /**
     * Chosen in updateInfo and passed to the adapter so it can draw the clineup layout.
     */
    boolean useCLineups = false;

    /**
     * Returned by the Realm lookup for players it could not load, then handed to
     * fillUnfilledElements once the web names arrive.
     */
    List<Pair<Integer, Integer>> missingIndicesAndIds;
    /**
     * Player ids in lineup order, rebuilt on every updateInfo call.
     */
    List<Integer> playersIds;

    // UI elements.
    MatchLineupFoFragmentRecyclerViewAdapter adapter;
    /**
     * Also read by createStartingLineupBitmap, which captures its first child view.
     */
    LinearLayoutManager linearLayoutManager;

    /**
     * The match being shown; its team1 and team2 ids decide which side each player belongs to.
     */
    Match match;
    /**
     * Passed to the adapter; the clineup path forces it to 1 before drawing.
     */
    int confirmedStatus;

    /**
     * Reset to 0 before each team request, so the first team callback fills the home name and the
     * second fills the away name.
     */
    int teamCounter;

    // UI properties.
    int imageUsageLevel;
    /**
     * Image options from preferences, forwarded to the adapter.
     */
    boolean excludeImage;
    String appLang;
    /**
     * One slot per lineup entry, possibly null when a player could not be loaded; each later loop
     * skips null slots.
     */
    List<Player> allPlayers;
    int playercounter;
    /**
     * Set once player info is complete, and required by updatePlayerStatus before incidents are
     * applied; updateView clears it after drawing.
     */
    boolean retrievingLineupDone;
    boolean retrievingAdditionalInfoDone;
    String userAgent;
    String userId;
    String country;
    boolean detailsAlreadyRetrieved;
    /**
     * Set when updateView draws anything, and cleared in onCreate and on refresh. While set, a
     * lost connection or missing lineup does not replace the shown lineup with the refresh layout.
     */
    boolean firstViewDrawn;
    String language;
    String locale;
    boolean isFBInstalled;
    /**
     * True only between onViewCreated and onDestroyView.
     */
    boolean viewAvailable;
    boolean currentlyRetrievingHomeTeamStarters;
    /**
     * True when the logInType preference is 0 or absent.
     */
    boolean isFBLoggedIn;

    /**
     * Refresh prompt shown when there is no connection or no lineup data and nothing is drawn yet;
     * tapping it restarts the download.
     */
    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;

    /**
     * Released in onDestroyView; ButterKnife's unbind clears the bound view fields, which is why
     * later callbacks null-check views such as notAvailable.
     */
    Unbinder unbinder;

    // For showing players' names and team's names as necessities.
    ShowInfoView<Team> teamView = new ShowInfoView<Team>() {
        // Receives team infos one by one; first home team, then away team.
        @Override
        public void onInfoReceived(Team team) {
            // Counts on the callbacks arriving in the order of the requested id list, team1 then
            // team2, because the first name received is taken as the home name.
            if (teamCounter == 0) {
                homeTeamName = team.getMidNameLocal(appLang);
                teamCounter++;
            } else {
                awayTeamName = team.getMidNameLocal(appLang);
                teamCounter++;
            }
        }

        // After all team infos are retrieved.
        @Override
        public void onInfoReceptionComplete() {
            // The lineup is drawn only once both names are in; with fewer than two callbacks
            // nothing is drawn on this path.
            if (teamCounter > 1) {
                updateView();
            }
        }

        // The player rows are already built before the team request, so updateView can still draw
        // with the fallback names after an error.
        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            Crashlytics.logException(e);
            // The adapter upper-cases both names, so a name not received falls back to the match's.
            if (homeTeamName == null) homeTeamName = match.getHome_team_mid_name();
            if (awayTeamName == null) awayTeamName = match.getAway_team_mid_name();
            updateView();
        }
    };

    // Deals with gesture conflict between scrolling team card and scrolling lineup.
    RecyclerView.OnItemTouchListener itemTouchListener = new RecyclerView.OnItemTouchListener() {
        // Only adjusts the parent's interception and returns false, so the RecyclerView still
        // handles the gesture itself.
        @Override
        public boolean  onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            try {
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        // Keeps the touch in the lineup depending on header state and moving direction.
                        MotionEvent me = e;
                        // A negative difference between the historical and current Y means the
                        // finger moved down. With header state 0 a downward move keeps the touch
                        // in the lineup; with state 1 an upward move does. Any exception, such as
                        // the cast failing when the host is not DetailedActivity, is swallowed and
                        // the event is left alone.
                        if (((DetailedActivity) getActivity()).getHeaderState() == 0 && me.getHistoricalY(me.getPointerCount() - 1) - e.getY() < 0) {
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        } else if (((DetailedActivity) getActivity()).getHeaderState() == 1 && me.getHistoricalY(me.getPointerCount() - 1) - e.getY() > 0) {
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                }
            } catch (Exception e1) {

            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };

    // For showing missing players' names fetched from the web.
    ShowInfoView<List<RealmPlayerSimple2>> showMissingNames = new ShowInfoView<List<RealmPlayerSimple2>>() {
        // The order matters: the fetched players go into Realm first, then fillUnfilledElements
        // fills the allPlayers slots listed in missingIndicesAndIds, then team, shirt and rating
        // data are copied onto every slot.
        @Override
        public void onInfoReceived(List<RealmPlayerSimple2> realmPlayerSimple2List) {
            //Add all of these to db.
            realmPlayerSimplePresenter.putRealmPlayerSimple2(realmPlayerSimple2List, realm);
            realmPlayerSimplePresenter.fillUnfilledElements(missingIndicesAndIds, allPlayers, realm);

            fillRestOfPlayerInfo();
        }

        // Marks the lineup complete, so updatePlayerStatus can apply incidents and go on to sort
        // and draw.
        @Override
        public void onInfoReceptionComplete() {
            retrievingLineupDone = true;
            updatePlayerStatus(matchDetailsList, false);
        }

        // Runs updatePlayerStatus without marking the lineup done, so unless retrievingLineupDone
        // is already true this only records detailsAlreadyRetrieved and nothing is drawn.
        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                updatePlayerStatus(matchDetailsList, false);
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }
    };

    // Sorts each player into the team he plays for and the position he plays in.
    public void sortPlayersIntoPositions(boolean useClineup) {
        // Rebuilt on every call, so repeated updates never append rows to a previous result.
        homeTeamPlayers = new ArrayList<>();
        awayTeamPlayers = new ArrayList<>();

        List<Player> homeTeamDefs = new ArrayList<>();
        List<Player> awayTeamDefs = new ArrayList<>();
        List<Player> homeTeamMids = new ArrayList<>();
        List<Player> awayTeamMids = new ArrayList<>();
        List<Player> homeTeamFws = new ArrayList<>();
        List<Player> awayTeamFws = new ArrayList<>();
        List<Player> homeTeamStarters = new ArrayList<>();
        List<Player> awayTeamStarters = new ArrayList<>();

        // Creates the five fixed rows first, so indices 0 to 4 exist before any player is placed
        // or any row is appended.
        for (int i = 0; i < 5; i++) {
            ArrayList<Player> newPlayerList = new ArrayList<>();
            homeTeamPlayers.add(newPlayerList);
            ArrayList<Player> newPlayerList2 = new ArrayList<>();
            awayTeamPlayers.add(newPlayerList2);
        }

        // Clineup entries are split only by lineup number: 11 or below goes to the starters row,
        // above 11 goes to row 1.
        if (useClineup) {
            for (int i = 0; i < cMatchLineups.size(); i++) {
                // allPlayers slot i was created from cMatchLineups entry i in
                // fillPlayerInfoFromClineups, so the same index is used.
                Player currentPlayer = allPlayers.get(i);
                if (currentPlayer != null) {
                    currentPlayer.setSport(1);
                    int lineupType = currentPlayer.getLineup_type();

                    if (currentPlayer.getTeam() == match.getTeam1()) {
                        if (lineupType <= 11) {
                            homeTeamStarters.add(currentPlayer);
                        } else if (lineupType > 11) {
                            homeTeamPlayers.get(1).add(currentPlayer);
                        }
                    } else {
                        if (lineupType <= 11) {
                            awayTeamStarters.add(currentPlayer);
                        } else if (lineupType > 11) {
                            awayTeamPlayers.get(1).add(currentPlayer);
                        }
                    }
                }
            }

            // On the clineup path the defender, midfielder and forward lists stay empty and add no
            // rows. The starters row is still always appended, making it the last row, so each
            // team has six rows.
            addRowsToEndOfPlayers(true, homeTeamDefs);
            addRowsToEndOfPlayers(true, homeTeamMids);
            addRowsToEndOfPlayers(true, homeTeamFws);
            // shouldSort is false so clineup starters keep their list order.
            addRowOfPlayers(true, homeTeamStarters, false);

            addRowsToEndOfPlayers(false, awayTeamDefs);
            addRowsToEndOfPlayers(false, awayTeamMids);
            addRowsToEndOfPlayers(false, awayTeamFws);
            addRowOfPlayers(false, awayTeamStarters, false);

        } else {

            // Types 10, 5, 8 and 7 go to fixed rows 0 to 3, and type 1 goes to the goalkeeper row.
            // Types 4, 3 and 2 are grouped into position rows later, and type 14 goes into the
            // starters row. Any other type is dropped.
            for (int i = 0; i < matchLineups.size(); i++) {
                Player currentPlayer = allPlayers.get(i);
                if (currentPlayer != null) {
                    // Set sport to football.
                    currentPlayer.setSport(1);
                    int lineupType = currentPlayer.getLineup_type();

                    if (currentPlayer.getTeam() == match.getTeam1()) {
                        // Home team.
                        if (lineupType == 10) {
                            homeTeamPlayers.get(0).add(currentPlayer);
                        } else if (lineupType == 5) {
                            homeTeamPlayers.get(1).add(currentPlayer);
                        } else if (lineupType == 8) {
                            homeTeamPlayers.get(2).add(currentPlayer);
                        } else if (lineupType == 7) {
                            homeTeamPlayers.get(3).add(currentPlayer);
                        } else if (lineupType == 1) {
                            // GK
                            currentPlayer.setPosition("GK");
                            homeTeamPlayers.get(4).add(currentPlayer);
                        } else if (lineupType == 4) {
                            homeTeamFws.add(currentPlayer);
                        } else if (lineupType == 3) {
                            homeTeamMids.add(currentPlayer);
                        } else if (lineupType == 2) {
                            homeTeamDefs.add(currentPlayer);
                        } else if (lineupType == 14) {
                            // Starting
                            homeTeamStarters.add(currentPlayer);
                        }
                    } else {
                        // Away team.
                        if (lineupType == 10) {
                            awayTeamPlayers.get(0).add(currentPlayer);
                        } else if (lineupType == 5) {
                            awayTeamPlayers.get(1).add(currentPlayer);
                        } else if (lineupType == 8) {
                            awayTeamPlayers.get(2).add(currentPlayer);
                        } else if (lineupType == 7) {
                            awayTeamPlayers.get(3).add(currentPlayer);
                        } else if (lineupType == 1) {
                            // GK
                            currentPlayer.setPosition("GK");
                            awayTeamPlayers.get(4).add(currentPlayer);
                        } else if (lineupType == 4) {
                            awayTeamFws.add(currentPlayer);
                        } else if (lineupType == 3) {
                            awayTeamMids.add(currentPlayer);
                        } else if (lineupType == 2) {
                            awayTeamDefs.add(currentPlayer);
                        } else if (lineupType == 14) {
                            // Starting
                            awayTeamStarters.add(currentPlayer);
                        }
                    }
                }
            }

            // Sort players in a line by shirt number.
            Collections.sort(homeTeamPlayers.get(1), new Player.shirtNumberCompare());
            // Rows 1 to 3 are ordered by shirt number; rows 0 and 4 keep lineup order.
            Collections.sort(homeTeamPlayers.get(2), new Player.shirtNumberCompare());
            Collections.sort(homeTeamPlayers.get(3), new Player.shirtNumberCompare());

            Collections.sort(awayTeamPlayers.get(1), new Player.shirtNumberCompare());
            Collections.sort(awayTeamPlayers.get(2), new Player.shirtNumberCompare());
            Collections.sort(awayTeamPlayers.get(3), new Player.shirtNumberCompare());

            // Appends defender rows, then midfielder rows, then forward rows, then the starters
            // row, so updateView can treat everything from index 4 up to the second-to-last row as
            // the starting eleven.
            addRowsToEndOfPlayers(true, homeTeamDefs);
            addRowsToEndOfPlayers(true, homeTeamMids);
            addRowsToEndOfPlayers(true, homeTeamFws);
            addRowOfPlayers(true, homeTeamStarters, true);

            addRowsToEndOfPlayers(false, awayTeamDefs);
            addRowsToEndOfPlayers(false, awayTeamMids);
            addRowsToEndOfPlayers(false, awayTeamFws);
            addRowOfPlayers(false, awayTeamStarters, true);
        }

        // Home id first, matching the order teamView uses to tell the two names apart.
        List<Integer> homeAndAwayTeamIds = new ArrayList<>();
        homeAndAwayTeamIds.add(match.getTeam1());
        homeAndAwayTeamIds.add(match.getTeam2());

        teamCounter = 0;
        // Attached before the request so the callbacks reach teamView.
        teamPresenter.attachView(teamView);
        teamPresenter.getCombinedTeamsInfoByIds(homeAndAwayTeamIds, userAgent, userId, locale, isFBLoggedIn);

    }

    // Add each row to the list of home/away team (divided by home and away teams).
    public void addRowsToEndOfPlayers(boolean isThisHome, List<Player> players) {
        // After sorting with matchPositionCompare, consecutive players stay in one row while
        // getMatchPosition()/10 is unchanged. For example, sorted positions 21, 23, 32, 33 give
        // rows [21, 23] and [32, 33]. An empty list adds no row.
        Collections.sort(players, new Player.matchPositionCompare());
        List<Player> currentRow = new ArrayList<>();
        if (players.size() > 0) {
            currentRow.add(players.get(0));
            for (int i = 1; i < players.size(); i++) {
                if ((currentRow.get(currentRow.size() - 1).getMatchPosition() / 10) != (players.get(i).getMatchPosition() / 10)) {
                    // Indicates that new row has started.
                    addRowOfPlayers(isThisHome, currentRow, false);
                    // Start counting for new row.
                    currentRow = new ArrayList<>();
                    currentRow.add(players.get(i));
                } else {
                    currentRow.add(players.get(i));
                }

            }
            // Flushes the last row, which the loop never adds itself.
            addRowOfPlayers(isThisHome, currentRow, false);
        }
    }

    // Add current row to the list of home/away team.
    public void addRowOfPlayers(boolean isThisHome, List<Player> players, boolean shouldSort) {
        // Always appends a new row, even for an empty list, copying players into a fresh list so
        // the caller's list is not stored.
        if (shouldSort) {
            Collections.sort(players, new Player.matchPositionCompare());
        }
        if (isThisHome) {
            ArrayList<Player> lineOfPlayers = new ArrayList<>();
            homeTeamPlayers.add(lineOfPlayers);
            for (int i = 0; i < players.size(); i++) {
                homeTeamPlayers.get(homeTeamPlayers.size() - 1).add(players.get(i));
            }
        } else {
            ArrayList<Player> lineOfPlayers = new ArrayList<>();
            awayTeamPlayers.add(lineOfPlayers);
            for (int i = 0; i < players.size(); i++) {
                awayTeamPlayers.get(awayTeamPlayers.size() - 1).add(players.get(i));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the preference reads below use the injected prefs.
        getApplicationComponent().inject(this);

        // Get user information from shared preferences.
        userAgent = prefs.getString("userAgent", "");
        // The integer preference becomes a string, giving "0" when the key is absent.
        userId = String.valueOf(prefs.getInt("AnonymousKey", 0));
        language = prefs.getString("Language", "en");
        // appLang is the first comma-separated part, while locale uses the whole language string:
        // "en,fr" with country "US" gives appLang "en" and locale "en,fr-US".
        appLang = language.split(",")[0];
        country = prefs.getString("Country", "");
        locale = language + "-" + country;
        isFBLoggedIn = prefs.getInt("logInType", 0) == 0;

        excludeImage = prefs.getBoolean("ExcludeImage", false);
        imageUsageLevel = prefs.getInt("dataLevel", 0);

        // The cast fails when the host is not DetailedActivity, and sharing then counts as
        // unavailable.
        try {
            // Check if FB is installed to see if share buttons should be shown or not.
            isFBInstalled = ((DetailedActivity) getActivity()).facebookAppInstalled();
        } catch (Exception e) {
            isFBInstalled = false;
        }

        // Created once per fragment instance, so it outlives view recreation and is reattached in
        // each onCreateView.
        adapter = new MatchLineupFoFragmentRecyclerViewAdapter(
                context,
                robotoBold,
                robotoRegular,
                robotoMedium,
                appLang,
                excludeImage,
                imageUsageLevel,
                isFBInstalled,
                itemTouchListener,
                false,
                UtilFuncs.getDisplayWidth(getActivity().getWindowManager().getDefaultDisplay())
        );

        firstViewDrawn = false;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_detailed_match_default, container, false);

        // Binding must precede every use of the annotated view fields below.
        unbinder = ButterKnife.bind(this, view);

        // Set layout for recyclerView.
        linearLayoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(adapter);

        notAvailableTextView.setTypeface(robotoBold);

        // Set listener for when SwipeRefreshLayout is refreshed.
        refreshMatch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing firstViewDrawn lets the refresh layout appear again if the reload finds
                // no connection or no lineup.
                firstViewDrawn = false;

                // The spinner is stopped at once; progress is not tracked here.
                refreshMatch.setRefreshing(false);

                // Skips the download when the activity is already processing the match, avoiding a
                // second parallel download.
                if (getActivity() != null && !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {
                    ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
                }
            }
        });

        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));

        // Any exception from the cast or the download call is swallowed.
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
                } catch (Exception e) {
                }
            }
        });

        // Only runs for a DetailedActivity whose infoSportType is 1, the same value setSport uses
        // for football in this class.
        if (getActivity() instanceof DetailedActivity &&
                ((DetailedActivity) getActivity()).infoSportType == 1) {

            // Draws immediately when the activity already holds the match with lineups and is
            // idle. Otherwise, if the activity is idle, it starts a download; while it is busy,
            // nothing is started here.
            if (((DetailedActivity) getActivity()).currentMatchFootball != null &&
                    ((DetailedActivity) getActivity()).match != null &&
                    ((DetailedActivity) getActivity()).currentMatchFootball.getLineups() != null &&
                    !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {
                // If match is already retrieved upon creating it, update fragment view with match info.
                MatchFootball matchFootball = ((DetailedActivity) getActivity()).currentMatchFootball;
                Match match = ((DetailedActivity) getActivity()).match;
                updateInfo(
                        context,
                        match,
                        matchFootball.getLineups(),
                        matchFootball.getClineups(),
                        matchFootball.getConfirmed(),
                        matchFootball.getDetails(),
                        matchFootball.getLineup_class()
                );
            } else if (!((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {
                // Or, download match info.
                ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewAvailable = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding so the flag never reports a view whose fields are being
        // released.
        viewAvailable = false;
        unbinder.unbind();
    }

    // Update fragment view.
    public void updateInfo(Context context, Match match, List<MatchLineups> matchLineupsList, List<CMatchLineups> cMatchLineups, int confirmedStatus, List<MatchDetails> matchDetailsList, int lineupClass) {
        // With no connection, the refresh layout is shown only when nothing has been drawn; an
        // existing lineup stays on screen.
        if (!UtilFuncs.isConnectedToTheNetwork(context)) {
            if ((adapter == null || adapter.getItemCount() == 0) && !firstViewDrawn) {
                // If nothing is drawn yet and there is no connection, show the refresh layout.
                if (wrappingScrollView != null) wrappingScrollView.setVisibility(View.VISIBLE);
                if (notConnectedRefreshLayout != null)
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                if (notAvailable != null) notAvailable.setVisibility(View.GONE);
            }
        } else if ((matchLineupsList == null) && ((cMatchLineups == null))) {
            if (!firstViewDrawn && (adapter == null || adapter.getItemCount() == 0)) {
                // If nothing is drawn yet and no lineups were received, show the refresh layout.
                if (wrappingScrollView != null) wrappingScrollView.setVisibility(View.VISIBLE);
                if (notConnectedRefreshLayout != null)
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                if (notAvailable != null) notAvailable.setVisibility(View.GONE);
            }
        } else {
            // Without the Realm presenter no players can be loaded, so the call does nothing.
            if (realmPlayerSimplePresenter == null) {
                return;
            }

            if (wrappingScrollView != null) wrappingScrollView.setVisibility(View.GONE);
            if (notConnectedRefreshLayout != null)
                notConnectedRefreshLayout.setVisibility(View.GONE);

            // Copy info to global.
            this.match = match;
            this.matchLineups = matchLineupsList;
            this.cMatchLineups = cMatchLineups;
            this.confirmedStatus = confirmedStatus;
            this.matchDetailsList = matchDetailsList;
            this.lineupClass = lineupClass;

            // Reset on each call so a refresh starts from empty lists.
            playercounter = 0;
            playersIds = new ArrayList<>();
            allPlayers = new ArrayList<>();

            if ((cMatchLineups == null) || (cMatchLineups.isEmpty())) {
                // Just use the starting lineup if cMatchLineups is null.
                useCLineups = false;
                fillPlayerInfo(matchLineupsList);
            } else {
                // Check if number of starters is 22 and then decide to use clineups depending on this.
                if (numStartersCounter(matchLineupsList) == 22) {
                    useCLineups = false;
                    fillPlayerInfo(matchLineupsList);
                } else {
                    useCLineups = true;
                    fillPlayerInfoFromClineups(cMatchLineups);
                }
            }
        }
    }

    // Count the number of starters.
    private int numStartersCounter(List<MatchLineups> lineupsList) {
        // Types 1, 2, 3, 4 and 14 count as starters; a null list or null entries add nothing.
        int numStarters = 0;
        if (lineupsList != null) {
            for (int i = 0; i < lineupsList.size(); i++) {
                if (lineupsList.get(i) != null) {
                    MatchLineups lineup = lineupsList.get(i);
                    switch (lineup.getLineup_type()) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 14:
                            numStarters += 1;
                            break;
                    }
                }
            }
        }
        return numStarters;
    }

    // Get basic player information about each player that will play in the match.
    public void fillPlayerInfo(List<MatchLineups> matchLineupsList) {
        // Ids are added in list order so allPlayers, matchLineups and playersIds share indices.
        for (int i = 0; i < matchLineupsList.size(); i++) {
            playersIds.add(matchLineupsList.get(i).getPlayer());
        }

        // The presenter fills allPlayers for the ids and returns those it could not load.
        missingIndicesAndIds = realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(playersIds, allPlayers, true, realm, appLang);

        String missingPlayers = UtilFuncs.extractMissingIdsInString(missingIndicesAndIds);

        // A non-empty id string means some players must be fetched, and showMissingNames continues
        // the flow.
        if (!missingPlayers.equals("")) {
            // If some players are missing, get info from the web server.
            playersNamesFromWebPresenter.attachView(showMissingNames);
            playersNamesFromWebPresenter.getPlayersNamesFromWebByIds(missingPlayers, userAgent, userId, locale);
        } else {
            // If all were retrieved from the Realm table, then get additional info.
            fillRestOfPlayerInfo();
            retrievingLineupDone = true;
            updatePlayerStatus(matchDetailsList, false);
        }
    }

    // After basic player info is filled, fill in the rest of the information as well.
    public void fillRestOfPlayerInfo() {
        // Index i of allPlayers is read against matchLineups entry i; null slots are left
        // untouched.
        for (int i = 0; i < allPlayers.size(); i++) {

            Player newPlayer = allPlayers.get(i);
            if (newPlayer == null) {
                continue;
            }

            newPlayer.setTeam(matchLineups.get(i).getTeam());

            newPlayer.setShirt_number(String.valueOf(matchLineups.get(i).getShirt_number()));

            newPlayer.setLineup_type(matchLineups.get(i).getLineup_type());

            newPlayer.setMatchPosition(matchLineups.get(i).getPosition());

            // The rating becomes 0 when it cannot be parsed or falls outside 0 to 10: "7.4" gives
            // 7.4 and "12" gives 0.
            newPlayer.setScore(UtilFuncs.parseDoubleReturn0IfFailedOrNotIn0to10Range(matchLineups.get(i).getRating()));

            newPlayer.setMom(matchLineups.get(i).getMom());
        }
    }

    // If using clineups, create new Player from cMatchLineups.
    public void fillPlayerInfoFromClineups(List<CMatchLineups> cMatchLineups) {

        for (int i = 0; i < cMatchLineups.size(); i++) {

            // New players get no id here, and the clineup path in updatePlayerStatus applies no
            // incidents.
            Player newPlayer = new Player();

            newPlayer.setName(cMatchLineups.get(i).getPlayer_name());

            // Team type 1 means team1; any other value is treated as team2.
            if (cMatchLineups.get(i).getTeam_type() == 1) {
                // Home team.
                newPlayer.setTeam(match.getTeam1());
            } else {
                newPlayer.setTeam(match.getTeam2());
            }

            newPlayer.setShirt_number(String.valueOf(cMatchLineups.get(i).getShirt_number()));

            // The lineup number is stored as the lineup type, which sortPlayersIntoPositions
            // compares against 11.
            newPlayer.setLineup_type(cMatchLineups.get(i).getLineup_number());

            newPlayer.setPosition(cMatchLineups.get(i).getPos_str());

            allPlayers.add(newPlayer);
        }

        // Update lineup info and match details.
        retrievingLineupDone = true;
        // Clineup data is always shown with confirmed status 1.
        confirmedStatus = 1;
        updatePlayerStatus(matchDetailsList, true);
    }

    // Update lineup info.
    public void updateView() {
        // Sums rows 4 up to the second-to-last: the goalkeeper row plus the defender, midfielder
        // and forward rows. The last, type-14 row is left out. One goalkeeper and rows of 4, 4 and
        // 2 give 11.
        int sumStartingOfHome = 0;
        for (int i = 4; i < homeTeamPlayers.size() - 1; i++) {
            sumStartingOfHome += homeTeamPlayers.get(i).size();
        }
        // The total adds rows 1 to 3 and the starters row, but not row 0. On the clineup path rows
        // 4 to 5 hold only the empty goalkeeper row, so the starting sum stays 0.
        int sumAnyOfHome = sumStartingOfHome + homeTeamPlayers.get(1).size() + homeTeamPlayers.get(2).size() + homeTeamPlayers.get(3).size()
                + homeTeamPlayers.get(homeTeamPlayers.size() - 1).size();

        int sumStartingOfAway = 0;
        for (int i = 4; i < awayTeamPlayers.size() - 1; i++) {
            sumStartingOfAway += awayTeamPlayers.get(i).size();
        }
        int sumAnyOfAway = sumStartingOfAway + awayTeamPlayers.get(1).size() + awayTeamPlayers.get(2).size() + awayTeamPlayers.get(3).size()
        + awayTeamPlayers.get(awayTeamPlayers.size() - 1).size();

        // A null view field means the view was unbound, so nothing is drawn.
        if (notAvailable != null) {
            firstViewDrawn = true;
            // Exactly 11 starters per side selects the full layout; any other nonzero content
            // gives the partial layout.
            if ((sumStartingOfHome == 11) && (sumStartingOfAway == 11)) {
                recyclerView.setVisibility(View.VISIBLE);
                wrappingScrollView.setVisibility(View.GONE);
                notAvailable.setVisibility(View.GONE);
                notAvailableTextView.setVisibility(View.GONE);
                notConnectedRefreshLayout.setVisibility(View.GONE);
                // Full starting lineups with positions are available.
                adapter.updateInfo(match, homeTeamName, awayTeamName, (List) homeTeamPlayers, (List) awayTeamPlayers, confirmedStatus, true, useCLineups, lineupClass);
                // Clearing the flags means the next draw needs a fresh lineup retrieval first.
                retrievingLineupDone = false;
                retrievingAdditionalInfoDone = false;
            } else if (sumAnyOfHome <= 0 && sumAnyOfAway <= 0) {
                findIfLineupNotReleasedOrNotAvailable();
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                wrappingScrollView.setVisibility(View.GONE);
                notAvailable.setVisibility(View.GONE);
                notAvailableTextView.setVisibility(View.GONE);
                notConnectedRefreshLayout.setVisibility(View.GONE);
                // Only partial lineup info is available.
                adapter.updateInfo(match, homeTeamName, awayTeamName, (List) homeTeamPlayers, (List) awayTeamPlayers, confirmedStatus, false, useCLineups, lineupClass);
                retrievingLineupDone = false;
                retrievingAdditionalInfoDone = false;
            }
        }
    }

    // Indicate that lineup is not yet available.
    public void findIfLineupNotReleasedOrNotAvailable() {
        if (notAvailable != null) {
            // Check if lineup is released.
            if (match.getStatus_type().equals("notstarted")) {
                // Inform user that lineup is not released yet.
                recyclerView.setVisibility(View.GONE);
                wrappingScrollView.setVisibility(View.VISIBLE);
                notAvailable.setVisibility(View.VISIBLE);
                notAvailableTextView.setVisibility(View.VISIBLE);
                notAvailableTextView.setText(context.getResources().getString(R.string.SS015));
                notConnectedRefreshLayout.setVisibility(View.GONE);
            } else {
                // Inform user that lineup is not available.
                recyclerView.setVisibility(View.GONE);
                wrappingScrollView.setVisibility(View.VISIBLE);
                notAvailable.setVisibility(View.VISIBLE);
                notAvailableTextView.setVisibility(View.VISIBLE);
                notAvailableTextView.setText(context.getResources().getString(R.string.WO274));
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    // Update info upon receiving player info for all players.
    public void updatePlayerStatus(List<MatchDetails> matchDetailsList, boolean useClineup) {
        // Both lists missing or empty goes straight to the message, without sorting or a team
        // request.
        if ((cMatchLineups == null || cMatchLineups.isEmpty()) && (matchLineups == null || matchLineups.isEmpty())) {

            findIfLineupNotReleasedOrNotAvailable();

        } else {
            if (retrievingLineupDone) {
                // If lineup is retrieved, player status can also be retrieved.

                if (useClineup) {
                    // Sort players into position.
                    retrievingAdditionalInfoDone = true;
                    sortPlayersIntoPositions(true);
                } else {
                    // Any exception, for example a null details list, is logged and the players
                    // are still sorted.
                    try {
                        // Goal counts are reset first so calling this again does not add the same
                        // goals twice.
                        for (int i = 0; i < allPlayers.size(); i++) {
                            if (allPlayers.get(i) != null) {
                                allPlayers.get(i).setNumGoals(0);
                            }
                        }

                        // Update info of players involved in the match incidents.
                        for (int i = 0; i < matchDetailsList.size(); i++) {
                            MatchDetails matchDetail = matchDetailsList.get(i);
                            int relatedPlayerId = matchDetail.getPlayer();
                            int incidentType = matchDetail.getIncident_type();
                            if ((incidentType == 14 || incidentType == 15 || incidentType == 16 || incidentType == 20 ||
                                    incidentType == 32 || incidentType == 7 || incidentType == 8 || incidentType == 18 || incidentType == 28)) {
                                for (int k = 0; k < allPlayers.size(); k++) {
                                    Player kthPlayer = allPlayers.get(k);
                                    if (kthPlayer != null && kthPlayer.getId() == relatedPlayerId) {
                                        if (incidentType == 14) {
                                            // Yellow card.
                                            if (kthPlayer.getCard() == 4 || kthPlayer.getCard() == 2) {
                                                // No effect if player already holds a red or yellow->red card.
                                            } else {
                                                kthPlayer.setCard(1);
                                            }

                                            break;
                                        } else if (incidentType == 15) {
                                            // Red card.
                                            kthPlayer.setCard(4);

                                            break;
                                        } else if (incidentType == 16) {
                                            // Yellow->red.
                                            kthPlayer.setCard(2);

                                            break;
                                        } else if (incidentType == 20) {
                                            // Sub-out.
                                            kthPlayer.setSubOut(true);
                                            kthPlayer.setSubOutTime(String.valueOf(matchDetail.getElapsed()));

                                            break;
                                        } else if (incidentType == 32) {
                                            // Sub-in.
                                            kthPlayer.setSubIn(true);
                                            kthPlayer.setSubInTime(String.valueOf(matchDetail.getElapsed()));

                                            break;
                                        } else {
                                            // Goal, etc.
                                            int goalsUptoNow = kthPlayer.getNumGoals() + 1;
                                            kthPlayer.setNumGoals(goalsUptoNow);

                                            break;
                                        }
                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                    // Set even after an exception, so sorting and drawing still happen.
                    retrievingAdditionalInfoDone = true;
                    // Then sort all players into position.
                    sortPlayersIntoPositions(false);
                }

            } else {
                // Lineup is not retrieved yet; remember that details are already available.
                detailsAlreadyRetrieved = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the two presenters used here; the view fields are already released in
        // onDestroyView.
        playerPresenter.destroy();
        teamPresenter.destroy();
    }

    // Create bitmap which will be used for sharing as an image.
    // Includes a match card and the view of the current lineup.
    public Bitmap createStartingLineupBitmap(Bitmap team1ImageBitmap, Bitmap team2ImageBitmap) {
        // Builds the image off screen from new layouts plus a capture of the lineup list.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        float screenDensity = UtilFuncs.getDisplayDensity(getActivity().getWindowManager().getDefaultDisplay());
        int screenWidth = UtilFuncs.getDisplayWidth(getActivity().getWindowManager().getDefaultDisplay());

        View lineupViewToShare = layoutInflater.inflate(R.layout.share_fo_lineup_total, null, false);

        LinearLayout matchCardLayout = (LinearLayout) lineupViewToShare.findViewById(R.id.matchCardLayout);
        // Wraps the single match in a LeagueMatch so the shared schedule card view holder can draw
        // it.
        LeagueMatch currentLeagueMatch = new LeagueMatch();
        ArrayList<Match> currentMatchList = new ArrayList<>();
        currentMatchList.add(match);
        League leagueForThisMatch = realmLeagueSimplePresenter.getLeagueByIdConverted(match.getLeague(), realm);
        UtilFuncs.inputLeagueNameAndCountry(appLang, currentLeagueMatch, leagueForThisMatch);
        currentLeagueMatch.setMatches(currentMatchList);
        // This writes into the fragment's own match object: an in-progress match shows "Ongoing",
        // and other matches show the start date converted to local time.
        if (match.getStatus_type().equals("inprogress")) {
            match.setLocalDt("Ongoing");
        } else {
            match.setLocalDt(DateUtilFuncs.getLocal_yyMMdd_hhmmss_TimeStringFromUTCDateString(match.getStartdate(), appLang));
        }
        View matchCard = layoutInflater.inflate(R.layout.item_cardview_league_to_share, null, false);
        SchedulesFragmentViewHolderToShare matchCardViewHolderToShare = new SchedulesFragmentViewHolderToShare(matchCard);
        matchCardViewHolderToShare.setTypeface(robotoBold, robotoRegular);
        // The team emblems are 25 dp square, converted to pixels with the display density.
        matchCardViewHolderToShare.setEmblemWidthHeight((int) (25 * screenDensity), (int) (25 * screenDensity));
        matchCardViewHolderToShare.setAppLangAndCountryShowDatesOptions(appLang, country);
        matchCardViewHolderToShare.bindLeagueData(context, currentLeagueMatch, team1ImageBitmap, team2ImageBitmap, true);
        matchCardLayout.addView(matchCard);

        ImageView everythingElse = (ImageView) lineupViewToShare.findViewById(R.id.everythingElse);
        // Captures the first child the layout manager holds, which is null if the list has not
        // laid out any item.
        View startingLineup = linearLayoutManager.getChildAt(0);
        // The capture height keeps a 360:644 ratio to the screen width: a width of 1080 gives 1932
        // pixels.
        Bitmap everythingElseBitmap = UtilFuncs.getBitmapFromView(context, startingLineup, screenWidth, (int) (screenWidth / 360f * 644), 0, 0);
        everythingElse.setImageDrawable(new BitmapDrawable(context.getResources(), everythingElseBitmap));

        ImageView banner = (ImageView) lineupViewToShare.findViewById(R.id.banner);
        banner.setBackground(UtilFuncs.getBannerImageDrawableForSharing(context, appLang));

        // The final image is 360 by 849 dp, so density 3 gives 1080 by 2547 pixels.
        Bitmap bmpToShare = UtilFuncs.getBitmapFromView(context, lineupViewToShare, (int) (360 * screenDensity), (int) (849 * screenDensity), 0, 0);

        return bmpToShare;

    }
}
