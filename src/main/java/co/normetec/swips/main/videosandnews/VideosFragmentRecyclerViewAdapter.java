/*
 * Turns one mixed list of videos, news items, ad placeholders and a trailing retry entry into
 * RecyclerView rows. getItemViewType picks a view type from each element's runtime class, and at
 * position 0 from its landing flag. onCreateViewHolder builds and sizes the matching holder, and
 * onBindViewHolder casts it back and fills it. Ad rows read shared mutable state (nativeAdType,
 * imageUsageLevel, the MobVista campaign pair or the Normetec AdInfo); the setters for that state
 * call notifyItemChanged on each ad row so it rebinds. List changes go through loadMoreData,
 * removeEverything and the refresh-button methods, which send the matching notify calls.
 */
package co.normetec.swips.main.videosandnews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.domain.entities.timeVariant.matchCommon.News;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.swips.R;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.FetchMoreViewHolder;
import co.normetec.swips.main.ads.NativeAdViewHolderAdMob;
import co.normetec.swips.main.ads.NativeAdViewHolderNormetec;
import co.normetec.swips.main.ads.NativeAdViewHolderMobVista;
import co.normetec.swips.main.ads.NativeAdViewHolderMobVistaBig;
import co.normetec.swips.utils.UtilFuncs;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;

import java.util.ArrayList;
import java.util.List;

public class VideosFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    Typeface robotoBold;
    Typeface regular;
    LayoutInflater inflater;
    /**
     * Backing list, also handed out by getDataAndAds; list indexes are adapter positions, so
     * changes made outside this class's methods need their own notify calls.
     */
    List<VaryingInfo> dataAndAds;
    /**
     * 0 selects the AdMob NativeExpressAdView, 1 selects MobVista, and any other value selects
     * Normetec ads; it is also part of the ad view type.
     */
    int nativeAdType;

    /**
     * Ad rows never use these values directly: adViewType yields 1, 11, 21, 31, 41 or 51, none of
     * which equal 0 or 2 to 5.
     */
    private static final int VIEWTYPE_VIDEO_DATA = 0;
    private static final int VIEWTYPE_AD = 1;
    private static final int VIEWTYPE_VIDEO_LANDING = 2;
    private static final int VIEWTYPE_NEWS_DATA = 3;
    private static final int VIEWTYPE_NEWS_LANDING = 4;
    private static final int VIEWTYPE_GET_MORE = 5;

    boolean nativeAd;
    AdInfo adInfo;
    /**
     * The campaign that was current before the last setCampaignAndHandler call; MobVista holders
     * receive both the old and the new one.
     */
    Campaign lastCampaign;
    Campaign campaign;
    MvNativeHandler mvNativeHandler;
    boolean includeLanding;
    String appLang;
    String country;
    boolean showDates;
    int fragmentIndex;
    int spinnerIndex;
    int imageUsageLevel;
    float displayDensity;
    int cellHeight;
    int cellWidth;
    int adViewWidthModifier;

    float maxElevationInDp;

    public Typeface getBold() {
        return robotoBold;
    }

    public Typeface getRegular() {
        return regular;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (dataAndAds == null ? 0 : dataAndAds.size());
    }

    public VideosFragmentRecyclerViewAdapter(Context context, Typeface robotoBold, Typeface regular, String appLang, String country, int fragmentIndex, int spinnerIndex, int imageUsageLevel){
        this.context = context;
        this.robotoBold = robotoBold;
        this.regular = regular;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dataAndAds = new ArrayList<>();
        this.nativeAd = false;
        this.appLang = appLang;
        this.country = country;
        this.fragmentIndex = fragmentIndex;
        this.spinnerIndex = spinnerIndex;
        this.imageUsageLevel = imageUsageLevel;

        // Pixel sizes are worked out once from density. At density 2.0 on a 1080 px wide screen,
        // cellHeight is 280 px and cellWidth is 1080 - 40 = 1040 px.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
        this.cellHeight = (int)(140f * displayDensity);
        this.cellWidth = context.getResources().getDisplayMetrics().widthPixels - (int)(20f * displayDensity);
        adViewWidthModifier = (int)(2.93 * displayDensity);

        maxElevationInDp = 0;
    }

    public void setImageUsageLevel(int imageUsageLevel) {
        this.imageUsageLevel = imageUsageLevel;
    }

    public void setShowDates(boolean showDates){
        this.showDates = showDates;
    }

    /**
     * Nothing is notified here. Because the ad view type changes with adType, a row that is
     * rebound later gets a new holder of the new kind and is never cast from an old one.
     */
    public void setNativeAdAndAdType(boolean nativeAd, int adType) {
        this.nativeAd = nativeAd;
        this.nativeAdType = adType;
    }

    public void setCampaignAndHandler(Campaign campaign, MvNativeHandler mvNativeHandler) {
        // The current campaign moves into lastCampaign before it is replaced. Every ad row is then
        // notified, so each one rebinds with both values and the new handler.
        this.lastCampaign = this.campaign;
        this.campaign = campaign;
        this.mvNativeHandler = mvNativeHandler;
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == adViewType()) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Stores the AdInfo that every Normetec ad row binds, then asks each ad row to rebind; this
     * walks the whole list once.
     */
    public void setNewNormetecAd(AdInfo adInfo) {
        this.adInfo = adInfo;
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == adViewType()) {
                notifyItemChanged(i);
            }
        }
    }

    public void addRefreshButtonAtTheBottom(ExtraCallFailed extraCallFailed) {
        // Goes last, so getItemViewType maps it to VIEWTYPE_GET_MORE and the retry row appears at
        // the bottom.
        dataAndAds.add(extraCallFailed);
        notifyItemInserted(dataAndAds.size()-1);
    }

    public void removeRefreshButtonAtTheBottom() {
        // Removes the last element whatever it is, so the list must not be empty and should end
        // with the entry added by addRefreshButtonAtTheBottom. After removal, size() equals the
        // old last index: with 6 rows, index 5 is removed and notifyItemRemoved(5) is sent.
        dataAndAds.remove(dataAndAds.size()-1);
        notifyItemRemoved(dataAndAds.size());
    }

    public void removeEverything() {
        if (dataAndAds == null || dataAndAds.isEmpty())
            return;
        // The count is read before clear() because notifyItemRangeRemoved needs the old size.
        int size = dataAndAds.size();
        dataAndAds.clear();
        notifyItemRangeRemoved(0, size);
    }


    public void setIncludeLanding(boolean includeLanding){
        this.includeLanding = includeLanding;
    }

    public void loadMoreData(List<VaryingInfo> moreData){
        // The start index is taken before addAll, so the inserted range begins at the first new
        // element: 10 rows plus 5 more sends notifyItemRangeInserted(10, 5).
        int currentSize = dataAndAds.size();
        dataAndAds.addAll(moreData);
        notifyItemRangeInserted(currentSize, moreData.size());
    }

    public VaryingInfo getData(int n){
        return this.dataAndAds.get(n);
    }

    public List<VaryingInfo> getDataAndAds() {
        return dataAndAds;
    }

    public void updateNthVideoInfo(int index, Video video) {
        // An out-of-range index throws inside set, and the catch swallows it, so the list and the
        // view are left unchanged.
        try {
            getDataAndAds().set(index, video);
            notifyItemChanged(index);
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: ad placeholder, retry entry, Video, and anything else is cast
        // to News. A landing layout is used only at position 0 and only when isLanding is true; a
        // landing item at position 3 gets the ordinary row type.
        return dataAndAds.get(position) instanceof NativeAdPlaceHolder? adViewType() :
                (dataAndAds.get(position) instanceof ExtraCallFailed? VIEWTYPE_GET_MORE:
                dataAndAds.get(position) instanceof Video?
                        (position == 0 && ((Video) dataAndAds.get(position)).isLanding()?
                                VIEWTYPE_VIDEO_LANDING:
                                VIEWTYPE_VIDEO_DATA):
                        (position == 0 && ((News) dataAndAds.get(position)).isLanding()?
                                VIEWTYPE_NEWS_LANDING:
                                VIEWTYPE_NEWS_DATA));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v;
        if (viewType == VIEWTYPE_VIDEO_DATA || viewType == VIEWTYPE_NEWS_DATA) {
            // Video and news rows share this layout and differ only in holder class; both get the
            // fixed cellWidth by cellHeight.
            v = inflater.inflate(R.layout.item_recyclerview_frag_main_news_and_videos, parent, false);

            if (viewType == VIEWTYPE_VIDEO_DATA) {
                VideosFragmentViewHolder videosFragmentViewHolder = new VideosFragmentViewHolder(v);
                videosFragmentViewHolder.setTypeface(getBold(), getRegular());
                videosFragmentViewHolder.setWidthHeight(cellWidth, cellHeight);
                holder = videosFragmentViewHolder;
            } else {
                NewsFragmentViewHolder newsFragmentViewHolder = new NewsFragmentViewHolder(v);
                newsFragmentViewHolder.setTypeface(getBold(), getRegular(), false);
                newsFragmentViewHolder.setWidthHeight(cellWidth, cellHeight);
                holder = newsFragmentViewHolder;
            }

        } else if (viewType == VIEWTYPE_VIDEO_LANDING || viewType == VIEWTYPE_NEWS_LANDING) {
            v = inflater.inflate(R.layout.item_recyclerview_frag_main_news_and_videos_landing, parent, false);
            if (viewType == VIEWTYPE_VIDEO_LANDING) {
                VideosFragmentLandingViewHolder videosFragmentLandingViewHolder = new VideosFragmentLandingViewHolder(v);
                videosFragmentLandingViewHolder.setTypeface(getBold(), getRegular());

                // Landing height depends on imageUsageLevel at creation: 280 dp when it is 0, else
                // 120 dp. At density 2.0 that is 560 or 240 px.
                if (imageUsageLevel == 0) {
                    videosFragmentLandingViewHolder.setWidthHeight(context, cellWidth, (int) (280f * displayDensity), displayDensity);
                } else {
                    videosFragmentLandingViewHolder.setWidthHeight(context, cellWidth, (int) (120f * displayDensity), displayDensity);
                }
                holder = videosFragmentLandingViewHolder;
            } else {
                NewsFragmentLandingViewHolder newsLandingViewHolder = new NewsFragmentLandingViewHolder(v);
                newsLandingViewHolder.setTypeface(getBold(), getRegular());

                int landingNewsCellHeight;

                if (imageUsageLevel == 0) {
                    landingNewsCellHeight = (int) (280f * displayDensity);
                } else {
                    landingNewsCellHeight = (int) (120f * displayDensity);
                }

                newsLandingViewHolder.setWidthHeight(context, cellWidth, landingNewsCellHeight, displayDensity);
                holder = newsLandingViewHolder;
            }


        } else if (viewType == VIEWTYPE_GET_MORE) {
            v = inflater.inflate(R.layout.item_cardview_fetchmore_bottom_mainactivity, parent, false);
            holder = new FetchMoreViewHolder(v);

        } else {
            // The holder class depends on nativeAdType and imageUsageLevel at creation time.
            // Each combination has its own view type, so holders of an old kind are never
            // re-bound as the current kind.
            if (nativeAdType == 0) {
                // AdMob rows wrap a NativeExpressAdView in a RelativeLayout with 10 dp side
                // padding and a background drawable that matches the ad height.
                RelativeLayout relativeLayout = new RelativeLayout(context);
                relativeLayout.setPadding((int)(10f * displayDensity), 0, (int)(10f * displayDensity), 0);
                NativeExpressAdView mNativeExpressAdView = new NativeExpressAdView(context);

                RelativeLayout.LayoutParams adViewLayoutParam;

                if (imageUsageLevel == 0) {
                    adViewLayoutParam = new RelativeLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, (int)(140f * displayDensity));
                    adViewLayoutParam.setMargins(0, (int)(10f * displayDensity), 0, 0);
                    adViewLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    relativeLayout.setLayoutParams(adViewLayoutParam);
                    relativeLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_ad_news_140));
                    // AdSize takes dp, so the screen width is converted back and 20 dp is taken
                    // off: 1080 px at density 2.0 gives 540 - 20 = 520 by 140 dp.
                    mNativeExpressAdView.setAdSize(new AdSize((int) (context.getResources().getDisplayMetrics().widthPixels / displayDensity) - 20, 140));
                    // The ad unit id depends on imageUsageLevel, just as the size does.
                    mNativeExpressAdView.setAdUnitId(context.getResources().getString(R.string.native_main_newsvideo_basic));
                } else {
                    adViewLayoutParam = new RelativeLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, (int)(80f * displayDensity));
                    adViewLayoutParam.setMargins(0, (int)(10f * displayDensity), 0, 0);
                    adViewLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    relativeLayout.setLayoutParams(adViewLayoutParam);
                    relativeLayout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_ad_feed_80));
                    mNativeExpressAdView.setAdSize(new AdSize((int) (context.getResources().getDisplayMetrics().widthPixels / displayDensity) - 20, 80));
                    mNativeExpressAdView.setAdUnitId(context.getResources().getString(R.string.native_main_newsvideo_nonbasic));
                }


                mNativeExpressAdView.setId(R.id.nativeAdView);
                // Blocks focus from reaching the ad's child views.
                mNativeExpressAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                relativeLayout.addView(mNativeExpressAdView);
                holder = new NativeAdViewHolderAdMob(relativeLayout);
            } else if (nativeAdType == 1) {
                RelativeLayout relativeLayout = new RelativeLayout(context);
                // MobVista rows fill the parent width and take the height of the inflated ad
                // layout.
                RelativeLayout.LayoutParams adViewLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                adViewLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                relativeLayout.setLayoutParams(adViewLayoutParam);


                if (imageUsageLevel == 0) {
                    // The layout is inflated with no parent and then added to the wrapper, which
                    // holds it in the row.
                    View adView = inflater.inflate(R.layout.ad_mobvista_native_medium_big, null, false);
                    relativeLayout.addView(adView);

                    NativeAdViewHolderMobVistaBig nativeAdViewHolder = new NativeAdViewHolderMobVistaBig(relativeLayout);
                    nativeAdViewHolder.setTypeface(robotoBold, regular);
                    holder = nativeAdViewHolder;
                } else {
                    View adView = inflater.inflate(R.layout.ad_mobvista_native_small, null, false);
                    relativeLayout.addView(adView);

                    NativeAdViewHolderMobVista nativeAdViewHolder = new NativeAdViewHolderMobVista(relativeLayout, context);
                    nativeAdViewHolder.setTypeface(robotoBold, regular);
                    holder = nativeAdViewHolder;
                }


            } else {
                // Normetec native ads
                if (imageUsageLevel == 0) {
                    // Both sizes use the same holder class; bindData receives imageUsageLevel so
                    // it can tell them apart.
                    View adView = inflater.inflate(R.layout.ad_normetec_native, null, false);
                    holder = new NativeAdViewHolderNormetec(adView);
                } else {
                    View adView = inflater.inflate(R.layout.ad_normetec_native_small, null, false);
                    holder = new NativeAdViewHolderNormetec(adView);
                }
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position){
        int viewType = getItemViewType(position);
        // Any of the ad view types is folded into VIEWTYPE_AD so a single case handles every ad
        // kind.
        switch (viewType == adViewType() ? VIEWTYPE_AD : viewType){
            case VIEWTYPE_VIDEO_DATA:
                ((VideosFragmentViewHolder)holder).setImageLevel(imageUsageLevel);
                ((VideosFragmentViewHolder)holder).bindData(context, (Video)getData(position), appLang, country, showDates, fragmentIndex, false, false, isLastElementWithSpace(position));
                break;
            case VIEWTYPE_VIDEO_LANDING:
                ((VideosFragmentLandingViewHolder)holder).setImageLevel(imageUsageLevel);
                ((VideosFragmentLandingViewHolder)holder).bindData(context, (Video) getData(position), appLang, country, showDates, fragmentIndex, false, false, isLastElementWithSpace(position));
                break;
            case VIEWTYPE_NEWS_DATA:
                ((NewsFragmentViewHolder)holder).setImageLevel(imageUsageLevel);
                ((NewsFragmentViewHolder)holder).bindData(context, (News)getData(position), appLang, country, fragmentIndex, false, isLastElementWithSpace(position));
                break;
            case VIEWTYPE_NEWS_LANDING:
                ((NewsFragmentLandingViewHolder)holder).setImageLevel(imageUsageLevel);
                ((NewsFragmentLandingViewHolder)holder).bindData(context, (News) getData(position), appLang, country, fragmentIndex, false, isLastElementWithSpace(position));
                break;
            case VIEWTYPE_AD:
                // These casts match onCreateViewHolder because adViewType encodes both
                // nativeAdType and imageUsageLevel, so a holder is only bound under the settings
                // it was built with.
                if (nativeAdType == 0) {
                    ((NativeAdViewHolderAdMob)holder).loadAd(context, false);
                } else if (nativeAdType == 1) {
                    if (imageUsageLevel == 0) {
                        ((NativeAdViewHolderMobVistaBig)holder).bindData(context, lastCampaign, campaign, mvNativeHandler);
                    } else {
                        ((NativeAdViewHolderMobVista)holder).bindData(context, lastCampaign, campaign, mvNativeHandler);
                    }

                } else {
                    // Normetec native ads
                    ((NativeAdViewHolderNormetec)holder).bindData(context, adInfo, 1, imageUsageLevel);
                }
                break;
            case VIEWTYPE_GET_MORE:
                ((FetchMoreViewHolder)holder).bindData(context, (ExtraCallFailed)getData(position));
                break;

            default:
                break;
        }
    }

    /**
     * Ad view type for the current ad kind and image level, distinct from all other view types.
     */
    private int adViewType() {
        // Reduces nativeAdType to 0, 1 or 2, so that every value other than 0 and 1 maps to the
        // Normetec kind.
        int kind = nativeAdType == 0 ? 0 : (nativeAdType == 1 ? 1 : 2);
        // Gives each ad kind and image level its own type. For example, nativeAdType 1 with
        // imageUsageLevel 3 gives kind 1 and level bit 1, so the type is 1 + 10 * (2 + 1) = 31.
        return VIEWTYPE_AD + 10 * (kind * 2 + (imageUsageLevel == 0 ? 0 : 1));
    }

    private int lastPosition() {
        // Returns -1 for an empty list, so no position counts as last.
        return getDataAndAds() == null || getDataAndAds().isEmpty()? -1 : getDataAndAds().size()-1;
    }

    private boolean isLastElementWithSpace(int position) {
        // Only the final row is told to show its trailing empty space.
        return (position == lastPosition());
    }
}
