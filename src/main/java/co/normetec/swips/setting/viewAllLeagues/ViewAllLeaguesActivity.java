/*
 * Shows the leagues of three sports in one list and lets the user filter them by name from a
 * search field. On creation it loads a default league list per sport through
 * realmLeagueSimplePresenter, hands the lists to the adapter and attaches a text watcher to the
 * search field. Typing three or more bytes starts a name search through searchInfoByNamePresenter,
 * whose callback view buckets the results by sport code, orders them with category arrays and
 * passes them to afterSearchByNameDoneRoutine. The flag leagueSearchDone lets only one search run
 * at a time, and text typed meanwhile is searched once the running search reports back.
 * StartDetailedActivityEvent posts on the bus open DetailedActivity while the activity is resumed.
 */
package co.normetec.swips.setting.viewAllLeagues;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.data.utils.ConstantsData;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.presenters.LeaguePresenter;
import co.normetec.domain.presenters.SearchInfoByNamePresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.setting.feedback.FeedbackActivity;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.OnKeyPrimeEditText;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ViewAllLeaguesActivity extends BaseActivity {

    @Inject
    @Named("RobotoBold")
    Typeface bold;

    @Inject
    @Named("RobotoMedium")
    Typeface medium;

    @Inject
    @Named("RobotoRegular")
    Typeface regular;

    @Inject
    ColorFactory colorFactory;

    @Inject
    Context context;

    @BindView(R.id.dummyFocusLayout)
    LinearLayout dummyFocusLayout;

    @BindView(R.id.wholeView)
    CoordinatorLayout wholeView;

    @BindView(R.id.moveBack)
    FrameLayout moveBack;

    @BindView(R.id.name)
    TextView toolbarTitle;

    @BindView(R.id.textAddMoreLater)
    TextView textAddMoreLater;

    @BindView(R.id.textLetUsKnow)
    TextView textLetUsKnow;

    @BindView(R.id.leagueNotFound)
    TextView leagueNotFound;

    @BindView(R.id.leagueWillAddMore)
    TextView leagueWillAddMore;

    @BindView(R.id.viewAllLeaguesRecyclerView)
    RecyclerView viewAllLeaguesRecyclerView;

    @BindView(R.id.leagueNotFoundLayout)
    RelativeLayout leagueNotFoundLayout;

    @BindView(R.id.messages)
    LinearLayout messages;

    @BindView(R.id.eraseAllLayout)
    FrameLayout eraseAllLayout;

    @BindView(R.id.searchEditText)
    OnKeyPrimeEditText searchEditText;

    @Inject
    SharedPreferences pref;

    @Inject
    LeaguePresenter leaguePresenter;

    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;

    @Inject
    SearchInfoByNamePresenter searchInfoByNamePresenter;

    /**
     * Taken from the application object in onCreate; registered in onResume and unregistered in
     * onPause.
     */
    Bus bus;

    String userAgent;
    String id;
    String country;
    String language;
    String locale;
    /**
     * First comma-separated part of the Language preference, so "en,US" gives "en". Both the store
     * lookup and the name search receive it.
     */
    String appLang;

    ViewAllLeaguesRecyclerViewAdapter viewAdapter;

    Unbinder unbinder;

    int colorTheme;

    /**
     * Holds the latest search result; startLeagueSearch replaces it with a fresh list for each
     * query.
     */
    List<League> allSearchedLeagues;
    /**
     * The three lists below hold what the adapter currently shows. They are replaced, not edited,
     * after each search.
     */
    List<League> footballList = new ArrayList<>();
    List<League> baseballList = new ArrayList<>();
    List<League> basketballList = new ArrayList<>();
    /**
     * Defaults loaded once in onCreate and reassigned to the shown lists when the search field is
     * emptied.
     */
    List<League> defaultFootballList = new ArrayList<>();
    List<League> defaultBasketballList = new ArrayList<>();
    List<League> defaultBaseballList = new ArrayList<>();


    /**
     * Byte length of the search text at the previous afterTextChanged. It is used to detect text
     * dropping below three bytes or becoming empty.
     */
    int previousLength;
    /**
     * Gate for startLeagueSearch: true when no search is running. The completion and error
     * callbacks set it back to true.
     */
    boolean leagueSearchDone;
    /**
     * The query of the running or last search. The callbacks compare it with the field to tell
     * whether the result is stale.
     */
    String currentSearchedLeagueString;

    /**
     * Attached to the search presenter in startLeagueSearch. Results arrive in onInfoReceived,
     * then one of the two ending callbacks runs.
     */
    ShowInfoView<List<Info>> showSearchLeaguesByNameResultView = new ShowInfoView<List<Info>>() {
        @Override
        public void onInfoReceived(List<Info> leagueList) {
            // Reinterprets the Info list as a League list without converting any element, so the
            // later getSport and getCategory calls expect League elements.
            allSearchedLeagues = (List<League>)(List<?>) leagueList;
        }

        @Override
        public void onInfoReceptionComplete() {
            // The gate opens before the staleness check so that the startLeagueSearch call below
            // is able to run.
            leagueSearchDone = true;
            // A stale result is dropped. If "ber" was searched and the field now reads "berl",
            // "berl" is searched next; if the field now reads "be", no new search starts.
            if(!currentSearchedLeagueString.equals(searchEditText.getEditableText().toString())) {
                currentSearchedLeagueString = searchEditText.getEditableText().toString();
                allSearchedLeagues.clear();

                if(currentSearchedLeagueString.getBytes().length > 2)
                    startLeagueSearch(currentSearchedLeagueString);
            } else {
                List<League> curFootballList = new ArrayList<>();
                List<League> curBasketballList = new ArrayList<>();
                List<League> curBaseballList = new ArrayList<>();

                // Sport code 1 goes to the football bucket, 23 to basketball and 26 to baseball.
                // Leagues with any other code are left out.
                for (int i=0; i<allSearchedLeagues.size(); i++){
                    League currentLeague = allSearchedLeagues.get(i);
                    switch (currentLeague.getSport()){
                        case 1:
                            curFootballList.add(currentLeague);
                            break;
                        case 23:
                            curBasketballList.add(currentLeague);
                            break;
                        case 26:
                            curBaseballList.add(currentLeague);
                            break;
                        default:
                            break;
                    }
                }
                // The same codes select the category arrays used for ordering. sortLeaguesBySports
                // removes leagues from each bucket as it picks them.
                footballList = sortLeaguesBySports(curFootballList,1);
                basketballList = sortLeaguesBySports(curBasketballList,23);
                baseballList = sortLeaguesBySports(curBaseballList,26);
                afterSearchByNameDoneRoutine();
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            // Reopens the gate; text typed during the failed search is searched now, otherwise
            // the not-found layout replaces the cleared list.
            leagueSearchDone = true;
            String typedString = searchEditText.getEditableText().toString();
            if(!typedString.equals(currentSearchedLeagueString)) {
                if(typedString.getBytes().length > 2)
                    startLeagueSearch(typedString);
            } else {
                footballList = new ArrayList<>();
                basketballList = new ArrayList<>();
                baseballList = new ArrayList<>();
                afterSearchByNameDoneRoutine();
            }
        }
    };

    @OnClick(R.id.feedback)
    public void onFeedbackClicked(View v) {
        Intent newIntent = new Intent(this, FeedbackActivity.class);
        startActivityForResult(newIntent, 988);
    }

    @OnClick(R.id.moveBack)
    public void onBackClicked(View v) {
        onBackPressed();
    }

    @OnClick(R.id.eraseAllLayout)
    public void eraseAll(){
        // Setting empty text fires afterTextChanged, which hides this button and restores the
        // default lists if the field held text.
        searchEditText.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before pref, context and the presenters are used below.
        getApplicationComponent().inject(this);

        setContentView(R.layout.activity_viewallleagues);
        // Binding needs the layout set first, so that the annotated views can be found.
        unbinder = ButterKnife.bind(this);

        // The stored theme index selects the background color through colorFactory, with 0 when
        // nothing is stored.
        colorTheme = pref.getInt("ColorThemePref", 0);
        wholeView.setBackgroundColor(
                UtilFuncs.getColorFromContext(
                        context,
                        colorFactory.getResId(colorTheme, 0, 0)
                )
        );


        // The injected Context must be the AndroidApplication instance for this cast to succeed.
        bus = ((AndroidApplication) context).getBus();

        // league adapter
        boolean excludeImage = pref.getBoolean("ExcludeImage", false);
        int imageUsageLevel = pref.getInt("dataLevel", 0);

        // The adapter gets the same first language segment as appLang, plus the image preferences
        // read just above.
        viewAdapter = new ViewAllLeaguesRecyclerViewAdapter(
                bold,
                regular,
                medium,
                context,
                pref.getString("Language", "en").split(",")[0],
                excludeImage,
                imageUsageLevel
        );
        viewAllLeaguesRecyclerView.setAdapter(viewAdapter);
        viewAllLeaguesRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        //Query params
        userAgent = pref.getString("userAgent", "");
        // The anonymous key is stored as an int and becomes 0 when absent.
        id = String.valueOf(pref.getInt("AnonymousKey", 0));
        language = pref.getString("Language", "en");
        appLang = language.split(",")[0];
        country = pref.getString("Country", "");
        // With Language "en" and Country "US" this gives "en-US"; a comma-separated Language keeps
        // its commas here.
        locale = language + "-" + country;


        //toolbar
        toolbarTitle.setTypeface(regular);
        toolbarTitle.setText(context.getResources().getString(R.string.SS012));

        //texts
        textAddMoreLater.setTypeface(regular);
        textLetUsKnow.setTypeface(regular);

        textAddMoreLater.setText(context.getResources().getString(R.string.FS017));
        textLetUsKnow.setText(context.getResources().getString(R.string.FS018));


        leagueNotFound.setTypeface(bold);
        leagueNotFound.setText(context.getResources().getString(R.string.SS006));

        //need to load leagues
        defaultFootballList = callLeaguesBySport(0);
        defaultBasketballList = callLeaguesBySport(1);
        defaultBaseballList = callLeaguesBySport(2);
        allSearchedLeagues = new ArrayList<>();
        previousLength = 0;
        viewAdapter.updateLeaguePreference(defaultFootballList, defaultBasketballList, defaultBaseballList);
        // No search is running yet, so the first qualifying keystroke can start one.
        leagueSearchDone = true;

        searchEditText.setTypeface(regular);
        searchEditText.setHint(context.getResources().getString(R.string.WO054));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Length is counted in encoded bytes, not characters, so a single multi-byte
                // character can already reach the threshold. The adapter is cleared even when the
                // gate makes startLeagueSearch do nothing.
                if(s.toString().getBytes().length > 2) {
                    viewAdapter.clearData();
                    startLeagueSearch(s.toString());
                }
                else if(previousLength > 2){
                    if(viewAllLeaguesRecyclerView.getVisibility() == View.INVISIBLE) {
                        viewAllLeaguesRecyclerView.setVisibility(View.VISIBLE);
                        leagueNotFoundLayout.setVisibility(View.INVISIBLE);
                    }
                    viewAdapter.clearData();
                }
                // Defaults are restored only if the field held text before, so emptying an already
                // empty field redraws nothing. Reopening the gate means a running search's result
                // is later seen as stale because the text is now empty.
                if(s.toString().length() == 0) {
                    eraseAllLayout.setVisibility(View.GONE);
                    if(previousLength != 0) {
                        leagueSearchDone = true;
                        footballList = defaultFootballList;
                        basketballList = defaultBasketballList;
                        baseballList = defaultBaseballList;
                        afterSearchByNameDoneRoutine();
                    }
                } else {
                    eraseAllLayout.setVisibility(View.VISIBLE);
                }
                // Stored in bytes to match the checks above.
                previousLength = s.toString().getBytes().length;
            }
        });

        // Sends a page-move event with a map built from the launching intent.
        sendPageMoveEvent("FE05-1", UtilFuncs.adOnlyMap(getIntent()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception from registering is swallowed here.
        try {
            bus.register(this);
        } catch (Exception e) {
        }
        // Focus moves to the dummy layout on each resume so the search field does not keep it.
        searchEditText.clearFocus();
        dummyFocusLayout.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Balances the register in onResume, so bus events reach this activity only while it is
        // resumed.
        bus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unbinder.unbind();
        } catch (Exception e) {
        }
    }

    /**
     * Copies the five event fields into extras for DetailedActivity and starts it with request
     * code 987.
     */
    @Subscribe
    public void startDetailedActivity(StartDetailedActivityEvent event) {
        Intent newIntent = new Intent(this, DetailedActivity.class);
        newIntent.putExtra("infoType", event.getInfoType());
        newIntent.putExtra("sportType", event.getSportType());
        newIntent.putExtra("infoId", event.getInfoId());
        newIntent.putExtra("category_cd", event.getCategory_cd());
        newIntent.putExtra("leagueCategory", event.getLeagueCategory());
        startActivityForResult(newIntent, 987);
    }

    /**
     * Loads one sport's leagues from the store using the same category arrays as
     * sortByPredefinedLeagueCategories. Counters outside 0 to 2 give an empty list.
     */
    public List<League> callLeaguesBySport(int leagueCounter){
        List<League> leagueList = new ArrayList<>();
        if (leagueCounter <= 2 && leagueCounter >= 0)
        {
            int sportType = 0;
            int[] orderOfFullLeagueCategories = null;
            int[] orderOfRegLeagueCategories = null;

            // Counter 2 maps to sport code 26, counter 1 to 23, and every other counter in range
            // to 1.
            if(leagueCounter == 2){
                sportType = 26;
                orderOfFullLeagueCategories = context.getResources().getIntArray(R.array.viewallleague_order_of_bs_full_league_categories_to_keep);
                orderOfRegLeagueCategories = context.getResources().getIntArray(R.array.viewallleague_order_of_bs_reg_league_categories_to_keep);
            } else if (leagueCounter == 1) {
                sportType = 23;
                orderOfFullLeagueCategories = context.getResources().getIntArray(R.array.viewallleague_order_of_bk_full_league_categories_to_keep);
                orderOfRegLeagueCategories = context.getResources().getIntArray(R.array.viewallleague_order_of_bk_reg_league_categories_to_keep);
            } else {
                sportType = 1;
                orderOfFullLeagueCategories = context.getResources().getIntArray(R.array.viewallleague_order_of_fo_full_league_categories_to_keep);
                orderOfRegLeagueCategories = context.getResources().getIntArray(R.array.viewallleague_order_of_fo_reg_league_categories_to_keep);
            }

            leagueList = realmLeagueSimplePresenter.getLeaguesForLeagueSelectionByLeagueCategories(context
                    , orderOfFullLeagueCategories
                    , orderOfRegLeagueCategories
                    , sportType, appLang, realm);
        }

        return leagueList;
    }

    /**
     * While a search is running the call is ignored. The completion or error callback then
     * compares the field with the query and searches the newer text.
     */
    public void startLeagueSearch(String queryStr){
        if(leagueSearchDone) {
            leagueSearchDone = false;
            allSearchedLeagues = new ArrayList<>();
            currentSearchedLeagueString = queryStr;
            // The callback view is attached again before each query, then the search uses the
            // chosen language.
            searchInfoByNamePresenter.attachView(showSearchLeaguesByNameResultView);
            searchInfoByNamePresenter.getAllLeaguesByNameAndCountryName(queryStr, appLang);
        }
    }

    /**
     * Null and empty lists both count as nothing found. In that case the adapter is not updated
     * and only the visibility of the two views changes.
     */
    public void afterSearchByNameDoneRoutine(){
        boolean somethingAvailable = (footballList != null && !footballList.isEmpty())
                || (baseballList != null && !baseballList.isEmpty())
                || (basketballList != null && !basketballList.isEmpty());
        if (somethingAvailable){
            viewAllLeaguesRecyclerView.setVisibility(View.VISIBLE);
            leagueNotFoundLayout.setVisibility(View.INVISIBLE);
            viewAdapter.updateLeaguePreference(footballList, basketballList, baseballList);
        } else {
            viewAllLeaguesRecyclerView.setVisibility(View.GONE);
            leagueNotFoundLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Orders one sport's leagues: full-cover categories first, then regular ones. The first call
     * removes the leagues it picks from leagueList, so the second call sees only what is left, and
     * leagues matching neither set are dropped.
     */
    public List<League> sortLeaguesBySports(List<League> leagueList, int sportType) {
        // First pick out the leagueCategories that deserve their place on top,
        // and afterwards pick out the regular ones.
        List<League> fullCoverLeagues = sortByPredefinedLeagueCategories(leagueList, sportType, true);
        List<League> regCoverLeagues = sortByPredefinedLeagueCategories(leagueList, sportType, false);
        fullCoverLeagues.addAll(regCoverLeagues);
        return fullCoverLeagues;
    }

    /**
     * Picks the leagues of one category group out of leagueList and removes them from it,
     * returning them in display order.
     */
    public List<League> sortByPredefinedLeagueCategories(List<League> leagueList, int sportType, boolean fullCoverLeagues){
        List<League> leagueListToReturn = new ArrayList<>();
        int[] allRelevantLeagueCategories;
        int[] predefinedLeagueCategoryOrder;

        // Unknown sport codes fall back to the football arrays, as in the default branch.
        switch (sportType) {
            case 1:
                if (fullCoverLeagues) {
                    allRelevantLeagueCategories = ConstantsData.FULL_LEAGUE_CATEGORY_FOOTBALL;
                    predefinedLeagueCategoryOrder = this.getResources().getIntArray(R.array.viewallleague_order_of_fo_full_league_categories_to_keep);
                } else {
                    allRelevantLeagueCategories = ConstantsData.REG_LEAGUE_CATEGORY_FOOTBALL;
                    predefinedLeagueCategoryOrder = this.getResources().getIntArray(R.array.viewallleague_order_of_fo_reg_league_categories_to_keep);
                }
                break;
            case 26:
                if (fullCoverLeagues) {
                    allRelevantLeagueCategories = ConstantsData.FULL_LEAGUE_CATEGORY_BASEBALL;
                    predefinedLeagueCategoryOrder = this.getResources().getIntArray(R.array.viewallleague_order_of_bs_full_league_categories_to_keep);
                } else {
                    allRelevantLeagueCategories = ConstantsData.REG_LEAGUE_CATEGORY_BASEBALL;
                    predefinedLeagueCategoryOrder = this.getResources().getIntArray(R.array.viewallleague_order_of_bs_reg_league_categories_to_keep);
                }
                break;
            case 23:
                if (fullCoverLeagues) {
                    allRelevantLeagueCategories = ConstantsData.FULL_LEAGUE_CATEGORY_BASKETBALL;
                    predefinedLeagueCategoryOrder = this.getResources().getIntArray(R.array.viewallleague_order_of_bk_full_league_categories_to_keep);
                } else {
                    allRelevantLeagueCategories = ConstantsData.REG_LEAGUE_CATEGORY_BASKETBALL;
                    predefinedLeagueCategoryOrder = this.getResources().getIntArray(R.array.viewallleague_order_of_bk_reg_league_categories_to_keep);
                }
                break;
            default:
                if (fullCoverLeagues) {
                    allRelevantLeagueCategories = ConstantsData.FULL_LEAGUE_CATEGORY_FOOTBALL;
                    predefinedLeagueCategoryOrder = this.getResources().getIntArray(R.array.viewallleague_order_of_fo_full_league_categories_to_keep);
                } else {
                    allRelevantLeagueCategories = ConstantsData.REG_LEAGUE_CATEGORY_FOOTBALL;
                    predefinedLeagueCategoryOrder = this.getResources().getIntArray(R.array.viewallleague_order_of_fo_reg_league_categories_to_keep);
                }
                break;
        }

        // A null list gives an empty result.
        if(leagueList != null) {
            // The first pass follows the resource order. With order [5, 3] and categories [3, 7,
            // 5, 3] it yields [5, 3, 3], keeps input order within a category, and leaves [7]
            // behind.
            for (int j = 0; j < predefinedLeagueCategoryOrder.length; j++) {
                for (int i = 0; i < leagueList.size(); i++) {
                    if (leagueList.get(i).getCategory() == predefinedLeagueCategoryOrder[j]) {
                        leagueListToReturn.add(leagueList.remove(i));
                        // Removal shifts the next league into index i, so stepping back keeps it
                        // from being skipped.
                        i--;
                    }
                }
            }

            // The second pass appends leftovers whose category is in the constant set, in input
            // order. With leftovers [7], the 7 is appended only if the set contains it.
            if (!leagueList.isEmpty()) {
                for (int i = 0; i < leagueList.size(); i++){
                    for (int leagueCategory : allRelevantLeagueCategories) {
                        if (leagueList.get(i).getCategory() == leagueCategory) {
                            leagueListToReturn.add(leagueList.remove(i));
                            i--;
                            // The league at i is gone, so checking it against further categories
                            // must stop.
                            break;
                        }
                    }
                }
            }
        }

        return leagueListToReturn;
    }
}
