/*
 * Retries server calls that failed earlier or never finished, using flags and saved values in the
 * injected SharedPreferences as the only shared state. Each handled intent injects the
 * dependencies, reads the anonymous key, user agent and locale from preferences, and then starts,
 * in order, a login or logout retry, a followings fetch retry, an email confirmation check, an
 * account id lookup and, once firstTime is false, a push key upload. Each step attaches a callback
 * object to its presenter before calling it, and the callbacks write results back to preferences,
 * which clears the flag so a later run skips that step. The intent's own contents are never read.
 */
package co.normetec.swips.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;

import co.normetec.domain.entities.FollowingInfoReceivedFromLoggingIn;
import co.normetec.domain.entities.LogOutInfo;
import co.normetec.domain.entities.UserInfo;
import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.GetUserFollowingsFromWebPresenter;
import co.normetec.domain.presenters.GetUserInfoPresenter;
import co.normetec.domain.presenters.PostLogOutInfoPresenter;
import co.normetec.domain.presenters.PostLoginInfoPresenter;
import co.normetec.domain.presenters.PutPushKeyPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.utils.UtilFuncs;

import com.facebook.AccessToken;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class RetryFailedAttemptsService extends IntentService {


    /**
     * Non-null only after injection; onHandleIntent treats a null value here as the sign that the
     * dependencies still need injecting.
     */
    @Inject
    Context context;

    @Inject
    SharedPreferences pref;

    @Inject
    PostLoginInfoPresenter postLoginInfoPresenter;

    @Inject
    PostLogOutInfoPresenter postLogOutInfoPresenter;

    @Inject
    GetUserFollowingsFromWebPresenter getUserFollowingsFromWebPresenter;

    @Inject
    CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter;

    @Inject
    GetUserInfoPresenter userInfoPresenter;

    @Inject
    PutPushKeyPresenter putPushKeyPresenter;

    public RetryFailedAttemptsService() {
        super("");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Injection and all retries run only while context is still null, which holds just for the
        // first intent a service instance handles, so later intents queued to the same instance do
        // nothing. If the application object is not an AndroidApplication, nothing happens at all.
        if(context == null && getApplicationContext() instanceof AndroidApplication) {
            ((AndroidApplication)getApplicationContext()).getOrCreateApplicationComponent().inject(this);

            String userAgent = pref.getString("userAgent", "");
            int anonymousKey = pref.getInt("AnonymousKey", 0);
            String locale = pref.getString("Language", "en");
            String language = locale.split(",")[0];
            String country = pref.getString("Country", "");
            // db_locale joins the stored language and country with a hyphen, so Language "en" and
            // Country "US" give "en-US". It is passed to every handler except the account id
            // lookup.
            final String db_locale = locale + "-" + country;

            // Each handler checks its own preference flags and returns without a request when
            // there is nothing to retry.
            handlePostLoginIntent(anonymousKey, userAgent, db_locale);

            handleGetUerFollowingIntent(anonymousKey, userAgent, db_locale);

            handleEmailConfirmIntent(anonymousKey, userAgent, db_locale);

            handleRetrieveCorrectAccountIdIntent(anonymousKey, userAgent);

            // The push key step is skipped while firstTime is true, which is also its default when
            // the key is missing.
            boolean firstTime = pref.getBoolean("firstTime", true);
            if(!firstTime){
                handlePutPushKeyIntent(anonymousKey, userAgent, db_locale);
            }
        }
    }

    /**
     * The push key callbacks are empty, so pushKeyReceived is never changed by the result, and the
     * key is sent again on every run that passes both checks.
     */
    ShowInfoView<Integer> putPushKeyShowInfoView = new ShowInfoView<Integer>() {
        @Override
        public void onInfoReceived(Integer integer) {

        }

        @Override
        public void onInfoReceptionComplete() {

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {

        }
    };

    /**
     * Sends the stored pushKey with the anonymous key converted to a string. It runs only when
     * pushKeyReceived is true, and that flag defaults to false.
     */
    public void handlePutPushKeyIntent(int anonymousKey, String userAgent, final String db_locale){
        boolean pushKeyReceived = pref.getBoolean("pushKeyReceived", false);
        if(pushKeyReceived){
            putPushKeyPresenter.attachView(putPushKeyShowInfoView);
            putPushKeyPresenter.pushKey(userAgent, String.valueOf(anonymousKey), db_locale, pref.getString("pushKey", ""));
        }
    }

    /**
     * Callback for login posts, shared by the Facebook retry and the saved-data retry in
     * handlePostLoginIntent. An error writes nothing to preferences.
     */
    WelcomeView<FollowingInfoReceivedFromLoggingIn> postLogInInfoShowInfoView = new WelcomeView<FollowingInfoReceivedFromLoggingIn>() {
        @Override
        public void onError(FollowingInfoReceivedFromLoggingIn followingInfoReceivedFromLoggingIn, Throwable e) {

        }

        @Override
        public void onSuccess(FollowingInfoReceivedFromLoggingIn followingInfoReceivedFromLoggingIn) {

            // If any step throws, the remaining writes are skipped and lastPostLogInOrOutResult
            // keeps its failure value, so the saved login is posted again on the next run. The
            // account id and type are written before the result is cleared.
            try {
                pref.edit().putString("AccountIdPref", followingInfoReceivedFromLoggingIn.getAccount_id()).commit();
                pref.edit().putString("AccountTypePref", followingInfoReceivedFromLoggingIn.getAccount_type()).commit();

                updateLastPostLogInOrOutResultToSuccess(followingInfoReceivedFromLoggingIn.getLogInInfo().getAuth_platform());
            }
            catch (Exception e){

            }
        }
    };

    /**
     * Callback for logout posts. On success it also resets the followings retry state, so a
     * pending followings fetch for the logged-out account is dropped.
     */
    WelcomeView<LogOutInfo> postLogOutInfoView = new WelcomeView<LogOutInfo>() {
        @Override
        public void onError(LogOutInfo logOutInfo, Throwable e) {

        }

        @Override
        public void onSuccess(LogOutInfo logOutInfo) {
            updateLastPostLogInOrOutResultToSuccess(logOutInfo.getAuth_platform());

            pref.edit().putInt("lastGetFollowingsResult", 1).commit();
            pref.edit().putString("lastGetFollowingsId", "").commit();
            pref.edit().putString("lastGetFollowingsPlatform", "").commit();
        }
    };

    /**
     * Marks the last login or logout post as done by setting lastPostLogInOrOutResult to 0, which
     * handlePostLoginIntent treats as nothing to retry. It keeps the platform but clears the saved
     * token and user fields, writing each key with its own edit and synchronous commit.
     */
    private void updateLastPostLogInOrOutResultToSuccess(String auth_platform) {

        try {
            pref.edit().putInt("lastPostLogInOrOutResult", 0).commit();

            pref.edit().putString("lastFailedPostLogInOrOutAuthPlatform", auth_platform).commit();
            pref.edit().putString("lastFailedPostLogInOrOutAccessToken", "").commit();
            pref.edit().putString("lastFailedPostLogInOrOutUserId", "").commit();
            pref.edit().putString("lastFailedPostLogInOrOutUserName", "").commit();
            pref.edit().putString("lastFailedPostLogInOrOutUserProfileImageUrl", "").commit();
            pref.edit().putString("lastFailedPostLogInOrOutUserEmail", "").commit();
        }
        catch (Exception e){

        }
    }

    /**
     * Callback for the followings fetch. On error, lastGetFollowingsResult stays 0, so the fetch
     * is retried on the next run, and maySyncUserFollowings is turned off.
     */
    WelcomeView<FollowingInfoReceivedFromLoggingIn> getUserFollowingsFromWebView = new WelcomeView<FollowingInfoReceivedFromLoggingIn>() {
        @Override
        public void onError(FollowingInfoReceivedFromLoggingIn mFollowingInfoReceivedFromLoggingIn, Throwable e) {

            try {
                pref.edit().putBoolean("maySyncUserFollowings", false).commit();
            }
            catch (Exception e1){
            }
        }

        @Override
        public void onSuccess(FollowingInfoReceivedFromLoggingIn mFollowingInfoReceivedFromLoggingIn) {
            try {
                updateLastGetUserFollowingsResultToSuccess();
            } catch (Exception e) {

            }
        }
    };

    /**
     * Picks at most one of three retries, in this priority: re-fetching the Facebook profile when
     * logInType is 1 but no fbId is stored, re-posting a failed login when
     * lastPostLogInOrOutResult is 1, or re-posting a failed logout when it is 2. All three require
     * a non-zero anonymous key.
     */
    public void handlePostLoginIntent(final int anonymousKey, final String userAgent, final String db_locale){

        // FB_Id_Null_Need_Login_Retry defaults to true. Every permanent failure below sets it to
        // false, which stops this branch for good and lets the later branches run.
        if(anonymousKey != 0 && pref.getInt("logInType", 0) == 1 && pref.getString("fbId", "").equals("") && pref.getBoolean("FB_Id_Null_Need_Login_Retry", true)) {
            try {
                // If no Facebook token is current, the call on it throws, and the outer catch
                // gives up in the same way as a permanent error.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();

                final String fbAccessToken = accessToken.getToken();
                GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        try {
                            // Each field falls back to an empty string when it is missing from the
                            // response, and the profile image URL is built from the id.
                            if (response.getError() == null) {
                                String profileImageUrl;
                                String name;
                                String fbId;
                                String email;

                                if (object.has("id") && object.getString("id") != null)
                                    profileImageUrl = "http://graph.facebook.com/" + UtilFuncs.returnEmptyStringIfNull(object.getString("id")) + "/picture";
                                else
                                    profileImageUrl = "";

                                if (object.has("email") && object.getString("email") != null)
                                    email = object.getString("email");
                                else
                                    email = "";

                                if (object.has("name") && object.getString("name") != null) {
                                    name = object.getString("name");
                                } else {
                                    name = "";
                                }

                                if (object.has("id") && object.getString("id") != null) {
                                    fbId = object.getString("id");
                                } else {
                                    fbId = "";
                                }

                                // Without an id the login cannot be completed, so the login type
                                // is reset, retries stop and the Facebook session is closed.
                                if (fbId.equals("")) {
                                    pref.edit().putInt("logInType", 0).commit();
                                    pref.edit().putBoolean("FB_Id_Null_Need_Login_Retry", false).commit();
                                    LoginManager.getInstance().logOut();
                                }
                                else
                                {
                                    // Stores the recovered id and name before posting, so a later
                                    // run no longer matches the first branch even if the post
                                    // fails.
                                    pref.edit().putInt("logInType", 1).commit();
                                    pref.edit().putString("fbId", fbId).commit();
                                    pref.edit().putString("FBUserName", name).commit();

                                    postLoginInfoPresenter.attachView(postLogInInfoShowInfoView);
                                    postLoginInfoPresenter.postLoginInfo(UtilFuncs.createFollowingInfoReceivedFromLogginIn("facebook", fbAccessToken, fbId, name, profileImageUrl, email), userAgent, anonymousKey, db_locale);
                                }
                            } else if (response.getError().getCategory() != FacebookRequestError.Category.TRANSIENT) {
                                // A transient Facebook error falls through with no change, keeping
                                // the retry flag so the next run asks again. Any other error
                                // category gives up and logs out.
                                pref.edit().putBoolean("FB_Id_Null_Need_Login_Retry", false).commit();
                                pref.edit().putInt("logInType", 0).commit();
                                LoginManager.getInstance().logOut();
                            }
                        } catch (Exception e) {
                            // A parsing or other failure gives up like a permanent error but does
                            // not log out of Facebook.
                            pref.edit().putBoolean("FB_Id_Null_Need_Login_Retry", false).commit();
                            pref.edit().putInt("logInType", 0).commit();
                        }
                    }
                });

                // The me request asks for id, name, link and email. It runs asynchronously, so the
                // callback above fires after this method has returned.
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,link,email");
                request.setParameters(parameters);
                request.executeAsync();
            }
            catch (Exception e){
                pref.edit().putInt("logInType", 0).commit();
                pref.edit().putBoolean("FB_Id_Null_Need_Login_Retry", false).commit();
            }
        }

        else if(anonymousKey != 0 && pref.getInt("lastPostLogInOrOutResult", 0) == 1){
            // Rebuilds the login data saved when the post failed;
            // updateLastPostLogInOrOutResultToSuccess clears these fields once a retry succeeds.
            FollowingInfoReceivedFromLoggingIn followingInfoReceivedFromLoggingIn = UtilFuncs.createFollowingInfoReceivedFromLogginIn(pref.getString("lastFailedPostLogInOrOutAuthPlatform", ""),
                    pref.getString("lastFailedPostLogInOrOutAccessToken", ""),
                    pref.getString("lastFailedPostLogInOrOutUserId", ""),
                    pref.getString("lastFailedPostLogInOrOutUserName", ""),
                    pref.getString("lastFailedPostLogInOrOutUserProfileImageUrl", ""),
                    pref.getString("lastFailedPostLogInOrOutUserEmail", ""));

            postLoginInfoPresenter.attachView(postLogInInfoShowInfoView);
            postLoginInfoPresenter.postLoginInfo(followingInfoReceivedFromLoggingIn, userAgent, anonymousKey, db_locale);
        }

        else if(anonymousKey != 0 && pref.getInt("lastPostLogInOrOutResult", 0) == 2){
            // A logout retry needs only the saved platform and user id.
            LogOutInfo logOutInfo = new LogOutInfo();
            logOutInfo.setAuth_platform(pref.getString("lastFailedPostLogInOrOutAuthPlatform", ""));
            logOutInfo.setUser_id(pref.getString("lastFailedPostLogInOrOutUserId", ""));

            postLogOutInfoPresenter.attachView(postLogOutInfoView);
            postLogOutInfoPresenter.postLogOutInfo(userAgent, String.valueOf(anonymousKey), logOutInfo);
        }
    }

    /**
     * Retries a followings fetch when lastGetFollowingsResult is 0. A missing key reads as 1,
     * meaning nothing is pending.
     */
    public void handleGetUerFollowingIntent(final int anonymousKey, final String userAgent, final String db_locale){

        if(anonymousKey != 0 && pref.getInt("lastGetFollowingsResult", 1) == 0) {
            FollowingInfoReceivedFromLoggingIn followingInfoReceivedFromLoggingIn = UtilFuncs.createFollowingInfoReceivedFromLogginIn(pref.getString("lastGetFollowingsPlatform", ""),     pref.getString("lastGetFollowingsPlatform", ""),
                    pref.getString("lastGetFollowingsId", ""),
                    pref.getString("lastFailedPostLogInOrOutUserName", ""),
                    pref.getString("lastFailedPostLogInOrOutUserProfileImageUrl", ""),
                    pref.getString("lastFailedPostLogInOrOutUserEmail", ""));

            String type, platform_id;
            type = "none";
            platform_id = "";
            // Maps the saved platform name to the type sent to the server and the matching stored
            // id, so "google" yields type "google" and the stored GoogleId. An unknown or empty
            // platform sends type "none" with an empty id.
            switch (pref.getString("lastGetFollowingsPlatform", "")) {
                case "facebook":
                    type = "facebook";
                    platform_id = pref.getString("fbId", "");
                    break;
                case "google":
                    type = "google";
                    platform_id = pref.getString("GoogleId", "");
                    break;
                case "line":
                    type = "line";
                    platform_id = pref.getString("LineId", "");
                    break;
                case "email":
                    type = "email";
                    platform_id = pref.getString("EmailId", "");
                    break;
            }

            getUserFollowingsFromWebPresenter.attachView(getUserFollowingsFromWebView);
            getUserFollowingsFromWebPresenter.getUserFollowingsInfoFromWeb(followingInfoReceivedFromLoggingIn, userAgent, anonymousKey, platform_id, type, db_locale);

        }

    }

    /**
     * Sets lastGetFollowingsResult back to 1 and clears the saved id and platform, so
     * handleGetUerFollowingIntent skips the fetch next time.
     */
    private void updateLastGetUserFollowingsResultToSuccess() {

        try {
            pref.edit().putInt("lastGetFollowingsResult", 1).commit();
            pref.edit().putString("lastGetFollowingsId", "").commit();
            pref.edit().putString("lastGetFollowingsPlatform", "").commit();
        }
        catch (Exception e){

        }
    }

    /**
     * Callback for the email confirmation check. Only success writes emailLoginConfirmed, and an
     * error leaves it untouched.
     */
    WelcomeView<String> checkIfEmailConfirmedView = new WelcomeView<String>() {
        @Override
        public void onError(String s, Throwable e) {

        }

        @Override
        public void onSuccess(String s) {
            pref.edit().putBoolean("emailLoginConfirmed", true).commit();
        }
    };

    /**
     * Runs whenever UtilFuncs reports an email login without confirmation. Unlike the other
     * handlers, it does not test the anonymous key.
     */
    public void handleEmailConfirmIntent(final int anonymousKey, final String userAgent, final String db_locale){
        if(pref != null && UtilFuncs.isEmailLoggedInButNotConfirmed(pref)) {
            checkIfEmailConfirmedPresenter.attachView(checkIfEmailConfirmedView, 1);
            checkIfEmailConfirmedPresenter.checkIfEmailConfirmed(userAgent, String.valueOf(anonymousKey), db_locale, pref.getString("EmailId", ""));
        }
    }


    /**
     * Callback for the account lookup. It writes the account id and type from the returned user
     * info, which makes AccountIdPref non-null and stops further lookups.
     */
    ShowInfoView<UserInfo> getUserInfoView = new ShowInfoView<UserInfo>() {
        @Override
        public void onInfoReceived(UserInfo userInfo) {
            pref.edit().putString("AccountIdPref", userInfo.getAccount_id()).commit();
            pref.edit().putString("AccountTypePref", userInfo.getType()).commit();
        }

        @Override
        public void onInfoReceptionComplete() {

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {

        }
    };

    /**
     * Looks up the account when a login type is set but AccountIdPref has never been stored. The
     * null default tells a missing key apart from a stored empty string, so an empty stored id
     * does not trigger a lookup.
     */
    public void handleRetrieveCorrectAccountIdIntent(final int anonymousKey, final String userAgent) {
        if (anonymousKey != 0 && pref.getInt("logInType", 0) != 0 && pref.getString("AccountIdPref", null) == null) {
            int logInType = pref.getInt("logInType", 0);

            String type, platform_id;
            type = "";
            platform_id = "";
            // logInType codes are 1 facebook, 2 google, 3 line and 4 email; any other value leaves
            // type empty and the request is skipped. For example, logInType 3 with a stored LineId
            // sends type "line".
            switch (logInType) {
                case 1:
                    type = "facebook";
                    platform_id = pref.getString("fbId", "");
                    break;
                case 2:
                    type = "google";
                    platform_id = pref.getString("GoogleId", "");
                    break;
                case 3:
                    type = "line";
                    platform_id = pref.getString("LineId", "");
                    break;
                case 4:
                    type = "email";
                    platform_id = pref.getString("EmailId", "");
                    break;
            }

            if (!type.equals("") && !platform_id.equals("")) {
                userInfoPresenter.attachView(getUserInfoView);
                // The key is read again from preferences rather than taken from the parameter;
                // both come from the same AnonymousKey entry.
                userInfoPresenter.getUserInfo(userAgent, pref.getInt("AnonymousKey", 0), type, platform_id);
            }
        }
    }
}
