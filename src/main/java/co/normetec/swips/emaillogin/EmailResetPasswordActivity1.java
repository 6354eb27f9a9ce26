/*
 * Screen where a user enters an email address to request a password reset. Typing rechecks whether
 * the send button looks and acts enabled. Losing focus, the Done action or the back key validates
 * the address and shows a check or a cross with a message. Tapping send validates again, locks the
 * button, and passes values read from preferences plus the address to LostPasswordPresenter, whose
 * callbacks arrive in lostPasswordView. A 401 HTTP error shows an account message, success opens
 * EmailResetPasswordActivity2 with any matching return bundle, and both callbacks unlock the
 * button again.
 */
package co.normetec.swips.emaillogin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.domain.presenters.LostPasswordPresenter;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.OnKeyPrimeEditText;

import javax.inject.Inject;
import javax.inject.Named;

public class EmailResetPasswordActivity1 extends BaseActivity {
    //Managers:
    @Inject
    Context context;
    @Inject
    SharedPreferences pref;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;
    /**
     * sendNewPasswordRequestView attaches lostPasswordView to this presenter just before each
     * lostPassword request.
     */
    @Inject
    LostPasswordPresenter lostPasswordPresenter;

    //UI Components:
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.moveBack)
    FrameLayout moveBack;
    @BindView(R.id.sendPasswordViaEmailButtonLayout)
    RelativeLayout sendPasswordViaEmailButtonLayout;
    @BindView(R.id.resetPasswordImg)
    ImageView resetPasswordImg;
    @BindView(R.id.resetPasswordText)
    TextView resetPasswordText;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.sorryEmailAddress)
    ImageView sorryEmailAddress;
    /**
     * The address field; its text changes, focus changes, Done action and back-key events drive
     * validation and the button state.
     */
    @BindView(R.id.emailEditText)
    OnKeyPrimeEditText emailEditText;
    @BindView(R.id.sorryDescriptionEmail)
    TextView sorryDescriptionEmail;
    @BindView(R.id.sendPasswordViaEmailButton)
    TextView sendPasswordViaEmailButton;

    //Listeners:
    WelcomeView<String> lostPasswordView = new WelcomeView<String>() {
        // Unlocks the send button first so the user can retry whatever the failure was. Feedback
        // is shown only for an HTTP RetrofitException with status 401 (message SS043 plus a cross
        // icon); any other failure leaves the screen as it was.
        @Override
        public void onError(String retrofitError, Throwable throwable) {
            allowAllButtonClicks();
            if (throwable instanceof RetrofitException) {
                RetrofitException error = (RetrofitException) throwable;
                if (error.getKind() == RetrofitException.Kind.HTTP) {
                    if (error.getResponse().code() == 401) {
                        //invalid account
                        try {
                            sorryDescriptionEmail.setText(context.getString(R.string.SS043));
                            UtilFuncs.setCrossImageDrawableInImageview(context, sorryEmailAddress);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }

        // The result string from the presenter is forwarded as the Email extra to the next step.
        @Override
        public void onSuccess(String result) {
            {
                Intent moveOnToResetPasswordActivity2 = new Intent(EmailResetPasswordActivity1.this, EmailResetPasswordActivity2.class);
                //Now put the relavant componants in the intent, to go to next activity:
                moveOnToResetPasswordActivity2.putExtra("Email", result);

                // The launching intent's activityThatCalledLoginOut code picks which return bundle
                // is copied into the new intent; when the extra is absent it reads as 0, which
                // matches no branch, so nothing is copied. 970, 964 and 962 all take the same
                // transfer-comments helper.
                if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 987) {
                    UtilFuncs.createBundleToReturnToDetailedActivityAfterLogIn(moveOnToResetPasswordActivity2, getIntent());
                }
                else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 970) {
                    UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(moveOnToResetPasswordActivity2, getIntent());
                }
                else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 964) {
                    UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(moveOnToResetPasswordActivity2, getIntent());
                }
                else if (getIntent().getIntExtra("activityThatCalledLoginOut", 0) == 962) {
                    UtilFuncs.createBundleToReturnToTransferCommentsAfterLogIn(moveOnToResetPasswordActivity2, getIntent());
                }

                //And start that activity
                startActivity(moveOnToResetPasswordActivity2);
                // Unlocks after starting the next screen, because this activity is not finished
                // and its button must work if the user comes back.
                allowAllButtonClicks();
            }
        }
    };
    /**
     * Only afterTextChanged acts, rechecking the button state after every edit, including setText
     * calls made in code.
     */
    TextWatcher watchAllTextBoxesFilled = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            activateIfallBoxesFilled();
        }
    };

    //This listener is for backButton,
    @OnClick(R.id.moveBack)
    public void moveBack(View View) {
        onBackPressed();
    }

    /**
     * An invalid address does nothing here; feedback for it comes from updateEmailRelatedViews.
     * The button is made unclickable before the request so repeat taps cannot start duplicate
     * requests until onError, onSuccess or the catch below re-enables it.
     */
    @OnClick(R.id.sendPasswordViaEmailButton)
    public void sendNewPasswordRequestView() {
        try {
            String emailToBeSentUpon = emailEditText.getText().toString();
            if (UtilFuncs.isEmailValid(emailToBeSentUpon)) {
                disableAllButtonClicks();

                // Missing preferences fall back to defaults: an empty user agent, key 0 sent as
                // "0", and language "en". With Language "fr" and Country "CA", lang becomes
                // "fr-CA"; with neither stored it becomes "en-".
                String userAgent = pref.getString("userAgent", "");
                int AnonymousKey = pref.getInt("AnonymousKey", 0);
                String language = pref.getString("Language", "en");
                String country = pref.getString("Country", "");
                String lang = language + "-" + country;
                // The view is attached on every tap, before the request starts, so results reach
                // lostPasswordView; the returned disposable is handed to getDisposableManager().
                lostPasswordPresenter.attachView(lostPasswordView);
                getDisposableManager().add(lostPasswordPresenter.lostPassword(userAgent, String.valueOf(AnonymousKey), lang, emailEditText.getText().toString()));

            }
        } catch (Exception e) {
            // Any exception while building the request unlocks the button again.
            allowAllButtonClicks();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any injected field is used. The layout must be set before
        // ButterKnife.bind so the bound views exist, and bind must come before the styling below,
        // which dereferences them.
        getApplicationComponent().inject(this);
        //Load the xml componants from resources:
        setContentView(R.layout.activity_email_resetpassword1);
        ButterKnife.bind(this);

        //Stylize:
        name.setTypeface(robotoRegular);
        resetPasswordText.setTypeface(robotoRegular);
        email.setTypeface(robotoRegular);
        emailEditText.setTypeface(robotoRegular);
        sorryDescriptionEmail.setTypeface(robotoRegular);
        sendPasswordViaEmailButton.setTypeface(robotoRegular);

        //TEXTS
        name.setText(context.getString(R.string.WO323));
        resetPasswordText.setText(context.getString(R.string.SS055) + "\n" + context.getString(R.string.SS056));
        email.setText(context.getString(R.string.WO169).toUpperCase());
        sendPasswordViaEmailButton.setText(context.getString(R.string.WO243).toUpperCase());

        //CHANGELISTENERS
        emailEditText.addTextChangedListener(watchAllTextBoxesFilled);

        // Leaving the field validates it; entering it clears the previous message and icon so
        // stale feedback is not shown while editing.
        emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    updateEmailRelatedViews();
                } else {
                    //RESET THINGS MAYBE:
                    try {
                        sorryDescriptionEmail.setText("");
                        sorryEmailAddress.setImageDrawable(null);
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Done triggers validation but returns false, so the event is not consumed and the default
        // Done handling still runs.
        emailEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    updateEmailRelatedViews();
                }
                return false;
            }
        });
        // Validates when the back key is released; returning false leaves the key for normal
        // handling.
        emailEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
            @Override
            public boolean onKeyIme(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    updateEmailRelatedViews();
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the next step, so the LO04 page event can
        // be sent more than once per visit.
        sendPageMoveEvent("LO04", UtilFuncs.adOnlyMap(getIntent()));
    }

    /**
     * Uses the same UtilFuncs.isEmailValid check as the send button. An invalid address shows
     * SS046 upper-cased with a cross; a valid one clears the text and shows a check. Exceptions
     * are swallowed.
     */
    public void updateEmailRelatedViews() {
        try {
            String emailToBeSentUpon = emailEditText.getText().toString();
            if (!UtilFuncs.isEmailValid(emailToBeSentUpon)) {
                sorryDescriptionEmail.setText(context.getString(R.string.SS046).toUpperCase());
                UtilFuncs.setCrossImageDrawableInImageview(context, sorryEmailAddress);
            } else {
                sorryDescriptionEmail.setText("");
                UtilFuncs.setCheckImageDrawableInImageView(context, sorryEmailAddress);
            }
        } catch (Exception e) {
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Scans every EditText under the decor view, not only emailEditText. White text marks the
     * enabled look: each branch repaints the text and both backgrounds only when the current
     * colour shows the opposite state, so repeated keystrokes do not reload the drawables.
     */
    public void activateIfallBoxesFilled() {
        try {//Disable the button while any field is empty, enable it otherwise.
            if (UtilFuncs.anyEditTextEmpty((ViewGroup) getWindow().getDecorView())) {
                sendPasswordViaEmailButton.setClickable(false);
                if (sendPasswordViaEmailButton.getCurrentTextColor() == UtilFuncs.getColorFromContext(context, android.R.color.white)) {
                    sendPasswordViaEmailButton.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background));
                    sendPasswordViaEmailButtonLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rectangle_frifeegrey_fill_r20));
                    sendPasswordViaEmailButton.setBackground(null);
                }
            } else {
                sendPasswordViaEmailButton.setClickable(true);
                if (sendPasswordViaEmailButton.getCurrentTextColor() != UtilFuncs.getColorFromContext(context, android.R.color.white)) {
                    sendPasswordViaEmailButton.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    sendPasswordViaEmailButtonLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rectangle_orange_fill_r20));
                    sendPasswordViaEmailButton.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.sel_emaillogin_buttons));
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Changes only clickability, not colour, so after a failed request the button is clickable
     * with whatever look activateIfallBoxesFilled last set.
     */
    public void allowAllButtonClicks() {
        try {
            sendPasswordViaEmailButton.setClickable(true);
        } catch (Exception e) {

        }
    }

    /**
     * Used while a request is in flight; the enabled colours stay in place.
     */
    public void disableAllButtonClicks() {
        try {
            sendPasswordViaEmailButton.setClickable(false);
        } catch (Exception e) {

        }
    }

}
