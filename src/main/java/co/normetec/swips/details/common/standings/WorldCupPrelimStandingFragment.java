/*
 * Shows standings split across six tabs labelled UEFA, AFC, CMB, CNCC, CAF and OFC, using a single
 * RecyclerView adapter that is refilled for each tab. Data comes from the hosting
 * DetailedActivity's standingData when the view is created, or later through
 * updateTournamentAllInfo. If the view is not bound yet, updateLater defers the work to
 * onViewCreated. initialSetUp builds three six-entry lists indexed by tab, and updateInfo hands
 * the adapter the entries for currentStat. Tab clicks restyle the bar and re-run updateInfo;
 * pull-to-refresh asks the activity to reload and remembers which tab to reselect.
 */
package co.normetec.swips.details.common.standings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.common.standings.helper.LeagueAllStandings;
import co.normetec.swips.details.common.standings.helper.TournamentAllStandings;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Views bound by ButterKnife are null before onCreateView and after onDestroyView. That is why
 * updateInfo and several helpers null-check them, while isViewReady records which side of that
 * window the fragment is on.
 */
public class WorldCupPrelimStandingFragment extends BaseFragment {
    public static final String TAG = "WCPreStFrag";
    @BindView(R.id.notConnectedRefreshLayout)       LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedMessage)                  TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshButton)        ImageView notConnectedRefreshButton;

    @BindView(R.id.listOfStandings)                                 RecyclerView listOfStandings;
    @BindView(R.id.frag_detailed_wcp_swipeRefresh)                  SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Each tab N (1 to 6) has a label statN, a bottom bar hBotN and a top bar hTopN. Divider vN is
     * shown whenever tab N or tab N+1 is selected, so there are only five dividers.
     */
    @BindView(R.id.tab_6way_choice)                                 RelativeLayout statChoicesLayout;
    @BindView(R.id.stat1)                                                            TextView stat1;
    @BindView(R.id.v1)                                                              ImageView v1;
    @BindView(R.id.hBot1)                                                           ImageView hBot1;
    @BindView(R.id.hTop1)                                                           ImageView hTop1;

    @BindView(R.id.stat2)                                                            TextView stat2;
    @BindView(R.id.v2)                                                              ImageView v2;
    @BindView(R.id.hBot2)                                                           ImageView hBot2;
    @BindView(R.id.hTop2)                                                           ImageView hTop2;

    @BindView(R.id.stat3)                                                            TextView stat3;
    @BindView(R.id.v3)                                                              ImageView v3;
    @BindView(R.id.hBot3)                                                           ImageView hBot3;
    @BindView(R.id.hTop3)                                                           ImageView hTop3;

    @BindView(R.id.stat4)                                                            TextView stat4;
    @BindView(R.id.v4)                                                              ImageView v4;
    @BindView(R.id.hBot4)                                                           ImageView hBot4;
    @BindView(R.id.hTop4)                                                           ImageView hTop4;

    @BindView(R.id.stat5)                                                            TextView stat5;
    @BindView(R.id.v5)                                                              ImageView v5;
    @BindView(R.id.hBot5)                                                           ImageView hBot5;
    @BindView(R.id.hTop5)                                                           ImageView hTop5;

    @BindView(R.id.stat6)                                                            TextView stat6;
    @BindView(R.id.hBot6)                                                           ImageView hBot6;
    @BindView(R.id.hTop6)                                                           ImageView hTop6;

    @BindView(R.id.notAvailableLayout)                                   RelativeLayout notAvailableLayout;
    @BindView(R.id.notAvailableIcon)                                     ImageView notAvailableIcon;
    @BindView(R.id.notAvailableTextView)                                 TextView notAvailableTextView;

    /**
     * One adapter serves every tab: setStandings replaces its contents when the tab or the data
     * changes.
     */
    StandingsFragmentRecyclerViewAdapter viewAdapter;
    Unbinder unbinder;
    @Inject                         Context context;
    @Inject                         SharedPreferences pref;
    @Inject                         SharedPreferences prefs;
    @Inject @Named("RobotoBold")    Typeface robotoBold;
    @Inject @Named("RobotoMedium")  Typeface robotoMedium;
    @Inject @Named("RobotoRegular") Typeface robotoRegular;
    @Inject                         TeamPresenter teamPresenter;
    @Inject                         RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    String userAgent; String userId; String locale; String language; String appLang; String country;
    boolean isFBLoggedIn;
    /**
     * Image preferences read in onCreate and passed to the adapter's constructor in onCreateView.
     */
    int imageUsageLevel; boolean excludeImage;
    /**
     * True from the end of onCreateView until onDestroyView; it decides whether incoming data is
     * shown now or deferred.
     */
    boolean isViewReady;
    boolean isListOfStandingsCreated = false;
    /**
     * Set when data arrives while the view is not ready. onViewCreated clears it and runs
     * initialSetUp with the stored league.
     */
    boolean updateLater;
    /**
     * Tab to reselect after a pull-to-refresh. updateInfo consumes it once and then resets
     * tabIdToShow to 0.
     */
    boolean haveSpecificTabToShow; int tabIdToShow;

    /**
     * Set by updateInfo together with updateLater when data arrives before the view is ready.
     * Because onViewCreated checks updateLater first, its plain updateInfo branch only runs when
     * updateLater is false.
     */
    int infoType; boolean receivedInfo;
    int homeTeamId; int awayTeamId;

    List<Standings> standings;
    /**
     * One standings list per tab, at index 0 to 5 in label order. initialSetUp's builders and
     * updateInfo's display paths require exactly six entries.
     */
    List<List<Standings>> listOfStandingsList;
    League league;
    List<League> listOfLeagues;
    /**
     * Runs parallel to listOfLeagues and tournamentAllStandingsByContinents: entry i of each list
     * feeds tab i.
     */
    List<LeagueAllStandings> leagueAllStandingsByContinents;
    List<TournamentAllStandings> tournamentAllStandingsByContinents;
    /**
     * Selected tab index, 0 to 5. It is reset to 0 in initialSetUp, restored from tabIdToShow in
     * updateInfo, and moved by updateLookOfThePressedStatField.
     */
    int currentStat; // view Related variables

    @Override @SuppressWarnings("WeakerAccess")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because every preference read below uses the injected prefs.
        getApplicationComponent().inject(this);

        standings = new ArrayList<>();

        userAgent = prefs.getString("userAgent", "");
        // A missing AnonymousKey yields the string "0".
        userId = String.valueOf(prefs.getInt("AnonymousKey", 0));
        language = prefs.getString("Language", "en");
        // Keeps the part before the first comma, so "en,fr" gives "en"; a value without a comma is
        // kept whole.
        appLang = language.split(",")[0];
        country = prefs.getString("Country", "");
        // For example, Language "en" and Country "US" give "en-US".
        locale = language + "-" + country;
        isFBLoggedIn = !(prefs.getInt("logInType", 0) != 0);

        excludeImage = prefs.getBoolean("ExcludeImage", false);
        imageUsageLevel = prefs.getInt("dataLevel", 0);

        // No views are bound yet, so data pushed in before onCreateView is deferred.
        isViewReady = false;

        updateLater = false;
        haveSpecificTabToShow = false;
        tabIdToShow = 0;
    }

    @Override @SuppressWarnings("WeakerAccess")
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_detailed_common_standings_wcprelim, container, false);
        unbinder = ButterKnife.bind(this,view);

        // Built only here, after onCreate has read the preferences, because the adapter takes the
        // typefaces, appLang and the image settings.
        viewAdapter = new StandingsFragmentRecyclerViewAdapter(context, robotoBold, robotoRegular, robotoMedium, appLang, excludeImage, imageUsageLevel);
        listOfStandings.setLayoutManager(new LinearLayoutManager(getActivity()));
        listOfStandings.setAdapter(viewAdapter);

        // getArguments() must be non-null, so the fragment has to be created with its arguments
        // bundle.
        infoType = getArguments().getInt("infoType");

        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));

        // Tapping the offline banner asks the host to reload; the cast requires the host to be a
        // DetailedActivity.
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DetailedActivity) getActivity()).startRetrievingStandingInfo();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Remembers the visible tab so updateInfo can reselect it after the reload. The
                // tabs stay locked until updateInfo makes them clickable again.
                haveSpecificTabToShow = true;
                tabIdToShow = currentStat;
                if (stat1 != null && stat2 != null && stat3 != null && stat4 != null && stat5 != null && stat6 != null) {
                    stat1.setClickable(false);
                    stat2.setClickable(false);
                    stat3.setClickable(false);
                    stat4.setClickable(false);
                    stat5.setClickable(false);
                    stat6.setClickable(false);
                }
                ((DetailedActivity) getActivity()).startRetrievingStandingInfo();
            }
        });


        notAvailableTextView.setTypeface(robotoBold);

        // Set last, once all views are bound and the adapter is attached, so the view-ready path
        // in updateInfo only runs against a complete layout.
        isViewReady = true;

        return view;
    }


    @Override @SuppressWarnings("WeakerAccess")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Data pushed before the view existed is applied first. initialSetUp wins over a plain
        // updateInfo because it also builds the per-tab lists.
        if (updateLater) {
            updateLater = false;
            initialSetUp(league);
        } else if (receivedInfo) updateInfo();

        // Next, the activity's cached standingData, if present, replaces the stored fields.
        // initialSetUp runs only with a league and exactly six lists; otherwise updateInfo shows
        // the offline or not-available state. With no cached data, the activity is asked to start
        // retrieving it.
        if (getActivity() instanceof DetailedActivity) {
            if (((DetailedActivity) getActivity()).standingData != null && !((DetailedActivity) getActivity()).standingData.isNone()) {
                standings = ((DetailedActivity) getActivity()).standingData.getStandings();
                listOfStandingsList = ((DetailedActivity) getActivity()).listOfWCQStandings;
                league = ((DetailedActivity) getActivity()).standingData.getLeague();
                homeTeamId = ((DetailedActivity) getActivity()).standingData.getHomeTeamId();
                awayTeamId = ((DetailedActivity) getActivity()).standingData.getAwayTeamId();
                if (league != null && listOfStandingsList != null && listOfStandingsList.size() == 6) {
                    initialSetUp(league);
                } else {
                    updateInfo();
                }
            } else {
                ((DetailedActivity) getActivity()).startRetrievingStandingInfo();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding, so a later updateTournamentAllInfo call sets updateLater
        // instead of running initialSetUp on released views.
        isViewReady = false;
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null league maps to 0, so callers can pass the field without checking it first.
     */
    private int getLeagueId(League league) {
        return league == null ? 0 : league.getId();
    }

    private int getLeageCategory(League league) {
        return league == null ? 0 : league.getCategory();
    }

    /**
     * Stores the new data even when the view is gone, so that onViewCreated can apply it later.
     */
    public void updateTournamentAllInfo(League league, List<List<Standings>> listOfStandingsList) {
        this.league = league;
        this.listOfStandingsList = listOfStandingsList;

        if (isViewReady) {
            initialSetUp(this.league);
        } else {
            updateLater = true;
        }
    }

    public void initialSetUp(League league) {
        // Offline, the banner appears only if the adapter has no items, so standings already shown
        // stay visible. The tab bar and the per-tab lists are left untouched.
        if (! UtilFuncs.isConnectedToTheNetwork(context)) {
            if ((viewAdapter == null || viewAdapter.getItemCount() == 0)) {
                if (notConnectedRefreshLayout != null) {
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (notConnectedRefreshLayout != null) notConnectedRefreshLayout.setVisibility(View.INVISIBLE);

            statChoicesLayout.setVisibility(View.VISIBLE);
            stat1.setText("UEFA"); stat2.setText("AFC"); stat3.setText("CMB"); stat4.setText("CNCC"); stat5.setText("CAF"); stat6.setText("OFC");

            stat1.setTypeface(robotoBold); stat2.setTypeface(robotoBold); stat3.setTypeface(robotoBold);
            stat4.setTypeface(robotoBold); stat5.setTypeface(robotoBold); stat6.setTypeface(robotoBold);
            // Starts at the first tab; a tab pending from pull-to-refresh is restored afterwards
            // in updateInfo.
            currentStat = 0;

            // These three must be built before updateInfo, which indexes each of them with
            // currentStat. Each one loops over exactly six entries.
            createLeagueListsForStandings();
            createLeagueAllStandingsListForStandings();
            createTournamentRoundListForStandings();

            updateInfo();
        }
    }

    public void createLeagueListsForStandings() {
        listOfLeagues = new ArrayList<>();
        // Adds one League per tab, looked up through realmLeagueSimplePresenter with the stored
        // league's id.
        for(int i=0; i < 6; i++) {
            League currentLeague = realmLeagueSimplePresenter.getLeagueByIdConverted(league.getId(), realm);
            List<String> typesOfInfo = new ArrayList<>();
            // A linear scan keeps each distinct getInfo string once, in first-seen order; for
            // example, infos A, B, A give [A, B].
            for (int j = 0; j < listOfStandingsList.get(i).size(); j++) {
                Standings currentStandings = listOfStandingsList.get(i).get(j);
                boolean sameStandingsInfoFound = false;
                for (int k = 0; k < typesOfInfo.size(); k++) {
                    if (typesOfInfo.get(k).equals(currentStandings.getInfo())) {
                        sameStandingsInfoFound = true; break;
                    }
                }
                if (!sameStandingsInfoFound)  {
                    typesOfInfo.add(currentStandings.getInfo());
                }
            }
            listOfLeagues.add(currentLeague);
        }
    }

    /**
     * Expects the league to hold at least six conference entries, or the get throws.
     */
    public void createTournamentRoundListForStandings() {
        // Entry i is built from the league's i-th conference standings, matching tab i.
        tournamentAllStandingsByContinents = new ArrayList<>();

        for(int i=0; i< 6; i++) {
            tournamentAllStandingsByContinents.add(getTournamentAllStandingsFromTournamentRoundStandingsList(context,
                league.getTournamentConferenceStandingsList().get(i).getTournamentRoundStandingsList(), getLeagueId(league), getLeageCategory(league)));
        }
    }


    public void createLeagueAllStandingsListForStandings() {
        leagueAllStandingsByContinents = new ArrayList<>();

        for(int i=0; i< 6; i++) {
            // Passes -1 for both team ids rather than the homeTeamId and awayTeamId read in
            // onViewCreated.
            leagueAllStandingsByContinents.add(getLeagueAllStandings(context,
                listOfStandingsList.get(i), league.getSport(), league.getCategory(), league.getId(), -1, -1));
        }
    }

    /**
     * Thin factory that forwards its arguments unchanged to the LeagueAllStandings constructor.
     */
    public LeagueAllStandings getLeagueAllStandings(Context context, List<Standings> standingsList, int sportType, int leagueCategory, int leagueId, int homeTeamId, int awayTeamId) {
        return new LeagueAllStandings(context, standingsList, sportType, leagueCategory, leagueId, homeTeamId, awayTeamId);
    }

    /**
     * Runs at the end of every load and every tab click. It unlocks the tabs, stops the refresh
     * spinner, resolves the offline, not-available and deferred states, and otherwise gives the
     * adapter the selected tab's three entries.
     */
    public void updateInfo() {
        if (stat1 != null && stat2 != null && stat3 != null && stat4 != null && stat5 != null && stat6 != null) {
            stat1.setClickable(true);
            stat2.setClickable(true);
            stat3.setClickable(true);
            stat4.setClickable(true);
            stat5.setClickable(true);
            stat6.setClickable(true);
        }

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        boolean connectedToNetwork = checkIfConnectedAndDisplayIconWhenAppropriate(); // this needs to run no matter isViewReady or not

        if (connectedToNetwork) {
            // The not-available message appears only in the fully empty case defined by
            // noStandingsInfoToShow.
            if (noStandingsInfoToShow(league, listOfStandingsList)) {
                if (notAvailableLayout != null) {
                    notAvailableLayout.setVisibility(View.VISIBLE);
                    notAvailableTextView.setText(context.getResources().getString(R.string.WO274));
                }
            } else {
                if (notAvailableLayout != null) notAvailableLayout.setVisibility(View.GONE);
                if (isViewReady && league != null) {
                    // A tab pending from refresh wins over currentStat. Both branches require six
                    // lists so the get calls on the parallel lists stay in range.
                    if (haveSpecificTabToShow && tabIdToShow >= 0 && tabIdToShow <= 5 && listOfStandingsList.size() == 6) {
                        haveSpecificTabToShow = false;
                        currentStat = tabIdToShow;
                        updateLookOfThePressedStatField(0, currentStat); // 0 is dummy button number
                        viewAdapter.setStandings(leagueAllStandingsByContinents.get(currentStat), tournamentAllStandingsByContinents.get(currentStat), listOfLeagues.get(currentStat), true);
                        tabIdToShow = 0;
                    } else if(currentStat >= 0 && currentStat <= 5 && listOfStandingsList.size() == 6) {
                        viewAdapter.setStandings(leagueAllStandingsByContinents.get(currentStat), tournamentAllStandingsByContinents.get(currentStat), listOfLeagues.get(currentStat), true);
                    }
                } else if (league != null) {
                    receivedInfo = true;
                    updateLater = true;
                }
            }
        }
    }

    /**
     * Restyles first so that currentStat already holds the clicked tab when updateInfo reads it.
     * Without a league the per-tab lists were never built, so the list is left as it is.
     */
    @OnClick(R.id.stat1)
    public void clickStat1(View view) {
        updateLookOfThePressedStatField(currentStat, 0);
        if (league != null) updateInfo();
    }

    @OnClick(R.id.stat2)
    public void clickStat2(View view) {
        updateLookOfThePressedStatField(currentStat, 1);
        if (league != null) updateInfo();
    }

    @OnClick(R.id.stat3)
    public void clickStat3(View view) {
        updateLookOfThePressedStatField(currentStat, 2);
        if (league != null) updateInfo();
    }

    @OnClick(R.id.stat4)
    public void clickStat4(View view) {
        updateLookOfThePressedStatField(currentStat, 3);
        if (league != null) updateInfo();
    }

    @OnClick(R.id.stat5)
    public void clickStat5(View view) {
        updateLookOfThePressedStatField(currentStat, 4);
        if (league != null) updateInfo();
    }

    @OnClick(R.id.stat6)
    public void clickStat6(View view) {
        updateLookOfThePressedStatField(currentStat, 5);
        if (league != null) updateInfo();
    }


    /**
     * Does nothing when the selected tab is pressed again. Otherwise it deselects buttonBefore and
     * then selects buttonAfter. The order matters because neighbouring tabs share a divider: going
     * from tab 0 to tab 1 hides v1 and then shows v1 and v2, leaving v1 visible.
     */
    public void updateLookOfThePressedStatField(int buttonBefore, int buttonAfter) {
        if (buttonBefore != buttonAfter) {
            // A deselected tab gets an orange bottom bar, a transparent top bar, a grey label and
            // its adjacent dividers hidden.
            switch (buttonBefore) {
                case 0: hBot1.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        hTop1.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                        v1.setVisibility(View.INVISIBLE);
                        stat1.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                        break;

                case 1: hBot2.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        hTop2.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                        v1.setVisibility(View.INVISIBLE);
                        v2.setVisibility(View.INVISIBLE);
                        stat2.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                        break;

                case 2: hBot3.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        hTop3.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                        v2.setVisibility(View.INVISIBLE);
                        v3.setVisibility(View.INVISIBLE);
                        stat3.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                        break;

                case 3: hBot4.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        hTop4.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                        v3.setVisibility(View.INVISIBLE);
                        v4.setVisibility(View.INVISIBLE);
                        stat4.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                        break;

                case 4: hBot5.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        hTop5.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                        v4.setVisibility(View.INVISIBLE);
                        v5.setVisibility(View.INVISIBLE);
                        stat5.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                        break;

                case 5: hBot6.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        hTop6.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                        v5.setVisibility(View.INVISIBLE);
                        stat6.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                        break;
            }

            // A selected tab gets a transparent bottom bar, an orange top bar, an orange label and
            // its adjacent dividers shown.
            switch (buttonAfter) {
                case 0: hBot1.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                        hTop1.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        v1.setVisibility(View.VISIBLE);
                        stat1.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        break;

                case 1: hBot2.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                        hTop2.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        stat2.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        break;

                case 2: hBot3.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                        hTop3.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        v2.setVisibility(View.VISIBLE);
                        v3.setVisibility(View.VISIBLE);
                        stat3.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        break;

                case 3: hBot4.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                        hTop4.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        v3.setVisibility(View.VISIBLE);
                        v4.setVisibility(View.VISIBLE);
                        stat4.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        break;

                case 4: hBot5.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                        hTop5.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        v4.setVisibility(View.VISIBLE);
                        v5.setVisibility(View.VISIBLE);
                        stat5.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        break;

                case 5: hBot6.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                        hTop6.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        v5.setVisibility(View.VISIBLE);
                        stat6.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                        break;
            }
            // A value outside 0 to 5 matches no case but is still stored as currentStat.
            currentStat = buttonAfter;
        }
    }

    /**
     * appLang and false are fixed here, so every tab's tournament data is built with the app
     * language.
     */
    public TournamentAllStandings getTournamentAllStandingsFromTournamentRoundStandingsList(Context context, List<TournamentRoundStandings> tournamentRoundStandingsList, int leagueId, int leagueCategory) {
        return new TournamentAllStandings(context, tournamentRoundStandingsList, leagueId, leagueCategory, appLang, false);
    }

    /**
     * Returns false whenever offline, whether or not the banner was shown; if items are already
     * listed, the list stays visible. Online, it removes the banner with GONE and returns true.
     */
    public boolean checkIfConnectedAndDisplayIconWhenAppropriate() {
        if (! UtilFuncs.isConnectedToTheNetwork(context)) {
            if ((viewAdapter == null || viewAdapter.getItemCount() == 0)) {
                if (notConnectedRefreshLayout != null) {
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    // Hides the not-available overlay so it never shows together with the offline
                    // banner.
                    notAvailableLayout.setVisibility(View.GONE);
                }
            }
            return false;
        } else {
            if (notConnectedRefreshLayout != null) notConnectedRefreshLayout.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * True only when all of these hold: the adapter exists and is empty, league is null, and the
     * list of lists is null or empty. A null adapter gives false, and so does an empty adapter
     * with a non-null league.
     */
    public boolean noStandingsInfoToShow(League league, List<List<Standings>> listOfStandingsList) {
        return viewAdapter != null && viewAdapter.getItemCount() == 0 && league == null && (listOfStandingsList == null || listOfStandingsList.size() == 0);
    }
}
