/*
 * Shows the screen that confirms a reset-password e-mail was sent, lets the user ask for it again,
 * and leads back to EmailLoginActivity. onCreate injects dependencies, binds the views, sets fonts
 * and texts, and keeps the "Email" intent extra in sentEmail, which onResume logs and a resend
 * reuses. A resend makes the resend and ok views unclickable and builds the request from stored
 * preferences. It then hands the request to LostPasswordPresenter with
 * resendResetPasswordRequestView attached, and that callback's dialogs make both views clickable
 * again. The back arrow, ok and system back all end in onBackPressed.
 */
package co.normetec.swips.emaillogin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.domain.presenters.LostPasswordPresenter;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class EmailResetPasswordActivity2 extends BaseActivity {

    @BindView(R.id.name) TextView name;
    @BindView(R.id.moveBack) FrameLayout moveBack;

    @BindView(R.id.emailSentImg) ImageView emailSentImg;
    @BindView(R.id.emailSentText) TextView emailSentText;
    @BindView(R.id.emailSentStatus) TextView emailSentStatus;
    @BindView(R.id.ok) TextView ok;

    @BindView(R.id.resendEmail) TextView resendEmail;

    @Inject @Named("RobotoBold") Typeface robotoBold;
    @Inject @Named("RobotoRegular") Typeface robotoRegular;
    @Inject SharedPreferences pref;
    @Inject LostPasswordPresenter lostPasswordPresenter;
    @Inject Context context;

    /**
     * Address the reset e-mail went to, read from the "Email" extra in onCreate and null if that
     * extra is absent; both the resend request and the page event use it.
     */
    String sentEmail;

    /**
     * The back arrow and ok both go through onBackPressed, so every way out of the screen builds
     * the same EmailLoginActivity intent.
     */
    @OnClick(R.id.moveBack) public void moveBack(View v){
        onBackPressed();
    }

    @OnClick(R.id.ok) public void returnToEmailLoginActivity(){
        onBackPressed();
    }

    @OnClick(R.id.resendEmail) public void resendResetPasswordEmail(){
        try {
            // Turning off resend and ok first means a second tap cannot start another request
            // while one is pending; a dialog callback or the catch below turns them back on.
            disableAllButtonClicks();

            String userAgent = pref.getString("userAgent", "");
            int AnonymousKey = pref.getInt("AnonymousKey", 0);
            // The locale is language plus "-" plus Country, so stored values "en" and "US" give
            // "en-US". With no Country stored it becomes "en-", and AnonymousKey falls back to 0
            // and is sent as "0".
            String language = pref.getString("Language", "en");
            String Country = pref.getString("Country", "");
            String local = language + "-" + Country;

            // The callback is attached before the request is issued, and the returned disposable
            // is then kept by the activity's disposable manager.
            lostPasswordPresenter.attachView(resendResetPasswordRequestView);
            getDisposableManager().add(lostPasswordPresenter.lostPassword(userAgent, String.valueOf(AnonymousKey), local, sentEmail));
        }catch (Exception e){
            // If building or issuing the request throws, the buttons are re-enabled here;
            // otherwise they would stay unclickable, because no callback would run.
            allowAllButtonClicks();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because the fonts, context and preferences used below are
        // injected fields.
        getApplicationComponent().inject(this);

        setContentView(R.layout.activity_email_resetpassword2);

        // Binding needs the layout inflated by setContentView, since the views are looked up
        // inside it; the view fields are null until then.
        ButterKnife.bind(this);

        name.setTypeface(robotoRegular);
        emailSentText.setTypeface(robotoBold);
        emailSentStatus.setTypeface(robotoRegular);
        ok.setTypeface(robotoRegular);
        resendEmail.setTypeface(robotoRegular);

        name.setText(context.getString(R.string.WO323));
        emailSentText.setText(context.getString(R.string.SS057));
        emailSentStatus.setText(context.getString(R.string.SS058));
        resendEmail.setText(UtilFuncs.getUnderlinedSpannableString(context.getString(R.string.WO322)));

        sentEmail = getIntent().getStringExtra("Email");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, and sends event "LO05" with the e-mail as
        // "val_str" and UtilFuncs.adOnlyString of the intent as "ad".
        Map<String, String> par = new ArrayMap<>();
        par.put("val_str", sentEmail);
        par.put("ad", UtilFuncs.adOnlyString(getIntent()));
        sendPageMoveEvent("LO05", par);
    }

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP makes Android drop the activities above an EmailLoginActivity
        // that is already in the task, this one included, instead of stacking a new copy.
        // super.onBackPressed is never called, so back always routes through this intent.
        Intent loginToFeedIntent = new Intent(this, EmailLoginActivity.class);
        loginToFeedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The caller code comes from "activityThatCalledLoginOut" and defaults to 0. Codes 987 and
        // 964 add the detailed-activity return bundle, and 970 and 962 add the transfer-comments
        // one. Any other value, including an absent extra, adds nothing.
        if(getIntent().getIntExtra("activityThatCalledLoginOut", 0)==987) {
            UtilFuncs.createBundleToReturnToDetailedActivityAfterLogIn(loginToFeedIntent, getIntent());
        }else if(getIntent().getIntExtra("activityThatCalledLoginOut", 0)==970) {
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(loginToFeedIntent, getIntent());
        }else if(getIntent().getIntExtra("activityThatCalledLoginOut", 0)==964) {
            UtilFuncs.createBundleToReturnToDetailedActivityAfterLogIn(loginToFeedIntent, getIntent());
        }else if(getIntent().getIntExtra("activityThatCalledLoginOut", 0)==962) {
            UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(loginToFeedIntent, getIntent());
        }
        startActivity(loginToFeedIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //Handles the result of a request to resend the reset password e-mail.
    WelcomeView<String> resendResetPasswordRequestView = new WelcomeView<String>() {
        // Only an HTTP 401 opens a dialog, and the buttons wait for it to be confirmed or
        // dismissed. Every other error re-enables them at once, and each error that gets this far
        // is logged as failure event 4.
        @Override public void onError(String tag, Throwable e) {
            try{
                if (e instanceof RetrofitException) {
                    RetrofitException re = (RetrofitException) e;
                    if(re.getKind() == RetrofitException.Kind.HTTP && re.getResponse().code() == 401){
                        // The dialog is built on the application's current activity rather than on
                        // this activity directly. Both the OK click and the dismiss listener
                        // re-enable the buttons.
                        AlertDialog failedDialog = new AlertDialog.Builder(((AndroidApplication)context.getApplicationContext()).getCurrentActivity())
                                .setTitle(context.getResources().getString(R.string.SS043))
                                .setMessage(context.getResources().getString(R.string.SS043))
                                .setPositiveButton(context.getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        allowAllButtonClicks();
                                    }
                                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        allowAllButtonClicks();
                                    }
                                }).show();
                    }else{
                        allowAllButtonClicks();
                    }
                }else{
                    allowAllButtonClicks();
                }

                sendEmailLogRelatedFailedRegularEvents(4, e);
            }catch (Exception err){
                allowAllButtonClicks();
            }
        }

        // The resend event is logged with parameters built for status 200 before the dialog
        // appears, and the buttons become clickable again only when the dialog is confirmed or
        // dismissed.
        @Override public void onSuccess(String msg) {

            try {
                sendMailResendEvent(UtilFuncs.createParamsForLogEventsExcpetLog01(pref, 200));
                AlertDialog successDialog = new AlertDialog.Builder(((AndroidApplication)context.getApplicationContext()).getCurrentActivity())
                        .setTitle(context.getResources().getString(R.string.SS058))
                        .setMessage(context.getResources().getString(R.string.SS058))
                        .setPositiveButton(context.getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                allowAllButtonClicks();
                            }
                        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                allowAllButtonClicks();
                            }
                        }).show();
            }catch (Exception e){
                allowAllButtonClicks();
            }
        }
    };


    /**
     * Only resend and ok are toggled, so the back arrow stays usable while a request runs. Any
     * exception here, such as the views being null, is ignored.
     */
    public void allowAllButtonClicks(){
        try {
            resendEmail.setClickable(true);
            ok.setClickable(true);
        }catch (Exception e) {

        }
    }

    /**
     * Counterpart of allowAllButtonClicks, with the same two views and the same silent handling of
     * exceptions.
     */
    public void disableAllButtonClicks(){
        try {
            resendEmail.setClickable(false);
            ok.setClickable(false);
        }catch (Exception e) {

        }
    }
}
