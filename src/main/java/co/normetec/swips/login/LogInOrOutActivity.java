/*
 * Hosts the screen where the user logs in or out, and shows a log-in or a log-out fragment
 * depending on the stored "logInType" preference. onCreate also builds a Google sign-in client,
 * and the fragments reach it through getmGoogleApiClient. The fragments also call back in to swap
 * themselves (changeFragment), show or hide the progress overlay, post work through getMainThread,
 * or open the email screens. The integer extra "activityThatCalledLoginOut" on the launching
 * intent decides which screen the user returns to and which return bundle is passed on to the
 * email screens.
 */
package co.normetec.swips.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.board.BoardActivity;
import co.normetec.swips.board.ViewThreadActivity;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.TransferCommentsActivity;
import co.normetec.swips.emaillogin.EmailConfirmationActivity;
import co.normetec.swips.emaillogin.EmailLoginActivity;
import co.normetec.swips.emaillogin.EmailLoginChangePasswordActivity;
import co.normetec.swips.login.fragment.LogInFragment;
import co.normetec.swips.login.fragment.LogOutFragment;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class LogInOrOutActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {

    @Inject
    ColorFactory colorFactory;

    @Inject
    SharedPreferences pref;
    @Inject
    @Named("RobotoRegular")
    Typeface regular;
    @Inject
    Context context;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.preloadViewLayout)
    RelativeLayout preloadViewLayout;
    @BindView(R.id.preloadView)
    ProgressBar preloadView;

    int colorTheme;
    /**
     * The fragment now in loginFrameLayout. changeFragment reads it to pick the other fragment,
     * and onActivityResult reads it to decide whether to pass results on, so it must be updated
     * whenever the container's fragment changes.
     */
    Fragment myFragment;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Handler on the main looper, handed out through getMainThread; anything posted to it runs on
     * the UI thread.
     */
    Handler mainThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);
        setContentView(R.layout.activity_login_or_out);

        // Must follow setContentView, because the bound views and the moveBack click target are
        // looked up in the inflated layout.
        ButterKnife.bind(this);

        colorTheme = pref.getInt("ColorThemePref", 0);

        // A missing preference reads as 0 and shows LogInFragment; any other value, for example 1,
        // shows LogOutFragment.
        int logInType = pref.getInt("logInType", 0);

        myFragment = getSupportFragmentManager().findFragmentById(R.id.loginFrameLayout);
        // After the activity is recreated, the fragment manager has already restored the old
        // fragment, so a new one is added only when the container is empty; otherwise two
        // fragments would be stacked.
        if (myFragment == null) {
            if (logInType == 0) {
                myFragment=new LogInFragment();
            } else {
                myFragment=new LogOutFragment();
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add (R.id.loginFrameLayout, myFragment);
            transaction.commit();
        }

        name.setText(context.getString(R.string.WO055));

        name.setTypeface(regular);


        // Asks Google sign-in for an ID token issued for the server client ID, and for the user's
        // email address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();

        // enableAutoManage connects and disconnects the client with this activity's lifecycle, and
        // reports connection failures to onConnectionFailed below.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this /* FragmentActivity */, this /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        sendPageMoveEvent("SE02", UtilFuncs.adOnlyMap(getIntent()));
        mainThread = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Results are passed on only while the log-in fragment is showing; with the log-out
            // fragment they stop here.
            if (myFragment instanceof LogInFragment) {
                myFragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.moveBack)
    public void moveBack(View v) {
        moveBackToMainActivityOrDetailedActivity();
    }

    public Handler getMainThread() {
        return mainThread;
    }

    public GoogleApiClient getmGoogleApiClient() {
        return mGoogleApiClient;
    }

    /**
     * Toggles between the two fragments and stores the new one, so calling it twice returns to the
     * first. commitAllowingStateLoss lets this run after the state has been saved, but the swap
     * can then be lost if the activity is restored.
     */
    public void changeFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment myNewFragment;
        if (myFragment instanceof LogInFragment) {
            myNewFragment=new LogOutFragment();
        } else {
            myNewFragment=new LogInFragment();
        }
        transaction.replace(R.id.loginFrameLayout,myNewFragment);
        transaction.commitAllowingStateLoss();
        myFragment = myNewFragment;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Timber.d("ConFailed"+"onConnectionFailed:" + connectionResult);
    }

    /**
     * Copies return information from the launching intent onto the new intent. A caller code of
     * 987 gets the detailed-screen bundle, and 970, 964 and 962 get the transfer-comments bundle.
     * A missing extra reads as 0, and 0 or any other code adds nothing.
     */
    public void moveToSendConfirmationEmailActivity() {
        Intent startSendConfirmationEmailActivity = new Intent(LogInOrOutActivity.this, EmailConfirmationActivity.class);
        if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 987) {
            UtilFuncs.createBundleToReturnToDetailedActivityAfterLogIn(startSendConfirmationEmailActivity, getIntent());
        } else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 970) {
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(startSendConfirmationEmailActivity, getIntent());
        }
        else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 964) {
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(startSendConfirmationEmailActivity, getIntent());
        }
        else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 962) {
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(startSendConfirmationEmailActivity, getIntent());
        }
        startActivity(startSendConfirmationEmailActivity);
    }

    /**
     * Uses the same caller-code routing as moveToSendConfirmationEmailActivity, but opens
     * EmailLoginActivity.
     */
    public void moveToEmailLoginActivity() {
        try {

            Intent startSendConfirmationEmailActivity = new Intent(LogInOrOutActivity.this, EmailLoginActivity.class);
            if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 987) {
                UtilFuncs.createBundleToReturnToDetailedActivityAfterLogIn(startSendConfirmationEmailActivity, getIntent());
            } else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 970) {
                UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(startSendConfirmationEmailActivity, getIntent());
            }
            else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 964) {
                UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(startSendConfirmationEmailActivity, getIntent());
            }
            else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 962) {
                UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(startSendConfirmationEmailActivity, getIntent());
            }
            startActivity(startSendConfirmationEmailActivity);
        } catch (Exception e) {

        }
    }

    /**
     * Unlike the two email moves above, this one carries no return information.
     */
    public void sendChangePasswordIntent() {
        Intent changePasswordIntent = new Intent(LogInOrOutActivity.this, EmailLoginChangePasswordActivity.class);
        startActivity(changePasswordIntent);
    }

    /**
     * Builds the return intent from the caller code. 987 maps to DetailedActivity, 970 to
     * TransferCommentsActivity, 964 to BoardActivity and 962 to ViewThreadActivity, and any other
     * code, including a missing extra, maps to MainActivity. The intent is not started here: it is
     * handed back as the result, and then the activity finishes.
     */
    public void moveBackToMainActivityOrDetailedActivity() {
        Intent startPreviousActivityIntent;
        if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 987) {//from detailed activity
            startPreviousActivityIntent = new Intent(LogInOrOutActivity.this, DetailedActivity.class);
            UtilFuncs.createBundleToReturnToDetailedActivityAfterLogIn(startPreviousActivityIntent, getIntent());
        } else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 970) {//from transfer comment
            startPreviousActivityIntent = new Intent(LogInOrOutActivity.this, TransferCommentsActivity.class);
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(startPreviousActivityIntent, getIntent());
        } else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 964) {//from board fragment
            startPreviousActivityIntent = new Intent(LogInOrOutActivity.this, BoardActivity.class);
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(startPreviousActivityIntent, getIntent());
        }
        else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 962) {//from view thread
            startPreviousActivityIntent = new Intent(LogInOrOutActivity.this, ViewThreadActivity.class);
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(startPreviousActivityIntent, getIntent());
        }
        else {
            startPreviousActivityIntent = new Intent(LogInOrOutActivity.this, MainActivity.class);
        }
        // The flag only matters if whoever receives this result later starts an activity with the
        // intent.
        startPreviousActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        setResult(RESULT_OK, startPreviousActivityIntent);
        finish();
    }

    /**
     * Does nothing while the overlay view is not bound.
     */
    public void showProgressLayout() {
        if (preloadViewLayout != null) {
            preloadViewLayout.setVisibility(View.VISIBLE);
        }
    }

    public void removeProgressLayout() {
        if (preloadViewLayout != null) {
            preloadViewLayout.setVisibility(View.GONE);
        }
    }
}
