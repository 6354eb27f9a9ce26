/*
 * Connects a PreviewViewHolder to its row layout through Butter Knife. The constructor finds
 * sixteen views in the source view by resource id and stores each one in the matching holder
 * field. unbind later sets those same fields back to null. The holder's fields are usable only
 * between construction and unbind, and unbind may run just once per instance.
 */
package co.normetec.swips.main.feeds;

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

import com.makeramen.roundedimageview.RoundedImageView;

public class PreviewViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind sets it back to null, using that
   * null as its marker that bindings are already cleared.
   */
  private PreviewViewHolder target;

  /**
   * Runs on the main thread because it touches views. Each lookup throws if source has no view
   * with that id or the view is not of the requested class, and the quoted field name appears in
   * that error. A layout missing any one of these ids therefore fails the whole binding.
   */
  @UiThread
  public PreviewViewHolder_ViewBinding(PreviewViewHolder target, View source) {
    this.target = target;

    target.marginTop = Utils.findRequiredViewAsType(source, R.id.marginTop, "field 'marginTop'", LinearLayout.class);
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.previewImage, "field 'previewImage'", RoundedImageView.class);
    target.previewCardWithImage = Utils.findRequiredViewAsType(source, R.id.previewCardWithImage, "field 'previewCardWithImage'", ImageView.class);
    target.previewIcon = Utils.findRequiredViewAsType(source, R.id.previewIcon, "field 'previewIcon'", ImageView.class);
    target.previewSource = Utils.findRequiredViewAsType(source, R.id.previewSource, "field 'previewSource'", TextView.class);
    target.previewTopLayout = Utils.findRequiredViewAsType(source, R.id.previewTopLayout, "field 'previewTopLayout'", LinearLayout.class);
    target.topTeamImage = Utils.findRequiredViewAsType(source, R.id.topTeamImage, "field 'topTeamImage'", ImageView.class);
    target.topTeamText = Utils.findRequiredViewAsType(source, R.id.topTeamText, "field 'topTeamText'", TextView.class);
    target.topTeamLayout = Utils.findRequiredViewAsType(source, R.id.topTeamLayout, "field 'topTeamLayout'", LinearLayout.class);
    target.bottomTeamImage = Utils.findRequiredViewAsType(source, R.id.bottomTeamImage, "field 'bottomTeamImage'", ImageView.class);
    target.bottomTeamText = Utils.findRequiredViewAsType(source, R.id.bottomTeamText, "field 'bottomTeamText'", TextView.class);
    target.bottomTeamLayout = Utils.findRequiredViewAsType(source, R.id.bottomTeamLayout, "field 'bottomTeamLayout'", LinearLayout.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", TextView.class);
    target.dateandTime = Utils.findRequiredViewAsType(source, R.id.dateandTime, "field 'dateandTime'", TextView.class);
    target.dateAndTimeLayout = Utils.findRequiredViewAsType(source, R.id.dateAndTimeLayout, "field 'dateAndTimeLayout'", LinearLayout.class);
    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.previewLayout, "field 'previewLayout'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call super, because the field clearing happens here.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the holder into a local so this.target can be cleared before the fields are reset. A
    // second call then sees null and throws instead of doing nothing.
    PreviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With every view reference dropped, the holder no longer keeps the row's views reachable.
    // Reading any of these fields after unbinding gives null.
    target.marginTop = null;
    target.previewImage = null;
    target.previewCardWithImage = null;
    target.previewIcon = null;
    target.previewSource = null;
    target.previewTopLayout = null;
    target.topTeamImage = null;
    target.topTeamText = null;
    target.topTeamLayout = null;
    target.bottomTeamImage = null;
    target.bottomTeamText = null;
    target.bottomTeamLayout = null;
    target.preview = null;
    target.dateandTime = null;
    target.dateAndTimeLayout = null;
    target.previewLayout = null;
  }
}
