/*
 * Shows a league's player leader rankings. The user picks a category with two segmented toggles
 * and a row of six stat tabs, and the matching list from the League goes to a RecyclerView
 * adapter. League data comes from the host DetailedActivity through initialSetUp, which sets up
 * the controls for the league's sport value and then calls updateInfo; updateInfo alone picks the
 * list, from the sport, the two toggle flags and currentStat. Data can arrive before the view
 * exists, so the league is stored and updateLater is set until onViewCreated marks isViewReady and
 * replays the setup. A swipe or a tap on the no-connection panel asks the activity to retrieve
 * again and saves the selection in itemId for initialSetUp to restore.
 */
package co.normetec.swips.details.nonmatch.leagueLeaders;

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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeVariant.nonMatch.LeagueLeaders;
import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.utils.UtilFuncs;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The host must be a DetailedActivity, because both refresh listeners cast getActivity() to it to
 * call startRetrievingLeagueLeaders.
 */
public class LeagueLeadersFragment extends BaseFragment {
    public static final String TAG = "LeLeFr";

    /**
     * First two-way toggle. In the last sport branch its choices read AL and NL; for sport value 1
     * they use the WO078 and WO079 strings.
     */
    @BindView(R.id.leaderCat1)
    SegmentedGroup leaderCat1;
    @BindView(R.id.leaderCat1Choice1)
    RadioButton leaderCat1Choice1;
    @BindView(R.id.leaderCat1Choice2)
    RadioButton leaderCat1Choice2;

    /**
     * Second two-way toggle, made visible only in initialSetUp's last sport branch. Choice 1 goes
     * with the ERA/W/SO/SV/WHIP/IP labels and choice 2 with AVG/HR/RBI/SB/R/OPS.
     */
    @BindView(R.id.leaderCat2)
    SegmentedGroup leaderCat2;
    @BindView(R.id.leaderCat2Choice1)
    RadioButton leaderCat2Choice1;
    @BindView(R.id.leaderCat2Choice2)
    RadioButton leaderCat2Choice2;

    /**
     * Holds both toggles. It is hidden together with statChoicesLayout when the refresh panel
     * appears.
     */
    @BindView(R.id.allSegmentedLayout)
    LinearLayout allSegmentedLayout;

    /**
     * The six stat tabs, indexed 0 to 5 in currentStat, itemId[0] and
     * updateLookOfThePressedStatField. Their labels are rewritten per sport and per leaderCat2
     * side, so the text and the list read for an index can change while the index stays the same.
     */
    @BindView(R.id.stat1)
    TextView stat1;
    @BindView(R.id.stat2)
    TextView stat2;
    @BindView(R.id.stat3)
    TextView stat3;
    @BindView(R.id.stat4)
    TextView stat4;
    @BindView(R.id.stat5)
    TextView stat5;
    @BindView(R.id.stat6)
    TextView stat6;
    /**
     * Per-tab bars. When tab n is selected, hTop(n+1) turns orange and hBot(n+1) transparent, and
     * every other tab gets the reverse, so after an index from 0 to 5 exactly one tab shows the
     * top bar.
     */
    @BindView(R.id.hBot1)
    ImageView hBot1;
    @BindView(R.id.hTop1)
    ImageView hTop1;
    @BindView(R.id.hBot2)
    ImageView hBot2;
    @BindView(R.id.hTop2)
    ImageView hTop2;
    @BindView(R.id.hBot3)
    ImageView hBot3;
    @BindView(R.id.hTop3)
    ImageView hTop3;
    @BindView(R.id.hBot4)
    ImageView hBot4;
    @BindView(R.id.hTop4)
    ImageView hTop4;
    @BindView(R.id.hBot5)
    ImageView hBot5;
    @BindView(R.id.hTop5)
    ImageView hTop5;
    @BindView(R.id.hBot6)
    ImageView hBot6;
    @BindView(R.id.hTop6)
    ImageView hTop6;
    /**
     * Five views shared by neighbouring tabs. Selecting index n shows v(n) and v(n+1) where they
     * exist, so index 0 shows only v1 and index 5 shows only v5.
     */
    @BindView(R.id.v1)
    ImageView v1;
    @BindView(R.id.v2)
    ImageView v2;
    @BindView(R.id.v3)
    ImageView v3;
    @BindView(R.id.v4)
    ImageView v4;
    @BindView(R.id.v5)
    ImageView v5;

    /**
     * Vertical list that the adapter fills with whichever leaders list updateInfo picks.
     */
    @BindView(R.id.leaders)
    RecyclerView leadersViewPager;

    /**
     * Panel shown in place of the controls when nothing is listed and the data is missing or the
     * device is offline. Tapping it requests a new retrieval.
     */
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;

    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;

    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;

    /**
     * Row holding the six stat tabs; it is hidden for sport value 1, where only the first toggle
     * applies.
     */
    @BindView(R.id.statChoicesLayout)
    RelativeLayout statChoicesLayout;

    @BindView(R.id.frag_detailed_league_leaders_swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    LeagueLeaders leader;
    List<LeagueLeaders> aleaders;
    List<List<LeagueLeaders>> bkLeaders;
    List<List<LeagueLeaders>> bsLeaders;
    List<LeagueLeaders> leaders;
    List<Integer> teamIds;

    /**
     * Last league handed in by initialSetUp or updateInfo. Tab and toggle clicks re-read it, and
     * while it is null a click leads to displayRefreshIconWhenAppropriate.
     */
    League league;
    /**
     * Created in onCreateView. Its item count decides whether the refresh panel may appear, so a
     * list already on screen suppresses the panel.
     */
    LeagueLeadersFragmentRecyclerViewAdapter leagueLeadersFragmentRecyclerViewAdapter;
    @Inject
    Context context;
    /**
     * Regular is used for the toggle labels and passed to the adapter, bold for the tab labels and
     * the panel message, and medium only goes to the adapter.
     */
    @Inject
    @Named("RobotoRegular")
    Typeface regular;

    @Inject
    @Named("RobotoBold")
    Typeface bold;

    @Inject
    @Named("RobotoMedium")
    Typeface medium;
    /**
     * Read once in onCreate for the two image options passed to the adapter.
     */
    @Inject
    SharedPreferences pref;

    /**
     * Released in onDestroyView. After that the bound view fields are null, which is why several
     * methods null-check them before touching views.
     */
    Unbinder unbinder;

    int leaguecounter;
    int counter;

    /**
     * False until onViewCreated has attached the listeners. While it is false, initialSetUp and
     * updateInfo only store the league and set updateLater.
     */
    boolean isViewReady;
    /**
     * Set when a league arrives before the view is ready; onViewCreated then replays initialSetUp
     * with the stored league.
     */
    boolean updateLater;
    /**
     * True when the first choice of the matching toggle is selected. Together with currentStat
     * these flags pick the list in updateInfo, and they are saved as 1 or 0 into itemId before a
     * swipe refresh.
     */
    boolean leaderCat1Choice1Checked;
    boolean leaderCat2Choice1Checked;

    boolean excludeImage;
    int imageUsageLevel;

    String position;

    /**
     * When true, view creation ignores any league and calls initialSetUp(null). Unless a retrieval
     * is running, that shows the refresh panel if the list is empty.
     */
    boolean originatedFromError;

    /**
     * Set by a swipe refresh so the next initialSetUp restores the saved selection instead of the
     * defaults. Each sport branch clears it once it has been used.
     */
    boolean haveSpecificItemToShow;
    /**
     * Saved selection. [0] is the stat index; [1] and [2] are 1 when the first choice of
     * leaderCat1 or leaderCat2 is checked, else 0. For example, tab 3 with leaderCat1's second
     * choice and leaderCat2's first gives {3, 0, 1}.
     */
    int[] itemId;

    /**
     * Prevents overlapping requests. Both refresh paths set it to true, and otherwise it changes
     * only through setRetrievingAtTheMoment. While it is true, initialSetUp only re-enables the
     * controls, and pressed stat tabs are not re-enabled.
     */
    boolean retrievingAtTheMoment;

    boolean updatingButton;
    /**
     * Selected stat index, 0 to 5. updateInfo treats any value other than 0 to 4 like 5.
     */
    int currentStat;
    int sportType;

    /**
     * Each tab handler moves the highlight first, which also sets currentStat, and only then calls
     * updateInfo. The order matters because updateInfo reads currentStat to choose the list from
     * the stored league.
     */
    @OnClick(R.id.stat1)
    public void clickStat1(View view){
        updateLookOfThePressedStatField(currentStat, 0);
        updateInfo(league);
    }

    @OnClick(R.id.stat2)
    public void clickStat2(View view){
        updateLookOfThePressedStatField(currentStat, 1);
        updateInfo(league);
    }

    @OnClick(R.id.stat3)
    public void clickStat3(View view){
        updateLookOfThePressedStatField(currentStat, 2);
        updateInfo(league);
    }

    @OnClick(R.id.stat4)
    public void clickStat4(View view){
        updateLookOfThePressedStatField(currentStat, 3);
        updateInfo(league);
    }

    @OnClick(R.id.stat5)
    public void clickStat5(View view){
        updateLookOfThePressedStatField(currentStat, 4);
        updateInfo(league);
    }

    @OnClick(R.id.stat6)
    public void clickStat6(View view){
        updateLookOfThePressedStatField(currentStat, 5);
        updateInfo(league);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because pref, context and the typefaces used below and in
        // onCreateView are null until it runs.
        getApplicationComponent().inject(this);

        isViewReady = false;
        updateLater = false;

        // Read once here, so a changed setting reaches the adapter only after the fragment itself
        // is created again.
        excludeImage = pref.getBoolean("ExcludeImage", false);
        imageUsageLevel = pref.getInt("dataLevel", 0);

        // Start with no saved selection; itemId is consulted only while haveSpecificItemToShow is
        // true.
        haveSpecificItemToShow = false;
        itemId = new int[3];
        itemId[0] = 0;
        itemId[1] = 0;
        itemId[2] = 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.frag_detailed_nonmatch_league_leaders, container, false);
        // Binding must come before every use of the annotated view fields below.
        unbinder = ButterKnife.bind(this, v);

        // A RecyclerView lays out nothing without a layout manager; this one stacks the rows
        // vertically.
        leadersViewPager.setLayoutManager(new LinearLayoutManager(context));

        // The adapter receives the medium and regular typefaces and the two image preferences read
        // in onCreate.
        leagueLeadersFragmentRecyclerViewAdapter = new LeagueLeadersFragmentRecyclerViewAdapter(
                context, medium, regular, excludeImage, imageUsageLevel);

        leadersViewPager.setAdapter(leagueLeadersFragmentRecyclerViewAdapter);

        leaderCat1Choice1.setTypeface(regular);
        leaderCat1Choice2.setTypeface(regular);
        leaderCat2Choice1.setTypeface(regular);
        leaderCat2Choice2.setTypeface(regular);
        notConnectedTextView.setTypeface(bold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));

        // The flag is raised before the host is asked to retrieve, so a second tap during the same
        // retrieval is ignored.
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!retrievingAtTheMoment) {
                    setRetrievingAtTheMoment(true);
                    ((DetailedActivity) getActivity()).startRetrievingLeagueLeaders();
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, even when the refresh is accepted. The disabled
                // controls below mark the pending retrieval instead.
                if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
                if (!retrievingAtTheMoment) {
                    setRetrievingAtTheMoment(true);
                    // The selection is saved so the league that comes back is shown with the same
                    // toggles and stat tab rather than the defaults.
                    haveSpecificItemToShow = true;

                    // Example: tab 2 with both first choices checked saves {2, 1, 1}.
                    itemId = new int[3];
                    itemId[0] = currentStat;
                    if(leaderCat1Choice1Checked){
                        itemId[1] = 1;
                    }else{
                        itemId[1] = 0;
                    }

                    if(leaderCat2Choice1Checked){
                        itemId[2] = 1;
                    }else{
                        itemId[2] = 0;
                    }

                    /**When the refreshing is over, the choices are made clickable again in initialSetUp method. */
                    if(leaderCat1 != null && leaderCat2 != null && statChoicesLayout != null) {
                        leaderCat1Choice1.setClickable(false);
                        leaderCat1Choice2.setClickable(false);
                        leaderCat2Choice1.setClickable(false);
                        leaderCat2Choice2.setClickable(false);
                        stat1.setClickable(false);
                        stat2.setClickable(false);
                        stat3.setClickable(false);
                        stat4.setClickable(false);
                        stat5.setClickable(false);
                        stat6.setClickable(false);
                    }

                    ((DetailedActivity) getActivity()).startRetrievingLeagueLeaders();
                }
            }
        });

        // Initial content, skipped while a retrieval runs. An error origin leads to the refresh
        // panel, a league already held by the host is used, and otherwise the host is asked to
        // retrieve. On first creation isViewReady is still false here, so the two calls with a
        // league only store it and set updateLater; onViewCreated does the real setup.
        if (getActivity() instanceof DetailedActivity && !retrievingAtTheMoment) {
            if(originatedFromError){
                initialSetUp(null);
            }else if (((DetailedActivity) getActivity()).leagueForLeagueLeaders != null) {
                initialSetUp(  ((DetailedActivity)getActivity()).leagueForLeagueLeaders );
                updateInfo(  ((DetailedActivity)getActivity()).leagueForLeagueLeaders );
            }else{
                ((DetailedActivity)getActivity()).startRetrievingLeagueLeaders();
            }
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Callbacks that arrive afterwards see null views, and the
        // null checks skip them.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Each toggle choice records its side and redraws from the stored league without changing
        // currentStat.
        leaderCat1Choice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaderCat1Choice1Checked = true;
                updateInfo(league);
            }
        });

        leaderCat1Choice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaderCat1Choice1Checked = false;
                updateInfo(league);
            }
        });

        // Switching leaderCat2 relabels the six tabs but keeps currentStat. A user on SO (index 2)
        // therefore lands on RBI after choosing the second side, and updateInfo reads the same
        // index in the other set.
        leaderCat2Choice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaderCat2Choice1Checked = true;
                stat1.setText("ERA");
                stat2.setText("W");
                stat3.setText("SO");
                stat4.setText("SV");
                stat5.setText("WHIP");
                stat6.setText("IP");

                updateInfo(league);
            }
        });

        leaderCat2Choice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaderCat2Choice1Checked = false;

                stat1.setText("AVG");
                stat2.setText("HR");
                stat3.setText("RBI");
                stat4.setText("SB");
                stat5.setText("R");
                stat6.setText("OPS");

                updateInfo(league);
            }
        });

        // The view is marked ready only after the listeners exist; then any league that arrived
        // early is applied.
        isViewReady = true;

        if(originatedFromError){
            initialSetUp(null);
        }else if (updateLater) {
            initialSetUp(league);
        }
    }

    /**
     * Sets up the controls for a league's sport and shows its first list. With no view yet, the
     * league is stored for onViewCreated. With a null league, or with no network and an empty
     * list, the refresh panel appears. The controls are re-enabled first because a swipe refresh
     * disabled them.
     */
    public void initialSetUp(League league){
        if(leaderCat1 != null && leaderCat2 != null && statChoicesLayout != null) {
            leaderCat1Choice1.setClickable(true);
            leaderCat1Choice2.setClickable(true);
            leaderCat2Choice1.setClickable(true);
            leaderCat2Choice2.setClickable(true);
            stat1.setClickable(true);
            stat2.setClickable(true);
            stat3.setClickable(true);
            stat4.setClickable(true);
            stat5.setClickable(true);
            stat6.setClickable(true);
        }

        // While a retrieval is pending, nothing here goes beyond re-enabling the controls.
        if(!retrievingAtTheMoment) {
            if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);

            // When offline, the panel is shown only if nothing is listed, so data already on
            // screen stays visible.
            if (!UtilFuncs.isConnectedToTheNetwork(context)) {
                if((leagueLeadersFragmentRecyclerViewAdapter == null ||
                        leagueLeadersFragmentRecyclerViewAdapter.getItemCount() == 0)) {
                    displayRefreshIconWhenAppropriate();
                }
            } else if (isViewReady && league != null && leaderCat1 != null && leaderCat2 != null) {
                // Stored so that later tab and toggle clicks read the same league.
                this.league = league;

                // Sport value 1 uses only the first toggle and no stat row. Its two choices pick
                // the goal or assist list from getAllFootball().
                if(league.getSport() == 1){
                    allSegmentedLayout.setVisibility(View.VISIBLE);
                    statChoicesLayout.setVisibility(View.GONE);

                    leaderCat1.setVisibility(View.VISIBLE);
                    // After a swipe refresh only itemId[1] applies here; otherwise the first
                    // choice is the default.
                    if(haveSpecificItemToShow){
                        haveSpecificItemToShow = false;
                        leaderCat1Choice1Checked = itemId[1] == 1;
                        if(leaderCat1Choice1Checked){
                            leaderCat1Choice1.setChecked(true);
                            leaderCat1Choice2.setChecked(false);
                        }else{
                            leaderCat1Choice1.setChecked(false);
                            leaderCat1Choice2.setChecked(true);
                        }
                    }else{
                        leaderCat1Choice1Checked = true;
                        leaderCat1Choice1.setChecked(true);
                    }
                    leaderCat1Choice1.setText(context.getString(R.string.WO078).toUpperCase());
                    leaderCat1Choice2.setText(context.getString(R.string.WO079).toUpperCase());

                    updateInfo(league);
                }
                else if(league.getSport() == 23){
                    allSegmentedLayout.setVisibility(View.GONE);
                    statChoicesLayout.setVisibility(View.VISIBLE);

                    stat1.setText("PTS");
                    stat2.setText("REB");
                    stat3.setText("AST");
                    stat4.setText("STL");
                    stat5.setText("BLK");
                    stat6.setText("3P");

                    stat1.setTypeface(bold);
                    stat2.setTypeface(bold);
                    stat3.setTypeface(bold);
                    stat4.setTypeface(bold);
                    stat5.setTypeface(bold);
                    stat6.setTypeface(bold);

                    // Only the saved stat index is restored for this layout.
                    if(haveSpecificItemToShow){
                        haveSpecificItemToShow = false;

                        currentStat = itemId[0];
                    }else{
                        currentStat = 0;
                    }

                    updateInfo(league);
                }
                else{
                    // Every other sport value uses both toggles and the stat row, reading from
                    // getAllBaseball(); the first choices and stat 0 are the defaults.
                    allSegmentedLayout.setVisibility(View.VISIBLE);

                    leaderCat1.setVisibility(View.VISIBLE);
                    leaderCat1Choice1.setText("AL");
                    leaderCat1Choice2.setText("NL");

                    leaderCat2.setVisibility(View.VISIBLE);
                    leaderCat2Choice1.setText(context.getString(R.string.WO107).toUpperCase());
                    leaderCat2Choice2.setText(context.getString(R.string.WO108).toUpperCase());

                    statChoicesLayout.setVisibility(View.VISIBLE);
                    stat1.setTypeface(bold);
                    stat2.setTypeface(bold);
                    stat3.setTypeface(bold);
                    stat4.setTypeface(bold);
                    stat5.setTypeface(bold);
                    stat6.setTypeface(bold);

                    // Restores both toggles and the stat index from itemId, then relabels the tabs
                    // to match the restored leaderCat2 side.
                    if(haveSpecificItemToShow){
                        haveSpecificItemToShow = false;

                        leaderCat1Choice1Checked = itemId[1] == 1;
                        if(leaderCat1Choice1Checked){
                            leaderCat1Choice1.setChecked(true);
                            leaderCat1Choice2.setChecked(false);
                        }else{
                            leaderCat1Choice1.setChecked(false);
                            leaderCat1Choice2.setChecked(true);
                        }

                        leaderCat2Choice1Checked = itemId[2] == 1;
                        if(leaderCat2Choice1Checked){
                            leaderCat2Choice1.setChecked(true);
                            leaderCat2Choice2.setChecked(false);
                        }else{
                            leaderCat2Choice1.setChecked(false);
                            leaderCat2Choice2.setChecked(true);
                        }

                        currentStat = itemId[0];
                        if(leaderCat2Choice1Checked){
                            stat1.setText("ERA");
                            stat2.setText("W");
                            stat3.setText("SO");
                            stat4.setText("SV");
                            stat5.setText("WHIP");
                            stat6.setText("IP");
                        }else{
                            stat1.setText("AVG");
                            stat2.setText("HR");
                            stat3.setText("RBI");
                            stat4.setText("SB");
                            stat5.setText("R");
                            stat6.setText("OPS");
                        }
                    }else{
                        // Defaults are the first choice of each toggle and stat 0, with the ERA
                        // label set that goes with leaderCat2's first choice.
                        leaderCat1Choice1Checked = true;
                        leaderCat1Choice1.setChecked(true);
                        leaderCat2Choice1Checked = true;
                        leaderCat2Choice1.setChecked(true);
                        currentStat = 0;
                        stat1.setText("ERA");
                        stat2.setText("W");
                        stat3.setText("SO");
                        stat4.setText("SV");
                        stat5.setText("WHIP");
                        stat6.setText("IP");
                    }

                    updateInfo(league);
                }
            } else if (league != null) {
                this.league = league;
                updateLater = true;
            } else {
                // With a null league and a network connection, the panel is shown if nothing is
                // listed.
                displayRefreshIconWhenAppropriate();
            }
        }
    }

    /**
     * Moves the tab highlight to buttonAfter and records it in currentStat. Every other tab is
     * deactivated first and the chosen one is activated afterwards, because neighbouring tabs
     * share the v views. Selecting index 2 hides v1 to v4 through tabs 1 and 3, then shows v2 and
     * v3 again; in the reverse order the neighbours would hide them. An index outside 0 to 5
     * leaves every tab deactivated.
     */
    public void updateLookOfThePressedStatField(int buttonBefore, int buttonAfter){
        // Tabs are disabled for the redraw and re-enabled below only when no retrieval is pending.
        stat1.setClickable(false);
        stat2.setClickable(false);
        stat3.setClickable(false);
        stat4.setClickable(false);
        stat5.setClickable(false);
        for(int i = 0; i < 6; i++){
            if(i != buttonAfter){
                deactivateButton(i);
            }
        }

        switch (buttonAfter){
            case 0: {
                hBot1.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                hTop1.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                v1.setVisibility(View.VISIBLE);
                stat1.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                break;
            }case 1:{
                hBot2.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                hTop2.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.VISIBLE);
                stat2.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                break;
            }case 2:{
                hBot3.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                hTop3.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                v2.setVisibility(View.VISIBLE);
                v3.setVisibility(View.VISIBLE);
                stat3.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                break;
            }case 3:{
                hBot4.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                hTop4.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                v3.setVisibility(View.VISIBLE);
                v4.setVisibility(View.VISIBLE);
                stat4.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                break;
            }case 4:{
                hBot5.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                hTop5.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                v4.setVisibility(View.VISIBLE);
                v5.setVisibility(View.VISIBLE);
                stat5.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                break;
            }case 5:{
                hBot6.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                hTop6.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                v5.setVisibility(View.VISIBLE);
                stat6.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                break;
            }
            default:{
                break;
            }
        }
        // Set here so the updateInfo call that follows each click reads the new index.
        currentStat = buttonAfter;
        // During a retrieval the tabs stay disabled; initialSetUp enables them when it runs.
        if(!retrievingAtTheMoment) {
            stat1.setClickable(true);
            stat2.setClickable(true);
            stat3.setClickable(true);
            stat4.setClickable(true);
            stat5.setClickable(true);
        }
    }

    /**
     * Undoes the activation for one index: the bottom bar turns orange, the top bar clear, the
     * shared v views are hidden and the text turns grey. Indices outside 0 to 5 are ignored.
     */
    private void deactivateButton(int index){
        switch (index){
            case 0: {
                hBot1.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                hTop1.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                v1.setVisibility(View.INVISIBLE);
                stat1.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                break;
            }case 1:{
                hBot2.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                hTop2.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                v1.setVisibility(View.INVISIBLE);
                v2.setVisibility(View.INVISIBLE);
                stat2.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                break;
            }case 2:{
                hBot3.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                hTop3.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                v2.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.INVISIBLE);
                stat3.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                break;
            }case 3:{
                hBot4.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                hTop4.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                v3.setVisibility(View.INVISIBLE);
                v4.setVisibility(View.INVISIBLE);
                stat4.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                break;
            }case 4:{
                hBot5.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                hTop5.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                v4.setVisibility(View.INVISIBLE);
                v5.setVisibility(View.INVISIBLE);
                stat5.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                break;
            }case 5:{
                hBot6.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
                hTop6.setBackgroundColor(UtilFuncs.getColorFromContext(context, android.R.color.transparent));
                v5.setVisibility(View.INVISIBLE);
                stat6.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                break;
            }
            default:{
                break;
            }
        }
    }

    /**
     * Turns the current selection into one list for the adapter. With the view ready, the sport
     * value and flags select one getter. Otherwise a non-null league is kept with updateLater set,
     * and a null league leads to the refresh panel.
     */
    public void updateInfo(League league){
        if(isViewReady && league != null){
            this.league = league;

            // Sport value 1 ignores currentStat; only the first toggle matters.
            if(league.getSport() == 1){
                if (leaderCat1Choice1Checked)
                    showResultOrRefreshIconIfDataNotAvailable(league.getAllFootball().getStanding_player_goal());
                else
                    showResultOrRefreshIconIfDataNotAvailable(league.getAllFootball().getStanding_player_assist());
            }
            else if(league.getSport() == 23){
                // Indices 0 to 4 map to PPG, RPG, APG, SPG and BPG; any other index, including 5,
                // reads THREEP.
                if(currentStat == 0)
                    showResultOrRefreshIconIfDataNotAvailable(league.getAllBasketball().getStanding_player_PPG());
                else if(currentStat == 1)
                    showResultOrRefreshIconIfDataNotAvailable(league.getAllBasketball().getStanding_player_RPG());
                else if(currentStat == 2)
                    showResultOrRefreshIconIfDataNotAvailable(league.getAllBasketball().getStanding_player_APG());
                else if(currentStat == 3)
                    showResultOrRefreshIconIfDataNotAvailable(league.getAllBasketball().getStanding_player_SPG());
                else if(currentStat == 4)
                    showResultOrRefreshIconIfDataNotAvailable(league.getAllBasketball().getStanding_player_BPG());
                else
                    showResultOrRefreshIconIfDataNotAvailable(league.getAllBasketball().getStanding_player_THREEP());
            }
            else{
                // leaderCat1 picks the AL or NL getters, and leaderCat2 picks the ERA-labelled or
                // AVG-labelled set. Example: leaderCat1's first choice, leaderCat2's second and
                // index 1 read getStanding_player_AL_HR().
                if(leaderCat1Choice1Checked){
                    if(leaderCat2Choice1Checked){
                        // The tab labelled IP at index 5, like any index above 4, reads the OUTS
                        // list.
                        if(currentStat == 0)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_AL_ERA());
                        else if(currentStat == 1)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_AL_W());
                        else if(currentStat == 2)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_AL_SO());
                        else if(currentStat == 3)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_AL_SV());
                        else if(currentStat == 4)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_AL_WHIP());
                        else
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_AL_OUTS());
                    }else{
                        if(currentStat == 0)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_AL_AVG());
                        else if(currentStat == 1)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_AL_HR());
                        else if(currentStat == 2)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_AL_RBI());
                        else if(currentStat == 3)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_AL_SB());
                        else if(currentStat == 4)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_AL_R());
                        else
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_AL_OPS());
                    }

                }else{
                    if(leaderCat2Choice1Checked){
                        if(currentStat == 0)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_NL_ERA());
                        else if(currentStat == 1)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_NL_W());
                        else if(currentStat == 2)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_NL_SO());
                        else if(currentStat == 3)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_NL_SV());
                        else if(currentStat == 4)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_NL_WHIP());
                        else
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_NL_OUTS());
                    }else{
                        if(currentStat == 0)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_NL_AVG());
                        else if(currentStat == 1)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_NL_HR());
                        else if(currentStat == 2)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_NL_RBI());
                        else if(currentStat == 3)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_NL_SB());
                        else if(currentStat == 4)
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_NL_R());
                        else
                            showResultOrRefreshIconIfDataNotAvailable(league.getAllBaseball().getStanding_player_NL_OPS());
                    }
                }
            }

        }else if (league != null){
            // Kept for onViewCreated, which replays initialSetUp when updateLater is set.
            this.league = league;
            updateLater = true;

        }
        else{
            displayRefreshIconWhenAppropriate();
        }
    }

    /**
     * Shows the refresh panel in place of both control rows, but only while the adapter holds no
     * items, so a list already shown is never covered. Only the panel is null-checked because the
     * control rows are bound and unbound along with it.
     */
    public void displayRefreshIconWhenAppropriate(){
        if(leagueLeadersFragmentRecyclerViewAdapter == null ||
                leagueLeadersFragmentRecyclerViewAdapter.getItemCount() == 0){
            if(notConnectedRefreshLayout != null) {
                notConnectedRefreshLayout.setVisibility(View.VISIBLE);

                allSegmentedLayout.setVisibility(View.GONE);
                statChoicesLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides only the panel. The control rows come back with the next initialSetUp, whose sport
     * branches set their visibility again.
     */
    public void removeRefreshIconWhenAppropriate(){
        if(notConnectedRefreshLayout != null) {
            notConnectedRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The only way the flag returns to false. Until then initialSetUp does nothing beyond
     * re-enabling the controls, and refresh requests are ignored.
     */
    public void setRetrievingAtTheMoment(boolean retrievingAtTheMoment) {
        this.retrievingAtTheMoment = retrievingAtTheMoment;
    }

    /**
     * Passes the chosen list to the adapter unchanged. There is no null or empty check here, so
     * that case is left to refreshData.
     */
    public void showResultOrRefreshIconIfDataNotAvailable(List<StringValueLeagueLeaders> leaders){
        leagueLeadersFragmentRecyclerViewAdapter.refreshData(leaders);
    }

    /**
     * True for a null reference or a list with no elements.
     */
    private boolean isListNullOrEmpty(List<?> aList){
        return aList == null || aList.isEmpty();
    }

    /**
     * Read only while the view is being created, in onCreateView and onViewCreated. Setting it
     * later has no effect until the view is created again.
     */
    public void setOriginatedFromError(boolean originatedFromError) {
        this.originatedFromError = originatedFromError;
    }
}
