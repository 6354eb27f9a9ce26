/*
 * Builds a football match summary list in one of two modes, fixed at construction by isReviewCard.
 * In review-card mode each row is one MatchContent drawn by the review card holder. Otherwise the
 * positions form a flat sequence: an optional highlights row at the top, one row per MatchContent,
 * then, when the status is set and isn't "finished", a broadcast title, an optional broadcast row
 * and one row per live video, and finally a cheer row when the match is in progress. getItemCount,
 * getItemViewType and onBindViewHolder each redo the same position arithmetic from the fields set
 * by setMatchDetailsInfo.
 */
package co.normetec.swips.details.match.facts.fo;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeVariant.matchCommon.MatchContent;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.swips.R;
import co.normetec.swips.details.match.facts.BroadcastInfoViewHolder;
import co.normetec.swips.details.match.facts.BroadcastTitleViewHolder;
import co.normetec.swips.details.match.facts.bkbs.GotoCheerViewHolder;
import co.normetec.swips.details.match.facts.bkbs.VideoHighLightsViewHolder;
import co.normetec.swips.normetecContents.MatchSummaryFootballReviewCardRecyclerViewHolder;

import java.util.List;

public class MatchSumFootballRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //homestats, neutral stats, awaystats have different layouts. so it must be differentiated.

    public static final int HOMESTAT = 0;
    public static final int AWAYSTAT = 1;
    public static final int NEUTRALSTAT = -1;
    public static final int HOME_PENALTYSHOOTOUT = 2;
    public static final int AWAY_PENALTYSHOOTOUT = 3;
    public static final int VIDEOHIGHLIGHTS = 4;
    public static final int CHEER = 5;
    public static int BROADCAST_TITLE_VIEW = 6;
    public static int BROADCAST_INFO_VIEW = 7;

    Context context;
    LayoutInflater inflater;
    Typeface robotoBold;
    Typeface regular;

    Typeface bungee;
    boolean isReviewCard;

    String matchStatusType;
    boolean hasHighlights;
    boolean inProgress;
    String broadcast;

    List<MatchContent> matchContents;
    List<Video> liveVideosList;

    public MatchSumFootballRecyclerViewAdapter(Context context, Typeface robotoRegular, Typeface robotoBold, Typeface bungee, boolean isReviewCard) {

        this.context = context;
        this.robotoBold = robotoBold;
        this.regular = robotoRegular;
        this.bungee = bungee;
        this.isReviewCard = isReviewCard;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces every list input at once and redraws the whole list; the lists are kept by
     * reference, not copied.
     */
    public void setMatchDetailsInfo(List<MatchContent> matchContents, String matchStatusType, boolean hasHighlights, boolean inProgress, String broadcast, List<Video> liveVideosList) {
        this.matchContents = matchContents;
        this.matchStatusType = matchStatusType;
        this.hasHighlights = hasHighlights;
        this.inProgress = inProgress;
        this.broadcast = broadcast;
        this.liveVideosList = liveVideosList;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        RecyclerView.ViewHolder viewHolder;


        // The extra row types 4 to 7 are tested before isReviewCard. Review mode only yields types
        // 0 and 1, so the two sets never collide.
        if (viewType == VIDEOHIGHLIGHTS) {

            View v = inflater.inflate(R.layout.frag_ma_facts_video_highlights, parent, false);
            VideoHighLightsViewHolder mh = new VideoHighLightsViewHolder(v);
            mh.setTypeface(regular);
            viewHolder = mh;

        } else if (viewType == CHEER) {

            View v = inflater.inflate(R.layout.frag_ma_facts_cheer, parent, false);
            GotoCheerViewHolder mh = new GotoCheerViewHolder(v);
            mh.setTypeface(robotoBold, regular);
            viewHolder = mh;
        } else if (viewType == BROADCAST_TITLE_VIEW) {
            // This local inflater shadows the field with a fresh lookup from the same context
            // service.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_match_facts_broadcast_title, parent, false);
            BroadcastTitleViewHolder mh = new BroadcastTitleViewHolder(v);
            mh.setTypeface(robotoBold);
            viewHolder = mh;

        } else if (viewType == BROADCAST_INFO_VIEW) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.item_recyclerview_detailed_match_facts_broadcast_info, parent, false);
            BroadcastInfoViewHolder mh = new BroadcastInfoViewHolder(v);
            mh.setTypeface(regular);
            viewHolder = mh;

        } else if (isReviewCard){
            View v = inflater.inflate(R.layout.item_recyclerview_match_review_mf_item, parent, false);
            MatchSummaryFootballReviewCardRecyclerViewHolder mh = new MatchSummaryFootballReviewCardRecyclerViewHolder(v);
            mh.setTypeface(robotoBold, regular, bungee);
            viewHolder = mh;
        } else {
            View v;
            switch (viewType) {
                case HOMESTAT:  //neutral is the same as home layout
                case NEUTRALSTAT:
                    v = inflater.inflate(R.layout.item_recyclerview_detailed_match_summary_football_home, parent, false);
                    break;

                case AWAYSTAT:
                    v = inflater.inflate(R.layout.item_recyclerview_detailed_match_summary_football_away, parent, false);
                    break;
                case HOME_PENALTYSHOOTOUT:
                    v = inflater.inflate(R.layout.item_recyclerview_detailed_match_summary_football_home_penaltyshootout, parent, false);
                    break;
                // The default branch covers AWAY_PENALTYSHOOTOUT and any other type that reaches
                // this switch.
                default:
                    v = inflater.inflate(R.layout.item_recyclerview_detailed_match_summary_football_away_penalty_shootout, parent, false);
                    break;
            }

            // One holder class serves all four stat layouts; neutral rows reuse the home layout
            // and differ only in calling bindNeutralData.
            MatchSummaryFootballRecyclerViewHolder mh = new MatchSummaryFootballRecyclerViewHolder(v);
            mh.setTypeface(robotoBold, regular);
            viewHolder = mh;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                 int i) {

        int position = i;
        // The holder gets three flags: the list has one item, this is the first row, and this is
        // the last row. For example, with 3 items at position 2 they are false, false and true.
        if (isReviewCard) {
            MatchSummaryFootballReviewCardRecyclerViewHolder mh = (MatchSummaryFootballReviewCardRecyclerViewHolder) viewHolder;

            mh.bindData(context, matchContents.get(position), (matchContents.size() == 1), (position == 0), (position == matchContents.size() - 1));

        } else {
            // newPosition removes the highlights row's offset, so it indexes matchContents
            // directly while content rows are in range.
            int videoAdded = hasHighlights ? 1 : 0;
            int newPosition = position - videoAdded;
            // The branches follow the same order as getItemViewType, so each cast matches the
            // holder that onCreateViewHolder built for this position.
            if (position == 0 && hasHighlights) {
                VideoHighLightsViewHolder mh = (VideoHighLightsViewHolder) viewHolder;

                mh.bindData(context, context.getResources().getString(R.string.WO342), context.getResources().getString(R.string.WO180));

            } else if (position == getItemCount() - 1 && inProgress) {
                GotoCheerViewHolder mh = (GotoCheerViewHolder) viewHolder;

                mh.bindData(context, context.getResources().getString(R.string.WO328), context.getResources().getString(R.string.SS068));
            } else if (newPosition < matchContents.size()) {
                if (getItemViewType(position) == NEUTRALSTAT) {
                    MatchSummaryFootballRecyclerViewHolder neutralStatsViewHolder = (MatchSummaryFootballRecyclerViewHolder) viewHolder;
                    neutralStatsViewHolder.bindNeutralData(context, matchContents.get(newPosition));
                } else {
                    MatchSummaryFootballRecyclerViewHolder mh = (MatchSummaryFootballRecyclerViewHolder) viewHolder;
                    mh.bindData(context, matchContents.get(newPosition));
                }
            } else if (newPosition == matchContents.size()) {
                BroadcastTitleViewHolder mh = (BroadcastTitleViewHolder) viewHolder;
                mh.bindData(context.getResources().getString(R.string.WO063).toUpperCase());

            } else if (newPosition == matchContents.size() + 1 && broadcast != null && !broadcast.isEmpty()) {
                BroadcastInfoViewHolder mh = (BroadcastInfoViewHolder) viewHolder;
                mh.bindBroadcastVideoData(context, broadcast);
            } else {
                BroadcastInfoViewHolder mh = (BroadcastInfoViewHolder) viewHolder;
                // Worked example: highlights on, 3 contents, a broadcast and 2 live videos.
                // Position 6 gives newPosition 5, and 5 - 3 - 1 - 1 = index 0; position 7 gives
                // index 1.
                mh.bindLiveVideoData(context, liveVideosList.get(newPosition - matchContents.size() - 1 - liveVideoPositionModifier()));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isReviewCard) {
            // Review mode only separates home from away; neutral and shootout layouts are not
            // used.
            return matchContents.get(position).isHomeStat() ? HOMESTAT : AWAYSTAT;
        } else {
            int videoAdded = hasHighlights ? 1 : 0;
            int newPosition = position - videoAdded;
            int type;
            if (position == 0 && hasHighlights) {
                type = VIDEOHIGHLIGHTS;

            } else if (inProgress && position == getItemCount() - 1) {
                type = CHEER;

            } else if (newPosition < matchContents.size()) {
                if (matchContents.get(newPosition).isNeutralStatus()) {
                    type = NEUTRALSTAT;
                } else {
                    int stat_type = matchContents.get(newPosition).getType();  //type of STATS
                    if (matchContents.get(newPosition).isHomeStat()) {

                        // Stat types 5 and 6 get the penalty-shootout layouts on either side;
                        // every other type gets the plain home or away layout.
                        if (stat_type == 5 || stat_type == 6) {
                            type = HOME_PENALTYSHOOTOUT;
                        } else {
                            type = HOMESTAT;
                        }
                    } else {
                        if (stat_type == 5 || stat_type == 6) {
                            type = AWAY_PENALTYSHOOTOUT;
                        } else {
                            type = AWAYSTAT;
                        }
                    }
                }
            } else if (newPosition == matchContents.size()) {
                type = BROADCAST_TITLE_VIEW;
            } else {
                // Everything after the title is an info row, whether it shows the broadcast or a
                // live video; onBindViewHolder decides which.
                type = BROADCAST_INFO_VIEW;
            }
            return type;
        }
    }

    @Override
    public int getItemCount() {
        // In review mode a null list gives 0, so the list renders empty before setMatchDetailsInfo
        // is called.
        if (isReviewCard) {
            return matchContents == null ? 0 : matchContents.size();
        } else {
            // Example: highlights on, in progress, a non-finished status, a broadcast, 2 live
            // videos and 3 contents give 1 + 1 + (1 + 1 + 2) + 3 = 9 rows.
            int extraViews = numAdditionalElementsAdded(hasHighlights, inProgress);
            if (matchContents != null)
                extraViews += matchContents.size();
            return extraViews;
        }
    }

    /**
     * Shifts live-video indexes by one when the broadcast row takes the slot just after the title.
     */
    private int liveVideoPositionModifier() {

        return hasBroadcast() ? 1 : 0;
    }

    private boolean hasBroadcast() {
        // Null and empty broadcast text both count as no broadcast.
        return !(broadcast == null || broadcast.equals(""));
    }

    //highlights would add 1, inprogress would add 1, plus the broadcast and live video items of an unfinished match
    private int numAdditionalElementsAdded(boolean hasHighlights, boolean inProgress) {
        int items = 0;
        items = hasHighlights ? items + 1 : items;
        items = inProgress ? items + 1 : items;
        items += numVideoRelatedElementsAdded();
        return items;
    }

    private int numVideoRelatedElementsAdded() {
        // A null or "finished" status drops all broadcast and live-video rows, even when that data
        // is present.
        if (matchStatusType == null || matchStatusType.equals("finished")) {
            return 0;
        }

        boolean hasBroadcast = hasBroadcast();
        boolean hasLiveVideos = (liveVideosList != null && !liveVideosList.isEmpty());

        int itemsAdded = 0;
        // The title row is added once if either a broadcast or at least one live video exists.
        if (hasBroadcast || hasLiveVideos) {
            itemsAdded += 1;
        }
        if (hasBroadcast) {
            itemsAdded += 1;
        }
        if (hasLiveVideos) {
            itemsAdded += liveVideosList.size();
        }

        return itemsAdded;
    }
}
