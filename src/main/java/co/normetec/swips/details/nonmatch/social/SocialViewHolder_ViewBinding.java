/*
 * Connects a social card layout to its SocialViewHolder. The constructor finds the nine views and
 * stores them in the holder's fields, and unbind nulls them again. Those fields are set directly,
 * so the holder must not make them private.
 */
package co.normetec.swips.details.nonmatch.social;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.normetec.swips.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the social card's source, message, time, image and indicator views and its card layout.
 */
public class SocialViewHolder_ViewBinding implements Unbinder {
    private SocialViewHolder target;

    @UiThread
    public SocialViewHolder_ViewBinding(SocialViewHolder target, View source) {
        this.target = target;

        // Every view is required: a missing id, or a view of another type, throws with the field
        // named in the message.
        target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.textOnlyMessage = Utils.findRequiredViewAsType(source, R.id.textOnlyMessage, "field 'textOnlyMessage'", TextView.class);
        target.textOnlyMessageThreeLineLimit = Utils.findRequiredViewAsType(source, R.id.textOnlyMessageThreeLineLimit, "field 'textOnlyMessageThreeLineLimit'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // fullImage must be a RoundedImageView, not a plain ImageView, or the lookup throws.
        target.fullImage = Utils.findRequiredViewAsType(source, R.id.fullImage, "field 'fullImage'", RoundedImageView.class);
        // The field background is bound to the id dark50Background, so renaming either side needs
        // this pairing updated.
        target.background = Utils.findRequiredViewAsType(source, R.id.dark50Background, "field 'background'", ImageView.class);
        target.socialTypeIndicator = Utils.findRequiredViewAsType(source, R.id.socialTypeIndicator, "field 'socialTypeIndicator'", ImageView.class);
        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialViewHolder target = this.target;
        // Unbinding twice throws; target is cleared first, so the second call sees null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.source = null;
        target.message = null;
        target.textOnlyMessage = null;
        target.textOnlyMessageThreeLineLimit = null;
        target.time = null;
        target.fullImage = null;
        target.background = null;
        target.socialTypeIndicator = null;
        target.cardLayout = null;
    }
}
