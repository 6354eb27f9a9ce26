/*
 * Shows a basketball match's per-player stat rows, split into home and away teams, next to a
 * matching list of player names. Data enters through updateInfo, which onCreateView calls when the
 * hosting DetailedActivity already holds the match and its raw stat rows. updateInfo picks one of
 * three states: the not-connected panel, the not-started message, or the stats. For stats it
 * converts each raw row with extractBasketballDataFromRaw and looks the players up in the local
 * Realm store. Players not found locally are requested from the web through showMissingNames, and
 * afterPlayerInfoFillRoutine then splits the shared lists by team and feeds both adapters.
 */
package co.normetec.swips.details.match.stats.bk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.normetec.data.storage.model.simple.RealmPlayerSimple2;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchStatBasketball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.RawMatchStatBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * The realm used below is not declared here, so it comes from BaseFragment; the refresh, tap and
 * startup paths cast the activity to DetailedActivity.
 */
public class MatchStatsBkFragment extends BaseFragment {

    private static int PLAYER_NAME_VIEW = 0;
    private static int PLAYER_STAT_VIEW = 1;
    Unbinder unbinder;
    @Inject
    PlayerPresenter playerPresenter;
    @Inject
    PlayersNamesFromWebPresenter playersNamesFromWebPresenter;
    @Inject
    Context context;
    @Inject
    SharedPreferences prefs;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    @BindView(R.id.wrappingScrollView)
    NestedScrollView wrappingScrollView;
    @BindView(R.id.playerNames)
    RecyclerView playerNames;
    @BindView(R.id.resultsDetail)
    RecyclerView listOfRecords;
    boolean isThereStatInfoToShow = false;
    List<Player> allPlayers;
    /**
     * Set in onCreateView once views are bound; updateInfo draws the stats or not-started views
     * only after this is true.
     */
    boolean isViewReady = false;
    @BindView(R.id.match_summary_bk_layout)
    LinearLayout matchSummaryBkLayout;
    @BindView(R.id.refreshMatch)
    SwipeRefreshLayout refreshMatch;
    /**
     * allPlayersRawStat, allPlayersStat and allPlayers are treated as index-aligned after
     * updateInfo sorts the raw rows. Entry i of each describes the same player, and
     * afterPlayerInfoFillRoutine pairs them by position.
     */
    List<RawMatchStatBasketball> allPlayersRawStat;
    List<MatchStatBasketball> allPlayersStat;
    List<MatchStatBasketball> homeTeamPlayersStat;
    List<MatchStatBasketball> awayTeamPlayersStat;
    List<Player> homeTeamPlayers;
    List<Player> awayTeamPlayers;
    Match match;
    /**
     * Each name list starts with its upper-cased team name as a header, followed by one label per
     * player.
     */
    List<String> homePlayerNames;
    List<String> awayPlayerNames;
    MatchRecBkFragmentPlayerStatsRecyclerViewAdapter bkPlayerStatAdapter;
    MatchRecBkFragmentPlayerNamesRecyclerViewAdapter playerNamesAdapter;
    @BindView(R.id.notAvailableLayout)
    RelativeLayout notAvailable;
    @BindView(R.id.notAvailableTextView)
    TextView gameNotStarted;
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;
    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;
    /**
     * Becomes true when updateInfo draws stats or the not-started message. While it is true,
     * offline or null-stat updates leave the shown content alone. Pull-to-refresh clears it.
     */
    boolean firstViewDrawn;
    /**
     * Sent with the web name request; it is built from a stored int, so a missing key gives "0".
     */
    String id;
    String language;
    String country;
    /**
     * Language and country joined by a hyphen, for example "en" and "US" give "en-US". If no
     * country is stored the result ends in "-".
     */
    String locale;
    String userAgent;
    String appLang;
    /**
     * Filled by the Realm lookup in updateInfo; the web callback reads it to fill players that
     * were missing, and it is turned into the id string for the request.
     */
    List<Pair<Integer, Integer>> missingIndicesAndIds;
    /**
     * Parallel arrays: the full position name at index k pairs with the abbreviation at index k,
     * and both are passed to UtilFuncs.twoLetterPosition.
     */
    String allBasketballPositions[];
    String allAbbreviatedBasketballPositions[];
    boolean originalScroll;
    /**
     * Each received batch is stored in Realm and then copied into the placeholder players at the
     * missing positions. Completion and error both end in afterPlayerInfoFillRoutine, so the stats
     * are still shown, with whatever names are known, when the request fails.
     */
    ShowInfoView<List<RealmPlayerSimple2>> showMissingNames = new ShowInfoView<List<RealmPlayerSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmPlayerSimple2> newPlayers) {
            realmPlayerSimplePresenter.putRealmPlayerSimple2(newPlayers, realm);
            realmPlayerSimplePresenter.fillUnfilledElementsWhenPlayerTeamInfoAlreadyPut(missingIndicesAndIds, allPlayers, realm);
        }

        @Override
        public void onInfoReceptionComplete() {
            afterPlayerInfoFillRoutine();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            Timber.e(e, "Missing player names could not be received");
            afterPlayerInfoFillRoutine();
        }
    };
    int playerCounter;

    public MatchStatsBkFragment() {
    }

    /**
     * Copies the player's name in the app language and the main image url onto the stat row that
     * the stats adapter displays.
     */
    public void fillInLocalName(MatchStatBasketball data, Player foundPlayer) {
        data.setPlayerNameLocal(foundPlayer.getNameLocal(appLang));
        data.setPlayerImageUrl(foundPlayer.getMainImageUrl());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the prefs reads below, because prefs is unset until then.
        getApplicationComponent().inject(this);
        userAgent = prefs.getString("userAgent", "");
        id = String.valueOf(prefs.getInt("AnonymousKey", 0));
        language = prefs.getString("Language", "en");
        // Language may hold several comma-separated codes, and only the first is used for names:
        // "fr,en" gives "fr".
        appLang = language.split(",")[0];
        country = prefs.getString("Country", "");
        locale = language + "-" + country;

        allBasketballPositions = new String[]{"center", "power forward", "small forward", "shooting guard", "point guard"};
        allAbbreviatedBasketballPositions = new String[]{"C", "PF", "SF", "SG", "PG"};

        firstViewDrawn = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.item_recyclerview_frag_detailed_match_stats_bk_playerstats, container, false);

        unbinder = ButterKnife.bind(this, view);
        originalScroll = true;

        bkPlayerStatAdapter = new MatchRecBkFragmentPlayerStatsRecyclerViewAdapter(context, robotoRegular, robotoBold, robotoMedium);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        listOfRecords.setLayoutManager(layoutManager);
        // Both lists have nested scrolling switched off, so they don't dispatch nested scroll
        // events to a scrolling parent.
        listOfRecords.setNestedScrollingEnabled(false);
        listOfRecords.setAdapter(bkPlayerStatAdapter);


        layoutManager = new LinearLayoutManager(getActivity());
        playerNames.setLayoutManager(layoutManager);
        playerNamesAdapter = new MatchRecBkFragmentPlayerNamesRecyclerViewAdapter(context, robotoBold, robotoRegular, robotoMedium, false);
        playerNames.setNestedScrollingEnabled(false);
        playerNames.setAdapter(playerNamesAdapter);


        /*SWIPE REFRESH*/
        isViewReady = true;

        // The spinner is stopped at once. A new download starts only when the activity isn't
        // already processing one, and firstViewDrawn is cleared so an offline or empty result can
        // show the not-connected panel again.
        refreshMatch.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshMatch.setRefreshing(false);
                        if (getActivity() != null && !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {

                            firstViewDrawn = false;

                            ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
                        }
                    }
                }
        );

        // Both panels start hidden; updateInfo decides which one to show.
        wrappingScrollView.setVisibility(View.GONE);
        notAvailable.setVisibility(View.INVISIBLE);

        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));

        // A tap starts a download directly, without the in-progress check that pull-to-refresh
        // makes.
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
            }
        });

        // For sport type 23, data the activity already holds is drawn at once, but only if it has
        // the basketball match, its stats and the match, and is not busy. If the data is missing
        // and the activity is idle, a download is started; if the activity is busy, nothing
        // happens here.
        if (getActivity() instanceof DetailedActivity) {
            if (((DetailedActivity) getActivity()).infoSportType == 23) {
                if (((DetailedActivity) getActivity()).currentMatchBasketball != null && ((DetailedActivity) getActivity()).match != null && ((DetailedActivity) getActivity()).currentMatchBasketball.getStats() != null && !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {
                    MatchBasketball mbk = ((DetailedActivity) getActivity()).currentMatchBasketball;
                    Match ms = ((DetailedActivity) getActivity()).match;
                    updateInfo(ms, mbk.getStats());
                } else if (getActivity() != null && !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {
                    ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
                }
            }
        }

        return view;
    }

    /**
     * Relies on updateInfo having just rebuilt allPlayers, allPlayersStat, the team lists and the
     * header-seeded name lists. It only appends, so it must run once per updateInfo pass or rows
     * repeat. A player whose team equals match.getTeam1() goes to the home lists and every other
     * player goes away. Labels are the mid name plus ", " and the twoLetterPosition result when a
     * position is set.
     */
    public void afterPlayerInfoFillRoutine() {
        for (int j = 0; j < allPlayers.size(); j++) {
            Player ithPlayer = allPlayers.get(j);
            fillInLocalName(allPlayersStat.get(j), ithPlayer);

            String ithPlayerPosition;
            // A null position becomes empty, which later drops the position suffix from the label.
            if (ithPlayer.getPosition() == null) {
                ithPlayerPosition = "";
            } else {
                ithPlayerPosition = ithPlayer.getPosition();
            }


            if (ithPlayer.getTeam() == match.getTeam1()) {
                homeTeamPlayersStat.add(allPlayersStat.get(j));
                homeTeamPlayers.add(ithPlayer);

                if (ithPlayerPosition == null || ithPlayerPosition.equals("")) {
                    homePlayerNames.add(ithPlayer.getMidNameLocal(appLang));
                } else {
                    homePlayerNames.add(ithPlayer.getMidNameLocal(appLang) + ", " + UtilFuncs.twoLetterPosition(ithPlayerPosition, allBasketballPositions, allAbbreviatedBasketballPositions));
                }
            } else {
                awayTeamPlayersStat.add(allPlayersStat.get(j));
                awayTeamPlayers.add(ithPlayer);

                if (ithPlayerPosition == null || ithPlayerPosition.equals("")) {
                    awayPlayerNames.add(ithPlayer.getMidNameLocal(appLang));
                } else {
                    awayPlayerNames.add(ithPlayer.getMidNameLocal(appLang) + ", " + UtilFuncs.twoLetterPosition(ithPlayerPosition, allBasketballPositions, allAbbreviatedBasketballPositions));
                }
            }
        }

        // The stats adapter gets the two team lists separately, while the names adapter gets one
        // merged list.
        bkPlayerStatAdapter.setPlayersStats(homeTeamPlayersStat, awayTeamPlayersStat);

        // away names come first, followed by the home names
        int awayPlayersCnt = awayPlayerNames.size();
        // After this merge awayPlayerNames holds the whole list: away header and players, then
        // home header and players. awayPlayersCnt is taken before the merge and marks where the
        // home part starts. For example, 5 away players plus the header give 6, so index 6 is the
        // home header.
        awayPlayerNames.addAll(homePlayerNames);

        playerNamesAdapter.setData(awayPlayerNames, awayPlayersCnt, homeTeamPlayers, awayTeamPlayers);


    }

    /**
     * Offline, or with null stats, the not-connected panel is shown only if nothing has been drawn
     * yet and the stats adapter is empty; otherwise older content stays. With stats, a null or
     * "notstarted" status shows the not-started message, and any other status rebuilds every list
     * and starts the player lookup. A Resources.NotFoundException is caught and printed, which
     * leaves the views partly updated.
     */
    public void updateInfo(Match ms, List<RawMatchStatBasketball> al) {


        try {
            allPlayersRawStat = al;
            match = ms;


            // Ends a swipe refresh that may still be spinning when new data arrives.
            if (refreshMatch != null && refreshMatch.isRefreshing()) {
                refreshMatch.setRefreshing(false);
            }

            if (!UtilFuncs.isConnectedToTheNetwork(context)) {
                if (!firstViewDrawn && (bkPlayerStatAdapter == null || bkPlayerStatAdapter.getItemCount() == 0)) {
                    if (wrappingScrollView != null)
                        wrappingScrollView.setVisibility(View.VISIBLE);
                    if (notConnectedRefreshLayout != null)
                        notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    if (notAvailable != null)
                        notAvailable.setVisibility(View.INVISIBLE);
                }
            } else {
                if (al == null) {
                    if (!firstViewDrawn && (bkPlayerStatAdapter == null || bkPlayerStatAdapter.getItemCount() == 0)) {
                        if (wrappingScrollView != null)
                            wrappingScrollView.setVisibility(View.VISIBLE);
                        if (notConnectedRefreshLayout != null)
                            notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                        if (notAvailable != null)
                            notAvailable.setVisibility(View.INVISIBLE);
                    }
                } else {


                    if (wrappingScrollView != null)
                        wrappingScrollView.setVisibility(View.GONE);
                    if (notConnectedRefreshLayout != null)
                        notConnectedRefreshLayout.setVisibility(View.INVISIBLE);

                    // Needs bound views. Before onCreateView nothing is drawn here and
                    // firstViewDrawn stays false.
                    if (isViewReady && notAvailable != null) {
                        firstViewDrawn = true;
                        if (ms.getStatus_type() == null || ms.getStatus_type().equals("notstarted")) {
                            matchSummaryBkLayout.setVisibility(View.GONE);
                            wrappingScrollView.setVisibility(View.VISIBLE);
                            notAvailable.setVisibility(View.VISIBLE);
                            gameNotStarted.setVisibility(View.VISIBLE);
                            gameNotStarted.setText(context.getResources().getString(R.string.SS013));
                            gameNotStarted.setTypeface(robotoBold);

                        } else {
                            matchSummaryBkLayout.setVisibility(View.VISIBLE);
                            wrappingScrollView.setVisibility(View.GONE);


                            gameNotStarted.setVisibility(View.GONE);
                            notAvailable.setVisibility(View.GONE);


                            isThereStatInfoToShow = false;


                            // The upper-cased names serve as both the stats adapter's team names
                            // and the headers of the two name lists.
                            String homeTeamName = ms.getHome_team_mid_name().toUpperCase();
                            String awayTeamName = ms.getAway_team_mid_name().toUpperCase();

                            bkPlayerStatAdapter.setTeamNames(homeTeamName, awayTeamName);

                            List<Integer> allPlayersIds = new ArrayList<>();
                            allPlayersStat = new ArrayList<>();
                            homeTeamPlayersStat = new ArrayList<>();
                            awayTeamPlayersStat = new ArrayList<>();


                            // The sort must come before the loop, because every list built below
                            // follows this sorted order and is later matched to it by index.
                            Collections.sort(allPlayersRawStat, new RawMatchStatBasketball.starterComparator());
                            for (int i = 0; i < allPlayersRawStat.size(); i++) {

                                RawMatchStatBasketball ithData = allPlayersRawStat.get(i);
                                Timber.d("rawData" + String.valueOf(ithData.getLineup_type()) + ", " + String.valueOf(ithData.getShirt_number()) + "," + String.valueOf(ithData.getTeam()));
                                MatchStatBasketball processedData = extractBasketballDataFromRaw(ithData);

                                allPlayersIds.add(processedData.getPlayer());
                                allPlayersStat.add(processedData);
                            }

                            playerCounter = 0;


                            homePlayerNames = new ArrayList<>();
                            awayPlayerNames = new ArrayList<>();
                            homePlayerNames.add(homeTeamName);
                            awayPlayerNames.add(awayTeamName);

                            homeTeamPlayers = new ArrayList<>();
                            awayTeamPlayers = new ArrayList<>();

                            allPlayers = new ArrayList<>();

                            // The loop below treats allPlayers as holding one entry per raw row,
                            // with null where no stored player was found.
                            missingIndicesAndIds = realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(allPlayersIds, allPlayers, true, realm, appLang);

                            // players missing from the local db get a placeholder carrying team and id
                            for (int i = 0; i < allPlayers.size(); i++) {
                                Player ithPlayer = allPlayers.get(i);
                                if (ithPlayer != null) {
                                    // The team is taken from the raw row even for stored players,
                                    // so the home/away split follows the match data.
                                    allPlayers.get(i).setTeam(allPlayersRawStat.get(i).getTeam());
                                } else {
                                    Player newPlayer = new Player();
                                    newPlayer.setTeam(allPlayersRawStat.get(i).getTeam());
                                    newPlayer.setId(allPlayersRawStat.get(i).getPlayer());
                                    allPlayers.set(i, newPlayer);
                                }
                            }

                            String missingIds = UtilFuncs.extractMissingIdsInString(missingIndicesAndIds);
                            // When no ids are left to request, the lists are finished at once
                            // without a network call.
                            if (!missingIds.equals("")) {
                                // The callback is attached before the request is made so that
                                // results reach showMissingNames.
                                playersNamesFromWebPresenter.attachView(showMissingNames);
                                playersNamesFromWebPresenter.getPlayersNamesFromWebByIds(missingIds, userAgent, id, locale);
                            } else {
                                afterPlayerInfoFillRoutine();
                            }
                        }
                    }
                }
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * getValue and getData_type are parallel comma lists: value i belongs to type code i. Every
     * non-empty type must parse as an int, and the type list needs at least as many entries as the
     * value list. Unknown codes are ignored. Codes 158 and 159 both add to rebounds, and 158 also
     * sets offensive rebounds. With rebounds starting at 0, types "2,158,159" and values "10,3,4"
     * give 10 points, 3 offensive and 7 total rebounds. A null value list yields only the player
     * id.
     */
    public MatchStatBasketball extractBasketballDataFromRaw(RawMatchStatBasketball rawMSB) {

        MatchStatBasketball processedMSB = new MatchStatBasketball();


        String valuesCSV = rawMSB.getValue();

        if (valuesCSV != null) {
            String[] valuesArray = valuesCSV.split(",");
            String[] typesArray = rawMSB.getData_type().split(",");

            for (int i = 0; i < valuesArray.length; i++) {
                if (!typesArray[i].equals("")) {
                    int type = Integer.parseInt(typesArray[i]);
                    int value = Integer.parseInt(valuesArray[i]);

                    if (type == 2) {
                        processedMSB.setPts(value);
                    } else if (type == 126) {
                        processedMSB.setFg_attempted(value);
                    } else if (type == 147) {
                        processedMSB.setFg_made(value);
                    } else if (type == 148) {
                        processedMSB.setThreeP_made(value);
                    } else if (type == 149) {
                        processedMSB.setThreeP_attempted(value);
                    } else if (type == 150) {
                        processedMSB.setFt_made(value);
                    } else if (type == 151) {
                        processedMSB.setFt_attempted(value);
                    } else if (type == 152) {
                        processedMSB.setAst(value);
                    } else if (type == 153) {
                        processedMSB.setPf(value);
                    } else if (type == 155) {
                        processedMSB.setBlk(value);
                    } else if (type == 156) {
                        processedMSB.setTo(value);
                    } else if (type == 157) {
                        processedMSB.setStl(value);
                    } else if (type == 158) {
                        processedMSB.setOff_reb(value);
                        processedMSB.setReb(processedMSB.getReb() + value);
                    } else if (type == 159) {
                        processedMSB.setReb(processedMSB.getReb() + value);
                    } else if (type == 293) {
                        // Adding 30 before dividing by 60 rounds to the nearest whole, with halves
                        // going up: 1949 gives 32 and 1950 gives 33.
                        processedMSB.setMin((value + 30) / 60);
                    }
                }
            }


            // Made and attempted counts are formatted as text, so 4 and 9 become "4/9". Counts
            // never sent keep the stat object's default.
            processedMSB.setFg(String.valueOf(processedMSB.getFg_made()) + "/" + String.valueOf(processedMSB.getFg_attempted()));
            processedMSB.setFt(String.valueOf(processedMSB.getFt_made()) + "/" + String.valueOf(processedMSB.getFt_attempted()));
            processedMSB.setThreeP(String.valueOf(processedMSB.getThreeP_made()) + "/" + String.valueOf(processedMSB.getThreeP_attempted()));

        }


        // The player id is copied even when there are no values, so every row can still be matched
        // to a player.
        processedMSB.setPlayer(rawMSB.getPlayer());

        return processedMSB;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife clears the bound view fields here, so code that runs after the view is gone
        // must not rely on them.
        unbinder.unbind();
    }
}
