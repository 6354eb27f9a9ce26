/*
 * Binds the scores screen's header, follow buttons, match list and connection-status views to
 * fields of the fragment, and routes clicks on six of those views to fragment methods. Each
 * clickable view is looked up once, cast into its fragment field, kept in a field of this binding,
 * and given a debouncing listener that calls the matching fragment method. unbind reverses all of
 * it: it nulls the fragment's fields, detaches the six listeners and drops the kept views. A
 * missing id or a wrong widget type throws during construction, and unbind may run only once.
 */
package co.normetec.swips.main.scores;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ScoresFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private ScoresFragment target;

    /**
     * These six views are kept here because unbind nulls the fragment's fields before it detaches
     * listeners, so it needs its own references to reach the views.
     */
    private View addLeaguesLayoutView;
    private View addTeamsLayoutView;
    private View addPlayersLayoutView;
    private View todayButtonView;
    private View refreshMatchView;
    private View ongoingView;

    @UiThread
    public ScoresFragment_ViewBinding(final ScoresFragment target, View source) {
        this.target = target;

        target.addLeagues = Utils.findRequiredViewAsType(source, R.id.addLeagues, "field 'addLeagues'", TextView.class);
        target.addLeaguesSign = Utils.findRequiredViewAsType(source, R.id.addLeaguesSign, "field 'addLeaguesSign'", ImageView.class);

        // The message names both the field and the click method, so a missing view reports both
        // uses; lookup is split from the cast because the untyped view is also needed to attach
        // the listener.
        View view = Utils.findRequiredView(source, R.id.addLeaguesLayout, "field 'addLeaguesLayout' and method 'openLeagueSelectionActivity'");
        target.addLeaguesLayout = Utils.castView(view, R.id.addLeaguesLayout, "field 'addLeaguesLayout'", RelativeLayout.class);
        addLeaguesLayoutView = view;
        // The debouncing listener ignores further clicks until the first one has been handled on
        // the main thread, so a quick double tap calls openLeagueSelectionActivity once; the
        // listener captures target, keeping the fragment reachable from this view until unbind
        // detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openLeagueSelectionActivity(p0);
            }
        });

        target.addTeams = Utils.findRequiredViewAsType(source, R.id.addTeams, "field 'addTeams'", TextView.class);
        target.addTeamsSign = Utils.findRequiredViewAsType(source, R.id.addTeamsSign, "field 'addTeamsSign'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.addTeamsLayout, "field 'addTeamsLayout' and method 'startTeamSelectionActivity'");
        target.addTeamsLayout = Utils.castView(view, R.id.addTeamsLayout, "field 'addTeamsLayout'", RelativeLayout.class);
        addTeamsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startTeamSelectionActivity(p0);
            }
        });

        target.addPlayers = Utils.findRequiredViewAsType(source, R.id.addPlayers, "field 'addPlayers'", TextView.class);
        target.addPlayersSign = Utils.findRequiredViewAsType(source, R.id.addPlayersSign, "field 'addPlayersSign'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.addPlayersLayout, "field 'addPlayersLayout' and method 'startPlayerSelectionActivity'");
        target.addPlayersLayout = Utils.castView(view, R.id.addPlayersLayout, "field 'addPlayersLayout'", RelativeLayout.class);
        addPlayersLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startPlayerSelectionActivity(p0);
            }
        });

        target.matchesView = Utils.findRequiredViewAsType(source, R.id.matches, "field 'matchesView'", RecyclerView.class);

        // Unlike the other click targets, moveToToday is called without the clicked view.
        view = Utils.findRequiredView(source, R.id.moveToToday, "field 'todayButton' and method 'moveToToday'");
        target.todayButton = Utils.castView(view, R.id.moveToToday, "field 'todayButton'", ImageView.class);
        todayButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moveToToday();
            }
        });

        target.addFollowings = Utils.findRequiredViewAsType(source, R.id.addFollowings, "field 'addFollowings'", TextView.class);
        target.addFollowingsLayout = Utils.findRequiredViewAsType(source, R.id.addFollowingsLayout, "field 'addFollowingsLayout'", LinearLayout.class);

        // Refresh is the one clickable ImageView besides the today button; its handler receives
        // the clicked view.
        view = Utils.findRequiredView(source, R.id.refreshMatch, "field 'refreshMatch' and method 'refreshByClickingRefresh'");
        target.refreshMatch = Utils.castView(view, R.id.refreshMatch, "field 'refreshMatch'", ImageView.class);
        refreshMatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshByClickingRefresh(p0);
            }
        });

        // The retry button bound a few lines below gets no click listener from this binding.
        target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
        target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
        target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
        target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", ImageView.class);

        // The ongoing label is a TextView that also acts as a button, calling checkOngoingMatches
        // with the clicked view.
        view = Utils.findRequiredView(source, R.id.ongoing, "field 'ongoing' and method 'checkOngoingMatches'");
        target.ongoing = Utils.castView(view, R.id.ongoing, "field 'ongoing'", TextView.class);
        ongoingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkOngoingMatches(p0);
            }
        });

        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.dayOfTheWeek = Utils.findRequiredViewAsType(source, R.id.dayOfTheWeek, "field 'dayOfTheWeek'", TextView.class);
        target.scoresHeaderLayout = Utils.findRequiredViewAsType(source, R.id.scoresHeaderLayout, "field 'scoresHeaderLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoresFragment target = this.target;
        // A second call throws IllegalStateException, so the owner must call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addLeagues = null;
        target.addLeaguesSign = null;
        target.addLeaguesLayout = null;
        target.addTeams = null;
        target.addTeamsSign = null;
        target.addTeamsLayout = null;
        target.addPlayers = null;
        target.addPlayersSign = null;
        target.addPlayersLayout = null;
        target.matchesView = null;
        target.todayButton = null;
        target.addFollowings = null;
        target.addFollowingsLayout = null;
        target.refreshMatch = null;
        target.notConnectedRefreshLayout = null;
        target.notConnectedTextView = null;
        target.notConnectedRefreshButton = null;
        target.calendar = null;
        target.ongoing = null;
        target.date = null;
        target.dayOfTheWeek = null;
        target.scoresHeaderLayout = null;

        // Detaching each listener drops the anonymous listener and, with it, its captured fragment
        // reference; every kept view is non-null at this point because the constructor either set
        // it or threw.
        addLeaguesLayoutView.setOnClickListener(null);
        addLeaguesLayoutView = null;
        addTeamsLayoutView.setOnClickListener(null);
        addTeamsLayoutView = null;
        addPlayersLayoutView.setOnClickListener(null);
        addPlayersLayoutView = null;
        todayButtonView.setOnClickListener(null);
        todayButtonView = null;
        refreshMatchView.setOnClickListener(null);
        refreshMatchView = null;
        ongoingView.setOnClickListener(null);
        ongoingView = null;
    }
}
