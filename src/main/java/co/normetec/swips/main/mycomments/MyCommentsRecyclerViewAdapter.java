package co.normetec.swips.main.mycomments;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.BoardHistoryElement;
import co.normetec.domain.entities.timeVariant.VaryingInfo;
import co.normetec.swips.R;
import co.normetec.swips.main.ExtraCallFailed;
import co.normetec.swips.main.FetchMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs one mixed list of VaryingInfo: comment rows, a NumComments count header and an
 * ExtraCallFailed fetch-more row. Each element's view type comes from its runtime class.
 */
public class MyCommentsRecyclerViewAdapter extends RecyclerView.Adapter {

    private static final int VIEWTYPE_TRANSFER_DATA = 0;
    private static final int VIEWTYPE_GET_MORE = 1;
    private static final int VIEWTYPE_NUMCOMMENTS = 2;

    Context context;
    Typeface bold, regular;

    String appLang;
    List<VaryingInfo> dataAndAds;

    //Constructor of the Adapter
    public MyCommentsRecyclerViewAdapter(Context context, Typeface regular, Typeface bold, String appLang) {
        this.context = context;
        this.regular = regular;
        this.bold = bold;
        this.appLang = appLang;
        dataAndAds = new ArrayList<>();
    }


    //This method requires to return a viewHolder, so that onBindViewHolder method can bind information with views in the holder.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEWTYPE_TRANSFER_DATA) {
            View listView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_recyclerview_mycomments, null, false);
            viewHolder = new MyCommentsViewHolder(listView);
            ((MyCommentsViewHolder) viewHolder).setTypeface(bold, regular);

        } else if(viewType == VIEWTYPE_NUMCOMMENTS) {
            View listView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_recyclerview_mycomments_numcomments, null, false);
            viewHolder = new MyNumCommentsViewHolder(listView);
            ((MyNumCommentsViewHolder) viewHolder).setTypeface(bold, regular);

        } else {
            //Create the fetch more button for viewholder
            View fetchMoreView = ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_cardview_fetchmore_bottom_mainactivity, parent, false);
            viewHolder = new FetchMoreViewHolder(fetchMoreView);

        }
        return viewHolder;
    }

    //This method updates views(viewHolder) with the given information whenever a new object is created or re-used in the recycler view.
    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //bind the info to its positioned ViewHolder
        if (getItemViewType(position) == VIEWTYPE_TRANSFER_DATA) {
            //Comment Data
            MyCommentsViewHolder myCommentsViewHolder = (MyCommentsViewHolder) holder;
            // This cast depends on getItemViewType: any element that is neither ExtraCallFailed
            // nor NumComments must be a BoardHistoryElement, or binding throws ClassCastException.
            // The position is passed on so the erase action can report the row index.
            myCommentsViewHolder.bindData(context, (BoardHistoryElement) dataAndAds.get(position), appLang, position);

        } else if(getItemViewType(position) == VIEWTYPE_NUMCOMMENTS) {
            //Number of posts and comments
            MyNumCommentsViewHolder myNumCommentsViewHolder = (MyNumCommentsViewHolder) holder;
            myNumCommentsViewHolder.bindData(context, (NumComments) dataAndAds.get(position));

        } else {
            //Get More Data button
            FetchMoreViewHolder fetchMoreViewHolder = (FetchMoreViewHolder) holder;
            fetchMoreViewHolder.bindData(context, (ExtraCallFailed) dataAndAds.get(position));
        }
    }


    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Order of checks: ExtraCallFailed first, then NumComments. Everything else is treated as
        // comment data.
        if (dataAndAds.get(position) instanceof ExtraCallFailed) {
            //Get More Data button
            viewType = VIEWTYPE_GET_MORE;
        } else if(dataAndAds.get(position) instanceof NumComments) {
            viewType = VIEWTYPE_NUMCOMMENTS;
        } else {
            //Comment Data
            viewType = VIEWTYPE_TRANSFER_DATA;
        }

        return viewType;
    }


    //Return the size of your data set
    @Override
    public int getItemCount() {
        int dataAndAdsSize = 0;
        if (dataAndAds != null) {
            dataAndAdsSize = dataAndAds.size();
        }
        return dataAndAdsSize;
    }


    //Remove all the data in an Adapter
    public void removeEverything() {
        if (dataAndAds != null && !dataAndAds.isEmpty()) {
            dataAndAds.clear();
        }
        // A full refresh is notified even when the list was already empty.
        notifyDataSetChanged();
    }


    //Remove the refresh button at the bottom when fetch more data
    public void removeRefreshButtonAtTheBottom() {
        // Removes whatever element is last, without checking that it is an ExtraCallFailed. Call
        // this only while the fetch-more row is at the end. On an empty list it does nothing.
        if (dataAndAds != null && !dataAndAds.isEmpty()) {
            int lastIndex = dataAndAds.size() - 1;
            dataAndAds.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }



    //add more items to dataAndAds list
    public void loadMoreData(List<VaryingInfo> moreData) {
        // The old size is read before addAll so the notified range starts at the first new
        // element. For example, 10 rows plus 5 new ones notifies positions 10 to 14.
        int dataAndAdsOldSize = dataAndAds.size();
        dataAndAds.addAll(moreData);
        notifyItemRangeInserted(dataAndAdsOldSize, moreData.size());
    }



    //Add refresh new button to dataAndAds list
    public void addRefreshButtonAtTheBottom(ExtraCallFailed extraCallFailed) {
        if (dataAndAds == null) {
            dataAndAds = new ArrayList<>();
        }
        dataAndAds.add(extraCallFailed);
        // The appended row is always last, at index size - 1.
        notifyItemInserted(dataAndAds.size() - 1);
    }

}
