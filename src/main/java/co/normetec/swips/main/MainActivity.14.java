package co.normetec.swips.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import butterknife.BindView;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.presenters.Feed2Presenter;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.BaseView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.main.feeds.FeedCareTaker;
import co.normetec.swips.main.feeds.FeedMemento;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.scores.ScoresCareTaker;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.views.MyViewPager;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        BaseView, GoogleApiClient.OnConnectionFailedListener {
    //for user prefs
    String userId;
    String userAgent;

    //shared prefs
    @Inject
    SharedPreferences pref;

    //for feed
    @BindView(R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;
    int[] leagueIds;
    int[] teamIds;
    int[] playerIds;
    int[] matchIds;
    String locale;
    String[] scoresTabNames;
    String[] newsTabNames;
    String[] videoTabNames;
    String[] teamBoardTabNames;
    boolean scrollToFirst;
    /**
     * Index 0 is the all-feeds page, followed by one page per followed player, team and league.
     * The list may hold hidden fragments past the visible count.
     */
    List<FeedsFragment> myFeedFragments;
    FeedCareTaker feedCareTaker;
    FeedMemento feedAllMemento;
    int pastTeamSize;
    int pastLeagueSize;
    int pastPlayerSize;
    MainActivityFeedsFragmentPagerAdapter fragmentPagerAdapterFeeds;

    int teamSize;
    int leagueSize;
    int playerSize;

    /**
     * 0 selects the feed views and 1 the scores views, as checked in removeAllLoadingScreens.
     */
    int spinnerIndex;
    int fragmentIndex;
    List<Info> preferenceInfoList;

    List<Info> allFollowedInfoObservingOrder;

    //for scores
    ScoresCareTaker scoresCareTaker;

    //for presenter
    @Inject
    SubscribeOn subscribeOn;
    @Inject
    ObserveOn observeOn;
    @Inject
    Feed2Presenter feed2Presenter;

    //for preloadView
    @BindView(R.id.preloadViewLayout)
    RelativeLayout preloadViewLayout;

    //others
    @Inject
    Context context;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;

	public void setScoresTabNames() {
        this.scoresTabNames = new String[]{context.getResources().getString(R.string.WO029),
                context.getResources().getString(R.string.WO006),
                context.getResources().getString(R.string.WO008),
                context.getResources().getString(R.string.WO007)
        };
    }

    public void setNewsTabNames() {
        this.newsTabNames = new String[]{context.getResources().getString(R.string.WO031),
                context.getResources().getString(R.string.WO032),
                context.getResources().getString(R.string.WO006),
                context.getResources().getString(R.string.WO008),
                context.getResources().getString(R.string.WO007),
        };
    }
    public void setVideoTabNames() {
        this.videoTabNames = new String[]{context.getResources().getString(R.string.WO033),
                context.getResources().getString(R.string.WO034),
                context.getResources().getString(R.string.WO006),
                context.getResources().getString(R.string.WO008),
                context.getResources().getString(R.string.WO007),
        };
    }

    public void setTeamBoardTabNames() {
        this.teamBoardTabNames = new String[]{context.getResources().getString(R.string.WO367),
                context.getResources().getString(R.string.WO368),
                context.getResources().getString(R.string.WO369)
        };
    }

    /**
     * Each call adds another layout listener. The flag ensures only the first layout pass after a
     * call selects tab 0 and scrolls back.
     */
    public void scrollTabToTheFirst() {
        scrollToFirst = true;
        //On the next layout pass, select the first tab and scroll the tab layout back to the start.
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (scrollToFirst) {
                    tabLayout.getTabAt(0).select();
                    tabLayout.scrollTo(0, 0);
                    scrollToFirst = false;
                }
            }
        });
    }

    /**
     * Returns null, not an empty array, for a null or empty list. A null element throws when it is
     * unboxed.
     */
    public static int[] listOfIntegerToArrayOfInt(List<Integer> listOfInteger) {
        int[] array;
        if (listOfInteger != null && listOfInteger.size() > 0) {
            array = new int[listOfInteger.size()];
            for (int i = 0; i < listOfInteger.size(); i++) {
                array[i] = listOfInteger.get(i);
            }
        } else {
            array = null;
        }

        return array;
    }

    /**
     * The order matters: fragments are sized first, then bound to their infos, then given feed
     * preferences. The adapter comes last and is built only on the first call.
     */
    public void reloadMyFeedFragments() {
        boolean firstTime;
        if (myFeedFragments == null) {
            firstTime = true;
        } else {
            firstTime = false;
        }


        makeMyFeedFragments(firstTime);

        updateMyFeedFragments();

        //updateFeedPrefs
        updateFeedPrefOfFeedCareTakerOfCertainInfoType(-2, pref.getString("all_feeds", "202001"));
        updateFeedPrefOfFeedCareTakerOfCertainInfoType(2, pref.getString("player_feeds", "222201"));
        updateFeedPrefOfFeedCareTakerOfCertainInfoType(1, pref.getString("team_feeds", "220201"));
        updateFeedPrefOfFeedCareTakerOfCertainInfoType(0, pref.getString("league_feeds", "22020"));

        //The adapter is created once; afterwards the existing fragments are kept and the adapter is only notified.
        if (firstTime) {
            fragmentPagerAdapterFeeds = new MainActivityFeedsFragmentPagerAdapter(getSupportFragmentManager(), (List) myFeedFragments, 0);
        } else {
            fragmentPagerAdapterFeeds.notifyDataSetChanged();
        }


    }

    public void makeMyFeedFragments(boolean firstTime) {
        //Because we only hide and not destroy fragments, pastMyFeedFragmentsSize can be bigger than
        // current size.
        int pastMyFeedFragmentsSize;
        //create and re-call previous fragments
        if (myFeedFragments != null) {
            pastMyFeedFragmentsSize = myFeedFragments.size();
        } else {
            pastMyFeedFragmentsSize = 0;
            myFeedFragments = new ArrayList<>();
        }

        // Visible pages are one per followed league, team and player, plus the all-feeds page at
        // index 0. For example, 2 leagues, 3 teams and 1 player give 2 + 1 + 3 + 1 = 7 pages. The
        // past sizes give the count from the previous build.
        int lastNumFragsVisible = pastLeagueSize + 1 + pastTeamSize + pastPlayerSize;
        int currentNumFragsVisible = teamSize + 1 + playerSize + leagueSize;
        // When the count shrinks, the extra fragments are only hidden and stay in the list. So
        // myFeedFragments.size() can stay larger than the visible count.
        if (!firstTime && lastNumFragsVisible > currentNumFragsVisible) {

            for (int i = currentNumFragsVisible; i < lastNumFragsVisible; i++) {
                try {
                    myFeedFragments.get(i).makeEntireViewGone();
                } catch (Exception e) {

                }

            }
        } else if (!firstTime && lastNumFragsVisible < currentNumFragsVisible) {
            // When the count grows, hidden fragments are reused before new ones are created. For
            // example, with 8 fragments in the list, 5 visible before and 10 now: indices 5 to 7
            // are made visible again and indices 8 and 9 are added.
            int minBetweenPastMyFeedFragmentsSizeAndCurrentNumFragsVisible;
            if (currentNumFragsVisible < pastMyFeedFragmentsSize) {
                minBetweenPastMyFeedFragmentsSizeAndCurrentNumFragsVisible = currentNumFragsVisible;
            } else {
                minBetweenPastMyFeedFragmentsSizeAndCurrentNumFragsVisible = pastMyFeedFragmentsSize;
            }

            if (lastNumFragsVisible < pastMyFeedFragmentsSize) {
                for (int i = lastNumFragsVisible; i < minBetweenPastMyFeedFragmentsSizeAndCurrentNumFragsVisible; i++) {
                    try {
                        myFeedFragments.get(i).makeRecycledViewVisible(); //reuse the hidden fragment
                    } catch (Exception e) {
                    }

                }
            }

            if (pastMyFeedFragmentsSize < currentNumFragsVisible) {
                for (int i = pastMyFeedFragmentsSize; i < currentNumFragsVisible; i++) {
                    FeedsFragment myFeedFragment = new FeedsFragment();
                    myFeedFragments.add(myFeedFragment);

                }
            }
        } else if (firstTime) { //first time
            for (int i = pastMyFeedFragmentsSize; i < currentNumFragsVisible; i++) {
                FeedsFragment myFeedFragment = new FeedsFragment();
                myFeedFragments.add(myFeedFragment);
            }
        }


        if (!firstTime) {
            // The adapter pages only the visible count, so hidden fragments past it are never
            // shown. On the first call the adapter does not exist yet, because
            // reloadMyFeedFragments creates it only after this method returns.
            fragmentPagerAdapterFeeds.setCount(teamSize + 1 + playerSize + leagueSize);
        }
    }

    public void updateMyFeedFragments() {
        int i;

        //update my feed fragments according to currently followed players, teams and leagues
        updateMyFeedFavoriteFragment();
        // With a custom order, allFollowedInfoObservingOrder supplies page i + 1 directly.
        // Otherwise preferenceInfoList is read as leagues, then teams, then players, but pages are
        // filled players, then teams, then leagues. For example, with 2 leagues, 1 team and 1
        // player, page 1 gets entry 3, page 2 gets entry 2, and pages 3 and 4 get entries 0 and 1.
        // The fragment list must already hold every page, which makeMyFeedFragments ensures.
        boolean customizedFeedOrderBefore = pref.getBoolean("haveChangedFeedOrder", false);
        if (customizedFeedOrderBefore) {
            for (i = 0; i < allFollowedInfoObservingOrder.size(); i++) {
                Info userPrefInfo = allFollowedInfoObservingOrder.get(i);
                setupMyFeedFragments(myFeedFragments.get(i + 1), userPrefInfo, i + 1);

            }
        } else {
            for (i = 0; i < playerSize; i++) { //players
                setupMyFeedFragments(myFeedFragments.get(i + 1), preferenceInfoList.get(leagueSize + i + teamSize), i + 1);

            }
            for (i = 0; i < teamSize; i++) { //teams
                setupMyFeedFragments(myFeedFragments.get(playerSize + i + 1), preferenceInfoList.get(leagueSize + i), playerSize + i + 1);

            }
            for (i = 0; i < leagueSize; i++) { //leagues
                setupMyFeedFragments(myFeedFragments.get(playerSize + i + teamSize + 1), preferenceInfoList.get(i), playerSize + i + teamSize + 1);
                preferenceInfoList.get(i);
            }
        }
    }

    /**
     * Only info types 0, 1 and 2 configure the fragment. Any other type leaves it unchanged. The
     * id goes into the league, team or player slot according to the type.
     */
    public void setupMyFeedFragments(FeedsFragment frag, Info info, int fragmentIndex) {
        switch (info.getInfoType()) {
            case 0:
            case 2:
            case 1:
                switch (info.getInfoType()) {
                    case 0:
                        frag.setIds(new int[]{info.getId()}, null, null, null);
                        break;
                    case 1:
                        frag.setIds(null, new int[]{info.getId()}, null, null);
                        break;
                    case 2:
                        frag.setIds(null, null, new int[]{info.getId()}, null);
                        break;
                }
                frag.setFragmentId(fragmentIndex);

                frag.updateFollowings(selectedInfoInList(info));
                break;
        }
    }


    /**
     * When the id string is unchanged, the existing memento is handed over again and its saved
     * items are kept. A changed id set gets a new memento built from the current all_feeds
     * preference.
     */
    public void createFavoriteFeedMemento(int[] leagueIds, int[] teamIds, int[] playerIds, int[] matchIds, FeedCareTaker newFeedCareTaker) {
        String currentFeedAllIds = DomainUtils.buildStringIds(leagueIds, teamIds, playerIds, matchIds);

        if (feedAllMemento == null || !currentFeedAllIds.equals(feedAllMemento.getUserPrefIds())) {
            feedAllMemento = new FeedMemento(currentFeedAllIds, -2, pref.getString("all_feeds", "202001"));
            newFeedCareTaker.addFeedAllMemento(feedAllMemento);
        } else {
            newFeedCareTaker.addFeedAllMemento(feedAllMemento);
        }
    }

    /**
     * Index 0 is always the all-feeds page, so the list must not be empty here.
     */
    public void updateMyFeedFavoriteFragment() {
        myFeedFragments.get(0).setFragmentId(0);
    }

    public List<Info> selectedInfoInList(Info info) {
        List<Info> thisFollowing = new ArrayList<>();
        thisFollowing.add(info);

        return thisFollowing;
    }

    /**
     * Info type -2 updates only the all-feeds memento at index 0. For any other type, every
     * memento from index 1 onward whose type matches is updated. Nothing happens while
     * feedCareTaker is null.
     */
    public void updateFeedPrefOfFeedCareTakerOfCertainInfoType(int infoType, String feedInfoToStore) {

        if (feedCareTaker != null) {
            if (infoType == -2) {

                updateUserPrefsInFeedCareTakerAndClearItemsInCorrespondingFeedFragmentsAndReloadIfNecessary(0, feedInfoToStore);

            } else {
                for (int i = 1; i < feedCareTaker.getNumElements(); i++) {
                    FeedMemento curFeedMemento = feedCareTaker.getByIndex(i);
                    if (curFeedMemento != null && curFeedMemento.getUserPrefInfoType() == infoType) {

                        updateUserPrefsInFeedCareTakerAndClearItemsInCorrespondingFeedFragmentsAndReloadIfNecessary(i, feedInfoToStore);

                    }
                }
            }
        }
    }


    /**
     * Any failure of the query counts as having no team preference.
     */
    public boolean isThereAnyTeamPref() {
        try {
            if (realmUserPreferenceSimplePresenter.getRealmUserPreferencesOfCertainInfoType(realm, 1).isEmpty()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }


    }

    /**
     * True when the caretaker holds more than the all-feeds memento, or when there are info type 5
     * preferences. The query here is not wrapped, so its exceptions reach the caller.
     */
    public boolean isThereAnyUserPref() {
        return feedCareTaker != null && feedCareTaker.getNumElements() > 1
                || !realmUserPreferenceSimplePresenter.getRealmUserPreferencesOfCertainInfoType(realm, 5).isEmpty();
    }

    //update the feed that the feedCareTaker stores and remove all feeds saved in the relevant feed fragments.
    public void updateUserPrefsInFeedCareTakerAndClearItemsInCorrespondingFeedFragmentsAndReloadIfNecessary(int fragmentIndex, String feed) {

        // Index 0 uses feedAllMemento when it is set and falls back to the caretaker's index 0
        // entry otherwise. The fragment is always cleared, but it is reloaded only if it is
        // resumed.
        if (fragmentIndex == 0 && feedAllMemento != null) {
            feedAllMemento.updateFeedMementoForChangesInFeedTypesToDisplay(feed);
        } else {
            FeedMemento curFeedMemento = feedCareTaker.getByIndex(fragmentIndex);

            if (curFeedMemento != null) {
                curFeedMemento.updateFeedMementoForChangesInFeedTypesToDisplay(feed);
            }
        }

        removeSavedInfoInFragment(fragmentIndex);

        if (checkIfFeedFragmentReadyAndResumed(fragmentIndex)) {

            showSavedFeed2OrDownloadMore(fragmentIndex, true, -2, true);

        }


    }

    /**
     * Clears saved items in both the memento and the fragment, but unlike the method above it
     * never reloads.
     */
    public void clearItemsInCorrespondingFeedCareTaker(int fragmentIndex) {
        if (fragmentIndex == 0 && feedAllMemento != null) {
            feedAllMemento.removeAllPreviouslySavedVaryingInfo();

        } else {
            FeedMemento curFeedMemento = feedCareTaker.getByIndex(fragmentIndex);

            if (curFeedMemento != null) {
                curFeedMemento.removeAllPreviouslySavedVaryingInfo();
            }
        }

        removeSavedInfoInFragment(fragmentIndex);

    }

    public void removeSavedInfoInFeedCareTaker(int feedFragmentIndex) {
        if (feedCareTaker != null && feedCareTaker.getByIndex(feedFragmentIndex) != null) {
            FeedMemento curFeedMemento = feedCareTaker.getByIndex(feedFragmentIndex);
            curFeedMemento.removeAllPreviouslySavedVaryingInfo();
        }
    }


    /**
     * Does nothing when the index is outside the list or the fragment is null.
     */
    public void removeSavedInfoInFragment(int feedFragmentIndex) {
        if (checkIfFeedFragmentReady(feedFragmentIndex)) {
            myFeedFragments.get(feedFragmentIndex).removeEverything();
            myFeedFragments.get(feedFragmentIndex).removeAllTasksInTimer();
        }
    }


    public void removeProgressLayout() {
        if (preloadViewLayout != null) {
            preloadViewLayout.setVisibility(View.GONE);
        }
    }

    public void showProgressLayout() {
        if (preloadViewLayout != null) {
            preloadViewLayout.setVisibility(View.VISIBLE);
        }
    }

    //Shows the saved feed of a feed fragment or downloads a new one.
    //A full download happens on refresh, when nothing is saved, or when the last refresh is more than 30 minutes old.
    //If the last update is more than a minute old, the saved feed is drawn and a partial update is requested.
    public void showSavedFeed2OrDownloadMore(int fragmentIndex, boolean isThisRefresh, int callType, boolean startPartialTimer) {

        // Nothing happens unless spinnerIndex is 0, the pager is bound, and a memento exists for
        // this index.
        if (checkIfFeedCareTakerIsReady(fragmentIndex) && spinnerIndex == 0 && mainActivityViewPager != null) {
            if (checkIfFeedFragmentReadyAndResumed(fragmentIndex)) {
                FeedMemento savedStateForFragmentIndex = feedCareTaker.getByIndex(fragmentIndex);

                // A refresh or an empty saved feed always triggers a full download, even when
                // callType is -1.
                if (isThisRefresh || savedStateForFragmentIndex.getSavedVaryingInfo().isEmpty()) {
                    downloadFeed2(fragmentIndex, true, false, -2, true);

                } else if (callType == -1) {
                    //download more items without clearing what is already shown
                    downloadFeed2(fragmentIndex, false, false, -1, false);


                } else {
                    long currentTimeLong = new Date().getTime();
                    long lastRefreshedTimeLong = DomainUtils.getDateFromUTCTimeString(savedStateForFragmentIndex.getLastRefreshedTime()).getTime();
                    long lastUpdatedTimeLong = DomainUtils.getDateFromUTCTimeString(savedStateForFragmentIndex.getLastUpdatedTime()).getTime();
                    // last refreshed more than 30 min ago
                    if (currentTimeLong > lastRefreshedTimeLong + (1000 * 60 * 30)) {
                        downloadFeed2(fragmentIndex, true, false, -2, true);
                    } else if (currentTimeLong > lastUpdatedTimeLong + (1000 * 60)) {

                        //show what is already saved, then request a partial update
                        drawFeedElements(fragmentIndex, false, false, null, false);
                        downloadFeed2(fragmentIndex, false, true, 0, startPartialTimer);


                    } else {

                        // The saved feed is less than a minute old, so it is only drawn and no
                        // request is made.
                        drawFeedElements(fragmentIndex, false, false, null, startPartialTimer);

                    }
                }
            }
        }
    }

    public void downloadFeed2(int fragmentIndex, boolean isThisRefresh, boolean isPartialUpdate, int callType, boolean startPartialTimer) {
        //Downloads feed for this fragment index.
        //On refresh, remove all previously saved feeds in feed memento AND in this fragment to reflect the new feed coming in

        FeedMemento feedMemento = feedCareTaker.getByIndex(fragmentIndex);

        if (feedMemento != null) {
            // A normal download is skipped while another normal one is running. A partial update
            // is skipped only while another partial update is running, so a normal request can
            // still start during a partial one.
            if (!feedMemento.isRetrievingNormalFeedItems() && !(feedMemento.isRetrievingPartialUpdateFeedItems() && isPartialUpdate)) {

                if (isThisRefresh) {
                    if (checkIfFeedFragmentReady(fragmentIndex)) {
                        feedMemento.removeAllPreviouslySavedVaryingInfo();
                        myFeedFragments.get(fragmentIndex).makeTopButtonInvisibleAndSetAbsYToZero();
                        myFeedFragments.get(fragmentIndex).removeEverything();
                        myFeedFragments.get(fragmentIndex).removeAllTasksInTimer();
                    }
                }

                // A refresh, a partial update, or a feed with no saved last time starts from now.
                // Otherwise the request continues from the last feed time already received.
                String timeOfFirstFeed2ElementRequested = timeOfFirstElementRequested(feedMemento.getLastFeedTime(), isThisRefresh, isPartialUpdate);


                int requestUpcoming;
                // Upcoming matches are requested only when the all-feeds page (index 0) is
                // refreshed.
                if (fragmentIndex == 0 && isThisRefresh) {
                    requestUpcoming = 1;
                } else {
                    requestUpcoming = 0;
                }

                // The flag is set before the request is made so that a second call arriving before
                // the response is skipped by the check above.
                if (!isPartialUpdate) {
                    feedMemento.setRetrievingNormalFeedItems(true);
                } else {
                    feedMemento.setRetrievingPartialUpdateFeedItems(true);
                }


                showProgressLayout();

                if (requestUpcoming == 1) {
                    //requests past match/twitter feed2 and future match data
                    Observable.merge(
                            feed2Presenter
                                    .showFeed2ElementsObservable(
                                            feedMemento.getUserPrefIds(),
                                            userAgent,
                                            userId,
                                            locale,
                                            false,
                                            timeOfFirstFeed2ElementRequested,
                                            DateUtilFuncs.getTimeZone(),
                                            0,
                                            0, //past match data
                                            feedMemento.getFeedTypesToDisplay(),
                                            fragmentIndex,
                                            isPartialUpdate,
                                            callType,
                                            startPartialTimer)
                                    .doOnNext(feed2 -> {
                                        feed2.setCurrentFragmentIndex(0);
                                        feed2.setPartialUpdate(false);
                                        feed2.setStartPartialTimer(startPartialTimer);
                                    }).subscribeOn(subscribeOn.getScheduler())
                            ,
                            feed2Presenter
                                    .showFeed2ElementsObservable(
                                            feedMemento.getUserPrefIds(),
                                            userAgent,
                                            userId,
                                            locale,
                                            false,
                                            timeOfFirstFeed2ElementRequested,
                                            DateUtilFuncs.getTimeZone(),
                                            1,
                                            1,   //future match data
                                            feedMemento.getFeedTypesToDisplay(),
                                            fragmentIndex,
                                            startPartialTimer,
                                            callType,
                                            startPartialTimer)
                                    .doOnNext(feedNew -> {
                                        feedNew.setCurrentFragmentIndex(0);
                                        feedNew.setPartialUpdate(false);
                                        feedNew.setStartPartialTimer(startPartialTimer);
                                    }).onErrorResumeNext(throwable -> {
                                        // ignore future match error - still can function normally
                                    }).subscribeOn(subscribeOn.getScheduler())
                    ).observeOn(observeOn.getScheduler())
                            .subscribe(feedNew -> feed2ShowInfoView.onInfoReceived(feedNew),
                                    e -> feed2ShowInfoView.onErrorWhileReceivingInfo(e, fragmentIndex, callType, isPartialUpdate),
                                    () -> feed2ShowInfoView.onInfoReceptionComplete()
                            );


                } else {
                    //requests past match/twitter feed2
                    feed2Presenter.attachView(feed2ShowInfoView);
                    getDisposableManager().add(
                            feed2Presenter
                                    .showFeed2Elements(feedMemento.getUserPrefIds(),
                                            userAgent,
                                            userId,
                                            locale,
                                            false,
                                            timeOfFirstFeed2ElementRequested,
                                            DateUtilFuncs.getTimeZone(),
                                            0,
                                            requestUpcoming,
                                            feedMemento.getFeedTypesToDisplay(),
                                            fragmentIndex,
                                            isPartialUpdate,
                                            callType,
                                            startPartialTimer)
                    );
                }
            }
        }
    }


    private String timeOfFirstElementRequested(String lastTimeStamp, boolean refresh, boolean partialUpdate) {
        if (lastTimeStamp == null || refresh || partialUpdate) {
            return DomainUtils.getUTCTimeStringFromDate(new Date());
        } else {
            return lastTimeStamp;
        }
    }

    /**
     * On the scores spinner, the progress layout stays up while that scores memento is still
     * retrieving. In every other case it is hidden.
     */
    private void removeAllLoadingScreens(int spinnerIndex, int fragmentIndex) {
        if (spinnerIndex == 0 && checkIfFeedFragmentReadyAndResumed(fragmentIndex)) {
            removeProgressLayout();
            myFeedFragments.get(fragmentIndex).removeSwipeRefreshLayoutRefreshingStatus();
        } else if (spinnerIndex == 1 && checkIfScoresFragmentReadyAndResumed(fragmentIndex)) {
            if (checkIfScoresCareTakerIsReady(fragmentIndex)) {
                if (!scoresCareTaker.getByIndex(fragmentIndex).isRetrievingNormalFeedItems()) {
                    removeProgressLayout();
                }
            } else {
                removeProgressLayout();
            }

        } else {
            removeProgressLayout();
        }
    }

    /**
     * True for hidden fragments too, since this checks only the list bounds and for null.
     */
    private boolean checkIfFeedFragmentReady(int fragmentIndex) {
        return (myFeedFragments != null && fragmentIndex < myFeedFragments.size() && (fragmentIndex >= 0) &&
                myFeedFragments.get(fragmentIndex) != null
        );
    }

    private boolean checkIfFeedFragmentReadyAndResumed(int fragmentIndex) {
        return (checkIfFeedFragmentReady(fragmentIndex)

                && myFeedFragments.get(fragmentIndex).isResumed()
        );
    }

    private boolean checkIfFeedCareTakerIsReady(int fragmentIndex) {
        return (feedCareTaker != null && feedCareTaker.getByIndex(fragmentIndex) != null
        );
    }


}
