/*
 * Feeds a RecyclerView with football match commentary rows, one
 * MatchCommentaryFootballRecyclerViewHolder per entry of the list set through setMatchDetailsInfo.
 * Each holder gets its typefaces once at creation, and its entry plus a last-row flag at every
 * bind. Until a list is set, the adapter reports zero items.
 */
package co.normetec.swips.details.match.commentary;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeVariant.matchFootballRelated.MatchCommentaryFootball;
import co.normetec.swips.R;

import java.util.List;

public class MatchCommentaryFootballRecyclerViewAdapter extends RecyclerView.Adapter<MatchCommentaryFootballRecyclerViewHolder> {
    Typeface robotoBold;
    Typeface regular;
    Context context;
    LayoutInflater inflater;
    List<MatchCommentaryFootball> matchCommentaryFootballList;

    public MatchCommentaryFootballRecyclerViewAdapter(Context context, Typeface robotoBold, Typeface regular) {
        this.context = context;
        this.robotoBold = robotoBold;
        this.regular = regular;
        // The inflater is fetched once from the constructor's context and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the caller's list reference and redraws all rows. Passing null makes the adapter
     * report no items.
     */
    public void setMatchDetailsInfo(List<MatchCommentaryFootball> matchCommentaryFootballList) {
        this.matchCommentaryFootballList = matchCommentaryFootballList;
        notifyDataSetChanged();
    }

    @Override
    public MatchCommentaryFootballRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed
        // only so the row's layout params resolve.
        View v = inflater.inflate(R.layout.item_recyclerview_detailed_match_commentary_football, parent, false);
        MatchCommentaryFootballRecyclerViewHolder viewHolder = new MatchCommentaryFootballRecyclerViewHolder(v);
        // Typefaces are applied once per created holder, not on every bind.
        viewHolder.setTypeface(robotoBold, regular);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MatchCommentaryFootballRecyclerViewHolder holder, int position) {
        boolean isThisLastElement = false;
        // Only the final position gets true. With five entries, position 4 hides its divider and
        // positions 0 to 3 show theirs.
        if (position == matchCommentaryFootballList.size() - 1) isThisLastElement = true;
        holder.bindData(context, matchCommentaryFootballList.get(position), isThisLastElement);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from indexing into it before
        // setMatchDetailsInfo is called.
        return matchCommentaryFootballList == null ? 0 : matchCommentaryFootballList.size();
    }
}
