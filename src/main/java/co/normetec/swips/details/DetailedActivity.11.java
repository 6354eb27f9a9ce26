package co.normetec.swips.details;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.details.common.standings.StandingsFragment;
import co.normetec.swips.details.common.standings.WorldCupPrelimStandingFragment;
import co.normetec.swips.details.match.header.MatchHeaderView;
import co.normetec.swips.details.nonmatch.info.NonmatchInfoFragment;
import co.normetec.swips.details.nonmatch.social.SocialFragment;
import co.normetec.swips.details.nonmatch.teamRoster.TeamRosterFragment;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.views.MyViewPager;
import com.google.android.gms.ads.AdView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Screen that hosts a tab pager whose fragments and tab indices are chosen by one of the setup
 * methods. It also listens to app bar offset changes.
 */
public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    private Unbinder unbinder;


    //stat variables
    public int infoType;
    public int infoId, leagueCategory;
    int pageNum;
    int pushedContentId;
    boolean takeoutHomeIcon;
    public String category_cd;

    //dagger
    @Inject
    SharedPreferences pref;
    @Inject
    Context context;
    @Inject
    UpdateUserPreferencePresenter updateUserPreferencePresenter;


    int adType;

    Bus bus;
    Handler mHandler;

    MatchHeaderView matchHeaderView;

    private ViewGroup rootLayout;
    private boolean keyboardListenersAttached = false;

    @BindView(R.id.adView)
    AdView mAdView;
    @Nullable
    @BindView(R.id.toolbarAndHeaderLayout)
    FrameLayout toolbarAndHeaderLayout;

    @BindView(R.id.detailedActivity_tabLayout) TabLayout detailedActivityTabLayout;

    @BindView(R.id.detailedActivityViewPager) MyViewPager detailedActivityViewPager;

    @BindView(R.id.moveBack) FrameLayout moveBack;

    @BindView(R.id.preloadViewLayout) RelativeLayout preloadViewLayout;

    //handling views
    private boolean shouldJumpToPageNum;
    Fragment[] myFragments;
    FragmentPagerAdapter fragmentPagerAdapter;

    /**
     * Each index is that fragment's position in both myFragments and the pager. A value of -1
     * marks a tab the current setup does not create.
     */
    int infoFragmentIndex, scheduleFragmentIndex, socialFragmentIndex, rosterFragmentIndex, injuriesFragmentIndex, newsFragmentIndex, leadersFragmentIndex, videosFragmentIndex, standingsFragmentIndex;

    Runnable loadNativeAdRunnable = new Runnable() {
        @Override
        public void run() {
            loadNative();
        }
    };

    Runnable waitForTeamImagesInMatchCards = new Runnable() {
        @Override
        public void run() {
            createMatchBitmapToShare();
        }
    };

    /**
     * Clears messagePosted and marks the download as started by this timer before it begins.
     */
    Runnable matchInfoOneMinuteReloadRunnable = new Runnable() {
        @Override
        public void run() {
            messagePosted = false;
            reloadDownLoadInitiatedFromMyRunnable = true;
            startDownloadingMatchInfo();
        }
    };

    // shows the ad again once the layout grows back, i.e. the keyboard got hidden
    View.OnLayoutChangeListener keyboardAppearedListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (oldBottom < bottom) {
                showAdView();
            }
        }
    };

    // this family of functions should be called only after the infoId variable gets set up right.
    public void setUpRegFootballTabs(boolean isThisLeague, int pageNum) {

        infoFragmentIndex = 0;
        scheduleFragmentIndex = 1;
        standingsFragmentIndex = 2;
        newsFragmentIndex = 3;
        videosFragmentIndex = 4;
        leadersFragmentIndex = -1;
        socialFragmentIndex = -1;
        rosterFragmentIndex = -1;
        injuriesFragmentIndex = -1;

        // The array length must equal the number of non-negative indices set above, which here are
        // 0 to 4.
        myFragments = new Fragment[5];
        myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
        myFragments[scheduleFragmentIndex] = new ScoresFragment();

        Bundle leagueInfoBundle = new Bundle();
        // When isThisLeague is true, the code uses dataType 0 and passes infoId in the first id
        // slot. Otherwise it uses dataType 1 and the second slot. The Bundle value, the
        // updateInfoId argument and the slot must agree. The spinner tags are -1 for schedule, -2
        // for news and -3 for videos in every setup.
        if (isThisLeague) {
            leagueInfoBundle.putInt("dataType", 0);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 0, category_cd);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(new int[]{infoId}, null, null, null, false);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
            myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
            // Only a pageNum of 104 hands pushedContentId to the news tab, and only 105 hands it
            // to the videos tab.
            if (pageNum == 104) ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
            if (pageNum == 105) ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
        } else {
            leagueInfoBundle.putInt("dataType", 1);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
            myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
            if (pageNum == 104) ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
            if (pageNum == 105) ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
        }
        // The info arguments are set after the branch so both paths share them. Standings is
        // created last, which fills index 2.
        myFragments[infoFragmentIndex].setArguments(leagueInfoBundle);
        myFragments[standingsFragmentIndex] = new StandingsFragment();
    }

    public void setUpLimitedCupFootballLeagueTabs() {
        infoFragmentIndex = -1;
        standingsFragmentIndex = 1;
        scheduleFragmentIndex = 0;
        leadersFragmentIndex = -1;
        newsFragmentIndex = -1;
        videosFragmentIndex = -1;
        socialFragmentIndex = -1;
        rosterFragmentIndex = -1;
        injuriesFragmentIndex = -1;

        // Two tabs: schedule at 0 and standings at 1, with no info tab.
        myFragments = new Fragment[2];
        myFragments[scheduleFragmentIndex] = new ScoresFragment();
        Bundle leagueInfoBundle = new Bundle();
        leagueInfoBundle.putInt("dataType", 0);
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 0, category_cd);
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(new int[]{infoId}, null, null, null, false);
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
        // World Cup qualifier leagues get their own standings fragment in the same slot.
        if (isLeagueWCQ(leagueCategory, infoType, infoId)) {
            myFragments[standingsFragmentIndex] = new WorldCupPrelimStandingFragment();
        } else {
            myFragments[standingsFragmentIndex] = new StandingsFragment();
        }
    }

    /**
     * Five titles, one per tab, in the order of the five-tab football indices. Adding or moving a
     * tab means changing both places.
     */
    public String[] tabMenusForLimitedCoverageFootball() {
        return new String[]{
                context.getResources().getString(R.string.WO035),
                context.getResources().getString(R.string.WO040),
                context.getResources().getString(R.string.WO038),
                context.getResources().getString(R.string.WO023),
                context.getResources().getString(R.string.WO024)
        };
    }

    public void setupNationalFootballTabs(Bundle socialFragmentArgs, int pageNum) {
        infoFragmentIndex = 0;
        scheduleFragmentIndex = 1;
        rosterFragmentIndex = 2;
        newsFragmentIndex = 3;
        videosFragmentIndex = 4;
        socialFragmentIndex = 5;

        // Six tabs. The social fragment receives the caller's bundle as its arguments.
        myFragments = new Fragment[6];
        myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
        Bundle teamInfoBundle = new Bundle();
        teamInfoBundle.putInt("dataType", 1);
        myFragments[infoFragmentIndex].setArguments(teamInfoBundle);
        myFragments[scheduleFragmentIndex] = new ScoresFragment();
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
        myFragments[rosterFragmentIndex] = new TeamRosterFragment();
        myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
        ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
        if (pageNum == 104) ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
        myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
        if (pageNum == 105) ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
        ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);

        myFragments[socialFragmentIndex] = new SocialFragment();
        myFragments[socialFragmentIndex].setArguments(socialFragmentArgs);
    }

    public void setUpLimitedCoverageBaseballTabs(boolean isThisLeague, int pageNum) {

        infoFragmentIndex = 0;
        scheduleFragmentIndex = 1;
        leadersFragmentIndex = -1;
        socialFragmentIndex = -1;
        injuriesFragmentIndex = -1;
        rosterFragmentIndex = -1;
        standingsFragmentIndex = 2;
        newsFragmentIndex = 3;
        videosFragmentIndex = 4;

        Bundle leagueInfoBundle = new Bundle();
        if (isThisLeague) {

            myFragments = new Fragment[5];
            myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
            myFragments[scheduleFragmentIndex] = new ScoresFragment();

            leagueInfoBundle.putInt("dataType", 0);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 0, category_cd);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(new int[]{infoId}, null, null, null, false);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
            myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
            if (pageNum == 104) ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(new int[]{infoId}, null, null, null, false);
            if (pageNum == 105) ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);

        } else {
            myFragments = new Fragment[5];
            myFragments[infoFragmentIndex] = new NonmatchInfoFragment();
            myFragments[scheduleFragmentIndex] = new ScoresFragment();

            leagueInfoBundle.putInt("dataType", 1);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
            myFragments[newsFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setSpinnerAndFragmentIndices(newsFragmentIndex, -2);
            ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
            if (pageNum == 104) ((VideosAndNewsFragment) myFragments[newsFragmentIndex]).setPushedVideoId(pushedContentId);
            myFragments[videosFragmentIndex] = new VideosAndNewsFragment();
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setSpinnerAndFragmentIndices(videosFragmentIndex, -3);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setIds(null, new int[]{infoId}, null, null, false);
            if (pageNum == 105) ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setPushedVideoId(pushedContentId);
            ((VideosAndNewsFragment) myFragments[videosFragmentIndex]).setShowDates(true);

        }
        myFragments[infoFragmentIndex].setArguments(leagueInfoBundle);
        myFragments[standingsFragmentIndex] = new StandingsFragment();
    }

    /**
     * Five titles in the baseball tab order: info, schedule, standings, news, videos.
     */
    public String[] tabMenusForLimitedCoverageBaseball() {
        return new String[]{
                context.getResources().getString(R.string.WO035),
                context.getResources().getString(R.string.WO040),
                context.getResources().getString(R.string.WO039),
                context.getString(R.string.WO023),
                context.getString(R.string.WO024)
        };
    }

    public void setUpLimitedCoverageBasketballTabs(boolean isThisLeague) {
        infoFragmentIndex = -1;
        scheduleFragmentIndex = 0;
        leadersFragmentIndex = -1;
        newsFragmentIndex = -1;
        videosFragmentIndex = -1;
        socialFragmentIndex = -1;
        rosterFragmentIndex = -1;
        injuriesFragmentIndex = -1;
        standingsFragmentIndex = 1;

        myFragments = new Fragment[2];
        myFragments[scheduleFragmentIndex] = new ScoresFragment();
        // isThisLeague chooses between type 0 with the first id slot and type 1 with the second
        // slot. No Bundle and no pushed content are used here.
        if (isThisLeague) {
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 0, category_cd);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(new int[]{infoId}, null, null, null, false);
        } else {
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).updateInfoId(infoId, 1, category_cd);
            ((ScoresFragment) myFragments[scheduleFragmentIndex]).setIdsAndImageUsageLevel(null, new int[]{infoId}, null, null, false);
        }
        ((ScoresFragment) myFragments[scheduleFragmentIndex]).setSpinnerAndFragmentIndices(scheduleFragmentIndex, -1);
        myFragments[standingsFragmentIndex] = new StandingsFragment();

    }

    /**
     * Two titles, schedule then standings, matching indices 0 and 1 of the basketball setup.
     */
    public String[] tabMenusForLimitedCoverageBasketball() {
        return new String[]{
                context.getResources().getString(R.string.WO040),
                context.getResources().getString(R.string.WO039)};
    }

    /**
     * The body runs at most once per setup: shouldJumpToPageNum is cleared at the end, so a second
     * call neither sets the adapter again nor adds a second tab listener. If the pager is null,
     * the flag stays set and a later call can still finish the job. Call it only after myFragments
     * and fragmentPagerAdapter exist.
     */
    public void setPagerAdapter() {
        if (shouldJumpToPageNum && detailedActivityViewPager != null) {
            detailedActivityViewPager.setAdapter(fragmentPagerAdapter);
            detailedActivityViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(detailedActivityTabLayout));
            // A nonzero pageNum is used directly as the pager position, so it must be a valid tab
            // index for the setup that built myFragments.
            if (pageNum != 0) {
                detailedActivityViewPager.setCurrentItem(pageNum);
            } else {
                // With no requested page, infoType 0 opens on the schedule tab and pageNum is
                // updated to match. Any other type stays on tab 0.
                if (infoType == 0) {
                    pageNum = scheduleFragmentIndex;
                    detailedActivityViewPager.setCurrentItem(scheduleFragmentIndex);
                }
            }

            shouldJumpToPageNum = false;
            if (preloadViewLayout != null) preloadViewLayout.setVisibility(View.GONE);
            if (detailedActivityTabLayout != null) detailedActivityTabLayout.setVisibility(View.VISIBLE);
            detailedActivityViewPager.setVisibility(View.VISIBLE);
            detailedActivityViewPager.postInvalidate();
        }
    }

    /**
     * True from onResume until onPause.
     */
    private boolean isResumed;

    private Runnable onResumeRunnable = new Runnable() {
        @Override
        public void run() {
            uiHandler.sendEmptyMessage(1008);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        // The resume message is sent 200 ms later. onDestroy removes this runnable, so a pending
        // post cannot fire after teardown.
        uiHandler.postDelayed(onResumeRunnable, 200);
    }


    boolean messagePosted;

    @Override
    protected void onPause() {
        // The try block lets super.onPause still run if unregistering from the bus throws, for
        // example when this object was never registered.
        try {
            isResumed = false;
            bus.unregister(this);
            if (messagePosted) {
                messagePosted = false;
            }
            // The pending reload, ad load and share tasks are dropped so none of them run while
            // the activity is paused.
            if (mHandler != null) {
                mHandler.removeCallbacks(matchInfoOneMinuteReloadRunnable);
                mHandler.removeCallbacks(loadNativeAdRunnable);
                mHandler.removeCallbacks(waitForTeamImagesInMatchCards);

            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        try {
            // Only adType 0 uses the banner AdView, so it is torn down only in that case.
            if (adType == 0) {
                mAdView.removeAllViews();
                mAdView.destroy();
            }

            updateUserPreferencePresenter.destroy();

            // A null token removes every pending callback and message on mHandler, not just the
            // three named runnables.
            mHandler.removeCallbacksAndMessages(null);

            // The listener is removed only if it was attached, and the flag is reset so it is
            // never removed twice.
            if (keyboardListenersAttached) {
                rootLayout.removeOnLayoutChangeListener(keyboardAppearedListener);
                keyboardListenersAttached = false;
            }
            matchHeaderView.unbind();
            matchHeaderView = null;
            // toolbarAndHeaderLayout is nullable. Its own try keeps a failure here from skipping
            // unbinder.unbind.
            try{
                toolbarAndHeaderLayout.removeAllViews();
            } catch (Exception e){}

            unbinder.unbind();

        } catch (Exception ignored) {
        }

        // This sits outside the outer try, so uiHandler cleanup always runs even when the teardown
        // above throws partway through.
        if (uiHandler != null) {
            uiHandler.removeCallbacks(uiHandlerRunnable);
            uiHandler.removeCallbacks(onResumeRunnable);
            uiHandler = null;
        }

        // Clearing the runnables drops their references to this activity.
        uiHandlerRunnable=null;
        onResumeRunnable=null;

        super.onDestroy();
    }

    @OnClick(R.id.moveBack)
    public void moveBack(View view){
        onBackPressed();
    }

    @OnClick(R.id.home_button)
    public void navigateBack() {
        // When takeoutHomeIcon is set, the home button toggles following instead of leaving.
        if (takeoutHomeIcon) {
            changeFollowingStatus();
        } else {
            sendHomeButtonClickedLogEvent();
            // Cached bitmaps and runnables are released before the detailed activities are
            // cleared.
            clearAllCachedBitmapAndRunnablesBeforeExit();
            if( pref !=null){
                // Coming from a push without having reached the main screen, the ad parameters are
                // saved instead of the homeButtonClicked flag. commit writes synchronously, so the
                // value is stored before the activity stack is cleared.
                if (pref.getBoolean("EnteredFromPushButNotReachedMainPref", false))
                    pref.edit().putString("AdParamPref", adParamsInString()).commit();
                else
                    pref.edit().putBoolean("homeButtonClicked", true).commit();
            }


            moveBackClearingAllDetailedActivity();
        }
    }

    @OnClick(R.id.rightMostButton)
    public void rightMostButtonClicked() {
        // infoType 5 shares a match image. Every other type toggles following.
        if (infoType == 5) {
            createMatchBitmapToShare();
        } else {
            changeFollowingStatus();
        }
    }

}
