/*
 * Implements ButterKnife's Unbinder for VideoHighLightsViewHolder. The constructor looks up each
 * of the five views by id in the source view and writes them into the holder's package-visible
 * fields. unbind sets those fields back to null.
 */
package co.normetec.swips.details.match.facts.bkbs;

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

public class VideoHighLightsViewHolder_ViewBinding implements Unbinder {
  private VideoHighLightsViewHolder target;

  @UiThread
  public VideoHighLightsViewHolder_ViewBinding(VideoHighLightsViewHolder target, View source) {
    // The target is kept so that unbind can clear its fields later.
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent from the layout or names a
    // view of another type, so layout and field mismatches surface here.
    target.videoHightlightsText = Utils.findRequiredViewAsType(source, R.id.videoHightlightsText, "field 'videoHightlightsText'", TextView.class);
    target.gotoVideoHighlightsText = Utils.findRequiredViewAsType(source, R.id.gotoVideoHighlightsText, "field 'gotoVideoHighlightsText'", TextView.class);
    target.gotoVideoHighlightsLayout = Utils.findRequiredViewAsType(source, R.id.gotoVideoHighlightsLayout, "field 'gotoVideoHighlightsLayout'", LinearLayout.class);
    target.videoHightlightsLayout = Utils.findRequiredViewAsType(source, R.id.videoHightlightsLayout, "field 'videoHightlightsLayout'", RelativeLayout.class);
    target.videoHighlightsDivider = Utils.findRequiredViewAsType(source, R.id.videoHighlightsDivider, "field 'videoHighlightsDivider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoHighLightsViewHolder target = this.target;
    // Clearing target below makes unbind a one-shot call; a second call takes this branch and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoHightlightsText = null;
    target.gotoVideoHighlightsText = null;
    target.gotoVideoHighlightsLayout = null;
    target.videoHightlightsLayout = null;
    target.videoHighlightsDivider = null;
  }
}
