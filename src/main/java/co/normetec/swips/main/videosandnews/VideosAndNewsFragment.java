/*
 * Shows a paged list of videos or news, with native ad rows, inside either MainActivity or
 * DetailedActivity. The fragment does not fetch pages itself: downloadMoreVideoOrNews asks the
 * host activity, which answers through saveVaryingInfoForTheFirstTime, saveMoreVaryingInfo or
 * handleError. Those methods keep the inherited getAllOriginal() list in step with the adapter,
 * and saveMoreDataToAdapter fills in video ids, thumbnails and titles from YouTube or Dailymotion.
 * Storing a first page rebuilds a Timer which, in MainActivity, reloads ads and counts visible ad
 * rows every minute and re-requests data every thirty minutes; onPause cancels it. Scroll
 * listeners page in more rows, count ad rows as they come into view and show a jump-to-top button.
 */
package co.normetec.swips.main.videosandnews;

import android.app.Activity;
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
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import co.normetec.data.dailyMotion.DailyMotionInfo;
import co.normetec.data.dailyMotion.DailyMotionRestApi;
import co.normetec.data.youtube.YoutubeInfo;
import co.normetec.data.youtube.YoutubeRestApi;
import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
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
import co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.EndableRecyclerOnScrollListener;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.mobvista.msdk.out.NativeListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * onCreate passes fragmentIndex and spinnerIndex to the adapter and checks infoType, so values set
 * later through setSpinnerAndFragmentIndices or updateMatchOrCategoryInfo only reach an adapter
 * when resetVideoAdapter builds a new one.
 */
public class VideosAndNewsFragment extends MainActivityFragment implements FragmentVisibleInterface {

    /**
     * Passed to setCurrentAd before a Mobvista load when imageUsageLevel is 0; when the ad type is
     * 1, setCurrentAd stores its own -5 in its place.
     */
    public static final int ERROR_CODE = -5;
    public static final String TAG = "ViFr";
    VideosFragmentRecyclerViewAdapter videoAdapter;
    @BindView(R.id.refreshNews)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.listVideos)
    RecyclerView recyclerView;
    @Nullable
    @BindView(R.id.wrappingScrollView)
    NestedScrollView wrappingScrollView;
    @BindView(R.id.nothingAvailable) RelativeLayout nothingAvailable;
    @BindView(R.id.nothingAvailableText) TextView nothingAvailableText;
    @BindView(R.id.notAvailableIcon) ImageView nothingAvailableIcon;
    @BindView(R.id.notConnectedRefreshLayout) LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.notConnectedMessage) TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshButton) ImageView notConnectedRefreshButton;
    @Nullable
    @BindView(R.id.addFollowingsLayout) LinearLayout addFollowingsLayout;
    @Nullable
    @BindView(R.id.addFollowings) TextView addFollowings;
    @Nullable
    @BindView(R.id.addLeaguesLayout) RelativeLayout addLeaguesLayout;
    @Nullable
    @BindView(R.id.addLeagues) TextView addLeagues;
    @Nullable
    @BindView(R.id.addLeaguesSign) ImageView addLeaguesSign;
    @Nullable
    @BindView(R.id.addTeamsLayout) RelativeLayout addTeamsLayout;
    @Nullable
    @BindView(R.id.addTeams) TextView addTeams;
    @Nullable
    @BindView(R.id.addTeamsSign) ImageView addTeamsSign;
    @Nullable
    @BindView(R.id.addPlayersLayout) RelativeLayout addPlayersLayout;
    @Nullable
    @BindView(R.id.addPlayers) TextView addPlayers;
    @Nullable
    @BindView(R.id.addPlayersSign) ImageView addPlayersSign;
    @Inject @Named("RobotoBold") Typeface robotoBold;
    @Inject @Named("RobotoRegular") Typeface robotoRegular;
    @Inject Context context;
    @Inject SharedPreferences pref;
    /**
     * These four arrays hold the followed ids set by setIds; isFollowingNothing treats all four
     * being null as following nothing.
     */
    int[] league_ids;
    int[] team_ids;
    int[] player_ids;
    int[] match_ids;
    /**
     * Refresh period in milliseconds: onCreate fills in 30 minutes when it is still 0,
     * updateMatchOrCategoryInfo sets 1 minute, and setIds sets it back to 0 unless spinnerIndex is
     * 3.
     */
    long refreshTimer = 0;
    /**
     * Reported through didThisFragmentRetrieveFromTheServerBefore; onCreate, setIds,
     * updateFollowings and setNewsLangOrImageUsageLevel set it to false.
     */
    boolean retrievedInfoFromServerBefore;
    boolean showDates;
    int fragmentIndex;
    int spinnerIndex;
    String locale;
    String appLang;
    /**
     * True after a first page came back empty or after resetVideoAdapter; refreshEverything sets
     * it back to false.
     */
    boolean isEmpty;
    int leagueTeamPlayerOrMatchIdToLog;
    int infoTypeToLog;
    String language;
    String country;
    Unbinder unbinder;
    boolean stopCallingMoreData;
    /**
     * The "dataLevel" preference. Level 0 selects ad type index 1 and the application's M ad list;
     * any other level selects index 0 and the S list.
     */
    int imageUsageLevel;
    boolean imageUsageLevelChanged;
    /**
     * Set when a language or image-level change arrives while the fragment is paused or offline,
     * so that onResume can apply it later.
     */
    boolean newsLangOrImageUsageLevelChanged;
    /**
     * Tells handleError whether a first page has been stored since the last refresh. onCreate and
     * refreshEverything clear it, and saveVaryingInfoForTheFirstTime sets it.
     */
    boolean firstViewDrawn;

    @Nullable @BindView(R.id.moveToTop)
    ImageButton moveToTop;
    /**
     * True while adCountListener is detached after a jump to the top; farFromListner clears it on
     * the next drag.
     */
    boolean topButtonPressed;
    int matchOrCategoryId;
    LinearLayoutManager lm;
    String userAgent;
    String userId;
    boolean includeNativeAd;
    List<Info> followings;
    YoutubeRestApi youtubeRestApi;
    DailyMotionRestApi dailyMotionRestApi;
    @Inject SubscribeOn subscribeOn;
    @Inject ObserveOn observeOn;
    /**
     * Set to true by onCreate and whenever setIds, setNewsLangOrImageUsageLevel or
     * updateMatchOrCategoryInfo cannot refresh at once; set to false when they do refresh.
     */
    boolean firstTime;
    int heightPixels;
    /**
     * Set by setIds. onCreateView then resets matchOrCategoryId to -1, and setIds clears the flag
     * again when it refreshes immediately.
     */
    boolean idsSet;
    boolean matchOrCategoryIdSet;
    boolean messagePosted;
    int sportType;
    int infoType;
    MvNativeHandler nativeHandle;
    /**
     * Running sum of the dy values seen by farFromListner since the last reset; it decides when
     * moveToTop is shown.
     */
    int absY = 0;
    /**
     * These two fields hold the last first and last visible positions seen by adCountListener or
     * countVisibleAdsAtTheMoment. Only rows outside this stored window count as newly viewed.
     */
    int topVisibleElementIndex = 0;
    int bottomVisibleElementIndex = 0;
    int pushedVideoId;
    /**
     * Set by setTimeLeftForRefresh and used as the first delay of the 30-minute partial-update
     * task.
     */
    long timeLeftForRefresh;

    /**
     * Pages downward: near the end of the list it asks the host for the next page. When paging has
     * been stopped, by an empty page or by match mode, it only clears its loading flag so the list
     * does not stay stuck in loading.
     */
    EndableRecyclerOnScrollListener endableListener = new EndableRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(int current_page) {
            Timber.d("onLoadMore called");
            if (!stopCallingMoreData)
                fetchMoreData();
            else
                loadingDone();
        }
    };

    /**
     * Counts ad placeholder rows once each time they enter the screen, by comparing the new
     * visible window with the stored one. Example: a window of 3..8 scrolled to 5..11 counts rows
     * 9, 10 and 11 on the bottom edge and nothing on the top edge, then stores 5 and 11. Counting
     * happens only while this fragment is MainActivity's current page with the drawer closed, or
     * inside DetailedActivity; the stored window is updated in either case.
     */
    RecyclerView.OnScrollListener adCountListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int currentTopVisibleElementIndex = lm.findFirstVisibleItemPosition();
            int currentBottomVisibleElementIndex = lm.findLastVisibleItemPosition();
            Activity curActivity = getActivity();
            if (curActivity != null && curActivity instanceof BaseActivity) {
                //Decreasing
                if (topVisibleElementIndex != currentTopVisibleElementIndex) {
                    if (currentTopVisibleElementIndex < topVisibleElementIndex) {
                        if (((curActivity instanceof MainActivity) &&
                                (fragmentIndex == ((MainActivity) curActivity).getCurrentFragmentIndex()) &&
                                !((MainActivity) curActivity).isDrawerOpen())
                                || curActivity instanceof DetailedActivity) {
                            // Rows newly revealed at the top: from the new first position up to,
                            // but not including, the old one.
                            for (int i = currentTopVisibleElementIndex; i < topVisibleElementIndex; i++) {
                                try {
                                    // Positions are looked up directly in getAllOriginal(); a
                                    // position past the end of that list is skipped.
                                    if (getAllOriginal() != null && getAllOriginal().size() > i) {
                                        VaryingInfo info = getAllOriginal().get(i);
                                        if (info != null && info instanceof NativeAdPlaceHolder) {
                                            ((BaseActivity) curActivity).updateAdsViewed(getCurrentAdId(), 1);
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                    topVisibleElementIndex = currentTopVisibleElementIndex;
                }
                //Increasing
                if (bottomVisibleElementIndex != currentBottomVisibleElementIndex) {
                    if (currentBottomVisibleElementIndex > bottomVisibleElementIndex) {
                        if (((curActivity instanceof MainActivity) &&
                                (fragmentIndex == ((MainActivity) curActivity).getCurrentFragmentIndex()) &&
                                !((MainActivity) curActivity).isDrawerOpen())
                                || curActivity instanceof DetailedActivity) {
                            // Rows newly revealed at the bottom: from just after the old last
                            // position through the new last position.
                            for (int i = bottomVisibleElementIndex + 1; i <= currentBottomVisibleElementIndex; i++) {
                                try {
                                    if (getAllOriginal() != null && getAllOriginal().size() > i) {
                                        VaryingInfo info = getAllOriginal().get(i);
                                        if (info != null && info instanceof NativeAdPlaceHolder) {
                                            ((BaseActivity) curActivity).updateAdsViewed(getCurrentAdId(), 1);
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                    bottomVisibleElementIndex = currentBottomVisibleElementIndex;
                }
            }
        }
    };

    /**
     * Tracks how far the list has scrolled, to show or hide the jump-to-top button, and restores
     * ad counting after a jump.
     */
    RecyclerView.OnScrollListener farFromListner = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Re-attaches the ad counter after a jump to the top
            if (topButtonPressed) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    topButtonPressed = false;
                    // Re-adding the counter here, rather than in moveRecyclerViewToTop, keeps the
                    // programmatic jump itself from counting every ad row it passes.
                    recyclerView.addOnScrollListener(adCountListener);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Called when recyclerView is scrolled
            super.onScrolled(recyclerView, dx, dy);
            absY += dy;
            // The button is shown once the list is more than two screen heights down. Example:
            // with heightPixels at 1920, absY must exceed 3840.
            if (absY > heightPixels * 2)
                moveToTop.setVisibility(View.VISIBLE);
            else
                moveToTop.setVisibility(View.GONE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first, because pref, context, the typefaces and the schedulers
        // used below are all injected fields.
        getApplicationComponent().inject(this);
        userAgent = pref.getString("userAgent", "");
        country = pref.getString("Country", "");
        language = pref.getString("Language", "en");
        // Language can hold several comma-separated codes, and the first one becomes the app
        // language. Example: "en,fr" gives appLang "en" and, with country "US", locale "en,fr-US".
        appLang = language.split(",")[0];
        locale = language + "-" + country;
        // When the key is missing, userId becomes "0".
        userId = String.valueOf(pref.getInt("AnonymousKey", 0));
        imageUsageLevel = pref.getInt("dataLevel", 0);

        youtubeRestApi = new YoutubeRestApi();
        dailyMotionRestApi = new DailyMotionRestApi();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        heightPixels = displaymetrics.heightPixels;
        // Keeps a period set before onCreate, such as the 1-minute value from
        // updateMatchOrCategoryInfo; otherwise it uses 30 minutes, which is 1,800,000 ms.
        if (refreshTimer == 0) {
            refreshTimer = 30 * 60 * 1000;
        }

        firstTime = true;
        imageUsageLevelChanged = false;
        retrievedInfoFromServerBefore = false;
        videoAdapter = new VideosFragmentRecyclerViewAdapter(context, robotoBold, robotoRegular, appLang, country, fragmentIndex, spinnerIndex, imageUsageLevel);
        setRecyclerViewAdapter(videoAdapter);

        // With no top threshold and top loading marked as done, the listener only pages downward.
        endableListener.setVisibleThresholdTop(0);
        endableListener.loadingTopDone();

        // Match mode (infoType 5) loads through startDownloadingMatchInfo and does not page, so
        // paging is switched off from the start; refreshEverything keeps it off as well.
        if (infoType == 5)
            setStopCallingMoreData(true);

        // Gives refreshEverything, handleError and saveMoreVaryingInfo an empty list to call
        // isEmpty(), clear() and get() on before any page arrives.
        setAllOriginal(new ArrayList<VaryingInfo>());

        // The Mobvista handler is built only when the ad type for the current image level is 1:
        // level 0 checks index 1 and any other level checks index 0. The two branches below
        // request different native unit ids for those two cases.
        if (getActivity() != null && ((imageUsageLevel == 0 && ((BaseActivity) getActivity()).getAdType(1) == 1) || (imageUsageLevel != 0 && ((BaseActivity) getActivity()).getAdType(0) == 1))) {
            Map<String, Object> properties;
            if (imageUsageLevel == 0) {
                properties = MvNativeHandler.getNativeProperties("4113");
            } else {
                properties = MvNativeHandler.getNativeProperties("4112");
            }
            // Each load asks for a single ad.
            properties.put("ad_num", 1);
            nativeHandle = new MvNativeHandler(properties, context);
            nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> campaignList, int template) {
                    // Only the first campaign reaches the adapter, together with the handler; an
                    // empty list changes nothing.
                    try {
                        if (campaignList.size() >= 1) {
                            Campaign currentCampaign = campaignList.get(0);
                            videoAdapter.setCampaignAndHandler(currentCampaign, nativeHandle);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onAdLoadError(String message) {
                    Timber.d("adError" + message);
                }

                @Override
                public void onAdClick(Campaign campaign) {
                }

                @Override
                public void onAdFramesLoaded(List<Frame> list) {
                }
            });
            nativeHandle.setTrackingListener(getDefaultNativeTrackingListener());
        }

        firstViewDrawn = false;
        // With 0 as the argument, the current ad id becomes -2 or -1 for ad type 0, -5 or -4 for
        // type 1, and 0 for any other type until a specific ad is chosen.
        setCurrentAd(0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        View v;

        // Match mode uses its own layout. The add-followings views, moveToTop and the wrapping
        // scroll view are nullable because a layout may lack them.
        if (infoType == 5) {
            v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.frag_main_news_and_videos_match, container, false);
        } else {
            v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.frag_main_news_and_videos, container, false);
        }

        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, v);

        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.refreshNews);
        recyclerView = (RecyclerView) v.findViewById(R.id.listVideos);

        //Setup Recyclerview
        lm = new LinearLayoutManager(context);
        // adCountListener is the listener that moveRecyclerViewToTop detaches and farFromListner
        // re-attaches; endableListener stays attached for paging.
        recyclerView.addOnScrollListener(adCountListener);
        recyclerView.addOnScrollListener(endableListener);
        recyclerView.setLayoutManager(lm);

        videoAdapter.setShowDates(showDates);
        recyclerView.setAdapter(videoAdapter);

        nothingAvailable.setVisibility(View.GONE);
        nothingAvailableText.setTypeface(robotoBold);
        nothingAvailableText.setText(context.getString(R.string.WO266));

        // Once ids have been set, the fragment is no longer tied to one match or category.
        if(idsSet)
            matchOrCategoryId = -1;

        addListeners();

        // The follow prompt and the jump-to-top tracking are only set up for a layout that
        // contains addFollowingsLayout.
        if (addFollowingsLayout != null) {
            recyclerView.addOnScrollListener(farFromListner);
            addFollowings.setTypeface(robotoBold);
            addFollowings.setText(context.getString(R.string.FS042));
            addLeagues.setTypeface(robotoBold);
            addLeagues.setText(context.getResources().getString(R.string.WO027).toUpperCase());
            addTeams.setTypeface(robotoBold);
            addTeams.setText(context.getResources().getString(R.string.WO026).toUpperCase());
            addPlayers.setTypeface(robotoBold);
            addPlayers.setText(context.getResources().getString(R.string.WO025).toUpperCase());
        }

        if (wrappingScrollView != null)
            wrappingScrollView.setVisibility(View.GONE);

        // The offline layout starts hidden; drawOrRemoveAddFollowingsLayout and handleError show
        // it when needed.
        notConnectedRefreshLayout.setVisibility(View.GONE);
        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));

        return v;
    }

    /**
     * Wires pull-to-refresh and the offline retry button. Both first redraw the follow prompt or
     * list, and both reload only when the user is not being sent to follow something.
     */
    public void addListeners() {

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                                               @Override
                                               public void onRefresh() {
                                                   drawOrRemoveAddFollowingsLayout();
                                                   if (shouldDirectUsersToFollowSomething()) {
                                                       // Both branches stop the spinner immediately; only
                                                       // when the user already follows something does a
                                                       // swipe restart loading.
                                                       refreshLayout.setRefreshing(false);
                                                   } else {
                                                       refreshLayout.setRefreshing(false);
                                                       refreshEverything();
                                                   }
                                               }
                                           }
        );

        // The retry button, shown when offline with nothing to display, refreshes once a
        // connection is back.
        notConnectedRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawOrRemoveAddFollowingsLayout();
                if (!shouldDirectUsersToFollowSomething()) {
                    refreshEverything();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the base class reports isDontResume(), resuming does nothing here.
        if (!isDontResume()) {
            // A language or image-level change that arrived while paused or offline is applied
            // now: language is re-read, the adapter rebuilt and data requested.
            if (newsLangOrImageUsageLevelChanged) {
                newsLangOrImageUsageLevelChanged = false;
                language = pref.getString("Language", "en");
                appLang = language.split(",")[0];
                locale = language + "-" + country;
                drawOrRemoveAddFollowingsLayout();
                resetVideoAdapter();
                if (!shouldDirectUsersToFollowSomething())
                    downloadMoreVideoOrNews(false, -2);
            } else {
                drawOrRemoveAddFollowingsLayout();
                if (!shouldDirectUsersToFollowSomething())
                    downloadMoreVideoOrNews(false, -2);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the ad and refresh tasks; saveMoreDataToAdapter rebuilds them when the next
        // first page is stored.
        removeAllTasksInTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the ButterKnife bindings; the bound view fields must not be used until
        // onCreateView binds them again.
        unbinder.unbind();
    }

    @Optional @OnClick(R.id.addLeaguesLayout)
    public void openLeagueSelectionActivity(View v) {

        // Any exception, including a failed cast when the host is not MainActivity, leaves the
        // click without effect.
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("SPORT", -1);

            ((MainActivity) getActivity()).startAnotherActivity(new StartAnotherActivityEvent(LeagueSelectionActivity.class, bundle, 995));
        } catch (Exception e) {

        }
    }

    @Optional @OnClick(R.id.addTeamsLayout)
    public void startTeamSelectionActivity(View v) {
        try {
            Bundle bundle = new Bundle();
            // infoType 1 asks TeamPlayerSelectionActivity for teams; the player handler below
            // sends 2 with the same request code, 996.
            bundle.putInt("infoType", 1);
            bundle.putBoolean("mainActivity", true);

            ((MainActivity) getActivity()).startAnotherActivity(new StartAnotherActivityEvent(TeamPlayerSelectionActivity.class, bundle, 996));
        } catch (Exception e) {

        }
    }

    @Optional @OnClick(R.id.addPlayersLayout)
    public void startPlayerSelectionActivity(View v) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("infoType", 2);
            bundle.putBoolean("mainActivity", true);

            ((MainActivity) getActivity()).startAnotherActivity(new StartAnotherActivityEvent(TeamPlayerSelectionActivity.class, bundle, 996));
        } catch (Exception e) {

        }
    }

    @Optional @OnClick(R.id.moveToTop)
    public void moveRecyclerViewToTop() {
        try {
            // The ad counter is detached before the jump so rows passed over are not counted. The
            // window is reset to 0 so counting restarts from the top once farFromListner
            // re-attaches the counter on the next drag.
            recyclerView.removeOnScrollListener(adCountListener);
            topVisibleElementIndex = 0;
            bottomVisibleElementIndex = 0;
            topButtonPressed = true;
            recyclerView.scrollToPosition(0);
            // absY restarts from 0, so the next onScrolled hides the button until two more screens
            // have been scrolled.
            absY = 0;
            Activity currentActivity = getActivity();
            if (currentActivity instanceof MainActivity)
                ((MainActivity) currentActivity).sendTodayEvent();
        } catch (Exception e) {
        }
    }

    public int getInfoType() {
        return infoType;
    }

    /**
     * Applies a news-language change, an image-level change or both. In MainActivity an
     * image-level change rebuilds the native handler for the new level. A language change drops
     * the stored rows. If the fragment is resumed and online the refresh runs now; otherwise it is
     * deferred to onResume through newsLangOrImageUsageLevelChanged. Nothing happens before
     * injection has set pref.
     */
    public void setNewsLangOrImageUsageLevel(boolean newsLangChanged, boolean isThisImageUsageLevelChange) {
        if (pref != null) {
            firstTime = true;
            retrievedInfoFromServerBefore = false;
            imageUsageLevelChanged = isThisImageUsageLevelChange;
            if (isThisImageUsageLevelChange) {
                int currentImageUsageLevel = pref.getInt("dataLevel", 0);
                if (getActivity()instanceof MainActivity) {
                    // Same choice as in onCreate: level 0 checks ad type index 1 and other levels
                    // check index 0. When the ad type is not 1, the previous handler stays in
                    // place.
                    if (currentImageUsageLevel == 0 && ((BaseActivity) getActivity()).getAdType(1) == 1 || currentImageUsageLevel != 0 && ((BaseActivity) getActivity()).getAdType(0) == 1) {
                        Map<String, Object> properties;
                        if (currentImageUsageLevel == 0) {
                            properties = MvNativeHandler.getNativeProperties("4113");
                        } else {
                            properties = MvNativeHandler.getNativeProperties("4112");
                        }
                        properties.put("ad_num", 1);
                        nativeHandle = new MvNativeHandler(properties, context);
                        nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
                            @Override
                            public void onAdLoaded(List<Campaign> campaignList, int template) {
                                try {
                                    if (campaignList.size() >= 1) {
                                        Campaign currentCampaign = campaignList.get(0);
                                        videoAdapter.setCampaignAndHandler(currentCampaign, nativeHandle);
                                    }
                                } catch (Exception e) {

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
                }
            }
            if (newsLangChanged && getAllOriginal() != null)
                getAllOriginal().clear();

            if (isResumed() && (UtilFuncs.isConnectedToTheNetwork(context))) {
                language = pref.getString("Language", "en");
                appLang = language.split(",")[0];
                locale = language + "-" + country;
                // The adapter is rebuilt only for an image-level change; a language-only change
                // reuses it, and refreshEverything empties it.
                if (imageUsageLevelChanged) {
                    resetVideoAdapter();
                    imageUsageLevelChanged = false;
                }
                firstTime = false;
                refreshEverything();
            } else {
                // Offline or paused: onResume picks up the change later.
                newsLangOrImageUsageLevelChanged = true;
            }
        }
    }

    //ImageUsageLevelChange
    public void resetVideoAdapter() {
        // Replaces the adapter so that its image level, language, country and indices match the
        // current values; the old adapter is emptied first. recyclerView is used directly, so this
        // needs the view to exist.
        imageUsageLevel = pref.getInt("dataLevel", 0);

        if (videoAdapter != null) {
            videoAdapter.setImageUsageLevel(imageUsageLevel);
            videoAdapter.removeEverything();
        }

        videoAdapter = new VideosFragmentRecyclerViewAdapter(context, robotoBold, robotoRegular, appLang, country, fragmentIndex, spinnerIndex, imageUsageLevel);
        videoAdapter.setShowDates(showDates);
        recyclerView.setAdapter(videoAdapter);
        isEmpty = true;
    }

    @Override
    public boolean didThisFragmentRetrieveFromTheServerBefore() {
        return retrievedInfoFromServerBefore;
    }

    /**
     * Stores the new followings and marks the fragment as not yet loaded from the server for them.
     */
    public void updateFollowings(List<Info> followings) {
        this.followings = followings;
        retrievedInfoFromServerBefore = false;
    }

    /**
     * Finishes a page: it ends the paging spinner, fills in each Video row, hands the page to the
     * adapter and, for a first page, restarts the timers. oldCount is the size of getAllOriginal()
     * before this page was appended, so oldCount + i is a row's index in that list, and the
     * metadata callbacks use it to find the row. Example: with 20 rows stored and a 10-row page,
     * the page's third item is looked up at index 22.
     */
    public void saveMoreDataToAdapter(List<VaryingInfo> moreList, boolean isFirstRun, int oldCount) {
        endableListener.loadingDone();

        // Returns before touching the adapter once the view is gone; the paging flag above has
        // already been cleared.
        if (refreshLayout == null)
            return;

        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);

        Timber.d("refreshData called");

        for (int i = 0; i < moreList.size(); i++) {
            if (moreList.get(i) instanceof Video) {

                Video video = (Video) moreList.get(i);
                String link = video.getLink();
                String videoId;
                int videoType = UtilFuncs.getVideoType(link);
                //0: not a video
                //1: Youtube
                //2: Dailymotion

                video.setVideo_type(videoType);

                if (videoType == 1) {
                    videoId = UtilFuncs.extractYoutubeId(link);
                    video.setVideo_id(videoId);
                    video.setVideo_source("youtube");
                    video.setImage_link(UtilFuncs.youtubeDefaultThumbnailUrl(videoId));

                    // YouTube titles are fetched only when the row has none; otherwise the row is
                    // marked as no longer retrieving.
                    if (video.getTitle() == null || video.getTitle().trim().equals("")) {

                        Timber.d("videoId:" + videoId + ", fragmentIndex: " + fragmentIndex + ", spinnerIndex: " + spinnerIndex);

                        // The request carries the row index so that the reply can be matched to
                        // its row. The work runs on the injected subscribeOn scheduler and the
                        // result arrives on the observeOn one; errors are only logged.
                        youtubeRestApi.getMetadata("snippet", videoId, "YOUR_YOUTUBE_API_KEY", oldCount + i)
                                .subscribeOn(subscribeOn.getScheduler())
                                .observeOn(observeOn.getScheduler())
                                .subscribe(new Consumer<YoutubeInfo>() {
                                    @Override
                                    public void accept(YoutubeInfo youtubeInfo) {
                                        Timber.d(youtubeInfo.getTitle());
                                        updateYoutubeVideoInfo(youtubeInfo);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        Timber.d(throwable.toString());
                                    }
                                });
                    } else {
                        video.setCurrentlyRetrievingInfo(false);
                    }

                } else if (videoType == 2) {
                    // Dailymotion rows fetch metadata whatever title they already have, and the
                    // thumbnail URL is built from the id.
                    videoId = UtilFuncs.extractDailyMotionId(link);
                    video.setVideo_id(videoId);
                    video.setVideo_source("dailymotion");
                    video.setImage_link("http://www.dailymotion.com/thumbnail/video/" + videoId);

                    dailyMotionRestApi.getDailyMotionInfo(videoId, oldCount + i)
                            .subscribeOn(subscribeOn.getScheduler())
                            .observeOn(observeOn.getScheduler())
                            .subscribe(new Consumer<DailyMotionInfo>() {
                                @Override
                                public void accept(DailyMotionInfo dailyMotionInfo) {
                                    Timber.d(dailyMotionInfo.getTitle());
                                    updateDailyMotionVideoInfo(dailyMotionInfo);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    Timber.d(throwable.toString());
                                }
                            });

                }
            }
        }

        // The adapter receives the page after the Video objects were filled in, so the rows appear
        // with ids, sources and thumbnails; titles come later through updateNthVideoInfo.
        if (videoAdapter != null)
            videoAdapter.loadMoreData(moreList);
        // Only a first page restarts the timer. Index 1 is used when imageUsageLevel is 0, the
        // same mapping as in getAdSize and setCurrentAd.
        if (isFirstRun) {
            if (imageUsageLevel == 0) {
                removeAllTasksInTimerAndReloadNativeAds(1);
            } else {
                removeAllTasksInTimerAndReloadNativeAds(0);
            }
        }
    }

    /**
     * Gives the milliseconds until the 30-minute refresh is due, counted from when the result was
     * created. Example: a result created 10 minutes ago gives 1,800,000 - 600,000 = 1,200,000 ms;
     * one created 40 minutes ago gives a negative value, which
     * removeAllTasksInTimerAndReloadNativeAds treats as due now. Null gives the full 30 minutes.
     */
    public void setTimeLeftForRefresh(String createdTimeOfTheResult) {
        if(createdTimeOfTheResult == null)
            timeLeftForRefresh = 30 * 60 * 1000;
        else
            timeLeftForRefresh = 30 * 60 * 1000 + DomainUtils.getDateFromUTCTimeString(createdTimeOfTheResult).getTime() - new Date().getTime();
    }

    /**
     * Called when the first page of results is stored. It rebuilds all timer work on a new Timer.
     * Ad type 1 reloads Mobvista ads, 2 calls loadNormetecAd, and anything else only counts views.
     * The repeating tasks exist only in MainActivity, while one immediate load happens in either
     * host.
     */
    @Override
    public void removeAllTasksInTimerAndReloadNativeAds(int isVideoAd) {

        // Old tasks are cancelled first, so storing first pages again and again does not stack
        // timers.
        removeAllTasksInTimer();

        setTimer(new Timer());

        Activity curActivity = getActivity();

        if (curActivity != null && curActivity instanceof BaseActivity) {
            if (((BaseActivity) curActivity).getAdType(isVideoAd) == 1) {

                if (curActivity instanceof MainActivity) {
                    setLoadMobvistaAdTask(new TimerTask() {
                        @Override
                        public void run() {
                            countVisibleAdsAtTheMoment();
                            loadNativeAd();
                        }
                    });
                    // First run after one minute, then once every minute.
                    getTimer().schedule(getLoadMobvistaAdTask(), 1 * 60 * 1000, 1 * 60 * 1000);
                }
                loadNativeAd();
            } else if (((BaseActivity) curActivity).getAdType(isVideoAd) == 2) {

                if (curActivity instanceof MainActivity) {
                    setLoadMobvistaAdTask(new TimerTask() {
                        @Override
                        public void run() {
                            countVisibleAdsAtTheMoment();
                            loadNormetecAd();
                        }
                    });
                    getTimer().schedule(getLoadMobvistaAdTask(), 1 * 60 * 1000, 1 * 60 * 1000);
                }
                loadNormetecAd();
            } else {

                if (curActivity instanceof MainActivity) {
                    setLoadMobvistaAdTask(new TimerTask() {
                        @Override
                        public void run() {
                            countVisibleAdsAtTheMoment();
                        }
                    });
                    getTimer().schedule(getLoadMobvistaAdTask(), 1 * 60 * 1000, 1 * 60 * 1000);
                }
            }
            // The partial-update task exists only in MainActivity. It first runs after
            // timeLeftForRefresh, or at once when that is not positive, and then every 30 minutes.
            if (getActivity() instanceof MainActivity) {
                setPartialUpdateTask(new TimerTask() {
                    @Override
                    public void run() {
                        partialUpdate();
                    }
                });

                if(timeLeftForRefresh > 0) {
                    getTimer().schedule(getPartialUpdateTask(), timeLeftForRefresh, 30 * 60 * 1000);
                } else {
                    getTimer().schedule(getPartialUpdateTask(), 0, 30 * 60 * 1000);
                }
            }
        }
    }

    /**
     * Writes a fetched title into the row at the index the reply carries. The bounds, type and id
     * checks drop replies whose row was cleared or replaced by a refresh in the meantime, because
     * indices are reused after a refresh.
     */
    public void updateYoutubeVideoInfo(YoutubeInfo youtubeInfo) {
        if (getAllOriginal() != null && getAllOriginal().size() > youtubeInfo.getVideoIndex()) {
            if (getAllOriginal().get(youtubeInfo.getVideoIndex()) instanceof Video) {
                Video video = (Video) getAllOriginal().get(youtubeInfo.getVideoIndex());
                if (video != null && video.getVideo_id() != null && video.getVideo_id().equals(youtubeInfo.getId())) {
                    video.setCurrentlyRetrievingInfo(false);
                    video.setTitle(youtubeInfo.getTitle());
                    if (videoAdapter != null) {
                        videoAdapter.updateNthVideoInfo(youtubeInfo.getVideoIndex(), video);
                    }
                }
            }
        }
    }

    /**
     * Same matching as updateYoutubeVideoInfo, applied to Dailymotion replies.
     */
    public void updateDailyMotionVideoInfo(DailyMotionInfo dailyMotionInfo) {
        if (getAllOriginal() != null && getAllOriginal().size() > dailyMotionInfo.getVideoIndex()) {
            if (getAllOriginal().get(dailyMotionInfo.getVideoIndex()) instanceof Video) {
                Video video = (Video) getAllOriginal().get(dailyMotionInfo.getVideoIndex());
                if (video != null && video.getVideo_id() != null && video.getVideo_id().equals(dailyMotionInfo.getId())) {
                    video.setCurrentlyRetrievingInfo(false);
                    video.setTitle(dailyMotionInfo.getTitle());
                    if (videoAdapter != null) {
                        videoAdapter.updateNthVideoInfo(dailyMotionInfo.getVideoIndex(), video);
                    }
                }
            }
        }
    }


    /**
     * Routes a data request to the host. In MainActivity, spinnerIndex 2 means news and anything
     * else means videos. In DetailedActivity, spinnerIndex -2 means news, infoType 5 loads match
     * info, and anything else means videos. logCode is -2 for refresh, resume and first loads, and
     * -1 for load-more from fetchMoreData. Nothing is sent while the fragment has no activity.
     */
    private void downloadMoreVideoOrNews(boolean isRefresh, int logCode) {
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                if (spinnerIndex == 2) {
                    ((MainActivity) getActivity()).showSavedNewsOrDownloadMore(fragmentIndex, isRefresh, logCode);
                } else {
                    ((MainActivity) getActivity()).showSavedVideosOrDownloadMore(fragmentIndex, isRefresh, logCode);
                }
            } else {
                if (spinnerIndex == -2) { // news list
                    ((DetailedActivity) getActivity()).showSavedNewsOrDownloadMore(fragmentIndex, isRefresh, logCode);
                } else if (infoType == 5) {
                    ((DetailedActivity) getActivity()).startDownloadingMatchInfo();
                } else {
                    ((DetailedActivity) getActivity()).showSavedVideosOrDownloadMore(fragmentIndex, isRefresh, logCode);
                }
            }
        }
    }

    /**
     * Picks which of the list, the follow prompt and the offline layout is shown, based on the
     * connection and on whether the user follows anything.
     */
    private void drawOrRemoveAddFollowingsLayout() {
        if (UtilFuncs.isConnectedToTheNetwork(context)) {
            if (notConnectedRefreshLayout != null && notConnectedRefreshLayout.getVisibility() != View.GONE)
                notConnectedRefreshLayout.setVisibility(View.GONE);
            if (shouldDirectUsersToFollowSomething()) {
                if (addFollowingsLayout != null) {
                    if (addFollowingsLayout.getVisibility() != View.VISIBLE)
                        addFollowingsLayout.setVisibility(View.VISIBLE);
                }
                recyclerView.setVisibility(View.GONE);
            } else {
                if (addFollowingsLayout != null)
                    addFollowingsLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (addFollowingsLayout != null)
                addFollowingsLayout.setVisibility(View.GONE);
            // Offline with rows already shown keeps those rows; offline with nothing to show swaps
            // in the retry layout.
            if (videoAdapter == null || videoAdapter.getItemCount() == 0) {
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    notConnectedRefreshLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * True only on fragment 0 of MainActivity when the activity reports no user preferences; that
     * page then shows the follow prompt instead of loading.
     */
    private boolean shouldDirectUsersToFollowSomething() {

        return fragmentIndex == 0 && getActivity() instanceof MainActivity && !((MainActivity) getActivity()).isThereAnyUserPref();
    }

    /**
     * Stores the followed ids and whether a native ad row is wanted. It then either refreshes the
     * followed feed at once or records what the other fragments should log.
     */
    public void setIds(int[] leagues_ids, int[] teams_ids, int[] players_ids, int[] matches_ids, boolean hasNativeAd) {
        league_ids = leagues_ids;
        team_ids = teams_ids;
        player_ids = players_ids;
        match_ids = matches_ids;
        idsSet = true;
        retrievedInfoFromServerBefore = false;
        includeNativeAd = hasNativeAd;

        // Only spinnerIndex 3 keeps its refresh period here.
        if(spinnerIndex != 3)
            refreshTimer = 0;

        // Fragment 0 is the followed-items feed. When resumed and online, it refreshes at once
        // unless all four arrays are null, in which case the follow prompt replaces the list. When
        // paused or offline, firstTime marks the refresh as pending.
        if (fragmentIndex == 0) {
            if (isResumed() && UtilFuncs.isConnectedToTheNetwork(context)) {
                if (isFollowingNothing()) {
                    if (addFollowingsLayout != null)
                        addFollowingsLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    if (addFollowingsLayout != null)
                        addFollowingsLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstTime = false;
                    idsSet = false;
                    refreshEverything();
                }
            } else {
                firstTime = true;
            }
        } else {
            // Other fragments only record what to log. When exactly one array is non-null, its
            // first id is taken together with a type code: 0 for leagues, 1 for teams, 2 for
            // players and 5 for matches. That array must have at least one element; any other mix
            // leaves the previous values.
            if (leagues_ids != null && teams_ids == null && players_ids == null && matches_ids == null) {
                leagueTeamPlayerOrMatchIdToLog = leagues_ids[0];
                infoTypeToLog = 0;
            } else if (leagues_ids == null && teams_ids != null && players_ids == null && matches_ids == null) {
                leagueTeamPlayerOrMatchIdToLog = teams_ids[0];
                infoTypeToLog = 1;
            } else if (leagues_ids == null && teams_ids == null && players_ids != null && matches_ids == null) {
                leagueTeamPlayerOrMatchIdToLog = players_ids[0];
                infoTypeToLog = 2;
            } else if (leagues_ids == null && teams_ids == null && players_ids == null && matches_ids != null) {
                leagueTeamPlayerOrMatchIdToLog = matches_ids[0];
                infoTypeToLog = 5;
            }
        }
    }
    public void setPushedVideoId(int id){
        pushedVideoId = id;
    }

    /**
     * Points the fragment at one match or category and shortens the refresh period to one minute.
     * It refreshes at once when resumed and online, and otherwise sets firstTime so the refresh is
     * pending.
     */
    public void updateMatchOrCategoryInfo(int matchId, int infoType, int sportType) {
        matchOrCategoryId = matchId;
        this.infoType = infoType;
        this.sportType = sportType;
        matchOrCategoryIdSet = true;
        refreshTimer = 1 * 60 * 1000;

        if (infoType == 5) {
            infoTypeToLog = 5;
            leagueTeamPlayerOrMatchIdToLog = matchId;
        }
        if (isResumed() && UtilFuncs.isConnectedToTheNetwork(context)) {
            firstTime = false;
            messagePosted = false;
            matchOrCategoryIdSet = false;
            refreshEverything();
        } else {
            firstTime = true;
        }
    }

    public void setSpinnerAndFragmentIndices(int fragmentIndex, int spinnerIndex) {
        this.fragmentIndex = fragmentIndex;
        this.spinnerIndex = spinnerIndex;
    }

    public void setShowDates(boolean showDates) {
        this.showDates = showDates;
    }

    /**
     * A load-more request: no refresh, logCode -1.
     */
    public void fetchMoreData() {
        downloadMoreVideoOrNews(false, -1);
    }

    /**
     * Keeps the stop flag and the listener's bottom-done state in step, and clears any loading
     * flag still in progress.
     */
    public void setStopCallingMoreData(boolean b) {
        this.stopCallingMoreData = b;
        endableListener.setFetchDownDone(b);
        endableListener.loadingDone();
    }

    @Override
    public void fragmentBecameVisible() {
    }

    private boolean isVideoFavoriteFragment() {
        return spinnerIndex == 3 && fragmentIndex == 0;
    }

    private boolean isFollowingNothing() {
        return (player_ids == null && team_ids == null && league_ids == null && match_ids == null);
    }

    /**
     * Returns -1 when there is no adapter yet, so callers can tell that apart from an empty list.
     */
    @Override
    public int getItemCount() {
        return videoAdapter == null ? -1 : videoAdapter.getItemCount();
    }

    /**
     * Counts stored rows, leaving out a trailing retry row. Example: 11 stored entries whose last
     * one is an ExtraCallFailed give 10; an empty or null list gives 0.
     */
    public int getValidItemCount() {
        return getAllOriginal() == null || getAllOriginal().isEmpty() ? 0 : getAllOriginal().get(getAllOriginal().size() - 1)
                instanceof ExtraCallFailed ? getAllOriginal().size() - 1 : getAllOriginal().size();
    }

    /**
     * Starts over: it clears the stored rows and the adapter, re-enables paging, shows the list
     * and requests data with isRefresh true.
     */
    public void refreshEverything() {
        isEmpty = false;
        firstViewDrawn = false;
        // Paging is re-enabled for everything except match mode, which keeps it off.
        if (endableListener != null && infoType != 5)
            setStopCallingMoreData(false);

        if (getActivity() != null) {
            if (!getAllOriginal().isEmpty())
                getAllOriginal().clear();

            if (videoAdapter != null) {
                videoAdapter.setImageUsageLevel(imageUsageLevel);
                if (videoAdapter.getItemCount() > 0) {
                    videoAdapter.removeEverything();
                    videoAdapter.notifyDataSetChanged();
                }
            }

            // The download starts only when the view exists; otherwise the rows are cleared and
            // nothing is requested.
            if (recyclerView != null && nothingAvailable != null) {
                recyclerView.setVisibility(View.VISIBLE);
                nothingAvailable.setVisibility(View.GONE);
                downloadMoreVideoOrNews(true, -2);
            }
        }
    }

    @Override
    public void fragmentBecameInvisible() {

    }

    /**
     * Handles the first page after a refresh. An empty page shows either the nothing-available
     * message or the follow prompt. A non-empty page replaces the stored rows, sets up the
     * adapter's landing and native-ad options and passes the page on with isFirstRun true.
     */
    public void saveVaryingInfoForTheFirstTime(List<VaryingInfo> list, boolean hasAd) {
        if (videoAdapter != null) {
            if (refreshLayout != null)
                refreshLayout.setRefreshing(false);

            firstViewDrawn = true;

            if (list.size() == 0) {
                if (recyclerView != null)
                    recyclerView.setVisibility(View.GONE);
                if (!shouldDirectUsersToFollowSomething()) {
                    if (notConnectedRefreshLayout != null) {
                        if (addFollowingsLayout != null)
                            addFollowingsLayout.setVisibility(View.GONE);
                        if (wrappingScrollView != null)
                            wrappingScrollView.setVisibility(View.VISIBLE);
                        notConnectedRefreshLayout.setVisibility(View.GONE);
                        nothingAvailable.setVisibility(View.VISIBLE);
                        // spinnerIndex 2 (news in MainActivity) or -2 (news in DetailedActivity)
                        // uses the news wording; other lists use the general message.
                        if (spinnerIndex == 2 || -spinnerIndex == 2)
                            nothingAvailableText.setText(context.getString(R.string.WO267));
                        else
                            nothingAvailableText.setText(context.getResources().getString(R.string.WO266));
                    }
                    isEmpty = true;
                } else {
                    if (addFollowingsLayout != null)
                        addFollowingsLayout.setVisibility(View.VISIBLE);
                    if (notConnectedRefreshLayout != null) {
                        notConnectedRefreshLayout.setVisibility(View.GONE);
                        nothingAvailable.setVisibility(View.GONE);
                    }
                }
            } else {
                if (wrappingScrollView != null)
                    wrappingScrollView.setVisibility(View.GONE);

                if (nothingAvailable != null) {
                    nothingAvailable.setVisibility(View.GONE);
                    notConnectedRefreshLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }

                if (getAllOriginal() == null)
                    setAllOriginal(new ArrayList<VaryingInfo>());
                if (!getAllOriginal().isEmpty())
                    getAllOriginal().clear();

                // This is 0 here, because the list was just cleared or replaced, so metadata
                // indices start at the first row.
                int oldCount = getAllOriginal().size();
                getAllOriginal().addAll(list);

                videoAdapter.removeEverything();
                videoAdapter.setIncludeLanding(hasAd);
                int adType;
                if (imageUsageLevel == 0) {
                    adType = ((BaseActivity) getActivity()).getAdType(1);
                } else {
                    adType = ((BaseActivity) getActivity()).getAdType(0);
                }
                // Match mode gets a native ad row whatever setIds asked for; other pages get one
                // only when setIds passed true.
                videoAdapter.setNativeAdAndAdType(includeNativeAd || infoType == 5, adType);

                // The placeholder is appended both to the stored list and to the page handed to
                // the adapter, so the two stay aligned and adCountListener finds the placeholder
                // at the same position. This adds to the caller's list.
                if (infoType == 5) {
                    NativeAdPlaceHolder nativeAdPlaceHolder = new NativeAdPlaceHolder();
                    getAllOriginal().add(nativeAdPlaceHolder);
                    list.add(nativeAdPlaceHolder);
                }

                saveMoreDataToAdapter(list, true, oldCount);
            }
        }
    }

    /**
     * Appends a later page to the stored rows and the adapter; an empty page ends paging.
     */
    public void saveMoreVaryingInfo(List<VaryingInfo> list) {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);

        if (!getAllOriginal().isEmpty()) {
            // A trailing retry row left by an earlier failed page is removed first, so the new
            // page follows the last real row.
            if (getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed) {
                getAllOriginal().remove(getAllOriginal().size() - 1);
                videoAdapter.removeRefreshButtonAtTheBottom();
            }
        }

        if (list.isEmpty()) {
            setStopCallingMoreData(true);
        } else {
            int oldCount = getAllOriginal().size();
            getAllOriginal().addAll(list);

            saveMoreDataToAdapter(list, false, oldCount);
        }
    }

    /**
     * Handles a failed request in one of three ways. Before a first page, with nothing stored, it
     * shows the offline retry layout. After a first page with rows, it adds a single retry row at
     * the bottom and does not add another if one is already there. After a first page with no
     * rows, it shows the nothing-available message.
     */
    public void handleError() {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);

        if (!firstViewDrawn) {
            if (getAllOriginal().isEmpty()) {
                if (wrappingScrollView != null)
                    wrappingScrollView.setVisibility(View.VISIBLE);
                if (notConnectedRefreshLayout != null) {
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    nothingAvailable.setVisibility(View.GONE);
                }
            }
        } else {
            if (videoAdapter != null && !getAllOriginal().isEmpty()) {
                if (videoAdapter != null && !(getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed)) {
                    ExtraCallFailed notice = new ExtraCallFailed();
                    notice.setSpinnerIndex(spinnerIndex);
                    notice.setFragmentIndex(fragmentIndex);
                    getAllOriginal().add(notice);
                    videoAdapter.addRefreshButtonAtTheBottom(notice);
                }
            } else {
                if (wrappingScrollView != null)
                    wrappingScrollView.setVisibility(View.VISIBLE);

                if (nothingAvailable != null) {
                    nothingAvailable.setVisibility(View.VISIBLE);
                    notConnectedRefreshLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Posts to the UI thread because the minute timer calls this from its own thread. It records
     * the Mobvista placeholder id for the current level and starts a load, whose result arrives in
     * the adapter listener set in onCreate or setNewsLangOrImageUsageLevel. It relies on
     * nativeHandle, which those methods build only when the matching ad type is 1.
     */
    public void loadMobvistaNativeAds() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (imageUsageLevel == 0) {
                        setCurrentAd(ERROR_CODE);
                    } else {
                        setCurrentAd(-4);
                    }
                    nativeHandle.load();
                }
            });
        }
    }

    /**
     * Called from the Timer thread once a minute and posts its work to the UI thread. It counts
     * every placeholder on screen at that moment and resets the tracked range to the current one,
     * so adCountListener afterwards counts only rows that newly appear.
     */
    public void countVisibleAdsAtTheMoment() {
        final Activity curActivity = getActivity();
        if (curActivity != null) {
            curActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ((curActivity instanceof MainActivity) && (fragmentIndex == ((MainActivity) curActivity).getCurrentFragmentIndex()) && !((MainActivity) curActivity).isDrawerOpen()
                            || curActivity instanceof DetailedActivity) {
                        int currentTopVisibleElementIndex = lm.findFirstVisibleItemPosition();
                        int currentBottomVisibleElementIndex = lm.findLastVisibleItemPosition();
                        // A value of -1 from the layout manager means no rows are laid out; then
                        // nothing is counted or reset.
                        if (currentTopVisibleElementIndex != -1 && currentBottomVisibleElementIndex != -1) {
                            topVisibleElementIndex = lm.findFirstVisibleItemPosition();
                            bottomVisibleElementIndex = lm.findLastVisibleItemPosition();
                            for (int i = topVisibleElementIndex; i <= bottomVisibleElementIndex; i++) {
                                try {
                                    if (getAllOriginal() != null && getAllOriginal().size() > i) {
                                        VaryingInfo info = getAllOriginal().get(i);
                                        if (info != null && info instanceof NativeAdPlaceHolder) {
                                            ((BaseActivity) getActivity()).updateAdsViewed(getCurrentAdId(), 1);
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Posted to the UI thread from the minute timer. It asks the host for the index of the ad to
     * show, takes that ad from the application's M list at image level 0 or from the S list
     * otherwise, records its id as the current ad and gives it to the adapter.
     */
    public void loadNormetecAd() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (videoAdapter != null && context instanceof AndroidApplication && getActivity() instanceof BaseActivity) {
                        AdInfo ad;
                        if (imageUsageLevel == 0) {
                            ad = ((AndroidApplication) context).getNativeMAdsList().get(((BaseActivity) getActivity()).getIndexOfNormetecAdToShow(1));
                        } else {
                            ad = ((AndroidApplication) context).getNativeSAdsList().get(((BaseActivity) getActivity()).getIndexOfNormetecAdToShow(0));
                        }
                        setCurrentAd(ad.getId());
                        videoAdapter.setNewNormetecAd(ad);
                    }
                }
            });

        }
    }

    @Override
    public void loadNativeAd() {
        // Loads only while resumed, so timer ticks during a pause do not start loads.
        if (isResumed()) {
            loadMobvistaNativeAds();
        }
    }

    @Override
    public void removeEverything() {
        // Clears the base class's state and then the adapter rows.
        super.removeEverything();

        if (videoAdapter != null)
            videoAdapter.removeEverything();
    }

    @Override
    public void partialUpdate() {
        // Runs on the Timer thread, so the request is posted to MainActivity's handler to run on
        // the UI thread. Only spinnerIndex 2 (news) and 3 (videos) reload; other lists skip the
        // periodic update.
        if (isResumed() && getActivity() != null && getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).getmHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (spinnerIndex == 2) {
                        ((MainActivity) getActivity()).showSavedNewsOrDownloadMore(fragmentIndex, false, -2);
                    } else if (spinnerIndex == 3) {
                        ((MainActivity) getActivity()).showSavedVideosOrDownloadMore(fragmentIndex, false, -2);
                    }
                }
            });
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    /**
     * Ad type 0 sets −2 when isVideoAd is 1 and −1 otherwise. Ad type 1 sets −5 or −4. Any other
     * type stores normetecAdId. isVideoAd is 1 exactly when imageUsageLevel is 0.
     */
    public void setCurrentAd(int normetecAdId) {
        Activity curActivity = getActivity();
        if (curActivity != null && curActivity instanceof BaseActivity) {
            int isVideoAd = imageUsageLevel == 0 ? 1 : 0;
            int adType = ((BaseActivity) getActivity()).getAdType(isVideoAd);
            if (adType == 0) {
                if (isVideoAd == 1) {
                    setCurrentAdId(-2);
                } else {
                    setCurrentAdId(-1);
                }
            } else if (adType == 1) {
                if (isVideoAd == 1) {
                    setCurrentAdId(-5);
                } else {
                    setCurrentAdId(-4);
                }
            } else {
                setCurrentAdId(normetecAdId);
            }
        }
    }

    /**
     * Returns 1 at image level 0 and 0 otherwise, the same mapping used to choose the ad type
     * index.
     */
    public int getAdSize() {
        return imageUsageLevel == 0 ? 1 : 0;
    }

    /**
     * Hides the jump button and restarts the scroll sum, for example when the host resets this
     * page; nothing changes when the layout has no button.
     */
    public void makeTopButtonInvisibleAndSetAbsYToZero() {
        if (moveToTop != null) {
            moveToTop.setVisibility(View.GONE);
            absY = 0;
        }
    }
}
