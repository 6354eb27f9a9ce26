/*
 * Binds BoardActivity's view fields to views in its layout and wires two click handlers, one
 * calling moveBack and one calling navigateBackToHomeActivity. Views are looked up once at
 * construction, and unbind later nulls every bound field and detaches both listeners so the
 * activity no longer holds them.
 */
package co.normetec.swips.board;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class BoardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private BoardActivity target;

    /**
     * Kept so unbind can detach the moveBack click listener.
     */
    private View view2131362691;

    /**
     * Kept so unbind can detach the home click listener.
     */
    private View view2131362392;

    @UiThread
    public BoardActivity_ViewBinding(BoardActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BoardActivity_ViewBinding(final BoardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, so every view bound here
        // must exist in the layout.
        view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
        // castView fails if the view is not a FrameLayout.
        target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
        view2131362691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moveBack();
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'navigateBackToHomeActivity'");
        target.home = Utils.castView(view, R.id.home, "field 'home'", FrameLayout.class);
        view2131362392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateBackToHomeActivity();
            }
        });
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
        target.boardFragment = Utils.findRequiredViewAsType(source, R.id.boardFragment, "field 'boardFragment'", FrameLayout.class);
        target.preloadView = Utils.findRequiredViewAsType(source, R.id.preloadView, "field 'preloadView'", ProgressBar.class);
        target.preloadViewLayout = Utils.findRequiredViewAsType(source, R.id.preloadViewLayout, "field 'preloadViewLayout'", RelativeLayout.class);
        target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoardActivity target = this.target;
        // Unbinding twice throws, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.moveBack = null;
        target.name = null;
        target.home = null;
        target.headerLayout = null;
        target.boardFragment = null;
        target.preloadView = null;
        target.preloadViewLayout = null;
        target.wholeView = null;

        // Listeners are removed before the references are dropped, so the views stop calling back
        // into the activity.
        view2131362691.setOnClickListener(null);
        view2131362691 = null;
        view2131362392.setOnClickListener(null);
        view2131362392 = null;

        this.target = null;
    }
}
