/*
 * Connects NonmatchInfoBaseStringInfoViewHolder to its views: the constructor finds the
 * itemCategory and itemName TextViews inside source and writes them into the holder's fields, and
 * unbind releases them again.
 */
package co.normetec.swips.details.nonmatch.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class NonmatchInfoBaseStringInfoViewHolder_ViewBinding implements Unbinder {
  private NonmatchInfoBaseStringInfoViewHolder target;

  @UiThread
  public NonmatchInfoBaseStringInfoViewHolder_ViewBinding(
      NonmatchInfoBaseStringInfoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the quoted text names the field in that error.
    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.itemCategory, "field 'itemCategory'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonmatchInfoBaseStringInfoViewHolder target = this.target;
    // unbind works only once: target is cleared before the fields are, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCategory = null;
    target.itemName = null;
  }
}
