/*
 * Fills a DetailedActivity's view fields from its layout, wires three click handlers, and undoes
 * both on unbind. The two-argument constructor looks up each view by id under a root view. A
 * required lookup throws when the id is missing, while an optional lookup leaves the field null,
 * so layouts without the compressed header views still bind. The three clicked views are kept in
 * fields so that unbind can detach their listeners. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package co.normetec.swips.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;
import co.normetec.swips.views.MyViewPager;

import com.google.android.gms.ads.AdView;

public class DetailedActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; unbind sets it to null, and that null marks the bindings as
   * already cleared.
   */
  private DetailedActivity target;

  /**
   * Keeps the moveBack view that owns a click listener, so unbind can remove the listener without
   * another lookup.
   */
  private View view2131362691;

  /**
   * Keeps the navigateToMainActivity view for the same listener cleanup.
   */
  private View view2131362711;

  /**
   * Keeps the followingThis view for the same listener cleanup.
   */
  private View view2131362246;

  @UiThread
  public DetailedActivity_ViewBinding(DetailedActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set;
    // otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailedActivity_ViewBinding(final DetailedActivity target, View source) {
    this.target = target;

    View view;
    target.entireLayout = Utils.findRequiredViewAsType(source, R.id.entireLayout, "field 'entireLayout'", CoordinatorLayout.class);
    // The lookup and the cast are separate so that one View instance fills the field and also
    // receives the listener; the description string names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.moveBack, "field 'moveBack' and method 'moveBack'");
    target.moveBack = Utils.castView(view, R.id.moveBack, "field 'moveBack'", FrameLayout.class);
    view2131362691 = view;
    // The listener is debounced, so rapid repeated taps lead to a single call to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view; the other two call methods that take no
        // arguments.
        target.moveBack(p0);
      }
    });
    target.detailedIconLayout = Utils.findRequiredViewAsType(source, R.id.detailedIconLayout, "field 'detailedIconLayout'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // The compressed header views are optional, so these fields can still be null after binding.
    target.compressedLeftTeamImg = Utils.findOptionalViewAsType(source, R.id.compressedLeftTeamImg, "field 'compressedLeftTeamImg'", ImageView.class);
    target.compressedRightTeamImg = Utils.findOptionalViewAsType(source, R.id.compressedRightTeamImg, "field 'compressedRightTeamImg'", ImageView.class);
    target.compressedTeamImageLayout = Utils.findOptionalViewAsType(source, R.id.compressedTeamImageLayout, "field 'compressedTeamImageLayout'", RelativeLayout.class);
    target.compressedLeftTeamScore = Utils.findOptionalViewAsType(source, R.id.compressedLeftTeamScore, "field 'compressedLeftTeamScore'", TextView.class);
    target.compressedRightTeamScore = Utils.findOptionalViewAsType(source, R.id.compressedRightTeamScore, "field 'compressedRightTeamScore'", TextView.class);
    target.compressedScoreLayout = Utils.findOptionalViewAsType(source, R.id.compressedScoreLayout, "field 'compressedScoreLayout'", LinearLayout.class);
    target.compressedDividerLayout = Utils.findOptionalViewAsType(source, R.id.compressedDividerLayout, "field 'compressedDividerLayout'", LinearLayout.class);
    target.collapsingToolbarLayout = Utils.findOptionalViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.detailedActivityTabLayout = Utils.findRequiredViewAsType(source, R.id.detailedActivity_tabLayout, "field 'detailedActivityTabLayout'", TabLayout.class);
    target.detailedActivityViewPager = Utils.findRequiredViewAsType(source, R.id.detailedActivityViewPager, "field 'detailedActivityViewPager'", MyViewPager.class);
    target.toolbarAndHeaderLayout = Utils.findOptionalViewAsType(source, R.id.toolbarAndHeaderLayout, "field 'toolbarAndHeaderLayout'", FrameLayout.class);
    // A click on navigateToMainActivity calls navigateBack, not a method named after the view.
    view = Utils.findRequiredView(source, R.id.navigateToMainActivity, "field 'navigateToMainActivity' and method 'navigateBack'");
    target.navigateToMainActivity = Utils.castView(view, R.id.navigateToMainActivity, "field 'navigateToMainActivity'", FrameLayout.class);
    view2131362711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBack();
      }
    });
    target.navigateToMainActivityImage = Utils.findRequiredViewAsType(source, R.id.navigateToMainActivityImage, "field 'navigateToMainActivityImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The view id followingThis is bound to the field followThisEntity, and its click runs
    // rightMostButtonClicked; if either is renamed, this pairing must be kept.
    view = Utils.findRequiredView(source, R.id.followingThis, "field 'followThisEntity' and method 'rightMostButtonClicked'");
    target.followThisEntity = Utils.castView(view, R.id.followingThis, "field 'followThisEntity'", FrameLayout.class);
    view2131362246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightMostButtonClicked();
      }
    });
    target.followThisEntityImage = Utils.findRequiredViewAsType(source, R.id.followingThisImage, "field 'followThisEntityImage'", ImageView.class);
    target.mobvistaAdContainer = Utils.findRequiredViewAsType(source, R.id.banner_ad_container, "field 'mobvistaAdContainer'", RelativeLayout.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.preloadViewLayout = Utils.findRequiredViewAsType(source, R.id.preloadViewLayout, "field 'preloadViewLayout'", RelativeLayout.class);
    target.preloadView = Utils.findRequiredViewAsType(source, R.id.preloadView, "field 'preloadView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before the field is cleared, so the activity's fields can still be
    // reset below.
    DetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set to null, so after unbind the activity holds no references to the
    // views.
    target.entireLayout = null;
    target.moveBack = null;
    target.detailedIconLayout = null;
    target.appBarLayout = null;
    target.compressedLeftTeamImg = null;
    target.compressedRightTeamImg = null;
    target.compressedTeamImageLayout = null;
    target.compressedLeftTeamScore = null;
    target.compressedRightTeamScore = null;
    target.compressedScoreLayout = null;
    target.compressedDividerLayout = null;
    target.collapsingToolbarLayout = null;
    target.detailedActivityTabLayout = null;
    target.detailedActivityViewPager = null;
    target.toolbarAndHeaderLayout = null;
    target.navigateToMainActivity = null;
    target.navigateToMainActivityImage = null;
    target.name = null;
    target.followThisEntity = null;
    target.followThisEntityImage = null;
    target.mobvistaAdContainer = null;
    target.mAdView = null;
    target.preloadViewLayout = null;
    target.preloadView = null;

    // Removes each listener before dropping the stored view; each anonymous listener captures
    // target, so the view would otherwise keep a reference to the activity.
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
    view2131362711.setOnClickListener(null);
    view2131362711 = null;
    view2131362246.setOnClickListener(null);
    view2131362246 = null;
  }
}
