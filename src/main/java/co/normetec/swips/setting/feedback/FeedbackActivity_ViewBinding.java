/*
 * Connects a FeedbackActivity's view fields to views in its layout and wires two click handlers,
 * then undoes both on unbind. The one-argument constructor looks views up from the window's decor
 * view, so it needs the content already set, which onCreate ensures by calling ButterKnife.bind
 * after setContentView. Every lookup is required: a missing id or wrong view type fails at bind
 * time with a message naming the field. unbind nulls each bound field and removes both listeners;
 * a second call throws, which onDestroy catches.
 */
package co.normetec.swips.setting.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Holds the moveBack view so unbind can detach its click listener.
   */
  private View view2131362691;

  /**
   * Holds the sendEmailButton view for the same reason.
   */
  private View view2131363142;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.wholeView, "field 'wholeView'", AppBarLayout.class);
    // Found once, then cast and given a listener; the description names both the field and the
    // method, so a failed lookup reports what needed it.
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBackToPreviousActivity'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    view2131362691 = view;
    // The debouncing listener drops a click that comes while an earlier debounced click is still
    // pending, which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveBackToPreviousActivity(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", ImageView.class);
    target.feedbackNotice = Utils.findRequiredViewAsType(source, R.id.feedbackNotice, "field 'feedbackNotice'", TextView.class);
    target.writeIcon = Utils.findRequiredViewAsType(source, R.id.writeIcon, "field 'writeIcon'", ImageView.class);
    target.dividingLineLeft = Utils.findRequiredViewAsType(source, R.id.dividingLineLeft, "field 'dividingLineLeft'", ImageView.class);
    target.dividingLineRight = Utils.findRequiredViewAsType(source, R.id.dividingLineRight, "field 'dividingLineRight'", ImageView.class);
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedbackText, "field 'feedbackText'", EditText.class);
    target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", TextView.class);
    target.feedbackEmailLayout = Utils.findRequiredViewAsType(source, R.id.feedbackEmailLayout, "field 'feedbackEmailLayout'", RelativeLayout.class);
    target.typeEmailEditText = Utils.findRequiredViewAsType(source, R.id.typeEmailEditText, "field 'typeEmailEditText'", EditText.class);
    target.typeB1Layout = Utils.findRequiredViewAsType(source, R.id.typeB1Layout, "field 'typeB1Layout'", LinearLayout.class);
    // The same pattern as moveBack: the button's clicks are routed to sendEmail.
    view = Utils.findRequiredView(source, R.id.sendEmailButton, "field 'sendEmailButton' and method 'sendEmail'");
    target.sendEmailButton = Utils.castView(view, R.id.sendEmailButton, "field 'sendEmailButton'", TextView.class);
    view2131363142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail(p0);
      }
    });
    target.entireFeedbackLayout = Utils.findRequiredViewAsType(source, R.id.entireFeedbackLayout, "field 'entireFeedbackLayout'", LinearLayout.class);
    target.feedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedbackLayout, "field 'feedbackLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields again and hit already
    // cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call reaches the guard above.
    this.target = null;

    target.wholeView = null;
    target.moveBack = null;
    target.name = null;
    target.send = null;
    target.feedbackNotice = null;
    target.writeIcon = null;
    target.dividingLineLeft = null;
    target.dividingLineRight = null;
    target.feedbackText = null;
    target.leftText = null;
    target.feedbackEmailLayout = null;
    target.typeEmailEditText = null;
    target.typeB1Layout = null;
    target.sendEmailButton = null;
    target.entireFeedbackLayout = null;
    target.feedbackLayout = null;

    // Removing the listeners drops the references their anonymous classes keep to the activity.
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
    view2131363142.setOnClickListener(null);
    view2131363142 = null;
  }
}
