/*
 * Connects MyCommentsViewHolder's annotated fields to the views in a row, and lets them be
 * released later. ButterKnife.bind in the holder's constructor finds and creates this class for
 * the target. It fills all seven fields, and unbind sets the same seven to null.
 */
package co.normetec.swips.main.mycomments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MyCommentsViewHolder_ViewBinding implements Unbinder {
  private MyCommentsViewHolder target;

  @UiThread
  public MyCommentsViewHolder_ViewBinding(MyCommentsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class. The
    // quoted text names the field in that error.
    target.myCommentsBoardInfo = Utils.findRequiredViewAsType(source, R.id.myCommentsBoardInfo, "field 'myCommentsBoardInfo'", TextView.class);
    target.myCommentsDate = Utils.findRequiredViewAsType(source, R.id.myCommentsDate, "field 'myCommentsDate'", TextView.class);
    target.myCommentsText = Utils.findRequiredViewAsType(source, R.id.myCommentsText, "field 'myCommentsText'", TextView.class);
    target.myCommentsIcon = Utils.findRequiredViewAsType(source, R.id.myCommentsIcon, "field 'myCommentsIcon'", ImageView.class);
    target.myCommentsBg = Utils.findRequiredViewAsType(source, R.id.myCommentsBg, "field 'myCommentsBg'", ImageView.class);
    target.erasedNotiText = Utils.findRequiredViewAsType(source, R.id.erasedNotiText, "field 'erasedNotiText'", TextView.class);
    target.erase = Utils.findRequiredViewAsType(source, R.id.erase, "field 'erase'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentsViewHolder target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCommentsBoardInfo = null;
    target.myCommentsDate = null;
    target.myCommentsText = null;
    target.myCommentsIcon = null;
    target.myCommentsBg = null;
    target.erasedNotiText = null;
    target.erase = null;
  }
}
