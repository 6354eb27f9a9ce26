/*
 * Wires the views of a TutorialsFragment4 layout into the fragment's fields and sends clicks on
 * eight of them to fragment methods, then undoes all of it on request. The constructor looks up
 * each view in the source hierarchy by resource id and casts it to the field's declared type. It
 * then assigns the view to the target. A view that also has a click handler is kept in one of the
 * view... fields and given a debouncing listener that calls the target. unbind reverses this: it
 * nulls every target field, detaches the eight listeners and drops the held views. The constructor
 * runs once on the UI thread, and unbind may then run only once for that binding.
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

/**
 * Holds the fragment and the clickable views between binding and unbind; after unbind this object
 * is spent and a new one is needed to bind again.
 */
public class TutorialsFragment4_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private TutorialsFragment4 target;

  /**
   * Each view... field keeps a view that received a click listener, so unbind can remove that
   * listener without searching the hierarchy again; the source hierarchy itself is not stored.
   */
  private View view2131362235;

  private View view2131362422;

  private View view2131362424;

  private View view2131362426;

  private View view2131362923;

  private View view2131362925;

  private View view2131362927;

  private View view2131362744;

  /**
   * Every lookup is required: if an id is absent from source or the view has the wrong type,
   * Butter Knife's Utils throws, naming the field in its quoted description. Any target fields
   * assigned before that point stay set.
   */
  @UiThread
  public TutorialsFragment4_ViewBinding(final TutorialsFragment4 target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped first so the same instance can be
    // cast for the field, stored for unbind and given its listener.
    View view;
    target.imageUsageAndPushLevelSelectionMessage = Utils.findRequiredViewAsType(source, R.id.imageUsageAndPushLevelSelectionMessage, "field 'imageUsageAndPushLevelSelectionMessage'", TextView.class);
    target.imageUsageSelectorButtons = Utils.findRequiredViewAsType(source, R.id.imageUsageSelectorButtons, "field 'imageUsageSelectorButtons'", LinearLayout.class);
    target.pushLevelSelector = Utils.findRequiredViewAsType(source, R.id.pushLevelSelector, "field 'pushLevelSelector'", LinearLayout.class);
    target.firstTimeActivityFragment3Skip = Utils.findRequiredViewAsType(source, R.id.firstTimeActivity_fragment3_skip, "field 'firstTimeActivityFragment3Skip'", TextView.class);
    // The click goes to the skip layout, while the text inside it is bound on the line above
    // without a listener.
    view = Utils.findRequiredView(source, R.id.firstTimeActivity_fragment3_skip_layout, "field 'firstTimeActivityFragment3SkipLayout' and method 'skipToMainActivity'");
    target.firstTimeActivityFragment3SkipLayout = Utils.castView(view, R.id.firstTimeActivity_fragment3_skip_layout, "field 'firstTimeActivityFragment3SkipLayout'", LinearLayout.class);
    view2131362235 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, skipToMainActivity takes no argument, so the clicked view is
        // not passed on.
        target.skipToMainActivity();
      }
    });
    target.imageUsageSelectorBackground = Utils.findRequiredViewAsType(source, R.id.imageUsageSelectorBackground, "field 'imageUsageSelectorBackground'", ImageView.class);
    target.imageUsageSelectorLayout = Utils.findRequiredViewAsType(source, R.id.imageUsageSelectorLayout, "field 'imageUsageSelectorLayout'", RelativeLayout.class);
    target.pushLevelSelectorBackground = Utils.findRequiredViewAsType(source, R.id.pushLevelSelectorBackground, "field 'pushLevelSelectorBackground'", ImageView.class);
    target.pushLevelSelectorLayout = Utils.findRequiredViewAsType(source, R.id.pushLevelSelectorLayout, "field 'pushLevelSelectorLayout'", RelativeLayout.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrowImg, "field 'arrowImg'", ImageView.class);
    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.wholeLayout, "field 'wholeLayout'", LinearLayout.class);
    // The three image usage level views and the three push level views each get their own handler
    // method rather than a shared one, and each handler receives the clicked view as p0.
    view = Utils.findRequiredView(source, R.id.imageUsageLevel1, "field 'imageUsageLevel1' and method 'dataButton1Clicked'");
    target.imageUsageLevel1 = Utils.castView(view, R.id.imageUsageLevel1, "field 'imageUsageLevel1'", AutoResizeTextView.class);
    view2131362422 = view;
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
    target.imageUsageSelector = Utils.findRequiredViewAsType(source, R.id.imageUsageSelector, "field 'imageUsageSelector'", LinearLayout.class);
    target.pushLevelSelectorButtons = Utils.findRequiredViewAsType(source, R.id.pushLevelSelectorButtons, "field 'pushLevelSelectorButtons'", LinearLayout.class);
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
    // The ...Button views bound here use ids separate from pushLevel1..3 and get no listener; only
    // pushLevel1..3 react to clicks.
    target.pushLevel1Button = Utils.findRequiredViewAsType(source, R.id.pushLevel1Button, "field 'pushLevel1Button'", AutoResizeTextView.class);
    target.pushLevel2Button = Utils.findRequiredViewAsType(source, R.id.pushLevel2Button, "field 'pushLevel2Button'", AutoResizeTextView.class);
    target.pushLevel3Button = Utils.findRequiredViewAsType(source, R.id.pushLevel3Button, "field 'pushLevel3Button'", AutoResizeTextView.class);
    target.pushLevelDescription = Utils.findRequiredViewAsType(source, R.id.pushLevelDescription, "field 'pushLevelDescription'", TextView.class);
    target.modifyLater = Utils.findRequiredViewAsType(source, R.id.modifyLater, "field 'modifyLater'", AutoResizeTextView.class);
    // The view with id next_fragment3, held in nextFragment3, calls moveToNextFragment4, so the
    // handler name does not follow the id.
    view = Utils.findRequiredView(source, R.id.next_fragment3, "field 'nextFragment3' and method 'moveToNextFragment4'");
    target.nextFragment3 = Utils.castView(view, R.id.next_fragment3, "field 'nextFragment3'", TextView.class);
    view2131362744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToNextFragment4(p0);
      }
    });
    target.imageUsageLevel1Button = Utils.findRequiredViewAsType(source, R.id.imageUsageLevel1Button, "field 'imageUsageLevel1Button'", AutoResizeTextView.class);
    target.imageUsageLevel2Button = Utils.findRequiredViewAsType(source, R.id.imageUsageLevel2Button, "field 'imageUsageLevel2Button'", AutoResizeTextView.class);
    target.imageUsageLevel3Button = Utils.findRequiredViewAsType(source, R.id.imageUsageLevel3Button, "field 'imageUsageLevel3Button'", AutoResizeTextView.class);
    // Two field names differ from their ids: imageUsageLevelDescription is read from
    // imageUsageDescription and imageUsageLevelTextView from imageUsageLevel. Renaming one of
    // these layout ids means changing the id here, not the field.
    target.imageUsageLevelDescription = Utils.findRequiredViewAsType(source, R.id.imageUsageDescription, "field 'imageUsageLevelDescription'", TextView.class);
    target.imageUsageLevelTextView = Utils.findRequiredViewAsType(source, R.id.imageUsageLevel, "field 'imageUsageLevelTextView'", TextView.class);
    target.pushLevelTextView = Utils.findRequiredViewAsType(source, R.id.pushLevel, "field 'pushLevelTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a second
    // call fails with IllegalStateException instead of touching the fields again.
    TutorialsFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the views; after this the fragment
    // must not use them until it is bound again.
    target.imageUsageAndPushLevelSelectionMessage = null;
    target.imageUsageSelectorButtons = null;
    target.pushLevelSelector = null;
    target.firstTimeActivityFragment3Skip = null;
    target.firstTimeActivityFragment3SkipLayout = null;
    target.imageUsageSelectorBackground = null;
    target.imageUsageSelectorLayout = null;
    target.pushLevelSelectorBackground = null;
    target.pushLevelSelectorLayout = null;
    target.arrowImg = null;
    target.wholeLayout = null;
    target.imageUsageLevel1 = null;
    target.imageUsageLevel2 = null;
    target.imageUsageLevel3 = null;
    target.imageUsageSelector = null;
    target.pushLevelSelectorButtons = null;
    target.pushLevel1 = null;
    target.pushLevel2 = null;
    target.pushLevel3 = null;
    target.pushLevel1Button = null;
    target.pushLevel2Button = null;
    target.pushLevel3Button = null;
    target.pushLevelDescription = null;
    target.modifyLater = null;
    target.nextFragment3 = null;
    target.imageUsageLevel1Button = null;
    target.imageUsageLevel2Button = null;
    target.imageUsageLevel3Button = null;
    target.imageUsageLevelDescription = null;
    target.imageUsageLevelTextView = null;
    target.pushLevelTextView = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // holding the fragment; the view fields are then cleared as well. None of them is null here,
    // because a binding object exists only if the constructor finished setting all of them.
    view2131362235.setOnClickListener(null);
    view2131362235 = null;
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
    view2131362744.setOnClickListener(null);
    view2131362744 = null;
  }
}
