/*
 * Connects a LeagueSelectionActivity to its layout. It looks up the required views by id, stores
 * them in the activity's fields and routes their clicks to the activity's handler methods. The
 * constructor does all the lookups and listener wiring, and unbind undoes them exactly once. The
 * view references kept here exist only so unbind can detach the listeners it attached.
 */
package co.normetec.swips.setting.leagueSelection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class LeagueSelectionActivity_ViewBinding implements Unbinder {
    private LeagueSelectionActivity target;

    /**
     * Kept separately from the activity's typed fields so unbind can clear listeners even after
     * those fields are nulled. moveBackView has no matching activity field at all.
     */
    private View foButtonView;
    private View bkButtonView;
    private View bsButtonView;
    private View completeView;
    private View moveBackView;

    @UiThread
    public LeagueSelectionActivity_ViewBinding(LeagueSelectionActivity target) {
        // With no root given, the window's decor view is used. The activity's content must
        // therefore already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeagueSelectionActivity_ViewBinding(LeagueSelectionActivity target, View source) {
        this.target = target;

        // The toolbar title field is bound to the view with id name, not to an id called
        // toolbarTitle. A missing view makes findRequiredViewAsType throw with the quoted
        // description.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.name, "field 'toolbarTitle'", TextView.class);
        // findRequiredView throws if the id is absent. castView then throws if the view is not a
        // RadioButton, so a layout change that swaps the widget type fails at bind time, not on
        // click.
        View view = Utils.findRequiredView(source, R.id.foButton, "field 'foButton' and method 'viewFoLeagues'");
        target.foButton = Utils.castView(view, R.id.foButton, "field 'foButton'", RadioButton.class);
        foButtonView = view;
        // The debouncing listener filters rapid repeat clicks. A fast double tap on a league tab
        // therefore calls viewFoLeagues once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewFoLeagues(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bkButton, "field 'bkButton' and method 'viewBkLeagues'");
        target.bkButton = Utils.castView(view, R.id.bkButton, "field 'bkButton'", RadioButton.class);
        bkButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewBkLeagues(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bsButton, "field 'bsButton' and method 'viewBsLeagues'");
        target.bsButton = Utils.castView(view, R.id.bsButton, "field 'bsButton'", RadioButton.class);
        bsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewBsLeagues(v);
            }
        });
        target.sportSelectionLayout = Utils.findRequiredViewAsType(source, R.id.sportSelectionLayout, "field 'sportSelectionLayout'", SegmentedGroup.class);
        view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onComplete'");
        target.complete = Utils.castView(view, R.id.complete, "field 'complete'", FrameLayout.class);
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onComplete(v);
            }
        });
        target.leagueGridLayout = Utils.findRequiredViewAsType(source, R.id.leagueGridLayout, "field 'leagueGridLayout'", RecyclerView.class);
        target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", CoordinatorLayout.class);
        // The back control is needed only for its click handler, so there is no typed cast and no
        // activity field.
        view = Utils.findRequiredView(source, R.id.moveBack, "method 'moveBack'");
        moveBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moveBack(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LeagueSelectionActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing. Callers must pair exactly
        // one unbind with each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.foButton = null;
        target.bkButton = null;
        target.bsButton = null;
        target.sportSelectionLayout = null;
        target.complete = null;
        target.leagueGridLayout = null;
        target.wholeView = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable after unbinding.
        foButtonView.setOnClickListener(null);
        foButtonView = null;
        bkButtonView.setOnClickListener(null);
        bkButtonView = null;
        bsButtonView.setOnClickListener(null);
        bsButtonView = null;
        completeView.setOnClickListener(null);
        completeView = null;
        moveBackView.setOnClickListener(null);
        moveBackView = null;
    }
}
