/*
 * Shows the message board for one league, team or player, chosen by the launching intent's infoId
 * and infoType, and hosts a TeamBoardFragment that draws the posts. Posts are fetched through
 * GetBoardPostAndCommentListPresenter, cached in a PostsAndCommentsMemento and passed to the
 * fragment by drawPostElements. The memento's retrieving flag stops downloadPosts from starting a
 * second fetch while one is in flight. Events on the shared Otto bus, delivered only between
 * onResume and onPause, trigger likes, post edits or deletes, paging, and the launch of thread or
 * login screens, whose results come back through onActivityResult. Failed like and unlike ids are
 * kept as comma-terminated lists in SharedPreferences and resent with the next like call of the
 * same kind.
 */
package co.normetec.swips.board;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.GetBoardPostAndCommentListPresenter;
import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeData;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeDataAndMore;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.main.LoadMoreDataEvent;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Relies on BaseActivity for realm, getApplicationComponent, getDisposableManager and
 * sendPageMoveEvent, all used below.
 */
public class BoardActivity extends BaseActivity {


    /**
     * Read from the "AnonymousKey" preference in initVars, 0 when absent, and sent with every
     * board and email-check request.
     */
    int userId;
    String language;
    String locale;
    String country;
    String userAgent;
    /**
     * platformUserId and auth_platform are set only when logInType is 1 to 4; otherwise they stay
     * null and are passed that way to getBoardPostsOnly.
     */
    String platformUserId;
    String auth_platform;

    /**
     * Both come from the launching intent's extras; infoType 0, 1 and 2 select the league, team or
     * player name lookup in initViews, and 1 is the default.
     */
    String infoId;
    int infoType;

    @BindView(R.id.wholeView)
    LinearLayout wholeView;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.moveBack)
    FrameLayout moveBack;

    /**
     * Routes through onBackPressed, so an open login popup is dismissed first instead of leaving
     * the screen.
     */
    @OnClick(R.id.moveBack)
    public void moveBack(){
        onBackPressed();
    }

    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;

    @BindView(R.id.home)
    FrameLayout home;

    @OnClick(R.id.home)
    public void navigateBackToHomeActivity() {
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and finishes the
        // activities above it, including this one, instead of stacking a new MainActivity.
        Intent backToMainActivity = new Intent(this, MainActivity.class);
        backToMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(backToMainActivity);
    }

    @BindView(R.id.boardFragment)
    FrameLayout boardFragment;

    /**
     * Created in initViews and never reset, so the null checks below matter only for calls that
     * arrive before initViews has run.
     */
    TeamBoardFragment teamBoardFragment;


    @Inject
    Context context;

    @Inject
    @Named("RobotoRegular")
    Typeface regular;

    @Inject
    @Named("RobotoBold")
    Typeface bold;

    @BindView(R.id.preloadViewLayout)
    RelativeLayout preloadViewLayout;

    @BindView(R.id.preloadView)
    ProgressBar preloadView;


    Unbinder unbinder;

    /**
     * First comma-separated part of the Language preference, used to pick localized entity names;
     * for example "ko,en" gives "ko".
     */
    public String appLang;


    /**
     * Taken from the application object in initViews; registered in onResume and unregistered in
     * onPause.
     */
    Bus bus;

    Handler mHandler;

    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;

    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    @Inject
    GetBoardPostAndCommentListPresenter getBoardPostAndCommentListPresenter;

    @Inject
    PostDelOrPutBoardEntryPresenter postDelOrPutBoardEntryPresenter;

    @Inject
    CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter;

    /**
     * Non-null while the login popup exists; both popup click handlers set it back to null after
     * dismissing.
     */
    PopupWindow needToLogInToWritePopupWindow;


    @Inject
    SharedPreferences pref;

    /**
     * -1 means no forced scroll position. It is set to 0 when a thread screen returns with
     * needToUpdate, handed to the fragment by the next first-page server draw, and then reset to
     * -1.
     */
    int positionToScrollToOnReturn;

    /**
     * Holds the cached post list, the last feed and refresh times, the include-landing setting and
     * the retrieving flag that guards downloadPosts.
     */
    PostsAndCommentsMemento postsAndCommentsMemento;

    /**
     * Receives the results of downloadPosts: it merges new posts into the memento, draws them, and
     * clears the overlay and the retrieving flag on success or error.
     */
    ShowInfoViewForFragmentAndCallTypeData<BoardPostListAndCommentsListReceived> boardPostListAndCommentsListReceivedShowInfoViewForFragmentAndCallTypeData =
            new ShowInfoViewForFragmentAndCallTypeData<BoardPostListAndCommentsListReceived>() {
                @Override
                public void onInfoReceived(BoardPostListAndCommentsListReceived boardPostListAndCommentsListReceived) {


                    // The fragment index given to getBoardPostsOnly is echoed back here; it is
                    // used only for the readiness checks.
                    int newsFragmentIndex = boardPostListAndCommentsListReceived.getCurrentFragmentIndex();

                    // The double cast through the raw List reinterprets the board list as
                    // List<VaryingInfo>, so the landing post added below goes into this same list
                    // object.
                    List<VaryingInfo> postOnlyList = (List<VaryingInfo>) (List) boardPostListAndCommentsListReceived.getBoards();

                    if(checkIfPostsAndCommentsCareTakerIsReady(newsFragmentIndex)){

                        // Cleared before saving, so a load-more event raised while the new rows
                        // are drawn can start the next fetch.
                        postsAndCommentsMemento.setRetrievingAtTheMoment(false);
                        int numElementsAdded;

                        // A status of -2 is treated as a fresh first page. Its refresh time is
                        // stamped and any landing post is put first; other statuses are only
                        // appended.
                        if(boardPostListAndCommentsListReceived.getStatus() == -2){
                            String nowInString = DomainUtils.getUTCTimeStringFromDate(new Date());
                            // Stored as a UTC string; showSavedCommentsOrDownloadMore compares it
                            // with the current time to decide whether the cache is older than 30
                            // minutes.
                            postsAndCommentsMemento.setLastRefreshedTime(nowInString);

                            if(boardPostListAndCommentsListReceived.getLandingPost()!= null && !boardPostListAndCommentsListReceived.getLandingPost().isEmpty()){
                                // Only the first landing post is used, and it goes to index 0 so
                                // it is drawn at the top of the board.
                                postOnlyList.add(0,boardPostListAndCommentsListReceived.getLandingPost().get(0));
                            }
                            numElementsAdded = postsAndCommentsMemento.saveMoreVaryingInfo(postOnlyList, boardPostListAndCommentsListReceived.getStatus(), boardPostListAndCommentsListReceived.getTimeStamp(), false);
                        }else{
                            numElementsAdded = postsAndCommentsMemento.saveMoreVaryingInfo(postOnlyList, boardPostListAndCommentsListReceived.getStatus(), boardPostListAndCommentsListReceived.getTimeStamp(), false);
                        }

                        // Treats the last numElementsAdded entries of the saved list as the ones
                        // just saved; with 25 saved and 10 added, subList(15, 25) is passed on for
                        // drawing.
                        List<VaryingInfo> varyingInfoListAdded = postsAndCommentsMemento.getSavedVaryingInfo().subList(postsAndCommentsMemento.getSavedVaryingInfo().size() - numElementsAdded, postsAndCommentsMemento.getSavedVaryingInfo().size());

                         // If the fragment is not resumed, the posts stay only in the memento and
                         // are drawn from cache later by showSavedCommentsOrDownloadMore.
                         if(checkIfTeamBoardFragmentReadyAndResumed(newsFragmentIndex)){
                            drawPostElements(newsFragmentIndex,true,varyingInfoListAdded,boardPostListAndCommentsListReceived.getStatus());
                        }

                        // The spinner index 4 has no effect; removeAllLoadingScreens only hides
                        // the progress overlay.
                        removeAllLoadingScreens(4,newsFragmentIndex);

                    }



                }

                @Override
                public void onInfoReceptionComplete() {

                }

                @Override
                public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType) {

                    try{
                        // A Retrofit timeout or a lost network connection takes the first branch
                        // and any other error takes the second. Both draw the error state; the
                        // first also requires the memento to exist.
                        if(
                                (e instanceof RetrofitException && e.getCause() instanceof SocketTimeoutException) ||
                                        !UtilFuncs.isConnectedToTheNetwork(context)){

                            if(checkIfPostsAndCommentsCareTakerIsReady(fragmentIndex)){

                                try {
                                    if(checkIfTeamBoardFragmentReady(fragmentIndex)){
                                        // The -5 status makes drawPostElements call handleError on
                                        // the fragment, so the null list is never read.
                                        drawPostElements(fragmentIndex,true,null,-5);
                                    }
                                }catch (Exception error){
                                    Timber.e(error.toString());
                                }

                            }

                        }else{
                            try {
                                if(checkIfTeamBoardFragmentReady(fragmentIndex)){
                                    drawPostElements(fragmentIndex,true,null,-5);
                                }
                            }catch (Exception error){
                                Timber.e(error.toString());
                            }
                        }

                        // The overlay is hidden and the retrieving flag cleared after every error,
                        // otherwise downloadPosts would refuse all later fetches.
                        removeAllLoadingScreens(4,fragmentIndex);
                        if(checkIfPostsAndCommentsCareTakerIsReady(fragmentIndex)){
                            postsAndCommentsMemento.setRetrievingAtTheMoment(false);
                        }
                    }catch (Exception ee){
                        // Any exception during error handling is logged to Crashlytics instead of
                        // reaching the caller.
                        Crashlytics.logException(ee);
                    }


                }
            };


    /**
     * Attached by postOrDelLike. On failure it records the post id in the matching failed list so
     * the next like or unlike of that kind resends it.
     */
    ShowInfoViewForFragmentAndCallTypeDataAndMore<Object> postLikeView = new ShowInfoViewForFragmentAndCallTypeDataAndMore<Object>() {
        @Override
        public void onInfoReceived(Object o) {

        }

        @Override
        public void onInfoReceptionComplete() {
            // Records in the preferences that the board changed while this screen was open.
            if (pref != null) pref.edit().putBoolean("updateBoardAfterExitingBoardActivity",true).apply();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType, Object obj) {

            try {
                // The extra object is expected to be a list whose first element is the post id
                // string; a cast failure is swallowed by the catch at the end.
                String post_id = (String) ((List)obj).get(0);

                // Ids are stored comma-terminated, so post "12" is kept as "12,", matching the
                // form postOrDelLike builds.
                String postIdAndSeparatorInString = post_id + ",";

                String postLikeFailedPostIds = pref.getString("postLikeFailedPostIds","");
                String delLikeFailedPostIds = pref.getString("delLikeFailedPostIds","");

                // 1: deleting a like failed, 0: posting a like failed
                if (callType == 1) {
                    // A failed unlike removes the id from the failed-like list and adds it to the
                    // failed-unlike list, so only the latest intent for a post is retried. For
                    // example, "12,7," with a failed unlike of 12 leaves "7," for likes and
                    // appends "12," to the unlike list.
                    if (postLikeFailedPostIds.contains(postIdAndSeparatorInString)) {


                        String postLikeFailedIdsExcludingPostId = UtilFuncs.takeOutCertainPortionOfString(postLikeFailedPostIds, postIdAndSeparatorInString);
                        pref.edit().putString("postLikeFailedPostIds", postLikeFailedIdsExcludingPostId).commit();
                    }

                    // The contains check keeps an id from being listed twice when the same unlike
                    // fails again.
                    if(!delLikeFailedPostIds.contains(postIdAndSeparatorInString)){
                        String delLikeFailedIdsIncludingPostId = delLikeFailedPostIds + postIdAndSeparatorInString;
                        pref.edit().putString("delLikeFailedPostIds",delLikeFailedIdsIncludingPostId).commit();
                    }

                } else if (callType == 0) {

                    // Mirror of the unlike case: a failed like takes the id out of the
                    // failed-unlike list and adds it once to the failed-like list.
                    if(delLikeFailedPostIds.contains(postIdAndSeparatorInString)){
                        String delLikeFailedIdsExcludingPostId = UtilFuncs.takeOutCertainPortionOfString(delLikeFailedPostIds, postIdAndSeparatorInString);
                        pref.edit().putString("delLikeFailedPostIds", delLikeFailedIdsExcludingPostId).commit();
                    }

                    if(!postLikeFailedPostIds.contains(postIdAndSeparatorInString)){
                        String postLikeFailedIdsIncludingPostId = postLikeFailedPostIds + postIdAndSeparatorInString;
                        pref.edit().putString("postLikeFailedPostIds",postLikeFailedIdsIncludingPostId).commit();
                    }
                }
            }catch (Exception ee){

            }

        }
    };


    /**
     * Attached before a post edit or delete request. On completion it reloads the whole board and
     * records that the board changed.
     */
    ShowInfoViewForFragmentAndCallTypeDataAndMore<Object> postPutOrDelView = new ShowInfoViewForFragmentAndCallTypeDataAndMore<Object>() {
        @Override
        public void onInfoReceived(Object o) {

        }

        @Override
        public void onInfoReceptionComplete() {
            // Refresh true with callType -2 forces a full reload, so the edited or deleted post is
            // shown as the server now has it.
            showSavedCommentsOrDownloadMore(0, true,-2);

            if (pref != null) pref.edit().putBoolean("updateBoardAfterExitingBoardActivity",true).apply();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType, Object o) {

        }
    };

    /**
     * initVars must run before initViews, because injection and the intent extras it reads are
     * needed for the name lookup and the fragment setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initVars();
        initViews();

    }

    /**
     * Injection comes first because pref, the presenters and context are used by every later step.
     * The launching intent must carry extras, or getExtras() returns null and this method throws.
     */
    public void initVars() {

        getApplicationComponent().inject(this);

        Intent intentReceived = getIntent();

        infoId = intentReceived.getExtras().getString("infoId");
        infoType = intentReceived.getExtras().getInt("infoType", 1);

        userAgent = pref.getString("userAgent","");
        // Missing preferences fall back to defaults; for example, with Language "en" and an empty
        // Country the locale becomes "en-".
        userId = pref.getInt("AnonymousKey",0);
        language = pref.getString("Language", "en");
        appLang = language.split(",")[0];
        country = pref.getString("Country","");
        // locale uses the whole Language value, so "ko,en" with Country "KR" gives "ko,en-KR",
        // while appLang is just "ko".
        locale = language + "-" + country;
        // logInType 0 means no login; values 1 to 4 select which stored platform id is sent and
        // the platform name that goes with it, and any other value leaves both null.
        if(pref.getInt("logInType",0) !=0){
            switch(pref.getInt("logInType",0)){
                case 1:
                    platformUserId = pref.getString("fbId","");
                    auth_platform = "facebook";
                    break;
                case 2:
                    platformUserId = pref.getString("GoogleId","");
                    auth_platform = "google";
                    break;
                case 3:
                    platformUserId = pref.getString("LineId","");
                    auth_platform = "line";
                    break;
                case 4:
                    platformUserId = pref.getString("EmailId","");
                    auth_platform = "email";
                    break;
                default:
                    break;
            }
        }

        // A new memento per activity instance, so the post cache does not survive leaving this
        // screen.
        postsAndCommentsMemento = new PostsAndCommentsMemento(infoId,infoType,true);

        mHandler = new Handler();

        // -1 means no forced scroll until a thread screen asks for one.
        positionToScrollToOnReturn = -1;

        // Cleared so the first email-confirmation check is allowed to run.
        checkingEmailConfirmationAtTheMoment = false;

    }


    /**
     * Expects initVars to have run, since it uses infoType, infoId, appLang and the injected
     * presenters and typefaces.
     */
    public void initViews() {

        setContentView(R.layout.activity_board);

        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        unbinder = ButterKnife.bind(this);

        // EventBus shared by all components
        bus = ((AndroidApplication) context).getBus();

        teamBoardFragment = new TeamBoardFragment();

        // The fragment needs the board id and type before it is added, because it builds its
        // requests and bundles from them.
        teamBoardFragment.setIdAndInfoType(infoId,infoType);


        name.setTypeface(regular);

        String entityName = "";

        // A non-numeric infoId is parsed as 0; when the lookup finds nothing, the title stays
        // empty rather than failing.
        if (infoType == 0) {
            League league = realmLeagueSimplePresenter.getLeagueByIdConverted(UtilFuncs.parseIntReturn0IfFailed(infoId), realm);

            if (league != null) {
                entityName = league.getNameLocal(appLang);

            }
        } else if (infoType == 1) {

            Team team = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(UtilFuncs.parseIntReturn0IfFailed(infoId), true, realm, appLang);

            if (team != null) {
                entityName = team.getNameLocal(appLang);

            }

        } else if (infoType == 2) {
            Player player = realmPlayerSimplePresenter.getRealmPlayerSimpleByIdConverted(UtilFuncs.parseIntReturn0IfFailed(infoId), true, realm, appLang);

            if (player != null) {
                entityName = player.getNameLocal(appLang);

            }
        }

        name.setText(entityName);


        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();

        // The fragment is placed in the boardFragment container; the commit runs asynchronously,
        // so the fragment may not be resumed yet when the first callbacks arrive.
        mFragmentTransaction.add(R.id.boardFragment, teamBoardFragment);
        mFragmentTransaction.commit();



    }

    /**
     * Dispatches bus events by request code: 961 likes, 960 edits, deletes or opens a thread, 957
     * is ignored, and the rest launch the class in the event. Also called directly by
     * checkIfEmailConfirmedView2. Every exception is swallowed.
     */
    @Subscribe
    public void startAnotherActivity(StartAnotherActivityEvent startAnotherActivityEvent) {
        try {

            if (startAnotherActivityEvent != null) {

                if(startAnotherActivityEvent.getRequestCode()== 961 && startAnotherActivityEvent.getBundle()!= null){
                    Bundle bundle = startAnotherActivityEvent.getBundle();

                    // Without a post_id the value is -1, and the like is skipped by the check
                    // below.
                    int post_id =  bundle.getInt("post_id",-1);


                    int like = bundle.getInt("like",0);

                    if(post_id>=0){

                        // The trailing comma gives postOrDelLike the stored list form; for example
                        // post 12 becomes "12,".
                        postOrDelLike(like, Integer.toString(post_id) + ",");
                        // Sends an analytics event with the locale, post id and like value.
                        sendFAN02RegularEvent(locale, Integer.toString(post_id), like);
                    }

                }

                else if(startAnotherActivityEvent.getRequestCode()== 960 && startAnotherActivityEvent.getBundle()!= null){

                    Bundle bundle = startAnotherActivityEvent.getBundle();
                    int post_id = bundle.getInt("post_id");
                    int index = bundle.getInt("index");
                    int actionType = bundle.getInt("action");
                    String postText = bundle.getString("postText");

                    // Actions 200 and 201 go straight to the server; any other action opens
                    // StartThreadActivity with the same bundle and request code 963.
                    if (actionType == 200 || actionType == 201) {

                        Pair<String, String> auth_platformUser_idPair = UtilFuncs.getAuthPlatformNameAndUserId(pref);

                        BoardPostSent boardPostSent = new BoardPostSent();
                        boardPostSent.setAuth_platform(auth_platformUser_idPair.first);
                        boardPostSent.setUser_id(auth_platformUser_idPair.second);
                        // The last written board id and type are saved; a non-numeric infoId is
                        // stored as -1.
                        pref.edit().putInt("lastWrittenInfoId",UtilFuncs.parseIntReturnNegative1IfFailed(infoId)).commit();
                        pref.edit().putInt("lastWrittenInfoType",infoType).commit();

                        // The view is attached before the call, so its completion callback reloads
                        // the board afterwards.
                        postDelOrPutBoardEntryPresenter.attachView(postPutOrDelView);

                        // The action value from the bundle is forwarded unchanged as the request
                        // type.
                        postDelOrPutBoardEntryPresenter.postDelOrPutBoardPostsOnly(bundle.getInt("action"), userAgent,
                                userId, locale, infoType, infoId, Integer.toString(post_id), boardPostSent,0,0);

                    }
                    else {

                        Intent startThreadActivityIntent = new Intent(this, StartThreadActivity.class);
                        startThreadActivityIntent.putExtras(startAnotherActivityEvent.getBundle());

                        // The result returns through onActivityResult under 963, which refreshes
                        // the board.
                        startActivityForResult(startThreadActivityIntent, 963);

                    }
                }
                else if(startAnotherActivityEvent.getRequestCode()== 957 && startAnotherActivityEvent.getBundle()!= null){
                    // nothing to do for this request code
                }
                else{

                    // For all other codes the target class comes from the event; a null class
                    // means nothing is launched.
                    Class classInStartAnotherActivityEvent = startAnotherActivityEvent.getClass1();


                    if(classInStartAnotherActivityEvent!= null) {
                        // Code 963 is checked before the class: with isLogIn true the login popup
                        // is shown, otherwise the given class is started. This code needs a
                        // bundle, and a null one throws into the outer catch.
                        if (startAnotherActivityEvent.getRequestCode() == 963) {

                            if(startAnotherActivityEvent.getBundle().getBoolean("isLogIn",false)){
                                try {
                                    createNeedToLoginToWriteCheckPopup(startAnotherActivityEvent);
                                }catch (Exception ee){
                                    Crashlytics.logException(ee);
                                }
                            }
                            else {
                                Intent startAnotherActivityIntent = new Intent(this, classInStartAnotherActivityEvent);

                                startAnotherActivityIntent.putExtras(startAnotherActivityEvent.getBundle());

                                startActivityForResult(startAnotherActivityIntent, startAnotherActivityEvent.getRequestCode());
                            }

                        } else if (classInStartAnotherActivityEvent.equals(ViewThreadActivity.class)) {

                            // When a ViewThreadActivity is opened with 962 and rollToFirstComment,
                            // an analytics event for the post is sent first.
                            if(startAnotherActivityEvent.getRequestCode() == 962 && startAnotherActivityEvent.getBundle()!= null){

                                Bundle startAnotherActivityEventBundle = startAnotherActivityEvent.getBundle();


                                if(startAnotherActivityEventBundle.containsKey("post_id") && startAnotherActivityEventBundle.getBoolean("rollToFirstComment")){
                                    sendFAN03RegularEvent(locale,Integer.toString(startAnotherActivityEventBundle.getInt("post_id",0)));
                                }
                            }

                            Intent startAnotherActivityIntent = new Intent(this, classInStartAnotherActivityEvent);

                            startAnotherActivityIntent.putExtras(startAnotherActivityEvent.getBundle());

                            // ViewThreadActivity is always started with 962, whatever code the
                            // event carried, so onActivityResult handles its result in the 962
                            // branch.
                            startActivityForResult(startAnotherActivityIntent, 962);

                        } else if (classInStartAnotherActivityEvent.equals(LogInOrOutActivity.class)) {

                            Intent startAnotherActivityIntent = new Intent(this, classInStartAnotherActivityEvent);
                            // The current intent is handed to the login screen so it can return
                            // here; the 964 extra identifies the caller.
                            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(startAnotherActivityIntent, getIntent());
                            startAnotherActivityIntent.putExtra("activityThatCalledLoginOut", 964);

                            startActivityForResult(startAnotherActivityIntent, startAnotherActivityEvent.getRequestCode());

                        }

                    }

                }

            }
        }catch (Exception ee){

        }


    }

    /**
     * Paging request from the fragment. The bundle's spinner and callType values are not used;
     * callType -1 makes showSavedCommentsOrDownloadMore fetch the next page after the last feed
     * time.
     */
    @Subscribe
    public void loadMoreData(LoadMoreDataEvent dataEvent) {
        Bundle bundle = dataEvent.getBundle();

        int spinner = bundle.getInt("spinner", 0);
        int fragment = bundle.getInt("fragment", 0);
        int callType = bundle.getInt("callType", 0);

        if(checkIfTeamBoardFragmentReadyAndResumed(fragment)) showSavedCommentsOrDownloadMore(0, false, -1);


    }

    /**
     * Handles three request codes: 962 from a viewed thread, 994 from login, and 963 from thread
     * creation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 962 && data != null && data.getExtras() != null ){

            // A removed post triggers a full reload instead of a local update, since the row order
            // changes.
            if(data.getBooleanExtra("postRemoved",false)){
                showSavedCommentsOrDownloadMore(0, true,-2);
                pref.edit().putBoolean("updateBoardAfterExitingBoardActivity",true).apply();
            }
            else{
                // A like or comment change is applied to the single row at the given index.
                // Missing counts and status default to -1, and fragment errors are ignored.
                if(data.getBooleanExtra("postStatusChanged",false)){
                    try {
                        pref.edit().putBoolean("updateBoardAfterExitingBoardActivity",true).apply();
                    }catch (Exception ee){

                    }
                    if(teamBoardFragment!= null){
                        int index = data.getExtras().getInt("index",0);

                        int post_id = data.getExtras().getInt("post_id",0);

                        int likeStatus = data.getExtras().getInt("postLikeStatus",-1);

                        int numComments = data.getExtras().getInt("numComments",-1);

                        int numLikes = data.getExtras().getInt("numLikes",-1);

                        String postText = data.getExtras().getString("postText");

                        try {
                            teamBoardFragment.updateLikeAndCommentStatus(0,index,post_id,likeStatus,numLikes,numComments,postText);
                        }catch (Exception ee2){

                        }
                    }
                }

                // An edited post replaces the text of the row at index; without a valid index of 0
                // or more, only the change flag is recorded.
                if(data.getBooleanExtra("postEdited",false)){

                    String editedPost = null;

                    if(data.hasExtra("editedPost")) editedPost = data.getStringExtra("editedPost");

                    if(editedPost!= null){
                        int intExtra = -1;

                        if(data.hasExtra("index")) intExtra = data.getIntExtra("index",-1);

                        if(intExtra>=0 && teamBoardFragment != null) teamBoardFragment.updatePostMessage(intExtra,editedPost);




                        pref.edit().putBoolean("updateBoardAfterExitingBoardActivity",true).apply();
                    }
                }
            }

        }
        else if(requestCode == 994){
            // After login, an email user whose address is not confirmed is checked with the server
            // first; other users go straight to the fragment as logged in.
            int pref_loginType = pref.getInt("logInType",0);
            boolean isEmailConfirmed = pref.getBoolean("emailLoginConfirmed",false);
            if(pref_loginType == 4 && !isEmailConfirmed){
                checkIfEmailConfirmed();
            }
            else{
                if(teamBoardFragment!= null) teamBoardFragment.setUserAccountId(UtilFuncs.getAccountId(pref),pref_loginType,isEmailConfirmed,UtilFuncs.isAdmin(pref));
            }
        }
        else if(requestCode == 963) {
            // With needToUpdate the board is fully reloaded and scrolled to position 0. Otherwise
            // callType -2 either redraws the cache or reloads it if it is over 30 minutes old. A
            // null data makes the read throw, which is logged and leaves the flag false.
            boolean shouldUpdatePostRelatedFragments = false;

            try {
                shouldUpdatePostRelatedFragments = data.getBooleanExtra("needToUpdate", false);

                if (shouldUpdatePostRelatedFragments) {
                    positionToScrollToOnReturn = 0;
                }
            } catch (Exception ee) {
                Crashlytics.logException(ee);
            }
            pref.edit().putBoolean("updateBoardAfterExitingBoardActivity",true).apply();
            showSavedCommentsOrDownloadMore(0, shouldUpdatePostRelatedFragments,-2);



        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registration is paired with onPause, so bus events are delivered only while this screen
        // is in the foreground.
        bus.register(this);

        // A page-move log is sent on every resume, including returns from child screens.
        sendPageMovementRelatedLogs();

    }


    @Override
    protected void onPause() {

        bus.unregister(this);

        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Views are unbound before the superclass tears down the activity.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open login popup and only leaves the screen on a later press.
        if (needToLogInToWritePopupWindow != null && needToLogInToWritePopupWindow.isShowing()) {
            needToLogInToWritePopupWindow.dismiss();


        } else {
            try {
                if(!pref.getString("delLikeFailedPostIds","").equals("")){
                }
                else if(!pref.getString("postLikeFailedPostIds","").equals("")){
                }
            }catch (Exception ee){
                ee.printStackTrace();
            }
            super.onBackPressed();
        }

    }


    /**
     * The fragment argument has no effect; there is only the one board fragment.
     */
    private boolean checkIfTeamBoardFragmentReady(int fragment){

        return teamBoardFragment != null;
    }

    private boolean checkIfTeamBoardFragmentReadyAndResumed(int fragment){

        // Drawing requires a resumed fragment, so posts that arrive while it is paused stay in the
        // memento.
        return checkIfTeamBoardFragmentReady(fragment) && teamBoardFragment.isResumed();
    }

    private boolean checkIfPostsAndCommentsCareTakerIsReady(int fragment){

        return postsAndCommentsMemento != null;
    }

    /**
     * Decision order: refresh or an empty cache gives a full reload, callType -1 gives the next
     * page, and otherwise the cache age decides. For example, a timeDiff of 2,000,000 ms exceeds
     * 1,800,000 and reloads, while 600,000 ms redraws from cache. Exceptions are swallowed.
     */
    public void showSavedCommentsOrDownloadMore(int fragmentIndex, boolean refresh, int callType){
        try {
            if(postsAndCommentsMemento != null && teamBoardFragment!= null){
                if(refresh || postsAndCommentsMemento.getSavedVaryingInfo().isEmpty()){
                    downloadPosts(fragmentIndex, true,-2);
                }else{
                    if(callType == -1){
                        downloadPosts(fragmentIndex,false,callType);
                    }else{

                        Date currentTime = new Date();
                        Date lastRefreshedTime = DomainUtils.getDateFromUTCTimeString(postsAndCommentsMemento.getLastRefreshedTime());

                        long timeDiff = currentTime.getTime()-lastRefreshedTime.getTime();

                        Timber.d("timeDiff"+String.valueOf(timeDiff));

                        // saved posts older than 30 minutes are reloaded from the server
                        if(timeDiff> DateUtils.MINUTE_IN_MILLIS*30){
                            // A full reload clears the fragment and the cache before fetching
                            // again.
                            downloadPosts(fragmentIndex, true,-2);
                        }else{
                            // Cached posts are passed with isThisFromServer false, so
                            // drawPostElements redraws only when the fragment's list no longer
                            // matches.
                            drawPostElements(fragmentIndex,false,postsAndCommentsMemento.getSavedVaryingInfo(),-2);

                        }
                    }


                }

            }
        }catch (Exception e){

        }


    }

    /**
     * Does nothing while a fetch is running. A whole refresh clears the fragment, its timer tasks
     * and the cache, and requests with a null time for the first page; otherwise it continues from
     * the memento's last feed time. The request is added to the disposable manager.
     */
    public void downloadPosts(int fragmentIndex, boolean wholeRefresh, int callType){
        if(postsAndCommentsMemento != null && !postsAndCommentsMemento.isRetrievingAtTheMoment()){

            if(wholeRefresh && teamBoardFragment!= null){

                teamBoardFragment.removeEverything();
                teamBoardFragment.removeAllTasksInTimer();

                postsAndCommentsMemento.removeAllPreviouslySavedVaryingInfo();
            }

            getBoardPostAndCommentListPresenter.attachView(boardPostListAndCommentsListReceivedShowInfoViewForFragmentAndCallTypeData);

            String timeOfNewsRequested  = postsAndCommentsMemento.getLastFeedTime();
            if(wholeRefresh) timeOfNewsRequested = null;

            showProgressLayout();
            // The flag is set before the request starts, so a second call made before the response
            // arrives is ignored.
            postsAndCommentsMemento.setRetrievingAtTheMoment(true);

            getDisposableManager().add(getBoardPostAndCommentListPresenter.getBoardPostsOnly(userAgent,userId,locale,infoType,infoId,timeOfNewsRequested,auth_platform,platformUserId,0,fragmentIndex,callType));
        }
    }

    /**
     * pastFutureOrFirstCall selects the mode: -5 shows the error state, -2 from the server
     * replaces the list, any other server value appends, and cached data is redrawn only when
     * needed.
     */
    public void drawPostElements(int teamBoardFragmentIndex, boolean isThisFromServer, List<VaryingInfo> infoListToSave, int pastFutureOrFirstCall){

        if(checkIfTeamBoardFragmentReadyAndResumed(teamBoardFragmentIndex) && checkIfPostsAndCommentsCareTakerIsReady(teamBoardFragmentIndex)){

            if(pastFutureOrFirstCall== -5){
                teamBoardFragment.handleError();
            }
            else{
                if(isThisFromServer){
                    // A first-page draw uses the pending scroll position once, then resets it to
                    // -1 so later draws do not jump.
                    if(pastFutureOrFirstCall == -2){
                        teamBoardFragment.saveVaryingInfoForTheFirstTime(infoListToSave,postsAndCommentsMemento.isIncludeLanding(),positionToScrollToOnReturn);
                        positionToScrollToOnReturn = -1;
                    }
                    else{
                        teamBoardFragment.saveMoreVaryingInfo(infoListToSave);
                    }

                }else{

                    // The cache is redrawn when the fragment is empty or its original list differs
                    // in size by more than the landing row. For example, a cache of 20 against 20
                    // or 21 drawn rows is kept, while 20 against 17 is redrawn.
                    if (teamBoardFragment.isEmpty() || (!(infoListToSave.size()==teamBoardFragment.getAllOriginal().size() || infoListToSave.size()==teamBoardFragment.getAllOriginal().size()-1))){
                        teamBoardFragment.saveVaryingInfoForTheFirstTime(postsAndCommentsMemento.getSavedVaryingInfo(),postsAndCommentsMemento.isIncludeLanding(),-1);
                    }
                }
            }
        }

    }

    /**
     * Hides the single progress overlay, whatever spinner or fragment index is given.
     */
    private void removeAllLoadingScreens(int spinnerIndex, int fragmentIndex) {
        removeProgressLayout();
    }

    public void removeProgressLayout(){
        if(preloadViewLayout != null) preloadViewLayout.setVisibility(View.GONE);
    }

    public void showProgressLayout(){
        if(preloadViewLayout != null) preloadViewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the same overlay as removeProgressLayout.
     */
    public void removeProgressLayoutOnlyRightAway(){
        if(preloadViewLayout != null)

            preloadViewLayout.setVisibility(View.GONE);
    }

    /**
     * post_id arrives comma-terminated. It is merged with earlier failed ids of the same kind and
     * the combined list is sent without its trailing comma. For example, a stored "7," and a new
     * "12," send "7,12"; an empty store sends "12".
     */
    public void postOrDelLike(int like, String post_id){
        try {
            Pair<String, String> auth_platformUser_idPair = UtilFuncs.getAuthPlatformNameAndUserId(pref);

            BoardPostSent boardPostSent = new BoardPostSent();
            boardPostSent.setAuth_platform(auth_platformUser_idPair.first);
            boardPostSent.setUser_id(auth_platformUser_idPair.second);

            String failedPostLikeIdsSoFar = pref.getString("postLikeFailedPostIds","");
            String failedDelLikeIdsSoFar = pref.getString("delLikeFailedPostIds","");

            postDelOrPutBoardEntryPresenter.attachView(postLikeView);

            // A like value above 0 is a like; 0 or below is an unlike.
            if(like>0){

                if(failedPostLikeIdsSoFar.isEmpty()){
                    failedPostLikeIdsSoFar = post_id;
                }else{
                    if(UtilFuncs.containsPostId(failedPostLikeIdsSoFar, post_id)){

                    }else failedPostLikeIdsSoFar = failedPostLikeIdsSoFar + post_id ;

                    // The stored list is emptied because every id in it is being resent now;
                    // postLikeView writes a failed id back.
                    pref.edit().putString("postLikeFailedPostIds","").commit();
                }


                // Liking a post cancels any pending unlike of it, so both are never retried
                // together.
                if(!failedDelLikeIdsSoFar.isEmpty() && failedDelLikeIdsSoFar.contains(post_id)){
                    pref.edit().putString("delLikeFailedPostIds",UtilFuncs.takeOutCertainPortionOfString(failedDelLikeIdsSoFar,post_id)).commit();
                }

                // ids are comma separated; the trailing comma is dropped
                postDelOrPutBoardEntryPresenter.postOrDelLikeBoardPost(0, userAgent,
                        userId, locale, infoType, infoId, failedPostLikeIdsSoFar.substring(0,failedPostLikeIdsSoFar.length()-1), boardPostSent,0,0);


            }
            else{
                if(failedDelLikeIdsSoFar.isEmpty()){
                    failedDelLikeIdsSoFar = post_id ;
                }else{
                    if(UtilFuncs.containsPostId(failedDelLikeIdsSoFar, post_id)){

                    }else failedDelLikeIdsSoFar = failedDelLikeIdsSoFar + post_id;


                    pref.edit().putString("delLikeFailedPostIds", "").commit();
                }

                if(!failedPostLikeIdsSoFar.isEmpty() && failedPostLikeIdsSoFar.contains(post_id)){
                    pref.edit().putString("postLikeFailedPostIds",UtilFuncs.takeOutCertainPortionOfString(failedPostLikeIdsSoFar,post_id)).commit();
                }


                // Type 1 is an unlike, matching the callType that postLikeView's error handler
                // treats as a failed unlike.
                postDelOrPutBoardEntryPresenter.postOrDelLikeBoardPost(1, userAgent,
                        userId, locale, infoType, infoId, failedDelLikeIdsSoFar.substring(0,failedDelLikeIdsSoFar.length()-1), boardPostSent,0,0);
            }
        }catch (Exception ee){

        }

    }

    /**
     * Shows a full-screen popup that the outside touch does not close. Yes starts login with 994,
     * the no button is hidden, and tapping the background layout dismisses it. Failures are logged
     * to Crashlytics.
     */
    public void createNeedToLoginToWriteCheckPopup(StartAnotherActivityEvent startAnotherActivityEvent){


        try {
            View goToSettingsPopupView = createNeedToLoginToWritePopupView(context);

            needToLogInToWritePopupWindow = new PopupWindow(goToSettingsPopupView);
            needToLogInToWritePopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            needToLogInToWritePopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            needToLogInToWritePopupWindow.setOutsideTouchable(false);
            needToLogInToWritePopupWindow.setBackgroundDrawable(null);
            // Anchored to the root layout and centered, with MATCH_PARENT size, so it covers the
            // whole screen.
            needToLogInToWritePopupWindow.showAtLocation(wholeView, Gravity.CENTER, 0, 0);


            final TextView postFailedRetryYes = (TextView) goToSettingsPopupView.findViewById(R.id.popup_text_yes);

            postFailedRetryYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (needToLogInToWritePopupWindow != null) {
                        needToLogInToWritePopupWindow.dismiss();
                    }
                    needToLogInToWritePopupWindow = null;

                    try {

                        Intent startLogInActivityIntent = new Intent(BoardActivity.this,LogInOrOutActivity.class);

                        startLogInActivityIntent.putExtra("activityThatCalledLoginOut",964);
                        UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(startLogInActivityIntent, getIntent());

                        // The result under 994 makes onActivityResult check email confirmation or
                        // update the fragment's account state.
                        startActivityForResult(startLogInActivityIntent,994);


                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }


                }
            });


            final TextView postFailedRetryNo = (TextView) goToSettingsPopupView.findViewById(R.id.popup_text_no);
            // Only the yes choice is offered; dismissing is done by tapping the background.
            postFailedRetryNo.setVisibility(View.GONE);

            final RelativeLayout postFailedLayout = (RelativeLayout) goToSettingsPopupView.findViewById(R.id.postFailedLayout);
            postFailedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (needToLogInToWritePopupWindow != null)
                        needToLogInToWritePopupWindow.dismiss();
                    needToLogInToWritePopupWindow = null;
                }
            });


        }catch (Exception ee){
            Crashlytics.logException(ee);
        }

    }

    /**
     * Inflates the popup and picks one of two messages, depending on whether the user is logged in
     * by email without a confirmed address.
     */
    public View createNeedToLoginToWritePopupView(Context context) {
        View v = getLayoutInflater().inflate(R.layout.popup_activity_startthread_postfailed, null, false);

        TextView postFailedPopupText = (TextView) v.findViewById(R.id.popup_text);

        TextView popupTextNo = (TextView) v.findViewById(R.id.popup_text_no);

        TextView popupTextYes = (TextView) v.findViewById(R.id.popup_text_yes);

        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.postFailedLayout);


        postFailedPopupText.setTypeface(regular);
        popupTextNo.setTypeface(regular);
        popupTextYes.setTypeface(bold);

        try {
            if(pref!= null && UtilFuncs.isEmailLoggedInButNotConfirmed(pref)){
                postFailedPopupText.setText(context.getResources().getString(R.string.SS060));
            }else postFailedPopupText.setText(context.getResources().getString(R.string.SS059));
        }catch (Exception ee){
            Crashlytics.logException(ee);
        }
        // The no label is blanked to match the hidden no button.
        popupTextNo.setText("");
        popupTextYes.setText(context.getResources().getString(android.R.string.yes));


        return v;
    }


    /**
     * True while an email-confirmation request is in flight; both check methods refuse to start
     * another until a callback or an exception clears it.
     */
    boolean checkingEmailConfirmationAtTheMoment;


    /**
     * Runs only for email login (type 4) that is not yet confirmed and not already being checked.
     * The overlay is shown until a callback clears it, and a synchronous failure resets the flag
     * and the overlay at once.
     */
    public void checkIfEmailConfirmed(){

        if(pref.getInt("logInType",0) == 4 && !pref.getBoolean("emailLoginConfirmed",false) && !checkingEmailConfirmationAtTheMoment){
            checkingEmailConfirmationAtTheMoment= true;
            showProgressLayout();
            checkIfEmailConfirmedPresenter.attachView(checkIfEmailConfirmedView,1);

            try {
                getDisposableManager().add(checkIfEmailConfirmedPresenter.checkIfEmailConfirmed(userAgent, String.valueOf(userId), locale,pref.getString("EmailId","")));
            }catch (Exception e){
                checkingEmailConfirmationAtTheMoment = false;
                try {
                    removeProgressLayout();
                }catch (Exception ee){

                }
            }

        }

    }

    /**
     * Same guard as checkIfEmailConfirmed, but its callbacks continue the user's action: success
     * opens thread creation and a 401 shows the login popup.
     */
    public void checkIfEmailConfirmedAndStartAnotherActivityIfNecessary(){

        if(pref.getInt("logInType",0) == 4 && !pref.getBoolean("emailLoginConfirmed",false) && !checkingEmailConfirmationAtTheMoment){
            checkingEmailConfirmationAtTheMoment= true;


            showProgressLayout();

            try {
                checkIfEmailConfirmedPresenter.attachView(checkIfEmailConfirmedView2,2);
                getDisposableManager().add(checkIfEmailConfirmedPresenter.checkIfEmailConfirmedView2(userAgent, String.valueOf(userId), language,pref.getString("EmailId","")));
            }catch (Exception e){
                checkingEmailConfirmationAtTheMoment = false;
                try {
                    removeProgressLayout();
                }catch (Exception ee){

                }
            }

        }

    }

    /**
     * Callbacks for checkIfEmailConfirmed; both clear the flag and the overlay and tell the
     * fragment whether the email account is confirmed.
     */
    WelcomeView<String> checkIfEmailConfirmedView = new WelcomeView<String>() {
        @Override
        public void onError(String s, Throwable e) {
            try {

                checkingEmailConfirmationAtTheMoment = false;
                removeProgressLayout();


                if (teamBoardFragment != null && pref != null) {
                    // On any error the fragment is told the email account is still unconfirmed.
                    teamBoardFragment.setUserAccountId(UtilFuncs.getAccountId(pref),4,false,UtilFuncs.isAdmin(pref));
                }


            } catch (Exception ee) {
                Crashlytics.logException(ee);

            }
        }

        @Override
        public void onSuccess(String s) {
            try {
                checkingEmailConfirmationAtTheMoment = false;
                removeProgressLayout();

                // The confirmation is written synchronously before the fragment is updated, so
                // later checks skip the server call.
                pref.edit().putBoolean("emailLoginConfirmed",true).commit();


                //Email login type and it's confirmed
                if (teamBoardFragment != null && pref != null) {
                    teamBoardFragment.setUserAccountId(UtilFuncs.getAccountId(pref),4,true,UtilFuncs.isAdmin(pref));
                }



            } catch (Exception e) {
                Crashlytics.logException(e);

            }
        }
    };

    /**
     * Callbacks for checkIfEmailConfirmedAndStartAnotherActivityIfNecessary, which turn the result
     * into a bus-style event handled by startAnotherActivity.
     */
    WelcomeView<String> checkIfEmailConfirmedView2 = new WelcomeView<String>() {
        @Override
        public void onError(String s, Throwable e) {
            try{
                checkingEmailConfirmationAtTheMoment = false;
                removeProgressLayout();
                // Only an HTTP 401 leads anywhere: an event with isLogIn true and code 963 makes
                // startAnotherActivity show the login popup. Other errors only clear the overlay.
                if(e instanceof RetrofitException && ((RetrofitException) e).getKind() == RetrofitException.Kind.HTTP && ((RetrofitException) e).getResponse().code() == 401){

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isLogIn",true);

                    startAnotherActivity(new StartAnotherActivityEvent(LogInOrOutActivity.class,bundle,963));

                }
            }catch (Exception ee){
                checkingEmailConfirmationAtTheMoment = false;
                Crashlytics.logException(ee);

            }
        }

        @Override
        public void onSuccess(String s) {
            try{
                checkingEmailConfirmationAtTheMoment = false;
                pref.edit().putBoolean("emailLoginConfirmed",true).commit();
                removeProgressLayout();


                if(teamBoardFragment != null){
                    // The fragment builds the thread-creation bundle. Without isLogIn the 963
                    // event starts StartThreadActivity, whose result refreshes the board.
                    Bundle bundle = teamBoardFragment.createBundleForStartingStartThreadActivity();
                    startAnotherActivity(new StartAnotherActivityEvent(StartThreadActivity.class,bundle,963));
                }
            }catch (Exception e){
                Crashlytics.logException(e);
                checkingEmailConfirmationAtTheMoment = false;
            }
        }
    };

    /**
     * Logs a page move under "MI02" with the board id, its type name, the locale and the ad value
     * from the launching intent.
     */
    public void sendPageMovementRelatedLogs(){
        Map<String, String> transferParams = new ArrayMap<>();
        transferParams.put("val_int", String.valueOf(infoId));
        transferParams.put("type",  Utils.getInfoTypeString(infoType));
        transferParams.put("locale", language + "-" + country);
        transferParams.put("ad", UtilFuncs.adOnlyString(getIntent()));
        sendPageMoveEvent("MI02", transferParams);
    }

}
