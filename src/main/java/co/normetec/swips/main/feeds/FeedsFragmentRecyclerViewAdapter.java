/*
 * Feeds a RecyclerView with a mixed list of VaryingInfo rows: league schedules, news, videos,
 * player stats, an upcoming banner, preview and review content, transfers, native ads and a
 * fetch-more footer. Rows live in mixedData, and each method that changes that list follows the
 * change with the matching notify call, so RecyclerView's positions stay in step with the list.
 * getItemViewType maps each row's class to a view-type constant, onCreateViewHolder inflates the
 * layout and builds the holder for that constant, and onBindViewHolder casts the row and holder
 * back and fills the view. Which ad network is used is fixed at construction by nativeAdType, and
 * ad content arrives later through setters that rebind every ad row.
 */
package co.normetec.swips.main.feeds;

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
import co.normetec.domain.entities.timeVariant.PlayerStat;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.MaContent;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.NativeAdPlaceHolder;
import co.normetec.domain.entities.timeVariant.matchCommon.News;
import co.normetec.domain.entities.timeVariant.matchCommon.Transfer;
import co.normetec.domain.entities.timeVariant.matchCommon.Upcoming;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.swips.R;
import co.normetec.swips.details.nonmatch.personalStats.PersonalStatsViewHolder;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.FetchMoreViewHolder;
import co.normetec.swips.main.ads.NativeAdViewHolderAdMob;
import co.normetec.swips.main.ads.NativeAdViewHolderNormetec;
import co.normetec.swips.main.ads.NativeAdViewHolderMobVista;
import co.normetec.swips.main.scores.LeagueScheduleViewHolder;
import co.normetec.swips.main.scores.SchedulesFragmentViewHolder;
import co.normetec.swips.main.videosandnews.NewsFragmentViewHolder;
import co.normetec.swips.main.videosandnews.VideosFragmentViewHolder;
import co.normetec.swips.utils.UtilFuncs;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as RecyclerView.ViewHolder and each
 * bind branch casts them to the class that onCreateViewHolder built for the same view type.
 */
public class FeedsFragmentRecyclerViewAdapter
        extends RecyclerView.Adapter
{

    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder. The two negative codes are for the fetch-more footer and for MaContent
     * rows whose c_type is neither "preview" nor "review".
     */
    private static final int VIEWTYPE_GETMORE_BOTTOM = -2;
    private static final int VIEWTYPE_EMPTY = -1;
    private static final int VIEWTYPE_LEAGUE = 0;
    private static final int VIEWTYPE_MATCH = 1;
    private static final int VIEWTYPE_NEWS = 2;
    private static final int VIEWTYPE_VIDEOS = 3;
    private static final int VIEWTYPE_PLAYERS = 4;
    private static final int VIEWTYPE_UPCOMING = 5;
    private static final int VIEWTYPE_AD = 6;
    private static final int VIEWTYPE_PREVIEW = 7;
    private static final int VIEWTYPE_TRANSFER = 8;
    private static final int VIEWTYPE_REVIEW = 9;

    /**
     * Stored for later binds only, so rows already on screen keep their old image level until they
     * are bound again.
     */
    public void setImageUsageLevel(int imageUsageLevel) {
        this.imageUsageLevel = imageUsageLevel;
    }

    /**
     * Keeps the campaign being replaced in lastCampaign, so MobVista holders get both the old and
     * the new campaign when they bind. Every ad row is then rebound by scanning all positions for
     * VIEWTYPE_AD, whatever nativeAdType is.
     */
    public void setCampaignAndHandler(Campaign camp, MvNativeHandler handler) {
        lastCampaign = campaign;
        this.campaign = camp;
        this.mvNativeHandler = handler;

        // Runs in O(n) over the whole list and calls getItemViewType for each row, so an empty
        // list sends no notifications.
        for(int i = 0; i < getItemCount(); i++) {
            if(getItemViewType(i)==VIEWTYPE_AD) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * The adInfo is stored in every case, but ad rows are rebound only when nativeAdType is 2.
     * Under any other ad type the value is kept and the rows are left alone.
     */
    public void setNormetecAd(AdInfo adInfo) {
        this.adInfo = adInfo;
        if(nativeAdType==2) {
            for(int i = 0; i < getItemCount(); i++) {
                if(getItemViewType(i)==VIEWTYPE_AD) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Set once by the constructor and shared by every holder that the adapter creates or binds.
     */
    LayoutInflater inflater;
    Context context;
    Typeface bold;
    Typeface medium;
    Typeface regular;
    int order;
    boolean includeNativeAds;
    String appLang;
    String country;
    int fragmentIndex;
    /**
     * Written by setStopFetchingBottom, which also redraws the last row.
     */
    boolean stopFetchingBottom;
    boolean excludeImage;
    int imageUsageLevel;
    boolean isFBInstalled;
    boolean showPreviewButtonInMatches;
    int nativeAdType;//0 = AdMob, 1 = MobVista, 2 = Normetec.
    MvNativeHandler mvNativeHandler;
    Campaign campaign;
    Campaign lastCampaign;
    AdInfo adInfo;

    /**
     * Pixel sizes worked out once from the screen density. For example, with a density of 2.0 and
     * a screen 1080 px wide, a news or video cell is 280 px tall and 1080 - 40 = 1040 px wide.
     */
    float displayDensity;
    int newsCellHeight;
    int newsCellWidth;

    /**
     * Redraws every row with no change to the data.
     */
    public void refreshView() {
        notifyDataSetChanged();
    }

    /**
     * Returns the row as Object, and callers cast it to the class that getItemViewType matched for
     * that position.
     */
    public Object getItem(int position) {
        return mixedData.get(position);
    }

    @Override
    public int getItemCount() {
        return mixedData.size();
    }

    /**
     * The only store of rows. Every position that RecyclerView uses is an index into this list.
     */
    private ArrayList<VaryingInfo> mixedData;

    /**
     * Takes the inflater and display metrics from the given Context, and starts with an empty
     * list, so getItemCount is 0 until refreshData or loadMoreData adds rows.
     */
    public FeedsFragmentRecyclerViewAdapter(Context mContext, Typeface mbold, Typeface mmedium, Typeface mregular, int order, String appLang, String country, boolean includeNativeAds, int adType, int nthFragment, boolean excludeImage, int imageUsageLevel, boolean isFBInstalled, boolean showPreviewButtonInMatches) {
        this.context = mContext;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mixedData = new ArrayList<VaryingInfo>();
        this.bold = mbold;
        this.medium = mmedium;
        this.regular = mregular;
        this.order = order;
        this.appLang = appLang;
        this.includeNativeAds = includeNativeAds;
        this.nativeAdType = adType;
        this.country = country;
        this.fragmentIndex = nthFragment;
        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;
        this.isFBInstalled = isFBInstalled;
        this.showPreviewButtonInMatches = showPreviewButtonInMatches;

        displayDensity = context.getResources().getDisplayMetrics().density;
        newsCellHeight = (int)(140 * displayDensity);
        newsCellWidth = (context.getResources().getDisplayMetrics().widthPixels) - (int)(20 * displayDensity);

        adViewWidthModifierInDp = 2.93f;
        maxElevationInDp = 0.0f;
    }

    /**
     * Passing null to mReceivedList will initialize the recyclerView.
     * @param mReceivedList List<VaryingInfo> for the first data. null for initialization.
     */
    public void refreshData(List<VaryingInfo> mReceivedList) {
        // With a list, the dropped rows are announced as a removal from position 0 and the new
        // items through loadMoreData as an insertion from position 0. With null, the whole data
        // set is refreshed.
        int prevLen = mixedData.size();
        // The old list is replaced with a new one rather than cleared, so loadMoreData sees a
        // previous length of 0. With 3 old rows and 5 new ones, RecyclerView gets remove(0, 3) and
        // then insert(0, 5).
        mixedData = new ArrayList<VaryingInfo>();
        if (mReceivedList != null) {
            notifyItemRangeRemoved(0, prevLen);
            loadMoreData(mReceivedList);
        }else {
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the list in place, or makes a new empty one if it is null, and then redraws the whole
     * list.
     */
    public void removeAllData() {
        if(mixedData != null) {
            mixedData.clear();
        }else {
            mixedData = new ArrayList<VaryingInfo>();
        }
        notifyDataSetChanged();
    }


    /**
     * Appends to the end and reports only the new range. With 10 rows and 4 more, RecyclerView
     * gets insert(10, 4). A null list makes ArrayList.addAll throw a NullPointerException.
     */
    public void loadMoreData(List<VaryingInfo> lMoreData) {
        int prevLen = mixedData.size();

        mixedData.addAll(lMoreData);

        notifyItemRangeInserted(prevLen, mixedData.size()-prevLen);
    }

    /**
     * Removes the footer row only when it is the last item. Any other last row, or an empty list,
     * leaves the list unchanged.
     */
    public void removeExtraCallFailed() {
        int mixedDataLastElementIndex = mixedData.size() - 1;

        // The isEmpty check runs first, so the index of -1 worked out for an empty list is never
        // used.
        if(!mixedData.isEmpty() && mixedData.get(mixedDataLastElementIndex) instanceof ExtraCallFailed) {
            mixedData.remove(mixedDataLastElementIndex);
            notifyItemRemoved(mixedDataLastElementIndex);
        }
    }

    /**
     * Acts only when the first row is an Upcoming, updating that object in place and redrawing
     * position 0.
     */
    public void updateUpcomingsStatus(boolean upcomingsExists) {
        if(mixedData != null && !mixedData.isEmpty() && mixedData.get(0) instanceof Upcoming) {
            ((Upcoming)mixedData.get(0)).setUpcomingExists(upcomingsExists);
            notifyItemChanged(0);
        }
    }

    /**
     * Merges fresh rows into the current list without rebuilding it. Each changed position is
     * redrawn once, and preview cards between the two bounds (first inclusive, last exclusive) are
     * also redrawn.
     */
    public void updatePartially(List<VaryingInfo> updatedMainDatas, int firstPositionToStartUpdatingPreviewCard, int lastPositionToStartUpdatingPreviewCard, RecyclerView recyclerView, LinearLayoutManager lm) {
        List<Integer> indicesUpdated = new ArrayList<>();
        boolean needToUpdate = false;

        if(updatedMainDatas != null) {
            // For each incoming row, the inner loop scans the current list from the top and stops
            // at the first row that it replaces.
            for(int i = 0; i < updatedMainDatas.size(); i++) {
                for(int j = 0; j < mixedData.size(); j++) {
                    // A pair is compared only when both rows and both create_tmp values are
                    // non-null, and other pairs are skipped.
                    if ( (mixedData.get(j) != null && mixedData.get(j).getCreate_tmp() != null) && (updatedMainDatas.get(i) != null && updatedMainDatas.get(i).getCreate_tmp() != null) ) {
                        // When the incoming row's create_tmp is later than the current row's, only
                        // a PlayerStat can still replace a row, and only another PlayerStat with
                        // the same id.
                        if (updatedMainDatas.get(i).getCreate_tmp().compareTo(mixedData.get(j).getCreate_tmp()) > 0) {
                            VaryingInfo replacingInfo = updatedMainDatas.get(i);
                            if(replacingInfo instanceof PlayerStat) {
                                VaryingInfo curVaryingInfoToUpdate = mixedData.get(j);
                                if(curVaryingInfoToUpdate instanceof PlayerStat) {
                                    PlayerStat replacingPlayerStat = (PlayerStat) replacingInfo;
                                    PlayerStat playerStatToUpdate = (PlayerStat) curVaryingInfoToUpdate;
                                    // When the ids differ or the current row is not a PlayerStat,
                                    // the scan goes on to the next current row.
                                    if(replacingPlayerStat.getId() == playerStatToUpdate.getId()) {
                                        mixedData.set(j, replacingPlayerStat);
                                        needToUpdate = true;
                                        if (!indicesUpdated.contains(j)) {
                                            indicesUpdated.add(j);
                                        }
                                        break;
                                    }
                                }
                            } else {
                                // An incoming row that is newer but not a PlayerStat stops the
                                // scan for that row at the first such pair, so it replaces
                                // nothing.
                                break;
                            }
                        } else {
                            // When the incoming row is not newer, a Match replaces the entry with
                            // the same id inside a LeagueMatch's match list. The LeagueMatch row
                            // itself is kept, and only its position is marked for redraw.
                            if(mixedData.get(j) instanceof LeagueMatch && updatedMainDatas.get(i) instanceof Match) {
                                List<Match> listMatchDataToUpdate = ((LeagueMatch)mixedData.get(j)).getMatches();
                                Match newlyReceivedMatchData = (Match) updatedMainDatas.get(i);
                                boolean matchUpdated = false;
                                for(int k = 0; k < listMatchDataToUpdate.size(); k++) {
                                    if(listMatchDataToUpdate.get(k).getId() == newlyReceivedMatchData.getId()) {
                                        ((LeagueMatch)mixedData.get(j)).getMatches().set(k, newlyReceivedMatchData);
                                        matchUpdated = true;
                                        needToUpdate = true;
                                        break;
                                    }
                                }
                                if(matchUpdated) {
                                    if (!indicesUpdated.contains(j)) {
                                        indicesUpdated.add(j);
                                    }
                                    break;
                                }
                            } else if(mixedData.get(j) instanceof PlayerStat && updatedMainDatas.get(i) instanceof PlayerStat) {
                                PlayerStat playerDataToUpdate = (PlayerStat) mixedData.get(j);
                                PlayerStat newlyReceivedPlayerStatData = (PlayerStat) updatedMainDatas.get(i);
                                if(playerDataToUpdate.getId() == newlyReceivedPlayerStatData.getId()) {
                                    mixedData.set(j, newlyReceivedPlayerStatData);
                                    needToUpdate = true;
                                    if (!indicesUpdated.contains(j)) {
                                        indicesUpdated.add(j);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Positions are gathered without duplicates first, so a row hit by several incoming
            // items is redrawn once.
            for(int i = 0; i < indicesUpdated.size(); i++) {
                notifyItemChanged(indicesUpdated.get(i));
            }
        }

        // Redraws MaContent rows whose c_type is "preview" within the given range, even when
        // updatedMainDatas is null. The bounds are used as list indices directly.
        for(int i = firstPositionToStartUpdatingPreviewCard; i < lastPositionToStartUpdatingPreviewCard; i++) {
            if(((VaryingInfo)getItem(i)) instanceof MaContent) {
                MaContent curMaContent = (MaContent) getItem(i);
                String curMaContentCType = curMaContent.getC_type();
                if(curMaContentCType != null && curMaContentCType.equals("preview")) {
                    notifyItemChanged(i);
                    needToUpdate = true;
                }
            }
        }

        // The zero-distance scroll runs only when at least one row was replaced or one preview was
        // redrawn.
        if(needToUpdate) {
            recyclerView.scrollBy(0, 0);
        }
    }

    /**
     * Appends the footer row that removeExtraCallFailed later takes off the end. getItemViewType
     * maps it to VIEWTYPE_GETMORE_BOTTOM.
     */
    public void showRefreshBottom(ExtraCallFailed flag) {
        mixedData.add(flag);
        notifyItemInserted(mixedData.size() - 1);
    }

    /**
     * Replaces the row at toUpdate with the video and redraws it. An index outside the list throws
     * inside the try, so the list and views stay as they were.
     */
    public void updateNthVideo(Video updatedVideo, int toUpdate) {
        try {
            mixedData.set(toUpdate, updatedVideo);
            notifyItemChanged(toUpdate);
        }catch (Exception e) {
        }
    }

    float adViewWidthModifierInDp;
    float maxElevationInDp;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Works out the type again from the row, so the branch chosen here matches the one
        // onCreateViewHolder used for this holder.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEWTYPE_PREVIEW:
                try {
                    PreviewViewHolder pvHolder = (PreviewViewHolder) holder;
                    // The last argument is true only for position 1, the second row. The same
                    // position-1 flag is passed to the review, news, video, player and transfer
                    // holders.
                    pvHolder.bindData(context, (MaContent) getItem(position), appLang, excludeImage, imageUsageLevel, (position == 1));
                }catch (Exception e) {
                    Timber.d(e.toString() + String.valueOf(position));
                }
                break;
            case VIEWTYPE_REVIEW:
                try {
                    ReviewViewHolder rvHolder = (ReviewViewHolder) holder;
                    rvHolder.bindData(context, (MaContent) getItem(position), appLang, excludeImage, imageUsageLevel, (position == 1));
                }catch (Exception e) {
                    Timber.d(e.toString() + String.valueOf(position));
                }
                break;
            case VIEWTYPE_LEAGUE:
                try {
                    LeagueScheduleViewHolder leagueScheduleViewHolder = (LeagueScheduleViewHolder) holder;
                    leagueScheduleViewHolder.setAppLangAndCountryShowDatesOptions(appLang, country, includeNativeAds, excludeImage, imageUsageLevel);
                    // The league holder's flag is true only when the row is at position 1 and the
                    // first row is the Upcoming banner. isLastElementWithSpace marks the final row
                    // of the list.
                    leagueScheduleViewHolder.bindLeagueData(context, (LeagueMatch) getItem(position), false, ((position == 1 && (getItem(0) instanceof Upcoming)) ? true : false), isLastElementWithSpace(position), showPreviewButtonInMatches);
                } catch (Exception e) {
                    Timber.d(e.toString() + String.valueOf(position));
                }
                break;
            case VIEWTYPE_NEWS:
                try {
                    NewsFragmentViewHolder newsFragmentViewHolder = (NewsFragmentViewHolder) holder;
                    newsFragmentViewHolder.setImageLevel(imageUsageLevel);
                    newsFragmentViewHolder.bindData(context, (News) getItem(position), appLang, country, fragmentIndex, (position == 1), isLastElementWithSpace(position));
                } catch (Exception e) {
                    Timber.d(e.toString() + String.valueOf(position));
                }
                break;
            case VIEWTYPE_VIDEOS:
                try {
                    VideosFragmentViewHolder videosFragmentViewHolder = (VideosFragmentViewHolder) holder;
                    videosFragmentViewHolder.setImageLevel(imageUsageLevel);
                    videosFragmentViewHolder.bindData(context, (Video) getItem(position), appLang, country, true, fragmentIndex, (position == 1), false, isLastElementWithSpace(position));
                } catch (Exception e) {
                    Timber.d(e.toString() + String.valueOf(position));
                }
                break;
            case VIEWTYPE_PLAYERS:
                try {
                    PersonalStatsViewHolder personalStatsViewHolder = (PersonalStatsViewHolder) holder;
                    personalStatsViewHolder
                            .bindData(
                                    context,
                                    (PlayerStat) getItem(position),
                                    appLang,
                                    country,
                                    excludeImage,
                                    imageUsageLevel,
                                    isFBInstalled,
                                    ((position == 1) ? true : false)
                            );
                } catch (Exception e) {
                    Timber.d(e.toString() + String.valueOf(position));
                }
                break;


            case VIEWTYPE_MATCH: {
            }
            break;
            case VIEWTYPE_UPCOMING:
                try {
                    UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) holder;
                    upcomingViewHolder.bindData(context, (Upcoming) getItem(position));
                } catch (Exception e) {
                    Timber.d(e.toString() + String.valueOf(position));
                }
                break;

            // Any exception while binding a row is caught and logged with its position, and the
            // holder keeps whatever it showed before.
            case VIEWTYPE_AD:
                try {
                    // The branch here must match the holder built in onCreateViewHolder. Both read
                    // nativeAdType, which is only set in the constructor, so they stay in step. A
                    // Normetec row bound before setNormetecAd passes whatever adInfo holds at that
                    // moment.
                    if(nativeAdType == 0) {
                        NativeAdViewHolderAdMob nativeAdViewHolderAdMob = (NativeAdViewHolderAdMob) holder;
                        nativeAdViewHolderAdMob.loadAd(context, true);
                    }else if(nativeAdType == 1){
                        NativeAdViewHolderMobVista nativeAdViewHolderMobVista = (NativeAdViewHolderMobVista) holder;
                        // Passes the campaign that setCampaignAndHandler replaced along with the
                        // current one. Both can be null until the first call.
                        nativeAdViewHolderMobVista.bindData(context, lastCampaign, campaign, mvNativeHandler);
                    }else {
                        NativeAdViewHolderNormetec nativeAdViewHolderNormetec = (NativeAdViewHolderNormetec) holder;
                        // The Normetec holder gets 0 as its third argument and the current image
                        // level on every bind.
                        nativeAdViewHolderNormetec.bindData(context, adInfo, 0, imageUsageLevel);
                    }
                } catch (Exception e) {
                    Timber.d(e.toString() + String.valueOf(position));
                }
                break;
            case VIEWTYPE_TRANSFER:
                try {
                    TransferViewHolder transferViewHolder = (TransferViewHolder) holder;
                    transferViewHolder.bindData(
                            context,
                            (Transfer)getItem(position),
                            appLang,
                            country,
                            ((Transfer)getItem(position)).getSport(),
                            imageUsageLevel,
                            excludeImage,
                            ((position == 1) ? true : false)
                    );
                }catch (Exception e) {
                    Timber.d(e.toString() + String.valueOf(position));
                }
                break;
            // The footer row's ExtraCallFailed object is handed to the fetch-more holder as it is.
            case VIEWTYPE_GETMORE_BOTTOM:
                try {
                    FetchMoreViewHolder fetchMoreViewHolder = (FetchMoreViewHolder) holder;
                    fetchMoreViewHolder.bindData(context, (ExtraCallFailed) getItem(position));
                } catch (Exception e) {
                    Timber.d(e.toString() + String.valueOf(position));
                }
                break;
        }
    }

    /**
     * Builds one holder per view type and applies the fonts and cell sizes that do not change
     * between binds. A view type not listed here returns a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;

        switch (viewType) {
            case VIEWTYPE_PREVIEW:
                view = inflater.inflate(R.layout.item_recyclerview_preview, viewGroup, false);
                PreviewViewHolder previewViewHolder = new PreviewViewHolder(view);
                holder = previewViewHolder;
                previewViewHolder.setTypeface(bold);
                break;
            case VIEWTYPE_REVIEW:
                view = inflater.inflate(R.layout.item_recyclerview_review, viewGroup, false);
                ReviewViewHolder reviewViewHolder = new ReviewViewHolder(view);
                holder = reviewViewHolder;
                reviewViewHolder.setTypeface(regular, bold);
                break;
            case VIEWTYPE_LEAGUE:
                view = inflater.inflate(R.layout.item_cardview_league_mainactivity, viewGroup, false);

                LeagueScheduleViewHolder leagueScheduleViewHolder = new LeagueScheduleViewHolder(view);
                holder = leagueScheduleViewHolder;
                leagueScheduleViewHolder.setTypeface(bold, regular);
                break;
            case VIEWTYPE_MATCH:
                view = inflater.inflate(R.layout.card_detail_match, viewGroup, false);

                SchedulesFragmentViewHolder schedulesFragmentViewHolder = new SchedulesFragmentViewHolder(view);
                holder = schedulesFragmentViewHolder;
                schedulesFragmentViewHolder.setTypeface(bold, regular);
                break;
            case VIEWTYPE_NEWS:
                view = inflater.inflate(R.layout.item_recyclerview_frag_main_news_and_videos, viewGroup, false);
                NewsFragmentViewHolder newsFragmentViewHolder = new NewsFragmentViewHolder(view);
                holder = newsFragmentViewHolder;
                newsFragmentViewHolder.setTypeface(bold, regular, false);
                newsFragmentViewHolder.setWidthHeight(newsCellWidth, newsCellHeight);
                break;
            case VIEWTYPE_VIDEOS:
                view = inflater.inflate(R.layout.item_recyclerview_frag_main_news_and_videos, viewGroup, false);
                VideosFragmentViewHolder videosViewHolder = new VideosFragmentViewHolder(view);
                videosViewHolder.setTypeface(bold, regular);
                videosViewHolder.setWidthHeight(newsCellWidth, newsCellHeight);
                holder = videosViewHolder;
                break;
            case VIEWTYPE_PLAYERS:
                view = inflater.inflate(R.layout.item_recyclerview_detailed_player_stats, viewGroup, false);
                PersonalStatsViewHolder personalStatsViewHolder = new PersonalStatsViewHolder(view);
                holder = personalStatsViewHolder;
                personalStatsViewHolder.setTypeface(bold, regular, medium);
                personalStatsViewHolder.setStatNames(context);
                break;
            case VIEWTYPE_UPCOMING:
                view = inflater.inflate(R.layout.item_recyclerview_upcoming, viewGroup, false);
                UpcomingViewHolder upcomingViewHolder = new UpcomingViewHolder(view);
                holder = upcomingViewHolder;
                upcomingViewHolder.setTypeface(regular);
                break;

            case VIEWTYPE_AD:
                // For AdMob, the row is built in code: a RelativeLayout around a
                // NativeExpressAdView, with a drawable background shown behind it.
                if(nativeAdType == 0) {
                    RelativeLayout layout = new RelativeLayout(context);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // Margins are given in pixels from dp. With a density of 2.0, each of the
                    // left, top and right margins is 20 px, and the bottom margin is 0.
                    params.setMargins((int) (10 * displayDensity), (int) (10 * displayDensity), (int) (10 * displayDensity), 0);
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);

                    layout.setLayoutParams(params);
                    layout.setGravity(RelativeLayout.CENTER_HORIZONTAL);

                    layout.setBackground(UtilFuncs.getImageDrawableFromContext(context, R.drawable.main_ad_feed_80));

                    NativeExpressAdView mNativeExpressAdView = new NativeExpressAdView(context);
                    // Ad width in dp is the screen width in dp less 20, and the height is 80 dp.
                    // With a 1080 px screen at a density of 2.0, that gives 540 - 20 = 520 by 80.
                    mNativeExpressAdView.setAdSize(new AdSize((int)(((context.getResources().getDisplayMetrics().widthPixels)/displayDensity)) - 20, 80));
                    mNativeExpressAdView.setAdUnitId(context.getResources().getString(R.string.native_main_feedscore));
                    // Gives the ad view the id R.id.nativeAdView, so a lookup by that id in the
                    // row finds it.
                    mNativeExpressAdView.setId(R.id.nativeAdView);
                    // Keeps the ad view's child views from taking focus.
                    mNativeExpressAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                    layout.addView(mNativeExpressAdView);

                    View viewLoading = inflater.inflate(R.layout.item_recyclerview_upcoming, viewGroup, false);

                    RecyclerView.ViewHolder innerViewHolderLoading = new UpcomingViewHolder(viewLoading);
                    holder = new NativeAdViewHolderAdMob(layout);
                }
                else if(nativeAdType == 1){
                    // For MobVista, the inflated ad layout is wrapped in a centred RelativeLayout
                    // with no margins.
                    RelativeLayout layout = new RelativeLayout(context);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);

                    layout.setLayoutParams(params);
                    layout.setGravity(RelativeLayout.CENTER_HORIZONTAL);

                    View adView = inflater.inflate(R.layout.ad_mobvista_native_small, viewGroup, false);

                    layout.addView(adView);


                    NativeAdViewHolderMobVista innerViewHolder = new NativeAdViewHolderMobVista(layout, context);
                    holder = innerViewHolder;
                    innerViewHolder.setTypeface(bold, regular);
                }
                else {
                    // Inflated with no parent, so the layout_ attributes on the layout's root
                    // element are not applied.
                    view = inflater.inflate(R.layout.ad_normetec_native_small, null, false);
                    holder = new NativeAdViewHolderNormetec(view);
                }
                break;

            case VIEWTYPE_TRANSFER:
                view = inflater.inflate(R.layout.item_recyclerview_transfer, viewGroup, false);
                TransferViewHolder transferViewHolder = new TransferViewHolder(view);
                holder = transferViewHolder;
                transferViewHolder.setTypeface(bold, regular);

                break;

            case VIEWTYPE_GETMORE_BOTTOM:
                view = inflater.inflate(R.layout.item_cardview_fetchmore_bottom_mainactivity, viewGroup, false);
                FetchMoreViewHolder getMoreBottomViewHolder = new FetchMoreViewHolder(view);
                holder = getMoreBottomViewHolder;
                break;
            // Reached for MaContent rows that are neither preview nor review. onBindViewHolder has
            // no case for this type, so the inflated layout is shown as it is.
            case VIEWTYPE_EMPTY:
                view = inflater.inflate(R.layout.item_recyclerview_empty, viewGroup, false);
                EmptyViewHolder emptyViewHolder = new EmptyViewHolder(view);
                holder = emptyViewHolder;
                break;
        }
        return holder;
    }

    /**
     * Returns the index of the last row, or -1 when the list is null or empty.
     */
    private int lastPosition() {
        return ((mixedData != null && !mixedData.isEmpty())? mixedData.size() - 1: -1);
    }

    /**
     * Redraws the last row so it can show the new flag. On an empty list the position is -1, and
     * the exception this may raise is caught and ignored.
     */
    public void setStopFetchingBottom(boolean stopFetchingBottom) {
        this.stopFetchingBottom = stopFetchingBottom;
        try {
            notifyItemChanged(lastPosition());
        }catch (Exception e) {
        }
    }

    /**
     * True only for the final index, so with 7 rows only position 6 qualifies.
     */
    private boolean isLastElementWithSpace(int position) {
        if (lastPosition() == position) {
            return true;
        }
        return false;
    }

    /**
     * The checks run in order and the first matching class wins. A row of a class not listed keeps
     * the starting value 0, which is VIEWTYPE_LEAGUE.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;

        Object data = mixedData.get(position);

        if (data instanceof LeagueMatch) {
            viewType = VIEWTYPE_LEAGUE;
        } else if (data instanceof Match) {
            viewType = VIEWTYPE_MATCH;
        } else if (data instanceof News) {
            viewType = VIEWTYPE_NEWS;
        } else if (data instanceof Video) {
            viewType = VIEWTYPE_VIDEOS;
        } else if (data instanceof PlayerStat) {
            viewType = VIEWTYPE_PLAYERS;
        } else if (data instanceof NativeAdPlaceHolder) {
            viewType = VIEWTYPE_AD;
        } else if (data instanceof Upcoming) {
            viewType = VIEWTYPE_UPCOMING;
        } else if (data instanceof MaContent) {
            MaContent currentMaContent = (MaContent) data;
            // An MaContent row whose c_type is "preview" maps to 7 and one whose c_type is
            // "review" maps to 9. A null or other c_type maps to -1, which is VIEWTYPE_EMPTY.
            viewType = (currentMaContent.getC_type() != null && (currentMaContent.getC_type().equals("preview"))) ? VIEWTYPE_PREVIEW : (currentMaContent.getC_type() != null && (currentMaContent.getC_type().equals("review"))) ? VIEWTYPE_REVIEW : -1;
        } else if (data instanceof Transfer) {
            viewType = VIEWTYPE_TRANSFER;
        } else if (data instanceof ExtraCallFailed) {
            viewType = (VIEWTYPE_GETMORE_BOTTOM);
        }
        return viewType;
    }

    private static final int NATIVE_AD_INTERVAL = 5;

}
