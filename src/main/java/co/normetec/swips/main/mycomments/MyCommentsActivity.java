/*
 * Shows a paged, pull-to-refresh list of board history entries fetched for the current user, with
 * a footer ad and a confirm-then-delete popup for single entries. downloadPollsAndComments asks
 * GetBoardHistoryPresenter for a page. The result comes back through
 * pollAndCommentsReceivedShowInfoView, then drawPollAndCommentsElements, updateInfo and
 * saveMoreVaryingInfo, which append the same slice to allOriginal and the adapter. The flags
 * isRetrievingCommentsAtTheMoment and noMoreEntries gate every new request, whether it comes from
 * scrolling, a bus event, pull-to-refresh or a retry tap. Otto bus events reach this activity only
 * between onResume and onPause, and a confirmed delete goes through
 * PostDelOrPutBoardEntryPresenter and then reloads the list from the start.
 */
package co.normetec.swips.main.mycomments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.BoardHistory;
import co.normetec.domain.entities.BoardHistoryElement;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.domain.presenters.GetBoardHistoryPresenter;
import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeDataAndMore;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.LoadMoreDataEvent;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.EndableRecyclerOnScrollListener;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.mobvista.msdk.out.NativeListener;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class MyCommentsActivity extends BaseActivity{
    /**
     * Page size used to detect the last page. A response with 13 history entries (fewer than 20)
     * sets noMoreEntries, while exactly 20 means another page may follow.
     */
    public static final int MAX_BOARDHISTORYELEMENT_COUNT = 20;

    @Inject @Named("RobotoBold") Typeface bold;
    @Inject @Named("RobotoRegular") Typeface regular;

    boolean excludeImage;
    int imageUsageLevel;
    int notificationLevel;
    String country;
    String locale;
    String language;
    String appLang;
    String userAgent;
    String userId;

    /**
     * Mirrors the adapter rows in order: a NumComments header at index 0 once the first page
     * arrives, then BoardHistoryElement entries, then at most one trailing ExtraCallFailed retry
     * row. Code that reads the last element, such as the time cursor and the duplicate check,
     * relies on this layout.
     */
    List<VaryingInfo> allOriginal;

    /*For ads*/
    @BindView(R.id.adView)                          AdView adView;
    @BindView(R.id.banner_ad_container)             RelativeLayout bannerAdContainer;
    /**
     * When non-null, loadNative uses it to cancel the pending ad reload and post the next one 30
     * seconds later.
     */
    Handler mHandler;
    MvNativeHandler nativeHandle;
    AdRequest adRequest;
    /**
     * The view and campaign of the native ad now shown, kept so they can be unregistered from
     * nativeHandle before a new ad replaces them.
     */
    View currentAdView;
    Campaign currentCampaign;
    int adType;

    /*For themes*/
    @Inject Context context;
    @Inject ColorFactory colorFactory;

    /*For others*/
    @Inject GetBoardHistoryPresenter getBoardHistoryPresenter;

    /*View Bindings*/
    @BindView(R.id.refresh)                         SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)                    RecyclerView recyclerView;
    @BindView(R.id.moveBack)                        FrameLayout moveBack;
    @BindView(R.id.name)                            TextView name;
    @BindView(R.id.preloadView)                     ProgressBar preloadView;
    @BindView(R.id.preloadViewLayout)               RelativeLayout preloadViewLayout;
    @BindView(R.id.notAvailableTextView)            TextView notAvailableTextView;
    @BindView(R.id.notAvailableIcon)                ImageView notAvailableIcon;
    @BindView(R.id.notAvailableLayout)              RelativeLayout notAvailableLayout;
    @BindView(R.id.notConnectedRefreshLayout)       LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedRefreshButton)       ImageView notConnectedRefreshButton;
    @BindView(R.id.notConnectedMessage)             TextView notConnectedMessage;
    @BindView(R.id.wholeView)                       RelativeLayout wholeView;

    Unbinder unbinder;
    float density;

    Bus bus;

    //For board refresh
    boolean noMoreEntries;
    /**
     * In-flight guard for board history requests. It is set true just before each request and
     * cleared in updateInfo or in the error callback. Scroll, bus and pull-to-refresh triggers do
     * nothing while it is true.
     */
    boolean isRetrievingCommentsAtTheMoment;
    /**
     * Becomes true once a page has been applied. handleError uses it to choose between the
     * full-screen not-connected view and a retry row at the bottom of the list.
     */
    boolean firstViewDrawn;

    int newsType;
    int moveType;

    @Inject SharedPreferences pref;
    @Inject PostDelOrPutBoardEntryPresenter postDelOrPutBoardEntryPresenter;

    /**
     * Non-null only while the delete confirmation is showing. Every dismiss path sets it back to
     * null, and onDestroy dismisses it so the popup window does not outlive the activity.
     */
    PopupWindow deleteCommentCheckPopupWindow;
    boolean isEmpty;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentValues();
        initVariables();
        setPrefValue();
        // Must run after setPrefValue, because the adapter needs appLang, and before initViews,
        // which attaches the adapter to the bound RecyclerView.
        setAdapters();
        initViews();
        initListeners();
        // The flag is raised before the first load, so a pull-to-refresh or scroll during the
        // initial request cannot start a second request.
        isRetrievingCommentsAtTheMoment = true;
        showSavedMyCommentsOrDownloadMore(true);
        // Reports the page visit with the ad-related entries that UtilFuncs.adOnlyMap takes from
        // the launching intent.
        sendPageMoveEvent("SE09", UtilFuncs.adOnlyMap(getIntent()));

    }

    public void getIntentValues(){
    }

    /**
     * Kept in step with endableListener's bottom-fetch state by setStopCallingMoreData.
     */
    boolean stopCallingMoreData;
    public void initVariables(){
        // Injection must come first, because context, pref, the fonts and the presenters are read
        // below and in the later onCreate steps.
        getApplicationComponent().inject(this);
        allOriginal = new ArrayList<>();
        isEmpty = true;
        stopCallingMoreData = false;
        bus = ((AndroidApplication)context).getBus();

        switch(pref.getInt("logInType", 0)) {
            case 0: {
                //normal user
                break;
            }
            case 1: {
                //facebook user
                String facebookUserId = "facebook," + pref.getString("fbId", "");
                break;
            }
            case 2:{
                //google user
                String googleUserId = "google," + pref.getString("GoogleId", "");
                break;
            }
            case 3:{
                //line user
                String lineUserId = "line,"+pref.getString("LineId", "");
                break;
            }
            case 4:{
                //email user
                String emailUserId = "email,"+pref.getString("EmailId", "");
                break;
            }
            default:{
                break;
            }
        }

        // adRequest is built only for type 0, because only the AdView path in loadAdBanner loads
        // it.
        adType = getAdType(2);
        if(adType==0){
            adRequest = new AdRequest.Builder().build();
        }
    }

    public void setPrefValue(){
        userAgent = pref.getString("userAgent", "");
        userId = String.valueOf(pref.getInt("AnonymousKey", 0));
        language = pref.getString("Language", "en");
        // A stored language of "en,ko" gives appLang "en". locale joins the whole language value
        // with the country, so "en" and "US" give "en-US". userId is the stored AnonymousKey int
        // as text, and "0" when it is absent.
        appLang = language.split(",")[0];
        country = pref.getString("Country", "");
        locale = language + "-" + country;
        excludeImage = pref.getBoolean("ExcludeImage", false);
        imageUsageLevel = pref.getInt("dataLevel", 0);
        notificationLevel = pref.getInt("notificationLevel", 1);
    }

    MyCommentsRecyclerViewAdapter myCommentsRecyclerViewAdapter;
    public void setAdapters() {
        myCommentsRecyclerViewAdapter = new MyCommentsRecyclerViewAdapter(context, regular, bold, appLang);
    }

    public void initViews() {
        setContentView(R.layout.activity_mycomments);
        //Initialize view
        unbinder = ButterKnife.bind(this);

        name.setTypeface(regular);
        name.setText(context.getResources().getString(R.string.WO370));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(myCommentsRecyclerViewAdapter);

        float screenDensity = getResources().getDisplayMetrics().density;
        // Screen height in dp. At 1920 px and density 2.0 this is 960 dp, which is over 720, so
        // the banner container becomes 90 dp (180 px). At 3.0 it is 640 dp, which keeps the
        // layout's own height. At 400 dp or less the container shrinks to 32 dp. The resize
        // applies only for ad type 0.
        int displayHeight = (int) (getResources().getDisplayMetrics().heightPixels / screenDensity);

        if(displayHeight > 720 && adType ==0){
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, (int)(90 * screenDensity));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bannerAdContainer.setLayoutParams(lp);
        }else if(displayHeight <= 400 && adType == 0){
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, (int)(32 * screenDensity));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bannerAdContainer.setLayoutParams(lp);
        }
    }

    public void initListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once, since downloadPollsAndComments shows the
                // preload layout as progress. While a request runs, the pull only resets
                // firstViewDrawn and loads nothing.
                firstViewDrawn = false;
                refreshLayout.setRefreshing(false);
                if(!isRetrievingCommentsAtTheMoment){
                    refreshEverything();
                }
            }
        });

        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No guard is needed here, because refreshEverything itself downloads only when
                // nothing is in flight.
                refreshEverything();
            }
        });

        // The listener starts with its top side finished and a top threshold of 0, so onLoadMore
        // drives paging only at the bottom of the list.
        endableListener.setFetchUpDone(true);
        endableListener.loadingTopDone();
        endableListener.setVisibleThresholdTop(0);
        recyclerView.addOnScrollListener(endableListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child activity opened with startActivityForResult can return "postRemoved" set to
        // true, and the list is then rebuilt from scratch. Results without data are ignored.
        if(data!=null) {
            boolean postRemoved = data.getBooleanExtra("postRemoved", false);
            if(postRemoved){
                refreshEverything();
            }
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the @Subscribe handlers run only
        // while the activity is in the foreground. The banner is rebuilt on each resume and
        // cleared on each pause.
        bus.register(this);
        loadAdBanner();
    }

    @Override protected void onPause() {
        super.onPause();
        bus.unregister(this);
        removeAllBanners();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if(deleteCommentCheckPopupWindow != null){
            deleteCommentCheckPopupWindow.dismiss();
            deleteCommentCheckPopupWindow = null;
        }
        // After unbind the bound view fields are null, which is why several methods below check
        // refreshLayout and other views before use.
        unbinder.unbind();
    }

    @OnClick(R.id.moveBack) public void moveBack(View view){
        onBackPressed();
    }

    EndableRecyclerOnScrollListener endableListener = new EndableRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(int page) {
            Timber.d(TAG + "onLoadMore called");
            if(!noMoreEntries && !isRetrievingCommentsAtTheMoment){
                isRetrievingCommentsAtTheMoment = true;
                downloadMoreMyComments(false);
            }
        }
    };

    /** Data retrieval from server **/
    public void saveMoreDataToAdapter(List<VaryingInfo> randomelist, boolean requestFirstTime, int previousSize){

        // Releases the listener's loading state first. The adapter gets only the newly received
        // slice and appends it. If the views are unbound, the adapter is left untouched even
        // though allOriginal has already grown.
        endableListener.loadingDone();
        if(refreshLayout!=null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }

            if (myCommentsRecyclerViewAdapter != null) {
                myCommentsRecyclerViewAdapter.loadMoreData(randomelist);
            }
        }
    }

    private void downloadMoreMyComments(boolean isThisRefresh){
        //Call if more data is required depending on refresh flag
        showSavedMyCommentsOrDownloadMore(isThisRefresh);
    }

    public void showSavedMyCommentsOrDownloadMore(boolean isThisRefresh){
        downloadPollsAndComments(0, isThisRefresh);
    }

    public void downloadPollsAndComments(int viewIndex, boolean isRefresh){

        // A refresh empties both copies of the data and uses the current UTC time as the cursor.
        // Paging instead uses getLastCommentTime, which gives null when nothing is saved.
        if(isRefresh) {
            removeEverything();
        }

        String requestTime;
        if(isRefresh)   requestTime = DomainUtils.getUTCTimeStringFromDate(new Date());
        else            requestTime = getLastCommentTime();

        // The sign-in platform name and user id from preferences, sent as two separate request
        // fields.
        Pair<String, String> idPair = UtilFuncs.getAuthPlatformNameAndUserId(pref);
        showProgressLayout();
        int invokedAsRefresh = isRefresh ? 1 : 0;
        // The view is re-attached on every request, so each response goes to
        // pollAndCommentsReceivedShowInfoView. The returned subscription is handed to
        // getDisposableManager().
        getBoardHistoryPresenter.attachView(pollAndCommentsReceivedShowInfoView);
        getDisposableManager().add(getBoardHistoryPresenter.getBoardHistory(userAgent, userId, locale, requestTime, idPair.first, idPair.second, 0, invokedAsRefresh, "111", appLang));
    }

    public String getLastCommentTime(){
        String lastReceivedCommentTime;
        if(getAllOriginal()==null || getAllOriginal().isEmpty()){
            lastReceivedCommentTime = null;
        } else {
            // Casts the last saved row to BoardHistoryElement and passes its ut string unchanged
            // as the next request's time cursor.
            BoardHistoryElement comment = (BoardHistoryElement) getAllOriginal().get(getAllOriginal().size() - 1);
            lastReceivedCommentTime = comment.getUt();
        }
        return lastReceivedCommentTime;
    }




    ShowInfoView<BoardHistory> pollAndCommentsReceivedShowInfoView = new ShowInfoView<BoardHistory>() {
        @Override
        public void onInfoReceptionComplete() {
            // Only hides the preload layout. The in-flight flag is cleared in updateInfo or in the
            // error path.
            removeAllLoadingScreens();
        }

        @Override public void onInfoReceived(BoardHistory boardHistory) {
            //Received correctly
            drawPollAndCommentsElements(true, boardHistory, MAX_BOARDHISTORYELEMENT_COUNT, false, 0, boardHistory.getHistory().size(), null, false, 0);
        }

        @Override public void onErrorWhileReceivingInfo(Throwable e) {
            //There was an error while receiving the response
            try {
                Timber.e(e.toString());
                removeAllLoadingScreens();
                // -5 routes drawPollAndCommentsElements to handleError. The in-flight flag is
                // cleared first so a later request can start.
                isRetrievingCommentsAtTheMoment = false;
                endableListener.loadingDone();
                drawPollAndCommentsElements(true, null, MAX_BOARDHISTORYELEMENT_COUNT, false, -5, 0, null, false, -1);
            }catch(Exception Se){
                Crashlytics.logException(Se);
            }
        }
    };

    public void drawPollAndCommentsElements(boolean areParsingThis, BoardHistory boardHistory, int max_num_comment, boolean removePreviousData, int getOrPost, int originallyReceivedCommentListSize, String dataTypeReceived, boolean postedComment, int totalNumMyComments) {
        // -5 comes only from the error callback. Any other value goes to updateInfo when
        // areParsingThis is true, and postedComment is passed on as updateInfo's last argument.
        if(getOrPost==-5){
            handleError();
        }else if(areParsingThis) {
            updateInfo(boardHistory, max_num_comment, removePreviousData, getOrPost, originallyReceivedCommentListSize, dataTypeReceived, postedComment);
        }
    }
    public void setStopCallingMoreData(boolean stopCallingMoreData){
        // Keeps the activity flag and the listener's bottom-fetch state in step, and loadingDone
        // also releases any pending load.
        this.stopCallingMoreData = stopCallingMoreData;
        endableListener.setFetchDownDone(stopCallingMoreData);
        endableListener.loadingDone();
    }
    /** Data retrieval from server End **/

    public int getItemCount(){
        // Returns -1 when the adapter has not been created yet, which is distinct from an empty
        // adapter's 0.
        return (myCommentsRecyclerViewAdapter == null? -1: myCommentsRecyclerViewAdapter.getItemCount());
    }

    public List<VaryingInfo> getAllOriginal() {
        return allOriginal;
    }

    public void setAllOriginal(List<VaryingInfo> allOriginal) {
        this.allOriginal = allOriginal;
    }

    public int getValidItemCount(){
        // Counts rows without a trailing retry row, and the header is counted. A header, 20
        // entries and an ExtraCallFailed give size 22, which yields 21.
        return ((getAllOriginal()==null || getAllOriginal().isEmpty())?0: (getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed? getAllOriginal().size() -1: getAllOriginal().size()));
    }

    public void refreshEverything() {
        // After initVariables sets isEmpty true, this is the only line that changes it.
        isEmpty = false;
        firstViewDrawn = false;
        if(endableListener!=null) {
            setStopCallingMoreData(false);
        }

        // Both data copies are cleared at once. A new download starts only if the views are bound
        // and no request is in flight, and in that case the paging flags are reset first.
        if(!getAllOriginal().isEmpty()) {
            getAllOriginal().clear();
        }

        if(myCommentsRecyclerViewAdapter != null && myCommentsRecyclerViewAdapter.getItemCount() > 0) {
            myCommentsRecyclerViewAdapter.removeEverything();
            myCommentsRecyclerViewAdapter.notifyDataSetChanged();
        }

        if(recyclerView !=null && notAvailableLayout!=null){
            recyclerView.setVisibility(View.VISIBLE);
            notAvailableLayout.setVisibility(View.GONE);
            if(!isRetrievingCommentsAtTheMoment){
                noMoreEntries = false;
                isRetrievingCommentsAtTheMoment = true;
                downloadMoreMyComments(true);
            }
        }
    }

    public void updateInfo(BoardHistory boardHistory, int max_num_comment, boolean removePreviousData, int getOrPost, int originallyReceivedPostOrCommentListSize, String data_from, boolean replacePageNumUsingOriginalCTime){
        if(boardHistory!=null){
            // Once set, noMoreEntries stays true until refreshEverything or uploadPostView resets
            // it.
            if(originallyReceivedPostOrCommentListSize<max_num_comment) noMoreEntries = true;
            // Builds the header counts: posts from bo_count, and comments from re_count plus
            // br_count. For example, 3 posts and 5 + 2 comments give NumComments(3, 7). The header
            // is used only on the first page.
            saveMoreVaryingInfo((List)boardHistory.getHistory(), boardHistory.getBo_count(), boardHistory.getRe_count()+boardHistory.getBr_count());
            firstViewDrawn = true;

            if(noMoreEntries){
                endableListener.setFetchDownDone(noMoreEntries);
            }

            // Only a get (getOrPost 0) clears the in-flight flag and stops the spinner, and the
            // success callback always passes 0.
            if(getOrPost==0 && isRetrievingCommentsAtTheMoment){
                isRetrievingCommentsAtTheMoment = false;
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
            endableListener.loadingDone();
        }
    }


    @Subscribe public void startAnotherActivityCalled(StartAnotherActivityEvent event){
        Intent intent = new Intent(this, event.getClass1());
        Bundle bundle = event.getBundle();
        // Request code 960 shows the delete confirmation built from the event's bundle instead of
        // opening an activity. Code 0 does nothing. Any other code opens event.getClass1() with
        // the ad parameters and clears getAdsViewed(), and its result returns to onActivityResult.
        if(event.getRequestCode() == 960) {
            createDeleteCommentCheckPopup(bundle);
        } else if (event.getRequestCode()!=0) {
            bundle.putString("ad", adParamsInString());
            intent.putExtras(bundle);
            getAdsViewed().clear();
            startActivityForResult(intent, event.getRequestCode());
        }
    }

    @Subscribe public void callForMoreData(LoadMoreDataEvent event){
        // Bus-driven counterpart of endableListener.onLoadMore, with the same guard and the same
        // non-refresh download.
        if(!noMoreEntries && !isRetrievingCommentsAtTheMoment){
            isRetrievingCommentsAtTheMoment = true;
            downloadMoreMyComments(false);
        }
    }

    public void saveMoreVaryingInfo(List<VaryingInfo> varyingInfoListToSave, int numPosts, int numComments){

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        //Remove the refresh button left by a failed call
        if(!getAllOriginal().isEmpty() && getAllOriginal().get(getAllOriginal().size()-1) instanceof ExtraCallFailed){
            getAllOriginal().remove(getAllOriginal().size()-1);
            // Removing the retry row before appending keeps it from sitting between pages and from
            // being read as the last entry by the duplicate check below.
            myCommentsRecyclerViewAdapter.removeRefreshButtonAtTheBottom();
        }


        if(varyingInfoListToSave.isEmpty()){
            // An empty page stops further paging, but it still flows on, so a first page still
            // gets its header row.
            setStopCallingMoreData(true);
        }

        final int previousSize = getAllOriginal().size();
        // previousSize 0 means the first page after start or refresh. The header is inserted into
        // the received list itself, which is the caller's history list.
        if(previousSize==0) {
            // The header goes into the received list, because that list is what allOriginal and
            // the adapter receive.
            varyingInfoListToSave.add(0, new NumComments(numPosts, numComments));
        } else{
            //true IFF examined element is duplicate and should be deleted.
            if(!varyingInfoListToSave.isEmpty() && shouldRemoveDuplicateElements((BoardHistoryElement)getAllOriginal().get(getAllOriginal().size()-1), (BoardHistoryElement)varyingInfoListToSave.get(0))){
                // The next page is requested from the last saved ut, so the boundary entry can
                // come back. If the last saved id is 57 and the new page starts with id 57, that
                // first item is dropped.
                varyingInfoListToSave.remove(0);
            }
        }

        // allOriginal and the adapter get the same slice, which keeps them aligned row for row.
        getAllOriginal().addAll(varyingInfoListToSave);
        saveMoreDataToAdapter(varyingInfoListToSave, false, previousSize);
    }

    private boolean shouldRemoveDuplicateElements(BoardHistoryElement savedCommentToExamine, BoardHistoryElement receivedInfo){
        // Duplicates are recognised by id alone, not by time or content.
        return savedCommentToExamine.getId().equals(receivedInfo.getId());
    }

    public void handleError() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // There are three outcomes. Before any page is drawn and with an empty list, the
        // not-connected layout with its retry tap appears. After a page with rows, one retry row
        // is appended. Otherwise the not-available layout shows. Before the first page, if rows
        // exist, only the spinner stops.
        if (!firstViewDrawn) {
            if (getAllOriginal().isEmpty() && notConnectedRefreshLayout != null) {
                notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                notAvailableLayout.setVisibility(View.GONE);
            }
        } else if (myCommentsRecyclerViewAdapter != null && !getAllOriginal().isEmpty()) {
            // Checking the last element keeps repeated failures from stacking more than one retry
            // row.
            if ((myCommentsRecyclerViewAdapter != null && !(getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed))) {
                ExtraCallFailed extraCallFailed = new ExtraCallFailed();
                extraCallFailed.setSpinnerIndex(0);
                extraCallFailed.setFragmentIndex(0);
                getAllOriginal().add(extraCallFailed);
                myCommentsRecyclerViewAdapter.addRefreshButtonAtTheBottom(extraCallFailed);
            }
        } else {
            if (notAvailableLayout != null) {
                notAvailableLayout.setVisibility(View.VISIBLE);
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    public void removeEverything(){
        // A non-empty list is cleared, and a null one is replaced with a new list, so later calls
        // can add to it.
        if(allOriginal != null && allOriginal.size() > 0) allOriginal.clear();
        else if(allOriginal == null) allOriginal = new ArrayList<>();

        if(myCommentsRecyclerViewAdapter != null) {
            myCommentsRecyclerViewAdapter.removeEverything();
            myCommentsRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    public boolean isEmpty(){
        return  isEmpty;
    }

    public void showProgressLayout(){
        if(preloadViewLayout!=null) {
            preloadViewLayout.setVisibility(View.VISIBLE);
        }
    }

    public void removeAllLoadingScreens(){
        if(preloadViewLayout!=null) {
            preloadViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Posted through mHandler for the periodic reload. loadNative removes earlier postings first,
     * so at most one is pending.
     */
    Runnable loadNativeAdRunnable = new Runnable() {
        @Override
        public void run() {
            loadNative();
        }
    };

    //0: admob
    //1: mobvista
    //2: normetec
    //other: none
    public void loadAdBanner(){
        try {
            // On each resume a fresh AdView replaces the old one, which is destroyed after the
            // container drops it. loadNative then runs for every type and handles types 1, 2 and
            // all others itself.
            if(adType== 0){
                if(bannerAdContainer!=null){
                    bannerAdContainer.removeAllViews();
                }
                if(adView!=null){
                    adView.destroy();
                }
                adView = new AdView(context);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(context.getString(R.string.banner_detailed_footer));
                bannerAdContainer.addView(adView);
                adView.loadAd(adRequest);
            }
            loadNative();
        }catch (Exception se){
            Timber.e(se.toString());
        }
    }

    public void removeAllBanners(){
        try {
            // Errors are dropped so they do not propagate out of onPause. The placeholder
            // background stays until the next ad loads.
            bannerAdContainer.removeAllViews();
            bannerAdContainer.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_ad_bt_bg));
        }catch(Exception e){}
    }

    public void loadNative(){
        if(mHandler!=null){
            // Cancels any pending reload, so this call and the one it posts at the end are not
            // doubled.
            mHandler.removeCallbacks(loadNativeAdRunnable);
        }

        if(adType==1) {
            // ad_num 1 asks for a single campaign. Any previous handler has its view unregistered
            // and is released before a new handler is built.
            Map<String, Object> properties = MvNativeHandler.getNativeProperties("4132");
            properties.put("ad_num", 1);
            if (nativeHandle != null) {
                if (currentCampaign != null && currentAdView != null) nativeHandle.unregisterView(currentAdView, currentCampaign);
                currentCampaign = null;
                nativeHandle.release();
            }
            nativeHandle = new MvNativeHandler(properties, this);

            nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoadError(String s) {
                    Timber.e(s);
                    try {
                        // The placeholder is set only when the container is empty, so an ad
                        // already shown stays visible after a failed reload.
                        if(bannerAdContainer!=null && bannerAdContainer.getChildCount()==0){
                            bannerAdContainer.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_ad_bt_bg));
                        }
                    }catch(Exception e){}
                }

                @Override
                public void onAdLoaded(List<Campaign> list, int i) {
                    try {
                        if (bannerAdContainer != null) {
                            bannerAdContainer.setBackground(null);
                            bannerAdContainer.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));

                            // The previous campaign's view is unregistered before the container is
                            // cleared. Only the first campaign is shown, and its view is
                            // registered with nativeHandle. An empty list leaves the container
                            // empty.
                            if (currentCampaign != null) {
                                if (currentAdView != null) nativeHandle.unregisterView(currentAdView, currentCampaign);
                            }
                            if (currentCampaign != null) currentCampaign = null;

                            bannerAdContainer.removeAllViews();

                            if (list.size() >= 1) {
                                currentCampaign = list.get(0);
                                currentAdView = getLayoutInflater().inflate(R.layout.ad_mobvista_banner, null, false);
                                AutoResizeTextView adGet = (AutoResizeTextView) currentAdView.findViewById(R.id.adGet);
                                final ImageView adDrawable = (ImageView) currentAdView.findViewById(R.id.adDrawable);
                                TextView adTitle = (TextView) currentAdView.findViewById(R.id.adTitle);
                                TextView adDescription = (TextView) currentAdView.findViewById(R.id.adDescription);

                                adTitle.setTypeface(regular);
                                adDescription.setTypeface(regular);
                                adGet.setTypeface(regular);

                                UtilFuncs.loadLeagueImage(context , currentCampaign.getIconUrl(), 0, adDrawable, false, 0);
                                adTitle.setText(currentCampaign.getAppName());
                                adDescription.setText(currentCampaign.getAppDesc());
                                adGet.setText(currentCampaign.getAdCall());

                                bannerAdContainer.addView(currentAdView);
                                nativeHandle.registerView(currentAdView, currentCampaign);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFramesLoaded(List<Frame> list) {
                }

                @Override
                public void onAdClick(Campaign campaign) {
                }
            });

            nativeHandle.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onStartRedirection(Campaign campaign, String s) {

                }

                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {

                }

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {

                }

                @Override
                public void onDownloadStart(Campaign campaign) {

                }

                @Override
                public void onDownloadFinish(Campaign campaign) {

                }

                @Override
                public void onDownloadProgress(int i) {

                }

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                @Override
                public void onShowLoading(Campaign campaign) {

                }

                @Override
                public void onDismissLoading(Campaign campaign) {

                }
            });

            nativeHandle.load();
            // Records one view under id -6. The type 2 branch records the shown ad's own id, and
            // other types record -3.
            updateAdsViewed(-6, 1);
        }else if(adType==2){ // Normetec ad
            if(bannerAdContainer!=null){
                bannerAdContainer.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
                bannerAdContainer.removeAllViews();

                currentAdView = getLayoutInflater().inflate(R.layout.ad_normetec_banner, null, false);
                ImageView adDrawable = (ImageView) currentAdView.findViewById(R.id.adDrawable);

                // Picks one entry from the application's banner list at the index that
                // getIndexOfNormetecAdToShow(2) returns.
                final AdInfo adInfo = ((AndroidApplication)context).getBannerAdsList().get(getIndexOfNormetecAdToShow(2));

                // A link ending in ".gif" goes to the gif loader unchanged. Other links, including
                // a null one, are rewritten by getNewImageUrlForDirectAds before loading, with
                // details_ad_bt_bg as the placeholder.
                if(adInfo.getImage_link()!=null && adInfo.getImage_link().endsWith(".gif")){
                    UtilFuncs.loadGifImage(context, adInfo.getImage_link(), R.drawable.details_ad_bt_bg, adDrawable);
                }else{
                    UtilFuncs.loadTeamPlayerImage(context, UtilFuncs.getNewImageUrlForDirectAds(context, adInfo.getImage_link()), 0, R.drawable.details_ad_bt_bg, adDrawable, false, 0);
                }

                updateAdsViewed(adInfo.getId(), 1);
                adDrawable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        normetecAdClicked(adInfo.getLink());
                    }
                });

                bannerAdContainer.addView(currentAdView);
            }
        }else{
            //Ad not used type
            updateAdsViewed(-3, 1);
        }
        //Reload the ad after 30 seconds
        if(mHandler!=null){
            // Schedules the next loadNative 30000 ms (30 s) later, but only when mHandler exists.
            mHandler.postDelayed(loadNativeAdRunnable, 30000);
        }
    }

    public void createDeleteCommentCheckPopup(final Bundle bundle){
        try {
            View popupView = createDeleteCommentCheckPopupView(context);
            // The popup fills the screen, ignores outside touches and has no background drawable,
            // so its own layout takes the dismiss taps.
            deleteCommentCheckPopupWindow = new PopupWindow(popupView);
            deleteCommentCheckPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteCommentCheckPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteCommentCheckPopupWindow.setOutsideTouchable(false);
            deleteCommentCheckPopupWindow.setBackgroundDrawable(null);

            deleteCommentCheckPopupWindow.showAtLocation(wholeView, Gravity.CENTER, 0, 0);

            TextView postFailedRetryYes = (TextView) popupView.findViewById(R.id.popup_text_yes);
            postFailedRetryYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCommentCheckPopupWindow.dismiss();
                    deleteCommentCheckPopupWindow = null;

                    //Ask for deletion from StartAnotherActivityEvent
                    try {
                        // The numeric ids are ints in the bundle and are turned into strings,
                        // giving "-1" when missing. infoType defaults to 1, and boardType selects
                        // the call below.
                        String boardType = bundle.getString("boardType");
                        int infoType = bundle.getInt("infoType", 1);
                        String strInfoId = Integer.toString(bundle.getInt("infoId", -1));
                        String id = Integer.toString(bundle.getInt("id", -1));
                        String rootId = Integer.toString(bundle.getInt("rootId", -1));

                        int userKey = 0;
                        try {
                            // Falls back to 0 if reading the preference throws, as getInt does
                            // when the key holds another type.
                            userKey = pref.getInt("AnonymousKey", 0);
                        } catch (Exception se) {
                        }

                        if (boardType != null) {
                            // uploadPostView is attached so the list reloads when the call
                            // completes. "bo" deletes a post with call type 210. "br" or "re"
                            // deletes a comment with 211, which also needs rootId. A null or any
                            // other boardType sends nothing.
                            postDelOrPutBoardEntryPresenter.attachView(uploadPostView);

                            Pair<String, String> auth_platformUser_idPair = UtilFuncs.getAuthPlatformNameAndUserId(pref);

                            BoardPostSent boardPostSent = new BoardPostSent();
                            boardPostSent.setAuth_platform(auth_platformUser_idPair.first);
                            boardPostSent.setUser_id(auth_platformUser_idPair.second);

                            if (boardType.equals("bo")) {
                                postDelOrPutBoardEntryPresenter.postDelOrPutBoardPostsOnly(210, userAgent, userKey, locale, infoType, strInfoId, id, boardPostSent, 0, 0);
                            } else if (boardType.equals("br") || boardType.equals("re")) {
                                postDelOrPutBoardEntryPresenter.postDelOrPutBoardCommentOnly(211, userAgent, userKey, locale, infoType, strInfoId, rootId, id, boardPostSent, 0, 0);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            TextView postFailedRetryNo = (TextView) popupView.findViewById(R.id.popup_text_no);
            postFailedRetryNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteCommentCheckPopupWindow.dismiss();
                    deleteCommentCheckPopupWindow = null;
                }
            });

            //Touch somewhere else to dismiss popup
            RelativeLayout postFailedLayout = (RelativeLayout) popupView.findViewById(R.id.postFailedLayout);
            postFailedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCommentCheckPopupWindow.dismiss();
                    deleteCommentCheckPopupWindow = null;
                }
            });

        }catch(Exception se){
            Crashlytics.logException(se);
        }
    }

    public View createDeleteCommentCheckPopupView(Context context){
        // Inflates the confirmation layout. The yes label gets the bold face, and the platform's
        // yes/no strings label the two buttons.
        View view = getLayoutInflater().inflate(R.layout.popup_activity_startthread_postfailed, null, false);
        TextView postFailedPopupText = (TextView) view.findViewById(R.id.popup_text);
        TextView popupTextNo = (TextView) view.findViewById(R.id.popup_text_no);
        TextView popupTextYes= (TextView) view.findViewById(R.id.popup_text_yes);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.postFailedLayout);
        postFailedPopupText.setTypeface(regular);
        popupTextNo.setTypeface(regular);
        popupTextYes.setTypeface(bold);
        postFailedPopupText.setText(context.getResources().getString(R.string.SS077));
        popupTextNo.setText(context.getResources().getString(android.R.string.no));
        popupTextYes.setText(context.getResources().getString(android.R.string.yes));
        return view;
    }


    /** Reload the list once the deletion is done **/
    ShowInfoViewForFragmentAndCallTypeDataAndMore<Object> uploadPostView = new ShowInfoViewForFragmentAndCallTypeDataAndMore<Object>() {
        @Override
        public void onInfoReceptionComplete() {
            try {
                if(preloadViewLayout!=null){
                    preloadViewLayout.setVisibility(View.GONE);
                }
                // Resets the paging flags and forces the in-flight flag true without checking it,
                // so the reload runs even if another request is active. The refresh empties the
                // list first.
                noMoreEntries = false;
                setStopCallingMoreData(false);
                isRetrievingCommentsAtTheMoment = true;
                downloadPollsAndComments(0, true);
            }catch(Exception e){
                Crashlytics.logException(e);
            }
        }

        @Override
        public void onInfoReceived(Object object) {

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType, Object obj) {
        }
    };
}
