/*
 * Holds one list row that renders a MobVista native ad campaign. It shows the campaign's icon,
 * name, description and call-to-action text, and registers the row with the native handler. The
 * placeholder overload handles visibility and the separator indicator first, and calls the
 * campaign overload only when the placeholder is not hidden. Callers pass the previously bound
 * campaign so that it can be unregistered from this recycled row before a new one is registered.
 */
package co.normetec.swips.main.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;

public class NativeAdViewHolderMobVista extends RecyclerView.ViewHolder{

    @BindView(R.id.adTitle) TextView adTitle; //need typeface
    @BindView(R.id.adDescription) TextView adDescription; //need typeface
    @BindView(R.id.adAd) TextView adAd; //need typeface
    @BindView(R.id.adGet) TextView adGet; //need typeface
    @BindView(R.id.adDrawable) ImageView adDrawable;
    @BindView(R.id.adBody) RelativeLayout adBody;
    @BindView(R.id.marginTop) LinearLayout marginTop;
    @BindView(R.id.adCoverImage) ImageView adCoverImage;

    @Nullable  @BindView(R.id.separateLastLeagueMatchIndicator) ImageView lastLeagueMatchIndicator;
    /**
     * Looked up by an integer resource value in the constructor. It may be null, and every use
     * checks for that.
     */
    View adView;

    public NativeAdViewHolderMobVista(View itemView, Context context) {

        super(itemView);
        ButterKnife.bind(this, itemView);
        adView = itemView.findViewById(context.getResources().getInteger(R.integer.views_drawn));

    }

    /**
     * All four text views get the regular typeface, and the bold argument is not applied.
     */
    public void setTypeface(Typeface bold, Typeface regular) {

        adTitle.setTypeface(regular);
        adDescription.setTypeface(regular);
        adAd.setTypeface(regular);
        adGet.setTypeface(regular);

    }

    /**
     * The indicator is updated regardless of visibility. When the placeholder is hidden, the
     * campaign content and handler registration are left untouched.
     */
    public void bindData(Context context, Campaign lastCampaign, Campaign campaign, MvNativeHandler mvNativeHandler, NativeAdPlaceHolder nativeAdPlaceHolder) {

        if (lastLeagueMatchIndicator != null) {
            if (nativeAdPlaceHolder.isShowsLastLeagueMatchIndicator()) {
                lastLeagueMatchIndicator.setVisibility(View.VISIBLE);
            } else {
                lastLeagueMatchIndicator.setVisibility(View.GONE);
            }
        }

        if (nativeAdPlaceHolder.isHidden()) {
            if (adView != null) adView.setVisibility(View.GONE);
        } else {
            if (adView != null) adView.setVisibility(View.VISIBLE);
            bindData(context, lastCampaign, campaign, mvNativeHandler);
        }

    }

    /**
     * Any exception thrown while binding is swallowed, so the row keeps whatever state it had
     * reached before the failure.
     */
    public void bindData(Context context, Campaign lastCampaign, Campaign campaign, MvNativeHandler mvNativeHandler) {

        try{

            // Hides the cover image at the start of every bind, so that only a null campaign
            // leaves it showing.
            adCoverImage.setVisibility(View.GONE);
            // Unregisters the previous campaign first, because a recycled row view would otherwise
            // stay registered for both campaigns.
            if (lastCampaign != null)
                mvNativeHandler.unregisterView(itemView, lastCampaign);

            // With no campaign, the cover image is shown and the text fields keep their old
            // contents.
            if (campaign == null) {
                adCoverImage.setVisibility(View.VISIBLE);
            } else {

                adAd.setText("AD");
                UtilFuncs.loadLeagueImage(context, campaign.getIconUrl(), 0, adDrawable, false, 0);
                adTitle.setText(campaign.getAppName());
                adDescription.setText(campaign.getAppDesc());
                adGet.setText(campaign.getAdCall());
                // Registers the row only after its content is filled in, so the handler sees a
                // fully populated view.
                mvNativeHandler.registerView(itemView, campaign);

            }

        }catch (Exception e) {

        }

    }

}
