/*
 * Connects the fields of a MatchStatsBkFragment to views found under a given root view, and later
 * clears them. The constructor looks up each view by resource id through
 * Utils.findRequiredViewAsType and assigns it to the matching field; that call throws if the view
 * is absent or of another class. unbind first drops the held fragment and then nulls every one of
 * those fields, so it can succeed only once per binding instance.
 */
package co.normetec.swips.details.match.stats.bk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class MatchStatsBkFragment_ViewBinding implements Unbinder {
	/**
	 * Holds the fragment only between construction and unbind; a null value marks the bindings as
	 * already cleared.
	 */
	private MatchStatsBkFragment target;

	@UiThread
	public MatchStatsBkFragment_ViewBinding(MatchStatsBkFragment target, View source) {
		this.target = target;

		// Field and id names differ here (resultsDetail goes into listOfRecords), as they also do
		// below for notConnectedMessage, notAvailableLayout and notAvailableTextView.
		target.listOfRecords = Utils.findRequiredViewAsType(source, R.id.resultsDetail, "field 'listOfRecords'", RecyclerView.class);
		target.refreshMatch = Utils.findRequiredViewAsType(source, R.id.refreshMatch, "field 'refreshMatch'", SwipeRefreshLayout.class);
		target.playerNames = Utils.findRequiredViewAsType(source, R.id.playerNames, "field 'playerNames'", RecyclerView.class);
		target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
		target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
		target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
		target.matchSummaryBkLayout = Utils.findRequiredViewAsType(source, R.id.match_summary_bk_layout, "field 'matchSummaryBkLayout'", LinearLayout.class);
		target.notAvailable = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailable'", RelativeLayout.class);
		target.gameNotStarted = Utils.findRequiredViewAsType(source, R.id.notAvailableTextView, "field 'gameNotStarted'", TextView.class);
		target.wrappingScrollView = Utils.findRequiredViewAsType(source, R.id.wrappingScrollView, "field 'wrappingScrollView'", NestedScrollView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MatchStatsBkFragment target = this.target;
		// After the first unbind, target is null, so a second call fails loudly here instead of
		// doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so this binding object no longer keeps the fragment reachable.
		this.target = null;

		target.listOfRecords = null;
		target.refreshMatch = null;
		target.playerNames = null;
		target.notConnectedRefreshLayout = null;
		target.notConnectedTextView = null;
		target.notConnectedRefreshButton = null;
		target.matchSummaryBkLayout = null;
		target.notAvailable = null;
		target.gameNotStarted = null;
		target.wrappingScrollView = null;
	}
}
