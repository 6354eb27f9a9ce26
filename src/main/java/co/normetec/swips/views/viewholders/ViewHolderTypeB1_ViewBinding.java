/*
 * Connects a ViewHolderTypeB1 to its row layout by looking up five views by id: a circular image,
 * a plain image, their container, a text view and an outer layout. It writes each into the
 * holder's fields. unbind clears those fields and its own target, and can succeed only once.
 */
package co.normetec.swips.views.viewholders;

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

public class ViewHolderTypeB1_ViewBinding implements Unbinder {
  private ViewHolderTypeB1 target;

  @UiThread
  public ViewHolderTypeB1_ViewBinding(ViewHolderTypeB1 target, View source) {
    this.target = target;

    // Each lookup checks both presence and type, so a layout whose typeB1CircleImage is not a
    // CircleImageView fails here with an exception naming the field.
    target.typeB1CircleImage = Utils.findRequiredViewAsType(source, R.id.typeB1CircleImage, "field 'typeB1CircleImage'", CircleImageView.class);
    target.typeB1Image = Utils.findRequiredViewAsType(source, R.id.typeB1Image, "field 'typeB1Image'", ImageView.class);
    target.typeB1ImageLayout = Utils.findRequiredViewAsType(source, R.id.typeB1ImageLayout, "field 'typeB1ImageLayout'", RelativeLayout.class);
    target.typeB1Text = Utils.findRequiredViewAsType(source, R.id.typeB1Text, "field 'typeB1Text'", TextView.class);
    target.typeB1Layout = Utils.findRequiredViewAsType(source, R.id.typeB1Layout, "field 'typeB1Layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderTypeB1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeB1CircleImage = null;
    target.typeB1Image = null;
    target.typeB1ImageLayout = null;
    target.typeB1Text = null;
    target.typeB1Layout = null;
  }
}
