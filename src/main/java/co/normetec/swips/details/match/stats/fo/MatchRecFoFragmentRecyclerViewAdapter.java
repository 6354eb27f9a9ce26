/*
 * Feeds a list of MatchRecord rows to a RecyclerView using one of two row layouts. The
 * isReviewCard flag picks the layout and holder class in onCreateViewHolder and the matching cast
 * in onBindViewHolder. Both methods read the same flag, so it must not change once holders exist.
 * Each bind hands the row's record to the holder with sport type fixed at 1.
 */
package co.normetec.swips.details.match.stats.fo;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeVariant.MatchRecord;
import co.normetec.swips.R;
import co.normetec.swips.normetecContents.MatchReviewRecViewHolder;

import java.util.List;

public class MatchRecFoFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    private List<MatchRecord> recordData;
    Typeface robotoBold;
    Typeface regular;
    Typeface bungee;
    /**
     * Chooses the layout for every row; there is a single view type, so a holder built under one
     * value of this flag would fail its cast if the flag changed later.
     */
    boolean isReviewCard;

    public MatchRecFoFragmentRecyclerViewAdapter(Context context, List<MatchRecord> recordData, Typeface robotoBold, Typeface regular, Typeface bungee, boolean isReviewCard){
        this.context = context;
        this.recordData = recordData;
        this.robotoBold = robotoBold;
        this.regular = regular;
        this.bungee = bungee;
        this.isReviewCard = isReviewCard;
    }

    /**
     * Stores the caller's list reference itself and redraws everything; later edits to that list
     * appear only on the next bind or notify.
     */
    public void setRecordData(List<MatchRecord> matchRecords) {
        recordData = matchRecords;
        notifyDataSetChanged();
    }

    /**
     * viewType is ignored because getItemViewType is not overridden; the flag alone decides what
     * is inflated.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v; // create a new view

        if(isReviewCard){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v =  inflater.inflate(R.layout.item_recyclerview_match_review_stats_item, parent, false);
            holder = new MatchReviewRecViewHolder(v);
            ((MatchReviewRecViewHolder)holder).setTypeface(robotoBold, regular, bungee);

        }
        else{
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v =  inflater.inflate(R.layout.item_recyclerview_detailed_match_records, parent, false);
            holder = new MatchRecFoFragmentViewHolder(v);
            ((MatchRecFoFragmentViewHolder)holder).setTypeface(robotoBold, regular);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For review cards the last argument is true only for the row at position 4 (the fifth
        // record); both branches pass sport type 1, so rows always get home-green left and
        // away-blue right backgrounds.
        if(isReviewCard)
        {
            ((MatchReviewRecViewHolder) holder).bindMatchData(context, recordData.get(position), 1, position ==4);
        }
        else
            ((MatchRecFoFragmentViewHolder) holder).bindMatchData(context, recordData.get(position), 1);
    }


    @Override
    public int getItemCount() {

        // recordData must be non-null here; an empty list gives zero rows.
        int itemCount = recordData.size();

        return itemCount;

    }

}
