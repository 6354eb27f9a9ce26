/*
 * Builds and runs the tutorial screen where the user picks an image-usage level and a
 * push-notification level, each from three buttons, and stores both as integers in
 * SharedPreferences. onCreate injects the dependencies, and onCreateView then scales every view to
 * the display, loads the saved levels and highlights the matching buttons. Each click handler
 * first clears the highlight of the level held in imageUsageLevel or pushLevel, then highlights
 * the tapped button, updates that field and writes it straight back to preferences. onPause writes
 * both levels again. The skip and next buttons hand control to the hosting TutorialsActivity.
 */
package co.normetec.swips.tutorials.tu05PrefSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.tutorials.TutorialsActivity;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * set Image Usage and Push Level
 */

public class TutorialsFragment4 extends BaseFragment {

    /**
     * Filled by injection in onCreate and used to resolve strings and colors, so onCreateView and
     * the click handlers depend on onCreate having run first.
     */
    @Inject
    Context context;
    @Inject
    ColorFactory colorFactory;
    /**
     * Holds the two saved choices under the keys "dataLevel" and "notificationLevel". Both the
     * click handlers and onPause write to them.
     */
    @Inject
    SharedPreferences pref;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    /**
     * Current image-usage choice: 2 for imageUsageLevel1, 1 for imageUsageLevel2 and 0 for
     * imageUsageLevel3, so button numbers run opposite to level values. The reset method reads
     * this field to find which highlight to clear, so it must still hold the old value when the
     * reset runs.
     */
    int imageUsageLevel;
    /**
     * Current push choice, with the same reversed mapping: pushLevel1 is 2, pushLevel2 is 1 and
     * pushLevel3 is 0. The default read from preferences is 1, which is the middle button.
     */
    int pushLevel;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    /**
     * Made visible only on the onCreateView path where an activity exists, after all sizing and
     * text have been applied.
     */
    @BindView(R.id.wholeLayout)
    LinearLayout wholeLayout;

    @BindView(R.id.next_fragment3)
    TextView nextFragment3;

    @BindView(R.id.imageUsageAndPushLevelSelectionMessage)
    TextView imageUsageAndPushLevelSelectionMessage;

    @BindView(R.id.imageUsageLevel)
    TextView imageUsageLevelTextView;

    @BindView(R.id.imageUsageSelectorLayout)
    RelativeLayout imageUsageSelectorLayout;

    @BindView(R.id.imageUsageSelectorBackground)
    ImageView imageUsageSelectorBackground;

    @BindView(R.id.imageUsageSelectorButtons)
    LinearLayout imageUsageSelectorButtons;

    @BindView(R.id.imageUsageSelector)
    LinearLayout imageUsageSelector;

    /**
     * The three clickable labels for image usage. Each one is paired with a "...Button" view whose
     * visibility marks it as selected.
     */
    @BindView(R.id.imageUsageLevel1)
    AutoResizeTextView imageUsageLevel1;

    @BindView(R.id.imageUsageLevel2)
    AutoResizeTextView imageUsageLevel2;

    @BindView(R.id.imageUsageLevel3)
    AutoResizeTextView imageUsageLevel3;

    /**
     * Shown (VISIBLE) only for the selected level and INVISIBLE otherwise. INVISIBLE keeps its
     * space in the layout, so the row does not shift when the selection changes.
     */
    @BindView(R.id.imageUsageLevel1Button)
    AutoResizeTextView imageUsageLevel1Button;

    @BindView(R.id.imageUsageLevel2Button)
    AutoResizeTextView imageUsageLevel2Button;

    @BindView(R.id.imageUsageLevel3Button)
    AutoResizeTextView imageUsageLevel3Button;

    @BindView(R.id.imageUsageDescription)
    TextView imageUsageLevelDescription;

    @BindView(R.id.pushLevel)
    TextView pushLevelTextView;

    @BindView(R.id.pushLevelSelectorLayout)
    RelativeLayout pushLevelSelectorLayout;

    @BindView(R.id.pushLevelSelectorBackground)
    ImageView pushLevelSelectorBackground;

    @BindView(R.id.pushLevelSelectorButtons)
    LinearLayout pushLevelSelectorButtons;

    @BindView(R.id.pushLevelSelector)
    LinearLayout pushLevelSelector;

    @BindView(R.id.pushLevel1)
    AutoResizeTextView pushLevel1;

    @BindView(R.id.pushLevel2)
    AutoResizeTextView pushLevel2;

    @BindView(R.id.pushLevel3)
    AutoResizeTextView pushLevel3;

    @BindView(R.id.pushLevel1Button)
    AutoResizeTextView pushLevel1Button;

    @BindView(R.id.pushLevel2Button)
    AutoResizeTextView pushLevel2Button;

    @BindView(R.id.pushLevel3Button)
    AutoResizeTextView pushLevel3Button;

    /**
     * Takes a different string for each push level, set in pushLevelButtonClicked.
     */
    @BindView(R.id.pushLevelDescription)
    TextView pushLevelDescription;

    @BindView(R.id.modifyLater)
    AutoResizeTextView modifyLater;

    @BindView(R.id.firstTimeActivity_fragment3_skip_layout)
    LinearLayout firstTimeActivityFragment3SkipLayout;

    @BindView(R.id.firstTimeActivity_fragment3_skip)
    TextView firstTimeActivityFragment3Skip;

    @BindView(R.id.arrowImg)
    ImageView arrowImg;

    RelativeLayout pushTypes;

    /**
     * Reports the skip event, then asks the activity to write the user's followings and start the
     * main screen. Nothing happens if the host is not a TutorialsActivity, including when
     * getActivity() returns null.
     */
    @OnClick(R.id.firstTimeActivity_fragment3_skip)
    public void skipToMainActivity() {
        // Any exception from the activity calls is logged to Crashlytics and Timber and then
        // swallowed, so the tap just leaves the user on this screen.
        try {
            if (getActivity() instanceof TutorialsActivity) {
                ((TutorialsActivity) getActivity()).sendSkipAllButtonPressedEvent("TU05");

                ((TutorialsActivity)getActivity()).writeUserFollowingsAndStartMainActivity();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            Timber.d("writeErrorWrite User Followings error");
        }

    }


    /**
     * Order matters here. The reset must run while pushLevel still holds the old value, and only
     * then may pushLevelButtonClicked overwrite it. Reversing the two calls would hide the newly
     * chosen highlight instead of the old one.
     */
    @OnClick(R.id.pushLevel1)
    public void pushButton1Clicked(View view){
        // Passes 2, the level this button will store.
        sendTUU52Event(2);

        resetPastPushLevelButtonClicked();
        pushLevelButtonClicked(R.id.pushLevel1);
    }

    /**
     * Same flow as pushButton1Clicked, for level 1.
     */
    @OnClick(R.id.pushLevel2)
    public void pushButton2Clicked(View view){
        sendTUU52Event(1);

        resetPastPushLevelButtonClicked();
        pushLevelButtonClicked(R.id.pushLevel2);
    }

    /**
     * Same flow as pushButton1Clicked, for level 0.
     */
    @OnClick(R.id.pushLevel3)
    public void pushButton3Clicked(View view){
        sendTUU52Event(0);

        resetPastPushLevelButtonClicked();
        pushLevelButtonClicked(R.id.pushLevel3);
    }

    /**
     * Mirrors the push handlers for image usage. It clears the old highlight using imageUsageLevel
     * first, then selects level 2.
     */
    @OnClick(R.id.imageUsageLevel1)
    public void dataButton1Clicked(View view){
        sendTUU51Event(2);

        resetPastImageUsageLevelButtonClicked();
        imageUsageLevelButtonClicked(R.id.imageUsageLevel1);
    }

    /**
     * Same flow, selecting image-usage level 1.
     */
    @OnClick(R.id.imageUsageLevel2)
    public void dataButton2Clicked(View view){
        sendTUU51Event(1);

        resetPastImageUsageLevelButtonClicked();
        imageUsageLevelButtonClicked(R.id.imageUsageLevel2);
    }

    /**
     * Same flow, selecting image-usage level 0.
     */
    @OnClick(R.id.imageUsageLevel3)
    public void dataButton3Clicked(View view){
        sendTUU51Event(0);

        resetPastImageUsageLevelButtonClicked();
        imageUsageLevelButtonClicked(R.id.imageUsageLevel3);
    }

    /**
     * Turns off the highlight of the currently stored push level. It hides that level's Button
     * view and gives its label the unselected color. Because levels map in reverse, level 0 clears
     * pushLevel3 and level 2 clears pushLevel1.
     */
    public void resetPastPushLevelButtonClicked(){
        // A value outside 0–2, for example one read from preferences, matches no case, so nothing
        // is cleared.
        switch (pushLevel){
            case 0:
                pushLevel3Button.setVisibility(View.INVISIBLE);
                pushLevel3.setTextColor(UtilFuncs.getColorFromContext(context, R.color.tut_sport_unselected_text));
                break;
            case 1:
                pushLevel2Button.setVisibility(View.INVISIBLE);
                pushLevel2.setTextColor(UtilFuncs.getColorFromContext(context, R.color.tut_sport_unselected_text));
                break;
            case 2:
                pushLevel1Button.setVisibility(View.INVISIBLE);
                pushLevel1.setTextColor(UtilFuncs.getColorFromContext(context, R.color.tut_sport_unselected_text));
                break;
        }
    }

    /**
     * Takes a view id and maps it to a level: pushLevel1 gives 2, pushLevel2 gives 1, pushLevel3
     * gives 0. It sets the description text, shows the highlight and recolors the label. It does
     * not clear any earlier highlight, so callers run the reset first unless the views are freshly
     * inflated.
     */
    public void pushLevelButtonClicked(int checkId){
        switch (checkId) {
            case R.id.pushLevel1:
                pushLevel = 2;
                pushLevelDescription.setText(context.getString(R.string.WO020));
                pushLevel1Button.setVisibility(View.VISIBLE);
                pushLevel1.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));
                break;
            case R.id.pushLevel2:
                pushLevel = 1;
                pushLevelDescription.setText(context.getString(R.string.FS011));
                pushLevel2Button.setVisibility(View.VISIBLE);
                pushLevel2.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));
                break;
            case R.id.pushLevel3:
                pushLevel = 0;
                pushLevelDescription.setText(context.getString(R.string.FS012));
                pushLevel3Button.setVisibility(View.VISIBLE);
                pushLevel3.setTextColor(UtilFuncs.getColorFromContext(context,R.color.background_off));
                break;
        }

        // The save runs even when checkId matches no case. In that case the unchanged pushLevel is
        // written back. apply() updates the in-memory preferences at once and writes to disk in
        // the background.
        pref.edit().putInt("notificationLevel", pushLevel).apply();
    }

    /**
     * The image-usage twin of pushLevelButtonClicked, with the same reversed mapping:
     * imageUsageLevel1 gives 2 and imageUsageLevel3 gives 0.
     */
    public void imageUsageLevelButtonClicked(int checkId){
        switch(checkId){
            case R.id.imageUsageLevel1:
                imageUsageLevel = 2;
                imageUsageLevelDescription.setText(context.getString(R.string.WO017));
                imageUsageLevel1Button.setVisibility(View.VISIBLE);
                imageUsageLevel1.setTextColor(UtilFuncs.getColorFromContext(context,R.color.background_off));
                break;
            case R.id.imageUsageLevel2:
                imageUsageLevel = 1;
                imageUsageLevelDescription.setText(context.getString(R.string.FS009));
                imageUsageLevel2Button.setVisibility(View.VISIBLE);
                imageUsageLevel2.setTextColor(UtilFuncs.getColorFromContext(context,R.color.background_off));
                break;
            case R.id.imageUsageLevel3:
                imageUsageLevel = 0;
                imageUsageLevelDescription.setText(context.getString(R.string.FS010));
                imageUsageLevel3Button.setVisibility(View.VISIBLE);
                imageUsageLevel3.setTextColor(UtilFuncs.getColorFromContext(context,R.color.background_off));
                break;
        }

        // The choice is persisted on every selection, including the initial one made from
        // onCreateView.
        pref.edit().putInt("dataLevel", imageUsageLevel).apply();
    }

    /**
     * Clears the highlight for the stored image-usage level. For example, imageUsageLevel 1 hides
     * imageUsageLevel2Button and greys the imageUsageLevel2 label.
     */
    public void resetPastImageUsageLevelButtonClicked(){
        switch (imageUsageLevel){
            case 0:
                imageUsageLevel3Button.setVisibility(View.INVISIBLE);
                imageUsageLevel3.setTextColor(UtilFuncs.getColorFromContext(context,R.color.tut_sport_unselected_text));
                break;
            case 1:
                imageUsageLevel2Button.setVisibility(View.INVISIBLE);
                imageUsageLevel2.setTextColor(UtilFuncs.getColorFromContext(context,R.color.tut_sport_unselected_text));
                break;
            case 2:
                imageUsageLevel1Button.setVisibility(View.INVISIBLE);
                imageUsageLevel1.setTextColor(UtilFuncs.getColorFromContext(context, R.color.tut_sport_unselected_text));
                break;

        }
    }


    /**
     * Reports the next-button event, then moves the activity's pager to page index 4.
     */
    @OnClick(R.id.next_fragment3)
    public void moveToNextFragment4(View view) {
        if (getActivity() instanceof TutorialsActivity) {
            ((TutorialsActivity) getActivity()).sendNextButtonPressedEvent("TU05");

            ((TutorialsActivity) getActivity()).getMyCustomViewPager().setCurrentItem(4);
        }
    }


    /**
     * Takes no arguments, so the fragment carries no bundle state and reads everything it needs
     * from preferences.
     */
    public static TutorialsFragment4 newInstance() {
        return new TutorialsFragment4();
    }

    /**
     * Injection has to happen here, before onCreateView, because that method immediately uses
     * context, pref and the typefaces.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);

    }

    /**
     * Inflates the layout and binds the views. When an activity is present, it also sizes
     * everything to the display, sets text and typefaces, and restores both saved selections.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tutorials_4, container, false);
        unbinder = ButterKnife.bind(this, view);

        // With no activity, the view is returned bound but without any sizing, text or selection
        // state.
        if(getActivity() != null) {

            // The display is read once, and all sizes below are derived from its dimensions and
            // density.
            Display display = getActivity().getWindowManager().getDefaultDisplay();


            //init resize ratios
            final float w = UtilFuncs.getDisplayWidth(display) / 360f;
            // Sizes are designed on a 360 × 640 grid. w and h scale that grid to the actual
            // display. For example, a display the helpers report as 1080 × 1920 gives w = 3 and h
            // = 3, so a 70-unit height becomes 210.
            final float h = UtilFuncs.getDisplayHeight(display) / 640f;
            final float d = UtilFuncs.getDisplayDensity(display);
            // setTextSize with COMPLEX_UNIT_DIP multiplies by the display density, so dividing w
            // by d makes text follow the width ratio alone. With w = 3 and d = 3, t = 1, and an 18
            // size stays 18.
            final float t = w / d;


            LinearLayout.LayoutParams imageUsageAndPushLevelSelectionMessageParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (70f * h));
            imageUsageAndPushLevelSelectionMessageParams.setMargins((int) (20f * w), (int) (10f * h), (int) (20f * w), 0);
            imageUsageAndPushLevelSelectionMessageParams.gravity = Gravity.CENTER_HORIZONTAL;
            imageUsageAndPushLevelSelectionMessage.setLayoutParams(imageUsageAndPushLevelSelectionMessageParams);
            // The cast drops the fraction of the size. With t = 1.2, 18 × 1.2 = 21.6 becomes 21.
            imageUsageAndPushLevelSelectionMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (18f * t));

            LinearLayout.LayoutParams imageUsageLevelParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    (int) (25f * h));
            imageUsageLevelParams.setMargins(0, (int) (30f * h), 0, 0);
            imageUsageLevelParams.gravity = Gravity.CENTER_HORIZONTAL;
            imageUsageLevelTextView.setLayoutParams(imageUsageLevelParams);
            imageUsageLevelTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (18f * t));

            LinearLayout.LayoutParams imageUsageSelectorLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            imageUsageSelectorLayoutParams.setMargins((int) (15f * w), (int) (10f * h), (int) (15f * w), 0);
            imageUsageSelectorLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            imageUsageSelectorLayout.setLayoutParams(imageUsageSelectorLayoutParams);

            // The background, the button row (40 × h) and the label row (35 × h) are all pinned to
            // the top of the same RelativeLayout, so they stack on top of each other.
            RelativeLayout.LayoutParams imageUsageSelectorBackgroudnParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) (35f * h));
            imageUsageSelectorBackgroudnParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imageUsageSelectorBackground.setLayoutParams(imageUsageSelectorBackgroudnParams);

            // The last argument, 17.5 × h, is half of the 35 × h background height.
            UtilFuncs.customRoundedEdgeView(imageUsageSelectorBackground,
                    UtilFuncs.getColorFromContext(getActivity(), android.R.color.transparent),
                    UtilFuncs.getColorFromContext(getActivity(), R.color.tut_sport_unselected_text),
                    d, (int) (17.5 * h));

            // The highlight row is 40 × h, taller than the 35 × h background and labels beneath
            // it.
            RelativeLayout.LayoutParams imageUsageSelectorButtonsParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) (40f * h));
            imageUsageSelectorButtonsParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imageUsageSelectorButtons.setLayoutParams(imageUsageSelectorButtonsParams);

            // All selector labels and highlight buttons share the 13-unit design size, so the two
            // rows line up.
            imageUsageLevel1Button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13f * t));
            imageUsageLevel2Button.setTextSize(TypedValue.COMPLEX_UNIT_DIP,  (int) (13f * t));
            imageUsageLevel3Button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13f * t));

            RelativeLayout.LayoutParams imageUsageSelectorParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) (35f * h));
            imageUsageSelectorParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imageUsageSelector.setLayoutParams(imageUsageSelectorParams);

            imageUsageLevel1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13f * t));
            imageUsageLevel2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13f * t));
            imageUsageLevel3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13f * t));

            // A fixed 45 × h height reserves space for the description, whatever its text length.
            LinearLayout.LayoutParams imageUsageLevelDescriptionParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (45f * h));
            imageUsageLevelDescriptionParams.setMargins((int) (20f * w), (int) (5f * h), (int) (20f * w), 0);
            imageUsageLevelDescription.setLayoutParams(imageUsageLevelDescriptionParams);
            imageUsageLevelDescription.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13f * t));

            // The push section repeats the image-usage sizing, but with a 40 × h top margin
            // instead of 30 × h.
            LinearLayout.LayoutParams pushLevelParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    (int) (25f * h));
            pushLevelParams.setMargins(0, (int) (40f * h), 0, 0);
            pushLevelParams.gravity = Gravity.CENTER_HORIZONTAL;
            pushLevelTextView.setLayoutParams(pushLevelParams);
            pushLevelTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (18f * t));

            LinearLayout.LayoutParams pushLevelSelectorLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            pushLevelSelectorLayoutParams.setMargins((int) (15f * w), (int) (10f * h), (int) (15f * w), 0);
            pushLevelSelectorLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            pushLevelSelectorLayout.setLayoutParams(pushLevelSelectorLayoutParams);

            RelativeLayout.LayoutParams pushLevelSelectorBackgroudnParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) (35f * h));
            pushLevelSelectorBackgroudnParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            pushLevelSelectorBackground.setLayoutParams(pushLevelSelectorBackgroudnParams);

            UtilFuncs.customRoundedEdgeView(pushLevelSelectorBackground,
                    UtilFuncs.getColorFromContext(getActivity(), android.R.color.transparent),
                    UtilFuncs.getColorFromContext(getActivity(), R.color.tut_sport_unselected_text),
                    d, (int) (17.5 * h));

            RelativeLayout.LayoutParams pushLevelSelectorButtonsParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) (40f * h));
            pushLevelSelectorButtonsParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            pushLevelSelectorButtons.setLayoutParams(pushLevelSelectorButtonsParams);

            pushLevel1Button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13f * t));
            pushLevel2Button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13f * t));
            pushLevel3Button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13f * t));

            RelativeLayout.LayoutParams pushLevelSelectorParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) (35f * h));
            pushLevelSelectorParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            pushLevelSelector.setLayoutParams(pushLevelSelectorParams);

            pushLevel1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13f * t));
            pushLevel2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13f * t));
            pushLevel3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13f * t));

            LinearLayout.LayoutParams pushLevelDescriptionParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (45f * h));
            pushLevelDescriptionParams.setMargins((int) (20f * w), (int) (5f * h), (int) (20f * w), 0);
            pushLevelDescription.setLayoutParams(pushLevelDescriptionParams);
            pushLevelDescription.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13f * t));

            LinearLayout.LayoutParams modifiedLaterParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    (int) (20f * h));
            modifiedLaterParams.setMargins((int) (10f * w), (int) (10f * h), (int) (10f * w), 0);
            modifiedLaterParams.gravity = Gravity.CENTER_HORIZONTAL;
            modifyLater.setLayoutParams(modifiedLaterParams);
            modifyLater.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (10f * t));

            // The next button is the only view with a width scaled by w, at 240 design units.
            LinearLayout.LayoutParams nextParams = new LinearLayout.LayoutParams(
                    (int) (240f * w),
                    (int) (40f * h));
            nextParams.setMargins(0, (int) (45f * h), 0, 0);
            nextParams.gravity = Gravity.CENTER_HORIZONTAL;
            nextFragment3.setLayoutParams(nextParams);
            nextFragment3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (15f * t));

            //customize button design
            Drawable pressedDrawable = UtilFuncs.customRoundedEdgeShape(UtilFuncs.getColorFromContext(getActivity(), R.color.white_op_20),
                    UtilFuncs.getColorFromContext(getActivity(), R.color.normetec_orange), d, (int) (40f * h));
            Drawable normalDrawable = UtilFuncs.customRoundedEdgeShape(UtilFuncs.getColorFromContext(getActivity(), R.color.popupDarkBackground),
                    UtilFuncs.getColorFromContext(getActivity(), R.color.normetec_orange), d, (int) (40f * h));
            // Builds a selector that switches between the normal and pressed rounded shapes. Both
            // use the same orange color argument and a 40 × h last argument.
            nextFragment3.setBackground(UtilFuncs.getSelectorDrawable(normalDrawable, pressedDrawable));

            LinearLayout.LayoutParams firstTimeActivityFragment3SkipLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    (int) (20f * h));
            firstTimeActivityFragment3SkipLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            firstTimeActivityFragment3SkipLayoutParams.setMargins(0, (int) (10f * h), 0, 0);
            firstTimeActivityFragment3SkipLayout.setLayoutParams(firstTimeActivityFragment3SkipLayoutParams);

            LinearLayout.LayoutParams firstTimeSkipParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            firstTimeSkipParams.gravity = Gravity.CENTER_VERTICAL;
            firstTimeActivityFragment3Skip.setLayoutParams(firstTimeSkipParams);
            firstTimeActivityFragment3Skip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (11f * t));

            // The arrow beside the skip text is 10 × 12 design units, offset 4 × w to the right.
            LinearLayout.LayoutParams arrowImgParams = new LinearLayout.LayoutParams(
                    (int) (10f * w), (int) (12f * h));
            arrowImgParams.setMargins((int) (4f * w), 0, 0, 0);
            arrowImgParams.gravity = Gravity.CENTER_VERTICAL;
            arrowImg.setLayoutParams(arrowImgParams);

            // Shown only after every view has been sized.
            wholeLayout.setVisibility(View.VISIBLE);

            pref.getInt("ColorThemePref", 0);
            // Sets the header text and typeface.
            imageUsageAndPushLevelSelectionMessage.setText(context.getResources().getString(R.string.FS025));
            imageUsageAndPushLevelSelectionMessage.setTypeface(robotoBold);

            imageUsageLevel1Button.setTypeface(robotoBold);
            imageUsageLevel2Button.setTypeface(robotoBold);
            imageUsageLevel3Button.setTypeface(robotoBold);

            imageUsageLevel1.setTypeface(robotoBold);
            imageUsageLevel2.setTypeface(robotoBold);
            imageUsageLevel3.setTypeface(robotoBold);
            imageUsageLevel1.setText(context.getString(R.string.WO014));
            imageUsageLevel2.setText(context.getString(R.string.WO015));
            imageUsageLevel3.setText(context.getString(R.string.WO016));

            // Defaults to 0, which selects imageUsageLevel3. There is no reset before this call
            // because the views were just inflated.
            imageUsageLevel = pref.getInt("dataLevel", 0);

            // Maps the stored level back to its view id. An out-of-range value matches no case, so
            // no button is highlighted and the description stays unset.
            switch(imageUsageLevel){
                case 0:
                    imageUsageLevelButtonClicked(R.id.imageUsageLevel3);
                    break;
                case 1:
                    imageUsageLevelButtonClicked(R.id.imageUsageLevel2);
                    break;
                case 2:
                    imageUsageLevelButtonClicked(R.id.imageUsageLevel1);
                    break;
            }

            imageUsageLevelTextView.setTypeface(robotoBold);
            imageUsageLevelTextView.setText(context.getResources().getString(R.string.WO207));

            imageUsageLevelDescription.setTypeface(robotoRegular);

            pushLevel1Button.setTypeface(robotoBold);
            pushLevel2Button.setTypeface(robotoBold);
            pushLevel3Button.setTypeface(robotoBold);

            pushLevel1.setTypeface(robotoBold);
            pushLevel2.setTypeface(robotoBold);
            pushLevel3.setTypeface(robotoBold);
            pushLevel1.setText(context.getString(R.string.WO018));
            pushLevel2.setText(context.getString(R.string.WO016));
            pushLevel3.setText(context.getString(R.string.WO019));

            // Defaults to 1, which selects the middle button, pushLevel2.
            pushLevel = pref.getInt("notificationLevel", 1);

            // The same reverse mapping as the image-usage restore, from level to view id.
            switch(pushLevel){
                case 0:
                    pushLevelButtonClicked(R.id.pushLevel3);
                    break;
                case 1:
                    pushLevelButtonClicked(R.id.pushLevel2);
                    break;
                case 2:
                    pushLevelButtonClicked(R.id.pushLevel1);
                    break;
            }

            pushLevelTextView.setTypeface(robotoBold);
            pushLevelTextView.setText(context.getResources().getString(R.string.WO208));
            pushLevelDescription.setTypeface(robotoRegular);

            modifyLater.setTypeface(robotoRegular);
            // A literal asterisk is prefixed to the localized note.
            modifyLater.setText("*" + context.getString(R.string.FS024));
            nextFragment3.setTypeface(robotoBold);
            nextFragment3.setText(context.getResources().getString(R.string.WO002));

            //Underline and italicize Skip button
            SpannableString content = new SpannableString(context.getString(R.string.SS038));
            // Both spans cover the whole string, from 0 to its length. Flag 0 means no special
            // span flags.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            content.setSpan(new StyleSpan(Typeface.ITALIC), 0, content.length(), 0);
            firstTimeActivityFragment3Skip.setText(content);
            firstTimeActivityFragment3Skip.setTypeface(robotoRegular);
        }
        // Returned even when the activity was null, in which case it is only inflated and bound.
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the bindings made in onCreateView. The level fields are kept, and onCreateView
        // reloads them from preferences the next time a view is created.
        unbinder.unbind();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause(){
        super.onPause();
        // Saves both levels again whenever the fragment pauses.
        saveDataNotiPreference();
    }

    /**
     * Writes the in-memory values of both fields to their preference keys. Each write is its own
     * apply().
     */
    public void saveDataNotiPreference(){
        pref.edit().putInt("dataLevel",imageUsageLevel).apply();
        pref.edit().putInt("notificationLevel",pushLevel).apply();
    }

    /**
     * Called by each image-usage handler with the level about to be chosen, before the old
     * selection is cleared.
     */
    public void sendTUU51Event(int newImageUsageLevel){
        if (getActivity() instanceof TutorialsActivity) {
        }
    }

    /**
     * Called by each push handler with the level about to be chosen, before the old selection is
     * cleared.
     */
    public void sendTUU52Event(int newPushLevel){
        if (getActivity() instanceof TutorialsActivity) {
        }
    }
}
