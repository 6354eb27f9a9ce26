/*
 * Displays league and tournament standings in a list and switches between that list, a
 * not-connected notice with a refresh action, and a not-available notice. onCreate injects
 * dependencies and reads user settings from preferences. onCreateView binds the views, builds the
 * adapter, and either asks the host DetailedActivity to fetch standings or redraws data it already
 * holds. Results arrive through the updateInfo overloads: the three-argument form decides whether
 * retrieval failed, and the five-argument form stores the data, copies it into the activity's
 * standingData and chooses which view to show.
 */
package co.normetec.swips.details.common.standings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentRoundStandings;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.common.standings.helper.LeagueAllStandings;
import co.normetec.swips.details.common.standings.helper.TournamentAllStandings;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * StandingsFragment shows the standings of a league or tournament in
 * the RecyclerView listOfStandings.
 */

public class StandingsFragment extends BaseFragment{

    public static final String TAG = "StandingsFragment";
    /**
     * Team id meaning no team. The tournament builder is told it is a match only when neither team
     * id equals this value.
     */
    public static final int NO_TEAM = -1;

    /**
     * Read from the fragment arguments in each onCreateView; getInt gives 0 when the key is
     * absent.
     */
    int infoType;
    /**
     * updateInfo builds adapter data only once this is true, which happens after the adapter
     * exists.
     */
    boolean isListOfStandingsCreated = false;

    /**
     * receivedInfo becomes true once updateInfo gets non-empty lists, and both refresh actions
     * reset it so the next view creation fetches again. showedInfo tells whether the adapter was
     * last given any lines.
     */
    boolean receivedInfo, showedInfo;
    @BindView(R.id.notConnectedRefreshLayout) LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedMessage) TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshButton) ImageView notConnectedRefreshButton;
    @BindView(R.id.listOfStandings) RecyclerView listOfStandings;
    @Inject Context context;
    StandingsFragmentRecyclerViewAdapter viewAdapter;
    /**
     * Set when setParamsForNotConnectedLayoutInMatch could not, or need not, apply its layout now.
     * onCreateView consumes the flag and reapplies the layout to the new view.
     */
    boolean setParamsForNotConnectedLayoutInMatchLater = false;
    boolean alreadyAdjustedLayoutParamsForMatches;
    @BindView(R.id.wrappingScrollView) NestedScrollView wrappingScrollView;
    @BindView(R.id.notAvailableLayout) RelativeLayout notAvailableLayout;
    @BindView(R.id.notAvailableTextView) TextView notAvailableTextView;
    @BindView(R.id.notAvailableIcon) ImageView notAvailableIcon;
    @Inject @Named("RobotoBold") Typeface robotoBold;
    @Inject @Named("RobotoRegular") Typeface robotoRegular;
    @Inject @Named("RobotoMedium") Typeface robotoMedium;
    /**
     * Cached copy of the last data passed to the five-argument updateInfo, reused to redraw when
     * the view is recreated.
     */
    List<Standings> standings;
    List<TournamentRoundStandings> tournamentRoundStandingsList;
    League league;
    int homeTeamId, awayTeamId;
    @Inject TeamPresenter teamPresenter;
    @Inject SharedPreferences prefs;
    @BindView(R.id.frag_detailed_standings_swipeRefresh) SwipeRefreshLayout swipeRefreshLayout;
    String userAgent, userId, language, locale, appLang;
    String country;
    boolean isFBLoggedIn, excludeImage;
    int imageUsageLevel;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the preference reads below, since prefs is one of the
        // injected fields.
        getApplicationComponent().inject(this);

        standings = new ArrayList<>();
        userAgent = prefs.getString("userAgent", "");
        userId = String.valueOf(prefs.getInt("AnonymousKey",0));

        language = prefs.getString("Language", "en");
        // Uses the first comma-separated part of the Language setting: "fr,en" gives "fr". With
        // Country "CA", the locale below becomes "fr,en-CA", because it joins the whole setting.
        appLang= language.split(",")[0];
        country = prefs.getString("Country", "");
        locale = language+"-"+country;
        isFBLoggedIn = prefs.getInt("logInType", 0) == 0;
        excludeImage =prefs.getBoolean("ExcludeImage", false);
        imageUsageLevel = prefs.getInt("dataLevel", 0);

        showedInfo = false;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_detailed_common_standings, container, false);
        // The views are usable only after this bind; the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        isListOfStandingsCreated = true;
        viewAdapter = new StandingsFragmentRecyclerViewAdapter(context, robotoBold, robotoRegular, robotoMedium, appLang, excludeImage, imageUsageLevel);

        listOfStandings.setLayoutManager(new LinearLayoutManager(getActivity()));
        listOfStandings.setAdapter(viewAdapter);

        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        infoType = getArguments().getInt("infoType");

        // for info type 5, place the not-available layout at the top with a top margin
        if (infoType == 5) {
            RelativeLayout.LayoutParams matchLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            matchLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            matchLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // Converts 70 dp to pixels: at density 2.0 the top margin is 140 px.
            matchLayoutParams.setMargins(0, (int) (70 * context.getResources().getDisplayMetrics().density), 0, 0);

            notAvailableLayout.setLayoutParams(matchLayoutParams);
        }

        // Hidden until a notice is shown; every path below that shows a notice also makes this
        // view visible.
        wrappingScrollView.setVisibility(View.GONE);

        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));

        // Tapping the notice asks the host, which must be a DetailedActivity, to fetch standings
        // again.
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receivedInfo = false; // this is so that in the case where notConnectedRefreshLayout is clicked, it will again call the API to fetch the result
                ((DetailedActivity) getActivity()).startRetrievingStandingInfo();
            }
        });

        notAvailableTextView.setTypeface(robotoBold);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The adapter is emptied first because displayRefreshIconWhenAppropriate and
                // noStandingsInfoToShow only show their notices when the adapter has no items.
                if (viewAdapter != null && viewAdapter.getItemCount() > 0)
                    viewAdapter.removeAllData();

                receivedInfo = false; // so that the standings are fetched again

                // The spinner is stopped at once rather than when results arrive; the
                // three-argument updateInfo stops it as well.
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);


                if (getActivity() != null) {
                    ((DetailedActivity) getActivity()).startRetrievingStandingInfo();
                }
            }
        });

        // fetch the standings, or show the ones already received
        if (getActivity() != null) {
            // The fragment instance, and with it receivedInfo and the cached lists, can outlive
            // its view. When data was already received, the new adapter is filled from that cache
            // without another request.
            if (!receivedInfo) {
                ((DetailedActivity)getActivity()).startRetrievingStandingInfo();
            } else {
                updateInfo(standings, tournamentRoundStandingsList, league, homeTeamId, awayTeamId);
            }
        }

        // A new view has fresh layout parameters, so the adjustment is allowed again, and any
        // request made while the view was gone is applied now.
        alreadyAdjustedLayoutParamsForMatches = false;
        if (setParamsForNotConnectedLayoutInMatchLater) {
            setParamsForNotConnectedLayoutInMatchLater = false;
            setParamsForNotConnectedLayoutInMatch();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null; the null checks in the update methods cover
        // calls that arrive after this.
        unbinder.unbind();
    }
    /**
     * method for updateInfo(with both standings and tournamentRoundStandings)
     *
     * @param standings
     * @param tournamentRoundStandingsList
     * @param league
     */
    public void updateInfo(List<Standings> standings, List<TournamentRoundStandings> tournamentRoundStandingsList, League league, int homeTeamId, int awayTeamId) {
        // Any exception thrown in the body ends the call without rethrowing, leaving views that
        // were already changed as they are.
        try {
            // Without a league, nothing is stored and no view changes.
            if (league == null) {
                return;
            }

            // Null lists are replaced with empty ones so the size checks and builders below always
            // receive a list.
            if (standings != null) {
                this.standings = standings;
            } else {
                standings = new ArrayList<>();
                this.standings = standings;
            }

            this.league = league;
            this.homeTeamId = homeTeamId;
            this.awayTeamId = awayTeamId;
            if (tournamentRoundStandingsList != null) {
                this.tournamentRoundStandingsList = tournamentRoundStandingsList;
            } else {
                this.tournamentRoundStandingsList = new ArrayList<>();
            }

            // instanceof also fails when getActivity() is null, so a detached fragment skips this
            // copy.
            if (getActivity() instanceof DetailedActivity) {
                ((DetailedActivity)getActivity()).standingData.setStandingData(standings, tournamentRoundStandingsList, league, homeTeamId, awayTeamId);
            }

            // This call already hides the not-connected notice when online, and shows it when
            // offline with an empty adapter.
            boolean connectedToNetwork = checkIfConnectedAndDisplayIconWhenAppropriate();
            if (connectedToNetwork) {
                notConnectedRefreshLayout.setVisibility(View.GONE);

                // True only while the adapter is empty. If the adapter already holds rows, new
                // empty lists fall through to the rebuild branch.
                if (noStandingsInfoToShow(this.standings, this.tournamentRoundStandingsList)) {
                    if (notAvailableLayout != null) {
                        wrappingScrollView.setVisibility(View.VISIBLE);
                        notAvailableLayout.setVisibility(View.VISIBLE);
                        notAvailableTextView.setText(context.getResources().getString(R.string.WO274));
                    }
                } else {
                    // Marked as received as soon as the lists are non-empty, before knowing
                    // whether they produce any lines.
                    receivedInfo = true;

                    if (notAvailableLayout != null) {
                        wrappingScrollView.setVisibility(View.GONE);
                        notAvailableLayout.setVisibility(View.GONE);
                    }

                    if (isListOfStandingsCreated) {

                        // Example: homeTeamId 12 with awayTeamId NO_TEAM makes isMatch false,
                        // while both ids set, such as 12 and 30, make it true.
                        LeagueAllStandings leagueAllStandings = getLeagueAllStandings(context, this.standings, league.getSport(), league.getCategory(), league.getId(), homeTeamId, awayTeamId);
                        TournamentAllStandings tournamentAllStandings = getTournamentAllStandingsFromTournamentRoundStandingsList(context,
                                this.tournamentRoundStandingsList, getLeagueId(league), getLeagueCategory(league), awayTeamId != NO_TEAM && homeTeamId != NO_TEAM);

                        // Non-empty lists can still yield zero lines, which shows the same
                        // not-available notice as empty lists.
                        if (leagueAllStandings.getTotalNumLines() == 0 && tournamentAllStandings.getTotalNumLines() == 0) {
                            showedInfo = false;
                            if (notAvailableLayout != null) {
                                wrappingScrollView.setVisibility(View.VISIBLE);
                                notAvailableLayout.setVisibility(View.VISIBLE);
                                notAvailableTextView.setText(context.getResources().getString(R.string.WO274));
                            }
                        } else {
                            showedInfo = true;
                            viewAdapter.setStandings(leagueAllStandings, tournamentAllStandings, league, homeTeamId, awayTeamId);
                        }


                    }
                }
            } else {
                // When offline with rows already shown, the rows stay and no notice appears.
                displayRefreshIconWhenAppropriate();
            }
        } catch (Exception e) {
            return;
        }
    }


    /**
     * Always passes NO_TEAM as the away team, so the tournament builder gets isMatch false.
     */
    public void updateInfo(List<Standings> standings, List<TournamentRoundStandings> tournamentRoundStandingsList, League league, int homeTeamId) {
        updateInfo(standings, tournamentRoundStandingsList, league, homeTeamId, NO_TEAM);
    }


    /**
     * These helpers return 0 for a null league; in updateInfo the league is already non-null when
     * they run.
     */
    private int getLeagueId(League league) {
        return league == null ? 0 : league.getId();
    }
    private int getLeagueCategory(League league) {
        return league == null ? 0 : league.getCategory();
    }

    /**
     * Applies a wrap-content layout with a 70 dp top margin to the not-connected notice at most
     * once per view. When the view is not bound, or the layout was already applied, it sets the
     * later flag instead, so the next onCreateView reapplies the layout to the new view.
     */
    public void setParamsForNotConnectedLayoutInMatch() {
        if (!alreadyAdjustedLayoutParamsForMatches && notConnectedRefreshLayout != null) {
            alreadyAdjustedLayoutParamsForMatches = true;
            RelativeLayout.LayoutParams matchLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            matchLayoutParams.setMargins(0, (int) (70 * context.getResources().getDisplayMetrics().density), 0, 0);
            matchLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            matchLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            notConnectedRefreshLayout.setLayoutParams(matchLayoutParams);
        } else {
            setParamsForNotConnectedLayoutInMatchLater = true;
        }

    }

    /**
     * method for updating the standings info
     *
     * @param standings
     * @param tournamentRoundStandingsList
     * @param league
     */
    public void updateInfo(List<Standings> standings, List<TournamentRoundStandings> tournamentRoundStandingsList, League league) {

        // Stops the pull-to-refresh spinner whichever branch follows.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);

        // All three arguments null with nothing cached is treated as a failed retrieval and shows
        // the not-connected notice. Example: a null league with non-null standings takes the else
        // branch, and the five-argument call then returns at once on the null league.
        if (standings == null && tournamentRoundStandingsList == null && league == null && (this.standings == null || this.standings.isEmpty()) && (this.tournamentRoundStandingsList == null || this.tournamentRoundStandingsList.isEmpty())) {
            if (notConnectedRefreshLayout != null) {
                wrappingScrollView.setVisibility(View.VISIBLE);
                notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                // notAvailableLayout is bound together with notConnectedRefreshLayout, so the
                // single null check covers both.
                notAvailableLayout.setVisibility(View.GONE);
            }
        } else {
            if (notConnectedRefreshLayout != null) {
                wrappingScrollView.setVisibility(View.GONE);
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }
            // Both team ids are NO_TEAM, so tournament standings are built with isMatch false.
            updateInfo(standings, tournamentRoundStandingsList, league, NO_TEAM, NO_TEAM);
        }

    }

    /**
     * method for building LeagueAllStandings from the standings list
     *
     * @param context
     * @param standings
     * @param sportType
     * @param leagueCategory
     * @param leagueId
     * @return LeagueAllStandings
     */
    public LeagueAllStandings getLeagueAllStandings(Context context, List<Standings> standings, int sportType, int leagueCategory, int leagueId, int homeTeamId, int awayTeamId) {
        return new LeagueAllStandings(context, standings, sportType, leagueCategory, leagueId, homeTeamId, awayTeamId);
    }

    /**
     * method for retrieving TournamentAllStandings
     *
     * @param context
     * @param tournamentRoundStandingsList
     * @param leagueId
     * @param leagueCategory
     * @return TournamentAllStandings
     */
    public TournamentAllStandings getTournamentAllStandingsFromTournamentRoundStandingsList(Context context, List<TournamentRoundStandings> tournamentRoundStandingsList, int leagueId, int leagueCategory, boolean isMatch) {
        // Unlike the league builder, this also passes the appLang field read in onCreate.
        return new TournamentAllStandings(context, tournamentRoundStandingsList, leagueId, leagueCategory, appLang, isMatch);
    }


    public boolean checkIfConnectedAndDisplayIconWhenAppropriate() {
        boolean isConnected;

        // UtilFuncs reports whether the device is online. When offline, this hands over to
        // displayRefreshIconWhenAppropriate; when online, it hides the notice if the views are
        // bound.
        if (!UtilFuncs.isConnectedToTheNetwork(context)) {
            isConnected = false;
            displayRefreshIconWhenAppropriate();
        } else {
            isConnected = true;
            if (notConnectedRefreshLayout != null) {
                wrappingScrollView.setVisibility(View.GONE);
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }
        }

        return isConnected;
    }


    public void displayRefreshIconWhenAppropriate() {
        // Shows the notice only when no rows are listed and the views are bound, so existing rows
        // stay visible.
        if ((viewAdapter == null || viewAdapter.getItemCount() == 0) && (notConnectedRefreshLayout != null)) {
            wrappingScrollView.setVisibility(View.VISIBLE);
            notConnectedRefreshLayout.setVisibility(View.VISIBLE);
            // hide notAvailableLayout while the refresh icon is shown
            notAvailableLayout.setVisibility(View.GONE);
        }
    }

    public boolean noStandingsInfoToShow(List<Standings> standings, List<TournamentRoundStandings> tournamentRoundStandingsList) {
        // With no adapter this returns false, so updateInfo goes on to the rebuild branch.
        return (viewAdapter != null && viewAdapter.getItemCount() == 0) && (standings == null || standings.size() == 0) && (tournamentRoundStandingsList == null || tournamentRoundStandingsList.size() == 0);
    }

}
