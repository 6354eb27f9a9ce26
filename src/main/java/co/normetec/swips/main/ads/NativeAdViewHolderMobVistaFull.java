/*
 * Fills one RecyclerView row with a MobVista native ad campaign in the full layout, which adds the
 * app description to the image, icon, app name and call-to-action text. ButterKnife sets the view
 * fields in the constructor, and setTypeface styles the texts. bindData is called on every bind
 * with the previously shown campaign, so the shared native handler drops that campaign before
 * itemView is registered with the new one.
 */
package co.normetec.swips.main.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;

public class NativeAdViewHolderMobVistaFull extends RecyclerView.ViewHolder {

    @BindView(R.id.marginTop) LinearLayout marginTop;
    @BindView(R.id.adDrawable) ImageView adDrawable;
    @BindView(R.id.adIcon) ImageView adIcon;
    @BindView(R.id.adTitle) TextView adTitle;
    @BindView(R.id.adDescription) TextView adDescription;
    @BindView(R.id.adGet) TextView adGet;

    @BindView(R.id.adBody) RelativeLayout adBody;
    @BindView(R.id.adAd) ImageView adAd;

    @BindView(R.id.adCoverImage) ImageView adCoverImage;

    public NativeAdViewHolderMobVistaFull(View reviewRecyclerView) {
        super(reviewRecyclerView);
        ButterKnife.bind(this, reviewRecyclerView);
    }

    public void setTypeface(Typeface typefaceBold, Typeface typefaceRegular) {
        adTitle.setTypeface(typefaceBold);
        adGet.setTypeface(typefaceBold);
        adDescription.setTypeface(typefaceRegular);
    }

    public void bindData(Context context, Campaign lastCampaign, Campaign campaign, MvNativeHandler nativeHandler) {
        // any failure while binding the ad is ignored
        try {
            // Reset on each bind. For example, binding null after campaign A unregisters A and
            // shows the cover; a later bind with campaign B hides the cover again and fills in B's
            // texts.
            adCoverImage.setVisibility(View.GONE);

            // release the view from the previously shown campaign
            if (lastCampaign != null) {
                nativeHandler.unregisterView(itemView, lastCampaign);
            }

            if (campaign == null) {
                //No ads: set blank ad
                adCoverImage.setVisibility(View.VISIBLE);

            } else {
                UtilFuncs.loadAdImage(context, campaign.getImageUrl(), adDrawable, false, 0);
                UtilFuncs.loadAdImage(context, campaign.getIconUrl(), adIcon, false, 0);
                adTitle.setText(campaign.getAppName());
                adDescription.setText(campaign.getAppDesc());
                adGet.setText(campaign.getAdCall());
                // Reached only when every earlier call succeeded; an exception while loading
                // images or setting texts skips the registration.
                nativeHandler.registerView(itemView, campaign);
            }
        } catch (Exception ignored) {
        }
    }

}
