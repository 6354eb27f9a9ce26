/*
 * Holds one list row that shows a direct image ad described by an AdInfo. It chooses a placeholder
 * drawable by fragment type and image-usage level, loads either a GIF or a static image, and on
 * tap posts an event on the application's Otto bus carrying the ad's link. The placeholder
 * overload handles visibility and the separator indicator, and calls the AdInfo overload only for
 * visible placeholders.
 */
package co.normetec.swips.main.ads;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.swips.AndroidApplication;
import co.normetec.swips.R;
import co.normetec.swips.adapters.StartAnotherActivityEvent;
import co.normetec.swips.main.MainActivity;
import co.normetec.swips.utils.UtilFuncs;

import com.squareup.otto.Bus;

public class NativeAdViewHolderNormetec extends RecyclerView.ViewHolder {


    /**
     * Fragment-type codes compared against the fragmentType argument. Any value other than BOARD
     * or NEWS_VIDEO falls into the default feed branch.
     */
    public static final int FRAGMENTTYPE_FEED_SCORE = 0;
    public static final int FRAGMENTTYPE_NEWS_VIDEO = 1;
    public static final int FRAGMENTTYPE_BOARD = 2;
    @BindView(R.id.adDrawable) ImageView adDrawable;
    @Nullable  @BindView(R.id.separateLastLeagueMatchIndicator) ImageView lastLeagueMatchIndicator;

    public NativeAdViewHolderNormetec(View itemView) {

        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void bindData(final Context context, final AdInfo adInfo, int fragmentType, int imageUsageLevel, NativeAdPlaceHolder nativeAdPlaceHolder) {

        if (lastLeagueMatchIndicator != null) {
            if (nativeAdPlaceHolder.isShowsLastLeagueMatchIndicator()) {
                lastLeagueMatchIndicator.setVisibility(View.VISIBLE);
            } else {
                lastLeagueMatchIndicator.setVisibility(View.GONE);
            }
        }

        // A hidden placeholder hides the image view and leaves its previous image and click
        // listener in place.
        if (nativeAdPlaceHolder.isHidden()) {
            adDrawable.setVisibility(View.GONE);
        } else {
            adDrawable.setVisibility(View.VISIBLE);
            bindData(context, adInfo, fragmentType, imageUsageLevel);
        }

    }

    public void bindData(final Context context, final AdInfo adInfo, int fragmentType, int imageUsageLevel) {


        // An ad is used only if it has both an image link and a target link. Otherwise the else
        // branch shows a static fallback and removes the click handler.
        if (adInfo != null && adInfo.getImage_link() != null && adInfo.getLink() != null) {

            // Example: a BOARD ad whose link ends in .png goes through getNewImageUrlForDirectAds
            // and is loaded with ad_fanzone_bg as its placeholder. A NEWS_VIDEO ad with a usage
            // level of 1 falls to the last branch and gets main_ad_feed_100.
            if (fragmentType == FRAGMENTTYPE_BOARD) {

                // The suffix test is case-sensitive, so an upper-case .GIF is loaded as a static
                // image.
                if (adInfo.getImage_link().endsWith(".gif"))
                    UtilFuncs.loadGifImage(context, adInfo.getImage_link(), R.drawable.ad_fanzone_bg, adDrawable);
                else {
                    UtilFuncs.loadTeamPlayerImage(context, UtilFuncs.getNewImageUrlForDirectAds(context, adInfo.getImage_link()), 0, R.drawable.ad_fanzone_bg, adDrawable, false, 0);
                }

            } else if (fragmentType == FRAGMENTTYPE_NEWS_VIDEO && imageUsageLevel == 0) {

                if (adInfo.getImage_link().endsWith(".gif"))
                    UtilFuncs.loadGifImage(context, adInfo.getImage_link(), R.drawable.main_ad_news_140, adDrawable);
                else {
                    UtilFuncs.loadTeamPlayerImage(context, UtilFuncs.getNewImageUrlForDirectAds(context, adInfo.getImage_link()), 0, R.drawable.main_ad_news_140, adDrawable, false, 0);
                }

            } else {

                if (adInfo.getImage_link().endsWith(".gif"))
                    UtilFuncs.loadGifImage(context, adInfo.getImage_link(), R.drawable.main_ad_feed_100, adDrawable);
                else {
                    UtilFuncs.loadTeamPlayerImage(context, UtilFuncs.getNewImageUrlForDirectAds(context, adInfo.getImage_link()), 0, R.drawable.main_ad_feed_100, adDrawable, false, 0);

                }

            }

            // The listener reads adInfo when it is tapped, so it always uses the AdInfo from the
            // most recent bind.
            adDrawable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final Bundle bundle = new Bundle();
                    bundle.putString("link", adInfo.getLink());
                    // The cast requires the passed context to be the application itself, and an
                    // activity context would throw a ClassCastException on tap.
                    Bus bus = ((AndroidApplication) context).getBus();

                    bus.post(new StartAnotherActivityEvent(MainActivity.class, bundle, 967));


                }
            });


        } else {
            // Clears any listener left by an earlier bind of this recycled row, so taps do nothing
            // without a valid ad.
            adDrawable.setOnClickListener(null);

            if (fragmentType == FRAGMENTTYPE_BOARD) {

                adDrawable.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.ad_fanzone_bg));

            } else if (fragmentType == FRAGMENTTYPE_NEWS_VIDEO && imageUsageLevel == 0) {

                adDrawable.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_ad_feed_100));

            } else {

                adDrawable.setImageDrawable(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_ad_feed_80));

            }

        }

    }

}
