/*
 * Binds the category and value text views of the string info holder by id and releases them on
 * unbind. A subclass binding calls this constructor first and this unbind last, so the fields
 * declared here are filled before the subclass's own lookups and cleared after the subclass nulls
 * its own fields.
 */
package co.normetec.swips.views.viewholders.DetailedActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class DetailedActivityBaseStringInfoViewHolder_ViewBinding implements Unbinder {
  private DetailedActivityBaseStringInfoViewHolder target;

  @UiThread
  public DetailedActivityBaseStringInfoViewHolder_ViewBinding(DetailedActivityBaseStringInfoViewHolder target,
      View source) {
    this.target = target;

    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.itemCategory, "field 'itemCategory'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedActivityBaseStringInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCategory = null;
    target.itemName = null;
  }
}
