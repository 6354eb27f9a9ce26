/*
 * Shows a scrolling list of board entries (team board posts, or comments when hosted by
 * BoardActivity or ViewThreadActivity), filled and paged by its host activity. The host passes
 * each first page to saveVaryingInfoForTheFirstTime and later pages to saveMoreVaryingInfo. The
 * entries go into the list returned by getAllOriginal() and into BoardAdapter at the same indexes.
 * Three scroll listeners share the RecyclerView: one slides the floating buttons in or out, one
 * counts ad placeholders as they scroll into view, and one asks the host for the next page. A
 * Timer reloads or counts native ads every minute and, in MainActivity, runs a partial update
 * every thirty minutes. initVars runs from onCreate and builds the adapter that onCreateView
 * attaches, so the two must stay in that order.
 */
package co.normetec.swips.board;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.transition.ChangeBounds;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.main.MainActivityFragment;
import co.normetec.swips.realmDirectAccess.RealmLeagueSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity;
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
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class TeamBoardFragment extends MainActivityFragment {
    /**
     * Entry kinds for updateLikeAndCommentStatus, which changes a row only when the caller passes
     * ENTRYTYPE_POST.
     */
    public static final int ENTRYTYPE_POST = 0;
    public static final int ENTRYTYPE_COMMENT = 1;
    /**
     * Strings sent as the val_bol field of the FAN06 event by sendEditOrDelPostLogs; the edit
     * click in createFixMyWritingPopup sends FAN06_LOG_EDIT.
     */
    public static final String FAN06_LOG_EDIT = "1";
    public static final String FAN06_LOG_DEL = "2";
    @Inject
    Context context;
    @Inject
    SharedPreferences pref;
    @Inject
    @Named("RobotoRegular")
    Typeface regular;
    @Inject
    @Named("RobotoBold")
    Typeface bold;
    /**
     * Both are read from preferences in initVars; appLang is the first comma-separated part of the
     * Language setting, and setUserAccountId replaces userId later.
     */
    String userId, appLang;
    LinearLayoutManager lm;
    BoardAdapter boardAdapter;
    PopupWindow popupWindow;
    /**
     * Set by setSpinnerAndFragmentIndices. fragmentIndex 0 is the only page that can show the
     * follow-something prompt, and fragmentIndex 1 hides the write button.
     */
    int spinnerIndex, fragmentIndex;
    /**
     * firstViewDrawn becomes true in saveVaryingInfoForTheFirstTime and false again in
     * refreshEverything; handleError reads it to choose between a full-screen error and a retry
     * row at the bottom. stopCallingMoreData stops the endless listener from asking for more
     * pages.
     */
    boolean firstViewDrawn, stopCallingMoreData;
    /**
     * transitioningAtTheMoment blocks a second ChangeBounds animation while one runs and is
     * cleared by the transition listener on end or cancel. hideTopButton is true while the
     * floating buttons sit below the screen edge.
     */
    boolean emailConfirmed, transitioningAtTheMoment, hideTopButton;
    /**
     * topVisibleElementIndex and bottomVisibleElementIndex hold the last visible range seen by the
     * ad counters. heightPixels is the display height, and absY is the vertical scroll distance
     * added up since the last jump to the top.
     */
    int topVisibleElementIndex, bottomVisibleElementIndex, heightPixels, absY;
    /**
     * Milliseconds before the first partial update; setTimeLeftForRefresh sets it and
     * removeAllTasksInTimerAndReloadNativeAds reads it.
     */
    long timeLeftForRefresh;
    /**
     * Id and type of the subject whose board is shown. updateFirstCommentMessage, the log events
     * and the start-thread bundle all read them.
     */
    String infoId;
    int infoType;
    /**
     * Set true when an empty first page arrives or when resetVideoAdapter runs; refreshEverything
     * clears it.
     */
    boolean isEmpty;
    /**
     * One shared 250 ms transition, built in initVars; its listener clears
     * transitioningAtTheMoment.
     */
    ChangeBounds changeBounds;
    @BindView(R.id.scrollToTop)
    ImageView scrollToTop;
    @BindView(R.id.boardEntriesRecyclerView)
    RecyclerView boardEntriesRecyclerView;
    @BindView(R.id.floatingButtonsLayout)
    LinearLayout floatingButtonLayout;
    /**
     * True from a tap on the scroll-to-top button until the next user drag, while adCountListener
     * is detached.
     */
    boolean topButtonPressed;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;
    @BindView(R.id.notConnectedMessage)
    TextView notConnectedMessage;
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.writeSomethingImage)
    ImageView writeSomethingImage;
    @BindView(R.id.writeSomethingText)
    TextView writeSomethingText;
    @BindView(R.id.addFollowingsLayout)
    LinearLayout addFollowingsLayout;
    @BindView(R.id.addFollowings)
    TextView addFollowings;
    @BindView(R.id.addTeamsLayout)
    RelativeLayout addTeamsLayout;
    @BindView(R.id.addTeamsSign)
    ImageView addTeamsSign;
    @BindView(R.id.addTeams)
    TextView addTeams;
    @BindView(R.id.boardEntriesSwipeRefreshLayout)
    SwipeRefreshLayout boardEntriesSwipeRefreshLayout;
    /**
     * Only stored by scrollToTheFirstElement; nothing shown here reads it.
     */
    boolean scrollToTheFirstElementAtStart;
    @BindView(R.id.wholeFragView)
    RelativeLayout wholeFragView;

    @BindView(R.id.writeButton)
    ImageView writeButton;
    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;
    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;

    @Inject
    CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter;
    Bus bus;

    /**
     * locale is built as language-country in initVars and sent with the FAN06 and FAN07 events.
     */
    String userAgent, locale;
    Unbinder unbinder;

    /**
     * Pages downward. Each onLoadMore asks the host for the next chunk with index -1. Once paging
     * is stopped it only releases the listener's loading state.
     */
    EndableRecyclerOnScrollListener endableListener = new EndableRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(int current_page) {
            {
                if (!stopCallingMoreData) {
                    downloadMoreBoardEntries(false, -1);
                } else {
                    loadingDone();
                }
            }
        }
    };
    List<Pair<Integer, Integer>> likeChanged;
    /**
     * Tracks absY from every scroll. When absY crosses two screen heights it animates the floating
     * buttons into view, and below that it animates them back out. It also reattaches
     * adCountListener after a scroll-to-top.
     */
    RecyclerView.OnScrollListener farFromListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // scrollRecyclerViewToTop detached adCountListener so that its jump is not counted as
            // ads coming into view; the first drag by the user brings the listener back.
            if (topButtonPressed) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                        topButtonPressed = false;
                        recyclerView.addOnScrollListener(adCountListener);
                        return;
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is positive when scrolling down, so absY stays the distance from the top as long
            // as it started at 0. Example: with heightPixels 1920, the buttons show once absY
            // passes 3840.
            absY += dy;

            // Show branch: a bottom margin of 0 brings the layout back on screen. The right margin
            // is 15 dp, for example 45 px at density 3.
            if (!transitioningAtTheMoment && absY > heightPixels * 2 && hideTopButton) {
                transitioningAtTheMoment = true;
                hideTopButton = false;

                // The delayed transition must begin before the layout params change, so that
                // ChangeBounds animates the new margins instead of jumping.
                TransitionManager.beginDelayedTransition(floatingButtonLayout, changeBounds);
                RelativeLayout.LayoutParams scrollToTopLParams = (RelativeLayout.LayoutParams) floatingButtonLayout.getLayoutParams();
                scrollToTopLParams.setMargins(0, 0, (int) (15 * context.getResources().getDisplayMetrics().density), 0);
                floatingButtonLayout.setLayoutParams(scrollToTopLParams);

            } else if (!transitioningAtTheMoment && absY < heightPixels * 2 && !hideTopButton) {

                // Hide branch: a bottom margin of -71 dp pushes the layout past the parent's
                // bottom edge. Example: at density 3 the margin is -213 px.
                hideTopButton = true;
                transitioningAtTheMoment = true;

                TransitionManager.beginDelayedTransition(floatingButtonLayout, changeBounds);
                RelativeLayout.LayoutParams scrollToTopLParams = (RelativeLayout.LayoutParams) floatingButtonLayout.getLayoutParams();
                scrollToTopLParams.setMargins(0, 0, (int) (15 * context.getResources().getDisplayMetrics().density), (int) (-71 * context.getResources().getDisplayMetrics().density));
                floatingButtonLayout.setLayoutParams(scrollToTopLParams);
            }
        }
    };

    /**
     * Calls updateAdsViewed once for each NativeAdPlaceHolder that newly enters the visible range
     * at the top or bottom. It treats adapter position i as index i of getAllOriginal().
     */
    RecyclerView.OnScrollListener adCountListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int currentTopVisibleElementIndex = lm.findFirstVisibleItemPosition();
            int currentBottomVisibleElementIndex = lm.findLastVisibleItemPosition();

            if (topVisibleElementIndex != currentTopVisibleElementIndex) {
                // Scrolling up shows the rows from the new top up to the old top. Example: the top
                // was 5 and is now 3, so rows 3 and 4 are checked.
                if (currentTopVisibleElementIndex < topVisibleElementIndex) {
                    for (int i = currentTopVisibleElementIndex; i < topVisibleElementIndex; i++) {
                        try {
                            // The size check skips positions that have no entry in
                            // getAllOriginal(), for example while the list is being replaced.
                            if (getAllOriginal() != null && getAllOriginal().size() > i) {
                                VaryingInfo varyingInfo = getAllOriginal().get(i);
                                if (getActivity() != null && varyingInfo != null && varyingInfo instanceof NativeAdPlaceHolder) {
                                    ((BaseActivity) getActivity()).updateAdsViewed(getCurrentAdId(), 1);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                // The new top is stored even when scrolling down, so the next comparison starts
                // from the current range.
                topVisibleElementIndex = currentTopVisibleElementIndex;
            }
            if (bottomVisibleElementIndex != currentBottomVisibleElementIndex) {
                // Scrolling down shows the rows just after the old bottom. Example: the bottom was
                // 7 and is now 9, so rows 8 and 9 are checked.
                if (currentBottomVisibleElementIndex > bottomVisibleElementIndex) {
                    for (int i = bottomVisibleElementIndex + 1; i <= currentBottomVisibleElementIndex; i++) {
                        try {
                            if (getAllOriginal() != null && getAllOriginal().size() > i) {
                                VaryingInfo varyingInfo = getAllOriginal().get(i);
                                if (getActivity() != null && varyingInfo != null && varyingInfo instanceof NativeAdPlaceHolder) {
                                    ((BaseActivity) getActivity()).updateAdsViewed(getCurrentAdId(), 1);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                bottomVisibleElementIndex = currentBottomVisibleElementIndex;
            }
        }
    };
    /**
     * Created in initVars only when the data level is 0 and ad type 1 is set for screen 3;
     * otherwise it stays null.
     */
    MvNativeHandler nativeHandle;

    public TeamBoardFragment() {
    }

    /**
     * Write-button handler, which branches on the stored logInType. A user who is not logged in is
     * sent to LogInOrOutActivity with isLogIn true. An e-mail login that is not yet confirmed
     * makes the host run its confirmation check. Anyone else opens StartThreadActivity. Both
     * activity starts go through the application bus with the same request code.
     */
    @OnClick(R.id.writeButton)
    public void startThread() {
        // 0: not logged in, 4: e-mail login
        int logInType = pref.getInt("logInType", 0);
        if (logInType == 0) {
            Bundle b = new Bundle();
            b.putBoolean("isLogIn",true);
            ((AndroidApplication) context).getBus().post(new StartAnotherActivityEvent(LogInOrOutActivity.class, b, 963));
        }
        else if (logInType == 4 &&  (!pref.getBoolean("emailLoginConfirmed", false))){
            // If the host is neither MainActivity nor BoardActivity, an unconfirmed e-mail user's
            // tap does nothing.
            if (getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).checkIfEmailConfirmedAndStartAnotherActivityIfNecessary();
            else if (getActivity() instanceof BoardActivity)
                ((BoardActivity) getActivity()).checkIfEmailConfirmedAndStartAnotherActivityIfNecessary();
        }
        else {
            Bundle b = createBundleForStartingStartThreadActivity();
            ((AndroidApplication) context).getBus().post(new StartAnotherActivityEvent(StartThreadActivity.class, b, 963));
        }
    }

    /**
     * Jumps straight to row 0 and hides the floating buttons at once, with no animation because no
     * transition is begun. Any exception is swallowed.
     */
    @OnClick(R.id.scrollToTop)
    public void scrollRecyclerViewToTop() {
        try {
            // Detached before the jump; farFromListener adds it back on the next user drag, and
            // the visible indices restart at 0.
            boardEntriesRecyclerView.removeOnScrollListener(adCountListener);
            topButtonPressed = true;
            topVisibleElementIndex = 0;
            bottomVisibleElementIndex = 0;
            boardEntriesRecyclerView.scrollToPosition(0);
            // With absY at 0 the two-screen threshold counts from the top again. hideTopButton is
            // left as it is, so the next onScrolled below the threshold goes through the hide
            // branch and sets it.
            absY = 0;
            RelativeLayout.LayoutParams scrollToTopLParams = (RelativeLayout.LayoutParams) floatingButtonLayout.getLayoutParams();
            scrollToTopLParams.setMargins(0, 0, (int) (15 * context.getResources().getDisplayMetrics().density), (int) (-71 * context.getResources().getDisplayMetrics().density));
            floatingButtonLayout.setLayoutParams(scrollToTopLParams);

            Activity mainActivity = getActivity();

            // The today event is sent only when the host is MainActivity.
            if (mainActivity instanceof MainActivity) {
                ((MainActivity) mainActivity).sendTodayEvent();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Optional, so binding does not fail when a layout has no addFollowings view. The cast to
     * MainActivity throws on other hosts, and the catch swallows that. SPORT -1 is passed to
     * LeagueSelectionActivity.
     */
    @Optional
    @OnClick(R.id.addFollowings)
    public void openLeagueSelectionActivity(View v) {
        try {
            Bundle b = new Bundle();
            b.putInt("SPORT", -1);
            MainActivity currentActivity = (MainActivity) getActivity();
            currentActivity.startAnotherActivity(new StartAnotherActivityEvent(LeagueSelectionActivity.class, b, 995));
        } catch (Exception e) {

        }
    }

    /**
     * This fragment always reports that it has not fetched from the server before.
     */
    @Override
    public boolean didThisFragmentRetrieveFromTheServerBefore() {
        return false;
    }

    /**
     * Runs only while resumed, so timer ticks on a paused fragment do not load ads.
     */
    @Override
    public void loadNativeAd() {
        if (isResumed()) {
            loadMobvistaNativeAds();
        }
    }

    /**
     * Timer tasks run on the Timer's own thread, so the request is posted to MainActivity's
     * handler; refresh is false and index -2, the same values onResume uses.
     */
    @Override
    public void partialUpdate() {
        if (isResumed() && getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getmHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ((MainActivity) getActivity()).showSavedTeamBoardPostsOrDownloadMore(fragmentIndex, false, -2);

                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    /**
     * Opens TeamPlayerSelectionActivity with infoType 1 and the mainActivity flag. Like the other
     * selection launchers, it works only under MainActivity.
     */
    @Optional
    @OnClick(R.id.addTeams)
    public void startTeamSelectionActivity(View v) {
        try {
            Bundle b = new Bundle();
            b.putInt("infoType", 1);
            b.putBoolean("mainActivity", true);

            MainActivity currentActivity = (MainActivity) getActivity();
            currentActivity.startAnotherActivity(new StartAnotherActivityEvent(TeamPlayerSelectionActivity.class, b, 996));
        } catch (Exception e) {

        }
    }

    /**
     * Same launch as startTeamSelectionActivity but with infoType 2, bound to the addTeamsLayout
     * container.
     */
    @Optional
    @OnClick(R.id.addTeamsLayout)
    public void startPlayerSelectionActivity(View v) {
        try {
            Bundle b = new Bundle();
            b.putInt("infoType", 2);
            b.putBoolean("mainActivity", true);

            MainActivity currentActivity = (MainActivity) getActivity();
            currentActivity.startAnotherActivity(new StartAnotherActivityEvent(TeamPlayerSelectionActivity.class, b, 996));
        } catch (Exception e) {

        }
    }

    /**
     * initVars needs the activity and the injected members, so it runs here, after attach and
     * before onCreateView uses boardAdapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVars();

    }

    /**
     * Injects dependencies, reads screen size and preferences, builds the ChangeBounds transition
     * and the adapter, and sets up the native ad handler when needed.
     */
    public void initVars() {
        getApplicationComponent().inject(this);
        // Starts with an empty list so that the getAllOriginal() checks elsewhere do not have to
        // handle null before the first page arrives.
        setAllOriginal(new ArrayList<VaryingInfo>());
        Point size = new Point();
        // The full display height in pixels sets farFromListener's threshold of two screen
        // heights.
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        heightPixels = size.y;
        absY = 0;
        hideTopButton = true;
        transitioningAtTheMoment = false;
        changeBounds = new ChangeBounds();
        changeBounds.setDuration(250);
        // Only end and cancel matter: both clear transitioningAtTheMoment so the next crossing of
        // the threshold can animate again.
        changeBounds.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                transitioningAtTheMoment = false;
            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {
                transitioningAtTheMoment = false;
            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {

            }
        });
        userAgent = pref.getString("userAgent", "");
        String lang = pref.getString("Language", "en");
        String country = pref.getString("Country", "");
        // Example: Language "en" and Country "US" give "en-US"; with no Country stored the result
        // is "en-".
        locale = lang + "-" + country;
        // Only the first comma-separated entry is kept, trimmed. Example: "en, fr" gives "en".
        appLang = pref.getString("Language", "en").split(",")[0].trim();

        userId = UtilFuncs.getAccountId(pref);

        likeChanged = new ArrayList<>();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        int originalDataUsageLevel = pref.getInt("dataLevel", 0);

        boolean imFromViewThread = getActivity() instanceof ViewThreadActivity;

        int logInType = pref.getInt("logInType", 0);
        emailConfirmed = pref.getBoolean("emailLoginConfirmed", false);
        boardAdapter = new BoardAdapter(context, pref, bold, regular, originalDataUsageLevel, density, appLang, userId, imFromViewThread, logInType, emailConfirmed, UtilFuncs.isAdmin(pref));
        // The native handler is built only for data level 0 and ad type 1 on screen 3; other
        // settings leave nativeHandle null.
        if (getActivity() != null && originalDataUsageLevel == 0 && (((BaseActivity) getActivity()).getAdType(3) == 1)) {

            // Properties for the given ad unit id; ad_num then asks for one ad at a time.
            Map<String, Object> properties = MvNativeHandler.getNativeProperties("21156");

            int adNum = 1; //广告数量
            properties.put("ad_num", adNum);
            nativeHandle = new MvNativeHandler(properties, context);


            nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> campaigns, int type) {
                    try {
                        // Only the first campaign is handed to the adapter, together with the
                        // handler; an empty list changes nothing.
                        if (campaigns.size() >= 1) {

                            Campaign temp = campaigns.get(0);
                            boardAdapter.setCampaignAndHandler(temp, nativeHandle);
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
                public void onAdFramesLoaded(List<Frame> frameList) {
                }
            });

            // Uses the default tracking listener that the fragment's base class provides.
            nativeHandle.setTrackingListener(getDefaultNativeTrackingListener());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent and bound with ButterKnife. The unbinder is kept
        // for onDestroyView.
        View v = inflater.inflate(R.layout.frag_board, null, false);
        unbinder = ButterKnife.bind(this, v);
        boolean imFromViewThread = getActivity() instanceof ViewThreadActivity;
        // No write button inside a thread view or on fragment index 1.
        if (imFromViewThread || fragmentIndex == 1) {
            writeButton.setVisibility(View.INVISIBLE);
        } else
            writeButton.setVisibility(View.VISIBLE);
        // The fragment keeps hideTopButton across view re-creation, so the new floating layout
        // starts at the matching margin, off screen or on screen.
        if (hideTopButton) {
            RelativeLayout.LayoutParams scrollToTopLParams = (RelativeLayout.LayoutParams) floatingButtonLayout.getLayoutParams();
            scrollToTopLParams.setMargins(0, 0, (int) (15 * context.getResources().getDisplayMetrics().density), (int) (-71 * context.getResources().getDisplayMetrics().density));
            floatingButtonLayout.setLayoutParams(scrollToTopLParams);
        } else {
            RelativeLayout.LayoutParams scrollToTopLParams = (RelativeLayout.LayoutParams) floatingButtonLayout.getLayoutParams();
            scrollToTopLParams.setMargins(0, 0, (int) (15 * context.getResources().getDisplayMetrics().density), 0);
            floatingButtonLayout.setLayoutParams(scrollToTopLParams);
        }
        // Each new view gets a new layout manager; adCountListener, countVisibleAdsAtTheMoment and
        // the popup anchor all read lm.
        lm = new LinearLayoutManager(getActivity());
        boardEntriesRecyclerView.setLayoutManager(lm);
        boardEntriesRecyclerView.setAdapter(boardAdapter);
        boardEntriesRecyclerView.addOnScrollListener(farFromListener);
        boardEntriesRecyclerView.addOnScrollListener(adCountListener);
        // The endless listener is set up before it is attached; downward paging then comes from
        // onLoadMore.
        endableListener.loadingTopDone();
        endableListener.setVisibleThresholdTop(0);
        boardEntriesRecyclerView.addOnScrollListener(endableListener);

        writeSomethingText.setTypeface(regular);
        // The add-followings views exist only in some layouts; this null check covers all four
        // text views used below.
        if (addFollowingsLayout != null) {
            addFollowings.setTypeface(bold);
            addFollowings.setText(context.getString(R.string.FS042));
            addTeams.setTypeface(bold);
            addTeams.setText(context.getResources().getString(R.string.WO026).toUpperCase());
        }
        // Listeners are set after binding because they use the bound views.
        initListener();
        return v;
    }

    /**
     * Called by the host when the account changes. The adapter gets the new values when it already
     * exists; otherwise only userId is kept.
     */
    public void setUserAccountId(String userId, int logInType, boolean emailConfirmed, boolean isAdmin) {
        try {
            this.userId = userId;
            if (boardAdapter != null) {
                boardAdapter.setUserId(userId, logInType, emailConfirmed, isAdmin);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a small popup over row index: delete only when del_only_myself is set, else edit and
     * delete. Each choice posts an activity start on the bus with a Bundle describing the post.
     */
    public void createFixMyWritingPopup(int infoType, String infoId, int index, int post_id, String postText, String postExt, int imgWidth, int imgHeight, int orientation, String createTime, boolean del_only_myself, boolean del_only_admin) {

        // index is an adapter position and must be below getItemCount, otherwise nothing is shown.
        if (boardAdapter != null && boardAdapter.getItemCount() > index) {
            if (del_only_myself) {
                View personalView = getLayoutInflater().inflate(R.layout.fix_my_writings_del_only, null, false);
                final TextView delView = (TextView) personalView.findViewById(R.id.delete);
                delView.setTypeface(regular);
                delView.setText(context.getResources().getString(R.string.WO379));
                delView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delView.setClickable(false);
                        try {
                            popupWindow.dismiss();
                            popupWindow = null;
                        } catch (Exception e) {
                            Timber.d("error" + e.toString());
                        }
                        Bus bus = ((AndroidApplication) context).getBus();
                        Bundle b = new Bundle();
                        b.putInt("post_id", post_id);
                        b.putInt("index", index);
                        b.putString("infoId", infoId);
                        // Four action codes come from the row and the admin flag. Example: index 0
                        // without del_only_admin gives 200, index 3 with it gives 221.
                        if (index == 0)
                            if (del_only_admin)
                                b.putInt("action", 220);
                            else
                                b.putInt("action", 200);
                        else if (del_only_admin)
                            b.putInt("action", 221);
                        else
                            b.putInt("action", 201);
                        bus.post(new StartAnotherActivityEvent(ViewThreadActivity.class, b, 960));

                    }
                });
                float density = context.getResources().getDisplayMetrics().density;
                // 135 by 50 dp, for example 270 by 100 px at density 2; the final true makes the
                // popup focusable.
                popupWindow = new PopupWindow(personalView, (int) (135 * getResources().getDisplayMetrics().density), (int) (50 * getResources().getDisplayMetrics().density), true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // getChildAt counts from the first visible row. Example: index 12 with first
                // visible 10 gives child 2.
                View anchorView = lm.getChildAt(index - lm.findFirstVisibleItemPosition());
                // Right-aligns the popup 10 dp inside the row and lifts it by the row height minus
                // 20 dp. Example: a 1080 px row and a 270 px popup at density 2 give x = 790.
                popupWindow.showAsDropDown(anchorView, anchorView.getWidth() - popupWindow.getWidth() - (int) (10 * density), -anchorView.getHeight() + (int) (20 * density));
            } else {
                View personalView = getLayoutInflater().inflate(R.layout.fix_my_writings, null, false);
                final TextView editView = (TextView) personalView.findViewById(R.id.edit);
                editView.setTypeface(regular);
                editView.setText(context.getResources().getString(R.string.WO378));
                editView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabling the view first stops a second tap from posting a second event
                        // before the popup closes.
                        editView.setClickable(false);
                        try {
                            popupWindow.dismiss();
                        } catch (Exception e) {
                            Timber.d("error" + e.toString());
                        }
                        Bus bus = ((AndroidApplication) context).getBus();
                        Bundle b = new Bundle();
                        b.putString("infoId", infoId);
                        b.putInt("infoType", infoType);
                        b.putInt("post_id", post_id);
                        b.putInt("index", index);
                        // Action 100 together with isThisEditAction opens StartThreadActivity with
                        // the post's text, image size and orientation already filled in.
                        b.putInt("action", 100);
                        b.putString("postText", postText);
                        b.putString("postExt", postExt);
                        b.putInt("imgWidth", imgWidth);
                        b.putInt("imgHeight", imgHeight);
                        b.putInt("orientation", orientation);
                        b.putString("editTime", createTime);
                        b.putBoolean("isThisEditAction", true);

                        bus.post(new StartAnotherActivityEvent(StartThreadActivity.class, b, 963));
                        // The edit log is sent with an empty val_str, FAN06_LOG_EDIT and the post
                        // id as text.
                        sendEditOrDelPostLogs("", FAN06_LOG_EDIT, Integer.toString(post_id));
                    }
                });
                final TextView delView = (TextView) personalView.findViewById(R.id.delete);
                delView.setTypeface(regular);
                delView.setText(context.getResources().getString(R.string.WO379));
                delView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delView.setClickable(false);
                        try {
                            popupWindow.dismiss();
                            popupWindow = null;
                        } catch (Exception e) {
                            Timber.d("error" + e.toString());
                        }
                        Bus bus = ((AndroidApplication) context).getBus();
                        Bundle b = new Bundle();
                        b.putInt("post_id", post_id);
                        b.putInt("index", index);
                        b.putString("infoId", infoId);
                        // In the two-entry popup, delete always uses action 200, whatever the row
                        // index.
                        b.putInt("action", 200);

                        bus.post(new StartAnotherActivityEvent(ViewThreadActivity.class, b, 960));

                    }
                });
                float density = context.getResources().getDisplayMetrics().density;
                // Twice as tall as the delete-only popup, to fit both entries.
                popupWindow = new PopupWindow(personalView, (int) (135 * getResources().getDisplayMetrics().density), (int) (100 * getResources().getDisplayMetrics().density), true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                View anchorView = lm.getChildAt(index - lm.findFirstVisibleItemPosition());
                popupWindow.showAsDropDown(anchorView, anchorView.getWidth() - popupWindow.getWidth() - (int) (10 * density), -anchorView.getHeight() + (int) (20 * density));
            }
        }
    }

    /**
     * Wires the offline refresh tap, pull-to-refresh and the touch hook that hides the keyboard.
     */
    public void initListener() {
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    drawOrRemoveAddFollowingsLayout();
                    // Visibility is updated first; data is reloaded only when the follow-something
                    // prompt is not needed.
                    if (!shouldDirectUsersToFollowSomething()) {
                        refreshEverything();
                    }
                } catch (Exception e) {
                }

            }
        });

        // The spinner is stopped right away in both branches; refreshEverything then asks the host
        // for data again.
        boardEntriesSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    drawOrRemoveAddFollowingsLayout();
                    if (shouldDirectUsersToFollowSomething()) {
                        boardEntriesSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        boardEntriesSwipeRefreshLayout.setRefreshing(false);
                        refreshEverything();
                    }
                } catch (Exception e) {
                }
            }
        });

        // Returning false lets the RecyclerView still handle the touch; inside a thread view the
        // keyboard is hidden first.
        boardEntriesRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    if (getActivity() != null && getActivity() instanceof ViewThreadActivity) {
                        ((ViewThreadActivity) getActivity()).hideKeyboard();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;

            }
        });
    }

    /**
     * Does nothing when isDontResume is true. An e-mail login makes the host check confirmation
     * again. Then either the follow prompt is shown or the host is asked for data with index -2.
     */
    @Override
    public void onResume() {
        super.onResume();
        Timber.d("teamBteamBResumed " + fragmentIndex);
        if (!isDontResume()) {
            if (pref != null && pref.getInt("logInType", 0) == 4) {
                String userAgentTemp = pref.getString("userAgent", "");
                int IdType = pref.getInt("AnonymousKey", 0);
                String lang = pref.getString("Language", "en");
                String country = pref.getString("Country", "");
                String localeTemp = lang + "-" + country;
                String emailId = pref.getString("EmailId", "");
                if (getActivity() instanceof BoardActivity) {
                    ((BoardActivity) getActivity()).checkIfEmailConfirmed();
                } else if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).checkIfEmailConfirmed();
                }
            }

            // The layout is decided first so the same follow check governs both the views and the
            // fetch.
            drawOrRemoveAddFollowingsLayout();
            if (!shouldDirectUsersToFollowSomething())
                downloadMoreBoardEntries(false, -2);
        }
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Clears the base fragment's state and then the adapter rows.
     */
    @Override
    public void removeEverything() {
        super.removeEverything();
        if (boardAdapter != null) boardAdapter.removeEverything();
    }

    /**
     * Appends a later page. A trailing retry row is removed first. An empty page ends paging
     * instead of appending.
     */
    public void saveMoreVaryingInfo(List<VaryingInfo> list) {
        if (boardEntriesSwipeRefreshLayout != null)
            boardEntriesSwipeRefreshLayout.setRefreshing(false);
        // The retry row is removed before adding, so new entries do not land after it.
        if (!getAllOriginal().isEmpty() &&
                getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed) {
            getAllOriginal().remove(getAllOriginal().size() - 1);
            boardAdapter.removeRefreshButtonAtTheBottom();
        }
        if (list.isEmpty()) {
            setStopCallingMoreData(true);
        } else {

            // The size is taken before addAll and passed on as the index argument.
            int previousSize = getAllOriginal().size();
            getAllOriginal().addAll(list);
            saveMoreDataToAdapter(list, false, previousSize);
        }
    }

    /**
     * When stopping, also removes a trailing retry row, then hands the flag to the endless
     * listener and releases its loading state.
     */
    public void setStopCallingMoreData(boolean stopCallingMoreData) {
        if (stopCallingMoreData && getAllOriginal() != null && !getAllOriginal().isEmpty() && getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed) {
            getAllOriginal().remove(getAllOriginal().size() - 1);
            if (boardAdapter != null)
                boardAdapter.removeRefreshButtonAtTheBottom();
        }
        this.stopCallingMoreData = stopCallingMoreData;
        // true tells the listener that downward fetching is over, so onLoadMore is not asked for
        // more.
        endableListener.setFetchDownDone(stopCallingMoreData);
        endableListener.loadingDone();
    }

    /**
     * Adds list to the adapter and stops the refresh spinner. When ifFirstTime is true it also
     * restarts the ad timers for screen 3.
     */
    public void saveMoreDataToAdapter(List<VaryingInfo> list, boolean ifFirstTime, int index) {
        endableListener.loadingDone();
        // All adapter work here depends on the swipe layout being bound, so calls that arrive
        // after onDestroyView change only the endless listener.
        if (boardEntriesSwipeRefreshLayout != null) {
            if (boardEntriesSwipeRefreshLayout.isRefreshing())
                boardEntriesSwipeRefreshLayout.setRefreshing(false);
            if (boardAdapter != null) {
                boardAdapter.addMoreBoardEntries(list);
            }
            if (ifFirstTime) {
                removeAllTasksInTimerAndReloadNativeAds(3);
            }
        }
    }


    /**
     * Cancels the old tasks and starts a fresh Timer. The host's ad type for screenNum picks the
     * work: 1 loads SDK native ads, 2 loads in-house ads, anything else only counts visible ads.
     * Only a MainActivity host gets the repeating tasks.
     */
    @Override
    public void removeAllTasksInTimerAndReloadNativeAds(int screenNum) {
        removeAllTasksInTimer();
        setTimer(new Timer());
        Activity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            // The immediate load below runs for any BaseActivity host, but the 60-second repeat is
            // only set up under MainActivity.
            if (((BaseActivity) activity).getAdType(screenNum) == 1) {
                if (activity instanceof MainActivity) {
                    setLoadMobvistaAdTask(new TimerTask() {
                        public void run() {
                            countVisibleAdsOnUiThread();
                            loadNativeAd();
                        }
                    });
                    // First run after one minute, then every minute: count the ads on screen, then
                    // load a new one.
                    getTimer().schedule(getLoadMobvistaAdTask(), 60000, 60000);
                }

                loadNativeAd();
            } else if (((BaseActivity) activity).getAdType(screenNum) == 2) {
                // Same one-minute cycle as type 1, but it shows an ad from the application's own
                // list.
                if (activity instanceof MainActivity) {
                    setLoadMobvistaAdTask(new TimerTask() {
                        public void run() {
                            countVisibleAdsOnUiThread();
                            loadNormetecAd();
                        }
                    });
                    getTimer().schedule(getLoadMobvistaAdTask(), 60000, 60000);
                }

                loadNormetecAd();

            } else {
                // With no ad type set, the timer only keeps the view counts up to date.
                if (activity instanceof MainActivity) {
                    setLoadMobvistaAdTask(new TimerTask() {
                        public void run() {
                            countVisibleAdsOnUiThread();
                        }
                    });
                    getTimer().schedule(getLoadMobvistaAdTask(), 60000, 60000);
                }
            }
            // Partial updates run every 30 minutes, only in MainActivity and only when the user
            // follows a team or this is not fragment 0.
            if (getActivity() instanceof MainActivity && (((MainActivity)getActivity()).isThereAnyTeamPref() || fragmentIndex!=0)) {
                setPartialUpdateTask(new TimerTask() {
                    public void run() {
                        partialUpdate();
                    }
                });
                // A positive timeLeftForRefresh delays the first run. Zero or less runs it at
                // once. Example: 18 minutes left gives 1,080,000 ms.
                if (timeLeftForRefresh > 0)
                    getTimer().schedule(getPartialUpdateTask(), timeLeftForRefresh, 30 * 60000);
                else
                    getTimer().schedule(getPartialUpdateTask(), 0, 30 * 60000);
            }        }
    }

    /**
     * Time left until 30 minutes after time, a UTC string; null means a full 30 minutes.
     */
    public void setTimeLeftForRefresh(String time) {
        if (time == null) {
            timeLeftForRefresh = 30 * 60 * 1000;
        } else {
            // Example: time is 10:00 UTC and now is 10:12 UTC, giving 1,800,000 − 720,000 =
            // 1,080,000 ms. A time more than 30 minutes ago gives a negative value.
            timeLeftForRefresh = DomainUtils.getDateFromUTCTimeString(time).getTime() + 30 * 60 * 1000 - new Date().getTime();
        }
    }

    /**
     * Runs on the UI thread. It asks the host which entry of the application's native ad list to
     * show for screen 3, records its id and gives it to the adapter.
     */
    public void loadNormetecAd() {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (boardAdapter != null && context instanceof AndroidApplication && getActivity() instanceof BaseActivity) {
                        int screenNum = 3;
                        // The index comes from the host; get() on the list will throw if it is out
                        // of range.
                        int index = ((BaseActivity) getActivity()).getIndexOfNormetecAdToShow(screenNum);

                        AdInfo adInfo = ((AndroidApplication) context).getNativeBAdsList().get(index);
                        setCurrentAd(adInfo.getId());

                        boardAdapter.setNewNormetecAd(adInfo);
                    }
                }
            });
    }

    /**
     * Timer tasks run off the main thread, so the counting is moved to the UI thread before it
     * reads the layout manager.
     */
    private void countVisibleAdsOnUiThread() {
        Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    countVisibleAdsAtTheMoment();
                }
            });
    }

    /**
     * Counts every ad placeholder visible right now, but only when this fragment is MainActivity's
     * current page and the drawer is closed. It also stores the range so adCountListener counts
     * only later arrivals.
     */
    public void countVisibleAdsAtTheMoment() {
        Activity activity = getActivity();
        if (activity != null && activity instanceof MainActivity && fragmentIndex == ((MainActivity) getActivity()).getCurrentFragmentIndex() && !((MainActivity) activity).isDrawerOpen()) {
            int currentTopVisibleElementIndex = lm.findFirstVisibleItemPosition();
            int currentBottomVisibleElementIndex = lm.findLastVisibleItemPosition();
            // -1 from either lookup means nothing is laid out, so nothing is counted.
            if (currentTopVisibleElementIndex != -1 && currentBottomVisibleElementIndex != -1) {
                topVisibleElementIndex = lm.findFirstVisibleItemPosition();
                bottomVisibleElementIndex = lm.findLastVisibleItemPosition();
                // The loop is inclusive at both ends. Example: rows 4 through 7 check four
                // entries.
                for (int i = topVisibleElementIndex; i <= bottomVisibleElementIndex; i++) {
                    try {
                        if (getAllOriginal() != null && getAllOriginal().size() > i) {
                            VaryingInfo varyingInfo = getAllOriginal().get(i);
                            if (varyingInfo != null && varyingInfo instanceof NativeAdPlaceHolder) {

                                (((BaseActivity) getActivity())).updateAdsViewed(getCurrentAdId(), 1);
                            }

                        }
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * Handles a failed fetch. Before the first page it shows the not-connected refresh layout if
     * nothing is loaded. After data has been shown it adds one retry row at the bottom. Otherwise
     * it shows the write-something prompt.
     */
    public void handleError() {
        if (boardEntriesSwipeRefreshLayout != null)
            boardEntriesSwipeRefreshLayout.setRefreshing(false);
        // firstViewDrawn is false until saveVaryingInfoForTheFirstTime runs, so this is a failure
        // of the first load.
        if (!firstViewDrawn) {
            if (getAllOriginal().isEmpty()) {
                if (boardEntriesRecyclerView != null) {
                    boardEntriesRecyclerView.setVisibility(View.VISIBLE);
                }
                if (notConnectedRefreshLayout != null) {
                    notConnectedRefreshLayout.setVisibility(View.VISIBLE);

                    writeSomethingImage.setVisibility(View.GONE);
                    writeSomethingText.setVisibility(View.GONE);
                }
            }
        } else if (boardAdapter != null && !getAllOriginal().isEmpty()) {

            // Only one retry row is kept: a second failure while it is still last adds nothing.
            if (boardAdapter != null && !(getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed)) {
                ExtraCallFailed extraCallFailed = new ExtraCallFailed();
                extraCallFailed.setSpinnerIndex(spinnerIndex);
                extraCallFailed.setFragmentIndex(fragmentIndex);
                getAllOriginal().add(extraCallFailed);
                boardAdapter.addRefreshButtonAtTheBottom(extraCallFailed);
            }

        } else {
            // Reached when a page was drawn but the list is empty, so the write-something prompt
            // is shown instead of a connection error.
            if (boardEntriesRecyclerView != null) {
                boardEntriesRecyclerView.setVisibility(View.VISIBLE);
            }
            if (writeSomethingImage != null) {
                writeSomethingImage.setVisibility(View.VISIBLE);
                writeSomethingText.setVisibility(View.VISIBLE);
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Clears the adapter rows and marks the fragment empty; the list from getAllOriginal() is left
     * as it is.
     */
    public void resetVideoAdapter() {
        if (boardAdapter != null)
            boardAdapter.removeEverything();
        isEmpty = true;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    /**
     * When online, shows either the follow prompt or the list. When offline, shows the full-screen
     * refresh layout only if the adapter has no rows, and otherwise keeps the list. Exceptions are
     * swallowed.
     */
    public void drawOrRemoveAddFollowingsLayout() {
        try {
            // When online, the offline layout is always hidden first.
            if (UtilFuncs.isConnectedToTheNetwork(context)) {
                notConnectedRefreshLayout.setVisibility(View.GONE);
                if (shouldDirectUsersToFollowSomething()) {
                    if (addFollowingsLayout != null) addFollowingsLayout.setVisibility(View.VISIBLE);
                    boardEntriesRecyclerView.setVisibility(View.GONE);
                } else {
                    if (addFollowingsLayout != null) addFollowingsLayout.setVisibility(View.GONE);
                    boardEntriesRecyclerView.setVisibility(View.VISIBLE);
                }
            } else {

                if (addFollowingsLayout != null) addFollowingsLayout.setVisibility(View.GONE);
                // A null adapter counts as empty here.
                if (boardAdapter == null || boardAdapter.getItemCount() == 0) {
                    if (boardEntriesRecyclerView != null) {
                        boardEntriesRecyclerView.setVisibility(View.GONE);
                        notConnectedRefreshLayout.setVisibility(View.VISIBLE);
                    }
                } else if (boardEntriesRecyclerView != null) {
                    boardEntriesRecyclerView.setVisibility(View.VISIBLE);
                    notConnectedRefreshLayout.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Resets paging and state, empties the list and the adapter, then asks the host for a fresh
     * first page with refresh true and index -2.
     */
    public void refreshEverything() {
        try {
            // Both flags go back to their start values so the reply is treated as a first page.
            isEmpty = false;
            firstViewDrawn = false;
            if (endableListener != null)
                setStopCallingMoreData(false);
            if (getActivity() != null) {
                if (!getAllOriginal().isEmpty()) {
                    getAllOriginal().clear();
                }
                if (boardAdapter != null && boardAdapter.getItemCount() > 0) {
                    boardAdapter.removeEverything();
                    boardAdapter.notifyDataSetChanged();
                }

                // The request is sent only when the views are bound, because the steps before it
                // change their visibility.
                if (boardEntriesRecyclerView != null && writeSomethingText != null && writeSomethingImage != null) {
                    boardEntriesRecyclerView.setVisibility(View.VISIBLE);
                    writeSomethingText.setVisibility(View.GONE);
                    writeSomethingImage.setVisibility(View.GONE);
                    downloadMoreBoardEntries(true, -2);
                }
            }
        } catch (Exception e) {
        }
    }

    public void setSpinnerAndFragmentIndices(int fragIndex, int spinnerIndex) {
        this.fragmentIndex = fragIndex;
        this.spinnerIndex = spinnerIndex;
    }

    /**
     * True only on fragment 0 inside MainActivity when the user has no team preference.
     */
    private boolean shouldDirectUsersToFollowSomething() {
        return fragmentIndex == 0 && getActivity() != null && getActivity() instanceof MainActivity && !((MainActivity) getActivity()).isThereAnyTeamPref();
    }

    /**
     * Sends the request to whichever host activity is attached: team board posts for MainActivity,
     * comments for the other two. Index -1 comes from paging and -2 from resume or refresh.
     */
    private void downloadMoreBoardEntries(boolean refresh, int index) {
        try {
            if (getActivity() != null) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showSavedTeamBoardPostsOrDownloadMore(fragmentIndex, refresh, index);
                } else if (getActivity() instanceof BoardActivity) {
                    ((BoardActivity) getActivity()).showSavedCommentsOrDownloadMore(fragmentIndex, refresh, index);
                } else if (getActivity() instanceof ViewThreadActivity) {
                    ((ViewThreadActivity) getActivity()).showSavedCommentsOrDownloadMore(fragmentIndex, refresh, index);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces everything with a first page. An empty list shows either the write-something prompt
     * or the follow prompt. A non-empty list resets the adapter, applies the landing row and ad
     * type, adds the entries and can scroll to row 0 or 1.
     */
    public void saveVaryingInfoForTheFirstTime(List<VaryingInfo> list, boolean addLandingRow, int whichRow) {
        if (boardAdapter != null) {
            if (boardEntriesSwipeRefreshLayout != null)
                boardEntriesSwipeRefreshLayout.setRefreshing(false);

            // Set even for an empty page, so a later handleError treats the first load as done.
            firstViewDrawn = true;

            // null and size 0 are handled the same way.
            if (list == null || list.size() == 0) {
                boardEntriesRecyclerView.setVisibility(View.GONE);
                // The empty-board prompt is used when following is not required; only this branch
                // marks the fragment empty.
                if (!shouldDirectUsersToFollowSomething()) {
                    if (notConnectedRefreshLayout != null) {
                        if (addFollowingsLayout != null)
                            addFollowingsLayout.setVisibility(View.GONE);
                        notConnectedRefreshLayout.setVisibility(View.GONE);
                        updateFirstCommentMessage();
                    }
                    isEmpty = true;

                } else {
                    // In this branch the user must follow something first, so the follow layout
                    // takes the place of the empty prompt.
                    if (addFollowingsLayout != null)
                        addFollowingsLayout.setVisibility(View.VISIBLE);
                    if (notConnectedRefreshLayout != null) {
                        notConnectedRefreshLayout.setVisibility(View.GONE);
                        writeSomethingImage.setVisibility(View.GONE);
                        writeSomethingText.setVisibility(View.GONE);
                    }
                }
            } else {
                if (writeSomethingText != null) {
                    writeSomethingText.setVisibility(View.GONE);
                    writeSomethingImage.setVisibility(View.GONE);
                    notConnectedRefreshLayout.setVisibility(View.GONE);
                    boardEntriesRecyclerView.setVisibility(View.VISIBLE);
                }
                if (getAllOriginal() == null)
                    setAllOriginal(new ArrayList<VaryingInfo>());
                // Any earlier entries are dropped so the list matches the fresh adapter.
                if (!getAllOriginal().isEmpty())
                    getAllOriginal().clear();

                // Always 0 at this point, because the list was just cleared.
                int previousSize = getAllOriginal().size();

                getAllOriginal().addAll(list);
                boardAdapter.removeEverything();
                // The landing flag and ad type are set before the entries are added, so the
                // adapter has them when it receives the rows.
                boardAdapter.setIncludeLanding(addLandingRow);
                // Screen 3 is the ad screen used throughout this fragment.
                int adType = ((BaseActivity) getActivity()).getAdType(3);
                boardAdapter.setNativeAdAndAdType(adType);

                // ifFirstTime is true, so the ad and partial-update timers are restarted as well.
                saveMoreDataToAdapter(list, true, previousSize);
                try {
                    // whichRow 0 or 1 scrolls to that row if it exists; any other value keeps the
                    // current position. Failures are reported to Crashlytics.
                    if (whichRow == 0 && getAllOriginal().size() > 0)
                        lm.scrollToPosition(0);
                    else if (whichRow == 1 && getAllOriginal().size() > 1)
                        lm.scrollToPosition(1);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }
        }
    }

    /**
     * Updates a post in place by index. The id must also match, so a stale index that now points
     * at another post changes nothing. -1 for a number and null for the text mean that field stays
     * unchanged.
     */
    public void updateLikeAndCommentStatus(int entryType, int index, int post_id, int is_liked, int currentLikeCount, int currentReplyCount, String text) {
        if (getAllOriginal() != null && (index < getAllOriginal().size()) && (index >= 0)) {
            if (getAllOriginal().get(index) instanceof BoardPostReceived && entryType == ENTRYTYPE_POST) {
                BoardPostReceived temp = (BoardPostReceived) getAllOriginal().get(index);
                // Example: index 3 holds post 57 but post_id is 58, so nothing is updated.
                if (temp.getId() == post_id) {
                    if (is_liked != -1) temp.setIs_liked(is_liked);
                    if (currentLikeCount != -1) temp.setLike_count(currentLikeCount);
                    if (currentReplyCount != -1) temp.setReply_count(currentReplyCount);
                    if (text != null) temp.setText(text);
                    if (boardAdapter != null) {
                        boardAdapter.updateNthItem(index);
                    }
                }
            }
        }
    }

    /**
     * Counts loaded entries without a trailing retry row. Example: 21 entries ending in
     * ExtraCallFailed give 20; an empty or null list gives 0.
     */
    public int getValidItemCount() {
        return getAllOriginal() != null && !getAllOriginal().isEmpty() ? getAllOriginal().get(getAllOriginal().size() - 1) instanceof ExtraCallFailed ? getAllOriginal().size() - 1 : getAllOriginal().size() : 0;
    }

    /**
     * After unbinding, the bound view fields are cleared, which is why many methods null-check
     * them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Must be set before updateFirstCommentMessage, the log events or the start-thread bundle read
     * these values.
     */
    public void setIdAndInfoType(String infoId, int infoType) {
        this.infoId = infoId;
        this.infoType = infoType;
    }

    /**
     * Nothing happens when the fragment becomes visible.
     */
    public void fragmentBecameVisible() {

    }

    /**
     * Finds a post by id rather than by index, only under MainActivity, and updates the first
     * match. It uses the same -1 and null rules as updateLikeAndCommentStatus.
     */
    public void updatePostOnly(int postId, int post_like_status, int likeCountChange, int replyCountChange, String text) {
        try {
            if (getAllOriginal() != null && getActivity() != null) {
                if (getActivity() instanceof MainActivity) {
                    for (int i = 0; i < getAllOriginal().size(); i++) {
                        if (getAllOriginal().get(i) instanceof BoardPostReceived) {
                            BoardPostReceived temp = (BoardPostReceived) getAllOriginal().get(i);
                            if (temp.getId() == postId) {
                                // likeCountChange and replyCountChange are stored as the new
                                // counts, not added to the old ones.
                                if (post_like_status != -1) temp.setIs_liked(post_like_status);
                                if (likeCountChange != -1) temp.setLike_count(likeCountChange);
                                if (replyCountChange != -1) temp.setReply_count(replyCountChange);
                                if (text != null) {
                                    temp.setText(text);
                                }
                                if (boardAdapter != null) {
                                    boardAdapter.updateNthItem(i);
                                }


                                // Post ids are treated as unique, so the search stops at the first
                                // hit.
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the empty-board prompt. For a league, team or player it fills the subject's local name
     * into FS053. Clips get FS063, and every other type gets FS062.
     */
    public void updateFirstCommentMessage() {
        try {
            writeSomethingImage.setVisibility(View.VISIBLE);
            writeSomethingText.setVisibility(View.VISIBLE);
            // 0: league, 1: team, 2: player, 11: clips
            if (infoType == 0 || infoType == 1 || infoType == 2) {
                String name = "";
                if (infoType == 0) {
                    // An infoId that does not parse becomes 0 before the lookup.
                    League league = realmLeagueSimplePresenter.getLeagueByIdConverted(UtilFuncs.parseIntReturn0IfFailed(infoId), realm);
                    if (league != null)
                        name = league.getNameLocal(appLang);
                } else if (infoType == 1) {
                    Team team = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(UtilFuncs.parseIntReturn0IfFailed(infoId), true, realm, appLang);
                    if (team != null)
                        name = team.getNameLocal(appLang);
                } else if (infoType == 2) {
                    Player player = realmPlayerSimplePresenter.getRealmPlayerSimpleByIdConverted(UtilFuncs.parseIntReturn0IfFailed(infoId), true, realm, appLang);
                    if (player != null)
                        name = player.getNameLocal(appLang);
                }
                // If no subject is found, an empty name is formatted into the message.
                writeSomethingText.setText(String.format(context.getResources().getString(R.string.FS053), name));
            } else if (infoType == 11) {
                writeSomethingText.setText(context.getResources().getString(R.string.FS063));
            } else {
                writeSomethingText.setText(context.getResources().getString(R.string.FS062));
            }
        } catch (Exception e) {

        }

    }

    /**
     * The id recorded depends on the host's ad type for screen 3: -2 for type 0, -7 for type 1,
     * otherwise the id passed in. Example: type 2 with id 14 records 14.
     */
    public void setCurrentAd(int id) {
        Activity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            int screenNum = 3;
            int finalAd = ((BaseActivity) getActivity()).getAdType(screenNum);
            // Type 0 ignores the argument.
            if (finalAd == 0) {
                setCurrentAdId(-2);
            } else if (finalAd == 1) {
                setCurrentAdId(-7);
            } else {
                setCurrentAdId(id);
            }
        }
    }

    /**
     * Loads one SDK native ad on the UI thread. The load result reaches the adapter through the
     * listener set in initVars.
     */
    public void loadMobvistaNativeAds() {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Passing -7 records -7 for ad types 1 and 2 and -2 for type 0.
                        setCurrentAd(-7);

                        nativeHandle.load();
                    } catch (Exception e) {
                    }
                }
            });
    }

    /**
     * Only stores the flag.
     */
    public void scrollToTheFirstElement(boolean scrollToTheFirstElement) {
        scrollToTheFirstElementAtStart = scrollToTheFirstElement;

    }

    /**
     * Changes the text of the post at position in both the list and the adapter; any other entry
     * type, or a position past the end, is ignored.
     */
    public void updatePostMessage(int position, String message) {
        if (getAllOriginal() != null && getAllOriginal().size() > position && getAllOriginal().get(position) instanceof BoardPostReceived) {
            ((BoardPostReceived) getAllOriginal().get(position)).setText(message);
            if (boardAdapter != null)
                boardAdapter.updateCommentOfNthBoardPostReceived(position, message);
        }
    }

    /**
     * Sends a FAN06 event with the locale, subject id, subject type, post id and the two values
     * passed in. Nothing is sent unless the host is a BaseActivity.
     */
    public void sendEditOrDelPostLogs(String val_str, String val_bol, String post_id) {
        Map<String, String> provider = new ArrayMap<>();
        provider.put("locale", locale);
        // infoId is sent under val_int, as a string.
        provider.put("val_int", infoId);
        provider.put("type", Utils.getInfoTypeString(infoType));
        provider.put("val_str", val_str);
        provider.put("val_bol", val_bol);
        provider.put("content_id", post_id);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).sendRegularEvent("FAN06", provider);
        }
    }

    /**
     * Same fields as the FAN06 event without val_bol, sent as FAN07.
     */
    public void sendDelReplyLogs(String val_str, String post_id) {
        Map<String, String> provider = new ArrayMap<>();
        provider.put("locale", locale);
        provider.put("val_int", infoId);
        provider.put("type", Utils.getInfoTypeString(infoType));
        provider.put("val_str", val_str);
        provider.put("content_id", post_id);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).sendRegularEvent("FAN07", provider);
        }
    }

    /**
     * Bundle for StartThreadActivity carrying the subject's id and type, with isLogIn false.
     */
    public Bundle createBundleForStartingStartThreadActivity() {
        Bundle b = new Bundle();
        // The flag is true exactly when the host is MainActivity.
        b.putBoolean("enteredFromStartThreadActivity", getActivity() instanceof MainActivity);
        b.putString("infoId", infoId);
        b.putInt("infoType", infoType);
        b.putBoolean("isLogIn", false);
        return b;
    }
}
