/*
 * Holds one list row that shows a native express ad from the Google Mobile Ads library.
 * bindData-style entry points take a placeholder that decides whether the ad area is hidden and
 * whether a separator indicator is shown. Only a visible placeholder leads to an ad request.
 */
package co.normetec.swips.main.ads;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.swips.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import javax.annotation.Nullable;

public class NativeAdViewHolderAdMob extends RecyclerView.ViewHolder{


    /**
     * Optional, because some row layouts lack this indicator. It stays null there, and every use
     * checks for that first.
     */
    @Nullable
    @BindView(R.id.separateLastLeagueMatchIndicator)
    ImageView lastLeagueMatchIndicator;

    @BindView(R.id.nativeAdView) NativeExpressAdView nativeExpressAdView;
    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * so hiding or showing the placeholder then changes nothing here.
     */
    View adOnlyView;


    public NativeAdViewHolderAdMob(View itemView) {

        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public NativeAdViewHolderAdMob(View itemView, Context context) {

        super(itemView);
        ButterKnife.bind(this, itemView);
        // Looks up a view whose id is the value of an integer resource, which can return null if
        // no such view exists.
        adOnlyView = itemView.findViewById(context.getResources().getInteger(R.integer.views_drawn));

    }


    /**
     * The indicator is updated even for hidden placeholders, and a new ad is requested only when
     * the placeholder is visible.
     */
    public void loadAd(Context context, boolean isThisFromMatchOrFeed, NativeAdPlaceHolder nativeAdPlaceHolder) {

        if (lastLeagueMatchIndicator != null) {
            if (nativeAdPlaceHolder.isShowsLastLeagueMatchIndicator()) {
                lastLeagueMatchIndicator.setVisibility(View.VISIBLE);
            } else {
                lastLeagueMatchIndicator.setVisibility(View.GONE);
            }
        }

        if (nativeAdPlaceHolder.isHidden()) {
            if (adOnlyView != null) adOnlyView.setVisibility(View.GONE);
        } else {
            if (adOnlyView != null) adOnlyView.setVisibility(View.VISIBLE);
            loadAd(context, isThisFromMatchOrFeed);
        }

    }

    /**
     * Builds a default request with no targeting and starts a new load each time it is called.
     */
    public void loadAd(Context context, boolean isThisFromMatchOrFeed) {


        AdRequest adRequest = new AdRequest.Builder().build();
        nativeExpressAdView.loadAd(adRequest);
    }

}
