/*
 * Connects a header holder to its layout. The constructor looks up the five views by id in the
 * source view and stores them in the holder's fields, and unbind clears those fields again. The
 * binding keeps the holder in target only until unbind runs; after that, any further unbind call
 * throws IllegalStateException.
 */
package co.normetec.swips.setting.adjustPushItems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdjustPushItemsRecyclerViewHolderHeader_ViewBinding implements Unbinder {
  private AdjustPushItemsRecyclerViewHolderHeader target;

  @UiThread
  public AdjustPushItemsRecyclerViewHolderHeader_ViewBinding(AdjustPushItemsRecyclerViewHolderHeader target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is of another class. A
    // layout that lacks any one of these five ids therefore fails while the binding is being
    // built.
    target.typeB1Image = Utils.findRequiredViewAsType(source, R.id.typeB1Image, "field 'typeB1Image'", ImageView.class);
    target.typeB1ImageLayout = Utils.findRequiredViewAsType(source, R.id.typeB1ImageLayout, "field 'typeB1ImageLayout'", RelativeLayout.class);
    target.typeB1Text = Utils.findRequiredViewAsType(source, R.id.typeB1Text, "field 'typeB1Text'", TextView.class);
    target.typeB1Layout = Utils.findRequiredViewAsType(source, R.id.typeB1Layout, "field 'typeB1Layout'", LinearLayout.class);
    target.typeB1CircleImage = Utils.findRequiredViewAsType(source, R.id.typeB1CircleImage, "field 'typeB1CircleImage'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustPushItemsRecyclerViewHolderHeader target = this.target;
    // Taking a local copy and nulling this.target first means a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the holder's view references means any later use of the holder hits null fields.
    target.typeB1Image = null;
    target.typeB1ImageLayout = null;
    target.typeB1Text = null;
    target.typeB1Layout = null;
    target.typeB1CircleImage = null;
  }
}
