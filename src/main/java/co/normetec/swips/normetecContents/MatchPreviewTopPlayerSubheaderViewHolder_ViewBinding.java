/*
 * Looks up the lastFiveMatches TextView by id under source and stores it in
 * MatchPreviewTopPlayerSubheaderViewHolder, throwing if the id is missing or is not a TextView.
 * unbind nulls that field and the target, and throws if it is called a second time.
 */
package co.normetec.swips.normetecContents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchPreviewTopPlayerSubheaderViewHolder_ViewBinding implements Unbinder {
  private MatchPreviewTopPlayerSubheaderViewHolder target;

  @UiThread
  public MatchPreviewTopPlayerSubheaderViewHolder_ViewBinding(
      MatchPreviewTopPlayerSubheaderViewHolder target, View source) {
    this.target = target;

    target.lastFiveMatches = Utils.findRequiredViewAsType(source, R.id.lastFiveMatches, "field 'lastFiveMatches'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPreviewTopPlayerSubheaderViewHolder target = this.target;
    // The nulled target is the only record that unbinding has already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastFiveMatches = null;
  }
}
