/*
 * Connects the views of a TutorialsFragment3 layout to the fragment's fields and wires four click
 * handlers using ButterKnife's helpers. The constructor looks up each view by id in the given
 * source view and fails when one is absent or of the wrong type. The four clickable views are also
 * kept here so unbind can detach their listeners. unbind reverses the work: it nulls the
 * fragment's view fields, removes the listeners and drops its own references, and it can succeed
 * only once per binding.
 */
package co.normetec.swips.tutorials.tu04TeamPlayerSelection;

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

public class TutorialsFragment3_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind finds it null and throws.
   */
  private TutorialsFragment3 target;

  /**
   * Held only so unbind can remove its listener; the fragment keeps the same view in its
   * playerSelector field.
   */
  private View playerSelectorView;

  private View teamSelectorView;

  private View nextFragment2View;

  private View firstTimeActivityFragment2SkipLayoutView;

  /**
   * Must run on the UI thread; source is the inflated root that must contain every id looked up
   * below.
   */
  @UiThread
  public TutorialsFragment3_ViewBinding(final TutorialsFragment3 target, View source) {
    this.target = target;

    View view;
    // A missing view throws IllegalStateException with this field description, so the layout ids
    // and the bound fields must stay in step.
    target.recommendedTeams = Utils.findRequiredViewAsType(source, R.id.recommendedTeams, "field 'recommendedTeams'", TextView.class);
    target.recommendedPlayers = Utils.findRequiredViewAsType(source, R.id.recommendedPlayers, "field 'recommendedPlayers'", TextView.class);
    // Looked up once, then cast separately, because the same view serves as both a field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.playerSelector, "field 'playerSelector' and method 'playerSelect'");
    target.playerSelector = Utils.castView(view, R.id.playerSelector, "field 'playerSelector'", RecyclerView.class);
    playerSelectorView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself after the
    // first one, so a quick double tap calls playerSelect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playerSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teamSelector, "field 'teamSelector' and method 'teamSelect'");
    target.teamSelector = Utils.castView(view, R.id.teamSelector, "field 'teamSelector'", RecyclerView.class);
    teamSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.teamSelect(p0);
      }
    });
    target.teamSelectionMessage = Utils.findRequiredViewAsType(source, R.id.teamSelectionMessage, "field 'teamSelectionMessage'", TextView.class);
    target.searchForTeam = Utils.findRequiredViewAsType(source, R.id.searchForTeam, "field 'searchForTeam'", RelativeLayout.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    target.firstTimeActivityFragment2Skip = Utils.findRequiredViewAsType(source, R.id.firstTimeActivity_fragment2_skip, "field 'firstTimeActivityFragment2Skip'", TextView.class);
    target.modifyLater = Utils.findRequiredViewAsType(source, R.id.modifyLater, "field 'modifyLater'", AutoResizeTextView.class);
    // A click on the next_fragment2 view calls skipToFragment3, and a click on the skip layout
    // bound below calls skipToMainActivity.
    view = Utils.findRequiredView(source, R.id.next_fragment2, "field 'nextFragment2' and method 'skipToFragment3'");
    target.nextFragment2 = Utils.castView(view, R.id.next_fragment2, "field 'nextFragment2'", TextView.class);
    nextFragment2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipToFragment3(p0);
      }
    });
    target.searchForPlayer = Utils.findRequiredViewAsType(source, R.id.searchForPlayer, "field 'searchForPlayer'", RelativeLayout.class);
    target.teamIcon = Utils.findRequiredViewAsType(source, R.id.teamIcon, "field 'teamIcon'", ImageView.class);
    target.teamLayout = Utils.findRequiredViewAsType(source, R.id.teamLayout, "field 'teamLayout'", LinearLayout.class);
    target.playerIcon = Utils.findRequiredViewAsType(source, R.id.playerIcon, "field 'playerIcon'", ImageView.class);
    target.playerLayout = Utils.findRequiredViewAsType(source, R.id.playerLayout, "field 'playerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.firstTimeActivity_fragment2_skip_layout, "field 'firstTimeActivityFragment2SkipLayout' and method 'skipToMainActivity'");
    target.firstTimeActivityFragment2SkipLayout = Utils.castView(view, R.id.firstTimeActivity_fragment2_skip_layout, "field 'firstTimeActivityFragment2SkipLayout'", LinearLayout.class);
    firstTimeActivityFragment2SkipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipToMainActivity(p0);
      }
    });
    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.wholeLayout, "field 'wholeLayout'", LinearLayout.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrowImg, "field 'arrowImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialsFragment3 target = this.target;
    // Stops a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendedTeams = null;
    target.recommendedPlayers = null;
    target.playerSelector = null;
    target.teamSelector = null;
    target.teamSelectionMessage = null;
    target.searchForTeam = null;
    target.player = null;
    target.team = null;
    target.firstTimeActivityFragment2Skip = null;
    target.modifyLater = null;
    target.nextFragment2 = null;
    target.searchForPlayer = null;
    target.teamIcon = null;
    target.teamLayout = null;
    target.playerIcon = null;
    target.playerLayout = null;
    target.firstTimeActivityFragment2SkipLayout = null;
    target.wholeLayout = null;
    target.arrowImg = null;

    // Removing the listeners ends the views' references to the fragment, which the anonymous
    // handlers hold through target.
    playerSelectorView.setOnClickListener(null);
    playerSelectorView = null;
    teamSelectorView.setOnClickListener(null);
    teamSelectorView = null;
    nextFragment2View.setOnClickListener(null);
    nextFragment2View = null;
    firstTimeActivityFragment2SkipLayoutView.setOnClickListener(null);
    firstTimeActivityFragment2SkipLayoutView = null;
  }
}
