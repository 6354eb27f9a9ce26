/*
 * Runs one page of the main feed: a scrolling list of feed items (league matches, player stats,
 * videos, native ad slots) inside a pull-to-refresh layout, with panels for "offline", "nothing
 * available" and "follow something first". Requests go out through
 * MainActivity.showSavedFeed2OrDownloadMore, and results come back through loadMoreData,
 * partiallyUpdateData, setStopFetchDown and the show*Layout methods. Each batch is appended to
 * both the getAllOriginal() list and the adapter, so list indices and adapter positions line up.
 * Video entries get ids, sources and thumbnails from their links, and missing titles are fetched
 * asynchronously and written back by list position. Scroll listeners drive bottom paging, a
 * move-to-top button and counting of ad slots as they come into view.
 */
package co.normetec.swips.main.feeds;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import butterknife.Unbinder;

import co.normetec.data.dailyMotion.DailyMotionInfo;
import co.normetec.data.dailyMotion.DailyMotionRestApi;
import co.normetec.data.youtube.YoutubeInfo;
import co.normetec.data.youtube.YoutubeRestApi;
import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.PlayerStat;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.domain.entities.timeVariant.matchCommon.Upcoming;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.domain.presenters.Feed2Presenter;
import co.normetec.domain.presenters.PlayerPresenter;
import co.normetec.domain.schedulers.ObserveOn;
import co.normetec.domain.schedulers.SubscribeOn;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.FragmentVisibleInterface;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.main.MainActivityFragment;
import co.normetec.swips.main.PreCachingLayoutManager;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.EndableRecyclerOnScrollListener;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.mobvista.msdk.out.NativeListener;
import com.squareup.otto.Bus;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Fragment for one feed page, identified to MainActivity by fragmentId. The adapter and the item
 * list outlive the view: they are created in onCreate and reattached in each onCreateView.
 */
public class FeedsFragment extends MainActivityFragment implements FragmentVisibleInterface {


    /**
     * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000;
    /**
     * Order codes. Whatever int setOrder receives is handed to the adapter constructor in
     * onCreate.
     */
    public static final int ORDER = 1;
    public static final int REVERSE_ORDER = 2;
    /**
     * Prefix for Timber debug messages from this fragment.
     */
    public static final String TAG = "MaFrPaAdFr";
    public static final int NATIVE_AD_INTERVAL = 5;

    /**
     * Comes from ButterKnife.bind in onCreateView and is released in onDestroyView; bound view
     * fields are null before binding and after unbinding.
     */
    private Unbinder unbinder;
    Bus bus;

    /**
     * Views bound by ButterKnife. Because they are null outside the bound period, many methods
     * below null-check them before use.
     */
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;

    @BindView(R.id.nothingAvailableText)
    TextView nothingAvailableText;

    @BindView(R.id.moveToTop)
    ImageButton moveToTop;

    @BindView(R.id.notAvailableIcon)
    ImageView nothingAvailableIcon;

    @BindView(R.id.addFollowings)
    TextView addFollowings;

    @BindView(R.id.addPlayers)
    TextView addPlayers;

    @BindView(R.id.addTeams)
    TextView addTeams;

    @BindView(R.id.addLeagues)
    TextView addLeagues;

    @BindView(R.id.addPlayersSign)
    ImageView addPlayersSign;

    @BindView(R.id.addTeamsSign)
    ImageView addTeamsSign;

    @BindView(R.id.addLeaguesSign)
    ImageView addLeaguesSign;

    /**
     * Panel with a retry button, shown only when there is no network and no content to show.
     */
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;

    /**
     * Prompt with links to the league, team and player selection screens, shown when
     * shouldDirectUsersToFollowSomething is true.
     */
    @BindView(R.id.addFollowingsLayout)
    LinearLayout addFollowingsLayout;

    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;

    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;

    @BindView(R.id.addPlayersLayout)
    RelativeLayout addPlayersLayout;

    @BindView(R.id.addTeamsLayout)
    RelativeLayout addTeamsLayout;

    @BindView(R.id.addLeaguesLayout)
    RelativeLayout addLeaguesLayout;

    @BindView(R.id.MainActivity_mainViewPager_SwipeRefreshLayout)
    SwipeRefreshLayout mainActivityMainViewPagerSwipeRefreshLayout;

    /**
     * The feed list; it uses the PreCachingLayoutManager lm and the three scroll listeners
     * declared below.
     */
    @BindView(R.id.MainActivity_mainViewPager_SwipeRefreshLayout_RecyclerView)
    RecyclerView mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView;
    /**
     * Injected by getApplicationComponent().inject(this) at the start of onCreate; every injected
     * field is null before that call.
     */
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    Context context;
    @Inject
    Feed2Presenter feed2Presenter;
    @Inject
    SharedPreferences pref;
    @Inject
    ColorFactory colorFactory;
    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    @Inject
    PlayerPresenter playerPresenter;

    /**
     * REST clients for video metadata, created in onCreate and used by updateVideoInfo.
     */
    DailyMotionRestApi dailyMotionRestApi;
    YoutubeRestApi youtubeRestApi;
    boolean firstTime;
    Match match;
    boolean updateLater = false;
    /**
     * First and last visible adapter positions from the previous scroll. They let adCountListener
     * count only ad slots that were newly revealed.
     */
    int topVisibleElementIndex = 0;
    int bottomVisibleElementIndex = 0;
    boolean isThisRefresh;
    boolean isIdsChanged;
    boolean isFBInstalled;
    int [] leagueIds;
    int [] teamIds;
    int [] playerIds;
    int [] matchIds;
    int fragmentId;
    int heightPixels;
    /**
     * Vertical scroll in pixels accumulated since the last jump to the top; drives the visibility
     * of the move-to-top button.
     */
    int absY = 0;
    /**
     * Read from preference "dataLevel" (default 0) and passed to the adapter.
     */
    int imageUsageLevel;
    /**
     * Native ad loader, created in onCreate only when adType is 1.
     */
    MvNativeHandler nativeHandle;
    /**
     * Checked at the end of adapter setup in onCreate, so that fragmentBecameVisible runs once the
     * fragment is ready.
     */
    boolean fragmentIsVisible;
    /**
     * Created in onCreateView; methods that read visible positions from it need the view to exist.
     */
    PreCachingLayoutManager lm;
    boolean isReady;
    public void setIds(int[] leagueIds, int[] teamIds, int[] playerIds, int[] matchIds) {
    }

    int order;
    boolean excludeImage;
    String userId;


    /**
     * Ad mode from the activity. In loadNativeAd, 1 loads through nativeHandle, 2 uses an AdInfo
     * from the application's list, and anything else only counts visible slots.
     */
    int adType;
    String country;
    String language;
    String userAgent;
    String locale;
    String appLang;
    /**
     * Date string from the last batch passed to loadMoreData.
     */
    String lastDateReceived;
    int colorTheme;

    int spinnerId;
    int selectorTabId;
    FeedsFragmentRecyclerViewAdapter feedsFragmentRecyclerViewAdapter;
    boolean doneWithARoutine;
    boolean noMorePastData;
    /**
     * Set by changeNewsLangOrImageUsageLevel; never cleared in this class.
     */
    boolean newsLanguageOrImageUsageLevelChanged;
    boolean getLeagueInfoLater = false;
    List<Info> followings;
    int pastDataSize;
    boolean imageUsageLevelChanged;
    /**
     * Both are zeroed by changeNewsLangOrImageUsageLevel so the next update is not treated as
     * recent.
     */
    long lastPartialUpdateTime;
    long lastRefreshAllTime;
    String feedItems;
    boolean feedItemsChanged;
    boolean messagePosted;
    /**
     * True from a move-to-top tap until the user's next drag; adCountListener is detached during
     * that time.
     */
    boolean topButtonPressed;
    boolean resumed;
    /**
     * Reported by didThisFragmentRetrieveFromTheServerBefore; reset in onCreate and on a language
     * or image-level change.
     */
    boolean retrievedInfoFromServerBefore;
    List<LeagueMatch> savedUpcomings;
    /**
     * Rx schedulers used for the YouTube and Dailymotion metadata calls in updateVideoInfo.
     */
    @Inject
    SubscribeOn subscribeOn;
    @Inject
    ObserveOn observeOn;

    public int getSpinnerId() {
        return spinnerId;
    }

    public void setSpinnerId(int spinnerId) {
        this.spinnerId = spinnerId;
    }

    /**
     * Must be set before onCreate, because the adapter is constructed there with a copy of this
     * int; later changes do not reach it.
     */
    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }
    public int getFragmentId() {
        return fragmentId;
    }
    /**
     * Same timing rule as setFragmentId: the adapter receives the order value only once, in
     * onCreate.
     */
    public void setOrder(int order) {
        this.order = order;
    }


    public void setSelectorTabId(int selectorTabId) {
        this.selectorTabId = selectorTabId;
    }


    /**
     * Tracks total scroll to show or hide the move-to-top button, and restores ad counting after a
     * programmatic jump to the top.
     */
    RecyclerView.OnScrollListener farFromListner = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // After moveToRecyclerViewToTop, the ad counter stays detached so the jump does not
            // count ads it skipped over. The first real drag turns the flag off and reattaches the
            // counter.
            if(topButtonPressed) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    topButtonPressed = false;
                    recyclerView.addOnScrollListener(adCountListener);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is positive when scrolling down, so absY grows going down and shrinks coming back
            // up.
            absY += dy;
            if(moveToTop != null) {

                // The button appears after more than two screen heights. Example: with
                // heightPixels 1920 it shows once absY exceeds 3840.
                if (absY > heightPixels * 2) {
                    moveToTop.setVisibility(View.VISIBLE);
                } else {
                    moveToTop.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Counts ad placeholders as they scroll into view, once per reveal. It compares the current
     * first and last visible positions with the stored ones and checks only the positions in
     * between. Counting happens only while this fragment is MainActivity's current page and the
     * drawer is closed.
     */
    RecyclerView.OnScrollListener adCountListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int currentTopVisibleElementIndex = lm.findFirstVisibleItemPosition();
            int currentBottomVisibleElementIndex = lm.findLastVisibleItemPosition();
            Activity curActivity = getActivity();
            if (curActivity != null && curActivity instanceof MainActivity) {
                // The stored indices are updated even when nothing is counted, so items revealed
                // while another page is current or the drawer is open are not counted later.
                if (topVisibleElementIndex != currentTopVisibleElementIndex) {
                    if (currentTopVisibleElementIndex < topVisibleElementIndex && fragmentId == ((MainActivity) curActivity).getCurrentFragmentIndex() && !((MainActivity) curActivity).isDrawerOpen()) {
                        // Scrolling up. Example: old top 12, new top 10, so positions 10 and 11
                        // are checked.
                        for (int i = currentTopVisibleElementIndex; i < topVisibleElementIndex; i++) {
                            try {
                                // Positions past the end of the list are skipped, and any
                                // exception is swallowed so counting never interrupts scrolling.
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
                    topVisibleElementIndex = currentTopVisibleElementIndex;
                }
                if (bottomVisibleElementIndex != currentBottomVisibleElementIndex) {
                    if (currentBottomVisibleElementIndex > bottomVisibleElementIndex && fragmentId == ((MainActivity) curActivity).getCurrentFragmentIndex() && !((MainActivity) curActivity).isDrawerOpen()) {
                        // Starts one past the old bottom so the item that was already visible is
                        // not counted twice. Example: old bottom 7, new bottom 9, so positions 8
                        // and 9 are checked.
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
                    bottomVisibleElementIndex = currentBottomVisibleElementIndex;
                }
            }
        }
    };

    /**
     * Bottom-paging listener: when the list nears its end it asks MainActivity for the next page
     * with the same arguments callForMoreData uses, then stops the refresh spinner.
     */
    EndableRecyclerOnScrollListener endableListener = new EndableRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(int currentPage) {
            Timber.d(TAG + "onLoadMore called");
            if(getActivity() != null) {
                ((MainActivity)getActivity()).showSavedFeed2OrDownloadMore(fragmentId, false, -1, false);

                mainActivityMainViewPagerSwipeRefreshLayout.setRefreshing(false);
            }

        }
    };

    /**
     * Re-reads the language, resets update timestamps, and when the news language changed and the
     * adapter has items, empties both the adapter and the list so content in the old language is
     * dropped.
     */
    public void changeNewsLangOrImageUsageLevel(boolean isNewsLangChanged, boolean isImageUsageChanged) {

        try {

            newsLanguageOrImageUsageLevelChanged = true;

            language = pref.getString("Language", "en");
            // appLang is the first comma-separated entry. Example: language "en,fr" gives appLang
            // "en", while locale keeps the whole string, e.g. "en,fr-GB" for country "GB".
            appLang = language.split(",")[0];

            locale = language + "-" + country;


            // With no adapter yet, imageUsageLevelChanged stays true, because only
            // updateImageUsageLevel clears it.
            if(isImageUsageChanged) {
                imageUsageLevelChanged = isImageUsageChanged;
                if(feedsFragmentRecyclerViewAdapter != null) {
                    updateImageUsageLevel();
                }
            }

            lastRefreshAllTime = 0;
            lastPartialUpdateTime = 0;
            retrievedInfoFromServerBefore = false;


            if(feedsFragmentRecyclerViewAdapter != null && feedsFragmentRecyclerViewAdapter.getItemCount() > 0) {
                if(isNewsLangChanged) {
                    // The adapter and the list are cleared together so their positions stay
                    // aligned for later appends.
                    feedsFragmentRecyclerViewAdapter.refreshData(null);
                    if(getAllOriginal() != null) {
                        getAllOriginal().clear();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dereferences the adapter without a check, so callers must make sure it exists, as
     * changeNewsLangOrImageUsageLevel does.
     */
    public void updateImageUsageLevel () {
        imageUsageLevel = pref.getInt("dataLevel", 0);
        feedsFragmentRecyclerViewAdapter.setImageUsageLevel(imageUsageLevel);
        feedsFragmentRecyclerViewAdapter.refreshView();
        Timber.d("imageUsageupdateImageUsage Called, " + String.valueOf(fragmentId));
        imageUsageLevelChanged = false;
    }

    /**
     * Sets up state that outlives the view: injected fields, preference-derived settings, screen
     * height, the item list, the adapter and, for adType 1, the native ad loader. Injection must
     * come first, because every later step reads pref or other injected fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);
        realm = ((BaseActivity)getActivity()).getRealm();
        userAgent = pref.getString("userAgent", "");
        country = pref.getString("Country", "");

        language = pref.getString("Language", "en");
        appLang = language.split(",")[0];

        locale = language + "-" + country;

        // The anonymous key becomes a string. Example: key 1234 gives "1234"; a missing key gives
        // "0".
        userId = String.valueOf(pref.getInt("AnonymousKey", 0));
        excludeImage = pref.getBoolean("ExcludeImage", false);
        imageUsageLevel = pref.getInt("dataLevel", 0);
        try {
            // If the activity is not a MainActivity or the call throws, the app is treated as not
            // installed.
            isFBInstalled = ((MainActivity)getActivity()).facebookAppInstalled();
        } catch (Exception e) {
            isFBInstalled = false;
        }
        isThisRefresh = false;
        retrievedInfoFromServerBefore = false;
        youtubeRestApi = new YoutubeRestApi();
        dailyMotionRestApi = new DailyMotionRestApi();
        // The screen height is cached for the move-to-top threshold in farFromListner.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        heightPixels = displaymetrics.heightPixels;
        firstTime = true;

        if(getActivity() != null) {
            adType = ((BaseActivity)getActivity()).getAdType(0);
        } else {
            adType = 1;
        }


        // The list has to exist before any batch arrives, because updateVideoInfo calls isEmpty()
        // and size() on it without a null check.
        setAllOriginal( new ArrayList<VaryingInfo>());
        // The adapter captures the order, fragmentId, language, country, ad type and image
        // settings as they are at this moment.
        feedsFragmentRecyclerViewAdapter = new FeedsFragmentRecyclerViewAdapter(context, robotoBold, robotoMedium, robotoRegular, order, appLang, country, true, adType, fragmentId, excludeImage, imageUsageLevel, isFBInstalled, false);

        setRecyclerViewAdapter(feedsFragmentRecyclerViewAdapter);


        isReady = true;
        if(fragmentIsVisible) {
            fragmentBecameVisible();
        }

        if(adType == 1) {
            Map<String, Object> properties = MvNativeHandler.getNativeProperties("YOUR_MOBVISTA_UNIT_ID");

            // Asks for one ad per load, which is why onAdLoaded only uses the campaign at index 0.
            properties.put("ad_num", 1);//serve ad numbers
            nativeHandle = new MvNativeHandler(properties, context);
            nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> campaigns, int template) {
                    try {
                        // An empty campaign list is ignored, and failures while handing the
                        // campaign to the adapter are swallowed.
                        if(campaigns.size() >= 1) {
                            Campaign currentCampaign = campaigns.get(0);

                            feedsFragmentRecyclerViewAdapter.setCampaignAndHandler(currentCampaign, nativeHandle);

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

        // Sets the initial current ad id from the activity's ad type; see setCurrentAd.
        setCurrentAd(0);

    }

    /**
     * Inflates and binds the layout, creates a new layout manager, attaches the three scroll
     * listeners, styles the prompt labels and wires swipe-to-refresh and the offline retry button.
     * The existing adapter is attached last.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.frag_main_feeds, container, false);

        unbinder = ButterKnife.bind(this, v);

        colorTheme = pref.getInt("ColorThemePref", 0);
        lm = new PreCachingLayoutManager(context);
        mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.setLayoutManager(lm);

        endableListener.setVisibleThresholdTop(0);
        endableListener.loadingTopDone();
        mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.addOnScrollListener(endableListener);
        mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.addOnScrollListener(farFromListner);
        mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.addOnScrollListener(adCountListener);

        nothingAvailableText.setTypeface(robotoRegular);
        addFollowings.setTypeface(robotoBold);
        addFollowings.setText(context.getResources().getString(R.string.FS042));
        addLeagues.setTypeface(robotoBold);
        addLeagues.setText(context.getResources().getString(R.string.WO027).toUpperCase());

        addTeams.setTypeface(robotoBold);
        addTeams.setText(context.getResources().getString(R.string.WO026).toUpperCase());
        addPlayers.setTypeface(robotoBold);
        addPlayers.setText(context.getResources().getString(R.string.WO025).toUpperCase());

        // A swipe clears the spinner and disables further swipes right away, then refreshes.
        // Swiping is turned back on by updateVideoInfo, partiallyUpdateData or enableRefreshLayout
        // once data arrives, so refreshes cannot overlap.
        mainActivityMainViewPagerSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mainActivityMainViewPagerSwipeRefreshLayout.setRefreshing(false);
                mainActivityMainViewPagerSwipeRefreshLayout.setEnabled(false);
                refreshEverything();

            }
        });

        mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.setAdapter(feedsFragmentRecyclerViewAdapter);

        notConnectedTextView.setTypeface(robotoBold);
        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));
        // The offline retry button triggers the same full refresh as a swipe.
        notConnectedRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshEverything();
            }
        });

        return v;

    }

    /**
     * Picks the visible panel. Online: the follow prompt replaces the list when
     * shouldDirectUsersToFollowSomething is true; otherwise the list shows. Offline: the list
     * stays visible if the adapter has items; otherwise the offline panel replaces it. Bound views
     * are needed.
     */
    private void drawOrRemoveAddFollowingsLayout () {
        if(UtilFuncs.isConnectedToTheNetwork(context)) {
            notConnectedRefreshLayout.setVisibility(View.GONE);
            if(shouldDirectUsersToFollowSomething()) {
                addFollowingsLayout.setVisibility(View.VISIBLE);
                updateNothingAvailableTextAndIconVisibility(false);
                mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.setVisibility(View.GONE);
            } else {
                addFollowingsLayout.setVisibility(View.GONE);
                mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            addFollowingsLayout.setVisibility(View.GONE);
            if(feedsFragmentRecyclerViewAdapter != null && feedsFragmentRecyclerViewAdapter.getItemCount() != 0) {
                mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.setVisibility(View.VISIBLE);
                notConnectedRefreshLayout.setVisibility(View.GONE);
            } else {
                if(mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView != null) {
                    mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.setVisibility(View.GONE);
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        }

    }



    @Override
    public void onResume() {
        super.onResume();
        // Unless isDontResume() is true, the layout is chosen first, then data is requested.
        // Swiping stays disabled until a batch arrives and re-enables it.
        if(!isDontResume()) {
            drawOrRemoveAddFollowingsLayout();

            if (!shouldDirectUsersToFollowSomething()) {
                if (getActivity() != null) {
                    if (mainActivityMainViewPagerSwipeRefreshLayout != null) {
                        mainActivityMainViewPagerSwipeRefreshLayout.setEnabled(false);
                    }
                    ((MainActivity) getActivity()).showSavedFeed2OrDownloadMore(fragmentId, false, -2, true);

                }

            }
        }


    }

    @Override
    public void onPause() {
        super.onPause();

        // Both flags are cleared on every pause.
        resumed = false;
        messagePosted = false;

        // removeAllTasksInTimer is also called before refreshes and when the nothing-available
        // layout is shown.
        removeAllTasksInTimer();

    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so it is detached here before ButterKnife nulls the bound
        // fields in unbind.
        if(mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView != null) {
            mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.setAdapter(null);
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the adapter's data first. The view clean-up block then runs only if the view
        // fields are still bound, which is usually not the case after onDestroyView unbinds them.
        removeEverything();
        if(mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView != null) {
            mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.setLayoutManager(null);
            mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.removeOnScrollListener(endableListener);
            mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.removeOnScrollListener(farFromListner);
            mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.removeOnScrollListener(adCountListener);
            mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.setAdapter(null);
        }


        // The item list is emptied last so nothing keeps the old items after destruction.
        if(getAllOriginal() != null && !getAllOriginal().isEmpty()) {
            getAllOriginal().clear();
        }


        super.onDestroy();

    }
    @OnClick(R.id.moveToTop)
    public void moveToRecyclerViewToTop() {
        try {
            // Detaching the ad counter before the jump keeps the skipped-over items from being
            // counted; farFromListner reattaches it on the next drag.
            mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.removeOnScrollListener(adCountListener);
            topButtonPressed  = true;
            // The stored indices are reset to 0 to match the top of the list.
            topVisibleElementIndex = 0;
            bottomVisibleElementIndex = 0;

            mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.scrollToPosition(0);
            // absY is reset so the button hides again until the user scrolls two screens down. Any
            // exception in this sequence is swallowed.
            absY = 0;

            Activity currentActivity = getActivity();
            if (currentActivity instanceof MainActivity) {

                ((MainActivity) currentActivity).sendTodayEvent();

            }

        } catch (Exception e) {
        }
    }


    private boolean shouldDirectUsersToFollowSomething() {
        // True only for page 0 hosted by a MainActivity that reports no user preferences. Every
        // other page never shows the follow prompt.
        return (getFragmentId() == 0 && getActivity() instanceof MainActivity && !((MainActivity)getActivity()).isThereAnyUserPref());

    }

    /**
     * Runs only while resumed and attached, and always on the UI thread. Each branch counts the ad
     * slots visible right now; type 1 also starts a load whose result reaches the adapter via the
     * listener set up in onCreate.
     */
    @Override
    public void loadNativeAd() {

        if (isResumed() && getActivity() != null) {

            if(adType == 1) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countVisibleAdsAtTheMoment();
                        nativeHandle.load();
                    }
                });

            } else if(adType == 2) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (feedsFragmentRecyclerViewAdapter != null && context instanceof AndroidApplication && getActivity() instanceof BaseActivity) {
                            int adSize =  0;
                            // Type 2 picks an AdInfo from the application's list at the index
                            // chosen by the activity. Its id becomes the current ad id before
                            // counting, so the views are credited to that ad.
                            AdInfo curAd = ((AndroidApplication) context).getNativeSAdsList().get(((BaseActivity) getActivity()).getIndexOfNormetecAdToShow(adSize));

                            setCurrentAd(curAd.getId());
                            countVisibleAdsAtTheMoment();
                            feedsFragmentRecyclerViewAdapter.setNormetecAd(curAd);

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
    /**
     * Counts every ad placeholder visible right now (not only newly revealed ones) and re-bases
     * the stored top and bottom indices, so adCountListener later counts only changes from here.
     * Example: positions 3 to 8 visible with a placeholder at 5 give one updateAdsViewed call.
     */
    public void countVisibleAdsAtTheMoment () {
        Activity curActivity = getActivity();

        if (curActivity != null && curActivity instanceof MainActivity && fragmentId == ((MainActivity) getActivity()).getCurrentFragmentIndex() && !((MainActivity)curActivity).isDrawerOpen()) {

            int currentTopVisibleElementIndex = lm.findFirstVisibleItemPosition();
            int currentBottomVisibleElementIndex = lm.findLastVisibleItemPosition();

            // The layout manager reports -1 when it has no visible items; counting is then
            // skipped.
            if(currentTopVisibleElementIndex != -1 && currentBottomVisibleElementIndex != -1) {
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

    @Override
    public void partialUpdate() {
        // Posts the request to MainActivity's handler instead of calling it directly. The activity
        // is checked again inside, because the fragment may be detached before the runnable runs.
        if(isResumed() && getActivity() != null) {
            if(((MainActivity)getActivity()).getmHandler() != null) {
                ((MainActivity)getActivity()).getmHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity() != null) {
                            ((MainActivity) getActivity()).showSavedFeed2OrDownloadMore(fragmentId, false, 0, false);
                        }
                    }
                });
            }
        }


    }

    public void setBus (Bus bus) {
        this.bus = bus;
    }

    @Override
    public boolean didThisFragmentRetrieveFromTheServerBefore() {
        return retrievedInfoFromServerBefore;
    }

    /**
     * Marks the current page load as done so the paging listener can fire again.
     */
    public void finishLoadingEndableListener() {
        if(endableListener != null) {
            endableListener.loadingDone();
        }
    }

    public void updateFollowings(List<Info> followings) {
        this.followings = followings;
    }

    /**
     * Entry point for each batch from MainActivity. A null or empty batch only clears the spinner.
     * A single item arriving while the adapter holds at most one item shows the nothing-available
     * layout. Otherwise paging is unlocked and the batch goes through updateVideoInfo.
     */
    public void loadMoreData(List<VaryingInfo> varyingInfoList, String lastDateReceived, boolean areThereMoreElementsAfterThis) {
        boolean isThisFirstRun = false;
        if(areThereMoreElementsAfterThis) {
            endableListener.isFetchDownDone();
        }
        if(mainActivityMainViewPagerSwipeRefreshLayout != null && mainActivityMainViewPagerSwipeRefreshLayout.isRefreshing()) {
            mainActivityMainViewPagerSwipeRefreshLayout.setRefreshing(false);
        }

        if(varyingInfoList != null && !varyingInfoList.isEmpty()) {

            int previousLength = feedsFragmentRecyclerViewAdapter.getItemCount();
            // Example: an empty adapter with a batch of one, or an adapter of one with a batch of
            // one, gives the nothing-available layout, and the item goes to the adapter only.
            if(previousLength <= 1 && varyingInfoList.size() == 1) {
                showNothingAvailableLayout();
                feedsFragmentRecyclerViewAdapter.loadMoreData(varyingInfoList);

                removeAllTasksInTimer();
            } else {
                showNormalLayout();
                endableListener.loadingDone();
                doneWithARoutine = false;
                if(getAllOriginal() == null) {
                    setAllOriginal( new ArrayList<>());
                }
                // A first run means the list is empty or holds just one Upcoming. Example:
                // [Upcoming] is a first run; [Upcoming, Match] is not.
                if(getAllOriginal().isEmpty() || (getAllOriginal().size() == 1 && getAllOriginal().get(0) instanceof Upcoming)) {
                    isThisFirstRun = true;
                }

                this.lastDateReceived = lastDateReceived;
                updateVideoInfo(varyingInfoList, isThisFirstRun);




            }
        }
    }

    /**
     * Removes a trailing retry row, fills in video metadata, appends the batch to the list and the
     * adapter, and on a first run checks whether enough items are showing. Swipe-to-refresh is
     * re-enabled unless another page is requested.
     */
    public void updateVideoInfo (List<VaryingInfo> varyingInfoList, final boolean firstRun) {
        // A trailing ExtraCallFailed is removed from both the list and the adapter so the new
        // items follow real content.
        if(!getAllOriginal().isEmpty() && getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed) {
            getAllOriginal().remove(getAllOriginal().size() - 1);
            feedsFragmentRecyclerViewAdapter.removeExtraCallFailed();
        }
        for(int i = 0; i < varyingInfoList.size(); i++) {
            if(varyingInfoList.get(i) instanceof Video) {
                Video video = (Video) varyingInfoList.get(i);
                String url = video.getLink();
                // Type 1 is handled as YouTube and type 2 as Dailymotion; any other type only gets
                // video_type set.
                final int videoType = UtilFuncs.getVideoType(url);
                video.setVideo_type(videoType);

                if(videoType == 1) {
                    String videoId = UtilFuncs.extractYoutubeId(url);
                    video.setVideo_id(videoId);
                    video.setVideo_source("youtube");
                    video.setImage_link(UtilFuncs.youtubeDefaultThumbnailUrl(videoId));
                    // A title is fetched only when it is missing or blank; otherwise the video is
                    // marked as not retrieving.
                    if(video.getTitle() == null || video.getTitle().trim().equals("")) {
                        // fetch the missing title; the result is matched back by its position in the full list
                        youtubeRestApi.getMetadata("snippet", videoId, "YOUR_YOUTUBE_API_KEY", getAllOriginal().size() + i)
                                .subscribeOn(subscribeOn.getScheduler())
                                .observeOn(observeOn.getScheduler())
                                .subscribe(new Consumer<YoutubeInfo>() {
                                    @Override
                                    public void accept(@NonNull YoutubeInfo youtubeInfo) throws Exception {

                                        Timber.d(TAG + youtubeInfo.getTitle());
                                        updateYoutubeVideoInfo(youtubeInfo);

                                    }


                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {

                                        Timber.d(TAG + throwable.toString());
                                    }
                                });

                    } else {
                        video.setCurrentlyRetrievingInfo(false);
                    }
                } else if (videoType == 2) {
                    String videoId = UtilFuncs.extractDailyMotionId(url);
                    video.setVideo_id(videoId);
                    video.setVideo_source("dailymotion");
                    video.setImage_link("http://www.dailymotion.com/thumbnail/video/" + videoId);
                    // Every Dailymotion video is looked up. The index size() + i is computed
                    // before the batch is appended, so it is the position the video will have.
                    // Example: 20 items in the list and a video at i = 3 give index 23.
                    dailyMotionRestApi.getDailyMotionInfo(videoId, getAllOriginal().size() + i)
                            .subscribeOn(subscribeOn.getScheduler())
                            .observeOn(observeOn.getScheduler())
                            .subscribe(new Consumer<DailyMotionInfo>() {
                                @Override
                                public void accept(@NonNull DailyMotionInfo dailyMotionInfo) throws Exception {

                                    Timber.d(TAG + dailyMotionInfo.getTitle());
                                    updateDailyMotionVideoInfo(dailyMotionInfo);

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {

                                    Timber.d(TAG + throwable.toString());
                                }
                            });
                }

            }
        }
        // The batch is appended only after the loop, which keeps the indices computed above
        // correct. The list and the adapter get the same batch so positions match.
        getAllOriginal().addAll(varyingInfoList);
        feedsFragmentRecyclerViewAdapter.loadMoreData(varyingInfoList);

        if(firstRun) {
            removeAllTasksInTimerAndReloadNativeAds(0);
        }

        // With fewer than 10 top-level items on a first run, matches inside a LeagueMatch count
        // one by one. Example: three groups with 2, 3 and 4 matches total 9, which is ≤ 10, so
        // another page is requested; one group of 12 passes 10 and stops the count.
        if(firstRun && getActivity() != null && varyingInfoList.size() < 10) {
            // check items again to see if lengths is satisfying
            int numElements = 0;
            List<Match> matchListInCurLeagueMatch;
            for (int i = 0; i < varyingInfoList.size(); i++) {
                if(varyingInfoList.get(i) != null && varyingInfoList.get(i) instanceof LeagueMatch) {
                    matchListInCurLeagueMatch = ((LeagueMatch)varyingInfoList.get(i)).getMatches();
                    if(matchListInCurLeagueMatch != null) {
                        numElements += matchListInCurLeagueMatch.size();
                    }
                } else {
                    numElements++;
                }

                if(numElements > 10) {
                    break;
                }
            }

            if(numElements <= 10) {
                ((MainActivity)getActivity()).showSavedFeed2OrDownloadMore(fragmentId, false, -1, false);
            } else {
                // Swiping is re-enabled only when no further page is requested; otherwise it stays
                // off until that batch arrives.
                mainActivityMainViewPagerSwipeRefreshLayout.setEnabled(true);
            }
        } else {
            mainActivityMainViewPagerSwipeRefreshLayout.setEnabled(true);
        }
    }
    /**
     * Marks that no older data remains and tells both the paging listener and the adapter to stop
     * loading at the bottom.
     */
    public void setStopFetchDown() {
        noMorePastData = true;
        endableListener.setFetchDownDone(true);
        if(feedsFragmentRecyclerViewAdapter != null) {
            feedsFragmentRecyclerViewAdapter.setStopFetchingBottom(true);
        }
    }

    /**
     * Writes a fetched title back by list index. The index can be stale if the list was cleared or
     * refreshed in the meantime, so bounds, type and video id must all match, otherwise the result
     * is dropped.
     */
    public void updateYoutubeVideoInfo(YoutubeInfo info) {

        if(getAllOriginal() != null && getAllOriginal().size() > info.getVideoIndex() && getAllOriginal().get(info.getVideoIndex()) instanceof Video) {
            Video video = (Video) getAllOriginal().get(info.getVideoIndex());
            if(video != null && video.getVideo_id() != null && video.getVideo_id().equals(info.getId())) {
                video.setCurrentlyRetrievingInfo(false);
                video.setTitle(info.getTitle());
                if(feedsFragmentRecyclerViewAdapter != null) {
                    feedsFragmentRecyclerViewAdapter.updateNthVideo(video, info.getVideoIndex());
                }
            }
        }


    }
    /**
     * Same matching rule as updateYoutubeVideoInfo, applied to Dailymotion results.
     */
    public void updateDailyMotionVideoInfo(DailyMotionInfo info) {

        if(getAllOriginal() != null && getAllOriginal().size() > info.getVideoIndex() && getAllOriginal().get(info.getVideoIndex()) instanceof Video) {
            Video video = (Video) getAllOriginal().get(info.getVideoIndex());
            if(video != null && video.getVideo_id() != null && video.getVideo_id().equals(info.getId())) {
                video.setCurrentlyRetrievingInfo(false);
                video.setTitle(info.getTitle());
                if(feedsFragmentRecyclerViewAdapter != null) {
                    feedsFragmentRecyclerViewAdapter.updateNthVideo(video, info.getVideoIndex());
                }
            }
        }


    }

    /**
     * Icon and text show only when requested and the follow prompt is not active. Exceptions are
     * logged rather than thrown.
     */
    public void updateNothingAvailableTextAndIconVisibility(boolean makeIconAndTextVisible) {
        try {
            if (nothingAvailableIcon != null) {

                if (!shouldDirectUsersToFollowSomething() & makeIconAndTextVisible) {
                    nothingAvailableIcon.setVisibility(View.VISIBLE);
                } else {
                    nothingAvailableIcon.setVisibility(View.GONE);
                }

            }
            if (nothingAvailableText != null) {
                if (!(shouldDirectUsersToFollowSomething()) & makeIconAndTextVisible
                        ) {
                    nothingAvailableText.setVisibility(View.VISIBLE);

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
     * When asked to show: with no elements, the offline panel is shown; with elements, the panel
     * stays hidden and one ExtraCallFailed retry row is appended to both the list and the adapter,
     * unless the last item already is one, so rows never stack up.
     */
    public void updateNotConnectedLayoutVisibility(boolean makeNotConnectedLayoutVisible, int callType, int fragmentIndex) {
        if(notConnectedRefreshLayout != null) {

            if(makeNotConnectedLayoutVisible) {
                if(!isThereAnyElements()) {
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                } else {
                    notConnectedRefreshLayout.setVisibility(View.GONE);
                    if(!(     getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed     )) {
                        ExtraCallFailed callFailed = new ExtraCallFailed();
                        callFailed.setStatus(-1);
                        callFailed.setFragmentIndex(fragmentIndex);
                        callFailed.setSpinnerIndex(0);

                        getAllOriginal().add(callFailed);
                        feedsFragmentRecyclerViewAdapter.showRefreshBottom(callFailed);
                    }
                }
            } else {
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }



        }
    }

    public void updateRecyclerViewVisibility(boolean makeRecyclerViewVisible) {
        if(mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView != null) {
            // The list stays visible whenever it has content, even when the caller asks to hide
            // it.
            if (makeRecyclerViewVisible || isThereAnyElements()) {
                mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView.setVisibility(View.GONE);
            }
        }
    }
    public void removeSwipeRefreshLayoutRefreshingStatus () {
        if(mainActivityMainViewPagerSwipeRefreshLayout != null) {
            mainActivityMainViewPagerSwipeRefreshLayout.setRefreshing(false);
        }
    }
    public void enableRefreshLayout () {
        if(mainActivityMainViewPagerSwipeRefreshLayout != null) {
            mainActivityMainViewPagerSwipeRefreshLayout.setEnabled(true);
        }
    }
    /**
     * Stops the spinner, hides the list only if it is empty, hides the nothing-available parts,
     * then shows the offline panel or a retry row.
     */
    public void showNotConnectedLayout(int callType, int fragmentId) {
        removeSwipeRefreshLayoutRefreshingStatus();
        updateRecyclerViewVisibility(false);
        updateNothingAvailableTextAndIconVisibility(false);
        updateNotConnectedLayoutVisibility(true, callType, fragmentId);



    }
    /**
     * Keeps the list visible under the nothing-available icon and text; the index arguments matter
     * only when the offline panel is requested.
     */
    public void showNothingAvailableLayout() {
        removeSwipeRefreshLayoutRefreshingStatus();
        updateRecyclerViewVisibility(true);
        updateNothingAvailableTextAndIconVisibility(true);
        updateNotConnectedLayoutVisibility(false, -5, - 3);
    }
    public void showNormalLayout() {
        removeSwipeRefreshLayoutRefreshingStatus();
        updateRecyclerViewVisibility(true);
        updateNothingAvailableTextAndIconVisibility(false);
        updateNotConnectedLayoutVisibility(false, -5, -3);
    }

    /**
     * Drops MainActivity's saved feed for this page first, then clears local data and requests
     * fresh data.
     */
    public void refreshEverything() {
        if(getActivity() != null) {
            ((MainActivity)getActivity()).removeSavedInfoInFeedCareTaker(getFragmentId());
        }
        removeEverythingAndCallForMoreDataIfFragmentIsResumed();
    }
    public void removeEverythingAndCallForMoreDataIfFragmentIsResumed() {
        removeEverything();
        removeAllTasksInTimer();
        // When not resumed, no request is made here; onResume makes one later.
        if(isResumed()) {
            callForMoreData();
        }
    }
    @Override
    public void removeEverything() {
        super.removeEverything();
        // The adapter is told to drop its data only when it has any.
        if(feedsFragmentRecyclerViewAdapter != null && feedsFragmentRecyclerViewAdapter.getItemCount() > 0) {
            feedsFragmentRecyclerViewAdapter.removeAllData();
        }
    }

    public int getValidItemCount () {
        if(getAllOriginal() != null && !getAllOriginal().isEmpty()) {
            // Only an ExtraCallFailed at index 0 is excluded. Example: [ExtraCallFailed] gives 0,
            // [ExtraCallFailed, x] gives 1, [a, b] gives 2.
            return getAllOriginal().get(0) instanceof ExtraCallFailed ? (getAllOriginal().size() - 1) : getAllOriginal().size();
        }
        return 0;

    }

    @Override
    public void fragmentBecameVisible() {

    }

    /**
     * Redraws the panels, then requests data unless the follow prompt is showing.
     */
    public void callForMoreData() {
        drawOrRemoveAddFollowingsLayout();
        if(getActivity() != null && !shouldDirectUsersToFollowSomething()) {
            ((MainActivity)getActivity()).showSavedFeed2OrDownloadMore(fragmentId, false, -1, false);
        }
    }

    @Override
    public void fragmentBecameInvisible() {

    }

    /**
     * The try covers rootLayout being null before binding or after unbinding; the same holds for
     * makeRecycledViewVisible.
     */
    public void makeEntireViewGone () {
        try {
            if(rootLayout.getVisibility() != View.GONE) {
                rootLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    public void makeRecycledViewVisible () {
        try {
            if(rootLayout.getVisibility() != View.VISIBLE) {
                rootLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }


    /**
     * The adapter updates a window from ten positions before the first visible item to ten after
     * the last one, clamped to the list. The same data is then merged into the list.
     */
    public void partiallyUpdateData(List<VaryingInfo> partialUpdateData, boolean startPartialTimer) {

        int firstVisiblePosition = lm.findFirstVisibleItemPosition();
        int lastVisiblePosition = lm.findLastVisibleItemPosition();
        int firstPositionToUpdate;
        // Example: visible 15 to 20 with 100 items gives the window 5 to 30; visible 3 to 8 gives
        // 0 to 18; a last visible position of 95 gives an upper bound of 100, the item count.
        if(firstVisiblePosition > 10) {
            firstPositionToUpdate = firstVisiblePosition - 10;
        } else {
            firstPositionToUpdate = 0;
        }
        int lastPositionToUpdate;
        if(lastVisiblePosition < feedsFragmentRecyclerViewAdapter.getItemCount() - 10) {
            lastPositionToUpdate = lastVisiblePosition + 10;
        } else {
            lastPositionToUpdate = feedsFragmentRecyclerViewAdapter.getItemCount();
        }
        feedsFragmentRecyclerViewAdapter.updatePartially(partialUpdateData, firstPositionToUpdate, lastPositionToUpdate, mainActivityMainViewPagerSwipeRefreshLayoutRecyclerView, lm);

        updateOriginalPartially(partialUpdateData);
        // The timer restart and ad reload happen only when the caller asks for them.
        if(startPartialTimer) {
            removeAllTasksInTimerAndReloadNativeAds(0);
        }

        if (mainActivityMainViewPagerSwipeRefreshLayout != null) {
            mainActivityMainViewPagerSwipeRefreshLayout.setEnabled(true);
        }
    }
    public void showUpcomingsButton() {
        // Acts only when the adapter's first item is an Upcoming.
        if(feedsFragmentRecyclerViewAdapter != null && feedsFragmentRecyclerViewAdapter.getItemCount() > 0 && feedsFragmentRecyclerViewAdapter.getItem(0) instanceof Upcoming) {
            feedsFragmentRecyclerViewAdapter.updateUpcomingsStatus(true);
        }
    }
    /**
     * For each new item, scans the list until an entry's create_tmp compares lower than the new
     * item's; entries with a null create_tmp are skipped. Example: entry values c, b, a and a new
     * item b check c and b and stop at a.
     */
    public void updateOriginalPartially(List<VaryingInfo> moreList) {
        if(moreList != null) {
            for (int i = 0; i < moreList.size(); i++) {
                for (int j = 0; j < getAllOriginal().size(); j++) {
                    if(getAllOriginal().get(j).getCreate_tmp() != null) {
                        if (moreList.get(i).getCreate_tmp().compareTo(getAllOriginal().get(j).getCreate_tmp()) > 0) {

                            break;
                        } else {

                            // A Match replaces the first match with the same id inside a
                            // LeagueMatch group.
                            if(getAllOriginal().get(j) instanceof LeagueMatch && moreList.get(i) instanceof  Match) {

                                List<Match> listMatchDataToUpdate = ((LeagueMatch) getAllOriginal().get(j)).getMatches();
                                Match newlyReceivedMatchData = (Match) moreList.get(i);
                                for(int k = 0; k < listMatchDataToUpdate.size(); k++) {
                                    if (listMatchDataToUpdate.get(k).getId() == newlyReceivedMatchData.getId()) {
                                        ((LeagueMatch) getAllOriginal().get(j)).getMatches().set(k, newlyReceivedMatchData);
                                        break;
                                    }


                                }

                            } else {
                                // A PlayerStat replaces a PlayerStat entry with the same id. Other
                                // type pairs are left alone.
                                if(getAllOriginal().get(j) instanceof PlayerStat && moreList.get(i) instanceof PlayerStat) {
                                    PlayerStat playerDataToUpdate = (PlayerStat) getAllOriginal().get(j);
                                    PlayerStat newlyReceivedPlayerStatData = (PlayerStat) moreList.get(i);
                                    if(playerDataToUpdate.getId() == newlyReceivedPlayerStatData.getId()) {
                                        getAllOriginal().set(j, newlyReceivedPlayerStatData);
                                    }
                                }
                            }
                        }
                    }

                }
            }


        }
    }
    /**
     * Uses the activity's ad type at call time: 0 sets id -1, 1 sets id -4, and any other type
     * uses the given ad id. Nothing changes when no BaseActivity is attached.
     */
    public void setCurrentAd(int normetecAdId) {
        if(UtilFuncs.currentActivityNotNullAndBaseActivity(getActivity())) {
            int adSize = 0;
            int adType = ((BaseActivity) getActivity()).getAdType(adSize);

            if (adType == 0) {
                setCurrentAdId(-1);
                setCurrentAdId(-1);


            } else if (adType == 1) {
                setCurrentAdId(-4);
                setCurrentAdId(-4);

            } else {
                setCurrentAdId(normetecAdId);
            }
        }
    }
    /**
     * Resets the scroll total so the button reappears only after another two screen heights of
     * scrolling.
     */
    public void makeTopButtonInvisibleAndSetAbsYToZero() {
        if(moveToTop != null) {
            absY = 0;
            moveToTop.setVisibility(View.GONE);
        }
    }


    /**
     * Opens league selection with SPORT -1 and request code 995; failures are swallowed.
     */
    @OnClick(R.id.addLeaguesLayout)
    public void openLeagueSelectionActivity (View v) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("SPORT", -1);

            ((MainActivity) getActivity()).startAnotherActivity(new StartAnotherActivityEvent(LeagueSelectionActivity.class, bundle,
                    995));
        } catch (Exception e) {

        }
    }

    /**
     * Opens the selection screen with infoType 1 and request code 996. The players entry below
     * uses the same screen and code with infoType 2.
     */
    @OnClick(R.id.addTeamsLayout)
    public void startTeamSelectionActivity (View v) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("infoType", 1);
            bundle.putBoolean("mainActivity", true);

            ((MainActivity) getActivity()).startAnotherActivity(new StartAnotherActivityEvent(TeamPlayerSelectionActivity.class, bundle,
                    996));
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.addPlayersLayout)
    public void startPlayerSelectionActivity (View v) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("infoType", 2);
            bundle.putBoolean("mainActivity", true);

            ((MainActivity) getActivity()).startAnotherActivity(new StartAnotherActivityEvent(TeamPlayerSelectionActivity.class, bundle,
                    996));
        } catch (Exception e) {

        }
    }
}
