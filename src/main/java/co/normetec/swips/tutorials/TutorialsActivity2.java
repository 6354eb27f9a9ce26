/*
 * Runs a four-page onboarding pager with a thin circle indicator placed at a fixed fraction of the
 * display height. Each page change logs a page-move event numbered from 2 upward; moving from page
 * 0 to 1 saves the chosen language, and reaching page 2 refreshes the team and player lists. Page
 * fragments are found again after recreation through a position-to-tag map that is saved in the
 * instance state. Finishing writes the user's followings through a presenter and then starts
 * MainActivity, but only once an anonymous key is stored; without one, a key is requested first.
 * Page-move events are sent to Flurry once a key exists and are stored until then.
 */
package co.normetec.swips.tutorials;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.domain.presenters.WelcomePresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.tutorials.tu02LangSelection.TutorialsFragment1;
import co.normetec.swips.tutorials.tu03LeagueSelection.TutorialsFragment2;
import co.normetec.swips.tutorials.tu04TeamPlayerSelection.TutorialsFragment3;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4_2;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyCirclePageIndicator;
import co.normetec.swips.views.MyViewPager;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.otto.Bus;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class TutorialsActivity2 extends BaseActivity {
    @Inject
    Context context;
    @Inject
    ColorFactory colorFactory;
    CirclePageIndicator viewPagerIndicator;

    @Inject
    WelcomePresenter welcomePresenter;
    @Inject
    PutUserFollowingPresenter putUserFollowingPresenter;
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;
    @BindView(R.id.mBaseLayout)
    RelativeLayout mBaseLayout;
    @BindView(R.id.firstTimeViewPager)
    MyViewPager firstTimeViewPager;
    MyPagerAdapter myPagerAdapter;
    @Inject
    SharedPreferences pref;
    String userAgent;
    String locale;
    int anonymous;
    /**
     * Position-to-tag map that is shared by reference with the adapter, which fills it in
     * instantiateItem. onSaveInstanceState therefore saves the live tags.
     */
    HashMap<Integer, String> fragmentTagHashMap;
    Unbinder unbinder;
    /**
     * Last selected page, starting at 0. onPageSelected compares against it so that an event is
     * logged only on a real change of page.
     */
    int previousPosition;
    private boolean isDragged;
    /**
     * Set to true by either dialog button and set back to false by the dismiss listener, so it is
     * true only between a button press and the dismissal that follows.
     */
    boolean alreadySentTUU22;
    /**
     * Set when startMainActivity finds no anonymous key. It is consumed in welcomeView.onSuccess,
     * which then retries the start.
     */
    boolean startMainAfterRegistration;

    Bus bus;
    private FirebaseAnalytics mFirebaseAnalytics;
    Handler mHandler;

    public boolean isFirstTimeInFrag0() {
        return firstTimeInFrag0;
    }

    public void setFirstTimeInFrag0(boolean firstTimeInFrag0) {
        this.firstTimeInFrag0 = firstTimeInFrag0;
    }

    /**
     * Set to true in onCreate after setupRoutine and read or changed only through the accessors
     * above.
     */
    boolean firstTimeInFrag0;
    int INVALID_POINTER_ID = -1;
    private int mActivePointerId = INVALID_POINTER_ID;
    float mLastTouchX;
    float mLastTouchY;
    int colorTheme;
    int previousNumSteps;
    Handler mainThread;
    /**
     * Read from prefs in onCreate with a default of 2, before setupRoutine logs it.
     */
    int numSteps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the page-move logging below reads the injected prefs.
        getApplicationComponent().inject(this);
        // Only a fresh start logs the first page, shown as TU index 2. A recreated activity skips
        // this, and sendPageMoveEvent also drops repeats of the stored "prev" name.
        if (savedInstanceState == null) {
            sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("TU", 2), createParamsMapForTutorials());
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // onCreate runs on the main thread, so this handler posts to the main looper; fragments
        // reach it through getMainThread.
        mainThread = new Handler(Looper.myLooper());
        numSteps = pref.getInt("numSteps", 2);

        setupRoutine(savedInstanceState);
        firstTimeInFrag0 = true;

        // Bus is fetched here and registered only in onResume, then unregistered in onPause, so
        // events reach this activity only while it is in the foreground.
        bus = ((AndroidApplication) getApplicationContext()).getBus();
        mHandler = new Handler();
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // A failed registration is reported to Crashlytics instead of crashing the resume.
            bus.register(this);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // Releases the ButterKnife bindings made in setupRoutine; any failure is logged
            // instead of thrown.
            unbinder.unbind();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets setupRoutine rebuild the map so that the adapter looks up restored fragments by tag
        // instead of creating duplicates.
        outState.putSerializable("fragTags", fragmentTagHashMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent recData) {
        try {
            // The result is unused. If this call throws, the catch passes the original data up
            // unchanged, without the extras.
            firstTimeViewPager.getCurrentItem();
            // A null result Intent is replaced so that every result passed to the superclass
            // carries activityName "tutorials" and val_bol from prefs (default 0).
            recData = (recData == null ? new Intent() : recData);
            recData.putExtra("activityName", "tutorials");
            recData.putExtra("val_bol", pref.getInt("tu06ABTestValBol", 0));
            super.onActivityResult(requestCode, resultCode, recData);
        } catch (Exception e) {
            super.onActivityResult(requestCode, resultCode, recData);
        }
    }

    public Handler getMainThread() {
        return mainThread;
    }

    public int getNumSteps() {
        return numSteps;
    }

    private void setupRoutine(final Bundle bundle) {
        setContentView(R.layout.activity_tutorials);
        // Get your custom viewpager from layout.

        unbinder = ButterKnife.bind(this);

        viewPagerIndicator = new MyCirclePageIndicator(this);
        RelativeLayout.LayoutParams viewPagerIndicatorParams;

        Display display = getWindowManager().getDefaultDisplay();

        float density = getResources().getDisplayMetrics().density;
        // Height of 4 dp in pixels; for example, density 3 gives 12 px.
        int pxViewPagerIndicatorHeight = (int) (4f * density);

        viewPagerIndicatorParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pxViewPagerIndicatorHeight);
        viewPagerIndicatorParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Top margin is 0.8953125 of the display height minus 25 dp, with each term truncated
        // separately. For a 1920 px display at density 3 this gives 1719 - 75 = 1644 px.
        viewPagerIndicatorParams.setMargins(
                0,
                ((int) (0.8953125f * (float) UtilFuncs.getDisplayHeight(display)) - (int) (25f * density)),
                0, 0);
        viewPagerIndicator.setLayoutParams(viewPagerIndicatorParams);

        viewPagerIndicator.setFillColor(UtilFuncs.getColorFromContext(this, R.color.normetec_orange));
        viewPagerIndicator.setSnap(true);
        viewPagerIndicator.setPageColor(UtilFuncs.getColorFromContext(this, android.R.color.black));
        viewPagerIndicator.setStrokeColor(UtilFuncs.getColorFromContext(this, android.R.color.black));
        // Dot radius is 2 dp and stroke width is 0.5 dp, both scaled by density, so at density 3
        // they are 6 px and 1.5 px.
        viewPagerIndicator.setRadius(2f * density);
        viewPagerIndicator.setStrokeWidth((0.5f * density));

        // The layout params must be set before the view is added, so that ALIGN_PARENT_TOP plus
        // the margin fixes its vertical position.
        mBaseLayout.addView(viewPagerIndicator);
        Timber.d("numSteps " + numSteps);
        colorTheme = pref.getInt("ColorThemePref", 0);

        // Restore the fragment tags saved before recreation, if any.
        if (bundle == null || bundle.getSerializable("fragTags") == null) {
            fragmentTagHashMap = new HashMap<>();
        } else {
            try {
                // The unchecked cast fails for any saved value that is not a HashMap; the catch
                // then falls back to an empty map.
                fragmentTagHashMap = (HashMap<Integer, String>) bundle.getSerializable("fragTags");
            } catch (Exception e) {
                fragmentTagHashMap = new HashMap<>();
            }
        }

        // The same map instance is passed in, so tags that the adapter records become visible to
        // onSaveInstanceState.
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentTagHashMap);

        firstTimeViewPager.setAdapter(myPagerAdapter);

        firstTimeViewPager.addOnPageChangeListener(firstTimeFragmentChangeListener);
        // The indicator reads the pager's adapter, which is why setAdapter comes before this call.
        viewPagerIndicator.setViewPager(firstTimeViewPager);

    }

    ViewPager.OnPageChangeListener firstTimeFragmentChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The event index is position + 2, so pages 0 to 3 log indices 2 to 5, which matches
            // the index 2 sent from onCreate for page 0.
            if (previousPosition != position) {
                if (previousPosition == 0 && position == 1) {
                    // Only the exact 0 to 1 transition saves the language; a jump from 0 to 2
                    // would not.
                    UtilFuncs.saveLanguageToPref(pref, ((TutorialsFragment1) myPagerAdapter.getItem(0)).getCurrentLangCode());
                }
                sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("TU", position + 2), createParamsMapForTutorials());
            }
            // Runs every time page 2 is selected, even when the position did not change.
            if (position == 2) {
                ((TutorialsFragment3) myPagerAdapter.getItem(2)).fillRecommendedAndFollowedTeamPlayersData();
            }
            previousPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            Timber.d("scrolled " + state);
        }
    };

    public MyPagerAdapter getMypagerAdapter() {
        return myPagerAdapter;
    }

    public ViewPager getMyCustomViewPager() {
        return firstTimeViewPager;
    }


    @Override
    public void onBackPressed() {
        // On the first page, Back asks for confirmation to leave; on any other page it just steps
        // back one page.
        int currentPageNum = firstTimeViewPager.getCurrentItem();
        if (currentPageNum == 0) {
            new AlertDialog.Builder(this)
                    .setMessage(context.getResources().getString(R.string.FS005))
                    .setPositiveButton(context.getResources().getString(R.string.WO012), (dialog, which) -> {
                        try {
                            alreadySentTUU22 = true;
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                        }
                        // Stored tutorial logs are flushed before the end-app event for TU02 is
                        // sent.
                        sendStoredTutRelatedFlurryLogsIfAvailable(true);
                        sendEndAppEvent("TU02", "12", null);
                        // removeCallback runs 500 ms after finish() has been called; a failure
                        // there is only printed.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ((AndroidApplication) getApplication()).removeCallback();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 500);
                        finish();
                    })
                    .setNegativeButton(context.getResources().getString(R.string.WO011), (dialog, which) -> {
                        dialog.dismiss();
                        try {
                            alreadySentTUU22 = true;
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            try {
                                // Clears the flag so that the next dialog starts from false.
                                if (alreadySentTUU22)
                                    alreadySentTUU22 = false;
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                            }
                        }
                    }).show();
        } else {
            firstTimeViewPager.setCurrentItem(currentPageNum - 1);
        }
    }

    public void writeUserFollowingsAndStartMainActivity() {
        // Default of 1 stays in place if reading the preference throws.
        int pushLevel = 1;
        try {
            pushLevel = pref.getInt("notificationLevel", 1);
        } catch (Exception ignored) {
        }
        try {
            // Level 2 skips adding the preference. The "triedAddingMiPref" flag is written only if
            // addPrefForMyPost did not throw.
            if (pushLevel != 2) {
                realmUserPreferenceSimplePresenter.addPrefForMyPost(realm, true, false);
            }
            pref.edit().putBoolean("triedAddingMiPref", true).apply();
        } catch (Exception igonred) {
        }

        // The view is attached before the request so that its callbacks reach putUserFollowings;
        // only the push level is sent, as a string, and the other arguments are null.
        putUserFollowingPresenter.attachView(putUserFollowings);
        getDisposableManager().add(putUserFollowingPresenter.putUserFollowings(String.valueOf(pushLevel), null, null, null, null));
    }

    /**
     * Both completion and error lead to startMainActivity, so a failed save of followings does not
     * keep the user in the tutorial.
     */
    ShowInfoView<Void> putUserFollowings = new ShowInfoView<Void>() {

        @Override
        public void onInfoReceived(Void recommendations) {
        }

        @Override
        public void onInfoReceptionComplete() {
            startMainActivity();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                startMainActivity();
            } catch (Exception e2) {
                Crashlytics.logException(e2);
            }
        }
    };

    public class MyPagerAdapter extends FragmentPagerAdapter {
        private static final int NUM_ITEMS = 4;

        TutorialsFragment1 firstFragment;
        TutorialsFragment2 secondFragment;
        TutorialsFragment3 thirdFragment;
        TutorialsFragment4_2 fourthFragment_2;
        FragmentManager mFragmentManager;
        /**
         * Same map instance as the activity's fragmentTagHashMap.
         */
        private Map<Integer, String> mFragmentTags;

        public MyPagerAdapter(FragmentManager fragmentManager, HashMap<Integer, String> FragmentTagHashMap) {
            super(fragmentManager);
            mFragmentManager = fragmentManager;
            mFragmentTags = FragmentTagHashMap;
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass either reuses a fragment already held by the FragmentManager or calls
            // getItem. The real tag is recorded so that later lookups after recreation find that
            // fragment.
            Object obj = super.instantiateItem(container, position);
            if (obj instanceof Fragment) {
                Fragment f = (Fragment) obj;
                String tag = f.getTag();
                mFragmentTags.put(position, tag);
            }
            return obj;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            String tag = null;
            try {
                tag = mFragmentTags.get(position);
            } catch (Exception ignored) {

            }
            // Each case returns the cached field if set, then the fragment restored under the
            // saved tag, and otherwise a new instance. Once set, the same instance is returned on
            // every call, which is why the page listener can cast getItem results. Positions
            // outside 0 to 3 give null.
            switch (position) {
                case 0:
                    if (firstFragment == null) {
                        TutorialsFragment1 f1 = null;
                        if (tag != null)
                            f1 = (TutorialsFragment1) mFragmentManager.findFragmentByTag(tag);
                        if (tag == null || f1 == null)
                            firstFragment = TutorialsFragment1.newInstance();
                        else
                            firstFragment = f1;
                    }
                    return firstFragment;
                case 1:
                    if (secondFragment == null) {
                        TutorialsFragment2 f2 = null;
                        if (tag != null)
                            f2 = (TutorialsFragment2) mFragmentManager.findFragmentByTag(tag);
                        if (tag == null || f2 == null)
                            secondFragment = TutorialsFragment2.newInstance();
                        else
                            secondFragment = f2;
                    }
                    return secondFragment;
                case 2:
                    if (thirdFragment == null) {
                        TutorialsFragment3 f3 = null;
                        if (tag != null)
                            f3 = (TutorialsFragment3) mFragmentManager.findFragmentByTag(tag);
                        if (tag == null || f3 == null)
                            thirdFragment = TutorialsFragment3.newInstance();
                        else
                            thirdFragment = f3;
                    }
                    return thirdFragment;
                case 3:
                    if (fourthFragment_2 == null) {
                        TutorialsFragment4_2 f4 = null;
                        if (tag != null)
                            f4 = (TutorialsFragment4_2) mFragmentManager.findFragmentByTag(tag);
                        if (tag == null || f4 == null)
                            fourthFragment_2 = TutorialsFragment4_2.newInstance();
                        else
                            fourthFragment_2 = f4;
                    }
                    return fourthFragment_2;
                default:
                    return null;
            }
        }

        /**
         * Unlike getItem, this never creates a fragment; it returns null when no fragment is
         * cached or found by tag, so callers must handle null.
         */
        public TutorialsFragment2 getSecondFragment() {
            if (secondFragment == null) {
                String tag = null;
                try {
                    tag = mFragmentTags.get(1);
                } catch (Exception ignored) {
                }
                TutorialsFragment2 f2 = null;
                if (tag != null)
                    f2 = (TutorialsFragment2) mFragmentManager.findFragmentByTag(tag);
                if (tag == null || f2 == null)
                    return null;
                else
                    secondFragment = f2;
            }
            return secondFragment;
        }

        public TutorialsFragment3 getThirdFragment() {
            if (thirdFragment == null) {
                String tag = null;
                try {
                    tag = mFragmentTags.get(2);
                } catch (Exception ignored) {
                }
                TutorialsFragment3 f3 = null;
                if (tag != null)
                    f3 = (TutorialsFragment3) mFragmentManager.findFragmentByTag(tag);
                // Also returns null when the restored fragment is detached.
                if (tag == null || f3 == null || f3.isDetached())
                    return null;
                else
                    thirdFragment = f3;
            }
            return thirdFragment;
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are just "Page 0" to "Page 3".
            return "Page " + position;
        }

    }

    WelcomeView<Integer> welcomeView = new WelcomeView<Integer>() {
        @Override
        public void onError(Integer i, Throwable e) {
            try {
                Timber.d("annonymous-key" + e.toString());

                // The presenter is destroyed on failure too. startMainAfterRegistration stays
                // true, so a later successful registration still starts MainActivity.
                welcomePresenter.destroy();
            } catch (Exception exception) {
                Crashlytics.logException(exception);
            }
        }

        @Override
        public void onSuccess(Integer anonymousKey) {
            try {
                Timber.d("annonymous-keyAnonymousKey = " + anonymousKey.toString());
                // The received key becomes the user id for both Flurry and Crashlytics.
                pref.edit()
                        .putInt("AnonymousKey", anonymousKey).commit();
                FlurryAgent.setUserId(String.valueOf(anonymousKey));
                Crashlytics.setUserIdentifier(String.valueOf(anonymousKey));

                welcomePresenter.destroy();
                // The flag is cleared before starting, so a pending start fires only once.
                if (startMainAfterRegistration) {
                    startMainAfterRegistration = false;
                    startMainActivity();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }

    };

    /**
     * Refreshes the cached values from prefs; with nothing stored, locale is "en-US", anonymous is
     * 0 and userAgent is empty.
     */
    public void getCurrentParameters() {
        userAgent = pref.getString("userAgent", "");
        anonymous = pref.getInt("AnonymousKey", 0);
        String language = pref.getString("Language", "en");
        String country = pref.getString("Country", "US");
        locale = language + "-" + country;
    }

    public String getLocale() {
        return locale;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void sendRegistrationToServer(String token) {
        welcomePresenter.attachView(welcomeView);
        // The default here is "none", while getCurrentParameters defaults userAgent to an empty
        // string.
        String userAgent = pref.getString("userAgent", "none");
        getDisposableManager().add(welcomePresenter.getAnonymousKey(userAgent, token));
    }

    public void startMainActivity() {
        try {
            getCurrentParameters();
            // Without an anonymous key this only asks the server for one and returns. MainActivity
            // is started once the key has been received.
            if (anonymous == 0) {
                startMainAfterRegistration = true;
                sendRegistrationToServer(pref.getString("pushKey", ""));
            } else {
                // Key present: the tutorial is marked finished in Firebase and prefs, the follow
                // counts and settings are logged, and MainActivity replaces this activity.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "tutFinished");
                mFirebaseAnalytics.logEvent("tutFinished", bundle);

                pref.edit().putBoolean("firstTime", false).apply();

                // Indices 0, 1 and 2 are each sent with the matching type argument of 0, 1 and 2.
                int[] numLeaguesTeamsPlayers = realmUserPreferenceSimplePresenter.getNumberOfLeaguesTeamsPlayers(realm);
                sendFolllowingchangedFromSE03Event(true, 0, 0, numLeaguesTeamsPlayers[0]);
                sendFolllowingchangedFromSE03Event(true, 1, 0, numLeaguesTeamsPlayers[1]);
                sendFolllowingchangedFromSE03Event(true, 2, 0, numLeaguesTeamsPlayers[2]);
                int notificationLevelToLog = UtilFuncs.getNotificationLevelToLog(pref.getInt("notificationLevel", 1));
                // The settings value is the sum of the image-usage level and the notification
                // level to log. The language defaults to "xx" and the country to the device
                // locale.
                sendSET01EventFromSettings("SET01",
                        true,
                        true,
                        UtilFuncs.getImageUsageLevelToLog(pref.getInt("dataLevel", 0)) + notificationLevelToLog,
                        pref.getString("Language", "xx") + "-" + pref.getString("Country", UtilFuncs.getDeviceLocaleCountryCode(context)));

                Intent mainActivity = new Intent(this, MainActivity.class);
                startActivity(mainActivity);
                // Finishing keeps Back in MainActivity from returning to the tutorial.
                finish();
            }
        } catch (Exception e) {
            // Any failure is only logged, and the user stays on the tutorial.
            Crashlytics.logException(e);
        }
    }

    public Map<String, String> createParamsMapForTutorials() {
        // Starts from the map built from the launching Intent and adds val_bol from prefs,
        // defaulting to "0".
        Map<String, String> paramsForTutorials = UtilFuncs.adOnlyMap(getIntent());
        paramsForTutorials.put("val_bol", Integer.toString(pref.getInt("tu06ABTestValBol", 0)));
        return paramsForTutorials;
    }

    /**
     * Does nothing; calls to it have no effect.
     */
    public void sendNextButtonPressedEvent(String buttonName) {
        // do nothing
    }

    /**
     * Does nothing; calls to it have no effect.
     */
    public void sendSkipAllButtonPressedEvent(String buttonName) {
        // do nothing
    }

    @Override
    public void sendPageMoveEvent(String locationInfo, Map<String, String> additionalParams) {
        // pref is null until injection, and then nothing is logged.
        if (pref != null) {
            Map<String, String> pageMoveEventParameters = createStringStringMapIfNull(additionalParams);
            String previousLocationInfo = pref.getString("prev", "");
            // Repeats of the stored name are dropped. The previous name, which is empty on the
            // first run, goes out as the "prev" parameter, and the new name is then stored as
            // "prev".
            if (locationInfo != null && !previousLocationInfo.equals(locationInfo)) {
                pageMoveEventParameters.put("prev", previousLocationInfo);
                logFlurryEventDirectlyOrStoreIfUserIdNotReady(locationInfo, pageMoveEventParameters);
                setPageWhereLeftOff(locationInfo);
                pref.edit().putString("prev", locationInfo).commit();
            }
        }
    }

    public void logFlurryEventDirectlyOrStoreIfUserIdNotReady(String locationInfo, Map<String, String> pageMoveEventParameters) {
        try {
            int anonymousKey = pref.getInt("AnonymousKey", 0);
            // With a key, stored events are flushed before the new one so that they keep their
            // order; without a key, the new event is stored instead of sent.
            if (anonymousKey != 0) {
                sendStoredTutRelatedFlurryLogsIfAvailable(true);
                sendFlurryEvent(locationInfo, pageMoveEventParameters);
            } else {
                storeTutRelatedFlurryLogs(locationInfo, pageMoveEventParameters);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Does nothing; calls to it have no effect.
     */
    public void sendTutSimpleEvent(String eventNameToLog) {
        // do nothing
    }
}
