package co.normetec.swips.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.domain.entities.HotEvent;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.BaseView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.main.feeds.FeedCareTaker;
import co.normetec.swips.main.feeds.FeedMemento;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class MainActivity extends BaseActivity
	implements NavigationView.OnNavigationItemSelectedListener, BaseView, GoogleApiClient.OnConnectionFailedListener {
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    Context context;

    @Inject
    SharedPreferences pref;

    @BindView(R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;
    @BindView(R.id.newsFirstTimeLayout)
    RelativeLayout newsFirstTimeLayout;
    @BindView(R.id.newsFirstTimeNotice)
    TextView newsFirstTimeNotice;
    @BindView(R.id.newsFirstTimeAck)
    TextView newsFirstTimeAck;

    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    boolean movedDirectlyToFeedBefore = false;
    boolean movedDirectlyToScoresBefore = false;
    boolean movedDirectlyToNewsBefore = false;
    boolean movedDirectlyToVideosBefore = false;
    boolean movedDirectlyToTeamBoardBefore = false;
    String[] newsTabNames;
    String[] videoTabNames;
    String[] teamBoardTabNames;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    int previousFollowingSize;
    int currentFollowingSize;
    int spinnerIndex;
    int previousViewPager;
    boolean resumedJustNow;
    List<Integer> leaguePref;
    List<Integer> teamPref;
    List<Integer> playerPref;
    List<Integer> matchPref;
    int leagueSize, teamSize;
    List<Integer> popularLeaguesIds;
    List<HotEvent> hotEventList;
    FeedCareTaker feedCareTaker;
    boolean keepCurrentFragmentManager;
    boolean matchPreferenceChanged;
    List<UserPreference> allUserPreferenceExceptMatch;
    List<UserPreference> prevAllUserPreferenceExceptMatch;
    List<Info> allFollowedInfoObservingOrder;
    String country;
    ScoresFragment[] scoresFragments;
    VideosAndNewsFragment[] newsFragments, videosFragments;
    TeamBoardFragment[] teamBoardFragments;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterNews;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterVideos;
    MainActivityNonFeedsFragmentPagerAdapter fragmentPagerAdapterTeamBoards;

    public void switchCurrentSpinnerToNews(int fragIndexInNews) {
        // The whole switch is skipped while the news flag is set.
        if (!movedDirectlyToNewsBefore) {
            if (newsTabNames == null) {
                setNewsTabNames();
            }
            populateTabLayout(tabLayout, newsTabNames, robotoBold);
            spinnerIndex = 2;
            mainActivityViewPager.setAdapter(fragmentPagerAdapterNews);
            mainActivityViewPager.addOnPageChangeListener(newsViewPagerOnChangeListener);

            // The page is selected only when the index falls within the fragment array. Otherwise
            // the pager stays on the adapter's first page.
            if (mainActivityViewPager != null && newsFragments != null && newsFragments.length > fragIndexInNews) {
                mainActivityViewPager.setCurrentItem(fragIndexInNews);
                // After setAdapter the pager already sits on item 0, so setCurrentItem(0) fires no
                // page-change callback. The page-move event for the first page is therefore sent
                // here. Failures are swallowed so reporting cannot stop the switch.
                if (fragIndexInNews == 0){
                    try{
                        sendPageMoveEvent("NE01", getParamMapWithAdsInStringForPageMoveEvent());
                        // The viewed-ads list is cleared once it has been reported, so counting
                        // starts fresh for the newly shown page.
                        getAdsViewed().clear();

                        newsFragments[0].countVisibleAdsAtTheMoment();
                    }
                    catch(Exception e){}
                }


            }

            activateCurrentBottomTabBar(2);

            if (pref.getBoolean("newsFirstTime", true)) {

                newsFirstTimeLayout.setVisibility(View.VISIBLE);
                DisplayMetrics currentDisplayeMetrics = context.getResources().getDisplayMetrics();
                // The width scales with screen width minus a 10dp margin. For example, 360 px at
                // density 1 gives 196 − 10 = 186 px, and 1080 px at density 3 gives 588 − 30 = 558
                // px.
                int noticeLayoutWidth = (int) (196.0F * currentDisplayeMetrics.widthPixels / 360.0F
                    - 10.0F * currentDisplayeMetrics.density);
                // The height is fixed at 186dp, for example 558 px at density 3.
                int noticeLayoutHeigth = (int) (186 * currentDisplayeMetrics.density);
                RelativeLayout.LayoutParams newsFirstTimeLayoutParams = new RelativeLayout.LayoutParams(noticeLayoutWidth, noticeLayoutHeigth);

                int m10dp2px = (int) (10 * currentDisplayeMetrics.density);
                newsFirstTimeLayoutParams.setMargins(m10dp2px, 0, 0, 0);
                newsFirstTimeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                newsFirstTimeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                ImageView lineTopFirstNewsNotice = new ImageView(context);
                lineTopFirstNewsNotice.setLayoutParams(newsFirstTimeLayoutParams);
                lineTopFirstNewsNotice.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.popup_line));
                lineTopFirstNewsNotice.setScaleType(ImageView.ScaleType.FIT_XY);

                newsFirstTimeLayout.addView(lineTopFirstNewsNotice);

                newsFirstTimeLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // consume all touches so they don't reach the views beneath the notice
                        return true;
                    }
                });

                newsFirstTimeAck.setTypeface(robotoBold);
                newsFirstTimeAck.setText(context.getResources().getString(android.R.string.ok));
                newsFirstTimeNotice.setTypeface(robotoRegular);
                newsFirstTimeNotice.setText(context.getResources().getString(R.string.FS019));

                // The flag is cleared as soon as the notice is shown, not when it is acknowledged,
                // so the notice appears at most once. apply() writes asynchronously.
                pref.edit().putBoolean("newsFirstTime", false).apply();
            }
        }
    }

    public void switchCurrentSpinnerToVideos(int fragIndexInVideos) {
        if (!movedDirectlyToVideosBefore) {
            if (videoTabNames == null) {
                setVideoTabNames();
            }
            populateTabLayout(tabLayout, videoTabNames, robotoBold);
            spinnerIndex = 3;
            mainActivityViewPager.setAdapter(fragmentPagerAdapterVideos);
            mainActivityViewPager.addOnPageChangeListener(videosViewPagerOnChangeListener);
            // The videos and team-board pagers set the offscreen limit to 1. The news switch
            // leaves whatever limit was set before.
            mainActivityViewPager.setOffscreenPageLimit(1);

            activateCurrentBottomTabBar(3);

            Timber.d("videostep2");
            if (mainActivityViewPager != null && videosFragments != null && videosFragments.length > fragIndexInVideos) {
                mainActivityViewPager.setCurrentItem(fragIndexInVideos);
                if (fragIndexInVideos == 0){
                    try{
                        sendPageMoveEvent("VI01", getParamMapWithAdsInStringForPageMoveEvent());
                        getAdsViewed().clear();

                        videosFragments[0].countVisibleAdsAtTheMoment();
                    }
                    catch(Exception e){}
                }
            }
            Timber.d("videostep3");
        }
    }

    public void switchCurrentSpinnerToTeamBoard(int fragIndexInTeamBoards) {
        if (!movedDirectlyToTeamBoardBefore) {
            if (teamBoardTabNames == null) {
                setTeamBoardTabNames();
            }
            populateTabLayout(tabLayout, teamBoardTabNames, robotoBold);
            spinnerIndex = 4;
            mainActivityViewPager.setAdapter(fragmentPagerAdapterTeamBoards);
            mainActivityViewPager.addOnPageChangeListener(teamBoardViewPagerOnChangeListener);
            mainActivityViewPager.setOffscreenPageLimit(1);

            activateCurrentBottomTabBar(4);

            if (mainActivityViewPager != null && teamBoardFragments != null && teamBoardFragments.length > fragIndexInTeamBoards) {
                mainActivityViewPager.setCurrentItem(fragIndexInTeamBoards);
                if (fragIndexInTeamBoards == 0){
                    try{
                        sendPageMoveEvent("FZ01", getParamMapWithAdsInStringForPageMoveEvent());
                        getAdsViewed().clear();

                        teamBoardFragments[0].countVisibleAdsAtTheMoment();
                    }
                    catch(Exception e){}
                }
            }
        }
    }

    public void updateSpinnerIndex(int position) {
        // Each movedDirectly flag absorbs one call and is cleared in this order, one flag per
        // call. The position is recorded only when no flag is set.
        if (movedDirectlyToFeedBefore) {
            movedDirectlyToFeedBefore = false;
        } else {
            if (movedDirectlyToScoresBefore) {
                movedDirectlyToScoresBefore = false;
            } else {
                if (movedDirectlyToNewsBefore) {
                    movedDirectlyToNewsBefore = false;
                } else {
                    if (movedDirectlyToVideosBefore) {
                        movedDirectlyToVideosBefore = false;
                    } else {
                        if (movedDirectlyToTeamBoardBefore) {
                            movedDirectlyToTeamBoardBefore = false;
                        } else {
                            spinnerIndex = position;
                            previousViewPager = position;
                            resumedJustNow = false;
                        }
                    }
                }
            }
        }
    }

    public void updateCurrentItem(int position) {
        mainActivityViewPager.setCurrentItem(position);
    }

    @Override
    public void onError(Throwable e) {
        Crashlytics.logException(e);
    }

    /**
     * fragmentIndex must be within the array. The slot is overwritten with a new fragment.
     */
    public void fillScoresFragments(ScoresFragment[] scoresFragments, int spinnerIndex, int fragmentIndex) {
        scoresFragments[fragmentIndex] = new ScoresFragment();
        scoresFragments[fragmentIndex].setSpinnerAndFragmentIndices(fragmentIndex, spinnerIndex);
    }

    public void fillVideoFragments(VideosAndNewsFragment[] videosAndNewsFragments, int spinnerIndex, int fragmentIndex) {
        videosAndNewsFragments[fragmentIndex] = new VideosAndNewsFragment();
        videosAndNewsFragments[fragmentIndex].setSpinnerAndFragmentIndices(fragmentIndex, spinnerIndex);
        // Only the video and news fragments are told to show dates.
        videosAndNewsFragments[fragmentIndex].setShowDates(true);
    }

    public void fillTeamBoardFragment(TeamBoardFragment[] teamBoardFragments, int spinnerIndex, int fragmentIndex) {
        teamBoardFragments[fragmentIndex] = new TeamBoardFragment();
        teamBoardFragments[fragmentIndex].setSpinnerAndFragmentIndices(fragmentIndex, spinnerIndex);
    }

    /**
     * country must be non-null. Any code not listed falls back to the default list. The PH list
     * has five ids and the others have six.
     */
    public int[] getPopularLeagueIds(String country) {
        if (country.equals("KR")) {
            return new int[]{47, 42, 426, 390, 87, 54};
        } else if (country.equals("ID")) {
            return new int[]{47, 87, 42, 73, 8983, 390};
        } else if (country.equals("TH")) {
            return new int[]{47, 87, 8984, 42, 73, 55};
        } else if (country.equals("BR")) {
            return new int[]{268, 87, 42, 73, 47, 55};
        } else if (country.equals("VN")) {
            return new int[]{47, 87, 42, 73, 9088, 9080};
        } else if (country.equals("PH")) {
            return new int[]{390, 426, 47, 87, 42};
        } else {
            return new int[]{47, 87, 42, 55, 54, 390};
        }
    }

    public void salvageOrCreateMoreFeedMementosForNewFeedCareTaker(FeedCareTaker newFeedCareTaker,
        UserPreference userPref, boolean takesInAllInfoType,
        int infoTypeToKeep) {
        FeedMemento curFeedMem;
        // With takesInAllInfoType false, only preferences of infoTypeToKeep are taken. That lets
        // the caller add one type per pass.
        if (takesInAllInfoType || userPref.getInfoType() == infoTypeToKeep) {
            String curFeedTypesToDisplay = "";
            int[] curLeaguePref = null, curTeamPref = null, curPlayerPref = null;
            switch (userPref.getInfoType()) {
            case 0:
                curLeaguePref = new int[]{userPref.getInfoId()};
                // The default feed-type string depends on the info type, and a saved setting
                // replaces it.
                curFeedTypesToDisplay = pref.getString("league_feeds", "22020");
                break;
            case 1:
                curTeamPref = new int[]{userPref.getInfoId()};
                curFeedTypesToDisplay = pref.getString("team_feeds", "220201");
                break;
            case 2:
                curPlayerPref = new int[]{userPref.getInfoId()};
                curFeedTypesToDisplay = pref.getString("player_feeds", "222201");
                break;
            }

            // The id string is the memento's key. A preference that builds the same string as an
            // existing memento reuses that memento instead of creating a new one.
            String curUserPrefIds = DomainUtils.buildStringIds(curLeaguePref, curTeamPref, curPlayerPref);
            curFeedMem = feedCareTaker.getByUserPrefIds(curUserPrefIds);

            if (curFeedMem == null) {
                newFeedCareTaker.add(new FeedMemento(curUserPrefIds, userPref.getInfoType(), curFeedTypesToDisplay));
            } else {
                newFeedCareTaker.add(curFeedMem);
            }
        }
    }

    public void onUserPreferenceReceived(List<UserPreference> userPreferenceListExceptMatch,
        List<UserPreference> userPreferenceListMatchOnly) {

        /** update user preferences compared to the previous user preferences and other modifications  */

        boolean feedOrderCustomized = pref.getBoolean("haveChangedFeedOrder", false);
        int[] predefinedPopularLeagueIds = getPopularLeagueIds(country);

        initHotEventList();
        boolean previousFollowingEmpty;
        // Captured before setUpLeagueTeamPlayerMatchPrefs replaces matchPref. A null matchPref on
        // the first call counts as an empty previous list.
        List<Integer> prevMatchPref = matchPref == null ? new ArrayList<Integer>() : matchPref;

        if (feedOrderCustomized) {
            allFollowedInfoObservingOrder = new ArrayList<>();
            prevAllUserPreferenceExceptMatch =
                allUserPreferenceExceptMatch == null ? new ArrayList<UserPreference>() : allUserPreferenceExceptMatch;
            allUserPreferenceExceptMatch = userPreferenceListExceptMatch;
            setUpLeagueTeamPlayerMatchPrefs(realmUserPreferenceSimplePresenter.getUserPreferences(realm));

            removeFollowedLeaguesFromPopularLeaguesList(predefinedPopularLeagueIds);
            removeFollowedEntitiesFromHotEvents(hotEventList);
            // With a customized order, the feeds are reused only if every position keeps the same
            // info type and id. Moving an item to another place forces a rebuild just as adding or
            // removing one does.
            keepCurrentFragmentManager = prevAllUserPreferenceExceptMatch.size() == allUserPreferenceExceptMatch.size();
            if (keepCurrentFragmentManager) {
                for (int i = 0; i < allUserPreferenceExceptMatch.size(); i++) {
                    if (prevAllUserPreferenceExceptMatch.get(i).getInfoType()
                        != allUserPreferenceExceptMatch.get(i).getInfoType()
                        ||
                        prevAllUserPreferenceExceptMatch.get(i).getInfoId()
                            != allUserPreferenceExceptMatch.get(i).getInfoId()) {
                        keepCurrentFragmentManager = false;
                        break;
                    }
                }
            }
            matchPreferenceChanged = false;

        } else {

            // Snapshot of the previous league and team ids, taken before
            // setUpLeagueTeamPlayerMatchPrefs replaces the fields. subList is a view on the old
            // list, so it stays valid only because that method assigns new lists rather than
            // clearing the old ones.
            List<Integer> prevLeaguePref =
                leaguePref == null ? new ArrayList<Integer>() : leaguePref.subList(0, leagueSize);
            List<Integer> prevTeamPref = teamPref == null ? new ArrayList<Integer>() : teamPref.subList(0, teamSize);
            List<Integer> prevPlayerPref = playerPref == null ? new ArrayList<Integer>() : playerPref;
            previousFollowingEmpty =
                prevLeaguePref.size() == 0 && prevTeamPref.size() == 0 && prevPlayerPref.size() == 0;
            setUpLeagueTeamPlayerMatchPrefs(realmUserPreferenceSimplePresenter.getUserPreferences(realm));

            removeFollowedLeaguesFromPopularLeaguesList(predefinedPopularLeagueIds);
            removeFollowedEntitiesFromHotEvents(hotEventList);

            // An empty previous following list always forces a rebuild, even when the new list is
            // also empty. This way the first call after start-up always creates the caretaker.
            keepCurrentFragmentManager =
                leaguePref.size() == prevLeaguePref.size() && teamPref.size() == prevTeamPref.size()
                    && playerPref.size() == prevPlayerPref.size() && !previousFollowingEmpty;
            // These sizes are only updated when the feed order is not customized.
            previousFollowingSize = prevLeaguePref.size() + prevTeamPref.size() + prevPlayerPref.size();
            currentFollowingSize = leaguePref.size() + teamPref.size() + playerPref.size();

            if (keepCurrentFragmentManager) {
                for (int i = 0; i < leaguePref.size(); i++) {
                    if (!leaguePref.get(i).equals(prevLeaguePref.get(i))) {
                        keepCurrentFragmentManager = false;
                        break;
                    }
                }
            }

            if (keepCurrentFragmentManager) {
                for (int i = 0; i < teamPref.size(); i++) {
                    if (!teamPref.get(i).equals(prevTeamPref.get(i))) {
                        keepCurrentFragmentManager = false;
                        break;
                    }
                }
            }

            if (keepCurrentFragmentManager) {
                for (int i = 0; i < playerPref.size(); i++) {
                    if (!playerPref.get(i).equals(prevPlayerPref.get(i))) {
                        keepCurrentFragmentManager = false;
                        break;
                    }
                }
            }
        }

        // The match comparison depends on order. The same ids in a different order count as a
        // change. matchPref is non-null here because setUpLeagueTeamPlayerMatchPrefs has just run.
        boolean matchPreferenceNotChanged = prevMatchPref.size() == matchPref.size();
        if (matchPreferenceNotChanged) {
            for (int i = 0; i < matchPref.size(); i++) {
                if (!matchPref.get(i).equals(prevMatchPref.get(i))) {
                    matchPreferenceNotChanged = false;
                    break;
                }
            }
        }
        matchPreferenceChanged = !matchPreferenceNotChanged;

        // The id arrays are built from the lists just set up, for both the rebuild and the
        // match-only paths.
        int[] leagueIds = listOfIntegerToArrayOfInt(leaguePref);
        int[] teamIds = listOfIntegerToArrayOfInt(teamPref);
        int[] playerIds = listOfIntegerToArrayOfInt(playerPref);
        int[] matchIds = listOfIntegerToArrayOfInt(matchPref);

        FeedCareTaker newFeedCareTaker;

        if (!keepCurrentFragmentManager) {

            // Spinner 0 is the feed page. Its position is recorded before the caretaker is
            // replaced.
            if (spinnerIndex == 0) {
                setPageWhereLeftOff("FE01");
            }

            // Existing mementos are salvaged by their id string from the old caretaker before it
            // is destroyed below. Keep the salvage loops ahead of destroy().
            newFeedCareTaker = new FeedCareTaker();

            if (feedOrderCustomized) {
                // With a custom order, every entry is taken in list order. An info type outside
                // 0–2 gets no ids and an empty feed-type string.
                for (int i = 0; i < userPreferenceListExceptMatch.size(); i++) {
                    UserPreference curUserPref = userPreferenceListExceptMatch.get(i);
                    salvageOrCreateMoreFeedMementosForNewFeedCareTaker(newFeedCareTaker, curUserPref, true, 0);
                }

            } else {
                // Without a custom order, feeds are grouped by type: players (2) first, then teams
                // (1), then leagues (0). Other info types are skipped on this path.
                for (int i = 0; i < userPreferenceListExceptMatch.size(); i++) {
                    UserPreference curUserPref = userPreferenceListExceptMatch.get(i);
                    salvageOrCreateMoreFeedMementosForNewFeedCareTaker(newFeedCareTaker, curUserPref, false, 2);
                }
                for (int i = 0; i < userPreferenceListExceptMatch.size(); i++) {
                    UserPreference curUserPref = userPreferenceListExceptMatch.get(i);
                    salvageOrCreateMoreFeedMementosForNewFeedCareTaker(newFeedCareTaker, curUserPref, false, 1);
                }
                for (int i = 0; i < userPreferenceListExceptMatch.size(); i++) {
                    UserPreference curUserPref = userPreferenceListExceptMatch.get(i);
                    salvageOrCreateMoreFeedMementosForNewFeedCareTaker(newFeedCareTaker, curUserPref, false, 0);
                }
            }

            if (feedCareTaker != null) {
                feedCareTaker.destroy();
            }
            createFavoriteFeedMemento(leagueIds, teamIds, playerIds, matchIds, newFeedCareTaker);

            feedCareTaker = newFeedCareTaker;

        } else if (matchPreferenceChanged) {
            // Only the match follows changed, so the per-entity mementos are kept. The favorite
            // memento is rebuilt from the new id arrays, and removal is attempted only when index
            // 0 exists.
            if (feedCareTaker != null && feedCareTaker.getByIndex(0) != null) {
                feedCareTaker.removeFeedAllOnly();
            }
            createFavoriteFeedMemento(leagueIds, teamIds, playerIds, matchIds, feedCareTaker);
        }

        onUserPreferenceInfoReceptionComplete();
    }

    public void setUpLeagueTeamPlayerMatchPrefs(List<UserPreference> userPreferenceList) {
        // Always assign fresh lists here and never clear() the old ones. onUserPreferenceReceived
        // keeps the old lists, and subList views of them, as the "previous" snapshot and compares
        // them after this call.
        leaguePref = new ArrayList<>();
        teamPref = new ArrayList<>();
        playerPref = new ArrayList<>();
        matchPref = new ArrayList<>();

        for (int i = 0; i < userPreferenceList.size(); i++) {
            UserPreference userPref = userPreferenceList.get(i);
            int userPrefInfoType = userPref.getInfoType();
            int userPrefInfoId = userPref.getInfoId();
            // League follows whose category is 1000 are left out of leaguePref. They are also not
            // added to any other list.
            if ((userPrefInfoType == 0) && (realmLeagueSimplePresenter.getLeagueCategoryOnly(realm, userPrefInfoId)
                != 1000)) {
                leaguePref.add(userPref.getInfoId());
            } else if (userPrefInfoType == 1) {
                teamPref.add(userPref.getInfoId());
            } else if (userPrefInfoType == 2) {
                playerPref.add(userPref.getInfoId());
            } else if (userPrefInfoType == 5) {
                matchPref.add(userPref.getInfoId());
            }
        }
    }

    /**
     * Builds popularLeaguesIds in predefined order, leaving out every id already in leaguePref.
     * leaguePref must be set before this is called.
     */
    public void removeFollowedLeaguesFromPopularLeaguesList(int[] predefinedPopularLeagueIds) {
        popularLeaguesIds = new ArrayList<>();
        for (int i = 0; i < predefinedPopularLeagueIds.length; i++) {
            popularLeaguesIds.add(predefinedPopularLeagueIds[i]);
            for (int j = 0; j < leaguePref.size(); j++) {
                // int == Integer unboxes, so this compares values, not references.
                if (predefinedPopularLeagueIds[i] == leaguePref.get(j)) {
                    popularLeaguesIds.remove(popularLeaguesIds.size() - 1);
                    break;
                }
            }
        }
    }

}
