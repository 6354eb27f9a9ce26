/*
 * Lets the user switch individual push-notification items on or off for one followed entity: a
 * league, team, player, match or the user's own posts. onCreate picks the row labels and a
 * parallel table of push-code rows, builds the adapter and asks the DB presenter for the stored
 * following. The presenter's callback marks each row on or off and keeps a copy of those states.
 * Otto bus events from the rows then change currentState. Leaving the screen compares the two
 * state arrays, logs an analytics event, sends the changed codes with signs through the put
 * presenter and finishes with a result extra saying whether anything was sent. Single-item events
 * are ignored until the load callback or an all-items event has created currentState.
 */
package co.normetec.swips.setting.adjustPushItems;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.normetec.data.storage.DAO;
import co.normetec.data.utils.ConstantsData;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.UserFollowing;
import co.normetec.domain.entities.timeVariant.UserFollowingList;
import co.normetec.domain.presenters.GetUserFollowingFromDBPresenter;
import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Screen holding the parallel arrays individualItems, itemCode, currentState and originalState.
 * Row i of each describes the same notification item.
 */
public class AdjustPushItemsActivity extends BaseActivity {

    /**
     * id is the followed entity's id from the "leagueId" extra; infoType picks the entity kind and
     * leagueCategory picks which item table applies.
     */
    int infoType, id, leagueCategory;
    /**
     * Request parameters for the put presenter. They are read from SharedPreferences in onCreate.
     */
    String locale, fbId, userAgent, userId, startDate;
    @BindView(R.id.notificationRecyclerView)
    RecyclerView notificationRecyclerView;
    /**
     * Row labels shown by the adapter. Row i labels the codes in itemCode[i].
     */
    String[] individualItems;
    /**
     * One row of push codes per label. Element [0] of each row is the key matched against stored
     * codes and against bus events; the whole row is sent when the item changes.
     */
    int[][] itemCode;
    /**
     * True only when every entry of currentState is true. It is recomputed after each change and
     * passed to the adapter.
     */
    boolean everythingOn;
    Bus bus;
    @Inject
    @Named("RobotoRegular")
    Typeface regular;
    @Inject
    @Named("RobotoBold")
    Typeface bold;
    @Inject
    @Named("RobotoMedium")
    Typeface medium;
    @Inject
    SharedPreferences pref;
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    @Inject
    Context context;
    @Inject
    GetUserFollowingFromDBPresenter getUserFollowingFromDBPresenter;
    @Inject
    PutUserFollowingPresenter putUserFollowingPresenter;
    @BindView(R.id.name)
    TextView title;
    AdjustPushItemsRecyclerViewAdapter adapter;
    /**
     * Live on/off state per row, changed by bus events. It stays null until the stored following
     * has loaded or an all-items event arrives.
     */
    boolean[] currentState;
    /**
     * Snapshot of currentState taken when the stored following loads. onBackPressed compares
     * against it to find what changed.
     */
    boolean[] originalState;

    /**
     * Receives the stored following for this entity and turns its code list into one on/off flag
     * per row.
     */
    ShowInfoView<UserFollowing> showUserFollowing = new ShowInfoView<UserFollowing>() {
        @Override
        public void onInfoReceived(UserFollowing userFollowings) {
            // Stored push codes. A null array leaves every row off.
            int[] userFollowing = userFollowings.getPt();
            currentState = new boolean[itemCode.length];
            everythingOn = true;

            // Row i is on when its key itemCode[i][0] appears anywhere in the stored codes. For
            // example, stored {10, 30} with rows {{10,11},{20}} gives {true, false}, so
            // everythingOn becomes false. With no rows at all the loop does not run and
            // everythingOn stays true.
            for (int i = 0; i < itemCode.length; i++) {
                currentState[i] = false;
                if (userFollowing != null) {
                    for (int j = 0; j < userFollowing.length; j++) {
                        if (userFollowing[j] == itemCode[i][0]) {
                            currentState[i] = true;
                            break;
                        }
                    }
                }
                if (currentState[i] == false) {
                    everythingOn = false;
                }
            }

            // Copied element by element so that later bus events change only currentState, leaving
            // originalState as the baseline for the diff.
            originalState = new boolean[itemCode.length];
            for (int i = 0; i < itemCode.length; i++) {
                originalState[i] = currentState[i];
            }

            adapter.showCurrentPreference(currentState, everythingOn, true, false);
        }

        @Override
        public void onInfoReceptionComplete() {
            // The presenter is released once the single read has completed.
            getUserFollowingFromDBPresenter.destroy();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            Timber.e(e.toString());
        }
    };
    /**
     * Callback for the save request. Both completion and error end the screen through endRoutine,
     * which reports FOLLOWINGS_CHANGED as true either way.
     */
    ShowInfoView<Void> putUserFollowing = new ShowInfoView<Void>() {
        @Override
        public void onInfoReceived(Void aVoid) {

        }

        @Override
        public void onInfoReceptionComplete() {
            endRoutine();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            // An exception thrown while finishing from the error path is sent to Crashlytics
            // instead of being allowed to escape.
            try {
                endRoutine();
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }
    };


    /**
     * Both the complete button and the back arrow go through onBackPressed, so every way out runs
     * the save logic.
     */
    @OnClick(R.id.complete)
    public void onComplete(View view) {
        onBackPressed();
    }

    @OnClick(R.id.moveBack)
    public void moveBack(View view) {
        onBackPressed();
    }

    /**
     * The order matters here. Injection must run before pref and context are used, and ButterKnife
     * must bind after setContentView so that the views exist before the adapter is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getApplicationComponent().inject(this);
        // getExtras() is dereferenced for every key, so the activity must be started with an
        // extras bundle. Missing int keys fall back to 0.
        id = getIntent().getExtras().getInt("leagueId");
        String troopName = getIntent().getExtras().getString("name");
        int infoSportType = getIntent().getExtras().getInt("infoSportType");
        String logo = getIntent().getExtras().getString("imageUrl");
        int imageVersion = getIntent().getExtras().getInt("imageCacheVersion", 0);
        infoType = getIntent().getExtras().getInt("infoType");
        leagueCategory = getIntent().getExtras().getInt("leagueCategory");
        String position = getIntent().getExtras().getString("position");
        startDate = getIntent().getExtras().getString("startDate");

        setContentView(R.layout.activity_adjustpreference);
        ButterKnife.bind(this);

        userAgent = pref.getString("userAgent", "");
        // A missing anonymous key becomes the string "0".
        userId = String.valueOf(pref.getInt("AnonymousKey", 0));
        fbId = String.valueOf(pref.getString("fbId", ""));
        String languageString = pref.getString("Language", "en");
        // Only the part before the first comma is used for date formatting. The locale below uses
        // the whole stored string; for example "en" with country "US" gives locale "en-US".
        String language = languageString.split(",")[0];
        String country = pref.getString("Country", "");
        locale = languageString + "-" + country;

        // Image-loading preferences, passed unchanged to the adapter.
        boolean offline = pref.getBoolean("ExcludeImage", false);
        int imagePreference = pref.getInt("dataLevel", 0);

        Timber.d("AdjPreference" + String.valueOf(id));
        // infoType: 0 league, 1 team, 2 player, 5 match, 21 my post; sport type: 1 football, 26 baseball, 23 basketball
        if (infoType == 0) {
            // Each branch sets labels and codes as a matched pair. The code table chosen must have
            // exactly as many rows as the label array, because rows are paired by index
            // everywhere. Any combination not listed gets two empty arrays, which shows no rows.
            if (Utils.isOneOfThePushableFullFootballLeagueCategories(leagueCategory) || Utils.isOneOfTheFullBasketballLeagueCategories(leagueCategory) || Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) {
                individualItems = new String[]{context.getString(R.string.WO216), context.getString(R.string.WO217), context.getString(R.string.WO170)};
                itemCode = ConstantsData.DEFAULT_LEAGUE_FOLLOWINGS;
            } else if (Utils.isOneOfThePushableRegularFootballLeagueCategories(leagueCategory) || Utils.isOneOfTheRegBaseballLeagueCategories(leagueCategory)) {
                individualItems = new String[]{context.getString(R.string.WO216), context.getString(R.string.WO217), context.getString(R.string.WO170)};
                itemCode = ConstantsData.DEFAULT_RLEAGUE_FOLLOWINGS;
            } else {
                individualItems = new String[]{};
                itemCode = new int[][]{};
            }
        } else if (infoType == 1) {
            if (infoSportType == 1) {
                // For teams the category tests are applied to leagueCategory. Football pro teams
                // get the longest list of thirteen items.
                if (Utils.isOneOfThePushableFullFootballTeam(leagueCategory)) {
                    individualItems = new String[]{context.getString(R.string.SS023), context.getString(R.string.SS024), context.getString(R.string.WO171), context.getString(R.string.SS014), context.getString(R.string.WO172), context.getString(R.string.WO059), context.getString(R.string.WO174), context.getString(R.string.WO175), context.getString(R.string.WO176), context.getString(R.string.SS025), context.getString(R.string.WO216), context.getString(R.string.WO217), context.getString(R.string.WO328)};
                    itemCode = ConstantsData.DEFAULT_FTEAM_FOLLOWINGS_FOOTBALL_PRO;
                } else if (Utils.isOneOfThePushableRegularFootballTeam(leagueCategory) || Utils.isANationalFootballTeam(leagueCategory)) {
                    individualItems = new String[]{context.getString(R.string.SS023), context.getString(R.string.SS024), context.getString(R.string.SS014), context.getString(R.string.WO172), context.getString(R.string.SS025), context.getString(R.string.WO216), context.getString(R.string.WO217)};
                    itemCode = ConstantsData.DEFAULT_RTEAM_FOLLOWINGS_FOOTBALL_FULL;
                } else {
                    individualItems = new String[]{};
                    itemCode = new int[][]{};
                }
            } else if (infoSportType == 26) {
                if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) {
                    individualItems = new String[]{context.getString(R.string.SS023), context.getString(R.string.SS024), context.getString(R.string.WO171), context.getString(R.string.SS014), context.getString(R.string.WO177), context.getString(R.string.WO092), context.getString(R.string.WO178), context.getString(R.string.SS025), context.getString(R.string.WO216), context.getString(R.string.WO217)};
                    itemCode = ConstantsData.DEFAULT_FTEAM_FOLLOWINGS_BASEBALL_FULL;
                } else if (Utils.isOneOfTheRegBaseballLeagueCategories(leagueCategory)) {
                    individualItems = new String[]{context.getString(R.string.SS023), context.getString(R.string.SS024), context.getString(R.string.SS014), context.getString(R.string.WO092), context.getString(R.string.SS025), context.getString(R.string.WO216), context.getString(R.string.WO217)};
                    itemCode = ConstantsData.DEFAULT_RTEAM_FOLLOWINGS_BASEBALL_FULL;
                } else {
                    individualItems = new String[]{};
                    itemCode = new int[][]{};
                }
            } else if (infoSportType == 23) {
                individualItems = new String[]{context.getString(R.string.SS023), context.getString(R.string.SS024), context.getString(R.string.SS014), context.getString(R.string.WO179), context.getString(R.string.WO059), context.getString(R.string.SS025), context.getString(R.string.WO216), context.getString(R.string.WO217)};
                itemCode = ConstantsData.DEFAULT_FTEAM_FOLLOWINGS_BASKETBALL_FULL;
            } else {
                individualItems = new String[]{};
                itemCode = new int[][]{};
            }

        } else if (infoType == 2) {
            if (infoSportType == 1) {
                individualItems = new String[]{context.getString(R.string.WO171), context.getString(R.string.SS014),
                        context.getString(R.string.WO176), context.getString(R.string.WO172), context.getString(R.string.WO173),
                        context.getString(R.string.WO174), context.getString(R.string.WO175), context.getString(R.string.WO182), context.getString(R.string.WO181),
                        context.getString(R.string.WO216), context.getString(R.string.WO217)};
                itemCode = ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_FOOTBALL;
            } else if (infoSportType == 26) {
                // A baseball player whose position is "starter" or "reliever" gets the pitcher
                // item set; any other position, including null, gets the batter set.
                if (position != null && (position.equals("starter") || position.equals("reliever"))) {
                    individualItems = new String[]{context.getString(R.string.WO191), context.getString(R.string.SS014),
                            context.getString(R.string.WO176), context.getString(R.string.WO193),
                            context.getString(R.string.WO181), context.getString(R.string.WO182),
                            context.getString(R.string.WO047), context.getString(R.string.WO216), context.getString(R.string.WO217)};
                    itemCode = ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_P;
                } else {
                    individualItems = new String[]{context.getString(R.string.WO171), context.getString(R.string.SS014),
                            context.getString(R.string.WO221), context.getString(R.string.WO222),
                            context.getString(R.string.WO181), context.getString(R.string.WO182),
                            context.getString(R.string.WO047), context.getString(R.string.WO216), context.getString(R.string.WO217)};
                    itemCode = ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASEBALL_B;
                }
            } else if (infoSportType == 23) {
                individualItems = new String[]{context.getString(R.string.SS014),
                        context.getString(R.string.WO184), context.getString(R.string.WO185),
                        context.getString(R.string.WO186), context.getString(R.string.WO188),
                        context.getString(R.string.WO187), context.getString(R.string.WO189),
                        context.getString(R.string.WO190), context.getString(R.string.WO182),
                        context.getString(R.string.WO047), context.getString(R.string.WO216), context.getString(R.string.WO217)};
                itemCode = ConstantsData.DEFAULT_PLAYER_FOLLOWINGS_BASKETBALL;
            } else {
                individualItems = new String[]{};
                itemCode = new int[][]{};
            }

        } else if (infoType == 5) {
            // Match lists mirror the team lists but leave out the item whose label is WO216.
            if (infoSportType == 1) {
                if (Utils.isOneOfTheFootballLeagueCategoriesWith7MatchPages(leagueCategory)) {
                    individualItems = new String[]{context.getString(R.string.SS023), context.getString(R.string.SS024), context.getString(R.string.WO171), context.getString(R.string.SS014), context.getString(R.string.WO172), context.getString(R.string.WO059), context.getString(R.string.WO174), context.getString(R.string.WO175), context.getString(R.string.WO176), context.getString(R.string.SS025), context.getString(R.string.WO217)};
                    itemCode = ConstantsData.DEFAULT_FMATCH_FOLLOWINGS_FOOTBALL_FULL;
                } else if (Utils.isOneOfTheFootballLeagueCategoriesWithILFTTVMatchPages(leagueCategory)) {
                    individualItems = new String[]{context.getString(R.string.SS023), context.getString(R.string.SS024), context.getString(R.string.SS014), context.getString(R.string.WO172), context.getString(R.string.SS025), context.getString(R.string.WO217)};
                    itemCode = ConstantsData.DEFAULT_RMATCH_FOLLOWINGS_FOOTBALL_FULL;
                } else {
                    individualItems = new String[]{};
                    itemCode = new int[][]{};
                }
            } else if (infoSportType == 26) {
                if (Utils.isOneOfTheFullBaseballLeagueCategories(leagueCategory)) {
                    individualItems = new String[]{context.getString(R.string.SS023), context.getString(R.string.SS024), context.getString(R.string.WO171), context.getString(R.string.SS014), context.getString(R.string.WO177), context.getString(R.string.WO092), context.getString(R.string.WO178), context.getString(R.string.SS025), context.getString(R.string.WO217)};
                    itemCode = ConstantsData.DEFAULT_FMATCH_FOLLOWINGS_BASEBALL_FULL;
                } else if (Utils.isOneOfTheRegBaseballLeagueCategories(leagueCategory)) {
                    individualItems = new String[]{context.getString(R.string.SS023), context.getString(R.string.SS024), context.getString(R.string.SS014), context.getString(R.string.WO092), context.getString(R.string.SS025), context.getString(R.string.WO217)};
                    itemCode = ConstantsData.DEFAULT_RMATCH_FOLLOWINGS_BASEBALL_FULL;
                } else {
                    individualItems = new String[]{};
                    itemCode = new int[][]{};
                }
            } else if (infoSportType == 23) {
                individualItems = new String[]{context.getString(R.string.SS023), context.getString(R.string.SS024), context.getString(R.string.SS014), context.getString(R.string.WO179), context.getString(R.string.WO059), context.getString(R.string.SS025), context.getString(R.string.WO217)};
                itemCode = ConstantsData.DEFAULT_FMATCH_FOLLOWINGS_BASKETBALL_FULL;
            } else {
                individualItems = new String[]{};
                itemCode = new int[][]{};
            }
        } else if (infoType == 21) {
            individualItems = new String[]{context.getResources().getString(R.string.SS074)};
            itemCode = ConstantsData.DEFAULT_MYPOST_FOLLOWINGS;
        }


        // For match, -100 and my-post screens the adapter receives the start date: it is converted
        // to local time with the language, cut to its first 14 characters, and its spaces are
        // turned into line breaks. For every other type it receives the player position in the
        // same argument. These branches need a startDate extra that can be formatted.
        if (infoType == 5) {
            adapter = new AdjustPushItemsRecyclerViewAdapter(context, logo, imageVersion, troopName, infoType, infoSportType, DateUtilFuncs.getLocal_yyMMdd_hhmmss_TimeStringFromUTCDateString(startDate, language).substring(0, 14).replace(" ", "\n"), bold, regular, medium, individualItems, itemCode, null, offline, imagePreference);
        } else {
            if (infoType == -100) {
                adapter = new AdjustPushItemsRecyclerViewAdapter(context, logo, imageVersion, troopName, infoType, infoSportType, DateUtilFuncs.getLocal_yyMMdd_hhmmss_TimeStringFromUTCDateString(startDate, language).substring(0, 14).replace(" ", "\n"), bold, regular, medium, individualItems, itemCode, null, offline, imagePreference);
            } else {
                if (infoType == 21) {
                    adapter = new AdjustPushItemsRecyclerViewAdapter(context, logo, imageVersion, troopName, infoType, infoSportType, DateUtilFuncs.getLocal_yyMMdd_hhmmss_TimeStringFromUTCDateString(startDate, language).substring(0, 14).replace(" ", "\n"), bold, regular, medium, individualItems, itemCode, null, offline, imagePreference);
                } else {
                    adapter = new AdjustPushItemsRecyclerViewAdapter(context, logo, imageVersion, troopName, infoType, infoSportType, position, bold, regular, medium, individualItems, itemCode, null, offline, imagePreference);
                }
            }
        }
        notificationRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        notificationRecyclerView.setAdapter(adapter);

        title.setTypeface(regular);
        title.setText(context.getResources().getString(R.string.WO168));

        // The view must be attached before the request starts so that the result reaches
        // showUserFollowing. The subscription goes to the disposable manager.
        getUserFollowingFromDBPresenter.attachView(showUserFollowing);
        getDisposableManager().add(getUserFollowingFromDBPresenter.getUserFollowingsByIds(id, infoType));
        // The context is cast to AndroidApplication to reach the shared Otto bus.
        bus = ((AndroidApplication) context)
                .getBus();

        sendPageMoveEvent("SE04-1", UtilFuncs.adOnlyMap(getIntent()));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception thrown by registration is ignored, so resuming never fails because of the
        // bus.
        try {
            bus.register(this);
        } catch (Exception e) {
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering in onPause means rows can change state only while the screen is in the
        // foreground.
        bus.unregister(this);
    }

    /**
     * Handles a toggle from the adapter. An all-zero event switches every row at once; any other
     * event switches the single row whose key equals the absolute sport type.
     */
    @Subscribe
    public void onEventReceived(UpdateUserPreferenceEvent event) {
        // an all-zero event switches every item; getIsPitcher() carries the on/off flag
        if ((event.getInfoType() == 0) && (event.getSportType() == 0) && (event.getNotificationLevel() == 0) && (event.getViewId() == 0)) {
            // Sized from the label count, which matches itemCode's row count. This branch also
            // runs before the load finishes, so onBackPressed can compare against a still-null
            // originalState.
            currentState = new boolean[individualItems.length];
            if (event.getIsPitcher() == 0) {
                fillBooleanStates(currentState, false);
                everythingOn = false;
            } else {
                fillBooleanStates(currentState, true);
                everythingOn = true;
            }
            // The last two flags differ from the load call, which passes true, false. This lets
            // the adapter tell an all-items switch apart from a load.
            adapter.showCurrentPreference(currentState, everythingOn, false, true);
        } else if (currentState != null) {
            // the sign of the sport type tells whether the item was switched on or off
            int id;
            // For example, sport type -20 turns off the row whose key is 20, and 20 turns it on. A
            // key that matches no row changes nothing, but everythingOn is still recomputed.
            if (event.getSportType() < 0) {
                id = -event.getSportType();
            } else {
                id = event.getSportType();
            }
            for (int i = 0; i < itemCode.length; i++) {
                if (itemCode[i][0] == id) {
                    if (event.getSportType() < 0) {
                        currentState[i] = false;

                    } else {
                        currentState[i] = true;

                    }

                    break;
                }
            }

            // Recomputed over every row after the change, so switching one row off clears the
            // all-on flag and switching the last one on sets it.
            everythingOn = true;
            for (int i = 0; i < itemCode.length; i++) {
                if (currentState[i] == false) {
                    everythingOn = false;
                }
            }

            adapter.showCurrentPreference(currentState, everythingOn, false, false);
        }
    }

    /**
     * Sets every element of the given array to the given value in place.
     */
    public void fillBooleanStates(boolean[] states, boolean stateToFill) {

        for (int i = 0; i < states.length; i++) {
            states[i] = stateToFill;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Appends every code of one item row. When negativeFilter is true the codes are appended as
     * they are; when it is false they are negated. A null row adds nothing.
     */
    private void addChangedPushCodes(List<Integer> pushCodeList, int[] pushCode, boolean negativeFilter) {

        if (pushCode != null) {
            for (int i = 0; i < pushCode.length; i++) {
                if (negativeFilter == true) {
                    pushCodeList.add(pushCode[i]);
                } else {
                    pushCodeList.add(-pushCode[i]);
                }
            }
        }
    }

    /**
     * Works out the signed code list for the save. For example, rows {10,11} turned off and {20}
     * turned on give [-10, -11, 20]. Rows whose state did not change are not sent.
     */
    @Override
    public void onBackPressed() {

        List<Integer> pushCodeList = new ArrayList<>();

        // If the states were never loaded, originalState or currentState is null and the loop
        // throws. The catch then finishes the screen without saving.
        try {
            for (int i = 0; i < itemCode.length; i++) {
                if (originalState[i] == true && currentState[i] == false) {
                    // push code removed
                    addChangedPushCodes(pushCodeList, itemCode[i], false);
                } else if (originalState[i] == false && currentState[i] == true) {
                    // push code added
                    addChangedPushCodes(pushCodeList, itemCode[i], true);

                }
            }
            if (pushCodeList.size() > 0) {
                // The analytics event is logged only when something changed on this path;
                // finishWithNothingChanged logs its own event.
                sendItemsNotificationSettingsChangedEvent();
            }
        } catch (Exception e) {
            finishWithNothingChanged();
            return;
        }

        if (pushCodeList.size() == 0) {
            finishWithNothingChanged();
        } else {
            // The list is copied into an int array, since setPt takes int[].
            int[] pushCode = new int[pushCodeList.size()];
            for (int i = 0; i < pushCodeList.size(); i++) {
                pushCode[i] = pushCodeList.get(i);
            }
            UserFollowingList userFollowingList = new UserFollowingList();
            UserFollowing following = new UserFollowing();
            following.setId(id);

            // The infoType is mapped to the server's type tag. An infoType outside these five
            // leaves the type unset.
            if (infoType == 0) {
                following.setType("le");
            } else if (infoType == 1) {
                following.setType("te");
            } else if (infoType == 2) {
                following.setType("pl");
            } else if (infoType == 5) {
                following.setType("ma");
            } else if (infoType == 21) {
                following.setType("mi");
            }
            following.setPt(pushCode);

            List<UserFollowing> followingList = new ArrayList<>();
            followingList.add(following);
            userFollowingList.setFollowing(followingList);

            // The sign of the first changed code records locally whether my-post notifications
            // were switched on.
            if (infoType == 21 && pushCode.length > 0) {
                realmUserPreferenceSimplePresenter.addPrefForMyPost(realm, pushCode[0] > 0, false);
            }

            // The view is attached before the request so that completion or error calls
            // endRoutine, which ends the screen. Until then the activity stays open.
            putUserFollowingPresenter.attachView(putUserFollowing);
            getDisposableManager().add(putUserFollowingPresenter.putUserFollowings(userAgent, userId, fbId, locale, userFollowingList));

        }
    }

    /**
     * Returns RESULT_OK with FOLLOWINGS_CHANGED false and closes the screen. It logs the analytics
     * event first, which for unchanged non-match screens reports val_bol 0 and an empty change
     * string.
     */
    public void finishWithNothingChanged() {
        Intent intent = new Intent();
        intent.putExtra("FOLLOWINGS_CHANGED", false);
        setResult(Activity.RESULT_OK, intent);
        sendItemsNotificationSettingsChangedEvent();
        finish();
    }

    /**
     * Sets the result flag to true so the caller knows the followings were sent.
     */
    private void endRoutine() {

        Intent intent = new Intent();
        intent.putExtra("FOLLOWINGS_CHANGED", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Logs the "FOL03" event with the entity type abbreviation, its id (or "0" for my posts) and
     * the change summary from createChanged. The summary's flag and text become val_bol and
     * val_str.
     */
    public void sendItemsNotificationSettingsChangedEvent() {
        Map<String, String> params = new ArrayMap<>();
        params.put("type", DAO.abbreviationForInfoType(infoType));
        if (infoType != 21) {
            params.put("val_int", String.valueOf(id));
        } else {
            params.put("val_int", "0");
        }
        Pair<Integer, String> retStr = createChanged(infoType, itemCode, originalState, currentState);

        params.put("val_str", UtilFuncs.restrainNumCharacters(retStr.second));

        params.put("val_bol", String.valueOf(retStr.first));
        sendRegularEvent("FOL03", params);
    }

    /**
     * Returns a flag of 1 or 0 and a comma-separated code string. For non-match types only rows
     * that differ are listed, and codes that were on before carry a minus. For example, rows
     * {{10,11},{20}} going from {true,false} to {false,true} give (1, "-10,-11,20"). Match screens
     * instead list every row that is now on, without signs, whatever its earlier state.
     */
    public Pair<Integer, String> createChanged(int infoType, int[][] itemFollowingNumber, boolean[] prevFollowings, boolean[] currentFollowings) {
        int changed = 0;
        String changedSoFar = "";
        Pair<Integer, String> returnStr;
        try {
            if (infoType != 5) {
                for (int i = 0; i < prevFollowings.length; i++) {
                    if (prevFollowings[i] != currentFollowings[i]) {
                        changed = 1;
                        changedSoFar += createStringForFollowedItems(itemFollowingNumber[i], prevFollowings[i]);
                    }
                }
            } else {
                for (int i = 0; i < prevFollowings.length; i++) {
                    if (currentFollowings[i]) {
                        changed = 1;
                        changedSoFar += createStringForFollowedItems(itemFollowingNumber[i], false);
                    }
                }
            }
            // Drops the trailing comma that each appended code carries.
            if (changed == 1) {
                if (!changedSoFar.isEmpty()) {
                    returnStr = new Pair<>(changed, changedSoFar.substring(0, changedSoFar.length() - 1));
                } else {
                    returnStr = new Pair<>(changed, "");
                }
            } else {
                returnStr = new Pair<>(changed, "");
            }
        } catch (Exception e) {
            returnStr = new Pair<>(changed, "");
        }
        return returnStr;

    }

    /**
     * Builds "code," for each code of one row, with "-" in front of each code when wasBefore is
     * true. For example, {10,11} with true gives "-10,-11,". A null or empty row gives "".
     */
    public String createStringForFollowedItems(int[] arrayOfFollowed, boolean wasBefore) {
        String retStr = "";
        if ((arrayOfFollowed != null) && (arrayOfFollowed.length > 0)) {
            for (int q = 0; q < arrayOfFollowed.length; q++) {
                if (wasBefore) {
                    retStr += "-";
                }
                retStr += Integer.toString(arrayOfFollowed[q]) + ",";
            }
        }
        return retStr;
    }

}
