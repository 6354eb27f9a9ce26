/*
 * Drives the language-selection step of a tutorial pager. It sizes every view against a 360 by 640
 * reference screen, shows the available languages in a RecyclerView, and switches the app language
 * when a different one is tapped. The language in effect lives in currentLangCode: onItemSelected
 * changes it, updateViews pushes it to the pager's second and third pages, and skip saves it to
 * preferences. Both buttons talk to the hosting activity, which may be TutorialsActivity or
 * TutorialsActivity2; any other host turns the navigation calls into no-ops. onCreate must inject
 * before anything reads context, pref or the typefaces, and onCreateView binds the views that
 * onDestroyView releases.
 */
package co.normetec.swips.tutorials.tu02LangSelection;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.tutorials.TutorialsActivity;
import co.normetec.swips.tutorials.TutorialsActivity2;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.RecyclerItemListener;

import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class TutorialsFragment1 extends BaseFragment {
    /**
     * User's chosen Theme
     */
    int colorTheme;
    /**
     * Taken from the application object in onCreate rather than injected, so it is only set once
     * onCreate has run.
     */
    Bus bus;
    @Inject
    ColorFactory colorFactory;
    @Inject
    Context context;
    @BindView(R.id.wholeScrollView)
    NestedScrollView wholeScrollView;
    @BindView(R.id.wholeLayout)
    LinearLayout wholeLayout;
    @BindView(R.id.welcomeMessage)
    TextView welcomeMessage;
    @BindView(R.id.welcomeMessage2)
    TextView welcomeMessage2;
    @BindView(R.id.language)
    TextView language;
    @BindView(R.id.languageLayout)
    RecyclerView languageLayout;
    @BindView(R.id.next_fragment0)
    TextView next_fragment0;
    @BindView(R.id.firstTimeActivity_fragment0_skip)
    TextView firstTimeActivityFragment0Skip;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.overlay)
    View overlay;
    @BindView(R.id.firstTimeActivity_fragment0_skip_layout)
    LinearLayout firstTimeActivityFragment0SkipLayout;
    @BindView(R.id.languageRelativeLayout)
    RelativeLayout languageRelativeLayout;
    @BindView(R.id.arrowImg)
    ImageView arrowImg;
    @Inject
    SharedPreferences pref;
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
     * Display names from R.array.languages, filled in onCreateView; a click position indexes
     * straight into it, which lines up because the adapter is built from this same array.
     */
    private String[] languages;
    /**
     * Short code of the language in effect: read from preferences in onCreateView, replaced by
     * onItemSelected, written back by skip and handed to the other pages by updateViews. It is
     * null until onCreateView runs with an activity attached.
     */
    private String currentLangCode;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Reports the press under the TU02 tag, then moves the host's pager to page index 1. Hosts
     * other than the two tutorial activities are ignored.
     */
    @OnClick(R.id.next_fragment0)
    public void moveToFragment1() {
        if (getActivity() instanceof TutorialsActivity) {
            ((TutorialsActivity) getActivity()).sendNextButtonPressedEvent("TU02");
            ((TutorialsActivity) getActivity()).getMyCustomViewPager().setCurrentItem(1);
        } else if (getActivity() instanceof TutorialsActivity2) {
            ((TutorialsActivity2) getActivity()).sendNextButtonPressedEvent("TU02");
            ((TutorialsActivity2) getActivity()).getMyCustomViewPager().setCurrentItem(1);
        }
    }

    /**
     * Saves the current language before leaving, then reports the skip and asks the host to write
     * followings and open the main screen. Any exception is logged to Crashlytics and swallowed,
     * which leaves the user on this page.
     */
    @OnClick(R.id.firstTimeActivity_fragment0_skip_layout)
    public void skip() {
        try {
            //save settings
            UtilFuncs.saveLanguageToPref(pref,currentLangCode);
            if (getActivity() instanceof TutorialsActivity) {
                ((TutorialsActivity) getActivity()).sendSkipAllButtonPressedEvent("TU02");
                ((TutorialsActivity) getActivity()).writeUserFollowingsAndStartMainActivity();
            } else if (getActivity() instanceof TutorialsActivity2) {
                ((TutorialsActivity2) getActivity()).sendSkipAllButtonPressedEvent("TU02");
                ((TutorialsActivity2) getActivity()).writeUserFollowingsAndStartMainActivity();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Create a new instance of TutorialsFragment1,
     */
    public static TutorialsFragment1 newInstance() {
        // Takes no arguments; all state is loaded later from injection and preferences.
        return new TutorialsFragment1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: the next line reads the injected context, and onCreateView
        // relies on pref and the typefaces.
        getApplicationComponent().inject(this);
        // The injected Context is cast to AndroidApplication, so it has to be the application
        // object; any other Context type throws ClassCastException here.
        bus = ((AndroidApplication) context).getBus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutorials_1, container, false);
        // Binding fills every @BindView field and wires both @OnClick handlers; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Without an activity, nothing below runs and the inflated view is returned unsized,
        // without text and without a list.
        if (getActivity() != null) {
            //Get the app language stored in preferences
            currentLangCode = UtilFuncs.getAppLangStoredInPref(pref,context);

            // Applies the stored language before the language array and any page text are read
            // further down.
            UtilFuncs.updateAppLanguage(context, currentLangCode);
            Timber.d("langCode" + currentLangCode);
            Locale[] locales = Locale.getAvailableLocales();
            languages = getResources().getStringArray(R.array.languages);
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            // The hard-coded sizes below are written for this reference screen; every width is
            // scaled by widthRatio and every height by heightRatio.
            float standardWidth = 360;
            float standardHeight = 640;
            float displayWidth = UtilFuncs.getDisplayWidth(display);
            float displayHeight = UtilFuncs.getDisplayHeight(display);
            float displayDensity = UtilFuncs.getDisplayDensity(display);

            // With a display reporting 720 by 1280 at density 2, both ratios are 2 and both
            // density ratios are 1. The logo then becomes 190 by 80, and an 18-unit text stays at
            // 18.
            float widthRatio = displayWidth / standardWidth;
            float heightRatio = displayHeight / standardHeight;
            float widthDensityRatio = widthRatio / displayDensity;
            float heightDensityRatio = heightRatio / displayDensity;

            LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams((int) (95 * widthRatio), (int) (40 * heightRatio));
            logoParams.setMargins(0, (int) (55 * heightRatio), 0, 0);
            logoParams.gravity = Gravity.CENTER_HORIZONTAL;
            logo.setLayoutParams(logoParams);

            LinearLayout.LayoutParams welcomeMessageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * heightRatio));
            welcomeMessageParams.setMargins((int) (20 * widthRatio), (int) (20 * heightRatio), (int) (20 * widthRatio), 0);
            welcomeMessageParams.gravity = Gravity.CENTER_HORIZONTAL;
            welcomeMessage.setLayoutParams(welcomeMessageParams);

            LinearLayout.LayoutParams welcomeMessage2Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (55 * heightRatio));
            welcomeMessage2Params.setMargins((int) (20 * widthRatio), 0, (int) (20 * widthRatio), 0);
            welcomeMessage2Params.gravity = Gravity.CENTER_HORIZONTAL;
            welcomeMessage2.setLayoutParams(welcomeMessage2Params);

            // Text sizes use widthDensityRatio and are truncated to int before being applied as
            // dip, so 18 times 0.95 gives 17.1 and is set as 17.
            welcomeMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (18 * widthDensityRatio));
            welcomeMessage2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (18 * widthDensityRatio));

            LinearLayout.LayoutParams languageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (25 * heightRatio));
            languageParams.setMargins((int) (20 * widthRatio), (int) (20 * heightRatio), (int) (20 * widthRatio), 0);
            languageParams.gravity = Gravity.CENTER_HORIZONTAL;
            language.setLayoutParams(languageParams);
            language.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (15 * widthDensityRatio));

            LinearLayout.LayoutParams languageRelativeLayoutParams = new LinearLayout.LayoutParams((int) (240 * widthRatio), (int) (120 * heightRatio));
            languageRelativeLayoutParams.setMargins(0, (int) (5 * heightRatio), 0, 0);
            languageRelativeLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            languageRelativeLayout.setLayoutParams(languageRelativeLayoutParams);

            LinearLayout.LayoutParams nextParams = new LinearLayout.LayoutParams((int) (240 * widthRatio), (int) (40 * heightRatio));
            nextParams.setMargins(0, (int) (55 * heightRatio), 0, 0);
            nextParams.gravity = Gravity.CENTER_HORIZONTAL;
            next_fragment0.setLayoutParams(nextParams);
            next_fragment0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (15 * widthDensityRatio));
            // The pressed and normal backgrounds differ only in fill color. Both get the same
            // outline color, the display density and the button's own height of 40 times
            // heightRatio.
            Drawable pressedDrawable = UtilFuncs.customRoundedEdgeShape(UtilFuncs.getColorFromContext(getActivity(), R.color.white_op_20),
                    UtilFuncs.getColorFromContext(getActivity(), R.color.normetec_orange),displayDensity,(int) (40 * heightRatio));
            Drawable normalDrawable = UtilFuncs.customRoundedEdgeShape(UtilFuncs.getColorFromContext(getActivity(), R.color.popupDarkBackground),
                    UtilFuncs.getColorFromContext(getActivity(), R.color.normetec_orange),displayDensity,(int) (40 * heightRatio));

            next_fragment0.setBackground(UtilFuncs.getSelectorDrawable(normalDrawable, pressedDrawable));

            LinearLayout.LayoutParams firstTimeActivityFragment0SkipLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (20 * heightRatio));
            firstTimeActivityFragment0SkipLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            firstTimeActivityFragment0SkipLayoutParams.setMargins(0, (int) (10 * heightRatio), 0, 0);
            firstTimeActivityFragment0SkipLayout.setLayoutParams(firstTimeActivityFragment0SkipLayoutParams);

            LinearLayout.LayoutParams firstTimeSkipParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            firstTimeSkipParams.gravity = Gravity.CENTER_VERTICAL;
            firstTimeActivityFragment0Skip.setLayoutParams(firstTimeSkipParams);
            firstTimeActivityFragment0Skip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (11 * widthDensityRatio));

            LinearLayout.LayoutParams arrowImgParams = new LinearLayout.LayoutParams((int) (10 * widthRatio), (int) (12 * heightRatio));
            arrowImgParams.setMargins((int) (4 * widthRatio), 0, 0, 0);
            arrowImgParams.gravity = Gravity.CENTER_VERTICAL;
            arrowImg.setLayoutParams(arrowImgParams);

            wholeLayout.setVisibility(View.VISIBLE);

            colorTheme = pref.getInt("ColorThemePref", 0);

            // Fills the texts in the language applied above; updateViews calls this again after a
            // switch.
            updateTextViews();

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            languageLayout.setLayoutManager(layoutManager);

            // The stored code is turned into a display name and then into a list index. That index
            // marks the selected row in the adapter and is also the scroll target below.
            int currentLangPosition = getLangPosition(UtilFuncs.getLanguageFullName(currentLangCode));

            TutorialsLanguageSelectionAdapter languageSelectionAdapter = new TutorialsLanguageSelectionAdapter(context, languages, robotoBold, currentLangPosition, display);
            languageLayout.setAdapter(languageSelectionAdapter);
            // A tap first changes the language and refreshes the texts, then moves the adapter's
            // highlight. The highlight is set even when the language already in effect is tapped
            // again.
            languageLayout.addOnItemTouchListener(new RecyclerItemListener(context, languageLayout, new RecyclerItemListener.RecyclerTouchListener() {
                @Override
                public void onClickItem(View v, int position) {
                    onItemSelected(position);
                    languageSelectionAdapter.setCurrentLangChoice(position);
                }

                @Override
                public void onLongClickItem(View v, int position) {

                }
            }));
            // Puts the selected language at the top of the visible list, with no offset.
            layoutManager.scrollToPositionWithOffset(currentLangPosition, 0);

            next_fragment0.setTypeface(robotoBold);

            // On API levels below 18 the overlay is taken out of the layout entirely.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                overlay.setVisibility(View.GONE);
            }


        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Maps a list position to its language code; the position is in range because it comes from
     * the adapter built on languages. Tapping the language already in effect changes nothing.
     * Otherwise the code is replaced, the locale is applied, and this page and the other pages are
     * refreshed.
     */
    void onItemSelected(int position) {


        String temp = languages[position];
        String chosenLanguage = UtilFuncs.getAbbrevaitedLang(temp);

        if (getActivity() instanceof TutorialsActivity) {

        }
        if (!chosenLanguage.equals(currentLangCode)) {
            currentLangCode = chosenLanguage;

            UtilFuncs.updateAppLanguage(context,chosenLanguage);
            updateViews();
        }
    }

    /**
     * Maps a display name to a fixed list index. The index only matches the right row when
     * R.array.languages lists languages in this same order. Any name not listed here falls back to
     * 0, the first row.
     */
    private int getLangPosition(String languageName) {
        int pos;
        switch (languageName) {
            case "English":
                pos = 0;
                break;
            case "B.Indonesia":
                pos = 1;
                break;
            case "ภาษาไทย":
                pos = 2;
                break;
            case "Tiếng Việt":
                pos = 3;
                break;
            case "Português(br)":
                pos = 4;
                break;
            case "한국어":
                pos = 5;
                break;
            default:
                pos = 0;
                break;
        }
        return pos;
    }

    /**
     * Rebuilds every text on this page from resources and reapplies the fonts. FS001 is split
     * around the fixed marker word and rejoined with the marker colored. The string must contain
     * the marker followed by some text, because split drops a trailing empty piece and
     * welcomeMessages[1] would then be absent. For A marker B marker C, only A, the marker and B
     * are shown.
     */
    public void updateTextViews() {
        String swips = "SWIPS";
        String everything = context.getResources().getString(R.string.FS001);
        String[] welcomeMessages = everything.split(swips);
        String welcome0 = welcomeMessages[0];
        String welcome1 = welcomeMessages[1];
        Spannable spannable = new SpannableString(welcome0 + swips + welcome1);
        language.setText(context.getResources().getString(R.string.WO001));
        // The color span covers exactly the marker: it starts at the end of welcome0 and runs for
        // the marker's length.
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(234, 85, 69)), welcome0.length(), welcome0.length() + swips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        language.setTypeface(robotoBold);
        welcomeMessage2.setText(context.getResources().getString(R.string.FS002));
        welcomeMessage2.setTypeface(robotoBold);
        welcomeMessage.setTypeface(robotoBold);
        welcomeMessage.setText(spannable);
        next_fragment0.setText(context.getString(R.string.WO002));
        // The skip label is underlined and italic across its full length.
        SpannableString content = new SpannableString(context.getString(R.string.SS038));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        content.setSpan(new StyleSpan(Typeface.ITALIC), 0, content.length(), 0);
        firstTimeActivityFragment0Skip.setText(content);
        firstTimeActivityFragment0Skip.setTypeface(robotoRegular);
    }

    /**
     * Refreshes this page, then pushes the new code to the pager's second page and, when it
     * exists, its third page. Nothing is pushed unless the adapter and its second page both exist,
     * so the third page is also skipped when the second is null. notifyDataSetChanged lets the
     * pager pick up the changed pages.
     */
    public void updateViews() {
        //Text Views
        updateTextViews();
        // postInvalidate queues a redraw and may be called from any thread.
        welcomeMessage.postInvalidate();
        language.postInvalidate();

        //PagerAdapters'
        if (getActivity() instanceof TutorialsActivity) {
            TutorialsActivity tutorialsActivity = (TutorialsActivity) getActivity();
            if (tutorialsActivity != null && tutorialsActivity.getMypagerAdapter() != null && tutorialsActivity.getMypagerAdapter().getSecondFragment() != null) {
                tutorialsActivity.getMypagerAdapter().getSecondFragment().updateTextViews(currentLangCode);
                tutorialsActivity.getMypagerAdapter().notifyDataSetChanged();
                if(tutorialsActivity.getMypagerAdapter().getThirdFragment()!=null) tutorialsActivity.getMypagerAdapter().getThirdFragment().updateFromLanguageChange(currentLangCode);
            }
        } else if (getActivity() instanceof TutorialsActivity2) {
            TutorialsActivity2 tutorialsActivity = (TutorialsActivity2) getActivity();
            if (tutorialsActivity != null && tutorialsActivity.getMypagerAdapter() != null && tutorialsActivity.getMypagerAdapter().getSecondFragment() != null) {
                tutorialsActivity.getMypagerAdapter().getSecondFragment().updateTextViews(currentLangCode);
                tutorialsActivity.getMypagerAdapter().notifyDataSetChanged();
                if(tutorialsActivity.getMypagerAdapter().getThirdFragment()!=null) tutorialsActivity.getMypagerAdapter().getThirdFragment().updateFromLanguageChange(currentLangCode);
            }
        }


    }

    /**
     * Null until onCreateView has run with an activity attached.
     */
    public String getCurrentLangCode(){
        return currentLangCode;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls every bound view. It relies on onCreateView having set unbinder, and a
        // second unbind throws.
        super.onDestroyView();
        unbinder.unbind();
    }


}
