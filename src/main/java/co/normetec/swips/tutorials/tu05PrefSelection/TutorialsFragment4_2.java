/*
 * Lets the user pick an image-usage level and a push-notification level, each from a row of three
 * options. The layout is scaled to the screen, and both choices are kept in SharedPreferences
 * under "dataLevel" and "notificationLevel". onCreate injects dependencies. onCreateView binds and
 * sizes the views, then restores the stored levels by replaying the same selection methods the
 * click handlers use. Each click first clears the old highlight using the still-unchanged level
 * field, then selects the new option and saves it; onPause saves both fields again. The start
 * button writes "logInType" and hands control to the hosting activity.
 */
package co.normetec.swips.tutorials.tu05PrefSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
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
import co.normetec.swips.tutorials.TutorialsActivity2;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Holds the two selected levels as ints and mirrors them into the bound views and the injected
 * preferences; all view sizing is computed at runtime from display ratios instead of taken from
 * the inflated layout.
 */
public class TutorialsFragment4_2 extends BaseFragment {


    /**
     * Injected in onCreate and used for every string and color lookup, so it must be set before
     * onCreateView runs.
     */
    @Inject
    Context context;

    /**
     * Each selector pairs a label view (imageUsageLevelN) with a "Button" view; selection shows
     * the Button view and recolors its label, deselection hides it and grays the label.
     */
    @BindView(R.id.imageUsageSelectorButtons)
    LinearLayout imageUsageSelectorButtons;
    @BindView(R.id.imageUsageSelectorBackground)
    ImageView imageUsageSelectorBackground;
    @BindView(R.id.imageUsageLevel1)
    AutoResizeTextView imageUsageLevel1;
    @BindView(R.id.imageUsageLevel2)
    AutoResizeTextView imageUsageLevel2;
    @BindView(R.id.imageUsageLevel3)
    AutoResizeTextView imageUsageLevel3;
    @BindView(R.id.imageUsageLevel1Button)
    AutoResizeTextView imageUsageLevel1Button;
    @BindView(R.id.imageUsageLevel2Button)
    AutoResizeTextView imageUsageLevel2Button;
    @BindView(R.id.imageUsageLevel3Button)
    AutoResizeTextView imageUsageLevel3Button;
    @BindView(R.id.imageUsageSelector)
    LinearLayout imageUsageSelector;
    @BindView(R.id.imageUsageDescription)
    TextView imageUsageLevelDescription;
    @BindView(R.id.imageUsageLevel)
    TextView imageUsageLevelTextView;

    @BindView(R.id.pushLevelSelectorButtons)
    LinearLayout pushLevelSelectorButtons;
    @BindView(R.id.pushLevelSelectorBackground)
    ImageView pushLevelSelectorBackground;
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
    @BindView(R.id.pushLevelSelector)
    LinearLayout pushLevelSelector;
    @BindView(R.id.pushLevelDescription)
    TextView pushLevelDescription;
    @BindView(R.id.pushLevel)
    TextView pushLevelTextView;

    /**
     * Wrapper for the image-usage background, button and label layers, which onCreateView stacks
     * at the top of this RelativeLayout.
     */
    @BindView(R.id.imageUsageSelectorLayout)
    RelativeLayout imageUsageSelectorLayout;

    @BindView(R.id.pushLevelSelectorLayout)
    RelativeLayout pushLevelSelectorLayout;
    @BindView(R.id.wholeLayout)
    LinearLayout wholeLayout;

    @BindView(R.id.imageUsageAndPushLevelSelectionMessage)
    TextView imageUsageAndPushLevelSelectionMessage;

    /**
     * Sized to 22 by 22 scaled units and centered vertically inside the start button.
     */
    @BindView(R.id.arrowImgIcon)
    ImageView arrowImgIcon;
    @BindView(R.id.modifyLater)
    AutoResizeTextView modifyLater;
    @BindView(R.id.startMainActivityText)
    TextView startMainActivityText;
    @BindView(R.id.startMainActivityLayout)
    LinearLayout startMainActivityLayout;


    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    /**
     * Injected but not read anywhere in this class.
     */
    @Inject
    ColorFactory colorFactory;
    /**
     * Receives "dataLevel" and "notificationLevel" on every selection and on pause, and
     * "logInType" when the start button is pressed.
     */
    @Inject
    SharedPreferences pref;

    /**
     * Stored level 0..2, inverted against view numbering: 2 means imageUsageLevel1 and 0 means
     * imageUsageLevel3. It stays at the Java default 0 until onCreateView reads "dataLevel".
     */
    int imageUsageLevel;
    /**
     * Same inverted 0..2 mapping for the push selector: 2 is pushLevel1 and 0 is pushLevel3,
     * restored from "notificationLevel".
     */
    int pushLevel;

    /**
     * Reset must run before the select call, because reset reads the old pushLevel to know which
     * highlight to clear. Reversed, it would clear the option just chosen and leave the old one
     * lit.
     */
    @OnClick(R.id.pushLevel1Button)
    public void pushButton1Clicked(View v) {
        resetPastPushLevelButtonClicked();
        pushLevelButtonClicked(R.id.pushLevel1);
    }
    @OnClick(R.id.pushLevel2Button)
    public void pushButton2Clicked(View v) {
        resetPastPushLevelButtonClicked();
        pushLevelButtonClicked(R.id.pushLevel2);
    }
    @OnClick(R.id.pushLevel3Button)
    public void pushButton3Clicked(View v) {
        resetPastPushLevelButtonClicked();
        pushLevelButtonClicked(R.id.pushLevel3);
    }
    /**
     * Same reset-then-select order as the push handlers, applied to the image-usage selector.
     */
    @OnClick(R.id.imageUsageLevel1Button)
    public void dataButton1Clicked(View v) {
        resetPastImageUsageLevelButtonClicked();
        imageUsageLevelButtonClicked(R.id.imageUsageLevel1);
    }
    @OnClick(R.id.imageUsageLevel2Button)
    public void dataButton2Clicked(View v) {
        resetPastImageUsageLevelButtonClicked();
        imageUsageLevelButtonClicked(R.id.imageUsageLevel2);
    }
    @OnClick(R.id.imageUsageLevel3Button)
    public void dataButton3Clicked(View v) {
        resetPastImageUsageLevelButtonClicked();
        imageUsageLevelButtonClicked(R.id.imageUsageLevel3);
    }

    /**
     * Uses the current pushLevel to hide the highlight and gray the label of the previously chosen
     * option. A value outside 0..2 matches no case, so nothing is cleared.
     */
    public void resetPastPushLevelButtonClicked() {
        switch (pushLevel) {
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
            default:
                break;
        }
    }
    /**
     * Maps a label view id to its level, shows that option's description and highlight, and saves
     * the level at once. An unknown id falls to default, leaving the views unchanged but still
     * writing the current pushLevel.
     */
    public void pushLevelButtonClicked(int checkId) {
        switch (checkId){
            case R.id.pushLevel3:
                pushLevel = 0;
                pushLevelDescription.setText(context.getString(R.string.FS012));
                pushLevel3Button.setVisibility(View.VISIBLE);
                pushLevel3.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));
                break;
            case R.id.pushLevel2:
                pushLevel = 1;
                pushLevelDescription.setText(context.getString(R.string.FS011));
                pushLevel2Button.setVisibility(View.VISIBLE);
                pushLevel2.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));
                break;
            case R.id.pushLevel1:
                pushLevel = 2;
                pushLevelDescription.setText(context.getString(R.string.WO020));
                pushLevel1Button.setVisibility(View.VISIBLE);
                pushLevel1.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));
                break;
            default:
                break;
        }
        // apply() queues the write asynchronously, so a click is persisted without blocking the UI
        // thread.
        pref.edit().putInt("notificationLevel", pushLevel).apply();
    }

    /**
     * Image-usage counterpart of pushLevelButtonClicked with the same inverted mapping; for
     * example imageUsageLevel2 sets 1 and shows the FS009 description.
     */
    public void imageUsageLevelButtonClicked(int checkId) {
        switch (checkId){
            case R.id.imageUsageLevel1:
                imageUsageLevel = 2;
                imageUsageLevelDescription.setText(context.getString(R.string.WO017));
                imageUsageLevel1Button.setVisibility(View.VISIBLE);
                imageUsageLevel1.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));
                break;
            case R.id.imageUsageLevel2:
                imageUsageLevel = 1;
                imageUsageLevelDescription.setText(context.getString(R.string.FS009));
                imageUsageLevel2Button.setVisibility(View.VISIBLE);
                imageUsageLevel2.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));
                break;
            case R.id.imageUsageLevel3:
                imageUsageLevel = 0;
                imageUsageLevelDescription.setText(context.getString(R.string.FS010));
                imageUsageLevel3Button.setVisibility(View.VISIBLE);
                imageUsageLevel3.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background_off));
                break;
            default:
                break;
        }
        // Written on every call, including the restore calls from onCreateView, which rewrite the
        // value just read.
        pref.edit().putInt("dataLevel", imageUsageLevel).apply();
    }
    
    /**
     * Clears whichever image-usage option the current imageUsageLevel points at; it must run while
     * the field still holds the old value.
     */
    public void resetPastImageUsageLevelButtonClicked() {
        switch (imageUsageLevel) {
            case 0:
                imageUsageLevel3Button.setVisibility(View.INVISIBLE);
                imageUsageLevel3.setTextColor(UtilFuncs.getColorFromContext(context, R.color.tut_sport_unselected_text));
                break;
            case 1:
                imageUsageLevel2Button.setVisibility(View.INVISIBLE);
                imageUsageLevel2.setTextColor(UtilFuncs.getColorFromContext(context, R.color.tut_sport_unselected_text));
                break;
            case 2:
                imageUsageLevel1Button.setVisibility(View.INVISIBLE);
                imageUsageLevel1.setTextColor(UtilFuncs.getColorFromContext(context, R.color.tut_sport_unselected_text));
                break;
            default:
                break;
        }
    }

    /**
     * Reached through the start button's click binding; the hand-off happens only when the host
     * activity is a TutorialsActivity2.
     */
    @OnClick(R.id.startMainActivityLayout)
    public void startMainActivity() {
        // commit() writes synchronously, so "logInType" is stored before the activity call below
        // runs.
        pref.edit().putInt("logInType", 0).commit();
        // Any exception from the activity call is caught and only logged at debug level through
        // Timber, so a failure leaves the user on this screen.
        try {
            if(getActivity() instanceof TutorialsActivity2) {
                ((TutorialsActivity2) getActivity()).writeUserFollowingsAndStartMainActivity();
            }
        }catch (Exception e){
            Timber.d("error"+e.toString());
        }
    }

    /**
     * Creates the fragment with no arguments bundle; all state comes from the injected
     * preferences.
     */
    public static TutorialsFragment4_2 newInstance() {
        return new TutorialsFragment4_2();
    }

    /**
     * Set in onCreateView and released in onDestroyView, so it is null before the first view is
     * created.
     */
    Unbinder unbinder;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView, because view setup reads context, pref
        // and both typefaces.
        getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tutorials_4_2, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Without an activity, every sizing, text and restore step is skipped. The views keep
        // their inflated state, and the level fields keep whatever they held.
        if(getActivity() != null) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();

            // Sizes are scaled relative to a 360x640 reference screen
            float ratioWidth = UtilFuncs.getDisplayWidth(display) / 360.0F;
            // Both ratios scale design units to this screen. For example, a display size of 1080
            // by 1920 gives ratioWidth 3.0 and ratioHeight 3.0.
            float ratioHeight = UtilFuncs.getDisplayHeight(display) / 640.0F;
            float scaleFactor = UtilFuncs.getDisplayDensity(display);

            // Text sizes are set in SP, which the platform multiplies by density again, so
            // dividing by the density here cancels that. With width 1080 and density 3, fontRatio
            // is 1.0 and 18 stays 18sp.
            float fontRatio = ratioWidth / scaleFactor;

            /**
             * Selection message
             * */
            LinearLayout.LayoutParams usageParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(ratioHeight * 70));
            // Each value is truncated by the int cast; with ratioHeight 2.5 the height is 175 and
            // the top margin 25.
            usageParam.setMargins((int)(ratioWidth * 20), (int)(ratioHeight * 10), (int)(ratioWidth * 20), 0);
            usageParam.gravity = Gravity.CENTER_HORIZONTAL;
            imageUsageAndPushLevelSelectionMessage.setLayoutParams(usageParam);
            // The cast also truncates font sizes: a fontRatio of 0.95 gives 17.1, which becomes
            // 17.
            imageUsageAndPushLevelSelectionMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 18));

            /**
             * Image usage level title
             * */
            LinearLayout.LayoutParams imageUsageParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(ratioHeight * 25));
            imageUsageParam.setMargins(0, (int)(ratioHeight * 30),0, 0);
            imageUsageParam.gravity = Gravity.CENTER_HORIZONTAL;
            imageUsageLevelTextView.setLayoutParams(imageUsageParam);
            imageUsageLevelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 18));

            /**
             * image usage level selector
             * */
            LinearLayout.LayoutParams layoutParamNumberImageViewAdjuster = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 15-unit side margins make the selector row narrower than the 20-unit margins
            // used for the message and descriptions.
            layoutParamNumberImageViewAdjuster.setMargins((int)(ratioWidth * 15), (int)(ratioHeight * 10), (int)(ratioWidth * 15), 0);
            layoutParamNumberImageViewAdjuster.gravity = Gravity.CENTER_HORIZONTAL;
            imageUsageSelectorLayout.setLayoutParams(layoutParamNumberImageViewAdjuster);
            RelativeLayout.LayoutParams layoutParamNumberImageViewSelectorBackground = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(ratioHeight * 35));
            // Background, buttons and label layers all align to the parent's top, so they overlap
            // in one RelativeLayout row instead of stacking.
            layoutParamNumberImageViewSelectorBackground.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imageUsageSelectorBackground.setLayoutParams(layoutParamNumberImageViewSelectorBackground);
            // The corner value 17.5 * ratioHeight is half the 35-unit background height; the fill
            // color is transparent and the second color is the unselected text color.
            UtilFuncs.customRoundedEdgeView(imageUsageSelectorBackground,
                    UtilFuncs.getColorFromContext(getActivity(), android.R.color.transparent),
                    UtilFuncs.getColorFromContext(getActivity(), R.color.tut_sport_unselected_text), scaleFactor, (int)(17.5 * ratioHeight));
            // The button layer is 40 units tall against 35 for the background and labels, so it
            // extends 5 units below them.
            RelativeLayout.LayoutParams layoutParamNumberImageViewSelectorButtons = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(ratioHeight * 40));
            layoutParamNumberImageViewSelectorButtons.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imageUsageSelectorButtons.setLayoutParams(layoutParamNumberImageViewSelectorButtons);
            imageUsageLevel1Button.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));
            imageUsageLevel2Button.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));
            imageUsageLevel3Button.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));
            RelativeLayout.LayoutParams layoutParamNumberImageViewSelector = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(ratioHeight * 35));
            layoutParamNumberImageViewSelector.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imageUsageSelector.setLayoutParams(layoutParamNumberImageViewSelector);
            imageUsageLevel1.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));
            imageUsageLevel2.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));
            imageUsageLevel3.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));
            // A fixed 45-unit height leaves room for the description text; longer text depends on
            // the view's own handling.
            LinearLayout.LayoutParams layoutParamNumberImageViewSelectorDescription = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(ratioHeight * 45));
            layoutParamNumberImageViewSelectorDescription.setMargins((int)(ratioWidth * 20), (int)(ratioHeight * 5), (int)(ratioWidth * 20), 0);
            imageUsageLevelDescription.setLayoutParams(layoutParamNumberImageViewSelectorDescription);
            imageUsageLevelDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));



            /**
             * Push level title
             * */
            LinearLayout.LayoutParams pushParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(ratioHeight * 25));
            // The push title gets a 40-unit top margin against 30 for the image-usage title,
            // separating the two sections further.
            pushParam.setMargins(0, (int)(ratioHeight * 40),0, 0);
            pushParam.gravity = Gravity.CENTER_HORIZONTAL;
            pushLevelTextView.setLayoutParams(pushParam);
            pushLevelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 18));

            /**
             * push level selector
             * */
            LinearLayout.LayoutParams layoutParamPushLevelAdjuster = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParamPushLevelAdjuster.setMargins((int)(ratioWidth * 15), (int)(ratioHeight * 10), (int)(ratioWidth * 15), 0);
            layoutParamPushLevelAdjuster.gravity = Gravity.CENTER_HORIZONTAL;
            pushLevelSelectorLayout.setLayoutParams(layoutParamPushLevelAdjuster);
            RelativeLayout.LayoutParams layoutParamPushLevelSelectorBackground = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(ratioHeight * 35));
            layoutParamPushLevelSelectorBackground.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            pushLevelSelectorBackground.setLayoutParams(layoutParamPushLevelSelectorBackground);
            UtilFuncs.customRoundedEdgeView(pushLevelSelectorBackground,
                    UtilFuncs.getColorFromContext(getActivity(), android.R.color.transparent),
                    UtilFuncs.getColorFromContext(getActivity(), R.color.tut_sport_unselected_text), scaleFactor, (int)(17.5 * ratioHeight));
            RelativeLayout.LayoutParams layoutParamPushLevelSelectorButtons = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(ratioHeight * 40));
            layoutParamPushLevelSelectorButtons.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            pushLevelSelectorButtons.setLayoutParams(layoutParamPushLevelSelectorButtons);
            pushLevel1Button.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));
            pushLevel2Button.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));
            pushLevel3Button.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));
            RelativeLayout.LayoutParams layoutParamPushLevelSelector = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(ratioHeight * 35));
            layoutParamPushLevelSelector.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            pushLevelSelector.setLayoutParams(layoutParamPushLevelSelector);
            pushLevel1.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));
            pushLevel2.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));
            pushLevel3.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));
            LinearLayout.LayoutParams layoutParamPushLevelSelectorDescription = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(ratioHeight * 45));
            layoutParamPushLevelSelectorDescription.setMargins((int)(ratioWidth * 20), (int)(ratioHeight * 5), (int)(ratioWidth * 20), 0);
            pushLevelDescription.setLayoutParams(layoutParamPushLevelSelectorDescription);
            pushLevelDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 13));

            // The "modify later" note uses the smallest font in the screen, 10 scaled units.
            LinearLayout.LayoutParams layoutParamSelectLater = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(ratioHeight * 20));
            layoutParamSelectLater.setMargins((int)(ratioWidth * 10), (int)(ratioHeight * 10), (int)(ratioWidth * 10), 0);
            layoutParamSelectLater.gravity = Gravity.CENTER_HORIZONTAL;
            modifyLater.setLayoutParams(layoutParamSelectLater);
            modifyLater.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(fontRatio * 10));
            // The start button is 240 by 40 scaled units, the only view here whose width is
            // derived from ratioWidth instead of matching the parent.
            LinearLayout.LayoutParams layoutParamBtnNext = new LinearLayout.LayoutParams((int)(ratioWidth * 240), (int)(ratioHeight * 40));
            layoutParamBtnNext.setMargins(0, (int)(ratioHeight * 45), 0, 0);
            layoutParamBtnNext.gravity = Gravity.CENTER_HORIZONTAL;
            startMainActivityLayout.setLayoutParams(layoutParamBtnNext);
            startMainActivityText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(int)(fontRatio * 15));
            LinearLayout.LayoutParams arrowParam = new LinearLayout.LayoutParams((int)(ratioWidth * 22), (int)(ratioHeight * 22));
            arrowParam.gravity = Gravity.CENTER_VERTICAL;
            arrowImgIcon.setLayoutParams(arrowParam);


            // The whole layout is made visible only after every size is set.
            wholeLayout.setVisibility(View.VISIBLE);

            pref.getInt("ColorThemePref", 0);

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

            // With no stored value the default 0 selects the third image-usage option. Reset is
            // not called first, so the other options keep their inflated appearance.
            imageUsageLevel = pref.getInt("dataLevel", 0);

            // Replays the click path so the description, highlight and label color match the
            // stored level; a value outside 0..2 selects nothing.
            switch (imageUsageLevel) {
                case 0:
                    imageUsageLevelButtonClicked(R.id.imageUsageLevel3);
                    break;
                case 1:
                    imageUsageLevelButtonClicked(R.id.imageUsageLevel2);
                    break;
                case 2:
                    imageUsageLevelButtonClicked(R.id.imageUsageLevel1);
                    break;
                default:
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

            // The default here is 1, so with no stored value the middle push option is selected,
            // unlike the image-usage default of 0.
            pushLevel = pref.getInt("notificationLevel", 1);
            // The stored push level is replayed through pushLevelButtonClicked, which also writes
            // it back to "notificationLevel".
            switch (pushLevel) {
                case 0:
                    pushLevelButtonClicked(R.id.pushLevel3);
                    break;
                case 1:
                    pushLevelButtonClicked(R.id.pushLevel2);
                    break;
                case 2:
                    pushLevelButtonClicked(R.id.pushLevel1);
                    break;
                default:
                    break;
            }
            pushLevelTextView.setTypeface(robotoBold);
            pushLevelTextView.setText(context.getResources().getString(R.string.WO208));
            pushLevelDescription.setTypeface(robotoRegular);


            modifyLater.setTypeface(robotoRegular);
            // The note is shown with a leading asterisk added to the FS024 text.
            modifyLater.setText("*"+context.getString(R.string.FS024));

            startMainActivityText.setTypeface(robotoBold);
            startMainActivityText.setText(context.getResources().getString(R.string.SS010));
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; bound view fields must not be used after this until
        // onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves both level fields when the fragment pauses, even if no option was clicked since
        // the last save.
        saveDataNotiPreference();
    }

    /**
     * Uses two separate editors, each applied asynchronously, so the two keys are queued as
     * independent writes.
     */
    public void saveDataNotiPreference(){
        pref.edit().putInt("dataLevel", imageUsageLevel).apply();
        pref.edit().putInt("notificationLevel", pushLevel).apply();
    }
}
