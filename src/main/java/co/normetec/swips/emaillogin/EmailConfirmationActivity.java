/*
 * Shows the screen telling a user that a confirmation email was sent, and routes them onward when
 * they leave. onCreate reads the email, user agent, anonymous id and locale from
 * SharedPreferences, and the resend path later passes these to the presenters. Tapping resend
 * disables the link and asks checkIfEmailConfirmedPresenter whether the address is confirmed. On
 * an HTTP 401 it then asks requestConfirmationEmailPresenter to send another email. In the
 * first-time flow, leaving saves followings and restarts MainActivity on a fresh task; otherwise
 * the activityThatCalledLoginOut extra picks the screen to return to.
 */
package co.normetec.swips.emaillogin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.domain.presenters.CheckIfEmailConfirmedPresenter;
import co.normetec.domain.presenters.PutUserFollowingPresenter;
import co.normetec.domain.presenters.RequestConfirmationEmailPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.board.BoardActivity;
import co.normetec.swips.board.ViewThreadActivity;
import co.normetec.swips.details.DetailedActivity;
import co.normetec.swips.details.TransferCommentsActivity;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.realmDirectAccess.RealmUserPreferenceSimplePresenter;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class EmailConfirmationActivity extends BaseActivity {

    /**
     * email, anonymousId, userAgent and locale are filled in onCreate and reused by both presenter
     * calls on the resend path.
     */
    String email;
    int anonymousId;
    String userAgent;
    @Inject
    SharedPreferences pref;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    @Inject
    Context context;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.emailSentText)
    TextView emailSentText;
    @BindView(R.id.emailSentStatus)
    TextView emailSentStatus;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.moveBack)
    FrameLayout moveBack;
    @BindView(R.id.resendEmail)
    TextView resendEmail;
    String language;
    String country;
    String locale;
    @Inject
    CheckIfEmailConfirmedPresenter checkIfEmailConfirmedPresenter;
    @Inject
    RequestConfirmationEmailPresenter requestConfirmationEmailPresenter;
    @Inject
    PutUserFollowingPresenter putUserFollowingPresenter;
    @Inject
    RealmUserPreferenceSimplePresenter realmUserPreferenceSimplePresenter;

    @BindView(R.id.emailSentImg)
    ImageView emailSentImg;

    @BindView(R.id.okLayout)
    RelativeLayout okLayout;

    @OnClick(R.id.moveBack)
    public void moveBack(View v) {
        onBackPressed();
    }

    @OnClick(R.id.ok)
    public void okPressed() {
        onBackPressed();
    }

    @OnClick(R.id.resendEmail)
    public void resendConfirmationEmail() {
        //Need to disable all button clicks, including resend, so that a person doesnt request email confirmation multiple ties.
        disableAllButtonClicks();
        // The view is attached before the request starts, so the results arrive at
        // checkIfEmailConfirmedView.
        checkIfEmailConfirmedPresenter.attachView(checkIfEmailConfirmedView, 1);
        // anonymousId is sent as its decimal string, so the fallback 0 is sent as "0".
        getDisposableManager().add(checkIfEmailConfirmedPresenter.checkIfEmailConfirmed(userAgent, String.valueOf(anonymousId), locale, email));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the pref reads below, because pref is null until then.
        // ButterKnife.bind must follow setContentView so the layout's views exist.
        getApplicationComponent().inject(this);
        setContentView(R.layout.activity_email_confirmation);

        // Missing keys fall back to an empty email and user agent, anonymous id 0, language "en"
        // and an empty country.
        email = pref.getString("EmailId", "");
        ButterKnife.bind(this);
        userAgent = pref.getString("userAgent", "");
        anonymousId = pref.getInt("AnonymousKey", 0);
        language = pref.getString("Language", "en");
        country = pref.getString("Country", "");
        // For example, Language "en" and Country "GB" give "en-GB"; with no stored Country the
        // result is "en-".
        locale = language + "-" + country;

        name.setTypeface(robotoRegular);
        emailSentText.setTypeface(robotoBold);
        emailSentStatus.setTypeface(robotoRegular);
        ok.setTypeface(robotoRegular);

        resendEmail.setTypeface(robotoRegular);

        name.setText(context.getString(R.string.WO321));
        emailSentText.setText(email + "\n" + context.getString(R.string.SS050));
        emailSentStatus.setText(context.getString(R.string.SS051) + "\n" + context.getString(R.string.SS052));

        // The back arrow is hidden, so the user leaves through the ok button or system back, and
        // both reach onBackPressed.
        moveBack.setVisibility(View.INVISIBLE);

        // While firstTime is true or unset, the resend link is removed; otherwise it is shown as
        // underlined text.
        if (pref.getBoolean("firstTime", true)) {
            resendEmail.setVisibility(View.GONE);
        } else {
            resendEmail.setText(UtilFuncs.getUnderlinedSpannableString(context.getString(R.string.WO322)));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the page as LO03 on every resume, with extras taken from the launching intent.
        sendPageMoveEvent("LO03", UtilFuncs.adOnlyMap(getIntent()));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this method does not finish the activity; each branch starts
        // another screen instead. First-time users go through saving followings. Otherwise the
        // activityThatCalledLoginOut extra (default 0) picks the target: 987 DetailedActivity, 970
        // TransferCommentsActivity, 964 BoardActivity, 962 ViewThreadActivity, anything else
        // MainActivity.
        if (pref.getBoolean("firstTime", true)) {
            writeUserFollowingsAndStartMainActivity();
        } else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 987) {
            //Login called by detailed activity.
            Intent moveBackToDetailedActivity = new Intent(this, DetailedActivity.class);
            UtilFuncs.createBundleToReturnToDetailedActivityAfterLogIn(moveBackToDetailedActivity, getIntent());
            // If the target is already in the task, CLEAR_TOP closes every activity above it, this
            // screen included.
            moveBackToDetailedActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(moveBackToDetailedActivity);
        } else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 970) {
            Intent moveBackToTransferCommentsActivity = new Intent(this, TransferCommentsActivity.class);
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(moveBackToTransferCommentsActivity, getIntent());
            moveBackToTransferCommentsActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(moveBackToTransferCommentsActivity);
        } else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 964) {
            Intent moveBackToBoardActivity = new Intent(this, BoardActivity.class);
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(moveBackToBoardActivity, getIntent());
            moveBackToBoardActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(moveBackToBoardActivity);
        } else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 962) {
            Intent moveBackToViewThreadActivity = new Intent(this, ViewThreadActivity.class);
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(moveBackToViewThreadActivity, getIntent());
            moveBackToViewThreadActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(moveBackToViewThreadActivity);
        } else {
            Intent moveBackToMainActivity = new Intent(this, MainActivity.class);
            moveBackToMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(moveBackToMainActivity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Clickability is restored only while firstTime is false. Any exception is ignored.
     */
    public void allowAllButtonClicks() {
        try {
            // With no stored firstTime the default true applies, so clickability is left
            // unchanged.
            if (!pref.getBoolean("firstTime", true)) {
                resendEmail.setClickable(true);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Mirrors allowAllButtonClicks: it acts only while firstTime is false and ignores exceptions.
     */
    public void disableAllButtonClicks() {
        try {
            if (!pref.getBoolean("firstTime", true)) {
                resendEmail.setClickable(false);
            }
        } catch (Exception ex) {
        }
    }


    public void writeUserFollowingsAndStartMainActivity() {
        // Both the success and the error callbacks of putUserFollowingsView call
        // finishEverythingInTheStackAndStartMainActivity, so MainActivity starts whether or not
        // the save worked.
        putUserFollowingPresenter.attachView(putUserFollowingsView);
        // The stored notification level (default 1) is sent as a string, and the other four
        // arguments are null.
        getDisposableManager().add(putUserFollowingPresenter.putUserFollowings(String.valueOf(pref.getInt("notificationLevel", 1)), null, null, null, null));
    }

    public void finishEverythingInTheStackAndStartMainActivity() {
        if (pref != null) {
            // Clearing firstTime means later visits show the resend link, and onBackPressed no
            // longer takes the followings path.
            pref.edit().putBoolean("firstTime", false).apply();

            //Log according to the user's first following
            if (realmUserPreferenceSimplePresenter != null) {
                // The first three entries of the returned array are each logged in a separate
                // event, with 0, 1 and 2 as the second argument.
                int[] numLeague = realmUserPreferenceSimplePresenter.getNumberOfLeaguesTeamsPlayers(realm);
                sendFolllowingchangedFromSE03Event(true, 0, 0, numLeague[0]);
                sendFolllowingchangedFromSE03Event(true, 1, 0, numLeague[1]);
                sendFolllowingchangedFromSE03Event(true, 2, 0, numLeague[2]);

                // The third argument joins the logged notification-level and image-usage strings.
                // The last argument builds a locale as onCreate does, but falls back to the
                // device's country code when Country is unset.
                sendSET01EventFromSettings("SET01",
                        true,
                        true,
                        UtilFuncs.getNotificationLevelToLog(pref.getInt("notificationLevel", 1)) + UtilFuncs.getImageUsageLevelToLog(pref.getInt("dataLevel", 0)),
                        pref.getString("Language", "en") + "-" + pref.getString("Country", UtilFuncs.getDeviceLocaleCountryCode(context)));
            }
        }

        Intent mainActivity = new Intent(this, MainActivity.class);
        //Delete stack
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
    }

    WelcomeView<String> checkIfEmailConfirmedView = new WelcomeView<String>() {
        @Override
        public void onError(String s, Throwable e) {
            try {
                // Only an HTTP 401 from the confirmation check leads to a resend request, and
                // resend stays disabled until that second call reports back. Any other error
                // re-enables it and shows the failure popup.
                if (e instanceof RetrofitException && ((RetrofitException) e).getKind() == RetrofitException.Kind.HTTP && ((RetrofitException) e).getResponse().code() == 401) {
                    requestConfirmationEmailPresenter.attachView(reRequestConfirmationEmailView);
                    getDisposableManager().add(requestConfirmationEmailPresenter.setRequestConfirmationEmailUseCase(userAgent, String.valueOf(anonymousId), locale, email));
                } else {
                    allowAllButtonClicks();
                    UtilFuncs.createFailedPopup(context);
                }
            } catch (Exception e1) {
                // If the error handling itself throws, the exception goes to Crashlytics and
                // resend is re-enabled.
                Crashlytics.logException(e1);
                allowAllButtonClicks();
            }
        }

        @Override
        public void onSuccess(final String s) {
            try {
                // emailLoginConfirmed is stored only when logInType is 4. commit writes it
                // synchronously before the dialog is built.
                if (pref.getInt("logInType", 0) == 4) {
                    pref.edit().putBoolean("emailLoginConfirmed", true).commit();
                }
                // The dialog is built on the application's current activity, not on this one, and
                // uses the same string as title and message. Any exception from building or
                // showing it is swallowed.
                new android.support.v7.app.AlertDialog.Builder(((AndroidApplication) context.getApplicationContext()).getCurrentActivity())
                        .setTitle(context.getResources().getString(R.string.SS054))
                        .setMessage(context.getResources().getString(R.string.SS054))
                        .setPositiveButton(context.getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            } catch (Exception ex) {
            }
        }
    };

    WelcomeView<String> reRequestConfirmationEmailView = new WelcomeView<String>() {
        @Override
        public void onError(String s, Throwable e) {
            // Clickability is restored before the try, so a failure in the popup or the event
            // logging cannot leave resend disabled.
            allowAllButtonClicks();
            try {
                UtilFuncs.createFailedPopup(context);
                sendEmailLogRelatedFailedRegularEvents(4, e);
            } catch (Exception ex) {

            }
        }

        @Override
        public void onSuccess(final String s) {
            allowAllButtonClicks();
            try {
                new android.support.v7.app.AlertDialog.Builder(((AndroidApplication) context.getApplicationContext()).getCurrentActivity())
                        .setTitle(context.getResources().getString(R.string.SS053))
                        .setMessage(context.getResources().getString(R.string.SS053))
                        .setPositiveButton(context.getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
                // After the dialog shows, the resend event is logged with parameters built from
                // pref and 200.
                Map<String, String> mapParamsToSend = UtilFuncs.createParamsForLogEventsExcpetLog01(pref, 200);
                sendMailResendEvent(mapParamsToSend);
            } catch (Exception ex) {

            }
        }
    };

    ShowInfoView<Void> putUserFollowingsView = new ShowInfoView<Void>() {
        @Override
        public void onInfoReceived(Void aVoid) {

        }

        @Override
        public void onInfoReceptionComplete() {
            finishEverythingInTheStackAndStartMainActivity();

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {
            // Updating your followings failed.
            try {
                // A failure here is reported to Crashlytics rather than rethrown, so the error
                // callback does not crash the activity.
                finishEverythingInTheStackAndStartMainActivity();
            } catch (Exception ex) {
                Crashlytics.logException(ex);
            }


        }
    };

}
