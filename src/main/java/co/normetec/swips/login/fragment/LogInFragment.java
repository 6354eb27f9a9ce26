/*
 * Runs the sign-in screen: the Facebook, Google and LINE rows disable all four rows, show the
 * host's progress layout and launch their SDK flow, while the email row hands off to the host.
 * Results arrive through onActivityResult, the Facebook callback or a background LINE profile
 * check, and successes converge on postLoginInfoAndGetUserFollowings, which stores the platform
 * and starts two presenter requests. Two flags, cleared before those requests and set by their
 * callbacks, let moveBackAfterPostLoginAndGetUserFollowingsFromWeb leave the screen only after
 * both finish. Failure and cancel paths re-enable the rows and hide the progress layout.
 */
package co.normetec.swips.login.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import co.normetec.domain.presenters.SyncAllUserFollowingPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.utils.ColorFactory;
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
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Expects its host to be a LogInOrOutActivity: the code casts getActivity() to it for the progress
 * layout, disposable manager, main-thread handler, Google API client and navigation. The injected
 * fields are filled in onCreate through BaseFragment's getApplicationComponent.
 */
public class LogInFragment extends BaseFragment {

    /**
     * userAgent, anonymous and locale are read once in onCreate and sent with every presenter
     * request. anonymous goes as an int to postLoginInfo and getUserFollowingsInfoFromWeb, but as
     * String.valueOf(anonymous) to syncAllUserFollowings.
     */
    String userAgent;
    int anonymous;
    String language;
    String country;
    /**
     * Built in onCreate as language + "-" + country, so Language "en" with no stored Country gives
     * "en-".
     */
    String locale;

    /**
     * Together these two flags delay the LINE profile check. A LINE result with null data sets
     * lineLoginTried, the next onResume turns it into onResumeRightAfterLineLoginTried, and the
     * resume after that clears both and calls checkLineStatusAfterKitkatOrLowerLogin.
     */
    boolean lineLoginTried;
    boolean onResumeRightAfterLineLoginTried;

    /**
     * Set in the Facebook onSuccess callback before the Graph request is sent, then read inside
     * its completion callback.
     */
    String fbAccessToken;
    String fbId;
    /**
     * Created in onCreateView; onActivityResult hands it every request code that the Google, LINE
     * and market branches do not claim.
     */
    CallbackManager callbackManager;

    /**
     * Filled from the GoogleSignInAccount in handleGoogleSignInResult. googleAccessToken holds the
     * account's ID token from getIdToken(), and that value is what gets posted as the access
     * token.
     */
    String googleAccessToken;
    String googleId;
    String googleUserName;
    String googleUserEmail;
    String googleUserProfileImageUrl;

    /**
     * Set either from the LineLoginResult in onActivityResult or by the background task in
     * checkLineStatusAfterKitkatOrLowerLogin. The task writes them on its worker thread before
     * onPostExecute reads lineAccessToken.
     */
    String lineAccessToken;
    String lineId;

    String email;

    // END OF VARIABLES FOR POST LOGGING IN AUTHENTICATIONS!!!!!

    @BindView(R.id.wholeView)
    LinearLayout wholeView;

    @BindView(R.id.normetecPolicy)
    TextView normetecPolicy;

    @BindView(R.id.logOutWarning)
    TextView logOutWarning;

    @BindView(R.id.fLoginText)
    TextView fLoginText;

    @BindView(R.id.gLoginText)
    TextView gLoginText;

    @BindView(R.id.lLoginText)
    TextView lLoginText;

    @BindView(R.id.eLoginText)
    TextView eLoginText;

    /**
     * Medium is applied to the four login labels and regular to the warning and policy texts in
     * onCreateView.
     */
    @Inject @Named("RobotoMedium") Typeface medium;
    @Inject @Named("RobotoRegular") Typeface regular;

    /**
     * The user does not click this button directly here: clickLoginButton calls performClick on
     * it, so the fLoginLayout row starts the SDK button's login flow.
     */
    @BindView(R.id.fLogin)
    com.facebook.login.widget.LoginButton fbLoginButton;

    /**
     * These four rows are the click targets. preventAllButtonClicks and allowAllButtonClicks
     * toggle their clickable flags together, so a second row cannot be started while one login
     * flow is running.
     */
    @BindView(R.id.fLoginLayout)
    RelativeLayout fLoginLayout;

    @BindView(R.id.gLoginLayout)
    RelativeLayout gLoginLayout;

    @BindView(R.id.lLoginLayout)
    RelativeLayout lLoginLayout;

    @BindView(R.id.emailLoginLayout)
    RelativeLayout emailLoginLayout;

    /**
     * Only re-enables the rows; unlike the other failure paths, it leaves the progress layout
     * shown.
     */
    GoogleApiClient.OnConnectionFailedListener googleConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            Timber.d("GSignin", "onConnectionFailed:" + connectionResult);
            allowAllButtonClicks();
        }
    };

    /**
     * Facebook row: after locking the rows and showing progress, the click is forwarded to the SDK
     * button. Its outcome reaches the registered FacebookCallback via callbackManager in
     * onActivityResult.
     */
    @OnClick(R.id.fLoginLayout)
    public void clickLoginButton(View v) {
        preventAllButtonClicks();
        if(getActivity()!=null) {
            ((LogInOrOutActivity) getActivity()).showProgressLayout();
        }
        fbLoginButton.performClick();
    }

    /**
     * Google row: locks the rows, shows progress and lets googleSignIn start the intent; the
     * result returns under GSIGNINACTIVITY_REQUESTCODE.
     */
    @OnClick(R.id.gLoginLayout)
    public void gLogInOnClick(View v) {
        preventAllButtonClicks();
        if(getActivity()!=null) {
            ((LogInOrOutActivity) getActivity()).showProgressLayout();
        }
        googleSignIn();
    }

    @OnClick(R.id.lLoginLayout)
    public void lLogInOnClick() {
        preventAllButtonClicks();
        if(getActivity()!=null) {
            ((LogInOrOutActivity) getActivity()).showProgressLayout();
            // The intent is launched from the activity with LINELOGINACTIVITY_REQUESTCODE, and
            // onActivityResult here branches on that same code. Without an activity nothing is
            // launched.
            Intent loginIntent = LineLoginApi.getLoginIntent(context, context.getString(R.string.line_channel_id));
            getActivity().startActivityForResult(loginIntent,Constants.LINELOGINACTIVITY_REQUESTCODE);
        }
    }

    @OnClick(R.id.emailLoginLayout)
    public void emailLoginClick() {
        // Does not lock the rows or show progress. Any exception, such as a host that is not a
        // LogInOrOutActivity or a null activity, is swallowed.
        try{
            ((LogInOrOutActivity)getActivity()).moveToEmailLoginActivity();
        } catch (Exception e){}
    }

    @Inject Context context;
    @Inject
    ColorFactory colorFactory;

    @Inject SharedPreferences pref;

    @Inject
    PostLoginInfoPresenter postLoginInfoPresenter;

    @Inject
    GetUserFollowingsFromWebPresenter getUserFollowingsFromWebPresenter;

    @Inject
    SyncAllUserFollowingPresenter syncAllUserFollowingPresenter;

    /**
     * Callbacks for postLoginInfo. Each sets postLoginInfoFinished and then tries to leave the
     * screen, which succeeds only once the followings branch has finished too.
     */
    WelcomeView<FollowingInfoReceivedFromLoggingIn> postLoginView = new WelcomeView<FollowingInfoReceivedFromLoggingIn>() {
        @Override
        public void onError(FollowingInfoReceivedFromLoggingIn followingsReceived, Throwable e) {
            try{
                // Set before anything that can throw, so the flag is true even when storing fails.
                // In that case the catch logs to Crashlytics and moveBack is not reached from this
                // callback.
                postLoginInfoFinished = true;

                // Stores the failed request only for the four known platform strings. A null
                // entity, null login info or any other platform skips storage but still reaches
                // moveBack.
                if(followingsReceived!=null && followingsReceived.getLogInInfo() != null &&
                        followingsReceived.getLogInInfo().getAuth_platform() != null &&
                        (followingsReceived.getLogInInfo().getAuth_platform().equals("facebook")
                                || followingsReceived.getLogInInfo().getAuth_platform().equals("google")
                                || followingsReceived.getLogInInfo().getAuth_platform().equals("line")
                                || followingsReceived.getLogInInfo().getAuth_platform().equals("email"))){
                    if(pref!=null){

                        // Result code 1 is written on error and 0 on success. The
                        // lastFailedPostLogInOrOut* keys keep the request's platform, token, id,
                        // name, picture URL and email. Each line opens and commits its own editor,
                        // writing synchronously.
                        pref.edit().putInt("lastPostLogInOrOutResult", 1).commit();
                        pref.edit().putString("lastFailedPostLogInOrOutAuthPlatform", followingsReceived.getLogInInfo().getAuth_platform()).commit();
                        pref.edit().putString("lastFailedPostLogInOrOutAccessToken", followingsReceived.getLogInInfo().getAccess_token()).commit();
                        pref.edit().putString("lastFailedPostLogInOrOutUserId", followingsReceived.getLogInInfo().getUser_id()).commit();
                        pref.edit().putString("lastFailedPostLogInOrOutUserName", followingsReceived.getLogInInfo().getUser_name()).commit();
                        pref.edit().putString("lastFailedPostLogInOrOutUserProfileImageUrl", followingsReceived.getLogInInfo().getPicture_url()).commit();
                        pref.edit().putString("lastFailedPostLogInOrOutUserEmail", followingsReceived.getLogInInfo().getEmail()).commit();

                    }
                }

                moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
            }
            catch (Exception error){
                Crashlytics.logException(error);
            }
        }

        @Override
        public void onSuccess(FollowingInfoReceivedFromLoggingIn followingsReceived) {
            postLoginInfoFinished = true;

            if(followingsReceived!=null) {

                try{
                    if (followingsReceived.getLogInInfo() != null &&
                            followingsReceived.getLogInInfo().getAuth_platform() != null &&
                            (followingsReceived.getLogInInfo().getAuth_platform().equals("facebook")
                                    || followingsReceived.getLogInInfo().getAuth_platform().equals("google")
                                    || followingsReceived.getLogInInfo().getAuth_platform().equals("line")
                                    || followingsReceived.getLogInInfo().getAuth_platform().equals("email"))) {

                        // Success writes result 0 and keeps the platform, but blanks the token,
                        // id, name, picture URL and email fields.
                        pref.edit().putInt("lastPostLogInOrOutResult", 0).commit();
                        pref.edit().putString("lastFailedPostLogInOrOutAuthPlatform", followingsReceived.getLogInInfo().getAuth_platform()).commit();
                        pref.edit().putString("lastFailedPostLogInOrOutAccessToken", "").commit();
                        pref.edit().putString("lastFailedPostLogInOrOutUserId", "").commit();
                        pref.edit().putString("lastFailedPostLogInOrOutUserName", "").commit();
                        pref.edit().putString("lastFailedPostLogInOrOutUserProfileImageUrl", "").commit();
                        pref.edit().putString("lastFailedPostLogInOrOutUserEmail", "").commit();

                        // Account id and type come from the entity the presenter returns, not from
                        // the login SDK.
                        pref.edit().putString("AccountIdPref", followingsReceived.getAccount_id()).commit();
                        pref.edit().putString("AccountTypePref", followingsReceived.getAccount_type()).commit();

                    }
                }catch (Exception e){

                }
            }

            moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
        }
    };

    /**
     * False from postLoginInfoAndGetUserFollowings until either postLoginView callback runs.
     */
    boolean postLoginInfoFinished;

    /**
     * Callbacks for getUserFollowingsInfoFromWeb. Only onError marks the branch finished directly;
     * onSuccess hands over to the sync request, and the flag is set when that ends.
     */
    WelcomeView<FollowingInfoReceivedFromLoggingIn> getUserFollowingsFromWebView = new WelcomeView<FollowingInfoReceivedFromLoggingIn>() {
        @Override
        public void onError(FollowingInfoReceivedFromLoggingIn followingsReceived, Throwable e) {
            // Set before the try, so a null followingsReceived that throws below still lets
            // moveBack run.
            getUserFollowingsFromWebFinished = true;

            try{
                // Here 0 marks an error and 1 a success; on error the platform and user id are
                // kept.
                pref.edit().putInt("lastGetFollowingsResult", 0).commit();
                pref.edit().putString("lastGetFollowingsPlatform", followingsReceived.getLogInInfo().getAuth_platform()).commit();
                pref.edit().putString("lastGetFollowingsId", followingsReceived.getLogInInfo().getUser_id()).commit();

                // The login event reports -1 for all three counts, where onSuccess passes
                // getFlw_le_cnt, getFlw_te_cnt and getFlw_pl_cnt.
                Map<String,String> logInEventParams = UtilFuncs.createParametersToSendForLog01Event(
                        false,
                        true,
                        followingsReceived.getLogInInfo().getAuth_platform(),
                        followingsReceived.getLogInInfo().getUser_id(),
                        -1,
                        -1,
                        -1
                );

                if (getActivity()!=null){
                    ((LogInOrOutActivity)getActivity()).sendLogInOrOutEvent(logInEventParams);
                }
            }
            catch (Exception error){
                Crashlytics.logException(error);
            }

            moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
        }

        @Override
        public void onSuccess(FollowingInfoReceivedFromLoggingIn followingsReceived) {

            // Writes success, sends the login event with the three counts and starts
            // syncAllUserFollowings. getUserFollowingsFromWebFinished stays false here and is set
            // by syncAllUserFollowingView.
            try{
                pref.edit().putInt("lastGetFollowingsResult", 1).commit();
                pref.edit().putString("lastGetFollowingsPlatform", "").commit();
                pref.edit().putString("lastGetFollowingsId", "").commit();

                // instanceof also rejects a null activity; in that case neither the event nor the
                // sync is started.
                if(getActivity() instanceof LogInOrOutActivity) {
                    Map<String,String> logInEventParams = UtilFuncs.createParametersToSendForLog01Event(
                            false,
                            true,
                            followingsReceived.getLogInInfo().getAuth_platform(),
                            followingsReceived.getLogInInfo().getUser_id(),
                            followingsReceived.getFlw_le_cnt(),
                            followingsReceived.getFlw_te_cnt(),
                            followingsReceived.getFlw_pl_cnt()
                    );
                    ((LogInOrOutActivity)getActivity()).sendLogInOrOutEvent(logInEventParams);

                    // Sync current following info
                    syncAllUserFollowingPresenter.attachView(syncAllUserFollowingView);
                    ((LogInOrOutActivity)getActivity()).getDisposableManager().add(
                            syncAllUserFollowingPresenter.syncAllUserFollowings(
                                    userAgent,
                                    String.valueOf(anonymous),
                                    followingsReceived.getLogInInfo().getUser_id(),
                                    followingsReceived.getLogInInfo().getAuth_platform(),
                                    locale)
                    );
                }
            }
            catch (Exception error){
                // Any failure while starting the sync finishes this branch at once, so the screen
                // can still move back.
                getUserFollowingsFromWebFinished = true;
                moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
            }
        }
    };

    /**
     * Set true by the followings onError, by either sync callback, or when the followings
     * onSuccess throws.
     */
    boolean getUserFollowingsFromWebFinished;

    /**
     * Listens to the sync. Individual notifications are ignored; completion and error both finish
     * the followings branch and try to leave.
     */
    ShowInfoView<List<SwipsNotification>> syncAllUserFollowingView = new ShowInfoView<List<SwipsNotification>>() {
        @Override
        public void onInfoReceived(List<SwipsNotification> notifications) {
            // do nothing here
        }

        @Override
        public void onInfoReceptionComplete() {
            getUserFollowingsFromWebFinished = true;
            moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try{
                getUserFollowingsFromWebFinished = true;
                moveBackAfterPostLoginAndGetUserFollowingsFromWeb();
            }
            catch (Exception error){
                Crashlytics.logException(error);
            }

        }
    };

    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the pref reads below, since pref is an injected field.
        getApplicationComponent().inject(this);

        userAgent = pref.getString("userAgent","");
        anonymous = pref.getInt("AnonymousKey",0);
        language = pref.getString("Language","en");
        country = pref.getString("Country","");
        locale = language + "-" + country;

        // Both LINE flags start false on each creation, so a new instance has no pending profile
        // check.
        lineLoginTried=false;
        onResumeRightAfterLineLoginTried=false;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.frag_login, container, false);

        // Binding must precede every view access below; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, v);

        // The theme index defaults to 0. colorFactory.getResId(colorTheme, 0, 0) gives a color
        // resource, which UtilFuncs resolves against context.
        int colorTheme = pref.getInt("ColorThemePref", 0);
        wholeView.setBackgroundColor(UtilFuncs
                .getColorFromContext(
                        context,
                        colorFactory.getResId(colorTheme, 0, 0)
                )
        );

        logOutWarning.setTypeface(regular);
        normetecPolicy.setTypeface(regular);
        fLoginText.setTypeface(medium);
        gLoginText.setTypeface(medium);
        lLoginText.setTypeface(medium);
        eLoginText.setTypeface(medium);

        logOutWarning.setText(context.getString(R.string.FS023));
        fLoginText.setText(context.getResources().getString(R.string.SS009));
        gLoginText.setText(context.getResources().getString(R.string.SS039));
        lLoginText.setText(context.getResources().getString(R.string.SS040));
        eLoginText.setText(context.getResources().getString(R.string.SS041));
        // The policy text is shown with a leading asterisk.
        normetecPolicy.setText("*" + context.getString(R.string.FS016));

        final List<String> PERMISSIONS = Arrays.asList("publish_actions");
        callbackManager = CallbackManager.Factory.create();
        fbLoginButton.setReadPermissions("public_profile");
        fbLoginButton.setReadPermissions("user_friends");
        fbLoginButton.setReadPermissions("email");
        // Setting the fragment makes the SDK start its login activity from this fragment, so the
        // result reaches this onActivityResult and then callbackManager.
        fbLoginButton.setFragment(this);
        fbLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            private ProfileTracker mProfileTracker;

            @Override
            public void onSuccess(LoginResult loginResult) {
                // When no profile is cached, a tracker is started and stops itself on the first
                // profile change; the profile objects are not passed on.
                if (Profile.getCurrentProfile() == null) {
                    mProfileTracker = new ProfileTracker() {
                        @Override
                        protected void onCurrentProfileChanged(Profile profile, Profile profile2) {
                            // profile2 is the new profile
                            mProfileTracker.stopTracking();
                        }
                    };
                    mProfileTracker.startTracking();
                }
                else {
                    Profile profile = Profile.getCurrentProfile();
                    Log.v("facebook - profile", profile.getFirstName());
                }

                // The token string comes from the SDK's current AccessToken and the user id from
                // the LoginResult. Both are stored before the async request so its callback can
                // use them.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();

                fbAccessToken = accessToken.getToken();
                fbId = loginResult.getAccessToken().getUserId();
                // The Graph callback builds the post-login data, using empty strings for any
                // missing id, email or name. It only logs exceptions, for example when object is
                // null after a failed request.
                GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {

                        try {

                            String profileImageUrl="";
                            if(object.has("id") && object.getString("id")!=null) {
                                profileImageUrl = "http://graph.facebook.com/" + UtilFuncs.returnEmptyStringIfNull(object.getString("id")) + "/picture";
                            }

                            String emailAddress="";
                            if(object.has("email") && object.getString("email")!=null) {
                                emailAddress = object.getString("email");
                            }

                            String name="";
                            if(object.has("name") && object.getString("name")!=null) {
                                name = object.getString("name");
                            }

                            // logInType 1 is also written again inside
                            // postLoginInfoAndGetUserFollowings.
                            pref.edit().putInt("logInType", 1).commit();
                            postLoginInfoAndGetUserFollowings("facebook",
                                    fbAccessToken,
                                    fbId,
                                    name,
                                    profileImageUrl,
                                    emailAddress);


                        } catch (Exception error) {
                            Timber.d("fbLoginError"+error.toString());
                        }
                    }
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,link,email");
                request.setParameters(parameters);
                request.executeAsync();

            }

            @Override
            public void onCancel() {

                allowAllButtonClicks();

                if(getActivity()!=null) {
                    ((LogInOrOutActivity) getActivity()).removeProgressLayout();
                }

            }

            @Override
            public void onError(FacebookException error) {
                try{
                    Timber.d("SignUpActivity"+ error.toString());
                    allowAllButtonClicks();

                    if(getActivity()!=null) {
                        ((LogInOrOutActivity) getActivity()).removeProgressLayout();
                    }

                    pref.edit().putInt("logInType", 0).commit();
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }


        });


        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null; the row toggles catch the resulting
        // exceptions.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes by request code: Google sign-in, LINE login, return from the store page, and
        // otherwise the Facebook callback manager.
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == Constants.GSIGNINACTIVITY_REQUESTCODE) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(result);
        }
        else if(requestCode==Constants.LINELOGINACTIVITY_REQUESTCODE){
            // With no data, the LINE result cannot be read here, so the flag defers a profile
            // check to onResume.
            if(data==null){
                lineLoginTried=true;
            }
            else {
                LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
                Intent lineUpdateIntent;
                try{
                    // Any exception in the switch, such as a missing credential or profile,
                    // re-enables the rows and hides progress in the catch below.
                    switch (result.getResponseCode()) {

                        case SUCCESS:
                            lineAccessToken = result.getLineCredential().getAccessToken().getAccessToken();
                            lineId = result.getLineProfile().getUserId();

                            // The picture URL falls back to an empty string when it is missing;
                            // LINE logins post a null email.
                            String lineProfileUrl = "";
                            try {
                                lineProfileUrl = result.getLineProfile().getPictureUrl().toString();
                            } catch (Exception error) {

                            }

                            postLoginInfoAndGetUserFollowings(
                                    "line",
                                    lineAccessToken,
                                    lineId,
                                    result.getLineProfile().getDisplayName(),
                                    lineProfileUrl,
                                    null);

                            break;

                        case INTERNAL_ERROR:
                            // Send the user to the LINE app's store page
                            lineUpdateIntent = new Intent(Intent.ACTION_VIEW);
                            // Opens the LINE app's store page. The progress layout stays up until
                            // the MARKETPLACE_LINEUPDATE_REQUESTCODE result returns and clears it.
                            lineUpdateIntent.setData(Uri.parse("market://details?id=jp.naver.line.android"));
                            try{
                                if(getActivity()!=null) {
                                    getActivity().startActivityForResult(lineUpdateIntent, Constants.MARKETPLACE_LINEUPDATE_REQUESTCODE);
                                }
                            }
                            catch (Exception error){

                            }
                            break;


                        case SERVER_ERROR:
                            // A 401 resets logInType to 0 and shows the failure dialog; other
                            // server errors restore the rows and hide progress.
                            if (result.getErrorData().getHttpResponseCode() == 401) {
                                pref.edit().putInt("logInType", 0).commit();
                                createLineLoginFailedPopupInMainThread();

                            } else {
                                allowAllButtonClicksInMainThread();
                            }
                            break;

                        default:
                            allowAllButtonClicksInMainThread();
                            break;
                    }
                }
                catch (Exception e) {
                    allowAllButtonClicksInMainThread();
                    Timber.d("ERROR" + e.toString());
                }
            }
        }
        else if(requestCode==Constants.MARKETPLACE_LINEUPDATE_REQUESTCODE){
            // Returning from the store page, with any result code, ends the attempt: the rows are
            // re-enabled and progress is hidden.
            allowAllButtonClicks();
            if(getActivity()!=null) {
                ((LogInOrOutActivity) getActivity()).removeProgressLayout();
            }
        }
        else {
            // Any request code not matched above, including the Facebook login's, is handed to the
            // SDK.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Exceptions, such as null fields after onDestroyView, are caught and ignored.
     */
    public void preventAllButtonClicks(){
        try{
            fLoginLayout.setClickable(false);
            gLoginLayout.setClickable(false);
            lLoginLayout.setClickable(false);
            emailLoginLayout.setClickable(false);
        }
        catch (Exception e){

        }
    }

    public void allowAllButtonClicks(){
        try{
            fLoginLayout.setClickable(true);
            gLoginLayout.setClickable(true);
            lLoginLayout.setClickable(true);
            emailLoginLayout.setClickable(true);
        }
        catch (Exception e){

        }
    }

    /**
     * Runs on the calling thread. It re-enables the rows and, with a host present, hides the
     * progress layout, all inside a catch-all.
     */
    public void allowAllButtonClicksInMainThread(){
        try{
            allowAllButtonClicks();
            if(getActivity()!=null) {
                ((LogInOrOutActivity) getActivity()).removeProgressLayout();
            }
        }
        catch (Exception e){

        }
    }

    /**
     * Posts the dialog to the activity's main-thread handler, so callers such as the LINE
     * background task can use it off the UI thread. Title and message are the same SS061 string
     * formatted with "LINE", and the OK button only dismisses.
     */
    public void createLineLoginFailedPopupInMainThread(){
        try{
            ((LogInOrOutActivity)getActivity()).getMainThread().post(new Runnable(){
                @Override
                public void run() {
                    try {

                        new AlertDialog
                                .Builder(getActivity())
                                .setTitle(String.format(context.getString(R.string.SS061), "LINE"))
                                .setMessage(String.format(context.getString(R.string.SS061), "LINE"))
                                .setPositiveButton(context.getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).show();
                    }
                    catch (Exception error){

                    }

                }
            });
        }
        catch (Exception e){
            // Reached when the cast or the post fails, for instance with no activity attached.
            Timber.d("lineloginError"+e.toString());
        }

    }

    /**
     * Common end of every successful login. A null platform does nothing. Otherwise the platform's
     * logInType and id/name keys are written, both finished flags are cleared, and two requests
     * are started with separately built login entities. A host that is not a LogInOrOutActivity
     * gets the preference writes but no requests.
     */
    public void postLoginInfoAndGetUserFollowings(String auth_platform,
                                                  String accessToken,
                                                  String user_id,
                                                  String user_name,
                                                  String picture_url,
                                                  String email){

        if(auth_platform!=null) {
            switch (auth_platform){
                // For "line" this writes logInType 3, LineId and LineUserName. An unknown platform
                // writes nothing here but still starts both requests.
                case "facebook":
                    pref.edit().putInt("logInType",1).commit();
                    pref.edit().putString("fbId",user_id).commit();
                    pref.edit().putString("FBUserName",user_name).commit();
                    break;
                case "google":
                    pref.edit().putInt("logInType",2).commit();
                    pref.edit().putString("GoogleId",user_id).commit();
                    pref.edit().putString("GoogleUserName",user_name).commit();
                    break;
                case "line":
                    pref.edit().putInt("logInType",3).commit();
                    pref.edit().putString("LineId",user_id).commit();
                    pref.edit().putString("LineUserName",user_name).commit();
                    break;
                case "email":
                    pref.edit().putInt("logInType",4).commit();
                    pref.edit().putString("EmailId",user_id).commit();
                    pref.edit().putString("EmailUserName",user_name).commit();
                    break;
                default:
                    break;
            }

            // Cleared before either request is subscribed, so a callback that finishes during
            // subscription is not overwritten afterwards.
            postLoginInfoFinished = false;
            getUserFollowingsFromWebFinished = false;

            if (getActivity() instanceof LogInOrOutActivity) {
                postLoginInfoPresenter.attachView(postLoginView);
                ((LogInOrOutActivity) getActivity()).getDisposableManager()
                        .add(postLoginInfoPresenter.postLoginInfo(
                                UtilFuncs.createFollowingInfoReceivedFromLogginIn(
                                        auth_platform,
                                        accessToken,
                                        user_id,
                                        user_name,
                                        picture_url,
                                        email),
                                userAgent,
                                anonymous,
                                locale));

                getUserFollowingsFromWebPresenter.attachView(getUserFollowingsFromWebView);
                ((LogInOrOutActivity) getActivity()).getDisposableManager()
                        .add(getUserFollowingsFromWebPresenter.getUserFollowingsInfoFromWeb(
                                UtilFuncs.createFollowingInfoReceivedFromLogginIn(
                                        auth_platform,
                                        accessToken,
                                        user_id,
                                        user_name,
                                        picture_url,
                                        email),
                                userAgent,
                                anonymous,
                                user_id,
                                auth_platform,
                                locale)
                        );
            }
        }
    }

    /**
     * Called from every finishing callback; only the call that finds both flags true proceeds.
     * Example: post-login succeeds first (postLoginInfoFinished true, followings still false) and
     * this returns. When the sync later completes, both are true, so the rows are restored,
     * progress is hidden and the host navigates away.
     */
    public void moveBackAfterPostLoginAndGetUserFollowingsFromWeb(){
        if(getUserFollowingsFromWebFinished && postLoginInfoFinished){
            try{
                allowAllButtonClicks();
                if(getActivity()!=null && getActivity() instanceof LogInOrOutActivity) {
                    ((LogInOrOutActivity) getActivity()).removeProgressLayout();
                    ((LogInOrOutActivity)getActivity()).moveBackToMainActivityOrDetailedActivity();
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void googleSignIn() {
        try{
            if(getActivity()!=null) {
                // The sign-in intent is built from the host's GoogleApiClient; any exception here
                // restores the rows and hides progress.
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(((LogInOrOutActivity) getActivity()).getmGoogleApiClient());
                getActivity().startActivityForResult(signInIntent, Constants.GSIGNINACTIVITY_REQUESTCODE);
            }
        }
        catch (Exception e){
            allowAllButtonClicks();
            if(getActivity()!=null) {
                ((LogInOrOutActivity) getActivity()).removeProgressLayout();
            }
        }

    }


    /**
     * Calls postLoginInfoAndGetUserFollowings only for a successful result with an account. An
     * unsuccessful result, a null account, or a thrown exception such as from a null result
     * restores the rows and hides progress.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        try{
            if (result.isSuccess()) {
                // Signed in successfully, show authenticated UI.
                GoogleSignInAccount acct;
                acct = result.getSignInAccount();

                if (acct != null) {
                    String personName;
                    String personEmail;
                    String personId;
                    String personUrl;
                    String personAuthCode;

                    personId = acct.getId();
                    personAuthCode = acct.getIdToken();

                    // A missing photo gives an empty URL, while the email and name are passed on
                    // as returned.
                    if (acct.getPhotoUrl() == null) {
                        personUrl = "";
                    } else {
                        personUrl = acct.getPhotoUrl().toString();
                    }

                    personEmail = acct.getEmail();
                    personName = acct.getDisplayName();

                    googleId = personId;
                    googleAccessToken = personAuthCode;
                    googleUserProfileImageUrl = personUrl;
                    googleUserEmail = personEmail;
                    googleUserName = personName;

                    postLoginInfoAndGetUserFollowings("google", googleAccessToken, googleId, googleUserName, googleUserProfileImageUrl,googleUserEmail);
                } else {
                    allowAllButtonClicks();
                    if(getActivity()!=null) {
                        ((LogInOrOutActivity) getActivity()).removeProgressLayout();
                    }
                }
            } else {
                allowAllButtonClicks();
                if(getActivity()!=null) {
                    ((LogInOrOutActivity) getActivity()).removeProgressLayout();
                }
            }
        }
        catch (Exception e){
            allowAllButtonClicks();

            if(getActivity()!=null) {
                ((LogInOrOutActivity) getActivity()).removeProgressLayout();
            }
        }


    }


    /**
     * Fetches the LINE profile with a fresh LineApiClient in an AsyncTask. doInBackground returns
     * a three-element array {user id, display name, picture URL} on success, a one-element {"401"}
     * on an HTTP 401, and null otherwise. onPostExecute posts only the three-element case and
     * restores the rows for everything else.
     */
    public void checkLineStatusAfterKitkatOrLowerLogin(){

        LineApiClientBuilder apiClientBuilder =
                new LineApiClientBuilder(context, context.getString(R.string.line_channel_id));
        final LineApiClient lineApiClient = apiClientBuilder.build();

        AsyncTask<Integer, Void, String[]> retrieveLineInfo = new AsyncTask<Integer, Void, String[]>() {

            @Override
            protected String[] doInBackground(Integer... params) {

                String[] stringArrayToReturn = null;

                try{
                    // getProfile is a blocking network call, which is why it runs in
                    // doInBackground.
                    LineApiResponse apiResponse = lineApiClient.getProfile();

                    // Logs six booleans, one per response code compared, in the order SUCCESS,
                    // CANCEL, NETWORK_ERROR, SERVER_ERROR, AUTHENTICATION_AGENT_ERROR,
                    // INTERNAL_ERROR.
                    Timber.d("LoginBackground"+Boolean.toString(apiResponse.getResponseCode() == LineApiResponseCode.SUCCESS)+","+
                                    Boolean.toString(apiResponse.getResponseCode() == LineApiResponseCode.CANCEL)+","+
                                    Boolean.toString(apiResponse.getResponseCode() == LineApiResponseCode.NETWORK_ERROR)+","+
                                    Boolean.toString(apiResponse.getResponseCode() == LineApiResponseCode.SERVER_ERROR)+","+
                                    Boolean.toString(apiResponse.getResponseCode() == LineApiResponseCode.AUTHENTICATION_AGENT_ERROR)+","+
                                    Boolean.toString(apiResponse.getResponseCode() == LineApiResponseCode.INTERNAL_ERROR)
                    );

                    switch (apiResponse.getResponseCode()) {
                        case SUCCESS:
                            // If the response data is not a LineProfile, the result stays null and
                            // onPostExecute restores the rows.
                            if(apiResponse.getResponseData() instanceof LineProfile) {
                                // lineAccessToken and lineId are written on the worker thread;
                                // onPostExecute reads lineAccessToken but takes the id from the
                                // array.
                                lineAccessToken = lineApiClient.getCurrentAccessToken().getResponseData().getAccessToken();
                                LineProfile lineProfile = (LineProfile) apiResponse.getResponseData();
                                stringArrayToReturn = new String[3];

                                lineId = lineProfile.getUserId();

                                stringArrayToReturn[0] = lineProfile.getUserId();
                                stringArrayToReturn[1] = lineProfile.getDisplayName();

                                String pictureUrl = "";
                                try {
                                    pictureUrl = lineProfile.getPictureUrl().toString();
                                } catch (Exception error) {

                                }
                                stringArrayToReturn[2] = pictureUrl;
                            }
                            break;

                        // An internal error is only logged and leaves the result null.
                        case INTERNAL_ERROR:
                            Timber.d("loginInternal"+apiResponse.getErrorData().toString());
                            break;


                        case SERVER_ERROR:
                            LineApiError lineApiError = apiResponse.getErrorData();
                            if (lineApiError.getHttpResponseCode() == 401) {

                                stringArrayToReturn = new String[1];
                                stringArrayToReturn[0] = "401";
                            }
                            else{
                                // Errors other than 401 show the dialog through the main-thread
                                // post, since this code runs off the UI thread.
                                createLineLoginFailedPopupInMainThread();
                            }
                            break;

                        default:
                            createLineLoginFailedPopupInMainThread();
                            break;
                    }
                }
                catch (Exception e){
                    createLineLoginFailedPopupInMainThread();
                    stringArrayToReturn = null;
                }

                return stringArrayToReturn;
            }

            // Runs on the UI thread with the result of doInBackground; exceptions here also
            // restore the rows.
            protected void onPostExecute(String[] strings) {
                try{
                    if(strings!=null && strings.length == 3) {
                        postLoginInfoAndGetUserFollowings("line", lineAccessToken, strings[0], strings[1], strings[2],null);
                    }
                    else {
                        allowAllButtonClicks();
                        if(getActivity()!=null) {
                            ((LogInOrOutActivity) getActivity()).removeProgressLayout();
                        }
                    }
                }
                catch(Exception e){
                    allowAllButtonClicks();
                    if(getActivity()!=null) {
                        ((LogInOrOutActivity) getActivity()).removeProgressLayout();
                    }
                }
            }

        };

        retrieveLineInfo.execute(1);
    }


    @Override
    public void onResume() {
        super.onResume();
        Timber.d("LoginResumeLoginOnResumeCalled");
        if(onResumeRightAfterLineLoginTried){
            onResumeRightAfterLineLoginTried=false;
            lineLoginTried=false;
            checkLineStatusAfterKitkatOrLowerLogin();
        }
        else if(lineLoginTried){
            onResumeRightAfterLineLoginTried=true;
        }
    }

}
