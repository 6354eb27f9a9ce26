package co.normetec.swips.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import co.normetec.domain.views.BaseView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.leftNav.MainLeftNavRecyclerViewAdapter;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.videosandnews.VideoCareTaker;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsRecyclerViewAdapter;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.otto.Bus;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * This is the main screen: a tabbed pager of feeds, scores, news, videos and the team board, with
 * a league drawer on the left and a followings drawer on the right.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BaseView, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Initialize views
     */
    private void initViews() {
        // The layout must be inflated before ButterKnife.bind can resolve the @BindView fields.
        // The returned Unbinder is released in onDestroy.
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);

        // If no theme has been stored, theme 0 is used.
        colorTheme = pref.getInt("ColorThemePref", 0);
        contentMainLayout.setBackgroundColor(UtilFuncs.getColorFromContext(context, colorFactory.getResId(colorTheme, 0, 0)));


        leftNavRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mainLeftNavRecyclerViewAdapter = new MainLeftNavRecyclerViewAdapter(context, robotoBold, robotoMedium, robotoRegular, appLang, 0, excludeImage, imageUsageLevel);
        leftNavRecyclerView.setAdapter(mainLeftNavRecyclerViewAdapter);


        checkUserSigninStatusAndPopulateRelatedViews();

        viewAllLeaguesText.setTypeface(robotoBold);
        viewAllLeaguesText.setText(context.getResources().getString(R.string.SS012));


        rightNavHeading.setTypeface(robotoBold);
        rightNavHeading.setText(context.getString(R.string.WO209));
        rightMenus.setLayoutManager(new LinearLayoutManager(context));

        rightNavRecyclerViewAdapter = new ViewAllFollowingsRecyclerViewAdapter(context, robotoBold, robotoMedium, robotoRegular, appLang, true, excludeImage, imageUsageLevel);
        rightMenus.setAdapter(rightNavRecyclerViewAdapter);


        tabBarFeedsText.setTypeface(robotoRegular);
        tabBarFixturesText.setTypeface(robotoRegular);
        tabBarNewsText.setTypeface(robotoRegular);
        tabBarVodsText.setTypeface(robotoRegular);
        tabBarBoardText.setTypeface(robotoRegular);

        tabBarFeedsText.setText(context.getResources().getString(R.string.WO021));
        // For Vietnamese, only the text before the first "/" is shown, trimmed. A string with no
        // "/" is shown whole.
        if (appLang.equals("vi")) {
            tabBarFixturesText.setText(context.getResources().getString(R.string.WO022).split("/")[0].trim());
        } else {
            tabBarFixturesText.setText(context.getResources().getString(R.string.WO022));
        }
        tabBarNewsText.setText(context.getResources().getString(R.string.WO023));
        tabBarVodsText.setText(context.getResources().getString(R.string.WO024));

        // The board tab is hidden for these languages
        if (appLang.equals("ko") || appLang.equals("pt")) {
            // Lowering the weight sum lets the remaining tabs fill the width the hidden board tab
            // would have used.
            tabBarLayout.setWeightSum(4);
            tabBarBoardLayout.setVisibility(View.GONE);
        }

        tabBarBoardText.setText(context.getResources().getString(R.string.WO366));
    }

    /**
     * Initialize listeners
     */
    private void initListeners() {
        // The two listeners keep the pager and the tabs in sync in both directions: swipes move
        // the tab indicator, and tab taps move the pager.
        mainActivityViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        /**
         * Drawer listener: sends page move events and clears ads viewed when a drawer opens,
         * and notifies the current page when a drawer closes
         */
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (drawerView == leftNavLayout) {
                    try {
                        preloadWall();
                        sendPageMoveEvent("FE05",getParamMapWithAdsInStringForPageMoveEvent());
                        // The list of viewed ads is cleared only after the event has carried it.
                        // The next event then counts only ads seen since this one. Failures are
                        // logged and never stop the drawer from opening.
                        getAdsViewed().clear();
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                } else if (drawerView == navView2) {
                    try {
                        sendPageMoveEvent("FE06",getParamMapWithAdsInStringForPageMoveEvent());
                        getAdsViewed().clear();
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                }

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                try {
                    // Either flag suppresses one move event, and then both flags are reset. So a
                    // close that follows a drawer swap or a direct jump to a feed tab sends
                    // nothing.
                    if (!justClosedTheOtherDrawer && !jumpedDirectlyToAFeedTab) {
                        sendMoveEventToCurrentPage(mainActivityViewPager.getCurrentItem());
                    } else {
                        justClosedTheOtherDrawer = false;
                        jumpedDirectlyToAFeedTab = false;
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

    }

    /**
     * Resume routine
     * register bus
     * refresh if left activity using home button
     * if the main language was updated, keep fragments from resuming
     */
    @Override
    protected void onResume() {
        super.onResume();
		// mainLanguageUpdated is only set when the app language changed and this instance was
		// finished. In that case the bus stays unregistered and each fragment list is told not to
		// resume.
		if (!mainLanguageUpdated) {
            try {
                bus.register(this);
            } catch (Exception e) {
            }
            resumedJustNow = true;

            Timber.d("countryCodeMain" + country);
            // This refreshes once after a return through the home button, unless onActivityResult
            // already refreshed in this resume cycle. fragmentBecameVisibleCalledAlready is set at
            // the end of onActivityResult and cleared in onPause. The preference is reset before
            // the refresh so it fires only once.
            if (pref.getBoolean("exitedFromMainUsingHomeButton", false) && !fragmentBecameVisibleCalledAlready) {
                pref.edit().putBoolean("exitedFromMainUsingHomeButton", false).apply();
                refreshCurrentFragmentWhenReturnedFromAnotherActivity();
            }
            preloadWall();
        } else {
            if (myFeedFragments != null) {
                for (FeedsFragment myFeedFragment : myFeedFragments) {
                    if (myFeedFragment != null) {
                        myFeedFragment.setDontResume(true);
                    }
                }
            }
            if (scoresFragments != null) {
                for (ScoresFragment scoresFragment : scoresFragments) {
                    if (scoresFragment != null) {
                        scoresFragment.setDontResume(true);
                    }
                }
            }
            if (newsFragments != null) {
                for (VideosAndNewsFragment newsFragment : newsFragments) {
                    if (newsFragment != null) {
                        newsFragment.setDontResume(true);
                    }
                }
            }
            if (videosFragments != null) {
                for (VideosAndNewsFragment videoFragment : videosFragments) {
                    if (videoFragment != null) {
                        videoFragment.setDontResume(true);
                    }
                }
            }

        }
    }

    /**
     * Configuration change save values
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onRestoreInstanceState. A missing int reads back
        // as 0, and missing tab names read back as null.
        outState.putInt("spinnerIndex", spinnerIndex);
        outState.putInt("fragmentIndex", fragmentIndex);
        outState.putInt("feedId", feedEntityId);
        outState.putStringArray("tabNames", tabNames);
    }

    /**
     * Configuration change restore
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        spinnerIndex = savedInstanceState.getInt("spinnerIndex");
        fragmentIndex = savedInstanceState.getInt("fragmentIndex");
        feedEntityId = savedInstanceState.getInt("feedId");
        tabNames = savedInstanceState.getStringArray("tabNames");
    }

    /**
     * Activity result from other activities
     * if languages, followings or settings changed, refresh
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook callback manager is fed every result, whatever the request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // These flags are reset on every result so that values from an earlier result cannot
        // trigger a restart now.
        newsLangChanged = false;
        followingsChanged = false;
        imageUsageLevelChanged = false;
        executeRefresh = false;

        mainActivityViewPager.setVisibility(View.VISIBLE);

        // Every care taker slot is cleared of its retrieving state, so a load interrupted by the
        // other activity can start again.
        if (videosFragments != null && videoCareTaker != null) {
            for (int i = 0; i < videosFragments.length; i++) {
                if (videoCareTaker.getByIndex(i) != null) {
                    videoCareTaker.getByIndex(i).setRetrievingAtTheMoment(false);
                }
            }
        }
        if (newsFragments != null) {
            for (int i = 0; i < newsFragments.length; i++) {
                if (newsCareTaker.getByIndex(i) != null) {
                    newsCareTaker.getByIndex(i).setRetrievingAtTheMoment(false);
                }
            }
        }

        switch (requestCode) {
            /**
             * Languages, followings or preferences changed: executeRefresh or set language accordingly
             */
            case 956:
            case 969:
            case 970:
            case 987:
            case 990:
            case 991:
            case 994:
                checkUserSigninStatusAndPopulateRelatedViews();
                executeRefresh = true;
                break;
            case 977:
                // If data is null, the exception is caught and the refresh is skipped.
                try {
                    executeRefresh = data.getBooleanExtra("feedOrderChanged", false);
                } catch (Exception e) {
                    executeRefresh = false;
                }
                break;
            case 995:
            case 996:
                checkRightDrawerStatus = true;
                executeRefresh = true;
                break;

            // This code only records the followings change. executeRefresh stays false, so the
            // refresh below depends on that extra alone.
            case 998:
                if (data != null) {
                    followingsChanged = data.getBooleanExtra("FOLLOWINGS_CHANGED", false);
                }
                break;


            case 999:
                if (data != null) {
                    boolean appLangChanged = data.getBooleanExtra("app_language_changed", false);
                    if (appLangChanged) {
                        mainLanguageUpdated = true;
                        // The flag is set before finish() so that the onResume that still follows
                        // this result takes its else-branch and tells every fragment not to
                        // resume. The return skips the refresh logic below, because this instance
                        // is being replaced by createIntent.
                        finish();
                        startActivity(createIntent);
                        return;
                    }
                    newsLangChanged = data.getBooleanExtra("news_language_changed", false);
                    followingsChanged = data.getBooleanExtra("FOLLOWINGS_CHANGED", false);
                    imageUsageLevelChanged = data.getBooleanExtra("IMAGE_USAGE_LEVEL_CHANGED", false);
                    if (newsLangChanged) {
                        getLanguageRoutine();
                    }
                    if (imageUsageLevelChanged) {
                        getImageUsageLevelRoutine();
                        updateLeftAndRightNavsAccordingToImageUsageLevel();
                    }
                }
                // This also runs when data is null, so returning from that screen always
                // refreshes.
                checkUserSigninStatusAndPopulateRelatedViews();
                executeRefresh = true;
                break;
            default:
                break;
        }


        /**
         * Team board post result
         */
        if (requestCode == 962 && data != null && data.getExtras() != null) {
            if (data.getBooleanExtra("postRemoved", false)) {
                if (mainActivityViewPager != null) {
                    // This walks board fragment indexes 0 to 2 and skips any fragment that is not
                    // ready.
                    for (int i = 0; i < 3; i++) {
                        if (checkIfTeamBoardFragmentReady(i)) {
                            showSavedTeamBoardPostsOrDownloadMore(i, true, -2);
                        }
                    }
                }
            } else if (data.getBooleanExtra("postStatusChanged", false)) {
                if (mainActivityViewPager != null) {
                    try {
                        // The reload flag is cleared here because this branch already applies the
                        // change to the current fragment.
                        pref.edit().putBoolean("updateBoardAfterExitingBoardActivity", false).apply();
                    } catch (Exception e) {
                    }

                    int curFragmentIndex = getCurrentFragmentIndex();

                    if (checkIfTeamBoardFragmentReady(curFragmentIndex)) {
                        int index = data.getExtras().getInt("index", 0);
                        int post_id = data.getExtras().getInt("post_id", 0);
                        // A missing like status or count reads as -1, and a missing post id or
                        // index reads as 0.
                        int likeStatus = data.getExtras().getInt("postLikeStatus", -1);
                        int numComments = data.getExtras().getInt("numComments", -1);
                        int numLikes = data.getExtras().getInt("numLikes", -1);
                        String postText = data.getExtras().getString("postText");
                        try {
                            teamBoardFragments[curFragmentIndex].updateLikeAndCommentStatus(0, index, post_id, likeStatus, numLikes,
                                    numComments, postText);

                            // Other boards are only updated when the result carried the post text.
                            if (postText != null) {
                                updateOtherTeamLikesAndNumComments(post_id, likeStatus, numLikes, numComments, postText);
                            }
                        } catch (Exception e) {
                        }
                    }


                }
            } else if (pref != null && pref.getBoolean("updateBoardAfterExitingBoardActivity", false)) {
                reloadAppropriateTeamBoardFragments();
            }
        } else if (requestCode == 963) {
            boolean shouldUpdatePostRelatedFragments = false;
            // If data is null, the exception leaves both updates off.
            try {
                shouldUpdatePostRelatedFragments = data.getBooleanExtra("needToUpdate", false);
                boolean needToUpdateBoard = data.getBooleanExtra("needToScrollToTop", false);
                if (needToUpdateBoard) {
                    // A position of 0 makes the board scroll to the top on return.
                    positionToScrollToInBoardFragmentOnReturn = 0;
                }
            } catch (Exception e) {
            }

            if (shouldUpdatePostRelatedFragments) {
                try {
                    mainActivityViewPager.setCurrentItem(2);
                } catch (Exception e) {
                }
            }

            if (teamBoardFragments != null) {
                for (int i = 0; i < teamBoardFragments.length; i++) {
                    // A forced download is never requested for index 1, even when an update was
                    // asked for.
                    showSavedTeamBoardPostsOrDownloadMore(i, shouldUpdatePostRelatedFragments && i != 1, -2);
                }
            }
        } else if (pref.getBoolean("updateBoardAfterExitingBoardActivity", false)) {
            reloadAppropriateTeamBoardFragments();
        }

        // super runs after the local handling, so the result reaches the fragments only after the
        // pager is visible and the flags are settled.
        super.onActivityResult(requestCode, resultCode, data);
        // A refresh only goes through the restart routine when one of these three flags is set.
        // Otherwise just the current page is refreshed.
        if (!followingsChanged && !executeRefresh && !newsLangChanged) {
            refreshCurrentFragmentWhenReturnedFromAnotherActivity();
        } else {
            afterResumeRestartFragmentRoutine();
        }

        // This stops the following onResume from calling
        // refreshCurrentFragmentWhenReturnedFromAnotherActivity a second time.
        fragmentBecameVisibleCalledAlready = true;
    }


    /**
     * Notify home button pressed
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            bus.unregister(this);
        } catch (Exception e) {
        }

        if (!isFinishing()) {
            // The home-button flag is written only when the activity stays alive and the pause was
            // not caused by a back-press exit. The back-press marker is reset on every pause.
            if(!backPressedForExit) {
                pref.edit().putBoolean("exitedFromMainUsingHomeButton", true).apply();
            }
        }
        backPressedForExit = false;

        fragmentBecameVisibleCalledAlready = false;

    }

    @Override
    protected void onDestroy() {
        if (myFeedFragments != null) {
            myFeedFragments.clear();
            myFeedFragments = null;
        }
        // Adapters and listeners are detached while the bound views are still set. unbind() must
        // come after this, because it clears those fields.
        if (leftNavRecyclerView != null) {
            leftNavRecyclerView.setLayoutManager(null);
            leftNavRecyclerView.setAdapter(null);

        }
        if (rightMenus != null) {
            rightMenus.setLayoutManager(null);
            rightMenus.setAdapter(null);
        }
        if (spinnerNav != null) {
            spinnerNav.setAdapter(null);
            spinnerNav.setOnItemSelectedListener(null);
        }
        if (mainActivityViewPager != null) {
            mainActivityViewPager.setAdapter(null);
        }


        unbinder.unbind();
        // Nothing may use context after this point.
        context = null;

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        clearPlayerImageBitmapListForSharing();

        // Each back press closes only one thing: first the drawers, then the popups in this fixed
        // order. The app exits only when nothing is open.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            if (feedFiltercheckBoxes != null && feedFiltercheckBoxes.isShowing()) {
                feedFiltercheckBoxes.dismiss();

            } else if (upcomingPopupWindow != null && upcomingPopupWindow.isShowing()) {
                upcomingPopupWindow.dismiss();
            } else if (calendarPopupWindow != null && calendarPopupWindow.isShowing()) {
                dismissCalendarViewAndMakeCalendarViewClickable();
            } else if (videoWarningPopupWindow != null && videoWarningPopupWindow.isShowing()) {
                videoWarningPopupWindow.dismiss();
            } else if (needToLogInToWritePopupWindow != null && needToLogInToWritePopupWindow.isShowing()) {
                needToLogInToWritePopupWindow.dismiss();
            } else {
                // commit() writes the flag synchronously, so it is stored before
                // super.onBackPressed() finishes the activity.
                pref.edit().putBoolean("backButtonPressedForExit", true).commit();
                sendEndAppEvent(pref.getString("prev", ""), "12", adParamsInString());
                super.onBackPressed();
            }
        }
    }


    @BindView(R.id.drawer_layout) DrawerLayout drawer;
    @BindView(R.id.content_main_layout) RelativeLayout contentMainLayout;

    @BindView(R.id.leftNavViewAllLeaguesText)
    TextView viewAllLeaguesText;
    @BindView(R.id.leftNavRecyclerView)
    RecyclerView leftNavRecyclerView;
    MainLeftNavRecyclerViewAdapter mainLeftNavRecyclerViewAdapter;

    @BindView(R.id.leftNav)
    RelativeLayout leftNavLayout;

    @BindView(R.id.rightNavHeader)
    TextView rightNavHeading;

    @BindView(R.id.rightNav)
    LinearLayout navView2;
    @BindView(R.id.rightNavRecyclerView)
    RecyclerView rightMenus;
    ViewAllFollowingsRecyclerViewAdapter rightNavRecyclerViewAdapter;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;
    @BindView(R.id.tabBarFeedsText)
    TextView tabBarFeedsText;
    @BindView(R.id.tabBarFixturesText)
    TextView tabBarFixturesText;
    @BindView(R.id.tabBarNewsText)
    TextView tabBarNewsText;
    @BindView(R.id.tabBarVodsText)
    TextView tabBarVodsText;
    @BindView(R.id.tabBarLayout)
    LinearLayout tabBarLayout;
    @BindView(R.id.tabBarBoardLayout)
    RelativeLayout tabBarBoardLayout;
    @BindView(R.id.tabBarBoardText)
    TextView tabBarBoardText;

    @BindView(R.id.spinner_nav)
    Spinner spinnerNav;

    PopupWindow feedFiltercheckBoxes;
    Unbinder unbinder;

    PopupWindow upcomingPopupWindow, calendarPopupWindow, videoWarningPopupWindow, needToLogInToWritePopupWindow;


    public boolean backPressedForExit;

    /**
     * This flag is set when a drawer closes only because the other one is opening. It is consumed
     * by the next onDrawerClosed.
     */
    boolean justClosedTheOtherDrawer;


    int colorTheme;
    boolean excludeImage;
    int imageUsageLevel;


    Bus bus;


    int spinnerIndex;
    int fragmentIndex;
    int feedEntityId;
    String country, appLang;
    /**
     * This is true between a handled activity result and the next pause. While it is true,
     * onResume skips its home-button refresh.
     */
    boolean fragmentBecameVisibleCalledAlready;
    String[] tabNames;

    boolean jumpedDirectlyToAFeedTab;
    List<FeedsFragment> myFeedFragments;
    ScoresFragment[] scoresFragments;
    VideosAndNewsFragment[] videosFragments;
    VideoCareTaker videoCareTaker;

    VideosAndNewsFragment[] newsFragments;
    VideoCareTaker newsCareTaker;

    TeamBoardFragment[] teamBoardFragments;

    boolean newsLangChanged, followingsChanged, imageUsageLevelChanged, executeRefresh;
    Intent createIntent;

    boolean mainLanguageUpdated;

    CallbackManager callbackManager;

    int positionToScrollToInBoardFragmentOnReturn;



    boolean resumedJustNow;

    boolean checkRightDrawerStatus;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    @Inject
    Context context;

    @Inject
    SharedPreferences pref;

    @Inject
    ColorFactory colorFactory;
}
