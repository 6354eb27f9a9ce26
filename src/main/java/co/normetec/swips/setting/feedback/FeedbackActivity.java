/*
 * Collects free-text feedback and an optional email, posts them through the injected presenter,
 * and reacts to the outcome through a listener object. onCreate injects dependencies, binds the
 * views, styles them, and reads the user agent, anonymous id and locale from preferences.
 * sendEmail builds a Feedback, attaches the listener and registers what postFeedback returns with
 * getDisposableManager(). Completion leads to showFinishedView, whose popup finishes the activity
 * when it is dismissed, by an outside touch or after 1.5 seconds. The send button starts
 * unclickable, and a text watcher switches it on and off with the emptiness of the feedback text.
 */
package co.normetec.swips.setting.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.normetec.domain.entities.Feedback;
import co.normetec.domain.presenters.FeedbackPresenter;
import co.normetec.domain.views.ShowInfoView;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.utils.ColorFactory;
import co.normetec.swips.utils.UtilFuncs;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Screen for sending free-text feedback with an optional email. After a successful post it shows a
 * confirmation popup and closes when that popup goes away; on error it stays open with the text kept.
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.wholeView)
    AppBarLayout wholeView;
    @BindView(R.id.moveBack)
    FrameLayout moveBack;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.send)
    ImageView send;
    @BindView(R.id.feedbackNotice)
    TextView feedbackNotice;
    @BindView(R.id.writeIcon)
    ImageView writeIcon;
    @BindView(R.id.dividingLineLeft)
    ImageView dividingLineLeft;
    @BindView(R.id.dividingLineRight)
    ImageView dividingLineRight;
    @BindView(R.id.feedbackText)
    EditText feedbackText;
    @BindView(R.id.leftText)
    TextView leftText;
    @BindView(R.id.feedbackEmailLayout)
    RelativeLayout feedbackEmailLayout;
    @BindView(R.id.typeEmailEditText)
    EditText typeEmailEditText;
    @BindView(R.id.typeB1Layout)
    LinearLayout typeB1Layout;
    @BindView(R.id.sendEmailButton)
    TextView sendEmailButton;
    @BindView(R.id.entireFeedbackLayout)
    LinearLayout entireFeedbackLayout;
    @BindView(R.id.feedbackLayout)
    RelativeLayout feedbackLayout;

    @Inject
    @Named("RobotoRegular")
    Typeface regular;
    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    Context context;

    /**
     * Theme index read from "ColorThemePref" (default 0), passed to colorFactory.getResId to pick
     * the top bar background colour.
     */
    int colorTheme;
    @Inject
    ColorFactory colorFactory;
    @Inject
    SharedPreferences pref;
    @Inject
    FeedbackPresenter feedbackPresenter;

    /**
     * Request details filled in onCreate and passed unchanged to postFeedback on each send.
     */
    String userAgent;
    String id;
    String locale;

    Unbinder unbinder;
    boolean sendingAtTheMoment;

    /**
     * Callbacks the presenter reports the post's outcome to once sendEmail attaches them; any
     * integer delivered to onInfoReceived is ignored, and only completion or error changes the
     * screen.
     */
    ShowInfoView<Integer> responseAfterPostingFeedback = new ShowInfoView<Integer>() {

        @Override
        public void onInfoReceived(Integer info) {

        }

        @Override
        public void onInfoReceptionComplete() {

            // Records the completion event, with no extra parameters, before the confirmation
            // popup appears.
            sendRegularEvent("FEE01", null);

            showFinishedView();

        }

        @Override
        public void onErrorWhileReceivingInfo(Throwable e) {

            // On failure the screen stays open with the typed text, tells the user, and allows a retry.
            Timber.e(e, "Posting feedback failed");
            Toast.makeText(context, context.getResources().getString(R.string.FS055), Toast.LENGTH_LONG).show();
            // sendEmailButton is set to null when the bindings are released in onDestroy, and the
            // error can arrive after that.
            if (sendEmailButton != null)
                sendEmailButton.setClickable(true);

        }
    };

    @OnClick(R.id.moveBack)
    public void moveBackToPreviousActivity(View v) {
        // Behaves the same as the system back key.
        super.onBackPressed();
    }

    @OnClick(R.id.sendEmailButton)
    public void sendEmail(View v) {

        Feedback fb = new Feedback();
        // The email goes out exactly as typed and may be empty; no format check happens here.
        fb.setEmail(typeEmailEditText.getText().toString());
        fb.setFeedback(feedbackText.getText().toString());

        // Blocks a second tap from posting the same feedback again. A later edit of feedbackText,
        // through the watcher in onCreate, or a failed post makes the button clickable again.
        sendEmailButton.setClickable(false);

        String s = feedbackText.getText().toString();

        // Attaching before postFeedback starts puts the listener in place before any result can be
        // delivered.
        feedbackPresenter.attachView(responseAfterPostingFeedback);
        // The value postFeedback returns is kept by the base activity's manager, not by this
        // class.
        getDisposableManager().add(feedbackPresenter.postFeedback(userAgent, id, locale, fb));

        // Both edit fields are asked to hide the keyboard, since either may hold focus when the
        // button is tapped.
        final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(feedbackText.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(typeEmailEditText.getWindowToken(), 0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because pref, context, colorFactory and the typefaces are
        // used below.
        getApplicationComponent().inject(this);

        sendingAtTheMoment = false;

        setContentView(R.layout.activity_feedback);

        // Binding must follow setContentView so the views exist; the returned Unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this);

        colorTheme = pref.getInt("ColorThemePref", 0);

        wholeView.setBackgroundColor(UtilFuncs.getColorFromContext(context, colorFactory.getResId(colorTheme, 0, 0)));

        sendEmailButton.setTypeface(robotoBold);
        sendEmailButton.setText(context.getResources().getString(R.string.WO243));
        // Starts unclickable because the feedback field begins empty and the watcher below only
        // reacts to later changes.
        sendEmailButton.setClickable(false);
        name.setTypeface(regular);
        name.setText(context.getResources().getString(R.string.WO056));
        leftText.setTypeface(regular);
        leftText.setText(context.getResources().getString(R.string.WO169));
        feedbackNotice.setTypeface(regular);
        feedbackNotice.setText(context.getResources().getString(R.string.FS021));
        feedbackText.setTypeface(regular);
        typeEmailEditText.setTypeface(regular);

        // The send button is only usable while the feedback text is not empty
        feedbackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "a" gives length 1 and enables the button; deleting back to "" gives 0
                // and disables it again.
                if (s.length() == 0) {
                    sendEmailButton.setEnabled(false);
                    sendEmailButton.setClickable(false);
                } else {
                    sendEmailButton.setEnabled(true);
                    sendEmailButton.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        userAgent = pref.getString("userAgent", "");
        // The anonymous key is stored as an int; when it is missing the id becomes "0".
        id = String.valueOf(pref.getInt("AnonymousKey", 0));
        String languageName = pref.getString("Language", "en");
        String countryName = pref.getString("Country", "");
        // Language "fr" with Country "CA" gives "fr-CA"; with neither stored, the result is "en-".
        locale = languageName + "-" + countryName;

        // Reports the screen visit with a map that UtilFuncs.adOnlyMap builds from the launching
        // intent.
        sendPageMoveEvent("SE01-5", UtilFuncs.adOnlyMap(getIntent()));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind throws IllegalStateException if the bindings were already cleared, and catching
        // it keeps onDestroy from failing.
        try {
            unbinder.unbind();
        } catch (Exception e) {

        }
    }

    public void showFinishedView() {

        // feedbackLayout is null once the bindings are cleared, so no popup is shown for a
        // destroyed screen.
        if (feedbackLayout != null) {

            LayoutInflater inflater = (LayoutInflater) getSystemService
                    (LAYOUT_INFLATER_SERVICE);

            View v = inflater.inflate(R.layout.popup_activity_feedback, null, false);

            // Creating the PopupWindow
            final PopupWindow afterSendLayout = new PopupWindow(v,
                    (int) (160 * getResources().getDisplayMetrics().density),
                    (int) (90 * getResources().getDisplayMetrics().density), true);

            TextView doneTextView = (TextView) v.findViewById(R.id.sendFeedbackCheckText);
            doneTextView.setTypeface(regular);
            doneTextView.setText(context.getResources().getString(R.string.WO010));

            // A touch outside the popup dismisses it, which runs the listener below and closes the
            // screen.
            afterSendLayout.setOutsideTouchable(true);
            afterSendLayout.setBackgroundDrawable(null);

            afterSendLayout.showAtLocation(feedbackLayout, Gravity.CENTER, 0, 0);

            // Both ways of dismissing the popup, a touch or the timer, pass through this listener,
            // so the activity finishes either way.
            afterSendLayout.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });

            // The Handler is created on the main thread, so the dismissal runs there 1500 ms
            // later; any exception from a popup that is already gone is logged, not thrown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (afterSendLayout != null)
                            afterSendLayout.dismiss();
                    } catch (Exception e) {
                        Timber.e("AfterSendLayout is not there already");
                    }

                }
            }, 1500);

        }
    }

}
