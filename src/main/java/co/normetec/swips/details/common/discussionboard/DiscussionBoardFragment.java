/*
 * Runs a match discussion board: a two-sided vote bar, a three-way "cheering for" choice, a
 * comment box capped at 130 bytes and a comment list that loads more pages as the user scrolls
 * down. Vote taps add to local home/away counters. The display shows those counters plus the last
 * counts received from the server. getOrPostPollResultsFromTheServer sends the counters to the
 * host DetailedActivity, and the host answers through updateInfo on success or handleError on
 * failure. The host should call setInfoTypeAndSport before the fragment is created and then
 * setHomeAndAwayTeamId, because sport decides which team is drawn on the left and votes are only
 * sent when infoType is 5. Login state kept in SharedPreferences decides whether the input box
 * posts, opens the login screen or waits for email confirmation.
 */
package co.normetec.swips.details.common.discussionboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.data.utils.Utils;
import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardCommentElementPost;
import co.normetec.domain.entities.timeVariant.matchCommon.PollAndCommentsToSend;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultElementGet;
import co.normetec.domain.entities.timeVariant.matchCommon.PollResultElementPost;
import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.GetOrPostPollAndBoardCommentsPresenter;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.realmDirectAccess.RealmTeamSimplePresenter;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.DateUtilFuncs;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.EndableRecyclerOnScrollListener;
import co.normetec.swips.views.OnKeyPrimeEditText;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class DiscussionBoardFragment extends BaseFragment {
    private static final int RIGHT_TEAM_PERCENTAGE_TAG = 1842;
    private static final int LEFT_TEAM_PERCENTAGE_TAG = 2481;
    /**
     * These three values are stored as Integer view tags on the two percentage TextViews. The
     * updateUiTo* methods compare against them so that backgrounds and images are swapped only
     * when a side's state actually changes.
     */
    private static final int WIN = 1;
    private static final int DRAW = 0;
    private static final int LOSS = -1;
    @Inject
    GetOrPostPollAndBoardCommentsPresenter getOrPostPollAndBoardCommentsPresenter;
    @Inject
    CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter;
    @BindView(R.id.neutral)
    TextView neutral;
    @BindView(R.id.textInputLayout)
    RelativeLayout textInputLayout;
    @BindView(R.id.homeFoAwayBsBk)
    TextView homeFoAwayBsBk;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.boardEntriesView)
    RecyclerView boardEntriesView;
    @BindView(R.id.pollAndCommentsLayout)
    LinearLayout pollAndCommentsLayout;
    @BindView(R.id.notConnectedRefreshButton)
    ImageView notConnectedRefreshButton;
    @BindView(R.id.notConnectedMessage)
    TextView notConnectedTextView;
    @BindView(R.id.notConnectedRefreshLayout)
    LinearLayout notConnectedRefreshLayout;
    @BindView(R.id.choices)
    LinearLayout choices;
    @BindView(R.id.awayFoHomeBsBk)
    TextView awayFoHomeBsBk;
    @BindView(R.id.inputEditText)
    OnKeyPrimeEditText inputEditText;
    @BindView(R.id.numBytes)
    TextView numBytes;
    @BindView(R.id.postOrLogin)
    TextView postOrLogin;
    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;
    @Inject
    @Named("RobotoRegular")
    Typeface regular;
    @Inject
    @Named("RobotoBold")
    Typeface bold;
    @Inject
    SharedPreferences pref;
    @Inject
    Context context;
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; after that the
     * bound views are null.
     */
    Unbinder unbinder;
    /**
     * These vote-bar views are looked up with findViewById in onCreateView rather than bound by
     * annotation, so they stay set after onDestroyView.
     */
    ImageView voteLeftTeamImage;
    TextView numLeftTeamVote;
    ImageView voteRightTeamImage;
    TextView numRightTeamVote;
    TextView leftTeamVotePercentage;
    TextView rightTeamVotePercentage;
    RelativeLayout leftTeamVotePercentageLayout;
    RelativeLayout rightTeamVotePercentageLayout;
    /**
     * Pixels per dp, used for every size set in code; for example 48 dp at density 2.0 gives 96
     * px.
     */
    float density;
    ImageView leftArrows;
    ImageView rightArrows;
    String leftTeamName;
    String rightTeamName;
    String appLang;
    String country;
    String locale;
    /**
     * True below API 21. That case uses the _jb layout with a separate hintTextView, and comments
     * are typed in InputActivity instead of inline.
     */
    boolean isKitkatOrLower;
    AutoResizeTextView hintTextView;
    /**
     * Set when a tap on the input opens it, and cleared by hideKeyboardAndChoicesLayout;
     * changeBottomLayoutMargin reads it to decide whether to show the keyboard again.
     */
    boolean isKeyboardOpen;
    /**
     * Both ids stay -1 until setHomeAndAwayTeamId runs; Realm lookups with -1 may throw, and those
     * throws set the "Later" flags.
     */
    int homeTeamId = -1;
    int awayTeamId = -1;
    /**
     * When sport is 1 the home team is drawn on the left and on the homeFoAwayBsBk button. For any
     * other value the sides are mirrored.
     */
    int sport;
    /**
     * 0 means neutral, 1 the home team (team1) and 2 the away team (team2), whichever button shows
     * them. It is sent as the comment item and picks the logo of a locally built post.
     */
    int currentChoice;
    int userId;
    int infoId;
    int infoType;
    int fragmentIndex;
    /**
     * Vote bookkeeping per side. Accumulated counts taps not yet sent. LastSent adds up what was
     * moved out at each send. LastReceived is the highest count the server has reported. The bar
     * shows Accumulated plus LastReceived.
     */
    long awayAccumulatedVoteCount;
    long awayAccumulatedVoteCountLastSent;
    long awayLastReceivedVoteCount;
    long homeAccumulatedVoteCount;
    long homeAccumulatedVoteCountLastSent;
    long homeLastReceivedVoteCount;
    boolean marginIncluded;
    /**
     * Set when a page comes back shorter than the server maximum; it stops onLoadMore from asking
     * for further pages until a refresh or post resets it.
     */
    boolean noMoreEntries;
    String homeTeamName;
    String awayTeamName;
    boolean excludeImage;
    int imageUsageLevel;
    String userAgent;
    /**
     * Last text within the 130-byte limit and its cursor position; onTextChanged restores them
     * when an edit goes over the limit.
     */
    private String previousString = "";
    private int previousCursorPosition = 0;
    DiscussionBoardFragmentRecyclerViewAdapter discussionBoardFragmentRecyclerViewAdapter;
    LinearLayoutManager layoutManager;
    List<BoardCommentElementGet> commentList;
    Bus bus;
    /**
     * True while a downward page load runs; it blocks overlapping loads, and setHomeAndAwayTeamId
     * defers logo redrawing while it is set.
     */
    boolean pullingCommentsAndPollsFromTheWebAtTheMoment;
    /**
     * Cleared while a post is in flight so that taps on the input do not reopen the keyboard;
     * updateInfo, handleError and afterTextChanged set it back.
     */
    boolean mayTouchInputEditText = true;
    /**
     * Set when a team-name or cheering-choice lookup threw; onCreateView retries
     * setCurrentTeamInMatch when its flag is set.
     */
    boolean updateHomeAndAwayTeamNameLater = false;
    boolean updateHomeAndAwayTeamVotesLater = false;
    boolean updateCurrentTeamInMatchLater = false;
    /**
     * Set when team ids change while a fetch is running; the next
     * addReceivedCommentsToTheBoardAdapter call then redraws logos or drops the request.
     */
    boolean rememberToRedrawLogosInPreviousComments;
    /**
     * Time captured when a post starts; createMyPostToPutOnTop formats it as the timestamp of the
     * local copy of the post.
     */
    Date myCommentPostDate;
    /**
     * Downward paging listener attached to the comment list. onCreateView marks the top as already
     * fetched, so only onLoadMore at the bottom triggers work.
     */
    EndableRecyclerOnScrollListener endableListener = new EndableRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(int currentPage) {
            Timber.d(TAG + "onLoadMore called");
            // Skips the load when the last page has already arrived or a load is already running;
            // the flag set next is cleared in updateInfo or afterTextChanged.
            if (!noMoreEntries && !pullingCommentsAndPollsFromTheWebAtTheMoment) {
                pullingCommentsAndPollsFromTheWebAtTheMoment = true;
                // Below API 21 no spinner is shown and the input is not locked here.
                if (!isKitkatOrLower && swipeRefresh != null) {
                    swipeRefresh.setRefreshing(true);
                    inputEditText.setClickable(false);
                }
                // Asks the host for a plain fetch of polls and comments; dataTypeToReceive(true,
                // true) yields "1".
                if (getActivity() != null) {
                    ((DetailedActivity) getActivity()).showSavedCommentsOrDownloadMore(false, 0, dataTypeToReceive(true, true), null);
                }
            }
        }
    };
    /**
     * After a post on API 21+, updateInfo sets this flag and then clears the input. The text
     * becoming empty makes afterTextChanged stop the spinner, end the pulling state and unlock the
     * input.
     */
    boolean setInputEditTextClickableLater = false;
    /**
     * Receives the result of checkIfEmailConfirmed. Success unlocks posting. A 401 turns the post
     * button into a login link with a confirmation hint. Other errors leave the input locked.
     */
    WelcomeView<String> checkIfEmailConfirmedView = new WelcomeView<String>() {
        @Override
        public void onError(String s, Throwable e) {
            try {
                if (e instanceof RetrofitException) {
                    // Only an HTTP 401 changes the UI; network errors or other status codes keep
                    // the touch-blocking state that checkIfEmailConfirmed applied.
                    if (((RetrofitException) e).getKind() == RetrofitException.Kind.HTTP && ((RetrofitException) e).getResponse().code() == 401) {
                        postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));
                        postOrLogin.setText(context.getString(R.string.WO330));
                        postOrLogin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    Bundle logInOrOutActivityBundle = new Bundle();
                                    // Same login launch as in updateEditTextBasedOnLogInStatus,
                                    // going through the host activity's
                                    // startAnotherActivityCalled.
                                    logInOrOutActivityBundle.putInt("activityThatCalledLoginOut", 987);
                                    ((DetailedActivity) DiscussionBoardFragment.this.getActivity()).startAnotherActivityCalled(new StartAnotherActivityEvent(LogInOrOutActivity.class, logInOrOutActivityBundle, 994));
                                } catch (Exception ignored) {
                                }
                            }
                        });
                        // Hints use 10 dip; updateEditTextWhenLoggedIn restores 15 dip for normal
                        // typing.
                        inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        inputEditText.setHint(context.getString(R.string.SS060));
                        // Below API 21 the hint is shown in a separate AutoResizeTextView, so it
                        // must be set there as well.
                        if (isKitkatOrLower) {
                            try {
                                hintTextView.setText(context.getString(R.string.SS060));
                            } catch (Exception ignored) {
                            }
                        }
                        postOrLogin.setClickable(true);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onSuccess(String s) {
            try {
                // commit writes the flag synchronously, so it is stored before the input is
                // switched to the logged-in behaviour.
                pref.edit().putBoolean("emailLoginConfirmed", true).commit();
                updateEditTextWhenLoggedIn();
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * Exceptions are swallowed, for example when the host is not a DetailedActivity or the
     * fragment is detached.
     */
    public void hideAdAndShrinkMatchHeader() {
        try {
            ((DetailedActivity) getActivity()).hideAdView();
            ((DetailedActivity) getActivity()).shrinkHeader();
        } catch (Exception e) {
        }
    }

    public void hideChoiceLayout() {
        try {
            choices.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    public void showChoiceLayout() {
        try {
            choices.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Post path used on the pre-API 21 InputActivity flow via onActivityResult. Unlike the
     * no-argument overload, it does not check length and takes the choice from the caller.
     */
    public void postComments(String inputStr, int userChoice) {
        String currentlyEnteredComment = inputStr;
        // Resets paging so the reply, which replaces the list, can load more pages again.
        noMoreEntries = false;
        endableListener.setFetchDownDone(false);
        myCommentPostDate = DateUtilFuncs.getNow();
        BoardCommentElementPost boardCommentElementToPost = new BoardCommentElementPost();
        boardCommentElementToPost.setItem(userChoice);
        boardCommentElementToPost.setText(currentlyEnteredComment);
        List<BoardCommentElementPost> boardCommentElementPostList = new ArrayList<>();
        boardCommentElementPostList.add(boardCommentElementToPost);
        // Maps the stored logInType to the platform name and id sent with the comment, plus a
        // logging code: 1→2, 2→3, 3→4, 4→1. Any other value leaves both strings empty and the code
        // at 0.
        int loginTypeForLogging = 0;
        String auth_platform = "", platformUserId = "";
        switch (pref.getInt("logInType", 0)) {
            case 1:
                platformUserId = pref.getString("fbId", "");
                auth_platform = "facebook";
                loginTypeForLogging = 2;
                break;
            case 2:
                platformUserId = pref.getString("GoogleId", "");
                auth_platform = "google";
                loginTypeForLogging = 3;
                break;
            case 3:
                platformUserId = pref.getString("LineId", "");
                auth_platform = "line";
                loginTypeForLogging = 4;
                break;
            case 4:
                platformUserId = pref.getString("EmailId", "");
                auth_platform = "email";
                loginTypeForLogging = 1;
                break;
            default:
                break;
        }

        // Starts the spinner and blocks the input box until updateInfo or handleError makes it
        // clickable again.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
        if (textInputLayout != null) {
            textInputLayout.setClickable(false);
        }
        // getOrPost 1 is a post. Any pending vote counts go in the same request, and both polls
        // and comments are requested back.
        getOrPostPollResultsFromTheServer(1, true, true, boardCommentElementPostList, auth_platform, platformUserId);

        //event CHE02 param
        Map<String, String> che02Params = new ArrayMap<>();
        che02Params.put("val_bol", String.valueOf(userChoice));
        // val_cnt is the byte length in the platform default charset, not the character count; for
        // example "héllo" is 6 bytes in UTF-8.
        che02Params.put("val_cnt", String.valueOf(currentlyEnteredComment.getBytes().length));
        che02Params.put("locale", locale);
        che02Params.put("val_int", String.valueOf(loginTypeForLogging));
        che02Params.put("val_str", platformUserId);
        ((DetailedActivity) getActivity()).sendRegularEvent("CHE02", che02Params);
    }

    /**
     * Inline post path for API 21+. It reads the text and choice from the fragment's own views.
     */
    public void postComments() {
        String currentlyEnteredComment = inputEditText.getText().toString();
        // Empty text and text over 130 bytes are dropped silently. Thirty-two three-byte
        // characters (96 bytes) pass; forty-four (132 bytes) do not.
        if (!(currentlyEnteredComment.length() > 0 && currentlyEnteredComment.getBytes().length <= 130)) {
            return;
        }

        // Blocks a second tap while the post is in flight; handleError or a later non-empty edit
        // enables it again.
        postOrLogin.setClickable(false);
        noMoreEntries = false;
        endableListener.setFetchDownDone(false);
        myCommentPostDate = DateUtilFuncs.getNow();
        BoardCommentElementPost boardCommentElementToPost = new BoardCommentElementPost();
        boardCommentElementToPost.setItem(currentChoice);
        boardCommentElementToPost.setText(currentlyEnteredComment);
        List<BoardCommentElementPost> boardCommentElementPostList = new ArrayList<>();
        boardCommentElementPostList.add(boardCommentElementToPost);
        int loginTypeForLogging = 0;
        String auth_platform = "", platformUserId = "";
        switch (pref.getInt("logInType", 0)) {
            case 1:
                platformUserId = pref.getString("fbId", "");
                auth_platform = "facebook";
                loginTypeForLogging = 2;
                break;
            case 2:
                platformUserId = pref.getString("GoogleId", "");
                auth_platform = "google";
                loginTypeForLogging = 3;
                break;
            case 3:
                platformUserId = pref.getString("LineId", "");
                auth_platform = "line";
                loginTypeForLogging = 4;
                break;
            case 4:
                platformUserId = pref.getString("EmailId", "");
                auth_platform = "email";
                loginTypeForLogging = 1;
                break;
            default:
                break;
        }

        if (!isKitkatOrLower && swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
        // Locks the tap-to-open behaviour of the input until a result or error arrives.
        if (mayTouchInputEditText) {
            mayTouchInputEditText = false;
        }
        getOrPostPollResultsFromTheServer(1, true, true, boardCommentElementPostList, auth_platform, platformUserId);

        //event CHE02 param
        Map<String, String> che02Params = new ArrayMap<>();
        che02Params.put("val_bol", String.valueOf(currentChoice));
        che02Params.put("val_cnt", String.valueOf(currentlyEnteredComment.getBytes().length));
        che02Params.put("locale", locale);
        che02Params.put("val_int", String.valueOf(loginTypeForLogging));
        che02Params.put("val_str", platformUserId);
        ((DetailedActivity) getActivity()).sendRegularEvent("CHE02", che02Params);
    }

    @OnClick(R.id.homeFoAwayBsBk)
    public void homeFoAwayBsBkPressed() {
        // Which team this button stands for depends on sport: it shows the home team when sport is
        // 1 and the away team otherwise, so the choice value flips.
        if (sport == 1) {
            setChoices(1);
        } else {
            setChoices(2);
        }
    }

    @OnClick(R.id.neutral)
    public void neutralPressed() {
        setChoices(0);
    }

    @OnClick(R.id.awayFoHomeBsBk)
    public void awayFoHomeBsBkPressed() {
        if (sport == 1) {
            setChoices(2);
        } else {
            setChoices(1);
        }
    }

    /**
     * Left vote bubble tap. Runs the bubble's transition drawable forward and back over 500 ms,
     * then adds one vote to whichever team is drawn on the left and redraws the bar.
     */
    public void voteHomeFoAwayBsBkTeam() {
        try {
            TransitionDrawable transition = (TransitionDrawable) voteLeftTeamImage.getDrawable();
            transition.startTransition(500);
            transition.reverseTransition(500);
        } catch (Exception ignored) {
        }
        if (sport == 1) {
            // Capping below Long.MAX_VALUE keeps the += from wrapping to a negative count.
            if (homeAccumulatedVoteCount < Long.MAX_VALUE - 1)
                homeAccumulatedVoteCount += 1;
        } else {
            if (awayAccumulatedVoteCount < Long.MAX_VALUE - 1)
                awayAccumulatedVoteCount += 1;
        }
        changeUiOfVoteLayout();
    }

    public void voteAwayFoHomeBsBkTeam() {
        try {
            TransitionDrawable transition = (TransitionDrawable) voteRightTeamImage.getDrawable();
            transition.startTransition(500);
            transition.reverseTransition(500);
        } catch (Exception ignored) {
        }
        if (sport == 1) {
            if (awayAccumulatedVoteCount < Long.MAX_VALUE - 1)
                awayAccumulatedVoteCount += 1;
        } else {
            if (homeAccumulatedVoteCount < Long.MAX_VALUE - 1)
                homeAccumulatedVoteCount += 1;
        }
        changeUiOfVoteLayout();
    }

    /**
     * Redraws the vote bar from the overflow-safe sums of pending and received votes per side.
     * With no votes it shows arrows and a placeholder. Otherwise it sizes the two bars by their
     * share and styles the leading side.
     */
    public void changeUiOfVoteLayout() {
        try {
            long numOfLeftTeamVotes;
            long numOfRightTeamVotes;
            if (sport == 1) {
                // The sum saturates at Long.MAX_VALUE instead of wrapping, so a huge received
                // count plus local taps stays positive.
                numOfLeftTeamVotes = UtilFuncs.returnSumOrLongMaxValueIfOverflowed(homeAccumulatedVoteCount, homeLastReceivedVoteCount);
                numOfRightTeamVotes = UtilFuncs.returnSumOrLongMaxValueIfOverflowed(awayAccumulatedVoteCount, awayLastReceivedVoteCount);
            } else {
                numOfLeftTeamVotes = UtilFuncs.returnSumOrLongMaxValueIfOverflowed(awayAccumulatedVoteCount, awayLastReceivedVoteCount);
                numOfRightTeamVotes = UtilFuncs.returnSumOrLongMaxValueIfOverflowed(homeAccumulatedVoteCount, homeLastReceivedVoteCount);
            }

            // With zero votes on both sides no ratio can be computed, so both sides show the same
            // placeholder text in red and the arrows stay visible.
            if (numOfLeftTeamVotes == 0 && numOfRightTeamVotes == 0) {
                leftArrows.setVisibility(View.VISIBLE);
                rightArrows.setVisibility(View.VISIBLE);
                leftTeamVotePercentage.setText(context.getString(R.string.WO333));
                leftTeamVotePercentage.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_red));
                rightTeamVotePercentage.setText(context.getString(R.string.WO333));
                rightTeamVotePercentage.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_red));

                // The shown number only moves up; text that fails to parse counts as 0, so the
                // first real value always replaces it.
                if (UtilFuncs.parseIntReturn0IfFailed(numLeftTeamVote.getText().toString()) <= numOfLeftTeamVotes)
                    numLeftTeamVote.setText(String.valueOf(numOfLeftTeamVotes));
                if (UtilFuncs.parseIntReturn0IfFailed(numRightTeamVote.getText().toString()) <= numOfRightTeamVotes)
                    numRightTeamVote.setText(String.valueOf(numOfRightTeamVotes));
            } else {
                // Runs once when leaving the zero-vote state, detected by the arrows still being
                // visible. It hides them and re-anchors the percentage text toward the middle.
                if (leftArrows.getVisibility() == View.VISIBLE) {
                    leftArrows.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams leftTeamVotePercentageLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    leftTeamVotePercentageLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    leftTeamVotePercentageLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    leftTeamVotePercentage.setLayoutParams(leftTeamVotePercentageLayoutParams);
                    leftTeamVotePercentage.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background));
                }
                if (rightArrows.getVisibility() == View.VISIBLE) {
                    rightArrows.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams rightTeamVotePercentageLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    rightTeamVotePercentageLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    rightTeamVotePercentageLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    rightTeamVotePercentage.setLayoutParams(rightTeamVotePercentageLayoutParams);
                    rightTeamVotePercentage.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background));
                }
                // Each side's share of all votes. For example, 3 left and 1 right give 0.75 and
                // 0.25, which become the layout weights below.
                float leftTeamPercentageFloat = (float) numOfLeftTeamVotes / ((float) numOfLeftTeamVotes + numOfRightTeamVotes);
                float rightTeamPercentageFloat = (float) numOfRightTeamVotes / ((float) numOfLeftTeamVotes + numOfRightTeamVotes);

                // Picks the winner state from the raw counts, not the rounded percentages, so 1001
                // vs 1000 still marks the left side as winning.
                if (numOfLeftTeamVotes > numOfRightTeamVotes) {
                    updateUiToLeftTeamWin();
                } else if (numOfLeftTeamVotes < numOfRightTeamVotes) {
                    updateUiToRightTeamWin();
                } else {
                    updateUiToDraw();
                }

                // Both bars start at 30 dp wide and 20 dp high. The weights then split the
                // parent's spare space in the vote ratio, and only the left bar gets a 10 dp gap
                // after it.
                LinearLayout.LayoutParams leftTeamLayoutParams = new LinearLayout.LayoutParams((int) (30 * density), (int) (20 * density), leftTeamPercentageFloat);
                leftTeamLayoutParams.setMargins(0, 0, (int) (10 * density), 0);
                leftTeamVotePercentageLayout.setLayoutParams(leftTeamLayoutParams);
                leftTeamVotePercentage.setText(UtilFuncs.convertToPercentageString(leftTeamPercentageFloat));

                LinearLayout.LayoutParams rightTeamLayoutParams = new LinearLayout.LayoutParams((int) (30 * density), (int) (20 * density), rightTeamPercentageFloat);
                rightTeamVotePercentageLayout.setLayoutParams(rightTeamLayoutParams);
                rightTeamVotePercentage.setText(UtilFuncs.convertToPercentageString(rightTeamPercentageFloat));

                // As in the zero branch, the counters never go down even if a smaller total is
                // computed.
                if (UtilFuncs.parseLongReturn0IfFailed(numLeftTeamVote.getText().toString()) < numOfLeftTeamVotes)
                    numLeftTeamVote.setText(String.valueOf(numOfLeftTeamVotes));
                if (UtilFuncs.parseLongReturn0IfFailed(numRightTeamVote.getText().toString()) < numOfRightTeamVotes)
                    numRightTeamVote.setText(String.valueOf(numOfRightTeamVotes));
            }
        } catch (Exception error) {
            // Errors are only logged. For example, before onCreateView sets the tags, getTag() is
            // null and the update stops here.
            Timber.d("error" + error.toString());
        }
    }

    /**
     * Moves the tag state machine to left WIN / right LOSS. DRAW and LOSS share the white style,
     * so only changes into or out of WIN swap backgrounds, text colour and images; DRAW↔LOSS only
     * retags.
     */
    public void updateUiToLeftTeamWin() {
        if (leftTeamVotePercentage.getTag().equals(LOSS) || leftTeamVotePercentage.getTag().equals(DRAW)) {
            leftTeamVotePercentage.setTag(WIN);
            leftTeamVotePercentageLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rect_red_fill_r10));
            leftTeamVotePercentage.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            voteLeftTeamImage.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_vote_l));
        }
        if (rightTeamVotePercentage.getTag().equals(WIN)) {
            rightTeamVotePercentage.setTag(LOSS);
            rightTeamVotePercentageLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rect_white_fill_r10));
            rightTeamVotePercentage.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background));
            voteRightTeamImage.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_vote_wh_r));
        } else if (rightTeamVotePercentage.getTag().equals(DRAW)) {
            rightTeamVotePercentage.setTag(LOSS);
        }
    }

    /**
     * Mirror of updateUiToLeftTeamWin: the right side becomes WIN (red fill, white text) and the
     * left side drops to LOSS, being restyled only if it was WIN.
     */
    public void updateUiToRightTeamWin() {
        if (leftTeamVotePercentage.getTag().equals(WIN)) {
            leftTeamVotePercentage.setTag(LOSS);
            leftTeamVotePercentageLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rect_white_fill_r10));
            leftTeamVotePercentage.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background));
            voteLeftTeamImage.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_vote_wh_l));
        } else if (leftTeamVotePercentage.getTag().equals(DRAW)) {
            leftTeamVotePercentage.setTag(LOSS);
        }
        if (rightTeamVotePercentage.getTag().equals(LOSS) || rightTeamVotePercentage.getTag().equals(DRAW)) {
            rightTeamVotePercentage.setTag(WIN);
            rightTeamVotePercentageLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rect_red_fill_r10));
            rightTeamVotePercentage.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
            voteRightTeamImage.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_vote_r));
        }
    }

    /**
     * Both sides move to DRAW. A side that was WIN gets the white style back; a side that was LOSS
     * is only retagged, since it already looks the same.
     */
    public void updateUiToDraw() {
        if (leftTeamVotePercentage.getTag().equals(WIN)) {
            leftTeamVotePercentage.setTag(DRAW);
            leftTeamVotePercentageLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rect_white_fill_r10));
            voteLeftTeamImage.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_vote_wh_l));
            leftTeamVotePercentage.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background));
        } else if (leftTeamVotePercentage.getTag().equals(LOSS)) {
            leftTeamVotePercentage.setTag(DRAW);
        }
        if (rightTeamVotePercentage.getTag().equals(WIN)) {
            rightTeamVotePercentage.setTag(DRAW);
            rightTeamVotePercentageLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rect_white_fill_r10));
            rightTeamVotePercentage.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background));
            voteRightTeamImage.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ma10_vote_wh_r));
        } else if (rightTeamVotePercentage.getTag().equals(LOSS)) {
            rightTeamVotePercentage.setTag(DRAW);
        }
    }

    /**
     * Highlights one of the three buttons in orange and greys the others, setting currentChoice
     * for 0, 1 or 2. Any other value greys all three and keeps currentChoice. The buttons are not
     * clickable while they are restyled.
     */
    public void setChoices(int choice) {
        homeFoAwayBsBk.setClickable(false);
        neutral.setClickable(false);
        awayFoHomeBsBk.setClickable(false);
        // sport 1 puts the home team on homeFoAwayBsBk, so choice 1 lights that button. Otherwise
        // the names are swapped in setHomeAndAwayTeamNames, and choice 1 lights awayFoHomeBsBk.
        if (sport == 1) {
            if (choice == 1) {
                currentChoice = 1;
                homeFoAwayBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            } else {
                homeFoAwayBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
            }
            if (choice == 0) {
                currentChoice = 0;
                neutral.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            } else {
                neutral.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
            }
            if (choice == 2) {
                currentChoice = 2;
                awayFoHomeBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            } else {
                awayFoHomeBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
            }
        } else {
            if (choice == 1) {
                currentChoice = 1;
                awayFoHomeBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            } else {
                awayFoHomeBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
            }
            if (choice == 0) {
                currentChoice = 0;
                neutral.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            } else {
                neutral.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
            }
            if (choice == 2) {
                currentChoice = 2;
                homeFoAwayBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.normetec_orange));
            } else {
                homeFoAwayBsBk.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));
            }
        }
        homeFoAwayBsBk.setClickable(true);
        neutral.setClickable(true);
        awayFoHomeBsBk.setClickable(true);
    }

    /**
     * Injects dependencies first, because every preference read and the adapter construction below
     * use injected fields.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);

        // Read once here; every later dp-to-px conversion in this class uses this value.
        density = context.getResources().getDisplayMetrics().density;
        marginIncluded = true;
        currentChoice = 0;

        userAgent = pref.getString("userAgent", "");
        // Anonymous user key, sent with the email-confirmation check; 0 when absent.
        userId = pref.getInt("AnonymousKey", 0);
        String language = pref.getString("Language", "en");
        // The language preference may be a comma list. The first entry drives display text, and
        // the full string goes into the locale; for example "ko,en" with country "KR" gives
        // appLang "ko" and locale "ko,en-KR".
        appLang = language.split(",")[0];
        country = pref.getString("Country", "");
        locale = language + "-" + country;
        excludeImage = pref.getBoolean("ExcludeImage", false);
        imageUsageLevel = pref.getInt("dataLevel", 0);

        commentList = new ArrayList<>();
        // The adapter gets infoType and sport as they are at this point, as plain int values, so
        // setInfoTypeAndSport must run before onCreate for the adapter to see them.
        discussionBoardFragmentRecyclerViewAdapter = new DiscussionBoardFragmentRecyclerViewAdapter(context, bold, regular, infoType, sport, imageUsageLevel, excludeImage, appLang, country, getAccountId());
        // Stable ids let the RecyclerView keep item views matched across notifyDataSetChanged
        // calls.
        discussionBoardFragmentRecyclerViewAdapter.setHasStableIds(true);
    }

    /**
     * Stores the board context; infoType 5 enables vote sending and cheering-choice detection, and
     * sport picks the left/right mapping.
     */
    public void setInfoTypeAndSport(int infoType, int sport, int infoId) {
        this.infoType = infoType;
        this.sport = sport;
        this.infoId = infoId;
    }

    public void setFragmentIndex(int index) {
        this.fragmentIndex = index;
    }

    /**
     * Stores the team ids and updates everything that depends on them. Logos in comments already
     * shown are redrawn now, or flagged for the next batch if a fetch is running.
     */
    public void setHomeAndAwayTeamId(int team1Id, int team2Id) {
        homeTeamId = team1Id;
        awayTeamId = team2Id;

        // itemCount > 1 is used as the test for existing content worth redrawing.
        if (discussionBoardFragmentRecyclerViewAdapter != null && discussionBoardFragmentRecyclerViewAdapter.getItemCount() > 1) {
            if (!pullingCommentsAndPollsFromTheWebAtTheMoment) {
                discussionBoardFragmentRecyclerViewAdapter.reDrawLogosInPreviousComments(homeTeamId, awayTeamId);
                rememberToRedrawLogosInPreviousComments = false;
            } else {
                rememberToRedrawLogosInPreviousComments = true;
            }
        }

        // Only infoType 5 derives a default cheering choice from the user's saved teams.
        if (infoType == 5) {
            setCurrentTeamInMatch(homeTeamId, awayTeamId);
        }
        setHomeAndAwayTeamNames(team1Id, team2Id);
    }

    /**
     * Pre-selects the choice from the user's saved preferences of info type 1. Only the home team
     * saved gives 1, only the away team gives 2, and both or neither gives 0.
     */
    public void setCurrentTeamInMatch(int homeTeamId, int awayTeamId) {
        int teamCheeringFor;
        try {
            boolean homeTeamFound = false, awayTeamFound = false;
            List<UserPreference> userPreferenceList = realmUserPreferenceSimplePresenter.getUserPreferencesOfCertainInfoTypeFromLeTePlMa(realm, 1);
            for (UserPreference userPref : userPreferenceList) {
                if (userPref.getInfoId() == homeTeamId)
                    homeTeamFound = true;
                if (userPref.getInfoId() == awayTeamId)
                    awayTeamFound = true;
            }
            teamCheeringFor = 0;
            if (homeTeamFound && !awayTeamFound) {
                teamCheeringFor = 1;
            } else if (!homeTeamFound && awayTeamFound) {
                teamCheeringFor = 2;
            }
            setChoices(teamCheeringFor);
            updateCurrentTeamInMatchLater = false;
        } catch (Exception e) {
            updateCurrentTeamInMatchLater = true;
        }
    }

    /**
     * Labels the three buttons. When sport is 1, national teams show their country name and clubs
     * their localized mid name. For other sports the two labels are swapped and always use the mid
     * name.
     */
    public void setHomeAndAwayTeamNames(int team1Id, int team2Id) {
        try {
            neutral.setText(context.getString(R.string.WO329));
            Team team1 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team1Id, true, realm, appLang);
            Team team2 = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team2Id, true, realm, appLang);
            if (sport == 1) {
                if (team1.getIs_national() == 1) {
                    homeFoAwayBsBk.setText(team1.getCountry_name());
                } else {
                    homeFoAwayBsBk.setText(team1.getMidNameLocal(appLang));
                }
                if (team2.getIs_national() == 1) {
                    awayFoHomeBsBk.setText(team2.getCountry_name());
                } else {
                    awayFoHomeBsBk.setText(team2.getMidNameLocal(appLang));
                }
            } else {
                homeFoAwayBsBk.setText(realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team2Id, true, realm, appLang).getMidNameLocal(appLang));
                awayFoHomeBsBk.setText(realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(team1Id, true, realm, appLang).getMidNameLocal(appLang));
            }
            updateHomeAndAwayTeamNameLater = false;
        } catch (Exception e) {
            updateHomeAndAwayTeamNameLater = true;
        }
    }

    /**
     * Pushes the current account id to the adapter so it can re-render the comments. A logged-out
     * state returns early, so the adapter keeps its previous id.
     */
    public void resetUserAccountId() {
        if (pref == null || pref.getInt("logInType", 0) == 0) {
            return;
        }

        if (discussionBoardFragmentRecyclerViewAdapter != null) {
            discussionBoardFragmentRecyclerViewAdapter.setUserAccountId(getAccountId());
            discussionBoardFragmentRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null when logged out (logInType 0) or when no "AccountIdPref" is stored.
     */
    private String getAccountId() {
        String accountId = null;
        if (pref.getInt("logInType", 0) != 0) {
            accountId = pref.getString("AccountIdPref", null);
        }
        return accountId;
    }

    /**
     * Inflates the layout for the API level, wires the vote bar, the input and the comment list,
     * then applies the stored team names and choice. The vote views are looked up before
     * ButterKnife.bind, and bound views are used only after it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v;
        isKitkatOrLower = android.os.Build.VERSION.SDK_INT < 21;
        if (isKitkatOrLower) {
            //v : frag_detailed_common_discussionboard_jb.xml
            v = inflater.inflate(R.layout.frag_detailed_common_discussionboard_jb, container, false);
            // hintTextView exists only in the _jb layout; on API 21+ it stays null, and the code
            // that touches it is wrapped in try blocks.
            hintTextView = (AutoResizeTextView) v.findViewById(R.id.hintTextView);
            hintTextView.setTypeface(regular);
        } else {
            //v : frag_detailed_common_discussionboard.xml
            v = inflater.inflate(R.layout.frag_detailed_common_discussionboard, container, false);
        }
        voteLeftTeamImage = (ImageView) v.findViewById(R.id.voteLeftTeamImage);
        numLeftTeamVote = (TextView) v.findViewById(R.id.numLeftTeamVote);
        voteRightTeamImage = (ImageView) v.findViewById(R.id.voteRightTeamImage);
        numRightTeamVote = (TextView) v.findViewById(R.id.numRightTeamVote);
        leftTeamVotePercentageLayout = (RelativeLayout) v.findViewById(R.id.leftTeamVotePercentageLayout);
        rightTeamVotePercentageLayout = (RelativeLayout) v.findViewById(R.id.rightTeamVotePercentageLayout);
        leftTeamVotePercentage = (TextView) v.findViewById(R.id.leftTeamVotePercentage);
        rightTeamVotePercentage = (TextView) v.findViewById(R.id.rightTeamVotePercentage);
        leftArrows = (ImageView) v.findViewById(R.id.leftArrows);
        rightArrows = (ImageView) v.findViewById(R.id.rightArrows);
        unbinder = ButterKnife.bind(this, v);
        homeFoAwayBsBk.setTypeface(bold);
        neutral.setTypeface(bold);
        awayFoHomeBsBk.setTypeface(bold);
        postOrLogin.setTypeface(bold);
        inputEditText.setTypeface(regular);
        numBytes.setTypeface(regular);

        // Sets up input behaviour for the current login state; it needs the bound views, so it
        // must follow bind.
        updateEditTextBasedOnLogInStatus();
        setChoices(currentChoice);

        // Marks the top as already fetched with a zero top threshold, so the listener only pages
        // downward.
        endableListener.setFetchUpDone(true);
        endableListener.loadingTopDone();
        endableListener.setVisibleThresholdTop(0);

        leftTeamVotePercentage.setTypeface(bold);
        rightTeamVotePercentage.setTypeface(bold);
        numLeftTeamVote.setTypeface(bold);
        numRightTeamVote.setTypeface(bold);
        // Both sides start at DRAW, matching the white style the updateUiTo* methods assume for
        // non-winning sides.
        leftTeamVotePercentage.setTag(DRAW);
        rightTeamVotePercentage.setTag(DRAW);

        voteLeftTeamImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voteHomeFoAwayBsBkTeam();
            }
        });
        voteRightTeamImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voteAwayFoHomeBsBkTeam();
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        boardEntriesView.setAdapter(discussionBoardFragmentRecyclerViewAdapter);
        boardEntriesView.setLayoutManager(layoutManager);
        boardEntriesView.addOnScrollListener(endableListener);
        // Pull-to-refresh stops the built-in spinner at once, clears the list, refetches polls and
        // comments from scratch and rechecks email confirmation.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                noMoreEntries = false;
                endableListener.setFetchDownDone(false);

                if (!isKitkatOrLower && inputEditText != null) {
                    inputEditText.setClickable(false);
                    inputEditText.clearFocus();
                }
                // removeEverything runs only when attached, so a detached refresh does not empty
                // the list.
                if (getActivity() != null) {
                    removeEverything();
                    getOrPostPollResultsFromTheServer(0, true, true, null, null, null);
                }
                checkIfEmailConfirmed();
            }
        });
        // Tap on the offline panel does the same full reload as pull-to-refresh, without clearing
        // input focus.
        notConnectedRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                noMoreEntries = false;
                endableListener.setFetchDownDone(false);

                if (!isKitkatOrLower && inputEditText != null) {
                    inputEditText.setClickable(false);
                }
                if (getActivity() != null) {
                    removeEverything();
                    getOrPostPollResultsFromTheServer(0, true, true, null, null, null);
                }
                checkIfEmailConfirmed();
            }
        });
        // Re-applies names and the cheering choice with ids stored before the view existed, since
        // those earlier calls could not reach the buttons.
        setHomeAndAwayTeamNames(homeTeamId, awayTeamId);
        if (updateCurrentTeamInMatchLater)
            setCurrentTeamInMatch(homeTeamId, awayTeamId);
        return v;
    }

    /**
     * Each resume restarts paging and refetches. If votes are pending,
     * getOrPostPollResultsFromTheServer sends them as a post instead. The input margin is
     * re-applied from the header state, and fromOnResume forces it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            noMoreEntries = false;
            endableListener.setFetchDownDone(false);
            getOrPostPollResultsFromTheServer(0, true, true, null, null, null);
            Timber.d("matchHeaderdraw " + String.valueOf(!((DetailedActivity) getActivity()).isMatchHeaderCompressed()));
            changeBottomLayoutMargin(!((DetailedActivity) getActivity()).isMatchHeaderCompressed(), true);
        }
    }

    /**
     * On pause, pending votes are flushed with a poll-only request (receiveComments false gives
     * data type "p").
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getOrPostPollResultsFromTheServer(1, true, false, null, null, null);
        }
    }

    /**
     * Only for an email login that is not yet confirmed. It blocks the input by consuming every
     * touch, disables posting and asks the server. The host's disposable manager keeps the
     * request, and checkIfEmailConfirmedView handles the reply.
     */
    public void checkIfEmailConfirmed() {
        if (pref != null && UtilFuncs.isEmailLoggedInButNotConfirmed(pref)) {
            if (isKitkatOrLower) {
                try {
                    hintTextView.setText("");
                } catch (Exception ignored) {
                }
            }
            inputEditText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            postOrLogin.setClickable(false);
            if (getActivity() instanceof DetailedActivity) {
                checkIfEmailConfirmedPresenter.attachView(checkIfEmailConfirmedView, 1);
                ((DetailedActivity) getActivity()).getDisposableManager().add(
                        checkIfEmailConfirmedPresenter.checkIfEmailConfirmed(userAgent, String.valueOf(userId), locale, pref.getString("EmailId", ""))
                );
            }
        }
    }

    /**
     * Three states: logged out (the post button opens login and the input ignores touches), email
     * login not confirmed (checkIfEmailConfirmed), or logged in.
     */
    public void updateEditTextBasedOnLogInStatus() {
        try {
            int logInStatus = pref.getInt("logInType", 0);
            if (logInStatus == 0) {
                postOrLogin.setClickable(true);
                postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context,R.color.normetec_green_home));
                postOrLogin.setText(context.getString(R.string.WO317));
                postOrLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Bundle logInOrOutActivityBundle = new Bundle();
                            logInOrOutActivityBundle.putInt("activityThatCalledLoginOut", 987);
                            ((DetailedActivity) getActivity()).startAnotherActivityCalled(new StartAnotherActivityEvent(LogInOrOutActivity.class, logInOrOutActivityBundle, 994));
                        } catch (Exception ignored) {
                        }
                    }
                });
                // Returning true consumes every touch, so the input never gains focus or opens the
                // keyboard while logged out.
                inputEditText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                inputEditText.setHint(context.getString(R.string.SS059));
                hintTextView.setText(context.getString(R.string.SS059));

            } else if (pref != null && UtilFuncs.isEmailLoggedInButNotConfirmed(pref)) {
                checkIfEmailConfirmed();

            } else {
                updateEditTextWhenLoggedIn();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Below API 21, tapping the input box opens InputActivity for request 973, which
     * onActivityResult handles. On API 21+ the EditText is used inline, with listeners for
     * posting, the keyboard, the choices and the 130-byte limit.
     */
    private void updateEditTextWhenLoggedIn() {
        if (isKitkatOrLower) {
            try {
                hintTextView.setText("");
                postOrLogin.setText(context.getString(R.string.WO331));
                postOrLogin.setClickable(false);
                postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
            } catch (Exception ignored) {
            }
            // The touch flags are cleared and resizing is turned off so the window does not shift;
            // typing happens in InputActivity instead.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            // Before the launch, the app bar is compressed and the ad is hidden; onActivityResult
            // shows the ad again.
            textInputLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((DetailedActivity) getActivity()).compressAppbarProgrammatically();
                    ((DetailedActivity) getActivity()).hideAdView();

                    Intent intent = new Intent(getActivity(), InputActivity.class);
                    intent.putExtra("intent_sport_type", sport);
                    intent.putExtra("intent_team_1", homeTeamId);
                    intent.putExtra("intent_team_2", awayTeamId);
                    intent.putExtra("intent_user_choice", currentChoice);
                    getActivity().startActivityForResult(intent, 973);
                }
            });
        } else {
            try {
                postOrLogin.setText(context.getString(R.string.WO331));
                postOrLogin.setClickable(false);
                inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                inputEditText.setCursorVisible(true);
                // The post button colour follows whether text is already present, because
                // afterTextChanged only recolours on empty/non-empty changes.
                if (inputEditText.getText() != null && !inputEditText.getText().toString().equals("")) {
                    postOrLogin.setTextColor(context.getResources().getColorStateList(R.color.sel_postorlogin_color));
                } else {
                    postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                }

                // postComments runs first, so the send starts even if hiding the keyboard throws;
                // in that case only the open flag is reset.
                postOrLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postComments();
                        try {
                            ((DetailedActivity) getActivity()).hideKeyboard();
                            hideKeyboardAndChoicesLayout();
                        } catch (Exception ignored) {
                            isKeyboardOpen = false;
                        }
                    }
                });
                // On a finger lift, while taps are allowed and the keyboard is not yet open, this
                // opens the typing state. It focuses the input, marks it open, shrinks the header
                // and shows the choices. With a non-zero header state it hides the view, and
                // changeBottomLayoutMargin later restores it and shows the keyboard.
                inputEditText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (mayTouchInputEditText) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                if (!isKeyboardOpen) {
                                    inputEditText.requestFocus();
                                    isKeyboardOpen = true;
                                    if (((DetailedActivity) getActivity()).getHeaderState() != 0) {
                                        v.setVisibility(View.GONE);
                                    }
                                    hideAdAndShrinkMatchHeader();
                                    showChoiceLayout();
                                }
                            }
                        }
                        // Returning false lets the EditText still process the touch, including
                        // placing the cursor.
                        return false;
                    }
                });
                inputEditText.setHint("");
                inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only IME "done" collapses the choices. Returning false keeps the default
                        // action, which closes the keyboard.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            hideKeyboardAndChoicesLayout();
                        }
                        return false;
                    }
                });
                inputEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
                    @Override
                    public boolean onKeyIme(int keyCode, KeyEvent event) {
                        // A back key release while the keyboard is up collapses the choices,
                        // because the IME consumes back before the activity sees it.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            hideKeyboardAndChoicesLayout();

                        } else if (inputEditText.getText().toString().getBytes().length > 130) {
                        }
                        return false;
                    }
                });
                // Keeps the text within 130 bytes by remembering the last valid state and
                // reverting to it, and keeps the post button, byte counter and box height in step
                // with the text.
                inputEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Only states within the limit are remembered, so a revert always lands on
                        // valid text.
                        if (s.toString().getBytes().length <= 130) {
                            previousString = inputEditText.getText().toString();
                            previousCursorPosition = inputEditText.getSelectionEnd();
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // revert input that goes over the 130 byte limit
                        if (s.toString().getBytes().length > 130) {
                            // setText re-enters this watcher. The restored text is within the
                            // limit, so the nested onTextChanged does not revert again. For
                            // example, pasting 200 bytes into "abc" with the cursor at 3 brings
                            // back "abc" with the cursor at 3.
                            inputEditText.setText(previousString);
                            inputEditText.setSelection(previousCursorPosition);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            // Work is skipped when the text equals previousString.
                            if (!previousString.equals(s.toString())) {
                                // Text going from non-empty to empty disables posting. After a
                                // post, this is also where the deferred end of the post runs,
                                // because updateInfo cleared the input.
                                if (s.length() == 0 && previousString.length() > 0) {
                                    postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                                    postOrLogin.setClickable(false);
                                    if (setInputEditTextClickableLater) {
                                        setInputEditTextClickableLater = false;
                                        pullingCommentsAndPollsFromTheWebAtTheMoment = false;
                                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                                            swipeRefresh.setRefreshing(false);
                                        }
                                        if (!mayTouchInputEditText) {
                                            mayTouchInputEditText = true;
                                        }
                                    }
                                } else if (s.length() > 0 && previousString.length() == 0) {
                                    postOrLogin.setTextColor(context.getResources().getColorStateList(R.color.sel_postorlogin_color));
                                    postOrLogin.setClickable(true);
                                }
                                // Over the limit, the counter shows the size of the text that will
                                // be restored rather than the rejected size.
                                if (s.toString().getBytes().length > 130) {
                                    numBytes.setText(UtilFuncs.createNumBytesString(context, previousString.getBytes().length, 130));
                                } else {
                                    int currentStringByteSize = s.toString().getBytes().length;
                                    numBytes.setText(UtilFuncs.createNumBytesString(context, currentStringByteSize, 130));
                                }
                                RelativeLayout.LayoutParams textInputLayoutParams;
                                // The input box grows with the text: 48 dp for one line, 64 dp for
                                // two, 80 dp for three or more. The current bottom margin is kept,
                                // so the header-driven margin from changeBottomLayoutMargin
                                // survives.
                                switch (inputEditText.getLineCount()) {
                                    case 1:
                                        textInputLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (density * 48));
                                        break;
                                    case 2:
                                        textInputLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (density * 64));
                                        break;
                                    default:
                                        textInputLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (density * 80));
                                        break;
                                }
                                textInputLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                textInputLayoutParams.setMargins(0, 0, 0, ((RelativeLayout.LayoutParams) textInputLayout.getLayoutParams()).bottomMargin);
                                textInputLayout.setLayoutParams(textInputLayoutParams);
                            } else if (s.length() == 0) {
                                postOrLogin.setClickable(false);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
                // Only the inline API 21+ input shows the counter, starting at 0 of 130.
                if (!isKitkatOrLower) {
                    numBytes.setVisibility(View.VISIBLE);
                    numBytes.setText(UtilFuncs.createNumBytesString(context, 0, 130));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Counterpart of hideTextInputLayoutWhileScrolling; both check visibility first to avoid
     * redundant layout passes.
     */
    public void showTextInputLayout() {
        try {
            if (textInputLayout != null && textInputLayout.getVisibility() != View.VISIBLE) {
                textInputLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the annotated views are null, which is why later callbacks null-check
        // swipeRefresh and textInputLayout.
        unbinder.unbind();
    }

    /**
     * Sets the input bar to 48 dp with a 120 dp bottom margin when includeMargin is true, or 0
     * otherwise. It runs only when forced from onResume or when the margin state actually changes.
     */
    public void changeBottomLayoutMargin(boolean includeMargin, boolean fromOnResume) {
        try {
            if (fromOnResume || marginIncluded != includeMargin) {
                if (textInputLayout != null) {
                    RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (density * 48));
                    if (includeMargin)
                        bottomLayoutParams.setMargins(0, 0, 0, (int) (density * 120));
                    else
                        bottomLayoutParams.setMargins(0, 0, 0, 0);
                    bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    textInputLayout.setLayoutParams(bottomLayoutParams);
                    textInputLayout.setVisibility(View.VISIBLE);
                    // Brings back an input hidden by the touch handler while the keyboard flag is
                    // set, and shows the soft keyboard on it.
                    if (!isKitkatOrLower && inputEditText.getVisibility() == View.GONE && isKeyboardOpen()) {
                        inputEditText.setVisibility(View.VISIBLE);
                        inputEditText.requestFocus();
                        InputMethodManager imm = (InputMethodManager) ((DetailedActivity) this.getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                    // Stored only after the layout is applied, so a call with no textInputLayout
                    // leaves the old state and the next call tries again.
                    marginIncluded = includeMargin;
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void hideTextInputLayoutWhileScrolling() {
        if (textInputLayout != null && textInputLayout.getVisibility() != View.GONE) {
            textInputLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only resets the flag and hides the choices; closing the keyboard itself is left to callers
     * such as DetailedActivity.hideKeyboard or the IME.
     */
    public void hideKeyboardAndChoicesLayout() {
        isKeyboardOpen = false;
        hideChoiceLayout();
    }

    /**
     * Entry point for a successful server reply. Poll results update the received counts and
     * redraw the bar. Comments update paging, fill the adapter, unlock input, end or defer the
     * spinner, and clear the input. Either list may be null to skip its part.
     */
    public void updateInfo(List<PollResultElementGet> pollResultElementGets, List<BoardCommentElementGet> boardCommentElementGets, int max_num_comment, boolean removePreviousData, int getOrPost, int originallyReceivedCommentListSize, String dataTypeReceived, boolean postedComment) {
        if (pollResultElementGets != null) {
            if (pollAndCommentsLayout != null) {
                pollAndCommentsLayout.setVisibility(View.VISIBLE);
            }
            if (notConnectedRefreshLayout != null) {
                notConnectedRefreshLayout.setVisibility(View.GONE);
            }

            // The sent totals are reset before the newly received counts are applied.
            homeAccumulatedVoteCountLastSent = 0;
            awayAccumulatedVoteCountLastSent = 0;
            applyReceivedPollResults(pollResultElementGets);
            changeUiOfVoteLayout();
            Timber.d("postPollawayLastReceivedVoteCount:" + awayLastReceivedVoteCount + ", homeLastReceivedVoteCount:" + homeLastReceivedVoteCount);
            Timber.d("postPollawayAccumulatedVoteCount:" + awayAccumulatedVoteCount + ", homeAccumulatedVoteCount:" + homeAccumulatedVoteCount);
            Timber.d("postPollawayAccumulatedVoteCountLastSent:" + awayAccumulatedVoteCountLastSent + ", homeAccumulatedVoteCountLastSent:" + homeAccumulatedVoteCountLastSent);

            // If received plus pending counts wrap below zero, the received count is pinned at
            // Long.MAX_VALUE and the pending count is dropped just below. For example, a received
            // count of Long.MAX_VALUE - 1 plus 5 pending wraps and is pinned.
            if ((awayLastReceivedVoteCount + awayAccumulatedVoteCount) < 0) {
                awayLastReceivedVoteCount = Long.MAX_VALUE;
            } else {
                awayLastReceivedVoteCount += awayAccumulatedVoteCountLastSent;
            }
            if ((homeLastReceivedVoteCount + homeAccumulatedVoteCount) < 0) {
                homeLastReceivedVoteCount = Long.MAX_VALUE;
            } else {
                homeLastReceivedVoteCount += homeAccumulatedVoteCountLastSent;
            }

            if (awayLastReceivedVoteCount == Long.MAX_VALUE)
                awayAccumulatedVoteCount = 0;
            if (homeLastReceivedVoteCount == Long.MAX_VALUE)
                homeAccumulatedVoteCount = 0;
        }
        if (boardCommentElementGets != null) {
            // A page shorter than the server maximum is the last one; for example, max 20 with 12
            // received sets noMoreEntries. The size from before any local post was added is used,
            // so that extra row does not count.
            if (originallyReceivedCommentListSize < max_num_comment) {
                noMoreEntries = true;
            }
            // This must run before the input is cleared below, because createMyPostToPutOnTop
            // reads the posted text from inputEditText.
            addReceivedCommentsToTheBoardAdapter(boardCommentElementGets, removePreviousData, getOrPost, dataTypeReceived, postedComment);
            if (noMoreEntries) {
                endableListener.setFetchDownDone(true);
            }
            if (!mayTouchInputEditText) {
                mayTouchInputEditText = true;
            }

            // After a post on API 21+, ending the pulling state and spinner is handed to
            // afterTextChanged, which the setText("") below triggers. Other cases end it here.
            if (!isKitkatOrLower && getOrPost != 0) {
                setInputEditTextClickableLater = true;
            } else {
                if (pullingCommentsAndPollsFromTheWebAtTheMoment) {
                    pullingCommentsAndPollsFromTheWebAtTheMoment = false;
                    if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                }
            }

            // Clears the input after every reply that carries comments; after a post, this removes
            // the sent text.
            inputEditText.setText("");
            endableListener.loadingDone();
            // Re-enables the input box that postComments(String, int) disabled.
            if (!textInputLayout.isClickable()) {
                textInputLayout.setClickable(true);
            }

        }
    }

    /**
     * A reply to the user's own post gets a locally built copy of that post placed first. Then the
     * list is either replaced (scrolling to the top) or appended to. Any deferred logo redraw is
     * passed along and cleared.
     */
    public void addReceivedCommentsToTheBoardAdapter(List<BoardCommentElementGet> boardCommentElementGetsList, boolean removePreviousData, int getOrPost, String dataTypeReceived, boolean postedComment) {
        try {
            if (getOrPost == 1 && postedComment) {
                boardCommentElementGetsList.add(0, createMyPostToPutOnTop());
                if (!isKitkatOrLower)
                    postOrLogin.setClickable(false);
            }

            if (removePreviousData) {
                discussionBoardFragmentRecyclerViewAdapter.refreshBoardCommentElementGetList(boardCommentElementGetsList);
                // A full replacement brings fresh rows, so a pending redraw request is simply
                // dropped.
                if (rememberToRedrawLogosInPreviousComments) {
                    rememberToRedrawLogosInPreviousComments = false;
                }
                layoutManager.scrollToPosition(0);
            } else {
                // Appending comes from paging; the spinner shown by onLoadMore is stopped and its
                // drawing state cleared.
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                    swipeRefresh.destroyDrawingCache();
                    swipeRefresh.clearAnimation();
                }
                discussionBoardFragmentRecyclerViewAdapter.addCommentsToBottom(boardCommentElementGetsList, rememberToRedrawLogosInPreviousComments, homeTeamId, awayTeamId);
                rememberToRedrawLogosInPreviousComments = false;
            }
        } catch (Exception e) {
            Timber.d("CommentException" + e.toString());
        }
    }

    /**
     * Builds the row for the user's just-sent comment from the current input, with newlines turned
     * into spaces. It uses the choice, the stored username for the login type, the post time, the
     * account id, an estimated line count and the chosen team's logo.
     */
    public BoardCommentElementGet createMyPostToPutOnTop() {
        BoardCommentElementGet myLastBoardComment = new BoardCommentElementGet();
        myLastBoardComment.setItem(currentChoice);
        myLastBoardComment.setText(inputEditText.getText().toString().replace('\n', ' '));
        int loginType = pref.getInt("logInType", 0);
        // Login types 1 to 4 each keep their own stored username; any other type leaves the
        // username unset.
        if (loginType == 1) {
            myLastBoardComment.setUsername(pref.getString("FBUserName", ""));
        } else if (loginType == 2) {
            myLastBoardComment.setUsername(pref.getString("GoogleUserName", ""));
        } else if (loginType == 3) {
            myLastBoardComment.setUsername(pref.getString("LineUserName", ""));
        } else if (loginType == 4) {
            myLastBoardComment.setUsername(pref.getString("EmailUserName", ""));
        }
        myLastBoardComment.setUt(DateUtilFuncs.getDateToPrintInCommentsOrFeeds(myCommentPostDate, context, appLang, true));
        myLastBoardComment.setAccount_id(getAccountId());
        try {
            // The width is passed in dp, for example 1080 px at density 3.0 gives 360 dp. If the
            // estimate throws, 5 lines is used.
            myLastBoardComment.setLineCount(Utils.getLineCount(inputEditText.getText().toString().replace('\n', ' '), density, (int) (context.getResources().getDisplayMetrics().widthPixels / density), 12, 60, regular, 5));
        } catch (Exception e) {
            myLastBoardComment.setLineCount(5);
        }

        Team homeTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(homeTeamId, true, realm, appLang);
        Team awayTeam = realmTeamSimplePresenter.getRealmTeamSimpleByIdConverted(awayTeamId, true, realm, appLang);
        setTeamImageUrlForBoardCommentElement(myLastBoardComment, homeTeam, awayTeam);
        return myLastBoardComment;
    }

    /**
     * Choice 1 gets the home logo and cache version and choice 2 the away ones; neutral (0) gets
     * no image.
     */
    public void setTeamImageUrlForBoardCommentElement(BoardCommentElementGet boardCommentElement, Team homeTeam, Team awayTeam) {
        if (boardCommentElement.getItem() == 1) {
            boardCommentElement.setImage_url(Utils.getImageUrl(homeTeamId, 1));
            boardCommentElement.setImgCacheLevel(homeTeam.getImageCacheVersion());
        } else if (boardCommentElement.getItem() == 2) {
            boardCommentElement.setImage_url(Utils.getImageUrl(awayTeamId, 1));
            boardCommentElement.setImgCacheLevel(awayTeam.getImageCacheVersion());
        }
    }

    /**
     * A plain get with nothing pending asks the host for saved or fresh data. Otherwise, only when
     * infoType is 5, it builds a payload with a poll item for each non-zero side and any comments.
     * It logs a CHE01 event per side, moves the pending counts into the LastSent totals and passes
     * everything to the host as a post, so pending votes ride along with a refresh.
     */
    public void getOrPostPollResultsFromTheServer(int getOrPost, boolean receivePoll, boolean receiveComments, List<BoardCommentElementPost> boardCommentElementPostList, String auth_platform, String platformId) {
        try {
            //getOrPost  get:0, post:1
            //receivePoll receive Poll or Not
            //receiveComments  receive Comments or Not
            //auth_platform log in type
            //platformId  user id on the login platform
            if (getOrPost == 0 && homeAccumulatedVoteCount == 0 && awayAccumulatedVoteCount == 0) {
                ((DetailedActivity) getActivity()).showSavedCommentsOrDownloadMore(true, 0, dataTypeToReceive(receivePoll, receiveComments), null);
            } else {
                if (infoType == 5) {
                    List<PollResultElementPost> pollResultElementsListToPost = new ArrayList<>();
                    // Every caller sets a receive flag, so this condition holds for every shown
                    // call; an empty poll list is sent when nothing is pending.
                    if (receivePoll || receiveComments || !(homeAccumulatedVoteCount == 0 && awayAccumulatedVoteCount == 0)) {
                        if (homeAccumulatedVoteCount != 0) {
                            PollResultElementPost homePollResultElementToPost = new PollResultElementPost();
                            homePollResultElementToPost.setItem(1);
                            homePollResultElementToPost.setNumber(homeAccumulatedVoteCount);
                            pollResultElementsListToPost.add(homePollResultElementToPost);
                            try {
                                ((DetailedActivity) getActivity()).sendRegularEvent("CHE01", che01PollParamsPosted(true, homeAccumulatedVoteCount));
                            } catch (Exception ignored) {
                            }
                        }
                        if (awayAccumulatedVoteCount != 0) {
                            PollResultElementPost awayPollResultElementToPost = new PollResultElementPost();
                            awayPollResultElementToPost.setItem(2);
                            awayPollResultElementToPost.setNumber(awayAccumulatedVoteCount);
                            pollResultElementsListToPost.add(awayPollResultElementToPost);
                            try {
                                ((DetailedActivity) getActivity()).sendRegularEvent("CHE01", che01PollParamsPosted(false, awayAccumulatedVoteCount));
                            } catch (Exception ignored) {
                            }
                        }

                        PollAndCommentsToSend pollAndCommentsToSend = new PollAndCommentsToSend();
                        pollAndCommentsToSend.setPoll(pollResultElementsListToPost);
                        pollAndCommentsToSend.setComment(boardCommentElementPostList);
                        pollAndCommentsToSend.setAuth_platform(auth_platform);
                        pollAndCommentsToSend.setUser_id(platformId);

                        // Counts move only when attached, so a detached call keeps the votes
                        // pending for the next attempt.
                        if (getActivity() != null) {
                            homeAccumulatedVoteCountLastSent += homeAccumulatedVoteCount;
                            awayAccumulatedVoteCountLastSent += awayAccumulatedVoteCount;
                            homeAccumulatedVoteCount = 0;
                            awayAccumulatedVoteCount = 0;
                            ((DetailedActivity) getActivity()).showSavedCommentsOrDownloadMore(pollAndCommentsToSend.getComment() != null || pollAndCommentsToSend.getPoll() != null || !pollAndCommentsToSend.getPoll().isEmpty(), 1, dataTypeToReceive(receivePoll, receiveComments), pollAndCommentsToSend);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Encodes what the reply should contain: "1" for both, "p" for polls only, "b" for comments
     * only, "0" for neither.
     */
    public String dataTypeToReceive(boolean receivePolls, boolean receiveComments) {
        return receivePolls ? (receiveComments ? "1" : "p") : (receiveComments ? "b" : "0");
    }

    /**
     * Analytics parameters for a vote send: val_bol is "1" for home and "2" for away, and val_cnt
     * is the number of votes sent.
     */
    public Map<String, String> che01PollParamsPosted(boolean isHomeVote, long numVotesPosted) {
        Map<String, String> pollParams = new ArrayMap<>();
        if (isHomeVote) {
            pollParams.put("val_bol", "1");
        } else {
            pollParams.put("val_bol", "2");
        }
        pollParams.put("val_cnt", String.valueOf(numVotesPosted));
        return pollParams;
    }

    /**
     * Keeps the highest count seen per side, so an older or smaller reply never lowers the shown
     * total. Items other than 1 and 2, and any infoType other than 5, are ignored.
     */
    public void applyReceivedPollResults(List<PollResultElementGet> pollsResultElementsGetList) {
        try {
            for (PollResultElementGet pollResultElement : pollsResultElementsGetList) {
                if (infoType == 5) {
                    if (pollResultElement.getItem() == 1) {
                        if (pollResultElement.getNumber() >= homeLastReceivedVoteCount) {
                            homeLastReceivedVoteCount = pollResultElement.getNumber();
                        }
                    } else if (pollResultElement.getItem() == 2) {
                        if (pollResultElement.getNumber() >= awayLastReceivedVoteCount) {
                            awayLastReceivedVoteCount = pollResultElement.getNumber();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Otto subscriber; each PollButtonPressedEvent adds one pending vote for team id 1 (home) or 2
     * (away), and other ids are ignored. The bar is not redrawn here.
     */
    @Subscribe
    public void pollPressed(PollButtonPressedEvent pollButtonPressedEvent) {
        if (pollButtonPressedEvent.getTeamId() == 1) {
            homeAccumulatedVoteCount += 1;
        } else if (pollButtonPressedEvent.getTeamId() == 2) {
            awayAccumulatedVoteCount += 1;
        }
    }

    /**
     * Handles the InputActivity result from the pre-API 21 flow started with request 973. The ad
     * is shown again in every case. Only RESULT_OK posts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 973) {
            try {
                ((DetailedActivity) getActivity()).showAdView();
            } catch (Exception e) {
                Timber.d("exceptione");
            }
            if (resultCode == Activity.RESULT_OK) {
                currentChoice = data.getIntExtra("intent_user_choice", 0);
                String inputStr = data.getStringExtra("intent_input");
                // The text is put into the input so that createMyPostToPutOnTop, which reads
                // inputEditText, can build the local copy when the reply arrives.
                inputEditText.setText(inputStr);
                postComments(inputStr, currentChoice);
                textInputLayout.setClickable(false);
            }
        }
    }

    /**
     * Undoes the in-flight state after a failed request: buttons, input and spinner are restored
     * and paging is released. An empty board switches to the offline panel, and otherwise a
     * refresh row is added at the bottom of the list.
     */
    public void handleError() {
        if (!isKitkatOrLower) {
            postOrLogin.setClickable(true);
        }
        if (!textInputLayout.isClickable()) {
            textInputLayout.setClickable(true);
        }
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if (!mayTouchInputEditText) {
            mayTouchInputEditText = true;
        }

        // A failed post never reaches afterTextChanged's deferred cleanup, so the flag is dropped
        // here to stop a later edit from running it.
        if (setInputEditTextClickableLater) {
            setInputEditTextClickableLater = false;
        }
        endableListener.loadingDone();
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

        if (isEmpty()) {
            if (notConnectedRefreshLayout != null) {
                pollAndCommentsLayout.setVisibility(View.GONE);
                notConnectedRefreshLayout.setVisibility(View.VISIBLE);
            }
        } else if (discussionBoardFragmentRecyclerViewAdapter != null && !discussionBoardFragmentRecyclerViewAdapter.isLastCallFailed()) {
            if (boardEntriesView != null) {
                ExtraCallFailed callFailed = new ExtraCallFailed();
                callFailed.setSpinnerIndex(-4);
                callFailed.setFragmentIndex(-fragmentIndex);
                discussionBoardFragmentRecyclerViewAdapter.addRefreshButtonAtTheBottom(callFailed);
            }

        }


    }

    public boolean isKeyboardOpen() {
        return isKeyboardOpen;
    }

    public OnKeyPrimeEditText getInputEditText() {
        return inputEditText;
    }

    /**
     * A missing adapter counts as empty, which makes handleError show the offline panel.
     */
    public boolean isEmpty() {
        return discussionBoardFragmentRecyclerViewAdapter == null || discussionBoardFragmentRecyclerViewAdapter.getCommentCount() == 0;
    }

    /**
     * Clears both the adapter's rows and the local list before a full reload.
     */
    public void removeEverything() {
        if (discussionBoardFragmentRecyclerViewAdapter != null) {
            discussionBoardFragmentRecyclerViewAdapter.removeEverything();
        }
        if (commentList != null) {
            commentList.clear();
        }
    }

    /**
     * Returns 0 when the list has not been created yet.
     */
    public int getCommentListSize() {
        return commentList == null ? 0 : commentList.size();
    }


}
