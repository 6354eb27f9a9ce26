/*
 * Lets a signed-in email user change their password. Three password fields are validated when they
 * lose focus, on the Done action or on the keyboard back key, and one shared text watcher enables
 * and restyles the save button depending on whether any edit text is empty. Save re-checks the
 * inputs, disables itself, reads user agent, anonymous id, locale and email from the injected
 * preferences and passes them to ChangePasswordPresenter, adding the returned subscription to the
 * activity's disposable manager. The presenter reports to processSaveChangedPasswordView: a 401
 * marks the current password as wrong, other errors show a failure popup, and success logs an
 * event and starts LogInOrOutActivity with FLAG_ACTIVITY_CLEAR_TOP.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.normetec.data.retrofit.RetrofitException;
import co.normetec.domain.presenters.ChangePasswordPresenter;
import co.normetec.domain.views.WelcomeView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.login.LogInOrOutActivity;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.OnKeyPrimeEditText;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class EmailLoginChangePasswordActivity extends BaseActivity {

    /**
     * Injected fields are filled by getApplicationComponent().inject in onCreate and are null
     * before that call.
     */
    @Inject
    Context context;

    @Inject
    SharedPreferences pref;

    @Inject
    ColorFactory colorFactory;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;

    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    /**
     * Gets processSaveChangedPasswordView attached on each valid save, then runs the change
     * request.
     */
    @Inject
    ChangePasswordPresenter changePasswordPresenter;


    @BindView(R.id.wholeView)
    LinearLayout wholeView;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.currentPassword)
    TextView currentPassword;

    @BindView(R.id.currentPasswordEditText)
    OnKeyPrimeEditText currentPasswordEditText;

    @BindView(R.id.sorryCurrentPassword)
    ImageView sorryCurrentPassword;

    @BindView(R.id.sorryDescriptionCurrentPassword)
    TextView sorryDescriptionCurrentPassword;

    @BindView(R.id.newPassword)
    TextView newPassword;

    @BindView(R.id.newPasswordEditText)
    OnKeyPrimeEditText newPasswordEditText;

    @BindView(R.id.sorryNewPassword)
    ImageView sorryNewPassword;

    @BindView(R.id.sorryDescriptionNewPassword)
    TextView sorryDescriptionNewPassword;

    @BindView(R.id.retypeNewPassword)
    TextView retypeNewPassword;

    @BindView(R.id.retypeNewPasswordEditText)
    OnKeyPrimeEditText retypeNewPasswordEditText;

    @BindView(R.id.sorryRetypeNewPassword)
    ImageView sorryRetypeNewPassword;

    @BindView(R.id.sorryDescriptionRetypeNewPassword)
    TextView sorryDescriptionRetypeNewPassword;

    @BindView(R.id.save)
    TextView save;

    /**
     * Checks run in this order: retyped password equals new password, then the current password,
     * then the new password. Any failure returns silently, and the per-field update methods show
     * the visible feedback. Example: new "abc12345" with retyped "abc1234" stops at the first
     * check, whatever the other checks would say.
     */
    @OnClick(R.id.save)
    public void saveChangedPassword() {
        try {

            String enteredCurrPassword = currentPasswordEditText.getText().toString();
            String enteredNewPassword = newPasswordEditText.getText().toString();
            String retypedNewPassword = retypeNewPasswordEditText.getText().toString();

            if (!retypedNewPassword.equals(enteredNewPassword)) {
                //Do nothing
            } else if (!UtilFuncs.isValidPassword(enteredCurrPassword)) {
                //Do nothing
            } else if (!UtilFuncs.isValidPassword(enteredNewPassword)) {
                //Do nothing
            } else {
                // Save is made unclickable before the request so repeated taps cannot start a
                // second change. onError turns it back on; onSuccess leaves it off because this
                // screen is being left.
                disableAllButtonClicks();
                String userAgent = pref.getString("userAgent", "");
                // A missing AnonymousKey is sent as the string "0".
                int anonymousId = pref.getInt("AnonymousKey", 0);
                String lang = pref.getString("Language", "en");
                String country = pref.getString("Country", "");
                // Built as language-dash-country. With the default language and no stored country
                // this yields "en-" with a trailing dash.
                String locale = lang + "-" + country;

                String email = pref.getString("EmailId", "");

                // The view is attached again on every valid save. The returned disposable goes to
                // the activity's disposable manager so the manager can dispose of it.
                changePasswordPresenter.attachView(processSaveChangedPasswordView);
                getDisposableManager().add(changePasswordPresenter.changePassword(userAgent, String.valueOf(anonymousId), locale, email, enteredCurrPassword, enteredNewPassword));
            }
        } catch (Exception e) {
            // Any exception while reading fields or starting the request makes save clickable
            // again so the user can retry.
            allowAllButtonClicks();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView's follow-up work, because everything below uses injected
        // fields.
        getApplicationComponent().inject(EmailLoginChangePasswordActivity.this);
        setContentView(R.layout.activity_email_change_password);
        // Fills every @BindView field. The typeface and listener calls that follow would hit null
        // views without it.
        ButterKnife.bind(this);

        pref.getInt("ColorThemePref", 0);

        name.setTypeface(robotoRegular);

        currentPassword.setTypeface(robotoRegular);
        currentPasswordEditText.setTypeface(robotoRegular);
        sorryDescriptionCurrentPassword.setTypeface(robotoRegular);

        newPassword.setTypeface(robotoRegular);
        newPasswordEditText.setTypeface(robotoRegular);
        sorryDescriptionNewPassword.setTypeface(robotoRegular);

        retypeNewPassword.setTypeface(robotoRegular);
        retypeNewPasswordEditText.setTypeface(robotoRegular);
        sorryDescriptionRetypeNewPassword.setTypeface(robotoRegular);

        save.setTypeface(robotoRegular);


        // Labels come from string resources. All but the title are upper-cased for display.
        name.setText(context.getString(R.string.WO324));
        currentPassword.setText(context.getString(R.string.WO325).toUpperCase());
        newPassword.setText(context.getString(R.string.WO326).toUpperCase());
        retypeNewPassword.setText(context.getString(R.string.WO320).toUpperCase());
        save.setText(context.getString(R.string.WO327).toUpperCase());

        // All three fields share one watcher, so editing any of them re-evaluates whether save is
        // enabled.
        currentPasswordEditText.addTextChangedListener(watchAllTextBoxesFilled);

        // Validation runs when focus leaves the field. Regaining focus clears the warning text and
        // icon so the user does not edit under a stale error.
        currentPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    updateCurrentPasswordRelatedViews();
                } else {

                    try {
                        sorryDescriptionCurrentPassword.setText("");
                        sorryCurrentPassword.setImageDrawable(null);
                    } catch (Exception e) {
                    }
                }
            }
        });

        currentPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false leaves the Done action to its default handling, such as hiding
                // the keyboard.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    updateCurrentPasswordRelatedViews();
                }
                return false;
            }
        });
        currentPasswordEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
            @Override
            public boolean onKeyIme(int keyCode, KeyEvent event) {
                // Dismissing the keyboard with back does not by itself fire the focus listener, so
                // the field is validated here too.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    updateCurrentPasswordRelatedViews();
                }
                return false;
            }
        });


        // The hint reuses SS048, the same text this field shows, upper-cased, when validation
        // fails.
        newPasswordEditText.setHint(context.getString(R.string.SS048));
        newPasswordEditText.addTextChangedListener(watchAllTextBoxesFilled);

        newPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    updateNewPasswordRelatedViews();
                } else {
                    try {
                        sorryDescriptionNewPassword.setText("");
                        sorryNewPassword.setImageDrawable(null);
                    } catch (Exception e) {
                    }
                }
            }
        });

        newPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    updateNewPasswordRelatedViews();
                }
                return false;
            }
        });
        newPasswordEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
            @Override
            public boolean onKeyIme(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    updateNewPasswordRelatedViews();
                }
                return false;
            }
        });


        // Same three triggers as above, but validation compares the retyped value with the new
        // password.
        retypeNewPasswordEditText.addTextChangedListener(watchAllTextBoxesFilled);
        retypeNewPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    updateRetypeNewPasswordRelatedViews();
                } else {
                    try {
                        sorryDescriptionRetypeNewPassword.setText("");
                        sorryRetypeNewPassword.setImageDrawable(null);
                    } catch (Exception e) {
                    }
                }
            }
        });

        retypeNewPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    updateRetypeNewPasswordRelatedViews();
                }
                return false;
            }
        });
        retypeNewPasswordEditText.setKeyImeChangeListener(new OnKeyPrimeEditText.KeyImeChange() {
            @Override
            public boolean onKeyIme(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    updateRetypeNewPasswordRelatedViews();
                }
                return false;
            }
        });
    }

    @Override
    public void sendLogInOrOutEvent(Map<String, String> logInOrOutEventParameters) {
        // A null map is replaced before the put, so callers may pass null. Every event sent from
        // this screen carries tut_bol set to "1".
        logInOrOutEventParameters = createStringStringMapIfNull(logInOrOutEventParameters);
        logInOrOutEventParameters.put("tut_bol", "1");
        sendRegularEvent("LOG01", logInOrOutEventParameters);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sends page event LO06 on each resume, with parameters taken by UtilFuncs.adOnlyMap from
        // the launching intent.
        sendPageMoveEvent("LO06", UtilFuncs.adOnlyMap(getIntent()));
    }

    @BindView(R.id.moveBack)
    FrameLayout moveBack;

    @OnClick(R.id.moveBack)
    public void moveBack(View view) {
        // The on-screen back control behaves exactly like the system back button.
        onBackPressed();
    }

    TextWatcher watchAllTextBoxesFilled = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit in any of the three password fields.
            activateIfallBoxesFilled();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void updateCurrentPasswordRelatedViews() {

        try {
            String enteredCurrentPassword = currentPasswordEditText.getText().toString();

            // An invalid value shows SS048 upper-cased with an exclamation icon. A valid value
            // clears both, unlike the new-password field, which shows a check icon.
            if (!UtilFuncs.isValidPassword(enteredCurrentPassword)) {
                sorryDescriptionCurrentPassword.setText(context.getString(R.string.SS048).toUpperCase());
                UtilFuncs.setExclamationMarkImageDrawableInImageview(context, sorryCurrentPassword);

            } else {
                sorryDescriptionCurrentPassword.setText("");
                if (sorryCurrentPassword != null) {
                    sorryCurrentPassword.setImageDrawable(null);
                }
            }
        } catch (Exception e) {

        }
    }

    public void updateNewPasswordRelatedViews() {
        try {
            String enteredNewPassword = newPasswordEditText.getText().toString();
            if (!UtilFuncs.isValidPassword(enteredNewPassword)) {

                sorryDescriptionNewPassword.setText(context.getString(R.string.SS048).toUpperCase());
                UtilFuncs.setExclamationMarkImageDrawableInImageview(context, sorryNewPassword);

            } else {
                sorryDescriptionNewPassword.setText("");
                // A valid new password gets a check icon as positive feedback.
                UtilFuncs.setCheckImageDrawableInImageView(context, sorryNewPassword);
            }
        } catch (Exception e) {

        }

    }

    public void updateRetypeNewPasswordRelatedViews() {
        try {
            String enteredNewPassword = newPasswordEditText.getText().toString();
            String retypeEnteredNewPassword = retypeNewPasswordEditText.getText().toString();

            // Only equality is checked here, not isValidPassword. Two equal entries get a check
            // icon even if the new password itself is rejected.
            if (!enteredNewPassword.equals(retypeEnteredNewPassword)) {
                sorryDescriptionRetypeNewPassword.setText(context.getString(R.string.SS049).toUpperCase());
                UtilFuncs.setExclamationMarkImageDrawableInImageview(context, sorryRetypeNewPassword);

            } else {
                sorryDescriptionRetypeNewPassword.setText("");
                UtilFuncs.setCheckImageDrawableInImageView(context, sorryRetypeNewPassword);
            }
        } catch (Exception e) {

        }

    }

    public void activateIfallBoxesFilled() {
        try {

            // UtilFuncs.anyEditTextEmpty is given the whole decor view as the root to search. When
            // it reports an empty field, save is made unclickable and greyed out.
            if (UtilFuncs.anyEditTextEmpty((ViewGroup) getWindow().getDecorView())) {
                save.setClickable(false);
                // The white text colour acts as the enabled-state marker, so backgrounds are
                // swapped only when the state changes, not on every keystroke.
                if (save.getCurrentTextColor() == UtilFuncs.getColorFromContext(context, android.R.color.white)) {
                    save.setTextColor(UtilFuncs.getColorFromContext(context, R.color.background));
                    // The grey or orange fill sits on the outer saveLayout. Save itself gets a
                    // selector background only in the enabled state.
                    saveLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rectangle_frifeegrey_fill_r20));
                    save.setBackground(null);
                }
            } else {
                save.setClickable(true);
                if (save.getCurrentTextColor() != UtilFuncs.getColorFromContext(context, android.R.color.white)) {
                    save.setTextColor(UtilFuncs.getColorFromContext(context, android.R.color.white));
                    // Orange fill plus the selector background marks save as active once no edit
                    // text reports empty.
                    saveLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.rounded_rectangle_orange_fill_r20));
                    save.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.sel_emaillogin_buttons));
                }
            }
        } catch (Exception ex) {
        }
    }


    /**
     * Only the save button is toggled here.
     */
    public void allowAllButtonClicks() {
        try {
            save.setClickable(true);
        } catch (Exception ex) {

        }
    }

    /**
     * Only the save button is toggled here. It is called just before a change request starts.
     */
    public void disableAllButtonClicks() {
        try {
            save.setClickable(false);
        } catch (Exception ex) {

        }
    }

    /**
     * Container whose background carries the grey or orange fill swapped by
     * activateIfallBoxesFilled.
     */
    @BindView(R.id.saveLayout)
    RelativeLayout saveLayout;

    /**
     * Callback the presenter reports to after changePassword. Each call is attached afresh on
     * every valid save.
     */
    WelcomeView<String> processSaveChangedPasswordView = new WelcomeView<String>() {
        @Override
        public void onError(String kind, Throwable e) {
            Timber.e(e.toString());
            // Save is re-enabled before the handling below, which may throw, so an error cannot
            // leave the button off.
            allowAllButtonClicks();
            try {
                // Only a Retrofit HTTP error with status 401 is treated as a rejected current
                // password, shown as SS044 with a cross icon. For example, an HTTP 500 or a
                // network failure goes to the generic failure popup instead.
                if (e instanceof RetrofitException && ((RetrofitException) e).getKind() == RetrofitException.Kind.HTTP && ((RetrofitException) e).getResponse().code() == 401) {
                    // Wrong current password
                    sorryDescriptionCurrentPassword.setText(context.getString(R.string.SS044));
                    UtilFuncs.setCrossImageDrawableInImageview(context, sorryCurrentPassword);
                } else {
                    UtilFuncs.createFailedPopup(context);
                }
                // The failed-event call with the error runs for both branches.
                sendEmailLogRelatedFailedRegularEvents(5, e);
            } catch (Exception ex) {
                // Ignore exception
            }
        }

        @Override
        public void onSuccess(String successResponse) {
            // Logs the successful change with parameters built from preferences and status 200
            // before leaving the screen.
            sendChangeEmailLoginPasswordEvent(UtilFuncs.createParamsForLogEventsExcpetLog01(pref, 200));
            Intent moveBackToLogInOrOutActivity = new Intent(EmailLoginChangePasswordActivity.this, LogInOrOutActivity.class);
            // If a LogInOrOutActivity already exists in the task, CLEAR_TOP finishes the
            // activities above it, including this one.
            moveBackToLogInOrOutActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(moveBackToLogInOrOutActivity);
        }
    };
}
