/*
 * Binds the activity's views and its back-button click handler, and later releases them. The
 * one-argument constructor uses the window's decor view as the root. The two-argument one looks up
 * name, preloadViewLayout and preloadView by ID, and it fails if a view is missing or has the
 * wrong type. It also routes clicks on moveBack to the activity.
 */
package co.normetec.swips.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class LogInOrOutActivity_ViewBinding implements Unbinder {
    private LogInOrOutActivity target;

    /**
     * Keeps the clicked view so unbind can remove its listener.
     */
    private View view2131362691;

    @UiThread
    public LogInOrOutActivity_ViewBinding(LogInOrOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogInOrOutActivity_ViewBinding(final LogInOrOutActivity target, View source) {
        this.target = target;

        View view;
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.preloadViewLayout = Utils.findRequiredViewAsType(source, R.id.preloadViewLayout, "field 'preloadViewLayout'", RelativeLayout.class);
        target.preloadView = Utils.findRequiredViewAsType(source, R.id.preloadView, "field 'preloadView'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.moveBack, "method 'moveBack'");
        view2131362691 = view;
        // The debouncing listener drops rapid repeated clicks, so a double tap does not call
        // moveBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moveBack(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogInOrOutActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.preloadViewLayout = null;
        target.preloadView = null;

        view2131362691.setOnClickListener(null);
        view2131362691 = null;
    }
}
