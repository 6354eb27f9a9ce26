/*
 * Connects BoardEntryCommentViewHolder's view fields to the inflated comment row. The constructor
 * finds each view by id, checks its class and assigns it to the matching field, and unbind sets
 * the same fields back to null. findRequiredViewAsType fails when a view is missing or has another
 * class, and the quoted field name tells which field was affected. unbind works once per binding;
 * a second call throws IllegalStateException because the target has already been dropped.
 */
package co.normetec.swips.board;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class BoardEntryCommentViewHolder_ViewBinding implements Unbinder {
  private BoardEntryCommentViewHolder target;

  @UiThread
  public BoardEntryCommentViewHolder_ViewBinding(BoardEntryCommentViewHolder target, View source) {
    this.target = target;

    target.entireCard = Utils.findRequiredViewAsType(source, R.id.entireCard, "field 'entireCard'", LinearLayout.class);
    target.timePast = Utils.findRequiredViewAsType(source, R.id.timePast, "field 'timePast'", TextView.class);
    target.writerName = Utils.findRequiredViewAsType(source, R.id.writerName, "field 'writerName'", TextView.class);
    target.adminCheck = Utils.findRequiredViewAsType(source, R.id.adminCheck, "field 'adminCheck'", ImageView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.bottomDivider = Utils.findRequiredViewAsType(source, R.id.bottomDivider, "field 'bottomDivider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoardEntryCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entireCard = null;
    target.timePast = null;
    target.writerName = null;
    target.adminCheck = null;
    target.comment = null;
    target.bottomDivider = null;
  }
}
