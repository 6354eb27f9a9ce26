/*
 * Runs an email sign-up screen: four fields are checked as the user leaves or finishes each one,
 * and a text watcher makes the registration button clickable only while no edit text in the window
 * is empty. A click validates all four fields and submits the sign-up through a presenter. On
 * success, postLoginInfo saves the email identity to shared preferences and starts three requests
 * at once: posting login info, fetching followings, and asking for a confirmation email. Each
 * request's callback view sets its own completion flag, and moveToSendConfirmationEmailActivity
 * opens the confirmation screen only once all three flags are true. Request metadata is read from
 * preferences in onCreate and reused by every request.
 */
package co.normetec.swips.emaillogin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.domain.entities.FollowingInfoReceivedFromLoggingIn;
import co.normetec.domain.entities.LogInInfo;
import co.normetec.domain.entities.SwipsNotification;
import co.normetec.domain.presenters.EmailSignUpPresenter;
import co.normetec.domain.presenters.GetUserFollowingsFromWebPresenter;
import co.normetec.domain.presenters.PostLoginInfoPresenter;
import co.normetec.domain.presenters.RequestConfirmationEmailPresenter;
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.OnKeyPrimeEditText;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Activity that owns the form views, the injected presenters and the callback views. It also holds
 * the flags that join the three parallel post-sign-up requests.
 */
public class EmailLoginSignupActivity extends BaseActivity {

    /**
     * The scroll view and top spacer are used only by keyboardAppearedListener, which scrolls the
     * form up by the spacer's height when the window is resized.
     */
    @BindView(R.id.entireScrollView)
    ScrollView entireScrollView;
    @BindView(R.id.spaceAtTop)
    View spaceAtTop;

    @BindView(R.id.moveBack)
    FrameLayout moveBack;

    @BindView(R.id.emailRegistration)
    TextView emailRegistration;
    @BindView(R.id.emailRegistrationLayout)
    RelativeLayout emailRegistrationLayout;

    /**
     * Each presenter gets its callback view through attachView just before its request starts, and
     * the returned disposable goes to the base activity's disposable manager.
     */
    @Inject
    EmailSignUpPresenter emailSignUpPresenter;
    @Inject
    PostLoginInfoPresenter postLoginInfoPresenter;
    @Inject
    GetUserFollowingsFromWebPresenter getUserFollowingsFromWebPresenter;
    @Inject
    RequestConfirmationEmailPresenter requestConfirmationEmailPresenter;
    @Inject
    SyncAllUserFollowingPresenter syncAllUserFollowingPresenter;
    @Inject
    SharedPreferences pref;

    /**
     * Looked up with findViewById rather than ButterKnife because keyboard listeners are attached
     * before ButterKnife.bind runs. The flag lets attachKeyboardListeners skip a second add and
     * tells onDestroy whether there is a listener to remove.
     */
    LinearLayout rootLayout;
    boolean keyboardListenersAttached;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.usernameEditText)
    OnKeyPrimeEditText usernameEditText;
    @BindView(R.id.sorryUsername)
    ImageView sorryUsername;
    @BindView(R.id.sorryDescriptionUsername)
    TextView sorryDescriptionUsername;

    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.emailEditText)
    OnKeyPrimeEditText emailEditText;
    @BindView(R.id.sorryEmailAddress)
    ImageView sorryEmailAddress;
    @BindView(R.id.sorryDescriptionEmail)
    TextView sorryDescriptionEmail;

    @BindView(R.id.password)
    TextView password;
    @BindView(R.id.passwordEditText)
    OnKeyPrimeEditText passwordEditText;
    @BindView(R.id.sorryPassword)
    ImageView sorryPassword;
    @BindView(R.id.sorryDescriptionPassword)
    TextView sorryDescriptionPassword;

    @BindView(R.id.retypePassword)
    TextView retypePassword;
    @BindView(R.id.retypePasswordEditText)
    OnKeyPrimeEditText retypePasswordEditText;
    @BindView(R.id.sorryRetypePassword)
    ImageView sorryRetypePassword;
    @BindView(R.id.sorryDescriptionRetypePassword)
    TextView sorryDescriptionRetypePassword;

    /**
     * Captured from the fields when sign-up is clicked, then reused by the callbacks and
     * createFollowingInfoReceivedFromLogginIn. Edits made after the click do not change what the
     * later requests send.
     */
    String enteredEmail;
    String enteredPassword;
    String enteredUserName;
    /**
     * Filled from preferences at the end of onCreate. The locale joins language and country with a
     * dash, so Language "en" and Country "US" give "en-US", while a missing Country gives "en-".
     */
    String userAgent;
    String language;
    String country;
    String locale;
    int anonymous;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject
    Context context;

    /**
     * Completion flags for the three requests started by postLoginInfo. postLoginInfo resets them
     * to false, each callback sets its own to true, and navigation waits until all three are set.
     */
    boolean requestConfirmationEmailFinished;
    boolean getUserFollowingsFromWebFinished;
    boolean postLoginFinished;

    /**
     * Hides the keyboard while the focused view still exists, then goes back.
     */
    @OnClick(R.id.moveBack)
    public void moveBack(View v) {
        hideKeyboard();
        onBackPressed();
    }

    /**
     * Reads all four fields and accepts them only if username, email and password pass the
     * UtilFuncs checks and the retyped password matches exactly. When any check fails, the button
     * is just re-enabled. Field-level error text comes from the focus, done and back-key handlers,
     * not from here.
     */
    @OnClick(R.id.emailRegistration)
    public void signUpWithEmail() {
        try {
            enteredUserName = usernameEditText.getText().toString();
            enteredEmail = emailEditText.getText().toString();
            enteredPassword = passwordEditText.getText().toString();
            String enteredRetypePassword = retypePasswordEditText.getText().toString();
            // The password comparison uses String.equals, so it is case-sensitive and two empty
            // strings count as a match. Emptiness is caught by isValidPassword, not by this
            // comparison.
            if (UtilFuncs.isValidUsername(enteredUserName) && UtilFuncs.isEmailValid(enteredEmail) &&
                    UtilFuncs.isValidPassword(enteredPassword) && enteredPassword.equals(enteredRetypePassword)) {
                // The button is made unclickable before the request starts, so further taps cannot
                // start a second sign-up while this one is in flight. Every error path re-enables
                // it.
                disableAllButtonClicks();
                emailSignUpPresenter.attachView(emailSignUpView);
                getDisposableManager().add(emailSignUpPresenter.signUp(userAgent, String.valueOf(anonymous), locale, usernameEditText.getText().toString(), enteredEmail, enteredPassword));
            } else {
                allowAllButtonClicks();
            }
        } catch (Exception e) {
            allowAllButtonClicks();
        }
    }

    /**
     * Builds a fresh login payload with auth platform "email", using the entered email as both
     * user id and email. postLoginInfo calls it once per presenter, so each request receives its
     * own instance.
     */
    public FollowingInfoReceivedFromLoggingIn createFollowingInfoReceivedFromLogginIn() {
        FollowingInfoReceivedFromLoggingIn followingInfoReceivedFromLoggingIn = new FollowingInfoReceivedFromLoggingIn();
        LogInInfo logInInfo = new LogInInfo();
        logInInfo.setAuth_platform("email");
        logInInfo.setEmail(enteredEmail);
        logInInfo.setUser_id(enteredEmail);
        logInInfo.setUser_name(enteredUserName);
        followingInfoReceivedFromLoggingIn.setLogInInfo(logInInfo);
        return followingInfoReceivedFromLoggingIn;
    }

    /**
     * Callback for the sign-up request. Success hands off to postLoginInfo. On failure the button
     * comes back first. An HTTP 401 is shown as an error message and cross icon under the email
     * field, and any other error opens the generic failure popup. A failure event with code 3 is
     * logged either way.
     */
    WelcomeView<String> emailSignUpView = new WelcomeView<String>() {
        @Override
        public void onError(String value, Throwable e) {
            allowAllButtonClicks();
            try {
                if (e instanceof RetrofitException && ((RetrofitException) e).getKind().equals(RetrofitException.Kind.HTTP) && ((RetrofitException) e).getResponse().code() == 401) {
                    sorryDescriptionEmail.setText(context.getString(R.string.SS047).toUpperCase());
                    UtilFuncs.setCrossImageDrawableInImageview(context, sorryEmailAddress);
                } else {
                    UtilFuncs.createFailedPopup(context);
                }
                sendEmailLogRelatedFailedRegularEvents(3, e);
            } catch (Exception e1) {

            }
        }

        @Override
        public void onSuccess(String value) {
            // Sign-up success does not navigate by itself; the three follow-up requests must
            // finish first.
            postLoginInfo(enteredEmail, enteredUserName, enteredEmail);
        }
    };

    /**
     * Failures are swallowed so that callbacks arriving after the views are gone do not crash.
     */
    public void allowAllButtonClicks() {
        try {
            emailRegistration.setClickable(true);
        } catch (Exception e) {

        }

    }

    /**
     * Join point for the three follow-up requests: it returns without doing anything until every
     * completion flag is true. The "activityThatCalledLoginOut" extra defaults to 0. A value of
     * 987 or 970 copies a matching return bundle from the incoming intent, and any other value
     * adds none. For example, with all flags set and the extra at 970, the confirmation screen
     * starts with the transfer-comments bundle plus the entered email.
     */
    public void moveToSendConfirmationEmailActivity() {
        if (postLoginFinished && getUserFollowingsFromWebFinished && requestConfirmationEmailFinished) {
            Intent startSendConfirmationEmailActivity = new Intent(EmailLoginSignupActivity.this, EmailConfirmationActivity.class);
            if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 987) {
                UtilFuncs.createBundleToReturnToDetailedActivityAfterLogIn(startSendConfirmationEmailActivity, getIntent());
            } else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 970) {
                UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(startSendConfirmationEmailActivity, getIntent());
            }
            startSendConfirmationEmailActivity.putExtra("email", enteredEmail);
            startActivity(startSendConfirmationEmailActivity);
        }

    }

    /**
     * Both outcomes mark the confirmation-email request as finished, so a failed send does not
     * stop navigation to the confirmation screen.
     */
    WelcomeView<String> requestConfirmationEmailView = new WelcomeView<String>() {
        @Override
        public void onError(String value, Throwable e) {
            requestConfirmationEmailFinished = true;
            moveToSendConfirmationEmailActivity();
        }

        @Override
        public void onSuccess(String value) {
            requestConfirmationEmailFinished = true;
            moveToSendConfirmationEmailActivity();
        }
    };

    /**
     * Saves login type 4, the email and the username, committing each value separately, then
     * starts the three follow-up requests. The flags must be reset before any request starts, so
     * that the gate waits for this round's three replies rather than flags left over from an
     * earlier attempt.
     */
    public void postLoginInfo(String user_id, String user_name, String email) {
        pref.edit().putInt("logInType", 4).commit();
        pref.edit().putString("EmailId", email).commit();
        pref.edit().putString("EmailUserName", user_name).commit();
        postLoginFinished = false;
        getUserFollowingsFromWebFinished = false;
        requestConfirmationEmailFinished = false;
        postLoginInfoPresenter.attachView(postLoginView);
        getDisposableManager().add(postLoginInfoPresenter.postLoginInfo(createFollowingInfoReceivedFromLogginIn(), userAgent, anonymous, locale));
        getUserFollowingsFromWebPresenter.attachView(getUserFollowingsFromWebView);
        getDisposableManager().add(getUserFollowingsFromWebPresenter.getUserFollowingsInfoFromWeb(createFollowingInfoReceivedFromLogginIn(), userAgent, anonymous, email, "email", locale));
        requestConfirmationEmailPresenter.attachView(requestConfirmationEmailView);
        // Sends enteredEmail rather than the email parameter. The two are the same value when this
        // is called from the sign-up success callback.
        getDisposableManager().add(requestConfirmationEmailPresenter.setRequestConfirmationEmailUseCase(userAgent, String.valueOf(anonymous), locale, enteredEmail));
    }

    /**
     * Callback for posting login info. Preference bookkeeping happens only when the returned
     * payload says its auth platform is "email". On error, result 1 is stored along with the
     * failed login's platform, token, id, name, picture URL and email, so the details remain for
     * later. In both outcomes the flag is set before the gate is checked.
     */
    WelcomeView<FollowingInfoReceivedFromLoggingIn> postLoginView = new WelcomeView<FollowingInfoReceivedFromLoggingIn>() {
        @Override
        public void onError(FollowingInfoReceivedFromLoggingIn followingsReceived, Throwable e) {
            allowAllButtonClicks();
            postLoginFinished = true;
            if (followingsReceived != null && followingsReceived.getLogInInfo() != null && followingsReceived.getLogInInfo().getAuth_platform() != null && followingsReceived.getLogInInfo().getAuth_platform().equals("email")) {
                try {
                    pref.edit().putInt("lastPostLogInOrOutResult", 1).commit();
                    pref.edit().putString("lastFailedPostLogInOrOutAuthPlatform", followingsReceived.getLogInInfo().getAuth_platform()).commit();
                    pref.edit().putString("lastFailedPostLogInOrOutAccessToken", followingsReceived.getLogInInfo().getAccess_token()).commit();
                    pref.edit().putString("lastFailedPostLogInOrOutUserId", followingsReceived.getLogInInfo().getUser_id()).commit();
                    pref.edit().putString("lastFailedPostLogInOrOutUserName", followingsReceived.getLogInInfo().getUser_name()).commit();
                    pref.edit().putString("lastFailedPostLogInOrOutUserProfileImageUrl", followingsReceived.getLogInInfo().getPicture_url()).commit();
                    pref.edit().putString("lastFailedPostLogInOrOutUserEmail", followingsReceived.getLogInInfo().getEmail()).commit();
                } catch (Exception e1) {

                }
            }
            moveToSendConfirmationEmailActivity();
        }

        @Override
        public void onSuccess(FollowingInfoReceivedFromLoggingIn followingsReceived) {
            // On success, result 0 is stored, the failed-login fields are blanked, and the account
            // id and type from the reply are saved. If any preference write throws, the catch only
            // re-enables the button and the gate is not checked from this callback.
            postLoginFinished = true;
            if (followingsReceived != null && followingsReceived.getLogInInfo() != null && followingsReceived.getLogInInfo().getAuth_platform() != null && followingsReceived.getLogInInfo().getAuth_platform().equals("email")) {
                try {
                    pref.edit().putInt("lastPostLogInOrOutResult", 0).commit();
                    pref.edit().putString("lastFailedPostLogInOrOutAuthPlatform", followingsReceived.getLogInInfo().getAuth_platform()).commit();
                    pref.edit().putString("lastFailedPostLogInOrOutAccessToken", "").commit();
                    pref.edit().putString("lastFailedPostLogInOrOutUserId", "").commit();
                    pref.edit().putString("lastFailedPostLogInOrOutUserName", "").commit();
                    pref.edit().putString("lastFailedPostLogInOrOutUserProfileImageUrl", "").commit();
                    pref.edit().putString("lastFailedPostLogInOrOutUserEmail", "").commit();
                    pref.edit().putString("AccountIdPref", followingsReceived.getAccount_id()).commit();
                    pref.edit().putString("AccountTypePref", followingsReceived.getAccount_type()).commit();
                    moveToSendConfirmationEmailActivity();
                } catch (Exception e) {
                    allowAllButtonClicks();
                }
            } else {
                allowAllButtonClicks();
                moveToSendConfirmationEmailActivity();
            }
        }
    };

    /**
     * Callback for fetching followings. This callback uses the opposite result coding from the
     * post-login keys: 0 under "lastGetFollowingsResult" means an error, and 1 means success. On
     * error, the flag is set first and the platform and id are kept for later. A LOG01 login event
     * is sent, then the gate is checked; the catch also checks the gate, so an exception cannot
     * stall navigation.
     */
    WelcomeView<FollowingInfoReceivedFromLoggingIn> getUserFollowingsFromWebView = new WelcomeView<FollowingInfoReceivedFromLoggingIn>() {
        @Override
        public void onError(FollowingInfoReceivedFromLoggingIn followingInfoReceivedFromLoggingIn, Throwable e) {
            getUserFollowingsFromWebFinished = true;
            try {
                pref.edit().putInt("lastGetFollowingsResult", 0).commit();
                pref.edit().putString("lastGetFollowingsPlatform", followingInfoReceivedFromLoggingIn.getLogInInfo().getAuth_platform()).commit();
                pref.edit().putString("lastGetFollowingsId", followingInfoReceivedFromLoggingIn.getLogInInfo().getUser_id()).commit();
                //log login and moveOn
                boolean isFirstTime = pref.getBoolean("firstTime", true);
                // Event parameters are built by UtilFuncs from the first-time flag and the
                // platform in the reply. sendLogInOrOutEvent then adds its own marker before
                // sending.
                Map<String, String> logInEventParams = UtilFuncs.createParametersToSendForLog01Event(isFirstTime, true, "email", followingInfoReceivedFromLoggingIn.getLogInInfo().getAuth_platform(), 0, 0, 0);
                sendLogInOrOutEvent(logInEventParams);
                moveToSendConfirmationEmailActivity();
            } catch (Exception e1) {
                moveToSendConfirmationEmailActivity();
            }
        }

        @Override
        public void onSuccess(FollowingInfoReceivedFromLoggingIn followingInfoReceivedFromLoggingIn) {
            try {
                pref.edit().putInt("lastGetFollowingsResult", 1).commit();
                pref.edit().putString("lastGetFollowingsPlatform", "").commit();
                pref.edit().putString("lastGetFollowingsId", "").commit();
                boolean isFirstTime = pref.getBoolean("firstTime", true);
                Map<String, String> logInEventParams = UtilFuncs.createParametersToSendForLog01Event(isFirstTime, true, "email", followingInfoReceivedFromLoggingIn.getLogInInfo().getAuth_platform(), 0, 0, 0);
                sendLogInOrOutEvent(logInEventParams);
                if (pref.getBoolean("firstTime", true)) {
                    getUserFollowingsFromWebFinished = true;
                    moveToSendConfirmationEmailActivity();
                } else {
                    syncAllUserFollowingPresenter.attachView(syncAllUserFollowingView);
                    getDisposableManager().add(syncAllUserFollowingPresenter.syncAllUserFollowings(userAgent, String.valueOf(anonymous), followingInfoReceivedFromLoggingIn.getLogInInfo().getUser_id(), followingInfoReceivedFromLoggingIn.getLogInInfo().getAuth_platform(), locale));
                }
            } catch (Exception e) {
                getUserFollowingsFromWebFinished = true;
                moveToSendConfirmationEmailActivity();
            }
        }
    };

    /**
     * Callback for the followings sync. Individual notifications are ignored. Both completion and
     * error mark the followings request as finished and check the gate.
     */
    ShowInfoView<List<SwipsNotification>> syncAllUserFollowingView = new ShowInfoView<List<SwipsNotification>>() {
        @Override
        public void onInfoReceived(List<SwipsNotification> swipsNotifications) {

        }

        @Override
        public void onInfoReceptionComplete() {
            getUserFollowingsFromWebFinished = true;
            moveToSendConfirmationEmailActivity();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                getUserFollowingsFromWebFinished = true;
                moveToSendConfirmationEmailActivity();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    };

    /**
     * Dependencies are injected before setContentView because the rest of setup reads the injected
     * context, typefaces and preferences. The keyboard listener is attached before
     * ButterKnife.bind, which is why that listener null-checks the views it binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);
        setContentView(R.layout.activity_email_registration);

        rootLayout = findViewById(R.id.fullLayout);
        attachKeyboardListeners();

        ButterKnife.bind(this);
        name.setTypeface(robotoRegular);
        username.setTypeface(robotoRegular);
        usernameEditText.setTypeface(robotoRegular);
        sorryDescriptionUsername.setTypeface(robotoRegular);
        email.setTypeface(robotoRegular);
        emailEditText.setTypeface(robotoRegular);
        sorryDescriptionEmail.setTypeface(robotoRegular);
        password.setTypeface(robotoRegular);
        passwordEditText.setTypeface(robotoRegular);
        sorryDescriptionPassword.setTypeface(robotoRegular);
        retypePassword.setTypeface(robotoRegular);
        retypePasswordEditText.setTypeface(robotoRegular);
        sorryDescriptionRetypePassword.setTypeface(robotoRegular);
        emailRegistration.setTypeface(robotoRegular);

        name.setText(context.getString(R.string.WO318));
        username.setText(context.getString(R.string.WO319).toUpperCase());
        usernameEditText.setHint(context.getString(R.string.SS045));
        // The same watcher is added to all four fields, so any edit re-evaluates whether the
        // button should be active.
        usernameEditText.addTextChangedListener(watchAllTextBoxesFilled);
        // The username, email, password and retype fields all follow one pattern. Losing focus
        // validates the field and shows a check or a cross with a message. Gaining focus clears
        // the message and icon, so no stale error shows while the user types.
        usernameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) updateUsernameRelatedViews();
                else {
                    try {
                        sorryDescriptionUsername.setText("");
                        sorryUsername.setImageDrawable(null);
                    } catch (Exception e) {

                    }
                }
            }
        });

        // The keyboard's done action also validates the field. Returning false keeps the default
        // handling, such as closing the keyboard.
        usernameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) updateUsernameRelatedViews();
                return false;
            }
        });

        // Dismissing the keyboard with the back key does not move focus away from the field, so
        // the release of that key triggers validation here. Returning false lets the back key keep
        // its normal effect.
        usernameEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
            @Override
            public boolean onKeyIme(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    updateUsernameRelatedViews();
                }
                return false;
            }
        });

        // Unlike the other three fields, the email field gets no hint here.
        email.setText(context.getString(R.string.WO169).toUpperCase());
        emailEditText.addTextChangedListener(watchAllTextBoxesFilled);
        emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) updateEmailRelatedViews();
                else {
                    try {
                        sorryDescriptionEmail.setText("");
                        sorryEmailAddress.setImageDrawable(null);
                    } catch (Exception e) {

                    }
                }
            }
        });

        emailEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) updateEmailRelatedViews();
                return false;
            }
        });

        emailEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
            @Override
            public boolean onKeyIme(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    updateEmailRelatedViews();
                }
                return false;
            }
        });

        password.setText(context.getString(R.string.WO316).toUpperCase());
        passwordEditText.setHint(context.getString(R.string.SS048));
        passwordEditText.addTextChangedListener(watchAllTextBoxesFilled);
        passwordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) updatePasswordRelatedViews();
                else {
                    try {
                        sorryDescriptionPassword.setText("");
                        sorryPassword.setImageDrawable(null);
                    } catch (Exception e) {

                    }
                }
            }
        });

        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) updatePasswordRelatedViews();
                return false;
            }
        });

        passwordEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
            @Override
            public boolean onKeyIme(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    updatePasswordRelatedViews();
                }
                return false;
            }
        });

        // The retype field compares against the password text at the moment it is validated. Later
        // edits to the password do not refresh this indicator until the retype field is validated
        // again.
        retypePassword.setText(context.getString(R.string.WO320).toUpperCase());
        retypePasswordEditText.addTextChangedListener(watchAllTextBoxesFilled);
        retypePasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) updateRetypePasswordRelatedViews();
                else {
                    try {
                        sorryDescriptionRetypePassword.setText("");
                        sorryRetypePassword.setImageDrawable(null);
                    } catch (Exception e) {

                    }
                }
            }
        });

        retypePasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) updateRetypePasswordRelatedViews();
                return false;
            }
        });

        retypePasswordEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
            @Override
            public boolean onKeyIme(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    updateRetypePasswordRelatedViews();
                }
                return false;
            }
        });

        emailRegistration.setText(context.getString(R.string.WO318).toUpperCase());
        // Read after all views are set up. The button can only be clicked after onCreate returns,
        // so these values are in place before any request uses them.
        userAgent = pref.getString("userAgent", "");
        anonymous = pref.getInt("AnonymousKey", 0);
        language = pref.getString("Language", "en");
        country = pref.getString("Country", "");
        locale = language + "-" + country;
    }

    /**
     * Sends the "LO02" page event each time the screen resumes, not only on first creation. The
     * ad-related map comes from the launching intent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sendPageMoveEvent("LO02", UtilFuncs.adOnlyMap(getIntent()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Safe to call more than once: the flag prevents adding the same layout listener twice.
     */
    protected void attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return;
        }

        rootLayout.addOnLayoutChangeListener(keyboardAppearedListener);

        keyboardListenersAttached = true;
    }

    /**
     * Fires on every layout pass of the root layout, but acts only when its bottom edge moves, for
     * example when the soft keyboard resizes the window. It then scrolls so that the top spacer is
     * pushed out of view: if the spacer ends at y=200, the scroll view goes to (0, 200). The null
     * checks cover layout passes that happen before ButterKnife has bound the views.
     */
    View.OnLayoutChangeListener keyboardAppearedListener = new View.OnLayoutChangeListener() {

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (oldBottom != bottom) {
                if (entireScrollView != null && spaceAtTop != null) {
                    entireScrollView.scrollTo(0, spaceAtTop.getBottom());
                }
            }
        }
    };

    /**
     * Ensures the map is not null, sets "tut_bol" to "1" on it, and sends it as the LOG01 event.
     * The caller's map is changed in place.
     */
    @Override
    public void sendLogInOrOutEvent(Map<String, String> logInOrOutEventParameters) {
        logInOrOutEventParameters = createStringStringMapIfNull(logInOrOutEventParameters);
        logInOrOutEventParameters.put("tut_bol", "1");
        sendRegularEvent("LOG01", logInOrOutEventParameters);
    }

    /**
     * Removes the layout listener only if one was added, and clears the flag to match.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyboardListenersAttached) {
            rootLayout.removeOnLayoutChangeListener(keyboardAppearedListener);
            keyboardListenersAttached = false;
        }
    }

    /**
     * Only the registration button is affected; the back control stays clickable.
     */
    public void disableAllButtonClicks() {
        try {
            emailRegistration.setClickable(false);
        } catch (Exception e) {

        }
    }

    /**
     * Shows a check with no message when UtilFuncs accepts the username, and otherwise a cross
     * with the username hint text in upper case. Exceptions are swallowed so that a missing view
     * cannot crash a focus or key callback.
     */
    public void updateUsernameRelatedViews() {
        try {
            if (UtilFuncs.isValidUsername(usernameEditText.getText().toString())) {
                sorryDescriptionUsername.setText("");
                UtilFuncs.setCheckImageDrawableInImageView(context, sorryUsername);
            } else {
                sorryDescriptionUsername.setText(context.getString(R.string.SS045).toUpperCase());
                UtilFuncs.setCrossImageDrawableInImageview(context, sorryUsername);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same check-or-cross pattern as the username field, using UtilFuncs.isEmailValid and the
     * email error string.
     */
    public void updateEmailRelatedViews() {
        try {
            if (UtilFuncs.isEmailValid(emailEditText.getText().toString())) {
                sorryDescriptionEmail.setText("");
                UtilFuncs.setCheckImageDrawableInImageView(context, sorryEmailAddress);
            } else {
                sorryDescriptionEmail.setText(context.getString(R.string.SS046).toUpperCase());
                UtilFuncs.setCrossImageDrawableInImageview(context, sorryEmailAddress);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same check-or-cross pattern, driven by UtilFuncs.isValidPassword. The error text reuses the
     * password hint string.
     */
    public void updatePasswordRelatedViews() {
        try {
            if (UtilFuncs.isValidPassword(passwordEditText.getText().toString())) {
                sorryDescriptionPassword.setText("");
                UtilFuncs.setCheckImageDrawableInImageView(context, sorryPassword);
            } else {
                sorryDescriptionPassword.setText(context.getString(R.string.SS048).toUpperCase());
                UtilFuncs.setCrossImageDrawableInImageview(context, sorryPassword);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Only equality with the password field is checked here. Two empty fields give a check,
     * because "" equals "".
     */
    public void updateRetypePasswordRelatedViews() {
        try {
            if (passwordEditText.getText().toString().equals(retypePasswordEditText.getText().toString())) {
                sorryDescriptionRetypePassword.setText("");
                UtilFuncs.setCheckImageDrawableInImageView(context, sorryRetypePassword);
            } else {
                sorryDescriptionRetypePassword.setText(context.getString(R.string.SS049).toUpperCase());
                UtilFuncs.setCrossImageDrawableInImageview(context, sorryRetypePassword);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Scans every edit text under the window's decor view, not only these four fields, and treats
     * any empty one as incomplete. The current text color serves as the state marker: white means
     * the active look is on. Colors and backgrounds are swapped only when that state changes, not
     * on every keystroke. For example, typing the first character into the last empty field
     * enables the button, and because the text is not yet white, applies the white text and active
     * backgrounds.
     */
    public void activateIfallBoxesFilled() {
        try {
            if (UtilFuncs.anyEditTextEmpty((ViewGroup) getWindow().getDecorView())) {
                disableAllButtonClicks();
                if (emailRegistration.getCurrentTextColor() == UtilFuncs.getColorFromContext(context, android.R.color.white)) {
                    emailRegistration.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background));
                    emailRegistrationLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rectangle_frifeegrey_fill_r20));
                    emailRegistration.setBackground(null);
                }
            } else {
                allowAllButtonClicks();
                if (emailRegistration.getCurrentTextColor() != UtilFuncs.getColorFromContext(context, android.R.color.white)) {
                    emailRegistration.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    emailRegistrationLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rectangle_orange_fill_r20));
                    emailRegistration.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.sel_emaillogin_buttons));
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Only afterTextChanged does anything, so the check runs once per edit, after the text is
     * updated.
     */
    TextWatcher watchAllTextBoxesFilled = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            activateIfallBoxesFilled();
        }
    };

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
