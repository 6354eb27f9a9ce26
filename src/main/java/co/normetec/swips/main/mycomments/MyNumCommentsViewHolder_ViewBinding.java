/*
 * Links the single numMyComments field of MyNumCommentsViewHolder to its TextView when
 * ButterKnife.bind runs, and sets it back to null on unbind.
 */
package co.normetec.swips.main.mycomments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MyNumCommentsViewHolder_ViewBinding implements Unbinder {
  private MyNumCommentsViewHolder target;

  @UiThread
  public MyNumCommentsViewHolder_ViewBinding(MyNumCommentsViewHolder target, View source) {
    this.target = target;

    target.numMyComments = Utils.findRequiredViewAsType(source, R.id.numMyComments, "field 'numMyComments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNumCommentsViewHolder target = this.target;
    // Calling unbind twice throws an IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numMyComments = null;
  }
}
