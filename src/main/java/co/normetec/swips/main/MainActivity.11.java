package co.normetec.swips.main;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.views.BaseView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.leftNav.MainLeftNavRecyclerViewAdapter;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.otto.Bus;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, BaseView,
        GoogleApiClient.OnConnectionFailedListener {
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    @Inject
    Context context;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    @BindView(R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;

    @BindView(R.id.tabBarFeedsIcon)
    ImageView tabBarFeedsIcon;
    @BindView(R.id.tabBarFixturesIcon)
    ImageView tabBarFixturesIcon;
    @BindView(R.id.tabBarNewsIcon)
    ImageView tabBarNewsIcon;
    @BindView(R.id.tabBarVodsIcon)
    ImageView tabBarVodsIcon;
    @BindView(R.id.tabBarBoardIcon)
    ImageView tabBarBoardIcon;

    @BindView(R.id.tabBarFeedsText)
    TextView tabBarFeedsText;
    @BindView(R.id.tabBarFixturesText)
    TextView tabBarFixturesText;
    @BindView(R.id.tabBarNewsText)
    TextView tabBarNewsText;
    @BindView(R.id.tabBarVodsText)
    TextView tabBarVodsText;
    @BindView(R.id.tabBarBoardText)
    TextView tabBarBoardText;

    @BindView(R.id.spinner_nav)
    Spinner spinnerNav;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    MainActivityFeedsFragmentPagerAdapter fragmentPagerAdapterFeeds;
    ScoresFragment[] scoresFragments;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterScores;

    int spinnerIndex;
    int previousPosition;
    int previousViewPager;
    String[] tabNames;
    String[] scoresTabNames;
    boolean firstTime;
    /**
     * Set by routineAfterSwitchingToAnotherSpinnerSpecificFragment. While true, the close and
     * switch routines for that section do nothing.
     */
    boolean movedDirectlyToFeedBefore = false;
    boolean movedDirectlyToScoresBefore = false;
    boolean movedDirectlyToNewsBefore = false;
    boolean movedDirectlyToVideosBefore = false;
    boolean movedDirectlyToTeamBoardBefore = false;

    /**
     * Last pager item per section, matching spinner positions 0 to 4, written by
     * setLastFragmentBeforeMoving.
     */
    int lastFeedIndex;
    int lastScoresIndex;
    int lastNewsIndex;
    int lastVodsIndex;
    int lastTeamBoardIndex;

    /**
     * Read and reset by switchCurrentSpinnerToMyFeed to force the first feed page once.
     */
    boolean changedPreferenceInNonFeedSpinner = false;

    Bus bus;

    List<FeedsFragment> myFeedFragments;
    List<Info> preferenceInfoList;
    List<Info> favoriteLeagues, favoriteTeams, favoritePlayers;

    String appLang;
    MainLeftNavRecyclerViewAdapter mainLeftNavRecyclerViewAdapter;

    CircleImageView profileImage;
    boolean excludeImage;

    int imageUsageLevel;

    public RelativeLayout.LayoutParams layoutParamsForUserNameLeftNavWhenLoggedIn(int imageUsageLevel) {
        RelativeLayout.LayoutParams layoutParams;
        // Sizes are in dp, converted with the screen density. At density 2.0, the height is 60 px.
        // Level 2 gets margins of 60 px top and 6 px bottom. Any other level gets 74 px top and 12
        // px bottom.
        final float scale = context.getResources().getDisplayMetrics().density;
        if (imageUsageLevel == 2) {
            layoutParams = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, (int) (30 * scale));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.setMargins(0, (int) (30 * scale), 0, (int) (3 * scale));
        } else {
            layoutParams = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, (int) (30 * scale));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.setMargins(0, (int) (37 * scale), 0, (int) (6 * scale));
        }
        return layoutParams;
    }

    /**
     * Does nothing until profileImage has been assigned.
     */
    public void loadProfileImage(String userProfileImage) {
        if (profileImage != null) {
            UtilFuncs.loadTeamPlayerImage(context, userProfileImage, 0, R.drawable.user_img, profileImage, excludeImage, imageUsageLevel);
        }
    }

    /**
     * Connection failures are only logged. No retry or user message follows.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Timber.d("ConFailedonConnectionFailed:" + connectionResult);
    }

    /**
     * Stores the pager's current item in the slot for the given section. If getCurrentItem throws,
     * 0 is stored. Indices outside 0 to 4 store nothing.
     */
    private void setLastFragmentBeforeMoving(int spinnerIndexNew) {
        int fragmentIndex = 0;
        try {
            fragmentIndex = mainActivityViewPager.getCurrentItem();
        } catch (Exception e) {
        }

        switch (spinnerIndexNew) {
            case 0:
                lastFeedIndex = fragmentIndex;
                break;
            case 1:
                lastScoresIndex = fragmentIndex;
                break;
            case 2:
                lastNewsIndex = fragmentIndex;
                break;
            case 3:
                lastVodsIndex = fragmentIndex;
                break;
            case 4: //teamBoard
                lastTeamBoardIndex = fragmentIndex;
                break;
        }
    }

    /**
     * Detaches the spinner listener before anything else, so the programmatic selection made in
     * routineAfterSwitchingToAnotherSpinnerSpecificFragment does not re-enter the spinner handler.
     * The two routines must be called as a pair, or the spinner is left with no listener.
     */
    public void routineBeforeSwitchingToAnotherSpinnerSpecificFragment(int spinnerIndexNew) {
        spinnerNav.setOnItemSelectedListener(null);
        closeCurrentSpinnerItem();
        mainLeftNavRecyclerViewAdapter.setCurrentCommonMenu(spinnerIndexNew);
    }

    /**
     * Highlights exactly one of the five bottom entries and greys the rest. Indices outside 0 to 4
     * leave all colors unchanged.
     */
    private void activateCurrentBottomTabBar(int spinnerIndexNew) {
        switch (spinnerIndexNew) {
            case 0:
                colorFeedTabBarIcons(true);
                colorFixturesTabBarIcons(false);
                colorNewsTabBarIcons(false);
                colorVideosTabBarIcons(false);
                colorTeamBoardTabBarIcons(false);
                break;
            case 1:
                colorFeedTabBarIcons(false);
                colorFixturesTabBarIcons(true);
                colorNewsTabBarIcons(false);
                colorVideosTabBarIcons(false);
                colorTeamBoardTabBarIcons(false);
                break;
            case 2:
                colorFeedTabBarIcons(false);
                colorFixturesTabBarIcons(false);
                colorNewsTabBarIcons(true);
                colorVideosTabBarIcons(false);
                colorTeamBoardTabBarIcons(false);
                break;
            case 3:
                colorFeedTabBarIcons(false);
                colorFixturesTabBarIcons(false);
                colorNewsTabBarIcons(false);
                colorVideosTabBarIcons(true);
                colorTeamBoardTabBarIcons(false);
                break;
            case 4:
                colorFeedTabBarIcons(false);
                colorFixturesTabBarIcons(false);
                colorNewsTabBarIcons(false);
                colorVideosTabBarIcons(false);
                colorTeamBoardTabBarIcons(true);
                break;
        }
    }

    /**
     * Each view is null-checked, so calls made while the views are unbound do nothing.
     */
    private void colorFeedTabBarIcons(boolean on) {
        if (on) {
            if (tabBarFeedsIcon != null) {
                tabBarFeedsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_feeds_on));
            }
            if (tabBarFeedsText != null) {
                tabBarFeedsText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }
        } else {
            if (tabBarFeedsIcon != null) {
                tabBarFeedsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_feeds_off));
            }
            if (tabBarFeedsText != null) {
                tabBarFeedsText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }
        }
    }

    private void colorFixturesTabBarIcons(boolean on) {
        if (on) {
            if (tabBarFixturesIcon != null) {
                tabBarFixturesIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_score_on));
            }
            if (tabBarFixturesIcon != null) {
                tabBarFixturesText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }
        } else {
            if (tabBarFixturesIcon != null) {
                tabBarFixturesIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_score_off));
            }
            if (tabBarFixturesIcon != null) {
                tabBarFixturesText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }
        }
    }

    private void colorNewsTabBarIcons(boolean on) {
        if (on) {
            if (tabBarNewsIcon != null) {
                tabBarNewsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_news_on));
            }
            if (tabBarNewsText != null) {
                tabBarNewsText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }
        } else {
            if (tabBarNewsIcon != null) {
                tabBarNewsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_news_off));
            }
            if (tabBarNewsText != null) {
                tabBarNewsText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }
        }
    }

    private void colorVideosTabBarIcons(boolean on) {
        if (on) {
            if (tabBarVodsIcon != null) {
                tabBarVodsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_video_on));
            }
            if (tabBarVodsText != null) {
                tabBarVodsText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }
        } else {
            if (tabBarVodsIcon != null) {
                tabBarVodsIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_bt_video_off));
            }
            if (tabBarVodsText != null) {
                tabBarVodsText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }
        }
    }

    private void colorTeamBoardTabBarIcons(boolean on) {
        if (on) {
            if (tabBarBoardIcon != null) {
                tabBarBoardIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.fe01_community));
            }
            if (tabBarBoardText != null) {
                tabBarBoardText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            }
        } else {
            if (tabBarBoardIcon != null) {
                tabBarBoardIcon.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.fe01_community_off));
            }
            if (tabBarBoardText != null) {
                tabBarBoardText.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }
        }
    }

    /**
     * Setting the moved-directly flag for the new index makes closeCurrentSpinnerItem and the
     * matching switchCurrentSpinnerTo* method skip their work.
     */
    public void routineAfterSwitchingToAnotherSpinnerSpecificFragment(int spinnerIndexNew) {
        updateSpinnerIndex(spinnerIndexNew);
        switch (spinnerIndexNew) {
            case 0:
                movedDirectlyToFeedBefore = true;
                break;
            case 1:
                movedDirectlyToScoresBefore = true;
                break;
            case 2:
                movedDirectlyToNewsBefore = true;
                break;
            case 3:
                movedDirectlyToVideosBefore = true;
                break;
            case 4:
                movedDirectlyToTeamBoardBefore = true;
                break;
        }
        // The selection is set while no listener is attached, and the listener is attached only
        // afterwards, so this call does not trigger a second switch.
        spinnerNav.setSelection(spinnerIndexNew);
        spinnerNav.setOnItemSelectedListener(spinnerOnItemSelectedListener);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // The item id selects the list (0 leagues, 1 teams, 2 players) and the item order is the
        // index into it. Menu order must match list positions, or get throws
        // IndexOutOfBoundsException. The same id is passed as the event's type argument. Other ids
        // only close the drawer.
        if (id == 0) {
            Info team = favoriteLeagues.get(item.getOrder());
            StartDetailedActivityEvent startDetailedActivityEvent = new StartDetailedActivityEvent(team.getId(), 0, team.getSport(), true, "fo", team.getLeagueCategory());
            bus.post(startDetailedActivityEvent);
        } else if (id == 1) {
            Info team = favoriteTeams.get(item.getOrder());
            StartDetailedActivityEvent startDetailedActivityEvent = new StartDetailedActivityEvent(team.getId(), 1, team.getSport(), true, "fo", team.getLeagueCategory());
            bus.post(startDetailedActivityEvent);
        } else if (id == 2) {
            Info player = favoritePlayers.get(item.getOrder());
            StartDetailedActivityEvent startDetailedActivityEvent = new StartDetailedActivityEvent(player.getId(), 2, player.getSport(), true, "fo", player.getLeagueCategory());
            bus.post(startDetailedActivityEvent);
        }

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    int feedEntityId;

    public int getFeedEntityId() {
        return feedEntityId;
    }

    /**
     * Position 0 sends no val_int. Any other position adds infoId as val_int. The viewed-ads set
     * is cleared after sending, then the fragment at lastPosition recounts the ads on screen. Any
     * exception is swallowed. An exception after the clear leaves the set empty without a recount.
     */
    public void createAndSendPageMoveEventLandingInFeed(String pageName, int infoId, int lastPosition) {
        try {
            if (lastPosition == 0) {
                sendPageMoveEventBetweenFeedPages(pageName, getParamMapWithAdsInStringForPageMoveEvent());
            } else {
                Map<String, String> paramMap = getParamMapWithAdsInStringForPageMoveEvent();
                paramMap.put("val_int", String.valueOf(infoId));
                sendPageMoveEventBetweenFeedPages(pageName, paramMap);
            }
            getAdsViewed().clear();
            myFeedFragments.get(lastPosition).countVisibleAdsAtTheMoment();
        } catch (Exception e) {
        }
    }

    /**
     * Position 0 or infoType -2 gives 1. Otherwise 0 gives 4, 1 gives 3, 2 gives 2, and anything
     * else gives 4. Example: lastPosition 3 with infoType 1 gives 3.
     */
    private int feedPageNum(int lastPosition, int infoType) {
        int pageNum;

        if (lastPosition == 0 || infoType == -2) {
            pageNum = 1;
        } else {
            switch (infoType) {
                case 0:
                    pageNum = 4;
                    break;
                case 1:
                    pageNum = 3;
                    break;
                case 2:
                    pageNum = 2;
                    break;
                default:
                    pageNum = 4;
                    break;
            }
        }
        return pageNum;
    }

    public List<Info> getFollowings() {
        return preferenceInfoList;
    }

    /**
     * "ko" and "pt" get four entries, with no team board, so spinner position 4 does not exist for
     * them. A null appLang takes the five-entry branch.
     */
    public void addItemsToSpinner() {
        String[] list;
        if (appLang != null && (appLang.equals("ko") || appLang.equals("pt"))) {
            list = new String[]{context.getResources().getString(R.string.WO021),
                    //feeds
                    context.getResources().getString(R.string.WO022),
                    //scores
                    context.getResources().getString(R.string.WO023),
                    //news
                    context.getResources().getString(R.string.WO024)};
                    //videos
        } else {
            String fixturesKeyword;
            if (appLang != null && appLang.equals("vi")) {
                // Keeps only the text before the first "/", trimmed. For example, "A / B" becomes
                // "A". Without a "/", the whole string is kept.
                fixturesKeyword = context.getResources().getString(R.string.WO022).split("/")[0].trim();
            } else {
                fixturesKeyword = context.getResources().getString(R.string.WO022);
            }
            list = new String[]{context.getResources().getString(R.string.WO021),
                    //feeds
                    fixturesKeyword,
                    //scores
                    context.getResources().getString(R.string.WO023),
                    //news
                    context.getResources().getString(R.string.WO024),
                    //videos
                    context.getResources().getString(R.string.WO366)}; //teamBoard
        }
        CustomSpinnerAdapter spinAdapter = new CustomSpinnerAdapter(getApplicationContext(), list, robotoRegular);
        // Resetting both to 0 means the next closeCurrentSpinnerItem removes the feed page
        // listener.
        previousPosition = 0;
        previousViewPager = 0;
        try {
            spinnerNav.setAdapter(spinAdapter);
            spinnerNav.setOnItemSelectedListener(spinnerOnItemSelectedListener);
        } catch (Exception e) {
            Timber.d("exception" + e.toString());
        }
    }

    /**
     * Runs only while every moved-directly flag is false. previousViewPager, not spinnerIndex,
     * picks the page listener to remove. Any value other than 0 to 3 removes the team board
     * listener.
     */
    public void closeCurrentSpinnerItem() {
        //if not moved directly to a spinner by a click o another page, follow the specific jobs
        if (!movedDirectlyToFeedBefore && !movedDirectlyToScoresBefore
                && !movedDirectlyToNewsBefore && !movedDirectlyToVideosBefore
                && !movedDirectlyToTeamBoardBefore) {
            tabLayout.removeAllTabs();
            // Must run before the new adapter is set. It reads the pager's current item, which
            // still belongs to the section being left.
            setLastFragmentBeforeMoving(spinnerIndex);
            if (previousViewPager == 0) {
                mainActivityViewPager.removeOnPageChangeListener(mainActivityFeedViewPagerOnChangeListener);
            } else if (previousViewPager == 1) {
                mainActivityViewPager.removeOnPageChangeListener(scoreViewPagerOnChangeListener);
            } else if (previousViewPager == 2) {
                mainActivityViewPager.removeOnPageChangeListener(newsViewPagerOnChangeListener);
            }
            else if (previousViewPager == 3) {
                mainActivityViewPager.removeOnPageChangeListener(videosViewPagerOnChangeListener);
            } else {
                mainActivityViewPager.removeOnPageChangeListener(teamBoardViewPagerOnChangeListener);
            }

            previousPosition = 0;
        }
    }

    /**
     * Skipped entirely while movedDirectlyToFeedBefore is set. The adapter must be set before
     * setCurrentItem, or the item index applies to the previous section's adapter.
     */
    public void switchCurrentSpinnerToMyFeed(int fragIndexInFeeds) {
        //if not moved directly from another page, follow the specific jobs
        if (!movedDirectlyToFeedBefore) {
            // One-shot flag. It forces the first feed page and is cleared here, so later switches
            // keep the requested index.
            if (changedPreferenceInNonFeedSpinner) {
                fragIndexInFeeds = 0;
                changedPreferenceInNonFeedSpinner = false;
            }

            populateTabLayout(tabLayout, tabNames, robotoBold);
            spinnerIndex = 0;
            mainActivityViewPager.setAdapter(fragmentPagerAdapterFeeds);
            mainActivityViewPager.addOnPageChangeListener(mainActivityFeedViewPagerOnChangeListener);
            // Keeps one page on each side of the current one alive.
            mainActivityViewPager.setOffscreenPageLimit(1);

            activateCurrentBottomTabBar(0);

            // When the requested fragment is not ready, the pager stays on the adapter's default
            // item and no page event is sent.
            if (checkIfFeedFragmentReady(fragIndexInFeeds)) {
                mainActivityViewPager.setCurrentItem(fragIndexInFeeds);
                // The page event and ad recount are sent only when landing on index 0. Errors are
                // swallowed.
                if (fragIndexInFeeds == 0) {
                    try {
                        sendPageMoveEvent("FE01", getParamMapWithAdsInStringForPageMoveEvent());
                        getAdsViewed().clear();
                        myFeedFragments.get(0).countVisibleAdsAtTheMoment();
                    } catch (Exception e) {
                    }
                }
            }


            // Cleared on the first feed switch that is not skipped.
            if (firstTime) {
                firstTime = false;
            }
        }
    }

    /**
     * Skipped entirely while movedDirectlyToScoresBefore is set. Tab names are built on first use
     * only.
     */
    public void switchCurrentSpinnerToScores(int fragIndexInScores) {
        //if not moved directly from another page, follow the specific jobs
        if (!movedDirectlyToScoresBefore) {
            if (scoresTabNames == null) {
                setScoresTabNames();
            }
            populateTabLayout(tabLayout, scoresTabNames, robotoBold);
            spinnerIndex = 1;
            mainActivityViewPager.setAdapter(fragmentPagerAdapterScores);
            mainActivityViewPager.addOnPageChangeListener(scoreViewPagerOnChangeListener);
            mainActivityViewPager.setOffscreenPageLimit(1);
            activateCurrentBottomTabBar(1);

            // An index at or beyond the fragment count leaves the pager on the adapter's default
            // item.
            if ((mainActivityViewPager != null) && (scoresFragments != null) && (scoresFragments.length > fragIndexInScores)) {
                mainActivityViewPager.setCurrentItem(fragIndexInScores);
                if (fragIndexInScores == 0) {
                    try {
                        sendPageMoveEvent("SC01", getParamMapWithAdsInStringForPageMoveEvent());
                        getAdsViewed().clear();
                        scoresFragments[0].countVisibleAdsAtTheMoment();
                    } catch (Exception e) {
                        // Unlike the feed path, failures here are reported to Crashlytics.
                        Crashlytics.logException(e);
                    }
                }
            }
        }
    }

}
