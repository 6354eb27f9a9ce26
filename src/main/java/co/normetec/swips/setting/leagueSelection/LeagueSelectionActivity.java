/*
 * Lets the user choose which leagues to follow for football, basketball or baseball, shown as a
 * two-column grid with a full section and a regular section. onCreate reads preferences, builds
 * one adapter and the sport tabs, then callLeaguesBySport filters candidate league IDs by
 * category, loads both lists, caches them per sport and hands them to setupCustomGridViewAdapter,
 * which marks leagues already followed. Grid taps arrive as UpdateUserPreferenceEvent over the
 * Otto bus, which is registered only between onResume and onPause. On leaving, unless this is the
 * first run, the followed leagues are compared with a snapshot taken at the first grid setup and
 * the erased and added counts are reported.
 */
package co.normetec.swips.setting.leagueSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.Constants;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class LeagueSelectionActivity extends BaseActivity {


    @BindView(R.id.complete)
    FrameLayout complete;
    @BindView(R.id.wholeView)
    CoordinatorLayout wholeView;
    @BindView(R.id.name)
    TextView toolbarTitle;
    @BindView(R.id.leagueGridLayout)
    RecyclerView leagueGridLayout;
    @BindView(R.id.foButton)
    RadioButton foButton;
    @BindView(R.id.bkButton)
    RadioButton bkButton;
    @BindView(R.id.bsButton)
    RadioButton bsButton;
    @BindView(R.id.sportSelectionLayout)
    SegmentedGroup sportSelectionLayout;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;
    @Inject
    Context context;

    @Inject
    ColorFactory colorFactory;

    @Inject
    UpdateUserPreferencePresenter updateUserPreferencePresenter;

    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;

    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;

    @Inject
    SharedPreferences pref;

    /**
     * Theme index from preferences, mapped to a background color through colorFactory in onCreate.
     */
    int colorTheme;

    /**
     * Application-wide Otto bus that delivers UpdateUserPreferenceEvent to updateFromTouch.
     */
    Bus bus;
    /**
     * Sport code driving every query and cache: 1 and 23 pick the football and basketball tabs and
     * 26 the baseball tab; an intent value of -1 is replaced by 1.
     */
    int sportType;

    /**
     * Lists currently shown, replaced on each tab switch either from the per-sport cache or from a
     * fresh query.
     */
    List<League> fullLeagueList;
    List<League> regularLeagueList;

    /**
     * Per-sport caches filled by saveFullAndRegLeaguesBySports; a null full list means that sport
     * has not been loaded yet and triggers a query.
     */
    List<League> footballFullLeaguesList;
    List<League> footballRegLeaguesList;

    List<League> basketballFullLeaguesList;
    List<League> basketballRegLeaguesList;

    List<League> baseballFullLeaguesList;
    List<League> baseballRegLeaguesList;


    /**
     * Eight flags passed unchanged to the adapter on every update; the two regular arrays hold
     * false at indexes 2 and 5 and the full array holds none.
     */
    boolean[] fullLeagueCoverage;
    boolean[] regularLeagueCoverage;
    boolean[] regularBsLeagueCoverage;

    /**
     * Shared with updateFromTouch, which uses it to turn an adapter position into a visible child
     * for anchoring popups.
     */
    GridLayoutManager gridLayoutManager;
    String language;
    String appLang;
    String country;
    String locale;
    String userAgent;
    String id;
    boolean excludeImage;
    boolean firstTime;


    /**
     * Baseline of followed leagues captured once, on the first grid setup, and compared against
     * current preferences when the screen is left.
     */
    List<UserPreference> allFollowedLeaguesAtTheBeginning;

    private static final String TAG = "LeagueSelectionActivity";

    GridLayoutManager.SpanSizeLookup spanSizeLookup;
    LeagueSelectionRecyclerViewAdapter leagueSelectionRecyclerViewAdapter;
    /**
     * Stays true until the first grid setup stores the baseline, so later tab switches do not
     * overwrite it.
     */
    boolean userPreferenceAccessedForTheFirstTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the preference reads below, because pref and the other
        // injected fields are null until then.
        getApplicationComponent().inject(this);

        userAgent = pref.getString("userAgent", "");
        id = String.valueOf(pref.getInt("AnonymousKey", 0));
        language = pref.getString("Language", "en");
        // Keeps only the part before the first comma, so a stored "ko,en" gives "ko"; the default
        // "en" gives "en".
        appLang = language.split(",")[0];
        country = pref.getString("Country", "");
        locale = language + "-" + country;
        excludeImage = pref.getBoolean("ExcludeImage", false);

        setContentView(R.layout.activity_leagueselect);
        ButterKnife.bind(this);

        colorTheme = pref.getInt("ColorThemePref", 0);
        // The background color is picked before any list is loaded, so it shows even if the league
        // query fails.
        wholeView.setBackgroundColor(UtilFuncs.getColorFromContext(context, colorFactory.getResId(colorTheme, 0, 0)));

        // The injected context is cast to AndroidApplication, so it has to be the application
        // object for the bus lookup to work.
        bus = ((AndroidApplication) context).getBus();

        // A missing SPORT extra yields -1, which the branch below treats as the multi-sport entry
        // that shows the sport tabs.
        sportType = getIntent().getIntExtra("SPORT", -1);

        // Set before callLeaguesBySport so the first setupCustomGridViewAdapter call records the
        // baseline.
        userPreferenceAccessedForTheFirstTime = true;

        toolbarTitle.setTypeface(robotoRegular);


        // The adapter is created once and reused for every sport; it receives the raw intent sport
        // here, possibly -1, while updateLeagues later passes the corrected value.
        leagueSelectionRecyclerViewAdapter = new LeagueSelectionRecyclerViewAdapter(context, this, robotoBold, robotoRegular, sportType, pref.getInt("notificationLevel", 1), appLang, excludeImage);
        gridLayoutManager = new GridLayoutManager(context, 2);

        foButton.setTypeface(robotoRegular);
        foButton.setText(context.getResources().getString(R.string.WO006));
        bsButton.setTypeface(robotoRegular);
        bsButton.setText(context.getResources().getString(R.string.WO007));
        bkButton.setTypeface(robotoRegular);
        bkButton.setText(context.getResources().getString(R.string.WO008));

        // Only the -1 case shows the segmented sport tabs and defaults to football; any code other
        // than 1 or 23 gets the same title string as the baseball tab.
        if (sportType == -1) {
            toolbarTitle.setText(context.getResources().getString(R.string.SS020));
            sportSelectionLayout.setVisibility(View.VISIBLE);
            sportType = 1;
        } else if (sportType == 1) {
            toolbarTitle.setText(context.getResources().getString(R.string.WO006));
            sportSelectionLayout.setVisibility(View.GONE);
        } else if (sportType == 23) {
            toolbarTitle.setText(context.getResources().getString(R.string.WO008));
            sportSelectionLayout.setVisibility(View.GONE);
        } else {
            toolbarTitle.setText(context.getResources().getString(R.string.WO007));
            sportSelectionLayout.setVisibility(View.GONE);
        }


        // Fixed coverage patterns shared by all sports; they are kept in fields and resent
        // unchanged by setupCustomGridViewAdapter.
        fullLeagueCoverage = new boolean[]{true, true, true, true, true, true, true, true};
        regularLeagueCoverage = new boolean[]{true, true, false, true, true, false, true, true};
        regularBsLeagueCoverage = new boolean[]{true, true, false, true, true, false, true, true};


        // Loads and shows the leagues before firstTime is read; firstTime only affects the
        // analytics event below and the report sent from onBackPressed.
        callLeaguesBySport();
        firstTime = pref.getBoolean("firstTime", true);
        // A first run sends TU03-1 with the sport code, already turned from -1 into 1 if needed,
        // plus the ad string; later runs send SE03-1 with the ad map.
        if (firstTime) {
            Map<String, String> leagueSelectionParams = new ArrayMap<>();
            leagueSelectionParams.put("val_int", String.valueOf(sportType));
            leagueSelectionParams.put("ad", UtilFuncs.adOnlyString(getIntent()));
            sendPageMoveEvent("TU03-1", leagueSelectionParams);
        } else {
            sendPageMoveEvent("SE03-1", UtilFuncs.adOnlyMap(getIntent()));
        }


    }

    @Override
    protected void onResume() {

        super.onResume();
        // Any exception from register is swallowed, so a failed registration leaves the screen
        // without tap events rather than crashing.
        try {

            bus.register(this);
        } catch (Exception e) {

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so events are handled only while the screen is
        // in the foreground.
        bus.unregister(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick(R.id.complete)
    public void onComplete(View view) {
        // The done button reuses the back path, so it also triggers the following-change report.
        onBackPressed();


    }

    @OnClick(R.id.foButton)
    public void viewFoLeagues(View view) {
        // sportType is set first because callLeaguesBySport and setupCustomGridViewAdapter both
        // read it.
        sportType = 1;

        // With a cached list the grid is rebuilt without touching the league store; otherwise the
        // query also fills the cache.
        if (footballFullLeaguesList != null) {

            fullLeagueList = footballFullLeaguesList;
            regularLeagueList = footballRegLeaguesList;

            setupCustomGridViewAdapter();
        } else {
            callLeaguesBySport();
        }


    }

    @OnClick(R.id.bkButton)
    public void viewBkLeagues(View view) {
        // Same cache-or-query pattern as the football tab; basketball has no regular list, so its
        // cached regular list is empty.
        sportType = 23;

        if (basketballFullLeaguesList != null) {

            fullLeagueList = basketballFullLeaguesList;
            regularLeagueList = basketballRegLeaguesList;

            setupCustomGridViewAdapter();

        } else {
            callLeaguesBySport();
        }

    }

    @OnClick(R.id.bsButton)
    public void viewBsLeagues(View view) {
        // Same cache-or-query pattern, for the baseball code 26.
        sportType = 26;

        if (baseballFullLeaguesList != null) {

            fullLeagueList = baseballFullLeaguesList;
            regularLeagueList = baseballRegLeaguesList;

            setupCustomGridViewAdapter();

        } else {
            callLeaguesBySport();
        }


    }

    @OnClick(R.id.leagueSelectBack)
    public void moveBack(View view) {

        onBackPressed();


    }

    @Override
    public void onBackPressed() {


        // On a first run no change report is sent; otherwise the comparison is posted to the
        // current thread's message queue, so it runs after super.onBackPressed has begun finishing
        // the screen.
        if (!firstTime) {
            Handler handler = new Handler();

            handler.post(new Runnable() {
                @Override
                public void run() {

                    // For example, a baseline of three leagues of which one is now unfollowed,
                    // plus two new follows, gives first = 1 and second = 2.
                    Pair<Integer, Integer> numErasedNumAdded = calculateNumErasedAndNumAdded();
                    sendFolllowingchangedFromSE03Event(false, 0, numErasedNumAdded.first, numErasedNumAdded.second);


                }
            });
        }

        super.onBackPressed();

    }

    public void callLeaguesBySport() {

        // Both lists start empty, so a sport without a matching branch, or whose IDs all fail the
        // category checks, ends with empty sections.
        List<Integer> fullLeaguesIds = new ArrayList<>();
        List<Integer> regLeaguesIds = new ArrayList<>();

        // For baseball each candidate ID is kept only if its stored league category passes the
        // matching full or regular baseball test.
        if (sportType == 26) {
            for (int i = 0; i < Constants.fullLeaguesBaseballIds.length; i++) {
                if (Utils.isOneOfTheFullBaseballLeagueCategories(realmLeagueSimplePresenter.getLeagueCategoryOnly(realm, Constants.fullLeaguesBaseballIds[i])))
                    fullLeaguesIds.add(Constants.fullLeaguesBaseballIds[i]);
            }

            for (int i = 0; i < Constants.regLeaguesBaseballIds.length; i++) {
                if (Utils.isOneOfTheRegBaseballLeagueCategories(realmLeagueSimplePresenter.getLeagueCategoryOnly(realm, Constants.regLeaguesBaseballIds[i])))
                    regLeaguesIds.add(Constants.regLeaguesBaseballIds[i]);
            }
        } else if (sportType == 23) {

            // Basketball fills only the full list; regLeaguesIds stays empty, so the regular
            // section has no leagues.
            for (int i = 0; i < Constants.fullLeaguesBasketballIds.length; i++) {
                if (Utils.isOneOfTheFullBasketballLeagueCategories(realmLeagueSimplePresenter.getLeagueCategoryOnly(realm, Constants.fullLeaguesBasketballIds[i])))
                    fullLeaguesIds.add(Constants.fullLeaguesBasketballIds[i]);
            }
        } else {
            // Every code other than 26 and 23 falls here and is treated as football; a full-league
            // ID is kept when its category passes either of the two category tests.
            for (int i = 0; i < Constants.fullLeagueFootballIds.length; i++) {
                if (Utils.isOneOfTheFootballLeagueCategoriesWith8TabDetailedPage(realmLeagueSimplePresenter.getLeagueCategoryOnly(realm, Constants.fullLeagueFootballIds[i])) || Utils.isOneOfTheFootballLeagueCategoriesWith7TabDetailedPage(realmLeagueSimplePresenter.getLeagueCategoryOnly(realm, Constants.fullLeagueFootballIds[i])))
                    fullLeaguesIds.add(Constants.fullLeagueFootballIds[i]);
            }

            int[] regularLeaguesIds;
            // The regular football candidates depend on the stored country: ID and IN share one
            // array, and any other or empty country uses the common array.
            if (country.equals("KR")) {
                regularLeaguesIds = Constants.regLeagueFootballIdsKor;
            } else if (country.equals("ID") || country.equals("IN")) {
                regularLeaguesIds = Constants.regLeagueFootballIdsInd;
            } else if (country.equals("TH")) {
                regularLeaguesIds = Constants.regLeagueFootballIdsTha;
            } else if (country.equals("BR")) {
                regularLeaguesIds = Constants.regLeagueFootballIdsBrz;
            } else if (country.equals("VN")) {
                regularLeaguesIds = Constants.regLeagueFootballIdsVit;
            } else
                regularLeaguesIds = Constants.regLeagueFootballIdsCommon;


            for (int i = 0; i < regularLeaguesIds.length; i++) {
                if (Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTabDetailedPage(realmLeagueSimplePresenter.getLeagueCategoryOnly(realm, regularLeaguesIds[i])) || Utils.isOneOfTheFootballLeagueCategoriesWithFTTabDetailedPageToShow(realmLeagueSimplePresenter.getLeagueCategoryOnly(realm, regularLeaguesIds[i])))
                    regLeaguesIds.add(regularLeaguesIds[i]);
            }
        }


        // Both filtered ID lists go to the presenter in one call, which returns the full leagues
        // as first and the regular leagues as second.
        Pair<List<League>, List<League>> fullRegLeagues = realmLeagueSimplePresenter.getFullRegLeaguesForLeagueSelectionReservingOrder(context, fullLeaguesIds, regLeaguesIds, sportType, realm);
        fullLeagueList = fullRegLeagues.first;
        regularLeagueList = fullRegLeagues.second;

        // Caching happens before rendering so a later tab switch back to this sport can skip the
        // query.
        saveFullAndRegLeaguesBySports();

        setupCustomGridViewAdapter();
    }


    private Pair<Integer, Integer> calculateNumErasedAndNumAdded() {
        // Uses the same preference query, with info type 0, as setupCustomGridViewAdapter, so both
        // sides of the comparison come from one source.
        List<UserPreference> userPreferences = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 0);

        // Counts baseline entries whose infoId still appears now; the inner loop breaks on the
        // first match, so each baseline entry counts at most once.
        int stillFollowed = 0;
        for (int i = 0; i < allFollowedLeaguesAtTheBeginning.size(); ++i) {
            for (int j = 0; j < userPreferences.size(); ++j) {
                if (userPreferences.get(j).getInfoId() == allFollowedLeaguesAtTheBeginning.get(i).getInfoId()) {
                    stillFollowed += 1;
                    break;
                }
            }
        }

        // Erased is baseline size minus still followed, and added is current size minus still
        // followed; with a baseline {A,B,C} and current {B,C,D,E}, stillFollowed is 2, giving (1,
        // 2).
        return new Pair<>(allFollowedLeaguesAtTheBeginning.size() - stillFollowed, userPreferences.size() - stillFollowed);
    }

    public void setupCustomGridViewAdapter() {

        try {
            // Rows needed for the full section, rounded up: 5 full leagues give 3 rows and 4 give
            // 2.
            final int numFullLeaguesRows = (fullLeagueList.size() + 1) / 2;
            // The two section headers span both columns
            spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 is the first header; the second header sits after
                    // numFullLeaguesRows times two one-column slots, so 5 full leagues put it at
                    // position 7 and 4 put it at 5.
                    return ((position == 0) || (position == ((numFullLeaguesRows * 2) + 1))) ? 2 : 1;
                }
            };

            // The lookup is replaced on every call because the second header position changes with
            // each sport's full-list size.
            gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
            leagueGridLayout.setLayoutManager(gridLayoutManager);
            leagueGridLayout.setAdapter(leagueSelectionRecyclerViewAdapter);
            registerForContextMenu(leagueGridLayout);

            // Read on every setup, so marks reflect follows changed on other tabs during this
            // visit.
            List<UserPreference> userPreferenceLeagueList = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 0);

            if (userPreferenceAccessedForTheFirstTime) {
                allFollowedLeaguesAtTheBeginning = userPreferenceLeagueList;
                userPreferenceAccessedForTheFirstTime = false;
            }

            // Java initialises these arrays to false; only leagues found in the preferences are
            // set to true below.
            boolean[] userSelectedFullyCoveredLeagues = new boolean[fullLeagueList.size()];
            boolean[] userSelectedRegularCoveredLeagues = new boolean[regularLeagueList.size()];


            prepareBoundariesForItemsUserAlreadySelected(fullLeagueList, regularLeagueList, userSelectedFullyCoveredLeagues, userSelectedRegularCoveredLeagues, userPreferenceLeagueList);


            // The adapter gets the corrected sportType here, not the value it was constructed
            // with.
            leagueSelectionRecyclerViewAdapter.updateLeagues(fullLeagueList, regularLeagueList, fullLeagueCoverage, regularLeagueCoverage, regularBsLeagueCoverage, sportType, userSelectedFullyCoveredLeagues, userSelectedRegularCoveredLeagues);


        } catch (Exception e) {

            // Any failure in building the grid is logged at debug level only, leaving the previous
            // grid contents on screen.
            Timber.d(e.toString());

        }

    }

    /**
     * Marks each followed league by index in the caller's arrays: the full list is searched first,
     * and only when the ID is absent there is the regular list searched, so a league present in
     * both is marked only in the full section.
     */
    public void prepareBoundariesForItemsUserAlreadySelected(List<League> fullyCoveredLeagueList, List<League> regularCoveredLeagueList, boolean[] userSelectedFullyCoveredLeagues, boolean[] userSelectedRegularCoveredLeagues, List<UserPreference> userPreferences) {
        for (int indexInUserPreference = 0; indexInUserPreference < userPreferences.size(); indexInUserPreference++) {
            int userSelectedLeagueId = userPreferences.get(indexInUserPreference).getInfoId();
            boolean foundInFullyCoveredLeagueList = false;
            for (int indexInFullyCoveredLeagueList = 0; indexInFullyCoveredLeagueList < fullyCoveredLeagueList.size(); indexInFullyCoveredLeagueList++) {
                // Compares the preference infoId with the league id; the first match wins and ends
                // the inner search.
                if (userSelectedLeagueId == (fullyCoveredLeagueList.get(indexInFullyCoveredLeagueList).getId())) {
                    foundInFullyCoveredLeagueList = true;
                    userSelectedFullyCoveredLeagues[indexInFullyCoveredLeagueList] = true;
                    break;
                }
            }

            if (!foundInFullyCoveredLeagueList){
                for (int indexInRegularCoveredLeagueList = 0; indexInRegularCoveredLeagueList < regularCoveredLeagueList.size(); indexInRegularCoveredLeagueList++){
                    if (regularCoveredLeagueList.get(indexInRegularCoveredLeagueList).getId() == userSelectedLeagueId){
                        userSelectedRegularCoveredLeagues[indexInRegularCoveredLeagueList] = true;
                        break;
                    }
                }
            }
        }
    }


    public void saveFullAndRegLeaguesBySports() {
        // Only codes 1, 23 and 26 are cached; any other code is re-queried on each call.
        if (sportType == 1) {
            footballFullLeaguesList = fullLeagueList;
            footballRegLeaguesList = regularLeagueList;
        } else if (sportType == 23) {
            basketballFullLeaguesList = fullLeagueList;
            basketballRegLeaguesList = regularLeagueList;
        } else if (sportType == 26) {
            baseballFullLeaguesList = fullLeagueList;
            baseballRegLeaguesList = regularLeagueList;
        }


    }


    /**
     * Callback for updateUserPreferencePresenter; each received non-null preference is forwarded
     * to the adapter so the tapped cell's selection state changes.
     */
    ShowInfoView<UserPreference> updateUserPreferenceView = new ShowInfoView<UserPreference>() {
        @Override
        public void onInfoReceived(UserPreference info) {
            if (info != null) {

                leagueSelectionRecyclerViewAdapter.changeBoundaryStatus(info);
            }

        }

        @Override
        public void onInfoReceptionComplete() {
            // The presenter is destroyed after each completed update; the default branch of
            // updateFromTouch attaches the view again before every request.
            updateUserPreferencePresenter.destroy();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable error) {
            // Logging and destroy are wrapped so an exception while cleaning up after an error is
            // sent to Crashlytics instead of propagating.
            try {
                Timber.d("Getting all the Infos2: " + error.toString());
                updateUserPreferencePresenter.destroy();
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    };

    @Subscribe
    public void updateFromTouch(UpdateUserPreferenceEvent event) {

        // viewId 0 shows an info popup anchored to a cell, -1 shows a modal notice, and every
        // other value is forwarded as a preference update.
        switch (event.getViewId()){
            case 0: {
                int firstIndex = gridLayoutManager.findFirstVisibleItemPosition();
                // getChildAt indexes only attached children, so the adapter position carried in
                // the league category is shifted by the first visible position: position 9 with 6
                // first visible gives child 3.
                int correctedIndex = event.getLeagueCategory() - firstIndex;

                LayoutInflater layoutInflater = getLayoutInflater();
                final View popupView = layoutInflater.inflate(R.layout.league_detailed_info, null, false);

                TextView textView = (TextView) popupView.findViewById(R.id.leagueInfoText);
                textView.setTypeface(robotoRegular);

                // Position 0 gets one text, a baseball event (code 26 in the pitcher field)
                // another, and every other cell a third.
                if (event.getLeagueCategory() == 0)
                    textView.setText(context.getResources().getString(R.string.WO275));
                else if (event.getIsPitcher() == 26)
                    textView.setText(context.getResources().getString(R.string.WO285));
                else
                    textView.setText(context.getResources().getString(R.string.WO276));

                // Width is the screen width less 20dp and height 45dp: a 1080px screen at density
                // 3 gives 1020 by 135 pixels.
                final PopupWindow popup = new PopupWindow(popupView, (int) (getResources().getDisplayMetrics().widthPixels - (20 * getResources().getDisplayMetrics().density)), (int) (45 * getResources().getDisplayMetrics().density), true);

                // Closes the popup window when touch outside of it - when looses focus
                popup.setOutsideTouchable(true);
                popup.setFocusable(true);
                popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // Shown below the cell found above; a position outside the visible range gives a
                // null anchor.
                popup.showAsDropDown(gridLayoutManager.getChildAt(correctedIndex));

                break;
            }


            case -1: {
                LayoutInflater layoutInflater = getLayoutInflater();
                // This notice does not depend on any league; its text depends only on whether the
                // intent carried a SPORT extra, read again because the sportType field was
                // overwritten in onCreate.
                final View popupView = layoutInflater.inflate(R.layout.popup_activity_leagueselection_nationalteam_following, null, false);

                TextView textView = (TextView) popupView.findViewById(R.id.nationalTeamNoti);
                textView.setTypeface(robotoRegular);
                if (getIntent().getIntExtra("SPORT", -1) == -1) {
                    textView.setText(context.getResources().getString(R.string.FS030));
                } else {
                    textView.setText(context.getResources().getString(R.string.FS029));
                }
                Button ackButton = (Button) popupView.findViewById(R.id.nationalTeamNotiButton);
                ackButton.setTypeface(robotoBold);
                ackButton.setText(context.getResources().getString(android.R.string.ok));

                // The 270 by 185dp size is immediately overridden to MATCH_PARENT, so the popup
                // covers the screen and its surrounding layout catches taps outside the message.
                final PopupWindow popup = new PopupWindow(popupView, (int) (270 * getResources().getDisplayMetrics().density), (int) (185 * getResources().getDisplayMetrics().density), true);
                popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // Outside touches are disabled, so the popup closes only through the OK button or
                // the surrounding layout below.
                popup.setOutsideTouchable(false);
                popup.setBackgroundDrawable(null);
                popup.showAtLocation(wholeView, Gravity.CENTER, 0, 0);

                Button popupButton = (Button) popupView.findViewById(R.id.nationalTeamNotiButton);
                popupButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });

                // Tapping anywhere on the popup's full-screen layout also dismisses it.
                RelativeLayout restOfVideoWarningLayout = (RelativeLayout) popupView.findViewById(R.id.restOfTheNationalTeamPopupView);
                restOfVideoWarningLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });

                break;
            }

            default:
                // The callback is attached before each request because the previous completion or
                // error destroyed the presenter.
                updateUserPreferencePresenter.attachView(updateUserPreferenceView);
                // The event's viewId, info type, notification level, sport, pitcher flag and
                // league category are passed straight through; the result comes back through
                // updateUserPreferenceView.
                updateUserPreferencePresenter.updateUserPreference(event.getViewId(), event.getInfoType(), event.getNotificationLevel(), event.getSportType(), event.getIsPitcher(), event.getLeagueCategory());
                break;

        }

        Timber.d("update " + event.getViewId());

    }


}
