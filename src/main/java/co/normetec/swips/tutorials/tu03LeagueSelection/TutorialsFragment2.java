/*
 * Builds the tutorial page where the user picks leagues to follow, grouped under three sport tabs.
 * When the view is created it scales every child to the screen, loads each sport's candidate
 * leagues from Realm, marks the ones already stored as user preferences and shows the tab held in
 * currentSportSelection. Tapping a sport label swaps the highlighted tab and gives that sport's
 * cached list to the one shared adapter. League taps arrive as bus events while the fragment is
 * resumed; each toggles the id in preferenceIds and asks the update presenter to store the change.
 * The next and skip controls hand control back to either host tutorial activity.
 */
package co.normetec.swips.tutorials.tu03LeagueSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.presenters.LeaguePresenter;
import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.adapters.UpdateUserPreferenceEvent;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.tutorials.TutorialsActivity;
import co.normetec.swips.tutorials.TutorialsActivity2;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.Constants;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;


public class TutorialsFragment2 extends BaseFragment {

    @Inject
    SharedPreferences pref;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;

    @Inject
    ColorFactory colorFactory;

    @Inject
    Context context;

    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;

    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;

    @Inject
    LeaguePresenter leaguePresenter;

    public static final String TAG = "TutorialsFragment2";

    @BindView(R.id.arrowImg)
    ImageView arrowImg;

    @BindView(R.id.sportsSelectorLayout)
    RelativeLayout sportsSelectorLayout;
    @BindView(R.id.sportsSelectorLayoutBackground)
    ImageView sportsSelectorLayoutBackground;
    @BindView(R.id.sportsSelector)
    LinearLayout sportsSelector;
    @BindView(R.id.sportsSelectorButtons)
    LinearLayout sportsSelectorButtons;
    @BindView(R.id.football)
    TextView football;
    @BindView(R.id.basketball)
    TextView basketball;
    @BindView(R.id.baseball)
    TextView baseball;
    @BindView(R.id.footballButton)
    TextView footballButton;
    @BindView(R.id.basketballButton)
    TextView basketballButton;
    @BindView(R.id.baseballButton)
    TextView baseballButton;
    @BindView(R.id.leagueSelectionMessage)
    TextView leagueSelectionMessage;
    @BindView(R.id.leaguesSelected)
    RecyclerView leaguesSelected;
    @BindView(R.id.modifyLater)
    AutoResizeTextView modifyLater;
    @BindView(R.id.next_fragment1)
    TextView nextFragment1;
    @BindView(R.id.firstTimeActivity_fragment1_skip_layout)
    LinearLayout firstTimeActivityFragment1SkipLayout;
    @BindView(R.id.firstTimeActivity_fragment1_skip)
    TextView firstTimeActivityFragment1Skip;
    @BindView(R.id.wholeLayout)
    LinearLayout wholeLayout;

    /**
     * These three flags are reset to false in onCreate; of them only currentlyLookingUpDB is
     * changed again in this class, set to true before the database lookups in onCreateView.
     */
    private boolean languageNeedsToChange;

    boolean languageChangedWhileLoadinggUserPreference;
    boolean currentlyLookingUpDB;


    int colorTheme;
    String currentLang;


    /**
     * Single adapter shared by all three sport tabs; switching tabs replaces its contents through
     * updateByBulk rather than creating a new adapter.
     */
    TutorialsLeagueRecyclerViewAdapter leagueAdapter;
    Unbinder unbinder;

    /**
     * Read from SharedPreferences in onCreate; country decides which regular football league array
     * callLeaguesBySport uses.
     */
    String userAgent, id, country;

    @Inject
    UpdateUserPreferencePresenter updateUserPreferencePresenter;

    /**
     * Callback attached to updateUserPreferencePresenter by updateFromTouch before each update
     * request, so results of every request come back here.
     */
    ShowInfoView<UserPreference> updateUserPreferenceView = new ShowInfoView<UserPreference>() {
        @Override
        public void onInfoReceived(UserPreference info) {
            // Toggles membership of the returned info id: present ids are removed, absent ids are
            // added. Removal goes through Integer.valueOf so List.remove(Object) runs instead of
            // remove(int index); with [5, 9] and id 9, remove(9) by index would throw, whereas the
            // object form leaves [5].
            if (preferenceIds.indexOf(info.getInfoId()) != -1) {
                preferenceIds.remove(Integer.valueOf(info.getInfoId()));
            } else {
                preferenceIds.add(info.getInfoId());
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            // Once a request completes the presenter is destroyed; updateFromTouch attaches the
            // view again before the next request.
            updateUserPreferencePresenter.destroy();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable error) {
            Timber.e("userPref2" + error.toString());
        }
    };


    Bus bus;

    /**
     * Per-sport league lists, set by saveFullAndRegLeaguesBySports and read by showRelatedLeagues;
     * each holds full leagues first, then regular ones.
     */
    List<League> footballAllLeaguesList;
    List<League> basketballAllLeaguesList;
    List<League> baseballAllLeaguesList;


    /**
     * Info ids of the leagues the user follows. Built from the Realm query in onCreateView and
     * then toggled by updateFromTouch and by the presenter callback.
     */
    List<Integer> preferenceIds;

    // Sport type ids: 1 football, 23 basketball, 26 baseball
    int currentSportSelection;

    private static final int FirstTimeFragmentSecondId = 101;

    /**
     * Moves the tutorial pager to page index 2 after logging the next-button event with the "TU03"
     * screen code. Both host activity types expose the same methods, so each is cast and handled
     * separately; any other host leaves the page unchanged.
     */
    @OnClick(R.id.next_fragment1)
    public void moveToFragment2(View view) {
        if (getActivity() instanceof TutorialsActivity) {
            TutorialsActivity firstTime = (TutorialsActivity) getActivity();
            firstTime.sendNextButtonPressedEvent("TU03");
            firstTime.getMyCustomViewPager().setCurrentItem(2);
        } else if (getActivity() instanceof TutorialsActivity2) {
            TutorialsActivity2 firstTime = (TutorialsActivity2) getActivity();
            firstTime.sendNextButtonPressedEvent("TU03");
            firstTime.getMyCustomViewPager().setCurrentItem(2);
        }
    }

    public static TutorialsFragment2 newInstance() {
        return new TutorialsFragment2();
    }


    /**
     * Injection must happen first because pref is read a few lines later. currentSportSelection is
     * set only here, so when the view is rebuilt on the same fragment instance onCreateView
     * restores the last tab chosen instead of resetting to football.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);

        bus = ((AndroidApplication) getActivity().getApplicationContext()).getBus();

        languageNeedsToChange = false;
        languageChangedWhileLoadinggUserPreference = false;
        currentlyLookingUpDB = false;

        userAgent = pref.getString("userAgent", "");
        // The anonymous key is stored as an int and kept here as a String; a missing key reads as
        // 0 and becomes "0".
        id = String.valueOf(pref.getInt("AnonymousKey", 0));
        country = pref.getString("Country", "");

        currentSportSelection = 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tutorials_2, container, false);


        unbinder = ButterKnife.bind(this, rootView);


        // Without an attached activity nothing is sized, styled or loaded, and the bare inflated
        // view is returned.
        if (getActivity() != null) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();

            // Sizes are given against a 360 x 640 reference screen and scaled by these ratios; for
            // example a display width of 1080 gives wRatio 3.0, so the 20 side margin of the
            // message becomes 60. Text sizes are divided by density as well: with wRatio 3.0 and
            // density 3.0, dRatio is 1.0 and 13 * dRatio truncates to 13 dip.
            float wRatio = UtilFuncs.getDisplayWidth(display) / 360.0F;
            float hRatio = UtilFuncs.getDisplayHeight(display) / 640.0F;
            float density = UtilFuncs.getDisplayDensity(display);
            float dRatio = wRatio / density;
            float dhRatio = hRatio / density;

            android.widget.LinearLayout.LayoutParams leagueSelectionMessageParams = new android.widget.LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * hRatio));
            leagueSelectionMessageParams.setMargins((int) (20 * wRatio), (int) (5 * hRatio), (int) (20 * wRatio), 0);
            leagueSelectionMessageParams.gravity = Gravity.CENTER_HORIZONTAL;
            leagueSelectionMessage.setLayoutParams(leagueSelectionMessageParams);

            android.widget.LinearLayout.LayoutParams sportsSelectorLayoutParams = new android.widget.LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sportsSelectorLayoutParams.setMargins((int) (15 * wRatio), (int) (20 * hRatio), (int) (15 * wRatio), 0);
            sportsSelectorLayout.setLayoutParams(sportsSelectorLayoutParams);


            RelativeLayout.LayoutParams sportsSelectorLayoutBackgroudnParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (35 * hRatio));
            sportsSelectorLayoutBackgroudnParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            sportsSelectorLayoutBackground.setLayoutParams(sportsSelectorLayoutBackgroudnParams);

            // The corner radius 17.5 * hRatio is half of the 35 * hRatio background height set
            // above, so the tab strip's ends come out fully rounded.
            UtilFuncs.customRoundedEdgeView(sportsSelectorLayoutBackground, UtilFuncs.getColorFromContext(getActivity(), android.R.color.transparent),
                    UtilFuncs.getColorFromContext(getActivity(), R.color.tut_sport_unselected_text), density, (int) (17.5 * hRatio));

            RelativeLayout.LayoutParams sportsSelectorButtonsParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * hRatio));
            sportsSelectorButtonsParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            sportsSelectorButtons.setLayoutParams(sportsSelectorButtonsParams);


            footballButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * dRatio));
            basketballButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * dRatio));
            baseballButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * dRatio));

            RelativeLayout.LayoutParams sportsSelectorParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (35 * hRatio));
            sportsSelectorParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            sportsSelector.setLayoutParams(sportsSelectorParams);

            football.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * dRatio));
            basketball.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * dRatio));
            baseball.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * dRatio));


            android.widget.LinearLayout.LayoutParams leagueSelectedParams = new android.widget.LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (225 * hRatio));
            leagueSelectedParams.setMargins((int) (20 * wRatio), (int) (20 * hRatio), (int) (20 * wRatio), 0);
            leagueSelectedParams.gravity = Gravity.CENTER_HORIZONTAL;
            leaguesSelected.setLayoutParams(leagueSelectedParams);

            android.widget.LinearLayout.LayoutParams modifiedLaterParams = new android.widget.LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, (int) (20 * hRatio));
            modifiedLaterParams.setMargins((int) (10 * wRatio), (int) (10 * hRatio), (int) (10 * wRatio), 0);
            modifiedLaterParams.gravity = Gravity.CENTER_HORIZONTAL;
            modifyLater.setLayoutParams(modifiedLaterParams);

            modifyLater.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (10 * dRatio));

            android.widget.LinearLayout.LayoutParams nextParams = new android.widget.LinearLayout.LayoutParams(
                    (int) (240 * wRatio), (int) (40 * hRatio));
            nextParams.setMargins(0, (int) (55 * hRatio), 0, 0);
            nextParams.gravity = Gravity.CENTER_HORIZONTAL;
            nextFragment1.setLayoutParams(nextParams);

            nextFragment1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (15 * dRatio));

            // Both button shapes share the orange border colour and a radius from the button's own
            // 40 * hRatio height; only the fill differs, and the selector uses the pressed one
            // while the button is touched.
            Drawable pressedDrawable = UtilFuncs.customRoundedEdgeShape(UtilFuncs.getColorFromContext(getActivity(), R.color.white_op_20),
                    UtilFuncs.getColorFromContext(getActivity(), R.color.normetec_orange), density, (int) (40 * hRatio));
            Drawable normalDrawable = UtilFuncs.customRoundedEdgeShape(UtilFuncs.getColorFromContext(getActivity(), R.color.popupDarkBackground),
                    UtilFuncs.getColorFromContext(getActivity(), R.color.normetec_orange), density, (int) (40 * hRatio));

            nextFragment1.setBackground(UtilFuncs.getSelectorDrawable(normalDrawable, pressedDrawable));

            android.widget.LinearLayout.LayoutParams firstTimeActivityFragment1SkipLayoutParams = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, (int) (20 * hRatio));
            firstTimeActivityFragment1SkipLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            firstTimeActivityFragment1SkipLayoutParams.setMargins(0, (int) (10 * hRatio), 0, 0);

            firstTimeActivityFragment1SkipLayout.setLayoutParams(firstTimeActivityFragment1SkipLayoutParams);


            android.widget.LinearLayout.LayoutParams firstTimeSkipParams = new android.widget.LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            firstTimeSkipParams.gravity = Gravity.CENTER_VERTICAL;
            firstTimeActivityFragment1Skip.setLayoutParams(firstTimeSkipParams);
            firstTimeActivityFragment1Skip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (11 * dRatio));


            LinearLayout.LayoutParams arrowImgParams = new LinearLayout.LayoutParams(
                    (int) (10 * wRatio),
                    (int) (12 * hRatio));
            arrowImgParams.setMargins((int) (4 * wRatio), 0, 0, 0);
            arrowImgParams.gravity = Gravity.CENTER_VERTICAL;
            arrowImg.setLayoutParams(arrowImgParams);
            wholeLayout.setVisibility(View.VISIBLE);

            colorTheme = pref.getInt("ColorThemePref", 0);


            leagueSelectionMessage.setTypeface(robotoBold);
            baseball.setTypeface(robotoBold);
            football.setTypeface(robotoBold);
            basketball.setTypeface(robotoBold);
            baseballButton.setTypeface(robotoBold);
            footballButton.setTypeface(robotoBold);
            basketballButton.setTypeface(robotoBold);
            modifyLater.setTypeface(robotoRegular);
            nextFragment1.setTypeface(robotoBold);
            firstTimeActivityFragment1Skip.setTypeface(robotoRegular);


            // Each sport label acts only when it is not already the current tab: it shows its own
            // highlight, clears the previous tab through makePastChoiceInvisible before
            // currentSportSelection is overwritten, then loads that sport's cached leagues into
            // the adapter.
            football.setOnClickListener(v -> {
                if (currentSportSelection != 1) {
                    footballButton.setVisibility(View.VISIBLE);
                    football.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));
                    makePastChoiceInvisible(currentSportSelection);
                    currentSportSelection = 1;
                    showRelatedLeagues(1);
                }
            });

            basketball.setOnClickListener(v -> {
                if (currentSportSelection != 23) {
                    basketballButton.setVisibility(View.VISIBLE);
                    basketball.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));

                    makePastChoiceInvisible(currentSportSelection);
                    currentSportSelection = 23;
                    showRelatedLeagues(23);

                }
            });

            baseball.setOnClickListener(v -> {
                if (currentSportSelection != 26) {
                    baseballButton.setVisibility(View.VISIBLE);
                    baseball.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));

                    makePastChoiceInvisible(currentSportSelection);
                    currentSportSelection = 26;
                    showRelatedLeagues(26);

                }
            });


            // realm is not declared in this class; when it has not been set yet it is taken from
            // the host, which is cast to BaseActivity.
            if (realm == null) {
                realm = ((BaseActivity) getActivity()).getRealm();
            }

            // The stored notification level, defaulting to 1, is handed to the adapter together
            // with the fonts and display.
            leagueAdapter = new TutorialsLeagueRecyclerViewAdapter(context, robotoRegular, robotoBold, pref.getInt("notificationLevel", 1), display);

            leaguesSelected.setAdapter(leagueAdapter);
            leaguesSelected.setLayoutManager(new LinearLayoutManager(context));

            currentlyLookingUpDB = true;
            // The "Language" preference wins; the app language from UtilFuncs is only the
            // fallback. updateTextViews calls leagueAdapter.changeLanguage, so it has to run after
            // the adapter is created.
            String currentLangCode = UtilFuncs.getAppLangStoredInPref(pref, context);
            updateTextViews(pref.getString("Language", currentLangCode));


            try {
                // Each call also pushes its list into the adapter, so after these three the
                // adapter shows basketball until the branch below shows the current tab. Baseball
                // and basketball lists must exist before checkSelectedLeagues reads them.
                callLeaguesBySport(1);
                callLeaguesBySport(26);
                callLeaguesBySport(23);

                // Info type 0 is the same type updateFromTouch filters on, so preferenceIds holds
                // only ids of that type.
                List<UserPreference> userPreferenceList = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 0);
                preferenceIds = new ArrayList<>();
                for (UserPreference userPref : userPreferenceList) {
                    preferenceIds.add(userPref.getInfoId());
                }

                // Marks followed leagues in each sport's list so the adapter can show them as
                // selected.
                checkSelectedLeagues(footballAllLeaguesList, preferenceIds);
                checkSelectedLeagues(basketballAllLeaguesList, preferenceIds);
                checkSelectedLeagues(baseballAllLeaguesList, preferenceIds);

                // Highlights the tab held in currentSportSelection and shows its leagues; on a
                // first creation this is football, on a rebuilt view it is the last tab picked.
                if (currentSportSelection == 1) {
                    football.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));
                    footballButton.setVisibility(View.VISIBLE);
                    showRelatedLeagues(1);

                } else if (currentSportSelection == 26) {
                    baseball.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));
                    baseballButton.setVisibility(View.VISIBLE);
                    showRelatedLeagues(26);

                } else if (currentSportSelection == 23) {
                    basketball.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));
                    basketballButton.setVisibility(View.VISIBLE);
                    showRelatedLeagues(23);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


            // Runs whether or not loading succeeded, so the list redraws with whatever the adapter
            // holds.
            leagueAdapter.notifyDataSetChanged();


        }


        return rootView;
    }

    /**
     * Reverts the given sport tab to its unselected look: highlight hidden and label recoloured.
     * Ids other than 1, 23 and 26 change nothing.
     */
    public void makePastChoiceInvisible(int choice) {
        if (choice == 1) {
            footballButton.setVisibility(View.INVISIBLE);
            football.setTextColor(UtilFuncs.getColorFromContext(context, R.color.tut_sport_unselected_text));
        } else if (choice == 26) {
            baseballButton.setVisibility(View.INVISIBLE);
            baseball.setTextColor(UtilFuncs.getColorFromContext(context, R.color.tut_sport_unselected_text));
        } else if (choice == 23) {
            basketballButton.setVisibility(View.INVISIBLE);
            basketball.setTextColor(UtilFuncs.getColorFromContext(context, R.color.tut_sport_unselected_text));
        }
    }

    /**
     * Sets selected to true on each league whose id is in userPrefList; with ids [7, 12] and
     * leagues 7, 8 and 12, leagues 7 and 12 are marked while 8 is left as it was, since this never
     * clears a flag. The inner break stops at the first match, so duplicate ids make no
     * difference.
     */
    public void checkSelectedLeagues(List<League> allLeaguesList, List<Integer> userPrefList) {

        for (League league : allLeaguesList) {
            for (Integer userPrefInfoId : userPrefList) {
                if (league.getId() == userPrefInfoId) {
                    league.setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * Switches the adapter to the cached list for the sport id; an unknown id leaves the adapter
     * as it is.
     */
    private void showRelatedLeagues(int sportsId) {
        if (sportsId == 1) {
            setupCustomGridViewAdapter(footballAllLeaguesList);
        } else if (sportsId == 23) {
            setupCustomGridViewAdapter(basketballAllLeaguesList);
        } else if (sportsId == 26) {
            setupCustomGridViewAdapter(baseballAllLeaguesList);
        }
    }

    /**
     * Logs the skip event, then asks the host to write the user's followings and open the main
     * activity. Any exception is reported to Crashlytics instead of crashing the tutorial.
     */
    @OnClick(R.id.firstTimeActivity_fragment1_skip)
    public void skip(View view) {
        try {
            if (getActivity() instanceof TutorialsActivity) {
                ((TutorialsActivity) getActivity()).sendSkipAllButtonPressedEvent("TU03");
                ((TutorialsActivity) getActivity()).writeUserFollowingsAndStartMainActivity();
            } else if (getActivity() instanceof TutorialsActivity2) {
                ((TutorialsActivity2) getActivity()).sendSkipAllButtonPressedEvent("TU03");
                ((TutorialsActivity2) getActivity()).writeUserFollowingsAndStartMainActivity();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any exception thrown by registration is ignored so that resuming still completes.
        try {
            bus.register(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here stops updateFromTouch from receiving events while the fragment is
        // paused; it pairs with the registration in onResume.
        bus.unregister(this);
    }

    /**
     * Applies localized strings and the scaled message size, then passes the language code to the
     * adapter. The currentLang parameter shadows the field of the same name, which is not assigned
     * here.
     */
    public void updateTextViews(String currentLang) {

        Display display = getActivity().getWindowManager().getDefaultDisplay();

        float wRatio = UtilFuncs.getDisplayWidth(display) / 360.0F;
        float hRatio = UtilFuncs.getDisplayHeight(display) / 640.0F;
        float density = UtilFuncs.getDisplayDensity(display);
        float dRatio = wRatio / density;
        float dhRatio = hRatio / density;

        leagueSelectionMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (18 * dRatio));
        leagueSelectionMessage.setText(context.getResources().getString(R.string.FS040));


        football.setText((context.getText(R.string.WO006)));
        basketball.setText((context.getText(R.string.WO008)));
        baseball.setText((context.getText(R.string.WO007)));


        modifyLater.setText("*" + context.getString(R.string.FS024));
        nextFragment1.setText(context.getResources().getString(R.string.WO002));


        // Underline and italic spans cover the whole skip text, from 0 to its length.
        SpannableString content = new SpannableString(context.getString(R.string.SS038));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        content.setSpan(new StyleSpan(Typeface.ITALIC), 0, content.length(), 0);
        firstTimeActivityFragment1Skip.setText(content);

        // postInvalidate queues a redraw of each view through the UI thread's message queue.
        leagueSelectionMessage.postInvalidate();
        football.postInvalidate();
        basketball.postInvalidate();
        baseball.postInvalidate();

        footballButton.postInvalidate();
        basketballButton.postInvalidate();
        baseballButton.postInvalidate();
        modifyLater.postInvalidate();
        nextFragment1.postInvalidate();
        firstTimeActivityFragment1Skip.postInvalidate();

        leagueAdapter.changeLanguage(currentLang);

    }


    /**
     * Collects candidate league ids for one sport from the Constants arrays, keeping only ids
     * whose stored category passes the matching Utils check, in array order. Baseball has full and
     * regular ids, basketball only full ones, and football full ids plus a country-specific
     * regular array. The result is cached per sport and shown in the adapter.
     */
    public void callLeaguesBySport(int sportType) {
        List<Integer> fullLeaguesIds = new ArrayList<>();
        List<Integer> regLeaguesIds = new ArrayList<>();

        int[] regularLeaguesIds;


        if (sportType == 26) {
            for (int i = 0; i < Constants.fullLeaguesBaseballIds.length; i++) {
                if (Utils.isOneOfTheFullBaseballLeagueCategories(realmLeagueSimplePresenter.getLeagueCategoryOnly(realm, Constants.fullLeaguesBaseballIds[i]))) {
                    fullLeaguesIds.add(Constants.fullLeaguesBaseballIds[i]);
                }
            }

            for (int i = 0; i < Constants.regLeaguesBaseballIds.length; i++) {
                if (Utils.isOneOfTheRegBaseballLeagueCategories(realmLeagueSimplePresenter.getLeagueCategoryOnly(realm,Constants.regLeaguesBaseballIds[i]))) {
                    regLeaguesIds.add(Constants.regLeaguesBaseballIds[i]);
                }
            }
        } else if (sportType == 23) {
            for (int i = 0; i < Constants.fullLeaguesBasketballIds.length; i++) {
                if (Utils.isOneOfTheFullBasketballLeagueCategories(realmLeagueSimplePresenter.getLeagueCategoryOnly(realm,Constants.fullLeaguesBasketballIds[i]))) {
                    fullLeaguesIds.add(Constants.fullLeaguesBasketballIds[i]);
                }
            }
        } else if (sportType == 1) {
            for (int i = 0; i < Constants.fullLeagueFootballIds.length; i++) {
                // A football full league is kept if its category passes either the 8-tab or the
                // 7-tab check; the category is looked up once for each check.
                if (Utils.isOneOfTheFootballLeagueCategoriesWith8TabDetailedPage(realmLeagueSimplePresenter.getLeagueCategoryOnly(realm,Constants.fullLeagueFootballIds[i]))
                        || Utils.isOneOfTheFootballLeagueCategoriesWith7TabDetailedPage(realmLeagueSimplePresenter.getLeagueCategoryOnly(realm,Constants.fullLeagueFootballIds[i]))) {
                    fullLeaguesIds.add(Constants.fullLeagueFootballIds[i]);
                }
            }

            // Regular football leagues offered depend on the user's country
            if (country.equals("KR")) {
                // "ID" and "IN" share one array; any country code not listed here uses the common
                // array.
                regularLeaguesIds = Constants.tutRegLeagueFootballIdsKor;
            } else if (country.equals("ID") || country.equals("IN")) {
                regularLeaguesIds = Constants.tutRegLeagueFootballIdsInd;
            } else if (country.equals("TH")) {
                regularLeaguesIds = Constants.tutRegLeagueFootballIdsTha;
            } else if (country.equals("BR")) {
                regularLeaguesIds = Constants.tutRegLeagueFootballIdsBrz;
            } else if (country.equals("VN")) {
                regularLeaguesIds = Constants.tutRegLeagueFootballIdsVit;
            } else {
                regularLeaguesIds = Constants.tutRegLeagueFootballIdsCommon;
            }


            for (int i = 0; i < regularLeaguesIds.length; i++) {
                if (Utils.isOneOfTheFootballLeagueCategoriesWithIFTNVTabDetailedPage(realmLeagueSimplePresenter.getLeagueCategoryOnly(realm,regularLeaguesIds[i]))) {
                    regLeaguesIds.add(regularLeaguesIds[i]);
                }
            }
        }

        // The returned pair carries full leagues in first and regular leagues in second; for
        // basketball regLeaguesIds stays empty.
        Pair<List<League>, List<League>> fullRegLeagues = realmLeagueSimplePresenter.getFullRegLeaguesForLeagueSelectionReservingOrder(context, fullLeaguesIds, regLeaguesIds, sportType, realm);


        List<League> allLeagueList = fullRegLeagues.first;
        // Appends regular leagues to the first list itself, so that list, now holding both groups
        // with full leagues first, is what gets cached and shown.
        allLeagueList.addAll(fullRegLeagues.second);

        saveFullAndRegLeaguesBySports(allLeagueList, sportType);
        setupCustomGridViewAdapter(allLeagueList);

    }


    /**
     * Stores the list by sport id so that switching tabs later needs no new database lookup;
     * unknown ids are not stored.
     */
    public void saveFullAndRegLeaguesBySports(List<League> allLeagueList, int sportType) {
        if (sportType == 1) {
            footballAllLeaguesList = allLeagueList;
        } else if (sportType == 23) {
            basketballAllLeaguesList = allLeagueList;
        } else if (sportType == 26) {
            baseballAllLeaguesList = allLeagueList;
        }
    }

    public void setupCustomGridViewAdapter(List<League> fullLeagueList) {
        try {

            // Any error from the adapter update is only logged under TAG, leaving the previous
            // contents in place.
            leagueAdapter.updateByBulk(fullLeagueList);

        } catch (Exception error) {
            Timber.e(TAG + error.toString());
        }
    }

    /**
     * Handles league taps posted on the bus. Only info type 0 is handled; the id is toggled
     * locally with the same Integer.valueOf removal as the callback, then the presenter is asked
     * to store the change with the event's notification level, sport, pitcher flag and league
     * category.
     */
    @Subscribe
    public void updateFromTouch(UpdateUserPreferenceEvent event) {
        if (event.getInfoType() == 0) {

            if (preferenceIds.contains(event.getViewId())) {
                preferenceIds.remove(Integer.valueOf(event.getViewId()));
            } else {
                preferenceIds.add(event.getViewId());
            }

            updateUserPreferencePresenter.attachView(updateUserPreferenceView);
            updateUserPreferencePresenter.updateUserPreference(event.getViewId(), event.getInfoType(), event.getNotificationLevel(),
                    event.getSportType(), event.getIsPitcher(), event.getLeagueCategory());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; bound views must not be touched
        // after this.
        unbinder.unbind();
    }

    /**
     * Copies entry index of each parallel array into the league. Every array is bounds-checked on
     * its own, so a shorter array leaves only its field unchanged; for index 4 with a 3-entry
     * koNameList, every field except the Korean name is set. A negative index sets nothing.
     */
    public void fillLeagueInfo(League league, int index, String[] enNameList, String[] idNameList, String[] viNameList, String[] thNameList, String[] ptNameList, String[] koNameList, int[] idList, int[] countryCodeList, int[] categoryList) {
        if (enNameList.length > index && index >= 0) {
            league.setName(enNameList[index]);
        }
        if (idNameList.length > index && index >= 0) {
            league.setName_id(idNameList[index]);
        }
        if (viNameList.length > index && index >= 0) {
            league.setName_vi(viNameList[index]);
        }
        if (thNameList.length > index && index >= 0) {
            league.setName_th(thNameList[index]);
        }
        if (ptNameList.length > index && index >= 0) {
            league.setName_pt(ptNameList[index]);
        }
        if (koNameList.length > index && index >= 0) {
            league.setName_ko(koNameList[index]);
        }
        if (idList.length > index && index >= 0) {
            league.setId(idList[index]);
        }
        if (countryCodeList.length > index && index >= 0) {
            league.setCountry(countryCodeList[index]);
        }
        if (categoryList.length > index && index >= 0) {
            league.setCategory(categoryList[index]);
        }
    }


}
