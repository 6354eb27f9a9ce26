package co.normetec.swips.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.util.Pair;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostSent;
import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.PostDelOrPutBoardEntryPresenter;
import co.normetec.domain.views.BaseView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Inject;
import javax.inject.Named;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, BaseView,
        GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    @BindView(R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;

    @Inject
    SharedPreferences pref;

    @Inject
    Context context;

    PopupWindow needToLogInToWritePopupWindow;

    boolean checkingEmailConfirmationAtTheMoment;

    String userId, userAgent, locale, language;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    PopupWindow calendarPopupWindow;

    TeamBoardFragment[] teamBoardFragments;
    ScoresFragment[] scoresFragments;

    int positionToScrollToInBoardFragmentOnReturn;

    @Inject
    PostDelOrPutBoardEntryPresenter postDelOrPutBoardEntryPresenter;

    @Inject
    CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter;

    /**
     * Likes the post when like is above zero and unlikes it otherwise, resending ids whose earlier
     * attempts failed. Any exception ends the call silently.
     */
    public void postOrDelLike(int like, String post_id) {
        try {
            Pair<String, String> auth_platformUser_idPair = UtilFuncs.getAuthPlatformNameAndUserId(pref);
            BoardPostSent boardPostSent = new BoardPostSent();
            boardPostSent.setAuth_platform(auth_platformUser_idPair.first);
            boardPostSent.setUser_id(auth_platformUser_idPair.second);
            String newPostId = "";

            String failedPostLikeIdsSoFar = pref.getString("postLikeFailedPostIds", "");
            String failedDelLikeIdsSoFar = pref.getString("delLikeFailedPostIds", "");

            postDelOrPutBoardEntryPresenter.attachView(postLikeView);

            if (like > 0) {
                if (failedPostLikeIdsSoFar.isEmpty()) {
                    newPostId = post_id;
                } else {
                    // retry earlier failed likes together with this one
                    if (failedPostLikeIdsSoFar.contains(post_id)) {
                        // When the current post is already in the failed list, the list alone is
                        // resent so the id is not sent twice.
                        newPostId = failedPostLikeIdsSoFar;
                    } else {
                        newPostId += failedPostLikeIdsSoFar + post_id;
                    }
                    // The stored list is cleared because its ids now travel with this request.
                    pref.edit().putString("postLikeFailedPostIds", "").commit();
                }
                // A new like overrides an earlier failed unlike of the same post, so that id is
                // removed from the unlike list and will not be retried later.
                if (!failedDelLikeIdsSoFar.isEmpty()) {    //Delete operation failed for this post before
                    if (failedDelLikeIdsSoFar.contains(post_id)) {
                        //take this post out of the string
                        pref.edit().putString("delLikeFailedPostIds", UtilFuncs.takeOutCertainPortionOfString(failedDelLikeIdsSoFar, post_id)).commit();
                    }
                }
                // The last character is cut off before sending, so newPostId must end with a
                // single trailing separator. An empty newPostId makes substring throw, which the
                // outer catch swallows.
                postDelOrPutBoardEntryPresenter.postOrDelLikeBoardPost(0, userAgent, UtilFuncs.parseIntReturn0IfFailed(userId), locale, -1, "", newPostId.substring(0, newPostId.length() - 1), boardPostSent, 0, 0);


            } else {
                if (failedDelLikeIdsSoFar.isEmpty()) {
                    newPostId = post_id;
                } else {
                    // retry earlier failed unlikes together with this one
                    if (failedDelLikeIdsSoFar.contains(post_id)) {
                        newPostId = failedDelLikeIdsSoFar;
                    } else {
                        // Ids in the failed lists are comma separated, each one followed by a
                        // comma.
                        newPostId += failedDelLikeIdsSoFar + post_id + ",";
                    }
                    pref.edit().putString("delLikeFailedPostIds", "").commit();
                }
                // A new unlike overrides an earlier failed like of the same post, so that id is
                // removed from the like list.
                if (!failedPostLikeIdsSoFar.isEmpty()) {    //Like operation failed for this post before
                    if (failedPostLikeIdsSoFar.contains(post_id)) {
                        //take this post out of the string
                        pref.edit().putString("postLikeFailedPostIds", UtilFuncs.takeOutCertainPortionOfString(failedPostLikeIdsSoFar, post_id)).commit();
                    }
                }
                // Operation code 1 is an unlike and 0 above is a like. The same trailing-character
                // cut applies here.
                postDelOrPutBoardEntryPresenter.postOrDelLikeBoardPost(1, userAgent, UtilFuncs.parseIntReturn0IfFailed(userId), locale, -1, "", newPostId.substring(0, newPostId.length() - 1), boardPostSent, 0, 0);

            }

            postDelOrPutBoardEntryPresenter.attachView(postLikeView);
        } catch (Exception e) {
        }

    }

    /**
     * Clears the reload flag and resets the saved scroll position to -1 before reloading every
     * board fragment.
     */
    public void reloadAppropriateTeamBoardFragments() {
        pref.edit().putBoolean("updateBoardAfterExitingBoardActivity", false).apply();
        positionToScrollToInBoardFragmentOnReturn = -1;
        if (teamBoardFragments != null)
            for (int i = 0; i < teamBoardFragments.length; i++) {
                showSavedTeamBoardPostsOrDownloadMore(i, true, -2);
            }
    }

    /**
     * Shows a full-screen prompt that cannot be closed by touching outside it. Tapping the
     * backdrop layout closes it, and "yes" opens the login screen.
     */
    public void createNeedToLoginToWriteCheckPopup(StartAnotherActivityEvent intentToStartAfterAdsOrLogin) {
        try {
            View goToSettingsPopupView = createNeedToLoginToWritePopupView(context);
            needToLogInToWritePopupWindow = new PopupWindow(goToSettingsPopupView);
            needToLogInToWritePopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            needToLogInToWritePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            needToLogInToWritePopupWindow.setOutsideTouchable(false);
            needToLogInToWritePopupWindow.setBackgroundDrawable(null);
            needToLogInToWritePopupWindow.showAtLocation(drawer, Gravity.CENTER, 0, 0);

            TextView postFailedRetryYes = (TextView) goToSettingsPopupView.findViewById(R.id.popup_text_yes);
            postFailedRetryYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The field is nulled after dismissing so later null checks do not act on a
                    // closed window.
                    if (needToLogInToWritePopupWindow != null)
                        needToLogInToWritePopupWindow.dismiss();
                    needToLogInToWritePopupWindow = null;

                    try {
                        // 994 is the request code used to start the login screen.
                        StartAnotherActivityEvent nextAction = new StartAnotherActivityEvent(LogInOrOutActivity.class, new Bundle(), 994);
                        startAnotherActivityWithAdInfoInBundle(new Bundle(), new Intent(MainActivity.this, LogInOrOutActivity.class), nextAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            TextView postFailedRetryNo = (TextView) goToSettingsPopupView.findViewById(R.id.popup_text_no);
            // Only the confirm option is offered, so the "no" label is hidden.
            postFailedRetryNo.setVisibility(View.GONE);

            RelativeLayout postFailedLayout = (RelativeLayout) goToSettingsPopupView.findViewById(R.id.postFailedLayout);
            postFailedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (needToLogInToWritePopupWindow != null)
                        needToLogInToWritePopupWindow.dismiss();
                    needToLogInToWritePopupWindow = null;
                }
            });
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * The message depends on whether the user is logged in by email but not yet confirmed. Failing
     * to read that state is logged, and the text is then left unset.
     */
    public View createNeedToLoginToWritePopupView(Context context) {
        // inflate the popup layout
        final LayoutInflater inflater = getLayoutInflater();
        final View popupView = inflater.inflate(R.layout.popup_activity_startthread_postfailed, null, false);

        TextView postFailedPopupText = (TextView) popupView.findViewById(R.id.popup_text);
        TextView postFailedRetryNo = (TextView) popupView.findViewById(R.id.popup_text_no);
        TextView postFailedRetryYes = (TextView) popupView.findViewById(R.id.popup_text_yes);

        postFailedPopupText.setTypeface(robotoRegular);
        postFailedRetryNo.setTypeface(robotoRegular);
        postFailedRetryYes.setTypeface(robotoBold);

        try {
            if (pref != null && UtilFuncs.isEmailLoggedInButNotConfirmed(pref)) {
                postFailedPopupText.setText(context.getResources().getString(R.string.SS060));
            } else {
                postFailedPopupText.setText(context.getResources().getString(R.string.SS059));
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        postFailedRetryNo.setText("");
        postFailedRetryYes.setText(context.getResources().getString(android.R.string.yes));

        return popupView;
    }

    public void checkIfEmailConfirmed() {
        // The flag stops a second check from starting while one is in flight. It is set before the
        // request goes out.
        if (pref != null && UtilFuncs.isEmailLoggedInButNotConfirmed(pref) && !checkingEmailConfirmationAtTheMoment) {
            checkingEmailConfirmationAtTheMoment = true;
            showProgressLayout();
            checkIfEmailConfirmedPresenter.attachView(checkIfEmailConfirmedView, 0);
            getDisposableManager().add(checkIfEmailConfirmedPresenter.checkIfEmailConfirmed(userAgent, String.valueOf(userId), locale, pref.getString("EmailId", "")));
        }
    }

    public void checkIfEmailConfirmedAndStartAnotherActivityIfNecessary() {
        // log in type 4 is an email login
        if (pref.getInt("logInType", 0) == 4 && !pref.getBoolean("emailLoginConfirmed", false) && !checkingEmailConfirmationAtTheMoment) {
            checkingEmailConfirmationAtTheMoment = true;
            showProgressLayout();

            try{
                // This path uses a separate view and mode 2, and sends language where
                // checkIfEmailConfirmed sends locale.
                checkIfEmailConfirmedPresenter.attachView(checkIfEmailConfirmedView2, 2);
                getDisposableManager().add(checkIfEmailConfirmedPresenter.checkIfEmailConfirmedView2(userAgent, String.valueOf(userId), language, pref.getString("EmailId", "")));
            }
            catch (Exception e){
                // If the request could not be started, the flag and progress layout are reset so a
                // later check is not blocked.
                checkingEmailConfirmationAtTheMoment = false;
                try {
                    removeProgressLayout();
                } catch (Exception ee) {

                }
            }
        }
    }

    public void dismissCalendarViewAndMakeCalendarViewClickable() {
        if (calendarPopupWindow != null && calendarPopupWindow.isShowing())
            calendarPopupWindow.dismiss();

        // The calendar is made clickable again only for the page currently shown, and only once
        // its scores fragment is ready.
        int currentFragmentIndex = mainActivityViewPager.getCurrentItem();
        if (checkIfScoresFragmentReady(currentFragmentIndex)) {
            scoresFragments[currentFragmentIndex]
                    .setCalendarClickable(true);
        }
    }
}
