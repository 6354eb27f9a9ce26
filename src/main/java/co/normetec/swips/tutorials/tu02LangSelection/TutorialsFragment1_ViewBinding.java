/*
 * Connects a TutorialsFragment1 to its inflated layout. The constructor looks up each required
 * view by id and stores it in the matching fragment field. It attaches click listeners that call
 * moveToFragment1 for the next button and skip for the skip row. It keeps the fragment and both
 * clicked views so unbind can later null every field and detach both listeners. unbind works once;
 * a second call throws IllegalStateException.
 */
package co.normetec.swips.tutorials.tu02LangSelection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class TutorialsFragment1_ViewBinding implements Unbinder {
  private TutorialsFragment1 target;

  /**
   * The next button, kept so unbind can remove its click listener.
   */
  private View view2131362741;

  /**
   * The skip row, kept for the same reason.
   */
  private View view2131362229;

  /**
   * Must run on the UI thread. Each lookup throws if the id is missing from source or the view has
   * the wrong class, and names the field in the message, so the layout must contain every bound
   * id.
   */
  @UiThread
  public TutorialsFragment1_ViewBinding(final TutorialsFragment1 target, View source) {
    this.target = target;

    View view;
    target.wholeScrollView = Utils.findRequiredViewAsType(source, R.id.wholeScrollView, "field 'wholeScrollView'", NestedScrollView.class);
    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.wholeLayout, "field 'wholeLayout'", LinearLayout.class);
    target.welcomeMessage = Utils.findRequiredViewAsType(source, R.id.welcomeMessage, "field 'welcomeMessage'", TextView.class);
    target.welcomeMessage2 = Utils.findRequiredViewAsType(source, R.id.welcomeMessage2, "field 'welcomeMessage2'", TextView.class);
    target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", TextView.class);
    target.languageLayout = Utils.findRequiredViewAsType(source, R.id.languageLayout, "field 'languageLayout'", RecyclerView.class);
    // The next button is looked up once as a plain View, so the same object can be cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.next_fragment0, "field 'next_fragment0' and method 'moveToFragment1'");
    target.next_fragment0 = Utils.castView(view, R.id.next_fragment0, "field 'next_fragment0'", TextView.class);
    view2131362741 = view;
    // The debouncing listener ignores a further click that arrives before the first one has been
    // handled, so a quick double tap advances only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToFragment1();
      }
    });
    target.firstTimeActivityFragment0Skip = Utils.findRequiredViewAsType(source, R.id.firstTimeActivity_fragment0_skip, "field 'firstTimeActivityFragment0Skip'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    view = Utils.findRequiredView(source, R.id.firstTimeActivity_fragment0_skip_layout, "field 'firstTimeActivityFragment0SkipLayout' and method 'skip'");
    target.firstTimeActivityFragment0SkipLayout = Utils.castView(view, R.id.firstTimeActivity_fragment0_skip_layout, "field 'firstTimeActivityFragment0SkipLayout'", LinearLayout.class);
    view2131362229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    target.languageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.languageRelativeLayout, "field 'languageRelativeLayout'", RelativeLayout.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrowImg, "field 'arrowImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialsFragment1 target = this.target;
    // target serves as the bound flag: it is cleared right after this check, so a repeated unbind
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeScrollView = null;
    target.wholeLayout = null;
    target.welcomeMessage = null;
    target.welcomeMessage2 = null;
    target.language = null;
    target.languageLayout = null;
    target.next_fragment0 = null;
    target.firstTimeActivityFragment0Skip = null;
    target.logo = null;
    target.overlay = null;
    target.firstTimeActivityFragment0SkipLayout = null;
    target.languageRelativeLayout = null;
    target.arrowImg = null;

    // The listeners are removed so the views no longer keep a reference back to the fragment.
    view2131362741.setOnClickListener(null);
    view2131362741 = null;
    view2131362229.setOnClickListener(null);
    view2131362229 = null;
  }
}
