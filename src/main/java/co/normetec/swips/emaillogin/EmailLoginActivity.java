/*
 * Runs the email sign-in screen: it checks the typed email and password, calls the sign-in
 * presenter, and after a successful sign-in starts two requests in parallel, one posting the login
 * info and one fetching the user's followings. Each callback sets its own finished flag and calls
 * moveBackAfterPostLoginAndGetUserFollowingsFromWeb, which acts only once both flags are true.
 * First-time users then have their followings written and land on a cleared MainActivity.
 * Returning users have their followings synced and are sent back to the screen chosen by the
 * "activityThatCalledLoginOut" extra. Results and failures are recorded in SharedPreferences and
 * sent as events.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.domain.entities.EmailSignInResponseInfo;
import co.normetec.domain.entities.FollowingInfoReceivedFromLoggingIn;
import co.normetec.domain.entities.LogInInfo;
import co.normetec.domain.entities.SwipsNotification;
import co.normetec.domain.presenters.EmailSignInPresenter;
import co.normetec.domain.presenters.GetUserFollowingsFromWebPresenter;
import co.normetec.domain.presenters.PostLoginInfoPresenter;
import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.board.BoardActivity;
import co.normetec.swips.board.ViewThreadActivity;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.TransferCommentsActivity;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.EmailSignInErrorInfo;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.OnKeyPrimeEditText;

import com.crashlytics.android.Crashlytics;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class EmailLoginActivity extends BaseActivity{

    /**
     * Values for clickedView. They pick which field keyboardAppearedListener gives focus back to
     * after the layout changes.
     */
    public static final int EMAIL_VIEW = 0;
    public static final int PASSWORDS_VIEW = 1;

    /**
     * Field the user last touched, or the field that should get focus next. It is set by the touch
     * listeners and by the email field's Done action, and read by keyboardAppearedListener.
     */
    int clickedView;
    /**
     * Request context read from preferences in onCreate. locale joins language and country with a
     * dash, so "en" and "US" give "en-US", and the default empty country gives "en-".
     */
    String userAgent;
    int anonymous;
    String language;
    String country;
    String locale;
    /**
     * Filled by validateEmailView.onInfoReceived and read when the following info is built in
     * onInfoReceptionComplete; they stay null until a sign-in response arrives.
     */
    String received_picture_url;
    String received_user_name;
    /**
     * Guards attachKeyboardListeners against adding the layout listener twice, and tells onDestroy
     * whether there is a listener to remove.
     */
    boolean keyboardListenersAttached;

    @Inject
    SharedPreferences pref;

    @Inject
    Context context;

    @Inject
    ColorFactory colorFactory;

    @Inject
    @Named("RobotoRegular") Typeface robotoRegular;

    @Inject
    @Named("RobotoBold") Typeface robotoBold;

    @BindView(R.id.wholeView) RelativeLayout wholeView;
    @BindView(R.id.preloadViewLayout) RelativeLayout preloadViewLayout;
    @BindView(R.id.preloadView) ProgressBar preloadView;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.newToSwipsText) TextView newToSwipsText;
    @BindView(R.id.emailRegistrationLayout) RelativeLayout emailRegistrationLayout;
    @BindView(R.id.emailRegistration) TextView emailRegistration;
    @BindView(R.id.orText) TextView orText;
    @BindView(R.id.email) TextView email;
    @BindView(R.id.password) TextView password;
    @BindView(R.id.emailEditText) OnKeyPrimeEditText emailEditText;
    @BindView(R.id.passwordEditText) OnKeyPrimeEditText passwordEditText;
    @BindView(R.id.emailIcon) ImageView emailIcon;
    @BindView(R.id.passwordIcon) ImageView passwordIcon;
    @BindView(R.id.forgotPassword) TextView forgotPassword;
    @BindView(R.id.sorryDescriptionEmail) TextView sorryDescriptionEmail;
    @BindView(R.id.sorryDescriptionPassword) TextView sorryDescriptionPassword;
    @BindView(R.id.sorryEmailAddress) ImageView sorryEmailAddress;
    @BindView(R.id.sorryPassword) ImageView sorryPassword;
    @BindView(R.id.emailLoginLayout) RelativeLayout emailLoginLayout;
    @BindView(R.id.emailLogin) TextView emailLogin;
    @BindView(R.id.emailLoginScrollView) ScrollView emailLoginScrollView;
    @BindView(R.id.bottomEmptySpace) View bottomEmptySpace;
    @BindView(R.id.moveBack) FrameLayout moveBack;

    @Inject
    EmailSignInPresenter emailSignInPresenter;

    @Inject
    PostLoginInfoPresenter postLoginInfoPresenter;

    @Inject
    GetUserFollowingsFromWebPresenter getUserFollowingsFromWebPresenter;

    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;

    @Inject
    PutUserFollowingPresenter putUserFollowingPresenter;

    @Inject
    SyncAllUserFollowingPresenter syncAllUserFollowingPresenter;

    /**
     * Join flags for the two requests started after sign-in. Both are reset to false before the
     * requests start. Each is set to true before its callback calls
     * moveBackAfterPostLoginAndGetUserFollowingsFromWeb, so whichever finishes second triggers
     * navigation.
     */
    boolean postLoginFinished;
    boolean getUserFollowingsFromWebFinished;

    /**
     * Shared by both edit texts, so any change in either field re-evaluates whether the login
     * button is enabled.
     */
    TextWatcher watchAllTextBoxesFilled = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            activateIfallBoxesFilled();

        }
    };

    /**
     * Receives the result of emailSignInPresenter.signInWithEmail. onInfoReceived stores the
     * profile fields, and onInfoReceptionComplete then uses them to start the post-login work.
     */
    ShowInfoView<EmailSignInResponseInfo> validateEmailView = new ShowInfoView<EmailSignInResponseInfo>() {
        // Reads emailEditText at call time, and the email text is passed twice. Each call builds a
        // new object, so each of the two requests below gets its own instance.
        public FollowingInfoReceivedFromLoggingIn createFollowingInfoReceivedFromLogginInForEmailLogin(){
            return UtilFuncs.createFollowingInfoReceivedFromLogginIn("email", null, emailEditText.getText().toString(),
                    received_user_name, received_picture_url, emailEditText.getText().toString());
        }

        @Override
        public void onInfoReceived(EmailSignInResponseInfo receivedItems) {
            received_picture_url = receivedItems.getPicture_url();
            received_user_name = receivedItems.getUser_name();

        }

        @Override
        public void onInfoReceptionComplete() {
            // Both requests run on the same typed email and the stored name and picture, so the
            // field must not change between sign-in and completion.
            FollowingInfoReceivedFromLoggingIn followingInfoReceivedFromLoggingIn = createFollowingInfoReceivedFromLogginInForEmailLogin();
            LogInInfo logInInfo = followingInfoReceivedFromLoggingIn.getLogInInfo();


            // Each value is written with its own commit(), which writes synchronously before the
            // next line runs.
            pref.edit().putInt("logInType", 4).commit();
            pref.edit().putString("EmailId", logInInfo.getEmail()).commit();
            pref.edit().putString("EmailUserName", logInInfo.getUser_name()).commit();
            pref.edit().putString("EmailPictureUrl", logInInfo.getPicture_url()).commit();

            // The flags are reset before either request is started, so a late callback from an
            // earlier attempt cannot combine with the new one.
            postLoginFinished = false;
            getUserFollowingsFromWebFinished = false;
            //post log in info
            postLoginInfoPresenter.attachView(postLoginInfoWithEmail);
            // The subscription is added to the disposable manager so its lifetime is managed by
            // the base activity.
            getDisposableManager().add(postLoginInfoPresenter.postLoginInfo(
                    followingInfoReceivedFromLoggingIn, userAgent, anonymous, locale
            ));

            //get user followings from web.
            getUserFollowingsFromWebPresenter.attachView(getUserFollowingsFromWebView);
            // A fresh following-info object is built here instead of reusing the one above.
            getDisposableManager().add(getUserFollowingsFromWebPresenter.getUserFollowingsInfoFromWeb(
                    createFollowingInfoReceivedFromLogginInForEmailLogin(), userAgent,
                    anonymous, logInInfo.getEmail(), "email", locale));

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable t) {

            try {
                Timber.e(t.toString());

                // Buttons and the progress overlay are restored before any branching, so the
                // screen becomes usable again whatever the error is.
                allowAllButtonClicks();
                removeProgressLayout();
                if (t instanceof RetrofitException) {
                    if (((RetrofitException) t).getKind() == RetrofitException.Kind.HTTP) {
                        // Only a 401 with a readable error body gives a field-specific message.
                        // The body's title picks the field: "email" marks the email field with a
                        // cross, "password" marks the password field, and any other title shows
                        // the generic failure popup.
                        if(((RetrofitException) t).getResponse().code()==401){ //wrong credentials
                            EmailSignInErrorInfo errorInfo = ((RetrofitException) t).getErrorBodyAs(EmailSignInErrorInfo.class);

                            if(errorInfo.getTitle().equals("email")){
                                sorryDescriptionEmail.setText(context.getString(R.string.SS043));
                                UtilFuncs.setCrossImageDrawableInImageview(context, sorryEmailAddress);
                            }
                            else if(errorInfo.getTitle().equals("password")){
                                sorryDescriptionPassword.setText(context.getString(R.string.SS044));
                                UtilFuncs.setCrossImageDrawableInImageview(context, sorryPassword);
                            }
                            else{
                                UtilFuncs.createFailedPopup(context);
                            }
                        }
                        else {
                            UtilFuncs.createFailedPopup(context);
                        }
                    }else {
                        UtilFuncs.createFailedPopup(context);
                    }
                }else {
                    UtilFuncs.createFailedPopup(context);
                }
                // The failure event is sent on every error path, tagged with 2.
                sendEmailLogRelatedFailedRegularEvents(2, t);

            } catch (Exception e) {
                // Anything thrown while handling the error is only logged, so this callback never
                // throws back into the presenter.
                Crashlytics.logException(e);
            }
        }
    };

    /**
     * Callback for postLoginInfoPresenter. Both outcomes mark the post-login half as finished and
     * then try to advance.
     */
    WelcomeView<FollowingInfoReceivedFromLoggingIn> postLoginInfoWithEmail = new WelcomeView<FollowingInfoReceivedFromLoggingIn>() {
        @Override
        public void onError(FollowingInfoReceivedFromLoggingIn receivedItems, Throwable t) {
            // The flag is set before the writes, so an exception in them still leaves this half
            // counted as done.
            postLoginFinished = true;
            try {
                // On failure the result 2 and the auth platform are recorded; the other stored
                // failure fields are blanked.
                pref.edit().putInt("lastPostLogInOrOutResult", 2).commit();
                pref.edit().putString("lastFailedPostLogInOrOutAuthPlatform", receivedItems.getLogInInfo().getAuth_platform()).commit();
                pref.edit().putString("lastFailedPostLogInOrOutAccessToken", "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserId", "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserName", "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserProfileImageUrl", "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserEmail", "").commit();

                moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
            } catch (Exception e) {
                // Navigation is attempted even if the preference writes throw; otherwise the
                // screen would wait forever for this half.
                moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
            }
        }

        @Override
        public void onSuccess(FollowingInfoReceivedFromLoggingIn followingInfoReceivedFromLoggingIn) {
            postLoginFinished = true;

                try {
                    // On success the result 0 is recorded, the failure fields are cleared, and the
                    // account id and type returned by the server are stored.
                    pref.edit().putInt("lastPostLogInOrOutResult", 0).commit();
                    pref.edit().putString("lastFailedPostLogInOrOutAuthPlatform", followingInfoReceivedFromLoggingIn.getLogInInfo().getAuth_platform()).commit();
                    pref.edit().putString("lastFailedPostLogInOrOutAccessToken", "").commit();
                    pref.edit().putString("lastFailedPostLogInOrOutUserId", "").commit();
                    pref.edit().putString("lastFailedPostLogInOrOutUserName", "").commit();
                    pref.edit().putString("lastFailedPostLogInOrOutUserProfileImageUrl", "").commit();
                    pref.edit().putString("lastFailedPostLogInOrOutUserEmail", "").commit();

                    pref.edit().putString("AccountIdPref",followingInfoReceivedFromLoggingIn.getAccount_id()).commit();
                    pref.edit().putString("AccountTypePref",followingInfoReceivedFromLoggingIn.getAccount_type()).commit();

                    moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
                } catch (Exception e) {
                    moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
                }

        }
    };

    /**
     * Callback for getUserFollowingsFromWebPresenter. On success, a returning user's flag is set
     * only once the follow-up sync finishes, not here.
     */
    WelcomeView<FollowingInfoReceivedFromLoggingIn> getUserFollowingsFromWebView = new WelcomeView<FollowingInfoReceivedFromLoggingIn>(){
        @Override
        public void onError(FollowingInfoReceivedFromLoggingIn receivedItems, Throwable t) {
            getUserFollowingsFromWebFinished = true;
            try{
                //0 for failed
                pref.edit().putInt("lastGetFollowingsResult",0).commit();
                pref.edit().putString("lastGetFollowingsPlatform",receivedItems.getLogInInfo().getAuth_platform()).commit();
                pref.edit().putString("lastGetFollowingsId",receivedItems.getLogInInfo().getUser_id()).commit();

                // The event parameters use -1 for the three counts because no following data
                // arrived.
                boolean firstTimeUser = pref.getBoolean("firstTime",true);
                Map<String, String> parameters = UtilFuncs.createParametersToSendForLog01Event(firstTimeUser, true, "email",
                        receivedItems.getLogInInfo().getAuth_platform(), -1, -1, -1);
                sendLogInOrOutEvent(parameters);
                moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
            }catch (Exception e){
                moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
            }
        }

        @Override
        public void onSuccess(FollowingInfoReceivedFromLoggingIn receivedItems) {
            try{
                //1 for success
                pref.edit().putInt("lastGetFollowingsResult",1).commit();
                pref.edit().putString("lastGetFollowingsPlatform","").commit();
                pref.edit().putString("lastGetFollowingsId","").commit();

                boolean firstTimeUser = pref.getBoolean("firstTime",true);
                Map<String, String> parameters = UtilFuncs.createParametersToSendForLog01Event(firstTimeUser, true, "email",
                        receivedItems.getLogInInfo().getAuth_platform(),receivedItems.getFlw_le_cnt(),
                        receivedItems.getFlw_te_cnt(), receivedItems.getFlw_pl_cnt());
                sendLogInOrOutEvent(parameters);

                // Branches on the same "firstTime" flag that
                // moveBackAfterPostLoginAndGetUserFollowingsFromWeb checks, so first-time users go
                // straight to the join and to writeUserFollowingsAndStartMainActivity.
                if(pref.getBoolean("firstTime",true)){ //firstTime user
                    getUserFollowingsFromWebFinished = true;
                    moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
                }
                else{ //if not firstTime user, sync with local
                    // Returning users sync with local data first. syncAllUserFollowingView sets
                    // the finished flag when the sync ends, whether it succeeds or fails.
                    syncAllUserFollowingPresenter.attachView(syncAllUserFollowingView);
                    getDisposableManager().add(syncAllUserFollowingPresenter.syncAllUserFollowings(
                            userAgent, String.valueOf(anonymous),
                            receivedItems.getLogInInfo().getUser_id(), receivedItems.getLogInInfo().getAuth_platform(),
                            locale));

                }
            }catch (Exception e){
                // If anything above throws, the half is marked done so the join can still
                // complete.
                getUserFollowingsFromWebFinished = true;
                moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
            }

        }
    };

    /**
     * Completes the followings half for returning users. Success and error both set the flag and
     * try to advance, so a failed sync does not block navigation.
     */
    ShowInfoView<List<SwipsNotification>> syncAllUserFollowingView = new ShowInfoView<List<SwipsNotification>>() {
        @Override
        public void onInfoReceived(List<SwipsNotification> items) {
        }

        @Override
        public void onInfoReceptionComplete() {
            getUserFollowingsFromWebFinished = true;
            moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable t) {
            try{
                //move on anyway
                getUserFollowingsFromWebFinished = true;
                moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
            }catch (Exception e){
                Crashlytics.logException(e);
            }
        }
    };

    /**
     * Callback for writeUserFollowingsAndStartMainActivity. Success and error both lead to
     * MainActivity, so a failed write does not block a first-time user.
     */
    ShowInfoView<Void> putUserFollowingsView = new ShowInfoView<Void>() {
        @Override
        public void onInfoReceived(Void items) {

        }

        @Override
        public void onInfoReceptionComplete() {
            finishEverythingInTheStackAndStartMainActivity();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable t) {
            try{
                finishEverythingInTheStackAndStartMainActivity();
            }catch (Exception e){
                Crashlytics.logException(e);
            }
        }
    };

    @OnClick(R.id.moveBack)
    public void moveBack(){
        // Behaves exactly like the system back button.
        onBackPressed();
    }

    @OnClick(R.id.forgotPassword)
    public void sendResetPasswordIntent(){
        // The return bundle is copied for 987 and 964 with the DetailedActivity helper and for 970
        // and 962 with the TransferComments helper. Any other value, including 0 when the extra is
        // missing, starts the reset screen with no return bundle.
        Intent resetPasswordIntent = new Intent(this, EmailResetPasswordActivity1.class);

        if(getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 987){
            UtilFuncs.createBundleToReturnToDetailedActivityAfterLogIn(resetPasswordIntent, getIntent());
        }
        else if(getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 970){
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(resetPasswordIntent, getIntent());
        }
        else if(getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 964){
            UtilFuncs.createBundleToReturnToDetailedActivityAfterLogIn(resetPasswordIntent, getIntent());
        }
        else if(getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 962){
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(resetPasswordIntent, getIntent());
        }

        startActivity(resetPasswordIntent);
    }

    @OnClick(R.id.emailLogin)
    public void loginWithEmail(){

        try {

            String enteredEmail = emailEditText.getText().toString();
            String enteredPassword = passwordEditText.getText().toString();
            // If either value fails validation, nothing is sent and no message is shown here. The
            // field messages come from the focus, Done and back-key listeners.
            if (UtilFuncs.isEmailValid(enteredEmail) && UtilFuncs.isValidPassword(enteredPassword)) {
                // Buttons are disabled and the progress overlay shown until validateEmailView's
                // error path restores them. On success they stay disabled while navigation
                // proceeds.
                disableButtonClicks();
                showProgressLayout();

                // These are locals read fresh from preferences, so they hide the fields of the
                // same names set in onCreate.
                String userAgent = pref.getString("userAgent", "");
                int anonymous = pref.getInt("AnonymousKey",0);
                String language = pref.getString("Language", "en");
                String country = pref.getString("Country", "");
                String locale = language + "-" + country;

                emailSignInPresenter.attachView(validateEmailView);
                getDisposableManager().add(emailSignInPresenter.signInWithEmail(userAgent,
                        String.valueOf(anonymous), locale, enteredEmail, enteredPassword))
                ;


            }
        }catch(Exception e){
            // If building the request throws, the screen is restored so the user can retry.
            allowAllButtonClicks();
            removeProgressLayout();
        }


    }

    @OnClick(R.id.emailRegistration)
    public void registerWithEmail(){
        // Forwards the same return bundle as sendResetPasswordIntent, so the registration flow can
        // bring the user back to the screen that opened this one.
        Intent registerWithEmailIntent = new Intent(this, EmailLoginSignupActivity.class);

        if(getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 987){
            UtilFuncs.createBundleToReturnToDetailedActivityAfterLogIn(registerWithEmailIntent, getIntent());
        }
        else if(getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 970){
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(registerWithEmailIntent, getIntent());
        }
        else if(getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 964){
            UtilFuncs.createBundleToReturnToDetailedActivityAfterLogIn(registerWithEmailIntent, getIntent());
        }
        else if(getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 962){
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(registerWithEmailIntent, getIntent());
        }


        startActivity(registerWithEmailIntent);
    }

    /**
     * Join point for the two post-sign-in requests; calls before both flags are true do nothing.
     * First-time users go to writeUserFollowingsAndStartMainActivity. Returning users are sent to
     * the screen named by the extra, with CLEAR_TOP: 987 to DetailedActivity, 970 to
     * TransferCommentsActivity, 964 to BoardActivity, 962 to ViewThreadActivity, and anything else
     * to MainActivity.
     */
    public void moveBackAfterPostLoginAndGetUserFollowingsFromWeb(){
        if(postLoginFinished && getUserFollowingsFromWebFinished && pref!=null) {
            // Defaults to true, so a missing flag is treated as a first-time user.
            if(pref.getBoolean("firstTime",true)) {
                writeUserFollowingsAndStartMainActivity();
            }
            else {

                if(getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 987){
                    Intent moveBackToDetailedActivity = new Intent(this, DetailedActivity.class);
                    UtilFuncs.createBundleToReturnToDetailedActivityAfterLogIn(moveBackToDetailedActivity, getIntent());
                    moveBackToDetailedActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(moveBackToDetailedActivity);

                }
                else if(getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 970){
                    Intent moveBackToTransferCommentsActivity = new Intent(this, TransferCommentsActivity.class);
                    UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(moveBackToTransferCommentsActivity, getIntent());
                    moveBackToTransferCommentsActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(moveBackToTransferCommentsActivity);
                }
                else if(getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 964){
                    Intent moveBackToBoardActivity = new Intent(this, BoardActivity.class);
                    UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(moveBackToBoardActivity, getIntent());
                    moveBackToBoardActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(moveBackToBoardActivity);
                }
                else if(getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 962){
                    Intent moveBackToViewThreadActivity = new Intent(this, ViewThreadActivity.class);
                    UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(moveBackToViewThreadActivity, getIntent());
                    moveBackToViewThreadActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(moveBackToViewThreadActivity);
                }
                else{
                    Intent moveBackToMainActivity = new Intent(this, MainActivity.class);
                    moveBackToMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(moveBackToMainActivity);
                }


            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run first, because pref, context and the presenters are used below.
        getApplicationComponent().inject(this);

        setContentView(R.layout.activity_email_login);
        // Binding must follow setContentView, otherwise the bound views would be looked up before
        // the layout exists.
        ButterKnife.bind(this);

        //colors
        int colorTheme = pref.getInt("ColorThemePref", 0);
        wholeView.setBackgroundColor(UtilFuncs.getColorFromContext(context, colorFactory.getResId(
                colorTheme, 0, 0)));

        //typefaces
        name.setTypeface(robotoRegular);
        newToSwipsText.setTypeface(robotoRegular);
        emailRegistration.setTypeface(robotoRegular);
        orText.setTypeface(robotoBold);
        email.setTypeface(robotoRegular);
        emailEditText.setTypeface(robotoRegular);
        sorryDescriptionEmail.setTypeface(robotoRegular);
        password.setTypeface(robotoRegular);
        passwordEditText.setTypeface(robotoRegular);
        sorryDescriptionPassword.setTypeface(robotoRegular);
        forgotPassword.setTypeface(robotoRegular);
        emailLogin.setTypeface(robotoRegular);

        //text
        name.setText(context.getString(R.string.WO362));
        newToSwipsText.setText(context.getString(R.string.SS073));
        emailRegistration.setText(context.getString(R.string.WO318).toUpperCase());
        orText.setText(context.getString(R.string.WO013));
        email.setText(context.getString(R.string.WO169).toUpperCase());
        password.setText(context.getString(R.string.WO316).toUpperCase());



        forgotPassword.setText(UtilFuncs.getUnderlinedSpannableString(context.getString(R.string.SS042).toUpperCase()));

        emailLogin.setText(context.getString(R.string.WO317).toUpperCase());

        // Adding the same watcher to both fields keeps the button state in step with whichever
        // field changes.
        emailEditText.addTextChangedListener(watchAllTextBoxesFilled);

        emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Leaving the field validates it. Entering it clears any old message and icon so
                // the user can try again.
                if(!hasFocus){
                    checkIfEmailValidAndUpdateViewsAccordingly();
                }
                else{


                    //remove text when someone needs to try again
                    try  {
                        sorryDescriptionEmail.setText("");
                        sorryEmailAddress.setImageDrawable(null);
                    } catch(Exception e){
                    }
                }
            }
        });

        emailEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the email keyboard validates and sets clickedView to the password field,
                // so the next layout change focuses the password box.
                if(actionId==EditorInfo.IME_ACTION_DONE){ //done
                    checkIfEmailValidAndUpdateViewsAccordingly();
                    clickedView = PASSWORDS_VIEW;
                }
                // Returning false lets the default IME action handling still run.
                return false;
            }
        });

        emailEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
            @Override
            public boolean onKeyIme(int keyCode, KeyEvent event) {
                // Closing the keyboard with back does not always move focus, so the field is
                // validated on the back key's release as well.
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
                    checkIfEmailValidAndUpdateViewsAccordingly();
                }
                return false;
            }
        });

        emailEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickedView = EMAIL_VIEW;
                // Returning false lets the edit text still handle the touch and take focus.
                return false;
            }
        });

        // The password field mirrors the email listeners, except its Done action leaves
        // clickedView unchanged.
        passwordEditText.addTextChangedListener(watchAllTextBoxesFilled);

        passwordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    checkIfPasswordValidAndUpdateViewsAccordingly();
                }
                else{

                    //remove text when someone needs to try again
                    try  {
                        sorryDescriptionPassword.setText("");
                        sorryPassword.setImageDrawable(null);
                    } catch(Exception e){
                    }
                }
            }
        });

        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_DONE){ //done
                    checkIfPasswordValidAndUpdateViewsAccordingly();
                }
                return false;
            }
        });

        passwordEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
            @Override
            public boolean onKeyIme(int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
                    checkIfPasswordValidAndUpdateViewsAccordingly();
                }
                return false;
            }
        });

        passwordEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickedView = PASSWORDS_VIEW;
                return false;
            }
        });


        // These fields feed the post-login requests in validateEmailView and the sync call; they
        // are read once, when the screen is created.
        userAgent = pref.getString("userAgent", "");
        anonymous = pref.getInt("AnonymousKey",0);
        language = pref.getString("Language", "en");
        country = pref.getString("Country", "");
        locale = language + "-" + country;
        keyboardListenersAttached = false;
        // The email field gets focus back after the first layout change until the user touches the
        // password field.
        clickedView = EMAIL_VIEW;

        // Attached last, after clickedView has its initial value, because the listener reads it.
        attachKeyboardListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, including a return from the reset or registration screens.
        sendPageMoveEvent("LO01", UtilFuncs.adOnlyMap(getIntent()));
    }

    public void checkIfEmailValidAndUpdateViewsAccordingly(){
        try {

            String enteredEmail = emailEditText.getText().toString();

            // A valid email clears the message and shows a check mark. An invalid one shows the
            // upper-cased message and a cross. Exceptions are swallowed so a focus change never
            // crashes the screen.
            if (UtilFuncs.isEmailValid(enteredEmail)) {
                sorryDescriptionEmail.setText("");
                UtilFuncs.setCheckImageDrawableInImageView(context, sorryEmailAddress);
            } else {
                sorryDescriptionEmail.setText(context.getString(R.string.SS046).toUpperCase());
                UtilFuncs.setCrossImageDrawableInImageview(context, sorryEmailAddress);
            }
        } catch (Exception e){

        }

    }

    public void checkIfPasswordValidAndUpdateViewsAccordingly(){
        try {
            String enteredPassword = passwordEditText.getText().toString();
            // A valid password clears both the message and the icon, rather than showing a check
            // mark. An invalid one gets an exclamation-mark icon.
            if (UtilFuncs.isValidPassword(enteredPassword)) {
                sorryDescriptionPassword.setText("");
                if(sorryPassword!=null) {
                    sorryPassword.setImageDrawable(null);
                }
            } else {
                sorryDescriptionPassword.setText(context.getString(R.string.SS048).toUpperCase());
                UtilFuncs.setExclamationMarkImageDrawableInImageview(context, sorryPassword);
            }
        }catch (Exception e){

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the layout listener only if attachKeyboardListeners added it, then resets the
        // guard.
        if(keyboardListenersAttached)
            wholeView.removeOnLayoutChangeListener(keyboardAppearedListener);
        keyboardListenersAttached=false;
    }

    /**
     * Checks every edit text under the decor view, not just these two. Any empty one disables the
     * login button and gives it the grey style.
     */
    public void activateIfallBoxesFilled(){
        try {

            if(UtilFuncs.anyEditTextEmpty((ViewGroup) this.getWindow().getDecorView())){
                emailLogin.setClickable(false);

                // The button's white text color marks the enabled style. Background drawables are
                // swapped only when the state actually changes, not on every keystroke.
                if(emailLogin.getCurrentTextColor()==UtilFuncs.getColorFromContext(context, android.R.color.white)){
                    emailLogin.setTextColor(UtilFuncs.getColorFromContext(context,R.color.background));
                    //fix login button
                    emailLoginLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context,
                            R.drawable.rounded_rectangle_frifeegrey_fill_r20));
                    emailLogin.setBackground(null);
                }

            }
            else{

                emailLogin.setClickable(true);

                if(emailLogin.getCurrentTextColor()!=UtilFuncs.getColorFromContext(context, android.R.color.white)){
                    emailLogin.setTextColor(UtilFuncs.getColorFromContext(context,android.R.color.white));
                    //fix login button
                    emailLoginLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context,
                            R.drawable.rounded_rectangle_orange_fill_r20));
                    emailLogin.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.sel_emaillogin_buttons));

                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Paired with disableButtonClicks. Both affect only login, registration and forgot password;
     * the back control stays clickable.
     */
    public void allowAllButtonClicks(){
        try {
            emailLogin.setClickable(true);
            emailRegistration.setClickable(true);
            forgotPassword.setClickable(true);
        } catch (Exception e){

        }

    }

    public void disableButtonClicks(){
        try {
            emailLogin.setClickable(false);
            emailRegistration.setClickable(false);
            forgotPassword.setClickable(false);
        } catch (Exception e){

        }
    }

    public void writeUserFollowingsAndStartMainActivity(){
        putUserFollowingPresenter.attachView(putUserFollowingsView);
        // Stored notification level, defaulting to 1. The four remaining arguments are passed as
        // null.
        getDisposableManager().add(putUserFollowingPresenter.putUserFollowings(String.valueOf(pref.getInt("notificationLevel", 1)),
                null, null, null, null));

    }

    public void finishEverythingInTheStackAndStartMainActivity(){
        // firstTime is cleared here, so later sign-ins take the returning-user path. apply()
        // writes asynchronously.
        pref.edit().putBoolean("firstTime",false).apply();

        // The array is read at indices 0, 1 and 2, and each count is sent with type 0, 1 or 2 in
        // turn.
        int[] followingInfo = realmUserPreferenceSimplePresenter.getNumberOfLeaguesTeamsPlayers(realm);
        sendFolllowingchangedFromSE03Event(true, 0, 0, followingInfo[0]);
        sendFolllowingchangedFromSE03Event(true, 1, 0, followingInfo[1]);
        sendFolllowingchangedFromSE03Event(true, 2, 0, followingInfo[2]);

        sendSET01EventFromSettings("SET01",true, true,
                UtilFuncs.getNotificationLevelToLog(pref.getInt("notificationLevel", 1))
                        +UtilFuncs.getImageUsageLevelToLog(pref.getInt("dataLevel", 0)),
                pref.getString("Language", "en") +"-"+pref.getString("Country",
                        UtilFuncs.getDeviceLocaleCountryCode(context)));

        Intent mainActivity = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK ends every activity in the task, this one included, so back
        // cannot return to the login screens.
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
    }

    public void showProgressLayout(){
        if(preloadViewLayout!=null)
            preloadViewLayout.setVisibility(View.VISIBLE);
    }

    public void removeProgressLayout(){
        if(preloadViewLayout!=null) preloadViewLayout.setVisibility(View.GONE);
    }



    /**
     * Idempotent: a second call returns early, so the listener is never registered twice.
     */
    protected void attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return;
        }

        wholeView.addOnLayoutChangeListener(keyboardAppearedListener);


        keyboardListenersAttached = true;

    }

    /**
     * A change in the bottom edge, such as the keyboard resizing the layout, scrolls the form to
     * its end so the login button stays visible. It then gives focus back to the field named by
     * clickedView. The null checks cover calls made after the views are gone.
     */
    View.OnLayoutChangeListener keyboardAppearedListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if(oldBottom != bottom && emailLoginScrollView!=null){
                emailLoginScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                //Focus back
                if(clickedView==PASSWORDS_VIEW && passwordEditText!=null){
                    passwordEditText.requestFocus();
                }
                else if(clickedView==EMAIL_VIEW && emailEditText!=null){
                    emailEditText.requestFocus();
                }
            }
        }
    };

}
