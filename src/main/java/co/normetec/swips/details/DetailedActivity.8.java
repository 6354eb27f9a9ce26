package co.normetec.swips.details;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import co.normetec.data.storage.model.simple.RealmTeamSimple2;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchBaseballRelated.RefreshFeedDataEvent;
import co.normetec.domain.entities.timeVariant.matchCommon.Standings;
import co.normetec.domain.entities.timeVariant.matchCommon.TournamentStandings;
import co.normetec.domain.presenters.UpdateUserPreferencePresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.details.common.standings.StandingData;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;
import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import javax.inject.Inject;

public class DetailedActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    public boolean matchInfoReceived;
    public boolean matchReceived;

    boolean isNationalFoTeam = false;
    public String appLang;
    public int infoId;
    public int infoType;
    public int infoSportType;
    public int leagueCategory;
    public Player player;
    public String category_cd;
    public List<List<Standings>> listOfWCQStandings;
    public StandingData standingData;

    int matchTeam1Id;
    int matchTeam2Id;

    int matchLineupFragmentIndex;
    int matchStatsFragmentIndex;
    int matchCommentaryFragmentIndex;
    int matchFactsFragmentIndex;
    int socialFragmentIndex;
    int defaultInterval;
    int leagueId;
    int pageNum;

    int newsFragmentIndex;
    String feedItems;
    int videosFragmentIndex;
    List<Team> teamListForStandings;
    List<Standings> listStandings;
    List<TournamentStandings> listTournamentStandings;
    Queue<RefreshFeedDataEvent> refreshFeedDataEventQueue;
    Bundle standingsFragmentArgs;
    int infoFragmentIndex;
    Bitmap matchTeam1ImageBitmapForSharing;
    Bitmap matchTeam2ImageBitmapForSharing;
    boolean matchFillingFinishedOnce;
    boolean previewAvailable;
    boolean reviewAvailable;
    int forumFragmentIndex;
    boolean reloadDownLoadInitiatedFromMyRunnable;
    int scheduleFragmentIndex;
    boolean videoCalledBefore;
    boolean newsCalledBefore;
    boolean scoresCalledBefore;
    boolean mayCallOnResume;
    boolean onResumeReached;
    Fragment[] myFragments;
    boolean isThisFollowed;
    @BindView(R.id.banner_ad_container)
    RelativeLayout mobvistaAdContainer;
    private boolean shouldJumpToPageNum;
    boolean feedPresenterAttached;
    boolean matchFillingStarted;
    boolean admobAdViewLoaded;
    boolean mobvistaAdViewLoaded;
    boolean othersDone;
    boolean enteredFromPush;
    Bus bus;
    FragmentManager fragmentManager;
    private ViewGroup rootLayout;
    private Unbinder unbinder;
    @Inject
    SharedPreferences pref;
    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    Handler mHandler;
    float density;
    @Inject
    Context context;
    int notificationLevel;
    int adType;
    int pushedContentId;
    String userAgent;
    String id;
    String country;
    int personalStatFragmentIndex;
    String language;
    String locale;
    int standingsFragmentIndex;
    boolean missingTeamNamesBeingAsked;
    boolean firstTime = false;
    boolean isOnCreate = false;
    boolean excludeImage;
    boolean matchTeam1And2ImageReceived;
    int numWaitedForTeamImages;
    int imageUsageLevel;
    boolean team1AndTeam2InfoReceivedForMatch;
    boolean messagePosted;
    float absoluteOffsetChangedRateToRedraw = 0.0F;
    int absoluteOffsetToRedraw = 0;
    @Inject
    UpdateUserPreferencePresenter updateUserPreferencePresenter;
    /**
     * Callback for team names missing from the standings. Received teams are stored first, so
     * fillUnfilledElements can read them back from realm for the recorded missing indices.
     */
    ShowInfoView<List<RealmTeamSimple2>> showMissingTeamNamesForStandings = new ShowInfoView<List<RealmTeamSimple2>>() {
        @Override
        public void onInfoReceived(List<RealmTeamSimple2> teamList) {
            realmTeamSimplePresenter.putRealmTeamSimple2(teamList, realm);
            realmTeamSimplePresenter.fillUnfilledElements(missingIndicesAndIdsForStandingsTeams, teamListForStandings, realm);
        }

        @Override
        public void onInfoReceptionComplete() {
            takeCareOfQueuedRequestsForMissingTeamNames();
            fillStandingsTeamInfo(listStandings, listTournamentStandings, teamListForStandings);
            updateAppropriateStandingsFragment();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                removeAllLoadingScreens();
                takeCareOfQueuedRequestsForMissingTeamNames();
            } catch (Exception e1) {
                Crashlytics.logException(e1);
            }
        }
    };
    int injuriesFragmentIndex;
    List<Pair<String, ShowInfoView<List<RealmTeamSimple2>>>> missingTeamNamesToBeAskedQueued;
    List<Pair<Integer, Integer>> missingIndicesAndIdsForStandingsTeams;
    int rosterFragmentIndex;
    int leadersFragmentIndex;
    int transferFragmentIndex;
    boolean takeoutHomeIcon;

    /**
     * False for a null array, an out-of-range index, or the -1 that setInitValue uses for "no such
     * fragment".
     */
    boolean doesFragmentExist(int index) {
        return myFragments != null && index >= 0 && index < myFragments.length && myFragments[index] != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null drops the saved state, so the FragmentManager restores no old fragments;
        // the screen is rebuilt from the intent every time.
        super.onCreate(null);
        isOnCreate = true;
        setInitView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The setup below runs only on the start right after onCreate; a later onStop/onStart pair
        // skips it because isOnCreate is cleared at the end.
        if (isOnCreate) {
            // Injection must come first: enterPushRelatedLogs reads pref.
            getApplicationComponent().inject(this);

            enterPushRelatedLogs();

            mHandler = new Handler();

            onResumeReached = false;
            mayCallOnResume = false;

            admobAdViewLoaded = false;
            mobvistaAdViewLoaded = false;

            adType = getAdType(2);

            infoId = getIntent().getIntExtra("infoId", 0);
            leagueCategory = getIntent().getIntExtra("leagueCategory", 11);
            infoType = getIntent().getIntExtra("infoType", 0);

            // Runs 100 ms later, after these intent values are set.
            uiHandler.postDelayed(uiHandlerRunnable, 100);
        }
        isOnCreate = false;
    }

    public void getIntentValue() {
        infoId = getIntent().getIntExtra("infoId", 0);
        infoType = getIntent().getIntExtra("infoType", 0);
        infoSportType = getIntent().getIntExtra("sportType", 1);
        pushedContentId = getIntent().getIntExtra("content", 0);
        category_cd = getIntent().getStringExtra("category_cd");

        // Any nonzero value counts as available.
        previewAvailable = getIntent().getIntExtra("includePreview", 0) != 0;
        reviewAvailable = getIntent().getIntExtra("includeReview", 0) != 0;
        leagueCategory = getIntent().getIntExtra("leagueCategory", 11);
        pageNum = getIntent().getIntExtra("pageNum", 0);
        leagueId = getIntent().getIntExtra("leagueId", 47);

    }

    public void setInitView() {
        // Clears the old content before the layout is set again.
        if (rootLayout != null)
            rootLayout.removeAllViews();
        try {
            // infoType 5 gets the match layout and keyboard listeners; every other type shares
            // activity_detailed.
            if (getIntent().getIntExtra("infoType", 0) != 5) {
                setContentView(R.layout.activity_detailed);
                rootLayout = (RelativeLayout) findViewById(R.id.fullLayout);
            } else {
                setContentView(R.layout.activity_detailed_match);
                rootLayout = (RelativeLayout) findViewById(R.id.fullLayout);
                attachKeyboardListeners();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public void enterPushRelatedLogs() {
        enteredFromPush = getIntent().getBooleanExtra("enteredFromPush", false);
        if (enteredFromPush) {
            setUserIdForFlurryForEnteredFromPushEvent();

            sendEndEventForEnteredFromPushEventIfNecessary();

            try {
                String tsListInString = pref.getString("pus01_ts", "");
                String val_cntListInString = pref.getString("pus01_val_cnt", "");
                String val_intListInString = pref.getString("pus01_val_int", "");
                String val_strListInString = pref.getString("pus01_val_str", "");
                String content_idListInString = pref.getString("pus01_content_id", "");

                // Records are kept as five parallel comma-separated lists; entry i of each list
                // forms one record, e.g. ts "a,b" holds two records.
                String[] tsList = tsListInString.split(",");
                String[] val_cntList = val_cntListInString.split(",");
                String[] val_intList = val_intListInString.split(",");
                String[] val_strList = val_strListInString.split(",");
                String[] content_idList = content_idListInString.split(",");

                // "".split(",") yields one blank element, so the isEmpty check keeps a single
                // empty record from being sent. Lists of unequal length send nothing.
                if (!tsListInString.isEmpty() && tsList.length == val_cntList.length && val_cntList.length == val_intList.length && val_intList.length == val_strList.length && val_strList.length == content_idList.length) {
                    for (int i = 0; i < tsList.length; i++) {
                        Map<String, String> pushParamsToReport = new ArrayMap<>();

                        pushParamsToReport.put("ts", tsList[i]);
                        pushParamsToReport.put("val_cnt", val_cntList[i]);
                        pushParamsToReport.put("val_int", val_intList[i]);
                        pushParamsToReport.put("val_str", val_strList[i]);
                        pushParamsToReport.put("content_id", content_idList[i]);

                        sendPushReceivedEvent(pushParamsToReport);
                    }
                }
                // The lists are cleared whether or not they were sent, and also in the catch
                // below, so mismatched or failing data is dropped, not retried.
                pref.edit().putString("pus01_ts", "").apply();
                pref.edit().putString("pus01_val_int", "").apply();
                pref.edit().putString("pus01_val_cnt", "").apply();
                pref.edit().putString("pus01_val_str", "").apply();
                pref.edit().putString("pus01_content_id", "").apply();
            } catch (Exception e) {
                pref.edit().putString("pus01_ts", "").apply();
                pref.edit().putString("pus01_val_int", "").apply();
                pref.edit().putString("pus01_val_cnt", "").apply();
                pref.edit().putString("pus01_val_str", "").apply();
                pref.edit().putString("pus01_content_id", "").apply();
            }
            // These locals shadow the fields of the same names; the fields are not set here.
            int pushedContentId = getIntent().getIntExtra("content", 0);
            Map<String, String> pushParamsToReport = new ArrayMap<>();
            pushParamsToReport.put("content_id", String.valueOf(pushedContentId));

            int infoId = getIntent().getIntExtra("infoId", 0);
            int infoType = getIntent().getIntExtra("infoType", 0);
            int leagueId = getIntent().getIntExtra("leagueId", 47);
            // For infoType 5, val_int holds infoId and val_cnt holds leagueId; otherwise val_int
            // is "0" and val_cnt holds infoId.
            if (infoType == 5) {
                pushParamsToReport.put("val_int", String.valueOf(infoId));
                pushParamsToReport.put("val_cnt", String.valueOf(leagueId));
            } else {
                pushParamsToReport.put("val_int", "0");
                pushParamsToReport.put("val_cnt", String.valueOf(infoId));
            }

            // Stores null when the intent has no "page" extra.
            pushParamsToReport.put("val_str", getIntent().getStringExtra("page"));

            sendEnteredFromPushEvent(pushParamsToReport);
            pref.edit().putBoolean("EnteredFromPushButNotReachedMainPref", true).apply();
        }
    }

    public void setInitValue() {
        // -1 marks a fragment that is not present; doesFragmentExist relies on this.
        forumFragmentIndex = -1;
        infoFragmentIndex = -1;

        scheduleFragmentIndex = -1;
        standingsFragmentIndex = -1;
        leadersFragmentIndex = -1;
        transferFragmentIndex = -1;
        newsFragmentIndex = -1;
        videosFragmentIndex = -1;
        socialFragmentIndex = -1;
        rosterFragmentIndex = -1;
        injuriesFragmentIndex = -1;
        personalStatFragmentIndex = -1;
        matchFactsFragmentIndex = -1;
        matchCommentaryFragmentIndex = -1;
        matchLineupFragmentIndex = -1;
        matchStatsFragmentIndex = -1;

        matchTeam1Id = -1;
        matchTeam2Id = -1;

        team1AndTeam2InfoReceivedForMatch = false;

        missingTeamNamesToBeAskedQueued = new ArrayList<>();
        missingTeamNamesBeingAsked = false;
        othersDone = false;
        firstTime = true;
        matchTeam1And2ImageReceived = false;
        numWaitedForTeamImages = 0;
        isNationalFoTeam = false;
        feedPresenterAttached = false;
        takeoutHomeIcon = false;
        isThisFollowed = false;
        standingData = new StandingData();
        listOfWCQStandings = new ArrayList<>();
        shouldJumpToPageNum = true;
        matchFillingStarted = false;
        matchInfoReceived = false;
        matchReceived = false;

        matchFillingFinishedOnce = false;

        videoCalledBefore = false;
        newsCalledBefore = false;
        scoresCalledBefore = false;
    }

    public void setPrefValue() {
        userAgent = pref.getString("userAgent", "");
        // Becomes "0" when no AnonymousKey is stored.
        id = String.valueOf(pref.getInt("AnonymousKey", 0));
        language = pref.getString("Language", "en");
        // Only the first comma-separated entry is used, e.g. "en,ko" gives "en"; locale below uses
        // the full string, e.g. "en" and "US" give "en-US".
        appLang = language.split(",")[0];
        country = pref.getString("Country", "");
        locale = language + "-" + country;
        excludeImage = pref.getBoolean("ExcludeImage", false);
        imageUsageLevel = pref.getInt("dataLevel", 0);
        notificationLevel = pref.getInt("notificationLevel", 1);
    }

    public void setInit() {
        standingsFragmentArgs = new Bundle();

        bus = ((AndroidApplication) getApplicationContext()).getBus();

        // The "vc" extra makes this cancel the notification whose id is the "index" extra, 0 by
        // default.
        if (getIntent().getStringExtra("vc") != null) {
            int index = getIntent().getIntExtra("index", 0);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(index);
        }

        // For infoType 2 the code becomes the sport type number; for sport 26 it gets "_pit" when
        // the position is starter or reliever, else "_bat", e.g. "26_pit".
        if (infoType == 2) {
            category_cd = String.valueOf(infoSportType);

            if (infoSportType == 26) {
                // This local shadows the player field, which stays unchanged.
                Player player = realmPlayerSimplePresenter.getRealmPlayerSimpleByIdConverted(infoId, true, realm, appLang);
                if (player.getPosition() != null && (player.getPosition().equals("starter") || player.getPosition().equals("reliever"))) {
                    category_cd += "_pit";
                } else {
                    category_cd += "_bat";
                }
            }
        } else if (category_cd == null) {
            if (infoType != 5) {
                if (infoSportType == 1) {
                    category_cd = "fo";
                } else if (infoSportType == 26) {
                    category_cd = "bs";
                } else {
                    category_cd = "bk";
                }
            } else {
                category_cd = "";
            }
        }
        // infoType 5 gives 2, types 2 and 1 give 14, otherwise sport 1 gives 7 and the rest 2.
        if (infoType == 5) {
            defaultInterval = 2;
        } else if (infoType == 2) {
            defaultInterval = 14;
        } else if (infoType == 1) {
            defaultInterval = 14;
        } else if (infoSportType == 1) {
            defaultInterval = 7;
        } else {
            defaultInterval = 2;
        }

        feedItems = "12222";
        // Holds at most 10 events; when full, add throws and offer returns false.
        refreshFeedDataEventQueue = new ArrayBlockingQueue<>(10);

        // Used to turn dp into pixels, e.g. 25 dp at density 3.0 is 75 px.
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setInitComponentView() {
        // Nothing is bound without an open realm, so unbinder and fragmentManager stay null in
        // that case.
        if (realm != null && !realm.isClosed()) {
            unbinder = ButterKnife.bind(this);
            fragmentManager = getSupportFragmentManager();

            float screenDensity = getResources().getDisplayMetrics().density;
            // Screen height in dp, e.g. 1920 px / 3.0 = 640 dp, which matches neither branch below
            // and keeps the layout's own banner height.
            int height = (int) (getResources().getDisplayMetrics().heightPixels / screenDensity);

            RelativeLayout.LayoutParams bannerContainerLayoutParams;
            // resize the banner container for very tall or very short screens
            if (height > 720 && adType == 0) {
                bannerContainerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (90 * density));
                bannerContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mobvistaAdContainer.setLayoutParams(bannerContainerLayoutParams);
            } else if (height <= 400 && adType == 0) {
                bannerContainerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (32 * density));
                bannerContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mobvistaAdContainer.setLayoutParams(bannerContainerLayoutParams);
            }
            onUserPreferenceInfoReceived(realmUserPreferenceSimplePresenter.getUserPreferences(realm));
            if (!isFollowingATeamInThisMatch(matchTeam1Id, matchTeam2Id)) {
                updateUserPreferencePresenter.attachView(updateUserPreferenceView);
            }
        }
    }

    Runnable matchInfoOneMinuteReloadRunnable = new Runnable() {
        @Override
        public void run() {
            // Cleared first, since this run uses up the posted message.
            messagePosted = false;

            // Set before the download starts, to mark it as started by this runnable.
            reloadDownLoadInitiatedFromMyRunnable = true;
            startDownloadingMatchInfo();
        }
    };

    /**
     * An AsyncTask instance runs only once; executing it again throws. The caller must pass two
     * ints, the first for team 1 and the second for team 2.
     */
    AsyncTask<Integer, Void, Void> teamEmblemIntoBitmapAsyncTask = new AsyncTask<Integer, Void, Void>() {
        @Override
        protected Void doInBackground(Integer... integerArray) {
            int defaultImageId;
            // Sport 23 gets the basketball default, 26 the baseball default, and 1 or any other
            // value the football default.
            if (infoSportType == 1)
                defaultImageId = R.drawable.football_img;
            else if (infoSportType == 23)
                defaultImageId = R.drawable.basketball_img;
            else if (infoSportType == 26)
                defaultImageId = R.drawable.baseball_img;
            else
                defaultImageId = R.drawable.football_img;

            // Both bitmaps are 25 dp square, e.g. 75 x 75 px at density 3.0.
            matchTeam1ImageBitmapForSharing = UtilFuncs.loadTeamPlayerImageIntoBitmap(context, Utils.teamImageUrl(matchTeam1Id), integerArray[0], defaultImageId, excludeImage, (int) (25 * density), (int) (25 * density));
            matchTeam2ImageBitmapForSharing = UtilFuncs.loadTeamPlayerImageIntoBitmap(context, Utils.teamImageUrl(matchTeam2Id), integerArray[1], defaultImageId, excludeImage, (int) (25 * density), (int) (25 * density));

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Set on the UI thread only after both bitmaps are assigned in the background.
            matchTeam1And2ImageReceived = true;
        }

    };

    View.OnLayoutChangeListener keyboardAppearedListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Shows the ad again only when the view's bottom moves down, i.e. the layout grew.
            if (oldBottom < bottom) {
                showAdView();
            }
        }
    };

    Runnable redrawIfFailed = new Runnable() {
        @Override
        public void run() {
            // Uses the last offset values stored in the two fields, not values taken when it was
            // posted.
            redrawAfterAppbarOnOffsetChanged(absoluteOffsetChangedRateToRedraw, absoluteOffsetToRedraw);
        }
    };

    Runnable hideAdViewRunnable = new Runnable() {
        @Override
        public void run() {
            hideAdView();
        }
    };


    Runnable showAdViewRunnable = new Runnable() {
        @Override
        public void run() {
            showAdView();
        }
    };

}
