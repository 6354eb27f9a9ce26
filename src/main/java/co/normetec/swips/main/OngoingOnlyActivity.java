/*
 * Shows one screen of match scores inside a single ScoresFragment, starting from league matches
 * passed in the launching Intent and then refreshing them through MatchesByIdPresenter. initVar
 * reads the extras and preferences into a ScoresMemento. The memento holds the shared list of
 * league matches, the request ids and a retrieving flag that lets only one download run at a time.
 * The first call to onFragmentResumed draws the Intent data; later calls, pull-to-refresh and
 * returns from launched activities go through downloadScores. Results reach scoresShowInfoView,
 * which either sends the feed to FillTeamNamesInFeedNewPresenter and
 * fillMissingTeamNamesShowInfoView to fill team names, or saves it in the memento and redraws the
 * fragment fully or partially. Otto bus events, received only between onResume and onPause, open
 * DetailedActivity with ad data attached.
 */
package co.normetec.swips.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.data.storage.model.ParcelableLeagueMatch;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.FeedNew;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.presenters.FillTeamNamesInFeedNewPresenter;
import co.normetec.domain.presenters.MatchesByIdPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.ShowInfoViewForFragmentCallTypeDataAndIsPartial;
import co.normetec.domain.views.ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.scores.ScoresMemento;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class OngoingOnlyActivity extends BaseActivity {

    @BindView(R.id.refreshOngoings)
    SwipeRefreshLayout refreshOngoings;
    @BindView(R.id.ongoingFragments)
    FrameLayout ongoingFragments;
    @BindView(R.id.moveBack)
    FrameLayout moveBack;
    @BindView(R.id.name)
    TextView name;

    Unbinder unbinder;
    /**
     * Matches taken from the launching Intent and sorted in initVar; they are drawn on the first
     * onFragmentResumed call and replaced by an empty list when the user pulls to refresh.
     */
    List<ParcelableLeagueMatch> leagueMatches;

    /**
     * Request parameters read from the Intent; when infoType is -2 and stored preferences changed,
     * onActivityResult rebuilds infoId and matchIds.
     */
    int infoType;
    String infoId;
    String matchIds;
    /**
     * True until the first onFragmentResumed call, which draws the Intent data instead of
     * downloading.
     */
    boolean firstTime;

    /**
     * Ids of ongoing matches sent with every download request; cleared on refresh and full reload,
     * and reset from ScoresMemento.getOnGoings after a feed is fully saved.
     */
    String ongoingIdsToKeepTrackOf;

    //RealmData
    List<UserPreference> userPreferenceList;

    String userId;
    String country;
    /**
     * userAgent, language, country, locale and appLang are filled from SharedPreferences in
     * initVar and passed along with each presenter call.
     */
    String userAgent;
    String language;
    String locale;
    String appLang;

    /**
     * Shared state between the download callbacks and the fragment: saved league matches, element
     * counts, request ids, last update time and the flag that blocks overlapping downloads.
     */
    ScoresMemento scoresMemento;

    //Fragments that constitute this activity
    ScoresFragment scoresFragment;

    @BindView(R.id.entireLayout)
    LinearLayout entireLayout;
    @BindView(R.id.preloadViewLayout)
    RelativeLayout preloadViewLayout;
    /**
     * Created in initVar and handed out through getmHandler.
     */
    Handler mHandler;

    @Inject
    Context context;
    @Inject
    SharedPreferences pref;
    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject
    FillTeamNamesInFeedNewPresenter fillTeamNamesInFeedNewPresenter;
    @Inject
    MatchesByIdPresenter matchesByIdPresenter;
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;

    @Inject
    @Named("RobotoRegular") Typeface regular;

    Bus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // initVar runs first because initView needs the injected context and typeface, and the
        // refresh listener needs scoresMemento.
        initVar(intent);
        initView();
        initListeners();
        // Reports the page view together with the ad extras of the launching Intent.
        sendPageMoveEvent("SC51", UtilFuncs.adOnlyMap(getIntent()));

    }

    public void initVar(Intent intent) {

        // Expects a "leagueMatches" extra; the list is sorted in place by the start date of each
        // league's first match, earliest first.
        leagueMatches = intent.getExtras().getParcelableArrayList("leagueMatches");
        Collections.sort(leagueMatches, new Comparator<LeagueMatch>() {
            @Override
            public int compare(LeagueMatch o1, LeagueMatch o2) {
                // Returns 0 unless both league matches have a non-empty match list whose first
                // match has a start date; only then do the two start dates decide the order.
                int compare = 0;
                if (o1 != null && o2 != null) {
                    List<Match> o1Matches = o1.getMatches();
                    List<Match> o2Matches = o2.getMatches();
                    if (o1Matches != null && !o1Matches.isEmpty() && o2Matches != null && !o2Matches.isEmpty()) {
                        Match o1FirstMatch = o1Matches.get(0);
                        Match o2FirstMatch = o2Matches.get(0);
                        if (o1FirstMatch != null && o1FirstMatch.getStartdate() != null
                                && o2FirstMatch != null && o2FirstMatch.getStartdate() != null) {
                            compare = o1FirstMatch.getStartdate().compareTo(o2FirstMatch.getStartdate());
                        }
                    }
                }

                return compare;
            }

        });
        ongoingIdsToKeepTrackOf = intent.getExtras().getString("ongoingIds");
        infoId = intent.getExtras().getString("infoId", "");
        matchIds = intent.getExtras().getString("matchIds", "");
        infoType = intent.getExtras().getInt("infoType");


        // Injection must come before the pref, context and presenter fields below are read.
        getApplicationComponent().inject(this);
        bus = ((AndroidApplication) context).getBus();

        mHandler = new Handler();

        userAgent = pref.getString("userAgent", "");
        language = pref.getString("Language", "en");
        // appLang keeps only the first comma-separated entry, trimmed, e.g. "en, fr" gives "en";
        // locale below joins the whole language string and the country, e.g. "en" and "GB" give
        // "en-GB".
        appLang = language.split(",")[0].trim();
        country = pref.getString("Country", "");
        locale = language + "-" + country;

        // The memento starts with the Intent matches as its full list and counts them all as
        // future elements, a count that drawFixturesElements reads back.
        scoresMemento = new ScoresMemento(infoId, matchIds, infoType);

        scoresMemento.setAllLeagueMatchesAndAds((List<VaryingInfo>)(List<?>) leagueMatches);
        scoresMemento.setNumFutureElementsAndAds(leagueMatches.size());


        firstTime = true;

        try {
            // Snapshot of stored preferences that onActivityResult compares a fresh read against;
            // a failed read leaves an empty snapshot, so any non-empty list read later counts as a
            // change.
            userPreferenceList = realmUserPreferenceSimplePresenter.getUserPreferences(realm);
        } catch (Exception e) {
            userPreferenceList = new ArrayList<>();
        }

    }

    @OnClick(R.id.moveBack)
    public void backPressed() {
        // The back arrow behaves like the system back key.
        onBackPressed();
    }


    public void initView() {

        // The layout must be set before ButterKnife binds the @BindView fields, which stay null
        // until then.
        setContentView(R.layout.activity_ongoing);
        unbinder = ButterKnife.bind(this);

        // The download callbacks and drawFixturesElements call this fragment directly, so it must
        // exist before any download starts.
        scoresFragment = new ScoresFragment();


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Add the fragment to the 'ongoingFragments' FrameLayout
        transaction.add(R.id.ongoingFragments, scoresFragment);
        // commit schedules the add rather than running it at once, so the fragment's views may not
        // exist yet when onCreate returns.
        transaction.commit();

        name.setTypeface(regular);
        name.setText(context.getResources().getText(R.string.WO237));

    }

    public void initListeners() {
        refreshOngoings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops the current list and the tracked ongoing ids and asks for
                // a full reload; the spinner stops in
                // removeProgressLayoutAndRefreshButtonIfApplicable when the call completes or
                // fails.
                leagueMatches = new ArrayList<>();
                ongoingIdsToKeepTrackOf = "";
                downloadScores(0, true, 0, true, null);
            }
        });
    }

    /**
     * Receives the results of matchesByIdPresenter.showMatchesById, which downloadScores starts.
     */
    ShowInfoViewForFragmentCallTypeDataAndIsPartial<FeedNew> scoresShowInfoView = new ShowInfoViewForFragmentCallTypeDataAndIsPartial<FeedNew>() {
        @Override
        public void onInfoReceived(FeedNew feedNew) {

            Timber.d("fixtureStatus" + "info received");
            // A feed with unknown team ids is not drawn here. Its fixtures go to
            // FillTeamNamesInFeedNewPresenter with originating type 1, and
            // fillMissingTeamNamesShowInfoView saves and draws them once the names are filled, so
            // the retrieving flag stays set until that callback.
            if (!feedNew.getUnfoundTeamIds().equals("")) {
                fillTeamNamesInFeedNewPresenter.attachView(fillMissingTeamNamesShowInfoView, true);//first do call for the names of the matches

                feedNew.setVaryingInfoListForUnfilledTeamNames((List<VaryingInfo>)(List<?>) feedNew.getFixtures());
                feedNew.setOriginatingInfoTypeForUnfilledTeamNamesCall(1);
                getDisposableManager().add(fillTeamNamesInFeedNewPresenter.getUnfilledTeamNamesInFeedNew(feedNew, userAgent, userId, locale, appLang, feedNew.isPartialUpdate()));//first do call for the names of the matches
            } else {

                // Same ordering as in initVar: by the start date of each league's first match.
                Collections.sort(feedNew.getFixtures(), new Comparator<LeagueMatch>() {
                    @Override
                    public int compare(LeagueMatch o1, LeagueMatch o2) {
                        int compare = 0;
                        if (o1 != null && o2 != null) {
                            List<Match> o1Matches = o1.getMatches();
                            List<Match> o2Matches = o2.getMatches();
                            if (o1Matches != null && !o1Matches.isEmpty() && o2Matches != null && !o2Matches.isEmpty()) {
                                Match o1FirstMatch = o1Matches.get(0);
                                Match o2FirstMatch = o2Matches.get(0);
                                if (o1FirstMatch != null && o1FirstMatch.getStartdate() != null
                                        && o2FirstMatch != null && o2FirstMatch.getStartdate() != null) {
                                    compare = o1FirstMatch.getStartdate().compareTo(o2FirstMatch.getStartdate());
                                }
                            }
                        }

                        return compare;
                    }

                });
                // Clearing the flag lets the next downloadScores call go ahead.
                scoresMemento.setRetrievingPartialUpdateFeedItems(false);

                // A full save and redraw happens when nothing is saved yet or
                // ScoresMemento.ongoingMatchesChanged reports a change; otherwise only the changed
                // entries are redrawn.
                if (scoresMemento.getAllLeagueMatchesAndAds().isEmpty()
                        || scoresMemento.ongoingMatchesChanged(feedNew.getFixtures())) {
                    // Saves the feed as the first list, passing its size, and draws it.
                    // updatePartially then runs on the same fixtures, and only after that are the
                    // ongoing ids to track taken from the memento.
                    scoresMemento.saveFirstVaryingInfoList((List<VaryingInfo>)(List<?>) feedNew.getFixtures(), 0, feedNew.getFixtures().size(), 0, 0);

                    drawFixturesElements(true, scoresMemento.getAllLeagueMatchesAndAds(), -2
                            , true, 0, feedNew.getFixtures().size(), 0, true);
                    scoresMemento.updatePartiallyAndReturnIndicesUpdated((List<ParcelableLeagueMatch>) (List<?>)feedNew.getFixtures(), false);

                    ongoingIdsToKeepTrackOf = scoresMemento.getOnGoings();
                } else {

                    // Returns the positions of saved entries that the new fixtures changed; the
                    // fragment redraws only those positions.
                    List<Integer> indicesUpdated = scoresMemento.updatePartiallyAndReturnIndicesUpdated((List<ParcelableLeagueMatch>) (List<?>)feedNew.getFixtures(), false);
                    drawFixturesElementsForPartialUpdate(feedNew.getFixtures(), scoresMemento.getAllLeagueMatchesAndAds(), indicesUpdated, true);
                }
                // The update time is stamped in UTC after either path.
                scoresMemento.setLastUpdatedTime(DomainUtils.getUTCTimeStringFromDate(new Date()));

            }
        }

        @Override
        public void onInfoReceptionComplete() {
            removeProgressLayoutAndRefreshButtonIfApplicable();
            Timber.d("fixtureStatus" + "completed");
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType, boolean isPartialUpdate) {
            // On failure the flag is cleared so later downloads are not blocked, and the fragment
            // shows a not-connected layout built from an ExtraCallFailed that records the call
            // type and fragment index, with spinner index 1.
            try {
                if (isPartialUpdate) {
                    scoresMemento.setRetrievingPartialUpdateFeedItems(false);
                } else
                    scoresMemento.setRetrievingPartialUpdateFeedItems(false);

                // Errors while showing the error layout are only logged, so the progress layout
                // below is still removed.
                try {
                    scoresMemento.setLastPastOrFutureCallFailed(callType);
                    ExtraCallFailed callFailed = new ExtraCallFailed();
                    callFailed.setStatus(callType);
                    callFailed.setFragmentIndex(fragmentIndex);
                    callFailed.setSpinnerIndex(1);
                    scoresFragment.showNotConnectedLayout(-2, callFailed);

                } catch (Exception e1) {
                    Timber.e(e1.toString());
                }

                removeProgressLayoutAndRefreshButtonIfApplicable();
            } catch (Exception exception) {
                Crashlytics.logException(exception);
            }
        }
    };

    ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew> fillMissingTeamNamesShowInfoView = new ShowInfoViewForSpinnerFragmentCallTypeDataAndIsPartial<FeedNew>() {
        @Override
        public void onInfoReceived(FeedNew feedNew) {

            try {
                // Fills names for the unfound team indices in the list the first callback stored
                // on the feed, using the local Realm and appLang.
                realmTeamSimplePresenter.fillUnfilledTeamsInFeedNew(feedNew.getUnfoundTeamIndices(), feedNew.getVaryingInfoListForUnfilledTeamNames(), realm, appLang);
                scoresMemento.setRetrievingPartialUpdateFeedItems(false);
                // Same full-or-partial save decision as in scoresShowInfoView, but the fragment is
                // always fully redrawn here, with the feed's status as type and its original
                // landing date index as the position to jump to.
                boolean fullSave = scoresMemento.getAllLeagueMatchesAndAds().isEmpty()
                        || scoresMemento.ongoingMatchesChanged(feedNew.getFixtures());
                if (fullSave)
                    scoresMemento.saveFirstVaryingInfoList((List<VaryingInfo>)(List<?>) feedNew.getFixtures(), 0, feedNew.getFixtures().size(), 0, 0);
                scoresMemento.updatePartiallyAndReturnIndicesUpdated((List<ParcelableLeagueMatch>) (List<?>)feedNew.getFixtures(), false);
                if (fullSave)
                    ongoingIdsToKeepTrackOf = scoresMemento.getOnGoings();
                scoresMemento.setLastUpdatedTime(DomainUtils.getUTCTimeStringFromDate(new Date()));
                drawFixturesElements(true, scoresMemento.getAllLeagueMatchesAndAds(), feedNew.getStatus(),
                        false, 0, 0, feedNew.getIndexOfOriginalLandingDate(), scoresMemento.isTodayIncluded());

            } catch (Exception e) {
                // Any failure while filling, saving or drawing is only reported to Crashlytics.
                Crashlytics.logException(e);
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            removeProgressLayoutAndRefreshButtonIfApplicable();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int spinnerIndex, int fragmentIndex, int callType, boolean isPartialUpdate) {
            try {
                if (isPartialUpdate) {
                    scoresMemento.setRetrievingPartialUpdateFeedItems(false);
                } else
                    scoresMemento.setRetrievingPartialUpdateFeedItems(false);

                try {
                    // Unlike the main callback, no ExtraCallFailed is built, so the fragment
                    // receives null.
                    scoresFragment.showNotConnectedLayout(-2, null);

                } catch (Exception e1) {
                    Timber.e(e1.toString());
                }

                removeProgressLayoutAndRefreshButtonIfApplicable();
            }catch (Exception exception) {
                Crashlytics.logException(exception);
            }
        }

    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //this is used to redo the call if the user preferences have changed in the meantime.
        if (infoType == -2) {
            // Starts true, is set false at the top of the try block and is set back to true by the
            // catch, so any failure while comparing forces a full reload.
            boolean mustReceiveAgain = true;

            try {
                mustReceiveAgain = false;
                List<UserPreference> receivedUserPreferenceList = realmUserPreferenceSimplePresenter.getUserPreferences(realm);
                // Preferences differ when the counts differ or any position has a different infoId
                // or infoType; the comparison is by position, so the same preferences in another
                // order also count as a change.
                if (receivedUserPreferenceList.size() == userPreferenceList.size())
                    for (int i = 0; i < userPreferenceList.size(); i++) {
                        if ((userPreferenceList.get(i).getInfoId() != (receivedUserPreferenceList.get(i).getInfoId()))
                                || (userPreferenceList.get(i).getInfoType() != (receivedUserPreferenceList.get(i).getInfoType()))) {
                            mustReceiveAgain = true; //this will get changed to true if a single thing is different.
                            break;
                        }
                    }
                else
                    mustReceiveAgain = true;
                if (mustReceiveAgain) {
                    // infoId is rebuilt as the comma-separated ids of preference types 0, 1 and 2,
                    // joined by semicolons, e.g. ids A,B, none and C give "A,B;;C"; matchIds holds
                    // the type 5 ids alone.
                    userPreferenceList = receivedUserPreferenceList;
                    StringBuilder infoIdBuilder = new StringBuilder();
                    List<UserPreference> userPrefs = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 0);
                    for (int i = 0; i < userPrefs.size(); i++) {
                        infoIdBuilder.append(
                                userPrefs.get(i).getInfoId());//in this case the entry is the infoId
                        if (i < userPrefs.size() - 1)
                            infoIdBuilder.append(",");
                    }
                    infoIdBuilder.append(";");
                    userPrefs = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 1);
                    for (int i = 0; i < userPrefs.size(); i++) {
                        infoIdBuilder.append(
                                userPrefs.get(i).getInfoId());//in this case the entry is the infoId
                        if (i < userPrefs.size() - 1)
                            infoIdBuilder.append(",");
                    }
                    infoIdBuilder.append(";");
                    userPrefs = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 2);
                    for (int i = 0; i < userPrefs.size(); i++) {
                        infoIdBuilder.append(
                                userPrefs.get(i).getInfoId());//in this case the entry is the infoId
                        if (i < userPrefs.size() - 1)
                            infoIdBuilder.append(",");
                    }
                    infoId = infoIdBuilder.toString();
                    infoIdBuilder = new StringBuilder();
                    userPrefs = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 5);
                    for (int i = 0; i < userPrefs.size(); i++) {
                        infoIdBuilder.append(
                                userPrefs.get(i).getInfoId());//in this case the entry is the infoId
                        if (i < userPrefs.size() - 1)
                            infoIdBuilder.append(",");
                    }
                    matchIds = infoIdBuilder.toString();
                }
            } catch (Exception e) {
                mustReceiveAgain = true;
            }
            // downloadScores copies infoId and matchIds into the memento only when its second
            // argument is true, so rebuilt ids take effect only through this full reload;
            // otherwise the current data is just refreshed.
            if (mustReceiveAgain) {
                downloadScores(0, true, 0, true, null);
            } else {
                downloadScores(0, false, 0, true, null);
            }

        } else {
            // For any other info type, returning from a launched activity only refreshes the
            // current data.
            downloadScores(0, false, 0, true, null);
        }
    }

    public void onFragmentResumed() {
        // The first call draws the Intent matches without a download; each later call asks for a
        // refresh.
        if (firstTime) {
            firstTime = false;
            drawFixturesElements(true, (List<VaryingInfo>)(List<?>) leagueMatches, -2, true, 0, leagueMatches.size(), 0, true);


        } else {
            downloadScores(0, false, 0, true, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);
    }

    /**
     * Skips the request entirely while scoresMemento reports a download in progress; the flag set
     * below is cleared again in the success or error callbacks.
     */
    public void downloadScores(int fragmentIndex, boolean fromStartOfEntireActivity, int type, boolean startPartialTimer, final String timeOfLeagueMatchRequested) {

        if (!scoresMemento.isRetrievingPartialUpdateFeedItems()) {


            // A full reload clears the saved matches, the fragment's rows and timer tasks and the
            // tracked ongoing ids, then copies the current request ids and info type into the
            // memento.
            if (fromStartOfEntireActivity) {
                scoresMemento.removeAllPreviouslySavedLeagueMatchesAndAds();

                scoresMemento.setUserPrefIds(infoId);
                scoresMemento.setMatchPrefs(matchIds);
                scoresMemento.setInfoType(infoType);

                scoresFragment.removeEverything();
                scoresFragment.removeAllTasksInTimer();
                ongoingIdsToKeepTrackOf="";

            }
            // The request uses the start of yesterday in local time, expressed in UTC, as its time
            // bound.
            final String timeOfLeagueMatchRequestedLastYear = DomainUtils.getBeginningOfYesterdayLocaltimeInUTC();

            scoresMemento.setRetrievingPartialUpdateFeedItems(true);
            // This local infoType, read from the memento, shadows the field of the same name.
            final int infoType = scoresMemento.getInfoType();

            showProgressLayout();


            // The view is attached before each call, and the returned disposable is kept by the
            // activity's disposable manager.
            matchesByIdPresenter.attachView(scoresShowInfoView);
            getDisposableManager()
                    .add(
                            matchesByIdPresenter.showMatchesById(scoresMemento.getUserPrefIds(), scoresMemento.getMatchPrefs(), userAgent, userId, locale, false, timeOfLeagueMatchRequestedLastYear, DateUtilFuncs.getTimeZone(), 0, ongoingIdsToKeepTrackOf, type, infoType, fromStartOfEntireActivity, fragmentIndex, startPartialTimer, true));
            return;
        }


    }

    /**
     * Hides the loading overlay and stops the pull-to-refresh spinner only if it is running; both
     * view fields are null-checked before use.
     */
    public 	void removeProgressLayoutAndRefreshButtonIfApplicable(){
        removeProgressLayout();
        if(refreshOngoings != null && refreshOngoings.isRefreshing()) refreshOngoings.setRefreshing(false);
    }

    public 	void removeProgressLayout(){
        if(preloadViewLayout != null) preloadViewLayout.setVisibility(View.GONE);
    };

    public void showProgressLayout(){
        if(preloadViewLayout != null) preloadViewLayout.setVisibility(View.VISIBLE);
    };

    /**
     * Gives the fragment the full list with the past and future counts read from scoresMemento,
     * the index to jump to and whether today is included, then turns on the fragment's three
     * listener flags.
     */
    public void drawFixturesElements(boolean fromStartOfEntireActivity, List<VaryingInfo> leagueMatches
            , int type, boolean startPartialTimer, int numPastAdded
            , int numFutureAdded, int indexToJumpTo, boolean containsToday){

        final List<VaryingInfo> infoListToSave = leagueMatches;


        scoresFragment.saveLeagueMatchesForTheFirstTime(infoListToSave, scoresMemento.getNumPastElementsAndAds(),
                scoresMemento.getNumFutureElementsAndAds(), indexToJumpTo, false, containsToday);
        scoresFragment.updateEndableListenerStatus(true, true, true);



    };

    /**
     * Passes the new ongoing fixtures and the indices returned by
     * updatePartiallyAndReturnIndicesUpdated so the fragment redraws only those rows.
     */
    public void drawFixturesElementsForPartialUpdate(List<LeagueMatch> ongoingLeagueMatches
            , List<VaryingInfo> infoListToSave, List<Integer> indicesToUpdate, boolean startPartialTimer){

        scoresFragment.updatePartially(ongoingLeagueMatches, infoListToSave, indicesToUpdate, startPartialTimer);

    };

    @Subscribe
    public void startAnotherActivity(StartDetailedActivityEvent event) {

        // Runs on Otto bus events while registered and opens DetailedActivity with the event's
        // fields as extras.
        final Intent startAnotherActivityIntent = new Intent(this, DetailedActivity.class);
        startAnotherActivityIntent.putExtra("infoType", event.getInfoType());
        startAnotherActivityIntent.putExtra("sportType", event.getSportType());
        startAnotherActivityIntent.putExtra("infoId", event.getInfoId());
        startAnotherActivityIntent.putExtra("category_cd", event.getCategory_cd());
        startAnotherActivityIntent.putExtra("leagueCategory", event.getLeagueCategory());
        startAnotherActivityIntent.putExtra("pageNum", event.getPageNum());
        // The serialized ad data goes in as "ad" and the viewed-ads list is cleared; if that
        // fails, the literal "[]" is sent instead.
        try {
            startAnotherActivityIntent.putExtra("ad", adParamsInString());
            getAdsViewed().clear();
        } catch (Exception e) {
            startAnotherActivityIntent.putExtra("ad", "[]");
        }

        // Extras from the event's bundle are added last, so a key present there replaces the value
        // set above.
        if (event.getBundle() != null) {
            startAnotherActivityIntent.putExtras(event.getBundle());
        }

        // The result comes back to onActivityResult, which reloads the scores.
        startActivityForResult(startAnotherActivityIntent, 987);
    }
    /**
     * A null bundle is replaced by adBundle, which ignores ad errors; a given bundle gets the ad
     * string directly, so an error there reaches the caller. The request code comes from the
     * event.
     */
    public void startAnotherActivityWithAdInfoInBundle(Bundle bundle, Intent startAnotherActivityIntent, StartAnotherActivityEvent event) {
        if(bundle == null) bundle = adBundle();
        else {
            bundle.putString("ad", adParamsInString());
            getAdsViewed().clear();
        }
        startAnotherActivityIntent.putExtras(bundle);
        startActivityForResult(startAnotherActivityIntent, event.getRequestCode());
    }


    /**
     * Returns a bundle holding only the "ad" string, or an empty bundle if building it fails; the
     * viewed-ads list is cleared only when the string was stored.
     */
    public Bundle adBundle(){
        Bundle bundle = new Bundle();
        try {
            bundle.putString("ad", adParamsInString());
            getAdsViewed().clear();
        } catch (Exception e) {
        }
        return bundle;
    }

    @Override
    protected void onPause() {
        super.onPause();

        bus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in initView.
        unbinder.unbind();
    }

    /**
     * Exposes the Handler created in initVar.
     */
    public Handler getmHandler() {
        return mHandler;
    }

}
