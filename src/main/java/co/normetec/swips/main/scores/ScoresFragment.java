/*
 * Shows a scrolling feed of league match cards that is split into past, ongoing and future
 * sections, and keeps it in step with data that the host activity fetches. The host (MainActivity,
 * DetailedActivity or OngoingOnlyActivity) is asked for data through makeFirstGetDataCall,
 * loadMorePastData, loadMoreFutureData and partialUpdate, and answers by calling
 * saveLeagueMatchesForTheFirstTime, saveMoreLeagueMatches, updatePartially or
 * showNotConnectedLayout. The item list from getAllOriginal(), the counters numPastData,
 * numFutureData and numOnGoing, and the remembered visible range must be changed together whenever
 * items are inserted or removed, because the scroll listeners index the list with layout-manager
 * positions. endableListener pages at both ends, FarFromListener drives the today button and the
 * date header, and adCountListener reports native ad placeholders as they scroll into view.
 */
package co.normetec.swips.main.scores;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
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

import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.RefreshFeedDataEvent;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.domain.presenters.TeamPresenter;
import co.normetec.domain.repositories.SessionRepository;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.FragmentVisibleInterface;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.main.MainActivityFragment;
import co.normetec.swips.main.OngoingOnlyActivity;
import co.normetec.swips.main.PreCachingLayoutManager;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.TeamsNamesFromWebPresenter;
import co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.EndableRecyclerOnScrollListener;

import com.crashlytics.android.Crashlytics;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.mobvista.msdk.out.NativeListener;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class ScoresFragment extends MainActivityFragment implements FragmentVisibleInterface {

    public static final String TAG = "MaFr";

    /**
     * Records the scroll offset at which the today boundary (index numPastData) comes into place,
     * then shows the today button once the accumulated offset drifts far from it, and keeps the
     * header date labels in step with the top card.
     */
    private class FarFromListener extends RecyclerView.OnScrollListener{
        /**
         * While true, the offset of today has not been captured yet, so the today button stays
         * visible; it is set again each time new data brings today into the list.
         */
        boolean firstTimeScrolled;

        public void setFirstTimeScrolledToTrue() {
            firstTimeScrolled = true;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // moveToToday detaches adCountListener and sets topButtonPressed before its jump, so
            // ads passed over by the jump are not reported; the first drag by the user attaches
            // the listener again.
            if(topButtonPressed&&newState == RecyclerView.SCROLL_STATE_DRAGGING){
                if(recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING){
                    topButtonPressed = false;
                    recyclerView.addOnScrollListener(adCountListener);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if(firstTimeScrolled && isTodayInRange) {
                // Today counts as reached when the first visible item is the first non-past item,
                // or when the last fully visible item is the last past item and no future pages
                // remain; for example, with numPastData 30, a first visible position of 30
                // captures the offset.
                if ((lm.findFirstVisibleItemPosition() == numPastData) || (((lm.findLastCompletelyVisibleItemPosition() == numPastData - 1)) && endableListener.isFetchDownDone())) {
                    firstTimeScrolled = false;
                    // todayY stores the scroll offset at today, and absY is reset to the same
                    // value, so absY - todayY measures the distance from today from here on.
                    todayY = recyclerView.computeVerticalScrollOffset();
                    absY = todayY;
                }
            }

            // The button shows while today is not in the list or its offset is not yet known;
            // otherwise it shows only past 4000 pixels either way, e.g. todayY 1200 and absY 5300
            // give 4100, so it shows.
            if(todayButton!=null&&(!isTodayInRange||firstTimeScrolled)) {
                todayButton.setVisibility(View.VISIBLE);
            }else if(todayButton!=null&&((absY - todayY)>4000||(absY - todayY)<-4000)) {
                todayButton.setVisibility(View.VISIBLE);
            }else {
                if (todayButton != null) {
                    todayButton.setVisibility(View.GONE);
                }
            }
            // dy is added after the visibility check, so each decision uses the offset from before
            // the current scroll step.
            absY+=dy;

            // A null pair or null part leaves the earlier header text in place, so the header
            // keeps the last known date while ads or retry rows sit at the top.
            Pair<String, String> dateAndDayOfTheTopLeagueMatch = getTopVisibleElementDateAndDayOfTheWeek();
            if(dateAndDayOfTheTopLeagueMatch!=null) {
                if (dateAndDayOfTheTopLeagueMatch.first != null) {
                    date.setText(dateAndDayOfTheTopLeagueMatch.first);
                }
                if (dateAndDayOfTheTopLeagueMatch.second != null) {
                    dayOfTheWeek.setText(dateAndDayOfTheTopLeagueMatch.second);
                }
            }
        }
    }

    boolean firstTime;
    @Inject RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject TeamsNamesFromWebPresenter teamsNamesFromWebPresenter;
    @Inject TeamPresenter teamPresenter;
    /**
     * Built by updateOngoing as match ids each followed by a comma, e.g. "12,15,"; it is empty
     * when there are no ongoing matches.
     */
    String ongoingMatchIdsInString;
    Bus bus;
    Unbinder unbinder;
    String userId;
    MvNativeHandler nativeHandle;
    /**
     * Set to true by removeEverythingBeforeRefresh each time the feed is wiped.
     */
    boolean refreshedJustNow;
    boolean matchPresenterAttached;


    @BindView(R.id.scoresHeaderLayout)
    RelativeLayout scoresHeaderLayout;
    @BindView(R.id.ongoing)
    TextView ongoing;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.dayOfTheWeek)
    TextView dayOfTheWeek;
    @BindView(R.id.calendar)
    ImageView calendar;


    @BindView(R.id.addTeamsLayout)
    RelativeLayout addTeamsLayout;
    @BindView(R.id.addTeamsSign)
    ImageView addTeamsSign;
    @BindView(R.id.addLeaguesLayout)
    RelativeLayout addLeaguesLayout;
    @BindView(R.id.addLeaguesSign)
    ImageView addLeaguesSign;
    @BindView(R.id.addPlayersLayout)
    RelativeLayout addPlayersLayout;
    @BindView(R.id.addPlayersSign)
    ImageView addPlayersSign;
    @BindView(R.id.addTeams)
    TextView addTeams;
    @BindView(R.id.addLeagues)
    TextView addLeagues;
    @BindView(R.id.addPlayers)
    TextView addPlayers;
    @BindView(R.id.addFollowings)
    TextView addFollowings;

    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;
    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;
    @BindView(R.id.addFollowingsLayout)
    LinearLayout addFollowingsLayout;
    @BindView(R.id.refreshMatch)
    ImageView refreshMatch;
    @BindView(R.id.moveToToday)
    ImageView todayButton;


    @BindView(R.id.matches)
    RecyclerView matchesView;
    /**
     * Created once in onCreate, before any view exists, so the same adapter and its data survive
     * when the view is destroyed and built again.
     */
    NewLeagueSchedulesRecyclerViewAdapter leagueSchedulesRecyclerViewAdapter;
    @Inject @Named("RobotoBold") Typeface bold;
    @Inject @Named("RobotoMedium") Typeface medium;
    @Inject @Named("RobotoRegular") Typeface regular;
    /**
     * Last known visible positions; adCountListener compares new positions with these to find
     * items that just came into view, so every insertion above them shifts both indices by the
     * inserted count.
     */
    int topVisibleElementIndex =0;
    int bottomVisibleElementIndex =0;
    /**
     * Stored by setIdsAndImageUsageLevel together with team, player and match ids.
     */
    int[] league_ids;
    int[] team_ids;
    int[] player_ids;
    int[] match_ids;
    @Inject Context context;
    @Inject SharedPreferences pref;

    @Inject SessionRepository sessionRepository;

    boolean isFBLoggedIn = false;

    /**
     * Set through setSpinnerAndFragmentIndices; ads are counted only while it equals
     * MainActivity's current fragment index, and index 0 of MainActivity is the page that can show
     * the follow prompt.
     */
    int fragmentIndex;

    /**
     * Created in onCreateView; its positions are used directly as indexes into getAllOriginal(),
     * so the adapter rows must match that list one to one.
     */
    PreCachingLayoutManager lm;
    /**
     * Restored from the "ongoing" key of the saved state; it decides whether the ongoing button
     * opens the ongoing screen and which background it shows.
     */
    boolean isOngoingAvailable;
    boolean doingUIWorkAtTheMoment;

    /**
     * Picks one of three screens: when online, either the follow prompt (no user preferences on
     * the main favorites page) or the list; when offline, the offline message only if there is
     * nothing to show, so loaded items stay visible without a connection.
     */
    private void drawOrRemoveAddFollowingsLayout() {
        if(UtilFuncs.isConnectedToTheNetwork(context)) {
            notConnectedRefreshLayout.setVisibility(View.GONE);
            if (shouldDirectUsersToFollowSomething()) {
                addFollowingsLayout.setVisibility(View.VISIBLE);
                matchesView.setVisibility(View.GONE);
            }else{
                addFollowingsLayout.setVisibility(View.GONE);
                matchesView.setVisibility(View.VISIBLE);
            }
        }else{
            addFollowingsLayout.setVisibility(View.GONE);
            if(leagueSchedulesRecyclerViewAdapter==null || leagueSchedulesRecyclerViewAdapter.getItemCount()==0){
                if(matchesView!=null) {
                    matchesView.setVisibility(View.GONE);
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                }
            }else{
                matchesView.setVisibility(View.VISIBLE);
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The null checks let this run before onCreateView binds the views and after onDestroyView
     * unbinds them, when the bound fields are null.
     */
    public void updateNotConnectedLayoutVisibility(boolean makeNotConnectedLayoutVisible){
        if (notConnectedRefreshLayout != null) {
            if (makeNotConnectedLayoutVisible)
                notConnectedRefreshLayout.setVisibility(View.VISIBLE);
            else
                notConnectedRefreshLayout.setVisibility(View.GONE);
        }
    }

    public void updateRefreshMatchViewVisibility(boolean makeRefreshViewViewVisible) {
        if (refreshMatch != null) {
            if (makeRefreshViewViewVisible)
                refreshMatch.setVisibility(View.VISIBLE);
            else
                refreshMatch.setVisibility(View.GONE);
        }
    }

    public  void updateRecyclerViewVisibility(boolean makeRecyclerViewVisible) {
        if(matchesView != null) {
            if (makeRecyclerViewVisible)
                matchesView.setVisibility(View.VISIBLE);
            else
                matchesView.setVisibility(View.GONE);
        }
    }

    /**
     * callType uses the codes the fragment passes to the host's load calls: -2 for the first load,
     * -1 for a past page, 1 for a future page; a failed first load swaps the list for the offline
     * message.
     */
    public void showNotConnectedLayout(int callType, ExtraCallFailed extraCallFailed){
        if(callType == -2){
            updateRecyclerViewVisibility(false);
            updateNotConnectedLayoutVisibility(true);
            updateRefreshMatchViewVisibility(false);
        }else if(callType == 1){
            // add a retry item at the bottom unless one is already there
            if(!(getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed)){
                // The retry row is counted as future data so the counters keep summing to the list
                // size; saveMoreLeagueMatches removes it again and decrements the count. The check
                // before it reads the last element, which throws on an empty list.
                getAllOriginal().add(extraCallFailed);
                numFutureData++;
                if(leagueSchedulesRecyclerViewAdapter!=null){
                    leagueSchedulesRecyclerViewAdapter.showRefreshBottom(extraCallFailed);
                }
                // Marking the bottom as done stops endableListener from requesting more future
                // pages until a later response removes the retry row and reopens the bottom.
                endableListener.setFetchDownDone(true);
                endableListener.loadingDone();
            }
        }else if(callType == -1 && !(getAllOriginal().get(0) instanceof ExtraCallFailed)){
            // add a retry item at the top unless one is already there
            getAllOriginal().add(0, extraCallFailed);
            // Inserting at index 0 shifts every item down by one, so the past count and both
            // remembered visible positions move by one to keep pointing at the same items.
            numPastData++;
            topVisibleElementIndex++;
            bottomVisibleElementIndex++;
            if(leagueSchedulesRecyclerViewAdapter!=null){
                leagueSchedulesRecyclerViewAdapter.showRefreshTop(extraCallFailed);
            }
            // The top is closed until saveMoreLeagueMatches replaces the retry row and reopens it.
            endableListener.setFetchUpDone(true);
            endableListener.loadingTopDone();
        }
    }

    /**
     * Has the same effect as showNormalLayout: list shown, offline message and refresh icon
     * hidden.
     */
    public void showNothingAvailableLayout(){
        updateRecyclerViewVisibility(true);
        updateNotConnectedLayoutVisibility(false);
        updateRefreshMatchViewVisibility(false);
    }

    public void showNormalLayout(){
        updateRecyclerViewVisibility(true);
        updateNotConnectedLayoutVisibility(false);
        updateRefreshMatchViewVisibility(false);
    }

    /**
     * Read from preferences in onCreate; appLang is the first comma-separated part of the
     * "Language" preference.
     */
    String appLang, locale, country, language, userAgent;
    /**
     * When today is not in the loaded list, the whole feed is loaded again from the host;
     * otherwise the list jumps to the first non-past item.
     */
    @OnClick(R.id.moveToToday)
    public void moveToToday() {
        try {
            if(!isTodayInRange) {
                makeFirstGetDataCall();
            }else{
                // Ads are not reported during the jump; FarFromListener attaches this listener
                // again on the next user drag.
                matchesView.removeOnScrollListener(adCountListener);
                topButtonPressed = true;

                // Setting the remembered range to the target means counting resumes from where the
                // jump lands.
                this.topVisibleElementIndex = numPastData;
                this.bottomVisibleElementIndex = numPastData;
                // If every item is past (numPastData equals the list size) this scrolls to the
                // last item; otherwise it scrolls to position numPastData with the header offset.
                moveByNPastData(true, numPastData, false);
                todayButton.setVisibility(View.GONE);
                // Both offsets restart at zero, so the distance from today is measured from the
                // landing point.
                todayY = 0;
                absY = 0;
            }
            // Any exception in the jump or the notification is swallowed, so a failure leaves the
            // list where it was.
            Activity currentActivity = getActivity();
            if(currentActivity instanceof MainActivity){
                ((MainActivity)currentActivity).sendTodayEvent();
            }
        }catch(Exception e){
        }
    }

    RefreshFeedDataEvent currentMatchEvent;

    @OnClick(R.id.refreshMatch)
    public void refreshByClickingRefresh(View v) {
        try {
            // Clearing this flag makes didThisFragmentRetrieveFromTheServerBefore report false
            // until the host sets it again.
            retrievedInfoFromServerBefore = false;
            removeEverythingBeforeRefresh();
            drawOrRemoveAddFollowingsLayout();
            // No request is made while the follow prompt is shown, because that page has nothing
            // to load.
            if(!shouldDirectUsersToFollowSomething()){
                makeFirstGetDataCall();
            }
            refreshMatch.setVisibility(View.GONE);
        }catch(Exception e){
        }
    }

    boolean retrievedInfoFromServerBefore;
    @OnClick(R.id.addLeaguesLayout)
    public void openLeagueSelectionActivity(View v) {
        try {
            Bundle bundle = new Bundle();
            // The cast to MainActivity throws inside other hosts, and the catch turns that into
            // doing nothing.
            bundle.putInt("SPORT", -1);
            ((MainActivity) getActivity()).startAnotherActivity(new StartAnotherActivityEvent(LeagueSelectionActivity.class, bundle, 995));
        }catch(Exception e){
        }
    }

    @OnClick(R.id.addTeamsLayout)
    public void startTeamSelectionActivity(View v) {
        try {
            Bundle bundle = new Bundle();
            // The teams layout passes infoType 1 and the players layout passes 2; both otherwise
            // start the same selection screen with the same values.
            bundle.putInt("infoType", 1);
            bundle.putBoolean("mainActivity", true);
            ((MainActivity) getActivity()).startAnotherActivity(new StartAnotherActivityEvent(TeamPlayerSelectionActivity.class, bundle, 996));
        }catch(Exception e){
        }
    }

    @OnClick(R.id.addPlayersLayout)
    public void startPlayerSelectionActivity(View v) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("infoType", 2);
            bundle.putBoolean("mainActivity", true);
            ((MainActivity) getActivity()).startAnotherActivity(new StartAnotherActivityEvent(TeamPlayerSelectionActivity.class, bundle, 996));
        }catch(Exception e){
        }
    }

    @OnClick(R.id.ongoing)
    public void checkOngoingMatches(View v) {
        // The event goes through the bus rather than a direct call, and it is sent only while
        // isOngoingAvailable is true, carrying this page's fragmentIndex.
        if(isOngoingAvailable) {
            Bundle bundle = new Bundle();
            bundle.putInt("fragmentIndex", fragmentIndex);
            bus.post(new StartAnotherActivityEvent(OngoingOnlyActivity.class, bundle, 956));
        }
    }


    /**
     * Set to "0" or "" by setSpinnerAndFragmentIndices and replaced by updateInfoId.
     */
    String category_cd;
    int info_id, invariant_info_type;
    int adType;

    public ScoresFragment() {
    }

    public void setEndableListenerFetchDownDone(boolean fetchDownDone) {
        endableListener.setFetchDownDone(fetchDownDone);
    }

    public void setEndableListenerFetchUpDone(boolean fetchUpDone) {
        endableListener.setFetchUpDone(fetchUpDone);
    }

    /**
     * Sets the bottom done flag, clears the bottom loading state so endableListener can fire
     * again, and tells the adapter whether to keep showing bottom fetching.
     */
    public void setStopCallingFutureData(boolean stopCallingFutureData) {
        setEndableListenerFetchDownDone(stopCallingFutureData);
        Timber.d("LoadingDoneStopFuture");
        endableListener.loadingDone();
        if(leagueSchedulesRecyclerViewAdapter!=null) {
            leagueSchedulesRecyclerViewAdapter.setStopFetchingBottom(stopCallingFutureData);
        }
    }

    /**
     * Unlike the future case, the adapter is not told about the top; only the listener flags
     * change.
     */
    public void setStopCallingPastData(boolean stopCallingPastData) {
        setEndableListenerFetchUpDone(stopCallingPastData);;
        Timber.d("LoadingDoneStopPast");
        endableListener.loadingTopDone();
    }

    boolean receivedAllNeccessaryInfoAtFirst, viewVisible;

    /**
     * -1 means no adapter yet; callers test for a count of at most 0 so that both the missing and
     * the empty adapter count as nothing shown.
     */
    @Override
    public int getItemCount(){
        if(leagueSchedulesRecyclerViewAdapter == null) return -1;
        else return leagueSchedulesRecyclerViewAdapter.getItemCount();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because context, pref and the typefaces used below are all
        // injected fields.
        getApplicationComponent().inject(this);
        bus = ((AndroidApplication)context).getBus();

        firstTime = true;
        retrievedInfoFromServerBefore = false;
        receivedAllNeccessaryInfoAtFirst = false;
        viewVisible = false;

        userAgent = pref.getString("userAgent","");
        country = pref.getString("Country","");
        language = pref.getString("Language","en");
        // For example, a "Language" value of "ko,en" gives appLang "ko", and locale becomes the
        // full language string, a dash and the country.
        appLang = language.split(",")[0];
        locale = language+"-"+country;

        boolean excludeImage = pref.getBoolean("ExcludeImage", false);
        imageUsageLevel = pref.getInt("dataLevel", 0);

        lastRefreshAllTime = 0;
        lastPartialUpdateTime = 0;

        // The last argument tells the adapter whether the host is MainActivity.
        leagueSchedulesRecyclerViewAdapter = new NewLeagueSchedulesRecyclerViewAdapter(context, bold, regular, appLang, country, excludeImage, imageUsageLevel, true, getActivity() instanceof MainActivity);

        setRecyclerViewAdapter(leagueSchedulesRecyclerViewAdapter);

        userId = String.valueOf(pref.getInt("AnonymousKey",0));
        // Ad type 1 uses the native ad handler below, 2 takes an ad from the application's native
        // ad list, and any other value only counts placeholders, as loadNativeAd shows.
        adType = ((BaseActivity)getActivity()).getAdType(0);


        // A DetailedActivity host starts with today in range; a MainActivity host starts without
        // it until saveLeagueMatchesForTheFirstTime sets it; other hosts keep the default false.
        if(getActivity() instanceof DetailedActivity){
            isTodayInRange = true;
            makeTodayVisibleFromBeginning = false;
        }else if(getActivity() instanceof MainActivity){
            isTodayInRange = false;
            makeTodayVisibleFromBeginning = false;
        }

        if(adType == 1){
            Map<String, Object> properties = MvNativeHandler.getNativeProperties("MOBVISTA_NATIVE_UNIT_ID");
            // One ad is requested per load; onAdLoaded passes only the first campaign to the
            // adapter, and errors inside that callback are swallowed.
            properties.put("ad_num", 1);
            nativeHandle = new MvNativeHandler(properties, context);

            nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> campaigns, int template) {
                    try {
                        if (campaigns.size() >= 1) {
                            Campaign campaign = campaigns.get(0);
                            leagueSchedulesRecyclerViewAdapter.setCampaignAndHandler(campaign, nativeHandle);
                        }
                    }catch(Exception e){
                    }
                }

                @Override
                public void onAdLoadError(String message) {
                    Timber.d(message);
                }

                @Override
                public void onAdFramesLoaded(List<Frame> list) {

                }

                @Override
                public void onAdClick(Campaign campaign) {

                }

            });
            nativeHandle.setTrackingListener(getDefaultNativeTrackingListener());
        }

        // Without saved state the ongoing button starts as unavailable until updatePartially
        // reports ongoing matches.
        if(savedInstanceState!=null&&savedInstanceState.containsKey("ongoing")){
            isOngoingAvailable = savedInstanceState.getBoolean("ongoing");
        }else{
            isOngoingAvailable = false;
        }

        setAllOriginal(new ArrayList<VaryingInfo>());
        // With the host's ad type known, this sets the current ad id to -1, -4 or 0.
        setCurrentAd(0);

        if(getActivity() instanceof MainActivity){
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When ids or the image level changed while the fragment was not resumed, the change
        // waiting from setImageUsageLevelOnly is applied here by rebuilding the adapter and then
        // refreshing the whole feed; otherwise the host is asked to show saved scores or download
        // more.
        if (!isDontResume()) {

            drawOrRemoveAddFollowingsLayout();

            if (idsOrImageUsageLevelChanged) {
                imageUsageLevel = pref.getInt("dataLevel", 0);
                leagueSchedulesRecyclerViewAdapter.setImageUsageLevel(imageUsageLevel);
                leagueSchedulesRecyclerViewAdapter.removeAllData();
                leagueSchedulesRecyclerViewAdapter.refreshData(getAllOriginal(), numPastData, numFutureData);
                idsOrImageUsageLevelChanged = false;
                if (!shouldDirectUsersToFollowSomething()) {
                    refreshAfterImageUsageLevelOrFollowingEntitiesChanged(league_ids, team_ids, player_ids, match_ids);
                }
            } else {
                if (getActivity() != null && !shouldDirectUsersToFollowSomething()) {
                    // Any host other than MainActivity or OngoingOnlyActivity is cast to
                    // DetailedActivity.
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).showSavedScoresOrDownloadMore(fragmentIndex, false, -2, true, null);
                    } else if (getActivity() instanceof OngoingOnlyActivity) {
                        ((OngoingOnlyActivity) getActivity()).onFragmentResumed();
                    } else {
                        ((DetailedActivity) getActivity()).showSavedScoresOrDownloadMore(false);
                    }
                }
            }
        }
    }

    /**
     * Shows the ongoing button again with the background that matches isOngoingAvailable.
     */
    public void keepPreviousOngoingViewState(){
        if(ongoing != null){
            ongoing.setVisibility(View.VISIBLE);
            if(isOngoingAvailable){
                ongoing.setBackground(context.getResources().getDrawable(R.drawable.sc_ongoing));
            }else{
                ongoing.setBackground(context.getResources().getDrawable(R.drawable.sc_ongoing_off));
            }
        }
    }

    /**
     * Reaching the bottom asks for future pages and reaching the top asks for past pages; after
     * each response loadingDone or loadingTopDone must be called, or that end never requests
     * again.
     */
    EndableRecyclerOnScrollListener endableListener = new EndableRecyclerOnScrollListener(){
        @Override
        public void onLoadMore(int currentPage) {
            loadMoreFutureData();
        }
        @Override
        public void onLoadTopMore() {loadMorePastData();}
    };
    /**
     * Capacity 10; cleared by removeEverythingBeforeRefresh.
     */
    Queue<Integer> queuesForWorksAfterProcessingPastOngoingOrFutureData = new ArrayBlockingQueue<Integer>(10);;
    boolean everythingProcessedForTheFirstTime;
    long lastRefreshAllTime;
    long lastPartialUpdateTime;
    boolean moveByNLater;
    int savedOngoingViewState;
    boolean isTodayInRange;
    boolean makeTodayVisibleFromBeginning;
    boolean messagePosted;
    boolean topButtonPressed;
    /**
     * Pixel offsets: absY sums every dy seen by FarFromListener, and todayY is its value when
     * today came into place.
     */
    int absY, todayY;

    int imageUsageLevel;
    /**
     * Change waiting to be applied, set by setImageUsageLevelOnly and cleared once onResume or
     * that method applies it.
     */
    boolean idsOrImageUsageLevelChanged;
    boolean nativeAd;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_main_scores, container, false);
        unbinder = ButterKnife.bind(this, v);

        lm = new PreCachingLayoutManager(context);
        matchesView.setLayoutManager(lm);
        // With no item animator, the row changes made by loadMoreData and changeDatasetOnly appear
        // without animation.
        matchesView.setItemAnimator(null);

        if(getActivity()!=null) {
            leagueSchedulesRecyclerViewAdapter.setNativeAdType(adType);
        }

        endableListener.setVisibleThresholdTop(5);

        addFollowings.setTypeface(bold);
        addFollowings.setText(context.getString(R.string.FS042));
        addLeagues.setTypeface(bold);
        addLeagues.setText(context.getResources().getString(R.string.WO027).toUpperCase());
        addTeams.setTypeface(bold);
        addTeams.setText(context.getResources().getString(R.string.WO026).toUpperCase());
        addPlayers.setTypeface(bold);
        addPlayers.setText(context.getResources().getString(R.string.WO025).toUpperCase());
        matchesView.addOnScrollListener(endableListener);
        // Only spinner 1 pages get the date header, the today-button listener and ad counting;
        // other pages get paging only, and spinnerIndex must be set before the view is created or
        // it stays 0.
        if(spinnerIndex == 1) {
            matchesView.addOnScrollListener(farFromListener);
            matchesView.addOnScrollListener(adCountListener);
            scoresHeaderLayout.setVisibility(View.VISIBLE);
            ongoing.setText(context.getResources().getString(R.string.WO283));
            ongoing.setTypeface(bold);
            date.setTypeface(bold);
            dayOfTheWeek.setTypeface(regular);
            calendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getActivity() instanceof MainActivity){
                        ((MainActivity)getActivity()).createCalendarPopup("");
                        // The calendar stays unclickable until setCalendarClickable(true) is
                        // called.
                        setCalendarClickable(false);
                    }
                }
            });
        }
        matchesView.setAdapter(leagueSchedulesRecyclerViewAdapter);
        viewVisible = true;

        if(todayButton!=null) {
            // Any language other than the five listed falls back to the English today image; the
            // button starts hidden until FarFromListener shows it.
            if(appLang.equals("ko")) {
                todayButton.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.sel_ko_today));
            }else if(appLang.equals("id")){
                todayButton.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.sel_id_today));
            }else if(appLang.equals("th")){
                todayButton.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.sel_th_today));
            }else if(appLang.equals("vi")){
                todayButton.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.sel_vi_today));
            }else if(appLang.equals("pt")){
                todayButton.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.sel_pt_today));
            }else{
                todayButton.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.sel_en_today));
            }
            todayButton.setVisibility(View.GONE);
        }

        notConnectedTextView.setTypeface(bold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));

        notConnectedRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Goes through the same reset and reload as the refresh icon, but does not clear
                // retrievedInfoFromServerBefore.
                removeEverythingBeforeRefresh();
                drawOrRemoveAddFollowingsLayout();
                if(!shouldDirectUsersToFollowSomething()){
                    makeFirstGetDataCall();
                }
            }
        });

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the adapter rows and the base data when the fragment is finally destroyed, not
        // when only its view goes.
        removeEverything();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is what the null checks in the
        // visibility helpers handle.
        unbinder.unbind();
    }

    int spinnerIndex;
    /**
     * category_cd is "0" only for spinner 1 with fragment 0; every other pair gives "".
     */
    public void setSpinnerAndFragmentIndices(int FragmentIndex, int SpinnerIndex){
        this.spinnerIndex = SpinnerIndex;
        this.fragmentIndex = FragmentIndex;

        if(SpinnerIndex == 1){
            if(FragmentIndex == 0){
                this.category_cd = "0";
            }else{
                this.category_cd = "";
            }
        }else{
            this.category_cd = "";
        }
    }

    int numOnGoing, numPastData, numFutureData;

    /**
     * The change is always flagged; when resumed it is applied at once with a full refresh,
     * otherwise onResume applies it later.
     */
    public void setImageUsageLevelOnly(){
        idsOrImageUsageLevelChanged = true;
        if(isResumed()){
            imageUsageLevel = pref.getInt("dataLevel", 0);
            leagueSchedulesRecyclerViewAdapter.setImageUsageLevel(imageUsageLevel);
            leagueSchedulesRecyclerViewAdapter.removeAllData();
            leagueSchedulesRecyclerViewAdapter.refreshData(getAllOriginal(), numPastData, numFutureData);
            idsOrImageUsageLevelChanged = false;
            refreshAfterImageUsageLevelOrFollowingEntitiesChanged(league_ids, team_ids, player_ids, match_ids);
        }
    }
    public void setIdsAndImageUsageLevel(int[] league_ids, int[] team_ids, int[] player_ids, int[] match_ids, boolean isAds){
        this.league_ids = league_ids;
        this.team_ids = team_ids;
        this.player_ids = player_ids;
        this.match_ids = match_ids;
        this.nativeAd = isAds;
        firstTime = true;
        // Reuses setImageUsageLevelOnly so that new ids also cause a full refresh, now or on the
        // next resume.
        setImageUsageLevelOnly();
    }

    public void refreshAfterImageUsageLevelOrFollowingEntitiesChanged(int[] league_ids, int[] team_ids, int[] player_ids, int[] match_ids){
        // Does nothing unless resumed; exceptions from the reset or reload are swallowed.
        if(isResumed()){
            try {
                removeEverythingBeforeRefresh();
                drawOrRemoveAddFollowingsLayout();
                if (!shouldDirectUsersToFollowSomething()) {
                    makeFirstGetDataCall();
                }
            }catch(Exception e){
            }
        }
    }

    @Override
    public void fragmentBecameVisible() {};
    @Override
    public void fragmentBecameInvisible() {};
    /**
     * Resets every piece of paging state before the lists: both ends reopen, both loading states
     * clear, both update times take the current time, and all counters drop to zero so they match
     * the emptied list.
     */
    public void removeEverythingBeforeRefresh(){
        long currentTime = new Date().getTime();
        matchesQueue.clear();
        setStopCallingFutureData(false);
        setStopCallingPastData(false);
        endableListener.loadingDone();
        endableListener.loadingTopDone();
        lastRefreshAllTime = currentTime;
        lastPartialUpdateTime = currentTime;
        doingUIWorkAtTheMoment = false;
        queuesForWorksAfterProcessingPastOngoingOrFutureData.clear();
        everythingProcessedForTheFirstTime = false;

        numOnGoing = 0;
        numPastData = 0;
        numFutureData = 0;

        refreshedJustNow = true;

        // removeEverything clears the adapter and the base data, and the empty refresh below runs
        // only if the adapter still reports items.
        removeEverything();
        if(leagueSchedulesRecyclerViewAdapter!=null&&leagueSchedulesRecyclerViewAdapter.getItemCount()>0) {
            leagueSchedulesRecyclerViewAdapter.refreshData(new ArrayList<VaryingInfo>(), 0, 0);
        }

        // The today button is hidden because no today position exists until new data arrives.
        if(todayButton!=null && todayButton.getVisibility() == View.VISIBLE) {
            todayButton.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the first-load request to whichever host holds the fragment, using -2 for
     * MainActivity; nothing is sent when detached or when the follow prompt is due.
     */
    public void makeFirstGetDataCall(){
        if(getActivity()!=null && !shouldDirectUsersToFollowSomething()) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showSavedScoresOrDownloadMore(fragmentIndex, true, -2, false, null);
            } else if (getActivity() instanceof OngoingOnlyActivity) {
                ((OngoingOnlyActivity) getActivity()).downloadScores(0, true, 0, true, null);
            } else {
                ((DetailedActivity) getActivity()).showSavedScoresOrDownloadMore(true);
            }
        }
    }

    private boolean shouldDirectUsersToFollowSomething() {
        // True only for fragment 0 inside MainActivity when the user has no preferences saved.
        return (fragmentIndex==0&&(getActivity() instanceof MainActivity)&&!(((MainActivity)getActivity()).isThereAnyUserPref()));
    }

    /**
     * Marks each ongoing league card with the local time "Ongoing" and joins its match ids; an
     * empty list leaves the string empty.
     */
    private void updateOngoing(List<LeagueMatch> ongoing){
        String ongoingMatches = "";
        for(int i=0; i<ongoing.size(); i++){
            LeagueMatch currentLeagueMatch = ongoing.get(i);
            currentLeagueMatch.setLocalDt("Ongoing");
            for(int j=0; j<currentLeagueMatch.getMatches().size(); j++){
                Match currentMatch = currentLeagueMatch.getMatches().get(j);
                ongoingMatches = ongoingMatches + String.valueOf(currentMatch.getId()) + ",";
            }
        }
        ongoingMatchIdsInString = ongoingMatches;
    }

    /**
     * With firstCall and n equal to the list size, or when entered from a today result push, the
     * list lands on item n - 1; otherwise it lands on item n.
     */
    public void moveByNPastData(boolean firstCall, int n, boolean enteredFromTodayResultPush){
        if((firstCall && n == getAllOriginal().size()) || enteredFromTodayResultPush){
            topVisibleElementIndex = n - 1;
            bottomVisibleElementIndex = n - 1;
            lm.scrollToPosition(n - 1);
            // For example, 20 items that are all past put today just after the last item, so it
            // counts as in range.
            if(numPastData == getAllOriginal().size()){
                isTodayInRange = true;
            }
        }else{
            topVisibleElementIndex = n;
            bottomVisibleElementIndex = n;
            // On a first call with no past items, position 0 is the today boundary, so today is in
            // range.
            if(firstCall && n == 0 && numPastData == 0){
                isTodayInRange = true;
            }
            lm.scrollToPosition(n);
            if(spinnerIndex != 1){
                // A 1 pixel offset on pages without the date header.
                lm.scrollToPositionWithOffset(n, 1);
            }else{
                // shift the target item under the scores header
                try{
                    if(fragmentIndex == 0){
                        // The dp amount is scaled by display density, so a density of 2.0 gives
                        // -110 pixels on fragment 0 and -100 on other pages; errors reading the
                        // display leave the plain scrollToPosition result.
                        lm.scrollToPositionWithOffset(n, (int) (UtilFuncs.getDisplayDensity(getActivity().getWindowManager().getDefaultDisplay()) * -55.0f));
                    }else{
                        lm.scrollToPositionWithOffset(n, (int) (UtilFuncs.getDisplayDensity(getActivity().getWindowManager().getDefaultDisplay()) * -50.0f));
                    }
                }catch(Exception e){
                }
            }
        }
    }

    public void updateInfoId(int infoId, int invariant_info_type, String category_cd){
        this.info_id = infoId;
        this.invariant_info_type = invariant_info_type;
        this.category_cd = category_cd;
    }

    @Override
    public boolean didThisFragmentRetrieveFromTheServerBefore(){
        return retrievedInfoFromServerBefore;
    }

    /**
     * Returns the localized date and weekday of the top card, or null when neither of the top two
     * items is a league card.
     */
    public Pair<String, String> getTopVisibleElementDateAndDayOfTheWeek(){
        LeagueMatch sampleLeagueMatch = getTopVisibleLeagueMatch();
        if(sampleLeagueMatch!=null) {
            return new Pair<String, String>(sampleLeagueMatch.getLocalYYMMDDInRespectiveLangOnTopOfTheList(), sampleLeagueMatch.getDayOfTheWeek());
        }else{
            return null;
        }
    }

    public String getTopVisibleElementDt(){
        LeagueMatch sampleLeagueMatch = getTopVisibleLeagueMatch();
        if(sampleLeagueMatch == null) {
            return null;
        }else{
            return sampleLeagueMatch.getDt();
        }
    }

    /**
     * Uses the first visible item, or the next item when the first is something else such as an ad
     * or retry row; a -1 position or an index past the end throws and is caught, leaving null.
     */
    private LeagueMatch getTopVisibleLeagueMatch(){
        VaryingInfo firstTopVisibleAll = null;
        VaryingInfo possibleTopVisibleAll = null;

        try {
            int firstVisibleItem = lm.findFirstVisibleItemPosition();
            firstTopVisibleAll = getAllOriginal().get(firstVisibleItem);

            if(firstVisibleItem+1<getAllOriginal().size())
                possibleTopVisibleAll = getAllOriginal().get(firstVisibleItem + 1);
        }catch(Exception e){}

        LeagueMatch sampleLeagueMatch = null;
        if(getAllOriginal()!=null) {
            if (firstTopVisibleAll instanceof LeagueMatch) {
                sampleLeagueMatch = (LeagueMatch) firstTopVisibleAll;
            } else if (possibleTopVisibleAll instanceof LeagueMatch) {
                sampleLeagueMatch = (LeagueMatch) possibleTopVisibleAll;
            }
        }

        return sampleLeagueMatch;
    }

    public void refreshMatchData(RefreshFeedDataEvent dataEvent){
        return;
    }

    /**
     * True only for spinner 1 with fragment 0.
     */
    public boolean isThisFixturesFavoriteFragment(int spinnerIndex, int fragmentIndex){
        return (isThisFromMainActivity(spinnerIndex)&&fragmentIndex==0);
    }

    public boolean isThisFromMainActivity(int spinnerIndex){
        return (spinnerIndex == 1);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flag is saved only while the view exists; otherwise onCreate falls back to false on
        // restore.
        if(ongoing!=null){
            outState.putBoolean("ongoing", isOngoingAvailable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer tasks kept by the base fragment while the page is not in front.
        removeAllTasksInTimer();
    }

    public void saveLeagueMatchesForTheFirstTime(List<VaryingInfo> receivedLeagueMatches, int pastData, int futureData, int moveByNthData, boolean isNotifScenario, boolean backFromDetaileds) {
        // moveByNthData 0 means nothing lies above the landing point, so the top closes;
        // moveByNthData equal to the size means nothing lies below, so the bottom closes; for 30
        // items landing at 12 both ends open.
        updateEndableListenerStatus(true, moveByNthData == 0, moveByNthData == receivedLeagueMatches.size());

        if(getActivity() instanceof MainActivity) {
            // In MainActivity today starts in range only when coming back from details; when the
            // landing point is not the today boundary, FarFromListener is armed so it captures
            // today's offset later.
            isTodayInRange = backFromDetaileds;
            if(pastData != moveByNthData) {
                setFirstTimeToTrueInFarFromListener();
            }
            lm.setLayoutDone(false);
        }else if(getActivity() instanceof DetailedActivity){
            isTodayInRange = true;
        }

        if(receivedLeagueMatches!=null) {
            int prevDatasetSize = getItemCount();

            // Nothing held and nothing received shows the empty state; anything else appends the
            // items and sets up the counters.
            if(prevDatasetSize<=0&&receivedLeagueMatches.isEmpty()){
                showNothingAvailableLayout();
            }else{
                showNormalLayout();
                endableListener.loadingDone();
                endableListener.loadingTopDone();
                getAllOriginal().addAll(receivedLeagueMatches);
                this.numPastData = pastData;
                this.numFutureData = futureData;
                // Ongoing items are what remains, e.g. 30 received with 12 past and 15 future
                // gives 3 ongoing.
                this.numOnGoing = receivedLeagueMatches.size() - pastData - futureData;
                addDayOfTheWeek(receivedLeagueMatches);
                leagueSchedulesRecyclerViewAdapter.refreshData(receivedLeagueMatches, pastData, futureData);
                moveByNPastData(true, moveByNthData, isNotifScenario);
                // Restarts the ad timer so native ads are loaded for the new list.
                removeAllTasksInTimerAndReloadNativeAds(0);
            }
        }
    }

    /**
     * A true end flag always closes that end; a false one reopens it only when moveInBoth is set,
     * so a later page never reopens an end another response closed.
     */
    public void updateEndableListenerStatus(boolean moveInBoth, boolean topDone, boolean bottomDone){
        if(bottomDone){
            endableListener.setFetchDownDone(true);
        }else if(moveInBoth) {
            endableListener.setFetchDownDone(false);
        }
        if(topDone){
            endableListener.setFetchUpDone(true);
        }else if(moveInBoth){
            endableListener.setFetchUpDone(false);
        }
    }

    public void addDayOfTheWeek(List<VaryingInfo> receivedData) {
        // Only spinner 1 pages show weekdays; each card gets its local weekday plus a today,
        // tomorrow or yesterday suffix when one applies, in upper case, and a card whose time
        // fails to parse keeps its old value.
        if(spinnerIndex == 1) {
            for (VaryingInfo elem : receivedData) {
                if (elem instanceof LeagueMatch) {
                    LeagueMatch leagueMatch = (LeagueMatch) elem;
                    try {
                        Date leagueMatchDate = DomainUtils.getDateFromUTCTimeString(leagueMatch.getDt());
                        String dateOfTheWeek = DomainUtils.getLocalDayOfTheWeekFromDate(leagueMatchDate, appLang) + DateUtilFuncs.todayTomorrowYesterdayStringIfApplicable(context, leagueMatchDate);
                        leagueMatch.setDayOfTheWeek(dateOfTheWeek.toUpperCase());
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    public void setFirstTimeToTrueInFarFromListener(){
        try{
            farFromListener.setFirstTimeScrolledToTrue();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * pastOrFuture -1 puts the page in front of the list and 1 appends it; any other value changes
     * only the end flags and the today state.
     */
    public void saveMoreLeagueMatches(List<VaryingInfo> data, boolean reachedLastPastData, boolean reachedLastFutureData, boolean isNotifScenario, int pastOrFuture, int newPastData, int newFutureData, boolean backFromDetaileds) {
        updateEndableListenerStatus(false, reachedLastPastData, reachedLastFutureData);

        // Today enters the list when the first past page arrives while no past items are held, or
        // the first future page while no future items are held.
        if(!isTodayInRange && ((pastOrFuture == -1&&numPastData==0&&newPastData>0)||(pastOrFuture == 1&&numFutureData==0&&newFutureData>0))){
            isTodayInRange = true;
            lm.setLayoutDone(false);
            setFirstTimeToTrueInFarFromListener();
        }

        if(data!=null) {
            int prevDatasetSize = getItemCount();

            if(prevDatasetSize<=0&&data.isEmpty()){
                showNothingAvailableLayout();
            }else{
                showNormalLayout();
                if(pastOrFuture == -1) {
                    // A top retry row is removed first, undoing the shifts showNotConnectedLayout
                    // made, and the top reopens.
                    if (getAllOriginal().get(0) instanceof ExtraCallFailed) {
                        getAllOriginal().remove(0);
                        numPastData--;
                        topVisibleElementIndex--;
                        bottomVisibleElementIndex--;
                        endableListener.setFetchUpDone(false);
                    }
                    getAllOriginal().addAll(0, data);
                    numPastData += newPastData;
                    numFutureData += newFutureData;
                    // Visible positions shift by the page size, e.g. 5..9 becomes 15..19 after 10
                    // new items, so adCountListener does not count items it already saw.
                    topVisibleElementIndex += data.size();
                    bottomVisibleElementIndex += data.size();

                    addDayOfTheWeek(data);

                    if(getActivity()!=null) {
                        // The adapter change is posted to the UI thread (run at once if already on
                        // it), while the list and counters change on the calling thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                leagueSchedulesRecyclerViewAdapter.loadMoreData(data, true, lm);
                            }
                        });
                    }
                    // After the last past page the top stops fetching, and today may count as in
                    // range if every item is future.
                    if(reachedLastPastData){
                        setStopCallingPastData(true);
                        resetTodayButtonIfApplicable(false);
                    }
                    endableListener.loadingTopDone();
                } else if(pastOrFuture == 1) {
                    // A bottom retry row is removed before appending, and the bottom reopens.
                    int lastIndex = getAllOriginal().size() - 1;
                    if (getAllOriginal().get(lastIndex) instanceof ExtraCallFailed) {
                        getAllOriginal().remove(lastIndex);
                        numFutureData--;
                        endableListener.setFetchDownDone(false);
                    }

                    getAllOriginal().addAll(data);
                    numPastData += newPastData;
                    numFutureData += newFutureData;

                    addDayOfTheWeek(data);

                    if(getActivity()!=null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                leagueSchedulesRecyclerViewAdapter.loadMoreData(data, false, lm);
                                matchesView.scrollBy(0,0);
                            }
                        });
                    }
                    // After the last future page the bottom stops fetching, and today may count as
                    // in range if every item is past.
                    if(reachedLastFutureData){
                        setStopCallingFutureData(true);
                        resetTodayButtonIfApplicable(true);
                    }
                    endableListener.loadingDone();
                }
            }
        }
    }

    /**
     * Only changes isTodayInRange: when the bottom end is reached and every item is past, today
     * lies after the end; when the top end is reached and every item is future, today lies before
     * the start.
     */
    private void resetTodayButtonIfApplicable(boolean fromBottom){
        if(todayButton!=null) {
            if (!isTodayInRange&&fromBottom&&numPastData==getAllOriginal().size()){
                isTodayInRange = true;
            }else if(!isTodayInRange&& !fromBottom&&numFutureData==getAllOriginal().size()){
                isTodayInRange = true;
            }
        }
    }

    /**
     * Returns the local time of the first league card, "" when there is none; ongoing cards can
     * hold "Ongoing" after updateOngoing.
     */
    public String getFirstTimeStamp() {
        if(getAllOriginal()==null || getAllOriginal().isEmpty()) {
            return "";
        }else{
            for(int i=0; i<getAllOriginal().size(); i++){
                if(getAllOriginal().get(i) instanceof LeagueMatch){
                    return ((LeagueMatch) getAllOriginal().get(i)).getLocalDt();
                }
            }
            return "";
        }
    }

    /**
     * Same as getFirstTimeStamp but searches from the end; an empty list also gives "".
     */
    public String getLastTimeStamp() {
        if(getAllOriginal()==null) {
            return "";
        }else{
            for(int i=getAllOriginal().size()-1; i>=0; i--){
                if(getAllOriginal().get(i) instanceof LeagueMatch){
                    return ((LeagueMatch) getAllOriginal().get(i)).getLocalDt();
                }
            }
            return "";
        }
    }


    /**
     * Non-empty data means ongoing matches exist, so the ongoing button turns on; null or empty
     * data turns it off.
     */
    public void updatePartially(List<LeagueMatch> data, List<VaryingInfo> firstData, List<Integer> indices, boolean resetAdTimer) {
        if(data!=null && !data.isEmpty()) {
            if(ongoing!=null){
                ongoing.setVisibility(View.VISIBLE);
                ongoing.setBackground(context.getResources().getDrawable(R.drawable.sc_ongoing));
                isOngoingAvailable = true;
            }
            if(indices!=null&&!indices.isEmpty()) {
                // Each index points at the same position in firstData and the fragment's list, so
                // firstData must be at least as long as the largest index.
                for(int i=0; i<indices.size(); i++){
                    int index = indices.get(i);
                    getAllOriginal().set(index, firstData.get(index));
                }
                // Only the changed rows are updated in the adapter, which keeps the scroll
                // position.
                leagueSchedulesRecyclerViewAdapter.changeDatasetOnly(firstData, indices, matchesView, lm);
            }
            if(resetAdTimer){
                removeAllTasksInTimerAndReloadNativeAds(0);
            }
        }else{
            if(ongoing!=null) {
                ongoing.setVisibility(View.VISIBLE);
                ongoing.setBackground(context.getResources().getDrawable(R.drawable.sc_ongoing_off));
                isOngoingAvailable = false;
            }
        }
    }

    public boolean checkIfShowingNativeAds() {
        return spinnerIndex == 1;
    }

    @Override
    public void loadNativeAd() {
        // Ads load only while resumed inside MainActivity; every branch counts the placeholders
        // currently visible before the ad is replaced.
        if(isResumed() && getActivity() instanceof MainActivity) {
            if (adType == 1) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countVisibleAdsAtTheMoment();
                        nativeHandle.load();
                    }
                });
            } else if (adType == 2) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (leagueSchedulesRecyclerViewAdapter != null) {
                            if (context instanceof AndroidApplication && getActivity() instanceof BaseActivity) {
                                int adSize = 0;
                                // The ad is taken from the application's native ad list at the
                                // index the host chooses, and its id becomes the current ad id
                                // reported in view counts.
                                AdInfo adInfo = ((AndroidApplication) context).getNativeSAdsList().get(((BaseActivity) getActivity()).getIndexOfNormetecAdToShow(adSize));
                                setCurrentAd(adInfo.getId());
                                countVisibleAdsAtTheMoment();
                                leagueSchedulesRecyclerViewAdapter.setNormetecAd(adInfo);
                            }
                        }
                    }
                });
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countVisibleAdsAtTheMoment();
                    }
                });
            }
        }
    }

    public void countVisibleAdsAtTheMoment(){
        Activity curActivity = getActivity();
        // Counting happens only while this page is the current one and the drawer is closed.
        if (curActivity != null&&(curActivity instanceof MainActivity)&&fragmentIndex ==((MainActivity)getActivity()).getCurrentFragmentIndex()&&!((MainActivity)curActivity).isDrawerOpen()) {
            int currentTopVisibleElementIndex = lm.findFirstVisibleItemPosition();
            int currentBottomVisibleElementIndex = lm.findLastVisibleItemPosition();
            // -1 positions mean no rows are laid out yet, so nothing is counted and the remembered
            // range is kept.
            if(currentTopVisibleElementIndex!=-1&&currentBottomVisibleElementIndex!=-1){
                topVisibleElementIndex = currentTopVisibleElementIndex;
                bottomVisibleElementIndex = currentBottomVisibleElementIndex;
                // Resets the remembered range to the real visible rows and reports one view for
                // each ad placeholder among them; errors on single rows are swallowed.
                for(int i = topVisibleElementIndex;i<=bottomVisibleElementIndex;i++){
                    try{
                        if(getAllOriginal() != null && getAllOriginal().size() > i){
                            VaryingInfo vi = getAllOriginal().get(i);
                            if(vi != null && vi instanceof NativeAdPlaceHolder) {
                                ((BaseActivity)getActivity()).updateAdsViewed(getCurrentAdId(),1);
                                Timber.d("adsT count : "+String.valueOf(i)+ ", top: "+String.valueOf(topVisibleElementIndex)+", bottom: "+String.valueOf(bottomVisibleElementIndex));
                            }
                        }
                    }catch(Exception e){
                    }
                }
            }
        }
    }

    @Override
    public void partialUpdate() {
        try {
            if (isResumed() && getActivity() != null) {
                // Posts the request through the host's handler with load type 0; other hosts get
                // no partial update, and any exception is logged to Crashlytics.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).getmHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ((MainActivity) getActivity()).showSavedScoresOrDownloadMore(fragmentIndex, false, 0, false, null);
                        }
                    });
                } else if (getActivity() instanceof OngoingOnlyActivity) {
                    ((OngoingOnlyActivity) getActivity()).getmHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ((OngoingOnlyActivity) getActivity()).downloadScores(0, false, 0, false, null);
                        }
                    });
                }
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void removeEverything(){
        // Adapter rows are cleared and redrawn before the base data is cleared.
        if(leagueSchedulesRecyclerViewAdapter!=null&&leagueSchedulesRecyclerViewAdapter.getItemCount()>0) {
            leagueSchedulesRecyclerViewAdapter.removeAllData();
            leagueSchedulesRecyclerViewAdapter.notifyDataSetChanged();
        }
        super.removeEverything();
    }

    public void loadMoreFutureData() {
        // Asks the host for the next future page only while the bottom is open and the network is
        // up; hosts other than MainActivity are cast to DetailedActivity.
        if (!endableListener.isFetchDownDone() && UtilFuncs.isConnectedToTheNetwork(context)) {
            if (getActivity() != null) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showSavedScoresOrDownloadMore(fragmentIndex, false, 1, false, null);
                } else {
                    ((DetailedActivity) getActivity()).downloadScores(false,1, false);
                }
            }
        } else {
            Timber.d("LoadingDone After Future Stopped");
            // Clearing the bottom loading state here stops endableListener from waiting on a
            // request that was never sent.
            endWaiting(false);
        }
    }

    public void endWaiting(boolean reachedTop) {
        if(reachedTop) {
            endableListener.loadingTopDone();
        }
        else {
            endableListener.loadingDone();
        }
    }

    public void loadMorePastData() {
        // The past-page version of loadMoreFutureData, sending -1 and clearing the top loading
        // state when no request is sent.
        if (!endableListener.isFetchUpDone() && UtilFuncs.isConnectedToTheNetwork(context)) {
            if (getActivity() != null) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showSavedScoresOrDownloadMore(fragmentIndex, false, -1, false, null);
                }else{
                    ((DetailedActivity) getActivity()).downloadScores(false,-1, false);
                }
            }
        } else {
            Timber.d("LoadingDone After Past Stopped");
            endWaiting(true);
        }
    }

    /**
     * Ad type 0 stores -1 and type 1 stores -4, whatever id is given; other types store the given
     * id; nothing happens unless the host is a BaseActivity.
     */
    public void setCurrentAd(int id) {
        if (UtilFuncs.currentActivityNotNullAndBaseActivity(getActivity())){
            int adSize = 0;
            int adType = ((BaseActivity)getActivity()).getAdType(adSize);
            if(adType == 0){
                setCurrentAdId(-1);
            }else if(adType == 1){
                setCurrentAdId(-4);
            }else{
                setCurrentAdId(id);
            }
        }
    }
    public void foldLeagueCards(int leagueInfoId, String eventLocalYYMMDD, int position, boolean anchorToTop) {
        LeagueMatch leagueMatch = identifyCorrectLeagueMatchCard(leagueInfoId, eventLocalYYMMDD, position);
        if(leagueMatch!=null) {
            boolean currentFoldedState = isThisLeagueMatchCardFolded(leagueMatch);
            // anchorToTop true acts only on an unfolded card and false only on a folded one; the
            // adapter then folds or unfolds all cards of that league.
            if((currentFoldedState&&!anchorToTop)||(!currentFoldedState&&anchorToTop)){
                if(isRecyclerViewAdapterReady()) {
                    leagueSchedulesRecyclerViewAdapter.foldOrUnfoldAllLeagueMatchCardsFromACertainLeague(leagueMatch, anchorToTop);
                }
            }
        }
    }

    public boolean isThisLeagueMatchCardFolded(LeagueMatch leagueMatch) {
        return leagueMatch.isFolded();
    }

    public LeagueMatch identifyCorrectLeagueMatchCard(int leagueInfoId, String eventLocalYYMMDD, int position) {
        if(getAllOriginal()!=null) {
            // A card at the given position is used only if its league flag and day both match; a
            // mismatch there returns null without scanning.
            if (getAllOriginal().size() > position && position>=0 && getAllOriginal().get(position) instanceof LeagueMatch) {
                LeagueMatch leagueMatch = (LeagueMatch) getAllOriginal().get(position);
                if (leagueMatch.getLeagueflag() == leagueInfoId && eventLocalYYMMDD!=null
                        && eventLocalYYMMDD.equals(leagueMatch.getLocalYYMMDD())) {
                    return leagueMatch;
                }else{
                    return null;
                }
            } else{
                // When the position is out of range or not a league card, the first card in the
                // list with the same league and day is used.
                for(VaryingInfo eachData: getAllOriginal()){
                    if(eachData instanceof LeagueMatch&&(((LeagueMatch) eachData).getLeagueflag() == leagueInfoId&&eventLocalYYMMDD!=null
                            && eventLocalYYMMDD.equals(((LeagueMatch) eachData).getLocalYYMMDD()))){
                        return (LeagueMatch)eachData;
                    }
                }
                return null;
            }
        }else{
            return null;
        }
    }

    /**
     * Estimates where the day falls from its share of the time between the first and last cards; a
     * given time under one second outside either end still counts as that end, while anything
     * further outside returns -1.
     */
    public int indexOfThisDate(Date date){
        int index = -1;
        try {
            if (getAllOriginal() != null && !getAllOriginal().isEmpty()) {
                long givenTime = date.getTime();
                long firstTime = getFirstLeagueMatchDate().getTime();
                long lastTime = getLastLeagueMatchDate().getTime();
                long bettweenGivenTimeAndFirstTime = givenTime - firstTime;
                if (bettweenGivenTimeAndFirstTime < 0 && bettweenGivenTimeAndFirstTime > -1000) {
                    bettweenGivenTimeAndFirstTime = 0;
                }
                long bettweenGivenTimeAndLastTime = lastTime - givenTime;
                if (bettweenGivenTimeAndLastTime < 0 && bettweenGivenTimeAndLastTime > -1000) {
                    bettweenGivenTimeAndLastTime = 0;
                }
                if (bettweenGivenTimeAndFirstTime < 0 || bettweenGivenTimeAndLastTime < 0) {
                    index = -1;
                } else {
                    // For example, a given time 4 days into a 10-day span gives ratio 0.4; if the
                    // first and last cards share one time, the ratio is NaN and the search starts
                    // at index 0.
                    float ratio = (float) bettweenGivenTimeAndFirstTime / (float) (lastTime - firstTime);
                    index = indexOfTheFirstLeagueMatchOfTheDay(DomainUtils.getLocal_yyyyMMdd_StringFromDate(date), ratio);
                }
            }
        }catch(Exception e){
            // A missing card time throws inside the try, so the result stays -1.
            Crashlytics.logException(e);
        }
        return index;
    }

    public Date getLastLeagueMatchDate(){
        if(getAllOriginal()==null || getAllOriginal().isEmpty()) {
            return null;
        }else{
            for(int i=getAllOriginal().size()-1; i>=0; i--){
                if(getAllOriginal().get(i) instanceof LeagueMatch){
                    String timeStamp = ((LeagueMatch) getAllOriginal().get(i)).getDt();
                    return DomainUtils.getDateFromUTCTimeString(timeStamp);
                }
            }
            return null;
        }
    }

    public Date getFirstLeagueMatchDate(){
        if(getAllOriginal()==null || getAllOriginal().isEmpty()) {
            return null;
        }else{
            for(int i=0; i<getAllOriginal().size(); i++){
                if(getAllOriginal().get(i) instanceof LeagueMatch){
                    String timeStamp = ((LeagueMatch) getAllOriginal().get(i)).getDt();
                    return DomainUtils.getDateFromUTCTimeString(timeStamp);
                }
            }
            return null;
        }
    }

    // Walks back from the guessed position to an earlier day, then forward to the first match of the given day.
    public int indexOfTheFirstLeagueMatchOfTheDay(String date, float FirstGuessRatio) {
        // The string comparisons below need both day strings to use a format whose alphabetical
        // order matches day order.
        int index = -1;
        try {
            // For example, 50 items and ratio 0.4 start the search at index 20; the minimum keeps
            // a ratio of 1 inside the list.
            index = Math.min((int) (getAllOriginal().size() * FirstGuessRatio), getAllOriginal().size() - 1);
            while(index>=0) {
                if (getAllOriginal().get(index) instanceof LeagueMatch) {
                    LeagueMatch eachLeagueMatch = (LeagueMatch) getAllOriginal().get(index);
                    // The backward walk stops at the first card from an earlier day, so every card
                    // of the wanted day lies after it.
                    if (date.compareTo(eachLeagueMatch.getLocalYYMMDD()) > 0) {
                        break;
                    }
                }
                index--;
            }
            if(index < 0) {
                index = 0;
            }

            while (index < getAllOriginal().size()) {
                if (getAllOriginal().get(index) instanceof LeagueMatch) {
                    LeagueMatch eachLeagueMatch = (LeagueMatch) getAllOriginal().get(index);
                    // Returns the first card on or after the wanted day; a day with no cards gives
                    // the first card of the next later day, and -1 when none is later.
                    if (date.compareTo(eachLeagueMatch.getLocalYYMMDD()) <= 0) {
                        return index;
                    }
                }
                index++;
            }
        }catch(Exception e){
            Crashlytics.logException(e);
        }
        return -1;
    }
    public void setCalendarClickable(boolean flag) {
        if(calendar!=null) {
            calendar.setClickable(flag);
        }
    }

    public void makeTodayButtonInvisibleAndSetAbsYToZero() {
        // Does nothing when the view is not bound.
        if(todayButton!=null) {
            todayButton.setVisibility(View.GONE);
            absY = 0;
        }
    }

    /**
     * On each scroll, reports one view for every ad placeholder newly shown above the old top
     * (scrolling up) or below the old bottom (scrolling down), then stores the new range.
     */
    RecyclerView.OnScrollListener adCountListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int currentTopVisibleElementIndex = lm.findFirstVisibleItemPosition();
            int currentBottomVisibleElementIndex = lm.findLastVisibleItemPosition();


            Activity curActivity = getActivity();
            // When another page is current or the drawer is open, the range is not updated, so
            // items shown meanwhile are counted on the next scroll that passes this check.
            if (curActivity != null&&(curActivity instanceof MainActivity)&&fragmentIndex ==((MainActivity)getActivity()).getCurrentFragmentIndex()&&!((MainActivity)curActivity).isDrawerOpen()) {
                if(topVisibleElementIndex!=currentTopVisibleElementIndex){
                    if(currentTopVisibleElementIndex<topVisibleElementIndex){
                        // For example, with the old range 10..15 and the new top 8, positions 8
                        // and 9 are checked.
                        for(int i = currentTopVisibleElementIndex;i<topVisibleElementIndex;i++){
                            try{
                                if(getAllOriginal() != null && getAllOriginal().size() > i){
                                    VaryingInfo vi = getAllOriginal().get(i);
                                    if(vi != null && vi instanceof NativeAdPlaceHolder) {
                                        ((BaseActivity) curActivity).updateAdsViewed(getCurrentAdId(), 1);
                                        Timber.d("adsT top : "+String.valueOf(i)+ ", topVisibleElement: "+String.valueOf(topVisibleElementIndex));
                                    }
                                }
                            }catch(Exception e){
                            }
                        }
                    }
                    topVisibleElementIndex = currentTopVisibleElementIndex;
                }
                if(bottomVisibleElementIndex!=currentBottomVisibleElementIndex){
                    if(currentBottomVisibleElementIndex>bottomVisibleElementIndex){
                        // Only positions past the old bottom are checked, so rows already seen are
                        // not counted again.
                        for(int i = bottomVisibleElementIndex+1;i<=currentBottomVisibleElementIndex;i++){
                            try{
                                if(getAllOriginal() != null && getAllOriginal().size() > i){
                                    VaryingInfo vi = getAllOriginal().get(i);
                                    if(vi != null && vi instanceof NativeAdPlaceHolder) {
                                        ((BaseActivity)curActivity).updateAdsViewed(getCurrentAdId(),1);
                                        Timber.d("adsT bottom : "+String.valueOf(i)+ ", bottomVisibleElement: "+String.valueOf(bottomVisibleElementIndex));
                                    }
                                }
                            }catch(Exception e){
                            }
                        }
                    }
                    bottomVisibleElementIndex = currentBottomVisibleElementIndex;
                }
            }

        }
    };

    /**
     * Created when the fragment is constructed, so setFirstTimeToTrueInFarFromListener can use it
     * before the view exists.
     */
    FarFromListener farFromListener = new FarFromListener();
    /**
     * Capacity 20; cleared by removeEverythingBeforeRefresh.
     */
    Queue<RefreshFeedDataEvent> matchesQueue = new ArrayBlockingQueue<>(20);
}
