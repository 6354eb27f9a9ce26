/*
 * Shows one transfer or loan item (player, origin and destination team, fee, date, source link)
 * above a discussion board with a two-sided vote, and lets a logged-in user post a short comment
 * tagged with a side. onCreate reads intent extras, injects dependencies, reads preferences, looks
 * up league categories, inflates the layout and wires listeners; onResume then starts the first
 * download. Requests go through getOrPostPollResultsFromTheServer, showSavedCommentsOrDownloadMore
 * and downloadPollsAndComments, and replies come back through pollAndCommentsReceivedShowInfoView
 * to drawPollAndCommentsElements and updateInfo. A PollAndCommentsMemento holds saved comments and
 * the in-flight flags, while votes from bus events accumulate locally until posted.
 */
package co.normetec.swips.details;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLayoutChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.data.utils.Utils;
import co.normetec.domain.ShowInfoViewForFragmentCallTypeAndData;
import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementPost;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsToSend;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultElementPost;
import co.normetec.domain.entities.timeVariant.matchCommon.Transfer;
import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.GetOrPostPollAndBoardCommentsPresenter;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.adapters.StartDetailedActivityEvent;
import co.normetec.swips.details.common.discussionboard.DiscussionBoardFragmentRecyclerViewAdapter;
import co.normetec.swips.details.common.discussionboard.PollAndCommentsMemento;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.realmDirectAccess.RealmPlayerSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.EndableRecyclerOnScrollListener;
import co.normetec.swips.views.OnKeyPrimeEditText;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MvNativeHandler;
import com.mobvista.msdk.out.NativeListener;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Members used below but not declared here, such as realm, TAG, getAdType, getDisposableManager,
 * adParamsInString, getAdsViewed, updateAdsViewed, getIndexOfNormetecAdToShow, normetecAdClicked
 * and the send...Event methods, are inherited from BaseActivity.
 */
public class TransferCommentsActivity extends BaseActivity{

    public static final int ADLAYOUT_ID = 289372;

    /**
     * getIntentValues reads the same key as a literal and defaults to MOVETYPE_TRANSFER.
     * drawPollAndCommentsElements maps the server's is_loan flag 0 or 1 onto these two values. Any
     * other moveType leaves the label's move part empty.
     */
    public static final String MOVETYPE_STR = "MoveType";
    public static final int MOVETYPE_TRANSFER = 0;
    public static final int MOVETYPE_LOAN = 1;

    /**
     * Only NEWSSTATUS_OFFICIAL gets the red label colour and the official arrow drawable. AGREED
     * and BID have their own label strings, and every other value, RUMOR included, falls back to
     * the rumor label and the grey colour. A missing extra defaults to 1, the rumor value.
     */
    public static final String NEWSSTATUS_STR = "NewsStatus";
    public static final int NEWSSTATUS_OFFICIAL = 0;
    public static final int NEWSSTATUS_RUMOR = 1;
    public static final int NEWSSTATUS_AGREED = 2;
    public static final int NEWSSTATUS_BID = 3;

    /**
     * TRA01 is sent from downloadPollsAndComments after a comment post is submitted. TRA02 is sent
     * from getOrPostPollResultsFromTheServer once for each vote side with a non-zero count.
     */
    public static final String TRANSFER_COMMENT_EVENT_TYPE = "TRA01";
    public static final String TRANSFER_POLL_EVENT_TYPE = "TRA02";

    /**
     * loadAdBanner replaces this reference with a newly built AdView each time it runs with adType
     * 0, so the bound instance is only the starting value.
     */
    @BindView(R.id.adView)   AdView adView;
    @Nullable
    @BindView(R.id.transferPlayerImageLayout) RelativeLayout transferPlayerImageLayout;
    @Nullable
    @BindView(R.id.transferPlayerPortrait)CircleImageView transferPlayerPortrait;
    @BindView(R.id.transferPlayerPosition) TextView transferPlayerPosition;
    @BindView(R.id.transferPlayerName) TextView transferPlayerName;
    @Nullable
    @BindView(R.id.transferFromTeamImage) ImageView transferFromTeamImage;
    @BindView(R.id.transferFromTeamName) TextView transferFromTeamName;
    @BindView(R.id.transferConditionLayout) LinearLayout transferConditionLayout;
    @BindView(R.id.transferMoney)TextView transferMoney;
    @BindView(R.id.transferDate) TextView transferDate;
    @Nullable
    @BindView(R.id.transferToTeamImage) ImageView transferToTeamImage;
    @BindView(R.id.transferToTeamName) TextView transferToTeamName;
    @BindView(R.id.neutral) TextView neutral;
    @Inject @Named("RobotoBold") Typeface bold;
    @Inject @Named("RobotoRegular") Typeface regular;
    @Inject  Context context;
    @Inject ColorFactory colorFactory;
    /**
     * Holds the three side buttons (fromTeamNameText, neutral, toTeamNameText). The input's touch
     * handler shows it when the keyboard opens, and hideKeyboard hides it again.
     */
    @BindView(R.id.choices) LinearLayout choices;
    @BindView(R.id.dummyFocusLayout) LinearLayout dummyFocusLayout;
    @BindView(R.id.name) TextView name;
    /**
     * Created in fillTransferRelatedViewsAndAttachRelatedListeners only when
     * readyToDrawTransferRelatedViewsAndAttachListeners passes, so it stays null until the item
     * has enough data. Each later fill replaces it with a new instance, and isEmpty treats null as
     * an empty board.
     */
    DiscussionBoardFragmentRecyclerViewAdapter discussionBoardFragmentRecyclerViewAdapter;
    @BindView(R.id.wholeView) RelativeLayout wholeView;
    @BindView(R.id.refreshComments)  SwipeRefreshLayout refreshComments;
    @BindView(R.id.preloadView) ProgressBar preloadView;
    @BindView(R.id.preloadViewLayout) RelativeLayout preloadViewLayout;
    @BindView(R.id.inputEditText) OnKeyPrimeEditText inputEditText;
    @BindView(R.id.postOrLogin) TextView postOrLogin;
    @BindView(R.id.numBytes) TextView numBytes;
    @BindView(R.id.banner_ad_container) RelativeLayout bannerAdContainer;
    @BindView(R.id.textInputLayout) RelativeLayout textInputLayout;
    @BindView(R.id.transferDividerUp) ImageView transferDividerUp;
    @BindView(R.id.transferDividerDown) ImageView transferDividerDown;
    @BindView(R.id.transfer_commments_recyclerview) RecyclerView transferCommmentsRecyclerview;
    @BindView(R.id.moveBack) FrameLayout moveBack;
    @BindView(R.id.notConnectedRefreshLayout) LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.toTeamNameText) TextView toTeamNameText;
    @BindView(R.id.fromTeamNameText) TextView fromTeamNameText;
    @BindView(R.id.notConnectedRefreshButton) ImageView notConnectedRefreshButton;
    @BindView(R.id.transferText) TextView transferText;
    @BindView(R.id.transferTeamLayout) RelativeLayout transferTeamLayout;
    @BindView(R.id.transferPlayerLayout) LinearLayout transferPlayerLayout;
    @BindView(R.id.transferDateIcon) ImageView transferDateIcon;
    @BindView(R.id.transferHeaderLayout) RelativeLayout transferHeaderLayout;
    @BindView(R.id.transferArrowBetweenTeams) ImageView transferArrowBetweenTeams;
    @BindView(R.id.notConnectedMessage) TextView notConnectedTextView;
    @Inject RealmPlayerSimplePresenter realmPlayerSimplePresenter;
    @Inject RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    @Inject GetOrPostPollAndBoardCommentsPresenter getOrPostPollAndBoardCommentsPresenter;
    @Inject CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter;
    @Inject SharedPreferences pref;

    Unbinder unbinder;

    Handler mHandler;
    /**
     * Read from the intent in onStart. When true, onBackPressed saves the ad parameters to
     * preferences, and onStart reports push logs once, guarded by pushLogAlreadySent.
     */
    boolean enteredFromPush;
    boolean pushLogAlreadySent;
    boolean firstViewDrawn;
    /**
     * noMoreEntries stops endableListener from asking for more pages once a reply holds fewer
     * comments than the server maximum. isRetrievingCommentsAtTheMoment keeps a page or swipe
     * refresh from starting while one is in flight. isKeyboardOpen stops each tap from reopening
     * the keyboard.
     */
    boolean noMoreEntries, isRetrievingCommentsAtTheMoment, isKeyboardOpen;
    /**
     * newsType and moveType hold NEWSSTATUS_* and MOVETYPE_* values. Together with sport, they
     * start from the intent and are overwritten when a server reply carries a transfer summary.
     */
    int sport, newsType, moveType, participant, notificationLevel;
    String newsUrl;
    /**
     * Last text and cursor end that fitted in 130 bytes. beforeTextChanged saves them, and
     * onTextChanged restores them when an edit pushes the text over the limit.
     */
    int previousCursorPosition;
    String previousString;
    /**
     * mayTouchInputEditText gates the touch handler that opens the keyboard: postComments clears
     * it while a post is in flight, and updateInfo or handleError set it again.
     * setInputEditTextClickableLater is set by a post reply and consumed in afterTextChanged once
     * the input becomes empty.
     */
    boolean mayTouchInputEditText, setInputEditTextClickableLater;
    /**
     * Filled by setPrefValue. locale joins the whole Language preference and Country with a dash,
     * while appLang takes only the part before the first comma.
     */
    String userId, userAgent, language, country, locale, appLang;
    int fromTeamId, toTeamId, playerId;
    String toTeamName, fromTeamName, toTeamImageLink, fromTeamImageLink, playerImageLink;
    String playerName, playerPosition;
    int toTeamImageCacheLevel, fromTeamImageCacheLevel, playerImageCacheLevel;
    /**
     * Item id from the "id" extra, defaulting to 0. It keys the memento and is reported as
     * content_id in page and push logs.
     */
    int infoId;
    /**
     * Set in postComments just before the request, and used by createMyPostToPutOnTop as the
     * timestamp of the locally inserted copy of the posted comment.
     */
    Date myCommentPostDate;
    /**
     * 0 is neutral, 1 the origin team and 2 the destination team. Only setChoices sets it, and it
     * is sent with each comment, logged as val_bol, and used to pick the team image of the local
     * copy.
     */
    int currentChoice;
    /**
     * True when the intent held both contract_dt and fee, and set again by every successful reply.
     * Together with a non-empty playerPosition, it lets a GET skip asking for the transfer
     * summary.
     */
    boolean transferRelatedInfoAlreadyReceived;
    /**
     * Chosen by getAdType(2). A value of 0 selects the Google Mobile Ads banner, and the AdRequest
     * in initVariables is built only in that case.
     */
    int adType;
    AdRequest adRequest;
    LinearLayoutManager layoutManager;

    /**
     * removeEverything clears it and getCommentListSize reports its size for
     * drawPollAndCommentsElements.
     */
    List<BoardCommentElementGet> commentList;                                    // comments and votes

    /**
     * Ensures keyboardAppearedListener is added to wholeView at most once, and that onDestroy
     * removes it only if it was added.
     */
    boolean keyboardListenerAttached;

    float density;

    /**
     * imageUsageLevel comes from the dataLevel preference; a value of 2 picks the text-only layout
     * and is passed to every image loader, as is excludeImage.
     */
    int imageUsageLevel;
    boolean excludeImage;
    /**
     * Scroll distance in pixels beyond which the header dividers appear. It is 78 dp when a source
     * link row is present and 38 dp otherwise; at density 2.0 that is 156 px versus 76 px.
     */
    int firstCellHeight;

    /**
     * Running sum of vertical scroll deltas since the last reset. It is zeroed when a new adapter
     * is attached and on swipe refresh, because the list then starts at the top again.
     */
    int scrolledY;

    boolean recallGetOrPostLater, onResumeCalled;

    /**
     * Paging listener for the comment list. initTransferRelatedViewListeners marks top fetching as
     * done, so only the bottom edge triggers onLoadMore, and the two flags here stop a page
     * request while one is running or after the last page.
     */
    EndableRecyclerOnScrollListener endableListener = new EndableRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(final int currentPage) {

            Timber.d(TAG + "onLoadMore called");

            if(!noMoreEntries && !isRetrievingCommentsAtTheMoment)
            {
                isRetrievingCommentsAtTheMoment = true;
                // Typing is blocked while the next page loads; updateInfo and handleError later
                // reset the touch gate.
                if(refreshComments != null)
                {

                    inputEditText.setClickable(false);

                }
                downloadMoreTransferComments();
            }
        }
    };

    /**
     * Moves the input bar when the banner's visibility changes. It compares against the last
     * visibility stored in the container's tag.
     */
    ViewTreeObserver.OnGlobalLayoutListener adVisibilityChangedListener;

    /**
     * The application's Otto bus. It is registered in onResume and unregistered in onPause, so
     * events reach something() only while the activity is resumed.
     */
    Bus bus;
    /**
     * myAccumulated* are the user's votes not yet posted, and lastReceived* are the highest totals
     * seen from the server. The vote UI shows their sum. onInfoReceptionComplete zeroes both
     * accumulators after any reply, and changeUiOfVoteLayout zeroes them once folded into the
     * totals.
     */
    int myAccumulatedLikeCount;
    long lastReceivedLikeCount;
    int myAccumulatedHateCount;
    long lastReceivedHateCount;

    /**
     * Built in initVariables with "tr" and the item id. It keeps saved comments, the last comment
     * time used for paging, and the posting and getting flags that stop overlapping requests.
     */
    PollAndCommentsMemento pollAndCommentsMemento;

    MvNativeHandler nativeHandle;

    /**
     * The campaign and inflated view currently shown in the banner container. They are kept so the
     * next load can unregister them from nativeHandle before replacing them.
     */
    Campaign currentCampaign;
    View currentAdView;


    /**
     * Set to -1 when the local store has no such player or team, and overwritten by the server's
     * transfer summary. The click listeners compare against these before opening a detail page.
     */
    int playerLeagueCategory;
    int fromTeamLeagueCategory;
    int toTeamLeagueCategory;

    /**
     * Fires on every layout change of the root view. When the bottom edge moves down (oldBottom <
     * bottom), the banner is made visible again; this pairs with hideAds in the input's touch
     * handler.
     */
    OnLayoutChangeListener keyboardAppearedListener = new OnLayoutChangeListener() {

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if(oldBottom < bottom)
            {
                showAds();
            }

        }
    };

    /**
     * Step order matters. The memento built in initVariables needs infoId from getIntentValues,
     * and injection must run before setPrefValue reads pref. setLeagueCategoryInfo needs the ids,
     * and views must be bound in initViews before initListeners and
     * updateEditTextBasedOnLogInStatus touch them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getIntentValues();

        initVariables();

        setPrefValue();

        setLeagueCategoryInfo();

        initViews();

        initListeners();

        updateEditTextBasedOnLogInStatus();

        // Runs a first fetch here only when initVariables set recallGetOrPostLater; otherwise
        // onResume starts the download.
        if(recallGetOrPostLater)
        {
            getOrPostPollResultsFromTheServer(0, true, true, null, null, null, false);
        }
    }

    /**
     * Missing extras fall back to sport 1, the rumor status, MOVETYPE_TRANSFER and id 0. String
     * extras stay null, which readyToDrawTransferRelatedViewsAndAttachListeners treats as absent
     * data.
     */
    public void getIntentValues()
    {
        sport = getIntent().getIntExtra("sport", 1);
        newsType = getIntent().getIntExtra("NewsStatus", 1);
        moveType = getIntent().getIntExtra("MoveType", MOVETYPE_TRANSFER);
        newsUrl = getIntent().getStringExtra("newsUrl");
        infoId = getIntent().getIntExtra("id", 0);

        fromTeamId = getIntent().getIntExtra("fromTeamId", 0);
        fromTeamName = getIntent().getStringExtra("fromTeamName");
        fromTeamImageLink = getIntent().getStringExtra("fromTeamImageLink");
        fromTeamImageCacheLevel = getIntent().getIntExtra("fromTeamImageCacheLevel", 0);
        toTeamId = getIntent().getIntExtra("toTeamId", 0);
        toTeamName = getIntent().getStringExtra("toTeamName");
        toTeamImageLink = getIntent().getStringExtra("toTeamImageLink");
        toTeamImageCacheLevel = getIntent().getIntExtra("toTeamImageCacheLevel", 0);

        playerId = getIntent().getIntExtra("playerId", 0);
        playerName = getIntent().getStringExtra("playerName");
        playerImageLink = getIntent().getStringExtra("playerImageLink");
        playerImageCacheLevel = getIntent().getIntExtra("playerImageCacheLevel", 0);
        playerPosition = getIntent().getStringExtra("playerPosition");

    }

    public void initVariables()
    {

        // Injection must come first, because context, pref and the presenters used below are
        // injected fields.
        getApplicationComponent().inject(this);

        firstViewDrawn = false;

        isRetrievingCommentsAtTheMoment = false;
        noMoreEntries = false;


        isKeyboardOpen =  false;

        density = context.getResources().getDisplayMetrics().density;


        previousString = "";
        previousCursorPosition = 0;


        mayTouchInputEditText = false;
        setInputEditTextClickableLater = false;

        if(onResumeCalled) {
            recallGetOrPostLater = true;
        }

        // The memento reads infoId, so getIntentValues must already have run.
        pollAndCommentsMemento = new PollAndCommentsMemento("tr", String.valueOf(infoId));

        commentList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);

        mHandler = new Handler();

        adType = getAdType(2);

        pushLogAlreadySent = false;

        if(adType == 0){
            adRequest = new AdRequest.Builder().build();
        }

        // Example: at a display density of 3.0 this is 234 px. initTransferRelatedViewListeners
        // recomputes it as 78 or 38 dp once it knows whether a source row exists.
        firstCellHeight = ((int)(78 * UtilFuncs.getDisplayDensity(getWindowManager().getDefaultDisplay())));

        // Assumes the injected context is the AndroidApplication instance.
        bus = ((AndroidApplication) context).getBus();

        myAccumulatedLikeCount = 0;
        myAccumulatedHateCount = 0;

        keyboardListenerAttached = false;
    }



    /**
     * Example: Language "ko,en" and Country "KR" give appLang "ko" and locale "ko,en-KR". The
     * anonymous key is stored as an int and sent as its decimal string, "0" when unset.
     */
    public void setPrefValue()
    {
        userAgent = pref.getString("userAgent", "");
        userId = String.valueOf(pref.getInt("AnonymousKey", 0));
        language = pref.getString("Language", "en");
        appLang = language.split(",")[0];
        country = pref.getString("Country", "");
        locale = language + "-" + country;

        excludeImage = pref.getBoolean("ExcludeImage", false);
        imageUsageLevel = pref.getInt("dataLevel", 0);

        notificationLevel = pref.getInt("notificationLevel", 1);
    }

    /**
     * Looks each id up in the local store, using -1 for a missing entry. Ids that default to 0
     * simply find nothing.
     */
    public void setLeagueCategoryInfo()
    {
        Player player = realmPlayerSimplePresenter.getRealmPlayerSimpleByIdConverted(playerId, true, realm, appLang);
        if(player != null)
        {
            playerLeagueCategory = player.getLeagueCategory();
        }
        else
        {
            playerLeagueCategory = -1;
        }

        Team fromTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(fromTeamId, true, realm, appLang);
        if(fromTeam != null)
        {
            fromTeamLeagueCategory = fromTeam.getLeagueCategory();
        }
        else
        {
            fromTeamLeagueCategory = -1;
        }

        Team toTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(toTeamId, true, realm, appLang);
        if(toTeam != null)
        {
            toTeamLeagueCategory = toTeam.getLeagueCategory();
        }
        else
        {
            toTeamLeagueCategory = -1;
        }
    }

    /**
     * Chooses between the full layout and the text-only layout, then binds views, sets typefaces,
     * draws any item data the intent carried, and sizes the banner container for the screen
     * height.
     */
    public void initViews()
    {
        // image usage level 2 means text only
        if(imageUsageLevel == 2) {
            setContentView(R.layout.activity_transfer_textonly);
        }
        else {
            setContentView(R.layout.activity_transfer);
        }

        /**
         * Butterknife binding is here!
         */
        unbinder = ButterKnife.bind(this);


        name.setTypeface(regular);
        transferText.setTypeface(regular);
        transferPlayerPosition.setTypeface(bold);
        transferPlayerName.setTypeface(regular);
        transferFromTeamName.setTypeface(regular);
        transferToTeamName.setTypeface(regular);
        fromTeamNameText.setTypeface(bold);
        neutral.setTypeface(bold);
        toTeamNameText.setTypeface(bold);
        inputEditText.setTypeface(regular);
        postOrLogin.setTypeface(bold);
        numBytes.setTypeface(regular);
        transferMoney.setTypeface(regular);
        transferDate.setTypeface(regular);
        notConnectedTextView.setTypeface(bold);

        // The text-only layout has no team logos, so the team names get the larger 13 dp size.
        if(imageUsageLevel == 2)
        {
            transferFromTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            transferToTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }
        else
        {
            transferFromTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            transferToTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        }

        name.setText(context.getResources().getString(R.string.WO349));

        try{
            // Intent data counts as a full transfer summary only when both contract_dt and fee
            // extras exist.
            transferRelatedInfoAlreadyReceived = getIntent().hasExtra("contract_dt") && getIntent().hasExtra("fee");
        } catch (Exception e)
        {
            transferRelatedInfoAlreadyReceived = false;
        }

        String fee = getIntent().getStringExtra("fee");
        String contract_dt = getIntent().getStringExtra("contract_dt");
        fillTransferRelatedViewsAndAttachRelatedListeners(fee, contract_dt, transferRelatedInfoAlreadyReceived);

        notConnectedTextView.setText(context.getResources().getString(R.string.SS032));

        // Screen height in dp decides the banner height for adType 0. Above 720 dp it is 90 dp, at
        // or below 400 dp it is 32 dp, and in between the layout's own height is kept. For
        // example, 1920 px at density 2.625 is 731 dp, giving 90 dp.
        float scale = getResources().getDisplayMetrics().density;
        int screenHeightDp = (int) (getResources().getDisplayMetrics().heightPixels / scale);

        if (screenHeightDp > 720 && adType == 0) {
            RelativeLayout.LayoutParams bannerContainerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (90 * density));
            bannerContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bannerAdContainer.setLayoutParams(bannerContainerLayoutParams);
        }
        else if(screenHeightDp <= 400 && adType == 0){
            //small
            RelativeLayout.LayoutParams bannerContainerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (32 * density));
            bannerContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bannerAdContainer.setLayoutParams(bannerContainerLayoutParams);
        }

    }


    /**
     * Operator grouping makes this true when fromTeamId is non-zero, fromTeamName is non-empty or
     * toTeamId is non-zero. Otherwise toTeamName must be non-null and one of these must hold:
     * toTeamName is non-empty, playerId is non-zero or playerName is non-empty. So data with only
     * a player and a null toTeamName returns false.
     */
    private boolean readyToDrawTransferRelatedViewsAndAttachListeners(){
        return fromTeamId != 0 || (fromTeamName != null && !fromTeamName.isEmpty())
                || toTeamId != 0 || (toTeamName != null
                && (!toTeamName.isEmpty() || playerId != 0 || (playerName != null && !playerName.isEmpty())));
    }

    /**
     * Called from initViews with intent data and from drawPollAndCommentsElements with the server
     * summary. Each call builds a new adapter and clears every scroll listener on the list,
     * endableListener included. initTransferRelatedViewListeners must therefore run afterwards to
     * add the paging listener back, as both callers do.
     */
    public void fillTransferRelatedViewsAndAttachRelatedListeners(final String transfer_amount,
                                                                  final String transfer_date, boolean hasTransferInfo)
    {

        if(readyToDrawTransferRelatedViewsAndAttachListeners() && context != null)
        {

            // The label and the fee/date row are drawn only for a full summary, while names, logos
            // and the adapter are drawn either way.
            if(hasTransferInfo) {
                //transfer_text_and_icons related

                if (playerPosition != null && !playerPosition.isEmpty()) {
                    String transferString = "";
                    if (moveType == MOVETYPE_TRANSFER) {
                        transferString = context.getResources().getString(R.string.WO343);
                    } else if (moveType == MOVETYPE_LOAN) {
                        transferString = context.getResources().getString(R.string.WO346);
                    }

                    String newsString;
                    if (newsType == NEWSSTATUS_OFFICIAL) {
                        newsString = context.getResources().getString(R.string.WO345);

                        if(transferArrowBetweenTeams != null){
                            transferArrowBetweenTeams.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.fe_transfer_official));
                        }
                    } else {
                        if(newsType == NEWSSTATUS_AGREED)
                        {
                            newsString = context.getResources().getString(R.string.WO383);
                        }
                        else if(newsType == NEWSSTATUS_BID)
                        {
                            newsString = context.getResources().getString(R.string.WO382);
                        }
                        else
                        {
                            newsString = context.getResources().getString(R.string.WO344);
                        }

                        if(transferArrowBetweenTeams != null){
                            transferArrowBetweenTeams.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.fe_transfer_rumor));
                        }
                    }

                    if(transferText != null) {
                        SpannableString transferSpannableString;

                        // The span runs from transferString.length() + 1 to the end. Example:
                        // strings of length 8 and 8 give a 19-character text and a span of 9 to
                        // 19, covering the dash, the space and the status word. The colour is red
                        // for official news and grey otherwise.
                        transferSpannableString = new SpannableString(transferString + " - " + newsString);

                        if (newsType == NEWSSTATUS_OFFICIAL) {
                            transferSpannableString.setSpan(new ForegroundColorSpan(Color.rgb(255, 85, 69)), transferString.length() + 1, transferString.length() + newsString.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            transferSpannableString.setSpan(new ForegroundColorSpan(Color.rgb(85, 92, 110)), transferString.length() + 1, transferString.length() + newsString.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        transferText.setText(transferSpannableString);
                    }
                }

                //conditions_related

                try
                {
                    // The row is shown when either value is non-empty, and the empty one shows a
                    // fixed placeholder string. A null value throws inside this try and is only
                    // logged.
                    if ((!transfer_amount.isEmpty() || !transfer_date.isEmpty()) && transferConditionLayout != null) {

                        transferConditionLayout.setVisibility(View.VISIBLE);

                        if(transferMoney != null) {
                            if (transfer_amount.isEmpty()) {
                                transferMoney.setText(context.getResources().getString(R.string.WO385));
                            } else {
                                transferMoney.setText(transfer_amount);
                            }
                        }

                        if(transferDate != null) {
                            if (transfer_date.isEmpty()) {
                                transferDate.setText(context.getResources().getString(R.string.WO385));
                            } else {
                                transferDate.setText(transfer_date);
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    Crashlytics.logException(e);
                }
            }

            // show logos and names

            // sport 26 is baseball, 23 is basketball
            int errorImageForTeam;
            // Fallback images used by the loaders when a team logo or player portrait cannot be
            // shown.
            if (sport == 26) {
                errorImageForTeam = R.drawable.baseball_img;
            } else if (sport == 23) {
                errorImageForTeam = R.drawable.basketball_img;
            } else {
                errorImageForTeam = R.drawable.football_img;
            }

            int errorImageForPlayer;
            if (sport == 26) {
                errorImageForPlayer = R.drawable.bs_player;
            } else if (sport == 23) {
                errorImageForPlayer = R.drawable.bk_player;
            } else {
                errorImageForPlayer = R.drawable.ft_player;
            }

            if(transferFromTeamImage != null) {
                UtilFuncs.loadTeamPlayerImage(context, fromTeamImageLink, fromTeamImageCacheLevel, errorImageForTeam, transferFromTeamImage, excludeImage, imageUsageLevel);
            }

            if(transferToTeamImage != null) {
                UtilFuncs.loadTeamPlayerImage(context, toTeamImageLink, toTeamImageCacheLevel, errorImageForTeam, transferToTeamImage, excludeImage, imageUsageLevel);
            }
            if(transferPlayerPortrait != null) {
                UtilFuncs.loadTeamPlayerImage(context, playerImageLink, playerImageCacheLevel, errorImageForPlayer, transferPlayerPortrait, excludeImage, imageUsageLevel);
            }

            if(transferPlayerPosition != null) {
                transferPlayerPosition.setText(playerPosition);
            }
            if(transferPlayerName != null) {
                transferPlayerName.setText(playerName);
            }
            // The side buttons reuse the team names, so the choice labels always match the header.
            if(transferFromTeamName!= null) {
                transferFromTeamName.setText(fromTeamName);
                fromTeamNameText.setText(fromTeamName);
            }
            if(transferToTeamName != null) {
                transferToTeamName.setText(toTeamName);
                toTeamNameText.setText(toTeamName);
            }

            neutral.setText(context.getString(R.string.WO329));

            // Preselects the side from the user's followed teams before the board is drawn.
            setCurrentTeamInComments(fromTeamId, toTeamId);

            if(transferCommmentsRecyclerview != null)
            {
                // Receives the account id from getAccountId, null when logged out;
                // onActivityResult pushes a new id after login.
                discussionBoardFragmentRecyclerViewAdapter = new DiscussionBoardFragmentRecyclerViewAdapter(context, bold, regular, 8, sport, imageUsageLevel, excludeImage, appLang, country, getAccountId());
                transferCommmentsRecyclerview.setLayoutManager(layoutManager);
                transferCommmentsRecyclerview.setAdapter(discussionBoardFragmentRecyclerViewAdapter);

                scrolledY = 0;

                transferCommmentsRecyclerview.clearOnScrollListeners();
                transferCommmentsRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Example with firstCellHeight 156: scrolling by 100 and then 80 gives
                        // 180, which shows both dividers, and scrolling back by 50 gives 130,
                        // which hides them. Visibility is changed only when it differs from the
                        // target.
                        scrolledY += dy;

                        if(scrolledY > firstCellHeight)
                        {
                            if(transferDividerUp != null && transferDividerUp.getVisibility() == View.GONE)
                            {
                                transferDividerUp.setVisibility(View.VISIBLE);
                            }
                            if(transferDividerDown != null && transferDividerDown.getVisibility() == View.GONE)
                            {
                                transferDividerDown.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            if(transferDividerUp != null && transferDividerUp.getVisibility() == View.VISIBLE)
                            {
                                transferDividerUp.setVisibility(View.GONE);
                            }
                            if(transferDividerDown != null && transferDividerDown.getVisibility() == View.VISIBLE)
                            {
                                transferDividerDown.setVisibility(View.GONE);
                            }
                        }
                    }

                });

            }
        }
    }

    public void initListeners() {

        // The library spinner is stopped at once, and the activity's own progress layout shows the
        // load instead.
        refreshComments.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        firstViewDrawn = false;

                        scrolledY = 0;

                        if(transferDividerUp != null && transferDividerUp.getVisibility() == View.VISIBLE)
                        {
                            transferDividerUp.setVisibility(View.GONE);
                        }
                        if(transferDividerDown != null && transferDividerDown.getVisibility() == View.VISIBLE)
                        {
                            transferDividerDown.setVisibility(View.GONE);
                        }

                        refreshComments.setRefreshing(false);

                        // Skipped while a page request is in flight, but the dividers are still
                        // reset and the email check still runs.
                        if(!isRetrievingCommentsAtTheMoment)
                        {
                            noMoreEntries = false;

                            endableListener.setFetchDownDone(false);

                            // When unsent votes exist, they are posted with fromSwipeRefresh set,
                            // so the reply also reloads the list from the top; otherwise a plain
                            // first-page fetch runs.
                            if(myAccumulatedHateCount != 0 || myAccumulatedLikeCount != 0)
                            {
                                getOrPostPollResultsFromTheServer(1, true, true, null, null, null, true);
                            }
                            else
                            {
                                downloadFirstSetsOfTransferComments();
                            }
                        }

                        checkIfEmailConfirmed();
                    }
                }
        );

        // Retry action of the not-connected layout that handleError shows when the board is empty.
        notConnectedRefreshLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadFirstSetsOfTransferComments();

                checkIfEmailConfirmed();
            }
        });




        adVisibilityChangedListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The tag holds the last visibility this listener saw, so the bar is re-anchored
                // only on an actual change. The bar goes above the banner when visible and to the
                // parent's bottom when gone, at 48 dp in both cases. INVISIBLE only updates the
                // tag.
                int newVis = bannerAdContainer.getVisibility();
                if ((int)bannerAdContainer.getTag() != newVis) {
                    bannerAdContainer.setTag(bannerAdContainer.getVisibility());

                    if(textInputLayout != null) {
                        if (newVis == View.VISIBLE) {
                            RelativeLayout.LayoutParams textInputLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (48 * context.getResources().getDisplayMetrics().density));
                            textInputLayoutParams.addRule(RelativeLayout.ABOVE, bannerAdContainer.getId());
                            textInputLayout.setLayoutParams(textInputLayoutParams);
                            textInputLayout.requestLayout();
                        } else if (newVis == View.GONE) {
                            RelativeLayout.LayoutParams textInputLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (48 * context.getResources().getDisplayMetrics().density));
                            textInputLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            textInputLayout.setLayoutParams(textInputLayoutParams);
                            textInputLayout.requestLayout();
                        }
                    }
                }
            }
        };
        // The tag must be set before the listener is added, since the listener casts it to int and
        // a null tag would fail on unboxing.
        bannerAdContainer.setTag(bannerAdContainer.getVisibility());
        bannerAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(adVisibilityChangedListener);

        attachKeyboardListener();

        initTransferRelatedViewListeners();
    }

    /**
     * Safe to call more than once, since the flag stops the same listener from being added twice.
     */
    public void attachKeyboardListener()
    {
        if(!keyboardListenerAttached)
        {
            keyboardListenerAttached = true;
            wholeView.addOnLayoutChangeListener(keyboardAppearedListener);
        }
    }

    /**
     * Adds the source row when a news URL exists, sets the divider threshold to match, attaches
     * paging, and installs the player and team click handlers. Nothing happens if the item lacks
     * the data that readyToDrawTransferRelatedViewsAndAttachListeners requires.
     */
    public void initTransferRelatedViewListeners()
    {
        if(readyToDrawTransferRelatedViewsAndAttachListeners()) {
            if (newsUrl != null && !newsUrl.isEmpty()) {
                if(transferCommmentsRecyclerview != null && discussionBoardFragmentRecyclerViewAdapter != null)
                {
                    discussionBoardFragmentRecyclerViewAdapter.addSource(true, newsUrl);

                    firstCellHeight = ((int)(78 * UtilFuncs.getDisplayDensity(getWindowManager().getDefaultDisplay())));
                }

            } else {

                if (transferCommmentsRecyclerview != null && discussionBoardFragmentRecyclerViewAdapter != null) {
                    discussionBoardFragmentRecyclerViewAdapter.addSource(false, newsUrl);

                    firstCellHeight = ((int)(38 * UtilFuncs.getDisplayDensity(getWindowManager().getDefaultDisplay())));
                }
            }

            if (transferCommmentsRecyclerview != null) {
                // Marks the top as fetched with a zero top threshold, so paging only runs
                // downward. The listener is added on every call, which stays single only because
                // fillTransferRelatedViewsAndAttachRelatedListeners clears listeners first.
                endableListener.setFetchUpDone(true);
                endableListener.loadingTopDone();
                endableListener.setVisibleThresholdTop(0);

                transferCommmentsRecyclerview.addOnScrollListener(endableListener);
            }

            OnClickListener playerOnClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Player pages open only for league categories accepted by one of the three
                    // Utils checks, so taps on other players do nothing.
                    if (Utils.isOneOfTheFootballLeagueCategoriesWith8TabTeamPage(playerLeagueCategory)
                            || Utils.isOneOfTheFullBasketballLeagueCategories(playerLeagueCategory)
                            || Utils.isOneOfTheFullBaseballLeagueCategories(playerLeagueCategory)) {
                        StartDetailedActivityEvent playerDetailedEvent =
                                new StartDetailedActivityEvent(playerId, 2, sport, 0, false, null, playerLeagueCategory);
                        startDetailedActivity(playerDetailedEvent);
                    }
                }
            };

            if (transferPlayerImageLayout != null) {
                transferPlayerImageLayout.setOnClickListener(playerOnClickListener);
            }
            if (transferPlayerName != null) {
                transferPlayerName.setOnClickListener(playerOnClickListener);
            }

            OnClickListener fromTeamOnClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Team pages open only for a known, non-zero league category; -1 marks a team
                    // missing from the local store.
                    if ((fromTeamLeagueCategory != -1) && fromTeamLeagueCategory != 0) {
                        StartDetailedActivityEvent fromTeamDetailedEvent =
                                new StartDetailedActivityEvent(fromTeamId, 1, sport, 110, false, null, fromTeamLeagueCategory);
                        startDetailedActivity(fromTeamDetailedEvent);
                    }
                }
            };

            // This setOnClickListener replaces the ButterKnife click handler bound to the same
            // view in initViews.
            if (transferFromTeamImage != null) {
                transferFromTeamImage.setOnClickListener(fromTeamOnClickListener);
            }
            if (transferFromTeamName != null) {
                transferFromTeamName.setOnClickListener(fromTeamOnClickListener);
            }

            OnClickListener toTeamOnClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((toTeamLeagueCategory != -1) && toTeamLeagueCategory != 0) {
                        StartDetailedActivityEvent fromTeamDetailedEvent =
                                new StartDetailedActivityEvent(toTeamId, 1, sport, 110, false, null, toTeamLeagueCategory);
                        startDetailedActivity(fromTeamDetailedEvent);
                    }
                }
            };

            if (transferToTeamImage != null) {
                transferToTeamImage.setOnClickListener(toTeamOnClickListener);
            }
            if (transferToTeamName != null) {
                transferToTeamName.setOnClickListener(toTeamOnClickListener);
            }
        }
    }

    /**
     * Fetches the first page when there is no adapter or the adapter holds at most one row, so
     * returning to an already filled board keeps it.
     */
    @Override
    protected void onResume() {

        super.onResume();

        onResumeCalled = true;

        if(discussionBoardFragmentRecyclerViewAdapter == null || discussionBoardFragmentRecyclerViewAdapter.getItemCount() <= 1)
        {
            noMoreEntries = false;
            endableListener.setFetchDownDone(false);
            downloadFirstSetsOfTransferComments();
        }

        // A failure to register on the bus is logged rather than crashing the resume.
        try{
            bus.register(this);
        } catch (Exception e)
        {
            Crashlytics.logException(e);
        }

        // Starts the banner and the 30-second reload cycle, which onPause stops.
        loadAdBanner();


        sendPageMovementRelatedLogs();
    }

    @Override
    protected void onPause() {

        super.onPause();

        // Pending votes are posted with receiveComments false, so only poll results ("p") are
        // requested back, and the list is not reset.
        if(myAccumulatedHateCount != 0 || myAccumulatedLikeCount != 0)
        {
            getOrPostPollResultsFromTheServer(1, true, false, null, null, null, false);
        }

        removeAllBanners();

        // Cancels the queued banner reload, so no ad loads while the activity is paused.
        if(mHandler != null) {
            mHandler.removeCallbacks(loadNativeAdRunnable);
        }

        try{
            bus.unregister(this);
        } catch (Exception e)
        {
            Crashlytics.logException(e);
        }
    }

    /**
     * Removes the two listeners added in initListeners, then releases the ButterKnife bindings.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();


        if( bannerAdContainer != null && bannerAdContainer.getViewTreeObserver() != null)
        {
            bannerAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(adVisibilityChangedListener);
        }

        if(keyboardListenerAttached)
        {
            wholeView.removeOnLayoutChangeListener(keyboardAppearedListener);
            keyboardListenerAttached = false;
        }

        unbinder.unbind();

    }

    @Override
    public void onBackPressed()
    {
        // commit() writes synchronously, so the value is stored before the activity finishes.
        if(enteredFromPush){
            pref.edit().putString("AdParamPref", adParamsInString()).commit();
        }
        super.onBackPressed();
    }

    /**
     * Runs for any result, since the login screen may have changed logInType. A logged-in user's
     * account id is pushed to the adapter and every row is redrawn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        updateEditTextBasedOnLogInStatus();

        if(pref.getInt("logInType", 0) != 0 && discussionBoardFragmentRecyclerViewAdapter != null)
        {
            discussionBoardFragmentRecyclerViewAdapter.setUserAccountId(getAccountId());
            discussionBoardFragmentRecyclerViewAdapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.moveBack)
    public void moveBack()
    {
        onBackPressed();
    }



    @OnClick(R.id.transferPlayerLayout)
    public void moveToPlayerInfoPage()
    {

    }

    /**
     * These ButterKnife handlers are bound in initViews, but initTransferRelatedViewListeners
     * later calls setOnClickListener on the same team views, which replaces them when it runs.
     */
    @Optional
    @OnClick(R.id.transferToTeamImage)
    public void moveToToTeamPage() {
    }
    @OnClick(R.id.transferToTeamName)
    public void moveToToTeamPage2() {
    }

    @Optional
    @OnClick(R.id.transferFromTeamImage)
    public void moveToFromTeamPage() {
    }
    @OnClick(R.id.transferFromTeamName)
    public void moveToFromTeamPage2() {
    }

    /**
     * The three side buttons map to choices 1 (origin team), 0 (neutral) and 2 (destination team).
     */
    @OnClick(R.id.fromTeamNameText) public void homeFoAwayBsBkPressed() {
        setChoices(1);
    }

    @OnClick(R.id.neutral) public void neutralPressed(){
        setChoices(0);
    }

    @OnClick(R.id.toTeamNameText) public void awayFoHomeBsBkPressed() {
        setChoices(2);
    }

    /**
     * Hides the keyboard only if some view has focus, but always clears isKeyboardOpen and hides
     * the side buttons, so the next tap reopens both.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        isKeyboardOpen = false;

        hideChoiceLayout();
    }

    public void showAds()
    {
        if(bannerAdContainer != null) {
            bannerAdContainer.setVisibility(View.VISIBLE);
        }
    }

    public void hideAds()
    {
        if(bannerAdContainer != null) {
            bannerAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Blocks the input and post button, then asks the server whether the email login is confirmed.
     * checkIfEmailConfirmedView handles the reply.
     */
    @SuppressWarnings("unchecked")
    public void checkIfEmailConfirmed()
    {
        if(pref != null && UtilFuncs.isEmailLoggedInButNotConfirmed(pref))
        {
            //remove input edittext options temporarily
            inputEditText.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            postOrLogin.setClickable(false);


            checkIfEmailConfirmedPresenter.attachView(checkIfEmailConfirmedView, 1);
            getDisposableManager().add(checkIfEmailConfirmedPresenter.checkIfEmailConfirmed(userAgent, String.valueOf(userId), locale, pref.getString("EmailId", "")));
        }
    }

    /**
     * onSuccess stores the confirmed flag synchronously and switches to the logged-in input state.
     * onError acts only on an HTTP 401, turning the button into a login action with a hint; other
     * errors leave the input blocked.
     */
    WelcomeView<String> checkIfEmailConfirmedView = new WelcomeView<String>() {
        @Override
        public void onSuccess(String s) {
            try {
                pref.edit().putBoolean("emailLoginConfirmed", true).commit();
                updateEditTextWhenLoggedIn();
            }catch(Exception e)
            {}
        }

        @Override
        public void onError(String s, Throwable e) {
            try {

                if (e instanceof RetrofitException
                        && ((RetrofitException) e).getKind() == RetrofitException.Kind.HTTP
                        && ((RetrofitException) e).getResponse().code() == 401) {
                    postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));
                    postOrLogin.setText(context.getString(R.string.WO330));

                    postOrLogin.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                logIn();
                            } catch (Exception e) {
                            }
                        }
                    });

                    inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);

                    inputEditText.setHint(context.getString(R.string.SS060));

                    postOrLogin.setClickable(true);
                }
            } catch (Exception ex)
                    {
                        Crashlytics.logException(ex);
                    }

        }
    };

    /**
     * Three states come from the logInType preference. A value of 0 means logged out, with the
     * button opening login and touches swallowed. An email login without confirmation blocks input
     * while the server is asked. Anything else enables posting. Any exception leaves the previous
     * state in place.
     */
    public void updateEditTextBasedOnLogInStatus()
    {
        try {
            // check login status
            int logInStatus = pref.getInt("logInType", 0);

            //no log in, I will remove input edittext options when it is clicked
            if (logInStatus == 0) {
                postOrLogin.setClickable(true);
                postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));
                postOrLogin.setText(context.getString(R.string.WO317));

                postOrLogin.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            logIn();
                        } catch (Exception e) {
                        }
                    }
                });

                // Returning true consumes every touch, so the field never takes focus or opens the
                // keyboard.
                inputEditText.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });

                inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);

                inputEditText.setHint(context.getString(R.string.SS059));
            }
            //check if emailConfirmed or not
            else if(pref != null && UtilFuncs.isEmailLoggedInButNotConfirmed(pref))
            {
                //remove input edittext options temporarily
                inputEditText.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });

                postOrLogin.setClickable(false);


                checkIfEmailConfirmedPresenter.attachView(checkIfEmailConfirmedView, 1);
                getDisposableManager().add(checkIfEmailConfirmedPresenter.checkIfEmailConfirmed(userAgent, String.valueOf(userId), locale, pref.getString("EmailId", "")));
            }
            // logged in already
            else
            {
                mayTouchInputEditText = true;
                updateEditTextWhenLoggedIn();
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Installs the posting behaviour: the post button's colour follows whether text is present.
     * Touches open the keyboard and side buttons, back or Done closes them, and a watcher enforces
     * the 130-byte limit, updates the byte counter and grows the input bar with the line count.
     */
    private void updateEditTextWhenLoggedIn()
    {
        try{
            postOrLogin.setText(context.getString(R.string.WO331));
            postOrLogin.setClickable(false);
            inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            inputEditText.setCursorVisible(true);

            if(inputEditText.getText() != null && !inputEditText.getText().toString().equals(""))
            {
                postOrLogin.setTextColor(context.getResources().getColorStateList(R.color.sel_postorlogin_color));
            }
            else
            {
                postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            }

            postOrLogin.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    postComments();

                    try {
                        hideKeyboard();
                    }catch (Exception e){
                        isKeyboardOpen = false;
                    }
                }
            });

            inputEditText.setOnTouchListener(new OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    // The first tap-up hides the banner, focuses the field, opens the keyboard and
                    // shows the side buttons. Returning false lets the EditText still handle the
                    // touch, for cursor placement.
                    if(mayTouchInputEditText) {
                        if (event.getAction() == MotionEvent.ACTION_UP && !isKeyboardOpen) {
                            hideAds();

                            inputEditText.requestFocus();

                            isKeyboardOpen = true;

                            // The keyboard request runs 200 ms later, after requestFocus has been
                            // applied.
                            inputEditText.postDelayed
                                    (
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    InputMethodManager keyboard = (InputMethodManager)
                                                            getSystemService(Context.INPUT_METHOD_SERVICE);
                                                    keyboard.showSoftInput(inputEditText, 0);
                                                }
                                            },
                                            200
                                    );

                            showChoiceLayout();
                        }
                    }

                    return false;
                }
            });

            inputEditText.setHint("");
            inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    if (actionId == EditorInfo.IME_ACTION_DONE) {

                        hideKeyboard();
                    }
                    return false;
                }
            });

            inputEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
                @Override
                public boolean onKeyIme(int keyCode, KeyEvent event) {

                    // Back releases close the keyboard through hideKeyboard, so isKeyboardOpen and
                    // the side buttons reset too. Returning false keeps the default back handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                        hideKeyboard();

                    }
                    else if (inputEditText.getText().toString().getBytes().length > 130) {

                    }
                    return false;

                }
            });


            // Byte length uses the platform default charset, UTF-8 on Android. ASCII letters count
            // 1 byte and Hangul syllables 3, so 43 syllables fit (129 bytes) and a 44th (132) is
            // reverted.
            inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Here s is the text before the edit, so only text that still fits is saved as
                    // the fallback.
                    if(s.toString().getBytes().length <= 130)
                    {
                        previousString = inputEditText.getText().toString();
                        previousCursorPosition = inputEditText.getSelectionEnd();
                    }
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // revert input that exceeds the 130 byte limit
                    if (s.toString().getBytes().length > 130) {

                        // setText re-enters the watcher. The nested beforeTextChanged sees the
                        // over-limit text and leaves the saved copy alone, and the restored text
                        // fits, so no further revert happens.
                        inputEditText.setText(previousString);
                        inputEditText.setSelection(previousCursorPosition);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                    try {

                        // Only changes from the saved text are handled. Going from text to empty
                        // disables the button and gives back the touch gate held after a post,
                        // while going from empty to text enables the button.
                        if(!previousString.equals(s.toString())){



                            if(s.length() == 0 && previousString.length() > 0)
                            {
                                postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                                postOrLogin.setClickable(false);

                                if(setInputEditTextClickableLater)
                                {
                                    setInputEditTextClickableLater = false;

                                    if(!mayTouchInputEditText)
                                    {
                                        mayTouchInputEditText = true;
                                    }
                                }

                            }
                            else if(s.length() > 0 && previousString.length() == 0)
                            {
                                postOrLogin.setTextColor(context.getResources().getColorStateList(R.color.sel_postorlogin_color));
                                postOrLogin.setClickable(true);

                            }

                            // While over the limit, the counter shows the size of the text that
                            // will be restored, not the rejected one.
                            if(s.toString().getBytes().length > 130)
                            {
                                numBytes.setText(UtilFuncs.createNumBytesString(context, previousString.getBytes().length, 130));
                            }
                            else
                            {
                                int currentStringByteSize = s.toString().getBytes().length;
                                numBytes.setText(UtilFuncs.createNumBytesString(context, currentStringByteSize, 130));
                            }


                            RelativeLayout.LayoutParams textInputLayoutParams = null;
                            switch(inputEditText.getLineCount()) {
                                case 1:
                                    textInputLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (48 * density));
                                    break;
                                case 2:
                                    textInputLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (64 * density));
                                    break;
                                default:
                                    textInputLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (80 * density));
                                    break;
                            }

                            // The bar stays anchored above a visible banner, matching
                            // adVisibilityChangedListener.
                            if(bannerAdContainer != null && bannerAdContainer.getVisibility() == View.VISIBLE) {
                                textInputLayoutParams.addRule(RelativeLayout.ABOVE, bannerAdContainer.getId());
                            }
                            else {
                                textInputLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            }

                            textInputLayout.setLayoutParams(textInputLayoutParams);
                        }
                        else if(s.length() == 0)
                        {
                            postOrLogin.setClickable(false);
                        }

                    } catch (Exception e)
                    {

                    }

                }
            });

            numBytes.setVisibility(View.VISIBLE);

            numBytes.setText(UtilFuncs.createNumBytesString(context, 0, 130));
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Posts only a non-empty comment within 130 bytes. It disables the button against double
     * posts, resets paging, notes the post time, and sends the comment with the current side and
     * the login platform's user id. An unknown login type sends empty strings.
     */
    public void postComments()
    {
        if(readyToDrawTransferRelatedViewsAndAttachListeners()) {
            String currentlyEnteredComment = inputEditText.getText().toString();
            int currentlyEnteredCommentLength = currentlyEnteredComment.length();
            if (currentlyEnteredCommentLength > 0 && currentlyEnteredComment.getBytes().length <= 130) {
                postOrLogin.setClickable(false);

                noMoreEntries = false;
                endableListener.setFetchDownDone(false);

                myCommentPostDate = DateUtilFuncs.getNow();

                BoardCommentElementPost boardCommentElementToPost = new BoardCommentElementPost();
                boardCommentElementToPost.setItem(currentChoice);
                boardCommentElementToPost.setText(currentlyEnteredComment);

                List<BoardCommentElementPost> boardCommentElementPostList = new ArrayList<BoardCommentElementPost>();
                boardCommentElementPostList.add(boardCommentElementToPost);

                String auth_platform = "";
                String platformUserId = "";

                switch (pref.getInt("logInType", 0)) {
                    case 1: {
                        platformUserId = pref.getString("fbId", "");
                        auth_platform = "facebook";
                        break;
                    }
                    case 2: {
                        platformUserId = pref.getString("GoogleId", "");
                        auth_platform = "google";
                        break;
                    }
                    case 3: {
                        platformUserId = pref.getString("LineId", "");
                        auth_platform = "line";
                        break;
                    }

                    case 4: {
                        platformUserId = pref.getString("EmailId", "");
                        auth_platform = "email";
                        break;
                    }

                    default: {

                    }
                }

                // The touch gate stays closed until updateInfo or handleError reopens it after the
                // reply.
                if(mayTouchInputEditText){
                    mayTouchInputEditText = false;
                }
                getOrPostPollResultsFromTheServer(1, true, true, boardCommentElementPostList, auth_platform, platformUserId, false);
            }
        }
    }



    /**
     * A first-page fetch that resets the board through the refresh path.
     */
    public void downloadFirstSetsOfTransferComments()
    {
        isRetrievingCommentsAtTheMoment = true;

        getOrPostPollResultsFromTheServer(0, true, true, null, null, null, false);

    }
    /**
     * Fetches the next page of polls and comments ("1") after the memento's last comment time,
     * without clearing the board.
     */
    public void downloadMoreTransferComments()
    {
        isRetrievingCommentsAtTheMoment = true;

        showSavedCommentsOrDownloadMore(false, 0, dataTypeToReceive(true, true), null);
    }

    /**
     * Returns through onActivityResult, which refreshes the input state after login.
     */
    public void logIn()
    {
        Bundle logInOrOutActivityBundle = new Bundle();
        logInOrOutActivityBundle.putInt("activityThatCalledLoginOut", 970);

        Intent logInIntent = new Intent(context, LogInOrOutActivity.class);

        UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(logInIntent, getIntent());

        logInIntent.putExtras(logInOrOutActivityBundle);

        startActivityForResult(logInIntent, 994);
    }

    /**
     * With getOrPost 0 the other arguments are ignored and a refreshing fetch of polls and
     * comments runs. With 1, a vote list is built from the accumulated counts, with item 1 for
     * likes and item 2 for hates; for example 3 likes and 0 hates give a single item-1 entry of 3.
     * It is sent together with any comment list. Errors are only logged.
     */
    @SuppressWarnings("unchecked")
    public void getOrPostPollResultsFromTheServer(int getOrPost, boolean receivePoll, boolean receiveComments, List<BoardCommentElementPost> boardCommentElementPostList, String auth_platform, String platformId, boolean fromSwipeRefresh)
    {

        try
        {
            if(getOrPost == 0)
            {
                showSavedCommentsOrDownloadMore(true, 0, dataTypeToReceive(true, true), null);

            }
            else
            {

                List<PollResultElementPost> pollResultElementsListToPost = new ArrayList<>();

                if(receivePoll || receiveComments)
                {

                    if(myAccumulatedLikeCount != 0)
                    {
                        PollResultElementPost homePollResultElementToPost = new PollResultElementPost();
                        homePollResultElementToPost.setItem(1);
                        homePollResultElementToPost.setNumber(myAccumulatedLikeCount);
                        pollResultElementsListToPost.add(homePollResultElementToPost);

                        try{
                            sendRegularEvent(TRANSFER_POLL_EVENT_TYPE, tra02PollParamsPosted(true, myAccumulatedLikeCount));
                        }catch (Exception e){}
                    }
                    if(myAccumulatedHateCount != 0)
                    {
                        PollResultElementPost awayPollResultElementToPost = new PollResultElementPost();
                        awayPollResultElementToPost.setItem(2);
                        awayPollResultElementToPost.setNumber(myAccumulatedHateCount);
                        pollResultElementsListToPost.add(awayPollResultElementToPost);

                        try{
                            sendRegularEvent(TRANSFER_POLL_EVENT_TYPE, tra02PollParamsPosted(false, myAccumulatedHateCount));
                        }catch (Exception e){}
                    }
                    PollAndCommentsToSend pollAndCommentsToSend = new PollAndCommentsToSend();

                    pollAndCommentsToSend.setPoll(pollResultElementsListToPost);
                    pollAndCommentsToSend.setComment(boardCommentElementPostList);
                    pollAndCommentsToSend.setAuth_platform(auth_platform);
                    pollAndCommentsToSend.setUser_id(platformId);

                    // The board is reset and reloaded when a comment is attached or the call comes
                    // from a swipe refresh. A vote-only post from onPause keeps the current list.
                    showSavedCommentsOrDownloadMore(boardCommentElementPostList != null || fromSwipeRefresh, 1, dataTypeToReceive(receivePoll, receiveComments), pollAndCommentsToSend);
                }
            }
        }
        catch(Exception e)
            {
                Timber.e("error");
            }
    }

    /**
     * Reports the page view as MI01 with the item id and the ad string from the intent.
     */
    public void sendPageMovementRelatedLogs()
    {
        Map<String,String> transferParams = new ArrayMap<>();
        transferParams.put("content_id", String.valueOf(infoId));
        transferParams.put("ad", UtilFuncs.adOnlyString(getIntent()));

        sendPageMoveEvent("MI01", transferParams);
    }



    /**
     * For a push entry, this runs once per instance. It reports queued push records from five
     * comma-joined preferences, clears those preferences, logs the push entry itself and flags
     * that the main screen has not been reached.
     */
    @Override
    protected void onStart() {
        super.onStart();

        enteredFromPush = getIntent().getBooleanExtra("enteredFromPush", false);

        if (enteredFromPush && !pushLogAlreadySent) {
            pushLogAlreadySent = true;

            setUserIdForFlurryForEnteredFromPushEvent();

            sendEndEventForEnteredFromPushEventIfNecessary();

            try {
                String tsListInString = pref.getString("pus01_ts", "");
                // An empty string splits into one empty element, so the isEmpty check on the raw
                // ts string stops a blank record from being reported.
                String[] tsList = tsListInString.split(",");
                String[] val_cntList = pref.getString("pus01_val_cnt", "").split(",");
                String[] val_intList = pref.getString("pus01_val_int", "").split(",");
                String[] val_strList = pref.getString("pus01_val_str", "").split(",");
                String[] content_idList = pref.getString("pus01_content_id", "").split(",");

                // Records are sent only when all five lists have the same length. For example, two
                // timestamps and two of each value give two events, while a length mismatch sends
                // nothing.
                if (!tsListInString.isEmpty() && tsList.length == val_cntList.length
                        && val_cntList.length == val_intList.length && val_intList.length == val_strList.length && val_strList.length == content_idList.length) {
                    for (int i = 0; i < tsList.length; i++) {
                        Map<String,String> pushParamsToReport = new ArrayMap<>();

                        pushParamsToReport.put("ts", tsList[i]);
                        pushParamsToReport.put("val_cnt", val_cntList[i]);
                        pushParamsToReport.put("val_int", val_intList[i]);
                        pushParamsToReport.put("val_str", val_strList[i]);
                        pushParamsToReport.put("content_id", content_idList[i]);

                        sendPushReceivedEvent(pushParamsToReport);
                    }
                }
                // The queues are cleared whether or not the records were sent, and again if
                // parsing throws, so stale records are never reported twice.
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

            Map<String,String> pushParamsToReport = new ArrayMap<>();

            pushParamsToReport.put("content_id", String.valueOf(infoId));
            pushParamsToReport.put("val_int", "0");
            pushParamsToReport.put("val_cnt", "0");
            pushParamsToReport.put("val_str", getIntent().getStringExtra("page"));

            sendEnteredFromPushEvent(pushParamsToReport);

            pref.edit().putBoolean("EnteredFromPushButNotReachedMainPref", true).apply();
        }
    }


    public boolean isPollAndCommentsMementoReady()
    {
        return pollAndCommentsMemento != null;
    }

    /**
     * Passes through to downloadPollsAndComments with fragment index 0, provided the memento
     * exists.
     */
    public void showSavedCommentsOrDownloadMore(boolean isRefresh, int getOrPost, String dataTypeToReceive, PollAndCommentsToSend pollAndCommentsToSend)
    {
        if(isPollAndCommentsMementoReady())
        {
            downloadPollsAndComments(0, isRefresh, getOrPost, dataTypeToReceive, pollAndCommentsToSend);
        }

    }

    /**
     * A refresh empties the adapter and memento and forces data type "1", then requests from the
     * start. Paging passes the memento's last comment time instead. A post is skipped while
     * another post is running. A GET is skipped while either request is running.
     */
    public void downloadPollsAndComments(int fragmentIndex, boolean isThisRefresh, int getOrPost, String dataToReceive, PollAndCommentsToSend pollAndCommentToSend)
    {

        if(isPollAndCommentsMementoReady()) {

            if (isThisRefresh) {
                removeEverything();
                pollAndCommentsMemento.removeAllPreviouslySavedInfo();

                // A refresh always asks for both polls and comments, whatever type the caller
                // passed.
                dataToReceive = "1";
            }

            getOrPostPollAndBoardCommentsPresenter.attachView(pollAndCommentsReceivedShowInfoView);

            String timeOfPollsAndCommentsRequested;
            if (!isThisRefresh) {
                timeOfPollsAndCommentsRequested = pollAndCommentsMemento.getLastCommentTime();
            } else {
                timeOfPollsAndCommentsRequested = null;
            }

            if (getOrPost == 1 && !pollAndCommentsMemento.isPostingAtTheMoment()) {

                showProgressLayout();

                Timber.d("fixtureStatuspost");
                pollAndCommentsMemento.setPostingAtTheMoment(true);

                // Vote counts are sent as zero in these arguments, because the votes travel in the
                // poll list of pollAndCommentToSend.
                long homeTeamVoteCount = 0;
                long awayTeamVoteCount = 0;

                String dataType = dataToReceive;


                // A comments-only type ("b") is posted as "1", so a post reply always includes
                // poll results.
                if (dataToReceive.equals("b")) {
                    dataType = "1";
                }

                getDisposableManager().add(getOrPostPollAndBoardCommentsPresenter.postPollAndComments(userAgent, userId, locale, pollAndCommentsMemento.getInfoType(), pollAndCommentsMemento.getInfoId(), 0, dataType, timeOfPollsAndCommentsRequested, isThisRefresh, pollAndCommentToSend, fromTeamId, toTeamId, homeTeamVoteCount, awayTeamVoteCount, pollAndCommentToSend.getComment() != null));

                // For a vote-only post getComment() is null, so building these parameters throws
                // and the empty catch skips the event. Only comment posts log TRA01.
                try {
                    Map<String,String> tra01Params = new ArrayMap<>();

                    tra01Params.put("val_bol", Integer.toString(currentChoice));
                    tra01Params.put("val_cnt", String.valueOf(pollAndCommentToSend.getComment().get(0).getText().getBytes().length));
                    tra01Params.put("locale", locale);

                    // the login type codes used for logging differ from the stored ones
                    int loginTypeForLogging;
                    switch (pref.getInt("logInType", 0)) {
                        case 1:
                        {
                            loginTypeForLogging = 2;
                            break;
                        }
                        case 2: {
                            loginTypeForLogging = 3;
                            break;
                        }
                        case 3: {
                            loginTypeForLogging = 4;
                            break;
                        }
                        case 4: {
                            loginTypeForLogging = 1;
                            break;
                        }
                        default: {
                            loginTypeForLogging = 0;
                            break;
                        }
                    }
                    tra01Params.put("val_int", String.valueOf(loginTypeForLogging));
                    tra01Params.put("val_str", pollAndCommentToSend.getUser_id());

                    sendRegularEvent(TRANSFER_COMMENT_EVENT_TYPE, tra01Params);
                }
               catch (Exception e)
               {}
            } else if (getOrPost == 0 && !pollAndCommentsMemento.isPostingAtTheMoment() && !pollAndCommentsMemento.isGettingAtTheMoment()) {

                showProgressLayout();

                pollAndCommentsMemento.setGettingAtTheMoment(true);

                // Asks the server for the transfer summary unless a full summary with a player
                // position is already drawn. For example, a push entry without fee or contract_dt
                // extras requests it.
                int getTransferInfoAlso = 1;

                if(readyToDrawTransferRelatedViewsAndAttachListeners() && playerPosition != null && !playerPosition.isEmpty() && transferRelatedInfoAlreadyReceived)
                {
                    getTransferInfoAlso = 0;
                }

                getDisposableManager().add(getOrPostPollAndBoardCommentsPresenter.getPollAndComments(userAgent, userId, locale, pollAndCommentsMemento.getInfoType(), pollAndCommentsMemento.getInfoId(), getTransferInfoAlso, dataToReceive, timeOfPollsAndCommentsRequested, isThisRefresh, fromTeamId, toTeamId));
            }
        }
    }

    ShowInfoViewForFragmentCallTypeAndData<PollAndCommentsReceived> pollAndCommentsReceivedShowInfoView = new ShowInfoViewForFragmentCallTypeAndData<PollAndCommentsReceived>() {
        // Handles a reply. A GET reply that arrives while a post runs only clears the getting flag
        // and is dropped. Otherwise the matching flag is cleared, the reply is merged into the
        // memento, and only the newly added tail is drawn. For example, 25 saved after merging
        // with 5 added draws subList(20, 25).
        @Override
        public void onInfoReceived(PollAndCommentsReceived pollAndCommentsReceived) {

            // Rows are appended rather than replaced. After a refresh the adapter was already
            // emptied, so appending gives the same result.
            pollAndCommentsReceived.setRemovePreviousData(false);

            if (isPollAndCommentsMementoReady()) {

                if (pollAndCommentsReceived.getGetOrPost() == 0 && pollAndCommentsMemento.isPostingAtTheMoment()) {
                    pollAndCommentsMemento.setGettingAtTheMoment(false);

                }

                else {
                    if (pollAndCommentsReceived.getGetOrPost() == 1) {
                        pollAndCommentsMemento.setPostingAtTheMoment(false);
                    } else if (pollAndCommentsReceived.getGetOrPost() == 0) {
                        pollAndCommentsMemento.setGettingAtTheMoment(false);
                    }

                    int numCommentsOriginallyReceived = pollAndCommentsReceived.getComment().size();

                    int numCommentsAdded = pollAndCommentsMemento.refreshPollResultsAndAddMoreComments(pollAndCommentsReceived);

                    List<BoardCommentElementGet> commentListAdded = pollAndCommentsMemento.getSavedBoardCommentElementGetList().subList(
                            pollAndCommentsMemento.getSavedBoardCommentElementGetList().size() - numCommentsAdded,
                            pollAndCommentsMemento.getSavedBoardCommentElementGetList().size());


                    // Later GETs stop asking for the summary once one reply has arrived, provided
                    // playerPosition is set.
                    transferRelatedInfoAlreadyReceived = true;

                    drawPollAndCommentsElements(0, true, commentListAdded, pollAndCommentsReceived.getPoll(), pollAndCommentsReceived.getMax_num_comment(), false, pollAndCommentsReceived.getGetOrPost(), numCommentsOriginallyReceived, pollAndCommentsReceived.getDataTypeReceived(), pollAndCommentsReceived.isPostedComment(), pollAndCommentsReceived.getTransfer_abstract());
                }
            }
        }

        // Runs after a reply completes. Accumulated votes are treated as delivered and zeroed, and
        // the progress layout is hidden.
        @Override
        public void onInfoReceptionComplete() {
            myAccumulatedHateCount = 0;
            myAccumulatedLikeCount = 0;

            removeAllLoadingScreens();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int getOrPost, Object obj) {

            try {

                removeAllLoadingScreens();

                if (isPollAndCommentsMementoReady()) {

                    // A long[] error payload carries home and away vote counts that failed to
                    // post. They are stored in the memento when both are present.
                    if(obj != null && obj instanceof long[])
                    {
                        if(((long[]) obj).length >= 2)
                        {
                            pollAndCommentsMemento.setHomeVoteCountFailedToPost(((long[]) obj)[0]);
                            pollAndCommentsMemento.setAwayVoteCountFailedToPost(((long[]) obj)[1]);
                        }
                    }

                    if (getOrPost == 0 && pollAndCommentsMemento.isPostingAtTheMoment()) {
                        pollAndCommentsMemento.setGettingAtTheMoment(false);
                        return;
                    } else {
                        if (getOrPost == 1) {
                            pollAndCommentsMemento.setPostingAtTheMoment(false);
                        } else if (getOrPost == 0) {
                            pollAndCommentsMemento.setGettingAtTheMoment(false);
                        }
                    }
                }

                // getOrPost -5 makes drawPollAndCommentsElements call handleError.
                drawPollAndCommentsElements(0, true, null, null, 0, false, -5, 0, null, false, null);

            } catch (Exception e1)
            {
                Crashlytics.logException(e1);
            }
        }
    };

    /**
     * Counts only rise: item 1 feeds likes and item 2 hates. For example, a stored 10 with a
     * received 8 stays 10.
     */
    public void applyReceivedPollResults(List<PollResultElementGet> pollsResultElementsGetList) {
        try {
            for (PollResultElementGet pollResultElement : pollsResultElementsGetList) {
                if (pollResultElement.getItem() == 1) {
                    if (pollResultElement.getNumber() >= lastReceivedLikeCount) {
                        lastReceivedLikeCount = pollResultElement.getNumber();
                    }
                } else if (pollResultElement.getItem() == 2) {
                    if (pollResultElement.getNumber() >= lastReceivedHateCount) {
                        lastReceivedHateCount = pollResultElement.getNumber();
                    }
                }


            }
        }
        catch (Exception e)
        {}

    }


    /**
     * Folds unsent votes into the shown totals, using a sum capped at Long.MAX_VALUE. For example,
     * a total of 10 with 3 pending becomes 13 and the pending count drops to 0; with nothing
     * pending the totals stay as they are.
     */
    public void changeUiOfVoteLayout() {
        try {
            long numLikes = UtilFuncs.returnSumOrLongMaxValueIfOverflowed(myAccumulatedLikeCount, lastReceivedLikeCount);
            long numHates = UtilFuncs.returnSumOrLongMaxValueIfOverflowed(myAccumulatedHateCount, lastReceivedHateCount);


            if (lastReceivedLikeCount < numLikes) {
                lastReceivedLikeCount = numLikes;
                myAccumulatedLikeCount = 0;
            }
            if (lastReceivedHateCount < numHates) {
                lastReceivedHateCount = numHates;
                myAccumulatedHateCount = 0;
            }

            discussionBoardFragmentRecyclerViewAdapter.updateVoteCount(lastReceivedLikeCount, lastReceivedHateCount, true);
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    /**
     * When the reply carries a summary with a player id, the fields are overwritten and the header
     * is redrawn: "official", "agreed" and "bid" map to 0, 2 and 3, and anything else or null maps
     * to 1. An is_loan outside 0 and 1 keeps moveType. Then -5 routes to handleError, and other
     * replies go to updateInfo.
     */
    public void drawPollAndCommentsElements(int pollAndCommentsFragmentIndex, boolean isThisFromServer, List<BoardCommentElementGet> boardCommentsToSave, List<PollResultElementGet> pollResultElementGetList, int num_max_comment, boolean removePreviousData, int getOrPost, int originallyReceivedCommentListSize, String dataTypeReceived, boolean postedComment, Transfer transfer_abstract)
    {

        try {
            if(isPollAndCommentsMementoReady()) {

                if (transfer_abstract != null) {
                    if (transfer_abstract.getPlayer_id() != null) {

                        if (transfer_abstract.getType() != null) {
                            if (transfer_abstract.getType().equals("official")) {
                                newsType = 0;
                            } else if (transfer_abstract.getType().equals("agreed")) {
                                newsType = 2;
                            } else if (transfer_abstract.getType().equals("bid")) {
                                newsType = 3;
                            } else {
                                newsType = 1;
                            }

                        } else {
                            newsType = 1;
                        }

                        if (transfer_abstract.getIs_loan() == 0) {
                            moveType = 0;
                        } else if (transfer_abstract.getIs_loan() == 1) {
                            moveType = 1;
                        }

                        newsUrl = transfer_abstract.getSource();

                        playerPosition = transfer_abstract.getPosition();

                        sport = transfer_abstract.getSport();

                        fromTeamId = transfer_abstract.getFrom_team_id();
                        fromTeamName = transfer_abstract.getFrom_team_name();
                        fromTeamImageLink = transfer_abstract.getFrom_team_image_link();
                        fromTeamImageCacheLevel = transfer_abstract.getFrom_team_image_cache_level();
                        fromTeamLeagueCategory = transfer_abstract.getFrom_team_league_category();

                        toTeamId = transfer_abstract.getTo_team_id();
                        toTeamName = transfer_abstract.getTo_team_name();
                        toTeamImageLink = transfer_abstract.getTo_team_image_link();
                        toTeamImageCacheLevel = transfer_abstract.getTo_team_image_cache_level();
                        toTeamLeagueCategory = transfer_abstract.getTo_team_league_category();

                        playerId = transfer_abstract.getPlayer_id();
                        playerName = transfer_abstract.getPlayer_name();
                        playerImageLink = transfer_abstract.getPlayer_image_link();
                        playerImageCacheLevel = transfer_abstract.getPlayer_image_cache_level();
                        playerLeagueCategory = transfer_abstract.getPlayer_league_category();

                        final String transfer_amount = UtilFuncs.adjustTransferMoneyToLocalUnits(context, appLang, transfer_abstract.getFee(), transfer_abstract.getFee_currency(), transfer_abstract.getFee_info());

                        final String transfer_date = UtilFuncs.datesToShowInTransfer(context, transfer_abstract.getContract_dt(), transfer_abstract.getContract_info(), appLang);
                        // Redrawing builds a new adapter and clears scroll listeners, so the
                        // listeners are re-added right after.
                        fillTransferRelatedViewsAndAttachRelatedListeners(transfer_amount, transfer_date, true);
                        initTransferRelatedViewListeners();
                    }
                }

                if (getOrPost == -5) {
                    handleError();
                } else {
                    if (isThisFromServer || boardCommentsToSave.size() != getCommentListSize()) {
                        updateInfo(pollResultElementGetList, boardCommentsToSave, num_max_comment, removePreviousData, getOrPost, originallyReceivedCommentListSize, dataTypeReceived, postedComment);
                    }
                }
            }
        }
        catch (Exception e)
        {}

    }



    public void showProgressLayout() {
        if(preloadViewLayout != null) {
            preloadViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the progress layout's space in the layout.
     */
    public void removeAllLoadingScreens()
    {
        if(preloadViewLayout != null) {
            preloadViewLayout.setVisibility(View.INVISIBLE);
        }
    }



    /**
     * Any data shows the list and hides the not-connected layout. Polls update the vote totals.
     * Comments are appended, and paging ends when the server sent fewer than max_num_comment; for
     * example, 12 received against 20 stops paging. The input is then re-enabled.
     */
    public void updateInfo(List<PollResultElementGet> pollResultElementGets, List<BoardCommentElementGet> boardCommentElementGets, int max_num_comment, boolean removePreviousData, int getOrPost, int originallyReceivedCommentListSize, String dataTypeReceived, boolean postedComment)
    {
        if((pollResultElementGets != null && !pollResultElementGets.isEmpty()) || (boardCommentElementGets != null && !boardCommentElementGets.isEmpty()))
        {
            if(transferCommmentsRecyclerview != null && transferCommmentsRecyclerview.getVisibility() != View.VISIBLE)
            {
                transferCommmentsRecyclerview.setVisibility(View.VISIBLE);
            }
            if(notConnectedRefreshLayout != null && notConnectedRefreshLayout.getVisibility() != View.GONE)
            {
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }

        }

        if(pollResultElementGets != null && !pollResultElementGets.isEmpty())
        {
            applyReceivedPollResults(pollResultElementGets);

            changeUiOfVoteLayout();
        }

        if(boardCommentElementGets != null) {

            // Uses the count the server sent before merging into the memento, not the number of
            // rows added.
            if (originallyReceivedCommentListSize < max_num_comment) {
                noMoreEntries = true;
            }

            addReceivedCommentsToTheBoardAdapter(boardCommentElementGets, removePreviousData, getOrPost, dataTypeReceived, postedComment);

            if (noMoreEntries) {
                endableListener.setFetchDownDone(true);
            }

            if (!mayTouchInputEditText) {
                mayTouchInputEditText = true;
            }
            if (getOrPost == 0) {
                if (isRetrievingCommentsAtTheMoment) {
                    isRetrievingCommentsAtTheMoment = false;
                }
            } else {
                // After a post reply, the touch gate handover waits for the cleared text in
                // afterTextChanged.
                setInputEditTextClickableLater = true;
            }

            // Only the reply to a posted comment clears the input; other replies keep the draft.
            if (getOrPost == 1 && postedComment) {
                inputEditText.setText("");
            }

            // Lets endableListener fire onLoadMore again.
            endableListener.loadingDone();

            if (textInputLayout.isClickable() == false) {
                textInputLayout.setClickable(true);
            }
        }
    }


    public void addReceivedCommentsToTheBoardAdapter(List<BoardCommentElementGet> boardCommentElementGetsList, boolean removePreviousData, int getOrPost, String dataTypeReceived, boolean postedComment)
    {
        try {

            // The user's own comment goes on top, built from the input text. updateInfo clears
            // that text only after this call. Because the caller passes a subList view, the
            // List.subList contract also puts this insertion into the memento's saved list.
            if(getOrPost == 1 && postedComment)
            {
                BoardCommentElementGet myLastBoardComment = createMyPostToPutOnTop();

                boardCommentElementGetsList.add(0, myLastBoardComment);

                postOrLogin.setClickable(false);
            }

            if (removePreviousData) {
                discussionBoardFragmentRecyclerViewAdapter.refreshBoardCommentElementGetList(boardCommentElementGetsList);
                layoutManager.scrollToPosition(0);
            } else {
                if (refreshComments != null) {
                    refreshComments.destroyDrawingCache();
                    refreshComments.clearAnimation();
                }

                discussionBoardFragmentRecyclerViewAdapter.addCommentsToBottom(boardCommentElementGetsList, false, -1, -1);

            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    /**
     * Re-enables input, the touch gate and paging. An empty board switches to the not-connected
     * layout. Otherwise a refresh row is added at the bottom, unless the adapter already marks its
     * last call as failed, so repeated errors do not stack rows.
     */
    public void handleError()
    {
        if(postOrLogin != null)
        {
            postOrLogin.setClickable(true);
        }

        if(textInputLayout != null && textInputLayout.isClickable() == false)
        {
            textInputLayout.setClickable(true);
        }


        if(!mayTouchInputEditText)
        {
            mayTouchInputEditText = true;
        }
        if(setInputEditTextClickableLater)
        {
            setInputEditTextClickableLater = false;
        }

        endableListener.loadingDone();

        isRetrievingCommentsAtTheMoment = false;

        if(isEmpty())
        {

            if(notConnectedRefreshLayout  != null)
            {
                transferCommmentsRecyclerview.setVisibility(View.GONE);
                notConnectedRefreshLayout.setVisibility(View.VISIBLE);

            }


        }
        else {
            if (discussionBoardFragmentRecyclerViewAdapter != null
                    && !discussionBoardFragmentRecyclerViewAdapter.isLastCallFailed()) {
                if (transferCommmentsRecyclerview != null) {
                    ExtraCallFailed callFailed = new ExtraCallFailed();
                    callFailed.setSpinnerIndex(-4);
                    callFailed.setFragmentIndex(0);
                    discussionBoardFragmentRecyclerViewAdapter.addRefreshButtonAtTheBottom(callFailed);
                }
            }
        }
    }


    /**
     * Counts comments only, through getCommentCount, so header rows such as the source link do not
     * make the board non-empty.
     */
    public boolean isEmpty()
    {
        return discussionBoardFragmentRecyclerViewAdapter == null || discussionBoardFragmentRecyclerViewAdapter.getCommentCount() == 0;
    }

    public void removeEverything()
    {
        if(discussionBoardFragmentRecyclerViewAdapter != null) {
            discussionBoardFragmentRecyclerViewAdapter.removeEverything();
        }
        if(commentList != null) {
            commentList.clear();
        }
    }


    public int getCommentListSize()
    {
        return commentList == null? 0 : commentList.size();
    }


    /**
     * Gives "1" for polls and comments, "p" for polls only, "b" for comments only and "0" for
     * neither.
     */
    public String dataTypeToReceive(boolean receivePolls, boolean receiveComments)
    {
        return receivePolls? (receiveComments? "1" : "p") : (receiveComments? "b" : "0");
    }

    /**
     * Builds the local copy of the posted comment. Newlines become spaces, the username matches
     * the login type, and the time comes from myCommentPostDate. The line count is estimated,
     * falling back to 5, and the image is taken from the chosen side's team.
     */
    public BoardCommentElementGet createMyPostToPutOnTop()
    {
        BoardCommentElementGet myLastBoardComment = new BoardCommentElementGet();
        myLastBoardComment.setItem(currentChoice);
        myLastBoardComment.setText(inputEditText.getText().toString().replace('\n', ' '));

        int loginType = pref.getInt("logInType", 0);
        if (loginType == 1) {
            myLastBoardComment.setUsername(pref.getString("FBUserName", ""));
        } else if (loginType == 2) {
            myLastBoardComment.setUsername(pref.getString("GoogleUserName", ""));
        } else if (loginType == 3) {
            myLastBoardComment.setUsername(pref.getString("LineUserName", ""));
        } else if (loginType == 4) {
            myLastBoardComment.setUsername(pref.getString("EmailUserName", ""));
        }

        myLastBoardComment.setUt(DateUtilFuncs.getDateToPrintInCommentsOrFeeds(myCommentPostDate,context, appLang, true));

        myLastBoardComment.setAccount_id(getAccountId());

        try {
            myLastBoardComment.setLineCount(Utils.getLineCount(inputEditText.getText().toString().replace('\n', ' '), density, (int)(context.getResources().getDisplayMetrics().widthPixels / density), 12, 60, regular, 5));
        } catch (Exception e) {
            myLastBoardComment.setLineCount(5);
        }

        Team fromTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(fromTeamId, true, realm, appLang);
        Team toTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(toTeamId, true, realm, appLang);

        setTeamImageUrlForBoardCommentElement(myLastBoardComment, fromTeam, toTeam);

        return myLastBoardComment;
    }


    /**
     * Returns null when logged out. A logged-in user without a stored AccountIdPref also gets
     * null.
     */
    private String getAccountId() {
        String accountId = null;
        if(pref.getInt("logInType", 0) != 0)
        {
            accountId = pref.getString("AccountIdPref", null);
        }

        return accountId;
    }


    /**
     * The ad parameter string is captured first, then the viewed-ads list is cleared, so the next
     * screen starts a fresh record.
     */
    public void startDetailedActivity(StartDetailedActivityEvent event) {

        Intent newIntent = new Intent(this, DetailedActivity.class);

        newIntent.putExtra("infoType", event.getInfoType());
        newIntent.putExtra("sportType", event.getSportType());
        newIntent.putExtra("infoId", event.getInfoId());
        newIntent.putExtra("category_cd", event.getCategory_cd());
        newIntent.putExtra("leagueCategory", event.getLeagueCategory());
        newIntent.putExtra("pageNum", event.getPageNum());
        newIntent.putExtra("ad", adParamsInString());

        getAdsViewed().clear();

        if (event.getBundle() != null) {
            newIntent.putExtras(event.getBundle());
        }

        startActivityForResult(newIntent, 987);

    }


    /**
     * For adType 0, a new smart banner replaces whatever the container held. loadNative runs for
     * every ad type and schedules the next reload.
     */
    public void loadAdBanner() {
        try {
            if(adType == 0) {

                if(bannerAdContainer != null) {
                    bannerAdContainer.removeAllViews();
                }

                adView = new AdView(context);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(context.getString(R.string.banner_detailed_footer));
                bannerAdContainer.addView(adView);
                adView.loadAd(adRequest);
            }

            loadNative();
        } catch (Exception error) {
            Timber.e(error.toString());
        }
    }

    /**
     * Empties the container and restores its placeholder background; failures are ignored.
     */
    public void removeAllBanners()
    {
        try {
            bannerAdContainer.removeAllViews();
            bannerAdContainer.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_ad_bt_bg));
        }
        catch (Exception e)
        {

        }
    }

    Runnable loadNativeAdRunnable = new Runnable(){
        @Override
        public void run() {
            loadNative();
        }
    };

    /**
     * Any queued reload is removed first, so at most one stays scheduled. For adType 1 one native
     * campaign is loaded, for 2 an in-house image ad is shown, and other types only record a view
     * entry. Every branch ends by scheduling the next run.
     */
    public void loadNative() {

        if(mHandler != null) {
            mHandler.removeCallbacks(loadNativeAdRunnable);
        }

        // ad type 1 is Mobvista, 2 is the in-house banner
        if (adType == 1) {
            Map<String, Object> properties = MvNativeHandler.getNativeProperties("YOUR_MOBVISTA_UNIT_ID");
            // Requests a single campaign per load.
            properties.put("ad_num", 1);
            nativeHandle = new MvNativeHandler(properties, this);

            nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> list, int i) {
                    try {
                        if (bannerAdContainer != null) {
                            bannerAdContainer.setBackground(null);
                            bannerAdContainer.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));

                            // The previous campaign view is unregistered before the container is
                            // emptied and the new view registered.
                            if (currentCampaign != null && currentAdView != null) {
                                nativeHandle.unregisterView(currentAdView, currentCampaign);
                            }

                            if (currentCampaign != null) {
                                currentCampaign = null;
                            }

                            bannerAdContainer.removeAllViews();

                            // An empty campaign list leaves the container empty, with the feed
                            // colour as background.
                            if (list.size() >= 1) {
                                currentCampaign = list.get(0);

                                if(currentCampaign.getIconUrl().contains("mobtimized.com"))
                                {
                                    Timber.d(currentCampaign.getIconUrl());
                                }

                                currentAdView = getLayoutInflater().inflate(R.layout.ad_mobvista_banner, null, false);

                                AutoResizeTextView adGet = (AutoResizeTextView) currentAdView.findViewById(R.id.adGet);
                                ImageView adDrawable = (ImageView) currentAdView.findViewById(R.id.adDrawable);
                                TextView adTitle = (TextView) currentAdView.findViewById(R.id.adTitle);
                                TextView adDescription = (TextView) currentAdView.findViewById(R.id.adDescription);

                                adTitle.setTypeface(regular);
                                adDescription.setTypeface(regular);
                                adGet.setTypeface(regular);


                                UtilFuncs.loadLeagueImage(context, currentCampaign.getIconUrl(), 0, adDrawable, false, 0);

                                adTitle.setText(currentCampaign.getAppName());
                                adDescription.setText(currentCampaign.getAppDesc());
                                adGet.setText(currentCampaign.getAdCall());

                                bannerAdContainer.addView(currentAdView);

                                nativeHandle.registerView(currentAdView, currentCampaign);
                            }
                        }
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }

                @Override
                public void onAdLoadError(String s) {
                    Timber.e(s);
                    try {
                        // The placeholder background comes back only when the container has no
                        // views, so an ad already shown stays after a failed reload.
                        if (bannerAdContainer != null && bannerAdContainer.getChildCount() == 0) {
                            bannerAdContainer.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_ad_bt_bg));
                        }
                    } catch (Exception e) {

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
                public void onDismissLoading(Campaign campaign) {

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
                public void onStartRedirection(Campaign campaign, String s) {

                }

                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {

                }

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {

                }

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                @Override
                public void onShowLoading(Campaign campaign) {

                }
            });

            nativeHandle.load();

            updateAdsViewed(-6, 1);

        } else if (adType == 2) {

            if(bannerAdContainer != null) {
                bannerAdContainer.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
                bannerAdContainer.removeAllViews();

                currentAdView = getLayoutInflater().inflate(R.layout.ad_normetec_banner, null, false);

                ImageView adDrawable = (ImageView) currentAdView.findViewById(R.id.adDrawable);

                // The in-house ad comes from the application's banner list. GIF links use the GIF
                // loader and others the plain image loader, with the placeholder drawable as
                // fallback.
                final AdInfo adInfo = ((AndroidApplication) context).getBannerAdsList().get(getIndexOfNormetecAdToShow(2));

                if(adInfo.getImage_link() != null && adInfo.getImage_link().endsWith(".gif"))
                {
                    UtilFuncs.loadGifImage(context, UtilFuncs.getNewImageUrlForDirectAds(context, adInfo.getImage_link()), R.drawable.details_ad_bt_bg, adDrawable);
                }
                else
                {
                    UtilFuncs.loadTeamPlayerImage(context, UtilFuncs.getNewImageUrlForDirectAds(context, adInfo.getImage_link()), 0, R.drawable.details_ad_bt_bg, adDrawable, false, 0);
                }

                adDrawable.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        normetecAdClicked(adInfo.getLink());
                    }
                });

                bannerAdContainer.addView(currentAdView);

                updateAdsViewed(adInfo.getId(), 1);
            }

        }
        else
        {
            updateAdsViewed(-3, 1);
        }




            // reload the ad every 30 seconds
            if(mHandler != null) {
                mHandler.postDelayed(loadNativeAdRunnable, 30000);
            }

    }

    public int getInfoId()
    {
        return infoId;
    }

    /**
     * Compares the user's followed teams of info type 1 with both teams. Following exactly one
     * selects that side, and following both or neither selects neutral. For example, following
     * only the destination team gives choice 2.
     */
    public void setCurrentTeamInComments(int homeTeamId, int awayTeamId)
    {
        try {
            List<UserPreference> userPreferenceList = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 1);

            boolean homeTeamFound = false;
            boolean awayTeamFound = false;
            for (UserPreference userPref : userPreferenceList) {
                if (userPref.getInfoId() == homeTeamId) {
                    homeTeamFound = true;
                }

                if (userPref.getInfoId() == awayTeamId) {
                    awayTeamFound = true;
                }
            }

            int teamCheeringFor;
            if (homeTeamFound && !awayTeamFound) {
                teamCheeringFor = 1;
            } else if (!homeTeamFound && awayTeamFound) {
                teamCheeringFor = 2;
            } else {
                teamCheeringFor = 0;
            }

            setChoices(teamCheeringFor);
        } catch (Exception e)
        {

        }
    }

    /**
     * The buttons are unclickable while their backgrounds change, and exactly one is highlighted.
     * A value other than 0, 1 or 2 resets every background but keeps the previous currentChoice.
     */
    public void setChoices(int choice) {
        fromTeamNameText.setClickable(false);
        neutral.setClickable(false);
        toTeamNameText.setClickable(false);
        if (choice == 1) {
            currentChoice = 1;
            fromTeamNameText.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
        } else {
            fromTeamNameText.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
        }

        if (choice == 0) {
            currentChoice = 0;
            neutral.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
        } else {
            neutral.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
        }

        if (choice == 2) {
            currentChoice = 2;
            toTeamNameText.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
        } else {
            toTeamNameText.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
        }

        fromTeamNameText.setClickable(true);
        neutral.setClickable(true);
        toTeamNameText.setClickable(true);
    }

    public void hideChoiceLayout() {
        try {
            choices.setVisibility(View.GONE);
        } catch (Exception ex) {
            Timber.e(ex.toString());
        }
    }

    public void showChoiceLayout() {
        try {
            choices.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Timber.e(ex.toString());
        }
    }

    /**
     * Bus events with request code 970 carry the adapter's vote counts. They replace the
     * accumulators rather than adding to them, and the shown totals are redrawn. Any other code
     * starts the given activity with the ad parameters and clears the viewed-ads list.
     */
    @Subscribe
    public void something(StartAnotherActivityEvent event) {

        Intent startAnotherActivityIntent = new Intent(this, event.getClass1());
        Bundle bundle = event.getBundle();

        if (event.getRequestCode() == 970) {
            if (bundle.containsKey("numLikes")) {
                myAccumulatedLikeCount = bundle.getInt("numLikes");
            }
            if (bundle.containsKey("numHates")) {
                myAccumulatedHateCount = bundle.getInt("numHates");
            }

            discussionBoardFragmentRecyclerViewAdapter.updateVoteCount(myAccumulatedLikeCount + lastReceivedLikeCount, myAccumulatedHateCount + lastReceivedHateCount, false);
        } else {

            bundle.putString("ad", adParamsInString());

            getAdsViewed().clear();

            startAnotherActivityIntent.putExtras(bundle);

            startActivityForResult(startAnotherActivityIntent, event.getRequestCode());
        }
    }

    /**
     * Item 1 takes the origin team's image and item 2 the destination's. The cache level is set
     * only when that team is in the local store, and neutral comments get no image.
     */
    public void setTeamImageUrlForBoardCommentElement(BoardCommentElementGet boardCommentElement, Team homeTeam, Team awayTeam)
    {
        if(boardCommentElement.getItem() == 1)
        {
            boardCommentElement.setImage_url(Utils.getImageUrl(fromTeamId, 1));

            if(homeTeam != null)
            {
                boardCommentElement.setImgCacheLevel(homeTeam.getImageCacheVersion());
            }
        }
        else if(boardCommentElement.getItem() == 2)
        {
            boardCommentElement.setImage_url(Utils.getImageUrl(toTeamId, 1));

            if(awayTeam != null)
            {
                boardCommentElement.setImgCacheLevel(awayTeam.getImageCacheVersion());
            }
        }
    }

    /**
     * val_bol is "1" for likes and "2" for hates, and val_cnt is the number of votes posted.
     */
    public Map<String, String> tra02PollParamsPosted(boolean isHomeVote, long numVotesPosted)
    {
        Map<String,String> pollParams = new ArrayMap<>();

        if(isHomeVote)
        {
            pollParams.put("val_bol", "1");
        }
        else
        {
            pollParams.put("val_bol", "2");
        }
        pollParams.put("val_cnt", String.valueOf(numVotesPosted));

        return pollParams;
    }
}
