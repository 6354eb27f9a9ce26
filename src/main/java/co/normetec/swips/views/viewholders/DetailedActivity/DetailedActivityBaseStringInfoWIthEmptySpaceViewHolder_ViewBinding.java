/*
 * Binds the empty-space holder: the parent binding first fills the fields declared in the base
 * string holder, then this constructor fills the same-named fields declared in the subclass plus
 * the spacer and the image. unbind reverses the order, clearing the subclass fields and its own
 * target before calling the parent's unbind, which throws if run twice.
 */
package co.normetec.swips.views.viewholders.DetailedActivity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.normetec.swips.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder_ViewBinding extends DetailedActivityBaseStringInfoViewHolder_ViewBinding {
  private DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder target;

  @UiThread
  public DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder_ViewBinding(DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.itemCategory, "field 'itemCategory'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.emptySpace, "field 'emptySpace'", LinearLayout.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'itemImage'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    DetailedActivityBaseStringInfoWIthEmptySpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Each binding level keeps its own target, so nulling this one leaves the parent's reference
    // in place for super.unbind below.
    this.target = null;

    target.itemCategory = null;
    target.itemName = null;
    target.emptySpace = null;
    target.itemImage = null;

    super.unbind();
  }
}
