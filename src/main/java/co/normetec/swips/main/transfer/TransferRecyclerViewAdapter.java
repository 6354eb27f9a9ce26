/*
 * Feeds a RecyclerView from one list whose row kinds are chosen by position and class. Position 0
 * is a filter row bound from an Upcoming item, and position 1 is a Transfer that may be shown as
 * the landing. ExtraCallFailed entries become a retry row, and everything else is a Transfer row.
 * Pages are appended with loadMoreData, which notifies only the inserted range, and a retry row
 * can be added and removed at the bottom. getItemViewType picks the kind, onCreateViewHolder
 * inflates its layout, and onBindViewHolder casts the item to the class that kind expects.
 */
package co.normetec.swips.main.transfer;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.domain.entities.timeVariant.matchCommon.Transfer;
import co.normetec.domain.entities.timeVariant.matchCommon.Upcoming;
import co.normetec.swips.R;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.FetchMoreViewHolder;
import co.normetec.swips.main.feeds.TransferViewHolder;
import co.normetec.swips.main.feeds.UpcomingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TransferRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    LayoutInflater inflater;
    /**
     * Rows in display order; the classes at each position must fit the rules in getItemViewType,
     * or the casts there and in onBindViewHolder fail.
     */
    List<VaryingInfo> dataAndAds;
    Typeface robotoBold;
    Typeface regular;

    String appLang;
    String country;
    int fragmentIndex;
    int imageUsageLevel;
    boolean excludeImage;
    int sportType;

    float displayDensity;
    int cellHeight;
    int cellWidth;

    int adViewWidthModifier;

    boolean showDates;
    boolean includeLanding;


    float maxElevationInDp;

    /**
     * onBindViewHolder switches on the literal values 0 to 3, so these numbers must stay as they
     * are.
     */
    private static final int VIEWTYPE_TRANSFER_DATA = 0;
    private static final int VIEWTYPE_TRANSFER_LANDING = 1;
    private static final int VIEWTYPE_GET_MORE = 2;
    private static final int VIEWTYPE_FILTER = 3;

    public Typeface getBold() {
        return robotoBold;
    }

    public Typeface getRegular() {
        return regular;
    }

    @Override
    public int getItemCount() {
        return dataAndAds == null ? 0 : dataAndAds.size();
    }

    public TransferRecyclerViewAdapter(Context context, Typeface robotoBold, Typeface regular, String appLang, String country, int fragmentIndex, int imageUsageLevel, boolean excludeImage, int sportType) {
        this.context = context;
        this.robotoBold = robotoBold;
        this.regular = regular;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dataAndAds = new ArrayList<>();

        this.appLang = appLang;
        this.country = country;
        this.fragmentIndex = fragmentIndex;
        this.imageUsageLevel = imageUsageLevel;
        this.excludeImage = excludeImage;
        this.sportType = sportType;

        // Sizes are dp values turned into pixels. With density 2, cellHeight is 140 * 2 = 280 px
        // and cellWidth is the screen width minus 40 px. adViewWidthModifier truncates 2.93 dp,
        // giving 8 px at density 3.
        displayDensity = context.getResources().getDisplayMetrics().density;
        cellHeight = (int) (140*displayDensity);
        cellWidth = context.getResources().getDisplayMetrics().widthPixels - ((int) (20*displayDensity));

        adViewWidthModifier = (int) (2.93 * displayDensity);

        maxElevationInDp = 0;
    }

    public void setImageUsageLevel(int imageUsageLevel) {
        this.imageUsageLevel = imageUsageLevel;
    }

    public void setShowDates(boolean showDates) {
        this.showDates = showDates;
    }


    public void addRefreshButtonAtTheBottom(ExtraCallFailed extraCallFailed) {
        if (dataAndAds == null) {
            dataAndAds = new ArrayList<>();
        }

        dataAndAds.add(extraCallFailed);
        notifyItemInserted(dataAndAds.size() - 1);
    }

    /**
     * Removes the last entry without checking its class, so call it only while the retry row is
     * last.
     */
    public void removeRefreshButtonAtTheBottom() {

        if (dataAndAds != null && !dataAndAds.isEmpty()) {
            int lastPosition = dataAndAds.size() - 1;
            dataAndAds.remove(lastPosition);
            notifyItemRemoved(lastPosition);
        }
    }

    /**
     * Notifies a full change even when the list was already empty.
     */
    public void removeEverything() {
        if (dataAndAds != null && !dataAndAds.isEmpty()) {
            dataAndAds.clear();
        }
        notifyDataSetChanged();
    }

    public void setIncludeLanding(boolean includeLanding) {
        this.includeLanding = includeLanding;
    }

    /**
     * moreData must not be null. The notified range starts at the old size because addAll appends;
     * 12 rows plus 5 new notifies positions 12 to 16.
     */
    public void loadMoreData(List<VaryingInfo> moreData) {
        int currentSize = dataAndAds.size();
        dataAndAds.addAll(moreData);
        notifyItemRangeInserted(currentSize, moreData.size());
    }

    public VaryingInfo getData(int position) {
        return dataAndAds.get(position);
    }

    public List<VaryingInfo> getDataAndAds() {
        return dataAndAds;
    }

    /**
     * The ExtraCallFailed test comes first, so a retry row at position 0 or 1 is never cast;
     * otherwise position 1 is cast to Transfer without a check.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataAndAds.get(position) instanceof ExtraCallFailed) {
            return VIEWTYPE_GET_MORE;
        } else if (position == 0) {
            return VIEWTYPE_FILTER;
        } else if (position == 1 && ((Transfer) dataAndAds.get(position)).isLanding()) {
            return VIEWTYPE_TRANSFER_LANDING;
        } else
            return VIEWTYPE_TRANSFER_DATA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == VIEWTYPE_FILTER) {
            View view = inflater.inflate(R.layout.item_recyclerview_filter_only, parent, false);
            holder = new UpcomingViewHolder(view);
            ((UpcomingViewHolder) holder).setTypeface(regular);
        } else if (viewType == VIEWTYPE_TRANSFER_DATA) {
            View v = inflater.inflate(R.layout.item_recyclerview_transfer, parent, false);
            holder = new TransferViewHolder(v);
            ((TransferViewHolder)holder).setTypeface(getBold(), getRegular());
        } else if (viewType == VIEWTYPE_TRANSFER_LANDING) {
            // Landing rows reuse the transfer layout and holder; only the view type differs.
            View v = inflater.inflate(R.layout.item_recyclerview_transfer, parent, false);
            holder = new TransferViewHolder(v);
            ((TransferViewHolder)holder).setTypeface(getBold(), getRegular());
        } else {
            View v = inflater.inflate(R.layout.item_cardview_fetchmore_bottom_mainactivity, parent, false);
            holder = new FetchMoreViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {

            // The last argument to bindData is true for position 1 whether that Transfer is a
            // landing or not.
            case 0:
                TransferViewHolder transferViewHolder = (TransferViewHolder) holder;
                transferViewHolder.bindData(context, (Transfer) getData(position), appLang, country, sportType, imageUsageLevel, excludeImage, position == 1);
                break;

            case 1:
                transferViewHolder = (TransferViewHolder) holder;
                transferViewHolder.bindData(context, (Transfer) getData(position), appLang, country, sportType, imageUsageLevel, excludeImage, position == 1);
                break;

            case 2:
                FetchMoreViewHolder fetchMoreViewHolder = (FetchMoreViewHolder) holder;
                fetchMoreViewHolder.bindData(context, (ExtraCallFailed) getData(position));
                break;

            // The filter row is the item at position 0, cast to Upcoming, so the first list item
            // must be of that class.
            case 3:
                UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) holder;
                upcomingViewHolder.bindData(context, (Upcoming) getData(position));
                break;
        }
    }
}
