/*
 * Builds the rows of a match facts list: an optional highlights row, a fixed block of five rows
 * (title, score header, two team score rows, second title), one row per match record, then
 * broadcast and live video rows, and an optional go-to-cheer row at the very end. Callers push all
 * data through setRecordData, which refreshes the whole list. getItemCount, getItemViewType and
 * onBindViewHolder each derive the row kind from the same position arithmetic: a one-row shift for
 * highlights, plus a skip past the fixed block when there are no records. The three must change
 * together, or the casts in onBindViewHolder fail.
 */
package co.normetec.swips.details.match.facts.bkbs;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeVariant.MatchRecord;
import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.domain.entities.timeVariant.matchCommon.Video;
import co.normetec.swips.R;
import co.normetec.swips.details.match.facts.BroadcastInfoViewHolder;
import co.normetec.swips.details.match.facts.BroadcastTitleViewHolder;
import co.normetec.swips.details.match.stats.fo.MatchRecFoFragmentViewHolder;
import co.normetec.swips.utils.UtilFuncs;
import co.normetec.swips.views.viewholders.DetailedActivity.CTitleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MatchFactsBkFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids compared in onCreateViewHolder and returned by getItemViewType; each must stay
     * distinct, since equal values would make two row kinds share one holder class.
     */
    private static int HEADER_VIEW = 0;
    private static int SCORE_VIEW = 1;
    private static int DATA_VIEW = 2;
    private static int SCORE_VIEW_HEADER = 3;
    private static int HIGHLIGHTS_VIEW = 4;
    private static int GOTOCHEER_VIEW = 5;

    /**
     * BROADCAST_INFO_VIEW serves both the single broadcast row and every live video row, which
     * bind through the same holder class.
     */
    private static int BROADCAST_TITLE_VIEW = 6;
    private static int BROADCAST_INFO_VIEW = 7;

    /**
     * Read only by numVideoRelatedElementsAdded, where a null match or a null status type hides
     * all broadcast and live video rows.
     */
    Match match;

    String team1Name;
    String team2Name;

    Context context;
    LayoutInflater inflater;

    boolean isHomeOnLeft;
    Typeface robotoBold;
    Typeface regular;
    /**
     * Records shown one per row after the fixed block; setRecordData may leave this null, which
     * recordCount and getItemCount treat as empty.
     */
    private List<MatchRecord> recordData;
    String[] team1Scores;
    String[] team2Scores;

    Typeface medium;

    int homeTeamColor;
    int awayTeamColor;
    int scoreColor;
    boolean overTime;

    boolean hasHighlights;
    boolean inProgress;

    String broadcast;
    List<Video> liveVideosList;

    /**
     * The score arrays start as six empty strings. With no records, highlights, in-progress flag
     * or match, the item count is zero, so no row binds until setRecordData runs.
     */
    public MatchFactsBkFragmentRecyclerViewAdapter(Context context, Typeface robotoBold, Typeface regular, Typeface medium) {

        this.context = context;
        recordData = new ArrayList<MatchRecord>();
        this.robotoBold = robotoBold;
        this.regular = regular;
        this.medium = medium;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        team1Scores = new String[]{"", "", "", "", "", ""};
        team2Scores = new String[]{"", "", "", "", "", ""};
    }

    /**
     * Replaces all state in one call and stores the passed list and array references as given;
     * team colours are resolved from resources on every call. notifyDataSetChanged rebinds every
     * row because the row count and the place of each later row can change at once.
     */
    public void setRecordData(Match match, boolean isHomeOnLeft, String team1Name, String team2Name, boolean overTime, String[] team1Scores, String[] team2Scores, List<MatchRecord> matchRecords, boolean hasHighlights, boolean inProgress, String broadcast, List<Video> liveVideosList) {
        this.match = match;
        this.team1Name = team1Name;
        this.team2Name = team2Name;
        this.isHomeOnLeft = isHomeOnLeft;
        this.recordData = matchRecords;
        this.team1Scores = team1Scores;
        this.team2Scores = team2Scores;
        this.overTime = overTime;

        homeTeamColor = UtilFuncs.getColorFromContext(context, R.color.normetec_green_home);
        awayTeamColor = UtilFuncs.getColorFromContext(context, R.color.normetec_blue_away);
        scoreColor = UtilFuncs.getColorFromContext(context, R.color.normetec_orange);
        this.hasHighlights = hasHighlights;
        this.inProgress = inProgress;
        this.broadcast = broadcast;
        this.liveVideosList = liveVideosList;
        notifyDataSetChanged();
    }

    /**
     * Chooses layout and holder class by view type and sets fonts once, at creation. Any type not
     * matched earlier, including BROADCAST_INFO_VIEW, falls to the final branch.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == HEADER_VIEW) {
            View item1 = inflater.inflate(R.layout.item_recyclerview_c_ti, parent, false);
            viewHolder = new CTitleViewHolder(item1);
            ((CTitleViewHolder) viewHolder).setTypeface(robotoBold);
        } else if (viewType == SCORE_VIEW_HEADER) {
            View item1 = inflater.inflate(R.layout.item_recyclerview_bs_scores_header, parent, false);
            viewHolder = new MatchFactsBkBsFragmentViewHolder(item1);
            ((MatchFactsBkBsFragmentViewHolder) viewHolder).setTypeface(robotoBold, regular, medium);
        } else if (viewType == SCORE_VIEW) {
            View item1 = inflater.inflate(R.layout.item_recyclerview_bs_scores, parent, false);
            viewHolder = new MatchFactsBkBsFragmentViewHolder(item1);
            ((MatchFactsBkBsFragmentViewHolder) viewHolder).setTypeface(robotoBold, regular, medium);
        } else if (viewType == HIGHLIGHTS_VIEW) {
            View item1 = inflater.inflate(R.layout.frag_ma_facts_video_highlights, parent, false);
            viewHolder = new VideoHighLightsViewHolder(item1);
            ((VideoHighLightsViewHolder) viewHolder).setTypeface(regular);
        } else if (viewType == GOTOCHEER_VIEW) {
            View item1 = inflater.inflate(R.layout.frag_ma_facts_cheer, parent, false);
            viewHolder = new GotoCheerViewHolder(item1);
            ((GotoCheerViewHolder) viewHolder).setTypeface(robotoBold, regular);
        } else if (viewType == DATA_VIEW) {
            // A local inflater from the same context service shadows the field in this branch.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View item = inflater.inflate(R.layout.item_recyclerview_detailed_match_records, parent, false);
            viewHolder = new MatchRecFoFragmentViewHolder(item);
            ((MatchRecFoFragmentViewHolder) viewHolder).setTypeface(robotoBold, regular);
        } else if (viewType == BROADCAST_TITLE_VIEW) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View item = inflater.inflate(R.layout.item_recyclerview_detailed_match_facts_broadcast_title, parent, false);
            viewHolder = new BroadcastTitleViewHolder(item);
            ((BroadcastTitleViewHolder) viewHolder).setTypeface(robotoBold);
        } else {
            // Catch-all branch: builds the holder used for both the broadcast row and the live
            // video rows.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View item = inflater.inflate(R.layout.item_recyclerview_detailed_match_facts_broadcast_info, parent, false);
            viewHolder = new BroadcastInfoViewHolder(item);
            ((BroadcastInfoViewHolder) viewHolder).setTypeface(regular);
        }

        return viewHolder;
    }

    /**
     * Tests run in the same order as getItemViewType (highlights at position 0, go-to-cheer at the
     * last position, then swipsPos ranges), so each cast matches the holder made for that
     * position. Example with highlights, in progress, 3 records, a broadcast and 2 live videos (14
     * rows): 0 highlights, 1 to 5 fixed block, 6 to 8 records, 9 broadcast title, 10 broadcast, 11
     * and 12 live videos, 13 go-to-cheer. Position 11 gives swipsPos 10, and live video index 10 -
     * 6 - 3 - 1 = 0.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // swipsPos counts from the first fixed title, so the highlights row shifts every later row
        // by one. Without records the fixed rows are not shown, so swipsPos skips past them.
        int positionShift = hasHighlights ? 1 : 0;
        // With highlights and records, position 3 gives 3 - 1 + 0 = 2, the first team score row.
        // With no records and no highlights, position 0 gives 0 + 5 = 5, so swipsPos - 5 equals
        // recordCount (0) and the broadcast title comes first.
        int swipsPos = position - positionShift + (recordCount() == 0 ? 5 : 0);

        if (position == 0 && hasHighlights) {
            //Video Highlights
            ((VideoHighLightsViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO342), context.getResources().getString(R.string.WO180));
        } else if (position == getItemCount() - 1 && inProgress) {
            //This match is in progress data
            ((GotoCheerViewHolder) holder).bindData(context, context.getResources().getString(R.string.WO328), context.getResources().getString(R.string.SS068));
        } else if (swipsPos == 0) {
            //Title
            ((CTitleViewHolder) holder).bindData(context.getString(R.string.WO092).toUpperCase());
        } else if (swipsPos == 1) {
            //Header for score,
            ((MatchFactsBkBsFragmentViewHolder) holder).bindHeader(context, "", overTime);
        } else if (swipsPos == 2) {
            ((MatchFactsBkBsFragmentViewHolder) holder).bindData(team2Name, awayTeamColor, overTime, team2Scores, scoreColor, false);
        } else if (swipsPos == 3) {
            ((MatchFactsBkBsFragmentViewHolder) holder).bindData(team1Name, homeTeamColor, overTime, team1Scores, scoreColor, true);
        } else if (swipsPos == 4) {
            ((CTitleViewHolder) holder).bindData(context.getString(R.string.WO093).toUpperCase());
        } else if (swipsPos - 5 < recordCount()) {
            ((MatchRecFoFragmentViewHolder) holder).bindMatchData(context, recordData.get(swipsPos - 5), 23);
        } else if (swipsPos - 5 == recordCount()) {
            ((BroadcastTitleViewHolder) holder).bindData(context.getResources().getString(R.string.WO063).toUpperCase());
        } else if (swipsPos - 5 == recordCount() + 1 && broadcast != null && !broadcast.isEmpty()) {
            ((BroadcastInfoViewHolder) holder).bindBroadcastVideoData(context, broadcast);
        } else {
            // Live videos follow the records, the broadcast title and the optional broadcast row
            ((BroadcastInfoViewHolder) holder).bindLiveVideoData(context, liveVideosList.get(swipsPos - 6 - recordCount() - liveVideoPositionModifier()));
        }
    }

    /**
     * Extra rows are always counted; the five fixed rows are added only when there is at least one
     * record. In the example, an unfinished match gives 1 + 1 + (1 + 1 + 2) + (3 + 5) = 14.
     */
    @Override
    public int getItemCount() {
        int items = numAdditionalElementsAdded(hasHighlights, inProgress);

        if (!(recordData == null || recordData.size() == 0)) {
            items += recordData.size() + 5;
        }

        return items;
    }

    /**
     * Same swipsPos arithmetic as onBindViewHolder. swipsPos < 4 reaches SCORE_VIEW only for 2 and
     * 3, because 0, 1 and 4 are caught earlier; every row past the broadcast title maps to
     * BROADCAST_INFO_VIEW.
     */
    @Override
    public int getItemViewType(int position) {
        int positionShift = hasHighlights ? 1 : 0;
        int swipsPos = position - positionShift + (recordCount() == 0 ? 5 : 0);

        return hasHighlights && position == 0 ? HIGHLIGHTS_VIEW :
                //This match is in progress data
                position == getItemCount() - 1 && inProgress ? GOTOCHEER_VIEW :
                        //Titles
                        (swipsPos == 0 || swipsPos == 4) ? HEADER_VIEW :
                                //Header for score
                                swipsPos == 1 ? SCORE_VIEW_HEADER :
                                        //Team1 & 2 Score
                                        swipsPos < 4 ? SCORE_VIEW :
                                                //Records
                                                swipsPos - 5 < recordCount() ? DATA_VIEW :
                                                        swipsPos - 5 == recordCount() ? BROADCAST_TITLE_VIEW :
                                                                BROADCAST_INFO_VIEW;
    }

    /**
     * Counts rows outside the fixed block and the records: one each for highlights and the
     * in-progress row, plus the broadcast and live video rows.
     */
    private int numAdditionalElementsAdded(boolean hasHighlights, boolean inProgress) {
        int additionalNElementsAdded = 0;

        if (hasHighlights) {
            additionalNElementsAdded++;
        }

        if (inProgress) {
            additionalNElementsAdded++;
        }

        additionalNElementsAdded += numVideoRelatedElementsAdded();

        return additionalNElementsAdded;
    }

    /**
     * Adds rows only while the match has a non-null status type other than "finished": one title
     * when there is a broadcast or any live video, one for the broadcast, and one per live video.
     * A broadcast with no videos gives 2; three videos and no broadcast give 4.
     */
    private int numVideoRelatedElementsAdded() {
        int num_video_related_elements = 0;

        // Don't do stuff if match is finished or match status type is null
        if (match != null && match.getStatus_type() != null && !match.getStatus_type().equals("finished")) {
            boolean hasBroadcast = hasBroadcast();
            boolean hasLiveVideos = (liveVideosList != null && !liveVideosList.isEmpty());

            // If you need to show broadcast or live videos then we'll have the title block
            if (hasBroadcast || hasLiveVideos) num_video_related_elements++;

            // Broadcast just adds 1
            if (hasBroadcast) num_video_related_elements = num_video_related_elements + 1;

            // Live videos add up to as many as there are
            if (hasLiveVideos) num_video_related_elements = num_video_related_elements + liveVideosList.size();
        }

        return num_video_related_elements;
    }

    /**
     * A null or empty broadcast string counts as absent, matching the null and isEmpty check in
     * onBindViewHolder.
     */
    private boolean hasBroadcast() {
        return broadcast != null && !broadcast.equals("");
    }

    /**
     * Null-tolerant record count used by all the position arithmetic.
     */
    private int recordCount() {
        return recordData == null ? 0 : recordData.size();
    }

    /**
     * Live videos sit one row lower when the broadcast row is present, so this value is subtracted
     * from the live video list index.
     */
    private int liveVideoPositionModifier() {
        return hasBroadcast() ? 1 : 0;
    }

}
