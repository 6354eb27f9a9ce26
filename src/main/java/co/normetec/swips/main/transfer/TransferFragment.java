/*
 * Shows a paged list of transfer entries for one sport in a RecyclerView and drives its loading
 * through the host activity. The fragment never fetches data itself: downloadMoreTransfer asks the
 * DetailedActivity host, and replies come back through saveVaryingInfoForTheFirstTime for a first
 * or refreshed page, saveMoreVaryingInfo for later pages, and handleError on failure. Each reply
 * updates two things in step: the inherited getAllOriginal list and the adapter. A trailing
 * ExtraCallFailed entry in both stands for a retry row at the bottom. Flags such as hasNoTransfer,
 * firstViewDrawn and stopCallingMoreData decide whether resuming, scrolling or an error asks for
 * data again or shows the empty or offline layout instead.
 */
package co.normetec.swips.main.transfer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.normetec.data.dailyMotion.DailyMotionRestApi;
import co.normetec.data.youtube.YoutubeRestApi;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Upcoming;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.R;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.MainActivityFragment;
import co.normetec.swips.views.EndableRecyclerOnScrollListener;

import com.mobvista.msdk.out.MvNativeHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class TransferFragment extends MainActivityFragment {

    public static final String TAG = "ViFr";

    @Inject
    SubscribeOn subscribeOn;
    @Inject
    ObserveOn observeOn;

    /**
     * Set to false by refreshEverything and returned by isEmpty(); no other shown code writes it.
     */
    boolean isEmpty;
    /**
     * Passed as the callType argument when showNothingAvailableLayout and showNormalLayout hide
     * the offline layout.
     */
    public static final int ERROR_CODE = -5;
    /**
     * When true, reaching the end of the list no longer requests pages; setStopCallingMoreData
     * keeps it in step with the scroll listener.
     */
    boolean stopCallingMoreData;
    /**
     * Milliseconds; onCreate replaces the zero default with 30 * 60 * 1000 = 1,800,000 (30
     * minutes) but keeps any nonzero value set earlier.
     */
    long refreshTimer = 0L;

    String userAgent, country, language, userId;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    Unbinder unbinder;
    /**
     * False until a reply reaches saveVaryingInfoForTheFirstTime; handleError uses it to choose
     * between the offline layout and the empty layout.
     */
    boolean firstViewDrawn;
    /**
     * Set when the first reply held only the placeholder; while true, onResume shows the empty
     * layout without requesting, until refreshEverything or removeEverything clears it.
     */
    boolean hasNoTransfer;
    boolean firstTime, imageUsageLevelChanged, excludeImage;
    int imageUsageLevel;
    String appLang;
    String locale;
    TransferRecyclerViewAdapter transferRecyclerViewAdapter;
    /**
     * Fires when the list is scrolled near its end. Once paging is stopped it only calls
     * loadingDone, so the listener is released instead of waiting for a reply that is never
     * requested.
     */
    EndableRecyclerOnScrollListener endableListener = new EndableRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(int currentPage) {
            if (!stopCallingMoreData)
                fetchMoreData();
            else {
                loadingDone();
            }

        }
    };
    boolean includeNativeAd;
    MvNativeHandler nativeHandle;
    YoutubeRestApi youtubeRestApi;
    DailyMotionRestApi dailyMotionRestApi;
    /**
     * Only the value 5 is tested: it turns paging off in onCreate and stops refreshEverything from
     * turning it back on.
     */
    int infoType;
    int pushedVideoId;
    boolean retrievedInfoFromServerBefore;
    int spinnerIndex;
    /**
     * Copied into the adapter in onCreateView, so it must be set before the view is created.
     */
    boolean showDates;
    int[] league_ids, team_ids, player_ids, match_ids;
    LinearLayoutManager lm;
    boolean matchOrCategoryIdSet;
    int matchOrCategoryId;
    List<Info> followings;
    int infoTypeToLog;
    int leagueTeamPlayerOrMatchIdToLog;
    int absY = 0;
    boolean messagePosted;
    int sportType;
    /**
     * onCreate passes it to the adapter and downloadMoreTransfer sends it to the host, so
     * setSpinnerAndFragmentIndices must run before onCreate or the adapter gets 0.
     */
    int fragmentIndex;
    boolean idsSet;
    boolean newsLangOrImageUsageLevelChanged;
    /**
     * Screen height in pixels, read from the display metrics in onCreate.
     */
    int heightPixels;

    @Nullable
    @BindView(R.id.moveToTop)
    ImageButton moveToTop;
    @Nullable
    @BindView(R.id.addFollowingsLayout)
    LinearLayout addFollowingsLayout;
    @Nullable
    @BindView(R.id.addFollowings)
    TextView addFollowings;
    @Nullable
    @BindView(R.id.addLeagues)
    TextView addLeagues;
    @Nullable
    @BindView(R.id.addLeaguesSign)
    ImageView addLeaguesSign;
    @Nullable
    @BindView(R.id.addTeams)
    TextView addTeams;
    @Nullable
    @BindView(R.id.addTeamsSign)
    ImageView addTeamsSign;
    @Nullable
    @BindView(R.id.addPlayers)
    TextView addPlayers;
    @Nullable
    @BindView(R.id.addPlayersSign)
    ImageView addPlayersSign;
    @Nullable
    @BindView(R.id.addLeaguesLayout)
    RelativeLayout addLeaguesLayout;
    @Nullable
    @BindView(R.id.addTeamsLayout)
    RelativeLayout addTeamsLayout;
    @Nullable
    @BindView(R.id.addPlayersLayout)
    RelativeLayout addPlayersLayout;

    @BindView(R.id.listVideos)
    RecyclerView recyclerView;
    @BindView(R.id.refreshNews)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nothingAvailable)
    RelativeLayout nothingAvailable;
    @BindView(R.id.nothingAvailableText)
    TextView nothingAvailableText;
    @BindView(R.id.notAvailableIcon)
    ImageView nothingAvailableIcon;
    @Nullable
    @BindView(R.id.wrappingScrollView)
    NestedScrollView wrappingScrollView;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;
    @Inject
    Context context;
    @Inject
    SharedPreferences pref;


    public TransferFragment() {
    }


    /**
     * Does nothing for this list.
     */
    @Override
    public void loadNativeAd() {
    }

    /**
     * Does nothing for this list.
     */
    @Override
    public void partialUpdate() {
    }

    /**
     * Clearing hasNoTransfer makes the next onResume request data again instead of showing the
     * empty layout.
     */
    @Override
    public void removeEverything() {
        super.removeEverything();
        this.hasNoTransfer = false;
        if (transferRecyclerViewAdapter != null) {
            transferRecyclerViewAdapter.removeEverything();
            transferRecyclerViewAdapter.notifyDataSetChanged();
        }

    }


    public int getInfoType() {
        return infoType;
    }


    @Override
    public boolean didThisFragmentRetrieveFromTheServerBefore() {
        return retrievedInfoFromServerBefore;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The fragment must be created with an arguments bundle; a missing "sport" key gives 0.
        // The read happens before super.onCreate and injection, and all later steps need the
        // injected pref, context and typefaces.
        Bundle b = getArguments();
        sportType = b.getInt("sport", 0);

        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);
        userAgent = pref.getString("userAgent", "");
        country = pref.getString("Country", "");
        language = pref.getString("Language", "en");
        // First comma-separated entry: "en,fr" gives "en", and the default "en" gives "en".
        appLang = language.split(",")[0];
        // Joins the full language preference and the country, e.g. "en" and "US" give "en-US".
        locale = language + "-" + country;

        // The key is stored as an int; a missing key gives "0".
        userId = String.valueOf(pref.getInt("AnonymousKey", 0));

        imageUsageLevel = pref.getInt("dataLevel", 0);
        excludeImage = pref.getBoolean("ExcludeImage", false);

        youtubeRestApi = new YoutubeRestApi();
        dailyMotionRestApi = new DailyMotionRestApi();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        heightPixels = displaymetrics.heightPixels;
        if (refreshTimer == 0)
            refreshTimer = 30 * 60 * 1000;

        firstTime = true;
        imageUsageLevelChanged = false;
        retrievedInfoFromServerBefore = false;

        // The adapter receives fragmentIndex, imageUsageLevel and excludeImage as they are now;
        // later imageUsageLevel changes reach it only through setImageUsageLevel in
        // refreshEverything.
        transferRecyclerViewAdapter = new TransferRecyclerViewAdapter(context, this.robotoBold, this.robotoRegular, this.appLang,
                this.country, fragmentIndex, imageUsageLevel, excludeImage, sportType);
        setRecyclerViewAdapter(transferRecyclerViewAdapter);
        endableListener.setVisibleThresholdTop(0);
        endableListener.loadingTopDone();
        // infoType 5 disables paging before any scrolling happens.
        if (infoType == 5) {
            setStopCallingMoreData(true);
        }
        // Starts with an empty shared list, so the later isEmpty and size checks work on a list.
        setAllOriginal(new ArrayList<VaryingInfo>());
        firstViewDrawn = false;

        hasNoTransfer = false;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the injected context's inflater rather than the one passed in;
        // attachToRoot is false, so the container only supplies layout parameters.
        View v = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.frag_main_news_and_videos, container, false);
        // Binds every @BindView field to this view; the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        moveToTop.setVisibility(View.GONE);

        // Set RecyclerView and its Adapter
        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.refreshNews);
        recyclerView = (RecyclerView) v.findViewById(R.id.listVideos);

        lm = new LinearLayoutManager(context);
        // Each new view adds the listener to its own RecyclerView.
        recyclerView.addOnScrollListener(endableListener);
        recyclerView.setLayoutManager(lm);
        // showDates is copied into the adapter here, so a setShowDates call after this point does
        // not reach it.
        this.transferRecyclerViewAdapter.setShowDates(this.showDates);
        recyclerView.setAdapter(this.transferRecyclerViewAdapter);
        // Set visibilities & messages
        nothingAvailable.setVisibility(View.GONE);
        nothingAvailableText.setTypeface(this.robotoBold);
        nothingAvailableText.setText(context.getString(R.string.WO278));
        if (this.idsSet) {
            this.matchOrCategoryId = -1;
        }


        // Stops the spinner at once; no progress shows while refreshEverything asks for data
        // again.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshLayout != null)
                    refreshLayout.setRefreshing(false);
                refreshEverything();
            }
        });


        // The follow-prompt views are optional and set up only when the layout has them;
        // toUpperCase uses the default locale.
        if (this.addFollowingsLayout != null) {
            addFollowings.setTypeface(robotoBold);
            addFollowings.setText(context.getString(R.string.FS042));
            addLeagues.setTypeface(robotoBold);
            String addText = context.getResources().getString(R.string.WO027).toUpperCase();
            addLeagues.setText(addText);
            addTeams.setTypeface(robotoBold);
            addText = context.getResources().getString(R.string.WO026).toUpperCase();
            addTeams.setText(addText);
            addPlayers.setTypeface(robotoBold);
            addText = context.getResources().getString(R.string.WO025).toUpperCase();
            addPlayers.setText(addText);
        }

        // The scroll wrapper and the offline layout both start hidden; handleError shows them
        // later.
        if (this.wrappingScrollView != null)
            this.wrappingScrollView.setVisibility(View.GONE);
        this.notConnectedRefreshLayout.setVisibility(View.GONE);
        this.notConnectedTextView.setTypeface(this.robotoBold);
        this.notConnectedTextView.setText(context.getResources().getString(R.string.SS032));
        // Takes the same path as pull-to-refresh.
        this.notConnectedRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshEverything();
            }
        });

        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume sends status -2 unless the last first-page reply was empty.
        if (!hasNoTransfer) {
            downloadMoreTransfer(false, -2);
        } else {
            showNothingAvailableLayout();

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the inherited timer tasks while the fragment is paused.
        removeAllTasksInTimer();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        unbinder.unbind();

    }

    /**
     * Releases the scroll listener first, so a later scroll can request again, then appends the
     * page to the adapter. Nothing reaches the adapter when refreshLayout is null. firstRun also
     * calls removeAllTasksInTimerAndReloadNativeAds(0).
     */
    public void saveMoreDataToAdapter(List<VaryingInfo> listOfVaryingInfo, boolean firstRun, int previousSize) {
        endableListener.loadingDone();
        if (refreshLayout != null) {

            if (this.refreshLayout.isRefreshing()) {
                this.refreshLayout.setRefreshing(false);
            }

            if (transferRecyclerViewAdapter != null)
                transferRecyclerViewAdapter.loadMoreData(listOfVaryingInfo);


            if (firstRun)
                removeAllTasksInTimerAndReloadNativeAds(0);

        }
    }


    /**
     * Status -2 is sent on resume and refresh, and -1 for scroll paging. Does nothing when
     * detached; a host that is not a DetailedActivity throws ClassCastException at the cast.
     */
    private void downloadMoreTransfer(boolean refresh, int status) {
        if (getActivity() != null) {
            ((DetailedActivity) getActivity()).showSavedTransferOrDownloadMore(fragmentIndex, refresh, status);
        }
    }


    public void setPushedTransferId(int pushedVideoId) {
        this.pushedVideoId = pushedVideoId;
    }


    public void setSpinnerAndFragmentIndices(int fragmentIndex, int spinnerIndex) {
        this.fragmentIndex = fragmentIndex;

        this.spinnerIndex = spinnerIndex;
    }

    public void setShowDates(boolean showDates) {
        this.showDates = showDates;
    }


    public void fetchMoreData() {
        downloadMoreTransfer(false, -1);
    }


    /**
     * Also sets the listener's fetch-down flag and releases its loading state, so the listener and
     * this flag always agree.
     */
    public void setStopCallingMoreData(boolean stopCallingMoreData) {
        this.stopCallingMoreData = stopCallingMoreData;
        endableListener.setFetchDownDone(stopCallingMoreData);
        endableListener.loadingDone();
    }


    @Override
    public int getItemCount() {
        // -1 means there is no adapter yet, which differs from an empty adapter's 0.
        return transferRecyclerViewAdapter == null ? -1 : transferRecyclerViewAdapter.getItemCount();
    }

    public int getValidItemCount() {
        // Counts every entry in getAllOriginal() except a trailing ExtraCallFailed.
        if (getAllOriginal() != null && !getAllOriginal().isEmpty()) {

            int itemCount = 0;
            // For example, [Upcoming, a, b, ExtraCallFailed] gives 3 and [Upcoming, a] gives 2.
            if ((getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed)) {
                itemCount = getAllOriginal().size() - 1;
            } else {
                itemCount = getAllOriginal().size();
            }

            return itemCount;
        } else
            return 0;
    }


    /**
     * Returns to the first-load state and requests with refresh true and status -2. With no
     * activity attached, only the flags change; without views, the lists are cleared but nothing
     * is requested.
     */
    public void refreshEverything() {
        isEmpty = false;
        firstViewDrawn = false;
        hasNoTransfer = false;
        if (endableListener != null && infoType != 5)
            setStopCallingMoreData(false);

        if (getActivity() != null) {
            if (!getAllOriginal().isEmpty())
                getAllOriginal().clear();

            if (transferRecyclerViewAdapter != null) {
                // Pushes the current imageUsageLevel, which the adapter otherwise received only
                // when it was built.
                transferRecyclerViewAdapter.setImageUsageLevel(imageUsageLevel);
                if (transferRecyclerViewAdapter.getItemCount() > 0) {
                    transferRecyclerViewAdapter.removeEverything();
                    transferRecyclerViewAdapter.notifyDataSetChanged();
                }
            }

            if (recyclerView != null && nothingAvailable != null) {
                recyclerView.setVisibility(View.VISIBLE);
                nothingAvailable.setVisibility(View.GONE);
                downloadMoreTransfer(true, -2);
            }


        }

    }

    /**
     * Handles a first or refreshed page. The caller's list is modified: an Upcoming placeholder
     * goes in at index 0, so a size of 1 afterwards means the reply held no transfers. A null list
     * only stops the spinner and sets firstViewDrawn.
     */
    public void saveVaryingInfoForTheFirstTime(List<VaryingInfo> listToSave, boolean includeLanding) {

        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        firstViewDrawn = true;

        if (listToSave != null) {

            // Leading placeholder item marking that no upcoming entry exists
            Upcoming upcoming = new Upcoming();
            upcoming.setUpcomingExists(false);
            listToSave.add(0, upcoming);
            endableListener.loadingDone();
            int previousLength = transferRecyclerViewAdapter.getItemCount();

            // A reply of 0 items becomes [Upcoming], size 1; if the adapter held at most one item,
            // the empty layout shows, timers stop and hasNoTransfer blocks onResume requests. A
            // reply of 3 items gives size 4 and takes the else branch.
            if (previousLength <= 1 && listToSave.size() == 1) {
                hasNoTransfer = true;
                showNothingAvailableLayout();
                transferRecyclerViewAdapter.loadMoreData(listToSave);
                removeAllTasksInTimer();
            } else {
                showNormalLayout();

                if (getAllOriginal() == null) {
                    setAllOriginal(new ArrayList<VaryingInfo>());
                }

                if (getAllOriginal() == null) {
                    setAllOriginal(new ArrayList<VaryingInfo>());
                }

                // The shared list is replaced, not extended, so previousSize is always 0 here.
                if (!getAllOriginal().isEmpty())
                    getAllOriginal().clear();
                int previousSize = getAllOriginal().size();
                // Set before the adapter receives the new items.
                transferRecyclerViewAdapter.setIncludeLanding(includeLanding);
                getAllOriginal().addAll(listToSave);
                // Clears the adapter, then reloads it through saveMoreDataToAdapter with firstRun
                // true, which also reloads native ads.
                transferRecyclerViewAdapter.removeEverything();
                saveMoreDataToAdapter(listToSave, true, previousSize);


            }


        }

    }

    /**
     * Hides the offline layout; with false, the last two arguments of
     * updateNotConnectedLayoutVisibility are not read.
     */
    public void showNothingAvailableLayout() {
        this.removeSwipeRefreshLayoutRefreshingStatus();
        this.updateNothingAvailableTextAndIconVisibility(true);
        this.updateNotConnectedLayoutVisibility(false, ERROR_CODE, -3);
    }

    /**
     * Same steps as showNothingAvailableLayout, but the empty message and icon are hidden.
     */
    public void showNormalLayout() {
        this.removeSwipeRefreshLayoutRefreshingStatus();
        this.updateNothingAvailableTextAndIconVisibility(false);
        this.updateNotConnectedLayoutVisibility(false, ERROR_CODE, -3);
    }

    /**
     * Each of the three views is null-checked on its own. Any exception is caught and logged with
     * the TAG prefix, so the caller never sees it.
     */
    public void updateNothingAvailableTextAndIconVisibility(boolean makeNothingAvailableTextAndIconVisible) {
        try {
            if (nothingAvailable != null)
                if (makeNothingAvailableTextAndIconVisible)
                    nothingAvailable.setVisibility(View.VISIBLE);
                else
                    nothingAvailable.setVisibility(View.GONE);
            if (nothingAvailableIcon != null)
                if (makeNothingAvailableTextAndIconVisible)
                    nothingAvailableIcon.setVisibility(View.VISIBLE);
                else
                    nothingAvailableIcon.setVisibility(View.GONE);
            if (nothingAvailableText != null) {
                if (makeNothingAvailableTextAndIconVisible) {
                    nothingAvailableText.setVisibility(View.VISIBLE);
                    // The text is set again each time the view is shown.
                    nothingAvailableText.setText(context.getResources().getText(R.string.WO278));
                } else {
                    nothingAvailableText.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Timber.d(TAG + e.toString());
        }
    }


    /**
     * With no elements, the full offline layout appears. Otherwise the list stays, and a retry row
     * is appended unless the last entry already is one, so repeated failures add only one row. The
     * fragmentIndex parameter hides the field of that name.
     */
    public void updateNotConnectedLayoutVisibility(boolean makeNotConnectedLayoutVisible, int callType, int fragmentIndex) {
        if (notConnectedRefreshLayout != null) {
            if (makeNotConnectedLayoutVisible) {
                if (!isThereAnyElements())
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                else {
                    notConnectedRefreshLayout.setVisibility(View.GONE);
                    if (!(getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed)) {
                        ExtraCallFailed extraCallFailed = new ExtraCallFailed();
                        // This retry row gets status -1 and spinner index 0, unlike the one
                        // handleError adds.
                        extraCallFailed.setStatus(-1);
                        extraCallFailed.setFragmentIndex(fragmentIndex);
                        extraCallFailed.setSpinnerIndex(0);
                        getAllOriginal().add(extraCallFailed);
                        transferRecyclerViewAdapter.addRefreshButtonAtTheBottom(extraCallFailed);
                    }
                }
            } else {
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }
        }
    }


    public void removeSwipeRefreshLayoutRefreshingStatus() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Removes an earlier retry row so new items follow the last real entry: [U, a, b, X] plus [c]
     * gives [U, a, b, c]. An empty page stops paging until refreshEverything. The list must not be
     * null.
     */
    public void saveMoreVaryingInfo(List<VaryingInfo> listOfVaryingInfo) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (!getAllOriginal().isEmpty()) {
            if (getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed) {
                getAllOriginal().remove(getAllOriginal().size() - 1);
                transferRecyclerViewAdapter.removeRefreshButtonAtTheBottom();
            }
        }

        if (listOfVaryingInfo.isEmpty())
            setStopCallingMoreData(true);
        else {
            int previousSize = getAllOriginal().size();
            getAllOriginal().addAll(listOfVaryingInfo);
            saveMoreDataToAdapter(listOfVaryingInfo, false, previousSize);
        }


    }


    public void handleError() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // Before any first page, the offline layout shows only when nothing is stored; with stored
        // items, only the spinner stops.
        if (!firstViewDrawn) {
            if (getAllOriginal().isEmpty()) {
                if (wrappingScrollView != null)
                    wrappingScrollView.setVisibility(View.VISIBLE);
                if (notConnectedRefreshLayout != null) {
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    nothingAvailable.setVisibility(View.GONE);
                }
            }

        } else if (transferRecyclerViewAdapter == null || getAllOriginal().isEmpty()) {
            // After a first page with no stored items, or with no adapter, the empty layout
            // replaces the offline one.
            if (wrappingScrollView != null)
                wrappingScrollView.setVisibility(View.VISIBLE);
            if (nothingAvailable != null) {
                nothingAvailable.setVisibility(View.VISIBLE);
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }
        } else {


            // Otherwise one retry row is appended, carrying the current spinner and fragment
            // indices; its status is left unset.
            if (transferRecyclerViewAdapter != null && !(getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed)) {

                ExtraCallFailed extraCallFailed = new ExtraCallFailed();
                extraCallFailed.setSpinnerIndex(spinnerIndex);
                extraCallFailed.setFragmentIndex(fragmentIndex);

                getAllOriginal().add(extraCallFailed);
                transferRecyclerViewAdapter.addRefreshButtonAtTheBottom(extraCallFailed);
            }

        }

    }

    /**
     * Returns the flag that refreshEverything clears.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

}
