/*
 * Connects a LeagueLeadersFragment to the views of its inflated layout. The constructor looks up
 * each required view by id and stores it in the matching fragment field. It also attaches a
 * debounced click listener to each of the six stat views, which forwards to the matching clickStat
 * method. unbind reverses this work: it clears every field and removes the six listeners, and it
 * may run only once per binding.
 */
package co.normetec.swips.details.nonmatch.leagueLeaders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class LeagueLeadersFragment_ViewBinding implements Unbinder {
  private LeagueLeadersFragment target;

  /**
   * The six stat views are kept here so that unbind can remove their click listeners after the
   * fragment fields are cleared.
   */
  private View stat1View;
  private View stat2View;
  private View stat3View;
  private View stat4View;
  private View stat5View;
  private View stat6View;

  /**
   * Any id missing from the source layout makes the lookup throw, and the field and method named
   * in the description string appear in the error message.
   */
  @UiThread
  public LeagueLeadersFragment_ViewBinding(final LeagueLeadersFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view, because such a view needs a lookup, a cast and
    // a listener rather than a single typed lookup.
    View view;
    target.leadersViewPager = Utils.findRequiredViewAsType(source, R.id.leaders, "field 'leadersViewPager'", RecyclerView.class);
    target.leaderCat1Choice1 = Utils.findRequiredViewAsType(source, R.id.leaderCat1Choice1, "field 'leaderCat1Choice1'", RadioButton.class);
    target.leaderCat1Choice2 = Utils.findRequiredViewAsType(source, R.id.leaderCat1Choice2, "field 'leaderCat1Choice2'", RadioButton.class);
    target.leaderCat1 = Utils.findRequiredViewAsType(source, R.id.leaderCat1, "field 'leaderCat1'", SegmentedGroup.class);
    target.leaderCat2Choice1 = Utils.findRequiredViewAsType(source, R.id.leaderCat2Choice1, "field 'leaderCat2Choice1'", RadioButton.class);
    target.leaderCat2Choice2 = Utils.findRequiredViewAsType(source, R.id.leaderCat2Choice2, "field 'leaderCat2Choice2'", RadioButton.class);
    target.leaderCat2 = Utils.findRequiredViewAsType(source, R.id.leaderCat2, "field 'leaderCat2'", SegmentedGroup.class);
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
    // The view is looked up untyped first so that this one reference can be both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.stat1, "field 'stat1' and method 'clickStat1'");
    target.stat1 = Utils.castView(view, R.id.stat1, "field 'stat1'", TextView.class);
    stat1View = view;
    // The debouncing listener drops further clicks until it is re-enabled on the next main-thread
    // pass, so a rapid double tap calls clickStat1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickStat1(clickedView);
      }
    });
    // The order of these lookups has no effect; each one depends only on its own id.
    target.allSegmentedLayout = Utils.findRequiredViewAsType(source, R.id.allSegmentedLayout, "field 'allSegmentedLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stat2, "field 'stat2' and method 'clickStat2'");
    target.stat2 = Utils.castView(view, R.id.stat2, "field 'stat2'", TextView.class);
    stat2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickStat2(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stat3, "field 'stat3' and method 'clickStat3'");
    target.stat3 = Utils.castView(view, R.id.stat3, "field 'stat3'", TextView.class);
    stat3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickStat3(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stat4, "field 'stat4' and method 'clickStat4'");
    target.stat4 = Utils.castView(view, R.id.stat4, "field 'stat4'", TextView.class);
    stat4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickStat4(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stat5, "field 'stat5' and method 'clickStat5'");
    target.stat5 = Utils.castView(view, R.id.stat5, "field 'stat5'", TextView.class);
    stat5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickStat5(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.stat6, "field 'stat6' and method 'clickStat6'");
    target.stat6 = Utils.castView(view, R.id.stat6, "field 'stat6'", TextView.class);
    stat6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickStat6(clickedView);
      }
    });
    target.statChoicesLayout = Utils.findRequiredViewAsType(source, R.id.statChoicesLayout, "field 'statChoicesLayout'", RelativeLayout.class);
    target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
    target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
    target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    // This view is bound last, and like all the others it is required, so a layout without it
    // fails at bind time.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frag_detailed_league_leaders_swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a second
    // call finds null and throws instead of touching the fragment again.
    LeagueLeadersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the fragment's hold on the destroyed view hierarchy;
    // afterwards, code that uses these fields sees null.
    target.leadersViewPager = null;
    target.leaderCat1Choice1 = null;
    target.leaderCat1Choice2 = null;
    target.leaderCat1 = null;
    target.leaderCat2Choice1 = null;
    target.leaderCat2Choice2 = null;
    target.leaderCat2 = null;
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
    target.allSegmentedLayout = null;
    target.stat2 = null;
    target.stat3 = null;
    target.stat4 = null;
    target.stat5 = null;
    target.stat6 = null;
    target.statChoicesLayout = null;
    target.notConnectedRefreshLayout = null;
    target.notConnectedTextView = null;
    target.notConnectedRefreshButton = null;
    target.swipeRefreshLayout = null;

    // Removing each listener releases the anonymous listener, which holds the fragment, before the
    // stored view reference is dropped.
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
