/*
 * Feeds a RecyclerView with one mixed list of board posts, comments, ads and a bottom refresh
 * entry. getItemViewType derives each row's kind from the runtime class of its item, and that kind
 * selects both the holder built in onCreateViewHolder and the cast made in onBindViewHolder. The
 * list changes only through the public mutators, and each is followed by the matching notify call
 * so adapter positions stay in step with list indexes. Ad rows take their content from shared
 * fields (ad type, MobVista campaigns and handler, AdInfo), and the setters for those fields
 * rebind every ad row.
 */
package co.normetec.swips.board;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import co.normetec.domain.entities.AdInfo;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostCommentReceived;
import co.normetec.domain.entities.timeVariant.matchCommon.BoardPostReceived;
import co.normetec.swips.R;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.FetchMoreViewHolder;
import co.normetec.swips.main.ads.NativeAdViewHolderAdMob;
import co.normetec.swips.main.ads.NativeAdViewHolderNormetec;
import co.normetec.swips.main.ads.NativeAdViewHolderMobVistaFull;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;

import java.util.ArrayList;
import java.util.List;

public class BoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType; anything that is not a post, a comment or an
     * ExtraCallFailed counts as VIEWTYPE_AD.
     */
    private static final int VIEWTYPE_BOARDENTRY = 0;
    private static final int VIEWTYPE_BOARDCOMMENT = 1;
    private static final int VIEWTYPE_AD = 2;
    private static final int VIEWTYPE_GETMORE = 3;

    /**
     * Backing list for every row; an index into it is the adapter position passed to the notify
     * calls.
     */
    List<VaryingInfo> boardEntriesAndAds;
    MvNativeHandler mvNativeHandler;
    Context mContext;
    Campaign campaign;
    /**
     * Campaign that was current before the latest setCampaignAndHandler call; it is passed along
     * with the current one when MobVista ad rows are bound.
     */
    Campaign lastCampaign;
    /**
     * 0 selects AdMob express holders, 1 selects MobVista holders, and any other value selects the
     * AdInfo-based holder. It must hold the same value when a holder is created and when it is
     * bound, because onBindViewHolder casts to the class chosen in onCreateViewHolder.
     */
    int mNativeAdType;
    AdInfo adInfo;
    Typeface mBold;
    Typeface mRegular;
    LayoutInflater inflater;
    String mAppLang;
    String mUserId;
    boolean mBoardEntryWithComments;
    float mDisplayDensity;
    int mLoginType;
    boolean mEmailConfirmed;
    boolean mIsAdmin;
    boolean mIncludeLanding;
    SharedPreferences mPref;


    int lastUploadedId;

    public BoardAdapter(Context context, SharedPreferences pref, Typeface bold, Typeface regular, int imageUsageLevel, float displayDensity, String APPLan, String userId, boolean boardEntryWithComments, int loginType, boolean emailConfirmed, boolean isAdmin) {
        boardEntriesAndAds = new ArrayList<>();

        mContext = context;
        mBold = bold;
        mRegular = regular;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mAppLang = APPLan;
        mUserId = userId;
        mBoardEntryWithComments = boardEntryWithComments;
        mDisplayDensity = displayDensity;
        mLoginType = loginType;
        mEmailConfirmed = emailConfirmed;
        mIsAdmin = isAdmin;

        lastUploadedId = -1;

        mPref = pref;
    }

    public void addMoreBoardEntries(List<VaryingInfo> moreBoardEntries) {
        int originalNumberOfElements = boardEntriesAndAds.size();
        // Appends after the current items and reports only that range, so existing rows are not
        // rebound; for example, 20 items plus 10 new ones inserts positions 20 to 29.
        boardEntriesAndAds.addAll(moreBoardEntries);
        notifyItemRangeInserted(originalNumberOfElements, moreBoardEntries.size());
    }

    public void addJustPostedEntryOnTop(VaryingInfo varyingInfoOnTop) {
        if (boardEntriesAndAds == null)
            boardEntriesAndAds = new ArrayList<>();

        // The new item goes first and pushes every other row down by one, so the former top entry
        // is now at index 1; if that entry is a post carrying an image URL, its URL is set to
        // null.
        boardEntriesAndAds.add(0, varyingInfoOnTop);
        if (boardEntriesAndAds.size() > 1 && boardEntriesAndAds.get(1) instanceof BoardPostReceived && ((BoardPostReceived) boardEntriesAndAds.get(1)).getImgUrl() != null) {
            ((BoardPostReceived) boardEntriesAndAds.get(1)).setImgUrl(null);
        }
        notifyItemInserted(0);
    }

    public void editTopEntry(VaryingInfo varyingInfoOnTop) {
        // Replaces position 0 in place; the list must not be empty, because set() on an empty list
        // throws.
        boardEntriesAndAds.set(0, varyingInfoOnTop);
        notifyItemChanged(0);
    }

    public void updateCommentOfNthBoardPostReceived(int index, String msg) {
        // Changes the item only when the index is in range and the item is a post, so a comment or
        // ad at that index is left alone.
        if (boardEntriesAndAds != null && boardEntriesAndAds.size() > index && boardEntriesAndAds.get(index) instanceof BoardPostReceived) {
            ((BoardPostReceived) (boardEntriesAndAds.get(index))).setText(msg);
            notifyItemChanged(index);
        }
    }

    public void addRefreshButtonAtTheBottom(ExtraCallFailed extraCallFailed) {
        // Appended last, which is where removeRefreshButtonAtTheBottom expects to find it.
        boardEntriesAndAds.add(extraCallFailed);
        notifyItemInserted(boardEntriesAndAds.size() - 1);
    }

    public void removeRefreshButtonAtTheBottom() {
        // Removes whatever item is last without checking its type, so it must be called only while
        // the refresh entry is at the end; on an empty list the index is -1 and remove throws.
        int lastIndex = boardEntriesAndAds.size() - 1;
        boardEntriesAndAds.remove(lastIndex);
        notifyItemRemoved(lastIndex);
    }

    public void removeEverything() {
        if (boardEntriesAndAds != null && !boardEntriesAndAds.isEmpty()) {
            // Both the range notification and the clear are skipped when there is nothing to
            // remove.
            notifyItemRangeRemoved(0, boardEntriesAndAds.size());
            boardEntriesAndAds.clear();
        }
    }

    public void updateNthItem(int n) {
        // Out-of-range positions are ignored rather than passed to notifyItemChanged.
        if (boardEntriesAndAds != null && n < boardEntriesAndAds.size() && n >= 0) {
            notifyItemChanged(n);
        }
    }

    public void setUserId(String userAccountId, int loginType, boolean emailConfirmed, boolean isAdmin) {
        mUserId = userAccountId;
        mLoginType = loginType;
        mEmailConfirmed = emailConfirmed;
        mIsAdmin = isAdmin;
        // Every row is rebound, because the row holders use the user id, login type, email
        // confirmation and admin status to pick name colors and long-click actions.
        notifyDataSetChanged();
    }

    public void setNativeAdAndAdType(int type) {
        mNativeAdType = type;
    }

    public void setCampaignAndHandler(Campaign campaign, MvNativeHandler mvNativeHandler) {
        // The previous campaign is kept so ad holders receive both the old and the new one; each
        // position is then scanned, and only ad rows are rebound.
        this.lastCampaign = this.campaign;
        this.campaign = campaign;
        this.mvNativeHandler = mvNativeHandler;

        int i = 0;
        while (i < getItemCount()) {
            if (getItemViewType(i) == VIEWTYPE_AD)
                notifyItemChanged(i);
            i++;
        }
    }

    public void setNewNormetecAd(AdInfo adInfo) {
        // Uses the same rebinding scan as setCampaignAndHandler, here for the AdInfo-based ad
        // holders.
        this.adInfo = adInfo;
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == VIEWTYPE_AD) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;

        // viewType picks the holder directly, except for ads, where mNativeAdType chooses among
        // three holder classes.
        if (viewType == VIEWTYPE_BOARDENTRY) {
            v = inflater.inflate(R.layout.item_recyclerview_board_entries, null, false);
            BoardEntryViewHolder boardEntryViewHolder = new BoardEntryViewHolder(v);
            viewHolder = boardEntryViewHolder;
            boardEntryViewHolder.setTypeface(mBold, mRegular);
        } else if (viewType == VIEWTYPE_BOARDCOMMENT) {
            v = inflater.inflate(R.layout.item_recyclerview_board_entry_comments, null, false);
            BoardEntryCommentViewHolder boardEntryCommentViewHolder = new BoardEntryCommentViewHolder(v);
            boardEntryCommentViewHolder.setTypeface(mBold, mRegular);
            viewHolder = boardEntryCommentViewHolder;
        } else if (viewType == VIEWTYPE_GETMORE) {
            v = inflater.inflate(R.layout.item_cardview_fetchmore_bottom_mainactivity, viewGroup, false);
            FetchMoreViewHolder viewHolder1 = new FetchMoreViewHolder(v);
            viewHolder = viewHolder1;
        } else if (mNativeAdType == 0) {
            // AdMob native express ad
            RelativeLayout v1 = new RelativeLayout(mContext);
            // Adds 10dp of padding on each side, which matches the 20dp taken off the ad width
            // below.
            v1.setPadding((int) (10f * mDisplayDensity), 0, (int) (10f * mDisplayDensity), 0);

            NativeExpressAdView mNativeExpressAdView = new NativeExpressAdView(mContext);
            // The container spans the full screen width in pixels and is 140dp tall; for example,
            // a 1080 px wide screen at density 3 gives 1080 x 420 px with a 30 px top margin.
            RelativeLayout.LayoutParams adViewLayoutParam = new RelativeLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels, (int) (140f * mDisplayDensity));
            adViewLayoutParam.setMargins(0, (int) (10f * mDisplayDensity), 0, 0);
            adViewLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
            v1.setLayoutParams(adViewLayoutParam);
            v1.setBackground(UtilFuncs.getImageDrawableFromContext(mContext, R.drawable.main_ad_news_140));
            // AdSize is given in dp: 1080 px at density 3 is 360dp, and subtracting 20 for the
            // padding gives a 340 x 140 ad.
            mNativeExpressAdView.setAdSize(new AdSize((int) (mContext.getResources().getDisplayMetrics().widthPixels / mDisplayDensity) - 20, 140));
            mNativeExpressAdView.setAdUnitId(mContext.getResources().getString(R.string.native_main_newsvideo_basic));
            mNativeExpressAdView.setId(R.id.nativeAdView);
            // Keeps the ad's inner views from taking focus.
            mNativeExpressAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            v1.addView(mNativeExpressAdView);

            NativeAdViewHolderAdMob nativeAdViewHolderAdMob = new NativeAdViewHolderAdMob(v1);
            viewHolder = nativeAdViewHolderAdMob;
        } else if (mNativeAdType == 1) {
            // MobVista native ad
            RelativeLayout v1 = new RelativeLayout(mContext);
            RelativeLayout.LayoutParams adViewLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adViewLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
            v1.setLayoutParams(adViewLayoutParam);
            v = inflater.inflate(R.layout.ad_mobvista_full_big, null, false);
            v1.addView(v);

            NativeAdViewHolderMobVistaFull nativeAdViewHolderMobVista = new NativeAdViewHolderMobVistaFull(v1);
            nativeAdViewHolderMobVista.setTypeface(mBold, mRegular);
            viewHolder = nativeAdViewHolderMobVista;
        } else {
            // Fallback for any mNativeAdType other than 0 or 1.
            NativeAdViewHolderNormetec nativeAdViewHolderNormetec = new NativeAdViewHolderNormetec(inflater.inflate(R.layout.ad_normetec_native_board_full, null, false));
            viewHolder = nativeAdViewHolderNormetec;
        }
        return viewHolder;
    }

    public void setIncludeLanding(boolean include) {
        mIncludeLanding = include;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Any exception raised while binding is reported to Crashlytics instead of propagating, so
        // one malformed item does not crash the list.
        try {
            // Positions outside the list are skipped without any notice.
            if (i < boardEntriesAndAds.size() && i >= 0) {
                int type = getItemViewType(i);

                if (type == VIEWTYPE_BOARDENTRY) {
                    BoardEntryViewHolder boardEntryHolder = (BoardEntryViewHolder) viewHolder;

                    boardEntryHolder.bindData(mContext, mPref, mAppLang, (BoardPostReceived) boardEntriesAndAds.get(i), mUserId, mBoardEntryWithComments, i, mLoginType, mEmailConfirmed, mIsAdmin);
                } else if (type == VIEWTYPE_BOARDCOMMENT) {
                    BoardEntryCommentViewHolder boardEntryCommentHolder = (BoardEntryCommentViewHolder) viewHolder;

                    // lastElement is true only for the final list position, so a comment followed
                    // by a refresh entry is not treated as last.
                    boardEntryCommentHolder.bindData(mContext, mAppLang, (BoardPostCommentReceived) boardEntriesAndAds.get(i), mUserId, (i == boardEntriesAndAds.size() - 1), i, mLoginType, mEmailConfirmed, mIsAdmin);
                } else if (type == VIEWTYPE_AD) {
                    if (mNativeAdType == 0) {
                        NativeAdViewHolderAdMob adHolder = (NativeAdViewHolderAdMob) viewHolder;

                        adHolder.loadAd(mContext, false);
                    } else if (mNativeAdType == 1) {
                        NativeAdViewHolderMobVistaFull holderMobVista = (NativeAdViewHolderMobVistaFull) viewHolder;

                        // MobVista holders get the previous campaign, the current campaign and the
                        // handler stored by setCampaignAndHandler.
                        holderMobVista.bindData(mContext, lastCampaign, campaign, mvNativeHandler);
                    } else {
                        NativeAdViewHolderNormetec holderNormetec = (NativeAdViewHolderNormetec) viewHolder;

                        holderNormetec.bindData(mContext, adInfo, 2, 0);
                    }
                } else if (type == VIEWTYPE_GETMORE) {
                    FetchMoreViewHolder fetchMoreViewHolder = (FetchMoreViewHolder) viewHolder;
                    // The item at a GETMORE position is always an ExtraCallFailed, since that
                    // class is what made getItemViewType return this kind.
                    fetchMoreViewHolder.bindData(mContext, (ExtraCallFailed) boardEntriesAndAds.get(i));
                }
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = boardEntriesAndAds.get(position);

        // Types are checked in the order post, comment, refresh entry; every other object,
        // including null, falls through to VIEWTYPE_AD.
        int type = item instanceof BoardPostReceived ? VIEWTYPE_BOARDENTRY : item instanceof BoardPostCommentReceived ? VIEWTYPE_BOARDCOMMENT : (item instanceof ExtraCallFailed) ? VIEWTYPE_GETMORE : VIEWTYPE_AD;

        return type;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, although the constructor always creates one.
        return boardEntriesAndAds == null ? 0 : boardEntriesAndAds.size();
    }


}
