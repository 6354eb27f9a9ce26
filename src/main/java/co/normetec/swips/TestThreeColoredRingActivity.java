/*
 * Shows one ThreeColoredRingView, built in code, inside a ConstraintLayout bound through
 * ButterKnife. onCreate sets the layout, binds the views, sizes the ring in multiples of a
 * display-derived unit and adds it. onDestroy removes the views and releases the binding.
 */
package co.normetec.swips;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.ThreeColoredRingView;

public class TestThreeColoredRingActivity extends BaseActivity {
    Unbinder unbinder;
    @BindView(R.id.wholeLayout) ConstraintLayout wholeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding must come after setContentView so that wholeLayout can be found in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);

        // Both size arguments below are multiples of basicUnit. For example, with basicUnit 2.0
        // they become 130 and 20.
        float basicUnit = UtilFuncs.getDisplayDensity(getWindowManager().getDefaultDisplay());
        ThreeColoredRingView threeColoredRingView = new ThreeColoredRingView(this, 3, 5, 5, 65 * basicUnit, 10 * basicUnit);

        wholeLayout.addView(threeColoredRingView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Any exception from clearing views or unbinding is swallowed. This includes the
        // IllegalStateException that unbind throws if the binding was already cleared.
        try {
            wholeLayout.removeAllViews();
            unbinder.unbind();
        } catch (Exception ex) {
            // no effect
        }
    }
}
