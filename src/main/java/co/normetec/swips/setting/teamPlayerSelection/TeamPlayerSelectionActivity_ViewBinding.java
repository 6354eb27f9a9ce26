/*
 * Binds TeamPlayerSelectionActivity's views and clicks. The constructor fills eleven view fields
 * from the layout and attaches debounced click listeners that call eraseAll, onComplete and
 * moveBack on the activity. It keeps the three clicked views so unbind can detach their listeners.
 * unbind clears every field and listener and may run only once.
 */
package co.normetec.swips.setting.teamPlayerSelection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class TeamPlayerSelectionActivity_ViewBinding implements Unbinder {
  private TeamPlayerSelectionActivity target;

  /**
   * Holds the erase-all view after binding. This field and the next two exist only so that unbind
   * can remove the click listeners from their views.
   */
  private View view2131362184;

  private View view2131362061;

  private View view2131362691;

  @UiThread
  public TeamPlayerSelectionActivity_ViewBinding(TeamPlayerSelectionActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamPlayerSelectionActivity_ViewBinding(TeamPlayerSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", RelativeLayout.class);
    // The field is bound from the id name, not from an id matching its own name.
    target.toolbarTeamPlayerSelectTitle = Utils.findRequiredViewAsType(source, R.id.name, "field 'toolbarTeamPlayerSelectTitle'", TextView.class);
    target.teamPlayerEditText = Utils.findRequiredViewAsType(source, R.id.teamPlayerEditText, "field 'teamPlayerEditText'", EditText.class);
    target.recommendationText = Utils.findRequiredViewAsType(source, R.id.recommendationText, "field 'recommendationText'", TextView.class);
    target.teamPlayerListView = Utils.findRequiredViewAsType(source, R.id.teamPlayerListView, "field 'teamPlayerListView'", RecyclerView.class);
    target.editTextLayout = Utils.findRequiredViewAsType(source, R.id.editTextLayout, "field 'editTextLayout'", RelativeLayout.class);
    target.teamPlayerNotFoundLayout = Utils.findRequiredViewAsType(source, R.id.teamPlayerNotFoundLayout, "field 'teamPlayerNotFoundLayout'", RelativeLayout.class);
    target.teamPlayerNotFound = Utils.findRequiredViewAsType(source, R.id.teamPlayerNotFound, "field 'teamPlayerNotFound'", TextView.class);
    target.teamPlayerWillAddMore = Utils.findRequiredViewAsType(source, R.id.teamPlayerWillAddMore, "field 'teamPlayerWillAddMore'", TextView.class);
    // The erase-all view is found once and used both as a field, after a cast to FrameLayout, and
    // as a click target. The description string covers both uses in error messages.
    view = Utils.findRequiredView(source, R.id.eraseAllLayout, "field 'eraseAllLayout' and method 'eraseAll'");
    target.eraseAllLayout = Utils.castView(view, R.id.eraseAllLayout, "field 'eraseAllLayout'", FrameLayout.class);
    view2131362184 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.eraseAll();
      }
    });
    target.eraseAllImageView = Utils.findRequiredViewAsType(source, R.id.eraseAll, "field 'eraseAllImageView'", ImageView.class);
    // complete and moveBack are bound only as click targets; no field of the activity receives
    // these views.
    view = Utils.findRequiredView(source, R.id.complete, "method 'onComplete'");
    view2131362061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onComplete(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.moveBack, "method 'moveBack'");
    view2131362691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moveBack(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPlayerSelectionActivity target = this.target;
    // target is set to null before the fields are cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeView = null;
    target.toolbarTeamPlayerSelectTitle = null;
    target.teamPlayerEditText = null;
    target.recommendationText = null;
    target.teamPlayerListView = null;
    target.editTextLayout = null;
    target.teamPlayerNotFoundLayout = null;
    target.teamPlayerNotFound = null;
    target.teamPlayerWillAddMore = null;
    target.eraseAllLayout = null;
    target.eraseAllImageView = null;

    // The listeners are removed from the stored views; otherwise each view keeps its anonymous
    // listener and, through it, target.
    view2131362184.setOnClickListener(null);
    view2131362184 = null;
    view2131362061.setOnClickListener(null);
    view2131362061 = null;
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
  }
}
