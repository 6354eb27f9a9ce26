/*
 * Shows a match's info, head-to-head and recent results in a RecyclerView, working with the
 * hosting DetailedActivity, which downloads the data and pushes it back through the six-argument
 * updateInfo. Data can arrive before onCreateView has bound the views, so updateInfo keeps it in
 * fields and sets getTeamInfoLater, and onCreateView sets isViewReady and then replays what was
 * stored. The receivedInfo flag, together with the activity's matchInfoReceived and
 * isProcessingMatchInfoAtTheMoment, decides whether creating the view starts a download or hands
 * the activity's cached match to its updateMatchInfoFragment. removeRefresh and updateInfo show or
 * hide the not-connected layout based on network state and on whether the adapter already holds
 * items.
 */
package co.normetec.swips.details.match.info;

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

import co.normetec.domain.entities.timeVariant.matchBaseballRelated.MatchBaseball;
import co.normetec.domain.entities.timeVariant.matchBasketballRelated.MatchBasketball;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchInfo;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.presenters.LeaguePresenter;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.utils.UtilFuncs;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class MatchInfoFragment extends BaseFragment {

    public static final String TAG = "MatchInfoFragment";

    @Inject
    Context context;

    @Inject
    LeaguePresenter leaguePresenter;

    @Inject
    TeamPresenter teamPresenter;

    @BindView(R.id.wrappingScrollView)
    NestedScrollView wrappingScrollView;
    @BindView(R.id.notAvailableLayout)
    RelativeLayout notAvailable;
    @BindView(R.id.resultsDetail)
    RecyclerView resultsDetail;
    @BindView(R.id.refreshMatch)
    SwipeRefreshLayout refreshMatch;

    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;

    @Inject
    SharedPreferences pref;
    @Inject
    @Named("RobotoBold")Typeface robotoBold;
    @Inject
    @Named("RobotoRegular")Typeface robotoRegular;

    /**
     * Created once in onCreate rather than per view, so it keeps its data across view recreation
     * and is simply reattached to each new RecyclerView.
     */
    MatchInfoFragmentRecyclerViewAdapter viewAdapter;

    /**
     * Set whenever data is pushed to the adapter and cleared on every refresh request;
     * onCreateView starts a download only while both this and the activity's matchInfoReceived are
     * false.
     */
    boolean receivedInfo;
    /**
     * Set by updateInfo when data arrives before the view is ready; it is cleared only by an
     * online update, so data that arrived offline is replayed again on the next onCreateView.
     */
    boolean getTeamInfoLater = false;
    /**
     * Becomes true only after the RecyclerView has its adapter, which lets updateInfo push data
     * straight to the adapter instead of deferring it.
     */
    boolean isViewReady = false;

    /**
     * Read in onCreate for user and locale settings, while the separately injected pref is the
     * instance handed to the adapter.
     */
    @Inject
    SharedPreferences prefs;
    int counter;
    /**
     * Filled in onCreate from preferences; of these, only appLang is passed on, to the adapter.
     */
    String country, locale, userAgent, userId, language, appLang;
    boolean isFBLoggedIn;

    int leagueCounter;
    boolean retrievingLeagueNameDone;
    boolean retrievingTeamNameDone;
    int resultGroupIdentifier;
    int resultLeagueGroupIdentifier;
    /**
     * Latest data pushed by the activity, kept so onCreateView can replay it when it arrived
     * before the view existed.
     */
    Match matchData;
    MatchInfo matchInfo;
    List<Match> head_to_head;
    List<Match> home_recents;
    List<Match> away_recents;
    String ref;
    Unbinder unbinder;


    private final static int ISHEADTOHEAD = 0;
    private final static int ISHOMERECENT = 1;
    private final static int ISAWAYRECENT = 2;
    private final static int ISCURRENTMATCH = 3;

    /**
     * Hands the stored fields to the adapter and substitutes an empty string for a null ref, so
     * the adapter never receives null there. matchData must be non-null, because the log line
     * dereferences it.
     */
    public void updateInfo() {
        receivedInfo = true;
        Timber.d("MatchInfoFragmentMatchData2" + matchData.getLeague_name());
        if (ref != null) {
            viewAdapter.updateInfo(matchData, matchInfo, head_to_head, home_recents, away_recents, ref);
        } else {
            viewAdapter.updateInfo(matchData, matchInfo, head_to_head, home_recents, away_recents, "");
        }
    }

    /**
     * Parses a UTC date string and reformats it through DomainUtils' local yyMMdd formatter for
     * appLang; when parsing fails it returns null instead of throwing.
     */
    public String updateAndShortenTime(String utcDateString, String appLang) {
        Date date = DomainUtils.getDateFromUTCDateStringWithNullWhenFailed(utcDateString);

        if (date != null) {
            return DomainUtils.getLocal_yyMMdd_DateStringFromDate(date, appLang);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because prefs, context and the typefaces used below stay
        // null until it does.
        getApplicationComponent().inject(this);

        userAgent = prefs.getString("userAgent", "");
        // When no AnonymousKey is stored, the id becomes the string "0".
        userId = String.valueOf(prefs.getInt("AnonymousKey", 0));
        language = prefs.getString("Language", "en");
        // Language may hold a comma-separated list, and only its first entry becomes appLang. For
        // example, "en,fr" gives appLang "en", while locale keeps the full value, so with country
        // "US" it becomes "en,fr-US".
        appLang = language.split(",")[0];
        country = prefs.getString("Country", "");
        locale = language + "-" + country;
        // True when logInType is 0, which includes the case where no value is stored.
        isFBLoggedIn = prefs.getInt("logInType", 0) == 0;

        viewAdapter = new MatchInfoFragmentRecyclerViewAdapter(context, pref, robotoBold, robotoRegular, appLang);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_detailed_match_default, container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);



        resultsDetail.setAdapter(viewAdapter);
        resultsDetail.setLayoutManager(new LinearLayoutManager(context));
        // Set only after the adapter is attached, so any later updateInfo call can reach the
        // adapter directly.
        isViewReady = true;
        // Data that arrived before the view existed is applied now
        if (getTeamInfoLater) {
            updateInfo(matchData, matchInfo, head_to_head, home_recents, away_recents, ref);
        }
        // Hides the spinner at once and clears both received flags. It then starts a download only
        // when the activity is not already fetching, so repeated pulls do not start parallel
        // downloads.
        refreshMatch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshMatch.setRefreshing(false);
                receivedInfo = false;
                if(getActivity()!=null) {
                    ((DetailedActivity)getActivity()).setMatchInfoReceived(false);
                    if(!((DetailedActivity)getActivity()).isProcessingMatchInfoAtTheMoment()) {
                        ((DetailedActivity)getActivity()).startDownloadingMatchInfoForMatchInfoFragment();
                    }
                }
            }
        });
        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));
        // Unlike the swipe refresh, this button neither resets the activity's matchInfoReceived
        // nor checks whether a download is already running.
        notConnectedRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                receivedInfo = false;
                ((DetailedActivity) getActivity()).startDownloadingMatchInfoForMatchInfoFragment();
            }
        });

        // The scroll view holding the not-connected message starts hidden; removeRefresh and
        // updateInfo reveal it when needed.
        if (wrappingScrollView != null) {
            wrappingScrollView.setVisibility(View.GONE);
        }


        // Sport types: 1 = football, 23 = basketball, 26 = baseball
        if(getActivity() instanceof DetailedActivity) {
            // Every sport branch follows the same rule: download when neither the activity nor
            // this fragment has the data and no download is running, otherwise pass the activity's
            // cached match, its recent matches, both teams and its info to
            // updateMatchInfoFragment. Nothing happens when that sport's current match is null or
            // infoSportType matches no branch.
            if(((DetailedActivity) getActivity()).infoSportType == 1) {
                if(((DetailedActivity) getActivity()).currentMatchFootball != null) {

                    if (!((DetailedActivity) getActivity()).matchInfoReceived && !receivedInfo ) {
                        if(!((DetailedActivity) getActivity()).isProcessingMatchInfoAtTheMoment()) {
                            ((DetailedActivity) getActivity()).startDownloadingMatchInfoForMatchInfoFragment();
                        }
                    }
                    else{
                        MatchFootball matchFootball = ((DetailedActivity) getActivity()).currentMatchFootball;
                        ((DetailedActivity) getActivity()).updateMatchInfoFragment(1, matchFootball.getRecentvs(), matchFootball.getTeam1(), matchFootball.getTeam2(), matchFootball.getInfo());

                    }

                }

            }else if(((DetailedActivity) getActivity()).infoSportType == 23) {
                if(((DetailedActivity) getActivity()).currentMatchBasketball != null) {

                    if (!((DetailedActivity) getActivity()).matchInfoReceived && !receivedInfo) {
                        if(!((DetailedActivity) getActivity()).isProcessingMatchInfoAtTheMoment()) {
                            ((DetailedActivity) getActivity()).startDownloadingMatchInfoForMatchInfoFragment();
                        }
                    }
                    else{
                        MatchBasketball matchBasketball = ((DetailedActivity) getActivity()).currentMatchBasketball;
                        ((DetailedActivity) getActivity()).updateMatchInfoFragment(23, matchBasketball.getRecentvs(), matchBasketball.getTeam1(), matchBasketball.getTeam2(), matchBasketball.getInfo());

                    }

                }

            }else if(((DetailedActivity) getActivity()).infoSportType == 26) {
                if(((DetailedActivity) getActivity()).currentMatchBaseball != null) {
                    if (!((DetailedActivity) getActivity()).matchInfoReceived && !receivedInfo) {
                        if(!((DetailedActivity) getActivity()).isProcessingMatchInfoAtTheMoment()) {
                            ((DetailedActivity) getActivity()).startDownloadingMatchInfoForMatchInfoFragment();
                        }
                    }
                    else{
                        MatchBaseball matchBaseball = ((DetailedActivity) getActivity()).currentMatchBaseball;
                        ((DetailedActivity) getActivity()).updateMatchInfoFragment(26, matchBaseball.getRecentvs(), matchBaseball.getTeam1(), matchBaseball.getTeam2(), matchBaseball.getInfo());

                    }
                }

            }


        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Stops the spinner. When asked, it shows the not-connected layout only if the adapter has
     * nothing to show, so cached results stay visible offline; when passed false it hides that
     * layout. Null checks cover calls made while the views are unbound, and any exception is
     * logged instead of thrown.
     */
    public void removeRefresh(boolean showNotConnectedLayout) {
        try {
            if (refreshMatch != null && refreshMatch.isRefreshing() == true) {
                refreshMatch.setRefreshing(false);
            }
            if (showNotConnectedLayout) {
                if (viewAdapter == null || viewAdapter.getItemCount() == 0) {
                    if (wrappingScrollView != null) {
                        wrappingScrollView.setVisibility(View.VISIBLE);
                    }
                    if (notConnectedRefreshLayout != null) {
                        notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                if (notConnectedRefreshLayout != null) {
                    notConnectedRefreshLayout.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            Timber.d("error " + e.toString());
        }
    }

    /**
     * Entry point for data from the activity. Offline, it shows the not-connected layout, hides
     * notAvailable and leaves the adapter unchanged; online, it hides the message and pushes the
     * data to the adapter. Before the view exists it only stores the data and flags
     * getTeamInfoLater.
     */
    public void updateInfo(Match match, MatchInfo matchInfo, List<Match> head_to_head, List<Match> home_recents, List<Match> away_recents, String ref) {
        removeRefresh(false);
        this.matchData = match;
        this.matchInfo = matchInfo;
        this.head_to_head = head_to_head;
        this.home_recents = home_recents;
        this.away_recents = away_recents;
        this.ref = ref;
        if (isViewReady) {
            if (!UtilFuncs.isConnectedToTheNetwork(context)) {
                if (wrappingScrollView != null) {
                    wrappingScrollView.setVisibility(View.VISIBLE);
                }
                if (notAvailable != null) {
                    notAvailable.setVisibility(View.GONE);
                }
                if (notConnectedRefreshLayout != null) {
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                }

            } else {
                if (wrappingScrollView != null) {
                    wrappingScrollView.setVisibility(View.GONE);
                }
                getTeamInfoLater = false;
                resultGroupIdentifier = MatchInfoFragment.ISHEADTOHEAD;
                updateInfo();
            }

        } else {
            getTeamInfoLater = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views only; the adapter and data fields survive, so a recreated view
        // can reuse them.
        unbinder.unbind();
    }
}
