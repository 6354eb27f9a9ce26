/*
 * Runs the settings screen: it fills a RecyclerView through SettingRecyclerViewAdapter with follow
 * counts read from Realm, the signed-in user's profile and the sound and vibration switches, then
 * opens detail screens when the adapter posts a StartAnotherActivityEvent on the Otto bus. The
 * activity is registered on the bus only between onResume and onPause, so
 * navigateToDetailedSettings receives events only while the screen is in front. Child screens are
 * started with request codes, and onActivityResult folds their results into the followingsChanged
 * and imageUsageLevelChanged flags, which onBackPressed hands back to the caller together with a
 * news-language flag. Profile data come from whichever login type is stored in SharedPreferences:
 * a Facebook Graph request, Google silent sign-in, a LINE profile call in an AsyncTask, or stored
 * email fields.
 */
package co.normetec.swips.setting.setting;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.normetec.domain.entities.UserPreference;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.linkedContentsConnectors.InAppBrowserActivity;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.setting.adjustPushItems.AdjustPushItemsActivity;
import co.normetec.swips.setting.changeFeedOrder.ChangeFeedOrderActivity;
import co.normetec.swips.setting.changePreference.ChangePreferenceActivity;
import co.normetec.swips.setting.feedback.FeedbackActivity;
import co.normetec.swips.setting.leagueSelection.LeagueSelectionActivity;
import co.normetec.swips.setting.teamPlayerSelection.TeamPlayerSelectionActivity;
import co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsActivity;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements OnConnectionFailedListener because onCreate passes this activity as the failure
 * listener to enableAutoManage on the Google API client.
 */
public class SettingActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Fallback web address returned by getFacebookPageURL when the Facebook app package is not
     * installed.
     */
    public static String FACEBOOK_URL = "https://www.facebook.com/ExampleApp-100000000000000/";
    public static String FACEBOOK_PAGE_ID = "100000000000000";
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult;
     * LOGINOROUT_ACTIVITY is 0, which is the value the login branch of onActivityResult compares
     * against.
     */
    public static final int LOGINOROUT_ACTIVITY = 0;
    public static final int LANGUAGESELECTION_ACTIVITY = 1;
    public static final int LEAGUESELECTION_ACTIVITY = 2;
    public static final int TEAMPLAYERSELECTION_ACTIVITY = 3;
    public static final int LISTALLFOLLOWINGS_ACTIVITY = 4;
    public static final int EDITFEED_ACTIVITY = 5;
    public static final int ADJUSTINDIVIDUALPUSH_ACTIVITY = 6;
    /**
     * INSTA_ACTIVITY and FB_ACTIVITY are never used to start an activity for a result; they arrive
     * as the request code of an event with a null class and pick the social branch and the val_str
     * of sns01ParamMap.
     */
    public static final int INSTA_ACTIVITY = 101;
    public static final int FB_ACTIVITY = 102;
    /**
     * The three injected typefaces are handed to the adapter, and robotoRegular also styles the
     * title view.
     */
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoMedium")
    Typeface robotoMedium;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @BindView(R.id.setting_recyclerview)
    RecyclerView settingRecyclerview;
    @BindView(R.id.moveBack)
    FrameLayout moveBack;
    /**
     * Created in onCreate before any call to updateProfile, setNumFollowings or
     * updateSoundVibrationStatus, all of which go through it.
     */
    SettingRecyclerViewAdapter adapter;
    @Inject
    Context context;
    @Inject
    SharedPreferences pref;
    @Inject
    ColorFactory colorFactory;
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    List<Info> leagues;
    List<Info> teams;
    List<Info> players;
    /**
     * Recomputed from zero on every onUserPreferenceInfoReceived call, so repeated reloads never
     * accumulate.
     */
    int leagueCounter;
    int teamCounter;
    int playerCounter;
    /**
     * Sticky flags: results can only turn them true, they are cleared at the end of onCreate, and
     * onBackPressed reports them to the caller.
     */
    boolean followingsChanged;
    boolean imageUsageLevelChanged;
    @BindView(R.id.leftNav)
    RelativeLayout navViewContainer;
    @BindView(R.id.wholeView)
    AppBarLayout wholeView;
    @BindView(R.id.name)
    TextView name;
    @OnClick(R.id.moveBack)
    public void moveBack(View view) {
        onBackPressed();
    }
    Bus bus;
    int colorTheme;
    /**
     * newsLang keeps the whole "Language" preference as it was at creation, for the comparison in
     * onBackPressed; appLang is only its first comma-separated part.
     */
    String newsLang;
    String appLang;
    /**
     * Re-read in onActivityResult because a child screen may change "dataLevel"; every
     * updateProfile call passes the current value.
     */
    int imageUsageLevel;
    int alarmFrequency;
    Handler mainThread;
    /**
     * Must be built before updateUserStatus runs, because the Google login case calls silentSignIn
     * on it.
     */
    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, since pref, context, colorFactory and the presenter are all
        // null until it runs.
        getApplicationComponent().inject(this);

        pref.getString("Language", "");

        setContentView(R.layout.activity_setting);
        // Example: a stored value "ko,en" gives newsLang "ko,en" and appLang "ko"; a value without
        // a comma is used whole, and an absent key gives "en" for both.
        newsLang = pref.getString("Language", "en");
        appLang = newsLang.split(",")[0];

        // Takes the bus from the injected Context cast to AndroidApplication, so that context must
        // be the application object.
        bus = ((AndroidApplication) context).getBus();
        mainThread = new Handler(Looper.myLooper());

        // Binding must follow setContentView and precede the first use of wholeView,
        // settingRecyclerview or name below.
        ButterKnife.bind(this);

        // 사용자가 설정한 테마 정보를 읽어온다
        colorTheme = pref.getInt("ColorThemePref", 0);

        // 앱바 배경색을 설정한다.
        wholeView.setBackgroundColor(UtilFuncs.getColorFromContext(context, colorFactory.getResId(colorTheme, 0, 0)));

        // The adapter is built with the appLang derived above and attached before the preference
        // counts and profile are pushed into it.
        settingRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SettingRecyclerViewAdapter(context, pref, robotoBold, robotoMedium, robotoRegular, appLang);
        settingRecyclerview.setAdapter(adapter);

        // Read before updateUserStatus, because each profile update in that method passes
        // imageUsageLevel to the adapter.
        imageUsageLevel = pref.getInt("dataLevel", 0);
        alarmFrequency = pref.getInt("notificationLevel", 1);

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();

        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Reads the stored follow preferences synchronously from Realm and turns them into the
        // three counts shown by the adapter.
        onUserPreferenceInfoReceived(realmUserPreferenceSimplePresenter.getUserPreferences(realm));

        // Placed after the Google client is built, because login type 2 needs mGoogleApiClient for
        // silent sign-in.
        updateUserStatus();
        updateSoundVibrationStatus();

        name.setText(context.getString(R.string.WO055));
        name.setTypeface(robotoRegular);

        // Cleared after setup so that only results returned later by child screens can set these
        // flags.
        followingsChanged = false;
        imageUsageLevelChanged = false;

        sendPageMoveEvent("SE01", UtilFuncs.adOnlyMap(getIntent()));
    }

    /**
     * Counts preferences by info type: types [0, 1, 1, 2, 5] give league 1, team 2 and player 1,
     * with the unknown type 5 ignored; an empty list pushes three zeros to the adapter.
     */
    public void onUserPreferenceInfoReceived(List<UserPreference> userPreferenceList) {
        leagueCounter = 0;
        teamCounter = 0;
        playerCounter = 0;
        for (int i = 0; i < userPreferenceList.size(); i++) {
            int userPrefInfoType = userPreferenceList.get(i).getInfoType();
            if (userPrefInfoType == 0) {
                leagueCounter++;
            } else if (userPrefInfoType == 1) {
                teamCounter++;
            } else if (userPrefInfoType == 2) {
                playerCounter++;
            }
        }
        adapter.setNumFollowings(leagueCounter, teamCounter, playerCounter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Any exception from register is swallowed so that onResume still completes.
            bus.register(this);
        } catch (Exception ee) {
        }

    }

    @Override
    protected void onPause() {
        // Unregistering here pairs with the registration in onResume, so bus events stop while the
        // screen is paused.
        bus.unregister(this);
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshed for every request code before branching, so profile reloads triggered below
        // use the level a child screen may have just saved.
        imageUsageLevel = pref.getInt("dataLevel", 0);
        if (requestCode == LANGUAGESELECTION_ACTIVITY) {
            if (data != null) {
                // A changed app language ends this screen at once: the flag is passed up, the
                // activity finishes, and the return skips the flag updates and
                // super.onActivityResult.
                boolean languageChanged = data.getBooleanExtra("app_language_changed", false);
                if (languageChanged) {
                    Intent intent = new Intent();
                    intent.putExtra("app_language_changed", true);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }

                // The nested checks can only turn the flag from false to true; a missing extra or
                // a false value leaves an earlier true in place.
                if (!followingsChanged)
                    if (data.getExtras() != null)
                        if (data.getExtras().getBoolean("FOLLOWINGS_CHANGED", false)) {
                            followingsChanged = true;
                        }


                if (!imageUsageLevelChanged)
                    if (data.getExtras() != null)
                        if (data.getExtras().getBoolean("IMAGE_USAGE_LEVEL_CHANGED", false)) {
                            imageUsageLevelChanged = true;
                        }
            }

            // Descriptions are refreshed even when the child returned no data, since the
            // preference values themselves live in SharedPreferences.
            adapter.setPreferenceDescriptions();
        } else if (requestCode == EDITFEED_ACTIVITY) {
            if (data != null) {
                if (data.getBooleanExtra("feedOrderChanged", false)) {
                    // A changed feed order is reported upward through the same followingsChanged
                    // flag as follow changes.
                    followingsChanged = true;
                }
            }

        } else if (requestCode == LEAGUESELECTION_ACTIVITY || requestCode == TEAMPLAYERSELECTION_ACTIVITY) {
            // League and team/player selection read no extras; the counts are simply reloaded from
            // Realm.
            onUserPreferenceInfoReceived(realmUserPreferenceSimplePresenter.getUserPreferences(realm));
        } else if (requestCode == 0) {
            // Request code 0 is LOGINOROUT_ACTIVITY; after a login or logout the stored logInType
            // may differ, so the profile row is rebuilt.
            updateUserStatus();
        } else if (requestCode == LISTALLFOLLOWINGS_ACTIVITY || requestCode == ADJUSTINDIVIDUALPUSH_ACTIVITY) {
            // The all-followings and push-adjustment screens share this check, which tolerates
            // null data and null extras; resultCode is not consulted here or in any other branch.
            if (!followingsChanged)
                if (data != null)
                    if (data.getExtras() != null)
                        if (data.getExtras().getBoolean("FOLLOWINGS_CHANGED", false)) {
                            followingsChanged = true;
                        }
        }
        // Reached by every request code except the language-change path, which returned early.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Compares the current "Language" preference with the value captured in onCreate;
        // UtilFuncs decides whether they count as the same, and the negated answer becomes
        // news_language_changed.
        String newAppLang = pref.getString("Language", "en");

        Intent intent = new Intent();
        intent.putExtra("news_language_changed", !UtilFuncs.checkIfOldAndNewNewsLangSameRoutine(newAppLang, newsLang));
        intent.putExtra("FOLLOWINGS_CHANGED", followingsChanged);
        intent.putExtra("IMAGE_USAGE_LEVEL_CHANGED", imageUsageLevelChanged);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void updateUserStatus() {

        // The default of 0 reaches the default branch, which clears the profile row.
        int loginType = pref.getInt("logInType", 0);

        switch (loginType) {
            case 1: {//facebook
                try {
                    // No current Facebook token means there is no session: the stored login type
                    // is reset to 0, the profile is cleared and the SDK is logged out.
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    if (accessToken == null) {
                        pref.edit().putInt("logInType", 0).commit();
                        adapter.updateProfile(null, null, imageUsageLevel);
                        LoginManager.getInstance().logOut();

                    } else {
                        // The callback runs after updateUserStatus has returned, once the Graph
                        // "me" request completes.
                        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                try {
                                    if (response.getError() == null) {

                                        // Both id and name must be present; the name is saved as
                                        // FBUserName and the id builds the Graph picture address
                                        // passed to the adapter.
                                        if (object != null && object.has("id") && object.getString("id") != null && object.has("name") && object.getString("name") != null) {
                                            pref.edit().putString("FBUserName", object.getString("name")).commit(); //record the name
                                            String imageUrl = "http://graph.facebook.com/" + object.getString("id") + "/picture";
                                            adapter.updateProfile(imageUrl, object.getString("name"), imageUsageLevel);

                                        } else {

                                            pref.edit().putInt("logInType", 0).commit();
                                            adapter.updateProfile(null, null, imageUsageLevel);
                                            LoginManager.getInstance().logOut();
                                        }
                                    } else {
                                        // Only non-transient errors count as a lost session and
                                        // trigger the reset and logout; a transient error leaves
                                        // the stored login and the current profile row unchanged.
                                        if (response.getError().getCategory() != FacebookRequestError.Category.TRANSIENT) {
                                            pref.edit().putInt("logInType", 0).commit();
                                            adapter.updateProfile(null, null, imageUsageLevel);
                                            LoginManager.getInstance().logOut();
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                        Bundle parameters = new Bundle();
                        // Limits the request to id and name, the two fields the callback checks.
                        parameters.putString("fields", "id,name");
                        request.setParameters(parameters);
                        request.executeAsync();

                    }
                    // Each login case breaks in both its try and its catch, so control never falls
                    // through into the next case.
                    break;
                } catch (Exception e) {
                    break;
                }
            }
            case 2: {//google
                try {
                    // Silent sign-in is either done at once from cached credentials or finishes
                    // later through the callback; both paths end in handleGoogleSignInResult.
                    OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
                    if (opr.isDone()) {
                        // If the user's cached credentials are valid, the OptionalPendingResult will be "done"
                        // and the GoogleSignInResult will be available instantly.
                        GoogleSignInResult result = opr.get();
                        handleGoogleSignInResult(result);
                    } else {
                        // Otherwise wait for the silent sign-in to finish asynchronously.
                        opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                            @Override
                            public void onResult(@NonNull GoogleSignInResult googleSignInResult) {
                                handleGoogleSignInResult(googleSignInResult);
                            }
                        });
                    }
                    break;
                } catch (Exception e) {
                    break;
                }
            }
            case 3: { //line
                // A new LINE client is built on every call from the channel id string resource.
                LineApiClientBuilder apiClientBuilder = new LineApiClientBuilder(context, context.getString(R.string.line_channel_id));
                final LineApiClient lineApiClient = apiClientBuilder.build();
                // getProfile blocks on the network, so it runs in doInBackground, and
                // onPostExecute touches the adapter on the UI thread. The array length carries the
                // outcome: 3 means a profile, 1 means an HTTP 401, and null means any other
                // failure.
                AsyncTask<Integer, Void, String[]> retrieveLineInfo = new AsyncTask<Integer, Void, String[]>() {
                    @Override
                    protected String[] doInBackground(Integer... params) {
                        try {
                            LineApiResponse<LineProfile> apiResponse = lineApiClient.getProfile();
                            switch (apiResponse.getResponseCode()) {
                                case SUCCESS:
                                    if (apiResponse.getResponseData() instanceof LineProfile) {
                                        LineProfile lineProfile = apiResponse.getResponseData();
                                        // Index 0 holds the user id, index 1 the display name, and
                                        // index 2 the picture URL string, which stays empty when
                                        // getPictureUrl or its toString throws.
                                        String stringToReturn[] = new String[3];
                                        stringToReturn[0] = lineProfile.getUserId();
                                        stringToReturn[1] = lineProfile.getDisplayName();
                                        String statusMessage = "";
                                        try {
                                            statusMessage = lineProfile.getPictureUrl().toString();
                                        } catch (Exception eee) {
                                        }
                                        stringToReturn[2] = statusMessage;
                                        return stringToReturn;
                                    }
                                    break;
                                case SERVER_ERROR:
                                    LineApiError lineApiError = apiResponse.getErrorData();
                                    // a single "401" entry tells onPostExecute to log out
                                    if (lineApiError.getHttpResponseCode() == 401) {
                                        String stringToReturn[] = new String[1];
                                        stringToReturn[0] = "401";
                                        return stringToReturn;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                        }

                        return null;

                    }

                    @Override
                    protected void onPostExecute(String[] strings) {
                        // Only indexes 1 and 2 are used for a profile. A 401 resets logInType to 0
                        // and shows empty strings, and a null result changes nothing, leaving the
                        // previous row visible.
                        if (strings != null && strings.length == 3) {
                            adapter.updateProfile(strings[2], strings[1], imageUsageLevel);
                            pref.edit().putString("LineUserName", strings[1]).commit();

                        } else if (strings != null && strings.length == 1) {
                            pref.edit().putInt("logInType", 0).commit();
                            adapter.updateProfile("", "", imageUsageLevel);
                        }//else failed

                    }
                };
                // The Integer argument is not read by doInBackground.
                retrieveLineInfo.execute(1);
                break;
            }
            case 4: {//email
                // Email logins need no network: the picture URL and name stored in preferences are
                // shown, each defaulting to an empty string.
                adapter.updateProfile(pref.getString("EmailPictureUrl", ""), pref.getString("EmailUserName", ""), imageUsageLevel);
                break;
            }
            default: {
                // Covers login type 0 and any unrecognised stored value by showing no profile.
                adapter.updateProfile(null, null, imageUsageLevel);
                break;
            }
        }

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Only logs the failure; a pending Google sign-in then simply never updates the profile.
        Timber.d("ConFailedonConnectionFailed:" + connectionResult);
    }

    /**
     * Failed sign-in results are ignored, leaving the row as it was. On success a null photo URL
     * becomes an empty string, and the display name is also stored as GoogleUserName after passing
     * through UtilFuncs.returnEmptyStringIfNull.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();

            try {
                if (acct != null) {
                    try {
                        if (result.getSignInAccount().getPhotoUrl() != null) {
                            adapter.updateProfile(UtilFuncs.returnEmptyStringIfNull(result.getSignInAccount().getPhotoUrl().toString()), result.getSignInAccount().getDisplayName(), imageUsageLevel);
                        } else {
                            adapter.updateProfile("", result.getSignInAccount().getDisplayName(), imageUsageLevel);
                        }
                        pref.edit().putString("GoogleUserName", UtilFuncs.returnEmptyStringIfNull(result.getSignInAccount().getDisplayName())).commit();


                    } catch (Exception e) {
                    }

                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * Both switches default to on when the preference has never been written.
     */
    public void updateSoundVibrationStatus() {
        boolean soundType = pref.getBoolean("Sound", true);
        boolean vibrationType = pref.getBoolean("Vibration", true);
        adapter.updateSoundVibrationStatus(soundType, vibrationType);
    }

    /**
     * Lists every activity that can handle the market URI and pins the intent to the Play Store
     * package if that package is among them.
     */
    public void openAppRating() {

        Intent rateIntent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName()));
        // Stays false unless the loop started the Play Store, which is the only case where the web
        // fallback below is skipped.
        boolean marketFound = false;
        // find all applications able to handle our rateIntent
        final List<ResolveInfo> otherApps = getPackageManager().queryIntentActivities(rateIntent, 0);
        for (ResolveInfo otherApp : otherApps) {//구글플레이 직접찾기
            // look for Google Play application
            if (otherApp.activityInfo.applicationInfo.packageName
                    .equals("com.android.vending")) {

                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(
                        otherAppActivity.applicationInfo.packageName,
                        otherAppActivity.name
                );
                // make sure it does NOT open in the stack of your activity
                rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // task reparenting if needed
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // if the Google Play was already open in a search result
                //  this make sure it still go to the app page you requested
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // this make sure only the Google Play app is allowed to
                // intercept the intent
                rateIntent.setComponent(componentName);
                startActivity(rateIntent);
                marketFound = true;
                break;

            }
        }
        // if GP not present on device, open web browser
        if (!marketFound) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(webIntent);
        }


    }

    @Subscribe
    public void navigateToDetailedSettings(StartAnotherActivityEvent startAnotherPageEvent) {

        // A null class marks an action handled on this screen, chosen by request code: Instagram,
        // Facebook, or -1 for a switch toggle. A non-null class names the screen to open.
        if (startAnotherPageEvent.getClass1() == null) {
            if (startAnotherPageEvent.getRequestCode() == SettingActivity.INSTA_ACTIVITY) {
                //===============send sns01 event================================================
                sendRegularEvent("SNS01", sns01ParamMap(INSTA_ACTIVITY));

                // If the Instagram app is installed the link opens in that package; otherwise the
                // same URL opens in InAppBrowserActivity with infoType -10.
                if (instaAppInstalled()) {
                    Uri uri = Uri.parse(getInstagramUrl());
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage("com.instagram.android");
                    startActivity(likeIng);
                } else {
                    Intent instaWithInappBrowserActivity = new Intent(this, InAppBrowserActivity.class);
                    instaWithInappBrowserActivity.putExtra("newsUrl", getInstagramUrl());
                    instaWithInappBrowserActivity.putExtra("infoType", -10);
                    startActivity(instaWithInappBrowserActivity);
                }
            } else if (startAnotherPageEvent.getRequestCode() == SettingActivity.FB_ACTIVITY) {
                //===============send sns01 event================================================
                sendRegularEvent("SNS01", sns01ParamMap(FB_ACTIVITY));

                // The intent is started only when at least one activity resolves it, and any
                // exception from the lookup or the start is reported to Crashlytics instead of
                // crashing.
                if (facebookAppInstalled()) {
                    Intent fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getFacebookPageURL(context)));
                    try {

                        PackageManager pm = getPackageManager();
                        List<ResolveInfo> infos = pm.queryIntentActivities(fbIntent, 0);
                        if (infos.size() > 0) {
                            startActivity(fbIntent);
                        }
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }

                } else {
                    Intent fbWithInappBrowserActivity = new Intent(this, InAppBrowserActivity.class);
                    fbWithInappBrowserActivity.putExtra("newsUrl", getFacebookPageURL(context));
                    fbWithInappBrowserActivity.putExtra("infoType", -10);
                    startActivity(fbWithInappBrowserActivity);
                }
            } else if (startAnotherPageEvent.getRequestCode() == -1) {
                // sound (index 3) / vibration (index 4) toggle
                int index = startAnotherPageEvent.getBundle().getInt("Index");
                boolean onOff = startAnotherPageEvent.getBundle().getBoolean("OnOff");

                // These three entries are common to both switches, and val_int is set from the
                // index and new state; an index other than 3 or 4 saves nothing and sends the
                // event without val_int.
                Map<String, String> params = new ArrayMap<>();
                params.put("tut_bol", "0");
                params.put("val_bol", "1");
                params.put("val_str", "");

                if (index == 3) {
                    // apply writes asynchronously but updates the in-memory preferences at once,
                    // so updateSoundVibrationStatus below already reads the new value.
                    pref.edit().putBoolean("Sound", onOff).apply();
                    if (onOff)
                        params.put("val_int", "110");
                    else
                        params.put("val_int", "120");
                } else if (index == 4) {
                    pref.edit().putBoolean("Vibration", onOff).apply();
                    if (onOff)
                        params.put("val_int", "101");
                    else
                        params.put("val_int", "102");
                }

                sendRegularEvent("SET01", params);

                updateSoundVibrationStatus();
            }
        } else if (startAnotherPageEvent.getClass1().equals(ChangePreferenceActivity.class)) {
            Intent languageSelectionIntent;

            languageSelectionIntent = new Intent(this, ChangePreferenceActivity.class);

            // The event's bundle is forwarded unchanged to ChangePreferenceActivity, whose result
            // is handled under LANGUAGESELECTION_ACTIVITY.
            languageSelectionIntent.putExtras(startAnotherPageEvent.getBundle());

            startActivityForResult(languageSelectionIntent, LANGUAGESELECTION_ACTIVITY);
        } else if (startAnotherPageEvent.getClass1().equals(LeagueSelectionActivity.class)) {
            Intent leagueSelectionIntent;
            leagueSelectionIntent = new Intent(this, LeagueSelectionActivity.class);
            // League selection receives no extras, while the team/player screen below receives the
            // event's bundle.
            startActivityForResult(leagueSelectionIntent, LEAGUESELECTION_ACTIVITY);
        } else if (startAnotherPageEvent.getClass1().equals(TeamPlayerSelectionActivity.class)) {
            Intent teamPlayerSelectionIntent;
            teamPlayerSelectionIntent = new Intent(this, TeamPlayerSelectionActivity.class);
            teamPlayerSelectionIntent.putExtras(startAnotherPageEvent.getBundle());
            startActivityForResult(teamPlayerSelectionIntent, TEAMPLAYERSELECTION_ACTIVITY);
        } else if (startAnotherPageEvent.getClass1().equals(FeedbackActivity.class)) {
            Intent feedbackActivityIntent;
            feedbackActivityIntent = new Intent(this, FeedbackActivity.class);
            // No branch of onActivityResult handles request code 988, so the feedback result only
            // reaches super.onActivityResult.
            startActivityForResult(feedbackActivityIntent, 988);
        } else if (startAnotherPageEvent.getClass1().equals(ChangeFeedOrderActivity.class)) {
            Intent editFeedActivityIntent;
            editFeedActivityIntent = new Intent(this, ChangeFeedOrderActivity.class);

            startActivityForResult(editFeedActivityIntent, EDITFEED_ACTIVITY);

        } else if (startAnotherPageEvent.getClass1().equals(LogInOrOutActivity.class)) {


            Intent logInOrOutActivityIntent;

            logInOrOutActivityIntent = new Intent(this, LogInOrOutActivity.class);

            startActivityForResult(logInOrOutActivityIntent, LOGINOROUT_ACTIVITY);


        } else if (startAnotherPageEvent.getClass1().equals(ViewAllFollowingsActivity.class)) {
            Intent listAllFollowings;
            listAllFollowings = new Intent(this, ViewAllFollowingsActivity.class);

            startActivityForResult(listAllFollowings, LISTALLFOLLOWINGS_ACTIVITY);
        } else if (startAnotherPageEvent.getClass1().equals(SettingActivity.class)) {
            //===============send rate swips event================================================
            sendRateSwipsEvent();
            // An event whose class is SettingActivity itself is used as the signal to rate the
            // app.
            openAppRating();
        } else if (startAnotherPageEvent.getClass1().equals(InAppBrowserActivity.class)) {
            Intent inappBrowserActivity;
            inappBrowserActivity = new Intent(this, InAppBrowserActivity.class);
            // The title, source and newsUrl are copied from the event bundle; infoType -10 matches
            // the in-app browser fallbacks used for the social links.
            inappBrowserActivity.putExtra("title", startAnotherPageEvent.getBundle().getString("title"));
            inappBrowserActivity.putExtra("source", startAnotherPageEvent.getBundle().getString("source"));
            inappBrowserActivity.putExtra("newsUrl", startAnotherPageEvent.getBundle().getString("newsUrl"));
            inappBrowserActivity.putExtra("infoType", -10);
            startActivity(inappBrowserActivity);

        } else if (startAnotherPageEvent.getClass1().equals(AdjustPushItemsActivity.class)) {

            Intent adjustPushItemActivityIntent;
            adjustPushItemActivityIntent = new Intent(this, AdjustPushItemsActivity.class);
            // A fresh bundle with infoType 21 is sent instead of the event's bundle.
            Bundle bundle = new Bundle();
            bundle.putInt("infoType", 21);
            adjustPushItemActivityIntent.putExtras(bundle);

            startActivityForResult(adjustPushItemActivityIntent, ADJUSTINDIVIDUALPUSH_ACTIVITY);
        }
    }

    public void sendRateSwipsEvent() {
        // The rating event is sent with no parameter map.
        sendRegularEvent("SET02", null);
    }

    public String getFacebookPageURL(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // getPackageInfo throws NameNotFoundException when the Facebook package is absent, and
        // that exception is what selects the web address.
        try {
            packageManager.getPackageInfo("com.facebook.katana", 1);
            return "fb://page/" + FACEBOOK_PAGE_ID;
        } catch (PackageManager.NameNotFoundException e) {

            return FACEBOOK_URL;
        }
    }

    public String getInstagramUrl() {
        // Two language codes share one Instagram address and every other appLang gets the second
        // one.
        if (appLang.equals("id") || appLang.equals("in")) {
            return "https://www.instagram.com/_u/exampleapp.id/";
        } else {
            return "https://www.instagram.com/_u/exampleapp.co/";
        }
    }

    /**
     * val_str is added only for the two known social codes. The locale joins the raw Language and
     * Country preferences: "en" and "US" give "en-US", while "ko,en" with no Country gives
     * "ko,en-XX".
     */
    public Map<String, String> sns01ParamMap(int snsType) {
        Map<String, String> eventParamMap = new ArrayMap<>();

        // val_str 넣기
        String snsTypeString = null;
        if (snsType == INSTA_ACTIVITY) {
            snsTypeString = "instagram";
        } else if (snsType == FB_ACTIVITY) {
            snsTypeString = "facebook";
        }
        if (snsTypeString != null) {
            eventParamMap.put("val_str", snsTypeString);
        }

        // locale 넣기
        String locale = "xx-XX";
        try {
            String thisLanguage = pref.getString("Language", "xx");
            String thisCountry = pref.getString("Country", "XX");
            locale = thisLanguage + "-" + thisCountry;
        } catch (Exception e) {
            e.printStackTrace();
        }
        eventParamMap.put("locale", locale);

        return eventParamMap;
    }
}
