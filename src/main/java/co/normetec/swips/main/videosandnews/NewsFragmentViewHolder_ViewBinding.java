/*
 * Connects NewsFragmentViewHolder's fields to views in an inflated item layout and can later
 * release them. The constructor fills every field from the layout by id, checking each view's
 * type. unbind clears the same fields again and may run only once per binding object.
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

/**
 * Holds the holder it filled so that unbind can clear the same instance later.
 */
public class NewsFragmentViewHolder_ViewBinding implements Unbinder {
  private NewsFragmentViewHolder target;

  @UiThread
  public NewsFragmentViewHolder_ViewBinding(NewsFragmentViewHolder target, View source) {
    this.target = target;

    target.marginTop = Utils.findRequiredViewAsType(source, R.id.marginTop, "field 'marginTop'", LinearLayout.class);
    target.newsLayout = Utils.findRequiredViewAsType(source, R.id.newsLayout, "field 'newsLayout'", RelativeLayout.class);
    target.newsImage = Utils.findRequiredViewAsType(source, R.id.newsImage, "field 'newsImage'", RoundedImageView.class);
    target.newsIcon = Utils.findRequiredViewAsType(source, R.id.newsIcon, "field 'newsIcon'", ImageView.class);
    target.newsSource = Utils.findRequiredViewAsType(source, R.id.newsSource, "field 'newsSource'", TextView.class);
    target.dotOrange = Utils.findRequiredViewAsType(source, R.id.dotOrange, "field 'dotOrange'", ImageView.class);
    target.newsSource2 = Utils.findRequiredViewAsType(source, R.id.newsSource2, "field 'newsSource2'", TextView.class);
    target.newsDate = Utils.findRequiredViewAsType(source, R.id.newsDate, "field 'newsDate'", TextView.class);
    target.newsCardWithImage = Utils.findRequiredViewAsType(source, R.id.newsCardWithImage, "field 'newsCardWithImage'", RelativeLayout.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.newsTitleNoImage = Utils.findRequiredViewAsType(source, R.id.newsTitleNoImage, "field 'newsTitleNoImage'", TextView.class);
    target.newsTitleNoImageThreeLineLimit = Utils.findRequiredViewAsType(source, R.id.newsTitleNoImageThreeLineLimit, "field 'newsTitleNoImageThreeLineLimit'", TextView.class);
    target.lastEmptySpace = Utils.findOptionalViewAsType(source, R.id.lastEmptySpace, "field 'lastEmptySpace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragmentViewHolder target = this.target;
    // target doubles as the bound flag. A second unbind finds it null and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder.
    this.target = null;

    target.marginTop = null;
    target.newsLayout = null;
    target.newsImage = null;
    target.newsIcon = null;
    target.newsSource = null;
    target.dotOrange = null;
    target.newsSource2 = null;
    target.newsDate = null;
    target.newsCardWithImage = null;
    target.newsTitle = null;
    target.newsTitleNoImage = null;
    target.newsTitleNoImageThreeLineLimit = null;
    target.lastEmptySpace = null;
  }
}
