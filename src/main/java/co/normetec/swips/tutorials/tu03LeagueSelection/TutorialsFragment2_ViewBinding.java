/*
 * Wires the league-selection fragment's view fields to views found by id in its layout, and
 * attaches click handlers to two of them. The skip layout calls skip and the next button calls
 * moveToFragment2. The two clickable views are kept in fields so unbind can detach their listeners
 * after clearing the fragment's view fields. The constructor runs on the UI thread with the
 * inflated layout, and unbind can be called only once.
 */
package co.normetec.swips.tutorials.tu03LeagueSelection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.R;

public class TutorialsFragment2_ViewBinding implements Unbinder {
  private TutorialsFragment2 target;

  /**
   * Kept only so unbind can remove the skip listener from this view.
   */
  private View view2131362231;

  /**
   * Kept only so unbind can remove the next-button listener from this view.
   */
  private View view2131362742;

  @UiThread
  public TutorialsFragment2_ViewBinding(final TutorialsFragment2 target, View source) {
    this.target = target;

    View view;
    target.sportsSelectorLayoutBackground = Utils.findRequiredViewAsType(source, R.id.sportsSelectorLayoutBackground, "field 'sportsSelectorLayoutBackground'", ImageView.class);
    target.sportsSelectorButtons = Utils.findRequiredViewAsType(source, R.id.sportsSelectorButtons, "field 'sportsSelectorButtons'", LinearLayout.class);
    target.sportsSelector = Utils.findRequiredViewAsType(source, R.id.sportsSelector, "field 'sportsSelector'", LinearLayout.class);
    target.sportsSelectorLayout = Utils.findRequiredViewAsType(source, R.id.sportsSelectorLayout, "field 'sportsSelectorLayout'", RelativeLayout.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrowImg, "field 'arrowImg'", ImageView.class);
    // Looked up as a plain View first, so the same object can both receive the click listener and
    // be stored in the typed field. The label names both the field and the method if the lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.firstTimeActivity_fragment1_skip_layout, "field 'firstTimeActivityFragment1SkipLayout' and method 'skip'");
    target.firstTimeActivityFragment1SkipLayout = Utils.castView(view, R.id.firstTimeActivity_fragment1_skip_layout, "field 'firstTimeActivityFragment1SkipLayout'", LinearLayout.class);
    view2131362231 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap does not call skip twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, so it keeps a reference to the
        // fragment until unbind removes it.
        target.skip(p0);
      }
    });
    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.wholeLayout, "field 'wholeLayout'", LinearLayout.class);
    target.football = Utils.findRequiredViewAsType(source, R.id.football, "field 'football'", TextView.class);
    target.baseball = Utils.findRequiredViewAsType(source, R.id.baseball, "field 'baseball'", TextView.class);
    target.basketball = Utils.findRequiredViewAsType(source, R.id.basketball, "field 'basketball'", TextView.class);
    target.footballButton = Utils.findRequiredViewAsType(source, R.id.footballButton, "field 'footballButton'", TextView.class);
    target.baseballButton = Utils.findRequiredViewAsType(source, R.id.baseballButton, "field 'baseballButton'", TextView.class);
    target.basketballButton = Utils.findRequiredViewAsType(source, R.id.basketballButton, "field 'basketballButton'", TextView.class);
    target.leaguesSelected = Utils.findRequiredViewAsType(source, R.id.leaguesSelected, "field 'leaguesSelected'", RecyclerView.class);
    target.modifyLater = Utils.findRequiredViewAsType(source, R.id.modifyLater, "field 'modifyLater'", AutoResizeTextView.class);
    target.leagueSelectionMessage = Utils.findRequiredViewAsType(source, R.id.leagueSelectionMessage, "field 'leagueSelectionMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_fragment1, "field 'nextFragment1' and method 'moveToFragment2'");
    target.nextFragment1 = Utils.castView(view, R.id.next_fragment1, "field 'nextFragment1'", TextView.class);
    view2131362742 = view;
    // Same debouncing as the skip handler, here sending clicks to moveToFragment2.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToFragment2(p0);
      }
    });
    target.firstTimeActivityFragment1Skip = Utils.findRequiredViewAsType(source, R.id.firstTimeActivity_fragment1_skip, "field 'firstTimeActivityFragment1Skip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialsFragment2 target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportsSelectorLayoutBackground = null;
    target.sportsSelectorButtons = null;
    target.sportsSelector = null;
    target.sportsSelectorLayout = null;
    target.arrowImg = null;
    target.firstTimeActivityFragment1SkipLayout = null;
    target.wholeLayout = null;
    target.football = null;
    target.baseball = null;
    target.basketball = null;
    target.footballButton = null;
    target.baseballButton = null;
    target.basketballButton = null;
    target.leaguesSelected = null;
    target.modifyLater = null;
    target.leagueSelectionMessage = null;
    target.nextFragment1 = null;
    target.firstTimeActivityFragment1Skip = null;

    // Listeners are removed after the fields are cleared. Both stored views are still set at this
    // point, because this code is reached only on the first unbind.
    view2131362231.setOnClickListener(null);
    view2131362231 = null;
    view2131362742.setOnClickListener(null);
    view2131362742 = null;
  }
}
