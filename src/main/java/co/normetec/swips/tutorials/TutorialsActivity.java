/*
 * Runs a five-page first-launch tutorial in a ViewPager and then hands the user to MainActivity.
 * MyPagerAdapter caches each page fragment, and it records the FragmentManager tags in a map that
 * the activity saves and restores, so recreated fragments are found again instead of duplicated.
 * Page changes are logged through sendPageMoveEvent. Those events are held back until an anonymous
 * key exists in preferences, and are flushed once it does. The exit path is
 * writeUserFollowingsAndStartMainActivity, then the putUserFollowings callback, then
 * startMainActivity. If no key is stored yet, startMainActivity first requests one, and
 * welcomeView.onSuccess calls it again once the key arrives.
 */
package co.normetec.swips.tutorials;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
import co.normetec.swips.BaseFragment;
import co.normetec.swips.R;
import co.normetec.swips.emaillogin.EmailLoginActivity;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.tutorials.tu02LangSelection.TutorialsFragment1;
import co.normetec.swips.tutorials.tu03LeagueSelection.TutorialsFragment2;
import co.normetec.swips.tutorials.tu04TeamPlayerSelection.TutorialsFragment3;
import co.normetec.swips.tutorials.tu05PrefSelection.TutorialsFragment4;
import co.normetec.swips.tutorials.tu06LogInMethodSelection.TutorialsFragment5;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.Constants;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.MyCirclePageIndicator;
import co.normetec.swips.views.MyViewPager;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.otto.Bus;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hosts the tutorial pager and is also the connection-failure listener passed to the auto-managed
 * Google API client built in onCreate.
 */
public class TutorialsActivity extends BaseActivity implements
        GoogleApiClient.OnConnectionFailedListener{

    /**
     * The injected fields are filled by getApplicationComponent().inject in onCreate; nothing here
     * may read them before that call.
     */
    @Inject ColorFactory colorFactory;
    @Inject Context context;
    @Inject PutUserFollowingPresenter putUserFollowingPresenter;
    @Inject SharedPreferences pref;
    @Inject WelcomePresenter welcomePresenter;
    @Inject RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;


    /**
     * Bound by ButterKnife.bind in setupRoutine; the returned Unbinder is released in onDestroy.
     */
    @BindView(R.id.firstTimeViewPager) MyViewPager firstTimeViewPager;
    @BindView(R.id.mBaseLayout) RelativeLayout mBaseLayout;

    /**
     * Built in code rather than bound, then added to mBaseLayout in setupRoutine.
     */
    CirclePageIndicator viewPagerIndicator;

    private FirebaseAnalytics mFirebaseAnalytics;

    Handler mainThread;
    MyPagerAdapter myPagerAdapter;
    /**
     * Set to true on every onCreate after setupRoutine; otherwise changed only through
     * setFirstTimeInFrag0.
     */
    boolean firstTimeInFrag0;
    /**
     * numSteps is read from preferences in onCreate before setupRoutine, defaulting to 2, so the
     * Timber line there prints the stored value.
     */
    int numSteps, previousNumSteps;
    int colorTheme;
    /**
     * Set by either dialog button in onBackPressed and reset by the dialog's dismiss listener, so
     * it is true only between a click and the dismissal.
     */
    boolean alreadySentTUU22;


    // Account setup
    int anonymous;
    /**
     * Set only when startMainActivity has to request an anonymous key first; welcomeView.onSuccess
     * checks and clears it so MainActivity is launched once the key arrives.
     */
    boolean startMainAfterRegistration;
    /**
     * locale and userAgent are refreshed by getCurrentParameters; locale joins language and
     * country with a dash, "en-US" when neither preference is stored.
     */
    String locale;
    String userAgent;

    Unbinder unbinder;
    /**
     * Maps page position to the FragmentManager tag of that page's fragment; the same instance is
     * handed to MyPagerAdapter and written out in onSaveInstanceState.
     */
    HashMap<Integer, String> fragmentTagHashMap;

    /**
     * Starts at 0, matching the pager's first page, so the first swipe to page 1 is seen as a move
     * from page 0.
     */
    int previousPosition;

    float mLastTouchX, mLastTouchY;

    /**
     * Created in onCreate without a looper argument, so it posts to the thread that ran onCreate.
     */
    Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: sendPageMoveEvent and createParamsMapForTutorials below read
        // pref, and sendPageMoveEvent does nothing while pref is null.
        getApplicationComponent().inject (this);

        // Only on a fresh start; a recreated activity does not resend the first page event. Page
        // index 0 is logged as number 2, the same +2 offset used in onPageSelected.
        if (savedInstanceState == null) {

            sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("TU", 2), createParamsMapForTutorials());

        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Bound to the looper of the thread running onCreate, which callers get back through
        // getMainThread.
        mainThread = new Handler(Looper.myLooper());

        numSteps = pref.getInt ("numSteps", 2);



        // Inflates the layout, binds views, restores fragment tags and wires the pager; it reads
        // pref, so it must follow injection.
        setupRoutine(savedInstanceState);

        firstTimeInFrag0 = true;

        // The bus is fetched here and registered in onResume, which always runs after onCreate, so
        // it is set before first use.
        bus = ((AndroidApplication) getApplicationContext()).getBus();

        // Google sign-in related
        mHandler = new Handler();
        // If building the sign-in options or the client throws, the exception is only logged and
        // mGoogleApiClient stays null. With enableAutoManage the client connects and disconnects
        // with this activity's lifecycle, and connection failures reach onConnectionFailed.
        try {

            // [START config_signin]
            // Configure Google Sign In
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.server_client_id))
                    .requestEmail()
                    .build();
            // [END config_signin]

            mGoogleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this /* FragmentActivity */, this /* OnConnectionFailedListener */)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();


        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }

        // end: Google sign-in related

    }


    // Event Bus related functions
    Bus bus;

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Paired with the unregister in onPause, so bus events are delivered only while the
            // activity is resumed.
            bus.register (this);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister (this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // unbinder is set in setupRoutine; if onCreate stopped before that, the call throws
            // and the exception is just logged.
            unbinder.unbind();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }


    public boolean isFirstTimeInFrag0() {
        return firstTimeInFrag0;
    }

    public void setFirstTimeInFrag0(boolean firstTimeInFrag0) {
        this.firstTimeInFrag0 = firstTimeInFrag0;
    }

    // Google sign-in related
    private GoogleApiClient mGoogleApiClient;

    /**
     * May return null when the sign-in setup in onCreate failed.
     */
    public GoogleApiClient getmGoogleApiClient() {
        return mGoogleApiClient;
    }


    @Override
    public void onWindowFocusChanged (boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved so the next setupRoutine can give the adapter the tags of the fragments the
        // FragmentManager restores.
        outState.putSerializable("fragTags", fragmentTagHashMap);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Remembers whether the caller passed null: the page-five fragment then still receives
        // null, while super always gets an Intent carrying activityName and val_bol.
        boolean originalDataNull = false;
        try {
            if (data == null) {
                originalDataNull = true;
            }

            // Results are forwarded to the page-five fragment (index 4) only while that page is
            // showing, for example when the email login screen started from it returns.
            int pageNumber = firstTimeViewPager.getCurrentItem();
            if (data == null ) {
                data = new Intent();
            }
            data.putExtra("activityName", "tutorials");
            data.putExtra("val_bol", pref.getInt("tu06ABTestValBol", 0));
            // For when email login activity (or some other related activity) returns
                if (pageNumber == 4 && myPagerAdapter != null && myPagerAdapter.getItem(4) != null) {
                    if (originalDataNull) {
                        myPagerAdapter.getItem(4).onActivityResult(requestCode, resultCode, null);
                    } else {
                        myPagerAdapter.getItem(4).onActivityResult(requestCode, resultCode, data);
                    }

                }
            // super runs on both the normal and the exception path, so a failing forward never
            // swallows the result.
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception ex) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    public Handler getMainThread() {
        return mainThread;
    }

    public int getNumSteps() {
        return numSteps;
    }

    /**
     * Must run after pref is injected; order inside matters because the indicator needs
     * mBaseLayout bound, and the pager needs its adapter before the indicator is attached.
     */
    private void setupRoutine(Bundle savedInstance) {
        setContentView(R.layout.activity_tutorials);
        unbinder = ButterKnife.bind(this);

        // Circle view pager indicator related
        Resources r = getResources();
        viewPagerIndicator = new MyCirclePageIndicator(this);
        Display display = getWindowManager().getDefaultDisplay();
        float dens=r.getDisplayMetrics().density;

        // The indicator is 4 dp tall. Its top margin is 0.8953125 of the display height minus 25
        // dp. For example, a 1920 px display at density 3 gives 1719 - 75 = 1644 px of margin and
        // 12 px of height.
        RelativeLayout.LayoutParams viewPagerIndicatorParams =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int)(4.f * dens)
                );
        viewPagerIndicatorParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        viewPagerIndicatorParams.setMargins(0,
                (int) (0.895312500f * UtilFuncs.getDisplayHeight(display)) - (int) (25f * dens), 0,
                0);
        viewPagerIndicator.setLayoutParams(viewPagerIndicatorParams);
        viewPagerIndicator.setFillColor(UtilFuncs.getColorFromContext(this, R.color.normetec_orange));
        viewPagerIndicator.setSnap(true);
        viewPagerIndicator.setPageColor(UtilFuncs.getColorFromContext(this, android.R.color.black));
        viewPagerIndicator.setStrokeColor(UtilFuncs.getColorFromContext(this, android.R.color.black));

        // Radius 2 dp and stroke 0.5 dp, that is 6 px and 1.5 px at density 3.
        viewPagerIndicator.setRadius(2f * dens);
        viewPagerIndicator.setStrokeWidth(0.5f * dens);
        mBaseLayout.addView(viewPagerIndicator);

        // end: Circle view pager indicator related

        Timber.d ("numSteps " + numSteps);
        colorTheme = pref.getInt ("ColorThemePref", 0);


        // Restores the position-to-tag map; if the stored value cannot be cast, an empty map is
        // used and every page fragment is created fresh.
        if (savedInstance != null && savedInstance.getSerializable ("fragTags") != null) {
            try {
                fragmentTagHashMap = (HashMap<Integer, String>) savedInstance.getSerializable ("fragTags");
            } catch (Exception ex) {
                fragmentTagHashMap = new HashMap<Integer, String>();
            }
        } else {
            fragmentTagHashMap = new HashMap<Integer, String>();
        }

        // The adapter writes into this same map instance from instantiateItem, so what
        // onSaveInstanceState saves is always the adapter's latest tags.
        myPagerAdapter = new MyPagerAdapter (getSupportFragmentManager(), fragmentTagHashMap);
        firstTimeViewPager.setAdapter(myPagerAdapter);
        firstTimeViewPager.addOnPageChangeListener(firstTimeFragmentChangeListener);
        // Attached after setAdapter, since the indicator takes its page count from the pager's
        // adapter.
        viewPagerIndicator.setViewPager(firstTimeViewPager);



    }

    public MyPagerAdapter getMypagerAdapter() {
        return myPagerAdapter;
    }

    public ViewPager getMyCustomViewPager() {
        return firstTimeViewPager;
    }

    //Pager Related Functions

    ViewPager.OnPageChangeListener firstTimeFragmentChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Re-selecting the same page logs nothing; sendPageMoveEvent also drops a name equal
            // to the last stored one.
            if (previousPosition != position) {
                // The language chosen on page 0 is saved only on a forward swipe from page 0 to
                // page 1; jumps past page 1 do not save it here.
                if (previousPosition == 0 && position == 1) {
                    UtilFuncs.saveLanguageToPref(pref, ((TutorialsFragment1) myPagerAdapter.getItem(0)).getCurrentLangCode());

                }

                // Page index plus 2 is the logged number, so index 3 is logged with ("TU", 5).
                sendPageMoveEvent(UtilFuncs.createPageMoveEventNameForLogging("TU", position + 2), createParamsMapForTutorials());

            }

            // Runs on every selection of index 2, including repeats, so that page's team and
            // player data is refilled each time it is shown.
            if (position == 2) {
                ((TutorialsFragment3) myPagerAdapter.getItem(2)).fillRecommendedAndFollowedTeamPlayersData();
            }

            // Updated last, so the checks above compare against the page that was showing before
            // this selection.
            previousPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

                Timber.d("scrolled " + Integer.toString(state));


        }
    };


    // Swipe related

    int INVALID_POINTER_ID = -1;
    private int mActivePointerId = INVALID_POINTER_ID;
    private boolean isDragged;


    /**
     * FragmentPagerAdapter keeps page fragments inside the FragmentManager and calls getItem only
     * for ones it lacks. The cached fields, together with the shared tag map, let activity code
     * call getItem directly and still get the fragment actually on screen.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        /** The number of tutorial pages. */
        private static final int NUM_ITEMS = 5;
        /**
         * Cached page fragments, filled lazily by getItem or the getters; once a field is set it
         * is returned unchanged for the adapter's lifetime.
         */
        TutorialsFragment1 firstFragment;
        TutorialsFragment2 secondFragment;
        TutorialsFragment3 thirdFragment;
        TutorialsFragment4 fourthFragment;
        TutorialsFragment5 fifthFragment;

        FragmentManager mFragmentManager;

        /**
         * The activity's fragmentTagHashMap itself, not a copy, so tags recorded here survive
         * recreation through onSaveInstanceState.
         */
        private Map<Integer, String> mFragmentTags;

        public MyPagerAdapter(FragmentManager fm, HashMap<Integer, String> fragmentTagHashMap) {
            super(fm);
            mFragmentManager = fm;
            mFragmentTags = fragmentTagHashMap;
        }

        // Returns total number of pages.
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        //Sets up the tags of the fragments
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super either reuses the fragment the FragmentManager already holds for this position
            // or obtains one from getItem and adds it; in both cases its tag is the manager's, and
            // that tag is recorded.
            Object obj = super.instantiateItem(container, position);
            if (obj instanceof Fragment) {
                // record the fragment tag here.
                Fragment f = (Fragment) obj;
                String tag = f.getTag();
                mFragmentTags.put(position, tag);
            }
            return obj;
        }

        // Returns fragment associated with specific page.
        @Override
        public Fragment getItem(int position) {
            // Order of lookup: the cached field, then a fragment found by the recorded tag, then a
            // new instance. For example, after rotation page 0's restored fragment is found by tag
            // and cached, so no second copy is made.
            String tag = null;
            try {
                tag = mFragmentTags.get(position);
            } catch (Exception e) {

            }
            BaseFragment thisFrag = null;

            // The switch has no default case, so any position outside 0 to 4 returns null.
            switch (position) {
                case 0:
                    if (firstFragment==null) {
                        TutorialsFragment1 frag = null;
                        if (tag != null) {
                            frag = (TutorialsFragment1) mFragmentManager.findFragmentByTag(tag);
                        }
                        // A recorded tag that matches no fragment in the manager also falls back
                        // to a new instance.
                        if (tag==null||frag==null) {
                            firstFragment = TutorialsFragment1.newInstance();
                        } else {
                            firstFragment = frag;
                        }
                    }

                    thisFrag = firstFragment;
                    break;
                case 1:
                    if (secondFragment==null) {
                        TutorialsFragment2 frag = null;
                        if (tag != null) {
                            frag = (TutorialsFragment2) mFragmentManager.findFragmentByTag(tag);
                        }
                        if (tag==null||frag==null) {
                            secondFragment = TutorialsFragment2.newInstance();
                        } else {
                            secondFragment = frag;
                        }
                    }
                    thisFrag = secondFragment;
                    break;
                case 2:
                    if (thirdFragment==null) {
                        TutorialsFragment3 frag = null;
                        if (tag != null) {
                            frag = (TutorialsFragment3) mFragmentManager.findFragmentByTag(tag);
                        }
                        if (tag==null||frag==null) {
                            thirdFragment = TutorialsFragment3.newInstance();
                        }  else {
                            thirdFragment = frag;
                        }

                    }
                    thisFrag = thirdFragment;
                    break;
                case 3:
                    if (fourthFragment==null) {
                        TutorialsFragment4 frag = null;
                        if (tag != null) {
                            frag = (TutorialsFragment4) mFragmentManager.findFragmentByTag(tag);
                        }
                        if (tag==null||frag==null) {
                            fourthFragment = TutorialsFragment4.newInstance();
                        } else {
                            fourthFragment = frag;
                        }

                    }
                    thisFrag = fourthFragment;
                    break;
                case 4:
                    if (fifthFragment==null) {
                        TutorialsFragment5 frag = null;
                        if (tag != null) {
                            frag = (TutorialsFragment5) mFragmentManager.findFragmentByTag(tag);
                        }
                        if (tag==null||frag==null) {
                            fifthFragment = TutorialsFragment5.newInstance();
                        } else {
                            fifthFragment = frag;
                        }

                    }
                    thisFrag = fifthFragment;
                    break;


            }
            return thisFrag;
        }

        // Getters for the fragments
        public TutorialsFragment2 getSecondFragment() {

            // Unlike getItem, this never creates a fragment: with no cache and nothing under the
            // recorded tag it returns null, so callers must check.
            if (secondFragment==null) {
                TutorialsFragment2 frag = null;
                String tag = null;
                try {
                    tag = mFragmentTags.get(1);
                } catch (Exception e) {

                }

                if (tag != null) {
                    frag = (TutorialsFragment2) mFragmentManager.findFragmentByTag(tag);
                }

                if (tag==null||frag==null) {
                    return null;
                } else {
                    secondFragment = frag;
                }


            }
            return secondFragment;

        }
        public TutorialsFragment3 getThirdFragment() {

            if (thirdFragment==null) {
                TutorialsFragment3 frag = null;
                String tag = null;
                try {
                    tag = mFragmentTags.get(2);
                } catch (Exception e) {

                }
                if (tag != null) {
                    frag = (TutorialsFragment3) mFragmentManager.findFragmentByTag(tag);
                }

                // Also returns null for a detached fragment, a check the other getter and getItem
                // do not make.
                if (tag==null||frag==null || frag.isDetached()) {
                    return null;
                } else {
                    thirdFragment = frag;
                }


            }
            return thirdFragment;

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are just the index, for example "Page 0" through "Page 4".
            return "Page " + position;
        }
    }

    @Override
    public void onBackPressed() {
        int currentPageNum = firstTimeViewPager.getCurrentItem();
        // Only page 0 asks before leaving; any later page steps back one page, and onPageSelected
        // then logs that move.
        if (currentPageNum == 0) {
            new AlertDialog.Builder(this)
                    .setMessage(context.getResources().getString (R.string.FS005))
                    .setPositiveButton(context.getResources().getString (R.string.WO012), (dialog, which) -> {
                        try {

                            alreadySentTUU22 = true;
                        } catch (Exception ex) {
                            Crashlytics.logException(ex);
                        }
                        // <REQUIRED_LOG_EVENT> TUU22 ------------------------------------------------------------------------------------
                        sendStoredTutRelatedFlurryLogsIfAvailable(true);
                        sendEndAppEvent("TU02", "12", null);
                        // </REQUIRED_LOG_EVENT> -------------------------------------------------------------------------------------------

                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {((AndroidApplication) getApplication()).removeCallback();} catch (Exception ex) {ex.printStackTrace();}
                            }
                        }, 500);

                        finish();

                    })
                    .setNegativeButton(context.getResources().getString (R.string.WO011), (dialog, which) -> {
                        dialog.dismiss();
                        try {

                            alreadySentTUU22 = true;
                        } catch (Exception ex) {
                            Crashlytics.logException(ex);
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            try {
                                // Resets the flag set by either button, so it is false again once
                                // the dialog is gone, however it was closed.
                                if (alreadySentTUU22) {

                                    alreadySentTUU22 = false;
                                }
                            } catch (Exception ex) {
                                Crashlytics.logException(ex);
                            }
                        }
                    })
                    .show();
        } else {
            // For example, from page 3 back to page 2.
            firstTimeViewPager.setCurrentItem(currentPageNum-1);
        }
    }


    // Writes current following info to server, then starts MainActivity once that completes
    public void writeUserFollowingsAndStartMainActivity () {

        {

            // The notification level defaults to 1, including when reading it throws. Level 2
            // skips adding the own-posts preference but is still sent, as "2", to
            // putUserFollowings.
            int pushLevel;
            try {
                pushLevel = pref.getInt ("notificationLevel", 1);
            } catch (Exception ex) {
                pushLevel = 1;
            }

            try {
                if (pushLevel != 2) {
                    realmUserPreferenceSimplePresenter.addPrefForMyPost(realm, true, false);
                }
                // Not reached if addPrefForMyPost throws, in which case triedAddingMiPref stays
                // unset and the error is ignored.
                pref.edit().putBoolean("triedAddingMiPref", true).apply();

            } catch (Exception ex) {
            }
            putUserFollowingPresenter.attachView(putUserFollowings);
            // The subscription is tracked by the disposable manager; its outcome arrives in
            // putUserFollowings below.
            getDisposableManager().add(putUserFollowingPresenter.putUserFollowings(String.valueOf(pushLevel), null, null, null, null));

        }
    }

    /**
     * Both completion and error lead to startMainActivity, so a failed upload of followings does
     * not keep the user in the tutorial.
     */
    ShowInfoView<Void> putUserFollowings = new ShowInfoView<Void>() {
        @Override
        public void onInfoReceived(Void aVoid) {

        }

        @Override
        public void onInfoReceptionComplete() {
            startMainActivity();
        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            try {
                startMainActivity();
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }

        }
    };


    // Account setup functions

    public void getCurrentParameters() {

        // Re-read from preferences on every call, so a key stored by welcomeView.onSuccess is seen
        // by the next startMainActivity.
        userAgent = pref.getString ("userAgent", "");
        anonymous = pref.getInt ("AnonymousKey", 0);
        String language = pref.getString ("Language", "en");
        String country = pref.getString ("Country", "US");
        locale = language+"-"+country;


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

    /**
     * On a first run without a key, this sets startMainAfterRegistration and requests one.
     * welcomeView.onSuccess then stores the key and calls this method again, which now takes the
     * logging and launch branch. If registration fails, onError does not call back here, and the
     * user stays on the tutorial.
     */
    public void startMainActivity() {

        try {
            getCurrentParameters();
            // With no anonymous key yet, this only requests one. MainActivity is started once the
            // key has been received.
            if (anonymous == 0) {
                startMainAfterRegistration = true;
                sendRegistrationToServer(pref.getString("pushKey", ""));
            } else {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "tutFinished");
                mFirebaseAnalytics.logEvent("tutFinished", params);

                // Stored with apply before MainActivity starts.
                pref.edit().putBoolean("firstTime", false).apply();

                // <REQUIRED_LOG_EVENT> SE03 event while is still in tutorials activity ------------------------------------------------------------------------------------
                int[] followingArray = realmUserPreferenceSimplePresenter.getNumberOfLeaguesTeamsPlayers(realm);
                // Each count from getNumberOfLeaguesTeamsPlayers is sent with its index 0, 1 or 2;
                // the array must hold at least three entries.
                sendFolllowingchangedFromSE03Event(true, 0, 0, followingArray[0]);
                sendFolllowingchangedFromSE03Event(true, 1, 0, followingArray[1]);
                sendFolllowingchangedFromSE03Event(true, 2, 0, followingArray[2]);
                // </REQUIRED_LOG_EVENT> -------------------------------------------------------------------------------------------

                // <REQUIRED_LOG_EVENT> SET01 event while is still in tutorials activity ------------------------------------------------------------------------------------

                int imageUsageLevelToLog = UtilFuncs.getImageUsageLevelToLog(pref.getInt("dataLevel", 0));
                int notificationLevelToLog = UtilFuncs.getNotificationLevelToLog(pref.getInt("notificationLevel", 1));
                // The SET01 value is the sum of the two converted levels; the locale falls back to
                // "xx" for language and to the device's country code.
                sendSET01EventFromSettings(
                        "SET01",
                        true, true,
                        imageUsageLevelToLog+notificationLevelToLog,
                        pref.getString("Language", "xx") + "-" + pref.getString("Country", UtilFuncs.getDeviceLocaleCountryCode(context))
                );
                // </REQUIRED_LOG_EVENT> -------------------------------------------------------------------------------------------


                Intent startMainActivity = new Intent(this, MainActivity.class);
                startActivity(startMainActivity);

                // Finishing removes this activity from the back stack, so Back from MainActivity
                // does not return to the tutorial.
                finish();
            }
        } catch (Exception ex) {
            // Any failure here, including a missing Firebase instance or Realm data, is only
            // logged and the user stays on the current page.
            Crashlytics.logException(ex);
        }


    }

    public void sendRegistrationToServer(String token) {

            // The result arrives in welcomeView. The user agent default here is "none", unlike
            // getCurrentParameters.
            welcomePresenter.attachView(welcomeView);
            String userAgent = pref.getString ("userAgent", "none");
            getDisposableManager().add(welcomePresenter.getAnonymousKey(userAgent, token));

    }

    WelcomeView<Integer> welcomeView = new WelcomeView<Integer>() {

        @Override
        public void onError(Integer i, Throwable e) {
            // Re-enables the page-five buttons so the user can try again; MainActivity is not
            // started and startMainAfterRegistration stays as it was.
            try {
                allowButtonClicksInFragment4();

                Timber.d("annonymous-key" + e.toString());
                welcomePresenter.destroy();
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }

        }

        @Override
        public void onSuccess(Integer anonymousKey) {
            // Buttons are re-enabled before the try block, so they are unlocked even if storing
            // the key fails.
            allowButtonClicksInFragment4();

            try {
                Timber.d("annonymous-keyAnonymousKey = " + anonymousKey.toString());
                // Stored before startMainActivity runs, so its getCurrentParameters reads the new
                // key and, for a nonzero key, takes the launch branch. Later page events are then
                // sent directly instead of stored.
                pref.edit().putInt("AnonymousKey", anonymousKey).commit();

                FlurryAgent.setUserId (String.valueOf(anonymousKey));
                Crashlytics.setUserIdentifier(String.valueOf(anonymousKey));

                welcomePresenter.destroy();
                // Cleared before the call, so a second success callback cannot launch MainActivity
                // twice.
                if (startMainAfterRegistration) {
                    startMainAfterRegistration = false;
                    startMainActivity();
                }
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }
        }
    };

    public void sendEmailLoginActivityIntent() {
        try {
            getCurrentParameters();
            // Without a key this only requests one and leaves startMainAfterRegistration
            // untouched, so a later call opens the login screen.
            if (anonymous == 0) {

                sendRegistrationToServer(pref.getString("pushKey", ""));
            } else {

                Intent emailLoginIntent = new Intent(this, EmailLoginActivity.class);
                // Its result comes back through onActivityResult, which forwards it to page index
                // 4 while that page is showing.
                startActivityForResult(emailLoginIntent, Constants.EMAILLOGINACTIVITY_REQUESTCODE);
            }
        } catch (Exception ex) {

            Crashlytics.logException(ex);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        Timber.d("ConFailedonConnectionFailed:" + connectionResult);
        // A failed Google connection unlocks the page-five buttons so another sign-in method can
        // be chosen.
        allowButtonClicksInFragment4();
    }

    public void allowButtonClicksInFragment4() {


        // getCount is 5, so the size check holds; getItem(4) resolves the cached, restored or
        // newly created page-five fragment.
        if (myPagerAdapter!=null && myPagerAdapter.getCount()>4 && myPagerAdapter.getItem(4) != null) {
            ((TutorialsFragment5) myPagerAdapter.getItem(4)).allowAllButtonClicks();
        }
    }

    public Map<String, String> createParamsMapForTutorials() {

        // Starts from the map UtilFuncs.adOnlyMap builds from the launching Intent and adds the
        // A/B value, defaulting to 0.
        Map<String, String> paramsForTutorials = UtilFuncs.adOnlyMap(getIntent());

        paramsForTutorials.put("val_bol", Integer.toString(pref.getInt("tu06ABTestValBol", 0)));


        return paramsForTutorials;
    }



    // FLURRY RELATED. # Tutorials Event Related Overrides.---------------------------------------------------------------------------------------------------------------------------------------
    public void sendNextButtonPressedEvent(String pageKey) {

    }

    public void sendSkipAllButtonPressedEvent(String pageKey) {

    }

    public void sendTutSimpleEvent(String eventName) {

    }

    @Override
    public void sendPageMoveEvent(String pageName, Map<String, String> params) {

        // The last logged page name is kept in preferences under "prev", so duplicates are dropped
        // even across restarts. For example, moving to the page logged as ("TU", 3) after ("TU",
        // 2) sends the new name with prev set to the earlier one, then stores the new name.
        if (pref != null) {
            Map<String, String> sendPageMoveEventParameters = createStringStringMapIfNull(params);
            String prevPageName = pref.getString("prev", "");


            if (pageName != null) {
                if (!prevPageName.equals(pageName)) {


                    sendPageMoveEventParameters.put("prev", prevPageName);

                    logFlurryEventDirectlyOrStoreIfUserIdNotReady(pageName, sendPageMoveEventParameters);

                    setPageWhereLeftOff(pageName);
                    // Stored with commit only after the event has been logged or queued, so a
                    // skipped name never becomes the new prev.
                    pref.edit().putString("prev", pageName).commit();

                }

            }

        }

    }

    public void logFlurryEventDirectlyOrStoreIfUserIdNotReady(String eventName, Map<String, String> params) {

        try {

            // Until an anonymous key is stored, events are queued. Once one exists, queued events
            // are flushed before the current one, which keeps them in order.
            if (pref.getInt("AnonymousKey", 0) == 0) {

                storeTutRelatedFlurryLogs(eventName, params);
            } else {

                sendStoredTutRelatedFlurryLogsIfAvailable(true);
                sendFlurryEvent(eventName, params);
            }
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }
    // </ FLURRY RELATED> ----------------------------------------------------------------------------------------------------------------------------------------------------

}
