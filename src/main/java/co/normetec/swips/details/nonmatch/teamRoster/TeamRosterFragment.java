/*
 * Shows a team's player roster in a list and falls back to a no-connection or no-data panel when
 * there is nothing to show. The hosting DetailedActivity supplies the data: onCreateView either
 * pushes the roster the activity already holds or asks the activity to fetch it, and the activity
 * later calls updateInfo and updateInjuriesInfo. Roster data can arrive before the view exists. In
 * that case, sendTeamRosterToAdapterWhenViewIsReady sets receivedInfo, and onCreateView replays
 * the stored players once the adapter is built. View fields are checked for null because these
 * callbacks can run while the views are unbound.
 */
package co.normetec.swips.details.nonmatch.teamRoster;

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

import co.normetec.data.storage.model.simple.RealmTeamSimple;
import co.normetec.domain.entities.timeInvariant.Injury;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class TeamRosterFragment extends BaseFragment {

    public static final String TAG = "StandingsFragment";

    @Inject
    Context context;

    @Inject
    SharedPreferences prefs;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    /**
     * Placeholder counter; the code shown never reads or writes it.
     */
    int counter;

    @BindView(R.id.wrappingScrollView)
    NestedScrollView wrappingScrollView;

    @BindView(R.id.listOfStandings)
    RecyclerView listOfPlayers;

    @BindView(R.id.frag_detailed_standings_swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.notAvailableLayout)
    RelativeLayout notAvailableLayout;

    @BindView(R.id.notAvailableTextView)
    TextView notAvailableTextView;

    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;

    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;

    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;


    TeamRosterFragmentRecyclerViewAdapter viewAdapter;

    /**
     * Set to true in onCreateView once the adapter exists, and passed to
     * sendTeamRosterToAdapterWhenViewIsReady to decide between pushing the data now and deferring
     * it.
     */
    boolean isListOfPlayersCreated = false;
    /**
     * True when a roster arrived before the adapter existed, so onCreateView must replay it.
     */
    boolean receivedInfo;

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;


    /**
     * The last roster accepted by updateInfo; updateInjuriesInfo edits these same Player objects
     * in place.
     */
    List<Player> players;
    int sportType;
    boolean isNationalTeam;

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);
        // Resetting here means a recreated fragment starts with no pending roster.
        receivedInfo = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // inflate layout, bind unbinder
        final View view = inflater.inflate(R.layout.frag_detailed_common_standings, container, false);

        unbinder = ButterKnife.bind(this, view);

        isListOfPlayersCreated = true;

        // Only the first comma-separated entry of the stored language is used, for example "fr,
        // en" gives "fr"; the default is "en".
        final String appLang = prefs.getString("Language", "en").split(",")[0].trim();

        boolean excludeImage = prefs.getBoolean("ExcludeImage", false);

        int imageUsageLevel = prefs.getInt("dataLevel", 0);



        viewAdapter = new TeamRosterFragmentRecyclerViewAdapter(context, robotoBold, robotoMedium, robotoRegular, appLang, excludeImage, imageUsageLevel);
        listOfPlayers.setLayoutManager(new LinearLayoutManager(context));

        listOfPlayers.setAdapter(viewAdapter);

        // Replays a roster that updateInfo stored before this view existed.
        if(receivedInfo){
            updateInfo(appLang, players, sportType, isNationalTeam);
        }

        //--------------------------------------------------OfflineSetting--------------------------------------------------
        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));

        // Retry hides the no-data panel first, then asks the activity to fetch the roster again;
        // the false argument is passed through unchanged.
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(notAvailableLayout != null) {
                    notAvailableLayout.setVisibility(View.GONE);
                }
                ((DetailedActivity) getActivity()).startRetrievingTeamRosterInfo(false);
            }
        });

        notAvailableTextView.setTypeface(robotoBold);
        notAvailableTextView.setText(context.getResources().getString(R.string.WO274));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(notAvailableLayout != null) {
                    notAvailableLayout.setVisibility(View.GONE);
                }
                ((DetailedActivity) getActivity()).startRetrievingTeamRosterInfo(false);
            }
        });
        //--------------------------------------------------OfflineSetting--------------------------------------------------


        if(getActivity() instanceof DetailedActivity){
            // If the activity already has the team's players, they are shown at once and the
            // activity is told to refresh this fragment; otherwise the activity is asked to load
            // the roster.
            if(((DetailedActivity) getActivity()).team != null && ((DetailedActivity) getActivity()).team.getPlayers() != null) {
                updateInfo(((DetailedActivity) getActivity()).appLang, ((DetailedActivity) getActivity()).team.getPlayers(), ((DetailedActivity) getActivity()).infoSportType, ((DetailedActivity) getActivity()).team.getIs_national() > 0);
                ((DetailedActivity) getActivity()).updateTeamRosterFragment();
            }
            else{
                ((DetailedActivity) getActivity()).getTeamRoster();
            }
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }



    /**
     * Stops the refresh spinner, then either shows the roster or chooses an empty-state panel. A
     * roster is accepted only when the device is online and the list is non-empty. Then the
     * wrapping scroll view, which holds the offline panels, is hidden.
     */
    public void updateInfo(String appLang, List<Player> players, int sportType, boolean isNationalTeam) {


        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (UtilFuncs.isConnectedToTheNetwork(context) && players != null && !players.isEmpty()){

            //--------------------------------------------------OfflineSetting--------------------------------------------------
            if(wrappingScrollView != null) {
                wrappingScrollView.setVisibility(View.GONE);
            }
            if(notConnectedRefreshLayout != null) {
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }
            if(notAvailableLayout != null) {
                notAvailableLayout.setVisibility(View.GONE);
            }

            //--------------------------------------------------OfflineSetting--------------------------------------------------

            this.players = players;
            this.sportType = sportType;
            this.isNationalTeam = isNationalTeam;

            // National-team rosters first get club names and image versions from the local
            // database for each player.
            if(isNationalTeam) {
                inputTeamName(appLang, players);
                sendTeamRosterToAdapterWhenViewIsReady(isListOfPlayersCreated);

            }else{
                sendTeamRosterToAdapterWhenViewIsReady(isListOfPlayersCreated);
            }


        } else if(viewAdapter == null || viewAdapter.getItemCount() == 0) {
            if(wrappingScrollView != null) {
                wrappingScrollView.setVisibility(View.VISIBLE);
            }
            // Being offline takes priority: the retry panel shows even if players was also empty.
            if (!UtilFuncs.isConnectedToTheNetwork(context)) {
                //NoConnectionView
                if(notConnectedRefreshLayout != null) {
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                }
                if(notAvailableLayout != null) {
                    notAvailableLayout.setVisibility(View.GONE);
                }
            } else if (players == null || players.isEmpty()) {
                //NoDataView
                if(notConnectedRefreshLayout != null) {
                    notConnectedRefreshLayout.setVisibility(View.GONE);
                }
                if(notAvailableLayout != null) {
                    notAvailableLayout.setVisibility(View.VISIBLE);
                }
            }


        }

    }


    /**
     * Sets team display data on each player by looking up the player's team id in the local
     * database. A matching record supplies localized names through UtilFuncs. Without a match, the
     * player's existing team name fills both the name and mid-name fields, and the image cache
     * version ends up 0.
     */
    public void inputTeamName(String lang, List<Player> players){


        for(int i = 0; i < players.size(); i++){
            Player player = players.get(i);

            /**
             * Input team name from database into the player
             */
            RealmTeamSimple realmTeamInfoInDb = realmTeamSimplePresenter.getRealmTeamSimpleById(player.getTeam(), realm);
            if(realmTeamInfoInDb == null){
                player.setTeam_name(player.getTeam_name());
                player.setTeam_mid_name(player.getTeam_name());
                int version = 0;
                try{
                    version = Integer.parseInt(realmTeamInfoInDb.getTeam_image_url());
                }catch (Exception ignore){

                }

                player.setTeamImageCacheVersion(version);
            }
            else{
                UtilFuncs.storeTeamNameFromDbIntoPlayer(lang, player, realmTeamInfoInDb);
            }

        }

    }

    /**
     * Sets an abbreviated injury status on each player whose id matches an injury, then pushes the
     * roster again. Only the first player with a matching id is updated, because of the break. An
     * empty abbreviation leaves the player's earlier status unchanged. A null list does nothing.
     */
    public void updateInjuriesInfo(List<Injury> injuries){
        if(injuries != null){
            for(int i = 0; i < injuries.size(); i++){
                for(int j = 0; j < players.size(); j++){
                    if(injuries.get(i).getId() == players.get(j).getId()){
                        String status = UtilFuncs.abbreviatedInjuryStatus(injuries.get(i).getInjury());
                        if(!status.equals("")){
                            players.get(j).setInjury(status);
                        }
                        break;
                    }

                }
            }
            sendTeamRosterToAdapterWhenViewIsReady(isListOfPlayersCreated);
        }
    }

    /**
     * Pushes the roster to the adapter now if the list view exists; otherwise it sets receivedInfo
     * so onCreateView delivers the roster later.
     */
    public void sendTeamRosterToAdapterWhenViewIsReady(boolean isViewReady){
        if(isViewReady){
            receivedInfo = false;
            viewAdapter.update(players, sportType, isNationalTeam);
        }else{
            receivedInfo = true;
        }
    }
}
