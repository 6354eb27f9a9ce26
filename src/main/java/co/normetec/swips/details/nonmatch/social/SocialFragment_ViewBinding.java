/*
 * Attaches the social screen's list, its refresh container and its status panels to a
 * SocialFragment. The constructor finds each view by id in the fragment's root view and stores it
 * in a fragment field. unbind nulls the same fields, after which the fragment must not touch them.
 */
package co.normetec.swips.details.nonmatch.social;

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
import butterknife.internal.Utils;

import co.normetec.swips.R;

public class SocialFragment_ViewBinding implements Unbinder {
    private SocialFragment target;

    @UiThread
    public SocialFragment_ViewBinding(SocialFragment target, View source) {
        this.target = target;

        // Several field names differ from their ids: socialList feeds socialEntryRecyclerView and
        // refreshSocial feeds refreshFrag. An id renamed in the layout must therefore be renamed
        // in its lookup here too.
        target.socialEntryRecyclerView = Utils.findRequiredViewAsType(source, R.id.socialList, "field 'socialEntryRecyclerView'", RecyclerView.class);
        target.refreshFrag = Utils.findRequiredViewAsType(source, R.id.refreshSocial, "field 'refreshFrag'", SwipeRefreshLayout.class);
        target.entireSocialLayout = Utils.findRequiredViewAsType(source, R.id.entireSocialLayout, "field 'entireSocialLayout'", RelativeLayout.class);
        target.verticalLine = Utils.findRequiredViewAsType(source, R.id.verticalLine, "field 'verticalLine'", ImageView.class);
        target.notAvailable = Utils.findRequiredViewAsType(source, R.id.notAvailableLayout, "field 'notAvailable'", RelativeLayout.class);
        target.nothingAvailableText = Utils.findRequiredViewAsType(source, R.id.nothingAvailable, "field 'nothingAvailableText'", TextView.class);
        target.notConnectedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshLayout, "field 'notConnectedRefreshLayout'", LinearLayout.class);
        target.notConnectedTextView = Utils.findRequiredViewAsType(source, R.id.notConnectedMessage, "field 'notConnectedTextView'", TextView.class);
        // The refresh button is only stored as a view here. This binding attaches no click
        // handling to it.
        target.notConnectedRefreshButton = Utils.findRequiredViewAsType(source, R.id.notConnectedRefreshButton, "field 'notConnectedRefreshButton'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared first, so a repeated unbind fails at the null check above.
        this.target = null;

        target.socialEntryRecyclerView = null;
        target.refreshFrag = null;
        target.entireSocialLayout = null;
        target.verticalLine = null;
        target.notAvailable = null;
        target.nothingAvailableText = null;
        target.notConnectedRefreshLayout = null;
        target.notConnectedTextView = null;
        target.notConnectedRefreshButton = null;
    }
}
