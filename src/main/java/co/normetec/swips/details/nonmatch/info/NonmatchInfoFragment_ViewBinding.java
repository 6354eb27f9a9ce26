/*
 * Links the fragment's view fields to views found by id in the inflated layout, and clears them on
 * unbind. The constructor looks up five views, each of which must exist and have the stated type.
 * unbind can succeed only once per binding.
 */
package co.normetec.swips.details.nonmatch.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class NonmatchInfoFragment_ViewBinding implements Unbinder {
  private NonmatchInfoFragment target;

  @UiThread
  public NonmatchInfoFragment_ViewBinding(NonmatchInfoFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has a different type, naming the quoted field in the
    // message.
    target.nonmatchInfo = Utils.findRequiredViewAsType(source, R.id.nonmatchinfo, "field 'nonmatchInfo'", RecyclerView.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.nonmatchInfoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.nonmatchInfoRefreshLayout, "field 'nonmatchInfoRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonmatchInfoFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null until the next bind.
    target.nonmatchInfo = null;
    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.nonmatchInfoRefreshLayout = null;
  }
}
