/*
 * RecyclerView adapter that shows one flat list of VaryingInfo items mixing league match cards,
 * native ad placeholders and ExtraCallFailed "fetch more" rows. getItemViewType maps each item to
 * a view type, onCreateViewHolder builds the holder for that type, and onBindViewHolder casts back
 * by the item's class and the current nativeAdType. The list is replaced by refreshData or
 * removeAllData, grown at either end by showRefreshTop/showRefreshBottom followed by loadMoreData,
 * and patched in place by changeDatasetOnly. Ad state (campaign, handler, adInfo) is set
 * separately and triggers rebinding of placeholder rows only.
 */
package co.normetec.swips.main.scores;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.timeVariant.LeagueMatch;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.swips.R;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.FetchMoreViewHolder;
import co.normetec.swips.main.ads.NativeAdViewHolderAdMob;
import co.normetec.swips.main.ads.NativeAdViewHolderNormetec;
import co.normetec.swips.main.ads.NativeAdViewHolderMobVista;
import co.normetec.swips.utils.UtilFuncs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;

import java.util.ArrayList;
import java.util.List;

public class NewLeagueSchedulesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEWTYPE_DATA = 0;
    /**
     * View type codes returned by getItemViewType; ad rows use VIEWTYPE_AD only for AdMob.
     */
    public static final int VIEWTYPE_AD = VIEWTYPE_DATA + 1;
    public static final int VIEWTYPE_GETMORE_TOP = VIEWTYPE_DATA + 2;
    public static final int VIEWTYPE_GETMORE_BOTTOM = VIEWTYPE_DATA + 3;
    public static final int VIEWTYPE_NEW_DATA = VIEWTYPE_DATA + 4;
    public static final int VIEWTYPE_MATCH = VIEWTYPE_DATA + 5;

    // Ad rows of MobVista (1) and own ads (2) report this base plus nativeAdType, so their
    // holders are never reused for another network's ad row.
    private static final int VIEWTYPE_AD_OTHER_BASE = VIEWTYPE_DATA + 10;

    private static final int PAST = 0;
    private static final int PRESENT = 1;
    private static final int FUTURE = 2;
    Typeface bold, regular;
    Context context;
    LayoutInflater inflater;
    float displayDensity;
    int adViewWidthModifier;
    int nativeAdType; // 0 for AdMob, 1 for MobVista, 2 for normetec own ads
    List<VaryingInfo> allVaryingInfo;
    ArrayList<AdRequest> adRequestsList;
    /**
     * setCampaignAndHandler moves the current campaign into lastCampaign before storing the new
     * one; MobVista holders receive both.
     */
    Campaign campaign, lastCampaign;
    MvNativeHandler mvNativeHandler;
    String appLang, country;
    boolean excludeImage;
    int imageUsageLevel;
    AdInfo adInfo;
    boolean fromMainActivity;
    boolean showPreviewButton;
    int infoType;
    boolean stopFetchingBottom;
    /**
     * numPast and numFuture come from refreshData; numOngoing is derived there as the remainder of
     * the list size.
     */
    int numPast, numFuture, numOngoing;
    float maxElevationInDp;


    /**
     * Only the final position matches, and lastPosition returns -1 on an empty list, so no valid
     * position is flagged then. League holders receive this as their last-element flag.
     */
    private boolean isLastElementWithSpace(int position) {
        return position == lastPosition();
    }


    /**
     * Rebinds the final row so it reflects the new flag; skipped when the list is empty because
     * lastPosition is then -1.
     */
    public void setStopFetchingBottom(boolean stopFetchingBottom) {
        this.stopFetchingBottom = stopFetchingBottom;
        int pos = lastPosition();
        if (pos >= 0) {
            notifyItemChanged(lastPosition());
        }

    }

    /**
     * Finds the row with indexOf, so equality decides the match; the fold flag is set and the row
     * redrawn only when an equal item is in the list.
     */
    public void foldOrUnfoldAllLeagueMatchCardsFromACertainLeague(LeagueMatch leagueMatch, boolean folded) {
        if (allVaryingInfo != null) {
            int position = allVaryingInfo.indexOf(leagueMatch);
            if (position != -1) {
                leagueMatch.setFolded(folded);
                notifyItemChanged(position);
            }
        }

    }

    /**
     * Index of the final item, or -1 when the list is null or empty.
     */
    private int lastPosition() {
        return (allVaryingInfo != null && !allVaryingInfo.isEmpty()) ? allVaryingInfo.size() - 1 : -1;
    }


    public NewLeagueSchedulesRecyclerViewAdapter(Context context, Typeface bold, Typeface regular, String appLang, String country, boolean excludeImage, int imageUsageLevel, boolean showPreviewButton,
                                                 boolean fromMainActivity) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.bold = bold;
        this.regular = regular;
        adRequestsList = new ArrayList<>();
        allVaryingInfo = new ArrayList<>();
        nativeAdType = 0; // default: AdMob
        this.appLang = appLang;
        this.country = country;
        displayDensity = context.getResources().getDisplayMetrics().density;
        // Roughly 2.93 dp in pixels, truncated; e.g. density 3.0 gives 8.79, stored as 8.
        adViewWidthModifier = (int) (2.93 * displayDensity);
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
        this.showPreviewButton = showPreviewButton;
        this.fromMainActivity = fromMainActivity;
        maxElevationInDp = 0;
    }

    public void setImageUsageLevel(int imageUsageLevel) {
        this.imageUsageLevel = imageUsageLevel;
        notifyDataSetChanged();
    }

    public void setNativeAdType(int nativeAdType) {
        this.nativeAdType = nativeAdType;
    }

    /**
     * Rebinds every NativeAdPlaceHolder row whatever nativeAdType is, so placeholders pick up the
     * new campaign and handler.
     */
    public void setCampaignAndHandler(Campaign campaign, MvNativeHandler mvNativeHandler) {
        this.lastCampaign = this.campaign;
        this.campaign = campaign;
        this.mvNativeHandler = mvNativeHandler;
        for (int i = 0; i < getItemCount(); i++) {
            if (allVaryingInfo.get(i) instanceof NativeAdPlaceHolder) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Rows are rebound only when own ads (type 2) are active, since only that holder takes adInfo.
     */
    public void setNormetecAd(AdInfo adInfo) {
        this.adInfo = adInfo;
        if (nativeAdType == 2) {
            for (int i = 0; i < getItemCount(); i++) {
                if (allVaryingInfo.get(i) instanceof NativeAdPlaceHolder) {
                    notifyItemChanged(i);
                }
            }
        }
    }


    /**
     * Expects a non-empty list, because it reads index 0 or the last index. When an
     * ExtraCallFailed row sits at the chosen end, it is removed and the first new item takes its
     * slot, reported as a change, while the rest are reported as inserted.
     */
    public void loadMoreData(List<VaryingInfo> matchesAndAds, boolean addAtTop, LinearLayoutManager lm) {
        if (addAtTop) {
            if (this.allVaryingInfo.get(0) instanceof ExtraCallFailed) {
                this.allVaryingInfo.remove(0);
                if (matchesAndAds != null && !matchesAndAds.isEmpty()) {
                    this.allVaryingInfo.addAll(0, matchesAndAds);
                    // Example: 3 new items replacing the top placeholder gives position 0 changed
                    // and 2 inserted at 0, so the list grows by 2.
                    notifyItemRangeChanged(0, 1);
                    if (matchesAndAds.size() > 1) {
                        notifyItemRangeInserted(0, matchesAndAds.size() - 1);
                    }
                    if (lm != null) {
                        // Position matchesAndAds.size() is the first item that was shown before
                        // the load; it is placed 40 dp below the top so the view does not jump to
                        // the new items.
                        lm.scrollToPositionWithOffset(matchesAndAds.size(), (int) (40 * context.getResources().getDisplayMetrics().density)); // 40dp offset
                    }
                } else {
                    // No additional in the top; remove the ExtraCallFailed.
                    notifyItemRemoved(0);
                }
            } else {
                // Without a placeholder, matchesAndAds must be non-null; all of it is reported as
                // inserted at the front.
                this.allVaryingInfo.addAll(0, matchesAndAds);
                notifyItemRangeInserted(0, matchesAndAds.size());
            }
        } else {
            // Taken before removal, so it is the placeholder's index and, afterwards, the first
            // index of the appended items.
            int last = getItemCount() - 1;
            if (this.allVaryingInfo.get(last) instanceof ExtraCallFailed) {
                this.allVaryingInfo.remove(last);
                if (matchesAndAds != null && !matchesAndAds.isEmpty()) {
                    this.allVaryingInfo.addAll(matchesAndAds);
                    notifyItemRangeChanged(last, 1);
                    if (matchesAndAds.size() > 1) {
                        // Example: 10 items with the placeholder at 9 and 4 new items gives index
                        // 9 changed and 3 inserted from 10, for 13 items.
                        notifyItemRangeInserted(last + 1, matchesAndAds.size() - 1);
                    }
                } else {
                    // No additional in the bottom; remove the ExtraCallFailed.
                    notifyItemRemoved(last);
                }
            } else {
                this.allVaryingInfo.addAll(matchesAndAds);
                // last + 1 equals the old size, the first appended index.
                notifyItemRangeInserted(last + 1, matchesAndAds.size());
            }
        }

    }

    /**
     * Adds the placeholder that loadMoreData with addAtTop later replaces; at position 0 it gets
     * VIEWTYPE_GETMORE_TOP.
     */
    public void showRefreshTop(ExtraCallFailed extraCallFailed) {
        allVaryingInfo.add(0, extraCallFailed);
        notifyItemInserted(0);
    }

    /**
     * Appended placeholder, reported at its new last index; getItemViewType gives it
     * VIEWTYPE_GETMORE_BOTTOM.
     */
    public void showRefreshBottom(ExtraCallFailed extraCallFailed) {
        allVaryingInfo.add(extraCallFailed);
        notifyItemInserted(allVaryingInfo.size() - 1);
    }

    /**
     * Copies into the adapter's own list instead of keeping the caller's list.
     */
    public void refreshData(List<VaryingInfo> allVaryingInfo, int numPast, int numFuture) {
        this.allVaryingInfo.clear();
        this.allVaryingInfo.addAll(allVaryingInfo);
        this.numPast = numPast;
        this.numFuture = numFuture;
        // Every item counts, ads included; e.g. 20 items with 8 past and 7 future leaves 5.
        numOngoing = allVaryingInfo.size() - numPast - numFuture;
        notifyDataSetChanged();
    }

    /**
     * Indices address the same positions in both lists, so receivedLeagueMatchesAndAds must line
     * up with the current list. Only slots holding a LeagueMatch in both are replaced; others are
     * skipped.
     */
    public void changeDatasetOnly(List<VaryingInfo> receivedLeagueMatchesAndAds, List<Integer> indicesToUpdate, RecyclerView recyclerView, LinearLayoutManager lm) {
        if (!indicesToUpdate.isEmpty()) {
            int index;
            // Visible bounds come from the layout manager, which returns -1 when nothing is laid
            // out, so no index then counts as visible.
            int minIndex = lm.findFirstVisibleItemPosition();
            int maxIndex = lm.findLastVisibleItemPosition();
            boolean shouldScrollLittle = false;
            for (int i = 0; i < indicesToUpdate.size(); i++) {
                index = indicesToUpdate.get(i);
                if (allVaryingInfo.get(index) instanceof LeagueMatch && receivedLeagueMatchesAndAds.get(index) instanceof LeagueMatch) {
                    // If the current card has a positive toggle, the incoming card is given -1
                    // before it replaces the old one.
                    if (((LeagueMatch) allVaryingInfo.get(index)).getToggle() > 0) {
                        ((LeagueMatch) receivedLeagueMatchesAndAds.get(index)).setToggle(-1);
                    }
                    allVaryingInfo.set(index, receivedLeagueMatchesAndAds.get(index));
                    notifyItemChanged(index);

                    // Check if the index lies in a visible range
                    if (index >= minIndex && index <= maxIndex) {
                        shouldScrollLittle = true;
                    }
                }
            }
            if (shouldScrollLittle) {
                // A zero-distance scroll, issued once after the loop and only when a visible row
                // was updated.
                recyclerView.scrollBy(0, 0);
            }
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the item's class; both league holder classes get the same display options,
        // but only the new-data holder receives the position and fromMainActivity, while the other
        // always gets true.
        if (allVaryingInfo.get(position) instanceof LeagueMatch) {
            if (getItemViewType(position) == VIEWTYPE_NEW_DATA) {
                ((NewLeagueScheduleViewHolder) holder).setAppLangAndCountryShowDatesOptions(appLang, country, false, excludeImage, imageUsageLevel);
                ((NewLeagueScheduleViewHolder) holder).bindLeagueData(context, (LeagueMatch) allVaryingInfo.get(position), fromMainActivity, false, isLastElementWithSpace(position), position, showPreviewButton);
            } else {
                ((LeagueScheduleViewHolder) holder).setAppLangAndCountryShowDatesOptions(appLang, country, false, excludeImage, imageUsageLevel);
                ((LeagueScheduleViewHolder) holder).bindLeagueData(context, (LeagueMatch) allVaryingInfo.get(position), true, false, isLastElementWithSpace(position), showPreviewButton);
            }
        } else if (allVaryingInfo.get(position) instanceof ExtraCallFailed) {
            ((FetchMoreViewHolder) holder).bindData(context, (ExtraCallFailed) allVaryingInfo.get(position));
        } else {
            // Any item that is neither LeagueMatch nor ExtraCallFailed is cast to
            // NativeAdPlaceHolder, and its holder class is chosen by the current nativeAdType,
            // which the view type also encodes.
            if (nativeAdType == 0) {
                ((NativeAdViewHolderAdMob) holder).loadAd(context, true, (NativeAdPlaceHolder) allVaryingInfo.get(position));
            } else if (nativeAdType == 1) {
                ((NativeAdViewHolderMobVista) holder).bindData(context, lastCampaign, campaign, mvNativeHandler, (NativeAdPlaceHolder) allVaryingInfo.get(position));
            } else {
                ((NativeAdViewHolderNormetec) holder).bindData(context, adInfo, 0, imageUsageLevel, (NativeAdPlaceHolder) allVaryingInfo.get(position));
            }
        }
    }


    /**
     * Any view type other than data, new data or fetch-more builds an ad holder for the current
     * nativeAdType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEWTYPE_DATA) {
            View v = inflater.inflate(R.layout.item_cardview_league_mainactivity, parent, false);
            holder = new LeagueScheduleViewHolder(v);
            ((LeagueScheduleViewHolder) holder).setTypeface(bold, regular);

        } else if (viewType == VIEWTYPE_NEW_DATA) {
            View v = inflater.inflate(R.layout.item_cardview_newleague_mainactivity, parent, false);
            holder = new NewLeagueScheduleViewHolder(v);
            ((NewLeagueScheduleViewHolder) holder).setTypeface(bold, regular);

        } else if (viewType == VIEWTYPE_GETMORE_TOP || viewType == VIEWTYPE_GETMORE_BOTTOM) {
            View v;
            if (viewType == VIEWTYPE_GETMORE_TOP) {
                v = inflater.inflate(R.layout.item_cardview_fetchmore_top_mainactivity, parent, false);
            } else {
                v = inflater.inflate(R.layout.item_cardview_fetchmore_bottom_mainactivity, parent, false);
            }
            holder = new FetchMoreViewHolder(v);
        } else {
            // For ad
            if (nativeAdType == 0) {
                // AdMob row: an outer layout holding a backgrounded container with the ad view,
                // plus an indicator placed below that container.
                RelativeLayout v = new RelativeLayout(context);
                v.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                RelativeLayout insideView = new RelativeLayout(context);
                // The id comes from an integer resource and is what the indicator's BELOW rule
                // refers to.
                insideView.setId(context.getResources().getInteger(R.integer.views_drawn)); // For layout drawn checking
                RelativeLayout.LayoutParams adViewLayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 10 dp margins on left, top and right, none at the bottom.
                adViewLayoutParam.setMargins((int) (10 * displayDensity), (int) (10 * displayDensity), (int) (10 * displayDensity), 0);
                adViewLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adViewLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                insideView.setLayoutParams(adViewLayoutParam);
                insideView.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_ad_feed_80));

                NativeExpressAdView mNativeExpressAdView = new NativeExpressAdView(context);

                // Ad width in dp is the screen width in dp minus 20, matching the two 10 dp side
                // margins; e.g. 1080 px at density 3 gives 360 - 20 = 340 dp, at a fixed 80 dp
                // height.
                mNativeExpressAdView.setAdSize(new AdSize((int) (context.getResources().getDisplayMetrics().widthPixels / displayDensity) - 20, 80));
                mNativeExpressAdView.setAdUnitId(context.getResources().getString(R.string.native_main_feedscore));
                mNativeExpressAdView.setId(R.id.nativeAdView);


                // Keeps focus on the ad view itself rather than its children.
                mNativeExpressAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                insideView.addView(mNativeExpressAdView);

                v.addView(insideView);

                // Inflated without a parent, so its layout params are set by hand below.
                View indicator = inflater.inflate(R.layout.item_lastleaguematchindicator, null, false);

                RelativeLayout.LayoutParams lastLeMaIndicatorViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lastLeMaIndicatorViewLayoutParams.addRule(RelativeLayout.BELOW, insideView.getId());
                indicator.setLayoutParams(lastLeMaIndicatorViewLayoutParams);
                v.addView(indicator);


                NativeAdViewHolderAdMob nativeAdViewHolderAdMob = new NativeAdViewHolderAdMob(v, context);
                holder = nativeAdViewHolderAdMob;
            } else if (nativeAdType == 1) {
                //MobiVista Ad
                RelativeLayout v = new RelativeLayout(context);

                RelativeLayout.LayoutParams adViewLayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                adViewLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);

                v.setLayoutParams(adViewLayoutParam);


                // MobVista row: the inflated ad view gets the same resource id so the indicator
                // can be placed below it.
                View adView = inflater.inflate(R.layout.ad_mobvista_native_small, null, false);
                adView.setId(context.getResources().getInteger(R.integer.views_drawn));
                v.addView(adView);

                View indicator = inflater.inflate(R.layout.item_lastleaguematchindicator, null, false);

                RelativeLayout.LayoutParams lastLeMaIndicatorViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lastLeMaIndicatorViewLayoutParams.addRule(RelativeLayout.BELOW, adView.getId());
                indicator.setLayoutParams(lastLeMaIndicatorViewLayoutParams);
                v.addView(indicator);

                NativeAdViewHolderMobVista nativeAdViewHolderMobVista = new NativeAdViewHolderMobVista(v, context);
                nativeAdViewHolderMobVista.setTypeface(bold, regular);
                holder = nativeAdViewHolderMobVista;
            } else {
                //normetec Ad
                View adView = inflater.inflate(R.layout.ad_normetec_native_small, null, false);
                // Own-ad row: the inflated layout is used directly, with no indicator.
                NativeAdViewHolderNormetec normetecAdViewHolder = new NativeAdViewHolderNormetec(adView);
                holder = normetecAdViewHolder;
            }

        }
        return holder;
    }

    /**
     * League matches with call type -1 or -2 use the new-data card. Ads map to 1 for AdMob, 11 for
     * MobVista and 12 for own ads. Anything else is a fetch-more row, top at position 0 and bottom
     * elsewhere.
     */
    @Override
    public int getItemViewType(int position) {
        VaryingInfo curVaryingInfo = allVaryingInfo.get(position);
        int viewType;
        if (curVaryingInfo instanceof LeagueMatch) {
            LeagueMatch leagueMatch = (LeagueMatch) curVaryingInfo;
            viewType = leagueMatch.getCallType() == -2 || leagueMatch.getCallType() == -1 ? VIEWTYPE_NEW_DATA : VIEWTYPE_DATA;
        } else if (curVaryingInfo instanceof NativeAdPlaceHolder) {
            viewType = nativeAdType == 0 ? VIEWTYPE_AD : VIEWTYPE_AD_OTHER_BASE + nativeAdType;
        } else {
            int firstPos = 0;
            if (position == firstPos) {
                viewType = VIEWTYPE_GETMORE_TOP;
            } else {
                viewType = VIEWTYPE_GETMORE_BOTTOM;
            }
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list.
        return allVaryingInfo != null ? allVaryingInfo.size() : 0;
    }

    /**
     * Empties the list, or creates one if it is null, then redraws everything.
     */
    public void removeAllData() {
        if (allVaryingInfo != null) {
            allVaryingInfo.clear();
        } else {
            allVaryingInfo = new ArrayList<>();
        }
        notifyDataSetChanged();
    }


}
