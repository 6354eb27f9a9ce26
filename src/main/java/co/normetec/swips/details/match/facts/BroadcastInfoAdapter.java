/*
 * Shows a match's broadcast section as a RecyclerView list: a title row, then an optional TV
 * broadcast row, then one row per live video. updateBroadcastInfo stores the match status,
 * broadcast text and live video list together and then refreshes the list. destroyEverything
 * clears all three, so getItemCount drops to zero. getItemCount decides how many rows exist,
 * getItemViewType picks the title layout for the first row and the info layout for every other
 * row, and onBindViewHolder maps each row position to the broadcast text or to a list index.
 */
package co.normetec.swips.details.match.facts;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.swips.R;

import java.util.List;

public class BroadcastInfoAdapter extends RecyclerView.Adapter {

    Context context;
    Typeface bold, regular;

    String matchStatus;
    String broadcast;
    List<Video> liveVideoList;

    /**
     * Only the first position gets BROADCAST_TITLE_VIEW, so onCreateViewHolder treats any value
     * other than BROADCAST_TITLE_VIEW as an info row.
     */
    private static int BROADCAST_TITLE_VIEW = 0;
    private static int BROADCAST_INFO_VIEW = 1;

    public BroadcastInfoAdapter(Context context, Typeface bold, Typeface regular){
        this.context = context;
        this.bold = bold;
        this.regular = regular;
    }

    public void updateBroadcastInfo(String matchStatus, String broadcast, List<Video> liveVideosList){
        this.matchStatus = matchStatus;
        this.broadcast = broadcast;
        this.liveVideoList = liveVideosList;
        notifyDataSetChanged();
    }

    /**
     * With matchStatus null, getItemCount returns 0, so no row is bound after this refresh and the
     * nulled list is never read.
     */
    public void destroyEverything(){
        this.matchStatus = null;
        this.broadcast = null;
        this.liveVideoList = null;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if(viewType == BROADCAST_TITLE_VIEW) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_match_facts_broadcast_title, parent, false);
            viewHolder = new BroadcastTitleViewHolder(v);
            ((BroadcastTitleViewHolder) viewHolder).setTypeface(bold);
        } else {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_match_facts_broadcast_info, parent, false);
            viewHolder = new BroadcastInfoViewHolder(v);
            ((BroadcastInfoViewHolder) viewHolder).setTypeface(regular);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The order of the checks matches getItemCount: the title is at position 0, the broadcast
        // row at position 1 only when a broadcast exists, and videos fill the remaining positions.
        if(position == 0){
            ((BroadcastTitleViewHolder) holder).bindData(context.getResources().getString(R.string.WO063).toUpperCase());
        } else if (position == 1 && hasBroadcast()){
            ((BroadcastInfoViewHolder) holder).bindBroadcastVideoData(context, broadcast);
        } else {
            ((BroadcastInfoViewHolder) holder).bindLiveVideoData(context, liveVideoList.get(position - 1 - liveVideoPositionModifier()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return BROADCAST_TITLE_VIEW;
        } else {
            return BROADCAST_INFO_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        int numElements = 0;

        // A null status or the exact string "finished" hides the whole section. Example: a live
        // match with a broadcast and 3 videos gives 1 title + 1 broadcast + 3 videos = 5 rows, and
        // with neither a broadcast nor any videos it gives 0 rows, not a lone title.
        if(matchStatus != null && !matchStatus.equals("finished")) {
            boolean hasBroadcast = hasBroadcast();
            boolean hasLiveVideos = (liveVideoList != null && !liveVideoList.isEmpty());

            if (hasBroadcast || hasLiveVideos){
                numElements++;
            }

            if (hasBroadcast) {
                numElements++;
            }

            if (hasLiveVideos) {
                numElements += liveVideoList.size();
            }
        }
        return numElements;
    }

    private boolean hasBroadcast(){
        // An empty string counts as no broadcast, so it neither adds a row nor shifts the video
        // indexes.
        return broadcast != null && !broadcast.equals("");
    }

    // Live videos come after the broadcast row when one is shown
    private int liveVideoPositionModifier(){
        return hasBroadcast() ? 1 : 0;
    }
}
