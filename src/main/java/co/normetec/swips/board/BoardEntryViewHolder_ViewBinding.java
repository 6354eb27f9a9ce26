/*
 * Connects BoardEntryViewHolder's view fields to a post row's layout in the same way as the
 * comment-row binding: each field is looked up by id in the source view when the binding is built,
 * and unbind clears each field and drops the target reference. An id missing from the layout, or
 * bound to a view of another class, makes construction fail with the quoted field name. Renaming
 * or removing a view in the layout therefore requires changing the matching line here.
 */
package co.normetec.swips.board;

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

public class BoardEntryViewHolder_ViewBinding implements Unbinder {
  private BoardEntryViewHolder target;

  @UiThread
  public BoardEntryViewHolder_ViewBinding(BoardEntryViewHolder target, View source) {
    this.target = target;

    target.infoLogo = Utils.findRequiredViewAsType(source, R.id.infoLogo, "field 'infoLogo'", ImageView.class);
    target.postDate = Utils.findRequiredViewAsType(source, R.id.postDate, "field 'postDate'", TextView.class);
    target.dotOrange = Utils.findRequiredViewAsType(source, R.id.dotOrange, "field 'dotOrange'", ImageView.class);
    target.myPostAdditionalAction = Utils.findRequiredViewAsType(source, R.id.myPostAdditionalAction, "field 'myPostAdditionalAction'", ImageView.class);
    target.writerName = Utils.findRequiredViewAsType(source, R.id.writerName, "field 'writerName'", TextView.class);
    target.writerFollowing = Utils.findRequiredViewAsType(source, R.id.writerFollowing, "field 'writerFollowing'", TextView.class);
    target.myPostDotGrey = Utils.findRequiredViewAsType(source, R.id.myPostDotGrey, "field 'myPostDotGrey'", ImageView.class);
    target.myPostDate = Utils.findRequiredViewAsType(source, R.id.myPostDate, "field 'myPostDate'", TextView.class);
    target.boardEntryText = Utils.findRequiredViewAsType(source, R.id.boardEntryText, "field 'boardEntryText'", TextView.class);
    target.boardEntryImgLayout = Utils.findRequiredViewAsType(source, R.id.boardEntryImgLayout, "field 'boardEntryImgLayout'", RelativeLayout.class);
    target.boardEntryThumbnailImg = Utils.findRequiredViewAsType(source, R.id.boardEntryThumbnailImg, "field 'boardEntryThumbnailImg'", ImageView.class);
    target.boardEntryLoadingSign = Utils.findRequiredViewAsType(source, R.id.boardEntryLoadingSign, "field 'boardEntryLoadingSign'", ImageView.class);
    target.boardEntryImg = Utils.findRequiredViewAsType(source, R.id.boardEntryImg, "field 'boardEntryImg'", ImageView.class);
    target.likeImg = Utils.findRequiredViewAsType(source, R.id.likeImg, "field 'likeImg'", ImageView.class);
    target.numLikes = Utils.findRequiredViewAsType(source, R.id.numLikes, "field 'numLikes'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", LinearLayout.class);
    target.reCommentsImg = Utils.findRequiredViewAsType(source, R.id.reCommentsImg, "field 'reCommentsImg'", ImageView.class);
    target.numReComments = Utils.findRequiredViewAsType(source, R.id.numReComments, "field 'numReComments'", TextView.class);
    target.reCommentsLayout = Utils.findRequiredViewAsType(source, R.id.reCommentsLayout, "field 'reCommentsLayout'", LinearLayout.class);
    target.entireCard = Utils.findRequiredViewAsType(source, R.id.entireCard, "field 'entireCard'", LinearLayout.class);
    // topMarginView is looked up without a class check, so any View type is accepted for this id.
    target.topMarginView = Utils.findRequiredView(source, R.id.topMarginView, "field 'topMarginView'");
    target.adminCheck = Utils.findRequiredViewAsType(source, R.id.adminCheck, "field 'adminCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoardEntryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind hits the null
    // check above and throws instead of clearing the fields twice.
    this.target = null;

    target.infoLogo = null;
    target.postDate = null;
    target.dotOrange = null;
    target.myPostAdditionalAction = null;
    target.writerName = null;
    target.writerFollowing = null;
    target.myPostDotGrey = null;
    target.myPostDate = null;
    target.boardEntryText = null;
    target.boardEntryImgLayout = null;
    target.boardEntryThumbnailImg = null;
    target.boardEntryLoadingSign = null;
    target.boardEntryImg = null;
    target.likeImg = null;
    target.numLikes = null;
    target.likeLayout = null;
    target.reCommentsImg = null;
    target.numReComments = null;
    target.reCommentsLayout = null;
    target.entireCard = null;
    target.topMarginView = null;
    target.adminCheck = null;
  }
}
