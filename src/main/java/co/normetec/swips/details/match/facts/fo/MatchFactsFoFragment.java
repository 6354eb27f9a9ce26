/*
 * Turns a football match's raw incident list into a timeline shown in a RecyclerView, and resolves
 * player names before drawing it. updateInfo filters and pairs incidents: goals with assists, and
 * one incident type with a later type-20 partner. It collects player ids in the exact order that
 * checkRoutine later consumes them. Names come through realmPlayerSimplePresenter, and ids still
 * missing are requested from the web; that request's callback resumes the flow.
 * checkRoutineForAllPlayersAndUpdateView then writes the names into the entries, and updateView
 * adds neutral notices and hands the list to the adapter. The hosting DetailedActivity supplies
 * the data and starts downloads.
 */
package co.normetec.swips.details.match.facts.fo;

import android.content.Context;
import android.content.SharedPreferences;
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
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.MatchContent;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchDetails;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchFootball;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Holds one match's timeline state across the asynchronous steps: building entries, looking up
 * names, fetching missing names, then drawing.
 */
public class MatchFactsFoFragment extends BaseFragment {

    public static final String TAG = "MaSuFoFr";

    /**
     * The match whose timeline is shown; updateView reads its status fields, so updateInfo must
     * have set it before updateView runs.
     */
    Match match;
    /**
     * Timeline entries, treated as ordered from latest to earliest time. updateInfo rebuilds it on
     * each call, checkRoutine names it, and updateView extends it with neutral notices.
     */
    List<MatchContent> matchContent;
    /**
     * Cursor into matchContent used by checkRoutine; updateInfo resets it to 0 before names are
     * resolved.
     */
    int matchContentCounter;
    List<Video> liveVideosList;

    /**
     * True when the match has a non-empty vods list; updateView passes it on to the adapter only
     * for finished matches.
     */
    boolean hasHighlights;

    @Inject
    Context context;
    String userAgent;
    String userId;
    String language;
    String country;
    String locale;
    String appLang;
    /**
     * True when the stored logInType is 0, which includes the case where the key is absent, since
     * 0 is the default.
     */
    boolean isFBLoggedIn;
    /**
     * Tells checkRoutine whether the next player fills the first or the second name slot of the
     * current entry.
     */
    boolean isThisInfo1;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("BungeeRegular")
    Typeface bungee;

    Unbinder unbinder;

    /**
     * Created in onCreateView. updateInfo uses its item count to decide whether the offline
     * message may replace what is already on screen.
     */
    MatchSumFootballRecyclerViewAdapter matchSumFootballRecyclerViewAdapter;

    @BindView(R.id.refreshMatch)
    SwipeRefreshLayout refreshMatch;

    @BindView(R.id.resultsDetail)
    RecyclerView recyclerView;

    @Inject
    SharedPreferences prefs;

    @BindView(R.id.wrappingScrollView)
    NestedScrollView wrappingScrollView;

    @BindView(R.id.notAvailableLayout)
    RelativeLayout notAvailable;

    @BindView(R.id.notAvailableTextView)
    TextView notAvailableTextView;

    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;

    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;

    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;

    /**
     * Player ids in the order checkRoutine consumes them: for each entry its info1 player, then
     * its info2 player when info2 is non-zero.
     */
    List<Integer> playersIds;
    /**
     * Player objects at the same indices as playersIds; a null slot is a player whose name must
     * still be fetched.
     */
    List<Player> allPlayers;
    boolean getPlayerInfoLater; // true if realmPlayerSimplePresenter was not available when the player info was needed
    /**
     * One pair per slot left null after the lookup, holding the index into allPlayers and the
     * player id; the web callback uses them to fill those slots.
     */
    List<Pair<Integer, Integer>> missingIndicesAndIds;
    /**
     * Set once updateView has drawn. While it is false, the offline and missing-data states may
     * show the not-connected layout; a pull to refresh resets it.
     */
    boolean firstViewDrawn;

    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;

    @Inject
    PlayersNamesFromWebPresenter playersNamesFromWebPresenter;

    /**
     * Callback for the web lookup of missing names. Each received batch is saved and copied into
     * the null slots of allPlayers. Completion clears getPlayerInfoLater, then resolves all names
     * and redraws. Nothing is done on error, so only completion triggers the redraw.
     */
    ShowInfoView<List<RealmPlayerSimple2>> showMissingNames = new ShowInfoView<List<RealmPlayerSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmPlayerSimple2> realmPlayerSimple2List) {
            realmPlayerSimplePresenter.putRealmPlayerSimple2(realmPlayerSimple2List, realm);
            realmPlayerSimplePresenter.fillUnfilledElements(missingIndicesAndIds, allPlayers, realm);
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {

        }

        @Override
        public void onInfoReceptionComplete() {
            getPlayerInfoLater = false;
            checkRoutineForAllPlayersAndUpdateView();
        }
    };


    /**
     * Consumes one resolved player and writes its localized name into matchContent, moving a
     * two-state cursor. In info1 mode the name goes to info1_name. If the entry's info2 is 0 the
     * cursor moves to the next entry; otherwise it stays and switches to info2 mode, where the
     * next player fills info2_name before moving on. Example: entries A (info2 0) and B (info2 9)
     * with players [a, b1, b2] give A.info1 = a, B.info1 = b1, B.info2 = b2. A null player still
     * moves the cursor, so positions stay aligned.
     */
    private void checkRoutine(Player player1) {
        if (isThisInfo1) {

            // The bounds checks keep a counter that has run past the list from throwing; players
            // beyond the last entry write nothing.
            if (player1 != null && matchContent.size() > 0 && matchContentCounter < matchContent.size() && matchContentCounter >= 0) {
                matchContent.get(matchContentCounter).setInfo1_name(player1.getNameLocal(appLang));
            }

            if (matchContentCounter < matchContent.size() && matchContentCounter >= 0 && matchContent.get(matchContentCounter).getInfo2() == 0) {
                // The entry has no second player, so move to the next one and stay in info1 mode.
                matchContentCounter++;
            } else isThisInfo1 = false;

        } else {

            if (player1 != null && matchContent.size() > 0 && matchContentCounter < matchContent.size() && matchContentCounter >= 0)
                matchContent.get(matchContentCounter).setInfo2_name(player1.getNameLocal(appLang));
            // The second slot is done, so the entry is complete whether or not a player was given.
            matchContentCounter++;
            isThisInfo1 = true;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @Inject fields, including prefs, which every read below depends on.
        getApplicationComponent().inject(this);

        userAgent = prefs.getString("userAgent", "");
        // The stored int becomes a string; when the key is absent the id is "0".
        userId = String.valueOf(prefs.getInt("AnonymousKey", 0));
        language = prefs.getString("Language", "en");
        country = prefs.getString("Country", "");
        // With language "en" and country "GB", locale becomes "en-GB"; it is sent with the web
        // name lookup.
        locale = language + "-" + country;
        // Only the part before the first comma selects localized player names; "en,de" gives "en".
        appLang = language.split(",")[0];
        isFBLoggedIn = (prefs.getInt("logInType", 0) == 0);
        firstViewDrawn = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_detailed_match_default, container, false);
        // Bound views are usable only after this call. onDestroyView unbinds them, and ButterKnife
        // then clears them to null, which is why later methods check views for null.
        unbinder = ButterKnife.bind(MatchFactsFoFragment.this, view);


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        matchSumFootballRecyclerViewAdapter = new MatchSumFootballRecyclerViewAdapter(context, robotoRegular, robotoBold, bungee, false);
        recyclerView.setAdapter(matchSumFootballRecyclerViewAdapter);

        // Both message areas start hidden; updateInfo or updateView later decide which one shows.
        wrappingScrollView.setVisibility(View.GONE);
        notAvailable.setVisibility(View.GONE);
        notAvailableTextView.setTypeface(robotoBold);

        // A pull resets firstViewDrawn so the next updateInfo may show a message again. It stops
        // the spinner at once and asks the activity to download only when no processing is
        // running, so repeated pulls do not start overlapping downloads.
        refreshMatch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstViewDrawn = false;
                refreshMatch.setRefreshing(false);
                if (getActivity() != null && !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {
                    ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
                }
            }
        });

        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));

        // Unlike the pull handler, this click starts a download without checking
        // isProcessingMatchAllAtTheMoment.
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
            }
        });

        // Only runs when the host is a DetailedActivity with infoSportType 1; otherwise the view
        // is returned with nothing loaded.
        if (getActivity() instanceof DetailedActivity && ((DetailedActivity) getActivity()).infoSportType == 1) {
            // If the activity already holds the football match and its match, and no processing is
            // running, the timeline is drawn at once from that data. Otherwise a download is
            // requested, unless one is already running.
            if (((DetailedActivity) getActivity()).currentMatchFootball != null && ((DetailedActivity) getActivity()).match != null
                    && (((DetailedActivity) getActivity()).currentMatchFootball.getMatch() != null)
                    && !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment()) {
                MatchFootball matchFootball = ((DetailedActivity) getActivity()).currentMatchFootball;
                Match match1 = ((DetailedActivity) getActivity()).match;
                // Highlights are flagged when the football match has a non-null, non-empty vods
                // list.
                updateInfo(context, matchFootball.getDetails(), match1, matchFootball.getVods() != null && !matchFootball.getVods().isEmpty(), matchFootball.getLive_vods());
            } else {

                if (!((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment())
                    ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
            }
        }
        return view;
    }

    /**
     * Builds the list of match events from the match details and resolves the names of the players involved.
     */
    public void updateInfo(Context context, List<MatchDetails> matchDetails, Match match, boolean hasHighLights, List<Video> liveVideosList) {


        // Any call here, whether with data or offline, ends a running refresh spinner.
        if (refreshMatch != null && refreshMatch.isRefreshing()) {
            refreshMatch.setRefreshing(false);
        }

        // Offline: the not-connected layout appears only if nothing has been drawn and the adapter
        // is empty, so a timeline already on screen stays visible.
        if (!UtilFuncs.isConnectedToTheNetwork(context)) {
            if (!firstViewDrawn && (matchSumFootballRecyclerViewAdapter == null || matchSumFootballRecyclerViewAdapter.getItemCount() == 0)) {
                if (wrappingScrollView != null)
                    wrappingScrollView.setVisibility(View.VISIBLE);
                if (notConnectedRefreshLayout != null)
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                if (notAvailable != null)
                    notAvailable.setVisibility(View.GONE);
            }
        } else if (match != null && matchDetails != null) {

            if (realmPlayerSimplePresenter != null) {

                // With data in hand, the message areas are hidden while the timeline is rebuilt;
                // updateView later decides what to show.
                if (wrappingScrollView != null)
                    wrappingScrollView.setVisibility(View.GONE);
                if (notConnectedRefreshLayout != null)
                    notConnectedRefreshLayout.setVisibility(View.GONE);
                if (notAvailable != null)
                    notAvailable.setVisibility(View.GONE);

                int i;
                this.match = match;
                // A fresh list on each call, so neutral notices added by an earlier updateView do
                // not pile up.
                matchContent = new ArrayList<>();
                this.hasHighlights = hasHighLights;
                this.liveVideosList = liveVideosList;

                // Indices of incidents already consumed as the partner of an earlier entry; the
                // outer loop skips them so each incident yields at most one entry.
                List<Integer> indicesToSkip = new ArrayList<Integer>();
                playersIds = new ArrayList<>();
                // Names from the incident data, index-aligned with playersIds; they are used for
                // players whose id is 0.
                List<String> tempNames = new ArrayList<>();
                // Runs before the loop and removes entries from the caller's list in place.
                removeAdditionalYellowCards(matchDetails);
                // A continue to this label drops the current incident without adding an entry.
                // This happens for already consumed indices, for the default case, and for an
                // assist with no matching goal.
                innerloop:
                for (i = 0; i < matchDetails.size(); i++) {
                    for (int k = 0; k < indicesToSkip.size(); k++) {
                        if (i == indicesToSkip.get(k))
                            continue innerloop;
                    }
                    MatchDetails matchDetail = matchDetails.get(i);
                    int incidentType = matchDetail.getIncident_type();
                    // Incidents of type 9 never produce an entry.
                    if (incidentType != 9) {
                        MatchContent thisContent = new MatchContent();
                        thisContent.setMatch_id(matchDetail.getMatch());
                        thisContent.setTime(matchDetail.getElapsed());
                        // True when the incident's team equals the match's team1.
                        thisContent.setHomeStat(matchDetail.getTeam() == match.getTeam1());
                        // Placeholder type; each case that reaches the add below replaces it.
                        thisContent.setType(-1);

                        switch (incidentType) {
                            case 7:
                            case 8:
                            case 10:
                            case 18:
                            case 28:
                            case 41:
                                // For these six incident types the scorer's id is queued first,
                                // matching info1 in checkRoutine.
                                playersIds.add(matchDetail.getPlayer());
                                tempNames.add(matchDetail.getPlayer_name());

                                if (incidentType == 10 || incidentType == 41) {
                                    // Types 10 and 41 store the id negated in info1, with goalType
                                    // 3. playersIds keeps the plain id, so the name lookup is
                                    // unaffected.
                                    thisContent.setInfo1(-matchDetail.getPlayer());
                                    thisContent.setGoalType(3);
                                } else {
                                    thisContent.setInfo1(matchDetail.getPlayer()); // id of the scorer

                                    // Types 8 and 28 get goalType 2; types 7 and 18 get goalType
                                    // 1.
                                    if (incidentType == 8 || incidentType == 28) {
                                        thisContent.setGoalType(2);
                                    } else thisContent.setGoalType(1);

                                }
                                thisContent.setType(3);

                                boolean assistIsSet = false;

                                // Look forward for assist
                                for (int j = i + 1; j < matchDetails.size(); j++) {

                                    // An assist matches when it is type 34 with the same team,
                                    // elapsed minute and sortorder, and has not been consumed; the
                                    // first such entry after i wins.
                                    MatchDetails matchDetailLookingForward = matchDetails.get(j);
                                    if (matchDetailLookingForward.getIncident_type() == 34) {
                                        if (matchDetailLookingForward.getTeam() == matchDetail.getTeam()) {
                                            if (matchDetailLookingForward.getElapsed() == matchDetail.getElapsed()) {
                                                if (matchDetailLookingForward.getSortorder() == matchDetail.getSortorder()) {
                                                    boolean skipThisIndex = false;
                                                    for (int k = 0; k < indicesToSkip.size(); k++) {
                                                        if (indicesToSkip.get(k) == j) {
                                                            skipThisIndex = true;
                                                            break;
                                                        }
                                                    }
                                                    if (!skipThisIndex) {
                                                        MatchDetails matchDetailsAssist = matchDetails.get(j);

                                                        thisContent.setInfo2(matchDetailsAssist.getPlayer()); // id of the player who assisted the goal

                                                        // A named assister without an id gets info2 = 1, so
                                                        // checkRoutine still sees a second slot and takes
                                                        // its name from allPlayers.
                                                        if (matchDetailsAssist.getPlayer() == 0 && matchDetailsAssist.getPlayer_name() != null && !matchDetailsAssist.getPlayer_name().isEmpty())
                                                            thisContent.setInfo2(1);
                                                        playersIds.add(matchDetailsAssist.getPlayer());
                                                        tempNames.add(matchDetailsAssist.getPlayer_name());

                                                        // Skip this entry so it's not displayed again
                                                        indicesToSkip.add(j);
                                                        // Prevents the second, sortorder + 1 pass from
                                                        // running.
                                                        assistIsSet = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }

                                // No assist with the same sort order, try the next sort order
                                if (!assistIsSet) {
                                    // The second pass accepts an assist whose sortorder is one
                                    // higher than the goal's; for example, goal 12 pairs with
                                    // assist 13.
                                    for (int j = i + 1; j < matchDetails.size(); j++) {
                                        MatchDetails matchDetailLookingForward = matchDetails.get(j);
                                        if (matchDetailLookingForward.getIncident_type() == 34) {
                                            if (matchDetailLookingForward.getTeam() == matchDetail.getTeam()) {
                                                if (matchDetailLookingForward.getElapsed() == matchDetail.getElapsed()) {
                                                    if (matchDetailLookingForward.getSortorder() == matchDetail.getSortorder() + 1) {
                                                        boolean skipThisIndex = false;
                                                        for (int k = 0; k < indicesToSkip.size(); k++) {
                                                            if (indicesToSkip.get(k) == j) {
                                                                skipThisIndex = true;
                                                                break;
                                                            }
                                                        }
                                                        if (!skipThisIndex) {
                                                            MatchDetails matchDetailsAssist = matchDetails.get(j);

                                                            thisContent.setInfo2(matchDetailsAssist.getPlayer()); // id of the player
                                                            // who assisted the goal

                                                            if (matchDetailsAssist.getPlayer() == 0 && matchDetailsAssist.getPlayer_name() != null && !matchDetailsAssist.getPlayer_name().isEmpty())
                                                                thisContent.setInfo2(1);
                                                            playersIds.add(matchDetailsAssist.getPlayer());
                                                            tempNames.add(matchDetailsAssist.getPlayer_name());

                                                            // Skip this entry so it's not displayed again
                                                            indicesToSkip.add(j);
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // When no assist is found, info2 is not set here and only the
                                // scorer is queued in playersIds.
                                break;
                            case 32:
                                // This type fills info2 and display type 0. Its partner, the next
                                // unconsumed type-20 incident of the same team at any minute,
                                // fills info1.
                                thisContent.setInfo2(matchDetail.getPlayer());
                                // 1 marks a named participant without a player id
                                if (matchDetail.getPlayer() == 0 && matchDetail.getPlayer_name() != null && !matchDetail.getPlayer_name().isEmpty())
                                    thisContent.setInfo2(1);
                                playersIds.add(matchDetail.getPlayer());
                                tempNames.add(matchDetail.getPlayer_name());

                                thisContent.setType(0);
                                for (int j = i + 1; j < matchDetails.size(); j++) {
                                    if (matchDetails.get(j).getIncident_type() == 20 && matchDetails.get(j).getTeam() == matchDetail.getTeam()) {
                                        boolean skipThisIndex = false;
                                        for (int k = 0; k < indicesToSkip.size(); k++) {
                                            if (indicesToSkip.get(k) == j) {
                                                skipThisIndex = true;
                                                break;
                                            }
                                        }
                                        if (!skipThisIndex) {

                                            MatchDetails detail = matchDetails.get(j);
                                            thisContent.setInfo1(detail.getPlayer());
                                            // Inserting before the last element puts the type-20
                                            // player ahead of the player already added above,
                                            // which keeps the info1-then-info2 order. For example,
                                            // [.., 55] becomes [.., 77, 55].
                                            playersIds.add(playersIds.size() - 1, detail.getPlayer());
                                            tempNames.add(tempNames.size() - 1, detail.getPlayer_name());

                                            // Skip this entry so it's not displayed again
                                            indicesToSkip.add(j);
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 34:
                                // An assist is shown only together with its goal; look forward for the goal
                                boolean goalIsSet = false;
                                for (int j = i + 1; j < matchDetails.size(); j++) {
                                    MatchDetails matchDetailLookingForward = matchDetails.get(j);
                                    int forwardIncidentType = matchDetailLookingForward.getIncident_type();
                                    // Only types 7, 8 and 18 count as the goal here, with the same
                                    // team, minute and sortorder; types 10, 28 and 41 are not
                                    // matched from this side.
                                    if ((forwardIncidentType == 7 || forwardIncidentType == 8 || forwardIncidentType == 18)
                                            && matchDetailLookingForward.getTeam() == matchDetail.getTeam()
                                            && matchDetailLookingForward.getElapsed() == matchDetail.getElapsed()
                                            && matchDetailLookingForward.getSortorder() == matchDetail.getSortorder()) {
                                        boolean skipThisIndex = false;
                                        for (int k = 0; k < indicesToSkip.size(); k++) {
                                            if (indicesToSkip.get(k) == j) {
                                                skipThisIndex = true;
                                                break;
                                            }
                                        }
                                        if (!skipThisIndex) {
                                            MatchDetails goalEvent = matchDetails.get(j);
                                            // The goal becomes info1 and this incident info2, the
                                            // same layout as an entry built from the goal side.
                                            // Both ids are queued in that order.
                                            thisContent.setInfo1(goalEvent.getPlayer());
                                            thisContent.setInfo2(matchDetail.getPlayer());
                                            if (matchDetail.getPlayer() == 0 && matchDetail.getPlayer_name() != null && !matchDetail.getPlayer_name().isEmpty())
                                                thisContent.setInfo2(1);
                                            playersIds.add(goalEvent.getPlayer());
                                            tempNames.add(goalEvent.getPlayer_name());
                                            playersIds.add(matchDetail.getPlayer());
                                            tempNames.add(matchDetail.getPlayer_name());
                                            thisContent.setType(3);

                                            // Skip this entry so it's not displayed again
                                            indicesToSkip.add(j);
                                            goalIsSet = true;
                                            break;
                                        }
                                    }
                                }

                                // No goal with the same sort order, try the previous sort order
                                if (!goalIsSet) {
                                    // The second pass accepts a goal one sortorder lower,
                                    // mirroring the sortorder + 1 pass in the goal case.
                                    for (int j = i + 1; j < matchDetails.size(); j++) {
                                        MatchDetails matchDetailLookingForward = matchDetails.get(j);
                                        int forwardIncidentType = matchDetailLookingForward.getIncident_type();
                                        if ((forwardIncidentType == 7 || forwardIncidentType == 8 || forwardIncidentType == 18)
                                                && matchDetailLookingForward.getTeam() == matchDetail.getTeam()
                                                && matchDetailLookingForward.getElapsed() == matchDetail.getElapsed()
                                                && matchDetailLookingForward.getSortorder() == matchDetail.getSortorder() - 1) {
                                            boolean skipThisIndex = false;
                                            for (int k = 0; k < indicesToSkip.size(); k++) {
                                                if (indicesToSkip.get(k) == j) {
                                                    skipThisIndex = true;
                                                    break;
                                                }
                                            }
                                            if (!skipThisIndex) {
                                                MatchDetails goalEvent = matchDetails.get(j);
                                                thisContent.setInfo1(goalEvent.getPlayer());
                                                thisContent.setInfo2(matchDetail.getPlayer());
                                                if (matchDetail.getPlayer() == 0 && matchDetail.getPlayer_name() != null && !matchDetail.getPlayer_name().isEmpty())
                                                    thisContent.setInfo2(1);
                                                playersIds.add(goalEvent.getPlayer());
                                                tempNames.add(goalEvent.getPlayer_name());
                                                playersIds.add(matchDetail.getPlayer());
                                                tempNames.add(matchDetail.getPlayer_name());
                                                thisContent.setType(3);

                                                // Skip this entry so it's not displayed again
                                                indicesToSkip.add(j);
                                                goalIsSet = true;
                                                break;
                                            }
                                        }
                                    }

                                    // An assist with no goal found in either pass is dropped.
                                    if (!goalIsSet)
                                        continue innerloop;
                                }
                                break;
                            case 14:
                                // Single-player incidents map to display types: 14 to 1, 16 to 2,
                                // 15 to 4, 12 to 5, and 11 to 6.
                                playersIds.add(matchDetail.getPlayer());
                                tempNames.add(matchDetail.getPlayer_name());
                                thisContent.setInfo1(matchDetail.getPlayer());
                                thisContent.setType(1);
                                break;
                            case 16:
                                playersIds.add(matchDetail.getPlayer());
                                tempNames.add(matchDetail.getPlayer_name());
                                thisContent.setInfo1(matchDetail.getPlayer());
                                thisContent.setType(2);
                                break;
                            case 15:
                                playersIds.add(matchDetail.getPlayer());
                                tempNames.add(matchDetail.getPlayer_name());
                                thisContent.setInfo1(matchDetail.getPlayer());
                                thisContent.setType(4);
                                break;
                            case 12:
                                playersIds.add(matchDetail.getPlayer());
                                tempNames.add(matchDetail.getPlayer_name());
                                thisContent.setInfo1(matchDetail.getPlayer());
                                thisContent.setType(5);
                                break;
                            case 11:
                                playersIds.add(matchDetail.getPlayer());
                                tempNames.add(matchDetail.getPlayer_name());
                                thisContent.setInfo1(matchDetail.getPlayer());
                                thisContent.setType(6);
                                break;
                            default:
                                // Other incident types are not shown
                                continue innerloop;
                        }

                        // Entries keep the incident order; the insertions in updateView treat that
                        // order as latest first.
                        matchContent.add(thisContent);

                    }
                }

                if (realmPlayerSimplePresenter == null) {
                    getPlayerInfoLater = true;
                } else {

                    // Resets the checkRoutine cursor before names are resolved for this new list.
                    matchContentCounter = 0;
                    isThisInfo1 = true;
                    allPlayers = new ArrayList<>();
                    // Looks up all ids in one call; the loops below read allPlayers index by index
                    // against playersIds and tempNames.
                    realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(playersIds, allPlayers, false, realm, appLang);

                    // Entries with id 0 get a player carrying only the name from the match details
                    for (int k = 0; k < allPlayers.size(); k++) {
                        // An id of 0 with a name gets a placeholder player carrying just that
                        // name, so that slot is not requested from the web.
                        if (playersIds.get(k) == 0 && tempNames.get(k) != null && tempNames.get(k) != null) {
                            Player tempFootballPlayer = new Player();
                            tempFootballPlayer.setName(tempNames.get(k));
                            allPlayers.set(k, tempFootballPlayer);
                        }
                    }

                    // Records every slot still null, with its id, for the web request and for
                    // fillUnfilledElements in the callback.
                    missingIndicesAndIds = new ArrayList<>();
                    for (int k = 0; k < allPlayers.size(); k++) {
                        if (allPlayers.get(k) == null)
                            missingIndicesAndIds.add(new Pair<>(k, playersIds.get(k)));
                    }

                    String missingPlayers = UtilFuncs.extractMissingIdsInString(missingIndicesAndIds);

                    // An empty string means no slot is missing, so names are resolved straight
                    // away; otherwise showMissingNames resumes the flow when the request
                    // completes.
                    if (!missingPlayers.equals("")) {
                        // The callback is attached before the request so that its results reach
                        // showMissingNames.
                        playersNamesFromWebPresenter.attachView(showMissingNames);
                        playersNamesFromWebPresenter.getPlayersNamesFromWebByIds(missingPlayers, userAgent, userId, locale);
                    } else {
                        checkRoutineForAllPlayersAndUpdateView();
                    }
                }
            }

        } else {

            // With the match or its details missing, the same not-connected layout is shown as
            // when offline, again only before the first draw.
            if (!firstViewDrawn) {
                if (wrappingScrollView != null)
                    wrappingScrollView.setVisibility(View.VISIBLE);
                if (notConnectedRefreshLayout != null)
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                if (notAvailable != null)
                    notAvailable.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Feeds every player to checkRoutine in playersIds order, then draws. It relies on updateInfo
     * having reset matchContentCounter and isThisInfo1.
     */
    public void checkRoutineForAllPlayersAndUpdateView() {

        for (int k = 0; k < allPlayers.size(); k++) {
            checkRoutine(allPlayers.get(k));
        }

        updateView();
    }


    /**
     * Draws only while the views are bound. Unless the match status type is "notstarted" or
     * "cancelled" or its status is 17, it adds neutral notices to matchContent and passes the list
     * to the adapter; otherwise it shows the not-available message. Each call adds to the same
     * list, so it expects a fresh list from updateInfo.
     */
    public void updateView() {

        if (recyclerView != null) {

            firstViewDrawn = true;

            if (!match.getStatus_type().equals("notstarted") && !match.getStatus_type().equals("cancelled") && match.getStatus() != 17) {
                recyclerView.setVisibility(View.VISIBLE);
                wrappingScrollView.setVisibility(View.GONE);
                notAvailable.setVisibility(View.GONE);
                notAvailableTextView.setVisibility(View.GONE);
                notConnectedRefreshLayout.setVisibility(View.GONE);

                // The time-0 start entry goes last, at the bottom of the latest-first list.
                // Because its time is 0, addNeutralContentToListOfMatchContents always finds a
                // slot for any non-negative time.
                MatchContent gameStart = new MatchContent();
                gameStart.setNeutralStatus(true);
                gameStart.setInfo1_name(context.getString(R.string.SS014));
                gameStart.setTime(0);
                matchContent.add(gameStart);

                MatchContent gameHalfTime;
                // Minute used for the end and shootout notices; it becomes 120 when extra time was
                // played.
                int gameEndTime = 90;

                // The notices below are added once the first half has ended or the match is
                // finished.
                if ((match.getFirsthalfended() != null && !match.getFirsthalfended().equals("")) || match.getStatus_type().equals("finished")) {
                    // add the half time notice
                    gameHalfTime = createNeutralMatchContent(context.getResources().getString(R.string.WO059), 45);
                    addNeutralContentToListOfMatchContents(45, gameHalfTime);

                    // add the extra time notice if extra time was played
                    if (UtilFuncs.isExtraTimeFootball(match)) {
                        MatchContent gameExtraTimeBegins = createNeutralMatchContent(context.getResources().getString(R.string.WO299), 90);
                        addNeutralContentToListOfMatchContents(90, gameExtraTimeBegins);
                        gameEndTime = 120;
                    }

                    // add the penalty shoot out notice if there was a shoot out
                    if (UtilFuncs.isPenaltyShootOut(match)) {
                        // get(0) cannot fail because the start entry is already in the list. When
                        // the top entry is of type 5 or 6, the notice goes below that block of
                        // entries; otherwise it goes on top at gameEndTime.
                        if (isThisEventRelatedToPenaltyShootout(matchContent.get(0))) {

                            // Penalty shoot out content already exist but add a neutral match
                            // content indicating beginning of the penalty shoot out
                            addPenaltyShootOutBeginsNoticeToListOfMatchContents();
                        } else {

                            // Penalty shoot out content does not exist so add a neutral match
                            // content indicating beginning of the penalty shoot out
                            MatchContent penaltyBeginsNotice = createNeutralMatchContent(context.getResources().getString(R.string.WO300), gameEndTime);
                            matchContent.add(0, penaltyBeginsNotice);
                        }
                    }
                }


                // Add end of game time match content only when game has completely finished,
                // this should be the most top match content
                if (match.getStatus_type().equals("finished")) {
                    MatchContent gameEnd = createNeutralMatchContent(context.getString(R.string.SS025), gameEndTime);
                    // Inserted at index 0 after all other notices, so it ends up first in the
                    // list.
                    matchContent.add(0, gameEnd);
                }

                // The highlights flag is passed only for finished matches, and the fourth argument
                // is true only while the match is "inprogress".
                matchSumFootballRecyclerViewAdapter.setMatchDetailsInfo(matchContent, match.getStatus_type(), hasHighlights && match.getStatus_type().equals("finished"), match.getStatus_type().equals("inprogress"), match.getBroadcast(), this.liveVideosList);

            } else {
                // A match that has not started, was cancelled, or has status 17 shows the
                // not-available message instead of the list.
                recyclerView.setVisibility(View.GONE);
                wrappingScrollView.setVisibility(View.VISIBLE);
                notAvailable.setVisibility(View.VISIBLE);
                notAvailableTextView.setVisibility(View.VISIBLE);
                notAvailableTextView.setText(context.getResources().getString(R.string.SS013));
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Among type-14 incidents with player id 0 and a non-empty name, keeps only the last one for
     * each name and team, removing the earlier ones in place. Example: the same name and team at
     * indices 1, 4 and 6. Index 1 is removed, then the entry that moved to 3, leaving the one
     * originally at 6. Incidents with a player id are untouched.
     */
    public void removeAdditionalYellowCards(List<MatchDetails> matchDetailsList) {

        if (matchDetailsList != null && !matchDetailsList.isEmpty()) {

            int matchDetailsListSize = matchDetailsList.size();

            // The last element never starts a search, since there is no later entry to compare it
            // with.
            for (int i = 0; i < matchDetailsListSize - 1; i++) {

                MatchDetails ithMatchDetails = matchDetailsList.get(i);

                if (ithMatchDetails.getIncident_type() == 14 && ithMatchDetails.getPlayer() == 0 &&
                        ithMatchDetails.getPlayer_name() != null && !ithMatchDetails.getPlayer_name().isEmpty()) {

                    String nameOfPlayerThatReceivedYellowCards = ithMatchDetails.getPlayer_name();
                    int teamIdOfPlayerThatReceivedYellowCards = ithMatchDetails.getTeam();

                    for (int j = i + 1; j < matchDetailsListSize; j++) {

                        MatchDetails jthMatchDetails = matchDetailsList.get(j);

                        if (jthMatchDetails.getIncident_type() == 14 && jthMatchDetails.getPlayer() == 0 &&
                                jthMatchDetails.getPlayer_name() != null && !jthMatchDetails.getPlayer_name().isEmpty()) {

                            if (jthMatchDetails.getPlayer_name().equals(nameOfPlayerThatReceivedYellowCards) &&
                                    teamIdOfPlayerThatReceivedYellowCards == jthMatchDetails.getTeam()) {

                                matchDetailsList.remove(i);
                                matchDetailsListSize--;
                                // Steps back so that the element shifted into slot i is checked on
                                // the next pass.
                                i--;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an entry with no player data, marked neutral, carrying the given text and minute.
     */
    public MatchContent createNeutralMatchContent(String infoName, int time) {

        MatchContent matchContent = new MatchContent();
        matchContent.setNeutralStatus(true);
        matchContent.setInfo1_name(infoName);
        matchContent.setTime(time);

        return matchContent;
    }

    /**
     * Inserts before the first entry whose time is at or below timeOfEvent, which keeps a
     * latest-first list in order. Times [80, 50, 30, 0] with 45 give index 2, before 30. If no
     * entry qualifies, nothing is inserted.
     */
    public void addNeutralContentToListOfMatchContents(int timeOfEvent, MatchContent neutralMatchContentToAdd) {

        for (int i = 0; i < matchContent.size(); i++) {

            if (matchContent.get(i).getTime() <= timeOfEvent) {

                matchContent.add(i, neutralMatchContentToAdd);
                break;
            }
        }
    }

    /**
     * Scans from index 1 for the first entry whose type is neither 5 nor 6 and inserts the notice
     * there, using the time of the entry just above it. Types [6, 5, 6, 3] give index 3. Starting
     * at 1 relies on the caller having checked index 0; if every entry is of type 5 or 6, nothing
     * is inserted.
     */
    public void addPenaltyShootOutBeginsNoticeToListOfMatchContents() {

        for (int i = 1; i < matchContent.size(); i++) {

            int eventType = matchContent.get(i).getType();

            if (eventType != 6 && eventType != 5) {

                MatchContent penaltyBeginsNotice = createNeutralMatchContent(context.getResources().getString(R.string.WO300), matchContent.get(i - 1).getTime());
                matchContent.add(i, penaltyBeginsNotice);
                break;
            }
        }
    }

    /**
     * True for display types 5 and 6, which updateInfo assigns to incident types 12 and 11.
     */
    private boolean isThisEventRelatedToPenaltyShootout(MatchContent matchContent) {

        int eventType = matchContent.getType();

        return (eventType == 6 || eventType == 5);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the null checks on views elsewhere in this class rely on this.
        unbinder.unbind();
        if (refreshMatch != null)
            refreshMatch.removeAllViews();
    }

}
