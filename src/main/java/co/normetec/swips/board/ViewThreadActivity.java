/*
 * Shows one board post with its comments for a league, team or player, and lets the user like it,
 * comment on it, or delete it and its comments. initVars reads intent extras and preferences,
 * initViews resolves the entity name from Realm, sets up the comment box for the login state and
 * adds a TeamBoardFragment, and initListeners wires focus, touch and layout listeners. Downloads
 * go through GetBoardPostAndCommentListPresenter into PostsAndCommentsMemento, and
 * drawPostElements passes them to the fragment. Likes, comment uploads and deletions share
 * PostDelOrPutBoardEntryPresenter, so each request attaches its own listener just before it calls.
 * Failed like and unlike ids are kept in preferences as comma-terminated lists and retried on
 * leaving the screen.
 */
package co.normetec.swips.board;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.timeInvariant.League;
import co.normetec.domain.entities.timeInvariant.Player;
import co.normetec.domain.entities.timeInvariant.Team;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostCommentReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostListAndCommentsListReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.GetBoardPostAndCommentListPresenter;
import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.domain.utils.DomainUtils;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeData;
import co.normetec.domain.views.ShowInfoViewForFragmentAndCallTypeDataAndMore;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.AutoResizeTextView;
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
import co.normetec.swips.views.OnKeyPrimeEditText;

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

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Nearly all state lives in fields that the anonymous listeners below read and write, so the order
 * in which the lifecycle methods and network callbacks run decides what each field holds. Many
 * methods wrap their bodies in catch-all blocks, so a failure part way through leaves the fields
 * as far as they got.
 */
public class ViewThreadActivity extends BaseActivity {

    @BindView(R.id.moveBack)
    FrameLayout moveBack;

    @BindView(R.id.boardFragment)
    FrameLayout boardFragment;

    @BindView(R.id.wholeView)
    RelativeLayout wholeView;

    @BindView(R.id.dummyFocusLayout)
    View dummyFocusLayout;

    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;

    @BindView(R.id.titleDivider)
    ImageView titleDivider;

    @BindView(R.id.preloadViewLayout)
    RelativeLayout preloadViewLayout;

    @BindView(R.id.preloadView)
    ProgressBar preloadView;

    @BindView(R.id.home)
    FrameLayout home;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.inputEditText)
    OnKeyPrimeEditText inputEditText;

    @BindView(R.id.numBytes)
    TextView numBytes;

    @BindView(R.id.postOrLogin)
    TextView postOrLogin;

    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.textInputLayout)
    RelativeLayout textInputLayout;

    @BindView(R.id.banner_ad_container)
    RelativeLayout bannerAdContainer;


    @Inject
    SharedPreferences pref;

    @Inject
    Context context;

    @Inject
    @Named("RobotoRegular")
    Typeface regular;

    @Inject
    @Named("RobotoBold")
    Typeface bold;

    /**
     * Created in initViews after the views are bound, so listeners that can fire earlier or after
     * teardown either null-check it or go through the readiness helpers.
     */
    TeamBoardFragment teamBoardFragment;

    Unbinder unbinder;

    @OnClick(R.id.home)
    public void navigateBackToHomeActivity() {
        Intent backToMainActivity = new Intent(this, MainActivity.class);
        backToMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(backToMainActivity);
    }


    @OnClick(R.id.moveBack)
    public void moveBack() {
        onBackPressed();
    }

    /**
     * ButterKnife installs this as the button's click listener, but a View keeps only one
     * OnClickListener. updateEditTextBasedOnLogInStatus and the email-check error path replace it,
     * so this method only stays in effect while an email login is still being confirmed.
     */
    @OnClick(R.id.postOrLogin)
    public void postResponse() {

        // Login type 0 means no login, and 1 to 4 pick the platform in initVars. Type 4 also needs
        // the emailLoginConfirmed flag before posting is allowed.
        int loginType = pref.getInt("logInType", 0);

        if (loginType == 0 || (loginType == 4 && pref.getBoolean("emailLoginConfirmed", false) == false)) {
            // not logged in, so log in
            logIn();
        } else {
            // already logged in & confirmed, so you can post
            postCommentsToTheServer();
        }

    }

    Bus bus;
    @Inject
    GetBoardPostAndCommentListPresenter getBoardPostAndCommentListPresenter;

    @Inject
    PostDelOrPutBoardEntryPresenter postDelOrPutBoardEntryPresenter;

    @Inject
    RealmLeagueSimplePresenter realmLeagueSimplePresenter;

    @Inject
    RealmPlayerSimplePresenter realmPlayerSimplePresenter;

    @Inject
    RealmTeamSimplePresenter realmTeamSimplePresenter;

    @Inject
    CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter;

    /**
     * infoId and infoType name the league, team or player whose board this is. infoType is 0, 1 or
     * 2, or -1 when the intent's type string is missing or unknown.
     */
    String infoId;
    String locale;
    int infoType;
    /**
     * Id of the post shown on this screen. Deletions, likes, comment uploads and logs all use it.
     */
    int post_id;

    /**
     * Holds the downloaded posts and comments, the in-flight flag that stops overlapping
     * downloads, and the last refresh and feed times.
     */
    PostsAndCommentsMemento postsAndCommentsMemento;

    /**
     * Id of the comment picked in the delete popup. The confirm handler sets it from the event
     * bundle's post_id before the request is sent.
     */
    int reply_id;

    String editedPost;
    String userAgent;
    int userId;
    /**
     * originalPostLikeStatus comes from the intent's like extra. currentPostLikeStatus stays -1
     * until the user toggles the like. onBackPressed compares the two to decide whether the caller
     * must refresh the post.
     */
    int originalPostLikeStatus;
    int positionToScrollToAtStart;
    int currentPostLikeStatus;
    boolean likeStatusChanged;
    boolean numCommentsChanged;
    boolean postRemoved;
    String language;
    String appLang;
    String country;
    /**
     * Both stay -1 until calculateReplyAndLikeCount reads them from a downloaded post. They are
     * sent back to the caller in onBackPressed.
     */
    int numLikes;
    int numComments;
    String entityName;
    String entityImgUrl;
    /**
     * onStart runs again whenever the activity comes back to the foreground, so this flag limits
     * the entered-from-push logging to once per activity instance.
     */
    boolean pushLogAlreadySent;

    float density;

    AdRequest adRequest;
    MvNativeHandler nativeHandle;
    Handler mHandler;
    /**
     * Tracked by hand rather than queried. The input's touch listener sets it, every hideKeyboard
     * path clears it, and onBackPressed spends a back press on closing the keyboard while it is
     * true.
     */
    boolean isKeyboardOpen;

    Campaign currentCampaign;
    View currentAdView;
    /**
     * Picks the ad source. 0 means an AdView banner, 1 the MvNativeHandler native ad, and 2 a
     * house ad from the application's banner list. Any other value only records a view count.
     */
    int adType;

    String platformUserId;
    String auth_platform;

    /**
     * Snapshot of the text and cursor taken in beforeTextChanged while the text is within the byte
     * limit. onTextChanged restores it when an edit goes over the limit.
     */
    String previousString;
    int previousCursorPosition;

    /**
     * postText is set only from a 963 activity result. Once it is non-null, onBackPressed reports
     * the post as changed.
     */
    String postText;
    boolean postEdited;
    boolean shouldUpdatePostRelatedFragments;
    boolean enteredFromPush;

    boolean keyboardListenerAttached;
    /**
     * Gates the input's touch listener so the keyboard only opens once the user may post. It is
     * set true when the login is confirmed.
     */
    boolean mayTouchInputEditText;

    PopupWindow deleteCommentOrPostCheckPopupWindow;

    /**
     * Receives the results of like and unlike requests made by postOrDelLike. Success only hides
     * the overlay.
     */
    ShowInfoViewForFragmentAndCallTypeDataAndMore<Object> postLikeView = new ShowInfoViewForFragmentAndCallTypeDataAndMore<Object>() {

        @Override
        public void onInfoReceived(Object view) {

        }

        @Override
        public void onInfoReceptionComplete() {

            if (preloadViewLayout != null) {
                preloadViewLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType, Object obj) {
            // The ids are stored as comma-terminated tokens, so post 42 is looked up as "42,". A
            // failure moves the id into the queue of the action the user last chose and removes it
            // from the other queue, so a retry never sends both actions for one post.
            try {
                String postIdAndSeparatorInString = Integer.toString(post_id) + ",";

                String postLikeFailedPostIds = pref.getString("postLikeFailedPostIds", "");
                String delLikeFailedPostIds = pref.getString("delLikeFailedPostIds", "");

                // Keep track of the failed like / unlike requests in shared prefs
                if (callType == 1 && currentPostLikeStatus == 0) {

                    if (postLikeFailedPostIds.contains(postIdAndSeparatorInString)) {
                        String begin = UtilFuncs.takeOutCertainPortionOfString(postLikeFailedPostIds, postIdAndSeparatorInString);
                        pref.edit().putString("postLikeFailedPostIds", begin).commit();
                    }
                    if (!delLikeFailedPostIds.contains(postIdAndSeparatorInString)) {
                        String end = delLikeFailedPostIds + postIdAndSeparatorInString;
                        pref.edit().putString("delLikeFailedPostIds", end).commit();
                    }
                }
                else if (callType == 0 && currentPostLikeStatus == 1) {
                    if (delLikeFailedPostIds.contains(postIdAndSeparatorInString)) {
                        String begin = UtilFuncs.takeOutCertainPortionOfString(delLikeFailedPostIds, postIdAndSeparatorInString);

                        pref.edit().putString("delLikeFailedPostIds", begin).commit();
                    }

                    if (!postLikeFailedPostIds.contains(postIdAndSeparatorInString)) {
                        String end = postLikeFailedPostIds + postIdAndSeparatorInString;
                        pref.edit().putString("postLikeFailedPostIds", end).commit();
                    }
                }
            } catch (Exception ee) {
            }
            // Kept in its own try so that a failure while updating preferences still removes the
            // blocking overlay.
            try {
                preloadViewLayout.setVisibility(View.GONE);
            } catch (Exception ee) {
                Crashlytics.logException(ee);
            }
        }
    };

    /**
     * Receives the results of deleting the post or one of its comments, which are requested from
     * the delete confirmation popup.
     */
    ShowInfoViewForFragmentAndCallTypeDataAndMore<Object> postCommentDelView = new ShowInfoViewForFragmentAndCallTypeDataAndMore<Object>() {
        String postActionType;

        @Override
        public void onInfoReceived(Object o) {
            try {
                // The action type is element 2 of the list the presenter passes. Any cast or index
                // failure leaves it empty, and an empty type counts as neither a reply nor a board
                // deletion.
                postActionType = ((List<String>) o).get(2);
                if (postActionType == null) {
                    postActionType = "";
                }
            } catch (Exception e) {
                postActionType = "";
            }
        }

        @Override
        public void onInfoReceptionComplete() {
            // Relies on onInfoReceived having set postActionType first. Any type that is not a
            // reply deletion, including null or empty, closes the screen through onBackPressed.
            // postRemoved is set before the branch, so onBackPressed reports true after either
            // kind of deletion.
            try {
                removeProgressLayout();
                postRemoved = true;
                if (isActionTypeDelReply(postActionType)) {
                    // delete reply
                    downloadPostAndComments(0, true, -2);
                    teamBoardFragment.sendDelReplyLogs("200", Integer.toString(post_id));
                } else {
                    // delete post
                    if (isActionTypeDelBoard(postActionType)) {
                        teamBoardFragment.sendEditOrDelPostLogs("200", "2", Integer.toString(post_id));
                    }
                    onBackPressed();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType, Object obj) {
            removeProgressLayout();
            try{
                // The error path cannot count on onInfoReceived having run, so it reads the action
                // type again from the object passed with the error.
                postActionType = ((List<String>) obj).get(2);
                if (postActionType == null) {
                    postActionType = "";
                }
            }catch (Exception ee){
                postActionType="";
            }
            try {
                final String errorCode = Integer.toString(UtilFuncs.getErrorCodeToLog(e));
                if (isActionTypeDelBoard(postActionType)) {
                    teamBoardFragment.sendEditOrDelPostLogs(errorCode, "2", Integer.toString(reply_id));
                } else if (isActionTypeDelReply(postActionType)) {
                    teamBoardFragment.sendDelReplyLogs(errorCode, Integer.toString(post_id));
                }
            } catch (Exception error) {
            }
        }
    };

    /**
     * Receives the post-and-comments downloads. It stores each batch in the memento and then draws
     * only the part just added.
     */
    ShowInfoViewForFragmentAndCallTypeData<BoardPostListAndCommentsListReceived> boardPostListAndCommentsListReceivedShowInfoViewForFragmentAndCallTypeData = new ShowInfoViewForFragmentAndCallTypeData<BoardPostListAndCommentsListReceived>() {
        @Override
        public void onInfoReceived(BoardPostListAndCommentsListReceived boardPostAndCommentListReceived) {
            try {

                int newsFragmentIndex = boardPostAndCommentListReceived.getCurrentFragmentIndex();

                List<VaryingInfo> postOnlyList = (List<VaryingInfo>) (List<?>) boardPostAndCommentListReceived.getBoards();
                List<VaryingInfo> commentOnlyList = (List<VaryingInfo>) (List<?>) boardPostAndCommentListReceived.getReplies();


                // Any result, even an empty one, clears the in-flight flag here. Without this,
                // downloadPostAndComments would ignore every later request.
                if (checkIfPostsAndCommentsCareTakerIsReady(newsFragmentIndex)) {

                    postsAndCommentsMemento.setRetrievingAtTheMoment(false);

                    int numElementsAdded;
                    // Status -2 is a full load: the post's counts and participant data are read,
                    // then the posts and comments are saved together. Any other status appends
                    // only the comments.
                    if (boardPostAndCommentListReceived.getStatus() == -2) {

                        String nowInString = DomainUtils.getUTCTimeStringFromDate(new Date());
                        postsAndCommentsMemento.setLastRefreshedTime(nowInString);

                        List<VaryingInfo> mixedList = new ArrayList<>();
                        mixedList.addAll(postOnlyList);
                        calculateReplyAndLikeCount(postOnlyList, false);
                        mixedList.addAll(commentOnlyList);

                        if (boardPostAndCommentListReceived.getLandingPost() != null && !boardPostAndCommentListReceived.getLandingPost().isEmpty()) {
                            postOnlyList.add(0, boardPostAndCommentListReceived.getLandingPost().get(0));
                        }
                        numElementsAdded = postsAndCommentsMemento.saveMoreVaryingInfo(mixedList, boardPostAndCommentListReceived.getStatus(), boardPostAndCommentListReceived.getTimeStamp(), false);
                    } else {
                        // add comments only
                        numElementsAdded = postsAndCommentsMemento.saveMoreVaryingInfo(commentOnlyList, boardPostAndCommentListReceived.getStatus(), boardPostAndCommentListReceived.getTimeStamp(), false);

                    }

                    // The newly added items are the tail of the saved list. With 25 saved after
                    // adding 5, the drawn slice is subList(20, 25). When nothing was added, the
                    // fragment is told to stop asking for more pages.
                    if (numElementsAdded != 0) {
                        List<VaryingInfo> varyingInfoListAdded = postsAndCommentsMemento.getSavedVaryingInfo().subList(postsAndCommentsMemento.getSavedVaryingInfo().size() - numElementsAdded, postsAndCommentsMemento.getSavedVaryingInfo().size());
                        if (checkIfTeamBoardFragmentReadyAndResumed(newsFragmentIndex)) {
                            drawPostElements(newsFragmentIndex, true, varyingInfoListAdded, boardPostAndCommentListReceived.getStatus());
                        }

                    } else {
                        if (teamBoardFragment != null) {
                            teamBoardFragment.setStopCallingMoreData(true);
                        }
                    }
                    removeAllLoadingScreens(4, newsFragmentIndex);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onInfoReceptionComplete() {

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType) {

            try {
                // Timeouts, lost connections and other errors all draw the error state, status -5,
                // in the fragment. The spinner and the in-flight flag are then cleared so that the
                // user can retry.
                if (((e instanceof RetrofitException && (((RetrofitException) e).getCause() instanceof SocketTimeoutException)) || !(UtilFuncs.isConnectedToTheNetwork(context)))
                        && checkIfPostsAndCommentsCareTakerIsReady(fragmentIndex)) {

                    try {
                        if (checkIfTeamBoardFragmentReady(fragmentIndex)) {
                            drawPostElements(fragmentIndex, true, null, -5);
                        }
                    } catch (Exception error) {
                        Timber.e(error.toString());
                    }
                } else {
                    try {
                        if (checkIfTeamBoardFragmentReady(fragmentIndex)) {
                            drawPostElements(fragmentIndex, true, null, -5);
                        }

                    } catch (Exception error) {
                        Timber.e(error.toString());
                    }
                }

                removeAllLoadingScreens(4, fragmentIndex);
                if (checkIfPostsAndCommentsCareTakerIsReady(fragmentIndex)) {
                    postsAndCommentsMemento.setRetrievingAtTheMoment(false);
                }
            } catch (Exception ee) {
                Crashlytics.logException(ee);
            }
        }
    };

    /**
     * Receives the result of uploading a new comment from postCommentsToTheServer.
     */
    ShowInfoViewForFragmentAndCallTypeDataAndMore<Object> uploadCommentView = new ShowInfoViewForFragmentAndCallTypeDataAndMore<Object>() {
        @Override
        public void onInfoReceived(Object object) {
            try {
                if (object instanceof BoardPostListAndCommentsListReceived) {
                    BoardPostListAndCommentsListReceived boardPostListAndCommentsListReceived = (BoardPostListAndCommentsListReceived) object;

                    List<VaryingInfo> postOnlyList = (List<VaryingInfo>) (List<?>) boardPostListAndCommentsListReceived.getBoards();
                    List<VaryingInfo> commentOnlyList = (List<VaryingInfo>) (List<?>) boardPostListAndCommentsListReceived.getReplies();


                    // The list is rebuilt from scratch: the post, then a local copy of the user's
                    // new comment carrying the server's returned id, then the server's comments.
                    // It is saved as a -2 full load so the fragment redraws and scrolls to
                    // position 1, the first item after the post.
                    if (checkIfPostsAndCommentsCareTakerIsReady(0)) {
                        postsAndCommentsMemento.setRetrievingAtTheMoment(false);


                        String nowInString = DomainUtils.getUTCTimeStringFromDate(new Date());
                        postsAndCommentsMemento.setLastRefreshedTime(nowInString);

                        List<VaryingInfo> mixedList = new ArrayList<>();
                        mixedList.addAll(postOnlyList);
                        // Passing true adds one to the post's reply count and to numComments, and
                        // marks the comment count as changed for the caller.
                        calculateReplyAndLikeCount(postOnlyList, true);
                        mixedList.add(createMyPostToPutOnTop(nowInString, boardPostListAndCommentsListReceived.getId()));
                        mixedList.addAll(commentOnlyList);
                        // Paging stays off when the server returned no comments.
                        teamBoardFragment.setStopCallingMoreData(commentOnlyList.isEmpty());

                        postsAndCommentsMemento.removeAllPreviouslySavedVaryingInfo();

                        // add posted comments in mixed list
                        int numElementsAdded = postsAndCommentsMemento.saveMoreVaryingInfo(mixedList, -2, nowInString, false);

                        List<VaryingInfo> varyingInfoListAdded = postsAndCommentsMemento.getSavedVaryingInfo().subList(postsAndCommentsMemento.getSavedVaryingInfo().size() - numElementsAdded, postsAndCommentsMemento.getSavedVaryingInfo().size());

                        if (checkIfTeamBoardFragmentReadyAndResumed(0)) {
                            // display the just posted comments
                            positionToScrollToAtStart = 1;
                            drawPostElements(0, true, varyingInfoListAdded, -2);
                        }
                        removeAllLoadingScreens(4, 0);
                    }
                }
            } catch (Exception e) {
            }
        }

        // The order matters. sendCommentLogs measures the input's byte length, and
        // createMyPostToPutOnTop reads the input text, so the box is cleared only after both have
        // run.
        @Override
        public void onInfoReceptionComplete() {

            sendCommentLogs("200");

            if (inputEditText != null) {
                inputEditText.setText("");
            }
        }

        // On failure the button that postCommentsToTheServer disabled is made clickable again and
        // paging resumes, so the user can resend the same text.
        @Override
        public void onErrorWhileReceivingInfo(Throwable e, int fragmentIndex, int callType, Object obj) {

            final String responseType = Integer.toString(UtilFuncs.getErrorCodeToLog(e));
            sendCommentLogs(responseType);
            removeProgressLayout();

            if (postOrLogin != null) {
                postOrLogin.setClickable(true);
            }
            if (teamBoardFragment != null) {
                teamBoardFragment.setStopCallingMoreData(false);
            }
        }
    };

    /**
     * Handles the check of whether an email login has been confirmed, started by
     * checkIfEmailConfirmed while the comment box is locked.
     */
    WelcomeView<String> checkIfEmailConfirmedView = new WelcomeView<String>() {
        @Override
        public void onSuccess(String hasEmailId) {
            // Success stores the confirmed flag, so later visits skip the check. It also tells the
            // fragment the account is confirmed and unlocks the input.
            try {
                if (pref != null) {

                    pref.edit().putBoolean("emailLoginConfirmed", true).commit();

                    if (teamBoardFragment != null) {
                        teamBoardFragment.setUserAccountId(UtilFuncs.getAccountId(pref), 4, true, UtilFuncs.isAdmin(pref));
                    }
                }
                mayTouchInputEditText = true;
                updateEditTextWhenLoggedIn();
            } catch (Exception e) {
            }
        }
        @Override
        public void onError(String hasEmailId, Throwable e) {
            // An HTTP 401 turns the button into a login link with a hint. Other errors leave the
            // button unclickable, as updateEditTextBasedOnLogInStatus set it before the check.
            try {
                if (pref != null && teamBoardFragment != null) {
                    teamBoardFragment.setUserAccountId(UtilFuncs.getAccountId(pref), 4, false, UtilFuncs.isAdmin(pref));
                }

                if (e instanceof RetrofitException && ((RetrofitException) e).getKind() == RetrofitException.Kind.HTTP
                        && ((RetrofitException) e).getResponse().code() == 401) {

                    postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));

                    postOrLogin.setText(context.getString(R.string.WO330));

                    postOrLogin.setOnClickListener(new View.OnClickListener() {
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
            } catch (Exception ex){
                Crashlytics.logException(ex);
            }
        }
    };

    /**
     * The order is required. initVars injects the preferences, presenters and context that
     * initViews uses, and initListeners needs the views bound in initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initVars();
        initViews();
        initListeners();
    }

    public void initVars() {

        // Dependency injection
        getApplicationComponent().inject(this);

        try {
            // Get Bundle

            Intent intentReceived = getIntent();
            // Any missing extras bundle throws here and skips the rest of the setup. The fields
            // then keep their Java defaults, and the bus field, for one, stays null.
            infoId = intentReceived.getExtras().getString("infoId");

            String infoTypeString = intentReceived.getExtras().getString("infoTypeString");
            // Maps the intent's type code to 0 for le, 1 for te and 2 for pl. Anything else, or a
            // missing code, gives -1, and initViews then shows no entity name.
            infoType = -1;

            if (infoTypeString != null) {
                if (infoTypeString.equals("le")) {
                    infoType = 0;
                } else if (infoTypeString.equals("te")) {
                    infoType = 1;
                } else if (infoTypeString.equals("pl")) {
                    infoType = 2;
                }
            }
            post_id = intentReceived.getExtras().getInt("post_id", 0);

            userAgent = pref.getString("userAgent", "");
            userId = pref.getInt("AnonymousKey", 0);
            language = pref.getString("Language", "en");
            // Language may hold several comma-separated codes. The first is used for local names,
            // while the full value goes into the locale. With Language "en" and Country "US",
            // appLang is "en" and locale is "en-US".
            appLang = language.split(",")[0];
            country = pref.getString("Country", "");
            locale = language + "-" + country;
            bus = ((AndroidApplication)context).getBus();

            int loginType = pref.getInt("logInType", 0);

            // Each login type picks the preference key for the user id and the platform name sent
            // with downloads. With type 0, or any type outside 1 to 4, both stay null.
            if (loginType != 0) {

                switch (pref.getInt("logInType", 0)) {

                    case 1:
                        platformUserId = pref.getString("fbId", "");
                        auth_platform = "facebook";
                        break;

                    case 2:
                        platformUserId = pref.getString("GoogleId", "");
                        auth_platform = "google";
                        break;

                    case 3:
                        platformUserId = pref.getString("LineId", "");
                        auth_platform = "line";

                        break;

                    case 4:
                        platformUserId = pref.getString("EmailId", "");
                        auth_platform = "email";
                        break;
                }
            }

            originalPostLikeStatus = getIntent().getIntExtra("like", 0);

            // Scroll to position 1 after the first full draw when the caller asked to jump to the
            // comments, otherwise -1. drawPostElements uses the value once and resets it.
            positionToScrollToAtStart = getIntent().getBooleanExtra("rollToFirstComment", false) ? 1 : -1;
            currentPostLikeStatus = -1;

            postsAndCommentsMemento = new PostsAndCommentsMemento(infoId, infoType, false);
            likeStatusChanged = false;
            numCommentsChanged = false;


            postRemoved = false;

            numLikes = -1;
            numComments = -1;

            entityImgUrl = "";
            entityName = "";

            density = context.getResources().getDisplayMetrics().density;

            // The AdRequest is built only for the AdView source, because only loadAdBanner's type
            // 0 branch uses it.
            adType = getAdType(2);

            if(adType == 0) {
                adRequest = new AdRequest.Builder().build();
            }

            mHandler = new Handler();

            shouldUpdatePostRelatedFragments = false;
            pushLogAlreadySent = false;
            editedPost = null;
            postEdited = false;
            postText = null;

            keyboardListenerAttached = false;

        } catch (Exception e) {

        }


    }


    public void initViews() {
        // The layout is set before binding, because ButterKnife.bind looks the annotated views up
        // in it.
        setContentView(R.layout.activity_viewthread);

        unbinder = ButterKnife.bind(this);

        name.setTypeface(regular);

        // Shadows the entityName field, which instead holds the participant name from the
        // downloaded post. This local value only fills the header.
        String entityName = "";
        if (infoType == 0) {
            // The id is parsed with a fallback of 0, so an unparsable infoId looks up id 0. A
            // failed lookup returns null and leaves the header empty.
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

        numBytes.setTypeface(regular);
        inputEditText.setTypeface(regular);
        postOrLogin.setTypeface(bold);

        // Runs before the fragment is created, so its teamBoardFragment calls are skipped through
        // their null checks. The fragment receives the account state later from onActivityResult
        // or the email check.
        updateEditTextBasedOnLogInStatus();

        // start team board fragment
        teamBoardFragment = new TeamBoardFragment();
        teamBoardFragment.setIdAndInfoType(infoId, infoType);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.boardFragment, teamBoardFragment);
        transaction.commit();

    }


    public void afterResumeRestartFragmentRoutine() {

    }


    public void initListeners() {

        inputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus, for example when onResume moves focus to the root view, also
                // closes the soft keyboard.
                if (!hasFocus) {
                    hideKeyboard(view);
                }
            }
        });

        // Consuming every touch makes the progress overlay block the list and the input while a
        // request is in flight.
        preloadViewLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent m) {
                return true;
            }
        });

        attachKeyboardListeners();
    }

    public void setHeader() {

    }


    /**
     * Dispatches actions the fragment posts on the bus by request code: 961 toggles a like, 959
     * opens the edit popup, 960 asks before a deletion, 963 opens another activity for a result,
     * and 958 closes the keyboard.
     */
    @Subscribe
    public void startAnotherActivity(StartAnotherActivityEvent startAnotherActivityEvent) {
        if (startAnotherActivityEvent.getRequestCode() == 961 && startAnotherActivityEvent.getBundle() != null) {
            Bundle bundle = startAnotherActivityEvent.getBundle();
            int post_id = bundle.getInt("post_id");
            Pair<String, String> auth_platformUser_idPair = UtilFuncs.getAuthPlatformNameAndUserId(pref);
            BoardPostSent boardPostSent = new BoardPostSent();
            boardPostSent.setAuth_platform(auth_platformUser_idPair.first);
            boardPostSent.setUser_id(auth_platformUser_idPair.second);
            int like = bundle.getInt("like", 0);
            // The id is passed with a trailing comma to match the token format of the failed-id
            // queues, and postOrDelLike strips that comma before sending.
            postOrDelLike(like, Integer.toString(post_id) + ",");

            sendFAN02RegularEvent(locale, Integer.toString(post_id), like);


            // The count is adjusted locally rather than reloaded. Starting from 10 likes, a like
            // gives 11 and an unlike gives 9.
            if (like > 0) {
                numLikes++;
            } else {
                numLikes--;
            }
            currentPostLikeStatus = like;
            likeStatusChanged = true;
        } else if (startAnotherActivityEvent.getRequestCode() == 959 && startAnotherActivityEvent.getBundle() != null) {

            Bundle bundle = startAnotherActivityEvent.getBundle();

            int infoType = bundle.getInt("infoType", -1);
            String infoId = bundle.getString("infoId", "-1");
            int post_id = bundle.getInt("post_id");
            int index = bundle.getInt("index");
            String postText = bundle.getString("postText");
            String postExt = bundle.getString("postExt");
            int imgWidth = bundle.getInt("img_width", 0);
            int imgHeight = bundle.getInt("img_height", 0);
            int orientation = bundle.getInt("orientation", 0);
            String editTime = bundle.getString("editTime");
            boolean deleteOnly = bundle.getBoolean("deleteOnly", false);
            boolean isAdminButNotWrittenByAdmin = bundle.getBoolean("isAdmin", false);
            // The edit or delete popup is owned by the fragment. This branch only forwards the
            // bundle fields.
            if (teamBoardFragment != null) {
                teamBoardFragment.createFixMyWritingPopup(infoType, infoId, index, post_id, postText, postExt, imgWidth, imgHeight, orientation, editTime, deleteOnly, isAdminButNotWrittenByAdmin);
            }
        } else if (startAnotherActivityEvent.getRequestCode() == 960 && startAnotherActivityEvent.getBundle() != null) {

            try {
                // Shows a full-screen yes/no popup over the whole view. Outside touches do not
                // close it, and only its three click handlers dismiss it.
                View goToSettingsPopupView = createDeleteCommentCheckPopupView(context);

                deleteCommentOrPostCheckPopupWindow = new PopupWindow(goToSettingsPopupView);
                deleteCommentOrPostCheckPopupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
                deleteCommentOrPostCheckPopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
                deleteCommentOrPostCheckPopupWindow.setOutsideTouchable(false);
                deleteCommentOrPostCheckPopupWindow.setBackgroundDrawable(null);
                deleteCommentOrPostCheckPopupWindow.showAtLocation(wholeView, Gravity.CENTER, 0, 0);

                TextView reallyDeleteYes = (TextView) goToSettingsPopupView.findViewById(R.id.popup_text_yes);
                reallyDeleteYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteCommentOrPostCheckPopupWindow.dismiss();
                        deleteCommentOrPostCheckPopupWindow = null;

                        try {
                            // Reads the bundle again when Yes is pressed. The popup's post_id is
                            // the comment's id, while the request also sends this screen's post_id
                            // field.
                            Bundle bundle = startAnotherActivityEvent.getBundle();
                            reply_id = bundle.getInt("post_id");
                            int index = bundle.getInt("index");

                            Pair<String, String> auth_platformUser_idPair = UtilFuncs.getAuthPlatformNameAndUserId(pref);

                            BoardPostSent boardPostSent = new BoardPostSent();
                            boardPostSent.setAuth_platform(auth_platformUser_idPair.first);
                            boardPostSent.setUser_id(auth_platformUser_idPair.second);
                            postDelOrPutBoardEntryPresenter.attachView(postCommentDelView);

                            showProgressLayout();

                            // index 0 is the post itself, the rest are comments
                            if (index == 0) {
                                postDelOrPutBoardEntryPresenter.postDelOrPutBoardPostsOnly(bundle.getInt("action"), userAgent, userId, locale, infoType, infoId, Integer.toString(post_id), boardPostSent, 0, 0);
                            } else {
                                postDelOrPutBoardEntryPresenter.postDelOrPutBoardCommentOnly(bundle.getInt("action"), userAgent, userId, locale, infoType, infoId, Integer.toString(post_id), Integer.toString(reply_id), boardPostSent, 0, 0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                TextView reallyDeleteNo = (TextView) goToSettingsPopupView.findViewById(R.id.popup_text_no);
                reallyDeleteNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteCommentOrPostCheckPopupWindow.dismiss();
                        deleteCommentOrPostCheckPopupWindow = null;
                    }
                });

                RelativeLayout reallyDeleteLayout = (RelativeLayout) goToSettingsPopupView.findViewById(R.id.postFailedLayout);
                reallyDeleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteCommentOrPostCheckPopupWindow.dismiss();
                        deleteCommentOrPostCheckPopupWindow = null;
                    }
                });
            } catch (Exception e) {
                Crashlytics.logException(e);
            }

        } else if (startAnotherActivityEvent.getRequestCode() == 963) {

            // The bundle is forwarded as extras, and the result comes back to onActivityResult
            // under the same code, 963.
            Intent startAnotherActivityIntent = new Intent(this, startAnotherActivityEvent.getClass1());
            startAnotherActivityIntent.putExtras(startAnotherActivityEvent.getBundle());
            startActivityForResult(startAnotherActivityIntent, 963);
        } else if (startAnotherActivityEvent.getRequestCode() == 958) {
            try {
                hideKeyboard();
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }


    }


    /**
     * Paging request from the fragment. Only the fragment field is read, and a load runs only
     * while the fragment is resumed. The call is a non-refresh with status -1, so it fetches
     * comments only unless there is no feed time yet.
     */
    @Subscribe
    public void loadMoreData(LoadMoreDataEvent loadMoreDataEvent) {

        Bundle bundle = loadMoreDataEvent.getBundle();

        int spinner = bundle.getInt("spinner", 0);
        int fragment = bundle.getInt("fragment", 0);
        int callType = bundle.getInt("callType", 0);

        if (checkIfTeamBoardFragmentReadyAndResumed(fragment)) {
            showSavedCommentsOrDownloadMore(0, false, -1);
        }
    }

    /**
     * The action types are compared as decimal strings. 201 and 221 count as reply deletions, and
     * 200 and 220 below as post deletions.
     */
    boolean isActionTypeDelReply(String postActionType) {
        return (postActionType != null && (postActionType.equals(Integer.toString(201)) || postActionType.equals(Integer.toString(221))));
    }

    boolean isActionTypeDelBoard(String postActionType) {
        return (postActionType != null && (postActionType.equals(Integer.toString(200)) || postActionType.equals(Integer.toString(220))));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Read on every onStart, because onBackPressed uses it to decide whether to save the ad
        // parameters.
        enteredFromPush = getIntent().getBooleanExtra("enteredFromPush", false);
        if (enteredFromPush && pushLogAlreadySent == false) {
            pushLogAlreadySent = true;
            setUserIdForFlurryForEnteredFromPushEvent();
            sendEndEventForEnteredFromPushEventIfNecessary();

            try {
                String tsListInString = pref.getString("pus01_ts", "");

                // Five parallel comma-joined lists are reported entry by entry, only when all five
                // have the same length. "".split(",") gives one empty entry, so the isEmpty check
                // on the timestamps is what skips empty lists. With ts "a,b" and four other
                // two-entry lists, two events are sent.
                String[] tsList = tsListInString.split(",");
                String[] val_cntList = pref.getString("pus01_val_cnt", "").split(",");
                String[] val_intList = pref.getString("pus01_val_int", "").split(",");
                String[] val_strList = pref.getString("pus01_val_str", "").split(",");
                String[] content_idList = pref.getString("pus01_content_id", "").split(",");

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
                // All five lists are cleared after reporting and also after a parse failure, so
                // stored entries are reported at most once.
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

            Map<String, String> pushParamsToReport = new ArrayMap<>();
            pushParamsToReport.put("content_id", String.valueOf(infoId));
            pushParamsToReport.put("val_int", "0");
            pushParamsToReport.put("val_cnt", "0");
            pushParamsToReport.put("val_str", getIntent().getStringExtra("page"));

            sendEnteredFromPushEvent(pushParamsToReport);

            pref.edit().putBoolean("EnteredFromPushButNotReachedMainPref", true).apply();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // From the 963 activity. When it asks for an update, the new text is kept for the caller,
        // a board refresh is flagged, the scroll target is set to 0 and a full reload starts.
        // Otherwise a non-refresh load runs. A null data intent throws, and the catch block skips
        // the load.
        if (requestCode == 963) {
            try {
                shouldUpdatePostRelatedFragments = data.getBooleanExtra("needToUpdate", false);
                if (shouldUpdatePostRelatedFragments) {
                    postText = data.getStringExtra("postText");

                    pref.edit().putBoolean("updateBoardAfterExitingBoardActivity", true).apply();
                    positionToScrollToAtStart = 0;
                }

                showSavedCommentsOrDownloadMore(0, shouldUpdatePostRelatedFragments, -2);
            } catch (Exception e) {
            }
        } else {
            // login
            try {
                updateEditTextBasedOnLogInStatus();

                if (pref != null && !UtilFuncs.isEmailLoggedInButNotConfirmed(pref)) {

                    if (teamBoardFragment != null) {
                        int loginType = pref.getInt("logInType", 0);
                        teamBoardFragment.setUserAccountId(UtilFuncs.getAccountId(pref), loginType, false, UtilFuncs.isAdmin(pref));
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps fragment events from reaching a
        // paused activity.
        bus.register(this);
        // Focus moves to the root view so the keyboard does not open on its own when the screen
        // resumes.
        inputEditText.clearFocus();
        wholeView.requestFocus();

        showAds();
        loadAdBanner();
        sendPageMovementRelatedLogs();
    }

    /**
     * Sends the page-move event, using the entity id as the integer value and the post id as the
     * content id.
     */
    public void sendPageMovementRelatedLogs() {
        Map<String, String> transferParams = new ArrayMap<>();
        transferParams.put("val_int", String.valueOf(infoId));
        transferParams.put("content_id", String.valueOf(post_id));
        transferParams.put("content_id", String.valueOf(post_id));
        transferParams.put("content_id", String.valueOf(post_id));
        transferParams.put("type", Utils.getInfoTypeString(infoType));
        transferParams.put("locale", language + "-" + country);
        transferParams.put("ad", UtilFuncs.adOnlyString(getIntent()));
        sendPageMoveEvent("MI04", transferParams);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pending ad reload is removed too, otherwise loadNative would keep firing every 30
        // seconds while the activity is paused.
        bus.unregister(this);

        // removes all the banners
        removeAllBanners();
        if (mHandler != null) {
            mHandler.removeCallbacks(loadNativeAdRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            preloadViewLayout.setOnClickListener(null);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        // Removed only if attachKeyboardListeners added it, and the flag is reset so the pair
        // stays balanced.
        if (keyboardListenerAttached) {
            wholeView.removeOnLayoutChangeListener(keyboardAppearedListener);
            keyboardListenerAttached = false;
        }

        try{
            unbinder.unbind();
        } catch (Exception e){}
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While the keyboard is open, a back press only closes it, and the next back press leaves
        // the screen.
        if (isKeyboardOpen) {
            hideKeyboard();
        } else {
            if (enteredFromPush) {
                pref.edit().putString("AdParamPref", adParamsInString()).commit();
            }

            Bundle bundle = new Bundle();

            bundle.putBoolean("postRemoved", postRemoved);
            bundle.putBoolean("postEdited", postEdited);
            bundle.putString("editedPost", editedPost);

            // The caller should refresh the post when the like state differs from the one it
            // passed in, the comment count changed, or new post text came back. For example,
            // original 0 and current 1 gives true, while current -1 alone gives false.
            bundle.putBoolean("postStatusChanged", (currentPostLikeStatus != -1 && originalPostLikeStatus != currentPostLikeStatus) || (numCommentsChanged == true) || postText != null);

            bundle.putInt("postLikeStatus", currentPostLikeStatus);
            bundle.putInt("post_id", post_id);
            bundle.putInt("numComments", numComments);
            bundle.putInt("numLikes", numLikes);
            bundle.putString("postText", postText);
            if (shouldUpdatePostRelatedFragments && pref != null) {
                pref.edit().putBoolean("updateBoardAfterExitingBoardActivity", shouldUpdatePostRelatedFragments).commit();
            }

            int index;
            try {
                index = getIntent().getExtras().getInt("index", 0);
            } catch (Exception e) {
                index = 0;
            }

            bundle.putInt("index", index);

            // Retry to see if I can succeed in liking again
            String failedPostLikes = pref.getString("postLikeFailedPostIds", "");
            if (!failedPostLikes.isEmpty()) {
                postOrDelLike(1, failedPostLikes);
            }

            // Retry to see if I can succeed in deleting again
            String failedDelLikes = pref.getString("delLikeFailedPostIds", "");
            if (!failedDelLikes.isEmpty()) {
                postOrDelLike(0, failedDelLikes);
            }
            super.onBackPressedWithParameter(bundle);
        }
    }

    /**
     * Needs both the memento and the fragment. Until initViews has created the fragment, the call
     * does nothing.
     */
    public void showSavedCommentsOrDownloadMore(int fragmentIndex, boolean isRefresh, int getOrPost) {
        if (postsAndCommentsMemento != null && teamBoardFragment != null) {
            downloadPostAndComments(fragmentIndex, isRefresh, getOrPost);
        }
    }

    public void downloadPostAndComments(int fragmentIndex, boolean isThisRefresh, int pastFutureOrOngoing) {

        try {

            // Returns without doing anything while a download is in flight. The list listener's
            // success and error paths clear this flag.
            if (postsAndCommentsMemento != null && postsAndCommentsMemento.isRetrievingAtTheMoment() == false) {

                // A refresh empties the fragment, its timers and the memento first, so the full
                // load that follows is not appended to stale items.
                if (isThisRefresh && teamBoardFragment != null) {
                    teamBoardFragment.removeEverything();
                    teamBoardFragment.removeAllTasksInTimer();
                    postsAndCommentsMemento.removeAllPreviouslySavedVaryingInfo();
                }
                boolean shouldCallRefresh = false;

                getBoardPostAndCommentListPresenter.attachView(boardPostListAndCommentsListReceivedShowInfoViewForFragmentAndCallTypeData);

                String timeOfNewsRequested = postsAndCommentsMemento.getLastFeedTime();

                // A refresh, or no saved feed time, starts a full load of the post and its first
                // comments from the current UTC time. Otherwise only more comments are fetched,
                // starting from the memento's last feed time.
                if (isThisRefresh || timeOfNewsRequested == null) {
                    timeOfNewsRequested = DomainUtils.getUTCTimeStringFromDate(new Date());
                    shouldCallRefresh = true;
                }
                showProgressLayout();

                postsAndCommentsMemento.setRetrievingAtTheMoment(true);
                if (shouldCallRefresh) {
                    getBoardPostAndCommentListPresenter.getBoardPostAndItsFirst20Comments(userAgent, userId, locale, infoType, infoId, post_id, timeOfNewsRequested, auth_platform, platformUserId);
                } else {
                    getBoardPostAndCommentListPresenter.getBoardPostCommentsOnly(userAgent, userId, locale, infoType, infoId, post_id, timeOfNewsRequested, auth_platform, platformUserId, 0);
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Status -5 shows the fragment's error state. For server data, -2 replaces the fragment's list
     * and uses up the pending scroll target, and any other status appends. For local data,
     * everything is redrawn from the memento only when the fragment is empty or its size is off by
     * more than one.
     */
    public void drawPostElements(int teamBoardFragmentIndex, boolean isThisFromServer, List<VaryingInfo> infoListToSave, int pastFutureOrFirstCall) {
        try {
            if (checkIfTeamBoardFragmentReadyAndResumed(teamBoardFragmentIndex) && checkIfPostsAndCommentsCareTakerIsReady(teamBoardFragmentIndex)) {

                if (pastFutureOrFirstCall == -5) {
                    teamBoardFragment.handleError();
                } else {
                    if (isThisFromServer) {
                        if (pastFutureOrFirstCall == -2) {
                            teamBoardFragment.saveVaryingInfoForTheFirstTime(infoListToSave, postsAndCommentsMemento.isIncludeLanding(), positionToScrollToAtStart);
                            positionToScrollToAtStart = -1;
                        } else {
                            teamBoardFragment.saveMoreVaryingInfo(infoListToSave);
                        }
                    } else {
                        // With 10 items in the fragment, a list of 10 or 9 is left alone, while 8
                        // or 11 triggers a full redraw.
                        if (teamBoardFragment.isEmpty() || (infoListToSave.size() != teamBoardFragment.getAllOriginal().size() && infoListToSave.size() != teamBoardFragment.getAllOriginal().size() - 1)) {
                            teamBoardFragment.saveVaryingInfoForTheFirstTime(postsAndCommentsMemento.getSavedVaryingInfo(), postsAndCommentsMemento.isIncludeLanding(), positionToScrollToAtStart);
                            positionToScrollToAtStart = -1;
                        }
                    }
                }

            }
        } catch (Exception e) {
        }
    }


    /**
     * The spinner status and index are not read. The only spinner is the overlay.
     */
    private void removeAllLoadingScreens(int spinnerStatus, int fragmentIndex) {

        removeProgressLayout();
    }


    /**
     * The index argument is not consulted. There is only one fragment, so readiness depends only
     * on whether it exists.
     */
    private boolean checkIfTeamBoardFragmentReady(int fragmentIndex) {

        return teamBoardFragment != null;
    }

    private boolean checkIfTeamBoardFragmentReadyAndResumed(int fragmentIndex) {

        return checkIfTeamBoardFragmentReady(fragmentIndex) && teamBoardFragment.isResumed();
    }

    private boolean checkIfPostsAndCommentsCareTakerIsReady(int fragmentIndex) {

        return postsAndCommentsMemento != null;
    }

    public void removeProgressLayout() {
        if (preloadViewLayout != null) {
            preloadViewLayout.setVisibility(View.GONE);
        }
    }

    public void showProgressLayout() {
        if (preloadViewLayout != null) {
            preloadViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same effect as removeProgressLayout. There is no delay in either.
     */
    public void removeProgressLayoutOnlyRightAway() {
        if (preloadViewLayout != null) {
            preloadViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The extra 962 tells the login screen who called it, and the helper adds what it needs to
     * come back to this post. The result arrives in onActivityResult under 994.
     */
    public void logIn() {
        try {
            Intent logInIntent = new Intent(context, LogInOrOutActivity.class);
            logInIntent.putExtra("activityThatCalledLoginOut", 962);

            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(logInIntent, getIntent());
            startActivityForResult(logInIntent, 994);
        } catch (Exception e) {
        }
    }

    public void postCommentsToTheServer() {
        try {
            // Empty input sends nothing. Otherwise the button is disabled to stop double posting
            // until uploadCommentView's error path or a later state change makes it clickable
            // again.
            if (inputEditText.getText().toString().length() > 0) {
                postOrLogin.setClickable(false);
                // These locals shadow the fields and are read fresh from preferences, so a login
                // or locale change after initVars is picked up.
                String userAgent = pref.getString("userAgent", "");
                int userId = pref.getInt("AnonymousKey", 0);
                String language = pref.getString("Language", "en");
                String appLang = language.split(",")[0];
                String country = pref.getString("Country", "");
                String locale = language + "-" + country;


                Pair<String, String> auth_platform_and_userId_name = UtilFuncs.getAuthPlatformNameAndUserId(pref);

                BoardPostSent boardPostSent = new BoardPostSent();
                boardPostSent.setAuth_platform(auth_platform_and_userId_name.first);
                boardPostSent.setUser_id(auth_platform_and_userId_name.second);

                BoardPostSent.Content boardCommentElement = new BoardPostSent().new Content();
                boardCommentElement.setText(Utils.removeUnnecessaryLineBreaks(inputEditText.getText().toString()));
                boardPostSent.setReply(boardCommentElement);

                showProgressLayout();

                postDelOrPutBoardEntryPresenter.attachView(uploadCommentView);
                // Action 1 with reply id "0" uploads a new comment. Paging is stopped so a
                // scroll-triggered load cannot overlap the upload.
                postDelOrPutBoardEntryPresenter.postDelOrPutBoardCommentOnly(1, userAgent, userId, locale, infoType, infoId, String.valueOf(post_id), "0", boardPostSent, 0, 0);
                teamBoardFragment.setStopCallingMoreData(true);
            }

        } catch (Exception e) {
            // Undoes the button lock, the paging stop and the overlay if building or sending the
            // request throws.
            Timber.e(e.toString());

            postOrLogin.setClickable(true);
            teamBoardFragment.setStopCallingMoreData(false);
            preloadViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the user's own comment for immediate display from the input text, the login
     * platform's stored user name and the server's id. It must run before the input is cleared.
     * Any failure returns an empty comment instead of throwing.
     */
    public BoardPostCommentReceived createMyPostToPutOnTop(String dateNow, int id) {

        BoardPostCommentReceived myLastBoardComment;
        try {

            myLastBoardComment = new BoardPostCommentReceived();


            myLastBoardComment.setText(inputEditText.getText().toString().replace('\n', ' '));

            int loginType = pref.getInt("logInType", 0);

            if (loginType == 1) {
                myLastBoardComment.setUser_name(pref.getString("FBUserName", ""));
            } else if (loginType == 2) {
                myLastBoardComment.setUser_name(pref.getString("GoogleUserName", ""));
            } else if (loginType == 3) {
                myLastBoardComment.setUser_name(pref.getString("LineUserName", ""));
            } else if (loginType == 4) {
                myLastBoardComment.setUser_name(pref.getString("EmailUserName", ""));
            }

            myLastBoardComment.setCreate_tmp(dateNow);
            myLastBoardComment.setAccount_id(UtilFuncs.getAccountId(pref));
            myLastBoardComment.setText(inputEditText.getText().toString());

            myLastBoardComment.setId(id);
        } catch (Exception e) {
            myLastBoardComment = new BoardPostCommentReceived();
        }
        return myLastBoardComment;
    }


    /**
     * Closes the keyboard for whichever view has focus and clears the input's focus.
     * isKeyboardOpen is reset even when no view is focused.
     */
    public void hideKeyboard() {

        View view = getCurrentFocus();

        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {

            }
        }

        try {
            inputEditText.clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isKeyboardOpen = false;
    }

    /**
     * Same as hideKeyboard(), but for a given view. The focus listener uses it because the input
     * may already have lost focus.
     */
    public void hideKeyboard(View v) {
        if (v != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            inputEditText.clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isKeyboardOpen = false;
    }

    /**
     * The first element of a downloaded list is the post, which carries the reply and like counts.
     * An upload adds one to the post's reply count and to numComments. With a reply count of 4,
     * both end up at 5. A plain load keeps the participant image and name so that a later upload
     * can reuse them.
     */
    public void calculateReplyAndLikeCount(List<VaryingInfo> postOnlyList, boolean isPostComment) {
        // reply and like counts come from the post itself
        if (postOnlyList != null && !postOnlyList.isEmpty() && postOnlyList.get(0) instanceof BoardPostReceived) {
            BoardPostReceived boardPostReceived = (BoardPostReceived) postOnlyList.get(0);
            numComments = boardPostReceived.getReply_count();
            numLikes = boardPostReceived.getLike_count();
            if (isPostComment) {
                boardPostReceived.setReply_count(numComments + 1);
                boardPostReceived.setParticipantImgUrl(entityImgUrl);
                boardPostReceived.setParticipantName(entityName);

            } else {
                entityImgUrl = boardPostReceived.getParticipantImgUrl();
                entityName = boardPostReceived.getParticipantName();
            }
        } else {
            // With no post in the list, both counts become 0. An upload still adds one to
            // numComments below.
            numComments = 0;
            numLikes = 0;
        }

        if (isPostComment) {
            numCommentsChanged = true;
            numComments++;
        }
    }

    public void updateEditTextBasedOnLogInStatus() {
        try {
            int logInStatus = pref.getInt("logInType", 0);

            // No login: the button opens the login screen, and the input swallows every touch so
            // it cannot be typed into.
            if (logInStatus == 0) {

                postOrLogin.setClickable(true);

                postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_green_home));
                postOrLogin.setText(context.getString(R.string.WO317));

                postOrLogin.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        try {
                            logIn();
                        } catch (Exception e) {
                        }
                    }
                });

                inputEditText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        return true;
                    }
                });

                inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                inputEditText.setHint(context.getString(R.string.SS059));
            } else {
                // An unconfirmed email login locks both the input and the button until
                // checkIfEmailConfirmed's callback unlocks them or turns the button into a login
                // link.
                if (pref != null && UtilFuncs.isEmailLoggedInButNotConfirmed(pref)) {

                    inputEditText.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                            return true;
                        }
                    });

                    postOrLogin.setClickable(false);
                    checkIfEmailConfirmed();

                } else {
                    mayTouchInputEditText = true;
                    updateEditTextWhenLoggedIn();

                }
            }

        } catch (Exception e) {
        }
    }

    private void checkIfEmailConfirmed() {

        checkIfEmailConfirmedPresenter.attachView(checkIfEmailConfirmedView, 1);

        getDisposableManager().add(checkIfEmailConfirmedPresenter.checkIfEmailConfirmed(userAgent, String.valueOf(userId), locale, pref.getString("EmailId", "")));

    }

    /**
     * Turns the input into a working comment box. The button posts, a tap opens the keyboard, and
     * a watcher limits the text to 130 bytes and resizes the input area.
     */
    private void updateEditTextWhenLoggedIn() {

        try {
            postOrLogin.setText(context.getString(R.string.WO331));

            postOrLogin.setClickable(false);
            inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            inputEditText.setCursorVisible(true);


            if (inputEditText.getText() != null && !inputEditText.getText().toString().equals("")) {
                // The active colour is used only when text is already present. An empty box gets
                // the grey colour, and afterTextChanged switches the two as text appears or goes
                // away.
                postOrLogin.setTextColor(context.getResources().getColorStateList(R.color.sel_postorlogin_color));
            } else {
                postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));

            }
            postOrLogin.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    postCommentsToTheServer();

                    try {
                        hideKeyboard();
                    } catch (Exception e) {
                        isKeyboardOpen = false;
                    }

                }
            });

            inputEditText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {

                    // Opens the keyboard only on finger-up and only when it is not already open.
                    // Ads are hidden first so the input sits at the bottom. The 200 ms delay gives
                    // focus time to settle before showSoftInput. Returning false lets the EditText
                    // still place the cursor.
                    if (mayTouchInputEditText && event.getAction() == MotionEvent.ACTION_UP) {

                        if (!isKeyboardOpen) {

                            hideAds();
                            inputEditText.requestFocus();
                            isKeyboardOpen = true;

                            inputEditText.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    keyboard.showSoftInput(inputEditText, 0);
                                }
                            }, 200);
                        }

                    }
                    return false;
                }
            });

            inputEditText.setHint("");

            inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    // Done closes the keyboard. Returning false keeps the platform's default
                    // handling of the action.
                    switch (actionId) {
                        case EditorInfo.IME_ACTION_DONE:

                            hideKeyboard();

                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });

            inputEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
                @Override
                public boolean onKeyIme(int keyCode, KeyEvent event) {
                    // Catches the back key while the IME is showing, so isKeyboardOpen is reset
                    // when the user closes the keyboard this way.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                        hideKeyboard();
                    } else if (inputEditText != null && inputEditText.getText().toString().getBytes().length > 130) {
                    }

                    return false;
                }
            });

            inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    // getBytes uses the platform default charset, UTF-8 on Android, so the limit
                    // is in bytes rather than characters. A three-byte character counts as 3: 43
                    // of them make 129 bytes and are allowed, while a 44th makes 132.
                    if (inputEditText != null && charSequence.toString().getBytes().length <= 130) {
                        previousString = inputEditText.getText().toString();
                        previousCursorPosition = inputEditText.getSelectionEnd();
                    }
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    // reject input that exceeds the byte limit
                    if (inputEditText != null && charSequence.toString().getBytes().length > 130) {
                        // An edit that goes over the limit is rolled back to the snapshot. This
                        // setText runs the watcher again with text that is within the limit.
                        inputEditText.setText(previousString);
                        inputEditText.setSelection(previousCursorPosition);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    try {

                        // Runs only when the text really changed. The button is enabled or
                        // disabled only on the change between empty and non-empty, and a null
                        // snapshot throws into the catch block.
                        if (previousString.equals(editable.toString()) == false) {
                            if (editable.length() == 0 && previousString.length() > 0) {
                                postOrLogin.setTextColor(UtilFuncs.getColorFromContext(context, R.color.normetec_grey_text));
                                postOrLogin.setClickable(false);
                                if (!mayTouchInputEditText) {
                                    mayTouchInputEditText = true;
                                }

                            } else if (editable.length() > 0 && previousString.length() == 0) {
                                postOrLogin.setTextColor(context.getResources().getColorStateList(R.color.sel_postorlogin_color));
                                postOrLogin.setClickable(true);
                            }

                            // When over the limit, the counter shows the size of the snapshot
                            // being restored instead of the rejected text.
                            if (editable.toString().getBytes().length > 130) {
                                numBytes.setText(UtilFuncs.createNumBytesString(context, previousString.getBytes().length, 130));
                            } else {
                                int currentStringByteSize = editable.toString().getBytes().length;
                                numBytes.setText(UtilFuncs.createNumBytesString(context, currentStringByteSize, 130));
                            }

                            RelativeLayout.LayoutParams textInputLayoutParams;

                            // grow the input area with the number of lines
                            switch (inputEditText.getLineCount()) {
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

                            // The input area sits above the banner when ads are showing and at the
                            // bottom otherwise, so it never overlaps the ad.
                            if (bannerAdContainer != null && bannerAdContainer.getVisibility() == View.VISIBLE) {
                                textInputLayoutParams.addRule(RelativeLayout.ABOVE, bannerAdContainer.getId());
                            } else {
                                textInputLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            }
                            textInputLayout.setLayoutParams(textInputLayoutParams);


                        } else if (editable.length() == 0) {
                            postOrLogin.setClickable(false);
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // The counter starts at zero bytes out of 130 once posting is enabled.
            numBytes.setVisibility(View.VISIBLE);

            numBytes.setText(UtilFuncs.createNumBytesString(context, 0, 130));
        } catch (Exception e) {
        }

    }

    /**
     * Sends a like when like is above 0 and an unlike otherwise. post_id must end with a comma,
     * because the final character is cut off before sending, and an empty string throws into the
     * catch block. When a failed queue exists, the whole queue is sent and its stored copy is
     * cleared, and postLikeView's error path refills it.
     */
    public void postOrDelLike(int like, String post_id) {
        try {
            Pair<String, String> auth_platformUser_idPair = UtilFuncs.getAuthPlatformNameAndUserId(pref);
            BoardPostSent boardPostSent = new BoardPostSent();
            boardPostSent.setAuth_platform(auth_platformUser_idPair.first);
            boardPostSent.setUser_id(auth_platformUser_idPair.second);

            String failedPostLikeIdsSoFar = pref.getString("postLikeFailedPostIds", "");
            String failedDelLikeIdsSoFar = pref.getString("delLikeFailedPostIds", "");

            preloadViewLayout.setVisibility(View.VISIBLE);
            postDelOrPutBoardEntryPresenter.attachView(postLikeView);

            if (like > 0) {
                String newPostId;

                // With an empty queue only this id is sent. Otherwise this id is added to the
                // queue unless it is already there, and the whole queue is sent as one
                // comma-separated string.
                if (failedPostLikeIdsSoFar.isEmpty()) {
                    newPostId = post_id;

                } else {
                    // add new post id to get posted

                    if (UtilFuncs.containsPostId(failedPostLikeIdsSoFar, post_id)) {
                        newPostId = failedPostLikeIdsSoFar;
                    } else {
                        newPostId = failedPostLikeIdsSoFar + post_id;
                    }

                    pref.edit().putString("postLikeFailedPostIds", "").commit();
                }

                // once it has moved to the post queue, delete it from the failedDelLikeIds so that it won't retry for delete.
                if ((!failedDelLikeIdsSoFar.isEmpty()) && UtilFuncs.containsPostId(failedDelLikeIdsSoFar, post_id)) {
                    pref.edit().putString("delLikeFailedPostIds", UtilFuncs.takeOutCertainPortionOfString(failedDelLikeIdsSoFar, post_id)).commit();
                }

                // The first argument is 0 for a like and 1 for an unlike. postLikeView's error
                // handler checks the same values.
                postDelOrPutBoardEntryPresenter.postOrDelLikeBoardPost(0, userAgent, userId, locale, infoType, infoId, newPostId.substring(0, newPostId.length() - 1), boardPostSent, 0, 0);
            } else {
                String newPostId;
                if (failedDelLikeIdsSoFar.isEmpty()) {
                    newPostId = post_id;
                } else {
                    // add new post id to get deleted

                    if (UtilFuncs.containsPostId(failedDelLikeIdsSoFar, post_id)) {
                        newPostId = failedDelLikeIdsSoFar;
                    } else {
                        newPostId = failedDelLikeIdsSoFar + post_id;
                    }

                    pref.edit().putString("delLikeFailedPostIds", "").commit();
                }
                // once it has moved to the delete queue, delete it from the failedPostLikeIds so that it won't retry for post.
                if ((!failedPostLikeIdsSoFar.isEmpty()) && UtilFuncs.containsPostId(failedPostLikeIdsSoFar, post_id)) {
                    pref.edit().putString("postLikeFailedPostIds", UtilFuncs.takeOutCertainPortionOfString(failedPostLikeIdsSoFar, post_id)).commit();
                }

                postDelOrPutBoardEntryPresenter.postOrDelLikeBoardPost(1, userAgent, userId, locale, infoType, infoId, newPostId.substring(0, newPostId.length() - 1), boardPostSent, 0, 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each time the screen resumes, the AdView source replaces the container's contents with a new
     * banner. loadNative then handles the other sources and schedules the next reload.
     */
    public void loadAdBanner() {
        try {
            if (adType == 0) {
                if (bannerAdContainer != null) {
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
     * Clears any ad and puts back the placeholder background that shows while no ad is loaded.
     */
    public void removeAllBanners() {
        try {
            // Ads

            bannerAdContainer.removeAllViews();
            bannerAdContainer.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_ad_bt_bg));

        } catch (Exception e) {
        }
    }

    public void loadNative() {
        try {
            // Clearing the pending runnable first keeps only one reload scheduled, whether
            // loadNative is called from onResume or from the runnable itself.
            if (mHandler != null)
                mHandler.removeCallbacks(loadNativeAdRunnable);

            // A native ad is requested with an ad count of 1. When it loads, the previous view is
            // unregistered before it is replaced, and only the first campaign returned is shown.
            if (adType == 1) {
                Map<String, Object> properties = MvNativeHandler.getNativeProperties("MOBVISTA_UNIT_ID");
                properties.put("ad_num", 1);
                nativeHandle = new MvNativeHandler(properties, this);

                nativeHandle.setAdListener(new NativeListener.NativeAdListener() {
                    @Override
                    public void onAdLoaded(List<Campaign> campaigns, int template) {
                        try {
                            if (bannerAdContainer != null) {
                                bannerAdContainer.setBackground(null);
                                bannerAdContainer.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));

                                if (currentCampaign != null && currentAdView != null) {
                                    nativeHandle.unregisterView(currentAdView, currentCampaign);
                                }
                                if (currentCampaign != null) {
                                    currentCampaign = null;
                                }

                                bannerAdContainer.removeAllViews();

                                if (campaigns.size() >= 1) {
                                    currentCampaign = campaigns.get(0);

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
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdLoadError(String message) {
                        Timber.e(message);
                        try {
                            if (bannerAdContainer != null) {
                                // The placeholder comes back only when nothing is showing, so an
                                // ad already loaded stays on screen after a failed reload.
                                if (bannerAdContainer.getChildCount() == 0) {
                                    bannerAdContainer.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.details_ad_bt_bg));
                                }
                            }
                        } catch (Exception e) {
                        }
                    }


                    @Override
                    public void onAdClick(Campaign campaign) {

                    }

                    @Override
                    public void onAdFramesLoaded(List<Frame> list) {

                    }


                });


                nativeHandle.setTrackingListener(new NativeListener.NativeTrackingListener() {
                    @Override
                    public void onStartRedirection(Campaign campaign, String url) {
                    }

                    @Override
                    public void onRedirectionFailed(Campaign campaign, String url) {
                    }

                    @Override
                    public void onFinishRedirection(Campaign campaign, String url) {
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

                updateAdsViewed(-6, 1);

            } else if (adType == 2) {

                // A house ad is picked by getIndexOfNormetecAdToShow(2) from the application's
                // banner list. Images ending in .gif use the GIF loader, and the rest use the
                // static loader, with the placeholder shown while loading.
                if (bannerAdContainer != null) {
                    bannerAdContainer.setBackgroundColor(UtilFuncs.getColorFromContext(context, R.color.feedBox));

                    bannerAdContainer.removeAllViews();

                    currentAdView = getLayoutInflater().inflate(R.layout.ad_normetec_banner, null, false);

                    ImageView adDrawable = (ImageView) currentAdView.findViewById(R.id.adDrawable);

                    // Which house ad is shown comes from getIndexOfNormetecAdToShow(2). The ad link
                    // is kept final so the click handler can open it later.
                    final AdInfo adInfo = ((AndroidApplication) context).getBannerAdsList().get(getIndexOfNormetecAdToShow(2));

                    if (adInfo.getImage_link() != null && adInfo.getImage_link().endsWith(".gif")) {
                        UtilFuncs.loadGifImage(context, UtilFuncs.getNewImageUrlForDirectAds(context, adInfo.getImage_link()), R.drawable.details_ad_bt_bg, adDrawable);
                    } else {
                        UtilFuncs.loadTeamPlayerImage(context, UtilFuncs.getNewImageUrlForDirectAds(context, adInfo.getImage_link()), 0, R.drawable.details_ad_bt_bg, adDrawable, false, 0);
                    }

                    adDrawable.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            normetecAdClicked(adInfo.getLink());
                        }
                    });
                    bannerAdContainer.addView(currentAdView);

                    updateAdsViewed(adInfo.getId(), 1);

                }
            } else {
                updateAdsViewed(-3, 1);
            }
            // Reschedules itself every 30000 ms, so ads rotate every 30 seconds until onPause
            // removes the callback.
            if (mHandler != null) {
                mHandler.postDelayed(loadNativeAdRunnable, 30000L);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Shows the banner and resets the input area to one-line height above it, whatever the current
     * line count.
     */
    public void showAds() {
        if (bannerAdContainer != null) {

            try {
                bannerAdContainer.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams textInputLayoutParams;

                textInputLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (48 * density));
                textInputLayoutParams.addRule(RelativeLayout.ABOVE, bannerAdContainer.getId());
                textInputLayout.setLayoutParams(textInputLayoutParams);
            } catch (Exception e){
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Hides the banner and pins the one-line input area to the bottom. The touch listener calls it
     * before the keyboard opens.
     */
    public void hideAds() {
        if (bannerAdContainer != null) {

            try {

                bannerAdContainer.setVisibility(View.GONE);

                RelativeLayout.LayoutParams textInputLayoutParams;

                textInputLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (48 * density));
                textInputLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                textInputLayout.setLayoutParams(textInputLayoutParams);
            } catch (Exception e){
                Crashlytics.logException(e);
            }
        }
    }

    Runnable loadNativeAdRunnable = new Runnable() {
        @Override
        public void run() {
            loadNative();
        }
    };

    /**
     * The flag keeps the listener from being added twice and lets onDestroy remove it only if it
     * was added.
     */
    protected void attachKeyboardListeners() {

        if (!keyboardListenerAttached) {
            wholeView.addOnLayoutChangeListener(keyboardAppearedListener);
            keyboardListenerAttached = true;
        }
    }

    View.OnLayoutChangeListener keyboardAppearedListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // A bottom edge that moves down means the visible area grew, which is taken as the
            // keyboard closing, so ads are shown again. For example, a bottom edge moving from
            // 1200 to 1800 triggers it, while 1800 to 1200 does not.
            if (oldBottom < bottom) {
                // Showing the advertisements since keyboard has been closed
                showAds();
            }

        }
    };

    /**
     * Fills the shared yes/no popup layout with the delete prompt and the platform's yes and no
     * strings. The caller attaches the click handlers.
     */
    public View createDeleteCommentCheckPopupView(Context context) {


        View v = getLayoutInflater().inflate(R.layout.popup_activity_startthread_postfailed, null, false);

        TextView postFailedPopupText = (TextView) v.findViewById(R.id.popup_text);
        TextView popupTextNo = (TextView) v.findViewById(R.id.popup_text_no);
        TextView popupTextYes = (TextView) v.findViewById(R.id.popup_text_yes);
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.postFailedLayout);

        postFailedPopupText.setTypeface(regular);
        popupTextNo.setTypeface(regular);
        popupTextYes.setTypeface(bold);

        postFailedPopupText.setText(context.getResources().getString(R.string.SS077));
        popupTextNo.setText(context.getResources().getString(android.R.string.no));
        popupTextYes.setText(context.getResources().getString(android.R.string.yes));

        return v;
    }


    /**
     * val_cnt is the byte length of the current input, so this must be called before the input is
     * cleared. val_str holds the response code, which is "200" on success or the logged error
     * code.
     */
    public void sendCommentLogs(final String response_type) {
        Map<String, String> params = new ArrayMap<>();

        params.put("locale", language + "-" + country);
        params.put("val_int", infoId);
        params.put("type", Utils.getInfoTypeString(infoType));

        try {
            params.put("val_cnt", Integer.toString(inputEditText.getText().toString().getBytes().length));
        } catch (Exception e) {
            params.put("val_cnt", "0");
        }
        params.put("val_str", response_type);
        params.put("content_id", Integer.toString(post_id));

        sendRegularEvent("FAN05", params);

    }
}
