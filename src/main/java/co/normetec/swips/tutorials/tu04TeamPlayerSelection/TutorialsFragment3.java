/*
 * Drives one tutorial page where the user sees recommended and already followed teams and players
 * and can change them before moving on. onCreate runs initVariables, which reads preferences and
 * the language. fillRecommendedAndFollowedTeamPlayersData then picks recommended ids from integer
 * array resources according to the sports of leagues the user already follows, removes followed
 * ids from them, loads entities from Realm and pushes both groups into two
 * TutorialsTeamPlayerRecyclerViewAdapter instances. Two flags defer this work when it is requested
 * before initialisation or before onCreateView has created the adapters. Opening
 * TeamPlayerSelectionActivity and returning from it rebuilds the lists, while
 * UpdateUserPreferenceEvent messages on the Otto bus update the followed ids and call
 * UpdateUserPreferencePresenter.
 */
package co.normetec.swips.tutorials.tu04TeamPlayerSelection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity;
import co.normetec.swips.tutorials.TutorialsActivity;
import co.normetec.swips.tutorials.TutorialsActivity2;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class TutorialsFragment3 extends BaseFragment implements View.OnClickListener{
    /* Tag */
    public static final String TAG = "FiTiFr2";

    /* Request Code */
    public static final int TEAM_SELECT = 1;
    /**
     * Request codes passed to startActivityForResult in goToTeamPlayerSelectActivity;
     * onActivityResult does not tell them apart and reloads both lists for either.
     */
    public static final int PLAYER_SELECT = 2;

    @Inject
    SharedPreferences pref;

    @Inject
    Context context;

    @BindView(R.id.wholeLayout)
    LinearLayout wholeLayout;
    @BindView(R.id.teamSelectionMessage)
    TextView teamSelectionMessage;

    @BindView(R.id.recommendedTeams)
    TextView recommendedTeams;

    @BindView(R.id.teamSelector)
    RecyclerView teamSelector;

    @BindView(R.id.searchForTeam)
    RelativeLayout searchForTeam;

    @BindView(R.id.teamIcon)
    ImageView teamIcon;

    @BindView(R.id.team)
    TextView team;

    @BindView(R.id.recommendedPlayers)
    TextView recommendedPlayers;

    @BindView(R.id.playerSelector)
    RecyclerView playerSelector;

    @BindView(R.id.searchForPlayer)
    RelativeLayout searchForPlayer;

    @BindView(R.id.playerIcon)
    ImageView playerIcon;

    @BindView(R.id.player)
    TextView player;

    @BindView(R.id.modifyLater)
    AutoResizeTextView modifyLater;

    @BindView(R.id.next_fragment2)
    TextView nextFragment2;

    @BindView(R.id.firstTimeActivity_fragment2_skip_layout)
    LinearLayout firstTimeActivityFragment2SkipLayout;

    @BindView(R.id.firstTimeActivity_fragment2_skip)
    TextView firstTimeActivityFragment2Skip;

    @BindView(R.id.arrowImg)
    ImageView arrowImg;

    @BindView(R.id.teamLayout)
    LinearLayout teamLayout;

    @BindView(R.id.playerLayout)
    LinearLayout playerLayout;

    /**
     * Created once per fragment instance in onCreateView and kept when the view is recreated; null
     * until the first onCreateView, which is what fillRecommendedAndFollowedTeamPlayersData checks
     * before pushing data.
     */
    private TutorialsTeamPlayerRecyclerViewAdapter teamAdapter;
    private TutorialsTeamPlayerRecyclerViewAdapter playerAdapter;
    private ArrayList<String> selectedTeams;
    private ArrayList<String> selectedPlayers;

    /**
     * Set at the end of initVariables; until then fillRecommendedAndFollowedTeamPlayersData only
     * raises resetRecommendedPlayersLater.
     */
    boolean initVarComplete = false;
    /**
     * Raised when ids were computed while the adapters were still null; onCreateView then loads
     * entities from the already computed id lists and clears the flag.
     */
    boolean fillRecommendedAndFollowedTeamPlayerDataLater = false;
    /**
     * Raised when a fill is requested before initVariables has run; initVariables consumes it and
     * runs the full fill.
     */
    boolean resetRecommendedPlayersLater = false;

    /**
     * Language code passed to the Realm presenters and adapters; falls back to en when the device
     * locale can't be read.
     */
    String appLang;

    /**
     * Otto bus from AndroidApplication; the fragment is registered only between onResume and
     * onPause, so updateFromTouch receives events only while the fragment is resumed.
     */
    Bus bus;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    String country;
    String userId;
    String userAgent;
    int colorTheme;
    boolean excludeImage;

    boolean isFBLoggedIn;

    @Inject
    PlayerPresenter playerPresenter;

    @Inject
    TeamPresenter teamPresenter;

    @Inject
    ColorFactory colorFactory;

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;

    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;

    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;

    @Inject
    UpdateUserPreferencePresenter updateUserPreferencePresenter;

    boolean currentlyLookingUpDB;

    Unbinder unbinder;

    List<UserPreference> previouslyChosenLeaguePreferences; //League preferences the user already follows
    /**
     * Built by resetRecommendedTeamsAndPlayers and then pruned of followed ids by
     * getFollowedTeamIdsAndPlayerIds, so the reset has to run before the pruning.
     */
    List<Integer> recommendedTeamIds;
    List<Integer> recommendedPlayerIds;
    /**
     * Built from Realm preferences of info type 1 (teams) and 2 (players). updateFromTouch removes
     * ids, updateUserPreferenceView appends them, and fillAppropriateTextsForRecommendedTexts
     * reads their sizes.
     */
    List<Integer> followedTeamIds;
    List<Integer> followedPlayerIds;
    boolean languageChangedWhileLoadinggUserPreference;

    /**
     * The whole team row opens the selector in team mode; the search row does the same through
     * onClick.
     */
    @OnClick(R.id.teamLayout)
    public void teamSelect(View view) {
        goToTeamPlayerSelectActivity(true);
    }

    @OnClick(R.id.playerLayout)
    public void playerSelect(View view) {
        goToTeamPlayerSelectActivity(false);
    }

    /**
     * Sends the TU04 next-button event and moves the host's pager to page index 3; with any other
     * host activity the tap does nothing.
     */
    @OnClick(R.id.next_fragment2)
    public void skipToFragment3(View view) {
        if (getActivity() instanceof TutorialsActivity) {
            TutorialsActivity firstTime = (TutorialsActivity) getActivity();
            firstTime.sendNextButtonPressedEvent("TU04");
            firstTime.getMyCustomViewPager().setCurrentItem(3);
        } else if (getActivity() instanceof TutorialsActivity2){
            TutorialsActivity2 firstTime = (TutorialsActivity2) getActivity();
            firstTime.sendNextButtonPressedEvent("TU04");
            firstTime.getMyCustomViewPager().setCurrentItem(3);
        }
    }

    /**
     * Sends the TU04 skip-all event and lets the host write the followings and start the main
     * screen; any exception is reported to Crashlytics instead of propagating.
     */
    @OnClick(R.id.firstTimeActivity_fragment2_skip)
    public void skipToMainActivity(View view) {
        try {
            if (getActivity() instanceof TutorialsActivity) {
                ((TutorialsActivity) getActivity()).sendSkipAllButtonPressedEvent("TU04");
                ((TutorialsActivity) getActivity()).writeUserFollowingsAndStartMainActivity();
            } else if (getActivity() instanceof TutorialsActivity2){
                ((TutorialsActivity2) getActivity()).sendSkipAllButtonPressedEvent("TU04");
                ((TutorialsActivity2) getActivity()).writeUserFollowingsAndStartMainActivity();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            Timber.e("writeErrorWrite User Followings error");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialisation happens here rather than in onCreateView, so injected fields and
        // preference values exist before any caller asks for data, even before the view is built.
        initVariables();
    }

    public static TutorialsFragment3 newInstance() {
        return new TutorialsFragment3();
    }

    private void initVariables(){
        // Injection must come first, because pref, context and every presenter used later are
        // filled by it.
        getApplicationComponent().inject(this);

        bus = ((AndroidApplication)getActivity().getApplicationContext()).getBus();
        userAgent = pref.getString("userAgent", "");
        // The anonymous key is stored as an int, so a missing key gives the string "0".
        userId = String.valueOf(pref.getInt("AnonymousKey", 0));
        country = pref.getString("Country", "");
        // True when the stored logInType is 0 or absent.
        isFBLoggedIn = pref.getInt("logInType", 0) == 0;
        excludeImage = pref.getBoolean("ExcludeImage",false);

        determineAppLangAtTheMomentFromContext();

        // A fill only becomes possible once the fields above are ready, so a fill requested
        // earlier is recorded in resetRecommendedPlayersLater and replayed here. On a new instance
        // the adapters don't exist yet at this point, so the replayed fill ends by raising
        // fillRecommendedAndFollowedTeamPlayerDataLater for onCreateView.
        initVarComplete = true;
        if(resetRecommendedPlayersLater) {
            resetRecommendedPlayersLater = false;
            fillRecommendedAndFollowedTeamPlayersData();
        }
    }

    /**
     * Called at init and again in onCreateView, so appLang follows the device locale at those
     * moments; a null code or any exception leaves appLang as en.
     */
    public void determineAppLangAtTheMomentFromContext() {
        try {
            String tempAppLang = UtilFuncs.getDeviceLocaleLangCode(context);
            if (tempAppLang == null) {
                appLang = "en";
            } else {
                appLang = UtilFuncs.extractAppropriateLangAbbreviation(tempAppLang);
            }
        } catch (Exception e) {
            appLang = "en";
        }
    }

    /**
     * Full refresh pipeline: pick the recommended ids, move followed ids out of them, load both
     * groups from Realm and bulk-update the adapters. The order is required because
     * getFollowedTeamIdsAndPlayerIds prunes the lists that resetRecommendedTeamsAndPlayers has
     * just built.
     */
    public void fillRecommendedAndFollowedTeamPlayersData() {
        if(initVarComplete) {
            // The Realm instance is taken from the hosting BaseActivity when it is not yet set, so
            // the host must be a BaseActivity when this runs.
            if(realm == null) realm = ((BaseActivity)getActivity()).getRealm();
            resetRecommendedTeamsAndPlayers();
            getFollowedTeamIdsAndPlayerIds();
            Pair<List<Team>, List<Player>> recommendedTeamPlayersList = getListOfTeamsAndPlayers(recommendedTeamIds, recommendedPlayerIds, false);
            // Followed ids go through the same conversion but come back marked as selected.
            Pair<List<Team>, List<Player>> followedTeamPlayersList = getListOfTeamsAndPlayers(followedTeamIds, followedPlayerIds, true);

            if (teamAdapter != null && playerAdapter != null) {
                // The double cast goes through a raw List because List<Team> is not a List<Info>
                // under Java generics; type erasure lets the same list object be passed as a
                // List<Info>.
                teamAdapter.updateByBulk((List<Info>) (List) recommendedTeamPlayersList.first, (List<Info>) (List) followedTeamPlayersList.first);
                playerAdapter.updateByBulk((List<Info>) (List) recommendedTeamPlayersList.second, (List<Info>) (List) followedTeamPlayersList.second);

                fillAppropriateTextsForRecommendedTexts();

                // Both lists scroll back to the top, so a refreshed list starts at its first
                // entry.
                teamSelector.scrollToPosition(0);
                playerSelector.scrollToPosition(0);

                // The adapters were updated directly, so any pending deferral is cancelled.
                fillRecommendedAndFollowedTeamPlayerDataLater = false;
            } else {
                fillRecommendedAndFollowedTeamPlayerDataLater = true;
            }
        } else {
            // Deferred; initVariables replays this call once initialisation is done.
            resetRecommendedPlayersLater = true;
        }
    }

    /**
     * Picks the label above each list according to whether anything is already followed. This
     * needs followedTeamIds and followedPlayerIds to be non-null, which
     * getFollowedTeamIdsAndPlayerIds ensures on the fill path.
     */
    private void fillAppropriateTextsForRecommendedTexts() {
        if (followedTeamIds.size() > 0){
            recommendedTeams.setText(context.getResources().getString(R.string.WO334));
        } else {
            recommendedTeams.setText(context.getResources().getString(R.string.WO288));
        }
        if (followedPlayerIds.size() > 0){
            recommendedPlayers.setText(context.getResources().getString(R.string.WO335));
        } else {
            recommendedPlayers.setText(context.getResources().getString(R.string.WO289));
        }
    }

    /**
     * Decides which sport's recommendations come first. For each followed league it keeps the
     * smallest priority value per sport, sorts the three sports by that value and branches on the
     * resulting order. Example: football 3, basketball 1 and no baseball give
     * (23,1),(1,3),(26,MAX), so basketball teams come first, then nine default football teams.
     * Football 2 and baseball 5 give (1,2),(26,5),(23,MAX), so nine football teams come first and
     * baseball teams follow.
     */
    public void resetRecommendedTeamsAndPlayers() {
        // Default football ids for the stored country; this list is also the source of the nine
        // football ids mixed into the basketball and baseball lists.
        List<Integer> defaultTeamIds = getTeamIdsForFootballOnly(country);
        if(defaultTeamIds != null) {
            // MAX_VALUE marks a sport with no followed league; each variable keeps the minimum
            // priority value seen for its sport.
            int highestPriorityOfFollowedFootballLeagueId = Integer.MAX_VALUE;
            int highestPriorityOfFollowedBasketballLeagueId = Integer.MAX_VALUE;
            int highestPriorityOfFollowedBaseballLeagueId = Integer.MAX_VALUE;
            // Info type 0 selects league preferences; each league is looked up to find its sport.
            previouslyChosenLeaguePreferences = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 0);
            for (UserPreference userPref : previouslyChosenLeaguePreferences){
                League followedLeague = realmLeagueSimplePresenter.getLeagueByIdConverted(userPref.getInfoId(), realm);
                // Sport types: 1 = football, 23 = basketball, 26 = baseball
                switch (followedLeague.getSport()) {
                    case 1:
                        if(highestPriorityOfFollowedFootballLeagueId > userPref.getPriority()) highestPriorityOfFollowedFootballLeagueId = (int)userPref.getPriority();
                        break;
                    case 26:
                        if(highestPriorityOfFollowedBaseballLeagueId > userPref.getPriority()) highestPriorityOfFollowedBaseballLeagueId = (int)userPref.getPriority();
                        break;
                    case 23:
                        if(highestPriorityOfFollowedBasketballLeagueId> userPref.getPriority()) highestPriorityOfFollowedBasketballLeagueId= (int)userPref.getPriority();
                        break;
                }
            }
            List<Pair<Integer, Integer>> sportHighestPriorityLeagueIdPair = new ArrayList<>();
            sportHighestPriorityLeagueIdPair.add(new Pair<>(1, highestPriorityOfFollowedFootballLeagueId));
            sportHighestPriorityLeagueIdPair.add(new Pair<>(26, highestPriorityOfFollowedBaseballLeagueId));
            sportHighestPriorityLeagueIdPair.add(new Pair<>(23, highestPriorityOfFollowedBasketballLeagueId));
            // Sorts in ascending order of minimum priority. Collections.sort is stable, so on ties
            // the insertion order (football, baseball, basketball) decides, and sports with no
            // followed league fall to the end.
            Collections.sort(sportHighestPriorityLeagueIdPair, new Comparator<Pair<Integer, Integer>>() {
                @Override
                public int compare(Pair<Integer, Integer> o1, Pair<Integer, Integer> o2) {
                    return o1.second.compareTo(o2.second);
                }
            });
            // The smallest value is MAX_VALUE only when no football, basketball or baseball league
            // is followed, so recommendations stay football only.
            if(sportHighestPriorityLeagueIdPair.get(0).second == Integer.MAX_VALUE) {
                recommendedTeamIds = defaultTeamIds;
                recommendedPlayerIds = getPlayerIdsForFootballOnly();
            } else {
                // Football leads, so the second sport, if one is followed, is added after nine
                // football teams and the football player array (flag false).
                if(sportHighestPriorityLeagueIdPair.get(0).first == 1) {
                    if(sportHighestPriorityLeagueIdPair.get(1).second == Integer.MAX_VALUE) {
                        recommendedTeamIds = defaultTeamIds;
                        recommendedPlayerIds = getPlayerIdsForFootballOnly();
                    } else if(sportHighestPriorityLeagueIdPair.get(1).first == 23) {
                        recommendedTeamIds = getTeamIdsForBasketballOnly(defaultTeamIds, false);
                        recommendedPlayerIds = getPlayerIdsForBasketball(false);
                    } else {
                        recommendedTeamIds = getTeamIdsForBaseballOnly(defaultTeamIds, false);
                        recommendedPlayerIds = getPlayerIdsForBaseball(false);
                    }
                } else if (sportHighestPriorityLeagueIdPair.get(0).first == 23) {
                    recommendedTeamIds = getTeamIdsForBasketballOnly(defaultTeamIds, true);
                    recommendedPlayerIds = getPlayerIdsForBasketball(true);
                } else if (sportHighestPriorityLeagueIdPair.get(0).first == 26) {
                    recommendedTeamIds = getTeamIdsForBaseballOnly(defaultTeamIds, true);
                    recommendedPlayerIds = getPlayerIdsForBaseball(true);
                } else {
                    recommendedTeamIds = defaultTeamIds;
                    recommendedPlayerIds = getPlayerIdsForFootballOnly();
                }
            }
        }
    }

    /**
     * Reads followed teams (info type 1) and players (type 2) from Realm, records their ids and
     * removes each from the matching recommended list, so no id appears in both groups. Example:
     * recommended teams [10, 20, 30] and a followed team 20 give followedTeamIds [20] and
     * recommended [10, 30]. The recommended lists must already be set by
     * resetRecommendedTeamsAndPlayers.
     */
    public void getFollowedTeamIdsAndPlayerIds() {
        List<UserPreference> teamsFollowed = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 1);
        List<UserPreference> playersFollowed = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 2);
        followedTeamIds = new ArrayList<>();
        for(UserPreference teamPref : teamsFollowed) {
            followedTeamIds.add(teamPref.getInfoId());
            for (Integer recommendInfoId : recommendedTeamIds){
                if(recommendInfoId == teamPref.getInfoId()) {
                    // remove(Object) on the Integer drops that value, not an index. Breaking right
                    // after the removal stops the for-each loop from advancing its iterator over
                    // the changed list, which could throw ConcurrentModificationException. Only
                    // the first equal entry is removed.
                    recommendedTeamIds.remove(recommendInfoId);
                    break;
                }
            }
        }
        followedPlayerIds = new ArrayList<>();
        for(UserPreference playerPref : playersFollowed) {
            followedPlayerIds.add(playerPref.getInfoId());
            for (Integer recommendInfoId : recommendedPlayerIds){
                if(recommendInfoId == playerPref.getInfoId()) {
                    recommendedPlayerIds.remove(recommendInfoId);
                    break;
                }
            }
        }
    }

    /**
     * Converts the id lists into entities through the Realm presenters in the current appLang. For
     * followed items every entity is marked selected; recommended ones are returned as converted.
     */
    public Pair<List<Team>, List<Player>> getListOfTeamsAndPlayers(List<Integer> teamIds, List<Integer> playerIds, boolean isFollowedItem) {
        List<Team> teamsList = new ArrayList<>();
        List<Player> playersList = new ArrayList<>();

        realmTeamSimplePresenter.getRealmTeamSimplesByIdsConverted(teamIds, teamsList, true, realm, appLang);
        realmPlayerSimplePresenter.getRealmPlayerSimplesByIdsConverted(playerIds, playersList, true, realm, appLang);
        if(isFollowedItem) {
            for(Team team : teamsList) team.setSelected(true);
            for(Player player : playersList) player.setSelected(true);
        }
        return new Pair<>(teamsList, playersList);
    }

    /**
     * Builds the default football team ids from integer array resources. TH, VN, ID and KR each
     * start with one country-specific id, then common_1to11_football_t, then their own country
     * array; any other code, including the empty default from preferences, gets
     * common_1to11_football_t and common_12to15_football_t. A null country returns an empty list,
     * because a switch on a null String would throw NullPointerException.
     */
    public List<Integer> getTeamIdsForFootballOnly(String country) {
        List<Integer> footballTeamIdsOnly = new ArrayList<>();
        if(country != null) {
            switch (country) {
                case "TH" :
                    footballTeamIdsOnly.add(5788); //This is for football only
                    footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to11_football_t)));
                    footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.th_13to15_football_t)));
                    break;
                case "VN" :
                    footballTeamIdsOnly.add(5894); //This is for football only
                    footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to11_football_t)));
                    footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.vn_13to15_football_t)));
                    break;
                case "ID" :
                    footballTeamIdsOnly.add(6324); //This is for football only
                    footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to11_football_t)));
                    footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.id_13to15_football_t)));
                    break;
                case "KR" :
                    footballTeamIdsOnly.add(7804); //This is for football only
                    footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to11_football_t)));
                    footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.kr_13to15_football_t)));
                    break;
                default:
                    footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to11_football_t)));
                    footballTeamIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_12to15_football_t)));
                    break;
            }
        }
        return footballTeamIdsOnly;
    }
    //When basketballChosenFirst = true, 1to6 is added first and 1to9 is added later.
    //This is vice versa when basketballChosenFirst = false
    public List<Integer> getTeamIdsForBasketballOnly(List<Integer> defaultTeamIds, boolean basketballChosenFirst) {
        List<Integer> basketballTeamIds = new ArrayList<>();
        if(basketballChosenFirst) {
            basketballTeamIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_basketball_t)));
            basketballTeamIds.addAll(defaultTeamIds.subList(0,9));
        } else {
            basketballTeamIds.addAll(defaultTeamIds.subList(0,9));
            basketballTeamIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_basketball_t)));
        }
        return basketballTeamIds;
    }
    //When baseballChosenFirst = true, 1to6 is added first and 1to9 is added later.
    //This is vice versa when baseballChosenFirst = false
    public List<Integer> getTeamIdsForBaseballOnly(List<Integer> defaultTeamIds, boolean baseballChosenFirst) {
        List<Integer> baseballTeamIds = new ArrayList<>();
        if(baseballChosenFirst) {
            baseballTeamIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_baseball_t)));
            baseballTeamIds.addAll(defaultTeamIds.subList(0, 9));
        } else {
            baseballTeamIds.addAll(defaultTeamIds.subList(0, 9));
            baseballTeamIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_baseball_t)));
        }
        return baseballTeamIds;
    }

    /**
     * Football player ids come from two common arrays and are returned in a new list, which
     * getFollowedTeamIdsAndPlayerIds may then prune.
     */
    public List<Integer> getPlayerIdsForFootballOnly() {
        List<Integer> footballPlayerIdsOnly = new ArrayList<>();
        footballPlayerIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to9_football_p)));
        footballPlayerIdsOnly.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_10to15_football_p)));
        return footballPlayerIdsOnly;
    }
    //When basketballChosenFirst = true, 1to6 is added first and 1to9 is added later.
    //This is vice versa when basketballChosenFirst = false
    public List<Integer> getPlayerIdsForBasketball(boolean basketballChosenFirst) {
        List<Integer> basketballPlayerIds = new ArrayList<>();
        if(basketballChosenFirst){
            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_basketball_p)));
            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to9_football_p)));
        } else {
            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to9_football_p)));
            basketballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_basketball_p)));
        }
        return basketballPlayerIds;
    }
    //When baseballChosenFirst = true, 1to6 is added first and 1to9 is added later.
    //This is vice versa when baseballChosenFirst = false
    public List<Integer> getPlayerIdsForBaseball(boolean baseballChosenFirst) {
        List<Integer> baseballPlayerIds = new ArrayList<>();
        if(baseballChosenFirst){
            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_baseball_p)));
            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to9_football_p)));
        } else {
            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to9_football_p)));
            baseballPlayerIds.addAll(UtilFuncs.switchFromIntArrayToIntegerList(getResources().getIntArray(R.array.common_1to6_baseball_p)));
        }
        return baseballPlayerIds;
    }

    /**
     * Sizes every view against a 360 by 640 reference layout, sets texts and fonts, attaches the
     * adapters and, if ids were computed before the adapters existed, loads that data now.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tutorials_3, container, false);

        unbinder = ButterKnife.bind(this, v);

        // With no host there is no display to measure, so the bound but unstyled view is returned.
        if(getActivity() == null) return v;

        // Layout ratios for xml changes.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Scale factors relative to the 360 by 640 reference. Example: a display width of 720
        // gives ratioX 2, so a margin of 20 becomes 40. Text sizes use ratioX divided by density
        // because they are set in dip: width 1080 at density 3 gives densityRatioX 1, so 18 stays
        // 18.
        float ratioX = UtilFuncs.getDisplayWidth(display) / 360f;
        float ratioY = UtilFuncs.getDisplayHeight(display) / 640f;
        float density = UtilFuncs.getDisplayDensity(display);
        float densityRatioX = ratioX / (density);

        //For teamSelectionMessage
        LinearLayout.LayoutParams messageParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (70 * ratioY));
        messageParam.setMargins((int)(20 * ratioX), (int)(10 * ratioY), (int)(20 * ratioX), 0);
        messageParam.gravity = Gravity.CENTER_HORIZONTAL;
        teamSelectionMessage.setLayoutParams(messageParam);
        // The int cast drops the fraction, so 18 times 1.2 = 21.6 becomes 21 dip.
        teamSelectionMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)(18 * densityRatioX));

        //For recommendedTeams
        LinearLayout.LayoutParams tRecommendParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (25 * ratioY));
        tRecommendParam.setMargins((int)(30 * ratioX),0,0,0);
        recommendedTeams.setLayoutParams(tRecommendParam);
        recommendedTeams.setGravity(Gravity.CENTER_VERTICAL);
        recommendedTeams.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)(11 * densityRatioX));

        //For selectedTeamsRecyclerView
        LinearLayout.LayoutParams tRecyclerViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (120 * ratioY));
        tRecyclerViewParam.setMargins((int)(20 * ratioX),0,(int)(20 * ratioX),0);
        teamSelector.setLayoutParams(tRecyclerViewParam);

        //For selectTeams
        LinearLayout.LayoutParams tParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (35 * ratioY));
        tParam.setMargins((int)(20 * ratioX),0,(int)(20 * ratioX),0);
        searchForTeam.setLayoutParams(tParam);

        //For selectTeamsIcon
        LinearLayout.LayoutParams tIconParam = new LinearLayout.LayoutParams((int) (15 * ratioX), (int) (15 * ratioX));
        tIconParam.setMargins(0,0,(int)(7 * ratioX),0);
        tIconParam.gravity = Gravity.CENTER_VERTICAL;
        teamIcon.setLayoutParams(tIconParam);

        //For selectTeams
        team.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (13 * densityRatioX));

        //For recommendedPlayer
        LinearLayout.LayoutParams pRecommendParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (25 * ratioY));
        pRecommendParam.setMargins((int)(30 * ratioX),(int)(5 * ratioY),0,0);
        recommendedPlayers.setLayoutParams(pRecommendParam);
        recommendedPlayers.setGravity(Gravity.CENTER_VERTICAL);
        recommendedPlayers.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)(11 * densityRatioX));

        //For selectedPlayersRecyclerView
        LinearLayout.LayoutParams pRecyclerViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (120 * ratioY));
        pRecyclerViewParam.setMargins((int)(20 * ratioX),0,(int)(20 * ratioX),0);
        playerSelector.setLayoutParams(pRecyclerViewParam);

        //For selectPlayers
        LinearLayout.LayoutParams pParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (35 * ratioY));
        pParam.setMargins((int)(20 * ratioX),0,(int)(20 * ratioX),0);
        searchForPlayer.setLayoutParams(pParam);


        //for selectPlayersIcon
        LinearLayout.LayoutParams pIconParam = new LinearLayout.LayoutParams((int) (15 * ratioX), (int) (15 * ratioX));
        pIconParam.setMargins(0,0,(int)(7 * ratioX),0);
        pIconParam.gravity = Gravity.CENTER_VERTICAL;
        playerIcon.setLayoutParams(pIconParam);

        //For selectPlayers
        player.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (13 * densityRatioX));

        //Modified later
        LinearLayout.LayoutParams modifyLaterParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (15 * ratioY));
        modifyLaterParam.setMargins(0,(int)(5 * ratioY),0,0);
        modifyLaterParam.gravity = Gravity.CENTER_HORIZONTAL;
        modifyLater.setLayoutParams(modifyLaterParam);
        modifyLater.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)(10 * densityRatioX));


        // For next button.
        LinearLayout.LayoutParams nextParam = new LinearLayout.LayoutParams((int) (240 * ratioX),
                (int) (40 * ratioY));
        nextParam.setMargins(0, (int) (10 * ratioY), 0, 0);
        nextParam.gravity = Gravity.CENTER_HORIZONTAL;
        nextFragment2.setLayoutParams(nextParam);
        nextFragment2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (15 * densityRatioX));

        // Pressed and normal backgrounds differ only in their first colour (white_op_20 against
        // popupDarkBackground); the corner size is tied to the 40 * ratioY button height.
        Drawable pressedBackground = UtilFuncs.customRoundedEdgeShape(UtilFuncs.getColorFromContext(getActivity(), R.color.white_op_20),
                UtilFuncs.getColorFromContext(getActivity(), R.color.normetec_orange), density, (int)(40 * ratioY));
        Drawable background = UtilFuncs.customRoundedEdgeShape(UtilFuncs.getColorFromContext(getActivity(), R.color.popupDarkBackground),
                UtilFuncs.getColorFromContext(getActivity(), R.color.normetec_orange), density, (int)(40 * ratioY));

        nextFragment2.setBackground(UtilFuncs.getSelectorDrawable(background, pressedBackground));


        // For skip to MainActivity button.
        LinearLayout.LayoutParams firstTimeActivityFragment2SkipLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (20 * ratioY));
        firstTimeActivityFragment2SkipLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        firstTimeActivityFragment2SkipLayoutParams.setMargins(0, (int) (10 * ratioY), 0, 0);
        firstTimeActivityFragment2SkipLayout.setLayoutParams(firstTimeActivityFragment2SkipLayoutParams);

        LinearLayout.LayoutParams firstTimeSkipParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        firstTimeSkipParams.gravity = Gravity.CENTER_VERTICAL;
        firstTimeActivityFragment2Skip.setLayoutParams(firstTimeSkipParams);
        firstTimeActivityFragment2Skip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (11 * densityRatioX));

        LinearLayout.LayoutParams arrowImgParams = new LinearLayout.LayoutParams((int) (10 * ratioX), (int) (12 * ratioY));
        arrowImgParams.setMargins((int) (4 * ratioX), 0,0,0);
        arrowImgParams.gravity = Gravity.CENTER_VERTICAL;
        arrowImg.setLayoutParams(arrowImgParams);

        wholeLayout.setVisibility(View.VISIBLE);

        //Retrieve Color theme preference
        colorTheme = pref.getInt("ColorThemePref", 0);
        determineAppLangAtTheMomentFromContext();

        //Initialize teamAdapter as a RecyclerViewAdapter for team selector
        if(teamAdapter == null){
            teamAdapter = new TutorialsTeamPlayerRecyclerViewAdapter(context, robotoRegular, robotoBold,
                    pref.getInt("notificationLevel", 1), appLang, excludeImage, true, display);
        }

        //Assign teamAdapter as the adapter for teamRecyclerView
        teamSelector.setAdapter(teamAdapter);
        teamSelector.setLayoutManager(new LinearLayoutManager(context));

        //Initialize playerAdapter as a RecyclerViewAdapter for player selector
        if(playerAdapter == null){
            playerAdapter = new TutorialsTeamPlayerRecyclerViewAdapter(context, robotoRegular, robotoBold,
                    pref.getInt("notificationLevel", 1), appLang, excludeImage, false, display);
        }

        //Assign playerAdapter as the adapter for playerRecyclerView
        playerSelector.setAdapter(playerAdapter);
        playerSelector.setLayoutManager(new LinearLayoutManager(context));

        currentlyLookingUpDB = true;

        teamSelectionMessage.setText(context.getResources().getString(R.string.FS041));
        teamSelectionMessage.setTypeface(robotoBold);

        recommendedTeams.setTypeface(robotoBold);
        team.setTypeface(robotoMedium);
        team.setText(context.getString(R.string.SS063));

        recommendedPlayers.setTypeface(robotoBold);
        player.setTypeface(robotoMedium);
        player.setText(context.getString(R.string.SS064));

        modifyLater.setTypeface(robotoRegular);
        modifyLater.setText("*" + context.getString(R.string.FS024));

        nextFragment2.setText(context.getResources().getString(R.string.WO002));
        nextFragment2.setTypeface(robotoBold);

        // Underline and italic spans cover the whole skip label.
        SpannableString content = new SpannableString(context.getString(R.string.SS038));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        content.setSpan(new StyleSpan(Typeface.ITALIC), 0, content.length(), 0);
        firstTimeActivityFragment2Skip.setText(content);
        firstTimeActivityFragment2Skip.setTypeface(robotoRegular);
        // Consumes the deferred fill: the id lists computed earlier are turned into entities now
        // that the adapters exist. Unlike the full fill, this path does not set the labels or
        // scroll positions.
        if(fillRecommendedAndFollowedTeamPlayerDataLater) {
            fillRecommendedAndFollowedTeamPlayerDataLater = false;
            Pair<List<Team>, List<Player>> recommendedTeamPlayersList = getListOfTeamsAndPlayers(recommendedTeamIds, recommendedPlayerIds, false);
            Pair<List<Team>, List<Player>> followedTeamPlayersList = getListOfTeamsAndPlayers(followedTeamIds, followedPlayerIds, true);
            teamAdapter.updateByBulk((List<Info>) (List) recommendedTeamPlayersList.first, (List<Info>) (List) followedTeamPlayersList.first);
            playerAdapter.updateByBulk((List<Info>) (List) recommendedTeamPlayersList.second, (List<Info>) (List) followedTeamPlayersList.second);
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search rows use this fragment's onClick instead of ButterKnife bindings.
        searchForPlayer.setOnClickListener(this);
        searchForTeam.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Compares view ids so that one listener can serve both rows.
        if(view.getId() == searchForTeam.getId()) {
            goToTeamPlayerSelectActivity(true);
        } else if (view.getId() == searchForPlayer.getId()) {
            goToTeamPlayerSelectActivity(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from registering is ignored, so onResume does not fail on it.
        try {
            bus.register(this);
        } catch (Exception e){
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so no events are delivered while the fragment
        // is paused.
        bus.unregister(this);
    }

    /**
     * Info type 1 asks TeamPlayerSelectionActivity for teams and 2 asks for players, matching the
     * Realm preference types read in getFollowedTeamIdsAndPlayerIds; the request code records
     * which one was opened.
     */
    public void goToTeamPlayerSelectActivity(boolean isTeam) {
        Intent teamOrPlayerSelectIntent = new Intent(getActivity().getApplicationContext(), TeamPlayerSelectionActivity.class);
        Bundle bundle = new Bundle();
        if(isTeam) {
            bundle.putInt("infoType", 1);
            teamOrPlayerSelectIntent.putExtras(bundle);
            startActivityForResult(teamOrPlayerSelectIntent, TEAM_SELECT);
        } else {
            bundle.putInt("infoType", 2);
            teamOrPlayerSelectIntent.putExtras(bundle);
            startActivityForResult(teamOrPlayerSelectIntent, PLAYER_SELECT);
        }
    }

    /**
     * Request and result codes are ignored: any return, including a cancelled one, clears both
     * adapters and rebuilds everything from Realm, which picks up followings changed on the
     * selection screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (teamAdapter != null) teamAdapter.clearData();
        if (playerAdapter != null) playerAdapter.clearData();
        fillRecommendedAndFollowedTeamPlayersData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references; the adapters and id lists stay on the
        // fragment.
        unbinder.unbind();
    }

    /**
     * Otto delivers UpdateUserPreferenceEvent here while the fragment is resumed. For players (2)
     * or teams (1) the id is dropped from the followed list and the update is sent through the
     * presenter; any other info type is only logged.
     */
    @Subscribe
    public void updateFromTouch(UpdateUserPreferenceEvent event){
        if (event.getInfoType() == 2) {
            // new Integer makes this remove(Object), which removes by value; passing the int
            // directly would call remove(int) and delete by index.
            followedPlayerIds.remove(new Integer(event.getViewId()));
            deactivateNextButtonIfNoFollowings();
            // The view is reattached before each request because onInfoReceptionComplete destroys
            // the presenter.
            updateUserPreferencePresenter.attachView(updateUserPreferenceView);
            updateUserPreferencePresenter.updateUserPreference(event.getViewId(), event.getInfoType(), event.getNotificationLevel(), event.getSportType(), event.getIsPitcher(), event.getLeagueCategory());
        } else if(event.getInfoType() == 1) {
            followedTeamIds.remove(new Integer(event.getViewId()));
            deactivateNextButtonIfNoFollowings();
            updateUserPreferencePresenter.attachView(updateUserPreferenceView);
            updateUserPreferencePresenter.updateUserPreference(event.getViewId(), event.getInfoType(), event.getNotificationLevel(), event.getSportType(), event.getIsPitcher(), event.getLeagueCategory());
        }

        Timber.d("update " + event.getViewId());
    }

    public void deactivateNextButtonIfNoFollowings() {}

    /**
     * Only the adapters change language; appLang, which the Realm lookups use, is refreshed by
     * determineAppLangAtTheMomentFromContext.
     */
    public void updateFromLanguageChange(String changedAppLang) {
        if(teamAdapter != null) teamAdapter.changeLanguage(changedAppLang);
        if(playerAdapter != null) playerAdapter.changeLanguage(changedAppLang);
    }

    /**
     * Receives the presenter's result: a returned preference of type 1 or 2 has its id added to
     * the followed list of that type, and the list is created if it is still null. Example:
     * tapping team 7 first removes 7 in updateFromTouch, and if the presenter then reports a type
     * 1 preference with id 7, that id is added back.
     */
    ShowInfoView<UserPreference> updateUserPreferenceView = new ShowInfoView<UserPreference>() {
        @Override
        public void onInfoReceived(UserPreference userPreference) {
            if(userPreference != null) {
                int infoType = userPreference.getInfoType();
                if(infoType == 1) {
                    if (followedTeamIds == null) followedTeamIds = new ArrayList<>();
                    followedTeamIds.add(userPreference.getInfoId());
                } else if (infoType == 2) {
                    if (followedPlayerIds == null) followedPlayerIds = new ArrayList<>();
                    followedPlayerIds.add(userPreference.getInfoId());
                }
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            // Ends the presenter after each request; updateFromTouch reattaches this view before
            // the next one.
            updateUserPreferencePresenter.destroy();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            // A failure while logging is itself sent to Crashlytics, so this callback does not
            // throw.
            try {
                Timber.e(TAG + e.toString());
            }catch (Exception e2){
                Crashlytics.logException(e2);
            }
        }
    };
}
