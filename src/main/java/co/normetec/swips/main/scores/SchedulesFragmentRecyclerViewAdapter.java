/*
 * RecyclerView adapter binding a list of Match objects to SchedulesFragmentViewHolder cards, with
 * a single view type whose layout is picked by imageUsageLevel. The list is kept by reference, so
 * update(Match) appends to the caller's list, while update(List, boolean) swaps in a new list and
 * ongoing-adjust flag; both redraw everything.
 */
package co.normetec.swips.main.scores;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeVariant.matchCommon.Match;
import co.normetec.swips.R;

import java.util.List;

public class SchedulesFragmentRecyclerViewAdapter extends RecyclerView.Adapter<SchedulesFragmentViewHolder> {


    List<Match> matches;
    Context context;
    LayoutInflater inflater;
    int infoType;
    boolean fromOngoingActivity;

    boolean showDates, adjustAllMatchesForOngoing, excludeImage, showPreviewButton;
    int imageUsageLevel;
    int teamEmblemWidth, teamEmblemHeight;

    String appLang, country;

    Typeface medium, regular, bold;

    public static final int MATCH_WILLPLAY = 0;
    public static final int MATCH_PLAYING = 1;
    public static final int MATCH_PLAYED = 2;

    private Match getMatch(int position) {
        return matches.get(position);
    }

    /**
     * Appends to the list held by reference, which is the one passed to the constructor or the
     * last update call.
     */
    public void update(Match match) {
        matches.add(match);
        notifyDataSetChanged();
    }

    public void update(List<Match> m, boolean adjustMe) {
        matches = m;
        adjustAllMatchesForOngoing = adjustMe;
        notifyDataSetChanged();
    }

    public SchedulesFragmentRecyclerViewAdapter(Context context, Typeface bold, Typeface regular, Typeface medium, String appLang, String country, boolean showDates, boolean excludeImage, int imageUsageLevel, List<Match> m, boolean adjustMe, boolean showPreviewButton, int infoType, boolean fromOngoingActivity) {
        this.context = context;

        this.medium = medium;
        this.regular = regular;
        this.bold = bold;
        this.appLang = appLang;
        this.country = country;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.showDates = showDates;

        this.excludeImage = excludeImage;
        this.imageUsageLevel = imageUsageLevel;

        // Emblems are 25 dp square in pixels; e.g. density 2.0 gives 50 × 50.
        float scale = context.getResources().getDisplayMetrics().density;
        teamEmblemWidth = (int) (25 * scale);
        teamEmblemHeight = (int) (25 * scale);

        matches = m;
        adjustAllMatchesForOngoing = adjustMe;

        this.showPreviewButton = showPreviewButton;
        this.infoType = infoType;
        this.fromOngoingActivity = fromOngoingActivity;
    }


    @Override
    public SchedulesFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v;
        // Level 2 selects the text-only card; any other level uses the card with images.
        if (imageUsageLevel == 2) {
            v = inflater.inflate(R.layout.card_detail_match_textonly, parent, false);
        } else {
            v = inflater.inflate(R.layout.card_detail_match, parent, false);
        }

        SchedulesFragmentViewHolder viewHolder = new SchedulesFragmentViewHolder(v);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final SchedulesFragmentViewHolder holder, final int position) {
        Match currentMatch = getMatch(position);
        // The yellow line appears only in the ongoing screen and only for status exactly
        // "inprogress"; calling equals on the literal also yields false for a null status.
        boolean showYellowLine = (fromOngoingActivity && "inprogress".equals(currentMatch.getStatus_type()));

        holder.setTypeface(bold, regular);
        holder.setEmblemWidthHeight(teamEmblemWidth, teamEmblemHeight);

        // The last-item flag is true only for the final position.
        holder.bindData(context, currentMatch, showDates, appLang, country, excludeImage, imageUsageLevel, adjustAllMatchesForOngoing, showYellowLine, position == matches.size() - 1, showPreviewButton);

    }

    @Override
    public int getItemCount() {
        // matches must be non-null here; the constructor stores whatever list it is given.
        return matches.size();
    }


}
