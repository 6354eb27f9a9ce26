/*
 * Fills one RecyclerView row with a MobVista native ad campaign in the large layout: an image, an
 * icon, the app name and the call-to-action text. ButterKnife fills the view fields when the
 * holder is built, and setTypeface styles the texts. bindData runs on each bind: the shared native
 * handler first drops the previously shown campaign, then itemView is registered with the new one.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;

public class NativeAdViewHolderMobVistaBig extends RecyclerView.ViewHolder {

    @BindView(R.id.marginTop) LinearLayout marginTop;
    @BindView(R.id.adDrawable) RoundedImageView adDrawable;
    @BindView(R.id.adIcon) ImageView adIcon;
    @BindView(R.id.adTitle) TextView adTitle;
    @BindView(R.id.divider) ImageView divider;
    @BindView(R.id.adGet) TextView adGet;

    @BindView(R.id.adBody) RelativeLayout adBody;
    @BindView(R.id.adLayout) LinearLayout adLayout;
    @BindView(R.id.adAd) ImageView adAd;

    @BindView(R.id.adCoverImage) ImageView adCoverImage;

    public NativeAdViewHolderMobVistaBig(View reviewRecyclerView) {
        super(reviewRecyclerView);
        ButterKnife.bind(this, reviewRecyclerView);
    }

    public void setTypeface(Typeface typefaceBold, Typeface typefaceRegular) {
        adTitle.setTypeface(typefaceRegular);
        adGet.setTypeface(typefaceRegular);
    }

    public void bindData(Context context, Campaign lastCampaign, Campaign campaign, MvNativeHandler nativeHandler) {
        // any failure while binding the ad is ignored
        try {
            // Hidden first so that a recycled row that last showed the blank cover does not keep
            // it over a new campaign.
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
                adGet.setText(campaign.getAdCall());
                // Registered last, after the views are filled; if any earlier step throws, the
                // catch skips this call and the row stays unregistered.
                nativeHandler.registerView(itemView, campaign);
            }
        } catch (Exception ignored) {
        }
    }

}
