/*
 * Lets the user follow or unfollow teams (infoType 1) or players (infoType 2) from a searchable
 * list that starts with the ids already stored in Realm and a recommended list ordered by the
 * sports of followed leagues. onCreate reads preferences and Realm, and
 * onUserPreferenceReceivedFromDb requests details for the followed ids and then the recommended
 * ids in one list. The result views split the arrivals by position and call filterSearch to fill
 * the single adapter. Typing three or more bytes runs a name search through startSearch, and
 * clearing the text shows the followed or recommended list again. Follow taps arrive as
 * UpdateUserPreferenceEvent on the Otto bus while the screen is resumed; they update the stored
 * preference and are staged in infoToAddNow and infoToRemoveNow until the next text change. On
 * back, the counts of follows removed and added since entry are sent as an event, except in the
 * first-time flow.
 */
package co.normetec.swips.setting.teamPlayerSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import co.normetec.domain.presenters.SearchInfoByNamePresenter;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class TeamPlayerSelectionActivity extends BaseActivity {

    public static final String TAG = "TPSelectionActivity";


    /* Helper Variables */
    @Inject
    Context context;

    /**
     * Supplies the settings this screen reads: user agent, AnonymousKey, language, country, login
     * type, first-time flag, colour theme, image exclusion, notification level and the val_bol
     * test value used in createParamsMapForPageMoveEvent.
     */
    @Inject
    SharedPreferences pref;
    String userAgent;
    String country;
    String language;


    /**
     * Built in onCreate as language + "-" + country, so "en" and "US" give "en-US", and an empty
     * country leaves "en-". It is passed with userAgent, userId and isFBLoggedIn to every team and
     * player lookup by id.
     */
    String locale;
    /**
     * The stored AnonymousKey int as a string, which is "0" when the key is absent.
     */
    String userId;
    /**
     * True when the stored logInType is 0, which is also its default.
     */
    boolean isFBLoggedIn;
    /**
     * Read from preferences in onCreate and again in onRestoreInstanceState. It picks the page
     * code, adds val_bol to the page-move parameters, and while true it keeps onBackPressed from
     * sending the follow-change event.
     */
    boolean firstTime;

    Unbinder unbinder;

    /**
     * 1 for teams and 2 for players, taken from the intent with a default of 1; the Realm queries
     * here use 0 for leagues. Most branches in this class switch on it.
     */
    int infoType;
    /**
     * Comes from the intent extra mainActivity. It picks the title strings, and it decides whether
     * league priorities come from stored preference priorities or from the order of the saved
     * league id list.
     */
    boolean isMainActivity;
    int previousLength;
    int colorTheme;
    boolean isLength0;
    String willAddMore;
    /**
     * The first comma-separated segment of the Language preference, so "ko,en" gives "ko". It is
     * passed to the adapter and to the name search.
     */
    String appLang;
    /**
     * Position of the next team delivered to showTeamsByPreferenceResultView. It is compared with
     * the size of teamsOrPlayersSelectedSoFar to tell followed items from recommended ones, and it
     * is reset to 0 before each request.
     */
    int teamCounter;
    int teamSize;
    /**
     * Same role as teamCounter, for players delivered to showPlayersByPreferenceResultView.
     */
    int playerCounter;
    int playerSize;
    /**
     * Set true in onCreate and cleared by the first onUserPreferenceReceivedFromDb call, so
     * allFollowedItemsAtTheBeginning is captured only once.
     */
    boolean userPreferenceAccessedForTheFirstTime;
    /**
     * Snapshot of the team or player ids followed on entry. calculateNumErasedAndNumAdded compares
     * the current Realm preferences against it.
     */
    int[] allFollowedItemsAtTheBeginning;

    /**
     * Ids returned by recommendedTeamsOrPlayersIds. They are appended after the followed ids in
     * the initial request.
     */
    List<Integer> recommendedIds;
    /**
     * Followed ids for the current infoType. Its size at load time splits arrivals into selected
     * and recommended, keepTrackOfSelectedItems toggles an entry on each accepted tap, and
     * filterSearch hands it to the adapter as the following list.
     */
    List<Integer> teamsOrPlayersSelectedSoFar;
    List<Integer> leaguesSelectedSoFar;
    LastSearchEvent storeLastSearchEvent;
    /**
     * Staged changes from follow taps, holding items to drop from and add to allSelectedTeams or
     * allSelectedPlayers. checkForDuplicateAndErase toggles entries, so a second tap cancels the
     * first, and afterTextChanged applies and then clears both lists.
     */
    List<Info> infoToRemoveNow;
    List<Info> infoToAddNow;
    /**
     * Application-wide Otto bus. This activity is registered only between onResume and onPause, so
     * updateFromTouch receives events only while the screen is resumed.
     */
    Bus bus;
    /**
     * Subscription of the latest name search. It is disposed before a new search starts and when
     * the query drops to two bytes or fewer, so an abandoned query stops delivering results.
     */
    Disposable currentDisposable;


    /* Presenters */
    @Inject
    SearchInfoByNamePresenter searchInfoByNamePresenter;

    @Inject
    TeamPresenter teamPresenter;

    @Inject
    PlayerPresenter playerPresenter;

    @Inject
    LeaguePresenter leaguePresenter;

    @Inject
    UpdateUserPreferencePresenter updateUserPreferencePresenter;

    /**
     * The Realm-backed presenters return their results directly when called with the realm field,
     * so onCreate can use their lists on the next line.
     */
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;

    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;

    /* Fonts */
    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    @Inject
    ColorFactory colorFactory;

    /* UI */

    @BindView(R.id.wholeView)
    RelativeLayout wholeView;

    @BindView(R.id.teamPlayerListView)
    RecyclerView teamPlayerListView;

    @BindView(R.id.teamPlayerEditText)
    EditText teamPlayerEditText;

    @BindView(R.id.teamPlayerNotFound)
    TextView teamPlayerNotFound;

    @BindView(R.id.teamPlayerWillAddMore)
    TextView teamPlayerWillAddMore;

    @BindView(R.id.name)
    TextView toolbarTeamPlayerSelectTitle;

    @BindView(R.id.eraseAllLayout)
    FrameLayout eraseAllLayout;

    @BindView(R.id.eraseAll)
    ImageView eraseAllImageView;

    @BindView(R.id.teamPlayerNotFoundLayout)
    RelativeLayout teamPlayerNotFoundLayout;

    @BindView(R.id.recommendationText)
    TextView recommendationText;

    @BindView(R.id.editTextLayout)
    RelativeLayout editTextLayout;


    /**
     * One adapter serves every list shown. Followed, recommended and searched items are swapped in
     * with updateByBulk, and setFollowingInfoList and updateFollowingInfoList pass it the followed
     * state.
     */
    TeamPlayerSelectionRecyclerViewAdapter teamPlayerSelectionRecyclerViewAdapter;

    /**
     * The Selected lists hold the items followed at load time plus any staged changes that have
     * been applied. The Recommended lists hold the rest of the initial load, and the Searched
     * lists are replaced by each name-search result. Only the team or player group that matches
     * infoType is filled.
     */
    List<Team> allSelectedTeams, allSearchedTeams, allRecommendedTeams;
    List<Player> allSelectedPlayers, allSearchedPlayers, allRecommendedPlayers;


    /**
     * Clearing the text fires afterTextChanged with an empty string, which filterSearch turns into
     * the followed or recommended list.
     */
    @OnClick(R.id.eraseAll)
    public void eraseAll() {
        teamPlayerEditText.setText("");
    }

    /**
     * The done text and the back icon both go through onBackPressed, so the follow-change event is
     * sent the same way as for the system back key.
     */
    @OnClick(R.id.completeText)
    public void onComplete(View v) {
        onBackPressed();
    }

    @OnClick(R.id.backIcon)
    public void moveBack(View v) {
        onBackPressed();
    }

    /**
     * Outside the first-time flow, this reports how many follows were removed and how many were
     * added since entry, then finishes as usual.
     */
    @Override
    public void onBackPressed() {
        if(!firstTime) {
            Pair<Integer, Integer> numErasedNumAdded = calculateNumErasedAndNumAdded();
            sendFolllowingchangedFromSE03Event(false, infoType, numErasedNumAdded.first, numErasedNumAdded.second);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first, because pref, context, the presenters, the fonts and
        // colorFactory used below are all unset until inject runs.
        getApplicationComponent().inject(this);

        // context is cast to AndroidApplication, so the injected Context has to be the application
        // instance.
        bus = ((AndroidApplication) context).getBus();


        /* Get intent received */
        Bundle intentReceived = getIntent().getExtras();
        // getExtras() is read without a null check, so the activity must be started with extras.
        // infoType defaults to 1 (teams) and mainActivity to false.
        infoType = intentReceived.getInt("infoType", 1);
        isMainActivity = intentReceived.getBoolean("mainActivity", false);


        previousLength = 0;

        /* Get preferences */
        userAgent = pref.getString("userAgent", "");
        userId = String.valueOf(pref.getInt("AnonymousKey", 0));
        language = pref.getString("Language", "en");
        country = pref.getString("Country", "");

        /* Get locale */
        locale = language + "-" + country;

        int loginType = pref.getInt("logInType", 0);
        isFBLoggedIn = (loginType == 0);
        firstTime = pref.getBoolean("firstTime", true);
        userPreferenceAccessedForTheFirstTime = true;

        /* Get layout */
        setContentView(R.layout.activity_teamplayerselection);

        /* Bind Butterknife */
        unbinder = ButterKnife.bind(this);

        /* Get screen parameters */
        Display display = getWindowManager().getDefaultDisplay();
        // Scale factor for the search text: the display width over a 360 base, divided by density.
        // For a width of 1080 and a density of 3, lw is 3 and tempRatio is 1, so the text stays at
        // 13 dip. The (int) cast truncates, so 13 * 1.1 = 14.3 becomes 14.
        float lw = UtilFuncs.getDisplayWidth(display) / 360f;
        float lh = UtilFuncs.getDisplayHeight(display) / 640f;
        float density = UtilFuncs.getDisplayDensity(display);
        float tempRatio = lw / density;


        /* Scale search text size */
        teamPlayerEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * tempRatio));

        /* Get colorTheme */
        colorTheme = pref.getInt("ColorThemePref", 0);

        // Bound views such as wholeView can be used here because ButterKnife.bind ran after
        // setContentView. The background colour comes from colorFactory for the stored
        // ColorThemePref.
        wholeView.setBackgroundColor(UtilFuncs.getColorFromContext(context, colorFactory.getResId(colorTheme, 0, 0)));

        /* Set Fonts */
        teamPlayerNotFound.setTypeface(robotoBold);
        teamPlayerNotFound.setText(context.getResources().getString(R.string.SS006));

        teamPlayerWillAddMore.setTypeface(robotoRegular);

        appLang = pref.getString("Language", "en").split(",")[0];

        String title = "";
        // Four possible titles, which differ by infoType and by whether the screen was opened from
        // the main activity. Any other infoType leaves the title empty.
        if (infoType == 1) {
            if(isMainActivity)
                title = context.getResources().getString(R.string.SS021);
            else
                title = context.getResources().getString(R.string.SS004);

        } else if (infoType == 2) {
            if(isMainActivity)
                title = context.getResources().getString(R.string.SS022);
            else
                title = context.getResources().getString(R.string.SS005);        }

        toolbarTeamPlayerSelectTitle.setTypeface(robotoRegular);
        toolbarTeamPlayerSelectTitle.setText(title);


        isLength0 = true;

        boolean excludeImage = pref.getBoolean("ExcludeImage", false);

        // The adapter is created before the Realm load below, because the completion callbacks of
        // that load call filterSearch, which writes into the adapter.
        teamPlayerSelectionRecyclerViewAdapter = new TeamPlayerSelectionRecyclerViewAdapter(context, robotoRegular, robotoBold, infoType, pref.getInt("notificationLevel",1), excludeImage, display);
        teamPlayerSelectionRecyclerViewAdapter.changeLanguage(appLang);
        teamPlayerSelectionRecyclerViewAdapter.prepareFollowingInfoList();
        teamPlayerListView.setAdapter(teamPlayerSelectionRecyclerViewAdapter);
        teamPlayerListView.setLayoutManager(new LinearLayoutManager(context));

        // These lists must exist before onUserPreferenceReceivedFromDb runs, because its result
        // views add to them. allSearchedTeams and allSearchedPlayers are instead assigned by the
        // first name-search result.
        recommendedIds = new ArrayList<>();
        teamsOrPlayersSelectedSoFar = new ArrayList<>();
        leaguesSelectedSoFar = new ArrayList<>();
        allSelectedTeams = new ArrayList<>();
        allRecommendedTeams = new ArrayList<>();
        allSelectedPlayers = new ArrayList<>();
        allRecommendedPlayers = new ArrayList<>();

        // League ids stored in Realm under info type 0. Outside the main activity they give the
        // order used to rank sports for recommendations.
        List<Integer> leagueIdsReceived = realmUserPreferenceSimplePresenter.getUserPreferenceIdsOfCertainInfoType(realm, 0);

        //Realm call to get user preference/ it will be followed by getting league priorities+recommended list and calling getInfoByPreferenceAsynchronously
        List<UserPreference> userPreferenceList = realmUserPreferenceSimplePresenter.getUserPreferences(realm);
        // Starts the load of followed plus recommended items. The result views fill the selected
        // and recommended lists and then call filterSearch.
        onUserPreferenceReceivedFromDb(userPreferenceList,leagueIdsReceived);

        teamPlayerEditText.setTypeface(robotoRegular);

        //TextView for EditText
        if (infoType == 1) {
            teamPlayerEditText.setHint(context.getResources().getString(R.string.FS043));
        } else {
            teamPlayerEditText.setHint(context.getResources().getString(R.string.FS045));
        }

        // Only afterTextChanged does any work. infoToAddNow and infoToRemoveNow are created
        // further down in onCreate; the watcher reads them, so they have to exist before the first
        // text change.
        teamPlayerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Staged removals are applied before staged additions, and each list is cleared
                // afterwards so a change is applied only once. Removal uses List.remove(Object),
                // and the staged removal holds the instance taken from the selected list itself,
                // so it is found even without an equals override.
                for(int i = 0; i < infoToRemoveNow.size(); i++){
                    if(infoToRemoveNow.get(0).getInfoType()==1){
                        allSelectedTeams.remove((Team)infoToRemoveNow.get(i));
                    }else{
                        allSelectedPlayers.remove((Player)infoToRemoveNow.get(i));
                    }

                }
                infoToRemoveNow.clear();

                for(int i = 0; i < infoToAddNow.size(); i++){
                    if(infoToAddNow.get(0).getInfoType()==1){
                        allSelectedTeams.add((Team)infoToAddNow.get(i));
                    }else{
                        allSelectedPlayers.add((Player)infoToAddNow.get(i));
                    }

                }
                infoToAddNow.clear();

                // The event carries both the string and its character count. filterSearch uses the
                // string's byte length for the search threshold and the character count for the
                // empty case.
                LastSearchEvent lastSearchEvent = new LastSearchEvent();
                lastSearchEvent.setLength(s.length());
                lastSearchEvent.setString(s.toString());

                filterSearch(lastSearchEvent);
                // The erase button is shown only while there is text, and isLength0 records the
                // same state.
                if (s.length() == 0) {
                    eraseAllLayout.setVisibility(View.GONE);
                    isLength0 = true;
                } else {
                    eraseAllLayout.setVisibility(View.VISIBLE);
                    isLength0 = false;
                }
            }
        });



        // Sets the per-type texts: the hint below the list, and the header shown above
        // recommendations when nothing is followed.
        if (infoType == 1) {
            willAddMore = context.getResources().getString(R.string.FS044);
            recommendationText.setText(context.getResources().getString(R.string.WO288));
        } else if (infoType == 2) {
            willAddMore = context.getResources().getString(R.string.FS046);
            recommendationText.setText(context.getResources().getString(R.string.WO289));
        }

        infoToAddNow = new ArrayList<>();
        infoToRemoveNow = new ArrayList<>();
        teamPlayerWillAddMore.setText(willAddMore);

        String currentPageCode;

        // Picks one of four page codes for the page-move event, based on infoType (1 or any other
        // value) and firstTime.
        if(infoType == 1){
            if(firstTime){
                currentPageCode = "TU04-1";
            } else {
                currentPageCode = "SE03-2";
            }
        }else{
            if (firstTime) {
                currentPageCode = "TU04-2";
            } else {
                currentPageCode = "SE03-3";
            }
        }
        sendPageMoveEvent(currentPageCode, createParamsMapForPageMoveEvent());

        // The recommendation header starts hidden. filterSearch shows it when the load completes
        // with nothing followed.
        removeRecommendationText();

        recommendationText.setTypeface(robotoBold);

    }

    /**
     * Builds a six-element array from the first three entries of each input. Both arrays need at
     * least three entries, or the copy throws ArrayIndexOutOfBoundsException. For example,
     * {1,2,3,4} and {7,8,9} give {1,2,3,7,8,9}, and extra entries are dropped.
     */
    public int[] combineRecommendedIds(int[] primaryIds,int[] secondaryIds){
        int[] arrayToReturn = new int[6];
        for(int i = 0; i < 3;i++){
            arrayToReturn[i] = primaryIds[i];
        }
        for(int i = 0; i < 3; i++){
            arrayToReturn[3+i] = secondaryIds[i];
        }
        return arrayToReturn;
    }

    /**
     * Plain holder for one text change: the typed string and its character length.
     */
    class LastSearchEvent {
        String string;
        int length;

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getString() {
            return string;
        }

        public void setString(String string) {
            this.string = string;
        }
    }

    /**
     * Decides what the list shows for the current text. With three or more bytes it starts a name
     * search; otherwise it cancels any running search. An empty string shows followed items, or
     * recommendations with their header when nothing is followed, while one or two bytes hide both
     * the list and the not-found message. Bytes come from String.getBytes() in the platform
     * charset, UTF-8 on Android, so "ab" (2 bytes) waits and "abc" (3 bytes) searches.
     */
    public void filterSearch(LastSearchEvent lastSearchEvent){
        int searchEventLength = lastSearchEvent.getString().getBytes().length;
        if(searchEventLength <= 2){
            //아무것도 안 친 상태라면, 이전에 search하던 것 dispose
            if(currentDisposable != null && !currentDisposable.isDisposed()){
                currentDisposable.dispose();
            }
            if(lastSearchEvent.getLength() == 0){
                //무슨 선수를 보여줄 것인지
                teamPlayerSelectionRecyclerViewAdapter.setFollowingInfoList(teamsOrPlayersSelectedSoFar);
                // teamsOrPlayersSelectedSoFar is toggled by each accepted tap, so a user who
                // unfollows everything returns to the recommended list here.
                if(teamsOrPlayersSelectedSoFar.size()==0) {
                    try {
                        showRecommendationText();
                    } catch(Exception e){

                    }
                    //보여줄 선수를 refresh하고, 아직 아무것도 선택하지 않았기에, 여기서는 추천팀을 보여주는 순간
                    if(infoType == 1) {
                        teamPlayerSelectionRecyclerViewAdapter.updateByBulk(allRecommendedTeams);
                    }else {
                        teamPlayerSelectionRecyclerViewAdapter.updateByBulk(allRecommendedPlayers);
                    }
                } else{
                    try {
                        removeRecommendationText();
                    } catch(Exception e){

                    }
                    //이미 선택하긴 했는데, 돌아왔을 때
                    if(infoType == 1) {
                        teamPlayerSelectionRecyclerViewAdapter.updateByBulk(allSelectedTeams);
                    }else{
                        teamPlayerSelectionRecyclerViewAdapter.updateByBulk(allSelectedPlayers);
                    }
                }

                try {
                    teamPlayerListView.setVisibility(View.VISIBLE);
                    teamPlayerNotFoundLayout.setVisibility(View.INVISIBLE);
                } catch (Exception e) {

                }
            }else{
                // For one or two bytes of text, nothing is listed and no not-found message appears
                // until the query is long enough.
                try{
                    removeRecommendationText();
                    teamPlayerListView.setVisibility(View.INVISIBLE);
                    teamPlayerNotFoundLayout.setVisibility(View.INVISIBLE);
                } catch(Exception e){

                }

            }



        }else{
            //글짜를 쳤을 때는?
            try {
                removeRecommendationText();
            } catch (Exception e) {

            }
            startSearch(lastSearchEvent.getString());
        }

    }

    /**
     * Cancels the previous search and empties the adapter so old rows disappear at once. It then
     * subscribes a fresh name search that asks for teams when infoType is 1 or players when it is
     * 2. The subscription is also registered with the disposable manager, and its results arrive
     * in showInfoListSearchedByName.
     */
    public void startSearch(String queryStr){
        if(currentDisposable != null && !currentDisposable.isDisposed()){
            currentDisposable.dispose();
        }
        teamPlayerSelectionRecyclerViewAdapter.clearData();

        searchInfoByNamePresenter.attachView(showInfoListSearchedByName);
        currentDisposable = searchInfoByNamePresenter.getAllInfoByName(queryStr, appLang,false,infoType == 1,infoType == 2);
        getDisposableManager().add(currentDisposable);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // firstTime is read again from preferences when state is restored, so a recreated screen
        // uses the stored value.
        firstTime = pref.getBoolean("firstTime", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens on every resume, and any exception thrown by register is ignored.
        try {
            bus.register(this);
        } catch (Exception e){

        }
        previousLength = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Because of this unregister, tap events posted while the screen is paused are not
        // delivered here.
        bus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            unbinder.unbind();
        } catch (Exception e) {
        }
    }

    /**
     * Receives the initial player load. Each arrival gets a description, and it goes to
     * allSelectedPlayers while playerCounter is below the number of followed ids, otherwise to
     * allRecommendedPlayers. With 2 followed ids, arrivals 0 and 1 are selected and the rest are
     * recommended. This split relies on one item arriving per id, in request order.
     */
    ShowInfoView<Player> showPlayersByPreferenceResultView = new ShowInfoView<Player>() {
        @Override
        public void onInfoReceived(Player player) {
            player.setDescription(descriptionStringForFoundPlayer(player,appLang));
            if(playerCounter<teamsOrPlayersSelectedSoFar.size()){
                allSelectedPlayers.add(player);
            } else {
                allRecommendedPlayers.add(player);
            }
            playerCounter++;
        }

        @Override
        public void onInfoReceptionComplete() {
            // On completion an empty search event is replayed, so filterSearch shows the followed
            // or recommended list; then the presenter is destroyed.
            LastSearchEvent lastSearchEvent = new LastSearchEvent();
            lastSearchEvent.setLength(0);
            lastSearchEvent.setString("");
            filterSearch(lastSearchEvent);
            playerPresenter.destroy();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            Timber.d("error " + e.toString());
        }
    };

    /**
     * Team counterpart of showPlayersByPreferenceResultView: it splits arrivals with teamCounter,
     * then replays an empty search on completion.
     */
    ShowInfoView<Team> showTeamsByPreferenceResultView = new ShowInfoView<Team>() {
        @Override
        public void onInfoReceived(Team team) {
            team.setDescription(descriptionStringForFoundTeam(team, appLang));

            //followed ids are requested first, so anything received after them is a recommendation
            if(teamCounter<teamsOrPlayersSelectedSoFar.size()){ // if less than, it is from followed list
                allSelectedTeams.add(team);
            } else {
                allRecommendedTeams.add(team);
            }
            teamCounter++;
        }

        @Override
        public void onInfoReceptionComplete() {
            LastSearchEvent lastSearchEvent = new LastSearchEvent();
            lastSearchEvent.setLength(0);
            lastSearchEvent.setString("");
            filterSearch(lastSearchEvent);
            teamPresenter.destroy();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
        }
    };

    /**
     * Receives the single team fetched after a preference update. If the team is in
     * allSelectedTeams, that instance is toggled in infoToRemoveNow; otherwise the fetched team
     * gets a description and is toggled in infoToAddNow. Either way it goes to the adapter's
     * updateFollowingInfoList right away, while allSelectedTeams changes only on the next text
     * change.
     */
    ShowInfoView<Team> updateTeamPreferenceResultView = new ShowInfoView<Team>() {
        @Override
        public void onInfoReceived(Team team) {
            boolean removeThisItem = false;

            int indexToRemove = -1;
            // Matches by id, because the fetched object need not be the one already in the list.
            for(int i = 0; i < allSelectedTeams.size(); i++){
                Team selectedTeam = allSelectedTeams.get(i);
                if(selectedTeam.getId() == team.getId()){
                    removeThisItem = true;
                    indexToRemove = i;
                    break;
                }
            }

            if(removeThisItem) {
                checkForDuplicateAndErase(infoToRemoveNow,allSelectedTeams.get(indexToRemove));
            }else{
                team.setDescription(descriptionStringForFoundTeam(team, appLang));
                checkForDuplicateAndErase(infoToAddNow,team);
            }
            teamPlayerSelectionRecyclerViewAdapter.updateFollowingInfoList(team,true);

        }

        @Override
        public void onInfoReceptionComplete() {
            teamPresenter.destroy();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
        }
    };

    /**
     * Player counterpart of updateTeamPreferenceResultView. It stages the change in
     * infoToRemoveNow or infoToAddNow and passes the player to the adapter at once.
     */
    ShowInfoView<Player> updatePlayerPreferenceResultView = new ShowInfoView<Player>() {
        @Override
        public void onInfoReceived(Player player) {
            boolean removeThisItem = false;

            int indexToRemove = -1;
            for(int i = 0; i < allSelectedPlayers.size(); i++){
                Player selectedPlayer = allSelectedPlayers.get(i);
                if(selectedPlayer.getId() == player.getId()){
                    removeThisItem = true;
                    indexToRemove = i;
                    break;
                }
            }

            if(removeThisItem) {
                checkForDuplicateAndErase(infoToRemoveNow,allSelectedPlayers.get(indexToRemove));
            } else {
                player.setDescription(descriptionStringForFoundPlayer(player, appLang));
                checkForDuplicateAndErase(infoToAddNow,player);
            }
            teamPlayerSelectionRecyclerViewAdapter.updateFollowingInfoList(player,true);

        }

        @Override
        public void onInfoReceptionComplete() {
            playerPresenter.destroy();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
        }
    };


    /**
     * Stores the latest name-search result. The List<Info> is cast through List<?> to a team or
     * player list; that unchecked cast assumes the presenter returned only the kind requested by
     * the infoType flags in startSearch.
     */
    ShowInfoView<List<Info>> showInfoListSearchedByName = new ShowInfoView<List<Info>>() {
        @Override
        public void onInfoReceived(List<Info> infoList) {
            if(infoType == 1) {
                allSearchedTeams = (List<Team>)(List<?>)infoList;
                for(int i = 0; i < allSearchedTeams.size(); i++){
                    Team team = allSearchedTeams.get(i);
                    team.setDescription(descriptionStringForFoundTeam(team,appLang));
                }
            }else if(infoType == 2){
                allSearchedPlayers = (List<Player>)(List<?>)infoList;
                for(int i = 0; i < allSearchedPlayers.size(); i++){
                    Player currentPlayer = allSearchedPlayers.get(i);
                    currentPlayer.setDescription(descriptionStringForFoundPlayer(currentPlayer,appLang));
                }
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            // && binds tighter than ||, so this reads (players and none found) or (teams and none
            // found). An empty result shows the not-found layout instead of the list.
            if(infoType == 2 && allSearchedPlayers.size()==0 || infoType == 1 && allSearchedTeams.size()==0){
                try {
                    teamPlayerListView.setVisibility(View.INVISIBLE);
                    teamPlayerNotFoundLayout.setVisibility(View.VISIBLE);
                } catch(Exception e){

                }
            }else{
                try {
                    teamPlayerListView.setVisibility(View.VISIBLE);
                    teamPlayerNotFoundLayout.setVisibility(View.INVISIBLE);
                } catch(Exception e){

                }
                if(infoType == 2) {
                    teamPlayerSelectionRecyclerViewAdapter.updateByBulk(allSearchedPlayers);
                }else{
                    teamPlayerSelectionRecyclerViewAdapter.updateByBulk(allSearchedTeams);
                }
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
        }
    };

    /**
     * Gets the changed preference from updateUserPreference and fetches that one team or player,
     * so the update result views can stage the change. A null preference is ignored.
     */
    ShowInfoView<UserPreference> updateUserPreferenceView = new ShowInfoView<UserPreference>() {
        @Override
        public void onInfoReceived(UserPreference userPreference) {
            if(userPreference != null){
                //fetch the changed team/player so the list can be updated
                List<Integer> changedPreferenceId = new ArrayList<>();
                changedPreferenceId.add(userPreference.getInfoId());
                if(infoType == 1){
                    // The counter is reset and the size set to 1 to match a request for a single
                    // id.
                    teamCounter = 0;
                    teamSize = 1;
                    teamPresenter.attachView(updateTeamPreferenceResultView);
                    getDisposableManager().add(teamPresenter.getCombinedTeamsInfoByIds(changedPreferenceId, userAgent, userId, locale, isFBLoggedIn));
                } else if(infoType == 2){
                    playerCounter = 0;
                    playerSize = 1;
                    playerPresenter.attachView(updatePlayerPreferenceResultView);
                    getDisposableManager().add(playerPresenter.getCombinedPlayersInfoByIds(changedPreferenceId, userAgent, userId, locale, isFBLoggedIn));
                }
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            updateUserPreferencePresenter.destroy();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
        }
    };

    /**
     * Collects the followed ids of the current infoType and the league ids that drive
     * recommendations, and records the entry snapshot once. It then computes recommendedIds and
     * requests details for the followed ids followed by the recommended ids, in one list. The
     * order of that list is what lets the result views split arrivals by counter.
     */
    public void onUserPreferenceReceivedFromDb(List<UserPreference> userPreferences,List<Integer> savedLeagueIdsReceived){
        List<Integer> ids = new ArrayList<>();
        List<Integer> leagueIds = new ArrayList<>();
        // Fixed league ids accepted in the main-activity branch. A followed league counts only if
        // its id is in this array and is not at index 2 or 3.
        int[] idsOfFullyCoveredLeagues = new int[]{47,87,42,73,54,55,426,390};
        // Outside the main activity, use the league ids from savedLeagueIdsReceived
        if(!isMainActivity && savedLeagueIdsReceived != null){
            // Outside the main activity, the passed list is used as it is, and the same object is
            // later stored in leaguesSelectedSoFar. A null list leaves leagueIds empty, so no
            // sport is ranked and the football defaults apply.
            leagueIds = savedLeagueIdsReceived;
        }

        for (int i = 0; i < userPreferences.size(); i++) {
            if (infoType == 1 && userPreferences.get(i).getInfoType() == 1) {
                ids.add(userPreferences.get(i).getInfoId());
            } else if (infoType == 2 && userPreferences.get(i).getInfoType() == 2){
                ids.add(userPreferences.get(i).getInfoId());
            }
            // In the main activity, league preferences (info type 0) are checked against the array
            // above. A followed league equal to idsOfFullyCoveredLeagues[0] is kept, while one
            // equal to element 2 breaks out with the flag still false and is skipped.
            if(isMainActivity && userPreferences.get(i).getInfoType() == 0){
                boolean isThisFullyCoveredLeague = false;
                for(int j = 0;j<idsOfFullyCoveredLeagues.length;j++){
                    if(userPreferences.get(i).getInfoId() == idsOfFullyCoveredLeagues[j]){
                        // leagues at index 2 and 3 are not counted for team selection
                        if(j==2||j==3)
                            break;
                        isThisFullyCoveredLeague = true;
                        break;
                    }
                }
                if(isThisFullyCoveredLeague) {
                    leagueIds.add(userPreferences.get(i).getInfoId());
                }
            }
        }

        // Only the first call copies ids into the entry snapshot; later calls leave it untouched.
        if(userPreferenceAccessedForTheFirstTime){
            userPreferenceAccessedForTheFirstTime = false;
            //ids are the ones received when user first enters the activity
            allFollowedItemsAtTheBeginning = new int[ids.size()];
            for(int i = 0; i < ids.size();i++){
                allFollowedItemsAtTheBeginning[i] = ids.get(i);
            }
        }


        // In the main activity, recommendedTeamsOrPlayersIds ranks sports from stored league
        // priorities and does not read leagueIds.
        if(infoType==1)
            recommendedIds = recommendedTeamsOrPlayersIds(true,leagueIds);
        else
            recommendedIds = recommendedTeamsOrPlayersIds(false,leagueIds);

        teamsOrPlayersSelectedSoFar = ids;

        leaguesSelectedSoFar = leagueIds;

        // Followed ids come first and recommended ids after them; duplicates are not removed.
        List<Integer> teamsOrPlayersSelectedAndRecommendedSoFar = new ArrayList<>();
        teamsOrPlayersSelectedAndRecommendedSoFar.addAll(ids);
        teamsOrPlayersSelectedAndRecommendedSoFar.addAll(recommendedIds);

        if (infoType == 1) {
            teamSize = ids.size();
            teamCounter = 0;
            teamPresenter.attachView(showTeamsByPreferenceResultView);
            getDisposableManager().add(teamPresenter.getCombinedTeamsInfoByIds(teamsOrPlayersSelectedAndRecommendedSoFar, userAgent, userId, locale, isFBLoggedIn));
        } else if (infoType == 2) {
            playerSize = ids.size();
            playerCounter = 0;
            playerPresenter.attachView(showPlayersByPreferenceResultView);
            getDisposableManager().add(playerPresenter.getCombinedPlayersInfoByIds(teamsOrPlayersSelectedAndRecommendedSoFar, userAgent, userId, locale, isFBLoggedIn));
        }


    }

    //Orders the recommended ids by the sports of the leagues the user follows
    public List<Integer> recommendedTeamsOrPlayersIds(boolean isTeam,List<Integer> savedLeagueIds){
        // Ranks sport codes 1, 23 and 26 by the best priority of a followed league of that sport,
        // then builds the recommended list from the top one or two. For teams, the football team
        // list for the user's country is the starting point, and it is returned unchanged when
        // nothing is followed or when sport 1 leads with no second sport followed.
        List<Integer> defaultTeamIds = getTeamIdsForFootballOnly(country);

        //Realm call to get information of league categories that user followed
        List<UserPreference> previouslyChosenLeaguePreferences = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm,0);

        // Integer.MAX_VALUE marks a sport with no followed league, and lower values rank higher.
        int highestPriorityOfFollowedFootballLeagueId = Integer.MAX_VALUE;
        int highestPriorityOfFollowedBasketballLeagueId = Integer.MAX_VALUE;
        int highestPriorityOfFollowedBaseballLeagueId = Integer.MAX_VALUE;

        // In the main activity, the rank is the stored preference priority. Elsewhere it is the
        // league's index in savedLeagueIds, so the first saved league of a sport sets that sport's
        // rank. For example, saved leagues [sport 23, sport 1] give 23 → 0, 1 → 1 and 26 →
        // MAX_VALUE.
        if(isMainActivity) {
            for(UserPreference userPref : previouslyChosenLeaguePreferences){
                League followedLeague = realmLeagueSimplePresenter.getLeagueByIdConverted(userPref.getInfoId(),realm);
                switch(followedLeague.getSport()){
                    case 1:
                        if(highestPriorityOfFollowedFootballLeagueId > userPref.getPriority()) {
                            highestPriorityOfFollowedFootballLeagueId = (int) userPref.getPriority();
                        }
                        break;
                    case 23:
                        if(highestPriorityOfFollowedBasketballLeagueId > userPref.getPriority()) {
                            highestPriorityOfFollowedBasketballLeagueId = (int) userPref.getPriority();
                        }
                        break;
                    case 26:
                        if(highestPriorityOfFollowedBaseballLeagueId > userPref.getPriority()) {
                            highestPriorityOfFollowedBaseballLeagueId = (int) userPref.getPriority();
                        }
                        break;
                    default:
                        break;
                }
            }
        }else{
            for(int i = 0;i<savedLeagueIds.size();i++){
                // Each saved id is guarded: null ids and leagues not found are skipped, and any
                // exception is reported to Crashlytics while the loop continues.
                try{
                    if(savedLeagueIds.get(i)!=null) {
                        League followedLeague = realmLeagueSimplePresenter.getLeagueByIdConverted(savedLeagueIds.get(i), realm);
                        if(followedLeague!=null) {
                            switch (followedLeague.getSport()) {
                                case 1:
                                    if (highestPriorityOfFollowedFootballLeagueId > i) {
                                        highestPriorityOfFollowedFootballLeagueId = i;
                                    }
                                    break;
                                case 23:
                                    if (highestPriorityOfFollowedBasketballLeagueId > i) {
                                        highestPriorityOfFollowedBasketballLeagueId = i;
                                    }
                                    break;
                                case 26:
                                    if (highestPriorityOfFollowedBaseballLeagueId > i) {
                                        highestPriorityOfFollowedBaseballLeagueId = i;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } catch(Exception e){
                    Crashlytics.logException(e);
                }

            }
        }

        // Each pair is a sport code and its best rank, added in the order 1, 26, 23.
        // Collections.sort is stable, so ties keep that order; two unfollowed sports, both at
        // MAX_VALUE, stay in insertion order.
        List<Pair<Integer,Integer>> sportHighestPriorityLeagueIdPair = new ArrayList<>();
        sportHighestPriorityLeagueIdPair.add(new Pair<>(1, highestPriorityOfFollowedFootballLeagueId));
        sportHighestPriorityLeagueIdPair.add(new Pair<>(26, highestPriorityOfFollowedBaseballLeagueId));
        sportHighestPriorityLeagueIdPair.add(new Pair<>(23, highestPriorityOfFollowedBasketballLeagueId));

        //sort
        Collections.sort(sportHighestPriorityLeagueIdPair, new Comparator<Pair<Integer, Integer>>() {
            @Override
            public int compare(Pair<Integer, Integer> o1, Pair<Integer, Integer> o2) {
                // Integer.compareTo orders MAX_VALUE entries last without the overflow that
                // subtracting the values could produce.
                return o1.second.compareTo(o2.second);
            }
        });

        // A traced team case: the sorted list [(23,0),(1,1),(26,MAX)] leads with 23, so
        // getTeamIdsForBasketballOnly(defaultTeamIds, true) puts basketball first. With
        // [(1,0),(26,2),(23,MAX)] football leads, and baseball is mixed in second.
        if(isTeam){
            if(sportHighestPriorityLeagueIdPair.get(0).second != Integer.MAX_VALUE) {
                if (sportHighestPriorityLeagueIdPair.get(0).first == 1) {
                    if (sportHighestPriorityLeagueIdPair.get(1).second != Integer.MAX_VALUE) {
                        if (sportHighestPriorityLeagueIdPair.get(1).first == 23) {
                            defaultTeamIds = getTeamIdsForBasketballOnly(defaultTeamIds, false);
                        } else {
                            defaultTeamIds = getTeamIdsForBaseballOnly(defaultTeamIds, false);
                        }
                    }

                } else {
                    if (sportHighestPriorityLeagueIdPair.get(0).first == 23) {
                        defaultTeamIds = getTeamIdsForBasketballOnly(defaultTeamIds, true);
                    } else if (sportHighestPriorityLeagueIdPair.get(0).first == 26) {
                        defaultTeamIds = getTeamIdsForBaseballOnly(defaultTeamIds, true);
                    }
                }
            }
        }else {
            //get player ids
            if(sportHighestPriorityLeagueIdPair.get(0).second == Integer.MAX_VALUE){
                //No league followed by the user
                defaultTeamIds = getPlayerIdsForFootballOnly();
            }else{
                // For players, each branch builds a fresh list and the country-based team list is
                // discarded. Football alone, no followed league, or an unmatched leading code all
                // give getPlayerIdsForFootballOnly.
                if (sportHighestPriorityLeagueIdPair.get(0).first == 1) {
                    if(sportHighestPriorityLeagueIdPair.get(1).second == Integer.MAX_VALUE){
                        defaultTeamIds = getPlayerIdsForFootballOnly();
                    }else {
                        if (sportHighestPriorityLeagueIdPair.get(1).first == 23) {
                            defaultTeamIds = getPlayerIdsForBasketballOnly(false);
                        } else {
                            defaultTeamIds = getPlayerIdsForBaseballOnly(false);
                        }
                    }
                } else {
                    if (sportHighestPriorityLeagueIdPair.get(0).first == 23) {
                        defaultTeamIds = getPlayerIdsForBasketballOnly(true);
                    } else if(sportHighestPriorityLeagueIdPair.get(0).first == 26) {
                        defaultTeamIds = getPlayerIdsForBaseballOnly(true);
                    } else {
                        defaultTeamIds = getPlayerIdsForFootballOnly();
                    }
                }
            }
        }

        return defaultTeamIds;
    }

    /**
     * Builds the default football team list from integer array resources. For the four country
     * codes handled, a single domestic id comes first, then common_1to11, the country's 13to15
     * block, common_12to15 and common_16to26. Any other country, including the empty default, gets
     * the four common blocks ending with common_27to30. country must not be null, because a switch
     * on a null String throws NullPointerException.
     */
    public List<Integer> getTeamIdsForFootballOnly(String country){
        List<Integer> footballTeamIdsOnly = new ArrayList<>();

        switch(country) {
            case "ID":
                //domestic team first
                footballTeamIdsOnly.add(6324);
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to11_football_t)));
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.id_13to15_football_t)));

                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_12to15_football_t)));
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_16to26_football_t)));
                break;
            case "TH":
                //domestic team first
                footballTeamIdsOnly.add(5788);
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to11_football_t)));
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.th_13to15_football_t)));

                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_12to15_football_t)));
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_16to26_football_t)));
                break;
            case "VN":
                //domestic team first
                footballTeamIdsOnly.add(5894);
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to11_football_t)));
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.vn_13to15_football_t)));

                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_12to15_football_t)));
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_16to26_football_t)));
                break;
            case "KR":
                //domestic team first
                footballTeamIdsOnly.add(7804);
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to11_football_t)));
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.kr_13to15_football_t)));

                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_12to15_football_t)));
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_16to26_football_t)));
                break;
            default:
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to11_football_t)));
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_12to15_football_t)));
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_16to26_football_t)));
                footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_27to30_football_t)));
            }



        return  footballTeamIdsOnly;
    }

    /**
     * Interleaves basketball array blocks with slices of the football list. When chosen first the
     * order is basketball 1to6, football indices 0–8, basketball 7to12, football 9–17; otherwise
     * it is football 0–8, basketball 1to6, football 9–23. subList needs at least 18 or 24 entries
     * respectively, or it throws IndexOutOfBoundsException, and entries past those ranges are
     * dropped.
     */
    public List<Integer> getTeamIdsForBasketballOnly(List<Integer> defaultTeamIds, boolean basketballChosenFirst){
        List<Integer> basketballTeamIds = new ArrayList<>();
        if(basketballChosenFirst){
            //Chose basketball first than soccer leagues
            basketballTeamIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_basketball_t)));
            basketballTeamIds.addAll(defaultTeamIds.subList(0,9));
            basketballTeamIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_7to12_basketball_t)));
            basketballTeamIds.addAll(defaultTeamIds.subList(9,18));
        } else {
            //Chose soccer first and basketball later
            basketballTeamIds.addAll(defaultTeamIds.subList(0,9));
            basketballTeamIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_basketball_t)));
            basketballTeamIds.addAll(defaultTeamIds.subList(9,24));
        }
        return basketballTeamIds;
    }

    /**
     * Same interleaving as the basketball version, using the baseball blocks. The same minimum of
     * 18 or 24 entries in defaultTeamIds applies.
     */
    public List<Integer> getTeamIdsForBaseballOnly(List<Integer> defaultTeamIds, boolean baseballChosenFirst){
        List<Integer> baseballTeamIds = new ArrayList<>();

        if(baseballChosenFirst){
            //Chose baseball first than soccer leagues
            baseballTeamIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_baseball_t)));
            baseballTeamIds.addAll(defaultTeamIds.subList(0,9));
            baseballTeamIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_7to12_baseball_t)));
            baseballTeamIds.addAll(defaultTeamIds.subList(9,18));
        } else {
            //Chose soccer first and baseball later
            baseballTeamIds.addAll(defaultTeamIds.subList(0,9));
            baseballTeamIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_baseball_t)));
            baseballTeamIds.addAll(defaultTeamIds.subList(9,24));
        }
        return baseballTeamIds;
    }

    /**
     * Joins five football player array resources in order. It is also the fallback when no other
     * sport leads.
     */
    public List<Integer> getPlayerIdsForFootballOnly(){
        List<Integer> footballPlayerIdsOnly = new ArrayList<>();

        footballPlayerIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to9_football_p)));

        footballPlayerIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_10to15_football_p)));

        footballPlayerIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_16to18_football_p)));

        footballPlayerIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_19to24_football_p)));

        footballPlayerIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_25to30_football_p)));

        return footballPlayerIdsOnly;
    }


    /**
     * When basketball is chosen first, the order is basketball 1to6, football 1to9, basketball
     * 7to12, then football 10to15 and 16to18. Otherwise basketball 1to6 comes after football 1to9,
     * and the list ends with football 19to24 instead of the second basketball block.
     */
    public List<Integer> getPlayerIdsForBasketballOnly(boolean basketballChosenFirst){
        List<Integer> basketballPlayerIds = new ArrayList<>();

        if(basketballChosenFirst) {

            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_basketball_p)));
            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to9_football_p)));
            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_7to12_basketball_p)));
            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_10to15_football_p)));
            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_16to18_football_p)));

        } else {

            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to9_football_p)));
            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_basketball_p)));
            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_10to15_football_p)));
            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_16to18_football_p)));
            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_19to24_football_p)));
        }

        return basketballPlayerIds;
    }

    /**
     * Uses a single baseball block: it comes first when baseball leads and after football 1to9
     * otherwise. In both cases the football blocks follow through 19to24.
     */
    public List<Integer> getPlayerIdsForBaseballOnly(boolean baseballChosenFirst){
        List<Integer> baseballPlayerIds = new ArrayList<>();

        if(baseballChosenFirst) {

            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_baseball_p)));
            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to9_football_p)));
            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_10to15_football_p)));
            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_16to18_football_p)));
            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_19to24_football_p)));

        } else {

            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to9_football_p)));
            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_baseball_p)));
            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_10to15_football_p)));
            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_16to18_football_p)));
            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_19to24_football_p)));
        }

        return baseballPlayerIds;
    }

    /**
     * Otto handler for follow taps. The view is attached before either branch, so
     * updateUserPreferenceView receives the result. A new follow is refused with a notice once
     * getNumOfTeamsAndPlayersFollowed reports 50 or more, but unfollowing an entity already
     * followed still goes ahead at any count. At 49 a follow goes through and the count reaches
     * 50.
     */
    @Subscribe
    public void updateFromTouch(UpdateUserPreferenceEvent event) {
        updateUserPreferencePresenter.attachView(updateUserPreferenceView);


        if (RealmUserPreferenceSimplePresenter.getNumOfTeamsAndPlayersFollowed(realm) >= 50 &&
                (!realmUserPreferenceSimplePresenter.isThisEntityFollowed(event.getViewId(), event.getInfoType(), realm))) {
            // The keyboard is hidden before the notice popup is shown.
            hideKeyboard();

            createNoticeOnlyPopupType2(UtilFuncs.createCurrentFollowingsInfoSpannableString(context.getResources().getString(R.string.FS037),context,realmUserPreferenceSimplePresenter,realm)
                , context, robotoRegular, robotoBold, wholeView);

        } else {
            // The local selection is toggled only when the update goes ahead.
            keepTrackOfSelectedItems(event.getViewId());
            // Runs after the local toggle; its result comes back through updateUserPreferenceView.
            updateUserPreferencePresenter.updateUserPreference(event.getViewId(), event.getInfoType(), event.getNotificationLevel(), event.getSportType(), event.getIsPitcher(), event.getLeagueCategory());
            Timber.d("update " + event.getViewId());
        }
    }

    /**
     * Toggles id in teamsOrPlayersSelectedSoFar, removing the first match or appending the id when
     * it is absent. get(i) == id unboxes the Integer, so values are compared, and remove(i) takes
     * an int index, so it removes by position. For example, [4,9] with 9 gives [4], and with 5
     * gives [4,9,5].
     */
    public void keepTrackOfSelectedItems(int id){
        boolean alreadyTracked = false;
        for(int i = 0;i<teamsOrPlayersSelectedSoFar.size();i++){
            if(teamsOrPlayersSelectedSoFar.get(i) == id){
                alreadyTracked = true;
                teamsOrPlayersSelectedSoFar.remove(i);
                break;
            }
        }
        // if already following, erase from the list
        // else, add this followed inside the list
        if(!alreadyTracked)
            teamsOrPlayersSelectedSoFar.add(id);
    }

    /**
     * Hide any keyboard.
     */
    public void hideKeyboard() {
        // getCurrentFocus() returns null when no view has focus; the exception that follows is
        // caught and logged.
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
            );
        } catch (Exception e) {
            Log.e("KeyBoardUtil", e.toString(), e);
        }
    }

    public void removeRecommendationText(){
        recommendationText.setVisibility(View.GONE);
    }

    public void showRecommendationText(){
        recommendationText.setVisibility(View.VISIBLE);
    }

    /**
     * Compares the entry snapshot with the current Realm preferences for this infoType. Removed
     * counts snapshot ids no longer present, and added counts current preferences not in the
     * snapshot. For snapshot {5,7,9} and current {7,9,11,12}, stillFollowed is 2, removed is 3 - 2
     * = 1 and added is 4 - 2 = 2. The snapshot is set by onUserPreferenceReceivedFromDb during
     * onCreate.
     */
    private Pair<Integer,Integer> calculateNumErasedAndNumAdded(){

        int stillFollowed = 0;
        List<UserPreference> userPreferences = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm,infoType);
        for (int i = 0; i < allFollowedItemsAtTheBeginning.length; i++) {
            for (int j = 0; j < userPreferences.size(); j++) {
                if (userPreferences.get(j).getInfoId() == allFollowedItemsAtTheBeginning[i]) {
                    stillFollowed++;
                    break;
                }
            }
        }


        int numAdded =  userPreferences.size()-stillFollowed;

        return new Pair<>(allFollowedItemsAtTheBeginning.length-stillFollowed,numAdded);
    }

    /**
     * Toggles info in a staging list by id: an entry with the same id is removed, otherwise info
     * is appended. Two taps on the same team therefore leave the list as it was.
     */
    public void checkForDuplicateAndErase(List<Info> infoListToKeepTrack, Info info){
        boolean removed = false;
        for(int i = 0; i< infoListToKeepTrack.size();i++){
            Info currentInfo = infoListToKeepTrack.get(i);
            if(currentInfo.getId() == info.getId()){
                infoListToKeepTrack.remove(i);
                removed = true;
                break;
            }
        }
        if(!removed){
            infoListToKeepTrack.add(info);
        }
    }

    /**
     * Builds the row subtitle as the country name, " / ", then the league name.
     */
    public String descriptionStringForFoundTeam(Team team, String applicationLanguage){
        return team.getCountry_name() + " / " + team.getLeague_name();
    }

    /**
     * Returns the team name alone when the position is null or UtilFuncs.twoLetterPosition gives
     * an empty string, and "team, code" otherwise. The code is computed twice: once for the test
     * and once to append.
     */
    public String descriptionStringForFoundPlayer(Player player, String applicationLanguage){
        if(player.getPosition() == null || UtilFuncs.twoLetterPosition(player.getSport(),player.getPosition()).equals("") ) {
            return player.getTeam_name();
        } else {
            return player.getTeam_name() + ", " + UtilFuncs.twoLetterPosition(player.getSport(),player.getPosition());
        }
    }


    /**
     * Starts from the map UtilFuncs.adOnlyMap builds from the launching intent. In the first-time
     * flow it adds val_bol, the stored tu06ABTestValBol int as a string, which is "0" when absent.
     */
    public Map<String, String> createParamsMapForPageMoveEvent(){
        Map<String, String> paramsForPageMovementEvent = UtilFuncs.adOnlyMap(getIntent());
        if(firstTime)
            paramsForPageMovementEvent.put("val_bol", Integer.toString(pref.getInt("tu06ABTestValBol",0)));
        return paramsForPageMovementEvent;
    }


}
