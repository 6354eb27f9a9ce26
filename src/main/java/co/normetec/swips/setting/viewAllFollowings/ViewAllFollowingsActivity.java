/*
 * Shows everything the user follows, built from stored user preferences split into league, team
 * and player ids. Details are fetched in a chain: the player stage's completion starts the team
 * stage, and the team stage's completion starts the league stage. Each received player appends its
 * team to the team request list, and each received team appends its league to the league request
 * list. The league stage then routes results by their position, to the followed leagues, then to
 * the followed teams, then to the players. This routing relies on each presenter reporting one
 * result per requested id in request order. The bus, registered while the screen is resumed,
 * starts other activities on request, and a back press returns whether followings changed.
 */
package co.normetec.swips.setting.viewAllFollowings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.presenters.LeaguePresenter;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ViewAllFollowingsActivity extends BaseActivity {

    @Inject
    @Named("RobotoBold")
    Typeface bold;
    @Inject
    @Named("RobotoMedium")
    Typeface medium;
    @Inject
    @Named("RobotoRegular")
    Typeface regular;

    @BindView(R.id.wholeView)
    LinearLayout wholeView;
    @BindView(R.id.name)
    TextView title;
    @BindView(R.id.moveBack)
    FrameLayout endThisPage;

    /**
     * Taken from the application in onCreate; registered in onResume and unregistered in onPause,
     * so subscriber methods only run while the screen is in the foreground.
     */
    Bus bus;

    @OnClick(R.id.moveBack)
    public void moveBack(View view){
        onBackPressed();
    }

    int colorTheme;
    @Inject
    ColorFactory colorFactory;

    /**
     * Once true it stays true: onActivityResult only reads the flag while it is still false.
     */
    boolean followingsChanged;
    String userAgent;
    String userId;
    String country;
    @Inject
    Context context;
    @Inject
    SharedPreferences pref;
    private Unbinder unbinder;

    boolean isFBLoggedIn;

    boolean excludeImage;

    /**
     * Sized from the directly followed counts only, and null when a count is zero.
     */
    int[] leagueIds;
    int[] teamIds;
    int[] playerIds;

    /**
     * Position counters for each stage; success and error callbacks both advance them, so each one
     * tracks how far the stage has got through its request list.
     */
    int leagueCounter1;
    int teamCounter1;
    int playerCounter1;

    int leagueSize;
    int teamSize;
    int playerSize;

    /**
     * Id request lists; teamPref and leaguePref keep growing during loading as ids from earlier
     * stages are appended.
     */
    List<Integer> leaguePref;
    List<Integer> teamPref;
    List<Integer> playerPref;

    List<Info> favoriteTeams;
    List<Info> favoriteLeagues;
    List<Info> favoritePlayers;

    /**
     * Built in getLanguageRoutine; for example, language "en" and country "US" give locale
     * "en-US".
     */
    String locale;
    String language;

    String appLang;

    @BindView(R.id.allFollowings)
    RecyclerView allFollowings;

    ViewAllFollowingsRecyclerViewAdapter rightNavRecyclerViewAdapter;
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;

    @Inject
    PlayerPresenter playerPresenter;
    @Inject
    TeamPresenter teamPresenter;
    @Inject
    LeaguePresenter leaguePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Injection has to happen first, because context, pref and the presenters are all used
        // below.
        getApplicationComponent().inject(this);
        setContentView(R.layout.activity_listallfollowing);

        unbinder = ButterKnife.bind(this);
        bus = ((AndroidApplication) context).getBus();

        // The stored theme index picks the background color through colorFactory.
        this.colorTheme = pref.getInt("ColorThemePref", 0);
        wholeView.setBackgroundColor(UtilFuncs.getColorFromContext(context, colorFactory.getResId(colorTheme, 0, 0)));

        followingsChanged = false;

        userAgent = pref.getString("userAgent", "");
        country = pref.getString("Country", "");
        isFBLoggedIn = false;

        excludeImage = pref.getBoolean("ExcludeImage", false);
        int imageUsageLevel = pref.getInt("dataLevel", 0);

        // Must run before the adapter is built, since the adapter and the later requests use
        // appLang and locale.
        getLanguageRoutine();

        allFollowings.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.background));

        rightNavRecyclerViewAdapter = new ViewAllFollowingsRecyclerViewAdapter(context, bold, medium, regular, appLang, false, excludeImage, imageUsageLevel);
        allFollowings.setLayoutManager(new LinearLayoutManager(this));
        allFollowings.setAdapter(rightNavRecyclerViewAdapter);

        // Loads players first, then teams, then leagues
        userPreferenceInfoReceived(realmUserPreferenceSimplePresenter.getUserPreferences(realm));

        // Set Title
        title.setTypeface(regular);
        title.setText(context.getResources().getString(R.string.WO168));

        // Sends the page event with a screen code and a map taken from the launching intent by
        // UtilFuncs.adOnlyMap.
        sendPageMoveEvent("SE04", UtilFuncs.adOnlyMap(getIntent()));
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Any exception from registering is swallowed, so a failed registration does not stop the
        // screen from resuming.
        try {
            bus.register(this);
        } catch(Exception e) {
            // Ignored
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        bus.unregister(this);
    }

    @Subscribe
    public void startAnotherActivity(StartAnotherActivityEvent event) {
        // The event supplies the target class; with a nonzero request code the event's bundle is
        // attached and the result is awaited, while with zero the activity starts with no extras.
        Intent startAnotherActivityIntent = new Intent(this, event.getClass1());

        if(event.getRequestCode() != 0) {
            startAnotherActivityIntent.putExtras(event.getBundle());
            startActivityForResult(startAnotherActivityIntent, event.getRequestCode());
        } else {
            startActivity(startAnotherActivityIntent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unbinder.unbind();
        } catch(Exception e) {
            // Ignored
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 998 are read, and only their FOLLOWINGS_CHANGED extra.
        if(requestCode == 998)
        {
            if(!followingsChanged && data != null && data.getExtras() != null)
                followingsChanged = data.getExtras().getBoolean("FOLLOWINGS_CHANGED", false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back always finishes with RESULT_OK and the flag, which is false if no child screen
        // reported a change.
        Intent finishingIntent = new Intent();
        finishingIntent.putExtra("FOLLOWINGS_CHANGED", followingsChanged);
        setResult(RESULT_OK, finishingIntent);
        finish();
    }

    /**
     * Sorts preferences by info type 0, 1 or 2 and ignores other types, then starts only the
     * player stage; the team and league counters are reset when their own stages begin.
     */
    public void userPreferenceInfoReceived(List<UserPreference> userPreferenceList) {
        leaguePref = new ArrayList<>();
        teamPref = new ArrayList<>();
        playerPref = new ArrayList<>();

        favoriteTeams = new ArrayList<>();
        favoriteLeagues = new ArrayList<>();
        favoritePlayers = new ArrayList<>();

        // Load from Realm
        for(int i = 0; i< userPreferenceList.size(); i++){
                int userPrefInfoType = userPreferenceList.get(i).getInfoType();
                if(userPrefInfoType == 0){
                    leaguePref.add(userPreferenceList.get(i).getInfoId());
                } else if(userPrefInfoType == 1){
                    teamPref.add(userPreferenceList.get(i).getInfoId());
                } else if(userPrefInfoType == 2){
                    playerPref.add(userPreferenceList.get(i).getInfoId());
                }
        }

        leagueSize = leaguePref.size();
        leagueIds = leagueSize == 0 ? null : new int[leagueSize];
        teamSize = teamPref.size();
        teamIds = teamSize == 0 ? null : new int[teamSize];

        playerCounter1 = 0;
        playerSize = playerPref.size();
        playerIds = playerSize == 0 ? null : new int[playerSize];
        // The view is attached before the request, so results from the player presenter reach
        // getPlayerPreferenceView.
        playerPresenter.attachView(getPlayerPreferenceView);
        getDisposableManager().add(playerPresenter.getPlayersByIds(playerPref, userAgent, userId, locale, isFBLoggedIn));

    }

    // Receive Player Info
    ShowInfoView<Player> getPlayerPreferenceView = new ShowInfoView<Player>(){
        @Override
        public void onInfoReceived(Player info) {
            playerIds[playerCounter1] = info.getId();
            favoritePlayers.add(info);
            // Player teams are appended after the directly followed teams, in the same order as
            // favoritePlayers, which later lets league results line up with players.
            teamPref.add(info.getTeam());
            playerCounter1++;
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            // Errors still advance the counter, so the completion check can reach playerSize.
            playerCounter1++;
        }

        @Override
        public void onInfoReceptionComplete() {
            // For example, with 3 followed players, 2 results plus 1 error give 3 and the team
            // stage starts; any smaller count stops the chain here.
            if(playerCounter1 == playerSize){
                playerPresenter.destroy();

                teamPresenter.attachView(getTeamPreferenceView);
                teamCounter1 = 0;
                teamPresenter.getCombinedTeamsInfoByIds(teamPref, userAgent, userId, locale, isFBLoggedIn);
            }
        }

    };

    // Receive Team Info
    ShowInfoView<Team> getTeamPreferenceView = new ShowInfoView<Team>(){
        @Override
        public void onInfoReceived(Team info) {
            // The first teamSize results are followed teams; later ones are players' teams, used
            // only for their league id.
            if(teamCounter1 < teamSize){
                teamIds[teamCounter1] = info.getId();
                favoriteTeams.add(info);
            }
            // Every team appends its league, so leaguePref becomes the direct leagues, then one
            // league per followed team, then one per player's team.
            leaguePref.add(info.getLeague());
            teamCounter1++;
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            teamCounter1++;
        }

        @Override
        public void onInfoReceptionComplete() {
            // Unlike the player stage, this stage moves on at completion without checking its
            // counter.
            teamPresenter.destroy();

            leagueCounter1 = 0;
            leaguePresenter.attachView(getLeaguePreferenceView);
            getDisposableManager().add(leaguePresenter.getLeaguesByIds(leaguePref, locale));
        }
    };

    // Receive League Info
    ShowInfoView<League> getLeaguePreferenceView = new ShowInfoView<League>(){
        @Override
        public void onInfoReceived(League info) {
            try{
                // For example, with leagueSize 2 and teamSize 3, results 0–1 are followed leagues,
                // results 2–4 set sport and category on favoriteTeams 0–2, and result 5 onward set
                // them on favoritePlayers starting at index 0.
                if(leagueCounter1 < leagueSize){
                    leagueIds[leagueCounter1] = info.getId();
                    favoriteLeagues.add(info);
                } else if(leagueCounter1 < leagueSize + teamSize){
                    favoriteTeams.get(leagueCounter1 - leagueSize).setSport(info.getSport());
                    favoriteTeams.get(leagueCounter1 - leagueSize).setLeagueCategory(info.getLeagueCategory());
                } else{
                    favoritePlayers.get(leagueCounter1 - leagueSize - teamSize).setSport(info.getSport());
                    favoritePlayers.get(leagueCounter1 - leagueSize - teamSize).setLeagueCategory(info.getLeagueCategory());
                }
                leagueCounter1++;
            } catch(Exception e) {
                // Ignored
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            leagueCounter1++;
        }

        @Override
        public void onInfoReceptionComplete() {
            // Hands all three finished lists to the adapter once the last stage completes.
            leaguePresenter.destroy();

            rightNavRecyclerViewAdapter.updateLeaguePreferences(favoriteLeagues);
            rightNavRecyclerViewAdapter.updatePlayerPreferences(favoritePlayers);
            rightNavRecyclerViewAdapter.updateTeamPreferences(favoriteTeams);

            List<Info> preferenceInfoList = new ArrayList<>();
            preferenceInfoList.addAll(favoritePlayers);
            preferenceInfoList.addAll(favoriteTeams);
            preferenceInfoList.addAll(favoriteLeagues);
        }
    };

    public void getLanguageRoutine(){
        language = pref.getString("Language", "en");
        // appLang is the part before the first comma, while locale keeps the full stored string;
        // for example, "en,fr" with country "US" gives appLang "en" and locale "en,fr-US".
        String[] languageArr = language.split(",");
        appLang = languageArr[0];
        locale = language + "-" + country;
    }

}
