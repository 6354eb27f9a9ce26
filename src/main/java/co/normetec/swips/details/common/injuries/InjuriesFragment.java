/*
 * Shows a list of injured players for either one team or a match, taking its data from the hosting
 * DetailedActivity. onCreate reads the image settings once injection is done, and onCreateView
 * builds the adapter, wires the retry panel and swipe refresh to re-request data, then either
 * pushes the activity's cached injuries or asks it to fetch them. The activity answers through
 * updateInfo (team) or updateMatchInjuryInfo (match), which drop and shorten statuses through
 * abbreviateInjuryStatus and pass the lists on to the adapter. When offline with nothing on
 * screen, they show the not-connected panel instead. setTeamInjury has to be called before
 * onCreateView, because isTeamInjury picks the path there and in both refresh listeners.
 */
package co.normetec.swips.details.common.injuries;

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
import butterknife.Unbinder;

import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class InjuriesFragment extends BaseFragment {
    public static final String TAG = InjuriesFragment.class.getSimpleName();

    @BindView(R.id.homeTeamInjuries)
    RecyclerView homeTeamInjuries;
    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;

    @BindView(R.id.frag_detailed_injuries_swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    SharedPreferences pref;

    Unbinder unbinder;

    InjuriesFragmentRecyclerViewAdapter adapter;

    @Inject @Named("RobotoRegular") Typeface regular;
    @Inject @Named("RobotoBold") Typeface bold;
    @Inject @Named("RobotoMedium") Typeface medium;
    @Inject Context context;

    /**
     * Both are read from preferences in onCreate and handed to the adapter, where an
     * imageUsageLevel of 2 switches player rows to the text-only layout.
     */
    boolean excludeImage;
    int imageUsageLevel;

    String appLang;

    /**
     * Chooses between the team request (startRetrievingTeamInjuriesInfo) and the match request
     * (startRetrievingMatchInjuriesInfo) everywhere data is loaded or reloaded.
     */
    boolean isTeamInjury;
    /**
     * The last list given to updateInfo, after null was replaced by an empty list and
     * abbreviateInjuryStatus filtered it.
     */
    List<Injury> injuryList;

    /**
     * this boolean flag is used to prevent setting the margins more than once.
     */
    boolean alreadyAdjustedLayoutParamsForMatches = false;

    /**
     * Set to true when updateInfo arrives before the adapter exists, and back to false once a list
     * has reached the adapter.
     */
    boolean updateLater;

    public void setAppLang(String appLang) {
        this.appLang = appLang;
    }
    public void setTeamInjury(boolean teamInjury) {
        isTeamInjury = teamInjury;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because pref below is an injected field.
        getApplicationComponent().inject(this);

        // The defaults apply when the keys were never stored: images are not excluded, and level 0
        // keeps the layout with portraits.
        excludeImage = pref.getBoolean("ExcludeImage", false);
        imageUsageLevel = pref.getInt("dataLevel", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_detailed_common_injuries, container, false);
        // Views must be bound before any of them is touched below, and unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // The adapter receives appLang as it stands at this moment, so the later setAppLang from
        // the activity changes only this fragment's field.
        adapter = new InjuriesFragmentRecyclerViewAdapter(
                context,
                bold,
                regular,
                medium,
                appLang,
                excludeImage,
                imageUsageLevel);

        homeTeamInjuries.setLayoutManager(new LinearLayoutManager(context));
        homeTeamInjuries.setAdapter(adapter);

        notConnectedTextView.setTypeface(bold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));

        // A tap on the not-connected panel re-requests the same kind of data that isTeamInjury
        // selected, and the team request is passed true.
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isTeamInjury) {
                    ((DetailedActivity) getActivity()).startRetrievingTeamInjuriesInfo(true);
                } else {
                    ((DetailedActivity) getActivity()).startRetrievingMatchInjuriesInfo();
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, and updateInfo and updateMatchInjuryInfo also
                // stop it when the answer arrives.
                swipeRefreshLayout.setRefreshing(false);
                if(isTeamInjury) {
                    ((DetailedActivity) getActivity()).startRetrievingTeamInjuriesInfo(true);
                } else {
                    ((DetailedActivity) getActivity()).startRetrievingMatchInjuriesInfo();
                }
            }
        });


        // Cached data is reused only when the host is a DetailedActivity, and under any other host
        // nothing is loaded here.
        if(getActivity() instanceof DetailedActivity){
            setAppLang(((DetailedActivity) getActivity()).appLang);
            if(isTeamInjury) {
                if (((DetailedActivity) getActivity()).teamInjuries != null) {
                    ((DetailedActivity) getActivity()).updateTeamInjuriesFragment();
                } else {
                    ((DetailedActivity) getActivity()).startRetrievingTeamInjuriesInfo(true);
                }
            } else {
                List<Injury> awayInjuries = ((DetailedActivity) getActivity()).awayTeamInjuries;
                List<Injury> homeInjuries = ((DetailedActivity) getActivity()).homeTeamInjuries;
                // The cache is reused only when both lists are present and non-empty, so if either
                // team has no entries a new match request is started.
                if(awayInjuries != null && !awayInjuries.isEmpty() && homeInjuries != null && !homeInjuries.isEmpty()){
                    // The away list and name go first, and the adapter stores this first pair in
                    // its homeInjuryList and homeTeamName fields.
                    updateMatchInjuryInfo(
                            awayInjuries,
                            homeInjuries,
                            ((DetailedActivity) getActivity()).match.getAway_team_mid_name(),
                            ((DetailedActivity) getActivity()).match.getHome_team_mid_name());
                } else {
                    ((DetailedActivity) getActivity()).startRetrievingMatchInjuriesInfo();
                }
            }
        }

        return view;
    }

    /**
     * Converts a 70 dp top margin to pixels, so with density 2.0 the margin is 140 px. If the
     * views are not bound yet the call does nothing and the flag stays false, so a later call from
     * updateMatchInjuryInfo tries again.
     */
    public void setParamsForNotConnectedLayoutInMatch() {
        /**
         * moves the not-connected layout down for the match view.
         *
         * alreadyAdjustedLayoutParamsForMatches - makes sure the params are set only once
         * notConnectedRefreshLayout != null - makes sure the views are already bound
         */
        if (!alreadyAdjustedLayoutParamsForMatches && notConnectedRefreshLayout != null) {
            alreadyAdjustedLayoutParamsForMatches =true;

            int topMargine = 70;

            RelativeLayout.LayoutParams matchLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );

            matchLayoutParams.setMargins(
                    0,
                    (int) (topMargine *context.getResources().getDisplayMetrics().density),
                    0,
                    0
            );
            matchLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            matchLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            notConnectedRefreshLayout.setLayoutParams(matchLayoutParams);
        }
    }

    /**
     * When offline, the panel appears only if the adapter is missing or empty, so a list already
     * on screen stays. When online, the panel is hidden and the list is filtered and sent to the
     * adapter, with null treated as an empty list.
     */
    public void updateInfo(List<Injury> minjuryList) {
        if(swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if(!UtilFuncs.isConnectedToTheNetwork(context)) {
            if(adapter == null || adapter.getItemCount() == 0) {
                if(notConnectedRefreshLayout != null) {
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if(notConnectedRefreshLayout != null) {
                notConnectedRefreshLayout.setVisibility(View.INVISIBLE);
            }
            // The list is changed in place by abbreviateInjuryStatus, so the caller's list and its
            // Injury objects change too.
            injuryList = minjuryList;
            if(injuryList == null) {
                injuryList = new ArrayList<>();
            }
            abbreviateInjuryStatus(injuryList);
            if(adapter != null) {
                adapter.update(injuryList);
                updateLater = false;
            } else {
                updateLater = true;
            }
        }
    }

    /**
     * Works like updateInfo for two teams. Online with both lists null counts as having no data
     * and shows the panel if nothing is listed, while a single null list becomes empty so the
     * other team is still shown.
     */
    public void updateMatchInjuryInfo(List<Injury> team1InjuryList, List<Injury> team2InjuryList, String team1Name, String team2Name ) {
        setParamsForNotConnectedLayoutInMatch();
        if(swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if(!UtilFuncs.isConnectedToTheNetwork(context)) {
            if(adapter == null || adapter.getItemCount() == 0) {
                if(notConnectedRefreshLayout != null) {
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if(team1InjuryList != null || team2InjuryList != null) {
                if(notConnectedRefreshLayout != null) {
                    notConnectedRefreshLayout.setVisibility(View.INVISIBLE);
                }
                if(team1InjuryList == null) {
                    team1InjuryList = new ArrayList<>();
                }
                if(team2InjuryList == null) {
                    team2InjuryList = new ArrayList<>();
                }
                abbreviateInjuryStatus(team1InjuryList);
                abbreviateInjuryStatus(team2InjuryList);
                adapter.updateMatchInjury(team1InjuryList, team2InjuryList, team1Name, team2Name);
            } else {
                if(adapter == null || adapter.getItemCount() == 0) {
                    if(notConnectedRefreshLayout != null) {
                        notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Walks from the end so that removing index i never shifts entries not yet visited. For
     * example, with three entries, removing index 2 leaves indexes 1 and 0 unchanged. An empty
     * abbreviation removes the entry, and any other result overwrites that Injury's status text.
     */
    public void abbreviateInjuryStatus(List<Injury> injuryList) {
        for (int i = injuryList.size() - 1; i >= 0; i--) {
            String injury = injuryList.get(i).getInjury();
            String abbreviatedInjury =  UtilFuncs.abbreviatedInjuryFragmentStatus(injury);
            if(abbreviatedInjury.equals("")) {
                injuryList.remove(i);
            } else {
                injuryList.get(i).setInjury(abbreviatedInjury);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view fields, and the null checks in the update methods depend on
        // this for calls made after the view is gone.
        unbinder.unbind();
    }

}
