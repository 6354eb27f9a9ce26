/*
 * Looks up the child views of a list item's root view and stores them in the holder's fields, then
 * clears those fields again on unbind. The constructor does every lookup at once, so the holder's
 * views are usable as soon as it returns, and unbind may be called only once per binding.
 */
package co.normetec.swips.main.videosandnews;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class VideosFragmentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind sets it to null, which is how a second unbind is detected.
   */
  private VideosFragmentViewHolder target;

  @UiThread
  public VideosFragmentViewHolder_ViewBinding(VideosFragmentViewHolder target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent from source or the view is not of the given
    // class; several fields take ids named differently from the field, e.g. videoThumbnail comes
    // from R.id.newsImage.
    target.marginTop = Utils.findRequiredViewAsType(source, R.id.marginTop, "field 'marginTop'", LinearLayout.class);
    target.videoThumbnail = Utils.findRequiredViewAsType(source, R.id.newsImage, "field 'videoThumbnail'", RoundedImageView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.newsIcon, "field 'videoIcon'", ImageView.class);
    target.videoSource = Utils.findRequiredViewAsType(source, R.id.newsSource, "field 'videoSource'", TextView.class);
    target.dotOrange = Utils.findRequiredViewAsType(source, R.id.dotOrange, "field 'dotOrange'", ImageView.class);
    target.videoSource2 = Utils.findRequiredViewAsType(source, R.id.newsSource2, "field 'videoSource2'", TextView.class);
    target.videoDate = Utils.findRequiredViewAsType(source, R.id.newsDate, "field 'videoDate'", TextView.class);
    target.videoCardWithImage = Utils.findRequiredViewAsType(source, R.id.newsCardWithImage, "field 'videoCardWithImage'", RelativeLayout.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'videoTitle'", TextView.class);
    target.videoTitleNoImage = Utils.findRequiredViewAsType(source, R.id.newsTitleNoImage, "field 'videoTitleNoImage'", TextView.class);
    target.videoTitleNoImageThreeLineLimit = Utils.findRequiredViewAsType(source, R.id.newsTitleNoImageThreeLineLimit, "field 'videoTitleNoImageThreeLineLimit'", TextView.class);
    target.dateDotOrange = Utils.findRequiredViewAsType(source, R.id.dateDotOrange, "field 'dateDotOrange'", CircleImageView.class);
    target.newsLayout = Utils.findRequiredViewAsType(source, R.id.newsLayout, "field 'newsLayout'", RelativeLayout.class);
    // These two ids may be missing from the layout, in which case the field is left null, so code
    // using bottomDivider or lastEmptySpace must check for null.
    target.bottomDivider = Utils.findOptionalViewAsType(source, R.id.bottomDivider, "field 'bottomDivider'", ImageView.class);
    target.lastEmptySpace = Utils.findOptionalViewAsType(source, R.id.lastEmptySpace, "field 'lastEmptySpace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and nulled before the views are cleared, so a repeated call sees null
    // and throws instead of touching the holder again.
    VideosFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marginTop = null;
    target.videoThumbnail = null;
    target.videoIcon = null;
    target.videoSource = null;
    target.dotOrange = null;
    target.videoSource2 = null;
    target.videoDate = null;
    target.videoCardWithImage = null;
    target.videoTitle = null;
    target.videoTitleNoImage = null;
    target.videoTitleNoImageThreeLineLimit = null;
    target.dateDotOrange = null;
    target.newsLayout = null;
    target.bottomDivider = null;
    target.lastEmptySpace = null;
  }
}
