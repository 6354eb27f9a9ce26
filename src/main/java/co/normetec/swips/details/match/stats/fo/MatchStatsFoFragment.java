/*
 * Shows a football match's per-team statistics as a list, or a message panel when stats are
 * missing, the match hasn't started, or the device is offline. The hosting DetailedActivity holds
 * the match data and runs downloads. onCreateView either draws with the activity's current data or
 * asks the activity to start a download. Data reaches the screen through the public updateInfo.
 * Because updateInfo can run before the views exist or after they are unbound, it stores the stats
 * in fields and onViewCreated replays them. firstViewDrawn stops the offline and error panels from
 * replacing content that has already been drawn.
 */
package co.normetec.swips.details.match.stats.fo;

import android.content.Context;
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

import co.normetec.domain.entities.timeVariant.MatchRecord;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchStatFootball;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MatchStatsFoFragment extends BaseFragment {
    Unbinder unbinder;

    @BindView(R.id.resultsDetail)
    RecyclerView listOfRecords;
    @BindView(R.id.refreshMatch)
    SwipeRefreshLayout refreshMatch;
    @BindView(R.id.notAvailableLayout)
    RelativeLayout notAvailable;
    @BindView(R.id.notAvailableTextView)
    TextView notAvailableTextView;

    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;

    @BindView(R.id.wrappingScrollView)
    NestedScrollView wrappingScrollView;

    /**
     * Filled during onCreate; robotoBold, robotoRegular and bungee are passed to the list adapter,
     * and robotoBold also styles both message TextViews.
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
    @Inject
    @Named("BungeeRegular")
    Typeface bungee;

    @Inject
    Context context;

    /**
     * Holds the last fromError given to updateInfo; onCreateView and onViewCreated pass it back
     * when they redraw.
     */
    boolean fromError;
    /**
     * Becomes true once updateInfo draws a stats or not-available state with bound views, and the
     * offline and error panels are shown only while it is false. onCreate and pull-to-refresh
     * reset it.
     */
    boolean firstViewDrawn;
    /**
     * True while stats that arrived before the view was ready are held in match, homeTeamStat and
     * awayTeamStat for onViewCreated to draw. It is cleared when the list is drawn.
     */
    boolean isThereStatInfoToShow = false;
    /**
     * Set in onViewCreated and never reset, so once the view has been created, later updateInfo
     * calls draw directly whenever notAvailable is bound.
     */
    boolean isViewReady = false;

    Match match;
    MatchStatFootball homeTeamStat;
    MatchStatFootball awayTeamStat;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onCreateView, which uses context and the typefaces.
        getApplicationComponent().inject(this);
        firstViewDrawn = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.frag_detailed_match_default, container, false);
        unbinder = ButterKnife.bind(this, view);

        listOfRecords.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull-to-refresh always stops the spinner at once. A download is requested only when the
        // activity isn't already processing, and firstViewDrawn is cleared so the next updateInfo
        // may show the offline or error panel again.
        refreshMatch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (getActivity() != null && !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {
                    refreshMatch.setRefreshing(false);
                    firstViewDrawn = false;
                    ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
                } else {
                    refreshMatch.setRefreshing(false);
                }
            }
        });

        // Both message containers start hidden, and updateInfo decides which one becomes visible.
        wrappingScrollView.setVisibility(View.GONE);
        notAvailable.setVisibility(View.GONE);
        notAvailableTextView.setTypeface(robotoBold);
        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));
        // Tapping the offline panel requests a download without checking whether one is already in
        // progress.
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
            }
        });

        // infoSportType 1 is the football case, as the trailing comment says. It draws at once
        // only when the match and both processed stat sets exist and no processing is running.
        // Otherwise it requests a download, unless one is already running.
        if(getActivity() instanceof DetailedActivity && ((DetailedActivity) getActivity()).infoSportType == 1) //football
        {
            if(((DetailedActivity) getActivity()).currentMatchFootball != null && ((DetailedActivity) getActivity()).match != null && ((DetailedActivity) getActivity()).currentMatchFootball.getProcessedAwayStats() != null && ((DetailedActivity) getActivity()).currentMatchFootball.getProcessedHomeStats() != null && !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {
                MatchFootball match_f = ((DetailedActivity) getActivity()).currentMatchFootball;
                Match match = ((DetailedActivity) getActivity()).match;

                // On first creation isViewReady is still false at this point, so updateInfo only
                // stores the stats and onViewCreated draws them.
                updateInfo(
                        context,
                        match,
                        match_f.getProcessedHomeStats(),
                        match_f.getProcessedAwayStats(),
                        fromError);
            }
            else if(!((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()){
                ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
            }
        }


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Replays stats that updateInfo stored before the view was ready.
        isViewReady = true;
        if(isThereStatInfoToShow)
            updateInfo(context, match, homeTeamStat, awayTeamStat, fromError);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, notAvailable is null, so later updateInfo calls store the data instead of
        // drawing it.
        unbinder.unbind();
    }

    /**
     * Picks one of four screens: the offline panel, a retry panel after an error, a not-available
     * message, or the stats list. Either stat may be null. The list is built only when both stats
     * are non-null and the match has started.
     */
    public void updateInfo(Context context, Match match, MatchStatFootball homeTeamStat, MatchStatFootball awayTeamStat, boolean fromError) {
        this.fromError=fromError;

        // Any running refresh spinner is stopped on every call, whatever the outcome.
        if(refreshMatch!=null && refreshMatch.isRefreshing())
            refreshMatch.setRefreshing(false);

        // When offline, the not-connected panel appears only if nothing has been drawn yet and the
        // list has no rows, so stats already on screen stay visible. Here notAvailable is made
        // INVISIBLE rather than GONE.
        if(!UtilFuncs.isConnectedToTheNetwork(context)){

            if( (listOfRecords == null || listOfRecords.getAdapter() == null || listOfRecords.getAdapter().getItemCount() == 0) && !firstViewDrawn) {
                if (wrappingScrollView != null) {

                    wrappingScrollView.setVisibility(View.VISIBLE);
                }
                if(notConnectedRefreshLayout!=null)
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                if (notAvailable != null) {
                    notAvailable.setVisibility(View.INVISIBLE);
                }
            }
        } else{
            // A failed load with no stats for either team shows the retry panel, but only before
            // anything has been drawn.
            if(homeTeamStat==null && awayTeamStat==null && fromError){
                if(!firstViewDrawn) {

                    if (wrappingScrollView != null) {

                        wrappingScrollView.setVisibility(View.VISIBLE);
                    }
                    if(notConnectedRefreshLayout!=null)
                        notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    if (notAvailable != null) {
                        notAvailable.setVisibility(View.GONE);
                    }
                }
            } else {
                {

                    // From here on the device is online and the data is usable, so the retry panel
                    // is hidden; wrappingScrollView is shown again below if a message is needed.
                    if (wrappingScrollView != null) {

                        wrappingScrollView.setVisibility(View.GONE);
                    }
                    if(notConnectedRefreshLayout!=null)
                        notConnectedRefreshLayout.setVisibility(View.INVISIBLE);
                }
                // If the views aren't ready or are already unbound, the data is kept for
                // onViewCreated, but only when both teams have stats; partial data is not kept.
                if (!isViewReady || notAvailable == null) {

                    if (homeTeamStat != null && awayTeamStat != null) {
                        this.match = match;
                        this.homeTeamStat = homeTeamStat;
                        this.awayTeamStat = awayTeamStat;
                        isThereStatInfoToShow = true;
                    }
                } else {
                    firstViewDrawn =true;

                    // Missing stats for either team: when getGamestarted is null or empty the
                    // match counts as not started and SS013 is shown, otherwise WO274.
                    if (homeTeamStat == null || awayTeamStat == null) {
                        listOfRecords.setVisibility(View.GONE);

                        if (wrappingScrollView != null) {
                            wrappingScrollView.setVisibility(View.VISIBLE);
                        }

                        if (match.getGamestarted() == null || match.getGamestarted().equals("")) {
                            //No stat info and the match has not started
                            if (notAvailable != null) {
                                notAvailableTextView.setVisibility(View.VISIBLE);
                                notAvailableTextView.setText(context.getResources().getString(R.string.SS013));
                                notAvailable.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //No stat info entered yet for a started match
                            if (notAvailable != null) {
                                notAvailableTextView.setVisibility(View.VISIBLE);
                                notAvailableTextView.setText(context.getResources().getString(R.string.WO274));
                                notAvailable.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (match.getGamestarted() == null || match.getGamestarted().equals("")) {
                        //Stat info exists, but the match has not started
                        if (notAvailable != null) {
                            listOfRecords.setVisibility(View.GONE);
                            wrappingScrollView.setVisibility(View.VISIBLE);
                            notAvailableTextView.setVisibility(View.VISIBLE);
                            notAvailableTextView.setText(context.getResources().getString(R.string.SS013));
                            notAvailable.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //Show Stat info normally
                        listOfRecords.setVisibility(View.VISIBLE);
                        wrappingScrollView.setVisibility(View.GONE);
                        notAvailable.setVisibility(View.GONE);
                        notAvailableTextView.setVisibility(View.GONE);

                        // The stats are drawn now, so nothing is left for onViewCreated to replay.
                        isThereStatInfoToShow = false;

                        List<MatchRecord> listOfStats = new ArrayList<>();

                        // The order here must match the switch cases below, because index i
                        // selects both the label and the fields that are read.
                        String statNames[] = {
                                context.getResources().getString(R.string.WO072),
                                context.getResources().getString(R.string.WO073),
                                context.getResources().getString(R.string.WO074),
                                context.getResources().getString(R.string.WO075),
                                context.getResources().getString(R.string.WO076),
                                context.getResources().getString(R.string.WO077),
                                context.getResources().getString(R.string.WO174),
                                context.getResources().getString(R.string.WO175)
                        };

                        for (int i = 0; i < statNames.length; ++i) {
                            String statName = statNames[i];
                            switch (i) {
                                case 0:
                                    // Total shots, built from getShoton plus getShotoff for each
                                    // team.
                                    listOfStats.add(new MatchRecord(statName,
                                            homeTeamStat.getShoton() + homeTeamStat.getShotoff(),
                                            awayTeamStat.getShoton() + awayTeamStat.getShotoff()
                                    ));
                                    break;
                                case 1:
                                    listOfStats.add(new MatchRecord(statName,
                                            homeTeamStat.getShoton(),
                                            awayTeamStat.getShoton()));
                                    break;
                                case 2:
                                    // Possession gets a percent sign, so 55 becomes "55%". This
                                    // case uses the five-argument MatchRecord constructor with two
                                    // empty strings.
                                    listOfStats.add(new MatchRecord(statName,
                                            homeTeamStat.getPosession() + "%",
                                            awayTeamStat.getPosession() + "%",
                                            "",
                                            ""));
                                    break;
                                case 3:
                                    listOfStats.add(new MatchRecord(statName,
                                            homeTeamStat.getCorner(),
                                            awayTeamStat.getCorner()));
                                    break;
                                case 4:
                                    listOfStats.add(new MatchRecord(statName,
                                            homeTeamStat.getFouls(),
                                            awayTeamStat.getFouls()));
                                    break;
                                case 5:
                                    listOfStats.add(new MatchRecord(statName,
                                            homeTeamStat.getOff_side(),
                                            awayTeamStat.getOff_side()));
                                    break;
                                case 6:
                                    listOfStats.add(new MatchRecord(statName,
                                            homeTeamStat.getYellow_cards(),
                                            awayTeamStat.getYellow_cards()));
                                    break;
                                case 7:
                                    listOfStats.add(new MatchRecord(statName,
                                            homeTeamStat.getRed_cards(),
                                            awayTeamStat.getRed_cards()));
                                    break;
                            }
                        }


                        //Set RecyclerView adapter
                        listOfRecords.setAdapter(new MatchRecFoFragmentRecyclerViewAdapter(
                                context,
                                listOfStats,
                                robotoBold,
                                robotoRegular,
                                bungee,
                                false
                        ));
                    }
                }
            }

        }


    }
}
