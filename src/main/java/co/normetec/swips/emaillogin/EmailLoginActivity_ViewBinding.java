/*
 * Connects an EmailLoginActivity to the views of its layout. The two-argument constructor looks up
 * each required view by id, casts it and stores it in the activity's fields. It also attaches
 * debounced click listeners that forward taps on four views to the activity's moveBack,
 * sendResetPasswordIntent, loginWithEmail and registerWithEmail methods. Those four views are also
 * kept in this object's own fields so unbind can detach their listeners. unbind can succeed only
 * once; afterwards the activity's view fields are null.
 */
package co.normetec.swips.emaillogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;
import co.normetec.swips.views.OnKeyPrimeEditText;

public class EmailLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is the only signal that bindings are already cleared.
     */
    private EmailLoginActivity target;

    /**
     * Held only so unbind can remove the listener that forwards to moveBack. The activity's own
     * moveBack field is cleared separately.
     */
    private View view2131362691;

    /**
     * Same role for the view whose taps call sendResetPasswordIntent.
     */
    private View view2131362255;

    /**
     * Same role for the view whose taps call loginWithEmail.
     */
    private View view2131362153;

    /**
     * Same role for the view whose taps call registerWithEmail.
     */
    private View view2131362156;

    @UiThread
    public EmailLoginActivity_ViewBinding(EmailLoginActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs. Otherwise the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmailLoginActivity_ViewBinding(final EmailLoginActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It is found untyped first so the same instance can be
        // cast into the activity field and also kept here for listener removal.
        View view;
        // Each required lookup throws if the id is absent from source. The quoted text names the
        // field in that error.
        target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", RelativeLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.emailLoginLayout = Utils.findRequiredViewAsType(source, R.id.emailLoginLayout, "field 'emailLoginLayout'", RelativeLayout.class);
        target.emailRegistrationLayout = Utils.findRequiredViewAsType(source, R.id.emailRegistrationLayout, "field 'emailRegistrationLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
        target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
        view2131362691 = view;
        // The debouncing listener ignores taps until its posted re-enable has run on the main
        // thread, so a quick double tap calls moveBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moveBack();
            }
        });
        target.newToSwipsText = Utils.findRequiredViewAsType(source, R.id.newToSwipsText, "field 'newToSwipsText'", TextView.class);
        target.orText = Utils.findRequiredViewAsType(source, R.id.orText, "field 'orText'", TextView.class);
        // Bound as a plain View, so no cast is applied.
        target.bottomEmptySpace = Utils.findRequiredView(source, R.id.bottomEmptySpace, "field 'bottomEmptySpace'");
        target.emailLoginScrollView = Utils.findRequiredViewAsType(source, R.id.emailLoginScrollView, "field 'emailLoginScrollView'", ScrollView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        target.emailIcon = Utils.findRequiredViewAsType(source, R.id.emailIcon, "field 'emailIcon'", ImageView.class);
        target.sorryEmailAddress = Utils.findRequiredViewAsType(source, R.id.sorryEmailAddress, "field 'sorryEmailAddress'", ImageView.class);
        // castView fails with the field name if the layout holds a view that is not an
        // OnKeyPrimeEditText.
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", OnKeyPrimeEditText.class);
        target.sorryDescriptionEmail = Utils.findRequiredViewAsType(source, R.id.sorryDescriptionEmail, "field 'sorryDescriptionEmail'", TextView.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextView.class);
        target.passwordIcon = Utils.findRequiredViewAsType(source, R.id.passwordIcon, "field 'passwordIcon'", ImageView.class);
        target.sorryPassword = Utils.findRequiredViewAsType(source, R.id.sorryPassword, "field 'sorryPassword'", ImageView.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", OnKeyPrimeEditText.class);
        target.sorryDescriptionPassword = Utils.findRequiredViewAsType(source, R.id.sorryDescriptionPassword, "field 'sorryDescriptionPassword'", TextView.class);
        // The description mentions both the field and the method, so a missing view reports both
        // in its error.
        view = Utils.findRequiredView(source, R.id.forgotPassword, "field 'forgotPassword' and method 'sendResetPasswordIntent'");
        target.forgotPassword = Utils.castView(view, R.id.forgotPassword, "field 'forgotPassword'", TextView.class);
        view2131362255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendResetPasswordIntent();
            }
        });
        // Same pattern: the field and the tap handler loginWithEmail share one lookup.
        view = Utils.findRequiredView(source, R.id.emailLogin, "field 'emailLogin' and method 'loginWithEmail'");
        target.emailLogin = Utils.castView(view, R.id.emailLogin, "field 'emailLogin'", TextView.class);
        view2131362153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginWithEmail();
            }
        });
        // Same pattern for registerWithEmail.
        view = Utils.findRequiredView(source, R.id.emailRegistration, "field 'emailRegistration' and method 'registerWithEmail'");
        target.emailRegistration = Utils.castView(view, R.id.emailRegistration, "field 'emailRegistration'", TextView.class);
        view2131362156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.registerWithEmail();
            }
        });
        target.preloadViewLayout = Utils.findRequiredViewAsType(source, R.id.preloadViewLayout, "field 'preloadViewLayout'", RelativeLayout.class);
        target.preloadView = Utils.findRequiredViewAsType(source, R.id.preloadView, "field 'preloadView'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailLoginActivity target = this.target;
        // A second unbind throws here instead of repeating work on an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above fires on any later call, even if the code
        // below throws.
        this.target = null;

        // Nulling the fields releases the activity's references to the bound views.
        target.wholeView = null;
        target.name = null;
        target.emailLoginLayout = null;
        target.emailRegistrationLayout = null;
        target.moveBack = null;
        target.newToSwipsText = null;
        target.orText = null;
        target.bottomEmptySpace = null;
        target.emailLoginScrollView = null;
        target.email = null;
        target.emailIcon = null;
        target.sorryEmailAddress = null;
        target.emailEditText = null;
        target.sorryDescriptionEmail = null;
        target.password = null;
        target.passwordIcon = null;
        target.sorryPassword = null;
        target.passwordEditText = null;
        target.sorryDescriptionPassword = null;
        target.forgotPassword = null;
        target.emailLogin = null;
        target.emailRegistration = null;
        target.preloadViewLayout = null;
        target.preloadView = null;

        // The anonymous listeners capture target, so removing them keeps the views from holding
        // the activity after unbind.
        view2131362691.setOnClickListener(null);
        view2131362691 = null;
        view2131362255.setOnClickListener(null);
        view2131362255 = null;
        view2131362153.setOnClickListener(null);
        view2131362153 = null;
        view2131362156.setOnClickListener(null);
        view2131362156 = null;
    }
}
