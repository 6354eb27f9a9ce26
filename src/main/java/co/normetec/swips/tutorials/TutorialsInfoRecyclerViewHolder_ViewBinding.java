/*
 * Attaches the holder's fields to views looked up by id in the row and detaches them again on
 * unbind. The constructor fills all five fields, and unbind nulls them and works only once.
 */
package co.normetec.swips.tutorials;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TutorialsInfoRecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a cleared binding is recognized.
   */
  private TutorialsInfoRecyclerViewHolder target;

  @UiThread
  public TutorialsInfoRecyclerViewHolder_ViewBinding(TutorialsInfoRecyclerViewHolder target,
      View source) {
    this.target = target;

    // Fails if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.representativeImage, "field 'itemImage'", ImageView.class);
    target.circularItemImage = Utils.findRequiredViewAsType(source, R.id.representativeCircularImage, "field 'circularItemImage'", CircleImageView.class);
    target.removeLeagueItem = Utils.findRequiredViewAsType(source, R.id.addOrRemoveItem, "field 'removeLeagueItem'", ImageView.class);
    target.leagueItem = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'leagueItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialsInfoRecyclerViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.itemImage = null;
    target.circularItemImage = null;
    target.removeLeagueItem = null;
    target.leagueItem = null;
  }
}
