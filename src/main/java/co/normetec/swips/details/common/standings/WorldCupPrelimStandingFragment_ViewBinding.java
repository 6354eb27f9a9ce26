/*
 * ButterKnife binding that connects a WorldCupPrelimStandingFragment to its inflated layout. The
 * constructor looks up each required view in the source view by resource id and stores it in the
 * fragment's field. It also attaches click handlers to the six stat views, which forward to
 * clickStat1 through clickStat6. unbind reverses this by clearing every view field and removing
 * the six listeners, and it may be called only once per binding. The constructor must run on the
 * UI thread, as its annotation requires.
 */
package co.normetec.swips.details.common.standings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class WorldCupPrelimStandingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been cleared.
   */
  private WorldCupPrelimStandingFragment target;

  /**
   * The six statNView fields keep the raw views whose listeners were set, so unbind can detach
   * them after the typed stat fields on the fragment have been nulled.
   */
  private View stat1View;

  private View stat2View;

  private View stat3View;

  private View stat4View;

  private View stat5View;

  private View stat6View;

  @UiThread
  public WorldCupPrelimStandingFragment_ViewBinding(final WorldCupPrelimStandingFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from source or the view has another type,
    // ButterKnife throws, and the quoted text names the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frag_detailed_wcp_swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.hTop1 = Utils.findRequiredViewAsType(source, R.id.hTop1, "field 'hTop1'", ImageView.class);
    target.hTop2 = Utils.findRequiredViewAsType(source, R.id.hTop2, "field 'hTop2'", ImageView.class);
    target.hTop3 = Utils.findRequiredViewAsType(source, R.id.hTop3, "field 'hTop3'", ImageView.class);
    target.hTop4 = Utils.findRequiredViewAsType(source, R.id.hTop4, "field 'hTop4'", ImageView.class);
    target.hTop5 = Utils.findRequiredViewAsType(source, R.id.hTop5, "field 'hTop5'", ImageView.class);
    target.hTop6 = Utils.findRequiredViewAsType(source, R.id.hTop6, "field 'hTop6'", ImageView.class);
    target.hBot1 = Utils.findRequiredViewAsType(source, R.id.hBot1, "field 'hBot1'", ImageView.class);
    target.hBot2 = Utils.findRequiredViewAsType(source, R.id.hBot2, "field 'hBot2'", ImageView.class);
    target.hBot3 = Utils.findRequiredViewAsType(source, R.id.hBot3, "field 'hBot3'", ImageView.class);
    target.hBot4 = Utils.findRequiredViewAsType(source, R.id.hBot4, "field 'hBot4'", ImageView.class);
    target.hBot5 = Utils.findRequiredViewAsType(source, R.id.hBot5, "field 'hBot5'", ImageView.class);
    target.hBot6 = Utils.findRequiredViewAsType(source, R.id.hBot6, "field 'hBot6'", ImageView.class);
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", ImageView.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", ImageView.class);
    target.v3 = Utils.findRequiredViewAsType(source, R.id.v3, "field 'v3'", ImageView.class);
    target.v4 = Utils.findRequiredViewAsType(source, R.id.v4, "field 'v4'", ImageView.class);
    target.v5 = Utils.findRequiredViewAsType(source, R.id.v5, "field 'v5'", ImageView.class);
    // For each stat view the plain view is found once, then cast to TextView for the field and
    // reused for the listener, so one lookup serves both. The description names both the field and
    // the method for the error message.
    View view = Utils.findRequiredView(source, R.id.stat1, "field 'stat1' and method 'clickStat1'");
    target.stat1 = Utils.castView(view, R.id.stat1, "field 'stat1'", TextView.class);
    stat1View = view;
    // The debouncing listener ignores further clicks until its reset runs on the next pass of the
    // main thread, so taps that land before that reset call clickStat1 only once. The anonymous
    // class captures the final target parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStat1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stat2, "field 'stat2' and method 'clickStat2'");
    target.stat2 = Utils.castView(view, R.id.stat2, "field 'stat2'", TextView.class);
    stat2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStat2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stat3, "field 'stat3' and method 'clickStat3'");
    target.stat3 = Utils.castView(view, R.id.stat3, "field 'stat3'", TextView.class);
    stat3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStat3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stat4, "field 'stat4' and method 'clickStat4'");
    target.stat4 = Utils.castView(view, R.id.stat4, "field 'stat4'", TextView.class);
    stat4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStat4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stat5, "field 'stat5' and method 'clickStat5'");
    target.stat5 = Utils.castView(view, R.id.stat5, "field 'stat5'", TextView.class);
    stat5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStat5(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stat6, "field 'stat6' and method 'clickStat6'");
    target.stat6 = Utils.castView(view, R.id.stat6, "field 'stat6'", TextView.class);
    stat6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStat6(p0);
      }
    });
    // The remaining fields cover the standings list, the stat selector container and the two
    // message layouts; none of them gets a listener here.
    target.listOfStandings = Utils.findRequiredViewAsType(source, R.id.listOfStandings, "field 'listOfStandings'", RecyclerView.class);
    target.statChoicesLayout = Utils.findRequiredViewAsType(source, R.id.tab_6way_choice, "field 'statChoicesLayout'", RelativeLayout.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    target.notAvailableLayout = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailableLayout'", RelativeLayout.class);
    target.notAvailableIcon = Utils.findRequiredViewAsType(source, R.id.notAvailableIcon, "field 'notAvailableIcon'", ImageView.class);
    target.notAvailableTextView = Utils.findRequiredViewAsType(source, R.id.notAvailableTextView, "field 'notAvailableTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a second unbind call
    // sees null and throws instead of acting on a stale fragment.
    WorldCupPrelimStandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets it drop its references to the views once unbound;
    // fragment code that touches these fields after unbind sees null.
    target.swipeRefreshLayout = null;
    target.hTop1 = null;
    target.hTop2 = null;
    target.hTop3 = null;
    target.hTop4 = null;
    target.hTop5 = null;
    target.hTop6 = null;
    target.hBot1 = null;
    target.hBot2 = null;
    target.hBot3 = null;
    target.hBot4 = null;
    target.hBot5 = null;
    target.hBot6 = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.v5 = null;
    target.stat1 = null;
    target.stat2 = null;
    target.stat3 = null;
    target.stat4 = null;
    target.stat5 = null;
    target.stat6 = null;
    target.listOfStandings = null;
    target.statChoicesLayout = null;
    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.notAvailableLayout = null;
    target.notAvailableIcon = null;
    target.notAvailableTextView = null;

    // Removing the listeners is needed because each one still holds the fragment through the
    // captured target even after this.target is null. The views are cleared afterwards so the
    // binding holds no views either.
    stat1View.setOnClickListener(null);
    stat1View = null;
    stat2View.setOnClickListener(null);
    stat2View = null;
    stat3View.setOnClickListener(null);
    stat3View = null;
    stat4View.setOnClickListener(null);
    stat4View = null;
    stat5View.setOnClickListener(null);
    stat5View = null;
    stat6View.setOnClickListener(null);
    stat6View = null;
  }
}
