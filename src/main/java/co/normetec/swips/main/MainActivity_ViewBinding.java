/*
 * Binds MainActivity's view fields and click handlers to views found by id in a layout tree, and
 * later undoes that wiring. The two-argument constructor looks up each required view under the
 * source view, casts it where the activity has a typed field, and stores it on the activity. Every
 * clickable view gets a debouncing listener that forwards clicks to an activity method, and is
 * also kept in a private field here. unbind can then detach all fourteen listeners after clearing
 * the activity's fields. Build a binding on the UI thread once the views exist, and unbind it at
 * most once.
 */
package co.normetec.swips.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;
import co.normetec.swips.views.MyViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, and that null is
   * how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * This and the thirteen fields below each hold one view that received a click listener, so
   * unbind can remove that listener later; they are written only in the constructor.
   */
  private View view7f0a02e1;

  private View view7f0a031c;

  private View view7f0a031d;

  private View view7f0a031b;

  private View view7f0a03a9;

  private View view7f0a0636;

  private View view7f0a03f6;

  private View view7f0a02e5;

  private View view7f0a0638;

  private View view7f0a063c;

  private View view7f0a0641;

  private View view7f0a0644;

  private View view7f0a03f3;

  private View view7f0a052a;

  /**
   * Binds against the activity window's decor view, so any view in the whole window can be found.
   * Call it after the content view is set, or each required lookup fails.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The caller chooses the root to search. target is final because each listener below captures it
   * and calls back into the activity.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Scratch reference, reused for each view that needs both a lookup and a listener before it is
    // stored in its own field.
    View view;
    // A required lookup fails with an exception naming the quoted field if the id is absent under
    // source or the view has another type, so a layout change surfaces at bind time rather than as
    // a later null.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.spinnerNav = Utils.findRequiredViewAsType(source, R.id.spinner_nav, "field 'spinnerNav'", Spinner.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.leftNavLayout = Utils.findRequiredViewAsType(source, R.id.leftNav, "field 'leftNavLayout'", RelativeLayout.class);
    // This view serves as both a field and a click target, so it is first found untyped and then
    // cast. The description names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.leftNavHeader, "field 'leftNavHeaderLayout' and method 'onLeftNavHeaderLayoutClicked'");
    target.leftNavHeaderLayout = Utils.castView(view, R.id.leftNavHeader, "field 'leftNavHeaderLayout'", LinearLayout.class);
    // Kept so unbind can clear the listener; the activity field alone is nulled before listeners
    // are removed.
    view7f0a02e1 = view;
    // Clicks are forwarded with the clicked view, and the debouncing base class drops repeat
    // clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftNavHeaderLayoutClicked(p0);
      }
    });
    target.leftNavRecyclerView = Utils.findRequiredViewAsType(source, R.id.leftNavRecyclerView, "field 'leftNavRecyclerView'", RecyclerView.class);
    target.viewAllLeaguesText = Utils.findRequiredViewAsType(source, R.id.leftNavViewAllLeaguesText, "field 'viewAllLeaguesText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_search, "field 'leftSearch' and method 'startSearchActivity'");
    target.leftSearch = Utils.castView(view, R.id.left_search, "field 'leftSearch'", ImageView.class);
    view7f0a031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearchActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_setting, "field 'leftSetting' and method 'startSettingActivity'");
    target.leftSetting = Utils.castView(view, R.id.left_setting, "field 'leftSetting'", ImageView.class);
    view7f0a031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSettingActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_feedback, "field 'leftFeedback' and method 'startFeedbackActivity'");
    target.leftFeedback = Utils.castView(view, R.id.left_feedback, "field 'leftFeedback'", ImageView.class);
    view7f0a031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startFeedbackActivity(p0);
      }
    });
    // The quoted description matches the activity field name navView2, which is also the name used
    // in unbind.
    target.navView2 = Utils.findRequiredViewAsType(source, R.id.rightNav, "field 'navView2'", LinearLayout.class);
    target.rightNavHeading = Utils.findRequiredViewAsType(source, R.id.rightNavHeader, "field 'rightNavHeading'", TextView.class);
    target.rightMenus = Utils.findRequiredViewAsType(source, R.id.rightNavRecyclerView, "field 'rightMenus'", RecyclerView.class);
    target.contentMainLayout = Utils.findRequiredViewAsType(source, R.id.content_main_layout, "field 'contentMainLayout'", RelativeLayout.class);
    target.mainActivityViewPager = Utils.findRequiredViewAsType(source, R.id.mainActivityViewPager, "field 'mainActivityViewPager'", MyViewPager.class);
    target.newsFirstTimeLayout = Utils.findRequiredViewAsType(source, R.id.newsFirstTimeLayout, "field 'newsFirstTimeLayout'", RelativeLayout.class);
    target.newsFirstTimeNotice = Utils.findRequiredViewAsType(source, R.id.newsFirstTimeNotice, "field 'newsFirstTimeNotice'", TextView.class);
    // The acknowledge control of the first-time news notice is both a field and a click target,
    // wired the same way as the left navigation header.
    view = Utils.findRequiredView(source, R.id.newsFirstTimeAck, "field 'newsFirstTimeAck' and method 'ackNewsFirstTimeNotice'");
    target.newsFirstTimeAck = Utils.castView(view, R.id.newsFirstTimeAck, "field 'newsFirstTimeAck'", TextView.class);
    view7f0a03a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ackNewsFirstTimeNotice(p0);
      }
    });
    target.tabBarLayout = Utils.findRequiredViewAsType(source, R.id.tabBarLayout, "field 'tabBarLayout'", LinearLayout.class);
    // The board tab layout is kept as a field, but its handler takes no argument, so the clicked
    // view p0 is not passed on.
    view = Utils.findRequiredView(source, R.id.tabBarBoardLayout, "field 'tabBarBoardLayout' and method 'tabBarBoardLayoutClick'");
    target.tabBarBoardLayout = Utils.castView(view, R.id.tabBarBoardLayout, "field 'tabBarBoardLayout'", RelativeLayout.class);
    view7f0a0636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabBarBoardLayoutClick();
      }
    });
    target.tabBarFeedsIcon = Utils.findRequiredViewAsType(source, R.id.tabBarFeedsIcon, "field 'tabBarFeedsIcon'", ImageView.class);
    target.tabBarFixturesIcon = Utils.findRequiredViewAsType(source, R.id.tabBarFixturesIcon, "field 'tabBarFixturesIcon'", ImageView.class);
    target.tabBarNewsIcon = Utils.findRequiredViewAsType(source, R.id.tabBarNewsIcon, "field 'tabBarNewsIcon'", ImageView.class);
    target.tabBarVodsIcon = Utils.findRequiredViewAsType(source, R.id.tabBarVodsIcon, "field 'tabBarVodsIcon'", ImageView.class);
    target.tabBarBoardIcon = Utils.findRequiredViewAsType(source, R.id.tabBarBoardIcon, "field 'tabBarBoardIcon'", ImageView.class);
    target.tabBarFeedsText = Utils.findRequiredViewAsType(source, R.id.tabBarFeedsText, "field 'tabBarFeedsText'", TextView.class);
    target.tabBarFixturesText = Utils.findRequiredViewAsType(source, R.id.tabBarFixturesText, "field 'tabBarFixturesText'", TextView.class);
    target.tabBarNewsText = Utils.findRequiredViewAsType(source, R.id.tabBarNewsText, "field 'tabBarNewsText'", TextView.class);
    target.tabBarVodsText = Utils.findRequiredViewAsType(source, R.id.tabBarVodsText, "field 'tabBarVodsText'", TextView.class);
    target.tabBarBoardText = Utils.findRequiredViewAsType(source, R.id.tabBarBoardText, "field 'tabBarBoardText'", TextView.class);
    target.preloadView = Utils.findRequiredViewAsType(source, R.id.preloadView, "field 'preloadView'", ProgressBar.class);
    target.preloadViewLayout = Utils.findRequiredViewAsType(source, R.id.preloadViewLayout, "field 'preloadViewLayout'", RelativeLayout.class);
    // From here on, each view is looked up only to attach a listener; the activity has no field
    // for it, so the private field is its only reference kept by the binding.
    view = Utils.findRequiredView(source, R.id.openLeftNav, "method 'openLeftNavView'");
    view7f0a03f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLeftNavView(p0);
      }
    });
    // goToViewAllLeagues takes no argument, unlike the left navigation header handler bound above.
    view = Utils.findRequiredView(source, R.id.leftNavViewAllLeague, "method 'goToViewAllLeagues'");
    view7f0a02e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToViewAllLeagues();
      }
    });
    // The feed, fixtures, news and vods tab layouts only get click handlers, while the board tab
    // layout above is also stored on the activity; all five handlers take no argument.
    view = Utils.findRequiredView(source, R.id.tabBarFeedLayout, "method 'tabBarFeedLayoutClick'");
    view7f0a0638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabBarFeedLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tabBarFixturesLayout, "method 'tabBarFixturesLayoutClick'");
    view7f0a063c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabBarFixturesLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tabBarNewsLayout, "method 'tabBarNewsLayoutClick'");
    view7f0a0641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabBarNewsLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tabBarVodsLayout, "method 'tabBarVodsLayoutClick'");
    view7f0a0644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabBarVodsLayoutClick();
      }
    });
    // The view with id openFeed forwards to startFollowing, so the id and handler names differ;
    // use them as they stand when tracing clicks.
    view = Utils.findRequiredView(source, R.id.openFeed, "method 'startFollowing'");
    view7f0a03f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startFollowing(p0);
      }
    });
    // The last lookup; the constructor fails here if search is missing even though every earlier
    // view was already bound.
    view = Utils.findRequiredView(source, R.id.search, "method 'startSearch'");
    view7f0a052a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails instead of silently passing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below; if any later step throws, the binding still counts as
    // released.
    this.target = null;

    // Nulls exactly the fields the constructor set on the activity, so later reads of them give
    // null instead of views from the released layout.
    target.appBarLayout = null;
    target.tabLayout = null;
    target.spinnerNav = null;
    target.drawer = null;
    target.leftNavLayout = null;
    target.leftNavHeaderLayout = null;
    target.leftNavRecyclerView = null;
    target.viewAllLeaguesText = null;
    target.leftSearch = null;
    target.leftSetting = null;
    target.leftFeedback = null;
    target.navView2 = null;
    target.rightNavHeading = null;
    target.rightMenus = null;
    target.contentMainLayout = null;
    target.mainActivityViewPager = null;
    target.newsFirstTimeLayout = null;
    target.newsFirstTimeNotice = null;
    target.newsFirstTimeAck = null;
    target.tabBarLayout = null;
    target.tabBarBoardLayout = null;
    target.tabBarFeedsIcon = null;
    target.tabBarFixturesIcon = null;
    target.tabBarNewsIcon = null;
    target.tabBarVodsIcon = null;
    target.tabBarBoardIcon = null;
    target.tabBarFeedsText = null;
    target.tabBarFixturesText = null;
    target.tabBarNewsText = null;
    target.tabBarVodsText = null;
    target.tabBarBoardText = null;
    target.preloadView = null;
    target.preloadViewLayout = null;

    // Each listener holds the captured activity, so removing it drops that reference from the view
    // and stops later clicks from reaching the unbound activity; the field is then nulled as well.
    view7f0a02e1.setOnClickListener(null);
    view7f0a02e1 = null;
    view7f0a031c.setOnClickListener(null);
    view7f0a031c = null;
    view7f0a031d.setOnClickListener(null);
    view7f0a031d = null;
    view7f0a031b.setOnClickListener(null);
    view7f0a031b = null;
    view7f0a03a9.setOnClickListener(null);
    view7f0a03a9 = null;
    view7f0a0636.setOnClickListener(null);
    view7f0a0636 = null;
    view7f0a03f6.setOnClickListener(null);
    view7f0a03f6 = null;
    view7f0a02e5.setOnClickListener(null);
    view7f0a02e5 = null;
    view7f0a0638.setOnClickListener(null);
    view7f0a0638 = null;
    view7f0a063c.setOnClickListener(null);
    view7f0a063c = null;
    view7f0a0641.setOnClickListener(null);
    view7f0a0641 = null;
    view7f0a0644.setOnClickListener(null);
    view7f0a0644 = null;
    view7f0a03f3.setOnClickListener(null);
    view7f0a03f3 = null;
    // This follows the same order as the constructor's listener setup, and every field here is
    // non-null because the constructor either set all fourteen or threw.
    view7f0a052a.setOnClickListener(null);
    view7f0a052a = null;
  }
}
