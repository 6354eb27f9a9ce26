/*
 * Looks up the three views of a followings row under the given root, stores them in the holder's
 * fields, and clears them again on unbind. A missing id or a wrong view class makes the
 * constructor throw.
 */
package co.normetec.swips.board;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class StartThreadFollowingRecyclerViewHolder_ViewBinding implements Unbinder {
  private StartThreadFollowingRecyclerViewHolder target;

  @UiThread
  public StartThreadFollowingRecyclerViewHolder_ViewBinding(
      StartThreadFollowingRecyclerViewHolder target, View source) {
    this.target = target;

    target.followingsImg = Utils.findRequiredViewAsType(source, R.id.followingsImg, "field 'followingsImg'", ImageView.class);
    target.followingsText = Utils.findRequiredViewAsType(source, R.id.followingsText, "field 'followingsText'", TextView.class);
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks a binding that was already cleared, so a second unbind throws
    // IllegalStateException and does not null the fields again.
    StartThreadFollowingRecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followingsImg = null;
    target.followingsText = null;
    target.wholeView = null;
  }
}
