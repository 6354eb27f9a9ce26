/*
 * Binds the views of a TutorialsFragment4_2 layout to the fragment's fields, wires seven of them
 * to the fragment's click methods, and undoes all of this on unbind. The constructor looks up each
 * view by resource id under the source view, casts it to the field's type and assigns it. For
 * clickable views it also keeps the view in a field of this binder and sets a listener that calls
 * back into the fragment. unbind nulls every fragment field, removes each stored listener and
 * clears the stored views, and may run only once per binding.
 */
package co.normetec.swips.tutorials.tu05PrefSelection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.AutoResizeTextView;
import co.normetec.swips.R;

public class TutorialsFragment4_2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TutorialsFragment4_2 target;

  /**
   * One field per view that was given a click listener, kept only so unbind can remove that
   * listener later.
   */
  private View view2131362422;

  private View view2131362424;

  private View view2131362426;

  private View view2131362923;

  private View view2131362925;

  private View view2131362927;

  private View view2131363258;

  /**
   * Must run on the UI thread. Butter Knife's required-view lookups fail with an exception if an
   * id is missing under source or a view is not of the requested type, so the layout must contain
   * every id used here.
   */
  @UiThread
  public TutorialsFragment4_2_ViewBinding(final TutorialsFragment4_2 target, View source) {
    this.target = target;

    // Holder reused for each clickable view: the view is looked up once, then cast into the
    // fragment field, stored in this binder and given a listener.
    View view;
    // The quoted description is used only in the error message when the view is missing or has the
    // wrong type.
    target.imageUsageAndPushLevelSelectionMessage = Utils.findRequiredViewAsType(source, R.id.imageUsageAndPushLevelSelectionMessage, "field 'imageUsageAndPushLevelSelectionMessage'", TextView.class);
    target.imageUsageLevelTextView = Utils.findRequiredViewAsType(source, R.id.imageUsageLevel, "field 'imageUsageLevelTextView'", TextView.class);
    target.imageUsageSelectorBackground = Utils.findRequiredViewAsType(source, R.id.imageUsageSelectorBackground, "field 'imageUsageSelectorBackground'", ImageView.class);
    target.imageUsageLevel1Button = Utils.findRequiredViewAsType(source, R.id.imageUsageLevel1Button, "field 'imageUsageLevel1Button'", AutoResizeTextView.class);
    target.imageUsageLevel2Button = Utils.findRequiredViewAsType(source, R.id.imageUsageLevel2Button, "field 'imageUsageLevel2Button'", AutoResizeTextView.class);
    target.imageUsageLevel3Button = Utils.findRequiredViewAsType(source, R.id.imageUsageLevel3Button, "field 'imageUsageLevel3Button'", AutoResizeTextView.class);
    target.imageUsageSelectorButtons = Utils.findRequiredViewAsType(source, R.id.imageUsageSelectorButtons, "field 'imageUsageSelectorButtons'", LinearLayout.class);
    // findRequiredView returns a plain View, so the same reference can be cast for the fragment
    // field and also stored untyped for unbind.
    view = Utils.findRequiredView(source, R.id.imageUsageLevel1, "field 'imageUsageLevel1' and method 'dataButton1Clicked'");
    target.imageUsageLevel1 = Utils.castView(view, R.id.imageUsageLevel1, "field 'imageUsageLevel1'", AutoResizeTextView.class);
    view2131362422 = view;
    // The listener forwards the clicked view from doClick to the fragment handler, so
    // dataButton1Clicked receives the view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataButton1Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageUsageLevel2, "field 'imageUsageLevel2' and method 'dataButton2Clicked'");
    target.imageUsageLevel2 = Utils.castView(view, R.id.imageUsageLevel2, "field 'imageUsageLevel2'", AutoResizeTextView.class);
    view2131362424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataButton2Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageUsageLevel3, "field 'imageUsageLevel3' and method 'dataButton3Clicked'");
    target.imageUsageLevel3 = Utils.castView(view, R.id.imageUsageLevel3, "field 'imageUsageLevel3'", AutoResizeTextView.class);
    view2131362426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataButton3Clicked(p0);
      }
    });
    // The image-usage group is complete at this point. It has three clickable level views wired to
    // the dataButton handlers, and three ...Button views that are bound without listeners.
    target.imageUsageSelector = Utils.findRequiredViewAsType(source, R.id.imageUsageSelector, "field 'imageUsageSelector'", LinearLayout.class);
    target.imageUsageSelectorLayout = Utils.findRequiredViewAsType(source, R.id.imageUsageSelectorLayout, "field 'imageUsageSelectorLayout'", RelativeLayout.class);
    target.imageUsageLevelDescription = Utils.findRequiredViewAsType(source, R.id.imageUsageDescription, "field 'imageUsageLevelDescription'", TextView.class);
    target.pushLevelTextView = Utils.findRequiredViewAsType(source, R.id.pushLevel, "field 'pushLevelTextView'", TextView.class);
    target.pushLevelSelectorBackground = Utils.findRequiredViewAsType(source, R.id.pushLevelSelectorBackground, "field 'pushLevelSelectorBackground'", ImageView.class);
    target.pushLevel1Button = Utils.findRequiredViewAsType(source, R.id.pushLevel1Button, "field 'pushLevel1Button'", AutoResizeTextView.class);
    target.pushLevel2Button = Utils.findRequiredViewAsType(source, R.id.pushLevel2Button, "field 'pushLevel2Button'", AutoResizeTextView.class);
    target.pushLevel3Button = Utils.findRequiredViewAsType(source, R.id.pushLevel3Button, "field 'pushLevel3Button'", AutoResizeTextView.class);
    target.pushLevelSelectorButtons = Utils.findRequiredViewAsType(source, R.id.pushLevelSelectorButtons, "field 'pushLevelSelectorButtons'", LinearLayout.class);
    // The push-level group repeats the same pattern: three clickable views calling
    // pushButton1Clicked to pushButton3Clicked, plus three ...Button views bound earlier without
    // listeners.
    view = Utils.findRequiredView(source, R.id.pushLevel1, "field 'pushLevel1' and method 'pushButton1Clicked'");
    target.pushLevel1 = Utils.castView(view, R.id.pushLevel1, "field 'pushLevel1'", AutoResizeTextView.class);
    view2131362923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pushButton1Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pushLevel2, "field 'pushLevel2' and method 'pushButton2Clicked'");
    target.pushLevel2 = Utils.castView(view, R.id.pushLevel2, "field 'pushLevel2'", AutoResizeTextView.class);
    view2131362925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pushButton2Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pushLevel3, "field 'pushLevel3' and method 'pushButton3Clicked'");
    target.pushLevel3 = Utils.castView(view, R.id.pushLevel3, "field 'pushLevel3'", AutoResizeTextView.class);
    view2131362927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pushButton3Clicked(p0);
      }
    });
    target.pushLevelSelector = Utils.findRequiredViewAsType(source, R.id.pushLevelSelector, "field 'pushLevelSelector'", LinearLayout.class);
    target.pushLevelSelectorLayout = Utils.findRequiredViewAsType(source, R.id.pushLevelSelectorLayout, "field 'pushLevelSelectorLayout'", RelativeLayout.class);
    target.pushLevelDescription = Utils.findRequiredViewAsType(source, R.id.pushLevelDescription, "field 'pushLevelDescription'", TextView.class);
    target.modifyLater = Utils.findRequiredViewAsType(source, R.id.modifyLater, "field 'modifyLater'", AutoResizeTextView.class);
    target.startMainActivityText = Utils.findRequiredViewAsType(source, R.id.startMainActivityText, "field 'startMainActivityText'", TextView.class);
    target.arrowImgIcon = Utils.findRequiredViewAsType(source, R.id.arrowImgIcon, "field 'arrowImgIcon'", ImageView.class);
    // This view is both a bound field and the trigger for startMainActivity.
    view = Utils.findRequiredView(source, R.id.startMainActivityLayout, "field 'startMainActivityLayout' and method 'startMainActivity'");
    target.startMainActivityLayout = Utils.castView(view, R.id.startMainActivityLayout, "field 'startMainActivityLayout'", LinearLayout.class);
    view2131363258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the level handlers, startMainActivity takes no argument, so the clicked view is
        // dropped here.
        target.startMainActivity();
      }
    });
    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.wholeLayout, "field 'wholeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialsFragment4_2 target = this.target;
    // A second call throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its reference to the fragment before clearing the fragment's fields, so it
    // holds no fragment reference once unbind returns.
    this.target = null;

    // After unbind, every bound field of the fragment is null, so code that reads these fields
    // afterward must expect null.
    target.imageUsageAndPushLevelSelectionMessage = null;
    target.imageUsageLevelTextView = null;
    target.imageUsageSelectorBackground = null;
    target.imageUsageLevel1Button = null;
    target.imageUsageLevel2Button = null;
    target.imageUsageLevel3Button = null;
    target.imageUsageSelectorButtons = null;
    target.imageUsageLevel1 = null;
    target.imageUsageLevel2 = null;
    target.imageUsageLevel3 = null;
    target.imageUsageSelector = null;
    target.imageUsageSelectorLayout = null;
    target.imageUsageLevelDescription = null;
    target.pushLevelTextView = null;
    target.pushLevelSelectorBackground = null;
    target.pushLevel1Button = null;
    target.pushLevel2Button = null;
    target.pushLevel3Button = null;
    target.pushLevelSelectorButtons = null;
    target.pushLevel1 = null;
    target.pushLevel2 = null;
    target.pushLevel3 = null;
    target.pushLevelSelector = null;
    target.pushLevelSelectorLayout = null;
    target.pushLevelDescription = null;
    target.modifyLater = null;
    target.startMainActivityText = null;
    target.arrowImgIcon = null;
    target.startMainActivityLayout = null;
    target.wholeLayout = null;

    // Each listener holds a reference to the fragment, so it is removed from its view before the
    // binder drops that view.
    view2131362422.setOnClickListener(null);
    view2131362422 = null;
    view2131362424.setOnClickListener(null);
    view2131362424 = null;
    view2131362426.setOnClickListener(null);
    view2131362426 = null;
    view2131362923.setOnClickListener(null);
    view2131362923 = null;
    view2131362925.setOnClickListener(null);
    view2131362925 = null;
    view2131362927.setOnClickListener(null);
    view2131362927 = null;
    view2131363258.setOnClickListener(null);
    view2131363258 = null;
  }
}
