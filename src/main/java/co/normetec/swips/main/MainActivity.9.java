package co.normetec.swips.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.design.widget.NavigationView;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.domain.entities.HotEvent;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.domain.views.BaseView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.main.feeds.FeedCareTaker;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.videosandnews.VideoCareTaker;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        BaseView,
        GoogleApiClient.OnConnectionFailedListener {

    String appLang;
    String locale;
    boolean imageUsageLevelChanged;
    boolean newsLangChanged;
    String userId;
    String userAgent;

    List<Info> popularLeagues;
    List<Info> favoriteLeagues;
    List<Info> favoriteTeams;
    List<Info> favoritePlayers;
    List<Info> previousFavoriteLeagues;
    List<Info> previousFavoriteTeams;
    List<Info> previousFavoritePlayers;
    List<HotEvent> hotEventList;
    List<League> allRelevantLeagues;

    VideoCareTaker videoCareTaker;
    VideoCareTaker newsCareTaker;
    FeedCareTaker feedCareTaker;
    List<FeedsFragment> myFeedFragments;
    boolean followingsChanged;
    boolean executeRefresh;
    boolean checkRightDrawerStatus;
    int spinnerIndex;

    VideosAndNewsFragment[] newsFragments;
    VideosAndNewsFragment[] videosFragments;
    ScoresFragment[] scoresFragments;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.rightNav)
    LinearLayout navView2;
    @Inject
    Context context;

    @BindView(R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;

    @Inject
    SharedPreferences pref;
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    @Inject
    SyncAllUserFollowingPresenter syncAllUserFollowingPresenter;

    PopupWindow feedFiltercheckBoxes;

    CardView choice;
    RelativeLayout restOfTheChoicePopupView;
    boolean isChoiceFixtureShowing;
    boolean isChoiceStatShowing;
    boolean isChoiceVideoShowing;
    boolean isChoiceNewsShowing;
    RelativeLayout choice_fixtures_layout;
    RelativeLayout choice_news_layout;
    RelativeLayout choice_stat_layout;
    RelativeLayout choice_video_layout;

    ImageView choiceFixturesButton;
    ImageView choiceStatButton;
    ImageView choiceNewsButton;
    ImageView choiceVideoButton;

    TextView choiceFixtures;
    TextView choiceStat;
    TextView choiceNews;
    TextView choiceVideo;

    boolean isChoiceMatchPreviewShowing;
    RelativeLayout choice_matchpreview_layout;
    ImageView choiceMatchPreviewButton;
    TextView choiceMatchPreview;

    boolean pauseAnyScoreDownload;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    public void populateFilterCheckBoxes(final int infoType) {

            LayoutInflater layoutInflater
                    = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            View v = layoutInflater.inflate(R.layout.popup_activity_main_feed_filter, null, false);
            restOfTheChoicePopupView = (RelativeLayout) v.findViewById(R.id.restOfTheChoicePopupView);
            choice = (CardView) v.findViewById(R.id.choices);
            // consume touches on the card so they don't reach the dismissing background
            choice.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            choice_fixtures_layout = (RelativeLayout) v.findViewById(R.id.choice_fixtures_layout);
            choice_news_layout = (RelativeLayout) v.findViewById(R.id.choice_news_layout);
            choice_stat_layout = (RelativeLayout) v.findViewById(R.id.choice_stat_layout);
            choice_video_layout = (RelativeLayout) v.findViewById(R.id.choice_video_layout);
            choice_matchpreview_layout = (RelativeLayout) v.findViewById(R.id.choice_matchpreview_layout);

            choiceFixturesButton = (ImageView) v.findViewById(R.id.choice_fixtures_button);
            choiceStatButton = (ImageView) v.findViewById(R.id.choice_stat_button);
            choiceNewsButton = (ImageView) v.findViewById(R.id.choice_news_button);
            choiceVideoButton = (ImageView) v.findViewById(R.id.choice_video_button);
            choiceMatchPreviewButton = (ImageView) v.findViewById(R.id.choice_matchpreview_button);

            choiceFixtures = (TextView) v.findViewById(R.id.choice_fixtures);
            choiceStat = (TextView) v.findViewById(R.id.choice_stat);
            choiceNews = (TextView) v.findViewById(R.id.choice_news);
            choiceVideo = (TextView) v.findViewById(R.id.choice_video);
            choiceMatchPreview = (TextView) v.findViewById(R.id.choice_matchpreview);

            choiceFixtures.setTypeface(robotoRegular);
            choiceNews.setTypeface(robotoRegular);
            choiceVideo.setTypeface(robotoRegular);
            choiceStat.setTypeface(robotoRegular);
            choiceMatchPreview.setTypeface(robotoRegular);
            choiceMatchPreview.setText(context.getResources().getString(R.string.WO351));
            if (infoType == 0 || infoType == 1)
                choice_stat_layout.setVisibility(View.GONE);
            else
                choice_stat_layout.setVisibility(View.VISIBLE);

            if (infoType == -2 || infoType == 1 || infoType == 2)
                choice_matchpreview_layout.setVisibility(View.VISIBLE);
            else
                choice_matchpreview_layout.setVisibility(View.GONE);

            RelativeLayout.LayoutParams adjustedLayoutParams;
            // pt and vi get a 135dp card instead of 120dp; dp becomes px through density and the
            // cast truncates, so at density 2.625 120dp is 315px. Reading appLang here means it
            // must be non-null before the popup opens.
            if (appLang.equals("pt") || appLang.equals("vi")) {
                adjustedLayoutParams = new RelativeLayout.LayoutParams((int) (135 * context.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            else {
                adjustedLayoutParams = new RelativeLayout.LayoutParams((int) (120 * context.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            adjustedLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            adjustedLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The card's top offset is 125dp on API 23 and later and 150dp below that; the right
            // margin is always 10dp.
            if(android.os.Build.VERSION.SDK_INT>=23) {
                adjustedLayoutParams.setMargins(0, (int) (125 * context.getResources().getDisplayMetrics().density), (int) (10 * context.getResources().getDisplayMetrics().density), 0);
            }
            else{
                adjustedLayoutParams.setMargins(0, (int) (150 * context.getResources().getDisplayMetrics().density), (int) (10 * context.getResources().getDisplayMetrics().density), 0);

            }

            choice.setLayoutParams(adjustedLayoutParams);

            feedFiltercheckBoxes = new PopupWindow(context);
            feedFiltercheckBoxes.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            feedFiltercheckBoxes.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            // The popup covers the whole window and has no background, so it is dismissed only by
            // taps on restOfTheChoicePopupView, whose listener is set below.
            feedFiltercheckBoxes.setOutsideTouchable(false);
            feedFiltercheckBoxes.setBackgroundDrawable(null);
            feedFiltercheckBoxes.setContentView(v);

            // Row listeners are attached after the window is shown. They are in place before the
            // user can tap because everything runs on the UI thread.
            feedFiltercheckBoxes.showAtLocation(drawer, Gravity.NO_GRAVITY, 0, 0);
            choice_fixtures_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The negated flag is passed first and then stored, so the row's look and its
                    // flag always flip together. The other rows follow the same pattern.
                    checkFeedChoices(choiceFixtures, choiceFixturesButton, !isChoiceFixtureShowing);
                    isChoiceFixtureShowing = !isChoiceFixtureShowing;
                }
            });
            choice_stat_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkFeedChoices(choiceStat, choiceStatButton, !isChoiceStatShowing);
                    isChoiceStatShowing = !isChoiceStatShowing;
                }
            });
            choice_news_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkFeedChoices(choiceNews, choiceNewsButton, !isChoiceNewsShowing);
                    isChoiceNewsShowing = !isChoiceNewsShowing;
                }
            });
            choice_video_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkFeedChoices(choiceVideo, choiceVideoButton, !isChoiceVideoShowing);
                    isChoiceVideoShowing = !isChoiceVideoShowing;
                }
            });
            choice_matchpreview_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkFeedChoices(choiceMatchPreview, choiceMatchPreviewButton, !isChoiceMatchPreviewShowing);
                    isChoiceMatchPreviewShowing = !isChoiceMatchPreviewShowing;
                }
            });
            restOfTheChoicePopupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    feedFiltercheckBoxes.dismiss();
                }
            });

            choiceFixtures.setText(context.getResources().getString(R.string.WO263));
            choiceNews.setText(context.getResources().getString(R.string.WO023));
            choiceVideo.setText(context.getResources().getString(R.string.WO024));

            String feedChoice;

            // infoType -2, 2, 1 and 0 read the all, player, team and league feed strings. Any
            // other value leaves every flag as it was and shows no checked state, but the stat row
            // stays visible.
            if (infoType == -2) {
                choiceStat.setVisibility(View.VISIBLE);
                choiceStatButton.setVisibility(View.VISIBLE);
                // Feed strings are read by position: 0 fixtures, 1 news, 2 stat, 3 video, 5 match
                // preview. '0' means off and any other character means on. Index 4 is never read
                // here.
                feedChoice = pref.getString("all_feeds", "202001");

                setChecked(feedChoice);

                choiceStat.setText(context.getResources().getString(R.string.WO036));
            } else if (infoType == 2) {
                choiceStat.setVisibility(View.VISIBLE);
                choiceStatButton.setVisibility(View.VISIBLE);
                feedChoice = pref.getString("player_feeds", "222201");

                setChecked(feedChoice);

                choiceStat.setText(context.getResources().getString(R.string.WO036));

            } else if (infoType == 1) {
                // For team and league, the stat flag is still taken from index 2 even though the
                // row is hidden, so that character is kept when the choices are saved.
                feedChoice = pref.getString("team_feeds", "220201");

                setChecked(feedChoice);

                choiceStat.setVisibility(View.GONE);
                choiceStatButton.setVisibility(View.GONE);
            } else if (infoType == 0) {
                // This default has only five characters, so setChecked leaves match preview off
                // for leagues.
                feedChoice = pref.getString("league_feeds", "22020");

                setChecked(feedChoice);

                choiceStat.setVisibility(View.GONE);
                choiceStatButton.setVisibility(View.GONE);
            }
            // The new choices are saved only when the popup closes, never on each tap. The
            // listener captures this call's infoType.
            feedFiltercheckBoxes.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dismissCheckBox(infoType);
                }
            });
        }

    boolean feedFilterOpened;

    /**
     * Assumes myFeedFragments is indexed like the pager's pages. Only a NullPointerException is
     * swallowed; an index outside the list still throws.
     */
    public void refreshCurrentPage() {
        try {
            myFeedFragments.get(mainActivityViewPager.getCurrentItem()).fragmentBecameVisible();

        } catch (NullPointerException ne) {
            Timber.d("checkAndReload" + ne.toString());
        }
    }

    /**
     * Other infoType values store and log nothing and only reset feedFilterOpened.
     */
    public void dismissCheckBox(int infoType) {

        String feedInfoToStore = getChecked();

        if (infoType == -2 || infoType == 0 || infoType == 1 || infoType == 2) {
            String prevState, feedPrefName;
            if (infoType == -2) {
                prevState = pref.getString("all_feeds", "202001");
                feedPrefName = "all_feeds";
            } else if (infoType == 2) {
                prevState = pref.getString("player_feeds", "222201");
                feedPrefName = "player_feeds";
            } else if (infoType == 1) {
                prevState = pref.getString("team_feeds", "220201");
                feedPrefName = "team_feeds";
            } else {
                feedPrefName = "league_feeds";
                prevState = pref.getString("league_feeds", "22020");
            }
            // Preferences and the caretaker are written only on a real change. The event below is
            // sent either way, with "33330" when nothing changed.
            if (!feedInfoToStore.equals(prevState)) {
                pref.edit().putString(feedPrefName, feedInfoToStore).apply();

                updateFeedPrefOfFeedCareTakerOfCertainInfoType(infoType, feedInfoToStore);

            }
            String change = changeInFeedItems(prevState, feedInfoToStore);
            sendFilterButtonPressedEvent(change, feedInfoToLog(feedInfoToStore));
        }
        feedFilterOpened = false;
    }

    /**
     * Every non-'0' character becomes '1': "202001" logs as "101001".
     */
    private String feedInfoToLog(String feedInfoToStore) {
        String log = "";
        for (int i = 0; i < feedInfoToStore.length(); i++) {
            if (feedInfoToStore.charAt(i) == '0')
                log += "0";
            else
                log += "1";
        }
        return log;
    }

    public void sendFilterButtonPressedEvent(String change, String finalStatus) {
        Map<String, String> filterButtonEventParameter = new ArrayMap<>();
        filterButtonEventParameter.put("val_int", change);
        filterButtonEventParameter.put("val_str", UtilFuncs.restrainNumCharacters(finalStatus));
        sendRegularEvent("FIL01", filterButtonEventParameter);

    }

    /**
     * Only the first four positions are compared, so a match preview toggle at index 5 never shows
     * up here. The trailing "0" pads the result to five digits. Both strings need at least four
     * characters. Example: "202001" to "200001" gives "33230".
     */
    private String changeInFeedItems(String previousFeedItems, String currentFeedItems) {
        String change = "";
        for (int i = 0; i < 4; i++) {
            change += changeInEachItem(previousFeedItems.charAt(i), currentFeedItems.charAt(i));
        }
        return change + "0";
    }

    private String changeInEachItem(char prev, char cur) {
        String change;
        // if a change is negative (...1 -> ...0) : represented as 2
        // if a change is positive (...0 -> ...1) : represented as 4
        // if a change hasn't occured : represented as 3
        if (prev == cur)
            change = "3";
        else {
            // Two different non-zero characters, such as '2' to '1', still count as unchanged
            // ("3").
            if (prev == '0' && cur != '0') {
                change = "4";
            } else if (prev != '0' && cur == '0') {
                change = "2";
            } else
                change = "3";
        }
        return change;
    }

    public void afterResumeRestartFragmentRoutine() {
        try {
            String platform, platform_id = "";
            // Unknown or missing login types fall back to "none" with an empty id.
            switch (pref.getInt("logInType",0)) {
                case 1:
                    platform = "facebook";
                    platform_id = pref.getString("fbId", "");
                    break;
                case 2:
                    platform = "google";
                    platform_id = pref.getString("GoogleId", "");
                    break;
                case 3:
                    platform = "line";
                    platform_id = pref.getString("LineId", "");
                    break;
                case 4:
                    platform = "email";
                    platform_id = pref.getString("EmailId", "");
                    break;
                default:
                    platform = "none";
                    platform_id = "";
                    break;
            }

            // Only one branch runs per call, in this priority: a full reload, then a followings
            // sync, then a news language or image level update, then a plain refresh.
            if (executeRefresh) {
                // The flag is cleared before the reload work, so if an exception is swallowed
                // below, the reload is not retried on the next call.
                executeRefresh = false;

                // The old lists are kept by reference in the previous* fields, and the fields are
                // then replaced with new empty lists rather than cleared.
                previousFavoriteLeagues = favoriteLeagues;
                previousFavoriteTeams = favoriteTeams;
                previousFavoritePlayers = favoritePlayers;

                favoriteLeagues = new ArrayList<Info>();
                favoriteTeams = new ArrayList<Info>();
                favoritePlayers = new ArrayList<Info>();

                popularLeagues = new ArrayList<Info>();
                hotEventList = new ArrayList<HotEvent>();
                allRelevantLeagues = new ArrayList<League>();

                List<UserPreference> mostCurrentUserPreferenceLeTePlOnly = realmUserPreferenceSimplePresenter.getUserLeTePlPreferences(realm);
                List<UserPreference> mostCurrentUserMatchOnlyPreference = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 5);

                if (checkRightDrawerStatus) {
                    checkRightDrawerStatus = false;
                    // The right drawer is opened only once per request, and only if it is not
                    // already open.
                    if (!drawer.isDrawerOpen(navView2))
                        openRightNav();
                }
                // This is set before onUserPreferenceReceived runs, so it is already in effect
                // while the preferences are handled.
                pauseAnyScoreDownload = true;

                onUserPreferenceReceived(mostCurrentUserPreferenceLeTePlOnly, mostCurrentUserMatchOnlyPreference);


            } else {
                if (followingsChanged) {
                    // The view is attached before subscribing. The disposable goes to the
                    // activity's manager so it is disposed with the activity.
                    syncAllUserFollowingPresenter.attachView(syncAllUserFollowingPresenterView);
                    getDisposableManager().add(syncAllUserFollowingPresenter.syncAllUserFollowings(userAgent, userId, platform_id, platform, locale));

                    followingsChanged = false;
                    refreshCurrentFragmentWhenReturnedFromAnotherActivity();
                } else if (newsLangChanged || imageUsageLevelChanged) {
                    // Each fragment gets both flags. A caretaker's saved data is cleared only when
                    // it is ready for that index; otherwise it is skipped.
                    for (int i = 0; i < newsFragments.length; i++) {
                        newsFragments[i].setNewsLangOrImageUsageLevel(newsLangChanged, imageUsageLevelChanged);
                        if (checkIfNewsCareTakerIsReady(i))
                            newsCareTaker.getByIndex(i).removeAllPreviouslySavedVaryingInfo();
                    }
                    for (int i = 0; i < videosFragments.length; i++) {
                        videosFragments[i].setNewsLangOrImageUsageLevel(newsLangChanged, imageUsageLevelChanged);
                        if (checkIfVideoCareTakerIsReady(i))
                            videoCareTaker.getByIndex(i).removeAllPreviouslySavedVaryingInfo();
                    }
                    for (int i = 0; i < myFeedFragments.size(); i++) {
                        myFeedFragments.get(i).changeNewsLangOrImageUsageLevel(newsLangChanged, imageUsageLevelChanged);
                        if (checkIfFeedCareTakerIsReady(i))
                            feedCareTaker.getByIndex(i).removeAllPreviouslySavedVaryingInfo();
                    }
                    // Score fragments react only to the image level, not to the news language.
                    if (imageUsageLevelChanged) {
                        for (int i = 0; i < scoresFragments.length; i++) {
                            scoresFragments[i].setImageUsageLevelOnly();
                        }
                    }

                    if (spinnerIndex == 0 || spinnerIndex == 2 || spinnerIndex == 3) {
                        refreshCurrentFragmentWhenReturnedFromAnotherActivity();
                    }

                    // Both flags are cleared together only after every fragment has been updated.
                    newsLangChanged = false;
                    imageUsageLevelChanged = false;
                } else {
                    refreshCurrentFragmentWhenReturnedFromAnotherActivity();
                }
            }
        } catch (Exception e) {
            Timber.d("MainActivity" + e.toString());
        }
    }

    /**
     * feedChoice needs at least four characters. Match preview is read from index 5 only when the
     * length is exactly 6; otherwise it is off.
     */
    public void setChecked(String feedChoice) {


        if (feedChoice.charAt(0) == '0') {
            isChoiceFixtureShowing = false;
        } else {
            isChoiceFixtureShowing = true;
        }
        checkFeedChoices(choiceFixtures, choiceFixturesButton, isChoiceFixtureShowing);

        if (feedChoice.charAt(1) == '0') {
            isChoiceNewsShowing = false;
        } else {
            isChoiceNewsShowing = true;
        }
        checkFeedChoices(choiceNews, choiceNewsButton, isChoiceNewsShowing);

        if (feedChoice.charAt(2) == '0') {
            isChoiceStatShowing = false;
        } else {
            isChoiceStatShowing = true;
        }
        checkFeedChoices(choiceStat, choiceStatButton, isChoiceStatShowing);

        if (feedChoice.charAt(3) == '0') {
            isChoiceVideoShowing = false;
        } else {
            isChoiceVideoShowing = true;
        }
        checkFeedChoices(choiceVideo, choiceVideoButton, isChoiceVideoShowing);

        if (feedChoice.length() == 6) {
            if (feedChoice.charAt(5) == '0') {
                isChoiceMatchPreviewShowing = false;
            } else {
                isChoiceMatchPreviewShowing = true;
            }
        } else
            isChoiceMatchPreviewShowing = false;

        checkFeedChoices(choiceMatchPreview, choiceMatchPreviewButton, isChoiceMatchPreviewShowing);
    }

    /**
     * A checked row gets white text and the check icon; an unchecked row gets grey text and no
     * icon.
     */
    public void checkFeedChoices(TextView tv, ImageView iv, boolean isChecked) {
        if (isChecked) {
            tv.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            iv.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.filter_check));
        } else {
            tv.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            iv.setImageDrawable(null);

        }
    }
}
