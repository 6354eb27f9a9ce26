/*
 * Connects a TransferViewHolder to the views of its row layout. The constructor looks up each view
 * by id, checks its type and stores it in the matching holder field. unbind later clears that
 * link. ButterKnife.bind in the holder's constructor reaches this class by its name, so this class
 * and the annotated fields must list the same views. A maintainer adding or renaming a bound view
 * has to change both.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder, so the caller of ButterKnife.bind can release the views through the
 * returned object.
 */
public class TransferViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind. Null afterwards marks the bindings as cleared.
   */
  private TransferViewHolder target;

  /**
   * Each lookup is required: if an id is missing from the source view, or the view has another
   * type, the call throws. The quoted field name is used in that error message. Lookups follow
   * layout order rather than field order; the order does not matter because each one is
   * independent.
   */
  @UiThread
  public TransferViewHolder_ViewBinding(TransferViewHolder target, View source) {
    this.target = target;

    target.marginTop = Utils.findRequiredViewAsType(source, R.id.marginTop, "field 'marginTop'", LinearLayout.class);
    target.transferIcon = Utils.findRequiredViewAsType(source, R.id.transferIcon, "field 'transferIcon'", ImageView.class);
    target.transferStatus = Utils.findRequiredViewAsType(source, R.id.transferStatus, "field 'transferStatus'", TextView.class);
    target.dotOrange1dp = Utils.findRequiredViewAsType(source, R.id.dotOrange1dp, "field 'dotOrange1dp'", ImageView.class);
    target.transferText = Utils.findRequiredViewAsType(source, R.id.transferText, "field 'transferText'", TextView.class);
    target.dateDotOrange5p = Utils.findRequiredViewAsType(source, R.id.dateDotOrange5p, "field 'dateDotOrange5p'", CircleImageView.class);
    target.transferDate = Utils.findRequiredViewAsType(source, R.id.transferDate, "field 'transferDate'", TextView.class);
    target.transferHeader = Utils.findRequiredViewAsType(source, R.id.transferHeader, "field 'transferHeader'", RelativeLayout.class);
    target.transferPlayerPortrait = Utils.findRequiredViewAsType(source, R.id.transferPlayerPortrait, "field 'transferPlayerPortrait'", CircleImageView.class);
    target.transferPlayerPosition = Utils.findRequiredViewAsType(source, R.id.transferPlayerPosition, "field 'transferPlayerPosition'", TextView.class);
    target.transferPlayerPositionTextOnly = Utils.findRequiredViewAsType(source, R.id.transferPlayerPositionTextOnly, "field 'transferPlayerPositionTextOnly'", TextView.class);
    target.transferPlayerImageLayout = Utils.findRequiredViewAsType(source, R.id.transferPlayerImageLayout, "field 'transferPlayerImageLayout'", RelativeLayout.class);
    target.transferPlayerName = Utils.findRequiredViewAsType(source, R.id.transferPlayerName, "field 'transferPlayerName'", TextView.class);
    // Here the id differs from the field name: the view with id transferSource is stored in
    // transferLink.
    target.transferLink = Utils.findRequiredViewAsType(source, R.id.transferSource, "field 'transferLink'", ImageView.class);
    target.transferPlayerDividerLeft = Utils.findRequiredViewAsType(source, R.id.transferPlayerDividerLeft, "field 'transferPlayerDividerLeft'", ImageView.class);
    target.transferPlayerDividerRight = Utils.findRequiredViewAsType(source, R.id.transferPlayerDividerRight, "field 'transferPlayerDividerRight'", ImageView.class);
    target.transferChat = Utils.findRequiredViewAsType(source, R.id.transferChat, "field 'transferChat'", ImageView.class);
    target.transferPlayerLayout = Utils.findRequiredViewAsType(source, R.id.transferPlayerLayout, "field 'transferPlayerLayout'", LinearLayout.class);
    target.dividingLine = Utils.findRequiredViewAsType(source, R.id.dividingLine, "field 'dividingLine'", ImageView.class);
    target.transferFromTeamImage = Utils.findRequiredViewAsType(source, R.id.transferFromTeamImage, "field 'transferFromTeamImage'", ImageView.class);
    target.transferToTeamImage = Utils.findRequiredViewAsType(source, R.id.transferToTeamImage, "field 'transferToTeamImage'", ImageView.class);
    target.transferFromTeamName = Utils.findRequiredViewAsType(source, R.id.transferFromTeamName, "field 'transferFromTeamName'", TextView.class);
    target.transferArrowBetweenTeams = Utils.findRequiredViewAsType(source, R.id.transferArrowBetweenTeams, "field 'transferArrowBetweenTeams'", ImageView.class);
    target.transferToTeamName = Utils.findRequiredViewAsType(source, R.id.transferToTeamName, "field 'transferToTeamName'", TextView.class);
    target.transferTeamLayout = Utils.findRequiredViewAsType(source, R.id.transferTeamLayout, "field 'transferTeamLayout'", RelativeLayout.class);
    target.transferLayout = Utils.findRequiredViewAsType(source, R.id.transferLayout, "field 'transferLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferViewHolder target = this.target;
    // A second call finds target already null and throws. Each binding can therefore be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the instance counts as unbound from this point on.
    this.target = null;

    // Every view field set by the constructor is reset, so the holder keeps no references to the
    // views after unbind.
    target.marginTop = null;
    target.transferIcon = null;
    target.transferStatus = null;
    target.dotOrange1dp = null;
    target.transferText = null;
    target.dateDotOrange5p = null;
    target.transferDate = null;
    target.transferHeader = null;
    target.transferPlayerPortrait = null;
    target.transferPlayerPosition = null;
    target.transferPlayerPositionTextOnly = null;
    target.transferPlayerImageLayout = null;
    target.transferPlayerName = null;
    target.transferLink = null;
    target.transferPlayerDividerLeft = null;
    target.transferPlayerDividerRight = null;
    target.transferChat = null;
    target.transferPlayerLayout = null;
    target.dividingLine = null;
    target.transferFromTeamImage = null;
    target.transferToTeamImage = null;
    target.transferFromTeamName = null;
    target.transferArrowBetweenTeams = null;
    target.transferToTeamName = null;
    target.transferTeamLayout = null;
    target.transferLayout = null;
  }
}
