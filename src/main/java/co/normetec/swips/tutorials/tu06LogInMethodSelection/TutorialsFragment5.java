/*
 * Shows the tutorial's login-method screen and carries a chosen sign-in (Facebook, Google, LINE or
 * email) through to starting the main activity. A button press first disables all buttons. If no
 * AnonymousKey is stored, the press asks the hosting TutorialsActivity to register the push key;
 * otherwise it starts that provider's flow, whose result comes back through onActivityResult or
 * the Facebook callback. A successful provider result goes to postLoginInfoAndGetUserFollowings,
 * which records the login type in SharedPreferences and starts two requests side by side: posting
 * the login info, and fetching followings, which is then followed by a sync. Each result handler
 * sets its finished flag and calls writeUserFollowingsAndThenStartMainActivity, which hands off to
 * the activity only once both flags are true. Cancel and most error paths re-enable the buttons so
 * that another method can be tried.
 */
package co.normetec.swips.tutorials.tu06LogInMethodSelection;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.domain.entities.FollowingInfoReceivedFromLoggingIn;
import co.normetec.domain.entities.SwipsNotification;
import co.normetec.domain.presenters.GetUserFollowingsFromWebPresenter;
import co.normetec.domain.presenters.PostLoginInfoPresenter;
import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.domain.presenters.WelcomePresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.tutorials.TutorialsActivity;
import co.normetec.swips.utils.Constants;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.SignInButton;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Several flows cast getActivity() to TutorialsActivity for registration, the main thread, the
 * Google API client and the disposable manager, so login only goes ahead when the fragment is
 * hosted by that activity.
 */
public class TutorialsFragment5 extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; after that the
     * bound view fields no longer point at live views.
     */
    Unbinder unbinder;

    @BindView(R.id.wholeLayout) LinearLayout wholeLayout;
    @BindView(R.id.logo) ImageView logo;
    @BindView(R.id.letsGetStarted) TextView letsGetStarted;

    @Nullable @BindView(R.id.signupOrLogin) TextView signupOrLogin;
    @BindView(R.id.leftOrLine) ImageView leftOrLine;
    @BindView(R.id.or) RelativeLayout or;
    @BindView(R.id.rightOrLine) ImageView rightOrLine;
    @Nullable @BindView(R.id.orThis) TextView orThis;

    /**
     * Optional like signupOrLogin; only the second sizing branch touches it, and it does so behind
     * a null check.
     */
    @Nullable @BindView(R.id.allLoginLayout) LinearLayout allLoginLayout;

   @BindView(R.id.fLoginLayout) RelativeLayout fLoginLayout;
    @BindView(R.id.fLoginText) TextView fLoginText;
    @BindView(R.id.fLoginPressed) ImageView fLoginPressed;

    @BindView(R.id.gLoginLayout) RelativeLayout gLoginLayout;
    @BindView(R.id.gLoginText) TextView gLoginText;
    @BindView(R.id.gLoginPressed) ImageView gLoginPressed;

    @BindView(R.id.lLoginLayout) RelativeLayout lLoginLayout;
    @BindView(R.id.lLoginText) TextView lLoginText;
    @BindView(R.id.lLoginPressed) ImageView lLoginPressed;

    @BindView(R.id.emailLoginLayout) RelativeLayout emailLoginLayout;
    @BindView(R.id.eLoginText) TextView eLoginText;
    @BindView(R.id.eLoginPressed) ImageView eLoginPressed;

    @BindView(R.id.personalInfoTreatment) TextView personalInfoTreatment;

    /**
     * The SDK's own login and sign-in buttons; the custom row layouts above start the flows, and
     * fbLoginButton is driven through performClick.
     */
    @BindView(R.id.fLogin) LoginButton fbLoginButton;
    @BindView(R.id.gLogin) SignInButton gLogin;
    /**
     * Created in onCreateView before the Facebook callback is registered on it; onActivityResult
     * passes it any request code that the fragment does not handle itself, which is how the
     * Facebook login result reaches the callback.
     */
    CallbackManager callbackManager;

    @BindView(R.id.startMainActivityLayout) RelativeLayout startMainActivityLayout;
    @BindView(R.id.startMainActivity) TextView startMainActivity;

    /**
     * Injected in onCreate, so they are ready before onCreateView reads preferences, fonts and
     * strings.
     */
    @Inject Context context;
    @Inject SharedPreferences pref;
    @Inject @Named("RobotoBold") Typeface robotoBold;
    @Inject @Named("RobotoMedium") Typeface robotoMedium;
    @Inject @Named("RobotoRegular") Typeface robotoRegular;

    @Inject WelcomePresenter welcomePresenter;
    @Inject PostLoginInfoPresenter postLoginInfoPresenter;
    @Inject GetUserFollowingsFromWebPresenter getUserFollowingsFromWebPresenter;
    @Inject PutUserFollowingPresenter putUserFollowingPresenter;
    @Inject SyncAllUserFollowingPresenter syncAllUserFollowingPresenter;

    /**
     * Set in the Facebook onSuccess callback and read back inside the Graph request's completion,
     * which runs later.
     */
    String fbId;
    String fbAccessToken;
    /**
     * Set either from a LINE login result in onActivityResult or from the background profile
     * lookup; lineAccessToken is written in doInBackground and read in onPostExecute.
     */
    String lineId;
    String lineAccessToken;

    /**
     * Completion gates for the two parallel login requests. postLoginInfoAndGetUserFollowings
     * clears both, and the main activity starts only when both are true; direct paths such as
     * skipping or email login set both at once.
     */
    boolean getUserFollowingsFromWebFinished;
    boolean postLoginInfoFinished;

    /**
     * Together these two flags form a small state machine driven by onActivityResult and onResume.
     * They are reset in onCreate, so a recreated fragment does not resume a pending LINE check.
     */
    boolean lineLoginTried;
    boolean onResumeRightAfterLineLoginTried;

    /**
     * Google row handler: it locks the buttons, then either triggers push registration or starts
     * Google sign-in, depending on the stored AnonymousKey.
     */
    @OnClick(R.id.gLoginLayout) public void gLoginLayoutPressed() {
        preventAllButtonClicks();
        // A stored AnonymousKey of 0 (which is also the default when none is stored) sends the
        // pushKey to the activity's registration call instead of signing in. In that case this
        // press does not start a login, and this method re-enables the buttons only if the call
        // fails or the host is a different activity.
        int anonymousKeyNumber = pref.getInt("AnonymousKey", 0);
        if (anonymousKeyNumber == 0) {
            try{
                if (getActivity() instanceof TutorialsActivity) {
                    ((TutorialsActivity) getActivity()).
                            sendRegistrationToServer(pref.getString("pushKey", ""));
                } else {
                    // Nothing was started, so the buttons are unlocked at once; otherwise the
                    // screen would stay unresponsive.
                    allowAllButtonClicks();
                }
            } catch (Exception e) {
                allowAllButtonClicks();
                Crashlytics.logException(e);
            }
        } else {
            // With a key present, sign-in goes through googleSignIn, and its result is handled
            // under GSIGNINACTIVITY_REQUESTCODE in onActivityResult.
            googleSignIn();
        }
    }

    /**
     * LINE row handler: it uses the same registration gate as the other rows, then launches the
     * LINE SDK login screen.
     */
    @OnClick(R.id.lLoginLayout) public void lLoginLayoutPressed() {
        preventAllButtonClicks();
        int anonymousKeyNumber = pref.getInt("AnonymousKey", 0);
        if (anonymousKeyNumber == 0) {
            try{
                if (getActivity() instanceof TutorialsActivity) {
                    ((TutorialsActivity) getActivity()).
                            sendRegistrationToServer(pref.getString("pushKey", ""));
                } else {
                    allowAllButtonClicks();
                }
            } catch (Exception e) {
                allowAllButtonClicks();
                Crashlytics.logException(e);
            }
        } else {
            try {
                // The login intent is built from the channel id string resource. It is started
                // from the activity with LINELOGINACTIVITY_REQUESTCODE, the code that
                // onActivityResult checks for LINE results, including results that arrive without
                // data.
                Intent loginIntent = LineLoginApi.getLoginIntent(context, context.getString(R.string.line_channel_id));
                if (getActivity() instanceof TutorialsActivity) {
                    getActivity().startActivityForResult(loginIntent, Constants.LINELOGINACTIVITY_REQUESTCODE);
                } else {
                    allowAllButtonClicks();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
                allowAllButtonClicks();
            }
        }
    }

    /**
     * Facebook row handler: it uses the same AnonymousKey gate, and the actual login is delegated
     * to the SDK button.
     */
    @OnClick(R.id.fLoginLayout) public void floginLayoutPressed() {
        preventAllButtonClicks();
        int anonymousKeyNumber = pref.getInt("AnonymousKey", 0);
        if (anonymousKeyNumber == 0) {
            try{
                if (getActivity() instanceof TutorialsActivity) {
                    ((TutorialsActivity) getActivity()).
                            sendRegistrationToServer(pref.getString("pushKey", ""));
                } else {
                    allowAllButtonClicks();
                }
            } catch (Exception e) {
                allowAllButtonClicks();

            }
        } else {
            // Clicking the SDK button programmatically starts its login flow. The result comes
            // back through callbackManager to the FacebookCallback registered in onCreateView.
            fbLoginButton.performClick();
        }
    }

    /**
     * Email row handler. onActivityResult treats a result with EMAILLOGINACTIVITY_REQUESTCODE
     * whose EmailValidatedOrLoggedIn extra is true as a finished login.
     */
    @OnClick(R.id.emailLoginLayout) public void eLoginLayoutPressed() {
        preventAllButtonClicks();
        int anonymousKeyNumber = pref.getInt("AnonymousKey", 0);
        if (anonymousKeyNumber == 0) {
            try{
                if (getActivity() instanceof TutorialsActivity) {
                    ((TutorialsActivity) getActivity()).
                            sendRegistrationToServer(pref.getString("pushKey", ""));
                } else {
                    allowAllButtonClicks();
                }
            } catch (Exception e) {
                allowAllButtonClicks();
                Crashlytics.logException(e);
            }
        } else {
            try {
                if (getActivity() instanceof TutorialsActivity) {
                    ((TutorialsActivity) getActivity()).sendEmailLoginActivityIntent();
                } else {
                    allowAllButtonClicks();
                }
            } catch (Exception e) {
                allowAllButtonClicks();
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Called at the start of every row handler so that a second tap cannot start a parallel login
     * while one is in flight. The null checks keep it usable from late callbacks after
     * onDestroyView has unbound the views.
     */
    public void preventAllButtonClicks() {
        try {
            if (fLoginLayout != null) {
                fLoginLayout.setClickable(false);
            }
            if (gLoginLayout != null) {
                gLoginLayout.setClickable(false);
            }
            if (lLoginLayout != null) {
                lLoginLayout.setClickable(false);
            }
            if (emailLoginLayout != null) {
                emailLoginLayout.setClickable(false);
            }
            if (startMainActivity != null) {
                startMainActivity.setClickable(false);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Counterpart of preventAllButtonClicks, called on cancel and failure paths. It covers the
     * same five views, including the skip button, so the two must be changed together.
     */
    public void allowAllButtonClicks() {
        try {
            if (fLoginLayout != null) {
                fLoginLayout.setClickable(true);
            }
            if (gLoginLayout != null) {
                gLoginLayout.setClickable(true);
            }
            if (lLoginLayout != null) {
                lLoginLayout.setClickable(true);
            }
            if (emailLoginLayout != null) {
                emailLoginLayout.setClickable(true);
            }
            if (startMainActivity != null) {
                startMainActivity.setClickable(true);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Skip path: it records logInType 0 and marks both requests as finished, so the gate check
     * passes at once without any network request.
     */
    @OnClick(R.id.startMainActivity) public void onClickButtonStartMainActivity(View v) {
        // commit writes synchronously, so the value is stored before the main activity is asked to
        // start.
        pref.edit().putInt("logInType", 0).commit();
        postLoginInfoFinished = true;
        getUserFollowingsFromWebFinished = true;
        writeUserFollowingsAndThenStartMainActivity();
    }

    /**
     * Plain factory; the fragment takes no arguments and its state is set up in onCreate and
     * onCreateView.
     */
    public static TutorialsFragment5 newInstance() {
        return new TutorialsFragment5();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onCreateView, which reads the injected context, preferences
        // and typefaces.
        getApplicationComponent().inject(this);
        lineLoginTried = false;
        onResumeRightAfterLineLoginTried = false;
    }

    @Override
    public void onResume() {
        // Example: a LINE result arrives with null data and sets lineLoginTried. The resume that
        // follows only sets onResumeRightAfterLineLoginTried, and the next resume clears both
        // flags and runs the profile lookup.
        super.onResume();
        // A LINE login that returned no result data is checked directly on the resume after the next one.
        if (onResumeRightAfterLineLoginTried) {
            onResumeRightAfterLineLoginTried = false;
            lineLoginTried = false;
            checkLineStatusAfterKitkatOrLowerLogin();
        } else if (lineLoginTried) {
            onResumeRightAfterLineLoginTried = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created on every view creation, so each new view's Facebook callback is registered on a
        // fresh manager, which is then used in onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        // This value picks both the inflated layout and the matching sizing branch below. With 0,
        // the first layout and the first branch are the ones used; the _b layout goes with the
        // else branch, which handles its @Nullable views.
        int layoutVersion = 0;
        View view;
        if (layoutVersion == 0) {
            view = inflater.inflate(R.layout.fragment_tutorials_5,
                    container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_tutorials_5_b,
                    container, false);
        }
        unbinder = ButterKnife.bind(this, view);

        // All sizing and callback setup needs the activity's display; without an activity the view
        // is returned with its XML defaults and no Facebook callback registered.
        if (getActivity() != null) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            // Sizes are written for a 360 by 640 reference screen and scaled by these ratios. For
            // example, if the display helpers return 720 and 1280 with density 2, widthRatio and
            // heightRatio are 2 and fontRatio is 1.
            float widthRatio = UtilFuncs.getDisplayWidth(display)/360f;
            float heightRatio = UtilFuncs.getDisplayHeight(display)/640f;
            float densityRatio = UtilFuncs.getDisplayDensity(display);
            // Text sizes are set in dip, which Android already scales by density, so dividing the
            // width ratio by density keeps text proportional to screen width rather than scaling
            // it twice.
            float fontRatio = widthRatio/densityRatio;
            LinearLayout.LayoutParams layoutParams;

            if (layoutVersion == 0) {
                // With widthRatio 2 and heightRatio 2 the logo becomes 190 by 80, with an 80 top
                // margin.
                layoutParams = new LinearLayout.LayoutParams((int)(95*widthRatio),(int)(40*heightRatio));
                layoutParams.setMargins(0, (int)(40*heightRatio), 0, 0);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                logo.setLayoutParams(layoutParams);
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,(int)(30*heightRatio));
                layoutParams.setMargins(0, (int)(20*heightRatio), 0, (int)(25*heightRatio));
                layoutParams.gravity = Gravity.CENTER;
                letsGetStarted.setLayoutParams(layoutParams);
                // The size is truncated to an int, so a fontRatio of 0.9 gives 20.7, which becomes
                // 20 dip rather than 21.
                letsGetStarted.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)(23*fontRatio));
                letsGetStarted.setText(context.getResources().getString(R.string.SS011));
                layoutParams = new LinearLayout.LayoutParams((int)(270*widthRatio),(int)(40*heightRatio));
                layoutParams.setMargins(0, 0, 0, (int) (20 * heightRatio));
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                // The four login rows share a 270 by 40 size scaled by the ratios, with a 20
                // bottom margin; the email row uses 10 instead.
                fLoginLayout.setLayoutParams(layoutParams);
                // The label is 215 wide and aligned right, which leaves the left 55 units of each
                // 270-wide row free.
                RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                        (int) (215 * widthRatio),
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                fLoginText.setLayoutParams(relativeLayoutParams);
                fLoginText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * fontRatio));
                layoutParams = new LinearLayout.LayoutParams((int) (270 * widthRatio), (int) (40 * heightRatio));
                layoutParams.setMargins(0, 0, 0, (int) (20 * heightRatio));
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                gLoginLayout.setLayoutParams(layoutParams);
                relativeLayoutParams = new RelativeLayout.LayoutParams(
                        (int) (215 * widthRatio),
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                gLoginText.setLayoutParams(relativeLayoutParams);
                gLoginText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * fontRatio));
                layoutParams = new LinearLayout.LayoutParams((int) (270 * widthRatio), (int) (40 * heightRatio));
                layoutParams.setMargins(0, 0, 0, (int) (20 * heightRatio));
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                lLoginLayout.setLayoutParams(layoutParams);
                relativeLayoutParams = new RelativeLayout.LayoutParams(
                        (int) (215 * widthRatio),
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lLoginText.setLayoutParams(relativeLayoutParams);
                lLoginText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * fontRatio));
                layoutParams = new LinearLayout.LayoutParams((int) (270 * widthRatio), (int) (40 * heightRatio));
                layoutParams.setMargins(0, 0, 0, (int) (10 * heightRatio));
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                emailLoginLayout.setLayoutParams(layoutParams);
                relativeLayoutParams = new RelativeLayout.LayoutParams(
                        (int) (215 * widthRatio),
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                eLoginText.setLayoutParams(relativeLayoutParams);
                eLoginText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * fontRatio));
                // The disclaimer text gets a fixed 60-unit height with 45-unit side margins, so a
                // long translation is clipped to that height rather than growing.
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, (int) (60 * heightRatio));
                layoutParams.setMargins((int)(45*widthRatio), 0, (int)(45*widthRatio), 0);
                personalInfoTreatment.setLayoutParams(layoutParams);
                personalInfoTreatment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)(11*fontRatio));
                layoutParams = new LinearLayout.LayoutParams((int)(270*widthRatio),(int)(20*heightRatio));
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                // The divider row is 270 wide: two 110-wide lines at the edges plus the 50-wide
                // orThis label in the center add up to exactly 270.
                or.setLayoutParams(layoutParams);

                relativeLayoutParams = new RelativeLayout.LayoutParams((int)(110*widthRatio), (int)(1*heightRatio));
                relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                leftOrLine.setLayoutParams(relativeLayoutParams);
                relativeLayoutParams = new RelativeLayout.LayoutParams((int)(110*widthRatio), (int)(1*heightRatio));
                relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rightOrLine.setLayoutParams(relativeLayoutParams);
                // orThis may be absent from the layout, in which case the divider shows only the
                // two lines.
                if (orThis != null) {
                    relativeLayoutParams = new RelativeLayout.LayoutParams((int) (50 * widthRatio),
                            (int) (20 * heightRatio));
                    relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    orThis.setLayoutParams(relativeLayoutParams);
                    orThis.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (15 * fontRatio));
                    orThis.setText(context.getResources().getString(R.string.WO013));
                }

                layoutParams = new LinearLayout.LayoutParams(
                        (int) (270 * widthRatio),
                        (int) (40 * heightRatio));

                layoutParams.setMargins(0, (int) (10 * heightRatio), 0, 0);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                startMainActivityLayout.setLayoutParams(layoutParams);
                startMainActivity.setText(context.getString(R.string.SS010));

                personalInfoTreatment.setTypeface(robotoRegular);
                // In this branch the disclaimer is two resource strings joined by a newline,
                // prefixed by one asterisk and left without colored spans.
                personalInfoTreatment.setText("*" + context.getResources().getString(R.string.FS015)+ "\n" + context.getResources().getString(R.string.FS016));
            } else {
                // Sizing for the _b layout: the logo is larger, and the skip button sits above a
                // labeled divider and a wrapping container of login rows.
                layoutParams = new LinearLayout.LayoutParams(
                        (int) (80 * widthRatio),(int)(60*heightRatio));
                layoutParams.setMargins(0, (int)(20*heightRatio), 0, 0);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                logo.setLayoutParams(layoutParams);
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,(int)(35*heightRatio));
                layoutParams.setMargins((int)(40*widthRatio), (int)(20*heightRatio),
                        (int)(40*widthRatio), 0);
                layoutParams.gravity = Gravity.CENTER;
                letsGetStarted.setLayoutParams(layoutParams);
                letsGetStarted.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int)(23*fontRatio));
                letsGetStarted.setText(context.getResources().getString(R.string.SS080));

                layoutParams = new LinearLayout.LayoutParams(
                        (int) (270 * widthRatio),
                        (int) (45 * heightRatio));

                layoutParams.setMargins(0, (int) (15 * heightRatio), 0, 0);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                startMainActivityLayout.setLayoutParams(layoutParams);
                startMainActivity.setText(context.getResources().getString(R.string.SS081));

                layoutParams = new LinearLayout.LayoutParams(
                        (int) (280 * widthRatio),
                        (int) (25 * heightRatio));
                layoutParams.setMargins((int) (40 * widthRatio),
                        (int)(10*heightRatio),
                        (int) (40 * widthRatio), 0);
                layoutParams.gravity = Gravity.CENTER;
                or.setLayoutParams(layoutParams);

                // Without signupOrLogin the divider lines keep the sizes the layout gives them,
                // because the rules below anchor them to that label.
                if (signupOrLogin != null) {
                    RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            (int) (25 * heightRatio));
                    relativeLayoutParams.setMargins((int) (15 * widthRatio), 0,
                            (int) (15 * widthRatio), 0);
                    relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    signupOrLogin.setTypeface(robotoBold);
                    signupOrLogin.setText(context.getResources().getString(R.string.WO362));
                    signupOrLogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (15 * fontRatio));
                    signupOrLogin.setLayoutParams(relativeLayoutParams);

                    relativeLayoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            (int) (1 * heightRatio));
                    relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    // Each line fills the width between the parent edge and the centered label, so
                    // the lines adapt to the label's translated length instead of using fixed
                    // widths.
                    relativeLayoutParams.addRule(RelativeLayout.LEFT_OF, signupOrLogin.getId());
                    leftOrLine.setLayoutParams(relativeLayoutParams);
                    relativeLayoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            (int) (1 * heightRatio));
                    relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    relativeLayoutParams.addRule(RelativeLayout.RIGHT_OF, signupOrLogin.getId());
                    rightOrLine.setLayoutParams(relativeLayoutParams);
                }

                // The rows inside allLoginLayout get their own size below. The container wraps
                // their height and adds 10 above and 20 below.
                LinearLayout.LayoutParams allLoginsLayoutParam;
                allLoginsLayoutParam = new LinearLayout.LayoutParams((int) (270 * widthRatio),
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                allLoginsLayoutParam.setMargins(0, (int) (10 * heightRatio),
                        0, (int) (20 * heightRatio));
                allLoginsLayoutParam.gravity = Gravity.CENTER_HORIZONTAL;
                if (allLoginLayout != null) {
                    allLoginLayout.setLayoutParams(allLoginsLayoutParam);
                }

                // Inside the container the first row has no top margin, while the rows after it
                // use an 18-unit top margin for spacing.
                layoutParams = new LinearLayout.LayoutParams((int) (270 * widthRatio),
                        (int) (40 * heightRatio));
                fLoginLayout.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                        (int) (215 * widthRatio),
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                fLoginText.setLayoutParams(relativeLayoutParams);
                fLoginText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * fontRatio));
                layoutParams = new LinearLayout.LayoutParams((int) (270 * widthRatio), (int) (40 * heightRatio));
                layoutParams.setMargins(0, (int) (18 * heightRatio), 0, 0);
                gLoginLayout.setLayoutParams(layoutParams);
                relativeLayoutParams = new RelativeLayout.LayoutParams(
                        (int) (215 * widthRatio),
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                gLoginText.setLayoutParams(relativeLayoutParams);
                gLoginText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * fontRatio));
                layoutParams = new LinearLayout.LayoutParams((int) (270 * widthRatio), (int) (40 * heightRatio));
                layoutParams.setMargins(0, (int) (18 * heightRatio), 0, 0);
                lLoginLayout.setLayoutParams(layoutParams);
                relativeLayoutParams = new RelativeLayout.LayoutParams(
                        (int) (215 * widthRatio),
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lLoginText.setLayoutParams(relativeLayoutParams);
                lLoginText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * fontRatio));
                layoutParams = new LinearLayout.LayoutParams((int) (270 * widthRatio), (int) (40 * heightRatio));
                layoutParams.setMargins(0, (int) (18 * heightRatio), 0, 0);
                emailLoginLayout.setLayoutParams(layoutParams);
                relativeLayoutParams = new RelativeLayout.LayoutParams(
                        (int) (215 * widthRatio),
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                eLoginText.setLayoutParams(relativeLayoutParams);
                eLoginText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (13 * fontRatio));
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins((int) (40*widthRatio), 0, (int) (40*widthRatio), 0);
                personalInfoTreatment.setLayoutParams(layoutParams);
                personalInfoTreatment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (11 * fontRatio));
                startMainActivity.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) (15 * fontRatio));

                personalInfoTreatment.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                personalInfoTreatment.setTypeface(robotoRegular);
                personalInfoTreatment.setGravity(Gravity.LEFT);
                // Three resource lines are joined, each starting with an asterisk and a
                // non-breaking space so the asterisk cannot wrap away from its text.
                String allStringPutTogether = "*\u00A0" + context.getResources().getString(R.string.FS061) + "\n" +
                        "*\u00A0" + context.getResources().getString(R.string.FS015) + "\n*\u00A0" +
                        context.getResources().getString(R.string.FS016);
                // If Language is missing or splitting fails, the default en is kept and the
                // English highlight phrases are used.
                String appLang = "en";
                try {
                    // Only the part before the first comma is used; for example, a stored value of
                    // pt,BR gives pt.
                    appLang = pref.getString("Language", "en").split(",")[0];
                } catch (Exception e) {

                }
                try {
                    String firstString;
                    String secondString;
                    String thirdString;
                    // Each case reads three phrases from a language-specific array; these are the
                    // substrings to color within the joined text. An array with fewer than three
                    // entries throws, and the catch shows plain text.
                    switch (appLang) {
                        // Both codes select the _id array.
                        case "id":
                        case "in":
                            firstString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_id)[0];
                            secondString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_id)[1];
                            thirdString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_id)[2];
                            break;
                        case "vi":
                            firstString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_vi)[0];
                            secondString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_vi)[1];
                            thirdString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_vi)[2];
                            break;
                        case "th":
                            firstString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_th)[0];
                            secondString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_th)[1];
                            thirdString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_th)[2];
                            break;
                        case "pt":
                            firstString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_pt)[0];
                            secondString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_pt)[1];
                            thirdString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_pt)[2];
                            break;
                        case "ko":
                            firstString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_ko)[0];
                            secondString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_ko)[1];
                            thirdString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_ko)[2];
                            break;
                        // Any language without its own array falls through to the English phrases.
                        case "en":
                        default:
                            firstString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_en)[0];
                            secondString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_en)[1];
                            thirdString = context.getResources().
                                    getStringArray(R.array.tu06_personal_info_treatment_en)[2];
                            break;
                    }
                    // indexOf returns -1 when a phrase is not found in the joined text. setSpan
                    // then gets a negative start and throws, and the catch below shows the text
                    // without highlights. Only the first occurrence of each phrase is colored.
                    int firstRedStartIndex = allStringPutTogether.indexOf(firstString);
                    int firstRedEndIndex = firstRedStartIndex + firstString.length();
                    int secondRedStartIndex = allStringPutTogether.indexOf(secondString);
                    int secondRedEndIndex = secondRedStartIndex + secondString.length();
                    int thirdRedStartIndex = allStringPutTogether.indexOf(thirdString);
                    int thirdRedEndIndex = thirdRedStartIndex + thirdString.length();
                    Spannable spannable = new SpannableString(allStringPutTogether);
                    // The three phrases are colored with the same Color.rgb value.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at
                    // either edge.
                    spannable.setSpan(new ForegroundColorSpan(Color.rgb(235, 85, 69)), firstRedStartIndex,
                            firstRedEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(Color.rgb(235, 85, 69)), secondRedStartIndex,
                            secondRedEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(Color.rgb(235, 85, 69)), thirdRedStartIndex,
                            thirdRedEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    personalInfoTreatment.setText(spannable);
                } catch (Exception e) {
                    personalInfoTreatment.setText(allStringPutTogether);
                }
            }
            // The layout becomes visible only after sizing, so the unscaled XML sizes are not
            // shown first.
            wholeLayout.setVisibility(View.VISIBLE);

            letsGetStarted.setTypeface(robotoBold);


            fbLoginButton.setReadPermissions("public_profile");
            fbLoginButton.setReadPermissions("user_friends");
            fbLoginButton.setReadPermissions("email");

            // The callback runs on the Facebook login result delivered through callbackManager.
            // Success leads to a Graph request for profile fields, and cancel and error unlock the
            // buttons.
            fbLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                private ProfileTracker mProfileTracker;

                @Override
                public void onSuccess(LoginResult loginResult) {
                    try {
                        // When no profile is cached yet, a tracker is started and stopped on its
                        // first change; the login itself goes ahead without waiting for it.
                        if (Profile.getCurrentProfile() == null) {
                            mProfileTracker = new ProfileTracker() {
                                @Override
                                protected void onCurrentProfileChanged(Profile profile, Profile profile2) {
                                    mProfileTracker.stopTracking();
                                }
                            };
                            mProfileTracker.startTracking();
                        }
                        else {
                            Log.v("facebook - profile", Profile.getCurrentProfile().getFirstName());
                        }
                        // The token and user id come from the login result itself, not from the
                        // profile, so they are available even while the profile is still loading.
                        fbAccessToken = loginResult.getAccessToken().getToken();
                        fbId = loginResult.getAccessToken().getUserId();
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        // Requests the current user's own record asynchronously; onCompleted then
                        // forwards the collected fields to the shared login step.
                        GraphRequest request = GraphRequest.newMeRequest(
                                accessToken,
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(
                                            JSONObject object,
                                            GraphResponse response) {
                                        try {
                                            String profileImageUrl;
                                            String emailAddress;
                                            String name;
                                            // Each field falls back to an empty string when
                                            // absent. If the response object itself is null, the
                                            // first has call throws, and the catch unlocks the
                                            // buttons.
                                            if (object.has("id") && object.getString("id") != null) {
                                                // The profile picture address is built from the
                                                // returned id rather than requested as a field.
                                                profileImageUrl = "http://graph.facebook.com/" +
                                                        UtilFuncs.returnEmptyStringIfNull(object.getString("id")) +
                                                        "/picture";
                                            } else {
                                                profileImageUrl = "";
                                            }
                                            if (object.has("email") && object.getString("email") != null) {
                                                emailAddress = object.getString("email");
                                            } else {
                                                emailAddress = "";
                                            }
                                            if (object.has("name") && object.getString("name") != null) {
                                                name = object.getString("name");
                                            } else {
                                                name = "";
                                            }
                                            // Facebook continues along the same path as Google and
                                            // LINE; the token and id captured in onSuccess are
                                            // paired with the Graph fields here.
                                            postLoginInfoAndGetUserFollowings("facebook",
                                                    fbAccessToken,
                                                    fbId,
                                                    name,
                                                    profileImageUrl,
                                                    emailAddress);
                                        } catch (Exception e) {
                                            Timber.d("fbLoginError" + e.toString());
                                            allowAllButtonClicks();
                                            Crashlytics.logException(e);
                                        }
                                    }
                                });
                        // Limits the Graph response to these fields; email can be missing even
                        // when requested, which the has checks above allow for.
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id,name,link,email");
                        request.setParameters(parameters);
                        request.executeAsync();
                    } catch (Exception e) {
                        Timber.d("FBErrorerror while sending facebook registration info");
                        allowAllButtonClicks();
                        Crashlytics.logException(e);
                    }
                }

                @Override
                public void onCancel() {
                    allowAllButtonClicks();
                }

                @Override
                public void onError(FacebookException error) {
                    try {
                        Timber.e("SignUpActivity" + error.toString());
                        allowAllButtonClicks();
                        // Resets the stored login type so that a failed Facebook attempt does not
                        // leave an earlier value in place.
                        pref.edit().putInt("logInType", 0).commit();
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                }
            });
            // Starts the SDK login from this fragment, so its result arrives in this fragment's
            // onActivityResult and reaches callbackManager through the final else branch.
            fbLoginButton.setFragment(this);

            if (orThis != null) {
                orThis.setTypeface(robotoBold);
            }
            if (signupOrLogin != null) {
                signupOrLogin.setTypeface(robotoBold);
            }
            startMainActivity.setTypeface(robotoBold);
            // Clearing the transformation shows the skip text exactly as set, without any
            // transformation the button style would apply.
            startMainActivity.setTransformationMethod(null);
            fLoginText.setTypeface(robotoBold);
            fLoginText.setText(context.getResources().getString(R.string.SS009));
            gLoginText.setTypeface(robotoBold);
            gLoginText.setText(context.getResources().getString(R.string.SS039));
            lLoginText.setTypeface(robotoBold);
            lLoginText.setText(context.getResources().getString(R.string.SS040));
            eLoginText.setTypeface(robotoBold);
            eLoginText.setText(context.getResources().getString(R.string.SS041));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields no longer point at live views, which is why the
        // click helpers null-check them.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.GSIGNINACTIVITY_REQUESTCODE) {
            // Any result other than RESULT_OK is treated as not signed in, and the buttons are
            // unlocked without reading the intent.
            if (resultCode == Activity.RESULT_OK) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleGoogleSignInResult(result);
            } else {
                allowAllButtonClicks();
            }
        } else if (requestCode == Constants.LINELOGINACTIVITY_REQUESTCODE) {
            // A LINE result without data cannot be read, so it only sets lineLoginTried; onResume
            // later checks the login state with a direct profile request.
            if (data == null) {
                lineLoginTried = true;
            } else {
                LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
                try {
                    switch (result.getResponseCode()) {
                        case SUCCESS: {
                            // The credential and profile are read from the result. If either is
                            // null, the outer catch unlocks the buttons.
                            lineAccessToken = result.getLineCredential().getAccessToken().getAccessToken();
                            lineId = result.getLineProfile().getUserId();
                            // The picture URL is optional: a missing one leaves the empty string
                            // instead of failing the login.
                            String lineProfileUrl = "";
                            try {
                                lineProfileUrl = result.getLineProfile().getPictureUrl().toString();
                            } catch (Exception e) {

                            }
                            // LINE supplies no email here, so null is passed as the email.
                            postLoginInfoAndGetUserFollowings("line",
                                    lineAccessToken,
                                    lineId,
                                    result.getLineProfile().getDisplayName(),
                                    lineProfileUrl,
                                    null);
                            break;
                        }

                        // Cancel only unlocks the buttons. The default case below does the same
                        // for any other response code.
                        case CANCEL:
                            allowAllButtonClicks();
                            break;
                        case INTERNAL_ERROR:
                            // Send the user to the store to install or update the LINE app.
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("market://details?id=jp.naver.line.android"));
                                if (getActivity() != null) {
                                    getActivity().startActivityForResult(intent, Constants.MARKETPLACE_LINEUPDATE_REQUESTCODE);
                                }
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                            }
                            break;
                        case SERVER_ERROR:
                            // Only a 401 whose message equals invalid refreshToken clears the
                            // stored login type and shows the failure dialog. Other server errors
                            // just unlock the buttons, and the message is null-checked before
                            // equals is called.
                            if (result.getErrorData().getHttpResponseCode() == 401 &&
                                    result.getErrorData().getMessage() != null &&
                                    result.getErrorData().getMessage().equals("invalid refreshToken")) {
                                pref.edit().putInt("logInType", 0).commit();
                                createLineLoginFailedPopup();
                            } else {
                                allowAllButtonClicks();
                            }
                            break;
                        default:
                            allowAllButtonClicks();
                            break;
                    }
                } catch (Exception e) {
                    allowAllButtonClicks();
                    Crashlytics.logException(e);
                    Timber.d("ERROR" + e.toString());
                }
            }
        } else if (requestCode == Constants.MARKETPLACE_LINEUPDATE_REQUESTCODE) {
            // Coming back from the store page unlocks the buttons so the LINE login can be tried
            // again.
            allowAllButtonClicks();
        } else if (requestCode == Constants.EMAILLOGINACTIVITY_REQUESTCODE) {
            // A missing intent or a false extra counts as not logged in. A true extra sets both
            // gates and goes straight to the main activity, skipping the two login requests.
            if (data != null && data.getBooleanExtra("EmailValidatedOrLoggedIn", false)) {
                postLoginInfoFinished = true;
                getUserFollowingsFromWebFinished = true;
                writeUserFollowingsAndThenStartMainActivity();
            } else {
                allowAllButtonClicks();
            }
        } else {
            // Unmatched codes, which include the Facebook login's, go to callbackManager, which
            // calls the FacebookCallback registered in onCreateView.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void createLineLoginFailedPopup() {
        try {
            ((TutorialsActivity) getActivity()).getMainThread().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The title and the message are both the SS061 format string filled with
                        // LINE. The OK listener does nothing beyond the default dismissal.
                        new AlertDialog.Builder(getActivity())
                                .setTitle(String.format(context.getString(R.string.SS061), "LINE"))
                                .setMessage(String.format(context.getString(R.string.SS061), "LINE"))
                                .setPositiveButton(context.getResources().
                                        getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .show();
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {
            Timber.d("lineloginError" + e.toString());
        }
    }

    /**
     * Common login step for every provider. It stores the platform-specific id and name, then
     * starts the post-login and followings requests in parallel, and their views drive the
     * completion gate.
     */
    public void postLoginInfoAndGetUserFollowings(String auth_platform, String accessToken,
                                                  String user_id, String user_name, String picture_url,
                                                  String email) {
        try {
            // A null platform cannot be routed, so the buttons are unlocked and nothing is sent.
            if (auth_platform != null) {
                // logInType is 1 for facebook, 2 for google, 3 for line and 4 for email. An
                // unmatched platform stores nothing here but still sends both requests.
                switch (auth_platform) {
                    case "facebook":
                        pref.edit().putInt("logInType", 1).commit();
                        pref.edit().putString("fbId", user_id).commit();
                        pref.edit().putString("FBUserName", user_name).commit();
                        break;
                    case "google":
                        pref.edit().putInt("logInType", 2).commit();
                        pref.edit().putString("GoogleId", user_id).commit();
                        pref.edit().putString("GoogleUserName", user_name).commit();
                        break;
                    case "line":
                        pref.edit().putInt("logInType", 3).commit();
                        pref.edit().putString("LineId", user_id).commit();
                        pref.edit().putString("LineUserName", user_name).commit();
                        break;
                    case "email":
                        pref.edit().putInt("logInType", 4).commit();
                        pref.edit().putString("EmailId", user_id).commit();
                        pref.edit().putString("EmailUserName", user_name).commit();
                        break;
                }
                String userAgent = pref.getString("userAgent", "");
                int anonymousKey = pref.getInt("AnonymousKey", 0);
                String language = pref.getString("Language", "en");
                String country = pref.getString("Country", "");
                // For example, Language en and Country US give en-US; a missing Country gives en-
                // with a trailing hyphen.
                String language_country = "" + language + "-" + country;
                // Both gates are cleared before the requests start, so a result from either one
                // cannot start the main activity until the other has also finished.
                postLoginInfoFinished = false;
                getUserFollowingsFromWebFinished = false;
                if (getActivity() instanceof TutorialsActivity) {
                    // Each presenter gets its view attached before its call is made, and the
                    // returned disposable is added to the activity's manager. Without a
                    // TutorialsActivity host, nothing is sent and the buttons stay locked.
                    postLoginInfoPresenter.attachView(postLoginInfoView);
                    ((TutorialsActivity) getActivity()).getDisposableManager().add(
                            postLoginInfoPresenter.postLoginInfo(
                                    UtilFuncs.createFollowingInfoReceivedFromLogginIn(auth_platform,
                                            accessToken, user_id,
                                            user_name, picture_url, email),
                                    userAgent,
                                    anonymousKey,
                                    language_country));

                    // The same login info object is rebuilt for this second request, which also
                    // receives the user id and platform separately.
                    getUserFollowingsFromWebPresenter.attachView(getUserFollowingsFromWebView);
                    ((TutorialsActivity) getActivity()).getDisposableManager().add(
                            getUserFollowingsFromWebPresenter.getUserFollowingsInfoFromWeb(
                                    UtilFuncs.createFollowingInfoReceivedFromLogginIn(auth_platform,
                                            accessToken, user_id,
                                            user_name, picture_url, email),
                                    userAgent,
                                    anonymousKey,
                                    user_id,
                                    auth_platform,
                                    language_country));
                }
            } else {
                allowAllButtonClicks();
            }
        } catch (Exception e) {
            allowAllButtonClicks();
        }
    }

    /**
     * Result view for the post-login request. Success and failure both mark it finished and call
     * the gate, so a failed post does not block entering the app.
     */
    WelcomeView<FollowingInfoReceivedFromLoggingIn> postLoginInfoView = new WelcomeView<FollowingInfoReceivedFromLoggingIn>() {
        @Override
        public void onError(FollowingInfoReceivedFromLoggingIn followingsReceived, Throwable e) {
            Timber.d("frag3" + e.toString());
            // Sets this view's own flag; the main activity starts once both requests have ended,
            // in whichever order they end.
            postLoginInfoFinished = true;
            try {
                // lastPostLogInOrOutResult is 1 on failure here and 0 on success below. The failed
                // login's platform, token, id, name, picture and email are kept under the
                // lastFailed keys.
                pref.edit().putInt("lastPostLogInOrOutResult", 1).commit();
                pref.edit().putString("lastFailedPostLogInOrOutAuthPlatform",
                        followingsReceived.getLogInInfo().getAuth_platform()).commit();
                pref.edit().putString("lastFailedPostLogInOrOutAccessToken",
                        followingsReceived.getLogInInfo().getAccess_token()).commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserId",
                        followingsReceived.getLogInInfo().getUser_id()).commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserName",
                        followingsReceived.getLogInInfo().getUser_name()).commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserProfileImageUrl",
                        followingsReceived.getLogInInfo().getPicture_url()).commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserEmail",
                        followingsReceived.getLogInInfo().getEmail()).commit();
            } catch (Exception eAgain) {
                Crashlytics.logException(eAgain);
            }
            writeUserFollowingsAndThenStartMainActivity();
        }

        @Override
        public void onSuccess(FollowingInfoReceivedFromLoggingIn followingsReceived) {
            // On success the lastFailed keys are cleared to empty strings, except the platform
            // key, which keeps the platform that succeeded.
            postLoginInfoFinished = true;
            try {
                pref.edit().putInt("lastPostLogInOrOutResult", 0).commit();
                pref.edit().putString("lastFailedPostLogInOrOutAuthPlatform",
                        followingsReceived.getLogInInfo().getAuth_platform()).commit();
                pref.edit().putString("lastFailedPostLogInOrOutAccessToken",
                        "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserId",
                        "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserName",
                        "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserProfileImageUrl",
                        "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserEmail",
                        "").commit();
                // The account id and type from the server response are stored. A failure in these
                // writes is swallowed, and the gate call still happens.
                pref.edit().putString("AccountIdPref", followingsReceived.getAccount_id()).commit();
                pref.edit().putString("AccountTypePref", followingsReceived.getAccount_type()).commit();

            } catch (Exception e) {

            }
            writeUserFollowingsAndThenStartMainActivity();
        }
    };

    /**
     * Result view for the followings request. Unlike the post-login view, its success does not
     * finish the gate; the flag is set only after the follow-up sync ends.
     */
    WelcomeView<FollowingInfoReceivedFromLoggingIn> getUserFollowingsFromWebView = new WelcomeView<FollowingInfoReceivedFromLoggingIn>() {
        @Override
        public void onError(FollowingInfoReceivedFromLoggingIn followingsReceived, Throwable e) {
            getUserFollowingsFromWebFinished = true;
            try {
                // The flag values are reversed from the post-login view: lastGetFollowingsResult
                // is 0 on failure and 1 on success.
                pref.edit().putInt("lastGetFollowingsResult", 0).commit();
                pref.edit().putString("lastGetFollowingsPlatform",
                        followingsReceived.getLogInInfo().getAuth_platform()).commit();
                pref.edit().putString("lastGetFollowingsId",
                        followingsReceived.getLogInInfo().getUser_id()).commit();
                // Follow counts are unknown on failure, so -1 is logged for all three.
                Map<String, String> parameters = UtilFuncs.createParametersToSendForLog01Event(
                        true,
                        true,
                        followingsReceived.getLogInInfo().getAuth_platform(),
                        followingsReceived.getLogInInfo().getUser_id(),
                        -1,
                        -1,
                        -1
                );
                ((TutorialsActivity) getActivity()).
                        sendLogInOrOutEvent(parameters);
                // The gate is called from both the try and the catch, so a failure while logging
                // the event still lets the main activity start.
                writeUserFollowingsAndThenStartMainActivity();
            } catch (Exception ex) {
                Crashlytics.logException(ex);
                writeUserFollowingsAndThenStartMainActivity();
            }
        }

        @Override
        public void onSuccess(FollowingInfoReceivedFromLoggingIn followingsReceived) {
            try {
                pref.edit().putInt("lastGetFollowingsResult", 1).commit();
                pref.edit().putString("lastGetFollowingsPlatform", "").commit();
                pref.edit().putString("lastGetFollowingsId", "").commit();
                // The success event carries the three follow counts from the response, where the
                // error path sends -1 for each.
                Map<String, String> parameters = UtilFuncs.createParametersToSendForLog01Event(
                        true,
                        true,
                        followingsReceived.getLogInInfo().getAuth_platform(),
                        followingsReceived.getLogInInfo().getUser_id(),
                        followingsReceived.getFlw_le_cnt(),
                        followingsReceived.getFlw_te_cnt(),
                        followingsReceived.getFlw_pl_cnt()
                );
                ((TutorialsActivity) getActivity()).
                        sendLogInOrOutEvent(parameters);
                String userAgent = pref.getString("userAgent", "");
                int anonymousKey = pref.getInt("AnonymousKey", 0);
                String language = pref.getString("Language", "en");
                String country = pref.getString("Country", "");
                String language_country = "" + language + "-" + country;
                if (getActivity() instanceof TutorialsActivity) {
                    // Starts the sync of all followings; syncAllUserFollowingView sets the gate
                    // flag when the sync completes or fails.
                    syncAllUserFollowingPresenter.attachView(syncAllUserFollowingView);
                    ((TutorialsActivity) getActivity()).getDisposableManager().add(
                            syncAllUserFollowingPresenter.syncAllUserFollowings(
                                    userAgent, String.valueOf(anonymousKey),
                                    followingsReceived.getLogInInfo().getUser_id(),
                                    followingsReceived.getLogInInfo().getAuth_platform(), language_country));
                }
            } catch (Exception e) {
                // If anything before the sync throws, including the cast when the host is a
                // different activity, the flag is set here so the login can still finish.
                getUserFollowingsFromWebFinished = true;
                writeUserFollowingsAndThenStartMainActivity();
            }

        }
    };

    /**
     * Sync result view: received items are not processed here; only completion or error matters,
     * and both set the followings flag and try the gate.
     */
    ShowInfoView<List<SwipsNotification>> syncAllUserFollowingView = new ShowInfoView<List<SwipsNotification>>() {
        @Override
        public void onInfoReceived(List<SwipsNotification> listOfArticleItems) {
        }

        @Override
        public void onInfoReceptionComplete() {
            getUserFollowingsFromWebFinished = true;
            writeUserFollowingsAndThenStartMainActivity();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try{
                getUserFollowingsFromWebFinished = true;
                writeUserFollowingsAndThenStartMainActivity();
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }
        }
    };

    /**
     * Gate for leaving the screen: the callbacks of both requests call it, and only the call that
     * finds both flags true hands off to the activity. Errors in that handoff are only logged.
     */
    public void writeUserFollowingsAndThenStartMainActivity() {
        if (postLoginInfoFinished && getUserFollowingsFromWebFinished) {
            try {
                if (getActivity() instanceof TutorialsActivity) {
                    ((TutorialsActivity) getActivity()).writeUserFollowingsAndStartMainActivity();
                }
            } catch (Exception e) {
                Timber.d("error" + e.toString());
            }
        }
    }

    /**
     * Google's sign-in intent is built from the activity's Google API client. The cast comes
     * before the instanceof check, so another host throws, and the catch unlocks the buttons.
     */
    private void googleSignIn() {
        try {
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(((TutorialsActivity) getActivity()).getmGoogleApiClient());
            if (getActivity() instanceof TutorialsActivity) {
                getActivity().startActivityForResult(signInIntent, Constants.GSIGNINACTIVITY_REQUESTCODE);
            } else {
                allowAllButtonClicks();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            allowAllButtonClicks();
        }
    }

    /**
     * Checks AnonymousKey again at result time: with 0 it triggers registration instead of logging
     * in. A missing account or a failed result unlocks the buttons.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        try {
            if (result.isSuccess()) {
                int anonymousKey = pref.getInt("AnonymousKey", 0);
                if (anonymousKey == 0) {
                    ((TutorialsActivity) getActivity()).sendRegistrationToServer(pref.getString("pushKey", ""));
                } else {
                    GoogleSignInAccount acct = result.getSignInAccount();
                    if (acct != null) {
                        String googleId = acct.getId();
                        // The account's ID token is what is sent as the access token for the
                        // google platform.
                        String googleAccessToken = acct.getIdToken();
                        // A missing photo URL becomes an empty string instead of null.
                        String googleUserProfileImageUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";
                        String googleUserEmail = acct.getEmail();
                        String googleUserName = acct.getDisplayName();
                        postLoginInfoAndGetUserFollowings("google",
                                googleAccessToken,
                                googleId,
                                googleUserName,
                                googleUserProfileImageUrl,
                                googleUserEmail);
                    } else {
                        allowAllButtonClicks();
                    }
                }
            } else {
                allowAllButtonClicks();
            }
        } catch (Exception e) {
            allowAllButtonClicks();
        }
    }

    /**
     * Used when a LINE login returned no result data: it asks the LINE API client for the profile
     * directly and continues the login if one is found.
     */
    private void checkLineStatusAfterKitkatOrLowerLogin() {
        LineApiClientBuilder apiClientBuilder =
                new LineApiClientBuilder(context, context.getString(R.string.line_channel_id));
        final LineApiClient lineApiClient = apiClientBuilder.build();
        // The profile call runs in doInBackground, off the main thread, and onPostExecute
        // continues the login on the main thread with the returned values.
        AsyncTask<Integer, Void, String[]> retrieveLineInfo = new AsyncTask<Integer, Void, String[]>() {
            @Override
            protected String[] doInBackground(Integer... params) {
                try {
                    LineApiResponse<LineProfile> apiResponse = lineApiClient.getProfile();
                    switch (apiResponse.getResponseCode()) {
                        case SUCCESS:
                            if (apiResponse.getResponseData() instanceof LineProfile) {
                                // The access token is stored in the field rather than in the
                                // array, and onPostExecute reads it from there.
                                lineAccessToken = lineApiClient.getCurrentAccessToken().
                                        getResponseData().getAccessToken();
                                LineProfile lineProfile = apiResponse.getResponseData();
                                // Array layout: index 0 is the user id, 1 is the display name
                                // (null if reading it fails), 2 is the picture URL (empty if
                                // missing). onPostExecute needs exactly three entries.
                                String[] stringArrayToReturn = new String[3];
                                lineId = lineProfile.getUserId();
                                stringArrayToReturn[0] = lineProfile.getUserId();
                                try {
                                    stringArrayToReturn[1] = lineProfile.getDisplayName();
                                } catch (Exception e) {

                                }
                                String pictureUrl = "";
                                try {
                                    pictureUrl = lineProfile.getPictureUrl().toString();
                                } catch (Exception e) {

                                }
                                stringArrayToReturn[2] = pictureUrl;
                                return stringArrayToReturn;
                            } else {
                                return null;
                            }
                        case SERVER_ERROR:
                            LineApiError lineApiError = apiResponse.getErrorData();
                            if (lineApiError.getHttpResponseCode() == 401) {
                                // A 401 returns a one-element array; onPostExecute rejects it on
                                // length and only unlocks the buttons, without showing the failure
                                // dialog.
                                return new String[]{"401"};
                            } else {
                                // Other failures show the dialog from the background thread, which
                                // works because createLineLoginFailedPopup posts to the main
                                // thread; null is then returned and the buttons are unlocked.
                                createLineLoginFailedPopup();
                            }
                            break;
                        default:
                            createLineLoginFailedPopup();
                    }
                } catch (Exception e) {
                    createLineLoginFailedPopup();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String[] strings) {
                try {
                    // A three-entry array continues as a LINE login with a null email, like the
                    // result path in onActivityResult; null or a short array only unlocks the
                    // buttons.
                    if (strings != null && strings.length == 3) {
                        postLoginInfoAndGetUserFollowings("line",
                                lineAccessToken,
                                strings[0],
                                strings[1],
                                strings[2],
                                null);
                    } else {
                        allowAllButtonClicks();
                    }
                } catch (Exception e) {
                    allowAllButtonClicks();
                }
            }
        };

        // Starts the background lookup; the result arrives in onPostExecute after the profile
        // request finishes.
        retrieveLineInfo.execute(1);
    }
}
