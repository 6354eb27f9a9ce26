/*
 * Binds LogInFragment's view fields and click handlers to views found under a given root view, and
 * can undo that binding. The constructor looks up each required view by resource id and casts it
 * to the field's type. For the four login layouts it also attaches a DebouncingOnClickListener
 * that forwards clicks to a fragment method. Those four views are kept in fields so unbind can
 * detach their listeners. unbind may run only once, and afterwards the binding no longer refers to
 * the fragment.
 */
package co.normetec.swips.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import com.facebook.login.widget.LoginButton;

public class LogInFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. That null is how a second unbind call is detected.
     */
    private LogInFragment target;

    /**
     * This field and the next three hold the four clickable login layouts, kept only so unbind can
     * remove their listeners.
     */
    private View view2131362195;

    private View view2131362271;

    private View view2131362460;

    private View view2131362154;

    @UiThread
    public LogInFragment_ViewBinding(final LogInFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source or the view has another type. The quoted text
        // names the field in that error.
        target.fbLoginButton = Utils.findRequiredViewAsType(source, R.id.fLogin, "field 'fbLoginButton'", LoginButton.class);
        target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", LinearLayout.class);
        target.logOutWarning = Utils.findRequiredViewAsType(source, R.id.logOutWarning, "field 'logOutWarning'", TextView.class);
        target.fLoginText = Utils.findRequiredViewAsType(source, R.id.fLoginText, "field 'fLoginText'", TextView.class);
        target.gLoginText = Utils.findRequiredViewAsType(source, R.id.gLoginText, "field 'gLoginText'", TextView.class);
        target.lLoginText = Utils.findRequiredViewAsType(source, R.id.lLoginText, "field 'lLoginText'", TextView.class);
        target.eLoginText = Utils.findRequiredViewAsType(source, R.id.eLoginText, "field 'eLoginText'", TextView.class);
        target.normetecPolicy = Utils.findRequiredViewAsType(source, R.id.normetecPolicy, "field 'normetecPolicy'", TextView.class);
        // The lookup and the cast are separate steps because the uncast view is also needed below,
        // both to store it and to attach the listener.
        view = Utils.findRequiredView(source, R.id.fLoginLayout, "field 'fLoginLayout' and method 'clickLoginButton'");
        target.fLoginLayout = Utils.castView(view, R.id.fLoginLayout, "field 'fLoginLayout'", RelativeLayout.class);
        view2131362195 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // triggers clickLoginButton only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickLoginButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.gLoginLayout, "field 'gLoginLayout' and method 'gLogInOnClick'");
        target.gLoginLayout = Utils.castView(view, R.id.gLoginLayout, "field 'gLoginLayout'", RelativeLayout.class);
        view2131362271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.gLogInOnClick(clickedView);
            }
        });
        // Unlike the first two handlers, lLogInOnClick and emailLoginClick are called without the
        // clicked view.
        view = Utils.findRequiredView(source, R.id.lLoginLayout, "field 'lLoginLayout' and method 'lLogInOnClick'");
        target.lLoginLayout = Utils.castView(view, R.id.lLoginLayout, "field 'lLoginLayout'", RelativeLayout.class);
        view2131362460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.lLogInOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.emailLoginLayout, "field 'emailLoginLayout' and method 'emailLoginClick'");
        target.emailLoginLayout = Utils.castView(view, R.id.emailLoginLayout, "field 'emailLoginLayout'", RelativeLayout.class);
        view2131362154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.emailLoginClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LogInFragment target = this.target;
        // A second unbind call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fbLoginButton = null;
        target.wholeView = null;
        target.logOutWarning = null;
        target.fLoginText = null;
        target.gLoginText = null;
        target.lLoginText = null;
        target.eLoginText = null;
        target.normetecPolicy = null;
        target.fLoginLayout = null;
        target.gLoginLayout = null;
        target.lLoginLayout = null;
        target.emailLoginLayout = null;

        // Removing the listeners matters because each anonymous listener holds the fragment as
        // target. Without this, the views would keep the fragment reachable after unbind.
        view2131362195.setOnClickListener(null);
        view2131362195 = null;
        view2131362271.setOnClickListener(null);
        view2131362271 = null;
        view2131362460.setOnClickListener(null);
        view2131362460 = null;
        view2131362154.setOnClickListener(null);
        view2131362154 = null;
    }
}
