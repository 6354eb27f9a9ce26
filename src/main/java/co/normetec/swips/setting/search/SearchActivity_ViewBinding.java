/*
 * Binds SearchActivity's view fields and click handlers to views found by id under a root view,
 * and clears them again in unbind. The constructor looks up each required view and casts it to the
 * field's type. It attaches debouncing click listeners that call complete, eraseAll and moveBack,
 * and keeps those three views so unbind can detach the listeners. unbind nulls every bound field
 * and may run only once.
 */
package co.normetec.swips.setting.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them.
   */
  private View completeView;

  private View eraseAllLayoutView;

  private View moveBackView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", RelativeLayout.class);
    // The title field is bound to the view with id name, not to an id matching the field.
    target.toolbarTeamPlayerSelectTitle = Utils.findRequiredViewAsType(source, R.id.name, "field 'toolbarTeamPlayerSelectTitle'", TextView.class);
    target.teamPlayerEditText = Utils.findRequiredViewAsType(source, R.id.teamPlayerEditText, "field 'teamPlayerEditText'", EditText.class);
    target.teamPlayerListView = Utils.findRequiredViewAsType(source, R.id.teamPlayerListView, "field 'teamPlayerListView'", RecyclerView.class);
    target.recommendationText = Utils.findRequiredViewAsType(source, R.id.recommendationText, "field 'recommendationText'", TextView.class);
    target.teamPlayerNotFound = Utils.findRequiredViewAsType(source, R.id.teamPlayerNotFound, "field 'teamPlayerNotFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'complete'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", FrameLayout.class);
    completeView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables on a later
    // main-thread turn, so a quick double tap calls complete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
    view = Utils.findRequiredView(source, R.id.eraseAllLayout, "field 'eraseAllLayout' and method 'eraseAll'");
    target.eraseAllLayout = Utils.castView(view, R.id.eraseAllLayout, "field 'eraseAllLayout'", FrameLayout.class);
    eraseAllLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eraseAll();
      }
    });
    target.eraseAllImageView = Utils.findRequiredViewAsType(source, R.id.eraseAll, "field 'eraseAllImageView'", ImageView.class);
    target.editTextLayout = Utils.findRequiredViewAsType(source, R.id.editTextLayout, "field 'editTextLayout'", RelativeLayout.class);
    target.teamPlayerWillAddMore = Utils.findRequiredViewAsType(source, R.id.teamPlayerWillAddMore, "field 'teamPlayerWillAddMore'", TextView.class);
    target.teamPlayerNotFoundLayout = Utils.findRequiredViewAsType(source, R.id.teamPlayerNotFoundLayout, "field 'teamPlayerNotFoundLayout'", RelativeLayout.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", LinearLayout.class);
    // No field holds this view; only its listener is bound, and it passes the clicked view on to
    // moveBack.
    view = Utils.findRequiredView(source, R.id.moveBack, "method 'moveBack'");
    moveBackView = view;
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
    SearchActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeView = null;
    target.toolbarTeamPlayerSelectTitle = null;
    target.teamPlayerEditText = null;
    target.teamPlayerListView = null;
    target.recommendationText = null;
    target.teamPlayerNotFound = null;
    target.complete = null;
    target.eraseAllLayout = null;
    target.eraseAllImageView = null;
    target.editTextLayout = null;
    target.teamPlayerWillAddMore = null;
    target.teamPlayerNotFoundLayout = null;
    target.adContainer = null;

    // Removing the listeners stops them from calling into the activity after unbinding.
    completeView.setOnClickListener(null);
    completeView = null;
    eraseAllLayoutView.setOnClickListener(null);
    eraseAllLayoutView = null;
    moveBackView.setOnClickListener(null);
    moveBackView = null;
  }
}
