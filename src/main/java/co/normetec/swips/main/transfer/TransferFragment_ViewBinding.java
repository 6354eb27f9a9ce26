/*
 * Looks up the views of a TransferFragment layout by resource id, stores them in the fragment's
 * fields, and later sets those fields back to null. The constructor performs every lookup at once
 * against the source view. Required views must be present with the expected class, while optional
 * ones may be missing and leave their field null. unbind works once per binding object: it drops
 * the stored fragment first, so a repeated call fails rather than clearing again.
 */
package co.normetec.swips.main.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class TransferFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled in. unbind sets it to null, and a null value here is how a second
     * unbind is recognised.
     */
    private TransferFragment target;

    /**
     * Has to run on the main thread; source is the view hierarchy that each id below is searched
     * in.
     */
    @UiThread
    public TransferFragment_ViewBinding(TransferFragment target, View source) {
        this.target = target;

        // Field names and ids differ in several places: listVideos feeds recyclerView, refreshNews
        // feeds refreshLayout, notAvailableIcon feeds nothingAvailableIcon, and
        // notConnectedMessage feeds notConnectedTextView. Renaming an id in the layout therefore
        // means editing it here too. The quoted text only labels the field in the exception thrown
        // when a required view is missing or of another class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listVideos, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshNews, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.nothingAvailableText = Utils.findRequiredViewAsType(source, R.id.nothingAvailableText, "field 'nothingAvailableText'", TextView.class);
        target.nothingAvailable = Utils.findRequiredViewAsType(source, R.id.nothingAvailable, "field 'nothingAvailable'", RelativeLayout.class);
        target.nothingAvailableIcon = Utils.findRequiredViewAsType(source, R.id.notAvailableIcon, "field 'nothingAvailableIcon'", ImageView.class);
        target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
        target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
        target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
        // From here on the lookups are optional: a layout without these ids leaves the field null,
        // so fragment code must null-check these views before using them.
        target.wrappingScrollView = Utils.findOptionalViewAsType(source, R.id.wrappingScrollView, "field 'wrappingScrollView'", NestedScrollView.class);
        target.moveToTop = Utils.findOptionalViewAsType(source, R.id.moveToTop, "field 'moveToTop'", ImageButton.class);
        target.addFollowings = Utils.findOptionalViewAsType(source, R.id.addFollowings, "field 'addFollowings'", TextView.class);
        target.addFollowingsLayout = Utils.findOptionalViewAsType(source, R.id.addFollowingsLayout, "field 'addFollowingsLayout'", LinearLayout.class);
        target.addLeagues = Utils.findOptionalViewAsType(source, R.id.addLeagues, "field 'addLeagues'", TextView.class);
        target.addLeaguesSign = Utils.findOptionalViewAsType(source, R.id.addLeaguesSign, "field 'addLeaguesSign'", ImageView.class);
        target.addLeaguesLayout = Utils.findOptionalViewAsType(source, R.id.addLeaguesLayout, "field 'addLeaguesLayout'", RelativeLayout.class);
        target.addTeams = Utils.findOptionalViewAsType(source, R.id.addTeams, "field 'addTeams'", TextView.class);
        target.addTeamsSign = Utils.findOptionalViewAsType(source, R.id.addTeamsSign, "field 'addTeamsSign'", ImageView.class);
        target.addTeamsLayout = Utils.findOptionalViewAsType(source, R.id.addTeamsLayout, "field 'addTeamsLayout'", RelativeLayout.class);
        target.addPlayers = Utils.findOptionalViewAsType(source, R.id.addPlayers, "field 'addPlayers'", TextView.class);
        target.addPlayersSign = Utils.findOptionalViewAsType(source, R.id.addPlayersSign, "field 'addPlayersSign'", ImageView.class);
        target.addPlayersLayout = Utils.findOptionalViewAsType(source, R.id.addPlayersLayout, "field 'addPlayersLayout'", RelativeLayout.class);
    }

    /**
     * Subclasses overriding this must call it, or the fragment fields below stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        TransferFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Every field assigned in the constructor is cleared, so the fragment holds no view
        // references after unbind; a field added above needs a matching line here.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.nothingAvailableText = null;
        target.nothingAvailable = null;
        target.nothingAvailableIcon = null;
        target.notConnectedRefreshLayout = null;
        target.notConnectedTextView = null;
        target.notConnectedRefreshButton = null;
        target.wrappingScrollView = null;
        target.moveToTop = null;
        target.addFollowings = null;
        target.addFollowingsLayout = null;
        target.addLeagues = null;
        target.addLeaguesSign = null;
        target.addLeaguesLayout = null;
        target.addTeams = null;
        target.addTeamsSign = null;
        target.addTeamsLayout = null;
        target.addPlayers = null;
        target.addPlayersSign = null;
        target.addPlayersLayout = null;
    }
}
