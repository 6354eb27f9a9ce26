/*
 * Shows a list of league leader entries, one row each, with every row using the same layout and
 * holder. refreshData swaps in a new list and redraws; until then the list is empty. Each row is
 * bound from the entry at its position, together with a flag marking the final row.
 */
package co.normetec.swips.details.nonmatch.leagueLeaders;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.normetec.domain.entities.timeVariant.nonMatch.StringValueLeagueLeaders;
import co.normetec.swips.R;

import java.util.List;

public class LeagueLeadersFragmentRecyclerViewAdapter extends RecyclerView.Adapter<StringValueLeagueLeadersViewHolder> {
    Typeface bold, regular;
    Context context;
    LayoutInflater inflater;
    List<StringValueLeagueLeaders> data;
    boolean excludeImage;
    int imageUsageLevel;


    public LeagueLeadersFragmentRecyclerViewAdapter(Context context, Typeface bold, Typeface regular, boolean excludeImage, int imageUsageLevel) {
        this.context = context;
        this.bold = bold;
        this.regular = regular;
        this.excludeImage = excludeImage;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageUsageLevel = imageUsageLevel;
    }

    /**
     * The list reference itself is kept, so the caller should pass a new list or call this again
     * after changing it.
     */
    public void refreshData(List<StringValueLeagueLeaders> leagueLeadersList) {
        this.data = leagueLeadersList;
        notifyDataSetChanged();
    }

    @Override
    public StringValueLeagueLeadersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_recyclerview_detailed_league_leaders, parent, false);
        StringValueLeagueLeadersViewHolder holder = new StringValueLeagueLeadersViewHolder(v);
        holder.setTypeface(bold, regular);
        // Typefaces and image settings are fixed when a holder is created, so changing them
        // requires a new adapter.
        holder.setDistortImageAndImageLevel(excludeImage, imageUsageLevel);

        return holder;
    }

    @Override
    public void onBindViewHolder(StringValueLeagueLeadersViewHolder holder, int position) {
        // The last-row flag is true only at index size-1; with three entries, only position 2 gets
        // true.
        holder.bindData(context, data.get(position), position == data.size() - 1);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so onBindViewHolder never reads data before refreshData has
        // set it.
        return data == null ? 0 : data.size();
    }

}
