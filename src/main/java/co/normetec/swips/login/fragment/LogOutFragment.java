/*
 * Shows the signed-in user's account summary and signs the user out. When the view is created, the
 * stored logInType preference (1 Facebook, 2 Google, 3 LINE, 4 email) picks where the name, id and
 * picture come from: a Graph request, a Google silent sign-in, a LINE profile fetch on a
 * background task, or email fields stored in preferences. Confirming the logout dialog calls
 * logout(), which reads the platform and id, signs out of all three SDKs, resets logInType to 0
 * and posts a LogOutInfo whose WelcomeView callbacks record the outcome in preferences. For email
 * logins, onResume asks the server whether the address is confirmed and shows the change-password
 * row. Presenter subscriptions go to the host activity's disposable manager, so those requests
 * start only when the host is a LogInOrOutActivity.
 */
package co.normetec.swips.login.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.domain.entities.LogOutInfo;
import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.PostLogOutInfoPresenter;
import co.normetec.domain.presenters.RequestConfirmationEmailPresenter;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

import timber.log.Timber;

public class LogOutFragment extends BaseFragment{

    @Inject
    Context context;

    @Inject
    ColorFactory colorFactory;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    @Inject
    SharedPreferences pref;

    @Inject
    PostLogOutInfoPresenter postLogOutInfoPresenter;

    @Inject
    CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter;

    @Inject
    RequestConfirmationEmailPresenter requestConfirmationEmailPresenter;

    /**
     * Static, so one client is shared by every instance, and each onCreate replaces it with a
     * newly built one. The logout task and the profile task read whichever client is current when
     * they run.
     */
    private static LineApiClient lineApiClient;

    /**
     * Read once from "dataLevel" in onCreate. The value 2 selects the text-only layout and makes
     * loadProfileImage skip loading, while any other value is passed on to the image loader.
     */
    int imageUsageLevel;

    @BindView(R.id.profileImage)
    CircleImageView profileImage;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.userId)
    TextView userId;

    @BindView(R.id.logOutText)
    TextView logOutText;

    @BindView(R.id.logOutLayout)
    RelativeLayout logOutButton;

    @BindView(R.id.fbLogout)
    LoginButton fbLogout;

    @BindView(R.id.wholeView)
    RelativeLayout wholeView;

    @BindView(R.id.loginType)
    TextView loginType;

    @BindView(R.id.loginSyncImg)
    ImageView loginSyncImg;

    @BindView(R.id.emailConfirmation)
    TextView emailConfirmation;

    @BindView(R.id.changePasswordText)
    TextView changePasswordText;

    @BindView(R.id.changePasswordTextLayout)
    RelativeLayout changePasswordTextLayout;

    CallbackManager callbackManager;

    /**
     * Holds the binding made in onCreateView and is released in onDestroyView, after which every
     * bound view field reads null.
     */
    Unbinder unbinder;

    /**
     * Receives the result of posting logout info. Both callbacks store an outcome code in
     * "lastPostLogInOrOutResult" (0 on success, 2 on error), keep the returned auth platform and
     * blank the stored failed-login fields. They then reset the followings markers and ask the
     * host to go back.
     */
    WelcomeView<LogOutInfo> postLogoutInfoView = new WelcomeView<LogOutInfo>() {
        @Override
        public void onSuccess(LogOutInfo value) {
            try{
                // Each write opens its own editor and commits synchronously, so keys are saved one
                // at a time. An exception partway through leaves the earlier keys already written.
                pref.edit().putInt("lastPostLogInOrOutResult", 0).commit();
                pref.edit().putString("lastFailedPostLogInOrOutAuthPlatform", value.getAuth_platform()).commit();
                pref.edit().putString("lastFailedPostLogInOrOutAccessToken", "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserId", "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserName", "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserProfileImageUrl", "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserEmail", "").commit();

                // Both callbacks set the followings result to 1 and clear its platform and id.
                pref.edit().putInt("lastGetFollowingsResult", 1).commit();
                pref.edit().putString("lastGetFollowingsPlatform", "").commit();
                pref.edit().putString("lastGetFollowingsId", "").commit();

                // Only the success path clears AccountIdPref; onError leaves it as it was.
                pref.edit().putString("AccountIdPref", null).commit();

                // If the fragment was detached before the response arrived, getActivity is null
                // and instanceof is false, so navigation is skipped and nothing throws.
                if(getActivity() instanceof LogInOrOutActivity){
                    ((LogInOrOutActivity)getActivity()).moveBackToMainActivityOrDetailedActivity();
                }
            }catch (Exception e){
                Crashlytics.logException(e);
            }
        }

        @Override
        public void onError(LogOutInfo value, Throwable e) {
            try{
                pref.edit().putInt("lastPostLogInOrOutResult", 2).commit();
                pref.edit().putString("lastFailedPostLogInOrOutAuthPlatform", value.getAuth_platform()).commit();
                pref.edit().putString("lastFailedPostLogInOrOutAccessToken", "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserId", "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserName", "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserProfileImageUrl", "").commit();
                pref.edit().putString("lastFailedPostLogInOrOutUserEmail", "").commit();

                pref.edit().putInt("lastGetFollowingsResult", 1).commit();
                pref.edit().putString("lastGetFollowingsPlatform", "").commit();
                pref.edit().putString("lastGetFollowingsId", "").commit();

                if(getActivity() instanceof LogInOrOutActivity){
                    ((LogInOrOutActivity)getActivity()).moveBackToMainActivityOrDetailedActivity();
                }
            }catch (Exception exc){
                Crashlytics.logException(exc);
            }
        }
    };

    /**
     * Controls the confirmation link after onResume asks whether the stored email is confirmed.
     */
    WelcomeView<String> checkIfEmailConfirmedView = new WelcomeView<String>() {
        @Override
        public void onSuccess(String value) {
            try{
                // Any exception here, such as the view having been unbound already, is swallowed
                // without logging.
                emailConfirmation.setVisibility(View.GONE);
            }catch (Exception e){
            }
        }

        @Override
        public void onError(String value, Throwable e) {
            try{
                // The field is null once onDestroyView has run, so a late response changes
                // nothing.
                if(emailConfirmation!=null){
                // Only an HTTP 401 carried by a RetrofitException shows the link. Any other error
                // hides it, for example a 500 response or a timeout that has no response at all.
                if(e instanceof RetrofitException && ((RetrofitException) e).getResponse() != null
                        && ((RetrofitException) e).getResponse().code()==401){
                    emailConfirmation.setVisibility(View.VISIBLE);
                }else{
                    emailConfirmation.setVisibility(View.GONE);
                }
                }
            }catch(Exception ex){
                Crashlytics.logException(ex);
            }
        }
    };

    /**
     * Both outcomes open the confirmation-email screen. If the host is not a LogInOrOutActivity
     * the cast throws, and the catch absorbs it.
     */
    WelcomeView<String> requestConfirmationEmailView = new WelcomeView<String>() {
        @Override
        public void onSuccess(String value) {
            try{
                ((LogInOrOutActivity)getActivity()).moveToSendConfirmationEmailActivity();
            }catch (Exception e){
            }
        }

        @Override
        public void onError(String value, Throwable e) {
            try{
                ((LogInOrOutActivity)getActivity()).moveToSendConfirmationEmailActivity();
            }catch(Exception ex){
                Crashlytics.logException(ex);
            }
        }
    };

    @OnClick(R.id.changePasswordText)
    public void changePassword(){
        // A failed cast or a null activity is swallowed silently.
        try{
            ((LogInOrOutActivity)getActivity()).sendChangePasswordIntent();
        }catch (Exception e){

        }
    }

    @OnClick(R.id.emailConfirmation)
    public void sendEmailConfirmation(){
        String userAgent = pref.getString("userAgent", "");
        // With no stored key the request sends "0" as the anonymous id.
        int anonymousId = pref.getInt("AnonymousKey", 0);
        String language = pref.getString("Language", "en");
        String country = pref.getString("Country", "");
        // Builds the locale tag from the stored parts. Language "ja" with Country "JP" gives
        // "ja-JP", and the defaults give "en-".
        String locale = language+"-"+country;

        String email = pref.getString("EmailId", "");

        // The presenter is attached and the request started only under LogInOrOutActivity. The
        // returned subscription is handed to that activity's disposable manager, and this fragment
        // keeps no reference to it.
        if(getActivity() instanceof LogInOrOutActivity){
            requestConfirmationEmailPresenter.attachView(requestConfirmationEmailView);
            ((LogInOrOutActivity) getActivity()).getDisposableManager().add(requestConfirmationEmailPresenter.setRequestConfirmationEmailUseCase(userAgent, String.valueOf(anonymousId),
                    locale, email));
        }
    }

    @OnClick(R.id.logOutLayout)
    public void clickLogOutButton(){
        try {
            // Logout runs only from the positive button; cancel and dismiss do nothing. A failure
            // while building or showing the dialog, such as a null activity, is swallowed.
            new AlertDialog.Builder(getActivity())
                    .setTitle(context.getString(R.string.WO244))
                    .setMessage(context.getString(R.string.FS022))
                    .setNegativeButton(context.getResources().getString(android.R.string.cancel),new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setPositiveButton(context.getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // logout() only starts asynchronous work, and the progress layout is
                            // shown after it only if the fragment is still attached.
                            logout();

                            // show progress bar
                            if(getActivity()!=null){
                                ((LogInOrOutActivity)getActivity()).showProgressLayout();
                            }
                        }
                    })
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    }).show();
        }catch (Exception e){

        }
    }

    /**
     * Maps the stored logInType to a platform name and the preference key holding that platform's
     * id. For example, type 3 gives "line" and the LineId value. Unknown values, including 0,
     * leave both empty, but the method still signs out of everything and posts the logout.
     */
    private void logout() {
        try {
            int logInType = pref.getInt("logInType", 0);
            String authPlatform = "";
            String userId = "";
            switch (logInType) {
                case 1:
                    authPlatform = "facebook";
                    userId = pref.getString("fbId", "");
                    break;
                case 2:
                    authPlatform = "google";
                    userId = pref.getString("GoogleId", "");
                    break;
                case 3:
                    authPlatform = "line";
                    userId = pref.getString("LineId", "");
                    break;
                case 4:
                    authPlatform = "email";
                    userId = pref.getString("EmailId", "");

                    // The email path also clears the confirmation flag, so the next email login
                    // starts unconfirmed.
                    pref.edit().putBoolean("emailLoginConfirmed", false).commit();
                    break;

                default:
                    break;
            }

            // All three SDK sign-outs run whatever provider was used.
            logoutFromEverything();

            // The switch must run before this reset, because afterwards logInType reads 0 and
            // would map to an empty platform and id.
            pref.edit().putInt("logInType", 0).commit();

            String userAgent = pref.getString("userAgent", "");
            int anonymousId = pref.getInt("AnonymousKey", 0);
            // LogOutInfo carries only the platform and user id; the user agent and anonymous id
            // travel as separate arguments.
            LogOutInfo logOutInfo = new LogOutInfo();
            logOutInfo.setAuth_platform(authPlatform);
            logOutInfo.setUser_id(userId);

            if(getActivity() instanceof LogInOrOutActivity){
                postLogOutInfoPresenter.attachView(postLogoutInfoView);
                ((LogInOrOutActivity) getActivity()).getDisposableManager().add(postLogOutInfoPresenter.postLogOutInfo(userAgent, String.valueOf(anonymousId), logOutInfo));

                // The analytics event is sent after the post has started and carries the same
                // platform and id.
                Map<String, String> analyticsParameters = UtilFuncs.createParametersToSendForLog01Event(
                        false, false, authPlatform, userId, 0, 0, 0);
                ((LogInOrOutActivity) getActivity()).sendLogInOrOutEvent(analyticsParameters);
            }

        } catch (Exception e) {
            // Any failure here leaves only a debug log line, with no crash report.
            Timber.d("logoutElogoutError");
        }
    }

    /**
     * Starts the three sign-outs without waiting for them. LINE runs on an AsyncTask because its
     * client calls block on the network, Facebook clears its local session at once, and Google
     * revokes access through the host's GoogleApiClient.
     */
    private void logoutFromEverything()
    {
        AsyncTask<Void, Void, Void> runLineLogout = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // Errors from the LINE call, including a failed network request, are ignored, so
                // the local logout continues either way.
                try {
                    lineApiClient.logout();
                } catch (Exception e) {

                }
                return null;
            }
        };

        runLineLogout.execute();
        LoginManager.getInstance().logOut();
        revokeGSigninAccess();
    }

    private void revokeGSigninAccess() {
        try {
            // revokeAccess disconnects the app from the Google account, which goes further than
            // signOut. The empty callback ignores the result, and a wrong host type or a missing
            // client throws, which the catch swallows.
            Auth.GoogleSignInApi.revokeAccess(((LogInOrOutActivity) getActivity()).getmGoogleApiClient()).setResultCallback(
                    new ResultCallback<com.google.android.gms.common.api.Status>() {
                        @Override
                        public void onResult(@NonNull com.google.android.gms.common.api.Status status) {
                        }
                    });
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because pref and context are read right below.
        getApplicationComponent().inject(this);

        // Cached once, so a later change to dataLevel applies only to a newly created fragment.
        imageUsageLevel = pref.getInt("dataLevel", 0);

        // The client is rebuilt with the channel id resource each time the fragment is created.
        LineApiClientBuilder apiClientBuilder = new LineApiClientBuilder(context, context
                .getString(R.string.line_channel_id));
        lineApiClient = apiClientBuilder.build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v;
        // Level 2 picks the text-only layout; every other level uses the full layout.
        if(imageUsageLevel == 2)
            v = inflater.inflate(R.layout.frag_logout_textonly, container, false);
        else
            v = inflater.inflate(R.layout.frag_logout, container, false);
        // Binding must happen before any view field is touched below.
        unbinder = ButterKnife.bind(this, v);

        int colorTheme = pref.getInt("ColorThemePref", 0);
        // The stored theme index picks a color resource through colorFactory, which is then
        // resolved against context.
        wholeView.setBackgroundColor(UtilFuncs.getColorFromContext(context, colorFactory.getResId(colorTheme, 0, 0)));

        userName.setTypeface(robotoBold);
        userId.setTypeface(robotoRegular);
        logOutText.setTypeface(robotoRegular);
        emailConfirmation.setTypeface(robotoRegular);
        changePasswordText.setTypeface(robotoRegular);
        loginType.setTypeface(robotoRegular);
        logOutText.setText(context.getString(R.string.WO244).toUpperCase());
        emailConfirmation.setText(UtilFuncs.getUnderlinedSpannableString(context.getString(R.string.WO321)));
        changePasswordText.setText(context.getString(R.string.WO324));

        int logInType = pref.getInt("logInType", 0);
        switch (logInType) {
            case 1:
                loginType.setText("Facebook");

                // Uses the current Facebook token. The callback runs only after the Graph request
                // completes, possibly after the view is gone.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                GraphRequest request = GraphRequest.newMeRequest(
                        accessToken,
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                try {
                                    // Builds the Graph picture address from the returned user id.
                                    String profileImageUrl = "http://graph.facebook.com/"+ UtilFuncs.returnEmptyStringIfNull(object.getString("id"))+"/picture";
                                    loadProfileImage(profileImageUrl);
                                    userName.setText(UtilFuncs.returnEmptyStringIfNull(object.getString("name")));
                                    userId.setText(UtilFuncs.returnEmptyStringIfNull(object.getString("email")));
                                    // JSONObject.getString throws when a key is missing. If no
                                    // email comes back, the picture and name are already set when
                                    // getString("email") throws, so FBUserName is never stored. A
                                    // null object from a failed request throws too.
                                    pref.edit().putString("FBUserName", object.getString("name")).commit();
                                } catch (Exception e) {
                                    Timber.d("fbLoginError"+e.toString());
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // Asks for these four fields; link is requested but not read.
                parameters.putString("fields", "id,name,link,email");
                request.setParameters(parameters);
                request.executeAsync();

                break;
            case 2:
                loginType.setText("Google");

                try {
                    // If sign-in results are already cached, the result is handled right away.
                    // Otherwise the callback fires later, which is why handleGoogleSignInResult
                    // checks whether the views are still bound.
                    OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(((LogInOrOutActivity)getActivity()).getmGoogleApiClient());
                    if (opr.isDone()){
                        GoogleSignInResult result = opr.get();
                        handleGoogleSignInResult(result);
                    } else {

                        opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                            @Override
                            public void onResult(@NonNull GoogleSignInResult googleSignInResult) {
                                handleGoogleSignInResult(googleSignInResult);
                            }
                        });
                    }
                }catch (Exception e){

                }
                break;
            case 3:
                // Fetches the LINE profile off the main thread. It returns three elements (id,
                // name, picture) on success, a single "401" element for a server 401, and null in
                // every other case.
                AsyncTask<Integer, Void, String[]> retrieveLineInfo = new AsyncTask<Integer, Void, String[]>() {
                    @Override
                    protected String[] doInBackground(Integer... params) {
                        // returns detailed information of the user.
                        String[] stringArrayToReturn = null;
                        try {
                            LineApiResponse<LineProfile> apiResponse = lineApiClient.getProfile();
                            switch (apiResponse.getResponseCode()) {
                                case SUCCESS:
                                    // The instanceof test also rejects null response data.
                                    if(apiResponse.getResponseData() instanceof LineProfile) {
                                        LineProfile lineProfile = apiResponse.getResponseData();
                                        stringArrayToReturn = new String[3];
                                        stringArrayToReturn[0] = lineProfile.getUserId();
                                        stringArrayToReturn[1] = lineProfile.getDisplayName();
                                        String profileUrlString = "";
                                        try {
                                            // A null picture URL makes toString throw, so an empty
                                            // string is kept instead.
                                            profileUrlString = lineProfile.getPictureUrl().toString();
                                        } catch (Exception exc) {

                                        }
                                        stringArrayToReturn[2] = profileUrlString;
                                    }
                                    break;
                                case SERVER_ERROR:
                                    LineApiError lineApiError = apiResponse.getErrorData();
                                    // Other server errors, and other response codes such as
                                    // network failures, leave the result null, so onPostExecute
                                    // does nothing.
                                    if (lineApiError.getHttpResponseCode() == 401) {
                                        stringArrayToReturn = new String[1];
                                        stringArrayToReturn[0] = "401";
                                    }

                                    break;
                            }
                        } catch (Exception e) {
                            stringArrayToReturn = null;
                        }

                        return stringArrayToReturn;
                    }

                    @Override
                    protected void onPostExecute(String[] resultStrings) {
                        try {
                            // Only a three-element result fills the views and sets the LINE label,
                            // so that label stays blank until a profile arrives.
                            if (resultStrings != null && resultStrings.length==3) {
                                userName.setText(resultStrings[1]);
                                loadProfileImage(resultStrings[2]);
                                loginType.setText("LINE");

                                pref.edit().putString("LineUserName", resultStrings[1]).commit();

                            } else if (resultStrings != null && resultStrings.length==1) {
                                pref.edit().putInt("logInType", 0).commit();

                                ((LogInOrOutActivity) getActivity()).changeFragment();
                            }
                        } catch (Exception e) {

                        }
                    }
                };

                // The argument 1 is not read by doInBackground.
                retrieveLineInfo.execute(1);

                break;
            case 4:
                // Email accounts are filled from stored preferences with no network call.
                loginType.setText(context.getString(R.string.WO169));
                loadProfileImage(pref.getString("EmailPictureUrl", ""));
                userName.setText(pref.getString("EmailUserName", ""));
                userId.setText(pref.getString("EmailId", ""));
                break;
            default:
                break;
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // The change-password row and the confirmation check apply only to email logins (type
            // 4).
            int logInType = pref.getInt("logInType", 0);
            if(logInType == 4){
                changePasswordTextLayout.setVisibility(View.VISIBLE);

                String userAgent = pref.getString("userAgent", "");
                int anonymous = pref.getInt("AnonymousKey", 0);
                String language = pref.getString("Language", "en");
                String country = pref.getString("Country", "");
                String locale = language+"-"+country;

                String email = pref.getString("EmailId", "");

                if(getActivity() instanceof LogInOrOutActivity){
                    // The view is attached before the request starts, and the subscription goes to
                    // the host's disposable manager.
                    checkIfEmailConfirmedPresenter.attachView(checkIfEmailConfirmedView, 1);
                    ((LogInOrOutActivity) getActivity()).getDisposableManager().add(checkIfEmailConfirmedPresenter.checkIfEmailConfirmed(userAgent, String.valueOf(anonymous), locale, email));
                }
            }else{
                changePasswordTextLayout.setVisibility(View.GONE);
            }
        }catch(Exception e){

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(callbackManager != null){
            // Forwards results only when a callback manager exists.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this call the callbacks above see null view fields.
        unbinder.unbind();
    }

    /**
     * Passes the URL unchanged, even when empty, with user_img as the placeholder drawable.
     * Nothing is loaded at level 2.
     */
    public void loadProfileImage(String profileImageUrl) {
        if(imageUsageLevel != 2)
            UtilFuncs.loadTeamPlayerImage(getActivity(), profileImageUrl, 0, R.drawable.user_img, profileImage, false, imageUsageLevel);
    }

    private void handleGoogleSignInResult(GoogleSignInResult result) {
        // A failed sign-in or a missing account leaves the views and preferences untouched.
        if (result.isSuccess() && result.getSignInAccount()!=null) {
            // The views may already be unbound by onDestroyView when the result arrives.
            if(userName != null){
            userName.setText(UtilFuncs.returnEmptyStringIfNull(result.getSignInAccount().getDisplayName()));
            userId.setText(UtilFuncs.returnEmptyStringIfNull(result.getSignInAccount().getEmail()));
            // A null photo URL is sent to the loader as an empty string.
            if(result.getSignInAccount().getPhotoUrl() != null){
                loadProfileImage(UtilFuncs.returnEmptyStringIfNull(result.getSignInAccount().getPhotoUrl().toString()));
            }else{
                loadProfileImage("");
            }
            }

            // Sits outside the view check, so the name is saved even when the views are already
            // unbound.
            pref.edit().putString("GoogleUserName", UtilFuncs.returnEmptyStringIfNull(result.getSignInAccount().getDisplayName())).commit();
        }
    }
}
