/*
 * Wires the views of a PersonalStatsViewHolder item layout into that holder's fields, and later
 * releases them. The constructor looks up each view id under the source view, checks its class,
 * and stores it on the target. unbind drops the target and sets each of those same fields back to
 * null, so a field added to one part must be added to the other. The constructor runs first, and
 * unbind may then run once.
 */
package co.normetec.swips.details.nonmatch.personalStats;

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
 * Implementing Unbinder lets a caller that keeps this object as an Unbinder release every bound
 * view through a single unbind call.
 */
public class PersonalStatsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled and cleared; it stays non-null from construction until the
   * first unbind, and its null state is what makes a second unbind fail.
   */
  private PersonalStatsViewHolder target;

  /**
   * Annotation telling lint that bindings are built on the main thread, where views may be
   * touched.
   */
  @UiThread
  public PersonalStatsViewHolder_ViewBinding(PersonalStatsViewHolder target, View source) {
    // Stored before any lookup so unbind can reach the holder; if a lookup below throws,
    // construction fails, but fields already assigned stay set on the target.
    this.target = target;

    // Each lookup searches source and its descendants for the id and casts the view to the given
    // class. A missing id or a view of another class raises an exception whose message uses the
    // quoted field text, so the layout must contain every id listed here.
    target.marginTop = Utils.findRequiredViewAsType(source, R.id.marginTop, "field 'marginTop'", LinearLayout.class);
    target.sharingLayout = Utils.findRequiredViewAsType(source, R.id.sharingLayout, "field 'sharingLayout'", LinearLayout.class);
    target.fbShareButton = Utils.findRequiredViewAsType(source, R.id.fbShareButton, "field 'fbShareButton'", ImageView.class);
    target.shareDividerLeft = Utils.findRequiredViewAsType(source, R.id.shareDividerLeft, "field 'shareDividerLeft'", ImageView.class);
    target.shareDividerRight = Utils.findRequiredViewAsType(source, R.id.shareDividerRight, "field 'shareDividerRight'", ImageView.class);
    target.regShareButton = Utils.findRequiredViewAsType(source, R.id.regShareButton, "field 'regShareButton'", ImageView.class);
    // A plain ImageView under this id fails the class check, since the field requires the
    // CircleImageView subclass.
    target.playerPortrait = Utils.findRequiredViewAsType(source, R.id.playerPortrait, "field 'playerPortrait'", CircleImageView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.playerName, "field 'playerName'", TextView.class);
    target.gameScore = Utils.findRequiredViewAsType(source, R.id.gameScore, "field 'gameScore'", TextView.class);
    // The id here is playerStatDate while the field is playerStatDateTextView, so a search for one
    // name will not find the other; renaming the field means changing this line and its unbind
    // line.
    target.playerStatDateTextView = Utils.findRequiredViewAsType(source, R.id.playerStatDate, "field 'playerStatDateTextView'", TextView.class);
    target.dividingLine = Utils.findRequiredViewAsType(source, R.id.dividingLine, "field 'dividingLine'", ImageView.class);
    // Values and their labels come in pairs, each label id being the value id plus Name, e.g.
    // stat_bk1 and stat_bk1Name; the groups hold four, five, six and three pairs.
    target.statBk1 = Utils.findRequiredViewAsType(source, R.id.stat_bk1, "field 'statBk1'", TextView.class);
    target.statBk1Name = Utils.findRequiredViewAsType(source, R.id.stat_bk1Name, "field 'statBk1Name'", TextView.class);
    target.statBk2 = Utils.findRequiredViewAsType(source, R.id.stat_bk2, "field 'statBk2'", TextView.class);
    target.statBk2Name = Utils.findRequiredViewAsType(source, R.id.stat_bk2Name, "field 'statBk2Name'", TextView.class);
    target.statBk3 = Utils.findRequiredViewAsType(source, R.id.stat_bk3, "field 'statBk3'", TextView.class);
    target.statBk3Name = Utils.findRequiredViewAsType(source, R.id.stat_bk3Name, "field 'statBk3Name'", TextView.class);
    target.statBk4 = Utils.findRequiredViewAsType(source, R.id.stat_bk4, "field 'statBk4'", TextView.class);
    target.statBk4Name = Utils.findRequiredViewAsType(source, R.id.stat_bk4Name, "field 'statBk4Name'", TextView.class);
    target.statBs1 = Utils.findRequiredViewAsType(source, R.id.stat_bs1, "field 'statBs1'", TextView.class);
    target.statBs1Name = Utils.findRequiredViewAsType(source, R.id.stat_bs1Name, "field 'statBs1Name'", TextView.class);
    target.statBs2 = Utils.findRequiredViewAsType(source, R.id.stat_bs2, "field 'statBs2'", TextView.class);
    target.statBs2Name = Utils.findRequiredViewAsType(source, R.id.stat_bs2Name, "field 'statBs2Name'", TextView.class);
    target.statBs3 = Utils.findRequiredViewAsType(source, R.id.stat_bs3, "field 'statBs3'", TextView.class);
    target.statBs3Name = Utils.findRequiredViewAsType(source, R.id.stat_bs3Name, "field 'statBs3Name'", TextView.class);
    target.statBs4 = Utils.findRequiredViewAsType(source, R.id.stat_bs4, "field 'statBs4'", TextView.class);
    target.statBs4Name = Utils.findRequiredViewAsType(source, R.id.stat_bs4Name, "field 'statBs4Name'", TextView.class);
    target.statBs5 = Utils.findRequiredViewAsType(source, R.id.stat_bs5, "field 'statBs5'", TextView.class);
    target.statBs5Name = Utils.findRequiredViewAsType(source, R.id.stat_bs5Name, "field 'statBs5Name'", TextView.class);
    // These ids put underscores before the number, so stat_bs_p_1 maps to field statBsP1; id and
    // field spellings have to be kept in step by hand.
    target.statBsP1 = Utils.findRequiredViewAsType(source, R.id.stat_bs_p_1, "field 'statBsP1'", TextView.class);
    target.statBsP1Name = Utils.findRequiredViewAsType(source, R.id.stat_bs_p_1Name, "field 'statBsP1Name'", TextView.class);
    target.statBsP2 = Utils.findRequiredViewAsType(source, R.id.stat_bs_p_2, "field 'statBsP2'", TextView.class);
    target.statBsP2Name = Utils.findRequiredViewAsType(source, R.id.stat_bs_p_2Name, "field 'statBsP2Name'", TextView.class);
    target.statBsP3 = Utils.findRequiredViewAsType(source, R.id.stat_bs_p_3, "field 'statBsP3'", TextView.class);
    target.statBsP3Name = Utils.findRequiredViewAsType(source, R.id.stat_bs_p_3Name, "field 'statBsP3Name'", TextView.class);
    target.statBsP4 = Utils.findRequiredViewAsType(source, R.id.stat_bs_p_4, "field 'statBsP4'", TextView.class);
    target.statBsP4Name = Utils.findRequiredViewAsType(source, R.id.stat_bs_p_4Name, "field 'statBsP4Name'", TextView.class);
    target.statBsP5 = Utils.findRequiredViewAsType(source, R.id.stat_bs_p_5, "field 'statBsP5'", TextView.class);
    target.statBsP5Name = Utils.findRequiredViewAsType(source, R.id.stat_bs_p_5Name, "field 'statBsP5Name'", TextView.class);
    target.statBsP6 = Utils.findRequiredViewAsType(source, R.id.stat_bs_p_6, "field 'statBsP6'", TextView.class);
    target.statBsP6Name = Utils.findRequiredViewAsType(source, R.id.stat_bs_p_6Name, "field 'statBsP6Name'", TextView.class);
    target.statFb1 = Utils.findRequiredViewAsType(source, R.id.stat_fb1, "field 'statFb1'", TextView.class);
    target.statFb1Name = Utils.findRequiredViewAsType(source, R.id.stat_fb1Name, "field 'statFb1Name'", TextView.class);
    target.statFb2 = Utils.findRequiredViewAsType(source, R.id.stat_fb2, "field 'statFb2'", TextView.class);
    target.statFb2Name = Utils.findRequiredViewAsType(source, R.id.stat_fb2Name, "field 'statFb2Name'", TextView.class);
    target.statFb3 = Utils.findRequiredViewAsType(source, R.id.stat_fb3, "field 'statFb3'", TextView.class);
    target.statFb3Name = Utils.findRequiredViewAsType(source, R.id.stat_fb3Name, "field 'statFb3Name'", TextView.class);
    // Order of lookups has no effect on the result, since each one reads only source and writes
    // one field.
    target.playerStatLayout = Utils.findRequiredViewAsType(source, R.id.playerStatLayout, "field 'playerStatLayout'", LinearLayout.class);
    target.bkStats = Utils.findRequiredViewAsType(source, R.id.bk_stats, "field 'bkStats'", RelativeLayout.class);
    target.bsStats = Utils.findRequiredViewAsType(source, R.id.bs_stats, "field 'bsStats'", RelativeLayout.class);
    target.fbStats = Utils.findRequiredViewAsType(source, R.id.fb_stats, "field 'fbStats'", RelativeLayout.class);
    // This field keeps underscores, unlike its neighbours, and matches the id bs_p_stats except
    // for letter case.
    target.bs_p_Stats = Utils.findRequiredViewAsType(source, R.id.bs_p_stats, "field 'bs_p_Stats'", RelativeLayout.class);
    target.bs1Layout = Utils.findRequiredViewAsType(source, R.id.bs1Layout, "field 'bs1Layout'", RelativeLayout.class);
    target.bs2Layout = Utils.findRequiredViewAsType(source, R.id.bs2Layout, "field 'bs2Layout'", RelativeLayout.class);
    target.bs3Layout = Utils.findRequiredViewAsType(source, R.id.bs3Layout, "field 'bs3Layout'", RelativeLayout.class);
    target.bs4Layout = Utils.findRequiredViewAsType(source, R.id.bs4Layout, "field 'bs4Layout'", RelativeLayout.class);
    target.bs5Layout = Utils.findRequiredViewAsType(source, R.id.bs5Layout, "field 'bs5Layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be nulled first while the fields are still cleared
    // through the copy.
    PersonalStatsViewHolder target = this.target;
    // Second and later calls land here, since the first call sets this.target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any code that reads these fields on the same holder sees null, so the holder
    // must not show data again after unbind.
    target.marginTop = null;
    target.sharingLayout = null;
    target.fbShareButton = null;
    target.shareDividerLeft = null;
    target.shareDividerRight = null;
    target.regShareButton = null;
    target.playerPortrait = null;
    target.playerName = null;
    target.gameScore = null;
    target.playerStatDateTextView = null;
    target.dividingLine = null;
    target.statBk1 = null;
    target.statBk1Name = null;
    target.statBk2 = null;
    target.statBk2Name = null;
    target.statBk3 = null;
    target.statBk3Name = null;
    target.statBk4 = null;
    target.statBk4Name = null;
    target.statBs1 = null;
    target.statBs1Name = null;
    target.statBs2 = null;
    target.statBs2Name = null;
    target.statBs3 = null;
    target.statBs3Name = null;
    target.statBs4 = null;
    target.statBs4Name = null;
    target.statBs5 = null;
    target.statBs5Name = null;
    target.statBsP1 = null;
    target.statBsP1Name = null;
    target.statBsP2 = null;
    target.statBsP2Name = null;
    target.statBsP3 = null;
    target.statBsP3Name = null;
    target.statBsP4 = null;
    target.statBsP4Name = null;
    target.statBsP5 = null;
    target.statBsP5Name = null;
    target.statBsP6 = null;
    target.statBsP6Name = null;
    target.statFb1 = null;
    target.statFb1Name = null;
    target.statFb2 = null;
    target.statFb2Name = null;
    target.statFb3 = null;
    target.statFb3Name = null;
    target.playerStatLayout = null;
    target.bkStats = null;
    target.bsStats = null;
    target.fbStats = null;
    target.bs_p_Stats = null;
    target.bs1Layout = null;
    target.bs2Layout = null;
    target.bs3Layout = null;
    target.bs4Layout = null;
    target.bs5Layout = null;
  }
}
