package co.normetec.swips.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import co.normetec.domain.views.BaseView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.board.TeamBoardFragment;
import co.normetec.swips.main.feeds.FeedCareTaker;
import co.normetec.swips.main.feeds.FeedsFragment;
import co.normetec.swips.main.leftNav.MainLeftNavRecyclerViewAdapter;
import co.normetec.swips.main.mycomments.MyCommentsActivity;
import co.normetec.swips.main.scores.ScoresFragment;
import co.normetec.swips.main.videosandnews.VideosAndNewsFragment;
import co.normetec.swips.setting.viewAllFollowings.ViewAllFollowingsRecyclerViewAdapter;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyViewPager;
import com.facebook.AccessToken;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

import timber.log.Timber;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, BaseView,
        GoogleApiClient.OnConnectionFailedListener {

    FeedCareTaker feedCareTaker;

    // If it's the user's first time.
    boolean firstTime;

    // Current app language.
    String appLang;

    // Flag raised when image usage level changes. User info in each view must be refreshed.
    boolean imageUsageLevelChanged;

    private GoogleApiClient mGoogleApiClient;

    // Layouts
    @BindView(R.id.leftNav)
    RelativeLayout leftNavLayout;
    @BindView(R.id.leftNavHeader)
    LinearLayout leftNavHeaderLayout;
    @BindView(R.id.mainActivityViewPager)
    MyViewPager mainActivityViewPager;

    // Side navigation adapters
    MainLeftNavRecyclerViewAdapter mainLeftNavRecyclerViewAdapter;
    ViewAllFollowingsRecyclerViewAdapter rightNavRecyclerViewAdapter;

    // Fragments per section
    List<FeedsFragment> myFeedFragments;
    /**
     * These arrays are indexed by pager position. spinnerIndex picks the section in use: 0 feeds,
     * 1 scores, 2 news, 3 videos, 4 team board.
     */
    ScoresFragment[] scoresFragments;
    VideosAndNewsFragment[] newsFragments;
    VideosAndNewsFragment[] videosFragments;
    TeamBoardFragment[] teamBoardFragments;

    // User info
    RelativeLayout profileImageLayout;
    CircleImageView profileImage;
    TextView loginTypeTextView;
    ImageView loginSyncImg;
    LinearLayout myCommentsLayout;
    TextView myCommentsText;
    ImageView myCommentsImg;
    TextView userNameLeftNav;

    String userId;

    boolean isChoiceFixtureShowing;
    boolean isChoiceStatShowing;
    boolean isChoiceNewsShowing;
    boolean isChoiceVideoShowing;

    TextView choiceMatchPreview;
    RelativeLayout choice_matchpreview_layout;

    boolean isChoiceMatchPreviewShowing;

    /**
     * Encodes which choices are showing as a digit string, one character per slot. The order is
     * fixture, news, stat, video (not the field order), each "2" if showing and "0" if not. For
     * example, with fixture and video showing and no match preview view, the result is "20020".
     */
    public String getChecked() {
        String strToReturn = "";
        if(isChoiceFixtureShowing) {
            strToReturn = strToReturn + "2";
        } else {
            strToReturn = strToReturn + "0";
        }
        if(isChoiceNewsShowing) {
            strToReturn = strToReturn + "2";
        } else {
            strToReturn = strToReturn +  "0";
        }
        if(isChoiceStatShowing) {
            strToReturn = strToReturn + "2";
        } else {
            strToReturn = strToReturn + "0";
        }
        if(isChoiceVideoShowing) {
            strToReturn = strToReturn + "2";
        } else {
            strToReturn = strToReturn + "0";
        }

        // The fifth slot is always "0".
        strToReturn = strToReturn + "0";


        //for choice matchpreview
        if(choiceMatchPreview != null) {
            // A sixth digit is added only while the match preview layout is visible, so callers
            // get either five or six characters.
            if (choice_matchpreview_layout.getVisibility() == View.VISIBLE) {
                if(isChoiceMatchPreviewShowing) {
                    strToReturn = strToReturn + "1";
                } else {
                    strToReturn = strToReturn + "0";
                }
            }
        }



        return strToReturn;
    }

    // User Languages
    String country;

    String language;
    String locale;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    @Inject
    SharedPreferences pref;

    int spinnerIndex; // For getting current index to push analytics.
    int imageUsageLevel; // 2: text-only.

    /**
     * Reads the stored language, default "en". appLang is the first comma-separated entry,
     * trimmed, so "ko, en" gives "ko". locale uses the whole stored string plus country, so "en"
     * with country "US" gives "en-US".
     */
    public void getLanguageRoutine() {
        // get stored language

        language = pref.getString("Language", "en");

        String pastAppLang = appLang;
        appLang = language.split(",")[0].trim();
        // App resources are updated only on the first call, when appLang is still null, or when
        // the language actually changes.
        if(pastAppLang == null || !pastAppLang.equals(appLang)) {
            UtilFuncs.updateAppLanguage(context, appLang);
        }

        Timber.d("countryCodeMain" + country);
        locale = language + "-" + country;
    }


    /**
     * Defaults to 0 when nothing is stored. Level 2 selects the text-only layouts.
     */
    public void getImageUsageLevelRoutine() {
        imageUsageLevel = pref.getInt("dataLevel", 0);
    }

    @Inject Context context;

    /**
     * Both adapters must already be created, or this throws.
     */
    public void updateLeftAndRightNavsAccordingToImageUsageLevel() {
        mainLeftNavRecyclerViewAdapter.updateImageUsageLevel(imageUsageLevel);
        rightNavRecyclerViewAdapter.updateImageUsageLevel(imageUsageLevel);
    }

    public FeedCareTaker getFeedCareTaker() {
        return feedCareTaker;
    }

    /**
     * Logs a page move for the section picked by spinnerIndex, then restarts ad counting on the
     * new page. Any exception is swallowed, so a missing fragment or an out-of-range position
     * sends nothing.
     */
    private void sendMoveEventToCurrentPage(int position) {
        try {
            switch (spinnerIndex) {
                case 0:
                    FeedsFragment feedsFragment = myFeedFragments.get(position);
                    // Feed pages are logged only once the care taker holds an entry for this
                    // position, because the page number and info id come from that entry.
                    if (checkIfFeedCareTakerIsReady(position)) {
                        String curPage = UtilFuncs.createPageMoveEventNameForLogging("FE",
                                feedPageNum(position, feedCareTaker.getByIndex(position).getUserPrefInfoType()));
                        createAndSendPageMoveEventLandingInFeed(curPage,
                                feedCareTaker.getByIndex(position).getInfoId(), position);
                    }
                    break;
                case 1:
                    // Page numbers here are the pager's current item plus one, so the first page
                    // logs as 1.
                    sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("SC",
                            mainActivityViewPager.getCurrentItem() + 1), getParamMapWithAdsInStringForPageMoveEvent());
                    // The params map was built from the ads seen before this clear, so it carries
                    // the ads of the page being left. The list is then emptied and recounted for
                    // the new page, and reordering these lines would mix up the two pages.
                    getAdsViewed().clear();
                    scoresFragments[position].countVisibleAdsAtTheMoment();
                    break;
                case 2:
                    sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("NE",
                            mainActivityViewPager.getCurrentItem() + 1), getParamMapWithAdsInStringForPageMoveEvent());
                    getAdsViewed().clear();
                    newsFragments[position].countVisibleAdsAtTheMoment();
                    break;
                case 3:
                    sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("VI",
                            mainActivityViewPager.getCurrentItem() + 1), getParamMapWithAdsInStringForPageMoveEvent());
                    getAdsViewed().clear();
                    videosFragments[position].countVisibleAdsAtTheMoment();
                    break;
                case 4:
                    sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("FZ",
                            mainActivityViewPager.getCurrentItem() + 1), getParamMapWithAdsInStringForPageMoveEvent());
                    getAdsViewed().clear();
                    teamBoardFragments[position].countVisibleAdsAtTheMoment();
                    break;
                default: break;
            }
        } catch(Exception ne) {
        }
    }

    /**
     * Only recounts the visible ads of the current page. Only NullPointerException is caught, so
     * an index past the end of the list or array still propagates.
     */
    public void refreshCurrentFragmentWhenReturnedFromAnotherActivity() {
        try {
            int currentFragmentIndex = mainActivityViewPager.getCurrentItem();
            switch (spinnerIndex) {
                case 0:
                    if (myFeedFragments != null && myFeedFragments.get(currentFragmentIndex) != null) {
                        FeedsFragment feedsFragment = myFeedFragments.get(currentFragmentIndex);
                        feedsFragment.countVisibleAdsAtTheMoment();
                    }
                    break;
                case 1:
                    if (scoresFragments != null && scoresFragments[currentFragmentIndex] != null) {
                        scoresFragments[currentFragmentIndex].countVisibleAdsAtTheMoment();
                    }
                    break;
                case 2:
                    if (newsFragments != null && newsFragments[currentFragmentIndex] != null) {
                        newsFragments[currentFragmentIndex].countVisibleAdsAtTheMoment();
                    }
                    break;
                case 3:
                    if (videosFragments != null && videosFragments[currentFragmentIndex] != null) {
                        videosFragments[currentFragmentIndex].countVisibleAdsAtTheMoment();
                    }
                    break;
                case 4:
                    if (teamBoardFragments != null && teamBoardFragments[currentFragmentIndex] != null) {
                        teamBoardFragments[currentFragmentIndex].countVisibleAdsAtTheMoment();
                    }

                    break;
                default: break;
            }
        } catch(NullPointerException ne) {
            Timber.d("refreshWhenReturned" + ne.toString());
        }
    }

    public int getCurrentFragmentIndex() {
        if(mainActivityViewPager != null) {
            return mainActivityViewPager.getCurrentItem();
        } else {
            // -1 means the pager is not bound yet.
            return -1;
        }
    }

    /**
     * Rebuilds the nav header only on the first run or after the image usage level changes.
     * Otherwise the existing header views are kept.
     */
    public void setupUserNameLeftNav() {
        if(imageUsageLevelChanged || firstTime) {
            leftNavHeaderLayout.removeAllViews();
            View v;
            if(imageUsageLevel == 2) {
                v = getLayoutInflater().inflate(R.layout.activity_main_left_header_textonly, leftNavHeaderLayout, false);
                // The text-only header has no image views. Nulling them makes later image loads
                // skip the picture instead of drawing into detached views.
                profileImageLayout = null;
                profileImage = null;
            } else {
                v = getLayoutInflater().inflate(R.layout.activity_main_left_header, leftNavHeaderLayout, false);
                profileImageLayout = (RelativeLayout) v.findViewById(R.id.profileImageLayout);
                profileImage = (CircleImageView) v.findViewById(R.id.profileImage);

            }
            leftNavHeaderLayout.addView(v);

            // User info
            userNameLeftNav = (TextView) v.findViewById(R.id.userName);
            loginTypeTextView = (TextView) v.findViewById(R.id.loginType);
            loginSyncImg = (ImageView) v.findViewById(R.id.loginSyncImg);
            myCommentsLayout = (LinearLayout) v.findViewById(R.id.myCommentsLayout);
            myCommentsText = (TextView) v.findViewById(R.id.myCommentsText);
            myCommentsImg = (ImageView) v.findViewById(R.id.myCommentsImage);
            userNameLeftNav.setTypeface(robotoBold);
            loginTypeTextView.setTypeface(robotoRegular);
            myCommentsText.setTypeface(robotoRegular);
            myCommentsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAnotherActivity(new StartAnotherActivityEvent(MyCommentsActivity.class, new Bundle(),
                            969));
                }
            });

            // language
            myCommentsText.setText(context.getResources().getString(R.string.WO370));

            leftNavHeaderLayout.invalidate();
            leftNavLayout.invalidate();
        }

    }


    /**
     * Chooses the header contents from the stored logInType. 1 is Facebook, 2 is Google, 3 is LINE
     * and 4 uses the Email* preferences. 0 or any other value shows the logged-out state. Any
     * exception is logged and the header is left as built.
     */
    public void checkUserSigninStatusAndPopulateRelatedViews() {

        try {
            int loginType = pref.getInt("logInType", 0);
            // The default of 0 gives userId "0" when no key is stored.
            userId = String.valueOf(pref.getInt("AnonymousKey", 0));

            // This must run before the switch, since every branch writes into the header views it
            // creates.
            setupUserNameLeftNav();


            switch (loginType) {
                default: {
                    //No account
                    fillLoggedOutUserInfo();

                    break;
                }
                case 1: {
                    // Facebook

                    try {

                        final AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        if(accessToken != null) {
                            GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
                                @Override
                                public void onCompleted(final JSONObject object, final GraphResponse response) {
                                    try {
                                        // Missing name or id, or a non-transient Graph error,
                                        // resets logInType to 0 and logs out of the SDK. A
                                        // transient error changes nothing, so the next call tries
                                        // again.
                                        if (response.getError() == null) {
                                            if (object != null && object.has("name") && object.getString("name") != null
                                                    && object.has("id") && object.getString("id") != null) {

                                                // commit() writes synchronously, so the stored name
                                                // is in place before the header updates.
                                                pref.edit().putString("FBUserName", object.getString("name")).commit();

                                                RelativeLayout.LayoutParams userNameLayoutParams = layoutParamsForUserNameLeftNavWhenLoggedIn(imageUsageLevel);
                                                userNameLeftNav.setLayoutParams(userNameLayoutParams);
                                                userNameLeftNav.setTypeface(robotoRegular);

                                                userNameLeftNav.setText(UtilFuncs.returnEmptyStringIfNull(object.getString("name")));
                                                loginTypeTextView.setVisibility(View.VISIBLE);
                                                loginTypeTextView.setText("Facebook");
                                                loginSyncImg.setVisibility(View.VISIBLE);
                                                myCommentsLayout.setVisibility(View.VISIBLE);

                                                String fbid = UtilFuncs.returnEmptyStringIfNull(object.getString("id"));
                                                // The profile picture URL is built from the Graph
                                                // user id.
                                                String url = "http://graph.facebook.com/" + fbid + "/picture";
                                                loadProfileImage(url);

                                                refreshTeamBoardFragmentsUserId();
                                            } else { // profile data is missing.
                                                pref.edit().putInt("logInType", 0).commit();
                                                fillLoggedOutUserInfo();

                                                LoginManager.getInstance().logOut();
                                            }
                                        } else {
                                            if (response.getError().getCategory() != FacebookRequestError.Category.TRANSIENT) {

                                                pref.edit().putInt("logInType", 0).commit();
                                                fillLoggedOutUserInfo();

                                                LoginManager.getInstance().logOut();
                                            }
                                        }
                                    } catch (Exception e) {
                                        Timber.d("MainActivity" + e.toString());
                                    }
                                }

                            });
                            Bundle parameters = new Bundle();
                            // Only name and id are read in the callback above.
                            parameters.putString("fields", "id,name,link,email,first_name,last_name,gender");
                            request.setParameters(parameters);
                            request.executeAsync();

                        } else {
                            // Without a current access token the Facebook login cannot be used, so
                            // it falls back to logged out.
                            pref.edit().putInt("logInType", 0).commit();
                            fillLoggedOutUserInfo();
                            LoginManager.getInstance().logOut();
                        }

                    } catch(Exception e) {
                        Timber.d("Somethingsomething happened");

                    }

                    break;
                }
                case 2: {
                    // Google
                    try {
                        // Silent sign-in either completes at once from cached credentials or
                        // reports later through the callback. Both paths end in
                        // handleGoogleSignInResult.
                        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
                        if (opr.isDone()) {
                            // If the user's cached credentials are valid, the OptionalPendingResult will be "done"
                            // and the GoogleSignInResult will be available instantly.
                            GoogleSignInResult result = opr.get();
                            handleGoogleSignInResult(result);
                        } else {
                            // Otherwise wait for the silent sign-in to finish.
                            opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                                @Override
                                public void onResult(@NonNull GoogleSignInResult googleSignInResult) {
                                    handleGoogleSignInResult(googleSignInResult);
                                }
                            });
                        }
                    } catch(Exception e) {

                    }
                    break;
                }
                case 3: {
                    // LINE
                    final LineApiClientBuilder apiClientBuilder =
                            new LineApiClientBuilder(
                                    context,
                                    context.getString(R.string.line_channel_id));

                    final LineApiClient lineApiClient = apiClientBuilder.build();

                    // The label and layout are set before the profile request, so the header shows
                    // LINE while the name is still loading.
                    RelativeLayout.LayoutParams userNameLayoutParams = layoutParamsForUserNameLeftNavWhenLoggedIn(imageUsageLevel);
                    userNameLeftNav.setLayoutParams(userNameLayoutParams);


                    loginTypeTextView.setVisibility(View.VISIBLE);
                    loginTypeTextView.setText("LINE");
                    loginSyncImg.setVisibility(View.VISIBLE);
                    myCommentsLayout.setVisibility(View.VISIBLE);

                    // getProfile blocks on the network, so it runs off the main thread. It returns
                    // [id, name, pictureUrl] on success, ["401"] for an expired token, and null
                    // otherwise.
                    AsyncTask<Integer, Void, String[]> retrieveLineInfo = new AsyncTask<Integer, Void, String[]>() {
                        @Override
                        protected String[] doInBackground(Integer... integers) {
                            String[] stringArrayToReturn = null;
                            try {
                                LineApiResponse<LineProfile> apiResponse = lineApiClient.getProfile();
                                switch (apiResponse.getResponseCode()) {

                                    case SUCCESS:
                                        // Set user info to layout.(Line)
                                        if (apiResponse.getResponseData() instanceof LineProfile) {
                                            LineProfile lineProfile = apiResponse.getResponseData();
                                            stringArrayToReturn = new String[3];
                                            stringArrayToReturn[0] = lineProfile.getUserId();
                                            stringArrayToReturn[1] = lineProfile.getDisplayName();


                                            // Any failure reading the picture URL leaves it empty.
                                            // The name is still shown.
                                            String pictureUrl = "";
                                            try {
                                                pictureUrl = lineProfile.getPictureUrl().toString();
                                            } catch (Exception e) {
                                            }

                                            stringArrayToReturn[2] = pictureUrl;

                                            return stringArrayToReturn;
                                        }
                                        // A success whose data is not a LineProfile falls out with
                                        // null.
                                        break;

                                    case SERVER_ERROR:
                                        LineApiError lineApiError = apiResponse.getErrorData();
                                        if (lineApiError.getHttpResponseCode() == 401) {
                                            // Token has expired. Log out and start again.

                                            stringArrayToReturn = new String[1];
                                            stringArrayToReturn[0] = "401";

                                            return stringArrayToReturn;
                                        }
                                }
                            } catch (Exception e) {

                            }
                            // Other response codes and any exception return null, which
                            // onPostExecute ignores, leaving the header as set before the request.
                            return stringArrayToReturn;
                        }

                        @Override
                        protected void onPostExecute(String[] strings) {
                            try {
                                // The array length tells a profile result (3) apart from the
                                // token-expired marker (1).
                                if (strings != null && strings.length == 3) {
                                    userNameLeftNav.setText(strings[1]);

                                    loadProfileImage(strings[2]);

                                    pref.edit().putString("LineUserName", strings[1]).commit();

                                    refreshTeamBoardFragmentsUserId();
                                } else if (strings != null && strings.length == 1) {
                                    if (strings[0].equals("401")) {
                                        // Only the stored login type is reset here. The LINE
                                        // client itself is not logged out.
                                        pref.edit().putInt("logInType", 0).commit();
                                        fillLoggedOutUserInfo();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    };
                    retrieveLineInfo.execute(1);

                    break;
                }
                case 4: {
                    loginTypeTextView.setVisibility(View.VISIBLE);
                    loginSyncImg.setVisibility(View.VISIBLE);


                    RelativeLayout.LayoutParams userNameLayoutParams = layoutParamsForUserNameLeftNavWhenLoggedIn(imageUsageLevel);
                    userNameLeftNav.setLayoutParams(userNameLayoutParams);
                    userNameLeftNav.setTypeface(robotoRegular);

                    userNameLeftNav.setText(pref.getString("EmailUserName", ""));
                    loginTypeTextView.setText(context.getString(R.string.WO169));

                    myCommentsLayout.setVisibility(View.VISIBLE);

                    loadProfileImage(pref.getString("EmailPictureUrl", ""));

                    // Confirmation is checked only while the stored flag is still false.
                    if(!pref.getBoolean("emailLoginConfirmed", false)) {
                        checkIfEmailConfirmed();
                    }

                    break;
                }
            }
        } catch(Exception e) {
            Timber.d("SomethingsomethingHappened");
        }
    }

    /**
     * Resets the header to the logged-out look: the name is centered vertically at the left in
     * bold, and the login details are hidden. The team boards then get the current account values.
     */
    private void fillLoggedOutUserInfo() {
        RelativeLayout.LayoutParams userNameLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        userNameLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        userNameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        userNameLeftNav.setLayoutParams(userNameLayoutParams);
        userNameLeftNav.setTypeface(robotoBold);

        userNameLeftNav.setText(context.getResources().getString(R.string.WO057));
        loginTypeTextView.setVisibility(View.GONE);
        loginSyncImg.setVisibility(View.GONE);
        myCommentsLayout.setVisibility(View.GONE);

        refreshTeamBoardFragmentsUserId();

        // profileImage is null in the text-only header, so the default picture is loaded only when
        // an image view exists.
        if (profileImage != null) {
            UtilFuncs.loadTeamPlayerImage(context, "x", 0,
                    R.drawable.user_img, profileImage, true, imageUsageLevel);
        }
    }

    /**
     * Pushes the stored account id, login type, email confirmation and admin flag to every team
     * board fragment that is ready. Fragments that are not ready are skipped.
     */
    private void refreshTeamBoardFragmentsUserId() {
        if(teamBoardFragments != null) {
            for(int i = 0; i < teamBoardFragments.length; i++) {
                if(checkIfTeamBoardFragmentReady(i)) {
                    // only refresh fragments that are ready.
                    if (pref != null) {
                        teamBoardFragments[i].setUserAccountId(UtilFuncs.getAccountId(pref), pref.getInt("logInType", 0),
                                pref.getBoolean("emailLoginConfirmed", false), UtilFuncs.isAdmin(pref));
                    }
                }


            }
        }
    }

    /**
     * Only a successful result with an account changes the header. A failure leaves the header as
     * it was and keeps logInType, unlike the Facebook path, and exceptions are swallowed.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        try {
            if (result.isSuccess()) {
                // Signed in successfully, show authenticated UI.
                if (result.getSignInAccount() != null) {



                    RelativeLayout.LayoutParams userNameLayoutParams = layoutParamsForUserNameLeftNavWhenLoggedIn(imageUsageLevel);
                    userNameLeftNav.setLayoutParams(userNameLayoutParams);

                    String googleUserName = UtilFuncs.returnEmptyStringIfNull(result.getSignInAccount().getDisplayName());

                    userNameLeftNav.setTypeface(robotoRegular);
                    userNameLeftNav.setText(googleUserName);

                    pref.edit().putString("GoogleUserName", googleUserName).commit();

                    loginTypeTextView.setText("Google");
                    loginTypeTextView.setVisibility(View.VISIBLE);
                    loginSyncImg.setVisibility(View.VISIBLE);
                    myCommentsLayout.setVisibility(View.VISIBLE);

                    if (result.getSignInAccount().getPhotoUrl() != null) {
                        loadProfileImage(UtilFuncs.returnEmptyStringIfNull(result.getSignInAccount().getPhotoUrl().
                                toString()));
                    } else { // no photo, use the default picture.
                        // An empty URL falls back to the default picture, as the comment above
                        // says.
                        loadProfileImage("");
                    }

                    refreshTeamBoardFragmentsUserId();
                }
            }
        } catch(Exception e) {

        }


    }

}
