/*
 * Shows a football match's commentary list. Entries arrive through updateInfo, which collects each
 * entry's two player ids and one team id and resolves their names through the player and team
 * presenters. Player names that cannot be resolved are requested through a separate presenter,
 * whose callback finishes the job. Once names are known, fillCommentaryInfoAndUpdateView formats
 * each entry's template and updateView picks the list, a not-available message or the
 * not-connected layout. The lists built by updateInfo live in fields shared with that callback,
 * and firstViewDrawn keeps the not-connected layout from replacing content already drawn.
 */
package co.normetec.swips.details.match.commentary;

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
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchCommentaryFootball;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.realmDirectAccess.PlayersNamesFromWebPresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class MatchCommentaryFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView, which nulls every bound view field; later
     * code therefore checks views for null or catches the failure.
     */
    Unbinder unbinder;
    /**
     * Created in onCreateView. A missing adapter, or one with zero items, counts as nothing shown
     * when deciding whether to show the not-connected layout.
     */
    MatchCommentaryFootballRecyclerViewAdapter matchCommentaryFootballRecyclerViewAdapter;
    /**
     * True once updateView has run with views bound, and reset by onCreate and by pull-to-refresh.
     * While it is true, connection failures leave the current content in place.
     */
    boolean firstViewDrawn;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    @Inject
    PlayersNamesFromWebPresenter playersNamesFromWebPresenter;

    @Inject
    SharedPreferences pref;

    @Inject
    Context context;

    /**
     * Request parameters for the player-name fetch, read from preferences in onCreate.
     */
    String userAgent;
    String userId;
    String locale;
    String appLang;

    /**
     * The last non-null list passed to updateInfo; the web callback formats and shows this field,
     * not a parameter.
     */
    List<MatchCommentaryFootball> matchCommentaryFootballList;
    /**
     * Slots the local player lookup could not resolve. The second element of each pair is the id
     * sent to the web fetch, and the whole list goes back to fillUnfilledElements to patch
     * playersInvolved.
     */
    List<Pair<Integer, Integer>> missingPlayerIndices;
    List<Team> teamsInvolved; //one team per commentary
    List<Player> playersInvolved; //player1, player2, player1, player2, ...
    Match match;



    @BindView(R.id.wrappingScrollView) NestedScrollView wrappingScrollView;
    @BindView(R.id.notAvailableLayout) RelativeLayout notAvailable;
    @BindView(R.id.notAvailableTextView) TextView notAvailableTextView;
    @BindView(R.id.refreshMatch) SwipeRefreshLayout refreshMatch;
    @BindView(R.id.resultsDetail) RecyclerView recyclerView;
    @BindView(R.id.notConnectedRefreshLayout) LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedMessage) TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshButton) ImageView notConnectedRefreshButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, since pref is read right after it.
        getApplicationComponent().inject(this);

        //only the first entry of a comma-separated language list is used
        appLang = pref.getString("Language", "en" ).split(",")[0].trim();
        userAgent = pref.getString("userAgent","");
        String country = pref.getString("Country","");
        // locale uses the full Language value, not the trimmed first entry: Language "en,de" with
        // Country "GB" gives locale "en,de-GB" while appLang is "en".
        String language = pref.getString("Language","en");
        locale = language + "-" + country;
        userId = String.valueOf(pref.getInt("AnonymousKey", 0));

        firstViewDrawn = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_detailed_match_default, container, false);

        // bind views
        unbinder = ButterKnife.bind(this, view);

        //init object/adapters/rv/etc

        recyclerView.setLayoutManager(new LinearLayoutManager( context));
        matchCommentaryFootballRecyclerViewAdapter = new MatchCommentaryFootballRecyclerViewAdapter( context, robotoBold, robotoRegular);
        recyclerView.setAdapter(matchCommentaryFootballRecyclerViewAdapter);

        // Both content layouts start hidden; updateInfo or updateView later decides which one
        // appears.
        wrappingScrollView.setVisibility(View.GONE);
        notAvailable.setVisibility(View.GONE);
        notAvailableTextView.setTypeface(robotoBold);

        refreshMatch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing firstViewDrawn lets a failed refresh show the not-connected layout
                // again. The spinner stops at once and the activity downloads anew.
                firstViewDrawn = false;
                refreshMatch.setRefreshing(false);
                ((DetailedActivity)getActivity()).startDownloadingMatchInfo();
            }
        });

        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText( context.getResources().getString( R.string.SS032 ));
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DetailedActivity)getActivity()).startDownloadingMatchInfo();
            }
        });


        if ( getActivity()!= null) {
            // Live commentary and a match already held by an idle activity fill the fragment
            // directly; with no data and no processing a download starts; while processing,
            // nothing is requested.
            if (((DetailedActivity) getActivity()).currentMatchFootball != null && ((DetailedActivity) getActivity()).currentMatchFootball.getLive()!= null && ((DetailedActivity) getActivity()).match != null && !((DetailedActivity) getActivity()).isProcessingMatchAllAtTheMoment())
                ((DetailedActivity) getActivity()).fillInInfoForMatchCommentaryFootballList(((DetailedActivity) getActivity()).currentMatchFootball.getLive(), ((DetailedActivity) getActivity()).match);
            else if (!((DetailedActivity)getActivity()).isProcessingMatchAllAtTheMoment())
                ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound view fields, so updateInfo, the web callback and updateView must not
        // assume views exist after this.
        unbinder.unbind();
    }


    /**
     * Stops any refresh spinner, then takes one of three paths: no network, a null list, or a list
     * whose names are resolved before display. The appLang argument is used only when onCreate has
     * not set the field.
     */
    public void updateInfo(Context application, List<MatchCommentaryFootball> matchCommentaryFootballList, Match match, String appLang) {
        if ( this.appLang == null) {
            this.appLang = appLang;
        }

        if (refreshMatch != null && refreshMatch.isRefreshing()) {
            refreshMatch.setRefreshing(false);
        }

        // handle no connection
        if (!UtilFuncs.isConnectedToTheNetwork(application)) {
            // The not-connected layout appears only if nothing was drawn and the adapter is empty;
            // the try catches the null views left after onDestroyView.
            if (!firstViewDrawn && (matchCommentaryFootballRecyclerViewAdapter == null || matchCommentaryFootballRecyclerViewAdapter.getItemCount() == 0)) {
                try {
                    wrappingScrollView.setVisibility(View.VISIBLE);
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    notAvailable.setVisibility(View.GONE);
                } catch (Exception e) {
                    Timber.d("error" +e.toString());
                }
            }
        }

        else if (matchCommentaryFootballList == null) {
            // A null list gets the same treatment as a missing connection.
            if (!firstViewDrawn && (matchCommentaryFootballRecyclerViewAdapter == null || matchCommentaryFootballRecyclerViewAdapter.getItemCount() == 0) ) {
                try {
                    wrappingScrollView.setVisibility(View.VISIBLE);
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    notAvailable.setVisibility(View.GONE);
                } catch (Exception e) {
                    Timber.d("error" +e.toString());
                }
            }
        }

        else {
            // notConnectedRefreshLayout doubles as the check that views are still bound.
            if (notConnectedRefreshLayout != null){
                wrappingScrollView.setVisibility(View.GONE);
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }

            // Stored because the web callback and updateView read these fields later.
            this.match = match;
            this.matchCommentaryFootballList = matchCommentaryFootballList;

            List<Integer> teamIds = new ArrayList<>();
            List<Integer> playerIds = new ArrayList<>();
            teamsInvolved = new ArrayList<>(); //one team per commentary
            playersInvolved = new ArrayList<>(); //player1, player2, player1, player2, ...

            // Each entry adds exactly two player slots and one team slot, null where the id is
            // absent, so entry i maps to player slots 2i and 2i+1 and team slot i: entry 3 uses
            // player slots 6 and 7 and team slot 3. Integer.parseInt throws NumberFormatException
            // on non-numeric ids.
            for (int i = 0; i < matchCommentaryFootballList.size(); i++) {
                MatchCommentaryFootball currentMatchCommentaryFootball = matchCommentaryFootballList.get(i);
                if (currentMatchCommentaryFootball.getPlayer1() != null) {
                    playerIds.add(Integer.parseInt(currentMatchCommentaryFootball.getPlayer1()));
                } else {
                    playerIds.add(null);
                }
                if (currentMatchCommentaryFootball.getPlayer2() != null) {
                    playerIds.add(Integer.parseInt(currentMatchCommentaryFootball.getPlayer2()));
                } else {
                    playerIds.add(null);
                }
                if (currentMatchCommentaryFootball.getTeam() != null) {
                    teamIds.add(Integer.parseInt(currentMatchCommentaryFootball.getTeam()));
                } else {
                    teamIds.add(null);
                }
            }

            // Without a team presenter nothing is resolved or shown.
            if (realmTeamSimplePresenter != null) {

                realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(teamIds, teamsInvolved, false, realm, appLang);

                // Fills playersInvolved in slot order and returns the slots it could not resolve.
                missingPlayerIndices = realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(playerIds, playersInvolved, false, realm, appLang );

                if (missingPlayerIndices.size() > 0) {
                    // Builds a comma-separated id list, then drops the trailing comma: ids 17 and
                    // 42 give "17,42," and then "17,42".
                    String missingPlayerIdsInString = "";
                    for (int missingIdIndex=0; missingIdIndex<missingPlayerIndices.size(); missingIdIndex++){
                        missingPlayerIdsInString = missingPlayerIdsInString +String.valueOf(missingPlayerIndices.get(missingIdIndex).second)+",";
                    }

                    // The callback is attached before the request so its results reach
                    // showPlayerNamesFromWeb; in this path the list is drawn only when that
                    // callback completes.
                    playersNamesFromWebPresenter.attachView(showPlayerNamesFromWeb);
                    playersNamesFromWebPresenter.getPlayersNamesFromWebByIds(missingPlayerIdsInString.substring(0, missingPlayerIdsInString.length()-1), userAgent, userId, locale);
                }

                else {
                    // Every player was resolved locally, so the list is formatted and shown at
                    // once.
                    fillCommentaryInfoAndUpdateView(matchCommentaryFootballList);
                }
            }
        }
    }
    /**
     * Fetched players are stored, then written into the empty slots of playersInvolved. The list
     * is formatted and shown only on completion. On error it is logged, and the not-connected
     * layout is shown if nothing is drawn yet.
     */
    ShowInfoView<List<RealmPlayerSimple2>> showPlayerNamesFromWeb = new ShowInfoView<List<RealmPlayerSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmPlayerSimple2> realmPlayerSimple2List) {
            realmPlayerSimplePresenter.putRealmPlayerSimple2(realmPlayerSimple2List, realm);

            // Patches the missingPlayerIndices and playersInvolved of the latest updateInfo call;
            // a newer call before this one would replace both lists.
            realmPlayerSimplePresenter.fillUnfilledElements(missingPlayerIndices, playersInvolved, realm);
        }

        @Override
        public void onInfoReceptionComplete() {
            fillCommentaryInfoAndUpdateView(matchCommentaryFootballList);
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            Timber.d("errCommentary"+e.toString());
            // The null check on notConnectedRefreshLayout stops this update once views are
            // unbound.
            if (notConnectedRefreshLayout != null && !firstViewDrawn && (matchCommentaryFootballRecyclerViewAdapter == null || matchCommentaryFootballRecyclerViewAdapter.getItemCount() == 0)) {
                wrappingScrollView.setVisibility(View.VISIBLE);
                notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                notAvailable.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Replaces each entry's commentary string with its formatted text, in place, then shows the
     * list. It expects two player slots and one team slot per entry, in list order; a null slot
     * becomes an empty name.
     */
    public void fillCommentaryInfoAndUpdateView (List<MatchCommentaryFootball> matchCommentaryFootballList){
        for (int i = 0; i < matchCommentaryFootballList.size(); i++) {
            MatchCommentaryFootball currentMatchCommentaryFootball = matchCommentaryFootballList.get(i);
            String incompleteString = currentMatchCommentaryFootball.getCommentaryString();

            String player1FullName, player2FullName, teamFullName;
            String comment, third;

            if (playersInvolved.get(i * 2) == null) player1FullName = "";
            else player1FullName = playersInvolved.get(i * 2).getNameLocal(appLang);

            if (playersInvolved.get(i * 2 + 1) == null) player2FullName = "";
            else player2FullName = playersInvolved.get(i * 2 + 1).getNameLocal(appLang);

            if (teamsInvolved.get(i) == null) teamFullName = "";
            else teamFullName = teamsInvolved.get(i).getNameLocal(appLang);


            String tmp = currentMatchCommentaryFootball.getComment();

            // eitype 352: the value and its complement to 100
            comment = tmp;
            third = "";
            if (currentMatchCommentaryFootball.getEitype() == 352) {
                // The value is parsed and reprinted, and third holds its complement: "63" gives
                // comment "63" and third "37".
                comment = String.valueOf(Integer.parseInt(tmp));
                third = String.valueOf(100 - Integer.parseInt(tmp));
            }

            try {
                // The template receives player 1, player 2, team, comment and third in that order.
                // A malformed template or a null one raises an exception here, and that entry's
                // text becomes empty instead of failing the whole list.
                currentMatchCommentaryFootball.setCommentaryString(String.format(incompleteString, player1FullName, player2FullName, teamFullName, comment, third));
            } catch (Exception e) {
                currentMatchCommentaryFootball.setCommentaryString("");
            }
        }

        updateView(matchCommentaryFootballList);
    }

    /**
     * Does nothing while views are unbound. A match whose status is neither "finished" nor
     * "inprogress" gets the SS013 message whatever the list holds; otherwise a non-empty list goes
     * to the adapter, and an empty or null list gets the WO274 message.
     */
    public void updateView(List<MatchCommentaryFootball> matchCommentaryFootballList){
        if (recyclerView!=null) {
            // Set even when a message is shown, so later connection failures won't replace that
            // message.
            firstViewDrawn = true;

            if ((!match.getStatus_type().equals("finished")) && (!match.getStatus_type().equals("inprogress"))) {
                recyclerView.setVisibility(View.GONE);
                wrappingScrollView.setVisibility(View.VISIBLE);
                notAvailable.setVisibility(View.VISIBLE);
                notAvailableTextView.setText( context.getResources().getString( R.string.SS013 ));
                notAvailableTextView.setVisibility(View.VISIBLE);
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }

            else if ( (matchCommentaryFootballList != null) && (matchCommentaryFootballList.size() != 0) ) {
                recyclerView.setVisibility(View.VISIBLE);
                wrappingScrollView.setVisibility(View.GONE);
                notAvailable.setVisibility(View.GONE);
                notAvailableTextView.setVisibility(View.GONE);
                notConnectedRefreshLayout.setVisibility(View.GONE);

                matchCommentaryFootballRecyclerViewAdapter.setMatchDetailsInfo(matchCommentaryFootballList);
            }
            else if (notAvailable != null) {
                wrappingScrollView.setVisibility(View.VISIBLE);
                notAvailableTextView.setVisibility(View.VISIBLE);
                notAvailableTextView.setText(context.getResources().getString(R.string.WO274));
                notAvailable.setVisibility(View.VISIBLE);
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

}
